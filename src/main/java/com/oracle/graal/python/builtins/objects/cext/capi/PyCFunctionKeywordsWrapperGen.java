/*
 * Exports the interop `execute` message for PyCFunctionKeywordsWrapper receivers by handing the
 * call to the receiver's own `execute` together with a set of helper nodes. Those helpers convert
 * to native new references, expand positional and keyword star-arguments, create and check
 * arguments, dispatch the call target, convert native results back, turn exceptions into native
 * errors and manage the GIL. A cached library builds one ExecuteData node holding these helpers on
 * its first call and reuses it after that. The uncached library passes each helper's uncached
 * instance on every call. Both extend the PyCFunctionWrapperGen export classes and inherit what
 * they do not override.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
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

@GeneratedBy(PyCFunctionWrapper.PyCFunctionKeywordsWrapper.class)
final class PyCFunctionKeywordsWrapperGen {
    static {
        // Runs when this class is initialized, so InteropLibrary lookups for
        // PyCFunctionKeywordsWrapper receivers can resolve to the Cached or Uncached library
        // defined below.
        LibraryExport.register(PyCFunctionWrapper.PyCFunctionKeywordsWrapper.class, new InteropLibraryExports());
    }

    /**
     * Holder class only; it is never instantiated.
     */
    private PyCFunctionKeywordsWrapperGen() {
    }

    @GeneratedBy(PyCFunctionWrapper.PyCFunctionKeywordsWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary and to the keywords-wrapper receiver class.
            super(InteropLibrary.class, PyCFunctionWrapper.PyCFunctionKeywordsWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiverValue) {
            // Callers must pass a keywords wrapper; this is checked only when assertions are
            // enabled, and a wrong receiver would otherwise fail at the cast inside execute.
            assert receiverValue instanceof PyCFunctionWrapper.PyCFunctionKeywordsWrapper;
            InteropLibrary lib = new Uncached(receiverValue);
            return lib;
        }

        @Override
        protected InteropLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof PyCFunctionWrapper.PyCFunctionKeywordsWrapper;
            // Each cached library is a new node with its own specialization state, so separate
            // call sites specialize independently.
            return new Cached(receiverValue);
        }

        @GeneratedBy(PyCFunctionWrapper.PyCFunctionKeywordsWrapper.class)
        private static final class Cached extends PyCFunctionWrapperGen.InteropLibraryExports.Cached {

            /**
             * Stays null until executeAndSpecialize runs; it then holds the non-inlined helper
             * nodes and the fields where the inlined helpers keep their state.
             */
            @Node.Child private ExecuteData execute_cache;
            /**
             * Bit 0 is set once execute_cache has been published, and zero means not yet
             * specialized. Because the field is compilation-final, compiled code treats it as a
             * constant, so any change must go through invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            protected Cached(Object receiverValue) {
                super(receiverValue);
            }

            @Override
            public Object execute(Object receiverValue, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyCFunctionWrapper.PyCFunctionKeywordsWrapper receiver_ = (PyCFunctionWrapper.PyCFunctionKeywordsWrapper) receiverValue;
                {
                    // The fast path needs both the state bit and a non-null cache; if either is
                    // missing, it falls through to specialization.
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        ExecuteData s0_ = this.execute_cache;
                        if (s0_ != null) {
                            // The ExecuteData node serves as the inlining target, so the static
                            // inlined helpers read and write their per-call-site state in its
                            // fields.
                            Node inliningTarget__ = s0_;
                            return receiver_.execute(args, inliningTarget__, s0_.toNativeNode_, s0_.posStarargsNode_, INLINED_CREATE_ARGS_NODE_, INLINED_INVOKE_NODE_, INLINED_EXPAND_KWARGS_NODE_,
                                            s0_.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                        }
                    }
                }
                // Reaching this point means the node is not yet specialized. Compiled code must be
                // deoptimized and invalidated before compilation-final state is changed below.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiver_, args);
            }

            /**
             * Creates the helper nodes once, publishes them, then performs the first call with
             * them. Only ArityException is declared, which matches the uncached execute.
             */
            private Object executeAndSpecialize(PyCFunctionWrapper.PyCFunctionKeywordsWrapper receiver, Object[] args) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Inserting adopts ExecuteData as a child of this library node; each helper is
                // then inserted under ExecuteData, so all of them get a proper parent chain.
                ExecuteData s0_ = super.insert(new ExecuteData());
                inliningTarget__ = s0_;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                // A null from a create() call fails here with an exception instead of leaving a
                // cache whose helper looks uninitialized; the same check follows each helper
                // below.
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toNativeNode_ = toNativeNode__;
                ExecutePositionalStarargsNode posStarargsNode__ = s0_.insert(ExecutePositionalStarargsNode.create());
                Objects.requireNonNull(posStarargsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.posStarargsNode_ = posStarargsNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // The fence orders all writes into s0_ before execute_cache is published, so
                // another thread that sees a non-null cache also sees initialized helpers. Setting
                // the state bit afterwards keeps the fast path from running ahead of the cache.
                VarHandle.storeStoreFence();
                this.execute_cache = s0_;
                state_0 = state_0 | 0b1 /* add-active-execute_ */;
                state_0_ = state_0;
                // The first call uses the local references it just created instead of rereading
                // the fields.
                return receiver.execute(args, inliningTarget__, toNativeNode__, posStarargsNode__, INLINED_CREATE_ARGS_NODE_, INLINED_INVOKE_NODE_, INLINED_EXPAND_KWARGS_NODE_, toJavaNode__,
                                INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            /**
             * Give the inlined helpers below access to ExecuteData's two int state words. The
             * field names are looked up by string, so renaming a field in ExecuteData breaks class
             * initialization.
             */
            private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_1_");

            /**
             * Argument creation and checking is inlined. It uses all 32 bits of execute_state_0_
             * (offset 0, length 32), plus three int fields and seven Node fields of ExecuteData.
             * The static instance is shared by every Cached library, while per-site state lives in
             * the ExecuteData passed as the inlining target.
             */
            private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_CREATE_ARGS_NODE_ = CreateArgumentsNodeGen.CreateAndCheckArgumentsNodeGen.inline(
                            InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 32),
                                            InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field1_"),
                                            InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field2_"),
                                            InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field3_"),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field10_", Node.class)));
            /**
             * Call target dispatch takes bits 0–1 of execute_state_1_ and two Node fields.
             */
            private static final PyCFunctionWrapper.CallTargetDispatchNode INLINED_INVOKE_NODE_ = PyCFunctionWrapperFactory.CallTargetDispatchNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyCFunctionWrapper.CallTargetDispatchNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field2_", Node.class)));
            /**
             * Keyword star-argument expansion takes bits 2–3 of execute_state_1_ and one Node
             * field.
             */
            private static final ExpandKeywordStarargsNode INLINED_EXPAND_KWARGS_NODE_ = ExpandKeywordStarargsNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(2, 2),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "expandKwargsNode__field1_", Node.class)));
            /**
             * Exception transformation takes 25 bits starting at bit 4 of execute_state_1_, i.e.
             * bits 4–28, so 29 of that word's 32 bits are claimed in total. Any new inlined helper
             * must fit in the remaining bits 29–31 or add another state field.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(
                            InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(4, 25),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));

            /**
             * Holds all per-call-site specialization data. DenyReplace keeps node rewriting from
             * swapping it out while inlined helpers address its fields by handle.
             */
            @GeneratedBy(PyCFunctionWrapper.PyCFunctionKeywordsWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Fields marked UnsafeAccessedField are written through InlineSupport handles
                 * rather than directly, and their names must match the strings used in the static
                 * initializers above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_1_;
                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                @Node.Child ExecutePositionalStarargsNode posStarargsNode_;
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
                @Node.Child @InlineSupport.UnsafeAccessedField private Node expandKwargsNode__field1_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                /**
                 * The dimension setting makes the array's elements compilation-final as well as
                 * the reference.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Node.Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Returns a lookup with private access to ExecuteData, which InlineSupport needs
                 * to build handles to its private fields.
                 */
                @SuppressWarnings("static-method")
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        @GeneratedBy(PyCFunctionWrapper.PyCFunctionKeywordsWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyCFunctionWrapperGen.InteropLibraryExports.Uncached {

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
            public Object execute(Object receiverValue, Object... args) throws ArityException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PyCFunctionWrapper.PyCFunctionKeywordsWrapper receiver_ = (PyCFunctionWrapper.PyCFunctionKeywordsWrapper) receiverValue;
                // This library itself is passed as the inlining target, since uncached helpers
                // keep no per-site state. The argument order must match the receiver's execute
                // signature exactly as the cached path passes it.
                return receiver_.execute(args, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), ExecutePositionalStarargsNode.getUncached(), CreateArgumentsNodeGen.CreateAndCheckArgumentsNodeGen.getUncached(), PyCFunctionWrapperFactory.CallTargetDispatchNodeGen.getUncached(),
                                ExpandKeywordStarargsNode.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
