package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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

    @GeneratedBy(SocketModuleBuiltins.InetNtoANode.class)
    static final class InetNtoANodeFactory implements NodeFactory<SocketModuleBuiltins.InetNtoANode> {

        private static final InetNtoANodeFactory INET_NTO_A_NODE_FACTORY_INSTANCE = new InetNtoANodeFactory();

        private InetNtoANodeFactory() {
        }
        @Override

        public Class<SocketModuleBuiltins.InetNtoANode> getNodeClass() {
            return SocketModuleBuiltins.InetNtoANode.class;
        }
        @Override

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }
        @Override

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }
        @Override

        public SocketModuleBuiltins.InetNtoANode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.InetNtoANode> getInstance() {
            return INET_NTO_A_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.InetNtoANode create() {
            return new InetNtoANodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.InetNtoANode.class)
        static final class InetNtoANodeGen extends SocketModuleBuiltins.InetNtoANode {

            private static final InlineSupport.StateField GENERIC0__INET_NTO_A_NODE_GENERIC0_STATE_0_UPDATER = InlineSupport.StateField.create(Generic0Data.lookup_(), "generic0_state_0_");
            private static final InlineSupport.StateField STATE_0_InetNtoANode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);
            private static final PRaiseNode.Lazy INLINED_GENERIC0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC0__INET_NTO_A_NODE_GENERIC0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_raiseNode__field1_", Node.class)));
            /**
             * The generic1 raise node uses bit 2 of the node state, leaving bits 0 and 1 for the
             * two active flags. The generic0 raise node instead keeps its state in each
             * Generic0Data entry.
             */
            private static final PRaiseNode.Lazy INLINED_GENERIC1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_InetNtoANode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic1_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Generic0Data generic0_cache;
            @CompilerDirectives.CompilationFinal private IndirectCallData generic1_indirectCallData_;
            @Node.Child private PythonBufferAccessLibrary generic1_bufferLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic1_raiseNode__field1_;

            private InetNtoANodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0b1 marks the per-receiver cached path and bit 0b10 the shared uncached
                // path. A zero state means nothing is specialized yet, so control falls through to
                // executeAndSpecialize.
                if ((state_0 & 0b11) != 0 /* is-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, Lazy) */) {
                        Generic0Data s0_ = generic0_cache;
                        while (s0_ != null) {
                            // A cached entry is reused only when both its acquire library and its
                            // posix library accept the current receivers. A mismatch on either one
                            // moves on to the next entry in the list.
                            if (s0_.bufferAcquireLib_.accepts(arg0Value) && s0_.posixLib_.accepts(this.getPosixSupport())) {
                                Node inliningTarget__ = (Node) s0_;
                                return doGeneric(frame, arg0Value, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, INLINED_GENERIC0_RAISE_NODE_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    // The uncached path is taken only after both its cached values have been
                    // published. A null in either field means another thread is still
                    // specializing, so the call falls back to executeAndSpecialize.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, Lazy) */) {
                        IndirectCallData indirectCallData__ = this.generic1_indirectCallData_;
                        if (indirectCallData__ != null) {
                            PythonBufferAccessLibrary bufferLib__ = this.generic1_bufferLib_;
                            if (bufferLib__ != null) {
                                // Uncached libraries look up the encapsulating node to find their
                                // call site. This node is set for the duration of the call, and
                                // the previous value is restored in finally so that nested calls
                                // stay correct.
                                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                Node prev_ = encapsulating_.set(this);
                                try {
                                    return doGeneric(frame, arg0Value, this, indirectCallData__, PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(), bufferLib__, POSIX_SUPPORT_LIBRARY_.getUncached(), INLINED_GENERIC1_RAISE_NODE_);
                                } finally {
                                    encapsulating_.set(prev_);
                                }
                            }
                        }
                    }
                }
                // The current state did not cover this call. The compiled code is invalidated
                // before the node rewrites itself in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value);
            }

            private TruffleString executeAndSpecialize(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Once the uncached path is active, no further cached entries are added or
                // searched. Any argument goes straight to the shared path below.
                if ((state_0 & 0b10) == 0 /* is-not-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, Lazy) */) {
                    // This is a retry loop for a lock-free insert. If another thread changes the
                    // head of the list between the read and the compareAndSet, the search is
                    // repeated on the new list.
                    while (true) {
                        int count0_ = 0;
                        Generic0Data s0_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                        final Generic0Data s0_original = s0_;
                        while (s0_ != null) {
                            if (s0_.bufferAcquireLib_.accepts(arg0Value) && s0_.posixLib_.accepts(this.getPosixSupport())) {
                                inliningTarget__ = s0_;
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        if (s0_ == null) {
                            // At most three cached entries are kept. For example, a fourth
                            // distinct buffer type finds count0_ == 3, skips the insert, and
                            // leaves the loop with s0_ == null, which switches the node to the
                            // uncached path.
                            if (count0_ < 3) {
                                // The new entry is linked in front of the old head. All of its
                                // fields are filled in before the compareAndSet publishes it, so
                                // readers never see a half-built entry.
                                s0_ = insert(new Generic0Data(s0_original));
                                inliningTarget__ = s0_;
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.indirectCallData_ = indirectCallData__;
                                PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg0Value));
                                Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                // The argument 1 limits the dispatched access library to a single
                                // cached receiver type before it goes generic itself.
                                PythonBufferAccessLibrary bufferLib__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib__;
                                PosixSupportLibrary posixLib__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.posixLib_ = posixLib__;
                                // Losing this race drops the new entry and searches again. The
                                // winning thread's entry may already accept this argument.
                                if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // The active bit is set only after a successful publish, so the
                                // fast path never follows a list whose head has not been stored.
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, Lazy) */;
                            }
                        }
                        if (s0_ != null) {
                            return doGeneric(frame, arg0Value, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, INLINED_GENERIC0_RAISE_NODE_);
                        }
                        // This point is reached only when the limit was hit with no matching
                        // entry. Control breaks out to the uncached specialization.
                        break;
                    }
                }
                // This is the uncached path. A single set of cached values serves every receiver,
                // and the acquire and posix libraries are the uncached variants.
                PosixSupportLibrary posixLib__ = null;
                PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                Node inliningTarget__1 = null;
                {
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        inliningTarget__1 = this;
                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the fields written inside IndirectCallData visible
                        // before the reference itself is published. A thread on the fast path
                        // checks this field for null without locking.
                        VarHandle.storeStoreFence();
                        this.generic1_indirectCallData_ = indirectCallData__;
                        bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                        PythonBufferAccessLibrary bufferLib__ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.generic1_bufferLib_ = bufferLib__;
                        posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                        // The cached list is dropped and its active bit cleared because the
                        // uncached path replaces it. Later calls never consult the list again.
                        this.generic0_cache = null;
                        state_0 = state_0 & 0xfffffffe /* remove-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, Lazy) */;
                        state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, Lazy) */;
                        // The state is written only after both generic1 fields are stored. A
                        // fast-path reader that sees bit 0b10 still null-checks those fields.
                        this.state_0_ = state_0;
                        return doGeneric(frame, arg0Value, inliningTarget__1, indirectCallData__, bufferAcquireLib__, bufferLib__, posixLib__, INLINED_GENERIC1_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }

            /**
             * This is one entry in the cached list, holding the libraries specialized for a single
             * receiver pair. It is also used as the inlining target for its own inlined raise
             * node, whose state lives in generic0_state_0_.
             */
            @GeneratedBy(SocketModuleBuiltins.InetNtoANode.class)
            @DenyReplace
            private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child Generic0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PosixSupportLibrary posixLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic0_raiseNode__field1_;

                Generic0Data(Generic0Data next_) {
                    this.next_ = next_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    @GeneratedBy(SocketModuleBuiltins.InetPtoNNode.class)
    static final class InetPtoNNodeFactory implements NodeFactory<SocketModuleBuiltins.InetPtoNNode> {

        private static final InetPtoNNodeFactory INET_PTO_N_NODE_FACTORY_INSTANCE = new InetPtoNNodeFactory();

        private InetPtoNNodeFactory() {
        }
        @Override

        public Class<SocketModuleBuiltins.InetPtoNNode> getNodeClass() {
            return SocketModuleBuiltins.InetPtoNNode.class;
        }
        @Override

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }
        @Override

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }
        @Override

        public SocketModuleBuiltins.InetPtoNNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.InetPtoNNode> getInstance() {
            return INET_PTO_N_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.InetPtoNNode create() {
            return new InetPtoNNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.InetPtoNNode.class)
        static final class InetPtoNNodeGen extends SocketModuleBuiltins.InetPtoNNode {

            private static final InlineSupport.StateField STATE_0_InetPtoNNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined construct-and-raise node keeps its state in bit 1 of state_0_, and the
             * raise node keeps its state in bit 2. Bit 0 is reserved for the doConvert active
             * flag, so these offsets must not overlap it.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_InetPtoNNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_InetPtoNNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private InetPtoNNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The single specialization requires an int as the first argument and a
                // TruffleString as the second, and both cached children must already be published.
                // If any check fails, the node respecializes.
                if ((state_0 & 0b1) != 0 /* is-active doConvert(VirtualFrame, int, TruffleString, Node, PosixSupportLibrary, Lazy, PythonObjectFactory, Lazy) */) {
                    if (arg0Value instanceof Integer) {
                        int arg0Value_ = (int) arg0Value;
                        if (arg1Value instanceof TruffleString) {
                            TruffleString arg1Value_ = (TruffleString) arg1Value;
                            PosixSupportLibrary posixLib__ = this.posixLib_;
                            if (posixLib__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                // The posix library was created for the posix support object seen
                                // at specialization time. If the current one is not accepted,
                                // control goes back through executeAndSpecialize, which creates a
                                // new library.
                                if (factory__ != null && posixLib__.accepts(this.getPosixSupport())) {
                                    Node inliningTarget__ = this;
                                    return doConvert(frame, arg0Value_, arg1Value_, inliningTarget__, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value, arg1Value);
            }

            /**
             * Every call that reaches this method re-creates both children and overwrites the
             * earlier ones. There is no second specialization to widen into.
             */
            private PBytes executeAndSpecialize(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        inliningTarget__ = this;
                        PosixSupportLibrary posixLib__ = this.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Each fence orders the child's construction before the field store, so a
                        // concurrent fast-path reader never observes a partly built child.
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib__;
                        PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doConvert(VirtualFrame, int, TruffleString, Node, PosixSupportLibrary, Lazy, PythonObjectFactory, Lazy) */;
                        return doConvert(frame, arg0Value_, arg1Value_, inliningTarget__, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // The arguments did not match the int and TruffleString specialization. The caller
                // receives an UnsupportedSpecializationException, and the node state is left
                // unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

}
