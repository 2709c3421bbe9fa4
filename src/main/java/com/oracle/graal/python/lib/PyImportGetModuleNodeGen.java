/*
 * Implements PyImportGetModule as an inlined node with a single specialization, doGeneric. The
 * host's 4-bit state field is split: bit 0 marks doGeneric as active, bits 1-2 belong to the
 * inlined condition profile and bit 3 belongs to the inlined raise node. The first call builds and
 * stores a dict GetItemNode, sets bit 0 and calls doGeneric. Later calls find the node and call
 * doGeneric directly, passing inliningTarget both as the target and as the extra node argument.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.dict.DictBuiltins;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyImportGetModule.class)
public final class PyImportGetModuleNodeGen {
    /**
     * Returns a node that uses three host fields: the 4-bit state, the GetItemNode reference and
     * the raise node's reference, at indices 0, 1 and 2 in that order.
     */
    @NeverDefault
    public static PyImportGetModule inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyImportGetModule.class)
    @DenyReplace
    private static final class Inlined extends PyImportGetModule implements UnadoptableNode {
        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<DictBuiltins.GetItemNode> getDictItemNode_;
        private final InlineSupport.ReferenceField<Node> raise__field1_;
        private final InlinedConditionProfile noSysModulesProfile_;

        private final PRaiseNode.Lazy raise_;

        private Inlined(InlineSupport.InlineTarget target0) {
            assert target0.getTargetClass().isAssignableFrom(PyImportGetModule.class);
            this.state_0_ = target0.getState(0, 4);
            this.getDictItemNode_ = target0.getReference(1, DictBuiltins.GetItemNode.class);
            this.raise__field1_ = target0.getReference(2, Node.class);
            // The profile owns bits 1-2 and the raise node owns bit 3, leaving bit 0 as the only
            // specialization bit.
            this.noSysModulesProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(1, 2)));
            this.raise_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, this.state_0_.subUpdater(3, 1), this.raise__field1_));
        }

        /**
         * Fast path: runs doGeneric when bit 0 is set and the GetItemNode is present; otherwise it
         * deoptimizes and specializes.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object objectValue) {
            int state_0 = this.state_0_.get(inliningTarget);
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Node, Object, Node, InlinedConditionProfile, GetItemNode, Lazy) */) {
                {
                    DictBuiltins.GetItemNode getDictItemNode__ = this.getDictItemNode_.get(inliningTarget);
                    if (getDictItemNode__ != null) {
                        Node inliningTarget_ = inliningTarget;
                        // Assertion-only check that the inlined state and reference fields belong
                        // to this inliningTarget.
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.state_0_, this.raise__field1_);
                        return PyImportGetModule.doGeneric(frameValue, inliningTarget, objectValue, inliningTarget_, this.noSysModulesProfile_, getDictItemNode__, this.raise_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, objectValue);
        }

        /**
         * Inserts a new GetItemNode under inliningTarget and stores it behind a store-store fence
         * before setting bit 0, then makes the call, so the first call also returns doGeneric's
         * result.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object objectValue) {
            int state_0 = this.state_0_.get(inliningTarget);
            Node inliningTarget__ = null;
            inliningTarget__ = inliningTarget;
            DictBuiltins.GetItemNode getDictItemNode__ = inliningTarget.insert((DictBuiltinsFactory.GetItemNodeFactory.create()));
            Objects.requireNonNull(getDictItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getDictItemNode_.set(inliningTarget, getDictItemNode__);
            state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, Node, Object, Node, InlinedConditionProfile, GetItemNode, Lazy) */;
            this.state_0_.set(inliningTarget, state_0);
            assert InlineSupport.validate(inliningTarget, this.state_0_, this.state_0_, this.raise__field1_);
            return PyImportGetModule.doGeneric(frameValue, inliningTarget, objectValue, inliningTarget__, this.noSysModulesProfile_, getDictItemNode__, this.raise_);
        }
    }
}
