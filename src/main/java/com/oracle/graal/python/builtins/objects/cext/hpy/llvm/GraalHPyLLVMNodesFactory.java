package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext.GraalHPyHandleReference;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNativeSymbol;
import com.oracle.graal.python.builtins.objects.cext.hpy.HPyContextSignatureType;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMBulkFreeHandleReferencesNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMFreeNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMIsNullNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.LLVMAllocateNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(GraalHPyLLVMNodes.class)
final class GraalHPyLLVMNodesFactory {
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * dimensions = 1 also lets the compiler treat the array elements as constants, not just the
     * array reference.
     */
    @CompilationFinal(dimensions = 1) private static final HPyContextSignatureType[] H_PY_CONTEXT_SIGNATURE_TYPE_VALUES =
                    DSLSupport.lookupEnumConstants(HPyContextSignatureType.class);
    @CompilationFinal(dimensions = 1) private static final GraalHPyNativeSymbol[] GRAAL_H_PY_NATIVE_SYMBOL_VALUES =
                    DSLSupport.lookupEnumConstants(GraalHPyNativeSymbol.class);

    /**
     * Turns an ordinal back into a constant. -1 and other negatives give null, so this round-trips
     * with encodeHPyContextSignatureType; for example, ordinal 3 gives element 3. A value at or
     * above the constant count throws ArrayIndexOutOfBoundsException.
     */
    private static HPyContextSignatureType decodeHPyContextSignatureType(int bits) {
        if ((bits) >= 0) {
            return H_PY_CONTEXT_SIGNATURE_TYPE_VALUES[bits];
        } else {
            return null;
        }
    }

    private static GraalHPyNativeSymbol decodeGraalHPyNativeSymbol(int bits) {
        if ((bits) >= 0) {
            return GRAAL_H_PY_NATIVE_SYMBOL_VALUES[bits];
        } else {
            return null;
        }
    }

    /**
     * null is stored as -1 because ordinals start at 0, so no constant can collide with it.
     */
    private static int encodeHPyContextSignatureType(HPyContextSignatureType value) {
        if (value != null) {
            return value.ordinal();
        } else {
            return -1;
        }
    }

