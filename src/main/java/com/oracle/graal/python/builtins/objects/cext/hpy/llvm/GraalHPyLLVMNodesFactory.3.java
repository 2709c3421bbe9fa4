package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyAsPythonObjectNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyCloseAndGetHandleNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyAsPythonObjectNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyCloseAndGetHandleNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMReadHPyNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyLLVMNodes.class)
final class GraalHPyLLVMNodesFactory {

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyNode.class)
    static final class HPyLLVMReadHPyNodeGen extends HPyLLVMReadHPyNode {

        /**
         * The state field is resolved by name through a lookup. Renaming state_0_ fails when the
         * class is initialized.
         */
        private static final InlineSupport.StateField STATE_0_HPyLLVMReadHPyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField CLOSE__H_PY_L_L_V_M_READ_H_PY_NODE_CLOSE_STATE_0_UPDATER;
        private static final InlineSupport.StateField GENERIC__H_PY_L_L_V_M_READ_H_PY_NODE_GENERIC_STATE_0_UPDATER;
        private static final HPyLLVMCallHelperFunctionNode INLINED_GET_CALL_HELPER_NODE_;
        private static final HPyLLVMCallHelperFunctionNode INLINED_CLOSE_CALL_HELPER_NODE_;
        private static final HPyCloseAndGetHandleNode INLINED_CLOSE_CLOSE_AND_GET_HANDLE_NODE_;
        private static final HPyLLVMCallHelperFunctionNode INLINED_GENERIC_CALL_HELPER_NODE_;
        private static final HPyCloseAndGetHandleNode INLINED_GENERIC_CLOSE_AND_GET_HANDLE_NODE_;
        private static final Uncached UNCACHED;

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * These five fields back the inlined get helper. Their order and types must match the
         * ReferenceField list in the static initializer.
         */
        @Child @UnsafeAccessedField private Node get_callHelperNode__field1_;
        @CompilationFinal @UnsafeAccessedField private Object get_callHelperNode__field2_;
        @CompilationFinal @UnsafeAccessedField private Object get_callHelperNode__field3_;
        @Child @UnsafeAccessedField private Node get_callHelperNode__field4_;
        @Child @UnsafeAccessedField private Node get_callHelperNode__field5_;
        @Child private HPyAsPythonObjectNode get_asPythonObjectNode_;
        @Child private CloseData close_cache;
        @Child private GenericData generic_cache;

        private HPyLLVMReadHPyNodeGen() {
        }

        @Override
        protected Object execute(GraalHPyContext context, Object polyglotContext, long idx, boolean close) {
            int state = state_0_;
            if ((state & 0b111) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active doGet */) {
                    HPyAsPythonObjectNode asPythonObjectNode__ = this.get_asPythonObjectNode_;
                    // The null check is still needed when bit 0 is set, because field and state
                    // are written separately and the switch to doGeneric nulls this field.
                    if (asPythonObjectNode__ != null && !close) {
                        Node inliningTarget = this;
                        return doGet(context, polyglotContext, idx, close, inliningTarget, INLINED_GET_CALL_HELPER_NODE_, asPythonObjectNode__);
                    }
                }
                if ((state & 0b100) != 0 /* is-active doClose */) {
                    CloseData close_cache = this.close_cache;
                    if (close_cache != null && close) {
                        // The inlined helpers keep their fields on CloseData, so CloseData, not
                        // this node, must be passed as the inlining target.
                        Node inliningTarget = close_cache;
                        return doClose(context, polyglotContext, idx, close, inliningTarget, INLINED_CLOSE_CALL_HELPER_NODE_, INLINED_CLOSE_CLOSE_AND_GET_HANDLE_NODE_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doGeneric */) {
                    GenericData generic_cache = this.generic_cache;
                    if (generic_cache != null) {
                        Node inliningTarget = generic_cache;
                        return doGeneric(context, polyglotContext, idx, close, inliningTarget, INLINED_GENERIC_CALL_HELPER_NODE_, generic_cache.asPythonObjectNode_, INLINED_GENERIC_CLOSE_AND_GET_HANDLE_NODE_);
                    }
                }
            }
            // The state and cache fields are compilation-final, so compiled code must be
            // invalidated before they change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, polyglotContext, idx, close);
        }

        private Object executeAndSpecialize(GraalHPyContext context, Object polyglotContext, long idx, boolean close) {
            int state = state_0_;
            Node inliningTarget = null;
            // doGeneric replaces doGet and doClose. Once bit 1 is set, neither of them is
            // instantiated again and every call takes the generic path.
            if ((state & 0b10) == 0 /* is-not doGeneric */ && !close) {
                inliningTarget = this;
                HPyAsPythonObjectNode asPythonObjectNode__ = insert(HPyAsPythonObjectNodeGen.create());
                // A null cache would be indistinguishable from an uninitialized one, so the
                // initializer must never yield null.
                Objects.requireNonNull(asPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted node visible before the field that publishes it.
                // execute reads these fields without locking, so a reader that sees a non-null
                // cache also sees its contents.
                VarHandle.storeStoreFence();
                this.get_asPythonObjectNode_ = asPythonObjectNode__;
                state = state | 0b1 /* add-active doGet */;
                state_0_ = state;
                return doGet(context, polyglotContext, idx, close, inliningTarget, INLINED_GET_CALL_HELPER_NODE_, asPythonObjectNode__);
            } else {
                Node inliningTarget1 = null;
                if ((state & 0b10) == 0 /* is-not doGeneric */ && close) {
                    CloseData newCache = new CloseData();
                    newCache = insert(newCache);
                    inliningTarget1 = newCache;
                    VarHandle.storeStoreFence();
                    this.close_cache = newCache;
                    state = state | 0b100 /* add-active doClose */;
                    state_0_ = state;
                    return doClose(context, polyglotContext, idx, close, inliningTarget1, INLINED_CLOSE_CALL_HELPER_NODE_, INLINED_CLOSE_CLOSE_AND_GET_HANDLE_NODE_);
                } else {
                    Node inliningTarget2 = null;
                    GenericData newCache = new GenericData();
                    newCache = insert(newCache);
                    inliningTarget2 = newCache;
                    // The node is inserted under GenericData so that GenericData becomes its
                    // parent.
                    HPyAsPythonObjectNode asPythonObjectNode__ = newCache.insert(HPyAsPythonObjectNodeGen.create());
                    Objects.requireNonNull(asPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    newCache.asPythonObjectNode_ = asPythonObjectNode__;
                    VarHandle.storeStoreFence();
                    this.generic_cache = newCache;
                    // Once doGeneric is active, the get and close caches are dropped. execute
                    // tolerates the null fields because it checks each cache before use.
                    this.get_asPythonObjectNode_ = null;
                    this.close_cache = null;
                    // The mask 0xfffffffa clears only bit 0 (doGet) and bit 2 (doClose), so bits 3
                    // to 10, which hold the inlined get helper's state, survive the switch. For
                    // example, state 0b101 becomes 0b010, and any helper bits above bit 2 are
                    // unchanged.
                    state = (state & 0xfffffffa) | 0b10 /* remove-active doGet, doClose; add-active doGeneric */;
                    state_0_ = state;
                    return doGeneric(context, polyglotContext, idx, close, inliningTarget2, INLINED_GENERIC_CALL_HELPER_NODE_, asPythonObjectNode__, INLINED_GENERIC_CLOSE_AND_GET_HANDLE_NODE_);
                }
            }
        }

        @NeverDefault
        public static HPyLLVMReadHPyNode create() {
            return new HPyLLVMReadHPyNodeGen();
        }

        @NeverDefault
        public static HPyLLVMReadHPyNode getUncached() {
            // Every caller gets the same instance, so it must hold no per-call state.
            return UNCACHED;
        }

        static {
            CLOSE__H_PY_L_L_V_M_READ_H_PY_NODE_CLOSE_STATE_0_UPDATER = InlineSupport.StateField.create(CloseData.lookup_(), "close_state_0_");
            GENERIC__H_PY_L_L_V_M_READ_H_PY_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            // The get helper's state is 8 bits starting at bit 3 of state_0_, so bits 3 to 10,
            // just above the three specialization bits. Adding a specialization bit means moving
            // this offset and the mask used when switching to doGeneric.
            INLINED_GET_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineTarget.create(HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMReadHPyNode_UPDATER.subUpdater(3, 8), ReferenceField.create(MethodHandles.lookup(),
                    "get_callHelperNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "get_callHelperNode__field2_", Object.class), ReferenceField.create(MethodHandles.lookup(), "get_callHelperNode__field3_", Object.class),
                    ReferenceField.create(MethodHandles.lookup(), "get_callHelperNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "get_callHelperNode__field5_", Node.class)));
            // The close helper uses bits 0 to 7 of close_state_0_, and the close-and-get-handle
            // node uses the 10 bits from bit 8. The two ranges must not overlap in the one int.
            INLINED_CLOSE_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineTarget.create(HPyLLVMCallHelperFunctionNode.class, CLOSE__H_PY_L_L_V_M_READ_H_PY_NODE_CLOSE_STATE_0_UPDATER.subUpdater(0, 8), ReferenceField.create(CloseData.lookup_(),
                    "close_callHelperNode__field1_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callHelperNode__field2_", Object.class), ReferenceField.create(CloseData.lookup_(), "close_callHelperNode__field3_", Object.class),
                    ReferenceField.create(CloseData.lookup_(), "close_callHelperNode__field4_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callHelperNode__field5_", Node.class)));
            INLINED_CLOSE_CLOSE_AND_GET_HANDLE_NODE_ = HPyCloseAndGetHandleNodeGen.inline(InlineTarget.create(HPyCloseAndGetHandleNode.class, CLOSE__H_PY_L_L_V_M_READ_H_PY_NODE_CLOSE_STATE_0_UPDATER.subUpdater(8, 10), ReferenceField.create(CloseData.lookup_(),
                    "close_closeAndGetHandleNode__field1_", Node.class)));
            INLINED_GENERIC_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineTarget.create(HPyLLVMCallHelperFunctionNode.class, GENERIC__H_PY_L_L_V_M_READ_H_PY_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 8), ReferenceField.create(GenericData.lookup_(),
                    "generic_callHelperNode__field1_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_callHelperNode__field2_", Object.class), ReferenceField.create(GenericData.lookup_(),
                    "generic_callHelperNode__field3_", Object.class), ReferenceField.create(GenericData.lookup_(), "generic_callHelperNode__field4_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_callHelperNode__field5_",
                    Node.class)));
            INLINED_GENERIC_CLOSE_AND_GET_HANDLE_NODE_ = HPyCloseAndGetHandleNodeGen.inline(InlineTarget.create(HPyCloseAndGetHandleNode.class, GENERIC__H_PY_L_L_V_M_READ_H_PY_NODE_GENERIC_STATE_0_UPDATER.subUpdater(8, 10), ReferenceField.create(
                    GenericData.lookup_(), "generic_closeAndGetHandleNode__field1_", Node.class)));
            UNCACHED = new Uncached();
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyNode.class)
        @DenyReplace
        private static final class CloseData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int close_state_0_;
            @Child @UnsafeAccessedField private Node close_callHelperNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object close_callHelperNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object close_callHelperNode__field3_;
            @Child @UnsafeAccessedField private Node close_callHelperNode__field4_;
            @Child @UnsafeAccessedField private Node close_callHelperNode__field5_;
            @Child @UnsafeAccessedField private Node close_closeAndGetHandleNode__field1_;

            CloseData() {
            }

            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * This holds the generic specialization's state and inlined fields, including its own
         * asPythonObjectNode_.
         */
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int generic_state_0_;
            @Child @UnsafeAccessedField private Node generic_callHelperNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object generic_callHelperNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object generic_callHelperNode__field3_;
            @Child @UnsafeAccessedField private Node generic_callHelperNode__field4_;
            @Child @UnsafeAccessedField private Node generic_callHelperNode__field5_;
            @Child HPyAsPythonObjectNode asPythonObjectNode_;
            @Child @UnsafeAccessedField private Node generic_closeAndGetHandleNode__field1_;

            GenericData() {
            }

            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyNode.class)
        @DenyReplace
        private static final class Uncached extends HPyLLVMReadHPyNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected Object execute(GraalHPyContext context, Object polyglotContext, long idx, boolean close) {
                return doGeneric(context, polyglotContext, idx, close, this, HPyLLVMCallHelperFunctionNodeGen.getUncached(), HPyAsPythonObjectNodeGen.getUncached(), HPyCloseAndGetHandleNodeGen.getUncached());
            }

        }
    }
}
