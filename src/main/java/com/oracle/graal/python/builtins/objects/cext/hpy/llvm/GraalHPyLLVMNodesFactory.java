/*
 * Implements the cached and uncached Truffle node classes that allocate, free, read and write
 * memory for the HPy LLVM backend, convert C strings, and import native helper symbols. Each
 * cached node specializes lazily: a call whose specialization is not yet set up leaves compiled
 * code through transferToInterpreterAndInvalidate, and executeAndSpecialize then records bits in a
 * state int and inserts the child nodes or interop libraries it needs. Most access nodes pass
 * their work to static doGeneric methods of GraalHPyLLVMNodes, together with a shared inlined
 * HPyLLVMCallHelperFunctionNode whose state lives in a bit range of the host's state int and in
 * five host reference fields. That helper in turn inlines HPyLLVMImportSymbolNode, so
 * symbol-lookup state is nested inside the helper's bits, which are nested inside the host's. Each
 * Uncached singleton does the same work behind a TruffleBoundary with uncached libraries and
 * helpers, and keeps no state.
 */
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
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import java.lang.invoke.VarHandle;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyAsPythonObjectNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyCloseAndGetHandleNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyAsPythonObjectNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyCloseAndGetHandleNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMReadHPyNode;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import java.lang.invoke.MethodHandles.Lookup;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import static java.lang.invoke.MethodHandles.lookup;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMReadDoubleNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMReadFloatNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMReadI64Node;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMReadPointerNode;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.graal.python.builtins.objects.cext.common.CArrayWrappers;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.graal.python.builtins.objects.cext.common.CArrayWrappers.CByteArrayWrapper;
import com.oracle.graal.python.builtins.objects.cext.common.CArrayWrappers.CStringWrapper;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.GetByteArrayNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMAsCharPointerNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMFromCharPointerNode;
import com.oracle.truffle.api.strings.TruffleString.AsNativeNode;
import com.oracle.truffle.api.strings.TruffleString.Encoding;
import com.oracle.truffle.api.strings.TruffleString.FromByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.FromNativePointerNode;
import com.oracle.truffle.api.strings.TruffleString.GetInternalByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.GetInternalNativePointerNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

/**
 * Holds only static members and nested node classes, so nothing here is instantiated. The shared
 * library factory and the enum tables below are used by every nested node class.
 */
@GeneratedBy(GraalHPyLLVMNodes.class)
final class GraalHPyLLVMNodesFactory {
    /**
     * One factory serves three uses: create(receiver) builds a library for one receiver kind,
     * createDispatched(n) builds one that caches up to n kinds before going generic, and
     * getUncached gives a library that resolves on every call.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * Looking up by ordinal in this table turns an ordinal kept in state bits back into the enum
     * constant. With dimensions = 1 the compiler may treat the array elements as constants, so
     * decoding a cached value folds away in compiled code.
     */
    @CompilationFinal(dimensions = 1) private static final HPyContextSignatureType[] H_PY_CONTEXT_SIGNATURE_TYPE_VALUES =
                    DSLSupport.lookupEnumConstants(HPyContextSignatureType.class);
    /**
     * Ordinal lookup table for GraalHPyNativeSymbol, used by the symbol-import node to decode a
     * symbol kept in its per-node data.
     */
    @CompilationFinal(dimensions = 1) private static final GraalHPyNativeSymbol[] GRAAL_H_PY_NATIVE_SYMBOL_VALUES =
                    DSLSupport.lookupEnumConstants(GraalHPyNativeSymbol.class);

    /**
     * Inverse of encodeHPyContextSignatureType: a negative input stands for null, and any other
     * input is an ordinal index. Callers subtract 2 from the stored bits first. For example,
     * stored bits 5 give 5 - 2 = 3, which yields VALUES[3], and stored bits 1 give -1, which
     * yields null.
     */
    private static HPyContextSignatureType decodeHPyContextSignatureType(int bits) {
        if ((bits) >= 0) {
            return H_PY_CONTEXT_SIGNATURE_TYPE_VALUES[bits];
        } else {
            return null;
        }
    }

    /**
     * Same scheme as the signature-type decoder, here for native symbols. A negative input returns
     * null, so a symbol recorded as null can still be told apart from an empty slot whose stored
     * bits are 0.
     */
    private static GraalHPyNativeSymbol decodeGraalHPyNativeSymbol(int bits) {
        if ((bits) >= 0) {
            return GRAAL_H_PY_NATIVE_SYMBOL_VALUES[bits];
        } else {
            return null;
        }
    }

    /**
     * Maps null to -1 and any other value to its ordinal. Callers add 2 before storing, so null
     * becomes 1 and ordinal 0 becomes 2, and neither can be mistaken for the 0 of an uninitialized
     * state field.
     */
    private static int encodeHPyContextSignatureType(HPyContextSignatureType value) {
        if (value != null) {
            return value.ordinal();
        } else {
            return -1;
        }
    }

    /**
     * Encodes a native symbol the same way: the ordinal, or -1 for null.
     */
    private static int encodeGraalHPyNativeSymbol(GraalHPyNativeSymbol value) {
        if (value != null) {
            return value.ordinal();
        } else {
            return -1;
        }
    }

