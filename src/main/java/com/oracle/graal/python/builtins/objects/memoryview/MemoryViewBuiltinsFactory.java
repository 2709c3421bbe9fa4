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

/**
 * Generated node factories for the memoryview builtins.
 */
@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    /**
     * Factories for all memoryview builtins. List.of rejects null elements, so every getInstance()
     * here must return a non-null factory.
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

    @GeneratedBy(MemoryViewBuiltins.GetItemNode.class)
    static final class GetItemNodeFactory implements NodeFactory<MemoryViewBuiltins.GetItemNode> {

        private GetItemNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.GetItemNode> getNodeClass() {
            return MemoryViewBuiltins.GetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child nodes are executed: the memoryview and the key.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        @Override
        public MemoryViewBuiltins.GetItemNode createNode(Object... arguments) {
            // These nodes take no constructor arguments. Any other argument count is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MemoryViewBuiltins.GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        @NeverDefault
        public static MemoryViewBuiltins.GetItemNode create() {
            return new GetItemNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.GetItemNode.class)
        static final class GetItemNodeGen extends MemoryViewBuiltins.GetItemNode {

            /**
             * Layout of state_0_: bits 0-2 are specialization flags, bit 3 is the index raise
             * node, bits 4-5 are the ellipsis zero-dim profile, and bit 6 is the ellipsis raise
             * node. Ranges must not overlap when a case or inlined node is added.
             */
            private static final InlineSupport.StateField STATE_0_GetItemNode_UPDATER = InlineSupport.StateField.create(java.lang.invoke.MethodHandles.lookup(), "state_0_");
            /**
             * Layout of getitemSlice_state_0_: bits 0-1 are the zero-dim profile, bits 2-6 are the
             * slice unpack node, bit 7 is adjust indices, and bit 8 is the raise node. This state
             * lives on GetitemSliceData, so the slice case never touches state_0_.
             */
            private static final InlineSupport.StateField GETITEM_SLICE__GET_ITEM_NODE_GETITEM_SLICE_STATE_0_UPDATER = InlineSupport.StateField.create(GetitemSliceData.lookup_(), "getitemSlice_state_0_");
            private static final PRaiseNode.Lazy INLINED_GETITEM_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetItemNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "getitem_raiseNode__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_GETITEM_SLICE_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GETITEM_SLICE__GET_ITEM_NODE_GETITEM_SLICE_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final SliceNodes.SliceUnpack INLINED_GETITEM_SLICE_SLICE_UNPACK_ = SliceNodesFactory.SliceUnpackNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceUnpack.class, GETITEM_SLICE__GET_ITEM_NODE_GETITEM_SLICE_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(GetitemSliceData.lookup_(), "getitemSlice_sliceUnpack__field1_", Node.class), InlineSupport.ReferenceField.create(GetitemSliceData.lookup_(), "getitemSlice_sliceUnpack__field2_", Node.class)));
            private static final SliceNodes.AdjustIndices INLINED_GETITEM_SLICE_ADJUST_INDICES_ = SliceNodesFactory.AdjustIndicesNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.AdjustIndices.class, GETITEM_SLICE__GET_ITEM_NODE_GETITEM_SLICE_STATE_0_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(GetitemSliceData.lookup_(), "getitemSlice_adjustIndices__field1_", Node.class)));
            /**
             * The flags node gets no state bits or reference fields of its own.
             */
            private static final MemoryViewNodes.InitFlagsNode INLINED_GETITEM_SLICE_INIT_FLAGS_NODE_ = MemoryViewNodesFactory.InitFlagsNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewNodes.InitFlagsNode.class));
            private static final PRaiseNode.Lazy INLINED_GETITEM_SLICE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GETITEM_SLICE__GET_ITEM_NODE_GETITEM_SLICE_STATE_0_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(GetitemSliceData.lookup_(), "getitemSlice_raiseNode__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_GETITEM_ELLIPSIS_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetItemNode_UPDATER.subUpdater(4, 2)));
            private static final PRaiseNode.Lazy INLINED_GETITEM_ELLIPSIS_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetItemNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "getitemEllipsis_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getitem_raiseNode__field1_;
            @Child private MemoryViewNodes.PointerLookupNode getitem_pointerFromIndexNode_;
            @Child private MemoryViewNodes.ReadItemAtNode getitem_readItemAtNode_;
            @Child private GetitemSliceData getitemSlice_cache;
            @Child @InlineSupport.UnsafeAccessedField private Node getitemEllipsis_raiseNode__field1_;

            private GetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The state word is read once into a local so every guard below tests the same
                // snapshot. Bits 0, 1 and 2 mark the index, slice and ellipsis cases as active;
                // the higher bits belong to the inlined nodes.
                if ((state_0 & 0b111) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = this.getitem_pointerFromIndexNode_;
                        // A set state bit alone is not enough, because another thread may have set
                        // it while the cached nodes are still being published. A null field falls
                        // through to specialization instead of being used.
                        if (pointerFromIndexNode__ != null) {
                            MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.getitem_readItemAtNode_;
                            if (readItemAtNode__ != null) {
                                // The index case excludes slices and ellipsis, so at most one of
                                // the three cases can match a given key. This lets the checks run
                                // in any order without changing the result.
                                if (!PGuards.isPSlice(arg1Value) && !PGuards.isEllipsis(arg1Value)) {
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
                            // The slice case's inlined nodes keep their fields on
                            // GetitemSliceData, not on this node. The data node must therefore
                            // serve as the inlining target here.
                            Node inliningTarget__1 = s1_;
                            PythonObjectFactory factory__ = s1_.factory_;
                            return getitemSlice(arg0Value_, arg1Value_, inliningTarget__1, INLINED_GETITEM_SLICE_ZERO_DIM_PROFILE_, INLINED_GETITEM_SLICE_SLICE_UNPACK_, INLINED_GETITEM_SLICE_ADJUST_INDICES_, INLINED_GETITEM_SLICE_INIT_FLAGS_NODE_, factory__, INLINED_GETITEM_SLICE_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 && arg1Value instanceof PEllipsis) {
                        PEllipsis arg1Value_1 = (PEllipsis) arg1Value;
                        Node inliningTarget__2 = this;
                        return getitemEllipsis(arg0Value_, arg1Value_1, inliningTarget__2, INLINED_GETITEM_ELLIPSIS_ZERO_DIM_PROFILE_, INLINED_GETITEM_ELLIPSIS_RAISE_NODE_);
                    }
                }
                // No active case matched, so compiled code built on the current state is no longer
                // valid. Control returns to the interpreter before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    // Each case sets its own inlining target only once its guard holds. A null
                    // value is never passed on.
                    Node inliningTarget__ = null;
                    if (!PGuards.isPSlice(arg1Value) && !PGuards.isEllipsis(arg1Value)) {
                        inliningTarget__ = this;
                        MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = this.insert(MemoryViewNodesFactory.PointerLookupNodeGen.create());
                        Objects.requireNonNull(pointerFromIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Each cached node is fully inserted before the fence and only then stored
                        // in its field. A thread that reads the field as non-null therefore sees a
                        // complete node.
                        VarHandle.storeStoreFence();
                        this.getitem_pointerFromIndexNode_ = pointerFromIndexNode__;
                        MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                        Objects.requireNonNull(readItemAtNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getitem_readItemAtNode_ = readItemAtNode__;
                        // The state bit is set only after both cached nodes are stored. The fast
                        // path can then trust the fields whenever the bit is set and they are
                        // non-null.
                        state_0 = this.state_0_ = state_0 | 0b1;
                        return getitem(frameValue, arg0Value_, arg1Value, inliningTarget__, pointerFromIndexNode__, readItemAtNode__, INLINED_GETITEM_RAISE_NODE_);
                    }
                    Node inliningTarget__1 = null;
                    if (arg1Value instanceof PSlice) {
                        PSlice arg1Value_ = (PSlice) arg1Value;
                        GetitemSliceData s1_ = this.insert(new GetitemSliceData());
                        inliningTarget__1 = s1_;
                        // The factory is stored into the data node before the fence that precedes
                        // publishing the data node. Readers of getitemSlice_cache then always see
                        // factory_ set.
                        PythonObjectFactory factory__ = s1_.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.factory_ = factory__;
                        VarHandle.storeStoreFence();
                        this.getitemSlice_cache = s1_;
                        // The ellipsis case needs no cached node and has no fence. It only sets
                        // bit 2 of the state.
                        state_0 |= 0b10;
                        state_0_ = state_0;
                        return getitemSlice(arg0Value_, arg1Value_, inliningTarget__1, INLINED_GETITEM_SLICE_ZERO_DIM_PROFILE_, INLINED_GETITEM_SLICE_SLICE_UNPACK_, INLINED_GETITEM_SLICE_ADJUST_INDICES_, INLINED_GETITEM_SLICE_INIT_FLAGS_NODE_, factory__, INLINED_GETITEM_SLICE_RAISE_NODE_);
                    }
                    Node inliningTarget__2 = null;
                    if (arg1Value instanceof PEllipsis) {
                        PEllipsis arg1Value_1 = (PEllipsis) arg1Value;
                        inliningTarget__2 = this;
                        state_0 |= 0b100;
                        state_0_ = state_0;
                        return getitemEllipsis(arg0Value_, arg1Value_1, inliningTarget__2, INLINED_GETITEM_ELLIPSIS_ZERO_DIM_PROFILE_, INLINED_GETITEM_ELLIPSIS_RAISE_NODE_);
                    }
                }
                // Reached only when the first argument is not a PMemoryView. Every key reaches one
                // of the three cases above, because the index case accepts anything that is
                // neither a slice nor an ellipsis.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            // Cached state of the slice specialization.
            @GeneratedBy(MemoryViewBuiltins.GetItemNode.class)
            @DenyReplace
            private static final class GetitemSliceData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Accessed only through the updaters created from lookup_(). The field name must
                 * stay in step with the string used there.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getitemSlice_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node getitemSlice_sliceUnpack__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node getitemSlice_sliceUnpack__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node getitemSlice_adjustIndices__field1_;
                @Child PythonObjectFactory factory_;
                @Child @InlineSupport.UnsafeAccessedField private Node getitemSlice_raiseNode__field1_;

                GetitemSliceData() {
                }

                /**
                 * Gives the outer class a lookup with access to this class's private fields, which
                 * the inline updaters need.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }
        }
    }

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

        public static NodeFactory<MemoryViewBuiltins.MemoryViewSqItemNode> getInstance() {
            return MEMORY_VIEW_SQ_ITEM_NODE_FACTORY_INSTANCE;
        }

        private static final MemoryViewSqItemNodeFactory MEMORY_VIEW_SQ_ITEM_NODE_FACTORY_INSTANCE = new MemoryViewSqItemNodeFactory();

        @NeverDefault
        public static MemoryViewBuiltins.MemoryViewSqItemNode create() {
            return new MemoryViewSqItemNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.MemoryViewSqItemNode.class)
        public static final class MemoryViewSqItemNodeGen extends MemoryViewBuiltins.MemoryViewSqItemNode {

            /**
             * Layout of state_0_: bit 0 marks doInt as active, and bit 1 belongs to the inlined
             * raise node.
             */
            private static final InlineSupport.StateField STATE_0_MemoryViewSqItemNode_UPDATER = InlineSupport.StateField.create(java.lang.invoke.MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_MemoryViewSqItemNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            @Child private MemoryViewNodes.PointerLookupNode pointerFromIndexNode_;
            @Child private MemoryViewNodes.ReadItemAtNode readItemAtNode_;

            private MemoryViewSqItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, int arg1Value) {
                int state_0 = state_0_;
                // The index arrives as an int, so the only guard is the type of the first
                // argument. The cached nodes must also be non-null, for the same publication
                // reason as in GetItemNodeGen.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = this.pointerFromIndexNode_;
                    if (pointerFromIndexNode__ != null) {
                        MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.readItemAtNode_;
                        if (readItemAtNode__ != null) {
                            Node inliningTarget__ = this;
                            return doInt(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_RAISE_NODE_, pointerFromIndexNode__, readItemAtNode__);
                        }
                    }
                }
                // The first call, or any call with a non-memoryview, leaves compiled code and
                // specializes in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, int arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = this.insert(MemoryViewNodesFactory.PointerLookupNodeGen.create());
                    Objects.requireNonNull(pointerFromIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence before publishing each cached node, so that a concurrent reader never
                    // sees a partly built node.
                    VarHandle.storeStoreFence();
                    this.pointerFromIndexNode_ = pointerFromIndexNode__;
                    MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                    Objects.requireNonNull(readItemAtNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readItemAtNode_ = readItemAtNode__;
                    // Set last, after both cached fields are stored.
                    state_0_ = state_0 | 0b1;
                    return doInt(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_RAISE_NODE_, pointerFromIndexNode__, readItemAtNode__);
                }
                // Reached only when the first argument is not a PMemoryView.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
