package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Factory for the readinto1 builtin of buffered readers. The node keeps at most three cached
 * buffer libraries and then switches to one uncached library for any buffer.
 */
@GeneratedBy(BufferedReaderMixinBuiltins.class)
public final class BufferedReaderMixinBuiltinsFactory {
    /**
     * Resolved once and shared. The cached entries create per-buffer instances from it, and the
     * uncached path takes its single uncached instance.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(BufferedReaderMixinBuiltins.ReadInto1Node.class)
    static final class ReadInto1NodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadInto1Node> {

        @GeneratedBy(BufferedReaderMixinBuiltins.ReadInto1Node.class)
        static final class ReadInto1NodeGen extends BufferedReaderMixinBuiltins.ReadInto1Node {
            /**
             * These two state fields live on BufferedReadintoGeneric1Data, not on this node, so
             * the inlined nodes of the uncached variant keep their bits in that data object.
             */
            private static final InlineSupport.StateField BUFFERED_READINTO_GENERIC1__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER = InlineSupport.StateField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_state_0_");
            private static final InlineSupport.StateField BUFFERED_READINTO_GENERIC1__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC1_STATE_1_UPDATER = InlineSupport.StateField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_state_1_");
            static final InlineSupport.ReferenceField<BufferedReadintoGeneric0Data> BUFFERED_READINTO_GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bufferedReadintoGeneric0_cache", BufferedReadintoGeneric0Data.class);
            /**
             * The inlined raw read node keeps its state in a slice of the data object's first
             * state field and its child nodes in the sixteen reference fields listed here.
             * Changing the slice or the field count must match what RawReadNodeGen.inline expects.
             */
            private static final BufferedReaderMixinBuiltins.RawReadNode INLINED_BUFFERED_READINTO_GENERIC1_RAW_READ_NODE_ = RawReadNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.RawReadNode.class, BUFFERED_READINTO_GENERIC1__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER.subUpdater(9, 19), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field2_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field3_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field4_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field5_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field6_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field7_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field8_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field9_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field10_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field11_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field12_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field13_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field14_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field15_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field16_", Node.class)));
            /**
             * Same layout for the fill-buffer node, but in the second state field, so its bits
             * cannot collide with the raw read node's.
             */
            private static final BufferedReaderMixinBuiltins.FillBufferNode INLINED_BUFFERED_READINTO_GENERIC1_FILL_BUFFER_NODE_ = FillBufferNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.FillBufferNode.class, BUFFERED_READINTO_GENERIC1__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC1_STATE_1_UPDATER.subUpdater(0, 19), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field2_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field3_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field4_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field5_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field6_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field7_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field8_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field9_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field10_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field11_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field12_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field13_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field14_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field15_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field16_", Node.class)));

