/*
 * Makes PyProcsWrapper.SsizeargfuncSlotWrapper callable through the Truffle InteropLibrary
 * "execute" message by forwarding each call to the wrapper's own execute method, along with the
 * helper nodes that method needs. A static initializer registers the export, which hands out
 * either an Uncached library or a per-receiver Cached library. The Uncached library passes the
 * uncached helper singletons on every call. The Cached library builds one ExecuteData node on its
 * first call, publishes it and sets a state bit, and later calls reuse it. The inlined helper
 * nodes keep their state in ExecuteData's own fields.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFunFactory;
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

@GeneratedBy(PyProcsWrapper.SsizeargfuncSlotWrapper.class)
final class SsizeargfuncSlotWrapperGen {

    static {
        // Runs once, when this class is initialized, so the export is tied to the wrapper class
        // before any library is created from it.
        LibraryExport.register(PyProcsWrapper.SsizeargfuncSlotWrapper.class, new InteropLibraryExports());
    }

    /**
     * Never instantiated; the class only carries the registration and the nested types.
     */
    private SsizeargfuncSlotWrapperGen() {
    }

    @GeneratedBy(PyProcsWrapper.SsizeargfuncSlotWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds InteropLibrary as the exported library and the slot wrapper as the receiver
            // class.
            super(InteropLibrary.class, PyProcsWrapper.SsizeargfuncSlotWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver_) {
            // Checked only with assertions enabled; otherwise any receiver reaches the
            // constructor.
            assert receiver_ instanceof PyProcsWrapper.SsizeargfuncSlotWrapper;
            InteropLibrary uncached = new Uncached(receiver_);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver_) {
            assert receiver_ instanceof PyProcsWrapper.SsizeargfuncSlotWrapper;
            // Each cached library is bound to the receiver it was created for, and keeps its own
            // specialization state.
            return new Cached(receiver_);
        }

        @DenyReplace
        @GeneratedBy(PyProcsWrapper.SsizeargfuncSlotWrapper.class)
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            /**
             * Keeps the receiver through the shared uncached base for PyProcsWrapper exports.
             */
            protected Uncached(Object receiver_) {
                super(receiver_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver_) {
                // The boundary keeps this receiver check out of partially evaluated code, because
                // uncached libraries are not specialized per call site.
                return super.accepts(receiver_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value_,
                            Object... arg1Value) throws ArityException {
                // A wrong receiver is caught only when assertions are on; the cast below would
                // otherwise throw ClassCastException.
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.SsizeargfuncSlotWrapper arg0Value = (PyProcsWrapper.SsizeargfuncSlotWrapper) arg0Value_;
                // Passes this library as the inlining target and the uncached form of every
                // helper, so no node state is kept between calls. Any ArityException raised by the
                // wrapper's execute propagates unchanged.
                return arg0Value.execute(arg1Value, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.getUncached(),
                                PyProcsWrapperFactory.SsizeAsIntNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(),
                                CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }

        @GeneratedBy(PyProcsWrapper.SsizeargfuncSlotWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Null until the first call specializes; after that it holds the single ExecuteData
             * used by every later call.
             */
            @Child private ExecuteData execute_cache;

            /**
             * Bit 0x1 means execute_cache has been installed. Because the field is
             * compilation-final, compiled code folds it as a constant and must be invalidated
             * before it changes.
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
                PyProcsWrapper.SsizeargfuncSlotWrapper arg0Value = (PyProcsWrapper.SsizeargfuncSlotWrapper) arg0Value_;
                // Read into a local so this call sees a single value even if another thread
                // specializes meanwhile.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    ExecuteData s0_;
                    if ((s0_ = this.execute_cache) != null) {
                        // ExecuteData serves as the inlining target because the inlined helpers
                        // read and write their state in its fields.
                        Node inliningTarget__ = s0_;
                        return arg0Value.execute(arg1Value, inliningTarget__, s0_.toNativeNode_, INLINED_CALL_SLOT_NODE_, INLINED_AS_INT_NODE_, s0_.toJavaNode_,
                                        INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Reached on the first call, or when the state bit is set but the cache is not yet
                // visible. Compiled code is invalidated before the tree is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(PyProcsWrapper.SsizeargfuncSlotWrapper arg0Value,
                            Object[] arg1Value) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // insert adopts the new data node as a child of this library, so it has a parent
                // and can itself adopt children.
                ExecuteData s0_ = insert(new ExecuteData());
                inliningTarget__ = s0_;
                // Each helper is inserted under the data node, not under the library.
                // requireNonNull rejects a null from create, which the cache would otherwise store
                // as if it were a valid value.
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert((CApiTransitions.PythonToNativeNewRefNode.create()));
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " + "cache initializer never returns the default value.");
                s0_.toNativeNode_ = toNativeNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert((CApiTransitions.NativeToPythonNode.create()));
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " + "cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " + "cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Ensures that another thread that sees execute_cache also sees all the helper
                // fields written above, not default nulls.
                VarHandle.storeStoreFence();
                this.execute_cache = s0_;
                // The bit is set only after the cache is published, so a reader that finds the bit
                // can find the node, apart from the visibility race handled in execute.
                state_0 |= 0x1;
                state_0_ = state_0;
                // The first call uses the new locals directly instead of reading them back from
                // the cache.
                return arg0Value.execute(arg1Value, inliningTarget__, toNativeNode__, INLINED_CALL_SLOT_NODE_, INLINED_AS_INT_NODE_, toJavaNode__,
                                INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            /**
             * Handle over ExecuteData.execute_state_0_, whose bits are split between two inlined
             * helpers below.
             */
            private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");

            /**
             * Handle over execute_state_1_, used by the exception-transform helper alone.
             */
            private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_1_");

            /**
             * subUpdater(0, 5) gives the slot-call helper bits 0 to 4 of execute_state_0_, and its
             * five node references live in callSlotNode__field1_ to field5_.
             */
            private static final TpSlotSizeArgFun.CallSlotSizeArgFun INLINED_CALL_SLOT_NODE_ = TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlotSizeArgFun.CallSlotSizeArgFun.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 5),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field5_", Node.class)));

            /**
             * subUpdater(5, 4) gives bits 5 to 8, right after the slot-call helper's bits 0 to 4.
             * The two helpers therefore share one int without overlapping, using 9 of its 32 bits.
             */
            private static final PyProcsWrapper.SsizeAsIntNode INLINED_AS_INT_NODE_ = PyProcsWrapperFactory.SsizeAsIntNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyProcsWrapper.SsizeAsIntNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(5, 4)));

            /**
             * Needs 25 state bits, too many to fit next to the 9 already used in execute_state_0_,
             * so it starts at bit 0 of execute_state_1_. Its array and three node references use
             * the transformExceptionToNativeNode fields.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(
                            InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(0, 25),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));

            @GeneratedBy(PyProcsWrapper.SsizeargfuncSlotWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                @Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                @Child CApiTransitions.NativeToPythonNode toJavaNode_;
                @Child GilNode gil_;
                /**
                 * These fields are written only through the StateField handles above. Being
                 * compilation-final, compiled code reads them as constants.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_1_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field5_;
                /**
                 * dimensions = 1 makes the array elements compilation-final as well as the
                 * reference.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;

                ExecuteData() {
                }

                /**
                 * Supplies a lookup with private access so the static field handles can reach
                 * these private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }
}
