/*
 * Formats a Python object with a format spec by picking one of two paths: a `PNone` spec goes to
 * `doNone`, and any other spec goes to `doOthers`. Both paths receive a `PyObjectFormatStr`
 * helper. The node comes in three forms: a cached node that records the paths it has seen in state
 * bits, an inlined form that keeps the same state and children in fields of a host node, and a
 * stateless uncached singleton. The nested `PyObjectFormatStr` forms have fast paths for a string
 * or long with an empty spec, and a generic path for string specs that calls the Format slot. For
 * other specs they call `doNonStringFormat` with a `PRaiseNode`. In each stateful form, `execute`
 * tries the paths whose bits are set; on a miss it leaves compiled code, and
 * `executeAndSpecialize` sets the matching bit and runs that path.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallBinaryNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectFormat.class)
public final class PyObjectFormatNodeGen extends PyObjectFormat {

    /**
     * Gives access to `state_0_`. Bits 0 to 1 belong to this node. `subUpdater(2, 5)` hands bits 2
     * to 6 to the inlined `PyObjectFormatStr`, which is why `inline` asks for 7 state bits in
     * total.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * One shared helper instance that keeps its state and its three children in whichever node it
     * is given as the host. The cached `execute` passes `this`, so the helper's state lives in
     * bits 2 to 6 of this node's `state_0_` and in `impl_field1_` to `impl_field3_`.
     */
    private static final PyObjectFormat.PyObjectFormatStr INLINED_IMPL = PyObjectFormatStrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectFormat.PyObjectFormatStr.class, STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "impl_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "impl_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "impl_field3_", Node.class)));
    /**
     * Stateless singleton returned by `getUncached`; one instance serves every caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 marks `doNone` as active and bit 1 marks `doOthers`. Bits 2 to 6 are the helper's
     * bits: `doString`, `doLong`, `doGeneric`, `doGenericUncached` and `doNonStringFormat`, in
     * that order. Compiled code treats the value as a constant, so any change must first leave
     * compiled code.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * By position in `INLINED_IMPL`, these three fields hold the helper's `callFormat` node, its
     * generic raise node and its fallback raise node.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node impl_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node impl_field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node impl_field3_;

    private PyObjectFormatNodeGen() {
    }

    /**
     * Returns false only for a `PNone` spec while `doNone` is still inactive. Such a call then
     * specializes `doNone` instead of being taken by `doOthers`. Once bit 0 is set, the `doNone`
     * branch catches `PNone` before this guard runs.
     */
    private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value, Object arg2Value) {
        if ((state_0 & 0b1) == 0 /* is-not doNone */ && arg2Value instanceof PNone) {
            return false;
        }
        return true;
    }

    @Override
    public Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
        // Read once so that every check in this call sees the same bits.
        int state_0 = state_0_;
        // With state 0 nothing has been specialized yet, so the call goes straight to
        // specialization.
        if ((state_0 & 0b11) != 0 /* is-active doNone || doOthers */) {
            if ((state_0 & 0b1) != 0 /* is-active doNone */ && arg2Value instanceof PNone) {
                PNone arg2Value_ = (PNone) arg2Value;
                return PyObjectFormat.doNone(frameValue, this, arg1Value, arg2Value_, INLINED_IMPL);
            }
            if ((state_0 & 0b10) != 0 /* is-active doOthers */ && fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                return PyObjectFormat.doOthers(frameValue, this, arg1Value, arg2Value, INLINED_IMPL);
            }
        }
        // A miss means new state is about to be written; compiled code that assumed the old bits
        // is invalidated first.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
    }

    /**
     * Checks `PNone` first, matching the order in `execute`. Bits are only ever added, so once
     * both are set, every later call stays on the fast paths.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
        // Starts from the current bits so that setting one path keeps the other.
        int state_0 = state_0_;
        if (arg2Value instanceof PNone) {
            PNone arg2Value_ = (PNone) arg2Value;
            state_0 = state_0 | 0b1; /* add-active doNone */
            state_0_ = state_0;
            return PyObjectFormat.doNone(frameValue, this, arg1Value, arg2Value_, INLINED_IMPL);
        }
        {
            state_0 = state_0 | 0b10; /* add-active doOthers */
            state_0_ = state_0;
            return PyObjectFormat.doOthers(frameValue, this, arg1Value, arg2Value, INLINED_IMPL);
        }
    }

    /**
     * Returns a node with state 0; its first `execute` always goes through `executeAndSpecialize`.
     */
    @NeverDefault
    public static PyObjectFormat create() {
        return new PyObjectFormatNodeGen();
    }

    @NeverDefault
    public static PyObjectFormat getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply 7 state bits (2 for this node, 5 for the helper) and three Node
     * reference fields for the helper's children.
     */
    @NeverDefault
    public static PyObjectFormat inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = com.oracle.truffle.api.dsl.InlineSupport.StateField.class), @InlineSupport.RequiredField(type = com.oracle.truffle.api.nodes.Node.class, value = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = com.oracle.truffle.api.nodes.Node.class, value = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = com.oracle.truffle.api.nodes.Node.class, value = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Holds no state of its own. Every field is an accessor into the host node that arrives as
     * `arg0Value`, so one instance can serve many hosts.
     */
    @GeneratedBy(PyObjectFormat.class)
    @DenyReplace
    private static final class Inlined extends PyObjectFormat implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<Node> impl_field1_;
        private final InlineSupport.ReferenceField<Node> impl_field2_;
        private final InlineSupport.ReferenceField<Node> impl_field3_;
        private final PyObjectFormat.PyObjectFormatStr impl;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectFormat.class);
            // Takes all 7 bits here. The helper below is given the sub-range starting at bit 2
            // together with the same three reference fields.
            this.state_0_ = target.getState(0, 7);
            this.impl_field1_ = target.getReference(1, Node.class);
            this.impl_field2_ = target.getReference(2, Node.class);
            this.impl_field3_ = target.getReference(3, Node.class);
            this.impl = PyObjectFormatStrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectFormat.PyObjectFormatStr.class, state_0_.subUpdater(2, 5), impl_field1_, impl_field2_, impl_field3_));
        }

        private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value, Object arg2Value) {
            if ((state_0 & 0b1) == 0 /* is-not doNone */ && arg2Value instanceof PNone) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            // State is read from the host node, not from this object.
            int state_0 = state_0_.get(arg0Value);
            if ((state_0 & 0b11) != 0 /* is-active doNone || doOthers */) {
                if ((state_0 & 0b1) != 0 /* is-active doNone */ && arg2Value instanceof PNone) {
                    PNone arg2Value_ = (PNone) arg2Value;
                    // Passes the host node, not this object, so the helper reads its state from
                    // the same host.
                    return PyObjectFormat.doNone(frameValue, arg0Value, arg1Value, arg2Value_, impl);
                }
                if ((state_0 & 0b10) != 0 /* is-active doOthers */ && fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                    return PyObjectFormat.doOthers(frameValue, arg0Value, arg1Value, arg2Value, impl);
                }
            }
            // Same miss handling as the cached form: invalidate, then specialize on the host's
            // state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_.get(arg0Value);
            if (arg2Value instanceof PNone) {
                PNone arg2Value_ = (PNone) arg2Value;
                state_0 = state_0 | 0b1; /* add-active doNone */
                // Writes the new bits back into the host node through the state accessor.
                state_0_.set(arg0Value, state_0);
                return PyObjectFormat.doNone(frameValue, arg0Value, arg1Value, arg2Value_, impl);
            }
            {
                state_0 = state_0 | 0b10; /* add-active doOthers */
                state_0_.set(arg0Value, state_0);
                return PyObjectFormat.doOthers(frameValue, arg0Value, arg1Value, arg2Value, impl);
            }
        }

    }

    /**
     * Picks a path on every call by the `PNone` test alone, with no state, and always uses the
     * uncached helper.
     */
    @GeneratedBy(PyObjectFormat.class)
    @DenyReplace
    private static final class Uncached extends PyObjectFormat implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            // Leaves compiled code, so this path only runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (arg2Value instanceof PNone) {
                PNone arg2Value_ = (PNone) arg2Value;
                return PyObjectFormat.doNone(frameValue, arg0Value, arg1Value, arg2Value_, PyObjectFormatStrNodeGen.getUncached());
            }
            return PyObjectFormat.doOthers(frameValue, arg0Value, arg1Value, arg2Value, PyObjectFormatStrNodeGen.getUncached());
        }

    }

    /**
     * Factory for `PyObjectFormatStr`. It offers only the uncached and inlined forms; there is no
     * `create` for a standalone cached node.
     */
    @GeneratedBy(PyObjectFormat.PyObjectFormatStr.class)
    public static final class PyObjectFormatStrNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PyObjectFormat.PyObjectFormatStr getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 5 state bits and three Node reference fields, for `callFormat`, the
         * generic raise node and the fallback raise node.
         */
        @NeverDefault
        public static PyObjectFormat.PyObjectFormatStr inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = com.oracle.truffle.api.dsl.InlineSupport.StateField.class), @InlineSupport.RequiredField(type = com.oracle.truffle.api.nodes.Node.class, value = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = com.oracle.truffle.api.nodes.Node.class, value = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = com.oracle.truffle.api.nodes.Node.class, value = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PyObjectFormat.PyObjectFormatStr.class)
        @DenyReplace
        private static final class Inlined extends PyObjectFormat.PyObjectFormatStr implements UnadoptableNode {

            /**
             * Bit 0 is `doString`, bit 1 `doLong`, bit 2 `doGeneric`, bit 3 `doGenericUncached`
             * and bit 4 `doNonStringFormat`.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<LookupAndCallBinaryNode> generic_callFormat_;
            private final InlineSupport.ReferenceField<PRaiseNode> generic_raiseNode_;
            private final InlineSupport.ReferenceField<PRaiseNode> fallback_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyObjectFormat.PyObjectFormatStr.class);
                this.state_0_ = target.getState(0, 5);
                this.generic_callFormat_ = target.getReference(1, LookupAndCallBinaryNode.class);
                this.generic_raiseNode_ = target.getReference(2, PRaiseNode.class);
                this.fallback_raiseNode_ = target.getReference(3, PRaiseNode.class);
            }

            /**
             * Returns false when an earlier path would accept the input but is not active yet, so
             * `doNonStringFormat` does not absorb it. For example, with state 0b10000 and a string
             * object with an empty spec, the first test returns false and the call specializes
             * `doString`. There is no `doGeneric` test here because, when bit 2 is set, a string
             * spec is taken by `doGeneric` before this guard is reached.
             */
            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value, Object arg2Value) {
                if ((state_0 & 0b1) == 0 /* is-not doString(Object, Object) */ && PGuards.isString(arg1Value) && PyObjectFormat.PyObjectFormatStr.isEmptyString(arg2Value)) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not doLong(long, Object) */ && arg1Value instanceof Long && PyObjectFormat.PyObjectFormatStr.isEmptyString(arg2Value)) {
                    return false;
                }
                if ((state_0 & 0b1000) == 0 /* is-not doGenericUncached(VirtualFrame, Object, Object) */ && PGuards.isString(arg2Value)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                // Zero means no path has been specialized, so every input falls through to
                // `executeAndSpecialize`.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doString(Object, Object) */ && PGuards.isString(arg1Value)) {
                        // The empty-spec test comes after the type test. A string with a non-empty
                        // spec falls through to the generic checks below.
                        if (PyObjectFormat.PyObjectFormatStr.isEmptyString(arg2Value)) {
                            return PyObjectFormat.PyObjectFormatStr.doString(arg1Value, arg2Value);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doLong(long, Object) */ && arg1Value instanceof Long) {
                        // Unboxes the `Long`; this runs only after the `instanceof` test has
                        // passed.
                        long arg1Value_ = (long) ((long) arg1Value);
                        if (PyObjectFormat.PyObjectFormatStr.isEmptyString(arg2Value)) {
                            return PyObjectFormat.PyObjectFormatStr.doLong(arg1Value_, arg2Value);
                        }
                    }
                    // Mask 0b11100 covers bits 2 to 4, so this single test skips all three slower
                    // paths when none of them is active.
                    if ((state_0 & 0b11100) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, LookupAndCallBinaryNode, PRaiseNode) || doGenericUncached(VirtualFrame, Object, Object) || doNonStringFormat(Object, Object, PRaiseNode) */) {
                        if ((state_0 & 0b100) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, LookupAndCallBinaryNode, PRaiseNode) */) {
                            // The cached child is read from the host. A null value means it has
                            // not been stored, so this path is skipped and the call falls through
                            // to specialization.
                            LookupAndCallBinaryNode callFormat__ = (this.generic_callFormat_.get(arg0Value));
                            if (callFormat__ != null) {
                                PRaiseNode raiseNode__ = (this.generic_raiseNode_.get(arg0Value));
                                if (raiseNode__ != null) {
                                    if (PGuards.isString(arg2Value)) {
                                        return PyObjectFormat.PyObjectFormatStr.doGeneric((VirtualFrame) frameValue, arg1Value, arg2Value, callFormat__, raiseNode__);
                                    }
                                }
                            }
                        }
                        // Does not depend on cached children, so only the bit and the string test
                        // are needed.
                        if ((state_0 & 0b1000) != 0 /* is-active doGenericUncached(VirtualFrame, Object, Object) */) {
                            if (PGuards.isString(arg2Value)) {
                                return PyObjectFormat.PyObjectFormatStr.doGenericUncached((VirtualFrame) frameValue, arg1Value, arg2Value);
                            }
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active doNonStringFormat(Object, Object, PRaiseNode) */) {
                            // Null until `executeAndSpecialize` has stored the fallback raise
                            // node.
                            PRaiseNode raiseNode__1 = (this.fallback_raiseNode_.get(arg0Value));
                            if (raiseNode__1 != null) {
                                if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                                    return PyObjectFormat.PyObjectFormatStr.doNonStringFormat(arg1Value, arg2Value, raiseNode__1);
                                }
                            }
                        }
                    }
                }
                // No active path accepted the input; this leaves compiled code before the state
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Tries the paths in the same order as `execute`, and sets only the bit of the first
             * path that accepts the input.
             */
            private Object executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                if (PGuards.isString(arg1Value)) {
                    if (PyObjectFormat.PyObjectFormatStr.isEmptyString(arg2Value)) {
                        state_0 = state_0 | 0b1; /* add-active doString(Object, Object) */
                        state_0_.set(arg0Value, state_0);
                        return PyObjectFormat.PyObjectFormatStr.doString(arg1Value, arg2Value);
                    }
                }
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) ((long) arg1Value);
                    if (PyObjectFormat.PyObjectFormatStr.isEmptyString(arg2Value)) {
                        state_0 = state_0 | 0b10; /* add-active doLong(long, Object) */
                        state_0_.set(arg0Value, state_0);
                        return PyObjectFormat.PyObjectFormatStr.doLong(arg1Value_, arg2Value);
                    }
                }
                // Takes the cached generic path for a string spec as long as `doGenericUncached`
                // has not been activated on this host.
                if ((state_0 & 0b1000) == 0 /* is-not doGenericUncached(VirtualFrame, Object, Object) */ && PGuards.isString(arg2Value)) {
                    // `insert` adopts the new Format-slot caller as a child of the host node.
                    LookupAndCallBinaryNode callFormat__ = (arg0Value.insert((LookupAndCallBinaryNode.create(SpecialMethodSlot.Format))));
                    callFormat__ = Objects.requireNonNull(callFormat__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the new node's construction visible before its reference is published,
                    // because other threads read the field without locks.
                    VarHandle.storeStoreFence();
                    generic_callFormat_.set(arg0Value, callFormat__);
                    PRaiseNode raiseNode__ = (arg0Value.insert((PRaiseNode.create())));
                    raiseNode__ = Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    generic_raiseNode_.set(arg0Value, raiseNode__);
                    // The bit is set after both children have been stored. `execute` still checks
                    // both for null before using them.
                    state_0 = state_0 | 0b100; /* add-active doGeneric(VirtualFrame, Object, Object, LookupAndCallBinaryNode, PRaiseNode) */
                    state_0_.set(arg0Value, state_0);
                    return PyObjectFormat.PyObjectFormatStr.doGeneric((VirtualFrame) frameValue, arg1Value, arg2Value, callFormat__, raiseNode__);
                }
                // Reached for a string spec only when bit 3 is already set. It clears the cached
                // children and bit 2, so after this only `doGenericUncached` handles string specs
                // on this host.
                if (PGuards.isString(arg2Value)) {
                    generic_callFormat_.set(arg0Value, null);
                    generic_raiseNode_.set(arg0Value, null);
                    state_0 = state_0 & 0xfffffffb /* remove-active doGeneric(VirtualFrame, Object, Object, LookupAndCallBinaryNode, PRaiseNode) */;
                    state_0 = state_0 | 0b1000; /* add-active doGenericUncached(VirtualFrame, Object, Object) */
                    state_0_.set(arg0Value, state_0);
                    return PyObjectFormat.PyObjectFormatStr.doGenericUncached((VirtualFrame) frameValue, arg1Value, arg2Value);
                }
                {
                    // Reached for any input no earlier case accepted. In `executeAndSpecialize`
                    // that is always a non-string spec other than the empty-spec fast cases.
                    PRaiseNode raiseNode__1 = (arg0Value.insert((PRaiseNode.create())));
                    raiseNode__1 = Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // Stored before bit 4 is set, so a thread that sees the bit but finds a null
                    // child falls back to specialization.
                    fallback_raiseNode_.set(arg0Value, raiseNode__1);
                    state_0 = state_0 | 0b10000; /* add-active doNonStringFormat(Object, Object, PRaiseNode) */
                    state_0_.set(arg0Value, state_0);
                    return PyObjectFormat.PyObjectFormatStr.doNonStringFormat(arg1Value, arg2Value, raiseNode__1);
                }
            }

        }

        /**
         * Checks the same cases in the same order as the inlined form, but without state or cached
         * children. It uses the uncached raise node.
         */
        @GeneratedBy(PyObjectFormat.PyObjectFormatStr.class)
        @DenyReplace
        private static final class Uncached extends PyObjectFormat.PyObjectFormatStr implements UnadoptableNode {

            @Override
            public Object execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (PGuards.isString(arg1Value) && PyObjectFormat.PyObjectFormatStr.isEmptyString(arg2Value)) {
                    return PyObjectFormat.PyObjectFormatStr.doString(arg1Value, arg2Value);
                }
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) ((long) arg1Value);
                    if (PyObjectFormat.PyObjectFormatStr.isEmptyString(arg2Value)) {
                        return PyObjectFormat.PyObjectFormatStr.doLong(arg1Value_, arg2Value);
                    }
                }
                if (PGuards.isString(arg2Value)) {
                    // Casts the frame to `VirtualFrame`, the frame type that `doGenericUncached`
                    // expects.
                    return PyObjectFormat.PyObjectFormatStr.doGenericUncached((VirtualFrame) frameValue, arg1Value, arg2Value);
                }
                return PyObjectFormat.PyObjectFormatStr.doNonStringFormat(arg1Value, arg2Value, PRaiseNode.getUncached());
            }

        }

    }

}
