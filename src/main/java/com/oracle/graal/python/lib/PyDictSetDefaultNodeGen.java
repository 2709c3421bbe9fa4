/*
 * Implements dictionary setdefault as a node that accepts only PDict receivers. Both variants pass
 * the dict, key and default to PyDictSetDefault.doIt, together with a hash node, storage get-item
 * and set-item nodes that take a precomputed hash, and a condition profile named hasValue. The
 * inlined variant keeps no data of its own: its 28-bit state field and twelve Node reference
 * fields live in the host node given as inliningTarget, and each child gets a slice of them. The
 * first call on a host runs executeAndSpecialize, which sets bit 0, so later calls take the fast
 * path in execute. A dict that is not a PDict raises UnsupportedSpecializationException.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

/**
 * Entry point: getUncached returns the shared Uncached instance, and inline builds an Inlined view
 * over fields that the caller declares.
 */
@GeneratedBy(PyDictSetDefault.class)
public final class PyDictSetDefaultNodeGen {

    /**
     * Reads and writes all of its state through InlineSupport field handles on the host passed as
     * inliningTarget, so that host must own the fields given to the constructor.
     */
    @GeneratedBy(PyDictSetDefault.class)
    @DenyReplace
    private static final class Inlined extends PyDictSetDefault implements UnadoptableNode {

        /**
         * Bit layout: bit 0 marks the PDict specialization active, bits 1-15 belong to hashNode_,
         * 16-19 to getItem_, 20-25 to setItem_ and 26-27 to hasValue_, filling all 28 bits.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * Reference slots 1 to 4 go as a group to the hash node; slots 5-7 go to getItem_ and
         * slots 8-12 go to setItem_.
         */
        private final InlineSupport.ReferenceField<Node> hashNode__field1_;
        private final InlineSupport.ReferenceField<Node> hashNode__field2_;
        private final InlineSupport.ReferenceField<Node> hashNode__field3_;
        private final InlineSupport.ReferenceField<Node> hashNode__field4_;
        private final InlineSupport.ReferenceField<Node> getItem__field1_;
        private final InlineSupport.ReferenceField<Node> getItem__field2_;
        private final InlineSupport.ReferenceField<Node> getItem__field3_;
        private final InlineSupport.ReferenceField<Node> setItem__field1_;
        private final InlineSupport.ReferenceField<Node> setItem__field2_;
        private final InlineSupport.ReferenceField<Node> setItem__field3_;
        private final InlineSupport.ReferenceField<Node> setItem__field4_;
        private final InlineSupport.ReferenceField<Node> setItem__field5_;

        /**
         * Child views built over slices of the shared slots; they hold handles rather than data
         * and are passed unchanged into doIt.
         */
        private final PyObjectHashNode hashNode_;
        private final HashingStorageNodes.HashingStorageGetItemWithHash getItem_;
        private final HashingStorageNodes.HashingStorageSetItemWithHash setItem_;
        private final InlinedConditionProfile hasValue_;

