/*
 * Builds PKeyword arrays from Python mappings through cached (inlined) and uncached forms of
 * MappingToKeywordsNode, plus its nested AddKeywordNode and HashingStorageToKeywords helpers. A
 * PDict for which PGuards.hasBuiltinDictIter holds takes the doDict path with a
 * HashingStorageToKeywords converter; every other mapping goes to doMapping together with a
 * ConcatDictToStorageNode and a second converter. HashingStorageToKeywords chooses
 * doKeywordsStorage, doEmptyStorage or doCached by storage kind, and doCached uses for-each,
 * length, a length profile and an AddKeywordNode. In the cached forms, bit words record which
 * paths have been taken: a miss in execute drops to the interpreter, and executeAndSpecialize sets
 * bits, fills caches and runs the chosen path. The uncached forms re-check the same conditions on
 * every call, using shared uncached helper nodes.
 */
package com.oracle.graal.python.nodes.argument.keywords;

import com.oracle.graal.python.builtins.objects.common.EmptyStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.KeywordsStorage;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedIntValueProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(MappingToKeywordsNode.class)
public final class MappingToKeywordsNodeGen {
    /**
     * Updater for the dict_state_0_ word inside DictData. Its bits 0 and 1 hold the dict
     * specialization's own flags, bits 2 to 6 hold the inlined class lookup (subUpdater(2, 5)),
     * and bits 7 to 9 hold the dict-path converter (subUpdater(7, 3)).
     */
    private static final InlineSupport.StateField DICT__MAPPING_TO_KEYWORDS_NODE_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(DictData.lookup_(), "dict_state_0_");
    /**
     * One stateless instance is shared by every uncached caller; it never specializes, so it needs
     * no per-call state.
     */
    private static final MappingToKeywordsNodeGen.Uncached UNCACHED = new MappingToKeywordsNodeGen.Uncached();

