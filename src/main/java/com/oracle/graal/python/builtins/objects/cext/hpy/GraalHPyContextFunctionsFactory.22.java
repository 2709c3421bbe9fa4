package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.call.special.CallTernaryMethodNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Each nested class here is the node behind one HPy context function. Each offers a cached,
 * self-specializing node from create() and one shared uncached instance from getUncached().
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyLength.class)
    public static final class GraalHPyLengthNodeGen extends GraalHPyContextFunctions.GraalHPyLength {
        private static final Uncached UNCACHED = new Uncached();

        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;
        /**
         * Bit 0 set means doGeneric is active and both child fields below have been published.
         * Only that bit exists in this word, so any non-zero value means active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalHPyLengthNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Both the state bit and the non-null child fields must be seen before taking the fast
            // path. A thread that reads the bit but not yet the fields falls through to
            // specialization instead of passing null into doGeneric.
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */ && arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeFromObjectNode__ != null) {
                    CallUnaryMethodNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        return doGeneric(arg0Value_, arg1Value, readAttributeFromObjectNode__, callNode__);
                    }
                }
            }
            // state_0_ is compilation-final, so compiled code that still sees the old state is
            // invalidated before the state is changed below.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Only a GraalHPyContext as the first argument is supported. Any other value throws
         * UnsupportedSpecializationException, and the state is left unchanged.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof GraalHPyContext) {
                GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = super.insert((ReadAttributeFromObjectNode.create()));
                // A null here would look the same as "not yet initialized" to the fast path, which
                // would then keep re-specializing, so it is rejected outright.
                Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted child's construction and adoption visible before
                // the field that publishes it. Another thread then sees either null or a complete
                // node.
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                CallUnaryMethodNode callNode__ = super.insert((CallUnaryMethodNode.create()));
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                // The active bit is stored only after both children are in place, matching the
                // check order in execute.
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                state_0_ = state_0;
                return doGeneric(arg0Value_, arg1Value, readAttributeFromObjectNode__, callNode__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * Kept behind a boundary so that building the exception is never compiled into the
         * caller's fast path.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyLength create() {
            return new GraalHPyLengthNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyLength getUncached() {
            return UNCACHED;
        }


        /**
         * Shared singleton for callers that have no adopted node tree. It cannot be adopted or
         * replaced, and every call runs behind a boundary with the uncached forms of each
         * dependency.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyLength.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyLength implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    return doGeneric(arg0Value_, arg1Value, ReadAttributeFromObjectNode.getUncached(), CallUnaryMethodNode.getUncached());
                }
                throw GraalHPyLengthNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyRichcompare.class)
    public static final class GraalHPyRichcompareNodeGen extends GraalHPyContextFunctions.GraalHPyRichcompare {
        /**
         * The inlined nodes below keep their state in bit ranges of this node's own int fields. No
         * separate child nodes hold that state.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyRichcompare_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * State bits 1 to 17 (17 bits) belong to GetClassNode. Bit 0 stays reserved for the
         * doGeneric active flag.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                        GraalHPyRichcompareNodeGen.STATE_0_GraalHPyRichcompare_UPDATER.subUpdater(1, 17),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        /**
         * Bits 18 to 24 (7 bits) belong to the lookup, so the highest bit used in state_0_ is 24.
         * Any new range must start at 25 or later, or move to a second int.
         */
        private static final LookupSpecialMethodNode.Dynamic INLINED_LOOKUP_RICHCMP_ = LookupSpecialMethodNodeGen.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupSpecialMethodNode.Dynamic.class,
                        GraalHPyRichcompareNodeGen.STATE_0_GraalHPyRichcompare_UPDATER.subUpdater(18, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupRichcmp__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupRichcmp__field2_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * These untyped fields are read and written only by the inlined node objects above,
         * through the reference fields registered there.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupRichcmp__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupRichcmp__field2_;
        @Node.Child private CallTernaryMethodNode callRichcmp_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private GraalHPyRichcompareNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // The mask is needed because bits 1 to 24 of the same word hold the inlined nodes'
            // state. That state can be non-zero even when bit 0 is clear. The fourth argument must
            // be a boxed Integer.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Object, int, Node, GetClassNode, LookupSpecialMethodNode.Dynamic, CallTernaryMethodNode) */ && arg3Value instanceof Integer) {
                int arg3Value_ = (int) arg3Value;
                CallTernaryMethodNode callRichcmp__ = this.callRichcmp_;
                if (callRichcmp__ != null) {
                    // Inlined nodes are static singletons. They find their per-instance fields
                    // through this target, so it must be this node.
                    Node inliningTarget = this;
                    return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_RICHCMP_, callRichcmp__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            // Only the fourth argument's type is checked. A non-Integer value throws and leaves
            // the state unchanged.
            if (arg3Value instanceof Integer) {
                int arg3Value_ = (int) arg3Value;
                inliningTarget = this;
                CallTernaryMethodNode callRichcmp__ = super.insert((CallTernaryMethodNode.create()));
                Objects.requireNonNull(callRichcmp__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the fully inserted call node before the field is written. The fast
                // path reads that field only after seeing the active bit.
                VarHandle.storeStoreFence();
                this.callRichcmp_ = callRichcmp__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, int, Node, GetClassNode, LookupSpecialMethodNode.Dynamic, CallTernaryMethodNode) */;
                state_0_ = state_0;
                return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_RICHCMP_, callRichcmp__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRichcompare create() {
            return new GraalHPyRichcompareNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRichcompare getUncached() {
            return UNCACHED;
        }


        /**
         * Same contract as the cached node, with uncached dependencies. The node itself is passed
         * as the inlining target, and the uncached dependencies ignore it for state.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyRichcompare.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyRichcompare implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg3Value instanceof Integer) {
                    int arg3Value_ = (int) arg3Value;
                    return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, this, GetClassNode.getUncached(), LookupSpecialMethodNodeGen.DynamicNodeGen.getUncached(), CallTernaryMethodNode.getUncached());
                }
                throw GraalHPyRichcompareNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyRichcompareBool.class)
    public static final class GraalHPyRichcompareBoolNodeGen extends GraalHPyContextFunctions.GraalHPyRichcompareBool {
        private static final InlineSupport.StateField STATE_0_GraalHPyRichcompareBool_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * A second state word is needed because state_0_ already uses bits 0 to 24. The 15 bits
         * for the truth test would not fit in the 7 bits left.
         */
        private static final InlineSupport.StateField STATE_1_GraalHPyRichcompareBool_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                        GraalHPyRichcompareBoolNodeGen.STATE_0_GraalHPyRichcompareBool_UPDATER.subUpdater(1, 17),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        private static final LookupSpecialMethodNode.Dynamic INLINED_LOOKUP_RICHCMP_ = LookupSpecialMethodNodeGen.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupSpecialMethodNode.Dynamic.class,
                        GraalHPyRichcompareBoolNodeGen.STATE_0_GraalHPyRichcompareBool_UPDATER.subUpdater(18, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupRichcmp__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupRichcmp__field2_", Node.class)));
        /**
         * The truth test uses bits 0 to 14 of state_1_. No active flag lives in this word, so the
         * whole word belongs to the inlined node.
         */
        private static final PyObjectIsTrueNode INLINED_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class,
                        GraalHPyRichcompareBoolNodeGen.STATE_1_GraalHPyRichcompareBool_UPDATER.subUpdater(0, 15),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field3_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupRichcmp__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupRichcmp__field2_;
        @Node.Child private CallTernaryMethodNode callRichcmp_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        private GraalHPyRichcompareBoolNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // As in the non-bool variant, only bit 0 marks doGeneric active. The other bits of
            // state_0_ belong to the class and lookup nodes.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Object, int, Node, GetClassNode, LookupSpecialMethodNode.Dynamic, CallTernaryMethodNode, PyObjectIsTrueNode) */ && arg3Value instanceof Integer) {
                int arg3Value_ = (int) arg3Value;
                CallTernaryMethodNode callRichcmp__ = this.callRichcmp_;
                if (callRichcmp__ != null) {
                    Node inliningTarget = this;
                    return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_RICHCMP_, callRichcmp__, INLINED_IS_TRUE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg3Value instanceof Integer) {
                int arg3Value_ = (int) arg3Value;
                inliningTarget = this;
                // The call node is the only non-inlined dependency, so it is the only child
                // created and published here.
                CallTernaryMethodNode callRichcmp__ = super.insert((CallTernaryMethodNode.create()));
                Objects.requireNonNull(callRichcmp__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callRichcmp_ = callRichcmp__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, int, Node, GetClassNode, LookupSpecialMethodNode.Dynamic, CallTernaryMethodNode, PyObjectIsTrueNode) */;
                state_0_ = state_0;
                return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_RICHCMP_, callRichcmp__, INLINED_IS_TRUE_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRichcompareBool create() {
            return new GraalHPyRichcompareBoolNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRichcompareBool getUncached() {
            return UNCACHED;
        }


        @GeneratedBy(GraalHPyContextFunctions.GraalHPyRichcompareBool.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyRichcompareBool implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg3Value instanceof Integer) {
                    int arg3Value_ = (int) arg3Value;
                    return doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, this, GetClassNode.getUncached(), LookupSpecialMethodNodeGen.DynamicNodeGen.getUncached(), CallTernaryMethodNode.getUncached(),
                                    PyObjectIsTrueNode.getUncached());
                }
                throw GraalHPyRichcompareBoolNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyAsIndex.class)
    public static final class GraalHPyAsIndexNodeGen extends GraalHPyContextFunctions.GraalHPyAsIndex {
        /**
         * There is no specialization bit for this node, so the index node may use bits 0 to 5 of
         * state_0_.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyAsIndex_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyNumberIndexNode INLINED_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class,
                        GraalHPyAsIndexNodeGen.STATE_0_GraalHPyAsIndex_UPDATER.subUpdater(0, 6),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field5_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private GraalHPyAsIndexNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Neither argument is type-checked, so this node never specializes or throws
            // UnsupportedSpecializationException itself. Any failure comes from doGeneric or the
            // index node.
            Node inliningTarget = this;
            return doGeneric(arg0Value, arg1Value, inliningTarget, INLINED_INDEX_NODE_);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyAsIndex create() {
            return new GraalHPyAsIndexNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyAsIndex getUncached() {
            return UNCACHED;
        }


        /**
         * Unlike the other uncached nodes, this one has no argument check. Every call goes
         * straight to doGeneric with the uncached index node.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyAsIndex.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyAsIndex implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                return doGeneric(arg0Value, arg1Value, this, PyNumberIndexNodeGen.getUncached());
            }
        }
    }

}
