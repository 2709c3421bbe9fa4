/*
 * Exposes PyProcsWrapper.BinarySlotFuncWrapper to Truffle interop, so that an interop execute on
 * it runs wrapper.execute with a to-native converter, a slot call node, two native-to-Python
 * converters, an exception transformer and a GIL node. The static initializer registers the
 * export. createCached and createUncached then choose between a Cached library, which builds one
 * ExecuteData container on its first call and reuses it, and an Uncached library, which passes
 * shared uncached instances each time. In the cached path two nodes are inlined statically, the
 * slot call and the exception transform, and both keep their state in fields of the same
 * ExecuteData. They split one int of state bits between them, so their bit ranges must not
 * overlap.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFuncFactory;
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

@GeneratedBy(PyProcsWrapper.BinarySlotFuncWrapper.class)
final class BinarySlotFuncWrapperGen {

    private BinarySlotFuncWrapperGen() {
    }

    /**
     * Export binding InteropLibrary to BinarySlotFuncWrapper; the registration at the end of the
     * class makes it visible to library lookups.
     */
    @GeneratedBy(PyProcsWrapper.BinarySlotFuncWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.BinarySlotFuncWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Guards against a receiver of another class being routed to this export; checked only
            // with assertions enabled.
            assert receiver instanceof PyProcsWrapper.BinarySlotFuncWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.BinarySlotFuncWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.BinarySlotFuncWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Set once by executeAndSpecialize and read on every fast-path call; null means no
             * specialization has happened yet.
             */
            @Node.Child private ExecuteData execute_cache;
            /**
             * Only bit 0b1 is used here, meaning the execute specialization is active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The library has to be adopted, since specialization inserts ExecuteData beneath
                // it with insert.
                assert assertAdopted();
                PyProcsWrapper.BinarySlotFuncWrapper wrapper = (PyProcsWrapper.BinarySlotFuncWrapper) receiver;
                {
                    int state = state_0_;
                    // Both the bit and a non-null cache must be present before the cached nodes
                    // are used; otherwise control drops to the slow path below.
                    if ((state & 0b1) != 0 /* is-active execute(Object[], Node, PythonToNativeNewRefNode, CallSlotBinaryFuncNode, NativeToPythonNode, NativeToPythonNode, TransformExceptionToNativeNode, GilNode) */) {
                        ExecuteData s0_ = execute_cache;
                        if (s0_ != null) {
                            // Passing ExecuteData as the inlining target is what binds the two
                            // shared inlined nodes to this library's own state fields.
                            Node inliningTarget = s0_;
                            // Arguments must stay in the order wrapper.execute declares: the self
                            // converter comes before the argument converter, and swapping them
                            // would convert the wrong values.
                            return wrapper.execute(arguments, inliningTarget, s0_.toNativeNode_, INLINED_CALL_SLOT_NODE_, s0_.selfToJavaNode_, s0_.argTtoJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                        }
                    }
                }
                // Invalidates compiled code before specializing, because the slow path changes
                // state that compiled code treated as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, arguments);
            }

            /**
             * Handle to ExecuteData.execute_state_0_, the one int that holds the state bits of
             * both inlined nodes.
             */
            private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(Cached.ExecuteData.lookup_(), "execute_state_0_");

            /**
             * The inlined slot call node owns bits 0 through 4 of execute_state_0_ (offset 0,
             * length 5) and five node slots, callSlotNode__field1_ to field5_, declared in
             * ExecuteData.
             */
            private static final TpSlotBinaryFunc.CallSlotBinaryFuncNode INLINED_CALL_SLOT_NODE_ = TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "callSlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "callSlotNode__field2_", Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "callSlotNode__field3_", Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "callSlotNode__field4_", Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "callSlotNode__field5_", Node.class)));
            /**
             * The exception transformer starts at offset 5 with length 25, so it uses bits 5
             * through 29, right after the slot call node's 5 bits; widening either range would
             * make them overwrite each other.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(5, 25), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));

            @GeneratedBy(PyProcsWrapper.BinarySlotFuncWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Lookup taken from inside ExecuteData so the handles can reach its private fields
                 * by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                /**
                 * Storage of the inlined slot call node, reached only through the ReferenceField
                 * handles; the names must match the strings used when those handles are created.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field5_;
                /**
                 * Separate converters for self and the second argument, so each keeps its own
                 * cached state.
                 */
                @Node.Child CApiTransitions.NativeToPythonNode selfToJavaNode_;
                @Node.Child CApiTransitions.NativeToPythonNode argTtoJavaNode_;
                @Node.Child GilNode gil_;
                /**
                 * Shared state word for both inlined nodes; see the bit ranges given to them
                 * above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal(dimensions = 1) private Object[] transformExceptionToNativeNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node transformExceptionToNativeNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node transformExceptionToNativeNode__field3_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node transformExceptionToNativeNode__field4_;

                ExecuteData() {
                }

            }

            /**
             * Slow path: creates and fills a new ExecuteData, publishes it, sets the state bit and
             * then makes the call. The slot call node and the exception transformer are not
             * created here because they exist statically and live inside ExecuteData's fields.
             */
            private Object executeAndSpecialize(PyProcsWrapper.BinarySlotFuncWrapper wrapper, Object[] arguments) throws ArityException {
                int state = state_0_;
                Node inliningTarget = null;
                {
                    // ExecuteData is adopted by this library first, and its own insert calls then
                    // adopt each helper beneath it.
                    ExecuteData s0_ = super.insert(new ExecuteData());
                    inliningTarget = s0_;
                    CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = (s0_.insert((CApiTransitions.PythonToNativeNewRefNode.create())));
                    // A null from a factory fails here instead of leaving a null child for the
                    // fast path.
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.toNativeNode_ = toNativeNode__;
                    CApiTransitions.NativeToPythonNode selfToJavaNode__ = (s0_.insert((CApiTransitions.NativeToPythonNode.create())));
                    Objects.requireNonNull(selfToJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.selfToJavaNode_ = selfToJavaNode__;
                    CApiTransitions.NativeToPythonNode argTtoJavaNode__ = (s0_.insert((CApiTransitions.NativeToPythonNode.create())));
                    Objects.requireNonNull(argTtoJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.argTtoJavaNode_ = argTtoJavaNode__;
                    GilNode gil__ = (s0_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Orders the stores into s0_ before the publishing store, so a concurrent
                    // fast-path reader of execute_cache does not see unset children.
                    VarHandle.storeStoreFence();
                    execute_cache = s0_;
                    // The bit is set after publishing; the null check on the fast path covers a
                    // thread that sees the bit before the cache.
                    state_0_ = state = state | 0b1 /* add-active execute(Object[], Node, PythonToNativeNewRefNode, CallSlotBinaryFuncNode, NativeToPythonNode, NativeToPythonNode, TransformExceptionToNativeNode, GilNode) */;
                    // The first call uses the freshly created local nodes directly.
                    return wrapper.execute(arguments, inliningTarget, toNativeNode__, INLINED_CALL_SLOT_NODE_, selfToJavaNode__, argTtoJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
                }
            }

        }

        @GeneratedBy(PyProcsWrapper.BinarySlotFuncWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Wraps the parent check in a TruffleBoundary, so compiled code calls it instead
                // of inlining it.
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiver, Object... arguments) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.BinarySlotFuncWrapper wrapper = (PyProcsWrapper.BinarySlotFuncWrapper) receiver;
                // Two uncached NativeToPythonNode instances are passed, one for self and one for
                // the argument, matching the cached path's two converters; this library itself
                // serves as the inlining target.
                return wrapper.execute(arguments, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }

        }
    }

    static {
        // Registration happens during class initialization, after which interop lookups on
        // BinarySlotFuncWrapper resolve to this export.
        LibraryExport.register(PyProcsWrapper.BinarySlotFuncWrapper.class, new InteropLibraryExports());
    }
}
