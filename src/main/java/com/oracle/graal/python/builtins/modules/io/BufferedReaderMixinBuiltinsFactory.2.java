package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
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

@GeneratedBy(BufferedReaderMixinBuiltins.class)
public final class BufferedReaderMixinBuiltinsFactory {

    @GeneratedBy(BufferedReaderMixinBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadableNode> {
        private ReadableNodeFactory() {
        }

        @Override
        public Class<BufferedReaderMixinBuiltins.ReadableNode> getNodeClass() {
            return BufferedReaderMixinBuiltins.ReadableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one child-value slot, matching the single argument that execute receives.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means nodes are built only with no arguments.
            return List.of(List.of());
        }

        @Override
        public BufferedReaderMixinBuiltins.ReadableNode createNode(Object... bindings) {
            // Any bindings are rejected, because no constructor accepts them.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BufferedReaderMixinBuiltins.ReadableNode> getInstance() {
            return READABLE_NODE_FACTORY_INSTANCE;
        }

        /**
         * The factory holds no state, so one shared instance serves all callers.
         */
        private static final ReadableNodeFactory READABLE_NODE_FACTORY_INSTANCE = new ReadableNodeFactory();

        /**
         * The return is never null, so callers may cache it under a never-default rule.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.ReadableNode create() {
            return new ReadableNodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends BufferedReaderMixinBuiltins.ReadableNode {
            @DenyReplace
            @GeneratedBy(BufferedReaderMixinBuiltins.ReadableNode.class)
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * This field holds the bit state of the inlined PyObjectCallMethodObjArgs. It is
                 * compilation-final, so compiled code treats its current value as constant until
                 * the next invalidation.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field11_;

                ItData() {
                }

                /**
                 * This lookup gives the static StateField and ReferenceField handles access to
                 * ItData's private fields.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            private static final InlineSupport.StateField IT__READABLE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * The inlined call node keeps its own state in bits 0 to 9 of it_state_0_ (offset 0,
             * length 10). Its eleven child slots map one-to-one onto the it_callMethod fields.
             * Changing the count or order of those fields breaks this mapping.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT__READABLE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));
            /**
             * Bit 0b1 marks initError as active and bit 0b10 marks doit as active. Both can be set
             * at once when a node has seen both OK and not-OK buffers.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * This raise node is created lazily, the first time a buffered object that is not OK
             * arrives.
             */
            @Node.Child private PRaiseNode initError_raiseNode_;
            /**
             * it_cache stays null until doit has been taken once. The fast path checks it before
             * use.
             */
            @Node.Child private ItData it_cache;

            private ReadableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                // A state of zero means no specialization has been taken yet. Such calls, and any
                // argument that is not a PBuffered, fall through to the slow path.
                if (state_0 != 0 && arg0Value instanceof PBuffered) {
                    PBuffered buffered = (PBuffered) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active initError */) {
                        PRaiseNode initError_raiseNode__ = initError_raiseNode_;
                        if (initError_raiseNode__ != null && !buffered.isOK()) {
                            return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(buffered, initError_raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doit(VirtualFrame, PBuffered, Node, PyObjectCallMethodObjArgs) */) {
                        ItData it_cache_ = it_cache;
                        // isOK() is re-tested on every call because the same node sees many
                        // buffered objects. One call may take the initError path and the next may
                        // take doit.
                        if (it_cache_ != null && buffered.isOK()) {
                            // ItData itself serves as the inlining target. The inlined call node
                            // reads and writes its state through ItData's fields, so no separate
                            // child node exists.
                            Node it_inliningTarget__ = (it_cache_);
                            return BufferedReaderMixinBuiltins.ReadableNode.doit(frame, buffered, it_inliningTarget__, INLINED_IT_CALL_METHOD_);
                        }
                    }
                }
                // Reaching this point means a new specialization may be needed. Compiled code is
                // invalidated so the changed state_0_ is picked up on recompilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered buffered = (PBuffered) arg0Value;
                    // initError is tried before doit. The two guards are exact opposites, so each
                    // PBuffered matches exactly one of them.
                    if (!buffered.isOK()) {
                        // insert adopts the new raise node into this tree before it is used or
                        // published.
                        PRaiseNode initError_raiseNode__ = (PRaiseNode) (insert(PRaiseNode.create()));
                        // The cache initializer is expected never to return null. A null here
                        // fails immediately, before it could be taken for an uninitialized cache.
                        Objects.requireNonNull(initError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the store of the fully built raise node before the
                        // field that publishes it. A thread that reads initError_raiseNode_
                        // without locking then never sees a half-initialized node.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = initError_raiseNode__;
                        // The state bit is written only after the cached field is set. The fast
                        // path can then rely on the bit, and it still null-checks the field.
                        state_0 = state_0 | 0b1 /* add-active initError */;
                        state_0_ = state_0;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(buffered, initError_raiseNode__);
                    }
                    Node it_inliningTarget__ = null;
                    // This check always succeeds here, because the not-OK case returned above.
                    if (buffered.isOK()) {
                        ItData it_cache_ = insert(new ItData());
                        it_inliningTarget__ = it_cache_;
                        // The same publication rule applies to it_cache. ItData must be adopted
                        // and complete before other threads can read the field.
                        VarHandle.storeStoreFence();
                        it_cache = it_cache_;
                        state_0 = state_0 | 0b10 /* add-active doit(VirtualFrame, PBuffered, Node, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return BufferedReaderMixinBuiltins.ReadableNode.doit(frame, buffered, it_inliningTarget__, INLINED_IT_CALL_METHOD_);
                    }
                }
                // Only PBuffered arguments are handled. Any other receiver type ends here rather
                // than being coerced.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(BufferedReaderMixinBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadNode> {
        private ReadNodeFactory() {
        }

        @Override
        public Class<BufferedReaderMixinBuiltins.ReadNode> getNodeClass() {
            return BufferedReaderMixinBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two child-value slots, so read takes two evaluated arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedReaderMixinBuiltins.ReadNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BufferedReaderMixinBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        @NeverDefault
        public static BufferedReaderMixinBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.ReadNode.class)
        static final class ReadNodeGen extends BufferedReaderMixinBuiltins.ReadNode {

            private static final InlineSupport.StateField BUFFEREDREADER_READ_GENERIC__READ_NODE_BUFFEREDREADER_READ_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_state_0_");

            private static final InlineSupport.StateField BUFFEREDREADER_READ_GENERIC__READ_NODE_BUFFEREDREADER_READ_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_state_1_");
            /**
             * The parts inlined into bufferedreaderReadGeneric_state_0_ share one int, so their
             * bit ranges must not overlap. The lock takes bits 0-5, raw read takes bits 6-24 (6 +
             * 19 = 25), and flush-and-rewind takes bits 25-27. That uses 28 of the 32 bits.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_BUFFEREDREADER_READ_GENERIC_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, BUFFEREDREADER_READ_GENERIC__READ_NODE_BUFFEREDREADER_READ_GENERIC_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_lock__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_lock__field2_", Node.class)));
            private static final BufferedReaderMixinBuiltins.RawReadNode INLINED_BUFFEREDREADER_READ_GENERIC_RAW_READ_NODE_ = RawReadNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.RawReadNode.class, BUFFEREDREADER_READ_GENERIC__READ_NODE_BUFFEREDREADER_READ_GENERIC_STATE_0_UPDATER.subUpdater(6, 19), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field2_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field3_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field4_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field5_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field6_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field7_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field8_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field9_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field10_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field11_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field12_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field13_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field14_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field15_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field16_", Node.class)));
            /**
             * Fill-buffer state does not fit in the remaining 4 bits of state_0. It uses bits 0-18
             * of the separate state_1 field.
             */
            private static final BufferedReaderMixinBuiltins.FillBufferNode INLINED_BUFFEREDREADER_READ_GENERIC_FILL_BUFFER_NODE_ = FillBufferNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.FillBufferNode.class, BUFFEREDREADER_READ_GENERIC__READ_NODE_BUFFEREDREADER_READ_GENERIC_STATE_1_UPDATER.subUpdater(0, 19), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field2_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field3_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field4_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field5_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field6_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field7_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field8_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field9_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field10_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field11_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field12_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field13_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field14_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field15_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field16_", Node.class)));

            private static final BufferedIONodes.FlushAndRewindUnlockedNode INLINED_BUFFEREDREADER_READ_GENERIC_FLUSH_AND_REWIND_UNLOCKED_NODE_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class, BUFFEREDREADER_READ_GENERIC__READ_NODE_BUFFEREDREADER_READ_GENERIC_STATE_0_UPDATER.subUpdater(25, 3), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_flushAndRewindUnlockedNode__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_flushAndRewindUnlockedNode__field2_", Node.class)));

            private static final InlineSupport.StateField BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER = InlineSupport.StateField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_state_0_");

            private static final InlineSupport.StateField BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_1_UPDATER = InlineSupport.StateField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_state_1_");
            /**
             * For bufferedreaderReadAll, the lock uses bits 0-5 and flush-and-rewind uses bits 6-8
             * (offset 6, length 3). These two ranges must stay disjoint.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_BUFFEREDREADER_READ_ALL_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_lock__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_lock__field2_", Node.class)));

            private static final BufferedIONodes.FlushAndRewindUnlockedNode INLINED_BUFFEREDREADER_READ_ALL_FLUSH_AND_REWIND_UNLOCKED_NODE_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class, BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER.subUpdater(6, 3), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_flushAndRewindUnlockedNode__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_flushAndRewindUnlockedNode__field2_", Node.class)));

        }

    }

}
