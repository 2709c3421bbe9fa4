/*
 * Connects the TernaryFunctionWrapper receiver to InteropLibrary, choosing what to do from the
 * number of interop arguments. With exactly three arguments the call goes to Execute.call,
 * together with nodes that expand positional and keyword star arguments, make a varargs method
 * call, convert values between native and Python form, turn exceptions into native errors and
 * manage the GIL. With any other count the call goes to Execute.error. The Cached library keeps
 * two independent state bits: 0x1 after the three-argument case has built its CallData holder, and
 * 0x2 after a wrong-count call has been seen. Both bits can be set at once. The Uncached library
 * chooses the case again on every call, using uncached node instances.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.graal.python.nodes.call.special.CallVarargsMethodNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyProcsWrapper.TernaryFunctionWrapper.class)
final class TernaryFunctionWrapperGen {

    static {
        // The export is registered for the wrapper class as this class is initialized, which makes
        // the Cached and Uncached libraries below available to InteropLibrary lookups.
        LibraryExport.register(PyProcsWrapper.TernaryFunctionWrapper.class, new InteropLibraryExports());
    }

    private TernaryFunctionWrapperGen() {
    }

    @GeneratedBy(PyProcsWrapper.TernaryFunctionWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.TernaryFunctionWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The cast in execute relies on this: the export is used only for
            // TernaryFunctionWrapper receivers.
            assert receiver instanceof PyProcsWrapper.TernaryFunctionWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.TernaryFunctionWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.TernaryFunctionWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {
            /**
             * Null until the first three-argument call builds and publishes the holder; a
             * wrong-count call never creates it.
             */
            @Node.Child private CallData call_cache;
            /**
             * Bit 0x1 marks the call specialization and bit 0x2 the error specialization. The
             * field is compilation-final, so compiled code folds these checks into constants.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Refers to CallData.call_state_0_, the int that the two inlined nodes below divide
             * between them.
             */
            private static final InlineSupport.StateField CALL__EXECUTE_CALL_STATE_0_UPDATER = InlineSupport.StateField.create(CallData.lookup_(), "call_state_0_");
            /**
             * The keyword expansion node is inlined. It uses bits 0 and 1 of call_state_0_ (offset
             * 0, length 2) and one node field in CallData.
             */
            private static final ExpandKeywordStarargsNode INLINED_CALL_EXPAND_KWARGS_NODE_ = ExpandKeywordStarargsNodeGen.inline(InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class, CALL__EXECUTE_CALL_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(CallData.lookup_(), "call_expandKwargsNode__field1_", Node.class)));
            /**
             * The exception transform node takes bits 2 to 26 (offset 2, length 25), directly
             * after the keyword node's bits. The two inlined nodes therefore share one int without
             * overlap, 27 bits in all.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_CALL_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, CALL__EXECUTE_CALL_STATE_0_UPDATER.subUpdater(2, 25), InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field1_", Object[].class), InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field4_", Node.class)));

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object arg0Value_, Object... arg1Value) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.TernaryFunctionWrapper arg0Value = (PyProcsWrapper.TernaryFunctionWrapper) arg0Value_;
                int state_0 = this.state_0_;
                // If no bit is set, neither case has run, so the code goes straight to
                // specialization.
                if (state_0 != 0) {
                    if ((state_0 & 0x1) != 0) {
                        CallData s0_ = this.call_cache;
                        if (s0_ != null) {
                            // The holder can exist while the argument count differs. For example,
                            // a call with two arguments fails this guard and moves on to the 0x2
                            // check.
                            if (arg1Value.length == 3) {
                                // CallData is the inlining target for both inlined nodes, which
                                // find their state bits and fields in this same object.
                                Node inliningTarget__ = s0_;
                                    return PyProcsWrapper.TernaryFunctionWrapper.Execute.call(arg0Value, arg1Value, inliningTarget__, s0_.posStarargsNode_, INLINED_CALL_EXPAND_KWARGS_NODE_, s0_.callNode_, s0_.toJavaNode_, s0_.toNativeNode_, INLINED_CALL_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_)
                                ;
                            }
                        }
                    }
                    // The error case needs no cached nodes. Once bit 0x2 is set, every call whose
                    // count is not three is answered here without leaving compiled code.
                    if ((state_0 & 0x2) != 0) {
                        if (!(arg1Value.length == 3)) {
                            return PyProcsWrapper.TernaryFunctionWrapper.Execute.error(arg0Value, arg1Value);
                        }
                    }
                }
                // Reached when the case matching this argument count is not yet active. For
                // example, a two-argument call when only 0x1 is set ends up here, and
                // specialization then adds 0x2.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Runs the first time a given case is seen. For three arguments it builds and
             * publishes a CallData holder and sets 0x1; for any other count it sets 0x2. In both
             * cases it then performs the call itself.
             */
            private Object executeAndSpecialize(PyProcsWrapper.TernaryFunctionWrapper arg0Value, Object[] arg1Value) throws ArityException {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // Reached only before the call case is active, because an active call case already
                // returned on the fast path. So each Cached library creates at most one CallData
                // through this branch.
                if (arg1Value.length == 3) {
                    // Calling insert adopts the holder, and the cached nodes below are inserted
                    // into the holder, so they become its children.
                    CallData s0_ = super.insert(new CallData());
                    inliningTarget__ = s0_;
                    ExecutePositionalStarargsNode posStarargsNode__ = (s0_.insert((ExecutePositionalStarargsNode.create())));
                    Objects.requireNonNull(posStarargsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.posStarargsNode_ = posStarargsNode__;
                    CallVarargsMethodNode callNode__ = (s0_.insert((CallVarargsMethodNode.create())));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.callNode_ = callNode__;
                    CApiTransitions.NativeToPythonNode toJavaNode__ = (s0_.insert((CApiTransitions.NativeToPythonNode.create())));
                    Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.toJavaNode_ = toJavaNode__;
                    CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = (s0_.insert((CApiTransitions.PythonToNativeNewRefNode.create())));
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.toNativeNode_ = toNativeNode__;
                    GilNode gil__ = (s0_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // The fence orders the holder's field stores before call_cache is published,
                    // so a reader that sees the holder also sees its initialized children.
                    VarHandle.storeStoreFence();
                    this.call_cache = s0_;
                    // The call bit is ORed into the existing state, which keeps 0x2 if a
                    // wrong-count call came first.
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return PyProcsWrapper.TernaryFunctionWrapper.Execute.call(arg0Value, arg1Value, inliningTarget__, posStarargsNode__, INLINED_CALL_EXPAND_KWARGS_NODE_, callNode__, toJavaNode__, toNativeNode__, INLINED_CALL_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
                }
                if (!(arg1Value.length == 3)) {
                    // Only the bit is recorded here, because Execute.error takes no nodes; no
                    // holder is created.
                    state_0 = state_0 | 0x2;
                    this.state_0_ = state_0;
                    return PyProcsWrapper.TernaryFunctionWrapper.Execute.error(arg0Value, arg1Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(PyProcsWrapper.TernaryFunctionWrapper.class)
            @DenyReplace
            private static final class CallData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Written and read only through the StateField updater, split between the two
                 * inlined nodes as described above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int call_state_0_;
                @Node.Child ExecutePositionalStarargsNode posStarargsNode_;
                /**
                 * The node field of the inlined keyword expansion node, reached through its
                 * ReferenceField handle.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node call_expandKwargsNode__field1_;
                @Node.Child CallVarargsMethodNode callNode_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                /**
                 * This field and the next three belong to the inlined exception transform node and
                 * are reached only through its ReferenceField handles.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] call_transformExceptionToNativeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field4_;
                @Node.Child GilNode gil_;

                CallData() {
                }

                /**
                 * Gives InlineSupport access to this class's private fields so it can create the
                 * state and reference handles used by the static inlined nodes.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        @GeneratedBy(PyProcsWrapper.TernaryFunctionWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            /**
             * The boundary keeps this call out of partial evaluation, so compiled callers make a
             * real call into it.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0Value_, Object... arg1Value) throws ArityException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.TernaryFunctionWrapper arg0Value = (PyProcsWrapper.TernaryFunctionWrapper) arg0Value_;
                // Three arguments go to the call case, using the shared uncached singletons of
                // every helper node.
                if (arg1Value.length == 3) {
                    return PyProcsWrapper.TernaryFunctionWrapper.Execute.call(arg0Value, arg1Value, this, ExecutePositionalStarargsNode.getUncached(), ExpandKeywordStarargsNode.getUncached(), CallVarargsMethodNode.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CApiTransitions.PythonToNativeNewRefNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
                }
                // Any other argument count, for example zero or four, goes to Execute.error.
                if (!(arg1Value.length == 3)) {
                    return PyProcsWrapper.TernaryFunctionWrapper.Execute.error(arg0Value, arg1Value);
                }
                throw newUnsupportedSpecializationException(this, arg0Value, arg1Value);
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode_, Object arg0Value, Object arg1Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
            }
        }
    }
}
