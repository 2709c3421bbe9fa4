package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.graal.python.builtins.objects.cext.common.CArrayWrappers.CByteArrayWrapper;
import com.oracle.graal.python.builtins.objects.cext.common.CArrayWrappers.CStringWrapper;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.GetByteArrayNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMAsCharPointerNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMNodes.HPyLLVMFromCharPointerNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.AsNativeNode;
import com.oracle.truffle.api.strings.TruffleString.Encoding;
import com.oracle.truffle.api.strings.TruffleString.FromByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.FromNativePointerNode;
import com.oracle.truffle.api.strings.TruffleString.GetInternalByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.GetInternalNativePointerNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyLLVMNodes.class)
final class GraalHPyLLVMNodesFactory {

    /**
     * Resolved once per class load and shared by every node here; the uncached paths only ever ask
     * it for uncached library instances.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(HPyLLVMFromCharPointerNode.class)
    static final class HPyLLVMFromCharPointerNodeGen extends HPyLLVMFromCharPointerNode {

        @GeneratedBy(HPyLLVMFromCharPointerNode.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends HPyLLVMFromCharPointerNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public TruffleString execute(GraalHPyContext hpyContext, Object charPtr, int wcharSize, Encoding encoding,
                            boolean copy) {
                // The checks run in a fixed order. The two concrete wrapper types are handled
                // first, so the later `isCArrayWrapper` tests only exclude other array wrappers.
                // Any such other wrapper reaches the exception below.
                if (charPtr instanceof CStringWrapper) {
                    return doCStringWrapper(hpyContext, (CStringWrapper) charPtr, wcharSize, encoding, copy);
                }
                if (charPtr instanceof CByteArrayWrapper) {
                    return doCByteArrayWrapper(hpyContext, (CByteArrayWrapper) charPtr, wcharSize, encoding, copy, FromByteArrayNode.getUncached(), SwitchEncodingNode.getUncached());
                }
                // The pointer branch and the branch below are exact complements once wrappers are
                // excluded. Together they cover every non-wrapper value, so the exception is
                // reached only for an array wrapper of a type other than the two above.
                if (!isCArrayWrapper(charPtr) && isPointer(INTEROP_LIBRARY_.getUncached(), charPtr)) {
                    return doPointer(hpyContext, charPtr, wcharSize, encoding, copy, INTEROP_LIBRARY_.getUncached(), FromNativePointerNode.getUncached(), SwitchEncodingNode.getUncached());
                }
                if (!isCArrayWrapper(charPtr) && !isPointer(INTEROP_LIBRARY_.getUncached(), charPtr)) {
                    // This node is passed as the inlining target, because the helper and the other
                    // nodes are all uncached singletons without cached state of their own.
                    return doForeignArray(hpyContext, charPtr, wcharSize, encoding, copy, INTEROP_LIBRARY_.getUncached(), INTEROP_LIBRARY_.getUncached(), this, GraalHPyLLVMCallHelperFunctionNodeGen.getUncached(),
                                    GetByteArrayNodeGen.getUncached(), FromByteArrayNode.getUncached(), SwitchEncodingNode.getUncached());
                }
                throw newUnsupportedSpecializationException5LLILZ(this, hpyContext, charPtr, wcharSize, encoding, copy);
            }

            /**
             * Same selection as the `Object` overload minus the wrapper checks, since a primitive
             * `long` can never be a `CStringWrapper` or `CByteArrayWrapper`.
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

    @GeneratedBy(HPyLLVMAsCharPointerNode.class)
    static final class HPyLLVMAsCharPointerNodeGen extends HPyLLVMAsCharPointerNode {

        /**
         * Bits 0 and 1 of `state_0_` record which specializations are active. Bit 0 is `doNative`
         * and bit 1 is `doGeneric`.
         */
        private static final StateField STATE_0_HPyLLVMAsCharPointerNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined call helper keeps its own state in the bits of `state_0_` given by
         * `subUpdater(2, 8)`, which starts above the two specialization bits. Its references live
         * in the five `native_callHelperNode__field*_` fields. Changing either layout means
         * changing both this updater and those fields.
         */
        private static final HPyLLVMCallHelperFunctionNode INLINED_NATIVE_CALL_HELPER_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineTarget.create(HPyLLVMCallHelperFunctionNode.class,
                        STATE_0_HPyLLVMAsCharPointerNode_UPDATER.subUpdater(2, 8),
                        ReferenceField.create(MethodHandles.lookup(), "native_callHelperNode__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "native_callHelperNode__field2_", Object.class),
                        ReferenceField.create(MethodHandles.lookup(), "native_callHelperNode__field3_", Object.class),
                        ReferenceField.create(MethodHandles.lookup(), "native_callHelperNode__field4_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "native_callHelperNode__field5_", Node.class)));
        /**
         * One shared, unadoptable instance serves all uncached callers.
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node native_callHelperNode__field1_;
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private Object native_callHelperNode__field2_;
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private Object native_callHelperNode__field3_;
        @Child @UnsafeAccessedField private Node native_callHelperNode__field4_;
        @Child @UnsafeAccessedField private Node native_callHelperNode__field5_;
        @Child private SwitchEncodingNode native_switchEncodingNode_;
        @Child private AsNativeNode native_asNativeNode_;
        @Child private GetInternalNativePointerNode native_getInternalNativePointerNode_;
        @Child private SwitchEncodingNode generic_switchEncodingNode_;
        @Child private GetInternalByteArrayNode generic_getInternalByteArrayNode_;

        private HPyLLVMAsCharPointerNodeGen() {
        }

        @Override
        public Object execute(GraalHPyContext hpyContext, TruffleString tString, Encoding encoding) {
            int state_0_ = this.state_0_;
            // Fast path. A specialization is taken only if its state bit is set and all of its
            // cached nodes are non-null. A null field means another thread has not finished
            // publishing it, and the call then falls back to `executeAndSpecialize`.
            if ((state_0_ & 0b11) != 0 /* is-active doNative(GraalHPyContext, TruffleString, Encoding, Node, HPyLLVMCallHelperFunctionNode, SwitchEncodingNode, AsNativeNode, GetInternalNativePointerNode) || doGeneric(GraalHPyContext, TruffleString, Encoding, SwitchEncodingNode, GetInternalByteArrayNode) */) {
                if ((state_0_ & 0b1) != 0 /* is-active doNative(GraalHPyContext, TruffleString, Encoding, Node, HPyLLVMCallHelperFunctionNode, SwitchEncodingNode, AsNativeNode, GetInternalNativePointerNode) */) {
                    SwitchEncodingNode native_switchEncodingNode__ = this.native_switchEncodingNode_;
                    if (native_switchEncodingNode__ != null) {
                        AsNativeNode native_asNativeNode__ = this.native_asNativeNode_;
                        if (native_asNativeNode__ != null) {
                            GetInternalNativePointerNode native_getInternalNativePointerNode__ = this.native_getInternalNativePointerNode_;
                            // `isNativeAccessAllowed` is re-evaluated on every call. If it turns
                            // false while `doNative` is active, the call falls through to
                            // `doGeneric` if that is also active, and otherwise respecializes.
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
                            return doGeneric(hpyContext, tString, encoding, generic_switchEncodingNode__, generic_getInternalByteArrayNode__);
                        }
                    }
                }
            }
            // Changing the state invalidates compiled code that assumed the old set of active
            // specializations, so control returns to the interpreter first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hpyContext, tString, encoding);
        }

        private Object executeAndSpecialize(GraalHPyContext hpyContext, TruffleString tString, Encoding encoding) {
            int state_0_ = this.state_0_;
            SwitchEncodingNode native_switchEncodingNode__ = null;
            AsNativeNode native_asNativeNode__ = null;
            GetInternalNativePointerNode native_getInternalNativePointerNode__ = null;
            // `doNative` is chosen only while `doGeneric` has never been activated. Once the
            // generic path is taken, this node never goes back to the native path.
            if ((state_0_ & 0b10) == 0 /* doGeneric is not active */ && (isNativeAccessAllowed(hpyContext))) {
                Node inliningTarget = this;
                native_switchEncodingNode__ = this.insert(SwitchEncodingNode.create());
                Objects.requireNonNull(native_switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's initialization before its publication. A racing
                // reader that sees the non-null field therefore also sees a fully built node.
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
                // The state bit is set only after all three caches are stored. A reader that sees
                // the bit but a still-null cache just takes the slow path.
                state_0_ = state_0_ | 0b1 /* add doNative(GraalHPyContext, TruffleString, Encoding, Node, HPyLLVMCallHelperFunctionNode, SwitchEncodingNode, AsNativeNode, GetInternalNativePointerNode) */;
                this.state_0_ = state_0_;
                return doNative(hpyContext, tString, encoding, inliningTarget, INLINED_NATIVE_CALL_HELPER_NODE_, native_switchEncodingNode__, native_asNativeNode__, native_getInternalNativePointerNode__);
            } else {
                SwitchEncodingNode generic_switchEncodingNode__ = this.insert(SwitchEncodingNode.create());
                Objects.requireNonNull(generic_switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.generic_switchEncodingNode_ = generic_switchEncodingNode__;
                GetInternalByteArrayNode generic_getInternalByteArrayNode__ = this.insert(GetInternalByteArrayNode.create());
                Objects.requireNonNull(generic_getInternalByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.generic_getInternalByteArrayNode_ = generic_getInternalByteArrayNode__;
                // `doGeneric` replaces `doNative`. The native caches are dropped and bit 0 is
                // cleared, so only the generic path stays active from here on. Example: a state of
                // `0b01` becomes `0b10`.
                this.native_switchEncodingNode_ = null;
                this.native_asNativeNode_ = null;
                this.native_getInternalNativePointerNode_ = null;
                state_0_ = state_0_ & 0xfffffffe /* remove doNative(GraalHPyContext, TruffleString, Encoding, Node, HPyLLVMCallHelperFunctionNode, SwitchEncodingNode, AsNativeNode, GetInternalNativePointerNode) */;
                state_0_ = state_0_ | 0b10 /* add doGeneric(GraalHPyContext, TruffleString, Encoding, SwitchEncodingNode, GetInternalByteArrayNode) */;
                this.state_0_ = state_0_;
                return doGeneric(hpyContext, tString, encoding, generic_switchEncodingNode__, generic_getInternalByteArrayNode__);
            }
        }

        /**
         * Each call returns a fresh node with `state_0_` equal to 0, so its first `execute` always
         * goes through `executeAndSpecialize`.
         */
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
             * The uncached variant always uses `doGeneric` and never the native-pointer path,
             * whatever the native-access setting.
             */
            @Override
            @TruffleBoundary
            public Object execute(GraalHPyContext hpyContext, TruffleString tString, Encoding encoding) {
                return doGeneric(hpyContext, tString, encoding, SwitchEncodingNode.getUncached(), GetInternalByteArrayNode.getUncached());
            }
        }
    }
}
