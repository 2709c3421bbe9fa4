package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToByteNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

// Generated factories for the inline and uncached forms of the bytes conversion and needle nodes.
@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    @GeneratedBy(BytesNodes.ToBytesWithoutFrameNode.class)
    public static final class ToBytesWithoutFrameNodeGen {
        /**
         * This state field lives in each Buffer0Data, not in the inlining node.
         */
        private static final InlineSupport.StateField BUFFER_STATE_UPDATER = InlineSupport.StateField.create(Buffer0Data.lookup_(), "buffer0_state_0_");
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static BytesNodes.ToBytesWithoutFrameNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static BytesNodes.ToBytesWithoutFrameNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // The four required fields are read in the constructor as state index 0 and references
            // 1 to 3, in the same order.
            return new Inlined(target);
        }

        @DenyReplace
        @GeneratedBy(BytesNodes.ToBytesWithoutFrameNode.class)
        private static final class Buffer0Data
        extends Node
        implements DSLSupport.SpecializationDataNode {
            @Node.Child
            Buffer0Data next;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int buffer0_state_0_;
            @Node.Child
            PythonBufferAcquireLibrary acquireLib;
            @Node.Child
            PythonBufferAccessLibrary bufferLib;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node buffer0_raiseNode__field1_;

            Buffer0Data(Buffer0Data next) {
                this.next = next;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @DenyReplace
        @GeneratedBy(BytesNodes.ToBytesWithoutFrameNode.class)
        private static final class Inlined
        extends BytesNodes.ToBytesWithoutFrameNode
        implements UnadoptableNode {
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Buffer0Data> firstCache;
            private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> secondBufferLib;
            private final InlineSupport.ReferenceField<Node> secondRaiseNodeField;
            private final PRaiseNode.Lazy firstRaiseNode;
            private final PRaiseNode.Lazy secondRaiseNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert (target.getTargetClass().isAssignableFrom(BytesNodes.ToBytesWithoutFrameNode.class));
                this.stateField = target.getState(0, 3);
                this.firstCache = target.getReference(1, Buffer0Data.class);
                this.secondBufferLib = target.getReference(2, PythonBufferAccessLibrary.class);
                this.secondRaiseNodeField = target.getReference(3, Node.class);
                // Each cached entry raises through its own lazy raise node, which keeps its state
                // in bit 0 of that entry's state field. The shared path uses bit 2 of the inlined
                // state field, so the three bits asked for in inline() are fully used.
                this.firstRaiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, BUFFER_STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Buffer0Data.lookup_(), "buffer0_raiseNode__field1_", Node.class)));
                this.secondRaiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, this.stateField.subUpdater(2, 1), this.secondRaiseNodeField));
            }

            @Override
            @ExplodeLoop
            public byte[] execute(Node inliningTarget, Object object) {
                int sIndex = this.stateField.get(inliningTarget);
                // Any nonzero value in the low two bits means a specialization is active. Bit 1
                // selects the cached chain and bit 2 the path with an uncached acquire library.
                // With neither set, the call goes straight to specialization.
                if ((sIndex & 3) != 0) {
                    if ((sIndex & 1) != 0) {
                        Buffer0Data s0_ = this.firstCache.get(inliningTarget);
                        while (s0_ != null) {
                            if (s0_.acquireLib.accepts(object)) {
                                // The entry itself is passed as the inlining target, because the
                                // first raise node reads its fields from the Buffer0Data it was
                                // bound to.
                                return BytesNodes.ToBytesWithoutFrameNode.doBuffer(s0_, object, s0_.acquireLib, s0_.bufferLib, this.firstRaiseNode);
                            }
                            s0_ = s0_.next;
                        }
                    }
                    if ((sIndex & 2) != 0) {
                        PythonBufferAccessLibrary bufferLib = this.secondBufferLib.get(inliningTarget);
                        // A null library falls through to specialization instead of being used, in
                        // case the state bit is seen before the reference.
                        if (bufferLib != null) {
                            return this.secondBoundary(sIndex, inliningTarget, object, bufferLib);
                        }
                    }
                }
                // An unseen receiver deoptimizes compiled code, and the node is respecialized in
                // the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(inliningTarget, object);
            }

            @CompilerDirectives.TruffleBoundary
            private byte[] secondBoundary(int sIndex, Node inliningTarget, Object object, PythonBufferAccessLibrary bufferLib) {
                // Library calls and raised errors report this node as their location while the
                // call is behind the boundary. The previous node is restored in finally, even when
                // the call throws.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulating = encapsulating_.set(inliningTarget);
                try {
                    // The acquire library is looked up on each call because receivers on this path
                    // vary. The access library was created once and dispatches by itself.
                    PythonBufferAcquireLibrary bufferAcquireLib = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(object);
                    assert (InlineSupport.validate(inliningTarget, this.stateField, this.secondRaiseNodeField));
                    return BytesNodes.ToBytesWithoutFrameNode.doBuffer(inliningTarget, object, bufferAcquireLib, bufferLib, this.secondRaiseNode);
                }
                finally {
                    encapsulating_.set(encapsulating);
                }
            }

            private byte[] executeAndSpecialize(Node inliningTarget, Object object) {
                int sIndex = this.stateField.get(inliningTarget);
                // Once bit 2 is set, no new cached entries are made, even for receivers never seen
                // before.
                if ((sIndex & 2) == 0) {
                    while (true) {
                        int count0_ = 0;
                        // A volatile read gets the newest chain head before the new entry is
                        // prepended and compared.
                        Buffer0Data s0_ = this.firstCache.getVolatile(inliningTarget);
                        Buffer0Data s0_original = s0_;
                        while (s0_ != null && !s0_.acquireLib.accepts(object)) {
                            ++count0_;
                            s0_ = s0_.next;
                        }
                        // at most three cached receiver libraries before switching to the uncached one
                        if (s0_ == null && count0_ < 3) {
                            // The new entry is put in front, and the old chain becomes its next.
                            s0_ = inliningTarget.insert(new Buffer0Data(s0_original));
                            PythonBufferAcquireLibrary acquireLib_ = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(object));
                            Objects.requireNonNull(acquireLib_,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.acquireLib = acquireLib_;
                            // The access library is dispatched with a limit of 1 here and 3 in the
                            // needle node.
                            PythonBufferAccessLibrary bufferLib_ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            Objects.requireNonNull(bufferLib_,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.bufferLib = bufferLib_;
                            // Another thread may have changed the chain head since it was read.
                            // The new entry is then dropped and the scan repeats, so no entry
                            // written by that thread is lost.
                            if (!this.firstCache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                continue;
                            }
                            // The state bit is set only after the chain swap has succeeded.
                            sIndex |= 1;
                            this.stateField.set(inliningTarget, sIndex);
                        }
                        if (s0_ != null) {
                            return BytesNodes.ToBytesWithoutFrameNode.doBuffer(s0_, object, s0_.acquireLib, s0_.bufferLib, this.firstRaiseNode);
                        }
                        break;
                    }
                }
                PythonBufferAcquireLibrary acquireLib__shared_ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulating = encapsulating_.set(inliningTarget);
                try {
                    acquireLib__shared_ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(object);
                    PythonBufferAccessLibrary bufferLib_ = inliningTarget.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(bufferLib_,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted library fully visible to other threads before
                    // the field that publishes it is written. Without it, a reader on the fast
                    // path could see a partly built library.
                    VarHandle.storeStoreFence();
                    this.secondBufferLib.set(inliningTarget, bufferLib_);
                    // Switching to the uncached acquire path clears the cached chain and bit 1, so
                    // the fast path never scans the old entries again. Bit 1 and bit 2 are never
                    // both set after this point.
                    this.firstCache.set(inliningTarget, null);
                    sIndex &= ~1;
                    sIndex |= 2;
                    this.stateField.set(inliningTarget, sIndex);
                    assert (InlineSupport.validate(inliningTarget, this.stateField, this.secondRaiseNodeField));
                    return BytesNodes.ToBytesWithoutFrameNode.doBuffer(inliningTarget, object, acquireLib__shared_, bufferLib_, this.secondRaiseNode);
                }
                finally {
                    encapsulating_.set(encapsulating);
                }
            }
        }

        @DenyReplace
        @GeneratedBy(BytesNodes.ToBytesWithoutFrameNode.class)
        private static final class Uncached
        extends BytesNodes.ToBytesWithoutFrameNode
        implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public byte[] execute(Node inliningTarget, Object object) {
                // No state is kept here: every call looks up uncached libraries and an uncached
                // raise node.
                return BytesNodes.ToBytesWithoutFrameNode.doBuffer(inliningTarget, object,
                        PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(object),
                        PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }
    }

    @GeneratedBy(BytesNodes.NeedleToBytesNode.class)
    public static final class NeedleToBytesNodeGen {
        /**
         * The 3-bit field holds this node's specializations. The 7-bit field and the first
         * reference belong to the inlined PyIndexCheckNode. The remaining three references hold
         * the caches.
         */
        @NeverDefault
        public static BytesNodes.NeedleToBytesNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @DenyReplace
        @GeneratedBy(BytesNodes.NeedleToBytesNode.class)
        private static final class BytesLike0Data
        extends Node
        implements DSLSupport.SpecializationDataNode {
            @Node.Child
            BytesLike0Data next;
            @Node.Child
            PythonBufferAcquireLibrary acquireLib;
            @Node.Child
            PythonBufferAccessLibrary bufferLib;

            BytesLike0Data(BytesLike0Data next) {
                this.next = next;
            }
        }

        @DenyReplace
        @GeneratedBy(BytesNodes.NeedleToBytesNode.class)
        private static final class Inlined
        extends BytesNodes.NeedleToBytesNode
        implements UnadoptableNode {
            private final InlineSupport.StateField stateField;
            private final InlineSupport.StateField indexCheckState;
            private final InlineSupport.ReferenceField<Node> indexCheckField;
            private final InlineSupport.ReferenceField<CastToByteNode> castToByteNodeCache;
            private final InlineSupport.ReferenceField<BytesLike0Data> bytesLikeCache;
            private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> bytesLikeBufferLib;
            private final PyIndexCheckNode indexCheck;

            private Inlined(InlineSupport.InlineTarget target) {
                assert (target.getTargetClass().isAssignableFrom(BytesNodes.NeedleToBytesNode.class));
                // State bits: 1 means number, 2 means cached bytes-like chain, 4 means bytes-like
                // with an uncached acquire library.
                this.stateField = target.getState(0, 3);
                this.indexCheckState = target.getState(1, 7);
                this.indexCheckField = target.getReference(2, Node.class);
                this.castToByteNodeCache = target.getReference(3, CastToByteNode.class);
                this.bytesLikeCache = target.getReference(4, BytesLike0Data.class);
                this.bytesLikeBufferLib = target.getReference(5, PythonBufferAccessLibrary.class);
                // The index check keeps all of its state in the seven bits and the reference set
                // aside for it.
                this.indexCheck = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, this.indexCheckState.subUpdater(0, 7), this.indexCheckField));
            }

            @Override
            @ExplodeLoop
            public byte[] execute(VirtualFrame frame, Node inliningTarget, Object object) {
                int sIndex = this.stateField.get(inliningTarget);
                if (sIndex != 0) {
                    if ((sIndex & 1) != 0) {
                        CastToByteNode s0_ = this.castToByteNodeCache.get(inliningTarget);
                        // The number path runs first and wins for any object that passes the index
                        // check, even one that also exports a buffer.
                        if (s0_ != null && this.indexCheck.execute(inliningTarget, object)) {
                            return BytesNodes.NeedleToBytesNode.number(frame, inliningTarget, object, this.indexCheck, s0_);
                        }
                    }
                    if ((sIndex & 2) != 0) {
                        BytesLike0Data s1_ = this.bytesLikeCache.get(inliningTarget);
                        while (s1_ != null) {
                            // A bytes-like entry matches only objects that fail the index check.
                            // An integer-like buffer object therefore never takes this path.
                            if (s1_.acquireLib.accepts(object) && !this.indexCheck.execute(inliningTarget, object)) {
                                return BytesNodes.NeedleToBytesNode.bytesLike(inliningTarget, object, this.indexCheck, s1_.acquireLib, s1_.bufferLib);
                            }
                            s1_ = s1_.next;
                        }
                    }
                    if ((sIndex & 4) != 0) {
                        PythonBufferAccessLibrary bufferLib = this.bytesLikeBufferLib.get(inliningTarget);
                        if (bufferLib != null && !this.indexCheck.execute(inliningTarget, object)) {
                            return this.bytesLikeBoundary(sIndex, inliningTarget, object, bufferLib);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(frame, inliningTarget, object);
            }

            @CompilerDirectives.TruffleBoundary
            private byte[] bytesLikeBoundary(int sIndex, Node inliningTarget, Object object, PythonBufferAccessLibrary bufferLib) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulating = encapsulating_.set(inliningTarget);
                try {
                    PythonBufferAcquireLibrary acquireLib = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(object);
                    return BytesNodes.NeedleToBytesNode.bytesLike(inliningTarget, object, this.indexCheck, acquireLib, bufferLib);
                }
                finally {
                    encapsulating_.set(encapsulating);
                }
            }

            private byte[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object object) {
                int sIndex = this.stateField.get(inliningTarget);
                // Specialization tests the index check first, matching the order in execute().
                if (this.indexCheck.execute(inliningTarget, object)) {
                    CastToByteNode castToByteNode = inliningTarget.insert(CastToByteNode.create());
                    Objects.requireNonNull(castToByteNode,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence publishes the fully built cast node before the state bit allows
                    // the fast path to use it.
                    VarHandle.storeStoreFence();
                    this.castToByteNodeCache.set(inliningTarget, castToByteNode);
                    sIndex |= 1;
                    this.stateField.set(inliningTarget, sIndex);
                    return BytesNodes.NeedleToBytesNode.number(frame, inliningTarget, object, this.indexCheck, castToByteNode);
                }
                if ((sIndex & 4) == 0) {
                    while (true) {
                        int count1_ = 0;
                        BytesLike0Data s1_ = this.bytesLikeCache.getVolatile(inliningTarget);
                        BytesLike0Data s1_original = s1_;
                        // Entries are skipped both when the library rejects the receiver and when
                        // the receiver is integer-like.
                        while (s1_ != null && (!s1_.acquireLib.accepts(object) || this.indexCheck.execute(inliningTarget, object))) {
                            ++count1_;
                            s1_ = s1_.next;
                        }
                        // at most three cached receiver libraries before switching to the uncached one
                        if (s1_ == null && !this.indexCheck.execute(inliningTarget, object) && count1_ < 3) {
                            s1_ = inliningTarget.insert(new BytesLike0Data(s1_original));
                            PythonBufferAcquireLibrary acquireLib_ = s1_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(object));
                            Objects.requireNonNull(acquireLib_,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.acquireLib = acquireLib_;
                            PythonBufferAccessLibrary bufferLib_ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                            Objects.requireNonNull(bufferLib_,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.bufferLib = bufferLib_;
                            // A failed swap repeats the whole scan, as in the bytes conversion
                            // node.
                            if (!this.bytesLikeCache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                continue;
                            }
                            sIndex |= 2;
                            this.stateField.set(inliningTarget, sIndex);
                        }
                        if (s1_ != null) {
                            return BytesNodes.NeedleToBytesNode.bytesLike(inliningTarget, object, this.indexCheck, s1_.acquireLib, s1_.bufferLib);
                        }
                        break;
                    }
                }
                PythonBufferAcquireLibrary acquireLib__shared_ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                // Library lookups and errors in the shared path report this node as their location
                // until finally restores the previous one.
                Node encapsulating = encapsulating_.set(inliningTarget);
                try {
                    if (!this.indexCheck.execute(inliningTarget, object)) {
                        acquireLib__shared_ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(object);
                        PythonBufferAccessLibrary bufferLib__shared_ = inliningTarget.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        Objects.requireNonNull(bufferLib__shared_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.bytesLikeBufferLib.set(inliningTarget, bufferLib__shared_);
                        // The cached chain and bit 2 are dropped once the uncached acquire path
                        // takes over, so bit 4 excludes bit 2.
                        this.bytesLikeCache.set(inliningTarget, null);
                        sIndex &= ~2;
                        sIndex |= 4;
                        this.stateField.set(inliningTarget, sIndex);
                        return BytesNodes.NeedleToBytesNode.bytesLike(inliningTarget, object, this.indexCheck, acquireLib__shared_, bufferLib__shared_);
                    }
                }
                finally {
                    encapsulating_.set(encapsulating);
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, object);
            }
        }
    }
}
