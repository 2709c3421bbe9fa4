/*
 * Holds the node classes behind the C-API thread-state, GIL and module-lookup builtins declared in
 * PythonCextPyStateBuiltins, each built through its static create(). Most nodes start with an
 * empty cache. The first execute drops to the interpreter, creates and adopts its helper child,
 * sets a compile-final state bit and then runs the operation. Later calls take the fast path that
 * reuses the child. The thread-state getter keeps at most one argument-specific InteropLibrary and
 * switches permanently to an uncached lookup behind a boundary once an argument is rejected. The
 * module lookup accepts only boxed Long arguments.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRef;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRefNodeGen;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Container only; every builtin is reached through the create() factory of its nested node class,
 * and no instance of this outer class holds state.
 */
@GeneratedBy(PythonCextPyStateBuiltins.class)
public final class PythonCextPyStateBuiltinsFactory {

    /**
     * Resolved once and shared: PyTruffleThreadState_GetNodeGen uses it both to create a cached
     * library for a specific argument and to fetch uncached libraries on the fallback path.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Has no cached fields or state, so execute simply forwards to the inherited check() on every
     * call.
     */
    @GeneratedBy(PythonCextPyStateBuiltins.PyTruffleGILState_Check.class)
    static final class PyTruffleGILState_CheckNodeGen extends PythonCextPyStateBuiltins.PyTruffleGILState_Check {

        private PyTruffleGILState_CheckNodeGen() {
        }

        @Override
        public Object execute() {
            return check();
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.PyTruffleGILState_Check create() {
            return new PyTruffleGILState_CheckNodeGen();
        }

    }

    /**
     * Lazily creates one GilNode child on first execution and reuses it for every later save()
     * call.
     */
    @GeneratedBy(PythonCextPyStateBuiltins.PyTruffleGILState_Ensure.class)
    static final class PyTruffleGILState_EnsureNodeGen extends PythonCextPyStateBuiltins.PyTruffleGILState_Ensure {

        /**
         * Bit 0b1 means gil has been created and published; because the field is
         * compilation-final, it may change only after the compiled code is invalidated.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child private GilNode gil;

        private PyTruffleGILState_EnsureNodeGen() {
        }

        @Override
        public Object execute() {
            int state_0 = state_0_;
            // Both the state bit and a non-null child are required; if either is missing the call
            // falls through to the slow path.
            if (state_0 != 0) {
                GilNode gilNode__ = this.gil;
                if (gilNode__ != null) {
                    return PythonCextPyStateBuiltins.PyTruffleGILState_Ensure.save(gilNode__);
                }
            }
            // Invalidation must come before any field is mutated so that compiled code which
            // assumed the old empty state is discarded.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize();
        }

        private Object executeAndSpecialize() {
            int state_0 = state_0_;
            // insert adopts the new GilNode as a child of this node, so it sits in the node tree
            // before it is used.
            GilNode gilNode__ = super.insert((GilNode.create()));
            if (gilNode__ != null) {
            } else {
                // A null helper would be indistinguishable from "not yet created", so it is
                // rejected outright instead of being cached.
                throw new java.lang.NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            }
            // The fence orders the child's construction before the field and state writes, so a
            // thread that sees bit 0b1 also sees a fully built gil.
            VarHandle.storeStoreFence();
            this.gil = gilNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return PythonCextPyStateBuiltins.PyTruffleGILState_Ensure.save(gilNode__);
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.PyTruffleGILState_Ensure create() {
            return new PyTruffleGILState_EnsureNodeGen();
        }

    }

    /**
     * Mirrors the Ensure node but calls restore() with the same lazily created GilNode child.
     */
    @GeneratedBy(PythonCextPyStateBuiltins.PyTruffleGILState_Release.class)
    static final class PyTruffleGILState_ReleaseNodeGen extends PythonCextPyStateBuiltins.PyTruffleGILState_Release {

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child private GilNode gil;

        private PyTruffleGILState_ReleaseNodeGen() {
        }

