/*
 * Binds InteropLibrary messages for the len-slot wrapper, so that executing it calls the wrapper's
 * own execute method together with the helper nodes that method needs. The static block registers
 * the exports for the wrapper class. Each library request then gets one of two variants. The
 * uncached variant passes shared singleton helpers. The cached variant builds its helpers once and
 * keeps them in a child node. The cached execute has a fast path that reads the stored helpers and
 * a slow path that creates them, publishes them and sets a state bit, after which the fast path is
 * taken.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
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

@GeneratedBy(PyProcsWrapper.LenfuncWrapper.class)
final class LenfuncWrapperGen {

    private LenfuncWrapperGen() {
    }

    static {
        // Runs once when the class loads, which ties the exports below to the wrapper class before
        // any library instance for it is requested.
        LibraryExport.register(PyProcsWrapper.LenfuncWrapper.class, new InteropLibraryExports());
    }

    /**
     * Makes the two library variants. Both factory methods assert that the receiver is the wrapper
     * type, so a wrong receiver is caught only when assertions are enabled.
     */
    @GeneratedBy(PyProcsWrapper.LenfuncWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.LenfuncWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.LenfuncWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.LenfuncWrapper;
            return new Cached(receiver);
        }

        /**
         * Variant for use outside a node tree. Every helper comes from getUncached, and this
         * library instance is passed as the inlining target, so nothing is stored per call. Both
         * methods sit behind a TruffleBoundary and stay out of compiled code.
         */
        @DenyReplace
        @GeneratedBy(PyProcsWrapper.LenfuncWrapper.class)
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object receiver, Object... arguments) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.LenfuncWrapper wrapper = (PyProcsWrapper.LenfuncWrapper) receiver;
                // The argument order follows the wrapper's execute signature: arguments, inlining
                // target, slot call, native-to-Python conversion, exception transform, raise node
                // and GIL.
                return wrapper.execute(arguments, this, TpSlotLenFactory.CallSlotLenNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(),
                                CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), PRaiseNode.getUncached(), GilNode.getUncached());
            }
        }

        /**
         * Specializing variant that holds one state bit and a single child node carrying the
         * helper nodes. It must be adopted into a node tree, which assertAdopted checks on every
         * call.
         */
        @GeneratedBy(PyProcsWrapper.LenfuncWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * A single int in ExecuteData is shared by both inlined nodes, and each node gets its
             * own bit range of it through subUpdater.
             */
            private static final InlineSupport.StateField EXECUTE_STATE_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "executeState");

            /**
             * The slot-call node is one static instance shared by all cached libraries. Its state
             * lives in bits 0 to 5 of executeState (offset 0, length 6). Its five child references
             * live in callSlotField1 to callSlotField5 of whichever ExecuteData is passed as the
             * inlining target.
             */
            private static final TpSlotLen.CallSlotLenNode INLINED_CALL_SLOT_NODE = TpSlotLenFactory.CallSlotLenNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotLen.CallSlotLenNode.class, EXECUTE_STATE_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotField1", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotField2", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotField3", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotField4", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotField5", Node.class)));
            /**
             * The transform node takes the next 25 bits, 6 to 30 (offset 6, length 25). The two
             * ranges therefore use 31 of the 32 bits without overlapping. Its array field and
             * three node fields also live in ExecuteData.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_STATE_UPDATER.subUpdater(6, 25), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformField1", Object[].class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformField2", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformField3", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformField4", Node.class)));

            /**
             * Bit 0 set means executeCache has been filled. The field is compilation-final, so
             * compiled code treats it as a constant and is invalidated when it changes.
             */
            @CompilerDirectives.CompilationFinal private int state;
            @Child private ExecuteData executeCache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.LenfuncWrapper wrapper = (PyProcsWrapper.LenfuncWrapper) receiver;
                // State and cache are read into locals once, so the check and the use below see
                // the same values.
                int state_ = state;
                {
                    ExecuteData s0_ = executeCache;
                    // Both conditions are tested because state is written only after executeCache.
                    // A nonzero state read alongside a null cache still falls through to the slow
                    // path rather than dereferencing null.
                    if (state_ != 0 /* is-active execute(Object, Object[]) */ && s0_ != null) {
                        {
                            assert (wrapper != null);
                            CExtCommonNodes.TransformExceptionToNativeNode transformExceptionToNativeNode__ = INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE;
                            TpSlotLen.CallSlotLenNode callSlotLen__ = INLINED_CALL_SLOT_NODE;
                            // ExecuteData itself serves as the inlining target, which is how the
                            // static inlined nodes reach their per-instance fields.
                            Node inliningTarget__ = (s0_);
                            CApiTransitions.NativeToPythonNode toJavaNode__ = (s0_.toJavaNode);
                            PRaiseNode raiseNode__ = (s0_.raiseNode);
                            GilNode gil__ = (s0_.gil);
                            return wrapper.execute(arguments, inliningTarget__, callSlotLen__, toJavaNode__, transformExceptionToNativeNode__, raiseNode__, gil__);
                        }
                    }
                }
                // Getting here means the cache is not ready. Compiled code is discarded and the
                // rest runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, arguments);
            }

            /**
             * Builds a fresh ExecuteData, fills its three plain children, publishes it, and then
             * runs the call once with those same nodes. Its long result is boxed when execute
             * returns it.
             */
            private long executeAndSpecialize(PyProcsWrapper.LenfuncWrapper wrapper, Object[] arguments) throws ArityException {
                int state_ = state;
                Node inliningTarget__ = null;
                CApiTransitions.NativeToPythonNode toJavaNode__ = null;
                PRaiseNode raiseNode__ = null;
                GilNode gil__ = null;
                {
                    // insert adopts the new node under this library, so its children have a parent
                    // before first use.
                    ExecuteData s0_ = insert(new ExecuteData());
                    inliningTarget__ = (s0_);
                    toJavaNode__ = (s0_.insert((CApiTransitions.NativeToPythonNode.create())));
                    // requireNonNull turns a null from a node factory into an immediate
                    // NullPointerException with this message, instead of storing null into the
                    // cache.
                    Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    (s0_.toJavaNode) = (toJavaNode__);
                    raiseNode__ = (s0_.insert((PRaiseNode.create())));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    (s0_.raiseNode) = (raiseNode__);
                    gil__ = (s0_.insert((GilNode.create())));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    (s0_.gil) = (gil__);
                    // The fence orders the child stores before the store that publishes
                    // executeCache, so a thread that sees the cache also sees its filled fields.
                    VarHandle.storeStoreFence();
                    executeCache = s0_;
                    // State is set last, because the fast path needs both this bit and a non-null
                    // cache.
                    state_ = state_ | 0b1 /* add-active execute(Object, Object[]) */;
                    state = state_;
                }
                CExtCommonNodes.TransformExceptionToNativeNode transformExceptionToNativeNode__ = INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE;
                TpSlotLen.CallSlotLenNode callSlotLen__ = INLINED_CALL_SLOT_NODE;
                assert (wrapper != null);
                {
                    PRaiseNode raiseNode__1 = raiseNode__;
                    GilNode gil__1 = gil__;
                    return wrapper.execute(arguments, inliningTarget__, callSlotLen__, toJavaNode__, transformExceptionToNativeNode__, raiseNode__1, gil__1);
                }
            }

            @DenyReplace
            @GeneratedBy(PyProcsWrapper.LenfuncWrapper.class)
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Backing int for the bit ranges of both inlined nodes. It is reached through the
                 * state updater, not read directly.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int executeState;
                /**
                 * The inlined slot-call node reaches these five slots through reference fields
                 * found by name, so renaming any of them breaks those lookups when the class
                 * initializes.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node callSlotField1;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlotField2;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlotField3;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlotField4;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlotField5;
                @Child CApiTransitions.NativeToPythonNode toJavaNode;
                /**
                 * Compilation-final with one dimension, so compiled code may also treat the
                 * array's elements as constants.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] transformField1;
                @Child @InlineSupport.UnsafeAccessedField private Node transformField2;
                @Child @InlineSupport.UnsafeAccessedField private Node transformField3;
                @Child @InlineSupport.UnsafeAccessedField private Node transformField4;
                @Child PRaiseNode raiseNode;
                @Child GilNode gil;

                ExecuteData() {
                }

                /**
                 * The lookup is created inside ExecuteData, so the state and reference field
                 * accessors can reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
