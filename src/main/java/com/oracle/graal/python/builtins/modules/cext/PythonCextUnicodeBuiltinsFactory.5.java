package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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

/**
 * Generated node wrappers for the Unicode C-API builtins. Each node caches its specializations
 * and dispatches to the static helpers of PythonCextUnicodeBuiltins.
 */
@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    /**
     * Node for _PyUnicode_EqualToASCIIString with two mutually exclusive paths: an equality check
     * when both arguments are strings and a raising path otherwise.
     */
    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString.class)
    static final class _PyUnicode_EqualToASCIIStringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString {

        /**
         * state_0_ holds the active-specialization bits in its low two bits, and bits 2 through 16
         * belong to the inlined is-true node, so added flags must stay out of that range.
         */
        private static final InlineSupport.StateField STATE_0__PyUnicode_EqualToASCIIString_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The inlined class node owns bits 0 through 16 of state_1_ and stores its child in
         * getClassNode_field1_; both specializations share this single instance.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

        private static final PyObjectIsTrueNode INLINED_COMPARE0_IS_TRUE_ = PyObjectIsTrueNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_0__PyUnicode_EqualToASCIIString_UPDATER.subUpdater(2, 15),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare0_isTrue__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare0_isTrue__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare0_isTrue__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private StringBuiltins.EqNode compare0_eqNode_;
        @Node.Child private PRaiseNode compare1_raiseNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node compare0_isTrue__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node compare0_isTrue__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node compare0_isTrue__field3_;

        private _PyUnicode_EqualToASCIIStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Bit 0b1 marks the string-equality specialization and bit 0b10 the raising one; both
            // may be set at once, and the fast path tries them in that order.
            if ((state_0 & 0b11) != 0 /* is-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, StringBuiltins.EqNode, PyObjectIsTrueNode) || compare(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, StringBuiltins.EqNode, PyObjectIsTrueNode) */) {
                    IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                    if (isSubtypeNode_ != null) {
                        StringBuiltins.EqNode eqNode__ = this.compare0_eqNode_;
                        if (eqNode__ != null) {
                            Node inliningTarget__ = this;
                            // Both arguments must pass isAnyString; the cached eqNode and is-true
                            // node are only valid for string-versus-string comparison.
                            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString.compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, INLINED_COMPARE0_IS_TRUE_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */) {
                    IsSubtypeNode isSubtypeNode_1 = isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        PRaiseNode raiseNode__ = this.compare1_raiseNode_;
                        if (raiseNode__ != null) {
                            Node inliningTarget__1 = this;
                            // This specialization covers exactly the inverse of the first guard:
                            // it is taken when either argument is not a string (exact or subtype),
                            // so the two compare paths never overlap.
                            if (!PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1) || !PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                                return PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString.compare(arg0Value, arg1Value, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, raiseNode__);
                            }
                        }
                    }
                }
            }
            // Reaching here means no active specialization's guard held for these arguments, so
            // the compiled code is invalidated before state is changed; otherwise compiled code
            // would keep assuming the old state bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_;
            if (isSubtypeNode__shared != null) {
                isSubtypeNode_ = isSubtypeNode__shared;
            } else {
                // Created on first use and adopted into the tree before any guard runs, because
                // the guards themselves need it; a null result would look like the uninitialized
                // state and is refused.
                isSubtypeNode_ = this.insert(IsSubtypeNode.create());
                if (isSubtypeNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                // isSubtypeNode is shared by both compare specializations; it is written only when
                // still null so an instance already in use by the other specialization is never
                // replaced.
                if (isSubtypeNode == null) {
                    // The fence makes the inserted child's construction visible before the field
                    // is published, so a concurrent reader that sees a non-null isSubtypeNode
                    // never sees it half-built.
                    VarHandle.storeStoreFence();
                    isSubtypeNode = isSubtypeNode_;
                }
                StringBuiltins.EqNode eqNode__ = this.insert(StringBuiltinsFactory.EqNodeFactory.create());
                // Cached children are stored before the state bit is set, so the fast path, which
                // checks the bit and then the field for null, never runs with a missing child.
                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.compare0_eqNode_ = eqNode__;
                state_0 = state_0 | 0b1 /* add-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, StringBuiltins.EqNode, PyObjectIsTrueNode) */;
                // The state field is written last, after all children are published, so readers
                // that see the new bit also see its children.
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString.compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, INLINED_COMPARE0_IS_TRUE_);
            } else {
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_1;
                if (isSubtypeNode_1_shared != null) {
                    isSubtypeNode_1 = isSubtypeNode_1_shared;
                } else {
                    isSubtypeNode_1 = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Re-checks the first guard with the shared node. If both arguments are strings
                // now, the first branch should have matched, so the call fails rather than taking
                // the raising specialization.
                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                    // Reaching this throw needs the arguments' string status to change between the
                    // two guard evaluations above; it reports the arguments as unsupported.
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
                }
                if (isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    isSubtypeNode = isSubtypeNode_1;
                }
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.compare1_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b10 /* add-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString.compare(arg0Value, arg1Value, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, raiseNode__);
            }
        }

        /**
         * Each call returns a new, unspecialized node with all state bits clear; specialization
         * happens on its first execute.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString create() {
            return new _PyUnicode_EqualToASCIIStringNodeGen();
        }

    }

    /**
     * Node for PyUnicode_Join. The separator, arg0, picks the path: exact strings and str subtypes
     * join through JoinNode, and the second path raises.
     */
    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Join.class)
    static final class PyUnicode_JoinNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Join {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private StringBuiltins.JoinNode find0_joinNode_;
        @Node.Child private PRaiseNode find1_raiseNode_;

        private PyUnicode_JoinNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // A zero state means nothing has been specialized yet, so the whole guard chain is
            // skipped and the slow path is taken.
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active find(Object, Object, Node, JoinNode, GetClassNode, IsSubtypeNode) */) {
                    StringBuiltins.JoinNode joinNode__ = this.find0_joinNode_;
                    if (joinNode__ != null) {
                        IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                        if (isSubtypeNode_ != null) {
                            Node inliningTarget__ = this;
                            // A plain string passes without any class lookup; only other values
                            // pay for the class and subtype check.
                            if (PGuards.isString(arg0Value) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Join.find(arg0Value, arg1Value, inliningTarget__, joinNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active find(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */) {
                    IsSubtypeNode isSubtypeNode_1 = isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        PRaiseNode raiseNode__ = this.find1_raiseNode_;
                        if (raiseNode__ != null) {
                            // The raising path excludes TruffleString values, which the first
                            // guard already accepts as strings, so a TruffleString never reaches
                            // this specialization.
                            if (!PGuards.isTruffleString(arg0Value)) {
                                Node inliningTarget__1 = this;
                                // This guard is also part of the first specialization's guard, so
                                // whenever the first specialization is active it takes any
                                // separator that would pass here.
                                if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                                    return PythonCextUnicodeBuiltins.PyUnicode_Join.find(arg0Value, arg1Value, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, raiseNode__);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_;
            if (isSubtypeNode__shared != null) {
                isSubtypeNode_ = isSubtypeNode__shared;
            } else {
                isSubtypeNode_ = this.insert(IsSubtypeNode.create());
                if (isSubtypeNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The first specialization is tried before the raising one; with both bits set, string
            // separators keep using the join path.
            if (PGuards.isString(arg0Value) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                StringBuiltins.JoinNode joinNode__ = this.insert(StringBuiltinsFactory.JoinNodeFactory.create());
                Objects.requireNonNull(joinNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.find0_joinNode_ = joinNode__;
                // The shared subtype node is published only if no other path has already stored
                // one, keeping a single instance for both specializations.
                if (isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    isSubtypeNode = isSubtypeNode_;
                }
                state_0 = state_0 | 0b1 /* add-active find(Object, Object, Node, JoinNode, GetClassNode, IsSubtypeNode) */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_Join.find(arg0Value, arg1Value, inliningTarget__, joinNode__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
            } else {
                Node inliningTarget__1 = null;
                // TruffleString separators skip the subtype check entirely; they fall through to
                // the unsupported-specialization throw.
                if (!PGuards.isTruffleString(arg0Value)) {
                    inliningTarget__1 = this;
                    IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
                    IsSubtypeNode isSubtypeNode_1;
                    if (isSubtypeNode_1_shared != null) {
                        isSubtypeNode_1 = isSubtypeNode_1_shared;
                    } else {
                        isSubtypeNode_1 = this.insert(IsSubtypeNode.create());
                        if (isSubtypeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                        if (isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            isSubtypeNode = isSubtypeNode_1;
                        }
                        PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.find1_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b10 /* add-active find(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */;
                        state_0_ = state_0;
                        return PythonCextUnicodeBuiltins.PyUnicode_Join.find(arg0Value, arg1Value, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, raiseNode__);
                    }
                }
                // A separator that is neither a string nor a str subtype matches no specialization
                // and the call fails with the arguments reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Join create() {
            return new PyUnicode_JoinNodeGen();
        }

    }

    /**
     * Node for PyUnicode_CompareWithASCIIString; it takes only TruffleString arguments and
     * compares them using a cached UTF-32 int comparison node.
     */
    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString.class)
    static final class PyUnicode_CompareWithASCIIStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private TruffleString.CompareIntsUTF32Node compare_;

        private PyUnicode_CompareWithASCIIStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // A TruffleString check alone is enough on the fast path; str subclass instances or
            // other objects always go to executeAndSpecialize, which rejects them.
            if (state_0 != 0 /* is-active */ && arg0Value instanceof TruffleString) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    TruffleString.CompareIntsUTF32Node compare__ = this.compare_;
                    if (compare__ != null) {
                        return PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString.compare(arg0Value_, arg1Value_, compare__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * There is only one specialization, so a second call here after activation means a
         * non-TruffleString argument, and it ends in UnsupportedSpecializationException.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof TruffleString && arg1Value instanceof TruffleString) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                TruffleString arg1Value_ = (TruffleString) arg1Value;
                // The comparison node is created once and reused on later calls; the null check
                // keeps the null value reserved for "not yet created".
                TruffleString.CompareIntsUTF32Node compare__ = this.insert(TruffleString.CompareIntsUTF32Node.create());
                Objects.requireNonNull(compare__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.compare_ = compare__;
                state_0 = state_0 | 0b1 /* add-active compare(TruffleString, TruffleString, CompareIntsUTF32Node) */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString.compare(arg0Value_, arg1Value_, compare__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString create() {
            return new PyUnicode_CompareWithASCIIStringNodeGen();
        }

    }
}
