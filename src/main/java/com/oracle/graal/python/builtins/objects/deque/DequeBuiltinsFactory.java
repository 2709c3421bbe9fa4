/*
 * Builds the Truffle nodes behind the deque built-ins. Each nested factory is a stateless
 * singleton whose create() returns a node subclass that dispatches on its arguments. Each node
 * keeps an int bitmask, state_0_, with one bit per specialization it has taken. execute tests
 * those bits on a fast path; on a miss, executeAndSpecialize checks the argument types, sets the
 * matching bit, builds any cached child and calls the static method in DequeBuiltins. Inlined
 * helpers share bit ranges of a host int through StateField.subUpdater(offset, bits), and the six
 * comparison nodes all delegate to one inlined compare helper.
 */
package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeInitNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeMaxLengthNode;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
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
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.graal.python.builtins.objects.common.IndexNodes;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.graal.python.lib.PyObjectGetStateNode;
import com.oracle.graal.python.lib.PyObjectGetStateNodeGen;
import com.oracle.graal.python.util.ComparisonOp;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeEqNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeGeNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeGtNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeLeNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeLtNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeNeNode;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory.EqNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory.GeNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory.GtNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory.LeNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory.LtNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory.NeNodeGen;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.Node.Child;

/**
 * Holds only static nested factories and helpers, and none of them keeps instance state. Each
 * factory is reached through its getInstance() singleton.
 */
