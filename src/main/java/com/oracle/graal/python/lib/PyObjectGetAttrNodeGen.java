/*
 * Looks up an attribute of a Python object by a TruffleString name, using a self-specializing
 * Truffle node with two paths. The fixed path caches one name, compared by reference, together
 * with a GetFixedAttributeNode built for that name. The dynamic path takes the object's class and
 * slots and calls the getattr slot. execute reads bit flags in state_0_ and dispatches to the
 * active path; on a miss it deoptimizes and executeAndSpecialize installs a path. Once the dynamic
 * path is chosen the fixed cache is dropped for good. The node can keep its state in its own
 * fields, in a host node's fields (Inlined), or keep none (Uncached).
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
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
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectGetAttr.class)
public final class PyObjectGetAttrNodeGen extends PyObjectGetAttr {

    /**
     * Handles to GetDynamicAttrData's two int state fields. The inlined helpers below each take a
     * bit range of these ints as their own state.
     */
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR__PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER = InlineSupport.StateField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_state_0_");
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR__PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_1_UPDATER = InlineSupport.StateField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_state_1_");
    /**
     * Gives getFixedAttr_cache volatile read and compareAndSet access, so executeAndSpecialize can
     * publish a new entry without losing a concurrent one.
     */
    static final InlineSupport.ReferenceField<GetFixedAttrData> GET_FIXED_ATTR_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFixedAttr_cache", GetFixedAttrData.class);
    /**
     * GetClassNode keeps its state in bits 0-16 of getDynamicAttr_state_0_ and one child field of
     * GetDynamicAttrData. These helpers are shared static instances because their storage lives in
     * whatever GetDynamicAttrData is passed as the inlining target.
     */
    private static final GetClassNode INLINED_GET_DYNAMIC_ATTR_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    GET_DYNAMIC_ATTR__PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(0, 17),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getClass__field1_", Node.class)));
    /**
     * Uses bits 0-24 of getDynamicAttr_state_1_, so it does not overlap the two helpers that share
     * state_0.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                    GET_DYNAMIC_ATTR__PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_1_UPDATER.subUpdater(0, 25),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getSlotsNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getSlotsNode__field2_", Object.class)));
    /**
     * Uses bits 17-30 of getDynamicAttr_state_0_, directly after GetClassNode's 17 bits; 17 + 14 =
     * 31 bits, so both fit in one int.
     */
    private static final TpSlotGetAttr.CallSlotGetAttrNode INLINED_GET_DYNAMIC_ATTR_CALL_GET_ATTR_NODE_ = TpSlotGetAttrFactory.CallSlotGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotGetAttr.CallSlotGetAttrNode.class,
                    GET_DYNAMIC_ATTR__PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(17, 14),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field4_", Node.class),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field5_", Node.class),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field6_", Node.class),
                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field7_", Node.class)));

    /**
     * One shared instance serves every getUncached caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 means the fixed path is active and bit 1 means the dynamic path is active; 0 means
     * nothing has run yet. Compiled code treats the value as constant, so it is changed only after
     * transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Holds at most one cached name and its lookup node; null until the first fixed specialization
     * and again after the switch to dynamic.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private GetFixedAttrData getFixedAttr_cache;
    /**
     * Set once, when the dynamic path is installed. It also holds the storage of the three inlined
     * helpers.
     */
    @Node.Child private GetDynamicAttrData getDynamicAttr_cache;

    private PyObjectGetAttrNodeGen() {
    }

    /**
     * Fast path: uses an installed specialization if it fits this call, and otherwise falls back
     * to executeAndSpecialize.
     */
    @Override
    public Object execute(Frame frame, Node inliningTarget, Object object, TruffleString name) {
        int state_0 = state_0_;
        if (state_0 != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-state_0 getFixedAttr(VirtualFrame, Object, TruffleString, TruffleString, GetAttributeNode) */) {
                GetFixedAttrData s0_ = getFixedAttr_cache;
                if (s0_ != null) {
                    // Reference comparison: an equal name held in a different TruffleString
                    // instance misses here and goes to executeAndSpecialize.
                    if (((name == (s0_.cachedName_)))) {
                        return PyObjectGetAttr.getFixedAttr((VirtualFrame) frame, object, name, s0_.cachedName_, s0_.getAttrNode_);
                    }
                }
            }
            // executeAndSpecialize clears bit 0 in the same write that sets bit 1, so once this
            // check passes the fixed check above stops matching.
            if ((state_0 & 0b10) != 0 /* is-state_0 getDynamicAttr(Frame, GetDynamicAttrData, Object, TruffleString, GetClassNode, GetObjectSlotsNode, CallSlotGetAttrNode, CodePointLengthNode, CodePointAtIndexNode) */) {
                GetDynamicAttrData s1_ = getDynamicAttr_cache;
                if (s1_ != null) {
                    return PyObjectGetAttr.getDynamicAttr(frame, s1_, object, name, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GET_ATTR_NODE_, s1_.codePointLengthNode_, s1_.codePointAtIndexNode_);
                }
            }
        }
        // The state is about to change, so compiled code that assumed the old state is discarded
        // before specializing.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, inliningTarget, object, name);
    }

    /**
     * Tries the fixed path only while the dynamic path is inactive. For example, the first call
     * with name a installs a fixed entry for a. A later call with a different name instance b
     * finds the single slot taken, breaks out, and installs the dynamic path, which then serves
     * every name.
     */
    private Object executeAndSpecialize(Frame frame, Node inliningTarget, Object object, TruffleString name) {
        int state_0 = state_0_;
        {
            if ((state_0 & 0b10) == 0 /* is-not-state_0 getDynamicAttr(Frame, GetDynamicAttrData, Object, TruffleString, GetClassNode, GetObjectSlotsNode, CallSlotGetAttrNode, CodePointLengthNode, CodePointAtIndexNode) */) {
                while (true) {
                    int getFixedAttr_cache_count = 0;
                    // p0_ keeps the value read here as the expected value for the compareAndSet
                    // below.
                    GetFixedAttrData s0_ = GET_FIXED_ATTR_CACHE_UPDATER.getVolatile(this);
                    GetFixedAttrData p0_ = s0_;
                    // A non-matching entry counts against the limit of one entry and is not
                    // reused.
                    if (s0_ != null && name != (s0_.cachedName_)) {
                        getFixedAttr_cache_count++;
                        s0_ = null;
                    }
                    // Builds a new entry only when the slot is empty. With count 1 the limit is
                    // reached, and control goes on to the dynamic path.
                    if (s0_ == null && getFixedAttr_cache_count < 1) {
                        // insert adopts the entry as a child of this node, so nodes under it
                        // belong to the tree.
                        s0_ = insert(new GetFixedAttrData());
                        s0_.cachedName_ = name;
                        // The lookup node is built for this specific name, which is why the entry
                        // is valid only for calls passing the same name instance.
                        GetAttributeNode.GetFixedAttributeNode getAttrNode__ = (s0_.insert((GetAttributeNode.GetFixedAttributeNode.create(name))));
                        Objects.requireNonNull(getAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.getAttrNode_ = getAttrNode__;
                        // Publishes only if the slot still holds p0_. If another thread changed
                        // it, the loop reads again and re-checks the name against the new entry.
                        if (!GET_FIXED_ATTR_CACHE_UPDATER.compareAndSet(this, p0_, s0_)) {
                            // another thread changed the cache, retry
                            continue;
                        }
                        // The bit is set only after the entry is published, so the fast path never
                        // sees the bit with an empty slot it did not expect.
                        state_0 = state_0_ = state_0 | 0b1 /* add-state_0 getFixedAttr(VirtualFrame, Object, TruffleString, TruffleString, GetAttributeNode) */;
                    }
                    // Here s0_ is either an existing entry with this exact name or the one just
                    // installed.
                    if (s0_ != null) {
                        return PyObjectGetAttr.getFixedAttr((VirtualFrame) frame, object, name, s0_.cachedName_, s0_.getAttrNode_);
                    }
                    // Reached only when the slot holds an entry for a different name.
                    break;
                }
            }
            {
                // The dynamic path has no guard, so it accepts any object and name and ends
                // specialization.
                GetDynamicAttrData s1_ = (insert(new GetDynamicAttrData()));
                TruffleString.CodePointLengthNode codePointLengthNode__ = (s1_.insert((TruffleString.CodePointLengthNode.create())));
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.codePointLengthNode_ = codePointLengthNode__;
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = (s1_.insert((TruffleString.CodePointAtIndexNode.create())));
                Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.codePointAtIndexNode_ = codePointAtIndexNode__;
                // Orders the writes to s1_'s fields before the write that makes s1_ visible, so a
                // reader of getDynamicAttr_cache never sees a half-built entry.
                VarHandle.storeStoreFence();
                getDynamicAttr_cache = s1_;
                // Drops the fixed entry; the fixed path is never tried again while bit 1 is set.
                getFixedAttr_cache = null;
                // Clears bit 0 and sets bit 1; for example 0b01 becomes 0b10.
                state_0 = state_0_ = state_0 & 0xfffffffe /* remove-state_0 getFixedAttr(VirtualFrame, Object, TruffleString, TruffleString, GetAttributeNode) */ | 0b10 /* add-state_0 getDynamicAttr(Frame, GetDynamicAttrData, Object, TruffleString, GetClassNode, GetObjectSlotsNode, CallSlotGetAttrNode, CodePointLengthNode, CodePointAtIndexNode) */;
                // s1_ is passed as the inlining target, so the shared inlined helpers read and
                // write their state in s1_'s fields.
                return PyObjectGetAttr.getDynamicAttr(frame, s1_, object, name, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GET_ATTR_NODE_, codePointLengthNode__, codePointAtIndexNode__);
            }
        }
    }

    /**
     * Makes a cached node that keeps its state in its own fields and starts with no active path.
     */
    @NeverDefault
    public static PyObjectGetAttr create() {
        return new PyObjectGetAttrNodeGen();
    }

    /**
     * Returns the shared node that does no caching and always takes the dynamic path.
     */
    @NeverDefault
    public static PyObjectGetAttr getUncached() {
        return UNCACHED;
    }

    /**
     * The host must provide 2 state bits and two Node reference fields, in that order. Inlined
     * reads them as indices 0, 1 and 2.
     */
    @NeverDefault
    public static PyObjectGetAttr inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * One fixed cache entry: a name and the lookup node built for it. The name is
     * compilation-final, so compiled code can fold the reference check.
     */
    @DenyReplace
    @GeneratedBy(PyObjectGetAttr.class)
    private static final class GetFixedAttrData extends Node implements DSLSupport.SpecializationDataNode {

        @Child GetAttributeNode.GetFixedAttributeNode getAttrNode_;
        @CompilerDirectives.CompilationFinal TruffleString cachedName_;

        GetFixedAttrData() {
        }

    }

    /**
     * Same logic as the outer class, but state_0 and both cache references live in fields of the
     * host node. The inliningTarget passed to execute is that host and must be the node those
     * fields belong to.
     */
    @DenyReplace
    @GeneratedBy(PyObjectGetAttr.class)
    private static final class Inlined extends PyObjectGetAttr implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<GetFixedAttrData> getFixedAttr_cache;
        private final InlineSupport.ReferenceField<GetDynamicAttrData> getDynamicAttr_cache;
        private final GetClassNode getDynamicAttr_getClass_;
        private final TpSlots.GetObjectSlotsNode getDynamicAttr_getSlotsNode_;
        private final TpSlotGetAttr.CallSlotGetAttrNode getDynamicAttr_callGetAttrNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            // The target must be for PyObjectGetAttr, or the field layout the indices assume would
            // not apply.
            assert target.getTargetClass().isAssignableFrom(PyObjectGetAttr.class);
            // Only bits 0 and 1 are used, matching the two path flags.
            state_0_ = target.getState(0, 2);
            getFixedAttr_cache = target.getReference(1, GetFixedAttrData.class);
            getDynamicAttr_cache = target.getReference(2, GetDynamicAttrData.class);
            // These helpers keep their state in GetDynamicAttrData, not in the host. Their layout
            // is the same as the static fields of the outer class.
            getDynamicAttr_getClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            GET_DYNAMIC_ATTR__PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(0, 17),
                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getClass__field1_", Node.class)));
            getDynamicAttr_getSlotsNode_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                            GET_DYNAMIC_ATTR__PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_1_UPDATER.subUpdater(0, 25),
                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getSlotsNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getSlotsNode__field2_", Object.class)));
            getDynamicAttr_callGetAttrNode_ = TpSlotGetAttrFactory.CallSlotGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotGetAttr.CallSlotGetAttrNode.class,
                            GET_DYNAMIC_ATTR__PY_OBJECT_GET_ATTR_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(17, 14),
                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetAttrNode__field7_", Node.class)));
        }

        @Override
        public Object execute(Frame frame, Node inliningTarget, Object object, TruffleString name) {
            // State is read through the host's field instead of a field of this object, which has
            // none.
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 getFixedAttr(VirtualFrame, Object, TruffleString, TruffleString, GetAttributeNode) */) {
                    GetFixedAttrData s0_ = getFixedAttr_cache.get(inliningTarget);
                    if (s0_ != null) {
                        if (((name == (s0_.cachedName_)))) {
                            return PyObjectGetAttr.getFixedAttr((VirtualFrame) frame, object, name, s0_.cachedName_, s0_.getAttrNode_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 getDynamicAttr(Frame, GetDynamicAttrData, Object, TruffleString, GetClassNode, GetObjectSlotsNode, CallSlotGetAttrNode, CodePointLengthNode, CodePointAtIndexNode) */) {
                    GetDynamicAttrData s1_ = getDynamicAttr_cache.get(inliningTarget);
                    if (s1_ != null) {
                        return PyObjectGetAttr.getDynamicAttr(frame, s1_, object, name, getDynamicAttr_getClass_, getDynamicAttr_getSlotsNode_, getDynamicAttr_callGetAttrNode_, s1_.codePointLengthNode_, s1_.codePointAtIndexNode_);
                    }
                }
            }
            // As in the outer class, compiled code is discarded before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, object, name);
        }

        private Object executeAndSpecialize(Frame frame, Node inliningTarget, Object object, TruffleString name) {
            int state_0 = state_0_.get(inliningTarget);
            {
                if ((state_0 & 0b10) == 0 /* is-not-state_0 getDynamicAttr(Frame, GetDynamicAttrData, Object, TruffleString, GetClassNode, GetObjectSlotsNode, CallSlotGetAttrNode, CodePointLengthNode, CodePointAtIndexNode) */) {
                    while (true) {
                        int getFixedAttr_cache_count = 0;
                        // Volatile read through the host's reference field; it pairs with the
                        // compareAndSet below.
                        GetFixedAttrData s0_ = getFixedAttr_cache.getVolatile(inliningTarget);
                        GetFixedAttrData p0_ = s0_;
                        if (s0_ != null && name != (s0_.cachedName_)) {
                            getFixedAttr_cache_count++;
                            s0_ = null;
                        }
                        if (s0_ == null && getFixedAttr_cache_count < 1) {
                            // The entry is adopted by the host node, since this object is
                            // unadoptable and has no place in the tree.
                            s0_ = inliningTarget.insert(new GetFixedAttrData());
                            s0_.cachedName_ = name;
                            GetAttributeNode.GetFixedAttributeNode getAttrNode__ = (s0_.insert((GetAttributeNode.GetFixedAttributeNode.create(name))));
                            Objects.requireNonNull(getAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.getAttrNode_ = getAttrNode__;
                            if (!getFixedAttr_cache.compareAndSet(inliningTarget, p0_, s0_)) {
                                // another thread changed the cache, retry
                                continue;
                            }
                            // Bit 0 is set in the local copy and then written to the host's state
                            // field, after the entry is published.
                            state_0 = state_0 | 0b1 /* add-state_0 getFixedAttr(VirtualFrame, Object, TruffleString, TruffleString, GetAttributeNode) */;
                            state_0_.set(inliningTarget, state_0);
                        }
                        if (s0_ != null) {
                            return PyObjectGetAttr.getFixedAttr((VirtualFrame) frame, object, name, s0_.cachedName_, s0_.getAttrNode_);
                        }
                        break;
                    }
                }
                {
                    // The dynamic entry is adopted by the host, like the fixed entry above.
                    GetDynamicAttrData s1_ = inliningTarget.insert((new GetDynamicAttrData()));
                    TruffleString.CodePointLengthNode codePointLengthNode__ = (s1_.insert((TruffleString.CodePointLengthNode.create())));
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.codePointLengthNode_ = codePointLengthNode__;
                    TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = (s1_.insert((TruffleString.CodePointAtIndexNode.create())));
                    Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.codePointAtIndexNode_ = codePointAtIndexNode__;
                    // Makes the entry's fields visible before the entry itself, as in the outer
                    // class.
                    VarHandle.storeStoreFence();
                    getDynamicAttr_cache.set(inliningTarget, s1_);
                    // Drops the fixed entry so only the dynamic path stays installed.
                    getFixedAttr_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffe /* remove-state_0 getFixedAttr(VirtualFrame, Object, TruffleString, TruffleString, GetAttributeNode) */ | 0b10 /* add-state_0 getDynamicAttr(Frame, GetDynamicAttrData, Object, TruffleString, GetClassNode, GetObjectSlotsNode, CallSlotGetAttrNode, CodePointLengthNode, CodePointAtIndexNode) */;
                    // The combined state, for example 0b01 becoming 0b10, is stored back into the
                    // host's field.
                    state_0_.set(inliningTarget, state_0);
                    return PyObjectGetAttr.getDynamicAttr(frame, s1_, object, name, getDynamicAttr_getClass_, getDynamicAttr_getSlotsNode_, getDynamicAttr_callGetAttrNode_, codePointLengthNode__, codePointAtIndexNode__);
                }
            }
        }

    }

    /**
     * Storage for the dynamic path: two state ints and the child fields the three inlined helpers
     * use, plus the two string nodes. The helpers find these fields by name, so renaming one
     * breaks the StateField and ReferenceField setup.
     */
    @DenyReplace
    @GeneratedBy(PyObjectGetAttr.class)
    private static final class GetDynamicAttrData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_getClass__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_getSlotsNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getDynamicAttr_getSlotsNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetAttrNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetAttrNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetAttrNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetAttrNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetAttrNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetAttrNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetAttrNode__field7_;
        @Child TruffleString.CodePointLengthNode codePointLengthNode_;
        @Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;

        GetDynamicAttrData() {
        }

        /**
         * Gives the field handles in the outer class access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Keeps no state: each call uses uncached helpers, with the caller's inliningTarget as their
     * target.
     */
    @DenyReplace
    @GeneratedBy(PyObjectGetAttr.class)
    private static final class Uncached extends PyObjectGetAttr implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Node inliningTarget, Object object, TruffleString name) {
            // This path is kept out of compiled code; a call reached while compiling deoptimizes
            // there.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return PyObjectGetAttr.getDynamicAttr(frame, inliningTarget, object, name, GetClassNode.getUncached(), TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), TpSlotGetAttrFactory.CallSlotGetAttrNodeGen.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
        }

    }

}
