/*
 * Builds the executable nodes behind the Python memoryview builtins: item read and write,
 * equality, tolist, tobytes, hex, toreadonly, cast, len, repr, hash, enter, exit and release, plus
 * a set of one-argument nodes that each pass the view to a static get method. getFactories returns
 * one stateless singleton factory per builtin, and each factory's create() returns a fresh node.
 * Each node keeps a state_0_ int whose low bits mark active specializations. execute dispatches on
 * those bits. A miss drops to the interpreter, where executeAndSpecialize creates and publishes
 * child nodes, sets the bit and runs the specialization. Inlined helpers take sub-ranges of the
 * same int, so their bit ranges must not overlap.
 */
package com.oracle.graal.python.builtins.objects.memoryview;
import com.oracle.graal.python.builtins.objects.ellipsis.PEllipsis;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.builtins.objects.slice.SliceNodes;
import com.oracle.graal.python.builtins.objects.slice.SliceNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.SetItemNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodes.PointerLookupNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodes.ReleaseNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodes.ToJavaBytesNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodes.WriteItemAtNode;
import com.oracle.graal.python.lib.PyMemoryViewFromObject;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.CContiguousNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.ContiguousNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.FContiguousNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.NDimNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.ReadonlyNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.SuboffsetsNode;

/**
 * Generated node factories for the memoryview builtins.
 */
