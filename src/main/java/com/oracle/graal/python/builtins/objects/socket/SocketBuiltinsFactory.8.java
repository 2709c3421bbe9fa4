package com.oracle.graal.python.builtins.objects.socket;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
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
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketBuiltins.class)
public final class SocketBuiltinsFactory {

    @GeneratedBy(SocketBuiltins.SendNode.class)
    static final class SendNodeFactory implements NodeFactory<SocketBuiltins.SendNode> {

        private static final SendNodeFactory SEND_NODE_FACTORY_INSTANCE = new SendNodeFactory();

        @GeneratedBy(SocketBuiltins.SendNode.class)
        static final class SendNodeGen extends SocketBuiltins.SendNode {

            /**
             * Bit 0 of send0_state_0_ belongs to the inlined construct-and-raise node and bit 1 to
             * the inlined raise node, per the subUpdater(0, 1) and subUpdater(1, 1) slices below.
             */
            private static final InlineSupport.StateField SEND0__SEND_NODE_SEND0_STATE_0_UPDATER = InlineSupport.StateField.create(Send0Data.lookup_(), "send0_state_0_");
            /**
             * Same bit layout as SEND0, but in Send1Data's send1_state_0_.
             */
            private static final InlineSupport.StateField SEND1__SEND_NODE_SEND1_STATE_0_UPDATER = InlineSupport.StateField.create(Send1Data.lookup_(), "send1_state_0_");

            static final InlineSupport.ReferenceField<Send0Data> SEND0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "send0_cache", Send0Data.class);
            private static final PConstructAndRaiseNode.Lazy INLINED_SEND0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SEND0__SEND_NODE_SEND0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Send0Data.lookup_(), "send0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SEND0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEND0__SEND_NODE_SEND0_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(Send0Data.lookup_(), "send0_raiseNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SEND1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SEND1__SEND_NODE_SEND1_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Send1Data.lookup_(), "send1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SEND1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEND1__SEND_NODE_SEND1_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(Send1Data.lookup_(), "send1_raiseNode__field1_", Node.class)));
            /**
             * Bit 0b1 means SEND0 (cached entries) is active and bit 0b10 means SEND1 (uncached
             * libraries) is active. After SEND1 is installed only 0b10 remains set.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Read and swapped atomically through SEND0_CACHE_UPDATER, because concurrent
             * specialization may prepend entries.
             */
            @InlineSupport.UnsafeAccessedField @Node.Child private Send0Data send0_cache;
            @Node.Child private Send1Data send1_cache;

            @GeneratedBy(SocketBuiltins.SendNode.class)
            @DenyReplace
            private static final class Send0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child Send0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int send0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PosixSupportLibrary posixLib_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node send0_constructAndRaiseNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node send0_raiseNode__field1_;

                Send0Data(Send0Data next_) {
                    this.next_ = next_;
                }
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }

            @GeneratedBy(SocketBuiltins.SendNode.class)
            @DenyReplace
            private static final class Send1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node send1_constructAndRaiseNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node send1_raiseNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int send1_state_0_;

