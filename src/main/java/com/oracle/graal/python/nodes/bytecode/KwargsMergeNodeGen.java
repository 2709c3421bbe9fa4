/*
 * Merges keyword-argument dictionaries by delegating each call to KwargsMergeNode.merge, passing a
 * dictionary-concatenation child, a lazy raise helper and two branch profiles. The cached node
 * creates its concatenation child on first use. execute takes a fast path once bit 0 of state_0_
 * is set and the child is present; otherwise it leaves compiled code, and executeAndSpecialize
 * installs the child and sets the bit. The raise helper and the profiles are inlined into the same
 * state_0_ int, while the uncached singleton uses uncached helpers and never specializes.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.keywords.ConcatDictToStorageNode;
import com.oracle.graal.python.nodes.argument.keywords.ConcatDictToStorageNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(KwargsMergeNode.class)
public final class KwargsMergeNodeGen extends KwargsMergeNode {

    private static final InlineSupport.StateField STATE_0_KwargsMergeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Bit 0 of state_0_ is the activation flag, so the raise helper starts at bit 1, with
     * raise__field1_ as its child slot, and the profiles take bits 2 and 3.
     */
    private static final PRaiseNode.Lazy INLINED_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_KwargsMergeNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raise__field1_", Node.class)));
    private static final InlinedBranchProfile INLINED_KEYWORDS_ERROR1_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_KwargsMergeNode_UPDATER.subUpdater(2, 1)));
    private static final InlinedBranchProfile INLINED_KEYWORDS_ERROR2_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_KwargsMergeNode_UPDATER.subUpdater(3, 1)));

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Child private ConcatDictToStorageNode concatNode_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node raise__field1_;

    private KwargsMergeNodeGen() {

    }

    @Override
    public int execute(Frame frame, int dummy) {
        int state_0 = this.state_0_;
        // The flag and a non-null child are both required; if either is missing, the call goes
        // through specialization.
        if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, int) */) {
            ConcatDictToStorageNode concatNode__ = this.concatNode_;
            if (concatNode__ != null) {
                Node inliningTarget = this;
                return KwargsMergeNode.merge((VirtualFrame) frame, dummy, inliningTarget, concatNode__, INLINED_RAISE_, INLINED_KEYWORDS_ERROR1_, INLINED_KEYWORDS_ERROR2_);
            }
        }
        // Discards compiled code that assumed this node was stable, so the next compilation sees
        // the new state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, dummy);
    }

    private int executeAndSpecialize(Frame frame, int dummy) {
        int state_0 = this.state_0_;
        Node inliningTarget = null;
        inliningTarget = this;
        // insert adopts the new child so it is parented to this node. The null check rejects a
        // cache initializer that returned the default value.
        ConcatDictToStorageNode concatNode__ = this.insert(ConcatDictToStorageNodeGen.create());
        Objects.requireNonNull(concatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence orders the child's initialisation before it is published in concatNode_, and
        // the flag is set only after that, so a thread that sees bit 0 also finds a usable child.
        // For example, a state of 0b100 becomes 0b101, keeping the profile bit.
        VarHandle.storeStoreFence();
        this.concatNode_ = concatNode__;
        this.state_0_ = state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, int) */;
        return KwargsMergeNode.merge((VirtualFrame) frame, dummy, inliningTarget, concatNode__, INLINED_RAISE_, INLINED_KEYWORDS_ERROR1_, INLINED_KEYWORDS_ERROR2_);
    }

    @NeverDefault
    public static KwargsMergeNode create() {
        return new KwargsMergeNodeGen();
    }

    @NeverDefault
    public static KwargsMergeNode getUncached() {
        return KwargsMergeNodeGen.UNCACHED;
    }

    private static final KwargsMergeNodeGen.Uncached UNCACHED = new KwargsMergeNodeGen.Uncached();

    @GeneratedBy(KwargsMergeNode.class)
    @DenyReplace
    private static final class Uncached extends KwargsMergeNode implements UnadoptableNode {

        @Override
        public int execute(Frame frame, int dummy) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return KwargsMergeNode.merge((VirtualFrame) frame, dummy, this, ConcatDictToStorageNodeGen.getUncached(), PRaiseNode.Lazy.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached());
        }

    }
}
