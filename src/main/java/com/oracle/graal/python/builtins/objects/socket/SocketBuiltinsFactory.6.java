package com.oracle.graal.python.builtins.objects.socket;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.socket.SocketBuiltins.RecvFromIntoNode;
import com.oracle.graal.python.builtins.objects.socket.SocketBuiltins.RecvIntoNode;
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

    /**
     * Builds RecvIntoNode instances that take four child argument nodes and no creation arguments.
     */
    @GeneratedBy(SocketBuiltins.RecvIntoNode.class)
    static final class RecvIntoNodeFactory implements NodeFactory<RecvIntoNode> {

        private RecvIntoNodeFactory() {
        }

        @Override
        public Class<RecvIntoNode> getNodeClass() {
            return RecvIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four child nodes, matching the four arguments of executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public RecvIntoNode createNode(Object... arguments) {
            // Only the empty creation signature declared by getNodeSignatures is accepted. Any
            // arguments are rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final RecvIntoNodeFactory RECV_INTO_NODE_FACTORY_INSTANCE = new RecvIntoNodeFactory();

        static NodeFactory<RecvIntoNode> getInstance() {
            return RECV_INTO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RecvIntoNode create() {
            return new RecvIntoNodeGen();
        }

        @GeneratedBy(SocketBuiltins.RecvIntoNode.class)
        static final class RecvIntoNodeGen extends RecvIntoNode {

            /**
             * These updaters give inlined nodes access to the private state field of each data
             * class through that class's own lookup.
             */
            private static final InlineSupport.StateField RECV_INTO0__RECV_INTO_NODE_RECV_INTO0_STATE_0_UPDATER = InlineSupport.StateField.create(RecvIntoNodeGen.RecvInto0Data.lookup_(), "recvInto0_state_0_");
            private static final InlineSupport.StateField RECV_INTO1__RECV_INTO_NODE_RECV_INTO1_STATE_0_UPDATER = InlineSupport.StateField.create(RecvIntoNodeGen.RecvInto1Data.lookup_(), "recvInto1_state_0_");
            /**
             * The chain head is read and swapped through this updater, so concurrent
             * specializations can use compareAndSet on it.
             */
            static final InlineSupport.ReferenceField<RecvIntoNodeGen.RecvInto0Data> RECV_INTO0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "recvInto0_cache", RecvIntoNodeGen.RecvInto0Data.class);
            /**
             * Each inlined lazy raise node keeps its one state bit in the owning data node's state
             * field. Bit 0 is for construct-and-raise and bit 1 is for raise, so the two must not
             * share an index.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_RECV_INTO0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, RECV_INTO0__RECV_INTO_NODE_RECV_INTO0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(RecvIntoNodeGen.RecvInto0Data.lookup_(), "recvInto0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RECV_INTO0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, RECV_INTO0__RECV_INTO_NODE_RECV_INTO0_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(RecvIntoNodeGen.RecvInto0Data.lookup_(), "recvInto0_raiseNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_RECV_INTO1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, RECV_INTO1__RECV_INTO_NODE_RECV_INTO1_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(RecvIntoNodeGen.RecvInto1Data.lookup_(), "recvInto1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RECV_INTO1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, RECV_INTO1__RECV_INTO_NODE_RECV_INTO1_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(RecvIntoNodeGen.RecvInto1Data.lookup_(), "recvInto1_raiseNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * This field is also reached through RECV_INTO0_CACHE_UPDATER, so it must keep its
             * name and declared type.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private RecvIntoNodeGen.RecvInto0Data recvInto0_cache;
            @Node.Child private RecvIntoNodeGen.RecvInto1Data recvInto1_cache;

            private RecvIntoNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // A zero state means nothing has specialized yet. The type checks are skipped and
                // the call goes straight to specialization.
                if (state_0 != 0 /* is-active recvInto(PSocket, Object, int, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                    // Both variants need a PSocket as the first argument and Integer values as the
                    // third and fourth. Any other types always end in executeAndSpecialize.
                    if ((arg0Value instanceof PSocket) && (arg2Value instanceof Integer)) {
                        int arg2Value_ = (int) arg2Value;
                        if ((arg3Value instanceof Integer)) {
                            int arg3Value_ = (int) arg3Value;
                            if ((state_0 & 0b1) != 0 /* is-active recvInto(PSocket, Object, int, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                                // This walks the cached chain, at most three entries. An entry is
                                // used only when both its acquire library accepts the buffer
                                // argument and its posix library accepts the current
                                // getPosixSupport() value.
                                for (RecvIntoNodeGen.RecvInto0Data s0_ = recvInto0_cache; s0_ != null; s0_ = s0_.next_) {
                                    if (s0_.bufferAcquireLib_.accepts(arg1Value) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                        Node inliningTarget__ = s0_;
                                        return RecvIntoNode.recvInto(frameValue, ((PSocket)arg0Value), arg1Value, arg2Value_, arg3Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_RECV_INTO0_CONSTRUCT_AND_RAISE_NODE_, INLINED_RECV_INTO0_RAISE_NODE_);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active recvInto(PSocket, Object, int, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                                RecvIntoNodeGen.RecvInto1Data s1_ = this.recvInto1_cache;
                                if (s1_ != null) {
                                    // Uncached library calls have no adopted parent. The
                                    // encapsulating node is set to this node for the duration of
                                    // the call and restored in finally, even when the call throws.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        Node inliningTarget__ = s1_;
                                        // Uncached library instances are fetched on every call
                                        // rather than stored, which is why RecvInto1Data has no
                                        // fields for them.
                                        PythonBufferAcquireLibrary bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                        PosixSupportLibrary posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                                        return RecvIntoNode.recvInto(frameValue, ((PSocket)arg0Value), arg1Value, arg2Value_, arg3Value_, inliningTarget__, s1_.indirectCallData_, bufferAcquireLib__, s1_.bufferLib_, posixLib__, s1_.gil_, INLINED_RECV_INTO1_CONSTRUCT_AND_RAISE_NODE_, INLINED_RECV_INTO1_RAISE_NODE_);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Any argument shape the active entries do not cover leaves compiled code before
                // the node state is changed, so compiled code never runs against a stale state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                if ((arg0Value instanceof PSocket)) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if ((arg2Value instanceof Integer)) {
                        int arg2Value_ = (int) arg2Value;
                        if ((arg3Value instanceof Integer)) {
                            int arg3Value_ = (int) arg3Value;
                            {
                                Node inliningTarget__ = null;
                                // After the uncached variant is active (bit 0b10), no cached
                                // entries are ever added again. This block is skipped and control
                                // goes straight to the uncached setup.
                                if ((state_0 & 0b10) == 0 /* is-not recvInto(PSocket, Object, int, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                                    while (true) {
                                        int count0_ = 0;
                                        // The chain head is read with volatile semantics so the
                                        // compareAndSet below compares against what this thread
                                        // actually saw.
                                        RecvIntoNodeGen.RecvInto0Data s0_ = RECV_INTO0_CACHE_UPDATER.getVolatile(this);
                                        RecvIntoNodeGen.RecvInto0Data s0_original = s0_;
                                        for (; s0_ != null; s0_ = s0_.next_) {
                                            if (s0_.bufferAcquireLib_.accepts(arg1Value) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                                inliningTarget__ = s0_;
                                                break;
                                            }
                                            count0_++;
                                        }
                                        // A new entry is added only when no entry accepted the
                                        // arguments and fewer than 3 were tried. For example, with
                                        // three entries that all reject, count0_ ends at 3 and the
                                        // call falls through to the uncached variant.
                                        if (s0_ == null && count0_ < 3) {
                                            // The new entry becomes the head and links to the
                                            // previous head, so older entries stay reachable
                                            // through next_.
                                            s0_ = this.insert(new RecvIntoNodeGen.RecvInto0Data(s0_original));
                                            inliningTarget__ = s0_;
                                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                            // A null cache value would look the same as "not
                                            // initialized". Each cache initializer must therefore
                                            // yield a non-null value, or specialization fails
                                            // here.
                                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.indirectCallData_ = indirectCallData__;
                                            PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg1Value));
                                            Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                            // The access library is dispatched with a limit of 1
                                            // and does not depend on the argument, unlike the
                                            // acquire library, which is created for arg1Value.
                                            PythonBufferAccessLibrary bufferLib__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.bufferLib_ = bufferLib__;
                                            PosixSupportLibrary posixLib__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                            Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.posixLib_ = posixLib__;
                                            GilNode gil__ = s0_.insert(GilNode.create());
                                            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.gil_ = gil__;
                                            // The new entry is published only if the chain head is
                                            // still the one it was linked to. If another thread
                                            // changed the head, the entry is discarded and the
                                            // search starts again, so no entry is lost or
                                            // duplicated.
                                            if (!RECV_INTO0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                continue;
                                            }
                                            // The state bit is set only after a successful
                                            // publish, so the fast path never sees bit 0 with an
                                            // empty or half-built chain.
                                            state_0 = state_0 | 0b1 /* add-active recvInto(PSocket, Object, int, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */;
                                            state_0_ = state_0;
                                        }
                                        if (s0_ != null) {
                                            return RecvIntoNode.recvInto(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_RECV_INTO0_CONSTRUCT_AND_RAISE_NODE_, INLINED_RECV_INTO0_RAISE_NODE_);
                                        }
                                        // This is reached only when the chain is full and nothing
                                        // matched, so the uncached variant below replaces the
                                        // cached ones.
                                        break;
                                    }
                                }
                                {
                                    PosixSupportLibrary posixLib__ = null;
                                    PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                                    Node inliningTarget1__ = null;
                                    // The uncached libraries used during setup and the first call
                                    // also need this node as their encapsulating node.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        RecvIntoNodeGen.RecvInto1Data s1_ = this.insert(new RecvIntoNodeGen.RecvInto1Data());
                                        inliningTarget1__ = s1_;
                                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.indirectCallData_ = indirectCallData__;
                                        bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                        PythonBufferAccessLibrary bufferLib__ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.bufferLib_ = bufferLib__;
                                        posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                                        GilNode gil__ = s1_.insert(GilNode.create());
                                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.gil_ = gil__;
                                        // Every field of s1_ must be visible before s1_ is
                                        // reachable through recvInto1_cache, because the fast path
                                        // reads those fields without locking.
                                        VarHandle.storeStoreFence();
                                        this.recvInto1_cache = s1_;
                                        // Once the uncached variant is installed, the cached chain
                                        // is dropped and bit 0 is cleared (0xfffffffe). From then
                                        // on, every call takes the 0b10 branch.
                                        this.recvInto0_cache = null;
                                        state_0 = state_0 & 0xfffffffe /* remove-active recvInto(PSocket, Object, int, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */;
                                        state_0 = state_0 | 0b10 /* add-active recvInto(PSocket, Object, int, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */;
                                        state_0_ = state_0;
                                        return RecvIntoNode.recvInto(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget1__, indirectCallData__, bufferAcquireLib__, bufferLib__, posixLib__, gil__, INLINED_RECV_INTO1_CONSTRUCT_AND_RAISE_NODE_, INLINED_RECV_INTO1_RAISE_NODE_);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Only arguments whose types do not match PSocket, Integer, Integer reach this
                // line. Both variants accept any buffer object once the types match.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            @GeneratedBy(SocketBuiltins.RecvIntoNode.class)
            @DenyReplace
            private static final class RecvInto0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * This links to the entry that was the head when this one was created. It is null
                 * for the oldest entry.
                 */
                @Node.Child RecvIntoNodeGen.RecvInto0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int recvInto0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PosixSupportLibrary posixLib_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvInto0_constructAndRaiseNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvInto0_raiseNode__field1_;

                RecvInto0Data(RecvIntoNodeGen.RecvInto0Data next_) {
                    this.next_ = next_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(SocketBuiltins.RecvIntoNode.class)
            @DenyReplace
            private static final class RecvInto1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int recvInto1_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvInto1_constructAndRaiseNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvInto1_raiseNode__field1_;

                RecvInto1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Builds RecvFromIntoNode instances, with the same four-child, no-argument creation contract
     * as RecvIntoNodeFactory.
     */
    @GeneratedBy(SocketBuiltins.RecvFromIntoNode.class)
    static final class RecvFromIntoNodeFactory implements NodeFactory<RecvFromIntoNode> {

        private RecvFromIntoNodeFactory() {
        }

        @Override
        public Class<RecvFromIntoNode> getNodeClass() {
            return RecvFromIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public RecvFromIntoNode createNode(Object... arguments) {
            // As for RecvIntoNode, only an empty argument list is valid.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final RecvFromIntoNodeFactory RECV_FROM_INTO_NODE_FACTORY_INSTANCE = new RecvFromIntoNodeFactory();

        static NodeFactory<RecvFromIntoNode> getInstance() {
            return RECV_FROM_INTO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RecvFromIntoNode create() {
            return new RecvFromIntoNodeGen();
        }

    }

    /**
     * Library factories are resolved once and shared by every node created here.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
}