    private static int encodeGraalHPyNativeSymbol(GraalHPyNativeSymbol value) {
        if (value != null) {
            return value.ordinal();
        } else {
            return -1;
        }
    }

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMIsNullNode.class)
    static final class HPyLLVMIsNullNodeGen extends HPyLLVMIsNullNode {

        static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child @UnsafeAccessedField private Generic0Data generic0_cache;

        private HPyLLVMIsNullNodeGen() {
        }

        @Override
        @ExplodeLoop
        protected boolean execute(GraalHPyContext context, Object pointer) {
            // State 0 means no specialization has been chosen yet. Bit 0 is the cached-library
            // list and bit 1 is the uncached fallback.
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0) {
                    Generic0Data s0_ = generic0_cache;
                    // The list never holds more than two entries, so unrolling this loop under
                    // @ExplodeLoop stays small.
                    while (s0_ != null) {
                        if (s0_.lib_.accepts(pointer)) {
                            return HPyLLVMIsNullNode.doGeneric(context, pointer, s0_.lib_);
                        }
                        s0_ = s0_.next_;
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    return generic1Boundary(state_0, context, pointer);
                }
            }
            // Specializing changes state_0_ and the cache. Compiled code that treated them as
            // constant has to be discarded first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, pointer);
        }

        @TruffleBoundary
        private boolean generic1Boundary(int state_0, GraalHPyContext context, Object pointer) {
            // This restores the previous encapsulating node in finally, so a thrown exception
            // cannot leave this node set as the current one.
            Node prev_ = EncapsulatingNodeReference.getCurrent().set(this);
            try {
                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached(pointer);
                return HPyLLVMIsNullNode.doGeneric(context, pointer, lib__);
            } finally {
                EncapsulatingNodeReference.getCurrent().set(prev_);
            }
        }

        private boolean executeAndSpecialize(GraalHPyContext context, Object pointer) {
            int state_0 = state_0_;
            InteropLibrary lib__ = null;
            // Bit 1 means the uncached fallback has taken over. Once it is set, this block is
            // skipped for good and the cached list is never built again.
            if ((state_0 & 0b10) == 0) {
                // This retries when the compare-and-set below loses a race. Each pass rereads the
                // list head, so an entry added by another thread is not dropped.
                while (true) {
                    int count0_ = 0;
                    // A volatile read, so entries published by other threads with the
                    // compare-and-set are seen before the list is walked.
                    Generic0Data s0_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                    Generic0Data s0_original = s0_;
                    // count0_ ends as the number of entries checked. With two entries that both
                    // reject the pointer it reaches 2, and the uncached path is taken.
                    while (s0_ != null && !s0_.lib_.accepts(pointer)) {
                        s0_ = s0_.next_;
                        count0_++;
                    }
                    if (s0_ == null) {
                        // at most two cached libraries before falling back to the uncached one
                        if (count0_ < 2) {
                            // The new entry links to the head read above and becomes the new head,
                            // so the newest library is tried first.
                            s0_ = this.insert(new Generic0Data(s0_original));
                            lib__ = s0_.insert((INTEROP_LIBRARY_.create(pointer)));
                            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.lib_ = lib__;
                            // This fails if the head changed after it was read. The state bit is
                            // then left untouched and the loop starts over.
                            if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                        }
                    }
                    if (s0_ != null) {
                        return HPyLLVMIsNullNode.doGeneric(context, pointer, s0_.lib_);
                    }
                    break;
                }
            }
            {
                // Uncached library calls have no adopted parent, so this node is set as the
                // current location for the call and restored in finally, even if doGeneric throws.
                Node prev_1 = EncapsulatingNodeReference.getCurrent().set(this);
                try {
                    lib__ = INTEROP_LIBRARY_.getUncached(pointer);
                    // The cached entries are dropped and bit 0 is cleared together, so the fast
                    // path never walks a list that is no longer used.
                    generic0_cache = null;
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return HPyLLVMIsNullNode.doGeneric(context, pointer, lib__);
                } finally {
                    EncapsulatingNodeReference.getCurrent().set(prev_1);
                }
            }
        }

        @NeverDefault
        public static HPyLLVMIsNullNode create() {
            return new HPyLLVMIsNullNodeGen();
        }

        @NeverDefault
        public static HPyLLVMIsNullNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMIsNullNode.class)
        @DenyReplace
        private static final class Generic0Data extends Node implements SpecializationDataNode {

            @Child Generic0Data next_;
            @Child InteropLibrary lib_;

            Generic0Data(Generic0Data next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMIsNullNode.class)
        @DenyReplace
        private static final class Uncached extends HPyLLVMIsNullNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            protected boolean execute(GraalHPyContext context, Object pointer) {
                return HPyLLVMIsNullNode.doGeneric(context, pointer, INTEROP_LIBRARY_.getUncached(pointer));
            }
        }
    }

    @GeneratedBy(GraalHPyLLVMNodes.LLVMAllocateNode.class)
    static final class LLVMAllocateNodeGen extends LLVMAllocateNode {

        private static final InlineSupport.StateField STATE_0_LLVMAllocateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined helper keeps its state in bits 0 to 7 of state_0_ and its references in the
         * five callHelperNode__field fields. They are looked up by these exact name strings, so
         * renaming a field breaks class initialization.
         */
        private static final HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(HPyLLVMCallHelperFunctionNode.class, STATE_0_LLVMAllocateNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bits 0 to 7 belong to the inlined call helper. Any other state kept here must use higher
         * bits.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callHelperNode__field1_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperNode__field2_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperNode__field3_;
        @Child @UnsafeAccessedField private Node callHelperNode__field4_;
        @Child @UnsafeAccessedField private Node callHelperNode__field5_;

        private LLVMAllocateNodeGen() {
        }

        @Override
        protected Object execute(GraalHPyContext hpyContext, long llvmSize, boolean raiseError) {
            // Passing this as the inlining target makes the shared static helper read and write
            // this instance's fields.
            Node inliningTarget__ = this;
            return LLVMAllocateNode.doGeneric(hpyContext, llvmSize, raiseError, inliningTarget__, INLINED_CALL_HELPER_NODE_);
        }

        @NeverDefault
        public static LLVMAllocateNode create() {
            return new LLVMAllocateNodeGen();
        }

        @NeverDefault
        public static LLVMAllocateNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.LLVMAllocateNode.class)
        @DenyReplace
        private static final class Uncached extends LLVMAllocateNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            protected Object execute(GraalHPyContext hpyContext, long llvmSize, boolean raiseError) {
                // This passes the uncached helper, because the shared instance has no fields for
                // inlined state.
                return LLVMAllocateNode.doGeneric(hpyContext, llvmSize, raiseError, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMFreeNode.class)
    static final class HPyLLVMFreeNodeGen extends HPyLLVMFreeNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMFreeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * This uses the same layout as in LLVMAllocateNodeGen: bits 0 to 7 of state_0_ plus the
         * five named reference fields, matched by name.
         */
        private static final HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMFreeNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callHelperNode__field1_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperNode__field2_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperNode__field3_;
        @Child @UnsafeAccessedField private Node callHelperNode__field4_;
        @Child @UnsafeAccessedField private Node callHelperNode__field5_;

        private HPyLLVMFreeNodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext hpyContext, Object llvmHandle) {
            Node inliningTarget__ = this;
            HPyLLVMFreeNode.doGeneric(hpyContext, llvmHandle, inliningTarget__, INLINED_CALL_HELPER_NODE_);
        }

        @NeverDefault
        public static HPyLLVMFreeNode create() {
            return new HPyLLVMFreeNodeGen();
        }

        @NeverDefault
        public static HPyLLVMFreeNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMFreeNode.class)
        @DenyReplace
        private static final class Uncached extends HPyLLVMFreeNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            protected void execute(GraalHPyContext hpyContext, Object llvmHandle) {
                HPyLLVMFreeNode.doGeneric(hpyContext, llvmHandle, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMBulkFreeHandleReferencesNode.class)
    static final class HPyLLVMBulkFreeHandleReferencesNodeGen extends HPyLLVMBulkFreeHandleReferencesNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMBulkFreeHandleReferencesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * This uses the same layout again. The field name strings must match the declarations
         * below.
         */
        private static final HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMBulkFreeHandleReferencesNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callHelperNode__field1_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperNode__field2_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperNode__field3_;
        @Child @UnsafeAccessedField private Node callHelperNode__field4_;
        @Child @UnsafeAccessedField private Node callHelperNode__field5_;

        private HPyLLVMBulkFreeHandleReferencesNodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, GraalHPyHandleReference[] references) {
            Node inliningTarget__ = this;
            HPyLLVMBulkFreeHandleReferencesNode.doGeneric(context, references, inliningTarget__, INLINED_CALL_HELPER_NODE_);
        }

        @NeverDefault
        public static HPyLLVMBulkFreeHandleReferencesNode create() {
            return new HPyLLVMBulkFreeHandleReferencesNodeGen();
        }

        @NeverDefault
        public static HPyLLVMBulkFreeHandleReferencesNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMBulkFreeHandleReferencesNode.class)
        @DenyReplace
        private static final class Uncached extends HPyLLVMBulkFreeHandleReferencesNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            protected void execute(GraalHPyContext context, GraalHPyHandleReference[] references) {
                // The whole references array is handed to doGeneric in one call through the
                // uncached helper.
                HPyLLVMBulkFreeHandleReferencesNode.doGeneric(context, references, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }
}
