/*
 * Exposes PyProcsWrapper.BinaryFuncWrapper to the Truffle interop protocol, so that an interop
 * execute on the wrapper runs wrapper.execute with the helper nodes it needs. A static initializer
 * registers a LibraryExport whose factory returns one of two libraries. The Cached library builds
 * one ExecuteData node holding the converter, call and GIL child nodes on its first call, then
 * reuses it. The Uncached library passes shared uncached helper instances on every call. In the
 * cached path the exception-transform helper is a single static inlined node whose per-library
 * state lives inside the ExecuteData fields.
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

@GeneratedBy(PyProcsWrapper.BinaryFuncWrapper.class)
final class BinaryFuncWrapperGen {

    private BinaryFuncWrapperGen() {
    }

    /**
     * Library export for the wrapper class; the super call binds it to InteropLibrary and the
     * receiver class, and the two factory methods below choose the cached or uncached
     * implementation.
     */
    @GeneratedBy(PyProcsWrapper.BinaryFuncWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.BinaryFuncWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Only wrappers of this exact class should be routed to this export; the assertion
            // catches a wrong receiver when assertions are enabled.
            assert receiver instanceof PyProcsWrapper.BinaryFuncWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.BinaryFuncWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.BinaryFuncWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Holds the ExecuteData node once specialization has run; it is null until
             * executeAndSpecialize publishes it, and nothing in this code resets it.
             */
            @Node.Child private ExecuteData execute_cache;
            /**
             * Bit 0b1 records that the single execute specialization is active; no other bit is
             * set in this class.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // A cached library must be adopted into a node tree, because executeAndSpecialize
                // inserts its ExecuteData as a child through insert.
                assert assertAdopted();
                PyProcsWrapper.BinaryFuncWrapper wrapper = (PyProcsWrapper.BinaryFuncWrapper) receiver;
                {
                    int state = state_0_;
                    // Fast path: it needs both the state bit and a non-null cache, because the bit
                    // and the cache reference are read separately; if either is missing the call
                    // falls through to specialization.
                    if ((state & 0b1) != 0 /* is-active execute(Object[], Node, PythonToNativeNewRefNode, CallBinaryMethodNode, NativeToPythonNode, TransformExceptionToNativeNode, GilNode) */) {
                        ExecuteData s0_ = execute_cache;
                        if (s0_ != null) {
                            // The ExecuteData node doubles as the inlining target, so the static
                            // inlined exception node reads and writes the fields of this
                            // particular instance.
                            Node inliningTarget = s0_;
                            return wrapper.execute(arguments, inliningTarget, s0_.toNativeNode_, s0_.executeNode_, s0_.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                        }
                    }
                }
                // Reaching here means the library is not yet specialized; compiled code is
                // invalidated and the slow path runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, arguments);
            }

            /**
             * Handle onto the int field execute_state_0_ of ExecuteData, where the inlined
             * exception node keeps its state bits.
             */
            private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(Cached.ExecuteData.lookup_(), "execute_state_0_");

            /**
             * One static TransformExceptionToNativeNode serves every Cached instance:
             * subUpdater(0, 25) gives it bits 0 through 24 of execute_state_0_, and its four
             * reference slots map to transformExceptionToNativeNode__field1_ through field4_, so
             * its state is per ExecuteData even though the node object is shared.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));

            @GeneratedBy(PyProcsWrapper.BinaryFuncWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The lookup is created inside ExecuteData so the StateField and ReferenceField
                 * handles can reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                @Node.Child CallBinaryMethodNode executeNode_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                @Node.Child GilNode gil_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal(dimensions = 1) private Object[] transformExceptionToNativeNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node transformExceptionToNativeNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node transformExceptionToNativeNode__field3_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node transformExceptionToNativeNode__field4_;

                ExecuteData() {
                }

            }

            /**
             * Slow path: builds a fresh ExecuteData, fills it, publishes it and then makes the
             * call with the same nodes. It is only entered when the fast path found no active
             * cache.
             */
            private Object executeAndSpecialize(PyProcsWrapper.BinaryFuncWrapper wrapper, Object[] arguments) throws ArityException {
                int state = state_0_;
                Node inliningTarget = null;
                {
                    // The container is inserted as a child of this library before its own children
                    // are inserted, so each helper node is adopted under ExecuteData.
                    ExecuteData s0_ = super.insert(new ExecuteData());
                    inliningTarget = s0_;
                    CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = (s0_.insert((CApiTransitions.PythonToNativeNewRefNode.create())));
                    // A factory that returned null fails here with a NullPointerException, instead
                    // of leaving a null child for the fast path to hit later.
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.toNativeNode_ = toNativeNode__;
                    CallBinaryMethodNode executeNode__ = (s0_.insert((CallBinaryMethodNode.create())));
                    Objects.requireNonNull(executeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.executeNode_ = executeNode__;
                    CApiTransitions.NativeToPythonNode toJavaNode__ = (s0_.insert((CApiTransitions.NativeToPythonNode.create())));
                    Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.toJavaNode_ = toJavaNode__;
                    GilNode gil__ = (s0_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Orders all stores into s0_ before the reference is published, so another
                    // thread that reads execute_cache on the fast path does not see a partly
                    // filled ExecuteData.
                    VarHandle.storeStoreFence();
                    execute_cache = s0_;
                    // The bit is set after the cache is stored; execute still checks the cache for
                    // null, so a thread that sees the bit first falls back to the slow path
                    // instead of failing.
                    state_0_ = state = state | 0b1 /* add-active execute(Object[], Node, PythonToNativeNewRefNode, CallBinaryMethodNode, NativeToPythonNode, TransformExceptionToNativeNode, GilNode) */;
                    // The first call uses the local node references just created rather than
                    // reading them back from the fields.
                    return wrapper.execute(arguments, inliningTarget, toNativeNode__, executeNode__, toJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
                }
            }

        }

        @GeneratedBy(PyProcsWrapper.BinaryFuncWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Delegates to the parent check behind a TruffleBoundary, so the call is not
                // inlined into compiled code.
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiver, Object... arguments) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.BinaryFuncWrapper wrapper = (PyProcsWrapper.BinaryFuncWrapper) receiver;
                // The argument order must match wrapper.execute: arguments, inlining target (this
                // library), to-native converter, binary call node, to-Python converter, exception
                // transformer and GIL node.
                return wrapper.execute(arguments, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), CallBinaryMethodNode.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }

        }
    }

    static {
        // Runs when the class is initialized and registers the export, so interop lookups on
        // BinaryFuncWrapper find these libraries.
        LibraryExport.register(PyProcsWrapper.BinaryFuncWrapper.class, new InteropLibraryExports());
    }
}