                Send1Data() {
                }

                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }

            private SendNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // State 0 means nothing has been specialized yet, so every first call goes to
                // executeAndSpecialize. A non-PSocket first argument or non-int flags argument
                // also misses here.
                if (state_0 != 0 && arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if ((state_0 & 0b1) != 0) {
                            for (Send0Data s0_ = send0_cache; s0_ != null; s0_ = s0_.next_) {
                                // An entry is reused only if its buffer-acquire library accepts
                                // this buffer object and its posix library accepts the current
                                // posix support. Both are fixed when the entry is created in
                                // executeAndSpecialize.
                                if ((s0_.bufferAcquireLib_.accepts(arg1Value)) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                    // The per-entry data node is the inlining target. The inlined
                                    // raise nodes keep their state bits and child nodes in that
                                    // node's fields.
                                    Node inliningTarget__ = s0_;
                                    return SocketBuiltins.SendNode.send(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_SEND0_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND0_RAISE_NODE_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            Send1Data s1_ = this.send1_cache;
                            if (s1_ != null) {
                                // The uncached libraries have no adopted node of their own. This
                                // node is made the encapsulating node for the duration of the
                                // call, and the previous one is restored even if send throws.
                                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                Node prev_ = encapsulating_.set(this);
                                try {
                                    Node inliningTarget__ = s1_;
                                    PythonBufferAcquireLibrary bufferAcquireLib__ = SocketBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                    PosixSupportLibrary posixLib__ = SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.getUncached();
                                    return SocketBuiltins.SendNode.send(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, s1_.indirectCallData_, bufferAcquireLib__, s1_.bufferLib_, posixLib__, s1_.gil_, INLINED_SEND1_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND1_RAISE_NODE_);
                                } finally {
                                    encapsulating_.set(prev_);
                                }
                            }
                        }
                    }
                }
                // No cached entry matched. The compiled code is invalidated before specializing,
                // so the changed state_0_ and caches are picked up on recompilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private int executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        Node inliningTarget__ = null;
                        // SEND1 supersedes SEND0: once bit 0b10 is set, no new cached entry is
                        // ever created. Every call that misses the fast path goes straight to the
                        // uncached variant.
                        if ((state_0 & 0b10) == 0 /* is-not SEND1 */ ) {
                            while (true) {
                                int count0_ = 0;
                                // Volatile read so that entries just published by another thread's
                                // compare-and-set are seen.
                                Send0Data s0_ = SEND0_CACHE_UPDATER.getVolatile(this);
                                Send0Data s0_original = s0_;
                                for (; s0_ != null; s0_ = s0_.next_) {
                                    if ((s0_.bufferAcquireLib_.accepts(arg1Value)) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                        inliningTarget__ = s0_;
                                        break;
                                    }
                                    count0_++;
                                }
                                // At most 3 cached entries are kept. A fourth distinct
                                // buffer-object/posix-support combination ends the loop with s0_
                                // == null and falls through to install SEND1.
                                if ((s0_ == null) && (count0_ < (3))) {
                                    // New entries are prepended: the node links to the previous
                                    // head, so the newest combination is checked first.
                                    s0_ = insert(new Send0Data(s0_original));
                                    inliningTarget__ = s0_;
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    // These initializers are declared never to yield null. A null
                                    // would mean the entry could not be told apart from an
                                    // uninitialized one, so it fails here.
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(SocketBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg1Value));
                                    Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                    // Dispatched with limit 1: the access library itself
                                    // specializes on the first buffer type it sees.
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert(SocketBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    PosixSupportLibrary posixLib__ = s0_.insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.posixLib_ = posixLib__;
                                    GilNode gil__ = s0_.insert(GilNode.create());
                                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.gil_ = gil__;
                                    // Another thread may have changed the list head since it was
                                    // read. The new entry was built on the old head, so a failed
                                    // compare-and-set discards it and rescans, instead of losing
                                    // the other thread's entry.
                                    if (!SEND0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active SEND0 */;
                                    this.state_0_ = state_0;
                                }
                                // s0_ is non-null here either from a matching existing entry or
                                // from a freshly inserted one. A null means the limit was reached.
                                if (s0_ != null) {
                                    return SocketBuiltins.SendNode.send(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_SEND0_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND0_RAISE_NODE_);
                                }
                                break;
                            }
                        }
                        PosixSupportLibrary posixLib__ = null;
                        PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                        Node inliningTarget__1 = null;
                        {
                            // The uncached libraries are obtained while this node is the
                            // encapsulating node, as on the fast path, so errors raised inside
                            // send are attributed here.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                Send1Data s1_ = insert(new Send1Data());
                                inliningTarget__1 = s1_;
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData__;
                                bufferAcquireLib__ = SocketBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                PythonBufferAccessLibrary bufferLib__ = s1_.insert(SocketBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib__;
                                posixLib__ = SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.getUncached();
                                GilNode gil__ = s1_.insert(GilNode.create());
                                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.gil_ = gil__;
                                // All fields of s1_ must be visible before send1_cache is
                                // published. A thread running the fast path could otherwise see
                                // the node with unset libraries or GIL.
                                VarHandle.storeStoreFence();
                                this.send1_cache = s1_;
                                // The cached entries are dropped together with clearing bit 0b1,
                                // so a later fast-path call never walks a stale SEND0 list.
                                this.send0_cache = null;
                                state_0 = state_0 & 0xfffffffe /* remove-active SEND0 */;
                                state_0 = state_0 | 0b10 /* add-active SEND1 */;
                                this.state_0_ = state_0;
                                return SocketBuiltins.SendNode.send(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__1, indirectCallData__, bufferAcquireLib__, bufferLib__, posixLib__, gil__, INLINED_SEND1_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND1_RAISE_NODE_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // Reached only when the first argument is not a PSocket or the third is not an
                // Integer. No specialization covers those types.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
        private SendNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SendNode> getNodeClass() {
            return SocketBuiltins.SendNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three child-node slots, one for each of the socket, buffer and flags arguments of
            // executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SocketBuiltins.SendNode createNode(Object... arguments) {
            // The node takes no constructor arguments. Any other argument count is rejected rather
            // than ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SocketBuiltins.SendNode> getInstance() {
            return SEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.SendNode create() {
            return new SendNodeGen();
        }

    }
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
}
