/*
 * Tells whether a Python object defines an interop behavior for a given interop method by calling
 * isDefined with a class-lookup node, a condition profile and a hidden-attribute read node. It
 * comes in cached, inlined and uncached forms. In the cached form the helpers' state lives in this
 * node, and in the inlined form it lives in caller-supplied fields. The uncached form is one
 * shared instance with uncached helpers. Every form delegates all of its logic to isDefined.
 */
package com.oracle.graal.python.nodes.interop;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;

@GeneratedBy(IsInteropBehaviorDefinedNode.class)
public final class IsInteropBehaviorDefinedNodeGen extends IsInteropBehaviorDefinedNode {

    /**
     * The 20-bit state_0_ int is divided into three ranges: bits 0–16 for the class lookup, bits
     * 17–18 for the condition profile and bit 19 for the hidden-attribute read.
     */
    private static final InlineSupport.StateField STATE_0_IsInteropBehaviorDefinedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_IsInteropBehaviorDefinedNode_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
    /**
     * The profile uses only its two state bits and has no child reference, so no Node field is
     * reserved for it.
     */
    private static final InlinedConditionProfile INLINED_IS_METHOD_DEFINED_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_IsInteropBehaviorDefinedNode_UPDATER.subUpdater(17, 2)));
    private static final HiddenAttr.ReadNode INLINED_READ_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_IsInteropBehaviorDefinedNode_UPDATER.subUpdater(19, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readHiddenAttrNode__field1_", Node.class)));

    /**
     * Shared state for all three helpers. CompilationFinal lets compiled code fold the bits the
     * profile and the other helpers have recorded.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node readHiddenAttrNode__field1_;

    private IsInteropBehaviorDefinedNodeGen() {
    }

    @Override
    public boolean execute(Node inliningTarget, PythonAbstractObject self, InteropBehaviorMethod method) {
        // Passes this as inliningTarget because the static helpers read this node's state_0_ and
        // child fields. Passing the caller's node would make them touch fields that node does not
        // have.
        return isDefined(this, self, method, INLINED_GET_CLASS_NODE_, INLINED_IS_METHOD_DEFINED_, INLINED_READ_HIDDEN_ATTR_NODE_);
    }

    @NeverDefault
    public static IsInteropBehaviorDefinedNode create() {
        return new IsInteropBehaviorDefinedNodeGen();
    }

    @NeverDefault
    public static IsInteropBehaviorDefinedNode getUncached() {
        return IsInteropBehaviorDefinedNodeGen.Uncached.UNCACHED;
    }

    /**
     * The caller must reserve 20 state bits and two Node references, at indices 0, 1 and 2.
     * Widening any helper's range means raising 20 here and in Inlined.
     */
    @NeverDefault
    public static IsInteropBehaviorDefinedNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 20, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new IsInteropBehaviorDefinedNodeGen.Inlined(target);
    }

    @GeneratedBy(IsInteropBehaviorDefinedNode.class)
    @DenyReplace
    private static final class Inlined extends IsInteropBehaviorDefinedNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
        private final InlineSupport.ReferenceField<Node> readHiddenAttrNode__field1_;
        private final GetClassNode getClassNode_;
        private final InlinedConditionProfile isMethodDefined_;
        private final HiddenAttr.ReadNode readHiddenAttrNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(IsInteropBehaviorDefinedNode.class);
            // The three sub-ranges taken below, 0–16, 17–18 and 19, together use exactly these 20
            // bits.
            this.state_0_ = target.getState(0, 20);
            this.getClassNode__field1_ = target.getReference(1, Node.class);
            this.readHiddenAttrNode__field1_ = target.getReference(2, Node.class);
            this.getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(0, 17), getClassNode__field1_));
            // Sits between the class lookup and the read in the bit layout. Moving it would
            // overlap their ranges unless their offsets move too.
            this.isMethodDefined_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(17, 2)));
            this.readHiddenAttrNode_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, state_0_.subUpdater(19, 1), readHiddenAttrNode__field1_));
        }

        @Override
        public boolean execute(Node inliningTarget, PythonAbstractObject self, InteropBehaviorMethod method) {
            // Lists state_0_ three times, once per helper sharing it, but only two references,
            // because the profile owns no child.
            assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_, state_0_, state_0_, readHiddenAttrNode__field1_);
            // Forwards the caller's inliningTarget, whose fields hold every helper's state.
            return isDefined(inliningTarget, self, method, this.getClassNode_, this.isMethodDefined_, this.readHiddenAttrNode_);
        }
    }

    @GeneratedBy(IsInteropBehaviorDefinedNode.class)
    @DenyReplace
    private static final class Uncached extends IsInteropBehaviorDefinedNode implements UnadoptableNode {

        /**
         * A single instance serves all callers, because it keeps no per-use state.
         */
        static final IsInteropBehaviorDefinedNodeGen.Uncached UNCACHED = new IsInteropBehaviorDefinedNodeGen.Uncached();

        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean execute(Node inliningTarget, PythonAbstractObject self, InteropBehaviorMethod method) {
            // The uncached profile records nothing, so the branch in isDefined is not profiled on
            // this path. TruffleBoundary keeps the call out of compiled code.
            return isDefined(inliningTarget, self, method, GetClassNode.getUncached(), InlinedConditionProfile.getUncached(), HiddenAttr.ReadNode.getUncached());
        }
    }
}
