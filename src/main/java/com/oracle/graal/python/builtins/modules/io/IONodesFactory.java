/*
 * Implements the specialization dispatch for the IONodes operations that turn a mode argument into
 * an IOMode, cast a name argument that may be an integer or some other object, build a buffered
 * object around a PFileIO, and coerce an object to a TruffleString. Each node keeps a bit set of
 * the cases it has activated. execute tries only those cases, and a value that no active case
 * accepts leaves compiled code and goes through executeAndSpecialize, which picks the first
 * matching case, sets its bit and runs it. Cached helper nodes live in small data nodes that are
 * created on first use and published behind a store fence. The inlined variants keep no mutable
 * state of their own; they read and write bit fields and references on the node passed in as the
 * inlining target.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringIterator;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Container with no state of its own; it holds only the nested node implementations.
 */
@GeneratedBy(IONodes.class)
public final class IONodesFactory {

    /**
     * Maps its single argument to an IOMode. A PNone goes to none, an IOMode is passed through
     * done, and any other value goes to generic with the cached string cast, code point iteration,
     * warning and raise helpers. The warnUniversal flag is handed to the superclass unchanged.
     */
    @GeneratedBy(IONodes.CreateIOModeNode.class)
    public static final class CreateIOModeNodeGen extends IONodes.CreateIOModeNode {

