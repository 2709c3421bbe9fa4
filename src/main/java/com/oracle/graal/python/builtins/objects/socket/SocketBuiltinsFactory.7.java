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
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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

@GeneratedBy(SocketBuiltins.class)
public final class SocketBuiltinsFactory {
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(SocketBuiltins.RecvFromIntoNode.class)
    @SuppressWarnings({"javadoc", "unused", "cast", "static-method"})
    static final class RecvFromIntoNodeFactory implements NodeFactory<SocketBuiltins.RecvFromIntoNode> {

        @GeneratedBy(SocketBuiltins.RecvFromIntoNode.class)
        static final class RecvFromIntoNodeGen extends SocketBuiltins.RecvFromIntoNode {

            private static final InlineSupport.StateField RECV_FROM_INTO0__RECV_FROM_INTO_NODE_RECV_FROM_INTO0_STATE_0_UPDATER = InlineSupport.StateField.create(RecvFromInto0Data.lookup_(), "recvFromInto0_state_0_");
            private static final InlineSupport.StateField RECV_FROM_INTO1__RECV_FROM_INTO_NODE_RECV_FROM_INTO1_STATE_0_UPDATER = InlineSupport.StateField.create(RecvFromInto1Data.lookup_(), "recvFromInto1_state_0_");
            static final InlineSupport.ReferenceField<RecvFromInto0Data> RECV_FROM_INTO0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "recvFromInto0_cache",
                            RecvFromInto0Data.class);
            /**
             * The inlined nodes keep their state in bits of the owning entry's state field: bits
             * 0-1 for the address node, bit 2 for the construct-and-raise node and bit 3 for the
             * raise node. Their child nodes live in that entry's fields. A changed bit range must
             * not overlap another inlined node.
             */
            private static final SocketNodes.MakeSockAddrNode INLINED_RECV_FROM_INTO0_MAKE_SOCK_ADDR_NODE_ = SocketNodesFactory.MakeSockAddrNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.MakeSockAddrNode.class,
                            RECV_FROM_INTO0__RECV_FROM_INTO_NODE_RECV_FROM_INTO0_STATE_0_UPDATER.subUpdater(0, 2),
                            InlineSupport.ReferenceField.create(RecvFromInto0Data.lookup_(), "recvFromInto0_makeSockAddrNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(RecvFromInto0Data.lookup_(), "recvFromInto0_makeSockAddrNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_RECV_FROM_INTO0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, RECV_FROM_INTO0__RECV_FROM_INTO_NODE_RECV_FROM_INTO0_STATE_0_UPDATER.subUpdater(2, 1),
                                            InlineSupport.ReferenceField.create(RecvFromInto0Data.lookup_(), "recvFromInto0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RECV_FROM_INTO0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            RECV_FROM_INTO0__RECV_FROM_INTO_NODE_RECV_FROM_INTO0_STATE_0_UPDATER.subUpdater(3, 1),
                            InlineSupport.ReferenceField.create(RecvFromInto0Data.lookup_(), "recvFromInto0_raiseNode__field1_", Node.class)));
            private static final SocketNodes.MakeSockAddrNode INLINED_RECV_FROM_INTO1_MAKE_SOCK_ADDR_NODE_ = SocketNodesFactory.MakeSockAddrNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.MakeSockAddrNode.class,
                            RECV_FROM_INTO1__RECV_FROM_INTO_NODE_RECV_FROM_INTO1_STATE_0_UPDATER.subUpdater(0, 2),
                            InlineSupport.ReferenceField.create(RecvFromInto1Data.lookup_(), "recvFromInto1_makeSockAddrNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(RecvFromInto1Data.lookup_(), "recvFromInto1_makeSockAddrNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_RECV_FROM_INTO1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, RECV_FROM_INTO1__RECV_FROM_INTO_NODE_RECV_FROM_INTO1_STATE_0_UPDATER.subUpdater(2, 1),
                                            InlineSupport.ReferenceField.create(RecvFromInto1Data.lookup_(), "recvFromInto1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RECV_FROM_INTO1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            RECV_FROM_INTO1__RECV_FROM_INTO_NODE_RECV_FROM_INTO1_STATE_0_UPDATER.subUpdater(3, 1),
                            InlineSupport.ReferenceField.create(RecvFromInto1Data.lookup_(), "recvFromInto1_raiseNode__field1_", Node.class)));
            /**
             * Bit 0b1 means the cached list is in use and bit 0b10 means the uncached variant is.
             * The value is compilation-final, so every change to it must follow a transfer to the
             * interpreter.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Written through RECV_FROM_INTO0_CACHE_UPDATER by compare-and-set, not by plain
             * assignment alone.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private RecvFromInto0Data recvFromInto0_cache;
            @Node.Child private RecvFromInto1Data recvFromInto1_cache;

            /**
             * Instances are created only through the enclosing factory.
             */
            private RecvFromIntoNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // A state of zero means nothing has been specialized yet, so the first call always
                // goes through executeAndSpecialize.
                if ((state_0 != 0) && arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if (arg3Value instanceof Integer) {
                            int arg3Value_ = (int) arg3Value;
                            if ((state_0 & 0b1) != 0) {
                                for (RecvFromInto0Data s0_ = this.recvFromInto0_cache; s0_ != null; s0_ = s0_.next_) {
                                    // An entry is reused only when its buffer library accepts this
                                    // buffer and its POSIX library accepts the current POSIX
                                    // support. A match on the buffer alone is not enough.
                                    if ((s0_.bufferAcquireLib_.accepts(arg1Value)) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                        // The entry itself is the inlining target, so the inlined
                                        // nodes read and write state in that entry's fields rather
                                        // than in this node.
                                        Node inliningTarget__ = s0_;
                                        return SocketBuiltins.RecvFromIntoNode.recvFromInto(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_RECV_FROM_INTO0_MAKE_SOCK_ADDR_NODE_, INLINED_RECV_FROM_INTO0_CONSTRUCT_AND_RAISE_NODE_, s0_.factory_, INLINED_RECV_FROM_INTO0_RAISE_NODE_);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                RecvFromInto1Data s1_ = this.recvFromInto1_cache;
                                if (s1_ != null) {
                                    // Uncached libraries are not adopted, so this node is set as
                                    // the encapsulating node while they run. The previous value is
                                    // restored in the finally block even when the call throws.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        Node inliningTarget__ = s1_;
                                        // Uncached libraries handle any receiver, so this branch
                                        // needs no accepts check.
                                        PythonBufferAcquireLibrary bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                        PosixSupportLibrary posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                                        return SocketBuiltins.RecvFromIntoNode.recvFromInto(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__, s1_.indirectCallData_, bufferAcquireLib__, s1_.bufferLib_, posixLib__, s1_.gil_, INLINED_RECV_FROM_INTO1_MAKE_SOCK_ADDR_NODE_, INLINED_RECV_FROM_INTO1_CONSTRUCT_AND_RAISE_NODE_, s1_.factory_, INLINED_RECV_FROM_INTO1_RAISE_NODE_);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching this point means the compiled code's assumptions about the state no
                // longer hold. It leaves compiled code before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if (arg3Value instanceof Integer) {
                            int arg3Value_ = (int) arg3Value;
                            Node inliningTarget__ = null;
                            // Once the uncached variant is active, the cached list is never grown
                            // or searched again here; every call goes straight to the uncached
                            // setup.
                            if ((state_0 & 0b10) == 0) {
                                while (true) {
                                    // Reset on every retry, because the list may have changed in
                                    // the meantime.
                                    int count0_ = 0;
                                    // A volatile read so that a head published by another thread's
                                    // compare-and-set is seen.
                                    RecvFromInto0Data s0_ = RECV_FROM_INTO0_CACHE_UPDATER.getVolatile(this);
                                    RecvFromInto0Data s0_original = s0_;
                                    while (s0_ != null) {
                                        if ((s0_.bufferAcquireLib_.accepts(arg1Value)) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                            inliningTarget__ = s0_;
                                            break;
                                        }
                                        s0_ = s0_.next_;
                                        count0_++;
                                    }
                                    if (s0_ == null) {
                                        // The list holds at most three entries. count0_ is the
                                        // number scanned without a match, so when three entries
                                        // all reject the arguments no new entry is added and
                                        // control moves on to the uncached variant.
                                        if (count0_ < 3) {
                                            s0_ = this.insert(new RecvFromInto0Data(s0_original));
                                            inliningTarget__ = s0_;
                                            // A null result from an initializer would look the
                                            // same as an unset cache, so it fails at once with a
                                            // NullPointerException.
                                            s0_.indirectCallData_ = Objects.requireNonNull((IndirectCallData.createFor(s0_)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.bufferAcquireLib_ = Objects.requireNonNull((s0_.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.create((arg1Value)))) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            // The access library is a dispatched instance with a
                                            // limit of one, not one bound to a particular buffer.
                                            s0_.bufferLib_ = Objects.requireNonNull((s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1))) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.posixLib_ = Objects.requireNonNull((s0_.insert((POSIX_SUPPORT_LIBRARY_.create((this.getPosixSupport())))) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.gil_ = Objects.requireNonNull((s0_.insert((GilNode.create())) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.factory_ = Objects.requireNonNull((s0_.insert((PythonObjectFactory.create())) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            // If another thread published a different head since
                                            // it was read, the entry built here is thrown away and
                                            // the loop re-reads and rescans the list. Dropping the
                                            // retry could lose that thread's entry or insert a
                                            // duplicate.
                                            if (!RECV_FROM_INTO0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b1;
                                            this.state_0_ = state_0;
                                        }
                                    }
                                    // s0_ is non-null either because a matching entry was found or
                                    // because one was just inserted.
                                    if (s0_ != null) {
                                        return SocketBuiltins.RecvFromIntoNode.recvFromInto(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_RECV_FROM_INTO0_MAKE_SOCK_ADDR_NODE_, INLINED_RECV_FROM_INTO0_CONSTRUCT_AND_RAISE_NODE_, s0_.factory_, INLINED_RECV_FROM_INTO0_RAISE_NODE_);
                                    }
                                    // Reached only when the list is full and nothing matched, and
                                    // the uncached variant follows.
                                    break;
                                }
                            }
                            // The cached list is full: switch to the uncached libraries and drop the cached entries.
                            IndirectCallData indirectCallData__ = null;
                            PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                            PosixSupportLibrary posixLib__ = null;
                            inliningTarget__ = null;
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                RecvFromInto1Data s1_ = this.insert(new RecvFromInto1Data());
                                inliningTarget__ = s1_;
                                indirectCallData__ = Objects.requireNonNull((IndirectCallData.createFor(s1_)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData__;
                                bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                s1_.bufferLib_ = Objects.requireNonNull((s1_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1))) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                                s1_.gil_ = Objects.requireNonNull((s1_.insert((GilNode.create())) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.factory_ = Objects.requireNonNull((s1_.insert((PythonObjectFactory.create())) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // All fields of s1_ must be visible to other threads before the
                                // node is reachable through recvFromInto1_cache, because the fast
                                // path reads it without a lock.
                                VarHandle.storeStoreFence();
                                this.recvFromInto1_cache = s1_;
                                // The cached entries are no longer reachable from this node once
                                // the uncached variant takes over.
                                recvFromInto0_cache = null;
                                // Clears bit 0b1 and sets 0b10, so a state of 0b1 becomes 0b10.
                                // The fast path then skips the cached list and uses only
                                // recvFromInto1_cache.
                                state_0 = (state_0 & 0xfffffffe) | 0b10;
                                this.state_0_ = state_0;
                                return SocketBuiltins.RecvFromIntoNode.recvFromInto(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__, indirectCallData__, bufferAcquireLib__, s1_.bufferLib_, posixLib__, s1_.gil_, INLINED_RECV_FROM_INTO1_MAKE_SOCK_ADDR_NODE_, INLINED_RECV_FROM_INTO1_CONSTRUCT_AND_RAISE_NODE_, s1_.factory_, INLINED_RECV_FROM_INTO1_RAISE_NODE_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // Thrown when the first argument is not a PSocket or when the third or fourth
                // argument is not an Integer.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * One entry of the cached list, holding the libraries and nodes for one buffer and
             * POSIX support pairing. The newest entry is the head and next_ links to older ones.
             */
            @GeneratedBy(SocketBuiltins.RecvFromIntoNode.class)
            @DenyReplace
            private static final class RecvFromInto0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child RecvFromInto0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int recvFromInto0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PosixSupportLibrary posixLib_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto0_makeSockAddrNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto0_makeSockAddrNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto0_constructAndRaiseNode__field1_;
                @Node.Child PythonObjectFactory factory_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto0_raiseNode__field1_;

                /**
                 * The new entry becomes the head and points at the head it replaces.
                 */
                RecvFromInto0Data(RecvFromInto0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * Gives the field handles built in the outer class access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holds the per-node parts of the uncached variant. The buffer acquire and POSIX
             * libraries are not stored here and are fetched uncached on each call.
             */
            @GeneratedBy(SocketBuiltins.RecvFromIntoNode.class)
            @DenyReplace
            private static final class RecvFromInto1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Carries the same bit layout for the inlined nodes as the cached entry.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int recvFromInto1_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto1_makeSockAddrNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto1_makeSockAddrNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto1_constructAndRaiseNode__field1_;
                @Node.Child PythonObjectFactory factory_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto1_raiseNode__field1_;

                RecvFromInto1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }
}
