package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.builtins.objects.ellipsis.PEllipsis;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.SetItemNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodes.PointerLookupNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodes.ReleaseNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodes.ToJavaBytesNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodes.WriteItemAtNode;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.lib.PyMemoryViewFromObject;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories for the memory view builtins.
 */
@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    @GeneratedBy(MemoryViewBuiltins.SetItemNode.class)
    public static final class SetItemNodeFactory implements NodeFactory<MemoryViewBuiltins.SetItemNode> {

        private static final SetItemNodeFactory SET_ITEM_NODE_FACTORY_INSTANCE = new SetItemNodeFactory();

        private SetItemNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.SetItemNode> getNodeClass() {
            return MemoryViewBuiltins.SetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // execute takes three operands: the view, the key and the value being assigned.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The node has a single constructor signature with no arguments.
            return List.of(
              List.of());
        }

        @Override
        public MemoryViewBuiltins.SetItemNode createNode(Object... arguments) {
            // Only the no-argument form is accepted. Any argument is rejected rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.SetItemNode> getInstance() {
            return SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.SetItemNode create() {
            return new SetItemNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.SetItemNode.class)
        public static final class SetItemNodeGen extends MemoryViewBuiltins.SetItemNode {

            /**
             * Bits of state_0_: 0 is the index case, 1 the slice case, 2 the Ellipsis case, 3
             * holds the lazy raise node of the index case, 4 and 5 the zero-dim condition profile,
             * 6 the lazy raise node of the Ellipsis case. The subUpdater ranges on the following
             * lines must not overlap these.
             */
            private static final InlineSupport.StateField STATE_0_SetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The slice case keeps its inlined node state in Setitem1Data, not in this node. Bits
             * 0 to 4 of setitem1_state_0_ go to WriteBytesAtNode and bit 5 to the slice raise
             * node.
             */
            private static final InlineSupport.StateField SETITEM1__SET_ITEM_NODE_SETITEM1_STATE_0_UPDATER = InlineSupport.StateField.create(Setitem1Data.lookup_(), "setitem1_state_0_");
            private static final PRaiseNode.Lazy INLINED_SETITEM0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SetItemNodeGen.STATE_0_SetItemNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setitem0_raiseNode__field1_", Node.class)));
            private static final MemoryViewNodes.WriteBytesAtNode INLINED_SETITEM1_WRITE_BYTES_AT_NODE_ = MemoryViewNodesFactory.WriteBytesAtNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewNodes.WriteBytesAtNode.class, SetItemNodeGen.SETITEM1__SET_ITEM_NODE_SETITEM1_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field1_", Node.class), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field2_", Object.class), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field3_", Node.class), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field4_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SETITEM1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SetItemNodeGen.SETITEM1__SET_ITEM_NODE_SETITEM1_STATE_0_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_raiseNode__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_SETITEM2_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SetItemNodeGen.STATE_0_SetItemNode_UPDATER.subUpdater(4, 2)));
            private static final PRaiseNode.Lazy INLINED_SETITEM2_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SetItemNodeGen.STATE_0_SetItemNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setitem2_raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child private MemoryViewNodes.PointerLookupNode pointerLookupNode;
            @Child private MemoryViewNodes.WriteItemAtNode writeItemAtNode;
            @Child @UnsafeAccessedField private Node setitem0_raiseNode__field1_;
            @Child private SetItemNodeGen.Setitem1Data setitem1_cache;
            @Child @UnsafeAccessedField private Node setitem2_raiseNode__field1_;

            private SetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Any of the three low bits means at least one case is active. A non-PMemoryView
                // receiver, or a key no active case accepts, falls through to respecialization
                // below.
                if ((state_0 & 0b111) != 0 /* is-active SetItemNode.setitem(VirtualFrame, PMemoryView, Object, Object, Node, PointerLookupNode, WriteItemAtNode, Lazy) or SetItemNode.setitem(VirtualFrame, PMemoryView, PSlice, Object, Node, GetItemNode, PyMemoryViewFromObject, ReleaseNode, PointerLookupNode, ToJavaBytesNode, WriteBytesAtNode, Lazy) or SetItemNode.setitem(VirtualFrame, PMemoryView, PEllipsis, Object, Node, InlinedConditionProfile, WriteItemAtNode, Lazy) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active SetItemNode.setitem(VirtualFrame, PMemoryView, Object, Object, Node, PointerLookupNode, WriteItemAtNode, Lazy) */) {
                        PointerLookupNode pointerLookupNode__shared = this.pointerLookupNode;
                        // The shared pointerLookupNode and writeItemAtNode use null as "not yet
                        // created", so they are checked even when the state bit is set.
                        if (pointerLookupNode__shared != null) {
                            WriteItemAtNode writeItemAtNode__shared = this.writeItemAtNode;
                            if (writeItemAtNode__shared != null) {
                                // Same guard as when the case was activated: slices and Ellipsis
                                // keys never take the index path, even if it is active.
                                if (!PGuards.isPSlice(arg1Value) && !PGuards.isEllipsis(arg1Value)) {
                                    Node inliningTarget__ = this;
                                    return SetItemNode.setitem(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, pointerLookupNode__shared, writeItemAtNode__shared, INLINED_SETITEM0_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active SetItemNode.setitem(VirtualFrame, PMemoryView, PSlice, Object, Node, GetItemNode, PyMemoryViewFromObject, ReleaseNode, PointerLookupNode, ToJavaBytesNode, WriteBytesAtNode, Lazy) */ && arg1Value instanceof PSlice) {
                        PSlice arg1Value_ = (PSlice) arg1Value;
                        SetItemNodeGen.Setitem1Data s1_ = this.setitem1_cache;
                        if (s1_ != null) {
                            PointerLookupNode pointerLookupNode__shared1 = this.pointerLookupNode;
                            if (pointerLookupNode__shared1 != null) {
                                // Inlined node state for the slice case lives in s1_, so s1_ is
                                // the inlining target here. The other cases use this node.
                                Node inliningTarget__1 = s1_;
                                return SetItemNode.setitem(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__1, s1_.getItemNode_, s1_.createMemoryView_, s1_.releaseNode_, pointerLookupNode__shared1, s1_.toJavaBytesNode_, INLINED_SETITEM1_WRITE_BYTES_AT_NODE_, INLINED_SETITEM1_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active SetItemNode.setitem(VirtualFrame, PMemoryView, PEllipsis, Object, Node, InlinedConditionProfile, WriteItemAtNode, Lazy) */ && arg1Value instanceof PEllipsis) {
                        PEllipsis arg1Value_1 = (PEllipsis) arg1Value;
                        WriteItemAtNode writeItemAtNode__shared1 = this.writeItemAtNode;
                        if (writeItemAtNode__shared1 != null) {
                            Node inliningTarget__2 = this;
                            return SetItemNode.setitem(frameValue, arg0Value_, arg1Value_1, arg2Value, inliningTarget__2, INLINED_SETITEM2_ZERO_DIM_PROFILE_, writeItemAtNode__shared1, INLINED_SETITEM2_RAISE_NODE_);
                        }
                    }
                }
                // Reaching here means the specialization state is about to change, so any compiled
                // code that assumed the old state is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Activates the first matching case in fixed order: index, then slice, then Ellipsis.
             * The guards are mutually exclusive, so the order only decides which check runs first.
             * Each case sets its bit only after its cached nodes are stored.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    // inliningTarget__ stays null only when this case does not match; it is always
                    // set before it is passed on.
                    Node inliningTarget__ = null;
                    if (!PGuards.isPSlice(arg1Value) && !PGuards.isEllipsis(arg1Value)) {
                        inliningTarget__ = this;
                        PointerLookupNode pointerLookupNode__shared = this.pointerLookupNode;
                        PointerLookupNode pointerLookupNode_;
                        if (pointerLookupNode__shared != null) {
                            pointerLookupNode_ = pointerLookupNode__shared;
                        } else {
                            pointerLookupNode_ = this.insert(MemoryViewNodesFactory.PointerLookupNodeGen.create());
                            // A null node here would be read as "uninitialized" by the fast path,
                            // so it is rejected instead of cached.
                            if (pointerLookupNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Another case may already have created the shared node. Storing it only
                        // when the field is still null keeps one instance for all cases.
                        if (this.pointerLookupNode == null) {
                            // The fence orders the node's construction before its publication.
                            // Another thread that sees the field non-null then sees a fully built
                            // node.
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
                        // The state is written only after both shared nodes are stored. The fast
                        // path still null-checks them, because it does not rely on this order.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return SetItemNode.setitem(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, pointerLookupNode_, writeItemAtNode_, INLINED_SETITEM0_RAISE_NODE_);
                    }
                    Node inliningTarget__1 = null;
                    if (arg1Value instanceof PSlice) {
                        PSlice arg1Value_ = (PSlice) arg1Value;
                        // The slice case needs six cached nodes. They are bundled in one
                        // Setitem1Data, so the other cases carry a single null field instead of
                        // six.
                        SetItemNodeGen.Setitem1Data s1_ = this.insert(new SetItemNodeGen.Setitem1Data());
                        inliningTarget__1 = s1_;
                        GetItemNode getItemNode__ = s1_.insert(MemoryViewBuiltinsFactory.GetItemNodeFactory.create());
                        // These per-case caches are not shared, so a null result is a hard error
                        // rather than the reserved uninitialized value.
                        Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.getItemNode_ = getItemNode__;
                        PyMemoryViewFromObject createMemoryView__ = s1_.insert(PyMemoryViewFromObject.create());
                        Objects.requireNonNull(createMemoryView__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.createMemoryView_ = createMemoryView__;
                        ReleaseNode releaseNode__ = s1_.insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                        Objects.requireNonNull(releaseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.releaseNode_ = releaseNode__;
                        PointerLookupNode pointerLookupNode_1_shared = this.pointerLookupNode;
                        PointerLookupNode pointerLookupNode_1;
                        if (pointerLookupNode_1_shared != null) {
                            pointerLookupNode_1 = pointerLookupNode_1_shared;
                        } else {
                            pointerLookupNode_1 = s1_.insert(MemoryViewNodesFactory.PointerLookupNodeGen.create());
                            if (pointerLookupNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.pointerLookupNode == null) {
                            this.pointerLookupNode = pointerLookupNode_1;
                        }
                        ToJavaBytesNode toJavaBytesNode__ = s1_.insert(ToJavaBytesNode.create());
                        Objects.requireNonNull(toJavaBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.toJavaBytesNode_ = toJavaBytesNode__;
                        // Every field of s1_ is filled before this fence. A thread that reads
                        // setitem1_cache as non-null therefore never sees a partly filled cache.
                        VarHandle.storeStoreFence();
                        this.setitem1_cache = s1_;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return SetItemNode.setitem(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__1, getItemNode__, createMemoryView__, releaseNode__, pointerLookupNode_1, toJavaBytesNode__, INLINED_SETITEM1_WRITE_BYTES_AT_NODE_, INLINED_SETITEM1_RAISE_NODE_);
                    }
                    Node inliningTarget__2 = null;
                    if (arg1Value instanceof PEllipsis) {
                        PEllipsis arg1Value_1 = (PEllipsis) arg1Value;
                        inliningTarget__2 = this;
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
                        if (this.writeItemAtNode == null) {
                            VarHandle.storeStoreFence();
                            this.writeItemAtNode = writeItemAtNode_1;
                        }
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return SetItemNode.setitem(frameValue, arg0Value_, arg1Value_1, arg2Value, inliningTarget__2, INLINED_SETITEM2_ZERO_DIM_PROFILE_, writeItemAtNode_1, INLINED_SETITEM2_RAISE_NODE_);
                    }
                }
                // Only a PMemoryView receiver is handled. For it, every key matches exactly one
                // case, so this is reached only for other receivers.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            @GeneratedBy(MemoryViewBuiltins.SetItemNode.class)
            @DenyReplace
            private static final class Setitem1Data extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int setitem1_state_0_;

                @Child GetItemNode getItemNode_;
                @Child PyMemoryViewFromObject createMemoryView_;
                @Child ReleaseNode releaseNode_;
                @Child ToJavaBytesNode toJavaBytesNode_;
                @Child @UnsafeAccessedField private Node setitem1_writeBytesAtNode__field1_;
                @CompilationFinal @UnsafeAccessedField private Object setitem1_writeBytesAtNode__field2_;
                @Child @UnsafeAccessedField private Node setitem1_writeBytesAtNode__field3_;
                @Child @UnsafeAccessedField private Node setitem1_writeBytesAtNode__field4_;
                @Child @UnsafeAccessedField private Node setitem1_raiseNode__field1_;

                Setitem1Data() {
                }

                /**
                 * Gives the field descriptors of SetItemNodeGen a lookup that can reach the
                 * private fields of this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

}
