/*
 * Holds the node factories and specialised node classes for the mmap builtins: item read and
 * write, length, context-manager entry and exit, close, closed, size, resize, tell, read,
 * read_byte, readline, write, seek, find and flush. Each nested factory hands out one singleton
 * NodeFactory, and its createNode builds a node subclass. Each node keeps a bitset, state_0_, of
 * its active specialisations, along with child caches that it creates lazily. On a call, execute
 * tests the state bits and guards and, on a hit, forwards to the specialisation method in
 * MMapBuiltins. On a miss it drops to the interpreter, and executeAndSpecialize builds and
 * publishes the caches and sets the bit before running the specialisation. Many nodes also pack
 * the state of inlined profiles and raise helpers into higher bits of the same int, reached
 * through InlineSupport updaters.
 */
package com.oracle.graal.python.builtins.objects.mmap;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.CloseNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.ClosedNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.EnterNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.ExitNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.FindNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.FlushNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.LenNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.MMapSqItemNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.ReadByteNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.ReadNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.ReadlineNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.ResizeNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.SeekNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.SetItemNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.SizeNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.TellNode;
import com.oracle.graal.python.builtins.objects.mmap.MMapBuiltins.WriteNode;
import com.oracle.graal.python.builtins.objects.range.RangeNodes;
import com.oracle.graal.python.builtins.objects.range.RangeNodesFactory;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.builtins.objects.slice.SliceNodes;
import com.oracle.graal.python.builtins.objects.slice.SliceNodesFactory;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.LongIndexConverterNode;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.nodes.util.CastToByteNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.List;

// DO NOT MODIFY: this class was automatically generated from "MMapBuiltins"
@GeneratedBy(MMapBuiltins.class)
public final class MMapBuiltinsFactory {
    /**
     * Resolved once when the class loads and shared by every node below. Nodes make cached library
     * instances from it with create(receiver), and the generic Write and Find paths use
     * getUncached().
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    /**
     * Only Write and Find use the buffer library. Their cached entries each hold one created for a
     * particular data or sub argument, and once those entries run out they fall back to the
     * uncached instance.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns one singleton factory per builtin node, 18 in all, so callers can list and
     * instantiate every mmap builtin without naming each class.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{MMapSqItemNodeFactory.getInstance(), GetItemNodeFactory.getInstance(),
                SetItemNodeFactory.getInstance(), LenNodeFactory.getInstance(), EnterNodeFactory.getInstance(),
                ExitNodeFactory.getInstance(), CloseNodeFactory.getInstance(), ClosedNodeFactory.getInstance(),
                SizeNodeFactory.getInstance(), ResizeNodeFactory.getInstance(), TellNodeFactory.getInstance(),
                ReadByteNodeFactory.getInstance(), ReadNodeFactory.getInstance(), ReadlineNodeFactory.getInstance(),
                WriteNodeFactory.getInstance(), SeekNodeFactory.getInstance(), FindNodeFactory.getInstance(),
                FlushNodeFactory.getInstance()});
    }

    /**
     * Factory for the int-indexed item node: the node takes two evaluated operands, and its only
     * constructor takes no arguments.
     */
    @GeneratedBy(MMapBuiltins.MMapSqItemNode.class)
    public static final class MMapSqItemNodeFactory implements NodeFactory<MMapSqItemNode> {

        private MMapSqItemNodeFactory() {
        }

        @Override
        public java.lang.Class<MMapSqItemNode> getNodeClass() {
            return MMapSqItemNode.class;
        }

