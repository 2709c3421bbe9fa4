/*
 * Connects the interop execute message for PyCFunctionBinaryWrapper receivers to the wrapper's own
 * execute method and supplies the helper nodes that method needs. The cached variant builds one
 * ExecuteData node on its first call. That node holds the child nodes and the raw fields of the
 * inlined nodes, and every later call reuses it. The uncached variant passes shared uncached
 * singletons and uses itself as the inlining target. The static initializer registers the exports
 * when the class loads, and the private constructor keeps the holder from being instantiated.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder class only; all behaviour lives in the nested export classes and the static registration
 * block.
 */
@GeneratedBy(PyCFunctionWrapper.PyCFunctionBinaryWrapper.class)
final class PyCFunctionBinaryWrapperGen {

    /**
     * Export factory that hands the interop framework a cached or uncached InteropLibrary for a
     * given wrapper receiver.
     */
    @GeneratedBy(PyCFunctionWrapper.PyCFunctionBinaryWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyCFunctionWrapper.PyCFunctionBinaryWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionBinaryWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionBinaryWrapper;
            return new Cached(receiver);
        }

        /**
         * Inherits everything but execute from the parent wrapper's cached export, including its
         * accepts check.
         */
        @GeneratedBy(PyCFunctionWrapper.PyCFunctionBinaryWrapper.class)
        private static final class Cached extends PyCFunctionWrapperGen.InteropLibraryExports.Cached {

