package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlersFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.UnicodeObjectNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.UnicodeObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffle_Unicode_AsWideChar.class)
    static final class PyTruffle_Unicode_AsWideCharNodeGen extends PythonCextUnicodeBuiltins.PyTruffle_Unicode_AsWideChar {

        private static final InlineSupport.StateField STATE_0_PyTruffle_Unicode_AsWideChar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asWideCharNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castStr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castStr__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        /**
         * The inlined wide-char node keeps its own state in bits 4-8 of state_0_, the string cast
         * in bits 9-16 and the raise node in bit 17; bit 0 is this node's active flag, so these
         * ranges must not overlap or be shifted without regenerating all three.
         */
        private static final UnicodeObjectNodes.UnicodeAsWideCharNode INLINED_AS_WIDE_CHAR_NODE_ = UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeObjectNodes.UnicodeAsWideCharNode.class, STATE_0_PyTruffle_Unicode_AsWideChar_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asWideCharNode__field1_", Node.class)));
        private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_PyTruffle_Unicode_AsWideChar_UPDATER.subUpdater(9, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyTruffle_Unicode_AsWideChar_UPDATER.subUpdater(17, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        private PyTruffle_Unicode_AsWideCharNodeGen() {
        }

        @Override
        public Object execute(Object unicode, Object elementSize) {
            int state_0 = state_0_;
            // The cached state bits 1-3 record which implicit long conversion was seen for
            // elementSize; the fast path reuses only that conversion, so an element size of a
            // different boxed type falls through to respecialization instead of being cast
            // wrongly.
            if ((state_0 & 0b1) != 0 /* is-active doUnicode(Object, long, Node, UnicodeAsWideCharNode, CastToTruffleStringNode, Lazy) */ && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110) >>> 1, elementSize)) {
                long elementSize_ = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110) >>> 1, elementSize);
                Node inliningTarget__ = this;
                return PythonCextUnicodeBuiltins.PyTruffle_Unicode_AsWideChar.doUnicode(unicode, elementSize_, inliningTarget__, INLINED_AS_WIDE_CHAR_NODE_, INLINED_CAST_STR_, INLINED_RAISE_NODE_);
            }
            // Any miss on the fast path deoptimizes compiled code before specializing, since
            // state_0_ is compilation-final and changing it invalidates earlier assumptions.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(unicode, elementSize);
        }

        private Object executeAndSpecialize(Object unicode, Object elementSize) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            int elementSize1;
            if ((elementSize1 = PythonArithmeticTypesGen.specializeImplicitLong(elementSize)) != 0) {
                long elementSize_ = PythonArithmeticTypesGen.asImplicitLong(elementSize1, elementSize);
                inliningTarget__ = this;
                // Merges the implicit cast kind into bits 1-3 and marks doUnicode active in one
                // write, so a later fast-path check sees both together; an argument with no
                // implicit long conversion leaves state untouched and throws below.
                this.state_0_ = state_0 = state_0 | (elementSize1 << 1) /* implicit-cast-state */ | 0b1 /* add-active doUnicode(Object, long, Node, UnicodeAsWideCharNode, CastToTruffleStringNode, Lazy) */;
                return PythonCextUnicodeBuiltins.PyTruffle_Unicode_AsWideChar.doUnicode(unicode, elementSize_, inliningTarget__, INLINED_AS_WIDE_CHAR_NODE_, INLINED_CAST_STR_, INLINED_RAISE_NODE_);
            }
            // Reached when elementSize cannot be viewed as a long; the unicode argument is not
            // checked here, so its validation is left to doUnicode.
            throw new UnsupportedSpecializationException(this, null, unicode, elementSize);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffle_Unicode_AsWideChar create() {
            return new PyTruffle_Unicode_AsWideCharNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffle_Unicode_FromFormat.class)
    static final class PyTruffle_Unicode_FromFormatNodeGen extends PythonCextUnicodeBuiltins.PyTruffle_Unicode_FromFormat {

        /**
         * This inlined node needs no state bits or child fields of its own, so it is created
         * without a state updater.
         */
        private static final CExtNodes.UnicodeFromFormatNode INLINED_UNICODE_FROM_FORMAT_NODE_ = CExtNodesFactory.UnicodeFromFormatNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.UnicodeFromFormatNode.class));

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyTruffle_Unicode_FromFormatNodeGen() {
        }

        @Override
        public Object execute(Object format, Object vargs) {
            int state_0 = state_0_;
            // Only one specialization exists, so any nonzero state means doGeneric is active; a
            // format that is not a TruffleString always goes to the slow path and then fails.
            if (state_0 != 0 /* is-active */ && format instanceof TruffleString) {
                TruffleString format_ = (TruffleString) format;
                Node inliningTarget__ = this;
                return PythonCextUnicodeBuiltins.PyTruffle_Unicode_FromFormat.doGeneric(format_, vargs, inliningTarget__, INLINED_UNICODE_FROM_FORMAT_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(format, vargs);
        }

        private Object executeAndSpecialize(Object format, Object vargs) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (format instanceof TruffleString) {
                TruffleString format_ = (TruffleString) format;
                inliningTarget__ = this;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(TruffleString, Object, Node, UnicodeFromFormatNode) */;
                return PythonCextUnicodeBuiltins.PyTruffle_Unicode_FromFormat.doGeneric(format_, vargs, inliningTarget__, INLINED_UNICODE_FROM_FORMAT_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, format, vargs);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffle_Unicode_FromFormat create() {
            return new PyTruffle_Unicode_FromFormatNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins._Py_GetErrorHandler.class)
    static final class _Py_GetErrorHandlerNodeGen extends PythonCextUnicodeBuiltins._Py_GetErrorHandler {

        private static final InlineSupport.StateField STATE_0__Py_GetErrorHandler_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getErrorHandlerNode__field1_;

        /**
         * Bits 0 and 1 are the doGeneric and doNull flags; the inlined error handler lookup owns
         * bits 2-16 of the same state word.
         */
        private static final ErrorHandlers.GetErrorHandlerNode INLINED_GENERIC_GET_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.GetErrorHandlerNodeGen
                        .inline(InlineSupport.InlineTarget.create(ErrorHandlers.GetErrorHandlerNode.class, STATE_0__Py_GetErrorHandler_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_getErrorHandlerNode__field1_", Node.class)));

        private _Py_GetErrorHandlerNodeGen() {
        }

        @Override
        public Object execute(Object errors) {
            int state_0 = state_0_;
            // A single test of both flags lets an unspecialized node skip straight to the slow
            // path; once either is active, each branch still checks the argument type itself.
            if ((state_0 & 0b11) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(TruffleString, Node, GetErrorHandlerNode) */ && errors instanceof TruffleString) {
                    TruffleString errors_ = (TruffleString) errors;
                    Node inliningTarget__ = this;
                    return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doGeneric(errors_, inliningTarget__, INLINED_GENERIC_GET_ERROR_HANDLER_NODE_);
                }
                // A PNone here stands for a null errors argument from native code and is handled
                // without the error handler lookup.
                if ((state_0 & 0b10) != 0 /* is-active doNull(PNone) */ && errors instanceof PNone) {
                    PNone errors_1 = (PNone) errors;
                    return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doNull(errors_1);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(errors);
        }

        private Object executeAndSpecialize(Object errors) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (errors instanceof TruffleString) {
                TruffleString errors_ = (TruffleString) errors;
                inliningTarget__ = this;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(TruffleString, Node, GetErrorHandlerNode) */;
                return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doGeneric(errors_, inliningTarget__, INLINED_GENERIC_GET_ERROR_HANDLER_NODE_);
            }
            if (errors instanceof PNone) {
                PNone errors_1 = (PNone) errors;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doNull(PNone) */;
                return PythonCextUnicodeBuiltins._Py_GetErrorHandler.doNull(errors_1);
            }
            // Any errors value that is neither a TruffleString nor PNone is rejected, and the
            // state stays as it was.
            throw new UnsupportedSpecializationException(this, null, errors);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._Py_GetErrorHandler create() {
            return new _Py_GetErrorHandlerNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create.class)
    static final class PyUnicodeDecodeError_CreateNodeGen extends PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create {

        private static final InlineSupport.StateField STATE_0_PyUnicodeDecodeError_Create_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getByteArrayNode__field1_;
        @Node.Child private CallNode callNode_;
        @Node.Child private PythonObjectFactory factory_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        /**
         * The byte array node uses bits 1-2 and the lazy raise node bit 3, leaving bit 0 as the
         * doit active flag.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen
                        .inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_0_PyUnicodeDecodeError_Create_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyUnicodeDecodeError_Create_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        private PyUnicodeDecodeError_CreateNodeGen() {
        }

        @Override
        public Object execute(Object encoding, Object object, Object length, Object start, Object end, Object reason) {
            int state_0 = state_0_;
            // Besides the active flag, both cached children must already be non-null; a thread
            // that sees the flag before the fields falls back to the slow path rather than calling
            // with a null child.
            if ((state_0 & 0b1) != 0 /* is-active doit(Object, Object, int, int, int, Object, Node, GetByteArrayNode, CallNode, PythonObjectFactory, Lazy) */ && length instanceof Integer) {
                int length_ = (int) length;
                if (start instanceof Integer) {
                    int start_ = (int) start;
                    if (end instanceof Integer) {
                        int end_ = (int) end;
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                Node inliningTarget__ = this;
                                return PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create.doit(encoding, object, length_, start_, end_, reason, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, callNode__, factory__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(encoding, object, length, start, end, reason);
        }

        private Object executeAndSpecialize(Object encoding, Object object, Object length, Object start, Object end, Object reason) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (length instanceof Integer) {
                int length_ = (int) length;
                if (start instanceof Integer) {
                    int start_ = (int) start;
                    if (end instanceof Integer) {
                        int end_ = (int) end;
                        inliningTarget__ = this;
                        CallNode callNode__ = insert(CallNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the insert of the child before its publication in the
                        // field, so a racing reader on the fast path never sees a partly set up
                        // CallNode.
                        VarHandle.storeStoreFence();
                        this.callNode_ = callNode__;
                        PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // The flag is set only after both cached children are stored, which is
                        // what lets the fast path rely on the null checks alone.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doit(Object, Object, int, int, int, Object, Node, GetByteArrayNode, CallNode, PythonObjectFactory, Lazy) */;
                        return PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create.doit(encoding, object, length_, start_, end_, reason, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, callNode__, factory__, INLINED_RAISE_NODE_);
                    }
                }
            }
            // length, start and end must all arrive as boxed Integer; a Long or any other type for
            // one of them is not converted and ends here.
            throw new UnsupportedSpecializationException(this, null, encoding, object, length, start, end, reason);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicodeDecodeError_Create create() {
            return new PyUnicodeDecodeError_CreateNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffle_PyUnicode_Find.class)
    static final class PyTruffle_PyUnicode_FindNodeGen extends PythonCextUnicodeBuiltins.PyTruffle_PyUnicode_Find {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Separate cached children for forward and reverse search allow both specializations to be
         * active at once when the same call site sees both directions.
         */
        @Node.Child private StringBuiltins.FindNode find0_findNode_;
        @Node.Child private StringBuiltins.RFindNode find1_rFindNode_;

        private PyTruffle_PyUnicode_FindNodeGen() {
        }

        @Override
        public Object execute(Object str, Object substr, Object start, Object end, Object dir) {
            int state_0 = state_0_;
            // Any nonzero state means at least one search direction has been specialized; start
            // and end must be boxed Long and dir a boxed Integer, or the call respecializes.
            if (state_0 != 0 /* is-active */ && start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    if (dir instanceof Integer) {
                        int dir_ = (int) dir;
                        StringBuiltins.FindNode findNode__;
                        // A positive dir selects forward search; zero or negative selects reverse,
                        // so dir 1 uses FindNode and dir 0 or -1 uses RFindNode.
                        if ((state_0 & 0b1) != 0 /* is-active find(Object, Object, long, long, int, FindNode) */ && (findNode__ = this.find0_findNode_) != null && dir_ > 0) {
                            return find(str, substr, start_, end_, dir_, findNode__);
                        }
                        StringBuiltins.RFindNode rFindNode__;
                        if ((state_0 & 0b10) != 0 /* is-active find(Object, Object, long, long, int, RFindNode) */ && (rFindNode__ = this.find1_rFindNode_) != null && dir_ <= 0) {
                            return find(str, substr, start_, end_, dir_, rFindNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(str, substr, start, end, dir);
        }

        /**
         * Returns long because both find variants yield an index; the public execute boxes it into
         * an Object.
         */
        private long executeAndSpecialize(Object str, Object substr, Object start, Object end, Object dir) {
            int state_0 = state_0_;
            if (start instanceof Long) {
                long start_ = (long) start;
                if (end instanceof Long) {
                    long end_ = (long) end;
                    if (dir instanceof Integer) {
                        int dir_ = (int) dir;
                        // The two conditions cover every int, so for typed arguments one of the
                        // branches always specializes and the exception below is only reached on
                        // wrong argument types.
                        if (dir_ > 0) {
                            StringBuiltins.FindNode findNode__ = insert(StringBuiltinsFactory.FindNodeFactory.create());
                            Objects.requireNonNull(findNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.find0_findNode_ = findNode__;
                            // Adding the forward flag keeps any reverse flag already set, so a
                            // node that has seen both directions keeps both paths compiled.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active find(Object, Object, long, long, int, FindNode) */;
                            return find(str, substr, start_, end_, dir_, findNode__);
                        }
                        if (dir_ <= 0) {
                            StringBuiltins.RFindNode rFindNode__ = insert(StringBuiltinsFactory.RFindNodeFactory.create());
                            Objects.requireNonNull(rFindNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.find1_rFindNode_ = rFindNode__;
                            this.state_0_ = state_0 = state_0 | 0b10 /* add-active find(Object, Object, long, long, int, RFindNode) */;
                            return find(str, substr, start_, end_, dir_, rFindNode__);
                        }
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, str, substr, start, end, dir);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffle_PyUnicode_Find create() {
            return new PyTruffle_PyUnicode_FindNodeGen();
        }

    }
}
