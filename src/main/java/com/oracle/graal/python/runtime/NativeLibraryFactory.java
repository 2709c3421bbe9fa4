/*
 * Invokes a NativeLibrary.NativeFunction through one of two cached paths. While the node runs in a
 * single context, each distinct (library, function) pair gets an entry prepended to a linked list
 * of at most three. An entry holds weak references to the library and to the function object from
 * getFunction, plus an InteropLibrary bound to that object, and execute walks the list to call
 * doSingleContext on a match. When a pair misses and no entry can be added, the list is dropped
 * and the state switches to the multi-context case. After that, every call goes to doMultiContext
 * with a dispatched InteropLibrary and an exact-class profile.
 */
package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(NativeLibrary.class)
public final class NativeLibraryFactory {

    @GeneratedBy(NativeLibrary.InvokeNativeFunction.class)
    public static final class InvokeNativeFunctionNodeGen extends NativeLibrary.InvokeNativeFunction {

        /**
         * Bit 0 marks the single-context case, bit 1 the multi-context case, and bits 2-3 hold the
         * exact-class profile.
         */
        private static final InlineSupport.StateField STATE_0_InvokeNativeFunction_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Head of the entry list; it is read volatile and replaced only by compare-and-set.
         */
        @Child @InlineSupport.UnsafeAccessedField private SingleContextData singleContext_cache;
        /**
         * Class recorded by the inlined exact-class profile, paired with state bits 2-3.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> multiContext_functionClassProfile__field1_;
        @Child private InteropLibrary multiContext_funInterop_;

        private InvokeNativeFunctionNodeGen(InteropLibrary resultInterop) {
            super(resultInterop);
        }

        static final InlineSupport.ReferenceField<SingleContextData> SINGLE_CONTEXT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "singleContext_cache", SingleContextData.class);

        /**
         * A single static profile serves every node, because its bits and class live in the node
         * passed as inliningTarget.
         */
        private static final InlinedExactClassProfile INLINED_MULTI_CONTEXT_FUNCTION_CLASS_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_InvokeNativeFunction_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "multiContext_functionClassProfile__field1_", Class.class)));

        @ExplodeLoop
        @Override
        protected Object execute(NativeLibrary library, NativeLibrary.NativeFunction function, Object[] args) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active SingleContext || MultiContext */) {
                if ((state_0 & 0b1) != 0 /* is-active SingleContext */) {
                    SingleContextData s0_ = this.singleContext_cache;
                    // Walks entries from the most recently added.
                    while (s0_ != null) {
                        Object funObjGen__ = s0_.weakFunObjGen__.get();
                        // A null referent means the function object was collected, so that entry
                        // can no longer match.
                        if (funObjGen__ != null) {
                            if (s0_.funInterop_.accepts(funObjGen__)) {
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                if (function == s0_.cachedFunction_) {
                                    NativeLibrary cachedLibraryGen__ = s0_.weakCachedLibGen__.get();
                                    if (cachedLibraryGen__ != null) {
                                        // Library and function are both compared by identity, so
                                        // an equal but distinct object misses.
                                        if (library == cachedLibraryGen__) {
                                            return doSingleContext(library, function, args, cachedLibraryGen__, s0_.cachedFunction_, funObjGen__, s0_.funInterop_);
                                        }
                                    }
                                }
                            }
                        }
                        s0_ = s0_.next_;
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active MultiContext */) {
                    InteropLibrary funInterop__ = this.multiContext_funInterop_;
                    // Still null before executeAndSpecialize has published it, which sends the
                    // call to specialization.
                    if (funInterop__ != null) {
                        Node inliningTarget = this;
                        return doMultiContext(library, function, args, inliningTarget, INLINED_MULTI_CONTEXT_FUNCTION_CLASS_PROFILE_, funInterop__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(library, function, args);
        }

        private Object executeAndSpecialize(NativeLibrary library, NativeLibrary.NativeFunction function, Object[] args) {
            int state_0 = state_0_;
            NativeLibrary cachedLibraryGen__;
            Object funObjGen__ = null;
            cachedLibraryGen__ = null;
            // Once the multi-context case is active, no new single-context entries are ever added.
            if ((state_0 & 0b10) == 0 /* is-not MultiContext */) {
                // retried whenever another thread changed the cache list concurrently
                retry: while (true) {
                    int count0_ = 0;
                    // The head read here is kept as s0_original, the expected value for the
                    // compare-and-set below.
                    SingleContextData s0_ = SINGLE_CONTEXT_CACHE_UPDATER.getVolatile(this);
                    SingleContextData s0_original = s0_;
                    while (s0_ != null) {
                        funObjGen__ = s0_.weakFunObjGen__.get();
                        if (funObjGen__ != null && s0_.funInterop_.accepts(funObjGen__)) {
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (function == s0_.cachedFunction_) {
                                cachedLibraryGen__ = s0_.weakCachedLibGen__.get();
                                if (cachedLibraryGen__ != null && library == cachedLibraryGen__) {
                                    break;
                                }
                            }
                        }
                        // Counts every entry walked, including ones whose referents are gone, so
                        // the limit below bounds list length.
                        count0_++;
                        s0_ = s0_.next_;
                    }
                    if (s0_ == null) {
                        // Calling get right away keeps a strong local reference for the rest of
                        // this call, so the referent cannot vanish before it is used.
                        TruffleWeakReference<Object> weakFunObjGen = new TruffleWeakReference<>(getFunction(library, function));
                        funObjGen__ = weakFunObjGen.get();
                        if (funObjGen__ != null && isSingleContext()) {
                            TruffleWeakReference<NativeLibrary> weakCachedLibGen = new TruffleWeakReference<>(library);
                            cachedLibraryGen__ = weakCachedLibGen.get();
                            // Example: with three entries already listed, count0_ is 3, no entry
                            // is added, and control reaches the multi-context case.
                            if (cachedLibraryGen__ != null && library == cachedLibraryGen__ && count0_ < (3)) {
                                // The new entry points at the old head, so it is prepended.
                                s0_ = super.insert(new SingleContextData(s0_original));
                                s0_.weakFunObjGen__ = weakFunObjGen;
                                s0_.weakCachedLibGen__ = weakCachedLibGen;
                                s0_.cachedFunction_ = function;
                                s0_.funInterop_ = s0_.insert((INTEROP_LIBRARY_.create((funObjGen__))));
                                Objects.requireNonNull(s0_.funInterop_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Failure means another thread replaced the head; this entry is
                                // discarded and the search restarts on the new list.
                                if (!SINGLE_CONTEXT_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue retry;
                                }
                                state_0 = state_0 | 0b1 /* add-active SingleContext */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    // Non-null means a matched or newly added entry; null means this pair cannot
                    // be cached per context.
                    if (s0_ != null) {
                        return doSingleContext(library, function, args, cachedLibraryGen__, s0_.cachedFunction_, funObjGen__, s0_.funInterop_);
                    }
                    break;
                }
            }
            {
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    // A dispatched library with limit 1 can serve any function object, unlike the
                    // per-entry libraries bound to one object.
                    InteropLibrary funInterop__ = super.insert((INTEROP_LIBRARY_.createDispatched(1)));
                    Objects.requireNonNull(funInterop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the library fully built before execute can observe the non-null field.
                    VarHandle.storeStoreFence();
                    this.multiContext_funInterop_ = funInterop__;
                    // Dropping the list releases its weak references and child libraries, and
                    // stops execute from walking it.
                    this.singleContext_cache = null;
                    // Example: state 0b01 becomes 0b10; profile bits 2-3 are kept.
                    state_0 = (state_0 & 0xfffffffe /* remove-active SingleContext */) | 0b10 /* add-active MultiContext */;
                    state_0_ = state_0;
                    return doMultiContext(library, function, args, inliningTarget, INLINED_MULTI_CONTEXT_FUNCTION_CLASS_PROFILE_, funInterop__);
                }
            }
        }

        @NeverDefault
        public static NativeLibrary.InvokeNativeFunction create(InteropLibrary resultInterop) {
            return new InvokeNativeFunctionNodeGen(resultInterop);
        }

        @GeneratedBy(NativeLibrary.InvokeNativeFunction.class)
        @DenyReplace
        private static final class SingleContextData extends Node implements DSLSupport.SpecializationDataNode {

            @Child SingleContextData next_;
            @CompilerDirectives.CompilationFinal TruffleWeakReference<Object> weakFunObjGen__;
            @CompilerDirectives.CompilationFinal TruffleWeakReference<NativeLibrary> weakCachedLibGen__;
            @CompilerDirectives.CompilationFinal NativeLibrary.NativeFunction cachedFunction_;
            @Child InteropLibrary funInterop_;

            SingleContextData(SingleContextData next_) {
                this.next_ = next_;
            }
        }
    }

    /**
     * Resolved once and shared by every node, for both bound and dispatched libraries.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

}