            /**
             * Bit 0b1 means initError is active, 0b10 the cached list, 0b100 the uncached variant.
             * Compiled code treats this as a constant, so every change must first go through
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            /**
             * Head of a linked list of at most three entries. It is swapped with compareAndSet
             * through BUFFERED_READINTO_GENERIC0_CACHE_UPDATER, never by plain assignment, except
             * when cleared on the switch to uncached.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private BufferedReadintoGeneric0Data bufferedReadintoGeneric0_cache;
            @Node.Child private BufferedReadintoGeneric1Data bufferedReadintoGeneric1_cache;

            private ReadInto1NodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frame, Object selfImpl, Object bufferImpl) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && selfImpl instanceof PBuffered self) {
                    if ((state_0 & 0b1) != 0 /* is-active initError */) {
                        PRaiseNode raiseNode__ = initError_raiseNode_;
                        // The raise node is stored before its state bit is set. The null check
                        // still keeps a half-published node from being used.
                        if (raiseNode__ != null && !(self.isOK())) {
                            return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(self, bufferImpl, raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active cached bufferedReadintoGeneric */) {
                        // The loop is unrolled in compiled code, which the limit of three entries
                        // keeps bounded. The first entry whose library accepts the buffer wins.
                        for (BufferedReadintoGeneric0Data s1_ = bufferedReadintoGeneric0_cache; s1_ != null; s1_ = s1_.next_) {
                            if (s1_.bufferLib_.accepts(bufferImpl) && self.isOK()) {
                                Node inliningTarget__ = s1_;
                                return bufferedReadintoGeneric(frame, self, bufferImpl, inliningTarget__, s1_.indirectCallData_, s1_.bufferLib_, INLINED_BUFFERED_READINTO_GENERIC0_LOCK_, INLINED_BUFFERED_READINTO_GENERIC0_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_FILL_BUFFER_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active uncached bufferedReadintoGeneric */) {
                        BufferedReadintoGeneric1Data s2_ = bufferedReadintoGeneric1_cache;
                        if (s2_ != null && self.isOK()) {
                            // The uncached library has no parent node of its own. Setting this
                            // node as encapsulating gives it a location, and the finally block
                            // restores the previous node even when the read throws.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                Node inliningTarget__ = s2_;
                                PythonBufferAccessLibrary bufferLib__ = BufferedReaderMixinBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                return bufferedReadintoGeneric(frame, self, bufferImpl, inliningTarget__, s2_.indirectCallData_, bufferLib__, INLINED_BUFFERED_READINTO_GENERIC1_LOCK_, INLINED_BUFFERED_READINTO_GENERIC1_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_FILL_BUFFER_NODE_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // Any miss drops compiled code for this node, then specializes in the interpreter,
                // possibly adding a state bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, selfImpl, bufferImpl);
            }

            /**
             * Slow path. It picks a variant, records it in state_0_ and then performs the call
             * that variant would make.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object selfImpl, Object bufferImpl) {
                int state_0 = state_0_;
                if (selfImpl instanceof PBuffered self) {
                    // A receiver that failed initialization is handled here once. Later calls take
                    // the initError branch of the fast path.
                    if (!(self.isOK())) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Makes the raise node visible to other threads before the state bit that
                        // tells the fast path to read it.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        state_0 |= 0b1 /* add-active initError */;
                        state_0_ = state_0;
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(self, bufferImpl, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    // the cached variant is only tried while the uncached one is not active
                    if ((state_0 & 0b100) == 0) {
                        // Repeats only when the compareAndSet below loses to another thread
                        // changing the list head. The scan then starts again from the new head.
                        while (true) {
                            int count1_ = 0;
                            BufferedReadintoGeneric0Data s1_ = BUFFERED_READINTO_GENERIC0_CACHE_UPDATER.getVolatile(this);
                            BufferedReadintoGeneric0Data s1_original = s1_;
                            for (; s1_ != null; s1_ = s1_.next_) {
                                if (s1_.bufferLib_.accepts(bufferImpl) && self.isOK()) {
                                    inliningTarget__ = s1_;
                                    break;
                                }
                                count1_++;
                            }
                            // A new entry is added only while fewer than three exist. For example,
                            // after three distinct buffer kinds are cached, a fourth gives count1_
                            // == 3 and falls through to the uncached variant.
                            if (s1_ == null && self.isOK() && count1_ < 3) {
                                // The new entry points to the old head, so it is prepended and the
                                // earlier entries stay reachable.
                                s1_ = insert(new BufferedReadintoGeneric0Data(s1_original));
                                inliningTarget__ = s1_;
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData__;
                                PythonBufferAccessLibrary bufferLib__ = s1_.insert(BufferedReaderMixinBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(bufferImpl));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib__;
                                // If the head changed since it was read, this entry is discarded
                                // and the list is rescanned.
                                if (!BUFFERED_READINTO_GENERIC0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 |= 0b10 /* add-active cached bufferedReadintoGeneric */;
                                state_0_ = state_0;
                            }
                            // Null here means the limit was hit or the receiver is no longer OK.
                            // Either way the uncached variant below is tried.
                            if (s1_ != null) {
                                return bufferedReadintoGeneric(frame, self, bufferImpl, inliningTarget__, s1_.indirectCallData_, s1_.bufferLib_, INLINED_BUFFERED_READINTO_GENERIC0_LOCK_, INLINED_BUFFERED_READINTO_GENERIC0_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_FILL_BUFFER_NODE_);
                            }
                            break;
                        }
                    }
                    PythonBufferAccessLibrary bufferLib__ = null;
                    Node inliningTarget__1 = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        if (self.isOK()) {
                            BufferedReadintoGeneric1Data s2_ = insert(new BufferedReadintoGeneric1Data());
                            inliningTarget__1 = s2_;
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(s2_);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.indirectCallData_ = indirectCallData__;
                            bufferLib__ = BufferedReaderMixinBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                            // Publishes the data object and its call data before the state bit
                            // that lets the fast path use them.
                            VarHandle.storeStoreFence();
                            bufferedReadintoGeneric1_cache = s2_;
                            // The switch to uncached is one-way. The cached list and its bit are
                            // dropped so only one generic variant stays active.
                            bufferedReadintoGeneric0_cache = null;
                            state_0 &= ~0b10 /* remove-active cached bufferedReadintoGeneric */;
                            state_0 |= 0b100 /* add-active uncached bufferedReadintoGeneric */;
                            state_0_ = state_0;
                            return bufferedReadintoGeneric(frame, self, bufferImpl, inliningTarget__1, indirectCallData__, bufferLib__, INLINED_BUFFERED_READINTO_GENERIC1_LOCK_, INLINED_BUFFERED_READINTO_GENERIC1_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_FILL_BUFFER_NODE_);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Reached when selfImpl is not a PBuffered, or the receiver stopped being OK
                // between the checks. No variant covers that case.
                throw new UnsupportedSpecializationException(this, null, selfImpl, bufferImpl);
            }

        }

    }
}
