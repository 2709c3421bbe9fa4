package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BufferedReaderMixinBuiltins.class)
public final class BufferedReaderMixinBuiltinsFactory {
    /**
     * Resolved once and shared by all nodes. Cached instances are created per buffer through
     * create(buffer), and the uncached one comes from getUncached().
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(BufferedReaderMixinBuiltins.ReadIntoNode.class)
    static final class ReadIntoNodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadIntoNode> {

        @GeneratedBy(BufferedReaderMixinBuiltins.ReadIntoNode.class)
        static final class ReadIntoNodeGen extends BufferedReaderMixinBuiltins.ReadIntoNode {
            /**
             * Atomic accessor for the head of the per-library cache chain, so that racing threads
             * can read it volatile and publish a new head with compare-and-set rather than a plain
             * write.
             */
            static final InlineSupport.ReferenceField<BufferedReadintoGeneric0Data> BUFFERED_READINTO_GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                    "bufferedReadintoGeneric0_cache", BufferedReadintoGeneric0Data.class);
            /**
             * Bit 0b1 means the initError case is active, 0b10 the per-library chain and 0b100 the
             * uncached-library case. Zero means nothing has been specialized yet, so every call
             * goes to executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private PRaiseNode initError_raiseNode_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private BufferedReadintoGeneric0Data bufferedReadintoGeneric0_cache;
            @Node.Child
            private BufferedReadintoGeneric1Data bufferedReadintoGeneric1_cache;
    
            private ReadIntoNodeGen() {
            }
    
            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frame, Object self, Object buffer) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active executeWithoutClinic(VirtualFrame, Object, Object) */ && self instanceof PBuffered) {
                    PBuffered bufferedSelf = (PBuffered) self;
                    if ((state_0 & 0b1) != 0 /* is-active initError(PBuffered, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = initError_raiseNode_;
                        if (raiseNode__ != null) {
                            // An object whose isOK() is false always takes the error path. The
                            // read cases below all require isOK(), so the two never overlap.
                            if (!(bufferedSelf.isOK())) {
                                return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(bufferedSelf, buffer, raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active bufferedReadintoGeneric(VirtualFrame, PBuffered, Object, Node, IndirectCallData, PythonBufferAccessLibrary, EnterBufferedNode, FlushAndRewindUnlockedNode, RawReadNode, FillBufferNode) */) {
                        // The loop is unrolled under @ExplodeLoop. That is bounded only because
                        // the chain never exceeds 3 entries.
                        for (BufferedReadintoGeneric0Data s0_ = bufferedReadintoGeneric0_cache; s0_ != null; s0_ = s0_.next_) {
                            if (!(s0_.bufferLib_.accepts(buffer))) {
                                continue;
                            }
                            if (!(bufferedSelf.isOK())) {
                                continue;
                            }
                            // The entry node itself is the inlining target. The inlined lock,
                            // flush, raw-read and fill nodes keep their state in that entry's
                            // fields, so each entry has its own copy.
                            Node inliningTarget__ = s0_;
                            return bufferedReadintoGeneric(frame, bufferedSelf, buffer, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, INLINED_BUFFERED_READINTO_GENERIC0_LOCK_, INLINED_BUFFERED_READINTO_GENERIC0_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_FILL_BUFFER_NODE_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active bufferedReadintoGeneric(VirtualFrame, PBuffered, Object, Node, IndirectCallData, PythonBufferAccessLibrary, EnterBufferedNode, FlushAndRewindUnlockedNode, RawReadNode, FillBufferNode) */) {
                        BufferedReadintoGeneric1Data s1_ = bufferedReadintoGeneric1_cache;
                        if (s1_ != null) {
                            if ((bufferedSelf.isOK())) {
                                {
                                    // The uncached library has no adopted node of its own. This
                                    // node is set as the current encapsulating node so that calls
                                    // made through it have a location. The previous value is
                                    // restored even if the read throws.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        Node inliningTarget__ = s1_;
                                        // The uncached library accepts any buffer, so this case
                                        // has no accepts() guard and serves every buffer once the
                                        // chain limit is passed.
                                        PythonBufferAccessLibrary bufferLib__ = BufferedReaderMixinBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                        return bufferedReadintoGeneric(frame, bufferedSelf, buffer, inliningTarget__, s1_.indirectCallData_, bufferLib__, INLINED_BUFFERED_READINTO_GENERIC1_LOCK_, INLINED_BUFFERED_READINTO_GENERIC1_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_FILL_BUFFER_NODE_);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Nothing cached matched, for example a new buffer library, a first call or a
                // non-PBuffered self. Compiled code built on the current state is invalidated
                // before the state is widened.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, self, buffer);
            }
    
            private Object executeAndSpecialize(VirtualFrame frame, Object self, Object buffer) {
                int state_0 = state_0_;
                if (self instanceof PBuffered) {
                    PBuffered bufferedSelf = (PBuffered) self;
                    if (!(bufferedSelf.isOK())) {
                        PRaiseNode raiseNode__ = insert((PRaiseNode.create()));
                        // The raise node must be non-null, because a null field is read as "not
                        // yet initialized" on the fast path.
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the raise node only after it is fully inserted. The fast path
                        // also tolerates seeing bit 0b1 while the field is still null.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        state_0 = state_0_ = state_0 | 0b1 /* add-active initError(PBuffered, Object, PRaiseNode) */;
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(bufferedSelf, buffer, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    // The chain is scanned or extended only while the uncached-library case is
                    // inactive. After that, every call goes straight to the uncached path below.
                    if ((state_0 & 0b100) == 0 /* is-not-active bufferedReadintoGeneric(VirtualFrame, PBuffered, Object, Node, IndirectCallData, PythonBufferAccessLibrary, EnterBufferedNode, FlushAndRewindUnlockedNode, RawReadNode, FillBufferNode) */) {
                        while (true) {
                            int count1_ = 0;
                            BufferedReadintoGeneric0Data s0_ = BUFFERED_READINTO_GENERIC0_CACHE_UPDATER.getVolatile(this);
                            BufferedReadintoGeneric0Data s0_original_ = s0_;
                            while (s0_ != null) {
                                if ((s0_.bufferLib_.accepts(buffer)) && (bufferedSelf.isOK())) {
                                    inliningTarget__ = s0_;
                                    break;
                                }
                                s0_ = s0_.next_;
                                count1_++;
                            }
                            if (s0_ == null) {
                                // The chain holds at most 3 entries. The 4th distinct buffer
                                // library fails this bound and falls through to the
                                // uncached-library case, which replaces the chain.
                                if ((bufferedSelf.isOK()) && count1_ < (3)) {
                                    // A new entry is prepended: its next_ is the head read before
                                    // the scan, so existing entries stay reachable while it is
                                    // being built.
                                    s0_ = insert(new BufferedReadintoGeneric0Data(s0_original_));
                                    inliningTarget__ = s0_;
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = (indirectCallData__);
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert((BufferedReaderMixinBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(buffer)));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = (bufferLib__);
                                    // Another thread may have published a different head since the
                                    // volatile read. On failure the whole scan restarts against
                                    // the new chain, and the node built here is discarded, so no
                                    // entry is lost or duplicated.
                                    if (!BUFFERED_READINTO_GENERIC0_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0_ = state_0 | 0b10 /* add-active bufferedReadintoGeneric(VirtualFrame, PBuffered, Object, Node, IndirectCallData, PythonBufferAccessLibrary, EnterBufferedNode, FlushAndRewindUnlockedNode, RawReadNode, FillBufferNode) */;
                                }
                            }
                            if (s0_ != null) {
                                return bufferedReadintoGeneric(frame, bufferedSelf, buffer, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, INLINED_BUFFERED_READINTO_GENERIC0_LOCK_, INLINED_BUFFERED_READINTO_GENERIC0_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_FILL_BUFFER_NODE_);
                            }
                            // Reached when no entry matched and none was added, because the chain
                            // is full or isOK() is false. Control falls through to the
                            // uncached-library case.
                            break;
                        }
                    }
                    PythonBufferAccessLibrary bufferLib__ = null;
                    {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            inliningTarget__ = null;
                            // With isOK() false, the initError branch above has already returned.
                            // This check therefore only fails if isOK() changed between calls, and
                            // in that case the exception below is thrown.
                            if ((bufferedSelf.isOK())) {
                                BufferedReadintoGeneric1Data s1_ = (insert(new BufferedReadintoGeneric1Data()));
                                inliningTarget__ = s1_;
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = (indirectCallData__);
                                bufferLib__ = BufferedReaderMixinBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                // Orders the writes that fill s1_ before its publication, so a
                                // thread that sees bufferedReadintoGeneric1_cache never sees its
                                // fields unset.
                                VarHandle.storeStoreFence();
                                bufferedReadintoGeneric1_cache = s1_;
                                bufferedReadintoGeneric0_cache = null;
                                // Switching to the uncached-library case clears bit 0b10 (mask
                                // 0xfffffffd) and sets 0b100. The chain was nulled just above, so
                                // at most one of the two read paths stays live. Once 0b100 is set,
                                // the chain is never rebuilt, because specialization skips it.
                                state_0 = state_0_ = (state_0 & 0xfffffffd /* remove-active bufferedReadintoGeneric(VirtualFrame, PBuffered, Object, Node, IndirectCallData, PythonBufferAccessLibrary, EnterBufferedNode, FlushAndRewindUnlockedNode, RawReadNode, FillBufferNode) */) | 0b100 /* add-active bufferedReadintoGeneric(VirtualFrame, PBuffered, Object, Node, IndirectCallData, PythonBufferAccessLibrary, EnterBufferedNode, FlushAndRewindUnlockedNode, RawReadNode, FillBufferNode) */;
                                return bufferedReadintoGeneric(frame, bufferedSelf, buffer, inliningTarget__, indirectCallData__, bufferLib__, INLINED_BUFFERED_READINTO_GENERIC1_LOCK_, INLINED_BUFFERED_READINTO_GENERIC1_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_FILL_BUFFER_NODE_);
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
                // Only reached when self is not a PBuffered. No case accepts another receiver
                // type.
                throw new UnsupportedSpecializationException(this, null, self, buffer);
            }
    
            /**
             * One cached entry per distinct buffer library, linked through next_. Replacement is
             * denied, so the chain changes only through the compare-and-set on its head.
             */
            @GeneratedBy(BufferedReaderMixinBuiltins.ReadIntoNode.class)
            @DenyReplace
            private static final class BufferedReadintoGeneric0Data extends Node implements DSLSupport.SpecializationDataNode {
    
                @Node.Child BufferedReadintoGeneric0Data next_;
                /**
                 * Two state words and the numbered Node fields below are the storage of the
                 * inlined lock, flush, raw-read and fill nodes. They are reached only through
                 * InlineSupport field accessors, never by name.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedReadintoGeneric0_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedReadintoGeneric0_state_1_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_lock__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_lock__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_flushAndRewindUnlockedNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_flushAndRewindUnlockedNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field16_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field16_;
        
                BufferedReadintoGeneric0Data(BufferedReadintoGeneric0Data next_) {
                    this.next_ = next_;
                }
        
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
