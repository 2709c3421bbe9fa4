/*
 * Builds and caches the nodes for four raw-stream builtins: read, readall, readinto and write.
 * Each node keeps an int of active-specialization bits plus cached child nodes. The fast path in
 * execute checks those bits and caches and calls the matching static method in RawIOBaseBuiltins.
 * On a miss, it drops to the interpreter, and executeAndSpecialize creates and adopts the caches,
 * fences, stores them, sets the state bit and then makes the same call. The read node picks
 * readall or read by the sign of an Integer size, and its two branches keep separate per-branch
 * data nodes. Inlined helper nodes keep their state in bit ranges of these int fields and in extra
 * Node fields reached through method-handle lookups.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.io.RawIOBaseBuiltins.ReadIntoNode;
import com.oracle.graal.python.builtins.modules.io.RawIOBaseBuiltins.ReadNode;
import com.oracle.graal.python.builtins.modules.io.RawIOBaseBuiltins.ReadallNode;
import com.oracle.graal.python.builtins.modules.io.RawIOBaseBuiltins.WriteNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedCountingConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one singleton factory per builtin node, plus a buffer library factory that only the
 * readall node uses.
 */
@GeneratedBy(RawIOBaseBuiltins.class)
public final class RawIOBaseBuiltinsFactory {

