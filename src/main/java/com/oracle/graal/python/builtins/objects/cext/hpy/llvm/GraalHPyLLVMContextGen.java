/*
 * Connects GraalHPyLLVMContext to Truffle's interop and native-type libraries by registering two
 * library exports when the class initializes. The interop export gives each call site its own
 * Cached node and also provides an Uncached form. Both forms downcast the receiver and pass each
 * message to a method on the context, along with the helper library or read-member node that
 * method needs. Cached records which specializations have run in a single int, state_0_, and
 * rewrites itself after leaving compiled code when a fast path misses. Uncached resolves its
 * helpers on every call behind Truffle boundaries, and the native-type export shares one stateless
 * instance of each kind across all receivers.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNativeContextGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.llvm.spi.NativeTypeLibrary;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyLLVMContext.class)
final class GraalHPyLLVMContextGen {
    /**
     * Factory for every interop library used here: cached and uncached libraries for
     * context.nativePointer, and the dispatched library used for member invocation.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * Used only inside the accepts assertions, to check that an exported receiver does not also
     * declare dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs once, at class initialization, so both exports are known to the library system
        // before any library is resolved for a GraalHPyLLVMContext receiver.
        LibraryExport.register(GraalHPyLLVMContext.class, new InteropLibraryExports(), new NativeTypeLibraryExports());
    }

    /**
     * Holds only nested types and static state, so it is never instantiated.
     */
    private GraalHPyLLVMContextGen() {
    }

    @GeneratedBy(GraalHPyLLVMContext.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary for receivers whose class is
            // GraalHPyLLVMContext.
            super(InteropLibrary.class, GraalHPyLLVMContext.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof GraalHPyLLVMContext;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof GraalHPyLLVMContext;
            return new Cached(receiver);
        }

        @GeneratedBy(GraalHPyLLVMContext.class)
        private static final class Cached extends GraalHPyNativeContextGen.InteropLibraryExports.Cached {

            @DenyReplace
            @GeneratedBy(GraalHPyLLVMContext.class)
            private static final class IsMemberReadableCachedData implements DSLSupport.SpecializationDataNode {

                IsMemberReadableCachedData() {
                }

                @CompilerDirectives.CompilationFinal String cachedKey;
                @CompilerDirectives.CompilationFinal int cachedIdx;
            }

            @DenyReplace
            @GeneratedBy(GraalHPyLLVMContext.class)
            private static final class AsPointerCachedData extends Node implements DSLSupport.SpecializationDataNode {

                AsPointerCachedData() {
                }

                @Node.Child InteropLibrary lib;
            }

            /**
             * Bit layout of state_0_: bit 0 is cached isMemberReadable, bit 1 is generic
             * isMemberReadable, bit 2 is cached asPointer, bit 3 is uncached asPointer, bit 4 is
             * isMemberInvocable, bit 5 is invokeMember, and bits 6–7 belong to the inlined
             * read-member node.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Gives volatile reads and compareAndSet on the cache field, so two threads
             * specializing at the same moment cannot both install an entry.
             */
            static final InlineSupport.ReferenceField<IsMemberReadableCachedData> IS_MEMBER_READABLE_IS_MEMBER_READABLE_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isMemberReadable_isMemberReadableCached_cache",
                            IsMemberReadableCachedData.class);
            /**
             * The read-member node is inlined. Its state lives in bits 6–7 of state_0_ and in
             * readMemberNode_field1_, and it has no node object of its own. The instance is static
             * and shared by all Cached nodes; the per-site data is reached through whichever node
             * is passed as inliningTarget.
             */
            private static final GraalHPyLLVMContext.GraalHPyReadMemberNode INLINED_READ_MEMBER_NODE = GraalHPyLLVMContextFactory.GraalHPyReadMemberNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMContext.GraalHPyReadMemberNode.class,
                            STATE_0_UPDATER.subUpdater(6, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readMemberNode_field1_", Object.class)));

            static final InlineSupport.ReferenceField<AsPointerCachedData> AS_POINTER_NODE__AS_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asPointerNode__asPointer0_cache",
                            AsPointerCachedData.class);
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object readMemberNode_field1_;
            /**
             * Shared by isMemberInvocable and invokeMember; null means neither has specialized
             * yet.
             */
            @Node.Child private InteropLibrary memberInvokeLib;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private IsMemberReadableCachedData isMemberReadable_isMemberReadableCached_cache;
            @Node.Child @InlineSupport.UnsafeAccessedField private AsPointerCachedData asPointerNode__asPointer0_cache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @SuppressWarnings("unused")
            @Override
            public boolean isMemberReadable(Object receiverArg, String key) {
                assert accepts(receiverArg) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                GraalHPyLLVMContext context = (GraalHPyLLVMContext) receiverArg;
                int state = state_0_;
                if ((state & 0b11) != 0 /* is-active isMemberReadableCached || isMemberReadable */) {
                    if ((state & 0b1) != 0 /* is-active isMemberReadableCached */) {
                        IsMemberReadableCachedData cache = this.isMemberReadable_isMemberReadableCached_cache;
                        if (cache != null) {
                            // Compares by equals, not identity, so an equal key built elsewhere
                            // still hits the cache.
                            if (cache.cachedKey.equals(key)) {
                                return GraalHPyLLVMContext.IsMemberReadable.isMemberReadableCached(context, key, cache.cachedKey, cache.cachedIdx);
                            }
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active isMemberReadable */) {
                        return GraalHPyLLVMContext.IsMemberReadable.isMemberReadable(context, key);
                    }
                }
                // state_0_ and the caches are compilation-final, so compiled code must be
                // invalidated before they change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberReadableAndSpecialize(context, key);
            }

            /**
             * Allows one cached key, then switches to generic. Example: the first call with "a"
             * sees a null cache, installs "a" and sets state to 0b01. A later call with "b"
             * misses, counts the "a" entry as the one used slot, creates nothing, breaks out of
             * the loop and goes generic.
             */
            private boolean isMemberReadableAndSpecialize(GraalHPyLLVMContext context, String key) {
                int state = state_0_;
                if ((state & 0b10) == 0 /* is-not-active isMemberReadable */) {
                    // retry until the cache entry is published without a concurrent update
                    while (true) {
                        int count0_ = 0;
                        IsMemberReadableCachedData cache__ = IS_MEMBER_READABLE_IS_MEMBER_READABLE_CACHED_CACHE_UPDATER.getVolatile(this);
                        IsMemberReadableCachedData prev__ = cache__;
                        // A mismatched entry uses up the only slot, so count0_ becomes 1 and
                        // blocks a second entry.
                        if (cache__ != null && !cache__.cachedKey.equals(key)) {
                            count0_++;
                            cache__ = null;
                        }
                        if (cache__ == null && count0_ < 1) {
                            cache__ = new IsMemberReadableCachedData();
                            cache__.cachedKey = key;
                            cache__.cachedIdx = GraalHPyLLVMContext.getIndex(key);
                            // Fails if another thread replaced the field after the volatile read;
                            // the loop then rereads and decides again.
                            if (!IS_MEMBER_READABLE_IS_MEMBER_READABLE_CACHED_CACHE_UPDATER.compareAndSet(this, prev__, cache__)) {
                                continue;
                            }
                            state |= 0b1 /* add-active isMemberReadableCached */;
                            state_0_ = state;
                        }
                        if (cache__ != null) {
                            return GraalHPyLLVMContext.IsMemberReadable.isMemberReadableCached(context, key, cache__.cachedKey, cache__.cachedIdx);
                        }
                        break;
                    }
                }
                // Once bit 1 is set, the check at the top of this method skips the loop for good,
                // so the cached path never comes back. Clearing the field releases the stale
                // entry.
                this.isMemberReadable_isMemberReadableCached_cache = null;
                // For example, state 0b01 becomes 0b10; the other bits, including the inlined
                // node's bits 6–7, are kept.
                state = (state & 0xfffffffe /* remove-active isMemberReadableCached */) | 0b10 /* add-active isMemberReadable */;
                state_0_ = state;
                return GraalHPyLLVMContext.IsMemberReadable.isMemberReadable(context, key);
            }

            @SuppressWarnings("unused")
            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // Needs no cache and forwards directly to the context.
                return ((GraalHPyLLVMContext) receiver).isPointer();
            }

            @SuppressWarnings("unused")
            @Override
            public long asPointer(Object receiverArg) throws UnsupportedMessageException {
                assert accepts(receiverArg) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                GraalHPyLLVMContext context = (GraalHPyLLVMContext) receiverArg;
                int state = state_0_;
                if ((state & 0b11 << 2) != 0 /* is-active cached asPointer || uncached asPointer */) {
                    if ((state & 0b01 << 2) != 0 /* is-active cached asPointer */) {
                        AsPointerCachedData cache = this.asPointerNode__asPointer0_cache;
                        if (cache != null && cache.lib.accepts(context.nativePointer)) {
                            return context.asPointer(cache.lib);
                        }
                    }
                    if ((state & 0b10 << 2) != 0 /* is-active uncached asPointer */) {
                        // The uncached path goes through a boundary method so that partial
                        // evaluation does not inline the library lookup.
                        return asPointerNode__AsPointer1Boundary(state, context);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asPointerNode_AndSpecialize(context);
            }

            @CompilerDirectives.TruffleBoundary
            private long asPointerNode__AsPointer1Boundary(int state, GraalHPyLLVMContext context) throws UnsupportedMessageException {
                EncapsulatingNodeReference encapsulating;
                Node encapsulatingNode;
                encapsulating = EncapsulatingNodeReference.getCurrent();
                encapsulatingNode = encapsulating.set(this);
                try {
                    InteropLibrary lib = GraalHPyLLVMContextGen.INTEROP_LIBRARY_.getUncached(context.nativePointer);
                    return context.asPointer(lib);
                } finally {
                    encapsulating.set(encapsulatingNode);
                }
            }

            /**
             * The first call installs a library created for the current nativePointer and sets bit
             * 2 (state 0b0100). A later pointer the library rejects uses up the single slot, so
             * the method drops the cache and switches to the uncached form, giving 0b1000.
             */
            private long asPointerNode_AndSpecialize(GraalHPyLLVMContext context) throws UnsupportedMessageException {
                int state = state_0_;
                InteropLibrary lib;
                if ((state & 0b10 << 2) == 0 /* is-not-active uncached asPointer */) {
                    // retry until the cache entry is published without a concurrent update
                    while (true) {
                        int count0_ = 0;
                        AsPointerCachedData cache_ = AS_POINTER_NODE__AS_POINTER0_CACHE_UPDATER.getVolatile(this);
                        AsPointerCachedData prev_ = cache_;
                        if (cache_ != null && !cache_.lib.accepts(context.nativePointer)) {
                            count0_++;
                            cache_ = null;
                        }
                        if (cache_ == null && count0_ < 1) {
                            // Adopts the entry under this node and the library under the entry
                            // before the entry is published, so the library is part of the tree
                            // when other threads see it.
                            cache_ = this.insert(new AsPointerCachedData());
                            lib = cache_.insert(GraalHPyLLVMContextGen.INTEROP_LIBRARY_.create(context.nativePointer));
                            // A null lib would look like an uninitialized cache, so the factory
                            // must never return null.
                            Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            cache_.lib = lib;
                            if (!AS_POINTER_NODE__AS_POINTER0_CACHE_UPDATER.compareAndSet(this, prev_, cache_)) {
                                continue;
                            }
                            state |= 0b1 << 2 /* add-active cached asPointer */;
                            state_0_ = state;
                        }
                        if (cache_ != null) {
                            return context.asPointer(cache_.lib);
                        }
                        break;
                    }
                }
                lib = null;
                EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode = encapsulating.set(this);
                try {
                    // Looked up on every call instead of being cached, since this branch serves
                    // pointers the cached library rejected.
                    lib = GraalHPyLLVMContextGen.INTEROP_LIBRARY_.getUncached(context.nativePointer);
                    this.asPointerNode__asPointer0_cache = null;
                    state = (state & ~(0b01 << 2) /* remove-active cached asPointer */) | 0b10 << 2 /* add-active uncached asPointer */;
                    state_0_ = state;
                    return context.asPointer(lib);
                } finally {
                    encapsulating.set(encapsulatingNode);
                }
            }

            @SuppressWarnings("unused")
            @Override
            public boolean hasMembers(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((GraalHPyLLVMContext) receiver).hasMembers();
            }

            @SuppressWarnings("unused")
            @Override
            public Object getMembers(Object receiver, boolean includeInternal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((GraalHPyLLVMContext) receiver).getMembers(includeInternal);
            }

            @SuppressWarnings("unused")
            @Override
            public Object readMember(Object receiverArg, String key) throws UnsupportedMessageException, UnknownIdentifierException {
                assert accepts(receiverArg) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                GraalHPyLLVMContext context = (GraalHPyLLVMContext) receiverArg;
                Node inliningTarget = this;
                // Has no specialization bit of its own. Passing this as the inlining target makes
                // the shared inlined node use this node's state bits and reference field.
                return ((GraalHPyLLVMContext) context).readMember(key, inliningTarget, INLINED_READ_MEMBER_NODE);
            }

            @SuppressWarnings("unused")
            @Override
            public boolean isMemberInvocable(Object receiverArg, String key) {
                assert accepts(receiverArg) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                GraalHPyLLVMContext context = (GraalHPyLLVMContext) receiverArg;
                int state = state_0_;
                if ((state & 0b1 << 4) != 0 /* is-active isMemberInvocable */) {
                    InteropLibrary memberInvokeLibCached = this.memberInvokeLib;
                    if (memberInvokeLibCached != null) {
                        Node inliningTarget = this;
                        return context.isMemberInvocable(key, inliningTarget, INLINED_READ_MEMBER_NODE, memberInvokeLibCached);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isMemberInvocableNode_AndSpecialize(context, key);
            }

            /**
             * Reuses the library that invokeMember may already have created. Otherwise it inserts
             * a dispatched library with a cache limit of one, which specializes on the receivers
             * it is later called with rather than on the context.
             */
            private boolean isMemberInvocableNode_AndSpecialize(GraalHPyLLVMContext context, String key) {
                int state = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary sharedInvokeLib;
                InteropLibrary invokeLib;
                sharedInvokeLib = this.memberInvokeLib;
                if (sharedInvokeLib != null) {
                    invokeLib = sharedInvokeLib;
                } else {
                    invokeLib = insert(INTEROP_LIBRARY_.createDispatched(1));
                    if (invokeLib == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stores the library only if the field is still empty, so an instance already in
                // use is never replaced.
                if (this.memberInvokeLib == null) {
                    // The field is not volatile, so this fence makes the inserted library's
                    // initialization visible before the reference itself is.
                    VarHandle.storeStoreFence();
                    this.memberInvokeLib = invokeLib;
                }
                // The bit is set after the library is stored, and the fast path still checks the
                // field for null.
                state |= 0b1 << 4 /* add-active isMemberInvocable */;
                state_0_ = state;
                return context.isMemberInvocable(key, inliningTarget, INLINED_READ_MEMBER_NODE, invokeLib);
            }

            @SuppressWarnings("unused")
            @Override
            public Object invokeMember(Object receiverArg, String key, Object... args) throws UnsupportedMessageException, ArityException, UnknownIdentifierException, UnsupportedTypeException {
                assert accepts(receiverArg) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                GraalHPyLLVMContext context = (GraalHPyLLVMContext) receiverArg;
                int state = state_0_;
                if ((state & 0b1 << 5) != 0 /* is-active invokeMember */) {
                    InteropLibrary memberInvokeLibCached = this.memberInvokeLib;
                    if (memberInvokeLibCached != null) {
                        Node inliningTarget = this;
                        return context.invokeMember(key, args, inliningTarget, INLINED_READ_MEMBER_NODE, memberInvokeLibCached);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return invokeMemberNode_AndSpecialize(context, key, args);
            }

            /**
             * Uses the same create-or-reuse steps as isMemberInvocableNode_AndSpecialize, but sets
             * bit 5 and forwards the argument array.
             */
            private Object invokeMemberNode_AndSpecialize(GraalHPyLLVMContext context, String key, Object[] args) throws UnsupportedMessageException, UnsupportedTypeException, ArityException {
                int state = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                InteropLibrary sharedInvokeLib;
                InteropLibrary invokeLib;
                sharedInvokeLib = this.memberInvokeLib;
                if (sharedInvokeLib != null) {
                    invokeLib = sharedInvokeLib;
                } else {
                    invokeLib = insert(INTEROP_LIBRARY_.createDispatched(1));
                    if (invokeLib == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.memberInvokeLib == null) {
                    VarHandle.storeStoreFence();
                    this.memberInvokeLib = invokeLib;
                }
                state |= 0b1 << 5 /* add-active invokeMember */;
                state_0_ = state;
                return context.invokeMember(key, args, inliningTarget, INLINED_READ_MEMBER_NODE, invokeLib);
            }

        }
        @GeneratedBy(GraalHPyLLVMContext.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyNativeContextGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("unused")
            @Override
            public boolean isMemberReadable(Object receiverArg, String key) {
                assert accepts(receiverArg) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyLLVMContext context = (GraalHPyLLVMContext) receiverArg;
                // Always takes the generic route, without the key-and-index cache used by Cached.
                return GraalHPyLLVMContext.IsMemberReadable.isMemberReadable(context, key);
            }

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("unused")
            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyLLVMContext) receiver).isPointer();
            }

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("unused")
            @Override
            public long asPointer(Object receiverArg) throws UnsupportedMessageException {
                assert accepts(receiverArg) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyLLVMContext context = (GraalHPyLLVMContext) receiverArg;
                // Fetches an uncached library for the context's current nativePointer on each
                // call.
                return context.asPointer(INTEROP_LIBRARY_.getUncached(context.nativePointer));
            }

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("unused")
            @Override
            public boolean hasMembers(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyLLVMContext) receiver).hasMembers();
            }

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("unused")
            @Override
            public Object getMembers(Object receiver, boolean includeInternal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyLLVMContext) receiver).getMembers(includeInternal);
            }

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("unused")
            @Override
            public Object readMember(Object receiverArg, String key) {
                assert accepts(receiverArg) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyLLVMContext context = (GraalHPyLLVMContext) receiverArg;
                // Passes the uncached read-member node, with this as its inlining target, in place
                // of the inlined node used by Cached.
                return ((GraalHPyLLVMContext) context).readMember(key, this, GraalHPyLLVMContextFactory.GraalHPyReadMemberNodeGen.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("unused")
            @Override
            public boolean isMemberInvocable(Object receiverArg, String key) {
                assert accepts(receiverArg) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyLLVMContext context = (GraalHPyLLVMContext) receiverArg;
                // Calling getUncached() without a receiver gives a dispatching uncached library
                // that works for any receiver the context passes to it.
                return context.isMemberInvocable(key, this, GraalHPyLLVMContextFactory.GraalHPyReadMemberNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("unused")
            @Override
            public Object invokeMember(Object receiverArg, String key, Object... args) throws UnsupportedMessageException, UnsupportedTypeException, ArityException {
                assert accepts(receiverArg) : "Invalid library usage. Library does not accept given receiver.";
                GraalHPyLLVMContext context = (GraalHPyLLVMContext) receiverArg;
                return context.invokeMember(key, args, this, GraalHPyLLVMContextFactory.GraalHPyReadMemberNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached());
            }

        }
    }
    @GeneratedBy(GraalHPyLLVMContext.class)
    private static final class NativeTypeLibraryExports extends LibraryExport<NativeTypeLibrary> {

        /**
         * One instance of each serves every receiver. Implementing UnadoptableNode lets the single
         * Cached instance be used at many call sites without being adopted into any one tree.
         */
        private final static Uncached UNCACHED = new Uncached();
        private final static Cached CACHE = new Cached();

        private NativeTypeLibraryExports() {
            super(NativeTypeLibrary.class, GraalHPyLLVMContext.class, false, false, 0);
        }

        @Override
        protected NativeTypeLibrary createUncached(Object receiver) {
            assert receiver instanceof GraalHPyLLVMContext;
            NativeTypeLibrary uncached = UNCACHED;
            return uncached;
        }

        @Override
        protected NativeTypeLibrary createCached(Object receiver) {
            assert receiver instanceof GraalHPyLLVMContext;
            return CACHE;
        }

        @GeneratedBy(GraalHPyLLVMContext.class)
        private static final class Cached extends NativeTypeLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @SuppressWarnings("unused")
            @Override
            public boolean accepts(Object receiver) {
                // Accepts by class alone. The assertion checks that the receiver does not also
                // declare dynamic dispatch, which this static export does not expect.
                assert !(receiver instanceof GraalHPyLLVMContext) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof GraalHPyLLVMContext;
            }

            @SuppressWarnings("unused")
            @Override
            public boolean hasNativeType(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Forwards with no caching, since nothing here depends on the call site.
                return ((GraalHPyLLVMContext) receiver).hasNativeType();
            }

            @SuppressWarnings("unused")
            @Override
            public Object getNativeType(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyLLVMContext) receiver).getNativeType();
            }
        }
        @GeneratedBy(GraalHPyLLVMContext.class)
        @DenyReplace
        private static final class Uncached extends NativeTypeLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("unused")
            @Override
            public boolean accepts(Object receiver) {
                // Uses the same class test and dynamic-dispatch assertion as Cached.accepts.
                assert !(receiver instanceof GraalHPyLLVMContext) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof GraalHPyLLVMContext;
            }

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("unused")
            @Override
            public boolean hasNativeType(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyLLVMContext) receiver).hasNativeType();
            }

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("unused")
            @Override
            public Object getNativeType(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyLLVMContext) receiver).getNativeType();
            }

        }
    }
}
