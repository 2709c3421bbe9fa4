/*
 * Lets interop `execute` calls on a PyProcsWrapper.ObjobjargWrapper reach that wrapper's own
 * execute method, supplying the helper nodes it needs. The static initializer registers an
 * InteropLibrary export. The export returns either a Cached library, which builds its helper nodes
 * once and reuses them, or an Uncached library, which fetches shared uncached helpers on every
 * call. Both paths pass the raw argument array to ObjobjargWrapper.execute, along with the nodes
 * for calling, native-to-Python conversion, arity profiling, exception transformation and the GIL.
 * On the Cached path, executeAndSpecialize must run once before the fast path in execute can be
 * taken.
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyProcsWrapper.ObjobjargWrapper.class)
final class ObjobjargWrapperGen {

    private ObjobjargWrapperGen() {
    }

    static {
        // Runs on class initialization, so the export exists for the wrapper class only after this
        // class has been loaded.
        LibraryExport.register(PyProcsWrapper.ObjobjargWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyProcsWrapper.ObjobjargWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary with ObjobjargWrapper as the receiver class; the
            // remaining arguments are passed to LibraryExport as they stand.
            super(InteropLibrary.class, PyProcsWrapper.ObjobjargWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The assert checks the receiver type only when assertions are enabled; each call
            // returns a new Uncached instance.
            assert receiver instanceof PyProcsWrapper.ObjobjargWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.ObjobjargWrapper;
            return new Cached(receiver);
        }

        /**
         * Messages other than execute are inherited from the parent wrapper's cached export.
         */
        @GeneratedBy(PyProcsWrapper.ObjobjargWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Holds every cached helper node under one child; it stays null until
             * executeAndSpecialize fills it.
             */
            @Node.Child private ExecuteData execute_cache;
            /**
             * Bit 0 is set once execute_cache is ready; being compilation-final, compiled code
             * treats the value as a constant.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object arg0Value_, Object... arg1Value) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.ObjobjargWrapper arg0Value = (PyProcsWrapper.ObjobjargWrapper) arg0Value_;
                int state_0 = state_0_;
                // The fast path requires both the state bit and a non-null cache; otherwise
                // control falls through to specialization.
                if ((state_0 != 0)) {
                    ExecuteData s0_ = execute_cache;
                    if (s0_ != null) {
                        // The ExecuteData node serves as the inlining target, so the inlined
                        // profile and exception transformer keep their state in its fields.
                        Node inliningTarget__ = s0_;
                        return arg0Value.execute(arg1Value, inliningTarget__, s0_.callTernaryMethodNode_, s0_.toJavaNode_, INLINED_ARITY_PROFILE_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Drops any compiled code so that it is recompiled with the state that
                // specialization is about to set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(PyProcsWrapper.ObjobjargWrapper arg0Value, Object[] arg1Value) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // insert adopts the new node into this tree, and each helper below is inserted
                // under it so that ExecuteData is their parent.
                ExecuteData s0_ = insert(new ExecuteData());
                inliningTarget__ = s0_;
                CallTernaryMethodNode callTernaryMethodNode__ = s0_.insert(CallTernaryMethodNode.create());
                // A null from create would fail here with a NullPointerException instead of
                // leaving an empty cache.
                Objects.requireNonNull(callTernaryMethodNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.callTernaryMethodNode_ = callTernaryMethodNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Ensures that a thread which sees execute_cache as non-null also sees all of its
                // fields already assigned.
                VarHandle.storeStoreFence();
                execute_cache = s0_;
                // Turns a state of 0 into 1, which lets later calls take the fast path in execute.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                // This first call uses the local references just created instead of reading the
                // fields back.
                return arg0Value.execute(arg1Value, inliningTarget__, callTernaryMethodNode__, toJavaNode__, INLINED_ARITY_PROFILE_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            /**
             * A single int field in ExecuteData, found by name, holds the packed state bits of
             * every inlined node below; subUpdater hands each node its own bit range.
             */
            private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            /**
             * subUpdater(0, 2) gives the profile two bits, bits 0 and 1.
             */
            private static final InlinedConditionProfile INLINED_ARITY_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * subUpdater(2, 25) gives the transformer bits 2 through 26, still within the 32-bit
             * int; it also receives the four reference fields of ExecuteData by name.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(2, 25), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));

            @GeneratedBy(PyProcsWrapper.ObjobjargWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Accessed through InlineSupport by the name given in StateField.create, so
                 * renaming it breaks that lookup when the class initializes.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @Node.Child CallTernaryMethodNode callTernaryMethodNode_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                /**
                 * Array and node slots owned by the inlined exception transformer and accessed
                 * only through the ReferenceFields created above.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Node.Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Supplies a lookup with private access, which InlineSupport needs to reach the
                 * fields of ExecuteData.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        /**
         * Used without a cached node tree: every execute call fetches shared uncached helpers, so
         * no per-receiver state is kept.
         */
        @GeneratedBy(PyProcsWrapper.ObjobjargWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value_, Object... arg1Value) throws ArityException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.ObjobjargWrapper arg0Value = (PyProcsWrapper.ObjobjargWrapper) arg0Value_;
                // The library itself is the inlining target here; the uncached profile and
                // transformer keep no state in it.
                Node inliningTarget__ = this;
                CallTernaryMethodNode callTernaryMethodNode__ = CallTernaryMethodNode.getUncached();
                CApiTransitions.NativeToPythonNode toJavaNode__ = CApiTransitions.NativeToPythonNode.getUncached();
                InlinedConditionProfile arityProfile__ = InlinedConditionProfile.getUncached();
                CExtCommonNodes.TransformExceptionToNativeNode transformExceptionToNativeNode__ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached();
                GilNode gil__ = GilNode.getUncached();
                return arg0Value.execute(arg1Value, inliningTarget__, callTernaryMethodNode__, toJavaNode__, arityProfile__, transformExceptionToNativeNode__, gil__);
            }

        }

    }

}
