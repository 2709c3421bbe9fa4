/*
 * Sets a named attribute on a Python object by choosing between two paths that the abstract
 * PyObjectSetAttr provides: one bound to a single attribute name, matched by object identity, and
 * a general one that takes any name. A fresh node has neither path active, so its first call goes
 * through executeAndSpecialize. That method stores the name in a SetFixedAttrData holder and sets
 * a bit in state0, so later calls with that same name and a non-null value take the fixed path
 * directly. When a different name or a null value arrives, the holder is dropped and the general
 * path stays for good. The same logic exists as a standalone node, as Inlined (which keeps its
 * state in a host node's fields), and as Uncached (which always takes the general path).
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttr.CallSlotSetAttrNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttrFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PyObjectSetAttr.class)
public final class PyObjectSetAttrNodeGen extends PyObjectSetAttr {

    /**
     * state0 holds the active-path bits: bit 0 is the fixed-name path and bit 1 is the general
     * path. Bits 2 to 26 belong to the slots lookup node and bit 27 to the raise node.
     */
    private static final InlineSupport.StateField STATE0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0");
    /**
     * state1 is used only by the set-attribute call node, in bits 0 to 6.
     */
    private static final InlineSupport.StateField STATE1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state1");
    /**
     * Gives volatile reads and compare-and-set on setFixedAttrCache, so two threads that
     * specialize at once cannot silently overwrite each other's holder.
     */
    static final InlineSupport.ReferenceField<SetFixedAttrData> SET_FIXED_ATTR_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFixedAttrCache", SetFixedAttrData.class);
    /**
     * The three helper nodes are shared per class and keep their state in this node's fields
     * through bit sub-ranges and reference fields. For that reason every call passes this node as
     * the inlining target.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_NODE = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE0_UPDATER.subUpdater(2, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNodeChild", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNodeValue", Object.class)));
    private static final PRaiseNode.Lazy INLINED_RAISE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE0_UPDATER.subUpdater(27, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseChild", Node.class)));
    private static final CallSlotSetAttrNode INLINED_CALL_SET_ATTR = TpSlotSetAttrFactory.CallSlotSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(CallSlotSetAttrNode.class, STATE1_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttrChild1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttrChild2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttrChild3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttrChild4", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttrChild5", Node.class)));
    /**
     * A single stateless instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    @CompilationFinal @UnsafeAccessedField private int state0;
    @CompilationFinal @UnsafeAccessedField private int state1;
    /**
     * The fields from here down to callSetAttrChild5 are storage for the inlined helpers and are
     * not read directly in this class.
     */
    @Child @UnsafeAccessedField private Node getSlotsNodeChild;
    @CompilationFinal @UnsafeAccessedField private Object getSlotsNodeValue;
    @Child @UnsafeAccessedField private Node raiseChild;
    @Child @UnsafeAccessedField private Node callSetAttrChild1;
    @Child @UnsafeAccessedField private Node callSetAttrChild2;
    @Child @UnsafeAccessedField private Node callSetAttrChild3;
    @Child @UnsafeAccessedField private Node callSetAttrChild4;
    @Child @UnsafeAccessedField private Node callSetAttrChild5;
    /**
     * This is null until the fixed path is chosen, and it is set back to null once the general
     * path takes over.
     */
    @Child @UnsafeAccessedField private SetFixedAttrData setFixedAttrCache;

    private PyObjectSetAttrNodeGen() {}

    @Override
    public void execute(Frame frame, Node inliningTarget, Object receiver, TruffleString name, Object value) {
        // Reading the state once into a local lets all the checks below work on one consistent
        // snapshot.
        int state0 = this.state0;
        // If neither bit is set, the node is not yet specialized and falls through to
        // executeAndSpecialize.
        if ((state0 & 0b11) != 0 /* is-active DynamicAttr || SetFixedAttr(SetFixedAttrData) */) {
            if ((state0 & 0b1) != 0 /* is-active SetFixedAttr(SetFixedAttrData) */) {
                SetFixedAttrData s1_ = setFixedAttrCache;
                if (s1_ != null) {
                    // The test uses reference identity, not string equality. If the cached name is
                    // object A holding "x" and a call passes a separate object B also holding "x",
                    // this test misses. That call then reaches executeAndSpecialize and switches
                    // the node to the general path.
                    if (name == s1_.cachedName) {
                        // A null value never takes the fixed path, matching the guard noted in
                        // executeAndSpecialize.
                        if (value != null) {
                            setFixedAttr(frame, this, receiver, name, value, s1_.cachedName, INLINED_GET_SLOTS_NODE, INLINED_RAISE, INLINED_CALL_SET_ATTR);
                            return;
                        }
                    }
                }
            }
            // Any call that misses the fixed path is handled here once the general path is active.
            if ((state0 & 0b10) != 0 /* is-active DynamicAttr */) {
                doDynamicAttr(frame, this, receiver, name, value, INLINED_GET_SLOTS_NODE, INLINED_RAISE, INLINED_CALL_SET_ATTR);
                return;
            }
        }
        // Reaching this line means no active path accepts the arguments, so the state is about to
        // change and compiled code built on the old state is dropped.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frame, inliningTarget, receiver, name, value);
    }

    private void executeAndSpecialize(Frame frame, Node inliningTarget, Object receiver, TruffleString name, Object value) {
        int state0 = this.state0;
        // Once the general path is active, the fixed path is never added again.
        if ((state0 & 0b10) == 0) /* is-not DynamicAttr */ {
            while (true) {
                int braceCount_ = 0 /* new branch specialize count */;
                // The volatile read makes sure a holder published by another thread is seen here.
                SetFixedAttrData s1_ = SET_FIXED_ATTR_CACHE_UPDATER.getVolatile(this);
                SetFixedAttrData s1_original = s1_;
                if (s1_ != null) {
                    // An existing holder that does not fit this call counts toward the limit, and
                    // no new holder replaces it.
                    if (name != s1_.cachedName || value == null /* guarded by PyObjectSetAttr.setFixedAttr */) {
                        braceCount_++ /* count existing branch */;
                        s1_ = null;
                    }
                }
                // The limit is one, so only one name is ever cached. A second distinct name, or a
                // null value, breaks out of the loop and switches the node to the general path.
                if (s1_ == null && braceCount_ < 1 /* branch limit SetFixedAttr(SetFixedAttrData) */) {
                    if (value != null) {
                        /* is-compatible */
                        s1_ = insert(new SetFixedAttrData());
                        // The name is stored before the holder is published, so no thread can see
                        // a holder without its name.
                        s1_.cachedName = name;
                        // If another thread changed the field since the read above, the loop
                        // retries from a fresh read.
                        if (!SET_FIXED_ATTR_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            continue;
                        }
                        // Bit 0 is set only after the holder has been published successfully.
                        state0 = state0 | 0b1 /* add SetFixedAttr(SetFixedAttrData) */;
                        this.state0 = state0;
                    }
                }
                // Here s1_ is either the existing matching holder or the one just created.
                if (s1_ != null) {
                    setFixedAttr(frame, this, receiver, name, value, s1_.cachedName, INLINED_GET_SLOTS_NODE, INLINED_RAISE, INLINED_CALL_SET_ATTR);
                    return;
                }
                break;
            }
        }
        // The holder is cleared and bit 0 removed together with setting bit 1. Because bit 0 is
        // off afterwards, execute checks only the general path.
        this.setFixedAttrCache = null;
        state0 = state0 & 0xfffffffe /* remove SetFixedAttr(SetFixedAttrData) */;
        state0 = state0 | 0b10 /* add DynamicAttr */;
        this.state0 = state0;
        // The call that caused the switch is itself carried out on the general path.
        PyObjectSetAttr.doDynamicAttr(frame, this, receiver, name, value, INLINED_GET_SLOTS_NODE, INLINED_RAISE, INLINED_CALL_SET_ATTR);
    }

    @NeverDefault
    public static PyObjectSetAttr create() {
        return new PyObjectSetAttrNodeGen();
    }

    @NeverDefault
    public static PyObjectSetAttr getUncached() {
        return UNCACHED;
    }

    /**
     * The two bit widths cover state0 bits 0 to 27 and state1 bits 0 to 6. The nine reference
     * fields follow in the order the Inlined constructor reads them, at indexes 2 to 10.
     */
    @NeverDefault
    public static PyObjectSetAttr inline(@RequiredField(bits = 28, value = StateField.class) @RequiredField(bits = 7, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Object.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Does the same work as the outer class, but reads and writes all its state through accessors
     * on the host node passed as inliningTarget.
     */
    @GeneratedBy(PyObjectSetAttr.class)
    @DenyReplace
    private static final class Inlined extends PyObjectSetAttr implements UnadoptableNode {

        private final StateField state0;
        private final StateField state1;
        private final ReferenceField<Node> getSlotsNodeChild;
        private final ReferenceField<Object> getSlotsNodeValue;
        private final ReferenceField<Node> raiseChild;
        private final ReferenceField<Node> callSetAttrChild1;
        private final ReferenceField<Node> callSetAttrChild2;
        private final ReferenceField<Node> callSetAttrChild3;
        private final ReferenceField<Node> callSetAttrChild4;
        private final ReferenceField<Node> callSetAttrChild5;
        private final ReferenceField<SetFixedAttrData> setFixedAttrCache;

        /**
         * These helpers are built over the host's fields using the same sub-ranges as the static
         * helpers of the outer class.
         */
        private final GetObjectSlotsNode getSlotsNode;
        private final PRaiseNode.Lazy raise;
        private final CallSlotSetAttrNode callSetAttr;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectSetAttr.class);
            // The indexes and widths must match the order of the required fields declared on
            // inline.
            this.state0 = target.getState(0, 28);
            this.state1 = target.getState(1, 7);
            this.getSlotsNodeChild = target.getReference(2, Node.class);
            this.getSlotsNodeValue = target.getReference(3, Object.class);
            this.raiseChild = target.getReference(4, Node.class);
            this.callSetAttrChild1 = target.getReference(5, Node.class);
            this.callSetAttrChild2 = target.getReference(6, Node.class);
            this.callSetAttrChild3 = target.getReference(7, Node.class);
            this.callSetAttrChild4 = target.getReference(8, Node.class);
            this.callSetAttrChild5 = target.getReference(9, Node.class);
            this.setFixedAttrCache = target.getReference(10, SetFixedAttrData.class);

            this.getSlotsNode = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, state0.subUpdater(2, 25), getSlotsNodeChild, getSlotsNodeValue));
            this.raise = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state0.subUpdater(27, 1), raiseChild));
            this.callSetAttr = TpSlotSetAttrFactory.CallSlotSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(CallSlotSetAttrNode.class, state1.subUpdater(0, 7), callSetAttrChild1, callSetAttrChild2, callSetAttrChild3, callSetAttrChild4, callSetAttrChild5));
        }

        @Override
        public void execute(Frame frame, Node inliningTarget, Object receiver, TruffleString name, Object value) {
            // State is read from the host node, so one instance of this class can serve many
            // hosts.
            int state0 = this.state0.get(inliningTarget);
            if ((state0 & 0b11) != 0 /* is-active DynamicAttr || SetFixedAttr(SetFixedAttrData) */) {
                if ((state0 & 0b1) != 0 /* is-active SetFixedAttr(SetFixedAttrData) */) {
                    SetFixedAttrData s1_ = setFixedAttrCache.get(inliningTarget);
                    if (s1_ != null) {
                        if (name == s1_.cachedName) {
                            if (value != null) {
                                // inliningTarget is passed instead of this because the helpers'
                                // state lives in the host.
                                setFixedAttr(frame, inliningTarget, receiver, name, value, s1_.cachedName, getSlotsNode, raise, callSetAttr);
                                return;
                            }
                        }
                    }
                }
                if ((state0 & 0b10) != 0 /* is-active DynamicAttr */) {
                    doDynamicAttr(frame, inliningTarget, receiver, name, value, getSlotsNode, raise, callSetAttr);
                    return;
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, inliningTarget, receiver, name, value);
        }

        private void executeAndSpecialize(Frame frame, Node inliningTarget, Object receiver, TruffleString name, Object value) {
            int state0 = this.state0.get(inliningTarget);
            if ((state0 & 0b10) == 0) /* is-not DynamicAttr */ {
                while (true) {
                    int braceCount_ = 0 /* new branch specialize count */;
                    // This is a volatile read of the host's holder field, for the same reason as
                    // in the outer class.
                    SetFixedAttrData s1_ = setFixedAttrCache.getVolatile(inliningTarget);
                    SetFixedAttrData s1_original = s1_;
                    if (s1_ != null) {
                        if (name != s1_.cachedName || value == null /* guarded by PyObjectSetAttr.setFixedAttr */) {
                            braceCount_++ /* count existing branch */;
                            s1_ = null;
                        }
                    }
                    if (s1_ == null && braceCount_ < 1 /* branch limit SetFixedAttr(SetFixedAttrData) */) {
                        if (value != null) {
                            /* is-compatible */
                            s1_ = inliningTarget.insert(new SetFixedAttrData());
                            // The name is set before the compare-and-set publishes the holder into
                            // the host.
                            s1_.cachedName = name;
                            // A failed compare-and-set means another thread has already changed
                            // the host's field, so the loop reads it again.
                            if (!setFixedAttrCache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                continue;
                            }
                            state0 = state0 | 0b1 /* add SetFixedAttr(SetFixedAttrData) */;
                            this.state0.set(inliningTarget, state0);
                        }
                    }
                    if (s1_ != null) {
                        setFixedAttr(frame, inliningTarget, receiver, name, value, s1_.cachedName, getSlotsNode, raise, callSetAttr);
                        return;
                    }
                    break;
                }
            }
            // As in the outer class, dropping the holder and bit 0 while setting bit 1 makes the
            // general path permanent for this host.
            setFixedAttrCache.set(inliningTarget, null);
            state0 = state0 & 0xfffffffe /* remove SetFixedAttr(SetFixedAttrData) */;
            state0 = state0 | 0b10 /* add DynamicAttr */;
            this.state0.set(inliningTarget, state0);
            PyObjectSetAttr.doDynamicAttr(frame, inliningTarget, receiver, name, value, getSlotsNode, raise, callSetAttr);
        }

    }

    /**
     * Holds the single cached name. It is inserted as a child so that it is adopted, and
     * cachedName is compilation-final so compiled code can treat it as a constant.
     */
    @GeneratedBy(PyObjectSetAttr.class)
    @DenyReplace
    private static final class SetFixedAttrData extends Node implements SpecializationDataNode {

        @CompilationFinal TruffleString cachedName;

        SetFixedAttrData() {
        }

    }

    /**
     * Keeps no state, so every call takes the general path with uncached helpers, whatever the
     * name or value.
     */
    @GeneratedBy(PyObjectSetAttr.class)
    @DenyReplace
    private static final class Uncached extends PyObjectSetAttr implements UnadoptableNode {

        @Override
        public void execute(Frame frame, Node inliningTarget, Object receiver, TruffleString name, Object value) {
            // Leaves compiled code before running the general path with uncached helpers.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            PyObjectSetAttr.doDynamicAttr(frame, inliningTarget, receiver, name, value, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), PRaiseNode.Lazy.getUncached(), TpSlotSetAttrFactory.CallSlotSetAttrNodeGen.getUncached());
        }

    }

}
