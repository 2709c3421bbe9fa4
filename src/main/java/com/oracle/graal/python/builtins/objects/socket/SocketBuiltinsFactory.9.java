package com.oracle.graal.python.builtins.objects.socket;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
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
     * Each library factory is resolved once and shared by all nodes in this class.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(SocketBuiltins.SendAllNode.class)
    static final class SendAllNodeFactory implements NodeFactory<SocketBuiltins.SendAllNode> {

        /**
         * A single shared factory instance; the constructor is private.
         */
        private static final SendAllNodeFactory SEND_ALL_NODE_FACTORY_INSTANCE = new SendAllNodeFactory();

        private SendAllNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SendAllNode> getNodeClass() {
            return SocketBuiltins.SendAllNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is executed with three child values.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(

            ));
        }

        @Override
        public SocketBuiltins.SendAllNode createNode(Object... arguments) {
            // This node takes no creation arguments, and any other argument count is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.SendAllNode> getInstance() {
            return SEND_ALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.SendAllNode create() {
            return new SendAllNodeGen();
        }

        @GeneratedBy(SocketBuiltins.SendAllNode.class)
        static final class SendAllNodeGen extends SocketBuiltins.SendAllNode {

            private static final InlineSupport.StateField SEND_ALL0__SEND_ALL_NODE_SEND_ALL0_STATE_0_UPDATER = InlineSupport.StateField.create(SendAll0Data.lookup_(), "sendAll0_state_0_");
            private static final InlineSupport.StateField SEND_ALL1__SEND_ALL_NODE_SEND_ALL1_STATE_0_UPDATER = InlineSupport.StateField.create(SendAll1Data.lookup_(), "sendAll1_state_0_");
            static final InlineSupport.ReferenceField<SendAll0Data> SEND_ALL0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sendAll0_cache", SendAll0Data.class);
            /**
             * Each inlined raise node keeps its one state bit in the owning entry's state field:
             * bit 0 for the construct-and-raise node and bit 1 for the raise node. Its child node
             * lives in the named field of the same entry.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_SEND_ALL0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SEND_ALL0__SEND_ALL_NODE_SEND_ALL0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(SendAll0Data.lookup_(), "sendAll0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SEND_ALL0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEND_ALL0__SEND_ALL_NODE_SEND_ALL0_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(SendAll0Data.lookup_(), "sendAll0_raiseNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SEND_ALL1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SEND_ALL1__SEND_ALL_NODE_SEND_ALL1_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(SendAll1Data.lookup_(), "sendAll1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SEND_ALL1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEND_ALL1__SEND_ALL_NODE_SEND_ALL1_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(SendAll1Data.lookup_(), "sendAll1_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Head of a linked list of cached entries, at most three long. It is read and replaced
             * through SEND_ALL0_CACHE_UPDATER.
             */
            @Child @InlineSupport.UnsafeAccessedField private SendAll0Data sendAll0_cache;
            @Child private SendAll1Data sendAll1_cache;

            private SendAllNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // A state of zero means nothing is specialized yet, so every argument goes
                // straight to executeAndSpecialize.
                if (state_0 != 0 /* is-active sendAll(PSocket, Object, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                    if (arg0Value instanceof PSocket) {
                        PSocket arg0Value_ = (PSocket) arg0Value;
                        if (arg2Value instanceof Integer) {
                            int arg2Value_ = (int) arg2Value;
                            if ((state_0 & 0b1) != 0 /* is-active sendAll(PSocket, Object, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                                SendAll0Data s0_ = sendAll0_cache;
                                while (s0_ != null) {
                                    // An entry matches only if both its buffer-acquire library
                                    // accepts the data argument and its POSIX library accepts the
                                    // current POSIX support object.
                                    if (s0_.bufferAcquireLib_.accepts(arg1Value)
                                                    && s0_.posixLib_.accepts(this.getPosixSupport())) {
                                        // The entry itself is the inlining target, because the
                                        // inlined raise nodes keep their fields in it.
                                        Node inliningTarget__ = s0_;
                                        return SocketBuiltins.SendAllNode.sendAll(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_SEND_ALL0_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_ALL0_RAISE_NODE_);
                                    }
                                    s0_ = s0_.next_;
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active sendAll(PSocket, Object, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                                SendAll1Data s1_ = sendAll1_cache;
                                if (s1_ != null) {
                                    // The uncached libraries have no parent node of their own.
                                    // This node is set as the encapsulating node so they can find
                                    // their location, and the previous value is restored in the
                                    // finally block even when sendAll raises.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        {
                                            Node inliningTarget__ = s1_;
                                            // The uncached variant does not store these two
                                            // libraries per entry. It fetches the uncached
                                            // instances on each call, so any buffer object and
                                            // POSIX support is accepted.
                                            PythonBufferAcquireLibrary bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                            PosixSupportLibrary posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                                            return SocketBuiltins.SendAllNode.sendAll(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, s1_.indirectCallData_, bufferAcquireLib__, s1_.bufferLib_, posixLib__, s1_.gil_, INLINED_SEND_ALL1_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_ALL1_RAISE_NODE_);
                                        }
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Any argument that no active variant handles invalidates compiled code before the
                // state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        // Set only when a cached entry is found or created, and passed on to
                        // sendAll as the inlining target.
                        Node inliningTarget__ = null;
                        if ((state_0 & 0b10) == 0 /* is-not sendAll(PSocket, Object, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                            s0__tryInit_: while (true) {
                                int count0_ = 0;
                                // A volatile read, because the list head is published by
                                // compare-and-set and may be changed concurrently.
                                SendAll0Data s0_ = SEND_ALL0_CACHE_UPDATER.getVolatile(this);
                                SendAll0Data s0_original = s0_;
                                while (s0_ != null) {
                                    if (s0_.bufferAcquireLib_.accepts(arg1Value)
                                                    && s0_.posixLib_.accepts(this.getPosixSupport())) {
                                        inliningTarget__ = s0_;
                                        break;
                                    }
                                    s0_ = s0_.next_;
                                    count0_++;
                                }
                                if (s0_ == null) {
                                    // At most three cached entries are kept. For example, after
                                    // three entries for three buffer types the receiver does not
                                    // accept, a fourth type finds no match and falls through to
                                    // the uncached variant below.
                                    if (count0_ < (3)) {
                                        // New entries are prepended, and the old head becomes
                                        // their next_, so the newest entry is checked first.
                                        s0_ = insert(new SendAll0Data(s0_original));
                                        inliningTarget__ = s0_;
                                        IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s0_));
                                        // A cache initializer must not return null. A null here
                                        // fails fast instead of being taken for an uninitialized
                                        // slot.
                                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.indirectCallData_ = indirectCallData__;
                                        PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg1Value)));
                                        Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                        // The buffer-access library is dispatched with a limit of
                                        // 1 rather than bound to one receiver, so it is not part
                                        // of the match test.
                                        PythonBufferAccessLibrary bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.bufferLib_ = bufferLib__;
                                        PosixSupportLibrary posixLib__ = s0_.insert((POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.posixLib_ = posixLib__;
                                        GilNode gil__ = s0_.insert((GilNode.create()));
                                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.gil_ = gil__;
                                        // Publishes the new entry only if the list head is still
                                        // the one read at the start of the lookup. If another
                                        // thread changed it in the meantime, the whole lookup is
                                        // retried, so no entry is lost and no duplicate is added.
                                        if (!SEND_ALL0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                            continue s0__tryInit_;
                                        }
                                        state_0 = state_0 | 0b1 /* add-active sendAll(PSocket, Object, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */;
                                        // The state is written only after the compare-and-set
                                        // succeeds, so bit 0 is never set for an entry that was
                                        // not published.
                                        state_0_ = state_0;
                                    }
                                }
                                // A null s0_ here means the three-entry limit was reached without
                                // a match. Control breaks out of the loop and the uncached variant
                                // is installed.
                                if (s0_ != null) {
                                    return SocketBuiltins.SendAllNode.sendAll(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_SEND_ALL0_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_ALL0_RAISE_NODE_);
                                }
                                break;
                            }
                        }
                        PosixSupportLibrary posixLib__ = null;
                        PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                        Node inliningTarget__1 = null;
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            {
                                // Only one uncached entry ever exists. It is created once, when
                                // the node turns generic.
                                SendAll1Data s1_ = insert(new SendAll1Data());
                                inliningTarget__1 = s1_;
                                IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s1_));
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData__;
                                bufferAcquireLib__ = (PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached());
                                PythonBufferAccessLibrary bufferLib__ = s1_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib__;
                                posixLib__ = (POSIX_SUPPORT_LIBRARY_.getUncached());
                                GilNode gil__ = s1_.insert((GilNode.create()));
                                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.gil_ = gil__;
                                // Makes the fields written into s1_ visible before the reference
                                // is published, so a thread reading sendAll1_cache never sees a
                                // half-initialized entry.
                                VarHandle.storeStoreFence();
                                sendAll1_cache = s1_;
                                // The uncached variant replaces the cached list for good. The list
                                // is dropped and bit 0 is cleared, and once bit 0b10 is set the
                                // check at line 149 skips the cached path on every later
                                // specialization.
                                sendAll0_cache = null;
                                state_0 = state_0 & 0xfffffffe /* remove-active sendAll(PSocket, Object, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */;
                                state_0 = state_0 | 0b10 /* add-active sendAll(PSocket, Object, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */;
                                state_0_ = state_0;
                                return SocketBuiltins.SendAllNode.sendAll(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__1, indirectCallData__, bufferAcquireLib__, bufferLib__, posixLib__, gil__, INLINED_SEND_ALL1_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_ALL1_RAISE_NODE_);
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
                // Reached when arg0 is not a PSocket or arg2 is not an Integer; no variant handles
                // such arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            @GeneratedBy(SocketBuiltins.SendAllNode.class)
            @DenyReplace
            private static final class SendAll0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child SendAll0Data next_;
                /**
                 * Holds the state bits of the two inlined raise nodes and is accessed only through
                 * the state field updater.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sendAll0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child PosixSupportLibrary posixLib_;
                @Child GilNode gil_;
                @Child @InlineSupport.UnsafeAccessedField private Node sendAll0_constructAndRaiseNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node sendAll0_raiseNode__field1_;

                SendAll0Data(SendAll0Data next_) {
                    this.next_ = next_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(SocketBuiltins.SendAllNode.class)
            @DenyReplace
            private static final class SendAll1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * There are no acquire or POSIX library fields, because this variant always uses
                 * their uncached instances.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sendAll1_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child GilNode gil_;
                @Child @InlineSupport.UnsafeAccessedField private Node sendAll1_constructAndRaiseNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node sendAll1_raiseNode__field1_;

                SendAll1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }


    @GeneratedBy(SocketBuiltins.SendToNode.class)
    static final class SendToNodeFactory implements NodeFactory<SocketBuiltins.SendToNode> {

        private static final SendToNodeFactory SEND_TO_NODE_FACTORY_INSTANCE = new SendToNodeFactory();

        private SendToNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SendToNode> getNodeClass() {
            return SocketBuiltins.SendToNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is executed with four argument reads.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
                            ReadArgumentNode[].class));
        }

        @Override
        public SocketBuiltins.SendToNode createNode(Object... arguments) {
            // Accepts exactly one argument, which must be null or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.SendToNode> getInstance() {
            return SEND_TO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.SendToNode create(ReadArgumentNode[] arguments) {
            return new SendToNodeGen(arguments);
        }

        @GeneratedBy(SocketBuiltins.SendToNode.class)
        static final class SendToNodeGen extends SocketBuiltins.SendToNode {

            private static final InlineSupport.StateField SEND_TO0__SEND_TO_NODE_SEND_TO0_STATE_0_UPDATER = InlineSupport.StateField.create(SendTo0Data.lookup_(), "sendTo0_state_0_");
            private static final InlineSupport.StateField SEND_TO1__SEND_TO_NODE_SEND_TO1_STATE_0_UPDATER = InlineSupport.StateField.create(SendTo1Data.lookup_(), "sendTo1_state_0_");
            /**
             * Updater used for the atomic replacement of the head of the SendTo cached list.
             */
            static final InlineSupport.ReferenceField<SendTo0Data> SEND_TO0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sendTo0_cache", SendTo0Data.class);

        }
    }

}
