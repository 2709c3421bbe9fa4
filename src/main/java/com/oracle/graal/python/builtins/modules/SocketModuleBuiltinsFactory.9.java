package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketModuleBuiltins.class)
public final class SocketModuleBuiltinsFactory {
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(SocketModuleBuiltins.InetNtoPNode.class)
    static final class InetNtoPNodeFactory implements NodeFactory<SocketModuleBuiltins.InetNtoPNode> {
        @GeneratedBy(SocketModuleBuiltins.InetNtoPNode.class)
        static final class InetNtoPNodeGen extends SocketModuleBuiltins.InetNtoPNode {

            /**
             * Bits 0 and 1 of each entry's state field belong to the inlined construct-and-raise
             * node and the inlined raise node, one bit each, matching the subUpdater offsets
             * below.
             */
            private static final InlineSupport.StateField GENERIC0__INET_NTO_P_NODE_GENERIC0_STATE_0_UPDATER = InlineSupport.StateField.create(Generic0Data.lookup_(), "generic0_state_0_");
            private static final InlineSupport.StateField GENERIC1__INET_NTO_P_NODE_GENERIC1_STATE_0_UPDATER = InlineSupport.StateField.create(Generic1Data.lookup_(), "generic1_state_0_");
            static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);
            private static final PConstructAndRaiseNode.Lazy INLINED_GENERIC0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, GENERIC0__INET_NTO_P_NODE_GENERIC0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_GENERIC0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC0__INET_NTO_P_NODE_GENERIC0_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_raiseNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_GENERIC1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, GENERIC1__INET_NTO_P_NODE_GENERIC1_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Generic1Data.lookup_(), "generic1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_GENERIC1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC1__INET_NTO_P_NODE_GENERIC1_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(Generic1Data.lookup_(), "generic1_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Generic0Data generic0_cache;
            @Child private Generic1Data generic1_cache;

