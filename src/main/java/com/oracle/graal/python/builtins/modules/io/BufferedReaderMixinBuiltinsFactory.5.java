package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(BufferedReaderMixinBuiltins.class)
public final class BufferedReaderMixinBuiltinsFactory {

    /**
     * This factory is for ReadIntoNode. It accepts only the empty argument list and always hands
     * out new ReadIntoNodeGen instances.
     */
    @GeneratedBy(BufferedReaderMixinBuiltins.ReadIntoNode.class)
    static final class ReadIntoNodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadIntoNode> {

        /**
         * There is a single shared instance; the private constructor means getInstance() is the
         * only way to reach it.
         */
        private static final ReadIntoNodeFactory READ_INTO_NODE_FACTORY_INSTANCE = new ReadIntoNodeFactory();

        private ReadIntoNodeFactory() {
        }

        @Override
        public Class<BufferedReaderMixinBuiltins.ReadIntoNode> getNodeClass() {
            return BufferedReaderMixinBuiltins.ReadIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is executed with two Node-typed operands; this list fixes their count and
            // order.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is exactly one constructor signature, and it is empty. This must agree with
            // createNode, which accepts nothing else.
            return List.of(List.of());
        }

        @Override
        public BufferedReaderMixinBuiltins.ReadIntoNode createNode(Object... arguments) {
            // Any argument at all, even a single null, is rejected with IllegalArgumentException
            // rather than ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BufferedReaderMixinBuiltins.ReadIntoNode> getInstance() {
            return READ_INTO_NODE_FACTORY_INSTANCE;
        }

        /**
         * Every call returns a new, non-null node, so callers can rely on the result never being
         * the default value.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.ReadIntoNode create() {
            return new ReadIntoNodeGen();
        }

        /**
         * State is split between state_0_ on the node and the bit slices inside the two
         * per-variant data objects.
         */
        @GeneratedBy(BufferedReaderMixinBuiltins.ReadIntoNode.class)
        static final class ReadIntoNodeGen extends BufferedReaderMixinBuiltins.ReadIntoNode {

