/*
 * Makes PyProcsWrapper.SsizeargfuncWrapper callable through the InteropLibrary "execute" message
 * by forwarding each call to the wrapper's execute method, along with the helper nodes it needs.
 * Here the callee is reached through a CallBinaryMethodNode, held as an ordinary cached child, and
 * only the exception transform is inlined. A static initializer registers an export that creates
 * Uncached libraries, which pass uncached helpers on every call, or Cached ones. A Cached library
 * builds an ExecuteData node on its first call, publishes it behind a state bit, and reuses it
 * afterwards.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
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

@GeneratedBy(PyProcsWrapper.SsizeargfuncWrapper.class)
final class SsizeargfuncWrapperGen {

    static {
        // Runs once at class initialization, before any library for this wrapper class is created
        // from this export.
        LibraryExport.register(PyProcsWrapper.SsizeargfuncWrapper.class, new InteropLibraryExports());
    }

    /**
     * Never instantiated; the class only carries the registration and the nested types.
     */
    private SsizeargfuncWrapperGen() {
    }

    @GeneratedBy(PyProcsWrapper.SsizeargfuncWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.SsizeargfuncWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver_) {
            // Checked only with assertions enabled.
            assert receiver_ instanceof PyProcsWrapper.SsizeargfuncWrapper;
            InteropLibrary uncached = new Uncached(receiver_);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver_) {
            assert receiver_ instanceof PyProcsWrapper.SsizeargfuncWrapper;
            // Each cached library holds its own cache for the receiver it was created for.
            return new Cached(receiver_);
        }

        @DenyReplace
        @GeneratedBy(PyProcsWrapper.SsizeargfuncWrapper.class)
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver_) {
                super(receiver_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver_) {
                // The boundary keeps this receiver check out of partially evaluated code.
                return super.accepts(receiver_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value_,
                            Object... arg1Value) throws ArityException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.SsizeargfuncWrapper arg0Value = (PyProcsWrapper.SsizeargfuncWrapper) arg0Value_;
                // Every helper is the uncached variant and this library is the inlining target, so
                // no per-site state is kept. Unlike the slot wrapper, the binary call and its
                // conversions take the place of the slot-call and ssize-to-int helpers.
                return arg0Value.execute(arg1Value, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), CallBinaryMethodNode.getUncached(),
                                CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }

        @GeneratedBy(PyProcsWrapper.SsizeargfuncWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Null until the first call. Afterwards it holds the only ExecuteData this library
             * uses.
             */
            @Child private ExecuteData execute_cache;

            /**
             * Bit 0x1 is set once execute_cache is installed. It is compilation-final, so changing
             * it requires invalidating compiled code first.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            protected Cached(Object receiver_) {
                super(receiver_);
            }

            @Override
            public Object execute(Object arg0Value_,
                            Object... arg1Value) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.SsizeargfuncWrapper arg0Value = (PyProcsWrapper.SsizeargfuncWrapper) arg0Value_;
                int state_0 = state_0_;
                if (state_0 != 0) {
                    ExecuteData s0_;
                    if ((s0_ = this.execute_cache) != null) {
                        // ExecuteData is the inlining target because the inlined exception
                        // transform stores its state in that node's fields.
                        Node inliningTarget__ = s0_;
                        return arg0Value.execute(arg1Value, inliningTarget__, s0_.toNativeNode_, s0_.executeNode_, s0_.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Reached on the first call, or when the cache is not yet visible despite the bit
                // being set. The tree must not be changed while compiled code still relies on the
                // old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(PyProcsWrapper.SsizeargfuncWrapper arg0Value,
                            Object[] arg1Value) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Adopted by this library, so helpers inserted into it get a parent.
                ExecuteData s0_ = insert(new ExecuteData());
                inliningTarget__ = s0_;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert((CApiTransitions.PythonToNativeNewRefNode.create()));
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " + "cache initializer never returns the default value.");
                s0_.toNativeNode_ = toNativeNode__;
                // Unlike the inlined helpers, the binary-method call node is a real child stored
                // in executeNode_. requireNonNull rejects a null from create rather than caching
                // it.
                CallBinaryMethodNode executeNode__ = s0_.insert((CallBinaryMethodNode.create()));
                Objects.requireNonNull(executeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " + "cache initializer never returns the default value.");
                s0_.executeNode_ = executeNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert((CApiTransitions.NativeToPythonNode.create()));
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " + "cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " + "cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Orders the field writes above before publication, so a thread that reads
                // execute_cache never sees its helpers as null.
                VarHandle.storeStoreFence();
                this.execute_cache = s0_;
                // The flag is set after the cache is stored, matching the order execute reads them
                // in.
                state_0 |= 0x1;
                state_0_ = state_0;
                // The first call runs with the newly created locals.
                return arg0Value.execute(arg1Value, inliningTarget__, toNativeNode__, executeNode__, toJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            /**
             * A single state int is enough here, because only one inlined helper shares it.
             */
            private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");

            /**
             * subUpdater(0, 25) gives the exception transform bits 0 to 24 of execute_state_0_,
             * leaving bits 25 to 31 unused, while its array and node references sit in the
             * transformExceptionToNativeNode fields.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(
                            InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 25),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));

            @GeneratedBy(PyProcsWrapper.SsizeargfuncWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                @Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                /**
                 * Set once during specialization and afterwards only read on the fast path.
                 */
                @Child CallBinaryMethodNode executeNode_;
                @Child CApiTransitions.NativeToPythonNode toJavaNode_;
                @Child GilNode gil_;
                /**
                 * Written only through the StateField handle. Being compilation-final, compiled
                 * code treats its bits as constant.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                /**
                 * dimensions = 1 extends compilation-finality to the array's elements.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;

                ExecuteData() {
                }

                /**
                 * Gives the static handles private access to this class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }
}
