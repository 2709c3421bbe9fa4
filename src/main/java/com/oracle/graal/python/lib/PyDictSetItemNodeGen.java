/*
 * Stores a key and value into a PDict through one of three specializations of PyDictSetItem, which
 * all share a single HashingStorageSetItem child and a counting condition profile named
 * updateStorage. State bit 0 marks setItemWithStringKey, bit 1 marks setItemCached and bit 2 marks
 * setItem. execute tries them in that order and otherwise falls back to executeAndSpecialize,
 * which creates the shared child when it is first needed and switches the bits. String keys start
 * in the string-key specialization. While setItem is not active, the first key of another type
 * moves the node to setItemCached and clears bit 0, so from then on string keys also take the
 * cached path.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedCountingConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;

/**
 * Entry point exposing the shared Uncached instance and a factory for the inlined variant.
 */
@GeneratedBy(PyDictSetItem.class)
public final class PyDictSetItemNodeGen {

    @GeneratedBy(PyDictSetItem.class)
    @DenyReplace
    private static final class Inlined extends PyDictSetItem implements UnadoptableNode {

        /**
         * Three bits, one per specialization; zero means nothing has been specialized yet on this
         * host.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * A single child slot read by all three specializations; null means the child is not yet
         * created, which is why every path checks it.
         */
        private final InlineSupport.ReferenceField<HashingStorageNodes.HashingStorageSetItem> setItem;
        /**
         * Two int slots that back the counting profile's counters; they are plain primitives and
         * not part of the state bits.
         */
        private final InlineSupport.IntField updateStorage_field0_;
        private final InlineSupport.IntField updateStorage_field1_;

