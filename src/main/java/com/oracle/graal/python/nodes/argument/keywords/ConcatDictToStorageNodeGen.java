/*
 * Routes a source object into a HashingStorage by picking one of three cases from runtime types
 * and guards, then hands the work to static methods of ConcatDictToStorageNode. A PDict copied
 * into an EmptyStorage goes to doBuiltinDictEmptyDest, any other PDict passing hasBuiltinDictIter
 * goes to doBuiltinDict, and a source for which isFallback holds goes to doMapping. execute first
 * tries the cases already enabled in the low bits of state_0_; on a miss it leaves compiled code,
 * and executeAndSpecialize re-tests the guards, creating helper nodes and enabling bits. One
 * LookupCallableSlotInMRONode for the Iter slot is shared by all three guards, while each case
 * keeps its inlined helpers' state either in this node or in a BuiltinDictData or MappingData
 * child. Uncached makes the same choice on every call with uncached helpers and keeps no state.
 */
package com.oracle.graal.python.nodes.argument.keywords;

import com.oracle.graal.python.builtins.objects.common.EmptyStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageCopy;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKey;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorNext;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorValue;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.str.StringNodes.CastToTruffleStringCheckedNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.graal.python.nodes.builtins.ListNodes.FastConstructListNode;
import com.oracle.graal.python.nodes.builtins.ListNodesFactory;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode.GetPythonObjectClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;

/**
 * Cached dispatcher whose state only grows: the code here ORs case bits into state_0_ and never
 * clears them, and each data child, once published, is never replaced. For example, the first call
 * with a PDict into EmptyStorage finds state_0_ at 0, specializes to 0x1, and later such calls
 * take the fast path in execute.
 */
@GeneratedBy(ConcatDictToStorageNode.class)
public final class ConcatDictToStorageNodeGen extends ConcatDictToStorageNode {

    /**
     * Updaters over int state words of this node and of the two data classes; the static inlined
     * helpers below each take a bit range of one of these words, so several helpers pack their
     * state into a single int.
     */
    private static final StateField STATE_1_ConcatDictToStorageNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
    private static final StateField STATE_0_ConcatDictToStorageNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * BuiltinDictData's two state words are reached through that class's own lookup_, because the
     * fields are private to the nested class.
     */
    private static final StateField BUILTIN_DICT__CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER = StateField.create(BuiltinDictData.lookup_(), "builtinDict_state_0_");
    private static final StateField BUILTIN_DICT__CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_1_UPDATER = StateField.create(BuiltinDictData.lookup_(), "builtinDict_state_1_");
    /**
     * MappingData needs three state words because its helpers use more bits than fit in two: 31 in
     * word 0, 30 in word 1 and 15 in word 2.
     */
    private static final StateField MAPPING__CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_0_UPDATER = StateField.create(MappingData.lookup_(), "mapping_state_0_");
    private static final StateField MAPPING__CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_1_UPDATER = StateField.create(MappingData.lookup_(), "mapping_state_1_");
    private static final StateField MAPPING__CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_2_UPDATER = StateField.create(MappingData.lookup_(), "mapping_state_2_");

    /**
     * Bits 0x1, 0x2 and 0x4 mark the empty-destination, builtin-dict and mapping cases as enabled;
     * bits 3 to 8 belong to the inlined copy helper of the empty-destination case.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * Bits 0 to 4 hold the state of the inlined class lookup used by the empty-destination guard.
     */
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    /**
     * Shared Iter-slot lookup passed to the guards of all three cases; null stands for "not
     * created yet", which is why a factory returning null is rejected in executeAndSpecialize.
     */
    @Child private LookupCallableSlotInMRONode lookupIter;

    /**
     * At most one instance; executeAndSpecialize publishes it with compareAndSet, and execute
     * reads it with a plain read plus a null check.
     */
    @Child @UnsafeAccessedField private BuiltinDictData builtinDict_cache;
    /**
     * At most one instance, published and read under the same scheme as builtinDict_cache.
     */
    @Child @UnsafeAccessedField private MappingData mapping_cache;

    /**
     * Instances come only from create(), so every state word starts at zero and every child at
     * null, meaning no case is enabled yet.
     */
    private ConcatDictToStorageNodeGen() {
    }

