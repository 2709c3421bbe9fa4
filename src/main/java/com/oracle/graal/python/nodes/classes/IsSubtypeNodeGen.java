/*
 * Decides whether the first argument is a subtype of the second. It does this by choosing at run
 * time among cached strategies, which grow more general as new argument shapes arrive.
 * executeInternal reads the packed flags in state_0_ and tries each active strategy in a fixed
 * order. When none accepts the pair, it leaves compiled code and calls executeAndSpecialize. That
 * method creates or reuses a cache entry, switches the strategy on and may discard earlier,
 * narrower caches. Cache lists are prepended and published with compare-and-set, and entries whose
 * MRO assumption is invalidated are unlinked by the remove helpers. The Uncached subclass serves
 * callers that have no specialized node.
 */
package com.oracle.graal.python.nodes.classes;

import static com.oracle.truffle.api.dsl.DSLSupport.assertIdempotence;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.type.PythonAbstractClass;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetMroStorageNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsSameTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetMroStorageNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsSameTypeNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.graal.python.runtime.sequence.storage.MroSequenceStorage;
import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

/**
 * Holds all per-call-site state: two packed int words of flags and inlined-helper bits, plus one
 * cache-list head or single entry per cached specialization. create() returns a fresh instance
 * with every field at its default, so its first call always specializes; getUncached() returns one
 * shared instance with no state.
 */
@GeneratedBy(IsSubtypeNode.class)
public final class IsSubtypeNodeGen extends IsSubtypeNode {

    /**
     * Updaters over the two int state words; each inlined helper below receives a bit range of one
     * of them, so the ranges must stay disjoint. Word 0 keeps bits 0-8 for the nine specialization
     * flags and lends bits 9-31 to helpers, which fills it completely; word 1 lends bits 0-22.
     */
    private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
    private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

