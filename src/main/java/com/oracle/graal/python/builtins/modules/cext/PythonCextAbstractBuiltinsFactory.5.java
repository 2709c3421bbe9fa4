package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PySequenceCheckNode;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.expression.BinaryArithmetic;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

// Generated node factories for the sequence repeat builtins
// (PySequence_Repeat and PySequence_InPlaceRepeat) and their cached specialization data.
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Repeat.class)
    static final class PySequence_RepeatNodeGen extends PythonCextAbstractBuiltins.PySequence_Repeat {

        /**
         * Inlined nodes keep their state in this node's fields, so these updaters must name fields
         * declared here, reached through a lookup with private access.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The sequence check uses bits 0 to 3 of state_1_ and the check_field1_ child. Any other
         * inlined node sharing state_1_ must use bits from 4 up.
         */
        private static final PySequenceCheckNode INLINED_CHECK = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, PySequence_RepeatNodeGen.STATE_1_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check_field1_", Node.class)));

        /**
         * Bit 0b1 enables the sequence-with-long-count specialization. Bit 0b10 enables the
         * non-sequence specialization.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node check_field1_;
        @Node.Child private BinaryArithmetic.MulNode repeat0_mulNode_;
        @Node.Child private PRaiseNode repeat1_raiseNode_;

        @SuppressWarnings("javadoc")
        private PySequence_RepeatNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // A zero state means nothing has been specialized yet, so the first call always goes
            // to executeAndSpecialize.
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    BinaryArithmetic.MulNode mulNode__ = this.repeat0_mulNode_;
                    // A null cache here, even with the state bit set, means the field write is not
                    // yet visible. The call then falls through and respecializes.
                    if (mulNode__ != null) {
                        // The inlined check reads its state from this node, so the target must be
                        // this node and no other.
                        Node inliningTarget__ = this;
                        // The guard depends on the argument, so it is evaluated again on every
                        // call rather than trusted from the state bits.
                        if (INLINED_CHECK.execute(inliningTarget__, arg0Value)) {
                            return repeat(arg0Value, arg1Value_, inliningTarget__, INLINED_CHECK, mulNode__);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    PRaiseNode raiseNode__ = this.repeat1_raiseNode_;
                    if (raiseNode__ != null) {
                        Node inliningTarget__1 = this;
                        if (!INLINED_CHECK.execute(inliningTarget__1, arg0Value)) {
                            return PythonCextAbstractBuiltins.PySequence_Repeat.repeat(arg0Value, arg1Value, inliningTarget__1, INLINED_CHECK, raiseNode__);
                        }
                    }
                }
            }
            // Either no specialization matched or none is active yet. Compiled code is dropped
            // before the node's state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Tries the specializations in declaration order. The first one whose guard holds is
         * enabled and also answers this call.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                inliningTarget__ = this;
                if (INLINED_CHECK.execute(inliningTarget__, arg0Value)) {
                    BinaryArithmetic.MulNode mulNode__ = this.insert((createMul()));
                    // The cache is declared never-default, so a null from the initializer is
                    // treated as an error here.
                    Objects.requireNonNull(mulNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the inserted child visible before the field that publishes it, so a
                    // thread that reads the field also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.repeat0_mulNode_ = mulNode__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return repeat(arg0Value, arg1Value_, inliningTarget__, INLINED_CHECK, mulNode__);
                }
            }
            Node inliningTarget__1 = null;
            inliningTarget__1 = this;
            // The non-sequence branch accepts any count type. Only a sequence paired with a
            // non-Long count reaches the exception below.
            if (!INLINED_CHECK.execute(inliningTarget__1, arg0Value)) {
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.repeat1_raiseNode_ = raiseNode__;
                this.state_0_ = state_0 = state_0 | 0b10;
                return PythonCextAbstractBuiltins.PySequence_Repeat.repeat(arg0Value, arg1Value, inliningTarget__1, INLINED_CHECK, raiseNode__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Repeat create() {
            return new PySequence_RepeatNodeGen();
        }

    }
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.class)
    static final class PySequence_InPlaceRepeatNodeGen extends PythonCextAbstractBuiltins.PySequence_InPlaceRepeat {

        /**
         * Each data node has its own state word, so inlined nodes in separate specializations
         * never share bits.
         */
        private static final InlineSupport.StateField REPEAT0__PY_SEQUENCE__IN_PLACE_REPEAT_REPEAT0_STATE_0_UPDATER = InlineSupport.StateField.create(Repeat0Data.lookup_(), "repeat0_state_0_");
        private static final InlineSupport.StateField REPEAT1__PY_SEQUENCE__IN_PLACE_REPEAT_REPEAT1_STATE_0_UPDATER = InlineSupport.StateField.create(Repeat1Data.lookup_(), "repeat1_state_0_");
        static final InlineSupport.ReferenceField<Repeat0Data> REPEAT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat0_cache", Repeat0Data.class);
        static final InlineSupport.ReferenceField<Repeat1Data> REPEAT1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat1_cache", Repeat1Data.class);
        /**
         * The lookup uses bits 0 to 4 of repeat0_state_0_ and the eight repeat0_lookupNode__
         * fields, in that order. That count must match the fields declared in Repeat0Data.
         */
        private static final PyObjectLookupAttr INLINED_REPEAT0_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, PySequence_InPlaceRepeatNodeGen.REPEAT0__PY_SEQUENCE__IN_PLACE_REPEAT_REPEAT0_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_lookupNode__field8_", Node.class)));
        /**
         * The check in the same data node takes the next bits, 5 to 8, so it does not overlap the
         * lookup's bits.
         */
        private static final PySequenceCheckNode INLINED_REPEAT0_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, PySequence_InPlaceRepeatNodeGen.REPEAT0__PY_SEQUENCE__IN_PLACE_REPEAT_REPEAT0_STATE_0_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(Repeat0Data.lookup_(), "repeat0_checkNode__field1_", Node.class)));
        private static final PySequenceCheckNode INLINED_REPEAT1_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, PySequence_InPlaceRepeatNodeGen.REPEAT1__PY_SEQUENCE__IN_PLACE_REPEAT_REPEAT1_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(Repeat1Data.lookup_(), "repeat1_checkNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Repeat0Data repeat0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private Repeat1Data repeat1_cache;

        @SuppressWarnings("javadoc")
        private PySequence_InPlaceRepeatNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    Repeat0Data s0_ = this.repeat0_cache;
                    if (s0_ != null) {
                        // Inlined nodes for this specialization live inside the Repeat0Data
                        // instance, so it, not this node, is the inlining target.
                        Node inliningTarget__ = s0_;
                        if (INLINED_REPEAT0_CHECK_NODE_.execute(inliningTarget__, arg0Value)) {
                            return PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.repeat(arg0Value, arg1Value_, inliningTarget__, INLINED_REPEAT0_LOOKUP_NODE_, s0_.callNode_, s0_.mulNode_, INLINED_REPEAT0_CHECK_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    Repeat1Data s1_ = this.repeat1_cache;
                    if (s1_ != null) {
                        Node inliningTarget__1 = s1_;
                        if (!INLINED_REPEAT1_CHECK_NODE_.execute(inliningTarget__1, arg0Value)) {
                            return PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.repeat(arg0Value, arg1Value, inliningTarget__1, INLINED_REPEAT1_CHECK_NODE_, s1_.raiseNode_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                while (true) {
                    int count0_ = 0;
                    // A volatile read pairs with the compareAndSet below. A data node built by
                    // another thread is seen complete.
                    Repeat0Data s0_ = REPEAT0_CACHE_UPDATER.getVolatile(this);
                    Repeat0Data s0_original = s0_;
                    if (s0_ != null) {
                        inliningTarget__ = s0_;
                        if (!INLINED_REPEAT0_CHECK_NODE_.execute(inliningTarget__, arg0Value)) {
                            // At most one Repeat0Data is kept. If the existing one fails its
                            // guard, no second one is created and the non-sequence branch is tried
                            // next.
                            count0_++;
                            s0_ = null;
                        }
                    }
                    if (s0_ == null && count0_ < (1)) {
                        s0_ = this.insert(new Repeat0Data());
                        inliningTarget__ = s0_;
                        // The guard runs on the fresh data node first, so the check's state starts
                        // out in the node that will be cached.
                        if (!INLINED_REPEAT0_CHECK_NODE_.execute(inliningTarget__, arg0Value)) {
                            s0_ = null;
                        } else {
                            CallNode callNode__ = s0_.insert((CallNode.create()));
                            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.callNode_ = callNode__;
                            s0_.mulNode_ = s0_.insert((createMul()));
                            // Another thread changed the cache since it was read. The loop starts
                            // over from the current value instead of overwriting it.
                            if (!REPEAT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // The state bit is set only after the cache is published, so the fast
                            // path never enables a specialization without its data.
                            this.state_0_ = state_0 = state_0 | 0b1;
                        }
                    }
                    if (s0_ != null) {
                        return PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.repeat(arg0Value, arg1Value_, inliningTarget__, INLINED_REPEAT0_LOOKUP_NODE_, s0_.callNode_, s0_.mulNode_, INLINED_REPEAT0_CHECK_NODE_);
                    }
                    break;
                }
            }
            Node inliningTarget__1 = null;
            Repeat1Data s1_;
            while (true) {
                int count1_ = 0;
                s1_ = REPEAT1_CACHE_UPDATER.getVolatile(this);
                Repeat1Data s1_original = s1_;
                if (s1_ != null) {
                    inliningTarget__1 = s1_;
                    // The existing cache is reused only for non-sequences. For a sequence it is
                    // left in place and the call ends in the exception.
                    if (INLINED_REPEAT1_CHECK_NODE_.execute(inliningTarget__1, arg0Value)) {
                        count1_++;
                        s1_ = null;
                    }
                }
                if (s1_ != null || (count1_ >= (1))) {
                    break;
                }
                s1_ = this.insert(new Repeat1Data());
                inliningTarget__1 = s1_;
                // A sequence here means neither specialization applies, for example a sequence
                // with a non-Long count.
                if (INLINED_REPEAT1_CHECK_NODE_.execute(inliningTarget__1, arg0Value)) {
                    s1_ = null;
                    break;
                }
                PRaiseNode raiseNode__ = s1_.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.raiseNode_ = raiseNode__;
                // On a lost race the loop repeats with the newly published cache.
                if (REPEAT1_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                    this.state_0_ = state_0 = state_0 | 0b10;
                    break;
                }
            }
            if (s1_ != null) {
                return PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.repeat(arg0Value, arg1Value, inliningTarget__1, INLINED_REPEAT1_CHECK_NODE_, s1_.raiseNode_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_InPlaceRepeat create() {
            return new PySequence_InPlaceRepeatNodeGen();
        }

        /**
         * Holds the cached nodes and inlined state of the long-count specialization. It is
         * published as a whole through compareAndSet, and the node cannot be replaced.
         */
        @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.class)
        @DenyReplace
        private static final class Repeat0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int repeat0_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_lookupNode__field8_;
            @Node.Child CallNode callNode_;
            @Node.Child BinaryArithmetic.MulNode mulNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat0_checkNode__field1_;

            Repeat0Data() {
            }

            /**
             * Gives the field updaters private access to this class's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Holds the cached raise node and the check's inlined state for the non-sequence
         * specialization.
         */
        @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.class)
        @DenyReplace
        private static final class Repeat1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int repeat1_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repeat1_checkNode__field1_;
            @Node.Child PRaiseNode raiseNode_;

            Repeat1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

}
