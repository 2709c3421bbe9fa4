/*
 * Implements the lookup of a value in a KeywordsStorage by key, choosing among four strategies
 * that the node specializes on as argument shapes arrive: a length-cached TruffleString lookup, a
 * general TruffleString lookup, a PString lookup and a lookup for all other keys. The inlined
 * variant keeps a 4-bit activation mask plus per-strategy data in fields owned by the caller's
 * node, tries the active strategies in a fixed order on each call, and on a miss drops to
 * executeAndSpecialize to install a strategy. A shared uncached singleton runs the same checks
 * without any state. One TruffleString.EqualNode is shared by the three string strategies.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Container only; all behaviour lives in the nested GetKeywordsStorageItemNodeGen, which
 * implements the specializations declared on KeywordsStorage.GetKeywordsStorageItemNode.
 */
@GeneratedBy(KeywordsStorage.class)
public final class KeywordsStorageFactory {

    /**
     * Offers two ways to obtain the node: getUncached for a stateless shared instance, or inline
     * for an instance whose state is stored in fields of a host node supplied through an
     * InlineTarget.
     */
    @GeneratedBy(KeywordsStorage.GetKeywordsStorageItemNode.class)
    public static final class GetKeywordsStorageItemNodeGen {
        /**
         * Kept behind a TruffleBoundary so building the exception and boxing the long hash stay
         * out of compiled code; it records the node and the four call arguments so the failure
         * report shows what matched no strategy.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LLLJ(Node thisNode, Object node, Object keywords, Object key, long hash) {
            return new UnsupportedSpecializationException(thisNode, null, node, keywords, key, hash);
        }

        /**
         * Always returns the same UNCACHED instance; it has no mutable state, so sharing it
         * between callers is possible.
         */
        @NeverDefault
        public static KeywordsStorage.GetKeywordsStorageItemNode getUncached() {
            return UNCACHED;
        }

