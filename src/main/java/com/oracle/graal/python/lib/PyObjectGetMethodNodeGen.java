/*
 * Looks up `name` on `object` for a method call by choosing among five specializations: fixed
 * name, any name, foreign object with a cached interop library, foreign object with the uncached
 * library, and a generic path. Which specializations are active is recorded as bits in state_0_,
 * and each one keeps its data node in its own cache field. execute tries the active
 * specializations in a fixed order; on a miss it invalidates and calls executeAndSpecialize, which
 * installs the first one that applies with compare-and-set and sets its bit. Activating the
 * any-name path retires the fixed-name one, and activating the uncached-library path retires the
 * cached-library one. Inlined keeps the same state in a host node's fields, and Uncached
 * re-evaluates the guards on every call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGetFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Adoptable variant that keeps its own specialization state in state_0_ and in the data-node
 * fields below, and creates its data nodes as its own children.
 */
@GeneratedBy(PyObjectGetMethod.class)
public final class PyObjectGetMethodNodeGen extends PyObjectGetMethod {

    /**
     * Bit-field handles into the data nodes' int state words. Each inlined helper below claims a
     * slice of a word through subUpdater(offset, length), so the slices must not overlap. In word
     * 0 of GetFixedAttrData, bits 0–16 belong to the class node, 17–24 to the type-slots node, 25
     * to the raise node and 26–30 to the five branch profiles.
     */
    private static final InlineSupport.StateField GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER = InlineSupport.StateField.create(GetFixedAttrData.lookup_(),
                    "getFixedAttr_state_0_");
    /**
     * Word 1 of GetFixedAttrData is used only by the object-slots node (bits 0–24), and word 2
     * only by the descriptor-get call node (bits 0–10).
     */
    private static final InlineSupport.StateField GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_1_UPDATER = InlineSupport.StateField.create(GetFixedAttrData.lookup_(),
                    "getFixedAttr_state_1_");
    private static final InlineSupport.StateField GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_2_UPDATER = InlineSupport.StateField.create(GetFixedAttrData.lookup_(),
                    "getFixedAttr_state_2_");
    /**
     * In word 0 of GetDynamicAttrData, bits 0 and 1 are the node's own markers (published,
     * active). The class node therefore starts at bit 2 (2–18), the type slots take 19–26 and the
     * raise node 27, which shifts the dynamic offsets by two relative to the fixed ones.
     */
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR__PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_0_UPDATER = InlineSupport.StateField.create(GetDynamicAttrData.lookup_(),
                    "getDynamicAttr_state_0_");
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR__PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_1_UPDATER = InlineSupport.StateField.create(GetDynamicAttrData.lookup_(),
                    "getDynamicAttr_state_1_");
    private static final InlineSupport.StateField GET_DYNAMIC_ATTR__PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_2_UPDATER = InlineSupport.StateField.create(GetDynamicAttrData.lookup_(),
                    "getDynamicAttr_state_2_");
    /**
     * Word 0 of GetForeignMethod0Data: bits 0–7 for the foreign-object check and 8–9 for the
     * attribute read. It has no marker bits because this data node is stored in its field only
     * after it is fully built.
     */
    private static final InlineSupport.StateField GET_FOREIGN_METHOD0__PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD0_STATE_0_UPDATER = InlineSupport.StateField.create(GetForeignMethod0Data.lookup_(),
                    "getForeignMethod0_state_0_");
    /**
     * Word 0 of GetForeignMethod1Data: bits 0 and 1 are the published and active markers, so the
     * foreign check sits at 2–9 and the attribute read at 10–11.
     */
    private static final InlineSupport.StateField GET_FOREIGN_METHOD1__PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD1_STATE_0_UPDATER = InlineSupport.StateField.create(GetForeignMethod1Data.lookup_(),
                    "getForeignMethod1_state_0_");
    /**
     * Word 0 of FallbackData: bits 0–1 for its attribute-read node.
     */
    private static final InlineSupport.StateField FALLBACK__PY_OBJECT_GET_METHOD_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Handles on this class's cache fields. executeAndSpecialize uses them for volatile reads and
     * compare-and-set, so a concurrent specializer that loses a race retries instead of
     * overwriting. FallbackData has no such handle because it is stored with a fence and a plain
     * write.
     */
    static final InlineSupport.ReferenceField<GetFixedAttrData> GET_FIXED_ATTR_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFixedAttr_cache",
                    GetFixedAttrData.class);
    static final InlineSupport.ReferenceField<GetDynamicAttrData> GET_DYNAMIC_ATTR_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDynamicAttr_cache",
                    GetDynamicAttrData.class);
    static final InlineSupport.ReferenceField<GetForeignMethod0Data> GET_FOREIGN_METHOD0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getForeignMethod0_cache",
                    GetForeignMethod0Data.class);
    static final InlineSupport.ReferenceField<GetForeignMethod1Data> GET_FOREIGN_METHOD1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getForeignMethod1_cache",
                    GetForeignMethod1Data.class);
    /**
     * These static inlined helpers hold no state of their own. Each call passes the data node that
     * stores their state (for example s0_), so one instance serves every PyObjectGetMethodNodeGen.
     * Because they are bound to GetFixedAttrData field handles, they may only be executed with a
     * GetFixedAttrData as the node argument.
     */
    private static final GetClassNode INLINED_GET_FIXED_ATTR_GET_CLASS_ = GetClassNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetClassNode.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(0, 17),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_getClass__field1_", Node.class)));
    /**
     * Type-slots lookup used by the isObjectGetAttribute guard. Its 8 bits follow the class node's
     * 17 bits in the same word.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(17,
                                    8),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_getTypeSlotsNode__field1_", Object.class)));
    /**
     * Object-slots node for getFixedAttr. It fills word 1 almost entirely (25 bits), which is why
     * it gets its own word.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GET_FIXED_ATTR_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_1_UPDATER.subUpdater(0,
                                    25),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_getSlotsNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_getSlotsNode__field2_", Object.class)));
    /**
     * Descriptor-get call node with 11 state bits in word 2 and five reference fields in the data
     * node.
     */
    private static final TpSlotDescrGet.CallSlotDescrGet INLINED_GET_FIXED_ATTR_CALL_GET_NODE_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_2_UPDATER.subUpdater(0,
                                    11),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_callGetNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_callGetNode__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_callGetNode__field3_", Node.class),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_callGetNode__field4_", Node.class),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_callGetNode__field5_", Node.class)));
    /**
     * Raise node with one state bit (25) and one child field filled when first needed.
     */
    private static final PRaiseNode.Lazy INLINED_GET_FIXED_ATTR_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(25, 1),
                                    InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_raiseNode__field1_", Node.class)));
    /**
     * One-bit branch profiles (bits 26–30) handed to getFixedAttr, which marks through them the
     * branches it has reached.
     */
    private static final InlinedBranchProfile INLINED_GET_FIXED_ATTR_HAS_DESCR_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(26, 1)));
    private static final InlinedBranchProfile INLINED_GET_FIXED_ATTR_RETURN_DATA_DESCR_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(27, 1)));
    private static final InlinedBranchProfile INLINED_GET_FIXED_ATTR_RETURN_ATTR_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(28, 1)));
    private static final InlinedBranchProfile INLINED_GET_FIXED_ATTR_RETURN_UNBOUND_METHOD_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(29, 1)));
    private static final InlinedBranchProfile INLINED_GET_FIXED_ATTR_RETURN_BOUND_DESCR_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(30, 1)));
    /**
     * Same helper set as the fixed-name path but bound to GetDynamicAttrData fields, starting
     * after the two marker bits. The dynamic path has no branch profiles.
     */
    private static final GetClassNode INLINED_GET_DYNAMIC_ATTR_GET_CLASS_ = GetClassNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetClassNode.class, PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR__PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(2, 17),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getClass__field1_", Node.class)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR__PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(19,
                                    8),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getTypeSlotsNode__field1_", Object.class)));
    private static final TpSlots.GetObjectSlotsNode INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR__PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_1_UPDATER.subUpdater(0,
                                    25),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getSlotsNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getSlotsNode__field2_", Object.class)));
    private static final TpSlotDescrGet.CallSlotDescrGet INLINED_GET_DYNAMIC_ATTR_CALL_GET_NODE_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR__PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_2_UPDATER.subUpdater(0,
                                    11),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetNode__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetNode__field3_", Node.class),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetNode__field4_", Node.class),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetNode__field5_", Node.class)));
    private static final PRaiseNode.Lazy INLINED_GET_DYNAMIC_ATTR_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR__PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(27, 1),
                                    InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_raiseNode__field1_", Node.class)));
    /**
     * Foreign-object check and attribute read for the cached-library foreign path, with their
     * state in GetForeignMethod0Data.
     */
    private static final IsForeignObjectNode INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsForeignObjectNode.class, PyObjectGetMethodNodeGen.GET_FOREIGN_METHOD0__PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD0_STATE_0_UPDATER.subUpdater(0, 8)));
    private static final PyObjectGetAttr INLINED_GET_FOREIGN_METHOD0_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectGetAttr.class, PyObjectGetMethodNodeGen.GET_FOREIGN_METHOD0__PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD0_STATE_0_UPDATER.subUpdater(8, 2),
                                    InlineSupport.ReferenceField.create(GetForeignMethod0Data.lookup_(), "getForeignMethod0_getAttr__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetForeignMethod0Data.lookup_(), "getForeignMethod0_getAttr__field2_", Node.class)));
    /**
     * Same pair for the uncached-library path, placed after GetForeignMethod1Data's two marker
     * bits.
     */
    private static final IsForeignObjectNode INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsForeignObjectNode.class, PyObjectGetMethodNodeGen.GET_FOREIGN_METHOD1__PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD1_STATE_0_UPDATER.subUpdater(2, 8)));
    private static final PyObjectGetAttr INLINED_GET_FOREIGN_METHOD1_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectGetAttr.class, PyObjectGetMethodNodeGen.GET_FOREIGN_METHOD1__PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD1_STATE_0_UPDATER.subUpdater(10, 2),
                                    InlineSupport.ReferenceField.create(GetForeignMethod1Data.lookup_(), "getForeignMethod1_getAttr__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GetForeignMethod1Data.lookup_(), "getForeignMethod1_getAttr__field2_", Node.class)));
    /**
     * Attribute read used only by getGenericAttr, with its state in FallbackData.
     */
    private static final PyObjectGetAttr INLINED_FALLBACK_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectGetAttr.class, PyObjectGetMethodNodeGen.FALLBACK__PY_OBJECT_GET_METHOD_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getAttr__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getAttr__field2_", Node.class)));
    /**
     * Single stateless instance handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();
    /**
     * Resolved once. It is used both to create a library for one receiver (create(object)) and to
     * obtain uncached libraries.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Bits of the active specializations: 0b1 fixed name, 0b10 dynamic name, 0b100 foreign with
     * cached library, 0b1000 foreign with uncached library, 0b10000 generic. Zero means nothing is
     * specialized yet, so the first call always specializes. Compiled code treats the value as
     * constant, so every change happens only after transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Attribute reader shared by the fixed and dynamic paths. Whichever of them specializes first
     * creates it and the other reuses it. Both fast paths require it to be non-null.
     */
    @Node.Child private ReadAttributeFromObjectNode readAttr;
    /**
     * Holds at most one fixed-name data node. It is cleared when the dynamic path activates.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private GetFixedAttrData getFixedAttr_cache;
    /**
     * Can hold a published but not yet active node (only bit 0 set). fallbackGuard_ reads such a
     * node to test the dynamic guard.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private GetDynamicAttrData getDynamicAttr_cache;
    /**
     * Cached-library foreign data. It is cleared when the uncached-library variant activates.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private GetForeignMethod0Data getForeignMethod0_cache;
    /**
     * Like the dynamic cache, this can hold a published but inactive node that fallbackGuard_
     * reads.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private GetForeignMethod1Data getForeignMethod1_cache;
    /**
     * Written with a plain store after a fence. A later specialization pass that reaches the
     * generic step replaces it.
     */
    @Node.Child private FallbackData fallback_cache;

    /**
     * Instances come only from create().
     */
    private PyObjectGetMethodNodeGen() {
    }

    /**
     * Permits the generic path only when the other guards are known to fail for this object. The
     * dynamic data node must be published (bit 0) and the object must fail isObjectGetAttribute;
     * the uncached-foreign data node must be published and the object must not be foreign.
     * Checking these two is enough, because the fixed-name guard also needs isObjectGetAttribute
     * and the cached-foreign guard also needs isForeignObject. If either data node is absent, the
     * result is false and execute respecializes.
     */
    private boolean fallbackGuard_(int state_0, Node node, Object object, TruffleString name) {
        {
            GetDynamicAttrData s1_ = this.getDynamicAttr_cache;
            if (s1_ != null) {
                // Bit 0 is enough here. executeAndSpecialize publishes the node before it first
                // tests the dynamic guard, even when that test fails and the path never activates.
                if ((s1_.getDynamicAttr_state_0_ & 0b1) != 0 && !(PyObjectGetMethod.isObjectGetAttribute(s1_, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_.execute(s1_, object)))) {
                    GetForeignMethod1Data s3_ = this.getForeignMethod1_cache;
                    if (s3_ != null) {
                        if ((s3_.getForeignMethod1_state_0_ & 0b1) != 0 && !(PyObjectGetMethod.isForeignObject(s3_, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, object))) {
                            return true;
                        }
                    }
                    // The object failed the dynamic guard, but the foreign data node is missing or
                    // the object is foreign, so this is not a fallback case.
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Fast path. It tests the active specializations in the order fixed name, dynamic name, cached
     * foreign, uncached foreign, generic, and returns from the first whose data node is present
     * and whose guard holds. Each cache field is re-read and null-checked because specialization
     * can clear a field when it replaces a path. Any miss, including state 0 on the very first
     * call, ends in executeAndSpecialize.
     */
    @Override
    public Object execute(Frame frame, Node node, Object object, TruffleString name) {
        int state_0 = this.state_0_;
        if (state_0 != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-active getFixedAttr */) {
                GetFixedAttrData s0_ = this.getFixedAttr_cache;
                if (s0_ != null) {
                    ReadAttributeFromObjectNode readAttr_ = this.readAttr;
                    if (readAttr_ != null) {
                        // The class is computed once and handed to getFixedAttr together with the
                        // helper that produced it, so the specialization can reuse it.
                        Object lazyClass__ = INLINED_GET_FIXED_ATTR_GET_CLASS_.execute(s0_, object);
                        if (PyObjectGetMethod.isObjectGetAttribute(s0_, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass__)
                                        && name == s0_.cachedName_) {
                            return PyObjectGetMethod.getFixedAttr((VirtualFrame) frame, s0_, object, name, INLINED_GET_FIXED_ATTR_GET_CLASS_, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass__,
                                            s0_.cachedName_, s0_.lookupNode_, INLINED_GET_FIXED_ATTR_GET_SLOTS_NODE_, INLINED_GET_FIXED_ATTR_CALL_GET_NODE_, readAttr_, INLINED_GET_FIXED_ATTR_RAISE_NODE_,
                                            INLINED_GET_FIXED_ATTR_HAS_DESCR_, INLINED_GET_FIXED_ATTR_RETURN_DATA_DESCR_, INLINED_GET_FIXED_ATTR_RETURN_ATTR_, INLINED_GET_FIXED_ATTR_RETURN_UNBOUND_METHOD_,
                                            INLINED_GET_FIXED_ATTR_RETURN_BOUND_DESCR_);
                        }
                    }
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active getDynamicAttr */) {
                GetDynamicAttrData s1_ = this.getDynamicAttr_cache;
                if (s1_ != null) {
                    // The per-node active bit is checked as well, because the field may hold a
                    // node that was published but never activated.
                    if ((s1_.getDynamicAttr_state_0_ & 0b10) != 0 /* is-active getDynamicAttr */) {
                        ReadAttributeFromObjectNode readAttr_1 = this.readAttr;
                        if (readAttr_1 != null) {
                            Object lazyClass__1 = INLINED_GET_DYNAMIC_ATTR_GET_CLASS_.execute(s1_, object);
                            if (PyObjectGetMethod.isObjectGetAttribute(s1_, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass__1)) {
                                return PyObjectGetMethod.getDynamicAttr(frame, s1_, object, name, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass__1,
                                                s1_.lookupNode_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GET_NODE_, readAttr_1, INLINED_GET_DYNAMIC_ATTR_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active getForeignMethod (cached library) */) {
                GetForeignMethod0Data s2_ = this.getForeignMethod0_cache;
                if (s2_ != null) {
                    // accepts holds only for receivers the stored library was created for. A
                    // receiver it does not accept fails here, and respecialization then moves the
                    // node to the uncached-library variant.
                    if (s2_.lib_.accepts(object) && PyObjectGetMethod.isForeignObject(s2_, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, object)) {
                        return PyObjectGetMethod.getForeignMethod((VirtualFrame) frame, s2_, object, name, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, s2_.toJavaString_, s2_.lib_, INLINED_GET_FOREIGN_METHOD0_GET_ATTR_);
                    }
                }
            }
            if ((state_0 & 0b1000) != 0 /* is-active getForeignMethod (uncached library) */) {
                GetForeignMethod1Data s3_ = this.getForeignMethod1_cache;
                if (s3_ != null) {
                    if ((s3_.getForeignMethod1_state_0_ & 0b10) != 0 && PyObjectGetMethod.isForeignObject(s3_, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, object)) {
                        // The uncached library is not part of this tree, so this node is set as
                        // the encapsulating node for the call. The finally block restores the
                        // previous value even if the lookup throws.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            // A library that is not tied to one receiver; getForeignMethod
                            // receives it in place of a cached one.
                            InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                            return PyObjectGetMethod.getForeignMethod((VirtualFrame) frame, s3_, object, name, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, s3_.toJavaString_, lib__, INLINED_GET_FOREIGN_METHOD1_GET_ATTR_);
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
            }
            if ((state_0 & 0b10000) != 0 /* is-active getGenericAttr */) {
                FallbackData s4_ = this.fallback_cache;
                if (s4_ != null) {
                    // Generic path, taken only when fallbackGuard_ confirms the other guards fail.
                    // Otherwise control falls to respecialization, which may add a specialization
                    // that fits this object.
                    if (fallbackGuard_(state_0, node, object, name)) {
                        return PyObjectGetMethod.getGenericAttr(frame, s4_, object, name, INLINED_FALLBACK_GET_ATTR_);
                    }
                }
            }
        }
        // Compiled code assumed the current state_0_ and cache fields, which specialization is
        // about to change, so it is invalidated first.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, node, object, name);
    }

    /**
     * Slow path, walked in the same order as execute. For each specialization it reads the cache
     * field volatile, reuses a matching existing node, or builds a new one and installs it with
     * compare-and-set. If another thread changed the field meanwhile, the section restarts through
     * continue loop. The first path that applies returns its result, and the generic step at the
     * end runs when none does, so every call is dispatched.
     */
    private Object executeAndSpecialize(Frame frame, Node node, Object object, TruffleString name) {
        int state_0 = this.state_0_;
        // Set by whichever branch computes the class and passed to getFixedAttr.
        Object lazyClass__ = null;
        // Once the dynamic path is active, the fixed-name path is never reconsidered, so a node
        // that has generalized stays generalized.
        if ((state_0 & 0b10) == 0 /* !is-active getDynamicAttr */) {
            loop: while (true) {
                {
                    // count0_ becomes 1 when an existing fixed node fails. The test count0_ < 1
                    // therefore allows a single fixed-name instance: a second name or class moves
                    // on to the dynamic path instead of caching a second one.
                    int count0_ = 0;
                    // The value read here is kept in s0_original so that compareAndSet can tell
                    // whether another thread replaced it.
                    GetFixedAttrData s0_ = GET_FIXED_ATTR_CACHE_UPDATER.getVolatile(this);
                    GetFixedAttrData s0_original = (s0_);
                    if (s0_ != null) {
                        ReadAttributeFromObjectNode readAttr_ = this.readAttr;
                        if (readAttr_ != null) {
                            lazyClass__ = INLINED_GET_FIXED_ATTR_GET_CLASS_.execute(s0_, object);
                            if (!(PyObjectGetMethod.isObjectGetAttribute(s0_, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass__)
                                            && name == s0_.cachedName_)) {
                                count0_++;
                                s0_ = null;
                            }
                        } else {
                            // The shared reader is missing, so the existing node cannot be used
                            // and it counts as a miss.
                            count0_++;
                            s0_ = null;
                        }
                    }
                    // Example: the first call with name n1 on an ordinary object installs a node
                    // with cachedName_ n1. A later call with name n2 finds that node, fails the
                    // identity test, sets count0_ to 1 and skips this block.
                    if (s0_ == null && count0_ < 1) {
                        // Inserted before the guard runs, because the inlined class and slots
                        // helpers keep their state inside this data node.
                        s0_ = this.insert(new GetFixedAttrData());
                        lazyClass__ = INLINED_GET_FIXED_ATTR_GET_CLASS_.execute(s0_, object);
                        if (PyObjectGetMethod.isObjectGetAttribute(s0_, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass__)) {
                            s0_.cachedName_ = name;
                            // This lookup node is built for this one name, which is why the name
                            // is part of the fixed-path guard.
                            LookupAttributeInMRONode lookupNode__ = (s0_.insert((LookupAttributeInMRONode.create(name))));
                            // A null value could not be told apart from an uninitialized cache, so
                            // it is rejected.
                            Objects.requireNonNull(lookupNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.lookupNode_ = lookupNode__;
                            ReadAttributeFromObjectNode readAttr_;
                            // Reuses a reader created earlier by either path. The null check
                            // further down keeps only the first reader ever stored.
                            ReadAttributeFromObjectNode readAttr__shared = this.readAttr;
                            if (readAttr__shared != null) {
                                readAttr_ = readAttr__shared;
                            } else {
                                readAttr_ = s0_.insert((ReadAttributeFromObjectNode.create()));
                                // A shared cached value cannot be null, because null marks the
                                // field as not yet initialized.
                                if (readAttr_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (readAttr == null) {
                                this.readAttr = readAttr_;
                            }
                            // The node is published only if the field still holds what was read at
                            // the top; on success the fixed bit is added. On failure the
                            // unpublished node is discarded and the whole section restarts with a
                            // fresh read.
                            if (GET_FIXED_ATTR_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                state_0 = this.state_0_ = state_0 | 0b1 /* add-active getFixedAttr */;
                            } else {
                                continue loop;
                            }
                        } else {
                            // The object's class fails isObjectGetAttribute, so there is no fixed
                            // specialization and the next path is tried.
                            s0_ = null;
                        }
                    }
                    // Reached either with an existing node whose guard held (count0_ still 0) or
                    // with the node just installed.
                    if (s0_ != null) {
                        return PyObjectGetMethod.getFixedAttr((VirtualFrame) frame, s0_, object, name, INLINED_GET_FIXED_ATTR_GET_CLASS_, INLINED_GET_FIXED_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass__,
                                        s0_.cachedName_, s0_.lookupNode_, INLINED_GET_FIXED_ATTR_GET_SLOTS_NODE_, INLINED_GET_FIXED_ATTR_CALL_GET_NODE_, readAttr, INLINED_GET_FIXED_ATTR_RAISE_NODE_,
                                        INLINED_GET_FIXED_ATTR_HAS_DESCR_, INLINED_GET_FIXED_ATTR_RETURN_DATA_DESCR_, INLINED_GET_FIXED_ATTR_RETURN_ATTR_, INLINED_GET_FIXED_ATTR_RETURN_UNBOUND_METHOD_,
                                        INLINED_GET_FIXED_ATTR_RETURN_BOUND_DESCR_);
                    }
                    // The fixed path does not apply to this call.
                    break;
                }

            }
        }
        Object lazyClass__1 = null;

        GetDynamicAttrData s1_;
        // Dynamic-name section. Its data node is published in two steps: first an empty node with
        // bit 0 set goes into the field, then a copy is specialized and swapped in with bit 1
        // (active) set. The published node lets fallbackGuard_ test the dynamic guard even if this
        // path never activates.
        loop: while (true) {
            {
                int count1_ = 0;
                s1_ = GET_DYNAMIC_ATTR_CACHE_UPDATER.getVolatile(this);
                GetDynamicAttrData s1_original = (s1_);
                if (s1_ != null) {
                    if ((s1_.getDynamicAttr_state_0_ & 0b10) != 0 /* is-active getDynamicAttr */) {
                        ReadAttributeFromObjectNode readAttr_1 = this.readAttr;
                        if (readAttr_1 != null) {
                            lazyClass__1 = INLINED_GET_DYNAMIC_ATTR_GET_CLASS_.execute(s1_, object);
                            if (PyObjectGetMethod.isObjectGetAttribute(s1_, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass__1)) {
                                // An active node whose guard holds is reused: the loop exits with
                                // s1_ set and lazyClass__1 computed.
                                break;
                            }
                        }
                    }
                    // Only an active node that failed counts toward the limit. A node carrying
                    // just bit 0 does not, so a fresh node is published in its place.
                    if ((s1_.getDynamicAttr_state_0_ & 0b10) != 0 /* is-active getDynamicAttr */) {
                        count1_++;
                    }
                    s1_ = null;
                }
                // When an active dynamic node already fails for this object, count1_ is 1 and no
                // second one is built. s1_ stays null and control continues to the foreign paths.
                if (s1_ == null && count1_ < 1) {
                    s1_ = this.insert(new GetDynamicAttrData());
                    lazyClass__1 = INLINED_GET_DYNAMIC_ATTR_GET_CLASS_.execute(s1_, object);
                    // publish an initial data node first, then specialize a copy of it
                    if ((s1_.getDynamicAttr_state_0_ & 0b1) == 0) {
                        // Sets the published marker. The class helper executed just above writes
                        // only bits 2–18, so bit 0 is still clear on a fresh node and this branch
                        // always runs for one.
                        s1_.getDynamicAttr_state_0_ |= 0b1;
                        // On success, the published node becomes the expected value for the later
                        // swap, and a copy carrying its state and child references is specialized
                        // instead. On failure, another thread changed the field and the section
                        // restarts.
                        if (GET_DYNAMIC_ATTR_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            s1_original = (s1_);
                            s1_ = this.insert(new GetDynamicAttrData(s1_));
                        } else {
                            continue loop;
                        }
                    }
                    // The guard is evaluated on the copy, whose class and slots state came from
                    // the published node.
                    if (PyObjectGetMethod.isObjectGetAttribute(s1_, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass__1)) {
                        // Built without a name; getDynamicAttr receives the name on each call, so
                        // any name is served.
                        LookupAttributeInMRONode.Dynamic lookupNode__1 = (s1_.insert((LookupAttributeInMRONode.Dynamic.create())));
                        Objects.requireNonNull(lookupNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.lookupNode_ = lookupNode__1;
                        ReadAttributeFromObjectNode readAttr_1;
                        ReadAttributeFromObjectNode readAttr_1_shared = this.readAttr;
                        if (readAttr_1_shared != null) {
                            readAttr_1 = readAttr_1_shared;
                        } else {
                            readAttr_1 = s1_.insert((ReadAttributeFromObjectNode.create()));
                            if (readAttr_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (readAttr == null) {
                            this.readAttr = readAttr_1;
                        }
                        // The active bit is set on the copy before it is swapped in, so a reader
                        // that sees it active also sees its lookup node.
                        s1_.getDynamicAttr_state_0_ |= 0b10 /* add-active getDynamicAttr */;
                        // Swapping in the active copy also retires the fixed-name path: its field
                        // is nulled, bit 0b1 is cleared with mask 0xfffffffe and 0b10 is added.
                        // For example, state 0b1 becomes 0b10.
                        if (GET_DYNAMIC_ATTR_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            getFixedAttr_cache = null;
                            state_0 = this.state_0_ = state_0 & 0xfffffffe /* remove-active getFixedAttr */ | 0b10 /* add-active getDynamicAttr */;
                        } else {
                            continue loop;
                        }
                    } else {
                        // The copy fails the guard and is dropped. The published node with only
                        // bit 0 remains in the field for fallbackGuard_.
                        s1_ = null;
                    }
                }
                break;
            }

        }
        if (s1_ != null) {
            return PyObjectGetMethod.getDynamicAttr(frame, s1_, object, name, INLINED_GET_DYNAMIC_ATTR_GET_CLASS_, INLINED_GET_DYNAMIC_ATTR_GET_TYPE_SLOTS_NODE_, lazyClass__1,
                            s1_.lookupNode_, INLINED_GET_DYNAMIC_ATTR_GET_SLOTS_NODE_, INLINED_GET_DYNAMIC_ATTR_CALL_GET_NODE_, readAttr, INLINED_GET_DYNAMIC_ATTR_RAISE_NODE_);
        }
        // Cached-library foreign section, skipped once the uncached-library variant is active. It
        // has the same single-instance limit as the fixed path: if the stored library rejects a
        // later receiver, that counts as a miss and no second library is created.
        if ((state_0 & 0b1000) == 0 /* !is-active getForeignMethod (uncached library) */) {
            loop: while (true) {
                {
                    int count2_ = 0;
                    GetForeignMethod0Data s2_ = GET_FOREIGN_METHOD0_CACHE_UPDATER.getVolatile(this);
                    GetForeignMethod0Data s2_original = (s2_);
                    if (s2_ != null) {
                        if (!(s2_.lib_.accepts(object) && PyObjectGetMethod.isForeignObject(s2_, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, object))) {
                            count2_++;
                            s2_ = null;
                        }
                    }
                    if (s2_ == null && count2_ < 1) {
                        // isForeignObject keeps its inlined state in this data node, so the node
                        // is created before the check.
                        s2_ = this.insert(new GetForeignMethod0Data());
                        if (PyObjectGetMethod.isForeignObject(s2_, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, object)) {
                            TruffleString.ToJavaStringNode toJavaString__ = (s2_.insert((TruffleString.ToJavaStringNode.create())));
                            Objects.requireNonNull(toJavaString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.toJavaString_ = toJavaString__;
                            // Library specialized for this receiver. execute checks accepts on
                            // every later call.
                            InteropLibrary lib__ = (s2_.insert((INTEROP_LIBRARY_.create(object))));
                            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.lib_ = lib__;
                            // Publishes the fully built node and adds 0b100; a lost race restarts
                            // the section.
                            if (GET_FOREIGN_METHOD0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                state_0 = this.state_0_ = state_0 | 0b100 /* add-active getForeignMethod (cached library) */;
                            } else {
                                continue loop;
                            }
                        } else {
                            // The object is not foreign, so the node is discarded and control
                            // continues.
                            s2_ = null;
                        }
                    }
                    if (s2_ != null) {
                        return PyObjectGetMethod.getForeignMethod((VirtualFrame) frame, s2_, object, name, INLINED_GET_FOREIGN_METHOD0_IS_FOREIGN_OBJECT_NODE_, s2_.toJavaString_, s2_.lib_, INLINED_GET_FOREIGN_METHOD0_GET_ATTR_);
                    }
                    break;
                }

            }
        }
        // Uncached-library section. lib__ is set on both the reuse path and the creation path so
        // that getForeignMethod receives it. The encapsulating node covers guard evaluation and
        // the call, and the finally block restores it.
        InteropLibrary lib__ = null;
        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
        Node prev_ = encapsulating_.set(this);
        try {
            loop: while (true) {
                {
                    int count3_ = 0;
                    GetForeignMethod1Data s3_ = GET_FOREIGN_METHOD1_CACHE_UPDATER.getVolatile(this);
                    GetForeignMethod1Data s3_original = (s3_);
                    if (s3_ != null) {
                        // An active node whose object is foreign is reused, with the uncached
                        // library fetched for this call.
                        if ((s3_.getForeignMethod1_state_0_ & 0b10) != 0 && PyObjectGetMethod.isForeignObject(s3_, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, object)) {
                            lib__ = INTEROP_LIBRARY_.getUncached();
                        } else {
                            // Only an active node that fails counts toward the limit, as in the
                            // dynamic section.
                            if ((s3_.getForeignMethod1_state_0_ & 0b10) != 0 /* is-active getForeignMethod (uncached library) */) {
                                count3_++;
                            }
                            s3_ = null;
                        }
                    }
                    if (s3_ == null && count3_ < 1) {
                        s3_ = this.insert(new GetForeignMethod1Data());
                        // publish an initial data node first, then specialize a copy of it
                        if ((s3_.getForeignMethod1_state_0_ & 0b1) == 0) {
                            // Publish-then-copy as in the dynamic section, so fallbackGuard_ can
                            // run isForeignObject on a published node before this variant
                            // activates.
                            s3_.getForeignMethod1_state_0_ |= 0b1;
                            if (GET_FOREIGN_METHOD1_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                s3_original = (s3_);
                                // The copy starts with the published node's state bits and its
                                // string converter and attribute-read references.
                                s3_ = this.insert(new GetForeignMethod1Data(s3_));
                            } else {
                                continue loop;
                            }
                        }
                        // The foreign check runs on the copy; if it fails, the published node
                        // stays behind for fallbackGuard_.
                        if (PyObjectGetMethod.isForeignObject(s3_, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, object)) {
                            TruffleString.ToJavaStringNode toJavaString__ = (s3_.insert((TruffleString.ToJavaStringNode.create())));
                            Objects.requireNonNull(toJavaString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.toJavaString_ = toJavaString__;
                            lib__ = INTEROP_LIBRARY_.getUncached();
                            s3_.getForeignMethod1_state_0_ |= 0b10 /* add-active getForeignMethod (uncached library) */;
                            // Activating the uncached variant retires the cached one: its field is
                            // nulled, 0b100 is cleared with mask 0xfffffffb and 0b1000 is added.
                            // For example, state 0b110 becomes 0b1010.
                            if (GET_FOREIGN_METHOD1_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                getForeignMethod0_cache = null;
                                state_0 = this.state_0_ = state_0 & 0xfffffffb /* remove-active getForeignMethod (cached library) */ | 0b1000 /* add-active getForeignMethod (uncached library) */;
                            } else {
                                continue loop;
                            }
                        } else {
                            // The object is not foreign, so the copy is dropped and control falls
                            // to the generic step.
                            s3_ = null;
                        }
                    }
                    if (s3_ != null) {
                        return PyObjectGetMethod.getForeignMethod((VirtualFrame) frame, s3_, object, name, INLINED_GET_FOREIGN_METHOD1_IS_FOREIGN_OBJECT_NODE_, s3_.toJavaString_, lib__, INLINED_GET_FOREIGN_METHOD1_GET_ATTR_);
                    }
                    break;
                }

            }
        } finally {
            encapsulating_.set(prev_);
        }
        // No other path applied, so the generic path is installed without a guard check here. A
        // new FallbackData replaces any earlier one.
        FallbackData s4_ = this.insert(new FallbackData());
        // Orders the stores made while creating and inserting the data node before the plain store
        // that publishes it, because fallback_cache is not updated with compare-and-set.
        VarHandle.storeStoreFence();
        this.fallback_cache = s4_;
        // Adds only the generic bit and keeps the others; for example, 0b1010 becomes 0b11010.
        state_0 = this.state_0_ = state_0 | 0b10000 /* add-active getGenericAttr */;
        return PyObjectGetMethod.getGenericAttr(frame, s4_, object, name, INLINED_FALLBACK_GET_ATTR_);
    }

    /**
     * Returns an adoptable node with no specializations, so its first execute goes straight to
     * executeAndSpecialize.
     */
    @NeverDefault
    public static PyObjectGetMethod create() {
        return new PyObjectGetMethodNodeGen();
    }

    /**
     * Returns the shared Uncached node, which keeps no state and re-evaluates its guards on each
     * call.
     */
    @NeverDefault
    public static PyObjectGetMethod getUncached() {
        return UNCACHED;
    }

    /**
     * Builds a variant whose state lives in the caller's node. The target must supply 5 state bits
     * and six reference fields, which Inlined takes in the order readAttr, fixed, dynamic, cached
     * foreign, uncached foreign, fallback.
     */
    @NeverDefault
    public static PyObjectGetMethod inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Same dispatch as the outer class, but every state and cache access goes through field
     * handles on the host node passed as the node argument. It is never adopted, so new data nodes
     * are inserted into the host with node.insert rather than into this object.
     */
    @GeneratedBy(PyObjectGetMethod.class)
    @DenyReplace
    private static final class Inlined extends PyObjectGetMethod implements UnadoptableNode {

        /**
         * Five bits at offset 0 of the host's state, with the same meanings as state_0_ in the
         * outer class.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * Indices 1 to 6 of the target's reference fields, in the order set by the constructor.
         */
        private final InlineSupport.ReferenceField<ReadAttributeFromObjectNode> readAttr;
        private final InlineSupport.ReferenceField<GetFixedAttrData> getFixedAttr_cache;
        private final InlineSupport.ReferenceField<GetDynamicAttrData> getDynamicAttr_cache;
        private final InlineSupport.ReferenceField<GetForeignMethod0Data> getForeignMethod0_cache;
        private final InlineSupport.ReferenceField<GetForeignMethod1Data> getForeignMethod1_cache;
        private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
        /**
         * Helpers built on the same data-node handles as the outer class's static ones. Their
         * state lives in whichever data node is passed to them, never in the host.
         */
        private final GetClassNode getFixedAttr_getClass_;
        private final TpSlots.GetCachedTpSlotsNode getFixedAttr_getTypeSlotsNode_;
        private final TpSlots.GetObjectSlotsNode getFixedAttr_getSlotsNode_;
        private final TpSlotDescrGet.CallSlotDescrGet getFixedAttr_callGetNode_;
        private final PRaiseNode.Lazy getFixedAttr_raiseNode_;
        private final InlinedBranchProfile getFixedAttr_hasDescr_;
        private final InlinedBranchProfile getFixedAttr_returnDataDescr_;
        private final InlinedBranchProfile getFixedAttr_returnAttr_;
        private final InlinedBranchProfile getFixedAttr_returnUnboundMethod_;
        private final InlinedBranchProfile getFixedAttr_returnBoundDescr_;
        private final GetClassNode getDynamicAttr_getClass_;
        private final TpSlots.GetCachedTpSlotsNode getDynamicAttr_getTypeSlotsNode_;
        private final TpSlots.GetObjectSlotsNode getDynamicAttr_getSlotsNode_;
        private final TpSlotDescrGet.CallSlotDescrGet getDynamicAttr_callGetNode_;
        private final PRaiseNode.Lazy getDynamicAttr_raiseNode_;
        private final IsForeignObjectNode getForeignMethod0_isForeignObjectNode_;
        private final PyObjectGetAttr getForeignMethod0_getAttr_;
        private final IsForeignObjectNode getForeignMethod1_isForeignObjectNode_;
        private final PyObjectGetAttr getForeignMethod1_getAttr_;
        private final PyObjectGetAttr fallback_getAttr_;

        private Inlined(InlineSupport.InlineTarget target) {
            // Rejects targets declared for a different node type.
            assert target.getTargetClass().isAssignableFrom(PyObjectGetMethod.class);
            // Slot 0 is the 5-bit state word; reference slots 1–6 must match the order declared in
            // inline().
            this.state_0_ = target.getState(0, 5);
            this.readAttr = target.getReference(1, ReadAttributeFromObjectNode.class);
            this.getFixedAttr_cache = target.getReference(2, GetFixedAttrData.class);
            this.getDynamicAttr_cache = target.getReference(3, GetDynamicAttrData.class);
            this.getForeignMethod0_cache = target.getReference(4, GetForeignMethod0Data.class);
            this.getForeignMethod1_cache = target.getReference(5, GetForeignMethod1Data.class);
            this.fallback_cache = target.getReference(6, FallbackData.class);
            // Rebuilds each helper on the same bit slices and fields as the static helpers, so
            // both variants lay out data-node state identically.
            this.getFixedAttr_getClass_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(0, 17),
                                            InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_getClass__field1_", Node.class)));
            this.getFixedAttr_getTypeSlotsNode_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                            17, 8),
                                            InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_getTypeSlotsNode__field1_", Object.class)));
            this.getFixedAttr_getSlotsNode_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_1_UPDATER.subUpdater(0,
                                            25),
                                            InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_getSlotsNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_getSlotsNode__field2_", Object.class)));
            this.getFixedAttr_callGetNode_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_2_UPDATER.subUpdater(
                                            0, 11),
                                            InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_callGetNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_callGetNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_callGetNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_callGetNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_callGetNode__field5_", Node.class)));
            this.getFixedAttr_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                            25, 1),
                                            InlineSupport.ReferenceField.create(GetFixedAttrData.lookup_(), "getFixedAttr_raiseNode__field1_", Node.class)));
            this.getFixedAttr_hasDescr_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                            26, 1)));
            this.getFixedAttr_returnDataDescr_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                            27, 1)));
            this.getFixedAttr_returnAttr_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                            28, 1)));
            this.getFixedAttr_returnUnboundMethod_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                            29, 1)));
            this.getFixedAttr_returnBoundDescr_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, PyObjectGetMethodNodeGen.GET_FIXED_ATTR__PY_OBJECT_GET_METHOD_GET_FIXED_ATTR_STATE_0_UPDATER.subUpdater(
                                            30, 1)));
            this.getDynamicAttr_getClass_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class, PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR__PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(2, 17),
                                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getClass__field1_", Node.class)));
            this.getDynamicAttr_getTypeSlotsNode_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR__PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(
                                            19, 8),
                                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getTypeSlotsNode__field1_", Object.class)));
            this.getDynamicAttr_getSlotsNode_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR__PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_1_UPDATER.subUpdater(0,
                                            25),
                                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getSlotsNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_getSlotsNode__field2_", Object.class)));
            this.getDynamicAttr_callGetNode_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR__PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_2_UPDATER.subUpdater(
                                            0, 11),
                                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_callGetNode__field5_", Node.class)));
            this.getDynamicAttr_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyObjectGetMethodNodeGen.GET_DYNAMIC_ATTR__PY_OBJECT_GET_METHOD_GET_DYNAMIC_ATTR_STATE_0_UPDATER.subUpdater(
                                            27, 1),
                                            InlineSupport.ReferenceField.create(GetDynamicAttrData.lookup_(), "getDynamicAttr_raiseNode__field1_", Node.class)));
            this.getForeignMethod0_isForeignObjectNode_ = IsForeignObjectNodeGen.inline(
                            InlineSupport.InlineTarget.create(IsForeignObjectNode.class, PyObjectGetMethodNodeGen.GET_FOREIGN_METHOD0__PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD0_STATE_0_UPDATER.subUpdater(
                                            0, 8)));
            this.getForeignMethod0_getAttr_ = PyObjectGetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetAttr.class, PyObjectGetMethodNodeGen.GET_FOREIGN_METHOD0__PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD0_STATE_0_UPDATER.subUpdater(
                                            8, 2),
                                            InlineSupport.ReferenceField.create(GetForeignMethod0Data.lookup_(), "getForeignMethod0_getAttr__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(GetForeignMethod0Data.lookup_(), "getForeignMethod0_getAttr__field2_", Node.class)));
            this.getForeignMethod1_isForeignObjectNode_ = IsForeignObjectNodeGen.inline(
                            InlineSupport.InlineTarget.create(IsForeignObjectNode.class, PyObjectGetMethodNodeGen.GET_FOREIGN_METHOD1__PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD1_STATE_0_UPDATER.subUpdater(
                                            2, 8)));
            this.getForeignMethod1_getAttr_ = PyObjectGetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetAttr.class, PyObjectGetMethodNodeGen.GET_FOREIGN_METHOD1__PY_OBJECT_GET_METHOD_GET_FOREIGN_METHOD1_STATE_0_UPDATER.subUpdater(
                                            10, 2),
                                            InlineSupport.ReferenceField.create(GetForeignMethod1Data.lookup_(), "getForeignMethod1_getAttr__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(GetForeignMethod1Data.lookup_(), "getForeignMethod1_getAttr__field2_", Node.class)));
            this.fallback_getAttr_ = PyObjectGetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetAttr.class, PyObjectGetMethodNodeGen.FALLBACK__PY_OBJECT_GET_METHOD_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getAttr__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getAttr__field2_", Node.class)));
        }

        /**
         * Same test as the outer fallbackGuard_, with the caches read from the host node.
         */
        private boolean fallbackGuard_(int state_0, Node node, Object object, TruffleString name) {
            {
                GetDynamicAttrData s1_ = this.getDynamicAttr_cache.get(node);
                if (s1_ != null) {
                    if ((s1_.getDynamicAttr_state_0_ & 0b1) != 0 && !(PyObjectGetMethod.isObjectGetAttribute(s1_, this.getDynamicAttr_getTypeSlotsNode_, this.getDynamicAttr_getClass_.execute(s1_, object)))) {
                        GetForeignMethod1Data s3_ = this.getForeignMethod1_cache.get(node);
                        if (s3_ != null) {
                            if ((s3_.getForeignMethod1_state_0_ & 0b1) != 0 && !(PyObjectGetMethod.isForeignObject(s3_, this.getForeignMethod1_isForeignObjectNode_, object))) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
            }
            return false;
        }

        /**
         * Mirrors the outer execute; state and cache fields are read from node instead of from
         * this object.
         */
        @Override
        public Object execute(Frame frame, Node node, Object object, TruffleString name) {
            int state_0 = this.state_0_.get(node);
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active getFixedAttr */) {
                    GetFixedAttrData s0_ = this.getFixedAttr_cache.get(node);
                    if (s0_ != null) {
                        ReadAttributeFromObjectNode readAttr_ = this.readAttr.get(node);
                        if (readAttr_ != null) {
                            Object lazyClass__ = this.getFixedAttr_getClass_.execute(s0_, object);
                            if (PyObjectGetMethod.isObjectGetAttribute(s0_, this.getFixedAttr_getTypeSlotsNode_, lazyClass__)
                                            && name == s0_.cachedName_) {
                                return PyObjectGetMethod.getFixedAttr((VirtualFrame) frame, s0_, object, name, this.getFixedAttr_getClass_, this.getFixedAttr_getTypeSlotsNode_,
                                                lazyClass__, s0_.cachedName_, s0_.lookupNode_, this.getFixedAttr_getSlotsNode_, this.getFixedAttr_callGetNode_, readAttr_,
                                                this.getFixedAttr_raiseNode_, this.getFixedAttr_hasDescr_, this.getFixedAttr_returnDataDescr_, this.getFixedAttr_returnAttr_, this.getFixedAttr_returnUnboundMethod_,
                                                this.getFixedAttr_returnBoundDescr_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active getDynamicAttr */) {
                    GetDynamicAttrData s1_ = this.getDynamicAttr_cache.get(node);
                    if (s1_ != null) {
                        if ((s1_.getDynamicAttr_state_0_ & 0b10) != 0 /* is-active getDynamicAttr */) {
                            ReadAttributeFromObjectNode readAttr_1 = this.readAttr.get(node);
                            if (readAttr_1 != null) {
                                Object lazyClass__1 = this.getDynamicAttr_getClass_.execute(s1_, object);
                                if (PyObjectGetMethod.isObjectGetAttribute(s1_, this.getDynamicAttr_getTypeSlotsNode_, lazyClass__1)) {
                                    return PyObjectGetMethod.getDynamicAttr(frame, s1_, object, name, this.getDynamicAttr_getClass_, this.getDynamicAttr_getTypeSlotsNode_, lazyClass__1,
                                                    s1_.lookupNode_, this.getDynamicAttr_getSlotsNode_, this.getDynamicAttr_callGetNode_, readAttr_1, this.getDynamicAttr_raiseNode_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active getForeignMethod (cached library) */) {
                    GetForeignMethod0Data s2_ = this.getForeignMethod0_cache.get(node);
                    if (s2_ != null) {
                        if (s2_.lib_.accepts(object) && PyObjectGetMethod.isForeignObject(s2_, this.getForeignMethod0_isForeignObjectNode_, object)) {
                            return PyObjectGetMethod.getForeignMethod((VirtualFrame) frame, s2_, object, name, this.getForeignMethod0_isForeignObjectNode_, s2_.toJavaString_, s2_.lib_, this.getForeignMethod0_getAttr_);
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active getForeignMethod (uncached library) */) {
                    GetForeignMethod1Data s3_ = this.getForeignMethod1_cache.get(node);
                    if (s3_ != null) {
                        if ((s3_.getForeignMethod1_state_0_ & 0b10) != 0 && PyObjectGetMethod.isForeignObject(s3_, this.getForeignMethod1_isForeignObjectNode_, object)) {
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            // The host becomes the encapsulating node, because this object is
                            // never adopted into the tree.
                            Node prev_ = encapsulating_.set(node);
                            try {
                                // Fetched fresh on each call; nothing library-specific is stored
                                // for this variant.
                                InteropLibrary lib__ = PyObjectGetMethodNodeGen.INTEROP_LIBRARY_.getUncached();
                                return PyObjectGetMethod.getForeignMethod((VirtualFrame) frame, s3_, object, name, this.getForeignMethod1_isForeignObjectNode_, s3_.toJavaString_, lib__, this.getForeignMethod1_getAttr_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-active getGenericAttr */) {
                    FallbackData s4_ = this.fallback_cache.get(node);
                    if (s4_ != null) {
                        if (fallbackGuard_(state_0, node, object, name)) {
                            return PyObjectGetMethod.getGenericAttr(frame, s4_, object, name, this.fallback_getAttr_);
                        }
                    }
                }
            }
            // Specialization will change the host's state, so compiled code that assumed it is
            // invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, node, object, name);
        }

        /**
         * Mirrors the outer executeAndSpecialize. The new state is computed in the local state_0
         * and then written with state_0_.set(node, ...), and the cache fields are swapped with
         * compareAndSet on the host's fields.
         */
        private Object executeAndSpecialize(Frame frame, Node node, Object object, TruffleString name) {
            int state_0 = this.state_0_.get(node);
            Object lazyClass__ = null;
            // As in the outer class, the fixed-name path is skipped for good once the dynamic path
            // is active.
            if ((state_0 & 0b10) == 0 /* !is-active getDynamicAttr */) {
                loop: while (true) {
                    {
                        int count0_ = 0;
                        GetFixedAttrData s0_ = this.getFixedAttr_cache.getVolatile(node);
                        GetFixedAttrData s0_original = (s0_);
                        if (s0_ != null) {
                            ReadAttributeFromObjectNode readAttr_ = this.readAttr.get(node);
                            if (readAttr_ != null) {
                                lazyClass__ = this.getFixedAttr_getClass_.execute(s0_, object);
                                if (!(PyObjectGetMethod.isObjectGetAttribute(s0_, this.getFixedAttr_getTypeSlotsNode_, lazyClass__)
                                                && name == s0_.cachedName_)) {
                                    count0_++;
                                    s0_ = null;
                                }
                            } else {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < 1) {
                            // Inserted into the host so that the data node gets a parent in the
                            // tree.
                            s0_ = node.insert(new GetFixedAttrData());
                            lazyClass__ = this.getFixedAttr_getClass_.execute(s0_, object);
                            if (PyObjectGetMethod.isObjectGetAttribute(s0_, this.getFixedAttr_getTypeSlotsNode_, lazyClass__)) {
                                s0_.cachedName_ = name;
                                LookupAttributeInMRONode lookupNode__ = (s0_.insert((LookupAttributeInMRONode.create(name))));
                                Objects.requireNonNull(lookupNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.lookupNode_ = lookupNode__;
                                ReadAttributeFromObjectNode readAttr_;
                                ReadAttributeFromObjectNode readAttr__shared = this.readAttr.get(node);
                                if (readAttr__shared != null) {
                                    readAttr_ = readAttr__shared;
                                } else {
                                    readAttr_ = s0_.insert((ReadAttributeFromObjectNode.create()));
                                    if (readAttr_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Reads the host field again, so a reader stored meanwhile by the
                                // other path is kept.
                                if (this.readAttr.get(node) == null) {
                                    this.readAttr.set(node, readAttr_);
                                }
                                // Publishes the node into the host's field and then records the
                                // fixed bit; a lost race restarts the section.
                                if (this.getFixedAttr_cache.compareAndSet(node, s0_original, s0_)) {
                                    state_0 = state_0 | 0b1 /* add-active getFixedAttr */;
                                    this.state_0_.set(node, state_0);
                                } else {
                                    continue loop;
                                }
                            } else {
                                s0_ = null;
                            }
                        }
                        if (s0_ != null) {
                            // Passes the reader from the host field, which is non-null here after
                            // the steps above.
                            return PyObjectGetMethod.getFixedAttr((VirtualFrame) frame, s0_, object, name, this.getFixedAttr_getClass_, this.getFixedAttr_getTypeSlotsNode_, lazyClass__,
                                            s0_.cachedName_, s0_.lookupNode_, this.getFixedAttr_getSlotsNode_, this.getFixedAttr_callGetNode_, this.readAttr.get(node),
                                            this.getFixedAttr_raiseNode_, this.getFixedAttr_hasDescr_, this.getFixedAttr_returnDataDescr_, this.getFixedAttr_returnAttr_,
                                            this.getFixedAttr_returnUnboundMethod_, this.getFixedAttr_returnBoundDescr_);
                        }
                        break;
                    }

                }
            }
            Object lazyClass__1 = null;

            GetDynamicAttrData s1_;
            loop: while (true) {
                {
                    int count1_ = 0;
                    s1_ = this.getDynamicAttr_cache.getVolatile(node);
                    GetDynamicAttrData s1_original = (s1_);
                    if (s1_ != null) {
                        if ((s1_.getDynamicAttr_state_0_ & 0b10) != 0 /* is-active getDynamicAttr */) {
                            ReadAttributeFromObjectNode readAttr_1 = this.readAttr.get(node);
                            if (readAttr_1 != null) {
                                lazyClass__1 = this.getDynamicAttr_getClass_.execute(s1_, object);
                                if (PyObjectGetMethod.isObjectGetAttribute(s1_, this.getDynamicAttr_getTypeSlotsNode_, lazyClass__1)) {
                                    break;
                                }
                            }
                        }
                        if ((s1_.getDynamicAttr_state_0_ & 0b10) != 0 /* is-active getDynamicAttr */) {
                            count1_++;
                        }
                        s1_ = null;
                    }
                    if (s1_ == null && count1_ < 1) {
                        s1_ = node.insert(new GetDynamicAttrData());
                        lazyClass__1 = this.getDynamicAttr_getClass_.execute(s1_, object);
                        // publish an initial data node first, then specialize a copy of it
                        if ((s1_.getDynamicAttr_state_0_ & 0b1) == 0) {
                            s1_.getDynamicAttr_state_0_ |= 0b1;
                            // First step of publish-then-copy on the host's field, as in the outer
                            // dynamic section.
                            if (this.getDynamicAttr_cache.compareAndSet(node, s1_original, s1_)) {
                                s1_original = (s1_);
                                s1_ = node.insert(new GetDynamicAttrData(s1_));
                            } else {
                                continue loop;
                            }
                        }
                        if (PyObjectGetMethod.isObjectGetAttribute(s1_, this.getDynamicAttr_getTypeSlotsNode_, lazyClass__1)) {
                            LookupAttributeInMRONode.Dynamic lookupNode__1 = (s1_.insert((LookupAttributeInMRONode.Dynamic.create())));
                            Objects.requireNonNull(lookupNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.lookupNode_ = lookupNode__1;
                            ReadAttributeFromObjectNode readAttr_1;
                            ReadAttributeFromObjectNode readAttr_1_shared = this.readAttr.get(node);
                            if (readAttr_1_shared != null) {
                                readAttr_1 = readAttr_1_shared;
                            } else {
                                readAttr_1 = s1_.insert((ReadAttributeFromObjectNode.create()));
                                if (readAttr_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.readAttr.get(node) == null) {
                                this.readAttr.set(node, readAttr_1);
                            }
                            s1_.getDynamicAttr_state_0_ |= 0b10 /* add-active getDynamicAttr */;
                            // On success, clears the fixed-name cache and bit 0b1 and adds 0b10,
                            // for example turning 0b1 into 0b10.
                            if (this.getDynamicAttr_cache.compareAndSet(node, s1_original, s1_)) {
                                this.getFixedAttr_cache.set(node, null);
                                state_0 = state_0 & 0xfffffffe /* remove-active getFixedAttr */ | 0b10 /* add-active getDynamicAttr */;
                                this.state_0_.set(node, state_0);
                            } else {
                                continue loop;
                            }
                        } else {
                            s1_ = null;
                        }
                    }
                    break;
                }

            }
            if (s1_ != null) {
                return PyObjectGetMethod.getDynamicAttr(frame, s1_, object, name, this.getDynamicAttr_getClass_, this.getDynamicAttr_getTypeSlotsNode_, lazyClass__1, s1_.lookupNode_,
                                this.getDynamicAttr_getSlotsNode_, this.getDynamicAttr_callGetNode_, this.readAttr.get(node), this.getDynamicAttr_raiseNode_);
            }
            // Skipped once the uncached-library variant is active, as in the outer class.
            if ((state_0 & 0b1000) == 0 /* !is-active getForeignMethod (uncached library) */) {
                loop: while (true) {
                    {
                        int count2_ = 0;
                        GetForeignMethod0Data s2_ = this.getForeignMethod0_cache.getVolatile(node);
                        GetForeignMethod0Data s2_original = (s2_);
                        if (s2_ != null) {
                            if (!(s2_.lib_.accepts(object) && PyObjectGetMethod.isForeignObject(s2_, this.getForeignMethod0_isForeignObjectNode_, object))) {
                                count2_++;
                                s2_ = null;
                            }
                        }
                        if (s2_ == null && count2_ < 1) {
                            s2_ = node.insert(new GetForeignMethod0Data());
                            if (PyObjectGetMethod.isForeignObject(s2_, this.getForeignMethod0_isForeignObjectNode_, object)) {
                                TruffleString.ToJavaStringNode toJavaString__ = (s2_.insert((TruffleString.ToJavaStringNode.create())));
                                Objects.requireNonNull(toJavaString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.toJavaString_ = toJavaString__;
                                // The cached library is created for this receiver and kept in the
                                // data node.
                                InteropLibrary lib__ = (s2_.insert((PyObjectGetMethodNodeGen.INTEROP_LIBRARY_.create(object))));
                                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.lib_ = lib__;
                                // Publishes the built node into the host and adds 0b100.
                                if (this.getForeignMethod0_cache.compareAndSet(node, s2_original, s2_)) {
                                    state_0 = state_0 | 0b100 /* add-active getForeignMethod (cached library) */;
                                    this.state_0_.set(node, state_0);
                                } else {
                                    continue loop;
                                }
                            } else {
                                s2_ = null;
                            }
                        }
                        if (s2_ != null) {
                            return PyObjectGetMethod.getForeignMethod((VirtualFrame) frame, s2_, object, name, this.getForeignMethod0_isForeignObjectNode_, s2_.toJavaString_, s2_.lib_, this.getForeignMethod0_getAttr_);
                        }
                        break;
                    }

                }
            }
            InteropLibrary lib__ = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            // The host node is the encapsulating node for the uncached library, and the finally
            // block below restores the previous one.
            Node prev_ = encapsulating_.set(node);
            try {
                loop: while (true) {
                    {
                        int count3_ = 0;
                        GetForeignMethod1Data s3_ = this.getForeignMethod1_cache.getVolatile(node);
                        GetForeignMethod1Data s3_original = (s3_);
                        if (s3_ != null) {
                            if ((s3_.getForeignMethod1_state_0_ & 0b10) != 0 && PyObjectGetMethod.isForeignObject(s3_, this.getForeignMethod1_isForeignObjectNode_, object)) {
                                lib__ = PyObjectGetMethodNodeGen.INTEROP_LIBRARY_.getUncached();
                            } else {
                                if ((s3_.getForeignMethod1_state_0_ & 0b10) != 0 /* is-active getForeignMethod (uncached library) */) {
                                    count3_++;
                                }
                                s3_ = null;
                            }
                        }
                        if (s3_ == null && count3_ < 1) {
                            s3_ = node.insert(new GetForeignMethod1Data());
                            // publish an initial data node first, then specialize a copy of it
                            if ((s3_.getForeignMethod1_state_0_ & 0b1) == 0) {
                                s3_.getForeignMethod1_state_0_ |= 0b1;
                                // Publishes the bit-0 node so that fallbackGuard_ can use it, then
                                // specializes a copy.
                                if (this.getForeignMethod1_cache.compareAndSet(node, s3_original, s3_)) {
                                    s3_original = (s3_);
                                    s3_ = node.insert(new GetForeignMethod1Data(s3_));
                                } else {
                                    continue loop;
                                }
                            }
                            if (PyObjectGetMethod.isForeignObject(s3_, this.getForeignMethod1_isForeignObjectNode_, object)) {
                                TruffleString.ToJavaStringNode toJavaString__ = (s3_.insert((TruffleString.ToJavaStringNode.create())));
                                Objects.requireNonNull(toJavaString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.toJavaString_ = toJavaString__;
                                lib__ = PyObjectGetMethodNodeGen.INTEROP_LIBRARY_.getUncached();
                                s3_.getForeignMethod1_state_0_ |= 0b10 /* add-active getForeignMethod (uncached library) */;
                                // On success, drops the cached-library node and flips 0b100 to
                                // 0b1000.
                                if (this.getForeignMethod1_cache.compareAndSet(node, s3_original, s3_)) {
                                    this.getForeignMethod0_cache.set(node, null);
                                    state_0 = state_0 & 0xfffffffb /* remove-active getForeignMethod (cached library) */ | 0b1000 /* add-active getForeignMethod (uncached library) */;
                                    this.state_0_.set(node, state_0);
                                } else {
                                    continue loop;
                                }
                            } else {
                                s3_ = null;
                            }
                        }
                        if (s3_ != null) {
                            return PyObjectGetMethod.getForeignMethod((VirtualFrame) frame, s3_, object, name, this.getForeignMethod1_isForeignObjectNode_, s3_.toJavaString_, lib__, this.getForeignMethod1_getAttr_);
                        }
                        break;
                    }

                }
            } finally {
                encapsulating_.set(prev_);
            }
            // Inserted into the host; any earlier FallbackData is replaced.
            FallbackData s4_ = node.insert(new FallbackData());
            // Orders the data node's initialization before the plain store into the host field.
            VarHandle.storeStoreFence();
            this.fallback_cache.set(node, s4_);
            state_0 = state_0 | 0b10000 /* add-active getGenericAttr */;
            this.state_0_.set(node, state_0);
            return PyObjectGetMethod.getGenericAttr(frame, s4_, object, name, this.fallback_getAttr_);
        }
    }

    /**
     * Storage for the fixed-name path: the cached name and its lookup node, plus backing fields
     * for the inlined helpers, which the static helpers reach through handles made from lookup_().
     * At most one instance is live, and it is dropped when the dynamic path activates.
     */
    @GeneratedBy(PyObjectGetMethod.class)
    @DenyReplace
    private static final class GetFixedAttrData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0–30 are used by the class node (0–16), type slots (17–24), raise node (25) and
         * five profiles (26–30).
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getFixedAttr_state_0_;
        /**
         * Used only by the object-slots helper (25 bits).
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getFixedAttr_state_1_;
        /**
         * Used only by the descriptor-get call helper (11 bits).
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getFixedAttr_state_2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_getClass__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getFixedAttr_getTypeSlotsNode__field1_;
        /**
         * Compared by identity with the incoming name in every fixed-path guard. Compiled code
         * treats it as constant.
         */
        @CompilerDirectives.CompilationFinal TruffleString cachedName_;
        /**
         * Lookup node built for cachedName_ and for no other name.
         */
        @Node.Child LookupAttributeInMRONode lookupNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_getSlotsNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getFixedAttr_getSlotsNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_callGetNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_callGetNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_callGetNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_callGetNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_callGetNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFixedAttr_raiseNode__field1_;

        GetFixedAttrData() {
        }

        /**
         * Gives InlineSupport access to this class's private fields when it creates the state and
         * reference handles.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Storage for the dynamic path. In word 0, bit 0 marks a published node and bit 1 an active
     * one; both are set only by executeAndSpecialize.
     */
    @GeneratedBy(PyObjectGetMethod.class)
    @DenyReplace
    private static final class GetDynamicAttrData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0–1 are markers, 2–18 the class node, 19–26 type slots, 27 raise node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getDynamicAttr_state_2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_getClass__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getDynamicAttr_getTypeSlotsNode__field1_;
        /**
         * Created without a name and reused for any name passed to getDynamicAttr.
         */
        @Node.Child LookupAttributeInMRONode.Dynamic lookupNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_getSlotsNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getDynamicAttr_getSlotsNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_callGetNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDynamicAttr_raiseNode__field1_;

        GetDynamicAttrData() {
        }

        /**
         * Used right after publishing. The copy starts with the published node's state bits and
         * the same child references, so guard state already computed on the published node carries
         * over. Child nodes are shared between the two, not duplicated.
         */
        GetDynamicAttrData(GetDynamicAttrData getDynamicAttrData_) {
            this.getDynamicAttr_state_0_ = getDynamicAttrData_.getDynamicAttr_state_0_;
            this.getDynamicAttr_state_1_ = getDynamicAttrData_.getDynamicAttr_state_1_;
            this.getDynamicAttr_state_2_ = getDynamicAttrData_.getDynamicAttr_state_2_;
            this.getDynamicAttr_getClass__field1_ = getDynamicAttrData_.getDynamicAttr_getClass__field1_;
            this.getDynamicAttr_getTypeSlotsNode__field1_ = getDynamicAttrData_.getDynamicAttr_getTypeSlotsNode__field1_;
            this.lookupNode_ = getDynamicAttrData_.lookupNode_;
            this.getDynamicAttr_getSlotsNode__field1_ = getDynamicAttrData_.getDynamicAttr_getSlotsNode__field1_;
            this.getDynamicAttr_getSlotsNode__field2_ = getDynamicAttrData_.getDynamicAttr_getSlotsNode__field2_;
            this.getDynamicAttr_callGetNode__field1_ = getDynamicAttrData_.getDynamicAttr_callGetNode__field1_;
            this.getDynamicAttr_callGetNode__field2_ = getDynamicAttrData_.getDynamicAttr_callGetNode__field2_;
            this.getDynamicAttr_callGetNode__field3_ = getDynamicAttrData_.getDynamicAttr_callGetNode__field3_;
            this.getDynamicAttr_callGetNode__field4_ = getDynamicAttrData_.getDynamicAttr_callGetNode__field4_;
            this.getDynamicAttr_callGetNode__field5_ = getDynamicAttrData_.getDynamicAttr_callGetNode__field5_;
            this.getDynamicAttr_raiseNode__field1_ = getDynamicAttrData_.getDynamicAttr_raiseNode__field1_;
        }

        /**
         * Lets InlineSupport reach the private backing fields of this class.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Storage for the cached-library foreign path: the string converter, the receiver-specialized
     * library and the attribute-read helper's fields. It has no marker bits because it is stored
     * in its field only once fully built.
     */
    @GeneratedBy(PyObjectGetMethod.class)
    @DenyReplace
    private static final class GetForeignMethod0Data extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0–7 for the foreign check and 8–9 for the attribute-read helper.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getForeignMethod0_state_0_;
        @Node.Child TruffleString.ToJavaStringNode toJavaString_;
        /**
         * Library created for the first foreign receiver; its accepts check decides whether later
         * receivers may reuse it.
         */
        @Node.Child InteropLibrary lib_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getForeignMethod0_getAttr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getForeignMethod0_getAttr__field2_;

        GetForeignMethod0Data() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Storage for the uncached-library path, with the same marker bits as the dynamic data node.
     * It holds no library, because the uncached one is fetched on each call.
     */
    @GeneratedBy(PyObjectGetMethod.class)
    @DenyReplace
    private static final class GetForeignMethod1Data extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0–1 are markers, 2–9 the foreign check, 10–11 the attribute-read helper.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getForeignMethod1_state_0_;
        @Node.Child TruffleString.ToJavaStringNode toJavaString_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getForeignMethod1_getAttr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getForeignMethod1_getAttr__field2_;

        GetForeignMethod1Data() {
        }

        /**
         * Used by publish-then-copy: carries over the markers, the helper state and the child
         * references, so the copy reflects the foreign check already made on the published node.
         */
        GetForeignMethod1Data(GetForeignMethod1Data getForeignMethod1Data_) {
            this.getForeignMethod1_state_0_ = getForeignMethod1Data_.getForeignMethod1_state_0_;
            this.toJavaString_ = getForeignMethod1Data_.toJavaString_;
            this.getForeignMethod1_getAttr__field1_ = getForeignMethod1Data_.getForeignMethod1_getAttr__field1_;
            this.getForeignMethod1_getAttr__field2_ = getForeignMethod1Data_.getForeignMethod1_getAttr__field2_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Holds only the attribute-read helper's state. It needs no markers because the generic path
     * is gated by fallbackGuard_ alone.
     */
    @GeneratedBy(PyObjectGetMethod.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0–1 only, used by the attribute-read helper.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttr__field2_;

        FallbackData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Stateless variant. Each call re-evaluates the guards with uncached helper nodes and passes
     * node as their context. It has no fixed-name path because nothing is cached.
     */
    @GeneratedBy(PyObjectGetMethod.class)
    @DenyReplace
    private static final class Uncached extends PyObjectGetMethod implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Node node, Object object, TruffleString name) {
            // Forces a deoptimization if this is reached from compiled code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Guard order matches the cached variant: an object whose class passes
            // isObjectGetAttribute goes to the dynamic path, otherwise a foreign object goes to
            // the foreign path, otherwise the generic path. The class is computed twice, once for
            // the guard and once as an argument.
            if ((PyObjectGetMethod.isObjectGetAttribute(node, TpSlots.GetCachedTpSlotsNode.getUncached(), GetClassNode.getUncached().execute(node, object)))) {
                return PyObjectGetMethod.getDynamicAttr(frame, node, object, name, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), GetClassNode.getUncached().execute(node, object), LookupAttributeInMRONode.Dynamic.getUncached(), TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.getUncached(), ReadAttributeFromObjectNode.getUncached(), PRaiseNode.Lazy.getUncached());
            }
            if ((PyObjectGetMethod.isForeignObject(node, IsForeignObjectNodeGen.getUncached(), object))) {
                // The library here is obtained for this receiver with getUncached(object), whereas
                // the cached variant uses the receiver-independent getUncached().
                return PyObjectGetMethod.getForeignMethod((VirtualFrame) frame, node, object, name, IsForeignObjectNodeGen.getUncached(), TruffleString.ToJavaStringNode.getUncached(), PyObjectGetMethodNodeGen.INTEROP_LIBRARY_.getUncached(object), PyObjectGetAttr.getUncached());
            }
            // Neither guard held, so the generic attribute read is used.
            return PyObjectGetMethod.getGenericAttr(frame, node, object, name, PyObjectGetAttr.getUncached());
        }

    }

}
