/*
 * Implements the dispatch for RaiseNode.execute, which takes a value to raise, an optional cause
 * and a boolean flag, and sends them to one of eight RaiseNode entry points: re-raise, a
 * PBaseException with or without a cause, a native object with or without a cause, a type with or
 * without a cause, and a fallback through InteropLibrary. execute tests the bits of state_0_
 * recorded so far and calls the first active case whose guards hold. On any miss it drops to
 * executeAndSpecialize, which evaluates the guards in the same order, creates and publishes the
 * cached child nodes the chosen case needs, sets that case's bit and then runs it. Inlined helper
 * nodes keep their state in bit ranges of int state words and in reference fields of this node or
 * of the per-case data nodes, so every call hands them an inlining target. The nested
 * SetExceptionCauseNodeGen follows the same scheme for attaching a cause to an exception, and the
 * cause-bearing cases here call it.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNode;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.exception.ValidExceptionNode;
import com.oracle.graal.python.nodes.exception.ValidExceptionNodeGen;
import com.oracle.graal.python.nodes.util.ExceptionStateNodes;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Built only through create(), as the constructor is private. All state words start at zero, so
 * the mask test in execute fails on the first call and every new node runs executeAndSpecialize
 * once before any fast path exists. Cases do not exclude each other: several bits of state_0_ may
 * be set at the same time, and execute then tries them in a fixed order.
 */
@GeneratedBy(RaiseNode.class)
public final class RaiseNodeGen extends RaiseNode {

    /**
     * The state_1_ word serves only INLINED_CHECK, which claims its bits 0 to 20; none of the case
     * bits live there.
     */
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * Layout of state_0_: bits 0 to 9 are flags (bits 3 and 6 mark that INLINED_CHECK has been run
     * for a guard, the other eight mark active cases), bit 10 belongs to INLINED_RERAISE_RAISE_,
     * and bits 11 and 12 belong to INLINED_RERAISE_HAS_CURRENT_EXCEPTION_.
     */
    private static final InlineSupport.StateField STATE_0_RaiseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Each data class's state word is reached through an updater built from the lookup_ of the
     * class that declares the field.
     */
    private static final InlineSupport.StateField RAISE2__RAISE_NODE_RAISE2_STATE_0_UPDATER = InlineSupport.StateField.create(Raise2Data.lookup_(), "raise2_state_0_");
    private static final InlineSupport.StateField RAISE3__RAISE_NODE_RAISE3_STATE_0_UPDATER = InlineSupport.StateField.create(Raise3Data.lookup_(), "raise3_state_0_");
    private static final InlineSupport.StateField FALLBACK__RAISE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * These two updaters give volatile reads and compareAndSet on the two cache fields, so
     * executeAndSpecialize can publish data nodes without overwriting a node another thread
     * installed in between.
     */
    static final InlineSupport.ReferenceField<Raise2Data> RAISE2_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raise2_cache", Raise2Data.class);
    static final InlineSupport.ReferenceField<Raise3Data> RAISE3_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raise3_cache", Raise3Data.class);

