package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(BytesIOBuiltins.class)
public final class BytesIOBuiltinsFactory {

    @GeneratedBy(BytesIOBuiltins.SetStateNode.class)
    static final class SetStateNodeFactory implements NodeFactory<BytesIOBuiltins.SetStateNode> {

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.SetStateNode> getNodeClass() {
            return BytesIOBuiltins.SetStateNode.class;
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
        public BytesIOBuiltins.SetStateNode createNode(Object... arguments) {
            // This node takes no creation arguments; any argument count other than zero is
            // rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }

        }

        static NodeFactory<BytesIOBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.SetStateNode.class)
        static final class SetStateNodeGen extends BytesIOBuiltins.SetStateNode {

            private static final InlineSupport.StateField IT__SET_STATE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            private static final InlineSupport.StateField IT__SET_STATE_NODE_IT_STATE_1_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_1_");
            /**
             * All inlined helpers share two int state words in ItData: it_state_0_ holds 24 bits
             * for the array node, 7 for the index check and 1 for the raise node (24+7+1 = 32);
             * it_state_1_ holds 5 + 10 + 2 = 17 bits. Widening any slice must keep each word
             * within 32 bits and the slices from overlapping.
             */
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_IT_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, SetStateNodeGen.IT__SET_STATE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getArray__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getArray__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getArray__field3_", Node.class)));
            private static final PyIndexCheckNode INLINED_IT_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, SetStateNodeGen.IT__SET_STATE_NODE_IT_STATE_0_UPDATER.subUpdater(24, 7), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_indexCheckNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_IT_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, SetStateNodeGen.IT__SET_STATE_NODE_IT_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_asSizeNode__field2_", Node.class)));
            private static final GetOrCreateDictNode INLINED_IT_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, SetStateNodeGen.IT__SET_STATE_NODE_IT_STATE_1_UPDATER.subUpdater(5, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field4_", Node.class)));
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_IT_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, SetStateNodeGen.IT__SET_STATE_NODE_IT_STATE_1_UPDATER.subUpdater(15, 2), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_addAllToOtherNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SetStateNodeGen.IT__SET_STATE_NODE_IT_STATE_0_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private ItData it_cache;
            @Node.Child
            private PRaiseNode notTuple_raiseNode_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        // it_cache may still be null here if another thread set bit 0b1 but this
                        // read came first; the null check routes that case to the slow path
                        // instead of dereferencing.
                        ItData s0_ = this.it_cache;
                        if (s0_ != null) {
                            Node inliningTarget__ = s0_;
                            return doit(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_ARRAY_, s0_.writeNode_, INLINED_IT_INDEX_CHECK_NODE_, INLINED_IT_AS_SIZE_NODE_, INLINED_IT_GET_DICT_, INLINED_IT_ADD_ALL_TO_OTHER_NODE_, INLINED_IT_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        PRaiseNode raiseNode__ = this.notTuple_raiseNode_;
                        // Bit 0b10 stays set once any non-tuple state was seen, so the guard is
                        // rechecked on every call; a tuple argument with only 0b10 set falls
                        // through to specialization.
                        if (raiseNode__ != null && !PGuards.isPTuple(arg1Value)) {
                            return notTuple(arg0Value_, arg1Value, raiseNode__);
                        }
                    }
                }
                // Reaching this point means no active specialization matched the arguments, so
                // compiled code is invalidated before the state bits change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        // The inlined helper nodes keep their state and children in this ItData
                        // node, which is passed to doit as the inlining target; it is built
                        // completely before being published.
                        ItData s0_ = (insert((new ItData())));
                        inliningTarget__ = s0_;
                        BytesIOBuiltins.WriteNode writeNode__ = (s0_.insert((WriteNodeFactory.create())));
                        // The write node is a cached value marked never-default, so a null from
                        // the factory is reported at once rather than leaving the cache looking
                        // uninitialized.
                        Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.writeNode_ = writeNode__;
                        // The fence makes the fully built ItData, including its writeNode_,
                        // visible before it_cache is published, so a fast path that sees a
                        // non-null it_cache never sees a null writeNode_.
                        VarHandle.storeStoreFence();
                        this.it_cache = s0_;
                        // The bit is set only after it_cache is stored; execute checks the bit and
                        // then also tests it_cache for null, so a reader in between falls through
                        // to the slow path.
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return doit(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_ARRAY_, writeNode__, INLINED_IT_INDEX_CHECK_NODE_, INLINED_IT_AS_SIZE_NODE_, INLINED_IT_GET_DICT_, INLINED_IT_ADD_ALL_TO_OTHER_NODE_, INLINED_IT_RAISE_NODE_);
                    }
                    // This branch can only be reached for non-tuples, since a tuple returns above;
                    // a non-PBytesIO first argument reaches neither branch and throws below.
                    if (!PGuards.isPTuple(arg1Value)) {
                        PRaiseNode raiseNode__ = insert((PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the inserted raise node before bit 0b10, for the same reason
                        // as the fence above.
                        VarHandle.storeStoreFence();
                        this.notTuple_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return notTuple(arg0Value_, arg1Value, raiseNode__);
                    }
                }
                // Any first argument that is not a PBytesIO lands here; there is no generic
                // fallback.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(BytesIOBuiltins.SetStateNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Read and written through the StateField updaters declared in SetStateNodeGen,
                 * not directly; the field names must match the strings passed to create.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getArray__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getArray__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getArray__field3_;
                @Node.Child BytesIOBuiltins.WriteNode writeNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_indexCheckNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_asSizeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_asSizeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_addAllToOtherNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_raiseNode__field1_;

                ItData() {
                }

                /**
                 * Gives InlineSupport a lookup with private access so the field handles above can
                 * reach the private fields of this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    @GeneratedBy(BytesIOBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<BytesIOBuiltins.FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.FlushNode> getNodeClass() {
            return BytesIOBuiltins.FlushNode.class;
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
        public BytesIOBuiltins.FlushNode createNode(Object... arguments) {
            // Takes no creation arguments, like the other factories here.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }

        }

        static NodeFactory<BytesIOBuiltins.FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.FlushNode create() {
            return new FlushNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.FlushNode.class)
        static final class FlushNodeGen extends BytesIOBuiltins.FlushNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private PRaiseNode closedError_raiseNode_;

            private FlushNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0b1 is the closed-buffer error path and 0b10 the open-buffer path; both can
                // be set on the same node when it has seen both kinds of object.
                if (state_0 != 0 && arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                        // hasBuf is read on every call because a BytesIO can be closed between
                        // calls; a closed object with only 0b10 set falls through and adds 0b1.
                        if (raiseNode__ != null && !(arg0Value_.hasBuf())) {
                            return closedError(arg0Value_, raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 && arg0Value_.hasBuf()) {
                        return doit(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    if (!(arg0Value_.hasBuf())) {
                        PRaiseNode raiseNode__ = (insert((PRaiseNode.create())));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The raise node must be visible before bit 0b1, or a fast path could read
                        // the bit and a stale null field; the null check in execute covers the
                        // window.
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return closedError(arg0Value_, raiseNode__);
                    }
                    // This test is always true after the branch above returns; no object with a
                    // buffer reaches the exception below.
                    if (arg0Value_.hasBuf()) {
                        // The open path caches no node, so only the bit is set and no fence is
                        // needed.
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return doit(arg0Value_);
                    }
                }
                // Reached only when the argument is not a PBytesIO.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(BytesIOBuiltins.SeekableNode.class)
    static final class SeekableNodeFactory implements NodeFactory<BytesIOBuiltins.SeekableNode> {

        private static final SeekableNodeFactory SEEKABLE_NODE_FACTORY_INSTANCE = new SeekableNodeFactory();

        private SeekableNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.SeekableNode> getNodeClass() {
            return BytesIOBuiltins.SeekableNode.class;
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
        public BytesIOBuiltins.SeekableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }

        }

        static NodeFactory<BytesIOBuiltins.SeekableNode> getInstance() {
            return SEEKABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.SeekableNode create() {
            return new SeekableNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.SeekableNode.class)
        static final class SeekableNodeGen extends BytesIOBuiltins.SeekableNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private PRaiseNode closedError_raiseNode_;

            private SeekableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Same two-bit scheme as FlushNodeGen: 0b1 for a closed buffer, 0b10 for an open
                // one, with hasBuf rechecked on every call.
                if (state_0 != 0 && arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                        if (raiseNode__ != null && !(arg0Value_.hasBuf())) {
                            return closedError(arg0Value_, raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 && arg0Value_.hasBuf()) {
                        return seekable(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    if (!(arg0Value_.hasBuf())) {
                        PRaiseNode raiseNode__ = (insert((PRaiseNode.create())));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the raise node before bit 0b1 so the fast path never uses an
                        // unset field.
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return closedError(arg0Value_, raiseNode__);
                    }
                    if (arg0Value_.hasBuf()) {
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return seekable(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

}
