/*
 * Resolves a special method for a receiver through two kinds of node, both of which hand the real
 * work to the superclass's lookup methods. LookupSpecialMethodNodeGen works with a fixed name: its
 * first execute creates a LookupAttributeInMRONode for that name and sets bit 0, and every later
 * call goes straight to lookup with that child and an inlined MaybeBindDescriptorNode that uses
 * bits 1 to 6 of state_0_. DynamicNodeGen takes the name on each call and comes in two forms. Its
 * inlined form keeps all of its state in fields of a host node described by an InlineTarget, and
 * its uncached form keeps no state and uses the uncached helper nodes.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(LookupSpecialMethodNode.class)
public final class LookupSpecialMethodNodeGen extends LookupSpecialMethodNode {

    /**
     * Gives the inlined bind node access to bits 1 to 6 of state_0_, and bind__field1_ holds its
     * child reference.
     */
    private static final InlineSupport.StateField STATE_0_LookupSpecialMethodNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final MaybeBindDescriptorNode INLINED_BIND_ = MaybeBindDescriptorNodeGen.inline(InlineSupport.InlineTarget.create(MaybeBindDescriptorNode.class,
                    STATE_0_LookupSpecialMethodNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bind__field1_", Node.class)));

    /**
     * Only bit 0 belongs to this class; it marks the single lookup specialization as active.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child private LookupAttributeInMRONode lookupMethod_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node bind__field1_;

    private LookupSpecialMethodNodeGen(TruffleString name) {
        super(name);
    }

    /**
     * Uses the fast path only when the specialization bit is set and the MRO lookup child is
     * present.
     */
    @Override
    public Object execute(Frame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        if ((state_0 & 0b1) != 0 /* is-active lookup(VirtualFrame, Object, Object, Node, LookupAttributeInMRONode, MaybeBindDescriptorNode) */) {
            LookupAttributeInMRONode lookupMethod__ = this.lookupMethod_;
            if (lookupMethod__ != null) {
                Node inliningTarget__ = this;
                return lookup((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget__, lookupMethod__, INLINED_BIND_);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    /**
     * There is only one specialization, so this always installs it without checking the previous
     * state.
     */
    private Object executeAndSpecialize(Frame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        Node inliningTarget__ = null;
        inliningTarget__ = this;
        // Creates the MRO lookup child for the fixed name given at construction and adopts it
        // under this node.
        LookupAttributeInMRONode lookupMethod__ = this.insert(LookupAttributeInMRONode.create(name));
        // A null child would be indistinguishable from the uninitialized state, so it is rejected
        // here.
        Objects.requireNonNull(lookupMethod__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence orders the child's construction before its publication, and the state bit is
        // set only after the field is written.
        VarHandle.storeStoreFence();
        this.lookupMethod_ = lookupMethod__;
        state_0 = state_0 | 0b1 /* add-active lookup(VirtualFrame, Object, Object, Node, LookupAttributeInMRONode, MaybeBindDescriptorNode) */;
        state_0_ = state_0;
        return lookup((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget__, lookupMethod__, INLINED_BIND_);
    }

    @NeverDefault
    public static LookupSpecialMethodNode create(TruffleString name) {
        return new LookupSpecialMethodNodeGen(name);
    }

    @GeneratedBy(LookupSpecialMethodNode.Dynamic.class)
    public static final class DynamicNodeGen {

        /**
         * A single stateless instance is shared by every caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static LookupSpecialMethodNode.Dynamic getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply a 7-bit state slice (bit 0 for this node, bits 1 to 6 for the bind
         * node) and two Node references: index 1 for the bind node's child and index 2 for the
         * attribute lookup.
         */
        @NeverDefault
        public static LookupSpecialMethodNode.Dynamic inline(@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(
                        value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LookupSpecialMethodNode.Dynamic.class)
        @DenyReplace
        private static final class Inlined extends LookupSpecialMethodNode.Dynamic implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> bind__field1_;
            private final InlineSupport.ReferenceField<LookupAttributeInMRONode.Dynamic> lookupAttr_;
            private final MaybeBindDescriptorNode bind_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(LookupSpecialMethodNode.Dynamic.class);
                // The state slice and reference indices must match the layout that inline()
                // declares.
                this.state_0_ = target.getState(0, 7);
                this.bind__field1_ = target.getReference(1, Node.class);
                this.lookupAttr_ = target.getReference(2, LookupAttributeInMRONode.Dynamic.class);
                // The bind node is nested inside this slice, using bits 1 to 6 and reference slot
                // 1.
                this.bind_ = MaybeBindDescriptorNodeGen.inline(InlineSupport.InlineTarget.create(MaybeBindDescriptorNode.class, this.state_0_.subUpdater(1, 6), this.bind__field1_));
            }

            @Override
            public Object execute(Frame frameValue, Node arg0Value, Object arg1Value, TruffleString arg2Value, Object arg3Value) {
                // Reads the state from the host node, not from this object.
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0 /* is-active lookup(VirtualFrame, Object, Object, Node, Dynamic, MaybeBindDescriptorNode) */) {
                    LookupAttributeInMRONode.Dynamic lookupAttr__ = lookupAttr_.get(arg0Value);
                    if (lookupAttr__ != null) {
                        // Checks, in assertion-enabled runs only, that arg0Value really carries
                        // the fields that this inlined node was built for.
                        assert (InlineSupport.validate(arg0Value, state_0_, bind__field1_));
                        return LookupSpecialMethodNode.Dynamic.lookup((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, bind_, lookupAttr__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            private Object executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value, TruffleString arg2Value, Object arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                // The new lookup child is adopted by the host node, because this inlined object
                // can never be adopted itself.
                LookupAttributeInMRONode.Dynamic lookupAttr__ = arg0Value.insert(LookupAttributeInMRONode.Dynamic.create());
                Objects.requireNonNull(lookupAttr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                lookupAttr_.set(arg0Value, lookupAttr__);
                state_0 = state_0 | 0b1 /* add-active lookup(VirtualFrame, Object, Object, Node, Dynamic, MaybeBindDescriptorNode) */;
                state_0_.set(arg0Value, state_0);
                assert (InlineSupport.validate(arg0Value, state_0_, bind__field1_));
                return LookupSpecialMethodNode.Dynamic.lookup((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, bind_, lookupAttr__);
            }
        }

        /**
         * Uses the uncached helper nodes on every call and keeps no state, so it can be shared
         * without any per-caller setup.
         */
        @GeneratedBy(LookupSpecialMethodNode.Dynamic.class)
        @DenyReplace
        private static final class Uncached extends LookupSpecialMethodNode.Dynamic implements UnadoptableNode {

            @Override
            public Object execute(Frame frameValue, Node arg0Value, Object arg1Value, TruffleString arg2Value, Object arg3Value) {
                // Leaves compiled code on each call, so this path always runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return LookupSpecialMethodNode.Dynamic.lookup((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, MaybeBindDescriptorNodeGen.getUncached(),
                                LookupAttributeInMRONode.Dynamic.getUncached());
            }
        }
    }
}