    /**
     * Cached null check on a pointer object. It keeps a linked chain of Generic0Data entries, each
     * holding an interop library created for one pointer kind. When no entry accepts a pointer and
     * the chain is full, it drops the chain and from then on resolves an uncached library on each
     * call.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMIsNullNode.class)
    static final class HPyLLVMIsNullNodeGen extends HPyLLVMIsNullNode {

        /**
         * Gives volatile reads and compare-and-set on generic0_cache, so that threads specializing
         * the same node at once do not lose each other's chain entries.
         */
        static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);
        /**
         * Shared by every caller of getUncached; it holds no state, so one instance is enough.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0b1 means the library chain is in use; bit 0b10 means the node has switched to
         * per-call uncached libraries. Once 0b10 is set, no further chain entries are created.
         */
        @CompilationFinal private int state_0_;
        /**
         * Head of the chain. Each new entry points to the previous head, so the newest entry is
         * tried first.
         */
        @Child @UnsafeAccessedField private Generic0Data generic0_cache;

        private HPyLLVMIsNullNodeGen() {
        }

        @Override
        @ExplodeLoop
        protected boolean execute(GraalHPyContext context, Object pointer) {
            // Reads the state once so that every check below sees the same value, even if another
            // thread specializes at the same time.
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0) {
                    Generic0Data s0_ = generic0_cache;
                    // Tries each cached library in turn and uses the first one that accepts the
                    // pointer. ExplodeLoop unrolls this walk in compiled code, which works because
                    // the chain is bounded by the creation limit in executeAndSpecialize.
                    while (s0_ != null) {
                        if (s0_.lib_.accepts(pointer)) {
                            return HPyLLVMIsNullNode.doGeneric(context, pointer, s0_.lib_);
                        }
                        s0_ = s0_.next_;
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    // The fallback works behind a TruffleBoundary, so resolving a library per call
                    // is not compiled into the caller.
                    return generic1Boundary(state_0, context, pointer);
                }
            }
            // No active path handled this pointer, so the code deoptimizes and then specializes in
            // the interpreter, where the node may be changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, pointer);
        }

        @TruffleBoundary
        private boolean generic1Boundary(int state_0, GraalHPyContext context, Object pointer) {
            // Makes this node the encapsulating node while the uncached library runs, so that
            // operations needing a location see this node. The finally block puts the previous
            // value back even when doGeneric throws.
            Node prev_ = EncapsulatingNodeReference.getCurrent().set(this);
            try {
                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached(pointer);
                return HPyLLVMIsNullNode.doGeneric(context, pointer, lib__);
            } finally {
                EncapsulatingNodeReference.getCurrent().set(prev_);
            }
        }

        /**
         * Either returns through an existing or newly added chain entry, or switches the node to
         * the uncached fallback. It runs only in the interpreter, because execute deoptimizes
         * before calling it.
         */
        private boolean executeAndSpecialize(GraalHPyContext context, Object pointer) {
            int state_0 = state_0_;
            InteropLibrary lib__ = null;
            // Skips the chain entirely once the fallback is active, so a node that went generic
            // stays generic.
            if ((state_0 & 0b10) == 0) {
                while (true) {
                    int count0_ = 0;
                    // The volatile read makes an entry published by another thread visible here.
                    // The head read here is also the value expected by the compare-and-set below.
                    Generic0Data s0_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                    Generic0Data s0_original = s0_;
                    // count0_ counts entries that reject the pointer. For example, with two
                    // entries for other pointer kinds the walk ends with s0_ == null and count0_
                    // == 2, so the limit check below refuses a third entry.
                    while (s0_ != null && !s0_.lib_.accepts(pointer)) {
                        s0_ = s0_.next_;
                        count0_++;
                    }
                    if (s0_ == null) {
                        // at most two cached libraries before falling back to the uncached one
                        if (count0_ < 2) {
                            // The new entry links to the head read earlier and is inserted as a
                            // child, so it is adopted into this node's tree before it is
                            // published.
                            s0_ = this.insert(new Generic0Data(s0_original));
                            // The library is created for this particular pointer value, so it will
                            // accept later pointers of the same kind.
                            lib__ = s0_.insert((INTEROP_LIBRARY_.create(pointer)));
                            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.lib_ = lib__;
                            // Publishes the new head only if no other thread changed the chain
                            // since it was read; otherwise the loop starts again and reads the new
                            // chain.
                            if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // The state bit is set only after the entry is visible in the field,
                            // so the fast path never sees the bit without a usable chain.
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                        }
                    }
                    // At this point s0_ is either the entry that accepted the pointer or the newly
                    // added one.
                    if (s0_ != null) {
                        return HPyLLVMIsNullNode.doGeneric(context, pointer, s0_.lib_);
                    }
                    // Reached when the chain is full and no entry accepts the pointer; control
                    // falls through to the fallback block.
                    break;
                }
            }
            {
                Node prev_1 = EncapsulatingNodeReference.getCurrent().set(this);
                try {
                    // Switches to the fallback: the chain is dropped, bit 0b1 is cleared and bit
                    // 0b10 is set. For example, state 0b01 becomes 0b10, and later calls go
                    // straight to generic1Boundary.
                    lib__ = INTEROP_LIBRARY_.getUncached(pointer);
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

        /**
         * Returns a new cached node with state 0; its first execute call specializes it.
         */
        @NeverDefault
        public static HPyLLVMIsNullNode create() {
            return new HPyLLVMIsNullNodeGen();
        }

        /**
         * Returns the shared stateless instance for callers that hold no adopted node.
         */
        @NeverDefault
        public static HPyLLVMIsNullNode getUncached() {
            return UNCACHED;
        }

        /**
         * One link of the library chain. Being a Node lets it own its library as a child, and
         * DenyReplace stops it from being replaced in the tree.
         */
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMIsNullNode.class)
        @DenyReplace
        private static final class Generic0Data extends Node implements SpecializationDataNode {

            /**
             * Next older entry, or null at the tail.
             */
            @Child Generic0Data next_;
            /**
             * Library created for the pointer kind that caused this entry to be added; set once
             * right after construction and before the entry is published.
             */
            @Child InteropLibrary lib_;

            Generic0Data(Generic0Data next_) {
                this.next_ = next_;
            }
        }

        /**
         * Stateless form: each call resolves an uncached library for the given pointer. As an
         * UnadoptableNode it is never adopted into a tree, so one instance can be shared.
         */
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

    /**
     * Cached allocation node. It has no specialization choice of its own; its state_0_ and the
     * five callHelperNode fields exist only to hold the state of the inlined call helper.
     */
    @GeneratedBy(GraalHPyLLVMNodes.LLVMAllocateNode.class)
    static final class LLVMAllocateNodeGen extends LLVMAllocateNode {

        /**
         * Updater for state_0_. It is needed because the inlined helper reads and writes this
         * field by reflection rather than by name.
         */
        private static final InlineSupport.StateField STATE_0_LLVMAllocateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * A single static helper instance serves every node of this class, and it finds its
         * per-node state through the inlining target passed on each call. subUpdater(0, 8) gives
         * it bits 0 to 7 of state_0_, and the five reference fields below are listed in the order
         * the helper's inline method requires.
         */
        private static final HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(HPyLLVMCallHelperFunctionNode.class, STATE_0_LLVMAllocateNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Only the inlined helper touches this field and the five reference fields below, and only
         * through the updaters created above.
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
            // The inlining target is this node, which is where the helper's fields live, so the
            // static helper reaches this node's state.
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
                // The uncached path gives itself as the target and uses the uncached helper, which
                // keeps no per-node state.
                return LLVMAllocateNode.doGeneric(hpyContext, llvmSize, raiseError, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached free node, laid out like the allocation node: helper state in bits 0 to 7 plus five
     * reference fields, with no specialization of its own.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMFreeNode.class)
    static final class HPyLLVMFreeNodeGen extends HPyLLVMFreeNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMFreeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Shared static helper bound to this class's fields; each call chooses the node whose
         * fields are used through inliningTarget__.
         */
        private static final HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMFreeNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Holds only the inlined helper's eight state bits; this node never sets a bit of its own.
         */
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
            // Passes the handle and the helper straight through; what is freed and how is decided
            // by HPyLLVMFreeNode.doGeneric.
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
                // Uncached form: the same static method, but with the stateless helper and this
                // node as target.
                HPyLLVMFreeNode.doGeneric(hpyContext, llvmHandle, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached node that frees an array of handle references in one call. Its layout is the same as
     * the single free node, with the inlined helper's state kept in bits 0 to 7.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMBulkFreeHandleReferencesNode.class)
    static final class HPyLLVMBulkFreeHandleReferencesNodeGen extends HPyLLVMBulkFreeHandleReferencesNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMBulkFreeHandleReferencesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The helper is bound to this class's own state and reference fields, so its cached data
         * is separate from that of the single free node.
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
            // Hands the whole references array to doGeneric in one call; iteration and any
            // empty-array handling happen there.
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
                // The stateless variant used outside an adopted tree.
                HPyLLVMBulkFreeHandleReferencesNode.doGeneric(context, references, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached node for computing an element address in native space. It only carries the inlined
     * helper's state in bits 0 to 7.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMGetElementPtrNode.class)
    static final class HPyLLVMGetElementPtrNodeGen extends GraalHPyLLVMNodes.HPyLLVMGetElementPtrNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMGetElementPtrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Bound to this class's state field and five reference fields; the static instance is
         * shared across all nodes of the class.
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
            Node inliningTarget = this;
            // The index is passed on unchanged; the address arithmetic is done by doGeneric
            // through the helper.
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
                // Same computation without cached state, for callers outside a node tree.
                return GraalHPyLLVMNodes.HPyLLVMGetElementPtrNode.doGeneric(context, nativeSpace, idx, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached node that reads len bytes starting at offset into a new byte array. The first pointer
     * kind gets a cached interop library held in Generic0Data. A pointer of any other kind moves
     * the node for good to Generic1Data, which resolves an uncached library on each call. Each
     * data node holds its own inlined byte-array and call-helper state.
     */
    @GeneratedBy(GraalHPyLLVMNodes.LLVMReadI8ArrayNode.class)
    static final class LLVMReadI8ArrayNodeGen extends GraalHPyLLVMNodes.LLVMReadI8ArrayNode {

        /**
         * This state field lives in Generic0Data rather than in the host node, so it is found
         * through that class's lookup_ method, which can see its private fields.
         */
        private static final InlineSupport.StateField GENERIC0__L_L_V_M_READ_I8_ARRAY_NODE_GENERIC0_STATE_0_UPDATER = InlineSupport.StateField.create(Generic0Data.lookup_(), "generic0_state_0_");
        private static final InlineSupport.StateField GENERIC1__L_L_V_M_READ_I8_ARRAY_NODE_GENERIC1_STATE_0_UPDATER = InlineSupport.StateField.create(Generic1Data.lookup_(), "generic1_state_0_");

        /**
         * Allows a volatile read and compare-and-set of the cached entry while specializing.
         */
        static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);
        /**
         * Inlined into Generic0Data's state: the byte-array node uses bits 0 to 1 and the helper
         * below uses bits 2 to 9, so the two do not overlap.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_GENERIC0_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, GENERIC0__L_L_V_M_READ_I8_ARRAY_NODE_GENERIC0_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Generic0Data.lookup_(),
                        "generic0_getByteArrayNode__field1_", Node.class)));
        /**
         * Helper state for the cached-library path, in bits 2 to 9 of generic0_state_0_ and in the
         * Generic0Data reference fields listed here.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_GENERIC0_CALL_H_PY_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, GENERIC0__L_L_V_M_READ_I8_ARRAY_NODE_GENERIC0_STATE_0_UPDATER.subUpdater(2, 8),
                        InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_callHPyFunction__field1_", Node.class),
                        InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_callHPyFunction__field2_", Object.class),
                        InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_callHPyFunction__field3_", Object.class),
                        InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_callHPyFunction__field4_", Node.class),
                        InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_callHPyFunction__field5_", Node.class)));
        /**
         * The same two inlined nodes again, bound to Generic1Data's fields, so the fallback path
         * keeps its cached helper data apart from the first path.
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
         * Bit 1 means the cached library in generic0_cache is active; bit 2 means the fallback in
         * generic1_cache is active. The fallback clears bit 1 when it takes over.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Generic0Data generic0_cache;
        /**
         * Written only once, during the switch to the fallback, so a plain child field is enough
         * here.
         */
        @Node.Child private Generic1Data generic1_cache;

        private LLVMReadI8ArrayNodeGen() {
        }

        @Override
        protected byte[] execute(GraalHPyContext hpyContext, Object pointer, long offset, long len) {
            int state = state_0_;
            if (state != 0) {
                if ((state & 1) != 0) {
                    Generic0Data s0_ = generic0_cache;
                    // There is a single cached entry, so one accepts check takes the place of a
                    // chain walk.
                    if (s0_ != null && s0_.interopLib_.accepts(pointer)) {
                        // The data node is the inlining target because the inlined nodes' fields
                        // live in Generic0Data, not in this node.
                        Node inliningTarget = s0_;
                        return GraalHPyLLVMNodes.LLVMReadI8ArrayNode.doGeneric(hpyContext, pointer, offset, len, inliningTarget, s0_.interopLib_, INLINED_GENERIC0_GET_BYTE_ARRAY_NODE_, INLINED_GENERIC0_CALL_H_PY_FUNCTION_);
                    }
                }
                if ((state & 2) != 0) {
                    Generic1Data s1_ = generic1_cache;
                    if (s1_ != null) {
                        // The data node must exist because the fallback's inlined nodes keep their
                        // state there.
                        return generic1Boundary(state, s1_, hpyContext, pointer, offset, len);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hpyContext, pointer, offset, len);
        }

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

        /**
         * Reuses or creates the one cached library entry, or switches to the fallback; it runs
         * only after deoptimization.
         */
        private byte[] executeAndSpecialize(GraalHPyContext hpyContext, Object pointer, long offset, long len) {
            int state = state_0_;
            Node inliningTarget = null;
            if ((state & 2) == 0) {
                while (true) {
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
                    // count0_ < 1 allows an entry only when there was none before. For example, if
                    // the cached library is for kind A and a kind-B pointer arrives, count0_
                    // becomes 1, nothing is created, and the loop breaks out to the fallback.
                    if (s0_ == null && count0_ < 1) {
                        s0_ = insert(new Generic0Data());
                        inliningTarget = s0_;
                        // Created for this pointer so that later pointers of the same kind are
                        // accepted.
                        InteropLibrary interopLib = s0_.insert(INTEROP_LIBRARY_.create(pointer));
                        Objects.requireNonNull(interopLib,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.interopLib_ = interopLib;
                        // another thread replaced the cache meanwhile; retry with the new value
                        if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_)) {
                            continue;
                        }
                        // The bit is set after the compare-and-set has succeeded, so the fast path
                        // finds a published entry whenever it sees the bit.
                        state |= 1;
                        state_0_ = state;
                    }
                    if (s0_ != null) {
                        // Serves both a reused entry that accepted the pointer and the entry just
                        // added.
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
                // The fallback data node is inserted first, so its inlined nodes have an adopted
                // parent before they are used.
                Generic1Data s1_ = insert(new Generic1Data());
                inliningTarget1 = s1_;
                interopLib = INTEROP_LIBRARY_.getUncached(pointer);
                // Orders all stores into the new data node before the store that publishes it, so
                // another thread that reads generic1_cache sees a complete object.
                VarHandle.storeStoreFence();
                generic1_cache = s1_;
                // Dropping the cached library, together with clearing bit 1 below, keeps the two
                // paths from both serving calls. For example, state 0b01 becomes 0b10.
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

        /**
         * Holds the cached interop library and the inlined state of the byte-array and call-helper
         * nodes for the first-kind path.
         */
        @GeneratedBy(GraalHPyLLVMNodes.LLVMReadI8ArrayNode.class)
        @DenyReplace
        private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Holds the inlined byte-array node in bits 0 to 1 and the call helper in bits 2 to 9.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic0_state_0_;
            /**
             * Library created for the pointer kind that caused this data node to be made.
             */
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
             * Returns a lookup inside this class, so InlineSupport can reach its private fields
             * when the static updaters are built.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Fallback data: no library is kept here, only the inlined nodes' state, since the library
         * is resolved on every call.
         */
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

            /**
             * Gives InlineSupport access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless form: it resolves an uncached library and uses uncached helpers on every call.
         */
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

    /**
     * Cached node that reads an HPy handle at idx. doGet serves calls with close == false and
     * doClose serves calls with close == true, and each is set up the first time its case arrives.
     * doGeneric serves both cases; when it is installed it clears the other two caches and their
     * state bits.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyNode.class)
    static final class HPyLLVMReadHPyNodeGen extends HPyLLVMReadHPyNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMReadHPyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * These updaters and inlined nodes are assigned in the static block below, so the
         * data-class updaters exist before the nodes that divide them into bit ranges are built.
         */
        private static final InlineSupport.StateField CLOSE__H_PY_L_L_V_M_READ_H_PY_NODE_CLOSE_STATE_0_UPDATER;
        private static final InlineSupport.StateField GENERIC__H_PY_L_L_V_M_READ_H_PY_NODE_GENERIC_STATE_0_UPDATER;
        private static final HPyLLVMCallHelperFunctionNode INLINED_GET_CALL_HELPER_NODE_;
        private static final HPyLLVMCallHelperFunctionNode INLINED_CLOSE_CALL_HELPER_NODE_;
        private static final HPyCloseAndGetHandleNode INLINED_CLOSE_CLOSE_AND_GET_HANDLE_NODE_;
        private static final HPyLLVMCallHelperFunctionNode INLINED_GENERIC_CALL_HELPER_NODE_;
        private static final HPyCloseAndGetHandleNode INLINED_GENERIC_CLOSE_AND_GET_HANDLE_NODE_;
        private static final Uncached UNCACHED;

        /**
         * Bit 0b1 is doGet, 0b10 is doGeneric and 0b100 is doClose. Bits 3 to 10 hold the inlined
         * helper used by doGet.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * These five fields hold the doGet helper's reference state; they belong to this node
         * because doGet uses this node as its target.
         */
        @Child @UnsafeAccessedField private Node get_callHelperNode__field1_;
        @CompilationFinal @UnsafeAccessedField private Object get_callHelperNode__field2_;
        @CompilationFinal @UnsafeAccessedField private Object get_callHelperNode__field3_;
        @Child @UnsafeAccessedField private Node get_callHelperNode__field4_;
        @Child @UnsafeAccessedField private Node get_callHelperNode__field5_;
        /**
         * Non-null once doGet has been set up; the fast path checks both this field and the state
         * bit.
         */
        @Child private HPyAsPythonObjectNode get_asPythonObjectNode_;
        /**
         * Holds the doClose helper and close-and-get-handle state; null until a close call
         * arrives.
         */
        @Child private CloseData close_cache;
        /**
         * Holds the doGeneric nodes; when this is installed, get_asPythonObjectNode_ and
         * close_cache are cleared.
         */
        @Child private GenericData generic_cache;

        private HPyLLVMReadHPyNodeGen() {
        }

        @Override
        protected Object execute(GraalHPyContext context, Object polyglotContext, long idx, boolean close) {
            int state = state_0_;
            // Tests all three specialization bits at once, so an uninitialized node goes straight
            // to specialization.
            if ((state & 0b111) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active doGet */) {
                    HPyAsPythonObjectNode asPythonObjectNode__ = this.get_asPythonObjectNode_;
                    // doGet applies only when close is false, so a close call with only doGet
                    // active falls through to the next checks.
                    if (asPythonObjectNode__ != null && !close) {
                        Node inliningTarget = this;
                        return doGet(context, polyglotContext, idx, close, inliningTarget, INLINED_GET_CALL_HELPER_NODE_, asPythonObjectNode__);
                    }
                }
                if ((state & 0b100) != 0 /* is-active doClose */) {
                    CloseData close_cache = this.close_cache;
                    // doClose applies only to close == true and uses its data node as the inlining
                    // target.
                    if (close_cache != null && close) {
                        Node inliningTarget = close_cache;
                        return doClose(context, polyglotContext, idx, close, inliningTarget, INLINED_CLOSE_CALL_HELPER_NODE_, INLINED_CLOSE_CLOSE_AND_GET_HANDLE_NODE_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doGeneric */) {
                    GenericData generic_cache = this.generic_cache;
                    // doGeneric does not look at close, because its data node holds the nodes for
                    // both cases.
                    if (generic_cache != null) {
                        Node inliningTarget = generic_cache;
                        return doGeneric(context, polyglotContext, idx, close, inliningTarget, INLINED_GENERIC_CALL_HELPER_NODE_, generic_cache.asPythonObjectNode_, INLINED_GENERIC_CLOSE_AND_GET_HANDLE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, polyglotContext, idx, close);
        }

        /**
         * Chooses between the three specializations by close and by whether doGeneric is already
         * active.
         */
        private Object executeAndSpecialize(GraalHPyContext context, Object polyglotContext, long idx, boolean close) {
            int state = state_0_;
            Node inliningTarget = null;
            // A non-closing call adds doGet, provided doGeneric has not already taken over.
            if ((state & 0b10) == 0 /* is-not doGeneric */ && !close) {
                inliningTarget = this;
                HPyAsPythonObjectNode asPythonObjectNode__ = insert(HPyAsPythonObjectNodeGen.create());
                Objects.requireNonNull(asPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the insertion of the child before the field store, so another thread that
                // reads the field sees an adopted node.
                VarHandle.storeStoreFence();
                this.get_asPythonObjectNode_ = asPythonObjectNode__;
                state = state | 0b1 /* add-active doGet */;
                state_0_ = state;
                return doGet(context, polyglotContext, idx, close, inliningTarget, INLINED_GET_CALL_HELPER_NODE_, asPythonObjectNode__);
            } else {
                Node inliningTarget1 = null;
                // A closing call adds doClose with a fresh CloseData, which holds the inlined
                // helper and close node state.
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
                    // The doGeneric branch creates GenericData with its own AsPythonObject node.
                    GenericData newCache = new GenericData();
                    newCache = insert(newCache);
                    inliningTarget2 = newCache;
                    HPyAsPythonObjectNode asPythonObjectNode__ = newCache.insert(HPyAsPythonObjectNodeGen.create());
                    Objects.requireNonNull(asPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    newCache.asPythonObjectNode_ = asPythonObjectNode__;
                    VarHandle.storeStoreFence();
                    this.generic_cache = newCache;
                    // Clears the per-case caches so that only doGeneric stays reachable.
                    this.get_asPythonObjectNode_ = null;
                    this.close_cache = null;
                    // The mask 0xfffffffa clears bits 0 and 2 and keeps the rest, including the
                    // doGet helper's bits 3 to 10. For example, state 0b101 becomes 0b000 and then
                    // 0b010.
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
            return UNCACHED;
        }

        static {
            CLOSE__H_PY_L_L_V_M_READ_H_PY_NODE_CLOSE_STATE_0_UPDATER = InlineSupport.StateField.create(CloseData.lookup_(), "close_state_0_");
            GENERIC__H_PY_L_L_V_M_READ_H_PY_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            // The doGet helper starts at bit 3 because bits 0 to 2 are the specialization flags;
            // with subUpdater(3, 8) it uses bits 3 to 10.
            INLINED_GET_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineTarget.create(HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMReadHPyNode_UPDATER.subUpdater(3, 8), ReferenceField.create(MethodHandles.lookup(),
                    "get_callHelperNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "get_callHelperNode__field2_", Object.class), ReferenceField.create(MethodHandles.lookup(), "get_callHelperNode__field3_", Object.class),
                    ReferenceField.create(MethodHandles.lookup(), "get_callHelperNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "get_callHelperNode__field5_", Node.class)));
            // The doClose helper takes bits 0 to 7 of CloseData's own state field.
            INLINED_CLOSE_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineTarget.create(HPyLLVMCallHelperFunctionNode.class, CLOSE__H_PY_L_L_V_M_READ_H_PY_NODE_CLOSE_STATE_0_UPDATER.subUpdater(0, 8), ReferenceField.create(CloseData.lookup_(),
                    "close_callHelperNode__field1_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callHelperNode__field2_", Object.class), ReferenceField.create(CloseData.lookup_(), "close_callHelperNode__field3_", Object.class),
                    ReferenceField.create(CloseData.lookup_(), "close_callHelperNode__field4_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callHelperNode__field5_", Node.class)));
            // The close-and-get-handle node takes the 10 bits from bit 8 onward, so bits 8 to 17
            // follow the helper's 0 to 7 without overlap.
            INLINED_CLOSE_CLOSE_AND_GET_HANDLE_NODE_ = HPyCloseAndGetHandleNodeGen.inline(InlineTarget.create(HPyCloseAndGetHandleNode.class, CLOSE__H_PY_L_L_V_M_READ_H_PY_NODE_CLOSE_STATE_0_UPDATER.subUpdater(8, 10), ReferenceField.create(CloseData.lookup_(),
                    "close_closeAndGetHandleNode__field1_", Node.class)));
            // The doGeneric helper uses GenericData's state bits 0 to 7, laid out the same way as
            // doClose.
            INLINED_GENERIC_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineTarget.create(HPyLLVMCallHelperFunctionNode.class, GENERIC__H_PY_L_L_V_M_READ_H_PY_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 8), ReferenceField.create(GenericData.lookup_(),
                    "generic_callHelperNode__field1_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_callHelperNode__field2_", Object.class), ReferenceField.create(GenericData.lookup_(),
                    "generic_callHelperNode__field3_", Object.class), ReferenceField.create(GenericData.lookup_(), "generic_callHelperNode__field4_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_callHelperNode__field5_",
                    Node.class)));
            // Uses bits 8 to 17 of GenericData's state, beside its helper.
            INLINED_GENERIC_CLOSE_AND_GET_HANDLE_NODE_ = HPyCloseAndGetHandleNodeGen.inline(InlineTarget.create(HPyCloseAndGetHandleNode.class, GENERIC__H_PY_L_L_V_M_READ_H_PY_NODE_GENERIC_STATE_0_UPDATER.subUpdater(8, 10), ReferenceField.create(
                    GenericData.lookup_(), "generic_closeAndGetHandleNode__field1_", Node.class)));
            UNCACHED = new Uncached();
        }

        /**
         * Per-node data for doClose, made a Node so that its inlined children are adopted and
         * DenyReplace keeps it from being replaced.
         */
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyNode.class)
        @DenyReplace
        private static final class CloseData extends Node implements SpecializationDataNode {

            /**
             * Holds the helper in bits 0 to 7 and the close-and-get-handle node in bits 8 to 17.
             */
            @CompilationFinal @UnsafeAccessedField private int close_state_0_;
            @Child @UnsafeAccessedField private Node close_callHelperNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object close_callHelperNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object close_callHelperNode__field3_;
            @Child @UnsafeAccessedField private Node close_callHelperNode__field4_;
            @Child @UnsafeAccessedField private Node close_callHelperNode__field5_;
            @Child @UnsafeAccessedField private Node close_closeAndGetHandleNode__field1_;

            CloseData() {
            }

            /**
             * Returns a lookup inside this class, so the static updaters can reach its private
             * fields.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Per-node data for doGeneric. Besides the inlined state it holds its own AsPythonObject
         * child.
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
            /**
             * Written before the data node is published and never changed afterwards.
             */
            @Child HPyAsPythonObjectNode asPythonObjectNode_;
            @Child @UnsafeAccessedField private Node generic_closeAndGetHandleNode__field1_;

            GenericData() {
            }

            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Stateless form: it uses doGeneric for both values of close.
         */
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

    /**
     * Cached node that reads an HPy field from an owner object. It has no specialization of its
     * own and only hosts the state of two inlined nodes.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode.class)
    static final class HPyLLVMReadHPyFieldNodeGen extends GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMReadHPyFieldNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The call helper takes bits 0 to 7 of state_0_.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class,
                        HPyLLVMReadHPyFieldNodeGen.STATE_0_HPyLLVMReadHPyFieldNode_UPDATER.subUpdater(0, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field2_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field3_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperNode__field5_", Node.class)));
        /**
         * The field-load node takes the 4 bits from bit 8, that is bits 8 to 11, right after the
         * helper.
         */
        private static final GraalHPyNodes.HPyFieldLoadNode INLINED_HPY_FIELD_LOAD_NODE_ = GraalHPyNodesFactory.HPyFieldLoadNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyNodes.HPyFieldLoadNode.class,
                        HPyLLVMReadHPyFieldNodeGen.STATE_0_HPyLLVMReadHPyFieldNode_UPDATER.subUpdater(8, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hpyFieldLoadNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hpyFieldLoadNode__field2_", Object.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Packs the helper in bits 0 to 7 and the field-load node in bits 8 to 11.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hpyFieldLoadNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object hpyFieldLoadNode__field2_;

        private HPyLLVMReadHPyFieldNodeGen() {
        }

        @Override
        protected Object execute(GraalHPyContext context, PythonObject owner, Object pointer, long offset, boolean close) {
            Node inliningTarget__ = this;
            // Passes owner and close straight on; the field lookup itself is done by doGeneric
            // through the two inlined nodes.
            return GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode.doGeneric(context, owner, pointer, offset, close, inliningTarget__, INLINED_CALL_HELPER_NODE_, INLINED_HPY_FIELD_LOAD_NODE_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode create() {
            return new HPyLLVMReadHPyFieldNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected Object execute(GraalHPyContext context, PythonObject owner, Object pointer, long offset, boolean close) {
                // Stateless form using the uncached helper and the uncached field-load node.
                return GraalHPyLLVMNodes.HPyLLVMReadHPyFieldNode.doGeneric(context, owner, pointer, offset, close, this, HPyLLVMCallHelperFunctionNodeGen.getUncached(),
                                GraalHPyNodesFactory.HPyFieldLoadNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached node that reads a run of HPy values from either an HPyArrayWrapper or a native
     * pointer. The wrapper case needs only an inlined condition profile; the pointer case keeps a
     * dispatched library, a helper and a conversion node in PointerData.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.class)
    static final class HPyLLVMReadHPyArrayNodeGen extends GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode {

        /**
         * Per-node data for the pointer path: it owns its library and conversion node as children
         * and the inlined helper's state.
         */
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.class)
        @DenyReplace
        private static final class PointerData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Holds only the inlined helper's bits 0 to 7.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pointer_state_0_;
            /**
             * Dispatched library that caches one receiver kind before going generic.
             */
            @Node.Child InteropLibrary arrayLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointer_callHelperNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object pointer_callHelperNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object pointer_callHelperNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointer_callHelperNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointer_callHelperNode__field5_;
            @Node.Child GraalHPyNodes.HPyAsPythonObjectNode asPythonObjectNode_;

            PointerData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Bits 0 to 1 are the two specialization flags, so the profile is placed after them.
         */
        private static final InlineSupport.StateField STATE_0_HPyLLVMReadHPyArrayNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField POINTER__H_PY_L_L_V_M_READ_H_PY_ARRAY_NODE_POINTER_STATE_0_UPDATER = InlineSupport.StateField.create(PointerData.lookup_(), "pointer_state_0_");
        /**
         * The profile takes bits 2 to 3 of the host state, just above the flags.
         */
        private static final InlinedConditionProfile INLINED_H_PY_ARRAY_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        HPyLLVMReadHPyArrayNodeGen.STATE_0_HPyLLVMReadHPyArrayNode_UPDATER.subUpdater(2, 2)));
        /**
         * The pointer-path helper uses PointerData's own state bits 0 to 7.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_POINTER_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class,
                        HPyLLVMReadHPyArrayNodeGen.POINTER__H_PY_L_L_V_M_READ_H_PY_ARRAY_NODE_POINTER_STATE_0_UPDATER.subUpdater(0, 8),
                        InlineSupport.ReferenceField.create(PointerData.lookup_(), "pointer_callHelperNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(PointerData.lookup_(), "pointer_callHelperNode__field2_", Object.class),
                        InlineSupport.ReferenceField.create(PointerData.lookup_(), "pointer_callHelperNode__field3_", Object.class),
                        InlineSupport.ReferenceField.create(PointerData.lookup_(), "pointer_callHelperNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(PointerData.lookup_(), "pointer_callHelperNode__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0b1 is the wrapper path, bit 0b10 the pointer path, and bits 2 to 3 the inlined
         * profile.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private PointerData pointer_cache;

        private HPyLLVMReadHPyArrayNodeGen() {
        }

        @Override
        protected Object[] execute(GraalHPyContext context, Object pointerObject, long nitems, long idx) {
            int state = state_0_;
            if ((state & 0b11) != 0) {
                // The wrapper check comes first, so while it is active a wrapper is handled by
                // doHPyArrayWrapper even when the pointer path is also active.
                if ((state & 0b1) != 0 /* is-active doHPyArrayWrapper(GraalHPyContext, HPyArrayWrapper, long, long, Node, InlinedConditionProfile) */ && (pointerObject instanceof HPyArrayWrappers.HPyArrayWrapper)) {
                    HPyArrayWrappers.HPyArrayWrapper arrayWrapper = (HPyArrayWrappers.HPyArrayWrapper) pointerObject;
                    return GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.doHPyArrayWrapper(context, arrayWrapper, nitems, idx, this, INLINED_H_PY_ARRAY_WRAPPER_PROFILE_);
                }
                if ((state & 0b10) != 0 /* is-active doPointer(GraalHPyContext, Object, long, long, Node, InteropLibrary, HPyLLVMCallHelperFunctionNode, HPyAsPythonObjectNode) */) {
                    PointerData s1_ = this.pointer_cache;
                    // The pointer path has no guard of its own here; a non-null data node together
                    // with the state bit is enough to use it.
                    if (s1_ != null) {
                        return GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.doPointer(context, pointerObject, nitems, idx, s1_, s1_.arrayLib_, INLINED_POINTER_CALL_HELPER_NODE_, s1_.asPythonObjectNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, pointerObject, nitems, idx);
        }

        private Object[] executeAndSpecialize(GraalHPyContext context, Object pointerObject, long nitems, long idx) {
            int state = state_0_;
            Node hPyArrayWrapperProfileNode_ = null;
            // Any HPyArrayWrapper specializes to the wrapper path, with this node as the profile's
            // target.
            if (pointerObject instanceof HPyArrayWrappers.HPyArrayWrapper) {
                hPyArrayWrapperProfileNode_ = this;
                HPyArrayWrappers.HPyArrayWrapper arrayWrapper = (HPyArrayWrappers.HPyArrayWrapper) pointerObject;
                state = state | 0b1 /* add-active doHPyArrayWrapper(GraalHPyContext, HPyArrayWrapper, long, long, Node, InlinedConditionProfile) */;
                this.state_0_ = state;
                return GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.doHPyArrayWrapper(context, arrayWrapper, nitems, idx, hPyArrayWrapperProfileNode_, INLINED_H_PY_ARRAY_WRAPPER_PROFILE_);
            }
            Node s1_node = null;
            // Any other object specializes to the pointer path with a new data node.
            PointerData s1_ = insert(new PointerData());
            s1_node = s1_;
            // createDispatched(1) keeps one receiver kind cached inside the library and handles
            // other kinds generically, so a change of pointer kind does not re-specialize this
            // node.
            InteropLibrary arrayLib__ = s1_.insert(GraalHPyLLVMNodesFactory.INTEROP_LIBRARY_.createDispatched(1));
            Objects.requireNonNull(arrayLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.arrayLib_ = arrayLib__;
            GraalHPyNodes.HPyAsPythonObjectNode asPythonObjectNode__ = s1_.insert(GraalHPyNodesFactory.HPyAsPythonObjectNodeGen.create());
            Objects.requireNonNull(asPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.asPythonObjectNode_ = asPythonObjectNode__;
            // Ensures the data node and its children are fully stored before another thread can
            // see pointer_cache.
            VarHandle.storeStoreFence();
            this.pointer_cache = s1_;
            state = state | 0b10 /* add-active doPointer(GraalHPyContext, Object, long, long, Node, InteropLibrary, HPyLLVMCallHelperFunctionNode, HPyAsPythonObjectNode) */;
            this.state_0_ = state;
            return GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.doPointer(context, pointerObject, nitems, idx, s1_node, arrayLib__, INLINED_POINTER_CALL_HELPER_NODE_, asPythonObjectNode__);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode create() {
            return new HPyLLVMReadHPyArrayNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected Object[] execute(GraalHPyContext context, Object pointerObject, long nitems, long idx) {
                // Same order as the cached form: the wrapper check first, then the pointer path
                // with uncached libraries.
                if (pointerObject instanceof HPyArrayWrappers.HPyArrayWrapper) {
                    return GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.doHPyArrayWrapper(context, (HPyArrayWrappers.HPyArrayWrapper) pointerObject, nitems, idx, this, InlinedConditionProfile.getUncached());
                }
                return GraalHPyLLVMNodes.HPyLLVMReadHPyArrayNode.doPointer(context, pointerObject, nitems, idx, this, GraalHPyLLVMNodesFactory.INTEROP_LIBRARY_.getUncached(),
                                HPyLLVMCallHelperFunctionNodeGen.getUncached(), GraalHPyNodesFactory.HPyAsPythonObjectNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached 32-bit read node. Bit 0 of state_0_ marks its single specialization and bits 1 to 8
     * hold the inlined helper.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadI32Node.class)
    static final class HPyLLVMReadI32NodeGen extends GraalHPyLLVMNodes.HPyLLVMReadI32Node {

        private static final InlineSupport.StateField STATE_0_HPyLLVMReadI32Node_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(1, 8) puts the helper at bits 1 to 8, since bit 0 is this node's own flag.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class,
                        HPyLLVMReadI32NodeGen.STATE_0_HPyLLVMReadI32Node_UPDATER.subUpdater(1, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field2_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field3_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field5_;
        /**
         * Created on first execution and then reused for all calls.
         */
        @Node.Child private InteropLibrary lib_;

        private HPyLLVMReadI32NodeGen() {
        }

        @Override
        protected int execute(GraalHPyContext context, Object pointerObject, long arrayIdx) {
            int state = state_0_;
            if ((state & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, long, Node, HPyLLVMCallHelperFunctionNode, InteropLibrary) */) {
                InteropLibrary lib__ = lib_;
                // Both the state bit and the library must be present; a node that has the bit but
                // no library specializes again.
                if (lib__ != null) {
                    return GraalHPyLLVMNodes.HPyLLVMReadI32Node.doGeneric(context, pointerObject, arrayIdx, this, INLINED_CALL_HELPER_FUNCTION_, lib__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, pointerObject, arrayIdx);
        }

        private int executeAndSpecialize(GraalHPyContext context, Object pointerObject, long arrayIdx) {
            int state = state_0_;
            Node genericNode__ = null;
            genericNode__ = this;
            // A dispatched library with one cached kind, inserted so that it is adopted before
            // use.
            InteropLibrary lib__ = insert(GraalHPyLLVMNodesFactory.INTEROP_LIBRARY_.createDispatched(1));
            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the library only after it is fully set up, ahead of the state bit.
            VarHandle.storeStoreFence();
            this.lib_ = lib__;
            state = state | 0b1 /* add-active doGeneric(GraalHPyContext, Object, long, Node, HPyLLVMCallHelperFunctionNode, InteropLibrary) */;
            this.state_0_ = state;
            return GraalHPyLLVMNodes.HPyLLVMReadI32Node.doGeneric(context, pointerObject, arrayIdx, genericNode__, INLINED_CALL_HELPER_FUNCTION_, lib__);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadI32Node create() {
            return new HPyLLVMReadI32NodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadI32Node getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadI32Node.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMReadI32Node implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected int execute(GraalHPyContext context, Object pointerObject, long arrayIdx) {
                // Stateless form with an uncached library and helper.
                return GraalHPyLLVMNodes.HPyLLVMReadI32Node.doGeneric(context, pointerObject, arrayIdx, this, HPyLLVMCallHelperFunctionNodeGen.getUncached(), GraalHPyLLVMNodesFactory.INTEROP_LIBRARY_.getUncached());
            }
        }
    }

    /**
     * Cached 64-bit read at a byte offset, laid out like the 32-bit read: bit 0 for doGeneric and
     * helper bits 1 to 8.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadI64Node.class)
    static final class HPyLLVMReadI64NodeGen extends HPyLLVMReadI64Node {

        private static final StateField STATE_0_HPyLLVMReadI64Node_UPDATER = StateField.create(lookup(), "state_0_");

        /**
         * Helper placed at bits 1 to 8 so that bit 0 stays free for the doGeneric flag.
         */
        private static final HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(
                        InlineTarget.create(HPyLLVMCallHelperFunctionNode.class,
                                STATE_0_HPyLLVMReadI64Node_UPDATER.subUpdater(1, 8),
                                ReferenceField.create(lookup(), "callHelperFunction__field1_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field2_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field3_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field4_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field3_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field4_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field5_;
        /**
         * The dispatched library used to access the pointer, set on first execution.
         */
        @Child private InteropLibrary lib_;

        private HPyLLVMReadI64NodeGen() {
        }

        @Override
        protected long execute(GraalHPyContext hpyContext, Object pointer, long offset) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                InteropLibrary lib__ = this.lib_;
                if (lib__ != null) {
                    Node inliningTarget = this;
                    return HPyLLVMReadI64Node.doGeneric(hpyContext, pointer, offset, inliningTarget, INLINED_CALL_HELPER_FUNCTION_, lib__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hpyContext, pointer, offset);
        }

        private long executeAndSpecialize(GraalHPyContext hpyContext, Object pointer, long offset) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // Any pointer kind specializes to this one path; handling of different kinds is left
            // to the dispatched library.
            InteropLibrary lib__ = insert((INTEROP_LIBRARY_.createDispatched(1)));
            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.lib_ = lib__;
            state_0 = state_0 | 0b1 /* add-active doGeneric */;
            state_0_ = state_0;
            return HPyLLVMReadI64Node.doGeneric(hpyContext, pointer, offset, inliningTarget, INLINED_CALL_HELPER_FUNCTION_, lib__);
        }

        @NeverDefault
        public static HPyLLVMReadI64Node create() {
            return new HPyLLVMReadI64NodeGen();
        }

        @NeverDefault
        public static HPyLLVMReadI64Node getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(HPyLLVMReadI64Node.class)
        private static final class Uncached extends HPyLLVMReadI64Node implements UnadoptableNode {

            @Override
            @TruffleBoundary
            protected long execute(GraalHPyContext hpyContext, Object pointer, long offset) {
                // The uncached equivalent of doGeneric, used without an adopted node.
                return HPyLLVMReadI64Node.doGeneric(hpyContext, pointer, offset, this, HPyLLVMCallHelperFunctionNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached());
            }
        }
    }

    /**
     * Cached float read node; its layout and specialization match the 64-bit read, with a double
     * result.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadFloatNode.class)
    static final class HPyLLVMReadFloatNodeGen extends HPyLLVMReadFloatNode {

        private static final StateField STATE_0_HPyLLVMReadFloatNode_UPDATER = StateField.create(lookup(), "state_0_");

        /**
         * Helper at bits 1 to 8; bit 0 is this node's doGeneric flag.
         */
        private static final HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(
                        InlineTarget.create(HPyLLVMCallHelperFunctionNode.class,
                                STATE_0_HPyLLVMReadFloatNode_UPDATER.subUpdater(1, 8),
                                ReferenceField.create(lookup(), "callHelperFunction__field1_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field2_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field3_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field4_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field3_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field4_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field5_;
        /**
         * Created lazily on the first read and reused afterwards.
         */
        @Child private InteropLibrary lib_;

        private HPyLLVMReadFloatNodeGen() {
        }

        @Override
        protected double execute(GraalHPyContext hpyContext, Object pointer, long offset) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                InteropLibrary lib__ = this.lib_;
                if (lib__ != null) {
                    Node inliningTarget = this;
                    // Uses this node as the inlining target because the helper's fields belong to
                    // this node.
                    return HPyLLVMReadFloatNode.doGeneric(hpyContext, pointer, offset, inliningTarget, INLINED_CALL_HELPER_FUNCTION_, lib__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hpyContext, pointer, offset);
        }

        private double executeAndSpecialize(GraalHPyContext hpyContext, Object pointer, long offset) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            InteropLibrary lib__ = insert((INTEROP_LIBRARY_.createDispatched(1)));
            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the library visible before the state bit that the fast path checks.
            VarHandle.storeStoreFence();
            this.lib_ = lib__;
            state_0 = state_0 | 0b1 /* add-active doGeneric */;
            state_0_ = state_0;
            return HPyLLVMReadFloatNode.doGeneric(hpyContext, pointer, offset, inliningTarget, INLINED_CALL_HELPER_FUNCTION_, lib__);
        }

        @NeverDefault
        public static HPyLLVMReadFloatNode create() {
            return new HPyLLVMReadFloatNodeGen();
        }

        @NeverDefault
        public static HPyLLVMReadFloatNode getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(HPyLLVMReadFloatNode.class)
        private static final class Uncached extends HPyLLVMReadFloatNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            protected double execute(GraalHPyContext hpyContext, Object pointer, long offset) {
                // Stateless read with uncached helpers.
                return HPyLLVMReadFloatNode.doGeneric(hpyContext, pointer, offset, this, HPyLLVMCallHelperFunctionNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached());
            }
        }
    }

    /**
     * Cached double read node, laid out like the float read.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadDoubleNode.class)
    static final class HPyLLVMReadDoubleNodeGen extends HPyLLVMReadDoubleNode {

        private static final StateField STATE_0_HPyLLVMReadDoubleNode_UPDATER = StateField.create(lookup(), "state_0_");

        /**
         * Helper kept at bits 1 to 8 of state_0_.
         */
        private static final HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(
                        InlineTarget.create(HPyLLVMCallHelperFunctionNode.class,
                                STATE_0_HPyLLVMReadDoubleNode_UPDATER.subUpdater(1, 8),
                                ReferenceField.create(lookup(), "callHelperFunction__field1_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field2_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field3_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field4_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field3_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field4_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field5_;
        @Child private InteropLibrary lib_;

        private HPyLLVMReadDoubleNodeGen() {
        }

        @Override
        protected double execute(GraalHPyContext hpyContext, Object pointer, long offset) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                InteropLibrary lib__ = this.lib_;
                if (lib__ != null) {
                    Node inliningTarget = this;
                    // Fast path once the library exists.
                    return HPyLLVMReadDoubleNode.doGeneric(hpyContext, pointer, offset, inliningTarget, INLINED_CALL_HELPER_FUNCTION_, lib__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hpyContext, pointer, offset);
        }

        private double executeAndSpecialize(GraalHPyContext hpyContext, Object pointer, long offset) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // The first call creates the library; later calls skip this method.
            InteropLibrary lib__ = insert((INTEROP_LIBRARY_.createDispatched(1)));
            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.lib_ = lib__;
            state_0 = state_0 | 0b1 /* add-active doGeneric */;
            state_0_ = state_0;
            return HPyLLVMReadDoubleNode.doGeneric(hpyContext, pointer, offset, inliningTarget, INLINED_CALL_HELPER_FUNCTION_, lib__);
        }

        @NeverDefault
        public static HPyLLVMReadDoubleNode create() {
            return new HPyLLVMReadDoubleNodeGen();
        }

        @NeverDefault
        public static HPyLLVMReadDoubleNode getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(HPyLLVMReadDoubleNode.class)
        private static final class Uncached extends HPyLLVMReadDoubleNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            protected double execute(GraalHPyContext hpyContext, Object pointer, long offset) {
                // Stateless variant of the double read.
                return HPyLLVMReadDoubleNode.doGeneric(hpyContext, pointer, offset, this, HPyLLVMCallHelperFunctionNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached());
            }
        }
    }

    /**
     * Cached pointer read. It keeps no library of its own, so the helper takes bits 0 to 7 with no
     * flag bit before them.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadPointerNode.class)
    static final class HPyLLVMReadPointerNodeGen extends HPyLLVMReadPointerNode {

        private static final StateField STATE_0_HPyLLVMReadPointerNode_UPDATER = StateField.create(lookup(), "state_0_");

        /**
         * subUpdater(0, 8) starts at bit 0 because this node has no specialization flag.
         */
        private static final HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(
                        InlineTarget.create(HPyLLVMCallHelperFunctionNode.class,
                                STATE_0_HPyLLVMReadPointerNode_UPDATER.subUpdater(0, 8),
                                ReferenceField.create(lookup(), "callHelperFunction__field1_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field2_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field3_", Object.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field4_", Node.class),
                                ReferenceField.create(lookup(), "callHelperFunction__field5_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilationFinal @UnsafeAccessedField private Object callHelperFunction__field3_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field4_;
        @Child @UnsafeAccessedField private Node callHelperFunction__field5_;

        private HPyLLVMReadPointerNodeGen() {
        }

        @Override
        protected Object execute(GraalHPyContext hpyContext, Object pointer, long offset) {
            Node inliningTarget = this;
            // Always delegates directly; there is no specialization step to go through.
            return HPyLLVMReadPointerNode.doGeneric(hpyContext, pointer, offset, inliningTarget, INLINED_CALL_HELPER_FUNCTION_);
        }

        @NeverDefault
        public static HPyLLVMReadPointerNode create() {
            return new HPyLLVMReadPointerNodeGen();
        }

        @NeverDefault
        public static HPyLLVMReadPointerNode getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(HPyLLVMReadPointerNode.class)
        private static final class Uncached extends HPyLLVMReadPointerNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            protected Object execute(GraalHPyContext hpyContext, Object pointer, long offset) {
                // Stateless pointer read.
                return HPyLLVMReadPointerNode.doGeneric(hpyContext, pointer, offset, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }
    /**
     * Cached node that reads a member of a C structure with a signature type supplied on each
     * call; it only hosts the helper's state.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadGenericNode.class)
    static final class HPyLLVMReadGenericNodeGen extends GraalHPyLLVMNodes.HPyLLVMReadGenericNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMReadGenericNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Helper state in bits 0 to 7 of this node.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMReadGenericNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field5_", Node.class)));

        private static final GraalHPyLLVMNodesFactory.HPyLLVMReadGenericNodeGen.Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field5_;

        private HPyLLVMReadGenericNodeGen() {
        }

        @Override
        protected Object execute(GraalHPyContext context, Object object, long member, HPyContextSignatureType sig) {
            Node inliningTarget__ = this;
            // sig is passed through unchanged on every call; this node does not specialize on it.
            return GraalHPyLLVMNodes.HPyLLVMReadGenericNode.doGeneric(context, object, member, sig, inliningTarget__, INLINED_CALL_HELPER_FUNCTION_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadGenericNode create() {
            return new HPyLLVMReadGenericNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadGenericNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadGenericNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMReadGenericNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected Object execute(GraalHPyContext context, Object object, long member, HPyContextSignatureType sig) {
                // Stateless generic read.
                return GraalHPyLLVMNodes.HPyLLVMReadGenericNode.doGeneric(context, object, member, sig, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached 32-bit write node; besides the inlined helper in bits 0 to 7 it keeps no state.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteI32Node.class)
    static final class HPyLLVMWriteI32NodeGen extends GraalHPyLLVMNodes.HPyLLVMWriteI32Node {

        private static final InlineSupport.StateField STATE_0_HPyLLVMWriteI32Node_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Binds the shared helper to this class's state bits 0 to 7 and five reference fields.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMWriteI32Node_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field5_", Node.class)));

        private static final GraalHPyLLVMNodesFactory.HPyLLVMWriteI32NodeGen.Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field5_;

        private HPyLLVMWriteI32NodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, Object object, long member, int value) {
            Node inliningTarget__ = this;
            // The value and member offset go straight to doGeneric.
            GraalHPyLLVMNodes.HPyLLVMWriteI32Node.doGeneric(context, object, member, value, inliningTarget__, INLINED_CALL_HELPER_FUNCTION_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteI32Node create() {
            return new HPyLLVMWriteI32NodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteI32Node getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteI32Node.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWriteI32Node implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, Object object, long member, int value) {
                // Stateless 32-bit write.
                GraalHPyLLVMNodes.HPyLLVMWriteI32Node.doGeneric(context, object, member, value, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached 64-bit write, laid out like the 32-bit write.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteI64Node.class)
    static final class HPyLLVMWriteI64NodeGen extends GraalHPyLLVMNodes.HPyLLVMWriteI64Node {

        private static final InlineSupport.StateField STATE_0_HPyLLVMWriteI64Node_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Helper state in bits 0 to 7.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMWriteI64Node_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field5_", Node.class)));

        private static final GraalHPyLLVMNodesFactory.HPyLLVMWriteI64NodeGen.Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field5_;

        private HPyLLVMWriteI64NodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, Object object, long member, long value) {
            Node inliningTarget__ = this;
            // Delegates with this node as the helper's target.
            GraalHPyLLVMNodes.HPyLLVMWriteI64Node.doGeneric(context, object, member, value, inliningTarget__, INLINED_CALL_HELPER_FUNCTION_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteI64Node create() {
            return new HPyLLVMWriteI64NodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteI64Node getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteI64Node.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWriteI64Node implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, Object object, long member, long value) {
                // Stateless 64-bit write.
                GraalHPyLLVMNodes.HPyLLVMWriteI64Node.doGeneric(context, object, member, value, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached size-type write; same layout as the 64-bit write, with the value passed as a long.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode.class)
    static final class HPyLLVMWriteSizeTNodeGen extends GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMWriteSizeTNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Helper bound to bits 0 to 7 of this node's state.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMWriteSizeTNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field5_", Node.class)));

        private static final GraalHPyLLVMNodesFactory.HPyLLVMWriteSizeTNodeGen.Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field5_;

        private HPyLLVMWriteSizeTNodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, Object object, long member, long value) {
            Node inliningTarget__ = this;
            // The value is handed over unchanged; the helper call made by doGeneric decides how it
            // is written.
            GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode.doGeneric(context, object, member, value, inliningTarget__, INLINED_CALL_HELPER_FUNCTION_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode create() {
            return new HPyLLVMWriteSizeTNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, Object object, long member, long value) {
                // Stateless size-type write.
                GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode.doGeneric(context, object, member, value, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached double write node with helper state in bits 0 to 7.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode.class)
    static final class HPyLLVMWriteDoubleNodeGen extends GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMWriteDoubleNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Shares the layout of the other write nodes.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMWriteDoubleNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field5_", Node.class)));

        private static final GraalHPyLLVMNodesFactory.HPyLLVMWriteDoubleNodeGen.Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field5_;

        private HPyLLVMWriteDoubleNodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, Object object, long member, double value) {
            Node inliningTarget__ = this;
            // Delegates directly; there is no specialization of its own.
            GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode.doGeneric(context, object, member, value, inliningTarget__, INLINED_CALL_HELPER_FUNCTION_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode create() {
            return new HPyLLVMWriteDoubleNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, Object object, long member, double value) {
                // Stateless double write.
                GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode.doGeneric(context, object, member, value, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached node that turns a value into a handle and writes it at an index of the target. Bit 0
     * marks doGeneric, whose handle node is created on first use, and bits 1 to 8 hold the inlined
     * write helper.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteHPyNode.class)
    static final class HPyLLVMWriteHPyNodeGen extends GraalHPyLLVMNodes.HPyLLVMWriteHPyNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMWriteHPyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The helper starts at bit 1 to leave bit 0 for the doGeneric flag.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_WRITE_DATA_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, HPyLLVMWriteHPyNodeGen.STATE_0_HPyLLVMWriteHPyNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field5_", Node.class)));
        private static final HPyLLVMWriteHPyNodeGen.Uncached UNCACHED = new HPyLLVMWriteHPyNodeGen.Uncached();
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Converts the value into an HPy handle before the write; null until the first execute
         * call.
         */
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
                if (asHandleNode__ != null) {
                    Node inliningTarget__ = this;
                    // Return right away so that a ready node does not fall through to
                    // specialization.
                    GraalHPyLLVMNodes.HPyLLVMWriteHPyNode.doGeneric(context, target, index, value, inliningTarget__, asHandleNode__, INLINED_CALL_WRITE_DATA_NODE_);
                    return;
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(context, target, index, value);
        }

        private void executeAndSpecialize(GraalHPyContext context, Object target, long index, Object value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The handle node is created once and reused by all later writes through this node.
            GraalHPyNodes.HPyAsHandleNode asHandleNode__ = insert((GraalHPyNodesFactory.HPyAsHandleNodeGen.create()));
            Objects.requireNonNull(asHandleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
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

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteHPyNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWriteHPyNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, Object target, long index, Object value) {
                // Stateless form using uncached handle and helper nodes.
                GraalHPyLLVMNodes.HPyLLVMWriteHPyNode.doGeneric(context, target, index, value, this, GraalHPyNodesFactory.HPyAsHandleNodeGen.getUncached(), HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached node that writes a value whose C type is given as a signature-type argument. doCached
     * is set up for the first type it sees and that type is kept in state bits; a call with any
     * other type moves the node to doGeneric, which takes the type from each call.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.class)
    static final class HPyLLVMWriteGenericNodeGen extends GraalHPyLLVMNodes.HPyLLVMWriteGenericNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMWriteGenericNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * This state field lives in GenericData, reached through that class's lookup.
         */
        private static final InlineSupport.StateField GENERIC__H_PY_L_L_V_M_WRITE_GENERIC_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
        /**
         * The doCached helper is placed at bits 8 to 15, above the type bits 2 to 7.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CACHED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, HPyLLVMWriteGenericNodeGen.STATE_0_HPyLLVMWriteGenericNode_UPDATER.subUpdater(8, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_callHelperFunction__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_callHelperFunction__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_callHelperFunction__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_callHelperFunction__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_callHelperFunction__field5_", Node.class)));
        /**
         * The doGeneric helper lives in GenericData's own state bits 0 to 7.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_GENERIC_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, HPyLLVMWriteGenericNodeGen.GENERIC__H_PY_L_L_V_M_WRITE_GENERIC_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callHelperFunction__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callHelperFunction__field2_", Object.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callHelperFunction__field3_", Object.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callHelperFunction__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callHelperFunction__field5_", Node.class)));
        private static final HPyLLVMWriteGenericNodeGen.Uncached UNCACHED = new HPyLLVMWriteGenericNodeGen.Uncached();
        // bit 0: doCached active, bit 1: doGeneric active, bits 2-7: cached signature type (encoded + 2)
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * These five fields carry the doCached helper's reference state on this node.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node cached_callHelperFunction__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object cached_callHelperFunction__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object cached_callHelperFunction__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node cached_callHelperFunction__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node cached_callHelperFunction__field5_;

        /**
         * Set when doGeneric is installed; it holds the generic helper's state.
         */
        @Child private HPyLLVMWriteGenericNodeGen.GenericData generic_cache;

        private HPyLLVMWriteGenericNodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, Object target, long index, HPyContextSignatureType type, Object value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active doCached || doGeneric */) {
                // Compares the call's type with the recorded one. For example, with state 0b10101
                // the bits (0b10101 & 0b11111100) >>> 2 give 5, and 5 - 2 gives ordinal 3. A
                // nonzero type field together with bit 0 means a type has been recorded, even if
                // that type is null.
                if ((state_0 & 0b1) != 0 /* is-active doCached */ && (state_0 & 0b11_1111 << 2) != 0 /* is-compatible-with doCached */ && type == GraalHPyLLVMNodesFactory.decodeHPyContextSignatureType(((state_0 & (0b11_1111 << 2)) >>> 2) -2)) {
                    Node inliningTarget__ = this;
                    // The decoded type passed here is the recorded one, which the guard above has
                    // just found equal to type.
                    GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.doCached(context, target, index, type, value, inliningTarget__, GraalHPyLLVMNodesFactory.decodeHPyContextSignatureType(((state_0 & (0b11_1111 << 2)) >>> 2) -2), INLINED_CACHED_CALL_HELPER_FUNCTION_);
                    return;
                }
                if ((state_0 & 0b10) != 0 /* is-active doGeneric */) {
                    HPyLLVMWriteGenericNodeGen.GenericData cache = this.generic_cache;
                    if (cache != null) {
                        Node inliningTarget__1 = cache;
                        // doGeneric ignores the recorded type and uses the one given with the
                        // call.
                        GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.doGeneric(context, target, index, type, value, inliningTarget__1, INLINED_GENERIC_CALL_HELPER_FUNCTION_);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(context, target, index, type, value);
        }

        /**
         * The long-value overload uses the same dispatch as the Object overload and differs only
         * in the value type passed on.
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
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // executeAndSpecialize takes an Object value, so the long is boxed to a Long here;
            // this happens only on the slow path.
            executeAndSpecialize(context, target, index, type, value);
        }

        /**
         * Uses the recorded type when it matches, records the first type if none is recorded yet,
         * and otherwise switches to doGeneric.
         */
        private void executeAndSpecialize(GraalHPyContext context, Object target, long index, HPyContextSignatureType type, Object value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if ((state_0 & 0b10) == 0  /* is-not-active doGeneric */) {
                boolean duplicateFound = false;
                // A call whose type equals the recorded one reuses doCached without changing any
                // state.
                if ((state_0 & 0b1) != 0 /* is-active doCached */ && (state_0 & 0b11_1111 << 2) != 0 /* is-compatible-with doCached */ && type == GraalHPyLLVMNodesFactory.decodeHPyContextSignatureType(((state_0 & (0b11_1111 << 2)) >>> 2) -2)) {
                    duplicateFound = true;
                    inliningTarget__ = this;
                }
                // A type is recorded only while doCached is not yet active. For example, ordinal 3
                // gives (3 + 2) << 2 = 20, and with bit 0 the state becomes 21.
                if (!duplicateFound && (state_0 & 0b1) == 0 /* is-not-active doCached */) {
                    inliningTarget__ = this;
                    state_0 = state_0 | (GraalHPyLLVMNodesFactory.encodeHPyContextSignatureType(type)+2) << 2;
                    state_0 = state_0 | 0b1 /* add-active doCached */;
                    this.state_0_ = state_0;
                    duplicateFound = true;
                }
                // duplicateFound stays false only when doCached already holds a different type,
                // and that case falls through to doGeneric.
                if (duplicateFound) {
                    GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.doCached(context, target, index, type, value, inliningTarget__, GraalHPyLLVMNodesFactory.decodeHPyContextSignatureType(((state_0 & (0b11_1111 << 2)) >>> 2) -2), INLINED_CACHED_CALL_HELPER_FUNCTION_);
                    return;
                }
            }
            Node inliningTarget__1 = null;
            // The data node is inserted so that its inlined helper fields have an adopted parent.
            HPyLLVMWriteGenericNodeGen.GenericData cache = insert(new HPyLLVMWriteGenericNodeGen.GenericData());
            inliningTarget__1 = cache;
            // Publishes the fully built data node before the state change that makes it reachable.
            VarHandle.storeStoreFence();
            this.generic_cache = cache;
            // Only bit 0 is cleared; the recorded type bits stay but are no longer read, because
            // the fast path tests bit 0 first.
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

        /**
         * Per-node data for doGeneric, holding the generic helper's state and reference fields.
         */
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteGenericNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Holds the generic helper in bits 0 to 7.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callHelperFunction__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_callHelperFunction__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_callHelperFunction__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callHelperFunction__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callHelperFunction__field5_;

            GenericData() {
            }

            /**
             * Gives InlineSupport access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless form: both overloads use doGeneric, so no type is ever recorded.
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

    /**
     * Cached node that stores an item into an HPy field of a Python object and into native memory.
     * Bit 0 marks doGeneric, which is set up once its handle node exists; the inlined field-store
     * node and two helpers share the rest of state_0_.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode.class)
    static final class HPyLLVMWriteHPyFieldNodeGen extends GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode {

        /**
         * Bit layout: 0 is the doGeneric flag, 1 to 4 the field-store node, 5 to 12 the
         * get-element-pointer helper and 13 to 20 the second helper.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        private static final InlineSupport.StateField STATE_0_HPyLLVMWriteHPyFieldNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fieldStoreNode__field1_;
        /**
         * subUpdater(1, 4) places the field-store node at bits 1 to 4, just above the flag.
         */
        private static final GraalHPyNodes.HPyFieldStoreNode INLINED_FIELD_STORE_NODE_ = GraalHPyNodesFactory.HPyFieldStoreNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyNodes.HPyFieldStoreNode.class, HPyLLVMWriteHPyFieldNodeGen.STATE_0_HPyLLVMWriteHPyFieldNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fieldStoreNode__field1_", Node.class)));
        /**
         * Converts the item to a handle; it is created on the first execute call.
         */
        @Node.Child private GraalHPyNodes.HPyAsHandleNode asHandleNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callGetElementPtr__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callGetElementPtr__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callGetElementPtr__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callGetElementPtr__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callGetElementPtr__field5_;
        /**
         * The get-element-pointer helper takes bits 5 to 12, right after the field-store node.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_GET_ELEMENT_PTR_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, HPyLLVMWriteHPyFieldNodeGen.STATE_0_HPyLLVMWriteHPyFieldNode_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetElementPtr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetElementPtr__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetElementPtr__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetElementPtr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetElementPtr__field5_", Node.class)));
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunctionNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunctionNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunctionNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunctionNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunctionNode__field5_;
        /**
         * The second helper takes bits 13 to 20, so the three inlined nodes fill bits 1 to 20
         * without overlap.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, HPyLLVMWriteHPyFieldNodeGen.STATE_0_HPyLLVMWriteHPyFieldNode_UPDATER.subUpdater(13, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunctionNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunctionNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunctionNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunctionNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunctionNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        private HPyLLVMWriteHPyFieldNodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, PythonObject object, Object delegateValue, long im1, Object item) {
            int state_0 = state_0_;
            // doGeneric is active once the handle node has been created
            if ((state_0 & 0x1) != 0) {
                GraalHPyNodes.HPyAsHandleNode asHandleNode__ = asHandleNode_;
                if (asHandleNode__ != null) {
                    Node inliningTarget__ = this;
                    GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode.doGeneric(context, object, delegateValue, im1, item, inliningTarget__, INLINED_FIELD_STORE_NODE_, asHandleNode__, INLINED_CALL_GET_ELEMENT_PTR_, INLINED_CALL_HELPER_FUNCTION_NODE_);
                    return;
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(context, object, delegateValue, im1, item);
        }

        private void executeAndSpecialize(GraalHPyContext context, PythonObject object, Object delegateValue, long im1, Object item) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The handle node is created and inserted once; the fence then publishes it before bit
            // 0.
            GraalHPyNodes.HPyAsHandleNode asHandleNode__ = insert(GraalHPyNodesFactory.HPyAsHandleNodeGen.create());
            Objects.requireNonNull(asHandleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            asHandleNode_ = asHandleNode__;
            state_0 |= 1;
            state_0_ = state_0;
            // All three inlined nodes use this node as their target because all their fields are
            // declared on this class.
            GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode.doGeneric(context, object, delegateValue, im1, item, inliningTarget__, INLINED_FIELD_STORE_NODE_, asHandleNode__, INLINED_CALL_GET_ELEMENT_PTR_, INLINED_CALL_HELPER_FUNCTION_NODE_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode create() {
            return new HPyLLVMWriteHPyFieldNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, PythonObject object, Object delegateValue, long im1, Object item) {
                // Both helper parameters receive the same uncached helper instance, because
                // getUncached returns one shared object.
                GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode.doGeneric(context, object, delegateValue, im1, item, this, GraalHPyNodesFactory.HPyFieldStoreNodeGen.getUncached(), GraalHPyNodesFactory.HPyAsHandleNodeGen.getUncached(), HPyLLVMCallHelperFunctionNodeGen.getUncached(), HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached pointer-write node; it only hosts the inlined write helper in bits 0 to 7.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWritePointerNode.class)
    static final class HPyLLVMWritePointerNodeGen extends GraalHPyLLVMNodes.HPyLLVMWritePointerNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        private static final InlineSupport.StateField STATE_0_HPyLLVMWritePointerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callWriteDataNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callWriteDataNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callWriteDataNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callWriteDataNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callWriteDataNode__field5_;
        /**
         * Helper bound to bits 0 to 7 and the callWriteDataNode fields.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_WRITE_DATA_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, HPyLLVMWritePointerNodeGen.STATE_0_HPyLLVMWritePointerNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        private HPyLLVMWritePointerNodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, Object pointer, long value, Object item) {
            Node inliningTarget__ = this;
            // Delegates straight to doGeneric.
            GraalHPyLLVMNodes.HPyLLVMWritePointerNode.doGeneric(context, pointer, value, item, inliningTarget__, INLINED_CALL_WRITE_DATA_NODE_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWritePointerNode create() {
            return new HPyLLVMWritePointerNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWritePointerNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWritePointerNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWritePointerNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, Object pointer, long value, Object item) {
                // Stateless pointer write.
                GraalHPyLLVMNodes.HPyLLVMWritePointerNode.doGeneric(context, pointer, value, item, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Cached node that builds a TruffleString from a C character source. Four specializations are
     * tried in order: CStringWrapper, CByteArrayWrapper, a native pointer, and any other object
     * read as a foreign array. The byte-array, encoding and interop nodes are shared among the
     * specializations that need them, so each is created once per node.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMFromCharPointerNode.class)
    static final class HPyLLVMFromCharPointerNodeGen extends GraalHPyLLVMNodes.HPyLLVMFromCharPointerNode {

        /**
         * This state field belongs to ForeignArrayData and is reached through that class's lookup.
         */
        private static final InlineSupport.StateField FOREIGN_ARRAY__H_PY_L_L_V_M_FROM_CHAR_POINTER_NODE_FOREIGN_ARRAY_STATE_0_UPDATER = InlineSupport.StateField.create(ForeignArrayData.lookup_(), "foreignArray_state_0_");
        /**
         * The byte-array node takes bits 0 to 1 of ForeignArrayData's state.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_FOREIGN_ARRAY_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, HPyLLVMFromCharPointerNodeGen.FOREIGN_ARRAY__H_PY_L_L_V_M_FROM_CHAR_POINTER_NODE_FOREIGN_ARRAY_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ForeignArrayData.lookup_(), "foreignArray_getByteArrayNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Bits: 0x1 CStringWrapper, 0x2 CByteArrayWrapper, 0x4 pointer, 0x8 foreign array. Bits
         * are added and never cleared.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Shared by the byte-array and foreign-array paths.
         */
        @Node.Child private TruffleString.FromByteArrayNode fromByteArrayNode;
        /**
         * Shared by the byte-array, pointer and foreign-array paths.
         */
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;
        /**
         * Shared by the pointer and foreign-array paths; it is a dispatched library that caches
         * two receiver kinds.
         */
        @Node.Child private InteropLibrary lib;
        /**
         * Used only by the pointer path, so it is not shared.
         */
        @Node.Child private TruffleString.FromNativePointerNode pointer_fromNative_;
        /**
         * Holds the foreign-array path's element library, helper and inlined byte-array state.
         */
        @Node.Child private ForeignArrayData foreignArray_cache;

        private HPyLLVMFromCharPointerNodeGen() {
        }

        @Override
        public TruffleString execute(GraalHPyContext context, Object object, int nElements, TruffleString.Encoding encoding, boolean copy) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // doCStringWrapper
                if ((state_0 & 0x1) != 0 && object instanceof CArrayWrappers.CStringWrapper) {
                    CArrayWrappers.CStringWrapper cObj = (CArrayWrappers.CStringWrapper) object;
                    return doCStringWrapper(context, cObj, nElements, encoding, copy);
                }
                // doCByteArrayWrapper
                if ((state_0 & 0x2) != 0 && object instanceof CArrayWrappers.CByteArrayWrapper) {
                    CArrayWrappers.CByteArrayWrapper cObj = (CArrayWrappers.CByteArrayWrapper) object;
                    TruffleString.FromByteArrayNode fromByteArrayNode_ = fromByteArrayNode;
                    TruffleString.SwitchEncodingNode switchEncodingNode_ = switchEncodingNode;
                    // Both shared nodes must be present; a null field means another specialization
                    // is still setting them up, so the call specializes.
                    if (fromByteArrayNode_ != null && switchEncodingNode_ != null) {
                        return doCByteArrayWrapper(context, cObj, nElements, encoding, copy, fromByteArrayNode_, switchEncodingNode_);
                    }
                }
                // doPointer
                if ((state_0 & 0x4) != 0) {
                    InteropLibrary lib_ = lib;
                    TruffleString.FromNativePointerNode fromNative__ = pointer_fromNative_;
                    TruffleString.SwitchEncodingNode switchEncodingNode_ = switchEncodingNode;
                    if (lib_ != null && fromNative__ != null && switchEncodingNode_ != null) {
                        // Apart from wrappers, the pointer guard and the foreign-array guard are
                        // exact opposites, so for a given object at most one of the two paths
                        // applies.
                        if (!isCArrayWrapper(object) && isPointer(lib_, object)) {
                            return doPointer(context, object, nElements, encoding, copy, lib_, fromNative__, switchEncodingNode_);
                        }
                    }
                }
                // doForeignArray
                if ((state_0 & 0x8) != 0 && foreignArray_cache != null) {
                    HPyLLVMFromCharPointerNodeGen.ForeignArrayData s3_ = foreignArray_cache;
                    InteropLibrary lib_ = lib;
                    TruffleString.FromByteArrayNode fromByteArrayNode_ = fromByteArrayNode;
                    TruffleString.SwitchEncodingNode switchEncodingNode_ = switchEncodingNode;
                    if (lib_ != null && fromByteArrayNode_ != null && switchEncodingNode_ != null) {
                        if (!isCArrayWrapper(object) && !isPointer(lib_, object)) {
                            // The foreign-array data node is the inlining target because the
                            // byte-array node's state lives there.
                            Node inliningTarget__ = s3_;
                            return doForeignArray(context, object, nElements, encoding, copy, lib_, s3_.elementLib_, inliningTarget__, s3_.callHelperFunctionNode_, INLINED_FOREIGN_ARRAY_GET_BYTE_ARRAY_NODE_, fromByteArrayNode_, switchEncodingNode_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, object, nElements, encoding, copy);
        }

        /**
         * Per-node data for the foreign-array path. Its element library and helper are children,
         * so they are adopted under this node.
         */
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMFromCharPointerNode.class)
        @DenyReplace
        private static final class ForeignArrayData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Holds the inlined byte-array node in bits 0 to 1.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int foreignArray_state_0_;
            /**
             * Dispatched library with one cached kind, passed to doForeignArray as the element
             * library.
             */
            @Node.Child InteropLibrary elementLib_;
            @Node.Child GraalHPyLLVMCallHelperFunctionNode callHelperFunctionNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node foreignArray_getByteArrayNode__field1_;

            ForeignArrayData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Overload for a raw address given as a long. A primitive long can never be a
         * CStringWrapper or CByteArrayWrapper, so only the pointer and foreign-array bits (0b1100)
         * are checked, and the long is boxed where an Object is expected.
         */
        @Override
        public TruffleString execute(GraalHPyContext context, long pointer, int elementSize, TruffleString.Encoding encoding, boolean copy) {
            int state_0 = state_0_;
            if ((state_0 & 0b1100) != 0) {
                if ((state_0 & 0b0100) != 0) {
                    InteropLibrary lib__ = this.lib;
                    if (lib__ != null) {
                        TruffleString.FromNativePointerNode pointerFromNative__ = this.pointer_fromNative_;
                        if (pointerFromNative__ != null) {
                            TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode;
                            if (switchEncodingNode__ != null) {
                                // The same guard pair as in the Object overload, so the pointer
                                // path and the foreign-array path never both apply.
                                if (!(isCArrayWrapper(pointer)) && isPointer(lib__, pointer)) {
                                    return doPointer(context, pointer, elementSize, encoding, copy, lib__, pointerFromNative__, switchEncodingNode__);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0) {
                    ForeignArrayData s3_ = this.foreignArray_cache;
                    if (s3_ != null) {
                        InteropLibrary lib__ = this.lib;
                        if (lib__ != null) {
                            TruffleString.FromByteArrayNode fromByteArrayNode__ = this.fromByteArrayNode;
                            if (fromByteArrayNode__ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode;
                                if (switchEncodingNode__ != null) {
                                    // Reached when the long is not seen as a pointer by the shared
                                    // library.
                                    if (!(isCArrayWrapper(pointer)) && !(isPointer(lib__, pointer))) {
                                        Node inliningTarget = s3_;
                                        return doForeignArray(context, pointer, elementSize, encoding, copy, lib__, s3_.elementLib_, inliningTarget, s3_.callHelperFunctionNode_, INLINED_FOREIGN_ARRAY_GET_BYTE_ARRAY_NODE_, fromByteArrayNode__, switchEncodingNode__);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, pointer, elementSize, encoding, copy);
        }

        /**
         * Tries the specializations in the same order as the fast path and adds the first that
         * matches. Shared nodes that already exist are reused; missing ones are created and
         * published only if their field is still empty.
         */
        private TruffleString executeAndSpecialize(GraalHPyContext context, Object pointer, int elementSize, TruffleString.Encoding encoding, boolean copy) {
            int state_0 = state_0_;
            // The CStringWrapper path needs no child nodes, so only its bit is set.
            if (pointer instanceof CArrayWrappers.CStringWrapper pointer_) {
                state_0 |= 0b0001;
                state_0_ = state_0;
                return doCStringWrapper(context, pointer_, elementSize, encoding, copy);
            }
            if (pointer instanceof CArrayWrappers.CByteArrayWrapper pointer_1) {
                TruffleString.FromByteArrayNode fromByteArrayNode__shared = this.fromByteArrayNode;
                TruffleString.FromByteArrayNode fromByteArrayNode__;
                // Reuses the node another specialization may already have created, so that each
                // shared child exists only once.
                if (fromByteArrayNode__shared != null) {
                    fromByteArrayNode__ = fromByteArrayNode__shared;
                } else {
                    fromByteArrayNode__ = insert(TruffleString.FromByteArrayNode.create());
                    // A null here would be mistaken for an uninitialized shared field, so it is
                    // rejected.
                    if (fromByteArrayNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publishes only when still unset, which keeps a node that another path installed.
                if (this.fromByteArrayNode == null) {
                    VarHandle.storeStoreFence();
                    this.fromByteArrayNode = fromByteArrayNode__;
                }
                TruffleString.SwitchEncodingNode switchEncodingNode__shared = this.switchEncodingNode;
                TruffleString.SwitchEncodingNode switchEncodingNode__;
                if (switchEncodingNode__shared != null) {
                    switchEncodingNode__ = switchEncodingNode__shared;
                } else {
                    switchEncodingNode__ = insert(TruffleString.SwitchEncodingNode.create());
                    if (switchEncodingNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.switchEncodingNode == null) {
                    VarHandle.storeStoreFence();
                    this.switchEncodingNode = switchEncodingNode__;
                }
                // The bit is set after both shared nodes are published.
                state_0 |= 0b0010;
                state_0_ = state_0;
                return doCByteArrayWrapper(context, pointer_1, elementSize, encoding, copy, fromByteArrayNode__, switchEncodingNode__);
            }
            if (!(isCArrayWrapper(pointer))) {
                InteropLibrary lib__shared = this.lib;
                InteropLibrary lib__;
                if (lib__shared != null) {
                    lib__ = lib__shared;
                } else {
                    // A dispatched library caching two kinds; it is kept only once one of the
                    // branches below chooses it.
                    lib__ = insert(INTEROP_LIBRARY_.createDispatched(2));
                    if (lib__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Only a receiver the library treats as a pointer takes the pointer path;
                // everything else moves on to the foreign-array check below.
                if (isPointer(lib__, pointer)) {
                    if (this.lib == null) {
                        VarHandle.storeStoreFence();
                        this.lib = lib__;
                    }
                    // This node belongs to the pointer path alone, so it is created without
                    // checking for a shared copy.
                    TruffleString.FromNativePointerNode pointerFromNative__ = insert(TruffleString.FromNativePointerNode.create());
                    Objects.requireNonNull(pointerFromNative__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    pointer_fromNative_ = pointerFromNative__;
                    TruffleString.SwitchEncodingNode switchEncodingNode__shared = this.switchEncodingNode;
                    TruffleString.SwitchEncodingNode switchEncodingNode__;
                    if (switchEncodingNode__shared != null) {
                        switchEncodingNode__ = switchEncodingNode__shared;
                    } else {
                        switchEncodingNode__ = insert(TruffleString.SwitchEncodingNode.create());
                        if (switchEncodingNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.switchEncodingNode == null) {
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode = switchEncodingNode__;
                    }
                    // The bit is set last, after all nodes the fast path reads are in their
                    // fields.
                    state_0 |= 0b0100;
                    state_0_ = state_0;
                    return doPointer(context, pointer, elementSize, encoding, copy, lib__, pointerFromNative__, switchEncodingNode__);
                }
            }
            Node inliningTarget = null;
            // Reached for non-wrappers that are not pointers. The shared library is read again
            // because the block above may have created one without storing it.
            if (!(isCArrayWrapper(pointer))) {
                InteropLibrary lib__shared = this.lib;
                InteropLibrary lib__;
                if (lib__shared != null) {
                    lib__ = lib__shared;
                } else {
                    lib__ = insert(INTEROP_LIBRARY_.createDispatched(2));
                    if (lib__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (!(isPointer(lib__, pointer))) {
                    // The data node is inserted before its children, so they get an adopted
                    // parent.
                    ForeignArrayData s3_ = insert(new ForeignArrayData());
                    if (this.lib == null) {
                        this.lib = lib__;
                    }
                    InteropLibrary elementLib__ = s3_.insert(INTEROP_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(elementLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.elementLib_ = elementLib__;
                    inliningTarget = s3_;
                    // The helper is stored as a regular child of the data node, not inlined.
                    GraalHPyLLVMCallHelperFunctionNode callHelperFunctionNode__ = s3_.insert(GraalHPyLLVMCallHelperFunctionNodeGen.create());
                    Objects.requireNonNull(callHelperFunctionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.callHelperFunctionNode_ = callHelperFunctionNode__;
                    TruffleString.FromByteArrayNode fromByteArrayNode__shared = this.fromByteArrayNode;
                    TruffleString.FromByteArrayNode fromByteArrayNode__;
                    if (fromByteArrayNode__shared != null) {
                        fromByteArrayNode__ = fromByteArrayNode__shared;
                    } else {
                        // A newly created shared node is inserted under the data node rather than
                        // under this node.
                        fromByteArrayNode__ = s3_.insert(TruffleString.FromByteArrayNode.create());
                        if (fromByteArrayNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.fromByteArrayNode == null) {
                        this.fromByteArrayNode = fromByteArrayNode__;
                    }
                    TruffleString.SwitchEncodingNode switchEncodingNode__shared = this.switchEncodingNode;
                    TruffleString.SwitchEncodingNode switchEncodingNode__;
                    if (switchEncodingNode__shared != null) {
                        switchEncodingNode__ = switchEncodingNode__shared;
                    } else {
                        switchEncodingNode__ = s3_.insert(TruffleString.SwitchEncodingNode.create());
                        if (switchEncodingNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.switchEncodingNode == null) {
                        this.switchEncodingNode = switchEncodingNode__;
                    }
                    // A single fence here orders all the preceding stores, including the shared
                    // fields and the data node's fields, before foreignArray_cache is published.
                    VarHandle.storeStoreFence();
                    foreignArray_cache = s3_;
                    state_0 |= 0b1000;
                    state_0_ = state_0;
                    return doForeignArray(context, pointer, elementSize, encoding, copy, lib__, elementLib__, inliningTarget, callHelperFunctionNode__, INLINED_FOREIGN_ARRAY_GET_BYTE_ARRAY_NODE_, fromByteArrayNode__, switchEncodingNode__);
                }
            }
            // Reached only for an object that isCArrayWrapper accepts but that is neither of the
            // two wrapper classes handled above; every other object matches the pointer or the
            // foreign-array path.
            throw new UnsupportedSpecializationException(this, null, context, pointer, elementSize, encoding, copy);
        }

        /**
         * Builds the exception behind a boundary so that its construction stays out of compiled
         * code. The suffix in the name marks the argument types of the Object overload.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5LLILZ(Node node, Object context, Object pointer, int elementSize, Object encoding, boolean copy) {
            return new UnsupportedSpecializationException(node, null, context, pointer, elementSize, encoding, copy);
        }

        /**
         * The same factory for the long overload; here the pointer argument is a primitive long.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5LJILZ(Node node, Object context, long pointer, int elementSize, Object encoding, boolean copy) {
            return new UnsupportedSpecializationException(node, null, context, pointer, elementSize, encoding, copy);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMFromCharPointerNode create() {
            return new HPyLLVMFromCharPointerNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMFromCharPointerNode getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless form: it checks the same four cases in the same order using uncached libraries
         * and nodes.
         */
        @GeneratedBy(HPyLLVMFromCharPointerNode.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends HPyLLVMFromCharPointerNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public TruffleString execute(GraalHPyContext hpyContext, Object charPtr, int wcharSize, Encoding encoding,
                            boolean copy) {
                if (charPtr instanceof CStringWrapper) {
                    return doCStringWrapper(hpyContext, (CStringWrapper) charPtr, wcharSize, encoding, copy);
                }
                if (charPtr instanceof CByteArrayWrapper) {
                    return doCByteArrayWrapper(hpyContext, (CByteArrayWrapper) charPtr, wcharSize, encoding, copy, FromByteArrayNode.getUncached(), SwitchEncodingNode.getUncached());
                }
                // The same uncached library serves both as the pointer-check library and, for
                // foreign arrays, as the element library.
                if (!isCArrayWrapper(charPtr) && isPointer(INTEROP_LIBRARY_.getUncached(), charPtr)) {
                    return doPointer(hpyContext, charPtr, wcharSize, encoding, copy, INTEROP_LIBRARY_.getUncached(), FromNativePointerNode.getUncached(), SwitchEncodingNode.getUncached());
                }
                if (!isCArrayWrapper(charPtr) && !isPointer(INTEROP_LIBRARY_.getUncached(), charPtr)) {
                    return doForeignArray(hpyContext, charPtr, wcharSize, encoding, copy, INTEROP_LIBRARY_.getUncached(), INTEROP_LIBRARY_.getUncached(), this, GraalHPyLLVMCallHelperFunctionNodeGen.getUncached(),
                                    GetByteArrayNodeGen.getUncached(), FromByteArrayNode.getUncached(), SwitchEncodingNode.getUncached());
                }
                throw newUnsupportedSpecializationException5LLILZ(this, hpyContext, charPtr, wcharSize, encoding, copy);
            }

            /**
             * Long overload of the stateless form; only the pointer and foreign-array checks are
             * possible here.
             */
            @Override
            @TruffleBoundary
            public TruffleString execute(GraalHPyContext hpyContext, long charPtr, int wcharSize, Encoding encoding,
                            boolean copy) {
                if (!isCArrayWrapper(charPtr) && isPointer(INTEROP_LIBRARY_.getUncached(), charPtr)) {
                    return doPointer(hpyContext, charPtr, wcharSize, encoding, copy, INTEROP_LIBRARY_.getUncached(), FromNativePointerNode.getUncached(), SwitchEncodingNode.getUncached());
                }
                if (!isCArrayWrapper(charPtr) && !isPointer(INTEROP_LIBRARY_.getUncached(), charPtr)) {
                    return doForeignArray(hpyContext, charPtr, wcharSize, encoding, copy, INTEROP_LIBRARY_.getUncached(), INTEROP_LIBRARY_.getUncached(), this, GraalHPyLLVMCallHelperFunctionNodeGen.getUncached(),
                                    GetByteArrayNodeGen.getUncached(), FromByteArrayNode.getUncached(), SwitchEncodingNode.getUncached());
                }
                throw newUnsupportedSpecializationException5LJILZ(this, hpyContext, charPtr, wcharSize, encoding, copy);
            }
        }
    }

    /**
     * Cached node that gives a native char pointer for a TruffleString. doNative is used while
     * native access is allowed for the context; doGeneric is installed otherwise and then replaces
     * doNative for good.
     */
    @GeneratedBy(HPyLLVMAsCharPointerNode.class)
    static final class HPyLLVMAsCharPointerNodeGen extends HPyLLVMAsCharPointerNode {

        private static final StateField STATE_0_HPyLLVMAsCharPointerNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The doNative helper takes bits 2 to 9, above the two specialization flags.
         */
        private static final HPyLLVMCallHelperFunctionNode INLINED_NATIVE_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineTarget.create(HPyLLVMCallHelperFunctionNode.class,
                        STATE_0_HPyLLVMAsCharPointerNode_UPDATER.subUpdater(2, 8),
                        ReferenceField.create(MethodHandles.lookup(), "native_callHelperNode__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "native_callHelperNode__field2_", Object.class),
                        ReferenceField.create(MethodHandles.lookup(), "native_callHelperNode__field3_", Object.class),
                        ReferenceField.create(MethodHandles.lookup(), "native_callHelperNode__field4_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "native_callHelperNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0b1 is doNative and bit 0b10 is doGeneric; bits 2 to 9 are the helper.
         */
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node native_callHelperNode__field1_;
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private Object native_callHelperNode__field2_;
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private Object native_callHelperNode__field3_;
        @Child @UnsafeAccessedField private Node native_callHelperNode__field4_;
        @Child @UnsafeAccessedField private Node native_callHelperNode__field5_;
        /**
         * These three children belong to doNative and are set to null when doGeneric takes over.
         */
        @Child private SwitchEncodingNode native_switchEncodingNode_;
        @Child private AsNativeNode native_asNativeNode_;
        @Child private GetInternalNativePointerNode native_getInternalNativePointerNode_;
        /**
         * Children of doGeneric, created when it is installed.
         */
        @Child private SwitchEncodingNode generic_switchEncodingNode_;
        @Child private GetInternalByteArrayNode generic_getInternalByteArrayNode_;

        private HPyLLVMAsCharPointerNodeGen() {
        }

        @Override
        public Object execute(GraalHPyContext hpyContext, TruffleString tString, Encoding encoding) {
            int state_0_ = this.state_0_;
            if ((state_0_ & 0b11) != 0 /* is-active doNative(GraalHPyContext, TruffleString, Encoding, Node, HPyLLVMCallHelperFunctionNode, SwitchEncodingNode, AsNativeNode, GetInternalNativePointerNode) || doGeneric(GraalHPyContext, TruffleString, Encoding, SwitchEncodingNode, GetInternalByteArrayNode) */) {
                if ((state_0_ & 0b1) != 0 /* is-active doNative(GraalHPyContext, TruffleString, Encoding, Node, HPyLLVMCallHelperFunctionNode, SwitchEncodingNode, AsNativeNode, GetInternalNativePointerNode) */) {
                    SwitchEncodingNode native_switchEncodingNode__ = this.native_switchEncodingNode_;
                    if (native_switchEncodingNode__ != null) {
                        AsNativeNode native_asNativeNode__ = this.native_asNativeNode_;
                        if (native_asNativeNode__ != null) {
                            GetInternalNativePointerNode native_getInternalNativePointerNode__ = this.native_getInternalNativePointerNode_;
                            // Native access is checked again on every call; when it is not
                            // allowed, the call tries doGeneric or specializes again.
                            if (native_getInternalNativePointerNode__ != null && (isNativeAccessAllowed(hpyContext))) {
                                Node inliningTarget = this;
                                return doNative(hpyContext, tString, encoding, inliningTarget, INLINED_NATIVE_CALL_HELPER_NODE_, native_switchEncodingNode__, native_asNativeNode__, native_getInternalNativePointerNode__);
                            }
                        }
                    }
                }
                if ((state_0_ & 0b10) != 0 /* is-active doGeneric(GraalHPyContext, TruffleString, Encoding, SwitchEncodingNode, GetInternalByteArrayNode) */) {
                    SwitchEncodingNode generic_switchEncodingNode__ = this.generic_switchEncodingNode_;
                    if (generic_switchEncodingNode__ != null) {
                        GetInternalByteArrayNode generic_getInternalByteArrayNode__ = this.generic_getInternalByteArrayNode_;
                        if (generic_getInternalByteArrayNode__ != null) {
                            // doGeneric has no guard, so once active it handles any call doNative
                            // did not take.
                            return doGeneric(hpyContext, tString, encoding, generic_switchEncodingNode__, generic_getInternalByteArrayNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hpyContext, tString, encoding);
        }

        private Object executeAndSpecialize(GraalHPyContext hpyContext, TruffleString tString, Encoding encoding) {
            int state_0_ = this.state_0_;
            SwitchEncodingNode native_switchEncodingNode__ = null;
            AsNativeNode native_asNativeNode__ = null;
            GetInternalNativePointerNode native_getInternalNativePointerNode__ = null;
            // doNative is chosen only if doGeneric has not been installed and native access is
            // allowed right now.
            if ((state_0_ & 0b10) == 0 /* doGeneric is not active */ && (isNativeAccessAllowed(hpyContext))) {
                Node inliningTarget = this;
                native_switchEncodingNode__ = this.insert(SwitchEncodingNode.create());
                Objects.requireNonNull(native_switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each child is published after a fence, so a thread that reads the field sees an
                // adopted node.
                VarHandle.storeStoreFence();
                this.native_switchEncodingNode_ = native_switchEncodingNode__;
                native_asNativeNode__ = this.insert(AsNativeNode.create());
                Objects.requireNonNull(native_asNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.native_asNativeNode_ = native_asNativeNode__;
                native_getInternalNativePointerNode__ = this.insert(GetInternalNativePointerNode.create());
                Objects.requireNonNull(native_getInternalNativePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.native_getInternalNativePointerNode_ = native_getInternalNativePointerNode__;
                // The bit is set only after all three children are stored, because the fast path
                // reads all three.
                state_0_ = state_0_ | 0b1 /* add doNative(GraalHPyContext, TruffleString, Encoding, Node, HPyLLVMCallHelperFunctionNode, SwitchEncodingNode, AsNativeNode, GetInternalNativePointerNode) */;
                this.state_0_ = state_0_;
                return doNative(hpyContext, tString, encoding, inliningTarget, INLINED_NATIVE_CALL_HELPER_NODE_, native_switchEncodingNode__, native_asNativeNode__, native_getInternalNativePointerNode__);
            } else {
                // Reached when native access is not allowed or doGeneric is already active.
                SwitchEncodingNode generic_switchEncodingNode__ = this.insert(SwitchEncodingNode.create());
                Objects.requireNonNull(generic_switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.generic_switchEncodingNode_ = generic_switchEncodingNode__;
                GetInternalByteArrayNode generic_getInternalByteArrayNode__ = this.insert(GetInternalByteArrayNode.create());
                Objects.requireNonNull(generic_getInternalByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.generic_getInternalByteArrayNode_ = generic_getInternalByteArrayNode__;
                // Clearing the native children, together with clearing bit 0 below, leaves
                // doGeneric as the only path. For example, state 0b01 becomes 0b10, and the helper
                // bits 2 to 9 are kept.
                this.native_switchEncodingNode_ = null;
                this.native_asNativeNode_ = null;
                this.native_getInternalNativePointerNode_ = null;
                state_0_ = state_0_ & 0xfffffffe /* remove doNative(GraalHPyContext, TruffleString, Encoding, Node, HPyLLVMCallHelperFunctionNode, SwitchEncodingNode, AsNativeNode, GetInternalNativePointerNode) */;
                state_0_ = state_0_ | 0b10 /* add doGeneric(GraalHPyContext, TruffleString, Encoding, SwitchEncodingNode, GetInternalByteArrayNode) */;
                this.state_0_ = state_0_;
                return doGeneric(hpyContext, tString, encoding, generic_switchEncodingNode__, generic_getInternalByteArrayNode__);
            }
        }

        @NeverDefault
        public static HPyLLVMAsCharPointerNode create() {
            return new HPyLLVMAsCharPointerNodeGen();
        }

        @NeverDefault
        public static HPyLLVMAsCharPointerNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(HPyLLVMAsCharPointerNode.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends HPyLLVMAsCharPointerNode implements UnadoptableNode {

            /**
             * The stateless form always takes the byte-array path, whether or not native access is
             * allowed.
             */
            @Override
            @TruffleBoundary
            public Object execute(GraalHPyContext hpyContext, TruffleString tString, Encoding encoding) {
                return doGeneric(hpyContext, tString, encoding, SwitchEncodingNode.getUncached(), GetInternalByteArrayNode.getUncached());
            }
        }
    }

    /**
     * Gives only an inlined form and an uncached form of the symbol-import node; there is no
     * create method, so its state always lives in a host node's fields.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMImportSymbolNode.class)
    public static final class HPyLLVMImportSymbolNodeGen {

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMImportSymbolNode getUncached() {
            return HPyLLVMImportSymbolNodeGen.UNCACHED;
        }

        /**
         * The host must provide 4 state bits and two Object reference fields; the second reference
         * field holds the exact-class profile's cached class.
         */
        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMImportSymbolNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 4) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class) InlineSupport.InlineTarget target) {
            return new HPyLLVMImportSymbolNodeGen.Inlined(target);
        }

        private static final HPyLLVMImportSymbolNodeGen.Uncached UNCACHED = new HPyLLVMImportSymbolNodeGen.Uncached();

        /**
         * Per-host data for the cached-symbol path. It is not a Node, so it is stored in a
         * reference field of the host rather than adopted as a child.
         */
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMImportSymbolNode.class)
        @DenyReplace
        private static final class SymbolCachedData implements DSLSupport.SpecializationDataNode {

            /**
             * Holds the encoded symbol plus 2, so a stored 0 can only mean unset.
             */
            @CompilerDirectives.CompilationFinal private int symbolCached_state_0_;
            /**
             * The symbol object found at specialization time, reused for every later matching
             * call.
             */
            @CompilerDirectives.CompilationFinal Object llvmSymbol_;

            SymbolCachedData() {
            }
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMImportSymbolNode.class)
        @DenyReplace
        private static final class Inlined extends GraalHPyLLVMNodes.HPyLLVMImportSymbolNode implements UnadoptableNode {

            /**
             * This inlined node keeps no state of its own; these fields point into the host's
             * storage, and each call passes in the host node.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<HPyLLVMImportSymbolNodeGen.SymbolCachedData> symbolCached_cache;
            private final InlineSupport.ReferenceField<Class<?>> generic_exactClassProfile__field1_;
            private final InlinedExactClassProfile generic_exactClassProfile_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GraalHPyLLVMNodes.HPyLLVMImportSymbolNode.class);
                // Takes 4 bits at index 0 of the target: bits 0 to 1 are the flags and bits 2 to 3
                // the profile.
                this.state_0_ = target.getState(0, 4);
                this.symbolCached_cache = target.getReference(1, HPyLLVMImportSymbolNodeGen.SymbolCachedData.class);
                this.generic_exactClassProfile__field1_ = target.getReference(2, Class.class);
                // The exact-class profile is inlined into bits 2 to 3 of the same state and uses
                // the class reference field.
                this.generic_exactClassProfile_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, state_0_.subUpdater(2, 2), generic_exactClassProfile__field1_));
            }

            @Override
            public Object execute(Node node, GraalHPyContext arg0, GraalHPyNativeSymbol arg1) {
                // State is read from the host node passed in, since the same inlined instance
                // serves many hosts.
                int state = state_0_.get(node);
                if ((state & 0b11) != 0 /* is-active doSymbolCached(GraalHPyContext, GraalHPyNativeSymbol, GraalHPyNativeSymbol, Object) || doGeneric(Node, GraalHPyContext, GraalHPyNativeSymbol, InlinedExactClassProfile) */) {
                    if ((state & 0b1) != 0 /* is-active doSymbolCached(GraalHPyContext, GraalHPyNativeSymbol, GraalHPyNativeSymbol, Object) */) {
                        HPyLLVMImportSymbolNodeGen.SymbolCachedData s0_ = symbolCached_cache.get(node);
                        if (s0_ != null) {
                            // Checks, when assertions are enabled, that isSingleContext gives the
                            // same answer as it did at specialization time, because the cached
                            // symbol depends on it.
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            // Uses the cached symbol only when arg1 is the same symbol that was
                            // recorded.
                            if (decodeGraalHPyNativeSymbol((s0_.symbolCached_state_0_ >>> 0) - 2) == arg1) {
                                return doSymbolCached(arg0, arg1, decodeGraalHPyNativeSymbol((s0_.symbolCached_state_0_ >>> 0) - 2), s0_.llvmSymbol_);
                            }
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doGeneric(Node, GraalHPyContext, GraalHPyNativeSymbol, InlinedExactClassProfile) */) {
                        assert InlineSupport.validate(node, state_0_, generic_exactClassProfile__field1_);
                        // doGeneric handles any symbol and uses the inlined class profile.
                        return doGeneric(node, arg0, arg1, generic_exactClassProfile_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, arg0, arg1);
            }

            /**
             * Caches the first symbol when running in a single context; a different symbol, or a
             * shared context, switches to doGeneric.
             */
            private Object executeAndSpecialize(Node node, GraalHPyContext arg0, GraalHPyNativeSymbol arg1) {
                int state = state_0_.get(node);
                if ((state & 0b10) == 0 /* is-not-active doGeneric(Node, GraalHPyContext, GraalHPyNativeSymbol, InlinedExactClassProfile) */) {
                    while (true) {
                        int count1_ = 0;
                        HPyLLVMImportSymbolNodeGen.SymbolCachedData s0_ = symbolCached_cache.getVolatile(node);
                        HPyLLVMImportSymbolNodeGen.SymbolCachedData s0_original = s0_;
                        if (s0_ != null) {
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            // A mismatch counts against the limit of one cached symbol and leads
                            // to the generic switch below.
                            if (decodeGraalHPyNativeSymbol((s0_.symbolCached_state_0_ >>> 0) - 2) != arg1) {
                                count1_++;
                                s0_ = null;
                            }
                        }
                        // A new entry is made only with no existing entry and a single context.
                        // With a shared context the cache is skipped, since the looked-up object
                        // would then be cached in a node shared across contexts.
                        if (s0_ == null && count1_ < 1 && isSingleContext()) {
                            s0_ = new HPyLLVMImportSymbolNodeGen.SymbolCachedData();
                            // For example, symbol ordinal 7 is stored as 9, and the fast path
                            // decodes 9 - 2 = 7.
                            s0_.symbolCached_state_0_ |= (encodeGraalHPyNativeSymbol(arg1) + 2) << 0;
                            // The symbol is resolved once here and reused by every later matching
                            // call on this host.
                            s0_.llvmSymbol_ = getLLVMSymbol(arg0, arg1);
                            // Publishes the entry only if the cache still holds the value read
                            // above; otherwise the loop tries again.
                            if (!symbolCached_cache.compareAndSet(node, s0_original, s0_)) {
                                continue;
                            }
                            state = state | 0b1 /* add-active doSymbolCached(GraalHPyContext, GraalHPyNativeSymbol, GraalHPyNativeSymbol, Object) */;
                            state_0_.set(node, state);
                        }
                        if (s0_ != null) {
                            return doSymbolCached(arg0, arg1, decodeGraalHPyNativeSymbol((s0_.symbolCached_state_0_ >>> 0) - 2), s0_.llvmSymbol_);
                        }
                        break;
                    }
                }
                // Drops the cached symbol and turns off bit 0, so later calls go straight to
                // doGeneric.
                symbolCached_cache.set(node, null);
                state = state & 0xfffffffe /* remove-active doSymbolCached(GraalHPyContext, GraalHPyNativeSymbol, GraalHPyNativeSymbol, Object) */;
                state = state | 0b10 /* add-active doGeneric(Node, GraalHPyContext, GraalHPyNativeSymbol, InlinedExactClassProfile) */;
                state_0_.set(node, state);
                assert InlineSupport.validate(node, state_0_, generic_exactClassProfile__field1_);
                return doGeneric(node, arg0, arg1, generic_exactClassProfile_);
            }
        }

        /**
         * Stateless form: every call goes through doGeneric with an uncached class profile.
         */
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMImportSymbolNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMImportSymbolNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node node, GraalHPyContext arg0, GraalHPyNativeSymbol arg1) {
                return doGeneric(node, arg0, arg1, InlinedExactClassProfile.getUncached());
            }
        }
    }

    /**
     * Gives only inlined and uncached forms of the helper-call node, which host nodes embed in
     * their own state and reference fields.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class)
    public static final class HPyLLVMCallHelperFunctionNodeGen {

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode getUncached() {
            return HPyLLVMCallHelperFunctionNodeGen.UNCACHED;
        }

        /**
         * The host must provide 8 state bits and five reference fields in this order: library, two
         * symbol-import references, the string-conversion node and the raise node.
         */
        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 8) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new HPyLLVMCallHelperFunctionNodeGen.Inlined(target);
        }

        private static final HPyLLVMCallHelperFunctionNodeGen.Uncached UNCACHED = new HPyLLVMCallHelperFunctionNodeGen.Uncached();

        /**
         * The inlined helper itself holds no per-node data; each call passes the host node, whose
         * fields these accessors read and write.
         */
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class)
        @DenyReplace
        private static final class Inlined extends GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<InteropLibrary> interopLibrary_;
            private final InlineSupport.ReferenceField<Object> importCExtSymbolNode__field1_;
            private final InlineSupport.ReferenceField<Object> importCExtSymbolNode__field2_;
            private final InlineSupport.ReferenceField<Node> ensureTruffleStringNode__field1_;
            private final InlineSupport.ReferenceField<Node> raiseNode__field1_;
            private final GraalHPyLLVMNodes.HPyLLVMImportSymbolNode importCExtSymbolNode_;
            private final CExtCommonNodes.EnsureTruffleStringNode ensureTruffleStringNode_;
            private final PRaiseNode.Lazy raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class);
                // Bit layout inside the 8 bits: 0 is doIt, 1 to 4 the symbol-import node, 5 to 6
                // the string-conversion node and 7 the lazy raise node. For example, in the
                // handle-read node this block sits at host bits 3 to 10, so symbol import uses
                // host bits 4 to 7.
                this.state_0_ = target.getState(0, 8);
                this.interopLibrary_ = target.getReference(1, InteropLibrary.class);
                this.importCExtSymbolNode__field1_ = target.getReference(2, Object.class);
                this.importCExtSymbolNode__field2_ = target.getReference(3, Object.class);
                this.ensureTruffleStringNode__field1_ = target.getReference(4, Node.class);
                this.raiseNode__field1_ = target.getReference(5, Node.class);
                // The symbol-import node is nested one level deeper, so its own flags and profile
                // fall in bits 1 to 4 of this helper's range.
                this.importCExtSymbolNode_ = HPyLLVMImportSymbolNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMImportSymbolNode.class, state_0_.subUpdater(1, 4), importCExtSymbolNode__field1_, importCExtSymbolNode__field2_));
                // The string-conversion node gets bits 5 to 6 and one reference field.
                this.ensureTruffleStringNode_ = CExtCommonNodesFactory.EnsureTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.EnsureTruffleStringNode.class, state_0_.subUpdater(5, 2), ensureTruffleStringNode__field1_));
                // The lazy raise node gets the last bit, 7, and one reference field.
                this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(7, 1), raiseNode__field1_));
            }

            @Override
            public Object execute(Node node, GraalHPyContext arg0, GraalHPyNativeSymbol arg1, Object[] arg2) {
                int state = state_0_.get(node);
                if ((state & 0b1) != 0 /* is-active doIt(Node, GraalHPyContext, GraalHPyNativeSymbol, Object[], InteropLibrary, HPyLLVMImportSymbolNode, EnsureTruffleStringNode, Lazy) */) {
                    // The library is read from the host's field; a null value means this host has
                    // not specialized yet.
                    InteropLibrary interopLibraryCache_ = interopLibrary_.get(node);
                    if (interopLibraryCache_ != null) {
                        // Checks, when assertions are enabled, that the host really owns all the
                        // state and reference fields the nested nodes use.
                        assert InlineSupport.validate(node, state_0_, importCExtSymbolNode__field1_, importCExtSymbolNode__field2_, state_0_, ensureTruffleStringNode__field1_, state_0_, raiseNode__field1_);
                        return doIt(node, arg0, arg1, arg2, interopLibraryCache_, this.importCExtSymbolNode_, this.ensureTruffleStringNode_, this.raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, arg0, arg1, arg2);
            }

            private Object executeAndSpecialize(Node node, GraalHPyContext arg0, GraalHPyNativeSymbol arg1, Object[] arg2) {
                int state = state_0_.get(node);
                // The library is inserted under the host node, because this inlined object is not
                // part of the tree itself.
                InteropLibrary interopLibraryCache_ = node.insert(INTEROP_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(interopLibraryCache_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the adopted library before the state bit, so the fast path does not
                // see the bit without a library.
                VarHandle.storeStoreFence();
                interopLibrary_.set(node, interopLibraryCache_);
                state = state | 0b1 /* add-active doIt(Node, GraalHPyContext, GraalHPyNativeSymbol, Object[], InteropLibrary, HPyLLVMImportSymbolNode, EnsureTruffleStringNode, Lazy) */;
                state_0_.set(node, state);
                assert InlineSupport.validate(node, state_0_, importCExtSymbolNode__field1_, importCExtSymbolNode__field2_, state_0_, ensureTruffleStringNode__field1_, state_0_, raiseNode__field1_);
                // The nested nodes are passed as fields of this inlined object; their state lives
                // in the host through the sub-updaters set up in the constructor.
                return doIt(node, arg0, arg1, arg2, interopLibraryCache_, this.importCExtSymbolNode_, this.ensureTruffleStringNode_, this.raiseNode_);
            }
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode implements UnadoptableNode {

            /**
             * Stateless form of the helper call; it uses uncached forms of the library and of all
             * nested nodes.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node node, GraalHPyContext arg0, GraalHPyNativeSymbol arg1, Object[] arg2) {
                return doIt(node, arg0, arg1, arg2, INTEROP_LIBRARY_.getUncached(), HPyLLVMImportSymbolNodeGen.getUncached(), CExtCommonNodesFactory.EnsureTruffleStringNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }
    }
}
