package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

/**
 * Holds the node factories for the buffered reader builtins. Each factory builds its node with a
 * fixed argument list.
 */
@GeneratedBy(BufferedReaderMixinBuiltins.class)
public final class BufferedReaderMixinBuiltinsFactory {

    @GeneratedBy(BufferedReaderMixinBuiltins.ReadIntoNode.class)
    static final class ReadIntoNodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadIntoNode> {

        @GeneratedBy(BufferedReaderMixinBuiltins.ReadIntoNode.class)
        static final class ReadIntoNodeGen extends BufferedReaderMixinBuiltins.ReadIntoNode {

            /**
             * Per-specialization storage for the second generic readinto case. The inlined lock,
             * flush-and-rewind, raw-read and fill-buffer nodes keep their state bits and child
             * nodes here rather than in the parent node, so the parent stays small until this case
             * is used.
             */
            @GeneratedBy(BufferedReaderMixinBuiltins.ReadIntoNode.class)
            @DenyReplace
            private static final class BufferedReadintoGeneric1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bit-packed state shared by several inlined nodes, using the same ranges as the
                 * GENERIC0 layout in ReadInto1NodeGen. Bits 0-5 belong to the lock, bits 6-8 to
                 * flush-and-rewind, and bits 9-27 to raw read, so 6 + 3 + 19 = 28 of 32 bits are
                 * used. Compiled code treats the value as a constant, so any change to it must
                 * invalidate that code.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedReadintoGeneric1_state_0_;
                /**
                 * A second state word is needed because fill-buffer uses bits 0-18. Those 19 bits
                 * do not fit in the 4 bits left over in the first word.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedReadintoGeneric1_state_1_;
                /**
                 * Set once and then read as a constant by compiled code. It is not a child node,
                 * so it is not adopted into the tree.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                /**
                 * The lock keeps its child nodes in two slots, and flush-and-rewind also takes
                 * two. Raw read and fill-buffer take sixteen each. Each count must match the
                 * number of ReferenceField entries passed when that node is inlined.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_lock__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_lock__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_flushAndRewindUnlockedNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_flushAndRewindUnlockedNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field16_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field16_;

                BufferedReadintoGeneric1Data() {
                }

                /**
                 * Gives the static field handles private access to this class's fields. Every
                 * field-name string passed with this lookup must match a declared field exactly,
                 * otherwise class initialization fails.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(BufferedReaderMixinBuiltins.ReadInto1Node.class)
    static final class ReadInto1NodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadInto1Node> {

        /**
         * The factory is stateless, so one shared instance is handed out.
         */
        private static final ReadInto1NodeFactory READ_INTO1_NODE_FACTORY_INSTANCE = new ReadInto1NodeFactory();

        private ReadInto1NodeFactory() {
        }

        @Override
        public Class<BufferedReaderMixinBuiltins.ReadInto1Node> getNodeClass() {
            return BufferedReaderMixinBuiltins.ReadInto1Node.class;
        }

