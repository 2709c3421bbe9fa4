/*
 * Implements the native-API entry `_PyNamespace_New` as a self-specializing Truffle node that
 * turns one argument into a namespace object. A `PDict` argument goes to `impDict`, and any
 * argument rejected by `PGuards.isDict` goes to `impGeneric`. `execute` is the fast path: it tests
 * the active bits in `state_0_` and calls straight through with the cached children. On a miss it
 * falls back to `executeAndSpecialize`, which creates the missing children, sets the matching bit
 * and makes the call. The dynamic-object library and the object factory are shared by both paths.
 * The four hashing-storage iteration helpers are inlined and keep their own state in bit ranges of
 * `state_0_`.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.object.DynamicObjectLibrary;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextNamespaceBuiltins.class)
public final class PythonCextNamespaceBuiltinsFactory {
    /**
     * Resolved once per class; each node later asks it for a dispatched library instance with a
     * limit of 1.
     */
    private static final LibraryFactory<DynamicObjectLibrary> DYNAMIC_OBJECT_LIBRARY = LibraryFactory.resolve(DynamicObjectLibrary.class);

    @GeneratedBy(PythonCextNamespaceBuiltins._PyNamespace_New.class)
    static final class _PyNamespace_NewNodeGen extends PythonCextNamespaceBuiltins._PyNamespace_New {

        /**
         * Shared by `impDict` and `impGeneric`: whichever specialization runs first creates it,
         * and the other reuses it.
         */
        @Child private DynamicObjectLibrary dylib;
        @Child private PythonObjectFactory factory;
        /**
         * Reference slot owned by the inlined get-iterator helper, bound to it by name in
         * `INLINED_GET_IT`.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node getIt_field1_;
        @Child private HashingStorage.InitNode initNode;
        /**
         * Bit layout: bit 0 marks `impDict` active and bit 1 marks `impGeneric` active. Bits 2–5
         * belong to get-iterator, 6–12 to iterator-next, 13–16 to iterator-key and 17–20 to
         * iterator-value.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * Gives the inlined helpers access to `state_0_` through a `VarHandle` lookup; each
         * `subUpdater(offset, length)` below hands out one disjoint slice of it.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(
                        MethodHandles.lookup(), "state_0_");

        /**
         * Inlined helpers are static singletons: their state lives in this node's fields, so every
         * call passes `this` as the inlining target.
         */
        private static final HashingStorageNodes.HashingStorageGetIterator INLINED_GET_IT = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, STATE_UPDATER.subUpdater(2, 4),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIt_field1_",
                                                        Node.class)));
        private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_IT_NEXT = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, STATE_UPDATER.subUpdater(6, 7)));
        private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_UPDATER.subUpdater(13, 4)));
        private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_IT_VAL = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, STATE_UPDATER.subUpdater(17, 4)));

        private _PyNamespace_NewNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = this.state_0_;
            // Zero means nothing is specialized yet, so the first call skips straight to
            // `executeAndSpecialize`.
            if ((state_0 & 0b11) != 0 /* is-active impDict(PDict) || impGeneric(Object) */) {
                // The active bit only says this path was used before; the `instanceof` test is
                // still needed for the current argument.
                if ((state_0 & 0b1) != 0 /* is-active impDict(PDict) */ && arg0 instanceof PDict) {
                    {
                        com.oracle.truffle.api.object.DynamicObjectLibrary dylibCachedLibrary__ = dylib;
                        // If a cached child is unexpectedly still null, control falls through to
                        // re-specialization instead of passing null onward.
                        if (dylibCachedLibrary__ != null) {
                            {
                                PythonObjectFactory factoryCachedFactory__ = factory;
                                if (factoryCachedFactory__ != null) {
                                    Node INLINING_TARGET = this;
                                    return PythonCextNamespaceBuiltins._PyNamespace_New.impDict((PDict) arg0, INLINING_TARGET, INLINED_GET_IT, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_VAL, dylibCachedLibrary__, factoryCachedFactory__);
                                }
                            }
                        }
                    }
                }
                // An argument for which `PGuards.isDict` is true but which is not a `PDict` fits
                // neither path and ends in the exception of `executeAndSpecialize`.
                if ((state_0 & 0b10) != 0 /* is-active impGeneric(Object) */ && !PGuards.isDict(arg0)) {
                    {
                        HashingStorage.InitNode initNodeCachedNode__ = initNode;
                        if (initNodeCachedNode__ != null) {
                            com.oracle.truffle.api.object.DynamicObjectLibrary dylibCachedLibrary__ = dylib;
                            if (dylibCachedLibrary__ != null) {
                                {
                                    PythonObjectFactory factoryCachedFactory__ = factory;
                                    if (factoryCachedFactory__ != null) {
                                        Node INLINING_TARGET = this;
                                        return PythonCextNamespaceBuiltins._PyNamespace_New.impGeneric(arg0, INLINING_TARGET, initNodeCachedNode__, INLINED_GET_IT, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_VAL, dylibCachedLibrary__, factoryCachedFactory__);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Invalidates compiled code that assumed the current set of active specializations, so
            // that adding a new one is legal.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0 = this.state_0_;
            Node INLINING_TARGET = null;
            if (arg0 instanceof PDict) {
                INLINING_TARGET = this;
                com.oracle.truffle.api.object.DynamicObjectLibrary dylibCached = this.dylib;
                if (dylibCached == null) {
                    // `insert` adopts the new library as a child of this node before it is stored.
                    dylibCached = insert(DYNAMIC_OBJECT_LIBRARY.createDispatched(1));
                    if (dylibCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stores only when still null, so an instance already installed by the other
                // specialization stays shared. The fence makes the fully built child visible
                // before the reference is.
                if (this.dylib == null) {
                    VarHandle.storeStoreFence();
                    this.dylib = dylibCached;
                }
                PythonObjectFactory factoryCached = this.factory;
                if (factoryCached == null) {
                    factoryCached = insert(PythonObjectFactory.create());
                    if (factoryCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factoryCached;
                }
                // The bit is set only after the cached fields are stored, so the fast path never
                // sees an active bit with empty caches.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active impDict(PDict) */;
                return PythonCextNamespaceBuiltins._PyNamespace_New.impDict((PDict) arg0, INLINING_TARGET, INLINED_GET_IT, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_VAL, dylibCached, factoryCached);
            } else if (!PGuards.isDict(arg0)) {
                INLINING_TARGET = this;
                // Unlike `dylib` and `factory`, a fresh init node is created and stored each time
                // this branch runs, replacing any earlier one.
                HashingStorage.InitNode initNodeCached1 = insert(HashingStorage.InitNode.create());
                Objects.requireNonNull(initNodeCached1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.initNode = initNodeCached1;
                com.oracle.truffle.api.object.DynamicObjectLibrary dylibCached1 = this.dylib;
                if (dylibCached1 == null) {
                    dylibCached1 = insert(DYNAMIC_OBJECT_LIBRARY.createDispatched(1));
                    if (dylibCached1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.dylib == null) {
                    VarHandle.storeStoreFence();
                    this.dylib = dylibCached1;
                }
                PythonObjectFactory factoryCached1 = this.factory;
                if (factoryCached1 == null) {
                    factoryCached1 = insert(PythonObjectFactory.create());
                    if (factoryCached1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factoryCached1;
                }
                // After both branches have run once, `state_0_` ends with its low bits `0b11`, and
                // both fast-path checks stay live.
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active impGeneric(Object) */;
                return PythonCextNamespaceBuiltins._PyNamespace_New.impGeneric(arg0, INLINING_TARGET, initNodeCached1, INLINED_GET_IT, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_VAL, dylibCached1, factoryCached1);
            } else {
                // Reached only for an argument that is not a `PDict` but for which
                // `PGuards.isDict` holds.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }

        @NeverDefault
        public static PythonCextNamespaceBuiltins._PyNamespace_New create() {
            return new _PyNamespace_NewNodeGen();
        }

    }
}
