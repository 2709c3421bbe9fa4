package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Substring.class)
    static final class PyUnicode_SubstringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Substring {

        private static final InlineSupport.StateField STRING__PY_UNICODE__SUBSTRING_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(StringData.lookup_(), "string_state_0_");
        private static final InlineSupport.StateField ERROR__PY_UNICODE__SUBSTRING_ERROR_STATE_0_UPDATER = InlineSupport.StateField.create(ErrorData.lookup_(), "error_state_0_");

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child private IsSubtypeNode isSubtypeNode;
        static final InlineSupport.ReferenceField<StringData> STRING_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "string_cache", StringData.class);
        @SuppressWarnings("unused") @Node.Child @InlineSupport.UnsafeAccessedField private StringData string_cache;
        static final InlineSupport.ReferenceField<ErrorData> ERROR_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "error_cache", ErrorData.class);
        @SuppressWarnings("unused") @Node.Child @InlineSupport.UnsafeAccessedField private ErrorData error_cache;

        private PyUnicode_SubstringNodeGen() {
        }

        /**
         * The inlined nodes keep their state in bit ranges of string_state_0_: profile in bits
         * 0-1, lookupAttr in bits 2-6, slice in bits 7-11 and getClass in bits 12-28; these ranges
         * must not overlap.
         */
        private static final InlinedConditionProfile INLINED_STRING_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STRING__PY_UNICODE__SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final PyObjectLookupAttr INLINED_STRING_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STRING__PY_UNICODE__SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field8_", Node.class)));
        private static final PySliceNew INLINED_STRING_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STRING__PY_UNICODE__SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_sliceNode__field1_", Node.class)));
        private static final GetClassNode INLINED_STRING_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STRING__PY_UNICODE__SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(12, 17), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_getClassNode__field1_", Node.class)));
        /**
         * The Error getClass node uses bits 0-16 of error_state_0_, separate from the String state
         * word.
         */
        private static final GetClassNode INLINED_ERROR_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ERROR__PY_UNICODE__SUBSTRING_ERROR_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(ErrorData.lookup_(), "error_getClassNode__field1_", Node.class)));

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active String(Object, long, long) || Error(Object, Object, Object) */) {
                // Bit 0 marks the String specialization active; bits 2-3 and 4-5 hold the
                // implicit-long cast chosen for arg1 and arg2, so a value of a type other than the
                // one recorded falls through to respecialization.
                if ((state_0 & 0b1) != 0 /* is-active String(Object, long, long) */ && PythonTypesGen.isImplicitLong((state_0 & 0b1100) >>> 2, arg1Value)) {
                    long arg1Value_ = PythonTypesGen.asImplicitLong((state_0 & 0b1100) >>> 2, arg1Value);
                    if (PythonTypesGen.isImplicitLong((state_0 & 0b110000) >>> 4, arg2Value)) {
                        long arg2Value_ = PythonTypesGen.asImplicitLong((state_0 & 0b110000) >>> 4, arg2Value);
                        StringData s0_ = this.string_cache;
                        if (s0_ != null) {
                            IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                            if (isSubtypeNode_ != null) {
                                // The data node itself serves as inlining target, so inlined nodes
                                // read and write their fields on s0_, not on this node.
                                Node inliningTarget__ = s0_;
                                if (PGuards.isString(arg0Value) || PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(arg0Value, inliningTarget__, INLINED_STRING_GET_CLASS_NODE_, isSubtypeNode_)) {
                                    return PythonCextUnicodeBuiltins.PyUnicode_Substring.doString(arg0Value, arg1Value_, arg2Value_, inliningTarget__, INLINED_STRING_PROFILE_, INLINED_STRING_LOOKUP_ATTR_NODE_, INLINED_STRING_SLICE_NODE_, s0_.callNode_, INLINED_STRING_GET_CLASS_NODE_, isSubtypeNode_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active Error(Object, Object, Object) */) {
                    ErrorData s1_ = this.error_cache;
                    if (s1_ != null) {
                        IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                        // Error applies only to non-TruffleString objects whose class is a string
                        // subtype; a plain TruffleString is always handled by String, so the two
                        // guards never both select the same receiver here.
                        if (isSubtypeNode_1 != null && !PGuards.isTruffleString(arg0Value)) {
                            Node inliningTarget__1 = s1_;
                            if (PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(arg0Value, inliningTarget__1, INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNode_1)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Substring.doError(arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNode_1, s1_.raiseNode_);
                            }
                        }
                    }
                }
            }
            // Any guard miss deoptimizes compiled code and moves to the interpreter, since
            // specializing changes state_0_ and cached children that compiled code treats as
            // constant.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            int longCast1;
            // String requires both indices to convert implicitly to long; when either fails, only
            // the Error specialization, which takes the raw Object arguments, is tried.
            if ((longCast1 = PythonTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                long arg1Value_ = PythonTypesGen.asImplicitLong(longCast1, arg1Value);
                int longCast2;
                if ((longCast2 = PythonTypesGen.specializeImplicitLong(arg2Value)) != 0) {
                    long arg2Value_ = PythonTypesGen.asImplicitLong(longCast2, arg2Value);
                    // retried when another thread replaced the cache concurrently
                    while (true) {
                        // count0_ is 0 or 1 and counts cached String entries that exist but were
                        // rejected for this call.
                        int count0_ = 0;
                        StringData s0_ = STRING_CACHE_UPDATER.getVolatile(this);
                        StringData s0_original = s0_;
                        if (s0_ != null) {
                            IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                            if (isSubtypeNode_ != null) {
                                inliningTarget__ = s0_;
                                if (!PGuards.isString(arg0Value) && !PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(arg0Value, inliningTarget__, INLINED_STRING_GET_CLASS_NODE_, isSubtypeNode_)) {
                                    count0_++;
                                    s0_ = null;
                                }
                            } else {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        // count0_ limits the String specialization to a single cached instance:
                        // once a cached entry has failed its guard, no replacement is created and
                        // control falls through to the Error path.
                        if (s0_ == null && count0_ < 1) {
                            s0_ = this.insert(new StringData());
                            inliningTarget__ = s0_;
                            IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
                            IsSubtypeNode isSubtypeNode_;
                            if (isSubtypeNode__shared != null) {
                                isSubtypeNode_ = isSubtypeNode__shared;
                            } else {
                                // The shared node is adopted under the new StringData before it is
                                // stored in the field, so the guard below can run with a parented
                                // node even when this insertion is later discarded.
                                isSubtypeNode_ = s0_.insert(IsSubtypeNode.create());
                                if (isSubtypeNode_ == null) {
                                    // A null shared node would be indistinguishable from the
                                    // uninitialized state that the fast path tests with
                                    // isSubtypeNode_ != null.
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (!PGuards.isString(arg0Value) && !PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(arg0Value, inliningTarget__, INLINED_STRING_GET_CLASS_NODE_, isSubtypeNode_)) {
                                s0_ = null;
                            } else {
                                CallNode callNode__ = s0_.insert(CallNode.create());
                                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.callNode_ = callNode__;
                                // isSubtypeNode is shared by both specializations; it is assigned
                                // only when still unset, so the Error path reuses whichever
                                // instance the String path created first, and the reverse.
                                if (this.isSubtypeNode == null) {
                                    this.isSubtypeNode = isSubtypeNode_;
                                }
                                // Publishes the new cache only if no other thread changed it since
                                // it was read; on failure the loop restarts from a fresh volatile
                                // read instead of overwriting the other thread's cache.
                                if (!STRING_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // Records each argument's implicit-long cast (two bits each, at
                                // shifts 2 and 4) together with the active bit, so the fast path
                                // converts later arguments the same way without probing their type
                                // again.
                                state_0 = state_0 | (longCast1 << 2) | (longCast2 << 4) | 0b1 /* add-active String(Object, long, long) */;
                                state_0_ = state_0;
                            }
                        } else {
                            // Reached when an existing StringData matched, or when count0_ shows
                            // an existing cache failed its guard; the bits are set again without
                            // allocating a second StringData, so at most one String instance ever
                            // exists.
                            state_0 = state_0 | (longCast1 << 2) | (longCast2 << 4) | 0b1 /* add-active String(Object, long, long) */;
                            state_0_ = state_0;
                        }
                        if (s0_ != null) {
                            return PythonCextUnicodeBuiltins.PyUnicode_Substring.doString(arg0Value, arg1Value_, arg2Value_, inliningTarget__, INLINED_STRING_PROFILE_, INLINED_STRING_LOOKUP_ATTR_NODE_, INLINED_STRING_SLICE_NODE_, s0_.callNode_, INLINED_STRING_GET_CLASS_NODE_, this.isSubtypeNode);
                        }
                        break;
                    }
                }
            }
            Node inliningTarget__1 = null;
            ErrorData s1_;
            // retried when another thread replaced the cache concurrently
            while (true) {
                int count1_ = 0;
                s1_ = ERROR_CACHE_UPDATER.getVolatile(this);
                ErrorData s1_original = s1_;
                if (s1_ != null) {
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 != null && !PGuards.isTruffleString(arg0Value)) {
                        inliningTarget__1 = s1_;
                        if (!PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(arg0Value, inliningTarget__1, INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNode_1)) {
                            count1_++;
                            s1_ = null;
                        }
                    } else {
                        count1_++;
                        s1_ = null;
                    }
                }
                if (s1_ != null || count1_ >= 1) {
                    break;
                }
                // A TruffleString receiver can never satisfy the Error guard, so the cache is not
                // allocated and the call ends in UnsupportedSpecializationException unless String
                // accepted it earlier.
                if (PGuards.isTruffleString(arg0Value)) {
                    s1_ = null;
                    break;
                }
                s1_ = this.insert(new ErrorData());
                inliningTarget__1 = s1_;
                IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_1;
                if (isSubtypeNode_1_shared != null) {
                    isSubtypeNode_1 = isSubtypeNode_1_shared;
                } else {
                    isSubtypeNode_1 = s1_.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (!PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(arg0Value, inliningTarget__1, INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNode_1)) {
                    s1_ = null;
                    break;
                }
                if (this.isSubtypeNode == null) {
                    this.isSubtypeNode = isSubtypeNode_1;
                }
                PRaiseNode raiseNode__ = s1_.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.raiseNode_ = raiseNode__;
                // Same publish-or-retry rule as for StringData; state bit 1 is set only after the
                // cache is visible, so the fast path never sees the active bit with a null
                // error_cache.
                if (ERROR_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                    state_0 = state_0 | 0b10 /* add-active Error(Object, Object, Object) */;
                    state_0_ = state_0;
                    break;
                }
            }
            if (s1_ != null) {
                return PythonCextUnicodeBuiltins.PyUnicode_Substring.doError(arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_ERROR_GET_CLASS_NODE_, this.isSubtypeNode, s1_.raiseNode_);
            }
            // Reached when neither guard holds, for example a non-string receiver, or a string
            // receiver whose indices are not implicit longs and which is a plain TruffleString.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Substring create() {
            return new PyUnicode_SubstringNodeGen();
        }

        @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Substring.class)
        @DenyReplace
        private static final class StringData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int string_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_lookupAttrNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_sliceNode__field1_;
            @Node.Child CallNode callNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_getClassNode__field1_;

            StringData() {
                super();
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Substring.class)
        @DenyReplace
        private static final class ErrorData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int error_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node error_getClassNode__field1_;
            @Node.Child PRaiseNode raiseNode_;

            ErrorData() {
                super();
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

}
