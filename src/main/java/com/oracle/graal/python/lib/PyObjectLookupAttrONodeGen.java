/*
 * Looks up an attribute on a Python object by handing the object, the attribute value and a set of
 * helper nodes to PyObjectLookupAttrO.getDynamicAttr, which does the actual lookup. Two
 * implementations supply those helpers. A shared uncached instance passes each helper's own
 * uncached form. An inlined instance keeps its cached helpers and specialization bits in fields of
 * a host node, reached through inliningTarget. On the inlined path, executeAndSpecialize must run
 * first to create and publish the two string helper nodes and set the active bit; later calls then
 * take the fast path in execute.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds only factory methods; both implementations below are private, so callers reach them
 * through getUncached or inline.
 */
@GeneratedBy(PyObjectLookupAttrO.class)
public final class PyObjectLookupAttrONodeGen {

    /**
     * A single instance shared by every caller, since Uncached has no fields and keeps no per-call
     * state.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyObjectLookupAttrO getUncached() {
        return UNCACHED;
    }

    /**
     * The RequiredField list is ordered: three state fields of 26, 14 and 22 bits, then thirteen
     * reference fields. This order matches indices 0 to 15 that the Inlined constructor reads
     * through getState and getReference, so the host node must declare fields of exactly this
     * shape and order.
     */
    @NeverDefault
    public static PyObjectLookupAttrO inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 26, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 14, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 22, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = java.lang.Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * An Inlined object holds only field descriptors, not values, so one instance can serve many
     * host nodes; every read and write goes through the inliningTarget passed to execute. It is
     * unadoptable and cannot be replaced, so it never becomes a child in the node tree itself.
     */
    @GeneratedBy(PyObjectLookupAttrO.class)
    @DenyReplace
    private static final class Inlined extends PyObjectLookupAttrO implements UnadoptableNode {

        /**
         * Bit 0 marks getDynamicAttr as active. Bits 1 to 17 belong to the inlined class lookup
         * and bits 18 to 25 to the slots lookup, together filling all 26 bits.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * All 14 bits go to the inlined getattribute slot call.
         */
        private final InlineSupport.StateField state_1_;
        /**
         * All 22 bits go to the inlined error profile.
         */
        private final InlineSupport.StateField state_2_;
        private final InlineSupport.ReferenceField<Node> getClass__field1_;
        private final InlineSupport.ReferenceField<java.lang.Object> getSlotsNode__field1_;
        private final InlineSupport.ReferenceField<Node> callGetattribute__field1_;
        private final InlineSupport.ReferenceField<Node> callGetattribute__field2_;
        private final InlineSupport.ReferenceField<Node> callGetattribute__field3_;
        private final InlineSupport.ReferenceField<Node> callGetattribute__field4_;
        private final InlineSupport.ReferenceField<Node> callGetattribute__field5_;
        private final InlineSupport.ReferenceField<Node> callGetattribute__field6_;
        private final InlineSupport.ReferenceField<Node> callGetattribute__field7_;
        private final InlineSupport.ReferenceField<Node> errorProfile__field1_;
        private final InlineSupport.ReferenceField<Node> errorProfile__field2_;
        /**
         * Unlike the other helpers, the two string nodes are whole child nodes stored on the host
         * and read on each call; a null value means they have not been created yet.
         */
        private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
        private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;