        private final InlinedCountingConditionProfile updateStorage;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyDictSetItem.class);
            // The index order 0-3 must match the RequiredField list in inline: the 3-bit state,
            // one Node reference, then two int fields.
            this.state_0_ = target.getState(0, 3);
            this.setItem = target.getReference(1, HashingStorageNodes.HashingStorageSetItem.class);
            this.updateStorage_field0_ = target.getPrimitive(2, InlineSupport.IntField.class);
            this.updateStorage_field1_ = target.getPrimitive(3, InlineSupport.IntField.class);
            this.updateStorage = InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, updateStorage_field0_, updateStorage_field1_));
        }

        @Override
        public void execute(Frame frameValue, Node inliningTarget, PDict dict, Object key, Object value) {
            int state_0 = state_0_.get(inliningTarget);
            // When no bit is set, control goes straight to specialization and skips the
            // per-specialization checks.
            if (state_0 != 0 /* any specialization active */) {
                // A set bit alone is not enough: the shared child must already be stored, or
                // control falls through to the next check.
                if ((state_0 & 0b1) != 0 /* is-active setItemWithStringKey */ && key instanceof TruffleString) {
                    TruffleString keyCast1 = (TruffleString) key;
                    HashingStorageNodes.HashingStorageSetItem setItemNode_ = this.setItem.get(inliningTarget);
                    if (setItemNode_ != null) {
                        PyDictSetItem.setItemWithStringKey(inliningTarget, dict, keyCast1, value, setItemNode_, this.updateStorage);
                        return;
                    }
                }
                // One combined test for bits 1 and 2, so a node with only the string-key bit that
                // receives a non-string key reaches the slow path after a single extra mask.
                if ((state_0 & 0b110) != 0) /* is-active setItemCached || setItem */ {
                    if ((state_0 & 0b10) != 0 /* is-active setItemCached */) {
                        HashingStorageNodes.HashingStorageSetItem cachedSetItemNode_ = this.setItem.get(inliningTarget);
                        if (cachedSetItemNode_ != null) {
                            // setItemCached is the only specialization that receives the frame,
                            // cast to VirtualFrame.
                            PyDictSetItem.setItemCached((VirtualFrame) frameValue, inliningTarget, dict, key, value, cachedSetItemNode_, this.updateStorage);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active setItem */) {
                        HashingStorageNodes.HashingStorageSetItem uncachedSetItemNode_ = this.setItem.get(inliningTarget);
                        if (uncachedSetItemNode_ != null) {
                            PyDictSetItem.setItem(inliningTarget, dict, key, value, uncachedSetItemNode_, this.updateStorage);
                            return;
                        }
                    }
                }
            }
            // State is about to change, so compiled code that relies on it is dropped first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, inliningTarget, dict, key, value);
        }

        private void executeAndSpecialize(Frame frameValue, Node inliningTarget, PDict dict, Object key, Object value) {
            int state_0 = state_0_.get(inliningTarget);
            // The string-key specialization is chosen only while neither of the other two is
            // active; once the node has moved on, string keys stay on the other path.
            if ((state_0 & 0b110) == 0 /* neither setItemCached nor setItem active */ && key instanceof TruffleString) {
                TruffleString keyCast1 = (TruffleString) key;
                HashingStorageNodes.HashingStorageSetItem setItemNode_;
                setItemNode_ = setItem.get(inliningTarget);
                // The child is created once and reused by whichever specialization comes next,
                // since all three read the same slot.
                if (setItemNode_ == null) {
                    setItemNode_ = inliningTarget.insert(HashingStorageNodes.HashingStorageSetItem.create());
                    // A null from create could not be told apart from the uninitialized slot, so
                    // it is rejected.
                    if (setItemNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    // The fence orders the stores that build the node before the store that
                    // publishes it, so a thread that sees the reference also sees a fully built
                    // node.
                    VarHandle.storeStoreFence();
                    this.setItem.set(inliningTarget, setItemNode_);
                }
                state_0 = state_0 | 0b1 /* add-active setItemWithStringKey */;
                state_0_.set(inliningTarget, state_0);
                PyDictSetItem.setItemWithStringKey(inliningTarget, dict, keyCast1, value, setItemNode_, this.updateStorage);
                return;
            }
            // Reached for non-string keys, or for string keys once another specialization is
            // active; setItemCached is chosen unless setItem is already active.
            if ((state_0 & 0b100) == 0 /* setItem not active */) {
                HashingStorageNodes.HashingStorageSetItem cachedSetItemNode_;
                cachedSetItemNode_ = setItem.get(inliningTarget);
                if (cachedSetItemNode_ == null) {
                    cachedSetItemNode_ = inliningTarget.insert(HashingStorageNodes.HashingStorageSetItem.create());
                    if (cachedSetItemNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.setItem.set(inliningTarget, cachedSetItemNode_);
                }
                // Worked case: after a string key the state is 0b001. A later integer key lands
                // here, the mask clears bit 0 and bit 1 is added, giving 0b010.
                state_0 = state_0 & 0xfffffffe /* remove-active setItemWithStringKey */;
                state_0 = state_0 | 0b10 /* add-active setItemCached */;
                state_0_.set(inliningTarget, state_0);
                PyDictSetItem.setItemCached((VirtualFrame) frameValue, inliningTarget, dict, key, value, cachedSetItemNode_, this.updateStorage);
                return;
            }
            HashingStorageNodes.HashingStorageSetItem uncachedSetItemNode_;
            uncachedSetItemNode_ = setItem.get(inliningTarget);
            if (uncachedSetItemNode_ == null) {
                uncachedSetItemNode_ = inliningTarget.insert(HashingStorageNodes.HashingStorageSetItem.create());
                if (uncachedSetItemNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                VarHandle.storeStoreFence();
                this.setItem.set(inliningTarget, uncachedSetItemNode_);
            }
            // 0xfffffffc clears bits 0 and 1, which leaves bit 2 as the only active specialization
            // of the three.
            state_0 = state_0 & 0xfffffffc /* remove-active setItemWithStringKey, setItemCached */;
            state_0 = state_0 | 0b100 /* add-active setItem */;
            state_0_.set(inliningTarget, state_0);
            PyDictSetItem.setItem(inliningTarget, dict, key, value, uncachedSetItemNode_, this.updateStorage);
        }
    }

    /**
     * For callers without node state: every call takes the setItem specialization with the
     * uncached storage node and profile, whatever the key type.
     */
    @GeneratedBy(PyDictSetItem.class)
    @DenyReplace
    private static final class Uncached extends PyDictSetItem implements UnadoptableNode {

        @Override
        public void execute(Frame frameValue, Node inliningTarget, PDict dict, Object key, Object value) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            PyDictSetItem.setItem(inliningTarget, dict, key, value, HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), InlinedCountingConditionProfile.getUncached());
        }
    }

    /**
     * Stateless shared instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyDictSetItem getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply the fields in this order, which matches the indices read in the Inlined
     * constructor.
     */
    @NeverDefault
    public static PyDictSetItem inline(
                    @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(InlineSupport.IntField.class),
                                    @InlineSupport.RequiredField(InlineSupport.IntField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }
}
