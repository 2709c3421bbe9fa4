package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(BytesIOBuiltins.class)
public final class BytesIOBuiltinsFactory {

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    @GeneratedBy(BytesIOBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<BytesIOBuiltins.WriteNode> {

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
        }

        @Override
        public BytesIOBuiltins.WriteNode createNode(Object... arguments) {
            // Only the no-argument form exists. Any argument makes the call fail.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<BytesIOBuiltins.WriteNode> getNodeClass() {
            return BytesIOBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node takes two child inputs, self and data.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static BytesIOBuiltins.WriteNode create() {
            return new WriteNodeGen();
        }

        static NodeFactory<BytesIOBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(BytesIOBuiltins.WriteNode.class)
        static final class WriteNodeGen extends BytesIOBuiltins.WriteNode {

            private static final InlineSupport.StateField WRITE0__WRITE_NODE_WRITE0_STATE_0_UPDATER = InlineSupport.StateField.create(Write0Data.lookup_(), "write0_state_0_");
            private static final InlineSupport.StateField WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER = InlineSupport.StateField.create(Write1Data.lookup_(), "write1_state_0_");
            static final InlineSupport.ReferenceField<Write0Data> WRITE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "write0_cache", Write0Data.class);
            /**
             * Both inlined raise nodes keep their state in bits 0..1 of the owning data node's
             * state field and their child in a field of that data node. Each cache entry therefore
             * carries its own lazily created raise node, with no extra child on WriteNodeGen.
             */
            private static final PRaiseNode.Lazy INLINED_WRITE0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, WRITE0__WRITE_NODE_WRITE0_STATE_0_UPDATER.subUpdater(0, 1),
                            InlineSupport.ReferenceField.create(Write0Data.lookup_(), "write0_raiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_WRITE1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(0, 1),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_raiseNode__field1_", Node.class)));

