/*
 * Makes a PyProcsWrapper.HashfuncWrapper executable through InteropLibrary by forwarding each
 * execute call to HashfuncWrapper.execute with its helper nodes. These are a unary method call
 * node, an inlined unsigned-to-long hash cast, a native-to-Python conversion node, an inlined
 * exception transformer, the GIL node and a raise node. A Cached library creates all of them in
 * one ExecuteData child on its first call and reuses that child afterwards. An Uncached library
 * passes the uncached helper instances on every call. The inlined cast and exception helpers are
 * static and keep their state in ExecuteData fields.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.util.CastUnsignedToJavaLongHashNode;
import com.oracle.graal.python.nodes.util.CastUnsignedToJavaLongHashNodeGen;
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

@GeneratedBy(PyProcsWrapper.HashfuncWrapper.class)
final class HashfuncWrapperGen {

    private HashfuncWrapperGen() {
    }

    static {
        // Ties HashfuncWrapper to this export when the class loads, so InteropLibrary finds the
        // cached and uncached factories for that receiver class.
        LibraryExport.register(PyProcsWrapper.HashfuncWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyProcsWrapper.HashfuncWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.HashfuncWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The type check runs only when assertions are enabled.
            assert receiver instanceof PyProcsWrapper.HashfuncWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.HashfuncWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.HashfuncWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * A single static cast instance shared by all Cached libraries. Its state is the 9
             * bits starting at bit 0 of execute_state_0_ and the cast__field1_ reference, taken
             * from whichever ExecuteData is passed as the inlining target. That field name must
             * match the declaration below.
             */
            private static final CastUnsignedToJavaLongHashNode INLINED_CAST = CastUnsignedToJavaLongHashNodeGen.inline(InlineSupport.InlineTarget.create(CastUnsignedToJavaLongHashNode.class,
                    ExecuteData.EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 9),
                    InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "cast__field1_", Node.class)));

            /**
             * Uses the 25 bits starting at bit 0 of execute_state_1_, separate from the cast's
             * word, plus one Object[] field and three Node fields of ExecuteData.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(
                            CExtCommonNodes.TransformExceptionToNativeNode.class,
                            ExecuteData.EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(0, 25),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));

            /**
             * Bit 0 marks that executeCache is filled. The field is compilation-final, so any
             * change happens only after compiled code has been invalidated.
             */
            @CompilerDirectives.CompilationFinal private int state;

            @Node.Child private ExecuteData executeCache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... arg) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                assert assertAdopted();

                PyProcsWrapper.HashfuncWrapper rcvr = (PyProcsWrapper.HashfuncWrapper) receiver;

                int s = this.state;
                // Fast path: the state bit and a non-null cache together allow reuse of the stored
                // nodes, with ExecuteData as the inlining target.
                if ((s & 0b1) != 0) {
                    ExecuteData e = this.executeCache;
                    if (e != null) {
                        Node inliningTarget = e;
                        return rcvr.execute(arg, inliningTarget, e.executeNode, INLINED_CAST, e.toJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, e.gil, e.raiseNode);
                    }
                }

                // First call: compiled code is invalidated because the child and state fields
                // change below.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                Node inliningTarget = null;
                // Adopting ExecuteData first gives the four nodes inserted into it a parent, and
                // makes it the target the inlined cast and exception helpers write into.
                ExecuteData e = insert(new ExecuteData());
                inliningTarget = e;
                CallUnaryMethodNode executeNode_ = e.insert(CallUnaryMethodNode.create());
                // A factory that returned null would break later calls, so the cache fails
                // immediately with this message.
                Objects.requireNonNull(executeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                e.executeNode = executeNode_;
                CApiTransitions.NativeToPythonNode toJavaNode_ = e.insert(CApiTransitions.NativeToPythonNode.create());
                Objects.requireNonNull(toJavaNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                e.toJavaNode = toJavaNode_;
                GilNode gil_ = e.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                e.gil = gil_;
                PRaiseNode raiseNode_ = e.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                e.raiseNode = raiseNode_;
                // The fence orders the writes of all four nodes before the publication of e, so a
                // concurrent reader that sees executeCache also sees its fields.
                VarHandle.storeStoreFence();
                this.executeCache = e;
                // The state bit is set after executeCache is assigned, so the fast path never
                // observes the bit without the cache.
                s |= 0b1;
                this.state = s;
                // The first call passes the new locals in the same order the fast path passes the
                // stored fields.
                return rcvr.execute(arg, inliningTarget, executeNode_, INLINED_CAST, toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, gil_, raiseNode_);
            }

            @GeneratedBy(PyProcsWrapper.HashfuncWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Descriptors through which the static helpers access the two private int state
                 * words of an ExecuteData.
                 */
                private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(lookup_(), "execute_state_0_");
                private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER = InlineSupport.StateField.create(lookup_(), "execute_state_1_");
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_1_;
                @Node.Child CallUnaryMethodNode executeNode;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode;
                /**
                 * Compilation-final on the first dimension, so compiled code treats the array
                 * elements as constants too.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Node.Child GilNode gil;
                @Node.Child PRaiseNode raiseNode;

                ExecuteData() {
                }

                /**
                 * Gives the descriptors private access to this class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        @GeneratedBy(PyProcsWrapper.HashfuncWrapper.class)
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
            public Object execute(Object receiver, Object... arg) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                PyProcsWrapper.HashfuncWrapper rcvr = (PyProcsWrapper.HashfuncWrapper) receiver;
                return rcvr.execute(arg, this, CallUnaryMethodNode.getUncached(), CastUnsignedToJavaLongHashNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(),
                                CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached(), PRaiseNode.getUncached());
            }
        }
    }
}