    /**
     * Resolved once at class load and shared by every ReadallNodeGen, each of which asks it for
     * its own dispatched library instance when it first specializes.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * The list order is read, readall, readinto, write. Each entry is the singleton held by its
     * factory, so repeated calls return the same factory objects.
     */
    public static List<com.oracle.truffle.api.dsl.NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ReadNodeFactory.getInstance(), ReadallNodeFactory.getInstance(), ReadIntoNodeFactory.getInstance(), WriteNodeFactory.getInstance());
    }

    /**
     * Factory for the read node. Unlike the other three, its node takes no ReadArgumentNode
     * children; stream and size arrive as arguments to executeWithoutClinic.
     */
    @GeneratedBy(RawIOBaseBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<RawIOBaseBuiltins.ReadNode> {

        @Override
        public Class<RawIOBaseBuiltins.ReadNode> getNodeClass() {
            return RawIOBaseBuiltins.ReadNode.class;
        }

        /**
         * Two plain Node entries describe the two execution values (stream and size), even though
         * the node has no argument child nodes.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        /**
         * A single empty signature, so the only valid create call takes no arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        /**
         * Accepts only an empty argument list; passing anything, even a single null, throws
         * IllegalArgumentException.
         */
        @Override
        public RawIOBaseBuiltins.ReadNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<RawIOBaseBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eager singleton handed out by getInstance and by getFactories.
         */
        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        private ReadNodeFactory() {
        }

        /**
         * Every call returns a fresh node whose state is zero, so its first execution always takes
         * the specializing path.
         */
        @NeverDefault
        public static RawIOBaseBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

        @GeneratedBy(RawIOBaseBuiltins.ReadNode.class)
        static final class ReadNodeGen extends RawIOBaseBuiltins.ReadNode {

            /**
             * These updaters address the int state fields inside the two data nodes, not a field
             * of ReadNodeGen itself, so the inlined helpers below store their bits per data-node
             * instance.
             */
            private static final StateField READALL__READ_NODE_READALL_STATE_0_UPDATER = StateField.create(ReadallData.lookup_(), "readall_state_0_");
            private static final StateField READ__READ_NODE_READ_STATE_0_UPDATER = StateField.create(ReadData.lookup_(), "read_state_0_");

            /**
             * Inlined method-call helper for the readall branch. It uses bits 0 to 9 of
             * readall_state_0_ and the eleven Node fields of ReadallData. Being static, it is
             * bound to real storage only through the ReadallData passed as the inlining target.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READALL_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            READALL__READ_NODE_READALL_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(ReadallData.lookup_(), "readall_callMethod__field1_", Node.class),
                            ReferenceField.create(ReadallData.lookup_(), "readall_callMethod__field2_", Node.class), ReferenceField.create(ReadallData.lookup_(), "readall_callMethod__field3_", Node.class),
                            ReferenceField.create(ReadallData.lookup_(), "readall_callMethod__field4_", Node.class), ReferenceField.create(ReadallData.lookup_(), "readall_callMethod__field5_", Node.class),
                            ReferenceField.create(ReadallData.lookup_(), "readall_callMethod__field6_", Node.class), ReferenceField.create(ReadallData.lookup_(), "readall_callMethod__field7_", Node.class),
                            ReferenceField.create(ReadallData.lookup_(), "readall_callMethod__field8_", Node.class), ReferenceField.create(ReadallData.lookup_(), "readall_callMethod__field9_", Node.class),
                            ReferenceField.create(ReadallData.lookup_(), "readall_callMethod__field10_", Node.class), ReferenceField.create(ReadallData.lookup_(), "readall_callMethod__field11_", Node.class)));
            /**
             * Inlined method-call helper for the read branch. It occupies bits 0 to 9 of
             * read_state_0_ and eleven Node fields in ReadData.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READ_CALL_METHOD_READ_INTO_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            READ__READ_NODE_READ_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(ReadData.lookup_(), "read_callMethodReadInto__field1_", Node.class),
                            ReferenceField.create(ReadData.lookup_(), "read_callMethodReadInto__field2_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethodReadInto__field3_", Node.class),
                            ReferenceField.create(ReadData.lookup_(), "read_callMethodReadInto__field4_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethodReadInto__field5_", Node.class),
                            ReferenceField.create(ReadData.lookup_(), "read_callMethodReadInto__field6_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethodReadInto__field7_", Node.class),
                            ReferenceField.create(ReadData.lookup_(), "read_callMethodReadInto__field8_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethodReadInto__field9_", Node.class),
                            ReferenceField.create(ReadData.lookup_(), "read_callMethodReadInto__field10_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethodReadInto__field11_", Node.class)));
            /**
             * Size-conversion helper for the read branch, using offset 10 with width 5 (bits 10 to
             * 14) of read_state_0_. This range sits directly after the call helper's bits 0 to 9,
             * so the two never overlap; widening either range requires shifting the other.
             */
            private static final PyNumberAsSizeNode INLINED_READ_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, READ__READ_NODE_READ_STATE_0_UPDATER.subUpdater(
                            10, 5), ReferenceField.create(ReadData.lookup_(), "read_asSizeNode__field1_", Node.class),
                            ReferenceField.create(ReadData.lookup_(), "read_asSizeNode__field2_", Node.class)));

            /**
             * Bit 0b1 marks the readall branch active and bit 0b10 the read branch. Both can be
             * set once sizes of both signs have been seen, for example after read(-1) and read(5).
             */
            @CompilationFinal private int state_0_;

            /**
             * These stay null until their branch is first specialized; the fast path checks for
             * null as well as the state bit.
             */
            @Child private ReadallData readall_cache;
            @Child private ReadData read_cache;

            private ReadNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object streamValue, Object sizeValue) {
                int state_0 = state_0_;
                // A zero state means nothing is specialized yet, so both branch checks are skipped
                // at once.
                if (state_0 != 0 /* is-active */ && sizeValue instanceof Integer) {
                    int sizeValue_ = (int) sizeValue;
                    if ((state_0 & 0b1) != 0 /* is-active readall(VirtualFrame, Object, int, Node, PyObjectCallMethodObjArgs) */) {
                        ReadallData s = readall_cache;
                        // The sign test repeats the branch guard, because a set bit alone does not
                        // say which sign the current call has.
                        if (s != null && sizeValue_ < 0) {
                            Node inliningTarget__ = s;
                            // The data node doubles as the inlining target, so the static helper
                            // reads and writes its state in this ReadallData instance.
                            return ReadNode.readall(frameValue, streamValue, sizeValue_, inliningTarget__, INLINED_READALL_CALL_METHOD_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active read(VirtualFrame, Object, int, Node, ToBytesNode, PyObjectCallMethodObjArgs, PyNumberAsSizeNode, PythonObjectFactory) */) {
                        ReadData s1 = read_cache;
                        // Zero counts as a read size, not a readall request: read(0) takes this
                        // branch.
                        if (s1 != null && sizeValue_ >= 0) {
                            Node inliningTarget__1 = s1;
                            return ReadNode.read(frameValue, streamValue, sizeValue_, inliningTarget__1, s1.toBytes_, INLINED_READ_CALL_METHOD_READ_INTO_, INLINED_READ_AS_SIZE_NODE_, s1.factory_);
                        }
                    }
                }
                // Specializing changes compilation-final state, so compiled code built on the old
                // state is invalidated before the slow path runs.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, streamValue, sizeValue);
            }

            /**
             * Reached only when no active branch matched. It adds exactly one branch, chosen by
             * the size's sign, and performs the call. Any non-Integer size, for example a Long or
             * None, ends in UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object streamValue, Object sizeValue) {
                int state_0 = state_0_;
                if (sizeValue instanceof Integer) {
                    int sizeValue_ = (int) sizeValue;
                    Node inliningTarget = null;
                    if (sizeValue_ < 0) {
                        // insert adopts the new data node as a child of this node, which the
                        // inlined helpers need so their Node fields belong to the tree.
                        ReadallData s = insert(new ReadallData());
                        inliningTarget = s;
                        // The fence makes the new data node's initialized contents visible before
                        // its reference is published. The state bit is written only after the
                        // cache field, so a reader that sees the bit also finds the cache.
                        VarHandle.storeStoreFence();
                        readall_cache = s;
                        // OR keeps any bit already set for the other branch; only this branch's
                        // bit is added.
                        state_0 |= 0b1 /* add-active readall(VirtualFrame, Object, int, Node, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return ReadNode.readall(frameValue, streamValue, sizeValue_, inliningTarget, INLINED_READALL_CALL_METHOD_);
                    }

                    Node inliningTarget1 = null;
                    if (sizeValue_ >= 0) {
                        ReadData s1 = insert(new ReadData());
                        inliningTarget1 = s1;
                        // Cached children are adopted by the ReadData node, not by ReadNodeGen, so
                        // they live and die with this branch's data.
                        BytesNodes.ToBytesNode fieldValue__ = s1.insert(BytesNodes.ToBytesNode.create());
                        // The never-default rule: a null ToBytesNode would be mistaken for an
                        // empty cache by the fast path, so it fails here instead.
                        s1.toBytes_ = Objects.requireNonNull(fieldValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        PythonObjectFactory fieldValue__1 = s1.insert(PythonObjectFactory.create());
                        s1.factory_ = Objects.requireNonNull(fieldValue__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // All of ReadData's fields are filled before this fence and before
                        // read_cache is published; reordering these steps could let the fast path
                        // see a half-built cache.
                        VarHandle.storeStoreFence();
                        read_cache = s1;
                        state_0 |= 0b10 /* add-active read(VirtualFrame, Object, int, Node, ToBytesNode, PyObjectCallMethodObjArgs, PyNumberAsSizeNode, PythonObjectFactory) */;
                        state_0_ = state_0;
                        // Uses the freshly created locals directly instead of re-reading the
                        // fields just written.
                        return ReadNode.read(frameValue, streamValue, sizeValue_, inliningTarget1, fieldValue__, INLINED_READ_CALL_METHOD_READ_INTO_, INLINED_READ_AS_SIZE_NODE_, fieldValue__1);
                    }

                }
                // The null in the exception is the argument list for child nodes, since this node
                // has none; the two actual values are reported.
                throw new UnsupportedSpecializationException(this, null, streamValue, sizeValue);
            }

            /**
             * Per-branch storage for the readall specialization. It has no behaviour of its own
             * and only holds the state bits and child slots of the inlined call helper.
             * DenyReplace keeps it from being swapped out by node replacement.
             */
            @DenyReplace
            @GeneratedBy(RawIOBaseBuiltins.ReadNode.class)
            private static final class ReadallData extends Node implements SpecializationDataNode {

                /**
                 * Only bits 0 to 9 are claimed, by the inlined call helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int readall_state_0_;
                @Child @UnsafeAccessedField private Node readall_callMethod__field1_;
                @Child @UnsafeAccessedField private Node readall_callMethod__field2_;
                @Child @UnsafeAccessedField private Node readall_callMethod__field3_;
                @Child @UnsafeAccessedField private Node readall_callMethod__field4_;
                @Child @UnsafeAccessedField private Node readall_callMethod__field5_;
                @Child @UnsafeAccessedField private Node readall_callMethod__field6_;
                @Child @UnsafeAccessedField private Node readall_callMethod__field7_;
                @Child @UnsafeAccessedField private Node readall_callMethod__field8_;
                @Child @UnsafeAccessedField private Node readall_callMethod__field9_;
                @Child @UnsafeAccessedField private Node readall_callMethod__field10_;
                @Child @UnsafeAccessedField private Node readall_callMethod__field11_;

                ReadallData() {
                }

                /**
                 * Gives the static field descriptors private access to these fields; it must be a
                 * lookup in this class, since the fields are private here.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Per-branch storage for the read specialization. It holds two cached children set at
             * specialization time and the inlined state of the call and size-conversion helpers.
             */
            @DenyReplace
            @GeneratedBy(RawIOBaseBuiltins.ReadNode.class)
            private static final class ReadData extends Node implements SpecializationDataNode {

                /**
                 * Bits 0 to 9 belong to the call helper and bits 10 to 14 to the size-conversion
                 * helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int read_state_0_;
                /**
                 * Package-private, unlike the inlined slots, because ReadNodeGen reads and writes
                 * it directly in both the fast and slow paths.
                 */
                @Child BytesNodes.ToBytesNode toBytes_;
                @Child @UnsafeAccessedField private Node read_callMethodReadInto__field1_;
                @Child @UnsafeAccessedField private Node read_callMethodReadInto__field2_;
                @Child @UnsafeAccessedField private Node read_callMethodReadInto__field3_;
                @Child @UnsafeAccessedField private Node read_callMethodReadInto__field4_;
                @Child @UnsafeAccessedField private Node read_callMethodReadInto__field5_;
                @Child @UnsafeAccessedField private Node read_callMethodReadInto__field6_;
                @Child @UnsafeAccessedField private Node read_callMethodReadInto__field7_;
                @Child @UnsafeAccessedField private Node read_callMethodReadInto__field8_;
                @Child @UnsafeAccessedField private Node read_callMethodReadInto__field9_;
                @Child @UnsafeAccessedField private Node read_callMethodReadInto__field10_;
                @Child @UnsafeAccessedField private Node read_callMethodReadInto__field11_;
                @Child @UnsafeAccessedField private Node read_asSizeNode__field1_;
                @Child @UnsafeAccessedField private Node read_asSizeNode__field2_;
                @Child PythonObjectFactory factory_;

                ReadData() {
                }

                /**
                 * Same role as in ReadallData: private field access for the descriptors built from
                 * ReadData.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the readall node, which reads its single argument, the stream, through one
     * ReadArgumentNode child.
     */
    @GeneratedBy(RawIOBaseBuiltins.ReadallNode.class)
    static final class ReadallNodeFactory implements NodeFactory<RawIOBaseBuiltins.ReadallNode> {

        @Override
        public Class<RawIOBaseBuiltins.ReadallNode> getNodeClass() {
            return RawIOBaseBuiltins.ReadallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public RawIOBaseBuiltins.ReadallNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either a ReadArgumentNode array or null; the
            // cast passes null through to create unchanged.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<RawIOBaseBuiltins.ReadallNode> getInstance() {
            return READALL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eager singleton handed out by getInstance and by getFactories.
         */
        private static final ReadallNodeFactory READALL_NODE_FACTORY_INSTANCE = new ReadallNodeFactory();

        private ReadallNodeFactory() {
        }

        @NeverDefault
        public static RawIOBaseBuiltins.ReadallNode create(ReadArgumentNode[] arguments) {
            return new ReadallNodeGen(arguments);
        }

        /**
         * Has a single specialization, so state_0_ bit 0 alone marks it ready. The remaining bits
         * of the same int host the inlined helpers' state.
         */
        @GeneratedBy(RawIOBaseBuiltins.ReadallNode.class)
        static final class ReadallNodeGen extends RawIOBaseBuiltins.ReadallNode {

            /**
             * One updater over this node's own state_0_, sliced below: bits 1 to 10 for the call
             * helper, 11 to 12 and 13 to 14 for the two condition profiles, and 15 for the lazy
             * raise helper. Bit 0 is the specialization bit.
             */
            private static final StateField STATE_0_ReadallNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_READ_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            STATE_0_ReadallNode_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field5_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field7_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field9_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodRead__field11_", Node.class)));
            /**
             * Takes two bits starting at 11, directly above the call helper's range that ends at
             * bit 10.
             */
            private static final InlinedConditionProfile INLINED_DATA_NONE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadallNode_UPDATER.subUpdater(
                            11, 2)));
            private static final InlinedConditionProfile INLINED_CHUNKS_SIZE0_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadallNode_UPDATER.subUpdater(
                            13, 2)));
            /**
             * This counting profile keeps its counts in two dedicated int fields instead of state
             * bits, so it adds nothing to the bit layout of state_0_.
             */
            private static final InlinedCountingConditionProfile INLINED_BYTES_LEN0_PROFILE_ = InlinedCountingConditionProfile.inline(InlineTarget.create(InlinedCountingConditionProfile.class, IntField.create(
                            MethodHandles.lookup(), "bytesLen0Profile__field0_"), IntField.create(MethodHandles.lookup(), "bytesLen0Profile__field1_")));
            /**
             * A single bit, bit 15, plus one Node slot, so the raise helper is materialised only
             * when first needed.
             */
            private static final Lazy INLINED_RAISE_NODE_ = LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_ReadallNode_UPDATER.subUpdater(15, 1), ReferenceField.create(MethodHandles.lookup(),
                            "raiseNode__field1_", Node.class)));

            /**
             * Yields the stream object each time execute runs.
             */
            @Child private ReadArgumentNode arguments0_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child @UnsafeAccessedField private Node callMethodRead__field1_;
            @Child @UnsafeAccessedField private Node callMethodRead__field2_;
            @Child @UnsafeAccessedField private Node callMethodRead__field3_;
            @Child @UnsafeAccessedField private Node callMethodRead__field4_;
            @Child @UnsafeAccessedField private Node callMethodRead__field5_;
            @Child @UnsafeAccessedField private Node callMethodRead__field6_;
            @Child @UnsafeAccessedField private Node callMethodRead__field7_;
            @Child @UnsafeAccessedField private Node callMethodRead__field8_;
            @Child @UnsafeAccessedField private Node callMethodRead__field9_;
            @Child @UnsafeAccessedField private Node callMethodRead__field10_;
            @Child @UnsafeAccessedField private Node callMethodRead__field11_;
            @CompilationFinal @UnsafeAccessedField private int bytesLen0Profile__field0_;
            @CompilationFinal @UnsafeAccessedField private int bytesLen0Profile__field1_;
            /**
             * Both cached children are set together during specialization; the fast path requires
             * both to be non-null in addition to bit 0.
             */
            @Child private PythonBufferAccessLibrary bufferLib_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private ReadallNodeGen(ReadArgumentNode[] arguments) {
                // Takes only the first element. An empty or null array leaves the child null, and
                // execute dereferences it unguarded.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active */) {
                    PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                    if (bufferLib__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // This node itself is the inlining target, because all the inlined
                            // helpers' fields live directly in ReadallNodeGen.
                            Node inliningTarget = this;
                            return ReadallNode.readall(frameValue, arguments0Value, inliningTarget, INLINED_CALL_METHOD_READ_, INLINED_DATA_NONE_PROFILE_, INLINED_CHUNKS_SIZE0_PROFILE_, INLINED_BYTES_LEN0_PROFILE_, bufferLib__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value);
            }

            /**
             * Runs on the first call. It builds a dispatched buffer library with limit 1 and a
             * fresh object factory, stores each after a fence, and only then sets bit 0. As a
             * result, a fast path that sees the bit finds both children ready.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                // createDispatched(1) gives a library that dispatches on the receiver it is called
                // with, caching at most one specialized receiver kind.
                PythonBufferAccessLibrary fieldValue__ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(fieldValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferLib_ = fieldValue__;
                PythonObjectFactory fieldValue__1 = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(fieldValue__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = fieldValue__1;
                // The bit is set after both cached fields are published, which keeps the invariant
                // the fast path depends on.
                state_0 |= 0b1 /* add-active readall(VirtualFrame, Object, Node, PyObjectCallMethodObjArgs, InlinedConditionProfile, InlinedConditionProfile, InlinedCountingConditionProfile, PythonBufferAccessLibrary, PythonObjectFactory, Lazy) */;
                state_0_ = state_0;
                return ReadallNode.readall(frameValue, arguments0Value, inliningTarget, INLINED_CALL_METHOD_READ_, INLINED_DATA_NONE_PROFILE_, INLINED_CHUNKS_SIZE0_PROFILE_, INLINED_BYTES_LEN0_PROFILE_, fieldValue__, fieldValue__1,
                                INLINED_RAISE_NODE_);
            }
        }
    }

    /**
     * Factory for the readinto node, whose two ReadArgumentNode children yield the receiver and
     * the buffer argument.
     */
    @GeneratedBy(RawIOBaseBuiltins.ReadIntoNode.class)
    static final class ReadIntoNodeFactory implements NodeFactory<RawIOBaseBuiltins.ReadIntoNode> {

        @Override
        public Class<RawIOBaseBuiltins.ReadIntoNode> getNodeClass() {
            return RawIOBaseBuiltins.ReadIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public RawIOBaseBuiltins.ReadIntoNode createNode(Object... arguments) {
            // Same contract as the readall factory: one argument, which must be null or a
            // ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<RawIOBaseBuiltins.ReadIntoNode> getInstance() {
            return READ_INTO_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eager singleton handed out by getInstance and by getFactories.
         */
        private static final ReadIntoNodeFactory READ_INTO_NODE_FACTORY_INSTANCE = new ReadIntoNodeFactory();

        private ReadIntoNodeFactory() {
        }

        @NeverDefault
        public static RawIOBaseBuiltins.ReadIntoNode create(ReadArgumentNode[] arguments) {
            return new ReadIntoNodeGen(arguments);
        }

        @GeneratedBy(RawIOBaseBuiltins.ReadIntoNode.class)
        static final class ReadIntoNodeGen extends RawIOBaseBuiltins.ReadIntoNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal private int state_0_;

            @Child private PRaiseNode raiseNode_;

            private ReadIntoNodeGen(ReadArgumentNode[] arguments) {
                // Missing array entries leave the matching child null; a one-element array, for
                // example, leaves arguments1_ null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active */) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        // Delegates with the two raw argument values; no conversion or checking
                        // happens in this node.
                        return ReadIntoNode.readinto(arguments0Value, arguments1Value, raiseNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value);
            }

            /**
             * Creates and adopts the raise node once, publishes it after a fence, and sets the bit
             * last. Later calls then stay on the fast path.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PRaiseNode fieldValue__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(fieldValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = fieldValue__;
                state_0 |= 0b1 /* add-active readinto(Object, Object, PRaiseNode) */;
                state_0_ = state_0;
                return ReadIntoNode.readinto(arguments0Value, arguments1Value, fieldValue__);
            }
        }
    }

    /**
     * Factory for the write node. It mirrors the readinto factory: two argument children, with a
     * cached raise node as its only state.
     */
    @GeneratedBy(RawIOBaseBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<RawIOBaseBuiltins.WriteNode> {

        @Override
        public Class<RawIOBaseBuiltins.WriteNode> getNodeClass() {
            return RawIOBaseBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public RawIOBaseBuiltins.WriteNode createNode(Object... arguments) {
            // One argument that is null or a ReadArgumentNode array; any other shape throws
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<RawIOBaseBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eager singleton handed out by getInstance and by getFactories.
         */
        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
        }

        @NeverDefault
        public static RawIOBaseBuiltins.WriteNode create(ReadArgumentNode[] arguments) {
            return new WriteNodeGen(arguments);
        }

        @GeneratedBy(RawIOBaseBuiltins.WriteNode.class)
        static final class WriteNodeGen extends RawIOBaseBuiltins.WriteNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal private int state_0_;

            @Child private PRaiseNode raiseNode_;

            private WriteNodeGen(ReadArgumentNode[] arguments) {
                // Children default to null when the array is null or shorter than two.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active */) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        return WriteNode.write(arguments0Value, arguments1Value, raiseNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value);
            }

            /**
             * First call only: caches the raise node behind a fence, sets bit 0 after the store,
             * and performs the write with the new child.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PRaiseNode fieldValue__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(fieldValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = fieldValue__;
                state_0 |= 0b1 /* add-active write(Object, Object, PRaiseNode) */;
                state_0_ = state_0;
                return WriteNode.write(arguments0Value, arguments1Value, fieldValue__);
            }
        }
    }
}
