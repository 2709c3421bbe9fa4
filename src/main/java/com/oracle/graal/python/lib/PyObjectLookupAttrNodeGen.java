package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGetFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node form used as an ordinary child in a tree. Its specialization state lives in its own fields.
 * execute reads that state as compilation constants, and only executeAndSpecialize rewrites it,
 * after compiled code has been invalidated. The private constructor means instances come only from
 * create().
 */
@GeneratedBy(PyObjectLookupAttr.class)
public final class PyObjectLookupAttrNodeGen extends PyObjectLookupAttr {

    /**
     * Accessors for the int state words inside each data class. The inlined helper nodes further
     * down carve bit ranges out of these words with subUpdater, so every data node carries the
     * profile and dispatch bits for the helpers its specialization uses. There is one accessor per
     * state word: one for BuiltinObjectData, two for BuiltinModuleData, four each for the two type
     * data classes and three for GetDynamicAttrData.
     */
    private static final InlineSupport.StateField BUILTIN_OBJECT__PY_OBJECT_LOOKUP_ATTR_BUILTIN_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinObjectData.lookup_(), "builtinObject_state_0_");
    private static final InlineSupport.StateField BUILTIN_MODULE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinModuleData.lookup_(), "builtinModule_state_0_");
    private static final InlineSupport.StateField BUILTIN_MODULE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_1_UPDATER = InlineSupport.StateField.create(BuiltinModuleData.lookup_(), "builtinModule_state_1_");
    private static final InlineSupport.StateField BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_state_0_");
    private static final InlineSupport.StateField BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_1_UPDATER = InlineSupport.StateField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_state_1_");
    private static final InlineSupport.StateField BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_2_UPDATER = InlineSupport.StateField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_state_2_");
    private static final InlineSupport.StateField BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_3_UPDATER = InlineSupport.StateField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_state_3_");
    private static final InlineSupport.StateField BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinTypeData.lookup_(), "builtinType_state_0_");
    private static final InlineSupport.StateField BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_1_UPDATER = InlineSupport.StateField.create(BuiltinTypeData.lookup_(), "builtinType_state_1_");
    private static final InlineSupport.StateField BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_2_UPDATER = InlineSupport.StateField.create(BuiltinTypeData.lookup_(), "builtinType_state_2_");
    private static final InlineSupport.StateField BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_3_UPDATER = InlineSupport.StateField.create(BuiltinTypeData.lookup_(), "builtinType_state_3_");
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR__PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER = InlineSupport.StateField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_state_0_");
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR__PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_1_UPDATER = InlineSupport.StateField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_state_1_");
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR__PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_2_UPDATER = InlineSupport.StateField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_state_2_");
    /**
     * Atomic views of the four cache fields. executeAndSpecialize reads them with getVolatile and
     * publishes through them with compareAndSet, so two threads specializing at once cannot both
     * install over the same previous value: the loser sees its compareAndSet fail and reruns the
     * search against the new contents. getDynamicAttr_cache has no such view because it is
     * published with a plain store after a store-store fence.
     */
    static final InlineSupport.ReferenceField<BuiltinObjectData> BUILTIN_OBJECT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinObject_cache", BuiltinObjectData.class);
    static final InlineSupport.ReferenceField<BuiltinModuleData> BUILTIN_MODULE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinModule_cache", BuiltinModuleData.class);
    static final InlineSupport.ReferenceField<BuiltinTypeTypeData> BUILTIN_TYPE_TYPE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinTypeType_cache", BuiltinTypeTypeData.class);
    static final InlineSupport.ReferenceField<BuiltinTypeData> BUILTIN_TYPE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinType_cache", BuiltinTypeData.class);

    /**
     * Bit set of active specializations: 0b1 object chain, 0b10 generic fallback, 0b100 module
     * entry, 0b1000 type-of-type entry, 0b10000 name-bound type entry. The field is
     * compilation-final, so compiled code folds these tests to constants. That is why the miss
     * path calls transferToInterpreterAndInvalidate before executeAndSpecialize changes the bits.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Shared by the object and module specializations. The first of them to install creates it,
     * and later installs reuse that same instance. Installing the fallback clears the caches but
     * leaves this field set.
     */
    @Node.Child private ReadAttributeFromObjectNode readNode;
    /**
     * This node and the next are shared by the type-of-type specialization and the fallback. Both
     * are handed to isTypeSlot and to getDynamicAttr. Each is stored here only once the
     * specialization that needs it has passed its guards.
     */
    @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode;
    @Node.Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode;
    /**
     * Head of a singly linked chain of object entries, newest first. Each entry is bound to one
     * attribute name instance. The chain is read through BUILTIN_OBJECT_CACHE_UPDATER when
     * specializing.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private BuiltinObjectData builtinObject_cache;
    /**
     * Module, type-of-type and name-bound type caches each hold at most one data node. A node is
     * replaced only through a compareAndSet in the slow path, or set to null when a broader
     * specialization takes over.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private BuiltinModuleData builtinModule_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private BuiltinTypeTypeData builtinTypeType_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private BuiltinTypeData builtinType_cache;
    /**
     * Assigned only by the fallback install in executeAndSpecialize, after a store-store fence; no
     * code in this class sets it back to null.
     */
    @Node.Child private GetDynamicAttrData getDynamicAttr_cache;

    /**
     * Fields start null and the state word starts at zero, so the first execute skips every test
     * and goes straight to executeAndSpecialize.
     */
    private PyObjectLookupAttrNodeGen() {
    }

    /**
     * Fast path. It tests each active specialization's guards in order and returns from the first
     * that matches. The guards are the ones executeAndSpecialize checked when it installed the
     * entry, so a hit reuses cached nodes without allocating. ExplodeLoop unrolls the walk over
     * the object chain, which is capped at three entries, so compiled code becomes a fixed
     * sequence of checks. When nothing matches, including when the state is zero, control falls
     * through to invalidation and specialization.
     */
    @Override
    @ExplodeLoop
    public Object execute(Frame frame, Node inliningTarget, Object receiver, TruffleString attrName) {
        // Read once into a local so every test in this call sees one consistent set of bits, even
        // if another thread changes the field meanwhile.
        int state_0 = state_0_;
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0 /* is-active BuiltinObject */) {
                // Each chain entry is tried in turn. An entry whose guards fail does not end the
                // search; the loop moves to the next link, and only after the whole chain misses
                // does control go on to the module test.
                for (BuiltinObjectData s0_ = builtinObject_cache; s0_ != null; s0_ = s0_.next_) {
                    ReadAttributeFromObjectNode readNode_ = readNode;
                    // The shared read node is a required argument of doBuiltinObject, so an entry
                    // is usable only after that field has been filled.
                    if (readNode_ != null) {
                        // The class lookup is a static inlined helper. Its state is kept in the
                        // entry passed as its node, so each entry profiles its own receivers
                        // separately.
                        Object type__ = INLINED_BUILTIN_OBJECT_GET_CLASS_.execute(s0_, receiver);
                        // Only receivers whose class passes isObjectGetAttribute use this path.
                        // The check reads the class's slots through the cached slots helper, whose
                        // bits also live in this entry.
                        if (PyObjectLookupAttr.isObjectGetAttribute(s0_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__)) {
                            // Names are compared by reference. A TruffleString with equal contents
                            // but a different instance misses this entry and, if no other entry
                            // matches, ends up in the slow path.
                            if (attrName == s0_.cachedName_) {
                                // The MRO lookup is repeated on every call, and the entry applies
                                // only while the name is still absent from the class. If the name
                                // is later found in the class, this guard fails and the call moves
                                // on.
                                Object descr__ = s0_.lookupName_.execute(type__);
                                if (PGuards.isNoValue(descr__)) {
                                    // The class and descriptor computed by the guards are passed
                                    // in, together with the entry's cached name, its MRO node and
                                    // the shared read node.
                                    return PyObjectLookupAttr.doBuiltinObject((VirtualFrame) frame, s0_, receiver, attrName, s0_.cachedName_, INLINED_BUILTIN_OBJECT_GET_CLASS_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__, s0_.lookupName_, descr__, readNode_);
                                }
                            }
                        }
                    }
                }
            }
            // Module entry. It has the same shape as the object case but allows only a single
            // entry. doBuiltinModule additionally receives the entry's readGetattr_ and
            // callGetattr_ nodes and two profiles whose bits live in the module data node.
            if ((state_0 & 0b100) != 0 /* is-active BuiltinModule */) {
                BuiltinModuleData s1_ = builtinModule_cache;
                if (s1_ != null) {
                    ReadAttributeFromObjectNode readNode_1 = readNode;
                    if (readNode_1 != null) {
                        Object type__1 = INLINED_BUILTIN_MODULE_GET_CLASS_.execute(s1_, receiver);
                        if (PyObjectLookupAttr.isModuleGetAttribute(s1_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__1)) {
                            if (attrName == s1_.cachedName_) {
                                Object descr__1 = s1_.lookupName_.execute(type__1);
                                if (PGuards.isNoValue(descr__1)) {
                                    // Both profiles passed here are static helpers bound to the
                                    // bit ranges of BuiltinModuleData, so their recorded state
                                    // belongs to this entry.
                                    return PyObjectLookupAttr.doBuiltinModule((VirtualFrame) frame, s1_, receiver, attrName, s1_.cachedName_, INLINED_BUILTIN_MODULE_GET_CLASS_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__1, s1_.lookupName_, descr__1, readNode_1, s1_.readGetattr_, INLINED_BUILTIN_MODULE_ERROR_PROFILE_, INLINED_BUILTIN_MODULE_NO_VALUE_FOUND_, s1_.callGetattr_);
                                }
                            }
                        }
                    }
                }
            }
            // Type-of-type entry. It is not tied to a name; instead it requires that the
            // receiver's class passes isTypeGetAttribute and isBuiltinTypeType, and that
            // isTypeSlot rejects the name. Both shared code point nodes must already be present
            // because isTypeSlot takes them.
            if ((state_0 & 0b1000) != 0 /* is-active BuiltinTypeType */) {
                BuiltinTypeTypeData s2_ = builtinTypeType_cache;
                if (s2_ != null) {
                    TruffleString.CodePointLengthNode codePointLengthNode_ = codePointLengthNode;
                    if (codePointLengthNode_ != null) {
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = codePointAtIndexNode;
                        if (codePointAtIndexNode_ != null) {
                            Object type__2 = INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_.execute(s2_, receiver);
                            if (PyObjectLookupAttr.isTypeGetAttribute(s2_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, type__2)) {
                                if (PyObjectLookupAttr.isBuiltinTypeType(type__2)) {
                                    // Because any name may use this entry, isTypeSlot runs on
                                    // every call. A name it accepts fails this entry. The slow
                                    // path then counts the existing entry as a miss and does not
                                    // build a second one.
                                    if (!PyObjectLookupAttr.isTypeSlot(attrName, codePointLengthNode_, codePointAtIndexNode_)) {
                                        // The code point locals are passed as well, so
                                        // doBuiltinTypeType can use the same nodes as the guard.
                                        return PyObjectLookupAttr.doBuiltinTypeType((VirtualFrame) frame, s2_, receiver, attrName, INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, INLINED_BUILTIN_TYPE_TYPE_GET_SLOTS_NODE_, type__2, s2_.readNode_, INLINED_BUILTIN_TYPE_TYPE_VALUE_FOUND_, INLINED_BUILTIN_TYPE_TYPE_NO_GET_METHOD_, INLINED_BUILTIN_TYPE_TYPE_CALL_GET_SLOT_, INLINED_BUILTIN_TYPE_TYPE_ERROR_PROFILE_, codePointLengthNode_, codePointAtIndexNode_);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Name-bound type entry. lookupInMetaclassHierachy_ looks the name up in the
            // receiver's class, and the entry applies only while that lookup yields no value.
            // doBuiltinType also receives a second MRO node, readNode_, bound to the same name.
            if ((state_0 & 0b10000) != 0 /* is-active BuiltinType */) {
                BuiltinTypeData s3_ = builtinType_cache;
                if (s3_ != null) {
                    Object type__3 = INLINED_BUILTIN_TYPE_GET_CLASS_.execute(s3_, receiver);
                    if (PyObjectLookupAttr.isTypeGetAttribute(s3_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, type__3)) {
                        if (attrName == s3_.cachedName_) {
                            Object metaClassDescr__ = s3_.lookupInMetaclassHierachy_.execute(type__3);
                            if (PGuards.isNoValue(metaClassDescr__)) {
                                // The profiles passed here read their bits from BuiltinTypeData
                                // state words, separate from those of the type-of-type entry.
                                return PyObjectLookupAttr.doBuiltinType((VirtualFrame) frame, s3_, receiver, attrName, s3_.cachedName_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, INLINED_BUILTIN_TYPE_GET_CLASS_, INLINED_BUILTIN_TYPE_GET_SLOTS_NODE_, type__3, s3_.lookupInMetaclassHierachy_, metaClassDescr__, s3_.readNode_, INLINED_BUILTIN_TYPE_VALUE_FOUND_, INLINED_BUILTIN_TYPE_NO_GET_METHOD_, INLINED_BUILTIN_TYPE_CALL_GET_SLOT_, INLINED_BUILTIN_TYPE_ERROR_PROFILE_);
                            }
                        }
                    }
                }
            }
            // Generic fallback. It has no guards beyond its installed nodes. It is tested last,
            // but installing it clears every other bit, and the slow path adds no other bit while
            // it is set, so it then stands alone.
            if ((state_0 & 0b10) != 0 /* is-active GetDynamicAttr */) {
                GetDynamicAttrData s4_ = getDynamicAttr_cache;
                if (s4_ != null) {
                    TruffleString.CodePointLengthNode codePointLengthNode_1 = codePointLengthNode;
                    if (codePointLengthNode_1 != null) {
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode_1 = codePointAtIndexNode;
                        if (codePointAtIndexNode_1 != null) {
                            // getDynamicAttr receives the data node as the node for its inlined
                            // helpers, together with the shared code point nodes.
                            return PyObjectLookupAttr.getDynamicAttr(frame, s4_, receiver, attrName, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GETATTRIBUTE_, INLINED_GET_DYNAMIC_ATTR_ERROR_PROFILE_, codePointLengthNode_1, codePointAtIndexNode_1);
                        }
                    }
                }
            }
        }
        // Reaching here means compiled code assumed a state that did not match this call.
        // Invalidation returns execution to the interpreter before state_0_ and the caches are
        // rewritten.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, inliningTarget, receiver, attrName);
    }

    /**
     * Slow path. It rereads the state and tries, in order, the object, module, type-of-type and
     * name-bound type specializations. Each either reuses an existing entry whose guards match or
     * creates one when its limit allows, then publishes it, sets its bit and calls it. If none
     * applies, the generic fallback is installed. Each section loops only to retry after losing a
     * compareAndSet race, and every section is skipped once the fallback bit is set.
     */
    private Object executeAndSpecialize(Frame frame, Node inliningTarget, Object receiver, TruffleString attrName) {
        int state_0 = state_0_;
        // Guard results computed while checking entries are kept, so the chosen specialization is
        // called with them instead of recomputing them.
        Object descr__ = null;
        Object type__ = null;
        if ((state_0 & 0b10) == 0 /* is-not-active GetDynamicAttr */) {
            // The outer loop restarts the walk when publishing a new head loses a race. The inner
            // loop walks the chain, and `break l1` leaves both loops once the section is done.
            l1: while (true) {
                // count0_ counts entries that missed and caps the chain. For example, with three
                // entries that all miss, count0_ reaches 3, the count0_ < 3 test below fails and
                // no entry is added; with two, a third is added. The chain therefore holds at most
                // three entries.
                int count0_ = 0;
                // The volatile read pairs with the compareAndSet below, so the walk sees every
                // field of a chain that another thread published.
                BuiltinObjectData s0_ = BUILTIN_OBJECT_CACHE_UPDATER.getVolatile(this);
                // Kept both as the expected value for compareAndSet and as the next link of any
                // new head, so a new entry always extends exactly the chain it was checked
                // against.
                BuiltinObjectData s0_original = s0_;
                while (true) {
                    if (s0_ != null) {
                        ReadAttributeFromObjectNode readNode_ = readNode;
                        // An entry counts as a miss while the shared read node is unset, matching
                        // the fast-path requirement that the node be present.
                        if (readNode_ == null) {
                            count0_++;
                            s0_ = s0_.next_;
                            continue;
                        }
                        type__ = INLINED_BUILTIN_OBJECT_GET_CLASS_.execute(s0_, receiver);
                        // Short-circuit order: the MRO lookup runs only after the slot check and
                        // the name-identity check pass. Its result is assigned to descr__ inside
                        // the condition, so a matching entry is then called with it.
                        if (!PyObjectLookupAttr.isObjectGetAttribute(s0_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__) || attrName != s0_.cachedName_ || !PGuards.isNoValue(descr__ = s0_.lookupName_.execute(type__))) {
                            count0_++;
                            s0_ = s0_.next_;
                            continue;
                        }
                    }
                    // Reached when the chain is empty or every entry missed. A new head is built
                    // whose next link is the original chain, left unchanged.
                    if (s0_ == null) {
                        // insert adopts the new data node as a child. The inlined helpers below
                        // can then use it as their node before it is published.
                        s0_ = insert(new BuiltinObjectData(s0_original));
                        type__ = INLINED_BUILTIN_OBJECT_GET_CLASS_.execute(s0_, receiver);
                        // The guards run again on the fresh entry because its helpers start with
                        // empty state. If the receiver's class does not pass, the entry is dropped
                        // without being published.
                        if (PyObjectLookupAttr.isObjectGetAttribute(s0_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__)) {
                            // The MRO node is created for this particular name, which is why every
                            // chain entry needs its own.
                            LookupAttributeInMRONode lookupName__ = s0_.insert(LookupAttributeInMRONode.create(attrName));
                            descr__ = lookupName__.execute(type__);
                            // The limit is tested after the lookup. With three entries already
                            // present, the new entry is dropped even if the name is absent, and
                            // the search moves on to the module section.
                            if (PGuards.isNoValue(descr__) && count0_ < 3) {
                                // This instance is what later identity checks against attrName
                                // compare with. It is stored before publication, so readers of a
                                // published entry see it.
                                s0_.cachedName_ = attrName;
                                Objects.requireNonNull(s0_.insert(lookupName__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.lookupName_ = lookupName__;
                                // Reuse the shared read node if either the object or module
                                // specialization already installed it; otherwise create one as a
                                // child of this entry.
                                ReadAttributeFromObjectNode readNode__shared = readNode;
                                ReadAttributeFromObjectNode readNode_;
                                if (readNode__shared != null) {
                                    readNode_ = readNode__shared;
                                } else {
                                    readNode_ = s0_.insert(ReadAttributeFromObjectNode.create());
                                    if (readNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Only the first installer fills the shared field. An existing
                                // node is kept so every user shares one instance.
                                if (readNode == null) {
                                    readNode = readNode_;
                                }
                                // Publishing fails if another thread replaced the head after it
                                // was read. Breaking out of the inner loop returns to the outer
                                // loop, which reads the new head and walks the chain again with
                                // count0_ reset.
                                if (!BUILTIN_OBJECT_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    break;
                                }
                                // The bit is set only after a successful publish, so the state
                                // never claims an entry that is not in the field.
                                state_0 = state_0 | 0b1 /* add-active BuiltinObject */;
                                state_0_ = state_0;
                            } else {
                                s0_ = null;
                            }
                        } else {
                            s0_ = null;
                        }
                    }
                    // A non-null s0_ here is either an existing matching entry or the one just
                    // published; in both cases type__ and descr__ were computed for it.
                    if (s0_ != null) {
                        // The shared field is read instead of a local because the local read nodes
                        // exist only inside the branches above.
                        return PyObjectLookupAttr.doBuiltinObject((VirtualFrame) frame, s0_, receiver, attrName, s0_.cachedName_, INLINED_BUILTIN_OBJECT_GET_CLASS_, INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_, type__, s0_.lookupName_, descr__, readNode);
                    }
                    // Leaves the object section without a result, and the module section is tried
                    // next.
                    break l1;
                }
            }
        }
        Object descr__1 = null;
        Object type__1 = null;
        if ((state_0 & 0b10) == 0 /* is-not-active GetDynamicAttr */) {
            while (true) {
                // Only one module entry is allowed. count1_ becomes 1 whenever an entry exists but
                // misses, and that blocks building a replacement. For example, after name a is
                // cached, a call with name b skips this section and continues to the later
                // sections and, failing those, the fallback.
                int count1_ = 0;
                BuiltinModuleData s1_ = BUILTIN_MODULE_CACHE_UPDATER.getVolatile(this);
                BuiltinModuleData s1_original = s1_;
                if (s1_ != null) {
                    ReadAttributeFromObjectNode readNode_1 = readNode;
                    if (readNode_1 != null) {
                        type__1 = INLINED_BUILTIN_MODULE_GET_CLASS_.execute(s1_, receiver);
                        // Same guards as the fast path, in the same order, except that a miss is
                        // recorded instead of causing a return.
                        if (PyObjectLookupAttr.isModuleGetAttribute(s1_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__1) && attrName == s1_.cachedName_) {
                            descr__1 = s1_.lookupName_.execute(type__1);
                            if (!PGuards.isNoValue(descr__1)) {
                                count1_++;
                                s1_ = null;
                            }
                        } else {
                            count1_++;
                            s1_ = null;
                        }
                    } else {
                        count1_++;
                        s1_ = null;
                    }
                }
                if (s1_ == null && count1_ < 1) {
                    // A fresh entry is adopted first so the class and slot helpers can store their
                    // bits in it while the guards are evaluated.
                    s1_ = insert(new BuiltinModuleData());
                    type__1 = INLINED_BUILTIN_MODULE_GET_CLASS_.execute(s1_, receiver);
                    if (PyObjectLookupAttr.isModuleGetAttribute(s1_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__1)) {
                        // Bound to this name, like the object entries. An absent name is the
                        // condition for caching it.
                        LookupAttributeInMRONode lookupName__1 = s1_.insert(LookupAttributeInMRONode.create(attrName));
                        descr__1 = lookupName__1.execute(type__1);
                        if (PGuards.isNoValue(descr__1)) {
                            s1_.cachedName_ = attrName;
                            Objects.requireNonNull(s1_.insert(lookupName__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.lookupName_ = lookupName__1;
                            // The shared read node is reused or created exactly as in the object
                            // section, so both sections end up pointing at one instance.
                            ReadAttributeFromObjectNode readNode_1_shared = readNode;
                            ReadAttributeFromObjectNode readNode_1;
                            if (readNode_1_shared != null) {
                                readNode_1 = readNode_1_shared;
                            } else {
                                readNode_1 = s1_.insert(ReadAttributeFromObjectNode.create());
                                if (readNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (readNode == null) {
                                readNode = readNode_1;
                            }
                            // Besides the name-bound nodes, a module entry owns a second read node
                            // and a call node. These belong to the entry itself and are not
                            // shared.
                            ReadAttributeFromObjectNode readGetattr__ = s1_.insert(ReadAttributeFromObjectNode.create());
                            Objects.requireNonNull(readGetattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.readGetattr_ = readGetattr__;
                            CallNode callGetattr__ = s1_.insert(CallNode.create());
                            Objects.requireNonNull(callGetattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.callGetattr_ = callGetattr__;
                            // On a lost race the whole section reruns and rereads the field. If
                            // the other thread's entry matches, it is used; otherwise count1_
                            // prevents a second install.
                            if (!BUILTIN_MODULE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                continue;
                            }
                            // Adds bit 0b100 to the local state as well, so later sections in this
                            // call test the updated bits.
                            state_0 = state_0 | 0b100 /* add-active BuiltinModule */;
                            state_0_ = state_0;
                        } else {
                            s1_ = null;
                        }
                    } else {
                        s1_ = null;
                    }
                }
                if (s1_ != null) {
                    // The module-specific nodes are read from the published entry and the shared
                    // read node from this node's field.
                    return PyObjectLookupAttr.doBuiltinModule((VirtualFrame) frame, s1_, receiver, attrName, s1_.cachedName_, INLINED_BUILTIN_MODULE_GET_CLASS_, INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_, type__1, s1_.lookupName_, descr__1, readNode, s1_.readGetattr_, INLINED_BUILTIN_MODULE_ERROR_PROFILE_, INLINED_BUILTIN_MODULE_NO_VALUE_FOUND_, s1_.callGetattr_);
                }
                // Leaves the module section without a result when no entry applied.
                break;
            }
        }
        Object type__2 = null;
        // Skipped when the name-bound type entry is active, since installing that entry removes
        // this one. The mask 0b10010 tests that bit and the fallback bit together.
        if ((state_0 & 0b10010) == 0 /* is-not-active BuiltinType, GetDynamicAttr */) {
            while (true) {
                // Single-entry limit, as in the module section: an existing entry that misses
                // stops any replacement.
                int count2_ = 0;
                BuiltinTypeTypeData s2_ = BUILTIN_TYPE_TYPE_CACHE_UPDATER.getVolatile(this);
                BuiltinTypeTypeData s2_original = s2_;
                if (s2_ != null) {
                    TruffleString.CodePointLengthNode codePointLengthNode_ = codePointLengthNode;
                    if (codePointLengthNode_ != null) {
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = codePointAtIndexNode;
                        if (codePointAtIndexNode_ != null) {
                            type__2 = INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_.execute(s2_, receiver);
                            // Any failing guard marks the existing entry as a miss, including
                            // isTypeSlot accepting the name. With count2_ at 1 no second entry is
                            // built.
                            if (!PyObjectLookupAttr.isTypeGetAttribute(s2_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, type__2) || !PyObjectLookupAttr.isBuiltinTypeType(type__2) || PyObjectLookupAttr.isTypeSlot(attrName, codePointLengthNode_, codePointAtIndexNode_)) {
                                count2_++;
                                s2_ = null;
                            }
                        } else {
                            count2_++;
                            s2_ = null;
                        }
                    } else {
                        count2_++;
                        s2_ = null;
                    }
                }
                if (s2_ == null && count2_ < 1) {
                    // The entry carries no name. Its guards concern only the receiver's class and
                    // the kind of name.
                    s2_ = insert(new BuiltinTypeTypeData());
                    type__2 = INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_.execute(s2_, receiver);
                    if (PyObjectLookupAttr.isTypeGetAttribute(s2_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, type__2) && PyObjectLookupAttr.isBuiltinTypeType(type__2)) {
                        // The code point nodes are needed before isTypeSlot can run, so they are
                        // obtained or created first, with new ones adopted by this entry.
                        TruffleString.CodePointLengthNode codePointLengthNode__shared = codePointLengthNode;
                        TruffleString.CodePointLengthNode codePointLengthNode_;
                        if (codePointLengthNode__shared != null) {
                            codePointLengthNode_ = codePointLengthNode__shared;
                        } else {
                            codePointLengthNode_ = s2_.insert(TruffleString.CodePointLengthNode.create());
                            if (codePointLengthNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__shared = codePointAtIndexNode;
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                        if (codePointAtIndexNode__shared != null) {
                            codePointAtIndexNode_ = codePointAtIndexNode__shared;
                        } else {
                            codePointAtIndexNode_ = s2_.insert(TruffleString.CodePointAtIndexNode.create());
                            if (codePointAtIndexNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The name check comes after the class checks. If isTypeSlot accepts the
                        // name, the entry is dropped and any code point nodes just created are not
                        // stored in the shared fields.
                        if (!PyObjectLookupAttr.isTypeSlot(attrName, codePointLengthNode_, codePointAtIndexNode_)) {
                            // Unlike the name-bound entries, this one uses a Dynamic MRO node that
                            // is not bound to a name, because the entry caches no name.
                            LookupAttributeInMRONode.Dynamic readNode__ = s2_.insert(LookupAttributeInMRONode.Dynamic.create());
                            Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.readNode_ = readNode__;
                            // The shared fields are filled only here, after every guard has
                            // passed, and only if they are still empty.
                            if (codePointLengthNode == null) {
                                codePointLengthNode = codePointLengthNode_;
                            }
                            if (codePointAtIndexNode == null) {
                                codePointAtIndexNode = codePointAtIndexNode_;
                            }
                            // A lost race reruns the section; count2_ then decides whether the
                            // other thread's entry is reused or nothing is installed.
                            if (!BUILTIN_TYPE_TYPE_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1000 /* add-active BuiltinTypeType */;
                            state_0_ = state_0;
                        } else {
                            s2_ = null;
                        }
                    } else {
                        s2_ = null;
                    }
                }
                if (s2_ != null) {
                    // The shared fields are passed; they now hold either the nodes that were
                    // already there or the ones just created.
                    return PyObjectLookupAttr.doBuiltinTypeType((VirtualFrame) frame, s2_, receiver, attrName, INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_, INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_, INLINED_BUILTIN_TYPE_TYPE_GET_SLOTS_NODE_, type__2, s2_.readNode_, INLINED_BUILTIN_TYPE_TYPE_VALUE_FOUND_, INLINED_BUILTIN_TYPE_TYPE_NO_GET_METHOD_, INLINED_BUILTIN_TYPE_TYPE_CALL_GET_SLOT_, INLINED_BUILTIN_TYPE_TYPE_ERROR_PROFILE_, codePointLengthNode, codePointAtIndexNode);
                }
                break;
            }
        }
        Object metaClassDescr__ = null;
        Object type__3 = null;
        // The name-bound type section. It runs after the type-of-type section, so a receiver that
        // passes both guards is served by the type-of-type entry unless that entry is absent or
        // misses.
        if ((state_0 & 0b10) == 0 /* is-not-active GetDynamicAttr */) {
            while (true) {
                // Single entry; once present with a different name, later names for this receiver
                // kind go on to the fallback.
                int count3_ = 0;
                BuiltinTypeData s3_ = BUILTIN_TYPE_CACHE_UPDATER.getVolatile(this);
                BuiltinTypeData s3_original = s3_;
                if (s3_ != null) {
                    type__3 = INLINED_BUILTIN_TYPE_GET_CLASS_.execute(s3_, receiver);
                    // The class and name checks gate the MRO lookup, and its result is kept in
                    // metaClassDescr__ for the call.
                    if (PyObjectLookupAttr.isTypeGetAttribute(s3_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, type__3) && attrName == s3_.cachedName_) {
                        metaClassDescr__ = s3_.lookupInMetaclassHierachy_.execute(type__3);
                        if (!PGuards.isNoValue(metaClassDescr__)) {
                            count3_++;
                            s3_ = null;
                        }
                    } else {
                        count3_++;
                        s3_ = null;
                    }
                }
                if (s3_ == null && count3_ < 1) {
                    s3_ = insert(new BuiltinTypeData());
                    type__3 = INLINED_BUILTIN_TYPE_GET_CLASS_.execute(s3_, receiver);
                    if (PyObjectLookupAttr.isTypeGetAttribute(s3_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, type__3)) {
                        // This node looks the name up in the receiver's class, and it must report
                        // no value. That is the entry's key guard.
                        LookupAttributeInMRONode lookupInMetaclassHierachy__ = s3_.insert(LookupAttributeInMRONode.create(attrName));
                        metaClassDescr__ = lookupInMetaclassHierachy__.execute(type__3);
                        if (PGuards.isNoValue(metaClassDescr__)) {
                            s3_.cachedName_ = attrName;
                            Objects.requireNonNull(s3_.insert(lookupInMetaclassHierachy__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.lookupInMetaclassHierachy_ = lookupInMetaclassHierachy__;
                            // A second MRO node bound to the same name is stored as readNode_ for
                            // doBuiltinType. It is separate from the guard's node.
                            LookupAttributeInMRONode readNode__1 = s3_.insert(LookupAttributeInMRONode.create(attrName));
                            Objects.requireNonNull(readNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.readNode_ = readNode__1;
                            // As in the other sections, a failed compareAndSet reruns the section
                            // against whatever the other thread published.
                            if (!BUILTIN_TYPE_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                continue;
                            }
                            // Installing this entry removes the type-of-type entry and its bit.
                            // The mask 0xfffffff7 clears only bit 3 (0b1000), so a state of 0b1001
                            // becomes 0b0001, and then 0b10001 after adding 0b10000.
                            builtinTypeType_cache = null;
                            state_0 = state_0 & 0xfffffff7 /* remove-active BuiltinTypeType */;
                            state_0 = state_0 | 0b10000 /* add-active BuiltinType */;
                            state_0_ = state_0;
                        } else {
                            s3_ = null;
                        }
                    } else {
                        s3_ = null;
                    }
                }
                if (s3_ != null) {
                    return PyObjectLookupAttr.doBuiltinType((VirtualFrame) frame, s3_, receiver, attrName, s3_.cachedName_, INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_, INLINED_BUILTIN_TYPE_GET_CLASS_, INLINED_BUILTIN_TYPE_GET_SLOTS_NODE_, type__3, s3_.lookupInMetaclassHierachy_, metaClassDescr__, s3_.readNode_, INLINED_BUILTIN_TYPE_VALUE_FOUND_, INLINED_BUILTIN_TYPE_NO_GET_METHOD_, INLINED_BUILTIN_TYPE_CALL_GET_SLOT_, INLINED_BUILTIN_TYPE_ERROR_PROFILE_);
                }
                // Leaves the last cached section; reaching the code below means every section
                // declined.
                break;
            }
        }
        // Fallback install. There are no guards and no limit, so it always succeeds. Its data node
        // and shared nodes are fully built before the node is published.
        GetDynamicAttrData s4_ = insert(new GetDynamicAttrData());
        // The code point nodes are reused if the type-of-type entry already created them.
        // Otherwise they are created under the fallback's data node and stored in the shared
        // fields.
        TruffleString.CodePointLengthNode codePointLengthNode_1_shared = codePointLengthNode;
        TruffleString.CodePointLengthNode codePointLengthNode_1;
        if (codePointLengthNode_1_shared != null) {
            codePointLengthNode_1 = codePointLengthNode_1_shared;
        } else {
            codePointLengthNode_1 = s4_.insert(TruffleString.CodePointLengthNode.create());
            if (codePointLengthNode_1 == null) {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
            }
        }
        if (codePointLengthNode == null) {
            codePointLengthNode = codePointLengthNode_1;
        }
        TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = codePointAtIndexNode;
        TruffleString.CodePointAtIndexNode codePointAtIndexNode_1;
        if (codePointAtIndexNode_1_shared != null) {
            codePointAtIndexNode_1 = codePointAtIndexNode_1_shared;
        } else {
            codePointAtIndexNode_1 = s4_.insert(TruffleString.CodePointAtIndexNode.create());
            if (codePointAtIndexNode_1 == null) {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
            }
        }
        if (codePointAtIndexNode == null) {
            codePointAtIndexNode = codePointAtIndexNode_1;
        }
        // The store-store fence orders the writes that built s4_ and the shared fields before the
        // store that publishes s4_. A thread reading getDynamicAttr_cache therefore sees
        // initialized children.
        VarHandle.storeStoreFence();
        this.getDynamicAttr_cache = s4_;
        // All other caches are dropped so their nodes no longer take part in lookups. From here on
        // the fast path has only the fallback to test.
        builtinObject_cache = null;
        builtinModule_cache = null;
        builtinTypeType_cache = null;
        builtinType_cache = null;
        // `&` binds tighter than `|`, so the mask applies first. 0xffffffe2 keeps bit 1 and clears
        // bits 0, 2, 3 and 4. For example, 0b11101 becomes 0b00000 and then 0b10 after the OR.
        state_0 = state_0 & 0xffffffe2 /* remove-active BuiltinObject, BuiltinModule, BuiltinTypeType, BuiltinType */ | 0b10 /* add-active GetDynamicAttr */;
        state_0_ = state_0;
        // The locals are passed directly; they equal the shared fields unless another thread
        // filled those first.
        return PyObjectLookupAttr.getDynamicAttr(frame, s4_, receiver, attrName, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GETATTRIBUTE_, INLINED_GET_DYNAMIC_ATTR_ERROR_PROFILE_, codePointLengthNode_1, codePointAtIndexNode_1);
    }

    /**
     * Inlined helpers are static singletons shared by every instance. Their state lives in the
     * data node passed as the first execute argument: here bits 0 to 16 of builtinObject_state_0_
     * for the class lookup and bits 17 to 24 for the slots lookup, plus one reference field each.
     * Ranges within a word must not overlap, so widening one helper means shifting the ranges
     * after it.
     */
    private static final GetClassNode INLINED_BUILTIN_OBJECT_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BUILTIN_OBJECT__PY_OBJECT_LOOKUP_ATTR_BUILTIN_OBJECT_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(BuiltinObjectData.lookup_(), "builtinObject_getClass__field1_", Node.class)));

    private static final TpSlots.GetCachedTpSlotsNode INLINED_BUILTIN_OBJECT_GET_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, BUILTIN_OBJECT__PY_OBJECT_LOOKUP_ATTR_BUILTIN_OBJECT_STATE_0_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(BuiltinObjectData.lookup_(), "builtinObject_getSlotsNode__field1_", Object.class)));

    /**
     * Module helpers: class lookup in bits 0 to 16 and slots lookup in bits 17 to 24 of the first
     * state word, the condition profile in bits 25 and 26, and the error profile in bits 0 to 21
     * of the second word with two node references.
     */
    private static final GetClassNode INLINED_BUILTIN_MODULE_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BUILTIN_MODULE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(BuiltinModuleData.lookup_(), "builtinModule_getClass__field1_", Node.class)));

    private static final TpSlots.GetCachedTpSlotsNode INLINED_BUILTIN_MODULE_GET_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, BUILTIN_MODULE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_0_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(BuiltinModuleData.lookup_(), "builtinModule_getSlotsNode__field1_", Object.class)));

    /**
     * The error profile occupies the second module state word by itself, because its 22 bits would
     * not fit beside the 27 bits already used in the first.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_BUILTIN_MODULE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, BUILTIN_MODULE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_1_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(BuiltinModuleData.lookup_(), "builtinModule_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinModuleData.lookup_(), "builtinModule_errorProfile__field2_", Node.class)));

    private static final InlinedConditionProfile INLINED_BUILTIN_MODULE_NO_VALUE_FOUND_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_MODULE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_0_UPDATER.subUpdater(25, 2)));

    /**
     * Type-of-type helpers: class lookup in bits 0 to 16, type slots in 17 to 24 and the two
     * condition profiles in 25-26 and 27-28 of the first word. The object-slots helper takes 25
     * bits of the second word, the descriptor-get call 11 bits of the third and the error profile
     * 22 bits of the fourth.
     */
    private static final GetClassNode INLINED_BUILTIN_TYPE_TYPE_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_getClass__field1_", Node.class)));

    private static final TpSlots.GetCachedTpSlotsNode INLINED_BUILTIN_TYPE_TYPE_GET_TYPE_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_0_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_getTypeSlotsNode__field1_", Object.class)));

    private static final TpSlots.GetObjectSlotsNode INLINED_BUILTIN_TYPE_TYPE_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_1_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_getSlotsNode__field2_", Object.class)));

    private static final InlinedConditionProfile INLINED_BUILTIN_TYPE_TYPE_VALUE_FOUND_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_0_UPDATER.subUpdater(25, 2)));

    private static final InlinedConditionProfile INLINED_BUILTIN_TYPE_TYPE_NO_GET_METHOD_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_0_UPDATER.subUpdater(27, 2)));

    /**
     * The descriptor-get call helper needs five node references in addition to its 11 state bits,
     * all held by the type-of-type data node.
     */
    private static final TpSlotDescrGet.CallSlotDescrGet INLINED_BUILTIN_TYPE_TYPE_CALL_GET_SLOT_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_2_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field3_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field4_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field5_", Node.class)));

    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_BUILTIN_TYPE_TYPE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_3_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_errorProfile__field2_", Node.class)));

    /**
     * Name-bound type helpers use the same widths as the type-of-type ones, but the first word is
     * ordered differently: type slots in bits 0 to 7, class lookup in 8 to 24, then the two
     * profiles in 25-26 and 27-28.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_BUILTIN_TYPE_GET_TYPE_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_getTypeSlotsNode__field1_", Object.class)));

    private static final GetClassNode INLINED_BUILTIN_TYPE_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_0_UPDATER.subUpdater(8, 17), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_getClass__field1_", Node.class)));

    private static final TpSlots.GetObjectSlotsNode INLINED_BUILTIN_TYPE_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_1_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_getSlotsNode__field2_", Object.class)));

    private static final InlinedConditionProfile INLINED_BUILTIN_TYPE_VALUE_FOUND_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_0_UPDATER.subUpdater(25, 2)));

    private static final InlinedConditionProfile INLINED_BUILTIN_TYPE_NO_GET_METHOD_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_0_UPDATER.subUpdater(27, 2)));

    private static final TpSlotDescrGet.CallSlotDescrGet INLINED_BUILTIN_TYPE_CALL_GET_SLOT_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_2_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field3_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field4_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field5_", Node.class)));

    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_BUILTIN_TYPE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_3_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_errorProfile__field2_", Node.class)));

    /**
     * Fallback helpers: class lookup in bits 0 to 16 and slots lookup in 17 to 24 of the first
     * word, the getattribute-slot call in 14 bits of the second word with seven node references,
     * and the error profile in 22 bits of the third.
     */
    private static final GetClassNode INLINED_GET_DYNAMIC_ATTR_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GET_DYNAMIC_ATTR__PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getClass__field1_", Node.class)));

    private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, GET_DYNAMIC_ATTR__PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getSlotsNode__field1_", Object.class)));

    private static final TpSlotGetAttr.CallSlotGetAttrNode INLINED_GET_DYNAMIC_ATTR_CALL_GETATTRIBUTE_ = TpSlotGetAttrFactory.CallSlotGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotGetAttr.CallSlotGetAttrNode.class, GET_DYNAMIC_ATTR__PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_1_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field1_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field2_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field3_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field4_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field5_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field6_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field7_", Node.class)));

    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GET_DYNAMIC_ATTR_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GET_DYNAMIC_ATTR__PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_2_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_errorProfile__field2_", Node.class)));

    /**
     * Single shared instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Variant embedded in a host node. It holds no mutable state of its own, only field
     * descriptors that read and write the host's fields. Each execute receives the host as
     * inliningTarget and passes it to every field access, and new data nodes are adopted by the
     * host.
     */
    @GeneratedBy(PyObjectLookupAttr.class)
    @DenyReplace
    private static final class Inlined extends PyObjectLookupAttr implements UnadoptableNode {

        /**
         * Five state bits, one per specialization, with the same bit assignment as state_0_ in the
         * outer class.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * References 1 to 8 of the target line up, in order, with the eight reference fields that
         * inline() requires.
         */
        private final InlineSupport.ReferenceField<ReadAttributeFromObjectNode> readNode;
        private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode;
        private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode;
        private final InlineSupport.ReferenceField<BuiltinObjectData> builtinObject_cache;
        private final InlineSupport.ReferenceField<BuiltinModuleData> builtinModule_cache;
        private final InlineSupport.ReferenceField<BuiltinTypeTypeData> builtinTypeType_cache;
        private final InlineSupport.ReferenceField<BuiltinTypeData> builtinType_cache;
        private final InlineSupport.ReferenceField<GetDynamicAttrData> getDynamicAttr_cache;
        /**
         * Helpers built the same way as the static ones in the outer class, aimed at the same
         * data-node fields and bit ranges.
         */
        private final GetClassNode builtinObject_getClass_;
        private final TpSlots.GetCachedTpSlotsNode builtinObject_getSlotsNode_;
        private final GetClassNode builtinModule_getClass_;
        private final TpSlots.GetCachedTpSlotsNode builtinModule_getSlotsNode_;
        private final BuiltinClassProfiles.IsBuiltinObjectProfile builtinModule_errorProfile_;
        private final InlinedConditionProfile builtinModule_noValueFound_;
        private final GetClassNode builtinTypeType_getClass_;
        private final TpSlots.GetCachedTpSlotsNode builtinTypeType_getTypeSlotsNode_;
        private final TpSlots.GetObjectSlotsNode builtinTypeType_getSlotsNode_;
        private final InlinedConditionProfile builtinTypeType_valueFound_;
        private final InlinedConditionProfile builtinTypeType_noGetMethod_;
        private final TpSlotDescrGet.CallSlotDescrGet builtinTypeType_callGetSlot_;
        private final BuiltinClassProfiles.IsBuiltinObjectProfile builtinTypeType_errorProfile_;
        private final TpSlots.GetCachedTpSlotsNode builtinType_getTypeSlotsNode_;
        private final GetClassNode builtinType_getClass_;
        private final TpSlots.GetObjectSlotsNode builtinType_getSlotsNode_;
        private final InlinedConditionProfile builtinType_valueFound_;
        private final InlinedConditionProfile builtinType_noGetMethod_;
        private final TpSlotDescrGet.CallSlotDescrGet builtinType_callGetSlot_;
        private final BuiltinClassProfiles.IsBuiltinObjectProfile builtinType_errorProfile_;
        private final GetClassNode getDynamicAttr_getClass_;
        private final TpSlots.GetCachedTpSlotsNode getDynamicAttr_getSlotsNode_;
        private final TpSlotGetAttr.CallSlotGetAttrNode getDynamicAttr_callGetattribute_;
        private final BuiltinClassProfiles.IsBuiltinObjectProfile getDynamicAttr_errorProfile_;

        /**
         * The assert checks that the target was created for this node type. The indexes given to
         * getState and getReference must follow the order of the RequiredField annotations on
         * inline().
         */
        private Inlined(InlineSupport.InlineTarget inliningTarget) {
            super();
            assert inliningTarget.getTargetClass().isAssignableFrom(PyObjectLookupAttr.class);
            this.state_0_ = inliningTarget.getState(0, 5);
            this.readNode = inliningTarget.getReference(1, ReadAttributeFromObjectNode.class);
            this.codePointLengthNode = inliningTarget.getReference(2, TruffleString.CodePointLengthNode.class);
            this.codePointAtIndexNode = inliningTarget.getReference(3, TruffleString.CodePointAtIndexNode.class);
            this.builtinObject_cache = inliningTarget.getReference(4, BuiltinObjectData.class);
            this.builtinModule_cache = inliningTarget.getReference(5, BuiltinModuleData.class);
            this.builtinTypeType_cache = inliningTarget.getReference(6, BuiltinTypeTypeData.class);
            this.builtinType_cache = inliningTarget.getReference(7, BuiltinTypeData.class);
            this.getDynamicAttr_cache = inliningTarget.getReference(8, GetDynamicAttrData.class);
            this.builtinObject_getClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BUILTIN_OBJECT__PY_OBJECT_LOOKUP_ATTR_BUILTIN_OBJECT_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(BuiltinObjectData.lookup_(), "builtinObject_getClass__field1_", Node.class)));
            this.builtinObject_getSlotsNode_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, BUILTIN_OBJECT__PY_OBJECT_LOOKUP_ATTR_BUILTIN_OBJECT_STATE_0_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(BuiltinObjectData.lookup_(), "builtinObject_getSlotsNode__field1_", Object.class)));
            this.builtinModule_getClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BUILTIN_MODULE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(BuiltinModuleData.lookup_(), "builtinModule_getClass__field1_", Node.class)));
            this.builtinModule_getSlotsNode_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, BUILTIN_MODULE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_0_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(BuiltinModuleData.lookup_(), "builtinModule_getSlotsNode__field1_", Object.class)));
            this.builtinModule_errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, BUILTIN_MODULE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_1_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(BuiltinModuleData.lookup_(), "builtinModule_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinModuleData.lookup_(), "builtinModule_errorProfile__field2_", Node.class)));
            this.builtinModule_noValueFound_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_MODULE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_MODULE_STATE_0_UPDATER.subUpdater(25, 2)));
            this.builtinTypeType_getClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_getClass__field1_", Node.class)));
            this.builtinTypeType_getTypeSlotsNode_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_0_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_getTypeSlotsNode__field1_", Object.class)));
            this.builtinTypeType_getSlotsNode_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_1_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_getSlotsNode__field2_", Object.class)));
            this.builtinTypeType_valueFound_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_0_UPDATER.subUpdater(25, 2)));
            this.builtinTypeType_noGetMethod_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_0_UPDATER.subUpdater(27, 2)));
            this.builtinTypeType_callGetSlot_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_2_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field3_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field4_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_callGetSlot__field5_", Node.class)));
            this.builtinTypeType_errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, BUILTIN_TYPE_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_TYPE_STATE_3_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeTypeData.lookup_(), "builtinTypeType_errorProfile__field2_", Node.class)));
            this.builtinType_getTypeSlotsNode_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_getTypeSlotsNode__field1_", Object.class)));
            this.builtinType_getClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_0_UPDATER.subUpdater(8, 17), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_getClass__field1_", Node.class)));
            this.builtinType_getSlotsNode_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_1_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_getSlotsNode__field2_", Object.class)));
            this.builtinType_valueFound_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_0_UPDATER.subUpdater(25, 2)));
            this.builtinType_noGetMethod_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_0_UPDATER.subUpdater(27, 2)));
            this.builtinType_callGetSlot_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_2_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field3_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field4_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_callGetSlot__field5_", Node.class)));
            this.builtinType_errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, BUILTIN_TYPE__PY_OBJECT_LOOKUP_ATTR_BUILTIN_TYPE_STATE_3_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinTypeData.lookup_(), "builtinType_errorProfile__field2_", Node.class)));
            this.getDynamicAttr_getClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GET_DYNAMIC_ATTR__PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getClass__field1_", Node.class)));
            this.getDynamicAttr_getSlotsNode_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, GET_DYNAMIC_ATTR__PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getSlotsNode__field1_", Object.class)));
            this.getDynamicAttr_callGetattribute_ = TpSlotGetAttrFactory.CallSlotGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotGetAttr.CallSlotGetAttrNode.class, GET_DYNAMIC_ATTR__PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_1_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field1_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field2_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field3_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field4_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field5_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field6_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetattribute__field7_", Node.class)));
            this.getDynamicAttr_errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GET_DYNAMIC_ATTR__PY_OBJECT_LOOKUP_ATTR_GET_DYNAMIC_ATTR_STATE_2_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_errorProfile__field2_", Node.class)));
        }

        /**
         * Same decision order and guards as the outer execute. The only difference is that every
         * cache, shared node and state bit is read through the host by way of the field
         * descriptors.
         */
        @Override
        @ExplodeLoop
        public Object execute(Frame frame, Node inliningTarget, Object receiver, TruffleString attrName) {
            // One read of the host's state bits, used for every test in this call.
            int state_0 = this.state_0_.get(inliningTarget);
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active BuiltinObject */) {
                    // Walks the host-held chain; ExplodeLoop unrolls it because the chain is
                    // capped at three entries.
                    for (BuiltinObjectData s0_ = this.builtinObject_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next_) {
                        ReadAttributeFromObjectNode readNode_ = this.readNode.get(inliningTarget);
                        if (readNode_ != null) {
                            Object type__1 = this.builtinObject_getClass_.execute(s0_, receiver);
                            if (PyObjectLookupAttr.isObjectGetAttribute(s0_, this.builtinObject_getSlotsNode_, type__1)) {
                                if (attrName == s0_.cachedName_) {
                                    Object descr__1 = s0_.lookupName_.execute(type__1);
                                    if (PGuards.isNoValue(descr__1)) {
                                        return PyObjectLookupAttr.doBuiltinObject((VirtualFrame) frame, s0_, receiver, attrName, s0_.cachedName_, this.builtinObject_getClass_, this.builtinObject_getSlotsNode_, type__1, s0_.lookupName_, descr__1, readNode_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Module entry read from the host, with the same single-entry guards as in the
                // outer class.
                if ((state_0 & 0b100) != 0 /* is-active BuiltinModule */) {
                    BuiltinModuleData s1_ = this.builtinModule_cache.get(inliningTarget);
                    if (s1_ != null) {
                        ReadAttributeFromObjectNode readNode_ = this.readNode.get(inliningTarget);
                        if (readNode_ != null) {
                            Object type__1 = this.builtinModule_getClass_.execute(s1_, receiver);
                            if (PyObjectLookupAttr.isModuleGetAttribute(s1_, this.builtinModule_getSlotsNode_, type__1)) {
                                if (attrName == s1_.cachedName_) {
                                    Object descr__1 = s1_.lookupName_.execute(type__1);
                                    if (PGuards.isNoValue(descr__1)) {
                                        return PyObjectLookupAttr.doBuiltinModule((VirtualFrame) frame, s1_, receiver, attrName, s1_.cachedName_, this.builtinModule_getClass_, this.builtinModule_getSlotsNode_, type__1, s1_.lookupName_, descr__1, readNode_, s1_.readGetattr_, this.builtinModule_errorProfile_, this.builtinModule_noValueFound_, s1_.callGetattr_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Type-of-type entry; the shared code point nodes are read from the host before
                // isTypeSlot can be evaluated.
                if ((state_0 & 0b1000) != 0 /* is-active BuiltinTypeType */) {
                    BuiltinTypeTypeData s2_ = this.builtinTypeType_cache.get(inliningTarget);
                    if (s2_ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNode_ = this.codePointLengthNode.get(inliningTarget);
                        if (codePointLengthNode_ != null) {
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = this.codePointAtIndexNode.get(inliningTarget);
                            if (codePointAtIndexNode_ != null) {
                                Object type__2 = this.builtinTypeType_getClass_.execute(s2_, receiver);
                                if (PyObjectLookupAttr.isTypeGetAttribute(s2_, this.builtinTypeType_getTypeSlotsNode_, type__2)) {
                                    if (PyObjectLookupAttr.isBuiltinTypeType(type__2)) {
                                        if (!PyObjectLookupAttr.isTypeSlot(attrName, codePointLengthNode_, codePointAtIndexNode_)) {
                                            return PyObjectLookupAttr.doBuiltinTypeType((VirtualFrame) frame, s2_, receiver, attrName, this.builtinTypeType_getClass_, this.builtinTypeType_getTypeSlotsNode_, this.builtinTypeType_getSlotsNode_, type__2, s2_.readNode_, this.builtinTypeType_valueFound_, this.builtinTypeType_noGetMethod_, this.builtinTypeType_callGetSlot_, this.builtinTypeType_errorProfile_, codePointLengthNode_, codePointAtIndexNode_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Name-bound type entry; the guard requires lookupInMetaclassHierachy_ to find no
                // value for the cached name.
                if ((state_0 & 0b10000) != 0 /* is-active BuiltinType */) {
                    BuiltinTypeData s3_ = this.builtinType_cache.get(inliningTarget);
                    if (s3_ != null) {
                        Object type__3 = this.builtinType_getClass_.execute(s3_, receiver);
                        if (PyObjectLookupAttr.isTypeGetAttribute(s3_, this.builtinType_getTypeSlotsNode_, type__3)) {
                            if (attrName == s3_.cachedName_) {
                                Object metaClassDescr__2 = s3_.lookupInMetaclassHierachy_.execute(type__3);
                                if (PGuards.isNoValue(metaClassDescr__2)) {
                                    return PyObjectLookupAttr.doBuiltinType((VirtualFrame) frame, s3_, receiver, attrName, s3_.cachedName_, this.builtinType_getTypeSlotsNode_, this.builtinType_getClass_, this.builtinType_getSlotsNode_, type__3, s3_.lookupInMetaclassHierachy_, metaClassDescr__2, s3_.readNode_, this.builtinType_valueFound_, this.builtinType_noGetMethod_, this.builtinType_callGetSlot_, this.builtinType_errorProfile_);
                                }
                            }
                        }
                    }
                }
                // Fallback; once its bit is set it is the only bit left.
                if ((state_0 & 0b10) != 0 /* is-active GetDynamicAttr */) {
                    GetDynamicAttrData s4_ = this.getDynamicAttr_cache.get(inliningTarget);
                    if (s4_ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNode_1 = this.codePointLengthNode.get(inliningTarget);
                        if (codePointLengthNode_1 != null) {
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_1 = this.codePointAtIndexNode.get(inliningTarget);
                            if (codePointAtIndexNode_1 != null) {
                                return PyObjectLookupAttr.getDynamicAttr(frame, s4_, receiver, attrName, this.getDynamicAttr_getClass_, this.getDynamicAttr_getSlotsNode_, this.getDynamicAttr_callGetattribute_, this.getDynamicAttr_errorProfile_, codePointLengthNode_1, codePointAtIndexNode_1);
                            }
                        }
                    }
                }
            }
            // Invalidates compiled code that assumed the current host state before
            // executeAndSpecialize rewrites it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, receiver, attrName);
        }

        /**
         * Mirrors the outer executeAndSpecialize step for step. New data nodes are adopted by the
         * host, and the volatile reads and compareAndSet publishes go through the host's reference
         * field descriptors.
         */
        private Object executeAndSpecialize(Frame frame, Node inliningTarget, Object receiver, TruffleString attrName) {
            int state_0 = this.state_0_.get(inliningTarget);
            Object descr__ = null;
            Object type__ = null;
            if ((state_0 & 0b10) == 0 /* is-not-active GetDynamicAttr */) {
                l1: while (true) {
                    int count0_ = 0;
                    // Volatile read through the descriptor, paired with the compareAndSet further
                    // down.
                    BuiltinObjectData s0_ = this.builtinObject_cache.getVolatile(inliningTarget);
                    BuiltinObjectData s0_original = s0_;
                    while (true) {
                        if (s0_ != null) {
                            ReadAttributeFromObjectNode readNode_ = this.readNode.get(inliningTarget);
                            if (readNode_ == null) {
                                count0_++;
                                s0_ = s0_.next_;
                                continue;
                            }
                            type__ = this.builtinObject_getClass_.execute(s0_, receiver);
                            // The MRO lookup runs only if the slot and name-identity checks pass,
                            // and it stores its result for a matching entry.
                            if (!PyObjectLookupAttr.isObjectGetAttribute(s0_, this.builtinObject_getSlotsNode_, type__) || attrName != s0_.cachedName_ || !PGuards.isNoValue(descr__ = s0_.lookupName_.execute(type__))) {
                                count0_++;
                                s0_ = s0_.next_;
                                continue;
                            }
                        }
                        if (s0_ == null) {
                            // The data node is adopted by the host rather than by this object,
                            // which implements UnadoptableNode.
                            s0_ = inliningTarget.insert(new BuiltinObjectData(s0_original));
                            type__ = this.builtinObject_getClass_.execute(s0_, receiver);
                            if (PyObjectLookupAttr.isObjectGetAttribute(s0_, this.builtinObject_getSlotsNode_, type__)) {
                                LookupAttributeInMRONode lookupName__ = s0_.insert(LookupAttributeInMRONode.create(attrName));
                                descr__ = lookupName__.execute(type__);
                                // The three-entry limit is checked after the lookup, as in the
                                // outer class, so a fourth name falls through to the module
                                // section.
                                if (PGuards.isNoValue(descr__) && count0_ < 3) {
                                    s0_.cachedName_ = attrName;
                                    Objects.requireNonNull(s0_.insert(lookupName__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.lookupName_ = lookupName__;
                                    ReadAttributeFromObjectNode readNode__shared = this.readNode.get(inliningTarget);
                                    ReadAttributeFromObjectNode readNode_;
                                    if (readNode__shared != null) {
                                        readNode_ = readNode__shared;
                                    } else {
                                        readNode_ = s0_.insert(ReadAttributeFromObjectNode.create());
                                        if (readNode_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // The shared read node is written into the host only if the
                                    // host field is still empty.
                                    if (this.readNode.get(inliningTarget) == null) {
                                        this.readNode.set(inliningTarget, readNode_);
                                    }
                                    // A lost race breaks to the outer loop, which rereads the
                                    // host's chain head and walks again.
                                    if (!this.builtinObject_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                        break;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active BuiltinObject */;
                                    this.state_0_.set(inliningTarget, state_0);
                                } else {
                                    s0_ = null;
                                }
                            } else {
                                s0_ = null;
                            }
                        }
                        if (s0_ != null) {
                            // The shared read node is read back from the host because the local
                            // copies exist only inside the branches above.
                            return PyObjectLookupAttr.doBuiltinObject((VirtualFrame) frame, s0_, receiver, attrName, s0_.cachedName_, this.builtinObject_getClass_, this.builtinObject_getSlotsNode_, type__, s0_.lookupName_, descr__, this.readNode.get(inliningTarget));
                        }
                        break l1;
                    }
                }
            }
            Object descr__1 = null;
            Object type__1 = null;
            if ((state_0 & 0b10) == 0 /* is-not-active GetDynamicAttr */) {
                while (true) {
                    int count1_ = 0;
                    // Single-entry module cache; count1_ blocks a replacement once an entry exists
                    // but misses.
                    BuiltinModuleData s1_ = this.builtinModule_cache.getVolatile(inliningTarget);
                    BuiltinModuleData s1_original = s1_;
                    if (s1_ != null) {
                        ReadAttributeFromObjectNode readNode_1 = this.readNode.get(inliningTarget);
                        if (readNode_1 != null) {
                            type__1 = this.builtinModule_getClass_.execute(s1_, receiver);
                            if (PyObjectLookupAttr.isModuleGetAttribute(s1_, this.builtinModule_getSlotsNode_, type__1) && attrName == s1_.cachedName_) {
                                descr__1 = s1_.lookupName_.execute(type__1);
                                if (!PGuards.isNoValue(descr__1)) {
                                    count1_++;
                                    s1_ = null;
                                }
                            } else {
                                count1_++;
                                s1_ = null;
                            }
                        } else {
                            count1_++;
                            s1_ = null;
                        }
                    }
                    // A new module entry is built only when the host holds none.
                    if (s1_ == null && count1_ < 1) {
                        s1_ = inliningTarget.insert(new BuiltinModuleData());
                        type__1 = this.builtinModule_getClass_.execute(s1_, receiver);
                        if (PyObjectLookupAttr.isModuleGetAttribute(s1_, this.builtinModule_getSlotsNode_, type__1)) {
                            LookupAttributeInMRONode lookupName__1 = s1_.insert(LookupAttributeInMRONode.create(attrName));
                            descr__1 = lookupName__1.execute(type__1);
                            if (PGuards.isNoValue(descr__1)) {
                                s1_.cachedName_ = attrName;
                                Objects.requireNonNull(s1_.insert(lookupName__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.lookupName_ = lookupName__1;
                                ReadAttributeFromObjectNode readNode_1_shared = this.readNode.get(inliningTarget);
                                ReadAttributeFromObjectNode readNode_1;
                                if (readNode_1_shared != null) {
                                    readNode_1 = readNode_1_shared;
                                } else {
                                    readNode_1 = s1_.insert(ReadAttributeFromObjectNode.create());
                                    if (readNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.readNode.get(inliningTarget) == null) {
                                    this.readNode.set(inliningTarget, readNode_1);
                                }
                                ReadAttributeFromObjectNode readGetattr__ = s1_.insert(ReadAttributeFromObjectNode.create());
                                Objects.requireNonNull(readGetattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.readGetattr_ = readGetattr__;
                                CallNode callGetattr__ = s1_.insert(CallNode.create());
                                Objects.requireNonNull(callGetattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.callGetattr_ = callGetattr__;
                                // On a lost race the section reruns against the entry another
                                // thread stored in the host.
                                if (!this.builtinModule_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100 /* add-active BuiltinModule */;
                                this.state_0_.set(inliningTarget, state_0);
                            } else {
                                s1_ = null;
                            }
                        } else {
                            s1_ = null;
                        }
                    }
                    if (s1_ != null) {
                        return PyObjectLookupAttr.doBuiltinModule((VirtualFrame) frame, s1_, receiver, attrName, s1_.cachedName_, this.builtinModule_getClass_, this.builtinModule_getSlotsNode_, type__1, s1_.lookupName_, descr__1, this.readNode.get(inliningTarget), s1_.readGetattr_, this.builtinModule_errorProfile_, this.builtinModule_noValueFound_, s1_.callGetattr_);
                    }
                    break;
                }
            }
            Object type__2 = null;
            // Skipped when the host's name-bound type bit or fallback bit is set.
            if ((state_0 & 0b10010) == 0 /* is-not-active BuiltinType, GetDynamicAttr */) {
                while (true) {
                    int count2_ = 0;
                    BuiltinTypeTypeData s2_ = this.builtinTypeType_cache.getVolatile(inliningTarget);
                    BuiltinTypeTypeData s2_original = s2_;
                    if (s2_ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNode_ = this.codePointLengthNode.get(inliningTarget);
                        if (codePointLengthNode_ != null) {
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = this.codePointAtIndexNode.get(inliningTarget);
                            if (codePointAtIndexNode_ != null) {
                                type__2 = this.builtinTypeType_getClass_.execute(s2_, receiver);
                                if (!PyObjectLookupAttr.isTypeGetAttribute(s2_, this.builtinTypeType_getTypeSlotsNode_, type__2) || !PyObjectLookupAttr.isBuiltinTypeType(type__2) || PyObjectLookupAttr.isTypeSlot(attrName, codePointLengthNode_, codePointAtIndexNode_)) {
                                    count2_++;
                                    s2_ = null;
                                }
                            } else {
                                count2_++;
                                s2_ = null;
                            }
                        } else {
                            count2_++;
                            s2_ = null;
                        }
                    }
                    if (s2_ == null && count2_ < 1) {
                        s2_ = inliningTarget.insert(new BuiltinTypeTypeData());
                        type__2 = this.builtinTypeType_getClass_.execute(s2_, receiver);
                        if (PyObjectLookupAttr.isTypeGetAttribute(s2_, this.builtinTypeType_getTypeSlotsNode_, type__2) && PyObjectLookupAttr.isBuiltinTypeType(type__2)) {
                            TruffleString.CodePointLengthNode codePointLengthNode__shared = this.codePointLengthNode.get(inliningTarget);
                            TruffleString.CodePointLengthNode codePointLengthNode_;
                            if (codePointLengthNode__shared != null) {
                                codePointLengthNode_ = codePointLengthNode__shared;
                            } else {
                                codePointLengthNode_ = s2_.insert(TruffleString.CodePointLengthNode.create());
                                if (codePointLengthNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode__shared = this.codePointAtIndexNode.get(inliningTarget);
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                            if (codePointAtIndexNode__shared != null) {
                                codePointAtIndexNode_ = codePointAtIndexNode__shared;
                            } else {
                                codePointAtIndexNode_ = s2_.insert(TruffleString.CodePointAtIndexNode.create());
                                if (codePointAtIndexNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // If isTypeSlot accepts the name, the entry is dropped and the host's
                            // shared code point fields are left as they were.
                            if (!PyObjectLookupAttr.isTypeSlot(attrName, codePointLengthNode_, codePointAtIndexNode_)) {
                                LookupAttributeInMRONode.Dynamic readNode__ = s2_.insert(LookupAttributeInMRONode.Dynamic.create());
                                Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.readNode_ = readNode__;
                                if (this.codePointLengthNode.get(inliningTarget) == null) {
                                    this.codePointLengthNode.set(inliningTarget, codePointLengthNode_);
                                }
                                if (this.codePointAtIndexNode.get(inliningTarget) == null) {
                                    this.codePointAtIndexNode.set(inliningTarget, codePointAtIndexNode_);
                                }
                                // Publishing retries through the host descriptor on conflict.
                                if (!this.builtinTypeType_cache.compareAndSet(inliningTarget, s2_original, s2_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1000 /* add-active BuiltinTypeType */;
                                this.state_0_.set(inliningTarget, state_0);
                            } else {
                                s2_ = null;
                            }
                        } else {
                            s2_ = null;
                        }
                    }
                    if (s2_ != null) {
                        // The code point nodes are passed from the host fields, which now hold the
                        // installed instances.
                        return PyObjectLookupAttr.doBuiltinTypeType((VirtualFrame) frame, s2_, receiver, attrName, this.builtinTypeType_getClass_, this.builtinTypeType_getTypeSlotsNode_, this.builtinTypeType_getSlotsNode_, type__2, s2_.readNode_, this.builtinTypeType_valueFound_, this.builtinTypeType_noGetMethod_, this.builtinTypeType_callGetSlot_, this.builtinTypeType_errorProfile_, this.codePointLengthNode.get(inliningTarget), this.codePointAtIndexNode.get(inliningTarget));
                    }
                    break;
                }
            }
            Object metaClassDescr__ = null;
            Object type__3 = null;
            // Name-bound type section, run for any state without the fallback bit.
            if ((state_0 & 0b10) == 0 /* is-not-active GetDynamicAttr */) {
                while (true) {
                    int count3_ = 0;
                    BuiltinTypeData s3_ = this.builtinType_cache.getVolatile(inliningTarget);
                    BuiltinTypeData s3_original = s3_;
                    if (s3_ != null) {
                        type__3 = this.builtinType_getClass_.execute(s3_, receiver);
                        if (PyObjectLookupAttr.isTypeGetAttribute(s3_, this.builtinType_getTypeSlotsNode_, type__3) && attrName == s3_.cachedName_) {
                            metaClassDescr__ = s3_.lookupInMetaclassHierachy_.execute(type__3);
                            if (!PGuards.isNoValue(metaClassDescr__)) {
                                count3_++;
                                s3_ = null;
                            }
                        } else {
                            count3_++;
                            s3_ = null;
                        }
                    }
                    if (s3_ == null && count3_ < 1) {
                        s3_ = inliningTarget.insert(new BuiltinTypeData());
                        type__3 = this.builtinType_getClass_.execute(s3_, receiver);
                        if (PyObjectLookupAttr.isTypeGetAttribute(s3_, this.builtinType_getTypeSlotsNode_, type__3)) {
                            LookupAttributeInMRONode lookupInMetaclassHierachy__ = s3_.insert(LookupAttributeInMRONode.create(attrName));
                            metaClassDescr__ = lookupInMetaclassHierachy__.execute(type__3);
                            if (PGuards.isNoValue(metaClassDescr__)) {
                                s3_.cachedName_ = attrName;
                                Objects.requireNonNull(s3_.insert(lookupInMetaclassHierachy__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.lookupInMetaclassHierachy_ = lookupInMetaclassHierachy__;
                                LookupAttributeInMRONode readNode__1 = s3_.insert(LookupAttributeInMRONode.create(attrName));
                                Objects.requireNonNull(readNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.readNode_ = readNode__1;
                                // A lost race reruns the section, where count3_ decides whether
                                // the other thread's entry is reused.
                                if (!this.builtinType_cache.compareAndSet(inliningTarget, s3_original, s3_)) {
                                    continue;
                                }
                                // Removes the host's type-of-type entry and its bit as this entry
                                // takes over.
                                this.builtinTypeType_cache.set(inliningTarget, null);
                                state_0 = state_0 & 0xfffffff7 /* remove-active BuiltinTypeType */;
                                state_0 = state_0 | 0b10000 /* add-active BuiltinType */;
                                this.state_0_.set(inliningTarget, state_0);
                            } else {
                                s3_ = null;
                            }
                        } else {
                            s3_ = null;
                        }
                    }
                    if (s3_ != null) {
                        return PyObjectLookupAttr.doBuiltinType((VirtualFrame) frame, s3_, receiver, attrName, s3_.cachedName_, this.builtinType_getTypeSlotsNode_, this.builtinType_getClass_, this.builtinType_getSlotsNode_, type__3, s3_.lookupInMetaclassHierachy_, metaClassDescr__, s3_.readNode_, this.builtinType_valueFound_, this.builtinType_noGetMethod_, this.builtinType_callGetSlot_, this.builtinType_errorProfile_);
                    }
                    break;
                }
            }
            // The fallback data node is adopted by the host and built completely before it is
            // published.
            GetDynamicAttrData s4_ = inliningTarget.insert(new GetDynamicAttrData());
            TruffleString.CodePointLengthNode codePointLengthNode_1_shared = this.codePointLengthNode.get(inliningTarget);
            TruffleString.CodePointLengthNode codePointLengthNode_2;
            if (codePointLengthNode_1_shared != null) {
                codePointLengthNode_2 = codePointLengthNode_1_shared;
            } else {
                codePointLengthNode_2 = s4_.insert(TruffleString.CodePointLengthNode.create());
                if (codePointLengthNode_2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.codePointLengthNode.get(inliningTarget) == null) {
                this.codePointLengthNode.set(inliningTarget, codePointLengthNode_2);
            }
            TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = this.codePointAtIndexNode.get(inliningTarget);
            TruffleString.CodePointAtIndexNode codePointAtIndexNode_2;
            if (codePointAtIndexNode_1_shared != null) {
                codePointAtIndexNode_2 = codePointAtIndexNode_1_shared;
            } else {
                codePointAtIndexNode_2 = s4_.insert(TruffleString.CodePointAtIndexNode.create());
                if (codePointAtIndexNode_2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.codePointAtIndexNode.get(inliningTarget) == null) {
                this.codePointAtIndexNode.set(inliningTarget, codePointAtIndexNode_2);
            }
            // Orders the writes that built s4_ before the host field store that publishes it.
            VarHandle.storeStoreFence();
            this.getDynamicAttr_cache.set(inliningTarget, s4_);
            // Clears every other host cache so only the fallback remains reachable.
            this.builtinObject_cache.set(inliningTarget, null);
            this.builtinModule_cache.set(inliningTarget, null);
            this.builtinTypeType_cache.set(inliningTarget, null);
            this.builtinType_cache.set(inliningTarget, null);
            // Same masking as the outer class: bits 0, 2, 3 and 4 cleared, bit 1 set.
            state_0 = state_0 & 0xffffffe2 /* remove-active BuiltinObject, BuiltinModule, BuiltinTypeType, BuiltinType */ | 0b10 /* add-active GetDynamicAttr */;
            this.state_0_.set(inliningTarget, state_0);
            return PyObjectLookupAttr.getDynamicAttr(frame, s4_, receiver, attrName, this.getDynamicAttr_getClass_, this.getDynamicAttr_getSlotsNode_, this.getDynamicAttr_callGetattribute_, this.getDynamicAttr_errorProfile_, codePointLengthNode_2, codePointAtIndexNode_2);
        }

    }
    /**
     * Factory for a standalone node with empty state, to be adopted as a child.
     */
    @NeverDefault
    public static PyObjectLookupAttr create() {
        return new PyObjectLookupAttrNodeGen();
    }

    /**
     * Returns the shared instance, which runs without caches or per-call specialization.
     */
    @NeverDefault
    public static PyObjectLookupAttr getUncached() {
        return UNCACHED;
    }

    /**
     * Builds the inlined variant. The host must supply five state bits and eight node reference
     * fields, in the order the Inlined constructor reads them.
     */
    @NeverDefault
    public static PyObjectLookupAttr inline(@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget inliningTarget) {
        return new Inlined(inliningTarget);
    }

    /**
     * Has no caches or state, so every call takes the generic path with uncached helpers.
     */
    @GeneratedBy(PyObjectLookupAttr.class)
    @DenyReplace
    private static final class Uncached extends PyObjectLookupAttr implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Node inliningTarget, Object receiver, TruffleString attrName) {
            // In compiled code this call deoptimizes, so uncached lookups run in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // inliningTarget is passed where the specialized variants pass their data node, as the
            // node for the helper calls.
            return PyObjectLookupAttr.getDynamicAttr(frame, inliningTarget, receiver, attrName, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlotGetAttrFactory.CallSlotGetAttrNodeGen.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
        }

    }
    /**
     * One entry of the object chain. It holds the name instance it matches, its MRO node bound to
     * that name, the link to older entries, and storage for its class and slots helpers.
     */
    @GeneratedBy(PyObjectLookupAttr.class)
    @DenyReplace
    private static final class BuiltinObjectData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * State word for the inlined helpers: class lookup in bits 0 to 16 and slots lookup in
         * bits 17 to 24. It is accessed through the static state updaters rather than directly.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinObject_state_0_;
        /**
         * Older entries. The chain only grows at its head and no code sets this link after
         * construction, so a published chain's links stay fixed.
         */
        @Node.Child BuiltinObjectData next_;
        /**
         * Compared by reference against attrName. It is set once, before the entry is published.
         */
        @CompilerDirectives.CompilationFinal TruffleString cachedName_;
        @Node.Child LookupAttributeInMRONode lookupName_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinObject_getClass__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object builtinObject_getSlotsNode__field1_;

        /**
         * The next link is fixed here; a new entry is always created on top of the chain it was
         * checked against.
         */
        BuiltinObjectData(BuiltinObjectData next_) {
            this.next_ = next_;
        }

        /**
         * Gives the static updaters access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
    /**
     * Single module entry. It holds the cached name with its MRO node, a read node and a call node
     * used only by doBuiltinModule, and storage for four inlined helpers spread over two state
     * words.
     */
    @GeneratedBy(PyObjectLookupAttr.class)
    @DenyReplace
    private static final class BuiltinModuleData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinModule_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinModule_state_1_;
        @CompilerDirectives.CompilationFinal TruffleString cachedName_;
        @Node.Child LookupAttributeInMRONode lookupName_;
        @Node.Child ReadAttributeFromObjectNode readGetattr_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinModule_getClass__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object builtinModule_getSlotsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinModule_errorProfile__field1_;
        @Node.Child CallNode callGetattr_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinModule_errorProfile__field2_;

        BuiltinModuleData() {
        }

        /**
         * Gives the module state and reference field accessors access to the private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
    /**
     * Type-of-type entry. It holds no name; its readNode_ is a Dynamic MRO node; four state words
     * and nine node references hold the state of seven inlined helpers.
     */
    @GeneratedBy(PyObjectLookupAttr.class)
    @DenyReplace
    private static final class BuiltinTypeTypeData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinTypeType_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinTypeType_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinTypeType_state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinTypeType_state_3_;
        @Node.Child LookupAttributeInMRONode.Dynamic readNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinTypeType_getClass__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object builtinTypeType_getTypeSlotsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinTypeType_getSlotsNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object builtinTypeType_getSlotsNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinTypeType_callGetSlot__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinTypeType_callGetSlot__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinTypeType_callGetSlot__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinTypeType_callGetSlot__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinTypeType_callGetSlot__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinTypeType_errorProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinTypeType_errorProfile__field2_;

        BuiltinTypeTypeData() {
        }

        /**
         * Gives the type-of-type accessors access to the private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
    /**
     * Name-bound type entry. It holds the cached name, two MRO nodes bound to it (one for the
     * guard, one passed as readNode_), and the same seven helpers as the type-of-type entry with
     * their own state.
     */
    @GeneratedBy(PyObjectLookupAttr.class)
    @DenyReplace
    private static final class BuiltinTypeData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinType_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinType_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinType_state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinType_state_3_;
        @CompilerDirectives.CompilationFinal TruffleString cachedName_;
        @Node.Child LookupAttributeInMRONode lookupInMetaclassHierachy_;
        @Node.Child LookupAttributeInMRONode readNode_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object builtinType_getTypeSlotsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinType_getClass__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinType_getSlotsNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object builtinType_getSlotsNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinType_callGetSlot__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinType_callGetSlot__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinType_callGetSlot__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinType_callGetSlot__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinType_callGetSlot__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinType_errorProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinType_errorProfile__field2_;

        BuiltinTypeData() {
        }

        /**
         * Gives the name-bound type accessors access to the private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
    /**
     * Fallback data node. It holds the state of four inlined helpers, and it becomes the parent of
     * any code point nodes created during the fallback install.
     */
    @GeneratedBy(PyObjectLookupAttr.class)
    @DenyReplace
    private static final class GetDynamicAttrData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_getClass__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getDynamicAttr_getSlotsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetattribute__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetattribute__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetattribute__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetattribute__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetattribute__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetattribute__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetattribute__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_errorProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_errorProfile__field2_;

        GetDynamicAttrData() {
        }

        /**
         * Gives the fallback accessors access to the private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
}
