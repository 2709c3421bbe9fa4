package com.oracle.graal.python.builtins.objects.bytes;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Specializing node for {@link BytesNodes.ToBytesNode}: caches buffer libraries per receiver
     * and falls back to uncached libraries once the cache limits are exceeded.
     */
    @GeneratedBy(BytesNodes.ToBytesNode.class)
    public static final class ToBytesNodeGen extends BytesNodes.ToBytesNode {

        private static final InlineSupport.StateField BUFFER0__TO_BYTES_NODE_BUFFER0_STATE_0_UPDATER = InlineSupport.StateField.create(Buffer0Data.lookup_(), "buffer0_state_0_");
        private static final InlineSupport.StateField BUFFER1__TO_BYTES_NODE_BUFFER1_STATE_0_UPDATER = InlineSupport.StateField.create(Buffer1Data.lookup_(), "buffer1_state_0_");
        static final InlineSupport.ReferenceField<Bytes0Data> BYTES0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytes0_cache", Bytes0Data.class);
        static final InlineSupport.ReferenceField<Buffer0Data> BUFFER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "buffer0_cache", Buffer0Data.class);
        /**
         * Bit 0 of each entry's buffer state field and its raiseNode field back the lazily created
         * raise node. The INLINED_BUFFER1_RAISE_NODE_ at 47 uses the same layout in Buffer1Data.
         */
        private static final PRaiseNode.Lazy INLINED_BUFFER0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                ToBytesNodeGen.BUFFER0__TO_BYTES_NODE_BUFFER0_STATE_0_UPDATER.subUpdater(0, 1),
                InlineSupport.ReferenceField.create(Buffer0Data.lookup_(), "buffer0_raiseNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_BUFFER1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                ToBytesNodeGen.BUFFER1__TO_BYTES_NODE_BUFFER1_STATE_0_UPDATER.subUpdater(0, 1),
                InlineSupport.ReferenceField.create(Buffer1Data.lookup_(), "buffer1_raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Bytes0Data bytes0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private Buffer0Data buffer0_cache;
        @Node.Child private Buffer1Data buffer1_cache;

        private ToBytesNodeGen(PythonBuiltinClassType errorType, TruffleString errorMessageFormat) {
            super(errorType, errorMessageFormat);
        }

        @Override
        @ExplodeLoop
        public byte[] execute(VirtualFrame frame, Object value) {
            // State bits: bit 0 is cached doBytes, bit 1 is uncached doBytes, bit 2 is cached
            // doBuffer and bit 3 is uncached doBuffer. Zero means nothing has been specialized
            // yet.
            int state = this.state_0_;
            if (state != 0 /* is-active doBytes || doBuffer */) {
                if ((state & (0b11 << 0)) != 0 /* is-active doBytes */) {
                    if (value instanceof PBytesLike) {
                        PBytesLike bytesValue = (PBytesLike) value;
                        if ((state & (0b1 << 0)) != 0 /* is-active cached doBytes */) {
                            for (Bytes0Data s0_ = this.bytes0_cache; s0_ != null; s0_ = s0_.next_) {
                                if ((s0_.bufferLib_.accepts(bytesValue))) {
                                    return doBytes(bytesValue, s0_.bufferLib_);
                                }
                            }
                        }
                        if ((state & (0b1 << 1)) != 0 /* is-active uncached doBytes */) {
                            return bytes1Boundary(state, bytesValue);
                        }
                    }
                }
                if ((state & (0b11 << 2)) != 0 /* is-active doBuffer */) {
                    if ((state & (0b1 << 2)) != 0 /* is-active cached doBuffer */) {
                        {
                            for (Buffer0Data s1_ = this.buffer0_cache; s1_ != null; s1_ = s1_.next_) {
                                if ((s1_.bufferAcquireLib_.accepts(value))) {
                                    // The inlined raise node keeps its state bit and child node in
                                    // fields of this data node, so the entry itself must be the
                                    // inlining target passed to doBuffer.
                                    Node inliningTarget = (s1_);
                                    return doBuffer(frame, value, inliningTarget, s1_.indirectCallData_, s1_.bufferAcquireLib_, s1_.bufferLib_, INLINED_BUFFER0_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state & (0b1 << 3)) != 0 /* is-active uncached doBuffer */) {
                        Buffer1Data s3_ = this.buffer1_cache;
                        // The state bit can be observed before the cache field, so a null entry is
                        // treated like a miss and falls through to respecialization.
                        if (s3_ != null) {
                            Node inliningTarget = (s3_);
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                return doBuffer(frame, value, inliningTarget, s3_.indirectCallData_, (BytesNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached()), s3_.bufferLib_, INLINED_BUFFER1_RAISE_NODE_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
            }
            // No active specialization matched, so compiled code is invalidated before the state
            // and caches are changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, value);
        }

        /**
         * The uncached library dispatches on any receiver, so the boundary keeps that dispatch out
         * of partial evaluation.
         */
        @CompilerDirectives.TruffleBoundary
        private byte[] bytes1Boundary(int state, PBytesLike bytesValue) {
            // The encapsulating node is set to this node so uncached calls are attributed to it.
            // The finally block restores the previous node even when doBytes throws.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                return doBytes(bytesValue, BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(bytesValue));
            } finally {
                encapsulating_.set(prev_);
            }
        }

        private byte[] executeAndSpecialize(VirtualFrame frame, Object value) {
            int state = this.state_0_;
            if (value instanceof PBytesLike) {
                PBytesLike bytesValue = (PBytesLike) value;
                // Once uncached doBytes is active, the cached list is never consulted or grown
                // again.
                if ((state & (0b1 << 1)) == 0 /* is-not-active uncached doBytes */) {
                    while (true) {
                        int bytes0_bufferLib__entryCount = 0;
                        Bytes0Data bytes0_bufferLib__cached = BYTES0_CACHE_UPDATER.getVolatile(this);
                        Bytes0Data bytes0_bufferLib__cached_ = bytes0_bufferLib__cached;
                        while (bytes0_bufferLib__cached != null) {
                            if ((bytes0_bufferLib__cached.bufferLib_.accepts(bytesValue))) {
                                break;
                            }
                            bytes0_bufferLib__cached = bytes0_bufferLib__cached.next_;
                            bytes0_bufferLib__entryCount++;
                        }
                        // At most 2 cached bytes entries. A third receiver the cached libraries do
                        // not accept falls through to the uncached path at 155, which replaces the
                        // list for good.
                        if (bytes0_bufferLib__cached == null && bytes0_bufferLib__entryCount < 2) {
                            bytes0_bufferLib__cached = this.insert(new Bytes0Data(bytes0_bufferLib__cached_));
                            // The library is created for this receiver, so accepts() on later
                            // calls selects the entry matching a receiver of the same kind.
                            PythonBufferAccessLibrary bufferLib = bytes0_bufferLib__cached.insert(BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(bytesValue));
                            bytes0_bufferLib__cached.bufferLib_ = bufferLib = Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The new entry is prepended to the list head seen at 128; if another
                            // thread changed the head meanwhile, the CAS fails and the whole
                            // lookup restarts, so no entry is lost and no receiver gets two
                            // entries.
                            if (!BYTES0_CACHE_UPDATER.compareAndSet(this, bytes0_bufferLib__cached_, bytes0_bufferLib__cached)) {
                                // Retry
                                continue;
                            }
                            state |= (0b1 << 0);
                            this.state_0_ = state;
                        }
                        if (bytes0_bufferLib__cached != null) {
                            return doBytes(bytesValue, bytes0_bufferLib__cached.bufferLib_);
                        }
                        break;
                    }
                }
                {
                    // Every PBytesLike value ends here or at 149, so bytes-like values never reach
                    // the doBuffer specializations during specialization.
                    PythonBufferAccessLibrary bufferLib = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        bufferLib = (BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(bytesValue));
                        // The cached entries are dropped and bit 0 is cleared (0xfffffffe)
                        // together with setting bit 1, so the fast path tests only the uncached
                        // branch afterwards.
                        this.bytes0_cache = null;
                        state = state & 0xfffffffe /* remove-state-bits cached doBytes */;
                        state = state | (0b1 << 1) /* add-state-bits uncached doBytes */;
                        this.state_0_ = state;
                        return doBytes(bytesValue, bufferLib);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }
            Node inliningTarget = null;
            if ((state & (0b1 << 3)) == 0 /* is-not-active uncached doBuffer */) {
                while (true) {
                    int buffer0_bufferAcquireLib__entryCount = 0;
                    Buffer0Data buffer0_bufferAcquireLib__cached = BUFFER0_CACHE_UPDATER.getVolatile(this);
                    Buffer0Data buffer0_bufferAcquireLib__cached_ = buffer0_bufferAcquireLib__cached;
                    while (buffer0_bufferAcquireLib__cached != null) {
                        if ((buffer0_bufferAcquireLib__cached.bufferAcquireLib_.accepts(value))) {
                            inliningTarget = (buffer0_bufferAcquireLib__cached);
                            break;
                        }
                        buffer0_bufferAcquireLib__cached = buffer0_bufferAcquireLib__cached.next_;
                        buffer0_bufferAcquireLib__entryCount++;
                    }
                    // At most 3 cached buffer entries. A fourth receiver the cached acquire
                    // libraries do not accept switches to the uncached acquire library at 207.
                    if (buffer0_bufferAcquireLib__cached == null && buffer0_bufferAcquireLib__entryCount < 3) {
                        buffer0_bufferAcquireLib__cached = this.insert(new Buffer0Data(buffer0_bufferAcquireLib__cached_));
                        inliningTarget = (buffer0_bufferAcquireLib__cached);
                        // The call data is created for the entry node, so each cache entry has its
                        // own indirect call site.
                        IndirectCallData indirectCallData = IndirectCallData.createFor(buffer0_bufferAcquireLib__cached);
                        buffer0_bufferAcquireLib__cached.indirectCallData_ = indirectCallData = Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        PythonBufferAcquireLibrary bufferAcquireLib = buffer0_bufferAcquireLib__cached.insert(BytesNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(value));
                        buffer0_bufferAcquireLib__cached.bufferAcquireLib_ = bufferAcquireLib = Objects.requireNonNull(bufferAcquireLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The access library gets a dispatch limit of 1, so it caches a single
                        // receiver kind for the acquired buffer object.
                        PythonBufferAccessLibrary bufferLib = buffer0_bufferAcquireLib__cached.insert(BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                        buffer0_bufferAcquireLib__cached.bufferLib_ = bufferLib = Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        if (!BUFFER0_CACHE_UPDATER.compareAndSet(this, buffer0_bufferAcquireLib__cached_, buffer0_bufferAcquireLib__cached)) {
                            // Retry
                            continue;
                        }
                        state |= (0b1 << 2);
                        this.state_0_ = state;
                    }
                    if (buffer0_bufferAcquireLib__cached != null) {
                        return doBuffer(frame, value, inliningTarget, buffer0_bufferAcquireLib__cached.indirectCallData_, buffer0_bufferAcquireLib__cached.bufferAcquireLib_, buffer0_bufferAcquireLib__cached.bufferLib_, INLINED_BUFFER0_RAISE_NODE_);
                    }
                    break;
                }
            }
            {
                PythonBufferAcquireLibrary bufferAcquireLib = null;
                Node buffer0_bufferLib__cachedInliningTarget = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    // A single Buffer1Data replaces all cached buffer entries. Only the acquire
                    // library is uncached; the access library stays dispatched.
                    Buffer1Data buffer1_cache1 = this.insert(new Buffer1Data());
                    buffer0_bufferLib__cachedInliningTarget = (buffer1_cache1);
                    IndirectCallData indirectCallData = IndirectCallData.createFor(buffer1_cache1);
                    buffer1_cache1.indirectCallData_ = indirectCallData = Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    bufferAcquireLib = (BytesNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached());
                    PythonBufferAccessLibrary bufferLib = buffer1_cache1.insert(BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    buffer1_cache1.bufferLib_ = bufferLib = Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders every field store of the new Buffer1Data before its
                    // publication in buffer1_cache, because the fast path reads that field without
                    // a lock and must never see a half-initialized entry.
                    VarHandle.storeStoreFence();
                    this.buffer1_cache = buffer1_cache1;
                    // The cached list is cleared only after the uncached entry is published, so a
                    // reader that sees bit 3 does not depend on the old list.
                    this.buffer0_cache = null;
                    // 0xfffffffb clears bit 2 (cached doBuffer) while bit 3 is added, so the two
                    // doBuffer variants are never active at the same time.
                    state = state & 0xfffffffb /* remove-state-bits cached doBuffer */;
                    state = state | (0b1 << 3) /* add-state-bits uncached doBuffer */;
                    this.state_0_ = state;
                    return doBuffer(frame, value, buffer0_bufferLib__cachedInliningTarget, indirectCallData, bufferAcquireLib, bufferLib, INLINED_BUFFER1_RAISE_NODE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
        }

        @NeverDefault
        public static BytesNodes.ToBytesNode create(PythonBuiltinClassType errorType, TruffleString errorMessageFormat) {
            return new ToBytesNodeGen(errorType, errorMessageFormat);
        }

        @GeneratedBy(BytesNodes.ToBytesNode.class)
        @DenyReplace
        private static final class Bytes0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child Bytes0Data next_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;

            Bytes0Data(Bytes0Data next_) {
                this.next_ = next_;
            }

        }

        @GeneratedBy(BytesNodes.ToBytesNode.class)
        @DenyReplace
        private static final class Buffer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child Buffer0Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int buffer0_state_0_;
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
            @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node buffer0_raiseNode__field1_;

            Buffer0Data(Buffer0Data next_) {
                this.next_ = next_;
            }

            /**
             * The lookup gives the static field updaters in ToBytesNodeGen access to this class's
             * private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(BytesNodes.ToBytesNode.class)
        @DenyReplace
        private static final class Buffer1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int buffer1_state_0_;
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node buffer1_raiseNode__field1_;

            Buffer1Data() {}

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }
}
