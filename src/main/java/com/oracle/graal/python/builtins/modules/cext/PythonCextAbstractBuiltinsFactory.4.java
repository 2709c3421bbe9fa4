package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PySequenceCheckNode;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.truffle.PythonTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

/**
 * Node factory for the abstract-object C API builtins; each nested class implements one builtin's
 * execute entry.
 */
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_GetSlice.class)
    static final class PySequence_GetSliceNodeGen extends PythonCextAbstractBuiltins.PySequence_GetSlice {

        @Child @InlineSupport.UnsafeAccessedField private GetSlice0Data getSlice0_cache;
        @Child @InlineSupport.UnsafeAccessedField private GetSlice1Data getSlice1_cache;
        @CompilerDirectives.CompilationFinal private int state_0_;

        /**
         * Updater for the state word that the inlined nodes of the first specialization share
         * inside GetSlice0Data.
         */
        private static final InlineSupport.StateField GET_SLICE0__PY_SEQUENCE__GET_SLICE_GET_SLICE0_STATE_0_UPDATER = InlineSupport.StateField.create(GetSlice0Data.lookup_(), "getSlice0_state_0_");

        private PySequence_GetSliceNodeGen() {
        }

        @Override
        public Object execute(Object sequence, Object start, Object end) {
            // bits 0-1: active specializations; bits 2-3 and 4-5: implicit long casts of start and end
            var state_0 = this.state_0_;
            // Fast path: taken only once some specialization is active; otherwise, or when no
            // active case matches, execution falls through to specialization.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && PythonTypesGen.isImplicitLong((state_0 & 0b1100) >>> 2, start)) {
                    long start_ = PythonTypesGen.asImplicitLong((state_0 & 0b1100) >>> 2, start);
                    if (PythonTypesGen.isImplicitLong((state_0 & 0b110000) >>> 4, end)) {
                        long end_ = PythonTypesGen.asImplicitLong((state_0 & 0b110000) >>> 4, end);
                        GetSlice0Data s0_ = getSlice0_cache;
                        if ((s0_ != null)) {
                            // The data node is the inlining target because the inlined nodes read
                            // and write their fields on it.
                            Node inliningTarget__ = s0_;
                            if (INLINED_GET_SLICE0_CHECK_NODE_.execute(inliningTarget__, sequence)) {
                                return getSlice(sequence, start_, end_, inliningTarget__, INLINED_GET_SLICE0_CHECK_NODE_, INLINED_GET_SLICE0_LOOKUP_ATTR_NODE_, INLINED_GET_SLICE0_SLICE_NODE_, s0_.callNode_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    GetSlice1Data s1_ = getSlice1_cache;
                    if ((s1_ != null)) {
                        Node inliningTarget__ = s1_;
                        if (!INLINED_GET_SLICE1_CHECK_NODE_.execute(inliningTarget__, sequence)) {
                            return getSlice(sequence, start, end, inliningTarget__, INLINED_GET_SLICE1_CHECK_NODE_, s1_.raiseNode_);
                        }
                    }
                }
            }
            // Changing the state invalidates compiled code built on the old state, so the switch
            // to the interpreter must come before specializing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(sequence, start, end);
        }

        /**
         * Slow path: chooses the specialization for these arguments, records it in state_0_ and
         * runs it. It throws if neither case applies.
         */
        private Object executeAndSpecialize(Object sequence, Object start, Object end) {
            var state_0 = this.state_0_;
            Node inliningTarget__ = null;
            int start_cast1;
            if ((start_cast1 = PythonTypesGen.specializeImplicitLong(start)) != 0) {
                long start_ = PythonTypesGen.asImplicitLong(start_cast1, start);
                int end_cast2;
                if ((end_cast2 = PythonTypesGen.specializeImplicitLong(end)) != 0) {
                    long end_ = PythonTypesGen.asImplicitLong(end_cast2, end);
                    while (true) {
                        int count0 = 0;
                        GetSlice0Data s0_ = GET_SLICE0_CACHE_UPDATER.getVolatile(this);
                        GetSlice0Data s0_original = s0_;
                        if (s0_ != null) {
                            inliningTarget__ = s0_;
                            // The first specialization applies only when the sequence check
                            // passes; the second, at 131, only when it fails, so any given object
                            // matches at most one of them.
                            if (!INLINED_GET_SLICE0_CHECK_NODE_.execute(inliningTarget__, sequence)) {
                                count0++;
                                s0_ = null;
                            }
                        }
                        // count0 < 1 caps this specialization at one cached instance. If the
                        // existing cache rejects the sequence, count0 is 1 and no second instance
                        // is created.
                        if (s0_ == null && count0 < 1) {
                            s0_ = this.insert(new GetSlice0Data());
                            inliningTarget__ = s0_;
                            if (INLINED_GET_SLICE0_CHECK_NODE_.execute(inliningTarget__, sequence)) {
                                CallNode callNode__ = (s0_.insert((CallNode.create())));
                                // A null cache value would look uninitialized, so the initializer
                                // must never produce it.
                                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache " + "initializer never returns the default value.");
                                s0_.callNode_ = callNode__;
                                // The cache is published only if no other thread changed
                                // getSlice0_cache since the volatile read. On failure the freshly
                                // inserted data node is dropped and the loop re-reads the field
                                // and starts over.
                                if (!GET_SLICE0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // Records which implicit cast was used for start and end so the
                                // fast path repeats the same conversion. For example, start_cast1
                                // = 2 sets bits 2-3 to 0b10, which ORs 0b1000 into the state.
                                state_0 = state_0 | (start_cast1 << 2);
                                state_0 = state_0 | (end_cast2 << 4);
                                state_0 = state_0 | 0b1;
                                this.state_0_ = state_0;
                            } else {
                                s0_ = null;
                            }
                        } else {
                            state_0 = state_0 | (start_cast1 << 2);
                            state_0 = state_0 | (end_cast2 << 4);
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                        }
                        if (s0_ != null) {
                            return getSlice(sequence, start_, end_, inliningTarget__, INLINED_GET_SLICE0_CHECK_NODE_, INLINED_GET_SLICE0_LOOKUP_ATTR_NODE_, INLINED_GET_SLICE0_SLICE_NODE_, s0_.callNode_);
                        }
                        break;
                    }
                }
            }
            Node inliningTarget__1 = null;
            GetSlice1Data s1_;
            // Retries when another thread replaced getSlice1_cache between the read and the
            // compare-and-set.
            while (true) {
                int count1 = 0;
                s1_ = GET_SLICE1_CACHE_UPDATER.getVolatile(this);
                GetSlice1Data s1_original = s1_;
                if (s1_ != null) {
                    inliningTarget__1 = s1_;
                    if (INLINED_GET_SLICE1_CHECK_NODE_.execute(inliningTarget__1, sequence)) {
                        count1++;
                        s1_ = null;
                    }
                }
                // Stop if the existing cache applies (s1_ set) or if it exists but the object is a
                // sequence (count1 is 1); in the latter case s1_ is null and execution falls
                // through to the exception.
                if (s1_ != null || count1 >= 1) {
                    break;
                }
                // The data node is inserted before the check runs because the inlined check node
                // keeps its state and child in this node's fields. If the object turns out to be a
                // sequence, the node is discarded and nothing is published.
                s1_ = this.insert(new GetSlice1Data());
                inliningTarget__1 = s1_;
                if (INLINED_GET_SLICE1_CHECK_NODE_.execute(inliningTarget__1, sequence)) {
                    s1_ = null;
                    break;
                }
                PRaiseNode raiseNode__ = (s1_.insert((PRaiseNode.create())));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache " + "initializer never returns the default value.");
                s1_.raiseNode_ = raiseNode__;
                if (GET_SLICE1_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    break;
                }
            }
            if (s1_ != null) {
                return getSlice(sequence, start, end, inliningTarget__1, INLINED_GET_SLICE1_CHECK_NODE_, s1_.raiseNode_);
            }
            // Reached when the object passes the sequence check but start or end has no implicit
            // conversion to long.
            throw new UnsupportedSpecializationException(this, null, sequence, start, end);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_GetSlice create() {
            return new PySequence_GetSliceNodeGen();
        }

        /**
        * Data class for {@link PySequence_GetSliceNodeGen#getSlice0_cache} that holds the state
        * and inlined node fields of the first slice specialization.
        */
        @GeneratedBy(PythonCextAbstractBuiltins.PySequence_GetSlice.class)
        @DenyReplace
        private static final class GetSlice0Data extends Node implements DSLSupport.SpecializationDataNode {
            
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_checkNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice0_sliceNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getSlice0_state_0_;
            @Child CallNode callNode_;

            GetSlice0Data() {
            }

            /**
             * Gives the field handles access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
        
        /**
         * Field handle used for the volatile read and compare-and-set on getSlice0_cache, so
         * concurrent specialization cannot lose an update.
         */
        static final InlineSupport.ReferenceField<GetSlice0Data> GET_SLICE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlice0_cache", GetSlice0Data.class);

        /**
         * The check node owns bits 0-3 of getSlice0_state_0_, the attribute lookup bits 4-8 and
         * the slice constructor bits 9-13. These ranges must not overlap, and a node needing more
         * bits requires shifting every later offset.
         */
        private static final PySequenceCheckNode INLINED_GET_SLICE0_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, GET_SLICE0__PY_SEQUENCE__GET_SLICE_GET_SLICE0_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_checkNode__field1_", Node.class)));

        private static final PyObjectLookupAttr INLINED_GET_SLICE0_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, GET_SLICE0__PY_SEQUENCE__GET_SLICE_GET_SLICE0_STATE_0_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field8_", Node.class)));

        private static final PySliceNew INLINED_GET_SLICE0_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, GET_SLICE0__PY_SEQUENCE__GET_SLICE_GET_SLICE0_STATE_0_UPDATER.subUpdater(9, 5), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_sliceNode__field1_", Node.class)));

        private static final InlineSupport.StateField GET_SLICE1__PY_SEQUENCE__GET_SLICE_GET_SLICE1_STATE_0_UPDATER = InlineSupport.StateField.create(GetSlice1Data.lookup_(), "getSlice1_state_0_");

        /**
        * Data class for {@link PySequence_GetSliceNodeGen#getSlice1_cache} that holds the state
        * and inlined node fields of the second slice specialization.
        */
        @GeneratedBy(PythonCextAbstractBuiltins.PySequence_GetSlice.class)
        @DenyReplace
        private static final class GetSlice1Data extends Node implements DSLSupport.SpecializationDataNode {
            
            @Child @InlineSupport.UnsafeAccessedField private Node getSlice1_checkNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getSlice1_state_0_;
            @Child PRaiseNode raiseNode_;

            GetSlice1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
        
        static final InlineSupport.ReferenceField<GetSlice1Data> GET_SLICE1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlice1_cache", GetSlice1Data.class);

        /**
         * Uses bits 0-3 of getSlice1_state_0_, which is separate from the state of the first
         * specialization.
         */
        private static final PySequenceCheckNode INLINED_GET_SLICE1_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, GET_SLICE1__PY_SEQUENCE__GET_SLICE_GET_SLICE1_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(GetSlice1Data.lookup_(), "getSlice1_checkNode__field1_", Node.class)));
    }

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Contains.class)
    static final class PySequence_ContainsNodeGen extends PythonCextAbstractBuiltins.PySequence_Contains {

        private PySequence_ContainsNodeGen() {
        }

        @Override
        public Object execute(Object sequence, Object key) {
            // This builtin has no specialization of its own, so the node itself hosts the inlined
            // contains node and execute needs no state check.
            Node inliningTarget__ = this;
            {
                return contains(sequence, key, inliningTarget__, INLINED_CONTAINS_NODE_);
            }
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Contains create() {
            return new PySequence_ContainsNodeGen();
        }

        private static final InlineSupport.StateField STATE_0_PySequence_Contains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PySequence_Contains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_PySequence_Contains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");

        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field11_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;

        /**
         * The inlined contains node takes 19, 22 and 15 bits from the three state fields plus nine
         * child fields. The order of these arguments must match what
         * PySequenceContainsNodeGen.inline expects.
         */
        private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceContainsNode.class, STATE_0_PySequence_Contains_UPDATER.subUpdater(0, 19), STATE_1_PySequence_Contains_UPDATER.subUpdater(0, 22), STATE_2_PySequence_Contains_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "containsNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field10_",
                        Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field11_", Node.class)));
    }
}