        /**
         * Inlined helpers built once in the constructor; each keeps its own state in a slice of
         * the host's fields, so one instance serves every host.
         */
        private final GetClassNode getClass_;
        private final TpSlots.GetCachedTpSlotsNode getSlotsNode_;
        private final TpSlotGetAttr.CallSlotGetAttrONode callGetattribute_;
        private final BuiltinClassProfiles.IsBuiltinObjectProfile errorProfile_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectLookupAttrO.class);
            this.state_0_ = target.getState(0, 26);
            this.state_1_ = target.getState(1, 14);
            this.state_2_ = target.getState(2, 22);
            this.getClass__field1_ = target.getReference(3, Node.class);
            this.getSlotsNode__field1_ = target.getReference(4, java.lang.Object.class);
            this.callGetattribute__field1_ = target.getReference(5, Node.class);
            this.callGetattribute__field2_ = target.getReference(6, Node.class);
            this.callGetattribute__field3_ = target.getReference(7, Node.class);
            this.callGetattribute__field4_ = target.getReference(8, Node.class);
            this.callGetattribute__field5_ = target.getReference(9, Node.class);
            this.callGetattribute__field6_ = target.getReference(10, Node.class);
            this.callGetattribute__field7_ = target.getReference(11, Node.class);
            this.errorProfile__field1_ = target.getReference(12, Node.class);
            this.errorProfile__field2_ = target.getReference(13, Node.class);
            this.codePointLengthNode_ = target.getReference(14, TruffleString.CodePointLengthNode.class);
            this.codePointAtIndexNode_ = target.getReference(15, TruffleString.CodePointAtIndexNode.class);
            // subUpdater(1, 17) gives the class lookup bits 1 through 17 of state_0, leaving bit 0
            // for this node's own active flag.
            this.getClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(1, 17), getClass__field1_));
            // Takes the next 8 bits, 18 through 25; 1 + 17 + 8 = 26, which matches the width
            // requested for state_0.
            this.getSlotsNode_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, state_0_.subUpdater(18, 8), getSlotsNode__field1_));
            // The getattribute slot call needs seven reference fields, indices 5 to 11, plus all
            // of state_1.
            this.callGetattribute_ = com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory.CallSlotGetAttrONodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr.CallSlotGetAttrONode.class, state_1_.subUpdater(0, 14), callGetattribute__field1_, callGetattribute__field2_, callGetattribute__field3_, callGetattribute__field4_, callGetattribute__field5_, callGetattribute__field6_, callGetattribute__field7_));
            // The error profile takes two reference fields, indices 12 and 13, plus all of
            // state_2.
            this.errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, state_2_.subUpdater(0, 22), errorProfile__field1_, errorProfile__field2_));
        }

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object objectValue, Object attributeValue) {
            int state_0 = state_0_.get(inliningTarget);
            // Fast path: when bit 0 is set (state_0 & 0b1 equals 1) and both string nodes are
            // present, getDynamicAttr is called directly with the cached helpers.
            if ((state_0 & 0b1) != 0 /* is-active getDynamicAttr(Frame, Node, Object, Object, GetClassNode, GetCachedTpSlotsNode, CallSlotGetAttrONode, IsBuiltinObjectProfile, CodePointLengthNode, CodePointAtIndexNode) */) {
                TruffleString.CodePointLengthNode codePointLengthNode__ = codePointLengthNode_.get(inliningTarget);
                // A null here sends the call to the slow path even when the bit is set, so the
                // fast path never passes a missing node.
                if (codePointLengthNode__ != null) {
                    TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = codePointAtIndexNode_.get(inliningTarget);
                    if (codePointAtIndexNode__ != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_, getClass__field1_, state_0_, getSlotsNode__field1_, state_1_, callGetattribute__field1_, callGetattribute__field2_, callGetattribute__field3_, callGetattribute__field4_, callGetattribute__field5_, callGetattribute__field6_, callGetattribute__field7_, state_2_, errorProfile__field1_, errorProfile__field2_);
                        return PyObjectLookupAttrO.getDynamicAttr(frameValue, inliningTarget, objectValue, attributeValue, this.getClass_, this.getSlotsNode_, this.callGetattribute_, this.errorProfile_, codePointLengthNode__, codePointAtIndexNode__);
                    }
                }
            }
            // If this runs in compiled code, it deoptimizes before any state changes, so code
            // built on the old state is dropped and the slow path runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, objectValue, attributeValue);
        }

        /**
         * Creates both string nodes, publishes them on the host, sets the active bit, and then
         * completes the current call with the new nodes rather than going back through execute.
         */
        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object objectValue, Object attributeValue) {
            int state_0 = state_0_.get(inliningTarget);
            // insert adopts the new node as a child of the host so that it has a parent in the
            // tree.
            TruffleString.CodePointLengthNode codePointLengthNode__ = inliningTarget.insert(TruffleString.CodePointLengthNode.create());
            // The cached value must never be null, because a null field is what marks the cache as
            // unset in execute.
            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the stores that build the node before the store into the field, so
            // another thread that reads the field sees a fully built node.
            VarHandle.storeStoreFence();
            codePointLengthNode_.set(inliningTarget, codePointLengthNode__);
            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = inliningTarget.insert(TruffleString.CodePointAtIndexNode.create());
            Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            codePointAtIndexNode_.set(inliningTarget, codePointAtIndexNode__);
            // The active bit is set only after both nodes are stored, so a reader that sees the
            // bit normally also finds the nodes; the fast path still checks them for null.
            state_0 = state_0 | 0b1 /* add-active getDynamicAttr(Frame, Node, Object, Object, GetClassNode, GetCachedTpSlotsNode, CallSlotGetAttrONode, IsBuiltinObjectProfile, CodePointLengthNode, CodePointAtIndexNode) */;
            state_0_.set(inliningTarget, state_0);
            // When assertions are enabled, this checks that the host node matches the field
            // descriptors this instance was built with.
            assert InlineSupport.validate(inliningTarget, state_0_, getClass__field1_, state_0_, getSlotsNode__field1_, state_1_, callGetattribute__field1_, callGetattribute__field2_, callGetattribute__field3_, callGetattribute__field4_, callGetattribute__field5_, callGetattribute__field6_, callGetattribute__field7_, state_2_, errorProfile__field1_, errorProfile__field2_);
            return PyObjectLookupAttrO.getDynamicAttr(frameValue, inliningTarget, objectValue, attributeValue, this.getClass_, this.getSlotsNode_, this.callGetattribute_, this.errorProfile_, codePointLengthNode__, codePointAtIndexNode__);
        }
    }

    /**
     * Used when no host node holds state; it caches nothing and never specializes, so every call
     * does the full work.
     */
    @GeneratedBy(PyObjectLookupAttrO.class)
    @DenyReplace
    private static final class Uncached extends PyObjectLookupAttrO implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object objectValue, Object attributeValue) {
            // In compiled code this deoptimizes, so the uncached path always runs in the
            // interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Each helper is passed in its uncached form and does its own lookup on every call
            // instead of relying on cached state.
            return PyObjectLookupAttrO.getDynamicAttr(frameValue, inliningTarget, objectValue, attributeValue, com.oracle.graal.python.nodes.object.GetClassNode.getUncached(), com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode.getUncached(), com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory.CallSlotGetAttrONodeGen.getUncached(), com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
        }
    }
}