    /**
     * Fast path: reads state_0_ once into a local so all checks in this call see the same bits,
     * then tries each enabled case in the fixed order empty destination, builtin dict, mapping,
     * re-evaluating its guard with the cached nodes. A case whose node is still null or whose
     * guard fails is skipped rather than reported; only when all enabled cases miss does the call
     * go to executeAndSpecialize.
     */
    @Override
    public HashingStorage execute(VirtualFrame frameValue, HashingStorage storageValue, Object sourceValue) throws SameDictKeyException, NonMappingException {
        int state_0 = state_0_;
        // 0x7 covers the three case bits; with none set the node has never specialized and goes
        // straight to executeAndSpecialize.
        if ((state_0 & 0x7) != 0) {
            // 0x3 means at least one of the two PDict cases is enabled, so the instanceof test is
            // paid only then.
            if ((state_0 & 0x3) != 0 && sourceValue instanceof PDict) {
                PDict builtinDictSourceCast = (PDict) sourceValue;
                // The empty-destination case is tried before the general dict case, so a PDict
                // into EmptyStorage takes doBuiltinDictEmptyDest even when 0x2 is set as well.
                if ((state_0 & 0x1) != 0 && storageValue instanceof EmptyStorage) {
                    EmptyStorage builtinDictEmptyDestStorageCast = (EmptyStorage) storageValue;
                    LookupCallableSlotInMRONode lookupIterEmpty__ = this.lookupIter;
                    if (lookupIterEmpty__ != null) {
                        // The empty-destination helpers bind to fields of this node, so this node
                        // is their inlining target.
                        Node inliningTarget = this;
                        if (PGuards.hasBuiltinDictIter(inliningTarget, builtinDictSourceCast, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_CLASS_NODE_, lookupIterEmpty__)) {
                            return ConcatDictToStorageNode.doBuiltinDictEmptyDest(builtinDictEmptyDestStorageCast, builtinDictSourceCast, inliningTarget, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_CLASS_NODE_, lookupIterEmpty__, INLINED_BUILTIN_DICT_EMPTY_DEST_COPY_NODE_);
                        }
                    }
                }
                // Also reached when the destination is not EmptyStorage or when the
                // empty-destination guard failed.
                if ((state_0 & 0x2) != 0) {
                    BuiltinDictData s2_ = this.builtinDict_cache;
                    if (s2_ != null) {
                        LookupCallableSlotInMRONode lookupIterBuiltin__ = this.lookupIter;
                        if (lookupIterBuiltin__ != null) {
                            // The INLINED_BUILTIN_DICT_* helpers are bound to fields of
                            // BuiltinDictData, so the data node, not this, must be passed as the
                            // inlining target for their updaters to reach those fields.
                            Node inliningTarget1 = s2_;
                            if (PGuards.hasBuiltinDictIter(inliningTarget1, builtinDictSourceCast, INLINED_BUILTIN_DICT_GET_CLASS_NODE_, lookupIterBuiltin__)) {
                                return ConcatDictToStorageNode.doBuiltinDict(frameValue, storageValue, builtinDictSourceCast, inliningTarget1, INLINED_BUILTIN_DICT_GET_CLASS_NODE_, lookupIterBuiltin__, INLINED_BUILTIN_DICT_RESULT_GET_ITEM_, INLINED_BUILTIN_DICT_RESULT_SET_ITEM_, INLINED_BUILTIN_DICT_GET_ITERATOR_, INLINED_BUILTIN_DICT_ITER_NEXT_, INLINED_BUILTIN_DICT_ITER_KEY_, INLINED_BUILTIN_DICT_ITER_VALUE_, INLINED_BUILTIN_DICT_LOOP_PROFILE_, INLINED_BUILTIN_DICT_CAST_TO_STRING_NODE_, INLINED_BUILTIN_DICT_SAME_KEY_PROFILE_);
                            }
                        }
                    }
                }
            }
            // Reached for non-PDict sources and for PDicts whose dict guards failed; isFallback
            // decides whether this source belongs to the mapping case.
            if ((state_0 & 0x4) != 0) {
                MappingData s13_ = this.mapping_cache;
                if (s13_ != null) {
                    LookupCallableSlotInMRONode lookupIterMapping__ = this.lookupIter;
                    if (lookupIterMapping__ != null) {
                        // The INLINED_MAPPING_* helpers are bound to fields of MappingData, so the
                        // data node is the inlining target here.
                        Node inliningTarget2 = s13_;
                        if (ConcatDictToStorageNode.isFallback(inliningTarget2, sourceValue, INLINED_MAPPING_GET_CLASS_NODE_, lookupIterMapping__)) {
                            return ConcatDictToStorageNode.doMapping(frameValue, storageValue, sourceValue, inliningTarget2, INLINED_MAPPING_GET_CLASS_NODE_, lookupIterMapping__, INLINED_MAPPING_SAME_KEY_PROFILE_, INLINED_MAPPING_CAST_TO_STRING_NODE_, INLINED_MAPPING_CALL_KEYS_, INLINED_MAPPING_ERROR_PROFILE_, INLINED_MAPPING_AS_LIST_, INLINED_MAPPING_RESULT_GET_ITEM_, INLINED_MAPPING_RESULT_SET_ITEM_, INLINED_MAPPING_GET_SEQUENCE_STORAGE_, INLINED_MAPPING_SEQUENCE_GET_ITEM_, INLINED_MAPPING_LOOP_PROFILE_, INLINED_MAPPING_GET_ITEM_);
                        }
                    }
                }
            }
        }
        // No enabled case matched: deoptimize and invalidate, since specializing changes
        // @CompilationFinal state that compiled code treated as constant.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, storageValue, sourceValue);
    }

