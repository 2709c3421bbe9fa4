package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.class)
    static final class PyUnicode_AsEncodedStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString {

        /**
         * state_1_ is shared with the inlined GetClassNode, which owns bits 0 to 16 of it through
         * the sub-updater.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * GetClassNode is inlined into this node: its state lives in state_1_ and its child in
         * getClassNode_field1_, so no separate child node is allocated.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(
                InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

        /**
         * Bit 0 enables the str/str-subtype encode path, bit 1 the raising path for other objects.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private StringBuiltins.EncodeNode encode0_encodeNode_;
        @Node.Child private PRaiseNode encode1_raiseNode_;

        private PyUnicode_AsEncodedStringNodeGen() {
        }

        /**
         * Fast path: a state_0_ of zero means nothing is specialized yet, so control always falls
         * through to executeAndSpecialize on the first call.
         */
        @Override
        public Object execute(Object str, Object errors, Object defEncoding) {
            int state = state_0_;
            if (state != 0) {
                if ((state & 0b1) != 0) {
                    IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                    if (isSubtypeNode_ != null) {
                        StringBuiltins.EncodeNode encodeNode_ = encode0_encodeNode_;
                        if (encodeNode_ != null) {
                            Node inliningTarget = this;
                            if (PGuards.isString(str) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, str, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.encode(str, errors, defEncoding, inliningTarget, INLINED_GET_CLASS_NODE, isSubtypeNode_, encodeNode_);
                            }
                        }
                    }
                }
                // Bit 1 covers inputs that are neither a str nor a str subtype; the two guards are
                // exact complements, so at most one of bits 0 and 1 matches a given argument.
                if ((state & 0b10) != 0) {
                    IsSubtypeNode isSubtypeNode_1 = isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        PRaiseNode raiseNode_ = encode1_raiseNode_;
                        // The cheap isString check comes before the subtype check so that plain
                        // strings skip the class lookup entirely.
                        if (raiseNode_ != null && !PGuards.isString(str)) {
                            Node inliningTarget1 = this;
                            if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, str, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.encode(str, errors, defEncoding, inliningTarget1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, raiseNode_);
                            }
                        }
                    }
                }
            }
            // Reaching here means no active specialization accepted the arguments; compiled code
            // is discarded so the new state can be compiled in.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(str, errors, defEncoding);
        }

        /**
         * Runs only after a cache miss in execute, with compiled code already invalidated; it
         * tests the specializations in the same order as execute, sets the matching state bit, and
         * performs the call.
         */
        private Object executeAndSpecialize(Object str, Object errors, Object defEncoding) {
            int state = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
            // isSubtypeNode is shared by both specializations, so an instance created earlier is
            // reused instead of inserting a second child.
            if (isSubtypeNode_ == null) {
                isSubtypeNode_ = insert(IsSubtypeNode.create());
                if (isSubtypeNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                }
            }
            // Plain strings short-circuit the subtype check, so the class lookup runs only for
            // non-str arguments.
            if (PGuards.isString(str) || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, str, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                // The shared child is published only once; the fence orders the node's
                // construction before the field store so a concurrent reader never sees a partly
                // built node.
                if (this.isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode = isSubtypeNode_;
                }
                StringBuiltins.EncodeNode encodeNode_ = insert(StringBuiltinsFactory.EncodeNodeFactory.create());
                Objects.requireNonNull(encodeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the fully initialized encode node visible before the field write
                // and before the state bit that enables its use in execute.
                VarHandle.storeStoreFence();
                this.encode0_encodeNode_ = encodeNode_;
                // The state bit is written last, after the cached child, because execute tests the
                // bit and then relies on the child being non-null.
                state = state | 0b1;
                this.state_0_ = state;
                return PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.encode(str, errors, defEncoding, inliningTarget, INLINED_GET_CLASS_NODE, isSubtypeNode_, encodeNode_);
            } else {
                Node inliningTarget1 = null;
                // This branch is the negation of the first guard; a str argument that reached here
                // cannot match either specialization.
                if (!PGuards.isString(str)) {
                    inliningTarget1 = this;
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 == null) {
                        isSubtypeNode_1 = insert(IsSubtypeNode.create());
                        if (isSubtypeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, str, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                        if (this.isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            this.isSubtypeNode = isSubtypeNode_1;
                        }
                        PRaiseNode raiseNode_ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.encode1_raiseNode_ = raiseNode_;
                        state = state | 0b10;
                        this.state_0_ = state;
                        return PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString.encode(str, errors, defEncoding, inliningTarget1, INLINED_GET_CLASS_NODE, isSubtypeNode_1, raiseNode_);
                    }
                }
                // Unreachable for well-typed calls, since the two guards together cover every
                // value; kept for the case where neither matches.
                throw new UnsupportedSpecializationException(this, null, str, errors, defEncoding);
            }
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_AsEncodedString create() {
            return new PyUnicode_AsEncodedStringNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Replace.class)
    static final class PyUnicode_ReplaceNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Replace {

        /**
         * As in the encode node, bits 0 to 16 of state_1_ belong to the inlined GetClassNode.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(
                InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

        /**
         * Bits 0 to 2 select the three replace specializations; bits 3 and 4 store the implicit
         * long cast chosen for count.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child private StringBuiltins.ReplaceNode replaceNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;

        private PyUnicode_ReplaceNodeGen() {
        }

        @Override
        public Object execute(Object str, Object subStr, Object replStr, Object count) {
            int state = state_0_;
            // Only the low three bits mark active specializations; the cast bits in 3 and 4 alone
            // never enable the fast path.
            if ((state & 0b111) != 0) {
                // bits 3-4 hold the implicit long cast chosen for count
                if (PythonTypesGen.isImplicitLong((state & 0b11000) >>> 3, count)) {
                    // count is converted with the cast recorded at specialization time; a count of
                    // another type fails isImplicitLong and falls through to respecialize.
                    long countLong_ = PythonTypesGen.asImplicitLong((state & 0b11000) >>> 3, count);
                    if ((state & 0b1) != 0) {
                        StringBuiltins.ReplaceNode replaceNode_ = replaceNode;
                        if (replaceNode_ != null) {
                            // Bit 0 requires all three arguments to be plain strings; a mix of str
                            // and subtype matches no specialization in this node.
                            if (PGuards.isString(str) && PGuards.isString(subStr) && PGuards.isString(replStr)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, subStr, replStr, countLong_, replaceNode_);
                            }
                        }
                    }
                    if ((state & 0b10) != 0) {
                        StringBuiltins.ReplaceNode replaceNode1 = replaceNode;
                        if (replaceNode1 != null) {
                            IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                            // Bits 1 and 2 both require that none of the arguments is a plain str,
                            // and they differ only in whether all three are str subtypes or none
                            // is.
                            if (isSubtypeNode_ != null && !PGuards.isString(str) && !PGuards.isString(subStr) && !PGuards.isString(replStr)) {
                                Node inliningTarget = this;
                                if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, str, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, subStr, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, replStr, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                    return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, subStr, replStr, countLong_, inliningTarget, replaceNode1, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                                }
                            }
                        }
                    }
                    if ((state & 0b100) != 0) {
                        IsSubtypeNode isSubtypeNode_1 = isSubtypeNode;
                        if (isSubtypeNode_1 != null && !PGuards.isString(str) && !PGuards.isString(subStr) && !PGuards.isString(replStr)) {
                            Node inliningTarget1 = this;
                            if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, str, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && !PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, subStr, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && !PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, replStr, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, subStr, replStr, countLong_, inliningTarget1, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(str, subStr, replStr, count);
        }

        private Object executeAndSpecialize(Object str, Object subStr, Object replStr, Object count) {
            int state = state_0_;
            int count_cast;
            // A zero return means count has no implicit long conversion, so every specialization
            // is skipped and the call ends in UnsupportedSpecializationException.
            if ((count_cast = PythonTypesGen.specializeImplicitLong(count)) != 0) {
                long countLong_ = PythonTypesGen.asImplicitLong(count_cast, count);
                if (PGuards.isString(str) && PGuards.isString(subStr) && PGuards.isString(replStr)) {
                    StringBuiltins.ReplaceNode replaceNode_ = this.replaceNode;
                    if (replaceNode_ == null) {
                        replaceNode_ = insert(StringBuiltinsFactory.ReplaceNodeFactory.create());
                        if (replaceNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.replaceNode == null) {
                        VarHandle.storeStoreFence();
                        this.replaceNode = replaceNode_;
                    }
                    // The cast is shifted into bits 3 and 4 next to the specialization bit; for
                    // example, a cast id of 2 with bit 0 gives state 0b10001.
                    state = state | (count_cast << 3) | 0b1;
                    this.state_0_ = state;
                    return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, subStr, replStr, countLong_, replaceNode_);
                }
                Node inliningTarget = null;
                if (!PGuards.isString(str) && !PGuards.isString(subStr) && !PGuards.isString(replStr)) {
                    inliningTarget = this;
                    IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                    if (isSubtypeNode_ == null) {
                        isSubtypeNode_ = insert(IsSubtypeNode.create());
                        if (isSubtypeNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, str, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, subStr, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, replStr, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                        // replaceNode is shared between the plain-string and subtype paths, so an
                        // existing instance is reused.
                        StringBuiltins.ReplaceNode replaceNode1 = this.replaceNode;
                        if (replaceNode1 == null) {
                            replaceNode1 = insert(StringBuiltinsFactory.ReplaceNodeFactory.create());
                            if (replaceNode1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.replaceNode == null) {
                            VarHandle.storeStoreFence();
                            this.replaceNode = replaceNode1;
                        }
                        if (this.isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            this.isSubtypeNode = isSubtypeNode_;
                        }
                        // Bits are OR-ed in, so a cast recorded earlier stays in place; a
                        // different later cast would combine with it in bits 3 and 4.
                        state = state | (count_cast << 3) | 0b10;
                        this.state_0_ = state;
                        return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, subStr, replStr, countLong_, inliningTarget, replaceNode1, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                    }
                }
                Node inliningTarget1 = null;
                // This repeats the preceding non-str guard, because the all-subtypes test above
                // may have failed only for some of the arguments.
                if (!PGuards.isString(str) && !PGuards.isString(subStr) && !PGuards.isString(replStr)) {
                    inliningTarget1 = this;
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 == null) {
                        isSubtypeNode_1 = insert(IsSubtypeNode.create());
                        if (isSubtypeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, str, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && !PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, subStr, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && !PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, replStr, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                        if (this.isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            this.isSubtypeNode = isSubtypeNode_1;
                        }
                        state = state | (count_cast << 3) | 0b100;
                        this.state_0_ = state;
                        return PythonCextUnicodeBuiltins.PyUnicode_Replace.replace(str, subStr, replStr, countLong_, inliningTarget1, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                    }
                }
            }
            // Reached for a count without a long conversion, for a mix of str and non-str
            // arguments, or when only some arguments are str subtypes.
            throw new UnsupportedSpecializationException(this, null, str, subStr, replStr, count);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Replace create() {
            return new PyUnicode_ReplaceNodeGen();
        }
    }
}