    @NeverDefault
    public static MappingToKeywordsNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply, in this order, a 5-bit state field and three Node references. Inlined
     * reads them back as getState(0, 5) and getReference(1..3), so the annotation and the
     * constructor must stay in step.
     */
    @NeverDefault
    public static MappingToKeywordsNode inline(
                    @RequiredFields({@RequiredField(bits = 5, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
        return new MappingToKeywordsNodeGen.Inlined(target);
    }

    /**
     * Adoptable AddKeywordNode that packs all its state into the single word state_0_. Bit 0 marks
     * raiseNode_ as set, bits 1 to 8 belong to the string cast, 9 to 12 to the iterator key, 13 to
     * 16 to the key hash and 17 to 20 to the hashed lookup, so the four helpers need no child
     * nodes of their own.
     */
    @GeneratedBy(MappingToKeywordsNode.AddKeywordNode.class)
    static final class AddKeywordNodeGen extends MappingToKeywordsNode.AddKeywordNode {
        /**
         * Updater for this class's own state_0_; each inlined helper below gets a disjoint
         * sub-range of it, and the ranges must not overlap.
         */
        private static final InlineSupport.StateField STATE_0_AddKeywordNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                                                                                                              "state_0_");
        /**
         * The string cast uses 8 state bits starting at bit 1 (bits 1 to 8) and keeps its extra
         * state in the two castToTruffleStringNode reference fields.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ =
                        CastToTruffleStringNodeGen.inline(
                                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                                        STATE_0_AddKeywordNode_UPDATER.subUpdater(1, 8),
                                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                        "castToTruffleStringNode__field1_", Node.class),
                                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                        "castToTruffleStringNode__field2_", Node.class)));
        /**
         * The iterator key needs only 4 state bits (9 to 12) and no reference fields.
         */
        private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(
                            HashingStorageNodes.HashingStorageIteratorKey.class,
                            STATE_0_AddKeywordNode_UPDATER.subUpdater(9, 4)));
        /**
         * The key hash uses bits 13 to 16 plus one reference field.
         */
        private static final HashingStorageNodes.HashingStorageIteratorKeyHash INLINED_IT_KEY_HASH_ = HashingStorageNodesFactory.HashingStorageIteratorKeyHashNodeGen.inline(InlineSupport.InlineTarget.create(
                            HashingStorageNodes.HashingStorageIteratorKeyHash.class,
                            STATE_0_AddKeywordNode_UPDATER.subUpdater(13, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itKeyHash__field1_", Node.class)));
        /**
         * The hashed lookup uses bits 17 to 20 plus three reference fields, so the highest used
         * bit is 20 and the whole layout fits in one int.
         */
        private static final HashingStorageNodes.HashingStorageGetItemWithHash INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.inline(InlineSupport.InlineTarget.create(
                            HashingStorageNodes.HashingStorageGetItemWithHash.class,
                            STATE_0_AddKeywordNode_UPDATER.subUpdater(17, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));
        private static final MappingToKeywordsNodeGen.AddKeywordNodeGen.Uncached UNCACHED = new MappingToKeywordsNodeGen.AddKeywordNodeGen.Uncached();

        /**
         * Read once per execute into a local, so that a single snapshot drives the fast-path
         * decision.
         */
        @CompilationFinal
        @UnsafeAccessedField
        private int state_0_;
        /**
         * Stays null until the first call reaches executeAndSpecialize; after that it is never
         * replaced.
         */
        @Child
        private PRaiseNode raiseNode_;
        @Child
        @UnsafeAccessedField
        private Node castToTruffleStringNode__field1_;
        @Child
        @UnsafeAccessedField
        private Node castToTruffleStringNode__field2_;
        @Child
        @UnsafeAccessedField
        private Node itKeyHash__field1_;
        @Child
        @UnsafeAccessedField
        private Node getItem__field1_;
        @Child
        @UnsafeAccessedField
        private Node getItem__field2_;
        @Child
        @UnsafeAccessedField
        private Node getItem__field3_;

        private AddKeywordNodeGen() {
        }

        @Override
        public MappingToKeywordsNode.CopyKeywordsState execute(Frame frameValue, Node inliningTarget,
                        HashingStorage storage, HashingStorageNodes.HashingStorageIterator it,
                        MappingToKeywordsNode.CopyKeywordsState state) {
            // The fast path needs both bit 0 and a non-null raiseNode_. The null check covers a
            // reader that sees the bit before the field.
            int state_0_ = this.state_0_;
            if ((state_0_ & 0b1) != 0) {
                PRaiseNode raiseNodeValue_ = this.raiseNode_;
                if (raiseNodeValue_ != null) {
                    // Passes this node as the inlining target, so the inlined helpers read and
                    // write their state in this object's fields.
                    return add(inliningTarget, storage, it, state,
                                    this, raiseNodeValue_,
                                    INLINED_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_IT_KEY_, INLINED_IT_KEY_HASH_, INLINED_GET_ITEM_);
                }
            }
            // Reaching this point means the node is not yet initialized. Compiled code is
            // invalidated, so that the specialization below happens in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, storage, it, state);
        }

        private MappingToKeywordsNode.CopyKeywordsState executeAndSpecialize(Node inliningTarget,
                        HashingStorage storage, HashingStorageNodes.HashingStorageIterator it,
                        MappingToKeywordsNode.CopyKeywordsState state) {
            int state_0_ = this.state_0_;
            Node inliningTarget_ = null;
            // The node itself becomes the inlining target; the caller's inliningTarget is still
            // forwarded to add as its first argument.
            inliningTarget_ = this;
            PRaiseNode raiseNodeValue_ = (PRaiseNode) insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the inserted PRaiseNode fully visible before its reference is
            // published, and bit 0 is set only after the field. A reader that sees the bit
            // therefore also finds the node.
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNodeValue_;
            this.state_0_ = state_0_ = state_0_ | 0b1;
            return add(inliningTarget, storage, it, state,
                            inliningTarget_,
                            raiseNodeValue_,
                            INLINED_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_IT_KEY_, INLINED_IT_KEY_HASH_, INLINED_GET_ITEM_);
        }

        /**
         * Returns a fresh adoptable node with every state bit zero; its first execute goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static MappingToKeywordsNode.AddKeywordNode create() {
            return new MappingToKeywordsNodeGen.AddKeywordNodeGen();
        }

        @NeverDefault
        public static MappingToKeywordsNode.AddKeywordNode getUncached() {
            return UNCACHED;
        }

        /**
         * Non-adoptable variant that calls add on every invocation with uncached helpers and this
         * node as target, and it keeps no state.
         */
        @GeneratedBy(MappingToKeywordsNode.AddKeywordNode.class)
        @DenyReplace
        private static final class Uncached extends MappingToKeywordsNode.AddKeywordNode implements UnadoptableNode {
            @Override
            public MappingToKeywordsNode.CopyKeywordsState execute(Frame frameValue, Node inliningTarget,
                            HashingStorage storage, HashingStorageNodes.HashingStorageIterator it,
                            MappingToKeywordsNode.CopyKeywordsState state) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return add(inliningTarget, storage, it, state,
                                this, PRaiseNode.getUncached(),
                                CastToTruffleStringNode.getUncached(),
                                HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.getUncached(),
                                HashingStorageNodesFactory.HashingStorageIteratorKeyHashNodeGen.getUncached(),
                                HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.getUncached());
            }
        }
    }

    /**
     * Holds the inline and uncached forms of HashingStorageToKeywords; this class offers no
     * standalone adoptable node.
     */
    @GeneratedBy(MappingToKeywordsNode.HashingStorageToKeywords.class)
    static final class HashingStorageToKeywordsNodeGen {
        /**
         * Updater for cached_state_0_ inside CachedData. Bits 0 to 10 go to the for-each node, 11
         * to 14 to the length node and 15 to 16 to the length profile, 17 bits in all.
         */
        private static final InlineSupport.StateField CACHED__HASHING_STORAGE_TO_KEYWORDS_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(MappingToKeywordsNodeGen.HashingStorageToKeywordsNodeGen.CachedData.lookup_(), "cached_state_0_");
        private static final MappingToKeywordsNodeGen.HashingStorageToKeywordsNodeGen.Uncached UNCACHED = new MappingToKeywordsNodeGen.HashingStorageToKeywordsNodeGen.Uncached();

        /**
         * The TruffleBoundary keeps the exception's construction out of compiled code. Passing
         * null as the second argument means no particular child is blamed, and node and storage
         * are recorded as the rejected values.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(
                        Node operation_, Object node, Object storage) {
            return new UnsupportedSpecializationException(operation_, null, node, storage);
        }

        @NeverDefault
        public static MappingToKeywordsNode.HashingStorageToKeywords getUncached() {
            return UNCACHED;
        }

        /**
         * The host supplies a 3-bit state field (one bit per specialization) and one Node
         * reference, which holds the CachedData.
         */
        @NeverDefault
        public static MappingToKeywordsNode.HashingStorageToKeywords inline(
                        @RequiredFields({@RequiredField(bits = 3, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new MappingToKeywordsNodeGen.HashingStorageToKeywordsNodeGen.Inlined(target);
        }

        /**
         * Inlined converter whose three state bits mean: 0b1 keyword storage seen, 0b10 empty
         * storage seen, 0b100 doCached active with CachedData set.
         */
        @GeneratedBy(MappingToKeywordsNode.HashingStorageToKeywords.class)
        @DenyReplace
        private static final class Inlined extends MappingToKeywordsNode.HashingStorageToKeywords implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<MappingToKeywordsNodeGen.HashingStorageToKeywordsNodeGen.CachedData> cached_cache;
            /**
             * These three helpers keep their state in CachedData fields rather than in the host.
             * They only work once CachedData has been inserted, and the CachedData must be passed
             * as their inlining node.
             */
            private final HashingStorageNodes.HashingStorageForEach cached_forEachNode_;
            private final HashingStorageNodes.HashingStorageLen cached_lenNode_;
            private final InlinedIntValueProfile cached_lenProfile_;

            private Inlined(InlineSupport.InlineTarget inliningTarget) {
                // Checks that the host really is a HashingStorageToKeywords, since the field
                // indices below assume that layout.
                assert inliningTarget.getTargetClass().isAssignableFrom(MappingToKeywordsNode.HashingStorageToKeywords.class);
                this.state_0_ = inliningTarget.getState(0, 3);
                this.cached_cache = inliningTarget.getReference(1, MappingToKeywordsNodeGen.HashingStorageToKeywordsNodeGen.CachedData.class);
                this.cached_forEachNode_ = HashingStorageNodesFactory.HashingStorageForEachNodeGen.inline(InlineSupport.InlineTarget.create(
                                    HashingStorageNodes.HashingStorageForEach.class,
                                    CACHED__HASHING_STORAGE_TO_KEYWORDS_CACHED_STATE_0_UPDATER.subUpdater(0, 11),
                                    InlineSupport.ReferenceField.create(MappingToKeywordsNodeGen.HashingStorageToKeywordsNodeGen.CachedData.lookup_(),
                                                                        "cached_forEachNode__field1_", Node.class),
                                    InlineSupport.LongField.create(MappingToKeywordsNodeGen.HashingStorageToKeywordsNodeGen.CachedData.lookup_(),
                                                    "cached_forEachNode__field2_"),
                                    InlineSupport.IntField.create(MappingToKeywordsNodeGen.HashingStorageToKeywordsNodeGen.CachedData.lookup_(),
                                                    "cached_forEachNode__field3_")));
                this.cached_lenNode_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(
                                    HashingStorageNodes.HashingStorageLen.class,
                                    CACHED__HASHING_STORAGE_TO_KEYWORDS_CACHED_STATE_0_UPDATER.subUpdater(11, 4),
                                    InlineSupport.ReferenceField.create(MappingToKeywordsNodeGen.HashingStorageToKeywordsNodeGen.CachedData.lookup_(),
                                                                        "cached_lenNode__field1_", Node.class)));
                this.cached_lenProfile_ = InlinedIntValueProfile.inline(InlineSupport.InlineTarget.create(
                                    InlinedIntValueProfile.class,
                                    CACHED__HASHING_STORAGE_TO_KEYWORDS_CACHED_STATE_0_UPDATER.subUpdater(15, 2),
                                    InlineSupport.IntField.create(MappingToKeywordsNodeGen.HashingStorageToKeywordsNodeGen.CachedData.lookup_(), "cached_lenProfile__field1_")));
            }

            @Override
            public PKeyword[] execute(VirtualFrame frameValue, Node inliningTarget, HashingStorage hs) {
                MappingToKeywordsNodeGen.HashingStorageToKeywordsNodeGen.CachedData cached_cacheShared;
                // A zero word means nothing has specialized yet, so every check is skipped and
                // control goes straight to specialization.
                int state_0_ = this.state_0_.get(inliningTarget);
                if (state_0_ != 0) {
                    int state_0_local_ = state_0_;
                    {
                        // The cheap instanceof checks run first; each one is tried only if its bit
                        // was set during an earlier specialization.
                        if ((state_0_local_ & 0b1) != 0 /* is-state_0 doKeywordsStorage(KeywordsStorage) */ && hs instanceof KeywordsStorage) {
                            KeywordsStorage castedStorage = (KeywordsStorage) hs;
                            return doKeywordsStorage(castedStorage);
                        }
                    }
                    {
                        if ((state_0_local_ & 0b10) != 0 /* is-state_0 doEmptyStorage(EmptyStorage) */ && hs instanceof EmptyStorage) {
                            EmptyStorage castedStorage = (EmptyStorage) hs;
                            return doEmptyStorage(castedStorage);
                        }
                    }
                    {
                        // doCached cannot run without CachedData, because its helpers store their
                        // state there, so a null cache forces specialization even if bit 0b100 is
                        // set.
                        cached_cacheShared = this.cached_cache.get(inliningTarget);
                        if ((state_0_local_ & 0b100) != 0 /* is-state_0 doCached(VirtualFrame, Node, HashingStorage, LookupCallableSlotInMRONode, AddKeywordNode, HashingStorageForEach, HashingStorageLen, InlinedIntValueProfile) */ &&
                                        cached_cacheShared != null && !(isKeywordsStorage(hs)) && !(isEmptyStorage(hs))) {
                            // CachedData is passed as the inlining node, so the for-each, length
                            // and profile helpers resolve their fields inside it rather than in
                            // the host.
                            return doCached(frameValue, cached_cacheShared, hs, cached_cacheShared.lookupIter_, cached_cacheShared.addKeywordNode_, this.cached_forEachNode_, this.cached_lenNode_, this.cached_lenProfile_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, hs);
            }

            private PKeyword[] executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, HashingStorage hs) {
                MappingToKeywordsNodeGen.HashingStorageToKeywordsNodeGen.CachedData cachedData;
                int state_0_ = this.state_0_.get(inliningTarget);
                {
                    // The order is keyword storage, then empty storage, then the general case. For
                    // example, an EmptyStorage input sets only 0b10 and returns without allocating
                    // CachedData.
                    if (hs instanceof KeywordsStorage) {
                        KeywordsStorage castedStorage = (KeywordsStorage) hs;
                        this.state_0_.set(inliningTarget, state_0_ | 0b1 /* add-state_0 doKeywordsStorage(KeywordsStorage) */);
                        return doKeywordsStorage(castedStorage);
                    }
                }
                {
                    if (hs instanceof EmptyStorage) {
                        EmptyStorage castedStorage = (EmptyStorage) hs;
                        this.state_0_.set(inliningTarget, state_0_ | 0b10 /* add-state_0 doEmptyStorage(EmptyStorage) */);
                        return doEmptyStorage(castedStorage);
                    }
                }
                // The general path is chosen when both storage predicates are false; this is the
                // same guard the fast path checks.
                if (!(isKeywordsStorage(hs)) && !(isEmptyStorage(hs))) {
                    // The new CachedData is inserted under the host. Its two children are created
                    // and checked for null before the object is published.
                    cachedData = inliningTarget.insert(new MappingToKeywordsNodeGen.HashingStorageToKeywordsNodeGen.CachedData());
                    LookupCallableSlotInMRONode lookupIterValue_ = (LookupCallableSlotInMRONode) cachedData.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.Iter));
                    Objects.requireNonNull(lookupIterValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cachedData.lookupIter_ = lookupIterValue_;
                    MappingToKeywordsNode.AddKeywordNode addKeywordNodeValue_ = (MappingToKeywordsNode.AddKeywordNode) cachedData.insert(AddKeywordNodeGen.create());
                    Objects.requireNonNull(addKeywordNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cachedData.addKeywordNode_ = addKeywordNodeValue_;
                    // The fence orders the CachedData initialization before the reference store.
                    // The state bit comes last, so a reader that sees 0b100 can rely on the fast
                    // path's null check.
                    VarHandle.storeStoreFence();
                    this.cached_cache.set(inliningTarget, cachedData);
                    this.state_0_.set(inliningTarget, state_0_ | 0b100 /* add-state_0 doCached(VirtualFrame, Node, HashingStorage, LookupCallableSlotInMRONode, AddKeywordNode, HashingStorageForEach, HashingStorageLen, InlinedIntValueProfile) */);
                    return doCached(frameValue, cachedData, hs, lookupIterValue_, addKeywordNodeValue_, this.cached_forEachNode_, this.cached_lenNode_, this.cached_lenProfile_);
                } else {
                    // Reached only when neither instanceof check matched but isKeywordsStorage or
                    // isEmptyStorage still returned true for hs.
                    throw HashingStorageToKeywordsNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, hs);
                }
            }
        }

        /**
         * Per-host holder for the doCached specialization. It keeps the iteration-slot lookup and
         * the AddKeywordNode as real children, plus raw fields owned by the inlined for-each,
         * length and profile helpers.
         */
        @GeneratedBy(MappingToKeywordsNode.HashingStorageToKeywords.class)
        @DenyReplace
        private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {
            @Child
            LookupCallableSlotInMRONode lookupIter_;
            @Child
            MappingToKeywordsNode.AddKeywordNode addKeywordNode_;
            @Child
            @UnsafeAccessedField
            private Node cached_forEachNode__field1_;
            /**
             * Long and int fields belonging to the inlined for-each node. They are
             * compilation-final, so they are treated as constants once compiled.
             */
            @CompilationFinal
            @UnsafeAccessedField
            private long cached_forEachNode__field2_;
            @CompilationFinal
            @UnsafeAccessedField
            private int cached_forEachNode__field3_;
            @Child
            @UnsafeAccessedField
            private Node cached_lenNode__field1_;
            /**
             * Single int of state for the inlined length profile, used together with its two bits
             * in cached_state_0_.
             */
            @CompilationFinal
            @UnsafeAccessedField
            private int cached_lenProfile__field1_;
            /**
             * Bit word shared by the three inlined helpers, accessed only through the updater
             * defined above.
             */
            @CompilationFinal
            @UnsafeAccessedField
            private int cached_state_0_;

            CachedData() {
            }

            /**
             * Gives the field updaters private access to this class's fields; these lookups are
             * why the fields can stay private.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless converter that runs the same three-way dispatch on every call in the
         * interpreter.
         */
        @GeneratedBy(MappingToKeywordsNode.HashingStorageToKeywords.class)
        @DenyReplace
        private static final class Uncached extends MappingToKeywordsNode.HashingStorageToKeywords implements UnadoptableNode {
            @Override
            public PKeyword[] execute(VirtualFrame frameValue, Node inliningTarget, HashingStorage hs) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (hs instanceof KeywordsStorage) {
                    KeywordsStorage castedStorage = (KeywordsStorage) hs;
                    return doKeywordsStorage(castedStorage);
                }
                if (hs instanceof EmptyStorage) {
                    EmptyStorage castedStorage = (EmptyStorage) hs;
                    return doEmptyStorage(castedStorage);
                }
                if (!(isKeywordsStorage(hs)) && !(isEmptyStorage(hs))) {
                    // The caller's inliningTarget is forwarded as the node, and every helper is a
                    // shared uncached instance.
                    return doCached(frameValue, inliningTarget, hs, LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Iter), AddKeywordNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageForEachNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached(), InlinedIntValueProfile.getUncached());
                } else {
                    throw HashingStorageToKeywordsNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, hs);
                }
            }
        }
    }

    /**
     * Cache for the dict specialization of MappingToKeywordsNode. Bit 0 of dict_state_0_ means
     * lookupIter_ has been set, bit 1 means the dict path is active, and higher bits belong to the
     * inlined class lookup and the dict converter.
     */
    @GeneratedBy(MappingToKeywordsNode.class)
    @DenyReplace
    private static final class DictData extends Node implements DSLSupport.SpecializationDataNode {
        @CompilationFinal
        @UnsafeAccessedField
        private int dict_state_0_;
        @CompilationFinal
        @UnsafeAccessedField
        private Object dict_getClassNode__field1_;
        @Child
        @UnsafeAccessedField
        private Node dict_getClassNode__field2_;
        @Child
        @UnsafeAccessedField
        private Node dict_getClassNode__field3_;
        @Child
        LookupCallableSlotInMRONode lookupIter_;
        @Child
        @UnsafeAccessedField
        private Node dict_convert__field1_;

        DictData() {
        }

        /**
         * Copies every field, so executeAndSpecialize can modify a private copy and then swap it
         * in with compareAndSet, leaving the published instance untouched. Child node references
         * are shared, not cloned.
         */
        DictData(DictData delegate) {
            this.dict_state_0_ = delegate.dict_state_0_;
            this.dict_getClassNode__field1_ = delegate.dict_getClassNode__field1_;
            this.dict_getClassNode__field2_ = delegate.dict_getClassNode__field2_;
            this.dict_getClassNode__field3_ = delegate.dict_getClassNode__field3_;
            this.lookupIter_ = delegate.lookupIter_;
            this.dict_convert__field1_ = delegate.dict_convert__field1_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Non-adoptable MappingToKeywordsNode that picks the dict or mapping path on each call using
     * uncached helpers.
     */
    @GeneratedBy(MappingToKeywordsNode.class)
    @DenyReplace
    private static final class Uncached extends MappingToKeywordsNode implements UnadoptableNode {
        @Override
        public PKeyword[] execute(VirtualFrame frameValue, Node node, Object mapping) throws SameDictKeyException, NonMappingException {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // A PDict goes to doDict only while hasBuiltinDictIter holds for it; the class lookup
            // and slot lookup are fetched again for the call.
            if (mapping instanceof PDict && PGuards.hasBuiltinDictIter(node, (PDict) mapping, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Iter))) {
                PDict castedMapping = (PDict) mapping;
                return doDict(frameValue, node, castedMapping, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Iter), HashingStorageToKeywordsNodeGen.getUncached());
            }
            // Everything else, including a PDict that fails the iteration check, goes to doMapping
            // with uncached concat and converter nodes.
            return doMapping(frameValue, node, mapping, ConcatDictToStorageNodeGen.getUncached(), HashingStorageToKeywordsNodeGen.getUncached());
        }
    }

    /**
     * Inlined form whose 5-bit state means: bit 0 dict path active, bit 1 fallback active, bits 2
     * to 4 state of the fallback converter. Reference 1 holds DictData, reference 2 the
     * ConcatDictToStorageNode, and reference 3 the fallback converter's node field.
     */
    @GeneratedBy(MappingToKeywordsNode.class)
    @DenyReplace
    private static final class Inlined extends MappingToKeywordsNode implements UnadoptableNode {
        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<MappingToKeywordsNodeGen.DictData> dict_cache;
        private final InlineSupport.ReferenceField<ConcatDictToStorageNode> fallback_concatDictToStorageNode_;
        private final InlineSupport.ReferenceField<Node> fallback_convert__field1_;
        /**
         * The class lookup and dict converter keep their state in DictData, so they are usable
         * only with the current DictData as their inlining node.
         */
        private final GetClassNode.GetPythonObjectClassNode dict_getClassNode_;
        private final MappingToKeywordsNode.HashingStorageToKeywords dict_convert_;
        private final MappingToKeywordsNode.HashingStorageToKeywords fallback_convert_;

        private Inlined(InlineSupport.InlineTarget inliningTarget) {
            assert inliningTarget.getTargetClass().isAssignableFrom(MappingToKeywordsNode.class);
            this.state_0_ = inliningTarget.getState(0, 5);
            this.dict_cache = inliningTarget.getReference(1, MappingToKeywordsNodeGen.DictData.class);
            this.fallback_concatDictToStorageNode_ = inliningTarget.getReference(2, ConcatDictToStorageNode.class);
            this.fallback_convert__field1_ = inliningTarget.getReference(3, Node.class);
            this.dict_getClassNode_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(
                            GetClassNode.GetPythonObjectClassNode.class,
                            DICT__MAPPING_TO_KEYWORDS_NODE_DICT_STATE_0_UPDATER.subUpdater(2, 5),
                                            InlineSupport.ReferenceField.create(MappingToKeywordsNodeGen.DictData.lookup_(),
                                                            "dict_getClassNode__field1_", Object.class),
                                            InlineSupport.ReferenceField.create(MappingToKeywordsNodeGen.DictData.lookup_(),
                                                            "dict_getClassNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MappingToKeywordsNodeGen.DictData.lookup_(),
                                                            "dict_getClassNode__field3_", Node.class)));
            this.dict_convert_ = HashingStorageToKeywordsNodeGen.inline(InlineSupport.InlineTarget.create(
                            HashingStorageToKeywords.class,
                            DICT__MAPPING_TO_KEYWORDS_NODE_DICT_STATE_0_UPDATER.subUpdater(7, 3),
                                            InlineSupport.ReferenceField.create(MappingToKeywordsNodeGen.DictData.lookup_(),
                                                            "dict_convert__field1_", Node.class)));
            // Unlike dict_convert_, the fallback converter lives in this host's own state (bits 2
            // to 4) and reference 3, so it needs no separate cache object.
            this.fallback_convert_ = HashingStorageToKeywordsNodeGen.inline(InlineSupport.InlineTarget.create(
                            HashingStorageToKeywords.class,
                            this.state_0_.subUpdater(2, 3),
                            this.fallback_convert__field1_));
        }

        /**
         * The fallback is allowed unless the mapping is a PDict. For a PDict it is allowed only
         * when a DictData with bit 0 exists and reports that the dict does not use the builtin
         * iterator. A PDict that arrives with no DictData yet returns false, which routes it to
         * specialization so that the dict path is tried first.
         */
        private boolean fallbackGuard_(int state_0, Node node, Object mapping) {
            if (mapping instanceof PDict) {
                MappingToKeywordsNodeGen.DictData s0_ = this.dict_cache.get(node);
                PDict castedMapping = (PDict) mapping;
                if (s0_ == null || (s0_.dict_state_0_ & 0b1) == 0 || PGuards.hasBuiltinDictIter(s0_, castedMapping, this.dict_getClassNode_, s0_.lookupIter_)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public PKeyword[] execute(VirtualFrame frameValue, Node node, Object mapping) throws SameDictKeyException, NonMappingException {
            // If neither bit 0 nor bit 1 is set, nothing is specialized and the fast checks are
            // skipped.
            int state_0 = this.state_0_.get(node);
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 /* is-active dict */ && mapping instanceof PDict) {
                    MappingToKeywordsNodeGen.DictData s0_ = this.dict_cache.get(node);
                    PDict castedMapping = (PDict) mapping;
                    // The iteration guard is evaluated on every call, because two dicts that reach
                    // the same site may have classes that resolve the iteration slot differently.
                    if (s0_ != null && (s0_.dict_state_0_ & 0b10) != 0 /* is-active dict */ &&
                                    PGuards.hasBuiltinDictIter(s0_, castedMapping, this.dict_getClassNode_, s0_.lookupIter_)) {
                        return doDict(frameValue, s0_, castedMapping, this.dict_getClassNode_, s0_.lookupIter_, this.dict_convert_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback */) {
                    ConcatDictToStorageNode concatDictToStorageNodeValue_ = this.fallback_concatDictToStorageNode_.get(node);
                    if (concatDictToStorageNodeValue_ != null) {
                        // A PDict that fails the dict guard still reaches doMapping here, provided
                        // it passes the fallback guard.
                        if (fallbackGuard_(state_0, node, mapping)) {
                            // Confirms that the fallback converter's state and reference fields
                            // belong to this node before it is used.
                            assert InlineSupport.validate(node, this.state_0_, this.fallback_convert__field1_);
                            return doMapping(frameValue, node, mapping, concatDictToStorageNodeValue_, fallback_convert_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, node, mapping);
        }

        private PKeyword[] executeAndSpecialize(VirtualFrame frameValue, Node node, Object mapping)
                        throws SameDictKeyException, NonMappingException {
            int state_0 = this.state_0_.get(node);
            if (mapping instanceof PDict) {
                PDict castedMapping = (PDict) mapping;
                // The loop repeats whenever a compareAndSet on dict_cache loses to another writer,
                // and each attempt starts again from a fresh getVolatile read.
                while (true) {
                    int dict_cache_cacheCount = 0;
                    MappingToKeywordsNodeGen.DictData s0_ = this.dict_cache.getVolatile(node);
                    MappingToKeywordsNodeGen.DictData s0_original = s0_;
                    if (s0_ != null) {
                        dict_cache_cacheCount = 0;
                        // An existing DictData is kept only if it is active and accepts this dict.
                        // An active one that rejects it counts toward the limit of one. For
                        // example, an active cache for one dict class combined with a subclass
                        // that overrides iteration gives a count of 1, no new cache is built, and
                        // the call falls back.
                        if ((s0_.dict_state_0_ & 0b10) == 0 /* is-not-active dict */ ||
                                        !(PGuards.hasBuiltinDictIter(s0_, castedMapping, this.dict_getClassNode_, s0_.lookupIter_))) {
                            if ((s0_.dict_state_0_ & 0b10) != 0 /* is-active dict */) {
                                dict_cache_cacheCount++;
                            }
                            s0_ = null;
                        }
                    }
                    // A new DictData is built only when nothing is cached or the cached one was
                    // never activated.
                    if (s0_ == null && dict_cache_cacheCount < 1) {
                        s0_ = node.insert(new MappingToKeywordsNodeGen.DictData());
                        LookupCallableSlotInMRONode lookupIterValue = (LookupCallableSlotInMRONode) s0_.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.Iter));
                        // The first phase publishes a DictData that has only lookupIter_ set and
                        // bit 0 on. The second phase works on a copy, so that the guard check and
                        // bit 1 are never written into an instance other threads can already read.
                        if ((s0_.dict_state_0_ & 0b1) == 0) {
                            Objects.requireNonNull(s0_.insert(lookupIterValue), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.lookupIter_ = lookupIterValue;
                            s0_.dict_state_0_ = s0_.dict_state_0_ | 0b1;
                            // A failed swap means dict_cache changed since it was read, so the
                            // whole decision restarts with the new value.
                            if (!(this.dict_cache.compareAndSet(node, s0_original, s0_))) {
                                continue;
                            }
                            s0_original = s0_;
                            // The copy becomes the working object, and the instance just published
                            // becomes the expected value for the next compareAndSet.
                            s0_ = node.insert(new MappingToKeywordsNodeGen.DictData(s0_));
                        }
                        // The guard is run against the copy, whose inlined class-lookup fields are
                        // the ones about to be published.
                        if (PGuards.hasBuiltinDictIter(s0_, castedMapping, this.dict_getClassNode_, lookupIterValue)) {
                            Objects.requireNonNull(s0_.insert(lookupIterValue), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.lookupIter_ = lookupIterValue;
                            s0_.dict_state_0_ = s0_.dict_state_0_ | 0b10 /* add-active dict */;
                            if (!(this.dict_cache.compareAndSet(node, s0_original, s0_))) {
                                continue;
                            }
                            // The host bit is set only after the activated DictData has been
                            // swapped in, so the fast path never sees bit 0 without an activated
                            // cache. It still null-checks the cache.
                            this.state_0_.set(node, state_0 = state_0 | 0b1 /* add-active dict */);
                        } else {
                            // When the guard fails, the phase-one DictData stays published with
                            // bit 0 only. fallbackGuard_ then evaluates the iteration check
                            // against it for later PDicts.
                            s0_ = null;
                        }
                    }
                    if (s0_ != null) {
                        return doDict(frameValue, s0_, castedMapping, this.dict_getClassNode_, s0_.lookupIter_, this.dict_convert_);
                    }
                    // Leaves the loop for the fallback path when no DictData accepted the dict.
                    break;
                }
            }
            // Every call that reaches this point inserts a new ConcatDictToStorageNode and stores
            // it over any earlier reference.
            ConcatDictToStorageNode concatDictToStorageNodeValue_ = (ConcatDictToStorageNode) node.insert(ConcatDictToStorageNodeGen.create());
            Objects.requireNonNull(concatDictToStorageNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence publishes the fully built concat node before its reference, and bit 1 is
            // set last to match the null check in execute.
            VarHandle.storeStoreFence();
            this.fallback_concatDictToStorageNode_.set(node, concatDictToStorageNodeValue_);
            this.state_0_.set(node, state_0 = state_0 | 0b10 /* add-active fallback */);
            assert InlineSupport.validate(node, this.state_0_, this.fallback_convert__field1_);
            return doMapping(frameValue, node, mapping, concatDictToStorageNodeValue_, fallback_convert_);
        }
    }
}
