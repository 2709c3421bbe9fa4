/*
 * Builds the inlined forms of the array helper nodes declared in ArrayNodes, which keep no state
 * of their own and instead read and write bit fields and reference slots on a host node. Each
 * nested factory exposes an inline method that takes an InlineTarget describing those host fields.
 * Its Inlined constructor claims the fields by index, hands bit ranges and slots down to child
 * nodes from BufferStorageNodes, SequenceStorageNodes or this same factory, and keeps the
 * resulting children. On execute, each Inlined node checks the host under assertions and forwards
 * its arguments plus its children to a static method of the matching ArrayNodes class, while
 * ShiftNodeGen nests two other factories here inside its own state word.
 */
package com.oracle.graal.python.builtins.objects.array;

import static com.oracle.truffle.api.dsl.InlineSupport.validate;

import com.oracle.graal.python.builtins.objects.common.BufferStorageNodes;
import com.oracle.graal.python.builtins.objects.common.BufferStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.runtime.sequence.storage.NativeByteSequenceStorage;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(ArrayNodes.class)
public final class ArrayNodesFactory {

    /**
     * Factory for the element-reading node, whose only child is an inlined UnpackValueNode.
     */
    @GeneratedBy(ArrayNodes.GetValueNode.class)
    public static final class GetValueNodeGen {

        /**
         * The annotation lists, in index order, the host fields the caller must supply: one 15-bit
         * state word and three Node reference slots. The constructor's indices 0 to 3 refer to
         * these entries in this order, and all of them are passed through to UnpackValueNode.
         */
        @NeverDefault
        public static ArrayNodes.GetValueNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 15, value = StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // Returns a new Inlined object on each call and never null, which matches the
            // @NeverDefault mark.
            return new Inlined(target);
        }