        /**
         * Two Node entries mean the caller evaluates two operand values and passes them to
         * execute, here the mmap and the int item.
         */
        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class, Node.class);
        }

        /**
         * A single empty inner list: the node has exactly one constructor signature, and it takes
         * no arguments.
         */
        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public MMapSqItemNode createNode(java.lang.Object... arguments) {
            // Any argument is a signature mismatch and is reported as IllegalArgumentException,
            // not ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final MMapSqItemNodeFactory M_MAP_SQ_ITEM_NODE_FACTORY_INSTANCE = new MMapSqItemNodeFactory();

        /**
         * Returns the same eagerly built instance on every call.
         */
        public static NodeFactory<MMapSqItemNode> getInstance() {
            return M_MAP_SQ_ITEM_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault marks the result as never null, so other nodes can use this method as a
         * cache initializer without a null check.
         */
        @NeverDefault
        public static MMapSqItemNode create() {
            return new MMapSqItemNodeGen();
        }

        /**
         * Node for item access with an int index. It has one specialisation, doInt, flagged by bit
         * 0 of state_0_. Bit 1 holds the lazy raise node's state and bit 2 the lazy
         * construct-and-raise node's state.
         */
        @GeneratedBy(MMapBuiltins.MMapSqItemNode.class)
        public static final class MMapSqItemNodeGen extends MMapSqItemNode {
            /**
             * Updater over state_0_. subUpdater(offset, width) carves a bit range out of it for
             * one inlined node, so several inlined nodes share one int instead of each owning a
             * field.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Reference field behind the lazily created raise node. The inlined Lazy wrapper
             * stores the real node in raiseNode__field1_ the first time it is needed.
             */
            private static final InlineSupport.ReferenceField<Node> RAISE_NODE_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class);
            /**
             * Lazy raise node inlined into bit 1 of state_0_ (subUpdater(1, 1)) plus the reference
             * field above. At call time it needs an inlining target to find this storage.
             */
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(1, 1), RAISE_NODE_));
            private static final InlineSupport.ReferenceField<Node> CONSTRUCT_AND_RAISE_NODE_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class);
            /**
             * Same scheme for the construct-and-raise node, using bit 2. The ranges must not
             * overlap bit 0, which marks doInt as active.
             */
            private static final com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(2, 1), CONSTRUCT_AND_RAISE_NODE_));

            /**
             * CompilationFinal lets compiled code treat the bits as constants, and changing them
             * requires invalidation. UnsafeAccessedField is needed because the inlined nodes
             * update their sub-ranges through the updater.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Written by the inlined raise node on first use; stays null until an error path needs
             * it.
             */
            @Child @UnsafeAccessedField private Node raiseNode__field1_;
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            /**
             * Cached POSIX library bound to the context's posix support object; null until the
             * first specialisation.
             */
            @Child private PosixSupportLibrary posixSupportLib_;
            /**
             * Object factory child, created at first specialisation and handed to doInt.
             */
            @Child private PythonObjectFactory factory_;

            private MMapSqItemNodeGen() {
            }

            /**
             * Fast path. doInt runs only when bit 0 is set, the receiver is a PMMap, both cached
             * children exist, and the cached library still accepts the current posix support
             * object. Anything else respecialises.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object mmapValue, int itemValue) {
                int state_0 = state_0_;
                // The bit test comes first, so an unspecialised node skips the instanceof check
                // and goes straight to the slow path.
                if ((state_0 & 0b1) != 0 && mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    PosixSupportLibrary posixSupportLibInline = this.posixSupportLib_;
                    // State and child fields are read without a lock, so each child is
                    // null-checked before use instead of trusting bit 0 alone.
                    if (posixSupportLibInline != null) {
                        PythonObjectFactory factoryInline = this.factory_;
                        if (factoryInline != null) {
                            // The library was made for one posix support object. If
                            // getPosixSupport now returns one the library does not accept, the
                            // call respecialises, and the slow path replaces the library.
                            if ((posixSupportLibInline.accepts(this.getPosixSupport()))) {
                                // Passing this node as the inlining target lets the inlined raise
                                // helpers find their state bits and reference fields in this
                                // instance.
                                return MMapSqItemNode.doInt(frameValue, mmap, itemValue, this, INLINED_RAISE_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, posixSupportLibInline, factoryInline);
                            }
                        }
                    }
                }
                // state_0_ and the children are compilation-final, so compiled code is invalidated
                // before the slow path changes them.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, mmapValue, itemValue);
            }

            /**
             * Slow path: creates a new library and factory, stores them, sets bit 0 and runs
             * doInt. The declared return type shows doInt yields PBytes.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object mmapValue, int itemValue) {
                int state_0 = state_0_;
                Node inliningTarget0 = null;
                // A receiver that is not a PMMap has no specialisation and goes to the exception
                // below.
                if (mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    inliningTarget0 = this;
                    // insert adopts the library as a child of this node before it is stored. A
                    // repeated specialisation overwrites the earlier library instead of adding a
                    // second one.
                    PosixSupportLibrary posixSupportLib__ = (insert(MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                    // A null cache would look like "not yet initialised" to the fast path's null
                    // checks, so it is rejected at once.
                    java.util.Objects.requireNonNull(posixSupportLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the library's construction before its publication, so a thread that
                    // reads the non-null field also sees a fully built object.
                    VarHandle.storeStoreFence();
                    this.posixSupportLib_ = posixSupportLib__;
                    // The factory gets the same null check and its own fence, because each child
                    // is published on its own field.
                    PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
                    java.util.Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The bit is set only after both children are stored, so the fast path's bit
                    // test and null checks agree.
                    state_0 = state_0_ = state_0 | 0b1;
                    // The locally held children are passed directly, so the call does not depend
                    // on re-reading the fields.
                    return MMapSqItemNode.doInt(frameValue, mmap, itemValue, inliningTarget0, INLINED_RAISE_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, posixSupportLib__, factory__);
                }
                // The exception lists the receiver and the item as the values no specialisation
                // matched.
                throw new UnsupportedSpecializationException(this, null, mmapValue, itemValue);
            }
        }
    }

    /**
     * Factory for mmap subscription with any key; two operands and no constructor arguments.
     */
    @GeneratedBy(MMapBuiltins.GetItemNode.class)
    public static final class GetItemNodeFactory implements NodeFactory<GetItemNode> {

        private GetItemNodeFactory() {
        }

        @Override
        public java.lang.Class<GetItemNode> getNodeClass() {
            return GetItemNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // The mmap and the key are evaluated by the caller and passed as Objects.
            return java.util.List.of(Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public GetItemNode createNode(java.lang.Object... arguments) {
            // As with the other argument-free factories, any argument is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        public static NodeFactory<GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetItemNode create() {
            return new GetItemNodeGen();
        }

        /**
         * Two specialisations, which can both be active: bit 0 selects doSingle for any key that
         * is not a PSlice, and bit 1 selects doSlice for PSlice keys. Bits 2–12 of state_0_ belong
         * to the nodes inlined for doSingle. doSlice keeps its inlined state in a separate
         * SliceData holder.
         */
        @GeneratedBy(MMapBuiltins.GetItemNode.class)
        public static final class GetItemNodeGen extends GetItemNode {
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Updater for the state int inside SliceData. It needs SliceData.lookup() because that
             * field is private to the nested class.
             */
            private static final InlineSupport.StateField SLICE_STATE_UPDATER = InlineSupport.StateField.create(SliceData.lookup(), "slice_state_0_");
            /**
             * Bits 2–3 hold a two-bit condition profile passed to doSingle, named for negative
             * indexes.
             */
            private static final InlinedConditionProfile INLINED_SINGLE_NEGATIVE_INDEX_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(2, 2)));
            private static final InlineSupport.ReferenceField<Node> SINGLE_ASLONGNODE_FIELD1_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "single_asLongNode__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> SINGLE_ASLONGNODE_FIELD2_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "single_asLongNode__field2_", Node.class);
            /**
             * Bits 4–10 (seven bits, mask 0b111_1111_0000) and two reference fields hold the
             * inlined PyLongAsLongNode used by doSingle.
             */
            private static final com.oracle.graal.python.lib.PyLongAsLongNode INLINED_SINGLE_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_UPDATER.subUpdater(4, 7), SINGLE_ASLONGNODE_FIELD1_, SINGLE_ASLONGNODE_FIELD2_));
            private static final InlineSupport.ReferenceField<Node> SINGLE_CONSTRUCTANDRAISENODE_FIELD1_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "single_constructAndRaiseNode__field1_", Node.class);
            /**
             * Bit 11 holds the construct-and-raise helper of doSingle, just after the seven
             * conversion bits.
             */
            private static final com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy INLINED_SINGLE_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(11, 1), SINGLE_CONSTRUCTANDRAISENODE_FIELD1_));
            private static final InlineSupport.ReferenceField<Node> SINGLE_RAISENODE_FIELD1_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "single_raiseNode__field1_", Node.class);
            /**
             * Bit 12 holds doSingle's lazy raise helper, the highest bit used in state_0_.
             */
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_SINGLE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(12, 1), SINGLE_RAISENODE_FIELD1_));
            /**
             * doSlice's inlined nodes index into slice_state_0_ of SliceData: bits 0–1 for this
             * profile, 2–3 for the slice cast, 4–10 for the range length, 11 for
             * construct-and-raise and 12 for raise.
             */
            private static final InlinedConditionProfile INLINED_SLICE_EMPTY_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLICE_STATE_UPDATER.subUpdater(0, 2)));
            private static final InlineSupport.ReferenceField<Node> SLICE_SLICECAST_FIELD1_ = InlineSupport.ReferenceField.create(SliceData.lookup(), "slice_sliceCast__field1_", Node.class);
            /**
             * Coerces the slice to int bounds. Its reference field lives in SliceData, so doSlice
             * must get SliceData, not this node, as its inlining target.
             */
            private static final com.oracle.graal.python.builtins.objects.slice.SliceNodes.CoerceToIntSlice INLINED_SLICE_SLICE_CAST_ = SliceNodesFactory.CoerceToIntSliceNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.CoerceToIntSlice.class, SLICE_STATE_UPDATER.subUpdater(2, 2), SLICE_SLICECAST_FIELD1_));
            /**
             * LenOfRangeNode needs only state bits (4–10) and no reference field.
             */
            private static final RangeNodes.LenOfRangeNode INLINED_SLICE_SLICE_LEN_NODE_ = RangeNodesFactory.LenOfRangeNodeGen.inline(InlineSupport.InlineTarget.create(RangeNodes.LenOfRangeNode.class, SLICE_STATE_UPDATER.subUpdater(4, 7)));
            private static final InlineSupport.ReferenceField<Node> SLICE_CONSTRUCTANDRAISENODE_FIELD1_ = InlineSupport.ReferenceField.create(SliceData.lookup(), "slice_constructAndRaiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy INLINED_SLICE_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SLICE_STATE_UPDATER.subUpdater(11, 1), SLICE_CONSTRUCTANDRAISENODE_FIELD1_));
            private static final InlineSupport.ReferenceField<Node> SLICE_RAISENODE_FIELD1_ = InlineSupport.ReferenceField.create(SliceData.lookup(), "slice_raiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_SLICE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SLICE_STATE_UPDATER.subUpdater(12, 1), SLICE_RAISENODE_FIELD1_));

            /**
             * Bits 0 and 1 flag the two specialisations, and bits 2–12 belong to the single-key
             * inlined nodes listed above.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Children used only by doSingle. They are created the first time it is activated.
             */
            @Child private PosixSupportLibrary single_posixSupportLib_;
            @Child @UnsafeAccessedField private Node single_asLongNode__field1_;
            @Child @UnsafeAccessedField private Node single_asLongNode__field2_;
            @Child @UnsafeAccessedField private Node single_constructAndRaiseNode__field1_;
            @Child @UnsafeAccessedField private Node single_raiseNode__field1_;
            /**
             * Holds every cache of the slice specialisation in one node, so they are published
             * together by a single write after one fence.
             */
            @Child private SliceData slice_cache;

            private GetItemNodeGen() {
            }

            /**
             * Tries doSingle, then doSlice, each under its own bit and guards. A slice key with
             * only bit 0 set, or any other key with only bit 1 set, falls to the slow path, which
             * activates the missing specialisation.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object mmapValue, Object itemValue) {
                int state_0 = state_0_;
                // 0b11 admits the block when either specialisation is active; each is then tested
                // on its own bit.
                if ((state_0 & 0b11) != 0 && mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    if ((state_0 & 0b1) != 0) {
                        PosixSupportLibrary single_posixSupportLib__ = this.single_posixSupportLib_;
                        if (single_posixSupportLib__ != null) {
                            // The isPSlice exclusion keeps doSingle off slice keys, leaving those
                            // to doSlice.
                            if ((single_posixSupportLib__.accepts(this.getPosixSupport())) && !(PGuards.isPSlice(itemValue))) {
                                return GetItemNode.doSingle(frameValue, mmap, itemValue, this, INLINED_SINGLE_NEGATIVE_INDEX_PROFILE_, single_posixSupportLib__, INLINED_SINGLE_AS_LONG_NODE_, INLINED_SINGLE_CONSTRUCT_AND_RAISE_NODE_, INLINED_SINGLE_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 && itemValue instanceof PSlice) {
                        PSlice slice = (PSlice) itemValue;
                        // The cache is read once into a local. All its children were stored before
                        // slice_cache was written.
                        SliceData s1_ = this.slice_cache;
                        if (s1_ != null) {
                            // Only the library is re-checked, because the other SliceData children
                            // are not bound to a receiver.
                            if ((s1_.posixSupportLib.accepts(this.getPosixSupport()))) {
                                // The holder s1_ is the inlining target, so the inlined slice
                                // nodes find their bits in slice_state_0_ and their reference
                                // fields in SliceData.
                                return GetItemNode.doSlice(frameValue, mmap, slice, s1_, s1_.posixSupportLib, INLINED_SLICE_EMPTY_PROFILE_, INLINED_SLICE_SLICE_CAST_, s1_.compute, INLINED_SLICE_SLICE_LEN_NODE_, INLINED_SLICE_CONSTRUCT_AND_RAISE_NODE_, s1_.factory, INLINED_SLICE_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, mmapValue, itemValue);
            }

            /**
             * Chooses the specialisation by key kind: a key that is not a slice activates
             * doSingle, and a PSlice activates doSlice.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object mmapValue, Object itemValue) {
                int state_0 = state_0_;
                if (mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    Node inliningTarget0 = null;
                    if (!(PGuards.isPSlice(itemValue))) {
                        inliningTarget0 = this;
                        // Replaces any earlier single-key library with one bound to the current
                        // posix support object. Bit 0 is set only after it is published.
                        PosixSupportLibrary single_posixSupportLib__ = (insert(MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                        java.util.Objects.requireNonNull(single_posixSupportLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.single_posixSupportLib_ = single_posixSupportLib__;
                        // Bit 1 is kept if already set, so both specialisations can stay active.
                        state_0 = state_0_ = state_0 | 0b1;
                        return GetItemNode.doSingle(frameValue, mmap, itemValue, inliningTarget0, INLINED_SINGLE_NEGATIVE_INDEX_PROFILE_, single_posixSupportLib__, INLINED_SINGLE_AS_LONG_NODE_, INLINED_SINGLE_CONSTRUCT_AND_RAISE_NODE_, INLINED_SINGLE_RAISE_NODE_);
                    }
                    Node inliningTarget1 = null;
                    if (itemValue instanceof PSlice) {
                        PSlice slice = (PSlice) itemValue;
                        // Builds a new SliceData on every activation of doSlice. Its children need
                        // no individual fences because the holder is unreachable until slice_cache
                        // is written.
                        SliceData s1_ = this.insert(new SliceData());
                        inliningTarget1 = s1_;
                        // Inserted into SliceData rather than this node, so the library's parent
                        // is the holder that doSlice receives.
                        PosixSupportLibrary slice_posixSupportLib__ = (s1_.insert(MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                        java.util.Objects.requireNonNull(slice_posixSupportLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.posixSupportLib = slice_posixSupportLib__;
                        // ComputeIndices is a plain child and is not inlined, so it takes no state
                        // bits.
                        SliceNodes.ComputeIndices slice_compute__ = (s1_.insert(com.oracle.graal.python.builtins.objects.slice.SliceNodesFactory.ComputeIndicesNodeGen.create()));
                        java.util.Objects.requireNonNull(slice_compute__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.compute = slice_compute__;
                        PythonObjectFactory slice_factory__ = (s1_.insert(PythonObjectFactory.create()));
                        java.util.Objects.requireNonNull(slice_factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.factory = slice_factory__;
                        // One fence covers all three SliceData fields before the holder is
                        // published.
                        VarHandle.storeStoreFence();
                        this.slice_cache = s1_;
                        // Bit 1 is set only after slice_cache is visible, and bit 0 stays as it
                        // was.
                        state_0 = state_0_ = state_0 | 0b10;
                        return GetItemNode.doSlice(frameValue, mmap, slice, inliningTarget1, slice_posixSupportLib__, INLINED_SLICE_EMPTY_PROFILE_, INLINED_SLICE_SLICE_CAST_, slice_compute__, INLINED_SLICE_SLICE_LEN_NODE_, INLINED_SLICE_CONSTRUCT_AND_RAISE_NODE_, slice_factory__, INLINED_SLICE_RAISE_NODE_);
                    }
                }
                // Reached when the receiver is not a PMMap or the key matched neither test.
                throw new UnsupportedSpecializationException(this, null, mmapValue, itemValue);
            }

            /**
             * Data node for doSlice. It holds the caches and also serves as the inlining target,
             * owning the state bits and reference fields of the slice's inlined nodes. DenyReplace
             * stops it from being replaced in the tree.
             */
            @GeneratedBy(MMapBuiltins.GetItemNode.class)
            @DenyReplace
            private static final class SliceData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0–12 belong to the inlined empty profile, slice cast, range length and the
                 * two raise helpers, in the layout given by SLICE_STATE_UPDATER.
                 */
                @CompilationFinal @UnsafeAccessedField private int slice_state_0_;

                @Child PosixSupportLibrary posixSupportLib;
                @Child @UnsafeAccessedField private Node slice_sliceCast__field1_;
                @Child SliceNodes.ComputeIndices compute;
                @Child @UnsafeAccessedField private Node slice_constructAndRaiseNode__field1_;
                @Child PythonObjectFactory factory;
                @Child @UnsafeAccessedField private Node slice_raiseNode__field1_;

                SliceData() {
                }

                /**
                 * Gives the enclosing node's static updaters a lookup with access to this class's
                 * private fields.
                 */
                private static Lookup lookup() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for mmap item assignment; three operands (mmap, key, value) and no constructor
     * arguments.
     */
    @GeneratedBy(MMapBuiltins.SetItemNode.class)
    public static final class SetItemNodeFactory implements NodeFactory<SetItemNode> {

        private SetItemNodeFactory() {
        }

        @Override
        public java.lang.Class<SetItemNode> getNodeClass() {
            return SetItemNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, for the mmap, the key and the value.
            return java.util.List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public SetItemNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final SetItemNodeFactory SET_ITEM_NODE_FACTORY_INSTANCE = new SetItemNodeFactory();

        public static NodeFactory<SetItemNode> getInstance() {
            return SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetItemNode create() {
            return new SetItemNodeGen();
        }

        /**
         * Same split as item access: bit 0 runs doSingle for keys that are not slices, and bit 1
         * runs doSlice for a PSlice key with a PBytesLike value. doSingle's inlined nodes use bits
         * 2–12 of state_0_. doSlice's need more than 32 bits and span two ints in SliceData.
         */
        @GeneratedBy(MMapBuiltins.SetItemNode.class)
        public static final class SetItemNodeGen extends SetItemNode {
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.ReferenceField<Node> SINGLE_ASLONGNODE_FIELD1_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "single_asLongNode__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> SINGLE_ASLONGNODE_FIELD2_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "single_asLongNode__field2_", Node.class);
            /**
             * Bits 2–8 and two reference fields hold the inlined int-conversion node for the key.
             */
            private static final com.oracle.graal.python.lib.PyLongAsLongNode INLINED_SINGLE_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_UPDATER.subUpdater(2, 7), SINGLE_ASLONGNODE_FIELD1_, SINGLE_ASLONGNODE_FIELD2_));
            /**
             * Bits 9–10 hold the profile doSingle uses for its out-of-range branch.
             */
            private static final InlinedConditionProfile INLINED_SINGLE_OUT_OF_RANGE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(9, 2)));
            private static final InlineSupport.ReferenceField<Node> SINGLE_CONSTRUCTANDRAISENODE_FIELD1_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "single_constructAndRaiseNode__field1_", Node.class);
            /**
             * Bits 11 and 12 hold the lazy raise helpers, leaving bits 0–1 for the specialisation
             * flags.
             */
            private static final com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy INLINED_SINGLE_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(11, 1), SINGLE_CONSTRUCTANDRAISENODE_FIELD1_));
            private static final InlineSupport.ReferenceField<Node> SINGLE_RAISENODE_FIELD1_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "single_raiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_SINGLE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(12, 1), SINGLE_RAISENODE_FIELD1_));
            private static final InlineSupport.StateField SLICE_STATE_UPDATER = InlineSupport.StateField.create(SliceData.lookup(), "slice_state_0_");
            /**
             * A second state int is needed. slice_state_0_ is filled by byte-array conversion
             * (bits 0–27), the invalid-step profile (28–29) and the slice cast (30–31), so the
             * remaining nodes go into slice_state_1_.
             */
            private static final InlineSupport.StateField SLICE_STATE1_UPDATER = InlineSupport.StateField.create(SliceData.lookup(), "slice_state_1_");
            private static final InlineSupport.ReferenceField<Node> SLICE_TOBYTEARRAYNODE_FIELD1_ = InlineSupport.ReferenceField.create(SliceData.lookup(), "slice_toByteArrayNode__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> SLICE_TOBYTEARRAYNODE_FIELD2_ = InlineSupport.ReferenceField.create(SliceData.lookup(), "slice_toByteArrayNode__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Node> SLICE_TOBYTEARRAYNODE_FIELD3_ = InlineSupport.ReferenceField.create(SliceData.lookup(), "slice_toByteArrayNode__field3_", Node.class);
            /**
             * The byte-array conversion takes 28 state bits and three reference fields, the
             * largest range in this node.
             */
            private static final SequenceStorageNodes.ToByteArrayNode INLINED_SLICE_TO_BYTE_ARRAY_NODE_ = SequenceStorageNodesFactory.ToByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.ToByteArrayNode.class, SLICE_STATE_UPDATER.subUpdater(0, 28), SLICE_TOBYTEARRAYNODE_FIELD1_, SLICE_TOBYTEARRAYNODE_FIELD2_, SLICE_TOBYTEARRAYNODE_FIELD3_));
            private static final InlinedConditionProfile INLINED_SLICE_INVALID_STEP_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLICE_STATE_UPDATER.subUpdater(28, 2)));
            private static final InlineSupport.ReferenceField<Node> SLICE_SLICECAST_FIELD1_ = InlineSupport.ReferenceField.create(SliceData.lookup(), "slice_sliceCast__field1_", Node.class);
            private static final com.oracle.graal.python.builtins.objects.slice.SliceNodes.CoerceToIntSlice INLINED_SLICE_SLICE_CAST_ = SliceNodesFactory.CoerceToIntSliceNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.CoerceToIntSlice.class, SLICE_STATE_UPDATER.subUpdater(30, 2), SLICE_SLICECAST_FIELD1_));
            /**
             * Starts slice_state_1_: bits 0–6 for the range length, 7 for construct-and-raise and
             * 8 for raise.
             */
            private static final RangeNodes.LenOfRangeNode INLINED_SLICE_SLICE_LEN_ = RangeNodesFactory.LenOfRangeNodeGen.inline(InlineSupport.InlineTarget.create(RangeNodes.LenOfRangeNode.class, SLICE_STATE1_UPDATER.subUpdater(0, 7)));
            private static final InlineSupport.ReferenceField<Node> SLICE_CONSTRUCTANDRAISENODE_FIELD1_ = InlineSupport.ReferenceField.create(SliceData.lookup(), "slice_constructAndRaiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy INLINED_SLICE_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SLICE_STATE1_UPDATER.subUpdater(7, 1), SLICE_CONSTRUCTANDRAISENODE_FIELD1_));
            private static final InlineSupport.ReferenceField<Node> SLICE_RAISENODE_FIELD1_ = InlineSupport.ReferenceField.create(SliceData.lookup(), "slice_raiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_SLICE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SLICE_STATE1_UPDATER.subUpdater(8, 1), SLICE_RAISENODE_FIELD1_));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary single_posixSupportLib_;
            @Child @UnsafeAccessedField private Node single_asLongNode__field1_;
            @Child @UnsafeAccessedField private Node single_asLongNode__field2_;
            /**
             * Converts the assigned value for doSingle; built by SetItemNode.createCoerce on first
             * activation.
             */
            @Child private CastToByteNode single_castToByteNode_;
            @Child @UnsafeAccessedField private Node single_constructAndRaiseNode__field1_;
            @Child @UnsafeAccessedField private Node single_raiseNode__field1_;
            /**
             * Cache holder for doSlice. Unlike item access, it holds no object factory.
             */
            @Child private SliceData slice_cache;

            private SetItemNodeGen() {
            }

            /**
             * A slice key whose value is not PBytesLike never matches the fast path. In the slow
             * path it fails with UnsupportedSpecializationException.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object mmapValue, Object itemValue, Object valueValue) {
                int state_0 = state_0_;
                // Either flag admits the block; each specialisation is then tested separately.
                if ((state_0 & 0b11) != 0 && mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    if ((state_0 & 0b1) != 0) {
                        PosixSupportLibrary single_posixSupportLib__ = this.single_posixSupportLib_;
                        if (single_posixSupportLib__ != null) {
                            // The cast node is null-checked as well, because it is published
                            // separately from the library.
                            CastToByteNode single_castToByteNode__ = this.single_castToByteNode_;
                            if (single_castToByteNode__ != null) {
                                // Same guard as item access: the cached library must accept the
                                // current posix support object, and the key must not be a slice.
                                if ((single_posixSupportLib__.accepts(this.getPosixSupport())) && !(PGuards.isPSlice(itemValue))) {
                                    return SetItemNode.doSingle(frameValue, mmap, itemValue, valueValue, this, single_posixSupportLib__, INLINED_SINGLE_AS_LONG_NODE_, single_castToByteNode__, INLINED_SINGLE_OUT_OF_RANGE_PROFILE_, INLINED_SINGLE_CONSTRUCT_AND_RAISE_NODE_, INLINED_SINGLE_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 && itemValue instanceof PSlice) {
                        PSlice slice = (PSlice) itemValue;
                        // The value's type is part of the slice guard and is tested before the
                        // cache is read.
                        if (valueValue instanceof PBytesLike) {
                            PBytesLike value = (PBytesLike) valueValue;
                            SliceData s2_ = this.slice_cache;
                            if (s2_ != null) {
                                if ((s2_.posixSupportLib.accepts(this.getPosixSupport()))) {
                                    // s2_ is the inlining target, so the inlined nodes read both
                                    // slice_state_0_ and slice_state_1_ of this holder.
                                    return SetItemNode.doSlice(frameValue, mmap, slice, value, s2_, s2_.posixSupportLib, INLINED_SLICE_TO_BYTE_ARRAY_NODE_, INLINED_SLICE_INVALID_STEP_PROFILE_, INLINED_SLICE_SLICE_CAST_, s2_.compute, INLINED_SLICE_SLICE_LEN_, INLINED_SLICE_CONSTRUCT_AND_RAISE_NODE_, INLINED_SLICE_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, mmapValue, itemValue, valueValue);
            }

            /**
             * Builds the caches for whichever specialisation the key and value select, publishes
             * them, sets the bit and delegates. The PNone return type shows both specialisations
             * yield PNone.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object mmapValue, Object itemValue, Object valueValue) {
                int state_0 = state_0_;
                if (mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    Node inliningTarget0 = null;
                    // Any key that is not a slice takes doSingle, whatever the value.
                    if (!(PGuards.isPSlice(itemValue))) {
                        inliningTarget0 = this;
                        PosixSupportLibrary single_posixSupportLib__ = (insert(MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                        java.util.Objects.requireNonNull(single_posixSupportLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.single_posixSupportLib_ = single_posixSupportLib__;
                        // createCoerce is SetItemNode's own initializer for the cast node. Its
                        // result is null-checked like the library.
                        CastToByteNode single_castToByteNode__ = (insert(SetItemNode.createCoerce()));
                        java.util.Objects.requireNonNull(single_castToByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Each child gets its own fence because each is published on its own field
                        // before the state bit.
                        VarHandle.storeStoreFence();
                        this.single_castToByteNode_ = single_castToByteNode__;
                        state_0 = state_0_ = state_0 | 0b1;
                        return SetItemNode.doSingle(frameValue, mmap, itemValue, valueValue, inliningTarget0, single_posixSupportLib__, INLINED_SINGLE_AS_LONG_NODE_, single_castToByteNode__, INLINED_SINGLE_OUT_OF_RANGE_PROFILE_, INLINED_SINGLE_CONSTRUCT_AND_RAISE_NODE_, INLINED_SINGLE_RAISE_NODE_);
                    }
                    Node inliningTarget1 = null;
                    // A slice key needs a PBytesLike value here. Otherwise no specialisation
                    // applies.
                    if (itemValue instanceof PSlice) {
                        PSlice slice = (PSlice) itemValue;
                        if (valueValue instanceof PBytesLike) {
                            PBytesLike value = (PBytesLike) valueValue;
                            // A new holder for each activation. Its library and ComputeIndices are
                            // set before the single fence at publication.
                            SliceData s2_ = this.insert(new SliceData());
                            inliningTarget1 = s2_;
                            PosixSupportLibrary slice_posixSupportLib__ = (s2_.insert(MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                            java.util.Objects.requireNonNull(slice_posixSupportLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.posixSupportLib = slice_posixSupportLib__;
                            SliceNodes.ComputeIndices slice_compute__ = (s2_.insert(com.oracle.graal.python.builtins.objects.slice.SliceNodesFactory.ComputeIndicesNodeGen.create()));
                            java.util.Objects.requireNonNull(slice_compute__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.compute = slice_compute__;
                            // Makes both SliceData assignments visible before slice_cache is
                            // written.
                            VarHandle.storeStoreFence();
                            this.slice_cache = s2_;
                            // Bit 1 is set after publication, and bit 0 is kept.
                            state_0 = state_0_ = state_0 | 0b10;
                            return SetItemNode.doSlice(frameValue, mmap, slice, value, inliningTarget1, slice_posixSupportLib__, INLINED_SLICE_TO_BYTE_ARRAY_NODE_, INLINED_SLICE_INVALID_STEP_PROFILE_, INLINED_SLICE_SLICE_CAST_, slice_compute__, INLINED_SLICE_SLICE_LEN_, INLINED_SLICE_CONSTRUCT_AND_RAISE_NODE_, INLINED_SLICE_RAISE_NODE_);
                        }
                    }
                }
                // Reached for a receiver that is not a PMMap, or a slice key with a value that is
                // not PBytesLike.
                throw new UnsupportedSpecializationException(this, null, mmapValue, itemValue, valueValue);
            }

            /**
             * Holder and inlining target for doSlice in item assignment. Its inlined nodes need 41
             * bits, 28+2+2 in the first int and 7+1+1 in the second, so it has two state ints.
             */
            @GeneratedBy(MMapBuiltins.SetItemNode.class)
            @DenyReplace
            private static final class SliceData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int slice_state_0_;
                @CompilationFinal @UnsafeAccessedField private int slice_state_1_;

                @Child PosixSupportLibrary posixSupportLib;
                @Child @UnsafeAccessedField private Node slice_toByteArrayNode__field1_;
                @Child @UnsafeAccessedField private Node slice_toByteArrayNode__field2_;
                @Child @UnsafeAccessedField private Node slice_toByteArrayNode__field3_;
                @Child @UnsafeAccessedField private Node slice_sliceCast__field1_;
                @Child SliceNodes.ComputeIndices compute;
                @Child @UnsafeAccessedField private Node slice_constructAndRaiseNode__field1_;
                @Child @UnsafeAccessedField private Node slice_raiseNode__field1_;

                SliceData() {
                }

                private static Lookup lookup() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the length node; unlike most factories here, it also exposes an uncached
     * instance.
     */
    @GeneratedBy(MMapBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<LenNode> {

        private LenNodeFactory() {
        }

        @Override
        public java.lang.Class<LenNode> getNodeClass() {
            return LenNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // One operand: the mmap.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public LenNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared uncached node for callers that run without a specialised tree.
         */
        @Override
        public LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        public static NodeFactory<LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LenNode create() {
            return new LenNodeGen();
        }

        @NeverDefault
        public static LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        /**
         * One specialisation, flagged by bit 0; bit 1 holds the lazy raise node's state.
         */
        @GeneratedBy(MMapBuiltins.LenNode.class)
        public static final class LenNodeGen extends LenNode {
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.ReferenceField<Node> RAISE_NODE_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(1, 1), RAISE_NODE_));
            /**
             * Created once with the class. Uncached is unadoptable, so this single instance is
             * shared by all callers.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private LenNodeGen() {
            }

            /**
             * Returns an int directly and needs no posix library or other cache, only the receiver
             * type check.
             */
            @Override
            public int executeInt(VirtualFrame frameValue, Object mmapValue) {
                int state_0 = state_0_;
                // The state bit and the receiver type are the only guards.
                if ((state_0 & 0b1) != 0 && mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    return LenNode.len(mmap, this, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(mmapValue);
            }

            /**
             * Sets bit 0 and calls len; there is no child to create.
             */
            private int executeAndSpecialize(Object mmapValue) {
                int state_0 = state_0_;
                Node inliningTarget0 = null;
                if (mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    inliningTarget0 = this;
                    // No fence is needed, because no child is published before the bit.
                    state_0 = state_0_ = state_0 | 0b1;
                    return LenNode.len(mmap, inliningTarget0, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, mmapValue);
            }

            /**
             * TruffleBoundary keeps the exception's construction out of compiled code on the
             * uncached path.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object mmapValue) {
                return new UnsupportedSpecializationException(node, null, mmapValue);
            }

            /**
             * Uncached variant with no state and no caches: every call checks the receiver type
             * and uses the shared uncached lazy raise node.
             */
            @GeneratedBy(MMapBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object mmapValue) {
                    // Deoptimises any compiled caller that reaches it, so the uncached node is
                    // only run in the interpreter.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (mmapValue instanceof PMMap) {
                        PMMap mmap = (PMMap) mmapValue;
                        // Passes this uncached node as the inlining target, together with
                        // PRaiseNode.Lazy.getUncached(), which keeps no per-node state.
                        return LenNode.len(mmap, this, PRaiseNode.Lazy.getUncached());
                    }
                    throw LenNodeGen.newUnsupportedSpecializationException(this, mmapValue);
                }

                private Uncached() {
                }

            }
        }
    }

    /**
     * Factory for context-manager entry; package-private, with one operand.
     */
    @GeneratedBy(MMapBuiltins.EnterNode.class)
    static final class EnterNodeFactory implements NodeFactory<EnterNode> {

        private EnterNodeFactory() {
        }

        @Override
        public java.lang.Class<EnterNode> getNodeClass() {
            return EnterNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public EnterNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final EnterNodeFactory ENTER_NODE_FACTORY_INSTANCE = new EnterNodeFactory();

        static NodeFactory<EnterNode> getInstance() {
            return ENTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EnterNode create() {
            return new EnterNodeGen();
        }

        /**
         * No caches. The state int only flags the one specialisation, so it is tested with != 0.
         */
        @GeneratedBy(MMapBuiltins.EnterNode.class)
        static final class EnterNodeGen extends EnterNode {
            @CompilationFinal private int state_0_;

            private EnterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object mmapValue) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active size(PMMap) */ && mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    // EnterNode.size takes only the receiver, and its result is returned
                    // unchanged.
                    return EnterNode.size(mmap);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(mmapValue);
            }

            private Object executeAndSpecialize(Object mmapValue) {
                int state_0 = this.state_0_;
                if (mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    // The flag is set by the first PMMap receiver, and later calls skip the slow
                    // path.
                    state_0 = this.state_0_ = state_0 | 0b1 /* add-active size(PMMap) */;
                    return EnterNode.size(mmap);
                }
                throw new UnsupportedSpecializationException(this, null, mmapValue);
            }
        }
    }

    /**
     * Factory for context-manager exit. Its node reads its four arguments through ReadArgumentNode
     * children, so createNode takes one argument, the array of those nodes or null.
     */
    @GeneratedBy(MMapBuiltins.ExitNode.class)
    static final class ExitNodeFactory implements NodeFactory<ExitNode> {

        private ExitNodeFactory() {
        }

        @Override
        public java.lang.Class<ExitNode> getNodeClass() {
            return ExitNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // Four ReadArgumentNode operands: the mmap and the three exit arguments.
            return java.util.List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of(ReadArgumentNode[].class));
        }

        @Override
        public ExitNode createNode(java.lang.Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array; a null is
            // passed on to the constructor.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final ExitNodeFactory EXIT_NODE_FACTORY_INSTANCE = new ExitNodeFactory();

        static NodeFactory<ExitNode> getInstance() {
            return EXIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ExitNode create(ReadArgumentNode[] arguments) {
            return new ExitNodeGen(arguments);
        }

        /**
         * One specialisation, ExitNode.size, with a close-lookup node cached on first activation.
         * The three extra arguments are forwarded as they are.
         */
        @GeneratedBy(MMapBuiltins.ExitNode.class)
        static final class ExitNodeGen extends ExitNode {
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @CompilationFinal private int state_0_;
            @Child private LookupAndCallUnaryNode callCloseNode_;

            /**
             * Takes the argument nodes at positions 0 to 3; a null or shorter array leaves the
             * remaining children unset.
             */
            private ExitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // All four argument nodes run before any guard, so each runs once per call. The
                // slow path receives the values already computed.
                int state_0 = this.state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                Object arguments2Value = this.arguments2_.execute(frameValue);
                Object arguments3Value = this.arguments3_.execute(frameValue);
                // The flag is not enough on its own: the cached call node is null-checked because
                // fields are read without locking.
                if (state_0 != 0 /* is-active size(VirtualFrame, PMMap, Object, Object, Object, LookupAndCallUnaryNode) */ && arguments0Value instanceof PMMap) {
                    PMMap mmap = (PMMap) arguments0Value;
                    LookupAndCallUnaryNode lookupAndCallUnaryNode__ = this.callCloseNode_;
                    if (lookupAndCallUnaryNode__ != null) {
                        return ExitNode.size(frameValue, mmap, arguments1Value, arguments2Value, arguments3Value, lookupAndCallUnaryNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PMMap) {
                    PMMap mmap = (PMMap) arguments0Value;
                    // Built for ExitNode.T_CLOSE and passed to ExitNode.size on every call.
                    LookupAndCallUnaryNode lookupAndCallUnaryNode__ = (insert(LookupAndCallUnaryNode.create(ExitNode.T_CLOSE)));
                    java.util.Objects.requireNonNull(lookupAndCallUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callCloseNode_ = lookupAndCallUnaryNode__;
                    // The flag goes up only after the call node is stored behind the fence.
                    state_0 = this.state_0_ = state_0 | 0b1 /* add-active size(VirtualFrame, PMMap, Object, Object, Object, LookupAndCallUnaryNode) */;
                    return ExitNode.size(frameValue, mmap, arguments1Value, arguments2Value, arguments3Value, lookupAndCallUnaryNode__);
                }
                // The exception carries the four argument nodes with their values, tying the
                // failure to the operands that produced them.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }
        }
    }

    /**
     * Factory for close; one operand.
     */
    @GeneratedBy(MMapBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<CloseNode> {

        private CloseNodeFactory() {
        }

        @Override
        public java.lang.Class<CloseNode> getNodeClass() {
            return CloseNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public CloseNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        static NodeFactory<CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CloseNode create() {
            return new CloseNodeGen();
        }

        /**
         * One specialisation, close(PMMap, PosixSupportLibrary). The library is the only cache.
         */
        @GeneratedBy(MMapBuiltins.CloseNode.class)
        static final class CloseNodeGen extends CloseNode {
            @CompilationFinal private int state_0_;
            @Child private PosixSupportLibrary posixSupportLib_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object mmapValue) {
                int state_0 = this.state_0_;
                // The flag is tested with != 0 because no other bits share this int.
                if (state_0 != 0 /* is-active close(PMMap, PosixSupportLibrary) */ && mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    PosixSupportLibrary posixSupportLibInline = this.posixSupportLib_;
                    if (posixSupportLibInline != null) {
                        // If the posix support object changed to one this library does not accept,
                        // the call respecialises and the library is replaced.
                        if ((posixSupportLibInline.accepts(this.getPosixSupport()))) {
                            return close(mmap, posixSupportLibInline);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(mmapValue);
            }

            /**
             * Creates and publishes the library, sets the flag and calls close. The return type is
             * PNone.
             */
            private PNone executeAndSpecialize(Object mmapValue) {
                int state_0 = this.state_0_;
                if (mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    PosixSupportLibrary posixSupportLibInline = (insert(MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                    java.util.Objects.requireNonNull(posixSupportLibInline, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixSupportLib_ = posixSupportLibInline;
                    state_0 = this.state_0_ = state_0 | 0b1 /* add-active close(PMMap, PosixSupportLibrary) */;
                    return close(mmap, posixSupportLibInline);
                }
                throw new UnsupportedSpecializationException(this, null, mmapValue);
            }
        }
    }

    /**
     * Factory for the closed query; one operand.
     */
    @GeneratedBy(MMapBuiltins.ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<ClosedNode> {

        private ClosedNodeFactory() {
        }

        @Override
        public java.lang.Class<ClosedNode> getNodeClass() {
            return ClosedNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public ClosedNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final ClosedNodeFactory CLOSED_NODE_FACTORY_INSTANCE = new ClosedNodeFactory();

        static NodeFactory<ClosedNode> getInstance() {
            return CLOSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ClosedNode create() {
            return new ClosedNodeGen();
        }

        /**
         * No caches, just a single flag for ClosedNode.close.
         */
        @GeneratedBy(MMapBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends ClosedNode {
            @CompilationFinal private int state_0_;

            private ClosedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object mmapValue) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active close(PMMap) */ && mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    return ClosedNode.close(mmap);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(mmapValue);
            }

            /**
             * The boolean return type comes from ClosedNode.close.
             */
            private boolean executeAndSpecialize(Object mmapValue) {
                int state_0 = this.state_0_;
                if (mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    state_0 = this.state_0_ = state_0 | 0b1 /* add-active close(PMMap) */;
                    return ClosedNode.close(mmap);
                }
                throw new UnsupportedSpecializationException(this, null, mmapValue);
            }
        }
    }

    /**
     * Factory for size; its node reads the mmap through one ReadArgumentNode child.
     */
    @GeneratedBy(MMapBuiltins.SizeNode.class)
    static final class SizeNodeFactory implements NodeFactory<SizeNode> {

        private SizeNodeFactory() {
        }

        @Override
        public java.lang.Class<SizeNode> getNodeClass() {
            return SizeNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(ReadArgumentNode.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of(ReadArgumentNode[].class));
        }

        @Override
        public SizeNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final SizeNodeFactory SIZE_NODE_FACTORY_INSTANCE = new SizeNodeFactory();

        static NodeFactory<SizeNode> getInstance() {
            return SIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SizeNode create(ReadArgumentNode[] arguments) {
            return new SizeNodeGen(arguments);
        }

        /**
         * Evaluates its argument node and calls SizeNode.size on a PMMap; the result is a long.
         */
        @GeneratedBy(MMapBuiltins.SizeNode.class)
        static final class SizeNodeGen extends SizeNode {
            @Child private ReadArgumentNode arguments0_;
            @CompilationFinal private int state_0_;

            /**
             * Takes position 0 of the array, or leaves the child unset when the array is null or
             * empty.
             */
            private SizeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // The argument is read before the guard, so the slow path reuses the value instead
                // of evaluating the child again.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                if (state_0 != 0 /* is-active size(PMMap) */ && arguments0Value instanceof PMMap) {
                    PMMap mmap = (PMMap) arguments0Value;
                    return SizeNode.size(mmap);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value);
            }

            private long executeAndSpecialize(Object arguments0Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PMMap) {
                    PMMap mmap = (PMMap) arguments0Value;
                    state_0 = this.state_0_ = state_0 | 0b1 /* add-active size(PMMap) */;
                    return SizeNode.size(mmap);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }
        }
    }

    /**
     * Factory for resize; two ReadArgumentNode operands, the mmap and the new size.
     */
    @GeneratedBy(MMapBuiltins.ResizeNode.class)
    static final class ResizeNodeFactory implements NodeFactory<ResizeNode> {

        private ResizeNodeFactory() {
        }

        @Override
        public java.lang.Class<ResizeNode> getNodeClass() {
            return ResizeNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of(ReadArgumentNode[].class));
        }

        @Override
        public ResizeNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final ResizeNodeFactory RESIZE_NODE_FACTORY_INSTANCE = new ResizeNodeFactory();

        static NodeFactory<ResizeNode> getInstance() {
            return RESIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ResizeNode create(ReadArgumentNode[] arguments) {
            return new ResizeNodeGen(arguments);
        }

        /**
         * Specialisation ResizeNode.resize with a plain PRaiseNode child rather than an inlined
         * lazy one.
         */
        @GeneratedBy(MMapBuiltins.ResizeNode.class)
        static final class ResizeNodeGen extends ResizeNode {
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilationFinal private int state_0_;
            /**
             * A non-inlined raise node, created as soon as the specialisation activates rather
             * than on first error.
             */
            @Child private PRaiseNode raiseNode_;

            private ResizeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                // Both arguments are already evaluated; only the receiver's type is guarded.
                if (state_0 != 0 /* is-active resize(PMMap, Object, PRaiseNode) */ && arguments0Value instanceof PMMap) {
                    PMMap mmap = (PMMap) arguments0Value;
                    PRaiseNode raiseNodeInline = this.raiseNode_;
                    if (raiseNodeInline != null) {
                        // The second argument is forwarded as Object.
                        return ResizeNode.resize(mmap, arguments1Value, raiseNodeInline);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value);
            }

            private long executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PMMap) {
                    PMMap mmap = (PMMap) arguments0Value;
                    // The raise node is built with PRaiseNode.create and adopted here, then
                    // null-checked like the caches elsewhere.
                    PRaiseNode raiseNodeInline = (insert(PRaiseNode.create()));
                    java.util.Objects.requireNonNull(raiseNodeInline, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNodeInline;
                    state_0 = this.state_0_ = state_0 | 0b1 /* add-active resize(PMMap, Object, PRaiseNode) */;
                    return ResizeNode.resize(mmap, arguments1Value, raiseNodeInline);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Factory for tell; one ReadArgumentNode operand.
     */
    @GeneratedBy(MMapBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<TellNode> {

        private TellNodeFactory() {
        }

        @Override
        public java.lang.Class<TellNode> getNodeClass() {
            return TellNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(ReadArgumentNode.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of(ReadArgumentNode[].class));
        }

        @Override
        public TellNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final TellNodeFactory TELL_NODE_FACTORY_INSTANCE = new TellNodeFactory();

        static NodeFactory<TellNode> getInstance() {
            return TELL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TellNode create(ReadArgumentNode[] arguments) {
            return new TellNodeGen(arguments);
        }

        /**
         * A single flag and no caches. It calls TellNode.readline with the mmap and returns its
         * long result.
         */
        @GeneratedBy(MMapBuiltins.TellNode.class)
        static final class TellNodeGen extends TellNode {
            @Child private ReadArgumentNode arguments0_;
            @CompilationFinal private int state_0_;

            private TellNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                if (state_0 != 0 /* is-active readline(PMMap) */ && arguments0Value instanceof PMMap) {
                    PMMap mmap = (PMMap) arguments0Value;
                    return TellNode.readline(mmap);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value);
            }

            private long executeAndSpecialize(Object arguments0Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PMMap) {
                    PMMap mmap = (PMMap) arguments0Value;
                    state_0 = this.state_0_ = state_0 | 0b1 /* add-active readline(PMMap) */;
                    return TellNode.readline(mmap);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }
        }
    }

    /**
     * Factory for read_byte; one operand.
     */
    @GeneratedBy(MMapBuiltins.ReadByteNode.class)
    static final class ReadByteNodeFactory implements NodeFactory<ReadByteNode> {

        private ReadByteNodeFactory() {
        }

        @Override
        public java.lang.Class<ReadByteNode> getNodeClass() {
            return ReadByteNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public ReadByteNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final ReadByteNodeFactory READ_BYTE_NODE_FACTORY_INSTANCE = new ReadByteNodeFactory();

        static NodeFactory<ReadByteNode> getInstance() {
            return READ_BYTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadByteNode create() {
            return new ReadByteNodeGen();
        }

        /**
         * Specialisation readByte with a cached posix library. Bit 0 is the flag, bit 1 the lazy
         * construct-and-raise node and bit 2 the lazy raise node.
         */
        @GeneratedBy(MMapBuiltins.ReadByteNode.class)
        static final class ReadByteNodeGen extends ReadByteNode {
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.ReferenceField<Node> CONSTRUCT_AND_RAISE_NODE_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(1, 1), CONSTRUCT_AND_RAISE_NODE_));
            private static final InlineSupport.ReferenceField<Node> RAISE_NODE_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(2, 1), RAISE_NODE_));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixSupportLib_;
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private ReadByteNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object mmapValue) {
                int state_0 = this.state_0_;
                // Bit 0 is masked because bits 1 and 2 may be set by the raise helpers without the
                // specialisation being active.
                if ((state_0 & 0b1) != 0 && mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    PosixSupportLibrary posixSupportLibInline = this.posixSupportLib_;
                    if (posixSupportLibInline != null) {
                        if ((posixSupportLibInline.accepts(this.getPosixSupport()))) {
                            // this as the inlining target lets the two lazy raise helpers find
                            // bits 1 and 2 here.
                            return ReadByteNode.readByte(frameValue, mmap, this, posixSupportLibInline, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, mmapValue);
            }

            /**
             * The int return type comes from readByte.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object mmapValue) {
                int state_0 = this.state_0_;
                Node inliningTarget0 = null;
                if (mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    inliningTarget0 = this;
                    PosixSupportLibrary posixSupportLib__ = (insert(MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                    java.util.Objects.requireNonNull(posixSupportLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixSupportLib_ = posixSupportLib__;
                    state_0 = this.state_0_ = state_0 | 0b1;
                    return ReadByteNode.readByte(frameValue, mmap, inliningTarget0, posixSupportLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, mmapValue);
            }
        }
    }

    /**
     * Factory for read; the node takes the mmap and the count from two ReadArgumentNode children.
     */
    @GeneratedBy(MMapBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<ReadNode> {

        private ReadNodeFactory() {
        }

        @Override
        public java.lang.Class<ReadNode> getNodeClass() {
            return ReadNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of(ReadArgumentNode[].class));
        }

        @Override
        public ReadNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        static NodeFactory<ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadNode create(ReadArgumentNode[] arguments) {
            return new ReadNodeGen(arguments);
        }

        /**
         * One specialisation, ReadNode.read, flagged by bit 0. state_0_ is shared by seven inlined
         * helpers: profiles at bits 1–2, 3–4 and 17–18, the index check at 5–11, size conversion
         * at 12–16, and the lazy raise helpers at 19 and 20.
         */
        @GeneratedBy(MMapBuiltins.ReadNode.class)
        static final class ReadNodeGen extends ReadNode {
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 1–2 hold the first profile passed to read, named for a None count.
             */
            private static final InlinedConditionProfile INLINED_NONE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(1, 2)));
            /**
             * Bits 3–4 hold the profile named for an empty result.
             */
            private static final InlinedConditionProfile INLINED_EMPTY_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(3, 2)));
            private static final InlineSupport.ReferenceField<Node> INDEX_CHECK_NODE_FIELD1_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexCheckNode__field1_", Node.class);
            /**
             * Bits 5–11 and one reference field hold PyIndexCheckNode, which is passed to read.
             */
            private static final com.oracle.graal.python.lib.PyIndexCheckNode INLINED_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, STATE_UPDATER.subUpdater(5, 7), INDEX_CHECK_NODE_FIELD1_));
            private static final InlineSupport.ReferenceField<Node> AS_SIZE_NODE_FIELD1_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> AS_SIZE_NODE_FIELD2_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class);
            /**
             * Bits 12–16 (five bits) and two reference fields hold PyNumberAsSizeNode.
             */
            private static final com.oracle.graal.python.lib.PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_UPDATER.subUpdater(12, 5), AS_SIZE_NODE_FIELD1_, AS_SIZE_NODE_FIELD2_));
            /**
             * Bits 17–18 hold the profile named for negative values.
             */
            private static final InlinedConditionProfile INLINED_NEGATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(17, 2)));
            private static final InlineSupport.ReferenceField<Node> CONSTRUCT_AND_RAISE_NODE_FIELD1_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(19, 1), CONSTRUCT_AND_RAISE_NODE_FIELD1_));
            private static final InlineSupport.ReferenceField<Node> RAISE_NODE_FIELD1_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(20, 1), RAISE_NODE_FIELD1_));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bits 0–20 are in use: bit 0 is the flag and bits 1–20 belong to the inlined helpers,
             * so a new helper's range would have to start at bit 21.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixLib_;
            @Child @UnsafeAccessedField private Node indexCheckNode__field1_;
            @Child @UnsafeAccessedField private Node asSizeNode__field1_;
            @Child @UnsafeAccessedField private Node asSizeNode__field2_;
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            /**
             * Object factory child, created with the posix library on first activation.
             */
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private ReadNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                // Both argument values are computed before this test and reused on the slow path.
                if ((state_0 & 0b1) != 0 && arguments0Value instanceof PMMap) {
                    PMMap mmap = (PMMap) arguments0Value;
                    PosixSupportLibrary posixLibInline = this.posixLib_;
                    if (posixLibInline != null) {
                        PythonObjectFactory factoryInline = this.factory_;
                        if (factoryInline != null) {
                            if ((posixLibInline.accepts(this.getPosixSupport()))) {
                                // All seven inlined helpers get this node as their target, and
                                // each resolves its own bit range in state_0_.
                                return ReadNode.read(frameValue, mmap, arguments1Value, this, INLINED_NONE_PROFILE_, INLINED_EMPTY_PROFILE_, posixLibInline, INLINED_INDEX_CHECK_NODE_, INLINED_AS_SIZE_NODE_, INLINED_NEGATIVE_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factoryInline, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            /**
             * The PBytes return type shows read yields a bytes object.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget0 = null;
                if (arguments0Value instanceof PMMap) {
                    PMMap mmap = (PMMap) arguments0Value;
                    inliningTarget0 = this;
                    PosixSupportLibrary posixLib__ = (insert(MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                    java.util.Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
                    java.util.Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = this.state_0_ = state_0 | 0b1;
                    return ReadNode.read(frameValue, mmap, arguments1Value, inliningTarget0, INLINED_NONE_PROFILE_, INLINED_EMPTY_PROFILE_, posixLib__, INLINED_INDEX_CHECK_NODE_, INLINED_AS_SIZE_NODE_, INLINED_NEGATIVE_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Factory for readline; one operand.
     */
    @GeneratedBy(MMapBuiltins.ReadlineNode.class)
    static final class ReadlineNodeFactory implements NodeFactory<ReadlineNode> {

        private ReadlineNodeFactory() {
        }

        @Override
        public java.lang.Class<ReadlineNode> getNodeClass() {
            return ReadlineNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public ReadlineNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final ReadlineNodeFactory READLINE_NODE_FACTORY_INSTANCE = new ReadlineNodeFactory();

        static NodeFactory<ReadlineNode> getInstance() {
            return READLINE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadlineNode create() {
            return new ReadlineNodeGen();
        }

        /**
         * Specialisation readline with a cached posix library and object factory. Bits 1–4 hold
         * the inlined append node and bit 5 the lazy construct-and-raise node.
         */
        @GeneratedBy(MMapBuiltins.ReadlineNode.class)
        static final class ReadlineNodeGen extends ReadlineNode {
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.ReferenceField<Node> APPEND_NODE_FIELD1_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> APPEND_NODE_FIELD2_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Node> APPEND_NODE_FIELD3_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field3_", Node.class);
            /**
             * Four state bits and three reference fields for SequenceStorageNodes.AppendNode.
             */
            private static final com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.AppendNode INLINED_APPEND_NODE_ = SequenceStorageNodesFactory.AppendNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.AppendNode.class, STATE_UPDATER.subUpdater(1, 4), APPEND_NODE_FIELD1_, APPEND_NODE_FIELD2_, APPEND_NODE_FIELD3_));
            private static final InlineSupport.ReferenceField<Node> CONSTRUCT_AND_RAISE_NODE_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(5, 1), CONSTRUCT_AND_RAISE_NODE_));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixLib_;
            @Child @UnsafeAccessedField private Node appendNode__field1_;
            @Child @UnsafeAccessedField private Node appendNode__field2_;
            @Child @UnsafeAccessedField private Node appendNode__field3_;
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Child private PythonObjectFactory factory_;

            private ReadlineNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object mmapValue) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 && mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    PosixSupportLibrary posixLibInline = this.posixLib_;
                    if (posixLibInline != null) {
                        PythonObjectFactory factoryInline = this.factory_;
                        if (factoryInline != null) {
                            if ((posixLibInline.accepts(this.getPosixSupport()))) {
                                // readline is called without a qualifier: it is a member of
                                // ReadlineNode reached from this subclass.
                                return readline(frameValue, mmap, this, posixLibInline, INLINED_APPEND_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factoryInline);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, mmapValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object mmapValue) {
                int state_0 = this.state_0_;
                Node inliningTarget0 = null;
                if (mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    inliningTarget0 = this;
                    PosixSupportLibrary posixLib__ = (insert(MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                    java.util.Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
                    java.util.Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = this.state_0_ = state_0 | 0b1;
                    return readline(frameValue, mmap, inliningTarget0, posixLib__, INLINED_APPEND_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, mmapValue);
            }
        }
    }

    /**
     * Factory for write; two operands, the mmap and the data.
     */
    @GeneratedBy(MMapBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<WriteNode> {

        private WriteNodeFactory() {
        }

        @Override
        public java.lang.Class<WriteNode> getNodeClass() {
            return WriteNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public WriteNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        static NodeFactory<WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static WriteNode create() {
            return new WriteNodeGen();
        }

        /**
         * Two variants of WriteNode.doIt. Bit 0 keeps a list of up to three It0Data entries, each
         * caching buffer and posix libraries for one kind of data. Bit 1 replaces them with a
         * single uncached variant once three entries exist and none accepts. Bits 2 and 3 of
         * state_0_ hold the uncached variant's raise helpers.
         */
        @GeneratedBy(MMapBuiltins.WriteNode.class)
        static final class WriteNodeGen extends WriteNode {
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Lets the slow path read it0_cache with volatile semantics and install entries with
             * compareAndSet, since several threads may specialise the same node.
             */
            static final InlineSupport.ReferenceField<It0Data> IT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_cache", It0Data.class);
            /**
             * Each It0Data has its own state int, and its raise helpers use bits 0 and 1 there.
             */
            private static final InlineSupport.StateField IT0_STATE_UPDATER = InlineSupport.StateField.create(It0Data.lookup(), "it0_state_0_");
            private static final InlineSupport.ReferenceField<Node> IT0_CONSTRUCT_AND_RAISE_NODE_FIELD1_ = InlineSupport.ReferenceField.create(It0Data.lookup(), "it0_constructAndRaiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy INLINED_IT0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, IT0_STATE_UPDATER.subUpdater(0, 1), IT0_CONSTRUCT_AND_RAISE_NODE_FIELD1_));
            private static final InlineSupport.ReferenceField<Node> IT0_RAISE_NODE_FIELD1_ = InlineSupport.ReferenceField.create(It0Data.lookup(), "it0_raiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_IT0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, IT0_STATE_UPDATER.subUpdater(1, 1), IT0_RAISE_NODE_FIELD1_));
            /**
             * The uncached variant's raise helpers live in this node's state_0_, bits 2 and 3,
             * because that variant has no holder node.
             */
            private static final InlineSupport.ReferenceField<Node> IT1_CONSTRUCT_AND_RAISE_NODE_FIELD1_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_constructAndRaiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy INLINED_IT1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(2, 1), IT1_CONSTRUCT_AND_RAISE_NODE_FIELD1_));
            private static final InlineSupport.ReferenceField<Node> IT1_RAISE_NODE_FIELD1_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_raiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_IT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(3, 1), IT1_RAISE_NODE_FIELD1_));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Head of a singly linked list of entries. New entries are prepended, so the newest is
             * tried first.
             */
            @Child @UnsafeAccessedField private It0Data it0_cache;
            /**
             * Indirect call data for the uncached variant, created for this node and stored before
             * bit 1 is set.
             */
            @CompilationFinal private IndirectCallData it1_indirectCallData_;
            @Child @UnsafeAccessedField private Node it1_constructAndRaiseNode__field1_;
            @Child @UnsafeAccessedField private Node it1_raiseNode__field1_;

            private WriteNodeGen() {
            }

            /**
             * ExplodeLoop unrolls, in compiled code, the walk over the entry list, which holds at
             * most three entries.
             */
            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object mmapValue, Object dataValue) {
                int state_0 = this.state_0_;
                // 0b11 admits the block when either variant is active; each is then tested on its
                // own bit.
                if ((state_0 & 0b11) != 0 && mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    if ((state_0 & 0b1) != 0) {
                        WriteNodeGen.It0Data s1_ = this.it0_cache;
                        while (s1_ != null) {
                            // An entry matches when its buffer library accepts this data object
                            // and its posix library accepts the current posix support. The first
                            // match wins.
                            if ((s1_.bufferLib_.accepts(dataValue)) && (s1_.posixLib_.accepts(this.getPosixSupport()))) {
                                // The entry is the inlining target, so its lazy raise helpers use
                                // it0_state_0_ and the entry's reference fields.
                                return WriteNode.doIt(frameValue, mmap, dataValue, s1_, s1_.indirectCallData_, s1_.bufferLib_, s1_.posixLib_, INLINED_IT0_CONSTRUCT_AND_RAISE_NODE_, INLINED_IT0_RAISE_NODE_);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    // Generic path, used once the entry list has been dropped. It takes uncached
                    // libraries and uses this node as the inlining target.
                    if ((state_0 & 0b10) != 0) {
                        IndirectCallData it1_indirectCallData__ = this.it1_indirectCallData_;
                        if (it1_indirectCallData__ != null) {
                            // Makes this node the current encapsulating node while the uncached
                            // libraries run, and restores the previous one in finally, even if
                            // doIt throws.
                            Node encapsulating_ = EncapsulatingNodeReference.getCurrent().set(this);
                            try {
                                return WriteNode.doIt(frameValue, mmap, dataValue, this, it1_indirectCallData__, MMapBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.getUncached(), INLINED_IT1_CONSTRUCT_AND_RAISE_NODE_, INLINED_IT1_RAISE_NODE_);
                            } finally {
                                EncapsulatingNodeReference.getCurrent().set(encapsulating_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, mmapValue, dataValue);
            }

            /**
             * Slow path. Unless the generic variant is active, it scans the list after a volatile
             * read and reuses a matching entry, or prepends a new one while fewer than three
             * exist. A new entry is installed with compareAndSet, and the scan restarts if another
             * thread changed the head. With three entries and no match, it switches to the generic
             * variant.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object mmapValue, Object dataValue) {
                int state_0 = this.state_0_;
                if (mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    Node inliningTarget0 = null;
                    // Once bit 1 is set, no new entries are made and every miss goes straight to
                    // the generic variant.
                    if ((state_0 & 0b10) == 0) {
                        // retry when another thread changed the cache in between
                        while (true) {
                            // Counts the entries that did not match. For example, with three
                            // entries made for three kinds of data, a fourth kind leaves the count
                            // at 3 and no entry is created.
                            int it0_count0_ = 0;
                            // The volatile read gives a consistent head to compare against in the
                            // compareAndSet below.
                            WriteNodeGen.It0Data s1_ = WriteNodeGen.IT0_CACHE_UPDATER.getVolatile(this);
                            WriteNodeGen.It0Data s1_original = s1_;
                            while (s1_ != null) {
                                if ((s1_.bufferLib_.accepts(dataValue)) && (s1_.posixLib_.accepts(this.getPosixSupport()))) {
                                    // A match breaks out with s1_ on that entry, which is used
                                    // below without changing the state.
                                    inliningTarget0 = s1_;
                                    break;
                                }
                                it0_count0_++;
                                s1_ = s1_.next_;
                            }
                            // A new entry is made only if nothing matched and the list is shorter
                            // than three.
                            if (s1_ == null && it0_count0_ < 3) {
                                // The new entry's next_ points at the head read above, so a
                                // successful compareAndSet prepends it.
                                s1_ = insert(new WriteNodeGen.It0Data(s1_original));
                                inliningTarget0 = s1_;
                                // IndirectCallData is created for the entry rather than this node,
                                // so the entry is its owner.
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                java.util.Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData__;
                                // Buffer library built for this data value. Its accepts check then
                                // decides which later values reuse the entry.
                                PythonBufferAccessLibrary bufferLib__ = (s1_.insert(MMapBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(dataValue)));
                                java.util.Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib__;
                                // The posix library is also bound per entry and is re-checked on
                                // every fast-path match.
                                PosixSupportLibrary posixLib__ = (s1_.insert(MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                                java.util.Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.posixLib_ = posixLib__;
                                // If another thread replaced the head since the volatile read,
                                // this entry is discarded and the loop starts over on the new
                                // list.
                                if (!(WriteNodeGen.IT0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_))) {
                                    continue;
                                }
                                // Bit 0 is set only after the entry is published.
                                state_0 = this.state_0_ = state_0 | 0b1;
                            }
                            // s1_ is a reused or newly published entry. null means the list is
                            // full and the generic variant follows.
                            if (s1_ != null) {
                                return WriteNode.doIt(frameValue, mmap, dataValue, inliningTarget0, s1_.indirectCallData_, s1_.bufferLib_, s1_.posixLib_, INLINED_IT0_CONSTRUCT_AND_RAISE_NODE_, INLINED_IT0_RAISE_NODE_);
                            }
                            break;
                        }
                    }
                    // Generic variant: creates indirect call data for this node, takes the
                    // uncached libraries, drops the entry list and moves the state from bit 0 to
                    // bit 1.
                    IndirectCallData indirectCallData__ = null;
                    PythonBufferAccessLibrary bufferLib__ = null;
                    PosixSupportLibrary posixLib__ = null;
                    // The previous encapsulating node is saved so the finally block can restore
                    // it.
                    Node encapsulating1_ = EncapsulatingNodeReference.getCurrent().set(this);
                    try {
                        inliningTarget0 = this;
                        indirectCallData__ = (IndirectCallData.createFor(this));
                        java.util.Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.it1_indirectCallData_ = indirectCallData__;
                        // Uncached libraries work for any receiver, so this variant needs no
                        // accepts guard.
                        bufferLib__ = MMapBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        posixLib__ = MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.getUncached();
                        // After this the fast path only sees bit 1, and the entries are no longer
                        // reachable from this node.
                        this.it0_cache = null;
                        // Masking with 0xfffffffe clears only bit 0 and keeps bits 2 and 3 of the
                        // inlined helpers, then bit 1 is set. For example, 0b0101 becomes 0b0110.
                        state_0 = this.state_0_ = (state_0 & 0xfffffffe) | 0b10;
                        return WriteNode.doIt(frameValue, mmap, dataValue, inliningTarget0, indirectCallData__, bufferLib__, posixLib__, INLINED_IT1_CONSTRUCT_AND_RAISE_NODE_, INLINED_IT1_RAISE_NODE_);
                    } finally {
                        EncapsulatingNodeReference.getCurrent().set(encapsulating1_);
                    }
                }
                // Only a receiver that is not a PMMap gets here, because for a PMMap the generic
                // variant accepts any data.
                throw new UnsupportedSpecializationException(this, null, mmapValue, dataValue);
            }

            /**
             * Cache entry for one kind of data in the cached write variant. It is also the
             * inlining target for that variant's raise helpers, and entries are chained through
             * next_.
             */
            @GeneratedBy(MMapBuiltins.WriteNode.class)
            @DenyReplace
            private static final class It0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The next older entry, or null at the end. As a child it keeps the whole chain in
                 * the tree.
                 */
                @Child WriteNodeGen.It0Data next_;
                @CompilationFinal @UnsafeAccessedField private int it0_state_0_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child PosixSupportLibrary posixLib_;
                @Child @UnsafeAccessedField private Node it0_constructAndRaiseNode__field1_;
                @Child @UnsafeAccessedField private Node it0_raiseNode__field1_;

                It0Data(WriteNodeGen.It0Data next_) {
                    this.next_ = next_;
                }

                private static Lookup lookup() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for seek; three operands: the mmap, the offset and whence.
     */
    @GeneratedBy(MMapBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<SeekNode> {

        private SeekNodeFactory() {
        }

        @Override
        public java.lang.Class<SeekNode> getNodeClass() {
            return SeekNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public SeekNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final SeekNodeFactory SEEK_NODE_FACTORY_INSTANCE = new SeekNodeFactory();

        static NodeFactory<SeekNode> getInstance() {
            return SEEK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SeekNode create() {
            return new SeekNodeGen();
        }

        /**
         * One specialisation, SeekNode.seek, taking a primitive offset and whence through implicit
         * casts. state_0_ holds the flag (bit 0), the offset's seen source types (bits 1–3),
         * whence's (bits 4–5), the error profile (bit 6) and the lazy raise node (bit 7).
         */
        @GeneratedBy(MMapBuiltins.SeekNode.class)
        static final class SeekNodeGen extends SeekNode {
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final com.oracle.truffle.api.profiles.InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(6, 1)));
            private static final InlineSupport.ReferenceField<Node> RAISE_NODE_FIELD1_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(7, 1), RAISE_NODE_FIELD1_));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private SeekNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object mmapValue, Object offsetValue, Object whenceValue) {
                int state_0 = this.state_0_;
                // Bit 0 is masked because the type and profile bits occupy the rest of the int.
                if ((state_0 & 0b1) != 0 && mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    // (state & 0b1110) >>> 1 extracts the offset's type mask. isImplicitLong
                    // accepts the value only if its type is among those already recorded.
                    if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110) >>> 1, offsetValue)) {
                        long offset = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110) >>> 1, offsetValue);
                        // Same check for whence, using mask 0b110000 shifted right by 4.
                        if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b110000) >>> 4, whenceValue)) {
                            int whence = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b110000) >>> 4, whenceValue);
                            return SeekNode.seek(mmap, offset, whence, this, INLINED_ERROR_PROFILE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(mmapValue, offsetValue, whenceValue);
            }

            /**
             * Computes the implicit-cast type codes for both values; a zero code means the value
             * cannot be cast, and the call fails.
             */
            private Object executeAndSpecialize(Object mmapValue, Object offsetValue, Object whenceValue) {
                int state_0 = this.state_0_;
                Node inliningTarget0 = null;
                int offsett;
                // The assignment inside the condition keeps the offset's code for the state update
                // below.
                if (mmapValue instanceof PMMap && (offsett = PythonArithmeticTypesGen.specializeImplicitLong(offsetValue)) != 0) {
                    PMMap mmap = (PMMap) mmapValue;
                    long offset = PythonArithmeticTypesGen.asImplicitLong(offsett, offsetValue);
                    int whencet;
                    // Whence is tested only after the offset passes, so an offset that cannot be
                    // cast fails without looking at whence.
                    if ((whencet = PythonArithmeticTypesGen.specializeImplicitInteger(whenceValue)) != 0) {
                        int whence = PythonArithmeticTypesGen.asImplicitInteger(whencet, whenceValue);
                        inliningTarget0 = this;
                        // Codes are ORed into their fields, so codes from different calls
                        // accumulate. For example, offset code 2 and whence code 1 give 2<<1 |
                        // 1<<4 | 1 = 0b10101, which the fast path reads back as (0b10101 &
                        // 0b1110)>>>1 = 2 and (0b10101 & 0b110000)>>>4 = 1.
                        state_0 = state_0 | (offsett << 1);
                        state_0 = state_0 | (whencet << 4);
                        // The three parts are combined locally and written to the field in one
                        // store.
                        state_0 = state_0_ = state_0 | 0b1;
                        return SeekNode.seek(mmap, offset, whence, inliningTarget0, INLINED_ERROR_PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, mmapValue, offsetValue, whenceValue);
            }
        }
    }

    /**
     * Factory for find; four operands: the mmap, sub, start and end.
     */
    @GeneratedBy(MMapBuiltins.FindNode.class)
    public static final class FindNodeFactory implements NodeFactory<FindNode> {

        private FindNodeFactory() {
        }

        @Override
        public java.lang.Class<FindNode> getNodeClass() {
            return FindNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public FindNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final FindNodeFactory FIND_NODE_FACTORY_INSTANCE = new FindNodeFactory();

        public static NodeFactory<FindNode> getInstance() {
            return FIND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FindNode create() {
            return new FindNodeGen();
        }

        /**
         * Same cached-then-generic scheme as write. Up to three Find0Data entries are keyed on
         * sub's buffer library (bit 0), then a single Find1Data holder uses uncached libraries
         * (bit 1). Each holder also carries two LongIndexConverterNode children, one for start and
         * one for end.
         */
        @GeneratedBy(MMapBuiltins.FindNode.class)
        public static final class FindNodeGen extends FindNode {
            /**
             * Both holders keep their raise helpers in their own state ints at bits 0 and 1, so
             * state_0_ here holds only the two specialisation flags.
             */
            private static final InlineSupport.StateField FIND0_STATE_UPDATER = InlineSupport.StateField.create(Find0Data.lookup(), "find0_state_0_");
            static final InlineSupport.ReferenceField<Find0Data> FIND0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "find0_cache", Find0Data.class);
            private static final InlineSupport.ReferenceField<Node> CONSTRUCT_AND_RAISE_NODE_FIELD1_ = InlineSupport.ReferenceField.create(Find0Data.lookup(), "find0_constructAndRaiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, FIND0_STATE_UPDATER.subUpdater(0, 1), CONSTRUCT_AND_RAISE_NODE_FIELD1_));
            private static final InlineSupport.ReferenceField<Node> RAISE_NODE_FIELD1_ = InlineSupport.ReferenceField.create(Find0Data.lookup(), "find0_raiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, FIND0_STATE_UPDATER.subUpdater(1, 1), RAISE_NODE_FIELD1_));
            private static final InlineSupport.StateField FIND1_STATE_UPDATER = InlineSupport.StateField.create(Find1Data.lookup(), "find1_state_0_");
            private static final InlineSupport.ReferenceField<Node> CONSTRUCT_AND_RAISE_NODE_FIELD1_1 = InlineSupport.ReferenceField.create(Find1Data.lookup(), "find1_constructAndRaiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_1 = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, FIND1_STATE_UPDATER.subUpdater(0, 1), CONSTRUCT_AND_RAISE_NODE_FIELD1_1));
            private static final InlineSupport.ReferenceField<Node> RAISE_NODE_FIELD1_1 = InlineSupport.ReferenceField.create(Find1Data.lookup(), "find1_raiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_RAISE_NODE_1 = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, FIND1_STATE_UPDATER.subUpdater(1, 1), RAISE_NODE_FIELD1_1));

            @CompilationFinal private int state_0_;

            @Child @UnsafeAccessedField private Find0Data find0_cache;
            /**
             * Generic holder. It owns the converters, call data and raise helpers that the
             * uncached variant still needs.
             */
            @Child private Find1Data find1_cache;

            private FindNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object mmapValue, Object subValue, Object startValue, Object endValue) {
                int state_0 = this.state_0_;
                // Any non-zero state means some variant is active, and each is then checked
                // separately.
                if (state_0 != 0 && mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    if ((state_0 & 0b1) != 0) {
                        FindNodeGen.Find0Data s1_ = this.find0_cache;
                        while (s1_ != null) {
                            // An entry matches on sub's buffer library and the current posix
                            // support.
                            if ((s1_.bufferLib_.accepts(subValue)) && (s1_.posixLib_.accepts(this.getPosixSupport()))) {
                                // The entry's own converters convert start and end, so each entry
                                // has its own conversion state.
                                return FindNode.find(frameValue, mmap, subValue, startValue, endValue, s1_, s1_.indirectCallData_, s1_.bufferLib_, s1_.startConverter_, s1_.endConverter_, s1_.posixLib_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        FindNodeGen.Find1Data s3_ = this.find1_cache;
                        if (s3_ != null) {
                            Node encapsulating_ = EncapsulatingNodeReference.getCurrent().set(this);
                            try {
                                // Uses the holder's converters and indirect call data with the
                                // uncached buffer and posix libraries.
                                return FindNode.find(frameValue, mmap, subValue, startValue, endValue, s3_, s3_.indirectCallData_, MMapBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), s3_.startConverter_, s3_.endConverter_, MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.getUncached(), INLINED_CONSTRUCT_AND_RAISE_NODE_1, INLINED_RAISE_NODE_1);
                            } finally {
                                EncapsulatingNodeReference.getCurrent().set(encapsulating_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, mmapValue, subValue, startValue, endValue);
            }

            /**
             * Works like write's slow path: a volatile scan that reuses a match, or prepends a new
             * entry while fewer than three exist, via compareAndSet with retry; otherwise it
             * installs the generic holder.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object mmapValue, Object subValue, Object startValue, Object endValue) {
                int state_0 = this.state_0_;
                if (mmapValue instanceof PMMap) {
                    PMMap mmap = (PMMap) mmapValue;
                    Node inliningTarget0 = null;
                    if ((state_0 & 0b10) == 0) {
                        // retry when another thread changed the cache in between
                        while (true) {
                            int find0_count0_ = 0;
                            // The head read here is the expected value for the compareAndSet
                            // below.
                            FindNodeGen.Find0Data s1_ = FindNodeGen.FIND0_CACHE_UPDATER.getVolatile(this);
                            FindNodeGen.Find0Data s1_original = s1_;
                            while (s1_ != null) {
                                // A match breaks out with s1_ on the entry, and the state stays
                                // unchanged.
                                if ((s1_.bufferLib_.accepts(subValue)) && (s1_.posixLib_.accepts(this.getPosixSupport()))) {
                                    inliningTarget0 = s1_;
                                    break;
                                }
                                find0_count0_++;
                                s1_ = s1_.next_;
                            }
                            // For example, with two entries and no match the count is 2 < 3, so a
                            // third is created; with three, the generic holder takes over.
                            if (s1_ == null && find0_count0_ < 3) {
                                s1_ = insert(new FindNodeGen.Find0Data(s1_original));
                                inliningTarget0 = s1_;
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                java.util.Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData__;
                                // Buffer library built for this sub value; its accepts check
                                // decides which later sub values reuse the entry.
                                PythonBufferAccessLibrary bufferLib__ = (s1_.insert(MMapBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(subValue)));
                                java.util.Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib__;
                                // Each entry gets its own start and end converters, created here
                                // before publication.
                                LongIndexConverterNode startConverter__ = (s1_.insert(LongIndexConverterNode.create()));
                                java.util.Objects.requireNonNull(startConverter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.startConverter_ = startConverter__;
                                LongIndexConverterNode endConverter__ = (s1_.insert(LongIndexConverterNode.create()));
                                java.util.Objects.requireNonNull(endConverter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.endConverter_ = endConverter__;
                                PosixSupportLibrary posixLib__ = (s1_.insert(MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                                java.util.Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.posixLib_ = posixLib__;
                                // A lost race discards this entry and rescans from the new head.
                                if (!(FindNodeGen.FIND0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_))) {
                                    continue;
                                }
                                state_0 = this.state_0_ = state_0 | 0b1;
                            }
                            if (s1_ != null) {
                                return FindNode.find(frameValue, mmap, subValue, startValue, endValue, inliningTarget0, s1_.indirectCallData_, s1_.bufferLib_, s1_.startConverter_, s1_.endConverter_, s1_.posixLib_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                            }
                            break;
                        }
                    }
                    IndirectCallData indirectCallData__ = null;
                    PythonBufferAccessLibrary bufferLib__ = null;
                    LongIndexConverterNode startConverter__ = null;
                    LongIndexConverterNode endConverter__ = null;
                    PosixSupportLibrary posixLib__ = null;
                    Node encapsulating1_ = EncapsulatingNodeReference.getCurrent().set(this);
                    try {
                        // A new generic holder. Its indirect call data and converters are created
                        // before it is published.
                        FindNodeGen.Find1Data s3_ = this.insert(new FindNodeGen.Find1Data());
                        inliningTarget0 = s3_;
                        // The call data is owned by the holder, not by this node, unlike write's
                        // generic variant.
                        indirectCallData__ = (IndirectCallData.createFor(s3_));
                        java.util.Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.indirectCallData_ = indirectCallData__;
                        // The uncached buffer library is not stored and is fetched again on each
                        // fast-path call.
                        bufferLib__ = MMapBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        startConverter__ = (s3_.insert(LongIndexConverterNode.create()));
                        java.util.Objects.requireNonNull(startConverter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.startConverter_ = startConverter__;
                        endConverter__ = (s3_.insert(LongIndexConverterNode.create()));
                        java.util.Objects.requireNonNull(endConverter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.endConverter_ = endConverter__;
                        posixLib__ = MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.getUncached();
                        // One fence makes all the holder's fields visible before find1_cache is
                        // written.
                        VarHandle.storeStoreFence();
                        this.find1_cache = s3_;
                        // The entry list is dropped after the holder is set. 0xfffffffe then
                        // clears bit 0 and bit 1 is set, leaving only the generic path.
                        this.find0_cache = null;
                        state_0 = this.state_0_ = (state_0 & 0xfffffffe) | 0b10;
                        return FindNode.find(frameValue, mmap, subValue, startValue, endValue, inliningTarget0, indirectCallData__, bufferLib__, startConverter__, endConverter__, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_1, INLINED_RAISE_NODE_1);
                    } finally {
                        EncapsulatingNodeReference.getCurrent().set(encapsulating1_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, mmapValue, subValue, startValue, endValue);
            }

            /**
             * Cache entry for one kind of sub argument, chained through next_ with the newest
             * first.
             */
            @GeneratedBy(MMapBuiltins.FindNode.class)
            @DenyReplace
            private static final class Find0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child FindNodeGen.Find0Data next_;
                @CompilationFinal @UnsafeAccessedField private int find0_state_0_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child LongIndexConverterNode startConverter_;
                @Child LongIndexConverterNode endConverter_;
                @Child PosixSupportLibrary posixLib_;
                @Child @UnsafeAccessedField private Node find0_constructAndRaiseNode__field1_;
                @Child @UnsafeAccessedField private Node find0_raiseNode__field1_;

                Find0Data(FindNodeGen.Find0Data next_) {
                    this.next_ = next_;
                }

                private static Lookup lookup() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Generic holder. It has no library fields because the uncached instances are fetched
             * on each call.
             */
            @GeneratedBy(MMapBuiltins.FindNode.class)
            @DenyReplace
            private static final class Find1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int find1_state_0_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child LongIndexConverterNode startConverter_;
                @Child LongIndexConverterNode endConverter_;
                @Child @UnsafeAccessedField private Node find1_constructAndRaiseNode__field1_;
                @Child @UnsafeAccessedField private Node find1_raiseNode__field1_;

                Find1Data() {
                }

                private static Lookup lookup() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for flush; three operands: the mmap, the offset and the size.
     */
    @GeneratedBy(MMapBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<FlushNode> {

        private FlushNodeFactory() {
        }

        @Override
        public java.lang.Class<FlushNode> getNodeClass() {
            return FlushNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public FlushNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new java.lang.IllegalArgumentException("Invalid create signature.");
        }

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        static NodeFactory<FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FlushNode create() {
            return new FlushNodeGen();
        }

        /**
         * One specialisation, flush, with a boxed Long offset, a LongIndexConverterNode for the
         * size and a cached posix library. Bits 1 and 2 hold the lazy raise helpers.
         */
        @GeneratedBy(MMapBuiltins.FlushNode.class)
        static final class FlushNodeGen extends FlushNode {
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.ReferenceField<Node> CONSTRUCT_AND_RAISE_NODE_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(1, 1), CONSTRUCT_AND_RAISE_NODE_));
            private static final InlineSupport.ReferenceField<Node> RAISE_NODE_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class);
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(2, 1), RAISE_NODE_));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child private LongIndexConverterNode sizeConversion_;
            @Child private PosixSupportLibrary posixLib_;
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private FlushNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object mmapValue, Object offsetValue, Object sizeValue) {
                int state_0 = this.state_0_;
                // The offset must already be a Long. Any other offset, such as a boxed Integer,
                // fails in the slow path as well.
                if ((state_0 & 0b1) != 0 && mmapValue instanceof PMMap && offsetValue instanceof Long) {
                    PMMap mmap = (PMMap) mmapValue;
                    long offset = (long) offsetValue;
                    // The converter is null-checked because it is published on its own field.
                    LongIndexConverterNode sizeConversionInline = this.sizeConversion_;
                    if (sizeConversionInline != null) {
                        PosixSupportLibrary posixLibInline = this.posixLib_;
                        if (posixLibInline != null) {
                            if ((posixLibInline.accepts(this.getPosixSupport()))) {
                                // The size is passed unconverted, together with its converter
                                // node.
                                return flush(frameValue, mmap, offset, sizeValue, this, sizeConversionInline, posixLibInline, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, mmapValue, offsetValue, sizeValue);
            }

            /**
             * Creates and publishes the converter and the library, with one fence each, then sets
             * bit 0.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object mmapValue, Object offsetValue, Object sizeValue) {
                int state_0 = this.state_0_;
                Node inliningTarget0 = null;
                if (mmapValue instanceof PMMap && offsetValue instanceof Long) {
                    PMMap mmap = (PMMap) mmapValue;
                    long offset = (long) offsetValue;
                    inliningTarget0 = this;
                    // A plain child, not inlined, so it uses no bits of state_0_.
                    LongIndexConverterNode sizeConversion__ = (insert(LongIndexConverterNode.create()));
                    java.util.Objects.requireNonNull(sizeConversion__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.sizeConversion_ = sizeConversion__;
                    PosixSupportLibrary posixLib__ = (insert(MMapBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                    java.util.Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    state_0 = this.state_0_ = state_0 | 0b1;
                    return flush(frameValue, mmap, offset, sizeValue, inliningTarget0, sizeConversion__, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                }
                // Reached when the receiver is not a PMMap or the offset is not a Long.
                throw new UnsupportedSpecializationException(this, null, mmapValue, offsetValue, sizeValue);
            }
        }
    }
}
