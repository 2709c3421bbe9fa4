package com.oracle.graal.python.nodes.argument;

import com.oracle.graal.python.nodes.builtins.FunctionNodes;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;

/**
 * Generated specialization of CreateArgumentsNode. Each way of calling (bound method, method with
 * function and self cached, method with function cached, plain function, builtin function, raw
 * call target, uncached) keeps its state in its own data object. That object is reached through
 * the matching cache field. Inlined child nodes store their bits and fields inside that object
 * rather than as separate child nodes, which is why every inline target below is tied to a
 * specific data class and bit range.
 */
@GeneratedBy(CreateArgumentsNode.class)
public final class CreateArgumentsNodeGen extends CreateArgumentsNode {
    /**
     * Each state updater names a field declared in a nested data class. It must use that class's
     * own lookup, because the field is not a member of CreateArgumentsNodeGen. A name that does
     * not exist there makes creation fail when the class is initialized.
     */
    private static final InlineSupport.StateField METHOD_CACHED__CREATE_ARGUMENTS_NODE_METHOD_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(MethodCachedData.lookup_(), "methodCached_state_0_");
    private static final InlineSupport.StateField METHOD_FUNCTION_AND_SELF_CACHED__CREATE_ARGUMENTS_NODE_METHOD_FUNCTION_AND_SELF_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_state_0_");
    private static final InlineSupport.StateField METHOD_FUNCTION_CACHED__CREATE_ARGUMENTS_NODE_METHOD_FUNCTION_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_state_0_");
    private static final InlineSupport.StateField FUNCTION_CACHED__CREATE_ARGUMENTS_NODE_FUNCTION_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(FunctionCachedData.lookup_(), "functionCached_state_0_");
    private static final InlineSupport.StateField BUILTIN_FUNCTION_CACHED__CREATE_ARGUMENTS_NODE_BUILTIN_FUNCTION_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_state_0_");
    /**
     * The call-target specialization needs two state words, state_0 and state_1, because its
     * inlined nodes need more than 32 bits between them (32 for the checker plus 23 for the rest).
     */
    private static final InlineSupport.StateField CALL_TARGET_CACHED__CREATE_ARGUMENTS_NODE_CALL_TARGET_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(CallTargetCachedData.lookup_(), "callTargetCached_state_0_");
    private static final InlineSupport.StateField CALL_TARGET_CACHED__CREATE_ARGUMENTS_NODE_CALL_TARGET_CACHED_STATE_1_UPDATER = InlineSupport.StateField.create(CallTargetCachedData.lookup_(), "callTargetCached_state_1_");
    /**
     * The uncached path likewise keeps two state words. One is for the argument checker; the other
     * is for the signature node.
     */
    private static final InlineSupport.StateField UNCACHED__CREATE_ARGUMENTS_NODE_UNCACHED_STATE_0_UPDATER = InlineSupport.StateField.create(UncachedData.lookup_(), "uncached_state_0_");
    private static final InlineSupport.StateField UNCACHED__CREATE_ARGUMENTS_NODE_UNCACHED_STATE_1_UPDATER = InlineSupport.StateField.create(UncachedData.lookup_(), "uncached_state_1_");
    /**
     * These reference updaters point at fields on this node itself, so they use
     * MethodHandles.lookup() of this class. Each holds the cache object for one specialization,
     * and its declared type must match the data class stored there.
     */
    static final InlineSupport.ReferenceField<CreateArgumentsNodeGen.MethodCachedData> METHOD_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "methodCached_cache", MethodCachedData.class);
    static final InlineSupport.ReferenceField<CreateArgumentsNodeGen.MethodFunctionAndSelfCachedData> METHOD_FUNCTION_AND_SELF_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "methodFunctionAndSelfCached_cache", MethodFunctionAndSelfCachedData.class);
    static final InlineSupport.ReferenceField<CreateArgumentsNodeGen.MethodFunctionCachedData> METHOD_FUNCTION_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "methodFunctionCached_cache", MethodFunctionCachedData.class);
    static final InlineSupport.ReferenceField<CreateArgumentsNodeGen.FunctionCachedData> FUNCTION_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "functionCached_cache", FunctionCachedData.class);
    static final InlineSupport.ReferenceField<CreateArgumentsNodeGen.BuiltinFunctionCachedData> BUILTIN_FUNCTION_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinFunctionCached_cache", BuiltinFunctionCachedData.class);
    static final InlineSupport.ReferenceField<CreateArgumentsNodeGen.CallTargetCachedData> CALL_TARGET_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTargetCached_cache", CallTargetCachedData.class);
    /**
     * Each specialization gets its own inlined copy of CreateAndCheckArgumentsNode. The copy
     * writes into that specialization's data object, so the profiles and child nodes of one call
     * shape never mix with another. The copy's state uses all 32 bits of that specialization's
     * first state word (offset 0, width 32). It also uses three int fields and seven Node fields,
     * named field1 to field10 in that order. The order and the field types must match what
     * CreateAndCheckArgumentsNodeGen.inline expects.
     */
    private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_METHOD_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, METHOD_CACHED__CREATE_ARGUMENTS_NODE_METHOD_CACHED_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field1_"), InlineSupport.IntField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field2_"), InlineSupport.IntField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field3_"), InlineSupport.ReferenceField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field10_", Node.class)));
    /**
     * Same layout as the method-cached copy, but bound to MethodFunctionAndSelfCachedData: 32
     * state bits, three ints, then seven Node references.
     */
    private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_METHOD_FUNCTION_AND_SELF_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, METHOD_FUNCTION_AND_SELF_CACHED__CREATE_ARGUMENTS_NODE_METHOD_FUNCTION_AND_SELF_CACHED_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field1_"), InlineSupport.IntField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field2_"), InlineSupport.IntField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field3_"), InlineSupport.ReferenceField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field10_", Node.class)));
    /**
     * Same layout again, bound to MethodFunctionCachedData. Keeping a separate copy means a method
     * whose function is cached does not share specialization state with the other method cases.
     */
    private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_METHOD_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, METHOD_FUNCTION_CACHED__CREATE_ARGUMENTS_NODE_METHOD_FUNCTION_CACHED_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field1_"), InlineSupport.IntField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field2_"), InlineSupport.IntField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field3_"), InlineSupport.ReferenceField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field10_", Node.class)));
    /**
     * Copy of the argument checker for plain cached functions, stored in FunctionCachedData.
     */
    private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, FUNCTION_CACHED__CREATE_ARGUMENTS_NODE_FUNCTION_CACHED_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field1_"), InlineSupport.IntField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field2_"), InlineSupport.IntField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field3_"), InlineSupport.ReferenceField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field4_", Node.class), InlineSupport.ReferenceField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field5_", Node.class), InlineSupport.ReferenceField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field6_", Node.class), InlineSupport.ReferenceField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field7_", Node.class), InlineSupport.ReferenceField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field8_", Node.class), InlineSupport.ReferenceField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field9_", Node.class), InlineSupport.ReferenceField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field10_", Node.class)));
    /**
     * Copy of the argument checker for cached builtin functions, stored in
     * BuiltinFunctionCachedData.
     */
    private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_BUILTIN_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, BUILTIN_FUNCTION_CACHED__CREATE_ARGUMENTS_NODE_BUILTIN_FUNCTION_CACHED_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field1_"), InlineSupport.IntField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field2_"), InlineSupport.IntField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field3_"), InlineSupport.ReferenceField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field4_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field5_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field6_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field7_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field8_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field9_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field10_", Node.class)));
    /**
     * The call-target specialization is the only one with two state words. state_0 is taken
     * entirely by the argument checker (bits 0 to 31). Its other inlined nodes therefore have to
     * share state_1, using the offsets laid out below.
     */
    private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_CALL_TARGET_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, CALL_TARGET_CACHED__CREATE_ARGUMENTS_NODE_CALL_TARGET_CACHED_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field1_"), InlineSupport.IntField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field2_"), InlineSupport.IntField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field3_"), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field4_", Node.class), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field5_", Node.class), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field6_", Node.class), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field7_", Node.class), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field8_", Node.class), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field9_", Node.class), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field10_", Node.class)));
    /**
     * The signature node uses bits 0 to 10 of callTargetCached_state_1_ (11 bits), plus one Object
     * field for its cached value. The three inlined nodes after it take the bit ranges that
     * follow, so widening this range means shifting their offsets too.
     */
    private static final FunctionNodes.GetSignatureNode INLINED_CALL_TARGET_CACHED_GET_SIGNATURE_NODE_ = FunctionNodesFactory.GetSignatureNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetSignatureNode.class, CALL_TARGET_CACHED__CREATE_ARGUMENTS_NODE_CALL_TARGET_CACHED_STATE_1_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_getSignatureNode__field1_", Object.class)));
    /**
     * This profile takes bits 11 and 12, right after the signature node's 11 bits (0 + 11 = 11).
     * The two bits record which branches of the condition have been seen, so the compiler can drop
     * a branch that never ran.
     */
    private static final InlinedConditionProfile INLINED_CALL_TARGET_CACHED_GOT_METHOD_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CALL_TARGET_CACHED__CREATE_ARGUMENTS_NODE_CALL_TARGET_CACHED_STATE_1_UPDATER.subUpdater(11, 2)));
    /**
     * The defaults node takes bits 13 to 17 (11 + 2 = 13, five bits wide). It uses no extra
     * fields, so all of its state lives in these bits.
     */
    private static final FunctionNodes.GetDefaultsNode INLINED_CALL_TARGET_CACHED_GET_DEFAULTS_NODE_ = FunctionNodesFactory.GetDefaultsNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetDefaultsNode.class, CALL_TARGET_CACHED__CREATE_ARGUMENTS_NODE_CALL_TARGET_CACHED_STATE_1_UPDATER.subUpdater(13, 5)));
    /**
     * The keyword-defaults node takes bits 18 to 22 (13 + 5 = 18). That leaves 23 of the 32 bits
     * in callTargetCached_state_1_ in use. Any new inlined node for this specialization must start
     * at bit 23 or later, and must not overlap the ranges above.
     */
    private static final FunctionNodes.GetKeywordDefaultsNode INLINED_CALL_TARGET_CACHED_GET_KW_DEFAULTS_NODE_ = FunctionNodesFactory.GetKeywordDefaultsNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetKeywordDefaultsNode.class, CALL_TARGET_CACHED__CREATE_ARGUMENTS_NODE_CALL_TARGET_CACHED_STATE_1_UPDATER.subUpdater(18, 5)));
    /**
     * The uncached path also inlines its own argument checker into UncachedData, with the same
     * 32-bit state and ten extra fields as the cached copies.
     */
    private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_UNCACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, UNCACHED__CREATE_ARGUMENTS_NODE_UNCACHED_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field1_"), InlineSupport.IntField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field2_"), InlineSupport.IntField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field3_"), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field4_", Node.class), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field5_", Node.class), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field6_", Node.class), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field7_", Node.class), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field8_", Node.class), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field9_", Node.class), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field10_", Node.class)));
    /**
     * The uncached path mirrors the call-target layout for the signature node: bits 0 to 10 of its
     * own second state word, plus one Object field. The field sits in UncachedData, so it is never
     * shared with CallTargetCachedData.
     */
    private static final FunctionNodes.GetSignatureNode INLINED_UNCACHED_GET_SIGNATURE_NODE_ = FunctionNodesFactory.GetSignatureNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetSignatureNode.class, UNCACHED__CREATE_ARGUMENTS_NODE_UNCACHED_STATE_1_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_getSignatureNode__field1_", Object.class)));
}
