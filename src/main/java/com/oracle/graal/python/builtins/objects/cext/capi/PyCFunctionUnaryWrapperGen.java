/*
 * Makes PyCFunctionUnaryWrapper objects executable through Truffle's InteropLibrary by sending
 * each execute message to the wrapper's own execute method, along with the helper nodes that
 * method needs. The static initializer registers the export, which creates one of two library
 * variants. Uncached passes singleton uncached helpers on every call. Cached builds an ExecuteData
 * child node on its first call and stores the helpers in it. Three more helpers are shared static
 * inlined nodes that keep their per-instance state in ExecuteData's fields. A bit in state_0_
 * sends later calls down the fast path.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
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
 * Holds only nested types and a registration side effect, so it has no instances.
 */
@GeneratedBy(PyCFunctionWrapper.PyCFunctionUnaryWrapper.class)
final class PyCFunctionUnaryWrapperGen {

    static {
        // Runs when the class loads and ties the unary wrapper class to its InteropLibrary export,
        // so libraries for such receivers come from InteropLibraryExports.
        LibraryExport.register(PyCFunctionWrapper.PyCFunctionUnaryWrapper.class, new InteropLibraryExports());
    }

    private PyCFunctionUnaryWrapperGen() {
    }

    @GeneratedBy(PyCFunctionWrapper.PyCFunctionUnaryWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Names the library and the receiver class this export serves.
            super(InteropLibrary.class, PyCFunctionWrapper.PyCFunctionUnaryWrapper.class, false, false, 0);
        }

        /**
         * Used when no node tree is available. Each call is made behind a TruffleBoundary and gets
         * its helpers from their getUncached factories instead of holding cached state.
         */
        @GeneratedBy(PyCFunctionWrapper.PyCFunctionUnaryWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyCFunctionWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * Adds a TruffleBoundary around the inherited receiver check.
             */
            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @Override
            @TruffleBoundary
            public Object execute(Object receiver, Object... args) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The cast depends on the assertion above: this library is only created for
                // PyCFunctionUnaryWrapper receivers.
                PyCFunctionWrapper.PyCFunctionUnaryWrapper wrapper = (PyCFunctionWrapper.PyCFunctionUnaryWrapper) receiver;
                // The library itself is passed as the inlining target because the uncached helper
                // variants need a node but keep no state in it.
                return wrapper.execute(args, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), CallUnaryMethodNode.getUncached(), CreateArgumentsNodeGen.CreateAndCheckArgumentsNodeGen.getUncached(), PyCFunctionWrapperFactory.CallTargetDispatchNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }

        /**
         * Like createCached, this only asserts the receiver type; without assertions enabled, a
         * wrong receiver fails only later, at the cast in execute.
         */
        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyCFunctionWrapper.PyCFunctionUnaryWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyCFunctionWrapper.PyCFunctionUnaryWrapper;
            return new Cached(receiver);
        }

        /**
         * Caches the helper nodes in a child ExecuteData so partial evaluation can treat them as
         * constants once the first call has specialized this library.
         */
        @GeneratedBy(PyCFunctionWrapper.PyCFunctionUnaryWrapper.class)
        private static final class Cached extends PyCFunctionWrapperGen.InteropLibraryExports.Cached {

            /**
             * Both updaters point at int fields of ExecuteData, not of Cached. Inlined nodes keep
             * their state bits in the ExecuteData instance passed as their inlining target.
             */
            private static final StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = StateField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "execute_state_0_");
            private static final StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER = StateField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "execute_state_1_");
            /**
             * subUpdater(0, 32) gives the argument-checking node all 32 bits of execute_state_0_.
             * It also gets three int fields and seven Node reference fields of ExecuteData as
             * private storage.
             */
            private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_CREATE_ARGS_NODE_ = CreateArgumentsNodeGen.CreateAndCheckArgumentsNodeGen.inline(InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 32)
