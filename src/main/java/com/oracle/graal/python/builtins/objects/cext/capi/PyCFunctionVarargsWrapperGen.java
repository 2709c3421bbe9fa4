/*
 * Provides the InteropLibrary `execute` message for `PyCFunctionWrapper.PyCFunctionVarargsWrapper`
 * in two forms, a cached one that specializes on first use and an uncached one. The static
 * initializer registers both, so library lookups for that receiver class reach them. In the cached
 * form, the first call runs `executeAndSpecialize`. It builds one `ExecuteData` holder node with
 * the wrapper's helper children, publishes it, and sets a state bit. Later calls reuse that
 * holder. Three helper nodes are shared inlined instances that keep their per-site state in the
 * holder's fields. The holder is passed as `inliningTarget` so they can find that state.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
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

@GeneratedBy(PyCFunctionWrapper.PyCFunctionVarargsWrapper.class)
final class PyCFunctionVarargsWrapperGen {
    static {
        // Runs once when the class loads; after this, `InteropLibrary` lookups for a
        // `PyCFunctionVarargsWrapper` receiver are answered by these exports.
        LibraryExport.register(PyCFunctionWrapper.PyCFunctionVarargsWrapper.class, new InteropLibraryExports());
    }

    private PyCFunctionVarargsWrapperGen() {
    }

    @GeneratedBy(PyCFunctionWrapper.PyCFunctionVarargsWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {
        private InteropLibraryExports() {
            super(InteropLibrary.class, PyCFunctionWrapper.PyCFunctionVarargsWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The receiver check holds only when assertions are enabled; a wrong receiver type
            // would otherwise fail later at the cast in `execute`.
            assert receiver instanceof PyCFunctionWrapper.PyCFunctionVarargsWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyCFunctionWrapper.PyCFunctionVarargsWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyCFunctionWrapper.PyCFunctionVarargsWrapper.class)
        private static final class Cached extends PyCFunctionWrapperGen.InteropLibraryExports.Cached {
            /**
             * Both updaters read `int` fields of `ExecuteData` by name, so each name string must
             * match a field declared there.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_1_");
            /**
             * One shared instance serves every cached library node. Its three int fields and seven
             * Node fields are listed in the same order as they are declared in `ExecuteData`. It
             * takes all 32 bits of `execute_state_0_`.
             */
            private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_CREATE_ARGS_NODE = CreateArgumentsNodeGen.CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field1_"), InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field2_"), InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field3_"), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field6_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field7_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field8_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field9_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field10_", Node.class)));
            /**
             * Takes 2 bits at offset 0 of `execute_state_1_` plus two Node references, which is
             * exactly the field list that `CallTargetDispatchNodeGen.inline` requires.
             */
            private static final PyCFunctionWrapper.CallTargetDispatchNode INLINED_INVOKE_NODE = PyCFunctionWrapperFactory.CallTargetDispatchNodeGen.inline(InlineSupport.InlineTarget.create(PyCFunctionWrapper.CallTargetDispatchNode.class, STATE_1_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field2_", Node.class)));
            /**
             * Takes 25 bits starting at offset 2 of `execute_state_1_`, right after the invoke
             * node's two bits, so bits 0 through 26 are in use and nothing overlaps.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, STATE_1_UPDATER.subUpdater(2, 25), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));
            /**
             * Bit 0 is set once `execute_cache` has been installed; it is compilation-final, so
             * compiled code treats it as a constant until it is invalidated.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Holder for every cached child and for the inlined nodes' storage; it is null until
             * the first specialization.
             */
            @Node.Child private ExecuteData execute_cache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyCFunctionWrapper.PyCFunctionVarargsWrapper wrapper = (PyCFunctionWrapper.PyCFunctionVarargsWrapper) receiver;
                int state = this.state;
                if ((state != 0) && execute_cache != null) {
                    Node inliningTarget = execute_cache;
                    return wrapper.execute(args, inliningTarget, execute_cache.toNativeNode, execute_cache.posStarargsNode, INLINED_CREATE_ARGS_NODE, INLINED_INVOKE_NODE, execute_cache.toJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, execute_cache.gil);
                }
                // Changing the compilation-final state requires dropping any compiled code that
                // assumed the old value, so control returns to the interpreter first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, args);
            }

            /**
             * Always builds a fresh holder; `execute` reaches this only while the state bit is
             * clear or the holder is missing.
             */
            private Object executeAndSpecialize(PyCFunctionWrapper.PyCFunctionVarargsWrapper wrapper, Object[] args) throws ArityException {
                int state = this.state;
                Node inliningTarget = null;
                // Inserting adopts the holder as a child of this library node, and the holder in
                // turn adopts each child that is inserted into it below.
                ExecuteData cache = this.insert(new ExecuteData());
                inliningTarget = cache;
                com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode toNativeNode = cache.insert(com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode.create());
                // Each child factory must return a non-null node; a null would otherwise leave the
                // fast path passing null helpers.
                Objects.requireNonNull(toNativeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cache.toNativeNode = toNativeNode;
                ExecutePositionalStarargsNode posStarargsNode = cache.insert(ExecutePositionalStarargsNode.create());
                Objects.requireNonNull(posStarargsNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cache.posStarargsNode = posStarargsNode;
                com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode toJavaNode = cache.insert(com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode.create());
                Objects.requireNonNull(toJavaNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cache.toJavaNode = toJavaNode;
                GilNode gil = cache.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cache.gil = gil;
                // Orders the stores to the holder's fields before the store of `execute_cache`, so
                // a thread that sees a non-null cache also sees its children.
                VarHandle.storeStoreFence();
                execute_cache = cache;
                // Set only after the cache is visible; `execute` also checks the cache for null,
                // so a reader never uses a missing holder.
                state = state | 0b1;
                this.state = state;
                // The first call runs with the freshly created locals rather than rereading the
                // fields.
                return wrapper.execute(args, inliningTarget, toNativeNode, posStarargsNode, INLINED_CREATE_ARGS_NODE, INLINED_INVOKE_NODE, toJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, gil);
            }

            @GeneratedBy(PyCFunctionWrapper.PyCFunctionVarargsWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Storage behind `STATE_0_UPDATER`, fully used by the create-arguments node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                /**
                 * Storage behind `STATE_1_UPDATER`, shared by the invoke node (bits 0 to 1) and
                 * the exception-transform node (bits 2 to 26).
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_1_;
                @Node.Child com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode toNativeNode;
                @Node.Child ExecutePositionalStarargsNode posStarargsNode;
                /**
                 * The create-arguments fields run from 1 through 10: three ints, then seven Node
                 * references, matching the order of the `InlineTarget` list.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createArgsNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createArgsNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createArgsNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node invokeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node invokeNode__field2_;
                @Node.Child com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode toJavaNode;
                /**
                 * `dimensions = 1` tells the compiler that the array's elements, not just the
                 * reference, are constant once set.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Node.Child GilNode gil;

                ExecuteData() {
                }

                /**
                 * Gives the static updaters in `Cached` private access to this class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        @GeneratedBy(PyCFunctionWrapper.PyCFunctionVarargsWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyCFunctionWrapperGen.InteropLibraryExports.Uncached {
            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Overridden only to put the inherited check behind a Truffle boundary.
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiver, Object... args) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyCFunctionWrapper.PyCFunctionVarargsWrapper wrapper = (PyCFunctionWrapper.PyCFunctionVarargsWrapper) receiver;
                return wrapper.execute(args, this, com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode.getUncached(), ExecutePositionalStarargsNode.getUncached(), CreateArgumentsNodeGen.CreateAndCheckArgumentsNodeGen.getUncached(), PyCFunctionWrapperFactory.CallTargetDispatchNodeGen.getUncached(), com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
