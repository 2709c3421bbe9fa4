/*
 * Supplies the node factories and self-specializing node classes behind the builtin iterator
 * operations next, iter, length hint, reduce and set-state. Each node keeps an int bit set of the
 * cases it has already seen. Its fast execute path tests those bits and the argument's runtime
 * class, then calls the matching static method of IteratorBuiltins. On a miss it leaves compiled
 * code, records the new case in executeAndSpecialize and runs it. Helper nodes are inlined: one
 * shared instance reads and writes its state through field handles on the host node passed in, so
 * its bits sit in ranges of the host's state word. Cases that need their own child nodes keep them
 * in small data nodes, which are built, published after a store-store fence, and only then flagged
 * in the state.
 */
package com.oracle.graal.python.builtins.objects.iterator;

import com.oracle.graal.python.builtins.objects.array.ArrayNodes;
import com.oracle.graal.python.builtins.objects.array.ArrayNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.dict.PDictView;
import com.oracle.graal.python.builtins.objects.dict.PHashingStorageIterator;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PySequenceGetItemNode;
import com.oracle.graal.python.lib.PySequenceGetItemNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNode;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one factory class per builtin node. The factories themselves hold no mutable state; all
 * specialization state lives in the node instances they create, so two call sites never share what
 * they have learned.
 */
@GeneratedBy(IteratorBuiltins.class)
public final class IteratorBuiltinsFactory {

