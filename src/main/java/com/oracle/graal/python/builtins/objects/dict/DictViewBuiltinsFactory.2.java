package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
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

@GeneratedBy(DictViewBuiltins.class)
public final class DictViewBuiltinsFactory {

    @GeneratedBy(DictViewBuiltins.ContainsNode.class)
    public static final class ContainsNodeFactory implements NodeFactory<DictViewBuiltins.ContainsNode> {

        private ContainsNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.ContainsNode> getNodeClass() {
            return DictViewBuiltins.ContainsNode.class;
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
        public DictViewBuiltins.ContainsNode createNode(Object... arguments) {
            // Only the zero-argument signature is supported. Any argument at all is rejected
            // rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DictViewBuiltins.ContainsNode> getInstance() {
            return CONTAINS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.ContainsNode create() {
            return new ContainsNodeGen();
        }

        private static final ContainsNodeFactory CONTAINS_NODE_FACTORY_INSTANCE = new ContainsNodeFactory();

        @GeneratedBy(DictViewBuiltins.ContainsNode.class)
        public static final class ContainsNodeGen extends DictViewBuiltins.ContainsNode {

            // Field names below are looked up reflectively by the inline support.
            private static final InlineSupport.StateField STATE_1_ContainsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Bits 0 to 3 of state_0_ mark the active cases: 0b1 is the empty view, 0b10 is the
             * keys view, 0b100 is the items view with a tuple, and 0b1000 is the fallback. Bits 4
             * to 6 belong to the inlined getItem of the keys case. The sub-updater ranges below
             * must not overlap these bits.
             */
            private static final InlineSupport.StateField STATE_0_ContainsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField CONTAINS1__CONTAINS_NODE_CONTAINS1_STATE_0_UPDATER = InlineSupport.StateField.create(Contains1Data.lookup_(), "contains1_state_0_");
            /**
             * The length node's state takes bits 0 to 3 of state_1_, which is used for nothing
             * else.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_CONTAINS_EMPTY_LEN_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class,
                    STATE_1_ContainsNode_UPDATER.subUpdater(0, 4),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsEmpty_len__field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_CONTAINS0_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class,
                    STATE_0_ContainsNode_UPDATER.subUpdater(4, 3),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "contains0_getItem__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "contains0_getItem__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "contains0_getItem__field3_", Node.class)));
            /**
             * The items case keeps its inlined state in Contains1Data.contains1_state_0_, not in
             * this node. getItem uses bits 0 to 2, eqNode bits 3 to 27, and the profile bits 28 to
             * 29, so 30 of the 32 bits are taken. Growing any of these ranges needs room in that
             * int.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_CONTAINS1_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class,
                    CONTAINS1__CONTAINS_NODE_CONTAINS1_STATE_0_UPDATER.subUpdater(0, 3),
                    InlineSupport.ReferenceField.create(Contains1Data.lookup_(), "contains1_getItem__field1_", Node.class),
                    InlineSupport.ReferenceField.create(Contains1Data.lookup_(), "contains1_getItem__field2_", Node.class),
                    InlineSupport.ReferenceField.create(Contains1Data.lookup_(), "contains1_getItem__field3_", Node.class)));
            private static final PyObjectRichCompareBool.EqNode INLINED_CONTAINS1_EQ_NODE_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class,
                    CONTAINS1__CONTAINS_NODE_CONTAINS1_STATE_0_UPDATER.subUpdater(3, 25),
                    InlineSupport.ReferenceField.create(Contains1Data.lookup_(), "contains1_eqNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(Contains1Data.lookup_(), "contains1_eqNode__field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_CONTAINS1_TUPLE_LEN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                    CONTAINS1__CONTAINS_NODE_CONTAINS1_STATE_0_UPDATER.subUpdater(28, 2)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Set once by the slow path and then only read. A null value means the
             * items-with-tuple case has not been specialized.
             */
            @Node.Child private Contains1Data contains1_cache;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsEmpty_len__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node contains0_getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node contains0_getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node contains0_getItem__field3_;

            private ContainsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object viewValue, Object itemValue) {
                int state_0 = state_0_;
                // Fast path: with no bits set, nothing has been specialized yet, so control goes
                // straight to the slow path.
                if ((state_0 & 0b1111) != 0 /* is-active */) {
                    if ((state_0 & 0b11) != 0 /* is-active containsEmpty(PDictView, Object, Node, HashingStorageLen) || contains(PDictKeysView, Object, Node, HashingStorageGetItem) */) {
                        if ((state_0 & 0b1) != 0 /* is-active containsEmpty(PDictView, Object, Node, HashingStorageLen) */ && viewValue instanceof PDictView) {
                            PDictView view__ = (PDictView) viewValue;
                            Node inliningTarget = this;
                            // The empty case applies only while the wrapped dict has length 0. For
                            // a non-empty dict, control falls through to the keys or items cases
                            // even when this bit is set.
                            if (INLINED_CONTAINS_EMPTY_LEN_.execute(inliningTarget, view__.getWrappedDict().getDictStorage()) == 0) {
                                return DictViewBuiltins.ContainsNode.containsEmpty(view__, itemValue, inliningTarget, INLINED_CONTAINS_EMPTY_LEN_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active contains(PDictKeysView, Object, Node, HashingStorageGetItem) */ && viewValue instanceof PDictView.PDictKeysView) {
                            PDictView.PDictKeysView view = (PDictView.PDictKeysView) viewValue;
                            Node inliningTarget = this;
                            return DictViewBuiltins.ContainsNode.contains(frameValue, view, itemValue, inliningTarget, INLINED_CONTAINS0_GET_ITEM_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active contains(VirtualFrame, PDictItemsView, PTuple, Node, HashingStorageGetItem, PyObjectRichCompareBool$EqNode, InlinedConditionProfile, SequenceStorageNodes$GetItemNode) */ && viewValue instanceof PDictView.PDictItemsView) {
                        PDictView.PDictItemsView view = (PDictView.PDictItemsView) viewValue;
                        // An items view paired with a non-tuple item skips this case and can only
                        // match the fallback below.
                        if (itemValue instanceof PTuple) {
                            PTuple othersItem = (PTuple) itemValue;
                            Contains1Data s2_ = contains1_cache;
                            if (s2_ != null) {
                                // The items case passes its cache node as the inlining target
                                // because its inlined state fields live in Contains1Data rather
                                // than in this node.
                                Node inliningTarget = s2_;
                                return DictViewBuiltins.ContainsNode.contains(frameValue, view, othersItem, inliningTarget, INLINED_CONTAINS1_GET_ITEM_, INLINED_CONTAINS1_EQ_NODE_, INLINED_CONTAINS1_TUPLE_LEN_PROFILE_, s2_.getTupleItemNode_);
                            }
                        }
                    }
                    // The fallback is taken only when isFallback accepts the pair, so it cannot
                    // overlap the typed cases above.
                    if ((state_0 & 0b1000) != 0 /* is-active contains(Object, Object) */ && DictViewBuiltins.ContainsNode.isFallback(viewValue, itemValue)) {
                        return DictViewBuiltins.ContainsNode.contains(viewValue, itemValue);
                    }
                }
                // Reaching this point means either no case is active or the active ones do not
                // match these arguments. The transfer discards compiled code that assumed the
                // current state before the slow path changes state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, viewValue, itemValue);
            }

            /**
             * Slow path, run in the interpreter after invalidation. It tries the cases in the same
             * order as execute, sets the matching bit in state_0_ before returning, and never
             * clears a bit, so the set of active cases only grows.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object viewValue, Object itemValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (viewValue instanceof PDictView) {
                    PDictView view__ = (PDictView) viewValue;
                    boolean containsEmptyValue0 = false;
                    if ((state_0 & 0b1) != 0 /* is-active containsEmpty(PDictView, Object, Node, HashingStorageLen) */) {
                        inliningTarget = this;
                        // If the empty case is already active, the length is checked here. When
                        // the length is non-zero, the check below runs again but cannot set the
                        // bit a second time.
                        if (INLINED_CONTAINS_EMPTY_LEN_.execute(inliningTarget, view__.getWrappedDict().getDictStorage()) == 0) {
                            containsEmptyValue0 = true;
                        }
                    }
                    if (!containsEmptyValue0) {
                        inliningTarget = this;
                        // The empty case is activated only the first time an empty dict is seen.
                        // Later empty views reuse the bit through the check above.
                        if (INLINED_CONTAINS_EMPTY_LEN_.execute(inliningTarget, view__.getWrappedDict().getDictStorage()) == 0 && (state_0 & 0b1) == 0) {
                            state_0 = state_0 | 0b1 /* implicit active containsEmpty(PDictView, Object, Node, HashingStorageLen) */;
                            state_0_ = state_0;
                            containsEmptyValue0 = true;
                        }
                    }
                    if (containsEmptyValue0) {
                        return DictViewBuiltins.ContainsNode.containsEmpty(view__, itemValue, inliningTarget, INLINED_CONTAINS_EMPTY_LEN_);
                    }
                }
                Node inliningTarget1 = null;
                if (viewValue instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView view = (PDictView.PDictKeysView) viewValue;
                    inliningTarget1 = this;
                    // The keys case accepts any item, so once a keys view is seen, its bit is set
                    // unconditionally.
                    state_0 = state_0 | 0b10 /* implicit active contains(PDictKeysView, Object, Node, HashingStorageGetItem) */;
                    state_0_ = state_0;
                    return DictViewBuiltins.ContainsNode.contains(frameValue, view, itemValue, inliningTarget1, INLINED_CONTAINS0_GET_ITEM_);
                }
                Node inliningTarget2 = null;
                if (viewValue instanceof PDictView.PDictItemsView) {
                    PDictView.PDictItemsView view = (PDictView.PDictItemsView) viewValue;
                    if (itemValue instanceof PTuple) {
                        PTuple othersItem = (PTuple) itemValue;
                        {
                            // insert adopts the new cache node as a child, so its inlined fields
                            // and the nested get-item node become part of the tree.
                            Contains1Data s2_ = this.insert(new Contains1Data());
                            inliningTarget2 = s2_;
                            SequenceStorageNodes.GetItemNode getTupleItemNode__;
                            {
                                getTupleItemNode__ = s2_.insert(SequenceStorageNodes.GetItemNode.createNotNormalized());
                                // The cached get-item node must not be null, because a null
                                // getTupleItemNode_ would be indistinguishable from an unset
                                // cache.
                                Objects.requireNonNull(getTupleItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.getTupleItemNode_ = getTupleItemNode__;
                                // The fence makes the getTupleItemNode_ store visible before
                                // contains1_cache is published below. execute reads
                                // contains1_cache without locking and treats any non-null value as
                                // fully set up, so dropping the fence or swapping these stores
                                // could expose a half-initialised cache.
                                VarHandle.storeStoreFence();
                            }
                            // Publishing the cache before setting the state bit means execute
                            // never sees bit 0b100 without a cache. execute still checks for null
                            // as a guard.
                            contains1_cache = s2_;
                            state_0 = state_0 | 0b100 /* implicit active contains(VirtualFrame, PDictItemsView, PTuple, Node, HashingStorageGetItem, PyObjectRichCompareBool$EqNode, InlinedConditionProfile, SequenceStorageNodes$GetItemNode) */;
                            state_0_ = state_0;
                            return DictViewBuiltins.ContainsNode.contains(frameValue, view, othersItem, inliningTarget2, INLINED_CONTAINS1_GET_ITEM_, INLINED_CONTAINS1_EQ_NODE_, INLINED_CONTAINS1_TUPLE_LEN_PROFILE_, getTupleItemNode__);
                        }
                    }
                }
                if (DictViewBuiltins.ContainsNode.isFallback(viewValue, itemValue)) {
                    state_0 = state_0 | 0b1000 /* implicit active contains(Object, Object) */;
                    state_0_ = state_0;
                    return DictViewBuiltins.ContainsNode.contains(viewValue, itemValue);
                }
                // Reached only when no case applies, for example an items view with a non-tuple
                // item that isFallback rejects.
                throw new UnsupportedSpecializationException(this, null, viewValue, itemValue);
            }

            @GeneratedBy(DictViewBuiltins.ContainsNode.class)
            @DenyReplace
            private static final class Contains1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int contains1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node contains1_getItem__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node contains1_getItem__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node contains1_getItem__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node contains1_eqNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node contains1_eqNode__field2_;
                @Node.Child SequenceStorageNodes.GetItemNode getTupleItemNode_;

                Contains1Data() {
                }

                /**
                 * Gives the static updaters in the enclosing class access to this class's private
                 * fields by name. Renaming those fields breaks the lookup.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

}