@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    /**
     * Returns the 28 builtin factories, from MemoryViewSqItemNodeFactory to ContiguousNodeFactory,
     * in the order written here. List.of makes the list unmodifiable and throws
     * NullPointerException for a null element. Each getInstance() returns a static singleton, so
     * every call builds a new list that holds the same factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{MemoryViewSqItemNodeFactory.getInstance(), GetItemNodeFactory.getInstance(),
                SetItemNodeFactory.getInstance(), EqNodeFactory.getInstance(), DelItemNodeFactory.getInstance(),
                ToListNodeFactory.getInstance(), ToBytesNodeFactory.getInstance(), HexNodeFactory.getInstance(),
                ToReadonlyNodeFactory.getInstance(), CastNodeFactory.getInstance(), LenNodeFactory.getInstance(),
                ReprNodeFactory.getInstance(), HashNodeFactory.getInstance(), EnterNodeFactory.getInstance(),
                ExitNodeFactory.getInstance(), ReleaseNodeFactory.getInstance(), ItemSizeNodeFactory.getInstance(),
                NBytesNodeFactory.getInstance(), ObjNodeFactory.getInstance(), FormatNodeFactory.getInstance(),
                ShapeNodeFactory.getInstance(), StridesNodeFactory.getInstance(), SuboffsetsNodeFactory.getInstance(),
                ReadonlyNodeFactory.getInstance(), NDimNodeFactory.getInstance(), CContiguousNodeFactory.getInstance(),
                FContiguousNodeFactory.getInstance(), ContiguousNodeFactory.getInstance()});
    }

    /**
     * Package-private, unlike most factories in this file. SetItemNodeGen calls its create() to
     * nest an item reader inside the slice-assignment specialization.
     */
    @GeneratedBy(MemoryViewBuiltins.GetItemNode.class)
    static final class GetItemNodeFactory implements NodeFactory<MemoryViewBuiltins.GetItemNode> {

        /**
         * Only the static instance field below constructs this factory, so getInstance() always
         * returns one shared object.
         */
        private GetItemNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.GetItemNode> getNodeClass() {
            return MemoryViewBuiltins.GetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, matching the two values execute receives: the object being indexed and
            // the key.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node is built with no constructor arguments, which is
            // why createNode accepts only an empty argument array.
            return List.of(List.of(
            ));
        }

        @Override
        public MemoryViewBuiltins.GetItemNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected. For example, createNode(someObject) throws
            // IllegalArgumentException instead of ignoring the extra value.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MemoryViewBuiltins.GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        /**
         * The factory has no fields, so one instance can be shared by every caller and thread.
         */
        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        /**
         * Never returns null. Each call builds a node whose state_0_ starts at zero, so its first
         * execute always takes the specializing path.
         */
        @NeverDefault
        public static MemoryViewBuiltins.GetItemNode create() {
            return new GetItemNodeGen();
        }

        /**
         * Dispatches item reads across three specializations: bit 0b1 for an ordinary key (neither
         * a slice nor an ellipsis), 0b10 for a PSlice key and 0b100 for a PEllipsis key. Bits can
         * accumulate, so one node can serve all three key kinds.
         */
        @GeneratedBy(MemoryViewBuiltins.GetItemNode.class)
        static final class GetItemNodeGen extends MemoryViewBuiltins.GetItemNode {

            /**
             * Main state layout: bits 0-2 are the specialization flags, bit 3 belongs to the index
             * path's raise node, bits 4-5 to the ellipsis zero-dim profile and bit 6 to the
             * ellipsis raise node. A new inlined helper must take a free range above bit 6.
             */
            private static final InlineSupport.StateField STATE_0_GetItemNode_UPDATER = InlineSupport.StateField.create(java.lang.invoke.MethodHandles.lookup(), "state_0_");
            /**
             * The slice helpers keep their bits in the slice data node's own int: bits 0-1 for the
             * zero-dim profile, 2-6 for SliceUnpack, 7 for AdjustIndices and 8 for the raise node.
             * This keeps the slice state out of the main int until that specialization exists.
             */
            private static final InlineSupport.StateField GETITEM_SLICE__GET_ITEM_NODE_GETITEM_SLICE_STATE_0_UPDATER = InlineSupport.StateField.create(GetitemSliceData.lookup_(), "getitemSlice_state_0_");
            /**
             * One state bit at offset 3, plus the child node stored in getitem_raiseNode__field1_.
             * That field is reached only through this updater, never by name.
             */
            private static final PRaiseNode.Lazy INLINED_GETITEM_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetItemNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "getitem_raiseNode__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_GETITEM_SLICE_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GETITEM_SLICE__GET_ITEM_NODE_GETITEM_SLICE_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * SliceUnpack needs five state bits and two reference fields, both declared inside
             * GetitemSliceData. That is why the lookup comes from GetitemSliceData.lookup_() and
             * not from this class.
             */
            private static final SliceNodes.SliceUnpack INLINED_GETITEM_SLICE_SLICE_UNPACK_ = SliceNodesFactory.SliceUnpackNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceUnpack.class, GETITEM_SLICE__GET_ITEM_NODE_GETITEM_SLICE_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(GetitemSliceData.lookup_(), "getitemSlice_sliceUnpack__field1_", Node.class), InlineSupport.ReferenceField.create(GetitemSliceData.lookup_(), "getitemSlice_sliceUnpack__field2_", Node.class)));
            private static final SliceNodes.AdjustIndices INLINED_GETITEM_SLICE_ADJUST_INDICES_ = SliceNodesFactory.AdjustIndicesNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.AdjustIndices.class, GETITEM_SLICE__GET_ITEM_NODE_GETITEM_SLICE_STATE_0_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(GetitemSliceData.lookup_(), "getitemSlice_adjustIndices__field1_", Node.class)));
            /**
             * InitFlagsNode is inlined with neither a state range nor reference fields, so it
             * stores nothing on this node or on the slice data.
             */
            private static final MemoryViewNodes.InitFlagsNode INLINED_GETITEM_SLICE_INIT_FLAGS_NODE_ = MemoryViewNodesFactory.InitFlagsNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewNodes.InitFlagsNode.class));
            private static final PRaiseNode.Lazy INLINED_GETITEM_SLICE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GETITEM_SLICE__GET_ITEM_NODE_GETITEM_SLICE_STATE_0_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(GetitemSliceData.lookup_(), "getitemSlice_raiseNode__field1_", Node.class)));
            /**
             * The ellipsis profile uses the main int at bits 4-5, because the ellipsis path has no
             * separate data node.
             */
            private static final InlinedConditionProfile INLINED_GETITEM_ELLIPSIS_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetItemNode_UPDATER.subUpdater(4, 2)));
            private static final PRaiseNode.Lazy INLINED_GETITEM_ELLIPSIS_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetItemNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "getitemEllipsis_raiseNode__field1_", Node.class)));

            /**
             * The compiler treats this field as a constant in compiled code. Every write is
             * therefore preceded by transferToInterpreterAndInvalidate in execute, so stale
             * compiled code is discarded before the bits change.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getitem_raiseNode__field1_;
            /**
             * Child nodes of the index path. Both stay null until that path first runs, and both
             * are then set for the node's lifetime.
             */
            @Child private MemoryViewNodes.PointerLookupNode getitem_pointerFromIndexNode_;
            @Child private MemoryViewNodes.ReadItemAtNode getitem_readItemAtNode_;
            /**
             * Holds the slice path's data node. Null means the slice path has never run on this
             * node.
             */
            @Child private GetitemSliceData getitemSlice_cache;
            @Child @InlineSupport.UnsafeAccessedField private Node getitemEllipsis_raiseNode__field1_;

            private GetItemNodeGen() {
            }

            /**
             * Fast path. Each active specialization is tried in the order index, slice, ellipsis,
             * and the first whose type check and guards pass produces the result.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Reads the field once into a local, so every check in this call sees the same
                // bits even if another thread specializes the node at the same moment.
                int state_0 = state_0_;
                // One combined test skips all type checks when no specialization is active. All
                // three paths require the receiver to be a PMemoryView.
                if ((state_0 & 0b111) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = this.getitem_pointerFromIndexNode_;
                        // The state bit alone is not relied on: a null child sends the call to
                        // executeAndSpecialize instead of dereferencing it.
                        if (pointerFromIndexNode__ != null) {
                            MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.getitem_readItemAtNode_;
                            if (readItemAtNode__ != null) {
                                // The guard is repeated on every call because the key type can
                                // change. For m[1:3] or m[...], this check fails and control moves
                                // on to the slice or ellipsis test.
                                if (!PGuards.isPSlice(arg1Value) && !PGuards.isEllipsis(arg1Value)) {
                                    // The inlined raise node keeps its field on this node, so this
                                    // node is the inlining target.
                                    Node inliningTarget__ = this;
                                    return getitem(frameValue, arg0Value_, arg1Value, inliningTarget__, pointerFromIndexNode__, readItemAtNode__, INLINED_GETITEM_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 && arg1Value instanceof PSlice) {
                        PSlice arg1Value_ = (PSlice) arg1Value;
                        GetitemSliceData s1_ = this.getitemSlice_cache;
                        if (s1_ != null) {
                            // The slice helpers keep their fields and bits on the data node, so
                            // the data node, not this node, is the inlining target.
                            Node inliningTarget__1 = s1_;
                            PythonObjectFactory factory__ = s1_.factory_;
                            return getitemSlice(arg0Value_, arg1Value_, inliningTarget__1, INLINED_GETITEM_SLICE_ZERO_DIM_PROFILE_, INLINED_GETITEM_SLICE_SLICE_UNPACK_, INLINED_GETITEM_SLICE_ADJUST_INDICES_, INLINED_GETITEM_SLICE_INIT_FLAGS_NODE_, factory__, INLINED_GETITEM_SLICE_RAISE_NODE_);
                        }
                    }
                    // The ellipsis path owns no child nodes apart from its inlined profile and
                    // raise node, so only the state bit needs checking.
                    if ((state_0 & 0b100) != 0 && arg1Value instanceof PEllipsis) {
                        PEllipsis arg1Value_1 = (PEllipsis) arg1Value;
                        Node inliningTarget__2 = this;
                        return getitemEllipsis(arg0Value_, arg1Value_1, inliningTarget__2, INLINED_GETITEM_ELLIPSIS_ZERO_DIM_PROFILE_, INLINED_GETITEM_ELLIPSIS_RAISE_NODE_);
                    }
                }
                // Reached when no active specialization matched, including the very first call.
                // Compiled code is invalidated before any state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries the guards in the same order as execute and activates the first that matches.
             * Bits set earlier stay set. For example, after m[0] and then m[1:2] the state is
             * 0b11, and both key kinds run on the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    // The target stays null unless the guard passes. Each branch assigns its own
                    // target so that a failed branch leaves nothing half-initialized.
                    Node inliningTarget__ = null;
                    if (!PGuards.isPSlice(arg1Value) && !PGuards.isEllipsis(arg1Value)) {
                        inliningTarget__ = this;
                        // insert adopts the new node as a child of this node before it is stored
                        // in a field.
                        MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = this.insert(MemoryViewNodesFactory.PointerLookupNodeGen.create());
                        // A null child would be read as "not initialized" by the fast path, so a
                        // null result from create() fails here at once.
                        Objects.requireNonNull(pointerFromIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the construction of the child before the field write, so another
                        // thread that reads the field sees a fully built node.
                        VarHandle.storeStoreFence();
                        this.getitem_pointerFromIndexNode_ = pointerFromIndexNode__;
                        MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                        Objects.requireNonNull(readItemAtNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getitem_readItemAtNode_ = readItemAtNode__;
                        // The flag is written only after both children are published, so any
                        // reader that sees bit 0b1 also finds the children, or falls back to this
                        // method because of the null checks.
                        state_0 = this.state_0_ = state_0 | 0b1;
                        return getitem(frameValue, arg0Value_, arg1Value, inliningTarget__, pointerFromIndexNode__, readItemAtNode__, INLINED_GETITEM_RAISE_NODE_);
                    }
                    Node inliningTarget__1 = null;
                    if (arg1Value instanceof PSlice) {
                        PSlice arg1Value_ = (PSlice) arg1Value;
                        // The data node is adopted by this node, and the factory is inserted under
                        // the data node, so the factory's parent is the data node.
                        GetitemSliceData s1_ = this.insert(new GetitemSliceData());
                        inliningTarget__1 = s1_;
                        PythonObjectFactory factory__ = s1_.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The factory is stored before the fence and before the data node is
                        // published, so a reader of getitemSlice_cache never sees it without its
                        // factory.
                        s1_.factory_ = factory__;
                        VarHandle.storeStoreFence();
                        this.getitemSlice_cache = s1_;
                        // Adds the slice flag to any flags already present. For example, a state
                        // of 0b1 becomes 0b11.
                        state_0 |= 0b10;
                        state_0_ = state_0;
                        return getitemSlice(arg0Value_, arg1Value_, inliningTarget__1, INLINED_GETITEM_SLICE_ZERO_DIM_PROFILE_, INLINED_GETITEM_SLICE_SLICE_UNPACK_, INLINED_GETITEM_SLICE_ADJUST_INDICES_, INLINED_GETITEM_SLICE_INIT_FLAGS_NODE_, factory__, INLINED_GETITEM_SLICE_RAISE_NODE_);
                    }
                    Node inliningTarget__2 = null;
                    if (arg1Value instanceof PEllipsis) {
                        PEllipsis arg1Value_1 = (PEllipsis) arg1Value;
                        inliningTarget__2 = this;
                        // Ellipsis activation allocates nothing: it only sets bit 0b100.
                        state_0 |= 0b100;
                        state_0_ = state_0;
                        return getitemEllipsis(arg0Value_, arg1Value_1, inliningTarget__2, INLINED_GETITEM_ELLIPSIS_ZERO_DIM_PROFILE_, INLINED_GETITEM_ELLIPSIS_RAISE_NODE_);
                    }
                }
                // Reached when the receiver is not a PMemoryView, or when a PMemoryView key is
                // neither an ordinary key, a PSlice nor a PEllipsis. The exception carries both
                // values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            // Cached state of the slice specialization.
            @GeneratedBy(MemoryViewBuiltins.GetItemNode.class)
            @DenyReplace
            private static final class GetitemSliceData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State int for the slice helpers. Its layout is fixed by the sub-updaters
                 * declared in GetItemNodeGen.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getitemSlice_state_0_;
                /**
                 * The two SliceUnpack reference fields. They are written only through the updaters
                 * created from lookup_().
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node getitemSlice_sliceUnpack__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getitemSlice_sliceUnpack__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getitemSlice_adjustIndices__field1_;
                /**
                 * Object factory used by the slice path. It is package-visible so that
                 * GetItemNodeGen can read it directly.
                 */
                @Child PythonObjectFactory factory_;
                @Child @InlineSupport.UnsafeAccessedField private Node getitemSlice_raiseNode__field1_;

                GetitemSliceData() {
                }

                /**
                 * Gives the enclosing class a Lookup with access to this class's private fields,
                 * which the StateField and ReferenceField updaters need.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the integer-index item read. Its node takes an unboxed int index instead of an
     * Object key.
     */
    @GeneratedBy(MemoryViewBuiltins.MemoryViewSqItemNode.class)
    public static final class MemoryViewSqItemNodeFactory implements NodeFactory<MemoryViewBuiltins.MemoryViewSqItemNode> {

        private MemoryViewSqItemNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.MemoryViewSqItemNode> getNodeClass() {
            return MemoryViewBuiltins.MemoryViewSqItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values: the receiver and the int index.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        @Override
        public MemoryViewBuiltins.MemoryViewSqItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Public, so code outside the package can obtain this factory directly, not only through
         * getFactories.
         */
        public static NodeFactory<MemoryViewBuiltins.MemoryViewSqItemNode> getInstance() {
            return MEMORY_VIEW_SQ_ITEM_NODE_FACTORY_INSTANCE;
        }

        private static final MemoryViewSqItemNodeFactory MEMORY_VIEW_SQ_ITEM_NODE_FACTORY_INSTANCE = new MemoryViewSqItemNodeFactory();

        /**
         * Never returns null. Each call yields a new, unspecialized node.
         */
        @NeverDefault
        public static MemoryViewBuiltins.MemoryViewSqItemNode create() {
            return new MemoryViewSqItemNodeGen();
        }

        /**
         * Has one specialization, doInt, guarded only by the receiver being a PMemoryView. Bit 0
         * of state_0_ records that it is active.
         */
        @GeneratedBy(MemoryViewBuiltins.MemoryViewSqItemNode.class)
        public static final class MemoryViewSqItemNodeGen extends MemoryViewBuiltins.MemoryViewSqItemNode {

            /**
             * Layout: bit 0 is the doInt flag and bit 1 belongs to the inlined raise node.
             */
            private static final InlineSupport.StateField STATE_0_MemoryViewSqItemNode_UPDATER = InlineSupport.StateField.create(java.lang.invoke.MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_MemoryViewSqItemNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Constant in compiled code. It changes only after compiled code has been invalidated.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            /**
             * Both children are created together on the first call and never replaced.
             */
            @Child private MemoryViewNodes.PointerLookupNode pointerFromIndexNode_;
            @Child private MemoryViewNodes.ReadItemAtNode readItemAtNode_;

            private MemoryViewSqItemNodeGen() {
            }

            /**
             * The index arrives as a primitive int, so this path never boxes or converts the key.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, int arg1Value) {
                int state_0 = state_0_;
                // Skips the type test entirely until doInt has been activated once.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = this.pointerFromIndexNode_;
                    // Null children mean the node is not fully initialized; the call then falls
                    // through to executeAndSpecialize.
                    if (pointerFromIndexNode__ != null) {
                        MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.readItemAtNode_;
                        if (readItemAtNode__ != null) {
                            // The raise node keeps its reference field on this node, so this node
                            // is the inlining target.
                            Node inliningTarget__ = this;
                            return doInt(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_RAISE_NODE_, pointerFromIndexNode__, readItemAtNode__);
                        }
                    }
                }
                // A non-PMemoryView receiver, or a first call, lands here after compiled code is
                // invalidated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates both children, publishes each after a fence, then sets bit 0 and performs
             * the read. The same order as in GetItemNodeGen keeps fast-path readers consistent.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, int arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = this.insert(MemoryViewNodesFactory.PointerLookupNodeGen.create());
                    Objects.requireNonNull(pointerFromIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.pointerFromIndexNode_ = pointerFromIndexNode__;
                    MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                    Objects.requireNonNull(readItemAtNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readItemAtNode_ = readItemAtNode__;
                    // The flag is written last, after both children are visible.
                    state_0_ = state_0 | 0b1;
                    return doInt(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_RAISE_NODE_, pointerFromIndexNode__, readItemAtNode__);
                }
                // Only a non-PMemoryView receiver reaches this point. The int index is boxed into
                // the exception's value list.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for item assignment on a memoryview. Its node has three specializations that mirror
     * the key kinds of GetItemNodeGen.
     */
    @GeneratedBy(MemoryViewBuiltins.SetItemNode.class)
    public static final class SetItemNodeFactory implements NodeFactory<MemoryViewBuiltins.SetItemNode> {

        /**
         * A stateless singleton, built when the class is initialized.
         */
        private static final SetItemNodeFactory SET_ITEM_NODE_FACTORY_INSTANCE = new SetItemNodeFactory();

        private SetItemNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.SetItemNode> getNodeClass() {
            return MemoryViewBuiltins.SetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three executed values: the view, the key and the value to store.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty constructor signature, so only argument-free creation is valid.
            return List.of(
              List.of());
        }

        @Override
        public MemoryViewBuiltins.SetItemNode createNode(Object... arguments) {
            // Only an empty argument array creates a node; anything else falls through to the
            // exception.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.SetItemNode> getInstance() {
            return SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node each time; the node starts with no active specialization.
         */
        @NeverDefault
        public static MemoryViewBuiltins.SetItemNode create() {
            return new SetItemNodeGen();
        }

        /**
         * Flags: 0b1 for an ordinary key, 0b10 for a PSlice and 0b100 for a PEllipsis. The
         * ordinary and slice paths share pointerLookupNode, and the ordinary and ellipsis paths
         * share writeItemAtNode, so each shared child is created once per node.
         */
        @GeneratedBy(MemoryViewBuiltins.SetItemNode.class)
        public static final class SetItemNodeGen extends MemoryViewBuiltins.SetItemNode {

            /**
             * Main layout: bits 0-2 are the flags, bit 3 the ordinary-key raise node, bits 4-5 the
             * ellipsis zero-dim profile and bit 6 the ellipsis raise node.
             */
            private static final InlineSupport.StateField STATE_0_SetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Slice layout inside Setitem1Data: bits 0-4 for WriteBytesAtNode and bit 5 for the
             * slice raise node.
             */
            private static final InlineSupport.StateField SETITEM1__SET_ITEM_NODE_SETITEM1_STATE_0_UPDATER = InlineSupport.StateField.create(Setitem1Data.lookup_(), "setitem1_state_0_");
            /**
             * The ordinary-key raise node takes bit 3 and stores its node in
             * setitem0_raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_SETITEM0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SetItemNodeGen.STATE_0_SetItemNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setitem0_raiseNode__field1_", Node.class)));
            /**
             * WriteBytesAtNode takes five state bits and four reference fields. The second field
             * is typed Object, which matches the non-Child, CompilationFinal declaration of
             * setitem1_writeBytesAtNode__field2_.
             */
            private static final MemoryViewNodes.WriteBytesAtNode INLINED_SETITEM1_WRITE_BYTES_AT_NODE_ = MemoryViewNodesFactory.WriteBytesAtNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewNodes.WriteBytesAtNode.class, SetItemNodeGen.SETITEM1__SET_ITEM_NODE_SETITEM1_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field1_", Node.class), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field2_", Object.class), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field3_", Node.class), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field4_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SETITEM1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SetItemNodeGen.SETITEM1__SET_ITEM_NODE_SETITEM1_STATE_0_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_raiseNode__field1_", Node.class)));
            /**
             * The ellipsis profile sits in the main int because the ellipsis path has no data
             * node.
             */
            private static final InlinedConditionProfile INLINED_SETITEM2_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SetItemNodeGen.STATE_0_SetItemNode_UPDATER.subUpdater(4, 2)));
            private static final PRaiseNode.Lazy INLINED_SETITEM2_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SetItemNodeGen.STATE_0_SetItemNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setitem2_raiseNode__field1_", Node.class)));

            /**
             * Holds the flags and the inlined bits of the ordinary and ellipsis paths.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Shared by the ordinary-key and slice paths. Whichever path runs first creates it;
             * the other path reuses the same node.
             */
            @Child private MemoryViewNodes.PointerLookupNode pointerLookupNode;
            /**
             * Shared by the ordinary-key and ellipsis paths, with the same first-creator-wins
             * rule.
             */
            @Child private MemoryViewNodes.WriteItemAtNode writeItemAtNode;
            @Child @UnsafeAccessedField private Node setitem0_raiseNode__field1_;
            /**
             * Data node for the slice path. Null until a slice is first assigned through this
             * node.
             */
            @Child private SetItemNodeGen.Setitem1Data setitem1_cache;
            @Child @UnsafeAccessedField private Node setitem2_raiseNode__field1_;

            private SetItemNodeGen() {
            }

            /**
             * Fast path. It tries the ordinary, slice and ellipsis paths in that order and calls
             * the static SetItemNode.setitem overload that matches.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                // A single read of the state keeps the checks in this call consistent with each
                // other.
                int state_0 = state_0_;
                // All three paths need a PMemoryView receiver, so that test is done once for all
                // of them.
                if ((state_0 & 0b111) != 0 /* is-active SetItemNode.setitem(VirtualFrame, PMemoryView, Object, Object, Node, PointerLookupNode, WriteItemAtNode, Lazy) or SetItemNode.setitem(VirtualFrame, PMemoryView, PSlice, Object, Node, GetItemNode, PyMemoryViewFromObject, ReleaseNode, PointerLookupNode, ToJavaBytesNode, WriteBytesAtNode, Lazy) or SetItemNode.setitem(VirtualFrame, PMemoryView, PEllipsis, Object, Node, InlinedConditionProfile, WriteItemAtNode, Lazy) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active SetItemNode.setitem(VirtualFrame, PMemoryView, Object, Object, Node, PointerLookupNode, WriteItemAtNode, Lazy) */) {
                        PointerLookupNode pointerLookupNode__shared = this.pointerLookupNode;
                        if (pointerLookupNode__shared != null) {
                            WriteItemAtNode writeItemAtNode__shared = this.writeItemAtNode;
                            if (writeItemAtNode__shared != null) {
                                // Slices and ellipses are excluded here so that they reach their
                                // own overloads. For example, m[0] = 1 passes, and m[0:2] = b'ab'
                                // does not.
                                if (!PGuards.isPSlice(arg1Value) && !PGuards.isEllipsis(arg1Value)) {
                                    Node inliningTarget__ = this;
                                    return SetItemNode.setitem(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, pointerLookupNode__shared, writeItemAtNode__shared, INLINED_SETITEM0_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    // The slice path runs only for a real PSlice instance and only after its flag
                    // is set.
                    if ((state_0 & 0b10) != 0 /* is-active SetItemNode.setitem(VirtualFrame, PMemoryView, PSlice, Object, Node, GetItemNode, PyMemoryViewFromObject, ReleaseNode, PointerLookupNode, ToJavaBytesNode, WriteBytesAtNode, Lazy) */ && arg1Value instanceof PSlice) {
                        PSlice arg1Value_ = (PSlice) arg1Value;
                        SetItemNodeGen.Setitem1Data s1_ = this.setitem1_cache;
                        if (s1_ != null) {
                            // The slice path reads the shared pointerLookupNode from this node,
                            // not from its data node, so the node may have been created by either
                            // path.
                            PointerLookupNode pointerLookupNode__shared1 = this.pointerLookupNode;
                            if (pointerLookupNode__shared1 != null) {
                                // The slice helpers live on the data node, which is therefore
                                // their inlining target.
                                Node inliningTarget__1 = s1_;
                                return SetItemNode.setitem(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__1, s1_.getItemNode_, s1_.createMemoryView_, s1_.releaseNode_, pointerLookupNode__shared1, s1_.toJavaBytesNode_, INLINED_SETITEM1_WRITE_BYTES_AT_NODE_, INLINED_SETITEM1_RAISE_NODE_);
                            }
                        }
                    }
                    // The ellipsis path needs only the shared writer plus its inlined profile and
                    // raise node.
                    if ((state_0 & 0b100) != 0 /* is-active SetItemNode.setitem(VirtualFrame, PMemoryView, PEllipsis, Object, Node, InlinedConditionProfile, WriteItemAtNode, Lazy) */ && arg1Value instanceof PEllipsis) {
                        PEllipsis arg1Value_1 = (PEllipsis) arg1Value;
                        // A null shared writer sends the call to executeAndSpecialize, which
                        // creates it.
                        WriteItemAtNode writeItemAtNode__shared1 = this.writeItemAtNode;
                        if (writeItemAtNode__shared1 != null) {
                            Node inliningTarget__2 = this;
                            return SetItemNode.setitem(frameValue, arg0Value_, arg1Value_1, arg2Value, inliningTarget__2, INLINED_SETITEM2_ZERO_DIM_PROFILE_, writeItemAtNode__shared1, INLINED_SETITEM2_RAISE_NODE_);
                        }
                    }
                }
                // No active path matched: compiled code is discarded before the node changes its
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Activates the first matching path and keeps any earlier flags. Shared children are
             * looked up before new ones are created, so after m[0] = 1 and then m[...] = 2 both
             * paths use one writeItemAtNode.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = null;
                    // Same ordinary-key guard as the fast path.
                    if (!PGuards.isPSlice(arg1Value) && !PGuards.isEllipsis(arg1Value)) {
                        inliningTarget__ = this;
                        // Reuses the shared child if another path has already created it.
                        PointerLookupNode pointerLookupNode__shared = this.pointerLookupNode;
                        PointerLookupNode pointerLookupNode_;
                        if (pointerLookupNode__shared != null) {
                            pointerLookupNode_ = pointerLookupNode__shared;
                        } else {
                            // Creates the child only when no path has done so yet.
                            pointerLookupNode_ = this.insert(MemoryViewNodesFactory.PointerLookupNodeGen.create());
                            // Null is reserved to mean "not yet created" for shared fields, so a
                            // null result cannot be stored and is rejected at once.
                            if (pointerLookupNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Publishes only if the field is still empty, so a node that is already
                        // shared is never replaced under a path that is using it.
                        if (this.pointerLookupNode == null) {
                            VarHandle.storeStoreFence();
                            this.pointerLookupNode = pointerLookupNode_;
                        }
                        WriteItemAtNode writeItemAtNode__shared = this.writeItemAtNode;
                        WriteItemAtNode writeItemAtNode_;
                        if (writeItemAtNode__shared != null) {
                            writeItemAtNode_ = writeItemAtNode__shared;
                        } else {
                            writeItemAtNode_ = this.insert(MemoryViewNodesFactory.WriteItemAtNodeGen.create());
                            if (writeItemAtNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.writeItemAtNode == null) {
                            VarHandle.storeStoreFence();
                            this.writeItemAtNode = writeItemAtNode_;
                        }
                        // The flag is written after the shared children are in place.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return SetItemNode.setitem(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, pointerLookupNode_, writeItemAtNode_, INLINED_SETITEM0_RAISE_NODE_);
                    }
                    Node inliningTarget__1 = null;
                    // A PSlice key with no active slice path: build its data node and helpers.
                    if (arg1Value instanceof PSlice) {
                        PSlice arg1Value_ = (PSlice) arg1Value;
                        // The data node is adopted by this node and then parents every slice-only
                        // child.
                        SetItemNodeGen.Setitem1Data s1_ = this.insert(new SetItemNodeGen.Setitem1Data());
                        inliningTarget__1 = s1_;
                        // The slice path nests a full item reader from GetItemNodeFactory in this
                        // file, so a slice assignment can reach the GetItemNodeGen slice path.
                        GetItemNode getItemNode__ = s1_.insert(MemoryViewBuiltinsFactory.GetItemNodeFactory.create());
                        Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.getItemNode_ = getItemNode__;
                        // Creates the memoryview-conversion node for the slice path.
                        PyMemoryViewFromObject createMemoryView__ = s1_.insert(PyMemoryViewFromObject.create());
                        Objects.requireNonNull(createMemoryView__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.createMemoryView_ = createMemoryView__;
                        // Creates the release node for the slice path.
                        ReleaseNode releaseNode__ = s1_.insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                        Objects.requireNonNull(releaseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.releaseNode_ = releaseNode__;
                        // The slice path also takes part in sharing pointerLookupNode with the
                        // ordinary-key path.
                        PointerLookupNode pointerLookupNode_1_shared = this.pointerLookupNode;
                        PointerLookupNode pointerLookupNode_1;
                        if (pointerLookupNode_1_shared != null) {
                            pointerLookupNode_1 = pointerLookupNode_1_shared;
                        } else {
                            // When the slice path creates the shared child first, the child's
                            // parent is the data node, yet it is also stored in this node's shared
                            // field for the ordinary-key path.
                            pointerLookupNode_1 = s1_.insert(MemoryViewNodesFactory.PointerLookupNodeGen.create());
                            if (pointerLookupNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // No fence of its own here. The fence before setitem1_cache orders this
                        // store ahead of the data node and the state flag.
                        if (this.pointerLookupNode == null) {
                            this.pointerLookupNode = pointerLookupNode_1;
                        }
                        // Creates the byte-extraction node for the slice path.
                        ToJavaBytesNode toJavaBytesNode__ = s1_.insert(ToJavaBytesNode.create());
                        Objects.requireNonNull(toJavaBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.toJavaBytesNode_ = toJavaBytesNode__;
                        // Everything stored in the data node and in the shared field becomes
                        // visible before setitem1_cache is published.
                        VarHandle.storeStoreFence();
                        this.setitem1_cache = s1_;
                        // The slice flag joins any flags already set.
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return SetItemNode.setitem(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__1, getItemNode__, createMemoryView__, releaseNode__, pointerLookupNode_1, toJavaBytesNode__, INLINED_SETITEM1_WRITE_BYTES_AT_NODE_, INLINED_SETITEM1_RAISE_NODE_);
                    }
                    Node inliningTarget__2 = null;
                    // A PEllipsis key: activate the ellipsis path with the shared writer.
                    if (arg1Value instanceof PEllipsis) {
                        PEllipsis arg1Value_1 = (PEllipsis) arg1Value;
                        inliningTarget__2 = this;
                        // Reuses the writer if the ordinary-key path has already created it.
                        WriteItemAtNode writeItemAtNode_1_shared = this.writeItemAtNode;
                        WriteItemAtNode writeItemAtNode_1;
                        if (writeItemAtNode_1_shared != null) {
                            writeItemAtNode_1 = writeItemAtNode_1_shared;
                        } else {
                            writeItemAtNode_1 = this.insert(MemoryViewNodesFactory.WriteItemAtNodeGen.create());
                            if (writeItemAtNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Publishes only into an empty field, the same rule used for the
                        // ordinary-key path.
                        if (this.writeItemAtNode == null) {
                            VarHandle.storeStoreFence();
                            this.writeItemAtNode = writeItemAtNode_1;
                        }
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return SetItemNode.setitem(frameValue, arg0Value_, arg1Value_1, arg2Value, inliningTarget__2, INLINED_SETITEM2_ZERO_DIM_PROFILE_, writeItemAtNode_1, INLINED_SETITEM2_RAISE_NODE_);
                    }
                }
                // Reached when the receiver is not a PMemoryView, or when a PMemoryView key is
                // neither an ordinary key, a PSlice nor a PEllipsis.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Per-node storage for the slice path. It is created at most once, when the slice flag
             * is first set.
             */
            @GeneratedBy(MemoryViewBuiltins.SetItemNode.class)
            @DenyReplace
            private static final class Setitem1Data extends Node implements SpecializationDataNode {

                /**
                 * Bits for WriteBytesAtNode and the slice raise node, following the layout of the
                 * slice updater in SetItemNodeGen.
                 */
                @CompilationFinal @UnsafeAccessedField private int setitem1_state_0_;

                /**
                 * Slice-only children, assigned once during activation and read through the data
                 * node on the fast path.
                 */
                @Child GetItemNode getItemNode_;
                @Child PyMemoryViewFromObject createMemoryView_;
                @Child ReleaseNode releaseNode_;
                @Child ToJavaBytesNode toJavaBytesNode_;
                /**
                 * The four WriteBytesAtNode reference fields are reached only through the updaters
                 * declared in SetItemNodeGen.
                 */
                @Child @UnsafeAccessedField private Node setitem1_writeBytesAtNode__field1_;
                /**
                 * Typed Object and CompilationFinal rather than Child, because the second
                 * WriteBytesAtNode reference was declared with Object.class.
                 */
                @CompilationFinal @UnsafeAccessedField private Object setitem1_writeBytesAtNode__field2_;
                @Child @UnsafeAccessedField private Node setitem1_writeBytesAtNode__field3_;
                @Child @UnsafeAccessedField private Node setitem1_writeBytesAtNode__field4_;
                @Child @UnsafeAccessedField private Node setitem1_raiseNode__field1_;

                Setitem1Data() {
                }

                /**
                 * Grants the enclosing class a Lookup with access to this class's private fields
                 * for its updaters.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for memoryview equality. Its node has two comparison specializations and a fallback
     * that accepts every remaining input.
     */
    @GeneratedBy(MemoryViewBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<MemoryViewBuiltins.EqNode> {
        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        private EqNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.EqNode> getNodeClass() {
            return MemoryViewBuiltins.EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values: the left operand, which must be a PMemoryView for the
            // comparison paths, and the other operand.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MemoryViewBuiltins.EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<MemoryViewBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.EqNode create() {
            return new EqNodeGen();
        }

        /**
         * Flag bits: 0b1 when both operands are PMemoryView, 0b10 when the other operand fails
         * PGuards.isMemoryView, and 0b100 for the fallback.
         */
        @GeneratedBy(MemoryViewBuiltins.EqNode.class)
        public static final class EqNodeGen extends MemoryViewBuiltins.EqNode {

            /**
             * Bits 0-2 are the three flags. Bits 3-27 (25 bits) belong to the inlined rich-compare
             * EqNode, which is shared by both comparison paths.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The rich-compare node is inlined once and used by both comparison specializations,
             * so their element comparisons share profiling state.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_EQ_NODE = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class,
                    EqNodeGen.STATE_0_UPDATER.subUpdater(3, 25),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field2_", Node.class)));

            /**
             * Holds the flags and the 25-bit rich-compare state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode_field2_;
            /**
             * The two item readers are shared by both comparison specializations; whichever runs
             * first creates them.
             */
            @Node.Child private MemoryViewNodes.ReadItemAtNode readSelf;
            @Node.Child private MemoryViewNodes.ReadItemAtNode readOther;
            /**
             * Children used only by the second comparison path.
             */
            @Node.Child private PyMemoryViewFromObject eq1_memoryViewNode_;
            @Node.Child private MemoryViewNodes.ReleaseNode eq1_releaseNode_;

            private EqNodeGen() {
            }

            /**
             * Allows the fallback only when no comparison specialization that is still inactive
             * could accept the arguments. For example, with two PMemoryView operands and the 0b1
             * flag unset, this returns false, so the call specializes to the first path instead of
             * to the fallback.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((arg0Value instanceof PMemoryView)) {
                    // An inactive first path would accept this pair, so the fallback must not take
                    // it.
                    if (((state_0 & 0b1) == 0)) {
                        if ((arg1Value instanceof PMemoryView)) {
                            return false;
                        }
                    }
                    // An inactive second path would accept a right operand that fails
                    // isMemoryView.
                    if (((state_0 & 0b10) == 0)) {
                        if (!PGuards.isMemoryView(arg1Value)) {
                            return false;
                        }
                    }
                }
                // Any pair that reaches this line cannot be claimed by an inactive comparison
                // path, including every pair whose left operand is not a PMemoryView.
                return true;
            }

            /**
             * Fast path. The two comparison paths are tried first, then the fallback; any miss
             * re-specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Tests the combined flags once before any type checks.
                if ((state_0 & 0b111) != 0 /* is-active eq(PMemoryView, PMemoryView, Node, PyObjectRichCompareBool.EqNode, ReadItemAtNode, ReadItemAtNode) || eq1(PMemoryView, Object, Node, PyMemoryViewFromObject, ReleaseNode, EqNode, ReadItemAtNode, ReadItemAtNode) || fallback(Object, Object) */) {
                    // Both comparison paths need a PMemoryView on the left, so that type check is
                    // shared.
                    if ((state_0 & 0b11) != 0 /* is-active eq(PMemoryView, PMemoryView, Node, PyObjectRichCompareBool.EqNode, ReadItemAtNode, ReadItemAtNode) || eq1(PMemoryView, Object, Node, PyMemoryViewFromObject, ReleaseNode, EqNode, ReadItemAtNode, ReadItemAtNode) */) {
                        if ((arg0Value instanceof PMemoryView)) {
                            PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                            // First path: both operands are PMemoryView instances.
                            if ((state_0 & 0b1) != 0 /* is-active eq(PMemoryView, PMemoryView, Node, PyObjectRichCompareBool.EqNode, ReadItemAtNode, ReadItemAtNode) */) {
                                if ((arg1Value instanceof PMemoryView)) {
                                    PMemoryView arg1Value_ = (PMemoryView) arg1Value;
                                    MemoryViewNodes.ReadItemAtNode readSelf_ = this.readSelf;
                                    if (readSelf_ != null) {
                                        MemoryViewNodes.ReadItemAtNode readOther_ = this.readOther;
                                        if (readOther_ != null) {
                                            Node inliningTarget__ = this;
                                            // Compares the two views directly with the two shared
                                            // item readers and the inlined rich compare.
                                            return eq(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_EQ_NODE, readSelf_, readOther_);
                                        }
                                    }
                                }
                            }
                            // Second path: the right operand fails isMemoryView. The children are
                            // checked in the order they were published.
                            if ((state_0 & 0b10) != 0 /* is-active eq1(PMemoryView, Object, Node, PyMemoryViewFromObject, ReleaseNode, EqNode, ReadItemAtNode, ReadItemAtNode) */) {
                                PyMemoryViewFromObject memoryViewNode__ = this.eq1_memoryViewNode_;
                                if (memoryViewNode__ != null) {
                                    MemoryViewNodes.ReleaseNode releaseNode__ = this.eq1_releaseNode_;
                                    if (releaseNode__ != null) {
                                        MemoryViewNodes.ReadItemAtNode readSelf_1 = this.readSelf;
                                        if (readSelf_1 != null) {
                                            MemoryViewNodes.ReadItemAtNode readOther_1 = this.readOther;
                                            // The isMemoryView guard is evaluated on every call,
                                            // so a right operand that does pass it goes on to the
                                            // fallback test instead.
                                            if (readOther_1 != null && !PGuards.isMemoryView(arg1Value)) {
                                                Node inliningTarget__1 = this;
                                                // This overload also receives the conversion and
                                                // release nodes, so the right operand can be handled
                                                // through a memoryview created for it.
                                                return eq(frameValue, arg0Value_, arg1Value, inliningTarget__1, memoryViewNode__, releaseNode__, INLINED_EQ_NODE, readSelf_1, readOther_1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The fallback runs only if its flag is set and fallbackGuard_ confirms no
                    // inactive path fits.
                    if ((state_0 & 0b100) != 0 /* is-active fallback(Object, Object) */) {
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            // The static eq(Object, Object) overload, which needs no children.
                            return MemoryViewBuiltins.EqNode.eq(arg0Value, arg1Value);
                        }
                    }
                }
                // No active path matched. Compiled code is discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries the first path, then the second, and otherwise activates the fallback. Unlike
             * most nodes here it never throws UnsupportedSpecializationException, because the
             * fallback accepts every argument pair.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((arg0Value instanceof PMemoryView)) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = null;
                    // Two views: activate the first path, reusing the shared readers if the second
                    // path has already created them.
                    if ((arg1Value instanceof PMemoryView)) {
                        PMemoryView arg1Value_ = (PMemoryView) arg1Value;
                        inliningTarget__ = this;
                        // Shared-reader lookup: an existing reader is reused rather than replaced.
                        MemoryViewNodes.ReadItemAtNode readSelf__shared = this.readSelf;
                        MemoryViewNodes.ReadItemAtNode readSelf_;
                        if (readSelf__shared != null) {
                            readSelf_ = readSelf__shared;
                        } else {
                            readSelf_ = this.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                            if ((readSelf_ == null)) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Publishes only into an empty field, so a reader already in use by the
                        // second path stays in place.
                        if (this.readSelf == null) {
                            VarHandle.storeStoreFence();
                            this.readSelf = readSelf_;
                        }
                        MemoryViewNodes.ReadItemAtNode readOther__shared = this.readOther;
                        MemoryViewNodes.ReadItemAtNode readOther_;
                        if (readOther__shared != null) {
                            readOther_ = readOther__shared;
                        } else {
                            readOther_ = this.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                            if ((readOther_ == null)) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.readOther == null) {
                            VarHandle.storeStoreFence();
                            this.readOther = readOther_;
                        }
                        // The first-path flag is added after both shared readers are visible.
                        state_0 = state_0 | 0b1 /* add-active eq(PMemoryView, PMemoryView, Node, PyObjectRichCompareBool.EqNode, ReadItemAtNode, ReadItemAtNode) */;
                        state_0_ = state_0;
                        return eq(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_EQ_NODE, readSelf_, readOther_);
                    }
                    Node inliningTarget__1 = null;
                    // Right operand fails isMemoryView: activate the second path.
                    if (!PGuards.isMemoryView(arg1Value)) {
                        inliningTarget__1 = this;
                        // The conversion and release children belong to this path only and are
                        // always created fresh here.
                        PyMemoryViewFromObject memoryViewNode__ = this.insert(PyMemoryViewFromObject.create());
                        Objects.requireNonNull(memoryViewNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.eq1_memoryViewNode_ = memoryViewNode__;
                        MemoryViewNodes.ReleaseNode releaseNode__ = this.insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                        Objects.requireNonNull(releaseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.eq1_releaseNode_ = releaseNode__;
                        // The second path also reuses readers created by the first path.
                        MemoryViewNodes.ReadItemAtNode readSelf_1_shared = this.readSelf;
                        MemoryViewNodes.ReadItemAtNode readSelf_1;
                        if (readSelf_1_shared != null) {
                            readSelf_1 = readSelf_1_shared;
                        } else {
                            readSelf_1 = this.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                            if ((readSelf_1 == null)) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.readSelf == null) {
                            VarHandle.storeStoreFence();
                            this.readSelf = readSelf_1;
                        }
                        MemoryViewNodes.ReadItemAtNode readOther_1_shared = this.readOther;
                        MemoryViewNodes.ReadItemAtNode readOther_1;
                        if (readOther_1_shared != null) {
                            readOther_1 = readOther_1_shared;
                        } else {
                            readOther_1 = this.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                            if ((readOther_1 == null)) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.readOther == null) {
                            VarHandle.storeStoreFence();
                            this.readOther = readOther_1;
                        }
                        // The second-path flag is added last, after all four children are stored.
                        state_0 = state_0 | 0b10 /* add-active eq1(PMemoryView, Object, Node, PyMemoryViewFromObject, ReleaseNode, EqNode, ReadItemAtNode, ReadItemAtNode) */;
                        state_0_ = state_0;
                        return eq(frameValue, arg0Value_, arg1Value, inliningTarget__1, memoryViewNode__, releaseNode__, INLINED_EQ_NODE, readSelf_1, readOther_1);
                    }
                }
                // Reached when the left operand is not a PMemoryView, or when the right operand is
                // neither a PMemoryView nor fails isMemoryView. The fallback flag is set and the
                // static eq answers.
                state_0 = state_0 | 0b100 /* add-active fallback(Object, Object) */;
                this.state_0_ = state_0;
                // The fallback needs no children, so it runs right after its flag is stored.
                return MemoryViewBuiltins.EqNode.eq(arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for item deletion on a memoryview. Its single specialization calls DelItemNode.error
     * with a raise node.
     */
    @GeneratedBy(MemoryViewBuiltins.DelItemNode.class)
    public static final class DelItemNodeFactory implements NodeFactory<MemoryViewBuiltins.DelItemNode> {
        private static final DelItemNodeFactory DEL_ITEM_NODE_FACTORY_INSTANCE = new DelItemNodeFactory();

        private DelItemNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.DelItemNode> getNodeClass() {
            return MemoryViewBuiltins.DelItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed value, the receiver. No key is passed to execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MemoryViewBuiltins.DelItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<MemoryViewBuiltins.DelItemNode> getInstance() {
            return DEL_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.DelItemNode create() {
            return new DelItemNodeGen();
        }

        /**
         * Unlike most nodes here it holds a plain PRaiseNode child instead of an inlined one, so
         * its state int carries no helper bits.
         */
        @GeneratedBy(MemoryViewBuiltins.DelItemNode.class)
        public static final class DelItemNodeGen extends MemoryViewBuiltins.DelItemNode {

            /**
             * Any non-zero value means the error specialization is active. It is not accessed
             * through updaters.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * A non-inlined raise node created on the first call.
             */
            @Node.Child private PRaiseNode raiseNode_;

            private DelItemNodeGen() {
            }

            /**
             * Fast path. It requires a non-zero state, a PMemoryView receiver and a non-null raise
             * node.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The state is tested as a whole, because bit 0 is the only bit this node ever
                // sets.
                if ((state_0 != 0 /* is-active error(PMemoryView, PRaiseNode) */)) {
                    if ((arg0Value instanceof PMemoryView)) {
                        PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        // A null child means initialization has not finished; the call then
                        // specializes instead.
                        if (raiseNode__ != null) {
                            // Passes only the receiver and the raise node; whatever
                            // DelItemNode.error returns becomes the result of execute.
                            return MemoryViewBuiltins.DelItemNode.error(arg0Value_, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates and publishes the raise node, sets bit 0, then calls error.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if ((arg0Value instanceof PMemoryView)) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    // The node is adopted as a child before it is stored.
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    // The flag follows the fenced publication of the child.
                    state_0 = state_0 | 0b1 /* add-active error(PMemoryView, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return MemoryViewBuiltins.DelItemNode.error(arg0Value_, raiseNode__);
                }
                // A non-PMemoryView receiver has no matching specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for converting a memoryview to a list. Its node caches up to three dimension counts
     * before switching to a path that handles any count.
     */
    @GeneratedBy(MemoryViewBuiltins.ToListNode.class)
    public static final class ToListNodeFactory implements NodeFactory<MemoryViewBuiltins.ToListNode> {

        private static final ToListNodeFactory TO_LIST_NODE_FACTORY_INSTANCE = new ToListNodeFactory();

        /**
         * Two paths. The first is a chain of cached entries, each fixed to one dimension count
         * below 8. The second handles any count and, once active, replaces the chain for good.
         */
        @GeneratedBy(MemoryViewBuiltins.ToListNode.class)
        public static final class ToListNodeGen extends MemoryViewBuiltins.ToListNode {

            /**
             * Bits 0-1 are the flags for the cached and the any-count paths; bit 2 belongs to the
             * inlined raise node.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Reference updater for the head of the cache chain. It supports getVolatile reads and
             * compareAndSet when a new entry is prepended.
             */
            static final InlineSupport.ReferenceField<MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData> TOLIST_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tolistCached_cache",
                            MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData.class);
            /**
             * The raise node is shared by both paths and takes bit 2.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(2, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

            /**
             * Flag bits and the raise-node bit.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The item reader and the factory are shared by the cached entries and the any-count
             * path, and are created once per node.
             */
            @Node.Child private MemoryViewNodes.ReadItemAtNode readItemAtNode;
            @Node.Child private PythonObjectFactory factory;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            /**
             * Head of the singly linked chain of cached entries. It is set to null when the
             * any-count path takes over.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData tolistCached_cache;

            private ToListNodeGen() {
            }

            /**
             * ExplodeLoop unrolls the walk over the cache chain in compiled code. The chain never
             * holds more than three entries, so the unrolled code stays small.
             */
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame virtualFrameValue, Object self) {
                int state = state_0_;
                // Both paths need a PMemoryView receiver.
                if ((state & 0b11) != 0 /* is-active tolistCached || tolist */ && self instanceof PMemoryView) {
                    PMemoryView selfCast_ = (PMemoryView) self;
                    // The cached path is tried first, one entry at a time.
                    if ((state & 0b1) != 0 /* is-active tolistCached */) {
                        MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData s0_ = tolistCached_cache;
                        // Walks the chain from the newest entry to the oldest.
                        while (s0_ != null) {
                            MemoryViewNodes.ReadItemAtNode readItemAtNode_ = readItemAtNode;
                            PythonObjectFactory factory_ = factory;
                            // An entry matches only when the view has exactly its dimension count.
                            // For example, a 2-D view skips an entry cached for 1 and uses an
                            // entry cached for 2.
                            if (readItemAtNode_ != null && factory_ != null && selfCast_.getDimensions() == s0_.cachedDimensions_) {
                                // The bound below 8 was checked when the entry was made; the
                                // assertion confirms the guard still holds.
                                assert (DSLSupport.assertIdempotence(s0_.cachedDimensions_ < 8));
                                return tolistCached(virtualFrameValue, selfCast_, this, s0_.cachedDimensions_, readItemAtNode_, factory_, INLINED_RAISE_NODE);
                            }
                            // No match: move on to the older entry.
                            s0_ = s0_.next_;
                        }
                    }
                    // The any-count path accepts every PMemoryView once its shared children exist.
                    if ((state & 0b10) != 0 /* is-active tolist */) {
                        MemoryViewNodes.ReadItemAtNode readItemAtNode_1 = readItemAtNode;
                        PythonObjectFactory factory_1 = factory;
                        if (readItemAtNode_1 != null && factory_1 != null) {
                            return tolist(virtualFrameValue, selfCast_, this, readItemAtNode_1, factory_1, INLINED_RAISE_NODE);
                        }
                    }
                }
                {
                    // No cached entry matched and the any-count path is not active: compiled code
                    // is discarded and the node re-specializes.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(virtualFrameValue, self);
                }
            }

            /**
             * Tries to match or add a cached entry for the view's dimension count. If the count is
             * 8 or more, or three entries already exist, it activates the any-count path instead.
             */
            private Object executeAndSpecialize(VirtualFrame virtualFrameValue, Object self) {
                int state = state_0_;
                // Set only on the path that actually runs, so that it points at the node holding
                // the inlined fields.
                Node inliningTarget = null;
                if (self instanceof PMemoryView) {
                    PMemoryView selfCast1_ = (PMemoryView) self;
                    // Once the any-count path is active, no new cached entry is ever added.
                    if ((state & 0b10) == 0 /* is-not tolist */) {
                        // Retry loop. If another thread changes the chain head during
                        // compareAndSet, the attempt starts over from a fresh read.
                        l1: while (true) {
                            // Counts the entries that did not match; the limit check below uses
                            // this number.
                            int count0_ = 0;
                            // Volatile read, so entries published by other threads are visible.
                            MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData s0_ = TOLIST_CACHED_CACHE_UPDATER.getVolatile(this);
                            // Kept for compareAndSet, so a new entry is linked only if the head is
                            // still the one that was read.
                            MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData s0_original = s0_;
                            while (true) {
                                if (s0_ != null) {
                                    // A missing shared child is treated like a mismatch, so the
                                    // walk continues instead of using an incomplete node.
                                    if (readItemAtNode == null || factory == null || selfCast1_.getDimensions() != s0_.cachedDimensions_) {
                                        count0_++;
                                        s0_ = s0_.next_;
                                        continue;
                                    }
                                    // Found a matching entry; the inlined raise node lives on this
                                    // node.
                                    assert (DSLSupport.assertIdempotence(s0_.cachedDimensions_ < 8));
                                    inliningTarget = this;
                                }
                                // No entry matched: consider adding a new one.
                                if (s0_ == null) {
                                    {
                                        // Reads the dimension count once, so the entry and the
                                        // guard use the same value.
                                        int dims = selfCast1_.getDimensions();
                                        // Adds an entry only if the count is below 8 and fewer
                                        // than three entries exist. With entries for 1, 2 and 3
                                        // already present, a 4-D view makes count0_ equal 3, so no
                                        // entry is added and the any-count path takes over.
                                        if (selfCast1_.getDimensions() == dims && dims < 8 && count0_ < (3)) {
                                            // The new entry points at the old head, so the newest
                                            // dimension count is checked first.
                                            s0_ = this.insert(new MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData(s0_original));
                                            inliningTarget = this;
                                            // Fixes this entry's dimension count for all later
                                            // fast-path checks.
                                            s0_.cachedDimensions_ = dims;
                                            // Shared children are created only if no earlier entry
                                            // or path has made them.
                                            MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.readItemAtNode;
                                            if (readItemAtNode__ == null) {
                                                // The first entry adopts a freshly created reader,
                                                // which is then stored in the shared field.
                                                readItemAtNode__ = s0_.insert((MemoryViewNodesFactory.ReadItemAtNodeGen.create()));
                                                if (readItemAtNode__ == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            // Stores into the shared field only when it is empty,
                                            // so later entries reuse the same reader.
                                            if (this.readItemAtNode == null) {
                                                this.readItemAtNode = readItemAtNode__;
                                            }
                                            // The factory follows the same create-once sharing
                                            // rule as the reader.
                                            PythonObjectFactory factory__ = this.factory;
                                            if (factory__ == null) {
                                                factory__ = s0_.insert((PythonObjectFactory.create()));
                                                if (factory__ == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (this.factory == null) {
                                                this.factory = factory__;
                                            }
                                            // The entry goes live only if the head is unchanged.
                                            // If another thread prepended first, the inner loop
                                            // exits and the l1 loop repeats the whole walk.
                                            if (!TOLIST_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                break;
                                            }
                                            // Marks the cached path active after the entry is
                                            // linked in.
                                            state = (int) (state | 0b1) /* add-active tolistCached */;
                                            this.state_0_ = state;
                                        }
                                    }
                                }
                                // A matching or newly added entry performs the conversion with its
                                // fixed dimension count.
                                if (s0_ != null) {
                                    return tolistCached(virtualFrameValue, selfCast1_, inliningTarget, s0_.cachedDimensions_, this.readItemAtNode, this.factory, INLINED_RAISE_NODE);
                                }
                                // No entry could be used or added; leave the retry loop and go to
                                // the any-count path.
                                break l1;
                            }
                        }
                    }
                    // The any-count path works for every dimension count and is the final state of
                    // the node.
                    inliningTarget = this;
                    MemoryViewNodes.ReadItemAtNode readItemAtNode_ = this.readItemAtNode;
                    if (readItemAtNode_ == null) {
                        readItemAtNode_ = this.insert((MemoryViewNodesFactory.ReadItemAtNodeGen.create()));
                        if (readItemAtNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Publishes the shared reader only if no cached entry has already done so,
                    // with a fence first.
                    if (this.readItemAtNode == null) {
                        VarHandle.storeStoreFence();
                        this.readItemAtNode = readItemAtNode_;
                    }
                    PythonObjectFactory factory_ = this.factory;
                    if (factory_ == null) {
                        factory_ = this.insert((PythonObjectFactory.create()));
                        if (factory_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_;
                    }
                    // Drops the whole chain, so no compiled code keeps walking entries once the
                    // any-count path is in charge.
                    this.tolistCached_cache = null;
                    // The mask 0xfffffffe clears bit 0 and the OR sets bit 1. For example, a state
                    // of 0b1 becomes 0b10, while the raise-node bit 2 is kept.
                    state = (int) (state & 0xfffffffe/* remove-active tolistCached */ | 0b10/* add-active tolist */);
                    this.state_0_ = state;
                    // Runs the any-count conversion with the shared children.
                    return tolist(virtualFrameValue, selfCast1_, inliningTarget, readItemAtNode_, factory_, INLINED_RAISE_NODE);
                }
                // A non-PMemoryView receiver has no matching path.
                throw new UnsupportedSpecializationException(this, null, self);
            }

            /**
             * One cached entry: a dimension count plus the link to the next older entry. Shared
             * children are not stored here.
             */
            @GeneratedBy(MemoryViewBuiltins.ToListNode.class)
            @DenyReplace
            private static final class TolistCachedData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The next older entry, or null at the end of the chain.
                 */
                @Node.Child MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData next_;

                /**
                 * Dimension count below 8, set once when the entry is created.
                 */
                @CompilerDirectives.CompilationFinal int cachedDimensions_;

                /**
                 * Takes the current head so the new entry can be prepended in one link.
                 */
                TolistCachedData(MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData next_) {
                    this.next_ = next_;
                }

            }
        }

        private ToListNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ToListNode> getNodeClass() {
            return MemoryViewBuiltins.ToListNode.class;
        }

        public static NodeFactory<MemoryViewBuiltins.ToListNode> getInstance() {
            return TO_LIST_NODE_FACTORY_INSTANCE;
        }

        @Override
        public MemoryViewBuiltins.ToListNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed value: the view to convert.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty constructor signature; createNode accepts no arguments.
            return List.of(List.<Class<?>>of( //
                            ));
        }

        @NeverDefault
        public static MemoryViewBuiltins.ToListNode create() {
            return new MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen();
        }
    }

    /**
     * Factory for the bytes conversion. Its node has a single specialization that requires the
     * order argument to be a TruffleString.
     */
    @GeneratedBy(MemoryViewBuiltins.ToBytesNode.class)
    public static final class ToBytesNodeFactory implements NodeFactory<MemoryViewBuiltins.ToBytesNode> {

        private static final ToBytesNodeFactory TO_BYTES_NODE_FACTORY_INSTANCE = new ToBytesNodeFactory();

        /**
         * The only flag is bit 0, for tobytes. Equality node and factory are created together on
         * first use.
         */
        @GeneratedBy(MemoryViewBuiltins.ToBytesNode.class)
        public static final class ToBytesNodeGen extends MemoryViewBuiltins.ToBytesNode {

            /**
             * Bit 0 is the tobytes flag and bit 1 belongs to the inlined raise node.
             */
            private static final InlineSupport.StateField STATE_0_ToBytesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ToBytesNode_UPDATER.subUpdater(1, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Holds the tobytes flag and the raise-node bit.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * String equality node passed to tobytes for its order handling.
             */
            @Node.Child private TruffleString.EqualNode equalNode_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private ToBytesNodeGen() {
            }

            /**
             * Receives the view and the order value. Both must already be a PMemoryView and a
             * TruffleString; any other combination ends in executeAndSpecialize and then in
             * UnsupportedSpecializationException.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame virtualFrameValue, Object self, Object order) {
                int state = state_0_;
                // The type of order is checked separately, inside this branch.
                if ((state & 0b1) != 0 /* is-active tobytes */ && self instanceof PMemoryView) {
                    PMemoryView selfCast_ = (PMemoryView) self;
                    // A non-TruffleString order never matches, even when tobytes is already
                    // active.
                    if (order instanceof TruffleString) {
                        TruffleString orderCast_ = (TruffleString) order;
                        TruffleString.EqualNode equalNode__ = equalNode_;
                        PythonObjectFactory factory__ = factory_;
                        // Both children must be present before tobytes is called.
                        if (equalNode__ != null && factory__ != null) {
                            return tobytes(selfCast_, orderCast_, this, equalNode__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                {
                    // Compiled code is invalidated before the node specializes.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(self, order);
                }
            }

            /**
             * Activates tobytes for a PMemoryView and a TruffleString order. Its declared return
             * type is PBytes, matching what tobytes returns.
             */
            private PBytes executeAndSpecialize(Object self, Object order) {
                int state = state_0_;
                Node inliningTarget = null;
                if (self instanceof PMemoryView) {
                    PMemoryView selfCast0_ = (PMemoryView) self;
                    if (order instanceof TruffleString) {
                        TruffleString orderCast0_ = (TruffleString) order;
                        inliningTarget = this;
                        // Equality node created and published with a fence before the state
                        // changes.
                        TruffleString.EqualNode equalNode__ = this.insert((TruffleString.EqualNode.create()));
                        Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.equalNode_ = equalNode__;
                        // The factory follows the same create-then-fence publication.
                        PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // Sets the only flag after both children are visible.
                        state = (int) (state | 0b1) /* add-active tobytes */;
                        this.state_0_ = state;
                        return tobytes(selfCast0_, orderCast0_, inliningTarget, equalNode__, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Any other pair of types, for example a non-string order, has no specialization.
                throw new UnsupportedSpecializationException(this, null, self, order);
            }
        }

        private ToBytesNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ToBytesNode> getNodeClass() {
            return MemoryViewBuiltins.ToBytesNode.class;
        }

        public static NodeFactory<MemoryViewBuiltins.ToBytesNode> getInstance() {
            return TO_BYTES_NODE_FACTORY_INSTANCE;
        }

        @Override
        public MemoryViewBuiltins.ToBytesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values: the view and the order argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.<Class<?>>of( //
                            ));
        }

        @NeverDefault
        public static MemoryViewBuiltins.ToBytesNode create() {
            return new MemoryViewBuiltinsFactory.ToBytesNodeFactory.ToBytesNodeGen();
        }
    }

    /**
     * Package-private factory for the hex conversion. Its node chooses between two specializations
     * by the type of the second argument.
     */
    @GeneratedBy(MemoryViewBuiltins.HexNode.class)
    static final class HexNodeFactory implements NodeFactory<MemoryViewBuiltins.HexNode> {

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public MemoryViewBuiltins.HexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public Class<MemoryViewBuiltins.HexNode> getNodeClass() {
            return MemoryViewBuiltins.HexNode.class;
        }

        private static final HexNodeFactory HEX_NODE_FACTORY_INSTANCE = new HexNodeFactory();

        /**
         * Package-private access to the shared singleton.
         */
        static NodeFactory<MemoryViewBuiltins.HexNode> getInstance() {
            return HEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.HexNode create() {
            return new HexNodeGen();
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three executed values: the view, a second argument that is either PNone or a Byte,
            // and an Integer.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Flag 0b1 for a PNone second argument (none) and 0b10 for a Byte (hex). Both use the
         * shared field b.
         */
        @GeneratedBy(MemoryViewBuiltins.HexNode.class)
        static final class HexNodeGen extends MemoryViewBuiltins.HexNode {

            /**
             * Bits 0-1 are the flags, 2-3 belong to INLINED_P, 4-9 to INLINED_H and bit 10 to the
             * raise node.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Two bits at offset 2, right after the two flag bits.
             */
            private static final InlinedConditionProfile INLINED_P = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(2, 2)));
            /**
             * Six bits at offset 4 and three reference fields, h_field1_ to h_field3_, all
             * declared on this node.
             */
            private static final BytesNodes.ByteToHexNode INLINED_H = BytesNodesFactory.ByteToHexNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.ByteToHexNode.class, STATE_0_UPDATER.subUpdater(4, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "h_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "h_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "h_field3_", Node.class)));
            /**
             * Bit 10 follows the six bits of INLINED_H, so the layout leaves no gaps.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by both specializations and created by whichever runs first.
             */
            @Child private MemoryViewNodes.ToJavaBytesNode b;
            @Child @InlineSupport.UnsafeAccessedField private Node h_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node h_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node h_field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;

            private HexNodeGen() {
            }

            /**
             * Fast path. The third argument must be a boxed Integer, then the second argument
             * picks between the PNone path and the Byte path.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Both paths need a PMemoryView receiver.
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 or 1 */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    // A third argument of any other type, for example a Long, fails both paths and
                    // re-specializes.
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        // PNone path, taken only after its flag is set.
                        if ((state_0 & 0b1) != 0 /* is-active specialization 0 none(PMemoryView, PNone, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, Lazy) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            MemoryViewNodes.ToJavaBytesNode b__ = this.b;
                            // The shared field b must be present before the call.
                            if (b__ != null) {
                                Node inliningTarget__ = this;
                                return none(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_P, b__, INLINED_H, INLINED_RAISE_NODE);
                            }
                        }
                        // Byte path: the second argument is unboxed to a byte before the call.
                        if ((state_0 & 0b10) != 0 /* is-active specialization 1 hex(PMemoryView, byte, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, Lazy) */ && arg1Value instanceof Byte) {
                            byte arg1Value_1 = (byte) arg1Value;
                            MemoryViewNodes.ToJavaBytesNode b_1 = this.b;
                            if (b_1 != null) {
                                Node inliningTarget__1 = this;
                                return hex(arg0Value_, arg1Value_1, arg2Value_, inliningTarget__1, INLINED_P, b_1, INLINED_H, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                // No active path matched; compiled code is invalidated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Activates the none or hex path according to the second argument. Either path reuses
             * the shared b if the other path has already created it.
             */
            private TruffleString executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The receiver must be a PMemoryView.
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    // The third argument must be an Integer for both paths.
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if (arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            inliningTarget__ = this;
                            // Looks up the shared field before creating anything.
                            MemoryViewNodes.ToJavaBytesNode b__shared = this.b;
                            MemoryViewNodes.ToJavaBytesNode b__;
                            if (b__shared != null) {
                                b__ = b__shared;
                            } else {
                                // super.insert adopts the new child into this node.
                                b__ = super.insert(MemoryViewNodes.ToJavaBytesNode.create());
                                if (b__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Publishes into the shared field only when it is still empty, so both
                            // paths end up using one node.
                            if (this.b == null) {
                                VarHandle.storeStoreFence();
                                this.b = b__;
                            }
                            state_0 = state_0 | 0b1 /* add-active specialization 0 none(PMemoryView, PNone, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, Lazy) */;
                            this.state_0_ = state_0;
                            return none(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_P, b__, INLINED_H, INLINED_RAISE_NODE);
                        }
                        // Byte second argument: activate the hex path.
                        if (arg1Value instanceof Byte) {
                            byte arg1Value_1 = (byte) arg1Value;
                            inliningTarget__ = this;
                            MemoryViewNodes.ToJavaBytesNode b_1_shared = this.b;
                            MemoryViewNodes.ToJavaBytesNode b_1;
                            if (b_1_shared != null) {
                                b_1 = b_1_shared;
                            } else {
                                b_1 = super.insert(MemoryViewNodes.ToJavaBytesNode.create());
                                if (b_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.b == null) {
                                VarHandle.storeStoreFence();
                                this.b = b_1;
                            }
                            // Adds the hex flag while keeping an already active none flag.
                            state_0 = state_0 | 0b10 /* add-active specialization 1 hex(PMemoryView, byte, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, Lazy) */;
                            this.state_0_ = state_0;
                            return hex(arg0Value_, arg1Value_1, arg2Value_, inliningTarget__, INLINED_P, b_1, INLINED_H, INLINED_RAISE_NODE);
                        }
                    }
                }
                // Any other combination, for example a str second argument, has no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }
    /**
     * Factory for the read-only conversion. Its node has one specialization that uses an object
     * factory and a raise node.
     */
    @GeneratedBy(MemoryViewBuiltins.ToReadonlyNode.class)
    public static final class ToReadonlyNodeFactory implements NodeFactory<MemoryViewBuiltins.ToReadonlyNode> {

        @Override
        public MemoryViewBuiltins.ToReadonlyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public Class<MemoryViewBuiltins.ToReadonlyNode> getNodeClass() {
            return MemoryViewBuiltins.ToReadonlyNode.class;
        }

        /**
         * Stateless singleton returned by getInstance.
         */
        private static final ToReadonlyNodeFactory TO_READONLY_NODE_FACTORY_INSTANCE = new ToReadonlyNodeFactory();

        public static NodeFactory<MemoryViewBuiltins.ToReadonlyNode> getInstance() {
            return TO_READONLY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ToReadonlyNode create() {
            return new ToReadonlyNodeGen();
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed value: the view.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * The only flag is bit 0. Apart from the inlined raise node, the node holds just the
         * object factory.
         */
        @GeneratedBy(MemoryViewBuiltins.ToReadonlyNode.class)
        public static final class ToReadonlyNodeGen extends MemoryViewBuiltins.ToReadonlyNode {

            private static final InlineSupport.StateField STATE_0_ToReadonlyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 1 and the field raiseNode__field1_ belong to the inlined raise node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ToReadonlyNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Created on the first call and passed to toreadonly each time.
             */
            @Child private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private ToReadonlyNodeGen() {
            }

            /**
             * Fast path. It requires the flag, a PMemoryView and the factory.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Until the first call sets bit 0, every call goes to executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 toreadonly(PMemoryView, Node, PythonObjectFactory, Lazy) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    // A null factory means initialization is incomplete; the call specializes
                    // instead.
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return toreadonly(arg0Value_, inliningTarget__, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Compiled code is invalidated before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates the factory, publishes it after a fence, sets bit 0 and runs toreadonly. Its
             * declared return type is PMemoryView.
             */
            private PMemoryView executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    // super.insert adopts the factory into this node.
                    PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The flag is written after the factory is visible.
                    state_0 = state_0 | 0b1 /* add-active specialization 0 toreadonly(PMemoryView, Node, PythonObjectFactory, Lazy) */;
                    this.state_0_ = state_0;
                    return toreadonly(arg0Value_, inliningTarget__, factory__, INLINED_RAISE_NODE_);
                }
                // A non-PMemoryView receiver has no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Factory for the memoryview cast builtin. Its node branches on the shape argument: PNone, a
     * tuple or list, or anything else.
     */
    @GeneratedBy(MemoryViewBuiltins.CastNode.class)
    public static final class CastNodeFactory implements NodeFactory<MemoryViewBuiltins.CastNode> {

        private CastNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.CastNode> getNodeClass() {
            return MemoryViewBuiltins.CastNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three executed values: the view, the format and the shape.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MemoryViewBuiltins.CastNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.CastNode> getInstance() {
            return CAST_NODE_FACTORY_INSTANCE;
        }

        private static final CastNodeFactory CAST_NODE_FACTORY_INSTANCE = new CastNodeFactory();

        @NeverDefault
        public static MemoryViewBuiltins.CastNode create() {
            return new CastNodeGen();
        }

        /**
         * Flags: 0b1 for a PNone shape, 0b10 for a tuple or list shape (which uses Cast1Data),
         * 0b100 for any other shape (the error path). The first two share lengthNode, atIndexNode
         * and factory.
         */
        @GeneratedBy(MemoryViewBuiltins.CastNode.class)
        public static final class CastNodeGen extends MemoryViewBuiltins.CastNode {

            /**
             * Main layout: bits 0-2 are the flags and bit 3 belongs to the PNone path's raise
             * node.
             */
            private static final InlineSupport.StateField STATE_0_CastNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Cast1Data has its own int for the tuple-or-list helpers.
             */
            private static final InlineSupport.StateField CAST1__CAST_NODE_CAST1_STATE_0_UPDATER = InlineSupport.StateField.create(CastNodeGen.Cast1Data.lookup_(), "cast1_state_0_");
            /**
             * The PNone path's raise node takes bit 3 of the main int.
             */
            private static final PRaiseNode.Lazy INLINED_CAST0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.PRaiseNode.Lazy.class, STATE_0_CastNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast0_raiseNode__field1_", Node.class)));
            /**
             * Bits 0-2 of Cast1Data's int, plus one Object-typed reference field.
             */
            private static final SequenceNodes.GetSequenceStorageNode INLINED_CAST1_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode.class, CAST1__CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(CastNodeGen.Cast1Data.lookup_(), "cast1_getSequenceStorageNode__field1_", Object.class)));
            /**
             * Nine bits at offset 3 of Cast1Data's int, plus one Node reference.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_CAST1_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode.class, CAST1__CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(3, 9), InlineSupport.ReferenceField.create(CastNodeGen.Cast1Data.lookup_(), "cast1_getItemScalarNode__field1_", Node.class)));
            /**
             * Five bits at offset 12, plus two Node references.
             */
            private static final PyNumberAsSizeNode INLINED_CAST1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.lib.PyNumberAsSizeNode.class, CAST1__CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(12, 5), InlineSupport.ReferenceField.create(CastNodeGen.Cast1Data.lookup_(), "cast1_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(CastNodeGen.Cast1Data.lookup_(), "cast1_asSizeNode__field2_", Node.class)));
            /**
             * Bit 17 follows the five bits of PyNumberAsSizeNode, which end at bit 16.
             */
            private static final PRaiseNode.Lazy INLINED_CAST1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.PRaiseNode.Lazy.class, CAST1__CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(17, 1), InlineSupport.ReferenceField.create(CastNodeGen.Cast1Data.lookup_(), "cast1_raiseNode__field1_", Node.class)));

            /**
             * Holds the three flags and the bit of the PNone-path raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * These three string and factory children are shared by the PNone and tuple-or-list
             * paths.
             */
            @Node.Child private TruffleString.CodePointLengthNode lengthNode;
            @Node.Child private TruffleString.CodePointAtIndexNode atIndexNode;
            @Node.Child private PythonObjectFactory factory;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cast0_raiseNode__field1_;
            /**
             * Data node of the tuple-or-list path; null until that path is first taken.
             */
            @Node.Child private Cast1Data cast1_cache;
            /**
             * A plain PRaiseNode, used only by the error path.
             */
            @Node.Child private PRaiseNode error_raiseNode_;

            private CastNodeGen() {
            }

            /**
             * The format must be a TruffleString for every path; the shape decides which path
             * runs.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object memoryViewValue, Object formatValue, Object shapeValue) {
                int state_0 = state_0_;
                // All paths need a PMemoryView as the view argument.
                if ((state_0 & 0b111) != 0 /* is-active cast(PMemoryView, TruffleString, PNone, Node, CodePointLengthNode, CodePointAtIndexNode, PythonObjectFactory, Lazy) || cast(VirtualFrame, PMemoryView, TruffleString, Object, Node, GetSequenceStorageNode, GetItemScalarNode, PyNumberAsSizeNode, CodePointLengthNode, CodePointAtIndexNode, PythonObjectFactory, Lazy) || error(PMemoryView, TruffleString, Object, PRaiseNode) */
                        && memoryViewValue instanceof PMemoryView) {
                    PMemoryView memoryViewValue_ = (PMemoryView) memoryViewValue;
                    // A non-TruffleString format fails every path and goes to
                    // executeAndSpecialize.
                    if (formatValue instanceof TruffleString) {
                        TruffleString formatValue_ = (TruffleString) formatValue;
                        // PNone shape path.
                        if ((state_0 & 0b1) != 0 /* is-active cast(PMemoryView, TruffleString, PNone, Node, CodePointLengthNode, CodePointAtIndexNode, PythonObjectFactory, Lazy) */ && shapeValue instanceof PNone) {
                            PNone shapeValue_ = (PNone) shapeValue;
                            TruffleString.CodePointLengthNode lengthNode__ = lengthNode;
                            // All three shared children must exist before the PNone path runs.
                            if (lengthNode__ != null) {
                                TruffleString.CodePointAtIndexNode atIndexNode__ = atIndexNode;
                                if (atIndexNode__ != null) {
                                    PythonObjectFactory factory__ = factory;
                                    if (factory__ != null) {
                                        Node inliningTarget__ = this;
                                        return MemoryViewBuiltins.CastNode.cast(memoryViewValue_, formatValue_, shapeValue_, inliningTarget__, lengthNode__, atIndexNode__, factory__, INLINED_CAST0_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        // Enters this block only if the tuple-or-list path or the error path is
                        // active.
                        if ((state_0 & 0b110) != 0) /* is-active cast(VirtualFrame, PMemoryView, TruffleString, Object, Node, GetSequenceStorageNode, GetItemScalarNode, PyNumberAsSizeNode, CodePointLengthNode, CodePointAtIndexNode, PythonObjectFactory, Lazy) || error(PMemoryView, TruffleString, Object, PRaiseNode) */ {
                            // Tuple-or-list path, backed by Cast1Data.
                            if ((state_0 & 0b10) != 0 /* is-active cast(VirtualFrame, PMemoryView, TruffleString, Object, Node, GetSequenceStorageNode, GetItemScalarNode, PyNumberAsSizeNode, CodePointLengthNode, CodePointAtIndexNode, PythonObjectFactory, Lazy) */) {
                                CastNodeGen.Cast1Data s1_ = cast1_cache;
                                if (s1_ != null) {
                                    TruffleString.CodePointLengthNode lengthNode__1 = lengthNode;
                                    if (lengthNode__1 != null) {
                                        TruffleString.CodePointAtIndexNode atIndexNode__1 = atIndexNode;
                                        if (atIndexNode__1 != null) {
                                            PythonObjectFactory factory__1 = factory;
                                            if (factory__1 != null) {
                                                // The shape guard is tested on each call, so a shape
                                                // that changes type moves to another path.
                                                if (PGuards.isPTuple(shapeValue) || PGuards.isList(shapeValue)) {
                                                    // The sequence helpers live on the data node, which
                                                    // is therefore their inlining target.
                                                    Node inliningTarget__1 = s1_;
                                                    return MemoryViewBuiltins.CastNode.cast(frameValue, memoryViewValue_, formatValue_, shapeValue, inliningTarget__1, INLINED_CAST1_GET_SEQUENCE_STORAGE_NODE_, INLINED_CAST1_GET_ITEM_SCALAR_NODE_, INLINED_CAST1_AS_SIZE_NODE_, lengthNode__1, atIndexNode__1, factory__1, INLINED_CAST1_RAISE_NODE_);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Error path for any other shape.
                            if ((state_0 & 0b100) != 0 /* is-active error(PMemoryView, TruffleString, Object, PRaiseNode) */) {
                                PRaiseNode raiseNode__ = error_raiseNode_;
                                if (raiseNode__ != null) {
                                    // Rejects tuple, list and PNone shapes, because those belong
                                    // to the other two paths.
                                    if (!PGuards.isPTuple(shapeValue) && !PGuards.isList(shapeValue) && !PGuards.isPNone(shapeValue)) {
                                        return MemoryViewBuiltins.CastNode.error(memoryViewValue_, formatValue_, shapeValue, raiseNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active path matched; compiled code is invalidated before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, memoryViewValue, formatValue, shapeValue);
            }

            /**
             * Activates the path that matches the shape type. Shared children made by one path are
             * reused by the other. Its declared return type is PMemoryView.
             */
            private PMemoryView executeAndSpecialize(VirtualFrame frameValue, Object memoryViewValue, Object formatValue, Object shapeValue) {
                int state_0 = state_0_;
                if (memoryViewValue instanceof PMemoryView) {
                    PMemoryView memoryViewValue_ = (PMemoryView) memoryViewValue;
                    if (formatValue instanceof TruffleString) {
                        TruffleString formatValue_ = (TruffleString) formatValue;
                        // PNone shape: activate the first path with the shared children.
                        if (shapeValue instanceof PNone) {
                            PNone shapeValue_ = (PNone) shapeValue;
                            Node inliningTarget__ = this;
                            // Reuses existing shared children rather than creating duplicates.
                            TruffleString.CodePointLengthNode lengthNode__shared = this.lengthNode;
                            TruffleString.CodePointLengthNode lengthNode__;
                            if (lengthNode__shared != null) {
                                lengthNode__ = lengthNode__shared;
                            } else {
                                lengthNode__ = insert(TruffleString.CodePointLengthNode.create());
                                if (lengthNode__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Fenced publication, only if the shared field is still empty.
                            if (this.lengthNode == null) {
                                VarHandle.storeStoreFence();
                                this.lengthNode = lengthNode__;
                            }
                            TruffleString.CodePointAtIndexNode atIndexNode__shared = this.atIndexNode;
                            TruffleString.CodePointAtIndexNode atIndexNode__;
                            if (atIndexNode__shared != null) {
                                atIndexNode__ = atIndexNode__shared;
                            } else {
                                atIndexNode__ = insert(TruffleString.CodePointAtIndexNode.create());
                                if (atIndexNode__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.atIndexNode == null) {
                                VarHandle.storeStoreFence();
                                this.atIndexNode = atIndexNode__;
                            }
                            PythonObjectFactory factory__shared = this.factory;
                            PythonObjectFactory factory__;
                            if (factory__shared != null) {
                                factory__ = factory__shared;
                            } else {
                                factory__ = insert(PythonObjectFactory.create());
                                if (factory__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory__;
                            }
                            // The PNone-path flag is written after all three shared children are
                            // visible.
                            state_0 = state_0 | 0b1 /* add-active cast(PMemoryView, TruffleString, PNone, Node, CodePointLengthNode, CodePointAtIndexNode, PythonObjectFactory, Lazy) */;
                            state_0_ = state_0;
                            return MemoryViewBuiltins.CastNode.cast(memoryViewValue_, formatValue_, shapeValue_, inliningTarget__, lengthNode__, atIndexNode__, factory__, INLINED_CAST0_RAISE_NODE_);
                        }
                        // Tuple or list shape: build the data node and the shared children.
                        if (PGuards.isPTuple(shapeValue) || PGuards.isList(shapeValue)) {
                            // The data node is adopted by this node and parents any shared child
                            // created on this path.
                            CastNodeGen.Cast1Data s1_ = insert(new CastNodeGen.Cast1Data());
                            Node inliningTarget__1 = s1_;
                            TruffleString.CodePointLengthNode lengthNode__1_shared = this.lengthNode;
                            TruffleString.CodePointLengthNode lengthNode__1;
                            if (lengthNode__1_shared != null) {
                                lengthNode__1 = lengthNode__1_shared;
                            } else {
                                // A shared child created here is adopted by the data node, yet it
                                // is also stored in this node's field for the PNone path.
                                lengthNode__1 = s1_.insert(TruffleString.CodePointLengthNode.create());
                                if (lengthNode__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // No fence here; the fence before cast1_cache orders these stores
                            // ahead of the data node and the flag.
                            if (this.lengthNode == null) {
                                this.lengthNode = lengthNode__1;
                            }
                            TruffleString.CodePointAtIndexNode atIndexNode__1_shared = this.atIndexNode;
                            TruffleString.CodePointAtIndexNode atIndexNode__1;
                            if (atIndexNode__1_shared != null) {
                                atIndexNode__1 = atIndexNode__1_shared;
                            } else {
                                atIndexNode__1 = s1_.insert(TruffleString.CodePointAtIndexNode.create());
                                if (atIndexNode__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.atIndexNode == null) {
                                this.atIndexNode = atIndexNode__1;
                            }
                            PythonObjectFactory factory__1_shared = this.factory;
                            PythonObjectFactory factory__1;
                            if (factory__1_shared != null) {
                                factory__1 = factory__1_shared;
                            } else {
                                factory__1 = s1_.insert(PythonObjectFactory.create());
                                if (factory__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                this.factory = factory__1;
                            }
                            // Makes the shared children and the data node's state visible before
                            // cast1_cache is published.
                            VarHandle.storeStoreFence();
                            this.cast1_cache = s1_;
                            state_0 = state_0 | 0b10 /* add-active cast(VirtualFrame, PMemoryView, TruffleString, Object, Node, GetSequenceStorageNode, GetItemScalarNode, PyNumberAsSizeNode, CodePointLengthNode, CodePointAtIndexNode, PythonObjectFactory, Lazy) */;
                            state_0_ = state_0;
                            return MemoryViewBuiltins.CastNode.cast(frameValue, memoryViewValue_, formatValue_, shapeValue, inliningTarget__1, INLINED_CAST1_GET_SEQUENCE_STORAGE_NODE_, INLINED_CAST1_GET_ITEM_SCALAR_NODE_, INLINED_CAST1_AS_SIZE_NODE_, lengthNode__1, atIndexNode__1, factory__1, INLINED_CAST1_RAISE_NODE_);
                        }
                        // Any other shape, for example an int: activate the error path.
                        if (!PGuards.isPTuple(shapeValue) && !PGuards.isList(shapeValue) && !PGuards.isPNone(shapeValue)) {
                            // The error path's non-inlined raise node, adopted by this node.
                            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.error_raiseNode_ = raiseNode__;
                            // The error flag joins any flags already set.
                            state_0 = state_0 | 0b100 /* add-active error(PMemoryView, TruffleString, Object, PRaiseNode) */;
                            state_0_ = state_0;
                            return MemoryViewBuiltins.CastNode.error(memoryViewValue_, formatValue_, shapeValue, raiseNode__);
                        }
                    }
                }
                // Reached when the view is not a PMemoryView or the format is not a TruffleString.
                throw new UnsupportedSpecializationException(this, null, memoryViewValue, formatValue, shapeValue);
            }

            /**
             * State of the tuple-or-list path. It is created at most once per node and holds only
             * inlined-helper data.
             */
            @GeneratedBy(MemoryViewBuiltins.CastNode.class)
            @DenyReplace
            private static final class Cast1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The 18 used bits (0-17) of the sequence helpers and the raise node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cast1_state_0_;
                /**
                 * Object-typed and CompilationFinal, matching the Object.class reference given to
                 * GetSequenceStorageNode.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object cast1_getSequenceStorageNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cast1_getItemScalarNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cast1_asSizeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cast1_asSizeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cast1_raiseNode__field1_;

                Cast1Data() {
                }

                /**
                 * Grants the enclosing class access to this class's private fields for the
                 * updaters.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

    /**
     * Factory for the length builtin. Besides the cached node, it also provides an uncached
     * singleton.
     */
    @GeneratedBy(MemoryViewBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<MemoryViewBuiltins.LenNode> {

        private LenNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.LenNode> getNodeClass() {
            return MemoryViewBuiltins.LenNode.class;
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
        public MemoryViewBuiltins.LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared Uncached instance, which keeps no state and can be used without
         * adoption into a tree.
         */
        @Override
        public MemoryViewBuiltins.LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        public static NodeFactory<MemoryViewBuiltins.LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        /**
         * Returns a fresh node with its own state.
         */
        @NeverDefault
        public static MemoryViewBuiltins.LenNode create() {
            return new LenNodeGen();
        }

        /**
         * The same singleton that getUncachedInstance returns.
         */
        @NeverDefault
        public static MemoryViewBuiltins.LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        /**
         * One specialization, len. Its result comes back as an unboxed int from executeInt.
         */
        @GeneratedBy(MemoryViewBuiltins.LenNode.class)
        public static final class LenNodeGen extends MemoryViewBuiltins.LenNode {

            /**
             * Bit 0 is the len flag, bits 1-2 belong to the zero-dim profile and bit 3 to the
             * raise node.
             */
            private static final InlineSupport.StateField STATE_0_LenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Two bits at offset 1.
             */
            private static final InlinedConditionProfile INLINED_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedConditionProfile.class, STATE_0_LenNode_UPDATER.subUpdater(1, 2)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.PRaiseNode.Lazy.class, STATE_0_LenNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * One shared instance serves every uncached caller.
             */
            private static final Uncached UNCACHED = new Uncached();

            /**
             * The flag and the helper bits; this node has no other child nodes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private LenNodeGen() {
            }

            /**
             * Returns int directly, so callers that need a primitive avoid boxing.
             */
            @Override
            public int executeInt(VirtualFrame frameValue, Object memoryViewValue) {
                int state_0 = state_0_;
                // Once bit 0 is set, only the receiver type is checked.
                if ((state_0 & 0b1) != 0 /* is-active len(PMemoryView, Node, InlinedConditionProfile, Lazy) */ && memoryViewValue instanceof PMemoryView) {
                    PMemoryView memoryViewValue_ = (PMemoryView) memoryViewValue;
                    Node inliningTarget__ = this;
                    // Calls the static len with the inlined profile and raise node.
                    return MemoryViewBuiltins.LenNode.len(memoryViewValue_, inliningTarget__, INLINED_ZERO_DIM_PROFILE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(memoryViewValue);
            }

            /**
             * Activation creates no children: it only sets bit 0 and delegates to len.
             */
            private int executeAndSpecialize(Object memoryViewValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (memoryViewValue instanceof PMemoryView) {
                    PMemoryView memoryViewValue_ = (PMemoryView) memoryViewValue;
                    inliningTarget__ = this;
                    // Sets the only flag.
                    state_0 = state_0 | 0b1 /* add-active len(PMemoryView, Node, InlinedConditionProfile, Lazy) */;
                    state_0_ = state_0;
                    return MemoryViewBuiltins.LenNode.len(memoryViewValue_, inliningTarget__, INLINED_ZERO_DIM_PROFILE_, INLINED_RAISE_NODE_);
                }
                // A non-PMemoryView receiver has no specialization.
                throw new UnsupportedSpecializationException(this, null, memoryViewValue);
            }

            /**
             * Builds the exception outside compiled code, so the uncached path does not compile
             * the exception construction.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object memoryView) {
                return new UnsupportedSpecializationException(thisNode_, null, memoryView);
            }

            /**
             * Uncached length node. It implements UnadoptableNode so it is never adopted as a
             * child and the singleton can be shared.
             */
            @GeneratedBy(MemoryViewBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends MemoryViewBuiltins.LenNode implements UnadoptableNode {

                /**
                 * Every call takes the same path with uncached helpers, because no state is kept.
                 */
                @Override
                public int executeInt(VirtualFrame frame, Object memoryViewObj) {
                    // Compiled code is invalidated before anything else, so calls through this
                    // node are interpreted.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (memoryViewObj instanceof PMemoryView) {
                        PMemoryView memoryView = (PMemoryView) memoryViewObj;
                        {
                            Node inliningTarget = this;
                            // The uncached profile stands in for INLINED_ZERO_DIM_PROFILE_.
                            InlinedConditionProfile zeroDimProfile = com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached();
                            // Calls the same static len as LenNodeGen, with the uncached raise
                            // helper.
                            return MemoryViewBuiltins.LenNode.len(memoryView, inliningTarget, zeroDimProfile, PRaiseNode.Lazy.getUncached());
                        }
                    }
                    // Non-PMemoryView input: the exception is built through the boundary method.
                    throw LenNodeGen.newUnsupportedSpecializationException1(this, memoryViewObj);
                }

            }

        }
    }

    /**
     * Package-private factory for repr. Its node formats a memoryview with a string-format child.
     */
    @GeneratedBy(MemoryViewBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<MemoryViewBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ReprNode> getNodeClass() {
            return MemoryViewBuiltins.ReprNode.class;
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
        public MemoryViewBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Stateless singleton.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        static NodeFactory<MemoryViewBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * One specialization. A non-zero state means it is active; there is no inlined helper
         * state.
         */
        @GeneratedBy(MemoryViewBuiltins.ReprNode.class)
        static final class ReprNodeGen extends MemoryViewBuiltins.ReprNode {

            /**
             * Created on the first call and passed to repr each time.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;
            /**
             * Plain int: only 0 or bit 0 is ever stored.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReprNodeGen() {
            }

            /**
             * Fast path. It requires a non-zero state, a PMemoryView and the format child.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object mvObj) {
                int stateValue = state_0_;
                // The whole state is compared with zero, because bit 0 is the only flag.
                if ((stateValue != 0) && mvObj instanceof PMemoryView) {
                    PMemoryView mv = (PMemoryView) mvObj;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNodeValue = simpleTruffleStringFormatNode_;
                    // A null child means initialization has not finished; the call specializes
                    // instead.
                    if (simpleTruffleStringFormatNodeValue != null) {
                        return repr(mv, simpleTruffleStringFormatNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(mvObj);
            }

            /**
             * Creates the format child, publishes it after a fence, sets bit 0 and returns the
             * TruffleString from repr.
             */
            private TruffleString executeAndSpecialize(Object mvObj) {
                int stateValue = state_0_;
                if (mvObj instanceof PMemoryView) {
                    PMemoryView mv = (PMemoryView) mvObj;
                    // Adopts the new format node into this node.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNodeValue = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNodeValue;
                    // The flag follows the child's publication.
                    stateValue = stateValue | 0b1 /* add-active ReprNode.repr(PMemoryView, SimpleTruffleStringFormatNode) */;
                    this.state_0_ = stateValue;
                    return repr(mv, simpleTruffleStringFormatNodeValue);
                }
                // A non-PMemoryView value has no specialization.
                throw new UnsupportedSpecializationException(this, null, mvObj);
            }
        }

    }
    /**
     * Factory for hashing a memoryview. Its node holds a byte-extraction child plus two inlined
     * condition profiles.
     */
    @GeneratedBy(MemoryViewBuiltins.HashNode.class)
    public static final class HashNodeFactory implements NodeFactory<MemoryViewBuiltins.HashNode> {

        private HashNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.HashNode> getNodeClass() {
            return MemoryViewBuiltins.HashNode.class;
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
        public MemoryViewBuiltins.HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        public static NodeFactory<MemoryViewBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.HashNode create() {
            return new HashNodeGen();
        }

        /**
         * One specialization, hash. It receives two profiles, the byte-extraction child and the
         * raise node.
         */
        @GeneratedBy(MemoryViewBuiltins.HashNode.class)
        public static final class HashNodeGen extends MemoryViewBuiltins.HashNode {

            /**
             * Reference field of the inlined raise node, reached only through its updater.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            @Node.Child private MemoryViewNodes.ToJavaBytesNode toJavaBytesNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Layout: bit 0 is the hash flag, bits 1-2 the first profile, bits 3-4 the second
             * profile and bit 5 the raise node.
             */
            private static final InlineSupport.StateField STATE_0_HashNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * First profile, two bits at offset 1.
             */
            private static final InlinedConditionProfile INLINED_CACHED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_HashNode_UPDATER.subUpdater(1, 2)));
            /**
             * Second profile, two bits at offset 3, directly after the first.
             */
            private static final InlinedConditionProfile INLINED_WRITABLE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_HashNode_UPDATER.subUpdater(3, 2)));
            /**
             * Raise node at bit 5.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_HashNode_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private HashNodeGen() {
            }

            /**
             * Fast path. It requires the flag, a PMemoryView and the byte child.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int stateValue = state_0_;
                // Until the first call sets bit 0, every call specializes.
                if (((stateValue & 0b1) != 0) && selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    MemoryViewNodes.ToJavaBytesNode toJavaBytesNodeValue = toJavaBytesNode_;
                    if (toJavaBytesNodeValue != null) {
                        Node inliningTarget = this;
                        // Passes both profiles, the byte child and the raise node to hash.
                        return hash(self, inliningTarget, INLINED_CACHED_PROFILE_, INLINED_WRITABLE_PROFILE_, toJavaBytesNodeValue, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj);
            }

            /**
             * Creates and publishes the byte child, sets bit 0 and returns the int hash, which
             * execute then returns as a boxed Object.
             */
            private int executeAndSpecialize(Object selfObj) {
                int stateValue = state_0_;
                Node inliningTarget = null;
                if (selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    inliningTarget = this;
                    // The child is adopted before it is published.
                    MemoryViewNodes.ToJavaBytesNode toJavaBytesNodeValue = insert(MemoryViewNodes.ToJavaBytesNode.create());
                    Objects.requireNonNull(toJavaBytesNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toJavaBytesNode_ = toJavaBytesNodeValue;
                    // The flag is written after the fenced publication.
                    stateValue = stateValue | 0b1 /* add-active HashNode.hash(PMemoryView, Node, InlinedConditionProfile, InlinedConditionProfile, ToJavaBytesNode, PRaiseNode.Lazy) */;
                    this.state_0_ = stateValue;
                    return hash(self, inliningTarget, INLINED_CACHED_PROFILE_, INLINED_WRITABLE_PROFILE_, toJavaBytesNodeValue, INLINED_RAISE_NODE_);
                }
                // A non-PMemoryView value has no specialization.
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }
        }

    }
    /**
     * Factory for the context-manager entry. Its node needs only a raise node.
     */
    @GeneratedBy(MemoryViewBuiltins.EnterNode.class)
    public static final class EnterNodeFactory implements NodeFactory<MemoryViewBuiltins.EnterNode> {

        private EnterNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.EnterNode> getNodeClass() {
            return MemoryViewBuiltins.EnterNode.class;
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
        public MemoryViewBuiltins.EnterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final EnterNodeFactory ENTER_NODE_FACTORY_INSTANCE = new EnterNodeFactory();

        public static NodeFactory<MemoryViewBuiltins.EnterNode> getInstance() {
            return ENTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.EnterNode create() {
            return new EnterNodeGen();
        }

        /**
         * One specialization, enter, with the inlined raise node as its only helper.
         */
        @GeneratedBy(MemoryViewBuiltins.EnterNode.class)
        public static final class EnterNodeGen extends MemoryViewBuiltins.EnterNode {

            /**
             * Reference field of the inlined raise node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_EnterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 is the enter flag and bit 1 belongs to the raise node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_EnterNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private EnterNodeGen() {
            }

            /**
             * Fast path: only the flag and the receiver type are checked, because there are no
             * children.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int stateValue = state_0_;
                // The first call sets bit 0; until then every call specializes.
                if (((stateValue & 0b1) != 0) && selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    Node inliningTarget = this;
                    return enter(self, inliningTarget, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj);
            }

            /**
             * Activation just sets bit 0 and calls enter; nothing is allocated.
             */
            private Object executeAndSpecialize(Object selfObj) {
                int stateValue = state_0_;
                Node inliningTarget = null;
                if (selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    inliningTarget = this;
                    // The flag is stored before enter runs.
                    stateValue = stateValue | 0b1 /* add-active EnterNode.enter(PMemoryView, Node, Lazy) */;
                    this.state_0_ = stateValue;
                    return enter(self, inliningTarget, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }
        }

    }
    /**
     * Factory for the context-manager exit. Its node releases the view through a release child.
     */
    @GeneratedBy(MemoryViewBuiltins.ExitNode.class)
    public static final class ExitNodeFactory implements NodeFactory<MemoryViewBuiltins.ExitNode> {

        private ExitNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ExitNode> getNodeClass() {
            return MemoryViewBuiltins.ExitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four executed values: the view and the three exit arguments.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MemoryViewBuiltins.ExitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ExitNodeFactory EXIT_NODE_FACTORY_INSTANCE = new ExitNodeFactory();

        public static NodeFactory<MemoryViewBuiltins.ExitNode> getInstance() {
            return EXIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ExitNode create() {
            return new ExitNodeGen();
        }

        /**
         * One specialization. Its release child is created once and passed to exit with all four
         * arguments.
         */
        @GeneratedBy(MemoryViewBuiltins.ExitNode.class)
        public static final class ExitNodeGen extends MemoryViewBuiltins.ExitNode {

            /**
             * The release child from MemoryViewNodes, created on the first call.
             */
            @Node.Child private MemoryViewNodes.ReleaseNode releaseNode_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ExitNodeGen() {
            }

            /**
             * Fast path. It requires a non-zero state, a PMemoryView and the release child; the
             * three exit arguments are passed through unchecked.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object excType, Object excValue, Object traceback) {
                int stateValue = state_0_;
                // Only bit 0 is ever set, so the whole state is compared with zero.
                if ((stateValue != 0) && selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    MemoryViewNodes.ReleaseNode releaseNodeValue = releaseNode_;
                    if (releaseNodeValue != null) {
                        // Forwards the frame and all exit arguments together with the release
                        // child.
                        return exit(frameValue, self, excType, excValue, traceback, releaseNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, excType, excValue, traceback);
            }

            /**
             * Creates and publishes the release child, sets bit 0, then calls exit.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object excType, Object excValue, Object traceback) {
                int stateValue = state_0_;
                if (selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    // Adopts a new release child into this node.
                    MemoryViewNodes.ReleaseNode releaseNodeValue = insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                    Objects.requireNonNull(releaseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.releaseNode_ = releaseNodeValue;
                    stateValue = stateValue | 0b1 /* add-active ExitNode.exit(VirtualFrame, PMemoryView, Object, Object, Object, ReleaseNode) */;
                    this.state_0_ = stateValue;
                    return exit(frameValue, self, excType, excValue, traceback, releaseNodeValue);
                }
                // Only a non-PMemoryView view reaches this point; the exception lists all four
                // values.
                throw new UnsupportedSpecializationException(this, null, selfObj, excType, excValue, traceback);
            }
        }

    }
    /**
     * Factory for the release builtin. Its node delegates to a release child.
     */
    @GeneratedBy(MemoryViewBuiltins.ReleaseNode.class)
    public static final class ReleaseNodeFactory implements NodeFactory<MemoryViewBuiltins.ReleaseNode> {

        private ReleaseNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ReleaseNode> getNodeClass() {
            return MemoryViewBuiltins.ReleaseNode.class;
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
        public MemoryViewBuiltins.ReleaseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReleaseNodeFactory RELEASE_NODE_FACTORY_INSTANCE = new ReleaseNodeFactory();

        public static NodeFactory<MemoryViewBuiltins.ReleaseNode> getInstance() {
            return RELEASE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ReleaseNode create() {
            return new ReleaseNodeGen();
        }

        /**
         * One specialization. The child field has the type MemoryViewNodes.ReleaseNode, which is a
         * different class from the MemoryViewBuiltins.ReleaseNode this node extends.
         */
        @GeneratedBy(MemoryViewBuiltins.ReleaseNode.class)
        public static final class ReleaseNodeGen extends MemoryViewBuiltins.ReleaseNode {

            /**
             * Created on the first call and passed to release.
             */
            @Node.Child private MemoryViewNodes.ReleaseNode releaseNode_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReleaseNodeGen() {
            }

            /**
             * Fast path. It requires a non-zero state, a PMemoryView and the child.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int stateValue = state_0_;
                if ((stateValue != 0) && selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    MemoryViewNodes.ReleaseNode releaseNodeValue = releaseNode_;
                    if (releaseNodeValue != null) {
                        // Passes the frame, the view and the child to release.
                        return release(frameValue, self, releaseNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj);
            }

            /**
             * Creates and publishes the child after a fence, sets bit 0, then calls release.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj) {
                int stateValue = state_0_;
                if (selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    // The child is adopted by this node before it is stored.
                    MemoryViewNodes.ReleaseNode releaseNodeValue = insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                    Objects.requireNonNull(releaseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.releaseNode_ = releaseNodeValue;
                    stateValue = stateValue | 0b1 /* add-active ReleaseNode.release(VirtualFrame, PMemoryView, ReleaseNode) */;
                    this.state_0_ = stateValue;
                    return release(frameValue, self, releaseNodeValue);
                }
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }
        }

    }
    /**
     * Factory for a node that passes a PMemoryView and a raise node to ItemSizeNode.get.
     */
    @GeneratedBy(MemoryViewBuiltins.ItemSizeNode.class)
    public static final class ItemSizeNodeFactory implements NodeFactory<MemoryViewBuiltins.ItemSizeNode> {

        private ItemSizeNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ItemSizeNode> getNodeClass() {
            return MemoryViewBuiltins.ItemSizeNode.class;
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
        public MemoryViewBuiltins.ItemSizeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ItemSizeNodeFactory ITEM_SIZE_NODE_FACTORY_INSTANCE = new ItemSizeNodeFactory();

        public static NodeFactory<MemoryViewBuiltins.ItemSizeNode> getInstance() {
            return ITEM_SIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ItemSizeNode create() {
            return new ItemSizeNodeGen();
        }

        /**
         * One specialization, get, whose only helper is the inlined raise node.
         */
        @GeneratedBy(MemoryViewBuiltins.ItemSizeNode.class)
        public static final class ItemSizeNodeGen extends MemoryViewBuiltins.ItemSizeNode {

            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_ItemSizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 is the get flag and bit 1 belongs to the raise node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ItemSizeNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private ItemSizeNodeGen() {
            }

            /**
             * Fast path: the flag and the receiver type are enough, because there are no children.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int stateValue = state_0_;
                if (((stateValue & 0b1) != 0) && selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    Node inliningTarget = this;
                    // The result of get is returned through the Object return type of execute.
                    return get(self, inliningTarget, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj);
            }

            /**
             * Sets bit 0 and calls get. Its declared int return type matches get.
             */
            private int executeAndSpecialize(Object selfObj) {
                int stateValue = state_0_;
                Node inliningTarget = null;
                if (selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    inliningTarget = this;
                    // Nothing is allocated; only the flag changes.
                    stateValue = stateValue | 0b1 /* add-active ItemSizeNode.get(PMemoryView, Node, Lazy) */;
                    this.state_0_ = stateValue;
                    return get(self, inliningTarget, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }
        }

    }

    /**
     * Factory for a node that passes a PMemoryView, a null profile, an object factory and a raise
     * node to ShapeNode.get.
     */
    @GeneratedBy(MemoryViewBuiltins.ShapeNode.class)
    public static final class ShapeNodeFactory implements NodeFactory<MemoryViewBuiltins.ShapeNode> {

        private static final ShapeNodeFactory SHAPE_NODE_FACTORY_INSTANCE = new ShapeNodeFactory();

        /**
         * One specialization. An object factory is created on the first call.
         */
        @GeneratedBy(MemoryViewBuiltins.ShapeNode.class)
        public static final class ShapeNodeGen extends MemoryViewBuiltins.ShapeNode {

            /**
             * Bit 0 is the flag, bits 1-2 belong to INLINED_NULL_PROFILE_ and bit 3 to the raise
             * node.
             */
            private static final StateField STATE_0_ShapeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Two profile bits at offset 1.
             */
            private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ShapeNode_UPDATER.subUpdater(1, 2)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ShapeNode_UPDATER.subUpdater(3, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Created once, during activation.
             */
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private ShapeNodeGen() {
            }

            /**
             * Fast path. It requires the flag, a PMemoryView and the factory.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        // Calls the static get with the profile, the factory and the raise node.
                        return MemoryViewBuiltins.ShapeNode.get(arg0Value_, inliningTarget__, INLINED_NULL_PROFILE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates and publishes the factory after a fence, sets bit 0, then calls get.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    // super.insert adopts the factory into this node.
                    PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The flag is written after the factory is visible.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return MemoryViewBuiltins.ShapeNode.get(arg0Value_, inliningTarget__, INLINED_NULL_PROFILE_, factory__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private ShapeNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ShapeNode> getNodeClass() {
            return MemoryViewBuiltins.ShapeNode.class;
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
        public MemoryViewBuiltins.ShapeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.ShapeNode> getInstance() {
            return SHAPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ShapeNode create() {
            return new ShapeNodeGen();
        }
    }

    /**
     * Factory for a node that calls StridesNode.get. Its shape matches the Shape node: a null
     * profile, an object factory and a raise node.
     */
    @GeneratedBy(MemoryViewBuiltins.StridesNode.class)
    public static final class StridesNodeFactory implements NodeFactory<MemoryViewBuiltins.StridesNode> {

        private static final StridesNodeFactory STRIDES_NODE_FACTORY_INSTANCE = new StridesNodeFactory();

        /**
         * One specialization; the factory is created once.
         */
        @GeneratedBy(MemoryViewBuiltins.StridesNode.class)
        public static final class StridesNodeGen extends MemoryViewBuiltins.StridesNode {

            private static final StateField STATE_0_StridesNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Profile at bits 1-2, with the flag at bit 0 and the raise node at bit 3.
             */
            private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_StridesNode_UPDATER.subUpdater(1, 2)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_StridesNode_UPDATER.subUpdater(3, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private StridesNodeGen() {
            }

            /**
             * Fast path. It requires the flag, a PMemoryView and a non-null factory.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        // The result of get is returned unchanged.
                        return MemoryViewBuiltins.StridesNode.get(arg0Value_, inliningTarget__, INLINED_NULL_PROFILE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates the factory, fences, publishes it, sets the flag and calls get.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    // The factory's parent is this node.
                    PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return MemoryViewBuiltins.StridesNode.get(arg0Value_, inliningTarget__, INLINED_NULL_PROFILE_, factory__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private StridesNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.StridesNode> getNodeClass() {
            return MemoryViewBuiltins.StridesNode.class;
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
        public MemoryViewBuiltins.StridesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.StridesNode> getInstance() {
            return STRIDES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.StridesNode create() {
            return new StridesNodeGen();
        }
    }

    /**
     * Factory for a node that passes a PMemoryView and a raise node to ObjNode.get.
     */
    @GeneratedBy(MemoryViewBuiltins.ObjNode.class)
    public static final class ObjNodeFactory implements NodeFactory<MemoryViewBuiltins.ObjNode> {

        private static final ObjNodeFactory OBJ_NODE_FACTORY_INSTANCE = new ObjNodeFactory();

        /**
         * One specialization and no children; bit 0 marks it active.
         */
        @GeneratedBy(MemoryViewBuiltins.ObjNode.class)
        public static final class ObjNodeGen extends MemoryViewBuiltins.ObjNode {

            private static final StateField STATE_0_ObjNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node takes bit 1.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ObjNode_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private ObjNodeGen() {
            }

            /**
             * Fast path: only the flag and the receiver type are checked.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return MemoryViewBuiltins.ObjNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activation only sets bit 0 before calling get.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    // Whatever get returns is returned as an Object.
                    return MemoryViewBuiltins.ObjNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private ObjNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ObjNode> getNodeClass() {
            return MemoryViewBuiltins.ObjNode.class;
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
        public MemoryViewBuiltins.ObjNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.ObjNode> getInstance() {
            return OBJ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ObjNode create() {
            return new ObjNodeGen();
        }
    }

    /**
     * Factory for a node that passes a PMemoryView and a raise node to NBytesNode.get.
     */
    @GeneratedBy(MemoryViewBuiltins.NBytesNode.class)
    public static final class NBytesNodeFactory implements NodeFactory<MemoryViewBuiltins.NBytesNode> {

        private static final NBytesNodeFactory N_BYTES_NODE_FACTORY_INSTANCE = new NBytesNodeFactory();

        /**
         * One specialization and no children.
         */
        @GeneratedBy(MemoryViewBuiltins.NBytesNode.class)
        public static final class NBytesNodeGen extends MemoryViewBuiltins.NBytesNode {

            private static final StateField STATE_0_NBytesNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 is the flag and bit 1 belongs to the raise node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NBytesNode_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private NBytesNodeGen() {
            }

            /**
             * Fast path: the flag plus a PMemoryView receiver.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return MemoryViewBuiltins.NBytesNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 and calls get. Its declared int return type matches get.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    // The int result is boxed when execute returns it.
                    return MemoryViewBuiltins.NBytesNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private NBytesNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.NBytesNode> getNodeClass() {
            return MemoryViewBuiltins.NBytesNode.class;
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
        public MemoryViewBuiltins.NBytesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.NBytesNode> getInstance() {
            return N_BYTES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.NBytesNode create() {
            return new NBytesNodeGen();
        }
    }

    /**
     * Factory for a node that passes a PMemoryView and a raise node to FormatNode.get.
     */
    @GeneratedBy(MemoryViewBuiltins.FormatNode.class)
    public static final class FormatNodeFactory implements NodeFactory<MemoryViewBuiltins.FormatNode> {

        private static final FormatNodeFactory FORMAT_NODE_FACTORY_INSTANCE = new FormatNodeFactory();

        /**
         * One specialization and no children.
         */
        @GeneratedBy(MemoryViewBuiltins.FormatNode.class)
        public static final class FormatNodeGen extends MemoryViewBuiltins.FormatNode {

            private static final StateField STATE_0_FormatNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node takes bit 1, after the flag at bit 0.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_FormatNode_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private FormatNodeGen() {
            }

            /**
             * Fast path with only a flag test and a type test.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return MemoryViewBuiltins.FormatNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activation sets bit 0 and calls get; nothing is allocated.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return MemoryViewBuiltins.FormatNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private FormatNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.FormatNode> getNodeClass() {
            return MemoryViewBuiltins.FormatNode.class;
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
        public MemoryViewBuiltins.FormatNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.FormatNode> getInstance() {
            return FORMAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.FormatNode create() {
            return new FormatNodeGen();
        }
    }

    /**
     * Factory for a node that passes a PMemoryView, a null profile, an object factory and a raise
     * node to SuboffsetsNode.get.
     */
    @GeneratedBy(MemoryViewBuiltins.SuboffsetsNode.class)
    public static final class SuboffsetsNodeFactory implements NodeFactory<SuboffsetsNode> {
        private static final SuboffsetsNodeFactory SUBOFFSETS_NODE_FACTORY_INSTANCE = new SuboffsetsNodeFactory();

        /**
         * One specialization; the factory is created on the first call.
         */
        @GeneratedBy(SuboffsetsNode.class)
        public static final class SuboffsetsNodeGen extends SuboffsetsNode {
            private static final StateField STATE_0_SuboffsetsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The length 0b10 is two bits written in binary, so the profile occupies bits 1-2.
             */
            private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                    STATE_0_SuboffsetsNode_UPDATER.subUpdater(1, 0b10)));
            /**
             * The raise node takes one bit (0b1) at offset 3.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    STATE_0_SuboffsetsNode_UPDATER.subUpdater(3, 0b1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private SuboffsetsNodeGen() {
            }

            /**
             * Fast path. It requires the flag, a PMemoryView and the factory.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object mvValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && mvValue instanceof PMemoryView) {
                    PMemoryView mvCast = (PMemoryView) mvValue;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return SuboffsetsNode.get(mvCast, inliningTarget__, INLINED_NULL_PROFILE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(mvValue);
            }

            /**
             * Creates and publishes the factory after a fence, sets bit 0, then calls get.
             */
            private Object executeAndSpecialize(Object mvValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (mvValue instanceof PMemoryView) {
                    PMemoryView mvCast = (PMemoryView) mvValue;
                    inliningTarget__ = this;
                    // Adopted by this node before publication.
                    PythonObjectFactory factory__ = super.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SuboffsetsNode.get(mvCast, inliningTarget__, INLINED_NULL_PROFILE_, factory__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, mvValue);
            }
        }
        private SuboffsetsNodeFactory() {
        }

        @Override
        public Class<SuboffsetsNode> getNodeClass() {
            return SuboffsetsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SuboffsetsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SuboffsetsNode> getInstance() {
            return SUBOFFSETS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SuboffsetsNode create() {
            return new SuboffsetsNodeGen();
        }
    }

    /**
     * Factory for a node that passes a PMemoryView and a raise node to ReadonlyNode.get.
     */
    @GeneratedBy(MemoryViewBuiltins.ReadonlyNode.class)
    public static final class ReadonlyNodeFactory implements NodeFactory<ReadonlyNode> {
        private static final ReadonlyNodeFactory READONLY_NODE_FACTORY_INSTANCE = new ReadonlyNodeFactory();

        @GeneratedBy(ReadonlyNode.class)
        public static final class ReadonlyNodeGen extends ReadonlyNode {
            private static final StateField STATE_0_ReadonlyNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node takes one bit at offset 1.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    STATE_0_ReadonlyNode_UPDATER.subUpdater(1, 0b1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private ReadonlyNodeGen() {
            }

            /**
             * Fast path: the flag and a PMemoryView receiver.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    Node inliningTarget__ = this;
                    return ReadonlyNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Sets bit 0 and calls get. Its declared boolean return type matches get, and the
             * value is boxed when execute returns it.
             */
            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return ReadonlyNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
        private ReadonlyNodeFactory() {
        }

        @Override
        public Class<ReadonlyNode> getNodeClass() {
            return ReadonlyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ReadonlyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReadonlyNode> getInstance() {
            return READONLY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadonlyNode create() {
            return new ReadonlyNodeGen();
        }
    }

    /**
     * Factory for a node that passes a PMemoryView and a raise node to NDimNode.get.
     */
    @GeneratedBy(MemoryViewBuiltins.NDimNode.class)
    public static final class NDimNodeFactory implements NodeFactory<NDimNode> {
        private static final NDimNodeFactory N_DIM_NODE_FACTORY_INSTANCE = new NDimNodeFactory();

        @GeneratedBy(NDimNode.class)
        public static final class NDimNodeGen extends NDimNode {
            private static final StateField STATE_0_NDimNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 1 for the raise node, after the flag at bit 0.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    STATE_0_NDimNode_UPDATER.subUpdater(1, 0b1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private NDimNodeGen() {
            }

            /**
             * Fast path with the flag test and the type test only.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    Node inliningTarget__ = this;
                    return NDimNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Sets bit 0 and calls get, which yields an int.
             */
            private int executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return NDimNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
        private NDimNodeFactory() {
        }

        @Override
        public Class<NDimNode> getNodeClass() {
            return NDimNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public NDimNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NDimNode> getInstance() {
            return N_DIM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NDimNode create() {
            return new NDimNodeGen();
        }
    }

    /**
     * Factory for a node that passes a PMemoryView and a raise node to CContiguousNode.get.
     */
    @GeneratedBy(MemoryViewBuiltins.CContiguousNode.class)
    public static final class CContiguousNodeFactory implements NodeFactory<CContiguousNode> {
        private static final CContiguousNodeFactory C_CONTIGUOUS_NODE_FACTORY_INSTANCE = new CContiguousNodeFactory();

        @GeneratedBy(CContiguousNode.class)
        public static final class CContiguousNodeGen extends CContiguousNode {
            private static final StateField STATE_0_CContiguousNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node takes bit 1.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    STATE_0_CContiguousNode_UPDATER.subUpdater(1, 0b1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private CContiguousNodeGen() {
            }

            /**
             * Fast path: the flag and a PMemoryView receiver.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    Node inliningTarget__ = this;
                    return CContiguousNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Sets bit 0 and returns the boolean from get.
             */
            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CContiguousNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
        private CContiguousNodeFactory() {
        }

        @Override
        public Class<CContiguousNode> getNodeClass() {
            return CContiguousNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public CContiguousNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CContiguousNode> getInstance() {
            return C_CONTIGUOUS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CContiguousNode create() {
            return new CContiguousNodeGen();
        }
    }

    /**
     * Factory for a node that passes a PMemoryView and a raise node to FContiguousNode.get.
     */
    @GeneratedBy(MemoryViewBuiltins.FContiguousNode.class)
    public static final class FContiguousNodeFactory implements NodeFactory<FContiguousNode> {
        private static final FContiguousNodeFactory F_CONTIGUOUS_NODE_FACTORY_INSTANCE = new FContiguousNodeFactory();

        @GeneratedBy(FContiguousNode.class)
        public static final class FContiguousNodeGen extends FContiguousNode {
            private static final StateField STATE_0_FContiguousNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node takes bit 1, after the flag at bit 0.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    STATE_0_FContiguousNode_UPDATER.subUpdater(1, 0b1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private FContiguousNodeGen() {
            }

            /**
             * Fast path: only the flag and the receiver type are tested.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    Node inliningTarget__ = this;
                    return FContiguousNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Activation sets bit 0 and returns the boolean from get.
             */
            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return FContiguousNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
        private FContiguousNodeFactory() {
        }

        @Override
        public Class<FContiguousNode> getNodeClass() {
            return FContiguousNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public FContiguousNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FContiguousNode> getInstance() {
            return F_CONTIGUOUS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FContiguousNode create() {
            return new FContiguousNodeGen();
        }
    }

    /**
     * Factory for a node that passes a PMemoryView and a raise node to ContiguousNode.get.
     */
    @GeneratedBy(MemoryViewBuiltins.ContiguousNode.class)
    public static final class ContiguousNodeFactory implements NodeFactory<ContiguousNode> {
        private static final ContiguousNodeFactory CONTIGUOUS_NODE_FACTORY_INSTANCE = new ContiguousNodeFactory();

        @GeneratedBy(ContiguousNode.class)
        public static final class ContiguousNodeGen extends ContiguousNode {
            private static final StateField STATE_0_ContiguousNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node takes bit 1.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    STATE_0_ContiguousNode_UPDATER.subUpdater(1, 0b1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private ContiguousNodeGen() {
            }

            /**
             * Fast path: the flag and a PMemoryView receiver.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    Node inliningTarget__ = this;
                    return ContiguousNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Sets bit 0 and returns the boolean from get; a non-PMemoryView receiver throws
             * UnsupportedSpecializationException instead.
             */
            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return ContiguousNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
        private ContiguousNodeFactory() {
        }

        @Override
        public Class<ContiguousNode> getNodeClass() {
            return ContiguousNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ContiguousNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContiguousNode> getInstance() {
            return CONTIGUOUS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContiguousNode create() {
            // Each call returns a new, unspecialized node.
            return new ContiguousNodeGen();
        }
    }
}
