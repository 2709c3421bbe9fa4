/*
 * Builds a HashingStorage from a SequenceStorage through doIt, which receives a cached item
 * getter, an inlined set-item node and an inlined loop-condition profile. There is one
 * specialization: the first execute creates the getter, publishes it, then sets bit 0 of state_0_.
 * Later calls take the fast path. The class is package-private and offers only create, with no
 * uncached variant, so it always runs as an adopted node.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(HashingStorageFromListSequenceStorageNode.class)
final class HashingStorageFromListSequenceStorageNodeGen extends HashingStorageFromListSequenceStorageNode {

    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The set-item node is inlined: its state is bits 1–6 of state_0_ (offset 1, length 6), and
     * its five child references are the setItem__field fields, in the order listed here.
     */
    private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(
                    HashingStorageNodes.HashingStorageSetItem.class,
                    STATE_UPDATER.subUpdater(1, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field4_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field5_", Node.class)));
    /**
     * The loop profile keeps its counts in its own long and int fields rather than in state_0_.
     */
    private static final InlinedLoopConditionProfile INLINED_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class,
                    InlineSupport.LongField.create(MethodHandles.lookup(), "loopConditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopConditionProfile__field1_")));

    @SuppressWarnings("FieldMayBeFinal")
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Filled only during specialization; the fast path treats null as not yet specialized.
     */
    @Child private SequenceStorageNodes.GetItemNode getItemNode;
    @SuppressWarnings({"FieldMayBeFinal", "hiding"})
    @Child @InlineSupport.UnsafeAccessedField private Node setItem__field1_;
    @SuppressWarnings({"FieldMayBeFinal", "hiding"})
    @Child @InlineSupport.UnsafeAccessedField private Node setItem__field2_;
    @SuppressWarnings({"FieldMayBeFinal", "hiding"})
    @Child @InlineSupport.UnsafeAccessedField private Node setItem__field3_;
    @SuppressWarnings({"FieldMayBeFinal", "hiding"})
    @Child @InlineSupport.UnsafeAccessedField private Node setItem__field4_;
    @SuppressWarnings({"FieldMayBeFinal", "hiding"})
    @Child @InlineSupport.UnsafeAccessedField private Node setItem__field5_;
    @SuppressWarnings("hiding")
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopConditionProfile__field0_;
    @SuppressWarnings("hiding")
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopConditionProfile__field1_;

    private HashingStorageFromListSequenceStorageNodeGen() {
    }

    @Override
    public HashingStorage execute(Frame frame, SequenceStorage list) {
        int state_0 = state_0_;
        if ((state_0 & 0x1) != 0 /* is-active doIt(VirtualFrame, SequenceStorage, Node, GetItemNode, HashingStorageSetItem, InlinedLoopConditionProfile) */) {
            SequenceStorageNodes.GetItemNode getItemNode__ = this.getItemNode;
            if (getItemNode__ != null) {
                // The frame is cast to VirtualFrame, so callers must pass one; any other Frame
                // type throws ClassCastException here.
                return doIt((VirtualFrame) frame, list, this, getItemNode__, INLINED_SET_ITEM_, INLINED_LOOP_CONDITION_PROFILE_);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, list);
    }

    private HashingStorage executeAndSpecialize(Frame frame, SequenceStorage list) {
        int state_0 = state_0_;
        Node thisNode_ = this;
        SequenceStorageNodes.GetItemNode getItemNode__;
        // The getter is built with createNotNormalized; the fence that follows keeps it from being
        // published half-built.
        getItemNode__ = this.insert(SequenceStorageNodes.GetItemNode.createNotNormalized());
        Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.getItemNode = getItemNode__;
        // The bit is set only after the getter field is written, so a fast-path call never sees
        // bit 0 with an unset getter.
        this.state_0_ = state_0 = state_0 | 0x1;
        return doIt((VirtualFrame) frame, list, thisNode_, getItemNode__, INLINED_SET_ITEM_, INLINED_LOOP_CONDITION_PROFILE_);
    }

    /**
     * Each call gives a fresh node with state 0; it must be inserted into a tree before its first
     * execute, since specializing adopts children into it.
     */
    @NeverDefault
    public static HashingStorageFromListSequenceStorageNode create() {
        return new HashingStorageFromListSequenceStorageNodeGen();
    }
}