            private InetNtoPNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && (arg0Value instanceof Integer)) {
                    int arg0Value_ = (int) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active Generic(int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, ...) */) {
                        Generic0Data s0_ = generic0_cache;
                        while (s0_ != null) {
                            // An entry matches only if its buffer library accepts this argument
                            // and its POSIX library accepts the current POSIX support object; if
                            // no entry matches, execution leaves compiled code and specializes
                            // again.
                            if (s0_.bufferAcquireLib_.accepts(arg1Value) && s0_.posixLib_.accepts(this.getPosixSupport())) {
                                return SocketModuleBuiltins.InetNtoPNode.doGeneric(frameValue, arg0Value_, arg1Value, s0_, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, INLINED_GENERIC0_CONSTRUCT_AND_RAISE_NODE_, INLINED_GENERIC0_RAISE_NODE_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active Generic(int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, ...) */) {
                        Generic1Data s1_ = generic1_cache;
                        if (s1_ != null) {
                            // The uncached libraries look up their receivers dynamically, so this
                            // node is set as the encapsulating node for the call and the previous
                            // one is restored in finally, even when the call raises.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                return SocketModuleBuiltins.InetNtoPNode.doGeneric(frameValue, arg0Value_, arg1Value, s1_, s1_.indirectCallData_, PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(), s1_.bufferLib_, POSIX_SUPPORT_LIBRARY_.getUncached(), INLINED_GENERIC1_CONSTRUCT_AND_RAISE_NODE_, INLINED_GENERIC1_RAISE_NODE_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // Reached when no specialization is active, the first argument is not an Integer,
                // or no cached entry matches; compiled code is invalidated before state changes so
                // the new state is compiled in.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Chooses and installs a specialization for these arguments and then runs it. Only an
             * Integer first argument is supported; any other type raises
             * UnsupportedSpecializationException.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    if ((state_0 & 0b10) == 0 /* is-not-active Generic(int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, ...) */) {
                        while (true) {
                            int count0_ = 0;
                            // The list head is read with volatile semantics because other threads
                            // may publish new entries through compareAndSet.
                            Generic0Data s0_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                            Generic0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.bufferAcquireLib_.accepts(arg1Value) && s0_.posixLib_.accepts(this.getPosixSupport())) {
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            // At most three cached entries are kept, each bound to the receiver
                            // type its libraries accept. Once three exist and none matches, this
                            // path falls through to the uncached variant below instead of growing
                            // the list.
                            if (s0_ == null && count0_ < 3) {
                                // The new entry is linked in front of the list head read above, so
                                // the existing entries stay reachable through next_.
                                s0_ = insert(new Generic0Data(s0_original));
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                // Each cache initializer must return a non-null value; a null
                                // result fails fast here rather than leaving a half-filled entry.
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.indirectCallData_ = indirectCallData__;
                                PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg1Value));
                                Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                PythonBufferAccessLibrary bufferLib__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib__;
                                PosixSupportLibrary posixLib__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.posixLib_ = posixLib__;
                                // Publishes the new head of the cached-entry list only if no other
                                // thread changed the head since it was read; on failure the whole
                                // lookup restarts, so a racing thread's entry is seen instead of
                                // being overwritten or duplicated.
                                if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 |= 0b1 /* add-active Generic(int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, ...) */;
                                state_0_ = state_0;
                            }
                            // s0_ is null only when the list is full and nothing matched; the loop
                            // then exits and the uncached variant takes over.
                            if (s0_ != null) {
                                return SocketModuleBuiltins.InetNtoPNode.doGeneric(frameValue, arg0Value_, arg1Value, s0_, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, INLINED_GENERIC0_CONSTRUCT_AND_RAISE_NODE_, INLINED_GENERIC0_RAISE_NODE_);
                            }
                            break;
                        }
                    }
                    Node inliningTarget__ = null;
                    IndirectCallData indirectCallData__ = null;
                    PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                    PythonBufferAccessLibrary bufferLib__ = null;
                    PosixSupportLibrary posixLib__ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        {
                            // The uncached variant keeps only the indirect call data and a
                            // dispatched buffer access library; the acquire and POSIX libraries
                            // are the uncached instances fetched for each call.
                            Generic1Data s1_ = insert(new Generic1Data());
                            inliningTarget__ = s1_;
                            indirectCallData__ = IndirectCallData.createFor(s1_);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.indirectCallData_ = indirectCallData__;
                            bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                            bufferLib__ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.bufferLib_ = bufferLib__;
                            posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                            // Every field of the new entry must be visible before the entry itself
                            // is published through generic1_cache, so a thread that reads the
                            // field never sees a half-built entry.
                            VarHandle.storeStoreFence();
                            generic1_cache = s1_;
                            // Moving to the uncached variant drops the cached list, and the next
                            // two lines clear its state bit; afterwards only the uncached variant
                            // is ever taken for Integer input, because the cached path is guarded
                            // by bit 0b10 being clear.
                            this.generic0_cache = null;
                            // Bit 0b1 marks the cached variant and bit 0b10 the uncached one; e.g.
                            // state 0b01 becomes 0b10 here, so exactly one of the two is active
                            // after the switch.
                            state_0 = (state_0 & 0xfffffffe) /* remove-active Generic(int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, ...) */;
                            state_0 |= 0b10 /* add-active Generic(int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, ...) */;
                            state_0_ = state_0;
                        }
                        return SocketModuleBuiltins.InetNtoPNode.doGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__, indirectCallData__, bufferAcquireLib__, bufferLib__, posixLib__, INLINED_GENERIC1_CONSTRUCT_AND_RAISE_NODE_, INLINED_GENERIC1_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Arguments of an unsupported type end up here; no specialization state is changed
                // for them.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * One cached entry of the specialized variant, holding libraries bound to one receiver
             * type and linked to older entries through next_. The state field holds the bits of
             * the inlined raise nodes.
             */
            @GeneratedBy(SocketModuleBuiltins.InetNtoPNode.class)
            @DenyReplace
            private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child Generic0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic0_state_0_;

                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child PosixSupportLibrary posixLib_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic0_constructAndRaiseNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic0_raiseNode__field1_;

                Generic0Data(Generic0Data next_) {
                    this.next_ = next_;
                }

                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }

            /**
             * Holds the single shared entry of the uncached variant; unlike Generic0Data it has no
             * next_ link because only one instance is ever installed.
             */
            @GeneratedBy(SocketModuleBuiltins.InetNtoPNode.class)
            @DenyReplace
            private static final class Generic1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic1_state_0_;

                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic1_constructAndRaiseNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic1_raiseNode__field1_;

                Generic1Data() {
                }

                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }

        }

        private static final InetNtoPNodeFactory INET_NTO_P_NODE_FACTORY_INSTANCE = new InetNtoPNodeFactory();

        private InetNtoPNodeFactory() {
        }

        static final NodeFactory<SocketModuleBuiltins.InetNtoPNode> getInstance() {
            return INET_NTO_P_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.InetNtoPNode create() {
            return new InetNtoPNodeGen();
        }

        @Override
        public SocketModuleBuiltins.InetNtoPNode createNode(Object... arguments) {
            // Only the no-argument signature is supported; any argument is rejected with
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<SocketModuleBuiltins.InetNtoPNode> getNodeClass() {
            return SocketModuleBuiltins.InetNtoPNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is executed with two arguments, matching the two Object parameters of
            // executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }
}