        /**
         * The five required fields must be declared by the host in this order, because the Inlined
         * constructor binds them by index: 0 is the 4-bit state, 1 the shared EqualNode, 2 the
         * CachedData holder (typed Object since CachedData is not a Node), 3 the PString data and
         * 4 the data for other keys.
         */
        @NeverDefault
        public static KeywordsStorage.GetKeywordsStorageItemNode inline(@InlineSupport.RequiredFields({
                        @InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(KeywordsStorage.GetKeywordsStorageItemNode.class)
        @DenyReplace
        private static final class Inlined extends KeywordsStorage.GetKeywordsStorageItemNode implements UnadoptableNode {
            /**
             * Activation mask: bit 0b1 Cached, 0b10 String, 0b100 Pstring, 0b1000 NotString; zero
             * means no strategy has been installed yet.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Shared by the Cached, String and Pstring strategies; whichever installs first
             * creates it and later ones reuse the stored instance.
             */
            private final InlineSupport.ReferenceField<TruffleString.EqualNode> tsEqual;
            /**
             * Holds at most one CachedData, i.e. one remembered keywords length; a second distinct
             * length does not add an entry but moves TruffleString keys to the String strategy.
             */
            private final InlineSupport.ReferenceField<CachedData> cached_cache;
            private final InlineSupport.ReferenceField<PstringData> pstring_cache;
            private final InlineSupport.ReferenceField<NotStringData> notString_cache;
            /**
             * Inlined helper nodes keep no state themselves; they read and write bit slices of the
             * state and child fields inside the PstringData or NotStringData object that is passed
             * as their node argument.
             */
            private final PyUnicodeCheckExactNode pstring_isBuiltinString_;
            private final CastToTruffleStringNode pstring_castToTruffleStringNode_;
            private final PyUnicodeCheckExactNode notString_isBuiltinString_;
            private final PyObjectHashNode notString_hashNode_;
            private final PyObjectRichCompareBool.EqNode notString_eqNode_;

            /**
             * Field indices here must match the order declared in inline(); a mismatch would bind
             * state or references to the wrong host fields.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(KeywordsStorage.GetKeywordsStorageItemNode.class);
                this.state_0_ = target.getState(0, 4);
                this.tsEqual = target.getReference(1, TruffleString.EqualNode.class);
                this.cached_cache = target.getReference(2, CachedData.class);
                this.pstring_cache = target.getReference(3, PstringData.class);
                this.notString_cache = target.getReference(4, NotStringData.class);
                // Each helper gets its own slice of the data node's state int through
                // subUpdater(offset, bit count), so slices must not overlap: isBuiltinString takes
                // the slice starting at bit 0 with 3 bits, and the cast node the slice starting at
                // bit 3 with 8 bits.
                this.pstring_isBuiltinString_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, PSTRING__GET_KEYWORDS_STORAGE_ITEM_NODE_PSTRING_STATE_0_UPDATER.subUpdater(0, 3)));
                this.pstring_castToTruffleStringNode_ = CastToTruffleStringNodeGen.inline(
                                InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, PSTRING__GET_KEYWORDS_STORAGE_ITEM_NODE_PSTRING_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(PstringData.lookup_(), "pstring_castToTruffleStringNode__field1_", Node.class),
                                                InlineSupport.ReferenceField.create(PstringData.lookup_(), "pstring_castToTruffleStringNode__field2_", Node.class)));
                // Same layout for the other-keys data: isBuiltinString uses the slice starting at
                // bit 0 with 3 bits of notString_state_0_, and the hash node the slice starting at
                // bit 3 with 15 bits plus four child fields.
                this.notString_isBuiltinString_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, NOT_STRING__GET_KEYWORDS_STORAGE_ITEM_NODE_NOT_STRING_STATE_0_UPDATER.subUpdater(0, 3)));
                this.notString_hashNode_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, NOT_STRING__GET_KEYWORDS_STORAGE_ITEM_NODE_NOT_STRING_STATE_0_UPDATER.subUpdater(3, 15),
                                InlineSupport.ReferenceField.create(NotStringData.lookup_(), "notString_hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(NotStringData.lookup_(),
                                                "notString_hashNode__field2_", Node.class),
                                InlineSupport.ReferenceField.create(NotStringData.lookup_(), "notString_hashNode__field3_", Node.class), InlineSupport.ReferenceField.create(NotStringData.lookup_(), "notString_hashNode__field4_",
                                                Node.class)));
                // The equality node needs 25 state bits, which do not fit beside the other two
                // slices, so it uses the second int notString_state_1_ instead.
                this.notString_eqNode_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, NOT_STRING__GET_KEYWORDS_STORAGE_ITEM_NODE_NOT_STRING_STATE_1_UPDATER.subUpdater(0, 25),
                                InlineSupport.ReferenceField.create(NotStringData.lookup_(), "notString_eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(NotStringData.lookup_(), "notString_eqNode__field2_",
                                                Node.class)));
            }

            /**
             * Fast path: only already-active strategies are tried, in the order Cached, String,
             * Pstring, NotString, and the first whose guards hold returns; any miss falls through
             * to respecialization.
             */
            @Override
            public Object execute(Frame frame, Node node, KeywordsStorage keywords, Object key, long hash) {
                int state_0 = state_0_.get(node);
                if (state_0 != 0 /* is-not Uninitialized */) {
                    // The mask 0b11 tests both TruffleString strategies with a single type check
                    // before looking at either one.
                    if ((state_0 & 0b11) != 0 /* is-active Cached(keywords, key, hash, tsEqual) || String(keywords, key, hash, tsEqual) */ && key instanceof TruffleString) {
                        TruffleString stringKey = (TruffleString) key;
                        if ((state_0 & 0b1) != 0 /* is-active Cached(keywords, stringKey, hash, tsEqual) */) {
                            CachedData s0_ = cached_cache.get(node);
                            if (s0_ != null) {
                                TruffleString.EqualNode tsEqual__ = tsEqual.get(node);
                                // The guard requires the current storage length to equal the
                                // remembered one; for example with cachedLen_ 3, a storage of
                                // length 4 fails here and, because String is not yet active,
                                // respecialization runs.
                                if (tsEqual__ != null && keywords.length() == s0_.cachedLen_) {
                                    // Only checked under assertions: the bound on cachedLen_ must
                                    // give the same answer every time, since it was only evaluated
                                    // when the cache entry was created.
                                    assert DSLSupport.assertIdempotence(s0_.cachedLen_ < 6);
                                    return KeywordsStorage.GetKeywordsStorageItemNode.cached(keywords, stringKey, hash, s0_.cachedLen_, tsEqual__);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active String(keywords, stringKey, hash, tsEqual) */) {
                            TruffleString.EqualNode tsEqual__ = tsEqual.get(node);
                            if (tsEqual__ != null) {
                                return KeywordsStorage.GetKeywordsStorageItemNode.string(keywords, stringKey, hash, tsEqual__);
                            }
                        }
                    }
                    // Pstring applies only while its data exists and the isBuiltinString check,
                    // evaluated against that data node, still holds for the key.
                    if ((state_0 & 0b100) != 0 /* is-active Pstring(keywords, pStringKey, hash, isBuiltinString, castToTruffleStringNode, tsEqual) */ && key instanceof PString) {
                        PString pStringKey = (PString) key;
                        PstringData s2_ = pstring_cache.get(node);
                        if (s2_ != null) {
                            TruffleString.EqualNode tsEqual__1 = tsEqual.get(node);
                            if (tsEqual__1 != null && pstring_isBuiltinString_.execute(s2_, pStringKey)) {
                                return KeywordsStorage.GetKeywordsStorageItemNode.pstring(s2_, keywords, pStringKey, hash, pstring_isBuiltinString_, pstring_castToTruffleStringNode_, tsEqual__1);
                            }
                        }
                    }
                    // NotString accepts any key for which isBuiltinString is false, so a
                    // TruffleString or PString key that missed its own strategies can still land
                    // here.
                    if ((state_0 & 0b1000) != 0 /* is-active NotString(frame, keywords, key, hash, isBuiltinString, hashNode, eqNode) */) {
                        NotStringData s3_ = notString_cache.get(node);
                        if (s3_ != null) {
                            // The data node s3_ is passed as the holder so the inlined check reads
                            // its state from NotStringData rather than from the host.
                            if (!notString_isBuiltinString_.execute(s3_, key)) {
                                return KeywordsStorage.GetKeywordsStorageItemNode.notString(frame, s3_, keywords, key, hash, notString_isBuiltinString_, notString_hashNode_, notString_eqNode_);
                            }
                        }
                    }
                }
                // Installing a strategy changes state the compiled code treats as constant, so the
                // compiled code is discarded before continuing in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, node, keywords, key, hash);
            }

            /**
             * Chooses the first strategy whose guards accept the arguments, records its data and
             * sets its bit in the mask, then runs it; the loops retry when another thread replaced
             * a cache entry between the read and the compareAndSet.
             */
            private Object executeAndSpecialize(Frame frame, Node node, KeywordsStorage keywords, Object key, long hash) {
                int state_0 = state_0_.get(node);
                if (key instanceof TruffleString) {
                    TruffleString stringKey = (TruffleString) key;
                    // Once String is active, Cached is never installed again, because String
                    // covers every TruffleString key.
                    if ((state_0 & 0b10) == 0 /* is-not String(keywords, stringKey, hash, tsEqual) */) {
                        while (true) {
                            int count0_ = 0;
                            // Read volatile so the compareAndSet below compares against the value
                            // actually seen; s0_original_ keeps that value even after s0_ is
                            // cleared.
                            CachedData s0_ = cached_cache.getVolatile(node);
                            CachedData s0_original_ = s0_;
                            if (s0_ != null) {
                                TruffleString.EqualNode tsEqual__ = tsEqual.get(node);
                                if (tsEqual__ != null && keywords.length() == s0_.cachedLen_) {
                                    assert DSLSupport.assertIdempotence(s0_.cachedLen_ < 6);
                                } else {
                                    // An existing entry for a different length counts as the
                                    // single allowed entry, so no second CachedData is made and
                                    // control falls through to String.
                                    count0_++;
                                    s0_ = null;
                                }
                            }
                            if (s0_ == null && count0_ < (1)) {
                                int cachedLen__ = keywords.length();
                                // Storages of 6 or more entries are never length-cached; for
                                // example length 7 skips this block and String is installed.
                                if (keywords.length() == cachedLen__ && cachedLen__ < 6) {
                                    s0_ = new CachedData();
                                    s0_.cachedLen_ = cachedLen__;
                                    TruffleString.EqualNode tsEqual__shared = tsEqual.get(node);
                                    // Reuses the EqualNode already stored by another strategy;
                                    // only if none exists is one created and adopted under the
                                    // host node.
                                    if (tsEqual__shared == null) {
                                        tsEqual__shared = node.insert(TruffleString.EqualNode.create());
                                        if (tsEqual__shared == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    TruffleString.EqualNode tsEqual__1 = tsEqual__shared;
                                    // Set only when still empty, so a node stored concurrently by
                                    // another path is not overwritten.
                                    if (tsEqual.get(node) == null) {
                                        tsEqual.set(node, tsEqual__1);
                                    }
                                    // If another thread changed the holder since it was read, the
                                    // whole check restarts from a fresh read instead of
                                    // overwriting its entry.
                                    if (!cached_cache.compareAndSet(node, s0_original_, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active Cached(keywords, stringKey, hash, tsEqual) */;
                                    state_0_.set(node, state_0);
                                }
                            }
                            // Reached both for a freshly created entry and for a matching existing
                            // one; a null here means Cached was not usable and String takes over.
                            if (s0_ != null) {
                                return KeywordsStorage.GetKeywordsStorageItemNode.cached(keywords, stringKey, hash, s0_.cachedLen_, tsEqual.get(node));
                            }
                            break;
                        }
                    }
                    TruffleString.EqualNode tsEqual_1_shared = tsEqual.get(node);
                    if (tsEqual_1_shared == null) {
                        tsEqual_1_shared = node.insert(TruffleString.EqualNode.create());
                        if (tsEqual_1_shared == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    TruffleString.EqualNode tsEqual_1 = tsEqual_1_shared;
                    if (tsEqual.get(node) == null) {
                        // This path publishes the new EqualNode without a following compareAndSet,
                        // so the fence orders the node's construction writes before the field
                        // store that makes it visible.
                        VarHandle.storeStoreFence();
                        tsEqual.set(node, tsEqual_1);
                    }
                    // String supersedes Cached: the cache entry is dropped and bit 0b1 cleared so
                    // the fast path will not try the length check any more. Worked example: state
                    // 0b1 becomes (0b1 & ~1) | 0b10 = 0b10.
                    cached_cache.set(node, null);
                    state_0 = state_0 & 0xfffffffe /* remove-inactive Cached(keywords, stringKey, hash, tsEqual) */;
                    state_0 = state_0 | 0b10 /* add-active String(keywords, stringKey, hash, tsEqual) */;
                    state_0_.set(node, state_0);
                    return KeywordsStorage.GetKeywordsStorageItemNode.string(keywords, stringKey, hash, tsEqual_1);
                }
                if (key instanceof PString) {
                    PString pStringKey = (PString) key;
                    while (true) {
                        int count2_ = 0;
                        PstringData s2_ = pstring_cache.getVolatile(node);
                        PstringData s2_original_ = s2_;
                        if (s2_ != null) {
                            TruffleString.EqualNode tsEqual__ = tsEqual.get(node);
                            // An existing PstringData whose check now fails counts as the one
                            // allowed instance, so no new one is made and the key goes on to
                            // NotString.
                            if (!(tsEqual__ != null && pstring_isBuiltinString_.execute(s2_, pStringKey))) {
                                count2_++;
                                s2_ = null;
                            }
                        }
                        if (s2_ == null && count2_ < (1)) {
                            // The new data node is inserted into the host first, because the
                            // isBuiltinString check below keeps its state inside it.
                            s2_ = node.insert(new PstringData());
                            // When the check fails, the new data is discarded before being
                            // published and the key continues to NotString.
                            if (pstring_isBuiltinString_.execute(s2_, pStringKey)) {
                                TruffleString.EqualNode tsEqual__1_shared = tsEqual.get(node);
                                if (tsEqual__1_shared == null) {
                                    // Here the EqualNode is adopted by the PstringData rather than
                                    // the host, unlike the other two string paths.
                                    tsEqual__1_shared = s2_.insert(TruffleString.EqualNode.create());
                                    if (tsEqual__1_shared == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                TruffleString.EqualNode tsEqual__1 = tsEqual__1_shared;
                                if (tsEqual.get(node) == null) {
                                    tsEqual.set(node, tsEqual__1);
                                }
                                // A failed compareAndSet means a concurrent change to the holder;
                                // the loop re-reads it and decides again.
                                if (!pstring_cache.compareAndSet(node, s2_original_, s2_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100 /* add-active Pstring(keywords, pStringKey, hash, isBuiltinString, castToTruffleStringNode, tsEqual) */;
                                state_0_.set(node, state_0);
                            } else {
                                s2_ = null;
                            }
                        }
                        if (s2_ != null) {
                            return KeywordsStorage.GetKeywordsStorageItemNode.pstring(s2_, keywords, pStringKey, hash, pstring_isBuiltinString_, pstring_castToTruffleStringNode_,
                                            tsEqual.get(node));
                        }
                        break;
                    }
                }
                // The other-keys strategy also permits only one data instance, with the same read,
                // check and compareAndSet pattern as above.
                NotStringData s3_;
                while (true) {
                    int count3_ = 0;
                    s3_ = notString_cache.getVolatile(node);
                    NotStringData s3_original_ = s3_;
                    // An existing data node for which the key passes isBuiltinString cannot serve
                    // this key; it counts as the one allowed instance, so the key ends in the
                    // exception.
                    if (s3_ != null && notString_isBuiltinString_.execute(s3_, key)) {
                        count3_++;
                        s3_ = null;
                    }
                    if (s3_ != null || count3_ >= (1)) {
                        break;
                    }
                    s3_ = node.insert(new NotStringData());
                    // If the key passes isBuiltinString, no strategy accepts it: for example a key
                    // that passes the check but is neither TruffleString nor a PString taken by
                    // Pstring.
                    if (notString_isBuiltinString_.execute(s3_, key)) {
                        s3_ = null;
                        break;
                    }
                    // Only a successful compareAndSet marks NotString active; on failure the loop
                    // reads the holder again.
                    if (notString_cache.compareAndSet(node, s3_original_, s3_)) {
                        state_0 = state_0 | 0b1000 /* add-active NotString(frame, keywords, key, hash, isBuiltinString, hashNode, eqNode) */;
                        state_0_.set(node, state_0);
                        break;
                    }
                }
                if (s3_ != null) {
                    return KeywordsStorage.GetKeywordsStorageItemNode.notString(frame, s3_, keywords, key, hash, notString_isBuiltinString_, notString_hashNode_, notString_eqNode_);
                }
                // Reached when every strategy rejected the arguments; the state mask is left
                // unchanged.
                throw newUnsupportedSpecializationException4LLLJ(this, node, keywords, key, hash);
            }
        }

        /**
         * Plain holder object, not a Node, for the single remembered keywords length.
         */
        @GeneratedBy(KeywordsStorage.GetKeywordsStorageItemNode.class)
        @DenyReplace
        private static final class CachedData implements DSLSupport.SpecializationDataNode {
            /**
             * CompilationFinal lets compiled code fold the remembered length into a constant; it
             * is written once before the holder is published by compareAndSet.
             */
            @CompilerDirectives.CompilationFinal int cachedLen_;

            CachedData() {
            }
        }

        /**
         * Host node for the Pstring strategy's inlined helpers; its private fields are reached
         * through the StateField and ReferenceField handles created from lookup_().
         */
        @GeneratedBy(KeywordsStorage.GetKeywordsStorageItemNode.class)
        @DenyReplace
        private static final class PstringData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pstring_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node pstring_castToTruffleStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pstring_castToTruffleStringNode__field2_;

            PstringData() {
            }

            /**
             * Supplies a Lookup with private access to this class, which the field handles need to
             * read and write its private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Host node for the NotString strategy's helpers: two state ints plus four child slots for
         * the hash node and two for the equality node.
         */
        @GeneratedBy(KeywordsStorage.GetKeywordsStorageItemNode.class)
        @DenyReplace
        private static final class NotStringData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int notString_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int notString_state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node notString_hashNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node notString_hashNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node notString_hashNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node notString_hashNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node notString_eqNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node notString_eqNode__field2_;

            NotStringData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless variant used through getUncached: applies the same strategy order on every
         * call but passes uncached helper nodes and never uses the length-cached strategy.
         */
        @GeneratedBy(KeywordsStorage.GetKeywordsStorageItemNode.class)
        @DenyReplace
        private static final class Uncached extends KeywordsStorage.GetKeywordsStorageItemNode implements UnadoptableNode {
            @Override
            public Object execute(Frame frame, Node node, KeywordsStorage keywords, Object key, long hash) {
                // This variant is meant to run only in the interpreter, so reaching it from
                // compiled code discards that compiled code.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (key instanceof TruffleString) {
                    TruffleString stringKey = (TruffleString) key;
                    return KeywordsStorage.GetKeywordsStorageItemNode.string(keywords, stringKey, hash, TruffleString.EqualNode.getUncached());
                }
                // Passes the caller's node as the holder for the uncached helpers, since there is
                // no PstringData here.
                if (key instanceof PString && PyUnicodeCheckExactNodeGen.getUncached().execute(node, (PString) key)) {
                    PString pStringKey = (PString) key;
                    return KeywordsStorage.GetKeywordsStorageItemNode.pstring(node, keywords, pStringKey, hash, PyUnicodeCheckExactNodeGen.getUncached(), CastToTruffleStringNode.getUncached(),
                                    TruffleString.EqualNode.getUncached());
                }
                // Same fall-through as the inlined variant: a PString that fails isBuiltinString
                // reaches this branch and is handled as a non-string key.
                if (!PyUnicodeCheckExactNodeGen.getUncached().execute(node, key)) {
                    return KeywordsStorage.GetKeywordsStorageItemNode.notString(frame, node, keywords, key, hash, PyUnicodeCheckExactNodeGen.getUncached(), PyObjectHashNode.getUncached(),
                                    PyObjectRichCompareBool.EqNode.getUncached());
                }
                throw newUnsupportedSpecializationException4LLLJ(this, node, keywords, key, hash);
            }
        }

        /**
         * Static handles onto the data nodes' private state ints; each data instance is addressed
         * by passing it as the node argument when the handles are used.
         */
        private static final InlineSupport.StateField PSTRING__GET_KEYWORDS_STORAGE_ITEM_NODE_PSTRING_STATE_0_UPDATER = InlineSupport.StateField.create(PstringData.lookup_(), "pstring_state_0_");
        private static final InlineSupport.StateField NOT_STRING__GET_KEYWORDS_STORAGE_ITEM_NODE_NOT_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(NotStringData.lookup_(), "notString_state_0_");
        private static final InlineSupport.StateField NOT_STRING__GET_KEYWORDS_STORAGE_ITEM_NODE_NOT_STRING_STATE_1_UPDATER = InlineSupport.StateField.create(NotStringData.lookup_(), "notString_state_1_");
        /**
         * Single shared instance returned by getUncached; it is unadoptable, so it never receives
         * a parent and can be used by many callers.
         */
        private static final GetKeywordsStorageItemNodeGen.Uncached UNCACHED = new Uncached();
    }
}
