/*
 * Exposes the InteropLibrary execute message for PyProcsWrapper.DescrGetFunctionWrapper and routes
 * each call by argument count. Exactly three arguments go to Execute.call together with a set of
 * helper nodes, and any other count goes to Execute.error. The cached variant specializes itself:
 * state_0_ records which of the two paths it has seen, and the first three-argument call allocates
 * a CallData node that owns the helper nodes. The uncached variant makes the same choice on every
 * call, passes shared uncached helpers and keeps no state. The static initializer registers the
 * export so that library lookups for the wrapper class reach these variants.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGetFactory;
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

@GeneratedBy(PyProcsWrapper.DescrGetFunctionWrapper.class)
final class DescrGetFunctionWrapperGen {

    static {
        // Runs once, when this class is initialized, and ties the exports below to the wrapper
        // class.
        LibraryExport.register(PyProcsWrapper.DescrGetFunctionWrapper.class, new InteropLibraryExports());
    }

    private DescrGetFunctionWrapperGen() {
    }

    /**
     * Creates the two library variants; both factory methods accept only DescrGetFunctionWrapper
     * receivers, which is checked by assertion.
     */
    @GeneratedBy(PyProcsWrapper.DescrGetFunctionWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.DescrGetFunctionWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.DescrGetFunctionWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.DescrGetFunctionWrapper;
            return new Cached(receiver);
        }

        /**
         * Keeps per-instance specialization state, so compiled code contains only the paths this
         * instance has already taken.
         */
        @GeneratedBy(PyProcsWrapper.DescrGetFunctionWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Handles onto int fields of CallData in which the inlined nodes keep their state
             * bits; the string must match the field name declared in CallData, and
             * CallData.lookup_ supplies the private access needed to reach it.
             */
            private static final InlineSupport.StateField CALL__EXECUTE_CALL_STATE_0_UPDATER = InlineSupport.StateField.create(CallData.lookup_(), "call_state_0_");

            private static final InlineSupport.StateField CALL__EXECUTE_CALL_STATE_1_UPDATER = InlineSupport.StateField.create(CallData.lookup_(), "call_state_1_");

            /**
             * One static node instance serves every call site: its state lives in bits 0 to 10 of
             * call_state_0_, and its children live in the five call_callGetNode__field slots of
             * whichever CallData is passed as the inlining target.
             */
            private static final TpSlotDescrGet.CallSlotDescrGet INLINED_CALL_CALL_GET_NODE_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, CALL__EXECUTE_CALL_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(CallData.lookup_(), "call_callGetNode__field1_", Node.class), InlineSupport.ReferenceField.create(CallData.lookup_(), "call_callGetNode__field2_", Node.class), InlineSupport.ReferenceField.create(CallData.lookup_(), "call_callGetNode__field3_", Node.class), InlineSupport.ReferenceField.create(CallData.lookup_(), "call_callGetNode__field4_", Node.class), InlineSupport.ReferenceField.create(CallData.lookup_(), "call_callGetNode__field5_", Node.class)));

            /**
             * This node needs 25 state bits, and 11 + 25 = 36 would not fit in a 32-bit int, so it
             * starts at bit 0 of its own word, call_state_1_, and uses four reference slots of
             * CallData.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_CALL_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, CALL__EXECUTE_CALL_STATE_1_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field1_", Object[].class), InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field4_", Node.class)));

            // bit 0: call specialization active, bit 1: error specialization active
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Stays null until the first three-argument call, and is published only after all of
             * its children are set.
             */
            @Node.Child private CallData call_cache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            /**
             * Reads the state once into a local and tries the recorded paths in order; anything
             * not covered, including the first call with state 0, drops to the interpreter and
             * specializes.
             */
            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PyProcsWrapper.DescrGetFunctionWrapper wrapper = (PyProcsWrapper.DescrGetFunctionWrapper) receiver;
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        CallData s0_ = call_cache;
                        // Both the cache and the argument count must match: with state 0b01 and
                        // two arguments this branch is skipped, the error check below is not
                        // enabled, and the call respecializes to state 0b11.
                        if (s0_ != null && args.length == 3) {
                            // The CallData node itself is the inlining target, so the static
                            // inlined nodes read and write their state in this instance's fields.
                            Node inliningTarget__ = s0_;
                            return PyProcsWrapper.DescrGetFunctionWrapper.Execute.call(wrapper, args, inliningTarget__, INLINED_CALL_CALL_GET_NODE_, s0_.toJavaNode_, s0_.toNativeNode_, INLINED_CALL_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                        }
                    }
                    // With state 0b10, a four-argument call returns from here, while a
                    // three-argument call falls through and adds bit 0.
                    if ((state_0 & 0b10) != 0) {
                        if (args.length != 3) {
                            return PyProcsWrapper.DescrGetFunctionWrapper.Execute.error(wrapper, args);
                        }
                    }
                }
                // Compiled code treats state_0_ as a constant, so changing it first requires
                // leaving compiled code and invalidating it; the new state takes effect in later
                // compilations.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, args);
            }

            /**
             * Runs in the interpreter only: it picks the path from the argument count, records
             * that path in state_0_ and performs the call once directly.
             */
            private Object executeAndSpecialize(PyProcsWrapper.DescrGetFunctionWrapper wrapper, Object[] args) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (args.length == 3) {
                    // insert adopts the new node under this library node, and each helper is
                    // inserted under CallData, so every node has a parent before use.
                    CallData s0_ = insert(new CallData());
                    inliningTarget__ = s0_;
                    CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                    Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.toJavaNode_ = toJavaNode__;
                    CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.toNativeNode_ = toNativeNode__;
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // Orders the stores into CallData's fields before the store that publishes it,
                    // so a thread that sees call_cache non-null also sees its children.
                    VarHandle.storeStoreFence();
                    call_cache = s0_;
                    // Bit 0 is set only after call_cache is written, which matches the fast path,
                    // where call_cache is read only once bit 0 is set.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return PyProcsWrapper.DescrGetFunctionWrapper.Execute.call(wrapper, args, inliningTarget__, INLINED_CALL_CALL_GET_NODE_, toJavaNode__, toNativeNode__, INLINED_CALL_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
                }
                // Any count other than three, zero included, selects the error path; it sets bit 1
                // without allocating a cache.
                if (args.length != 3) {
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return PyProcsWrapper.DescrGetFunctionWrapper.Execute.error(wrapper, args);
                }
                throw new UnsupportedSpecializationException(this, null, wrapper, args);
            }

            /**
             * Gathers every node and state word that the three-argument path needs, so they are
             * allocated only when that path is first taken; DenyReplace keeps the node from being
             * replaced in the tree.
             */
            @GeneratedBy(PyProcsWrapper.DescrGetFunctionWrapper.class)
            @DenyReplace
            private static final class CallData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits for the inlined get node, written only through
                 * CALL__EXECUTE_CALL_STATE_0_UPDATER and never by name.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int call_state_0_;

                /**
                 * State bits for the inlined exception node, reached only through
                 * CALL__EXECUTE_CALL_STATE_1_UPDATER.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int call_state_1_;

                /**
                 * Child slots belonging to INLINED_CALL_CALL_GET_NODE_, reached through its
                 * ReferenceFields rather than by code in this file.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node call_callGetNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node call_callGetNode__field2_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node call_callGetNode__field3_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node call_callGetNode__field4_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node call_callGetNode__field5_;

                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;

                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;

                /**
                 * Array slot for the inlined exception node; dimensions = 1 lets compiled code
                 * treat the array's elements as constants, not only the reference.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] call_transformExceptionToNativeNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field2_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field3_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field4_;

                @Node.Child GilNode gil_;

                CallData() {
                }

                /**
                 * Gives the updaters private access to this class's fields; it must stay in
                 * CallData, because the lookup's access rights come from the class that calls
                 * MethodHandles.lookup().
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

        /**
         * Used without a cached node: there is no state and no allocation, and each call decides
         * the path anew; TruffleBoundary keeps these methods out of compiled code.
         */
        @GeneratedBy(PyProcsWrapper.DescrGetFunctionWrapper.class)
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
                PyProcsWrapper.DescrGetFunctionWrapper wrapper = (PyProcsWrapper.DescrGetFunctionWrapper) receiver;
                if (args.length == 3) {
                    // Passes this library node as the inlining target, together with the uncached
                    // form of each helper, none of which keeps per-call-site state.
                    return PyProcsWrapper.DescrGetFunctionWrapper.Execute.call(wrapper, args, this, TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CApiTransitions.PythonToNativeNewRefNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
                }
                if (args.length != 3) {
                    // Follows the same rule as the cached path: any other argument count goes to
                    // the error handler.
                    return PyProcsWrapper.DescrGetFunctionWrapper.Execute.error(wrapper, args);
                }
                throw newUnsupportedSpecializationException2(this, wrapper, args);
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object receiver, Object args) {
                return new UnsupportedSpecializationException(thisNode_, null, receiver, args);
            }
        }
    }
}
