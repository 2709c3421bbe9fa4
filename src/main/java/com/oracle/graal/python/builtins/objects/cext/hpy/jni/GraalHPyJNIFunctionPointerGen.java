/*
 * Provides the InteropLibrary implementation for GraalHPyJNIFunctionPointer receivers, in a
 * node-based cached variant and an uncached variant for slow paths. Both variants handle execute
 * by calling GraalHPyJNIFunctionPointer.Execute.doCached with an interop library, the receiver's
 * LLVMType signature and a GraalHPyJNIConvertArgNode built for that signature. The cached variant
 * keeps a single CachedData child for the first signature it sees, stored as an encoded int. Later
 * receivers with that signature take the fast path, and a receiver with any other signature gets
 * UnsupportedSpecializationException. isExecutable, isPointer and asPointer forward directly to
 * the receiver's own methods.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy.jni;

import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(GraalHPyJNIFunctionPointer.class)
final class GraalHPyJNIFunctionPointerGen {

    private GraalHPyJNIFunctionPointerGen() {
    }

    /**
     * Resolved once per class load; the dynamic dispatch factory is consulted only inside the
     * accepts assertions.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    /**
     * Source of both the dispatched child library in the cached path and the uncached library in
     * the uncached path.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    static {
        // Runs when this class initializes, so that InteropLibrary lookups for
        // GraalHPyJNIFunctionPointer find InteropLibraryExports.
        LibraryExport.register(GraalHPyJNIFunctionPointer.class,
                        new InteropLibraryExports());
    }

    /**
     * Indexed by enum ordinal; dimensions = 1 lets compiled code treat the array elements as
     * constants.
     */
    @CompilerDirectives.CompilationFinal(dimensions = 1) private static final GraalHPyContext.LLVMType[] LLVM_TYPE_VALUES_ = DSLSupport.lookupEnumConstants(GraalHPyContext.LLVMType.class);

    /**
     * Maps a non-negative state to the enum constant with that ordinal and any negative state to
     * null; for example, a cachedState0_ of 5 decodes via 5 - 2 = 3 to LLVM_TYPE_VALUES_[3], while
     * 1 decodes via -1 to null.
     */
    private static GraalHPyContext.LLVMType decodeLLVMType(int state) {
        if (state >= 0) {
            return LLVM_TYPE_VALUES_[state];
        } else {
            return null;
        }
    }

    /**
     * Inverse of decodeLLVMType: null becomes -1, so after the +2 offset a null signature is
     * stored as 1 and ordinal 0 as 2, never colliding with the unset value 0.
     */
    private static int encodeLLVMType(GraalHPyContext.LLVMType e) {
        if (e != null) {
            return e.ordinal();
        } else {
            return -1;
        }
    }

    @GeneratedBy(GraalHPyJNIFunctionPointer.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, GraalHPyJNIFunctionPointer.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver_) {
            // A new Uncached instance is returned on each call; the receiver is only checked by
            // the assertion.
            assert receiver_ instanceof GraalHPyJNIFunctionPointer;
            InteropLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver_) {
            assert receiver_ instanceof GraalHPyJNIFunctionPointer;
            return new Cached();
        }

        @GeneratedBy(GraalHPyJNIFunctionPointer.class)
        private static final class Cached extends InteropLibrary {

            /**
             * The field name string must match the cached_cache field below; the updater gives
             * executeAndSpecialize a volatile read and a compare-and-set on that field.
             */
            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);

            /**
             * Bit 0 is set once a CachedData has been installed; execute only reads cached_cache
             * when this is non-zero.
             */
            @CompilerDirectives.CompilationFinal private int state0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                // Acceptance is a plain instanceof test; the assertion additionally requires that
                // such receivers do not use dynamic dispatch.
                assert !(receiver instanceof GraalHPyJNIFunctionPointer) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof GraalHPyJNIFunctionPointer;
            }

            @Override
            public Object execute(Object arg0Value_, Object... arg1Value) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                GraalHPyJNIFunctionPointer arg0Value = (GraalHPyJNIFunctionPointer) arg0Value_;
                int state_0 = this.state0_;
                if (state_0 != 0) {
                    CachedData s0_ = this.cached_cache;
                    // Fast path applies only when the receiver's signature is the same enum
                    // constant as the one decoded from the cache.
                    if (s0_ != null && arg0Value.signature == decodeLLVMType((s0_.cachedState0_ >>> 0) - 2)) {
                        return GraalHPyJNIFunctionPointer.Execute.doCached(arg0Value, arg1Value, s0_.interopLibrary, decodeLLVMType((s0_.cachedState0_ >>> 0) - 2), s0_.convertArgNode);
                    }
                }
                // Reaching here means the cached state is about to change, so any compiled code
                // relying on it is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(GraalHPyJNIFunctionPointer arg0Value, Object[] arg1Value) {
                int state_0 = this.state0_;
                CachedData s0_;
                // Loops only when the compare-and-set fails because another thread changed
                // cached_cache, then re-reads the current value.
                while (true) {
                    int count0_ = 0;
                    s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                    CachedData s0_original = s0_;
                    // A cache holding a different signature fills the single slot, so it is
                    // counted and dropped rather than replaced.
                    if (s0_ != null && arg0Value.signature != decodeLLVMType((s0_.cachedState0_ >>> 0) - 2)) {
                        count0_++;
                        s0_ = null;
                    }
                    // Breaks out either with a matching existing cache or with null when the one
                    // slot is taken by another signature.
                    if (s0_ != null || count0_ >= 1) {
                        break;
                    }
                    // insert adopts the new CachedData as a child of this node, and the following
                    // inserts adopt its own children.
                    s0_ = this.insert(new CachedData());
                    // Dispatched library with a limit of 1, used by doCached for calls made on the
                    // receiver.
                    InteropLibrary interopLibrary_ = s0_.insert(INTEROP_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(interopLibrary_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.interopLibrary = interopLibrary_;
                    // the signature is stored as its encoding plus 2, so 0 marks an unset cache
                    s0_.cachedState0_ |= encodeLLVMType(arg0Value.signature) + 2 << 0;
                    GraalHPyJNIConvertArgNode convertArgNode_ = s0_.insert(GraalHPyJNIConvertArgNode.create(arg0Value.signature));
                    Objects.requireNonNull(convertArgNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.convertArgNode = convertArgNode_;
                    // Compares against the value read at the top of the loop, so an entry
                    // installed concurrently is not overwritten.
                    if (CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                        state_0 |= 1;
                        this.state0_ = state_0;
                        break;
                    }
                }
                // s0_ is null only in the mismatched-signature case, which falls through to the
                // exception.
                if (s0_ != null) {
                    return GraalHPyJNIFunctionPointer.Execute.doCached(arg0Value, arg1Value, s0_.interopLibrary, decodeLLVMType((s0_.cachedState0_ >>> 0) - 2), s0_.convertArgNode);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // Cast is valid because accepts admits only GraalHPyJNIFunctionPointer instances.
                return ((GraalHPyJNIFunctionPointer) receiver).isExecutable();
            }

            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((GraalHPyJNIFunctionPointer) receiver).isPointer();
            }

            @Override
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // Any UnsupportedMessageException from the receiver's asPointer propagates
                // unchanged.
                return ((GraalHPyJNIFunctionPointer) receiver).asPointer();
            }

            @GeneratedBy(GraalHPyJNIFunctionPointer.class)
            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Holds the signature encoding plus 2 in the low bits; 0 means not yet set.
                 */
                @CompilerDirectives.CompilationFinal private int cachedState0_;
                /**
                 * Adopted child created by INTEROP_LIBRARY_.createDispatched(1) and passed to
                 * doCached.
                 */
                @Node.Child InteropLibrary interopLibrary;
                /**
                 * Conversion node created for the cached signature, so it is only valid for
                 * receivers with that signature.
                 */
                @Node.Child GraalHPyJNIConvertArgNode convertArgNode;

                CachedData() {
                }

            }
        }

        @GeneratedBy(GraalHPyJNIFunctionPointer.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof GraalHPyJNIFunctionPointer) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof GraalHPyJNIFunctionPointer;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value_, Object... arg1Value) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyJNIFunctionPointer arg0Value = (GraalHPyJNIFunctionPointer) arg0Value_;
                // Builds the uncached interop library and the uncached conversion node for the
                // receiver's own signature on every call, so unlike Cached it handles any
                // signature.
                return GraalHPyJNIFunctionPointer.Execute.doCached(arg0Value, arg1Value, INTEROP_LIBRARY_.getUncached(), arg0Value.signature, GraalHPyJNIConvertArgNode.getUncached(arg0Value.signature));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyJNIFunctionPointer) receiver).isExecutable();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Same forwarding as the cached isPointer, without the adoption assertion since
                // this node is never adopted.
                return ((GraalHPyJNIFunctionPointer) receiver).isPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Any UnsupportedMessageException thrown by the receiver's asPointer reaches the
                // caller unchanged.
                return ((GraalHPyJNIFunctionPointer) receiver).asPointer();
            }

        }
    }

}