        /**
         * Updater over FallbackData.fallback_state_0_, one int shared by the inlined helpers
         * below. Each helper gets a disjoint bit range: bits 0 to 7 for the string cast, bits 8, 9
         * and 10 for the three branch profiles, and bit 11 for the raise helper, 12 bits in all.
         * Overlapping ranges would let one helper's state overwrite another's.
         */
        private static final InlineSupport.StateField FALLBACK__CREATE_I_O_MODE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * The string cast helper is inlined into FallbackData, with the 8 bits starting at 0 as
         * its state and fallback_toString__field1_ and field2_ as its reference slots. Because the
         * field is static, one instance serves every CreateIOModeNodeGen and reads its state from
         * whichever FallbackData is passed as the inlining target.
         */
        private static final CastToTruffleStringNode INLINED_FALLBACK_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, FALLBACK__CREATE_I_O_MODE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_toString__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_toString__field2_", Node.class)));
        /**
         * First of three branch profiles for the generic case, each one bit wide at positions 8, 9
         * and 10 of the same state int.
         */
        private static final InlinedBranchProfile INLINED_FALLBACK_ERR_PROFILE1_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, FALLBACK__CREATE_I_O_MODE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(8, 1)));
        private static final InlinedBranchProfile INLINED_FALLBACK_ERR_PROFILE2_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, FALLBACK__CREATE_I_O_MODE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(9, 1)));
        private static final InlinedBranchProfile INLINED_FALLBACK_ERR_PROFILE3_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, FALLBACK__CREATE_I_O_MODE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(10, 1)));
        /**
         * Raise helper inlined at bit 11, with fallback_raiseNode__field1_ as its single reference
         * slot.
         */
        private static final PRaiseNode.Lazy INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, FALLBACK__CREATE_I_O_MODE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_raiseNode__field1_", Node.class)));

        /**
         * Bits for the active cases: 0x1 none, 0x2 done, 0x4 generic. Bits are only added here and
         * never cleared, so a node that has seen all three kinds of argument ends at 0x7.
         * CompilationFinal lets compiled code treat the value as a constant, which is why every
         * change goes through transferToInterpreterAndInvalidate first.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Holds the generic case's cached nodes. It stays null until the first argument that is
         * neither PNone nor IOMode reaches executeAndSpecialize, and it is set before bit 0x4.
         */
        @Node.Child private FallbackData fallback_cache;

        /**
         * Private, so instances come only from create.
         */
        private CreateIOModeNodeGen(boolean warnUniversal) {
            super(warnUniversal);
        }

        // The generic case only applies to values not handled by an active none/done specialization.
        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            // A PNone is left to the none case while that case is inactive, so it can be activated
            // instead of being sent to generic.
            if ((state_0 & 0x1) == 0 && (arg0Value instanceof PNone)) {
                return false;
            }
            // The same rule applies to an IOMode while done is inactive.
            if ((state_0 & 0x2) == 0 && (arg0Value instanceof IONodes.IOMode)) {
                return false;
            }
            return true;
        }

        /**
         * Tries only the active cases, in the same order executeAndSpecialize uses, so a value
         * reaches the same specialization on either path. A zero state goes straight to
         * specialization. A value that no active case accepts also falls through; for example, a
         * PNone while only 0x4 is set.
         */
        @Override
        public IONodes.IOMode execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Both the bit and the type test must hold. A set bit only says the case was once
                // activated; it does not say that the current value fits.
                if ((state_0 & 0x1) != 0 && (arg0Value instanceof PNone)) {
                    PNone s1_ = (PNone) arg0Value;
                    return IONodes.CreateIOModeNode.none(s1_);
                }
                if ((state_0 & 0x2) != 0 && (arg0Value instanceof IONodes.IOMode)) {
                    IONodes.IOMode s2_ = (IONodes.IOMode) arg0Value;
                    return IONodes.CreateIOModeNode.done(s2_);
                }
                if ((state_0 & 0x4) != 0) {
                    // The null check covers a read that happens before the first publication of
                    // the cache is visible. In that case the call takes the slow path.
                    FallbackData s2_ = this.fallback_cache;
                    if (s2_ != null) {
                        Node inliningTarget__ = s2_;
                        // Needed because bit 0x4 alone does not exclude a PNone or IOMode whose
                        // own case has not been activated yet.
                        if (fallbackGuard_(state_0, arg0Value)) {
                            return generic(frameValue, arg0Value, inliningTarget__, INLINED_FALLBACK_TO_STRING_, s2_.createCodePointIteratorNode_, s2_.nextNode_, INLINED_FALLBACK_ERR_PROFILE1_, INLINED_FALLBACK_ERR_PROFILE2_, INLINED_FALLBACK_ERR_PROFILE3_, s2_.warnNode_, INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
            }
            // Leaves compiled code and invalidates it, because the slow path is about to change
            // state_0_, which compiled code has folded as a constant.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Chooses the first case that fits, in the order PNone, IOMode, generic, then records its
         * bit and runs it. Generic accepts every remaining value, so no argument type falls
         * through unhandled here. Failures can only come from the chosen specialization or from a
         * null cache initializer.
         */
        private IONodes.IOMode executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Checked first, so a PNone is never sent to the generic case on the slow path.
            if ((arg0Value instanceof PNone)) {
                PNone s1_ = (PNone) arg0Value;
                this.state_0_ = state_0 = state_0 | 0x1;
                return IONodes.CreateIOModeNode.none(s1_);
            }
            // An IOMode that is already parsed is passed on by done without any string handling.
            if ((arg0Value instanceof IONodes.IOMode)) {
                IONodes.IOMode s2_ = (IONodes.IOMode) arg0Value;
                this.state_0_ = state_0 = state_0 | 0x2;
                return IONodes.CreateIOModeNode.done(s2_);
            }
            Node inliningTarget__ = null;
            // insert adopts the data node under this node before its own children are inserted.
            // Each cached helper therefore has FallbackData as its parent, and FallbackData is
            // also used as the inlining target.
            FallbackData s0_ = insert(new FallbackData());
            inliningTarget__ = s0_;
            TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode_ = s0_.insert((TruffleString.CreateCodePointIteratorNode.create()));
            // Null marks an uninitialised cache, so a cached helper must never be null. A null
            // here fails at once with NullPointerException instead of leaving a half-built cache
            // in place.
            Objects.requireNonNull(createCodePointIteratorNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s0_.createCodePointIteratorNode_ = createCodePointIteratorNode_;
            TruffleStringIterator.NextNode nextNode_ = s0_.insert((TruffleStringIterator.NextNode.create()));
            Objects.requireNonNull(nextNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s0_.nextNode_ = nextNode_;
            WarningsModuleBuiltins.WarnNode warnNode_ = s0_.insert((WarningsModuleBuiltins.WarnNode.create()));
            Objects.requireNonNull(warnNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s0_.warnNode_ = warnNode_;
            // The fence orders the writes into FallbackData before the write of fallback_cache.
            // Another thread that sees the reference therefore also sees the filled helper fields.
            VarHandle.storeStoreFence();
            this.fallback_cache = s0_;
            // The bit is set only after the cache is published. This keeps the rule that 0x4
            // implies a usable fallback_cache, which execute still double-checks with its null
            // test.
            this.state_0_ = state_0 = state_0 | 0x4;
            return generic(frameValue, arg0Value, inliningTarget__, INLINED_FALLBACK_TO_STRING_, createCodePointIteratorNode_, nextNode_, INLINED_FALLBACK_ERR_PROFILE1_, INLINED_FALLBACK_ERR_PROFILE2_, INLINED_FALLBACK_ERR_PROFILE3_, warnNode_, INLINED_FALLBACK_RAISE_NODE_);
        }

        @NeverDefault
        public static IONodes.CreateIOModeNode create(boolean warnUniversal) {
            return new CreateIOModeNodeGen(warnUniversal);
        }

        @GeneratedBy(IONodes.CreateIOModeNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bit storage for the inlined helpers, split into the ranges described on
             * FALLBACK__CREATE_I_O_MODE_NODE_FALLBACK_STATE_0_UPDATER.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            /**
             * Typed as plain Node because each inlined helper decides what it stores there. The
             * names must match the strings passed to ReferenceField.create, since the handles find
             * the fields by name.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_toString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_toString__field2_;
            @Node.Child TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode_;
            @Node.Child TruffleStringIterator.NextNode nextNode_;
            @Node.Child WarningsModuleBuiltins.WarnNode warnNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

            /**
             * Empty constructor; every field is filled after construction, by executeAndSpecialize
             * or by the inlined helpers.
             */
            FallbackData() {
            }

            /**
             * Returns a lookup with private access to this class, which the StateField and
             * ReferenceField factories use to reach the private fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Casts a name argument. Nonnegative Integer values, and Long values in int range, go to fast.
     * Negative Integer or Long values go to err. Values that PGuards.isInteger rejects go to
     * generic, which has a path decoder, an index check, a size conversion and a raise helper.
     */
    @GeneratedBy(IONodes.CastOpenNameNode.class)
    public static final class CastOpenNameNodeGen extends IONodes.CastOpenNameNode {

        /**
         * State int on GenericData, divided into bits 0 to 6 for the index check, 7 to 11 for the
         * size conversion and 12 for the raise helper, 13 bits in all.
         */
        private static final InlineSupport.StateField GENERIC__CAST_OPEN_NAME_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
        private static final PyIndexCheckNode INLINED_GENERIC_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, GENERIC__CAST_OPEN_NAME_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexCheckNode__field1_", Node.class)));
        /**
         * The size conversion helper gets 5 bits and two reference slots,
         * generic_asSizeNode__field1_ and field2_.
         */
        private static final PyNumberAsSizeNode INLINED_GENERIC_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, GENERIC__CAST_OPEN_NAME_NODE_GENERIC_STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_asSizeNode__field2_", Node.class)));
        /**
         * Raise helper for generic, at bit 12 with one reference slot. It is separate from the
         * shared raiseNode field used by the err cases.
         */
        private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC__CAST_OPEN_NAME_NODE_GENERIC_STATE_0_UPDATER.subUpdater(12, 1), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_raiseNode__field1_", Node.class)));

        /**
         * Bits for the active cases: 0x1 fast int, 0x2 fast long, 0x4 generic, 0x8 err int, 0x10
         * err long. Bits are only added, never cleared.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * One raise node shared by both err cases. Whichever err case activates first creates it,
         * and the other reuses it.
         */
        @Node.Child private PRaiseNode raiseNode;
        /**
         * Holder for the cached path decoder used by generic; null until a value that is not an
         * integer is first seen.
         */
        @Node.Child private GenericData generic_cache;

        private CastOpenNameNodeGen() {
        }

        /**
         * Example: an Integer 3 with 0x1 active returns fast(3). A Long 5 returns fast(5L) only
         * when 0x2 is active; otherwise it goes to executeAndSpecialize, which sets 0x2. An
         * Integer -1 with only 0x1 active fails the >= 0 test and reaches the slow path, which
         * activates 0x8.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0x1) != 0 && (arg0Value instanceof Integer)) {
                    int s1_ = (Integer) arg0Value;
                    if (s1_ >= 0) {
                        return IONodes.CastOpenNameNode.fast(s1_);
                    }
                }
                if ((state_0 & 0x2) != 0 && (arg0Value instanceof Long)) {
                    long s2_ = (Long) arg0Value;
                    // 2147483647 is Integer.MAX_VALUE, so a long reaches fast only when it also
                    // fits an int: 7L passes, 2147483648L does not.
                    if (s2_ >= 0L && s2_ <= 2147483647L) {
                        return IONodes.CastOpenNameNode.fast(s2_);
                    }
                }
                if ((state_0 & 0x4) != 0) {
                    GenericData s2_ = this.generic_cache;
                    if (s2_ != null) {
                        Node inliningTarget__ = s2_;
                        // Generic rejects any value that PGuards.isInteger accepts, so integer
                        // arguments are left to the fast and err cases.
                        if (!(PGuards.isInteger(arg0Value))) {
                            return IONodes.CastOpenNameNode.generic(frameValue, arg0Value, inliningTarget__, s2_.fspath_, INLINED_GENERIC_INDEX_CHECK_NODE_, INLINED_GENERIC_AS_SIZE_NODE_, INLINED_GENERIC_RAISE_NODE_);
                        }
                    }
                }
                // The err cases come after generic in the test order; the type and sign guards
                // keep them apart from the fast cases.
                if ((state_0 & 0x8) != 0 && (arg0Value instanceof Integer)) {
                    int s0_ = (Integer) arg0Value;
                    PRaiseNode raiseNode_ = this.raiseNode;
                    // A null here means the shared node is not visible yet, so the call takes the
                    // slow path, which creates or re-reads it.
                    if (raiseNode_ != null) {
                        if (s0_ < 0) {
                            return IONodes.CastOpenNameNode.err(s0_, raiseNode_);
                        }
                    }
                }
                if ((state_0 & 0x10) != 0 && (arg0Value instanceof Long)) {
                    long s3_ = (Long) arg0Value;
                    PRaiseNode raiseNode_ = this.raiseNode;
                    if (raiseNode_ != null) {
                        if (s3_ < 0L) {
                            return IONodes.CastOpenNameNode.err(s3_, raiseNode_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Tries the cases in the order fast int, fast long, generic, err int, err long. A value
         * that PGuards.isInteger accepts but that fails every type, sign and range check here ends
         * in UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // A nonnegative Integer such as 0 takes this branch; -1 skips it and is handled later
            // by err.
            if ((arg0Value instanceof Integer)) {
                int s1_ = (Integer) arg0Value;
                if (s1_ >= 0) {
                    this.state_0_ = state_0 = state_0 | 0x1;
                    return IONodes.CastOpenNameNode.fast(s1_);
                }
            }
            // A Long is checked against both bounds, so a negative long and one above the int
            // range both skip fast.
            if ((arg0Value instanceof Long)) {
                long s2_ = (Long) arg0Value;
                if (s2_ >= 0L && s2_ <= 2147483647L) {
                    this.state_0_ = state_0 = state_0 | 0x2;
                    return IONodes.CastOpenNameNode.fast(s2_);
                }
            }
            Node inliningTarget__ = null;
            // The cache is built like FallbackData: insert adopts the holder, the decoder is
            // inserted as its child, and the fence comes before the holder is published and the
            // bit is set.
            if (!(PGuards.isInteger(arg0Value))) {
                GenericData s0_ = insert(new GenericData());
                inliningTarget__ = s0_;
                BytesNodes.DecodeUTF8FSPathNode fspath__ = s0_.insert((BytesNodesFactory.DecodeUTF8FSPathNodeGen.create()));
                Objects.requireNonNull(fspath__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.fspath_ = fspath__;
                VarHandle.storeStoreFence();
                this.generic_cache = s0_;
                this.state_0_ = state_0 = state_0 | 0x4;
                return IONodes.CastOpenNameNode.generic(frameValue, arg0Value, inliningTarget__, fspath__, INLINED_GENERIC_INDEX_CHECK_NODE_, INLINED_GENERIC_AS_SIZE_NODE_, INLINED_GENERIC_RAISE_NODE_);
            }
            // Reached only by a negative Integer, since nonnegative ones returned from the first
            // branch.
            if ((arg0Value instanceof Integer)) {
                int s0_ = (Integer) arg0Value;
                if (s0_ < 0) {
                    // Reuses the shared raise node if the long err case already created one;
                    // otherwise a new PRaiseNode is inserted under this node.
                    PRaiseNode raiseNode__shared = this.raiseNode;
                    PRaiseNode raiseNode_;
                    if (raiseNode__shared != null) {
                        raiseNode_ = raiseNode__shared;
                    } else {
                        raiseNode_ = (insert(PRaiseNode.create()));
                        if (raiseNode_ == null) {
                            // Null cannot be accepted, because a null raiseNode field is how both
                            // err cases tell that the shared node has not been created yet.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Only the first creator writes the field, after a fence, so a node already in
                    // use by the other err case is never replaced.
                    if (this.raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_;
                    }
                    this.state_0_ = state_0 = state_0 | 0x8;
                    return IONodes.CastOpenNameNode.err(s0_, raiseNode_);
                }
            }
            // Mirror of the Integer err branch for negative Long values; it reads and fills the
            // same raiseNode field.
            if ((arg0Value instanceof Long)) {
                long s3_ = (Long) arg0Value;
                if (s3_ < 0L) {
                    PRaiseNode raiseNode_1_shared = this.raiseNode;
                    PRaiseNode raiseNode_1;
                    if (raiseNode_1_shared != null) {
                        raiseNode_1 = raiseNode_1_shared;
                    } else {
                        raiseNode_1 = (insert(PRaiseNode.create()));
                        if (raiseNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_1;
                    }
                    this.state_0_ = state_0 = state_0 | 0x10;
                    return IONodes.CastOpenNameNode.err(s3_, raiseNode_1);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        /**
         * Entry point for building the node; it returns a new instance on every call, never null.
         */
        @NeverDefault
        public static IONodes.CastOpenNameNode create() {
            return new CastOpenNameNodeGen();
        }

        /**
         * Holder for the generic case. fspath_ is an ordinary cached child; the other Node slots
         * and the int belong to the inlined index check, size conversion and raise helpers.
         */
        @GeneratedBy(IONodes.CastOpenNameNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            @Node.Child BytesNodes.DecodeUTF8FSPathNode fspath_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_asSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_asSizeNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_raiseNode__field1_;

            /**
             * Empty constructor; executeAndSpecialize fills fspath_, and the inlined helpers fill
             * the other slots.
             */
            GenericData() {
            }

            /**
             * Gives the field handle factories private access to GenericData's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Offers only an inline factory, so callers must embed its state in a node of their own. The
     * case is chosen from the IOMode with isRandom tested first, then isWriting, then isReading.
     */
    @GeneratedBy(IONodes.CreateBufferedIONode.class)
    public static final class CreateBufferedIONodeGen {

        /**
         * Each data class gets two state ints because its inlined init helper needs more bits than
         * one int holds. The random one uses 31 bits of the first int and 29 of the second; the
         * createWriter0 and createWriter1 ones use 19 and 17.
         */
        private static final InlineSupport.StateField CREATE_RANDOM__CREATE_BUFFERED_I_O_NODE_CREATE_RANDOM_STATE_0_UPDATER = InlineSupport.StateField.create(CreateRandomData.lookup_(), "createRandom_state_0_");
        private static final InlineSupport.StateField CREATE_RANDOM__CREATE_BUFFERED_I_O_NODE_CREATE_RANDOM_STATE_1_UPDATER = InlineSupport.StateField.create(CreateRandomData.lookup_(), "createRandom_state_1_");
        private static final InlineSupport.StateField CREATE_WRITER0__CREATE_BUFFERED_I_O_NODE_CREATE_WRITER0_STATE_0_UPDATER = InlineSupport.StateField.create(CreateWriter0Data.lookup_(), "createWriter0_state_0_");
        private static final InlineSupport.StateField CREATE_WRITER0__CREATE_BUFFERED_I_O_NODE_CREATE_WRITER0_STATE_1_UPDATER = InlineSupport.StateField.create(CreateWriter0Data.lookup_(), "createWriter0_state_1_");
        private static final InlineSupport.StateField CREATE_WRITER1__CREATE_BUFFERED_I_O_NODE_CREATE_WRITER1_STATE_0_UPDATER = InlineSupport.StateField.create(CreateWriter1Data.lookup_(), "createWriter1_state_0_");
        private static final InlineSupport.StateField CREATE_WRITER1__CREATE_BUFFERED_I_O_NODE_CREATE_WRITER1_STATE_1_UPDATER = InlineSupport.StateField.create(CreateWriter1Data.lookup_(), "createWriter1_state_1_");

        /**
         * The caller must supply 3 state bits, one per case, and three Node-typed reference
         * fields. The fields receive the createRandom, createWriter0 and createWriter1 data nodes
         * in that order, matching the getState and getReference indexes in the Inlined
         * constructor.
         */
        @NeverDefault
        public static IONodes.CreateBufferedIONode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds only final handles. All mutable state is read and written on the node passed as
         * arg0Value, and the data nodes are inserted as children of that node.
         */
        @GeneratedBy(IONodes.CreateBufferedIONode.class)
        @DenyReplace
        private static final class Inlined extends IONodes.CreateBufferedIONode implements UnadoptableNode {

            /**
             * The 3-bit field: 0x1 createRandom, 0x2 createWriter0, 0x4 createWriter1.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CreateRandomData> createRandom_cache;
            private final InlineSupport.ReferenceField<CreateWriter0Data> createWriter0_cache;
            private final InlineSupport.ReferenceField<CreateWriter1Data> createWriter1_cache;
            /**
             * Inlined init helpers, each bound to the fields of its own data class. They are built
             * once in the constructor and work on whichever data node execute passes along with
             * them.
             */
            private final BufferedRandomBuiltins.BufferedRandomInit createRandom_initBuffered_;
            private final BufferedWriterBuiltins.BufferedWriterInit createWriter0_initBuffered_;
            private final BufferedReaderBuiltins.BufferedReaderInit createWriter1_initBuffered_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IONodes.CreateBufferedIONode.class);
                // Index 0 is the state slice and indexes 1 to 3 are the cache slots, in the order
                // given by the RequiredFields list on inline.
                this.state_0_ = target.getState(0, 3);
                this.createRandom_cache = target.getReference(1, CreateRandomData.class);
                this.createWriter0_cache = target.getReference(2, CreateWriter0Data.class);
                this.createWriter1_cache = target.getReference(3, CreateWriter1Data.class);
                // The random init helper gets a 31-bit slice and then 12-bit and 17-bit slices,
                // followed by field3_ through field47_ as reference slots. Numbering continues
                // after the three state slices. field44_ is Object-typed, matching the Object
                // field declared in CreateRandomData.
                this.createRandom_initBuffered_ = BufferedRandomBuiltinsFactory.BufferedRandomInitNodeGen.inline(InlineSupport.InlineTarget.create(BufferedRandomBuiltins.BufferedRandomInit.class, CREATE_RANDOM__CREATE_BUFFERED_I_O_NODE_CREATE_RANDOM_STATE_0_UPDATER.subUpdater(0, 31), CREATE_RANDOM__CREATE_BUFFERED_I_O_NODE_CREATE_RANDOM_STATE_1_UPDATER.subUpdater(0, 12), CREATE_RANDOM__CREATE_BUFFERED_I_O_NODE_CREATE_RANDOM_STATE_1_UPDATER.subUpdater(12, 17), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field3_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field4_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field5_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field6_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field7_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field8_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field9_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field10_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field11_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field12_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field13_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field14_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field15_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field16_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field17_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field18_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field19_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field20_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field21_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field22_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field23_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field24_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field25_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field26_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field27_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field28_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field29_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field30_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field31_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field32_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field33_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field34_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field35_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field36_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field37_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field38_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field39_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field40_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field41_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field42_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field43_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field44_", Object.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field45_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field46_", Node.class), InlineSupport.ReferenceField.create(CreateRandomData.lookup_(), "createRandom_initBuffered__field47_", Node.class)));
                // Same scheme with two state slices, so the reference slots run from field2_ to
                // field20_, with field17_ as the Object slot.
                this.createWriter0_initBuffered_ = BufferedWriterBuiltinsFactory.BufferedWriterInitNodeGen.inline(InlineSupport.InlineTarget.create(BufferedWriterBuiltins.BufferedWriterInit.class, CREATE_WRITER0__CREATE_BUFFERED_I_O_NODE_CREATE_WRITER0_STATE_0_UPDATER.subUpdater(0, 19), CREATE_WRITER0__CREATE_BUFFERED_I_O_NODE_CREATE_WRITER0_STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field2_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field3_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field4_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field5_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field6_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field7_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field8_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field9_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field10_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field11_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field12_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field13_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field14_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field15_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field16_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field17_", Object.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field18_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field19_", Node.class), InlineSupport.ReferenceField.create(CreateWriter0Data.lookup_(), "createWriter0_initBuffered__field20_", Node.class)));
                this.createWriter1_initBuffered_ = BufferedReaderBuiltinsFactory.BufferedReaderInitNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderBuiltins.BufferedReaderInit.class, CREATE_WRITER1__CREATE_BUFFERED_I_O_NODE_CREATE_WRITER1_STATE_0_UPDATER.subUpdater(0, 19), CREATE_WRITER1__CREATE_BUFFERED_I_O_NODE_CREATE_WRITER1_STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field2_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field3_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field4_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field5_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field6_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field7_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field8_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field9_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field10_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field11_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field12_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field13_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field14_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field15_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field16_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field17_", Object.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field18_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field19_", Node.class), InlineSupport.ReferenceField.create(CreateWriter1Data.lookup_(), "createWriter1_initBuffered__field20_", Node.class)));
            }

            /**
             * Checks the active cases in the same priority as executeAndSpecialize. Each case also
             * needs its data node to be non-null, so a cache whose publication is not yet visible
             * sends the call to the slow path.
             */
            @Override
            public PBuffered execute(VirtualFrame frameValue, Node arg0Value, PFileIO arg1Value,
                            int arg2Value, PythonObjectFactory arg3Value, IONodes.IOMode arg4Value) {
                // The state is read from arg0Value, so different caller nodes sharing this
                // instance keep separate bits.
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    if ((state_0 & 0x1) != 0) {
                        CreateRandomData s0_ = createRandom_cache.get(arg0Value);
                        if (s0_ != null) {
                            // Example: a mode for which isRandom and isWriting both hold goes to
                            // createRandom. It never reaches createWriter0, because that case also
                            // requires !isRandom.
                            if (IONodes.CreateBufferedIONode.isRandom(arg4Value)) {
                                return IONodes.CreateBufferedIONode.createRandom(frameValue, s0_, arg1Value, arg2Value, arg3Value, arg4Value, createRandom_initBuffered_);
                            }
                        }
                    }
                    if ((state_0 & 0x2) != 0) {
                        CreateWriter0Data s1_ = createWriter0_cache.get(arg0Value);
                        if (s1_ != null) {
                            if (!IONodes.CreateBufferedIONode.isRandom(arg4Value)) {
                                if (IONodes.CreateBufferedIONode.isWriting(arg4Value)) {
                                    return IONodes.CreateBufferedIONode.createWriter(frameValue, s1_, arg1Value, arg2Value, arg3Value, arg4Value, createWriter0_initBuffered_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0x4) != 0) {
                        CreateWriter1Data s2_ = createWriter1_cache.get(arg0Value);
                        if (s2_ != null) {
                            if (!IONodes.CreateBufferedIONode.isRandom(arg4Value)) {
                                if (!IONodes.CreateBufferedIONode.isWriting(arg4Value)) {
                                    // The last case requires that the mode is neither random nor
                                    // writing, so a mode for which isReading and isWriting both
                                    // hold has already gone to createWriter0.
                                    if (IONodes.CreateBufferedIONode.isReading(arg4Value)) {
                                        return IONodes.CreateBufferedIONode.createWriter(frameValue, s2_, arg1Value, arg2Value, arg3Value, arg4Value, createWriter1_initBuffered_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            /**
             * Each branch inserts a fresh data node under arg0Value, fences, stores the node in
             * the caller's reference field and then sets the bit. A mode for which none of
             * isRandom, isWriting or isReading holds activates nothing and throws
             * UnsupportedSpecializationException with all five arguments.
             */
            private PBuffered executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, PFileIO arg1Value,
                            int arg2Value, PythonObjectFactory arg3Value, IONodes.IOMode arg4Value) {
                int state_0 = state_0_.get(arg0Value);
                if (IONodes.CreateBufferedIONode.isRandom(arg4Value)) {
                    CreateRandomData s0_ = arg0Value.insert(new CreateRandomData());
                    VarHandle.storeStoreFence();
                    // Publishing before setting the bit keeps the rule that a set bit comes with a
                    // stored data node; execute still tests the node for null.
                    createRandom_cache.set(arg0Value, s0_);
                    this.state_0_.set(arg0Value, state_0 = state_0 | 0x1);
                    return IONodes.CreateBufferedIONode.createRandom(frameValue, s0_, arg1Value, arg2Value, arg3Value, arg4Value, createRandom_initBuffered_);
                }
                // The isRandom test is repeated to mirror the guard list that execute checks for
                // createWriter0.
                if (!IONodes.CreateBufferedIONode.isRandom(arg4Value)) {
                    if (IONodes.CreateBufferedIONode.isWriting(arg4Value)) {
                        CreateWriter0Data s1_ = arg0Value.insert(new CreateWriter0Data());
                        VarHandle.storeStoreFence();
                        createWriter0_cache.set(arg0Value, s1_);
                        this.state_0_.set(arg0Value, state_0 = state_0 | 0x2);
                        return IONodes.CreateBufferedIONode.createWriter(frameValue, s1_, arg1Value, arg2Value, arg3Value, arg4Value, createWriter0_initBuffered_);
                    }
                }
                if (!IONodes.CreateBufferedIONode.isRandom(arg4Value)) {
                    if (!IONodes.CreateBufferedIONode.isWriting(arg4Value)) {
                        if (IONodes.CreateBufferedIONode.isReading(arg4Value)) {
                            CreateWriter1Data s2_ = arg0Value.insert(new CreateWriter1Data());
                            VarHandle.storeStoreFence();
                            createWriter1_cache.set(arg0Value, s2_);
                            this.state_0_.set(arg0Value, state_0 = state_0 | 0x4);
                            return IONodes.CreateBufferedIONode.createWriter(frameValue, s2_, arg1Value, arg2Value, arg3Value, arg4Value, createWriter1_initBuffered_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }
        }

        @GeneratedBy(IONodes.CreateBufferedIONode.class)
        @DenyReplace
        private static final class CreateRandomData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * First state int; its low 31 bits belong to the random init helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createRandom_state_0_;
            /**
             * Second state int, split into bits 0 to 11 and 12 to 28 for the same helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createRandom_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field19_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field20_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field21_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field22_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field23_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field24_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field25_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field26_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field27_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field28_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field29_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field30_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field31_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field32_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field33_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field34_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field35_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field36_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field37_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field38_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field39_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field40_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field41_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field42_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field43_;
            /**
             * An Object-typed CompilationFinal slot rather than a child node, so whatever the
             * helper stores here is not adopted into the tree.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createRandom_initBuffered__field44_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field45_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field46_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createRandom_initBuffered__field47_;

            /**
             * Empty constructor; the inlined helper fills every slot on first use.
             */
            CreateRandomData() {
            }

            /**
             * Gives the field handle factories private access to this class's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Storage for the createWriter0 init helper: two state ints and field2_ through field20_,
         * with field17_ as the one Object slot.
         */
        @GeneratedBy(IONodes.CreateBufferedIONode.class)
        @DenyReplace
        private static final class CreateWriter0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createWriter0_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createWriter0_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field16_;
            /**
             * Object-typed CompilationFinal slot, like field44_ in CreateRandomData, not adopted
             * as a child.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createWriter0_initBuffered__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field19_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter0_initBuffered__field20_;

            CreateWriter0Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Storage for the createWriter1 init helper, with the same layout as CreateWriter0Data.
         */
        @GeneratedBy(IONodes.CreateBufferedIONode.class)
        @DenyReplace
        private static final class CreateWriter1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createWriter1_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createWriter1_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field16_;
            /**
             * The Object slot of this layout, declared CompilationFinal and not as a child.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createWriter1_initBuffered__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field19_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createWriter1_initBuffered__field20_;

            CreateWriter1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Offers only an inline factory. The caller supplies 11 state bits and three Node reference
     * slots, in the order the Inlined constructor reads them.
     */
    @GeneratedBy(IONodes.ToTruffleStringNode.class)
    public static final class ToTruffleStringNodeGen {

        @NeverDefault
        public static IONodes.ToTruffleStringNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(IONodes.ToTruffleStringNode.class)
        @DenyReplace
        private static final class Inlined extends IONodes.ToTruffleStringNode implements UnadoptableNode {

            /**
             * Bit layout: bit 0 is the string case, bit 1 the str case, bits 2 to 9 the string
             * cast helper and bit 10 the raise helper.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> str_str__field1_;
            private final InlineSupport.ReferenceField<Node> str_str__field2_;
            private final InlineSupport.ReferenceField<Node> str_raiseNode__field1_;
            /**
             * Both helpers are bound to sub-ranges of the caller's state and to the caller's
             * reference slots, so they share storage with this node's own bits.
             */
            private final CastToTruffleStringNode str_str_;
            private final PRaiseNode.Lazy str_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IONodes.ToTruffleStringNode.class);
                // Takes all 11 bits at index 0, then carves helper slices from them with
                // subUpdater.
                this.state_0_ = target.getState(0, 11);
                this.str_str__field1_ = target.getReference(1, Node.class);
                this.str_str__field2_ = target.getReference(2, Node.class);
                this.str_raiseNode__field1_ = target.getReference(3, Node.class);
                // The cast helper uses 8 bits starting at bit 2, just above the two case bits.
                this.str_str_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(2, 8), str_str__field1_, str_str__field2_));
                // The raise helper uses bit 10, the last of the 11 requested bits.
                this.str_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(10, 1), str_raiseNode__field1_));
            }

            /**
             * The 0b11 mask checks whether either case is active before any type test, so a fresh
             * node skips both branches.
             */
            @Override
            public TruffleString execute(Node inliningTarget, Object obj) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && (obj instanceof TruffleString)) {
                        TruffleString s0_ = (TruffleString) (obj);
                        // A TruffleString is handed to string as is, without the cast helper.
                        return IONodes.ToTruffleStringNode.string(s0_);
                    }
                    // Example: an Integer with bit 0b10 set passes the !isString test and is
                    // converted by str. A TruffleString never gets here while bit 0b1 is set,
                    // because the first branch returns.
                    if ((state_0 & 0b10) != 0 && (!IONodes.ToTruffleStringNode.isString(obj))) {
                        // With assertions enabled, checks that the inlining target really has the
                        // fields these handles point to.
                        assert InlineSupport.validate(inliningTarget, state_0_, str_str__field1_, str_str__field2_, state_0_, str_raiseNode__field1_);
                        return IONodes.ToTruffleStringNode.str(inliningTarget, obj, str_str_, str_raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, obj);
            }

            /**
             * Tries TruffleString first, then values for which isString is false. A value that is
             * not a TruffleString but for which isString holds matches neither case and throws
             * UnsupportedSpecializationException.
             */
            private TruffleString executeAndSpecialize(Node inliningTarget, Object obj) {
                int state_0 = state_0_.get(inliningTarget);
                if ((obj instanceof TruffleString)) {
                    TruffleString s0_ = (TruffleString) (obj);
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1);
                    return IONodes.ToTruffleStringNode.string(s0_);
                }
                if ((!IONodes.ToTruffleStringNode.isString(obj))) {
                    // The bit is set before str is called, so the case stays active even if str
                    // raises.
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b10);
                    assert InlineSupport.validate(inliningTarget, state_0_, str_str__field1_, str_str__field2_, state_0_, str_raiseNode__field1_);
                    return IONodes.ToTruffleStringNode.str(inliningTarget, obj, str_str_, str_raiseNode_);
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, obj);
            }
        }
    }
}
