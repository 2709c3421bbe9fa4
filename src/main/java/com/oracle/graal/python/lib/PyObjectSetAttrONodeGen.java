/*
 * Stores an attribute value on a Python object, choosing a path by the runtime type of the
 * attribute name. `execute` receives a frame, an inlining-target node, the object, the name and
 * the value. A `TruffleString` name goes straight to `doIt` with an inlined `PyObjectSetAttr`, and
 * a builtin `PString` name also gets an inlined `CastToTruffleStringNode`. Any other name goes to
 * a lazily created `PyObjectSetAttrOGeneric` child, which runs unicode-check, lazy-raise,
 * object-slot and set-attribute-slot nodes. Bits in `state_0_` record which paths have run: the
 * fast path tests them, and `executeAndSpecialize` sets them. The cached, `Inlined` and `Uncached`
 * variants share this dispatch order, and only the first two keep state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached, adoptable form of the node, whose specialization state and the state of its inlined
 * helpers all live in its own fields.
 */
@GeneratedBy(PyObjectSetAttrO.class)
public final class PyObjectSetAttrONodeGen extends PyObjectSetAttrO {

    /**
     * Updater bound by name to `state_0_`, so renaming that field breaks this lookup at class
     * initialization. Bits 0 to 2 hold the three specialization flags, and the rest is lent to the
     * inlined `setAttr`.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * A second updater over the same `state_1_` field. Only its bits 7 to 14 are handed to the
     * cast node, so it never overlaps the range given out through `STATE_1_UPDATER`.
     */
    private static final InlineSupport.StateField STATE_1_PyObjectSetAttrO_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * `PyObjectSetAttr` inlined into this node: it gets `state_0_` from bit 3 for 28 bits, and
     * `state_1_` bits 0 to 6. The offset of 3 keeps it clear of the three specialization bits, and
     * 3 + 28 = 31 matches the 31-bit state field that `inline` demands. Its nine reference fields
     * are looked up by name, in the order it expects.
     */
    private static final PyObjectSetAttr INLINED_SET_ATTR = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_0_UPDATER.subUpdater(3, 28), STATE_1_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field10_", Node.class)));
    /**
     * Cast node inlined into `state_1_` bits 7 to 14, so 7 + 8 = 15 bits in all, matching the
     * 15-bit second state field required by `inline`. It is used only on the builtin `PString`
     * path.
     */
    private static final CastToTruffleStringNode INLINED_IT1_CAST_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_1_PyObjectSetAttrO_UPDATER.subUpdater(7, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_castNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_castNode__field2_", Node.class)));

    /**
     * One shared stateless instance, returned by every `getUncached` call.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Compilation-final, so compiled code folds its value. Any change must therefore be preceded
     * by invalidation, which is why `execute` transfers to the interpreter before calling
     * `executeAndSpecialize`.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    /**
     * Storage for the children of the inlined `setAttr`. These fields are reached only through the
     * updaters above, by their string names.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr_field2_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttr_field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr_field4_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr_field5_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr_field6_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr_field7_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr_field8_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr_field9_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr_field10_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_castNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_castNode__field2_;
    /**
     * Stays null until the first call whose name matches neither the `TruffleString` path nor the
     * builtin `PString` path.
     */
    @Node.Child private PyObjectSetAttrOGeneric fallback_generic_;

    /**
     * Private, so instances come only from `create()`.
     */
    private PyObjectSetAttrONodeGen() {
    }

    /**
     * Decides whether the generic child may take this name. It refuses a `TruffleString` while bit
     * 0 is still clear, so that name instead enables the dedicated path. It always refuses builtin
     * `PString`s. For example, an instance of a `str` subclass, which fails `isBuiltinPString`,
     * passes and reaches the generic child. Only `state_0` and `arg2Value` are read.
     */
    private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
        if ((state_0 & 0b1) == 0 && arg2Value instanceof TruffleString) {
            return false;
        }
        if (arg2Value instanceof PString arg2Value_ && PGuards.isBuiltinPString(arg2Value_)) {
            return false;
        }
        return true;
    }