    /**
     * Slow path: tests the cases in the same order as execute, enables a case when its guard
     * holds, and runs the first match. Guards use the shared Iter lookup, created on first need
     * and stored in lookupIter only when a guard passes. An enabled case whose guard fails for
     * these arguments is not re-enabled; the call falls to the next case. Throws
     * UnsupportedSpecializationException when nothing accepts the arguments.
     */
    private HashingStorage executeAndSpecialize(VirtualFrame frameValue, HashingStorage storageValue, Object sourceValue) throws SameDictKeyException, NonMappingException {
        int state_0 = state_0_;
        if (sourceValue instanceof PDict) {
            PDict builtinDictSourceCast1 = (PDict) sourceValue;
            // Set to this on every branch that leads to doBuiltinDictEmptyDest, because those
            // helpers' fields live in this node.
            Node inliningTarget3 = null;
            if (storageValue instanceof EmptyStorage) {
                EmptyStorage builtinDictEmptyDestStorageCast1 = (EmptyStorage) storageValue;
                // Becomes true once the empty-destination case is known to apply to these
                // arguments, whether it was enabled before or is enabled now.
                boolean emptyDestDuplicateFound_ = false;
                // Already enabled: only the guard needs checking, with the existing lookup.
                if ((state_0 & 0x1) != 0) {
                    LookupCallableSlotInMRONode lookupIterEmpty1 = this.lookupIter;
                    if (lookupIterEmpty1 != null) {
                        inliningTarget3 = this;
                        if (PGuards.hasBuiltinDictIter(inliningTarget3, builtinDictSourceCast1, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_CLASS_NODE_, lookupIterEmpty1)) {
                            emptyDestDuplicateFound_ = true;
                        }
                    }
                }
                // Runs when the case is not enabled, or is enabled but its guard failed; in the
                // latter case the bit test below keeps the flag false, so the call moves on to the
                // general dict case.
                if (!emptyDestDuplicateFound_) {
                    inliningTarget3 = this;
                    LookupCallableSlotInMRONode lookupIterEmpty11;
                    LookupCallableSlotInMRONode lookupIterEmpty11_ = this.lookupIter;
                    if (lookupIterEmpty11_ != null) {
                        lookupIterEmpty11 = (lookupIterEmpty11_);
                    } else {
                        // Created lookup is adopted by this node, but kept in lookupIter only when
                        // the guard passes and the case is being enabled.
                        lookupIterEmpty11_ = this.insert((LookupCallableSlotInMRONode.create(SpecialMethodSlot.Iter)));
                        lookupIterEmpty11 = (lookupIterEmpty11_);
                        // null is reserved for the uninitialized state, so a null from the factory
                        // could not be told apart from "not created".
                        if (lookupIterEmpty11 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (PGuards.hasBuiltinDictIter(inliningTarget3, builtinDictSourceCast1, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_CLASS_NODE_, lookupIterEmpty11)) {
                        // state_0_ is written only here in this branch; updating the local too
                        // keeps later bit updates in this call consistent with it.
                        if ((state_0 & 0x1) == 0) {
                            // Another case may already have stored a lookup; the existing one is
                            // kept.
                            if (lookupIter == null) {
                                lookupIter = (lookupIterEmpty11_);
                            }
                            state_0 |= 0x1;
                            this.state_0_ = state_0;
                            emptyDestDuplicateFound_ = true;
                        }
                    }
                }
                // lookupIter is non-null here: either it was non-null when read or it was just
                // assigned.
                if (emptyDestDuplicateFound_) {
                    return ConcatDictToStorageNode.doBuiltinDictEmptyDest(builtinDictEmptyDestStorageCast1, builtinDictSourceCast1, inliningTarget3, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_CLASS_NODE_, lookupIter, INLINED_BUILTIN_DICT_EMPTY_DEST_COPY_NODE_);
                }
            }
            // Retry loop: publishing the BuiltinDictData by compareAndSet can lose a race with
            // another thread, and the loop then rereads the cache and starts over.
            Node inliningTarget4 = null;
            while (true) {
                // Counts an existing instance that the guard rejects; with a limit of one, a
                // rejection means no new data node is made and the dict case is skipped for this
                // call.
                int s2___threshold = 0;
                // Volatile read so that a data node published by another thread's compareAndSet is
                // seen here.
                BuiltinDictData s2_ = BUILTIN_DICT_CACHE_UPDATER.getVolatile(this);
                // Value expected by the compareAndSet below; publication succeeds only if the
                // cache still holds it.
                BuiltinDictData s2__original = s2_;
                if (s2_ != null) {
                    LookupCallableSlotInMRONode lookupIterBuiltin__ = this.lookupIter;
                    if (lookupIterBuiltin__ != null) {
                        inliningTarget4 = s2_;
                        if (!PGuards.hasBuiltinDictIter(inliningTarget4, builtinDictSourceCast1, INLINED_BUILTIN_DICT_GET_CLASS_NODE_, lookupIterBuiltin__)) {
                            s2___threshold++;
                            s2_ = null;
                        }
                    } else {
                        s2___threshold++;
                        s2_ = null;
                    }
                }
                // Creates a data node only when none exists; s2___threshold < 1 stops an existing
                // instance whose guard failed from being replaced.
                if (s2_ == null && s2___threshold < 1) {
                    // Inserted as a child before publication so its helper fields have a parent;
                    // it is not published if the guard fails.
                    s2_ = insert(new BuiltinDictData());
                    inliningTarget4 = s2_;
                    LookupCallableSlotInMRONode lookupIterBuiltin1;
                    LookupCallableSlotInMRONode lookupIterBuiltin1_ = this.lookupIter;
                    if (lookupIterBuiltin1_ != null) {
                        lookupIterBuiltin1 = (lookupIterBuiltin1_);
                    } else {
                        // When first created on this path, the shared lookup is adopted by the new
                        // data node and then stored in this node's field.
                        lookupIterBuiltin1_ = s2_.insert((LookupCallableSlotInMRONode.create(SpecialMethodSlot.Iter)));
                        lookupIterBuiltin1 = (lookupIterBuiltin1_);
                        if (lookupIterBuiltin1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Guard is evaluated with the fresh data node as inlining target, so the
                    // class-lookup state it records lands in that node.
                    if (PGuards.hasBuiltinDictIter(inliningTarget4, builtinDictSourceCast1, INLINED_BUILTIN_DICT_GET_CLASS_NODE_, lookupIterBuiltin1)) {
                        if (lookupIter == null) {
                            lookupIter = (lookupIterBuiltin1_);
                        }
                        // another thread replaced the cache in the meantime: start over
                        if (!BUILTIN_DICT_CACHE_UPDATER.compareAndSet(this, s2__original, s2_)) {
                            continue;
                        }
                        // The bit is set only after the data node is stored, so execute never sees
                        // 0x2 paired with a cache that was not published.
                        state_0 |= 0x2;
                        this.state_0_ = state_0;
                    } else {
                        // Guard failed on the fresh node: the cache stays unchanged and the call
                        // falls through to the mapping case.
                        s2_ = null;
                    }
                }
                // Non-null here means either the existing node passed its guard or a new one was
                // published.
                if (s2_ != null) {
                    return ConcatDictToStorageNode.doBuiltinDict(frameValue, storageValue, builtinDictSourceCast1, inliningTarget4, INLINED_BUILTIN_DICT_GET_CLASS_NODE_, lookupIter, INLINED_BUILTIN_DICT_RESULT_GET_ITEM_, INLINED_BUILTIN_DICT_RESULT_SET_ITEM_, INLINED_BUILTIN_DICT_GET_ITERATOR_, INLINED_BUILTIN_DICT_ITER_NEXT_, INLINED_BUILTIN_DICT_ITER_KEY_, INLINED_BUILTIN_DICT_ITER_VALUE_, INLINED_BUILTIN_DICT_LOOP_PROFILE_, INLINED_BUILTIN_DICT_CAST_TO_STRING_NODE_, INLINED_BUILTIN_DICT_SAME_KEY_PROFILE_);
                }
                // Dict case does not apply; the mapping case is still tried, for PDict sources as
                // well.
                break;
            }
        }
        // Same limit-one scheme as the dict loop, written with early breaks instead of a trailing
        // return.
        Node inliningTarget5 = null;
        MappingData s13_;
        while (true) {
            int s13___threshold = 0;
            s13_ = MAPPING_CACHE_UPDATER.getVolatile(this);
            MappingData s13__original = s13_;
            if (s13_ != null) {
                LookupCallableSlotInMRONode lookupIterMapping__ = this.lookupIter;
                if (lookupIterMapping__ != null) {
                    inliningTarget5 = s13_;
                    if (!ConcatDictToStorageNode.isFallback(inliningTarget5, sourceValue, INLINED_MAPPING_GET_CLASS_NODE_, lookupIterMapping__)) {
                        s13___threshold++;
                        s13_ = null;
                    }
                } else {
                    s13___threshold++;
                    s13_ = null;
                }
            }
            // Stops when an existing instance matched, or when one was rejected; a rejected
            // instance is not replaced, so s13_ stays null and the call ends in the exception.
            if (s13_ != null || s13___threshold >= 1) {
                break;
            }
            // Inserted before publication so its helper fields have a parent.
            s13_ = insert(new MappingData());
            inliningTarget5 = s13_;
            LookupCallableSlotInMRONode lookupIterMapping1;
            LookupCallableSlotInMRONode lookupIterMapping1_ = this.lookupIter;
            if (lookupIterMapping1_ != null) {
                lookupIterMapping1 = (lookupIterMapping1_);
            } else {
                // When no case created the shared lookup yet, the new MappingData adopts it.
                lookupIterMapping1_ = s13_.insert((LookupCallableSlotInMRONode.create(SpecialMethodSlot.Iter)));
                lookupIterMapping1 = (lookupIterMapping1_);
                if (lookupIterMapping1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Guard fails on a fresh node: nothing is published and no bit is set.
            if (!ConcatDictToStorageNode.isFallback(inliningTarget5, sourceValue, INLINED_MAPPING_GET_CLASS_NODE_, lookupIterMapping1)) {
                s13_ = null;
                break;
            }
            // Stored before publication so that execute, once it sees 0x4, also finds a non-null
            // lookupIter.
            if (lookupIter == null) {
                lookupIter = (lookupIterMapping1_);
            }
            // Publishes only if the cache still holds the value read; on failure the loop reruns
            // and may then use the other thread's node.
            if (MAPPING_CACHE_UPDATER.compareAndSet(this, s13__original, s13_)) {
                state_0 |= 0x4;
                this.state_0_ = state_0;
                break;
            }
        }
        // Non-null means the mapping case matched, either through the existing node or a newly
        // published one.
        if (s13_ != null) {
            return ConcatDictToStorageNode.doMapping(frameValue, storageValue, sourceValue, inliningTarget5, INLINED_MAPPING_GET_CLASS_NODE_, lookupIter, INLINED_MAPPING_SAME_KEY_PROFILE_, INLINED_MAPPING_CAST_TO_STRING_NODE_, INLINED_MAPPING_CALL_KEYS_, INLINED_MAPPING_ERROR_PROFILE_, INLINED_MAPPING_AS_LIST_, INLINED_MAPPING_RESULT_GET_ITEM_, INLINED_MAPPING_RESULT_SET_ITEM_, INLINED_MAPPING_GET_SEQUENCE_STORAGE_, INLINED_MAPPING_SEQUENCE_GET_ITEM_, INLINED_MAPPING_LOOP_PROFILE_, INLINED_MAPPING_GET_ITEM_);
        }
        // Reached when no case applies, for example a non-PDict source for which isFallback is
        // false, or any source after a mapping instance was rejected.
        throw new UnsupportedSpecializationException(this, null, storageValue, sourceValue);
    }

    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object storageValue, Object sourceValue) {
        return new UnsupportedSpecializationException(thisNode, null, storageValue, sourceValue);
    }

    @NeverDefault
    public static ConcatDictToStorageNode create() {
        return new ConcatDictToStorageNodeGen();
    }

    /**
     * Returns the one shared Uncached instance; it implements UnadoptableNode, so it is never
     * adopted into a node tree.
     */
    @NeverDefault
    public static ConcatDictToStorageNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(ConcatDictToStorageNode.class)
    @DenyReplace
    private static final class BuiltinDictData extends Node implements SpecializationDataNode {

        /**
         * Bit words shared by the dict helpers; the ranges each helper owns are given by the
         * subUpdater calls further down.
         */
        @CompilationFinal @UnsafeAccessedField private int builtinDict_state_0_;
        @CompilationFinal @UnsafeAccessedField private int builtinDict_state_1_;
        @CompilationFinal @UnsafeAccessedField private Object builtinDict_getClassNode__field1_;
        @Child @UnsafeAccessedField private Node builtinDict_getClassNode__field2_;
        @Child @UnsafeAccessedField private Node builtinDict_getClassNode__field3_;
        @Child @UnsafeAccessedField private Node builtinDict_resultGetItem__field1_;
        @Child @UnsafeAccessedField private Node builtinDict_resultGetItem__field2_;
        @Child @UnsafeAccessedField private Node builtinDict_resultGetItem__field3_;
        @Child @UnsafeAccessedField private Node builtinDict_resultSetItem__field1_;
        @Child @UnsafeAccessedField private Node builtinDict_resultSetItem__field2_;
        @Child @UnsafeAccessedField private Node builtinDict_resultSetItem__field3_;
        @Child @UnsafeAccessedField private Node builtinDict_resultSetItem__field4_;
        @Child @UnsafeAccessedField private Node builtinDict_resultSetItem__field5_;
        @Child @UnsafeAccessedField private Node builtinDict_getIterator__field1_;
        /**
         * Long and int pair used by INLINED_BUILTIN_DICT_LOOP_PROFILE_ instead of state bits.
         */
        @CompilationFinal @UnsafeAccessedField private long builtinDict_loopProfile__field0_;
        @CompilationFinal @UnsafeAccessedField private int builtinDict_loopProfile__field1_;
        @Child @UnsafeAccessedField private Node builtinDict_castToStringNode__field1_;
        @Child @UnsafeAccessedField private Node builtinDict_castToStringNode__field2_;
        @Child @UnsafeAccessedField private Node builtinDict_castToStringNode__field3_;

        BuiltinDictData() {
        }

        /**
         * Lets updaters created outside this class reach its private fields.
         */
        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Holder for the doMapping case, playing the same role as BuiltinDictData for the
     * INLINED_MAPPING_* helpers.
     */
    @GeneratedBy(ConcatDictToStorageNode.class)
    @DenyReplace
    private static final class MappingData extends Node implements SpecializationDataNode {

        /**
         * Three bit words; the ranges are fixed by the subUpdater calls on the MAPPING_ updaters.
         */
        @CompilationFinal @UnsafeAccessedField private int mapping_state_0_;
        @CompilationFinal @UnsafeAccessedField private int mapping_state_1_;
        @CompilationFinal @UnsafeAccessedField private int mapping_state_2_;
        @CompilationFinal @UnsafeAccessedField private Object mapping_getClassNode__field1_;
        @Child @UnsafeAccessedField private Node mapping_getClassNode__field2_;
        @Child @UnsafeAccessedField private Node mapping_getClassNode__field3_;
        @Child @UnsafeAccessedField private Node mapping_castToStringNode__field1_;
        @Child @UnsafeAccessedField private Node mapping_castToStringNode__field2_;
        @Child @UnsafeAccessedField private Node mapping_castToStringNode__field3_;
        @Child @UnsafeAccessedField private Node mapping_callKeys__field1_;
        @Child @UnsafeAccessedField private Node mapping_callKeys__field2_;
        @Child @UnsafeAccessedField private Node mapping_callKeys__field3_;
        @Child @UnsafeAccessedField private Node mapping_callKeys__field4_;
        @Child @UnsafeAccessedField private Node mapping_callKeys__field5_;
        @Child @UnsafeAccessedField private Node mapping_callKeys__field6_;
        @Child @UnsafeAccessedField private Node mapping_callKeys__field7_;
        @Child @UnsafeAccessedField private Node mapping_callKeys__field8_;
        @Child @UnsafeAccessedField private Node mapping_callKeys__field9_;
        @Child @UnsafeAccessedField private Node mapping_callKeys__field10_;
        @Child @UnsafeAccessedField private Node mapping_callKeys__field11_;
        @Child @UnsafeAccessedField private Node mapping_errorProfile__field1_;
        @Child @UnsafeAccessedField private Node mapping_errorProfile__field2_;
        @Child @UnsafeAccessedField private Node mapping_asList__field1_;
        @Child @UnsafeAccessedField private Node mapping_resultGetItem__field1_;
        @Child @UnsafeAccessedField private Node mapping_resultGetItem__field2_;
        @Child @UnsafeAccessedField private Node mapping_resultGetItem__field3_;
        @Child @UnsafeAccessedField private Node mapping_resultSetItem__field1_;
        @Child @UnsafeAccessedField private Node mapping_resultSetItem__field2_;
        @Child @UnsafeAccessedField private Node mapping_resultSetItem__field3_;
        @Child @UnsafeAccessedField private Node mapping_resultSetItem__field4_;
        @Child @UnsafeAccessedField private Node mapping_resultSetItem__field5_;
        @CompilationFinal @UnsafeAccessedField private Object mapping_getSequenceStorage__field1_;
        @Child @UnsafeAccessedField private Node mapping_sequenceGetItem__field1_;
        /**
         * Long and int pair used by INLINED_MAPPING_LOOP_PROFILE_ instead of state bits.
         */
        @CompilationFinal @UnsafeAccessedField private long mapping_loopProfile__field0_;
        @CompilationFinal @UnsafeAccessedField private int mapping_loopProfile__field1_;
        @Child @UnsafeAccessedField private Node mapping_getItem__field1_;
        @Child @UnsafeAccessedField private Node mapping_getItem__field2_;
        @Child @UnsafeAccessedField private Node mapping_getItem__field3_;
        @Child @UnsafeAccessedField private Node mapping_getItem__field4_;

        MappingData() {
        }

        /**
         * Lets updaters created outside this class reach its private fields.
         */
        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Updaters for the two cache fields; their getVolatile and compareAndSet give
     * executeAndSpecialize its race-checked publication of a data node.
     */
    static final ReferenceField<BuiltinDictData> BUILTIN_DICT_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "builtinDict_cache", BuiltinDictData.class);
    static final ReferenceField<MappingData> MAPPING_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "mapping_cache", MappingData.class);

    /**
     * Empty-destination class lookup binds to fields of this node: bits 0 to 4 of state_1_ plus
     * the three reference fields declared next.
     */
    private static final GetPythonObjectClassNode INLINED_BUILTIN_DICT_EMPTY_DEST_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineTarget.create(GetPythonObjectClassNode.class, STATE_1_ConcatDictToStorageNode_UPDATER.subUpdater(0, 5), ReferenceField.create(MethodHandles.lookup(), "builtinDictEmptyDest_getClassNode__field1_", Object.class), ReferenceField.create(MethodHandles.lookup(), "builtinDictEmptyDest_getClassNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "builtinDictEmptyDest_getClassNode__field3_", Node.class)));

    @CompilationFinal @UnsafeAccessedField private Object builtinDictEmptyDest_getClassNode__field1_;
    @Child @UnsafeAccessedField private Node builtinDictEmptyDest_getClassNode__field2_;
    @Child @UnsafeAccessedField private Node builtinDictEmptyDest_getClassNode__field3_;

    /**
     * Copy helper state uses state_0_ bits 3 to 8 (offset 3, length 6), directly above the case
     * bits 0x1, 0x2 and 0x4, so the two never overlap.
     */
    private static final HashingStorageCopy INLINED_BUILTIN_DICT_EMPTY_DEST_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineTarget.create(HashingStorageCopy.class, STATE_0_ConcatDictToStorageNode_UPDATER.subUpdater(3, 6), ReferenceField.create(MethodHandles.lookup(), "builtinDictEmptyDest_copyNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "builtinDictEmptyDest_copyNode__field2_", Node.class)));

    @Child @UnsafeAccessedField private Node builtinDictEmptyDest_copyNode__field1_;
    @Child @UnsafeAccessedField private Node builtinDictEmptyDest_copyNode__field2_;

    /**
     * Layout of builtinDict_state_0_: class lookup bits 0-4, result get item 5-7, result set item
     * 8-13, get iterator 14-17, iterator next 18-24, iterator key 25-28, same-key profile bit 29.
     * Each range is offset plus length; for example, set item starts at 8 with length 6 and so
     * ends at 13, just before the iterator's 14.
     */
    private static final GetPythonObjectClassNode INLINED_BUILTIN_DICT_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineTarget.create(GetPythonObjectClassNode.class, BUILTIN_DICT__CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getClassNode__field1_", Object.class), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getClassNode__field2_", Node.class), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getClassNode__field3_", Node.class)));

    private static final HashingStorageGetItem INLINED_BUILTIN_DICT_RESULT_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, BUILTIN_DICT__CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(5, 3), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultGetItem__field1_", Node.class), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultGetItem__field2_", Node.class), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultGetItem__field3_", Node.class)));

    private static final HashingStorageSetItem INLINED_BUILTIN_DICT_RESULT_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineTarget.create(HashingStorageSetItem.class, BUILTIN_DICT__CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(8, 6), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultSetItem__field1_", Node.class), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultSetItem__field2_", Node.class), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultSetItem__field3_", Node.class), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultSetItem__field4_", Node.class), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultSetItem__field5_", Node.class)));

    private static final HashingStorageGetIterator INLINED_BUILTIN_DICT_GET_ITERATOR_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineTarget.create(HashingStorageGetIterator.class, BUILTIN_DICT__CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(14, 4), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getIterator__field1_", Node.class)));

    private static final HashingStorageIteratorNext INLINED_BUILTIN_DICT_ITER_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineTarget.create(HashingStorageIteratorNext.class, BUILTIN_DICT__CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(18, 7)));

    private static final HashingStorageIteratorKey INLINED_BUILTIN_DICT_ITER_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageIteratorKey.class, BUILTIN_DICT__CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(25, 4)));

    /**
     * Layout of builtinDict_state_1_: iterator value bits 0-3, then the string cast at bits 4-14
     * (offset 4, length 11).
     */
    private static final HashingStorageIteratorValue INLINED_BUILTIN_DICT_ITER_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineTarget.create(HashingStorageIteratorValue.class, BUILTIN_DICT__CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_1_UPDATER.subUpdater(0, 4)));

    private static final InlinedLoopConditionProfile INLINED_BUILTIN_DICT_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineTarget.create(InlinedLoopConditionProfile.class, LongField.create(BuiltinDictData.lookup_(), "builtinDict_loopProfile__field0_"), IntField.create(BuiltinDictData.lookup_(), "builtinDict_loopProfile__field1_")));

    /**
     * String cast helper for this case, bound to the three builtinDict_castToStringNode fields.
     */
    private static final CastToTruffleStringCheckedNode INLINED_BUILTIN_DICT_CAST_TO_STRING_NODE_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineTarget.create(CastToTruffleStringCheckedNode.class, BUILTIN_DICT__CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_1_UPDATER.subUpdater(4, 11), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_castToStringNode__field1_", Node.class), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_castToStringNode__field2_", Node.class), ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_castToStringNode__field3_", Node.class)));

    private static final InlinedBranchProfile INLINED_BUILTIN_DICT_SAME_KEY_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, BUILTIN_DICT__CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(29, 1)));

    /**
     * Layout of mapping_state_0_: class lookup bits 0-4, same-key profile bit 5, string cast bits
     * 6-16, keys call bits 17-26, item lookup bits 27-30.
     */
    private static final GetPythonObjectClassNode INLINED_MAPPING_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineTarget.create(GetPythonObjectClassNode.class, MAPPING__CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(MappingData.lookup_(), "mapping_getClassNode__field1_", Object.class), ReferenceField.create(MappingData.lookup_(), "mapping_getClassNode__field2_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_getClassNode__field3_", Node.class)));

