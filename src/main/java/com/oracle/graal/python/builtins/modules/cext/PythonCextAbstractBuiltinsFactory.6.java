package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PySequenceCheckNode;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.lib.PySequenceDelItemNode;
import com.oracle.graal.python.lib.PySequenceDelItemNodeGen;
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

@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Concat.class)
    static final class PySequence_ConcatNodeGen extends PythonCextAbstractBuiltins.PySequence_Concat {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The inlined check node keeps its state in bits 0..3 of state_1_. This leaves state_0_
         * for the specialization bits alone.
         */
        private static final PySequenceCheckNode INLINED_CHECK = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, PySequence_ConcatNodeGen.STATE_1_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        @Child @InlineSupport.UnsafeAccessedField private Node check_field1_;

        @Child private BinaryArithmetic.AddNode concat_addNode_;

        @Child private PRaiseNode cantConcat_raiseNode_;

        private PySequence_ConcatNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                // Bit 0b1 marks concat and bit 0b10 marks cantConcat. Both can be set at once;
                // concat is tried first.
                if ((state_0 & 0b1) != 0 /* is-active concat(Object, Object, Node, PySequenceCheckNode, AddNode) */ ) {
                    BinaryArithmetic.AddNode addNode__ = concat_addNode_;
                    // The state bit and the cache field can be seen out of step by another thread.
                    // A null here falls through to respecialization instead of passing null on.
                    if (addNode__ != null) {
                        Node inliningTarget__ = this;
                        if (INLINED_CHECK.execute(inliningTarget__, arg0Value) && INLINED_CHECK.execute(inliningTarget__, arg0Value)) {
                            return concat(arg0Value, arg1Value, inliningTarget__, INLINED_CHECK, addNode__);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active cantConcat(Object, Object, Node, PySequenceCheckNode, PRaiseNode) */ ) {
                    PRaiseNode raiseNode__ = cantConcat_raiseNode_;
                    if (raiseNode__ != null) {
                        Node inliningTarget__1 = this;
                        if (!(INLINED_CHECK.execute(inliningTarget__1, arg0Value)) || INLINED_CHECK.execute(inliningTarget__1, arg1Value)) {
                            return PythonCextAbstractBuiltins.PySequence_Concat.cantConcat(arg0Value, arg1Value, inliningTarget__1, INLINED_CHECK, raiseNode__);
                        }
                    }
                }
            }
            // The node is about to change its cached state, so compiled code built on the old
            // state is discarded. Specialization then runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            if (INLINED_CHECK.execute(inliningTarget__, arg0Value) && INLINED_CHECK.execute(inliningTarget__, arg0Value)) {
                BinaryArithmetic.AddNode addNode__ = this.insert(createAdd());
                // A null cache would look uninitialized to the fast path and respecialize on every
                // call, so null is rejected here.
                Objects.requireNonNull(addNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the stores that build the child node ahead of the store that
                // publishes it. A thread that sees concat_addNode_ then sees a fully built node.
                // The field is written before the state bit, so a reader that sees bit 0b1 finds
                // either null or a finished node.
                VarHandle.storeStoreFence();
                this.concat_addNode_ = addNode__;
                this.state_0_ = state_0 = state_0 | 0b1;
                return concat(arg0Value, arg1Value, inliningTarget__, INLINED_CHECK, addNode__);
            }
            Node inliningTarget__1 = null;
            inliningTarget__1 = this;
            if (INLINED_CHECK.execute(inliningTarget__1, arg0Value) && !(INLINED_CHECK.execute(inliningTarget__1, arg1Value))) {
                // Neither specialization accepts these arguments, so the call fails instead of
                // caching anything.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
            // Every input that reaches this point is handled by cantConcat, and its raise node is
            // cached on first use.
            PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.cantConcat_raiseNode_ = raiseNode__;
            this.state_0_ = state_0 = state_0 | 0b10;
            return PythonCextAbstractBuiltins.PySequence_Concat.cantConcat(arg0Value, arg1Value, inliningTarget__1, INLINED_CHECK, raiseNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Concat create() {
            return new PySequence_ConcatNodeGen();
        }
    }

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceConcat.class)
    static final class PySequence_InPlaceConcatNodeGen extends PythonCextAbstractBuiltins.PySequence_InPlaceConcat {

        private static final InlineSupport.StateField CONCAT0__PY_SEQUENCE__IN_PLACE_CONCAT_CONCAT0_STATE_0_UPDATER = InlineSupport.StateField.create(Concat0Data.lookup_(), "concat0_state_0_");
        private static final InlineSupport.StateField CONCAT1__PY_SEQUENCE__IN_PLACE_CONCAT_CONCAT1_STATE_0_UPDATER = InlineSupport.StateField.create(Concat1Data.lookup_(), "concat1_state_0_");
        static final InlineSupport.ReferenceField<Concat0Data> CONCAT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat0_cache", Concat0Data.class);
        static final InlineSupport.ReferenceField<Concat1Data> CONCAT1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat1_cache", Concat1Data.class);
        /**
         * The lookup node owns bits 0..4 of concat0_state_0_ (subUpdater(0, 5)) and eight
         * reference fields. The check node below takes bits 5..8 (subUpdater(5, 4)). The ranges
         * must not overlap, or one node's state would overwrite the other's.
         */
        private static final PyObjectLookupAttr INLINED_CONCAT0_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, PySequence_InPlaceConcatNodeGen.CONCAT0__PY_SEQUENCE__IN_PLACE_CONCAT_CONCAT0_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_lookupNode__field8_", Node.class)));
        private static final PySequenceCheckNode INLINED_CONCAT0_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, PySequence_InPlaceConcatNodeGen.CONCAT0__PY_SEQUENCE__IN_PLACE_CONCAT_CONCAT0_STATE_0_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(Concat0Data.lookup_(), "concat0_checkNode__field1_", Node.class)));
        private static final PySequenceCheckNode INLINED_CONCAT1_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, PySequence_InPlaceConcatNodeGen.CONCAT1__PY_SEQUENCE__IN_PLACE_CONCAT_CONCAT1_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(Concat1Data.lookup_(), "concat1_checkNode__field1_", Node.class)));

        /**
         * Bit 0b1 enables the concat0_cache path and bit 0b10 the concat1_cache path.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child @InlineSupport.UnsafeAccessedField private Concat0Data concat0_cache;
        @Child @InlineSupport.UnsafeAccessedField private Concat1Data concat1_cache;

        private PySequence_InPlaceConcatNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active concat(Object, Object, Node, PyObjectLookupAttr, CallNode, AddNode, PySequenceCheckNode) */ ) {
                    Concat0Data s0_ = concat0_cache;
                    if (s0_ != null) {
                        // The inlining target is the data object, since the inlined lookup and
                        // check nodes read and write their state through Concat0Data fields.
                        Node inliningTarget__ = s0_;
                        if (INLINED_CONCAT0_CHECK_NODE_.execute(inliningTarget__, arg0Value)) {
                            return PythonCextAbstractBuiltins.PySequence_InPlaceConcat.concat(arg0Value, arg1Value, inliningTarget__, INLINED_CONCAT0_LOOKUP_NODE_, s0_.callNode_, s0_.addNode_, INLINED_CONCAT0_CHECK_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active concat(Object, Object, Node, PySequenceCheckNode, PRaiseNode) */ ) {
                    Concat1Data s1_ = concat1_cache;
                    if (s1_ != null) {
                        Node inliningTarget__1 = s1_;
                        if (!(INLINED_CONCAT1_CHECK_NODE_.execute(inliningTarget__1, arg0Value))) {
                            return PythonCextAbstractBuiltins.PySequence_InPlaceConcat.concat(arg0Value, arg1Value, inliningTarget__1, INLINED_CONCAT1_CHECK_NODE_, s1_.raiseNode_);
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
            Concat0Data s0_;
            // retry until the cache is published or found unusable
            while (true) {
                int count0_ = 0;
                s0_ = CONCAT0_CACHE_UPDATER.getVolatile(this);
                Concat0Data s0_original = s0_;
                if (s0_ != null) {
                    inliningTarget__ = s0_;
                    if (!(INLINED_CONCAT0_CHECK_NODE_.execute(inliningTarget__, arg0Value))) {
                        count0_++;
                        s0_ = null;
                    }
                }
                // Stop without building anything if an existing cache accepted arg0, or if the
                // existing cache rejected it (count0_ is 1). A rejected input never replaces a
                // published cache.
                if (s0_ != null || count0_ >= 1) {
                    break;
                }
                // The data object is inserted before the guard runs because the inlined check node
                // keeps its state in that object's fields, not in this node.
                s0_ = this.insert(new Concat0Data());
                inliningTarget__ = s0_;
                // If the fresh cache rejects arg0, it is dropped unpublished and the second
                // specialization is tried.
                if (!(INLINED_CONCAT0_CHECK_NODE_.execute(inliningTarget__, arg0Value))) {
                    s0_ = null;
                    break;
                }
                CallNode callNode__ = s0_.insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.callNode_ = callNode__;
                s0_.addNode_ = (s0_.insert(createAdd()));
                // The compareAndSet publishes the new cache only if the field still holds the
                // value read at the top of the loop. If another thread installed its own instance
                // in the meantime, the loop runs again and re-reads, so at most one Concat0Data is
                // ever published.
                if (CONCAT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                    // The state bit is set only after the compareAndSet succeeds, so the fast path
                    // never sees the bit without a published cache.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    break;
                }
            }
            if (s0_ != null) {
                return PythonCextAbstractBuiltins.PySequence_InPlaceConcat.concat(arg0Value, arg1Value, inliningTarget__, INLINED_CONCAT0_LOOKUP_NODE_, s0_.callNode_, s0_.addNode_, INLINED_CONCAT0_CHECK_NODE_);
            }
            Node inliningTarget__1 = null;
            Concat1Data s1_;
            while (true) {
                int count1_ = 0;
                s1_ = CONCAT1_CACHE_UPDATER.getVolatile(this);
                Concat1Data s1_original = s1_;
                if (s1_ != null) {
                    inliningTarget__1 = s1_;
                    // This guard is the inverse of the first one: the cache serves only an arg0
                    // that is not a sequence. An existing cache that sees a sequence counts as a
                    // miss.
                    if (INLINED_CONCAT1_CHECK_NODE_.execute(inliningTarget__1, arg0Value)) {
                        count1_++;
                        s1_ = null;
                    }
                }
                if (s1_ != null || count1_ >= 1) {
                    break;
                }
                s1_ = this.insert(new Concat1Data());
                inliningTarget__1 = s1_;
                // A fresh cache that sees a sequence for arg0 is discarded, leading to the
                // exception below.
                if (INLINED_CONCAT1_CHECK_NODE_.execute(inliningTarget__1, arg0Value)) {
                    s1_ = null;
                    break;
                }
                PRaiseNode raiseNode__ = s1_.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.raiseNode_ = raiseNode__;
                if (CONCAT1_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                    this.state_0_ = state_0 = state_0 | 0b10;
                    break;
                }
            }
            if (s1_ != null) {
                return PythonCextAbstractBuiltins.PySequence_InPlaceConcat.concat(arg0Value, arg1Value, inliningTarget__1, INLINED_CONCAT1_CHECK_NODE_, s1_.raiseNode_);
            }
            // Reached only when neither cache accepts arg0.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_InPlaceConcat create() {
            return new PySequence_InPlaceConcatNodeGen();
        }

        @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceConcat.class)
        @DenyReplace
        private static final class Concat0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int concat0_state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node concat0_lookupNode__field8_;

            @Child CallNode callNode_;

            @Child BinaryArithmetic.AddNode addNode_;

            @Child @InlineSupport.UnsafeAccessedField private Node concat0_checkNode__field1_;

            Concat0Data() {
            }

            /**
             * Gives the field updaters at the top of the enclosing class access to the private
             * fields of this class.
             */
            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }
        }

        /**
         * Holds the raise node and the inlined check node state for the case where arg0 is not a
         * sequence.
         */
        @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceConcat.class)
        @DenyReplace
        private static final class Concat1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int concat1_state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node concat1_checkNode__field1_;

            @Child PRaiseNode raiseNode_;

            Concat1Data() {
            }

            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }
        }
    }

    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleSequence_DelItem.class)
    static final class PyTruffleSequence_DelItemNodeGen extends PythonCextAbstractBuiltins.PyTruffleSequence_DelItem {

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child private PySequenceDelItemNode delItemNode_;

        private PyTruffleSequence_DelItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            // Only a boxed Long index takes the fast path. Any other index type, an Integer
            // included, goes to executeAndSpecialize and is rejected there.
            if (state_0 != 0 && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                PySequenceDelItemNode delItemNode__ = delItemNode_;
                if (delItemNode__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextAbstractBuiltins.PyTruffleSequence_DelItem.run(arg0Value, arg1Value_, inliningTarget__, delItemNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            // There is no guard on arg0: any object paired with a Long index is specialized.
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                inliningTarget__ = this;
                PySequenceDelItemNode delItemNode__ = this.insert(PySequenceDelItemNodeGen.create());
                Objects.requireNonNull(delItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the delete node only after it is fully inserted, matching the null
                // check on the fast path.
                VarHandle.storeStoreFence();
                this.delItemNode_ = delItemNode__;
                this.state_0_ = state_0 = state_0 | 0b1;
                return PythonCextAbstractBuiltins.PyTruffleSequence_DelItem.run(arg0Value, arg1Value_, inliningTarget__, delItemNode__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleSequence_DelItem create() {
            return new PyTruffleSequence_DelItemNodeGen();
        }
    }
}
