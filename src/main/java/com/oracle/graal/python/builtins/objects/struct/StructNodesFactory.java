/*
 * Packs and unpacks single struct values by handing each call to a case method declared in
 * StructNodes. The case is chosen from the value's Java type and the kind of format code. Each
 * node keeps a bit set of active cases in state_0_. execute tests those bits and their guards
 * first. Only when nothing matches does it leave compiled code and run executeAndSpecialize, which
 * picks the first fitting case, records its bit and runs it. Data tied to an alignment sits in
 * short linked lists of cache entries grown by compareAndSet, and a typed cache that fills up
 * gives way to a broader case. GetLongNodeGen is the long-conversion child that the object packing
 * cases share.
 */
package com.oracle.graal.python.builtins.objects.struct;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.floats.PFloat;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.CanBeDoubleNode;
import com.oracle.graal.python.lib.CanBeDoubleNodeGen;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNode;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.graal.python.util.NumericSupport;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.PrimitiveValueProfile;
import com.oracle.truffle.api.profiles.ValueProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(StructNodes.class)
public final class StructNodesFactory {

    /**
     * Resolved once for the class. It creates a cached buffer library per bytes-like value, hands
     * out uncached libraries when that per-value cache is abandoned, and builds the dispatched
     * library the object packing cases share.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Turns a Python object into a Java long by forwarding every call to
     * StructNodes.GetLongNode.get. It chooses no case of its own; it only owns the state words and
     * child slots behind the six inlined helpers it passes along.
     */
    @GeneratedBy(StructNodes.GetLongNode.class)
    public static final class GetLongNodeGen extends StructNodes.GetLongNode {

        /**
         * Private so that instances come only from create, typed as StructNodes.GetLongNode.
         */
        private GetLongNodeGen() {
        }

