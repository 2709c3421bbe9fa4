package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.CallNode;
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

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Tailmatch.class)
    static final class PyUnicode_TailmatchNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Tailmatch {

        /**
         * state_0 and state_1 pack the flags for this node and for its inlined helper nodes. Each
         * inlined node owns a fixed bit range of one of these ints, given by its
         * subUpdater(offset, length).
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The lookup-attribute node keeps its state in bits 9-13 of state_0 and its children in
         * the eight lookupAttrNode_field fields below. Widening the implicit-long bits past bit 8
         * would overlap this range.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_NODE = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_UPDATER.subUpdater(9, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode_field8_", Node.class)));
        /**
         * The slice node uses bits 14-18 of state_0, directly after the lookup-attribute range.
         */
        private static final PySliceNew INLINED_SLICE_NODE = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_UPDATER.subUpdater(14, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sliceNode_field1_", Node.class)));
        /**
         * The class lookup needs 17 bits, which don't fit in what remains of state_0, so it takes
         * bits 0-16 of state_1.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * IsSubtypeNode is shared by all three paths. Whichever path is enabled first creates it,
         * and the others reuse it rather than replacing it.
         */
        @Node.Child private IsSubtypeNode isSubtypeNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode_field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sliceNode_field1_;
        /**
         * CallNode is shared by both tailmatch paths in the same way.
         */
        @Node.Child private CallNode callNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Node.Child private StringBuiltins.EndsWithNode tailmatch0_endsWith_;
        @Node.Child private StringBuiltins.StartsWithNode tailmatch1_startsWith_;
        @Node.Child private PRaiseNode find_raiseNode_;

        private PyUnicode_TailmatchNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // The low three bits of state_0 mark which paths are enabled: 0x1 is the endsWith
            // tailmatch, 0x2 the startsWith tailmatch and 0x4 find. A state of zero means nothing
            // has run yet, so the call falls straight through to executeAndSpecialize.
            if ((state_0 & 0x7) != 0 /* is-active tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) || find(Object, Object, Object, Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */) {
                if ((state_0 & 0x3) != 0 /* is-active tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */) {
                    // Bits 3-4, 5-6 and 7-8 hold the implicit-long conversion codes recorded for
                    // arg2, arg3 and arg4 when a tailmatch path was enabled. An argument whose
                    // type doesn't fit the recorded code skips both tailmatch paths, even if it
                    // could be converted another way.
                    if ((PythonTypesGen.isImplicitLong((state_0 & 0x18) >>> 3 /* extract-active-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */, arg2Value))) {
                        long arg2Value_ = PythonTypesGen.asImplicitLong((state_0 & 0x18) >>> 3 /* extract-active-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */, arg2Value);
                        if ((PythonTypesGen.isImplicitLong((state_0 & 0x60) >>> 5 /* extract-active-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */, arg3Value))) {
                            long arg3Value_ = PythonTypesGen.asImplicitLong((state_0 & 0x60) >>> 5 /* extract-active-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */, arg3Value);
                            if ((PythonTypesGen.isImplicitLong((state_0 & 0x180) >>> 7 /* extract-active-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */, arg4Value))) {
                                long arg4Value_ = PythonTypesGen.asImplicitLong((state_0 & 0x180) >>> 7 /* extract-active-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) || tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */, arg4Value);
                                // The non-null checks on the cached children matter because
                                // another thread may see the state bit before the fields it
                                // depends on. If any child is still null, the call takes the slow
                                // path instead of passing null on.
                                if ((state_0 & 0x1) != 0 /* is-active tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) */ && callNode != null && tailmatch0_endsWith_ != null && isSubtypeNode != null) {
                                    Node inliningTarget__ = (this);
                                    if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode)) {
                                        // The sign of arg4 picks the direction. A positive value,
                                        // such as 1, matches at the end through EndsWithNode. Zero
                                        // or a negative value, such as -1, matches at the start.
                                        // The two guards cover every long between them, so for two
                                        // strings at most one tailmatch path applies.
                                        if (arg4Value_ > 0) {
                                            return tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode, tailmatch0_endsWith_, INLINED_GET_CLASS_NODE, isSubtypeNode);
                                        }
                                    }
                                }
                                if ((state_0 & 0x2) != 0 /* is-active tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */ && callNode != null && tailmatch1_startsWith_ != null && isSubtypeNode != null) {
                                    Node inliningTarget__1 = (this);
                                    if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode)) {
                                        if (arg4Value_ <= 0) {
                                            return tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__1, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode, tailmatch1_startsWith_, INLINED_GET_CLASS_NODE, isSubtypeNode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // find only handles calls where at least one of the first two arguments is not a
                // string. It is the exact negation of the tailmatch string guard, so it never
                // competes with a tailmatch path.
                if ((state_0 & 0x4) != 0 /* is-active find(Object, Object, Object, Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */ && isSubtypeNode != null && find_raiseNode_ != null) {
                    Node inliningTarget__2 = (this);
                    if (!(PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode)) || !(PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode))) {
                        return find(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__2, INLINED_GET_CLASS_NODE, isSubtypeNode, find_raiseNode_);
                    }
                }
            }
            // Reaching this point means no enabled path accepted the arguments. Compiled code is
            // invalidated before the state is changed, so it never keeps running on stale
            // assumptions.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Works out which path fits these arguments, creates and publishes its cached children,
         * sets its state bits and runs it. Paths are tried in the same order the fast path checks
         * them.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            int longCast2;
            int longCast3;
            int longCast4;
            // Each code returned is nonzero only when the argument can be turned into a long. If
            // any of the three is zero, both tailmatch paths are skipped and only find is
            // considered.
            if ((longCast2 = PythonTypesGen.specializeImplicitLong(arg2Value)) != 0 && (longCast3 = PythonTypesGen.specializeImplicitLong(arg3Value)) != 0 && (longCast4 = PythonTypesGen.specializeImplicitLong(arg4Value)) != 0) {
                long arg2Value_ = PythonTypesGen.asImplicitLong(longCast2, arg2Value);
                long arg3Value_ = PythonTypesGen.asImplicitLong(longCast3, arg3Value);
                long arg4Value_ = PythonTypesGen.asImplicitLong(longCast4, arg4Value);
                Node inliningTarget__ = null;
                inliningTarget__ = (this);
                IsSubtypeNode isSubtypeNode__shared = null;
                isSubtypeNode__shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_;
                // If a previous specialization already created the shared subtype node, it is
                // reused, so every path checks strings with the same instance.
                if (isSubtypeNode__shared != null) {
                    isSubtypeNode_ = isSubtypeNode__shared;
                } else {
                    isSubtypeNode_ = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                    if (arg4Value_ > 0) {
                        CallNode callNode_ = null;
                        callNode_ = this.callNode;
                        if (callNode_ == null) {
                            callNode_ = this.insert(CallNode.create());
                            if (callNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // A shared child is published only if the field is still empty, so a node
                        // already in use by another path is never replaced.
                        if (callNode == null) {
                            // The store-store fence orders the child's construction before the
                            // field write. A thread that reads the field then sees a fully built
                            // node.
                            VarHandle.storeStoreFence();
                            callNode = callNode_;
                        }
                        StringBuiltins.EndsWithNode endsWith__ = null;
                        endsWith__ = this.insert((StringBuiltinsFactory.EndsWithNodeFactory.create()));
                        // The cache for EndsWithNode may not be null, because null in
                        // tailmatch0_endsWith_ means "not initialized" to the fast path.
                        endsWith__ = Objects.requireNonNull((endsWith__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        tailmatch0_endsWith_ = endsWith__;
                        if (isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            isSubtypeNode = isSubtypeNode_;
                        }
                        // The conversion codes are shifted into their bit slots alongside the
                        // active bit. Only after this write can the fast path take this path. For
                        // example, codes 1, 1, 1 with bit 0x1 give 0x1 | 0x8 | 0x20 | 0x80 = 0xA9.
                        state_0 = state_0 | (longCast2 << 3) /* set-implicit-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) */ | (longCast3 << 5) /* set-implicit-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) */ | (longCast4 << 7) /* set-implicit-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) */ | 1 /* add-active tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, EndsWithNode, GetClassNode, IsSubtypeNode) */;
                        // The state is written last, after all cached fields are published, so a
                        // reader that sees the active bit also finds its children set.
                        state_0_ = state_0;
                        return tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode_, endsWith__, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                    }
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = (this);
                IsSubtypeNode isSubtypeNode_1_shared = null;
                isSubtypeNode_1_shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_1;
                if (isSubtypeNode_1_shared != null) {
                    isSubtypeNode_1 = isSubtypeNode_1_shared;
                } else {
                    isSubtypeNode_1 = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                    // This mirrors the endsWith branch for a non-positive arg4, storing
                    // StartsWithNode and setting active bit 0x2.
                    if (arg4Value_ <= 0) {
                        CallNode callNode_1 = null;
                        callNode_1 = this.callNode;
                        if (callNode_1 == null) {
                            callNode_1 = this.insert(CallNode.create());
                            if (callNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (callNode == null) {
                            VarHandle.storeStoreFence();
                            callNode = callNode_1;
                        }
                        StringBuiltins.StartsWithNode startsWith__ = null;
                        startsWith__ = this.insert((StringBuiltinsFactory.StartsWithNodeFactory.create()));
                        startsWith__ = Objects.requireNonNull((startsWith__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        tailmatch1_startsWith_ = startsWith__;
                        if (isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            isSubtypeNode = isSubtypeNode_1;
                        }
                        state_0 = state_0 | (longCast2 << 3) /* set-implicit-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */ | (longCast3 << 5) /* set-implicit-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */ | (longCast4 << 7) /* set-implicit-nohwb tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */ | 2 /* add-active tailmatch(Object, Object, long, long, long, Node, PyObjectLookupAttr, PySliceNew, CallNode, StartsWithNode, GetClassNode, IsSubtypeNode) */;
                        state_0_ = state_0;
                        return tailmatch(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__1, INLINED_LOOKUP_ATTR_NODE, INLINED_SLICE_NODE, callNode_1, startsWith__, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                    }
                }
            }
            // This is reached when an argument can't be converted to a long, or when the string
            // checks fail.
            Node inliningTarget__2 = null;
            inliningTarget__2 = (this);
            IsSubtypeNode isSubtypeNode_2_shared = null;
            isSubtypeNode_2_shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_2;
            if (isSubtypeNode_2_shared != null) {
                isSubtypeNode_2 = isSubtypeNode_2_shared;
            } else {
                isSubtypeNode_2 = this.insert(IsSubtypeNode.create());
                if (isSubtypeNode_2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Two strings whose numeric arguments can't be converted fit no path, because find
            // requires a non-string. UnsupportedSpecializationException is raised and no state is
            // changed.
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_2) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__2, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_2)) {
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }
            if (isSubtypeNode == null) {
                VarHandle.storeStoreFence();
                isSubtypeNode = isSubtypeNode_2;
            }
            // The raise node is created only for the find path. It is what reports a non-string
            // argument to the caller.
            PRaiseNode raiseNode__ = null;
            raiseNode__ = this.insert(PRaiseNode.create());
            raiseNode__ = Objects.requireNonNull((raiseNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            find_raiseNode_ = raiseNode__;
            // Setting bit 0x4 lets later calls with a non-string argument reach find on the fast
            // path.
            state_0 = state_0 | 4 /* add-active find(Object, Object, Object, Object, Object, Node, GetClassNode, IsSubtypeNode, PRaiseNode) */;
            state_0_ = state_0;
            return find(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__2, INLINED_GET_CLASS_NODE, isSubtypeNode_2, raiseNode__);
        }

        /**
         * Each call returns a new, unspecialized node with all state bits clear.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Tailmatch create() {
            return new PyUnicode_TailmatchNodeGen();
        }

    }

}