    /**
     * Returns the five factories in a fixed order: next, iter, length hint, reduce, set state.
     * List.of yields an immutable list, so callers cannot add or drop entries. The reduce factory
     * is nested inside the length hint factory but is listed here on its own.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NextNodeFactory.getInstance(), IterNodeFactory.getInstance(), LengthHintNodeFactory.getInstance(), LengthHintNodeFactory.ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

    /**
     * Factory for the next node. Every node it creates starts with an all-zero state word and
     * learns its cases on first use.
     */
    @GeneratedBy(IteratorBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<IteratorBuiltins.NextNode> {

        /**
         * The only instance, handed out by getInstance; the private constructor below prevents any
         * other.
         */
        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<IteratorBuiltins.NextNode> getNodeClass() {
            return IteratorBuiltins.NextNode.class;
        }

        /**
         * The list has one entry per argument that execute takes after the frame, and the next
         * node takes one.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single empty constructor signature, which is why createNode accepts only an empty
         * argument array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IteratorBuiltins.NextNode createNode(Object... arguments) {
            // An empty array is the only shape accepted; any argument at all ends in
            // IllegalArgumentException rather than being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared singleton rather than a new factory, so factory identity is stable
         * across calls.
         */
        public static NodeFactory<IteratorBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a fresh node. Nodes must not be shared between call sites, because each
         * one accumulates its own state bits and caches.
         */
        @NeverDefault
        public static IteratorBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        /**
         * Next node with one case, a PBuiltinIterator argument. All per-class work is delegated to
         * the inlined NextHelperNode, whose state is packed into this node's own fields.
         */
        @GeneratedBy(IteratorBuiltins.NextNode.class)
        public static final class NextNodeGen extends IteratorBuiltins.NextNode {

            /**
             * Field handle on this class's state_0_ word. It is used here only to carve out the
             * sub-range that the inlined helper owns.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One helper instance shared by every NextNodeGen. It owns bits 1 to 20 of state_0_
             * (offset 1, width 20) and the twelve reference fields below, in this order. So the
             * helper's bit 0 is bit 1 here and its bit 12 is bit 13 here. Reordering or dropping a
             * field would send the helper's caches to the wrong slot.
             */
            private static final IteratorBuiltins.NextHelperNode INLINED_NEXT_HELPER_NODE_ = NextHelperNodeGen.inline(InlineSupport.InlineTarget.create(IteratorBuiltins.NextHelperNode.class, NextNodeGen.STATE_0_NextNode_UPDATER.subUpdater(1, 20), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field12_", Node.class)));

            /**
             * Bit 0 marks the PBuiltinIterator case as active, and bits 1 to 20 belong to the
             * helper. Worked example: after the first call with a spent iterator, this node sets
             * bit 0 and the helper sets its own bit 0, so state_0_ becomes 0b11. CompilationFinal
             * lets compiled code fold the value, so it may change only after leaving compiled
             * code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Slots for the helper's child nodes and data nodes. The helper reaches them only
             * through the reference handles built above, with this node passed as the owner.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHelperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHelperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHelperNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHelperNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHelperNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHelperNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHelperNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHelperNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHelperNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHelperNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHelperNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHelperNode__field12_;

            private NextNodeGen() {
            }

            /**
             * Fast path. When the PBuiltinIterator flag is set and the argument has that class, it
             * calls NextNode.exhausted with this node as inlining target and the shared helper.
             * Anything else goes to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PBuiltinIterator arg0Value_) {
                    Node inliningTarget__ = this;
                    return IteratorBuiltins.NextNode.exhausted(frameValue, arg0Value_, inliningTarget__, INLINED_NEXT_HELPER_NODE_);
                }
                // Leaves compiled code and discards it, so the recompiled code sees the state bit
                // the slow path is about to set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path, taken once per new case. It records the case in state_0_ and then runs
             * it, so later calls with the same class stay on the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuiltinIterator arg0Value_) {
                    inliningTarget__ = this;
                    // The flag is written before the call, so the case stays recorded even if the
                    // call ends in an exception.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return IteratorBuiltins.NextNode.exhausted(frameValue, arg0Value_, inliningTarget__, INLINED_NEXT_HELPER_NODE_);
                }
                // There is no case for an argument that is not a PBuiltinIterator. The exception
                // carries this node and the offending value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the inlinable form of NextHelperNode. It picks how to produce the next item from the
     * iterator's concrete class: array, integer, object, double or long sequence, int or big
     * range, string, hashing storage, or generic sequence. Exhausted iterators are handled before
     * any class test.
     */
    @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
    public static final class NextHelperNodeGen {

        /**
         * Field handles on the state word inside each per-case data node. Sub-nodes that live in
         * those data nodes take their bit ranges from these handles, not from the host's state.
         */
        private static final InlineSupport.StateField NEXT0__NEXT_HELPER_NODE_NEXT0_STATE_0_UPDATER = InlineSupport.StateField.create(Next0Data.lookup_(), "next0_state_0_");
        private static final InlineSupport.StateField NEXT4__NEXT_HELPER_NODE_NEXT4_STATE_0_UPDATER = InlineSupport.StateField.create(Next4Data.lookup_(), "next4_state_0_");
        private static final InlineSupport.StateField NEXT7__NEXT_HELPER_NODE_NEXT7_STATE_0_UPDATER = InlineSupport.StateField.create(Next7Data.lookup_(), "next7_state_0_");
        private static final InlineSupport.StateField NEXT_HASHING_STORAGE_ITER__NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_0_UPDATER = InlineSupport.StateField.create(NextHashingStorageIterData.lookup_(), "nextHashingStorageIter_state_0_");
        private static final InlineSupport.StateField NEXT8__NEXT_HELPER_NODE_NEXT8_STATE_0_UPDATER = InlineSupport.StateField.create(Next8Data.lookup_(), "next8_state_0_");
        private static final InlineSupport.StateField NEXT9__NEXT_HELPER_NODE_NEXT9_STATE_0_UPDATER = InlineSupport.StateField.create(Next9Data.lookup_(), "next9_state_0_");

        /**
         * Wraps the caller's inline target in an Inlined instance. The required fields are one
         * 20-bit state range followed by twelve Node reference slots, and the constructor reads
         * them back by index 0 to 12 in that order.
         */
        @NeverDefault
        public static IteratorBuiltins.NextHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 20, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Shared helper that cannot be adopted into a tree. It keeps nothing per call site; every
         * method takes the host node as arg0Value and does all reads and writes through the
         * handles it holds.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
        @DenyReplace
        private static final class Inlined extends IteratorBuiltins.NextHelperNode implements UnadoptableNode {

            /**
             * The helper's 20-bit range in the host. Bits 0 to 11 flag the twelve cases, and bits
             * 12 to 19 hold the one-bit and two-bit sub-nodes that live directly in the host.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Reference handles into the host. Those ending in raiseNode__field1_ hold a lazily
             * created raise node directly. Those ending in cache hold a data node for a case that
             * needs children of its own.
             */
            private final InlineSupport.ReferenceField<Node> exhausted_raiseNode__field1_;
            private final InlineSupport.ReferenceField<Next0Data> next0_cache;
            private final InlineSupport.ReferenceField<Node> next1_raiseNode__field1_;
            private final InlineSupport.ReferenceField<Node> next2_raiseNode__field1_;
            private final InlineSupport.ReferenceField<Node> next3_raiseNode__field1_;
            private final InlineSupport.ReferenceField<Next4Data> next4_cache;
            private final InlineSupport.ReferenceField<Node> next5_raiseNode__field1_;
            private final InlineSupport.ReferenceField<Node> next6_raiseNode__field1_;
            private final InlineSupport.ReferenceField<Next7Data> next7_cache;
            private final InlineSupport.ReferenceField<NextHashingStorageIterData> nextHashingStorageIter_cache;
            private final InlineSupport.ReferenceField<Next8Data> next8_cache;
            private final InlineSupport.ReferenceField<Next9Data> next9_cache;

            /**
             * Inlined sub-nodes, each bound to a slice of either the host's state or a data node's
             * state. They are fixed when this helper is built and are used for every host.
             */
            private final PRaiseNode.Lazy exhausted_raiseNode_;
            private final InlinedExactClassProfile next0_itemTypeProfile_;
            private final ArrayNodes.GetValueNode next0_getValueNode_;
            private final PRaiseNode.Lazy next0_raiseNode_;
            private final PRaiseNode.Lazy next1_raiseNode_;
            private final PRaiseNode.Lazy next2_raiseNode_;
            private final InlinedConditionProfile next3_profile_;
            private final PRaiseNode.Lazy next3_raiseNode_;
            private final PythonObjectFactory.Lazy next4_factory_;
            private final PRaiseNode.Lazy next4_raiseNode_;
            private final PRaiseNode.Lazy next5_raiseNode_;
            private final PRaiseNode.Lazy next6_raiseNode_;
            private final PRaiseNode.Lazy next7_raiseNode_;
            private final InlinedConditionProfile nextHashingStorageIter_sizeChanged_;
            private final HashingStorageNodes.HashingStorageLen nextHashingStorageIter_lenNode_;
            private final HashingStorageNodes.HashingStorageIteratorNext nextHashingStorageIter_nextNode_;
            private final IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue nextHashingStorageIter_itValueNode_;
            private final InlinedConditionProfile nextHashingStorageIter_profile_;
            private final PRaiseNode.Lazy nextHashingStorageIter_raiseNode_;
            private final SequenceNodes.GetSequenceStorageNode next8_getStorage_;
            private final PRaiseNode.Lazy next8_raiseNode_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile next9_profile_;
            private final PRaiseNode.Lazy next9_raiseNode_;

            /**
             * Resolves each slot from the target by its declared index, then binds each sub-node
             * to its bit range. The ranges must not overlap: next3_profile_ takes two bits at
             * offset 15, so next3_raiseNode_ has to start at 17.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IteratorBuiltins.NextHelperNode.class);
                // Index 0 is the 20-bit state range. Indices 1 to 12 follow in the same order as
                // the twelve reference fields the caller declared.
                this.state_0_ = target.getState(0, 20);
                this.exhausted_raiseNode__field1_ = target.getReference(1, Node.class);
                this.next0_cache = target.getReference(2, Next0Data.class);
                this.next1_raiseNode__field1_ = target.getReference(3, Node.class);
                this.next2_raiseNode__field1_ = target.getReference(4, Node.class);
                this.next3_raiseNode__field1_ = target.getReference(5, Node.class);
                this.next4_cache = target.getReference(6, Next4Data.class);
                this.next5_raiseNode__field1_ = target.getReference(7, Node.class);
                this.next6_raiseNode__field1_ = target.getReference(8, Node.class);
                this.next7_cache = target.getReference(9, Next7Data.class);
                this.nextHashingStorageIter_cache = target.getReference(10, NextHashingStorageIterData.class);
                this.next8_cache = target.getReference(11, Next8Data.class);
                this.next9_cache = target.getReference(12, Next9Data.class);
                // The raise node for exhausted iterators uses bit 12 of the helper range, just
                // after the twelve case flags at bits 0 to 11. In NextNodeGen's word that is bit
                // 13.
                this.exhausted_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(12, 1), exhausted_raiseNode__field1_));
                // The array case's sub-nodes live in Next0Data: the exact class profile at bits 0
                // and 1, GetValueNode at bits 2 to 16 with three slots, and the raise node at bit
                // 17. All of them use next0_state_0_, not the host's word.
                this.next0_itemTypeProfile_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, NEXT0__NEXT_HELPER_NODE_NEXT0_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_itemTypeProfile__field1_", Class.class)));
                this.next0_getValueNode_ = ArrayNodesFactory.GetValueNodeGen.inline(InlineSupport.InlineTarget.create(ArrayNodes.GetValueNode.class, NEXT0__NEXT_HELPER_NODE_NEXT0_STATE_0_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_getValueNode__field1_", Node.class), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_getValueNode__field2_", Node.class), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_getValueNode__field3_", Node.class)));
                this.next0_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NEXT0__NEXT_HELPER_NODE_NEXT0_STATE_0_UPDATER.subUpdater(17, 1), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_raiseNode__field1_", Node.class)));
                // The integer and object sequence cases each need only a one-bit raise node, at
                // helper bits 13 and 14.
                this.next1_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(13, 1), next1_raiseNode__field1_));
                this.next2_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(14, 1), next2_raiseNode__field1_));
                // The int range case uses a two-bit condition profile at bits 15 and 16, followed
                // by its raise node at bit 17.
                this.next3_profile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(15, 2)));
                this.next3_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(17, 1), next3_raiseNode__field1_));
                // The big range case keeps its lazy object factory and its raise node in
                // Next4Data, at bits 0 and 1 of that node's own state.
                this.next4_factory_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, NEXT4__NEXT_HELPER_NODE_NEXT4_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Next4Data.lookup_(), "next4_factory__field1_", Node.class)));
                this.next4_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NEXT4__NEXT_HELPER_NODE_NEXT4_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(Next4Data.lookup_(), "next4_raiseNode__field1_", Node.class)));
                // The double and long sequence raise nodes take helper bits 18 and 19, which fills
                // the 20-bit range exactly.
                this.next5_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(18, 1), next5_raiseNode__field1_));
                this.next6_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(19, 1), next6_raiseNode__field1_));
                this.next7_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NEXT7__NEXT_HELPER_NODE_NEXT7_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Next7Data.lookup_(), "next7_raiseNode__field1_", Node.class)));
                // The hashing storage case packs six sub-nodes into NextHashingStorageIterData's
                // state: size-change profile at 0-1, length node at 2-5, iterator-next at 6-12,
                // value extractor at 13-24, result profile at 25-26 and raise node at 27.
                this.nextHashingStorageIter_sizeChanged_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NEXT_HASHING_STORAGE_ITER__NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_0_UPDATER.subUpdater(0, 2)));
                this.nextHashingStorageIter_lenNode_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, NEXT_HASHING_STORAGE_ITER__NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_0_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(NextHashingStorageIterData.lookup_(), "nextHashingStorageIter_lenNode__field1_", Node.class)));
                this.nextHashingStorageIter_nextNode_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, NEXT_HASHING_STORAGE_ITER__NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_0_UPDATER.subUpdater(6, 7)));
                // The value extractor gets exactly the 12 bits its own inline method requires.
                // Inside it, val sits at bits 4-7 and key at 8-11, so val's bits are 17 to 20 of
                // this data node's state.
                this.nextHashingStorageIter_itValueNode_ = PHashingStorageIteratorNextValueNodeGen.inline(InlineSupport.InlineTarget.create(IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue.class, NEXT_HASHING_STORAGE_ITER__NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_0_UPDATER.subUpdater(13, 12), InlineSupport.ReferenceField.create(NextHashingStorageIterData.lookup_(), "nextHashingStorageIter_itValueNode__field1_", Node.class)));
                this.nextHashingStorageIter_profile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NEXT_HASHING_STORAGE_ITER__NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_0_UPDATER.subUpdater(25, 2)));
                this.nextHashingStorageIter_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NEXT_HASHING_STORAGE_ITER__NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_0_UPDATER.subUpdater(27, 1), InlineSupport.ReferenceField.create(NextHashingStorageIterData.lookup_(), "nextHashingStorageIter_raiseNode__field1_", Node.class)));
                // Generic sequences split into two holders. Next8Data serves PSequence-backed
                // iterators (storage getter at bits 0-2, raise at bit 3). Next9Data serves the
                // rest (builtin-class profile at bits 0-21, raise at bit 22).
                this.next8_getStorage_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, NEXT8__NEXT_HELPER_NODE_NEXT8_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(Next8Data.lookup_(), "next8_getStorage__field1_", Object.class)));
                this.next8_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NEXT8__NEXT_HELPER_NODE_NEXT8_STATE_0_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(Next8Data.lookup_(), "next8_raiseNode__field1_", Node.class)));
                this.next9_profile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, NEXT9__NEXT_HELPER_NODE_NEXT9_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(Next9Data.lookup_(), "next9_profile__field1_", Node.class), InlineSupport.ReferenceField.create(Next9Data.lookup_(), "next9_profile__field2_", Node.class)));
                this.next9_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NEXT9__NEXT_HELPER_NODE_NEXT9_STATE_0_UPDATER.subUpdater(22, 1), InlineSupport.ReferenceField.create(Next9Data.lookup_(), "next9_raiseNode__field1_", Node.class)));
            }

            /**
             * Fast path over the cases already active. Checks run in a fixed order and the first
             * match returns. arg2Value is passed through unchanged to whichever method handles the
             * case.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Node arg0Value, PBuiltinIterator arg1Value, boolean arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                // The mask covers only the twelve case flags, bits 0 to 11. When none is set the
                // helper has never run, and the call goes straight to specialization.
                if ((state_0 & 0b1111_11111111) != 0) {
                    // An exhausted iterator is matched before any class test, so every iterator
                    // class ends up in exhausted once it is spent. The cases below also test
                    // isExhausted so they stay disjoint from this one.
                    if ((state_0 & 0b1) != 0 && arg1Value.isExhausted()) {
                        assert InlineSupport.validate(arg0Value, state_0_, exhausted_raiseNode__field1_);
                        return IteratorBuiltins.NextHelperNode.exhausted(arg0Value, arg1Value, arg2Value, exhausted_raiseNode_);
                    }
                    // Cases with a data node read it through the host's reference slot. If the
                    // slot is still null, the call falls through to the slow path instead of using
                    // a missing cache.
                    if ((state_0 & 0b10) != 0 && arg1Value instanceof PArrayIterator arg1Value_) {
                        Next0Data s1_ = next0_cache.get(arg0Value);
                        if (s1_ != null && !arg1Value_.isExhausted()) {
                            // The data node, not the host, is passed as the node argument, because
                            // the array sub-nodes keep their state and children inside Next0Data.
                            return IteratorBuiltins.NextHelperNode.next(s1_, arg1Value_, arg2Value, next0_itemTypeProfile_, next0_getValueNode_, next0_raiseNode_);
                        }
                    }
                    // Cases without a data node pass the host itself, since their raise node lives
                    // in the host's bits and reference slot.
                    if ((state_0 & 0b100) != 0 && arg1Value instanceof PIntegerSequenceIterator arg1Value_1 && !arg1Value_1.isExhausted()) {
                        assert InlineSupport.validate(arg0Value, state_0_, next1_raiseNode__field1_);
                        return IteratorBuiltins.NextHelperNode.next(arg0Value, arg1Value_1, arg2Value, next1_raiseNode_);
                    }
                    if ((state_0 & 0b1000) != 0 && arg1Value instanceof PObjectSequenceIterator arg1Value_2 && !arg1Value_2.isExhausted()) {
                        assert InlineSupport.validate(arg0Value, state_0_, next2_raiseNode__field1_);
                        return IteratorBuiltins.NextHelperNode.next(arg0Value, arg1Value_2, arg2Value, next2_raiseNode_);
                    }
                    if ((state_0 & 0b10000) != 0 && arg1Value instanceof PIntRangeIterator arg1Value_3 && !arg1Value_3.isExhausted()) {
                        // state_0_ appears twice because both the condition profile and the raise
                        // node of this case live in the host's state field.
                        assert InlineSupport.validate(arg0Value, state_0_, state_0_, next3_raiseNode__field1_);
                        return IteratorBuiltins.NextHelperNode.next(arg0Value, arg1Value_3, arg2Value, next3_profile_, next3_raiseNode_);
                    }
                    // Big range iterators get their factory and raise node from Next4Data, again
                    // passed as the node argument.
                    if ((state_0 & 0b100000) != 0 && arg1Value instanceof PBigRangeIterator arg1Value_4) {
                        Next4Data s5_ = next4_cache.get(arg0Value);
                        if (s5_ != null && !arg1Value_4.isExhausted()) {
                            return IteratorBuiltins.NextHelperNode.next(s5_, arg1Value_4, arg2Value, next4_factory_, next4_raiseNode_);
                        }
                    }
                    if ((state_0 & 0b1000000) != 0 && arg1Value instanceof PDoubleSequenceIterator arg1Value_5 && !arg1Value_5.isExhausted()) {
                        assert InlineSupport.validate(arg0Value, state_0_, next5_raiseNode__field1_);
                        return IteratorBuiltins.NextHelperNode.next(arg0Value, arg1Value_5, arg2Value, next5_raiseNode_);
                    }
                    if ((state_0 & 0b10000000) != 0 && arg1Value instanceof PLongSequenceIterator arg1Value_6 && !arg1Value_6.isExhausted()) {
                        assert InlineSupport.validate(arg0Value, state_0_, next6_raiseNode__field1_);
                        return IteratorBuiltins.NextHelperNode.next(arg0Value, arg1Value_6, arg2Value, next6_raiseNode_);
                    }
                    // The string case also passes the code point length node and the substring
                    // node, which Next7Data holds as ordinary children.
                    if ((state_0 & 0b100000000) != 0 && arg1Value instanceof PStringIterator arg1Value_7) {
                        Next7Data s8_ = next7_cache.get(arg0Value);
                        if (s8_ != null && !arg1Value_7.isExhausted()) {
                            return IteratorBuiltins.NextHelperNode.next(s8_, arg1Value_7, arg2Value, s8_.codePointLengthNode_, s8_.substringNode_, next7_raiseNode_);
                        }
                    }
                    // All hashing storage iterators share this one case. Which item is produced is
                    // decided later by the value extractor, based on the iterator's subclass.
                    if ((state_0 & 0b1000000000) != 0 && arg1Value instanceof PHashingStorageIterator arg1Value_8) {
                        NextHashingStorageIterData s9_ = nextHashingStorageIter_cache.get(arg0Value);
                        if (s9_ != null && !arg1Value_8.isExhausted()) {
                            return IteratorBuiltins.NextHelperNode.nextHashingStorageIter(s9_, arg1Value_8, arg2Value, nextHashingStorageIter_sizeChanged_, nextHashingStorageIter_lenNode_, nextHashingStorageIter_nextNode_, nextHashingStorageIter_itValueNode_, nextHashingStorageIter_profile_, nextHashingStorageIter_raiseNode_);
                        }
                    }
                    // Both generic sequence flags are tested together first. The isPSequence
                    // guards then choose between them, so a given iterator object matches at most
                    // one of the two.
                    if ((state_0 & 0b110000000000) != 0 && arg1Value instanceof PSequenceIterator arg1Value_9) {
                        if ((state_0 & 0b010000000000) != 0) {
                            Next8Data s10_ = next8_cache.get(arg0Value);
                            // PSequence-backed iterators go through the inlined storage getter and
                            // the item node cached in Next8Data.
                            if (s10_ != null && !arg1Value_9.isExhausted() && arg1Value_9.isPSequence()) {
                                return IteratorBuiltins.NextHelperNode.next(s10_, arg1Value_9, arg2Value, next8_getStorage_, s10_.getItemNode_, next8_raiseNode_);
                            }
                        }
                        if ((state_0 & 0b100000000000) != 0) {
                            Next9Data s11_ = next9_cache.get(arg0Value);
                            // Other sequences go through PySequenceGetItemNode. This is the only
                            // case that receives the frame.
                            if (s11_ != null && !arg1Value_9.isExhausted() && !arg1Value_9.isPSequence()) {
                                return IteratorBuiltins.NextHelperNode.next(frameValue, s11_, arg1Value_9, arg2Value, s11_.getItem_, next9_profile_, next9_raiseNode_);
                            }
                        }
                    }
                }
                // No active case matched, either because the argument is of a new class or because
                // a guard such as isExhausted now gives a different answer. The slow path examines
                // it again from the start.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Tests the cases in the same order as the fast path, sets the flag of the first one
             * that matches, and runs it. Flags only accumulate; none is ever cleared here.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, PBuiltinIterator arg1Value, boolean arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                // Exhaustion is tested first for every class, so a spent array iterator enables
                // the exhausted case, not the array case.
                if (arg1Value.isExhausted()) {
                    state_0_.set(arg0Value, state_0 = state_0 | 0b1);
                    assert InlineSupport.validate(arg0Value, state_0_, exhausted_raiseNode__field1_);
                    return IteratorBuiltins.NextHelperNode.exhausted(arg0Value, arg1Value, arg2Value, exhausted_raiseNode_);
                }
                if (arg1Value instanceof PArrayIterator arg1Value_ && !arg1Value_.isExhausted()) {
                    // The data node is inserted as a child of the host, so it is adopted into the
                    // host's tree before anything uses it.
                    Next0Data s1_ = arg0Value.insert(new Next0Data());
                    // The fence orders the data node's construction and adoption before the store
                    // that publishes it. A thread that reads the slot therefore never sees a
                    // half-built node.
                    VarHandle.storeStoreFence();
                    next0_cache.set(arg0Value, s1_);
                    // The flag is written last. A fast-path reader that sees the flag before the
                    // slot finds null there and falls back to this method.
                    state_0_.set(arg0Value, state_0 = state_0 | 0b10);
                    return IteratorBuiltins.NextHelperNode.next(s1_, arg1Value_, arg2Value, next0_itemTypeProfile_, next0_getValueNode_, next0_raiseNode_);
                }
                if (arg1Value instanceof PIntegerSequenceIterator arg1Value_1 && !arg1Value_1.isExhausted()) {
                    state_0_.set(arg0Value, state_0 = state_0 | 0b100);
                    assert InlineSupport.validate(arg0Value, state_0_, next1_raiseNode__field1_);
                    return IteratorBuiltins.NextHelperNode.next(arg0Value, arg1Value_1, arg2Value, next1_raiseNode_);
                }
                if (arg1Value instanceof PObjectSequenceIterator arg1Value_2 && !arg1Value_2.isExhausted()) {
                    state_0_.set(arg0Value, state_0 = state_0 | 0b1000);
                    assert InlineSupport.validate(arg0Value, state_0_, next2_raiseNode__field1_);
                    return IteratorBuiltins.NextHelperNode.next(arg0Value, arg1Value_2, arg2Value, next2_raiseNode_);
                }
                if (arg1Value instanceof PIntRangeIterator arg1Value_3 && !arg1Value_3.isExhausted()) {
                    state_0_.set(arg0Value, state_0 = state_0 | 0b10000);
                    assert InlineSupport.validate(arg0Value, state_0_, state_0_, next3_raiseNode__field1_);
                    return IteratorBuiltins.NextHelperNode.next(arg0Value, arg1Value_3, arg2Value, next3_profile_, next3_raiseNode_);
                }
                // The big range case publishes an empty Next4Data; its factory and raise node are
                // created lazily on later use.
                if (arg1Value instanceof PBigRangeIterator arg1Value_4 && !arg1Value_4.isExhausted()) {
                    Next4Data s5_ = arg0Value.insert(new Next4Data());
                    VarHandle.storeStoreFence();
                    next4_cache.set(arg0Value, s5_);
                    state_0_.set(arg0Value, state_0 = state_0 | 0b100000);
                    return IteratorBuiltins.NextHelperNode.next(s5_, arg1Value_4, arg2Value, next4_factory_, next4_raiseNode_);
                }
                if (arg1Value instanceof PDoubleSequenceIterator arg1Value_5 && !arg1Value_5.isExhausted()) {
                    state_0_.set(arg0Value, state_0 = state_0 | 0b1000000);
                    assert InlineSupport.validate(arg0Value, state_0_, next5_raiseNode__field1_);
                    return IteratorBuiltins.NextHelperNode.next(arg0Value, arg1Value_5, arg2Value, next5_raiseNode_);
                }
                if (arg1Value instanceof PLongSequenceIterator arg1Value_6 && !arg1Value_6.isExhausted()) {
                    state_0_.set(arg0Value, state_0 = state_0 | 0b10000000);
                    assert InlineSupport.validate(arg0Value, state_0_, next6_raiseNode__field1_);
                    return IteratorBuiltins.NextHelperNode.next(arg0Value, arg1Value_6, arg2Value, next6_raiseNode_);
                }
                // The string case fills its data node before publishing it. Each child is created,
                // inserted under the data node and checked against null, because a null here would
                // look like an uninitialised slot.
                if (arg1Value instanceof PStringIterator arg1Value_7 && !arg1Value_7.isExhausted()) {
                    Next7Data s8_ = arg0Value.insert(new Next7Data());
                    TruffleString.CodePointLengthNode codePointLengthNode__ = s8_.insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s8_.codePointLengthNode_ = codePointLengthNode__;
                    TruffleString.SubstringNode substringNode__ = s8_.insert(TruffleString.SubstringNode.create());
                    Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s8_.substringNode_ = substringNode__;
                    VarHandle.storeStoreFence();
                    next7_cache.set(arg0Value, s8_);
                    state_0_.set(arg0Value, state_0 = state_0 | 0b100000000);
                    return IteratorBuiltins.NextHelperNode.next(s8_, arg1Value_7, arg2Value, codePointLengthNode__, substringNode__, next7_raiseNode_);
                }
                // The hashing storage holder is published empty; its inlined sub-nodes fill their
                // own slots inside it as they are first used.
                if (arg1Value instanceof PHashingStorageIterator arg1Value_8 && !arg1Value_8.isExhausted()) {
                    NextHashingStorageIterData s9_ = arg0Value.insert(new NextHashingStorageIterData());
                    VarHandle.storeStoreFence();
                    nextHashingStorageIter_cache.set(arg0Value, s9_);
                    state_0_.set(arg0Value, state_0 = state_0 | 0b1000000000);
                    return IteratorBuiltins.NextHelperNode.nextHashingStorageIter(s9_, arg1Value_8, arg2Value, nextHashingStorageIter_sizeChanged_, nextHashingStorageIter_lenNode_, nextHashingStorageIter_nextNode_,
                                    nextHashingStorageIter_itValueNode_, nextHashingStorageIter_profile_, nextHashingStorageIter_raiseNode_);
                }
                // A non-exhausted PSequenceIterator takes the storage case when isPSequence holds
                // and the PySequenceGetItemNode case otherwise. An exhausted one was already
                // caught by the first test.
                if (arg1Value instanceof PSequenceIterator arg1Value_9) {
                    if (!arg1Value_9.isExhausted() && arg1Value_9.isPSequence()) {
                        Next8Data s10_ = arg0Value.insert(new Next8Data());
                        // The item node is created through createNotNormalized, adopted by
                        // Next8Data and checked for null before the fence.
                        SequenceStorageNodes.GetItemNode getItemNode__ = s10_.insert(SequenceStorageNodes.GetItemNode.createNotNormalized());
                        Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s10_.getItemNode_ = getItemNode__;
                        VarHandle.storeStoreFence();
                        next8_cache.set(arg0Value, s10_);
                        state_0_.set(arg0Value, state_0 = state_0 | 0b10000000000);
                        return IteratorBuiltins.NextHelperNode.next(s10_, arg1Value_9, arg2Value, next8_getStorage_, getItemNode__, next8_raiseNode_);
                    }
                    if (!arg1Value_9.isExhausted() && !arg1Value_9.isPSequence()) {
                        Next9Data s11_ = arg0Value.insert(new Next9Data());
                        // A PySequenceGetItemNode is created for the non-PSequence case and
                        // adopted by Next9Data before publication.
                        PySequenceGetItemNode getItem__ = s11_.insert(PySequenceGetItemNodeGen.create());
                        Objects.requireNonNull(getItem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s11_.getItem_ = getItem__;
                        VarHandle.storeStoreFence();
                        next9_cache.set(arg0Value, s11_);
                        state_0_.set(arg0Value, state_0 = state_0 | 0b100000000000);
                        return IteratorBuiltins.NextHelperNode.next(frameValue, s11_, arg1Value_9, arg2Value, getItem__, next9_profile_, next9_raiseNode_);
                    }
                }
                // Reached only for a PBuiltinIterator that is not exhausted and is of none of the
                // listed classes.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }

        /**
         * Per-host holder for the array case. Its state word and slots back the class profile,
         * GetValueNode and raise node, so those children exist only after an array iterator has
         * been seen.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
        @DenyReplace
        private static final class Next0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Shared by three inlined sub-nodes, at bits 0-1, 2-16 and 17.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int next0_state_0_;
            /**
             * The class remembered by the item type profile. It is CompilationFinal, so compiled
             * code can rely on it as a constant.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> next0_itemTypeProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node next0_getValueNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node next0_getValueNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node next0_getValueNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node next0_raiseNode__field1_;

            Next0Data() {
            }

            /**
             * Returns a lookup created inside this class, which is what lets the field handles
             * reach these private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holder for the big range case's lazy object factory and raise node, each with one flag
         * bit in next4_state_0_.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
        @DenyReplace
        private static final class Next4Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int next4_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node next4_factory__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node next4_raiseNode__field1_;

            Next4Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holder for the string case. The two string nodes are ordinary children, set once during
         * specialization; the raise node is reached through a field handle.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
        @DenyReplace
        private static final class Next7Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int next7_state_0_;
            /**
             * Written exactly once, before the holder is published, and never null afterwards.
             */
            @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
            @Node.Child TruffleString.SubstringNode substringNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node next7_raiseNode__field1_;

            Next7Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holder for the hashing storage case. It includes the single slot where the value
         * extractor keeps the object factory it creates lazily.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
        @DenyReplace
        private static final class NextHashingStorageIterData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nextHashingStorageIter_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHashingStorageIter_lenNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHashingStorageIter_itValueNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextHashingStorageIter_raiseNode__field1_;

            NextHashingStorageIterData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holder for PSequence-backed iterators. next8_getStorage__field1_ is a CompilationFinal
         * Object rather than a child node.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
        @DenyReplace
        private static final class Next8Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int next8_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object next8_getStorage__field1_;
            @Node.Child SequenceStorageNodes.GetItemNode getItemNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node next8_raiseNode__field1_;

            Next8Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holder for other sequences: the PySequenceGetItemNode child, plus two slots and 23 state
         * bits for the builtin-class profile and its raise node.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
        @DenyReplace
        private static final class Next9Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int next9_state_0_;
            @Node.Child PySequenceGetItemNode getItem_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node next9_profile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node next9_profile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node next9_raiseNode__field1_;

            Next9Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Inlinable dispatcher that turns the current position of a hashing storage iterator into
         * the item to return. By the iterator's class it picks a dict value, a dict key, a dict
         * item built from both with an object factory, or a set element.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue.class)
        static final class PHashingStorageIteratorNextValueNodeGen {

            /**
             * Requires a 12-bit state range and one Node reference slot, which is exactly what
             * NextHelperNode reserves for it in NextHashingStorageIterData.
             */
            @NeverDefault
            public static IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue.class)
            @DenyReplace
            private static final class Inlined extends IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue implements UnadoptableNode {

                /**
                 * Bits 0-3 flag the four cases; bits 4-7 and 8-11 belong to the value and key
                 * readers.
                 */
                private final InlineSupport.StateField state_0_;
                /**
                 * Slot in the host that receives the object factory. It is filled only when a dict
                 * item iterator is first seen.
                 */
                private final InlineSupport.ReferenceField<PythonObjectFactory> dictItem_factory_;

                /**
                 * Both readers serve several cases. val serves value and item iteration; key
                 * serves key, item and set iteration. Their profiles therefore learn from all of
                 * those cases.
                 */
                private final HashingStorageNodes.HashingStorageIteratorValue val;
                private final HashingStorageNodes.HashingStorageIteratorKey key;

                private Inlined(InlineSupport.InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue.class);
                    this.state_0_ = target.getState(0, 12);
                    this.dictItem_factory_ = target.getReference(1, PythonObjectFactory.class);
                    this.val = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, state_0_.subUpdater(4, 4)));
                    this.key = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, state_0_.subUpdater(8, 4)));
                }

                /**
                 * Dispatch on the iterator subclass. The HashingStorage and the storage iterator
                 * are forwarded unchanged to the chosen method.
                 */
                @Override
                Object execute(Node arg0Value, PHashingStorageIterator arg1Value, HashingStorage arg2Value, HashingStorageNodes.HashingStorageIterator arg3Value) {
                    int state_0 = state_0_.get(arg0Value);
                    if ((state_0 & 0b1111) != 0) {
                        // Value, key, item and set iterators are tested in that order, and the
                        // first flag and class that match win.
                        if ((state_0 & 0b1) != 0 && arg1Value instanceof PDictView.PDictValueIterator arg1Value_) {
                            return IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue.doDictValue(arg0Value, arg1Value_, arg2Value, arg3Value, val);
                        }
                        if ((state_0 & 0b10) != 0 && arg1Value instanceof PDictView.PDictKeyIterator arg1Value_1) {
                            return IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue.doDictKey(arg0Value, arg1Value_1, arg2Value, arg3Value, key);
                        }
                        if ((state_0 & 0b100) != 0 && arg1Value instanceof PDictView.PDictItemIterator arg1Value_2) {
                            // The item case also needs its factory slot to be filled. While it is
                            // still null the call falls to the slow path.
                            PythonObjectFactory factory__ = dictItem_factory_.get(arg0Value);
                            if (factory__ != null) {
                                return IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue.doDictItem(arg0Value, arg1Value_2, arg2Value, arg3Value, val, key, factory__);
                            }
                        }
                        if ((state_0 & 0b1000) != 0 && arg1Value instanceof PBaseSetIterator arg1Value_3) {
                            return IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue.doSetKey(arg0Value, arg1Value_3, arg2Value, arg3Value, key);
                        }
                    }
                    // Leaves compiled code before a new flag is set, so the recompiled code
                    // includes the new case.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
                }

                /**
                 * Sets the flag of the first matching iterator class and runs its method. Classes
                 * outside these four are rejected.
                 */
                private Object executeAndSpecialize(Node arg0Value, PHashingStorageIterator arg1Value, HashingStorage arg2Value, HashingStorageNodes.HashingStorageIterator arg3Value) {
                    int state_0 = state_0_.get(arg0Value);
                    if (arg1Value instanceof PDictView.PDictValueIterator arg1Value_) {
                        state_0_.set(arg0Value, state_0 = state_0 | 0b1);
                        return IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue.doDictValue(arg0Value, arg1Value_, arg2Value, arg3Value, val);
                    }
                    if (arg1Value instanceof PDictView.PDictKeyIterator arg1Value_1) {
                        state_0_.set(arg0Value, state_0 = state_0 | 0b10);
                        return IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue.doDictKey(arg0Value, arg1Value_1, arg2Value, arg3Value, key);
                    }
                    if (arg1Value instanceof PDictView.PDictItemIterator arg1Value_2) {
                        // The factory is inserted under the host node and checked for null,
                        // published behind a fence, and only then flagged.
                        PythonObjectFactory factory__ = arg0Value.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        dictItem_factory_.set(arg0Value, factory__);
                        state_0_.set(arg0Value, state_0 = state_0 | 0b100);
                        return IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue.doDictItem(arg0Value, arg1Value_2, arg2Value, arg3Value, val, key, factory__);
                    }
                    if (arg1Value instanceof PBaseSetIterator arg1Value_3) {
                        // Set iterators read only the key, through the same key reader the dict
                        // key and item cases use.
                        state_0_.set(arg0Value, state_0 = state_0 | 0b1000);
                        return IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue.doSetKey(arg0Value, arg1Value_3, arg2Value, arg3Value, key);
                    }
                    // Any other PHashingStorageIterator subclass ends here.
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
                }

            }
        }
    }

    /**
     * Factory for the iter node, which has a single case and no state.
     */
    @GeneratedBy(IteratorBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IteratorBuiltins.IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<IteratorBuiltins.IterNode> getNodeClass() {
            return IteratorBuiltins.IterNode.class;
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
        public IteratorBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IteratorBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IteratorBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(IteratorBuiltins.IterNode.class)
        public static final class IterNodeGen extends IteratorBuiltins.IterNode {

            private IterNodeGen() {
            }

            /**
             * No state and no class test: every argument, of any type, goes straight to doGeneric.
             * This node never records cases and never leaves compiled code on its own.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return IteratorBuiltins.IterNode.doGeneric(arg0Value);
            }

        }
    }

    /**
     * Factory for the length hint node. It also encloses ReduceNodeFactory, which getFactories
     * lists separately.
     */
    @GeneratedBy(IteratorBuiltins.LengthHintNode.class)
    public static final class LengthHintNodeFactory implements NodeFactory<IteratorBuiltins.LengthHintNode> {

        private static final LengthHintNodeFactory LENGTH_HINT_NODE_FACTORY_INSTANCE = new LengthHintNodeFactory();

        private LengthHintNodeFactory() {
        }

        @Override
        public Class<IteratorBuiltins.LengthHintNode> getNodeClass() {
            return IteratorBuiltins.LengthHintNode.class;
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
        public IteratorBuiltins.LengthHintNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IteratorBuiltins.LengthHintNode> getInstance() {
            return LENGTH_HINT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IteratorBuiltins.LengthHintNode create() {
            return new LengthHintNodeGen();
        }

        /**
         * Computes a length hint for a builtin iterator by choosing a method from the iterator's
         * class. Thirteen cases are flagged in bits 0-12 of state_0_.
         */
        @GeneratedBy(IteratorBuiltins.LengthHintNode.class)
        public static final class LengthHintNodeGen extends IteratorBuiltins.LengthHintNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField LENGTH_HINT10__LENGTH_HINT_NODE_LENGTH_HINT10_STATE_0_UPDATER = InlineSupport.StateField.create(LengthHint10Data.lookup_(), "lengthHint10_state_0_");
            private static final InlineSupport.StateField LENGTH_HINT11__LENGTH_HINT_NODE_LENGTH_HINT11_STATE_0_UPDATER = InlineSupport.StateField.create(LengthHint11Data.lookup_(), "lengthHint11_state_0_");
            /**
             * The hashing storage length node uses bits 13-16 and lenNode_field1_. It is shared by
             * the dict iterator and set iterator cases.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, LengthHintNodeGen.STATE_0_UPDATER.subUpdater(13, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode_field1_", Node.class)));
            /**
             * Two-bit condition profile at bits 17-18, shared by the same two cases as the length
             * node.
             */
            private static final InlinedConditionProfile INLINED_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, LengthHintNodeGen.STATE_0_UPDATER.subUpdater(17, 2)));
            /**
             * The sequence length node for PSequence-backed iterators lives in LengthHint10Data,
             * with five bits of that node's state and two slots.
             */
            private static final SequenceNodes.LenNode INLINED_LENGTH_HINT10_LEN_NODE_ = SequenceNodesFactory.LenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.LenNode.class, LengthHintNodeGen.LENGTH_HINT10__LENGTH_HINT_NODE_LENGTH_HINT10_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(LengthHint10Data.lookup_(), "lengthHint10_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(LengthHint10Data.lookup_(), "lengthHint10_lenNode__field2_", Object.class)));
            /**
             * The size node for other sequences lives in LengthHint11Data, with 12 bits of that
             * node's state and four slots.
             */
            private static final PyObjectSizeNode INLINED_LENGTH_HINT11_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, LengthHintNodeGen.LENGTH_HINT11__LENGTH_HINT_NODE_LENGTH_HINT11_STATE_0_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(LengthHint11Data.lookup_(), "lengthHint11_sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(LengthHint11Data.lookup_(), "lengthHint11_sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(LengthHint11Data.lookup_(), "lengthHint11_sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(LengthHint11Data.lookup_(), "lengthHint11_sizeNode__field4_", Node.class)));

            /**
             * Case flags in bits 0-12; the shared length node and profile in bits 13-18.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lenNode_field1_;
            /**
             * Plain child caches for the big range and string cases. Each is written once, after a
             * fence, when its case is first taken.
             */
            @Node.Child private PythonObjectFactory lengthHint5_factory_;
            @Node.Child private TruffleString.CodePointLengthNode lengthHint9_codePointLengthNode_;
            /**
             * Data nodes that serve as inlining targets for the two sequence cases, so their
             * inlined nodes keep state in them and not in this node.
             */
            @Node.Child private LengthHint10Data lengthHint10_cache;
            @Node.Child private LengthHint11Data lengthHint11_cache;

            private LengthHintNodeGen() {
            }

            /**
             * Fast path over the active cases, in a fixed order; the first match returns.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The mask spans the thirteen case flags. An all-zero word means nothing has run
                // yet.
                if ((state_0 & 0b11111_11111111) != 0) {
                    // The exhausted test comes first, as in the slow path, so spent iterators of
                    // any class report through exhausted when this flag is active.
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PBuiltinIterator arg0Value_ && arg0Value_.isExhausted()) {
                        return IteratorBuiltins.LengthHintNode.exhausted(arg0Value_);
                    }
                    // Unlike the cases below, this one has no isExhausted guard. When the
                    // exhausted flag is also active, the earlier test takes spent iterators first.
                    if ((state_0 & 0b10) != 0 && arg0Value instanceof PArrayIterator arg0Value_1) {
                        return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_1);
                    }
                    // Dict iterators pass the frame and use this node as inlining target for the
                    // shared length node and profile.
                    if ((state_0 & 0b100) != 0 && arg0Value instanceof PDictView.PBaseDictIterator arg0Value_2 && !arg0Value_2.isExhausted()) {
                        Node inliningTarget__ = this;
                        return IteratorBuiltins.LengthHintNode.lengthHint(frameValue, arg0Value_2, inliningTarget__, INLINED_LEN_NODE, INLINED_PROFILE);
                    }
                    if ((state_0 & 0b1000) != 0 && arg0Value instanceof PIntegerSequenceIterator arg0Value_3 && !arg0Value_3.isExhausted()) {
                        return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_3);
                    }
                    if ((state_0 & 0b10000) != 0 && arg0Value instanceof PObjectSequenceIterator arg0Value_4 && !arg0Value_4.isExhausted()) {
                        return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_4);
                    }
                    if ((state_0 & 0b100000) != 0 && arg0Value instanceof PIntRangeIterator arg0Value_5 && !arg0Value_5.isExhausted()) {
                        return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_5);
                    }
                    // The big range case also needs its factory child to be present.
                    if ((state_0 & 0b1000000) != 0 && arg0Value instanceof PBigRangeIterator arg0Value_6) {
                        PythonObjectFactory factory__ = lengthHint5_factory_;
                        if (factory__ != null && !arg0Value_6.isExhausted()) {
                            return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_6, factory__);
                        }
                    }
                    if ((state_0 & 0b10000000) != 0 && arg0Value instanceof PDoubleSequenceIterator arg0Value_7 && !arg0Value_7.isExhausted()) {
                        return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_7);
                    }
                    if ((state_0 & 0b100000000) != 0 && arg0Value instanceof PLongSequenceIterator arg0Value_8 && !arg0Value_8.isExhausted()) {
                        return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_8);
                    }
                    // Set iterators reuse the dict iterators' length node and profile, but without
                    // a frame.
                    if ((state_0 & 0b1000000000) != 0 && arg0Value instanceof PBaseSetIterator arg0Value_9 && !arg0Value_9.isExhausted()) {
                        Node inliningTarget__1 = this;
                        return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_9, inliningTarget__1, INLINED_LEN_NODE, INLINED_PROFILE);
                    }
                    // The string case needs its cached code point length node.
                    if ((state_0 & 0b10000000000) != 0 && arg0Value instanceof PStringIterator arg0Value_10) {
                        TruffleString.CodePointLengthNode codePointLengthNode__ = lengthHint9_codePointLengthNode_;
                        if (codePointLengthNode__ != null && !arg0Value_10.isExhausted()) {
                            return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_10, codePointLengthNode__);
                        }
                    }
                    // Both sequence flags are checked together first, then split by isPSequence.
                    if ((state_0 & 0b1100000000000) != 0 && arg0Value instanceof PSequenceIterator arg0Value_11) {
                        if ((state_0 & 0b0100000000000) != 0) {
                            LengthHint10Data s11_ = lengthHint10_cache;
                            if (s11_ != null && !arg0Value_11.isExhausted() && arg0Value_11.isPSequence()) {
                                // The data node is the inlining target here, not this node,
                                // because INLINED_LENGTH_HINT10_LEN_NODE_ is bound to
                                // LengthHint10Data's fields.
                                Node inliningTarget__2 = s11_;
                                return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_11, inliningTarget__2, INLINED_LENGTH_HINT10_LEN_NODE_);
                            }
                        }
                        if ((state_0 & 0b1000000000000) != 0) {
                            LengthHint11Data s12_ = lengthHint11_cache;
                            if (s12_ != null && !arg0Value_11.isExhausted() && !arg0Value_11.isPSequence()) {
                                Node inliningTarget__3 = s12_;
                                return IteratorBuiltins.LengthHintNode.lengthHint(frameValue, arg0Value_11, inliningTarget__3, INLINED_LENGTH_HINT11_SIZE_NODE_);
                            }
                        }
                    }
                }
                // Leaves compiled code so that the flag written next is part of the recompiled
                // node.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Same order as the fast path. The first match creates and publishes any child or data
             * node it needs, sets its flag and runs.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Exhaustion wins over class: a spent array iterator enables the exhausted case,
                // not the array case.
                if (arg0Value instanceof PBuiltinIterator arg0Value_ && arg0Value_.isExhausted()) {
                    state_0_ = state_0 = state_0 | 0b1;
                    return IteratorBuiltins.LengthHintNode.exhausted(arg0Value_);
                }
                if (arg0Value instanceof PArrayIterator arg0Value_1) {
                    state_0_ = state_0 = state_0 | 0b10;
                    return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_1);
                }
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDictView.PBaseDictIterator arg0Value_2 && !arg0Value_2.isExhausted()) {
                    inliningTarget__ = this;
                    state_0_ = state_0 = state_0 | 0b100;
                    return IteratorBuiltins.LengthHintNode.lengthHint(frameValue, arg0Value_2, inliningTarget__, INLINED_LEN_NODE, INLINED_PROFILE);
                }
                if (arg0Value instanceof PIntegerSequenceIterator arg0Value_3 && !arg0Value_3.isExhausted()) {
                    state_0_ = state_0 = state_0 | 0b1000;
                    return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_3);
                }
                if (arg0Value instanceof PObjectSequenceIterator arg0Value_4 && !arg0Value_4.isExhausted()) {
                    state_0_ = state_0 = state_0 | 0b10000;
                    return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_4);
                }
                if (arg0Value instanceof PIntRangeIterator arg0Value_5 && !arg0Value_5.isExhausted()) {
                    state_0_ = state_0 = state_0 | 0b100000;
                    return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_5);
                }
                if (arg0Value instanceof PBigRangeIterator arg0Value_6 && !arg0Value_6.isExhausted()) {
                    // The factory is adopted through insert, checked for null, fenced and stored
                    // before its flag is set.
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    lengthHint5_factory_ = factory__;
                    state_0_ = state_0 = state_0 | 0b1000000;
                    return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_6, factory__);
                }
                if (arg0Value instanceof PDoubleSequenceIterator arg0Value_7 && !arg0Value_7.isExhausted()) {
                    state_0_ = state_0 = state_0 | 0b10000000;
                    return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_7);
                }
                if (arg0Value instanceof PLongSequenceIterator arg0Value_8 && !arg0Value_8.isExhausted()) {
                    state_0_ = state_0 = state_0 | 0b100000000;
                    return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_8);
                }
                Node inliningTarget__1 = null;
                if (arg0Value instanceof PBaseSetIterator arg0Value_9 && !arg0Value_9.isExhausted()) {
                    inliningTarget__1 = this;
                    state_0_ = state_0 = state_0 | 0b1000000000;
                    return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_9, inliningTarget__1, INLINED_LEN_NODE, INLINED_PROFILE);
                }
                if (arg0Value instanceof PStringIterator arg0Value_10 && !arg0Value_10.isExhausted()) {
                    // The code point length node goes through the same create, insert, null check,
                    // fence and store sequence before bit 10 is set.
                    TruffleString.CodePointLengthNode codePointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    lengthHint9_codePointLengthNode_ = codePointLengthNode__;
                    state_0_ = state_0 = state_0 | 0b10000000000;
                    return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_10, codePointLengthNode__);
                }
                if (arg0Value instanceof PSequenceIterator arg0Value_11) {
                    Node inliningTarget__2 = null;
                    if (!arg0Value_11.isExhausted() && arg0Value_11.isPSequence()) {
                        // A new LengthHint10Data is inserted and used as inlining target, and is
                        // stored in lengthHint10_cache after the fence.
                        LengthHint10Data s11_ = insert(new LengthHint10Data());
                        inliningTarget__2 = s11_;
                        VarHandle.storeStoreFence();
                        lengthHint10_cache = s11_;
                        state_0_ = state_0 = state_0 | 0b100000000000;
                        return IteratorBuiltins.LengthHintNode.lengthHint(arg0Value_11, inliningTarget__2, INLINED_LENGTH_HINT10_LEN_NODE_);
                    }
                    Node inliningTarget__3 = null;
                    if (!arg0Value_11.isExhausted() && !arg0Value_11.isPSequence()) {
                        // The non-PSequence case gets its own LengthHint11Data, which becomes the
                        // inlining target for the size node and receives the frame.
                        LengthHint11Data s12_ = insert(new LengthHint11Data());
                        inliningTarget__3 = s12_;
                        VarHandle.storeStoreFence();
                        lengthHint11_cache = s12_;
                        state_0_ = state_0 = state_0 | 0b1000000000000;
                        return IteratorBuiltins.LengthHintNode.lengthHint(frameValue, arg0Value_11, inliningTarget__3, INLINED_LENGTH_HINT11_SIZE_NODE_);
                    }
                }
                // Reached for an argument that is not a PBuiltinIterator, or for a non-exhausted
                // one of a class with no case here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holds the state bits and two slots that the inlined sequence length node uses when
             * this data node is its inlining target.
             */
            @GeneratedBy(IteratorBuiltins.LengthHintNode.class)
            @DenyReplace
            private static final class LengthHint10Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int lengthHint10_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node lengthHint10_lenNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object lengthHint10_lenNode__field2_;

                LengthHint10Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Holds the state bits and four slots that the inlined size node uses when this data
             * node is its inlining target.
             */
            @GeneratedBy(IteratorBuiltins.LengthHintNode.class)
            @DenyReplace
            private static final class LengthHint11Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int lengthHint11_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node lengthHint11_sizeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node lengthHint11_sizeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node lengthHint11_sizeNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node lengthHint11_sizeNode__field4_;

                LengthHint11Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        /**
         * Factory for the reduce node nested in LengthHintNode. Like the others, it accepts only
         * the empty signature.
         */
        @GeneratedBy(IteratorBuiltins.LengthHintNode.ReduceNode.class)
        public static final class ReduceNodeFactory implements NodeFactory<IteratorBuiltins.LengthHintNode.ReduceNode> {

            private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

            private ReduceNodeFactory() {
            }

            @Override
            public Class<IteratorBuiltins.LengthHintNode.ReduceNode> getNodeClass() {
                return IteratorBuiltins.LengthHintNode.ReduceNode.class;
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
            public IteratorBuiltins.LengthHintNode.ReduceNode createNode(Object... arguments) {
                if (arguments.length == 0) {
                    return create();
                }
                throw new IllegalArgumentException("Invalid create signature.");
            }

            public static NodeFactory<IteratorBuiltins.LengthHintNode.ReduceNode> getInstance() {
                return REDUCE_NODE_FACTORY_INSTANCE;
            }

            @NeverDefault
            public static IteratorBuiltins.LengthHintNode.ReduceNode create() {
                return new ReduceNodeGen();
            }

            /**
             * Handles reduce for builtin iterators, with nine cases flagged in bits 0-8. Every
             * case uses one object factory shared through the factory field, and all use the same
             * inlined attribute getter.
             */
            @GeneratedBy(IteratorBuiltins.LengthHintNode.ReduceNode.class)
            public static final class ReduceNodeGen extends IteratorBuiltins.LengthHintNode.ReduceNode {

                private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
                /**
                 * Two-bit profile at bits 9-10, used only by the array and hashing storage cases.
                 */
                private static final InlinedConditionProfile INLINED_EXHAUSTED_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ReduceNodeGen.STATE_0_UPDATER.subUpdater(9, 2)));
                /**
                 * Attribute getter at bits 11-12 with two slots, passed to all nine cases.
                 */
                private static final PyObjectGetAttr INLINED_GET_ATTR_NODE = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, ReduceNodeGen.STATE_0_UPDATER.subUpdater(11, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode_field2_", Node.class)));

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode_field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode_field2_;
                /**
                 * Factory shared by all cases. Whichever case specializes first fills it, and the
                 * rest reuse it.
                 */
                @Node.Child private PythonObjectFactory factory;
                /**
                 * Storage builder used only by the hashing storage case.
                 */
                @Node.Child private SequenceStorageNodes.CreateStorageFromIteratorNode reduce1_storageNode_;

                private ReduceNodeGen() {
                }

                /**
                 * Fast path. Each case checks its flag, the argument's class and that its cached
                 * nodes are present.
                 */
                @Override
                public Object execute(VirtualFrame frameValue, Object arg0Value) {
                    int state_0 = state_0_;
                    // Nine flag bits. When none is set, the node has not run yet.
                    if ((state_0 & 0b111111111) != 0) {
                        // Every case also needs the shared factory to be present; while it is null
                        // the call goes to the slow path.
                        if ((state_0 & 0b1) != 0 && arg0Value instanceof PArrayIterator arg0Value_) {
                            PythonObjectFactory factory_ = factory;
                            if (factory_ != null) {
                                Node inliningTarget__ = this;
                                return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_EXHAUSTED_PROFILE, INLINED_GET_ATTR_NODE, factory_);
                            }
                        }
                        // The hashing storage case needs both its storage builder and the shared
                        // factory.
                        if ((state_0 & 0b10) != 0 && arg0Value instanceof PHashingStorageIterator arg0Value_1) {
                            SequenceStorageNodes.CreateStorageFromIteratorNode storageNode__ = reduce1_storageNode_;
                            if (storageNode__ != null) {
                                PythonObjectFactory factory_1 = factory;
                                if (factory_1 != null) {
                                    Node inliningTarget__1 = this;
                                    return reduce(frameValue, arg0Value_1, inliningTarget__1, storageNode__, INLINED_EXHAUSTED_PROFILE, INLINED_GET_ATTR_NODE, factory_1);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 && arg0Value instanceof PIntegerSequenceIterator arg0Value_2) {
                            PythonObjectFactory factory_2 = factory;
                            if (factory_2 != null) {
                                Node inliningTarget__2 = this;
                                return reduce(frameValue, arg0Value_2, inliningTarget__2, INLINED_GET_ATTR_NODE, factory_2);
                            }
                        }
                        // Cases are tested in order and the first match returns, so an iterator
                        // that passes an earlier class test never reaches this one.
                        if ((state_0 & 0b1000) != 0 && arg0Value instanceof PPrimitiveIterator arg0Value_3) {
                            PythonObjectFactory factory_3 = factory;
                            if (factory_3 != null) {
                                Node inliningTarget__3 = this;
                                return reduce(frameValue, arg0Value_3, inliningTarget__3, INLINED_GET_ATTR_NODE, factory_3);
                            }
                        }
                        if ((state_0 & 0b10000) != 0 && arg0Value instanceof PStringIterator arg0Value_4) {
                            PythonObjectFactory factory_4 = factory;
                            if (factory_4 != null) {
                                Node inliningTarget__4 = this;
                                return reduce(frameValue, arg0Value_4, inliningTarget__4, INLINED_GET_ATTR_NODE, factory_4);
                            }
                        }
                        if ((state_0 & 0b100000) != 0 && arg0Value instanceof PIntRangeIterator arg0Value_5) {
                            PythonObjectFactory factory_5 = factory;
                            if (factory_5 != null) {
                                Node inliningTarget__5 = this;
                                return reduce(frameValue, arg0Value_5, inliningTarget__5, INLINED_GET_ATTR_NODE, factory_5);
                            }
                        }
                        if ((state_0 & 0b1000000) != 0 && arg0Value instanceof PBigRangeIterator arg0Value_6) {
                            PythonObjectFactory factory_6 = factory;
                            if (factory_6 != null) {
                                Node inliningTarget__6 = this;
                                return reduce(frameValue, arg0Value_6, inliningTarget__6, INLINED_GET_ATTR_NODE, factory_6);
                            }
                        }
                        // Generic sequences split on isPSequence: PSequence-backed ones use
                        // reduce, the rest use reduceNonSeq.
                        if ((state_0 & 0b110000000) != 0 && arg0Value instanceof PSequenceIterator arg0Value_7) {
                            if ((state_0 & 0b010000000) != 0) {
                                PythonObjectFactory factory_7 = factory;
                                if (factory_7 != null && arg0Value_7.isPSequence()) {
                                    Node inliningTarget__7 = this;
                                    return reduce(frameValue, arg0Value_7, inliningTarget__7, INLINED_GET_ATTR_NODE, factory_7);
                                }
                            }
                            if ((state_0 & 0b100000000) != 0) {
                                PythonObjectFactory factory_8 = factory;
                                if (factory_8 != null && !arg0Value_7.isPSequence()) {
                                    Node inliningTarget__8 = this;
                                    return reduceNonSeq(frameValue, arg0Value_7, inliningTarget__8, INLINED_GET_ATTR_NODE, factory_8);
                                }
                            }
                        }
                    }
                    // Leaves compiled code before the slow path changes state_0_.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arg0Value);
                }

                /**
                 * Enables the first matching case. No case here checks isExhausted, so the choice
                 * depends only on the class and, for sequences, on isPSequence.
                 */
                private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                    int state_0 = state_0_;
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof PArrayIterator arg0Value_) {
                        inliningTarget__ = this;
                        // Reuses the shared factory if an earlier case created it; otherwise
                        // creates and inserts a new one.
                        PythonObjectFactory factory__shared = this.factory;
                        PythonObjectFactory factory_;
                        if (factory__shared != null) {
                            factory_ = factory__shared;
                        } else {
                            factory_ = insert(PythonObjectFactory.create());
                            // A null factory would look like an empty shared slot, so it is
                            // rejected with IllegalStateException instead of being stored.
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Publishes the factory only while the shared slot is still empty, so an
                        // existing factory is never replaced; the fence comes before the store.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_;
                        }
                        // Worked example: if a PStringIterator came first, state_0_ is 0b10000 and
                        // the factory is already set. This path then only adds bit 0b1, and the
                        // state becomes 0b10001.
                        state_0_ = state_0 = state_0 | 0b1;
                        return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_EXHAUSTED_PROFILE, INLINED_GET_ATTR_NODE, factory_);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value instanceof PHashingStorageIterator arg0Value_1) {
                        inliningTarget__1 = this;
                        // A new storage builder is inserted each time this case is specialized,
                        // and published behind a fence before the shared factory is looked up.
                        SequenceStorageNodes.CreateStorageFromIteratorNode storageNode__ = insert(SequenceStorageNodes.CreateStorageFromIteratorNode.create());
                        Objects.requireNonNull(storageNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        reduce1_storageNode_ = storageNode__;
                        PythonObjectFactory factory_1_shared = this.factory;
                        PythonObjectFactory factory_1;
                        if (factory_1_shared != null) {
                            factory_1 = factory_1_shared;
                        } else {
                            factory_1 = insert(PythonObjectFactory.create());
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_1;
                        }
                        state_0_ = state_0 = state_0 | 0b10;
                        return reduce(frameValue, arg0Value_1, inliningTarget__1, storageNode__, INLINED_EXHAUSTED_PROFILE, INLINED_GET_ATTR_NODE, factory_1);
                    }
                    Node inliningTarget__2 = null;
                    if (arg0Value instanceof PIntegerSequenceIterator arg0Value_2) {
                        inliningTarget__2 = this;
                        PythonObjectFactory factory_2_shared = this.factory;
                        PythonObjectFactory factory_2;
                        if (factory_2_shared != null) {
                            factory_2 = factory_2_shared;
                        } else {
                            factory_2 = insert(PythonObjectFactory.create());
                            if (factory_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_2;
                        }
                        state_0_ = state_0 = state_0 | 0b100;
                        return reduce(frameValue, arg0Value_2, inliningTarget__2, INLINED_GET_ATTR_NODE, factory_2);
                    }
                    Node inliningTarget__3 = null;
                    // As in every case here, the shared factory is reused when present and created
                    // only for the first case to specialize.
                    if (arg0Value instanceof PPrimitiveIterator arg0Value_3) {
                        inliningTarget__3 = this;
                        PythonObjectFactory factory_3_shared = this.factory;
                        PythonObjectFactory factory_3;
                        if (factory_3_shared != null) {
                            factory_3 = factory_3_shared;
                        } else {
                            factory_3 = insert(PythonObjectFactory.create());
                            if (factory_3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_3;
                        }
                        state_0_ = state_0 = state_0 | 0b1000;
                        return reduce(frameValue, arg0Value_3, inliningTarget__3, INLINED_GET_ATTR_NODE, factory_3);
                    }
                    Node inliningTarget__4 = null;
                    if (arg0Value instanceof PStringIterator arg0Value_4) {
                        inliningTarget__4 = this;
                        PythonObjectFactory factory_4_shared = this.factory;
                        PythonObjectFactory factory_4;
                        if (factory_4_shared != null) {
                            factory_4 = factory_4_shared;
                        } else {
                            factory_4 = insert(PythonObjectFactory.create());
                            if (factory_4 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_4;
                        }
                        state_0_ = state_0 = state_0 | 0b10000;
                        return reduce(frameValue, arg0Value_4, inliningTarget__4, INLINED_GET_ATTR_NODE, factory_4);
                    }
                    Node inliningTarget__5 = null;
                    if (arg0Value instanceof PIntRangeIterator arg0Value_5) {
                        inliningTarget__5 = this;
                        PythonObjectFactory factory_5_shared = this.factory;
                        PythonObjectFactory factory_5;
                        if (factory_5_shared != null) {
                            factory_5 = factory_5_shared;
                        } else {
                            factory_5 = insert(PythonObjectFactory.create());
                            if (factory_5 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_5;
                        }
                        state_0_ = state_0 = state_0 | 0b100000;
                        return reduce(frameValue, arg0Value_5, inliningTarget__5, INLINED_GET_ATTR_NODE, factory_5);
                    }
                    Node inliningTarget__6 = null;
                    if (arg0Value instanceof PBigRangeIterator arg0Value_6) {
                        inliningTarget__6 = this;
                        PythonObjectFactory factory_6_shared = this.factory;
                        PythonObjectFactory factory_6;
                        if (factory_6_shared != null) {
                            factory_6 = factory_6_shared;
                        } else {
                            factory_6 = insert(PythonObjectFactory.create());
                            if (factory_6 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_6;
                        }
                        state_0_ = state_0 = state_0 | 0b1000000;
                        return reduce(frameValue, arg0Value_6, inliningTarget__6, INLINED_GET_ATTR_NODE, factory_6);
                    }
                    // The PSequenceIterator branches differ only in the isPSequence guard and in
                    // calling reduce or reduceNonSeq.
                    if (arg0Value instanceof PSequenceIterator arg0Value_7) {
                        Node inliningTarget__7 = null;
                        if (arg0Value_7.isPSequence()) {
                            inliningTarget__7 = this;
                            PythonObjectFactory factory_7_shared = this.factory;
                            PythonObjectFactory factory_7;
                            if (factory_7_shared != null) {
                                factory_7 = factory_7_shared;
                            } else {
                                factory_7 = insert(PythonObjectFactory.create());
                                if (factory_7 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_7;
                            }
                            state_0_ = state_0 = state_0 | 0b10000000;
                            return reduce(frameValue, arg0Value_7, inliningTarget__7, INLINED_GET_ATTR_NODE, factory_7);
                        }
                        Node inliningTarget__8 = null;
                        if (!arg0Value_7.isPSequence()) {
                            inliningTarget__8 = this;
                            PythonObjectFactory factory_8_shared = this.factory;
                            PythonObjectFactory factory_8;
                            if (factory_8_shared != null) {
                                factory_8 = factory_8_shared;
                            } else {
                                factory_8 = insert(PythonObjectFactory.create());
                                if (factory_8 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_8;
                            }
                            state_0_ = state_0 = state_0 | 0b100000000;
                            return reduceNonSeq(frameValue, arg0Value_7, inliningTarget__8, INLINED_GET_ATTR_NODE, factory_8);
                        }
                    }
                    // Reached only for an argument that is none of the listed iterator classes. A
                    // PSequenceIterator always matches one of its two branches.
                    throw new UnsupportedSpecializationException(this, null, arg0Value);
                }

            }
        }
    }

    /**
     * Factory for the set-state node, which is executed with two arguments.
     */
    @GeneratedBy(IteratorBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<IteratorBuiltins.SetStateNode> {

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<IteratorBuiltins.SetStateNode> getNodeClass() {
            return IteratorBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: besides the frame, the node is executed with the iterator and the state
            // value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IteratorBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IteratorBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IteratorBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        /**
         * Applies a state value to a builtin iterator. A PBigRangeIterator takes a big-integer
         * conversion; every other PBuiltinIterator takes a size conversion.
         */
        @GeneratedBy(IteratorBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends IteratorBuiltins.SetStateNode {

            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Big-integer cast node at bits 2-11 of state_0_, used only by the PBigRangeIterator
             * case.
             */
            private static final CastToJavaBigIntegerNode INLINED_REDUCE0_CAST_TO_JAVA_BIG_INTEGER_NODE_ = CastToJavaBigIntegerNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBigIntegerNode.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduce0_castToJavaBigIntegerNode__field1_", Node.class)));
            /**
             * Size conversion node at bits 12-16 with two slots, used only by the other case.
             */
            private static final PyNumberAsSizeNode INLINED_REDUCE1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(12, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduce1_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduce1_asSizeNode__field2_", Node.class)));

            /**
             * Bit 0 flags the big range case and bit 1 the general case; bits 2-16 belong to the
             * two inlined converters.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reduce0_castToJavaBigIntegerNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reduce1_asSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reduce1_asSizeNode__field2_;

            private SetStateNodeGen() {
            }

            /**
             * Fast path over the two flagged cases; the iterator decides which case applies.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PBigRangeIterator arg0Value_) {
                        Node inliningTarget__ = this;
                        return IteratorBuiltins.SetStateNode.reduce(arg0Value_, arg1Value, inliningTarget__, INLINED_REDUCE0_CAST_TO_JAVA_BIG_INTEGER_NODE_);
                    }
                    // The isPBigRangeIterator guard keeps the two cases disjoint, so a big range
                    // iterator never uses the size conversion, even if it is also a
                    // PBuiltinIterator.
                    if ((state_0 & 0b10) != 0 && arg0Value instanceof PBuiltinIterator arg0Value_1 && !IteratorBuiltins.SetStateNode.isPBigRangeIterator(arg0Value_1)) {
                        Node inliningTarget__1 = this;
                        // Only this case passes the frame on.
                        return IteratorBuiltins.SetStateNode.reduce(frameValue, arg0Value_1, arg1Value, inliningTarget__1, INLINED_REDUCE1_AS_SIZE_NODE_);
                    }
                }
                // Leaves compiled code before a new flag is recorded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Enables the big range case first, then the general case. A first argument that is
             * not a builtin iterator is rejected.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBigRangeIterator arg0Value_) {
                    // This node is the inlining target because both converters are shared static
                    // instances bound to this node's fields.
                    inliningTarget__ = this;
                    state_0_ = state_0 = state_0 | 0b1;
                    return IteratorBuiltins.SetStateNode.reduce(arg0Value_, arg1Value, inliningTarget__, INLINED_REDUCE0_CAST_TO_JAVA_BIG_INTEGER_NODE_);
                }
                Node inliningTarget__1 = null;
                if (arg0Value instanceof PBuiltinIterator arg0Value_1 && !IteratorBuiltins.SetStateNode.isPBigRangeIterator(arg0Value_1)) {
                    inliningTarget__1 = this;
                    state_0_ = state_0 = state_0 | 0b10;
                    return IteratorBuiltins.SetStateNode.reduce(frameValue, arg0Value_1, arg1Value, inliningTarget__1, INLINED_REDUCE1_AS_SIZE_NODE_);
                }
                // The exception carries this node and both argument values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }
}