        @GeneratedBy(ArrayNodes.GetValueNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.GetValueNode implements UnadoptableNode {

            /**
             * Accessor for the 15-bit state range on the host; the whole range goes to
             * UnpackValueNode, so this node keeps no bits of its own.
             */
            private final StateField state_0_;
            /**
             * The three reference slots are owned by UnpackValueNode; this class keeps them only
             * to pass them to validate.
             */
            private final ReferenceField<Node> unpackValueNode__field1_;
            private final ReferenceField<Node> unpackValueNode__field2_;
            private final ReferenceField<Node> unpackValueNode__field3_;

            /**
             * Child built once in the constructor over the same host fields, so it shares that
             * storage rather than owning any.
             */
            private final BufferStorageNodes.UnpackValueNode unpackValueNode_;

            private Inlined(InlineTarget target) {
                super();
                // Asserts that the target was described for GetValueNode or a supertype of it, so
                // the field indices line up with the RequiredFields list above.
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.GetValueNode.class);
                // Index 0 is the 15-bit state entry and indices 1 to 3 are the reference slots, in
                // the same order as the annotation.
                this.state_0_ = target.getState(0, 15);
                this.unpackValueNode__field1_ = target.getReference(1, Node.class);
                this.unpackValueNode__field2_ = target.getReference(2, Node.class);
                this.unpackValueNode__field3_ = target.getReference(3, Node.class);
                // subUpdater(0, 15) gives the child a view that starts at bit 0 and spans all 15
                // bits, so the child's bit layout is identical to this node's.
                this.unpackValueNode_ = BufferStorageNodesFactory.UnpackValueNodeGen.inline(InlineTarget.create(BufferStorageNodes.UnpackValueNode.class, state_0_.subUpdater(0, 15), unpackValueNode__field1_, unpackValueNode__field2_, unpackValueNode__field3_));
            }

            /**
             * Takes inliningTarget on every call because the Inlined object holds no state itself;
             * the node passed in must be the one whose fields the target described.
             */
            @Override
            public Object execute(Node inliningTarget, PArray arg1Value, int arg2Value) {
                // Only when assertions are enabled, checks that inliningTarget is a node on which
                // these accessors may be used; otherwise they would read another node's fields.
                assert validate(inliningTarget, state_0_, unpackValueNode__field1_, unpackValueNode__field2_, unpackValueNode__field3_);
                // Forwards the array, the int argument and the inlined child to
                // ArrayNodes.GetValueNode.get, and returns its result unchanged.
                return ArrayNodes.GetValueNode.get(inliningTarget, arg1Value, arg2Value, unpackValueNode_);
            }

        }
    }

    /**
     * Factory for the node that writes one element through an inlined PackValueNode; its layout is
     * the same as CheckValueNodeGen below, since both host exactly one PackValueNode.
     */
    @GeneratedBy(ArrayNodes.PutValueNode.class)
    public static final class PutValueNodeGen {

        /**
         * Field order: index 0 is a 28-bit state word, index 1 a 17-bit state word, and indices 2
         * to 17 are sixteen Node slots, so the host reserves 45 bits and 16 references in total,
         * all of which belong to PackValueNode.
         */
        @NeverDefault
        public static ArrayNodes.PutValueNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 28, value = StateField.class),
                @InlineSupport.RequiredField(bits = 17, value = StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * As with GetValueNode's Inlined class, only accessors are stored here; all state is kept
         * on whichever node is passed as inliningTarget.
         */
        @GeneratedBy(ArrayNodes.PutValueNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.PutValueNode implements UnadoptableNode {

            /**
             * The two state words stay separate, and each is passed whole to the child, because
             * PackValueNode declares them as two distinct required fields.
             */
            private final StateField state_0_;
            private final StateField state_1_;
            /**
             * Slot numbering starts at 2 because indices 0 and 1 are taken by the two state words.
             */
            private final ReferenceField<Node> packValueNode__field2_;
            private final ReferenceField<Node> packValueNode__field3_;
            private final ReferenceField<Node> packValueNode__field4_;
            private final ReferenceField<Node> packValueNode__field5_;
            private final ReferenceField<Node> packValueNode__field6_;
            private final ReferenceField<Node> packValueNode__field7_;
            private final ReferenceField<Node> packValueNode__field8_;
            private final ReferenceField<Node> packValueNode__field9_;
            private final ReferenceField<Node> packValueNode__field10_;
            private final ReferenceField<Node> packValueNode__field11_;
            private final ReferenceField<Node> packValueNode__field12_;
            private final ReferenceField<Node> packValueNode__field13_;
            private final ReferenceField<Node> packValueNode__field14_;
            private final ReferenceField<Node> packValueNode__field15_;
            private final ReferenceField<Node> packValueNode__field16_;
            private final ReferenceField<Node> packValueNode__field17_;

            /**
             * Built once per Inlined object and reused for every execute call.
             */
            private final BufferStorageNodes.PackValueNode packValueNode_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.PutValueNode.class);
                // The widths 28 and 17 must equal those in the annotation, because the target
                // hands out accessors for the bit counts the host reserved.
                this.state_0_ = target.getState(0, 28);
                this.state_1_ = target.getState(1, 17);
                this.packValueNode__field2_ = target.getReference(2, Node.class);
                this.packValueNode__field3_ = target.getReference(3, Node.class);
                this.packValueNode__field4_ = target.getReference(4, Node.class);
                this.packValueNode__field5_ = target.getReference(5, Node.class);
                this.packValueNode__field6_ = target.getReference(6, Node.class);
                this.packValueNode__field7_ = target.getReference(7, Node.class);
                this.packValueNode__field8_ = target.getReference(8, Node.class);
                this.packValueNode__field9_ = target.getReference(9, Node.class);
                this.packValueNode__field10_ = target.getReference(10, Node.class);
                this.packValueNode__field11_ = target.getReference(11, Node.class);
                this.packValueNode__field12_ = target.getReference(12, Node.class);
                this.packValueNode__field13_ = target.getReference(13, Node.class);
                this.packValueNode__field14_ = target.getReference(14, Node.class);
                this.packValueNode__field15_ = target.getReference(15, Node.class);
                this.packValueNode__field16_ = target.getReference(16, Node.class);
                this.packValueNode__field17_ = target.getReference(17, Node.class);
                // Each state word is passed whole, as a subUpdater from bit 0 with its full width,
                // and all sixteen slots are passed in index order, so the child sees exactly the
                // layout PackValueNode declares.
                this.packValueNode_ = BufferStorageNodesFactory.PackValueNodeGen.inline(InlineTarget.create(BufferStorageNodes.PackValueNode.class, state_0_.subUpdater(0, 28), state_1_.subUpdater(0, 17), packValueNode__field2_, packValueNode__field3_, packValueNode__field4_, packValueNode__field5_, packValueNode__field6_, packValueNode__field7_, packValueNode__field8_, packValueNode__field9_, packValueNode__field10_, packValueNode__field11_, packValueNode__field12_, packValueNode__field13_, packValueNode__field14_, packValueNode__field15_, packValueNode__field16_, packValueNode__field17_));
            }

            @Override
            public void execute(VirtualFrame frame, Node inliningTarget, PArray arg1Value, int arg2Value, Object arg3Value) {
                // Lists every accessor, both state words and all sixteen slots, so the assertion
                // covers each field the child may touch.
                assert validate(inliningTarget, state_0_, state_1_, packValueNode__field2_, packValueNode__field3_, packValueNode__field4_, packValueNode__field5_, packValueNode__field6_, packValueNode__field7_, packValueNode__field8_, packValueNode__field9_, packValueNode__field10_, packValueNode__field11_, packValueNode__field12_, packValueNode__field13_, packValueNode__field14_, packValueNode__field15_, packValueNode__field16_, packValueNode__field17_);
                // Also forwards the frame, because PutValueNode.put takes it along with the array,
                // the int and Object arguments, and the packer.
                ArrayNodes.PutValueNode.put(frame, inliningTarget, arg1Value, arg2Value, arg3Value, packValueNode_);
            }

        }
    }

    /**
     * Factory for the value-checking node; it reserves the same 28- and 17-bit state words and
     * sixteen Node slots as PutValueNodeGen, because it too wraps a single PackValueNode.
     */
    @GeneratedBy(ArrayNodes.CheckValueNode.class)
    public static final class CheckValueNodeGen {

        /**
         * Same required field list as PutValueNodeGen.inline, entry for entry, so a host shaped
         * for one of these nodes has exactly the shape needed for the other.
         */
        @NeverDefault
        public static ArrayNodes.CheckValueNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 28, value = StateField.class),
                @InlineSupport.RequiredField(bits = 17, value = StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Same structure as PutValueNode's Inlined class, but its execute takes no int argument,
         * only the array and one value.
         */
        @GeneratedBy(ArrayNodes.CheckValueNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.CheckValueNode implements UnadoptableNode {

            private final StateField state_0_;
            private final StateField state_1_;
            private final ReferenceField<Node> packValueNode__field2_;
            private final ReferenceField<Node> packValueNode__field3_;
            private final ReferenceField<Node> packValueNode__field4_;
            private final ReferenceField<Node> packValueNode__field5_;
            private final ReferenceField<Node> packValueNode__field6_;
            private final ReferenceField<Node> packValueNode__field7_;
            private final ReferenceField<Node> packValueNode__field8_;
            private final ReferenceField<Node> packValueNode__field9_;
            private final ReferenceField<Node> packValueNode__field10_;
            private final ReferenceField<Node> packValueNode__field11_;
            private final ReferenceField<Node> packValueNode__field12_;
            private final ReferenceField<Node> packValueNode__field13_;
            private final ReferenceField<Node> packValueNode__field14_;
            private final ReferenceField<Node> packValueNode__field15_;
            private final ReferenceField<Node> packValueNode__field16_;
            private final ReferenceField<Node> packValueNode__field17_;

            /**
             * A separate PackValueNode instance from the one in PutValueNode, backed by whatever
             * fields this node's host supplies.
             */
            private final BufferStorageNodes.PackValueNode packValueNode_;

            /**
             * Follows the same index scheme as PutValueNode's constructor: 0 and 1 for state, 2
             * through 17 for references.
             */
            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.CheckValueNode.class);
                this.state_0_ = target.getState(0, 28);
                this.state_1_ = target.getState(1, 17);
                this.packValueNode__field2_ = target.getReference(2, Node.class);
                this.packValueNode__field3_ = target.getReference(3, Node.class);
                this.packValueNode__field4_ = target.getReference(4, Node.class);
                this.packValueNode__field5_ = target.getReference(5, Node.class);
                this.packValueNode__field6_ = target.getReference(6, Node.class);
                this.packValueNode__field7_ = target.getReference(7, Node.class);
                this.packValueNode__field8_ = target.getReference(8, Node.class);
                this.packValueNode__field9_ = target.getReference(9, Node.class);
                this.packValueNode__field10_ = target.getReference(10, Node.class);
                this.packValueNode__field11_ = target.getReference(11, Node.class);
                this.packValueNode__field12_ = target.getReference(12, Node.class);
                this.packValueNode__field13_ = target.getReference(13, Node.class);
                this.packValueNode__field14_ = target.getReference(14, Node.class);
                this.packValueNode__field15_ = target.getReference(15, Node.class);
                this.packValueNode__field16_ = target.getReference(16, Node.class);
                this.packValueNode__field17_ = target.getReference(17, Node.class);
                // The packer receives both state words whole and the slots in order, matching the
                // annotation above.
                this.packValueNode_ = BufferStorageNodesFactory.PackValueNodeGen.inline(InlineTarget.create(BufferStorageNodes.PackValueNode.class, state_0_.subUpdater(0, 28), state_1_.subUpdater(0, 17), packValueNode__field2_, packValueNode__field3_, packValueNode__field4_, packValueNode__field5_, packValueNode__field6_, packValueNode__field7_, packValueNode__field8_, packValueNode__field9_, packValueNode__field10_, packValueNode__field11_, packValueNode__field12_, packValueNode__field13_, packValueNode__field14_, packValueNode__field15_, packValueNode__field16_, packValueNode__field17_));
            }

            @Override
            public void execute(VirtualFrame frame, Node inliningTarget, PArray arg1Value, Object arg2Value) {
                assert validate(inliningTarget, state_0_, state_1_, packValueNode__field2_, packValueNode__field3_, packValueNode__field4_, packValueNode__field5_, packValueNode__field6_, packValueNode__field7_, packValueNode__field8_, packValueNode__field9_, packValueNode__field10_, packValueNode__field11_, packValueNode__field12_, packValueNode__field13_, packValueNode__field14_, packValueNode__field15_, packValueNode__field16_, packValueNode__field17_);
                // Returns nothing, so its whole effect comes from ArrayNodes.CheckValueNode.check,
                // which is called with the frame, array, value and packer.
                ArrayNodes.CheckValueNode.check(frame, inliningTarget, arg1Value, arg2Value, packValueNode_);
            }

        }
    }

    /**
     * Factory for a wrapper around SequenceStorageNodes.EnsureCapacityNode; ShiftNodeGen below
     * reuses it and places it in the low 10 bits of its own state.
     */
    @GeneratedBy(ArrayNodes.EnsureCapacityNode.class)
    public static final class EnsureCapacityNodeGen {

        /**
         * Needs a 10-bit state range and one Node slot, which is what ShiftNodeGen reserves for it
         * at bits 0 to 9 and slot 1.
         */
        @NeverDefault
        public static ArrayNodes.EnsureCapacityNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 10, value = StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ArrayNodes.EnsureCapacityNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.EnsureCapacityNode implements UnadoptableNode {

            /**
             * Spans the full 10 bits handed in; when hosted by ShiftNode, this accessor is already
             * a sub-range of ShiftNode's 17-bit word.
             */
            private final StateField state_0_;
            private final ReferenceField<Node> ensureCapacityNode__field1_;

            /**
             * Storage-level node that receives the capacity request; this wrapper only binds it to
             * the array-level entry point.
             */
            private final SequenceStorageNodes.EnsureCapacityNode ensureCapacityNode_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.EnsureCapacityNode.class);
                this.state_0_ = target.getState(0, 10);
                this.ensureCapacityNode__field1_ = target.getReference(1, Node.class);
                // subUpdater(0, 10) keeps bit 0 of this range as bit 0 of the child's range, so
                // this level adds no offset beyond whatever the host applied.
                this.ensureCapacityNode_ = SequenceStorageNodesFactory.EnsureCapacityNodeGen.inline(InlineTarget.create(SequenceStorageNodes.EnsureCapacityNode.class, state_0_.subUpdater(0, 10), ensureCapacityNode__field1_));
            }

            @Override
            public void execute(Node inliningTarget, PArray arg1Value, int arg2Value) {
                assert validate(inliningTarget, state_0_, ensureCapacityNode__field1_);
                // Forwards the array and the int argument to ArrayNodes.EnsureCapacityNode.ensure,
                // along with the storage-level child.
                ArrayNodes.EnsureCapacityNode.ensure(inliningTarget, arg1Value, arg2Value, ensureCapacityNode_);
            }

        }
    }

    /**
     * Factory for the length-setting node, which wraps SequenceStorageNodes.SetLenNode and needs
     * only 4 state bits and one slot.
     */
    @GeneratedBy(ArrayNodes.SetLengthNode.class)
    public static final class SetLengthNodeGen {

        /**
         * ShiftNodeGen places these 4 bits at offsets 10 to 13 of its state word and this slot at
         * its index 2.
         */
        @NeverDefault
        public static ArrayNodes.SetLengthNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ArrayNodes.SetLengthNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.SetLengthNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> setLenNode__field1_;

            /**
             * Storage-level node used by the static set method; it shares the host's 4-bit range
             * and its single slot.
             */
            private final SequenceStorageNodes.SetLenNode setLenNode_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.SetLengthNode.class);
                this.state_0_ = target.getState(0, 4);
                this.setLenNode__field1_ = target.getReference(1, Node.class);
                // Worked example under ShiftNode: ShiftNode passes state_0_.subUpdater(10, 4) and
                // this line takes subUpdater(0, 4) of that, so SetLenNode's bit 0 is bit 10 of
                // ShiftNode's word and its bit 3 is bit 13.
                this.setLenNode_ = SequenceStorageNodesFactory.SetLenNodeGen.inline(InlineTarget.create(SequenceStorageNodes.SetLenNode.class, state_0_.subUpdater(0, 4), setLenNode__field1_));
            }

            @Override
            public void execute(Node inliningTarget, PArray arg1Value, int arg2Value) {
                assert validate(inliningTarget, state_0_, setLenNode__field1_);
                // Forwards the array and the int argument to ArrayNodes.SetLengthNode.set,
                // together with the child.
                ArrayNodes.SetLengthNode.set(inliningTarget, arg1Value, arg2Value, setLenNode_);
            }

        }
    }

    /**
     * Factory for the slice-deletion node, a thin wrapper around
     * SequenceStorageNodes.DeleteSliceNode.
     */
    @GeneratedBy(ArrayNodes.DeleteArraySliceNode.class)
    public static final class DeleteArraySliceNodeGen {

        /**
         * The third entry is an Object slot rather than a Node slot, and the constructor requests
         * index 2 with Object.class to match it.
         */
        @NeverDefault
        public static ArrayNodes.DeleteArraySliceNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 11, value = StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Object.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ArrayNodes.DeleteArraySliceNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.DeleteArraySliceNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> deleteSliceNode__field1_;
            /**
             * Typed Object, not Node, to match the third entry of the required field list.
             */
            private final ReferenceField<Object> deleteSliceNode__field2_;
            private final ReferenceField<Node> deleteSliceNode__field3_;
            private final ReferenceField<Node> deleteSliceNode__field4_;

            /**
             * Receives all 11 state bits and all four slots, so this wrapper keeps no state of its
             * own.
             */
            private final SequenceStorageNodes.DeleteSliceNode deleteSliceNode_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.DeleteArraySliceNode.class);
                this.state_0_ = target.getState(0, 11);
                this.deleteSliceNode__field1_ = target.getReference(1, Node.class);
                this.deleteSliceNode__field2_ = target.getReference(2, Object.class);
                this.deleteSliceNode__field3_ = target.getReference(3, Node.class);
                this.deleteSliceNode__field4_ = target.getReference(4, Node.class);
                // Slots are passed in index order 1 to 4, mixing Node and Object types in the same
                // order as the annotation.
                this.deleteSliceNode_ = SequenceStorageNodesFactory.DeleteSliceNodeGen.inline(InlineTarget.create(SequenceStorageNodes.DeleteSliceNode.class, state_0_.subUpdater(0, 11), deleteSliceNode__field1_, deleteSliceNode__field2_, deleteSliceNode__field3_, deleteSliceNode__field4_));
            }

            @Override
            public void execute(Node inliningTarget, PArray arg1Value, int arg2Value, int arg3Value) {
                assert validate(inliningTarget, state_0_, deleteSliceNode__field1_, deleteSliceNode__field2_, deleteSliceNode__field3_, deleteSliceNode__field4_);
                // Passes the two int arguments to ArrayNodes.DeleteArraySliceNode.del in the order
                // received, followed by the child.
                ArrayNodes.DeleteArraySliceNode.del(inliningTarget, arg1Value, arg2Value, arg3Value, deleteSliceNode_);
            }

        }
    }

    /**
     * Factory for the shift node, the only Inlined class here that holds three children and splits
     * one state word among them.
     */
    @GeneratedBy(ArrayNodes.ShiftNode.class)
    public static final class ShiftNodeGen {

        /**
         * Reserves 17 bits, the sum of its children's needs: 10 for EnsureCapacityNode, 4 for
         * SetLengthNode and 3 for MemMoveNode. It also reserves four slots: one each for the first
         * two children, then an Object slot and a Node slot for MemMoveNode.
         */
        @NeverDefault
        public static ArrayNodes.ShiftNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 17, value = StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Object.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ArrayNodes.ShiftNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.ShiftNode implements UnadoptableNode {

            /**
             * One state word shared by all three children, each reading only its own sub-range;
             * moving a range or widening a child's need means changing the offsets below and the
             * 17-bit total together.
             */
            private final StateField state_0_;
            private final ReferenceField<Node> ensureCapacityNode__field1_;
            private final ReferenceField<Node> setLengthNode__field1_;
            private final ReferenceField<Object> memMoveNode__field1_;
            private final ReferenceField<Node> memMoveNode__field2_;

            /**
             * The first two children are array-level nodes built by this same factory, so the
             * layout nests two levels deep before it reaches the sequence-storage nodes.
             */
            private final ArrayNodes.EnsureCapacityNode ensureCapacityNode_;
            private final ArrayNodes.SetLengthNode setLengthNode_;
            private final SequenceStorageNodes.MemMoveNode memMoveNode_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.ShiftNode.class);
                this.state_0_ = target.getState(0, 17);
                // Slot indices 1 to 4 follow the annotation order: two Node slots for the capacity
                // and length children, then Object and Node slots for the mem-move child.
                this.ensureCapacityNode__field1_ = target.getReference(1, Node.class);
                this.setLengthNode__field1_ = target.getReference(2, Node.class);
                this.memMoveNode__field1_ = target.getReference(3, Object.class);
                this.memMoveNode__field2_ = target.getReference(4, Node.class);
                // Bits 0 to 9 go to the capacity child, matching the 10 bits that
                // EnsureCapacityNodeGen.inline requires.
                this.ensureCapacityNode_ = ArrayNodesFactory.EnsureCapacityNodeGen.inline(InlineTarget.create(ArrayNodes.EnsureCapacityNode.class, state_0_.subUpdater(0, 10), ensureCapacityNode__field1_));
                // Bits 10 to 13 go to the length child; starting at 10 keeps them clear of the
                // capacity child's range.
                this.setLengthNode_ = ArrayNodesFactory.SetLengthNodeGen.inline(InlineTarget.create(ArrayNodes.SetLengthNode.class, state_0_.subUpdater(10, 4), setLengthNode__field1_));
                // Bits 14 to 16 go to MemMoveNode, and 14 + 3 = 17 fills the reserved width
                // exactly, so adding another child here would need a wider state reservation.
                this.memMoveNode_ = SequenceStorageNodesFactory.MemMoveNodeGen.inline(InlineTarget.create(SequenceStorageNodes.MemMoveNode.class, state_0_.subUpdater(14, 3), memMoveNode__field1_, memMoveNode__field2_));
            }

            @Override
            public void execute(Node inliningTarget, PArray arg1Value, int arg2Value, int arg3Value) {
                // state_0_ is listed once for each child, because all three children read that
                // same host word.
                assert validate(inliningTarget, state_0_, ensureCapacityNode__field1_, state_0_, setLengthNode__field1_, state_0_, memMoveNode__field1_, memMoveNode__field2_);
                // Passes all three children to ArrayNodes.ShiftNode.shift with the array and its
                // two int arguments; every child works on the same inliningTarget.
                ArrayNodes.ShiftNode.shift(inliningTarget, arg1Value, arg2Value, arg3Value, ensureCapacityNode_, setLengthNode_, memMoveNode_);
            }

        }
    }

    /**
     * Factory for the node that yields the array's storage as a NativeByteSequenceStorage through
     * SequenceStorageNodes.StorageToNativeNode.
     */
    @GeneratedBy(ArrayNodes.EnsureNativeStorageNode.class)
    public static final class EnsureNativeStorageNodeGen {

        /**
         * Smallest layout in the file: 2 state bits and three Node slots, all handed to the child.
         */
        @NeverDefault
        public static ArrayNodes.EnsureNativeStorageNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ArrayNodes.EnsureNativeStorageNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.EnsureNativeStorageNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> storageToNativeNode__field1_;
            private final ReferenceField<Node> storageToNativeNode__field2_;
            private final ReferenceField<Node> storageToNativeNode__field3_;

            /**
             * Child that receives the 2-bit range and all three slots; this wrapper adds only the
             * typed return.
             */
            private final SequenceStorageNodes.StorageToNativeNode storageToNativeNode_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.EnsureNativeStorageNode.class);
                this.state_0_ = target.getState(0, 2);
                this.storageToNativeNode__field1_ = target.getReference(1, Node.class);
                this.storageToNativeNode__field2_ = target.getReference(2, Node.class);
                this.storageToNativeNode__field3_ = target.getReference(3, Node.class);
                // As in the other factories, the full range from bit 0 and the slots in index
                // order are passed, so the child's layout matches its own declaration.
                this.storageToNativeNode_ = SequenceStorageNodesFactory.StorageToNativeNodeGen.inline(InlineTarget.create(SequenceStorageNodes.StorageToNativeNode.class, state_0_.subUpdater(0, 2), storageToNativeNode__field1_, storageToNativeNode__field2_, storageToNativeNode__field3_));
            }

            @Override
            public NativeByteSequenceStorage execute(Node inliningTarget, PArray arg1Value) {
                assert validate(inliningTarget, state_0_, storageToNativeNode__field1_, storageToNativeNode__field2_, storageToNativeNode__field3_);
                // Returns whatever ArrayNodes.EnsureNativeStorageNode.toNative produces from the
                // array and the child, with no further checks.
                return ArrayNodes.EnsureNativeStorageNode.toNative(inliningTarget, arg1Value, storageToNativeNode_);
            }

        }
    }

}