            /**
             * Both updaters point at state words inside ExecuteData, not at this node, so inlined
             * nodes keep their state in the shared cache object.
             */
            private static final StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            private static final StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER = StateField.create(ExecuteData.lookup_(), "execute_state_1_");
            /**
             * The dispatch node gets a 2-bit slice at offset 0 of execute_state_0_, meaning bits 0
             * and 1, plus two node reference fields.
             */
            private static final PyCFunctionWrapper.CallTargetDispatchNode INLINED_INVOKE_NODE_ = PyCFunctionWrapperFactory.CallTargetDispatchNodeGen.inline(InlineTarget.create(PyCFunctionWrapper.CallTargetDispatchNode.class, Cached.EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field1_", Node.class), ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field2_", Node.class)));
            /**
             * The argument-creation node owns all 32 bits of execute_state_1_, so it needs its own
             * word, plus three int fields and seven node fields.
             */
            private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_CREATE_ARGS_NODE_ = CreateArgumentsNodeGen.CreateAndCheckArgumentsNodeGen.inline(InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, Cached.EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(0, 32), IntField.create(ExecuteData.lookup_(), "createArgsNode__field1_"), IntField.create(ExecuteData.lookup_(), "createArgsNode__field2_"), IntField.create(ExecuteData.lookup_(), "createArgsNode__field3_"), ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field4_", Node.class), ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field5_", Node.class), ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field6_", Node.class), ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field7_", Node.class), ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field8_", Node.class), ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field9_", Node.class), ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field10_", Node.class)));
            /**
             * The exception transformer takes 25 bits starting at offset 2 of execute_state_0_:
             * bits 2 to 26, since 2 + 25 = 27. This sits just above the dispatch node's bits 0 and
             * 1, so the two never overlap.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, Cached.EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(2, 25), ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class), ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class),
                            ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));

            /**
             * Bit value 1 means execute_cache has been installed. Because the field is
             * compilation-final, compiled code treats it as a constant, which is why changing it
             * requires invalidation first.
             */
            @CompilationFinal private int state_0_;

            /**
             * Adopted child holding every cached node for the single specialization; it stays null
             * until the first call.
             */
            @Child private ExecuteData execute_cache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object arg0Value_, Object... arg1Value) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionBinaryWrapper arg0Value = (com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionBinaryWrapper) arg0Value_;
                int state_0 = state_0_;
                if (state_0 != 0) {
                    ExecuteData s0_ = execute_cache;
                    if (s0_ != null) {
                        // ExecuteData itself is the inlining target, so the inlined static nodes
                        // read and write their fields through the object they are given.
                        Node inliningTarget__ = s0_;
                        return arg0Value.execute(arg1Value, inliningTarget__, s0_.toNativeNode_, s0_.callBinaryMethodNode_, INLINED_INVOKE_NODE_, INLINED_CREATE_ARGS_NODE_, s0_.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Throws away compiled code that assumed the uninitialized state before the state
                // is changed in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Builds the cache, publishes it, marks the state, and then performs the call. It only
             * declares ArityException, matching the wrapper's execute.
             */
            private Object executeAndSpecialize(com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionBinaryWrapper arg0Value, Object[] arg1Value) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // insert adopts the new node under this one, so the parent is set before its own
                // children are inserted.
                ExecuteData s0_ = insert(new ExecuteData());
                inliningTarget__ = s0_;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                // A null here would be indistinguishable from an unset cache, so each initializer
                // must produce a non-null node.
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toNativeNode_ = toNativeNode__;
                CallBinaryMethodNode callBinaryMethodNode__ = s0_.insert(CallBinaryMethodNode.create());
                Objects.requireNonNull(callBinaryMethodNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.callBinaryMethodNode_ = callBinaryMethodNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Orders all preceding child-field writes before the publishing write below, so a
                // thread that sees a non-null execute_cache also sees its initialized children.
                VarHandle.storeStoreFence();
                execute_cache = s0_;
                // The state bit is set only after the cache is published, keeping the fast path's
                // two checks consistent.
                state_0 |= (1 /* execute(PyCFunctionBinaryWrapper, Object[], Node, PythonToNativeNewRefNode, CallBinaryMethodNode, CallTargetDispatchNode, CreateAndCheckArgumentsNode, NativeToPythonNode, TransformExceptionToNativeNode, GilNode) */);
                state_0_ = state_0;
                // The first call uses the local references just created instead of re-reading them
                // from the cache.
                return arg0Value.execute(arg1Value, inliningTarget__, toNativeNode__, callBinaryMethodNode__, INLINED_INVOKE_NODE_, INLINED_CREATE_ARGS_NODE_, toJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            /**
             * Cache node for the only specialization. DenyReplace stops it from being swapped out,
             * which would orphan the raw fields the inlined nodes rely on.
             */
            @GeneratedBy(PyCFunctionWrapper.PyCFunctionBinaryWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Backing words for the two StateField updaters; they are accessed by handle, not
                 * by name in this class.
                 */
                @UnsafeAccessedField @CompilationFinal private int execute_state_0_;
                @UnsafeAccessedField @CompilationFinal private int execute_state_1_;
                @Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                @Child CallBinaryMethodNode callBinaryMethodNode_;
                @Child CApiTransitions.NativeToPythonNode toJavaNode_;
                @Child GilNode gil_;
                /**
                 * The unsafe-accessed fields below are raw storage reserved for the three inlined
                 * nodes and are reached only through the field descriptors built in Cached.
                 */
                @UnsafeAccessedField @Child private Node invokeNode__field1_;
                @UnsafeAccessedField @Child private Node invokeNode__field2_;
                @UnsafeAccessedField @CompilationFinal private int createArgsNode__field1_;
                @UnsafeAccessedField @CompilationFinal private int createArgsNode__field2_;
                @UnsafeAccessedField @CompilationFinal private int createArgsNode__field3_;
                @UnsafeAccessedField @Child private Node createArgsNode__field4_;
                @UnsafeAccessedField @Child private Node createArgsNode__field5_;
                @UnsafeAccessedField @Child private Node createArgsNode__field6_;
                @UnsafeAccessedField @Child private Node createArgsNode__field7_;
                @UnsafeAccessedField @Child private Node createArgsNode__field8_;
                @UnsafeAccessedField @Child private Node createArgsNode__field9_;
                @UnsafeAccessedField @Child private Node createArgsNode__field10_;
                /**
                 * dimensions = 1 also makes the array elements compilation-final, not just the
                 * reference.
                 */
                @UnsafeAccessedField @CompilationFinal(dimensions = 1) private Object[] transformExceptionToNativeNode__field1_;
                @UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field2_;
                @UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field3_;
                @UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field4_;

                ExecuteData() {
                    super();
                }

                /**
                 * Provides a lookup with private access so the static StateField, IntField and
                 * ReferenceField descriptors can reach this class's private fields.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        /**
         * Variant without per-call-site caching, used where no specialized node is available.
         */
        @GeneratedBy(PyCFunctionWrapper.PyCFunctionBinaryWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyCFunctionWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * Delegates unchanged; the boundary keeps the parent check out of partially evaluated
             * code.
             */
            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            /**
             * It passes itself as the inlining target and uncached singletons for every helper.
             * The boundary prevents this non-specializing path from being compiled into callers.
             */
            @TruffleBoundary
            @Override
            public Object execute(Object arg0Value_, Object... arg1Value) throws ArityException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionBinaryWrapper arg0Value = (com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionBinaryWrapper) arg0Value_;
                return arg0Value.execute(arg1Value, this, (com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode.getUncached()), (com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode.getUncached()), (com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapperFactory.CallTargetDispatchNodeGen.getUncached()), (com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen.CreateAndCheckArgumentsNodeGen.getUncached()), (com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode.getUncached()), (com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached()), (com.oracle.graal.python.runtime.GilNode.getUncached()));
            }

        }
    }

    static {
        // Registration happens once, when this class is initialized, binding the exports to the
        // wrapper class.
        LibraryExport.register(PyCFunctionWrapper.PyCFunctionBinaryWrapper.class, new InteropLibraryExports());
    }

    /**
     * Never instantiated; the class exists only for its static registration.
     */
    private PyCFunctionBinaryWrapperGen() {
    }
}