    /**
     * Fast path: it tries the enabled specializations in a fixed order and falls back to
     * specializing when none matches. `arg0Value` is ignored here because this node is its own
     * inlining target.
     */
    @Override
    public void execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value,
                    Object arg3Value) {
        // Read once, so all checks below see one consistent snapshot of the bits.
        int state_0 = state_0_;
        // bit 0: TruffleString name, bit 1: builtin PString name, bit 2: generic fallback
        if ((state_0 & 0b111) != 0) {
            if ((state_0 & 0b1) != 0 && arg2Value instanceof TruffleString) {
                TruffleString arg2Value_ = (TruffleString) arg2Value;
                PyObjectSetAttrO.doIt(frameValue, this, arg1Value, arg2Value_, arg3Value, INLINED_SET_ATTR);
                return;
            }
            if ((state_0 & 0b10) != 0 && arg2Value instanceof PString) {
                PString arg2Value_1 = (PString) arg2Value;
                // The bit only records that this path was seen, so each call still has to check
                // that the string is builtin. A non-builtin `PString` falls through to the generic
                // check.
                if (PGuards.isBuiltinPString(arg2Value_1)) {
                    PyObjectSetAttrO.doIt(frameValue, this, arg1Value, arg2Value_1, arg3Value, INLINED_IT1_CAST_NODE_, INLINED_SET_ATTR);
                    return;
                }
            }
            if ((state_0 & 0b100) != 0) {
                PyObjectSetAttrO.PyObjectSetAttrOGeneric generic__ = this.fallback_generic_;
                // The null check keeps the fast path from using a generic child that
                // `executeAndSpecialize` has not yet stored.
                if (generic__ != null && fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value, arg3Value)) {
                    PyObjectSetAttrO.doIt(frameValue, arg1Value, arg2Value, arg3Value, generic__);
                    return;
                }
            }
        }
        // Reached when no enabled path fits. Compiled code is discarded because `state_0_` is
        // about to change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
    }

    /**
     * Tests the name in the same order as `execute`, turns on the matching bit before running that
     * path, and so lets the next call with a similar name stay on the fast path. Bits are only
     * ever OR-ed in. For example, a first `TruffleString` call moves the state from 0 to 0b1, and
     * a later non-builtin name makes it 0b101.
     */
    private void executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value,
                    Object arg2Value, Object arg3Value) {
        int state_0 = state_0_;
        if (arg2Value instanceof TruffleString) {
            TruffleString arg2Value_ = (TruffleString) arg2Value;
            state_0 = state_0 | 0b1;
            this.state_0_ = state_0;
            PyObjectSetAttrO.doIt(frameValue, this, arg1Value, arg2Value_, arg3Value, INLINED_SET_ATTR);
            return;
        }
        if (arg2Value instanceof PString) {
            PString arg2Value_1 = (PString) arg2Value;
            if (PGuards.isBuiltinPString(arg2Value_1)) {
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                PyObjectSetAttrO.doIt(frameValue, this, arg1Value, arg2Value_1, arg3Value, INLINED_IT1_CAST_NODE_, INLINED_SET_ATTR);
                return;
            }
        }
        // `insert` adopts the new generic node as a child of this node before it is used.
        PyObjectSetAttrO.PyObjectSetAttrOGeneric generic__ = this.insert((PyObjectSetAttrOGenericNodeGen.create()));
        Objects.requireNonNull(generic__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence makes the fully built child visible before the field that publishes it. The
        // bit is set only after the store, so a fast-path reader that sees bit 2 also finds a
        // non-null field.
        VarHandle.storeStoreFence();
        this.fallback_generic_ = generic__;
        state_0 = state_0 | 0b100;
        this.state_0_ = state_0;
        // The generic `doIt` takes no inlining target. Its helpers live inside the generic child
        // itself.
        PyObjectSetAttrO.doIt(frameValue, arg1Value, arg2Value, arg3Value, generic__);
        return;
    }

    /**
     * A fresh cached instance, which starts with no paths enabled.
     */
    @NeverDefault
    public static PyObjectSetAttrO create() {
        return new PyObjectSetAttrONodeGen();
    }

    /**
     * The shared instance, which re-checks the name type on every call and holds no state.
     */
    @NeverDefault
    public static PyObjectSetAttrO getUncached() {
        return UNCACHED;
    }

    /**
     * Builds a node that keeps its state in the fields of a host node. The annotation lists a
     * 31-bit state, a 15-bit state and twelve references. `target` must supply them in exactly
     * that order, because `Inlined` fetches them by index 0 to 13.
     */
    @NeverDefault
    public static PyObjectSetAttrO inline(
                    @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 15, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Inlined form: it holds only field handles and reads and writes the state through the host
     * node passed as `arg0Value` on each call. Because of this, one instance can serve many hosts.
     */
    @GeneratedBy(PyObjectSetAttrO.class)
    @DenyReplace
    private static final class Inlined extends PyObjectSetAttrO implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.StateField state_1_;
        private final InlineSupport.ReferenceField<Node> setAttr_field2_;
        private final InlineSupport.ReferenceField<Object> setAttr_field3_;
        private final InlineSupport.ReferenceField<Node> setAttr_field4_;
        private final InlineSupport.ReferenceField<Node> setAttr_field5_;
        private final InlineSupport.ReferenceField<Node> setAttr_field6_;
        private final InlineSupport.ReferenceField<Node> setAttr_field7_;
        private final InlineSupport.ReferenceField<Node> setAttr_field8_;
        private final InlineSupport.ReferenceField<Node> setAttr_field9_;
        private final InlineSupport.ReferenceField<Node> setAttr_field10_;
        private final InlineSupport.ReferenceField<Node> it1_castNode__field1_;
        private final InlineSupport.ReferenceField<Node> it1_castNode__field2_;
        private final InlineSupport.ReferenceField<PyObjectSetAttrOGeneric> fallback_generic_;

        private final PyObjectSetAttr setAttr;
        private final CastToTruffleStringNode it1_castNode_;

        /**
         * Indexes 0 and 1 are the state fields. Indexes 2 to 10 go to `setAttr`, 11 and 12 to the
         * cast node, and 13 to the generic child, in the order of the `RequiredFields` list.
         */
        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectSetAttrO.class);
            this.state_0_ = target.getState(0, 31);
            this.state_1_ = target.getState(1, 15);
            this.setAttr_field2_ = target.getReference(2, Node.class);
            this.setAttr_field3_ = target.getReference(3, Object.class);
            this.setAttr_field4_ = target.getReference(4, Node.class);
            this.setAttr_field5_ = target.getReference(5, Node.class);
            this.setAttr_field6_ = target.getReference(6, Node.class);
            this.setAttr_field7_ = target.getReference(7, Node.class);
            this.setAttr_field8_ = target.getReference(8, Node.class);
            this.setAttr_field9_ = target.getReference(9, Node.class);
            this.setAttr_field10_ = target.getReference(10, Node.class);
            this.it1_castNode__field1_ = target.getReference(11, Node.class);
            this.it1_castNode__field2_ = target.getReference(12, Node.class);
            this.fallback_generic_ = target.getReference(13, PyObjectSetAttrOGeneric.class);
            // Same bit ranges as the static `INLINED_SET_ATTR`, so the layout inside the host
            // matches the cached variant.
            this.setAttr = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, state_0_.subUpdater(3, 28), state_1_.subUpdater(0, 7), setAttr_field2_, setAttr_field3_, setAttr_field4_, setAttr_field5_, setAttr_field6_, setAttr_field7_, setAttr_field8_, setAttr_field9_, setAttr_field10_));
            this.it1_castNode_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, state_1_.subUpdater(7, 8), it1_castNode__field1_, it1_castNode__field2_));
        }

        private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            if ((state_0 & 0b1) == 0 && arg2Value instanceof TruffleString) {
                return false;
            }
            if (arg2Value instanceof PString arg2Value_ && PGuards.isBuiltinPString(arg2Value_)) {
                return false;
            }
            return true;
        }

        @Override
        public void execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value,
                        Object arg3Value) {
            // State comes from `arg0Value`, so callers must pass the same host node whose fields
            // `target` describes. Otherwise the bits would belong to another node.
            int state_0 = state_0_.get(arg0Value);
            if ((state_0 & 0b111) != 0) {
                if ((state_0 & 0b1) != 0 && arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    // `arg0Value`, not `this`, is the inlining target here, because the state of
                    // `setAttr` lives in the host.
                    PyObjectSetAttrO.doIt(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value, this.setAttr);
                    return;
                }
                if ((state_0 & 0b10) != 0 && arg2Value instanceof PString) {
                    PString arg2Value_1 = (PString) arg2Value;
                    if (PGuards.isBuiltinPString(arg2Value_1)) {
                        // Checks, under assertions only, that the cast node's fields in this host
                        // are initialized before it is used.
                        assert InlineSupport.validate(arg0Value, state_1_, it1_castNode__field1_, it1_castNode__field2_);
                        PyObjectSetAttrO.doIt(frameValue, arg0Value, arg1Value, arg2Value_1, arg3Value, this.it1_castNode_, this.setAttr);
                        return;
                    }
                }
                if ((state_0 & 0b100) != 0) {
                    // The generic child is read from the host's field and, as in the cached form,
                    // may still be null.
                    PyObjectSetAttrO.PyObjectSetAttrOGeneric generic__ = this.fallback_generic_.get(arg0Value);
                    if (generic__ != null && fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value, arg3Value)) {
                        PyObjectSetAttrO.doIt(frameValue, arg1Value, arg2Value, arg3Value, generic__);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private void executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value,
                        Object arg2Value, Object arg3Value) {
            // Same specialization order as the cached `executeAndSpecialize`, but each state write
            // goes through the handles into `arg0Value`.
            int state_0 = state_0_.get(arg0Value);
            if (arg2Value instanceof TruffleString) {
                TruffleString arg2Value_ = (TruffleString) arg2Value;
                state_0 = state_0 | 0b1;
                state_0_.set(arg0Value, state_0);
                PyObjectSetAttrO.doIt(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value, this.setAttr);
                return;
            }
            if (arg2Value instanceof PString) {
                PString arg2Value_1 = (PString) arg2Value;
                if (PGuards.isBuiltinPString(arg2Value_1)) {
                    state_0 = state_0 | 0b10;
                    state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value, state_1_, it1_castNode__field1_, it1_castNode__field2_);
                    PyObjectSetAttrO.doIt(frameValue, arg0Value, arg1Value, arg2Value_1, arg3Value, this.it1_castNode_, this.setAttr);
                    return;
                }
            }
            // Inserted under the host, since this `Inlined` node cannot be adopted and cannot own
            // children.
            PyObjectSetAttrO.PyObjectSetAttrOGeneric generic__ = arg0Value.insert((PyObjectSetAttrOGenericNodeGen.create()));
            Objects.requireNonNull(generic__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // As in the cached form, the child is published before bit 2, so a reader that sees
            // the bit finds the field set.
            VarHandle.storeStoreFence();
            fallback_generic_.set(arg0Value, generic__);
            state_0 = state_0 | 0b100;
            state_0_.set(arg0Value, state_0);
            PyObjectSetAttrO.doIt(frameValue, arg1Value, arg2Value, arg3Value, generic__);
            return;
        }

    }

    /**
     * Stateless variant: each call picks the path afresh from the name type and passes uncached
     * helpers, so nothing is ever specialized.
     */
    @GeneratedBy(PyObjectSetAttrO.class)
    @DenyReplace
    private static final class Uncached extends PyObjectSetAttrO implements UnadoptableNode {

        @Override
        public void execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value,
                        Object arg3Value) {
            // Always leaves compiled code, because the uncached helpers are meant for interpreter
            // use.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (arg2Value instanceof TruffleString) {
                TruffleString arg2Value_ = (TruffleString) arg2Value;
                // The caller's `arg0Value` serves as the inlining target, since this node keeps no
                // fields of its own.
                PyObjectSetAttrO.doIt(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value, PyObjectSetAttr.getUncached());
                return;
            }
            if (arg2Value instanceof PString) {
                PString arg2Value_1 = (PString) arg2Value;
                if (PGuards.isBuiltinPString(arg2Value_1)) {
                    PyObjectSetAttrO.doIt(frameValue, arg0Value, arg1Value, arg2Value_1, arg3Value, CastToTruffleStringNode.getUncached(), PyObjectSetAttr.getUncached());
                    return;
                }
            }
            // Names that are neither `TruffleString` nor builtin `PString` go to the uncached
            // generic node. It performs its own unicode check and may raise through the lazy raise
            // node.
            PyObjectSetAttrO.doIt(frameValue, arg1Value, arg2Value, arg3Value, PyObjectSetAttrOGenericNodeGen.getUncached());
            return;
        }

    }
    /**
     * Cached form of the generic path. Its only job is to supply four inlined helpers, backed by
     * this node's own fields, to the generic `doIt`.
     */
    @GeneratedBy(PyObjectSetAttrO.PyObjectSetAttrOGeneric.class)
    public static final class PyObjectSetAttrOGenericNodeGen extends PyObjectSetAttrO.PyObjectSetAttrOGeneric {

        private static final InlineSupport.StateField STATE_0_PyObjectSetAttrOGeneric_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PyObjectSetAttrOGeneric_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * `state_0_` is split as follows: the unicode check gets bits 0 to 3, the lazy raise bit
         * 4, and the slot lookup bits 5 to 29. The set-attribute call gets `state_1_` bits 0 to 6.
         * The ranges do not overlap.
         */
        private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, STATE_0_PyObjectSetAttrOGeneric_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyObjectSetAttrOGeneric_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raise__field1_", Node.class)));
        private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_PyObjectSetAttrOGeneric_UPDATER.subUpdater(5, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field2_", Object.class)));
        private static final TpSlotSetAttr.CallSlotSetAttrONode INLINED_CALL_SET_ATTR_ = TpSlotSetAttrFactory.CallSlotSetAttrONodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSetAttr.CallSlotSetAttrONode.class, STATE_1_PyObjectSetAttrOGeneric_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttr__field5_", Node.class)));

        /**
         * Shared instance, returned by `getUncached()` for stateless callers.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compilation-final packed state for the inlined helpers, written only by those helpers
         * through the updaters above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unicodeCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raise__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlotsNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlotsNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetAttr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetAttr__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetAttr__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetAttr__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetAttr__field5_;

        /**
         * Private, so instances come only from `create()`, which is what the outer node's
         * specialization uses.
         */
        private PyObjectSetAttrOGenericNodeGen() {
        }

        /**
         * No dispatch of its own: the helpers take their state from this node's fields, so `this`
         * is passed as the inlining target.
         */
        @Override
        public void execute(Frame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
            Node inliningTarget__ = this;
            PyObjectSetAttrO.PyObjectSetAttrOGeneric.doIt(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_UNICODE_CHECK_NODE_, INLINED_RAISE_, INLINED_GET_SLOTS_NODE_, INLINED_CALL_SET_ATTR_);
        }

        /**
         * A fresh node. The outer `executeAndSpecialize` relies on it never being null.
         */
        @NeverDefault
        public static PyObjectSetAttrO.PyObjectSetAttrOGeneric create() {
            return new PyObjectSetAttrOGenericNodeGen();
        }

        /**
         * The shared stateless node, used by the outer `Uncached` variant.
         */
        @NeverDefault
        public static PyObjectSetAttrO.PyObjectSetAttrOGeneric getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless generic variant, which passes uncached helpers with itself as the inlining
         * target.
         */
        @GeneratedBy(PyObjectSetAttrO.PyObjectSetAttrOGeneric.class)
        @DenyReplace
        private static final class Uncached extends PyObjectSetAttrO.PyObjectSetAttrOGeneric implements UnadoptableNode {

            @Override
            public void execute(Frame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                // Leaves compiled code on every call, like the outer `Uncached`, since the
                // uncached helpers run in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                PyObjectSetAttrO.PyObjectSetAttrOGeneric.doIt(frameValue, arg0Value, arg1Value, arg2Value, this, PyUnicodeCheckNodeGen.getUncached(), PRaiseNode.Lazy.getUncached(), TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), TpSlotSetAttrFactory.CallSlotSetAttrONodeGen.getUncached());
                return;
            }

        }
    }
}
