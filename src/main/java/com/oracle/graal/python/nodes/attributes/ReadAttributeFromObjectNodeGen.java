/*
 * Reads an attribute by key from Python modules, Python objects, native objects and foreign
 * objects using self-specializing Truffle nodes. Each node keeps a bit set in state_0_ that
 * records which specializations have been taken. execute first tries the active ones under their
 * guards; on a miss it drops to the interpreter, where executeAndSpecialize creates the cached
 * child nodes it needs, publishes them, sets the bit and performs the read. A module can get one
 * cache entry, made only in a single context, that holds weak references to the module, its dict
 * and the dict's storage, and it is used while the storage object stays the same. The NotType and
 * TpDict variants add a fourth path for native objects and provide uncached singletons that check
 * the guards on every call. All three node kinds hand foreign values to the same foreign-reader
 * node type.
 */
package com.oracle.graal.python.nodes.attributes;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemNodeGen;
import com.oracle.graal.python.builtins.objects.common.PHashingCollection;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(ReadAttributeFromObjectNode.class)
public final class ReadAttributeFromObjectNodeGen extends ReadAttributeFromObjectNode {

    /**
     * Updater for the private int inside ReadFromBuiltinModuleDictData that holds the inlined
     * dictionary lookup's state. It is built from that class's lookup_ because the field is not
     * accessible from here otherwise.
     */
    private static final InlineSupport.StateField READ_FROM_BUILTIN_MODULE_DICT__READ_ATTRIBUTE_FROM_OBJECT_NODE_READ_FROM_BUILTIN_MODULE_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(ReadFromBuiltinModuleDictData.lookup_(), "readFromBuiltinModuleDict_state_0_");
    /**
     * Updater for ReadObjectAttributeData's private int, which is split between the has-dict
     * condition profile and the dictionary lookup further below.
     */
    private static final InlineSupport.StateField READ_OBJECT_ATTRIBUTE__READ_ATTRIBUTE_FROM_OBJECT_NODE_READ_OBJECT_ATTRIBUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ReadObjectAttributeData.lookup_(), "readObjectAttribute_state_0_");
    /**
     * Updater for this node's own state_0_. Only the bits above the three specialization flags are
     * handed to the inlined foreign-object check, so the flags and that check's state share one
     * int without overlapping.
     */
    private static final InlineSupport.StateField STATE_0_ReadAttributeFromObjectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Gives volatile reads and compare-and-set on readFromBuiltinModuleDict_cache. Without it, two
     * threads specializing the module path at once could both install an entry and one would be
     * lost unnoticed.
     */
    static final InlineSupport.ReferenceField<ReadFromBuiltinModuleDictData> READ_FROM_BUILTIN_MODULE_DICT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readFromBuiltinModuleDict_cache", ReadFromBuiltinModuleDictData.class);
    /**
     * One shared lookup instance for the module path. It holds no state of its own: it reads and
     * writes bits 0 to 2 of the data node's state int and that node's three Node fields. It must
     * therefore be called with that data node as inlining target, never with this.
     */
    private static final HashingStorageGetItem INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, READ_FROM_BUILTIN_MODULE_DICT__READ_ATTRIBUTE_FROM_OBJECT_NODE_READ_FROM_BUILTIN_MODULE_DICT_STATE_0_UPDATER.subUpdater(0, 3), ReferenceField.create(ReadFromBuiltinModuleDictData.lookup_(), "readFromBuiltinModuleDict_getItem__field1_", Node.class), ReferenceField.create(ReadFromBuiltinModuleDictData.lookup_(), "readFromBuiltinModuleDict_getItem__field2_", Node.class), ReferenceField.create(ReadFromBuiltinModuleDictData.lookup_(), "readFromBuiltinModuleDict_getItem__field3_", Node.class)));
    /**
     * Condition profile placed in the two lowest bits of readObjectAttribute_state_0_. The
     * dictionary lookup that follows starts at bit 2, so the profile and the lookup never write
     * each other's bits.
     */
    private static final InlinedConditionProfile INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, READ_OBJECT_ATTRIBUTE__READ_ATTRIBUTE_FROM_OBJECT_NODE_READ_OBJECT_ATTRIBUTE_STATE_0_UPDATER.subUpdater(0, 2)));
    /**
     * Dictionary lookup for ordinary Python objects. It takes three bits from bit 2 upward of the
     * same int, plus that data node's three Node fields.
     */
    private static final HashingStorageGetItem INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, READ_OBJECT_ATTRIBUTE__READ_ATTRIBUTE_FROM_OBJECT_NODE_READ_OBJECT_ATTRIBUTE_STATE_0_UPDATER.subUpdater(2, 3), ReferenceField.create(ReadObjectAttributeData.lookup_(), "readObjectAttribute_getItem__field1_", Node.class), ReferenceField.create(ReadObjectAttributeData.lookup_(), "readObjectAttribute_getItem__field2_", Node.class), ReferenceField.create(ReadObjectAttributeData.lookup_(), "readObjectAttribute_getItem__field3_", Node.class)));
    /**
     * Foreign-object check whose state lives directly in this node's state_0_, starting at bit 3,
     * just past the flags 0b111. For that reason readForeign is passed this as inlining target and
     * not a data node.
     */
    private static final IsForeignObjectNode INLINED_READ_FOREIGN_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(InlineTarget.create(IsForeignObjectNode.class, STATE_0_ReadAttributeFromObjectNode_UPDATER.subUpdater(3, 8)));
    /**
     * Resolved once and shared. The nested foreign reader creates its dispatched and uncached
     * libraries from this factory.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Bit 0 marks the module-dict path as taken, bit 1 the Python-object path and bit 2 the
     * foreign path; higher bits belong to the inlined foreign check. Compiled code treats the
     * value as constant. executeAndSpecialize sets the flags, and execute reaches it only after
     * transferToInterpreterAndInvalidate.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * The single cached entry for one module. It stays null until first specialized and is
     * replaced only through the compare-and-set updater.
     */
    @Child @UnsafeAccessedField private ReadFromBuiltinModuleDictData readFromBuiltinModuleDict_cache;
    /**
     * Helper nodes for the Python-object path. The field is written after a store-store fence, so
     * a reader that finds it non-null also sees the helper fields set.
     */
    @Child private ReadObjectAttributeData readObjectAttribute_cache;
    /**
     * The foreign reader, also published after a fence. Its being non-null is part of the
     * fast-path check for the foreign path.
     */
    @Child private ReadAttributeFromForeign readForeign_read_;

    private ReadAttributeFromObjectNodeGen() {
    }

    /**
     * Fast path. It tests the active specializations in a fixed order (module cache, then Python
     * object, then foreign) and returns the result of the first one whose guards hold. A miss on
     * all of them, including the case where no bit is set yet, falls through to specialization.
     */
    @Override
    public Object execute(Object object, TruffleString key) {
        int state_0 = state_0_;
        if ((state_0 & 0b111) != 0 /* is-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) || readObjectAttribute(PythonObject, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) || readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */) {
            if ((state_0 & 0b1) != 0 /* is-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) */ && object instanceof PythonModule) {
                PythonModule module = (PythonModule) object;
                ReadFromBuiltinModuleDictData s0_ = readFromBuiltinModuleDict_cache;
                if (s0_ != null) {
                    // Returns null once the module has been collected. The cache entry then
                    // becomes unusable instead of keeping the module alive.
                    PythonModule cachedObject__ = s0_.weakCachedObjectGen__.get();
                    // Under assertions, checks that the single-context condition under which the
                    // entry was made still holds.
                    assert (DSLSupport.assertIdempotence(isSingleContext()));
                    if (cachedObject__ != null) {
                        // Compares by identity, not equality, so the entry serves exactly one
                        // module object.
                        if (cachedObject__ == module) {
                            PHashingCollection cachedDict__ = s0_.weakCachedDictGen__.get();
                            if (cachedDict__ != null) {
                                HashingStorage cachedStorage__ = s0_.weakCachedStorageGen__.get();
                                if (cachedStorage__ != null) {
                                    // Fetches the storage behind the cached dict again and
                                    // compares it by identity with the cached one. If the dict's
                                    // storage object was replaced after caching, this path is
                                    // skipped. The read then goes on to the next specialization or
                                    // to respecialization.
                                    if (ReadAttributeFromObjectNode.getStorage(module, cachedDict__) == cachedStorage__) {
                                        // The data node itself is the inlining target, because the
                                        // inlined lookup keeps its state in that node's fields.
                                        Node inliningTarget__ = s0_;
                                        return readFromBuiltinModuleDict(module, key, inliningTarget__, cachedObject__, cachedDict__, cachedStorage__, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM_);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Needs only the flag and a non-null data node; there is no per-object guard. One
            // entry therefore serves every PythonObject that reaches this check.
            if ((state_0 & 0b10) != 0 /* is-active readObjectAttribute(PythonObject, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) */ && object instanceof PythonObject) {
                PythonObject pythonObject = (PythonObject) object;
                ReadObjectAttributeData s1_ = readObjectAttribute_cache;
                if (s1_ != null) {
                    Node inliningTarget__1 = s1_;
                    return readObjectAttribute(pythonObject, key, inliningTarget__1, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT_, s1_.getDict_, s1_.readAttributeFromPythonObjectNode_, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM_);
                }
            }
            // The foreign path accepts any value that PGuards classes as neither a Python object
            // nor a native object. It also requires the cached reader to be non-null.
            if ((state_0 & 0b100) != 0 /* is-active readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */) {
                ReadAttributeFromForeign read__ = readForeign_read_;
                if (read__ != null) {
                    if (!PGuards.isPythonObject(object) && !(PGuards.isNativeObject(object))) {
                        Node inliningTarget__2 = this;
                        return readForeign(object, key, inliningTarget__2, INLINED_READ_FOREIGN_IS_FOREIGN_OBJECT_NODE_, read__);
                    }
                }
            }
        }
        // Invalidates compiled code built on the current state before that state changes, then
        // specializes in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(object, key);
    }

    /**
     * Overload for callers whose static type is already PythonModule, so the instanceof checks are
     * left out. The specialization order, guards and cached nodes are the same as in the Object
     * overload.
     */
    @Override
    public Object execute(PythonModule module, TruffleString key) {
        int state_0 = state_0_;
        if ((state_0 & 0b111) != 0 /* is-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) || readObjectAttribute(PythonModule, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) || readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */) {
            if ((state_0 & 0b1) != 0 /* is-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) */) {
                ReadFromBuiltinModuleDictData s0_ = readFromBuiltinModuleDict_cache;
                if (s0_ != null) {
                    PythonModule cachedObject__ = s0_.weakCachedObjectGen__.get();
                    assert (DSLSupport.assertIdempotence(isSingleContext()));
                    if (cachedObject__ != null) {
                        if (cachedObject__ == module) {
                            PHashingCollection cachedDict__ = s0_.weakCachedDictGen__.get();
                            if (cachedDict__ != null) {
                                HashingStorage cachedStorage__ = s0_.weakCachedStorageGen__.get();
                                if (cachedStorage__ != null) {
                                    if (ReadAttributeFromObjectNode.getStorage(module, cachedDict__) == cachedStorage__) {
                                        Node inliningTarget__ = s0_;
                                        return readFromBuiltinModuleDict(module, key, inliningTarget__, cachedObject__, cachedDict__, cachedStorage__, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM_);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active readObjectAttribute(PythonModule, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) */) {
                ReadObjectAttributeData s1_ = readObjectAttribute_cache;
                if (s1_ != null) {
                    Node inliningTarget__1 = s1_;
                    return readObjectAttribute(module, key, inliningTarget__1, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT_, s1_.getDict_, s1_.readAttributeFromPythonObjectNode_, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM_);
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */) {
                ReadAttributeFromForeign read__ = readForeign_read_;
                if (read__ != null) {
                    if (!PGuards.isPythonObject(module) && !(PGuards.isNativeObject(module))) {
                        Node inliningTarget__2 = this;
                        return readForeign(module, key, inliningTarget__2, INLINED_READ_FOREIGN_IS_FOREIGN_OBJECT_NODE_, read__);
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        // Hands the module to the Object-typed specializer, so both overloads share one state and
        // one set of caches.
        return executeAndSpecialize(module, key);
    }

    /**
     * Runs in the interpreter after invalidation. It tries the specializations in the same order
     * as execute, creates and publishes the cached nodes for the first one whose guards match,
     * sets its flag and performs the read through it. The state is read once at entry so the
     * finally block can compare the old and new flags.
     */
    private Object executeAndSpecialize(Object object, TruffleString key) {
        int state_0 = state_0_;
        // Keeps only the three specialization flags and drops the foreign-check bits, so a change
        // in that check's own state does not count as a new specialization.
        int oldState_0 = state_0 & 0b111;
        try {
            PythonModule module;
            PythonObject pythonObject;
            HashingStorage cachedStorage__ = null;
            PHashingCollection cachedDict__ = null;
            PythonModule cachedObject__ = null;
            Node inliningTarget__ = null;
            if (object instanceof PythonModule) {
                module = (PythonModule) object;
                // Loops only when the compare-and-set fails, that is, when another thread replaced
                // the cache between the volatile read and the publication. Every other outcome
                // leaves through return or break.
                while (true) {
                    // Counts an existing entry that failed its guards. The limit below is one
                    // entry, so a non-matching entry prevents caching a second one.
                    int count0_ = 0;
                    // The volatile read pairs with the later compare-and-set, so the entry
                    // compared against is the one this thread actually saw.
                    ReadFromBuiltinModuleDictData s0_ = READ_FROM_BUILTIN_MODULE_DICT_CACHE_UPDATER.getVolatile(this);
                    // Kept as the expected value for the compare-and-set, even after s0_ is
                    // cleared on a guard miss.
                    ReadFromBuiltinModuleDictData s0_original = s0_;
                    if (s0_ != null) {
                        cachedObject__ = s0_.weakCachedObjectGen__.get();
                        assert (DSLSupport.assertIdempotence(isSingleContext()));
                        if (cachedObject__ != null) {
                            if (cachedObject__ == module) {
                                cachedDict__ = s0_.weakCachedDictGen__.get();
                                if (cachedDict__ != null) {
                                    cachedStorage__ = s0_.weakCachedStorageGen__.get();
                                    if (cachedStorage__ != null) {
                                        if (ReadAttributeFromObjectNode.getStorage(module, cachedDict__) == cachedStorage__) {
                                            inliningTarget__ = s0_;
                                        } else {
                                            // The storage changed. For example, with module A
                                            // cached, A's dict later gets a new storage object:
                                            // count0_ becomes 1, the limit of one stops a new
                                            // entry, and A is read by the checks after the module
                                            // branch.
                                            count0_++;
                                            s0_ = null;
                                        }
                                    } else {
                                        count0_++;
                                        s0_ = null;
                                    }
                                } else {
                                    count0_++;
                                    s0_ = null;
                                }
                            } else {
                                // A different module than the cached one. This is also counted, so
                                // under the limit of one the second module is not cached and takes
                                // a later path.
                                count0_++;
                                s0_ = null;
                            }
                        } else {
                            // The cached module was collected. The stale entry still counts toward
                            // the limit.
                            count0_++;
                            s0_ = null;
                        }
                    }
                    // Creates an entry only when none was present, and only while the field holds
                    // no stale entry.
                    if (s0_ == null && count0_ < (1)) {
                        // Outside a single context no entry is made, and the module continues to
                        // the general paths.
                        if (isSingleContext()) {
                            // Wraps the module first and reads it back through the reference, so
                            // the guard checks run on exactly the values that will be cached.
                            TruffleWeakReference<PythonModule> weakCachedObjectGen___ = new TruffleWeakReference<>((module));
                            cachedObject__ = weakCachedObjectGen___.get();
                            if (cachedObject__ != null) {
                                if (cachedObject__ == module) {
                                    // Fetches the module's dict and holds it weakly as well. A
                                    // null dict skips caching.
                                    TruffleWeakReference<PHashingCollection> weakCachedDictGen___ = new TruffleWeakReference<>(ReadAttributeFromObjectNode.getDict((module)));
                                    cachedDict__ = weakCachedDictGen___.get();
                                    if (cachedDict__ != null) {
                                        // Derives the storage from the module and a freshly
                                        // fetched dict. The identity check that follows confirms
                                        // it matches the storage reached through the wrapped dict,
                                        // so the three references describe one consistent state.
                                        TruffleWeakReference<HashingStorage> weakCachedStorageGen___ = new TruffleWeakReference<>(ReadAttributeFromObjectNode.getStorage((module), ReadAttributeFromObjectNode.getDict((module))));
                                        cachedStorage__ = weakCachedStorageGen___.get();
                                        if (cachedStorage__ != null) {
                                            if (ReadAttributeFromObjectNode.getStorage((module), cachedDict__) == cachedStorage__) {
                                                // Adopts the new entry under this node before
                                                // publishing it, so the inlined lookup's child
                                                // fields have a parent.
                                                s0_ = this.insert(new ReadFromBuiltinModuleDictData());
                                                s0_.weakCachedStorageGen__ = weakCachedStorageGen___;
                                                s0_.weakCachedDictGen__ = weakCachedDictGen___;
                                                s0_.weakCachedObjectGen__ = weakCachedObjectGen___;
                                                inliningTarget__ = s0_;
                                                // Publishes the entry only if the field still holds
                                                // the value read earlier. On failure another thread
                                                // changed it, and the loop starts again with the new
                                                // value.
                                                if (!READ_FROM_BUILTIN_MODULE_DICT_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                    continue;
                                                }
                                                // Set after publication, so the flag appears only
                                                // once a usable entry is in the field.
                                                state_0 = this.state_0_ = state_0 | 0b1 /* add-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) */;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Holds either the matching existing entry or the newly published one. A null
                    // here means there is no usable entry, and the module continues past the
                    // break.
                    if (s0_ != null) {
                        return readFromBuiltinModuleDict((module), key, inliningTarget__, cachedObject__, cachedDict__, cachedStorage__, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM_);
                    }
                    break;
                }
            }
            Node inliningTarget__1 = null;
            if (object instanceof PythonObject) {
                pythonObject = (PythonObject) object;
                // Makes a new data node on each arrival here. The fast path returns earlier once
                // the flag and field are set, so this normally happens for the first Python object
                // seen.
                ReadObjectAttributeData s1_ = this.insert(new ReadObjectAttributeData());
                inliningTarget__1 = s1_;
                GetDictIfExistsNode getDict__ = s1_.insert(GetDictIfExistsNodeGen.create());
                // Creation must yield a node. A null would leave the cache unusable, so it fails
                // at once with the message shown.
                java.util.Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.getDict_ = getDict__;
                // Inserts the helpers under the data node, not under this node, so they hang below
                // the node that is passed as inlining target.
                ReadAttributeFromPythonObjectNode readAttributeFromPythonObjectNode__ = s1_.insert(ReadAttributeFromPythonObjectNode.create());
                java.util.Objects.requireNonNull(readAttributeFromPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.readAttributeFromPythonObjectNode_ = readAttributeFromPythonObjectNode__;
                // Orders the writes to the helper fields before the publication of s1_. A thread
                // that reads a non-null readObjectAttribute_cache therefore sees fully set fields.
                VarHandle.storeStoreFence();
                readObjectAttribute_cache = s1_;
                // Sets the flag last. The read that follows uses the local variables and does not
                // re-read the fields.
                state_0 = state_0_ = state_0 | 0b10 /* add-active readObjectAttribute(PythonObject, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) */;
                return readObjectAttribute((pythonObject), key, inliningTarget__1, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT_, getDict__, readAttributeFromPythonObjectNode__, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM_);
            }
            Node inliningTarget__2 = null;
            // Foreign path. It is also where any value lands that PGuards classes as neither a
            // Python object nor a native object.
            if (!PGuards.isPythonObject(object) && !(PGuards.isNativeObject(object))) {
                inliningTarget__2 = this;
                // Created as a cached child of this node. It specializes itself on its first
                // execute.
                ReadAttributeFromForeign read__ = this.insert(ReadAttributeFromForeignNodeGen.create());
                java.util.Objects.requireNonNull(read__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                readForeign_read_ = read__;
                state_0 = state_0_ = state_0 | 0b100 /* add-active readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */;
                return readForeign((object), key, inliningTarget__2, INLINED_READ_FOREIGN_IS_FOREIGN_OBJECT_NODE_, read__);
            }
            // Reached by values that no guard accepts, for example a value for which
            // PGuards.isNativeObject holds but which is not a PythonObject, since this base node
            // has no native path.
            throw new UnsupportedSpecializationException(this, null, object, key);
        } finally {
            // Runs on every exit, including the exception. It is skipped on the first
            // specialization, because an empty old state cannot turn polymorphic.
            if (oldState_0 != 0) {
                checkForPolymorphicSpecialize(oldState_0);
            }
        }
    }

    /**
     * Reports to the runtime when a node that was already specialized gains another
     * specialization. Example: old flags 0b001 (module), new flags 0b011 after a plain object
     * arrives; the XOR is 0b010, which is non-zero, so it reports. If the flags are unchanged, the
     * XOR is 0 and nothing is reported.
     */
    private void checkForPolymorphicSpecialize(int oldState_0) {
        int state_0 = state_0_;
        int newState_0 = state_0 & 0b111;
        if ((oldState_0 ^ newState_0) != 0) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Factory for the cached node. Each call yields a fresh node with no specialization active.
     */
    @NeverDefault
    public static ReadAttributeFromObjectNode create() {
        return new ReadAttributeFromObjectNodeGen();
    }

    /**
     * Holds the single module cache entry together with the fields that the inlined dictionary
     * lookup writes into. It is that lookup's inlining target and cannot be replaced in the tree.
     */
    @GeneratedBy(ReadAttributeFromObjectNode.class)
    @DenyReplace
    private static final class ReadFromBuiltinModuleDictData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * The inlined lookup's three state bits, reached through the updater built from lookup_.
         */
        @CompilationFinal @UnsafeAccessedField private int readFromBuiltinModuleDict_state_0_;
        /**
         * Weak references, set once before the entry is published. Each get may return null after
         * collection, and the guards treat that as a miss.
         */
        @CompilationFinal TruffleWeakReference<HashingStorage> weakCachedStorageGen__;
        @CompilationFinal TruffleWeakReference<PHashingCollection> weakCachedDictGen__;
        @CompilationFinal TruffleWeakReference<PythonModule> weakCachedObjectGen__;
        /**
         * Storage for the inlined lookup's child nodes, reached through the ReferenceField
         * updaters by field name.
         */
        @Child @UnsafeAccessedField private Node readFromBuiltinModuleDict_getItem__field1_;
        @Child @UnsafeAccessedField private Node readFromBuiltinModuleDict_getItem__field2_;
        @Child @UnsafeAccessedField private Node readFromBuiltinModuleDict_getItem__field3_;

        ReadFromBuiltinModuleDictData() {
        }

        /**
         * Provides a lookup with private access to this class, needed to create the field updaters
         * in the enclosing class.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
    /**
     * Data node for the Python-object path. It holds two helper nodes plus the int and fields
     * shared by the inlined profile and the inlined lookup.
     */
    @GeneratedBy(ReadAttributeFromObjectNode.class)
    @DenyReplace
    private static final class ReadObjectAttributeData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0 to 1 hold the has-dict profile and bits 2 to 4 hold the dictionary lookup.
         */
        @CompilationFinal @UnsafeAccessedField private int readObjectAttribute_state_0_;
        /**
         * Set once before the data node is published. The fast path reads the helpers from the
         * published node.
         */
        @Child GetDictIfExistsNode getDict_;
        @Child ReadAttributeFromPythonObjectNode readAttributeFromPythonObjectNode_;
        @Child @UnsafeAccessedField private Node readObjectAttribute_getItem__field1_;
        @Child @UnsafeAccessedField private Node readObjectAttribute_getItem__field2_;
        @Child @UnsafeAccessedField private Node readObjectAttribute_getItem__field3_;

        ReadObjectAttributeData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Variant that adds a native-object path reading through GetDictIfExistsNode. The other three
     * paths behave as in the enclosing node, but the foreign flag moves to bit 3, and there is an
     * uncached singleton for use outside a node tree.
     */
    @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode.class)
    protected static final class ReadAttributeFromObjectNotTypeNodeGen extends ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode {

        private static final InlineSupport.StateField READ_FROM_BUILTIN_MODULE_DICT__READ_ATTRIBUTE_FROM_OBJECT_NOT_TYPE_NODE_READ_FROM_BUILTIN_MODULE_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(ReadFromBuiltinModuleDictData.lookup_(), "readFromBuiltinModuleDict_state_0_");
        private static final InlineSupport.StateField READ_OBJECT_ATTRIBUTE__READ_ATTRIBUTE_FROM_OBJECT_NOT_TYPE_NODE_READ_OBJECT_ATTRIBUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ReadObjectAttributeData.lookup_(), "readObjectAttribute_state_0_");
        /**
         * State updater for the native-object data node, used by that path's inlined lookup.
         */
        private static final InlineSupport.StateField READ_NATIVE_OBJECT__READ_ATTRIBUTE_FROM_OBJECT_NOT_TYPE_NODE_READ_NATIVE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(ReadNativeObjectData.lookup_(), "readNativeObject_state_0_");
        private static final InlineSupport.StateField STATE_0_ReadAttributeFromObjectNotTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        static final InlineSupport.ReferenceField<ReadFromBuiltinModuleDictData> READ_FROM_BUILTIN_MODULE_DICT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readFromBuiltinModuleDict_cache", ReadFromBuiltinModuleDictData.class);
        private static final HashingStorageGetItem INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, READ_FROM_BUILTIN_MODULE_DICT__READ_ATTRIBUTE_FROM_OBJECT_NOT_TYPE_NODE_READ_FROM_BUILTIN_MODULE_DICT_STATE_0_UPDATER.subUpdater(0, 3), ReferenceField.create(ReadFromBuiltinModuleDictData.lookup_(), "readFromBuiltinModuleDict_getItem__field1_", Node.class), ReferenceField.create(ReadFromBuiltinModuleDictData.lookup_(), "readFromBuiltinModuleDict_getItem__field2_", Node.class), ReferenceField.create(ReadFromBuiltinModuleDictData.lookup_(), "readFromBuiltinModuleDict_getItem__field3_", Node.class)));
        private static final InlinedConditionProfile INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, READ_OBJECT_ATTRIBUTE__READ_ATTRIBUTE_FROM_OBJECT_NOT_TYPE_NODE_READ_OBJECT_ATTRIBUTE_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final HashingStorageGetItem INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, READ_OBJECT_ATTRIBUTE__READ_ATTRIBUTE_FROM_OBJECT_NOT_TYPE_NODE_READ_OBJECT_ATTRIBUTE_STATE_0_UPDATER.subUpdater(2, 3), ReferenceField.create(ReadObjectAttributeData.lookup_(), "readObjectAttribute_getItem__field1_", Node.class), ReferenceField.create(ReadObjectAttributeData.lookup_(), "readObjectAttribute_getItem__field2_", Node.class), ReferenceField.create(ReadObjectAttributeData.lookup_(), "readObjectAttribute_getItem__field3_", Node.class)));
        private static final HashingStorageGetItem INLINED_READ_NATIVE_OBJECT_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, READ_NATIVE_OBJECT__READ_ATTRIBUTE_FROM_OBJECT_NOT_TYPE_NODE_READ_NATIVE_OBJECT_STATE_0_UPDATER.subUpdater(0, 3), ReferenceField.create(ReadNativeObjectData.lookup_(), "readNativeObject_getItem__field1_", Node.class), ReferenceField.create(ReadNativeObjectData.lookup_(), "readNativeObject_getItem__field2_", Node.class), ReferenceField.create(ReadNativeObjectData.lookup_(), "readNativeObject_getItem__field3_", Node.class)));
        /**
         * The foreign-check bits start at 4 here, after the four specialization flags.
         */
        private static final IsForeignObjectNode INLINED_READ_FOREIGN_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(InlineTarget.create(IsForeignObjectNode.class, STATE_0_ReadAttributeFromObjectNotTypeNode_UPDATER.subUpdater(4, 8)));
        /**
         * One shared instance. It is unadoptable, so it is never placed under a parent.
         */
        private static final ReadAttributeFromObjectNotTypeNodeGen.Uncached UNCACHED = new Uncached();

        /**
         * Bits 0 to 3 mark the module-dict, Python-object, native-object and foreign paths; the
         * inlined foreign check owns the bits above them.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private ReadFromBuiltinModuleDictData readFromBuiltinModuleDict_cache;
        @Child private ReadObjectAttributeData readObjectAttribute_cache;
        @Child private ReadNativeObjectData readNativeObject_cache;
        @Child private ReadAttributeFromForeign readForeign_read_;

        private ReadAttributeFromObjectNotTypeNodeGen() {
        }

        /**
         * Same order as the base node, with the native path tried third, only for
         * PythonAbstractNativeObject instances and before the foreign check.
         */
        @Override
        public Object execute(Object object, TruffleString key) {
            int state_0 = state_0_;
            // The mask 0b1111 covers all four flags. Any set flag enters the guarded checks; none
            // set goes straight to specialization.
            if ((state_0 & 0b1111) != 0 /* is-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) || readObjectAttribute(PythonObject, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) || readNativeObject(PythonAbstractNativeObject, TruffleString, Node, GetDictIfExistsNode, HashingStorageGetItem) || readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */) {
                if ((state_0 & 0b1) != 0 /* is-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) */ && object instanceof PythonModule) {
                    PythonModule module = (PythonModule) object;
                    ReadFromBuiltinModuleDictData s0_ = readFromBuiltinModuleDict_cache;
                    if (s0_ != null) {
                        PythonModule cachedObject__ = s0_.weakCachedObjectGen__.get();
                        assert (DSLSupport.assertIdempotence(isSingleContext()));
                        if (cachedObject__ != null) {
                            if (cachedObject__ == module) {
                                PHashingCollection cachedDict__ = s0_.weakCachedDictGen__.get();
                                if (cachedDict__ != null) {
                                    HashingStorage cachedStorage__ = s0_.weakCachedStorageGen__.get();
                                    if (cachedStorage__ != null) {
                                        if (ReadAttributeFromObjectNode.getStorage(module, cachedDict__) == cachedStorage__) {
                                            Node inliningTarget__ = s0_;
                                            return readFromBuiltinModuleDict(module, key, inliningTarget__, cachedObject__, cachedDict__, cachedStorage__, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active readObjectAttribute(PythonObject, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) */ && object instanceof PythonObject) {
                    PythonObject pythonObject = (PythonObject) object;
                    ReadObjectAttributeData s1_ = readObjectAttribute_cache;
                    if (s1_ != null) {
                        Node inliningTarget__1 = s1_;
                        return readObjectAttribute(pythonObject, key, inliningTarget__1, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT_, s1_.getDict_, s1_.readAttributeFromPythonObjectNode_, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM_);
                    }
                }
                // Native objects use the declaring class's static readNativeObject, with the data
                // node as inlining target and its cached dict getter.
                if ((state_0 & 0b100) != 0 /* is-active readNativeObject(PythonAbstractNativeObject, TruffleString, Node, GetDictIfExistsNode, HashingStorageGetItem) */ && object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                    ReadNativeObjectData s2_ = readNativeObject_cache;
                    if (s2_ != null) {
                        Node inliningTarget__2 = s2_;
                        return ReadAttributeFromObjectNotTypeNode.readNativeObject(nativeObject, key, inliningTarget__2, s2_.getDict_, INLINED_READ_NATIVE_OBJECT_GET_ITEM_);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */) {
                    ReadAttributeFromForeign read__ = readForeign_read_;
                    if (read__ != null) {
                        if (!PGuards.isPythonObject(object) && !(PGuards.isNativeObject(object))) {
                            Node inliningTarget__3 = this;
                            return readForeign(object, key, inliningTarget__3, INLINED_READ_FOREIGN_IS_FOREIGN_OBJECT_NODE_, read__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, key);
        }

        /**
         * Module-typed overload with the same paths as the Object overload except the native one.
         */
        @Override
        public Object execute(PythonModule module, TruffleString key) {
            int state_0 = state_0_;
            // The mask 0b1011 leaves out the native flag, because this overload never checks a
            // module against the native path.
            if ((state_0 & 0b1011) != 0 /* is-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) || readObjectAttribute(PythonModule, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) || readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */) {
                if ((state_0 & 0b1) != 0 /* is-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) */) {
                    ReadFromBuiltinModuleDictData s0_ = readFromBuiltinModuleDict_cache;
                    if (s0_ != null) {
                        PythonModule cachedObject__ = s0_.weakCachedObjectGen__.get();
                        assert (DSLSupport.assertIdempotence(isSingleContext()));
                        if (cachedObject__ != null) {
                            if (cachedObject__ == module) {
                                PHashingCollection cachedDict__ = s0_.weakCachedDictGen__.get();
                                if (cachedDict__ != null) {
                                    HashingStorage cachedStorage__ = s0_.weakCachedStorageGen__.get();
                                    if (cachedStorage__ != null) {
                                        if (ReadAttributeFromObjectNode.getStorage(module, cachedDict__) == cachedStorage__) {
                                            Node inliningTarget__ = s0_;
                                            return readFromBuiltinModuleDict(module, key, inliningTarget__, cachedObject__, cachedDict__, cachedStorage__, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active readObjectAttribute(PythonModule, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) */) {
                    ReadObjectAttributeData s1_ = readObjectAttribute_cache;
                    if (s1_ != null) {
                        Node inliningTarget__1 = s1_;
                        return readObjectAttribute(module, key, inliningTarget__1, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT_, s1_.getDict_, s1_.readAttributeFromPythonObjectNode_, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM_);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */) {
                    ReadAttributeFromForeign read__ = readForeign_read_;
                    if (read__ != null) {
                        if (!PGuards.isPythonObject(module) && !(PGuards.isNativeObject(module))) {
                            Node inliningTarget__3 = this;
                            return readForeign(module, key, inliningTarget__3, INLINED_READ_FOREIGN_IS_FOREIGN_OBJECT_NODE_, read__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(module, key);
        }

        /**
         * Same steps as the base node's specializer, with the native path inserted between the
         * Python-object and foreign paths and four flags compared for polymorphism.
         */
        private Object executeAndSpecialize(Object object, TruffleString key) {
            int state_0 = state_0_;
            // 0b1111 keeps the four flags and drops the foreign-check bits from bit 4 upward.
            int oldState_0 = state_0 & 0b1111;
            try {
                PythonModule module;
                PythonObject pythonObject;
                PythonAbstractNativeObject nativeObject;
                HashingStorage cachedStorage__ = null;
                PHashingCollection cachedDict__ = null;
                PythonModule cachedObject__ = null;
                Node inliningTarget__ = null;
                if (object instanceof PythonModule) {
                    module = (PythonModule) object;
                    while (true) {
                        int count0_ = 0;
                        ReadFromBuiltinModuleDictData s0_ = READ_FROM_BUILTIN_MODULE_DICT_CACHE_UPDATER.getVolatile(this);
                        ReadFromBuiltinModuleDictData s0_original = s0_;
                        if (s0_ != null) {
                            cachedObject__ = s0_.weakCachedObjectGen__.get();
                            assert (DSLSupport.assertIdempotence(isSingleContext()));
                            if (cachedObject__ != null) {
                                if (cachedObject__ == module) {
                                    cachedDict__ = s0_.weakCachedDictGen__.get();
                                    if (cachedDict__ != null) {
                                        cachedStorage__ = s0_.weakCachedStorageGen__.get();
                                        if (cachedStorage__ != null) {
                                            if (ReadAttributeFromObjectNode.getStorage(module, cachedDict__) == cachedStorage__) {
                                                inliningTarget__ = s0_;
                                            } else {
                                                count0_++;
                                                s0_ = null;
                                            }
                                        } else {
                                            count0_++;
                                            s0_ = null;
                                        }
                                    } else {
                                        count0_++;
                                        s0_ = null;
                                    }
                                } else {
                                    count0_++;
                                    s0_ = null;
                                }
                            } else {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        // Same single-entry rule: an existing entry that does not match counts as
                        // one and blocks caching a second module.
                        if (s0_ == null && count0_ < (1)) {
                            if (isSingleContext()) {
                                TruffleWeakReference<PythonModule> weakCachedObjectGen___ = new TruffleWeakReference<>((module));
                                cachedObject__ = weakCachedObjectGen___.get();
                                if (cachedObject__ != null) {
                                    if (cachedObject__ == module) {
                                        TruffleWeakReference<PHashingCollection> weakCachedDictGen___ = new TruffleWeakReference<>(ReadAttributeFromObjectNode.getDict((module)));
                                        cachedDict__ = weakCachedDictGen___.get();
                                        if (cachedDict__ != null) {
                                            TruffleWeakReference<HashingStorage> weakCachedStorageGen___ = new TruffleWeakReference<>(ReadAttributeFromObjectNode.getStorage((module), ReadAttributeFromObjectNode.getDict((module))));
                                            cachedStorage__ = weakCachedStorageGen___.get();
                                            if (cachedStorage__ != null) {
                                                if (ReadAttributeFromObjectNode.getStorage((module), cachedDict__) == cachedStorage__) {
                                                    s0_ = this.insert(new ReadFromBuiltinModuleDictData());
                                                    s0_.weakCachedStorageGen__ = weakCachedStorageGen___;
                                                    s0_.weakCachedDictGen__ = weakCachedDictGen___;
                                                    s0_.weakCachedObjectGen__ = weakCachedObjectGen___;
                                                    inliningTarget__ = s0_;
                                                    if (!READ_FROM_BUILTIN_MODULE_DICT_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                        continue;
                                                    }
                                                    state_0 = this.state_0_ = state_0 | 0b1 /* add-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) */;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (s0_ != null) {
                            return readFromBuiltinModuleDict((module), key, inliningTarget__, cachedObject__, cachedDict__, cachedStorage__, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM_);
                        }
                        break;
                    }
                }
                Node inliningTarget__1 = null;
                if (object instanceof PythonObject) {
                    pythonObject = (PythonObject) object;
                    ReadObjectAttributeData s1_ = this.insert(new ReadObjectAttributeData());
                    inliningTarget__1 = s1_;
                    GetDictIfExistsNode getDict__ = s1_.insert(GetDictIfExistsNodeGen.create());
                    java.util.Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.getDict_ = getDict__;
                    ReadAttributeFromPythonObjectNode readAttributeFromPythonObjectNode__ = s1_.insert(ReadAttributeFromPythonObjectNode.create());
                    java.util.Objects.requireNonNull(readAttributeFromPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.readAttributeFromPythonObjectNode_ = readAttributeFromPythonObjectNode__;
                    VarHandle.storeStoreFence();
                    readObjectAttribute_cache = s1_;
                    state_0 = state_0_ = state_0 | 0b10 /* add-active readObjectAttribute(PythonObject, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) */;
                    return readObjectAttribute((pythonObject), key, inliningTarget__1, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT_, getDict__, readAttributeFromPythonObjectNode__, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM_);
                }
                Node inliningTarget__2 = null;
                // Reached only by a value that matched neither the module cache nor PythonObject.
                // It creates the data node with a dict getter and publishes it after a fence.
                if (object instanceof PythonAbstractNativeObject) {
                    nativeObject = (PythonAbstractNativeObject) object;
                    ReadNativeObjectData s2_ = this.insert(new ReadNativeObjectData());
                    inliningTarget__2 = s2_;
                    GetDictIfExistsNode getDict__1 = s2_.insert(GetDictIfExistsNodeGen.create());
                    java.util.Objects.requireNonNull(getDict__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.getDict_ = getDict__1;
                    VarHandle.storeStoreFence();
                    readNativeObject_cache = s2_;
                    // Bit 2 means the native path in this variant, whereas in the base node it
                    // marks the foreign path.
                    state_0 = state_0_ = state_0 | 0b100 /* add-active readNativeObject(PythonAbstractNativeObject, TruffleString, Node, GetDictIfExistsNode, HashingStorageGetItem) */;
                    return ReadAttributeFromObjectNotTypeNode.readNativeObject((nativeObject), key, inliningTarget__2, getDict__1, INLINED_READ_NATIVE_OBJECT_GET_ITEM_);
                }
                Node inliningTarget__3 = null;
                if (!PGuards.isPythonObject(object) && !(PGuards.isNativeObject(object))) {
                    inliningTarget__3 = this;
                    ReadAttributeFromForeign read__ = this.insert(ReadAttributeFromForeignNodeGen.create());
                    java.util.Objects.requireNonNull(read__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    readForeign_read_ = read__;
                    state_0 = state_0_ = state_0 | 0b1000 /* add-active readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */;
                    return readForeign((object), key, inliningTarget__3, INLINED_READ_FOREIGN_IS_FOREIGN_OBJECT_NODE_, read__);
                }
                // Reached only by values that none of the four guards accept.
                throw new UnsupportedSpecializationException(this, null, object, key);
            } finally {
                if (oldState_0 != 0) {
                    checkForPolymorphicSpecialize(oldState_0);
                }
            }
        }

        /**
         * Same check over four flags. For example, old 0b0100 and new 0b1100 give an XOR of 0b1000
         * and a report.
         */
        private void checkForPolymorphicSpecialize(int oldState_0) {
            int state_0 = state_0_;
            int newState_0 = state_0 & 0b1111;
            if ((oldState_0 ^ newState_0) != 0) {
                reportPolymorphicSpecialize();
            }
        }

        /**
         * Kept behind a boundary so that building the exception stays out of compiled code. The
         * uncached execute methods throw through it.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object object, Object key) {
            return new UnsupportedSpecializationException(thisNode_, null, object, key);
        }

        /**
         * Factory for a fresh cached instance with no specialization active.
         */
        @NeverDefault
        public static ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode create() {
            return new ReadAttributeFromObjectNotTypeNodeGen();
        }

        /**
         * Returns the shared singleton, which evaluates guards on every call with uncached
         * helpers.
         */
        @NeverDefault
        public static ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode.class)
        @DenyReplace
        private static final class ReadFromBuiltinModuleDictData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int readFromBuiltinModuleDict_state_0_;
            @CompilationFinal TruffleWeakReference<HashingStorage> weakCachedStorageGen__;
            @CompilationFinal TruffleWeakReference<PHashingCollection> weakCachedDictGen__;
            @CompilationFinal TruffleWeakReference<PythonModule> weakCachedObjectGen__;
            @Child @UnsafeAccessedField private Node readFromBuiltinModuleDict_getItem__field1_;
            @Child @UnsafeAccessedField private Node readFromBuiltinModuleDict_getItem__field2_;
            @Child @UnsafeAccessedField private Node readFromBuiltinModuleDict_getItem__field3_;

            ReadFromBuiltinModuleDictData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode.class)
        @DenyReplace
        private static final class ReadObjectAttributeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int readObjectAttribute_state_0_;
            @Child GetDictIfExistsNode getDict_;
            @Child ReadAttributeFromPythonObjectNode readAttributeFromPythonObjectNode_;
            @Child @UnsafeAccessedField private Node readObjectAttribute_getItem__field1_;
            @Child @UnsafeAccessedField private Node readObjectAttribute_getItem__field2_;
            @Child @UnsafeAccessedField private Node readObjectAttribute_getItem__field3_;

            ReadObjectAttributeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Data node for the native-object path. Its inlined lookup uses bits 0 to 2 of
         * readNativeObject_state_0_ and the three Node fields.
         */
        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode.class)
        @DenyReplace
        private static final class ReadNativeObjectData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int readNativeObject_state_0_;
            /**
             * Dict getter for native objects, set once before the data node is published.
             */
            @Child GetDictIfExistsNode getDict_;
            @Child @UnsafeAccessedField private Node readNativeObject_getItem__field1_;
            @Child @UnsafeAccessedField private Node readNativeObject_getItem__field2_;
            @Child @UnsafeAccessedField private Node readNativeObject_getItem__field3_;

            ReadNativeObjectData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Uncached form: it has no state and no specialization. Each call checks the guards in the
         * same order as the cached node and passes uncached helpers and itself as inlining target.
         */
        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode.class)
        @DenyReplace
        private static final class Uncached extends ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object object, TruffleString key) {
                // The module path requires a single context and a module whose dict and storage
                // are non-null. Nothing is cached, so dict and storage are fetched again for the
                // call.
                if (object instanceof PythonModule && (isSingleContext() && ((PythonModule) object) != null && ReadAttributeFromObjectNode.getDict(((PythonModule) object)) != null && ReadAttributeFromObjectNode.getStorage(((PythonModule) object), ReadAttributeFromObjectNode.getDict(((PythonModule) object))) != null && ReadAttributeFromObjectNode.getStorage(((PythonModule) object), ReadAttributeFromObjectNode.getDict(((PythonModule) object))) == ReadAttributeFromObjectNode.getStorage(((PythonModule) object), ReadAttributeFromObjectNode.getDict(((PythonModule) object))))) {
                    PythonModule module = (PythonModule) object;
                    return readFromBuiltinModuleDict(module, key, this, module, ReadAttributeFromObjectNode.getDict(module), ReadAttributeFromObjectNode.getStorage(module, ReadAttributeFromObjectNode.getDict(module)), HashingStorageGetItemNodeGen.getUncached());
                }
                // A PythonObject that did not take the module path is read through the general
                // dict-based method.
                if (object instanceof PythonObject) {
                    PythonObject pythonObject = (PythonObject) object;
                    return readObjectAttribute(pythonObject, key, this, InlinedConditionProfile.getUncached(), GetDictIfExistsNode.getUncached(), ReadAttributeFromPythonObjectNode.getUncached(), HashingStorageGetItemNodeGen.getUncached());
                }
                // A native object uses the static native read with an uncached dict getter.
                if (object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                    return ReadAttributeFromObjectNotTypeNode.readNativeObject(nativeObject, key, this, GetDictIfExistsNode.getUncached(), HashingStorageGetItemNodeGen.getUncached());
                }
                // Any value that PGuards classes as neither a Python nor a native object goes
                // through the uncached foreign reader.
                if (!PGuards.isPythonObject(object) && !(PGuards.isNativeObject(object))) {
                    return readForeign(object, key, this, IsForeignObjectNodeGen.getUncached(), ReadAttributeFromForeignNodeGen.getUncached());
                }
                // Thrown through the boundary helper for values that no guard accepts.
                throw newUnsupportedSpecializationException2(this, object, key);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(PythonModule module, TruffleString key) {
                // Module overload. If the single-context or non-null dict and storage condition
                // fails, the module is read as an ordinary object; this overload has no foreign or
                // unsupported case.
                if (isSingleContext() && (module) != null && ReadAttributeFromObjectNode.getDict((module)) != null && ReadAttributeFromObjectNode.getStorage((module), ReadAttributeFromObjectNode.getDict((module))) != null && ReadAttributeFromObjectNode.getStorage((module), ReadAttributeFromObjectNode.getDict((module))) == ReadAttributeFromObjectNode.getStorage((module), ReadAttributeFromObjectNode.getDict((module)))) {
                    return readFromBuiltinModuleDict((module), key, this, module, ReadAttributeFromObjectNode.getDict(module), ReadAttributeFromObjectNode.getStorage(module, ReadAttributeFromObjectNode.getDict(module)), HashingStorageGetItemNodeGen.getUncached());
                }
                return readObjectAttribute((module), key, this, InlinedConditionProfile.getUncached(), GetDictIfExistsNode.getUncached(), ReadAttributeFromPythonObjectNode.getUncached(), HashingStorageGetItemNodeGen.getUncached());
            }

        }

    }

    /**
     * Variant whose native path reads a native class's dictionary through a C struct reader
     * instead of GetDictIfExistsNode. Otherwise it is laid out like the NotType variant, with four
     * flags and an uncached singleton.
     */
    @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode.class)
    protected static final class ReadAttributeFromObjectTpDictNodeGen extends ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode {

        private static final InlineSupport.StateField READ_FROM_BUILTIN_MODULE_DICT__READ_ATTRIBUTE_FROM_OBJECT_TP_DICT_NODE_READ_FROM_BUILTIN_MODULE_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(ReadFromBuiltinModuleDictData.lookup_(), "readFromBuiltinModuleDict_state_0_");
        private static final InlineSupport.StateField READ_OBJECT_ATTRIBUTE__READ_ATTRIBUTE_FROM_OBJECT_TP_DICT_NODE_READ_OBJECT_ATTRIBUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ReadObjectAttributeData.lookup_(), "readObjectAttribute_state_0_");
        /**
         * State updater for the native-class data node's inlined lookup.
         */
        private static final InlineSupport.StateField READ_NATIVE_CLASS__READ_ATTRIBUTE_FROM_OBJECT_TP_DICT_NODE_READ_NATIVE_CLASS_STATE_0_UPDATER = InlineSupport.StateField.create(ReadNativeClassData.lookup_(), "readNativeClass_state_0_");
        private static final InlineSupport.StateField STATE_0_ReadAttributeFromObjectTpDictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        static final InlineSupport.ReferenceField<ReadFromBuiltinModuleDictData> READ_FROM_BUILTIN_MODULE_DICT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readFromBuiltinModuleDict_cache", ReadFromBuiltinModuleDictData.class);
        private static final HashingStorageGetItem INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, READ_FROM_BUILTIN_MODULE_DICT__READ_ATTRIBUTE_FROM_OBJECT_TP_DICT_NODE_READ_FROM_BUILTIN_MODULE_DICT_STATE_0_UPDATER.subUpdater(0, 3), ReferenceField.create(ReadFromBuiltinModuleDictData.lookup_(), "readFromBuiltinModuleDict_getItem__field1_", Node.class), ReferenceField.create(ReadFromBuiltinModuleDictData.lookup_(), "readFromBuiltinModuleDict_getItem__field2_", Node.class), ReferenceField.create(ReadFromBuiltinModuleDictData.lookup_(), "readFromBuiltinModuleDict_getItem__field3_", Node.class)));
        private static final InlinedConditionProfile INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, READ_OBJECT_ATTRIBUTE__READ_ATTRIBUTE_FROM_OBJECT_TP_DICT_NODE_READ_OBJECT_ATTRIBUTE_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final HashingStorageGetItem INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, READ_OBJECT_ATTRIBUTE__READ_ATTRIBUTE_FROM_OBJECT_TP_DICT_NODE_READ_OBJECT_ATTRIBUTE_STATE_0_UPDATER.subUpdater(2, 3), ReferenceField.create(ReadObjectAttributeData.lookup_(), "readObjectAttribute_getItem__field1_", Node.class), ReferenceField.create(ReadObjectAttributeData.lookup_(), "readObjectAttribute_getItem__field2_", Node.class), ReferenceField.create(ReadObjectAttributeData.lookup_(), "readObjectAttribute_getItem__field3_", Node.class)));
        private static final HashingStorageGetItem INLINED_READ_NATIVE_CLASS_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, READ_NATIVE_CLASS__READ_ATTRIBUTE_FROM_OBJECT_TP_DICT_NODE_READ_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(0, 3), ReferenceField.create(ReadNativeClassData.lookup_(), "readNativeClass_getItem__field1_", Node.class), ReferenceField.create(ReadNativeClassData.lookup_(), "readNativeClass_getItem__field2_", Node.class), ReferenceField.create(ReadNativeClassData.lookup_(), "readNativeClass_getItem__field3_", Node.class)));
        private static final IsForeignObjectNode INLINED_READ_FOREIGN_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(InlineTarget.create(IsForeignObjectNode.class, STATE_0_ReadAttributeFromObjectTpDictNode_UPDATER.subUpdater(4, 8)));
        private static final ReadAttributeFromObjectTpDictNodeGen.Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private ReadFromBuiltinModuleDictData readFromBuiltinModuleDict_cache;
        @Child private ReadObjectAttributeData readObjectAttribute_cache;
        /**
         * Data node for the native-class path, holding the struct reader.
         */
        @Child private ReadNativeClassData readNativeClass_cache;
        @Child private ReadAttributeFromForeign readForeign_read_;

        private ReadAttributeFromObjectTpDictNodeGen() {
        }

        @Override
        public Object execute(Object object, TruffleString key) {
            int state_0 = state_0_;
            if ((state_0 & 0b1111) != 0 /* is-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) || readObjectAttribute(PythonObject, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) || readNativeClass(PythonAbstractNativeObject, TruffleString, Node, ReadObjectNode, HashingStorageGetItem) || readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */) {
                if ((state_0 & 0b1) != 0 /* is-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) */ && object instanceof PythonModule) {
                    PythonModule module = (PythonModule) object;
                    ReadFromBuiltinModuleDictData s0_ = readFromBuiltinModuleDict_cache;
                    if (s0_ != null) {
                        PythonModule cachedObject__ = s0_.weakCachedObjectGen__.get();
                        assert (DSLSupport.assertIdempotence(isSingleContext()));
                        if (cachedObject__ != null) {
                            if (cachedObject__ == module) {
                                PHashingCollection cachedDict__ = s0_.weakCachedDictGen__.get();
                                if (cachedDict__ != null) {
                                    HashingStorage cachedStorage__ = s0_.weakCachedStorageGen__.get();
                                    if (cachedStorage__ != null) {
                                        if (ReadAttributeFromObjectNode.getStorage(module, cachedDict__) == cachedStorage__) {
                                            Node inliningTarget__ = s0_;
                                            return readFromBuiltinModuleDict(module, key, inliningTarget__, cachedObject__, cachedDict__, cachedStorage__, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active readObjectAttribute(PythonObject, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) */ && object instanceof PythonObject) {
                    PythonObject pythonObject = (PythonObject) object;
                    ReadObjectAttributeData s1_ = readObjectAttribute_cache;
                    if (s1_ != null) {
                        Node inliningTarget__1 = s1_;
                        return readObjectAttribute(pythonObject, key, inliningTarget__1, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT_, s1_.getDict_, s1_.readAttributeFromPythonObjectNode_, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM_);
                    }
                }
                // Native objects go to readNativeClass, with the data node as inlining target and
                // its struct reader.
                if ((state_0 & 0b100) != 0 /* is-active readNativeClass(PythonAbstractNativeObject, TruffleString, Node, ReadObjectNode, HashingStorageGetItem) */ && object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                    ReadNativeClassData s2_ = readNativeClass_cache;
                    if (s2_ != null) {
                        Node inliningTarget__2 = s2_;
                        return ReadAttributeFromObjectTpDictNode.readNativeClass(nativeObject, key, inliningTarget__2, s2_.getNativeDict_, INLINED_READ_NATIVE_CLASS_GET_ITEM_);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */) {
                    ReadAttributeFromForeign read__ = readForeign_read_;
                    if (read__ != null) {
                        if (!PGuards.isPythonObject(object) && !(PGuards.isNativeObject(object))) {
                            Node inliningTarget__3 = this;
                            return readForeign(object, key, inliningTarget__3, INLINED_READ_FOREIGN_IS_FOREIGN_OBJECT_NODE_, read__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, key);
        }

        @Override
        public Object execute(PythonModule module, TruffleString key) {
            int state_0 = state_0_;
            // The mask 0b1011 skips the native-class flag for an argument typed as a module.
            if ((state_0 & 0b1011) != 0 /* is-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) || readObjectAttribute(PythonModule, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) || readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */) {
                if ((state_0 & 0b1) != 0 /* is-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) */) {
                    ReadFromBuiltinModuleDictData s0_ = readFromBuiltinModuleDict_cache;
                    if (s0_ != null) {
                        PythonModule cachedObject__ = s0_.weakCachedObjectGen__.get();
                        assert (DSLSupport.assertIdempotence(isSingleContext()));
                        if (cachedObject__ != null) {
                            if (cachedObject__ == module) {
                                PHashingCollection cachedDict__ = s0_.weakCachedDictGen__.get();
                                if (cachedDict__ != null) {
                                    HashingStorage cachedStorage__ = s0_.weakCachedStorageGen__.get();
                                    if (cachedStorage__ != null) {
                                        if (ReadAttributeFromObjectNode.getStorage(module, cachedDict__) == cachedStorage__) {
                                            Node inliningTarget__ = s0_;
                                            return readFromBuiltinModuleDict(module, key, inliningTarget__, cachedObject__, cachedDict__, cachedStorage__, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active readObjectAttribute(PythonModule, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) */) {
                    ReadObjectAttributeData s1_ = readObjectAttribute_cache;
                    if (s1_ != null) {
                        Node inliningTarget__1 = s1_;
                        return readObjectAttribute(module, key, inliningTarget__1, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT_, s1_.getDict_, s1_.readAttributeFromPythonObjectNode_, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM_);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */) {
                    ReadAttributeFromForeign read__ = readForeign_read_;
                    if (read__ != null) {
                        if (!PGuards.isPythonObject(module) && !(PGuards.isNativeObject(module))) {
                            Node inliningTarget__3 = this;
                            return readForeign(module, key, inliningTarget__3, INLINED_READ_FOREIGN_IS_FOREIGN_OBJECT_NODE_, read__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(module, key);
        }

        /**
         * Same specialization order, single-entry module cache and publication rules as the
         * NotType variant. Only the native path's helper differs.
         */
        private Object executeAndSpecialize(Object object, TruffleString key) {
            int state_0 = state_0_;
            int oldState_0 = state_0 & 0b1111;
            try {
                PythonModule module;
                PythonObject pythonObject;
                PythonAbstractNativeObject nativeObject;
                HashingStorage cachedStorage__ = null;
                PHashingCollection cachedDict__ = null;
                PythonModule cachedObject__ = null;
                Node inliningTarget__ = null;
                if (object instanceof PythonModule) {
                    module = (PythonModule) object;
                    while (true) {
                        int count0_ = 0;
                        ReadFromBuiltinModuleDictData s0_ = READ_FROM_BUILTIN_MODULE_DICT_CACHE_UPDATER.getVolatile(this);
                        ReadFromBuiltinModuleDictData s0_original = s0_;
                        if (s0_ != null) {
                            cachedObject__ = s0_.weakCachedObjectGen__.get();
                            assert (DSLSupport.assertIdempotence(isSingleContext()));
                            if (cachedObject__ != null) {
                                if (cachedObject__ == module) {
                                    cachedDict__ = s0_.weakCachedDictGen__.get();
                                    if (cachedDict__ != null) {
                                        cachedStorage__ = s0_.weakCachedStorageGen__.get();
                                        if (cachedStorage__ != null) {
                                            if (ReadAttributeFromObjectNode.getStorage(module, cachedDict__) == cachedStorage__) {
                                                inliningTarget__ = s0_;
                                            } else {
                                                count0_++;
                                                s0_ = null;
                                            }
                                        } else {
                                            count0_++;
                                            s0_ = null;
                                        }
                                    } else {
                                        count0_++;
                                        s0_ = null;
                                    }
                                } else {
                                    count0_++;
                                    s0_ = null;
                                }
                            } else {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < (1)) {
                            if (isSingleContext()) {
                                TruffleWeakReference<PythonModule> weakCachedObjectGen___ = new TruffleWeakReference<>((module));
                                cachedObject__ = weakCachedObjectGen___.get();
                                if (cachedObject__ != null) {
                                    if (cachedObject__ == module) {
                                        TruffleWeakReference<PHashingCollection> weakCachedDictGen___ = new TruffleWeakReference<>(ReadAttributeFromObjectNode.getDict((module)));
                                        cachedDict__ = weakCachedDictGen___.get();
                                        if (cachedDict__ != null) {
                                            TruffleWeakReference<HashingStorage> weakCachedStorageGen___ = new TruffleWeakReference<>(ReadAttributeFromObjectNode.getStorage((module), ReadAttributeFromObjectNode.getDict((module))));
                                            cachedStorage__ = weakCachedStorageGen___.get();
                                            if (cachedStorage__ != null) {
                                                if (ReadAttributeFromObjectNode.getStorage((module), cachedDict__) == cachedStorage__) {
                                                    s0_ = this.insert(new ReadFromBuiltinModuleDictData());
                                                    s0_.weakCachedStorageGen__ = weakCachedStorageGen___;
                                                    s0_.weakCachedDictGen__ = weakCachedDictGen___;
                                                    s0_.weakCachedObjectGen__ = weakCachedObjectGen___;
                                                    inliningTarget__ = s0_;
                                                    if (!READ_FROM_BUILTIN_MODULE_DICT_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                        continue;
                                                    }
                                                    state_0 = this.state_0_ = state_0 | 0b1 /* add-active readFromBuiltinModuleDict(PythonModule, TruffleString, Node, PythonModule, PHashingCollection, HashingStorage, HashingStorageGetItem) */;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (s0_ != null) {
                            return readFromBuiltinModuleDict((module), key, inliningTarget__, cachedObject__, cachedDict__, cachedStorage__, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM_);
                        }
                        break;
                    }
                }
                Node inliningTarget__1 = null;
                if (object instanceof PythonObject) {
                    pythonObject = (PythonObject) object;
                    ReadObjectAttributeData s1_ = this.insert(new ReadObjectAttributeData());
                    inliningTarget__1 = s1_;
                    GetDictIfExistsNode getDict__ = s1_.insert(GetDictIfExistsNodeGen.create());
                    java.util.Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.getDict_ = getDict__;
                    ReadAttributeFromPythonObjectNode readAttributeFromPythonObjectNode__ = s1_.insert(ReadAttributeFromPythonObjectNode.create());
                    java.util.Objects.requireNonNull(readAttributeFromPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.readAttributeFromPythonObjectNode_ = readAttributeFromPythonObjectNode__;
                    VarHandle.storeStoreFence();
                    readObjectAttribute_cache = s1_;
                    state_0 = state_0_ = state_0 | 0b10 /* add-active readObjectAttribute(PythonObject, TruffleString, Node, InlinedConditionProfile, GetDictIfExistsNode, ReadAttributeFromPythonObjectNode, HashingStorageGetItem) */;
                    return readObjectAttribute((pythonObject), key, inliningTarget__1, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT_, getDict__, readAttributeFromPythonObjectNode__, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM_);
                }
                Node inliningTarget__2 = null;
                if (object instanceof PythonAbstractNativeObject) {
                    nativeObject = (PythonAbstractNativeObject) object;
                    ReadNativeClassData s2_ = this.insert(new ReadNativeClassData());
                    inliningTarget__2 = s2_;
                    // Creates the struct reader with its factory and stores it in the data node
                    // before the fence publishes that node.
                    CStructAccess.ReadObjectNode getNativeDict__ = s2_.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                    java.util.Objects.requireNonNull(getNativeDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.getNativeDict_ = getNativeDict__;
                    VarHandle.storeStoreFence();
                    readNativeClass_cache = s2_;
                    // In this variant bit 2 marks the native-class path.
                    state_0 = state_0_ = state_0 | 0b100 /* add-active readNativeClass(PythonAbstractNativeObject, TruffleString, Node, ReadObjectNode, HashingStorageGetItem) */;
                    return ReadAttributeFromObjectTpDictNode.readNativeClass((nativeObject), key, inliningTarget__2, getNativeDict__, INLINED_READ_NATIVE_CLASS_GET_ITEM_);
                }
                Node inliningTarget__3 = null;
                if (!PGuards.isPythonObject(object) && !(PGuards.isNativeObject(object))) {
                    inliningTarget__3 = this;
                    ReadAttributeFromForeign read__ = this.insert(ReadAttributeFromForeignNodeGen.create());
                    java.util.Objects.requireNonNull(read__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    readForeign_read_ = read__;
                    state_0 = state_0_ = state_0 | 0b1000 /* add-active readForeign(Object, TruffleString, Node, IsForeignObjectNode, ReadAttributeFromForeign) */;
                    return readForeign((object), key, inliningTarget__3, INLINED_READ_FOREIGN_IS_FOREIGN_OBJECT_NODE_, read__);
                }
                throw new UnsupportedSpecializationException(this, null, object, key);
            } finally {
                if (oldState_0 != 0) {
                    checkForPolymorphicSpecialize(oldState_0);
                }
            }
        }

        private void checkForPolymorphicSpecialize(int oldState_0) {
            int state_0 = state_0_;
            int newState_0 = state_0 & 0b1111;
            if ((oldState_0 ^ newState_0) != 0) {
                reportPolymorphicSpecialize();
            }
        }

        /**
         * Keeps building the exception out of compiled code for the uncached calls.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object object, Object key) {
            return new UnsupportedSpecializationException(thisNode_, null, object, key);
        }

        @NeverDefault
        public static ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode create() {
            return new ReadAttributeFromObjectTpDictNodeGen();
        }

        /**
         * Returns the shared unadoptable singleton that checks every guard on each call.
         */
        @NeverDefault
        public static ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode.class)
        @DenyReplace
        private static final class ReadFromBuiltinModuleDictData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int readFromBuiltinModuleDict_state_0_;
            @CompilationFinal TruffleWeakReference<HashingStorage> weakCachedStorageGen__;
            @CompilationFinal TruffleWeakReference<PHashingCollection> weakCachedDictGen__;
            @CompilationFinal TruffleWeakReference<PythonModule> weakCachedObjectGen__;
            @Child @UnsafeAccessedField private Node readFromBuiltinModuleDict_getItem__field1_;
            @Child @UnsafeAccessedField private Node readFromBuiltinModuleDict_getItem__field2_;
            @Child @UnsafeAccessedField private Node readFromBuiltinModuleDict_getItem__field3_;

            ReadFromBuiltinModuleDictData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode.class)
        @DenyReplace
        private static final class ReadObjectAttributeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int readObjectAttribute_state_0_;
            @Child GetDictIfExistsNode getDict_;
            @Child ReadAttributeFromPythonObjectNode readAttributeFromPythonObjectNode_;
            @Child @UnsafeAccessedField private Node readObjectAttribute_getItem__field1_;
            @Child @UnsafeAccessedField private Node readObjectAttribute_getItem__field2_;
            @Child @UnsafeAccessedField private Node readObjectAttribute_getItem__field3_;

            ReadObjectAttributeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode.class)
        @DenyReplace
        private static final class ReadNativeClassData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State for the native-class path's inlined lookup, bits 0 to 2.
             */
            @CompilationFinal @UnsafeAccessedField private int readNativeClass_state_0_;
            /**
             * The struct reader, set once before publication and passed to readNativeClass.
             */
            @Child CStructAccess.ReadObjectNode getNativeDict_;
            @Child @UnsafeAccessedField private Node readNativeClass_getItem__field1_;
            @Child @UnsafeAccessedField private Node readNativeClass_getItem__field2_;
            @Child @UnsafeAccessedField private Node readNativeClass_getItem__field3_;

            ReadNativeClassData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Uncached form of the TpDict variant, with the same guard order and no stored state.
         */
        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode.class)
        @DenyReplace
        private static final class Uncached extends ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object object, TruffleString key) {
                if (object instanceof PythonModule && (isSingleContext() && ((PythonModule) object) != null && ReadAttributeFromObjectNode.getDict(((PythonModule) object)) != null && ReadAttributeFromObjectNode.getStorage(((PythonModule) object), ReadAttributeFromObjectNode.getDict(((PythonModule) object))) != null && ReadAttributeFromObjectNode.getStorage(((PythonModule) object), ReadAttributeFromObjectNode.getDict(((PythonModule) object))) == ReadAttributeFromObjectNode.getStorage(((PythonModule) object), ReadAttributeFromObjectNode.getDict(((PythonModule) object))))) {
                    PythonModule module = (PythonModule) object;
                    return readFromBuiltinModuleDict(module, key, this, module, ReadAttributeFromObjectNode.getDict(module), ReadAttributeFromObjectNode.getStorage(module, ReadAttributeFromObjectNode.getDict(module)), HashingStorageGetItemNodeGen.getUncached());
                }
                if (object instanceof PythonObject) {
                    PythonObject pythonObject = (PythonObject) object;
                    return readObjectAttribute(pythonObject, key, this, InlinedConditionProfile.getUncached(), GetDictIfExistsNode.getUncached(), ReadAttributeFromPythonObjectNode.getUncached(), HashingStorageGetItemNodeGen.getUncached());
                }
                if (object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                    // The uncached native-class read uses the uncached struct reader and lookup.
                    return ReadAttributeFromObjectTpDictNode.readNativeClass(nativeObject, key, this, CStructAccess.ReadObjectNode.getUncached(), HashingStorageGetItemNodeGen.getUncached());
                }
                if (!PGuards.isPythonObject(object) && !(PGuards.isNativeObject(object))) {
                    return readForeign(object, key, this, IsForeignObjectNodeGen.getUncached(), ReadAttributeFromForeignNodeGen.getUncached());
                }
                throw newUnsupportedSpecializationException2(this, object, key);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(PythonModule module, TruffleString key) {
                if (isSingleContext() && (module) != null && ReadAttributeFromObjectNode.getDict((module)) != null && ReadAttributeFromObjectNode.getStorage((module), ReadAttributeFromObjectNode.getDict((module))) != null && ReadAttributeFromObjectNode.getStorage((module), ReadAttributeFromObjectNode.getDict((module))) == ReadAttributeFromObjectNode.getStorage((module), ReadAttributeFromObjectNode.getDict((module)))) {
                    return readFromBuiltinModuleDict((module), key, this, module, ReadAttributeFromObjectNode.getDict(module), ReadAttributeFromObjectNode.getStorage(module, ReadAttributeFromObjectNode.getDict(module)), HashingStorageGetItemNodeGen.getUncached());
                }
                // A module that fails the single-context condition is read as an ordinary object.
                return readObjectAttribute((module), key, this, InlinedConditionProfile.getUncached(), GetDictIfExistsNode.getUncached(), ReadAttributeFromPythonObjectNode.getUncached(), HashingStorageGetItemNodeGen.getUncached());
            }

        }

    }

    /**
     * Foreign-value reader with one specialization. Its three cached nodes are created together
     * and passed to read; the flag is set once all three are stored.
     */
    @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromForeign.class)
    protected static final class ReadAttributeFromForeignNodeGen extends ReadAttributeFromForeign {

        /**
         * Shared unadoptable instance used by the outer uncached variants.
         */
        private static final ReadAttributeFromForeignNodeGen.Uncached UNCACHED = new Uncached();

        /**
         * Zero until the first call. Afterwards bit 0 is set, and nothing in this class clears it.
         */
        @CompilationFinal private int state_0_;
        @Child private CastToJavaStringNode castNode_;
        @Child private PForeignToPTypeNode fromForeign_;
        /**
         * Dispatched library that can adapt to several receiver types, up to the configured
         * attribute-access inline cache depth.
         */
        @Child private InteropLibrary read_;

        private ReadAttributeFromForeignNodeGen() {
        }

        /**
         * Uses the cached nodes only when the flag is set and all three fields are non-null.
         * Otherwise it invalidates and specializes.
         */
        @Override
        public Object execute(Object object, Object key) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active read(Object, Object, CastToJavaStringNode, PForeignToPTypeNode, InteropLibrary) */) {
                CastToJavaStringNode castNode__ = castNode_;
                if (castNode__ != null) {
                    PForeignToPTypeNode fromForeign__ = fromForeign_;
                    if (fromForeign__ != null) {
                        InteropLibrary read__ = read_;
                        if (read__ != null) {
                            return read(object, key, castNode__, fromForeign__, read__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, key);
        }

        /**
         * Creates and publishes each of the three nodes in turn, each behind a store-store fence,
         * then sets the flag and reads. It is reached again only after a fast-path miss, and then
         * makes a fresh set of nodes.
         */
        private Object executeAndSpecialize(Object object, Object key) {
            int state_0 = state_0_;
            CastToJavaStringNode castNode__ = this.insert(CastToJavaStringNodeGen.create());
            java.util.Objects.requireNonNull(castNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            castNode_ = castNode__;
            PForeignToPTypeNode fromForeign__ = this.insert(PForeignToPTypeNode.create());
            java.util.Objects.requireNonNull(fromForeign__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            fromForeign_ = fromForeign__;
            // The library factory comes from the outer class. The dispatch depth is read from
            // PythonOptions at the moment the node specializes.
            InteropLibrary read__ = this.insert(ReadAttributeFromObjectNodeGen.INTEROP_LIBRARY_.createDispatched(PythonOptions.getAttributeAccessInlineCacheMaxDepth()));
            java.util.Objects.requireNonNull(read__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            read_ = read__;
            // Sets the flag after all three fields are stored, so a thread that sees the fields
            // set can use the fast path.
            state_0 = state_0_ = state_0 | 0b1 /* add-active read(Object, Object, CastToJavaStringNode, PForeignToPTypeNode, InteropLibrary) */;
            return read((object), (key), castNode__, fromForeign__, read__);
        }

        @NeverDefault
        public static ReadAttributeFromObjectNode.ReadAttributeFromForeign create() {
            return new ReadAttributeFromForeignNodeGen();
        }

        /**
         * Returns the shared singleton for callers that have no node tree.
         */
        @NeverDefault
        public static ReadAttributeFromObjectNode.ReadAttributeFromForeign getUncached() {
            return UNCACHED;
        }

        /**
         * Shared uncached reader. Every call uses the uncached cast, the uncached conversion and
         * the uncached interop library.
         */
        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromForeign.class)
        @DenyReplace
        private static final class Uncached extends ReadAttributeFromObjectNode.ReadAttributeFromForeign implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object object, Object key) {
                return read((object), (key), CastToJavaStringNode.getUncached(), PForeignToPTypeNode.getUncached(), ReadAttributeFromObjectNodeGen.INTEROP_LIBRARY_.getUncached());
            }

        }

    }

}
