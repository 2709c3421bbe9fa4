package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.graal.python.builtins.objects.cext.common.CArrayWrappers;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyLLVMNodes.class)
final class GraalHPyLLVMNodesFactory {

    /**
     * Resolved once per class so that every node instance shares the same library factory.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMFromCharPointerNode.class)
    static final class HPyLLVMFromCharPointerNodeGen extends GraalHPyLLVMNodes.HPyLLVMFromCharPointerNode {

        /**
         * One shared instance serves all getUncached() callers.
         */
        private static final Uncached UNCACHED = new Uncached();

        /* Bit 1: CStringWrapper, bit 2: CByteArrayWrapper, bit 4: native pointer, bit 8: foreign array. */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private TruffleString.FromByteArrayNode fromByteArrayNode;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child private InteropLibrary lib;
        @Node.Child private TruffleString.FromNativePointerNode pointer_fromNative_;
        @Node.Child private ForeignArrayData foreignArray_cache;

        @Override
        public TruffleString execute(GraalHPyContext context, long pointer, int elementSize, TruffleString.Encoding encoding, boolean copy) {
            // The state is read once into a local so that every check below sees the same bits
            // even if another thread specializes meanwhile.
            int state_0 = state_0_;
            // Only bits 4 and 8 are tested here because a primitive long can never be a
            // CStringWrapper or a CByteArrayWrapper.
            if ((state_0 & 0b1100) != 0) {
                if ((state_0 & 0b0100) != 0) {
                    InteropLibrary lib__ = this.lib;
                    // Each cached child is checked for null as well as the state bit, so a bit
                    // seen before its field is visible falls through to specialization instead of
                    // dereferencing null.
                    if (lib__ != null) {
                        TruffleString.FromNativePointerNode pointerFromNative__ = this.pointer_fromNative_;
                        if (pointerFromNative__ != null) {
                            TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode;
                            if (switchEncodingNode__ != null) {
                                // The guard is evaluated again on every call, because a set bit
                                // only means this case has been seen before, not that it applies
                                // to the current pointer.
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
                                    // This is the exact complement of the native-pointer guard, so
                                    // a value that is not a C array wrapper takes exactly one of
                                    // the two branches.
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
            // Specializing changes state_0_, so any compiled code that assumed the old state must
            // be discarded first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, pointer, elementSize, encoding, copy);
        }

        /**
         * Cases are tried in a fixed order: the two wrapper classes, then native pointers, then
         * any other foreign array. Moving the pointer case after the array case would send native
         * pointers down the byte-copy path.
         */
        private TruffleString executeAndSpecialize(GraalHPyContext context, Object pointer, int elementSize, TruffleString.Encoding encoding, boolean copy) {
            int state_0 = state_0_;
            if (pointer instanceof CArrayWrappers.CStringWrapper pointer_) {
                state_0 |= 0b0001;
                state_0_ = state_0;
                return doCStringWrapper(context, pointer_, elementSize, encoding, copy);
            }
            if (pointer instanceof CArrayWrappers.CByteArrayWrapper pointer_1) {
                // fromByteArrayNode and switchEncodingNode are shared by several specializations.
                // An existing instance is reused so that only one child of each kind ever exists.
                TruffleString.FromByteArrayNode fromByteArrayNode__shared = this.fromByteArrayNode;
                TruffleString.FromByteArrayNode fromByteArrayNode__;
                if (fromByteArrayNode__shared != null) {
                    fromByteArrayNode__ = fromByteArrayNode__shared;
                } else {
                    fromByteArrayNode__ = insert(TruffleString.FromByteArrayNode.create());
                    // Null is reserved to mean "not yet created", so a factory that returned null
                    // would be indistinguishable from the uninitialized state.
                    if (fromByteArrayNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.fromByteArrayNode == null) {
                    // The fence makes the new child's fields visible before the reference is,
                    // because the fast path reads these fields without locking.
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
                    // The limit of 2 lets the library cache two receiver types before switching to
                    // a generic dispatch.
                    lib__ = insert(INTEROP_LIBRARY_.createDispatched(2));
                    if (lib__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The shared library is stored only when the pointer case is taken, and the
                // foreign-array case below looks it up again.
                if (isPointer(lib__, pointer)) {
                    if (this.lib == null) {
                        VarHandle.storeStoreFence();
                        this.lib = lib__;
                    }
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
                    state_0 |= 0b0100;
                    state_0_ = state_0;
                    return doPointer(context, pointer, elementSize, encoding, copy, lib__, pointerFromNative__, switchEncodingNode__);
                }
            }
            // This stays null unless the foreign-array case is taken, in which case it is set to
            // the ForeignArrayData holder.
            Node inliningTarget = null;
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
                    // Children used only by the foreign-array case live in this holder, so the
                    // main node carries only one field for them.
                    ForeignArrayData s3_ = insert(new ForeignArrayData());
                    if (this.lib == null) {
                        // No fence is needed here or for the next two shared fields, because the
                        // single fence before foreignArray_cache is published orders all of these
                        // stores.
                        this.lib = lib__;
                    }
                    // Element reads use a dispatch limit of 1, so the library goes generic as soon
                    // as a second receiver type appears.
                    InteropLibrary elementLib__ = s3_.insert(INTEROP_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(elementLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.elementLib_ = elementLib__;
                    // The holder is the inlining target, so the inlined byte-array node keeps its
                    // state in the holder's own fields.
                    inliningTarget = s3_;
                    GraalHPyLLVMCallHelperFunctionNode callHelperFunctionNode__ = s3_.insert(GraalHPyLLVMCallHelperFunctionNodeGen.create());
                    Objects.requireNonNull(callHelperFunctionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.callHelperFunctionNode_ = callHelperFunctionNode__;
                    TruffleString.FromByteArrayNode fromByteArrayNode__shared = this.fromByteArrayNode;
                    TruffleString.FromByteArrayNode fromByteArrayNode__;
                    if (fromByteArrayNode__shared != null) {
                        fromByteArrayNode__ = fromByteArrayNode__shared;
                    } else {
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
                    VarHandle.storeStoreFence();
                    // The holder is published last, after all its children are set, because the
                    // fast path tests this field first.
                    foreignArray_cache = s3_;
                    state_0 |= 0b1000;
                    state_0_ = state_0;
                    return doForeignArray(context, pointer, elementSize, encoding, copy, lib__, elementLib__, inliningTarget, callHelperFunctionNode__, INLINED_FOREIGN_ARRAY_GET_BYTE_ARRAY_NODE_, fromByteArrayNode__, switchEncodingNode__);
                }
            }
            // This is reached when isCArrayWrapper(pointer) holds for an object that is neither of
            // the two wrapper classes handled above.
            throw new UnsupportedSpecializationException(this, null, context, pointer, elementSize, encoding, copy);
        }

        /**
         * The boundary keeps exception construction and argument boxing out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5LLILZ(Node node, Object context, Object pointer, int elementSize, Object encoding, boolean copy) {
            return new UnsupportedSpecializationException(node, null, context, pointer, elementSize, encoding, copy);
        }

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

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMFromCharPointerNode.class)
        @DenyReplace
        private static final class ForeignArrayData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Fields marked UnsafeAccessedField hold the state and child of the inlined byte-array
             * node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int foreignArray_state_0_;
            @Node.Child InteropLibrary elementLib_;
            @Node.Child GraalHPyLLVMCallHelperFunctionNode callHelperFunctionNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node foreignArray_getByteArrayNode__field1_;

            ForeignArrayData() {
            }

            /**
             * Supplies the lookup through which the UnsafeAccessedField fields of this class are
             * reached.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

}