        /**
         * Passes this node as inliningTarget because every inlined helper keeps its state in this
         * node's fields, not in itself. The boolean flag is forwarded unchanged; its meaning is
         * decided inside get.
         */
        @Override
        public long execute(VirtualFrame frameValue, Object arg0Value, boolean arg1Value) {
            Node inliningTarget__ = this;
            return StructNodes.GetLongNode.get(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_ERROR_PROFILE_, INLINED_INDEX_CHECK_NODE_, INLINED_PY_LONG_CHECK_NODE_, INLINED_INDEX_NODE_,
                            INLINED_PY_LONG_AS_LONG_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static StructNodes.GetLongNode create() {
            return new GetLongNodeGen();
        }

        /**
         * Give the inlined helpers atomic access to bit ranges of state_0_ and state_1_. The
         * sub-ranges handed out below must not overlap, since each helper treats its range as
         * private state.
         */
        private static final  InlineSupport.StateField STATE_0_GetLongNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final  InlineSupport.StateField STATE_1_GetLongNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * In state_0_, bits 0 to 21 belong to the error profile, 22 to 28 to the index check and
         * bit 29 to the lazy raise node. In state_1_, bits 0 to 4 belong to the long check, 5 to
         * 10 to the index conversion and 11 to 17 to the long conversion.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Child slots where the inlined helpers store nodes they create on demand. Each helper
         * finds its slots by field name through ReferenceField, so a field here and the string
         * naming it below must change together.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyLongCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyLongAsLongNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyLongAsLongNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        /**
         * Static and shared by every GetLongNodeGen instance. An inlined helper holds no per-node
         * data; it reads and writes the sub-range and child slots of whichever node is passed as
         * inliningTarget.
         */
        private static final  BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_GetLongNode_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class)));
        private static final  PyIndexCheckNode INLINED_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, STATE_0_GetLongNode_UPDATER.subUpdater(22, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexCheckNode__field1_", Node.class)));
        private static final  PyLongCheckNode INLINED_PY_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, STATE_1_GetLongNode_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongCheckNode__field1_", Node.class)));
        private static final  PyNumberIndexNode INLINED_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_1_GetLongNode_UPDATER.subUpdater(5, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field5_", Node.class)));
        private static final  PyLongAsLongNode INLINED_PY_LONG_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_1_GetLongNode_UPDATER.subUpdater(11, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongAsLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongAsLongNode__field2_", Node.class)));
        private static final  PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetLongNode_UPDATER.subUpdater(29, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
    }

    /**
     * Writes one value into a byte array at an offset, driven by a format code and an alignment.
     * There are ten cases: long, int, PInt, double, PFloat and boolean values, bytes-like values
     * with cached or uncached buffer libraries, and arbitrary objects in a cached and a generic
     * form. Bits 0 to 9 of state_0_ record the active cases. The order of tests in execute follows
     * the order in which executeAndSpecialize tries them.
     */
    @GeneratedBy(StructNodes.PackValueNode.class)
    public static final class PackValueNodeGen extends StructNodes.PackValueNode {

        private PackValueNodeGen() {
        }

        /**
         * Fast path. It reads state_0_ once, then for each active case tests the value's Java
         * type, the format guard and, where a cache exists, an entry whose NumericSupport is the
         * very object the alignment yields. If every test fails, the call is a new combination:
         * compiled code is invalidated and executeAndSpecialize decides. ExplodeLoop lets the
         * compiler unroll the short cache-list walks.
         */
        @Override
        @ExplodeLoop
        public void execute(VirtualFrame frameValue, FormatCode arg0Value, FormatAlignment arg1Value, Object arg2Value, byte[] arg3Value, int arg4Value) {
            int state_0 = this.state_0_;
            // Zero means no case is active yet, as on the first call. Nothing below can match
            // then, so control goes straight to specialization.
            if ((state_0 & 0b1111111111) != 0 /* is-active any specialization */) {
                if ((state_0 & 0b1) != 0 /* is-active packLong(FormatCode, FormatAlignment, long, byte[], int, Node, NumericSupport, InlinedConditionProfile, PRaiseNode.Lazy) */ && arg2Value instanceof Long) {
                    long arg2Value_ = (long) arg2Value;
                    if (StructNodes.StructBaseNode.isFmtInteger(arg0Value)) {
                        // Walks the packLong list, which holds at most three entries, matching by
                        // identity of NumericSupport. For example, a node used with two alignments
                        // whose NumericSupport objects differ has two entries and finds either one
                        // here.
                        for (PackLongData s0_ = this.packLong_cache; s0_ != null; s0_ = s0_.next_) {
                            if (s0_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                Node inliningTarget__ = this;
                                StructNodes.PackValueNode.packLong(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, inliningTarget__, s0_.numericSupport_, INLINED_PROFILE_SIGNED, INLINED_RAISE_NODE);
                                return;
                            }
                        }
                    }
                }
                // A Long whose alignment has no entry in the list above falls past every typed
                // test. It can still be taken by an active object case further down; otherwise it
                // ends in executeAndSpecialize.
                if ((state_0 & 0b10) != 0 /* is-active packInt(FormatCode, FormatAlignment, int, byte[], int, Node, NumericSupport, InlinedConditionProfile, PRaiseNode.Lazy) */ && arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    if (StructNodes.StructBaseNode.isFmtInteger(arg0Value)) {
                        for (PackIntData s1_ = this.packInt_cache; s1_ != null; s1_ = s1_.next_) {
                            if (s1_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                Node inliningTarget__ = this;
                                StructNodes.PackValueNode.packInt(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, inliningTarget__, s1_.numericSupport_, INLINED_PROFILE_SIGNED, INLINED_RAISE_NODE);
                                return;
                            }
                        }
                    }
                }
                // Same shape as the long case, but for arbitrary-size ints. packPInt receives the
                // inlined BigInteger conversion in place of the signedness profile.
                if ((state_0 & 0b100) != 0 /* is-active packPInt(FormatCode, FormatAlignment, PInt, byte[], int, Node, NumericSupport, CastToJavaBigIntegerNode, PRaiseNode.Lazy) */ && arg2Value instanceof PInt) {
                    PInt arg2Value_ = (PInt) arg2Value;
                    if (StructNodes.StructBaseNode.isFmtInteger(arg0Value)) {
                        for (PackPIntData s2_ = this.packPInt_cache; s2_ != null; s2_ = s2_.next_) {
                            if (s2_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                Node inliningTarget__ = this;
                                StructNodes.PackValueNode.packPInt(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, inliningTarget__, s2_.numericSupport_, INLINED_TO_JAVA_BIG_INTEGER_NODE, INLINED_RAISE_NODE);
                                return;
                            }
                        }
                    }
                }
                // Float formats are tested with isFmtFloat, so a Double under an integer format
                // never matches here and is left to the object cases.
                if ((state_0 & 0b1000) != 0 /* is-active packFloat(FormatCode, FormatAlignment, double, byte[], int, Node, NumericSupport, PRaiseNode.Lazy) */ && arg2Value instanceof Double) {
                    double arg2Value_ = (double) arg2Value;
                    if (StructNodes.StructBaseNode.isFmtFloat(arg0Value)) {
                        for (PackFloatData s3_ = this.packFloat_cache; s3_ != null; s3_ = s3_.next_) {
                            if (s3_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                Node inliningTarget__ = this;
                                StructNodes.PackValueNode.packFloat(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, inliningTarget__, s3_.numericSupport_, INLINED_RAISE_NODE);
                                return;
                            }
                        }
                    }
                }
                // PFloat mirrors the Double case with its own list and bit 4.
                if ((state_0 & 0b10000) != 0 /* is-active packPFloat(FormatCode, FormatAlignment, PFloat, byte[], int, Node, NumericSupport, PRaiseNode.Lazy) */ && arg2Value instanceof PFloat) {
                    PFloat arg2Value_ = (PFloat) arg2Value;
                    if (StructNodes.StructBaseNode.isFmtFloat(arg0Value)) {
                        for (PackPFloatData s4_ = this.packPFloat_cache; s4_ != null; s4_ = s4_.next_) {
                            if (s4_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                Node inliningTarget__ = this;
                                StructNodes.PackValueNode.packPFloat(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, inliningTarget__, s4_.numericSupport_, INLINED_RAISE_NODE);
                                return;
                            }
                        }
                    }
                }
                // Booleans need no cache, because packBoolean takes no alignment-derived data; bit
                // 5 and the format guard alone decide.
                if ((state_0 & 0b100000) != 0 /* is-active packBoolean(FormatCode, FormatAlignment, boolean, byte[], int) */ && arg2Value instanceof Boolean) {
                    boolean arg2Value_ = (boolean) arg2Value;
                    if (StructNodes.StructBaseNode.isFmtBoolean(arg0Value)) {
                        StructNodes.PackValueNode.packBoolean(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value);
                        return;
                    }
                }
                // Bytes-like values have two bits: bit 6 for per-value cached buffer libraries and
                // bit 7 for the uncached library. executeAndSpecialize clears bit 6 when it sets
                // bit 7.
                if ((state_0 & 0b11000000) != 0 /* is-active packBytes (cached or uncached library) */ && arg2Value instanceof PBytesLike) {
                    PBytesLike arg2Value_ = (PBytesLike) arg2Value;
                    if ((state_0 & 0b1000000) != 0 /* is-active packBytes with cached library */) {
                        // Each entry's library is tied through accepts to the receivers it was
                        // created for. formatProfile is shared with other cases and is non-null
                        // once any of them has created it.
                        for (PackBytes0Data s6_ = this.packBytes0_cache; s6_ != null; s6_ = s6_.next_) {
                            PrimitiveValueProfile formatProfile_ = this.formatProfile;
                            if (formatProfile_ != null && s6_.bufferLib_.accepts(arg2Value_) && StructNodes.StructBaseNode.isFmtBytes(arg0Value)) {
                                Node inliningTarget__ = this;
                                StructNodes.PackValueNode.packBytes(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, inliningTarget__, formatProfile_, s6_.bufferLib_, INLINED_RAISE_NODE);
                                return;
                            }
                        }
                    }
                    // The uncached form serves any PBytesLike. Its work runs in
                    // packBytes1Boundary, which compiled code calls without inlining, since the
                    // library is looked up per value at run time.
                    if ((state_0 & 0b10000000) != 0 /* is-active packBytes with uncached library */) {
                        PrimitiveValueProfile formatProfile_ = this.formatProfile;
                        if (formatProfile_ != null && StructNodes.StructBaseNode.isFmtBytes(arg0Value)) {
                            packBytes1Boundary(state_0, arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, formatProfile_);
                            return;
                        }
                    }
                }
                // Object cases accept any value, so they are tested last. They get any other type,
                // and also a typed value whose cache has no matching entry.
                if ((state_0 & 0b1100000000) != 0 /* is-active packObjectCached || packObject */) {
                    if ((state_0 & 0b100000000) != 0 /* is-active packObjectCached(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, NumericSupport, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode.Lazy) */) {
                        // The cached object form keeps a single entry, so there is no list to
                        // walk. It also needs the three shared children getLongNode, formatProfile
                        // and bufferLib, all created before bit 8 is set.
                        PackObjectCachedData s8_ = this.packObjectCached_cache;
                        if (s8_ != null) {
                            StructNodes.GetLongNode getLongNode_ = this.getLongNode;
                            if (getLongNode_ != null) {
                                PrimitiveValueProfile formatProfile_1 = this.formatProfile;
                                if (formatProfile_1 != null) {
                                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                                    if (bufferLib_ != null && s8_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                        Node inliningTarget__ = this;
                                        StructNodes.PackValueNode.packObjectCached(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__, getLongNode_, INLINED_TO_JAVA_BIG_INTEGER_NODE, INLINED_CAN_BE_DOUBLE_NODE, INLINED_AS_DOUBLE_NODE, INLINED_IS_TRUE_NODE, s8_.numericSupport_, formatProfile_1, INLINED_PROFILE_SIGNED, INLINED_ERROR_PROFILE, bufferLib_, INLINED_RAISE_NODE);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // The generic object form serves every alignment. It becomes active only after
                    // the cached object form failed to fit, and activating it clears bit 8.
                    if ((state_0 & 0b1000000000) != 0 /* is-active packObject(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode.Lazy) */) {
                        StructNodes.GetLongNode getLongNode_ = this.getLongNode;
                        if (getLongNode_ != null) {
                            PrimitiveValueProfile formatProfile_1 = this.formatProfile;
                            if (formatProfile_1 != null) {
                                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                                if (bufferLib_ != null) {
                                    Node inliningTarget__ = this;
                                    StructNodes.PackValueNode.packObject(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__, getLongNode_, INLINED_TO_JAVA_BIG_INTEGER_NODE, INLINED_CAN_BE_DOUBLE_NODE, INLINED_AS_DOUBLE_NODE, INLINED_IS_TRUE_NODE, formatProfile_1, INLINED_PROFILE_SIGNED, INLINED_ERROR_PROFILE, bufferLib_, INLINED_RAISE_NODE);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Throws away compiled code built on the current state before that state is changed,
            // so the new case is added in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Packs a bytes-like value with an uncached library outside compiled code. It registers
         * this node as the encapsulating node for the duration of the call, so work done through
         * the uncached library has a node for this call site. The previous node is restored in
         * finally, even when packBytes throws.
         */
        @CompilerDirectives.TruffleBoundary
        private void packBytes1Boundary(int state_0, FormatCode arg0Value, FormatAlignment arg1Value, PBytesLike arg2Value_, byte[] arg3Value, int arg4Value, PrimitiveValueProfile formatProfile_) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                Node inliningTarget__ = this;
                // Obtained on every call because an uncached library is picked for the receiver at
                // hand and is not kept in the node.
                PythonBufferAccessLibrary bufferLib__ = StructNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg2Value_);
                StructNodes.PackValueNode.packBytes(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, inliningTarget__, formatProfile_, bufferLib__, INLINED_RAISE_NODE);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Slow path, entered with compiled code already invalidated. Cases are tried in this fixed
         * order: long, int, PInt, double, PFloat, boolean, bytes-like, cached object, generic
         * object. The first that fits is activated, its bit is recorded in state_0_ and it runs.
         * Cache lists grow only here, by prepending a node and publishing it with compareAndSet; a
         * failed swap restarts from a fresh read of the head.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, FormatCode arg0Value, FormatAlignment arg1Value, Object arg2Value, byte[] arg3Value, int arg4Value) {
            int state_0 = this.state_0_;
            // Stays null unless an entry is found or made, and is handed to packLong only in that
            // case.
            Node inliningTarget__ = null;
            if (arg2Value instanceof Long) {
                long arg2Value_ = (long) arg2Value;
                if (StructNodes.StructBaseNode.isFmtInteger(arg0Value)) {
                    // The loop exists only for the retry after a lost compareAndSet; every other
                    // path leaves it by return or break.
                    while (true) {
                        int count0_ = 0;
                        // A volatile read, so the walk sees entries other threads have published.
                        // s0_original keeps the head that the compareAndSet below expects to still
                        // be there.
                        PackLongData s0_ = PACK_LONG_CACHE_UPDATER.getVolatile(this);
                        PackLongData s0_original = s0_;
                        for (; s0_ != null; s0_ = s0_.next_) {
                            if (s0_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                inliningTarget__ = this;
                                break;
                            }
                            // When nothing matches, count0_ ends as the list length. A list that
                            // already holds three entries is full and gets no new one.
                            count0_++;
                        }
                        if (s0_ == null) {
                            NumericSupport numericSupport__ = StructNodes.StructBaseNode.getNumericSupport(arg1Value);
                            // The identity test repeats the guard with the value about to be
                            // cached. Example: the fourth distinct NumericSupport sees count0_ =
                            // 3, so nothing is added and s0_ stays null. The loop then breaks, and
                            // the long is handled by a later case, in the end an object case.
                            if (numericSupport__ == StructNodes.StructBaseNode.getNumericSupport(arg1Value) && count0_ < (3)) {
                                // The new entry takes the old head as next_, so the list is
                                // newest-first. insert adopts it as a child of this node before it
                                // is published.
                                s0_ = (this.insert((new PackLongData(s0_original))));
                                inliningTarget__ = this;
                                s0_.numericSupport_ = numericSupport__;
                                // another thread changed the cache: retry
                                if (!PACK_LONG_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // The bit is set only after the swap succeeds. For example, state
                                // 0b0 becomes 0b1 here, and a later int call makes it 0b11.
                                state_0 = state_0 | 0b1 /* add-active packLong(FormatCode, FormatAlignment, long, byte[], int, Node, NumericSupport, InlinedConditionProfile, PRaiseNode.Lazy) */;
                                state_0_ = state_0;
                            }
                        }
                        // Non-null means an entry was found or just added; null means the list was
                        // full.
                        if (s0_ != null) {
                            StructNodes.PackValueNode.packLong(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, inliningTarget__, s0_.numericSupport_, INLINED_PROFILE_SIGNED, INLINED_RAISE_NODE);
                            return;
                        }
                        break;
                    }
                }
            }
            // The int, PInt, double and PFloat blocks repeat the long pattern, each with its own
            // list, bit and limit of three entries; only the type test and format guard differ.
            Node inliningTarget__1 = null;
            if (arg2Value instanceof Integer) {
                int arg2Value_ = (int) arg2Value;
                if (StructNodes.StructBaseNode.isFmtInteger(arg0Value)) {
                    while (true) {
                        int count1_ = 0;
                        PackIntData s1_ = PACK_INT_CACHE_UPDATER.getVolatile(this);
                        PackIntData s1_original = s1_;
                        for (; s1_ != null; s1_ = s1_.next_) {
                            if (s1_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                inliningTarget__1 = this;
                                break;
                            }
                            count1_++;
                        }
                        if (s1_ == null) {
                            NumericSupport numericSupport__1 = StructNodes.StructBaseNode.getNumericSupport(arg1Value);
                            if (numericSupport__1 == StructNodes.StructBaseNode.getNumericSupport(arg1Value) && count1_ < (3)) {
                                s1_ = (this.insert((new PackIntData(s1_original))));
                                inliningTarget__1 = this;
                                s1_.numericSupport_ = numericSupport__1;
                                if (!PACK_INT_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10 /* add-active packInt(FormatCode, FormatAlignment, int, byte[], int, Node, NumericSupport, InlinedConditionProfile, PRaiseNode.Lazy) */;
                                state_0_ = state_0;
                            }
                        }
                        if (s1_ != null) {
                            StructNodes.PackValueNode.packInt(arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, inliningTarget__1, s1_.numericSupport_, INLINED_PROFILE_SIGNED, INLINED_RAISE_NODE);
                            return;
                        }
                        break;
                    }
                }
            }
            Node inliningTarget__2 = null;
            // A PInt under an integer format takes bit 2. A PInt under any other format skips on
            // to the object cases.
            if (arg2Value instanceof PInt) {
                PInt arg2Value_1 = (PInt) arg2Value;
                if (StructNodes.StructBaseNode.isFmtInteger(arg0Value)) {
                    while (true) {
                        int count2_ = 0;
                        PackPIntData s2_ = PACK_P_INT_CACHE_UPDATER.getVolatile(this);
                        PackPIntData s2_original = s2_;
                        for (; s2_ != null; s2_ = s2_.next_) {
                            if (s2_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                inliningTarget__2 = this;
                                break;
                            }
                            count2_++;
                        }
                        if (s2_ == null) {
                            NumericSupport numericSupport__2 = StructNodes.StructBaseNode.getNumericSupport(arg1Value);
                            if (numericSupport__2 == StructNodes.StructBaseNode.getNumericSupport(arg1Value) && count2_ < (3)) {
                                s2_ = (this.insert((new PackPIntData(s2_original))));
                                inliningTarget__2 = this;
                                s2_.numericSupport_ = numericSupport__2;
                                if (!PACK_P_INT_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100 /* add-active packPInt(FormatCode, FormatAlignment, PInt, byte[], int, Node, NumericSupport, CastToJavaBigIntegerNode, PRaiseNode.Lazy) */;
                                state_0_ = state_0;
                            }
                        }
                        if (s2_ != null) {
                            StructNodes.PackValueNode.packPInt(arg0Value, arg1Value, arg2Value_1, arg3Value, arg4Value, inliningTarget__2, s2_.numericSupport_, INLINED_TO_JAVA_BIG_INTEGER_NODE, INLINED_RAISE_NODE);
                            return;
                        }
                        break;
                    }
                }
            }
            Node inliningTarget__3 = null;
            // A Double reaches this list only under a float format; under an integer format it
            // went past every earlier block as well.
            if (arg2Value instanceof Double) {
                double arg2Value_2 = (double) arg2Value;
                if (StructNodes.StructBaseNode.isFmtFloat(arg0Value)) {
                    while (true) {
                        int count3_ = 0;
                        PackFloatData s3_ = PACK_FLOAT_CACHE_UPDATER.getVolatile(this);
                        PackFloatData s3_original = s3_;
                        for (; s3_ != null; s3_ = s3_.next_) {
                            if (s3_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                inliningTarget__3 = this;
                                break;
                            }
                            count3_++;
                        }
                        if (s3_ == null) {
                            NumericSupport numericSupport__3 = StructNodes.StructBaseNode.getNumericSupport(arg1Value);
                            if (numericSupport__3 == StructNodes.StructBaseNode.getNumericSupport(arg1Value) && count3_ < (3)) {
                                s3_ = (this.insert((new PackFloatData(s3_original))));
                                inliningTarget__3 = this;
                                s3_.numericSupport_ = numericSupport__3;
                                if (!PACK_FLOAT_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1000 /* add-active packFloat(FormatCode, FormatAlignment, double, byte[], int, Node, NumericSupport, PRaiseNode.Lazy) */;
                                state_0_ = state_0;
                            }
                        }
                        if (s3_ != null) {
                            StructNodes.PackValueNode.packFloat(arg0Value, arg1Value, arg2Value_2, arg3Value, arg4Value, inliningTarget__3, s3_.numericSupport_, INLINED_RAISE_NODE);
                            return;
                        }
                        break;
                    }
                }
            }
            Node inliningTarget__4 = null;
            // PFloat values use bit 4 and their own three-entry list, keyed the same way as the
            // Double case.
            if (arg2Value instanceof PFloat) {
                PFloat arg2Value_3 = (PFloat) arg2Value;
                if (StructNodes.StructBaseNode.isFmtFloat(arg0Value)) {
                    while (true) {
                        int count4_ = 0;
                        PackPFloatData s4_ = PACK_P_FLOAT_CACHE_UPDATER.getVolatile(this);
                        PackPFloatData s4_original = s4_;
                        for (; s4_ != null; s4_ = s4_.next_) {
                            if (s4_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                inliningTarget__4 = this;
                                break;
                            }
                            count4_++;
                        }
                        if (s4_ == null) {
                            NumericSupport numericSupport__4 = StructNodes.StructBaseNode.getNumericSupport(arg1Value);
                            if (numericSupport__4 == StructNodes.StructBaseNode.getNumericSupport(arg1Value) && count4_ < (3)) {
                                s4_ = (this.insert((new PackPFloatData(s4_original))));
                                inliningTarget__4 = this;
                                s4_.numericSupport_ = numericSupport__4;
                                if (!PACK_P_FLOAT_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10000 /* add-active packPFloat(FormatCode, FormatAlignment, PFloat, byte[], int, Node, NumericSupport, PRaiseNode.Lazy) */;
                                state_0_ = state_0;
                            }
                        }
                        if (s4_ != null) {
                            StructNodes.PackValueNode.packPFloat(arg0Value, arg1Value, arg2Value_3, arg3Value, arg4Value, inliningTarget__4, s4_.numericSupport_, INLINED_RAISE_NODE);
                            return;
                        }
                        break;
                    }
                }
            }
            // A boolean under a boolean format activates bit 5 with no cached data. Under any
            // other format it falls on to the object cases.
            if (arg2Value instanceof Boolean) {
                boolean arg2Value_4 = (boolean) arg2Value;
                if (StructNodes.StructBaseNode.isFmtBoolean(arg0Value)) {
                    state_0 = state_0 | 0b100000 /* add-active packBoolean(FormatCode, FormatAlignment, boolean, byte[], int) */;
                    state_0_ = state_0;
                    StructNodes.PackValueNode.packBoolean(arg0Value, arg1Value, arg2Value_4, arg3Value, arg4Value);
                    return;
                }
            }
            // Bytes-like values first try the per-value cached libraries and then the uncached
            // one. If the format is not a bytes format, neither applies and control moves on to
            // the object cases.
            if (arg2Value instanceof PBytesLike) {
                PBytesLike arg2Value_5 = (PBytesLike) arg2Value;
                Node inliningTarget__5 = null;
                // Once the uncached form is active, the cached list is never searched or grown
                // again, and every bytes-like value goes to the block below.
                if ((state_0 & 0b10000000) == 0 /* is-not-active packBytes with uncached library */) {
                    while (true) {
                        int count6_ = 0;
                        PackBytes0Data s6_ = PACK_BYTES0_CACHE_UPDATER.getVolatile(this);
                        PackBytes0Data s6_original = s6_;
                        for (; s6_ != null; s6_ = s6_.next_) {
                            // For an existing entry the shared formatProfile is never null,
                            // because it is assigned before the first entry is published.
                            PrimitiveValueProfile formatProfile_ = this.formatProfile;
                            if (formatProfile_ != null && s6_.bufferLib_.accepts(arg2Value_5) && StructNodes.StructBaseNode.isFmtBytes(arg0Value)) {
                                inliningTarget__5 = this;
                                break;
                            }
                            count6_++;
                        }
                        // The limit comes from the call-site inline cache depth option rather than
                        // a fixed count. A new entry is made only for a bytes format.
                        if (s6_ == null && StructNodes.StructBaseNode.isFmtBytes(arg0Value) && count6_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                            s6_ = (this.insert((new PackBytes0Data(s6_original))));
                            inliningTarget__5 = this;
                            // formatProfile is shared by the bytes and object cases. Whichever
                            // runs first creates it, and every later case reuses that instance.
                            PrimitiveValueProfile formatProfile__shared = this.formatProfile;
                            PrimitiveValueProfile formatProfile_;
                            if (formatProfile__shared != null) {
                                formatProfile_ = formatProfile__shared;
                            } else {
                                formatProfile_ = PrimitiveValueProfile.createEqualityProfile();
                                if (formatProfile_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.formatProfile == null) {
                                this.formatProfile = formatProfile_;
                            }
                            // A library created for this particular value and adopted as the
                            // entry's child, so that accepts can tell in later calls which
                            // receivers it serves.
                            PythonBufferAccessLibrary bufferLib__ = s6_.insert(StructNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg2Value_5));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s6_.bufferLib_ = bufferLib__;
                            if (!PACK_BYTES0_CACHE_UPDATER.compareAndSet(this, s6_original, s6_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1000000 /* add-active packBytes with cached library */;
                            state_0_ = state_0;
                        }
                        if (s6_ != null) {
                            // Reads this.formatProfile because the local from the walk went out of
                            // scope; the field was set before any entry was published.
                            StructNodes.PackValueNode.packBytes(arg0Value, arg1Value, arg2Value_5, arg3Value, arg4Value, inliningTarget__5, this.formatProfile, s6_.bufferLib_, INLINED_RAISE_NODE);
                            return;
                        }
                        break;
                    }
                }
                // Reached when the per-value cache is full or the uncached form is already active.
                Node inliningTarget__5_ = null;
                {
                    PythonBufferAccessLibrary bufferLib__ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        // A bytes-like value under a non-bytes format skips this block and
                        // continues to the object cases.
                        if (StructNodes.StructBaseNode.isFmtBytes(arg0Value)) {
                            inliningTarget__5_ = this;
                            PrimitiveValueProfile formatProfile__shared = this.formatProfile;
                            PrimitiveValueProfile formatProfile__;
                            if (formatProfile__shared != null) {
                                formatProfile__ = formatProfile__shared;
                            } else {
                                formatProfile__ = PrimitiveValueProfile.createEqualityProfile();
                                if (formatProfile__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.formatProfile == null) {
                                // The fence orders the profile's construction before the field
                                // write, so a thread that reads the field sees a fully built
                                // object.
                                VarHandle.storeStoreFence();
                                this.formatProfile = formatProfile__;
                            }
                            bufferLib__ = StructNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg2Value_5);
                            // Switching to the uncached form drops the per-value list. Mask
                            // 0xffffffbf clears only bit 6, and bit 7 is set, so execute tests
                            // only the uncached branch from now on.
                            this.packBytes0_cache = null;
                            state_0 = state_0 & 0xffffffbf /* remove-active packBytes with cached library */;
                            state_0 = state_0 | 0b10000000 /* add-active packBytes with uncached library */;
                            state_0_ = state_0;
                            StructNodes.PackValueNode.packBytes(arg0Value, arg1Value, arg2Value_5, arg3Value, arg4Value, inliningTarget__5_, formatProfile__, bufferLib__, INLINED_RAISE_NODE);
                            return;
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }
            // Object cases take every value that no earlier block returned for.
            Node inliningTarget__6 = null;
            // Once the generic object form is active, the single-entry cache is not tried again.
            if ((state_0 & 0b1000000000) == 0 /* is-not-active packObject(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode.Lazy) */) {
                while (true) {
                    int count8_ = 0;
                    PackObjectCachedData s8_ = PACK_OBJECT_CACHED_CACHE_UPDATER.getVolatile(this);
                    PackObjectCachedData s8_original = s8_;
                    // An existing entry counts only if all three shared children exist and its
                    // NumericSupport matches. Otherwise count8_ becomes 1, which blocks a new
                    // entry, since the limit is one.
                    if (s8_ != null) {
                        StructNodes.GetLongNode getLongNode_ = this.getLongNode;
                        if (getLongNode_ != null) {
                            PrimitiveValueProfile formatProfile_ = this.formatProfile;
                            if (formatProfile_ != null) {
                                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                                if (bufferLib_ != null && s8_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                    inliningTarget__6 = this;
                                } else {
                                    count8_++;
                                    s8_ = null;
                                }
                            } else {
                                count8_++;
                                s8_ = null;
                            }
                        } else {
                            count8_++;
                            s8_ = null;
                        }
                    }
                    // Example: the first object call with alignment A creates the entry. A later
                    // call whose alignment yields a different NumericSupport finds a mismatch and
                    // gets count8_ = 1, so no entry is made and control reaches the generic form
                    // below.
                    if (s8_ == null && count8_ < (1)) {
                        NumericSupport numericSupport__5 = StructNodes.StructBaseNode.getNumericSupport(arg1Value);
                        if (numericSupport__5 == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                            s8_ = (this.insert((new PackObjectCachedData())));
                            inliningTarget__6 = this;
                            // getLongNode is shared with the generic object form. The first case
                            // to need it creates and stores it, and later ones reuse it.
                            StructNodes.GetLongNode getLongNode__shared = this.getLongNode;
                            StructNodes.GetLongNode getLongNode_;
                            if (getLongNode__shared != null) {
                                getLongNode_ = getLongNode__shared;
                            } else {
                                getLongNode_ = s8_.insert(GetLongNodeGen.create());
                                if (getLongNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.getLongNode == null) {
                                this.getLongNode = getLongNode_;
                            }
                            s8_.numericSupport_ = numericSupport__5;
                            PrimitiveValueProfile formatProfile_1_shared = this.formatProfile;
                            PrimitiveValueProfile formatProfile_1;
                            if (formatProfile_1_shared != null) {
                                formatProfile_1 = formatProfile_1_shared;
                            } else {
                                formatProfile_1 = PrimitiveValueProfile.createEqualityProfile();
                                if (formatProfile_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.formatProfile == null) {
                                this.formatProfile = formatProfile_1;
                            }
                            PythonBufferAccessLibrary bufferLib_2_shared = this.bufferLib;
                            PythonBufferAccessLibrary bufferLib_2;
                            if (bufferLib_2_shared != null) {
                                bufferLib_2 = bufferLib_2_shared;
                            } else {
                                // A dispatched library with a dispatch limit of 2, shared through
                                // bufferLib with the generic object form.
                                bufferLib_2 = s8_.insert(StructNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                                if (bufferLib_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.bufferLib == null) {
                                this.bufferLib = bufferLib_2;
                            }
                            // The new entry has no next_, so the swap replaces a null head. A lost
                            // race retries, and the retry then sees the other thread's entry.
                            if (!PACK_OBJECT_CACHED_CACHE_UPDATER.compareAndSet(this, s8_original, s8_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b100000000 /* add-active packObjectCached(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, NumericSupport, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode.Lazy) */;
                            state_0_ = state_0;
                        }
                    }
                    // Reads the shared children from the fields, since the locals set on a cache
                    // hit are scoped to the checks above.
                    if (s8_ != null) {
                        StructNodes.PackValueNode.packObjectCached(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__6, this.getLongNode, INLINED_TO_JAVA_BIG_INTEGER_NODE, INLINED_CAN_BE_DOUBLE_NODE, INLINED_AS_DOUBLE_NODE, INLINED_IS_TRUE_NODE, s8_.numericSupport_, this.formatProfile, INLINED_PROFILE_SIGNED, INLINED_ERROR_PROFILE, this.bufferLib, INLINED_RAISE_NODE);
                        return;
                    }
                    break;
                }
            }
            // Generic object form: fills in any shared child still missing, then replaces the
            // cached object form for good.
            Node inliningTarget__7 = this;
            {
                StructNodes.GetLongNode getLongNode__shared = this.getLongNode;
                StructNodes.GetLongNode getLongNode_1;
                if (getLongNode__shared != null) {
                    getLongNode_1 = getLongNode__shared;
                } else {
                    getLongNode_1 = this.insert(GetLongNodeGen.create());
                    if (getLongNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getLongNode == null) {
                    // As in the bytes path, each fence makes a newly built child fully visible
                    // before the field that publishes it.
                    VarHandle.storeStoreFence();
                    this.getLongNode = getLongNode_1;
                }
                PrimitiveValueProfile formatProfile_2_shared = this.formatProfile;
                PrimitiveValueProfile formatProfile_2;
                if (formatProfile_2_shared != null) {
                    formatProfile_2 = formatProfile_2_shared;
                } else {
                    formatProfile_2 = PrimitiveValueProfile.createEqualityProfile();
                    if (formatProfile_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.formatProfile == null) {
                    VarHandle.storeStoreFence();
                    this.formatProfile = formatProfile_2;
                }
                PythonBufferAccessLibrary bufferLib_1_shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_1;
                if (bufferLib_1_shared != null) {
                    bufferLib_1 = bufferLib_1_shared;
                } else {
                    bufferLib_1 = this.insert(StructNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                    if (bufferLib_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_1;
                }
                // Drops the single cache entry. Mask 0xfffffeff clears only bit 8, and bit 9 is
                // set, so from now on any value with any alignment that reaches the object tests
                // goes to packObject.
                this.packObjectCached_cache = null;
                state_0 = state_0 & 0xfffffeff /* remove-active packObjectCached(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, NumericSupport, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode.Lazy) */;
                state_0 = state_0 | 0b1000000000 /* add-active packObject(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode.Lazy) */;
                state_0_ = state_0;
                StructNodes.PackValueNode.packObject(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__7, getLongNode_1, INLINED_TO_JAVA_BIG_INTEGER_NODE, INLINED_CAN_BE_DOUBLE_NODE, INLINED_AS_DOUBLE_NODE, INLINED_IS_TRUE_NODE, formatProfile_2, INLINED_PROFILE_SIGNED, INLINED_ERROR_PROFILE, bufferLib_1, INLINED_RAISE_NODE);
            }
        }

        /**
         * The only way to obtain a PackValueNodeGen; the result is typed as the StructNodes node
         * it extends.
         */
        @NeverDefault
        public static StructNodes.PackValueNode create() {
            return new PackValueNodeGen();
        }

        /**
         * Three state words, because the ten case bits and the inlined helpers' ranges do not fit
         * in one int.
         */
        private static final  InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final  InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final  InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");

        /**
         * state_0_ holds bits 0 to 9 for cases, 10 to 11 for the signedness profile, 12 for the
         * lazy raise node, 13 to 22 for the BigInteger conversion and 23 to 29 for the double
         * check. state_1_ holds 0 to 6 for the float conversion and 7 to 21 for the truth test.
         * state_2_ holds 0 to 21 for the error profile.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        /**
         * Handles for the volatile reads and compareAndSet that grow each cache list. When a case
         * is replaced, the lists are cleared by plain writes.
         */
        static final  InlineSupport.ReferenceField<PackLongData> PACK_LONG_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packLong_cache", PackLongData.class);
        static final  InlineSupport.ReferenceField<PackIntData> PACK_INT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packInt_cache", PackIntData.class);
        static final  InlineSupport.ReferenceField<PackPIntData> PACK_P_INT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packPInt_cache", PackPIntData.class);
        static final  InlineSupport.ReferenceField<PackFloatData> PACK_FLOAT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packFloat_cache", PackFloatData.class);
        static final  InlineSupport.ReferenceField<PackPFloatData> PACK_P_FLOAT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packPFloat_cache", PackPFloatData.class);
        static final  InlineSupport.ReferenceField<PackBytes0Data> PACK_BYTES0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packBytes0_cache", PackBytes0Data.class);
        static final  InlineSupport.ReferenceField<PackObjectCachedData> PACK_OBJECT_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packObjectCached_cache", PackObjectCachedData.class);
        /**
         * formatProfile, getLongNode and bufferLib are shared by several cases and created at most
         * once each; null means no case using them has run yet.
         */
        @CompilerDirectives.CompilationFinal private PrimitiveValueProfile formatProfile;
        @Node.Child private StructNodes.GetLongNode getLongNode;
        /**
         * Child slots the inlined helpers below fill on demand, each bound by its field name.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node toJavaBigIntegerNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node canBeDoubleNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asDoubleNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asDoubleNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueNode_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile_field2_;
        @Node.Child private PythonBufferAccessLibrary bufferLib;
        /**
         * Heads of the per-case cache lists. They are marked as children so the entry nodes become
         * part of the node tree.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private PackLongData packLong_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private PackIntData packInt_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private PackPIntData packPInt_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private PackFloatData packFloat_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private PackPFloatData packPFloat_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private PackBytes0Data packBytes0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private PackObjectCachedData packObjectCached_cache;

        /**
         * Static inlined helpers bound to this class's state ranges and fields. They take per-node
         * data from the inliningTarget passed to them.
         */
        private static final  InlinedConditionProfile INLINED_PROFILE_SIGNED = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(10, 2)));
        private static final  PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(12, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        private static final  CastToJavaBigIntegerNode INLINED_TO_JAVA_BIG_INTEGER_NODE = CastToJavaBigIntegerNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBigIntegerNode.class, STATE_0_UPDATER.subUpdater(13, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toJavaBigIntegerNode_field1_", Node.class)));
        private static final  CanBeDoubleNode INLINED_CAN_BE_DOUBLE_NODE = CanBeDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CanBeDoubleNode.class, STATE_0_UPDATER.subUpdater(23, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "canBeDoubleNode_field1_", Node.class)));
        private static final  PyFloatAsDoubleNode INLINED_AS_DOUBLE_NODE = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class, STATE_1_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asDoubleNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asDoubleNode_field2_", Node.class)));
        private static final  PyObjectIsTrueNode INLINED_IS_TRUE_NODE = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_1_UPDATER.subUpdater(7, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode_field3_", Node.class)));
        private static final  BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_2_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile_field2_", Node.class)));

        /**
         * One entry of the packLong cache: the NumericSupport of an alignment seen before, linked
         * to older entries through next_. The int, PInt, float and PFloat data classes have the
         * same shape.
         */
        @GeneratedBy(StructNodes.PackValueNode.class)
        @DenyReplace
        private static final class PackLongData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child PackLongData next_;
            /**
             * Written once before the entry is published and then treated as a constant by
             * compiled code.
             */
            @CompilerDirectives.CompilationFinal NumericSupport numericSupport_;

            PackLongData(PackLongData next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(StructNodes.PackValueNode.class)
        @DenyReplace
        private static final class PackIntData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child PackIntData next_;
            @CompilerDirectives.CompilationFinal NumericSupport numericSupport_;

            PackIntData(PackIntData next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(StructNodes.PackValueNode.class)
        @DenyReplace
        private static final class PackPIntData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child PackPIntData next_;
            @CompilerDirectives.CompilationFinal NumericSupport numericSupport_;

            PackPIntData(PackPIntData next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(StructNodes.PackValueNode.class)
        @DenyReplace
        private static final class PackFloatData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child PackFloatData next_;
            @CompilerDirectives.CompilationFinal NumericSupport numericSupport_;

            PackFloatData(PackFloatData next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(StructNodes.PackValueNode.class)
        @DenyReplace
        private static final class PackPFloatData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child PackPFloatData next_;
            @CompilerDirectives.CompilationFinal NumericSupport numericSupport_;

            PackPFloatData(PackPFloatData next_) {
                this.next_ = next_;
            }
        }

        /**
         * Entry of the cached bytes form. It is keyed by the receivers its buffer library accepts,
         * not by alignment.
         */
        @GeneratedBy(StructNodes.PackValueNode.class)
        @DenyReplace
        private static final class PackBytes0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child PackBytes0Data next_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;

            PackBytes0Data(PackBytes0Data next_) {
                this.next_ = next_;
            }
        }

        /**
         * The single entry of the cached object form, so it has no next_ link. It holds the
         * NumericSupport of the one alignment it serves.
         */
        @GeneratedBy(StructNodes.PackValueNode.class)
        @DenyReplace
        private static final class PackObjectCachedData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal NumericSupport numericSupport_;

            PackObjectCachedData() {
            }
        }
    }

    /**
     * Reads one value from a byte array at an offset, by format code and alignment. There are
     * seven cases: integer formats through a cache keyed by byte count and NumericSupport or
     * through a generic integer case, float formats through a small NumericSupport cache, void
     * pointers under native alignment, booleans, bytes, and unsupported formats. Bits 0 to 6 of
     * state_0_ mark the active cases.
     */
    @GeneratedBy(StructNodes.UnpackValueNode.class)
    public static final class UnpackValueNodeGen extends StructNodes.UnpackValueNode {

        private UnpackValueNodeGen() {
        }

        /**
         * Fast path with the same structure as the pack node: the active bits and guards are
         * tested in order, and any miss invalidates compiled code and specializes.
         */
        @Override
        @ExplodeLoop
        public Object execute(FormatCode arg0Value, FormatAlignment arg1Value, byte[] arg2Value, int arg3Value) {
            int state_0 = this.state_0_;
            // Zero, as on the first call, skips every test and goes straight to
            // executeAndSpecialize.
            if ((state_0 & 0b1111111) != 0 /* is-active unpack8Cached(FormatCode, FormatAlignment, byte[], int, Node, int, NumericSupport, InlinedConditionProfile, InlinedConditionProfile, PythonObjectFactory.Lazy) || unpack8(FormatCode, FormatAlignment, byte[], int, Node, InlinedConditionProfile, InlinedConditionProfile, PythonObjectFactory.Lazy) || unpackFloat8(FormatCode, FormatAlignment, byte[], int, NumericSupport) || unpackVoidPtr(FormatCode, FormatAlignment, byte[], int, Node, InlinedConditionProfile, PythonObjectFactory.Lazy, PRaiseNode) || unpackBool(FormatCode, FormatAlignment, byte[], int) || unpackBytes(FormatCode, FormatAlignment, byte[], int, Node, ValueProfile, PythonObjectFactory.Lazy) || unpackUnsupported(FormatCode, FormatAlignment, byte[], int, PRaiseNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active unpack8Cached(FormatCode, FormatAlignment, byte[], int, Node, int, NumericSupport, InlinedConditionProfile, InlinedConditionProfile, PythonObjectFactory.Lazy) */) {
                    if (StructNodes.StructBaseNode.isFmtInteger(arg0Value)) {
                        for (Unpack8CachedData s0_ = this.unpack8Cached_cache; s0_ != null; s0_ = s0_.next_) {
                            // An entry matches only when both the format's byte count and the
                            // NumericSupport identity agree. For example, (4, A) and (8, A) are
                            // separate entries.
                            if (s0_.numBytes_ == arg0Value.numBytes() && s0_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                {
                                    Node inliningTarget__ = this;
                                    return StructNodes.UnpackValueNode.unpack8Cached(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, s0_.numBytes_, s0_.numericSupport_, INLINED_PROFILE_P_INT_RESULT, INLINED_PROFILE_SIGNED, INLINED_FACTORY);
                                }
                            }
                        }
                    }
                }
                // The generic integer case stands in for the cache once it overflows; activating
                // it clears bit 0.
                if ((state_0 & 0b10) != 0 /* is-active unpack8(FormatCode, FormatAlignment, byte[], int, Node, InlinedConditionProfile, InlinedConditionProfile, PythonObjectFactory.Lazy) */) {
                    if (StructNodes.StructBaseNode.isFmtInteger(arg0Value)) {
                        {
                            Node inliningTarget__ = this;
                            return StructNodes.UnpackValueNode.unpack8(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_PROFILE_P_INT_RESULT, INLINED_PROFILE_SIGNED, INLINED_FACTORY);
                        }
                    }
                }
                // Float formats match an entry by NumericSupport alone; the list holds at most
                // three.
                if ((state_0 & 0b100) != 0 /* is-active unpackFloat8(FormatCode, FormatAlignment, byte[], int, NumericSupport) */) {
                    if (StructNodes.StructBaseNode.isFmtFloat(arg0Value)) {
                        for (UnpackFloat8Data s2_ = this.unpackFloat8_cache; s2_ != null; s2_ = s2_.next_) {
                            if (s2_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                {
                                    return StructNodes.UnpackValueNode.unpackFloat8(arg0Value, arg1Value, arg2Value, arg3Value, s2_.numericSupport_);
                                }
                            }
                        }
                    }
                }
                // Void pointers need the shared raiseNode and a native alignment; with any other
                // alignment this case does not apply.
                if ((state_0 & 0b1000) != 0 /* is-active unpackVoidPtr(FormatCode, FormatAlignment, byte[], int, Node, InlinedConditionProfile, PythonObjectFactory.Lazy, PRaiseNode) */) {
                    {
                        PRaiseNode raiseNode_ = this.raiseNode;
                        if (raiseNode_ != null) {
                            if (StructNodes.StructBaseNode.isFmtVoidPtr(arg0Value)) {
                                if (arg1Value.isNative()) {
                                    {
                                        Node inliningTarget__ = this;
                                        return StructNodes.UnpackValueNode.unpackVoidPtr(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_PROFILE_P_INT_RESULT, INLINED_FACTORY, raiseNode_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Booleans need no cached data; bit 4 and the format guard decide.
                if ((state_0 & 0b10000) != 0 /* is-active unpackBool(FormatCode, FormatAlignment, byte[], int) */) {
                    if (StructNodes.StructBaseNode.isFmtBoolean(arg0Value)) {
                        {
                            return StructNodes.UnpackValueNode.unpackBool(arg0Value, arg1Value, arg2Value, arg3Value);
                        }
                    }
                }
                // The bytes case runs only once its identity profile field has been set.
                if ((state_0 & 0b100000) != 0 /* is-active unpackBytes(FormatCode, FormatAlignment, byte[], int, Node, ValueProfile, PythonObjectFactory.Lazy) */) {
                    {
                        ValueProfile unpackBytes_formatProfile__ = this.unpackBytes_formatProfile_;
                        if (unpackBytes_formatProfile__ != null) {
                            if (StructNodes.StructBaseNode.isFmtBytes(arg0Value)) {
                                {
                                    Node inliningTarget__ = this;
                                    return StructNodes.UnpackValueNode.unpackBytes(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, unpackBytes_formatProfile__, INLINED_FACTORY);
                                }
                            }
                        }
                    }
                }
                // raiseNode is shared with the void pointer case. This case applies only to
                // formats that isSupportedFormat rejects.
                if ((state_0 & 0b1000000) != 0 /* is-active unpackUnsupported(FormatCode, FormatAlignment, byte[], int, PRaiseNode) */) {
                    {
                        PRaiseNode raiseNode_1 = this.raiseNode;
                        if (raiseNode_1 != null) {
                            if (!StructNodes.StructBaseNode.isSupportedFormat(arg0Value)) {
                                {
                                    return StructNodes.UnpackValueNode.unpackUnsupported(arg0Value, arg1Value, arg2Value, arg3Value, raiseNode_1);
                                }
                            }
                        }
                    }
                }
            }
            // A miss on every active case invalidates compiled code before the state is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Tries the integer, float, void pointer, boolean, bytes and unsupported cases in that
         * order. A format that isSupportedFormat accepts but that fits none of them ends in
         * UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(FormatCode arg0Value, FormatAlignment arg1Value, byte[] arg2Value, int arg3Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            // The integer cache is searched and grown only until the generic integer case has been
            // activated.
            if ((state_0 & 0b10) == 0 /* is-not-active unpack8(FormatCode, FormatAlignment, byte[], int, Node, InlinedConditionProfile, InlinedConditionProfile, PythonObjectFactory.Lazy) */) {
                if (StructNodes.StructBaseNode.isFmtInteger(arg0Value)) {
                    while (true) {
                        int count0_ = 0;
                        Unpack8CachedData s0_ = UNPACK8_CACHED_CACHE_UPDATER.getVolatile(this);
                        Unpack8CachedData s0_original = s0_;
                        for (; s0_ != null; s0_ = s0_.next_) {
                            if (s0_.numBytes_ == arg0Value.numBytes() && s0_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                inliningTarget__ = this;
                                break;
                            }
                            count0_++;
                        }
                        if (s0_ == null) {
                            // The key stored is the format's byte count plus the alignment's
                            // NumericSupport. The list is bounded by getNumBytesLimit() rather
                            // than a fixed count.
                            int numBytes__ = arg0Value.numBytes();
                            if (numBytes__ == arg0Value.numBytes()) {
                                NumericSupport numericSupport__ = StructNodes.StructBaseNode.getNumericSupport(arg1Value);
                                if (numericSupport__ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                                    if (count0_ < (StructNodes.StructBaseNode.getNumBytesLimit())) {
                                        s0_ = (this.insert((new Unpack8CachedData(s0_original))));
                                        inliningTarget__ = this;
                                        s0_.numBytes_ = numBytes__;
                                        s0_.numericSupport_ = numericSupport__;
                                        // another thread changed the cache: retry
                                        if (!UNPACK8_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b1 /* add-active unpack8Cached(FormatCode, FormatAlignment, byte[], int, Node, int, NumericSupport, InlinedConditionProfile, InlinedConditionProfile, PythonObjectFactory.Lazy) */;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                        }
                        if (s0_ != null) {
                            return StructNodes.UnpackValueNode.unpack8Cached(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, s0_.numBytes_, s0_.numericSupport_, INLINED_PROFILE_P_INT_RESULT, INLINED_PROFILE_SIGNED, INLINED_FACTORY);
                        }
                        break;
                    }
                }
            }
            // Reached for an integer format only when the cache is full or the generic case is
            // already active. The list is dropped; mask 0xfffffffe clears only bit 0, and bit 1 is
            // set.
            if (StructNodes.StructBaseNode.isFmtInteger(arg0Value)) {
                inliningTarget__ = this;
                this.unpack8Cached_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove-active unpack8Cached(FormatCode, FormatAlignment, byte[], int, Node, int, NumericSupport, InlinedConditionProfile, InlinedConditionProfile, PythonObjectFactory.Lazy) */;
                state_0 = state_0 | 0b10 /* add-active unpack8(FormatCode, FormatAlignment, byte[], int, Node, InlinedConditionProfile, InlinedConditionProfile, PythonObjectFactory.Lazy) */;
                state_0_ = state_0;
                return StructNodes.UnpackValueNode.unpack8(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_PROFILE_P_INT_RESULT, INLINED_PROFILE_SIGNED, INLINED_FACTORY);
            }
            // Up to three NumericSupport entries. A fourth alignment leaves s2_ null, and the
            // float format falls through to the later checks.
            if (StructNodes.StructBaseNode.isFmtFloat(arg0Value)) {
                while (true) {
                    int count2_ = 0;
                    UnpackFloat8Data s2_ = UNPACK_FLOAT8_CACHE_UPDATER.getVolatile(this);
                    UnpackFloat8Data s2_original = s2_;
                    for (; s2_ != null; s2_ = s2_.next_) {
                        if (s2_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                            break;
                        }
                        count2_++;
                    }
                    if (s2_ == null) {
                        NumericSupport numericSupport__ = StructNodes.StructBaseNode.getNumericSupport(arg1Value);
                        if (numericSupport__ == StructNodes.StructBaseNode.getNumericSupport(arg1Value)) {
                            if (count2_ < (3)) {
                                // Not passed through insert, because UnpackFloat8Data is not a
                                // Node.
                                s2_ = new UnpackFloat8Data(s2_original);
                                s2_.numericSupport_ = numericSupport__;
                                if (!UNPACK_FLOAT8_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100 /* add-active unpackFloat8(FormatCode, FormatAlignment, byte[], int, NumericSupport) */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s2_ != null) {
                        return StructNodes.UnpackValueNode.unpackFloat8(arg0Value, arg1Value, arg2Value, arg3Value, s2_.numericSupport_);
                    }
                    break;
                }
            }
            // The raiseNode child is created on first use and shared with the unsupported case.
            if (StructNodes.StructBaseNode.isFmtVoidPtr(arg0Value)) {
                if (arg1Value.isNative()) {
                    inliningTarget__ = this;
                    PRaiseNode raiseNode__shared = this.raiseNode;
                    PRaiseNode raiseNode_;
                    if (raiseNode__shared != null) {
                        raiseNode_ = raiseNode__shared;
                    } else {
                        raiseNode_ = this.insert((PRaiseNode.create()));
                        if (raiseNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_;
                    }
                    state_0 = state_0 | 0b1000 /* add-active unpackVoidPtr(FormatCode, FormatAlignment, byte[], int, Node, InlinedConditionProfile, PythonObjectFactory.Lazy, PRaiseNode) */;
                    state_0_ = state_0;
                    return StructNodes.UnpackValueNode.unpackVoidPtr(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_PROFILE_P_INT_RESULT, INLINED_FACTORY, raiseNode_);
                }
            }
            if (StructNodes.StructBaseNode.isFmtBoolean(arg0Value)) {
                state_0 = state_0 | 0b10000 /* add-active unpackBool(FormatCode, FormatAlignment, byte[], int) */;
                state_0_ = state_0;
                return StructNodes.UnpackValueNode.unpackBool(arg0Value, arg1Value, arg2Value, arg3Value);
            }
            // An identity profile is built and published after a fence. Its field belongs to this
            // case alone.
            if (StructNodes.StructBaseNode.isFmtBytes(arg0Value)) {
                inliningTarget__ = this;
                ValueProfile unpackBytes_formatProfile__ = ValueProfile.createIdentityProfile();
                Objects.requireNonNull(unpackBytes_formatProfile__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.unpackBytes_formatProfile_ = unpackBytes_formatProfile__;
                state_0 = state_0 | 0b100000 /* add-active unpackBytes(FormatCode, FormatAlignment, byte[], int, Node, ValueProfile, PythonObjectFactory.Lazy) */;
                state_0_ = state_0;
                return StructNodes.UnpackValueNode.unpackBytes(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, unpackBytes_formatProfile__, INLINED_FACTORY);
            }
            // A supported format that none of the cases above accepted gets an exception naming
            // this node and all four arguments.
            if (StructNodes.StructBaseNode.isSupportedFormat(arg0Value)) {
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }
            // Formats that isSupportedFormat rejects reach here, reusing raiseNode if the void
            // pointer case already created it.
            PRaiseNode raiseNode_1_shared = this.raiseNode;
            PRaiseNode raiseNode_1;
            if (raiseNode_1_shared != null) {
                raiseNode_1 = raiseNode_1_shared;
            } else {
                raiseNode_1 = this.insert((PRaiseNode.create()));
                if (raiseNode_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.raiseNode == null) {
                VarHandle.storeStoreFence();
                this.raiseNode = raiseNode_1;
            }
            state_0 = state_0 | 0b1000000 /* add-active unpackUnsupported(FormatCode, FormatAlignment, byte[], int, PRaiseNode) */;
            state_0_ = state_0;
            return StructNodes.UnpackValueNode.unpackUnsupported(arg0Value, arg1Value, arg2Value, arg3Value, raiseNode_1);
        }

        /**
         * The only way to obtain an UnpackValueNodeGen.
         */
        @NeverDefault
        public static StructNodes.UnpackValueNode create() {
            return new UnpackValueNodeGen();
        }

        /**
         * state_0_ holds bits 0 to 6 for cases, 7 to 8 for the PInt result profile, 9 to 10 for
         * the signedness profile and 11 for the lazy object factory.
         */
        private static final  InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Handles for the volatile reads and compareAndSet that grow the integer and float caches.
         */
        static final  InlineSupport.ReferenceField<Unpack8CachedData> UNPACK8_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpack8Cached_cache", Unpack8CachedData.class);
        static final  InlineSupport.ReferenceField<UnpackFloat8Data> UNPACK_FLOAT8_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackFloat8_cache", UnpackFloat8Data.class);
        @Node.Child @InlineSupport.UnsafeAccessedField private Node factory_field1_;
        @Node.Child private PRaiseNode raiseNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Unpack8CachedData unpack8Cached_cache;
        /**
         * Not a child field, because its entries are not nodes. CompilationFinal lets compiled
         * code treat the list as constant until the node is invalidated.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private UnpackFloat8Data unpackFloat8_cache;
        /**
         * Null until the bytes case first runs; the fast path checks it before using that case.
         */
        @CompilerDirectives.CompilationFinal private ValueProfile unpackBytes_formatProfile_;

        /**
         * Shared inlined profiles and factory, each bound to its own sub-range of state_0_.
         */
        private static final  InlinedConditionProfile INLINED_PROFILE_P_INT_RESULT = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(7, 2)));
        private static final  InlinedConditionProfile INLINED_PROFILE_SIGNED = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(9, 2)));
        private static final  PythonObjectFactory.Lazy INLINED_FACTORY = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, STATE_0_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "factory_field1_", Node.class)));

        /**
         * One entry of the integer cache, pairing a byte count with a NumericSupport and linking
         * to older entries through next_.
         */
        @GeneratedBy(StructNodes.UnpackValueNode.class)
        @DenyReplace
        private static final class Unpack8CachedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child Unpack8CachedData next_;
            @CompilerDirectives.CompilationFinal int numBytes_;
            @CompilerDirectives.CompilationFinal NumericSupport numericSupport_;

            Unpack8CachedData(Unpack8CachedData next_) {
                this.next_ = next_;
            }
        }

        /**
         * A float cache entry. It is a plain object, so it is neither inserted nor adopted, and
         * next_ is final because entries are only ever prepended.
         */
        @GeneratedBy(StructNodes.UnpackValueNode.class)
        @DenyReplace
        private static final class UnpackFloat8Data implements DSLSupport.SpecializationDataNode {

            /**
             * Fixed at construction, so the chain behind an entry never changes once the entry is
             * published.
             */
            @CompilerDirectives.CompilationFinal final UnpackFloat8Data next_;
            @CompilerDirectives.CompilationFinal NumericSupport numericSupport_;

            UnpackFloat8Data(UnpackFloat8Data next_) {
                this.next_ = next_;
            }
        }
    }
}