        /**
         * The slot indices read here must match the order of the RequiredField entries in inline:
         * index 0 is the 28-bit state and indices 1 to 12 are Node references.
         */
        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyDictSetDefault.class);
            this.state_0_ = target.getState(0, 28);
            this.hashNode__field1_ = target.getReference(1, Node.class);
            this.hashNode__field2_ = target.getReference(2, Node.class);
            this.hashNode__field3_ = target.getReference(3, Node.class);
            this.hashNode__field4_ = target.getReference(4, Node.class);
            this.getItem__field1_ = target.getReference(5, Node.class);
            this.getItem__field2_ = target.getReference(6, Node.class);
            this.getItem__field3_ = target.getReference(7, Node.class);
            this.setItem__field1_ = target.getReference(8, Node.class);
            this.setItem__field2_ = target.getReference(9, Node.class);
            this.setItem__field3_ = target.getReference(10, Node.class);
            this.setItem__field4_ = target.getReference(11, Node.class);
            this.setItem__field5_ = target.getReference(12, Node.class);
            // subUpdater(1, 15) gives the hash node bits 1-15. With the later slices at 16 (4
            // bits), 20 (6 bits) and 26 (2 bits), the slices sit side by side and end at bit 27,
            // so none of them overlaps bit 0 or another slice.
            this.hashNode_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, state_0_.subUpdater(1, 15), hashNode__field1_, hashNode__field2_, hashNode__field3_, hashNode__field4_));
            this.getItem_ = HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItemWithHash.class, state_0_.subUpdater(16, 4), getItem__field1_, getItem__field2_, getItem__field3_));
            this.setItem_ = HashingStorageNodesFactory.HashingStorageSetItemWithHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItemWithHash.class, state_0_.subUpdater(20, 6), setItem__field1_, setItem__field2_, setItem__field3_, setItem__field4_, setItem__field5_));
            this.hasValue_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(26, 2)));
        }

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object dict, Object key, Object defaultValue) {
            // State is fetched from the host on each call, because the field handle stores it in
            // inliningTarget rather than in this object.
            int state_0 = state_0_.get(inliningTarget);
            // The fast path needs both the active bit and a PDict; a cleared bit or any other type
            // falls through to specialization.
            if ((state_0 & 0b1) != 0 /* is-active dict:PDict */ && dict instanceof PDict) {
                PDict dictCast0 = (PDict) dict;
                // With assertions enabled, this checks that inliningTarget carries every field
                // handle the children will touch, so a mismatched host fails early.
                assert InlineSupport.validate(inliningTarget, state_0_, hashNode__field1_, hashNode__field2_, hashNode__field3_, hashNode__field4_, state_0_, getItem__field1_, getItem__field2_, getItem__field3_, state_0_,
                                setItem__field1_, setItem__field2_, setItem__field3_, setItem__field4_, setItem__field5_, state_0_);
                // The frame is cast to VirtualFrame because doIt takes one; passing any other
                // Frame type fails with ClassCastException.
                return PyDictSetDefault.doIt((VirtualFrame) frameValue, inliningTarget, dictCast0, key, defaultValue, hashNode_, getItem_, setItem_, hasValue_);
            }
            // State is about to change, so compiled code built on the old state is dropped first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, dict, key, defaultValue);
        }

        /**
         * Slow path: records the PDict specialization in the host's state and then runs it once.
         * It is the only place where bit 0 is set.
         */
        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object dict, Object key, Object defaultValue) {
            int state_0 = state_0_.get(inliningTarget);
            if (dict instanceof PDict) {
                PDict dictCast0 = (PDict) dict;
                // For example, a state of 0 becomes 1 here, and the next PDict call is served by
                // execute without returning to this method.
                state_0 |= 0b1 /* add-active dict:PDict */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, hashNode__field1_, hashNode__field2_, hashNode__field3_, hashNode__field4_, state_0_, getItem__field1_, getItem__field2_, getItem__field3_, state_0_,
                                setItem__field1_, setItem__field2_, setItem__field3_, setItem__field4_, setItem__field5_, state_0_);
                return PyDictSetDefault.doIt((VirtualFrame) frameValue, inliningTarget, dictCast0, key, defaultValue, hashNode_, getItem_, setItem_, hasValue_);
            }
            // Non-PDict input leaves the state unchanged, so every such call comes back to this
            // method and throws again.
            throw PyDictSetDefaultNodeGen.newUnsupportedSpecializationException4(this, inliningTarget, dict, key, defaultValue);
        }
    }

    /**
     * For callers with no node state: it checks the dict type on every call and supplies the
     * uncached form of each child instead of inlined slices.
     */
    @GeneratedBy(PyDictSetDefault.class)
    @DenyReplace
    private static final class Uncached extends PyDictSetDefault implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object dict, Object key, Object defaultValue) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (dict instanceof PDict) {
                PDict dictCast0 = (PDict) dict;
                return PyDictSetDefault.doIt((VirtualFrame) frameValue, inliningTarget, dictCast0, key, defaultValue, PyObjectHashNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.getUncached(),
                                HashingStorageNodesFactory.HashingStorageSetItemWithHashNodeGen.getUncached(),
                                InlinedConditionProfile.getUncached());
            }
            throw PyDictSetDefaultNodeGen.newUnsupportedSpecializationException4(this, inliningTarget, dict, key, defaultValue);
        }
    }

    /**
     * Holds no fields, so one shared object serves every caller of getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyDictSetDefault getUncached() {
        return UNCACHED;
    }

    /**
     * Declares what the host must provide: one 28-bit state field followed by twelve Node
     * reference fields, in the same order the Inlined constructor reads them by index.
     */
    @NeverDefault
    public static PyDictSetDefault inline(
                    @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 28, value = InlineSupport.StateField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Kept behind a TruffleBoundary so that building the exception and its value list stays out of
     * compiled code; the null passes no child nodes to the exception.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
        return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
    }
}
