/*
 * Deletes an item from a Python object by passing the receiver and key to one of two
 * PyObjectDelItem specializations. doWithFrame gets a DelItem lookup built with
 * LookupSpecialMethodSlotNode, and doGeneric gets one built with LookupCallableSlotInMRONode; both
 * share one CallBinaryMethodNode and the inlined class and raise helpers. execute takes a fast
 * path when the state bits and the cached nodes already match. Otherwise it leaves compiled code
 * and calls executeAndSpecialize, which creates and publishes the nodes before setting the state
 * bit. Three forms exist: a standalone node from create, an Inlined form that keeps all its state
 * in fields of a host node, and a shared Uncached instance that always runs doGeneric.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectDelItem.class)
public final class PyObjectDelItemNodeGen extends PyObjectDelItem {

    /**
     * Packed state, 20 bits in all: bit 0 marks doWithFrame active, bit 1 marks doGeneric, bits 2
     * through 18 belong to the inlined GetClassNode and bit 19 belongs to the inlined raise node.
     */
    @SuppressWarnings("unused") @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * Backing slots for the inlined GetClassNode and raise node, reached through the
     * ReferenceField handles built into INLINED_GETCLASS and INLINED_RAISE_NODE rather than read
     * here by name.
     */
    @SuppressWarnings("unused") @Child @UnsafeAccessedField private Node getclass_field1_;
    @SuppressWarnings("unused") @Child @UnsafeAccessedField private Node raiseNode_field1_;
    /**
     * Shared by both specializations: whichever branch installs it first keeps it, and the other
     * branch reuses it instead of creating a second call node.
     */
    @Child private CallBinaryMethodNode callNode;
    /**
     * Set by the doWithFrame branch and nulled again when the node moves to doGeneric.
     */
    @Child private LookupSpecialMethodSlotNode withFrame_lookupDelitem_;
    /**
     * Written only by the doGeneric branch of executeAndSpecialize.
     */
    @Child private LookupCallableSlotInMRONode generic_lookupDelitem_;

    /**
     * Handle over state_0_ from which the helpers below carve their own bit ranges.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(
            MethodHandles.lookup(), "state_0_");
    /**
     * GetClassNode inlined into this class, owning 17 state bits starting at bit 2 plus
     * getclass_field1_. It can be static because its per-node data lives in the fields of
     * whichever node is passed to it as inlining target.
     */
    private static final GetClassNode INLINED_GETCLASS = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(
            GetClassNode.class,
            STATE_0_UPDATER.subUpdater(2, 17), InlineSupport.ReferenceField.create(
                    MethodHandles.lookup(),
                    "getclass_field1_", Node.class)));
    /**
     * Lazy raise node inlined the same way, owning only bit 19 and raiseNode_field1_.
     */
    private static final Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(
            PRaiseNode.Lazy.class,
            STATE_0_UPDATER.subUpdater(19, 1), InlineSupport.ReferenceField.create(
                    MethodHandles.lookup(),
                    "raiseNode_field1_", Node.class)));
    /**
     * Single shared instance handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Private, so standalone instances come only from create.
     */
    private PyObjectDelItemNodeGen() {
    }

    /**
     * On the fast path, a set bit 0 with withFrame_lookupDelitem_ and callNode both present runs
     * doWithFrame, and a set bit 1 with generic_lookupDelitem_ and callNode present runs
     * doGeneric. If a bit is set but a field it needs is still null, control falls through to
     * specialization instead of passing null on.
     */
    @Override
    public void execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
        int state_0 = state_0_;
        // One test skips both branch checks when nothing is installed yet, e.g. a fresh node whose
        // state is 0.
        if ((state_0 & 0b11) != 0 /* is-active doWithFrame(VirtualFrame, Node, Object, Object, GetClassNode, LookupSpecialMethodSlotNode, Lazy, CallBinaryMethodNode) || doGeneric(Node, Object, Object, GetClassNode, LookupCallableSlotInMRONode, Lazy, CallBinaryMethodNode) */) {
            if ((state_0 & 0b1) != 0 /* is-active doWithFrame(VirtualFrame, Node, Object, Object, GetClassNode, LookupSpecialMethodSlotNode, Lazy, CallBinaryMethodNode) */) {
                LookupSpecialMethodSlotNode lookupDelitem__ = this.withFrame_lookupDelitem_;
                if (lookupDelitem__ != null) {
                    CallBinaryMethodNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        // The frame is cast because doWithFrame takes a VirtualFrame; this node is
                        // passed as the target node for the static inlined helpers.
                        PyObjectDelItem.doWithFrame((VirtualFrame) frameValue, this, arg1Value, arg2Value, INLINED_GETCLASS, lookupDelitem__, INLINED_RAISE_NODE, callNode_);
                        return;
                    }
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active doGeneric(Node, Object, Object, GetClassNode, LookupCallableSlotInMRONode, Lazy, CallBinaryMethodNode) */) {
                LookupCallableSlotInMRONode lookupDelitem__1 = this.generic_lookupDelitem_;
                if (lookupDelitem__1 != null) {
                    CallBinaryMethodNode callNode_1 = this.callNode;
                    if (callNode_1 != null) {
                        // doGeneric gets no frame at all.
                        PyObjectDelItem.doGeneric(this, arg1Value, arg2Value, INLINED_GETCLASS, lookupDelitem__1, INLINED_RAISE_NODE, callNode_1);
                        return;
                    }
                }
            }
        }
        // Reached on the first execution, or when the fast path finds a needed field unset;
        // compiled code is left and invalidated so the nodes installed next are picked up by a
        // later compilation.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
    }

    /**
     * Chooses a specialization from the current state, creates and publishes its cached nodes,
     * updates state_0_, then runs the chosen method once, so the call that triggered
     * specialization still deletes the item. While bit 1 is clear it always picks doWithFrame; the
     * doGeneric branch is taken only when bit 1 is already set.
     */
    private void executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value,
            Object arg2Value) {
        int state_0 = this.state_0_;
        if ((state_0 & 0b10) == 0 /* is-not doGeneric(Node, Object, Object, GetClassNode, LookupCallableSlotInMRONode, Lazy, CallBinaryMethodNode) */) {
            // insert adopts the new lookup node as a child of this node before it is stored.
            LookupSpecialMethodSlotNode lookupDelitem__ = this.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.DelItem));
            // A null lookup node is refused because null in the field is what the fast path reads
            // as not yet initialized.
            lookupDelitem__ = Objects.requireNonNull(lookupDelitem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Store-store fence so the fully built node becomes visible before its reference does,
            // for threads reading the field on the fast path without locking.
            VarHandle.storeStoreFence();
            this.withFrame_lookupDelitem_ = lookupDelitem__;
            // Reuse callNode if the other branch already created it; otherwise create one, where
            // null is rejected because null marks the shared slot as empty.
            CallBinaryMethodNode callNode__shared = this.callNode;
            CallBinaryMethodNode callNode_;
            if (callNode__shared != null) {
                callNode_ = callNode__shared;
            } else {
                callNode_ = this.insert(CallBinaryMethodNode.create());
                if (callNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Publish only if the slot is still unset, so an existing shared callNode is never
            // replaced.
            if (this.callNode == null) {
                VarHandle.storeStoreFence();
                this.callNode = callNode_;
            }
            // State is written after the cached fields, so any reader that sees bit 0 also finds
            // the nodes it needs; e.g. state 0 becomes 0b1.
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doWithFrame(VirtualFrame, Node, Object, Object, GetClassNode, LookupSpecialMethodSlotNode, Lazy, CallBinaryMethodNode) */;
            PyObjectDelItem.doWithFrame((VirtualFrame) frameValue, this, arg1Value, arg2Value, INLINED_GETCLASS, lookupDelitem__, INLINED_RAISE_NODE, callNode_);
            return;
        } else {
            // doGeneric branch: builds the MRO-based DelItem lookup instead of the special-method
            // slot lookup.
            LookupCallableSlotInMRONode lookupDelitem__1 = this.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.DelItem));
            lookupDelitem__1 = Objects.requireNonNull(lookupDelitem__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.generic_lookupDelitem_ = lookupDelitem__1;
            CallBinaryMethodNode callNode_1_shared = this.callNode;
            CallBinaryMethodNode callNode_1;
            if (callNode_1_shared != null) {
                callNode_1 = callNode_1_shared;
            } else {
                callNode_1 = this.insert(CallBinaryMethodNode.create());
                if (callNode_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.callNode == null) {
                VarHandle.storeStoreFence();
                this.callNode = callNode_1;
            }
            // With this field nulled, the doWithFrame fast path fails its null check even if bit 0
            // were still read as set.
            this.withFrame_lookupDelitem_ = null;
            // & binds tighter than |, so this is (state & ~1) | 0b10: e.g. 0b11 becomes 0b10 and
            // 0b00 becomes 0b10, while bits 2 through 19 of the helpers stay as they were.
            this.state_0_ = state_0 = state_0 & 0xfffffffe /* remove-active doWithFrame(VirtualFrame, Node, Object, Object, GetClassNode, LookupSpecialMethodSlotNode, Lazy, CallBinaryMethodNode) */ | 0b10 /* add-active doGeneric(Node, Object, Object, GetClassNode, LookupCallableSlotInMRONode, Lazy, CallBinaryMethodNode) */;
            PyObjectDelItem.doGeneric(this, arg1Value, arg2Value, INLINED_GETCLASS, lookupDelitem__1, INLINED_RAISE_NODE, callNode_1);
            return;
        }
    }

    /**
     * Returns a new node with state 0, so its first execute always goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static PyObjectDelItem create() {
        return new PyObjectDelItemNodeGen();
    }

    /**
     * Returns the shared Uncached instance, which caches nothing and is never adopted into a tree.
     */
    @NeverDefault
    public static PyObjectDelItem getUncached() {
        return PyObjectDelItemNodeGen.UNCACHED;
    }

    /**
     * The target must supply one state field of at least 20 bits and five node reference fields,
     * which Inlined reads by index: 0 state, 1 class helper, 2 raise helper, 3 callNode, 4
     * withFrame lookup, 5 generic lookup.
     */
    @NeverDefault
    public static PyObjectDelItem inline(@RequiredField(bits = 20, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Same specialization logic as the outer class, but every state bit and cached node is read
     * and written through handles on the host node passed as arg0Value, so this object holds no
     * per-host data.
     */
    @GeneratedBy(PyObjectDelItem.class)
    @DenyReplace
    private static final class Inlined extends PyObjectDelItem implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<Node> getclass_field1_;
        private final ReferenceField<Node> raiseNode_field1_;
        private final ReferenceField<CallBinaryMethodNode> callNode;
        private final ReferenceField<LookupSpecialMethodSlotNode> withFrame_lookupDelitem_;
        private final ReferenceField<LookupCallableSlotInMRONode> generic_lookupDelitem_;
        private final GetClassNode getclass;
        private final Lazy raiseNode;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectDelItem.class);
            // Bits 2 to 19 of this 20-bit range are passed on to the nested helpers below,
            // matching the layout of the outer class.
            this.state_0_ = target.getState(0, 20);
            this.getclass_field1_ = target.getReference(1, Node.class);
            this.raiseNode_field1_ = target.getReference(2, Node.class);
            this.callNode = target.getReference(3, CallBinaryMethodNode.class);
            this.withFrame_lookupDelitem_ = target.getReference(4, LookupSpecialMethodSlotNode.class);
            this.generic_lookupDelitem_ = target.getReference(5, LookupCallableSlotInMRONode.class);
            this.getclass = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class,
                    this.state_0_.subUpdater(2, 17), this.getclass_field1_));
            this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class,
                    this.state_0_.subUpdater(19, 1), this.raiseNode_field1_));
        }

        @Override
        public void execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            // State is read from the host node arg0Value, not from this object.
            int state_0 = this.state_0_.get(arg0Value);
            if ((state_0 & 0b11) != 0 /* is-active doWithFrame(VirtualFrame, Node, Object, Object, GetClassNode, LookupSpecialMethodSlotNode, Lazy, CallBinaryMethodNode) || doGeneric(Node, Object, Object, GetClassNode, LookupCallableSlotInMRONode, Lazy, CallBinaryMethodNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active doWithFrame(VirtualFrame, Node, Object, Object, GetClassNode, LookupSpecialMethodSlotNode, Lazy, CallBinaryMethodNode) */) {
                    LookupSpecialMethodSlotNode lookupDelitem__ = this.withFrame_lookupDelitem_.get(arg0Value);
                    if (lookupDelitem__ != null) {
                        CallBinaryMethodNode callNode_ = this.callNode.get(arg0Value);
                        if (callNode_ != null) {
                            // arg0Value rather than this is passed to the helpers, since the host
                            // owns the storage they use.
                            PyObjectDelItem.doWithFrame((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, this.getclass, lookupDelitem__, this.raiseNode, callNode_);
                            return;
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doGeneric(Node, Object, Object, GetClassNode, LookupCallableSlotInMRONode, Lazy, CallBinaryMethodNode) */) {
                    LookupCallableSlotInMRONode lookupDelitem__1 = this.generic_lookupDelitem_.get(arg0Value);
                    if (lookupDelitem__1 != null) {
                        CallBinaryMethodNode callNode_1 = this.callNode.get(arg0Value);
                        if (callNode_1 != null) {
                            PyObjectDelItem.doGeneric(arg0Value, arg1Value, arg2Value, this.getclass, lookupDelitem__1, this.raiseNode, callNode_1);
                            return;
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        private void executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value,
                Object arg2Value) {
            int state_0 = this.state_0_.get(arg0Value);
            if ((state_0 & 0b10) == 0 /* is-not doGeneric(Node, Object, Object, GetClassNode, LookupCallableSlotInMRONode, Lazy, CallBinaryMethodNode) */) {
                // New nodes are adopted by the host node because this Inlined instance is
                // unadoptable and cannot take children.
                LookupSpecialMethodSlotNode lookupDelitem__ = arg0Value.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.DelItem));
                lookupDelitem__ = Objects.requireNonNull(lookupDelitem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.withFrame_lookupDelitem_.set(arg0Value, lookupDelitem__);
                CallBinaryMethodNode callNode__shared = this.callNode.get(arg0Value);
                CallBinaryMethodNode callNode_;
                if (callNode__shared != null) {
                    callNode_ = callNode__shared;
                } else {
                    callNode_ = arg0Value.insert(CallBinaryMethodNode.create());
                    if (callNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.callNode.get(arg0Value) == null) {
                    VarHandle.storeStoreFence();
                    this.callNode.set(arg0Value, callNode_);
                }
                state_0 = state_0 | 0b1 /* add-active doWithFrame(VirtualFrame, Node, Object, Object, GetClassNode, LookupSpecialMethodSlotNode, Lazy, CallBinaryMethodNode) */;
                // State is kept in a local and written back through the handle only after the
                // cached nodes are set.
                this.state_0_.set(arg0Value, state_0);
                PyObjectDelItem.doWithFrame((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, this.getclass, lookupDelitem__, this.raiseNode, callNode_);
                return;
            } else {
                LookupCallableSlotInMRONode lookupDelitem__1 = arg0Value.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.DelItem));
                lookupDelitem__1 = Objects.requireNonNull(lookupDelitem__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.generic_lookupDelitem_.set(arg0Value, lookupDelitem__1);
                CallBinaryMethodNode callNode_1_shared = this.callNode.get(arg0Value);
                CallBinaryMethodNode callNode_1;
                if (callNode_1_shared != null) {
                    callNode_1 = callNode_1_shared;
                } else {
                    callNode_1 = arg0Value.insert(CallBinaryMethodNode.create());
                    if (callNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.callNode.get(arg0Value) == null) {
                    VarHandle.storeStoreFence();
                    this.callNode.set(arg0Value, callNode_1);
                }
                this.withFrame_lookupDelitem_.set(arg0Value, null);
                state_0 = state_0 & 0xfffffffe /* remove-active doWithFrame(VirtualFrame, Node, Object, Object, GetClassNode, LookupSpecialMethodSlotNode, Lazy, CallBinaryMethodNode) */ | 0b10 /* add-active doGeneric(Node, Object, Object, GetClassNode, LookupCallableSlotInMRONode, Lazy, CallBinaryMethodNode) */;
                this.state_0_.set(arg0Value, state_0);
                PyObjectDelItem.doGeneric(arg0Value, arg1Value, arg2Value, this.getclass, lookupDelitem__1, this.raiseNode, callNode_1);
                return;
            }
        }
    }

    /**
     * Stateless variant: it never specializes and always runs doGeneric with uncached helper
     * instances, so no frame is used.
     */
    @GeneratedBy(PyObjectDelItem.class)
    @DenyReplace
    private static final class Uncached extends PyObjectDelItem implements UnadoptableNode {

        @Override
        public void execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            // Leaves compiled code on every call, so this uncached path runs only in the
            // interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            PyObjectDelItem.doGeneric(arg0Value, arg1Value, arg2Value, GetClassNode.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.DelItem), Lazy.getUncached(), CallBinaryMethodNode.getUncached());
        }
    }
}
