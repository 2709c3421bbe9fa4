package com.oracle.graal.python.builtins.objects.ordereddict;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    @GeneratedBy(OrderedDictBuiltins.EqHelperNode.class)
    static final class EqHelperNodeGen {
        private static final InlineSupport.StateField FALLBACK__EQ_HELPER_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final InlineSupport.StateField FALLBACK__EQ_HELPER_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");

        /**
         * Produces an inlined helper whose state and children live in fields of the host node
         * described by target; one 31-bit state field and six Node reference fields are required.
         */
        @NeverDefault
        public static OrderedDictBuiltins.EqHelperNode inline(
                        @RequiredField(bits = 31, value = InlineSupport.StateField.class)
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(OrderedDictBuiltins.EqHelperNode.class)
        @DenyReplace
        private static final class Inlined extends OrderedDictBuiltins.EqHelperNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> cmp_getItem__field1_;
            private final ReferenceField<Node> cmp_getItem__field2_;
            private final ReferenceField<Node> cmp_getItem__field3_;
            private final ReferenceField<Node> cmp_eqNode__field1_;
            private final ReferenceField<Node> cmp_eqNode__field2_;
            private final ReferenceField<FallbackData> fallback_cache;

            private final HashingStorageNodes.HashingStorageGetItemWithHash cmp_getItem_;
            private final PyObjectRichCompareBool.EqNode cmp_eqNode_;
            private final HashingStorageNodes.HashingStorageEq fallback_eqNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(OrderedDictBuiltins.EqHelperNode.class);
                // The reference slots 1 to 6 must follow the same order as the @RequiredField
                // annotations on inline(): three for get-item, two for equality, then the fallback
                // cache.
                this.state_0_ = target.getState(0, 31);
                this.cmp_getItem__field1_ = target.getReference(1, Node.class);
                this.cmp_getItem__field2_ = target.getReference(2, Node.class);
                this.cmp_getItem__field3_ = target.getReference(3, Node.class);
                this.cmp_eqNode__field1_ = target.getReference(4, Node.class);
                this.cmp_eqNode__field2_ = target.getReference(5, Node.class);
                this.fallback_cache = target.getReference(6, FallbackData.class);
                // Bits 2 to 5 of the shared 31-bit state belong to the get-item node and bits 6 to
                // 30 to the equality node; bits 0 and 1 stay reserved for this node's own two
                // specialization flags.
                this.cmp_getItem_ = HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageGetItemWithHash.class, state_0_.subUpdater(2, 4), cmp_getItem__field1_, cmp_getItem__field2_, cmp_getItem__field3_));
                // The ranges must not overlap: 2 + 4 = 6, where this range starts, and 6 + 25 =
                // 31, the full width requested in inline().
                this.cmp_eqNode_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.EqNode.class, state_0_.subUpdater(6, 25), cmp_eqNode__field1_, cmp_eqNode__field2_));
                // The fallback comparison keeps its state and children in the FallbackData node
                // rather than in the host's fields, so a host that never takes the fallback never
                // allocates them.
                this.fallback_eqNode_ = HashingStorageNodesFactory.HashingStorageEqNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageEq.class, EqHelperNodeGen.FALLBACK__EQ_HELPER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 31), EqHelperNodeGen.FALLBACK__EQ_HELPER_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 29), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field10_", Node.class), InlineSupport.LongField.create(FallbackData.lookup_(), "fallback_eqNode__field11_"), InlineSupport.IntField.create(FallbackData.lookup_(), "fallback_eqNode__field12_"), InlineSupport.LongField.create(FallbackData.lookup_(), "fallback_eqNode__field13_"), InlineSupport.IntField.create(FallbackData.lookup_(), "fallback_eqNode__field14_")));
            }

            private boolean fallbackGuard_(int state_0, Node node, POrderedDict self, PDict other) {
                // Once the ordered-dict comparison is active, the fallback also accepts
                // POrderedDict arguments; until then a POrderedDict argument must go to the
                // ordered specialization instead.
                if ((state_0 & 0b1) == 0 /* is-not self.cmp(POrderedDict, PDict, HashingStorageGetItemWithHash, EqNode) */ && other instanceof POrderedDict) {
                    return false;
                }
                return true;
            }

            @Override boolean execute(VirtualFrame frame, Node node, POrderedDict self, PDict other) {
                int state_0 = state_0_.get(node);
                // Bit 0 marks the ordered-dict path, used when both arguments are POrderedDict;
                // bit 1 marks the generic storage comparison for any other PDict.
                if ((state_0 & 0b11) != 0 /* is-active self.cmp(POrderedDict, PDict, HashingStorageGetItemWithHash, EqNode) || fallback(POrderedDict, PDict, HashingStorageEq) */) {
                    if ((state_0 & 0b1) != 0 /* is-active self.cmp(POrderedDict, PDict, HashingStorageGetItemWithHash, EqNode) */ && other instanceof POrderedDict) {
                        POrderedDict otherCasted = (POrderedDict) other;
                        assert InlineSupport.validate(node, state_0_, cmp_getItem__field1_, cmp_getItem__field2_, cmp_getItem__field3_, state_0_, cmp_eqNode__field1_, cmp_eqNode__field2_);
                        return OrderedDictBuiltins.EqHelperNode.cmp(frame, node, self, otherCasted, this.cmp_getItem_, this.cmp_eqNode_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fallback(POrderedDict, PDict, HashingStorageEq) */) {
                        FallbackData s2_ = this.fallback_cache.get(node);
                        // A null cache means the fallback state bit is visible but its data node
                        // is not yet stored; falling through to respecialize covers that window.
                        if (s2_ != null && fallbackGuard_(state_0, node, self, other)) {
                            return OrderedDictBuiltins.EqHelperNode.cmp(frame, s2_, self, other, this.fallback_eqNode_);
                        }
                    }
                }
                {
                    // A call that no active specialization accepts leaves compiled code here, so
                    // compiled code only ever runs paths that have already been seen.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, node, self, other);
                }
            }

            /**
             * Runs in the interpreter only. It sets the state bit before calling cmp, so a nested
             * call during cmp already sees the chosen path.
             */
            private boolean executeAndSpecialize(VirtualFrame frame, Node node, POrderedDict self, PDict other) {
                int state_0 = state_0_.get(node);
                if (other instanceof POrderedDict) {
                    POrderedDict otherCasted = (POrderedDict) other;
                    {
                        state_0 = state_0 | 0b1 /* add-active self.cmp(POrderedDict, PDict, HashingStorageGetItemWithHash, EqNode) */;
                        state_0_.set(node, state_0);
                        assert InlineSupport.validate(node, state_0_, cmp_getItem__field1_, cmp_getItem__field2_, cmp_getItem__field3_, state_0_, cmp_eqNode__field1_, cmp_eqNode__field2_);
                        return OrderedDictBuiltins.EqHelperNode.cmp(frame, node, self, otherCasted, this.cmp_getItem_, this.cmp_eqNode_);
                    }
                }
                {
                    // The data node is inserted under the inlining target node, which adopts it as
                    // a child of the host.
                    FallbackData fallback_s2_ = node.insert(new FallbackData());
                    // The fence orders the FallbackData construction before its publication, so a
                    // reader that sees a non-null fallback_cache never sees a half-built node.
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(node, fallback_s2_);
                    state_0 = state_0 | 0b10 /* add-active fallback(POrderedDict, PDict, HashingStorageEq) */;
                    state_0_.set(node, state_0);
                    return OrderedDictBuiltins.EqHelperNode.cmp(frame, fallback_s2_, self, other, this.fallback_eqNode_);
                }
            }
        }

        /**
         * This node holds the fallback comparison's 45 state bits (31 + 29 across two ints) and
         * its children, so the host node need not reserve them.
         */
        @GeneratedBy(OrderedDictBuiltins.EqHelperNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            @CompilationFinal @UnsafeAccessedField private int fallback_state_1_;

            @Child @UnsafeAccessedField private Node fallback_eqNode__field2_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field3_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field4_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field5_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field6_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field7_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field8_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field9_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field10_;
            @CompilationFinal @UnsafeAccessedField private long fallback_eqNode__field11_;
            @CompilationFinal @UnsafeAccessedField private int fallback_eqNode__field12_;
            @CompilationFinal @UnsafeAccessedField private long fallback_eqNode__field13_;
            @CompilationFinal @UnsafeAccessedField private int fallback_eqNode__field14_;

            FallbackData() {}

            /**
             * Field handles are created through this lookup because the fields are private to this
             * class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    @GeneratedBy(OrderedDictBuiltins.EqNode.class)
    static final class EqNodeFactory implements NodeFactory<OrderedDictBuiltins.EqNode> {
        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        @GeneratedBy(OrderedDictBuiltins.EqNode.class)
        static final class EqNodeGen extends OrderedDictBuiltins.EqNode {
            private static final StateField STATE_1_EqNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * A single static helper instance is shared by every EqNodeGen. Per-node data lives in
             * state_1_ and the cmp_eqHelperNode fields, reached through the node passed to each
             * call.
             */
            private static final OrderedDictBuiltins.EqHelperNode INLINED_CMP_EQ_HELPER_NODE_ = EqHelperNodeGen.inline(InlineTarget.create(OrderedDictBuiltins.EqHelperNode.class, STATE_1_EqNode_UPDATER.subUpdater(0, 31), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field6_", Node.class)));

            /**
             * Bit 0 marks the POrderedDict/PDict path and bit 1 the generic cmp(Object, Object)
             * path; both bits can be set at once.
             */
            @CompilationFinal private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field1_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field2_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field3_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field4_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field5_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field6_;

            private EqNodeGen() {
            }

            private boolean fallbackGuard_(int state_0, Object left, Object right) {
                // Until the ordered comparison is active, a POrderedDict/PDict pair is refused
                // here so the first such call specializes to the ordered path rather than the
                // generic one.
                if ((state_0 & 0b1) == 0 /* is-not cmp(VirtualFrame, POrderedDict, PDict, Node, EqHelperNode) */ && left instanceof POrderedDict && right instanceof PDict) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frame, Object left, Object right) {
                int state_0 = this.state_0_;
                // A state of zero means no call has specialized yet, so the first call always goes
                // through executeAndSpecialize.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active cmp(VirtualFrame, POrderedDict, PDict, Node, EqHelperNode) */ && left instanceof POrderedDict) {
                        POrderedDict leftCasted = (POrderedDict) left;
                        if (right instanceof PDict) {
                            PDict rightCasted = (PDict) right;
                            Node inliningTarget = this;
                            return OrderedDictBuiltins.EqNode.cmp(frame, leftCasted, rightCasted, inliningTarget, INLINED_CMP_EQ_HELPER_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active cmp(Object, Object) */) {
                        if (fallbackGuard_(state_0, left, right)) {
                            return OrderedDictBuiltins.EqNode.cmp(left, right);
                        }
                    }
                }
                {
                    // A call that no active specialization accepts leaves compiled code here, so
                    // compiled code only ever runs paths that have already been seen.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, left, right);
                }
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object left, Object right) {
                int state_0 = this.state_0_;
                // This stays null on the generic path, which needs no inlined state.
                Node inliningTarget = null;
                if (left instanceof POrderedDict) {
                    POrderedDict leftCasted = (POrderedDict) left;
                    if (right instanceof PDict) {
                        PDict rightCasted = (PDict) right;
                        {
                            inliningTarget = this;
                            state_0 = state_0 | 0b1 /* add-active cmp(VirtualFrame, POrderedDict, PDict, Node, EqHelperNode) */;
                            this.state_0_ = state_0;
                            return OrderedDictBuiltins.EqNode.cmp(frame, leftCasted, rightCasted, inliningTarget, INLINED_CMP_EQ_HELPER_NODE_);
                        }
                    }
                }
                {
                    state_0 = state_0 | 0b10 /* add-active cmp(Object, Object) */;
                    this.state_0_ = state_0;
                    return OrderedDictBuiltins.EqNode.cmp(left, right);
                }
            }
        }

        private EqNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.EqNode> getNodeClass() {
            return OrderedDictBuiltins.EqNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The node takes no constructor arguments, so this lists one signature, and that
            // signature is empty.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands are listed, matching the left and right arguments of execute.
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public OrderedDictBuiltins.EqNode createNode(Object... arguments) {
            // Only the empty argument list is accepted; any other argument list is rejected with
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.EqNode create() {
            return new EqNodeGen();
        }
    }

    @GeneratedBy(OrderedDictBuiltins.NeNode.class)
    static final class NeNodeFactory implements NodeFactory<OrderedDictBuiltins.NeNode> {
        private static final NeNodeFactory NE_NODE_FACTORY_INSTANCE = new NeNodeFactory();

        @GeneratedBy(OrderedDictBuiltins.NeNode.class)
        static final class NeNodeGen extends OrderedDictBuiltins.NeNode {
            private static final StateField STATE_1_NeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * A single static helper instance is shared by every NeNodeGen. Per-node data lives in
             * state_1_ and the cmp_eqHelperNode fields, reached through the node passed to each
             * call.
             */
            private static final OrderedDictBuiltins.EqHelperNode INLINED_CMP_EQ_HELPER_NODE_ = EqHelperNodeGen.inline(InlineTarget.create(OrderedDictBuiltins.EqHelperNode.class, STATE_1_NeNode_UPDATER.subUpdater(0, 31), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field6_", Node.class)));

            /**
             * Bit 0 marks the POrderedDict/PDict path and bit 1 the generic cmp(Object, Object)
             * path; both bits can be set at once.
             */
            @CompilationFinal private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field1_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field2_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field3_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field4_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field5_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field6_;

            private NeNodeGen() {
            }

            private boolean fallbackGuard_(int state_0, Object left, Object right) {
                // Until the ordered comparison is active, a POrderedDict/PDict pair is refused
                // here so the first such call specializes to the ordered path rather than the
                // generic one.
                if ((state_0 & 0b1) == 0 /* is-not cmp(VirtualFrame, POrderedDict, PDict, Node, EqHelperNode) */ && left instanceof POrderedDict && right instanceof PDict) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frame, Object left, Object right) {
                int state_0 = this.state_0_;
                // A state of zero means no call has specialized yet, so the first call always goes
                // through executeAndSpecialize.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active cmp(VirtualFrame, POrderedDict, PDict, Node, EqHelperNode) */ && left instanceof POrderedDict) {
                        POrderedDict leftCasted = (POrderedDict) left;
                        if (right instanceof PDict) {
                            PDict rightCasted = (PDict) right;
                            Node inliningTarget = this;
                            return OrderedDictBuiltins.NeNode.cmp(frame, leftCasted, rightCasted, inliningTarget, INLINED_CMP_EQ_HELPER_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active cmp(Object, Object) */) {
                        if (fallbackGuard_(state_0, left, right)) {
                            return OrderedDictBuiltins.NeNode.cmp(left, right);
                        }
                    }
                }
                {
                    // A call that no active specialization accepts leaves compiled code here, so
                    // compiled code only ever runs paths that have already been seen.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, left, right);
                }
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object left, Object right) {
                int state_0 = this.state_0_;
                // This stays null on the generic path, which needs no inlined state.
                Node inliningTarget = null;
                if (left instanceof POrderedDict) {
                    POrderedDict leftCasted = (POrderedDict) left;
                    if (right instanceof PDict) {
                        PDict rightCasted = (PDict) right;
                        {
                            inliningTarget = this;
                            state_0 = state_0 | 0b1 /* add-active cmp(VirtualFrame, POrderedDict, PDict, Node, EqHelperNode) */;
                            this.state_0_ = state_0;
                            return OrderedDictBuiltins.NeNode.cmp(frame, leftCasted, rightCasted, inliningTarget, INLINED_CMP_EQ_HELPER_NODE_);
                        }
                    }
                }
                {
                    state_0 = state_0 | 0b10 /* add-active cmp(Object, Object) */;
                    this.state_0_ = state_0;
                    return OrderedDictBuiltins.NeNode.cmp(left, right);
                }
            }
        }

        private NeNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.NeNode> getNodeClass() {
            return OrderedDictBuiltins.NeNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The node takes no constructor arguments, so this lists one signature, and that
            // signature is empty.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public OrderedDictBuiltins.NeNode createNode(Object... arguments) {
            // Only the empty argument list is accepted; any other argument list is rejected with
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.NeNode> getInstance() {
            return NE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.NeNode create() {
            return new NeNodeGen();
        }
    }
}
