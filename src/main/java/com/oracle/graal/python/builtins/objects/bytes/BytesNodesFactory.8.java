package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyOSFSPathNode;
import com.oracle.graal.python.lib.PyOSFSPathNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(value=BytesNodes.class)
public final class BytesNodesFactory {

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    @GeneratedBy(value=BytesNodes.HashBufferNode.class)
    public static final class HashBufferNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object arg0Value, Object buffer) {
            return new UnsupportedSpecializationException(node, null, arg0Value, buffer);
        }

        @NeverDefault
        public static BytesNodes.HashBufferNode getUncached() {
            return UNCACHED;
        }

        /**
         * Declares what the host node must provide: four state bits and two Node reference fields,
         * in that order. The host keeps the storage; this object only holds accessors to it.
         */
        @NeverDefault
        public static BytesNodes.HashBufferNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits=4, value=InlineSupport.StateField.class), @InlineSupport.RequiredField(type=Node.class, value=InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type=Node.class, value=InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(value=BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class HashDirect0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child
            HashDirect0Data next_;

            @Node.Child
            PythonBufferAccessLibrary bufferLib_;

            HashDirect0Data(HashDirect0Data next) {
                this.next_ = next;
            }
        }

        @GeneratedBy(value=BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class HashIndirect0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child
            HashIndirect0Data next_;

            @Node.Child
            PythonBufferAccessLibrary bufferLib_;

            HashIndirect0Data(HashIndirect0Data next) {
                this.next_ = next;
            }
        }

        @GeneratedBy(value=BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.HashBufferNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<HashDirect0Data> hashDirect0_cache;
            private final InlineSupport.ReferenceField<HashIndirect0Data> hashIndirect0_cache;

            /**
             * State bits: 0b1 cached direct, 0b10 uncached direct, 0b100 cached indirect, 0b1000
             * uncached indirect. The order of reference slots 1 and 2 must match the
             * RequiredFields declared on inline().
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(BytesNodes.HashBufferNode.class);
                this.state_0_ = inlineTarget.getState(0, 4);
                this.hashDirect0_cache = inlineTarget.getReference(1, HashDirect0Data.class);
                this.hashIndirect0_cache = inlineTarget.getReference(2, HashIndirect0Data.class);
            }

            @Override
            @ExplodeLoop
            public long execute(Node node, Object buffer) {
                int state_0 = this.state_0_.get(node);
                // Zero state means nothing is specialized yet, so every check is skipped and the
                // call goes straight to specialization.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 hashDirect(Object, PythonBufferAccessLibrary) */) {
                        // Walks at most two entries because of the limit in executeAndSpecialize.
                        // ExplodeLoop unrolls the walk in compiled code. accepts() must come
                        // first, since a cached library may only be asked about receivers it
                        // accepts.
                        for (HashDirect0Data s0_ = this.hashDirect0_cache.get(node); s0_ != null; s0_ = s0_.next_) {
                            if ((s0_.bufferLib_.accepts(buffer))
                                            && (s0_.bufferLib_.hasInternalByteArray(buffer))) {
                                return BytesNodes.HashBufferNode.hashDirect(buffer, s0_.bufferLib_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 hashDirect(Object, PythonBufferAccessLibrary) */) {
                        {
                            // While the uncached library runs, the current node is the
                            // encapsulating node, so errors and stack traces point here. The
                            // previous node is restored in finally even if the call throws.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(node);
                            try {
                                PythonBufferAccessLibrary bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                // This is checked again on the uncached library before crossing
                                // the boundary. A buffer without an internal byte array must fall
                                // through to the indirect checks rather than being hashed
                                // directly.
                                if ((bufferLib.hasInternalByteArray(buffer))) {
                                    return hashDirect1Boundary(state_0, node, buffer);
                                }
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 hashIndirect(Object, PythonBufferAccessLibrary) */) {
                        for (HashIndirect0Data s2_ = this.hashIndirect0_cache.get(node); s2_ != null; s2_ = s2_.next_) {
                            if ((s2_.bufferLib_.accepts(buffer))
                                            && (!s2_.bufferLib_.hasInternalByteArray(buffer))) {
                                return BytesNodes.HashBufferNode.hashIndirect(buffer, s2_.bufferLib_);
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 hashIndirect(Object, PythonBufferAccessLibrary) */) {
                        {
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(node);
                            try {
                                PythonBufferAccessLibrary bufferLib1 = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                if ((!bufferLib1.hasInternalByteArray(buffer))) {
                                    return hashIndirect1Boundary(state_0, node, buffer);
                                }
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // No active specialization matched. Compiled code that assumed the current state
                // is invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, buffer);
            }

            /**
             * Uncached library calls are kept out of compiled code. The library is fetched again
             * here rather than passed in.
             */
            @CompilerDirectives.TruffleBoundary
            private long hashDirect1Boundary(int state_0, Node node, Object buffer) {
                PythonBufferAccessLibrary bufferLib;
                bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                return BytesNodes.HashBufferNode.hashDirect(buffer, bufferLib);
            }

            @CompilerDirectives.TruffleBoundary
            private long hashIndirect1Boundary(int state_0, Node node, Object buffer) {
                PythonBufferAccessLibrary bufferLib1;
                bufferLib1 = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                return BytesNodes.HashBufferNode.hashIndirect(buffer, bufferLib1);
            }

            private long executeAndSpecialize(Node node, Object buffer) {
                int state_0 = this.state_0_.get(node);
                if (!((state_0 & 0b10) != 0 /* is-not-state_0 hashDirect(Object, PythonBufferAccessLibrary) */)) {
                    while (true) {
                        int count0_ = 0;
                        // A volatile read pairs with the compare-and-set below. The list head and
                        // its count always describe the same snapshot.
                        HashDirect0Data hashDirect0_cache_original = this.hashDirect0_cache.getVolatile(node);
                        HashDirect0Data s0_ = hashDirect0_cache_original;
                        while (s0_ != null) {
                            if (((s0_.bufferLib_.accepts(buffer))
                                            && (s0_.bufferLib_.hasInternalByteArray(buffer)))) {
                                break;
                            }
                            count0_++;
                            s0_ = s0_.next_;
                        }
                        if (s0_ == null) {
                            PythonBufferAccessLibrary bufferLib = node.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(buffer));
                            // Each cached chain holds at most two receiver-specific library
                            // instances. A buffer needing a third falls through to the uncached
                            // branch below, which then takes over that case.
                            if ((bufferLib.hasInternalByteArray(buffer)) && count0_ < (2)) {
                                s0_ = node.insert(new HashDirect0Data(hashDirect0_cache_original));
                                Objects.requireNonNull(s0_.insert(bufferLib),
                                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib;
                                // Another thread may have specialized this node at the same time.
                                // A failed compare-and-set means the head changed, so the loop
                                // restarts: it rereads the chain, recounts and may find an entry
                                // matching this buffer.
                                if (!this.hashDirect0_cache.compareAndSet(node, hashDirect0_cache_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-state_0 hashDirect(Object, PythonBufferAccessLibrary) */;
                                this.state_0_.set(node, state_0);
                            }
                        }
                        if (s0_ != null) {
                            return BytesNodes.HashBufferNode.hashDirect(buffer, s0_.bufferLib_);
                        }
                        break;
                    }
                }
                PythonBufferAccessLibrary bufferLib;
                {
                    bufferLib = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(node);
                    try {
                        bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        // Reached when the cached chain is full or already retired. The chain is
                        // dropped and bit 0b1 is cleared in favour of 0b10, so from then on every
                        // buffer with an internal byte array goes through the single uncached
                        // library. Once 0b10 is set the cached chain is never rebuilt, because the
                        // check above skips it.
                        if ((bufferLib.hasInternalByteArray(buffer))) {
                            this.hashDirect0_cache.set(node, null);
                            state_0 = state_0 & 0xfffffffe /* remove-state_0 hashDirect(Object, PythonBufferAccessLibrary) */;
                            state_0 = state_0 | 0b10 /* add-state_0 hashDirect(Object, PythonBufferAccessLibrary) */;
                            this.state_0_.set(node, state_0);
                            return BytesNodes.HashBufferNode.hashDirect(buffer, bufferLib);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Cached indirect entries are looked up only while the uncached indirect variant
                // (0b1000) is not yet active. Same limit of two and the same compare-and-set retry
                // as the direct path.
                if (!((state_0 & 0b1000) != 0 /* is-not-state_0 hashIndirect(Object, PythonBufferAccessLibrary) */)) {
                    while (true) {
                        int count2_ = 0;
                        HashIndirect0Data hashIndirect0_cache_original = this.hashIndirect0_cache.getVolatile(node);
                        HashIndirect0Data s2_ = hashIndirect0_cache_original;
                        while (s2_ != null) {
                            if (((s2_.bufferLib_.accepts(buffer))
                                            && (!s2_.bufferLib_.hasInternalByteArray(buffer)))) {
                                break;
                            }
                            count2_++;
                            s2_ = s2_.next_;
                        }
                        if (s2_ == null) {
                            PythonBufferAccessLibrary bufferLib1 = node.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(buffer));
                            if (!(bufferLib1.hasInternalByteArray(buffer)) && count2_ < (2)) {
                                s2_ = node.insert(new HashIndirect0Data(hashIndirect0_cache_original));
                                Objects.requireNonNull(s2_.insert(bufferLib1),
                                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.bufferLib_ = bufferLib1;
                                if (!this.hashIndirect0_cache.compareAndSet(node, hashIndirect0_cache_original, s2_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100 /* add-state_0 hashIndirect(Object, PythonBufferAccessLibrary) */;
                                this.state_0_.set(node, state_0);
                            }
                        }
                        if (s2_ != null) {
                            return BytesNodes.HashBufferNode.hashIndirect(buffer, s2_.bufferLib_);
                        }
                        break;
                    }
                }
                PythonBufferAccessLibrary bufferLib1;
                {
                    bufferLib1 = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(node);
                    try {
                        bufferLib1 = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        if ((!bufferLib1.hasInternalByteArray(buffer))) {
                            // Mirrors the direct case: it clears 0b100 and sets 0b1000.
                            this.hashIndirect0_cache.set(node, null);
                            state_0 = state_0 & 0xfffffffb /* remove-state_0 hashIndirect(Object, PythonBufferAccessLibrary) */;
                            state_0 = state_0 | 0b1000 /* add-state_0 hashIndirect(Object, PythonBufferAccessLibrary) */;
                            this.state_0_.set(node, state_0);
                            return BytesNodes.HashBufferNode.hashIndirect(buffer, bufferLib1);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Reached only if neither uncached check matched. The inlining node is passed as
                // the first value.
                throw HashBufferNodeGen.newUnsupportedSpecializationException2(this, node, buffer);
            }
        }

        @GeneratedBy(value=BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class Uncached extends BytesNodes.HashBufferNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public long execute(Node node, Object buffer) {
                // The two checks are complementary, so the throw below runs only if
                // hasInternalByteArray answers differently for the same buffer across calls.
                if ((PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(buffer).hasInternalByteArray(buffer))) {
                    return BytesNodes.HashBufferNode.hashDirect(buffer, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(buffer));
                }
                if ((!PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(buffer).hasInternalByteArray(buffer))) {
                    return BytesNodes.HashBufferNode.hashIndirect(buffer, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(buffer));
                }
                throw HashBufferNodeGen.newUnsupportedSpecializationException2(this, node, buffer);
            }
        }
    }

    @GeneratedBy(value=BytesNodes.DecodeUTF8FSPathNode.class)
    public static final class DecodeUTF8FSPathNodeGen extends BytesNodes.DecodeUTF8FSPathNode {

        /**
         * Layout of state_0_: bit 0 is the doit specialization, bits 1 to 8 belong to the inlined
         * CastToTruffleStringNode, and bits 9 to 12 belong to the inlined PyOSFSPathNode. Changing
         * one range requires moving the others so that they stay disjoint.
         */
        private static final InlineSupport.StateField STATE_0_DecodeUTF8FSPathNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Fields are resolved by their string names through MethodHandles.lookup. Renaming
         * state_0_, toString__field1_, toString__field2_ or fsPath__field1_ breaks class
         * initialization.
         */
        private static final CastToTruffleStringNode INLINED_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_DecodeUTF8FSPathNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field2_", Node.class)));
        private static final PyOSFSPathNode INLINED_FS_PATH_ = PyOSFSPathNodeGen.inline(InlineSupport.InlineTarget.create(PyOSFSPathNode.class, STATE_0_DecodeUTF8FSPathNode_UPDATER.subUpdater(9, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fsPath__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;

        @CompilerDirectives.CompilationFinal
        private IndirectCallData indirectCallData_;

        @Node.Child
        private PythonBufferAcquireLibrary bufferAcquireLib_;

        @Node.Child
        private PythonBufferAccessLibrary bufferLib_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node toString__field1_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node toString__field2_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node fsPath__field1_;

        @Node.Child
        private TruffleString.FromByteArrayNode fromByteArrayNode_;

        @Node.Child
        private TruffleString.SwitchEncodingNode switchEncodingNode_;

        private DecodeUTF8FSPathNodeGen() {
        }

        @Override
        public TruffleString execute(VirtualFrame frameValue, Object path) {
            int state_0 = this.state_0_;
            if ((state_0 & 0b1) != 0 /* is-state_0 doit(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToTruffleStringNode, PyOSFSPathNode, FromByteArrayNode, SwitchEncodingNode) */) {
                IndirectCallData indirectCallData = this.indirectCallData_;
                // The state bit is published after all cached fields, but each field is still
                // checked for null. Any missing value sends the call to specialization instead of
                // passing null to doit.
                if (indirectCallData != null) {
                    PythonBufferAcquireLibrary bufferAcquireLibValue = this.bufferAcquireLib_;
                    if (bufferAcquireLibValue != null) {
                        PythonBufferAccessLibrary bufferLibValue = this.bufferLib_;
                        if (bufferLibValue != null) {
                            TruffleString.FromByteArrayNode fromByteArrayNodeValue = this.fromByteArrayNode_;
                            if (fromByteArrayNodeValue != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNodeValue = this.switchEncodingNode_;
                                if (switchEncodingNodeValue != null) {
                                    return BytesNodes.DecodeUTF8FSPathNode.doit(frameValue, path, this, indirectCallData, bufferAcquireLibValue, bufferLibValue, INLINED_TO_STRING_, INLINED_FS_PATH_, fromByteArrayNodeValue, switchEncodingNodeValue);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, path);
        }

        private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object path) {
            int state_0 = this.state_0_;
            Node inliningTarget_ = null;
            // This node serves as the inlining target for the inlined cast and fspath nodes, whose
            // state lives in this node's fields.
            inliningTarget_ = this;
            IndirectCallData indirectCallDataShared = IndirectCallData.createFor(this);
            Objects.requireNonNull(indirectCallDataShared,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the writes of the new object before the store that publishes it. A
            // thread that sees the non-null field also sees it fully initialized. The same pattern
            // is repeated for each cached value below.
            VarHandle.storeStoreFence();
            this.indirectCallData_ = indirectCallDataShared;
            // These are dispatched libraries that cache up to three receiver shapes each before
            // going generic on their own. This node therefore has a single specialization and no
            // further state transitions of its own.
            PythonBufferAcquireLibrary bufferAcquireLibDispatched = this.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3)));
            Objects.requireNonNull(bufferAcquireLibDispatched,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferAcquireLib_ = bufferAcquireLibDispatched;
            PythonBufferAccessLibrary bufferLibDispatched = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
            Objects.requireNonNull(bufferLibDispatched,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLibDispatched;
            TruffleString.FromByteArrayNode fromByteArrayNodeNewInstance = this.insert((TruffleString.FromByteArrayNode.create()));
            Objects.requireNonNull(fromByteArrayNodeNewInstance,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromByteArrayNode_ = fromByteArrayNodeNewInstance;
            TruffleString.SwitchEncodingNode switchEncodingNodeNewInstance = this.insert((TruffleString.SwitchEncodingNode.create()));
            Objects.requireNonNull(switchEncodingNodeNewInstance,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.switchEncodingNode_ = switchEncodingNodeNewInstance;
            // The bit is set only after every field is stored, so the fast path never sees bit 0
            // with fields unset by this thread's ordering.
            state_0 = state_0 | 0b1 /* add-state_0 doit(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToTruffleStringNode, PyOSFSPathNode, FromByteArrayNode, SwitchEncodingNode) */;
            this.state_0_ = state_0;
            return BytesNodes.DecodeUTF8FSPathNode.doit(frameValue, path, inliningTarget_, indirectCallDataShared, bufferAcquireLibDispatched, bufferLibDispatched, INLINED_TO_STRING_, INLINED_FS_PATH_, fromByteArrayNodeNewInstance, switchEncodingNodeNewInstance);
        }

        @NeverDefault
        public static BytesNodes.DecodeUTF8FSPathNode create() {
            return new DecodeUTF8FSPathNodeGen();
        }
    }
}
