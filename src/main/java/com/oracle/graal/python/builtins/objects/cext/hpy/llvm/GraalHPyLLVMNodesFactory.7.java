package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.hpy.HPyContextSignatureType;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyLLVMNodes.class)
final class GraalHPyLLVMNodesFactory {

    /**
     * This node has a single specialization. The first call inserts the handle node, and every
     * later call reuses it.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteHPyNode.class)
    static final class HPyLLVMWriteHPyNodeGen extends GraalHPyLLVMNodes.HPyLLVMWriteHPyNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMWriteHPyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined helper's state takes bits 1-8 of state_0_, because bit 0 is the doGeneric
         * flag.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_WRITE_DATA_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, HPyLLVMWriteHPyNodeGen.STATE_0_HPyLLVMWriteHPyNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field5_", Node.class)));
        private static final HPyLLVMWriteHPyNodeGen.Uncached UNCACHED = new HPyLLVMWriteHPyNodeGen.Uncached();
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private GraalHPyNodes.HPyAsHandleNode asHandleNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node callWriteDataNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callWriteDataNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callWriteDataNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node callWriteDataNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node callWriteDataNode__field5_;

        private HPyLLVMWriteHPyNodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, Object target, long index, Object value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                GraalHPyNodes.HPyAsHandleNode asHandleNode__ = this.asHandleNode_;
                // The state bit alone is not enough: if the field is still null, the call falls
                // back to specialization instead of passing null on.
                if (asHandleNode__ != null) {
                    Node inliningTarget__ = this;
                    GraalHPyLLVMNodes.HPyLLVMWriteHPyNode.doGeneric(context, target, index, value, inliningTarget__, asHandleNode__, INLINED_CALL_WRITE_DATA_NODE_);
                    return;
                }
            }
            // Specializing changes compilation-final fields, so any compiled code that assumed the
            // old state must be dropped first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(context, target, index, value);
        }

        private void executeAndSpecialize(GraalHPyContext context, Object target, long index, Object value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            GraalHPyNodes.HPyAsHandleNode asHandleNode__ = insert((GraalHPyNodesFactory.HPyAsHandleNodeGen.create()));
            // A null handle node would be treated the same as an empty cache on the fast path, so
            // the factory result must never be null.
            Objects.requireNonNull(asHandleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the inserted node's fields visible before the reference is
            // published. The state bit is written only after the field, so a thread that sees the
            // bit also finds the node.
            VarHandle.storeStoreFence();
            this.asHandleNode_ = asHandleNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric */;
            state_0_ = state_0;
            GraalHPyLLVMNodes.HPyLLVMWriteHPyNode.doGeneric(context, target, index, value, inliningTarget__, asHandleNode__, INLINED_CALL_WRITE_DATA_NODE_);
            return;
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteHPyNode create() {
            return new HPyLLVMWriteHPyNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteHPyNode getUncached() {
            return UNCACHED;
        }

        /**
         * This is a shared singleton: it cannot be adopted into a tree or replaced. It calls the
         * specialization with uncached helpers behind a boundary.
         */
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteHPyNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWriteHPyNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, Object target, long index, Object value) {
                GraalHPyLLVMNodes.HPyLLVMWriteHPyNode.doGeneric(context, target, index, value, this, GraalHPyNodesFactory.HPyAsHandleNodeGen.getUncached(), HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * This node caches one signature type in doCached and switches to doGeneric once a second type
     * appears.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.class)
    static final class HPyLLVMWriteGenericNodeGen extends GraalHPyLLVMNodes.HPyLLVMWriteGenericNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMWriteGenericNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField GENERIC__H_PY_L_L_V_M_WRITE_GENERIC_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
        /**
         * The cached helper takes bits 8-15 of state_0_, because bits 0-7 hold the active flags
         * and the cached type.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CACHED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, HPyLLVMWriteGenericNodeGen.STATE_0_HPyLLVMWriteGenericNode_UPDATER.subUpdater(8, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_callHelperFunction__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_callHelperFunction__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_callHelperFunction__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_callHelperFunction__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_callHelperFunction__field5_", Node.class)));
        /**
         * This helper uses bits 0-7 of GenericData's own state field, not this node's state_0_.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_GENERIC_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, HPyLLVMWriteGenericNodeGen.GENERIC__H_PY_L_L_V_M_WRITE_GENERIC_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callHelperFunction__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callHelperFunction__field2_", Object.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callHelperFunction__field3_", Object.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callHelperFunction__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callHelperFunction__field5_", Node.class)));
        private static final HPyLLVMWriteGenericNodeGen.Uncached UNCACHED = new HPyLLVMWriteGenericNodeGen.Uncached();
        // bit 0: doCached active, bit 1: doGeneric active, bits 2-7: cached signature type (encoded + 2)
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node cached_callHelperFunction__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object cached_callHelperFunction__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object cached_callHelperFunction__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node cached_callHelperFunction__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node cached_callHelperFunction__field5_;

        @Child private HPyLLVMWriteGenericNodeGen.GenericData generic_cache;

        private HPyLLVMWriteGenericNodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, Object target, long index, HPyContextSignatureType type, Object value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active doCached || doGeneric */) {
                // Decoding subtracts the same 2 that was added when storing. The compatibility
                // check matters because bits 2-7 stay set after doCached is removed, so only bit 0
                // tells whether they are still valid.
                if ((state_0 & 0b1) != 0 /* is-active doCached */ && (state_0 & 0b11_1111 << 2) != 0 /* is-compatible-with doCached */ && type == GraalHPyLLVMNodesFactory.decodeHPyContextSignatureType(((state_0 & (0b11_1111 << 2)) >>> 2) -2)) {
                    Node inliningTarget__ = this;
                    GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.doCached(context, target, index, type, value, inliningTarget__, GraalHPyLLVMNodesFactory.decodeHPyContextSignatureType(((state_0 & (0b11_1111 << 2)) >>> 2) -2), INLINED_CACHED_CALL_HELPER_FUNCTION_);
                    return;
                }
                if ((state_0 & 0b10) != 0 /* is-active doGeneric */) {
                    HPyLLVMWriteGenericNodeGen.GenericData cache = this.generic_cache;
                    // A set doGeneric bit with a null cache falls through to respecialization
                    // instead of dereferencing null.
                    if (cache != null) {
                        Node inliningTarget__1 = cache;
                        GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.doGeneric(context, target, index, type, value, inliningTarget__1, INLINED_GENERIC_CALL_HELPER_FUNCTION_);
                        return;
                    }
                }
            }
            // Compiled code that relied on the current state is invalidated before the state
            // changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(context, target, index, type, value);
        }

        /**
         * The long overload has no specializer of its own. On a miss, the value is boxed and
         * passed to the Object version below.
         */
        @Override
        protected void execute(GraalHPyContext context, Object target, long index, HPyContextSignatureType type, long value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active doCached || doGeneric */) {
                if ((state_0 & 0b1) != 0 /* is-active doCached */ && (state_0 & 0b11_1111 << 2) != 0 /* is-compatible-with doCached */ && type == GraalHPyLLVMNodesFactory.decodeHPyContextSignatureType(((state_0 & (0b11_1111 << 2)) >>> 2) -2)) {
                    Node inliningTarget__ = this;
                    GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.doCached(context, target, index, type, value, inliningTarget__, GraalHPyLLVMNodesFactory.decodeHPyContextSignatureType(((state_0 & (0b11_1111 << 2)) >>> 2) -2), INLINED_CACHED_CALL_HELPER_FUNCTION_);
                    return;
                }
                if ((state_0 & 0b10) != 0 /* is-active doGeneric */) {
                    HPyLLVMWriteGenericNodeGen.GenericData cache = this.generic_cache;
                    if (cache != null) {
                        Node inliningTarget__1 = cache;
                        GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.doGeneric(context, target, index, type, value, inliningTarget__1, INLINED_GENERIC_CALL_HELPER_FUNCTION_);
                        return;
                    }
                }
            }
            // Autoboxing turns value into a Long here, so specialization only ever sees the Object
            // form.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(context, target, index, type, value);
        }

        private void executeAndSpecialize(GraalHPyContext context, Object target, long index, HPyContextSignatureType type, Object value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Once doGeneric is active the node never goes back to doCached, even for a type that
            // was cached before.
            if ((state_0 & 0b10) == 0  /* is-not-active doGeneric */) {
                boolean duplicateFound = false;
                // This catches a type that is already cached, for example when another call
                // specialized first, so the cache is not written twice.
                if ((state_0 & 0b1) != 0 /* is-active doCached */ && (state_0 & 0b11_1111 << 2) != 0 /* is-compatible-with doCached */ && type == GraalHPyLLVMNodesFactory.decodeHPyContextSignatureType(((state_0 & (0b11_1111 << 2)) >>> 2) -2)) {
                    duplicateFound = true;
                    inliningTarget__ = this;
                }
                // Only one signature type is ever cached. A second, different type falls through
                // to the generic case below.
                if (!duplicateFound && (state_0 & 0b1) == 0 /* is-not-active doCached */) {
                    inliningTarget__ = this;
                    state_0 = state_0 | (GraalHPyLLVMNodesFactory.encodeHPyContextSignatureType(type)+2) << 2;
                    state_0 = state_0 | 0b1 /* add-active doCached */;
                    this.state_0_ = state_0;
                    duplicateFound = true;
                }
                if (duplicateFound) {
                    // The type is decoded from the state that was just written, so it matches what
                    // later fast-path calls will read.
                    GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.doCached(context, target, index, type, value, inliningTarget__, GraalHPyLLVMNodesFactory.decodeHPyContextSignatureType(((state_0 & (0b11_1111 << 2)) >>> 2) -2), INLINED_CACHED_CALL_HELPER_FUNCTION_);
                    return;
                }
            }
            Node inliningTarget__1 = null;
            // The inlined helper for the generic case keeps its state in GenericData instead of in
            // this node. GenericData is also passed as the inlining target.
            HPyLLVMWriteGenericNodeGen.GenericData cache = insert(new HPyLLVMWriteGenericNodeGen.GenericData());
            inliningTarget__1 = cache;
            // Same ordering as for the handle node: the cache must be fully built before another
            // thread can read generic_cache.
            VarHandle.storeStoreFence();
            this.generic_cache = cache;
            // doGeneric replaces doCached: bit 0 is cleared, and the stale type bits are ignored
            // from then on.
            state_0 = state_0 & 0xfffffffe /* remove-active doCached */;
            state_0 = state_0 | 0b10 /* add-active doGeneric */;
            this.state_0_ = state_0;
            GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.doGeneric(context, target, index, type, value, inliningTarget__1, INLINED_GENERIC_CALL_HELPER_FUNCTION_);
            return;
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteGenericNode create() {
            return new HPyLLVMWriteGenericNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteGenericNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callHelperFunction__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_callHelperFunction__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_callHelperFunction__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callHelperFunction__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callHelperFunction__field5_;

            GenericData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Both value overloads go straight to doGeneric, because an uncached node has no state in
         * which to cache a type.
         */
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWriteGenericNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, Object target, long index, HPyContextSignatureType type, Object value) {
                GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.doGeneric(context, target, index, type, value, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, Object target, long index, HPyContextSignatureType type, long value) {
                GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.doGeneric(context, target, index, type, value, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }
}
