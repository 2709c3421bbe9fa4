/*
 * Connects the SsizeobjargfuncWrapper receiver to InteropLibrary, so an interop "execute" message
 * on such a wrapper reaches the wrapper's own execute method together with the helper nodes it
 * needs. The static initializer registers the export when this class is initialized, and the
 * export hands out a Cached or an Uncached library. The Cached library builds one ExecuteData
 * holder on its first call. The holder keeps a ternary method call node, a native-to-Python
 * conversion node, a GIL node and the fields of an inlined exception-transform node. Later calls
 * reuse that holder. The Uncached library passes the shared uncached instances of the same nodes
 * on every call.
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

@GeneratedBy(PyProcsWrapper.SsizeobjargfuncWrapper.class)
final class SsizeobjargfuncWrapperGen {

    static {
        // The registration runs once, when this class is initialized, and binds the exports below
        // to the wrapper class for InteropLibrary lookups.
        LibraryExport.register(PyProcsWrapper.SsizeobjargfuncWrapper.class, new InteropLibraryExports());
    }

    private SsizeobjargfuncWrapperGen() {
    }

    @GeneratedBy(PyProcsWrapper.SsizeobjargfuncWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.SsizeobjargfuncWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Assertions are checked only when enabled, so a library is never requested here for
            // receivers of another class; the cast in execute depends on that.
            assert receiver instanceof PyProcsWrapper.SsizeobjargfuncWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.SsizeobjargfuncWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.SsizeobjargfuncWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {
            /**
             * Stays null until executeAndSpecialize publishes a fully built holder; the fast path
             * checks it for null as well as the state bit.
             */
            @Node.Child private ExecuteData execute_cache;
            /**
             * Bit 0x1 means the execute specialization is active. Because the field is
             * compilation-final, compiled code treats it as a constant, and a change to it goes
             * through transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Gives access to ExecuteData.execute_state_0_ through its lookup, so an inlined node
             * can keep its state bits in that holder field instead of in a node of its own.
             */
            private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            /**
             * One static instance is shared by every Cached library. It holds no state itself: it
             * reads bits 0 to 24 of execute_state_0_ (offset 0, length 25) and the four
             * transformExceptionToNativeNode fields of whatever ExecuteData is passed as its
             * inlining target.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object arg0Value_, Object... arg1Value) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.SsizeobjargfuncWrapper arg0Value = (PyProcsWrapper.SsizeobjargfuncWrapper) arg0Value_;
                int state_0 = this.state_0_;
                // Fast path. It is taken only after specialization has set the bit and published
                // the holder, and it calls the wrapper with the holder's cached child nodes.
                if (state_0 != 0) {
                    ExecuteData s0_ = this.execute_cache;
                    if (s0_ != null) {
                        // The holder itself is the inlining target, so the inlined exception node
                        // finds its state and fields in that same object.
                        Node inliningTarget__ = s0_;
                        return arg0Value.execute(arg1Value, inliningTarget__, s0_.executeNode_, s0_.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Nothing is specialized yet. Compiled code is discarded and the call continues in
                // the interpreter, which builds the cache.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Creates the holder and adopts it as a child. It then inserts each cached node into
             * the holder and rejects null results, publishes the holder, sets bit 0x1, and finally
             * runs this first call with the freshly created nodes.
             */
            private int executeAndSpecialize(PyProcsWrapper.SsizeobjargfuncWrapper arg0Value, Object[] arg1Value) throws ArityException {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // Calling insert adopts the holder into this library's node tree, so the holder
                // becomes the parent of the child nodes inserted into it below.
                ExecuteData s0_ = super.insert(new ExecuteData());
                inliningTarget__ = s0_;
                CallTernaryMethodNode executeNode__ = (s0_.insert((CallTernaryMethodNode.create())));
                Objects.requireNonNull(executeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.executeNode_ = executeNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = (s0_.insert((CApiTransitions.NativeToPythonNode.create())));
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = (s0_.insert((GilNode.create())));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // The fence keeps the stores to the holder's fields ahead of the store that
                // publishes it. A thread that sees execute_cache set therefore also sees the
                // initialized children.
                VarHandle.storeStoreFence();
                this.execute_cache = s0_;
                // The bit is set only after the cache is stored, so the fast-path test on state_0
                // never finds the bit without a holder.
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return arg0Value.execute(arg1Value, inliningTarget__, executeNode__, toJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            @GeneratedBy(PyProcsWrapper.SsizeobjargfuncWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Written and read only through the StateField updater by the inlined exception
                 * node, whose 25 state bits live here.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @Node.Child CallTernaryMethodNode executeNode_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                /**
                 * This field and the next three hold the inlined exception node's cached data;
                 * that node reaches them through ReferenceField handles.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Node.Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * The lookup is needed so that InlineSupport can reach the private fields of this
                 * class when it creates the StateField and ReferenceField handles.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        @GeneratedBy(PyProcsWrapper.SsizeobjargfuncWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * The boundary stops partial evaluation from inlining this call into compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0Value_, Object... arg1Value) throws ArityException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.SsizeobjargfuncWrapper arg0Value = (PyProcsWrapper.SsizeobjargfuncWrapper) arg0Value_;
                // Each call looks up the uncached singletons; with these, the exception transform
                // keeps no inlined state.
                return arg0Value.execute(arg1Value, this, CallTernaryMethodNode.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