            /**
             * Each inlined helper of the first variant keeps its bits in a slice of this int: lock
             * uses bits 0-5, flushAndRewindUnlockedNode bits 6-8 and rawReadNode bits 9-27. That
             * is 6 + 3 + 19 = 28 bits, which fits in 32. Slices must never overlap, so changing
             * any helper's width means shifting every offset after it.
             */
            private static final StateField BUFFERED_READINTO_GENERIC0__READ_INTO_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER = StateField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_state_0_");
            /**
             * The second int exists because fillBufferNode's 19 bits no longer fit after the 28
             * already used in the first one (28 + 19 = 47 > 32). fillBufferNode therefore starts
             * at bit 0 here.
             */
            private static final StateField BUFFERED_READINTO_GENERIC0__READ_INTO_NODE_BUFFERED_READINTO_GENERIC0_STATE_1_UPDATER = StateField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_state_1_");
            /**
             * The second variant mirrors the first bit for bit, with its own data class and its
             * own field names. Any change to one layout has to be repeated in the other.
             */
            private static final StateField BUFFERED_READINTO_GENERIC1__READ_INTO_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER = StateField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_state_0_");
            private static final StateField BUFFERED_READINTO_GENERIC1__READ_INTO_NODE_BUFFERED_READINTO_GENERIC1_STATE_1_UPDATER = StateField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_state_1_");
            /**
             * This updater is created from this class's own lookup, so the string must match the
             * field declared below exactly. A rename fails when the class is initialised, not when
             * the code is compiled.
             */
            static final ReferenceField<BufferedReadintoGeneric0Data> BUFFERED_READINTO_GENERIC0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "bufferedReadintoGeneric0_cache", BufferedReadintoGeneric0Data.class);
            /**
             * The field name strings are resolved against BufferedReadintoGeneric0Data through its
             * lookup_(), so they must match fields declared there. Each helper gets its own
             * reference fields: 2 here, and 16 for rawReadNode and fillBufferNode.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_BUFFERED_READINTO_GENERIC0_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, BUFFERED_READINTO_GENERIC0__READ_INTO_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER.subUpdater(0, 6), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_lock__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_lock__field2_", Node.class)));
            private static final BufferedIONodes.FlushAndRewindUnlockedNode INLINED_BUFFERED_READINTO_GENERIC0_FLUSH_AND_REWIND_UNLOCKED_NODE_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class, BUFFERED_READINTO_GENERIC0__READ_INTO_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER.subUpdater(6, 3), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_flushAndRewindUnlockedNode__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_flushAndRewindUnlockedNode__field2_", Node.class)));
            /**
             * subUpdater(9, 19) starts exactly where flushAndRewindUnlockedNode's slice (6, 3)
             * ends, at 6 + 3 = 9.
             */
            private static final BufferedReaderMixinBuiltins.RawReadNode INLINED_BUFFERED_READINTO_GENERIC0_RAW_READ_NODE_ = RawReadNodeGen.inline(InlineTarget.create(BufferedReaderMixinBuiltins.RawReadNode.class, BUFFERED_READINTO_GENERIC0__READ_INTO_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER.subUpdater(9, 19), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field2_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field3_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field4_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field5_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field6_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field7_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field8_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field9_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field10_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field11_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field12_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field13_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field14_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field15_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field16_", Node.class)));
            /**
             * This is the only helper placed in state_1, at offset 0 with the same 19-bit width as
             * rawReadNode.
             */
            private static final BufferedReaderMixinBuiltins.FillBufferNode INLINED_BUFFERED_READINTO_GENERIC0_FILL_BUFFER_NODE_ = FillBufferNodeGen.inline(InlineTarget.create(BufferedReaderMixinBuiltins.FillBufferNode.class, BUFFERED_READINTO_GENERIC0__READ_INTO_NODE_BUFFERED_READINTO_GENERIC0_STATE_1_UPDATER.subUpdater(0, 19), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field2_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field3_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field4_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field5_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field6_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field7_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field8_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field9_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field10_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field11_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field12_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field13_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field14_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field15_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field16_", Node.class)));
            /**
             * These are the same four helpers with the same offsets, bound to
             * BufferedReadintoGeneric1Data. Field names here must use the
             * bufferedReadintoGeneric1_ prefix.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_BUFFERED_READINTO_GENERIC1_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, BUFFERED_READINTO_GENERIC1__READ_INTO_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER.subUpdater(0, 6), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_lock__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_lock__field2_", Node.class)));
            private static final BufferedIONodes.FlushAndRewindUnlockedNode INLINED_BUFFERED_READINTO_GENERIC1_FLUSH_AND_REWIND_UNLOCKED_NODE_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class, BUFFERED_READINTO_GENERIC1__READ_INTO_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER.subUpdater(6, 3), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_flushAndRewindUnlockedNode__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_flushAndRewindUnlockedNode__field2_", Node.class)));
            private static final BufferedReaderMixinBuiltins.RawReadNode INLINED_BUFFERED_READINTO_GENERIC1_RAW_READ_NODE_ = RawReadNodeGen.inline(InlineTarget.create(BufferedReaderMixinBuiltins.RawReadNode.class, BUFFERED_READINTO_GENERIC1__READ_INTO_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER.subUpdater(9, 19), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field2_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field3_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field4_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field5_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field6_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field7_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field8_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field9_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field10_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field11_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field12_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field13_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field14_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field15_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field16_", Node.class)));
            private static final BufferedReaderMixinBuiltins.FillBufferNode INLINED_BUFFERED_READINTO_GENERIC1_FILL_BUFFER_NODE_ = FillBufferNodeGen.inline(InlineTarget.create(BufferedReaderMixinBuiltins.FillBufferNode.class, BUFFERED_READINTO_GENERIC1__READ_INTO_NODE_BUFFERED_READINTO_GENERIC1_STATE_1_UPDATER.subUpdater(0, 19), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field2_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field3_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field4_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field5_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field6_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field7_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field8_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field9_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field10_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field11_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field12_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field13_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field14_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field15_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field16_", Node.class)));
            /**
             * Compiled code treats this int as a constant. Any write to it has to invalidate that
             * code, or the old specialisation stays in use.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * This is a child node, so it is adopted into the tree like the caches below. It stays
             * null until it is first set.
             */
            @Node.Child private PRaiseNode initError_raiseNode_;
            /**
             * This field is marked for unsafe access because the updater above writes it by name.
             * The second variant's cache below has no updater, so it carries no such mark.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private BufferedReadintoGeneric0Data bufferedReadintoGeneric0_cache;
            /**
             * This cache is also a child node, so a replacement must be adopted for its inlined
             * helpers to find their parent.
             */
            @Node.Child private BufferedReadintoGeneric1Data bufferedReadintoGeneric1_cache;
        }
    }
}
