/*
 * Implements the nodes that invoke a type's attribute-setting slot, choosing a path from the
 * runtime class of the slot. CallSlotSetAttrNode and CallSlotSetAttrONode differ only in taking
 * the name as a TruffleString or as any Object; both send managed slots to
 * CallManagedSlotSetAttrNode and native slots to CallNativeSlotSetAttrNode. The managed node keeps
 * an identity cache of up to three builtin slots, a path for Python-function slots, and a generic
 * builtin path that replaces the cache once it overflows. The native node converts the arguments
 * to native form and invokes the external function. Each node also has an uncached variant that
 * resolves its children on every call, and the inlined variants read and write their state in
 * whatever host node is passed as the inlining target.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.ExecutionContext;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.IndirectCallNode;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the node classes below; it has no fields or instance members of its own.
 */
@GeneratedBy(TpSlotSetAttr.class)
public final class TpSlotSetAttrFactory {

    /**
     * Supplies CallSlotSetAttrNode either as the shared uncached singleton or as an inlined node
     * bound to a host's fields; no stand-alone cached instance is offered.
     */
    @GeneratedBy(TpSlotSetAttr.CallSlotSetAttrNode.class)
    public static final class CallSlotSetAttrNodeGen {

        /**
         * Uncached has no fields, so this one instance is shared by every caller and every thread.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TpSlotSetAttr.CallSlotSetAttrNode getUncached() {
            return UNCACHED;
        }

        /**
         * Builds the error for a slot that is neither TpSlotManaged nor TpSlotNative; a null slot
         * also ends up here because instanceof is false for null. The boundary keeps this
         * construction out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException6(Node thisNode_,
                Object nodeValue,
                Object slotsValue,
                Object slotValue,
                Object objectValue,
                Object nameValue,
                Object valueValue) {
            return new UnsupportedSpecializationException(thisNode_, null, nodeValue, slotsValue, slotValue, objectValue, nameValue, valueValue);
        }

        /**
         * The host must declare, in this order, a state field of at least 7 bits and five Node
         * reference fields (indices 0 to 5). Bits 0-1 record which of the two paths is active,
         * bits 2-6 go to the inlined managed node, references 1-4 also belong to that managed
         * node, and reference 5 holds the native child.
         */
        @NeverDefault
        public static TpSlotSetAttr.CallSlotSetAttrNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Keeps no state: each call tests the slot's class and hands it to the uncached singleton
         * of the managed or native node, so nothing learned on one call affects the next.
         */
        @GeneratedBy(TpSlotSetAttr.CallSlotSetAttrNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotSetAttr.CallSlotSetAttrNode implements UnadoptableNode {

            @Override
            void executeImpl(VirtualFrame frameValue,
                            Node inliningTargetValue,
                            TpSlots slotsValue,
                            TpSlot slotValue,
                            Object objectValue,
                            TruffleString nameValue,
                            Object valueValue) {
                // Uncached dispatch is meant for the interpreter; compiled code that reaches this
                // point is invalidated and continues interpreted.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Managed slots are tested before native ones; the inlining target is forwarded
                // unchanged so the uncached managed node can use it.
                if (slotValue instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged slotValueCast = (TpSlot.TpSlotManaged) slotValue;
                    callManagedSlot(frameValue, inliningTargetValue, slotsValue, slotValueCast, objectValue, nameValue, valueValue, CallManagedSlotSetAttrNodeGen.getUncached());
                    return;
                }
                if (slotValue instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative slotValueCast = (TpSlot.TpSlotNative) slotValue;
                    callNative(frameValue, slotsValue, slotValueCast, objectValue, nameValue, valueValue, CallNativeSlotSetAttrNodeGen.getUncached());
                    return;
                }
                // Reached only when the slot matched neither instanceof test, which includes a
                // null slot.
                throw newUnsupportedSpecializationException6(this, inliningTargetValue, slotsValue, slotValue, objectValue, nameValue, valueValue);
            }
        }

        /**
         * The final fields below are accessors into the host node, not storage; all specialization
         * bits and child references live in the node passed as the inlining target.
         */
        @GeneratedBy(TpSlotSetAttr.CallSlotSetAttrNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotSetAttr.CallSlotSetAttrNode implements UnadoptableNode {

            /**
             * Bit 0 means callManagedSlot has been seen, bit 1 means callNative has been seen, and
             * bits 2-6 belong to the inlined managed child.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * References 1-4 are passed through unchanged to the inlined managed node; this class
             * reads them only in the validation asserts.
             */
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field1_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field2_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field3_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field4_;
            /**
             * Holds the cached native child in the host; it stays null until the first native slot
             * reaches executeAndSpecialize.
             */
            private final InlineSupport.ReferenceField<TpSlotSetAttr.CallNativeSlotSetAttrNode> callNative_callNativeSlot_;
            /**
             * The managed child is inlined into the same host, so it has no child reference of its
             * own; its state is the slice described at the constructor.
             */
            private final TpSlotSetAttr.CallManagedSlotSetAttrNode callManagedSlot_slotNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Guards against binding these accessors to an InlineTarget made for an unrelated
                // node class.
                assert target.getTargetClass().isAssignableFrom(TpSlotSetAttr.CallSlotSetAttrNode.class);
                // Index 0 of the required fields is the state field, taken at its full width of 7
                // bits.
                this.state_0_ = target.getState(0, 7);
                this.callManagedSlot_slotNode__field1_ = target.getReference(1, Node.class);
                this.callManagedSlot_slotNode__field2_ = target.getReference(2, Node.class);
                this.callManagedSlot_slotNode__field3_ = target.getReference(3, Node.class);
                this.callManagedSlot_slotNode__field4_ = target.getReference(4, Node.class);
                this.callNative_callNativeSlot_ = target.getReference(5, TpSlotSetAttr.CallNativeSlotSetAttrNode.class);
                // subUpdater(2, 5) maps bits 2-6 of this state onto bits 0-4 of the managed node,
                // which matches the 5 state bits that CallManagedSlotSetAttrNodeGen.inline
                // requires, so the two nodes never write the same bits.
                this.callManagedSlot_slotNode_ = CallManagedSlotSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSetAttr.CallManagedSlotSetAttrNode.class, state_0_.subUpdater(2, 5), callManagedSlot_slotNode__field1_, callManagedSlot_slotNode__field2_, callManagedSlot_slotNode__field3_, callManagedSlot_slotNode__field4_));
            }

