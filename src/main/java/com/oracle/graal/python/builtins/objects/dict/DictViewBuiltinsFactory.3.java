package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.util.ComparisonOp;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Generated factory and node classes for the dict view builtins: disjointness checks,
 * contained-in tests and the rich-compare helper.
 */
@GeneratedBy(DictViewBuiltins.class)
public final class DictViewBuiltinsFactory {

    @GeneratedBy(DictViewBuiltins.IsDisjointNode.class)
    public static final class IsDisjointNodeFactory implements NodeFactory<DictViewBuiltins.IsDisjointNode> {

        private static final IsDisjointNodeFactory IS_DISJOINT_NODE_FACTORY_INSTANCE = new IsDisjointNodeFactory();

        @GeneratedBy(DictViewBuiltins.IsDisjointNode.class)
        public static final class IsDisjointNodeGen extends DictViewBuiltins.IsDisjointNode {

            /**
             * Every inlined helper of this node keeps its state in the one int state_0_. The
             * offsets passed to subUpdater must not overlap with each other or with the four
             * specialization bits 0-3.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The length node gets bits 4-7 (offset 4, width 4). Changing the width here means
             * moving every later offset as well.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_0_UPDATER.subUpdater(4, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "len_field1_", Node.class)));
            /**
             * The size profile gets two bits at offset 8, which sit directly after the length
             * node's bits.
             */
            private static final InlinedConditionProfile INLINED_SIZE_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(8, 2)));
            /**
             * The size node gets twelve bits at offsets 10-21 plus four child reference fields.
             * The reference fields must stay in the same order as the sizeNode_field declarations.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_UPDATER.subUpdater(10, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node len_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sizeNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sizeNode_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sizeNode_field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node sizeNode_field4_;
            /**
             * One ContainedInNode serves the not-same, set and other-object specializations alike.
             * Once it is set, it is never replaced.
             */
            @Child private DictViewBuiltins.ContainedInNode contained;

            private IsDisjointNodeGen() {
            }