        /**
         * Declares two entries of type Node.class for the node's execution signature.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        /**
         * Only one constructor shape exists, the empty argument list. createNode enforces the same
         * shape.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        /**
         * Any non-empty argument array is rejected. Extra arguments are never ignored.
         */
        @Override
        public BufferedReaderMixinBuiltins.ReadInto1Node createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BufferedReaderMixinBuiltins.ReadInto1Node> getInstance() {
            return READ_INTO1_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null or a default value, so callers can cache the result without a
         * default-value check.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.ReadInto1Node create() {
            return new ReadInto1NodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.ReadInto1Node.class)
        static final class ReadInto1NodeGen extends BufferedReaderMixinBuiltins.ReadInto1Node {

            /**
             * Each updater gives access to one int state field of a data class. The field-name
             * string must match the declared name, because a mismatch only surfaces when this
             * class is initialized.
             */
            private static final InlineSupport.StateField BUFFERED_READINTO_GENERIC0__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER = InlineSupport.StateField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_state_0_");
            private static final InlineSupport.StateField BUFFERED_READINTO_GENERIC0__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC0_STATE_1_UPDATER = InlineSupport.StateField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_state_1_");
            private static final InlineSupport.StateField BUFFERED_READINTO_GENERIC1__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER = InlineSupport.StateField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_state_0_");
            private static final InlineSupport.StateField BUFFERED_READINTO_GENERIC1__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC1_STATE_1_UPDATER = InlineSupport.StateField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_state_1_");
            /**
             * Created with this class's own lookup, so it targets a field of ReadInto1NodeGen
             * rather than a field of the data class.
             */
            static final InlineSupport.ReferenceField<BufferedReadintoGeneric0Data> BUFFERED_READINTO_GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bufferedReadintoGeneric0_cache", BufferedReadintoGeneric0Data.class);
            /**
             * The lock takes bits 0-5 of the first GENERIC0 state word. Widening this range would
             * overlap flush-and-rewind, which starts at bit 6.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_BUFFERED_READINTO_GENERIC0_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class,
                            ReadInto1NodeGen.BUFFERED_READINTO_GENERIC0__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER.subUpdater(0, 6),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_lock__field1_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_lock__field2_", Node.class)));
            /**
             * Flush-and-rewind takes bits 6-8. The offset 6 must equal the lock's offset plus its
             * width, 0 + 6.
             */
            private static final BufferedIONodes.FlushAndRewindUnlockedNode INLINED_BUFFERED_READINTO_GENERIC0_FLUSH_AND_REWIND_UNLOCKED_NODE_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class,
                            ReadInto1NodeGen.BUFFERED_READINTO_GENERIC0__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER.subUpdater(6, 3),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_flushAndRewindUnlockedNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_flushAndRewindUnlockedNode__field2_", Node.class)));
            /**
             * Raw read takes bits 9-27, and 9 + 19 = 28 stays within 32 bits. The sixteen
             * reference fields must be listed in the same order as the node expects its slots.
             */
            private static final BufferedReaderMixinBuiltins.RawReadNode INLINED_BUFFERED_READINTO_GENERIC0_RAW_READ_NODE_ = RawReadNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.RawReadNode.class,
                            ReadInto1NodeGen.BUFFERED_READINTO_GENERIC0__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER.subUpdater(9, 19),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field11_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field12_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field13_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field14_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field15_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field16_", Node.class)));
            /**
             * Fill-buffer starts at bit 0 of the second state word, because the first word has no
             * room for 19 more bits. Its sixteen child slots follow the same ordering rule as raw
             * read.
             */
            private static final BufferedReaderMixinBuiltins.FillBufferNode INLINED_BUFFERED_READINTO_GENERIC0_FILL_BUFFER_NODE_ = FillBufferNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.FillBufferNode.class,
                            ReadInto1NodeGen.BUFFERED_READINTO_GENERIC0__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC0_STATE_1_UPDATER.subUpdater(0, 19),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field11_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field12_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field13_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field14_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field15_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field16_", Node.class)));
            /**
             * The GENERIC1 case reuses the GENERIC0 bit layout, with its own data class and its
             * own state words, so the two cases never share bits.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_BUFFERED_READINTO_GENERIC1_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class,
                            ReadInto1NodeGen.BUFFERED_READINTO_GENERIC1__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER.subUpdater(0, 6),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_lock__field1_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_lock__field2_", Node.class)));
            /**
             * Same offset and width as the GENERIC0 flush-and-rewind (6, 3). The offsets must stay
             * in step with the lock range above.
             */
            private static final BufferedIONodes.FlushAndRewindUnlockedNode INLINED_BUFFERED_READINTO_GENERIC1_FLUSH_AND_REWIND_UNLOCKED_NODE_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class,
                            ReadInto1NodeGen.BUFFERED_READINTO_GENERIC1__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER.subUpdater(6, 3),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_flushAndRewindUnlockedNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_flushAndRewindUnlockedNode__field2_", Node.class)));
        }
    }
}
