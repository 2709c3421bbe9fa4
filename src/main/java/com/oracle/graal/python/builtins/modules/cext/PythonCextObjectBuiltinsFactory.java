package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinConstructorsFactory;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.GetNextVaArgNode;
import com.oracle.graal.python.builtins.objects.cext.common.GetNextVaArgNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectAsFileDescriptor;
import com.oracle.graal.python.lib.PyObjectAsFileDescriptorNodeGen;
import com.oracle.graal.python.lib.PyObjectAsciiNode;
import com.oracle.graal.python.lib.PyObjectAsciiNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectDelItem;
import com.oracle.graal.python.lib.PyObjectDelItemNodeGen;
import com.oracle.graal.python.lib.PyObjectDir;
import com.oracle.graal.python.lib.PyObjectDirNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttrO;
import com.oracle.graal.python.lib.PyObjectGetAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttrO;
import com.oracle.graal.python.lib.PyObjectLookupAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNode;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder class only: it has no instance state of its own, and callers reach each node
 * implementation through the nested classes' create() methods.
 */
@GeneratedBy(PythonCextObjectBuiltins.class)
public final class PythonCextObjectBuiltinsFactory {

    /**
     * Resolved once when this class loads and shared by every node below; a node asks this factory
     * for its own dispatched instance only when it first specializes, so nodes that are never
     * called never create one.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * Used only by PyObject_AsFileDescriptor, which takes a dispatched instance from it with a
     * limit of one.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Accepts a PythonAbstractObjectNativeWrapper and a boxed long; its single specialization,
     * doGeneric, receives this node as inlining target plus a condition profile whose bits live in
     * this node's own state int.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyTruffle_NotifyRefCount.class)
    static final class PyTruffle_NotifyRefCountNodeGen extends PythonCextObjectBuiltins.PyTruffle_NotifyRefCount {

        /**
         * Handle over state_0_ through which inlined helpers read and write their bits;
         * MethodHandles.lookup() is passed so the private field can be reached by name from
         * InlineSupport.
         */
        private static final InlineSupport.StateField STATE_0_PyTruffle_NotifyRefCount_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The condition profile owns bits 1 and 2 of state_0_ (offset 1, width 2); bit 0 is kept
         * free as the doGeneric active flag, and the two ranges must never overlap because both
         * are carved from the same int.
         */
        private static final InlinedConditionProfile INLINED_HAS_REF_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyTruffle_NotifyRefCount_UPDATER.subUpdater(1, 2)));

        /**
         * Bit 0 marks doGeneric active, bits 1-2 belong to the profile. Compilation-final means
         * compiled code treats the value as a constant, so every write to it happens only after
         * compiled code has been invalidated.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * Private so the only way to obtain an instance is create(), which always starts from
         * state 0.
         */
        private PyTruffle_NotifyRefCountNodeGen() {
        }

        /**
         * Fast path: taken only once bit 0 is set and both argument types match; the cast of the
         * second argument to long unboxes safely because of the instanceof Long test just before
         * it.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(PythonAbstractObjectNativeWrapper, long, Node, InlinedConditionProfile) */ && arg0Value instanceof PythonNativeWrapper.PythonAbstractObjectNativeWrapper) {
                PythonNativeWrapper.PythonAbstractObjectNativeWrapper arg0Value_ = (PythonNativeWrapper.PythonAbstractObjectNativeWrapper) arg0Value;
                if ((arg1Value instanceof Long)) {
                    long arg1Value_ = (long) arg1Value;
                    return PythonCextObjectBuiltins.PyTruffle_NotifyRefCount.doGeneric(arg0Value_, arg1Value_, this, INLINED_HAS_REF_PROFILE_);
                }
            }
            // Changing the state while compiled code still assumes the old constant would be
            // unsound, so control first returns to the interpreter and the compiled code is
            // discarded before the slow path runs.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Runs in the interpreter. For a wrapper and Long.valueOf(1) both tests pass, bit 0 is set
         * and doGeneric runs; an Integer second argument such as Integer.valueOf(1) fails the Long
         * test and ends in the exception below.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonNativeWrapper.PythonAbstractObjectNativeWrapper) {
                PythonNativeWrapper.PythonAbstractObjectNativeWrapper arg0Value_ = (PythonNativeWrapper.PythonAbstractObjectNativeWrapper) arg0Value;
                if ((arg1Value instanceof Long)) {
                    long arg1Value_ = (long) arg1Value;
                    Node inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PythonAbstractObjectNativeWrapper, long, Node, InlinedConditionProfile) */;
                    state_0_ = state_0;
                    return PythonCextObjectBuiltins.PyTruffle_NotifyRefCount.doGeneric(arg0Value_, arg1Value_, inliningTarget__, INLINED_HAS_REF_PROFILE_);
                }
            }
            // The node list argument is null; the raw arguments are reported so the caller can see
            // which types matched no specialization.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * NeverDefault tells callers this never returns null; each call returns a fresh node in
         * state 0, so its first execute always goes through executeAndSpecialize.
         */
        @NeverDefault
        public static PythonCextObjectBuiltins.PyTruffle_NotifyRefCount create() {
            return new PyTruffle_NotifyRefCountNodeGen();
        }

    }

    /**
     * Takes any first argument and a boxed int; doGeneric receives a pointer reader and a wrapper
     * converter, both cached as ordinary children, plus an inlined condition profile.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyTruffle_BulkNotifyRefCount.class)
    static final class PyTruffle_BulkNotifyRefCountNodeGen extends PythonCextObjectBuiltins.PyTruffle_BulkNotifyRefCount {

        private static final InlineSupport.StateField STATE_0_PyTruffle_BulkNotifyRefCount_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Profile uses bits 1-2 of state_0_, the same layout as the single-object variant, with
         * bit 0 as the doGeneric flag.
         */
        private static final InlinedConditionProfile INLINED_HAS_REF_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyTruffle_BulkNotifyRefCount_UPDATER.subUpdater(1, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Both children stay null until the first call; the fast path tests each for null in
         * addition to testing the state bit.
         */
        @Child private CStructAccess.ReadPointerNode readPointerNode_;
        @Child private CApiTransitions.ToPythonWrapperNode toPythonWrapperNode_;

        private PyTruffle_BulkNotifyRefCountNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only the second argument is type-checked; the first is passed through to doGeneric
            // unchanged, whatever its type.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, int, Node, InlinedConditionProfile, ReadPointerNode, ToPythonWrapperNode) */ && (arg1Value instanceof Integer)) {
                int arg1Value_ = (int) arg1Value;
                CStructAccess.ReadPointerNode readPointerNode__ = this.readPointerNode_;
                if (readPointerNode__ != null) {
                    CApiTransitions.ToPythonWrapperNode toPythonWrapperNode__ = this.toPythonWrapperNode_;
                    if (toPythonWrapperNode__ != null) {
                        return PythonCextObjectBuiltins.PyTruffle_BulkNotifyRefCount.doGeneric(arg0Value, arg1Value_, this, INLINED_HAS_REF_PROFILE_, readPointerNode__, toPythonWrapperNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((arg1Value instanceof Integer)) {
                int arg1Value_ = (int) arg1Value;
                {
                    Node inliningTarget__ = this;
                    // insert adopts the new node as a child of this node so it is part of the tree
                    // before it is first executed.
                    CStructAccess.ReadPointerNode readPointerNode__ = super.insert((CStructAccessFactory.ReadPointerNodeGen.create()));
                    // The cache is declared never-default, so a null result would be
                    // indistinguishable from an unspecialized slot on the fast path; failing here
                    // surfaces that at once.
                    Objects.requireNonNull(readPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction stores before the field store, so
                    // a thread reading readPointerNode_ on the fast path does not see a partly
                    // built node.
                    VarHandle.storeStoreFence();
                    this.readPointerNode_ = readPointerNode__;
                    CApiTransitions.ToPythonWrapperNode toPythonWrapperNode__ = super.insert((CApiTransitions.ToPythonWrapperNode.create()));
                    Objects.requireNonNull(toPythonWrapperNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toPythonWrapperNode_ = toPythonWrapperNode__;
                    // The flag is written after both children have been stored; execute still
                    // null-checks each child before use, so a call that sees the flag before the
                    // children falls back to the slow path instead of failing.
                    state_0 = state_0 | 0b1 /* add-active doGeneric(Object, int, Node, InlinedConditionProfile, ReadPointerNode, ToPythonWrapperNode) */;
                    state_0_ = state_0;
                    return PythonCextObjectBuiltins.PyTruffle_BulkNotifyRefCount.doGeneric(arg0Value, arg1Value_, inliningTarget__, INLINED_HAS_REF_PROFILE_, readPointerNode__, toPythonWrapperNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyTruffle_BulkNotifyRefCount create() {
            return new PyTruffle_BulkNotifyRefCountNodeGen();
        }

    }

    /**
     * Forwards four arguments to doGeneric and type-checks only the fourth, a boxed int; argument
     * and keyword conversion run in inlined cast nodes and the call itself goes through a cached
     * CallNode.
     */
    @GeneratedBy(PythonCextObjectBuiltins._PyTruffleObject_Call1.class)
    static final class _PyTruffleObject_Call1NodeGen extends PythonCextObjectBuiltins._PyTruffleObject_Call1 {

        private static final InlineSupport.StateField STATE_0__PyTruffleObject_Call1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Argument cast occupies bits 1-2 of state_0_ (offset 1, width 2) and keeps its one child
         * in castArgsNode__field1_.
         */
        private static final PythonCextBuiltins.CastArgsNode INLINED_CAST_ARGS_NODE_ = PythonCextBuiltinsFactory.CastArgsNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.CastArgsNode.class, STATE_0__PyTruffleObject_Call1_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castArgsNode__field1_", Node.class)));
        /**
         * The keyword cast node starts at bit 3, directly after the argument cast's two bits (1 +
         * 2 = 3), and uses the four bits 3 to 6. The ranges have to stay disjoint because both are
         * carved from the same int.
         */
        private static final PythonCextBuiltins.CastKwargsNode INLINED_CAST_KWARGS_NODE_ = PythonCextBuiltinsFactory.CastKwargsNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.CastKwargsNode.class, STATE_0__PyTruffleObject_Call1_UPDATER.subUpdater(3, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castKwargsNode__field1_", Node.class)));

        /**
         * Bit 0 is the doGeneric flag; bits 1-2 and 3-6 are lent to the two cast nodes, leaving
         * bits 7 and up unused.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Storage slots owned by the inlined cast nodes and reached through their ReferenceField
         * handles; this class itself does not read them by name.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node castArgsNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node castKwargsNode__field1_;
        /**
         * The only lazily created child; it is why the fast path needs a null check beyond the
         * state bit.
         */
        @Child private CallNode callNode_;

        private _PyTruffleObject_Call1NodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // The cast nodes need no null check because they are static inlined helpers whose
            // storage is already part of this object.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Object, int, Node, CastArgsNode, CastKwargsNode, CallNode) */ && (arg3Value instanceof Integer)) {
                int arg3Value_ = (int) arg3Value;
                CallNode callNode__ = this.callNode_;
                if (callNode__ != null) {
                    return PythonCextObjectBuiltins._PyTruffleObject_Call1.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, this, INLINED_CAST_ARGS_NODE_, INLINED_CAST_KWARGS_NODE_, callNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if ((arg3Value instanceof Integer)) {
                int arg3Value_ = (int) arg3Value;
                {
                    Node inliningTarget__ = this;
                    // CallNode.create() yields a new call site that is then reused for every later
                    // call through this node.
                    CallNode callNode__ = super.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, int, Node, CastArgsNode, CastKwargsNode, CallNode) */;
                    state_0_ = state_0;
                    return PythonCextObjectBuiltins._PyTruffleObject_Call1.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, inliningTarget__, INLINED_CAST_ARGS_NODE_, INLINED_CAST_KWARGS_NODE_, callNode__);
                }
            }
            // Raised when the fourth argument is not a boxed int, for example a Long; the other
            // three are never checked.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins._PyTruffleObject_Call1 create() {
            return new _PyTruffleObject_Call1NodeGen();
        }

    }

    /**
     * No argument is type-checked, so doFunction is activated on the first call and taken by every
     * later one; it receives an inlined va-arg reader, an interop library, a CallNode and a
     * native-to-Python converter.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyTruffleObject_CallFunctionObjArgs.class)
    static final class PyTruffleObject_CallFunctionObjArgsNodeGen extends PythonCextObjectBuiltins.PyTruffleObject_CallFunctionObjArgs {

        private static final InlineSupport.StateField STATE_0_PyTruffleObject_CallFunctionObjArgs_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The va-arg reader needs one state bit, bit 1 (offset 1, width 1), plus the child slot
         * getVaArgs__field1_.
         */
        private static final GetNextVaArgNode INLINED_GET_VA_ARGS_ = GetNextVaArgNodeGen.inline(InlineSupport.InlineTarget.create(GetNextVaArgNode.class, STATE_0_PyTruffleObject_CallFunctionObjArgs_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getVaArgs__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getVaArgs__field1_;
        /**
         * Dispatched interop library; the limit of 2 given to createDispatched bounds how many
         * receiver kinds it specializes on before it stops adding cases.
         */
        @Child private InteropLibrary argLib_;
        @Child private CallNode callNode_;
        @Child private CApiTransitions.NativeToPythonNode toJavaNode_;

        private PyTruffleObject_CallFunctionObjArgsNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // With no value guards, the fast path depends only on bit 0 and the three cached
            // children being present.
            if ((state_0 & 0b1) != 0 /* is-active doFunction(Object, Object, Node, GetNextVaArgNode, InteropLibrary, CallNode, NativeToPythonNode) */) {
                InteropLibrary argLib__ = this.argLib_;
                if (argLib__ != null) {
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        CApiTransitions.NativeToPythonNode toJavaNode__ = this.toJavaNode_;
                        if (toJavaNode__ != null) {
                            return PythonCextObjectBuiltins.PyTruffleObject_CallFunctionObjArgs.doFunction(arg0Value, arg1Value, this, INLINED_GET_VA_ARGS_, argLib__, callNode__, toJavaNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Unlike the guarded nodes, this slow path has no failure branch: it always builds the
         * children and calls doFunction.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            {
                Node inliningTarget__ = this;
                // Creation order is interop library, call node, converter; each is fenced and
                // stored before bit 0 is set, so the flag never precedes the children it
                // describes.
                InteropLibrary argLib__ = super.insert((INTEROP_LIBRARY_.createDispatched(2)));
                Objects.requireNonNull(argLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.argLib_ = argLib__;
                CallNode callNode__ = super.insert((CallNode.create()));
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = super.insert((CApiTransitions.NativeToPythonNode.create()));
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toJavaNode_ = toJavaNode__;
                state_0 = state_0 | 0b1 /* add-active doFunction(Object, Object, Node, GetNextVaArgNode, InteropLibrary, CallNode, NativeToPythonNode) */;
                state_0_ = state_0;
                return PythonCextObjectBuiltins.PyTruffleObject_CallFunctionObjArgs.doFunction(arg0Value, arg1Value, inliningTarget__, INLINED_GET_VA_ARGS_, argLib__, callNode__, toJavaNode__);
            }
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyTruffleObject_CallFunctionObjArgs create() {
            return new PyTruffleObject_CallFunctionObjArgsNodeGen();
        }

    }

    /**
     * Same shape as the function variant with one more inlined helper, a PyObjectGetAttrO, passed
     * to doMethod together with a third argument.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyTruffleObject_CallMethodObjArgs.class)
    static final class PyTruffleObject_CallMethodObjArgsNodeGen extends PythonCextObjectBuiltins.PyTruffleObject_CallMethodObjArgs {

        private static final InlineSupport.StateField STATE_0_PyTruffleObject_CallMethodObjArgs_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * A second state field is required because the attribute getter asks for two bit ranges,
         * 26 and 14 bits wide.
         */
        private static final InlineSupport.StateField STATE_1_PyTruffleObject_CallMethodObjArgs_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetNextVaArgNode INLINED_GET_VA_ARGS_ = GetNextVaArgNodeGen.inline(InlineSupport.InlineTarget.create(GetNextVaArgNode.class, STATE_0_PyTruffleObject_CallMethodObjArgs_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getVaArgs__field1_", Node.class)));
        /**
         * The getter gets bits 2-27 of state_0_ (offset 2, width 26) and bits 0-13 of state_1_,
         * plus eleven reference slots; bit 0 is the doMethod flag and bit 1 is the va-arg
         * reader's.
         */
        private static final PyObjectGetAttrO INLINED_GET_ANY_ATTRIBUTE_NODE_ = PyObjectGetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttrO.class, STATE_0_PyTruffleObject_CallMethodObjArgs_UPDATER.subUpdater(2, 26), STATE_1_PyTruffleObject_CallMethodObjArgs_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field12_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getVaArgs__field1_;
        @Child private InteropLibrary argLib_;
        @Child private CallNode callNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field2_;
        /**
         * The one Object-typed slot of the getter; it holds a value rather than a node, so it is
         * compilation-final instead of a child.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getAnyAttributeNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field12_;
        @Child private CApiTransitions.NativeToPythonNode toJavaNode_;

        private PyTruffleObject_CallMethodObjArgsNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Three cached children must be non-null; the inlined getter and va-arg reader are
            // static and need no check.
            if ((state_0 & 0b1) != 0 /* is-active doMethod(Object, Object, Object, Node, GetNextVaArgNode, InteropLibrary, CallNode, PyObjectGetAttrO, NativeToPythonNode) */) {
                InteropLibrary argLib__ = this.argLib_;
                if (argLib__ != null) {
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        CApiTransitions.NativeToPythonNode toJavaNode__ = this.toJavaNode_;
                        if (toJavaNode__ != null) {
                            return PythonCextObjectBuiltins.PyTruffleObject_CallMethodObjArgs.doMethod(arg0Value, arg1Value, arg2Value, this, INLINED_GET_VA_ARGS_, argLib__, callNode__, INLINED_GET_ANY_ATTRIBUTE_NODE_, toJavaNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Always succeeds on the first call because no value is guarded; later calls reuse the
         * same three children.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            {
                Node inliningTarget__ = this;
                InteropLibrary argLib__ = super.insert((INTEROP_LIBRARY_.createDispatched(2)));
                Objects.requireNonNull(argLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.argLib_ = argLib__;
                CallNode callNode__ = super.insert((CallNode.create()));
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = super.insert((CApiTransitions.NativeToPythonNode.create()));
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toJavaNode_ = toJavaNode__;
                state_0 = state_0 | 0b1 /* add-active doMethod(Object, Object, Object, Node, GetNextVaArgNode, InteropLibrary, CallNode, PyObjectGetAttrO, NativeToPythonNode) */;
                state_0_ = state_0;
                return PythonCextObjectBuiltins.PyTruffleObject_CallMethodObjArgs.doMethod(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_VA_ARGS_, argLib__, callNode__, INLINED_GET_ANY_ATTRIBUTE_NODE_, toJavaNode__);
            }
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyTruffleObject_CallMethodObjArgs create() {
            return new PyTruffleObject_CallMethodObjArgsNodeGen();
        }

    }

    /**
     * Requires a TruffleString second argument and a boxed int fourth argument; doGeneric receives
     * an inlined method caller and an inlined argument cast, so this node has no lazily created
     * children.
     */
    @GeneratedBy(PythonCextObjectBuiltins._PyTruffleObject_CallMethod1.class)
    static final class _PyTruffleObject_CallMethod1NodeGen extends PythonCextObjectBuiltins._PyTruffleObject_CallMethod1 {

        private static final InlineSupport.StateField STATE_0__PyTruffleObject_CallMethod1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Method caller takes bits 1-10 (offset 1, width 10) and eleven child slots,
         * callMethod__field1_ through callMethod__field11_.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0__PyTruffleObject_CallMethod1_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
        /**
         * Argument cast starts at bit 11, right after the caller's range (1 + 10 = 11), and takes
         * bits 11-12.
         */
        private static final PythonCextBuiltins.CastArgsNode INLINED_CAST_ARGS_NODE_ = PythonCextBuiltinsFactory.CastArgsNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.CastArgsNode.class, STATE_0__PyTruffleObject_CallMethod1_UPDATER.subUpdater(11, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castArgsNode__field1_", Node.class)));

        /**
         * Bit 0 flag, bits 1-10 method caller, bits 11-12 argument cast; bits 13 and up are
         * unused.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node castArgsNode__field1_;

        private _PyTruffleObject_CallMethod1NodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // With only inlined helpers, activation is just setting bit 0; there is no child field
            // to null-check.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, TruffleString, Object, int, Node, PyObjectCallMethodObjArgs, CastArgsNode) */ && arg1Value instanceof TruffleString) {
                TruffleString arg1Value_ = (TruffleString) arg1Value;
                if ((arg3Value instanceof Integer)) {
                    int arg3Value_ = (int) arg3Value;
                    return PythonCextObjectBuiltins._PyTruffleObject_CallMethod1.doGeneric(arg0Value, arg1Value_, arg2Value, arg3Value_, this, INLINED_CALL_METHOD_, INLINED_CAST_ARGS_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // A name that is not a TruffleString fails here, as does a fourth argument that is not
            // a boxed int, and both end in the exception below.
            if (arg1Value instanceof TruffleString) {
                TruffleString arg1Value_ = (TruffleString) arg1Value;
                if ((arg3Value instanceof Integer)) {
                    int arg3Value_ = (int) arg3Value;
                    {
                        Node inliningTarget__ = this;
                        // Setting the flag is the whole specialization step because the helpers
                        // already exist as static inlined instances.
                        state_0 = state_0 | 0b1 /* add-active doGeneric(Object, TruffleString, Object, int, Node, PyObjectCallMethodObjArgs, CastArgsNode) */;
                        state_0_ = state_0;
                        return PythonCextObjectBuiltins._PyTruffleObject_CallMethod1.doGeneric(arg0Value, arg1Value_, arg2Value, arg3Value_, inliningTarget__, INLINED_CALL_METHOD_, INLINED_CAST_ARGS_NODE_);
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins._PyTruffleObject_CallMethod1 create() {
            return new _PyTruffleObject_CallMethod1NodeGen();
        }

    }

    /**
     * Takes five arguments and type-checks only the fourth, a boxed long; doGeneric receives two
     * cached struct readers, a CallNode and three inlined helpers: a keyword expander, a storage
     * item reader and a string cast.
     */
    @GeneratedBy(PythonCextObjectBuiltins._PyObject_MakeTpCall.class)
    static final class _PyObject_MakeTpCallNodeGen extends PythonCextObjectBuiltins._PyObject_MakeTpCall {

        private static final InlineSupport.StateField STATE_0__PyObject_MakeTpCall_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Keyword expander takes bits 1-2 of state_0_; its one child slot is
         * castKwargsNode__field1_.
         */
        private static final ExpandKeywordStarargsNode INLINED_CAST_KWARGS_NODE_ = ExpandKeywordStarargsNodeGen.inline(InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class, STATE_0__PyObject_MakeTpCall_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castKwargsNode__field1_", Node.class)));
        /**
         * Storage item reader takes bits 3-11 (offset 3, width 9), directly after the expander (1
         * + 2 = 3).
         */
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0__PyObject_MakeTpCall_UPDATER.subUpdater(3, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class)));
        /**
         * String cast takes bits 12-19 (3 + 9 = 12, width 8) with two child slots; bits 20 and up
         * stay unused.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0__PyObject_MakeTpCall_UPDATER.subUpdater(12, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * readNode_ and readKwNode_ are separate ReadObjectNode instances, so each keeps its own
         * specialization state for the reads it performs.
         */
        @Child private CStructAccess.ReadObjectNode readNode_;
        @Child private CStructAccess.ReadObjectNode readKwNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node castKwargsNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field1_;
        @Child private CallNode callNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;

        private _PyObject_MakeTpCallNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // Three cached children are checked here; the inlined helpers are static and always
            // present.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Object, long, Object, ReadObjectNode, Node, ReadObjectNode, ExpandKeywordStarargsNode, GetItemScalarNode, CallNode, CastToTruffleStringNode) */ && (arg3Value instanceof Long)) {
                long arg3Value_ = (long) arg3Value;
                CStructAccess.ReadObjectNode readNode__ = this.readNode_;
                if (readNode__ != null) {
                    CStructAccess.ReadObjectNode readKwNode__ = this.readKwNode_;
                    if (readKwNode__ != null) {
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            return PythonCextObjectBuiltins._PyObject_MakeTpCall.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, arg4Value, readNode__, this, readKwNode__, INLINED_CAST_KWARGS_NODE_, INLINED_GET_ITEM_SCALAR_NODE_, callNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            if ((arg3Value instanceof Long)) {
                long arg3Value_ = (long) arg3Value;
                {
                    // Children are created in the order readNode_, readKwNode_, callNode_, each
                    // fenced before being stored and all before bit 0 is set.
                    CStructAccess.ReadObjectNode readNode__ = super.insert((CStructAccessFactory.ReadObjectNodeGen.create()));
                    Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readNode_ = readNode__;
                    // The inlining target is this node itself, since the three inlined helpers
                    // keep their state in this node's fields.
                    Node inliningTarget__ = this;
                    CStructAccess.ReadObjectNode readKwNode__ = super.insert((CStructAccessFactory.ReadObjectNodeGen.create()));
                    Objects.requireNonNull(readKwNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readKwNode_ = readKwNode__;
                    CallNode callNode__ = super.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, long, Object, ReadObjectNode, Node, ReadObjectNode, ExpandKeywordStarargsNode, GetItemScalarNode, CallNode, CastToTruffleStringNode) */;
                    state_0_ = state_0;
                    return PythonCextObjectBuiltins._PyObject_MakeTpCall.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, arg4Value, readNode__, inliningTarget__, readKwNode__, INLINED_CAST_KWARGS_NODE_, INLINED_GET_ITEM_SCALAR_NODE_, callNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_);
                }
            }
            // Raised when the fourth argument is not a boxed long, for example an Integer.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins._PyObject_MakeTpCall create() {
            return new _PyObject_MakeTpCallNodeGen();
        }

    }

    /**
     * Two specializations split on the no-value marker: bit 0 runs doGeneric with an inlined
     * string conversion for any value that is not the marker, bit 1 runs asciiNone for a PNone
     * that is the marker.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_Str.class)
    static final class PyObject_StrNodeGen extends PythonCextObjectBuiltins.PyObject_Str {

        private static final InlineSupport.StateField STATE_0_PyObject_Str_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The conversion node starts at bit 2 (width 4, bits 2-5) because bits 0 and 1 are the two
         * specialization flags.
         */
        private static final PyObjectStrAsObjectNode INLINED_GENERIC_STR_NODE_ = PyObjectStrAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class, STATE_0_PyObject_Str_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_strNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_strNode__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_strNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_strNode__field2_;

        private PyObject_StrNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // Testing both flags at once sends a fresh node with state 0 straight to the slow path
            // without testing either case.
            if ((state_0 & 0b11) != 0 /* is-active doGeneric(Object, Node, PyObjectStrAsObjectNode) || asciiNone(PNone) */) {
                // doGeneric is an instance method of the builtin, so it is called on this node
                // rather than through the class name.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Node, PyObjectStrAsObjectNode) */ && !PGuards.isNoValue(arg0Value)) {
                    return doGeneric(arg0Value, this, INLINED_GENERIC_STR_NODE_);
                }
                // Reached only when the value is the marker or doGeneric is not yet active; both
                // the instanceof and the isNoValue test must hold.
                if ((state_0 & 0b10) != 0 /* is-active asciiNone(PNone) */ && (arg0Value instanceof PNone)) {
                    PNone arg0Value_ = (PNone) arg0Value;
                    if (PGuards.isNoValue(arg0Value_)) {
                        return PythonCextObjectBuiltins.PyObject_Str.asciiNone(arg0Value_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            // Any value that is not the no-value marker activates doGeneric here; only the marker
            // continues to the PNone test, so after both calls both bits can be set together.
            if (!PGuards.isNoValue(arg0Value)) {
                {
                    Node inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Node, PyObjectStrAsObjectNode) */;
                    state_0_ = state_0;
                    return doGeneric(arg0Value, inliningTarget__, INLINED_GENERIC_STR_NODE_);
                }
            }
            if ((arg0Value instanceof PNone)) {
                PNone arg0Value_ = (PNone) arg0Value;
                if (PGuards.isNoValue(arg0Value_)) {
                    state_0 = state_0 | 0b10 /* add-active asciiNone(PNone) */;
                    state_0_ = state_0;
                    return PythonCextObjectBuiltins.PyObject_Str.asciiNone(arg0Value_);
                }
            }
            // Reached only by a value for which isNoValue holds but which is not a PNone.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_Str create() {
            return new PyObject_StrNodeGen();
        }

    }

    /**
     * Same two-way split as PyObject_Str: bit 0 runs doGeneric with an inlined repr conversion for
     * non-marker values, bit 1 runs asciiNone for the marker.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_Repr.class)
    static final class PyObject_ReprNodeGen extends PythonCextObjectBuiltins.PyObject_Repr {

        private static final InlineSupport.StateField STATE_0_PyObject_Repr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Repr conversion takes bits 2-24 (offset 2, width 23) with five child slots, after the
         * two flag bits.
         */
        private static final PyObjectReprAsObjectNode INLINED_GENERIC_REPR_NODE_ = PyObjectReprAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsObjectNode.class, STATE_0_PyObject_Repr_UPDATER.subUpdater(2, 23), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_reprNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_reprNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_reprNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_reprNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_reprNode__field5_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_reprNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_reprNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_reprNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_reprNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_reprNode__field5_;

        private PyObject_ReprNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active doGeneric(Object, Node, PyObjectReprAsObjectNode) || asciiNone(PNone) */) {
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Node, PyObjectReprAsObjectNode) */ && !PGuards.isNoValue(arg0Value)) {
                    return doGeneric(arg0Value, this, INLINED_GENERIC_REPR_NODE_);
                }
                // The marker case is tested only after the generic case has been ruled out,
                // mirroring the slow path's order.
                if ((state_0 & 0b10) != 0 /* is-active asciiNone(PNone) */ && (arg0Value instanceof PNone)) {
                    PNone arg0Value_ = (PNone) arg0Value;
                    if (PGuards.isNoValue(arg0Value_)) {
                        return PythonCextObjectBuiltins.PyObject_Repr.asciiNone(arg0Value_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            // Order matches execute: the generic case is tested and activated before the marker
            // case.
            if (!PGuards.isNoValue(arg0Value)) {
                {
                    Node inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Node, PyObjectReprAsObjectNode) */;
                    state_0_ = state_0;
                    return doGeneric(arg0Value, inliningTarget__, INLINED_GENERIC_REPR_NODE_);
                }
            }
            if ((arg0Value instanceof PNone)) {
                PNone arg0Value_ = (PNone) arg0Value;
                if (PGuards.isNoValue(arg0Value_)) {
                    state_0 = state_0 | 0b10 /* add-active asciiNone(PNone) */;
                    state_0_ = state_0;
                    return PythonCextObjectBuiltins.PyObject_Repr.asciiNone(arg0Value_);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_Repr create() {
            return new PyObject_ReprNodeGen();
        }

    }

    /**
     * Has no specialization flag: execute always calls doGeneric directly, so this node has no
     * slow path and raises no UnsupportedSpecializationException of its own.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_DelItem.class)
    static final class PyObject_DelItemNodeGen extends PythonCextObjectBuiltins.PyObject_DelItem {

        private static final InlineSupport.StateField STATE_0_PyObject_DelItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * With no flag to reserve, the delete node starts at bit 0 and takes bits 0-19 plus five
         * child slots.
         */
        private static final PyObjectDelItem INLINED_DEL_NODE_ = PyObjectDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectDelItem.class, STATE_0_PyObject_DelItem_UPDATER.subUpdater(0, 20), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delNode__field5_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node delNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node delNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node delNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node delNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node delNode__field5_;

        private PyObject_DelItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Every call goes straight to doGeneric; the inlined delete node specializes itself
            // through its own bits in state_0_.
            return PythonCextObjectBuiltins.PyObject_DelItem.doGeneric(arg0Value, arg1Value, this, INLINED_DEL_NODE_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_DelItem create() {
            return new PyObject_DelItemNodeGen();
        }

    }

    /**
     * Direct delegation like PyObject_DelItem; the inlined set-item node uses bits 0-1 of state_0_
     * and two child slots.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_SetItem.class)
    static final class PyObject_SetItemNodeGen extends PythonCextObjectBuiltins.PyObject_SetItem {

        private static final InlineSupport.StateField STATE_0_PyObject_SetItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectSetItem INLINED_SET_ITEM_NODE_ = PyObjectSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetItem.class, STATE_0_PyObject_SetItem_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node setItemNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node setItemNode__field2_;

        private PyObject_SetItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            // No guard: any three values reach doGeneric, which is given this node as inlining
            // target.
            return PythonCextObjectBuiltins.PyObject_SetItem.doGeneric(arg0Value, arg1Value, arg2Value, this, INLINED_SET_ITEM_NODE_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_SetItem create() {
            return new PyObject_SetItemNodeGen();
        }

    }

    /**
     * Caches one IsInstanceNode obtained from BuiltinFunctionsFactory; since state_0_ holds only
     * this flag, any nonzero value means active.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_IsInstance.class)
    static final class PyObject_IsInstanceNodeGen extends PythonCextObjectBuiltins.PyObject_IsInstance {

        /**
         * Plain field: it is never reached through InlineSupport, so it lacks the unsafe-access
         * marker that the other state fields carry.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private BuiltinFunctions.IsInstanceNode isInstanceNode_;

        private PyObject_IsInstanceNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // A fresh node has state 0 and a null child, so either test failing leads to the slow
            // path.
            if (state_0 != 0 /* is-active */) {
                BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                if (isInstanceNode__ != null) {
                    return PythonCextObjectBuiltins.PyObject_IsInstance.doGeneric(arg0Value, arg1Value, isInstanceNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * doGeneric's int result is returned as int here and boxed when execute returns it as
         * Object.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            {
                // The node comes from BuiltinFunctionsFactory.IsInstanceNodeFactory rather than
                // from a create() on the node class.
                BuiltinFunctions.IsInstanceNode isInstanceNode__ = super.insert((BuiltinFunctionsFactory.IsInstanceNodeFactory.create()));
                Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isInstanceNode_ = isInstanceNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, IsInstanceNode) */;
                state_0_ = state_0;
                return PythonCextObjectBuiltins.PyObject_IsInstance.doGeneric(arg0Value, arg1Value, isInstanceNode__);
            }
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_IsInstance create() {
            return new PyObject_IsInstanceNodeGen();
        }

    }

    /**
     * Same pattern as PyObject_IsInstance, with a cached IsSubClassNode obtained from
     * IsSubClassNode.create().
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_IsSubclass.class)
    static final class PyObject_IsSubclassNodeGen extends PythonCextObjectBuiltins.PyObject_IsSubclass {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private BuiltinFunctions.IsSubClassNode isSubclassNode_;

        private PyObject_IsSubclassNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                BuiltinFunctions.IsSubClassNode isSubclassNode__ = this.isSubclassNode_;
                if (isSubclassNode__ != null) {
                    return PythonCextObjectBuiltins.PyObject_IsSubclass.doGeneric(arg0Value, arg1Value, isSubclassNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Returns doGeneric's int result, which execute boxes to Object.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            {
                BuiltinFunctions.IsSubClassNode isSubclassNode__ = super.insert((BuiltinFunctions.IsSubClassNode.create()));
                Objects.requireNonNull(isSubclassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isSubclassNode_ = isSubclassNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, IsSubClassNode) */;
                state_0_ = state_0;
                return PythonCextObjectBuiltins.PyObject_IsSubclass.doGeneric(arg0Value, arg1Value, isSubclassNode__);
            }
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_IsSubclass create() {
            return new PyObject_IsSubclassNodeGen();
        }

    }

    /**
     * Single unguarded specialization: asFileDescriptor receives an inlined long check, a
     * dispatched POSIX support library, a TruffleString equality node and an inlined file
     * descriptor helper.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_AsFileDescriptor.class)
    static final class PyObject_AsFileDescriptorNodeGen extends PythonCextObjectBuiltins.PyObject_AsFileDescriptor {

        private static final InlineSupport.StateField STATE_0_PyObject_AsFileDescriptor_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Long check takes bits 1-5 (offset 1, width 5) of state_0_, after the flag bit.
         */
        private static final PyLongCheckNode INLINED_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, STATE_0_PyObject_AsFileDescriptor_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longCheckNode__field1_", Node.class)));
        /**
         * File descriptor helper takes bits 6-9 (1 + 5 = 6, width 4) with three child slots.
         */
        private static final PyObjectAsFileDescriptor INLINED_AS_FILE_DESCRIPTOR_NODE_ = PyObjectAsFileDescriptorNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectAsFileDescriptor.class, STATE_0_PyObject_AsFileDescriptor_UPDATER.subUpdater(6, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asFileDescriptorNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asFileDescriptorNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asFileDescriptorNode__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node longCheckNode__field1_;
        @Child private PosixSupportLibrary posixLib_;
        @Child private TruffleString.EqualNode eqNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node asFileDescriptorNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node asFileDescriptorNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node asFileDescriptorNode__field3_;

        private PyObject_AsFileDescriptorNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // Only the two regular children gate the fast path; the inlined helpers are always
            // present.
            if ((state_0 & 0b1) != 0 /* is-active asFileDescriptor(Object, Node, PyLongCheckNode, PosixSupportLibrary, EqualNode, PyObjectAsFileDescriptor) */) {
                PosixSupportLibrary posixLib__ = this.posixLib_;
                if (posixLib__ != null) {
                    TruffleString.EqualNode eqNode__ = this.eqNode_;
                    if (eqNode__ != null) {
                        return PythonCextObjectBuiltins.PyObject_AsFileDescriptor.asFileDescriptor(arg0Value, this, INLINED_LONG_CHECK_NODE_, posixLib__, eqNode__, INLINED_AS_FILE_DESCRIPTOR_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            {
                Node inliningTarget__ = this;
                // Dispatched POSIX library created with a limit of 1, so it specializes on at most
                // one receiver kind.
                PosixSupportLibrary posixLib__ = super.insert((POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib__;
                // The equality node is an ordinary child, created and fenced before the flag is
                // set like the library before it.
                TruffleString.EqualNode eqNode__ = super.insert((TruffleString.EqualNode.create()));
                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.eqNode_ = eqNode__;
                state_0 = state_0 | 0b1 /* add-active asFileDescriptor(Object, Node, PyLongCheckNode, PosixSupportLibrary, EqualNode, PyObjectAsFileDescriptor) */;
                state_0_ = state_0;
                return PythonCextObjectBuiltins.PyObject_AsFileDescriptor.asFileDescriptor(arg0Value, inliningTarget__, INLINED_LONG_CHECK_NODE_, posixLib__, eqNode__, INLINED_AS_FILE_DESCRIPTOR_NODE_);
            }
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_AsFileDescriptor create() {
            return new PyObject_AsFileDescriptorNodeGen();
        }

    }

    /**
     * Caches an ObjectBuiltins.GetAttributeNode and passes both arguments and that node to
     * getAttr; no argument is type-checked.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyTruffleObject_GenericGetAttr.class)
    static final class PyTruffleObject_GenericGetAttrNodeGen extends PythonCextObjectBuiltins.PyTruffleObject_GenericGetAttr {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private ObjectBuiltins.GetAttributeNode getAttrNode_;

        private PyTruffleObject_GenericGetAttrNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                ObjectBuiltins.GetAttributeNode getAttrNode__ = this.getAttrNode_;
                if (getAttrNode__ != null) {
                    return PythonCextObjectBuiltins.PyTruffleObject_GenericGetAttr.getAttr(arg0Value, arg1Value, getAttrNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            {
                // Created on the first call only; every later call reuses this attribute node.
                ObjectBuiltins.GetAttributeNode getAttrNode__ = super.insert((ObjectBuiltins.GetAttributeNode.create()));
                Objects.requireNonNull(getAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getAttrNode_ = getAttrNode__;
                state_0 = state_0 | 0b1 /* add-active getAttr(Object, Object, GetAttributeNode) */;
                state_0_ = state_0;
                return PythonCextObjectBuiltins.PyTruffleObject_GenericGetAttr.getAttr(arg0Value, arg1Value, getAttrNode__);
            }
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyTruffleObject_GenericGetAttr create() {
            return new PyTruffleObject_GenericGetAttrNodeGen();
        }

    }

    /**
     * Caches an ObjectBuiltins.SetattrNode and passes the three arguments to setAttr without type
     * checks.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyTruffleObject_GenericSetAttr.class)
    static final class PyTruffleObject_GenericSetAttrNodeGen extends PythonCextObjectBuiltins.PyTruffleObject_GenericSetAttr {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private ObjectBuiltins.SetattrNode setAttrNode_;

        private PyTruffleObject_GenericSetAttrNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                ObjectBuiltins.SetattrNode setAttrNode__ = this.setAttrNode_;
                if (setAttrNode__ != null) {
                    return PythonCextObjectBuiltins.PyTruffleObject_GenericSetAttr.setAttr(arg0Value, arg1Value, arg2Value, setAttrNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * setAttr's int result is returned as int here and boxed when execute returns it.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            {
                ObjectBuiltins.SetattrNode setAttrNode__ = super.insert((ObjectBuiltins.SetattrNode.create()));
                Objects.requireNonNull(setAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setAttrNode_ = setAttrNode__;
                state_0 = state_0 | 0b1 /* add-active setAttr(Object, Object, Object, SetattrNode) */;
                state_0_ = state_0;
                return PythonCextObjectBuiltins.PyTruffleObject_GenericSetAttr.setAttr(arg0Value, arg1Value, arg2Value, setAttrNode__);
            }
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyTruffleObject_GenericSetAttr create() {
            return new PyTruffleObject_GenericSetAttrNodeGen();
        }

    }

    /**
     * Calls hasAttr on every execution with an inlined attribute lookup and a branch profile;
     * there is no flag and no lazily created child.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_HasAttr.class)
    static final class PyObject_HasAttrNodeGen extends PythonCextObjectBuiltins.PyObject_HasAttr {

        private static final InlineSupport.StateField STATE_0_PyObject_HasAttr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PyObject_HasAttr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Three state fields exist because the lookup node asks for three bit ranges.
         */
        private static final InlineSupport.StateField STATE_2_PyObject_HasAttr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * Lookup ranges: state_0_ bits 0-25, state_1_ bits 0-13 and state_2_ bits 0-21, plus
         * thirteen reference slots from field3 to field15.
         */
        private static final PyObjectLookupAttrO INLINED_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttrO.class, STATE_0_PyObject_HasAttr_UPDATER.subUpdater(0, 26), STATE_1_PyObject_HasAttr_UPDATER.subUpdater(0, 14), STATE_2_PyObject_HasAttr_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field15_", Node.class)));
        /**
         * The branch profile takes bit 26 of state_0_, the first bit after the lookup's 26 (0 + 26
         * = 26).
         */
        private static final InlinedBranchProfile INLINED_EXCEPTIO_BRANCH_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_PyObject_HasAttr_UPDATER.subUpdater(26, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field3_;
        /**
         * Object-typed slot of the lookup node, kept compilation-final instead of as a child.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object lookupAttrNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field12_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field13_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field14_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field15_;

        private PyObject_HasAttrNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Both inlined helpers share this node as their inlining target, since their state
            // lives in this node's fields.
            return PythonCextObjectBuiltins.PyObject_HasAttr.hasAttr(arg0Value, arg1Value, this, INLINED_LOOKUP_ATTR_NODE_, INLINED_EXCEPTIO_BRANCH_PROFILE_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_HasAttr create() {
            return new PyObject_HasAttrNodeGen();
        }

    }

    /**
     * Caches a PRaiseNode on first use and passes it together with the argument to unhashable.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_HashNotImplemented.class)
    static final class PyObject_HashNotImplementedNodeGen extends PythonCextObjectBuiltins.PyObject_HashNotImplemented {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PRaiseNode raiseNode_;

        private PyObject_HashNotImplementedNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null) {
                    return PythonCextObjectBuiltins.PyObject_HashNotImplemented.unhashable(arg0Value, raiseNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            {
                // The raise node is the only cached child; it is created, fenced and stored before
                // the flag is set.
                PRaiseNode raiseNode__ = super.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b1 /* add-active unhashable(Object, PRaiseNode) */;
                state_0_ = state_0;
                return PythonCextObjectBuiltins.PyObject_HashNotImplemented.unhashable(arg0Value, raiseNode__);
            }
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_HashNotImplemented create() {
            return new PyObject_HashNotImplementedNodeGen();
        }

    }

    /**
     * Direct delegation to isTrue with an inlined truth test in bits 0-14 of state_0_ and three
     * child slots.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_IsTrue.class)
    static final class PyObject_IsTrueNodeGen extends PythonCextObjectBuiltins.PyObject_IsTrue {

        private static final InlineSupport.StateField STATE_0_PyObject_IsTrue_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectIsTrueNode INLINED_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_0_PyObject_IsTrue_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field3_;

        private PyObject_IsTrueNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            return PythonCextObjectBuiltins.PyObject_IsTrue.isTrue(arg0Value, this, INLINED_IS_TRUE_NODE_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_IsTrue create() {
            return new PyObject_IsTrueNodeGen();
        }

    }

    /**
     * Chooses among five cases, each with its own state_0_ bit: 0b1 for PBytesLike values, 0b10
     * where isBytesSubtype holds, 0b100 for other values where hasBytes holds, 0b1000 where it
     * does not, and 0b10000 for the no-value marker. The three middle cases keep their helpers in
     * Bytes1Data, Bytes2Data and Bytes3Data nodes, published with compare-and-set.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_Bytes.class)
    static final class PyObject_BytesNodeGen extends PythonCextObjectBuiltins.PyObject_Bytes {

        /**
         * Each case's inlined helpers keep their state inside its data node, so this handle points
         * into Bytes1Data's field through that class's own lookup, not into this class.
         */
        private static final InlineSupport.StateField BYTES1__PY_OBJECT__BYTES_BYTES1_STATE_0_UPDATER = InlineSupport.StateField.create(Bytes1Data.lookup_(), "bytes1_state_0_");
        /**
         * Atomic handle over bytes1_cache, used by the slow path for volatile reads and
         * compare-and-set publication.
         */
        static final InlineSupport.ReferenceField<Bytes1Data> BYTES1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytes1_cache", Bytes1Data.class);
        /**
         * Class lookup for case 1 takes bits 0-16 of bytes1_state_0_ (width 17).
         */
        private static final GetClassNode INLINED_BYTES1_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BYTES1__PY_OBJECT__BYTES_BYTES1_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(Bytes1Data.lookup_(), "bytes1_getClassNode__field1_", Node.class)));

        private static final InlineSupport.StateField BYTES2__PY_OBJECT__BYTES_BYTES2_STATE_0_UPDATER = InlineSupport.StateField.create(Bytes2Data.lookup_(), "bytes2_state_0_");
        static final InlineSupport.ReferenceField<Bytes2Data> BYTES2_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytes2_cache", Bytes2Data.class);
        private static final GetClassNode INLINED_BYTES2_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BYTES2__PY_OBJECT__BYTES_BYTES2_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(Bytes2Data.lookup_(), "bytes2_getClassNode__field1_", Node.class)));
        /**
         * Attribute lookup for case 2 takes bits 17-21 of bytes2_state_0_, right after the class
         * lookup (0 + 17 = 17), with eight child slots.
         */
        private static final PyObjectLookupAttr INLINED_BYTES2_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, BYTES2__PY_OBJECT__BYTES_BYTES2_STATE_0_UPDATER.subUpdater(17, 5), InlineSupport.ReferenceField.create(Bytes2Data.lookup_(), "bytes2_lookupAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(Bytes2Data.lookup_(), "bytes2_lookupAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(Bytes2Data.lookup_(), "bytes2_lookupAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(Bytes2Data.lookup_(), "bytes2_lookupAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(Bytes2Data.lookup_(), "bytes2_lookupAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(Bytes2Data.lookup_(), "bytes2_lookupAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(Bytes2Data.lookup_(), "bytes2_lookupAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(Bytes2Data.lookup_(), "bytes2_lookupAttrNode__field8_", Node.class)));

        private static final InlineSupport.StateField BYTES3__PY_OBJECT__BYTES_BYTES3_STATE_0_UPDATER = InlineSupport.StateField.create(Bytes3Data.lookup_(), "bytes3_state_0_");
        static final InlineSupport.ReferenceField<Bytes3Data> BYTES3_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytes3_cache", Bytes3Data.class);
        private static final GetClassNode INLINED_BYTES3_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BYTES3__PY_OBJECT__BYTES_BYTES3_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(Bytes3Data.lookup_(), "bytes3_getClassNode__field1_", Node.class)));
        /**
         * Case 3 mirrors case 2's layout inside Bytes3Data: class lookup in bits 0-16, attribute
         * lookup in bits 17-21.
         */
        private static final PyObjectLookupAttr INLINED_BYTES3_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, BYTES3__PY_OBJECT__BYTES_BYTES3_STATE_0_UPDATER.subUpdater(17, 5), InlineSupport.ReferenceField.create(Bytes3Data.lookup_(), "bytes3_lookupAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(Bytes3Data.lookup_(), "bytes3_lookupAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(Bytes3Data.lookup_(), "bytes3_lookupAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(Bytes3Data.lookup_(), "bytes3_lookupAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(Bytes3Data.lookup_(), "bytes3_lookupAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(Bytes3Data.lookup_(), "bytes3_lookupAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(Bytes3Data.lookup_(), "bytes3_lookupAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(Bytes3Data.lookup_(), "bytes3_lookupAttrNode__field8_", Node.class)));

        /**
         * Holds only the five case flags; it is a plain field because no helper is inlined into
         * this class's own state.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Each cache is written at most once by the slow path and stays null while its case is
         * inactive, which execute checks before use.
         */
        @Child @InlineSupport.UnsafeAccessedField private Bytes1Data bytes1_cache;
        @Child @InlineSupport.UnsafeAccessedField private Bytes2Data bytes2_cache;
        @Child @InlineSupport.UnsafeAccessedField private Bytes3Data bytes3_cache;
        /**
         * Factory used only by the no-value case.
         */
        @Child private PythonObjectFactory bytesNoValue_factory_;

        private PyObject_BytesNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                Object arg0Value_;;
                // PBytesLike is tested before the guarded cases, so such values never reach
                // isBytesSubtype or hasBytes.
                if ((state_0 & 0b1) != 0 /* is-active bytes(PBytesLike) */ && (arg0Value instanceof PBytesLike)) {
                    arg0Value_ = (Object) arg0Value;
                    return PythonCextObjectBuiltins.PyObject_Bytes.bytes((PBytesLike) arg0Value_);
                }
                // Mask 0b11110 covers bits 1-4, so when none of the four guarded cases is active
                // they are all skipped in one test.
                if ((state_0 & 0b11110) != 0 /* is-active bytes(Object, Node, GetClassNode, IsSubtypeNode), bytes(Object, Node, GetClassNode, IsSubtypeNode, PyObjectLookupAttr, BytesNode), bytes(Object, Node, GetClassNode, IsSubtypeNode, PyObjectLookupAttr, PyBytes_FromObject), bytesNoValue(Object, PythonObjectFactory) */) {
                    Node inliningTarget;
                    if ((state_0 & 0b10) != 0 /* is-active bytes(Object, Node, GetClassNode, IsSubtypeNode) */) {
                        Bytes1Data s1_ = this.bytes1_cache;
                        if (s1_ != null) {
                            if (!PGuards.isBytes(arg0Value)) {
                                // The data node is the inlining target because the class lookup's
                                // state fields live inside it, not in this node.
                                inliningTarget = s1_;
                                if (PythonCextObjectBuiltins.PyObject_Bytes.isBytesSubtype(inliningTarget, arg0Value, INLINED_BYTES1_GET_CLASS_NODE_, s1_.isSubtypeNode_)) {
                                    return PythonCextObjectBuiltins.PyObject_Bytes.bytes(arg0Value, inliningTarget, INLINED_BYTES1_GET_CLASS_NODE_, s1_.isSubtypeNode_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active bytes(Object, Node, GetClassNode, IsSubtypeNode, PyObjectLookupAttr, BytesNode) */) {
                        Bytes2Data s2_ = this.bytes2_cache;
                        if (s2_ != null) {
                            if (!PGuards.isBytes(arg0Value)) {
                                // Case 2 applies only to values case 1 rejects, so the subtype
                                // test is repeated here with case 2's own helpers before hasBytes
                                // is tried.
                                if (!PythonCextObjectBuiltins.PyObject_Bytes.isBytesSubtype(s2_, arg0Value, INLINED_BYTES2_GET_CLASS_NODE_, s2_.isSubtypeNode_)) {
                                    if (!PGuards.isNoValue(arg0Value)) {
                                        inliningTarget = s2_;
                                        if (PythonCextObjectBuiltins.PyObject_Bytes.hasBytes(inliningTarget, arg0Value, INLINED_BYTES2_LOOKUP_ATTR_NODE_)) {
                                            return PythonCextObjectBuiltins.PyObject_Bytes.bytes(arg0Value, inliningTarget, INLINED_BYTES2_GET_CLASS_NODE_, s2_.isSubtypeNode_, INLINED_BYTES2_LOOKUP_ATTR_NODE_, s2_.bytesNode_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active bytes(Object, Node, GetClassNode, IsSubtypeNode, PyObjectLookupAttr, PyBytes_FromObject) */) {
                        Bytes3Data s3_ = this.bytes3_cache;
                        if (s3_ != null) {
                            if (!PGuards.isBytes(arg0Value)) {
                                if (!PythonCextObjectBuiltins.PyObject_Bytes.isBytesSubtype(s3_, arg0Value, INLINED_BYTES3_GET_CLASS_NODE_, s3_.isSubtypeNode_)) {
                                    if (!PGuards.isNoValue(arg0Value)) {
                                        inliningTarget = s3_;
                                        // Negated test: case 3 takes the values that pass every
                                        // earlier guard but for which hasBytes is false.
                                        if (!PythonCextObjectBuiltins.PyObject_Bytes.hasBytes(inliningTarget, arg0Value, INLINED_BYTES3_LOOKUP_ATTR_NODE_)) {
                                            return PythonCextObjectBuiltins.PyObject_Bytes.bytes(arg0Value, inliningTarget, INLINED_BYTES3_GET_CLASS_NODE_, s3_.isSubtypeNode_, INLINED_BYTES3_LOOKUP_ATTR_NODE_, s3_.fromObjectNode_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Cases 2 and 3 both exclude the marker, so the marker can only be handled
                    // here.
                    if ((state_0 & 0b10000) != 0 /* is-active bytesNoValue(Object, PythonObjectFactory) */) {
                        PythonObjectFactory factory__ = this.bytesNoValue_factory_;
                        if (factory__ != null) {
                            if (PGuards.isNoValue(arg0Value)) {
                                return PythonCextObjectBuiltins.PyObject_Bytes.bytesNoValue(arg0Value, factory__);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Tries the cases in the same order as execute and activates the first whose guards pass;
         * a value matching none ends in the exception at the end.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Object arg0Value_;;
            if ((arg0Value instanceof PBytesLike)) {
                arg0Value_ = (Object) arg0Value;
                state_0 = state_0 | 0b1 /* add-active bytes(PBytesLike) */;
                state_0_ = state_0;
                return PythonCextObjectBuiltins.PyObject_Bytes.bytes((PBytesLike) arg0Value_);
            }
            {
                Node inliningTarget = null;
                Bytes1Data s1_;
                // retried until the cache is published or the guards reject the value
                while (true) {
                    // count1_ becomes 1 when a published cache exists but its guards reject this
                    // value; that ends the loop without building a second Bytes1Data.
                    int count1_ = 0;
                    s1_ = BYTES1_CACHE_UPDATER.getVolatile(this);
                    Bytes1Data s1_original = s1_;
                    if (s1_ != null) {
                        if (!PGuards.isBytes(arg0Value)) {
                            inliningTarget = s1_;
                            if (!PythonCextObjectBuiltins.PyObject_Bytes.isBytesSubtype(inliningTarget, arg0Value, INLINED_BYTES1_GET_CLASS_NODE_, s1_.isSubtypeNode_)) {
                                count1_++;
                                s1_ = null;
                            }
                        } else {
                            count1_++;
                            s1_ = null;
                        }
                    }
                    // Leaves with either a matching cache or a rejection by the published one;
                    // only an empty slot goes on to build a new holder.
                    if (s1_ != null || count1_ >= 1) {
                        break;
                    }
                    // Checked before anything is built, so a value for which isBytes holds never
                    // allocates a Bytes1Data.
                    if (PGuards.isBytes(arg0Value)) {
                        s1_ = null;
                        break;
                    }
                    // The holder is adopted first so its inlined class lookup can run against it
                    // during the guard test below.
                    s1_ = super.insert(new Bytes1Data());
                    inliningTarget = s1_;
                    IsSubtypeNode isSubtypeNode__ = s1_.insert((IsSubtypeNode.create()));
                    // The guard runs with the fresh helpers; if it fails, nothing is published,
                    // the flag stays clear and control moves to case 2.
                    if (!PythonCextObjectBuiltins.PyObject_Bytes.isBytesSubtype(inliningTarget, arg0Value, INLINED_BYTES1_GET_CLASS_NODE_, isSubtypeNode__)) {
                        s1_ = null;
                        break;
                    }
                    // Inserts the subtype node under s1_ again and checks it is non-null before
                    // storing it in the holder's field.
                    Objects.requireNonNull(s1_.insert(isSubtypeNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.isSubtypeNode_ = isSubtypeNode__;
                    // Succeeds only if bytes1_cache still holds the value read at the top of the
                    // loop; if another thread published first, the loop rereads and tests that
                    // holder instead.
                    if (BYTES1_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                        // The flag is set only after the holder is published, so execute, which
                        // tests the flag and then reads the cache, finds a holder once it sees the
                        // flag.
                        state_0 = state_0 | 0b10; /* add-active bytes(Object, Node, GetClassNode, IsSubtypeNode) */
                        state_0_ = state_0;
                        break;
                    }
                }
                // A null s1_ here means case 1 does not apply to this value, and control moves on
                // to case 2.
                if (s1_ != null) {
                    return PythonCextObjectBuiltins.PyObject_Bytes.bytes(arg0Value, inliningTarget, INLINED_BYTES1_GET_CLASS_NODE_, s1_.isSubtypeNode_);
                }
            }
            {
                Node inliningTarget = null;
                Bytes2Data s2_;
                while (true) {
                    int count2_ = 0;
                    s2_ = BYTES2_CACHE_UPDATER.getVolatile(this);
                    Bytes2Data s2_original = s2_;
                    if (s2_ != null) {
                        // The three guards that precede hasBytes are combined; failing any of them
                        // counts as a rejection by the published holder.
                        if (!PGuards.isBytes(arg0Value) && !PythonCextObjectBuiltins.PyObject_Bytes.isBytesSubtype(s2_, arg0Value, INLINED_BYTES2_GET_CLASS_NODE_, s2_.isSubtypeNode_) && !PGuards.isNoValue(arg0Value)) {
                            inliningTarget = s2_;
                            if (!PythonCextObjectBuiltins.PyObject_Bytes.hasBytes(inliningTarget, arg0Value, INLINED_BYTES2_LOOKUP_ATTR_NODE_)) {
                                count2_++;
                                s2_ = null;
                            }
                        } else {
                            count2_++;
                            s2_ = null;
                        }
                    }
                    if (s2_ != null || count2_ >= 1) {
                        break;
                    }
                    if (PGuards.isBytes(arg0Value)) {
                        s2_ = null;
                        break;
                    }
                    // The subtype node is first adopted by this node and is re-inserted under s2_
                    // only after all guards have passed.
                    IsSubtypeNode isSubtypeNode__1 = super.insert((IsSubtypeNode.create()));
                    s2_ = super.insert(new Bytes2Data());
                    // Case 2 must reject values case 1 accepts; a value where isBytesSubtype holds
                    // breaks out with s2_ null.
                    if (PythonCextObjectBuiltins.PyObject_Bytes.isBytesSubtype(s2_, arg0Value, INLINED_BYTES2_GET_CLASS_NODE_, isSubtypeNode__1)) {
                        s2_ = null;
                        break;
                    }
                    if (PGuards.isNoValue(arg0Value)) {
                        s2_ = null;
                        break;
                    }
                    inliningTarget = s2_;
                    // Values for which hasBytes is false leave case 2 here and are tried by case
                    // 3.
                    if (!PythonCextObjectBuiltins.PyObject_Bytes.hasBytes(inliningTarget, arg0Value, INLINED_BYTES2_LOOKUP_ATTR_NODE_)) {
                        s2_ = null;
                        break;
                    }
                    Objects.requireNonNull(s2_.insert(isSubtypeNode__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.isSubtypeNode_ = isSubtypeNode__1;
                    // The bytes constructor node is created only after every guard has passed.
                    BuiltinConstructors.BytesNode bytesNode__ = s2_.insert((BuiltinConstructorsFactory.BytesNodeFactory.create()));
                    Objects.requireNonNull(bytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.bytesNode_ = bytesNode__;
                    // Same publication rule as case 1: the flag 0b100 is set only when the
                    // compare-and-set from the value read at the top succeeds.
                    if (BYTES2_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                        state_0 = state_0 | 0b100; /* add-active bytes(Object, Node, GetClassNode, IsSubtypeNode, PyObjectLookupAttr, BytesNode) */
                        state_0_ = state_0;
                        break;
                    }
                }
                if (s2_ != null) {
                    return PythonCextObjectBuiltins.PyObject_Bytes.bytes(arg0Value, inliningTarget, INLINED_BYTES2_GET_CLASS_NODE_, s2_.isSubtypeNode_, INLINED_BYTES2_LOOKUP_ATTR_NODE_, s2_.bytesNode_);
                }
            }
            {
                Node inliningTarget = null;
                Bytes3Data s3_;
                while (true) {
                    int count3_ = 0;
                    s3_ = BYTES3_CACHE_UPDATER.getVolatile(this);
                    Bytes3Data s3_original = s3_;
                    if (s3_ != null) {
                        if (!PGuards.isBytes(arg0Value) && !PythonCextObjectBuiltins.PyObject_Bytes.isBytesSubtype(s3_, arg0Value, INLINED_BYTES3_GET_CLASS_NODE_, s3_.isSubtypeNode_) && !PGuards.isNoValue(arg0Value)) {
                            inliningTarget = s3_;
                            if (PythonCextObjectBuiltins.PyObject_Bytes.hasBytes(inliningTarget, arg0Value, INLINED_BYTES3_LOOKUP_ATTR_NODE_)) {
                                count3_++;
                                s3_ = null;
                            }
                        } else {
                            count3_++;
                            s3_ = null;
                        }
                    }
                    // Like the earlier loops, a rejection by an already published holder ends the
                    // search for case 3 without replacing it.
                    if (s3_ != null || count3_ >= 1) {
                        break;
                    }
                    if (PGuards.isBytes(arg0Value)) {
                        s3_ = null;
                        break;
                    }
                    // Same build order as case 2, with a PyBytes_FromObject node in place of the
                    // bytes constructor node.
                    IsSubtypeNode isSubtypeNode__2 = super.insert((IsSubtypeNode.create()));
                    s3_ = super.insert(new Bytes3Data());
                    if (PythonCextObjectBuiltins.PyObject_Bytes.isBytesSubtype(s3_, arg0Value, INLINED_BYTES3_GET_CLASS_NODE_, isSubtypeNode__2)) {
                        s3_ = null;
                        break;
                    }
                    if (PGuards.isNoValue(arg0Value)) {
                        s3_ = null;
                        break;
                    }
                    inliningTarget = s3_;
                    // Inverse of case 2's test: values for which hasBytes holds belong to case 2
                    // and do not reach case 3.
                    if (PythonCextObjectBuiltins.PyObject_Bytes.hasBytes(inliningTarget, arg0Value, INLINED_BYTES3_LOOKUP_ATTR_NODE_)) {
                        s3_ = null;
                        break;
                    }
                    Objects.requireNonNull(s3_.insert(isSubtypeNode__2), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.isSubtypeNode_ = isSubtypeNode__2;
                    PythonCextBytesBuiltins.PyBytes_FromObject fromObjectNode__ = s3_.insert((PythonCextBytesBuiltinsFactory.PyBytes_FromObjectNodeGen.create()));
                    Objects.requireNonNull(fromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.fromObjectNode_ = fromObjectNode__;
                    if (BYTES3_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                        state_0 = state_0 | 0b1000; /* add-active bytes(Object, Node, GetClassNode, IsSubtypeNode, PyObjectLookupAttr, PyBytes_FromObject) */
                        state_0_ = state_0;
                        break;
                    }
                }
                if (s3_ != null) {
                    return PythonCextObjectBuiltins.PyObject_Bytes.bytes(arg0Value, inliningTarget, INLINED_BYTES3_GET_CLASS_NODE_, s3_.isSubtypeNode_, INLINED_BYTES3_LOOKUP_ATTR_NODE_, s3_.fromObjectNode_);
                }
            }
            // Reached once all three holder cases were rejected or not applicable; only the
            // no-value marker is accepted here.
            if (PGuards.isNoValue(arg0Value)) {
                {
                    // The factory is a regular child, fenced and stored before flag 0b10000 is
                    // set.
                    PythonObjectFactory factory__ = super.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.bytesNoValue_factory_ = factory__;
                    state_0 = state_0 | 0b10000 /* add-active bytesNoValue(Object, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return PythonCextObjectBuiltins.PyObject_Bytes.bytesNoValue(arg0Value, factory__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_Bytes create() {
            return new PyObject_BytesNodeGen();
        }

        /**
         * Per-case holder carrying its own state int and child slot for case 1's inlined class
         * lookup, plus the cached IsSubtypeNode; DenyReplace keeps it from being replaced like an
         * ordinary node.
         */
        @GeneratedBy(PythonCextObjectBuiltins.PyObject_Bytes.class)
        @DenyReplace
        private static final class Bytes1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bytes1_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes1_getClassNode__field1_;
            @Child IsSubtypeNode isSubtypeNode_;

            Bytes1Data() {
            }

            /**
             * Gives the outer class a lookup that can reach this class's private fields by name
             * when it builds the state and reference handles.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Case 2 holder: class lookup in bits 0-16 and attribute lookup in bits 17-21 of
         * bytes2_state_0_, plus the cached subtype and bytes constructor nodes.
         */
        @GeneratedBy(PythonCextObjectBuiltins.PyObject_Bytes.class)
        @DenyReplace
        private static final class Bytes2Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bytes2_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes2_getClassNode__field1_;
            @Child IsSubtypeNode isSubtypeNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes2_lookupAttrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes2_lookupAttrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes2_lookupAttrNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes2_lookupAttrNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes2_lookupAttrNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes2_lookupAttrNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes2_lookupAttrNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes2_lookupAttrNode__field8_;
            @Child BuiltinConstructors.BytesNode bytesNode_;

            Bytes2Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Case 3 holder, laid out like Bytes2Data but caching a PyBytes_FromObject node instead of
         * the bytes constructor.
         */
        @GeneratedBy(PythonCextObjectBuiltins.PyObject_Bytes.class)
        @DenyReplace
        private static final class Bytes3Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bytes3_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes3_getClassNode__field1_;
            @Child IsSubtypeNode isSubtypeNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes3_lookupAttrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes3_lookupAttrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes3_lookupAttrNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes3_lookupAttrNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes3_lookupAttrNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes3_lookupAttrNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes3_lookupAttrNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes3_lookupAttrNode__field8_;
            @Child PythonCextBytesBuiltins.PyBytes_FromObject fromObjectNode_;

            Bytes3Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * Stateless: execute returns whatever PyTruffle_NotImplemented.run() gives, with no arguments,
     * no state and no cached nodes.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyTruffle_NotImplemented.class)
    static final class PyTruffle_NotImplementedNodeGen extends PythonCextObjectBuiltins.PyTruffle_NotImplemented {

        private PyTruffle_NotImplementedNodeGen() {
        }

        @Override
        public Object execute() {
            return PythonCextObjectBuiltins.PyTruffle_NotImplemented.run();
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyTruffle_NotImplemented create() {
            return new PyTruffle_NotImplementedNodeGen();
        }

    }

    /**
     * Stateless forwarder to PyTruffle_NoValue.doNoValue(); it has no fields at all.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyTruffle_NoValue.class)
    static final class PyTruffle_NoValueNodeGen extends PythonCextObjectBuiltins.PyTruffle_NoValue {

        private PyTruffle_NoValueNodeGen() {
        }

        @Override
        public Object execute() {
            return PythonCextObjectBuiltins.PyTruffle_NoValue.doNoValue();
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyTruffle_NoValue create() {
            return new PyTruffle_NoValueNodeGen();
        }

    }

    /**
     * Stateless forwarder to PyTruffle_None.doNativeNone(); it has no fields at all.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyTruffle_None.class)
    static final class PyTruffle_NoneNodeGen extends PythonCextObjectBuiltins.PyTruffle_None {

        private PyTruffle_NoneNodeGen() {
        }

        @Override
        public Object execute() {
            return PythonCextObjectBuiltins.PyTruffle_None.doNativeNone();
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyTruffle_None create() {
            return new PyTruffle_NoneNodeGen();
        }

    }

    /**
     * Requires a PSequence and a boxed long; set receives an inlined storage getter and two branch
     * profiles, all sharing state_0_.
     */
    @GeneratedBy(PythonCextObjectBuiltins._PyTruffle_SET_SIZE.class)
    static final class _PyTruffle_SET_SIZENodeGen extends PythonCextObjectBuiltins._PyTruffle_SET_SIZE {

        private static final InlineSupport.StateField STATE_0__PyTruffle_SET_SIZE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Storage getter takes bits 1-3 (offset 1, width 3) and one Object slot.
         */
        private static final SequenceNodes.GetSequenceStorageNode INLINED_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, STATE_0__PyTruffle_SET_SIZE_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSequenceStorageNode__field1_", Object.class)));
        /**
         * The two profiles sit at bit 4 and bit 5, one bit each, right after the getter (1 + 3 =
         * 4).
         */
        private static final InlinedBranchProfile INLINED_BASIC_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0__PyTruffle_SET_SIZE_UPDATER.subUpdater(4, 1)));
        private static final InlinedBranchProfile INLINED_NATIVE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0__PyTruffle_SET_SIZE_UPDATER.subUpdater(5, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * The getter's Object slot, compilation-final rather than a child because it holds a
         * value, not a node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSequenceStorageNode__field1_;

        private _PyTruffle_SET_SIZENodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // A PSequence with an Integer size fails the Long test and falls to the slow path,
            // which then raises.
            if ((state_0 & 0b1) != 0 /* is-active set(PSequence, long, Node, GetSequenceStorageNode, InlinedBranchProfile, InlinedBranchProfile) */ && (arg0Value instanceof PSequence)) {
                PSequence arg0Value_ = (PSequence) arg0Value;
                if ((arg1Value instanceof Long)) {
                    long arg1Value_ = (long) arg1Value;
                    return PythonCextObjectBuiltins._PyTruffle_SET_SIZE.set(arg0Value_, arg1Value_, this, INLINED_GET_SEQUENCE_STORAGE_NODE_, INLINED_BASIC_PROFILE_, INLINED_NATIVE_PROFILE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((arg0Value instanceof PSequence)) {
                PSequence arg0Value_ = (PSequence) arg0Value;
                if ((arg1Value instanceof Long)) {
                    long arg1Value_ = (long) arg1Value;
                    {
                        Node inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active set(PSequence, long, Node, GetSequenceStorageNode, InlinedBranchProfile, InlinedBranchProfile) */;
                        state_0_ = state_0;
                        return PythonCextObjectBuiltins._PyTruffle_SET_SIZE.set(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_SEQUENCE_STORAGE_NODE_, INLINED_BASIC_PROFILE_, INLINED_NATIVE_PROFILE_);
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins._PyTruffle_SET_SIZE create() {
            return new _PyTruffle_SET_SIZENodeGen();
        }

    }

    /**
     * Caches a CStructAccess.ReadI64Node and passes it to the builtin's own doGeneric, which is an
     * instance method called on this node.
     */
    @GeneratedBy(PythonCextObjectBuiltins._PyObject_Dump.class)
    static final class _PyObject_DumpNodeGen extends PythonCextObjectBuiltins._PyObject_Dump {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CStructAccess.ReadI64Node readI64_;

        private _PyObject_DumpNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                CStructAccess.ReadI64Node readI64__ = this.readI64_;
                if (readI64__ != null) {
                    return doGeneric(arg0Value, readI64__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * doGeneric's int result is returned as int here and boxed when execute returns it; the
         * child is stored and fenced before the flag is set.
         */
        private int executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            CStructAccess.ReadI64Node readI64__ = super.insert((CStructAccess.ReadI64Node.create()));
            Objects.requireNonNull(readI64__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readI64_ = readI64__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, ReadI64Node) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, readI64__);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins._PyObject_Dump create() {
            return new _PyObject_DumpNodeGen();
        }

    }

    /**
     * Two cases split on the no-value marker as in PyObject_Str, but the general case keeps its
     * inlined ascii node inside an AsciiData holder created on first use.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_ASCII.class)
    static final class PyObject_ASCIINodeGen extends PythonCextObjectBuiltins.PyObject_ASCII {

        private static final InlineSupport.StateField ASCII__PY_OBJECT__A_S_C_I_I_ASCII_STATE_0_UPDATER = InlineSupport.StateField.create(AsciiData.lookup_(), "ascii_state_0_");
        /**
         * The ascii node takes all 32 bits of ascii_state_0_ (offset 0, width 32) plus thirteen
         * child slots, leaving no room for flags, which stay in this node's own state_0_.
         */
        private static final PyObjectAsciiNode INLINED_ASCII_ASCII_NODE_ = PyObjectAsciiNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectAsciiNode.class, ASCII__PY_OBJECT__A_S_C_I_I_ASCII_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field1_", Node.class), InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field2_", Node.class), InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field3_", Node.class), InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field4_", Node.class), InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field5_", Node.class), InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field6_", Node.class), InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field7_", Node.class), InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field8_", Node.class), InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field9_", Node.class), InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field10_", Node.class), InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field11_", Node.class), InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field12_", Node.class), InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field13_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Published once by the slow path; the fast path requires both bit 0 and a non-null
         * holder.
         */
        @Child private AsciiData ascii_cache;

        private PyObject_ASCIINodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                Object arg0Value_;
                if ((state_0 & 0b11) != 0 /* is-active ascii(Object, Node, PyObjectAsciiNode) || asciiNone(PNone) */) {
                    AsciiData s0_ = this.ascii_cache;
                    if ((state_0 & 0b1) != 0 /* is-active ascii(Object, Node, PyObjectAsciiNode) */ && s0_ != null) {
                        if (!PGuards.isNoValue(arg0Value)) {
                            // The holder is the inlining target because the ascii node's state
                            // lives inside it.
                            Node inliningTarget = s0_;
                            return PythonCextObjectBuiltins.PyObject_ASCII.ascii(arg0Value, inliningTarget, INLINED_ASCII_ASCII_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active asciiNone(PNone) */ && (arg0Value instanceof PNone)) {
                        arg0Value_ = (Object) arg0Value;
                        PNone arg0Value__ = (PNone) arg0Value_;
                        if (PGuards.isNoValue(arg0Value__)) {
                            return PythonCextObjectBuiltins.PyObject_ASCII.asciiNone(arg0Value__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Declared to return TruffleString, so both ascii and asciiNone yield TruffleString
         * results on this path.
         */
        private TruffleString executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (!PGuards.isNoValue(arg0Value)) {
                {
                    // The holder is adopted, fenced and stored before bit 0 is set, so a thread
                    // that sees the flag also finds the holder.
                    AsciiData s0_ = super.insert(new AsciiData());
                    Node inliningTarget = s0_;
                    VarHandle.storeStoreFence();
                    this.ascii_cache = s0_;
                    state_0 = state_0 | 0b1 /* add-active ascii(Object, Node, PyObjectAsciiNode) */;
                    state_0_ = state_0;
                    return PythonCextObjectBuiltins.PyObject_ASCII.ascii(arg0Value, inliningTarget, INLINED_ASCII_ASCII_NODE_);
                }
            }
            Object arg0Value_;
            if ((arg0Value instanceof PNone)) {
                arg0Value_ = (Object) arg0Value;
                PNone arg0Value__ = (PNone) arg0Value_;
                if (PGuards.isNoValue(arg0Value__)) {
                    state_0 = state_0 | 0b10 /* add-active asciiNone(PNone) */;
                    state_0_ = state_0;
                    return PythonCextObjectBuiltins.PyObject_ASCII.asciiNone(arg0Value__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_ASCII create() {
            return new PyObject_ASCIINodeGen();
        }

        /**
         * Holds only the ascii node's state int and child slots; it has no cached node of its own.
         */
        @GeneratedBy(PythonCextObjectBuiltins.PyObject_ASCII.class)
        @DenyReplace
        private static final class AsciiData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int ascii_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field12_;
            @Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field13_;

            AsciiData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * Caches a BuiltinFunctions.FormatNode and passes both arguments and that node to the
     * builtin's method named ascii.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_Format.class)
    static final class PyObject_FormatNodeGen extends PythonCextObjectBuiltins.PyObject_Format {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private BuiltinFunctions.FormatNode format_;

        private PyObject_FormatNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                BuiltinFunctions.FormatNode format__ = this.format_;
                if (format__ != null) {
                    return PythonCextObjectBuiltins.PyObject_Format.ascii(arg0Value, arg1Value, format__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            {
                // Created on the first call only and reused afterwards; there is no argument
                // guard, so this slow path never raises.
                BuiltinFunctions.FormatNode format__ = super.insert((BuiltinFunctions.FormatNode.create()));
                Objects.requireNonNull(format__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.format_ = format__;
                state_0 = state_0 | 0b1 /* add-active ascii(Object, Object, FormatNode) */;
                state_0_ = state_0;
                return PythonCextObjectBuiltins.PyObject_Format.ascii(arg0Value, arg1Value, format__);
            }
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_Format create() {
            return new PyObject_FormatNodeGen();
        }

    }

    /**
     * Direct delegation to iter with an inlined iterator lookup in bits 0-1 of state_0_ and two
     * child slots.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_GetIter.class)
    static final class PyObject_GetIterNodeGen extends PythonCextObjectBuiltins.PyObject_GetIter {

        private static final InlineSupport.StateField STATE_0_PyObject_GetIter_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_PyObject_GetIter_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;

        private PyObject_GetIterNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            return PythonCextObjectBuiltins.PyObject_GetIter.iter(arg0Value, this, INLINED_GET_ITER_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_GetIter create() {
            return new PyObject_GetIterNodeGen();
        }

    }

    /**
     * Direct delegation to hash with an inlined hash node using bits 0-14 of state_0_ and four
     * child slots.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_Hash.class)
    static final class PyObject_HashNodeGen extends PythonCextObjectBuiltins.PyObject_Hash {

        private static final InlineSupport.StateField STATE_0_PyObject_Hash_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, STATE_0_PyObject_Hash_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node hashNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node hashNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node hashNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node hashNode__field4_;

        private PyObject_HashNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            return PythonCextObjectBuiltins.PyObject_Hash.hash(arg0Value, this, INLINED_HASH_NODE_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_Hash create() {
            return new PyObject_HashNodeGen();
        }

    }

    /**
     * Direct delegation to doGeneric with an inlined callable check in bits 0-7 of state_0_ and
     * one child slot.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyCallable_Check.class)
    static final class PyCallable_CheckNodeGen extends PythonCextObjectBuiltins.PyCallable_Check {

        private static final InlineSupport.StateField STATE_0_PyCallable_Check_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyCallableCheckNode INLINED_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, STATE_0_PyCallable_Check_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callableCheck__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node callableCheck__field1_;

        private PyCallable_CheckNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            return PythonCextObjectBuiltins.PyCallable_Check.doGeneric(arg0Value, this, INLINED_CALLABLE_CHECK_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyCallable_Check create() {
            return new PyCallable_CheckNodeGen();
        }

    }

    /**
     * Direct delegation to dir with an inlined dir node in bits 0-1 of state_0_ and four child
     * slots.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_Dir.class)
    static final class PyObject_DirNodeGen extends PythonCextObjectBuiltins.PyObject_Dir {

        private static final InlineSupport.StateField STATE_0_PyObject_Dir_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectDir INLINED_DIR_ = PyObjectDirNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectDir.class, STATE_0_PyObject_Dir_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dir__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dir__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dir__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dir__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node dir__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node dir__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node dir__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node dir__field4_;

        private PyObject_DirNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            return PythonCextObjectBuiltins.PyObject_Dir.dir(arg0Value, this, INLINED_DIR_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_Dir create() {
            return new PyObject_DirNodeGen();
        }

    }

    /**
     * Direct delegation to getDict with an inlined get-or-create dict node in bits 0-9 of state_0_
     * and four child slots.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyTruffleObject_GenericGetDict.class)
    static final class PyTruffleObject_GenericGetDictNodeGen extends PythonCextObjectBuiltins.PyTruffleObject_GenericGetDict {

        private static final InlineSupport.StateField STATE_0_PyTruffleObject_GenericGetDict_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetOrCreateDictNode INLINED_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_0_PyTruffleObject_GenericGetDict_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDict__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDict__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDict__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDict__field4_;

        private PyTruffleObject_GenericGetDictNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            return PythonCextObjectBuiltins.PyTruffleObject_GenericGetDict.getDict(arg0Value, this, INLINED_GET_DICT_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyTruffleObject_GenericGetDict create() {
            return new PyTruffleObject_GenericGetDictNodeGen();
        }

    }

}
