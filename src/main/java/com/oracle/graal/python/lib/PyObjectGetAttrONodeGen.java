/*
 * Looks up an attribute on a Python object by delegating every call to
 * PyObjectGetAttrO.getDynamicAttr, along with the helper nodes it needs: class lookup, cached type
 * slots, the getattr slot call, and two TruffleString code-point nodes. Two variants are offered.
 * The inlined variant keeps its state in the bit fields and reference fields of the host node that
 * is passed in as inliningTarget. The uncached variant is a shared singleton that hands over
 * uncached helpers on every call. The inlined variant creates the two string nodes on its first
 * call and then reuses them.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory;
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

@GeneratedBy(PyObjectGetAttrO.class)
public final class PyObjectGetAttrONodeGen {

    /**
     * Single stateless instance returned by getUncached; it is shared by every caller because it
     * holds no per-site state.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyObjectGetAttrO getUncached() {
        return UNCACHED;
    }

    /**
     * The host must reserve thirteen fields in this order: a 26-bit and a 14-bit state field, then
     * eleven references. The constructor of Inlined reads them by index 0 to 12, so this list and
     * those indices must stay in step.
     */
    @NeverDefault
    public static PyObjectGetAttrO inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 26, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(bits = 14, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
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
     * Holds no state of its own; every field is an accessor into the host node, so one instance
     * can serve any host that supplies the inliningTarget it was built for.
     */
    @GeneratedBy(PyObjectGetAttrO.class)
    @DenyReplace
    private static final class Inlined extends PyObjectGetAttrO implements UnadoptableNode {

        /**
         * Bit layout of state_0_: bit 0 is this node's own flag, bits 1 to 17 are given to
         * getClass_, and bits 18 to 25 to getSlotsNode_, for 1 + 17 + 8 = 26 bits.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * All 14 bits belong to callGetAttrNode_, which takes them through subUpdater(0, 14).
         */
        private final InlineSupport.StateField state_1_;
        private final InlineSupport.ReferenceField<Node> getClass__field1_;
        private final InlineSupport.ReferenceField<Object> getSlotsNode__field1_;
        /**
         * The seven reference slots at indices 4 to 10 are handed in order to the inlined
         * CallSlotGetAttrONode.
         */
        private final InlineSupport.ReferenceField<Node> callGetAttrNode__field1_;
        private final InlineSupport.ReferenceField<Node> callGetAttrNode__field2_;
        private final InlineSupport.ReferenceField<Node> callGetAttrNode__field3_;
        private final InlineSupport.ReferenceField<Node> callGetAttrNode__field4_;
        private final InlineSupport.ReferenceField<Node> callGetAttrNode__field5_;
        private final InlineSupport.ReferenceField<Node> callGetAttrNode__field6_;
        private final InlineSupport.ReferenceField<Node> callGetAttrNode__field7_;
        /**
         * Filled lazily by executeAndSpecialize; null until the first call through the slow path.
         */
        private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
        private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;
        private final GetClassNode getClass_;
        private final TpSlots.GetCachedTpSlotsNode getSlotsNode_;
        private final TpSlotGetAttr.CallSlotGetAttrONode callGetAttrNode_;

        private Inlined(InlineSupport.InlineTarget inliningTarget) {
            // Guards against building on a target meant for another node type, which would make
            // the field indices below point at the wrong storage.
            assert inliningTarget.getTargetClass().isAssignableFrom(PyObjectGetAttrO.class);
            this.state_0_ = inliningTarget.getState(0, 26);
            this.state_1_ = inliningTarget.getState(1, 14);
            this.getClass__field1_ = inliningTarget.getReference(2, Node.class);
            this.getSlotsNode__field1_ = inliningTarget.getReference(3, Object.class);
            this.callGetAttrNode__field1_ = inliningTarget.getReference(4, Node.class);
            this.callGetAttrNode__field2_ = inliningTarget.getReference(5, Node.class);
            this.callGetAttrNode__field3_ = inliningTarget.getReference(6, Node.class);
            this.callGetAttrNode__field4_ = inliningTarget.getReference(7, Node.class);
            this.callGetAttrNode__field5_ = inliningTarget.getReference(8, Node.class);
            this.callGetAttrNode__field6_ = inliningTarget.getReference(9, Node.class);
            this.callGetAttrNode__field7_ = inliningTarget.getReference(10, Node.class);
            this.codePointLengthNode_ = inliningTarget.getReference(11, TruffleString.CodePointLengthNode.class);
            this.codePointAtIndexNode_ = inliningTarget.getReference(12, TruffleString.CodePointAtIndexNode.class);
            // The nested nodes are inlined into slices of this node's own state, so they share the
            // host's fields instead of becoming child nodes.
            this.getClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(1, 17), getClass__field1_));
            this.getSlotsNode_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, state_0_.subUpdater(18, 8), getSlotsNode__field1_));
            this.callGetAttrNode_ = TpSlotGetAttrFactory.CallSlotGetAttrONodeGen.inline(InlineSupport.InlineTarget.create(TpSlotGetAttr.CallSlotGetAttrONode.class, state_1_.subUpdater(0, 14), callGetAttrNode__field1_, callGetAttrNode__field2_, callGetAttrNode__field3_, callGetAttrNode__field4_, callGetAttrNode__field5_, callGetAttrNode__field6_, callGetAttrNode__field7_));
        }

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object objValue, Object nameValue) {
            // The fast path is used only when bit 0 is set and both string node references read as
            // non-null; otherwise control falls through to specialization.
            int state_0 = state_0_.get(inliningTarget);
            // bit 0 marks the cached string nodes as initialized
            if ((state_0 & 0b1) != 0) {
                TruffleString.CodePointLengthNode codePointLengthNodeValue = this.codePointLengthNode_.get(inliningTarget);
                if (codePointLengthNodeValue != null) {
                    TruffleString.CodePointAtIndexNode codePointAtIndexNodeValue = this.codePointAtIndexNode_.get(inliningTarget);
                    if (codePointAtIndexNodeValue != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_, getClass__field1_, state_0_, getSlotsNode__field1_, state_1_, callGetAttrNode__field1_, callGetAttrNode__field2_, callGetAttrNode__field3_, callGetAttrNode__field4_, callGetAttrNode__field5_, callGetAttrNode__field6_, callGetAttrNode__field7_);
                        return PyObjectGetAttrO.getDynamicAttr(frameValue, inliningTarget, objValue, nameValue, getClass_, getSlotsNode_, callGetAttrNode_, codePointLengthNodeValue, codePointAtIndexNodeValue);
                    }
                }
            }
            // Reaching this point means the cache is not yet set up. Compiled code is invalidated
            // and the work continues in the interpreter, where the string nodes can be created.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, objValue, nameValue);
        }

        /**
         * Creates both string nodes, adopts them under inliningTarget with insert, stores them,
         * and only then sets bit 0. Because of this order the fast path never sees the flag before
         * both references are written.
         */
        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object objValue, Object nameValue) {
            int state_0 = state_0_.get(inliningTarget);
            TruffleString.CodePointLengthNode codePointLengthNodeValue = inliningTarget
                            .insert((TruffleString.CodePointLengthNode.create()));
            // A null node here would be stored as if uncached and would make the fast path fall
            // back on every call, so it is rejected at once with a NullPointerException.
            Objects.requireNonNull(codePointLengthNodeValue,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the writes made while constructing the node before the reference store, so
            // code that reads the reference sees a fully built node.
            VarHandle.storeStoreFence();
            this.codePointLengthNode_.set(inliningTarget, codePointLengthNodeValue);
            TruffleString.CodePointAtIndexNode codePointAtIndexNodeValue = inliningTarget
                            .insert((TruffleString.CodePointAtIndexNode.create()));
            Objects.requireNonNull(codePointAtIndexNodeValue,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.codePointAtIndexNode_.set(inliningTarget, codePointAtIndexNodeValue);
            // state_0 was read on entry to this method, and nothing in between runs the nested
            // nodes. OR-ing in bit 0 therefore keeps bits 1 to 25 of getClass_ and getSlotsNode_
            // as they were.
            state_0 = state_0 | 0b1;
            state_0_.set(inliningTarget, state_0);
            assert InlineSupport.validate(inliningTarget, state_0_, getClass__field1_, state_0_, getSlotsNode__field1_, state_1_, callGetAttrNode__field1_, callGetAttrNode__field2_, callGetAttrNode__field3_, callGetAttrNode__field4_, callGetAttrNode__field5_, callGetAttrNode__field6_, callGetAttrNode__field7_);
            // This first call uses the freshly created nodes directly instead of reading them back
            // from the fields.
            return PyObjectGetAttrO.getDynamicAttr(frameValue, inliningTarget, objValue, nameValue, getClass_, getSlotsNode_, callGetAttrNode_, codePointLengthNodeValue, codePointAtIndexNodeValue);
        }

    }

    /**
     * Keeps no cached state. Each call passes the uncached form of all five helpers, and the call
     * starts with a transfer to the interpreter, so compiled code reaching it deoptimizes.
     */
    @GeneratedBy(PyObjectGetAttrO.class)
    @DenyReplace
    private static final class Uncached extends PyObjectGetAttrO implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object objValue, Object nameValue) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return PyObjectGetAttrO.getDynamicAttr(frameValue, inliningTarget, objValue, nameValue, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlotGetAttrFactory.CallSlotGetAttrONodeGen.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
        }

    }
}
