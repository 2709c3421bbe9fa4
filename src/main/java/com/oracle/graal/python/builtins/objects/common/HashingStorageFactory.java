/*
 * Holds the specialized node classes behind HashingStorage.InitNode and
 * HashingStorage.ObjectToArrayPairNode. InitNodeGen picks a path from its positional argument and
 * keyword array: no value with or without keywords, a PDict whose class passes hasBuiltinDictIter
 * with or without keywords, and otherwise the updateArg fallback, which receives an
 * ObjectToArrayPairNode. Each class records the specializations it has activated as bits in an int
 * state field. execute tests those bits and re-checks the guards; on a miss it calls
 * executeAndSpecialize, which creates the needed cached children, sets the bit and runs the path.
 * Inlined helpers keep their state in bit ranges of the owner's int fields and their children in
 * named reference fields.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.builtins.ListNodesFactory;
import com.oracle.graal.python.nodes.call.special.CallVarargsMethodNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.util.ArrayBuilder;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Only a holder for the two node classes; it has no members of its own, and callers obtain nodes
 * through each nested class's create method.
 */
@GeneratedBy(HashingStorage.class)
public final class HashingStorageFactory {

    /**
     * State bits: 0b1 doEmpty, 0b10 doKeywords, 0b100 doPDict, 0b10000 doPDictKwargs and 0b1000000
     * the updateArg fallback. 0b1000 and 0b100000 only record that the shared lookupIter cache was
     * set up for the PDict paths without and with keywords. Bits 7 to 14 of the same field belong
     * to inlined helpers.
     */
    @GeneratedBy(HashingStorage.InitNode.class)
    public static final class InitNodeGen extends HashingStorage.InitNode {

        /**
         * Gives the inlined class lookup its state in bits 0 to 4 of classState, so it never
         * competes with the specialization bits kept in state.
         */
        private static final InlineSupport.StateField CLASS_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "classState");
        /**
         * Updates the specialization flags in state; the copy helper below takes its bits 7 to 12
         * through this updater.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * Shares the state field with STATE_UPDATER; the add-all helper receives bits 13 and 14,
         * just above the copy helper's 7 to 12, so the ranges never overlap.
         */
        private static final InlineSupport.StateField KWARGS_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * Resolved through FallbackData's own lookup because fallbackState is a private field of
         * that class; a lookup on the outer class could not reach it.
         */
        private static final InlineSupport.StateField FALLBACK_STATE_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallbackState");