            /**
             * This is the fast path, and it only dispatches to specializations already recorded in
             * state_0_. Any combination not yet seen drops to executeAndSpecialize, which
             * invalidates compiled code.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object left, Object rightValue) {
                int stateBits = this.state_0_;
                // Bits 0-3 of state_0_ each mark one active IsDisjoint specialization. Bits 4-7
                // belong to the inlined length node and bits 8-21 to the size profile and size
                // node, so this test masks with 0b1111 to ignore them.
                if ((stateBits & 0b1111) != 0 && left instanceof PDictView) {
                    PDictView leftCast = (PDictView) left;
                    if ((stateBits & 0b11) != 0 /* is-active disjointSame || disjointNotSame */ && rightValue instanceof PDictView) {
                        PDictView rightCast = (PDictView) rightValue;
                        // When both views are the same object, disjointSame needs only the length
                        // node. It is tested before disjointNotSame so the identical case never
                        // allocates the contained node.
                        if ((stateBits & 0b1) != 0 /* is-active disjointSame */ && leftCast == rightCast) {
                            Node inliningTarget = this;
                            return disjointSame(leftCast, rightCast, inliningTarget, INLINED_LEN);
                        }
                        if ((stateBits & 0b10) != 0 /* is-active disjointNotSame */) {
                            DictViewBuiltins.ContainedInNode containedNode = this.contained;
                            // A null check on contained is still needed even when the bit is set.
                            // The bit is only written after the field is published, so the field
                            // can be seen before the bit, but never the reverse.
                            if (containedNode != null && leftCast != rightCast) {
                                Node inliningTarget1 = this;
                                return disjointNotSame(frameValue, leftCast, rightCast, inliningTarget1, INLINED_LEN, INLINED_SIZE_PROFILE, INLINED_SIZE_NODE, containedNode);
                            }
                        }
                    }
                    if ((stateBits & 0b100) != 0 /* is-active disjoint with a set */ && rightValue instanceof PBaseSet) {
                        PBaseSet rightCast1 = (PBaseSet) rightValue;
                        DictViewBuiltins.ContainedInNode containedNode1 = this.contained;
                        if (containedNode1 != null) {
                            Node inliningTarget2 = this;
                            return disjoint(frameValue, leftCast, rightCast1, inliningTarget2, INLINED_LEN, INLINED_SIZE_PROFILE, INLINED_SIZE_NODE, containedNode1);
                        }
                    }
                    if ((stateBits & 0b1000) != 0 /* is-active disjoint with any other object */) {
                        DictViewBuiltins.ContainedInNode containedNode2 = this.contained;
                        // These guards mirror the set and dict-view cases above. Without them, a
                        // set or a view could be sent to the generic path whenever its own bit is
                        // not yet active.
                        if (containedNode2 != null && !PGuards.isAnySet(rightValue) && !PGuards.isDictView(rightValue)) {
                            return disjoint(frameValue, leftCast, rightValue, containedNode2);
                        }
                    }
                }
                // Reaching this line means a specialization is missing for these types. Compiled
                // code is dropped before the state is rewritten, so a compiled method never runs
                // with stale state assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, left, rightValue);
            }

            /**
             * This runs in the interpreter and does three things: it picks the first
             * specialization that matches, sets its bit, and runs it. A left operand that is not a
             * PDictView has no specialization and throws UnsupportedSpecializationException.
             */
            private boolean executeAndSpecialize(VirtualFrame frame, Object left, Object right) {
                int stateBits = this.state_0_;
                if (left instanceof PDictView) {
                    PDictView leftCast = (PDictView) left;
                    if (right instanceof PDictView) {
                        PDictView rightCast = (PDictView) right;
                        Node inliningTarget = null;
                        if (leftCast == rightCast) {
                            inliningTarget = this;
                            this.state_0_ = stateBits = stateBits | 0b1 /* add-active disjointSame */;
                            return disjointSame(leftCast, rightCast, inliningTarget, INLINED_LEN);
                        }
                        Node inliningTarget1 = null;
                        // This check is always true once the identity branch above has returned.
                        // The structure follows the guard order of the specializations.
                        if (leftCast != rightCast) {
                            inliningTarget1 = this;
                            DictViewBuiltins.ContainedInNode containedNode;
                            DictViewBuiltins.ContainedInNode sharedContained = this.contained;
                            if (sharedContained != null) {
                                containedNode = sharedContained;
                            } else {
                                // The factory is called with false here. The rich-compare helper
                                // uses create() instead, so the two nodes may be set up
                                // differently.
                                containedNode = insert(DictViewBuiltins.ContainedInNode.create(false));
                                // A null value is reserved to mean "uninitialized" in the shared
                                // field. A null from the factory would therefore leave every later
                                // call re-creating the node, so it is rejected at once.
                                if (containedNode == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (contained == null) {
                                // The store fence makes sure the inserted node is fully built
                                // before the field is published. A racing thread that reads a
                                // non-null contained field must never see a half-initialized
                                // child.
                                VarHandle.storeStoreFence();
                                contained = containedNode;
                            }
                            // The state bit is set only after contained has been published. This
                            // ordering keeps the fast-path null check in execute correct.
                            this.state_0_ = stateBits = stateBits | 0b10 /* add-active disjointNotSame */;
                            return disjointNotSame(frame, leftCast, rightCast, inliningTarget1, INLINED_LEN, INLINED_SIZE_PROFILE, INLINED_SIZE_NODE, containedNode);
                        }
                    }
                    Node inliningTarget1 = null;
                    if (right instanceof PBaseSet) {
                        PBaseSet rightCast1 = (PBaseSet) right;
                        inliningTarget1 = this;
                        DictViewBuiltins.ContainedInNode containedNode1;
                        DictViewBuiltins.ContainedInNode sharedContained = this.contained;
                        if (sharedContained != null) {
                            containedNode1 = sharedContained;
                        } else {
                            containedNode1 = insert(DictViewBuiltins.ContainedInNode.create(false));
                            if (containedNode1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // This is the same publish-once pattern as above. If another path already
                        // stored a node, the existing one is kept and the new one is left
                        // unpublished.
                        if (contained == null) {
                            VarHandle.storeStoreFence();
                            contained = containedNode1;
                        }
                        this.state_0_ = stateBits = stateBits | 0b100 /* add-active disjoint with a set */;
                        return disjoint(frame, leftCast, rightCast1, inliningTarget1, INLINED_LEN, INLINED_SIZE_PROFILE, INLINED_SIZE_NODE, containedNode1);
                    }
                    // This specialization catches any right operand that is neither a set nor a
                    // view. The fast path repeats these exact guards.
                    if (!PGuards.isAnySet(right) && !PGuards.isDictView(right)) {
                        DictViewBuiltins.ContainedInNode containedNode2;
                        DictViewBuiltins.ContainedInNode sharedContained = this.contained;
                        if (sharedContained != null) {
                            containedNode2 = sharedContained;
                        } else {
                            containedNode2 = insert(DictViewBuiltins.ContainedInNode.create(false));
                            if (containedNode2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (contained == null) {
                            VarHandle.storeStoreFence();
                            contained = containedNode2;
                        }
                        this.state_0_ = stateBits = stateBits | 0b1000 /* add-active disjoint with any other object */;
                        return disjoint(frame, leftCast, right, containedNode2);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, left, right);
            }
        }

        private IsDisjointNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.IsDisjointNode> getNodeClass() {
            return DictViewBuiltins.IsDisjointNode.class;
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
        public DictViewBuiltins.IsDisjointNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DictViewBuiltins.IsDisjointNode> getInstance() {
            return IS_DISJOINT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.IsDisjointNode create() {
            return new IsDisjointNodeGen();
        }

    }

    /**
     * ContainedInNodeGen has no specialization state of its own. state_0_ holds only the bits of
     * its inlined helpers: the iterator node at 0-1 and the stop-iteration profile at 2-23.
     */
    @GeneratedBy(DictViewBuiltins.ContainedInNode.class)
    protected static final class ContainedInNodeGen extends DictViewBuiltins.ContainedInNode {

        private static final InlineSupport.StateField STATE_0_ContainedInNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The loop profile keeps its counters in a long field and an int field rather than in
         * state_0_, so it takes no state bits.
         */
        private static final InlinedLoopConditionProfile INLINED_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopConditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopConditionProfile__field1_")));
        private static final PyObjectGetIter INLINED_GET_ITER_NODE_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_ContainedInNode_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterNode__field2_", Node.class)));
        /**
         * The stop profile's 22 bits begin right after the iterator node's two bits.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_STOP_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_ContainedInNode_UPDATER.subUpdater(2, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stopProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stopProfile__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopConditionProfile__field0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopConditionProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIterNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIterNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node stopProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node stopProfile__field2_;

        private ContainedInNodeGen(boolean checkAll) {
            super(checkAll);
        }

        @Override
        public boolean execute(VirtualFrame frameValue, Object left, Object rightValue) {
            Node inliningTarget;
            inliningTarget = this;
            return doIt(frameValue, left, rightValue, inliningTarget, INLINED_LOOP_CONDITION_PROFILE_, INLINED_GET_ITER_NODE_, INLINED_STOP_PROFILE_);
        }

        @NeverDefault
        public static DictViewBuiltins.ContainedInNode create(boolean checkAll) {
            return new ContainedInNodeGen(checkAll);
        }

    }

    @GeneratedBy(DictViewBuiltins.DictViewRichcompareHelperNode.class)
    static final class DictViewRichcompareHelperNodeGen {

        /**
         * The host node must supply 11 state bits and three Node reference fields, in the order
         * listed. The reference at index 3 is stored as the shared allContained node.
         */
        @NeverDefault
        public static DictViewBuiltins.DictViewRichcompareHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(DictViewBuiltins.DictViewRichcompareHelperNode.class)
        @DenyReplace
        private static final class Inlined extends DictViewBuiltins.DictViewRichcompareHelperNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> selfLenNode_field1_;
            private final InlineSupport.ReferenceField<Node> otherLenNode_field1_;
            private final InlineSupport.ReferenceField<DictViewBuiltins.ContainedInNode> allContained;
            private final HashingStorageNodes.HashingStorageLen selfLenNode;
            private final HashingStorageNodes.HashingStorageLen otherLenNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(DictViewBuiltins.DictViewRichcompareHelperNode.class);
                // Bits 0-2 of this state are the helper's specialization bits: doView with a set,
                // doView with a dict view, and wrongTypes. Bits 3-6 and 7-10 go to the self and
                // other length nodes, for 11 bits in total.
                this.state_0_ = target.getState(0, 11);
                this.selfLenNode_field1_ = target.getReference(1, Node.class);
                this.otherLenNode_field1_ = target.getReference(2, Node.class);
                this.allContained = target.getReference(3, DictViewBuiltins.ContainedInNode.class);
                this.selfLenNode = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, state_0_.subUpdater(3, 4), selfLenNode_field1_));
                this.otherLenNode = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, state_0_.subUpdater(7, 4), otherLenNode_field1_));
            }

            /**
             * This returns false only when the operands would match a doView specialization that
             * is not active yet. In that case, wrongTypes is not allowed to answer for
             * view-versus-set or view-versus-view pairs it was never meant to handle.
             */
            private boolean fallbackGuard_(int stateBits, Node inliningTarget, Object self, Object other, ComparisonOp op) {
                if (self instanceof PDictView) {
                    if ((stateBits & 0b1) == 0 /* is-not-active doView with a set */) {
                        if (other instanceof PBaseSet) {
                            return false;
                        }
                    }
                    if ((stateBits & 0b10) == 0 /* is-not-active doView with a dict view */) {
                        if (other instanceof PDictView) {
                            return false;
                        }
                    }
                }
                return true;
            }

            @Override
            Object execute(VirtualFrame frameValue, Node inliningTarget, Object self, Object other, ComparisonOp op) {
                // State is read through the inlined field against inliningTarget, because this
                // node is shared and holds no fields of its own.
                int stateBits = this.state_0_.get(inliningTarget);
                if ((stateBits & 0b111) != 0) {
                    if ((stateBits & 0b11) != 0 /* is-active doView */ && self instanceof PDictView) {
                        PDictView selfCast = (PDictView) self;
                        if ((stateBits & 0b1) != 0 /* is-active doView with a set */ && other instanceof PBaseSet) {
                            PBaseSet otherCast = (PBaseSet) other;
                            DictViewBuiltins.ContainedInNode allContainedValue = this.allContained.get(inliningTarget);
                            if (allContainedValue != null) {
                                return doView(frameValue, inliningTarget, selfCast, otherCast, op, selfLenNode, otherLenNode, allContainedValue);
                            }
                        }
                        if ((stateBits & 0b10) != 0 /* is-active doView with a dict view */ && other instanceof PDictView) {
                            PDictView otherCast1 = (PDictView) other;
                            DictViewBuiltins.ContainedInNode allContainedValue = this.allContained.get(inliningTarget);
                            if (allContainedValue != null) {
                                return doView(frameValue, inliningTarget, selfCast, otherCast1, op, selfLenNode, otherLenNode, allContainedValue);
                            }
                        }
                    }
                    // wrongTypes can be active at the same time as the doView bits. It still only
                    // fires for operand pairs that no doView specialization could take.
                    if ((stateBits & 0b100 /* is-active wrongTypes */) != 0 && fallbackGuard_(stateBits, inliningTarget, self, other, op)) {
                        return wrongTypes(self, other, op);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, self, other, op);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object self, Object other, ComparisonOp op) {
                int stateBits = this.state_0_.get(inliningTarget);
                if (self instanceof PDictView) {
                    PDictView selfCast = (PDictView) self;
                    if (other instanceof PBaseSet) {
                        PBaseSet otherCast = (PBaseSet) other;
                        DictViewBuiltins.ContainedInNode allContainedValue;
                        DictViewBuiltins.ContainedInNode sharedAllContained = this.allContained.get(inliningTarget);
                        if (sharedAllContained != null) {
                            allContainedValue = sharedAllContained;
                        } else {
                            // Unlike the IsDisjoint path, this uses the no-argument create(). The
                            // node is inserted under inliningTarget because the inlined helper
                            // itself cannot be adopted as a parent.
                            allContainedValue = inliningTarget.insert(DictViewBuiltins.ContainedInNode.create());
                            if (allContainedValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Reading the field again before storing keeps a node published by a
                        // concurrent specialization. The fence then orders construction before
                        // publication.
                        if (this.allContained.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.allContained.set(inliningTarget, allContainedValue);
                        }
                        // The doView-with-set bit is written only after allContained is published.
                        // The fast path still checks for null to cover the window before that
                        // write.
                        this.state_0_.set(inliningTarget, stateBits = stateBits | 0b1 /* add-active doView with a set */);
                        return doView(frame, inliningTarget, selfCast, otherCast, op, selfLenNode, otherLenNode, allContainedValue);
                    }
                    if (other instanceof PDictView) {
                        PDictView otherCast1 = (PDictView) other;
                        DictViewBuiltins.ContainedInNode allContainedValue;
                        DictViewBuiltins.ContainedInNode sharedAllContained = this.allContained.get(inliningTarget);
                        if (sharedAllContained != null) {
                            allContainedValue = sharedAllContained;
                        } else {
                            allContainedValue = inliningTarget.insert(DictViewBuiltins.ContainedInNode.create());
                            if (allContainedValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.allContained.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.allContained.set(inliningTarget, allContainedValue);
                        }
                        this.state_0_.set(inliningTarget, stateBits = stateBits | 0b10 /* add-active doView with a dict view */);
                        return doView(frame, inliningTarget, selfCast, otherCast1, op, selfLenNode, otherLenNode, allContainedValue);
                    }
                }
                // Any self that is not a view, or any other that is neither a set nor a view, ends
                // up here. The wrongTypes bit is then added to state_0_, and the fast path from
                // then on accepts only pairs that fallbackGuard_ lets through.
                this.state_0_.set(inliningTarget, stateBits = stateBits | 0b100 /* add-active wrongTypes */);
                return wrongTypes(self, other, op);
            }
        }
    }
}
