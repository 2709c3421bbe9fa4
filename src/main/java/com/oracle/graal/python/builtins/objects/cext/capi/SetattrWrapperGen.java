/*
 * Makes `SetattrWrapper` answer InteropLibrary `execute` messages by forwarding each call to the
 * wrapper's `execute` method, together with its helper nodes. The static block registers the
 * export when the class is initialized. The export then yields a `Cached` or an `Uncached`
 * library. `Cached` lazily creates a node holder on its first call, then reuses it. It also shares
 * three static inlined helpers whose state is packed into one int of that holder. `Uncached`
 * passes shared uncached helpers on every call.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttrFactory;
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

@GeneratedBy(PyProcsWrapper.SetattrWrapper.class)
final class SetattrWrapperGen {

    static {
        // Runs once, at class initialization, binding this export to the wrapper class before any
        // library is requested for it.
        LibraryExport.register(PyProcsWrapper.SetattrWrapper.class, new InteropLibraryExports());
    }

    private SetattrWrapperGen() {
    }

    @GeneratedBy(PyProcsWrapper.SetattrWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.SetattrWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiverValue) {
            // Precondition: only wrapper instances reach here. With assertions off, a wrong type
            // fails later at the cast in `execute`.
            assert receiverValue instanceof PyProcsWrapper.SetattrWrapper;
            InteropLibrary uncached = new Uncached(receiverValue);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof PyProcsWrapper.SetattrWrapper;
            return new Cached(receiverValue);
        }

        @GeneratedBy(PyProcsWrapper.SetattrWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * A single state int in `ExecuteData` is split among three inlined helpers: the slot
             * call node takes bits 0 to 4, the arity profile bits 5 and 6, and the exception node
             * bits 7 to 31. That is 5 + 2 + 25 = 32 bits, the whole int.
             */
            private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");

            /**
             * A static, shared slot-call node whose state bits and four reference fields live in
             * the `ExecuteData` passed as the inlining target. The field name strings must match
             * those declared there.
             */
            private static final TpSlotSetAttr.CallManagedSlotSetAttrNode INLINED_CALL_SLOT_NODE_ = TpSlotSetAttrFactory.CallManagedSlotSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSetAttr.CallManagedSlotSetAttrNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field4_", Node.class)));

            /**
             * The profile needs only state bits, no reference fields; its two bits start at offset
             * 5, directly after the slot node's five.
             */
            private static final InlinedConditionProfile INLINED_ARITY_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(5, 2)));

            /**
             * Starts at bit 7 so its 25 bits do not overlap the slot node's bits or the profile's
             * bits; a shifted offset would corrupt the other helpers' state.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(7, 25), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));

            /**
             * Null until the first call publishes the holder; it is not replaced afterwards.
             */
            @Node.Child private ExecuteData execute_cache;

            /**
             * Bit 0 marks that `execute_cache` is ready; zero sends the call to specialization.
             */
            @CompilerDirectives.CompilationFinal private int execute_state_0_;

            protected Cached(Object receiverValue) {
                super(receiverValue);
            }

            @Override
            public Object execute(Object receiverValue, Object... argsValue) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.SetattrWrapper receiver_ = (PyProcsWrapper.SetattrWrapper) receiverValue;
                {
                    int state_0 = execute_state_0_;
                    // Both the state bit and a non-null cache are required before the cached
                    // holder is used.
                    if (state_0 != 0) {
                        ExecuteData s0_ = execute_cache;
                        if (s0_ != null) {
                            // The three inlined helpers come from static fields, but `s0_` as the
                            // inlining target supplies their state. Only `toJavaNode_` and `gil_`
                            // are real cached children.
                            return receiver_.execute(argsValue, s0_, INLINED_CALL_SLOT_NODE_, s0_.toJavaNode_, INLINED_ARITY_PROFILE_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                        }
                    }
                }
                // Specialization writes compilation-final state, so compiled code is invalidated
                // and execution moves to the interpreter first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiver_, argsValue);
            }

            /**
             * `receiver_.execute` yields an int here, which the public `execute` boxes into its
             * Object result.
             */
            private int executeAndSpecialize(PyProcsWrapper.SetattrWrapper receiver_, Object[] argsValue) throws ArityException {
                int state_0 = execute_state_0_;
                // Adopts the holder as a child so that the nodes inserted into it below have a
                // parent.
                ExecuteData s0_ = insert(new ExecuteData());
                Node inliningTarget__ = s0_;
                {
                    CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                    // A null from the factory stops specialization here with this message rather
                    // than inside the wrapper call.
                    Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.toJavaNode_ = toJavaNode__;
                }
                {
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                }
                // Ensures both children are stored before the holder becomes visible through
                // `execute_cache` to other threads.
                VarHandle.storeStoreFence();
                execute_cache = s0_;
                // For example, state 0 becomes 1, so later calls skip specialization.
                execute_state_0_ = state_0 = state_0 | 0b1;
                return receiver_.execute(argsValue, inliningTarget__, INLINED_CALL_SLOT_NODE_, s0_.toJavaNode_, INLINED_ARITY_PROFILE_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
            }

            /**
             * Owns the packed state int and the reference fields of the inlined slot and exception
             * nodes, plus the two ordinary cached children.
             */
            @GeneratedBy(PyProcsWrapper.SetattrWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Accessed only through the updater and its sub-updaters, never directly by name.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field4_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Node.Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Lookup scoped to this class, which lets the static initializers resolve its
                 * private fields by string name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        /**
         * Stateless, so a single instance can handle every accepted receiver without specializing.
         */
        @GeneratedBy(PyProcsWrapper.SetattrWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiverValue) {
                super(receiverValue);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiverValue) {
                return super.accepts(receiverValue);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiverValue, Object... argsValue) throws ArityException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.SetattrWrapper receiver_ = (PyProcsWrapper.SetattrWrapper) receiverValue;
                // `this` is the inlining target, and every helper, including the profile, is its
                // uncached variant, so no state is recorded between calls.
                return receiver_.execute(argsValue, this, TpSlotSetAttrFactory.CallManagedSlotSetAttrNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), InlinedConditionProfile.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
