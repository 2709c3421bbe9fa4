/*
 * Serves PyEvalGetLocals by calling its getLocals method with the current frame, a
 * ReadCallerFrameNode child and an inlined GetFrameLocalsNode. State bit 0 marks the single
 * specialization active, and bits 1-2 belong to the frame-locals child. Reference slot 1 holds the
 * caller-frame reader, and slots 2-3 serve the frame-locals child. The first call goes through
 * executeAndSpecialize, which creates and stores the reader and sets bit 0; later calls use the
 * fast path in execute.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.frame.GetFrameLocalsNode;
import com.oracle.graal.python.nodes.frame.GetFrameLocalsNodeGen;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the factory for the inlined variant of this node.
 */
@GeneratedBy(PyEvalGetLocals.class)
public final class PyEvalGetLocalsNodeGen {

    @GeneratedBy(PyEvalGetLocals.class)
    @DenyReplace
    private static final class Inlined extends PyEvalGetLocals implements UnadoptableNode {

        /**
         * Three bits: bit 0 for getLocals, and bits 1-2 handed to getFrameLocalsNode_ in the
         * constructor.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * A lazily filled slot that stays null until the first call; the fast path treats null
         * like an inactive specialization.
         */
        private final InlineSupport.ReferenceField<ReadCallerFrameNode> readCallerFrameNode_;
        private final InlineSupport.ReferenceField<Node> getFrameLocalsNode__field1_;
        private final InlineSupport.ReferenceField<Node> getFrameLocalsNode__field2_;

        private final GetFrameLocalsNode getFrameLocalsNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyEvalGetLocals.class);
            // Indices 0-3 must line up with the RequiredField order in inline.
            this.state_0_ = target.getState(0, 3);
            this.readCallerFrameNode_ = target.getReference(1, ReadCallerFrameNode.class);
            this.getFrameLocalsNode__field1_ = target.getReference(2, Node.class);
            this.getFrameLocalsNode__field2_ = target.getReference(3, Node.class);
            this.getFrameLocalsNode_ = GetFrameLocalsNodeGen.inline(InlineSupport.InlineTarget.create(GetFrameLocalsNode.class, state_0_.subUpdater(1, 2), getFrameLocalsNode__field1_, getFrameLocalsNode__field2_));
        }

        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget) {
            int state_0 = state_0_.get(inliningTarget);
            // Both the active bit and a stored reader are required before the fast path is used.
            if ((state_0 & 0b1) != 0 /* is-active getLocals */) {
                ReadCallerFrameNode readCallerFrame_ = this.readCallerFrameNode_.get(inliningTarget);
                if (readCallerFrame_ != null) {
                    assert InlineSupport.validate(inliningTarget, state_0_, getFrameLocalsNode__field1_, getFrameLocalsNode__field2_);
                    return PyEvalGetLocals.getLocals(frameValue, inliningTarget, readCallerFrame_, this.getFrameLocalsNode_);
                }
            }
            // Leaves compiled code before the state is written.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget) {
            int state_0 = state_0_.get(inliningTarget);
            ReadCallerFrameNode readCallerFrame_;
            // insert adopts the new node under the host so that it becomes part of that host's
            // tree.
            readCallerFrame_ = inliningTarget.insert(ReadCallerFrameNode.create());
            // A null node would look like the uninitialized slot, so it is rejected here with a
            // message.
            Objects.requireNonNull(readCallerFrame_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the reader's construction before the reference store, so anything that reads
            // the field never sees a half-built node.
            VarHandle.storeStoreFence();
            this.readCallerFrameNode_.set(inliningTarget, readCallerFrame_);
            // For example, state 0 becomes 1, and from then on execute reuses the stored reader.
            state_0 = state_0 | 0b1 /* add-active getLocals */;
            state_0_.set(inliningTarget, state_0);
            assert InlineSupport.validate(inliningTarget, state_0_, getFrameLocalsNode__field1_, getFrameLocalsNode__field2_);
            return PyEvalGetLocals.getLocals(frameValue, inliningTarget, readCallerFrame_, this.getFrameLocalsNode_);
        }
    }

    /**
     * The host must declare a 3-bit state field and three Node references, in the order read by
     * the Inlined constructor.
     */
    @NeverDefault
    public static PyEvalGetLocals inline(
                    @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }
}
