/*
 * Makes `RichcmpFunctionWrapper` answer InteropLibrary `execute` messages by forwarding each call
 * to the wrapper's own `execute` method, together with the helper nodes that method takes. The
 * static block registers the export when the class is initialized. The export then creates either
 * a `Cached` library or an `Uncached` library. `Cached` builds its helper nodes on the first call
 * and reuses them afterwards. `Uncached` passes shared uncached instances on every call. Either
 * way the wrapper receives a native-to-Python node, a ternary method call node, a Python-to-native
 * new-reference node, an exception-transforming node and a GIL node.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.call.special.CallTernaryMethodNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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

@GeneratedBy(PyProcsWrapper.RichcmpFunctionWrapper.class)
final class RichcmpFunctionWrapperGen {

    static {
        // Runs once, at class initialization, so the binding between this export and the wrapper
        // class exists before any library is requested for such a receiver.
        LibraryExport.register(PyProcsWrapper.RichcmpFunctionWrapper.class, new InteropLibraryExports());
    }

    private RichcmpFunctionWrapperGen() {
    }

    @GeneratedBy(PyProcsWrapper.RichcmpFunctionWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.RichcmpFunctionWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiverValue) {
            // Precondition: only wrapper instances reach here. With assertions off, a wrong
            // receiver type shows up later as a ClassCastException in `execute`.
            assert receiverValue instanceof PyProcsWrapper.RichcmpFunctionWrapper;
            InteropLibrary uncached = new Uncached(receiverValue);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof PyProcsWrapper.RichcmpFunctionWrapper;
            return new Cached(receiverValue);
        }

        @GeneratedBy(PyProcsWrapper.RichcmpFunctionWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * State updater over the `execute_state_0_` int of `ExecuteData`, found through that
             * class's own lookup so its private field is reachable. The inlined exception node
             * below gets 25 bits of it, starting at bit 0.
             */
            private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");

            /**
             * One static instance serves every `Cached` library. Its state bits and its four
             * reference fields are read from whatever `ExecuteData` is passed as the inlining
             * target, so each library keeps its own data even though this object is shared. The
             * field names here must match those declared in `ExecuteData`.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));

            /**
             * Null until the first call installs the node bundle; once set it is never replaced.
             */
            @Node.Child private ExecuteData execute_cache;

            /**
             * Bit 0 is set once `execute_cache` has been filled; zero means the library has not
             * specialized yet.
             */
            @CompilerDirectives.CompilationFinal private int execute_state_0_;

            protected Cached(Object receiverValue) {
                super(receiverValue);
            }

            @Override
            public Object execute(Object receiverValue, Object... argsValue) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.RichcmpFunctionWrapper receiver_ = (PyProcsWrapper.RichcmpFunctionWrapper) receiverValue;
                {
                    int state_0 = execute_state_0_;
                    // The fast path needs both the state bit and a non-null cache; if either is
                    // missing, the call falls through to specialization.
                    if (state_0 != 0) {
                        ExecuteData s0_ = execute_cache;
                        if (s0_ != null) {
                            // `s0_` serves both as the inlining target for the static exception
                            // node and as the holder of the other cached children.
                            return receiver_.execute(argsValue, s0_, s0_.toJavaNode_, s0_.callNode_, s0_.toNativeNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                        }
                    }
                }
                // Specializing changes compilation-final fields, so compiled code that assumed the
                // old state is invalidated and this call continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiver_, argsValue);
            }

            private Object executeAndSpecialize(PyProcsWrapper.RichcmpFunctionWrapper receiver_, Object[] argsValue) throws ArityException {
                int state_0 = execute_state_0_;
                // Inserting adopts the new holder as a child of this library node, so the nodes
                // created below get a parent chain.
                ExecuteData s0_ = insert(new ExecuteData());
                Node inliningTarget__ = s0_;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                // Each factory must return a non-null node; a null would stop specialization here
                // with this message instead of failing later inside the wrapper.
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                CallTernaryMethodNode callNode__ = s0_.insert(CallTernaryMethodNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.callNode_ = callNode__;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toNativeNode_ = toNativeNode__;
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Orders every field write into `s0_` before the cache is published. A thread that
                // reads a non-null `execute_cache` therefore sees fully set children.
                VarHandle.storeStoreFence();
                execute_cache = s0_;
                // For example, state 0 becomes 1, so every later call takes the fast path in
                // `execute`.
                execute_state_0_ = state_0 = state_0 | 0b1;
                // This first call uses the freshly created locals directly rather than reading
                // them back from the cache.
                return receiver_.execute(argsValue, inliningTarget__, toJavaNode__, callNode__, toNativeNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            /**
             * Holds the cached child nodes, plus the raw state and reference fields that the
             * shared inlined exception node reads through unsafe field access.
             */
            @GeneratedBy(PyProcsWrapper.RichcmpFunctionWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Written and read only through the state updater, not by name in this class.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                @Node.Child CallTernaryMethodNode callNode_;
                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Node.Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Gives the static initializers a lookup scoped to this class, so its private
                 * fields can be resolved by their string names.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        /**
         * Keeps no per-call state, so one instance can serve any receiver it accepts without
         * specializing.
         */
        @GeneratedBy(PyProcsWrapper.RichcmpFunctionWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiverValue) {
                super(receiverValue);
            }

            /**
             * Marked as a boundary so partial evaluation does not inline it into compiled callers.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiverValue) {
                return super.accepts(receiverValue);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiverValue, Object... argsValue) throws ArityException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.RichcmpFunctionWrapper receiver_ = (PyProcsWrapper.RichcmpFunctionWrapper) receiverValue;
                // `this` acts as the inlining target, and each helper is the shared uncached
                // variant, so nothing is created or cached per call.
                return receiver_.execute(argsValue, this, CApiTransitions.NativeToPythonNode.getUncached(), CallTernaryMethodNode.getUncached(), CApiTransitions.PythonToNativeNewRefNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