            @Override
            void executeImpl(VirtualFrame frameValue,
                            Node inliningTargetValue,
                            TpSlots slotsValue,
                            TpSlot slotValue,
                            Object objectValue,
                            TruffleString nameValue,
                            Object valueValue) {
                // The active bits only say which slot kinds have been seen, so each branch still
                // checks the slot's class. Example: state 0b01 with a native slot fails both
                // branches and goes to executeAndSpecialize, which adds bit 1 and gives 0b11.
                int state_0 = state_0_.get(inliningTargetValue);
                // While no bit is set, both class tests are skipped and the first call goes
                // straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active callManagedSlot || callNative */) {
                    if ((state_0 & 0b1) != 0 /* is-active callManagedSlot */ && slotValue instanceof TpSlot.TpSlotManaged) {
                        TpSlot.TpSlotManaged slotValueCast_ = (TpSlot.TpSlotManaged) slotValue;
                        // Checks that the host really carries the state and references the inlined
                        // managed node depends on.
                        assert InlineSupport.validate(inliningTargetValue, state_0_, callManagedSlot_slotNode__field1_, callManagedSlot_slotNode__field2_, callManagedSlot_slotNode__field3_, callManagedSlot_slotNode__field4_);
                        callManagedSlot(frameValue, inliningTargetValue, slotsValue, slotValueCast_, objectValue, nameValue, valueValue, callManagedSlot_slotNode_);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active callNative */ && slotValue instanceof TpSlot.TpSlotNative) {
                        TpSlot.TpSlotNative slotValueCast_ = (TpSlot.TpSlotNative) slotValue;
                        // Bit 1 is set only after this reference has been stored, but a null is
                        // still treated as a miss and respecializes rather than being
                        // dereferenced.
                        TpSlotSetAttr.CallNativeSlotSetAttrNode callNativeSlot__ = callNative_callNativeSlot_.get(inliningTargetValue);
                        if (callNativeSlot__ != null) {
                            callNative(frameValue, slotsValue, slotValueCast_, objectValue, nameValue, valueValue, callNativeSlot__);
                            return;
                        }
                    }
                }
                // Every miss ends here: compiled code is invalidated and the call is specialized.
                // Bits are only ever added, never cleared, so the node can only widen.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTargetValue, slotsValue, slotValue, objectValue, nameValue, valueValue);
            }

