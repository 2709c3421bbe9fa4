package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPySliceUnpack;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyTypeGetBuiltinShape;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyUnicodeSubstring;
import com.oracle.graal.python.builtins.objects.slice.SliceNodes.SliceUnpackLong;
import com.oracle.graal.python.builtins.objects.slice.SliceNodesFactory.SliceUnpackLongNodeGen;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins.StrGetItemNodeWithSlice;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Each nested node class keeps an int state word where bit 0 marks doGeneric as active and higher
 * bits hold the state of nodes inlined into it. Both execute paths call the static doGeneric of
 * the matching base class.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeSubstring.class)
    public static final class GraalHPyUnicodeSubstringNodeGen extends GraalHPyUnicodeSubstring {
        /**
         * Bit ranges carved out of state_0_: bit 0 is the active flag, bits 1..8 belong to the
         * string cast, bits 9..22 to the start cast and bits 23..24 to the condition profile. That
         * is 1 + 8 + 14 + 2 = 25 bits. Any change to a length must shift the later offsets so the
         * ranges never overlap.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyUnicodeSubstring_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_0_");
        private static final InlineSupport.StateField STATE_1_GraalHPyUnicodeSubstring_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_1_");
        private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                        STATE_0_GraalHPyUnicodeSubstring_UPDATER.subUpdater(1, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class)));
        private static final CastToJavaIntExactNode INLINED_CAST_START_ = CastToJavaIntExactNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class,
                                        STATE_0_GraalHPyUnicodeSubstring_UPDATER.subUpdater(9, 14),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStart__field1_", Node.class)));
        /**
         * The end cast needs 14 bits but only 32 - 25 = 7 remain in state_0_, so it gets the
         * separate word state_1_ (bits 0..13).
         */
        private static final CastToJavaIntExactNode INLINED_CAST_END_ = CastToJavaIntExactNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class,
                                        STATE_1_GraalHPyUnicodeSubstring_UPDATER.subUpdater(0, 14),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castEnd__field1_", Node.class)));
        private static final InlinedConditionProfile INLINED_PROFILE_ = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                        STATE_0_GraalHPyUnicodeSubstring_UPDATER.subUpdater(23, 2)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal
        @UnsafeAccessedField private int state_0_;
        @CompilationFinal
        @UnsafeAccessedField private int state_1_;

        /**
         * These fields are written through the inlined nodes' updaters, not by this class. Their
         * names must match the strings given to ReferenceField.create.
         */
        @Child @UnsafeAccessedField private Node castStr__field1_;
        @Child @UnsafeAccessedField private Node castStr__field2_;
        @Child @UnsafeAccessedField private Node castStart__field1_;
        @Child @UnsafeAccessedField private Node castEnd__field1_;
        @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Child private StrGetItemNodeWithSlice getSlice_;

        private GraalHPyUnicodeSubstringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Start and end are only accepted as boxed Long. Any other type, including Integer,
            // drops to executeAndSpecialize, which throws.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, long, long, Node, CastToTruffleStringNode, CastToJavaIntExactNode, CastToJavaIntExactNode, InlinedConditionProfile, TruffleString.CodePointLengthNode, StrGetItemNodeWithSlice) */ && arg2Value instanceof Long) {
                long arg2Value_ = (long) arg2Value;
                if (arg3Value instanceof Long) {
                    long arg3Value_ = (long) arg3Value;
                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                    // A null cache means the node is not yet published even if the state bit is
                    // visible. Falling through to the slow path covers that window instead of
                    // passing null to doGeneric.
                    if (codePointLengthNode__ != null) {
                        StrGetItemNodeWithSlice getSlice__ = this.getSlice_;
                        if (getSlice__ != null) {
                            // The inlined casts and profile keep their state in this node's
                            // fields, so the node holding those fields must be passed as the
                            // inlining target.
                            Node inliningTarget__ = this;
                            return GraalHPyUnicodeSubstring.doGeneric(arg0Value, arg1Value, arg2Value_, arg3Value_, inliningTarget__, INLINED_CAST_STR_, INLINED_CAST_START_, INLINED_CAST_END_, INLINED_PROFILE_, codePointLengthNode__, getSlice__);
                        }
                    }
                }
            }
            // Specializing rewrites state and child fields, so compiled code relying on the old
            // values is invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg2Value instanceof Long) {
                long arg2Value_ = (long) arg2Value;
                if (arg3Value instanceof Long) {
                    long arg3Value_ = (long) arg3Value;
                    inliningTarget__ = this;
                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                    // A null from a cache initializer could not be told apart from an
                    // uninitialized field. The fast path would then respecialize on every call, so
                    // null is rejected here.
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted node's construction visible before its
                    // reference is. Another thread reading the field without a lock sees either
                    // null or a complete node.
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode_ = codePointLengthNode__;
                    StrGetItemNodeWithSlice getSlice__ = this.insert(StringBuiltinsFactory.StrGetItemNodeWithSliceNodeGen.create());
                    Objects.requireNonNull(getSlice__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getSlice_ = getSlice__;
                    // The active bit is set only after both caches are stored. A reader that sees
                    // the bit therefore finds the caches as well, or falls back on the null
                    // checks.
                    state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, long, long, Node, CastToTruffleStringNode, CastToJavaIntExactNode, CastToJavaIntExactNode, InlinedConditionProfile, TruffleString.CodePointLengthNode, StrGetItemNodeWithSlice) */;
                    state_0_ = state_0;
                    return GraalHPyUnicodeSubstring.doGeneric(arg0Value, arg1Value, arg2Value_, arg3Value_, inliningTarget__, INLINED_CAST_STR_, INLINED_CAST_START_, INLINED_CAST_END_, INLINED_PROFILE_, codePointLengthNode__, getSlice__);
                }
            }
            // Only reached when start or end is not a Long. The null second argument means no
            // specialization is blamed as the cause.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static GraalHPyUnicodeSubstring create() {
            return new GraalHPyUnicodeSubstringNodeGen();
        }

        @NeverDefault
        public static GraalHPyUnicodeSubstring getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(GraalHPyUnicodeSubstring.class)
        private static final class Uncached extends GraalHPyUnicodeSubstring implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg2Value instanceof Long) {
                    long arg2Value_ = (long) arg2Value;
                    if (arg3Value instanceof Long) {
                        long arg3Value_ = (long) arg3Value;
                        return GraalHPyUnicodeSubstring.doGeneric(arg0Value, arg1Value, arg2Value_, arg3Value_, this, CastToTruffleStringNode.getUncached(), CastToJavaIntExactNode.getUncached(), CastToJavaIntExactNode.getUncached(), InlinedConditionProfile.getUncached(), TruffleString.CodePointLengthNode.getUncached(), StringBuiltinsFactory.StrGetItemNodeWithSliceNodeGen.getUncached());
                    }
                }
                throw GraalHPyUnicodeSubstringNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }

        /**
         * Building the exception is kept out of compiled code so the throw path adds nothing to
         * the compiled fast path.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPySliceUnpack.class)
    public static final class GraalHPySliceUnpackNodeGen extends GraalHPySliceUnpack {
        private static final InlineSupport.StateField STATE_0_GraalHPySliceUnpack_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * SliceUnpackLong keeps its state in bits 1..3 of state_0_, next to the active flag in bit
         * 0.
         */
        private static final SliceUnpackLong INLINED_SLICE_UNPACK_ = SliceUnpackLongNodeGen.inline(
                        InlineSupport.InlineTarget.create(SliceUnpackLong.class,
                                        STATE_0_GraalHPySliceUnpack_UPDATER.subUpdater(1, 3),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sliceUnpack__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sliceUnpack__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal
        @UnsafeAccessedField private int state_0_;

        @Child private GraalHPyCAccess.WriteI64Node writeHPyNode_;
        @Child @UnsafeAccessedField private Node sliceUnpack__field1_;
        @Child @UnsafeAccessedField private Node sliceUnpack__field2_;

        private GraalHPySliceUnpackNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // The first argument must be a GraalHPyContext; any other value ends in
            // UnsupportedSpecializationException.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, Object, Object, Node, WriteI64Node, SliceUnpackLong) */ && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                GraalHPyCAccess.WriteI64Node writeHPyNode__ = this.writeHPyNode_;
                if (writeHPyNode__ != null) {
                    Node inliningTarget__ = this;
                    return GraalHPySliceUnpack.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__, writeHPyNode__, INLINED_SLICE_UNPACK_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                inliningTarget__ = this;
                // The write node is built from the context seen on the first specialized call.
                // Later calls on this node reuse it and do not compare it with the context they
                // receive.
                GraalHPyCAccess.WriteI64Node writeHPyNode__ = this.insert(GraalHPyCAccess.WriteI64Node.create(arg0Value_));
                Objects.requireNonNull(writeHPyNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the fully constructed write node before the field holding it, as in
                // the substring node.
                VarHandle.storeStoreFence();
                this.writeHPyNode_ = writeHPyNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, Object, Object, Node, WriteI64Node, SliceUnpackLong) */;
                state_0_ = state_0;
                return GraalHPySliceUnpack.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__, writeHPyNode__, INLINED_SLICE_UNPACK_);
            }
            // Only reached when the first argument is not a GraalHPyContext.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static GraalHPySliceUnpack create() {
            return new GraalHPySliceUnpackNodeGen();
        }

        @NeverDefault
        public static GraalHPySliceUnpack getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(GraalHPySliceUnpack.class)
        private static final class Uncached extends GraalHPySliceUnpack implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    // The uncached path asks for an uncached write node from the current context
                    // on every call, so nothing carries over between calls.
                    return GraalHPySliceUnpack.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value, this, GraalHPyCAccess.WriteI64Node.getUncached(arg0Value_), SliceUnpackLongNodeGen.getUncached());
                }
                throw GraalHPySliceUnpackNodeGen.newUnsupportedSpecializationException5(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value,
                        Object arg4Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeGetBuiltinShape.class)
    public static final class GraalHPyTypeGetBuiltinShapeNodeGen extends GraalHPyTypeGetBuiltinShape {
        private static final InlineSupport.StateField STATE_0_GraalHPyTypeGetBuiltinShape_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_0_");
        /**
         * The class profile uses bits 1..2 of state_0_ and stores the class it has seen in
         * classProfile__field1_.
         */
        private static final InlinedExactClassProfile INLINED_CLASS_PROFILE_ = InlinedExactClassProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedExactClassProfile.class,
                                        STATE_0_GraalHPyTypeGetBuiltinShape_UPDATER.subUpdater(1, 2),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field1_", Class.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal
        @UnsafeAccessedField private int state_0_;
        /**
         * Compilation-final so compiled code can treat the profiled class as a constant until the
         * profile changes and invalidates it.
         */
        @CompilationFinal
        @UnsafeAccessedField private Class<?> classProfile__field1_;

        @Child private PRaiseNode raiseNode_;

        private GraalHPyTypeGetBuiltinShapeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The only guard is the active flag. Once the raise node is cached, every argument
            // pair goes straight to doGeneric.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Node, InlinedExactClassProfile, PRaiseNode) */) {
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null) {
                    Node inliningTarget__ = this;
                    return GraalHPyTypeGetBuiltinShape.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLASS_PROFILE_, raiseNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * There is no type guard here, so specialization always succeeds and this method never
         * throws UnsupportedSpecializationException itself.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the raise node only after it is fully inserted, so the fast path sees
            // either null or a usable node.
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Node, InlinedExactClassProfile, PRaiseNode) */;
            state_0_ = state_0;
            return GraalHPyTypeGetBuiltinShape.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLASS_PROFILE_, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyTypeGetBuiltinShape create() {
            return new GraalHPyTypeGetBuiltinShapeNodeGen();
        }

        @NeverDefault
        public static GraalHPyTypeGetBuiltinShape getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(GraalHPyTypeGetBuiltinShape.class)
        private static final class Uncached extends GraalHPyTypeGetBuiltinShape implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyTypeGetBuiltinShape.doGeneric(arg0Value, arg1Value, this, InlinedExactClassProfile.getUncached(), PRaiseNode.getUncached());
            }
        }
    }
}