, IntField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "createArgsNode__field1_"), IntField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "createArgsNode__field2_"), IntField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "createArgsNode__field3_"), ReferenceField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "createArgsNode__field4_", Node.class)
, ReferenceField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "createArgsNode__field5_", Node.class)
, ReferenceField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "createArgsNode__field6_", Node.class)
, ReferenceField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "createArgsNode__field7_", Node.class)
, ReferenceField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "createArgsNode__field8_", Node.class)
, ReferenceField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "createArgsNode__field9_", Node.class)
, ReferenceField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "createArgsNode__field10_", Node.class)));
            /**
             * The call-target dispatch node gets bits 0 and 1 of execute_state_1_, since
             * subUpdater(0, 2) covers 2 bits from offset 0. Its own storage is two Node reference
             * fields.
             */
            private static final PyCFunctionWrapper.CallTargetDispatchNode INLINED_INVOKE_NODE_ = PyCFunctionWrapperFactory.CallTargetDispatchNodeGen.inline(InlineTarget.create(PyCFunctionWrapper.CallTargetDispatchNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(0, 2)
, ReferenceField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "invokeNode__field1_", Node.class), ReferenceField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "invokeNode__field2_", Node.class)));
            /**
             * subUpdater(2, 25) starts at bit 2 and covers 25 bits, so this node uses bits 2
             * through 26. That avoids the dispatch node's bits 0 and 1 in the same int. Any change
             * to either width must keep the ranges separate.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(2, 25)
, ReferenceField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class), ReferenceField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), ReferenceField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), ReferenceField.create(PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));

            /**
             * Bit 0 set means the execute specialization is active. The field is
             * compilation-final, so compiled code treats it as a constant, and any change to it
             * must go with invalidation.
             */
            @CompilationFinal private int state_0_;
            /**
             * Stays null until the first execute call specializes. After that it holds the helper
             * nodes for every later call.
             */
            @Child private PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData execute_cache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            /**
             * The fast path needs both the active bit and a non-null cache. If either is missing,
             * control falls through to deoptimize and specialize.
             */
            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyCFunctionWrapper.PyCFunctionUnaryWrapper wrapper = (PyCFunctionWrapper.PyCFunctionUnaryWrapper) receiver;
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(PyCFunctionUnaryWrapper, Object[]) */) {
                    PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData s0_ = execute_cache;
                    // The null check guards against a cache that has not been published yet, even
                    // when the state bit is read as set.
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        // ExecuteData is the inlining target, so the shared static inlined nodes
                        // read and write their state in this library's own cache instance.
                        return wrapper.execute(args, inliningTarget__, s0_.toNativeNode_, s0_.callUnaryNode_, INLINED_CREATE_ARGS_NODE_, INLINED_INVOKE_NODE_, s0_.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Leaves compiled code and invalidates it, because specializing changes
                // compilation-final state that compiled code assumed to be constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(wrapper, args);
            }

            /**
             * Never reuses an existing cache. Each call builds a new ExecuteData, replaces
             * execute_cache, and then runs the call once with the new nodes.
             */
            private Object executeAndSpecialize(PyCFunctionWrapper.PyCFunctionUnaryWrapper wrapperValue, Object[] argsValue) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // insert adopts the data node as a child of this library, so the helpers inserted
                // into it below become part of the node tree.
                PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData s0_ = this.insert(new PyCFunctionUnaryWrapperGen.InteropLibraryExports.Cached.ExecuteData());
                inliningTarget__ = s0_;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = (s0_.insert(((CApiTransitions.PythonToNativeNewRefNode.create()))));
                // A null from a cache initializer is treated as an error and raises
                // NullPointerException. The same check follows each of the other three helpers.
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toNativeNode_ = toNativeNode__;
                CallUnaryMethodNode callUnaryNode__ = (s0_.insert(((CallUnaryMethodNode.create()))));
                Objects.requireNonNull(callUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.callUnaryNode_ = callUnaryNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = (s0_.insert(((CApiTransitions.NativeToPythonNode.create()))));
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = (s0_.insert(((GilNode.create()))));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Makes the writes to s0_'s fields visible before execute_cache is published.
                // Otherwise a thread on the unsynchronized fast path could see the cache with its
                // helper fields not yet set.
                VarHandle.storeStoreFence();
                execute_cache = s0_;
                // The active bit is set only after the cache is stored. This ordering, together
                // with the fast path's null check, keeps a set bit from being paired with a
                // missing cache.
                state_0 = state_0 | 0b1 /* add-active execute(PyCFunctionUnaryWrapper, Object[]) */;
                state_0_ = state_0;
                // Uses the local helper references just created rather than reading them back from
                // s0_.
                return wrapperValue.execute(argsValue, inliningTarget__, toNativeNode__, callUnaryNode__, INLINED_CREATE_ARGS_NODE_, INLINED_INVOKE_NODE_, toJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            /**
             * Storage node for the cache, and the only place the inlined nodes keep mutable state.
             * DenyReplace stops it from being replaced in the tree.
             */
            @DenyReplace
            @GeneratedBy(PyCFunctionWrapper.PyCFunctionUnaryWrapper.class)
            private static final class ExecuteData extends Node implements SpecializationDataNode {

                /**
                 * Read and written through the StateField updaters built from lookup_, not by
                 * direct field access in this code. The first int belongs entirely to the
                 * argument-checking node; the second is split between the dispatch and
                 * exception-transform nodes.
                 */
                @CompilationFinal @UnsafeAccessedField private int execute_state_0_;
                @CompilationFinal @UnsafeAccessedField private int execute_state_1_;
                @Child PythonToNativeNewRefNode toNativeNode_;
                @Child CallUnaryMethodNode callUnaryNode_;
                /**
                 * The field names must exactly match the strings given to the IntField and
                 * ReferenceField factories above. Renaming a field without changing its string
                 * would break the lookup.
                 */
                @CompilationFinal @UnsafeAccessedField private int createArgsNode__field1_;
                @CompilationFinal @UnsafeAccessedField private int createArgsNode__field2_;
                @CompilationFinal @UnsafeAccessedField private int createArgsNode__field3_;
                @Child @UnsafeAccessedField private Node createArgsNode__field4_;
                @Child @UnsafeAccessedField private Node createArgsNode__field5_;
                @Child @UnsafeAccessedField private Node createArgsNode__field6_;
                @Child @UnsafeAccessedField private Node createArgsNode__field7_;
                @Child @UnsafeAccessedField private Node createArgsNode__field8_;
                @Child @UnsafeAccessedField private Node createArgsNode__field9_;
                @Child @UnsafeAccessedField private Node createArgsNode__field10_;
                @Child @UnsafeAccessedField private Node invokeNode__field1_;
                @Child @UnsafeAccessedField private Node invokeNode__field2_;
                @Child CApiTransitions.NativeToPythonNode toJavaNode_;
                /**
                 * The dimensions setting makes the array's elements compilation-final as well as
                 * the reference to it.
                 */
                @CompilationFinal(dimensions = 1) @UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Returns a Lookup created inside ExecuteData, which gives the field factories
                 * above access to these private fields.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

}