        @Override
        public Object execute() {
            // Same fast-path rule as Ensure: the state bit and a non-null child must both be
            // present.
            int state_0 = state_0_;
            if (state_0 != 0) {
                GilNode gilNode__ = this.gil;
                if (gilNode__ != null) {
                    return PythonCextPyStateBuiltins.PyTruffleGILState_Release.restore(gilNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize();
        }

        private Object executeAndSpecialize() {
            int state_0 = state_0_;
            GilNode gilNode__ = super.insert((GilNode.create()));
            if (gilNode__ != null) {
            } else {
                throw new java.lang.NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            }
            // Publishes the child before the state bit, for the same reason as in Ensure.
            VarHandle.storeStoreFence();
            this.gil = gilNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return PythonCextPyStateBuiltins.PyTruffleGILState_Release.restore(gilNode__);
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.PyTruffleGILState_Release create() {
            return new PyTruffleGILState_ReleaseNodeGen();
        }

    }

    /**
     * Calls get() with an InteropLibrary for the argument, either a single cached one or, after a
     * mismatch, an uncached lookup.
     */
    @GeneratedBy(PythonCextPyStateBuiltins.PyTruffleThreadState_Get.class)
    static final class PyTruffleThreadState_GetNodeGen extends PythonCextPyStateBuiltins.PyTruffleThreadState_Get {

        /**
         * Gives volatile reads and compare-and-set on get0_cache, so concurrent first calls cannot
         * overwrite each other's cache silently.
         */
        static final InlineSupport.ReferenceField<Get0Data> GET0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get0_cache", Get0Data.class);

        /**
         * Bit 0b1 marks the cached-library path and bit 0b10 the uncached fallback; once 0b10 is
         * set, 0b1 is cleared and both are never set together.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Holds the one library created for the first argument seen; it is cleared when the node
         * switches to the fallback.
         */
        @Child @InlineSupport.UnsafeAccessedField private Get0Data get0_cache;

        private PyTruffleThreadState_GetNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0) {
                    Get0Data s0_ = this.get0_cache;
                    if (s0_ != null) {
                        // The cached library is used only if it accepts this argument; a rejected
                        // argument falls through to the fallback check or the slow path.
                        if ((s0_.lib.accepts(arg0))) {
                            return get(arg0, s0_.lib);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    return get1Boundary(state_0, arg0);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * The boundary keeps uncached library dispatch out of compiled code, and the finally block
         * restores the previous encapsulating node even when get throws.
         */
        @CompilerDirectives.TruffleBoundary
        private Object get1Boundary(int state_0, Object arg0) {
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            InteropLibrary lib__ = null;
            try {
                lib__ = PythonCextPyStateBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0);
                return get(arg0, lib__);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            // The cached path is tried only while the fallback is still off, because a node that
            // has switched never returns to caching.
            if ((state_0 & 0b10) == 0) {
                while (true) {
                    // With a threshold of 1 at most one cache exists: if the existing cache
                    // rejects the argument, the count becomes 1, no new cache is built, and the
                    // loop breaks to the fallback.
                    int get0_cache_threshold__ = 1;
                    int get0_cache_count__ = 0;
                    // Snapshot taken with a volatile read; the later compare-and-set succeeds only
                    // if no other thread replaced it in between.
                    Get0Data s0_ = GET0_CACHE_UPDATER.getVolatile(this);
                    Get0Data s0_original__ = s0_;
                    if (s0_ != null) {
                        if (!(s0_.lib.accepts(arg0))) {
                            get0_cache_count__ = get0_cache_count__ + 1;
                            s0_ = null;
                        }
                    }
                    if (s0_ == null && get0_cache_count__ < get0_cache_threshold__) {
                        s0_ = super.insert(new Get0Data());
                        // The library is inserted as a child of the Get0Data holder, not of this
                        // node, so it is adopted together with its holder.
                        InteropLibrary lib_ = s0_.insert((PythonCextPyStateBuiltinsFactory.INTEROP_LIBRARY_.create(arg0)));
                        if (lib_ != null) {
                        } else {
                            throw new java.lang.NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        }
                        s0_.lib = lib_;
                        // another thread replaced the cache concurrently; start over
                        if (!GET0_CACHE_UPDATER.compareAndSet(this, s0_original__, s0_)) {
                            continue;
                        }
                        // The state bit is set only after the compare-and-set wins, so the fast
                        // path never sees the bit without a published cache.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                    }
                    // Non-null here means either the existing cache accepted the argument or a new
                    // one was just installed.
                    if (s0_ != null) {
                        return get(arg0, s0_.lib);
                    }
                    // Reached only when a cache exists but rejected the argument, which sends
                    // control to the uncached block below.
                    break;
                }
            }
            {
                InteropLibrary lib__ = null;
                EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
                Node prev__ = encapsulating__.set(this);
                try {
                    lib__ = PythonCextPyStateBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0);
                    // Example: state 0b01 masked with 0xfffffffe gives 0b00, and OR 0b10 gives
                    // 0b10, so execute now always routes through get1Boundary.
                    this.get0_cache = null;
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return get(arg0, lib__);
                } finally {
                    encapsulating__.set(prev__);
                }
            }
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.PyTruffleThreadState_Get create() {
            return new PyTruffleThreadState_GetNodeGen();
        }

        /**
         * Holder node that makes the cached library a proper child; DenyReplace stops the holder
         * itself from being replaced in the tree.
         */
        @GeneratedBy(PythonCextPyStateBuiltins.PyTruffleThreadState_Get.class)
        @DenyReplace
        private static final class Get0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary lib;

            Get0Data() {
            }

        }

    }

    /**
     * Lazily creates one PythonObjectFactory child and passes it to get(), which yields the PDict
     * result.
     */
    @GeneratedBy(PythonCextPyStateBuiltins.PyThreadState_GetDict.class)
    static final class PyThreadState_GetDictNodeGen extends PythonCextPyStateBuiltins.PyThreadState_GetDict {

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child private PythonObjectFactory factory;

        private PyThreadState_GetDictNodeGen() {
        }

        @Override
        public Object execute() {
            // The fast path needs the state bit and the factory child; otherwise the node
            // specializes in the interpreter.
            int state_0 = state_0_;
            if (state_0 != 0) {
                PythonObjectFactory factoryNode__ = this.factory;
                if (factoryNode__ != null) {
                    return get(factoryNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize();
        }

        private PDict executeAndSpecialize() {
            int state_0 = state_0_;
            PythonObjectFactory factoryNode__ = super.insert((PythonObjectFactory.create()));
            if (factoryNode__ != null) {
            } else {
                throw new java.lang.NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            }
            // Publishes the factory before the state bit so a concurrent reader never uses a
            // half-built child.
            VarHandle.storeStoreFence();
            this.factory = factoryNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return get(factoryNode__);
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.PyThreadState_GetDict create() {
            return new PyThreadState_GetDictNodeGen();
        }

    }

    @GeneratedBy(PythonCextPyStateBuiltins.PyThreadState_GetFrame.class)
    static final class PyThreadState_GetFrameNodeGen extends PythonCextPyStateBuiltins.PyThreadState_GetFrame {

        /**
         * Lets the inlined frame-ref node store its own bits inside this node's state_0_ field.
         */
        private static final InlineSupport.StateField STATE_0_PyThreadState_GetFrame_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * subUpdater(1, 3) hands the inlined GetCurrentFrameRef the three bits from bit 1 up,
         * which leaves bit 0 for this node's readCallerFrameNode flag, and
         * getCurrentFrameRef__field1_ serves as its reference storage.
         */
        private static final GetCurrentFrameRef INLINED_GET_CURRENT_FRAME_REF_ = GetCurrentFrameRefNodeGen.inline(InlineSupport.InlineTarget.create(GetCurrentFrameRef.class,
                        PyThreadState_GetFrameNodeGen.STATE_0_PyThreadState_GetFrame_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCurrentFrameRef__field1_",
                                        Object[].class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * dimensions = 1 makes the array elements compile-final as well, since the inlined node
         * keeps its cached references there.
         */
        @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] getCurrentFrameRef__field1_;

        @Child private ReadCallerFrameNode readCallerFrameNode;

        private PyThreadState_GetFrameNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // Only bit 0 is tested, because bits 1 to 3 belong to the inlined node and can be set
            // on their own.
            if ((state_0 & 0b1) != 0) {
                ReadCallerFrameNode readCallerFrameNodeNode__ = this.readCallerFrameNode;
                if (readCallerFrameNodeNode__ != null) {
                    // This node is the inlining target because the inlined node's state and
                    // references live in this object's fields.
                    Node inliningTarget__ = this;
                    return get(inliningTarget__, INLINED_GET_CURRENT_FRAME_REF_, readCallerFrameNodeNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize();
        }

        private PFrame executeAndSpecialize() {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            ReadCallerFrameNode readCallerFrameNodeNode__ = super.insert((ReadCallerFrameNode.create()));
            if (readCallerFrameNodeNode__ != null) {
            } else {
                throw new java.lang.NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            }
            // Publishes the caller-frame reader before setting bit 0, as in the other lazily
            // initialized nodes.
            VarHandle.storeStoreFence();
            this.readCallerFrameNode = readCallerFrameNodeNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return get(inliningTarget__, INLINED_GET_CURRENT_FRAME_REF_, readCallerFrameNodeNode__);
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.PyThreadState_GetFrame create() {
            return new PyThreadState_GetFrameNodeGen();
        }

    }

    /**
     * Accepts only a boxed Long argument and passes its primitive value to doGeneric.
     */
    @GeneratedBy(PythonCextPyStateBuiltins.PyTruffleState_FindModule.class)
    static final class PyTruffleState_FindModuleNodeGen extends PythonCextPyStateBuiltins.PyTruffleState_FindModule {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyTruffleState_FindModuleNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Only a Long qualifies; an Integer or any other type goes to the slow path even
                // after specialization.
                if ((arg0 instanceof Long)) {
                    long arg0Long = (long) arg0;
                    return doGeneric(arg0Long);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if ((arg0 instanceof Long)) {
                long arg0Long = (long) arg0;
                // No cached data exists, so setting bit 0b1 is all that specialization records.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doGeneric(arg0Long);
            }
            // Any non-Long argument, including null, fails with this node and the argument
            // attached and leaves the state unchanged.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextPyStateBuiltins.PyTruffleState_FindModule create() {
            return new PyTruffleState_FindModuleNodeGen();
        }

    }

}