            @Node.Child private PRaiseNode closedError_raiseNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Write0Data write0_cache;
            @Node.Child private Write1Data write1_cache;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private WriteNodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object selfValue, Object dataValue) {
                // With state 0 nothing is specialized yet, so the call goes straight to
                // executeAndSpecialize. A self that is not a PBytesIO also ends there and gets an
                // UnsupportedSpecializationException.
                int stateValue = this.state_0_;
                if (stateValue != 0 && (selfValue instanceof PBytesIO)) {
                    PBytesIO selfCast = (PBytesIO) selfValue;
                    // The closed check runs before any write. When the buffer is gone the call
                    // returns the result of closedError and no write entry is tried.
                    if ((stateValue & 0b1) != 0 /* is-active ClosedCheck(PBytesIO, Object) */) {
                        PRaiseNode closedErrorRaiseNodeValue_ = this.closedError_raiseNode_;
                        // A null raise node means the closed case was never seen here, so the
                        // check falls through. The slow path then creates the node and sets bit
                        // 0b1.
                        if (closedErrorRaiseNodeValue_ != null && !(selfCast.hasBuf())) {
                            return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(selfCast, dataValue, closedErrorRaiseNodeValue_);
                        }
                    }
                    // Bit 0b10 marks the per-type cached chain in write0_cache and bit 0b100 the
                    // single entry that uses the uncached acquire library. The executing code
                    // clears 0b10 when it sets 0b100, so at most one of the two blocks below finds
                    // a matching entry.
                    if ((stateValue & 0b110) != 0 /* is-active doWrite(VirtualFrame, PBytesIO, Object) || doWrite(VirtualFrame, PBytesIO, Object) */) {
                        if ((stateValue & 0b10) != 0 /* is-active doWrite(VirtualFrame, PBytesIO, Object) */) {
                            Write0Data s1_ = write0_cache;
                            while (s1_ != null) {
                                // An entry is used only if its acquire library accepts this data
                                // value. A type never seen before matches no entry and goes to the
                                // slow path, which may add one.
                                if ((s1_.acquireLib_.accepts(dataValue))
                                                && (selfCast.hasBuf())) {
                                    Node inliningTarget = s1_;
                                    return BytesIOBuiltins.WriteNode.doWrite(frameValue, selfCast, dataValue, inliningTarget, s1_.indirectCallData_, s1_.acquireLib_, s1_.bufferLib_, s1_.factory_, INLINED_WRITE0_RAISE_NODE_);
                                }
                                s1_ = s1_.next_;
                            }
                        }
                        if ((stateValue & 0b100) != 0 /* is-active doWrite(VirtualFrame, PBytesIO, Object) */) {
                            Write1Data s3_ = this.write1_cache;
                            if (s3_ != null && (selfCast.hasBuf())) {
                                // The uncached acquire library has no parent node of its own.
                                // Setting this node as the encapsulating node lets calls made
                                // through it report a location. The previous value is restored in
                                // finally, even when doWrite throws.
                                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                Node prev_ = encapsulating_.set(this);
                                try {
                                    Node inliningTarget = s3_;
                                    PythonBufferAcquireLibrary acquireLib = BytesIOBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                    return BytesIOBuiltins.WriteNode.doWrite(frameValue, selfCast, dataValue, inliningTarget, s3_.indirectCallData_, acquireLib, s3_.bufferLib_, s3_.factory_, INLINED_WRITE1_RAISE_NODE_);
                                } finally {
                                    encapsulating_.set(prev_);
                                }
                            }
                        }
                    }
                }
                // Every case the specialized paths do not handle ends here. Compiled code is
                // invalidated so the new state and caches take effect after respecialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, dataValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object dataValue) {
                int stateValue = this.state_0_;
                if (selfValue instanceof PBytesIO) {
                    PBytesIO selfCast = (PBytesIO) selfValue;
                    // A closed PBytesIO is handled first and never creates a write cache entry.
                    if (!(selfCast.hasBuf())) {
                        PRaiseNode closedErrorRaiseNodeValue_ = this.insert(PRaiseNode.create());
                        // A cache value may never be null. A null here would look like an
                        // uncreated cache and cause endless respecialization, so it fails right
                        // away.
                        closedErrorRaiseNodeValue_ = Objects.requireNonNull(closedErrorRaiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes every field of the raise node visible before the node is
                        // published, so a thread reading closedError_raiseNode_ without a lock
                        // never sees it half built. The same holds for write1_cache below.
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = closedErrorRaiseNodeValue_;
                        stateValue = stateValue | 0b1 /* add-active ClosedCheck(PBytesIO, Object) */;
                        this.state_0_ = stateValue;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(selfCast, dataValue, closedErrorRaiseNodeValue_);
                    }
                    Node inliningTarget = null;
                    // Once the uncached entry is active, new data types are never added to the
                    // chain. They fall through to the single uncached entry instead.
                    if ((stateValue & 0b100) == 0 /* only-active doWrite(VirtualFrame, PBytesIO, Object) */) {
                        while (true) {
                            int count1 = 0;
                            Write0Data s1_ = WRITE0_CACHE_UPDATER.getVolatile(this);
                            Write0Data s1_original = s1_;
                            // hasBuf is tested again per entry because specializing for a closed
                            // stream is not allowed. A value that already matches an entry reuses
                            // it and changes no state.
                            while (s1_ != null) {
                                if ((s1_.acquireLib_.accepts(dataValue)) && (selfCast.hasBuf())) {
                                    inliningTarget = s1_;
                                    break;
                                }
                                count1++;
                                s1_ = s1_.next_;
                            }
                            // at most three cached entries before switching to the uncached acquire library
                            if (s1_ == null && (selfCast.hasBuf()) && count1 < 3) {
                                // The new entry is linked in front of the chain that was read, so
                                // existing entries stay reachable through next_.
                                s1_ = insert(new Write0Data(s1_original));
                                inliningTarget = s1_;
                                IndirectCallData indirectCallData1 = IndirectCallData.createFor(s1_);
                                indirectCallData1 = Objects.requireNonNull(indirectCallData1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData1;
                                PythonBufferAcquireLibrary acquireLib1 = s1_.insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(dataValue));
                                acquireLib1 = Objects.requireNonNull(acquireLib1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.acquireLib_ = acquireLib1;
                                // The buffer access library is dispatched with a limit of two
                                // receiver types before it goes generic.
                                PythonBufferAccessLibrary bufferLib1 = s1_.insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                                bufferLib1 = Objects.requireNonNull(bufferLib1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib1;
                                PythonObjectFactory factory1 = s1_.insert(PythonObjectFactory.create());
                                factory1 = Objects.requireNonNull(factory1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.factory_ = factory1;
                                // Another thread may have prepended its own entry since the
                                // volatile read. If the swap fails, this entry is dropped and the
                                // whole scan restarts, so no cached entry is lost and the chain
                                // never exceeds three entries.
                                if (!WRITE0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                stateValue = stateValue | 0b10 /* add-active doWrite(VirtualFrame, PBytesIO, Object) */;
                                this.state_0_ = stateValue;
                            }
                            // s1_ is non-null either for a matching existing entry or for the one
                            // just added. When the chain is full, s1_ is null and control moves to
                            // the uncached entry.
                            if (s1_ != null) {
                                return BytesIOBuiltins.WriteNode.doWrite(frameValue, selfCast, dataValue, inliningTarget, s1_.indirectCallData_, s1_.acquireLib_, s1_.bufferLib_, s1_.factory_, INLINED_WRITE0_RAISE_NODE_);
                            }
                            break;
                        }
                    }
                    PythonBufferAcquireLibrary acquireLib = null;
                    Node inliningTarget1 = null;
                    // Same encapsulating-node handling as on the fast path, because this entry
                    // also calls doWrite with the uncached acquire library.
                    EncapsulatingNodeReference encapsulating_1 = EncapsulatingNodeReference.getCurrent();
                    Node prev_1 = encapsulating_1.set(this);
                    try {
                        // A closed buffer was already rejected above, so this test holds unless
                        // the buffer was released in between. In that case the call reaches the
                        // UnsupportedSpecializationException.
                        if (selfCast.hasBuf()) {
                            Write1Data s3_1 = this.insert(new Write1Data());
                            inliningTarget1 = s3_1;
                            IndirectCallData indirectCallData1 = IndirectCallData.createFor(s3_1);
                            indirectCallData1 = Objects.requireNonNull(indirectCallData1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_1.indirectCallData_ = indirectCallData1;
                            acquireLib = BytesIOBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                            PythonBufferAccessLibrary bufferLib1 = s3_1.insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                            bufferLib1 = Objects.requireNonNull(bufferLib1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_1.bufferLib_ = bufferLib1;
                            PythonObjectFactory factory1 = s3_1.insert(PythonObjectFactory.create());
                            factory1 = Objects.requireNonNull(factory1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_1.factory_ = factory1;
                            VarHandle.storeStoreFence();
                            this.write1_cache = s3_1;
                            this.write0_cache = null;
                            // 0xfffffffd clears only bit 0b10. Together with nulling write0_cache,
                            // the cached chain is retired once the uncached entry exists, so later
                            // calls never walk it again. Bit 0b1 for the closed check is kept.
                            stateValue = (stateValue & 0xfffffffd /* remove-active doWrite(VirtualFrame, PBytesIO, Object) */) | 0b100 /* add-active doWrite(VirtualFrame, PBytesIO, Object) */;
                            this.state_0_ = stateValue;
                            return BytesIOBuiltins.WriteNode.doWrite(frameValue, selfCast, dataValue, inliningTarget1, indirectCallData1, acquireLib, bufferLib1, factory1, INLINED_WRITE1_RAISE_NODE_);
                        }
                    } finally {
                        encapsulating_1.set(prev_1);
                    }
                }
                // Reached for any self that is not a PBytesIO.
                throw new UnsupportedSpecializationException(this, null, selfValue, dataValue);
            }

            @GeneratedBy(BytesIOBuiltins.WriteNode.class)
            @DenyReplace
            private static final class Write0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child Write0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int write0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAcquireLibrary acquireLib_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PythonObjectFactory factory_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write0_raiseNode__field1_;

                Write0Data(Write0Data next_) {
                    this.next_ = next_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(BytesIOBuiltins.WriteNode.class)
            @DenyReplace
            private static final class Write1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int write1_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PythonObjectFactory factory_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_raiseNode__field1_;

                Write1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }
}