@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    /**
     * Gathers the singleton factory of every deque builtin node into one unmodifiable list, so a
     * caller can create any of them from one place. The compare helper has no entry here because
     * it is never built on its own; it exists only inlined inside the six comparison nodes.
     * List.of throws on a null element, so each getInstance() here must return its class's static
     * final singleton, which class initialization sets before the method can return.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The raw NodeFactory array is wrapped by List.of, which copies it into an immutable list.
        // The order written here is the order callers see when they iterate.
        return List.of(new NodeFactory[]{DequeInitNodeFactory.getInstance(), DequeMaxLengthNodeFactory.getInstance(),
                DequeAppendNodeFactory.getInstance(), DequeAppendLeftNodeFactory.getInstance(),
                DequeClearNodeFactory.getInstance(), DequeCopyNodeFactory.getInstance(),
                DequeCountNodeFactory.getInstance(), DequeExtendNodeFactory.getInstance(),
                DequeExtendLeftNodeFactory.getInstance(), DequeIndexNodeFactory.getInstance(),
                DequeInsertNodeFactory.getInstance(), DequePopNodeFactory.getInstance(),
                DequePopLeftNodeFactory.getInstance(), DequeRemoveNodeFactory.getInstance(),
                DequeReverseNodeFactory.getInstance(), DequeRotateNodeFactory.getInstance(),
                DequeLenNodeFactory.getInstance(), DequeInplaceAddNodeFactory.getInstance(),
                DequeAddNodeFactory.getInstance(), DequeInplaceMulNodeFactory.getInstance(),
                DequeMulNodeFactory.getInstance(), DequeRMulNodeFactory.getInstance(),
                DequeContainsNodeFactory.getInstance(), DequeGetItemNodeFactory.getInstance(),
                DequeSetItemNodeFactory.getInstance(), DequeDelItemNodeFactory.getInstance(),
                DequeIterNodeFactory.getInstance(), DequeReversedNodeFactory.getInstance(),
                DequeReprNodeFactory.getInstance(), DequeReduceNodeFactory.getInstance(),
                DequeEqNodeFactory.getInstance(), DequeNeNodeFactory.getInstance(), DequeLeNodeFactory.getInstance(),
                DequeLtNodeFactory.getInstance(), DequeGeNodeFactory.getInstance(), DequeGtNodeFactory.getInstance(),
                ClassGetItemNodeFactory.getInstance()});
    }

    /**
     * Creates the node for deque initialization, which receives the deque plus two more arguments.
     * The node takes no constructor arguments, so every node it creates starts unspecialized with
     * state zero.
     */
    @GeneratedBy(DequeBuiltins.DequeInitNode.class)
    public static final class DequeInitNodeFactory implements NodeFactory<DequeInitNode> {

        /**
         * One shared instance is enough because the factory holds no mutable state.
         */
        private static final DequeInitNodeFactory DEQUE_INIT_NODE_FACTORY_INSTANCE = new DequeInitNodeFactory();

        private DequeInitNodeFactory() {
        }

        @Override
        public Class<DequeInitNode> getNodeClass() {
            return DequeInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one for each executed argument after the frame, matching
            // execute(frame, arg0, arg1, arg2).
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node constructor takes nothing, which is why
            // createNode below accepts only an empty argument array.
            return List.of(
                    List.of());
        }

        @Override
        public DequeInitNode createNode(Object... arguments) {
            // An empty array matches the sole signature; any other length does not match and is
            // rejected below.
            if (arguments.length == 0) {
                return create();
            }
            // Rejects extra arguments outright instead of ignoring them, so a caller passing
            // construction arguments learns of the mismatch at once.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeInitNode> getInstance() {
            return DEQUE_INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeInitNode create() {
            return new DequeInitNodeGen();
        }

        /**
         * Dispatches initialization among three specializations tracked in state_0_. Bit 0 is
         * doNothing (second argument is the no-value marker, third is PNone), bit 2 is doIterable
         * (third is PNone, second is anything else) and bit 1 is doGeneric, which covers every
         * other combination and replaces the other two once taken. doIterable and doGeneric each
         * own a separate data node that holds a GetNextNode and the storage for their inlined
         * helpers.
         */
        @GeneratedBy(DequeBuiltins.DequeInitNode.class)
        public static final class DequeInitNodeGen extends DequeInitNode {

            /**
             * Updater over IterableData.iterable_state_0_. Its bit ranges are split among the
             * three inlined helpers of doIterable below, and those ranges must not overlap.
             */
            private static final InlineSupport.StateField ITERABLE__DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IterableData.lookup_(), "iterable_state_0_");
            /**
             * Word 0 of GenericData packs the size profile, the int cast, getIter and the raise
             * node, which use bits 0 through 18.
             */
            private static final InlineSupport.StateField GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            /**
             * Word 1 carries only the 22-bit TypeError profile, because 19 bits already used in
             * word 0 plus 22 would exceed 32.
             */
            private static final InlineSupport.StateField GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
            /**
             * Word 2 carries only the 22-bit StopIteration profile, for the same reason as word 1.
             */
            private static final InlineSupport.StateField GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_2_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_2_");
            /**
             * Two-bit condition profile in bits 0-1 of iterable_state_0_, handed to doIterable as
             * its size-zero profile.
             */
            private static final InlinedConditionProfile INLINED_ITERABLE_SIZE_ZERO_PROFILE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ITERABLE__DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * PyObjectGetIter takes bits 2-3 of the same word plus two Node reference fields in
             * IterableData. The offset starts exactly where the profile ends, so both fit in one
             * int.
             */
            private static final PyObjectGetIter INLINED_ITERABLE_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectGetIter.class, ITERABLE__DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(2, 2),
                            InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_getIter__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_getIter__field2_", Node.class)));
            /**
             * The StopIteration class profile takes 22 bits starting at 4, so bits 4-25. That
             * leaves bits 26-31 of iterable_state_0_ unused, and the profile's two reference
             * fields also live in IterableData.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ITERABLE_IS_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, ITERABLE__DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(4, 22),
                            InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_isStopIterationProfile__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_isStopIterationProfile__field2_", Node.class)));
            /**
             * The generic path's own size profile, in bits 0-1 of generic_state_0_. It is separate
             * from the iterable path's profile, so the two paths profile independently.
             */
            private static final InlinedConditionProfile INLINED_GENERIC_SIZE_ZERO_PROFILE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * Int cast helper in bits 2-15 of generic_state_0_ (14 bits), with one reference
             * field, passed to doGeneric.
             */
            private static final CastToJavaIntExactNode INLINED_GENERIC_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 14),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_castToIntNode__field1_", Node.class)));
            /**
             * getIter for the generic path in bits 16-17, directly after the 14-bit cast range (2
             * + 14 = 16).
             */
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(16, 2),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field2_", Node.class)));
            /**
             * The TypeError profile fills bits 0-21 of generic_state_1_ by itself.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERIC_IS_TYPE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isTypeErrorProfile__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isTypeErrorProfile__field2_", Node.class)));
            /**
             * The StopIteration profile gets its own word, generic_state_2_, bits 0-21.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_2_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isStopIterationProfile__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isStopIterationProfile__field2_", Node.class)));
            /**
             * Lazy raise node using a single bit, 18, of generic_state_0_, which makes it the last
             * consumer of that word.
             */
            private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(18, 1),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_raiseNode__field1_", Node.class)));

            /**
             * Specialization bitmask: 0b1 is doNothing, 0b10 is doGeneric and 0b100 is doIterable.
             * CompilationFinal lets compiled code fold it as a constant, and it is written only in
             * executeAndSpecialize after deoptimizing.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Data node for doIterable. It is set before bit 2 is published and reset to null when
             * doGeneric takes over.
             */
            @Node.Child private IterableData iterable_cache;
            /**
             * Data node for doGeneric. It is created when bit 1 is first set and is never cleared
             * afterwards.
             */
            @Node.Child private GenericData generic_cache;

            private DequeInitNodeGen() {
            }

            /**
             * Fast path: tries each active specialization in the order doNothing, doIterable,
             * doGeneric, using the same guards that executeAndSpecialize applied. When none of the
             * active ones matches, it deoptimizes and respecializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Zero means no call has specialized this node yet, so the first call always goes
                // through executeAndSpecialize.
                if (state_0 != 0) {
                    if (arg0Value instanceof PDeque) {
                        PDeque arg0Value_ = (PDeque) arg0Value;
                        // 0b101 tests whether doNothing or doIterable is active. Both require a
                        // PNone third argument, so they share the instanceof check below.
                        if ((state_0 & 0b101) != 0) {
                            if (arg2Value instanceof PNone) {
                                PNone arg2Value_ = (PNone) arg2Value;
                                if ((state_0 & 0b1) != 0) {
                                    if (arg1Value instanceof PNone) {
                                        PNone arg1Value_ = (PNone) arg1Value;
                                        // Only the no-value marker qualifies here. A PNone that is
                                        // not the marker fails this guard and is then accepted by
                                        // doIterable's guard.
                                        if (PGuards.isNoValue(arg1Value_)) {
                                            return DequeInitNode.doNothing(arg0Value_, arg1Value_, arg2Value_);
                                        }
                                    }
                                }
                                if ((state_0 & 0b100) != 0) {
                                    IterableData s1_ = iterable_cache;
                                    // The null check matters because doGeneric's takeover sets
                                    // iterable_cache to null. Without it, a caller still holding
                                    // the old state value would dereference a missing node.
                                    if (s1_ != null) {
                                        if (!PGuards.isNoValue(arg1Value)) {
                                            // The data node is the inlining target, because the
                                            // inlined helpers' state and reference fields are
                                            // declared in IterableData, not in this node.
                                            Node inliningTarget__ = s1_;
                                            return DequeInitNode.doIterable(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_ITERABLE_SIZE_ZERO_PROFILE_, INLINED_ITERABLE_GET_ITER_, s1_.getNextNode_, INLINED_ITERABLE_IS_STOP_ITERATION_PROFILE_);
                                        }
                                    }
                                }
                            }
                        }
                        // doGeneric has no guard on the second or third argument, so it accepts
                        // every combination the earlier branches declined.
                        if ((state_0 & 0b10) != 0) {
                            GenericData s2_ = generic_cache;
                            if (s2_ != null) {
                                // GenericData serves as the inlining target for the six generic
                                // helpers, for the same reason as IterableData above.
                                Node inliningTarget__1 = s2_;
                                return DequeInitNode.doGeneric(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_SIZE_ZERO_PROFILE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_GET_ITER_, s2_.getNextNode_, INLINED_GENERIC_IS_TYPE_ERROR_PROFILE_, INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                // No active specialization matched. This invalidates compiled code that assumed
                // the current state, then specializes again in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Picks the first specialization whose guards hold, records its bit, builds any cache
             * it needs and runs it. doNothing and doIterable are added only while doGeneric is
             * inactive, so once doGeneric exists every deque call stays on it. Only a first
             * argument that is not a PDeque is unsupported.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    if (arg2Value instanceof PNone) {
                        PNone arg2Value_ = (PNone) arg2Value;
                        // Once bit 1 is set, doNothing is not added again; the call falls through
                        // to the doGeneric block, which handles it as well.
                        if ((state_0 & 0b10) == 0) {
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if (PGuards.isNoValue(arg1Value_)) {
                                    // Example: init with both extra arguments as the no-value
                                    // marker turns state 0b0 into 0b1 and calls doNothing, which
                                    // needs no cache.
                                    state_0 = state_0 | 0b1;
                                    state_0_ = state_0;
                                    return DequeInitNode.doNothing(arg0Value_, arg1Value_, arg2Value_);
                                }
                            }
                        }
                        Node inliningTarget__ = null;
                        IterableData s1_;
                        // Applies the same exclusion by doGeneric to doIterable, together with
                        // doIterable's own guard that the second argument is not the no-value
                        // marker.
                        if ((state_0 & 0b10) == 0 && !PGuards.isNoValue(arg1Value)) {
                            // insert adopts the new data node as a child of this node, so it gets
                            // a parent and sits in the tree before its fields are used.
                            s1_ = insert(new IterableData());
                            inliningTarget__ = s1_;
                            // The GetNextNode is adopted by the data node, not by this node, so it
                            // goes away together with the data node when doGeneric drops it.
                            GetNextNode getNextNode__ = s1_.insert(GetNextNode.create());
                            // Enforces the @NeverDefault contract: a null here could not be told
                            // apart from a cache that has not been initialized yet.
                            Objects
                                    .requireNonNull(getNextNode__,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.getNextNode_ = getNextNode__;
                            // Orders the writes to the data node's fields before the write that
                            // publishes iterable_cache, so another thread that reads the cache
                            // sees a fully built node.
                            VarHandle.storeStoreFence();
                            iterable_cache = s1_;
                            // State is written after the cache, so a fast path that sees bit 2
                            // also finds iterable_cache set.
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return DequeInitNode.doIterable(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_ITERABLE_SIZE_ZERO_PROFILE_, INLINED_ITERABLE_GET_ITER_, getNextNode__, INLINED_ITERABLE_IS_STOP_ITERATION_PROFILE_);
                        }
                    }
                    // Reached for a PDeque when the third argument is not PNone, or when an active
                    // doGeneric excluded the earlier specializations.
                    Node inliningTarget__1 = null;
                    GenericData s2_;
                    // Once bit 1 is set, every PDeque call is served on the fast path. This
                    // allocation therefore normally happens once per node.
                    s2_ = insert(new GenericData());
                    inliningTarget__1 = s2_;
                    GetNextNode getNextNode__1 = s2_.insert(GetNextNode.create());
                    // Applies the same non-null check as on the iterable path, for the generic
                    // GetNextNode.
                    Objects
                            .requireNonNull(getNextNode__1,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.getNextNode_ = getNextNode__1;
                    // Publishes the generic data node only after its GetNextNode field has been
                    // written.
                    VarHandle.storeStoreFence();
                    generic_cache = s2_;
                    // Drops the doIterable data node because doGeneric replaces doIterable; the
                    // unreferenced subtree is no longer reachable from this node.
                    iterable_cache = null;
                    // 0xfffffffa clears bits 0 and 2 (doNothing and doIterable), and the OR then
                    // sets bit 1. Example: 0b101 becomes (0b101 & ~0b101) | 0b10 = 0b10.
                    state_0 = (state_0 & 0xfffffffa) | 0b10;
                    state_0_ = state_0;
                    return DequeInitNode.doGeneric(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_SIZE_ZERO_PROFILE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_GET_ITER_, getNextNode__1, INLINED_GENERIC_IS_TYPE_ERROR_PROFILE_, INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_, INLINED_GENERIC_RAISE_NODE_);
                }
                // Only a first argument that is not a PDeque ends here. The exception carries all
                // three arguments for the error message.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            @DenyReplace
            @GeneratedBy(DequeInitNode.class)
            private static final class IterableData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Packed state word, split into the profile (bits 0-1), getIter (bits 2-3) and the
                 * StopIteration profile (bits 4-25).
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int iterable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node iterable_getIter__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node iterable_getIter__field2_;
                /**
                 * An ordinary child, not an inline field; it is passed to doIterable directly.
                 */
                @Child GetNextNode getNextNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node iterable_isStopIterationProfile__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node iterable_isStopIterationProfile__field2_;

                IterableData() {
                }

                /**
                 * Gives the static StateField and ReferenceField creators in the enclosing class a
                 * lookup with access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Cached state for doGeneric: three packed state words and the reference fields of its
             * six inlined helpers, plus an adopted GetNextNode.
             */
            @DenyReplace
            @GeneratedBy(DequeInitNode.class)
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Word 0 holds the size profile (bits 0-1), the int cast (2-15), getIter (16-17)
                 * and the raise node (18).
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                /**
                 * Word 1 holds the TypeError profile in bits 0-21.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
                /**
                 * Word 2 holds the StopIteration profile in bits 0-21.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_castToIntNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getIter__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getIter__field2_;
                /**
                 * Passed to doGeneric directly, like its counterpart in IterableData.
                 */
                @Child GetNextNode getNextNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_isTypeErrorProfile__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_isTypeErrorProfile__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_isStopIterationProfile__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_isStopIterationProfile__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_raiseNode__field1_;

                GenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    /**
     * Creates the node that reads a deque's maximum length. It has one executed argument and no
     * construction arguments.
     */
    @GeneratedBy(DequeBuiltins.DequeMaxLengthNode.class)
    public static final class DequeMaxLengthNodeFactory implements NodeFactory<DequeMaxLengthNode> {

        private static final DequeMaxLengthNodeFactory DEQUE_MAX_LENGTH_NODE_FACTORY_INSTANCE = new DequeMaxLengthNodeFactory();

        private DequeMaxLengthNodeFactory() {
        }

        @Override
        public Class<DequeMaxLengthNode> getNodeClass() {
            return DequeMaxLengthNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry, for the deque whose maximum length is read.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public DequeMaxLengthNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeMaxLengthNode> getInstance() {
            return DEQUE_MAX_LENGTH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeMaxLengthNode create() {
            return new DequeMaxLengthNodeGen();
        }

        /**
         * Two complementary specializations on getMaxLength(): bit 0 for a negative value (doNone)
         * and bit 1 for zero or more (doInt). Both bits can be set at once, since one node may see
         * deques of either kind.
         */
        @GeneratedBy(DequeBuiltins.DequeMaxLengthNode.class)
        public static final class DequeMaxLengthNodeGen extends DequeMaxLengthNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeMaxLengthNodeGen() {
            }

            /**
             * Checks the negative case before the non-negative one. Because the guards are
             * complementary, the order decides only which branch runs first, never the result.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PDeque) {
                        PDeque arg0Value_ = (PDeque) arg0Value;
                        if ((state_0 & 0b1) != 0) {
                            // A negative maximum length goes to doNone; for example, a value of -1
                            // takes this branch.
                            if (arg0Value_.getMaxLength() < 0) {
                                return DequeMaxLengthNode.doNone(arg0Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            // Example: a maximum length of 0 or 5 satisfies >= 0 and goes to
                            // doInt.
                            if (arg0Value_.getMaxLength() >= 0) {
                                return DequeMaxLengthNode.doInt(arg0Value_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The two guards together cover every int, so the throw below is reached only when the
             * argument is not a PDeque.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    if (arg0Value_.getMaxLength() < 0) {
                        // Adds bit 0 without clearing bit 1. Example: state 0b10 becomes 0b11
                        // after the first deque with a negative maximum length.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return DequeMaxLengthNode.doNone(arg0Value_);
                    }
                    if (arg0Value_.getMaxLength() >= 0) {
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return DequeMaxLengthNode.doInt(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Creates the append node, which takes the deque and the value to add.
     */
    @GeneratedBy(DequeBuiltins.DequeAppendNode.class)
    public static final class DequeAppendNodeFactory implements NodeFactory<DequeBuiltins.DequeAppendNode> {

        private static final DequeAppendNodeFactory DEQUE_APPEND_NODE_FACTORY_INSTANCE = new DequeAppendNodeFactory();

        /**
         * Has a single specialization, so any nonzero state_0_ means it is active. The value
         * argument is passed through untyped.
         */
        @GeneratedBy(DequeBuiltins.DequeAppendNode.class)
        public static final class DequeAppendNodeGen extends DequeBuiltins.DequeAppendNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeAppendNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                // Checking for nonzero is enough because the word has only one meaningful bit.
                if (state_0 != 0 /* is-active doGeneric(PDeque, Object) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        return DequeBuiltins.DequeAppendNode.doGeneric(selfValue_, valueValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, valueValue);
            }

            private PNone executeAndSpecialize(Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;
                    // The chained assignment writes the field and the local in one step. No cache
                    // is involved, so nothing needs publishing first.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doGeneric(PDeque, Object) */;
                    return DequeBuiltins.DequeAppendNode.doGeneric(selfValue_, valueValue);
                }
                // A self that is not a PDeque cannot be specialized and is reported together with
                // both arguments.
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }
        }

        private DequeAppendNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeAppendNode> getNodeClass() {
            return DequeBuiltins.DequeAppendNode.class;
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
        public DequeBuiltins.DequeAppendNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeAppendNode> getInstance() {
            return DEQUE_APPEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeAppendNode create() {
            return new DequeAppendNodeGen();
        }

    }

    /**
     * Creates the appendleft node. It has the same two-argument shape as append but calls
     * DequeAppendLeftNode.doGeneric.
     */
    @GeneratedBy(DequeBuiltins.DequeAppendLeftNode.class)
    public static final class DequeAppendLeftNodeFactory implements NodeFactory<DequeBuiltins.DequeAppendLeftNode> {

        private static final DequeAppendLeftNodeFactory DEQUE_APPEND_LEFT_NODE_FACTORY_INSTANCE = new DequeAppendLeftNodeFactory();

        /**
         * A single specialization guarded only by the self type; the value may be any object.
         */
        @GeneratedBy(DequeBuiltins.DequeAppendLeftNode.class)
        public static final class DequeAppendLeftNodeGen extends DequeBuiltins.DequeAppendLeftNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeAppendLeftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                // Once any bit is set, every PDeque self takes the fast path, whatever the value
                // is.
                if (state_0 != 0 /* is-active doGeneric(PDeque, Object) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        return DequeBuiltins.DequeAppendLeftNode.doGeneric(selfValue_, valueValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, valueValue);
            }

            private PNone executeAndSpecialize(Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;
                    // Records activation and runs in the same step; there is no cached child to
                    // build.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doGeneric(PDeque, Object) */;
                    return DequeBuiltins.DequeAppendLeftNode.doGeneric(selfValue_, valueValue);
                }
                // Reached only when self is not a PDeque.
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }
        }

        private DequeAppendLeftNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeAppendLeftNode> getNodeClass() {
            return DequeBuiltins.DequeAppendLeftNode.class;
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
        public DequeBuiltins.DequeAppendLeftNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeAppendLeftNode> getInstance() {
            return DEQUE_APPEND_LEFT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeAppendLeftNode create() {
            return new DequeAppendLeftNodeGen();
        }
    }

    /**
     * Creates the clear node, whose only executed argument is the deque.
     */
    @GeneratedBy(DequeBuiltins.DequeClearNode.class)
    public static final class DequeClearNodeFactory implements NodeFactory<DequeBuiltins.DequeClearNode> {

        private static final DequeClearNodeFactory DEQUE_CLEAR_NODE_FACTORY_INSTANCE = new DequeClearNodeFactory();

        /**
         * One specialization with one guard: the argument must be a PDeque.
         */
        @GeneratedBy(DequeBuiltins.DequeClearNode.class)
        public static final class DequeClearNodeGen extends DequeBuiltins.DequeClearNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Nonzero state is enough because only bit 0 is ever set.
                if (state_0 != 0 /* is-active doGeneric(PDeque) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        return DequeBuiltins.DequeClearNode.doGeneric(selfValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private PNone executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;
                    // The node keeps no children, so specializing amounts to setting the bit.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doGeneric(PDeque) */;
                    return DequeBuiltins.DequeClearNode.doGeneric(selfValue_);
                }
                // Any argument that is not a PDeque is rejected here.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

        private DequeClearNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeClearNode> getNodeClass() {
            return DequeBuiltins.DequeClearNode.class;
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
        public DequeBuiltins.DequeClearNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeClearNode> getInstance() {
            return DEQUE_CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeClearNode create() {
            return new DequeClearNodeGen();
        }
    }

    /**
     * Creates the copy node, which executes on the deque alone.
     */
    @GeneratedBy(DequeBuiltins.DequeCopyNode.class)
    public static final class DequeCopyNodeFactory implements NodeFactory<DequeBuiltins.DequeCopyNode> {

        private static final DequeCopyNodeFactory DEQUE_COPY_NODE_FACTORY_INSTANCE = new DequeCopyNodeFactory();

        /**
         * Copies through doGeneric with an inlined GetClassNode and a cached PythonObjectFactory
         * child. Bit 0 of state_0_ marks the specialization active, and bits 1-17 belong to the
         * class node.
         */
        @GeneratedBy(DequeBuiltins.DequeCopyNode.class)
        public static final class DequeCopyNodeGen extends DequeBuiltins.DequeCopyNode {

            /**
             * An updater over this node's own state_0_, so the class node shares the word with the
             * activation bit.
             */
            private static final InlineSupport.StateField STATE_0_DequeCopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetClassNode occupies 17 bits starting at bit 1, that is bits 1-17, directly above
             * the activation bit. Its one reference field is getClassNode__field1_.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            STATE_0_DequeCopyNode_UPDATER.subUpdater(1, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            /**
             * Null until the first specialization creates it.
             */
            @Node.Child private PythonObjectFactory factory_;

            private DequeCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Tests only bit 0 rather than the whole word, because the inlined class node
                // writes its own state into bits 1-17.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(PDeque, Node, GetClassNode, PythonObjectFactory) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        PythonObjectFactory factoryValue = this.factory_;
                        // A null factory means it was never published, so the call falls through
                        // and respecializes, which creates it.
                        if (factoryValue != null) {
                            return DequeBuiltins.DequeCopyNode.doGeneric(selfValue_, this, INLINED_GET_CLASS_NODE_, factoryValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private PDeque executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;
                    // This node is the inlining target, because the class node's reference field
                    // lives directly here and not in a separate data node.
                    inliningTarget = this;
                    // insert adopts the factory as a child before doGeneric uses it.
                    PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use "
                                    + "@Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the factory's setup visible before the write of factory_ and the state
                    // bit that announce it.
                    VarHandle.storeStoreFence();
                    this.factory_ = factoryValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doGeneric(PDeque, Node, GetClassNode, PythonObjectFactory) */;
                    return DequeBuiltins.DequeCopyNode.doGeneric(selfValue_, inliningTarget, INLINED_GET_CLASS_NODE_, factoryValue);
                }
                // Reached only when the argument is not a PDeque.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

        private DequeCopyNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeCopyNode> getNodeClass() {
            return DequeBuiltins.DequeCopyNode.class;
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
        public DequeBuiltins.DequeCopyNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeCopyNode> getInstance() {
            return DEQUE_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeCopyNode create() {
            return new DequeCopyNodeGen();
        }
    }

    /**
     * Creates the count node, which takes the deque and the object to count.
     */
    @GeneratedBy(DequeBuiltins.DequeCountNode.class)
    public static final class DequeCountNodeFactory implements NodeFactory<DequeBuiltins.DequeCountNode> {

        private static final DequeCountNodeFactory DEQUE_COUNT_NODE_FACTORY_INSTANCE = new DequeCountNodeFactory();

        /**
         * One specialization that returns a primitive int. execute boxes it into Object, and
         * executeAndSpecialize returns it unboxed.
         */
        @GeneratedBy(DequeBuiltins.DequeCountNode.class)
        public static final class DequeCountNodeGen extends DequeBuiltins.DequeCountNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeCountNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object objectValue) {
                int state_0 = state_0_;
                // With the bit set, any PDeque self goes straight to doGeneric, whatever object it
                // is given.
                if (state_0 != 0 /* is-active doGeneric(PDeque, Object) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        return doGeneric(selfValue_, objectValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, objectValue);
            }

            private int executeAndSpecialize(Object selfValue, Object objectValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;
                    // Marks the specialization active before the call, so the next call stays on
                    // the fast path even if this one throws.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doGeneric(PDeque, Object) */;
                    return doGeneric(selfValue_, objectValue);
                }
                // A self that is not a PDeque is reported together with the searched object.
                throw new UnsupportedSpecializationException(this, null, selfValue, objectValue);
            }
        }

        private DequeCountNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeCountNode> getNodeClass() {
            return DequeBuiltins.DequeCountNode.class;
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
        public DequeBuiltins.DequeCountNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeCountNode> getInstance() {
            return DEQUE_COUNT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeCountNode create() {
            return new DequeCountNodeGen();
        }
    }

    /**
     * Creates the extend node, which takes the deque and the source of new items.
     */
    @GeneratedBy(DequeBuiltins.DequeExtendNode.class)
    public static final class DequeExtendNodeFactory implements NodeFactory<DequeBuiltins.DequeExtendNode> {

        private static final DequeExtendNodeFactory DEQUE_EXTEND_NODE_FACTORY_INSTANCE = new DequeExtendNodeFactory();

        /**
         * Two specializations: doSelf when the argument is the very same deque object (bit 0), and
         * doGeneric for any other argument (bit 1). doGeneric keeps a data node with a GetNextNode
         * and inlined profiles and an iterator helper. Neither replaces the other, so both may be
         * active.
         */
        @GeneratedBy(DequeBuiltins.DequeExtendNode.class)
        public static final class DequeExtendNodeGen extends DequeBuiltins.DequeExtendNode {

            private static final InlineSupport.StateField GENERIC__DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            /**
             * Self-is-other profile in bits 0-1. It lets doGeneric handle an identical argument
             * itself, which happens when only bit 1 is active and the fast path never tries
             * doSelf.
             */
            private static final InlinedConditionProfile INLINED_GENERIC_SELF_IS_OTHER_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC__DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * Maximum-length-zero profile in bits 2-3.
             */
            private static final InlinedConditionProfile INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC__DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 2)));
            /**
             * getIter in bits 4-5, with two reference fields in GenericData.
             */
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC__DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 2),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field2_", Node.class)));
            /**
             * StopIteration profile in bits 6-27: it starts at 6 and is 22 bits wide, so its last
             * bit is 27.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                            InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC__DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(6, 22),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isStopIterationProfile__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isStopIterationProfile__field2_", Node.class)));

            /**
             * Bit 0 is doSelf and bit 1 is doGeneric.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until doGeneric is first specialized; after that it is never replaced.
             */
            @Node.Child private GenericData generic_cache;

            private DequeExtendNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doSelf(PDeque, PDeque) || doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, GetNextNode, IsBuiltinObjectProfile) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        if ((state_0 & 0b1) != 0 /* is-active doSelf(PDeque, PDeque) */) {
                            if (otherValue instanceof PDeque) {
                                PDeque otherValue_ = (PDeque) otherValue;
                                // Identity, not equality: a different deque with equal contents
                                // goes to doGeneric. Example: d.extend(d) takes doSelf, while
                                // extending d with a copy of it does not.
                                if (selfValue_ == otherValue_) {
                                    return doSelf(selfValue_, otherValue_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, GetNextNode, IsBuiltinObjectProfile) */) {
                            GenericData generic = this.generic_cache;
                            // Guards against reading a data node that has not been published yet.
                            if (generic != null) {
                                return doGeneric(frameValue, selfValue_, otherValue, generic, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_,
                                                generic.getNextNode_, INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            /**
             * Tries doSelf first, so a first call that passes the same deque never creates
             * GenericData; any other argument does create it.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;
                    if (otherValue instanceof PDeque) {
                        PDeque otherValue_ = (PDeque) otherValue;
                        if (selfValue_ == otherValue_) {
                            state_0 = state_0_ = state_0 | 0b1 /* add-active doSelf(PDeque, PDeque) */;
                            return doSelf(selfValue_, otherValue_);
                        }
                    }
                    Node inliningTarget = null;
                    GenericData generic;
                    GetNextNode getNextNode_;
                    // insert adopts the data node under this node before its own child is created.
                    generic = insert(new GenericData());
                    inliningTarget = generic;
                    // The GetNextNode is a child of the data node, so it stays attached to the
                    // cache that uses it.
                    getNextNode_ = generic.insert(GetNextNode.create());
                    Objects.requireNonNull(getNextNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use "
                                    + "@Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    generic.getNextNode_ = getNextNode_;
                    // Ensures the data node and its GetNextNode are fully written before
                    // generic_cache makes them reachable.
                    VarHandle.storeStoreFence();
                    generic_cache = generic;
                    // Adds bit 1 without touching bit 0, so doSelf stays available for later
                    // identical arguments.
                    state_0 = state_0_ = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, GetNextNode, IsBuiltinObjectProfile) */;
                    return doGeneric(frameValue, selfValue_, otherValue, inliningTarget, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_, getNextNode_,
                                    INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_);
                }
                // Reached only when self is not a PDeque.
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }

            /**
             * One state word, generic_state_0_, packs the four inlined helpers at bits 0-1, 2-3,
             * 4-5 and 6-27. The GetNextNode is an ordinary child.
             */
            @GeneratedBy(DequeBuiltins.DequeExtendNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getIter__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getIter__field2_;
                @Node.Child GetNextNode getNextNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_isStopIterationProfile__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_isStopIterationProfile__field2_;

                GenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        private DequeExtendNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeExtendNode> getNodeClass() {
            return DequeBuiltins.DequeExtendNode.class;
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
        public DequeBuiltins.DequeExtendNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeExtendNode> getInstance() {
            return DEQUE_EXTEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeExtendNode create() {
            return new DequeExtendNodeGen();
        }
    }

    /**
     * Factory metadata for {@link DequeBuiltins.DequeExtendLeftNode}.
     */
    @GeneratedBy(DequeBuiltins.DequeExtendLeftNode.class)
    public static final class DequeExtendLeftNodeFactory implements NodeFactory<DequeBuiltins.DequeExtendLeftNode> {

        /**
         * Private so that the static singleton below is the only instance.
         */
        private DequeExtendLeftNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeExtendLeftNode> getNodeClass() {
            return DequeBuiltins.DequeExtendLeftNode.class;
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
        public DequeBuiltins.DequeExtendLeftNode createNode(Object... bindings) {
            // Only the empty signature is supported, so only a zero-length array creates a node.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeExtendLeftNode> getInstance() {
            return DEQUE_EXTEND_LEFT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeExtendLeftNode create() {
            return new DequeExtendLeftNodeGen();
        }

        /**
         * Static final fields are set during class initialization, so placing this field after the
         * methods does not affect callers of getInstance.
         */
        private static final DequeExtendLeftNodeFactory DEQUE_EXTEND_LEFT_NODE_FACTORY_INSTANCE = new DequeExtendLeftNodeFactory();

        /**
         * Has the same two-specialization shape as the extend node: doSelf for the identical deque
         * (bit 0) and doGeneric for anything else (bit 1).
         */
        @GeneratedBy(DequeBuiltins.DequeExtendLeftNode.class)
        public static final class DequeExtendLeftNodeGen extends DequeBuiltins.DequeExtendLeftNode {

            /**
             * Declared above the INLINED_* fields near the end of the class, whose initializers
             * read it. Static fields initialize in textual order, so moving it below them would
             * give them a null updater.
             */
            private static final InlineSupport.StateField GENERIC__DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(),
                            "generic_state_0_");

            /**
             * Set once in executeAndSpecialize before bit 1 is published.
             */
            @Node.Child private GenericData generic_cache;

            /**
             * Bit 0 is doSelf and bit 1 is doGeneric; no other bits are used.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeExtendLeftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ ) {
                    // The pattern-matching instanceof binds arg0Value_ only when the first
                    // argument is a PDeque.
                    if (arg0Value instanceof PDeque arg0Value_) {
                        if ((state_0 & 0b1) != 0 /* is-state_0 doSelf(PDeque, PDeque) */ &&
                                        arg1Value instanceof PDeque arg1Value_) {
                            // The same object, not an equal one; an equal but distinct deque
                            // continues to doGeneric.
                            if (arg0Value_ == arg1Value_) {
                                return doSelf(arg0Value_, arg1Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, GetNextNode, IsBuiltinObjectProfile) */) {
                            {
                                GenericData s1_ = this.generic_cache;
                                if (s1_ != null) {
                                    // The data node is the inlining target, since the four inlined
                                    // helpers keep their fields there.
                                    Node inliningTarget__ = (s1_);
                                    return doGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_, s1_.getNextNode_, INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries doSelf before doGeneric in the same order as the fast path, and sets only the
             * bit of the branch taken.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    if (arg1Value instanceof PDeque) {
                        PDeque arg1Value_ = (PDeque) arg1Value;
                        if (arg0Value_ == arg1Value_) {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doSelf(PDeque, PDeque) */;
                            return doSelf(arg0Value_, arg1Value_);
                        }
                    }
                    Node inliningTarget__ = null;
                    {
                        // super.insert adopts the data node under this node.
                        GenericData s1_ = super.insert((new GenericData()));
                        // The GetNextNode is stored straight into the data node's field before the
                        // fence, so the publication below covers it.
                        s1_.getNextNode_ = s1_.insert(GetNextNode.create());
                        Objects.requireNonNull(s1_.getNextNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the writes to the data node before the write of generic_cache.
                        VarHandle.storeStoreFence();
                        this.generic_cache = s1_;
                        // State is updated after the cache, so the fast path never sees bit 1
                        // without a data node.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-state_0 doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, GetNextNode, IsBuiltinObjectProfile) */;
                        inliningTarget__ = s1_;
                        return doGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_, s1_.getNextNode_, INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_);
                    }
                }
                // Reached only when the first argument is not a PDeque.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * These four helpers use the same bit layout as the extend node: bits 0-1, 2-3, 4-5
             * and 6-27 of generic_state_0_.
             */
            private static final InlinedConditionProfile INLINED_GENERIC_SELF_IS_OTHER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC__DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final InlinedConditionProfile INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC__DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 2)));
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC__DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 2),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field2_", Node.class)));
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC__DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(6, 22),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isStopIterationProfile__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isStopIterationProfile__field2_", Node.class)));

            /**
             * Holds the packed state word and the reference fields for the four inlined helpers,
             * plus the adopted GetNextNode.
             */
            @DenyReplace
            @GeneratedBy(DequeBuiltins.DequeExtendLeftNode.class)
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int generic_state_0_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_getIter__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_getIter__field2_;
                @Node.Child GetNextNode getNextNode_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_isStopIterationProfile__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_isStopIterationProfile__field2_;

                GenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * Factory metadata for {@link DequeBuiltins.DequeIndexNode}.
     */
    @GeneratedBy(DequeBuiltins.DequeIndexNode.class)
    public static final class DequeIndexNodeFactory implements NodeFactory<DequeBuiltins.DequeIndexNode> {

        /**
         * Private so that the static singleton is the only instance.
         */
        private DequeIndexNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeIndexNode> getNodeClass() {
            return DequeBuiltins.DequeIndexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four executed arguments: the deque, the searched value, and the start and stop
            // bounds.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeIndexNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeIndexNode> getInstance() {
            return DEQUE_INDEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeIndexNode create() {
            return new DequeIndexNodeGen();
        }

        /**
         * Initialized with the class, before any getInstance call can return.
         */
        private static final DequeIndexNodeFactory DEQUE_INDEX_NODE_FACTORY_INSTANCE = new DequeIndexNodeFactory();

        /**
         * Three specializations chosen by the types of the two bound arguments. Both bounds as the
         * no-value marker give doWithoutSlice (bit 0), both as Integer give doWithIntSlice (bit
         * 1), and anything else gives doGeneric (bit 2), which converts the bounds through inlined
         * size and int-cast nodes. None of them replaces another. The first two share one inlined
         * equality node and raise node stored in this node, while doGeneric keeps its own in
         * GenericData.
         */
        @GeneratedBy(DequeBuiltins.DequeIndexNode.class)
        public static final class DequeIndexNodeGen extends DequeBuiltins.DequeIndexNode {

            /**
             * Updater over this node's state_0_. Bits 0-2 are specialization flags, so the inlined
             * helpers start at bit 3.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * First state word of GenericData, holding the generic equality node, the start
             * conversion and the raise node.
             */
            private static final InlineSupport.StateField GENERIC__DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(),
                            "generic_state_0_");
            /**
             * Second state word of GenericData, holding the int cast and the stop conversion.
             */
            private static final InlineSupport.StateField GENERIC__DEQUE_INDEX_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(),
                            "generic_state_1_");

            /**
             * Null until doGeneric is first taken; only the generic specialization reads it.
             */
            @Node.Child private GenericData generic_cache;

            /**
             * Bits 0-2 are specialization flags, bits 3-27 are the shared equality node (25 bits)
             * and bit 28 is the shared raise node.
             */
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Reference fields of the equality node shared by doWithoutSlice and doWithIntSlice.
             */
            @InlineSupport.UnsafeAccessedField @Node.Child private Node eqNode_field1_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node eqNode_field2_;
            /**
             * Reference field of the raise node shared by the same two specializations.
             */
            @InlineSupport.UnsafeAccessedField @Node.Child private Node raiseNode_field1_;

            private DequeIndexNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // Only the three low bits are specialization flags; the mask keeps the equality
                // and raise helpers' bits out of the test.
                if ((state_0 & 0b111) != 0 /* is-active */ ) {
                    if (arg0Value instanceof PDeque arg0Value_) {
                        // Both bounds must be the no-value marker; when one is omitted and the
                        // other given, the call falls through to the later checks.
                        if ((state_0 & 0b1) != 0 /* is-state_0 doWithoutSlice(PDeque, Object, PNone, PNone, Node, EqNode, Lazy) */ &&
                                        arg2Value instanceof PNone arg2Value_ && arg3Value instanceof PNone arg3Value_ &&
                                        (PGuards.isNoValue(arg2Value_) && PGuards.isNoValue(arg3Value_))) {
                            {
                                Node inliningTarget__ = (this);
                                return DequeBuiltins.DequeIndexNode.doWithoutSlice(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 doWithIntSlice(PDeque, Object, int, int, Node, EqNode, Lazy) */) {
                            // Both bounds must already be boxed Integers. Any other type, such as
                            // a Long, goes to doGeneric.
                            if (arg2Value instanceof Integer) {
                                int arg2Value_ = (int) arg2Value;
                                if (arg3Value instanceof Integer) {
                                    int arg3Value_ = (int) arg3Value;
                                    {
                                        Node inliningTarget__1 = (this);
                                        return DequeBuiltins.DequeIndexNode.doWithIntSlice(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__1, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-state_0 doGeneric(VirtualFrame, PDeque, Object, Object, Object, Node, EqNode, CastToJavaIntExactNode, PyNumberAsSizeNode, PyNumberAsSizeNode, Lazy) */) {
                            {
                                GenericData s2_ = this.generic_cache;
                                // The null check covers the window before the data node is
                                // published.
                                if (s2_ != null) {
                                    Node inliningTarget__2 = (s2_);
                                    return DequeBuiltins.DequeIndexNode.doGeneric(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__2, INLINED_GENERIC_EQ_NODE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_START_INDEX_NODE_, INLINED_GENERIC_STOP_INDEX_NODE_, INLINED_GENERIC_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Tries the three specializations in declaration order and adds the bit of the first
             * that fits. Example: bounds (no-value, no-value) give 0b1, bounds (2, 8) give 0b10,
             * and bounds (2, no-value) give 0b100 through doGeneric.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg2Value instanceof PNone) {
                        PNone arg2Value_ = (PNone) arg2Value;
                        if (arg3Value instanceof PNone) {
                            PNone arg3Value_ = (PNone) arg3Value;
                            // Requires both markers; a PNone that is not the no-value marker falls
                            // through to the generic case.
                            if (PGuards.isNoValue(arg2Value_) && PGuards.isNoValue(arg3Value_)) {
                                inliningTarget__ = (this);
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doWithoutSlice(PDeque, Object, PNone, PNone, Node, EqNode, Lazy) */;
                                return DequeBuiltins.DequeIndexNode.doWithoutSlice(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                            }
                        }
                    }
                    Node inliningTarget__1 = null;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if (arg3Value instanceof Integer) {
                            int arg3Value_ = (int) arg3Value;
                            // The int-slice path reuses this node as inlining target, sharing the
                            // equality and raise helpers with doWithoutSlice.
                            inliningTarget__1 = (this);
                            this.state_0_ = state_0 = state_0 | 0b10 /* add-state_0 doWithIntSlice(PDeque, Object, int, int, Node, EqNode, Lazy) */;
                            return DequeBuiltins.DequeIndexNode.doWithIntSlice(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__1, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                        }
                    }
                    Node inliningTarget__2 = null;
                    {
                        // GenericData needs no ordinary children, because its inlined helpers keep
                        // everything in its own fields; only the node itself is inserted and
                        // published.
                        GenericData s2_ = super.insert((new GenericData()));
                        // Makes the new node's construction visible before generic_cache is
                        // written.
                        VarHandle.storeStoreFence();
                        this.generic_cache = s2_;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 doGeneric(VirtualFrame, PDeque, Object, Object, Object, Node, EqNode, CastToJavaIntExactNode, PyNumberAsSizeNode, PyNumberAsSizeNode, Lazy) */;
                        inliningTarget__2 = s2_;
                        return DequeBuiltins.DequeIndexNode.doGeneric(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__2, INLINED_GENERIC_EQ_NODE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_START_INDEX_NODE_, INLINED_GENERIC_STOP_INDEX_NODE_, INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                // Reached only when the deque argument is not a PDeque.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Equality node in bits 3-27 of state_0_: 25 bits starting right after the three
             * flags.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_EQ_NODE = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, STATE_0_UPDATER.subUpdater(3, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field2_", Node.class)));
            /**
             * Raise node at bit 28, directly after the equality range (3 + 25 = 28).
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(28, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
            /**
             * The generic equality node takes bits 0-24 of word 0.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_GENERIC_EQ_NODE_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, GENERIC__DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 25),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_eqNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_eqNode__field2_", Node.class)));
            /**
             * Int cast at bits 0-13 of word 1.
             */
            private static final CastToJavaIntExactNode INLINED_GENERIC_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, GENERIC__DEQUE_INDEX_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 14),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_castToIntNode__field1_", Node.class)));
            /**
             * Start-bound conversion at bits 25-29 of word 0, filling the gap after the equality
             * node.
             */
            private static final PyNumberAsSizeNode INLINED_GENERIC_START_INDEX_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, GENERIC__DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER.subUpdater(25, 5),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_startIndexNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_startIndexNode__field2_", Node.class)));
            /**
             * Stop-bound conversion at bits 14-18 of word 1, after the int cast. Word 0 has no
             * room left: 25 + 5 + 1 = 31 bits are taken there.
             */
            private static final PyNumberAsSizeNode INLINED_GENERIC_STOP_INDEX_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, GENERIC__DEQUE_INDEX_NODE_GENERIC_STATE_1_UPDATER.subUpdater(14, 5),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_stopIndexNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_stopIndexNode__field2_", Node.class)));
            /**
             * Raise node at bit 30 of word 0, the last bit used in that word.
             */
            private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC__DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER.subUpdater(30, 1),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_raiseNode__field1_", Node.class)));

            /**
             * Holds the two packed words and the reference fields of the five generic helpers; it
             * has no ordinary children.
             */
            @DenyReplace
            @GeneratedBy(DequeBuiltins.DequeIndexNode.class)
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int generic_state_0_;
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int generic_state_1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_eqNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_eqNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_castToIntNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_startIndexNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_startIndexNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_stopIndexNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_stopIndexNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_raiseNode__field1_;

                GenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * Creates the insert node, which takes the deque, an index and the new item.
     */
    @GeneratedBy(DequeBuiltins.DequeInsertNode.class)
    public static final class DequeInsertNodeFactory implements NodeFactory<DequeBuiltins.DequeInsertNode> {

        private static final DequeInsertNodeFactory DEQUE_INSERT_NODE_FACTORY_INSTANCE = new DequeInsertNodeFactory();

        private DequeInsertNodeFactory() {
        }

        /**
         * One specialization that requires a PDeque and a boxed Integer index; the new item is
         * passed through untyped.
         */
        @GeneratedBy(DequeBuiltins.DequeInsertNode.class)
        public static final class DequeInsertNodeGen extends DequeBuiltins.DequeInsertNode {

            private DequeInsertNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * An index that is not an Integer misses the fast path and is then rejected by
             * executeAndSpecialize.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object indexValue,
                            Object newItemValue) {
                int state_0 = state_0_;
                // Both the state and the self type are checked together; the index type is checked
                // next.
                if (state_0 != 0 && selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    if (indexValue instanceof Integer) {
                        int index = (int) indexValue;
                        return doGeneric(self, index, newItemValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, indexValue, newItemValue);
            }

            private PNone executeAndSpecialize(Object selfValue, Object indexValue, Object newItemValue) {
                int oldState = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    if (indexValue instanceof Integer) {
                        int index = (int) indexValue;
                        // The chained assignment updates the field and the local together; no
                        // cache is involved.
                        this.state_0_ = oldState = oldState | 0b1;
                        return doGeneric(self, index, newItemValue);
                    }
                }
                // Reported when self is not a PDeque or the index is not a boxed Integer.
                throw new UnsupportedSpecializationException(this, null, selfValue, indexValue, newItemValue);
            }

        }

        @Override
        public Class<DequeBuiltins.DequeInsertNode> getNodeClass() {
            return DequeBuiltins.DequeInsertNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public DequeBuiltins.DequeInsertNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeInsertNode> getInstance() {
            return DEQUE_INSERT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeInsertNode create() {
            return new DequeInsertNodeGen();
        }

    }

    /**
     * Creates the pop node, whose only executed argument is the deque.
     */
    @GeneratedBy(DequeBuiltins.DequePopNode.class)
    public static final class DequePopNodeFactory implements NodeFactory<DequeBuiltins.DequePopNode> {

        private static final DequePopNodeFactory DEQUE_POP_NODE_FACTORY_INSTANCE = new DequePopNodeFactory();

        private DequePopNodeFactory() {
        }

        /**
         * One specialization (bit 0) plus a lazy raise node inlined at bit 1 of the same state
         * word and passed to doGeneric.
         */
        @GeneratedBy(DequeBuiltins.DequePopNode.class)
        public static final class DequePopNodeGen extends DequeBuiltins.DequePopNode {

            /**
             * Updater over this node's own state_0_, shared by the activation bit and the raise
             * node.
             */
            private static final InlineSupport.StateField STATE_0_DequePopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");

            /**
             * Bit 1, one bit wide, directly after the activation bit; its reference field is
             * raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            DequePopNodeGen.STATE_0_DequePopNode_UPDATER.subUpdater(1, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private DequePopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Masks bit 0 only, since bit 1 belongs to the raise node.
                if ((state_0 & 0b1) != 0 && selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    // This node is the inlining target, where raiseNode__field1_ lives.
                    return DequeBuiltins.DequePopNode.doGeneric(self, this, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    // |= keeps the raise node's bit intact while adding the activation bit.
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return DequeBuiltins.DequePopNode.doGeneric(self, this, INLINED_RAISE_NODE_);
                }
                // Reached only when the argument is not a PDeque.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        @Override
        public Class<DequeBuiltins.DequePopNode> getNodeClass() {
            return DequeBuiltins.DequePopNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public DequeBuiltins.DequePopNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequePopNode> getInstance() {
            return DEQUE_POP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequePopNode create() {
            return new DequePopNodeGen();
        }

    }

    /**
     * Creates the popleft node, which has the same one-argument shape as pop.
     */
    @GeneratedBy(DequeBuiltins.DequePopLeftNode.class)
    public static final class DequePopLeftNodeFactory implements NodeFactory<DequeBuiltins.DequePopLeftNode> {

        private static final DequePopLeftNodeFactory DEQUE_POP_LEFT_NODE_FACTORY_INSTANCE = new DequePopLeftNodeFactory();

        private DequePopLeftNodeFactory() {
        }

        /**
         * Same layout as the pop node: the activation bit at 0 and the lazy raise node at bit 1.
         */
        @GeneratedBy(DequeBuiltins.DequePopLeftNode.class)
        public static final class DequePopLeftNodeGen extends DequeBuiltins.DequePopLeftNode {

            private static final InlineSupport.StateField STATE_0_DequePopLeftNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");

            /**
             * One bit at position 1 of state_0_, with its reference in raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            DequePopLeftNodeGen.STATE_0_DequePopLeftNode_UPDATER.subUpdater(1, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private DequePopLeftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Tests bit 0 alone so the raise node's bit does not count as activation.
                if ((state_0 & 0b1) != 0 && selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    return DequeBuiltins.DequePopLeftNode.doGeneric(self, this, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    // Preserves any raise-node state already recorded in bit 1.
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return DequeBuiltins.DequePopLeftNode.doGeneric(self, this, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        @Override
        public Class<DequeBuiltins.DequePopLeftNode> getNodeClass() {
            return DequeBuiltins.DequePopLeftNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public DequeBuiltins.DequePopLeftNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequePopLeftNode> getInstance() {
            return DEQUE_POP_LEFT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequePopLeftNode create() {
            return new DequePopLeftNodeGen();
        }

    }

    /**
     * Creates the remove node, which takes the deque and the value to remove.
     */
    @GeneratedBy(DequeBuiltins.DequeRemoveNode.class)
    public static final class DequeRemoveNodeFactory implements NodeFactory<DequeBuiltins.DequeRemoveNode> {

        private static final DequeRemoveNodeFactory DEQUE_REMOVE_NODE_FACTORY_INSTANCE = new DequeRemoveNodeFactory();

        private DequeRemoveNodeFactory() {
        }

        /**
         * A single specialization guarded by the self type only.
         */
        @GeneratedBy(DequeBuiltins.DequeRemoveNode.class)
        public static final class DequeRemoveNodeGen extends DequeBuiltins.DequeRemoveNode {

            private DequeRemoveNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                // With the bit set, every PDeque self is handled here without any check on the
                // value.
                if (state_0 != 0 && selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    return doGeneric(self, valueValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, valueValue);
            }

            private Object executeAndSpecialize(Object selfValue, Object valueValue) {
                int oldState = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    // No cached children are needed, so setting the bit is the whole
                    // specialization.
                    this.state_0_ = oldState = oldState | 0b1;
                    return doGeneric(self, valueValue);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }

        }

        @Override
        public Class<DequeBuiltins.DequeRemoveNode> getNodeClass() {
            return DequeBuiltins.DequeRemoveNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public DequeBuiltins.DequeRemoveNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeRemoveNode> getInstance() {
            return DEQUE_REMOVE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeRemoveNode create() {
            return new DequeRemoveNodeGen();
        }

    }

    /**
     * Creates the reverse node, whose only executed argument is the deque.
     */
    @GeneratedBy(DequeBuiltins.DequeReverseNode.class)
    public static final class DequeReverseNodeFactory implements NodeFactory<DequeBuiltins.DequeReverseNode> {

        private static final DequeReverseNodeFactory DEQUE_REVERSE_NODE_FACTORY_INSTANCE = new DequeReverseNodeFactory();

        private DequeReverseNodeFactory() {
        }

        /**
         * One specialization, guarded only by the PDeque type.
         */
        @GeneratedBy(DequeBuiltins.DequeReverseNode.class)
        public static final class DequeReverseNodeGen extends DequeBuiltins.DequeReverseNode {

            private DequeReverseNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Nonzero state means the only specialization is active.
                if (state_0 != 0 && selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    return doGeneric(self);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private PNone executeAndSpecialize(Object selfValue) {
                int oldState = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    // Records activation before the call, so the next call uses the fast path.
                    this.state_0_ = oldState = oldState | 0b1;
                    return doGeneric(self);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        @Override
        public Class<DequeBuiltins.DequeReverseNode> getNodeClass() {
            return DequeBuiltins.DequeReverseNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public DequeBuiltins.DequeReverseNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeReverseNode> getInstance() {
            return DEQUE_REVERSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeReverseNode create() {
            return new DequeReverseNodeGen();
        }

    }

    /**
     * Creates the rotate node, which takes the deque and a step count.
     */
    @GeneratedBy(DequeBuiltins.DequeRotateNode.class)
    public static final class DequeRotateNodeFactory implements NodeFactory<DequeBuiltins.DequeRotateNode> {

        private static final DequeRotateNodeFactory DEQUE_ROTATE_NODE_FACTORY_INSTANCE = new DequeRotateNodeFactory();

        private DequeRotateNodeFactory() {
        }

        /**
         * Three specializations on a PDeque and a boxed Integer count: doEmptyOrSingleElement for
         * a size of at most 1 (bit 0), doRight for n >= 0 (bit 1) and doLeft for n < 0 (bit 2).
         * All three bits can accumulate.
         */
        @GeneratedBy(DequeBuiltins.DequeRotateNode.class)
        public static final class DequeRotateNodeGen extends DequeBuiltins.DequeRotateNode {

            private DequeRotateNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object nValue) {
                int state_0 = state_0_;
                if (state_0 != 0 && selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    if (nValue instanceof Integer) {
                        int n = (int) nValue;
                        // Checked first, so while bit 0 is active a deque of size 0 or 1 never
                        // reaches the rotating specializations.
                        if ((state_0 & 0b1) != 0 && (self.getSize() <= 1)) {
                            return DequeBuiltins.DequeRotateNode.doEmptyOrSingleElement(self, n);
                        }
                        // Example: n = 3 on a deque of five elements goes to doRight.
                        if ((state_0 & 0b10) != 0 && (n >= 0)) {
                            return DequeBuiltins.DequeRotateNode.doRight(self, n);
                        }
                        // Example: n = -2 on a deque of five elements goes to doLeft.
                        if ((state_0 & 0b100) != 0 && (n < 0)) {
                            return DequeBuiltins.DequeRotateNode.doLeft(self, n);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, nValue);
            }

            /**
             * Evaluates the guards as an if-else chain in the same order as the fast path. Since n
             * >= 0 and n < 0 cover every int, the final throw is reached only for a non-PDeque or
             * a non-Integer count. Example: size 1 with n = -7 sets bit 0, because the size test
             * comes first.
             */
            private PNone executeAndSpecialize(Object selfValue, Object nValue) {
                int oldState = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    if (nValue instanceof Integer) {
                        int n = (int) nValue;
                        if ((self.getSize() <= 1)) {
                            this.state_0_ = oldState = oldState | 0b1;
                            return DequeBuiltins.DequeRotateNode.doEmptyOrSingleElement(self, n);
                        } else if ((n >= 0)) {
                            this.state_0_ = oldState = oldState | 0b10;
                            return DequeBuiltins.DequeRotateNode.doRight(self, n);
                        } else if ((n < 0)) {
                            this.state_0_ = oldState = oldState | 0b100;
                            return DequeBuiltins.DequeRotateNode.doLeft(self, n);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, nValue);
            }

        }

        @Override
        public Class<DequeBuiltins.DequeRotateNode> getNodeClass() {
            return DequeBuiltins.DequeRotateNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public DequeBuiltins.DequeRotateNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeRotateNode> getInstance() {
            return DEQUE_ROTATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeRotateNode create() {
            return new DequeRotateNodeGen();
        }

    }

    /**
     * Creates the len node. It is the only factory here that also exposes an uncached instance.
     */
    @GeneratedBy(DequeBuiltins.DequeLenNode.class)
    public static final class DequeLenNodeFactory implements NodeFactory<DequeBuiltins.DequeLenNode> {

        private static final DequeLenNodeFactory DEQUE_LEN_NODE_FACTORY_INSTANCE = new DequeLenNodeFactory();

        private DequeLenNodeFactory() {
        }

        /**
         * Returns a primitive int through executeInt. Besides the cached node there is a shared
         * Uncached variant without any state.
         */
        @GeneratedBy(DequeBuiltins.DequeLenNode.class)
        public static final class DequeLenNodeGen extends DequeBuiltins.DequeLenNode {

            /**
             * One uncached node shared by every caller; it keeps no specialization state, so
             * sharing it is possible.
             */
            private static final Uncached UNCACHED = new Uncached();

            private DequeLenNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public int executeInt(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Any nonzero state means the sole specialization is active.
                if (state_0 != 0 && selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    return DequeBuiltins.DequeLenNode.doGeneric(self);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private int executeAndSpecialize(Object selfValue) {
                int oldState = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    // Only the activation bit is recorded; the node has no children.
                    this.state_0_ = oldState = oldState | 0b1;
                    return DequeBuiltins.DequeLenNode.doGeneric(self);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * Checks the argument type on every call instead of tracking specializations.
             * UnadoptableNode keeps it from being inserted under a parent, which lets one instance
             * be shared.
             */
            @GeneratedBy(DequeBuiltins.DequeLenNode.class)
            @DenyReplace
            private static final class Uncached extends DequeBuiltins.DequeLenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object selfValue) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (selfValue instanceof PDeque) {
                        PDeque self = (PDeque) selfValue;
                        return DequeBuiltins.DequeLenNode.doGeneric(self);
                    }
                    throw DequeLenNodeGen.newUnsupportedSpecializationException1(this, selfValue);
                }

            }

            /**
             * TruffleBoundary keeps the exception construction out of compiled code. As a static
             * method it lets the uncached node pass itself as the node that failed.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node node, Object selfValue) {
                return new UnsupportedSpecializationException(node, null, selfValue);
            }

        }

        @Override
        public Class<DequeBuiltins.DequeLenNode> getNodeClass() {
            return DequeBuiltins.DequeLenNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public DequeBuiltins.DequeLenNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared uncached node, so callers can compute len without creating and
         * adopting a cached node.
         */
        @Override
        public DequeBuiltins.DequeLenNode getUncachedInstance() {
            return DequeLenNodeGen.UNCACHED;
        }

        public static NodeFactory<DequeBuiltins.DequeLenNode> getInstance() {
            return DEQUE_LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeLenNode create() {
            return new DequeLenNodeGen();
        }

        /**
         * Exposes the same shared instance as getUncachedInstance, for direct static use.
         */
        @NeverDefault
        public static DequeBuiltins.DequeLenNode getUncached() {
            return DequeLenNodeGen.UNCACHED;
        }

    }

    /**
     * Creates the in-place add node, which takes the deque and the right operand.
     */
    @GeneratedBy(DequeBuiltins.DequeInplaceAddNode.class)
    public static final class DequeInplaceAddNodeFactory implements NodeFactory<DequeBuiltins.DequeInplaceAddNode> {
        private static final DequeInplaceAddNodeFactory DEQUE_INPLACE_ADD_NODE_FACTORY_INSTANCE = new DequeInplaceAddNodeFactory();

        private DequeInplaceAddNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeInplaceAddNode> getNodeClass() {
            return DequeBuiltins.DequeInplaceAddNode.class;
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
        public DequeBuiltins.DequeInplaceAddNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeInplaceAddNode> getInstance() {
            return DEQUE_INPLACE_ADD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeInplaceAddNode create() {
            return new DequeInplaceAddNodeGen();
        }

        /**
         * doDeque when the right operand is a PDeque (bit 0) and doOther for anything else (bit
         * 1); doOther uses an OtherData node holding an iterator helper, a GetNextNode and a
         * StopIteration profile. Both can be active, and doDeque is tried first.
         */
        @GeneratedBy(DequeBuiltins.DequeInplaceAddNode.class)
        public static final class DequeInplaceAddNodeGen extends DequeBuiltins.DequeInplaceAddNode {

            /**
             * Updater over OtherData.other_state_0_, shared by the two inlined helpers of doOther.
             */
            private static final InlineSupport.StateField OTHER__DEQUE_INPLACE_ADD_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            /**
             * getIter in bits 0-1 of other_state_0_.
             */
            private static final PyObjectGetIter INLINED_OTHER_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, DequeInplaceAddNodeGen.OTHER__DEQUE_INPLACE_ADD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_getIter__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_getIter__field2_", Node.class)));
            /**
             * StopIteration profile in bits 2-23 of the same word.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_OTHER_IS_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, DequeInplaceAddNodeGen.OTHER__DEQUE_INPLACE_ADD_NODE_OTHER_STATE_0_UPDATER.subUpdater(2, 22), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_isStopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_isStopIterationProfile__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until doOther is first specialized.
             */
            @Node.Child private OtherData other_cache;

            private DequeInplaceAddNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* any specialization active */ ) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        // While bit 0 is set, a PDeque right operand always takes doDeque, even if
                        // doOther is active too.
                        if ((state_0 & 0b1) != 0 /* is-active doDeque */  && otherValue instanceof PDeque) {
                            PDeque otherValue_ = (PDeque) otherValue;
                            return DequeBuiltins.DequeInplaceAddNode.doDeque(selfValue_, otherValue_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doOther */ ) {
                            OtherData thisOther_ = this.other_cache;
                            // Guards against a data node that has not been published yet.
                            if (thisOther_ != null) {
                                return DequeBuiltins.DequeInplaceAddNode.doOther(frameValue, selfValue_, otherValue, thisOther_, INLINED_OTHER_GET_ITER_, thisOther_.getNextNode_, INLINED_OTHER_IS_STOP_ITERATION_PROFILE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            /**
             * Checks for a PDeque argument first, so a deque operand never creates OtherData.
             */
            private PDeque executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;

                    if (otherValue instanceof PDeque) {
                        PDeque otherValue_ = (PDeque) otherValue;
                        {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDeque */;
                            return DequeBuiltins.DequeInplaceAddNode.doDeque(selfValue_, otherValue_);
                        }
                    }

                    {
                        Node thisOther__other_ = null;
                        // Adopts the data node under this node before filling its child.
                        OtherData thisOther__ = this.insert(new OtherData());
                        thisOther__other_ = thisOther__;
                        GetNextNode thisOther_getNextNode__ = (thisOther__.insert((GetNextNode.create())));
                        Objects.requireNonNull(thisOther_getNextNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value." );
                        thisOther__.getNextNode_ = thisOther_getNextNode__;
                        // Publishes OtherData and its GetNextNode only after both are fully set
                        // up.
                        VarHandle.storeStoreFence();
                        this.other_cache = thisOther__;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doOther */;
                        return DequeBuiltins.DequeInplaceAddNode.doOther(frameValue, selfValue_, otherValue, thisOther__other_, INLINED_OTHER_GET_ITER_, thisOther_getNextNode__, INLINED_OTHER_IS_STOP_ITERATION_PROFILE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }

            /**
             * Holds one packed state word and the reference fields for getIter and the
             * StopIteration profile, plus an adopted GetNextNode.
             */
            @GeneratedBy(DequeBuiltins.DequeInplaceAddNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_getIter__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_getIter__field2_;
                @Node.Child GetNextNode getNextNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_isStopIterationProfile__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_isStopIterationProfile__field2_;

                OtherData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Creates the binary add node, which takes the deque and the other operand.
     */
    @GeneratedBy(DequeBuiltins.DequeAddNode.class)
    public static final class DequeAddNodeFactory implements NodeFactory<DequeBuiltins.DequeAddNode> {
        private static final DequeAddNodeFactory DEQUE_ADD_NODE_FACTORY_INSTANCE = new DequeAddNodeFactory();

        private DequeAddNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeAddNode> getNodeClass() {
            return DequeBuiltins.DequeAddNode.class;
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
        public DequeBuiltins.DequeAddNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeAddNode> getInstance() {
            return DEQUE_ADD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeAddNode create() {
            return new DequeAddNodeGen();
        }

        /**
         * doDeque for a PDeque operand (bit 0) and doGeneric for anything else (bit 1). Unlike the
         * in-place node, doGeneric replaces doDeque: once it is taken, bit 0 is cleared and never
         * added again, so every later call runs doGeneric. Bit 2 holds an inlined lazy raise node
         * used by doGeneric.
         */
        @GeneratedBy(DequeBuiltins.DequeAddNode.class)
        public static final class DequeAddNodeGen extends DequeBuiltins.DequeAddNode {

            private static final InlineSupport.StateField STATE_0_DequeAddNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Raise node at bit 2, after the two specialization bits.
             */
            private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, DequeAddNodeGen.STATE_0_DequeAddNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_raiseNode__field1_;

            private DequeAddNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                // 0b11 isolates the two specialization bits from the raise node's bit 2.
                if ((state_0 & 0b11) != 0 /* is-active doDeque, doGeneric */ ) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        if ((state_0 & 0b1) != 0 /* is-active doDeque */  && otherValue instanceof PDeque) {
                            PDeque otherValue_ = (PDeque) otherValue;
                            return DequeBuiltins.DequeAddNode.doDeque(selfValue_, otherValue_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doGeneric */ ) {
                            Node thisOther_ = this;
                            // The node itself is the inlining target for the raise node.
                            return DequeBuiltins.DequeAddNode.doGeneric(selfValue_, otherValue, thisOther_, INLINED_GENERIC_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, otherValue);
            }

            private PDeque executeAndSpecialize(Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;

                    // doDeque is added only while doGeneric is inactive; after the replacement a
                    // PDeque operand also goes to doGeneric.
                    if ((state_0 & 0b10) == 0 /* is-not doGeneric */  && otherValue instanceof PDeque) {
                        PDeque otherValue_ = (PDeque) otherValue;
                        {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDeque */;
                            return DequeBuiltins.DequeAddNode.doDeque(selfValue_, otherValue_);
                        }
                    }

                    {
                        Node thisOther_ = null;
                        thisOther_ = this;
                        // Clears bit 0 with 0xfffffffe before setting bit 1. Example: 0b01 becomes
                        // 0b00 and then 0b10; with the raise bit set, 0b101 becomes 0b100 and then
                        // 0b110.
                        this.state_0_ = state_0 = state_0 & 0xfffffffe /* remove-active doDeque */;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doGeneric */;
                        return DequeBuiltins.DequeAddNode.doGeneric(selfValue_, otherValue, thisOther_, INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                // Reached only when self is not a PDeque.
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }
        }
    }

    /**
     * Creates the in-place multiply node, which takes the deque and the multiplier.
     */
    @GeneratedBy(DequeBuiltins.DequeInplaceMulNode.class)
    public static final class DequeInplaceMulNodeFactory implements NodeFactory<DequeBuiltins.DequeInplaceMulNode> {
        private static final DequeInplaceMulNodeFactory DEQUE_INPLACE_MUL_NODE_FACTORY_INSTANCE = new DequeInplaceMulNodeFactory();

        private DequeInplaceMulNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeInplaceMulNode> getNodeClass() {
            return DequeBuiltins.DequeInplaceMulNode.class;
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
        public DequeBuiltins.DequeInplaceMulNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeInplaceMulNode> getInstance() {
            return DEQUE_INPLACE_MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeInplaceMulNode create() {
            return new DequeInplaceMulNodeGen();
        }

        /**
         * A single specialization that requires a PDeque and a boxed Integer multiplier.
         */
        @GeneratedBy(DequeBuiltins.DequeInplaceMulNode.class)
        public static final class DequeInplaceMulNodeGen extends DequeBuiltins.DequeInplaceMulNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeInplaceMulNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric */ ) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        // A multiplier that is not an Integer is not accepted and ends in
                        // UnsupportedSpecializationException.
                        if (otherValue instanceof Integer) {
                            int otherValue_ = (int) otherValue;
                            return doGeneric(selfValue_, otherValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, otherValue);
            }

            private PDeque executeAndSpecialize(Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;

                    if (otherValue instanceof Integer) {
                        int otherValue_ = (int) otherValue;
                        {
                            // Marks the specialization before running it; there are no children to
                            // create.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric */;
                            return doGeneric(selfValue_, otherValue_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }
        }
    }

    /**
     * Creates the multiply node, which takes the deque and the multiplier.
     */
    @GeneratedBy(DequeBuiltins.DequeMulNode.class)
    public static final class DequeMulNodeFactory implements NodeFactory<DequeBuiltins.DequeMulNode> {
        private static final DequeMulNodeFactory DEQUE_MUL_NODE_FACTORY_INSTANCE = new DequeMulNodeFactory();

        private DequeMulNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeMulNode> getNodeClass() {
            return DequeBuiltins.DequeMulNode.class;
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
        public DequeBuiltins.DequeMulNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeMulNode> getInstance() {
            return DEQUE_MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeMulNode create() {
            return new DequeMulNodeGen();
        }

        /**
         * Same shape as the in-place multiply: a PDeque and a boxed Integer, one specialization.
         */
        @GeneratedBy(DequeBuiltins.DequeMulNode.class)
        public static final class DequeMulNodeGen extends DequeBuiltins.DequeMulNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeMulNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric */ ) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        // Both the state bit and the Integer type must hold for the fast path.
                        if (otherValue instanceof Integer) {
                            int otherValue_ = (int) otherValue;
                            return doGeneric(selfValue_, otherValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, otherValue);
            }

            private PDeque executeAndSpecialize(Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;

                    if (otherValue instanceof Integer) {
                        int otherValue_ = (int) otherValue;
                        {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric */;
                            return doGeneric(selfValue_, otherValue_);
                        }
                    }
                }
                // Reported when either argument has the wrong type.
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }
        }
    }

    /**
     * Creates the reflected multiply node, which takes the deque and the other operand.
     */
    @GeneratedBy(DequeBuiltins.DequeRMulNode.class)
    public static final class DequeRMulNodeFactory implements NodeFactory<DequeBuiltins.DequeRMulNode> {
        private static final DequeRMulNodeFactory DEQUE_R_MUL_NODE_FACTORY_INSTANCE = new DequeRMulNodeFactory();

        private DequeRMulNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeRMulNode> getNodeClass() {
            return DequeBuiltins.DequeRMulNode.class;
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
        public DequeBuiltins.DequeRMulNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeRMulNode> getInstance() {
            return DEQUE_R_MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeRMulNode create() {
            return new DequeRMulNodeGen();
        }

        /**
         * One specialization that requires the other operand to be a boxed Integer.
         */
        @GeneratedBy(DequeBuiltins.DequeRMulNode.class)
        public static final class DequeRMulNodeGen extends DequeBuiltins.DequeRMulNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeRMulNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric */ ) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        // Any other operand type leaves the fast path and is rejected below.
                        if (otherValue instanceof Integer) {
                            int otherValue_ = (int) otherValue;
                            return doGeneric(selfValue_, otherValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, otherValue);
            }

            private PDeque executeAndSpecialize(Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;

                    if (otherValue instanceof Integer) {
                        int otherValue_ = (int) otherValue;
                        {
                            // Only the activation bit is recorded.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric */;
                            return doGeneric(selfValue_, otherValue_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }
        }
    }

    /**
     * Creates the membership node, which takes the deque and the candidate element.
     */
    @GeneratedBy(DequeBuiltins.DequeContainsNode.class)
    public static final class DequeContainsNodeFactory implements NodeFactory<DequeBuiltins.DequeContainsNode> {
        private static final DequeContainsNodeFactory DEQUE_CONTAINS_NODE_FACTORY_INSTANCE = new DequeContainsNodeFactory();

        private DequeContainsNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeContainsNode> getNodeClass() {
            return DequeBuiltins.DequeContainsNode.class;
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
        public DequeBuiltins.DequeContainsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeContainsNode> getInstance() {
            return DEQUE_CONTAINS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeContainsNode create() {
            return new DequeContainsNodeGen();
        }

        /**
         * One specialization whose result is a primitive boolean; the candidate element may be any
         * object.
         */
        @GeneratedBy(DequeBuiltins.DequeContainsNode.class)
        public static final class DequeContainsNodeGen extends DequeBuiltins.DequeContainsNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeContainsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                // Nonzero state means doGeneric is active for every PDeque self.
                if (state_0 != 0 /* is-active doGeneric */ ) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        return doGeneric(selfValue_, otherValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, otherValue);
            }

            private boolean executeAndSpecialize(Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;

                    {
                        // No cache is needed, so specializing only sets bit 0.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric */;
                        return doGeneric(selfValue_, otherValue);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }
        }
    }

    /**
     * Creates the item-read node, which takes the deque and an index.
     */
    @GeneratedBy(DequeBuiltins.DequeGetItemNode.class)
    public static final class DequeGetItemNodeFactory implements NodeFactory<DequeBuiltins.DequeGetItemNode> {

        private DequeGetItemNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeGetItemNode> getNodeClass() {
            return DequeBuiltins.DequeGetItemNode.class;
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
        public DequeBuiltins.DequeGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return DequeGetItemNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeGetItemNode> getInstance() {
            return DEQUE_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeGetItemNode create() {
            return new DequeGetItemNodeGen();
        }

        private static final DequeGetItemNodeFactory DEQUE_GET_ITEM_NODE_FACTORY_INSTANCE = new DequeGetItemNodeFactory();

        /**
         * A single specialization that caches a NormalizeIndexCustomMessageNode child and passes
         * it to doGeneric.
         */
        @GeneratedBy(DequeBuiltins.DequeGetItemNode.class)
        public static final class DequeGetItemNodeGen extends DequeBuiltins.DequeGetItemNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Null until the first specialization creates and publishes it.
             */
            @Node.Child
            private IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode_;

            private DequeGetItemNodeGen() {
            }

            /**
             * The index arrives as a primitive int parameter, unlike the set and delete nodes,
             * which receive an Object and test it for Integer.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, int arg1Value) {
                int uncached_state_0 = state_0_;
                if (uncached_state_0 != 0 /* is-active specialization 0:doGeneric(PDeque, int, NormalizeIndexCustomMessageNode) */ && arg0Value instanceof PDeque) {
                    PDeque self = (PDeque) arg0Value;
                    IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.normalizeIndexNode_;
                    // A null child means specialization has not finished publishing, so the call
                    // respecializes.
                    if (normalizeIndexNode__ != null) {
                        return doGeneric(self, arg1Value, normalizeIndexNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, int arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque self = (PDeque) arg0Value;
                    // insert adopts the normalize node under this node.
                    IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.insert((IndexNodes.NormalizeIndexCustomMessageNode.create()));
                    normalizeIndexNode__ = Objects.requireNonNull(normalizeIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the normalize node fully visible before the field write and the state
                    // bit that announce it.
                    VarHandle.storeStoreFence();
                    this.normalizeIndexNode_ = normalizeIndexNode__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return doGeneric(self, arg1Value, normalizeIndexNode__);
                }
                // Reached only when the first argument is not a PDeque.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Creates the item-write node, which takes the deque, an index and the new value.
     */
    @GeneratedBy(DequeBuiltins.DequeSetItemNode.class)
    public static final class DequeSetItemNodeFactory implements NodeFactory<DequeBuiltins.DequeSetItemNode> {

        private DequeSetItemNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeSetItemNode> getNodeClass() {
            return DequeBuiltins.DequeSetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeSetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return DequeSetItemNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeSetItemNode> getInstance() {
            return DEQUE_SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeSetItemNode create() {
            return new DequeSetItemNodeGen();
        }

        private static final DequeSetItemNodeFactory DEQUE_SET_ITEM_NODE_FACTORY_INSTANCE = new DequeSetItemNodeFactory();

        /**
         * Same caching as the item-read node, but the index is an Object that must be a boxed
         * Integer.
         */
        @GeneratedBy(DequeBuiltins.DequeSetItemNode.class)
        public static final class DequeSetItemNodeGen extends DequeBuiltins.DequeSetItemNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode_;

            private DequeSetItemNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int uncached_state_0 = state_0_;
                // Both the deque type and a boxed Integer index are required; the value is
                // untyped.
                if (uncached_state_0 != 0 /* is-active specialization 0:doGeneric(PDeque, int, Object, NormalizeIndexCustomMessageNode) */ && arg0Value instanceof PDeque && arg1Value instanceof Integer) {
                    PDeque self = (PDeque) arg0Value;
                    int index = (int) arg1Value;
                    IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.normalizeIndexNode_;
                    if (normalizeIndexNode__ != null) {
                        return DequeBuiltins.DequeSetItemNode.doGeneric(self, index, arg2Value, normalizeIndexNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            private PNone executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PDeque && arg1Value instanceof Integer) {
                    PDeque self = (PDeque) arg0Value;
                    int index = (int) arg1Value;
                    IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.insert((IndexNodes.NormalizeIndexCustomMessageNode.create()));
                    normalizeIndexNode__ = Objects.requireNonNull(normalizeIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the normalize node only after it is fully created.
                    VarHandle.storeStoreFence();
                    this.normalizeIndexNode_ = normalizeIndexNode__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return DequeBuiltins.DequeSetItemNode.doGeneric(self, index, arg2Value, normalizeIndexNode__);
                }
                // Reported when self is not a PDeque or the index is not a boxed Integer.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }

    }

    /**
     * Creates the item-delete node, which takes the deque and an index.
     */
    @GeneratedBy(DequeBuiltins.DequeDelItemNode.class)
    public static final class DequeDelItemNodeFactory implements NodeFactory<DequeBuiltins.DequeDelItemNode> {

        private DequeDelItemNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeDelItemNode> getNodeClass() {
            return DequeBuiltins.DequeDelItemNode.class;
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
        public DequeBuiltins.DequeDelItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return DequeDelItemNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeDelItemNode> getInstance() {
            return DEQUE_DEL_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeDelItemNode create() {
            return new DequeDelItemNodeGen();
        }

        private static final DequeDelItemNodeFactory DEQUE_DEL_ITEM_NODE_FACTORY_INSTANCE = new DequeDelItemNodeFactory();

        /**
         * Caches one NormalizeIndexCustomMessageNode; the index must be a boxed Integer.
         */
        @GeneratedBy(DequeBuiltins.DequeDelItemNode.class)
        public static final class DequeDelItemNodeGen extends DequeBuiltins.DequeDelItemNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode_;

            private DequeDelItemNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int uncached_state_0 = state_0_;
                // The state bit, the deque type and the Integer type must all hold for the fast
                // path.
                if (uncached_state_0 != 0 /* is-active specialization 0:doGeneric(PDeque, int, NormalizeIndexCustomMessageNode) */ && arg0Value instanceof PDeque && arg1Value instanceof Integer) {
                    PDeque self = (PDeque) arg0Value;
                    int index = (int) arg1Value;
                    IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.normalizeIndexNode_;
                    if (normalizeIndexNode__ != null) {
                        return DequeBuiltins.DequeDelItemNode.doGeneric(self, index, normalizeIndexNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private PNone executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PDeque && arg1Value instanceof Integer) {
                    PDeque self = (PDeque) arg0Value;
                    int index = (int) arg1Value;
                    IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.insert((IndexNodes.NormalizeIndexCustomMessageNode.create()));
                    normalizeIndexNode__ = Objects.requireNonNull(normalizeIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Ensures the child is fully set up before it becomes reachable through the
                    // field.
                    VarHandle.storeStoreFence();
                    this.normalizeIndexNode_ = normalizeIndexNode__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return DequeBuiltins.DequeDelItemNode.doGeneric(self, index, normalizeIndexNode__);
                }
                // Reported when either argument has the wrong type.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Creates the iterator node, whose only executed argument is the deque.
     */
    @GeneratedBy(DequeBuiltins.DequeIterNode.class)
    public static final class DequeIterNodeFactory implements NodeFactory<DequeBuiltins.DequeIterNode> {

        private DequeIterNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeIterNode> getNodeClass() {
            return DequeBuiltins.DequeIterNode.class;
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
        public DequeBuiltins.DequeIterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return DequeIterNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeIterNode> getInstance() {
            return DEQUE_ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeIterNode create() {
            return new DequeIterNodeGen();
        }

        private static final DequeIterNodeFactory DEQUE_ITER_NODE_FACTORY_INSTANCE = new DequeIterNodeFactory();

        /**
         * One specialization that caches a PythonObjectFactory and passes it to doGeneric, which
         * returns a PDequeIter.
         */
        @GeneratedBy(DequeBuiltins.DequeIterNode.class)
        public static final class DequeIterNodeGen extends DequeBuiltins.DequeIterNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Null until the first specialization; every later call reuses the same child.
             */
            @Node.Child
            private PythonObjectFactory factory_;

            private DequeIterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int uncached_state_0 = state_0_;
                if (uncached_state_0 != 0 /* is-active specialization 0:doGeneric(PDeque, PythonObjectFactory) */ && arg0Value instanceof PDeque) {
                    PDeque deque = (PDeque) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    // A null factory means publication is incomplete, so the call falls back to
                    // respecializing.
                    if (factory__ != null) {
                        return DequeBuiltins.DequeIterNode.doGeneric(deque, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PDequeIter executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque deque = (PDeque) arg0Value;
                    // insert adopts the factory under this node.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the factory's setup before the field write that publishes it.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return DequeBuiltins.DequeIterNode.doGeneric(deque, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Creates the reversed-iterator node, whose only executed argument is the deque.
     */
    @GeneratedBy(DequeBuiltins.DequeReversedNode.class)
    public static final class DequeReversedNodeFactory implements NodeFactory<DequeBuiltins.DequeReversedNode> {

        private DequeReversedNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeReversedNode> getNodeClass() {
            return DequeBuiltins.DequeReversedNode.class;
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
        public DequeBuiltins.DequeReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return DequeReversedNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeReversedNode> getInstance() {
            return DEQUE_REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeReversedNode create() {
            return new DequeReversedNodeGen();
        }

        private static final DequeReversedNodeFactory DEQUE_REVERSED_NODE_FACTORY_INSTANCE = new DequeReversedNodeFactory();

        /**
         * Same shape as the iterator node: one cached PythonObjectFactory, with doGeneric
         * returning a PDequeIter.
         */
        @GeneratedBy(DequeBuiltins.DequeReversedNode.class)
        public static final class DequeReversedNodeGen extends DequeBuiltins.DequeReversedNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private PythonObjectFactory factory_;

            private DequeReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int uncached_state_0 = state_0_;
                if (uncached_state_0 != 0 /* is-active specialization 0:doGeneric(PDeque, PythonObjectFactory) */ && arg0Value instanceof PDeque) {
                    PDeque deque = (PDeque) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    // Falls through to respecialize if the factory has not been published yet.
                    if (factory__ != null) {
                        return DequeBuiltins.DequeReversedNode.doGeneric(deque, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PDequeIter executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque deque = (PDeque) arg0Value;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the factory only after it is fully created.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return DequeBuiltins.DequeReversedNode.doGeneric(deque, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Creates the repr node. This factory and its getInstance are package-private, unlike most
     * others here.
     */
    @GeneratedBy(DequeBuiltins.DequeReprNode.class)
    static final class DequeReprNodeFactory implements NodeFactory<DequeBuiltins.DequeReprNode> {

        private DequeReprNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeReprNode> getNodeClass() {
            return DequeBuiltins.DequeReprNode.class;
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
        public DequeBuiltins.DequeReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return DequeReprNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private access, so only code in this package can reach this factory.
         */
        static NodeFactory<DequeBuiltins.DequeReprNode> getInstance() {
            return DEQUE_REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeReprNode create() {
            return new DequeReprNodeGen();
        }

        private static final DequeReprNodeFactory DEQUE_REPR_NODE_FACTORY_INSTANCE = new DequeReprNodeFactory();

        /**
         * One specialization that returns a TruffleString and needs no cached children.
         */
        @GeneratedBy(DequeBuiltins.DequeReprNode.class)
        static final class DequeReprNodeGen extends DequeBuiltins.DequeReprNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private DequeReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int uncached_state_0 = state_0_;
                // The state bit and a PDeque argument are enough to call repr directly.
                if (uncached_state_0 != 0 /* is-active specialization 0:repr(PDeque) */ && arg0Value instanceof PDeque) {
                    PDeque self = (PDeque) arg0Value;
                    return repr(self);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque self = (PDeque) arg0Value;
                    // Only the activation bit is recorded, because repr uses no cache.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return repr(self);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Creates the reduce node, whose only executed argument is the deque.
     */
    @GeneratedBy(DequeBuiltins.DequeReduceNode.class)
    static final class DequeReduceNodeFactory implements NodeFactory<DequeBuiltins.DequeReduceNode> {

        private static final DequeReduceNodeFactory DEQUE_REDUCE_NODE_FACTORY_INSTANCE = new DequeReduceNodeFactory();

        private DequeReduceNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeReduceNode> getNodeClass() {
            return DequeBuiltins.DequeReduceNode.class;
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
        public DequeBuiltins.DequeReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DequeBuiltins.DequeReduceNode> getInstance() {
            return DEQUE_REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeReduceNode create() {
            return new DequeReduceNodeGen();
        }

        /**
         * One specialization (bit 0) using three inlined helpers packed into state_0_ above it:
         * getIter in bits 1-2, getState in bits 3-12 and the class node in bits 13-29. It also
         * caches a PythonObjectFactory child.
         */
        @GeneratedBy(DequeBuiltins.DequeReduceNode.class)
        static final class DequeReduceNodeGen extends DequeBuiltins.DequeReduceNode {

            /**
             * Updater over this node's state_0_, handed out in slices to the three inlined
             * helpers.
             */
            private static final InlineSupport.StateField STATE_0_DequeReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;

            /**
             * getIter in bits 1-2, right after the activation bit.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_DequeReduceNode_UPDATER.subUpdater(1, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

            /**
             * getStateNode needs eleven reference fields, declared here in order as the inline
             * target lists them.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field11_;

            /**
             * getState in bits 3-12 (10 bits), after getIter ends at bit 2.
             */
            private static final PyObjectGetStateNode INLINED_GET_STATE_NODE_ = PyObjectGetStateNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetStateNode.class, STATE_0_DequeReduceNode_UPDATER.subUpdater(
                            3,
                            10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field11_", Node.class)));

            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;

            /**
             * GetClassNode in bits 13-29 (17 bits), directly after getState, leaving bits 30-31
             * unused.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_DequeReduceNode_UPDATER.subUpdater(13, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

            /**
             * Null until the first specialization creates it.
             */
            @Child private PythonObjectFactory factory_;

            private DequeReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Tests bit 0 only, because the higher bits belong to the inlined helpers.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, PDeque, Node, PyObjectGetIter, PyObjectGetStateNode, GetClassNode, PythonObjectFactory) */) {
                    if (arg0Value instanceof PDeque) {
                        PDeque arg0Value_ = (PDeque) arg0Value;
                        PythonObjectFactory factory__ = this.factory_;
                        // Falls back to respecializing while the factory has not been published.
                        if (factory__ != null) {
                            {
                                Node inliningTarget__ = this;
                                return doGeneric(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ITER_, INLINED_GET_STATE_NODE_, INLINED_GET_CLASS_NODE_, factory__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = (null);
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the factory under this node before doGeneric uses it.
                    PythonObjectFactory factory__ = (this.insert((PythonObjectFactory.create())));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the factory's setup before the field write and the state update.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, PDeque, Node, PyObjectGetIter, PyObjectGetStateNode, GetClassNode, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return doGeneric(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ITER_, INLINED_GET_STATE_NODE_, INLINED_GET_CLASS_NODE_, factory__);
                }
                // Reached only when the argument is not a PDeque.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Not a NodeFactory: it offers only inline(), which builds an Inlined helper whose state lives
     * in the caller's fields.
     */
    @GeneratedBy(DequeBuiltins.DequeCompareHelperNode.class)
    public static final class DequeCompareHelperNodeGen {

        /**
         * Word 0 of GenericData holds both getIter helpers and the equality node.
         */
        private static final InlineSupport.StateField GENERIC__DEQUE_COMPARE_HELPER_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
        /**
         * Word 1 of GenericData holds only the 22-bit class profile.
         */
        private static final InlineSupport.StateField GENERIC__DEQUE_COMPARE_HELPER_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");

        /**
         * Cache for doGeneric, inserted under the host node. It holds two packed words, the
         * reference fields of four inlined helpers and two GetNextNode children, one for each
         * side's iterator.
         */
        @GeneratedBy(DequeBuiltins.DequeCompareHelperNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Word 0: getIterSelf in bits 0-1, getIterOther in bits 2-3, equality in bits 4-28.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            /**
             * Word 1: the class profile in bits 0-21.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_getIterSelf__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_getIterSelf__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_getIterOther__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_getIterOther__field2_;
            /**
             * Advances the iterator over the first deque.
             */
            @Child GetNextNode selfItNextNode_;
            /**
             * Advances the iterator over the second deque.
             */
            @Child GetNextNode otherItNextNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_eqNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_eqNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_profile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_profile__field2_;

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            GenericData() {
            }
        }

        /**
         * The RequiredFields annotation declares what the host must supply: a 4-bit state range
         * and one Node reference field. Each comparison node passes subUpdater(0, 4) and its
         * helperNode__field1_ to satisfy it.
         */
        @NeverDefault
        public static DequeBuiltins.DequeCompareHelperNode inline(@InlineSupport.RequiredFields({
                        @InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(DequeBuiltins.DequeCompareHelperNode.class)
        @DenyReplace
        private static final class Inlined extends DequeBuiltins.DequeCompareHelperNode implements UnadoptableNode {

            /**
             * Four bits in the host: 0b1 is doSame, 0b10 is doDifferentLengths, 0b100 is doOther
             * and 0b1000 is doGeneric.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Points at the host's reference field, which holds the GenericData once doGeneric has
             * been specialized.
             */
            private final InlineSupport.ReferenceField<GenericData> generic_cache;
            /**
             * These four helpers are inlined into GenericData's fields, so they can be used only
             * after generic_cache is set.
             */
            private final PyObjectGetIter generic_getIterSelf_;
            private final PyObjectGetIter generic_getIterOther_;
            private final PyObjectRichCompareBool.EqNode generic_eqNode_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile generic_profile_;

            /**
             * The assert checks that the host asked for this helper type before the fields are
             * taken from the target.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(DequeBuiltins.DequeCompareHelperNode.class);
                // Takes the first required field (index 0), 4 bits wide.
                this.state_0_ = target.getState(0, 4);
                // Takes the second required field (index 1), which holds the GenericData
                // reference.
                this.generic_cache = target.getReference(1, GenericData.class);
                // getIterSelf in bits 0-1 of GenericData's word 0.
                this.generic_getIterSelf_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC__DEQUE_COMPARE_HELPER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIterSelf__field1_", Node.class),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIterSelf__field2_", Node.class)));
                // getIterOther in bits 2-3 of the same word.
                this.generic_getIterOther_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC__DEQUE_COMPARE_HELPER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 2),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIterOther__field1_", Node.class),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIterOther__field2_", Node.class)));
                // The equality node in bits 4-28 of word 0, 25 bits after the two iterator
                // helpers.
                this.generic_eqNode_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, GENERIC__DEQUE_COMPARE_HELPER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 25),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_eqNode__field1_", Node.class),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_eqNode__field2_", Node.class)));
                // The class profile uses word 1 alone, bits 0-21.
                this.generic_profile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC__DEQUE_COMPARE_HELPER_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 22),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_profile__field1_", Node.class),
                                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_profile__field2_", Node.class)));
            }

            /**
             * arg0Value is the host node, and every state access passes it so the field views
             * resolve to that host. The order is doSame, doDifferentLengths, doOther, doGeneric.
             */
            @Override
            Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, ComparisonOp arg3Value, PyObjectRichCompareBool.ComparisonBaseNode arg4Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (state_0 != 0) {
                    // 0b11 checks whether either deque-only fast case is active before testing
                    // both argument types.
                    if ((state_0 & 0b11) != 0 /* is-active doSame(PDeque, PDeque, ComparisonOp, ComparisonBaseNode), doDifferentLengths(PDeque, PDeque, ComparisonOp, ComparisonBaseNode) */) {
                        if (arg1Value instanceof PDeque && arg2Value instanceof PDeque) {
                            PDeque arg1Value_ = (PDeque) arg1Value;
                            PDeque arg2Value_ = (PDeque) arg2Value;
                            // The same object under an equality operator, such as d == d or d !=
                            // d; an ordering operator on the same deque skips this branch.
                            if ((state_0 & 0b1) != 0 /* is-active doSame(PDeque, PDeque, ComparisonOp, ComparisonBaseNode) */ && arg1Value_ == arg2Value_ && (arg3Value.isEqualityOp())) {
                                return doSame(arg1Value_, arg2Value_, arg3Value, arg4Value);
                            }
                            // Different sizes under an equality operator decide the result without
                            // comparing elements. Example: sizes 2 and 3 under == take this
                            // branch.
                            if ((state_0 & 0b10) != 0 /* is-active doDifferentLengths(PDeque, PDeque, ComparisonOp, ComparisonBaseNode) */ && arg1Value_.getSize() != arg2Value_.getSize() && (arg3Value.isEqualityOp())) {
                                return doDifferentLengths(arg1Value_, arg2Value_, arg3Value, arg4Value);
                            }
                        }
                    }
                    // Taken when either side is not a deque, for example a deque compared with a
                    // list.
                    if ((state_0 & 0b100) != 0 /* is-active doOther(Object, Object, ComparisonOp, ComparisonBaseNode) */ && (!(isPDeque(arg1Value)) || !(isPDeque(arg2Value)))) {
                        return doOther(arg1Value, arg2Value, arg3Value, arg4Value);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doGeneric */) {
                        if (arg1Value instanceof PDeque && arg2Value instanceof PDeque) {
                            PDeque arg1Value_1 = (PDeque) arg1Value;
                            PDeque arg2Value_1 = (PDeque) arg2Value;
                            GenericData s3_ = this.generic_cache.get(arg0Value);
                            // The generic path also needs its data node to exist and isGenericCase
                            // to hold for these operands.
                            if (s3_ != null && (isGenericCase(arg1Value_1, arg2Value_1, arg3Value))) {
                                return doGeneric(frameValue, s3_, arg1Value_1, arg2Value_1, arg3Value, arg4Value, this.generic_getIterSelf_, this.generic_getIterOther_, s3_.selfItNextNode_, s3_.otherItNextNode_, this.generic_eqNode_, this.generic_profile_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            /**
             * Adds the first fitting bit in order and never clears earlier bits, so a host can
             * accumulate all four. Two deques that satisfy none of doSame, doDifferentLengths and
             * isGenericCase end in UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, ComparisonOp arg3Value, PyObjectRichCompareBool.ComparisonBaseNode arg4Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (arg1Value instanceof PDeque && arg2Value instanceof PDeque) {
                    PDeque arg1Value_ = (PDeque) arg1Value;
                    PDeque arg2Value_ = (PDeque) arg2Value;
                    // The identity test under an equality operator, the same guard as on the fast
                    // path.
                    if (arg1Value_ == arg2Value_ && (arg3Value.isEqualityOp())) {
                        state_0 = state_0 | 0b1 /* add-active doSame(PDeque, PDeque, ComparisonOp, ComparisonBaseNode) */;
                        this.state_0_.set(arg0Value, state_0);
                        return doSame(arg1Value_, arg2Value_, arg3Value, arg4Value);
                    }
                    // The size mismatch under an equality operator, checked only after the
                    // identity case.
                    if (arg1Value_.getSize() != arg2Value_.getSize() && (arg3Value.isEqualityOp())) {
                        state_0 = state_0 | 0b10 /* add-active doDifferentLengths(PDeque, PDeque, ComparisonOp, ComparisonBaseNode) */;
                        this.state_0_.set(arg0Value, state_0);
                        return doDifferentLengths(arg1Value_, arg2Value_, arg3Value, arg4Value);
                    }
                }
                // Both sides are deques but neither cheap case applied, so only doGeneric remains.
                if (isPDeque(arg1Value) && isPDeque(arg2Value)) {
                    if (arg1Value instanceof PDeque arg1Value_1 && arg2Value instanceof PDeque arg2Value_1 && (isGenericCase(arg1Value_1, arg2Value_1, arg3Value))) {
                        // The inlined node cannot adopt children itself, so the cache is inserted into the inlining target.
                        GenericData s3_ = arg0Value.insert(new GenericData());
                        // Each GetNextNode is adopted by the data node, so both stay with the
                        // cache that uses them.
                        GetNextNode selfItNextNode__ = s3_.insert((GetNextNode.create()));
                        Objects.requireNonNull(selfItNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.selfItNextNode_ = selfItNextNode__;
                        GetNextNode otherItNextNode__ = s3_.insert((GetNextNode.create()));
                        Objects.requireNonNull(otherItNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.otherItNextNode_ = otherItNextNode__;
                        // Ensures both iterator children are written before the data node becomes
                        // reachable through the host's field.
                        VarHandle.storeStoreFence();
                        // Stored through the reference field into the host, after which state bit
                        // 3 is set.
                        this.generic_cache.set(arg0Value, s3_);
                        state_0 = state_0 | 0b1000 /* add-active doGeneric */;
                        this.state_0_.set(arg0Value, state_0);
                        return doGeneric(frameValue, s3_, arg1Value_1, arg2Value_1, arg3Value, arg4Value, this.generic_getIterSelf_, this.generic_getIterOther_, selfItNextNode__, otherItNextNode__, this.generic_eqNode_, this.generic_profile_);
                    }
                    // Both are deques but isGenericCase rejected the operands, so no
                    // specialization fits.
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
                }
                // Reached when at least one side is not a PDeque.
                state_0 = state_0 | 0b100 /* add-active doOther(Object, Object, ComparisonOp, ComparisonBaseNode) */;
                this.state_0_.set(arg0Value, state_0);
                return doOther(arg1Value, arg2Value, arg3Value, arg4Value);
            }

        }
    }
    /**
     * Creates the == node, which takes the two operands.
     */
    @GeneratedBy(DequeBuiltins.DequeEqNode.class)
    public static final class DequeEqNodeFactory implements NodeFactory<DequeEqNode> {

        private DequeEqNodeFactory() {
        }

        @Override
        public Class<DequeEqNode> getNodeClass() {
            return DequeEqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public DequeEqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DequeEqNodeFactory DEQUE_EQ_NODE_FACTORY_INSTANCE = new DequeEqNodeFactory();

        public static NodeFactory<DequeEqNode> getInstance() {
            return DEQUE_EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeEqNode create() {
            return new DequeEqNodeGen();
        }

        /**
         * Holds no specialization of its own: execute always calls doCmp, passing this node as
         * inlining target together with the compare helper and an equality node inlined into its
         * fields.
         */
        @GeneratedBy(DequeBuiltins.DequeEqNode.class)
        public static final class DequeEqNodeGen extends DequeEqNode {

            /**
             * Updater over this node's state_0_, split between the helper and the comparison node.
             */
            private static final StateField STATE_0_DequeEqNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The helper gets bits 0-3 of state_0_ and helperNode__field1_ for its GenericData.
             */
            private static final DequeBuiltins.DequeCompareHelperNode INLINED_HELPER_NODE_ = DequeCompareHelperNodeGen.inline(InlineTarget.create(DequeBuiltins.DequeCompareHelperNode.class, STATE_0_DequeEqNode_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class)));
            /**
             * The equality node follows in bits 4-28, 25 bits wide, with two reference fields.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_CMP_NODE_ = EqNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.EqNode.class, STATE_0_DequeEqNode_UPDATER.subUpdater(4, 25), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field2_;

            private DequeEqNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // This node carries the fields both inlined nodes use, so it is passed as their
                // target.
                Node inliningTarget__ = this;
                return doCmp(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_, INLINED_CMP_NODE_);
            }

        }
    }

    /**
     * Creates the != node, which takes the two operands.
     */
    @GeneratedBy(DequeBuiltins.DequeNeNode.class)
    public static final class DequeNeNodeFactory implements NodeFactory<DequeNeNode> {

        private DequeNeNodeFactory() {
        }

        @Override
        public Class<DequeNeNode> getNodeClass() {
            return DequeNeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public DequeNeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DequeNeNodeFactory DEQUE_NE_NODE_FACTORY_INSTANCE = new DequeNeNodeFactory();

        public static NodeFactory<DequeNeNode> getInstance() {
            return DEQUE_NE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeNeNode create() {
            return new DequeNeNodeGen();
        }

        /**
         * Same structure as the == node, but it pairs the compare helper with an inlined not-equal
         * node.
         */
        @GeneratedBy(DequeBuiltins.DequeNeNode.class)
        public static final class DequeNeNodeGen extends DequeNeNode {

            private static final StateField STATE_0_DequeNeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The helper takes bits 0-3 and one reference field, as in every comparison node.
             */
            private static final DequeBuiltins.DequeCompareHelperNode INLINED_HELPER_NODE_ = DequeCompareHelperNodeGen.inline(InlineTarget.create(DequeBuiltins.DequeCompareHelperNode.class, STATE_0_DequeNeNode_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class)));
            /**
             * The not-equal node takes bits 4-28 and two reference fields.
             */
            private static final PyObjectRichCompareBool.NeNode INLINED_CMP_NODE_ = NeNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.NeNode.class, STATE_0_DequeNeNode_UPDATER.subUpdater(4, 25), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field2_;

            private DequeNeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // No state check happens here; dispatch happens inside the helper, using its four
                // bits in state_0_.
                Node inliningTarget__ = this;
                return doCmp(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_, INLINED_CMP_NODE_);
            }

        }
    }

    /**
     * Creates the <= node, which takes the two operands.
     */
    @GeneratedBy(DequeBuiltins.DequeLeNode.class)
    public static final class DequeLeNodeFactory implements NodeFactory<DequeLeNode> {

        private DequeLeNodeFactory() {
        }

        @Override
        public Class<DequeLeNode> getNodeClass() {
            return DequeLeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public DequeLeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DequeLeNodeFactory DEQUE_LE_NODE_FACTORY_INSTANCE = new DequeLeNodeFactory();

        public static NodeFactory<DequeLeNode> getInstance() {
            return DEQUE_LE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeLeNode create() {
            return new DequeLeNodeGen();
        }

        /**
         * Pairs the compare helper with an inlined less-or-equal node. Since the helper's identity
         * and length shortcuts apply only to equality operators, they do not fire here.
         */
        @GeneratedBy(DequeBuiltins.DequeLeNode.class)
        public static final class DequeLeNodeGen extends DequeLeNode {

            private static final StateField STATE_0_DequeLeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Helper state in bits 0-3 of state_0_.
             */
            private static final DequeBuiltins.DequeCompareHelperNode INLINED_HELPER_NODE_ = DequeCompareHelperNodeGen.inline(InlineTarget.create(DequeBuiltins.DequeCompareHelperNode.class, STATE_0_DequeLeNode_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class)));
            /**
             * Less-or-equal node in bits 4-28.
             */
            private static final PyObjectRichCompareBool.LeNode INLINED_CMP_NODE_ = LeNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.LeNode.class, STATE_0_DequeLeNode_UPDATER.subUpdater(4, 25), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field2_;

            private DequeLeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The host node is the target for both inlined helpers.
                Node inliningTarget__ = this;
                return doCmp(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_, INLINED_CMP_NODE_);
            }

        }
    }

    /**
     * Creates the < node, which takes the two operands.
     */
    @GeneratedBy(DequeBuiltins.DequeLtNode.class)
    public static final class DequeLtNodeFactory implements NodeFactory<DequeLtNode> {

        private DequeLtNodeFactory() {
        }

        @Override
        public Class<DequeLtNode> getNodeClass() {
            return DequeLtNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public DequeLtNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DequeLtNodeFactory DEQUE_LT_NODE_FACTORY_INSTANCE = new DequeLtNodeFactory();

        public static NodeFactory<DequeLtNode> getInstance() {
            return DEQUE_LT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeLtNode create() {
            return new DequeLtNodeGen();
        }

        /**
         * Pairs the compare helper with an inlined less-than node; only doOther and doGeneric can
         * apply to an ordering operator.
         */
        @GeneratedBy(DequeBuiltins.DequeLtNode.class)
        public static final class DequeLtNodeGen extends DequeLtNode {

            private static final StateField STATE_0_DequeLtNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Helper state in bits 0-3 and helperNode__field1_.
             */
            private static final DequeBuiltins.DequeCompareHelperNode INLINED_HELPER_NODE_ = DequeCompareHelperNodeGen.inline(InlineTarget.create(DequeBuiltins.DequeCompareHelperNode.class, STATE_0_DequeLtNode_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class)));
            /**
             * Less-than node in bits 4-28, with cmpNode__field1_ and cmpNode__field2_.
             */
            private static final PyObjectRichCompareBool.LtNode INLINED_CMP_NODE_ = LtNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.LtNode.class, STATE_0_DequeLtNode_UPDATER.subUpdater(4, 25), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field2_;

            private DequeLtNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Always delegates to doCmp; this node keeps no bits of its own.
                Node inliningTarget__ = this;
                return doCmp(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_, INLINED_CMP_NODE_);
            }

        }
    }

    /**
     * Creates the >= node, which takes the two operands.
     */
    @GeneratedBy(DequeBuiltins.DequeGeNode.class)
    public static final class DequeGeNodeFactory implements NodeFactory<DequeGeNode> {

        private DequeGeNodeFactory() {
        }

        @Override
        public Class<DequeGeNode> getNodeClass() {
            return DequeGeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public DequeGeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DequeGeNodeFactory DEQUE_GE_NODE_FACTORY_INSTANCE = new DequeGeNodeFactory();

        public static NodeFactory<DequeGeNode> getInstance() {
            return DEQUE_GE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeGeNode create() {
            return new DequeGeNodeGen();
        }

        /**
         * Pairs the compare helper with an inlined greater-or-equal node, using the same bit split
         * as the other comparisons.
         */
        @GeneratedBy(DequeBuiltins.DequeGeNode.class)
        public static final class DequeGeNodeGen extends DequeGeNode {

            private static final StateField STATE_0_DequeGeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Helper in bits 0-3.
             */
            private static final DequeBuiltins.DequeCompareHelperNode INLINED_HELPER_NODE_ = DequeCompareHelperNodeGen.inline(InlineTarget.create(DequeBuiltins.DequeCompareHelperNode.class, STATE_0_DequeGeNode_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class)));
            /**
             * Greater-or-equal node in bits 4-28.
             */
            private static final PyObjectRichCompareBool.GeNode INLINED_CMP_NODE_ = GeNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.GeNode.class, STATE_0_DequeGeNode_UPDATER.subUpdater(4, 25), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field2_;

            private DequeGeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Passes this node so the inlined helpers find their fields here.
                Node inliningTarget__ = this;
                return doCmp(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_, INLINED_CMP_NODE_);
            }

        }
    }

    /**
     * Creates the > node, which takes the two operands.
     */
    @GeneratedBy(DequeBuiltins.DequeGtNode.class)
    public static final class DequeGtNodeFactory implements NodeFactory<DequeGtNode> {

        private DequeGtNodeFactory() {
        }

        @Override
        public Class<DequeGtNode> getNodeClass() {
            return DequeGtNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public DequeGtNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DequeGtNodeFactory DEQUE_GT_NODE_FACTORY_INSTANCE = new DequeGtNodeFactory();

        public static NodeFactory<DequeGtNode> getInstance() {
            return DEQUE_GT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeGtNode create() {
            return new DequeGtNodeGen();
        }

        /**
         * Pairs the compare helper with an inlined greater-than node.
         */
        @GeneratedBy(DequeBuiltins.DequeGtNode.class)
        public static final class DequeGtNodeGen extends DequeGtNode {

            private static final StateField STATE_0_DequeGtNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Helper in bits 0-3, with its GenericData reference in helperNode__field1_.
             */
            private static final DequeBuiltins.DequeCompareHelperNode INLINED_HELPER_NODE_ = DequeCompareHelperNodeGen.inline(InlineTarget.create(DequeBuiltins.DequeCompareHelperNode.class, STATE_0_DequeGtNode_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class)));
            /**
             * Greater-than node in bits 4-28.
             */
            private static final PyObjectRichCompareBool.GtNode INLINED_CMP_NODE_ = GtNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.GtNode.class, STATE_0_DequeGtNode_UPDATER.subUpdater(4, 25), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field2_;

            private DequeGtNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Each call goes through doCmp, which consults the helper's state in this node.
                Node inliningTarget__ = this;
                return doCmp(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_, INLINED_CMP_NODE_);
            }

        }
    }

    /**
     * Creates the class-subscript node, which takes the class and the item.
     */
    @GeneratedBy(DequeBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<DequeBuiltins.ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.ClassGetItemNode> getNodeClass() {
            return DequeBuiltins.ClassGetItemNode.class;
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
        public DequeBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        /**
         * Has one path that accepts any class and item objects; its only condition is that the
         * factory child has been created.
         */
        @GeneratedBy(DequeBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends DequeBuiltins.ClassGetItemNode {

            /**
             * Nonzero once the factory has been created and published.
             */
            @CompilerDirectives.CompilationFinal private int state;

            @Node.Child private PythonObjectFactory factory;

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object clsObj, Object itemObj) {
                int stateValue = state;
                // No argument types are checked, so the fast path depends only on the state and
                // the cached factory.
                if (stateValue != 0) {
                    PythonObjectFactory factoryValue = factory;
                    if (factoryValue != null) {
                        return DequeBuiltins.ClassGetItemNode.classGetItem(clsObj, itemObj, factoryValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(clsObj, itemObj);
            }

            private Object executeAndSpecialize(Object clsObj, Object itemObj) {
                int state = this.state;
                // Nothing is checked before caching the factory, so the first call of any kind
                // specializes the node.
                PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the factory's setup before the field and state writes that announce it.
                VarHandle.storeStoreFence();
                this.factory = factoryValue;
                state = state | 0b1 /* add-active execute() */;
                this.state = state;
                return DequeBuiltins.ClassGetItemNode.classGetItem(clsObj, itemObj, factoryValue);
            }
        }
    }

}