    /**
     * Shared by the native case without a cause (bit 2), the native case with a cause (bit 5) and
     * fallbackGuard_. Because all three use the same bits of state_1_ and the same two child
     * fields, the check is specialized once for all of them.
     */
    private static final PyExceptionInstanceCheckNode INLINED_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                    STATE_1_UPDATER.subUpdater(0, 21),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check_field2_", Node.class)));
    /**
     * Inlined helpers of the reraise case keep their state in state_0_ above the ten flag bits:
     * this lazy raise node uses bit 10, and the condition profile below uses bits 11 and 12.
     */
    private static final PRaiseNode.Lazy INLINED_RERAISE_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    STATE_0_RaiseNode_UPDATER.subUpdater(10, 1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reraise_raise__field1_", Node.class)));
    private static final InlinedConditionProfile INLINED_RERAISE_HAS_CURRENT_EXCEPTION_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                    STATE_0_RaiseNode_UPDATER.subUpdater(11, 2)));
    /**
     * Helpers of the type-without-cause case keep their state in raise2_state_0_ starting at bit
     * 2, because bits 0 and 1 are the data node's own flags. IsTypeNode takes bits 2 to 6, the
     * instance check bits 7 to 27, the branch profile bit 28 and the lazy raise node bit 29. Their
     * reference fields live in Raise2Data too, so each call must pass the Raise2Data instance as
     * its inlining target.
     */
    private static final TypeNodes.IsTypeNode INLINED_RAISE2_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,
                    RAISE2__RAISE_NODE_RAISE2_STATE_0_UPDATER.subUpdater(2, 5),
                    InlineSupport.ReferenceField.create(Raise2Data.lookup_(), "raise2_isTypeNode__field1_", Node.class)));
    private static final PyExceptionInstanceCheckNode INLINED_RAISE2_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                    RAISE2__RAISE_NODE_RAISE2_STATE_0_UPDATER.subUpdater(7, 21),
                    InlineSupport.ReferenceField.create(Raise2Data.lookup_(), "raise2_check__field1_", Node.class),
                    InlineSupport.ReferenceField.create(Raise2Data.lookup_(), "raise2_check__field2_", Node.class)));
    private static final InlinedBranchProfile INLINED_RAISE2_BASE_CHECK_FAILED_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                    RAISE2__RAISE_NODE_RAISE2_STATE_0_UPDATER.subUpdater(28, 1)));
    private static final PRaiseNode.Lazy INLINED_RAISE2_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    RAISE2__RAISE_NODE_RAISE2_STATE_0_UPDATER.subUpdater(29, 1),
                    InlineSupport.ReferenceField.create(Raise2Data.lookup_(), "raise2_raise__field1_", Node.class)));
    /**
     * The type-with-cause helpers use the same scheme in raise3_state_0_, in a different order:
     * IsTypeNode at bits 2 to 6, the lazy raise node at bit 7, the instance check at bits 8 to 28
     * and the branch profile at bit 29.
     */
    private static final TypeNodes.IsTypeNode INLINED_RAISE3_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,
                    RAISE3__RAISE_NODE_RAISE3_STATE_0_UPDATER.subUpdater(2, 5),
                    InlineSupport.ReferenceField.create(Raise3Data.lookup_(), "raise3_isTypeNode__field1_", Node.class)));
    private static final PRaiseNode.Lazy INLINED_RAISE3_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    RAISE3__RAISE_NODE_RAISE3_STATE_0_UPDATER.subUpdater(7, 1),
                    InlineSupport.ReferenceField.create(Raise3Data.lookup_(), "raise3_raise__field1_", Node.class)));
    private static final PyExceptionInstanceCheckNode INLINED_RAISE3_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                    RAISE3__RAISE_NODE_RAISE3_STATE_0_UPDATER.subUpdater(8, 21),
                    InlineSupport.ReferenceField.create(Raise3Data.lookup_(), "raise3_check__field1_", Node.class),
                    InlineSupport.ReferenceField.create(Raise3Data.lookup_(), "raise3_check__field2_", Node.class)));
    private static final InlinedBranchProfile INLINED_RAISE3_BASE_CHECK_FAILED_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                    RAISE3__RAISE_NODE_RAISE3_STATE_0_UPDATER.subUpdater(29, 1)));
    /**
     * The fallback's lazy raise node takes bit 0 of fallback_state_0_; FallbackData has no flag
     * bits of its own.
     */
    private static final PRaiseNode.Lazy INLINED_FALLBACK_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    FALLBACK__RAISE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 1),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_raise__field1_", Node.class)));

    /**
     * Resolved once for the class. executeAndSpecialize asks it for a dispatched InteropLibrary
     * with a limit of 1 each time it builds a FallbackData.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * state_0_ is compilation-final, so compiled code folds its bit tests to constants. Each
     * change to it is made after transferToInterpreterAndInvalidate, so that code compiled against
     * the old value is discarded.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    @Child @UnsafeAccessedField private Node check_field1_;
    @Child @UnsafeAccessedField private Node check_field2_;
    /**
     * A single SetExceptionCauseNode serves both the PBaseException-with-cause case (bit 4) and
     * the native-with-cause case (bit 5). Whichever case is specialized first creates it, and the
     * other case reuses it.
     */
    @Child private RaiseNode.SetExceptionCauseNode setExceptionCauseNode;
    @Child @UnsafeAccessedField private Node reraise_raise__field1_;
    /**
     * Stored before bit 0 of state_0_ is written, so execute finds it non-null once it sees bit 0;
     * the null test there still guards against reading it early.
     */
    @Child private ExceptionStateNodes.GetCaughtExceptionNode reraise_getCaughtExceptionNode_;
    /**
     * Each of these fields holds at most one data node. raise2_cache and raise3_cache may hold a
     * placeholder with only bit 0 of its state set, which tells fallbackGuard_ that the IsTypeNode
     * state in it can be used. Bit 1 marks a node whose cached children are all present.
     */
    @Child @UnsafeAccessedField private Raise2Data raise2_cache;
    @Child @UnsafeAccessedField private Raise3Data raise3_cache;
    /**
     * Replaced by a new FallbackData every time executeAndSpecialize reaches the fallback case.
     */
    @Child private FallbackData fallback_cache;

    private RaiseNodeGen() {
    }

    /**
     * Decides whether the fallback may take these arguments. It returns false whenever one of the
     * other seven cases could accept them, including when that case's guard state has not been set
     * up yet and so cannot be evaluated. A false result sends the call on to executeAndSpecialize,
     * which makes the final choice. The boolean argument is not inspected.
     */
    private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, boolean arg2Value) {
        // A no-value arg0 always belongs to the reraise case.
        if (arg0Value instanceof PNone) {
            PNone arg0Value_ = (PNone) arg0Value;
            if (PGuards.isNoValue(arg0Value_)) {
                return false;
            }
        }
        // A PBaseException whose cause is accepted by isNoValue always belongs to bit 1, whose
        // guards need no cached state.
        if (arg1Value instanceof PNone) {
            if (arg0Value instanceof PBaseException) {
                PNone arg1Value_ = (PNone) arg1Value;
                if (PGuards.isNoValue(arg1Value_)) {
                    return false;
                }
            }
            // For a native object with a PNone cause, bit 3 says INLINED_CHECK has already been
            // run for this guard. While bit 3 is clear, the check result cannot be relied on, so
            // the condition short-circuits to the answer that the native case might match.
            if (arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                {
                    Node inliningTarget__ = this;
                    PyExceptionInstanceCheckNode check__ = INLINED_CHECK;
                    if (((state_0 & 0b1000)) == 0 || inliningTarget__ == null || check__ == null || check__.execute(inliningTarget__, arg0Value_)) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (((state_0 & 0b1000)) == 0 || PGuards.isNoValue(arg1Value_)) {
                            return false;
                        }
                    }
                }
            }
        }
        // While bit 4 is clear, a PBaseException with any other cause is left to specialization.
        // Once bit 4 is set, execute has already taken such arguments before it reaches the
        // fallback.
        if ((((state_0 & 0b10000)) == 0) && arg0Value instanceof PBaseException && !(PGuards.isNoValue(arg1Value))) {
            return false;
        }
        // The native-with-cause guard is handled the same way, with bit 6 playing the part that
        // bit 3 plays above.
        if (arg0Value instanceof PythonAbstractNativeObject) {
            PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
            {
                Node inliningTarget__ = this;
                PyExceptionInstanceCheckNode check__ = INLINED_CHECK;
                if ((((state_0 & 0b100_0000)) == 0 || inliningTarget__ == null || check__ == null || check__.execute(inliningTarget__, arg0Value_)) &&
                                (((state_0 & 0b100_0000)) == 0 || !(PGuards.isNoValue(arg1Value)))) {
                    return false;
                }
            }
        }
        // For the type-without-cause case, bit 0 of raise2_state_0_ shows that IsTypeNode has
        // state in the cached node. Without that bit, any PNone cause is assumed to possibly
        // match, and the fallback declines.
        if (arg1Value instanceof PNone) {
            Raise2Data s5_ = this.raise2_cache;
            if (s5_ == null || ((s5_.raise2_state_0_ & 0b1)) == 0 || INLINED_RAISE2_IS_TYPE_NODE_.execute(s5_, arg0Value)) {
                PNone arg1Value_ = (PNone) arg1Value;
                if (s5_ == null || ((s5_.raise2_state_0_ & 0b1)) == 0 || PGuards.isNoValue(arg1Value_)) {
                    return false;
                }
            }
        }
        {
            // This is the only path to true. The type-with-cause guard must have initialized state
            // and must fail, either because IsTypeNode rejects arg0 or because the cause is
            // no-value. For example, take an arg0 that is not a PBaseException, not a native
            // object and not accepted by IsTypeNode, with no cause, after an earlier call has left
            // placeholders in both caches: every earlier test declines, and this one returns true.
            Raise3Data s6_ = this.raise3_cache;
            if ((s6_ != null && ((s6_.raise3_state_0_ & 0b1)) != 0 && !(INLINED_RAISE3_IS_TYPE_NODE_.execute(s6_, arg0Value))) ||
                            (s6_ != null && ((s6_.raise3_state_0_ & 0b1)) != 0 && PGuards.isNoValue(arg1Value))) {
                return true;
            }
        }
        // Without raise3's guard state nothing is known about that case, so the call is left to
        // specialization.
        return false;
    }

    /**
     * Fast path. It reads state_0_ once into a local and tests the active cases in the same order
     * executeAndSpecialize tries them. Any argument shape not covered by the current bits falls
     * through to respecialization.
     */
    @Override
    public void execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, boolean arg2Value) {
        int state_0 = state_0_;
        // The mask 0b11_1011_0111 covers the eight case bits and leaves out bits 3 and 6, which
        // only record guard state. A node with just those two bits set still goes straight to
        // executeAndSpecialize.
        if ((state_0 & 0b11_1011_0111) != 0) {
            // Reraise case: taken only if its cached GetCaughtExceptionNode is present and arg0 is
            // a no-value PNone. The cause and the flag are passed through untouched.
            if ((state_0 & 0b1) != 0 && arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.reraise_getCaughtExceptionNode_;
                if (getCaughtExceptionNode__ != null) {
                    if (PGuards.isNoValue(arg0Value_)) {
                        Node inliningTarget__2 = this;
                        RaiseNode.reraise(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__2, INLINED_RERAISE_RAISE_, getCaughtExceptionNode__, INLINED_RERAISE_HAS_CURRENT_EXCEPTION_);
                        return;
                    }
                }
            }
            // Bits 1 and 2 both need a PNone cause, so the cast is done once for both of them.
            if ((state_0 & 0b110) != 0 && arg1Value instanceof PNone) {
                PNone arg1Value_ = (PNone) arg1Value;
                if ((state_0 & 0b10) != 0 && arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    if (PGuards.isNoValue(arg1Value_)) {
                        Node inliningTarget__3 = this;
                        RaiseNode.doRaise(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__3);
                        return;
                    }
                }
                // The native object must pass INLINED_CHECK and the cause must be no-value. The
                // same check instance is then passed to doRaiseNative, so it works on the state
                // the guard has just used.
                if ((state_0 & 0b100) != 0 && arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                    Node inliningTarget__ = this;
                    if (INLINED_CHECK.execute(inliningTarget__, arg0Value_)) {
                        if (PGuards.isNoValue(arg1Value_)) {
                            RaiseNode.doRaiseNative(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_CHECK);
                            return;
                        }
                    }
                }
            }
            // Bits 4 and 5 handle a cause that is not no-value. Both depend on the shared
            // setExceptionCauseNode, which is null-checked before use.
            if ((state_0 & 0b11_0000) != 0) {
                if ((state_0 & 0b1_0000) != 0 && arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    SetExceptionCauseNode setExceptionCauseNode_ = this.setExceptionCauseNode;
                    if (setExceptionCauseNode_ != null) {
                        if (!(PGuards.isNoValue(arg1Value))) {
                            Node inliningTarget__4 = this;
                            RaiseNode.doRaise(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__4, setExceptionCauseNode_);
                            return;
                        }
                    }
                }
                if ((state_0 & 0b10_0000) != 0 && arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                    SetExceptionCauseNode setExceptionCauseNode_1 = this.setExceptionCauseNode;
                    if (setExceptionCauseNode_1 != null) {
                        Node inliningTarget__1 = this;
                        if ((INLINED_CHECK.execute(inliningTarget__1, arg0Value_))) {
                            if (!(PGuards.isNoValue(arg1Value))) {
                                RaiseNode.doRaiseNative(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, INLINED_CHECK, setExceptionCauseNode_1);
                                return;
                            }
                        }
                    }
                }
            }
            // Bits 7 to 9 cover the two type cases and the fallback, whose state lives in separate
            // data nodes.
            if ((state_0 & 0b11_1000_0000) != 0) {
                if ((state_0 & 0b1000_0000) != 0 && arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    Raise2Data s5_ = this.raise2_cache;
                    // Only a Raise2Data with bit 1 set has its ValidExceptionNode and CallNode
                    // children. A placeholder with only bit 0 set is skipped here.
                    if (s5_ != null && ((s5_.raise2_state_0_ & 0b10)) != 0) {
                        if ((INLINED_RAISE2_IS_TYPE_NODE_.execute(s5_, arg0Value))) {
                            if (PGuards.isNoValue(arg1Value_)) {
                                // The data node, not this node, is the inlining target, because
                                // the IsTypeNode, check, profile and raise helpers keep their
                                // fields in Raise2Data.
                                Node inliningTarget__5 = s5_;
                                RaiseNode.doRaise(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__5, INLINED_RAISE2_IS_TYPE_NODE_, s5_.validException_, s5_.callConstructor_, INLINED_RAISE2_CHECK_,
                                                INLINED_RAISE2_BASE_CHECK_FAILED_PROFILE_, INLINED_RAISE2_RAISE_);
                                return;
                            }
                        }
                    }
                }
                if ((state_0 & 0b11_0000_0000) != 0) {
                    if ((state_0 & 0b1_0000_0000) != 0) {
                        Raise3Data s6_ = this.raise3_cache;
                        // The type-with-cause case uses the same test, but it needs a cause that
                        // is not no-value. It passes its own SetExceptionCauseNode from Raise3Data
                        // instead of the shared one.
                        if (s6_ != null && ((s6_.raise3_state_0_ & 0b10)) != 0) {
                            if ((INLINED_RAISE3_IS_TYPE_NODE_.execute(s6_, arg0Value))) {
                                if (!(PGuards.isNoValue(arg1Value))) {
                                    Node inliningTarget__6 = s6_;
                                    RaiseNode.doRaise(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__6, INLINED_RAISE3_IS_TYPE_NODE_, s6_.validException_, INLINED_RAISE3_RAISE_, s6_.callConstructor_,
                                                    INLINED_RAISE3_CHECK_, INLINED_RAISE3_BASE_CHECK_FAILED_PROFILE_, s6_.setExceptionCauseNode_);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10_0000_0000) != 0) {
                        FallbackData s7_ = this.fallback_cache;
                        if (s7_ != null) {
                            Node inliningTarget__7 = s7_;
                            // The specializing path gives the fallback no guard of its own, so
                            // fallbackGuard_ is needed here to keep it from taking arguments that
                            // an inactive case should receive.
                            if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                                RaiseNode.doRaise(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__7, s7_.lib_, INLINED_FALLBACK_RAISE_);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Nothing matched, so compiled code is left and invalidated before executeAndSpecialize
        // changes compilation-final state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
    }

    /**
     * Slow path. It tries the eight cases in order; for the first case whose guards hold, it
     * creates that case's cached nodes, records its bit in state_0_ and runs it. Each branch
     * returns after its call, and the fallback at the end takes whatever remains, so no argument
     * shape is rejected here.
     */
    private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, boolean arg2Value) {
        int state_0 = state_0_;
        Node inliningTarget__5 = null;
        if (arg0Value instanceof PNone) {
            PNone arg0Value_ = (PNone) arg0Value;
            if (PGuards.isNoValue(arg0Value_)) {
                {
                    Node inliningTarget__2 = this;
                    // insert adopts the new node as a child of this node before it is stored.
                    // requireNonNull makes sure the cache is never left at its null default,
                    // because null means uninitialized.
                    ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.insert((ExceptionStateNodes.GetCaughtExceptionNode.create()));
                    Objects.requireNonNull(getCaughtExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before its publication, so a
                    // thread that sees the field non-null also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.reraise_getCaughtExceptionNode_ = getCaughtExceptionNode__;
                    // state_0_ is written after the field, so a reader that sees bit 0 also finds
                    // the GetCaughtExceptionNode.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    RaiseNode.reraise(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__2, INLINED_RERAISE_RAISE_, getCaughtExceptionNode__, INLINED_RERAISE_HAS_CURRENT_EXCEPTION_);
                    return;
                }
            }
        }
        if (arg1Value instanceof PNone) {
            PNone arg1Value_ = (PNone) arg1Value;
            inliningTarget__5 = null;
            if (arg0Value instanceof PBaseException) {
                PBaseException arg0Value_ = (PBaseException) arg0Value;
                if (PGuards.isNoValue(arg1Value_)) {
                    // This case keeps no cached nodes, so setting bit 1 is all that is needed.
                    inliningTarget__5 = this;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    RaiseNode.doRaise(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__5);
                    return;
                }
            }
            inliningTarget__5 = null;
            if (arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                inliningTarget__5 = this;
                // Bit 3 is added to the local copy before INLINED_CHECK runs, since running the
                // check initializes its state. The bit reaches state_0_ only with a later state
                // write in this call; if no such write happens, the bit is not recorded.
                if (((state_0 & 0b1000)) == 0) {
                    state_0 = state_0 | 0b1000;
                }
                if ((INLINED_CHECK.execute(inliningTarget__5, arg0Value_))) {
                    if (PGuards.isNoValue(arg1Value_)) {
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        RaiseNode.doRaiseNative(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__5, INLINED_CHECK);
                        return;
                    }
                }
            }
        }
        Node inliningTarget__6 = null;
        if (arg0Value instanceof PBaseException) {
            PBaseException arg0Value_ = (PBaseException) arg0Value;
            if (!(PGuards.isNoValue(arg1Value))) {
                inliningTarget__6 = this;
                // Reuses the shared SetExceptionCauseNode if the native-with-cause case already
                // created it; otherwise it creates and adopts a new one.
                SetExceptionCauseNode setExceptionCauseNode__shared = this.setExceptionCauseNode;
                SetExceptionCauseNode setExceptionCauseNode_;
                if (setExceptionCauseNode__shared != null) {
                    setExceptionCauseNode_ = setExceptionCauseNode__shared;
                } else {
                    setExceptionCauseNode_ = (this.insert((SetExceptionCauseNodeGen.create())));
                    if (setExceptionCauseNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers " +
                                        "because the default value is reserved for the uninitialized state.");
                    }
                }
                {
                    // The node is stored only if the field is still null, so an existing shared
                    // node is never replaced. The fence again comes before publication.
                    if (this.setExceptionCauseNode == null) {
                        VarHandle.storeStoreFence();
                        this.setExceptionCauseNode = setExceptionCauseNode_;
                    }
                }
                state_0 = state_0 | 0b1_0000;
                state_0_ = state_0;
                RaiseNode.doRaise(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__6, setExceptionCauseNode_);
                return;
            }
        }
        Node inliningTarget__1 = null;
        if (arg0Value instanceof PythonAbstractNativeObject) {
            PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
            inliningTarget__1 = this;
            // Bit 6 plays the role of bit 3 for the native-with-cause guard.
            if (((state_0 & 0b100_0000)) == 0) {
                state_0 = state_0 | 0b100_0000;
            }
            if ((INLINED_CHECK.execute(inliningTarget__1, arg0Value_))) {
                if (!(PGuards.isNoValue(arg1Value))) {
                    SetExceptionCauseNode setExceptionCauseNode_1_shared = this.setExceptionCauseNode;
                    SetExceptionCauseNode setExceptionCauseNode_1;
                    if (setExceptionCauseNode_1_shared != null) {
                        setExceptionCauseNode_1 = setExceptionCauseNode_1_shared;
                    } else {
                        setExceptionCauseNode_1 = (this.insert((SetExceptionCauseNodeGen.create())));
                        if (setExceptionCauseNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers " +
                                            "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    {
                        if (this.setExceptionCauseNode == null) {
                            VarHandle.storeStoreFence();
                            this.setExceptionCauseNode = setExceptionCauseNode_1;
                        }
                    }
                    state_0 = state_0 | 0b10_0000;
                    state_0_ = state_0;
                    RaiseNode.doRaiseNative(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, INLINED_CHECK, setExceptionCauseNode_1);
                    return;
                }
            }
        }
        // Type-without-cause case, tried only for a PNone cause. The loop repeats when a
        // compareAndSet finds that raise2_cache was changed by another thread, so each attempt
        // starts from a fresh volatile read.
        Node inliningTarget__7 = null;
        if (arg1Value instanceof PNone) {
            PNone arg1Value_ = (PNone) arg1Value;
            while (true) {
                int count5_ = 0;
                Raise2Data s5_ = RAISE2_CACHE_UPDATER.getVolatile(this);
                Raise2Data s5_original = s5_;
                if (s5_ != null) {
                    // An existing, fully set up Raise2Data whose guards hold is reused without
                    // changes.
                    if (((s5_.raise2_state_0_ & 0b10)) != 0 && INLINED_RAISE2_IS_TYPE_NODE_.execute(s5_, arg0Value) && PGuards.isNoValue(arg1Value_)) {
                        inliningTarget__5 = s5_;
                    } else {
                        // An active node whose guards fail counts against the limit of one
                        // instance, so no second node is made and the case is skipped. A
                        // placeholder does not count and is replaced below.
                        if (((s5_.raise2_state_0_ & 0b10)) != 0) {
                            count5_++;
                        }
                        s5_ = null;
                    }
                }
                if (s5_ == null && count5_ < 1) {
                    // A new data node starts with state 0, so bit 0 is set and the bare node is
                    // published first as a placeholder. It is then copied, and the copy evaluates
                    // IsTypeNode, so the guard state is recorded in a node execute cannot see yet.
                    // Example: on the first call raise2_cache goes from null to placeholder P, and
                    // the copy C starts with P's state word, in which bit 0 is set.
                    s5_ = (this.insert(new Raise2Data()));
                    if (((s5_.raise2_state_0_ & 0b1)) == 0) {
                        s5_.raise2_state_0_ = s5_.raise2_state_0_ | 0b1;
                        if (!(RAISE2_CACHE_UPDATER.compareAndSet(this, s5_original, s5_))) {
                            continue;
                        }
                        s5_original = s5_;
                        s5_ = (this.insert(new Raise2Data(s5_)));
                    }
                    // If arg0 is a type and the cause is no-value, the copy gets its
                    // ValidExceptionNode and CallNode and bit 1, then replaces the placeholder
                    // through compareAndSet. Bit 7 goes into state_0_ only when that replacement
                    // succeeds.
                    if ((INLINED_RAISE2_IS_TYPE_NODE_.execute(s5_, arg0Value)) && PGuards.isNoValue(arg1Value_)) {
                        inliningTarget__5 = s5_;
                        ValidExceptionNode validException__ = s5_.insert((ValidExceptionNodeGen.create()));
                        Objects.requireNonNull(validException__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.validException_ = validException__;
                        CallNode callConstructor__ = s5_.insert((CallNode.create()));
                        Objects.requireNonNull(callConstructor__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.callConstructor_ = callConstructor__;
                        s5_.raise2_state_0_ = s5_.raise2_state_0_ | 0b10;
                        if (!(RAISE2_CACHE_UPDATER.compareAndSet(this, s5_original, s5_))) {
                            continue;
                        }
                        state_0 = state_0 | 0b1000_0000;
                        state_0_ = state_0;
                    } else {
                        // Guard failed, so nothing more is published. The placeholder with bit 0
                        // stays in raise2_cache, which is what lets fallbackGuard_ evaluate this
                        // guard later.
                        s5_ = null;
                    }
                }
                if (s5_ != null) {
                    RaiseNode.doRaise(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__5, INLINED_RAISE2_IS_TYPE_NODE_, s5_.validException_, s5_.callConstructor_, INLINED_RAISE2_CHECK_,
                                    INLINED_RAISE2_BASE_CHECK_FAILED_PROFILE_, INLINED_RAISE2_RAISE_);
                    return;
                }
                break;
            }
        }
        // Type-with-cause case, using the same protocol as above but tried for any cause. The loop
        // exits with s6_ non-null only when a matching node already exists or has just been
        // published.
        Raise3Data s6_;
        while (true) {
            int count6_ = 0;
            s6_ = RAISE3_CACHE_UPDATER.getVolatile(this);
            Raise3Data s6_original = s6_;
            if (s6_ != null) {
                if (((s6_.raise3_state_0_ & 0b10)) != 0 && INLINED_RAISE3_IS_TYPE_NODE_.execute(s6_, arg0Value) && !(PGuards.isNoValue(arg1Value))) {
                    inliningTarget__7 = s6_;
                } else {
                    if (((s6_.raise3_state_0_ & 0b10)) != 0) {
                        count6_++;
                    }
                    s6_ = null;
                }
            }
            // Stop if a matching node was found, or if an active node already fills the single
            // slot.
            if (s6_ != null || count6_ >= 1) {
                break;
            }
            s6_ = (this.insert(new Raise3Data()));
            if (((s6_.raise3_state_0_ & 0b1)) == 0) {
                s6_.raise3_state_0_ = s6_.raise3_state_0_ | 0b1;
                if (!(RAISE3_CACHE_UPDATER.compareAndSet(this, s6_original, s6_))) {
                    continue;
                }
                s6_original = s6_;
                s6_ = (this.insert(new Raise3Data(s6_)));
            }
            // Guard failed on the fresh copy: this case is given up, and the placeholder stays
            // published for fallbackGuard_.
            if (!(INLINED_RAISE3_IS_TYPE_NODE_.execute(s6_, arg0Value)) || PGuards.isNoValue(arg1Value)) {
                s6_ = null;
                break;
            }
            inliningTarget__7 = s6_;
            // Three cached children are created and adopted by the copy rather than by this node,
            // and each one must be non-null.
            ValidExceptionNode validException__1 = s6_.insert((ValidExceptionNodeGen.create()));
            Objects.requireNonNull(validException__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s6_.validException_ = validException__1;
            CallNode callConstructor__1 = s6_.insert((CallNode.create()));
            Objects.requireNonNull(callConstructor__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s6_.callConstructor_ = callConstructor__1;
            SetExceptionCauseNode setExceptionCauseNode__ = s6_.insert((SetExceptionCauseNodeGen.create()));
            Objects.requireNonNull(setExceptionCauseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s6_.setExceptionCauseNode_ = setExceptionCauseNode__;
            s6_.raise3_state_0_ = s6_.raise3_state_0_ | 0b10;
            // Publishing the finished copy and setting bit 8 happen only together; a failed
            // compareAndSet starts the loop again with a new read.
            if ((RAISE3_CACHE_UPDATER.compareAndSet(this, s6_original, s6_))) {
                state_0 = state_0 | 0b1_0000_0000;
                state_0_ = state_0;
                break;
            }
        }
        if (s6_ != null) {
            RaiseNode.doRaise(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__7, INLINED_RAISE3_IS_TYPE_NODE_, s6_.validException_, INLINED_RAISE3_RAISE_, s6_.callConstructor_, INLINED_RAISE3_CHECK_,
                            INLINED_RAISE3_BASE_CHECK_FAILED_PROFILE_, s6_.setExceptionCauseNode_);
            return;
        }
        // Fallback, reached only after every earlier case has declined. A new FallbackData is
        // built and published on each visit, replacing any earlier one.
        Node inliningTarget__8 = null;
        FallbackData s7_ = (this.insert(new FallbackData()));
        {
            inliningTarget__8 = s7_;
            // The InteropLibrary is adopted by the FallbackData, which is also the inlining target
            // for the lazy raise helper.
            InteropLibrary lib__ = s7_.insert((INTEROP_LIBRARY_.createDispatched(1)));
            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            {
                s7_.lib_ = lib__;
                // lib_ is stored before the fence and fallback_cache after it, so execute never
                // sees a FallbackData without its library.
                VarHandle.storeStoreFence();
                this.fallback_cache = s7_;
                state_0 = state_0 | 0b10_0000_0000;
                state_0_ = state_0;
            }
            RaiseNode.doRaise(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__8, lib__, INLINED_FALLBACK_RAISE_);
            return;
        }
    }

    /**
     * The only way to obtain a RaiseNodeGen; the result is never null.
     */
    @NeverDefault
    public static RaiseNode create() {
        return new RaiseNodeGen();
    }

    /**
     * Data node of the type-without-cause case. It owns that case's cached children and the fields
     * of its inlined helpers, and it is the inlining target passed to them. DenyReplace keeps it
     * from being swapped out by node replacement.
     */
    @GeneratedBy(RaiseNode.class)
    @DenyReplace
    private static final class Raise2Data extends Node implements SpecializationDataNode {

        /**
         * Bit 0 means the placeholder is published and its guard state can be used; bit 1 means
         * the children exist and the case is ready. Bits 2 to 29 belong to the inlined helpers, as
         * laid out at the static fields.
         */
        @CompilationFinal @UnsafeAccessedField private int raise2_state_0_;
        @Child @UnsafeAccessedField private Node raise2_isTypeNode__field1_;
        @Child ValidExceptionNode validException_;
        @Child CallNode callConstructor_;
        @Child @UnsafeAccessedField private Node raise2_check__field1_;
        @Child @UnsafeAccessedField private Node raise2_check__field2_;
        @Child @UnsafeAccessedField private Node raise2_raise__field1_;

        Raise2Data() {
        }

        /**
         * Copies the state word and every child reference of a published node, so the copy starts
         * from the placeholder's state and can be completed without touching the node others can
         * see.
         */
        Raise2Data(Raise2Data delegate) {
            this.raise2_state_0_ = delegate.raise2_state_0_;
            this.raise2_isTypeNode__field1_ = delegate.raise2_isTypeNode__field1_;
            this.validException_ = delegate.validException_;
            this.callConstructor_ = delegate.callConstructor_;
            this.raise2_check__field1_ = delegate.raise2_check__field1_;
            this.raise2_check__field2_ = delegate.raise2_check__field2_;
            this.raise2_raise__field1_ = delegate.raise2_raise__field1_;
        }

        /**
         * Lookup for this class, used by the outer class's static updaters to reach its private
         * fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Data node of the type-with-cause case. It is laid out like Raise2Data, with an extra
     * SetExceptionCauseNode child, and bits 0 and 1 of raise3_state_0_ have the same meaning.
     */
    @GeneratedBy(RaiseNode.class)
    @DenyReplace
    private static final class Raise3Data extends Node implements SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int raise3_state_0_;
        @Child @UnsafeAccessedField private Node raise3_isTypeNode__field1_;
        @Child ValidExceptionNode validException_;
        @Child @UnsafeAccessedField private Node raise3_raise__field1_;
        @Child CallNode callConstructor_;
        @Child @UnsafeAccessedField private Node raise3_check__field1_;
        @Child @UnsafeAccessedField private Node raise3_check__field2_;
        @Child SetExceptionCauseNode setExceptionCauseNode_;

        Raise3Data() {
        }

        /**
         * Same copy as Raise2Data's, including the SetExceptionCauseNode reference.
         */
        Raise3Data(Raise3Data delegate) {
            this.raise3_state_0_ = delegate.raise3_state_0_;
            this.raise3_isTypeNode__field1_ = delegate.raise3_isTypeNode__field1_;
            this.validException_ = delegate.validException_;
            this.raise3_raise__field1_ = delegate.raise3_raise__field1_;
            this.callConstructor_ = delegate.callConstructor_;
            this.raise3_check__field1_ = delegate.raise3_check__field1_;
            this.raise3_check__field2_ = delegate.raise3_check__field2_;
            this.setExceptionCauseNode_ = delegate.setExceptionCauseNode_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Holds the fallback's InteropLibrary and the lazy raise helper's state. Unlike the other data
     * nodes, it has no flag bits and no copy constructor, because it is built and published in one
     * step.
     */
    @GeneratedBy(RaiseNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @Child InteropLibrary lib_;
        @Child @UnsafeAccessedField private Node fallback_raise__field1_;

        FallbackData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Dispatches SetExceptionCauseNode.execute(frame, exception, cause) over four cases: a cause
     * accepted by PGuards.isNone, a cause that passes the exception-instance check, a cause
     * accepted by IsTypeNode, and a cause that passes neither of the last two tests. It uses the
     * same execute and executeAndSpecialize split and compareAndSet publication as the outer
     * class, but without placeholders, and it throws UnsupportedSpecializationException when no
     * case takes the arguments.
     */
    @GeneratedBy(SetExceptionCauseNode.class)
    public static final class SetExceptionCauseNodeGen extends SetExceptionCauseNode {

        /**
         * state_0_ layout here: bits 0 to 3 mark the four cases, and bits 4 to 7 hold the
         * SetCauseNode used by the None case.
         */
        private static final InlineSupport.StateField STATE_0_SetExceptionCauseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField SET_CAUSE0__SET_EXCEPTION_CAUSE_NODE_SET_CAUSE0_STATE_0_UPDATER = InlineSupport.StateField.create(SetCause0Data.lookup_(), "setCause0_state_0_");
        private static final InlineSupport.StateField SET_CAUSE1__SET_EXCEPTION_CAUSE_NODE_SET_CAUSE1_STATE_0_UPDATER = InlineSupport.StateField.create(SetCause1Data.lookup_(), "setCause1_state_0_");
        private static final InlineSupport.StateField SET_CAUSE2__SET_EXCEPTION_CAUSE_NODE_SET_CAUSE2_STATE_0_UPDATER = InlineSupport.StateField.create(SetCause2Data.lookup_(), "setCause2_state_0_");
        /**
         * Volatile access and compareAndSet on the three cache fields, each of which holds at most
         * one data node.
         */
        static final InlineSupport.ReferenceField<SetCause0Data> SET_CAUSE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setCause0_cache", SetCause0Data.class);
        static final InlineSupport.ReferenceField<SetCause1Data> SET_CAUSE1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setCause1_cache", SetCause1Data.class);
        static final InlineSupport.ReferenceField<SetCause2Data> SET_CAUSE2_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setCause2_cache", SetCause2Data.class);

        private static final ExceptionNodes.SetCauseNode INLINED_SET_NONE_SET_CAUSE_NODE_ = ExceptionNodesFactory.SetCauseNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.SetCauseNode.class,
                        STATE_0_SetExceptionCauseNode_UPDATER.subUpdater(4, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setNone_setCauseNode__field1_", Node.class)));
        /**
         * The exception-instance case keeps its check in bits 0 to 20 and its SetCauseNode in bits
         * 21 to 24 of setCause0_state_0_. These data nodes have no flag bits, since a node is
         * published only once it is complete.
         */
        private static final PyExceptionInstanceCheckNode INLINED_SET_CAUSE0_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        SET_CAUSE0__SET_EXCEPTION_CAUSE_NODE_SET_CAUSE0_STATE_0_UPDATER.subUpdater(0, 21),
                        InlineSupport.ReferenceField.create(SetCause0Data.lookup_(), "setCause0_check__field1_", Node.class),
                        InlineSupport.ReferenceField.create(SetCause0Data.lookup_(), "setCause0_check__field2_", Node.class)));
        private static final ExceptionNodes.SetCauseNode INLINED_SET_CAUSE0_SET_CAUSE_NODE_ = ExceptionNodesFactory.SetCauseNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.SetCauseNode.class,
                        SET_CAUSE0__SET_EXCEPTION_CAUSE_NODE_SET_CAUSE0_STATE_0_UPDATER.subUpdater(21, 4),
                        InlineSupport.ReferenceField.create(SetCause0Data.lookup_(), "setCause0_setCauseNode__field1_", Node.class)));
        /**
         * The type case places IsTypeNode at bits 0 to 4, the branch profile at bit 5, the lazy
         * raise at bit 6, the instance check at bits 7 to 27 and SetCauseNode at bits 28 to 31,
         * filling all 32 bits of setCause1_state_0_.
         */
        private static final TypeNodes.IsTypeNode INLINED_SET_CAUSE1_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,
                        SET_CAUSE1__SET_EXCEPTION_CAUSE_NODE_SET_CAUSE1_STATE_0_UPDATER.subUpdater(0, 5),
                        InlineSupport.ReferenceField.create(SetCause1Data.lookup_(), "setCause1_isTypeNode__field1_", Node.class)));
        private static final InlinedBranchProfile INLINED_SET_CAUSE1_BASE_CHECK_FAILED_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                        SET_CAUSE1__SET_EXCEPTION_CAUSE_NODE_SET_CAUSE1_STATE_0_UPDATER.subUpdater(5, 1)));
        private static final PRaiseNode.Lazy INLINED_SET_CAUSE1_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        SET_CAUSE1__SET_EXCEPTION_CAUSE_NODE_SET_CAUSE1_STATE_0_UPDATER.subUpdater(6, 1),
                        InlineSupport.ReferenceField.create(SetCause1Data.lookup_(), "setCause1_raise__field1_", Node.class)));
        private static final PyExceptionInstanceCheckNode INLINED_SET_CAUSE1_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        SET_CAUSE1__SET_EXCEPTION_CAUSE_NODE_SET_CAUSE1_STATE_0_UPDATER.subUpdater(7, 21),
                        InlineSupport.ReferenceField.create(SetCause1Data.lookup_(), "setCause1_check__field1_", Node.class),
                        InlineSupport.ReferenceField.create(SetCause1Data.lookup_(), "setCause1_check__field2_", Node.class)));
        private static final ExceptionNodes.SetCauseNode INLINED_SET_CAUSE1_SET_CAUSE_NODE_ = ExceptionNodesFactory.SetCauseNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.SetCauseNode.class,
                        SET_CAUSE1__SET_EXCEPTION_CAUSE_NODE_SET_CAUSE1_STATE_0_UPDATER.subUpdater(28, 4),
                        InlineSupport.ReferenceField.create(SetCause1Data.lookup_(), "setCause1_setCauseNode__field1_", Node.class)));
        /**
         * The remaining case needs only IsTypeNode at bits 0 to 4 and the instance check at bits 5
         * to 25.
         */
        private static final TypeNodes.IsTypeNode INLINED_SET_CAUSE2_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,
                        SET_CAUSE2__SET_EXCEPTION_CAUSE_NODE_SET_CAUSE2_STATE_0_UPDATER.subUpdater(0, 5),
                        InlineSupport.ReferenceField.create(SetCause2Data.lookup_(), "setCause2_isTypeNode__field1_", Node.class)));
        private static final PyExceptionInstanceCheckNode INLINED_SET_CAUSE2_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        SET_CAUSE2__SET_EXCEPTION_CAUSE_NODE_SET_CAUSE2_STATE_0_UPDATER.subUpdater(5, 21),
                        InlineSupport.ReferenceField.create(SetCause2Data.lookup_(), "setCause2_check__field1_", Node.class),
                        InlineSupport.ReferenceField.create(SetCause2Data.lookup_(), "setCause2_check__field2_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node setNone_setCauseNode__field1_;
        @Child @UnsafeAccessedField private SetCause0Data setCause0_cache;
        @Child @UnsafeAccessedField private SetCause1Data setCause1_cache;
        @Child @UnsafeAccessedField private SetCause2Data setCause2_cache;

        private SetExceptionCauseNodeGen() {
        }

        /**
         * Fast path over the four case bits, in the order executeAndSpecialize tries them. The
         * first case whose cached node exists and whose guard holds is called with that node as
         * its inlining target.
         */
        @Override
        public void execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1111) != 0) {
                if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    // The guard is isNone, not isNoValue: a PNone rejected by isNone is tried
                    // against the later cases.
                    if (PGuards.isNone(arg1Value_)) {
                        Node inliningTarget__ = this;
                        setNone(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_SET_NONE_SET_CAUSE_NODE_);
                        return;
                    }
                }
                if ((state_0 & 0b1110) != 0) {
                    if ((state_0 & 0b10) != 0) {
                        SetCause0Data s1_ = this.setCause0_cache;
                        if (s1_ != null) {
                            Node inliningTarget__1 = s1_;
                            if (INLINED_SET_CAUSE0_CHECK_.execute(inliningTarget__1, arg1Value)) {
                                setCause(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_SET_CAUSE0_CHECK_, INLINED_SET_CAUSE0_SET_CAUSE_NODE_);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        SetCause1Data s2_ = this.setCause1_cache;
                        if (s2_ != null) {
                            Node inliningTarget__2 = s2_;
                            if (INLINED_SET_CAUSE1_IS_TYPE_NODE_.execute(inliningTarget__2, arg1Value)) {
                                setCause(frameValue, arg0Value, arg1Value, inliningTarget__2, INLINED_SET_CAUSE1_IS_TYPE_NODE_, INLINED_SET_CAUSE1_BASE_CHECK_FAILED_PROFILE_, s2_.validException_, s2_.callConstructor_,
                                                INLINED_SET_CAUSE1_RAISE_, INLINED_SET_CAUSE1_CHECK_, INLINED_SET_CAUSE1_SET_CAUSE_NODE_);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        SetCause2Data s3_ = this.setCause2_cache;
                        if (s3_ != null) {
                            Node inliningTarget__3 = s3_;
                            // isClass is true when the cause fails the exception-instance check;
                            // the case runs only if IsTypeNode also rejects the cause.
                            boolean isClass = !(INLINED_SET_CAUSE2_CHECK_.execute(inliningTarget__3, arg1Value));
                            if ((isClass && !((INLINED_SET_CAUSE2_IS_TYPE_NODE_.execute(inliningTarget__3, arg1Value)))) &&
                                            ((isClass))) {
                                setCause(frameValue, arg0Value, arg1Value, inliningTarget__3, INLINED_SET_CAUSE2_IS_TYPE_NODE_, INLINED_SET_CAUSE2_CHECK_, s3_.raise_);
                                return;
                            }
                        }
                    }
                }
            }
            // No active case matched, so compiled code is invalidated before state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Tries the four cases in order and installs the first that matches. Each of the three
         * cached cases allows one data node: if an existing node's guard fails, the loop gives up
         * on that case instead of adding a second node.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof PNone) {
                PNone arg1Value_ = (PNone) arg1Value;
                if (PGuards.isNone(arg1Value_)) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    setNone(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_SET_NONE_SET_CAUSE_NODE_);
                    return;
                }
            }
            Node inliningTarget__1 = null;
            SetCause0Data s1_;
            // The loop repeats only when compareAndSet finds that setCause0_cache was changed by
            // another thread.
            while (true) {
                int count1_ = 0;
                s1_ = SET_CAUSE0_CACHE_UPDATER.getVolatile(this);
                SetCause0Data s1_original = s1_;
                if (s1_ != null) {
                    inliningTarget__1 = s1_;
                    if (!(INLINED_SET_CAUSE0_CHECK_.execute(inliningTarget__1, arg1Value))) {
                        count1_++;
                        s1_ = null;
                    }
                }
                if (s1_ != null || count1_ >= 1) {
                    break;
                }
                // A new node is adopted and used as the target for the check before it is
                // published, so its inline state is recorded first. If the check fails, the node
                // is dropped without being published.
                s1_ = (this.insert(new SetCause0Data()));
                inliningTarget__1 = s1_;
                if (!(INLINED_SET_CAUSE0_CHECK_.execute(inliningTarget__1, arg1Value))) {
                    s1_ = null;
                    break;
                }
                // Publication and the bit 1 write happen together; a failed compareAndSet reads
                // the field again.
                if ((SET_CAUSE0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_))) {
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    break;
                }
            }
            if (s1_ != null) {
                setCause(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_SET_CAUSE0_CHECK_, INLINED_SET_CAUSE0_SET_CAUSE_NODE_);
                return;
            }
            Node inliningTarget__2 = null;
            SetCause1Data s2_;
            while (true) {
                int count2_ = 0;
                s2_ = SET_CAUSE1_CACHE_UPDATER.getVolatile(this);
                SetCause1Data s2_original = s2_;
                if (s2_ != null) {
                    inliningTarget__2 = s2_;
                    if (!(INLINED_SET_CAUSE1_IS_TYPE_NODE_.execute(inliningTarget__2, arg1Value))) {
                        count2_++;
                        s2_ = null;
                    }
                }
                if (s2_ != null || count2_ >= 1) {
                    break;
                }
                // The type case follows the same protocol, and it also needs a ValidExceptionNode
                // and a CallNode, created and adopted by the data node before it is published.
                s2_ = (this.insert(new SetCause1Data()));
                inliningTarget__2 = s2_;
                if (!(INLINED_SET_CAUSE1_IS_TYPE_NODE_.execute(inliningTarget__2, arg1Value))) {
                    s2_ = null;
                    break;
                }
                ValidExceptionNode validException__ = s2_.insert((ValidExceptionNodeGen.create()));
                Objects.requireNonNull(validException__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.validException_ = validException__;
                CallNode callConstructor__ = s2_.insert((CallNode.create()));
                Objects.requireNonNull(callConstructor__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.callConstructor_ = callConstructor__;
                if ((SET_CAUSE1_CACHE_UPDATER.compareAndSet(this, s2_original, s2_))) {
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    break;
                }
            }
            if (s2_ != null) {
                setCause(frameValue, arg0Value, arg1Value, inliningTarget__2, INLINED_SET_CAUSE1_IS_TYPE_NODE_, INLINED_SET_CAUSE1_BASE_CHECK_FAILED_PROFILE_, s2_.validException_, s2_.callConstructor_,
                                INLINED_SET_CAUSE1_RAISE_, INLINED_SET_CAUSE1_CHECK_, INLINED_SET_CAUSE1_SET_CAUSE_NODE_);
                return;
            }
            Node inliningTarget__3 = null;
            SetCause2Data s3_;
            while (true) {
                int count3_ = 0;
                s3_ = SET_CAUSE2_CACHE_UPDATER.getVolatile(this);
                SetCause2Data s3_original = s3_;
                if (s3_ != null) {
                    inliningTarget__3 = s3_;
                    boolean isClass = !(INLINED_SET_CAUSE2_CHECK_.execute(inliningTarget__3, arg1Value));
                    // The existing node is kept only if the cause fails the instance check and
                    // IsTypeNode also rejects it.
                    if (!isClass || INLINED_SET_CAUSE2_IS_TYPE_NODE_.execute(inliningTarget__3, arg1Value)) {
                        count3_++;
                        s3_ = null;
                    }
                }
                if (s3_ != null || count3_ >= 1) {
                    break;
                }
                s3_ = (this.insert(new SetCause2Data()));
                inliningTarget__3 = s3_;
                boolean isClass = !(INLINED_SET_CAUSE2_CHECK_.execute(inliningTarget__3, arg1Value));
                if (!isClass || INLINED_SET_CAUSE2_IS_TYPE_NODE_.execute(inliningTarget__3, arg1Value)) {
                    s3_ = null;
                    break;
                }
                // The PRaiseNode is an ordinary, non-inlined child of the data node, so it is
                // created here and null-checked like the other cached children.
                PRaiseNode raise__ = s3_.insert((PRaiseNode.create()));
                Objects.requireNonNull(raise__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.raise_ = raise__;
                if ((SET_CAUSE2_CACHE_UPDATER.compareAndSet(this, s3_original, s3_))) {
                    state_0 = state_0 | 0b1000;
                    state_0_ = state_0;
                    break;
                }
            }
            if (s3_ != null) {
                setCause(frameValue, arg0Value, arg1Value, inliningTarget__3, INLINED_SET_CAUSE2_IS_TYPE_NODE_, INLINED_SET_CAUSE2_CHECK_, s3_.raise_);
                return;
            }
            // Reached only when no case accepted the cause; the exception carries this node and
            // both arguments.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static SetExceptionCauseNode create() {
            return new SetExceptionCauseNodeGen();
        }

        /**
         * Data node of the exception-instance case. It holds only the inline fields of its check
         * and its SetCauseNode, and it is the inlining target for both.
         */
        @GeneratedBy(SetExceptionCauseNode.class)
        @DenyReplace
        private static final class SetCause0Data extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int setCause0_state_0_;
            @Child @UnsafeAccessedField private Node setCause0_check__field1_;
            @Child @UnsafeAccessedField private Node setCause0_check__field2_;
            @Child @UnsafeAccessedField private Node setCause0_setCauseNode__field1_;

            SetCause0Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Data node of the type case: ValidExceptionNode and CallNode children, plus the inline
         * fields of its five helpers.
         */
        @GeneratedBy(SetExceptionCauseNode.class)
        @DenyReplace
        private static final class SetCause1Data extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int setCause1_state_0_;
            @Child @UnsafeAccessedField private Node setCause1_isTypeNode__field1_;
            @Child ValidExceptionNode validException_;
            @Child CallNode callConstructor_;
            @Child @UnsafeAccessedField private Node setCause1_raise__field1_;
            @Child @UnsafeAccessedField private Node setCause1_check__field1_;
            @Child @UnsafeAccessedField private Node setCause1_check__field2_;
            @Child @UnsafeAccessedField private Node setCause1_setCauseNode__field1_;

            SetCause1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Data node of the case for a cause that is neither an exception instance nor a type, with
         * a PRaiseNode child.
         */
        @GeneratedBy(SetExceptionCauseNode.class)
        @DenyReplace
        private static final class SetCause2Data extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int setCause2_state_0_;
            @Child @UnsafeAccessedField private Node setCause2_isTypeNode__field1_;
            @Child @UnsafeAccessedField private Node setCause2_check__field1_;
            @Child @UnsafeAccessedField private Node setCause2_check__field2_;
            @Child PRaiseNode raise_;

            SetCause2Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

}
