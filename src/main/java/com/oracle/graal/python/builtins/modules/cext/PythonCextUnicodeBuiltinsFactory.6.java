package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Compare.class)
    static final class PyUnicode_CompareNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Compare {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_0_PyUnicode_Compare_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * GetClassNode is inlined into this node. Its state lives in bits 0 to 16 of state_1_, and
         * its child lives in getClassNode_field1_, so no separate child node is allocated.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
        /**
         * The equality profile is inlined into bits 2 and 3 of state_0_. Bits 0 and 1 are the two
         * specialization flags, so these ranges must not overlap.
         */
        private static final InlinedConditionProfile INLINED_COMPARE0_EQ_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyUnicode_Compare_UPDATER.subUpdater(2, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child private StringBuiltins.EqNode compare0_eqNode_;
        @Node.Child private StringBuiltins.LtNode compare0_ltNode_;
        @Node.Child private PRaiseNode compare1_raiseNode_;

        private PyUnicode_CompareNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Bit 0 marks the both-strings specialization and bit 1 marks the not-both-strings
            // one. If neither is set, the node is uninitialized and falls through to
            // specialization.
            if ((state_0 & 0b11) != 0 /* is-active compare(both strings) || compare(not both strings) */) {
                if ((state_0 & 0b1) != 0 /* is-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, EqNode, LtNode, InlinedConditionProfile) */) {
                    IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                    // Each cached child is null-checked even when its state bit is set. State and
                    // children are written without a lock, so a reader may see the bit before the
                    // field.
                    if (isSubtypeNode_ != null) {
                        StringBuiltins.EqNode eqNode__ = compare0_eqNode_;
                        if (eqNode__ != null) {
                            StringBuiltins.LtNode ltNode__ = compare0_ltNode_;
                            if (ltNode__ != null) {
                                Node inliningTarget__ = this;
                                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                    return PythonCextUnicodeBuiltins.PyUnicode_Compare.compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, ltNode__, INLINED_COMPARE0_EQ_PROFILE_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */) {
                    IsSubtypeNode isSubtypeNode1 = isSubtypeNode;
                    if (isSubtypeNode1 != null) {
                        PRaiseNode raiseNode__ = compare1_raiseNode_;
                        if (raiseNode__ != null) {
                            Node inliningTarget1 = this;
                            // The two guards are exact complements. For any pair of arguments at
                            // most one active specialization applies, so checking them in order
                            // cannot pick the wrong one.
                            if (!(PythonCextUnicodeBuiltins.isAnyString(inliningTarget1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode1)) || !(PythonCextUnicodeBuiltins.isAnyString(inliningTarget1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode1))) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Compare.compare(arg0Value, arg1Value, inliningTarget1, INLINED_GET_CLASS_NODE, isSubtypeNode1, raiseNode__);
                            }
                        }
                    }
                }
            }
            // Reaching this point means no active specialization matched. Compiled code is dropped
            // so that rewriting the node's state does not leave stale machine code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Runs in the interpreter only. It tries the both-strings specialization first, then the
         * fallback, creates the children the chosen one needs, sets its state bit and runs it
         * once.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode_;
            // Both specializations share a single IsSubtypeNode. It is reused if either one has
            // already created it.
            IsSubtypeNode isSubtypeNode__shared = isSubtypeNode;
            if (isSubtypeNode__shared != null) {
                isSubtypeNode_ = isSubtypeNode__shared;
            } else {
                // IsSubtypeNode.create() must never return null, because null in the shared field
                // is reserved for the uninitialized state.
                isSubtypeNode_ = insert(IsSubtypeNode.create());
                if (isSubtypeNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                if (isSubtypeNode == null) {
                    // The fence orders the child's construction before its publication, so a
                    // thread that reads a non-null field never sees a partly built node; execute()
                    // treats null as "not yet cached".
                    VarHandle.storeStoreFence();
                    isSubtypeNode = isSubtypeNode_;
                }
                // EqNode and LtNode are only needed when both arguments are strings, so they are
                // created lazily on the first such call.
                StringBuiltins.EqNode eqNode__ = insert(StringBuiltinsFactory.EqNodeFactory.create());
                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                compare0_eqNode_ = eqNode__;
                StringBuiltins.LtNode ltNode__ = insert(StringBuiltinsFactory.LtNodeFactory.create());
                Objects.requireNonNull(ltNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                compare0_ltNode_ = ltNode__;
                state_0 = state_0 | 0b1 /* add-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, EqNode, LtNode, InlinedConditionProfile) */;
                // The state is written only after every child it depends on has been stored, so a
                // reader that sees the bit also finds its children.
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_Compare.compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, ltNode__, INLINED_COMPARE0_EQ_PROFILE_);
            }
            Node inliningTarget1 = null;
            inliningTarget1 = this;
            IsSubtypeNode isSubtypeNode1_;
            IsSubtypeNode isSubtypeNode1_shared = isSubtypeNode;
            if (isSubtypeNode1_shared != null) {
                isSubtypeNode1_ = isSubtypeNode1_shared;
            } else {
                isSubtypeNode1_ = insert(IsSubtypeNode.create());
                if (isSubtypeNode1_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // If both arguments are strings here but the first specialization did not run, no
            // specialization fits, and the node reports the arguments as unsupported instead of
            // raising.
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode1_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode1_)) {
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
            // The shared IsSubtypeNode is published only after the guard has ruled out the
            // both-strings case. If that case throws, the field stays null, and a later call
            // creates its node again.
            if (isSubtypeNode == null) {
                VarHandle.storeStoreFence();
                isSubtypeNode = isSubtypeNode1_;
            }
            // The raise node is cached only for the mixed or non-string case, and the shared
            // IsSubtypeNode is stored before it.
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            compare1_raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b10 /* add-active compare(Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */;
            state_0_ = state_0;
            return PythonCextUnicodeBuiltins.PyUnicode_Compare.compare(arg0Value, arg1Value, inliningTarget1, INLINED_GET_CLASS_NODE, isSubtypeNode1_, raiseNode__);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Compare create() {
            return new PyUnicode_CompareNodeGen();
        }

    }

}