    /**
     * Updaters bound through lookup_() to the private state fields of IssubTypeGenericData and
     * Fallback0Data, because the helpers of those two specializations keep their bits in the entry
     * object, not in this node.
     */
    private static final StateField ISSUB_TYPE_GENERIC__IS_SUBTYPE_NODE_ISSUB_TYPE_GENERIC_STATE_0_UPDATER = StateField.create(IssubTypeGenericData.lookup_(), "issubTypeGeneric_state_0_");
    private static final StateField FALLBACK0__IS_SUBTYPE_NODE_FALLBACK0_STATE_0_UPDATER = StateField.create(Fallback0Data.lookup_(), "fallback0_state_0_");
    /**
     * Reference updaters give volatile reads and compare-and-set on each cache head. Two threads
     * specializing at once therefore cannot both publish an entry over the same head; the loser's
     * swap fails and its surrounding loop restarts on the fresher list.
     */
    static final ReferenceField<IsSubtypeOfCachedMultiContextData> IS_SUBTYPE_OF_CACHED_MULTI_CONTEXT_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "isSubtypeOfCachedMultiContext_cache",
                    IsSubtypeOfCachedMultiContextData.class);

    static final ReferenceField<IsVariableSubtypeOfConstantTypeCachedMultiContextData> IS_VARIABLE_SUBTYPE_OF_CONSTANT_TYPE_CACHED_MULTI_CONTEXT_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(),
                    "isVariableSubtypeOfConstantTypeCachedMultiContext_cache", IsVariableSubtypeOfConstantTypeCachedMultiContextData.class);

    static final ReferenceField<IsSubtypeOfCachedData> IS_SUBTYPE_OF_CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "isSubtypeOfCached_cache", IsSubtypeOfCachedData.class);

    static final ReferenceField<IsSubtypeOfVariableTypeCachedData> IS_SUBTYPE_OF_VARIABLE_TYPE_CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "isSubtypeOfVariableTypeCached_cache",
                    IsSubtypeOfVariableTypeCachedData.class);

    static final ReferenceField<IsVariableSubtypeOfConstantTypeCachedData> IS_VARIABLE_SUBTYPE_OF_CONSTANT_TYPE_CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(),
                    "isVariableSubtypeOfConstantTypeCached_cache", IsVariableSubtypeOfConstantTypeCachedData.class);

    static final ReferenceField<IsSubtypeGenericCachedLenData> IS_SUBTYPE_GENERIC_CACHED_LEN_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "isSubtypeGenericCachedLen_cache",
                    IsSubtypeGenericCachedLenData.class);

    static final ReferenceField<IssubTypeGenericData> ISSUB_TYPE_GENERIC_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "issubTypeGeneric_cache", IssubTypeGenericData.class);

    static final ReferenceField<Fallback0Data> FALLBACK0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "fallback0_cache", Fallback0Data.class);
    /**
     * Inlined helpers shared by several specializations. Each is bound to a bit range of a state
     * word and, where it needs a child, to one of the Node fields declared below. This one uses
     * word 1 bits 0-5 and serves isIdentical and both multi-context caches.
     */
    private static final IsSameTypeNode INLINED_IS_SAME_TYPE_NODE = IsSameTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsSameTypeNode.class,
                                    STATE_1_UPDATER.subUpdater(0, 6),
                                    ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode_field1_", Node.class)));

    /**
     * Condition profiles in word 1 bits 6-7 and 8-9; every getType call in the two multi-context
     * paths receives both of them.
     */
    private static final InlinedConditionProfile INLINED_BUILTIN_TYPE_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                    STATE_1_UPDATER.subUpdater(6, 2)));

    private static final InlinedConditionProfile INLINED_BUILTIN_CLASS_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                    STATE_1_UPDATER.subUpdater(8, 2)));

    /**
     * MRO storage lookup shared by all cached paths, in word 1 bits 10-17 with its child in
     * getMro_field1_; it also computes the MRO lengths that several caches key on.
     */
    private static final GetMroStorageNode INLINED_GET_MRO = GetMroStorageNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetMroStorageNode.class,
                                    STATE_1_UPDATER.subUpdater(10, 8),
                                    ReferenceField.create(MethodHandles.lookup(), "getMro_field1_", Node.class)));

    /**
     * Type checks on the derived (first) and cls (second) argument, used as guards by the
     * single-context and length-keyed caches. The derived check sits in word 0 bits 27-31, the cls
     * check in word 1 bits 18-22.
     */
    private static final IsTypeNode INLINED_IS_TYPE_DERIVED = IsTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsTypeNode.class,
                                    STATE_0_UPDATER.subUpdater(27, 5),
                                    ReferenceField.create(MethodHandles.lookup(), "isTypeDerived_field1_", Node.class)));

    private static final IsTypeNode INLINED_IS_TYPE_CLS = IsTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsTypeNode.class,
                                    STATE_1_UPDATER.subUpdater(18, 5),
                                    ReferenceField.create(MethodHandles.lookup(), "isTypeCls_field1_", Node.class)));

    /**
     * Identity comparisons: derived against a cached derived (word 0 bits 9-14), cls against a
     * cached cls (bits 15-20), and the comparison used while scanning an MRO array (bits 21-26).
     */
    private static final IsSameTypeNode INLINED_IS_SAME_DERIVED_NODE = IsSameTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsSameTypeNode.class,
                                    STATE_0_UPDATER.subUpdater(9, 6),
                                    ReferenceField.create(MethodHandles.lookup(), "isSameDerivedNode_field1_", Node.class)));

    private static final IsSameTypeNode INLINED_IS_SAME_CLS_NODE = IsSameTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsSameTypeNode.class,
                                    STATE_0_UPDATER.subUpdater(15, 6),
                                    ReferenceField.create(MethodHandles.lookup(), "isSameClsNode_field1_", Node.class)));

    private static final IsSameTypeNode INLINED_IS_SAME_TYPE_IN_LOOP_NODE = IsSameTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsSameTypeNode.class,
                                    STATE_0_UPDATER.subUpdater(21, 6),
                                    ReferenceField.create(MethodHandles.lookup(), "isSameTypeInLoopNode_field1_", Node.class)));

    /**
     * Helpers used only by issubTypeGeneric. Their inlining target is the IssubTypeGenericData
     * instance, so they read that object's issubTypeGeneric_state_0_ (bits 0-4, 5-9, 10-11, 12-17
     * and 18-25) and its child fields, not the fields of this node.
     */
    private static final IsTypeNode INLINED_ISSUB_TYPE_GENERIC_IS_TYPE_DERIVED_ = IsTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsTypeNode.class,
                                    ISSUB_TYPE_GENERIC__IS_SUBTYPE_NODE_ISSUB_TYPE_GENERIC_STATE_0_UPDATER.subUpdater(0, 5),
                                    ReferenceField.create(IssubTypeGenericData.lookup_(), "issubTypeGeneric_isTypeDerived__field1_", Node.class)));

    private static final IsTypeNode INLINED_ISSUB_TYPE_GENERIC_IS_TYPE_CLS_ = IsTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsTypeNode.class,
                                    ISSUB_TYPE_GENERIC__IS_SUBTYPE_NODE_ISSUB_TYPE_GENERIC_STATE_0_UPDATER.subUpdater(5, 5),
                                    ReferenceField.create(IssubTypeGenericData.lookup_(), "issubTypeGeneric_isTypeCls__field1_", Node.class)));

    private static final InlinedConditionProfile INLINED_ISSUB_TYPE_GENERIC_BUILTIN_CLASS_IS_SUBTYPE_PROFILE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                    ISSUB_TYPE_GENERIC__IS_SUBTYPE_NODE_ISSUB_TYPE_GENERIC_STATE_0_UPDATER.subUpdater(10, 2)));

    private static final IsSameTypeNode INLINED_ISSUB_TYPE_GENERIC_IS_SAME_TYPE_NODE_ = IsSameTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsSameTypeNode.class,
                                    ISSUB_TYPE_GENERIC__IS_SUBTYPE_NODE_ISSUB_TYPE_GENERIC_STATE_0_UPDATER.subUpdater(12, 6),
                                    ReferenceField.create(IssubTypeGenericData.lookup_(), "issubTypeGeneric_isSameTypeNode__field1_", Node.class)));

    private static final GetMroStorageNode INLINED_ISSUB_TYPE_GENERIC_GET_MRO_ = GetMroStorageNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetMroStorageNode.class,
                                    ISSUB_TYPE_GENERIC__IS_SUBTYPE_NODE_ISSUB_TYPE_GENERIC_STATE_0_UPDATER.subUpdater(18, 8),
                                    ReferenceField.create(IssubTypeGenericData.lookup_(), "issubTypeGeneric_getMro__field1_", Node.class)));

    /**
     * Helpers used only by the fallback path, stored in the Fallback0Data instance. The type
     * checks take bits 0-4 and 5-9, the two exception profiles bits 10-11 and 12-13, and the lazy
     * raise node bit 14.
     */
    private static final IsTypeNode INLINED_FALLBACK0_IS_TYPE_DERIVED_ = IsTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsTypeNode.class,
                                    FALLBACK0__IS_SUBTYPE_NODE_FALLBACK0_STATE_0_UPDATER.subUpdater(0, 5),
                                    ReferenceField.create(Fallback0Data.lookup_(), "fallback0_isTypeDerived__field1_", Node.class)));

    private static final IsTypeNode INLINED_FALLBACK0_IS_TYPE_CLS_ = IsTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(IsTypeNode.class,
                                    FALLBACK0__IS_SUBTYPE_NODE_FALLBACK0_STATE_0_UPDATER.subUpdater(5, 5),
                                    ReferenceField.create(Fallback0Data.lookup_(), "fallback0_isTypeCls__field1_", Node.class)));

    private static final InlinedConditionProfile INLINED_FALLBACK0_EXCEPTION_DERIVED_PROFILE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                    FALLBACK0__IS_SUBTYPE_NODE_FALLBACK0_STATE_0_UPDATER.subUpdater(10, 2)));

    private static final InlinedConditionProfile INLINED_FALLBACK0_EXCEPTION_CLS_PROFILE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                    FALLBACK0__IS_SUBTYPE_NODE_FALLBACK0_STATE_0_UPDATER.subUpdater(12, 2)));

    private static final PRaiseNode.Lazy INLINED_FALLBACK0_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                    FALLBACK0__IS_SUBTYPE_NODE_FALLBACK0_STATE_0_UPDATER.subUpdater(14, 1),
                                    ReferenceField.create(Fallback0Data.lookup_(), "fallback0_raise__field1_", Node.class)));

    /**
     * Single instance returned by getUncached(); having no fields of its own, it is shared by all
     * callers.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bits 0-8 mark the active specializations, from bit 0 (isIdentical) to bit 8 (fallback), in
     * the order executeInternal tries them; the remaining bits belong to helpers. CompilationFinal
     * lets compiled code treat the value as constant. Changes are therefore made in
     * executeAndSpecialize, which executeInternal reaches only after
     * transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Holds only inlined-helper bits 0-22; no specialization flag lives in this word.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    /**
     * Child slots that the helpers above were bound to when they were created; they are read and
     * written only through those helpers.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node isSameTypeNode_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getMro_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeDerived_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeCls_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node isSameDerivedNode_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node isSameClsNode_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node isSameTypeInLoopNode_field1_;
    /**
     * Heads of the cache lists, newest entry first and linked through next_. Setting a head to
     * null drops that whole cache when a more general specialization replaces it.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private IsSubtypeOfCachedMultiContextData isSubtypeOfCachedMultiContext_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private IsVariableSubtypeOfConstantTypeCachedMultiContextData isVariableSubtypeOfConstantTypeCachedMultiContext_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private IsSubtypeOfCachedData isSubtypeOfCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private IsSubtypeOfVariableTypeCachedData isSubtypeOfVariableTypeCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private IsVariableSubtypeOfConstantTypeCachedData isVariableSubtypeOfConstantTypeCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private IsSubtypeGenericCachedLenData isSubtypeGenericCachedLen_cache;
    /**
     * Single entries, not lists: at most one IssubTypeGenericData and one Fallback0Data are
     * published, and each carries its own helper state.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private IssubTypeGenericData issubTypeGeneric_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private Fallback0Data fallback0_cache;

    private IsSubtypeNodeGen() {
    }

    /**
     * Fast path: reads state_0_ once and returns from the first active specialization whose guards
     * accept the pair. ExplodeLoop unrolls the walks over cache lists in compiled code; those
     * lists stay bounded because executeAndSpecialize stops adding entries at the cache limit. Any
     * miss, including no active bit at all, ends in executeAndSpecialize.
     */
    @Override
    @ExplodeLoop
    protected boolean executeInternal(Frame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        // Bits 0-8 together; a zero value means the node has never specialized and must go
        // straight to the slow path.
        if ((state_0 & 0b111111111) != 0 /* is-active any specialization */) {
            // isIdentical is tried first on both paths, so a pair the same-type node considers
            // identical never reaches a cache.
            if ((state_0 & 0b1 /* is-active isIdentical */) != 0) {
                Node inliningTarget = this;
                if (IsSubtypeNode.isSameType(inliningTarget, INLINED_IS_SAME_TYPE_NODE, arg0Value, arg1Value)) {
                    return IsSubtypeNode.isIdentical(arg0Value, arg1Value, inliningTarget, INLINED_IS_SAME_TYPE_NODE);
                }
            }
            // Entries key on the PythonBuiltinClassType of each argument, packed into one int.
            // Bits 0-8 hold the derived type and bits 9-17 the cls type, each stored as ordinal
            // plus 2. For example, ordinal 5 is stored as 7, and (7 & 0x1ff) - 2 decodes back to
            // 5; an unset field gives -2, which decodes to null.
            if ((state_0 & 0b10) != 0 /* is-active isSubtypeOfCachedMultiContext */) {
                {
                    IsSubtypeOfCachedMultiContextData multiContextEntry_ = this.isSubtypeOfCachedMultiContext_cache;
                    while (multiContextEntry_ != null) {
                        Node inliningTarget1 = this;
                        // The decoded types are only asserted non-null here, because
                        // executeAndSpecialize creates entries only for non-null types.
                        assert assertIdempotence(decodePythonBuiltinClassType(((multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ & 0x1ff) >>> 0) - 2) != null);
                        assert assertIdempotence(decodePythonBuiltinClassType(((multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ & 0x3fe00) >>> 9) - 2) != null);
                        // Both getType results must be exactly the cached enum constants. An
                        // argument for which getType returns null never matches, since no entry
                        // holds null.
                        if (IsSubtypeNode.getType(inliningTarget1, arg0Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == decodePythonBuiltinClassType(((multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ & 0x1ff) >>> 0) - 2) && IsSubtypeNode.getType(inliningTarget1, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == decodePythonBuiltinClassType(((multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ & 0x3fe00) >>> 9) - 2)) {
                            // isInMro_ was computed once when the entry was made, from the cached
                            // types' MROs, and is handed over rather than recomputed from the
                            // arguments.
                            return IsSubtypeNode.isSubtypeOfCachedMultiContext(arg0Value, arg1Value, inliningTarget1, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE, decodePythonBuiltinClassType(((multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ & 0x1ff) >>> 0) - 2), decodePythonBuiltinClassType(((multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ & 0x3fe00) >>> 9) - 2), INLINED_IS_SAME_TYPE_NODE, INLINED_GET_MRO, multiContextEntry_.isInMro_);
                        }
                        multiContextEntry_ = multiContextEntry_.next_;
                    }
                }
            }
            // Matches when cls has the cached builtin type and derived is a builtin-kind class
            // whose MRO array has the recorded length. One entry therefore serves every derived
            // class with that MRO length.
            if ((state_0 & 0b100) != 0 /* is-active isVariableSubtypeOfConstantTypeCachedMultiContext */) {
                {
                    IsVariableSubtypeOfConstantTypeCachedMultiContextData varConstMultiEntry_ = this.isVariableSubtypeOfConstantTypeCachedMultiContext_cache;
                    while (varConstMultiEntry_ != null) {
                        Node inliningTarget2 = this;
                        assert assertIdempotence(decodePythonBuiltinClassType((varConstMultiEntry_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ >>> 0) - 2) != null);
                        if (IsSubtypeNode.getType(inliningTarget2, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == (decodePythonBuiltinClassType((varConstMultiEntry_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ >>> 0) - 2)) && PGuards.isKindOfBuiltinClass(arg0Value)) {
                            // The MRO array is fetched before the length comparison and passed on,
                            // so the specialization does not fetch it again.
                            PythonAbstractClass[] mroAry = INLINED_GET_MRO.execute(inliningTarget2, arg0Value).getInternalClassArray();
                            // The length is the only thing recorded about derived; the entry's
                            // mroDiff_ was derived from it together with the cls MRO length.
                            if (mroAry.length == varConstMultiEntry_.derivedMroLen_) {
                                assert assertIdempotence(varConstMultiEntry_.mroDiff_ < 16);
                                return IsSubtypeNode.isVariableSubtypeOfConstantTypeCachedMultiContext(arg0Value, arg1Value, inliningTarget2, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE, INLINED_IS_SAME_TYPE_NODE, INLINED_GET_MRO, mroAry, varConstMultiEntry_.derivedMroLen_, decodePythonBuiltinClassType((varConstMultiEntry_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ >>> 0) - 2), varConstMultiEntry_.mroDiff_);
                            }
                        }
                        varConstMultiEntry_ = varConstMultiEntry_.next_;
                    }
                }
            }
            // Single-context caches key on the argument objects themselves and depend on an
            // assumption taken from an MRO. They are created only after isSingleContext() held,
            // which the assert restates.
            if ((state_0 & 0b1000) != 0 /* is-active isSubtypeOfCached */) {
                assert assertIdempotence(isSingleContext());
                IsSubtypeOfCachedData subtypeCachedEntry_ = this.isSubtypeOfCached_cache;
                while (subtypeCachedEntry_ != null) {
                    // An entry whose assumption has been invalidated is unlinked and the call
                    // re-specializes in the interpreter. Invalidating the compiled code here stops
                    // it from keeping the stale constants.
                    if (!Assumption.isValidAssumption(subtypeCachedEntry_.assumption0_)) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        removeIsSubtypeOfCached_(subtypeCachedEntry_);
                        // Re-specializing rebuilds the decision from scratch; the unlinked entry
                        // is not matched again.
                        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
                    }
                    Node inliningTarget3 = this;
                    // Both arguments must be types and must be the very objects cached; the stored
                    // mro_ and isInMro_ then answer the call.
                    if (INLINED_IS_TYPE_DERIVED.execute(inliningTarget3, arg0Value) && INLINED_IS_TYPE_CLS.execute(inliningTarget3, arg1Value) && IsSubtypeNode.isSameType(inliningTarget3, INLINED_IS_SAME_DERIVED_NODE, arg0Value, subtypeCachedEntry_.cachedDerived_) &&
                                    IsSubtypeNode.isSameType(inliningTarget3, INLINED_IS_SAME_CLS_NODE, arg1Value, subtypeCachedEntry_.cachedCls_)) {
                        return IsSubtypeNode.isSubtypeOfCached(arg0Value, arg1Value, inliningTarget3, subtypeCachedEntry_.cachedDerived_, subtypeCachedEntry_.cachedCls_, INLINED_IS_TYPE_DERIVED, INLINED_IS_TYPE_CLS,
                                        INLINED_IS_SAME_DERIVED_NODE, INLINED_IS_SAME_CLS_NODE, INLINED_IS_SAME_TYPE_IN_LOOP_NODE, INLINED_GET_MRO, subtypeCachedEntry_.mro_, subtypeCachedEntry_.isInMro_);
                    }
                    subtypeCachedEntry_ = subtypeCachedEntry_.next_;
                }
            }
            // Keyed on the derived object only, so any cls is accepted. The bound of 32 on the
            // cached MRO array repeats the condition checked when the entry was made.
            if ((state_0 & 0b10000) != 0 /* is-active isSubtypeOfVariableTypeCached */) {
                assert assertIdempotence(isSingleContext());
                IsSubtypeOfVariableTypeCachedData subtypeVarEntry_ = this.isSubtypeOfVariableTypeCached_cache;
                while (subtypeVarEntry_ != null) {
                    if (!Assumption.isValidAssumption(subtypeVarEntry_.assumption0_)) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        removeIsSubtypeOfVariableTypeCached_(subtypeVarEntry_);
                        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
                    }
                    Node inliningTarget4 = this;
                    if (INLINED_IS_TYPE_DERIVED.execute(inliningTarget4, arg0Value) && INLINED_IS_TYPE_CLS.execute(inliningTarget4, arg1Value) && IsSubtypeNode.isSameType(inliningTarget4, INLINED_IS_SAME_DERIVED_NODE, arg0Value, subtypeVarEntry_.cachedDerived_) &&
                                    subtypeVarEntry_.mro_.getInternalClassArray().length < 32) {
                        return IsSubtypeNode.isSubtypeOfVariableTypeCached(arg0Value, arg1Value, inliningTarget4, subtypeVarEntry_.cachedDerived_, INLINED_IS_TYPE_DERIVED, INLINED_IS_TYPE_CLS, INLINED_GET_MRO,
                                        subtypeVarEntry_.mro_, subtypeVarEntry_.sz_, INLINED_IS_SAME_TYPE_IN_LOOP_NODE, INLINED_IS_SAME_DERIVED_NODE);
                    }
                    subtypeVarEntry_ = subtypeVarEntry_.next_;
                }
            }
            // The builtin-kind guards on both arguments are checked once before the list walk.
            // Each entry then needs an equal derived MRO length and the same cls object.
            if ((state_0 & 0b100000) != 0 /* is-active isVariableSubtypeOfConstantTypeCached */) {
                assert assertIdempotence(isSingleContext());
                if (PGuards.isKindOfBuiltinClass(arg0Value) && PGuards.isKindOfBuiltinClass(arg1Value)) {
                    IsVariableSubtypeOfConstantTypeCachedData varConstEntry_ = this.isVariableSubtypeOfConstantTypeCached_cache;
                    while (varConstEntry_ != null) {
                        if (!Assumption.isValidAssumption(varConstEntry_.assumption0_)) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            removeIsVariableSubtypeOfConstantTypeCached_(varConstEntry_);
                            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
                        }
                        Node inliningTarget5 = this;
                        // Derived's MRO array is fetched once per entry tried and passed to the
                        // specialization together with the cached cls MRO.
                        PythonAbstractClass[] mroAry1 = INLINED_GET_MRO.execute(inliningTarget5, arg0Value).getInternalClassArray();
                        if (mroAry1.length == varConstEntry_.derivedMroLen_) {
                            assert assertIdempotence(varConstEntry_.mroDiff_ < 16);
                            if (IsSubtypeNode.isSameType(inliningTarget5, INLINED_IS_SAME_CLS_NODE, arg1Value, varConstEntry_.cachedCls_)) {
                                return IsSubtypeNode.isVariableSubtypeOfConstantTypeCached(arg0Value, arg1Value, inliningTarget5, varConstEntry_.cachedCls_, INLINED_GET_MRO, varConstEntry_.baseMro_,
                                                INLINED_IS_SAME_TYPE_IN_LOOP_NODE, mroAry1, varConstEntry_.derivedMroLen_, varConstEntry_.mroDiff_, INLINED_IS_SAME_CLS_NODE);
                            }
                        }
                        varConstEntry_ = varConstEntry_.next_;
                    }
                }
            }
            // Keyed only on derived's MRO length, below 16, with both arguments types. It needs no
            // single context because nothing object-specific is cached.
            if ((state_0 & 0b1000000) != 0 /* is-active isSubtypeGenericCachedLen */) {
                {
                    IsSubtypeGenericCachedLenData genericLenEntry_ = this.isSubtypeGenericCachedLen_cache;
                    while (genericLenEntry_ != null) {
                        Node inliningTarget6 = this;
                        if (INLINED_IS_TYPE_DERIVED.execute(inliningTarget6, arg0Value) && INLINED_IS_TYPE_CLS.execute(inliningTarget6, arg1Value)) {
                            MroSequenceStorage mro = INLINED_GET_MRO.execute(inliningTarget6, arg0Value);
                            if (mro.getInternalClassArray().length == genericLenEntry_.sz_) {
                                // Entries are created only for sizes below 16, so this assert
                                // restates the creation bound.
                                assert assertIdempotence(genericLenEntry_.sz_ < 16);
                                return IsSubtypeNode.isSubtypeGenericCachedLen(arg0Value, arg1Value, inliningTarget6, INLINED_IS_TYPE_DERIVED, INLINED_IS_TYPE_CLS, INLINED_GET_MRO, mro, genericLenEntry_.sz_,
                                                INLINED_IS_SAME_TYPE_IN_LOOP_NODE);
                            }
                        }
                        genericLenEntry_ = genericLenEntry_.next_;
                    }
                }
            }
            // Accepts any pair of types. The helpers use the data node as inlining target, so
            // their state is read from that node.
            if ((state_0 & 0b10000000) != 0 /* is-active issubTypeGeneric */) {
                IssubTypeGenericData genericEntry_ = this.issubTypeGeneric_cache;
                if (genericEntry_ != null) {
                    Node inliningTarget7 = genericEntry_;
                    if (INLINED_ISSUB_TYPE_GENERIC_IS_TYPE_DERIVED_.execute(inliningTarget7, arg0Value) && INLINED_ISSUB_TYPE_GENERIC_IS_TYPE_CLS_.execute(inliningTarget7, arg1Value)) {
                        return IsSubtypeNode.issubTypeGeneric(arg0Value, arg1Value, inliningTarget7, INLINED_ISSUB_TYPE_GENERIC_IS_TYPE_DERIVED_, INLINED_ISSUB_TYPE_GENERIC_IS_TYPE_CLS_,
                                        INLINED_ISSUB_TYPE_GENERIC_BUILTIN_CLASS_IS_SUBTYPE_PROFILE_, INLINED_ISSUB_TYPE_GENERIC_IS_SAME_TYPE_NODE_, INLINED_ISSUB_TYPE_GENERIC_GET_MRO_);
                    }
                }
            }
            // Fallback has the opposite guard: it runs only when at least one argument is not a
            // type by its IsTypeNode. It uses the bases and subclass nodes cached in the entry,
            // and the frame is cast to VirtualFrame for it.
            if ((state_0 & 0b100000000) != 0 /* is-active fallback */) {
                Fallback0Data fallbackEntry_ = this.fallback0_cache;
                if (fallbackEntry_ != null) {
                    Node inliningTarget8 = fallbackEntry_;
                    if (!INLINED_FALLBACK0_IS_TYPE_DERIVED_.execute(inliningTarget8, arg0Value) || !INLINED_FALLBACK0_IS_TYPE_CLS_.execute(inliningTarget8, arg1Value)) {
                        return IsSubtypeNode.fallback((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget8, INLINED_FALLBACK0_IS_TYPE_DERIVED_, INLINED_FALLBACK0_IS_TYPE_CLS_, fallbackEntry_.getBasesNode_,
                                        fallbackEntry_.abstractIsSubclassNode_, INLINED_FALLBACK0_EXCEPTION_DERIVED_PROFILE_, INLINED_FALLBACK0_EXCEPTION_CLS_PROFILE_, INLINED_FALLBACK0_RAISE_);
                    }
                }
            }
        }
        // Reached when nothing matched. Compiled code is left and invalidated before
        // executeAndSpecialize changes flags or caches.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    /**
     * Slow path. It repeats each specialization's guards in the same order as executeInternal,
     * adds a cache entry where the guards can be met and the cache has room, and calls that
     * specialization. Installing a later cached specialization clears the flags and cache heads of
     * every earlier cached one among bits 1-6, so the node only moves toward more general
     * strategies. Each list edit is a compare-and-set loop that rereads the head after a failure.
     */
    private boolean executeAndSpecialize(Frame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        // Flags active before this call, kept for the finally block to tell whether this call made
        // the node polymorphic.
        int oldState_0 = state_0 & 0b111111111;
        try {
            Node inliningTarget = null;
            inliningTarget = this;
            // isIdentical is never replaced and never replaces another specialization; its bit is
            // added once and then kept.
            if (IsSubtypeNode.isSameType(inliningTarget, INLINED_IS_SAME_TYPE_NODE, arg0Value, arg1Value)) {
                if ((state_0 & 0b1) == 0 /* is-not isIdentical */) {
                    state_0 = state_0 | 0b1 /* add isIdentical */;
                    state_0_ = state_0;
                }
                return IsSubtypeNode.isIdentical(arg0Value, arg1Value, inliningTarget, INLINED_IS_SAME_TYPE_NODE);
            }

            {
                Node inliningTarget1 = null;
                // Skipped once any of bits 2-7 is set, since those later specializations replace
                // this one. The mask for each following section drops one more low bit.
                if ((state_0 & 0b11111100) == 0 /* no replacing specialization active */) {
                    while (true) {
                        // count5_ counts the entries walked without a match, so on a miss it
                        // equals the list length and limits growth. With a limit of 4 and four
                        // entries present, count5_ is 4, no entry is added, and control falls to
                        // the next specialization.
                        int count5_ = 0;
                        // Volatile read of the head; this exact value is later the expected value
                        // in compare-and-set.
                        IsSubtypeOfCachedMultiContextData multiContextEntry__ = IS_SUBTYPE_OF_CACHED_MULTI_CONTEXT_CACHE_UPDATER.getVolatile(this);
                        IsSubtypeOfCachedMultiContextData multiContextEntry_ = multiContextEntry__;
                        while (multiContextEntry_ != null) {
                            inliningTarget1 = this;
                            assert assertIdempotence(decodePythonBuiltinClassType(((multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ & 0x1ff) >>> 0) - 2) != null);
                            assert assertIdempotence(decodePythonBuiltinClassType(((multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ & 0x3fe00) >>> 9) - 2) != null);
                            if (IsSubtypeNode.getType(inliningTarget1, arg0Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == decodePythonBuiltinClassType(((multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ & 0x1ff) >>> 0) - 2) &&
                                            IsSubtypeNode.getType(inliningTarget1, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == decodePythonBuiltinClassType(((multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ & 0x3fe00) >>> 9) - 2)) {
                                break;
                            }
                            count5_++;
                            multiContextEntry_ = multiContextEntry_.next_;
                        }
                        // No entry matched. An entry is made only if both arguments have builtin
                        // types and the cache still has room.
                        if (multiContextEntry_ == null) {
                            inliningTarget1 = this;
                            PythonBuiltinClassType cachedDerived = IsSubtypeNode.getType(inliningTarget1, arg0Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE);
                            // An argument without a builtin type gets no entry here, which sends
                            // such pairs to later specializations.
                            if (cachedDerived != null) {
                                PythonBuiltinClassType cachedCls = IsSubtypeNode.getType(inliningTarget1, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE);
                                if (cachedCls != null) {
                                    if (IsSubtypeNode.getType(inliningTarget1, arg0Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == cachedDerived &&
                                                    IsSubtypeNode.getType(inliningTarget1, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == cachedCls &&
                                                    count5_ < (PythonOptions.getVariableArgumentInlineCacheLimit())) {
                                        // The new entry points at the head read above and becomes
                                        // the head only if compare-and-set still sees that head.
                                        // On failure the loop restarts on the fresher list and the
                                        // unpublished entry is dropped.
                                        multiContextEntry_ = this.insert(new IsSubtypeOfCachedMultiContextData(multiContextEntry__));
                                        multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ = multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ | ((encodePythonBuiltinClassType(cachedDerived) + 2) << 0);
                                        multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ = multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ | ((encodePythonBuiltinClassType(cachedCls) + 2) << 9);
                                        // isInMro is evaluated once, for cachedCls against
                                        // cachedDerived's MRO and its full array length, and the
                                        // result is stored in the entry.
                                        multiContextEntry_.isInMro_ = IsSubtypeNode.isInMro(inliningTarget1, cachedCls, INLINED_GET_MRO.execute(inliningTarget1, cachedDerived),
                                                        INLINED_GET_MRO.execute(inliningTarget1, cachedDerived).getInternalClassArray().length, INLINED_IS_SAME_TYPE_NODE);
                                        if (!IS_SUBTYPE_OF_CACHED_MULTI_CONTEXT_CACHE_UPDATER.compareAndSet(this, multiContextEntry__, multiContextEntry_)) {
                                            continue;
                                        }
                                        // The flag is added only if the local state still shows no
                                        // replacing specialization, so a replaced specialization
                                        // is not switched back on.
                                        if ((state_0 & 0b11111100) == 0) {
                                            state_0 = state_0 | 0b10 /* add isSubtypeOfCachedMultiContext */;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                        }
                        // Either a matching entry or a newly made one answers the call.
                        if (multiContextEntry_ != null) {
                            return IsSubtypeNode.isSubtypeOfCachedMultiContext(arg0Value, arg1Value, inliningTarget1, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE, decodePythonBuiltinClassType(
                                            ((multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ & 0x1ff) >>> 0) - 2), decodePythonBuiltinClassType(((multiContextEntry_.isSubtypeOfCachedMultiContext_state_0_ & 0x3fe00) >>> 9) - 2),
                                            INLINED_IS_SAME_TYPE_NODE, INLINED_GET_MRO, multiContextEntry_.isInMro_);
                        }
                        // Nothing matched and no entry could be made; fall through to the next
                        // specialization.
                        break;
                    }
                }

                // Captures derived's MRO array while the guards are evaluated, so the call below
                // can reuse it.
                PythonAbstractClass[] mroAry = null;
                Node inliningTarget2 = null;
                if ((state_0 & 0b11111000) == 0 /* no replacing specialization active */) {
                    while (true) {
                        int count7_ = 0;
                        // Head for the cls-builtin-type, derived-MRO-length cache, read volatile
                        // for the later compare-and-set.
                        IsVariableSubtypeOfConstantTypeCachedMultiContextData varConstMultiEntry__ = IS_VARIABLE_SUBTYPE_OF_CONSTANT_TYPE_CACHED_MULTI_CONTEXT_CACHE_UPDATER.getVolatile(this);
                        IsVariableSubtypeOfConstantTypeCachedMultiContextData varConstMultiEntry_ = varConstMultiEntry__;
                        while (varConstMultiEntry_ != null) {
                            inliningTarget2 = this;
                            assert assertIdempotence(decodePythonBuiltinClassType((varConstMultiEntry_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ >>> 0) - 2) != null);
                            // The assignment inside the condition captures derived's MRO array
                            // only after the earlier guards passed.
                            if (IsSubtypeNode.getType(inliningTarget2, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == (decodePythonBuiltinClassType(
                                            (varConstMultiEntry_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ >>> 0) - 2))
                                            &&
                                            PGuards.isKindOfBuiltinClass(arg0Value) && (mroAry = INLINED_GET_MRO.execute(inliningTarget2, arg0Value).getInternalClassArray()).length == varConstMultiEntry_.derivedMroLen_) {
                                assert assertIdempotence(varConstMultiEntry_.mroDiff_ < 16);
                                break;
                            }
                            count7_++;
                            varConstMultiEntry_ = varConstMultiEntry_.next_;
                        }
                        // A new entry needs a builtin type for cls and a builtin-kind derived
                        // class.
                        if (varConstMultiEntry_ == null) {
                            inliningTarget2 = this;
                            PythonBuiltinClassType cachedCls1 = IsSubtypeNode.getType(inliningTarget2, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE);
                            if (cachedCls1 != null) {
                                if (IsSubtypeNode.getType(inliningTarget2, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == cachedCls1 && PGuards.isKindOfBuiltinClass(arg0Value)) {
                                    mroAry = INLINED_GET_MRO.execute(inliningTarget2, arg0Value).getInternalClassArray();
                                    int derivedMroLen = mroAry.length;
                                    // mroDiff is what sub returns for the derived MRO length and
                                    // the cls MRO length. An entry is made only when it is below
                                    // 16, and the fast path asserts the same bound.
                                    int mroDiff = IsSubtypeNode.sub(derivedMroLen, INLINED_GET_MRO.execute(inliningTarget2, cachedCls1).getInternalClassArray().length);
                                    // Both the mroDiff bound and the cache limit must hold;
                                    // otherwise no entry is made and the pair moves on.
                                    if (mroDiff < 16 && count7_ < (PythonOptions.getVariableArgumentInlineCacheLimit())) {
                                        varConstMultiEntry_ = this.insert(new IsVariableSubtypeOfConstantTypeCachedMultiContextData(varConstMultiEntry__));
                                        varConstMultiEntry_.derivedMroLen_ = derivedMroLen;
                                        varConstMultiEntry_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ = varConstMultiEntry_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ | ((encodePythonBuiltinClassType(
                                                        cachedCls1) + 2) << 0);
                                        varConstMultiEntry_.mroDiff_ = mroDiff;
                                        // A lost race restarts the loop, so an entry another
                                        // thread published is seen and counted.
                                        if (!IS_VARIABLE_SUBTYPE_OF_CONSTANT_TYPE_CACHED_MULTI_CONTEXT_CACHE_UPDATER.compareAndSet(this, varConstMultiEntry__, varConstMultiEntry_)) {
                                            continue;
                                        }
                                        // Installing this specialization drops the builtin-type
                                        // pair cache and clears bit 1, since this one replaces it.
                                        this.isSubtypeOfCachedMultiContext_cache = null;
                                        state_0 = state_0 & 0xfffffffd /* remove isSubtypeOfCachedMultiContext */;
                                        if ((state_0 & 0b11111000) == 0) {
                                            state_0 = state_0 | 0b100 /* add isVariableSubtypeOfConstantTypeCachedMultiContext */;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                        }
                        // Uses mroAry captured by the guard or by entry creation, so derived's MRO
                        // is not fetched again.
                        if (varConstMultiEntry_ != null) {
                            return IsSubtypeNode.isVariableSubtypeOfConstantTypeCachedMultiContext(arg0Value, arg1Value, inliningTarget2, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE,
                                            INLINED_IS_SAME_TYPE_NODE, INLINED_GET_MRO, mroAry, varConstMultiEntry_.derivedMroLen_, decodePythonBuiltinClassType(
                                                            (varConstMultiEntry_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ >>> 0) - 2),
                                            varConstMultiEntry_.mroDiff_);
                        }
                        break;
                    }
                }

                Node inliningTarget3 = null;
                // Requires a single context because the entry stores the argument objects and
                // their MRO assumption.
                if ((state_0 & 0b11110000) == 0 /* no replacing specialization active */ && isSingleContext()) {
                    while (true) {
                        int count9_ = 0;
                        IsSubtypeOfCachedData subtypeCachedEntry__ = IS_SUBTYPE_OF_CACHED_CACHE_UPDATER.getVolatile(this);
                        IsSubtypeOfCachedData subtypeCachedEntry_ = subtypeCachedEntry__;
                        while (subtypeCachedEntry_ != null) {
                            inliningTarget3 = this;
                            // An entry with an invalid assumption counts as a miss and still
                            // counts toward the limit, so stale entries take up room until the
                            // fast path unlinks them.
                            if (INLINED_IS_TYPE_DERIVED.execute(inliningTarget3, arg0Value) && INLINED_IS_TYPE_CLS.execute(inliningTarget3, arg1Value) &&
                                            IsSubtypeNode.isSameType(inliningTarget3, INLINED_IS_SAME_DERIVED_NODE, arg0Value, subtypeCachedEntry_.cachedDerived_) &&
                                            IsSubtypeNode.isSameType(inliningTarget3, INLINED_IS_SAME_CLS_NODE, arg1Value, subtypeCachedEntry_.cachedCls_)
                                            && Assumption.isValidAssumption(subtypeCachedEntry_.assumption0_)) {
                                break;
                            }
                            count9_++;
                            subtypeCachedEntry_ = subtypeCachedEntry_.next_;
                        }
                        // No valid entry matched, so try to cache this exact pair of type objects.
                        if (subtypeCachedEntry_ == null) {
                            inliningTarget3 = this;
                            if (INLINED_IS_TYPE_DERIVED.execute(inliningTarget3, arg0Value) && INLINED_IS_TYPE_CLS.execute(inliningTarget3, arg1Value)) {
                                // The derived and cls objects themselves become the cache keys;
                                // the isSameType guards are evaluated against the values just
                                // taken.
                                Object cachedDerived1 = arg0Value;
                                if (IsSubtypeNode.isSameType(inliningTarget3, INLINED_IS_SAME_DERIVED_NODE, arg0Value, cachedDerived1)) {
                                    Object cachedCls2 = arg1Value;
                                    if (IsSubtypeNode.isSameType(inliningTarget3, INLINED_IS_SAME_CLS_NODE, arg1Value, cachedCls2)) {
                                        MroSequenceStorage mro1 = INLINED_GET_MRO.execute(inliningTarget3, cachedDerived1);
                                        // The entry is valid only while the derived MRO's
                                        // lookup-stable assumption holds. If that assumption is
                                        // already invalid, no entry is made.
                                        Assumption assumption0 = mro1.getLookupStableAssumption();
                                        if (Assumption.isValidAssumption(assumption0)) {
                                            if (count9_ < (PythonOptions.getVariableArgumentInlineCacheLimit())) {
                                                subtypeCachedEntry_ = this.insert(new IsSubtypeOfCachedData(subtypeCachedEntry__));
                                                subtypeCachedEntry_.cachedDerived_ = cachedDerived1;
                                                subtypeCachedEntry_.cachedCls_ = cachedCls2;
                                                subtypeCachedEntry_.mro_ = mro1;
                                                // The isInMro result for this pair is computed once
                                                // here with the loop identity node and stored with
                                                // the MRO it came from.
                                                subtypeCachedEntry_.isInMro_ = IsSubtypeNode.isInMro(inliningTarget3, cachedCls2, mro1, mro1.getInternalClassArray().length, INLINED_IS_SAME_TYPE_IN_LOOP_NODE);
                                                subtypeCachedEntry_.assumption0_ = assumption0;
                                                if (!IS_SUBTYPE_OF_CACHED_CACHE_UPDATER.compareAndSet(this, subtypeCachedEntry__, subtypeCachedEntry_)) {
                                                    continue;
                                                }
                                                // Bits 1 and 2 are cleared (mask 0xfffffff9)
                                                // together with their cache heads.
                                                this.isSubtypeOfCachedMultiContext_cache = null;
                                                this.isVariableSubtypeOfConstantTypeCachedMultiContext_cache = null;
                                                state_0 = state_0 & 0xfffffff9
                                                                /* remove isSubtypeOfCachedMultiContext, isVariableSubtypeOfConstantTypeCachedMultiContext */;
                                                if ((state_0 & 0b11110000) == 0) {
                                                    state_0 = state_0 | 0b1000 /* add isSubtypeOfCached */;
                                                    state_0_ = state_0;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A found or newly made entry answers with its stored mro_ and isInMro_.
                        if (subtypeCachedEntry_ != null) {
                            return IsSubtypeNode.isSubtypeOfCached(arg0Value, arg1Value, inliningTarget3, subtypeCachedEntry_.cachedDerived_, subtypeCachedEntry_.cachedCls_, INLINED_IS_TYPE_DERIVED, INLINED_IS_TYPE_CLS,
                                            INLINED_IS_SAME_DERIVED_NODE, INLINED_IS_SAME_CLS_NODE, INLINED_IS_SAME_TYPE_IN_LOOP_NODE, INLINED_GET_MRO, subtypeCachedEntry_.mro_, subtypeCachedEntry_.isInMro_);
                        }
                        break;
                    }
                }

                Node inliningTarget4 = null;
                // Reached only while bits 5-7 are clear and the node runs in a single context.
                if ((state_0 & 0b11100000) == 0 /* no replacing specialization active */ && isSingleContext()) {
                    while (true) {
                        int count10_ = 0;
                        IsSubtypeOfVariableTypeCachedData subtypeVarEntry__ = IS_SUBTYPE_OF_VARIABLE_TYPE_CACHED_CACHE_UPDATER.getVolatile(this);
                        IsSubtypeOfVariableTypeCachedData subtypeVarEntry_ = subtypeVarEntry__;
                        while (subtypeVarEntry_ != null) {
                            inliningTarget4 = this;
                            if (INLINED_IS_TYPE_DERIVED.execute(inliningTarget4, arg0Value) && INLINED_IS_TYPE_CLS.execute(inliningTarget4, arg1Value) &&
                                            IsSubtypeNode.isSameType(inliningTarget4, INLINED_IS_SAME_DERIVED_NODE, arg0Value, subtypeVarEntry_.cachedDerived_) &&
                                            subtypeVarEntry_.mro_.getInternalClassArray().length < 32 && Assumption.isValidAssumption(subtypeVarEntry_.assumption0_)) {
                                break;
                            }
                            count10_++;
                            subtypeVarEntry_ = subtypeVarEntry_.next_;
                        }
                        // No entry matched; try to cache derived alone together with its MRO.
                        if (subtypeVarEntry_ == null) {
                            inliningTarget4 = this;
                            if (INLINED_IS_TYPE_DERIVED.execute(inliningTarget4, arg0Value) && INLINED_IS_TYPE_CLS.execute(inliningTarget4, arg1Value)) {
                                Object cachedDerived2 = arg0Value;
                                if (IsSubtypeNode.isSameType(inliningTarget4, INLINED_IS_SAME_DERIVED_NODE, arg0Value, cachedDerived2)) {
                                    MroSequenceStorage mro2 = INLINED_GET_MRO.execute(inliningTarget4, cachedDerived2);
                                    // Derived classes with an MRO of 32 or more entries are not
                                    // cached here.
                                    if (mro2.getInternalClassArray().length < 32) {
                                        Assumption assumption0 = mro2.getLookupStableAssumption();
                                        if (Assumption.isValidAssumption(assumption0)) {
                                            if (count10_ < (PythonOptions.getVariableArgumentInlineCacheLimit())) {
                                                subtypeVarEntry_ = this.insert(new IsSubtypeOfVariableTypeCachedData(subtypeVarEntry__));
                                                subtypeVarEntry_.cachedDerived_ = cachedDerived2;
                                                subtypeVarEntry_.mro_ = mro2;
                                                // sz_ records the MRO length at creation and is
                                                // passed on with the cached mro_.
                                                subtypeVarEntry_.sz_ = mro2.getInternalClassArray().length;
                                                subtypeVarEntry_.assumption0_ = assumption0;
                                                // On a lost race the loop restarts and rechecks the
                                                // fresher list before adding anything.
                                                if (!IS_SUBTYPE_OF_VARIABLE_TYPE_CACHED_CACHE_UPDATER.compareAndSet(this, subtypeVarEntry__, subtypeVarEntry_)) {
                                                    continue;
                                                }
                                                this.isSubtypeOfCachedMultiContext_cache = null;
                                                this.isVariableSubtypeOfConstantTypeCachedMultiContext_cache = null;
                                                this.isSubtypeOfCached_cache = null;
                                                // Mask 0xfffffff1 clears bits 1-3 together with the
                                                // three matching cache heads.
                                                state_0 = state_0 & 0xfffffff1
                                                                /* remove isSubtypeOfCachedMultiContext, isVariableSubtypeOfConstantTypeCachedMultiContext, isSubtypeOfCached */;
                                                if ((state_0 & 0b11100000) == 0) {
                                                    state_0 = state_0 | 0b10000 /* add isSubtypeOfVariableTypeCached */;
                                                    state_0_ = state_0;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Any cls is accepted; the specialization receives derived's cached MRO
                        // and its size.
                        if (subtypeVarEntry_ != null) {
                            return IsSubtypeNode.isSubtypeOfVariableTypeCached(arg0Value, arg1Value, inliningTarget4, subtypeVarEntry_.cachedDerived_, INLINED_IS_TYPE_DERIVED,
                                            INLINED_IS_TYPE_CLS,
                                            INLINED_GET_MRO, subtypeVarEntry_.mro_, subtypeVarEntry_.sz_, INLINED_IS_SAME_TYPE_IN_LOOP_NODE, INLINED_IS_SAME_DERIVED_NODE);
                        }
                        break;
                    }
                }

                PythonAbstractClass[] mroAry1 = null;
                Node inliningTarget5 = null;
                // The builtin-kind and single-context conditions are checked before the loop, so
                // they are not re-evaluated for each entry.
                if ((state_0 & 0b11000000) == 0 /* no replacing specialization active */ &&
                                isSingleContext() && PGuards.isKindOfBuiltinClass(arg0Value) && PGuards.isKindOfBuiltinClass(arg1Value)) {
                    while (true) {
                        int count12_ = 0;
                        IsVariableSubtypeOfConstantTypeCachedData varConstEntry__ = IS_VARIABLE_SUBTYPE_OF_CONSTANT_TYPE_CACHED_CACHE_UPDATER.getVolatile(this);
                        IsVariableSubtypeOfConstantTypeCachedData varConstEntry_ = varConstEntry__;
                        while (varConstEntry_ != null) {
                            inliningTarget5 = this;
                            // Derived's MRO array is captured for each entry tried; only the
                            // length is compared with the entry.
                            if ((mroAry1 = INLINED_GET_MRO.execute(inliningTarget5, arg0Value).getInternalClassArray()).length == varConstEntry_.derivedMroLen_) {
                                assert assertIdempotence(varConstEntry_.mroDiff_ < 16);
                                // A match also needs the same cls object and a still-valid
                                // assumption.
                                if (IsSubtypeNode.isSameType(inliningTarget5, INLINED_IS_SAME_CLS_NODE, arg1Value, varConstEntry_.cachedCls_) && Assumption.isValidAssumption(varConstEntry_.assumption0_)) {
                                    break;
                                }
                            }
                            count12_++;
                            varConstEntry_ = varConstEntry_.next_;
                        }
                        if (varConstEntry_ == null) {
                            inliningTarget5 = this;
                            // The cls object is cached together with its MRO storage, while
                            // derived is kept only as the length of its MRO array. The assumption
                            // therefore comes from the cls MRO, not from derived's.
                            Object cachedCls3 = arg1Value;
                            MroSequenceStorage baseMro = INLINED_GET_MRO.execute(inliningTarget5, cachedCls3);
                            mroAry1 = INLINED_GET_MRO.execute(inliningTarget5, arg0Value).getInternalClassArray();
                            int derivedMroLen1 = mroAry1.length;
                            int mroDiff1 = IsSubtypeNode.sub(derivedMroLen1, baseMro.getInternalClassArray().length);
                            // An entry is made only when sub returns a value below 16 for the two
                            // MRO lengths.
                            if (mroDiff1 < 16) {
                                if (IsSubtypeNode.isSameType(inliningTarget5, INLINED_IS_SAME_CLS_NODE, arg1Value, cachedCls3)) {
                                    Assumption assumption0 = baseMro.getLookupStableAssumption();
                                    if (Assumption.isValidAssumption(assumption0)) {
                                        if (count12_ < (PythonOptions.getVariableArgumentInlineCacheLimit())) {
                                            varConstEntry_ = this.insert(new IsVariableSubtypeOfConstantTypeCachedData(varConstEntry__));
                                            varConstEntry_.cachedCls_ = cachedCls3;
                                            varConstEntry_.baseMro_ = baseMro;
                                            varConstEntry_.derivedMroLen_ = derivedMroLen1;
                                            varConstEntry_.mroDiff_ = mroDiff1;
                                            varConstEntry_.assumption0_ = assumption0;
                                            if (!IS_VARIABLE_SUBTYPE_OF_CONSTANT_TYPE_CACHED_CACHE_UPDATER.compareAndSet(this, varConstEntry__, varConstEntry_)) {
                                                continue;
                                            }
                                            this.isSubtypeOfCachedMultiContext_cache = null;
                                            this.isVariableSubtypeOfConstantTypeCachedMultiContext_cache = null;
                                            this.isSubtypeOfCached_cache = null;
                                            this.isSubtypeOfVariableTypeCached_cache = null;
                                            // Mask 0xffffffe1 clears bits 1-4 together with their
                                            // cache heads.
                                            state_0 = state_0 & 0xffffffe1
                                                            /* remove isSubtypeOfCachedMultiContext, isVariableSubtypeOfConstantTypeCachedMultiContext, isSubtypeOfCached, isSubtypeOfVariableTypeCached */;
                                            if ((state_0 & 0b11000000) == 0) {
                                                state_0 = state_0 | 0b100000 /* add isVariableSubtypeOfConstantTypeCached */;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Passes the cached cls and base MRO together with the derived MRO array
                        // captured above.
                        if (varConstEntry_ != null) {
                            return IsSubtypeNode.isVariableSubtypeOfConstantTypeCached(arg0Value, arg1Value, inliningTarget5, varConstEntry_.cachedCls_, INLINED_GET_MRO, varConstEntry_.baseMro_,
                                            INLINED_IS_SAME_TYPE_IN_LOOP_NODE, mroAry1,
                                            varConstEntry_.derivedMroLen_, varConstEntry_.mroDiff_, INLINED_IS_SAME_CLS_NODE);
                        }
                        break;
                    }
                }

                // mro is captured by the guard expression and reused by the call.
                MroSequenceStorage mro = null;
                Node inliningTarget6 = null;
                // Skipped only once issubTypeGeneric (bit 7) is active.
                if ((state_0 & 0b10000000) == 0 /* no replacing specialization active */) {
                    while (true) {
                        int count14_ = 0;
                        IsSubtypeGenericCachedLenData genericLenEntry__ = IS_SUBTYPE_GENERIC_CACHED_LEN_CACHE_UPDATER.getVolatile(this);
                        IsSubtypeGenericCachedLenData genericLenEntry_ = genericLenEntry__;
                        while (genericLenEntry_ != null) {
                            inliningTarget6 = this;
                            // A match needs both arguments to be types and derived's MRO length to
                            // equal the entry's size.
                            if (INLINED_IS_TYPE_DERIVED.execute(inliningTarget6, arg0Value) && INLINED_IS_TYPE_CLS.execute(inliningTarget6, arg1Value) &&
                                            (mro = INLINED_GET_MRO.execute(inliningTarget6, arg0Value)).getInternalClassArray().length == genericLenEntry_.sz_) {
                                assert assertIdempotence(genericLenEntry_.sz_ < 16);
                                break;
                            }
                            count14_++;
                            genericLenEntry_ = genericLenEntry_.next_;
                        }
                        if (genericLenEntry_ == null) {
                            inliningTarget6 = this;
                            if (INLINED_IS_TYPE_DERIVED.execute(inliningTarget6, arg0Value) && INLINED_IS_TYPE_CLS.execute(inliningTarget6, arg1Value)) {
                                mro = INLINED_GET_MRO.execute(inliningTarget6, arg0Value);
                                int sz = mro.getInternalClassArray().length;
                                // Only MRO lengths below 16 are cached; longer ones move on to
                                // issubTypeGeneric.
                                if (sz < 16) {
                                    if (count14_ < (PythonOptions.getVariableArgumentInlineCacheLimit())) {
                                        genericLenEntry_ = this.insert(new IsSubtypeGenericCachedLenData(genericLenEntry__));
                                        genericLenEntry_.sz_ = sz;
                                        if (!IS_SUBTYPE_GENERIC_CACHED_LEN_CACHE_UPDATER.compareAndSet(this, genericLenEntry__, genericLenEntry_)) {
                                            continue;
                                        }
                                        this.isSubtypeOfCachedMultiContext_cache = null;
                                        this.isVariableSubtypeOfConstantTypeCachedMultiContext_cache = null;
                                        this.isSubtypeOfCached_cache = null;
                                        this.isSubtypeOfVariableTypeCached_cache = null;
                                        this.isVariableSubtypeOfConstantTypeCached_cache = null;
                                        // Mask 0xffffffc1 clears bits 1-5 together with their
                                        // cache heads.
                                        state_0 = state_0 & 0xffffffc1
                                                        /* remove isSubtypeOfCachedMultiContext, isVariableSubtypeOfConstantTypeCachedMultiContext, isSubtypeOfCached, isSubtypeOfVariableTypeCached, isVariableSubtypeOfConstantTypeCached */;
                                        if ((state_0 & 0b10000000) == 0) {
                                            state_0 = state_0 | 0b1000000 /* add isSubtypeGenericCachedLen */;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                        }
                        // The call reuses the MRO captured during guard evaluation.
                        if (genericLenEntry_ != null) {
                            return IsSubtypeNode.isSubtypeGenericCachedLen(arg0Value, arg1Value, inliningTarget6, INLINED_IS_TYPE_DERIVED, INLINED_IS_TYPE_CLS, INLINED_GET_MRO, mro, genericLenEntry_.sz_,
                                            INLINED_IS_SAME_TYPE_IN_LOOP_NODE);
                        }
                        break;
                    }
                }

                Node inliningTarget7 = null;
                IssubTypeGenericData genericEntry;
                // At most one generic entry exists. count15_ becomes 1 only when an installed
                // entry rejects the pair, and then no new entry is made, so a pair that is not two
                // types passes on to fallback.
                while (true) {
                    int count15_ = 0;
                    genericEntry = ISSUB_TYPE_GENERIC_CACHE_UPDATER.getVolatile(this);
                    IssubTypeGenericData genericOriginal = genericEntry;
                    if (genericEntry != null) {
                        inliningTarget7 = genericEntry;
                        if (!INLINED_ISSUB_TYPE_GENERIC_IS_TYPE_DERIVED_.execute(inliningTarget7, arg0Value)) {
                            count15_++;
                            genericEntry = null;
                        } else if (!INLINED_ISSUB_TYPE_GENERIC_IS_TYPE_CLS_.execute(inliningTarget7, arg1Value)) {
                            count15_++;
                            genericEntry = null;
                        }
                    }
                    if (genericEntry == null && count15_ < (1)) {
                        // A fresh entry is inserted before its guards run because the inlined type
                        // checks need it as their inlining target. If they reject the pair, the
                        // entry is discarded unpublished.
                        genericEntry = this.insert(new IssubTypeGenericData());
                        inliningTarget7 = genericEntry;
                        if (!INLINED_ISSUB_TYPE_GENERIC_IS_TYPE_DERIVED_.execute(inliningTarget7, arg0Value)) {
                            genericEntry = null;
                        } else if (!INLINED_ISSUB_TYPE_GENERIC_IS_TYPE_CLS_.execute(inliningTarget7, arg1Value)) {
                            genericEntry = null;
                        }
                        if (genericEntry != null) {
                            // The swap expects the head read at the top of the loop; a failure
                            // restarts the loop.
                            if (ISSUB_TYPE_GENERIC_CACHE_UPDATER.compareAndSet(this, genericOriginal, genericEntry)) {
                                this.isSubtypeOfCachedMultiContext_cache = null;
                                this.isVariableSubtypeOfConstantTypeCachedMultiContext_cache = null;
                                this.isSubtypeOfCached_cache = null;
                                this.isSubtypeOfVariableTypeCached_cache = null;
                                this.isVariableSubtypeOfConstantTypeCached_cache = null;
                                this.isSubtypeGenericCachedLen_cache = null;
                                // Mask 0xffffff81 clears bits 1-6. The flag is then added without
                                // a replacement check, because no later specialization replaces
                                // this one.
                                state_0 = state_0 & 0xffffff81
                                                /* remove isSubtypeOfCachedMultiContext, isVariableSubtypeOfConstantTypeCachedMultiContext, isSubtypeOfCached, isSubtypeOfVariableTypeCached, isVariableSubtypeOfConstantTypeCached, isSubtypeGenericCachedLen */;
                                state_0 = state_0 | 0b10000000 /* add issubTypeGeneric */;
                                state_0_ = state_0;
                            } else {
                                continue;
                            }
                        }
                    }
                    break;
                }
                // genericEntry is non-null only if its type guards passed, either on the installed
                // entry or on the new one.
                if (genericEntry != null) {
                    return IsSubtypeNode.issubTypeGeneric(arg0Value, arg1Value, inliningTarget7, INLINED_ISSUB_TYPE_GENERIC_IS_TYPE_DERIVED_, INLINED_ISSUB_TYPE_GENERIC_IS_TYPE_CLS_,
                                    INLINED_ISSUB_TYPE_GENERIC_BUILTIN_CLASS_IS_SUBTYPE_PROFILE_, INLINED_ISSUB_TYPE_GENERIC_IS_SAME_TYPE_NODE_, INLINED_ISSUB_TYPE_GENERIC_GET_MRO_);
                }

                Node inliningTarget8 = null;
                Fallback0Data fallbackEntry;
                // The fallback entry mirrors the generic one: a single instance, guarded by at
                // least one argument not being a type, and published by compare-and-set.
                while (true) {
                    int count16_ = 0;
                    fallbackEntry = FALLBACK0_CACHE_UPDATER.getVolatile(this);
                    Fallback0Data fallbackOriginal = fallbackEntry;
                    if (fallbackEntry != null) {
                        inliningTarget8 = fallbackEntry;
                        // An installed entry rejects the pair only when both arguments are types;
                        // that rejection is counted, so no second entry is made.
                        if (INLINED_FALLBACK0_IS_TYPE_DERIVED_.execute(inliningTarget8, arg0Value)) {
                            if (INLINED_FALLBACK0_IS_TYPE_CLS_.execute(inliningTarget8, arg1Value)) {
                                count16_++;
                                fallbackEntry = null;
                            }
                        }
                    }
                    if (fallbackEntry == null && count16_ < (1)) {
                        fallbackEntry = this.insert(new Fallback0Data());
                        inliningTarget8 = fallbackEntry;
                        // The entry's own type checks decide: if both arguments are types, the new
                        // entry is discarded.
                        if (INLINED_FALLBACK0_IS_TYPE_DERIVED_.execute(inliningTarget8, arg0Value) && INLINED_FALLBACK0_IS_TYPE_CLS_.execute(inliningTarget8, arg1Value)) {
                            fallbackEntry = null;
                        } else {
                            // The bases and subclass nodes are adopted by the entry, not by this
                            // node, and must not be null.
                            AbstractObjectGetBasesNode getBasesNode = fallbackEntry.insert((AbstractObjectGetBasesNode.create()));
                            Objects.requireNonNull(getBasesNode,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            fallbackEntry.getBasesNode_ = getBasesNode;
                            AbstractObjectIsSubclassNode abstractIsSubclassNode = fallbackEntry.insert((AbstractObjectIsSubclassNode.create()));
                            Objects.requireNonNull(abstractIsSubclassNode,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            fallbackEntry.abstractIsSubclassNode_ = abstractIsSubclassNode;
                            // Fallback clears no other cache; it runs alongside them because it
                            // covers pairs their guards reject.
                            if (FALLBACK0_CACHE_UPDATER.compareAndSet(this, fallbackOriginal, fallbackEntry)) {
                                state_0 = state_0 | 0b100000000 /* add fallback */;
                                state_0_ = state_0;
                            } else {
                                continue;
                            }
                        }
                    }
                    break;
                }
                // A found or newly made entry runs fallback with its own helpers and cached nodes.
                if (fallbackEntry != null) {
                    return IsSubtypeNode.fallback((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget8, INLINED_FALLBACK0_IS_TYPE_DERIVED_, INLINED_FALLBACK0_IS_TYPE_CLS_, fallbackEntry.getBasesNode_,
                                    fallbackEntry.abstractIsSubclassNode_, INLINED_FALLBACK0_EXCEPTION_DERIVED_PROFILE_, INLINED_FALLBACK0_EXCEPTION_CLS_PROFILE_, INLINED_FALLBACK0_RAISE_);
                }

                // Thrown when, at this point, the pair passed neither the generic guard nor the
                // fallback guard.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        } finally {
            // Skipped on the first specialization of the node, when no flag was set before.
            if (oldState_0 != 0) {
                checkForPolymorphicSpecialize(oldState_0);
            }
        }
    }

    /**
     * Reports polymorphic specialization when this call switched on issubTypeGeneric or fallback
     * (bits 7-8) and neither was on before. It compares the saved flags with the current field.
     */
    private void checkForPolymorphicSpecialize(int oldState_0) {
        if ((oldState_0 & 0b110000000) == 0b0 /* is-not issubTypeGeneric, fallback */
                        && (state_0_ & 0b110000000) != 0b0 /* is-active issubTypeGeneric, fallback */) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Unlinks one entry from the isSubtypeOfCached list. If the entry is the head, the new head is
     * its successor; otherwise remove copies the nodes in front of it, since entries are not
     * edited in place. The loop repeats while the entry is still found and the compare-and-set of
     * the head fails. If the entry is no longer present, nothing is written.
     */
    void removeIsSubtypeOfCached_(IsSubtypeOfCachedData toRemove) {
        // Checkstyle: stop
        IsSubtypeOfCachedData cur;
        IsSubtypeOfCachedData original;
        IsSubtypeOfCachedData update;
        // Checkstyle: resume
        do {
            cur = this.isSubtypeOfCached_cache;
            original = cur;
            update = null;
            while (cur != null) {
                // The comparison is by reference, so only the exact entry that failed its
                // assumption is removed.
                if (cur == toRemove) {
                    if (cur == original) {
                        update = cur.next_;
                    } else {
                        update = original.remove(this, toRemove);
                    }
                    break;
                }
                cur = cur.next_;
            }
        } while ((cur != null) && !IS_SUBTYPE_OF_CACHED_CACHE_UPDATER.compareAndSet(this, original, update));
    }

    /**
     * Same unlink procedure as removeIsSubtypeOfCached_, applied to the variable-type cache list
     * and its updater.
     */
    void removeIsSubtypeOfVariableTypeCached_(IsSubtypeOfVariableTypeCachedData toRemove) {
        // Checkstyle: stop
        IsSubtypeOfVariableTypeCachedData cur;
        IsSubtypeOfVariableTypeCachedData original;
        IsSubtypeOfVariableTypeCachedData update;
        // Checkstyle: resume
        do {
            cur = this.isSubtypeOfVariableTypeCached_cache;
            original = cur;
            update = null;
            while (cur != null) {
                if (cur == toRemove) {
                    if (cur == original) {
                        update = cur.next_;
                    } else {
                        update = original.remove(this, toRemove);
                    }
                    break;
                }
                cur = cur.next_;
            }
        } while ((cur != null) && !IS_SUBTYPE_OF_VARIABLE_TYPE_CACHED_CACHE_UPDATER.compareAndSet(this, original, update));
    }

    /**
     * Same unlink procedure, applied to the constant-cls, derived-MRO-length cache list and its
     * updater.
     */
    void removeIsVariableSubtypeOfConstantTypeCached_(IsVariableSubtypeOfConstantTypeCachedData toRemove) {
        // Checkstyle: stop
        IsVariableSubtypeOfConstantTypeCachedData cur;
        IsVariableSubtypeOfConstantTypeCachedData original;
        IsVariableSubtypeOfConstantTypeCachedData update;
        // Checkstyle: resume
        do {
            cur = this.isVariableSubtypeOfConstantTypeCached_cache;
            original = cur;
            update = null;
            while (cur != null) {
                if (cur == toRemove) {
                    if (cur == original) {
                        update = cur.next_;
                    } else {
                        update = original.remove(this, toRemove);
                    }
                    break;
                }
                cur = cur.next_;
            }
        } while ((cur != null) && !IS_VARIABLE_SUBTYPE_OF_CONSTANT_TYPE_CACHED_CACHE_UPDATER.compareAndSet(this, original, update));
    }

    /**
     * Builds the exception outside compiled code; the uncached path throws what this returns.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object arg0_, Object arg1_) {
        return new UnsupportedSpecializationException(thisNode, null, arg0_, arg1_);
    }

    /**
     * Fresh node with all state at its default, so its first call goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static IsSubtypeNode create() {
        return new IsSubtypeNodeGen();
    }

    /**
     * Shared instance for callers that do not adopt a node.
     */
    @NeverDefault
    public static IsSubtypeNode getUncached() {
        return UNCACHED;
    }

    /**
     * Enum constants indexed by ordinal, used to decode packed builtin types; marked
     * compilation-final so reads can fold in compiled code.
     */
    @CompilerDirectives.CompilationFinal(dimensions = 1)
    private static final PythonBuiltinClassType[] PYTHON_BUILTIN_CLASS_TYPE_VALUES = DSLSupport.lookupEnumConstants(PythonBuiltinClassType.class);
    /**
     * Code for a null type. With the +2 offset used when packing, it is stored as 1 and decodes
     * back to -1, which means null.
     */
    private static final int ENCODED_PYTHON_BUILTIN_CLASS_TYPE_NULL = -1;

    /**
     * Negative codes, including -2 from an empty field and -1 from null, map to null; any other
     * code indexes the ordinal table.
     */
    private static PythonBuiltinClassType decodePythonBuiltinClassType(int state) {
        if (state >= 0) {
            return PYTHON_BUILTIN_CLASS_TYPE_VALUES[state];
        } else {
            return null;
        }
    }

    /**
     * Inverse of decodePythonBuiltinClassType: the ordinal, or -1 for null.
     */
    private static int encodePythonBuiltinClassType(PythonBuiltinClassType e) {
        if (e != null) {
            return e.ordinal();
        } else {
            return ENCODED_PYTHON_BUILTIN_CLASS_TYPE_NULL;
        }
    }

    /**
     * One isSubtypeOfCachedMultiContext entry: the packed pair of builtin types and the stored
     * isInMro result. DenyReplace stops the tree from replacing this node.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    @SuppressWarnings({"javadoc", "static-method"})
    private static final class IsSubtypeOfCachedMultiContextData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child IsSubtypeOfCachedMultiContextData next_;
        // Bits 0-8 hold derived and bits 9-17 hold cls, each as ordinal plus 2; nine bits allow
        // stored values up to 511.
        @CompilerDirectives.CompilationFinal private int isSubtypeOfCachedMultiContext_state_0_;
        @CompilerDirectives.CompilationFinal boolean isInMro_;

        IsSubtypeOfCachedMultiContextData(IsSubtypeOfCachedMultiContextData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Entry for a cls of one builtin type and a derived class with one MRO length, holding no
     * object reference.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    @SuppressWarnings({"javadoc", "static-method"})
    private static final class IsVariableSubtypeOfConstantTypeCachedMultiContextData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child IsVariableSubtypeOfConstantTypeCachedMultiContextData next_;
        // Holds the cls type as ordinal plus 2; decoding reads the whole int, without a mask.
        @CompilerDirectives.CompilationFinal private int isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_;
        // Length of derived's MRO array when the entry was made; the guard compares later
        // arguments against it.
        @CompilerDirectives.CompilationFinal int derivedMroLen_;
        // Value sub returned at creation; always below 16, as the fast path asserts.
        @CompilerDirectives.CompilationFinal int mroDiff_;

        IsVariableSubtypeOfConstantTypeCachedMultiContextData(IsVariableSubtypeOfConstantTypeCachedMultiContextData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Entry keyed on the derived and cls objects and valid while assumption0_ holds. Its fields
     * are set once after construction and are copied, not changed, by remove.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    @SuppressWarnings({"javadoc", "static-method"})
    private static final class IsSubtypeOfCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child IsSubtypeOfCachedData next_;
        @CompilerDirectives.CompilationFinal Object cachedDerived_;
        @CompilerDirectives.CompilationFinal Object cachedCls_;
        // Derived's MRO storage at creation, passed back to the specialization with the stored
        // isInMro_.
        @CompilerDirectives.CompilationFinal MroSequenceStorage mro_;
        @CompilerDirectives.CompilationFinal boolean isInMro_;
        @CompilerDirectives.CompilationFinal Assumption assumption0_;

        IsSubtypeOfCachedData(IsSubtypeOfCachedData next_) {
            this.next_ = next_;
        }

        // Rebuilds the list from this entry onward without toRemove. It recurses down next_ until
        // the successor is toRemove, skips that successor, and returns a new copy of this entry
        // adopted by parent_. For a list A, B, C with toRemove C, B is copied with no successor
        // and A is copied pointing at that copy; the original nodes are not modified.
        @SuppressWarnings("hiding")
        IsSubtypeOfCachedData remove(Node parent_, IsSubtypeOfCachedData toRemove_) {
            // Checkstyle: stop
            IsSubtypeNodeGen.IsSubtypeOfCachedData cur;
            // Checkstyle: resume
            IsSubtypeNodeGen.IsSubtypeOfCachedData newNext_ = this.next_;
            if (newNext_ != null) {
                if (toRemove_ == newNext_) {
                    newNext_ = newNext_.next_;
                } else {
                    newNext_ = newNext_.remove(this, toRemove_);
                }
            }
            // The copy keeps every cached field, so it answers exactly as the original did.
            cur = parent_.insert(new IsSubtypeOfCachedData(newNext_));
            cur.cachedDerived_ = this.cachedDerived_;
            cur.cachedCls_ = this.cachedCls_;
            cur.mro_ = this.mro_;
            cur.isInMro_ = this.isInMro_;
            cur.assumption0_ = this.assumption0_;
            return cur;
        }

    }

    /**
     * Entry keyed on the derived object alone, holding its MRO storage, that MRO's length and its
     * lookup-stable assumption.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    @SuppressWarnings({"javadoc", "static-method"})
    private static final class IsSubtypeOfVariableTypeCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child IsSubtypeOfVariableTypeCachedData next_;
        @CompilerDirectives.CompilationFinal Object cachedDerived_;
        @CompilerDirectives.CompilationFinal MroSequenceStorage mro_;
        @CompilerDirectives.CompilationFinal int sz_;
        @CompilerDirectives.CompilationFinal Assumption assumption0_;

        IsSubtypeOfVariableTypeCachedData(IsSubtypeOfVariableTypeCachedData next_) {
            this.next_ = next_;
        }

        // Same copying removal as IsSubtypeOfCachedData.remove, carrying over all four value
        // fields.
        @SuppressWarnings("hiding")
        IsSubtypeOfVariableTypeCachedData remove(Node parent_, IsSubtypeOfVariableTypeCachedData toRemove_) {
            // Checkstyle: stop
            IsSubtypeNodeGen.IsSubtypeOfVariableTypeCachedData cur;
            // Checkstyle: resume
            IsSubtypeNodeGen.IsSubtypeOfVariableTypeCachedData newNext_ = this.next_;
            if (newNext_ != null) {
                if (toRemove_ == newNext_) {
                    newNext_ = newNext_.next_;
                } else {
                    newNext_ = newNext_.remove(this, toRemove_);
                }
            }
            cur = parent_.insert(new IsSubtypeOfVariableTypeCachedData(newNext_));
            cur.cachedDerived_ = this.cachedDerived_;
            cur.mro_ = this.mro_;
            cur.sz_ = this.sz_;
            cur.assumption0_ = this.assumption0_;
            return cur;
        }

    }

    /**
     * Entry keyed on the cls object, with its MRO storage and assumption, plus the derived MRO
     * length and mroDiff_ it was made for.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    @SuppressWarnings({"javadoc", "static-method"})
    private static final class IsVariableSubtypeOfConstantTypeCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child IsVariableSubtypeOfConstantTypeCachedData next_;
        @CompilerDirectives.CompilationFinal Object cachedCls_;
        @CompilerDirectives.CompilationFinal MroSequenceStorage baseMro_;
        @CompilerDirectives.CompilationFinal int derivedMroLen_;
        @CompilerDirectives.CompilationFinal int mroDiff_;
        @CompilerDirectives.CompilationFinal Assumption assumption0_;

        IsVariableSubtypeOfConstantTypeCachedData(IsVariableSubtypeOfConstantTypeCachedData next_) {
            this.next_ = next_;
        }

        // Same copying removal as IsSubtypeOfCachedData.remove, carrying over all five value
        // fields.
        @SuppressWarnings("hiding")
        IsVariableSubtypeOfConstantTypeCachedData remove(Node parent_, IsVariableSubtypeOfConstantTypeCachedData toRemove_) {
            // Checkstyle: stop
            IsSubtypeNodeGen.IsVariableSubtypeOfConstantTypeCachedData cur;
            // Checkstyle: resume
            IsSubtypeNodeGen.IsVariableSubtypeOfConstantTypeCachedData newNext_ = this.next_;
            if (newNext_ != null) {
                if (toRemove_ == newNext_) {
                    newNext_ = newNext_.next_;
                } else {
                    newNext_ = newNext_.remove(this, toRemove_);
                }
            }
            cur = parent_.insert(new IsVariableSubtypeOfConstantTypeCachedData(newNext_));
            cur.cachedCls_ = this.cachedCls_;
            cur.baseMro_ = this.baseMro_;
            cur.derivedMroLen_ = this.derivedMroLen_;
            cur.mroDiff_ = this.mroDiff_;
            cur.assumption0_ = this.assumption0_;
            return cur;
        }

    }

    /**
     * Entry for one derived MRO length below 16; it holds no object, so it is not tied to a
     * context.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    @SuppressWarnings({"javadoc", "static-method"})
    private static final class IsSubtypeGenericCachedLenData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child IsSubtypeGenericCachedLenData next_;
        @CompilerDirectives.CompilationFinal int sz_;

        IsSubtypeGenericCachedLenData(IsSubtypeGenericCachedLenData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Single generic entry that owns the inlined helpers of issubTypeGeneric, including their
     * state word.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    @SuppressWarnings({"javadoc", "static-method"})
    private static final class IssubTypeGenericData extends Node implements DSLSupport.SpecializationDataNode {

        // Lookup in this class's scope, needed so the outer class can build updaters for the
        // private fields declared here.
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        // Bits 0-25 are split among the five generic helpers as laid out in the outer class.
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int issubTypeGeneric_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node issubTypeGeneric_isTypeDerived__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node issubTypeGeneric_isTypeCls__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node issubTypeGeneric_isSameTypeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node issubTypeGeneric_getMro__field1_;

        IssubTypeGenericData() {
        }

    }

    /**
     * Single fallback entry. It owns the state of the type-check, profile and raise helpers, plus
     * the bases and subclass nodes.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    @SuppressWarnings({"javadoc", "static-method"})
    private static final class Fallback0Data extends Node implements DSLSupport.SpecializationDataNode {

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        // Bits 0-14 are split among the fallback helpers as laid out in the outer class.
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback0_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback0_isTypeDerived__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback0_isTypeCls__field1_;
        // Created and adopted by the entry when it is made; the fallback call receives both
        // directly.
        @Node.Child AbstractObjectGetBasesNode getBasesNode_;
        @Node.Child AbstractObjectIsSubclassNode abstractIsSubclassNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback0_raise__field1_;

        Fallback0Data() {
        }

    }

    /**
     * Node used without adoption. It recomputes the same decisions on every call with uncached
     * helpers and keeps no cache.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    @SuppressWarnings({"javadoc", "static-method"})
    private static final class Uncached extends IsSubtypeNode implements UnadoptableNode {

        @SuppressWarnings("deprecation")
        @Override
        protected boolean executeInternal(Frame frameValue, Object arg0Value, Object arg1Value) {
            // Uncached execution stays in the interpreter, since there is no specialized state to
            // compile against.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Same first check as the specialized node: pairs the same-type node treats as
            // identical are answered by isIdentical.
            if (IsSubtypeNode.isSameType(this, TypeNodesFactory.IsSameTypeNodeGen.getUncached(), arg0Value, arg1Value)) {
                return IsSubtypeNode.isIdentical(arg0Value, arg1Value, this, TypeNodesFactory.IsSameTypeNodeGen.getUncached());
            }

            // When both arguments are types, issubTypeGeneric answers, as the specialized node
            // does once it has reached generic.
            if (TypeNodesFactory.IsTypeNodeGen.getUncached().execute(this, arg0Value)) {
                if (TypeNodesFactory.IsTypeNodeGen.getUncached().execute(this, arg1Value)) {
                    return IsSubtypeNode.issubTypeGeneric(arg0Value, arg1Value, this, TypeNodesFactory.IsTypeNodeGen.getUncached(), TypeNodesFactory.IsTypeNodeGen.getUncached(),
                                    InlinedConditionProfile.getUncached(),
                                    TypeNodesFactory.IsSameTypeNodeGen.getUncached(), TypeNodes.GetMroStorageNode.getUncached());
                }
            }

            if (TypeNodesFactory.IsTypeNodeGen.getUncached().execute(this, arg0Value)) {
                if (TypeNodesFactory.IsTypeNodeGen.getUncached().execute(this, arg1Value)) {
                    throw IsSubtypeNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
                }
            }

            // Any pair that includes a non-type goes to fallback, with uncached bases, subclass,
            // profile and raise helpers.
            return IsSubtypeNode.fallback((VirtualFrame) frameValue, arg0Value, arg1Value, this,
                            TypeNodesFactory.IsTypeNodeGen.getUncached(), TypeNodesFactory.IsTypeNodeGen.getUncached(),
                            AbstractObjectGetBasesNodeGen.getUncached(), AbstractObjectIsSubclassNodeGen.getUncached(),
                            InlinedConditionProfile.getUncached(),
                            InlinedConditionProfile.getUncached(),
                            PRaiseNode.Lazy.getUncached());
        }

    }
}
