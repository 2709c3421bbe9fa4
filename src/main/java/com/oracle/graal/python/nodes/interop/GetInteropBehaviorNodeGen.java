/*
 * Answers which interop behavior a Python object has for a given interop method by calling
 * getInteropBehavior with a class-lookup node and a hidden-attribute read node. There are three
 * forms of the node. The cached form keeps the state of both helper nodes in its own fields. The
 * inlined form keeps that state in fields the caller supplies. The uncached form is a single
 * shared instance that uses uncached helpers. Each form only wires up the helpers and then
 * delegates.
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

import java.lang.invoke.MethodHandles;

@GeneratedBy(GetInteropBehaviorNode.class)
public final class GetInteropBehaviorNodeGen extends GetInteropBehaviorNode {

    /**
     * The 18-bit state_0_ int is split between the helpers: bits 0–16 belong to the class lookup
     * and bit 17 to the hidden-attribute read. Changing either width means changing the 18
     * required by inline as well.
     */
    private static final InlineSupport.StateField STATE_0_GetInteropBehaviorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Holds no state of its own and is shared by every cached instance. It reads and writes
     * state_0_ and getClassNode__field1_ of whatever node is passed to it as inliningTarget.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GetInteropBehaviorNode_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
    private static final HiddenAttr.ReadNode INLINED_READ_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_GetInteropBehaviorNode_UPDATER.subUpdater(17, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readHiddenAttrNode__field1_", Node.class)));

    /**
     * Holds the state bits of both inlined helpers. CompilationFinal lets compiled code treat the
     * current bits as constants.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node readHiddenAttrNode__field1_;

    /**
     * Private, so instances come only from create, getUncached or inline.
     */
    private GetInteropBehaviorNodeGen() {
    }

    @Override
    public InteropBehavior execute(Node inliningTarget, PythonAbstractObject self, InteropBehaviorMethod method) {
        // Passes this instead of the given inliningTarget, because the static helpers keep their
        // state in this instance's fields. Another node would not have those fields.
        return getInteropBehavior(this, self, method, INLINED_GET_CLASS_NODE_, INLINED_READ_HIDDEN_ATTR_NODE_);
    }

    @NeverDefault
    public static GetInteropBehaviorNode create() {
        return new GetInteropBehaviorNodeGen();
    }

    @NeverDefault
    public static GetInteropBehaviorNode getUncached() {
        return GetInteropBehaviorNodeGen.Uncached.UNCACHED;
    }

    /**
     * The caller must supply an 18-bit state field and then two Node reference fields, in this
     * order. Inlined reads them by index 0, 1 and 2.
     */
    @NeverDefault
    public static GetInteropBehaviorNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 18, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new GetInteropBehaviorNodeGen.Inlined(target);
    }

    @GeneratedBy(GetInteropBehaviorNode.class)
    @DenyReplace
    private static final class Inlined extends GetInteropBehaviorNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
        private final InlineSupport.ReferenceField<Node> readHiddenAttrNode__field1_;
        private final GetClassNode getClassNode_;
        private final HiddenAttr.ReadNode readHiddenAttrNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(GetInteropBehaviorNode.class);
            // The helpers' subUpdater offsets are relative to this 18-bit slice, so ranges 0–16
            // and 17 both have to fit inside it.
            this.state_0_ = target.getState(0, 18);
            this.getClassNode__field1_ = target.getReference(1, Node.class);
            this.readHiddenAttrNode__field1_ = target.getReference(2, Node.class);
            this.getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(0, 17), getClassNode__field1_));
            this.readHiddenAttrNode_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, state_0_.subUpdater(17, 1), readHiddenAttrNode__field1_));
        }

        @Override
        public InteropBehavior execute(Node inliningTarget, PythonAbstractObject self, InteropBehaviorMethod method) {
            // Checks that inliningTarget really owns the state and reference fields given to
            // inline, listing the state once for each helper that uses it.
            assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_, state_0_, readHiddenAttrNode__field1_);
            // Unlike the cached form, passes the caller's inliningTarget on, since that node holds
            // the state.
            return getInteropBehavior(inliningTarget, self, method, this.getClassNode_, this.readHiddenAttrNode_);
        }
    }

    @GeneratedBy(GetInteropBehaviorNode.class)
    @DenyReplace
    private static final class Uncached extends GetInteropBehaviorNode implements UnadoptableNode {

        /**
         * One instance is enough, because an uncached node stores no state.
         */
        static final GetInteropBehaviorNodeGen.Uncached UNCACHED = new GetInteropBehaviorNodeGen.Uncached();

        @Override
        @CompilerDirectives.TruffleBoundary
        public InteropBehavior execute(Node inliningTarget, PythonAbstractObject self, InteropBehaviorMethod method) {
            // Uses uncached helpers, so nothing is profiled or specialized. TruffleBoundary keeps
            // this slower path out of compiled code.
            return getInteropBehavior(inliningTarget, self, method, GetClassNode.getUncached(), HiddenAttr.ReadNode.getUncached());
        }
    }
}
