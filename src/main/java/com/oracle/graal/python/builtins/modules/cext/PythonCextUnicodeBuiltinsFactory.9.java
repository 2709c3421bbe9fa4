package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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

// Node factories for the C-extension Unicode builtins: the escape-string encoder, the character
// reader and the unicode object creator, with their specialization and cache-initialization code.
@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.class)
    static final class PyUnicode_AsUnicodeEscapeStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Bits 3 to 14 of state_0_ hold the inlined tuple-item node's own state (12 bits starting
         * at bit 3), so the low three bits stay free for this node's specialization flags;
         * widening either range would make them overlap.
         */
        private static final PyTupleGetItem INLINED_GET_ITEM_NODE = PyTupleGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleGetItem.class, PyUnicode_AsUnicodeEscapeStringNodeGen.STATE_0_UPDATER.subUpdater(3, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field3_", Node.class)));
        /**
         * The inlined class node keeps its state in the low 17 bits of state_1_, which is
         * otherwise unused by this node, so its bits cannot collide with the specialization flags
         * in state_0_.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PyUnicode_AsUnicodeEscapeStringNodeGen.STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        @Node.Child private CodecsModuleBuiltins.CodecsEncodeNode encodeNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private PRaiseNode escape2_raiseNode_;

        private PyUnicode_AsUnicodeEscapeStringNodeGen() {
            super();
        }

        @Override
        public Object execute(Object o) {
            int state_0 = state_0_;
            // The low three bits of state_0_ mark which specializations are active: 0b1 exact str,
            // 0b10 str subtype, 0b100 not a str. The inlined nodes keep their state in the higher
            // bits, so this mask leaves them out.
            if ((state_0 & 0b111) != 0 /* any specialization active */) {
                if ((state_0 & 0b1) != 0 /* str */) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNodeValue_ = this.encodeNode;
                    // A null cached node means the specialization was never fully initialized on
                    // this path, so the fast path falls through to specialization instead of
                    // passing null into escape.
                    if (encodeNodeValue_ != null && (PGuards.isString(o))) {
                        Node inliningTarget = this;
                        return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(o, inliningTarget, encodeNodeValue_, INLINED_GET_ITEM_NODE);
                    }
                }
                if ((state_0 & 0b10) != 0 /* str subtype */) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNodeValue_1 = this.encodeNode;
                    if (encodeNodeValue_1 != null) {
                        IsSubtypeNode isSubtypeNodeValue = this.isSubtypeNode;
                        // The subtype and non-str specializations both require that the value is
                        // not an exact string. An exact str is always handled by the first branch,
                        // so a subtype check is only ever run on other objects.
                        if (isSubtypeNodeValue != null && !(PGuards.isString(o))) {
                            Node inliningTarget1 = this;
                            // The subtype branch and the non-str branch use the same
                            // isStringSubtype guard with opposite results, so for a given object
                            // at most one of them can apply.
                            if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, o, INLINED_GET_CLASS_NODE, isSubtypeNodeValue)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(o, inliningTarget1, encodeNodeValue_1, INLINED_GET_CLASS_NODE, isSubtypeNodeValue, INLINED_GET_ITEM_NODE);
                            }
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* not a str */) {
                    IsSubtypeNode isSubtypeNodeValue1 = this.isSubtypeNode;
                    if (isSubtypeNodeValue1 != null) {
                        PRaiseNode escapeRaiseNodeValue = this.escape2_raiseNode_;
                        if (escapeRaiseNodeValue != null && !(PGuards.isString(o))) {
                            Node inliningTarget2 = this;
                            if (!(PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget2, o, INLINED_GET_CLASS_NODE, isSubtypeNodeValue1))) {
                                return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(o, inliningTarget2, INLINED_GET_CLASS_NODE, isSubtypeNodeValue1, escapeRaiseNodeValue);
                            }
                        }
                    }
                }
            }
            // If no active specialization accepts the value, the compiled code is invalidated and
            // execution goes back to the interpreter, where a new specialization is added to
            // state_0_ and the call is handled there.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(o);
        }

        private Object executeAndSpecialize(Object o) {
            int state_0 = state_0_;
            // Specializations are tried in the same order as in execute: exact str first, then str
            // subtype, then anything else. Because the flags only accumulate, once a node has seen
            // several kinds of input it keeps all the matching branches.
            Node inliningTarget = null;
            if (PGuards.isString(o)) {
                inliningTarget = this;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNodeShared = this.encodeNode;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNodeValue_;
                // encodeNode is shared between the exact-str and subtype specializations. If one
                // specialization already created it, the other reuses it rather than inserting a
                // second child.
                if (encodeNodeShared != null) {
                    encodeNodeValue_ = encodeNodeShared;
                } else {
                    encodeNodeValue_ = insert(CodecsModuleBuiltinsFactory.CodecsEncodeNodeFactory.create());
                    // For shared caches, null is reserved to mean uninitialized, so an initializer
                    // that returned null could never be told apart from a missing node and is
                    // rejected here.
                    if (encodeNodeValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The fence makes the child node fully visible before the field is published, so
                // another thread that reads a non-null encodeNode always sees it initialized. The
                // null check stops an existing shared node from being overwritten.
                if (this.encodeNode == null) {
                    VarHandle.storeStoreFence();
                    this.encodeNode = encodeNodeValue_;
                }
                state_0 |= 0b1;
                // The flag is stored only after the cached nodes are published, so the fast path
                // in execute never sees an active bit whose cached node is still null.
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(o, inliningTarget, encodeNodeValue_, INLINED_GET_ITEM_NODE);
            }
            Node inliningTarget1 = null;
            if (!(PGuards.isString(o))) {
                inliningTarget1 = this;
                IsSubtypeNode isSubtypeNodeShared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNodeValue;
                if (isSubtypeNodeShared != null) {
                    isSubtypeNodeValue = isSubtypeNodeShared;
                } else {
                    // isSubtypeNode is created before the subtype guard is evaluated, because the
                    // guard needs it. It is stored in the field only when one of the two later
                    // branches actually commits to a specialization.
                    isSubtypeNodeValue = insert(IsSubtypeNode.create());
                    if (isSubtypeNodeValue == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // A non-str object whose class is a str subtype is encoded. Otherwise control
                // falls through to the non-str branch below, which gets its own isSubtypeNode or
                // reuses the shared one.
                if ((PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, o, INLINED_GET_CLASS_NODE, isSubtypeNodeValue))) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNodeShared1 = this.encodeNode;
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNodeValue_1;
                    if (encodeNodeShared1 != null) {
                        encodeNodeValue_1 = encodeNodeShared1;
                    } else {
                        encodeNodeValue_1 = insert(CodecsModuleBuiltinsFactory.CodecsEncodeNodeFactory.create());
                        if (encodeNodeValue_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.encodeNode == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode = encodeNodeValue_1;
                    }
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNodeValue;
                    }
                    state_0 |= 0b10;
                    state_0_ = state_0;
                    return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(o, inliningTarget1, encodeNodeValue_1, INLINED_GET_CLASS_NODE, isSubtypeNodeValue, INLINED_GET_ITEM_NODE);
                }
            }
            Node inliningTarget2 = null;
            if (!(PGuards.isString(o))) {
                inliningTarget2 = this;
                IsSubtypeNode isSubtypeNodeShared1 = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNodeValue1;
                if (isSubtypeNodeShared1 != null) {
                    isSubtypeNodeValue1 = isSubtypeNodeShared1;
                } else {
                    isSubtypeNodeValue1 = insert(IsSubtypeNode.create());
                    if (isSubtypeNodeValue1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (!(PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget2, o, INLINED_GET_CLASS_NODE, isSubtypeNodeValue1))) {
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNodeValue1;
                    }
                    // The raise node is used only by the non-str specialization and is not shared,
                    // so it is always inserted fresh and published without a null check.
                    PRaiseNode escapeRaiseNodeValue = insert(PRaiseNode.create());
                    Objects.requireNonNull(escapeRaiseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.escape2_raiseNode_ = escapeRaiseNodeValue;
                    state_0 |= 0b100;
                    state_0_ = state_0;
                    return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(o, inliningTarget2, INLINED_GET_CLASS_NODE, isSubtypeNodeValue1, escapeRaiseNodeValue);
                }
            }
            // This point can only be reached if neither isString nor its negation held, so in
            // practice every input is matched by one of the three branches above.
            throw new UnsupportedSpecializationException(this, null, o);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString create() {
            return new PyUnicode_AsUnicodeEscapeStringNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_ReadChar.class)
    static final class PyUnicode_ReadCharNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_ReadChar {

        private static final InlineSupport.StateField STATE_0_PyUnicode_ReadChar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined cast node uses bits 1 to 8 of state_0_, bit 0 is this node's single
         * specialization flag, and bit 9 is left for the lazy raise node.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, PyUnicode_ReadCharNodeGen.STATE_0_PyUnicode_ReadChar_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class)));
        /**
         * A lazily created raise node uses a single state bit (bit 9) and one child field, so no
         * raise node is built unless an error is actually raised.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyUnicode_ReadCharNodeGen.STATE_0_PyUnicode_ReadChar_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
        @Node.Child private TruffleString.CodePointLengthNode lengthNode_;
        @Node.Child private TruffleString.CodePointAtIndexNode codepointAtIndexNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyUnicode_ReadCharNodeGen() {
            super();
        }

        @Override
        public Object execute(Object string, Object index) {
            int state_0 = state_0_;
            // The only specialization needs the index boxed as a Long. Any other index type, such
            // as Integer, falls through and ends in UnsupportedSpecializationException.
            if ((state_0 & 0b1) != 0 && index instanceof Long) {
                long indexJava_ = (long) index;
                TruffleString.CodePointLengthNode lengthNodeValue_ = this.lengthNode_;
                if (lengthNodeValue_ != null) {
                    TruffleString.CodePointAtIndexNode codepointAtIndexNodeValue_ = this.codepointAtIndexNode_;
                    if (codepointAtIndexNodeValue_ != null) {
                        Node inliningTarget = this;
                        // The string argument is not type-checked here. doGeneric converts it with
                        // the inlined cast node and reports failures through the lazy raise node.
                        return PythonCextUnicodeBuiltins.PyUnicode_ReadChar.doGeneric(string, indexJava_, inliningTarget, INLINED_CAST_TO_STRING_NODE_, lengthNodeValue_, codepointAtIndexNodeValue_, INLINED_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(string, index);
        }

        /**
         * The return type is int, but the result of doGeneric is returned through execute as an
         * Object, so it is boxed there.
         */
        private int executeAndSpecialize(Object string, Object index) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (index instanceof Long) {
                long indexJava_ = (long) index;
                inliningTarget = this;
                // Both TruffleString nodes are created together and stored before the flag is set,
                // so the fast path only needs their null checks as a guard against partial
                // initialization.
                TruffleString.CodePointLengthNode lengthNodeValue_ = insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(lengthNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lengthNode_ = lengthNodeValue_;
                TruffleString.CodePointAtIndexNode codepointAtIndexNodeValue_ = insert(TruffleString.CodePointAtIndexNode.create());
                Objects.requireNonNull(codepointAtIndexNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codepointAtIndexNode_ = codepointAtIndexNodeValue_;
                state_0 |= 0b1;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_ReadChar.doGeneric(string, indexJava_, inliningTarget, INLINED_CAST_TO_STRING_NODE_, lengthNodeValue_, codepointAtIndexNodeValue_, INLINED_RAISE_NODE_);
            }
            // Reached only when the index is not a Long. Both arguments are reported in the
            // exception.
            throw new UnsupportedSpecializationException(this, null, string, index);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_ReadChar create() {
            return new PyUnicode_ReadCharNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_New.class)
    static final class PyTruffleUnicode_NewNodeGen extends PythonCextUnicodeBuiltins.PyTruffleUnicode_New {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PythonObjectFactory factory_;

        private PyTruffleUnicode_NewNodeGen() {
            super();
        }

        @Override
        public Object execute(Object codepoints, Object elementSize, Object charSize, Object kind) {
            int state_0 = state_0_;
            // A nonzero state means the single specialization is active. All three size and kind
            // arguments must still have exactly the boxed types Long, Long and Integer, or the
            // call re-specializes.
            if (state_0 != 0 && elementSize instanceof Long) {
                long elementSizeJava_ = (long) elementSize;
                if (charSize instanceof Long) {
                    long charSizeJava_ = (long) charSize;
                    if (kind instanceof Integer) {
                        int kindJava_ = (int) kind;
                        PythonObjectFactory factoryValue_ = this.factory_;
                        if (factoryValue_ != null) {
                            // codepoints is passed through unchanged. Only the sizes and kind are
                            // unboxed before doGeneric builds the object with the cached factory.
                            return PythonCextUnicodeBuiltins.PyTruffleUnicode_New.doGeneric(codepoints, elementSizeJava_, charSizeJava_, kindJava_, factoryValue_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(codepoints, elementSize, charSize, kind);
        }

        private Object executeAndSpecialize(Object codepoints, Object elementSize, Object charSize, Object kind) {
            int state_0 = state_0_;
            if (elementSize instanceof Long) {
                long elementSizeJava_ = (long) elementSize;
                if (charSize instanceof Long) {
                    long charSizeJava_ = (long) charSize;
                    if (kind instanceof Integer) {
                        int kindJava_ = (int) kind;
                        // Each re-specialization inserts a new factory and replaces the cached
                        // one, because this field is not guarded by a null check as the shared
                        // caches are.
                        PythonObjectFactory factoryValue_ = insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factoryValue_;
                        state_0 |= 0b1;
                        state_0_ = state_0;
                        return PythonCextUnicodeBuiltins.PyTruffleUnicode_New.doGeneric(codepoints, elementSizeJava_, charSizeJava_, kindJava_, factoryValue_);
                    }
                }
            }
            // Any mismatch in the boxed argument types, for example an Integer elementSize, ends
            // here with all four arguments attached to the exception.
            throw new UnsupportedSpecializationException(this, null, codepoints, elementSize, charSize, kind);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_New create() {
            return new PyTruffleUnicode_NewNodeGen();
        }

    }

}
