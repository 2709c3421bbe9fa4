package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyCAccess.ReadHPyArrayNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyCall;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyCallTupleDict;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyIsCallable;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyTrackerForgetAll;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyAsPythonObjectNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyPackKeywordArgsNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyAsPythonObjectNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyPackKeywordArgsNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageLenNodeGen;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyTupleSizeNode;
import com.oracle.graal.python.lib.PyTupleSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated node factory for the HPy context functions, holding the generated node
 * implementations together with their specialization and uncached variants.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyTrackerForgetAll.class)
    public static final class GraalHPyTrackerForgetAllNodeGen extends GraalHPyTrackerForgetAll {

        /**
         * Shared instance handed out by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;

        @Child private HPyAsPythonObjectNode asPythonObjectNode_;

        private GraalHPyTrackerForgetAllNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only one specialization exists, so any nonzero state means it is active.
            if (state_0 != 0  /* is-active doGeneric(Object, Object, HPyAsPythonObjectNode) */) {
                HPyAsPythonObjectNode asPythonObjectNode__ = this.asPythonObjectNode_;
                if (asPythonObjectNode__ != null) {
                    return GraalHPyTrackerForgetAll.doGeneric(arg0Value, arg1Value, asPythonObjectNode__);
                }
            }
            // Specialization changes state that compiled code treated as constant, so compiled
            // code is invalidated before the state is rewritten.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            HPyAsPythonObjectNode asPythonObjectNode__ = (this.insert((HPyAsPythonObjectNodeGen.create())));
            // A null here would look the same as the not-yet-initialized marker that the fast path
            // tests, so the cache initializer must never return null.
            Objects.requireNonNull(asPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the inserted node fully visible to other threads before its
            // reference is published. The field is written before the state bit, so a reader that
            // sees the bit finds a built node.
            VarHandle.storeStoreFence();
            this.asPythonObjectNode_ = asPythonObjectNode__;
            // The bit is set only after the cached field is stored. The fast path still checks the
            // field for null, so a half-finished update falls back to specializing again instead
            // of passing null.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, HPyAsPythonObjectNode) */;
            state_0_ = state_0;
            return GraalHPyTrackerForgetAll.doGeneric(arg0Value, arg1Value, asPythonObjectNode__);
        }

        @NeverDefault
        public static GraalHPyTrackerForgetAll create() {
            return new GraalHPyTrackerForgetAllNodeGen();
        }

        @NeverDefault
        public static GraalHPyTrackerForgetAll getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyTrackerForgetAll.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyTrackerForgetAll implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // The uncached variant runs the same specialization, using the uncached form of
                // each helper instead of cached children.
                return GraalHPyTrackerForgetAll.doGeneric(arg0Value, arg1Value, HPyAsPythonObjectNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyIsCallable.class)
    public static final class GraalHPyIsCallableNodeGen extends GraalHPyIsCallable {

        /**
         * The string names the field that the inlined nodes read and write through these handles,
         * so renaming state_0_ or any field1_/field2_/field3_ field without updating these strings
         * breaks the lookup.
         */
        private static final StateField STATE_0_GraalHPyIsCallable_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined callable check owns bits 0 to 7 of state_0_ (offset 0, width 8) and keeps
         * its node in callableCheck__field1_. This class has no state bits of its own.
         */
        private static final PyCallableCheckNode INLINED_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineTarget.create(PyCallableCheckNode.class, STATE_0_GraalHPyIsCallable_UPDATER.subUpdater(0, 8), ReferenceField.create(MethodHandles.lookup(), "callableCheck__field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node callableCheck__field1_;

        private GraalHPyIsCallableNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // The inlined state lives in this node's fields, so the node itself is the target.
            Node inliningTarget__ = this;
            // There is no specialization step here: this node serves as the inlining target that
            // gives the inlined check access to its fields.
            return GraalHPyIsCallable.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CALLABLE_CHECK_);
        }

        @NeverDefault
        public static GraalHPyIsCallable create() {
            return new GraalHPyIsCallableNodeGen();
        }

        @NeverDefault
        public static GraalHPyIsCallable getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyIsCallable.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyIsCallable implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // The uncached instance is itself passed as the inlining target, paired with the
                // uncached callable check.
                return GraalHPyIsCallable.doGeneric(arg0Value, arg1Value, this, PyCallableCheckNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyCallTupleDict.class)
    public static final class GraalHPyCallTupleDictNodeGen extends GraalHPyCallTupleDict {

        private static final StateField STATE_0_GraalHPyCallTupleDict_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ is this node's own active flag. The length node takes bits 1 to 4
         * (offset 1, width 4), and the keyword expansion node takes bits 5 and 6, so these ranges
         * must not overlap.
         */
        private static final HashingStorageLen INLINED_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_0_GraalHPyCallTupleDict_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class)));
        private static final ExpandKeywordStarargsNode INLINED_EXPAND_KWARGS_NODE_ = ExpandKeywordStarargsNodeGen.inline(InlineTarget.create(ExpandKeywordStarargsNode.class, STATE_0_GraalHPyCallTupleDict_UPDATER.subUpdater(5, 2), ReferenceField.create(MethodHandles.lookup(), "expandKwargsNode__field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child private ExecutePositionalStarargsNode expandArgsNode_;
        @Child @UnsafeAccessedField private Node lenNode__field1_;
        @Child @UnsafeAccessedField private Node expandKwargsNode__field1_;
        @Child private CallNode callNode_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyCallTupleDictNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Every cached child must be non-null before the fast path is taken. If any is
            // missing, execution goes to executeAndSpecialize, which creates all three again.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Object, Object, Node, ExecutePositionalStarargsNode, HashingStorageLen, ExpandKeywordStarargsNode, CallNode, PRaiseNode) */) {
                ExecutePositionalStarargsNode expandArgsNode__ = this.expandArgsNode_;
                if (expandArgsNode__ != null) {
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            Node inliningTarget__ = this;
                            return GraalHPyCallTupleDict.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, expandArgsNode__, INLINED_LEN_NODE_, INLINED_EXPAND_KWARGS_NODE_, callNode__, raiseNode__);
                        }
                    }
                }
            }
            // Reaching this point means the fast-path guards failed, so compiled code is discarded
            // before the node specializes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value,
                        Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Each child is inserted, checked and published in turn with its own fence. The state
            // bit is set only after the last one, at line 207.
            ExecutePositionalStarargsNode expandArgsNode__ = (this.insert((ExecutePositionalStarargsNode.create())));
            Objects.requireNonNull(expandArgsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.expandArgsNode_ = expandArgsNode__;
            CallNode callNode__ = (this.insert((CallNode.create())));
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode_ = callNode__;
            PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, Object, Node, ExecutePositionalStarargsNode, HashingStorageLen, ExpandKeywordStarargsNode, CallNode, PRaiseNode) */;
            state_0_ = state_0;
            return GraalHPyCallTupleDict.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, expandArgsNode__, INLINED_LEN_NODE_, INLINED_EXPAND_KWARGS_NODE_, callNode__, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyCallTupleDict create() {
            return new GraalHPyCallTupleDictNodeGen();
        }

        @NeverDefault
        public static GraalHPyCallTupleDict getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyCallTupleDict.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyCallTupleDict implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                // Every helper is taken in its uncached form, so each call does the full generic
                // work without profiling.
                return GraalHPyCallTupleDict.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, this, ExecutePositionalStarargsNode.getUncached(), HashingStorageLenNodeGen.getUncached(), ExpandKeywordStarargsNode.getUncached(), CallNode.getUncached(), PRaiseNode.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyCall.class)
    public static final class GraalHPyCallNodeGen extends GraalHPyCall {

        private static final StateField STATE_0_GraalHPyCall_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 is the active flag. The tuple size node uses bits 1 to 3 (offset 1, width 3), and
         * the keyword packing node uses bits 4 to 12 (offset 4, width 9), which leaves bits 13 and
         * up free. The named long and int fields hold the packing node's extra cached values.
         */
        private static final PyTupleSizeNode INLINED_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(InlineTarget.create(PyTupleSizeNode.class, STATE_0_GraalHPyCall_UPDATER.subUpdater(1, 3), ReferenceField.create(MethodHandles.lookup(), "tupleSizeNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "tupleSizeNode__field2_", Node.class)));
        private static final HPyPackKeywordArgsNode INLINED_PACK_KEYWORD_ARGS_NODE_ = HPyPackKeywordArgsNodeGen.inline(InlineTarget.create(HPyPackKeywordArgsNode.class, STATE_0_GraalHPyCall_UPDATER.subUpdater(4, 9), ReferenceField.create(MethodHandles.lookup(), "packKeywordArgsNode__field1_", Node.class), LongField.create(MethodHandles.lookup(), "packKeywordArgsNode__field2_"), IntField.create(MethodHandles.lookup(), "packKeywordArgsNode__field3_")));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child private ReadHPyArrayNode readHPyArrayNode_;
        @Child @UnsafeAccessedField private Node tupleSizeNode__field1_;
        @Child @UnsafeAccessedField private Node tupleSizeNode__field2_;
        @Child @UnsafeAccessedField private Node packKeywordArgsNode__field1_;
        @CompilationFinal @UnsafeAccessedField private long packKeywordArgsNode__field2_;
        @CompilationFinal @UnsafeAccessedField private int packKeywordArgsNode__field3_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyCallNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value,
                        Object arg4Value) {
            int state_0 = state_0_;
            // The fast path also requires the first argument to be a GraalHPyContext and the
            // fourth to be a boxed Long. Any other types go to executeAndSpecialize, which throws
            // for them.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, long, Object, Node, ReadHPyArrayNode, PyTupleSizeNode, HPyPackKeywordArgsNode, PRaiseNode) */ && arg0Value instanceof GraalHPyContext arg0Value_ && arg3Value instanceof Long) {
                long arg3Value_ = (long) arg3Value;
                ReadHPyArrayNode readHPyArrayNode__ = this.readHPyArrayNode_;
                if (readHPyArrayNode__ != null) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        Node inliningTarget__ = this;
                        return GraalHPyCall.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value_, arg4Value, inliningTarget__, readHPyArrayNode__, INLINED_TUPLE_SIZE_NODE_, INLINED_PACK_KEYWORD_ARGS_NODE_, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value,
                        Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof GraalHPyContext arg0Value_ && arg3Value instanceof Long) {
                long arg3Value_ = (long) arg3Value;
                inliningTarget__ = this;
                // The array reader is built from the context of the first call that specializes.
                // Later fast-path calls reuse it for any GraalHPyContext without comparing
                // contexts.
                ReadHPyArrayNode readHPyArrayNode__ = (this.insert((ReadHPyArrayNode.create(arg0Value_))));
                Objects.requireNonNull(readHPyArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readHPyArrayNode_ = readHPyArrayNode__;
                PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, long, Object, Node, ReadHPyArrayNode, PyTupleSizeNode, HPyPackKeywordArgsNode, PRaiseNode) */;
                state_0_ = state_0;
                return GraalHPyCall.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value_, arg4Value, inliningTarget__, readHPyArrayNode__, INLINED_TUPLE_SIZE_NODE_, INLINED_PACK_KEYWORD_ARGS_NODE_, raiseNode__);
            }
            // No specialization covers the given argument types, so the caller gets an
            // UnsupportedSpecializationException that lists all five arguments.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * The boundary keeps the construction of this exception out of compiled code for the
         * uncached path.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_,
                        Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static GraalHPyCall create() {
            return new GraalHPyCallNodeGen();
        }

        @NeverDefault
        public static GraalHPyCall getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyCall.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyCall implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value,
                            Object arg4Value) {
                // The uncached path applies the same type guards as the cached one. The array
                // reader is looked up for the context of each call rather than cached.
                if (arg0Value instanceof GraalHPyContext arg0Value_ && arg3Value instanceof Long) {
                    long arg3Value_ = (long) arg3Value;
                    return GraalHPyCall.doGeneric(arg0Value_, arg1Value, arg2Value, arg3Value_, arg4Value, this, ReadHPyArrayNode.getUncached(arg0Value_), PyTupleSizeNodeGen.getUncached(), HPyPackKeywordArgsNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                throw GraalHPyCallNodeGen.newUnsupportedSpecializationException5(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }
        }
    }
}
