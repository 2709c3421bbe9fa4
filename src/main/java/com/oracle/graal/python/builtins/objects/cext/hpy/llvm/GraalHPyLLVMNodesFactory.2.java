package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyLLVMNodes.class)
final class GraalHPyLLVMNodesFactory {

    /**
     * The interop library factory is resolved once and shared by every node instance. It supplies
     * both the cached libraries and the uncached ones.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMGetElementPtrNode.class)
    static final class HPyLLVMGetElementPtrNodeGen extends GraalHPyLLVMNodes.HPyLLVMGetElementPtrNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMGetElementPtrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The inlined helper keeps its state in bits 0 to 7 of state_0_ and its references in the
         * five callHelperNode__field fields below. Those fields must exist on this class under
         * exactly these names.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMGetElementPtrNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field3_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperNode__field5_;

        private HPyLLVMGetElementPtrNodeGen() {
        }

        @Override
        public Object execute(GraalHPyContext context, Object nativeSpace, long idx) {
            // The inlined helper reads and writes its fields on the inlining target, so this must
            // be the node that declares callHelperNode__field1_ to callHelperNode__field5_.
            Node inliningTarget = this;
            return GraalHPyLLVMNodes.HPyLLVMGetElementPtrNode.doGeneric(context, nativeSpace, idx, inliningTarget, INLINED_CALL_HELPER_NODE_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMGetElementPtrNode create() {
            return new HPyLLVMGetElementPtrNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMGetElementPtrNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMGetElementPtrNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMGetElementPtrNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(GraalHPyContext context, Object nativeSpace, long idx) {
                // The uncached helper keeps no state, so passing this only serves as the location
                // and needs no fields.
                return GraalHPyLLVMNodes.HPyLLVMGetElementPtrNode.doGeneric(context, nativeSpace, idx, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyLLVMNodes.LLVMReadI8ArrayNode.class)
    static final class LLVMReadI8ArrayNodeGen extends GraalHPyLLVMNodes.LLVMReadI8ArrayNode {

        private static final InlineSupport.StateField GENERIC0__L_L_V_M_READ_I8_ARRAY_NODE_GENERIC0_STATE_0_UPDATER = InlineSupport.StateField.create(Generic0Data.lookup_(), "generic0_state_0_");
        private static final InlineSupport.StateField GENERIC1__L_L_V_M_READ_I8_ARRAY_NODE_GENERIC1_STATE_0_UPDATER = InlineSupport.StateField.create(Generic1Data.lookup_(), "generic1_state_0_");

        static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);
        /**
         * Both inlined nodes share generic0_state_0_. GetByteArrayNode owns bits 0 to 1 and the
         * call helper owns bits 2 to 9, so the ranges must not overlap.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_GENERIC0_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, GENERIC0__L_L_V_M_READ_I8_ARRAY_NODE_GENERIC0_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Generic0Data.lookup_(),
                        "generic0_getByteArrayNode__field1_", Node.class)));
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_GENERIC0_CALL_H_PY_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, GENERIC0__L_L_V_M_READ_I8_ARRAY_NODE_GENERIC0_STATE_0_UPDATER.subUpdater(2, 8),
                        InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_callHPyFunction__field1_", Node.class),
                        InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_callHPyFunction__field2_", Object.class),
                        InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_callHPyFunction__field3_", Object.class),
                        InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_callHPyFunction__field4_", Node.class),
                        InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_callHPyFunction__field5_", Node.class)));
        /**
         * This mirrors the Generic0 layout, but the state and fields are on Generic1Data.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_GENERIC1_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, GENERIC1__L_L_V_M_READ_I8_ARRAY_NODE_GENERIC1_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Generic1Data.lookup_(),
                        "generic1_getByteArrayNode__field1_", Node.class)));
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_GENERIC1_CALL_H_PY_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, GENERIC1__L_L_V_M_READ_I8_ARRAY_NODE_GENERIC1_STATE_0_UPDATER.subUpdater(2, 8),
                        InlineSupport.ReferenceField.create(Generic1Data.lookup_(), "generic1_callHPyFunction__field1_", Node.class),
                        InlineSupport.ReferenceField.create(Generic1Data.lookup_(), "generic1_callHPyFunction__field2_", Object.class),
                        InlineSupport.ReferenceField.create(Generic1Data.lookup_(), "generic1_callHPyFunction__field3_", Object.class),
                        InlineSupport.ReferenceField.create(Generic1Data.lookup_(), "generic1_callHPyFunction__field4_", Node.class),
                        InlineSupport.ReferenceField.create(Generic1Data.lookup_(), "generic1_callHPyFunction__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 1 means generic0_cache holds a library cached for one pointer kind. Bit 2 means the
         * uncached-library path is active. Once bit 2 is set, bit 1 is cleared and stays cleared.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Generic0Data generic0_cache;
        @Node.Child private Generic1Data generic1_cache;

        private LLVMReadI8ArrayNodeGen() {
        }

        @Override
        protected byte[] execute(GraalHPyContext hpyContext, Object pointer, long offset, long len) {
            int state = state_0_;
            if (state != 0) {
                if ((state & 1) != 0) {
                    Generic0Data s0_ = generic0_cache;
                    // generic0_cache can be nulled by another thread after state was read, so it
                    // is checked again before use. A pointer the cached library does not accept
                    // falls through to the other paths.
                    if (s0_ != null && s0_.interopLib_.accepts(pointer)) {
                        // The inlined nodes for this path keep their fields on the Generic0Data
                        // node, so it, not this, is the inlining target.
                        Node inliningTarget = s0_;
                        return GraalHPyLLVMNodes.LLVMReadI8ArrayNode.doGeneric(hpyContext, pointer, offset, len, inliningTarget, s0_.interopLib_, INLINED_GENERIC0_GET_BYTE_ARRAY_NODE_, INLINED_GENERIC0_CALL_H_PY_FUNCTION_);
                    }
                }
                if ((state & 2) != 0) {
                    Generic1Data s1_ = generic1_cache;
                    if (s1_ != null) {
                        return generic1Boundary(state, s1_, hpyContext, pointer, offset, len);
                    }
                }
            }
            // No active path handled the arguments. Compiled code that relied on the current state
            // is invalidated before a path is chosen again.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hpyContext, pointer, offset, len);
        }

        /**
         * Uncached interop calls are kept out of compiled code. Setting the encapsulating node to
         * this lets those calls report this node as their location. The finally block restores the
         * previous node even if doGeneric throws.
         */
        @CompilerDirectives.TruffleBoundary
        private byte[] generic1Boundary(int state, Generic1Data s1_, GraalHPyContext hpyContext, Object pointer, long offset, long len) {
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                Node inliningTarget = s1_;
                InteropLibrary interopLib = INTEROP_LIBRARY_.getUncached(pointer);
                return GraalHPyLLVMNodes.LLVMReadI8ArrayNode.doGeneric(hpyContext, pointer, offset, len, inliningTarget, interopLib, INLINED_GENERIC1_GET_BYTE_ARRAY_NODE_, INLINED_GENERIC1_CALL_H_PY_FUNCTION_);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        private byte[] executeAndSpecialize(GraalHPyContext hpyContext, Object pointer, long offset, long len) {
            int state = state_0_;
            Node inliningTarget = null;
            // After the uncached path is active, the cached path is never tried again.
            if ((state & 2) == 0) {
                while (true) {
                    // count0_ limits the cached path to one library instance. If that instance
                    // does not accept the pointer, count0_ becomes 1, no second instance is built,
                    // and control falls to the uncached path.
                    int count0_ = 0;
                    Generic0Data s0_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                    Generic0Data s0_original_ = s0_;
                    if (s0_ != null) {
                        if (s0_.interopLib_.accepts(pointer)) {
                            inliningTarget = s0_;
                        } else {
                            count0_++;
                            s0_ = null;
                        }
                    }
                    if (s0_ == null && count0_ < 1) {
                        // A library instance is created for this pointer and adopted by the data
                        // node, so it becomes part of this node's tree.
                        s0_ = insert(new Generic0Data());
                        inliningTarget = s0_;
                        InteropLibrary interopLib = s0_.insert(INTEROP_LIBRARY_.create(pointer));
                        Objects.requireNonNull(interopLib,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.interopLib_ = interopLib;
                        // another thread replaced the cache meanwhile; retry with the new value
                        if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_)) {
                            continue;
                        }
                        // The state bit is published only after the cache reference is installed.
                        // A fast path that sees bit 1 then finds a non-null cache, unless the
                        // uncached path has since cleared it.
                        state |= 1;
                        state_0_ = state;
                    }
                    if (s0_ != null) {
                        return GraalHPyLLVMNodes.LLVMReadI8ArrayNode.doGeneric(hpyContext, pointer, offset, len, inliningTarget, s0_.interopLib_, INLINED_GENERIC0_GET_BYTE_ARRAY_NODE_, INLINED_GENERIC0_CALL_H_PY_FUNCTION_);
                    }
                    break;
                }
            }
            // fall back to the uncached interop library and drop the cached specialization
            InteropLibrary interopLib = null;
            Node inliningTarget1 = null;
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                // The data node is created on every transition to this path, and the previous
                // generic1_cache is replaced.
                Generic1Data s1_ = insert(new Generic1Data());
                inliningTarget1 = s1_;
                interopLib = INTEROP_LIBRARY_.getUncached(pointer);
                // Fields set on s1_ become visible before the reference to s1_ does. A thread
                // reading generic1_cache then never sees a partly built data node.
                VarHandle.storeStoreFence();
                generic1_cache = s1_;
                // The cached library is dropped because bit 1 is cleared. The fast path checks
                // generic0_cache for null in case a thread still sees the old bit.
                generic0_cache = null;
                state &= ~1;
                state |= 2;
                state_0_ = state;
                return GraalHPyLLVMNodes.LLVMReadI8ArrayNode.doGeneric(hpyContext, pointer, offset, len, inliningTarget1, interopLib, INLINED_GENERIC1_GET_BYTE_ARRAY_NODE_, INLINED_GENERIC1_CALL_H_PY_FUNCTION_);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.LLVMReadI8ArrayNode create() {
            return new LLVMReadI8ArrayNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.LLVMReadI8ArrayNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.LLVMReadI8ArrayNode.class)
        @DenyReplace
        private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic0_state_0_;
            @Node.Child InteropLibrary interopLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic0_getByteArrayNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic0_callHPyFunction__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic0_callHPyFunction__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic0_callHPyFunction__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic0_callHPyFunction__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic0_callHPyFunction__field5_;

            Generic0Data() {
            }

            /**
             * The lookup must come from this class, because the inlined updaters reach its private
             * fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(GraalHPyLLVMNodes.LLVMReadI8ArrayNode.class)
        @DenyReplace
        private static final class Generic1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic1_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic1_getByteArrayNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic1_callHPyFunction__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic1_callHPyFunction__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic1_callHPyFunction__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic1_callHPyFunction__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic1_callHPyFunction__field5_;

            Generic1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(GraalHPyLLVMNodes.LLVMReadI8ArrayNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.LLVMReadI8ArrayNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected byte[] execute(GraalHPyContext hpyContext, Object pointer, long offset, long len) {
                return GraalHPyLLVMNodes.LLVMReadI8ArrayNode.doGeneric(hpyContext, pointer, offset, len, this, INTEROP_LIBRARY_.getUncached(pointer), CExtCommonNodesFactory.GetByteArrayNodeGen.getUncached(), HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

}
