/*
 * Specializes a lookup of a special method through the type's method slots, keyed by a
 * SpecialMethodSlot instead of a name. The first execute creates a LookupCallableSlotInMRONode for
 * the slot, stores it, and sets bit 0 of state_0_. After that, every call goes straight to the
 * superclass's lookup with that child and an inlined MaybeBindDescriptorNode, whose state uses
 * bits 1 to 6 of the same field.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(LookupSpecialMethodSlotNode.class)
public final class LookupSpecialMethodSlotNodeFactory {

    /**
     * Looks up a special method in the type's slots, binds it to the object, and returns it.
     */
    @GeneratedBy(LookupSpecialMethodSlotNode.CachedLookup.class)
    protected static final class CachedLookupNodeGen extends LookupSpecialMethodSlotNode.CachedLookup {

        /**
         * Lets the inlined bind node share state_0_ with this class.
         */
        private static final InlineSupport.StateField STATE_0_CachedLookup_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined bind node keeps its child reference in bind__field1_ of each
         * CachedLookupNodeGen instance.
         */
        private static final MaybeBindDescriptorNode INLINED_BIND_ = MaybeBindDescriptorNodeGen.inline(
                        InlineSupport.InlineTarget.create(MaybeBindDescriptorNode.class, STATE_0_CachedLookup_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bind__field1_", Node.class)));

        /**
         * Bit 0 marks the lookup specialization as active; bits 1 to 6 belong to INLINED_BIND_ and
         * must be kept.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private LookupCallableSlotInMRONode lookupSlot_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node bind__field1_;

        private CachedLookupNodeGen(SpecialMethodSlot slot) {
            super(slot);
        }

        /**
         * Both the state bit and a non-null slot lookup child are needed before the fast path is
         * taken.
         */
        @Override
        public Object execute(Frame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active lookup(VirtualFrame, Object, Object, Node, LookupCallableSlotInMRONode, MaybeBindDescriptorNode) */) {
                LookupCallableSlotInMRONode lookupSlot__ = this.lookupSlot_;
                if (lookupSlot__ != null) {
                    Node inliningTarget__ = this;
                    return lookup((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget__, lookupSlot__, INLINED_BIND_);
                }
            }
            // Reached only before the first specialization, so the invalidation happens at most
            // once for a node that is used normally.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * With a single specialization, this always installs the slot lookup child and then
         * performs the lookup.
         */
        private Object executeAndSpecialize(Frame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Creates the slot lookup child for the slot given at construction and adopts it under
            // this node.
            LookupCallableSlotInMRONode lookupSlot__ = this.insert(LookupCallableSlotInMRONode.create(slot));
            Objects.requireNonNull(lookupSlot__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before it is stored and before the state bit that
            // the fast path checks is set.
            VarHandle.storeStoreFence();
            this.lookupSlot_ = lookupSlot__;
            state_0 = state_0 | 0b1 /* add-active lookup(VirtualFrame, Object, Object, Node, LookupCallableSlotInMRONode, MaybeBindDescriptorNode) */;
            state_0_ = state_0;
            return lookup((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget__, lookupSlot__, INLINED_BIND_);
        }

        /**
         * Each call returns a new, unspecialized node for the given slot.
         */
        @NeverDefault
        public static LookupSpecialMethodSlotNode.CachedLookup create(SpecialMethodSlot slot) {
            return new CachedLookupNodeGen(slot);
        }
    }
}