        /**
         * Class lookup shared by both PDict guards and both PDict specializations; it keeps a
         * cached value and two children in the named fields of this node.
         */
        private static final GetClassNode.GetPythonObjectClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, CLASS_STATE_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeValue", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeChild", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeChildTwo", Node.class)));
        /**
         * Copy helper passed to doPDict and doPDictKwargs; both paths use this one instance and
         * therefore the same six state bits.
         */
        private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_UPDATER.subUpdater(7, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNodeChild1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNodeChild2", Node.class)));
        /**
         * Used only by doPDictKwargs, with its child held in pDictKwargsAddAllChild of this node.
         */
        private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_P_DICT_KWARGS_ADD_ALL_TO_OTHER = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, KWARGS_STATE_UPDATER.subUpdater(13, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pDictKwargsAddAllChild", Node.class)));
        /**
         * Fallback helpers keep all their state in FallbackData: attribute lookup takes bits 0 to
         * 4 of fallbackState and eight child fields, set-item takes bits 5 to 10 and five
         * children, and add-all takes bits 11 and 12.
         */
        private static final PyObjectLookupAttr INLINED_FALLBACK_LOOKUP_KEYS_ATTRIBUTE_NODE = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, FALLBACK_STATE_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "lookupKeysAttrChild1", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "lookupKeysAttrChild2", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "lookupKeysAttrChild3", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "lookupKeysAttrChild4", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "lookupKeysAttrChild5", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "lookupKeysAttrChild6", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "lookupKeysAttrChild7", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "lookupKeysAttrChild8", Node.class)));
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_FALLBACK_SET_ITEM = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, FALLBACK_STATE_UPDATER.subUpdater(5, 6), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "setItemChild1", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "setItemChild2", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "setItemChild3", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "setItemChild4", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "setItemChild5", Node.class)));
        private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_FALLBACK_ADD_ALL_TO_OTHER = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, FALLBACK_STATE_UPDATER.subUpdater(11, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "addAllToOtherChild", Node.class)));
        /**
         * Two-bit condition profile in bits 13 and 14 of fallbackState, handed to updateArg; it
         * needs no child field.
         */
        private static final InlinedConditionProfile INLINED_FALLBACK_HAS_KWDS = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, FALLBACK_STATE_UPDATER.subUpdater(13, 2)));

        /**
         * Starts at 0 on a new node, so the first execute call always falls through to
         * executeAndSpecialize. It is compilation-final, and every change to it comes after
         * transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
        /**
         * Written only by the inlined class lookup through CLASS_STATE_UPDATER.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int classState;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getClassNodeValue;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNodeChild;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNodeChildTwo;
        /**
         * One lookup node for the iteration slot, shared by doPDict and doPDictKwargs and by both
         * PDict checks in fallbackGuard. Whichever path runs first creates it; after that each
         * path reuses it.
         */
        @Node.Child private LookupCallableSlotInMRONode lookupIter;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNodeChild1;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNodeChild2;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pDictKwargsAddAllChild;
        /**
         * Stays null until the fallback path first runs; execute tests it as well as bit 0b1000000
         * before using it.
         */
        @Node.Child private FallbackData fallbackCache;

        /**
         * Private so that nodes are made only through create.
         */
        private InitNodeGen() {
        }

        // Returns false whenever one of the specific specializations would apply.
        private boolean fallbackGuard(int state, Object arg0Value, PKeyword[] arg1Value) {
            // A no-value PNone is always taken by doEmpty or doKeywords, so the fallback refuses
            // it whatever the keywords are.
            if (arg0Value instanceof PNone) {
                if (PGuards.isNoValue((PNone) arg0Value) && isEmpty(arg1Value)) {
                    return false;
                }
                if (PGuards.isNoValue((PNone) arg0Value) && !isEmpty(arg1Value)) {
                    return false;
                }
            }
            // For a PDict the fallback applies only when the matching PDict specialization exists
            // and its builtin-iteration guard fails, so an argument it could take is never routed
            // to updateArg.
            if (arg0Value instanceof PDict) {
                if (isEmpty(arg1Value)) {
                    Node inliningTarget = this;
                    GetClassNode.GetPythonObjectClassNode getClassNode = INLINED_GET_CLASS_NODE;
                    LookupCallableSlotInMRONode lookupIterNode_ = lookupIter;
                    // If bit 0b1000 is clear, lookupIter has not been set up for this path and the
                    // guard cannot be tested yet. Returning false then sends the call through
                    // executeAndSpecialize, which initializes the cache before it decides.
                    if ((state & 0b1000) == 0 || inliningTarget == null || getClassNode == null || lookupIterNode_ == null || PGuards.hasBuiltinDictIter(inliningTarget, (PDict) arg0Value, getClassNode, lookupIterNode_)) {
                        return false;
                    }
                }
                if (!isEmpty(arg1Value)) {
                    Node inliningTarget = this;
                    GetClassNode.GetPythonObjectClassNode getClassNode = INLINED_GET_CLASS_NODE;
                    LookupCallableSlotInMRONode lookupIterNode__ = lookupIter;
                    // Same check as for the empty-keyword case, but keyed on bit 0b100000, which
                    // records setup of the keyword PDict path.
                    if ((state & 0b100000) == 0 || inliningTarget == null || getClassNode == null || lookupIterNode__ == null || PGuards.hasBuiltinDictIter(inliningTarget, (PDict) arg0Value, getClassNode, lookupIterNode__)) {
                        return false;
                    }
                }
            }
            // Anything else, for example a list or a non-PDict mapping, goes to updateArg.
            return true;
        }

        @Override
        public HashingStorage execute(VirtualFrame frameValue, Object arg0Value, PKeyword[] arg1Value) {
            // Read once into a local so that all tests in this call see the same bits, even if
            // another thread specializes meanwhile.
            int state = this.state;
            // 0b1010111 masks the five specialization bits 0, 1, 2, 4 and 6 and leaves out the two
            // setup flags. On a fresh node, state 0 gives 0, so the call goes straight to
            // specialization.
            if ((state & 0b1010111) != 0) {
                // 0b11 is the union of the doEmpty and doKeywords bits; the PNone cast is tested
                // once for both.
                if ((state & 0b11) != 0 && arg0Value instanceof PNone) {
                    PNone arg0Value_ = (PNone) arg0Value;
                    if ((state & 0b1) != 0 && PGuards.isNoValue(arg0Value_) && isEmpty(arg1Value)) {
                        return doEmpty(arg0Value_, arg1Value);
                    }
                    if ((state & 0b10) != 0 && PGuards.isNoValue(arg0Value_) && !isEmpty(arg1Value)) {
                        return doKeywords(arg0Value_, arg1Value);
                    }
                }
                // 0b10100 combines the doPDict bit 0b100 and the doPDictKwargs bit 0b10000, so the
                // PDict cast is made only if one of them is active.
                if ((state & 0b10100) != 0 && arg0Value instanceof PDict) {
                    PDict arg0Value_1 = (PDict) arg0Value;
                    if ((state & 0b100) != 0) {
                        LookupCallableSlotInMRONode lookupIterNode__1 = lookupIter;
                        // The null check covers a node whose bit is set but whose shared lookup
                        // field is not visible yet; that case falls through to respecialization.
                        if (lookupIterNode__1 != null) {
                            if (isEmpty(arg1Value)) {
                                Node inliningTarget = this;
                                // Re-checked on each call, because a PDict subclass that overrides
                                // iteration must not take the copying path.
                                if (PGuards.hasBuiltinDictIter(inliningTarget, arg0Value_1, INLINED_GET_CLASS_NODE, lookupIterNode__1)) {
                                    return doPDict(arg0Value_1, arg1Value, inliningTarget, INLINED_GET_CLASS_NODE, lookupIterNode__1, INLINED_COPY_NODE);
                                }
                            }
                        }
                    }
                    if ((state & 0b10000) != 0) {
                        LookupCallableSlotInMRONode lookupIterNode__2 = lookupIter;
                        if (lookupIterNode__2 != null) {
                            if (!isEmpty(arg1Value)) {
                                Node inliningTarget = this;
                                if (PGuards.hasBuiltinDictIter(inliningTarget, arg0Value_1, INLINED_GET_CLASS_NODE, lookupIterNode__2)) {
                                    return doPDictKwargs(frameValue, arg0Value_1, arg1Value, inliningTarget, INLINED_GET_CLASS_NODE, lookupIterNode__2, INLINED_COPY_NODE, INLINED_P_DICT_KWARGS_ADD_ALL_TO_OTHER);
                                }
                            }
                        }
                    }
                }
                // The fallback runs only if its bit is set, its data is published and
                // fallbackGuard rules out every earlier specialization.
                if ((state & 0b1000000) != 0) {
                    FallbackData fallbackData = fallbackCache;
                    if (fallbackData != null) {
                        if (fallbackGuard(state, arg0Value, arg1Value)) {
                            // Passes fallbackData as the inlining target, because the inlined
                            // fallback helpers store their state and children in FallbackData's
                            // fields.
                            return updateArg(frameValue, arg0Value, arg1Value, fallbackData, INLINED_FALLBACK_LOOKUP_KEYS_ATTRIBUTE_NODE, fallbackData.toArrayPair, INLINED_FALLBACK_SET_ITEM, INLINED_FALLBACK_ADD_ALL_TO_OTHER, INLINED_FALLBACK_HAS_KWDS);
                        }
                    }
                }
            }
            // Reached when no active specialization accepts the arguments. Compiled code for this
            // node is dropped before state changes, so a new specialization causes recompilation
            // rather than a wrong fast path.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        private HashingStorage executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, PKeyword[] arg1Value) {
            // Tries the specializations in the order execute checks them; the first one whose
            // guard holds sets its bit and returns its result.
            int state = this.state;
            // No value with empty keywords sets 0b1 and goes to doEmpty; no value with keywords
            // sets 0b10 and goes to doKeywords. A PNone other than no value skips both tests.
            if (arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                if (PGuards.isNoValue(arg0Value_) && isEmpty(arg1Value)) {
                    this.state = state = state | 0b1;
                    return doEmpty(arg0Value_, arg1Value);
                }
                if (PGuards.isNoValue(arg0Value_) && !isEmpty(arg1Value)) {
                    this.state = state = state | 0b10;
                    return doKeywords(arg0Value_, arg1Value);
                }
            }
            // A PDict is checked for builtin iteration separately for empty and non-empty
            // keywords. If the check fails it drops through to the fallback, carrying the setup
            // bit in the local state.
            if (arg0Value instanceof PDict) {
                PDict arg0Value_1 = (PDict) arg0Value;
                if (isEmpty(arg1Value)) {
                    Node inliningTarget = this;
                    LookupCallableSlotInMRONode lookupIterNode_;
                    // Reuses the shared lookup node if the other PDict path already made it;
                    // otherwise it is inserted as a child of this node.
                    LookupCallableSlotInMRONode lookupIterNode__shared_ = lookupIter;
                    if (lookupIterNode__shared_ != null) {
                        lookupIterNode_ = lookupIterNode__shared_;
                    } else {
                        lookupIterNode_ = insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.Iter));
                        if (lookupIterNode_ == null) {
                            // null marks the shared field as uninitialized, so a null from the
                            // factory could not be told apart from no cache and is rejected.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((state & 0b1000) == 0) {
                        if (lookupIter == null) {
                            // The fence makes the inserted node fully visible to other threads
                            // before the field that publishes it is stored.
                            VarHandle.storeStoreFence();
                            lookupIter = lookupIterNode_;
                        }
                        state |= 0b1000;
                    }
                    // Example: a plain dict with no keywords passes, sets 0b100 and is copied. A
                    // subclass with its own iteration fails and, with the flag kept, ends in the
                    // fallback with state 0b1001000.
                    if (PGuards.hasBuiltinDictIter(inliningTarget, arg0Value_1, INLINED_GET_CLASS_NODE, lookupIterNode_)) {
                        if (lookupIter == null) {
                            VarHandle.storeStoreFence();
                            lookupIter = lookupIterNode_;
                        }
                        this.state = state = state | 0b100;
                        return doPDict(arg0Value_1, arg1Value, inliningTarget, INLINED_GET_CLASS_NODE, lookupIterNode_, INLINED_COPY_NODE);
                    }
                }
                // Mirror of the empty-keyword branch for doPDictKwargs, using setup flag 0b100000
                // and specialization bit 0b10000, and reusing any lookupIter the other branch
                // made.
                if (!isEmpty(arg1Value)) {
                    Node inliningTarget = this;
                    LookupCallableSlotInMRONode lookupIterNode__;
                    LookupCallableSlotInMRONode lookupIterNode__shared_1 = lookupIter;
                    if (lookupIterNode__shared_1 != null) {
                        lookupIterNode__ = lookupIterNode__shared_1;
                    } else {
                        lookupIterNode__ = insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.Iter));
                        if (lookupIterNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ((state & 0b100000) == 0) {
                        if (lookupIter == null) {
                            VarHandle.storeStoreFence();
                            lookupIter = lookupIterNode__;
                        }
                        state |= 0b100000;
                    }
                    if (PGuards.hasBuiltinDictIter(inliningTarget, arg0Value_1, INLINED_GET_CLASS_NODE, lookupIterNode__)) {
                        if (lookupIter == null) {
                            VarHandle.storeStoreFence();
                            lookupIter = lookupIterNode__;
                        }
                        this.state = state = state | 0b10000;
                        return doPDictKwargs(frameValue, arg0Value_1, arg1Value, inliningTarget, INLINED_GET_CLASS_NODE, lookupIterNode__, INLINED_COPY_NODE, INLINED_P_DICT_KWARGS_ADD_ALL_TO_OTHER);
                    }
                }
            }
            // Reached for every argument that no specific specialization accepted. A fresh
            // FallbackData holds the fallback helpers' state and children.
            FallbackData fallbackData = insert(new FallbackData());
            // The inlined fallback helpers are bound to FallbackData's fields, so FallbackData
            // rather than this node must be their inlining target.
            Node fallbackInliningTarget = fallbackData;
            // The array-pair node is inserted as a child of FallbackData, not of this node, so it
            // lives with the rest of the fallback cache.
            HashingStorage.ObjectToArrayPairNode toArrayPair__ = fallbackData.insert(ObjectToArrayPairNodeGen.create());
            // A null here would look like an uninitialized cache on later calls, so it is rejected
            // at once.
            Objects.requireNonNull(toArrayPair__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            fallbackData.toArrayPair = toArrayPair__;
            // Orders the writes to FallbackData before its publication in fallbackCache, so a
            // thread that reads a non-null cache also sees toArrayPair.
            VarHandle.storeStoreFence();
            fallbackCache = fallbackData;
            // Writes back the local state, which may also carry setup bits 0b1000 or 0b100000 from
            // the failed PDict branches above.
            this.state = state = state | 0b1000000;
            return updateArg(frameValue, arg0Value, arg1Value, fallbackInliningTarget, INLINED_FALLBACK_LOOKUP_KEYS_ATTRIBUTE_NODE, toArrayPair__, INLINED_FALLBACK_SET_ITEM, INLINED_FALLBACK_ADD_ALL_TO_OTHER, INLINED_FALLBACK_HAS_KWDS);
        }

        /**
         * Returns a node with all state bits clear, so its first call always specializes.
         */
        @NeverDefault
        public static HashingStorage.InitNode create() {
            return new InitNodeGen();
        }

        /**
         * Lazily created holder for the fallback path's cached state. It exists so that the
         * fallback's many children and state bits use no space in the node until an argument
         * actually needs updateArg.
         */
        @GeneratedBy(HashingStorage.InitNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Packs the fallback helpers' inlined state: bits 0 to 4 attribute lookup, 5 to 10
             * set-item, 11 and 12 add-all, 13 and 14 the keyword profile.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallbackState;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupKeysAttrChild1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupKeysAttrChild2;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupKeysAttrChild3;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupKeysAttrChild4;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupKeysAttrChild5;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupKeysAttrChild6;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupKeysAttrChild7;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupKeysAttrChild8;
            /**
             * Not inlined, so it is a plain child passed to updateArg directly; it is assigned
             * before FallbackData is published.
             */
            @Node.Child HashingStorage.ObjectToArrayPairNode toArrayPair;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemChild1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemChild2;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemChild3;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemChild4;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemChild5;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addAllToOtherChild;

            FallbackData() {
            }

            /**
             * Gives the static updaters of the outer class a lookup with access to this class's
             * private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

    }

    /**
     * State bit 0b1 is partialMerge, used for any other argument that is not no value; bit 0b10 is
     * partialMergeFromSeq2, used when other is a PNone. Both paths share one PyIterNextNode
     * through nextNode and reuse the same inlined get-iter and get-item state bits.
     */
    @GeneratedBy(HashingStorage.ObjectToArrayPairNode.class)
    public static final class ObjectToArrayPairNodeGen extends HashingStorage.ObjectToArrayPairNode {

        /**
         * Bits 2 and 3 of state go to get-iter and bits 4 to 7 to get-item, above the two
         * specialization bits.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * Targets the same state field, bit ranges and child fields as STATE_UPDATER, so the seq2
         * path's get-iter and get-item share state and children with partialMerge.
         */
        private static final InlineSupport.StateField SECOND_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * Resolved through PartialMergeFromSeq2Data's lookup because its state field is private to
         * that class.
         */
        private static final InlineSupport.StateField PARTIAL_MERGE_STATE_UPDATER = InlineSupport.StateField.create(PartialMergeFromSeq2Data.lookup_(), "partialMergeFromSeq2State");

        /**
         * Used by partialMerge; its two children live in getIterChild1 and getIterChild2 of this
         * node.
         */
        private static final PyObjectGetIter INLINED_GET_ITER = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterChild1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterChild2", Node.class)));
        private static final PyObjectGetItem INLINED_GET_ITEM_NODE = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_UPDATER.subUpdater(4, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemChild1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemChild2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemChild3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemChild4", Node.class)));
        /**
         * Same child field names and bit ranges as INLINED_GET_ITER and INLINED_GET_ITEM_NODE, so
         * both specializations use one set of helper state.
         */
        private static final PyObjectGetIter INLINED_PARTIAL_MERGE_FROM_SEQ2_GET_ITER = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, SECOND_STATE_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterChild1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterChild2", Node.class)));
        private static final PyObjectGetItem INLINED_PARTIAL_MERGE_FROM_SEQ2_GET_ITEM_NODE = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, SECOND_STATE_UPDATER.subUpdater(4, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemChild1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemChild2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemChild3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemChild4", Node.class)));
        /**
         * Helpers used only by partialMergeFromSeq2, packed into partialMergeFromSeq2State: list
         * construction in bits 0 and 1, length in 2 to 6, the raise node in bit 7 and the
         * length-two profile in 8 and 9.
         */
        private static final ListNodes.FastConstructListNode INLINED_PARTIAL_MERGE_FROM_SEQ2_CREATE_LIST_NODE = ListNodesFactory.FastConstructListNodeGen.inline(InlineSupport.InlineTarget.create(ListNodes.FastConstructListNode.class, PARTIAL_MERGE_STATE_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(PartialMergeFromSeq2Data.lookup_(), "createListChild", Node.class)));
        private static final SequenceNodes.LenNode INLINED_PARTIAL_MERGE_FROM_SEQ2_SEQ_LEN_NODE = SequenceNodesFactory.LenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.LenNode.class, PARTIAL_MERGE_STATE_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(PartialMergeFromSeq2Data.lookup_(), "seqLenChild", Node.class), InlineSupport.ReferenceField.create(PartialMergeFromSeq2Data.lookup_(), "seqLenValue", Object.class)));
        private static final PRaiseNode.Lazy INLINED_PARTIAL_MERGE_FROM_SEQ2_RAISE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PARTIAL_MERGE_STATE_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(PartialMergeFromSeq2Data.lookup_(), "raiseChild", Node.class)));
        private static final InlinedConditionProfile INLINED_PARTIAL_MERGE_FROM_SEQ2_LENGTH_TWO_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PARTIAL_MERGE_STATE_UPDATER.subUpdater(8, 2)));
        /**
         * The type-error profile takes 22 bits from bit 10, which ends at bit 31, so
         * partialMergeFromSeq2State has no free bits left.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_PARTIAL_MERGE_FROM_SEQ2_IS_TYPE_ERROR_PROFILE = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, PARTIAL_MERGE_STATE_UPDATER.subUpdater(10, 22), InlineSupport.ReferenceField.create(PartialMergeFromSeq2Data.lookup_(), "isTypeErrorChild1", Node.class), InlineSupport.ReferenceField.create(PartialMergeFromSeq2Data.lookup_(), "isTypeErrorChild2", Node.class)));

        /**
         * Bits 0 and 1 are the specialization flags and bits 2 to 7 belong to the inlined get-iter
         * and get-item helpers.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getIterChild1;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getIterChild2;
        /**
         * Holds the PyIterNextNode shared by both specializations. Whichever runs first creates
         * it, and the other reuses its delegate.
         */
        @Node.Child private NextNodeSharedWrapper nextNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemChild1;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemChild2;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemChild3;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemChild4;
        /**
         * Set only by the partialMerge path. execute treats null as not yet specialized even if
         * bit 0b1 is visible.
         */
        @Node.Child private CallVarargsMethodNode partialMergeCallKeysMethod;
        /**
         * Set only by the seq2 path; bit 0b10 is trusted only once this field is non-null.
         */
        @Node.Child private PartialMergeFromSeq2Data partialMergeFromSeq2Cache;

        private ObjectToArrayPairNodeGen() {
        }

        @Override
        public ArrayBuilder<HashingStorage.KeyValue> execute(VirtualFrame frameValue, Object dict, Object other) {
            int state = this.state;
            // 0b11 covers both specialization bits; with state 0 the first call goes straight to
            // specialization.
            if ((state & 0b11) != 0) {
                if ((state & 0b1) != 0) {
                    NextNodeSharedWrapper nextNodeWrapper = nextNode;
                    if (nextNodeWrapper != null) {
                        CallVarargsMethodNode callKeysMethod = partialMergeCallKeysMethod;
                        // The no-value check splits the two paths: no value fails here and is left
                        // to the seq2 branch.
                        if (callKeysMethod != null && !PGuards.isNoValue(other)) {
                            Node inliningTarget = this;
                            return partialMerge(frameValue, dict, other, inliningTarget, INLINED_GET_ITER, nextNodeWrapper.delegate, INLINED_GET_ITEM_NODE, callKeysMethod);
                        }
                    }
                }
                // For partialMerge to have been skipped, other must be no value or the
                // partialMerge caches must be unset; in the second case this branch can still run
                // when other is a PNone.
                if ((state & 0b10) != 0 && other instanceof PNone) {
                    PartialMergeFromSeq2Data partialMergeData = partialMergeFromSeq2Cache;
                    if (partialMergeData != null) {
                        NextNodeSharedWrapper nextNodeWrapper = nextNode;
                        if (nextNodeWrapper != null) {
                            // The seq2 inlined helpers store their state in
                            // PartialMergeFromSeq2Data, so that object is the inlining target.
                            Node inliningTarget = partialMergeData;
                            return partialMergeFromSeq2(frameValue, dict, (PNone) other, inliningTarget, INLINED_PARTIAL_MERGE_FROM_SEQ2_GET_ITER, nextNodeWrapper.delegate, INLINED_PARTIAL_MERGE_FROM_SEQ2_GET_ITEM_NODE, INLINED_PARTIAL_MERGE_FROM_SEQ2_CREATE_LIST_NODE, INLINED_PARTIAL_MERGE_FROM_SEQ2_SEQ_LEN_NODE, INLINED_PARTIAL_MERGE_FROM_SEQ2_RAISE, INLINED_PARTIAL_MERGE_FROM_SEQ2_LENGTH_TWO_PROFILE, INLINED_PARTIAL_MERGE_FROM_SEQ2_IS_TYPE_ERROR_PROFILE);
                        }
                    }
                }
            }
            // Reached on the first call or when an argument needs a specialization not yet active;
            // compiled code is invalidated before state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, dict, other);
        }

        private ArrayBuilder<HashingStorage.KeyValue> executeAndSpecialize(VirtualFrame frameValue, Object dict, Object other) {
            int state = this.state;
            // Any argument that is not no value takes partialMerge.
            if (!PGuards.isNoValue(other)) {
                Node inliningTarget = this;
                NextNodeSharedWrapper nextNodeWrapper = nextNode;
                PyIterNextNode nextNodeDelegate;
                if (nextNodeWrapper != null) {
                    nextNodeDelegate = nextNodeWrapper.delegate;
                } else {
                    // The iterator-next node is inserted as a child of this node on the
                    // partialMerge path.
                    nextNodeDelegate = insert(PyIterNextNode.create());
                }
                // The wrapper is published only after its delegate is set, with fences on both
                // sides, so another thread never sees a wrapper with a null delegate.
                if (nextNodeWrapper == null) {
                    nextNodeWrapper = insert(new NextNodeSharedWrapper());
                    VarHandle.storeStoreFence();
                    nextNodeWrapper.delegate = nextNodeDelegate;
                    VarHandle.storeStoreFence();
                    this.nextNode = nextNodeWrapper;
                }
                // A new keys-call node is made and stored each time this branch specializes; a
                // null result is rejected as it would read as uninitialized.
                CallVarargsMethodNode callKeysMethod = insert(CallVarargsMethodNode.create());
                Objects.requireNonNull(callKeysMethod, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.partialMergeCallKeysMethod = callKeysMethod;
                this.state = state = state | 0b1;
                return partialMerge(frameValue, dict, other, inliningTarget, INLINED_GET_ITER, nextNodeDelegate, INLINED_GET_ITEM_NODE, callKeysMethod);
            }
            // Reached only if other is no value; the PNone test is the seq2 guard.
            if (other instanceof PNone) {
                // Holds the seq2 path's inlined helper state, created the first time this path
                // runs.
                PartialMergeFromSeq2Data partialMergeData = insert(new PartialMergeFromSeq2Data());
                Node inliningTarget2 = partialMergeData;
                NextNodeSharedWrapper nextNodeWrapper = nextNode;
                PyIterNextNode nextNodeDelegate2;
                if (nextNodeWrapper != null) {
                    nextNodeDelegate2 = nextNodeWrapper.delegate;
                } else {
                    // If partialMerge has not run yet, the shared iterator-next node is made here.
                    // Unlike the other path it is inserted under the seq2 data node, but both
                    // paths read it through nextNode.
                    nextNodeDelegate2 = partialMergeData.insert(PyIterNextNode.create());
                }
                // The delegate is set before the fence and the publishing store, so readers of
                // nextNode see a complete wrapper.
                if (nextNodeWrapper == null) {
                    nextNodeWrapper = partialMergeData.insert(new NextNodeSharedWrapper());
                    nextNodeWrapper.delegate = nextNodeDelegate2;
                    VarHandle.storeStoreFence();
                    this.nextNode = nextNodeWrapper;
                }
                // Publishes the seq2 data only after its setup, and only then sets bit 0b10, so
                // execute never meets a set bit with a half-built cache.
                VarHandle.storeStoreFence();
                this.partialMergeFromSeq2Cache = partialMergeData;
                this.state = state = state | 0b10;
                return partialMergeFromSeq2(frameValue, dict, (PNone) other, inliningTarget2, INLINED_PARTIAL_MERGE_FROM_SEQ2_GET_ITER, nextNodeDelegate2, INLINED_PARTIAL_MERGE_FROM_SEQ2_GET_ITEM_NODE, INLINED_PARTIAL_MERGE_FROM_SEQ2_CREATE_LIST_NODE, INLINED_PARTIAL_MERGE_FROM_SEQ2_SEQ_LEN_NODE, INLINED_PARTIAL_MERGE_FROM_SEQ2_RAISE, INLINED_PARTIAL_MERGE_FROM_SEQ2_LENGTH_TWO_PROFILE, INLINED_PARTIAL_MERGE_FROM_SEQ2_IS_TYPE_ERROR_PROFILE);
            }
            // Reached only when isNoValue holds for an object that is not a PNone; neither
            // specialization accepts that.
            throw new UnsupportedSpecializationException(this, null, dict, other);
        }

        /**
         * Returns a node with state 0, so its first execute always specializes.
         */
        @NeverDefault
        public static HashingStorage.ObjectToArrayPairNode create() {
            return new ObjectToArrayPairNodeGen();
        }

        /**
         * Indirection that lets both specializations share one PyIterNextNode child while each
         * path can create it first.
         */
        @GeneratedBy(HashingStorage.ObjectToArrayPairNode.class)
        @DenyReplace
        private static final class NextNodeSharedWrapper extends Node {

            /**
             * Assigned once, before the wrapper is published in nextNode, and read by both paths.
             */
            @Node.Child private PyIterNextNode delegate;

        }

        /**
         * Lazily created holder for the seq2 path's helpers, so their state and children take no
         * space until other is a PNone.
         */
        @GeneratedBy(HashingStorage.ObjectToArrayPairNode.class)
        @DenyReplace
        private static final class PartialMergeFromSeq2Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Holds the bit ranges described at the updaters above; all 32 bits are in use.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int partialMergeFromSeq2State;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createListChild;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node seqLenChild;
            /**
             * Cached value slot for the inlined length node, next to its child in seqLenChild.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object seqLenValue;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseChild;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeErrorChild1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeErrorChild2;

            PartialMergeFromSeq2Data() {
            }

            /**
             * Gives the outer class's static updaters access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

    }

}
