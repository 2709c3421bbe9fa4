/*
 * Exposes the InteropLibrary execute message for PyProcsWrapper.DescrSetFunctionWrapper by
 * forwarding every call, whatever its argument count, to the wrapper's own execute method along
 * with a set of helper nodes. The cached variant has a single path. Its first call allocates an
 * ExecuteData node holding the helpers, publishes it and sets bit 0 of state_0_, and later calls
 * reuse that node. The uncached variant passes shared uncached helpers and this library node on
 * every call. The argument array is not checked here and reaches the wrapper as given.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrSet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrSetFactory;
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

@GeneratedBy(PyProcsWrapper.DescrSetFunctionWrapper.class)
final class DescrSetFunctionWrapperGen {

    static {
        // Runs once, at class initialization, and ties the exports below to the wrapper class.
        LibraryExport.register(PyProcsWrapper.DescrSetFunctionWrapper.class, new InteropLibraryExports());
    }

    private DescrSetFunctionWrapperGen() {
    }

    /**
     * Creates the two library variants; each factory method asserts that the receiver is a
     * DescrSetFunctionWrapper.
     */
    @GeneratedBy(PyProcsWrapper.DescrSetFunctionWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.DescrSetFunctionWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.DescrSetFunctionWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.DescrSetFunctionWrapper;
            return new Cached(receiver);
        }

        /**
         * Has one specialization with no guard, so after the first call the state never changes
         * again.
         */
        @GeneratedBy(PyProcsWrapper.DescrSetFunctionWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * A single updater on execute_state_0_ that both inlined nodes below share; the string
             * must match the field declared in ExecuteData.
             */
            private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");

            /**
             * Uses bits 0 to 3 of execute_state_0_ and four Node slots of ExecuteData; because the
             * node itself is static, that per-site state lives in the ExecuteData instance.
             */
            private static final TpSlotDescrSet.CallSlotDescrSet INLINED_CALL_SET_NODE_ = TpSlotDescrSetFactory.CallSlotDescrSetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrSet.CallSlotDescrSet.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSetNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSetNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSetNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSetNode__field4_", Node.class)));

            /**
             * Takes the 25 bits starting at bit 4, so both inlined nodes fit in one int using bits
             * 0 to 28; the two ranges must not overlap, since each node treats its bits as its
             * own.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(4, 25), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));

            /**
             * Only bit 0 is used, and it is set once execute_cache exists.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Stays null until the first call, and is published only after its children are set.
             */
            @Node.Child private ExecuteData execute_cache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PyProcsWrapper.DescrSetFunctionWrapper wrapper = (PyProcsWrapper.DescrSetFunctionWrapper) receiver;
                int state_0 = state_0_;
                // Any non-zero state means the single path is active; the cache is still
                // null-checked because it is read as a separate field.
                if (state_0 != 0) {
                    ExecuteData s0_ = execute_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        // ExecuteData is passed as the inlining target, so both inlined nodes find
                        // their state in its fields.
                        return wrapper.execute(args, inliningTarget__, INLINED_CALL_SET_NODE_, s0_.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Reached on the first call; compiled code that treats state_0_ as constant is
                // invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, args);
            }

            /**
             * Returns int, so the value from wrapper.execute comes back as an int here and is
             * boxed when execute returns it as Object.
             */
            private int executeAndSpecialize(PyProcsWrapper.DescrSetFunctionWrapper wrapper, Object[] args) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // insert adopts the new node under this library node, and the helpers are then
                // inserted under ExecuteData.
                ExecuteData s0_ = insert(new ExecuteData());
                inliningTarget__ = s0_;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Orders the child stores before publishing execute_cache, so another thread that
                // sees the cache also sees its children.
                VarHandle.storeStoreFence();
                execute_cache = s0_;
                // Setting bit 0 after the cache is written means a non-zero state always finds a
                // published cache on the fast path.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return wrapper.execute(args, inliningTarget__, INLINED_CALL_SET_NODE_, toJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            /**
             * Owns the nodes and the state word used by the single path; unlike the get wrapper it
             * has no PythonToNativeNewRefNode and needs only one state int.
             */
            @GeneratedBy(PyProcsWrapper.DescrSetFunctionWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits for both inlined nodes, reached only through
                 * EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;

                /**
                 * Child slots belonging to INLINED_CALL_SET_NODE_, accessed through its
                 * ReferenceFields.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetNode__field2_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetNode__field3_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetNode__field4_;

                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;

                /**
                 * Array slot for the inlined exception node; its elements, not just the reference,
                 * are constant to compiled code.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;

                @Node.Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Must be declared here, since the updaters need this class's private access to
                 * reach its fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

        /**
         * Keeps no state and allocates nothing; TruffleBoundary keeps its methods out of compiled
         * code.
         */
        @GeneratedBy(PyProcsWrapper.DescrSetFunctionWrapper.class)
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
            public Object execute(Object receiver, Object... args) throws ArityException {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.DescrSetFunctionWrapper wrapper = (PyProcsWrapper.DescrSetFunctionWrapper) receiver;
                // Forwards the call as the cached path does, but with uncached helpers and this
                // node as the inlining target, and records nothing.
                return wrapper.execute(args, this, TpSlotDescrSetFactory.CallSlotDescrSetNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