            /**
             * Handles the first call of each slot kind. It reads the state again instead of
             * trusting the caller's copy, then records the new path before running it.
             */
            private void executeAndSpecialize(VirtualFrame frameValue,
                            Node inliningTargetValue,
                            TpSlots slotsValue,
                            TpSlot slotValue,
                            Object objectValue,
                            TruffleString nameValue,
                            Object valueValue) {
                int state_0 = state_0_.get(inliningTargetValue);
                if (slotValue instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged slotValueCast = (TpSlot.TpSlotManaged) slotValue;
                    // The inlined managed child already exists from the constructor, so only the
                    // bit has to be recorded on this path.
                    state_0 = state_0 | 0b1 /* add-active callManagedSlot */;
                    state_0_.set(inliningTargetValue, state_0);
                    assert InlineSupport.validate(inliningTargetValue, state_0_, callManagedSlot_slotNode__field1_, callManagedSlot_slotNode__field2_, callManagedSlot_slotNode__field3_, callManagedSlot_slotNode__field4_);
                    callManagedSlot(frameValue, inliningTargetValue, slotsValue, slotValueCast, objectValue, nameValue, valueValue, callManagedSlot_slotNode_);
                    return;
                }
                if (slotValue instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative slotValueCast = (TpSlot.TpSlotNative) slotValue;
                    // insert adopts the new native node as a child of the host, so it joins the
                    // host's tree and can find its root and frame.
                    TpSlotSetAttr.CallNativeSlotSetAttrNode callNativeSlot__ = inliningTargetValue.insert(CallNativeSlotSetAttrNodeGen.create());
                    // create() always builds a new instance, so this check cannot fail for this
                    // factory; a null would look like an unset cache to the fast path and force
                    // endless respecialization.
                    Objects.requireNonNull(callNativeSlot__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the child's construction visible before its reference is
                    // published, so another thread that reads a non-null reference sees a fully
                    // built node.
                    VarHandle.storeStoreFence();
                    // The reference is stored before bit 1 is set, so a thread that sees the bit
                    // normally also sees the child; the fast path's null check covers the rest.
                    callNative_callNativeSlot_.set(inliningTargetValue, callNativeSlot__);
                    state_0 = state_0 | 0b10 /* add-active callNative */;
                    state_0_.set(inliningTargetValue, state_0);
                    callNative(frameValue, slotsValue, slotValueCast, objectValue, nameValue, valueValue, callNativeSlot__);
                    return;
                }
                // Reached only for a slot that is neither managed nor native, including null; no
                // bit is changed in that case.
                throw newUnsupportedSpecializationException6(this, inliningTargetValue, slotsValue, slotValue, objectValue, nameValue, valueValue);
            }
        }
    }

    /**
     * Same dispatch as CallSlotSetAttrNodeGen, but the name is typed Object and passed on
     * unchanged to the managed and native nodes.
     */
    @GeneratedBy(TpSlotSetAttr.CallSlotSetAttrONode.class)
    public static final class CallSlotSetAttrONodeGen {

        /**
         * Stateless uncached instance, shared by all callers like the one for the
         * TruffleString-name node.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TpSlotSetAttr.CallSlotSetAttrONode getUncached() {
            return UNCACHED;
        }

        /**
         * Error for a slot of neither kind, including null; kept behind a boundary so compiled
         * code does not contain the construction.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException6(Node thisNode_,
                Object nodeValue,
                Object slotsValue,
                Object slotValue,
                Object objectValue,
                Object nameValue,
                Object valueValue) {
            return new UnsupportedSpecializationException(thisNode_, null, nodeValue, slotsValue, slotValue, objectValue, nameValue, valueValue);
        }

        /**
         * Requires the same layout as the TruffleString-name node: 7 state bits, then five Node
         * references, with bits 2-6 and references 1-4 passed to the managed child and reference 5
         * holding the native child.
         */
        @NeverDefault
        public static TpSlotSetAttr.CallSlotSetAttrONode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Resolves children per call from their uncached singletons; because the name is an
         * Object, the managed node it reaches only takes its cached-builtin path when the name is
         * a TruffleString.
         */
        @GeneratedBy(TpSlotSetAttr.CallSlotSetAttrONode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotSetAttr.CallSlotSetAttrONode implements UnadoptableNode {

            @Override
            void executeImpl(VirtualFrame frameValue,
                            Node inliningTargetValue,
                            TpSlots slotsValue,
                            TpSlot slotValue,
                            Object objectValue,
                            Object nameValue,
                            Object valueValue) {
                // Uncached execution belongs in the interpreter; compiled code that reaches it is
                // invalidated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (slotValue instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged slotValueCast = (TpSlot.TpSlotManaged) slotValue;
                    callManagedSlot(frameValue, inliningTargetValue, slotsValue, slotValueCast, objectValue, nameValue, valueValue, CallManagedSlotSetAttrNodeGen.getUncached());
                    return;
                }
                if (slotValue instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative slotValueCast = (TpSlot.TpSlotNative) slotValue;
                    callNative(frameValue, slotsValue, slotValueCast, objectValue, nameValue, valueValue, CallNativeSlotSetAttrNodeGen.getUncached());
                    return;
                }
                throw newUnsupportedSpecializationException6(this, inliningTargetValue, slotsValue, slotValue, objectValue, nameValue, valueValue);
            }
        }

        @GeneratedBy(TpSlotSetAttr.CallSlotSetAttrONode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotSetAttr.CallSlotSetAttrONode implements UnadoptableNode {

            /**
             * Bit 0 means managed seen, bit 1 means native seen, and bits 2-6 belong to the
             * inlined managed child, exactly as in the TruffleString-name variant.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field1_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field2_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field3_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field4_;
            private final InlineSupport.ReferenceField<TpSlotSetAttr.CallNativeSlotSetAttrNode> callNative_callNativeSlot_;
            private final TpSlotSetAttr.CallManagedSlotSetAttrNode callManagedSlot_slotNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotSetAttr.CallSlotSetAttrONode.class);
                this.state_0_ = target.getState(0, 7);
                this.callManagedSlot_slotNode__field1_ = target.getReference(1, Node.class);
                this.callManagedSlot_slotNode__field2_ = target.getReference(2, Node.class);
                this.callManagedSlot_slotNode__field3_ = target.getReference(3, Node.class);
                this.callManagedSlot_slotNode__field4_ = target.getReference(4, Node.class);
                this.callNative_callNativeSlot_ = target.getReference(5, TpSlotSetAttr.CallNativeSlotSetAttrNode.class);
                // Gives the managed child bits 2-6 of the host state and references 1-4, the
                // 5-bit, four-reference layout that CallManagedSlotSetAttrNodeGen.inline asks for.
                this.callManagedSlot_slotNode_ = CallManagedSlotSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSetAttr.CallManagedSlotSetAttrNode.class, state_0_.subUpdater(2, 5), callManagedSlot_slotNode__field1_, callManagedSlot_slotNode__field2_, callManagedSlot_slotNode__field3_, callManagedSlot_slotNode__field4_));
            }

            @Override
            void executeImpl(VirtualFrame frameValue,
                            Node inliningTargetValue,
                            TpSlots slotsValue,
                            TpSlot slotValue,
                            Object objectValue,
                            Object nameValue,
                            Object valueValue) {
                // One read of the host state decides which tests run; a slot kind not yet recorded
                // always goes through executeAndSpecialize first.
                int state_0 = state_0_.get(inliningTargetValue);
                if ((state_0 & 0b11) != 0 /* is-active callManagedSlot || callNative */) {
                    if ((state_0 & 0b1) != 0 /* is-active callManagedSlot */ && slotValue instanceof TpSlot.TpSlotManaged) {
                        TpSlot.TpSlotManaged slotValueCast_ = (TpSlot.TpSlotManaged) slotValue;
                        assert InlineSupport.validate(inliningTargetValue, state_0_, callManagedSlot_slotNode__field1_, callManagedSlot_slotNode__field2_, callManagedSlot_slotNode__field3_, callManagedSlot_slotNode__field4_);
                        callManagedSlot(frameValue, inliningTargetValue, slotsValue, slotValueCast_, objectValue, nameValue, valueValue, callManagedSlot_slotNode_);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active callNative */ && slotValue instanceof TpSlot.TpSlotNative) {
                        TpSlot.TpSlotNative slotValueCast_ = (TpSlot.TpSlotNative) slotValue;
                        // The native child is read from the host; a null means it has not been
                        // published yet, and the call respecializes.
                        TpSlotSetAttr.CallNativeSlotSetAttrNode callNativeSlot__ = callNative_callNativeSlot_.get(inliningTargetValue);
                        if (callNativeSlot__ != null) {
                            callNative(frameValue, slotsValue, slotValueCast_, objectValue, nameValue, valueValue, callNativeSlot__);
                            return;
                        }
                    }
                }
                // On any miss, compiled code is invalidated and specialization adds the missing
                // bit; no bit is ever removed here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTargetValue, slotsValue, slotValue, objectValue, nameValue, valueValue);
            }

            private void executeAndSpecialize(VirtualFrame frameValue,
                            Node inliningTargetValue,
                            TpSlots slotsValue,
                            TpSlot slotValue,
                            Object objectValue,
                            Object nameValue,
                            Object valueValue) {
                // Re-reads the state so that a bit set since the fast path read it is kept when
                // the new bit is ORed in.
                int state_0 = state_0_.get(inliningTargetValue);
                if (slotValue instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged slotValueCast = (TpSlot.TpSlotManaged) slotValue;
                    state_0 = state_0 | 0b1 /* add-active callManagedSlot */;
                    state_0_.set(inliningTargetValue, state_0);
                    assert InlineSupport.validate(inliningTargetValue, state_0_, callManagedSlot_slotNode__field1_, callManagedSlot_slotNode__field2_, callManagedSlot_slotNode__field3_, callManagedSlot_slotNode__field4_);
                    callManagedSlot(frameValue, inliningTargetValue, slotsValue, slotValueCast, objectValue, nameValue, valueValue, callManagedSlot_slotNode_);
                    return;
                }
                if (slotValue instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative slotValueCast = (TpSlot.TpSlotNative) slotValue;
                    // A new native child is created and adopted by the host; create() returns a
                    // fresh node, never null.
                    TpSlotSetAttr.CallNativeSlotSetAttrNode callNativeSlot__ = inliningTargetValue.insert(CallNativeSlotSetAttrNodeGen.create());
                    Objects.requireNonNull(callNativeSlot__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the native child only after its construction is visible to other
                    // threads, and sets bit 1 only after that.
                    VarHandle.storeStoreFence();
                    callNative_callNativeSlot_.set(inliningTargetValue, callNativeSlot__);
                    state_0 = state_0 | 0b10 /* add-active callNative */;
                    state_0_.set(inliningTargetValue, state_0);
                    callNative(frameValue, slotsValue, slotValueCast, objectValue, nameValue, valueValue, callNativeSlot__);
                    return;
                }
                // Only a slot of neither kind, including null, gets here; the state is left as it
                // was.
                throw newUnsupportedSpecializationException6(this, inliningTargetValue, slotsValue, slotValue, objectValue, nameValue, valueValue);
            }
        }
    }

    /**
     * Cached native slot caller with a single specialization. Its first call creates six child
     * nodes and sets bit 0, and later calls reuse them. The thread-state, profile and
     * external-invoke helpers are inlined into this node's own fields through static accessor
     * objects.
     */
    @GeneratedBy(TpSlotSetAttr.CallNativeSlotSetAttrNode.class)
    static final class CallNativeSlotSetAttrNodeGen extends TpSlotSetAttr.CallNativeSlotSetAttrNode {

        /**
         * Handle on state_0_. Bit 0 is callNative, bits 1-4 go to the thread-state node, bits 5-6
         * to the isSetAttr profile, and bit 7 to the external invoke node, as the subUpdater calls
         * below assign them.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Static because the inlined helpers hold no per-node data: every call passes this node as
         * the inlining target, and they read and write this node's fields.
         */
        private static final PythonContext.GetThreadStateNode getThreadState_getThreadStateNode_;
        private static final InlinedConditionProfile isSetAttr_isSetAttrProfile;
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode callGeneric_externalInvokeNode_;
        private static final Uncached UNCACHED;

        static {
            // The thread-state node gets bits 1-4 of state_0_.
            getThreadState_getThreadStateNode_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_UPDATER.subUpdater(1, 4)));
            // The isSetAttr condition profile gets two bits, bits 5-6.
            isSetAttr_isSetAttrProfile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(5, 2)));
            // The external invoke node gets bit 7 plus two of this class's fields:
            // externalInvokeNode__field1_ as an Object and externalInvokeNode__field2_ as a child
            // Node.
            callGeneric_externalInvokeNode_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, STATE_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "externalInvokeNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "externalInvokeNode__field2_", Node.class)));
            UNCACHED = new Uncached();
        }

        /**
         * Compiled code treats this value as a constant, so it is only changed in
         * executeAndSpecialize, after compiled code has been invalidated.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * The six children below stay null until the first call. Name, self and value each get
         * their own PythonToNativeNode and therefore their own specialization state.
         */
        @Child private CExtNodes.AsCharPointerNode asCharPointerNode_;
        @Child private CStructAccess.FreeNode freeNode_;
        @Child private CApiTransitions.PythonToNativeNode nameToNativeNode_;
        @Child private CApiTransitions.PythonToNativeNode selfToNativeNode_;
        @Child private CApiTransitions.PythonToNativeNode valueToNativeNode_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object externalInvokeNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node externalInvokeNode__field2_;
        @Child private ExternalFunctionNodes.CheckInquiryResultNode checkResultNode_;

        /**
         * Private; instances come only from create().
         */
        private CallNativeSlotSetAttrNodeGen() {
        }

        @Override
        void execute(VirtualFrame frameValue, TpSlots slotsValue, TpSlot.TpSlotNative slotValue, Object objectValue, Object nameValue, Object valueValue) {
            // The fast path needs bit 0 and all six children to be non-null; if any is missing,
            // the call falls through to specialization.
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active callNative */) {
                CExtNodes.AsCharPointerNode asCharPointerNodeValue = asCharPointerNode_;
                if (asCharPointerNodeValue != null) {
                    CStructAccess.FreeNode freeNodeValue = freeNode_;
                    if (freeNodeValue != null) {
                        CApiTransitions.PythonToNativeNode nameToNativeNodeValue = nameToNativeNode_;
                        if (nameToNativeNodeValue != null) {
                            CApiTransitions.PythonToNativeNode selfToNativeNodeValue = selfToNativeNode_;
                            if (selfToNativeNodeValue != null) {
                                CApiTransitions.PythonToNativeNode valueToNativeNodeValue = valueToNativeNode_;
                                if (valueToNativeNodeValue != null) {
                                    ExternalFunctionNodes.CheckInquiryResultNode checkResultNodeValue = checkResultNode_;
                                    if (checkResultNodeValue != null) {
                                        // This node is not inlined into another one, so it is
                                        // itself the host whose state_0_ and reference fields the
                                        // static helpers use.
                                        Node inliningTargetValue = this;
                                        callNative(frameValue, slotsValue, slotValue, objectValue, nameValue, valueValue, inliningTargetValue, getThreadState_getThreadStateNode_, isSetAttr_isSetAttrProfile, asCharPointerNodeValue, freeNodeValue, nameToNativeNodeValue, selfToNativeNodeValue, valueToNativeNodeValue, callGeneric_externalInvokeNode_, checkResultNodeValue);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only the first call, or a call that finds a child still null, gets here; compiled
            // code is invalidated before any field changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, slotsValue, slotValue, objectValue, nameValue, valueValue);
        }

        /**
         * Creates all six children fresh, adopts each with insert, and publishes each after a
         * store-store fence so that no other thread can read a half-built child. Bit 0 is set only
         * once all six are stored.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, TpSlots slotsValue, TpSlot.TpSlotNative slotValue, Object objectValue, Object nameValue, Object valueValue) {
            int state_0 = state_0_;
            // The node is its own inlining target, the same value the fast path passes.
            Node inliningTarget = null;
            inliningTarget = this;
            // requireNonNull turns a factory that returned null into an immediate error rather
            // than a cache that looks unset on every later call.
            CExtNodes.AsCharPointerNode asCharPointerNode__ = insert(CExtNodesFactory.AsCharPointerNodeGen.create());
            Objects.requireNonNull(asCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            asCharPointerNode_ = asCharPointerNode__;
            CStructAccess.FreeNode freeNode__ = insert(CStructAccess.FreeNode.create());
            Objects.requireNonNull(freeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            freeNode_ = freeNode__;
            CApiTransitions.PythonToNativeNode nameToNativeNode__ = insert(CApiTransitions.PythonToNativeNode.create());
            Objects.requireNonNull(nameToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            nameToNativeNode_ = nameToNativeNode__;
            CApiTransitions.PythonToNativeNode selfToNativeNode__ = insert(CApiTransitions.PythonToNativeNode.create());
            Objects.requireNonNull(selfToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            selfToNativeNode_ = selfToNativeNode__;
            CApiTransitions.PythonToNativeNode valueToNativeNode__ = insert(CApiTransitions.PythonToNativeNode.create());
            Objects.requireNonNull(valueToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            valueToNativeNode_ = valueToNativeNode__;
            ExternalFunctionNodes.CheckInquiryResultNode checkResultNode__ = insert(ExternalFunctionNodesFactory.CheckInquiryResultNodeGen.create());
            Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            checkResultNode_ = checkResultNode__;
            // Setting bit 0 last means a reader that sees the bit finds every child already
            // stored; the fast path still checks each child for null.
            state_0 = state_0 | 0b1 /* add-active callNative */;
            state_0_ = state_0;
            // Uses the local references just created rather than reading the fields again.
            callNative(frameValue, slotsValue, slotValue, objectValue, nameValue, valueValue, inliningTarget, getThreadState_getThreadStateNode_, isSetAttr_isSetAttrProfile, asCharPointerNode__, freeNode__, nameToNativeNode__, selfToNativeNode__, valueToNativeNode__, callGeneric_externalInvokeNode_, checkResultNode__);
        }

        /**
         * Returns a new, unadopted node for each call; the inlined CallSlotSetAttr variants insert
         * it into their host.
         */
        @NeverDefault
        public static TpSlotSetAttr.CallNativeSlotSetAttrNode create() {
            return new CallNativeSlotSetAttrNodeGen();
        }

        /**
         * Shared uncached instance, used by the uncached CallSlotSetAttr variants.
         */
        @NeverDefault
        public static TpSlotSetAttr.CallNativeSlotSetAttrNode getUncached() {
            return UNCACHED;
        }

        /**
         * Passes itself as the inlining target and uses uncached singletons for every helper. The
         * same PythonToNativeNode singleton converts the name, self and value, since it keeps no
         * state between calls.
         */
        @GeneratedBy(TpSlotSetAttr.CallNativeSlotSetAttrNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotSetAttr.CallNativeSlotSetAttrNode implements UnadoptableNode {

            @Override
            void execute(VirtualFrame frameValue, TpSlots slotsValue, TpSlot.TpSlotNative slotValue, Object objectValue, Object nameValue, Object valueValue) {
                // Uncached execution belongs in the interpreter; compiled code reaching it is
                // invalidated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                callNative(frameValue, slotsValue, slotValue, objectValue, nameValue, valueValue, this, PythonContext.GetThreadStateNode.getUncached(), InlinedConditionProfile.getUncached(), CExtNodes.AsCharPointerNode.getUncached(), CStructAccessFactory.FreeNodeGen.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), ExternalFunctionNodesFactory.CheckInquiryResultNodeGen.getUncached());
            }
        }
    }

    /**
     * Calls a managed set-attribute slot through one of three specializations. Bit 0 is
     * callCachedBuiltin (an identity cache of up to three builtin slots), bit 1 is
     * callGenericBuiltin, bit 2 is callPythonSimple, and bits 3-4 hold the null-frame profile.
     * Generic replaces cached once the cache overflows or a builtin slot arrives with a name that
     * is not a TruffleString.
     */
    @GeneratedBy(TpSlotSetAttr.CallManagedSlotSetAttrNode.class)
    public static final class CallManagedSlotSetAttrNodeGen {

        /**
         * This state handle points into CallPythonSimpleData, not into the host. It uses that
         * class's lookup to reach the private field, so the Python path's helper state is kept per
         * data node.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(CallManagedSlotSetAttrNodeGen.CallPythonSimpleData.lookup(), "callPythonSimple_state_0_");
        /**
         * The uncached variant has no fields, so one instance serves every caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TpSlotSetAttr.CallManagedSlotSetAttrNode getUncached() {
            return UNCACHED;
        }

        /**
         * Error for a managed slot that is neither a Python slot nor a builtin slot; a null slot
         * also lands here, since instanceof is false for null.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_,
                Object nodeValue,
                Object slotValue,
                Object objectValue,
                Object nameValue,
                Object valueValue) {
            return new UnsupportedSpecializationException(thisNode_, null, nodeValue, slotValue, objectValue, nameValue, valueValue);
        }

        /**
         * The host must supply 5 state bits and four references, in index order: the
         * cached-builtin list head, the Python data node, the call context, and the indirect call
         * node.
         */
        @NeverDefault
        public static TpSlotSetAttr.CallManagedSlotSetAttrNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Both overloads behave the same apart from the name's static type. They never cache; a
         * Python slot is tried first, then a builtin slot, using uncached helpers.
         */
        @GeneratedBy(TpSlotSetAttr.CallManagedSlotSetAttrNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotSetAttr.CallManagedSlotSetAttrNode implements UnadoptableNode {

            @Override
            public void execute(VirtualFrame frameValue,
                            Node inliningTargetValue,
                            TpSlot.TpSlotManaged slotValue,
                            Object objectValue,
                            Object nameValue,
                            Object valueValue) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The uncached Python path passes the caller's inlining target, while the inlined
                // variant passes its CallPythonSimpleData node instead.
                if (slotValue instanceof TpSlotSetAttr.TpSlotSetAttrPython) {
                    TpSlotSetAttr.TpSlotSetAttrPython slotValueCast = (TpSlotSetAttr.TpSlotSetAttrPython) slotValue;
                    callPythonSimple(frameValue, inliningTargetValue, slotValueCast, objectValue, nameValue, valueValue, PRaiseNode.Lazy.getUncached(), PythonDispatchersFactory.TernaryOrBinaryPythonSlotDispatcherNodeGen.getUncached());
                    return;
                }
                if (slotValue instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) {
                    TpSlotSetAttr.TpSlotSetAttrBuiltin<?> slotValueCast = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) slotValue;
                    // Builtin slots take the generic route here, with uncached call context,
                    // profile and indirect call node; no per-slot node is cached.
                    callGenericBuiltin(frameValue, inliningTargetValue, slotValueCast, objectValue, nameValue, valueValue, ExecutionContext.CallContext.getUncached(), InlinedConditionProfile.getUncached(), IndirectCallNode.getUncached());
                    return;
                }
                throw newUnsupportedSpecializationException5(this, inliningTargetValue, slotValue, objectValue, nameValue, valueValue);
            }

            @Override
            public void execute(VirtualFrame frameValue,
                            Node inliningTargetValue,
                            TpSlot.TpSlotManaged slotValue,
                            Object objectValue,
                            TruffleString nameValue,
                            Object valueValue) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (slotValue instanceof TpSlotSetAttr.TpSlotSetAttrPython) {
                    TpSlotSetAttr.TpSlotSetAttrPython slotValueCast = (TpSlotSetAttr.TpSlotSetAttrPython) slotValue;
                    callPythonSimple(frameValue, inliningTargetValue, slotValueCast, objectValue, nameValue, valueValue, PRaiseNode.Lazy.getUncached(), PythonDispatchersFactory.TernaryOrBinaryPythonSlotDispatcherNodeGen.getUncached());
                    return;
                }
                if (slotValue instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) {
                    TpSlotSetAttr.TpSlotSetAttrBuiltin<?> slotValueCast = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) slotValue;
                    callGenericBuiltin(frameValue, inliningTargetValue, slotValueCast, objectValue, nameValue, valueValue, ExecutionContext.CallContext.getUncached(), InlinedConditionProfile.getUncached(), IndirectCallNode.getUncached());
                    return;
                }
                throw newUnsupportedSpecializationException5(this, inliningTargetValue, slotValue, objectValue, nameValue, valueValue);
            }
        }

        /**
         * Accessors into the host node's fields; the Python path's helpers keep their state one
         * level further down, inside CallPythonSimpleData.
         */
        @GeneratedBy(TpSlotSetAttr.CallManagedSlotSetAttrNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotSetAttr.CallManagedSlotSetAttrNode implements UnadoptableNode {

            /**
             * Bits 0-2 are the three specializations (cached builtin, generic builtin, Python) and
             * bits 3-4 are the null-frame profile.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Head of a singly linked list of cached builtin entries, newest first and at most
             * three long; it is set back to null when the generic path takes over.
             */
            private final InlineSupport.ReferenceField<CallManagedSlotSetAttrNodeGen.CallCachedBuiltinData> callCachedBuiltin_cache;
            /**
             * The data node for the Python path is created on its first use; it carries the
             * inlined raise and dispatcher state.
             */
            private final InlineSupport.ReferenceField<CallManagedSlotSetAttrNodeGen.CallPythonSimpleData> callPythonSimple_cache;
            /**
             * The call context and indirect call node stay null until the first generic builtin
             * call stores them.
             */
            private final InlineSupport.ReferenceField<ExecutionContext.CallContext> callGenericBuiltin_callContext_;
            private final InlineSupport.ReferenceField<IndirectCallNode> callGenericBuiltin_indirectCallNode_;
            /**
             * The state of these two helpers lives in the CallPythonSimpleData node, which is why
             * callPythonSimple is given that node rather than the host.
             */
            private final PRaiseNode.Lazy callPythonSimple_raiseNode_;
            private final PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode callPythonSimple_callPythonFun_;
            /**
             * The null-frame profile works directly on the host state, in bits 3-4.
             */
            private final InlinedConditionProfile callGenericBuiltin_isNullFrameProfile_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotSetAttr.CallManagedSlotSetAttrNode.class);
                // Index 0 is the host state at 5 bits; indices 1-4 follow in the order given by
                // inline().
                this.state_0_ = target.getState(0, 5);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callPythonSimple_cache = target.getReference(2, CallPythonSimpleData.class);
                this.callGenericBuiltin_callContext_ = target.getReference(3, ExecutionContext.CallContext.class);
                this.callGenericBuiltin_indirectCallNode_ = target.getReference(4, IndirectCallNode.class);
                // The raise node uses bit 0 of the data node's own int plus its raiseNode field.
                this.callPythonSimple_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(CallManagedSlotSetAttrNodeGen.CallPythonSimpleData.lookup(), "callPythonSimple_raiseNode__field1_", Node.class)));
                // The dispatcher uses bits 1-8 of the data node's int and three reference fields.
                // Together with the raise node's bit, that makes 9 bits, which fit in the one int.
                this.callPythonSimple_callPythonFun_ = PythonDispatchersFactory.TernaryOrBinaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.class, STATE_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(CallManagedSlotSetAttrNodeGen.CallPythonSimpleData.lookup(), "callPythonSimple_callPythonFun__field1_", Node.class), InlineSupport.ReferenceField.create(CallManagedSlotSetAttrNodeGen.CallPythonSimpleData.lookup(), "callPythonSimple_callPythonFun__field2_", Node.class), InlineSupport.ReferenceField.create(CallManagedSlotSetAttrNodeGen.CallPythonSimpleData.lookup(), "callPythonSimple_callPythonFun__field3_", Node.class)));
                // subUpdater(3, 2) gives the profile host bits 3-4, next to the three
                // specialization bits.
                this.callGenericBuiltin_isNullFrameProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(3, 2)));
            }

            /**
             * ExplodeLoop unrolls the cache walk during partial evaluation; the list never grows
             * past three entries, so the unrolled code stays small.
             */
            @Override
            @ExplodeLoop
            public void execute(VirtualFrame frameValue,
                            Node inliningTargetValue,
                            TpSlot.TpSlotManaged slotValue,
                            Object objectValue,
                            Object nameValue,
                            Object valueValue) {
                // The state is read once from the host; each path still checks the slot's class
                // and its own cached references.
                int state_0 = state_0_.get(inliningTargetValue);
                if ((state_0 & 0b111) != 0 /* is-active callCachedBuiltin || callPythonSimple || callGenericBuiltin */) {
                    // The cache is only consulted when the name is a TruffleString. Example: with
                    // a cached builtin slot and a name that is not a TruffleString, the call
                    // misses every path and specializes, and there the builtin slot switches the
                    // node to the generic path for good.
                    if ((state_0 & 0b1) != 0 /* is-active callCachedBuiltin */ && slotValue instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?> && nameValue instanceof TruffleString) {
                        TpSlotSetAttr.TpSlotSetAttrBuiltin<?> slotValueCast_ = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) slotValue;
                        TruffleString nameValueCast_ = (TruffleString) nameValue;
                        CallCachedBuiltinData s1_ = callCachedBuiltin_cache.get(inliningTargetValue);
                        while (s1_ != null) {
                            // Entries match by reference identity on the slot object, not by
                            // equality.
                            if ((slotValueCast_ == (s1_.cachedSlot_))) {
                                callCachedBuiltin(frameValue, slotValueCast_, objectValue, nameValueCast_, valueValue, s1_.cachedSlot_, s1_.slotNode_);
                                return;
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    // The Python and generic paths share one outer test, so a node with only the
                    // cache active skips both.
                    if ((state_0 & 0b110) != 0 /* is-active callPythonSimple || callGenericBuiltin */) {
                        if ((state_0 & 0b100) != 0 /* is-active callPythonSimple */ && slotValue instanceof TpSlotSetAttr.TpSlotSetAttrPython) {
                            TpSlotSetAttr.TpSlotSetAttrPython slotValueCast_ = (TpSlotSetAttr.TpSlotSetAttrPython) slotValue;
                            CallPythonSimpleData s2_ = callPythonSimple_cache.get(inliningTargetValue);
                            // A null data node means the Python path's data has not been published
                            // yet, so the call respecializes.
                            if (s2_ != null) {
                                callPythonSimple(frameValue, s2_, slotValueCast_, objectValue, nameValue, valueValue, callPythonSimple_raiseNode_, callPythonSimple_callPythonFun_);
                                return;
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active callGenericBuiltin */ && slotValue instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) {
                            TpSlotSetAttr.TpSlotSetAttrBuiltin<?> slotValueCast_ = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) slotValue;
                            ExecutionContext.CallContext callContext__ = callGenericBuiltin_callContext_.get(inliningTargetValue);
                            // Both generic children must already be published; if either is null,
                            // the call goes back through specialization.
                            if (callContext__ != null) {
                                IndirectCallNode indirectCallNode__ = callGenericBuiltin_indirectCallNode_.get(inliningTargetValue);
                                if (indirectCallNode__ != null) {
                                    assert InlineSupport.validate(inliningTargetValue, state_0_);
                                    callGenericBuiltin(frameValue, inliningTargetValue, slotValueCast_, objectValue, nameValue, valueValue, callContext__, callGenericBuiltin_isNullFrameProfile_, indirectCallNode__);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Any miss, including a builtin slot not yet in the cache, invalidates compiled
                // code and specializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTargetValue, slotValue, objectValue, nameValue, valueValue);
            }

            /**
             * Same dispatch as the Object overload, except that the name is statically a
             * TruffleString, so the cached-builtin test needs no instanceof check on it.
             */
            @Override
            @ExplodeLoop
            public void execute(VirtualFrame frameValue,
                            Node inliningTargetValue,
                            TpSlot.TpSlotManaged slotValue,
                            Object objectValue,
                            TruffleString nameValue,
                            Object valueValue) {
                int state_0 = state_0_.get(inliningTargetValue);
                if ((state_0 & 0b111) != 0 /* is-active callCachedBuiltin || callPythonSimple || callGenericBuiltin */) {
                    if ((state_0 & 0b1) != 0 /* is-active callCachedBuiltin */ && slotValue instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) {
                        TpSlotSetAttr.TpSlotSetAttrBuiltin<?> slotValueCast_ = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) slotValue;
                        CallCachedBuiltinData s1_ = callCachedBuiltin_cache.get(inliningTargetValue);
                        while (s1_ != null) {
                            if ((slotValueCast_ == (s1_.cachedSlot_))) {
                                // The name needs no cast here; it is passed to the cached slot
                                // node as is.
                                callCachedBuiltin(frameValue, slotValueCast_, objectValue, nameValue, valueValue, s1_.cachedSlot_, s1_.slotNode_);
                                return;
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active callPythonSimple || callGenericBuiltin */) {
                        if ((state_0 & 0b100) != 0 /* is-active callPythonSimple */ && slotValue instanceof TpSlotSetAttr.TpSlotSetAttrPython) {
                            TpSlotSetAttr.TpSlotSetAttrPython slotValueCast_ = (TpSlotSetAttr.TpSlotSetAttrPython) slotValue;
                            CallPythonSimpleData s2_ = callPythonSimple_cache.get(inliningTargetValue);
                            if (s2_ != null) {
                                callPythonSimple(frameValue, s2_, slotValueCast_, objectValue, nameValue, valueValue, callPythonSimple_raiseNode_, callPythonSimple_callPythonFun_);
                                return;
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active callGenericBuiltin */ && slotValue instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) {
                            TpSlotSetAttr.TpSlotSetAttrBuiltin<?> slotValueCast_ = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) slotValue;
                            ExecutionContext.CallContext callContext__ = callGenericBuiltin_callContext_.get(inliningTargetValue);
                            if (callContext__ != null) {
                                IndirectCallNode indirectCallNode__ = callGenericBuiltin_indirectCallNode_.get(inliningTargetValue);
                                if (indirectCallNode__ != null) {
                                    assert InlineSupport.validate(inliningTargetValue, state_0_);
                                    callGenericBuiltin(frameValue, inliningTargetValue, slotValueCast_, objectValue, nameValue, valueValue, callContext__, callGenericBuiltin_isNullFrameProfile_, indirectCallNode__);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Misses fall through to the same executeAndSpecialize; the TruffleString name is
                // passed on as an Object.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTargetValue, slotValue, objectValue, nameValue, valueValue);
            }

            /**
             * Adds the path for this call. The cached branch is tried first, then Python, then
             * generic; the generic branch also removes the cache. Only the first matching branch
             * changes the state.
             */
            private void executeAndSpecialize(VirtualFrame frameValue,
                            Node inliningTargetValue,
                            TpSlot.TpSlotManaged slotValue,
                            Object objectValue,
                            Object nameValue,
                            Object valueValue) {
                int state_0 = state_0_.get(inliningTargetValue);
                // Caching is tried only while the generic path is inactive, so once generic has
                // taken over, new builtin slots never go back to the cache.
                if ((state_0 & 0b10) == 0 /* callGenericBuiltin not yet active */ && slotValue instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?> && nameValue instanceof TruffleString) {
                    TpSlotSetAttr.TpSlotSetAttrBuiltin<?> slotValueCast = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) slotValue;
                    TruffleString nameValueCast = (TruffleString) nameValue;
                    // The loop repeats only when another thread changed the list head between the
                    // read and the compareAndSet.
                    while (true) {
                        int count1_ = 0;
                        // The cache holds at most three distinct builtin slots.
                        int limit_ = 3;
                        // A volatile read of the current head; this value is also what the
                        // compareAndSet expects to find.
                        CallCachedBuiltinData s1_ = callCachedBuiltin_cache.getVolatile(inliningTargetValue);
                        CallCachedBuiltinData s1_original_ = s1_;
                        // Walks until it finds a match or the end of the list, counting the
                        // entries passed; a match stops the count early.
                        while (s1_ != null && slotValueCast != s1_.cachedSlot_) {
                            s1_ = s1_.next_;
                            count1_++;
                        }
                        // A new entry is added only when nothing matched and fewer than three
                        // entries exist. Example: a list [C, B, A] and a new slot D give count1_ =
                        // 3, so nothing is added, s1_ stays null, and the loop breaks to the paths
                        // below.
                        if (s1_ == null && count1_ < limit_) {
                            // The new entry is linked in front of the old head and adopted by the
                            // host, so the existing entries stay reachable as its children.
                            s1_ = inliningTargetValue.insert(new CallCachedBuiltinData(s1_original_));
                            s1_.cachedSlot_ = slotValueCast;
                            // The slot builds its own node, which is adopted under the entry so
                            // that it belongs to the tree.
                            s1_.slotNode_ = s1_.insert(s1_.cachedSlot_.createSlotNode());
                            // Publishes the new head only if no other thread has changed the list
                            // since it was read.
                            if (!callCachedBuiltin_cache.compareAndSet(inliningTargetValue, s1_original_, s1_)) {
                                // the cache was changed concurrently, retry with the new list
                                continue;
                            }
                            // Bit 0 is set only after a successful insert; matching an entry that
                            // already exists leaves the state unchanged.
                            state_0 = state_0 | 0b1 /* add-active callCachedBuiltin */;
                            state_0_.set(inliningTargetValue, state_0);
                        }
                        // s1_ is non-null when either an existing entry matched or a new one was
                        // just added.
                        if (s1_ != null) {
                            callCachedBuiltin(frameValue, slotValueCast, objectValue, nameValueCast, valueValue, s1_.cachedSlot_, s1_.slotNode_);
                            return;
                        }
                        // No match and a full cache: the call falls through to the Python and
                        // generic checks.
                        break;
                    }
                }
                // A Python slot gets a new data node, adopted by the host and published after a
                // fence; bit 2 is set afterwards, and the node then serves as the inlining target
                // for the raise and dispatcher helpers.
                if (slotValue instanceof TpSlotSetAttr.TpSlotSetAttrPython) {
                    TpSlotSetAttr.TpSlotSetAttrPython slotValueCast = (TpSlotSetAttr.TpSlotSetAttrPython) slotValue;
                    CallPythonSimpleData s2_ = inliningTargetValue.insert(new CallPythonSimpleData());
                    VarHandle.storeStoreFence();
                    callPythonSimple_cache.set(inliningTargetValue, s2_);
                    state_0 = state_0 | 0b100 /* add-active callPythonSimple */;
                    state_0_.set(inliningTargetValue, state_0);
                    callPythonSimple(frameValue, s2_, slotValueCast, objectValue, nameValue, valueValue, callPythonSimple_raiseNode_, callPythonSimple_callPythonFun_);
                    return;
                }
                // Reached by a builtin slot that could not use the cache: the cache was full, the
                // name was not a TruffleString, or generic was already active.
                if (slotValue instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) {
                    TpSlotSetAttr.TpSlotSetAttrBuiltin<?> slotValueCast = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) slotValue;
                    ExecutionContext.CallContext callContext__ = inliningTargetValue.insert(ExecutionContext.CallContext.create());
                    Objects.requireNonNull(callContext__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Each reference is fenced before it is published, so a reader never sees a
                    // partly built child.
                    VarHandle.storeStoreFence();
                    callGenericBuiltin_callContext_.set(inliningTargetValue, callContext__);
                    VarHandle.storeStoreFence();
                    callGenericBuiltin_indirectCallNode_.set(inliningTargetValue, inliningTargetValue.insert(IndirectCallNode.create()));
                    // Dropping the list and clearing bit 0 sends every builtin slot, including
                    // those cached before, down the generic path from now on.
                    callCachedBuiltin_cache.set(inliningTargetValue, null);
                    // The mask 0xfffffffe clears bit 0 only, so the Python bit and the profile
                    // bits 3-4 are kept. Example: state 0b101 becomes 0b110.
                    state_0 = (state_0 & 0xfffffffe) /* remove-inactive callCachedBuiltin */ | 0b10 /* add-active callGenericBuiltin */;
                    state_0_.set(inliningTargetValue, state_0);
                    assert InlineSupport.validate(inliningTargetValue, state_0_);
                    // The indirect call node is read back from the host field just written, rather
                    // than from a local.
                    callGenericBuiltin(frameValue, inliningTargetValue, slotValueCast, objectValue, nameValue, valueValue, callContext__, callGenericBuiltin_isNullFrameProfile_, callGenericBuiltin_indirectCallNode_.get(inliningTargetValue));
                    return;
                }
                // Reached only when the slot is neither a Python slot nor a builtin slot, for
                // example null.
                throw newUnsupportedSpecializationException5(this, inliningTargetValue, slotValue, objectValue, nameValue, valueValue);
            }
        }

        @GeneratedBy(TpSlotSetAttr.CallManagedSlotSetAttrNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallManagedSlotSetAttrNodeGen.CallCachedBuiltinData next_;
            /**
             * The identity key that the fast path compares against; it is CompilationFinal, so
             * compiled code can fold the comparison.
             */
            @CompilerDirectives.CompilationFinal TpSlotSetAttr.TpSlotSetAttrBuiltin<?> cachedSlot_;
            /**
             * The node built by the cached slot's createSlotNode and adopted under this entry.
             */
            @Child TpSlotSetAttr.SetAttrBuiltinNode slotNode_;

            CallCachedBuiltinData(CallManagedSlotSetAttrNodeGen.CallCachedBuiltinData next_) {
                this.next_ = next_;
            }
        }

        /**
         * Per-node holder for the Python path's inlined helpers: an int of state bits and four
         * child reference fields reached through handles.
         */
        @GeneratedBy(TpSlotSetAttr.CallManagedSlotSetAttrNode.class)
        @DenyReplace
        private static final class CallPythonSimpleData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bit 0 belongs to the raise node and bits 1-8 to the dispatcher, as set in the
             * Inlined constructor.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callPythonSimple_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node callPythonSimple_raiseNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callPythonSimple_callPythonFun__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callPythonSimple_callPythonFun__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callPythonSimple_callPythonFun__field3_;

            CallPythonSimpleData() {
            }

            /**
             * Gives the handles in STATE_UPDATER and in the Inlined constructor access to this
             * class's private fields.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }
        }
    }
}
