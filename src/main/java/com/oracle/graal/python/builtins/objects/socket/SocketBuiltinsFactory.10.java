package com.oracle.graal.python.builtins.objects.socket;

import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(SocketBuiltins.class)
public final class SocketBuiltinsFactory {

    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(SocketBuiltins.SendToNode.class)
    static final class SendToNodeFactory implements NodeFactory<SocketBuiltins.SendToNode> {

        @GeneratedBy(SocketBuiltins.SendToNode.class)
        static final class SendToNodeGen extends SocketBuiltins.SendToNode {

            /**
             * Each cached entry keeps its own packed state word, so entries never share profile or
             * conversion state. The inlined helpers below read fixed bit ranges of it: bits 0-1
             * for the flags profile, 2-10 for the int conversion, 11-12 for the audit node, 13 for
             * the construct-and-raise node and 14 for the raise node, 15 bits in all. Widening one
             * range means shifting every range after it.
             */
            private static final InlineSupport.StateField SEND_TO0__SEND_TO_NODE_SEND_TO0_STATE_0_UPDATER = InlineSupport.StateField.create(SendTo0Data.lookup_(),
                            "sendTo0_state_0_");
            private static final InlineSupport.StateField SEND_TO1__SEND_TO_NODE_SEND_TO1_STATE_0_UPDATER = InlineSupport.StateField.create(SendTo1Data.lookup_(),
                            "sendTo1_state_0_");
            /**
             * Gives atomic access to the head of the cached chain, so concurrent specialization
             * can publish a new entry with compare-and-set.
             */
            static final InlineSupport.ReferenceField<SendTo0Data> SEND_TO0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sendTo0_cache", SendTo0Data.class);
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            /**
             * Bit 0 means the per-receiver cached chain is active and bit 1 means the generic
             * entry with uncached libraries is active. Zero means nothing has been specialized
             * yet. Compiled code treats this as a constant, so it may only change after
             * deoptimizing.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private SendTo0Data sendTo0_cache;
            @Node.Child private SendTo1Data sendTo1_cache;
            /**
             * The generic entry uses the same bit layout in its own state word. This keeps its
             * profiles separate from the cached entries.
             */
            private static final InlinedConditionProfile INLINED_SEND_TO0_HAS_FLAGS_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SEND_TO0__SEND_TO_NODE_SEND_TO0_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final PyLongAsIntNode INLINED_SEND_TO0_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, SEND_TO0__SEND_TO_NODE_SEND_TO0_STATE_0_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(SendTo0Data.lookup_(), "sendTo0_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(SendTo0Data.lookup_(), "sendTo0_asIntNode__field2_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_SEND_TO0_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, SEND_TO0__SEND_TO_NODE_SEND_TO0_STATE_0_UPDATER.subUpdater(11, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SEND_TO0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SEND_TO0__SEND_TO_NODE_SEND_TO0_STATE_0_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(SendTo0Data.lookup_(), "sendTo0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SEND_TO0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEND_TO0__SEND_TO_NODE_SEND_TO0_STATE_0_UPDATER.subUpdater(14, 1), InlineSupport.ReferenceField.create(SendTo0Data.lookup_(), "sendTo0_raiseNode__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_SEND_TO1_HAS_FLAGS_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SEND_TO1__SEND_TO_NODE_SEND_TO1_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final PyLongAsIntNode INLINED_SEND_TO1_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, SEND_TO1__SEND_TO_NODE_SEND_TO1_STATE_0_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(SendTo1Data.lookup_(), "sendTo1_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(SendTo1Data.lookup_(), "sendTo1_asIntNode__field2_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_SEND_TO1_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, SEND_TO1__SEND_TO_NODE_SEND_TO1_STATE_0_UPDATER.subUpdater(11, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SEND_TO1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SEND_TO1__SEND_TO_NODE_SEND_TO1_STATE_0_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(SendTo1Data.lookup_(), "sendTo1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SEND_TO1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEND_TO1__SEND_TO_NODE_SEND_TO1_STATE_0_UPDATER.subUpdater(14, 1), InlineSupport.ReferenceField.create(SendTo1Data.lookup_(), "sendTo1_raiseNode__field1_", Node.class)));

            /**
             * Slots 0 to 3 feed the socket and the three remaining call arguments in order. Slots
             * beyond the array length are left null.
             */
            private SendToNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                Object arguments2Value = this.arguments2_.execute(frameValue);
                Object arguments3Value = this.arguments3_.execute(frameValue);
                // A zero state skips every check and goes straight to specialization.
                if (state_0 != 0 /* is-active sendTo(PSocket, Object, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, InlinedConditionProfile, PyLongAsIntNode, SocketNodes.GetSockAddrArgNode, AuditNode, GilNode, Lazy, Lazy) */) {
                    if (arguments0Value instanceof PSocket) {
                        PSocket arguments0Value_ = (PSocket) arguments0Value;
                        if ((state_0 & 0b1) != 0 /* is-active sendTo(PSocket, Object, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, InlinedConditionProfile, PyLongAsIntNode, SocketNodes.GetSockAddrArgNode, AuditNode, GilNode, Lazy, Lazy) */) {
                            // Walks the chain of at most three entries. The first entry whose
                            // libraries accept both the data argument and the current POSIX
                            // support object handles the call.
                            for (SendTo0Data s0_ = sendTo0_cache; s0_ != null; s0_ = s0_.next_) {
                                if ((s0_.bufferAcquireLib_.accepts(arguments1Value)) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                    Node inliningTarget__ = s0_;
                                    return sendTo(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, INLINED_SEND_TO0_HAS_FLAGS_PROFILE_, INLINED_SEND_TO0_AS_INT_NODE_, s0_.getSockAddrArgNode_, INLINED_SEND_TO0_AUDIT_NODE_, s0_.gil_, INLINED_SEND_TO0_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_TO0_RAISE_NODE_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active sendTo(PSocket, Object, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, InlinedConditionProfile, PyLongAsIntNode, SocketNodes.GetSockAddrArgNode, AuditNode, GilNode, Lazy, Lazy) */) {
                            SendTo1Data s1_ = sendTo1_cache;
                            if (s1_ != null) {
                                // The uncached libraries have no node of their own. Setting this
                                // node as the encapsulating node gives them a location for raising
                                // and stack walking. The finally block restores the previous value
                                // even when the send throws.
                                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                Node prev_ = encapsulating_.set(this);
                                try {
                                    Node inliningTarget__ = s1_;
                                    PythonBufferAcquireLibrary bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                    PosixSupportLibrary posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                                    return sendTo(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, inliningTarget__, s1_.indirectCallData_, bufferAcquireLib__, s1_.bufferLib_, posixLib__, INLINED_SEND_TO1_HAS_FLAGS_PROFILE_, INLINED_SEND_TO1_AS_INT_NODE_, s1_.getSockAddrArgNode_, INLINED_SEND_TO1_AUDIT_NODE_, s1_.gil_, INLINED_SEND_TO1_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_TO1_RAISE_NODE_);
                                } finally {
                                    encapsulating_.set(prev_);
                                }
                            }
                        }
                    }
                }
                // Reached when nothing is active or no cached entry accepts the arguments. The
                // compiled code is invalidated first because the state and caches are about to
                // change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSocket) {
                    PSocket arguments0Value_ = (PSocket) arguments0Value;
                    Node inliningTarget__ = null;
                    // Once the generic entry is active, no new cached entries are created. Every
                    // later miss goes to the generic entry.
                    if ((state_0 & 0b10) == 0 /* is-not-active sendTo(PSocket, Object, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, InlinedConditionProfile, PyLongAsIntNode, SocketNodes.GetSockAddrArgNode, AuditNode, GilNode, Lazy, Lazy) */) {
                        // This loop repeats only when another thread changed the chain head
                        // between reading it and publishing a new entry.
                        while (true) {
                            int count0_ = 0;
                            // A volatile read is needed because other threads may publish into
                            // this field with compare-and-set.
                            SendTo0Data s0_ = SEND_TO0_CACHE_UPDATER.getVolatile(this);
                            SendTo0Data s0_original = s0_;
                            for (; s0_ != null; s0_ = s0_.next_) {
                                if ((s0_.bufferAcquireLib_.accepts(arguments1Value)) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                    inliningTarget__ = s0_;
                                    break;
                                }
                                count0_++;
                            }
                            if (s0_ == null) {
                                // Limit of three cached entries. A fourth distinct receiver shape
                                // falls through to the generic entry instead of growing the chain.
                                if (count0_ < (3)) {
                                    // The new entry is linked in front of the head read above, so
                                    // the existing entries stay reachable behind it.
                                    s0_ = insert(new SendTo0Data(s0_original));
                                    inliningTarget__ = s0_;
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    // A null from a cache initializer is treated as a bug. It
                                    // throws here instead of being stored as if it were
                                    // uninitialized.
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arguments1Value));
                                    Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                    // The access library dispatches with a limit of 1, so a second
                                    // buffer type in the same entry goes through its own dispatch
                                    // rather than a new entry.
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    PosixSupportLibrary posixLib__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.posixLib_ = posixLib__;
                                    SocketNodes.GetSockAddrArgNode getSockAddrArgNode__ = s0_.insert(SocketNodesFactory.GetSockAddrArgNodeGen.create());
                                    Objects.requireNonNull(getSockAddrArgNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.getSockAddrArgNode_ = getSockAddrArgNode__;
                                    GilNode gil__ = s0_.insert(GilNode.create());
                                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.gil_ = gil__;
                                    // If the head changed meanwhile, the entry built above is
                                    // discarded and the search starts again. A concurrent insert
                                    // of a matching entry is then found rather than duplicated.
                                    if (!SEND_TO0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active sendTo(PSocket, Object, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, InlinedConditionProfile, PyLongAsIntNode, SocketNodes.GetSockAddrArgNode, AuditNode, GilNode, Lazy, Lazy) */;
                                    state_0_ = state_0;
                                }
                            }
                            // Non-null here means an entry was either found in the chain or has
                            // just been installed.
                            if (s0_ != null) {
                                return sendTo(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, INLINED_SEND_TO0_HAS_FLAGS_PROFILE_, INLINED_SEND_TO0_AS_INT_NODE_, s0_.getSockAddrArgNode_, INLINED_SEND_TO0_AUDIT_NODE_, s0_.gil_, INLINED_SEND_TO0_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_TO0_RAISE_NODE_);
                            }
                            // The chain is full and nothing matched, so control continues to the
                            // generic entry.
                            break;
                        }
                    }
                    PosixSupportLibrary posixLib__ = null;
                    PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                    Node inliningTarget__1 = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        // The generic entry caches only the access library, the address node and
                        // the GIL node. The acquire and POSIX libraries are fetched uncached on
                        // every call, which accepts any receiver.
                        SendTo1Data s1_ = insert(new SendTo1Data());
                        inliningTarget__1 = s1_;
                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.indirectCallData_ = indirectCallData__;
                        bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                        PythonBufferAccessLibrary bufferLib__ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.bufferLib_ = bufferLib__;
                        posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                        SocketNodes.GetSockAddrArgNode getSockAddrArgNode__ = s1_.insert(SocketNodesFactory.GetSockAddrArgNodeGen.create());
                        Objects.requireNonNull(getSockAddrArgNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.getSockAddrArgNode_ = getSockAddrArgNode__;
                        GilNode gil__ = s1_.insert(GilNode.create());
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.gil_ = gil__;
                        // Makes every field of the new entry visible before the entry itself is
                        // published. Without it, another thread could see the entry with null
                        // fields.
                        VarHandle.storeStoreFence();
                        sendTo1_cache = s1_;
                        // The generic entry replaces the cached chain. Dropping the chain lets its
                        // nodes be collected.
                        sendTo0_cache = null;
                        // Clears bit 0 and sets bit 1. For example, state 0b01 becomes 0b10, so
                        // the fast path never consults the dropped chain again.
                        state_0 = (state_0 & 0xfffffffe /* remove-active sendTo(PSocket, Object, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, InlinedConditionProfile, PyLongAsIntNode, SocketNodes.GetSockAddrArgNode, AuditNode, GilNode, Lazy, Lazy) */) | 0b10 /* add-active sendTo(PSocket, Object, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, InlinedConditionProfile, PyLongAsIntNode, SocketNodes.GetSockAddrArgNode, AuditNode, GilNode, Lazy, Lazy) */;
                        state_0_ = state_0;
                        return sendTo(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, inliningTarget__1, indirectCallData__, bufferAcquireLib__, bufferLib__, posixLib__, INLINED_SEND_TO1_HAS_FLAGS_PROFILE_, INLINED_SEND_TO1_AS_INT_NODE_, getSockAddrArgNode__, INLINED_SEND_TO1_AUDIT_NODE_, gil__, INLINED_SEND_TO1_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_TO1_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Only reached when the first argument is not a PSocket. No specialization covers
                // that case.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }
        }
    }
}