    private static final InlinedBranchProfile INLINED_MAPPING_SAME_KEY_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, MAPPING__CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_0_UPDATER.subUpdater(5, 1)));

    private static final CastToTruffleStringCheckedNode INLINED_MAPPING_CAST_TO_STRING_NODE_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineTarget.create(CastToTruffleStringCheckedNode.class, MAPPING__CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_0_UPDATER.subUpdater(6, 11), ReferenceField.create(MappingData.lookup_(), "mapping_castToStringNode__field1_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_castToStringNode__field2_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_castToStringNode__field3_", Node.class)));

    private static final PyObjectCallMethodObjArgs INLINED_MAPPING_CALL_KEYS_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, MAPPING__CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_0_UPDATER.subUpdater(17, 10), ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field1_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field2_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field3_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field4_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field5_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field6_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field7_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field8_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field9_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field10_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field11_", Node.class)));

    /**
     * Layout of mapping_state_1_: error profile bits 0-21, list construction 22-23, result get
     * item 24-26, sequence storage 27-29.
     */
    private static final IsBuiltinObjectProfile INLINED_MAPPING_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, MAPPING__CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_1_UPDATER.subUpdater(0, 22), ReferenceField.create(MappingData.lookup_(), "mapping_errorProfile__field1_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_errorProfile__field2_", Node.class)));

    private static final FastConstructListNode INLINED_MAPPING_AS_LIST_ = ListNodesFactory.FastConstructListNodeGen.inline(InlineTarget.create(FastConstructListNode.class, MAPPING__CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_1_UPDATER.subUpdater(22, 2), ReferenceField.create(MappingData.lookup_(), "mapping_asList__field1_", Node.class)));

    private static final HashingStorageGetItem INLINED_MAPPING_RESULT_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, MAPPING__CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_1_UPDATER.subUpdater(24, 3), ReferenceField.create(MappingData.lookup_(), "mapping_resultGetItem__field1_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_resultGetItem__field2_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_resultGetItem__field3_", Node.class)));

    /**
     * Layout of mapping_state_2_: result set item bits 0-5, scalar sequence get item bits 6-14.
     */
    private static final HashingStorageSetItem INLINED_MAPPING_RESULT_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineTarget.create(HashingStorageSetItem.class, MAPPING__CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_2_UPDATER.subUpdater(0, 6), ReferenceField.create(MappingData.lookup_(), "mapping_resultSetItem__field1_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_resultSetItem__field2_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_resultSetItem__field3_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_resultSetItem__field4_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_resultSetItem__field5_", Node.class)));

    private static final GetSequenceStorageNode INLINED_MAPPING_GET_SEQUENCE_STORAGE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineTarget.create(GetSequenceStorageNode.class, MAPPING__CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_1_UPDATER.subUpdater(27, 3), ReferenceField.create(MappingData.lookup_(), "mapping_getSequenceStorage__field1_", Object.class)));

    private static final GetItemScalarNode INLINED_MAPPING_SEQUENCE_GET_ITEM_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineTarget.create(GetItemScalarNode.class, MAPPING__CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_2_UPDATER.subUpdater(6, 9), ReferenceField.create(MappingData.lookup_(), "mapping_sequenceGetItem__field1_", Node.class)));

    private static final InlinedLoopConditionProfile INLINED_MAPPING_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineTarget.create(InlinedLoopConditionProfile.class, LongField.create(MappingData.lookup_(), "mapping_loopProfile__field0_"), IntField.create(MappingData.lookup_(), "mapping_loopProfile__field1_")));

    /**
     * Item lookup occupies the top of mapping_state_0_: offset 27, length 4, so bits 27 through
     * 30.
     */
    private static final PyObjectGetItem INLINED_MAPPING_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, MAPPING__CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_0_UPDATER.subUpdater(27, 4), ReferenceField.create(MappingData.lookup_(), "mapping_getItem__field1_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_getItem__field2_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_getItem__field3_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_getItem__field4_", Node.class)));

    /**
     * Single shared instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Stateless variant: evaluates every guard on each call with uncached helper nodes, in the
     * same preference order as the cached path: empty destination, then builtin dict, then
     * mapping.
     */
    @GeneratedBy(ConcatDictToStorageNode.class)
    @DenyReplace
    private static final class Uncached extends ConcatDictToStorageNode implements UnadoptableNode {

        @Override
        public HashingStorage execute(VirtualFrame frameValue, HashingStorage storageValue, Object sourceValue) throws SameDictKeyException, NonMappingException {
            // Any compiled code reaching this point is deoptimized, so this dispatch runs in the
            // interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (sourceValue instanceof PDict) {
                PDict builtinDictSourceCast_ = (PDict) sourceValue;
                // Both conditions are required; a PDict with a non-empty destination, or one
                // failing the guard, continues to the general dict check.
                if (storageValue instanceof EmptyStorage && PGuards.hasBuiltinDictIter(this, builtinDictSourceCast_, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Iter))) {
                    EmptyStorage builtinDictEmptyDestStorageCast_ = (EmptyStorage) storageValue;
                    return ConcatDictToStorageNode.doBuiltinDictEmptyDest(builtinDictEmptyDestStorageCast_, builtinDictSourceCast_, this, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Iter), HashingStorageNodesFactory.HashingStorageCopyNodeGen.getUncached());
                }
                // When the destination was EmptyStorage and the guard was false above, the guard
                // is evaluated a second time here.
                if (PGuards.hasBuiltinDictIter(this, builtinDictSourceCast_, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Iter))) {
                    return ConcatDictToStorageNode.doBuiltinDict(frameValue, storageValue, builtinDictSourceCast_, this, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Iter), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.getUncached(), InlinedLoopConditionProfile.getUncached(), StringNodesFactory.CastToTruffleStringCheckedNodeGen.getUncached(), InlinedBranchProfile.getUncached());
                }
            }
            // Reached for non-PDict sources and for PDicts rejected by the dict guard.
            if (ConcatDictToStorageNode.isFallback(this, sourceValue, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Iter))) {
                return ConcatDictToStorageNode.doMapping(frameValue, storageValue, sourceValue, this, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Iter), InlinedBranchProfile.getUncached(), StringNodesFactory.CastToTruffleStringCheckedNodeGen.getUncached(), PyObjectCallMethodObjArgs.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), ListNodesFactory.FastConstructListNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), SequenceNodes.GetSequenceStorageNode.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached(), InlinedLoopConditionProfile.getUncached(), PyObjectGetItem.getUncached());
            }
            // No case accepted the arguments.
            throw ConcatDictToStorageNodeGen.newUnsupportedSpecializationException(this, storageValue, sourceValue);
        }
    }
}
