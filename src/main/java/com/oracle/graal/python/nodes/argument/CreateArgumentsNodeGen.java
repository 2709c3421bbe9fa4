/*
 * Builds the argument arrays for calls to Python functions, builtin functions and methods, using
 * self-specializing Truffle nodes that pick a strategy from the callees seen so far. The three
 * typed execute methods read the state bits, walk identity-keyed or call-target-keyed cache lists,
 * and pass the matching entry as inlining target to static CreateArgumentsNode helpers; a miss
 * deoptimizes and enters executeAndSpecialize, which adds an entry or widens to a more general
 * strategy and drops the narrower lists. Argument checking runs through
 * CreateAndCheckArgumentsNode, whose inlined profiles and lazily created sub-nodes keep their
 * values in bit slices and fields of the entry that owns them. The nested nodes follow one
 * pattern: a compilation-final state word, a fast path that trusts it, and a slow path that
 * publishes new cache heads by compare-and-set and retries when another thread got there first.
 * Uncached singletons serve callers outside a node tree and run behind Truffle boundaries.
 */
package com.oracle.graal.python.nodes.argument;

import com.oracle.graal.python.nodes.builtins.FunctionNodes;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import java.lang.invoke.MethodHandles;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.method.PMethodBase;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.RootCallTarget;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.utilities.TruffleWeakReference;
import java.lang.invoke.VarHandle;
import java.util.Objects;
import com.oracle.graal.python.builtins.objects.function.Signature;
import com.oracle.graal.python.nodes.builtins.FunctionNodes.GetSignatureNode;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory.GetDefaultsNodeGen;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory.GetKeywordDefaultsNodeGen;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.profiles.InlinedIntValueProfile;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString.EqualNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;
import static com.oracle.truffle.api.dsl.DSLSupport.assertIdempotence;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import java.lang.invoke.MethodHandles.Lookup;
import com.oracle.graal.python.nodes.PRaiseNodeGen;

/**
 * Specializing node for CreateArgumentsNode. state_0_ records which of seven strategies are
 * active, each cached strategy keeps a linked list of entries (the uncached one a single entry),
 * and executeAndSpecialize is the only method here that writes state_0_ or the list heads; the
 * three execute overloads only read them.
 */
@GeneratedBy(CreateArgumentsNode.class)
public final class CreateArgumentsNodeGen extends CreateArgumentsNode {
    /**
     * Updaters for the per-entry state words consumed by the inlined sub-nodes of each entry. Each
     * is resolved through the entry class's own lookup_, because the fields are private to that
     * nested class and the outer class's lookup could not reach them.
     */
    private static final InlineSupport.StateField METHOD_CACHED__CREATE_ARGUMENTS_NODE_METHOD_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(MethodCachedData.lookup_(), "methodCached_state_0_");
    private static final InlineSupport.StateField METHOD_FUNCTION_AND_SELF_CACHED__CREATE_ARGUMENTS_NODE_METHOD_FUNCTION_AND_SELF_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_state_0_");
    private static final InlineSupport.StateField METHOD_FUNCTION_CACHED__CREATE_ARGUMENTS_NODE_METHOD_FUNCTION_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_state_0_");
    private static final InlineSupport.StateField FUNCTION_CACHED__CREATE_ARGUMENTS_NODE_FUNCTION_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(FunctionCachedData.lookup_(), "functionCached_state_0_");
    private static final InlineSupport.StateField BUILTIN_FUNCTION_CACHED__CREATE_ARGUMENTS_NODE_BUILTIN_FUNCTION_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_state_0_");
    private static final InlineSupport.StateField CALL_TARGET_CACHED__CREATE_ARGUMENTS_NODE_CALL_TARGET_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(CallTargetCachedData.lookup_(), "callTargetCached_state_0_");
    /**
     * Call-target entries need a second state word: the argument checker fills all 32 bits of the
     * first, and the inlined signature, got-method, defaults and keyword-defaults nodes need
     * 11+2+5+5 = 23 more bits.
     */
    private static final InlineSupport.StateField CALL_TARGET_CACHED__CREATE_ARGUMENTS_NODE_CALL_TARGET_CACHED_STATE_1_UPDATER = InlineSupport.StateField.create(CallTargetCachedData.lookup_(), "callTargetCached_state_1_");
    private static final InlineSupport.StateField UNCACHED__CREATE_ARGUMENTS_NODE_UNCACHED_STATE_0_UPDATER = InlineSupport.StateField.create(UncachedData.lookup_(), "uncached_state_0_");
    /**
     * The uncached entry's second word carries the signature, defaults and keyword-defaults
     * slices, 11+5+5 = 21 bits, because it has no got-method profile.
     */
    private static final InlineSupport.StateField UNCACHED__CREATE_ARGUMENTS_NODE_UNCACHED_STATE_1_UPDATER = InlineSupport.StateField.create(UncachedData.lookup_(), "uncached_state_1_");
    /**
     * Head updaters for the cache lists. executeAndSpecialize uses them for a volatile read of the
     * current head and for the compare-and-set that installs a new head; the fast path reads the
     * same fields as plain compilation-constant children.
     */
    static final InlineSupport.ReferenceField<CreateArgumentsNodeGen.MethodCachedData> METHOD_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "methodCached_cache", MethodCachedData.class);
    static final InlineSupport.ReferenceField<CreateArgumentsNodeGen.MethodFunctionAndSelfCachedData> METHOD_FUNCTION_AND_SELF_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "methodFunctionAndSelfCached_cache", MethodFunctionAndSelfCachedData.class);
    static final InlineSupport.ReferenceField<CreateArgumentsNodeGen.MethodFunctionCachedData> METHOD_FUNCTION_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "methodFunctionCached_cache", MethodFunctionCachedData.class);
    static final InlineSupport.ReferenceField<CreateArgumentsNodeGen.FunctionCachedData> FUNCTION_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "functionCached_cache", FunctionCachedData.class);
    static final InlineSupport.ReferenceField<CreateArgumentsNodeGen.BuiltinFunctionCachedData> BUILTIN_FUNCTION_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinFunctionCached_cache", BuiltinFunctionCachedData.class);
    static final InlineSupport.ReferenceField<CreateArgumentsNodeGen.CallTargetCachedData> CALL_TARGET_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTargetCached_cache", CallTargetCachedData.class);
    /**
     * One shared inlined CreateAndCheckArgumentsNode for all method-identity entries: its state
     * and fields live in each MethodCachedData, so passing an entry as inlining target gives that
     * entry its own profiles and sub-nodes. The argument order here (32-bit state, three ints,
     * seven Node references) must match the indices read by CreateAndCheckArgumentsNodeGen.Inlined
     * and the RequiredFields of its inline method.
     */
    private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_METHOD_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, METHOD_CACHED__CREATE_ARGUMENTS_NODE_METHOD_CACHED_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field1_"), InlineSupport.IntField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field2_"), InlineSupport.IntField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field3_"), InlineSupport.ReferenceField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodCachedData.lookup_(), "methodCached_createAndCheckArgumentsNode__field10_", Node.class)));
    private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_METHOD_FUNCTION_AND_SELF_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, METHOD_FUNCTION_AND_SELF_CACHED__CREATE_ARGUMENTS_NODE_METHOD_FUNCTION_AND_SELF_CACHED_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field1_"), InlineSupport.IntField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field2_"), InlineSupport.IntField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field3_"), InlineSupport.ReferenceField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionAndSelfCachedData.lookup_(), "methodFunctionAndSelfCached_createAndCheckArgumentsNode__field10_", Node.class)));
    private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_METHOD_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, METHOD_FUNCTION_CACHED__CREATE_ARGUMENTS_NODE_METHOD_FUNCTION_CACHED_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field1_"), InlineSupport.IntField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field2_"), InlineSupport.IntField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field3_"), InlineSupport.ReferenceField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodFunctionCachedData.lookup_(), "methodFunctionCached_createAndCheckArgumentsNode__field10_", Node.class)));
    private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, FUNCTION_CACHED__CREATE_ARGUMENTS_NODE_FUNCTION_CACHED_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field1_"), InlineSupport.IntField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field2_"), InlineSupport.IntField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field3_"), InlineSupport.ReferenceField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field4_", Node.class), InlineSupport.ReferenceField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field5_", Node.class), InlineSupport.ReferenceField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field6_", Node.class), InlineSupport.ReferenceField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field7_", Node.class), InlineSupport.ReferenceField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field8_", Node.class), InlineSupport.ReferenceField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field9_", Node.class), InlineSupport.ReferenceField.create(FunctionCachedData.lookup_(), "functionCached_createAndCheckArgumentsNode__field10_", Node.class)));
    private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_BUILTIN_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, BUILTIN_FUNCTION_CACHED__CREATE_ARGUMENTS_NODE_BUILTIN_FUNCTION_CACHED_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field1_"), InlineSupport.IntField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field2_"), InlineSupport.IntField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field3_"), InlineSupport.ReferenceField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field4_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field5_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field6_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field7_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field8_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field9_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCachedData.lookup_(), "builtinFunctionCached_createAndCheckArgumentsNode__field10_", Node.class)));
    /**
     * Same checker layout for call-target entries; these 32 bits use callTargetCached_state_0_
     * completely, which is why the helpers that follow take their bits from state_1_.
     */
    private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_CALL_TARGET_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, CALL_TARGET_CACHED__CREATE_ARGUMENTS_NODE_CALL_TARGET_CACHED_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field1_"), InlineSupport.IntField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field2_"), InlineSupport.IntField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field3_"), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field4_", Node.class), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field5_", Node.class), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field6_", Node.class), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field7_", Node.class), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field8_", Node.class), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field9_", Node.class), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_createAndCheckArgumentsNode__field10_", Node.class)));
    /**
     * Signature lookup takes bits 0-10 of the call-target entry's second word plus one Object
     * field in the entry.
     */
    private static final FunctionNodes.GetSignatureNode INLINED_CALL_TARGET_CACHED_GET_SIGNATURE_NODE_ = FunctionNodesFactory.GetSignatureNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetSignatureNode.class, CALL_TARGET_CACHED__CREATE_ARGUMENTS_NODE_CALL_TARGET_CACHED_STATE_1_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(CallTargetCachedData.lookup_(), "callTargetCached_getSignatureNode__field1_", Object.class)));
    /**
     * Profile for the got-method condition, bits 11-12; the defaults and keyword-defaults lookups
     * that follow take 13-17 and 18-22, so none of the four slices overlap.
     */
    private static final InlinedConditionProfile INLINED_CALL_TARGET_CACHED_GOT_METHOD_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CALL_TARGET_CACHED__CREATE_ARGUMENTS_NODE_CALL_TARGET_CACHED_STATE_1_UPDATER.subUpdater(11, 2)));
    private static final FunctionNodes.GetDefaultsNode INLINED_CALL_TARGET_CACHED_GET_DEFAULTS_NODE_ = FunctionNodesFactory.GetDefaultsNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetDefaultsNode.class, CALL_TARGET_CACHED__CREATE_ARGUMENTS_NODE_CALL_TARGET_CACHED_STATE_1_UPDATER.subUpdater(13, 5)));
    private static final FunctionNodes.GetKeywordDefaultsNode INLINED_CALL_TARGET_CACHED_GET_KW_DEFAULTS_NODE_ = FunctionNodesFactory.GetKeywordDefaultsNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetKeywordDefaultsNode.class, CALL_TARGET_CACHED__CREATE_ARGUMENTS_NODE_CALL_TARGET_CACHED_STATE_1_UPDATER.subUpdater(18, 5)));
    /**
     * Checker for the single uncached entry, laid out exactly like the cached entries but backed
     * by UncachedData fields.
     */
    private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_UNCACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, UNCACHED__CREATE_ARGUMENTS_NODE_UNCACHED_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field1_"), InlineSupport.IntField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field2_"), InlineSupport.IntField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field3_"), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field4_", Node.class), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field5_", Node.class), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field6_", Node.class), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field7_", Node.class), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field8_", Node.class), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field9_", Node.class), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_createAndCheckArgumentsNode__field10_", Node.class)));
    /**
     * Signature slice 0-10 of uncached_state_1_; defaults take 11-15 and keyword defaults 16-20
     * below.
     */
    private static final FunctionNodes.GetSignatureNode INLINED_UNCACHED_GET_SIGNATURE_NODE_ = FunctionNodesFactory.GetSignatureNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetSignatureNode.class, UNCACHED__CREATE_ARGUMENTS_NODE_UNCACHED_STATE_1_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(UncachedData.lookup_(), "uncached_getSignatureNode__field1_", Object.class)));
    private static final FunctionNodes.GetDefaultsNode INLINED_UNCACHED_GET_DEFAULTS_NODE_ = FunctionNodesFactory.GetDefaultsNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetDefaultsNode.class, UNCACHED__CREATE_ARGUMENTS_NODE_UNCACHED_STATE_1_UPDATER.subUpdater(11, 5)));
    private static final FunctionNodes.GetKeywordDefaultsNode INLINED_UNCACHED_GET_KW_DEFAULTS_NODE_ = FunctionNodesFactory.GetKeywordDefaultsNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetKeywordDefaultsNode.class, UNCACHED__CREATE_ARGUMENTS_NODE_UNCACHED_STATE_1_UPDATER.subUpdater(16, 5)));
    /**
     * Singleton handed out by getUncached; it never changes state.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Active-strategy flags: 0x1 doMethodCached, 0x2 doMethodFunctionAndSelfCached, 0x4
     * doMethodFunctionCached, 0x8 doFunctionCached, 0x10 doCallTargetCached, 0x20 uncached, 0x40
     * doBuiltinFunctionCached. Being compilation-final, compiled code folds the bit tests, and
     * every change happens after the fast path has invalidated that code.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Heads of the per-strategy lists. New entries are prepended, so the newest entry is tried
     * first; the unsafe-accessed marker lets the head updaters read and compare-and-set these
     * child fields.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private MethodCachedData methodCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private MethodFunctionAndSelfCachedData methodFunctionAndSelfCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private MethodFunctionCachedData methodFunctionCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private FunctionCachedData functionCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private BuiltinFunctionCachedData builtinFunctionCached_cache;
    /**
     * Call-target list head; survives the installation of every identity cache and is cleared only
     * when uncached is installed.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private CallTargetCachedData callTargetCached_cache;
    /**
     * Uncached entry; it is assigned once after a store-store fence and never exchanged by
     * compare-and-set, so unlike the list heads it has no updater.
     */
    @Node.Child private UncachedData uncached_cache;

    /**
     * Instances come only from create().
     */
    private CreateArgumentsNodeGen() {
    }

    /**
     * Fast path for builtin callables. The identity list is tried first, then call-target entries,
     * then uncached; anything else, including an entry whose weak reference was cleared, ends in
     * respecialization.
     */
    @Override
    @ExplodeLoop
    public Object[] execute(PBuiltinFunction callable, Object[] arguments, PKeyword[] keywords) {
        int state = state_0_;
        // 0x70 covers the three strategies that can accept a builtin; method and plain-function
        // bits are ignored here, so a node that has only seen methods respecializes on its first
        // builtin callable.
        if ((state & 0x70) != 0 /* is-active doBuiltinFunctionCached || doCallTargetCached || uncached */) {
            if ((state & 0x40) != 0 /* doBuiltinFunctionCached */) {
                // Identity caching was only enabled when isSingleContext held; the assertion
                // checks the guard is still true without paying for it in production.
                assert DSLSupport.assertIdempotence(isSingleContext());
                // ExplodeLoop unrolls this walk in compiled code; the list can be unrolled because
                // executeAndSpecialize stops adding entries at the configured inline cache limit.
                for (BuiltinFunctionCachedData cache = this.builtinFunctionCached_cache; cache != null; cache = cache.next_) {
                    // A cleared weak reference yields null; such an entry is skipped, not
                    // unlinked, and keeps counting toward the limit when new entries are
                    // considered.
                    com.oracle.graal.python.builtins.objects.function.PBuiltinFunction cachedCallable__ = cache.weakCachedCallableGen__.get();
                    if (cachedCallable__ != null) {
                        if (callable == cachedCallable__) {
                            // The entry itself is the inlining target, so the inlined checker
                            // reads the profile state and sub-nodes stored in this particular
                            // entry.
                            Node inliningTarget__ = cache;
                            return CreateArgumentsNode.doBuiltinFunctionCached(callable, arguments, keywords, inliningTarget__, INLINED_BUILTIN_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedCallable__);
                        }
                    }
                }
            }
            if ((state & 0x30) != 0 /* is-active doCallTargetCached || uncached */) {
                if ((state & 0x10) != 0 /* doCallTargetCached */) {
                    for (CallTargetCachedData cache = this.callTargetCached_cache; cache != null; cache = cache.next_) {
                        // Matching is by call target, not by callable identity: different callable
                        // objects that share one RootCallTarget reuse one entry. getCt_ runs on
                        // each lookup to extract the target from the current callable.
                        if (cache.getCt_.execute(callable) == cache.cachedCallTarget_) {
                            Node inliningTarget__ = cache;
                            // Entries are only created for non-null targets, so a hit never
                            // carries a null target.
                            assert DSLSupport.assertIdempotence(cache.cachedCallTarget_ != null);
                            return CreateArgumentsNode.doCallTargetCached(callable, arguments, keywords, inliningTarget__, cache.getCt_, INLINED_CALL_TARGET_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, INLINED_CALL_TARGET_CACHED_GET_SIGNATURE_NODE_, cache.signature_, INLINED_CALL_TARGET_CACHED_GOT_METHOD_, INLINED_CALL_TARGET_CACHED_GET_DEFAULTS_NODE_, INLINED_CALL_TARGET_CACHED_GET_KW_DEFAULTS_NODE_, cache.cachedCallTarget_);
                        }
                    }
                }
                // The uncached entry is a single node, not a list; it can be null only between the
                // state change and publication in another thread's view, in which case the slow
                // path runs.
                if ((state & 0x20) != 0 /* uncached */) {
                    UncachedData uncachedData = this.uncached_cache;
                    if (uncachedData != null) {
                        Node inliningTarget__ = uncachedData;
                        return CreateArgumentsNode.uncached(callable, arguments, keywords, inliningTarget__, INLINED_UNCACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, INLINED_UNCACHED_GET_SIGNATURE_NODE_, INLINED_UNCACHED_GET_DEFAULTS_NODE_, INLINED_UNCACHED_GET_KW_DEFAULTS_NODE_);
                    }
                }
            }
        }
        // A miss invalidates compiled code that assumed the current state and continues in the
        // interpreter, where executeAndSpecialize may add entries or widen state_0_.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(callable, arguments, keywords);
    }

    /**
     * Fast path for Python function objects, identical to the builtin version except that the
     * plain-function identity list is tried first.
     */
    @Override
    @ExplodeLoop
    public Object[] execute(PFunction callable, Object[] arguments, PKeyword[] keywords) {
        int state = state_0_;
        // 0x38 means doFunctionCached, doCallTargetCached or uncached; the method bits and the
        // builtin bit cannot serve a PFunction.
        if ((state & 0x38) != 0 /* is-active doFunctionCached || doCallTargetCached || uncached */) {
            if ((state & 0x8) != 0 /* doFunctionCached */) {
                assert DSLSupport.assertIdempotence(isSingleContext());
                for (FunctionCachedData cache = this.functionCached_cache; cache != null; cache = cache.next_) {
                    com.oracle.graal.python.builtins.objects.function.PFunction cachedCallable__ = cache.weakCachedCallableGen__.get();
                    if (cachedCallable__ != null) {
                        if (callable == cachedCallable__) {
                            Node inliningTarget__ = cache;
                            return CreateArgumentsNode.doFunctionCached(callable, arguments, keywords, inliningTarget__, INLINED_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedCallable__);
                        }
                    }
                }
            }
            if ((state & 0x30) != 0 /* is-active doCallTargetCached || uncached */) {
                if ((state & 0x10) != 0 /* doCallTargetCached */) {
                    for (CallTargetCachedData cache = this.callTargetCached_cache; cache != null; cache = cache.next_) {
                        if (cache.getCt_.execute(callable) == cache.cachedCallTarget_) {
                            Node inliningTarget__ = cache;
                            assert DSLSupport.assertIdempotence(cache.cachedCallTarget_ != null);
                            return CreateArgumentsNode.doCallTargetCached(callable, arguments, keywords, inliningTarget__, cache.getCt_, INLINED_CALL_TARGET_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, INLINED_CALL_TARGET_CACHED_GET_SIGNATURE_NODE_, cache.signature_, INLINED_CALL_TARGET_CACHED_GOT_METHOD_, INLINED_CALL_TARGET_CACHED_GET_DEFAULTS_NODE_, INLINED_CALL_TARGET_CACHED_GET_KW_DEFAULTS_NODE_, cache.cachedCallTarget_);
                        }
                    }
                }
                if ((state & 0x20) != 0 /* uncached */) {
                    UncachedData uncachedData = this.uncached_cache;
                    if (uncachedData != null) {
                        Node inliningTarget__ = uncachedData;
                        return CreateArgumentsNode.uncached(callable, arguments, keywords, inliningTarget__, INLINED_UNCACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, INLINED_UNCACHED_GET_SIGNATURE_NODE_, INLINED_UNCACHED_GET_DEFAULTS_NODE_, INLINED_UNCACHED_GET_KW_DEFAULTS_NODE_);
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(callable, arguments, keywords);
    }

    /**
     * Fast path for method objects: the three method lists are tried from the narrowest key (the
     * method itself) to the widest (its function), then call-target and uncached.
     */
    @Override
    @ExplodeLoop
    public Object[] execute(PMethodBase callable, Object[] arguments, PKeyword[] keywords) {
        int state = state_0_;
        // 0x37 is every method bit plus call-target and uncached; 0x8 and 0x40 only ever describe
        // functions and builtins.
        if ((state & 0x37) != 0 /* is-active doMethodCached || doMethodFunctionAndSelfCached || doMethodFunctionCached || doCallTargetCached || uncached */) {
            if ((state & 0x7) != 0 /* is-active doMethodCached || doMethodFunctionAndSelfCached || doMethodFunctionCached */) {
                // Method-identity entries compare the method object itself, so two bound methods
                // with the same function and self are still distinct keys.
                if ((state & 0x1) != 0 /* doMethodCached */) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (MethodCachedData cache = this.methodCached_cache; cache != null; cache = cache.next_) {
                        com.oracle.graal.python.builtins.objects.method.PMethodBase cachedMethod__ = cache.weakCachedMethodGen__.get();
                        if (cachedMethod__ != null) {
                            if (callable == cachedMethod__) {
                                Node inliningTarget__ = cache;
                                return CreateArgumentsNode.doMethodCached(callable, arguments, keywords, inliningTarget__, INLINED_METHOD_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedMethod__);
                            }
                        }
                    }
                }
                // Keyed on the function and the self of the method, both compared by identity; a
                // hit additionally requires the stored class object reference to be alive, though
                // that object is not compared with anything.
                if ((state & 0x2) != 0 /* doMethodFunctionAndSelfCached */) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (MethodFunctionAndSelfCachedData cache = this.methodFunctionAndSelfCached_cache; cache != null; cache = cache.next_) {
                        java.lang.Object cachedFunction__ = cache.weakCachedFunctionGen__.get();
                        if (cachedFunction__ != null) {
                            // getFunction is evaluated once per entry visited; the self is fetched
                            // only after the function already matched.
                            if (CreateArgumentsNode.getFunction(callable) == cachedFunction__) {
                                java.lang.Object cachedSelf__ = cache.weakCachedSelfGen__.get();
                                if (cachedSelf__ != null) {
                                    if (CreateArgumentsNode.getSelf(callable) == cachedSelf__) {
                                        java.lang.Object cachedClassObject__ = cache.weakCachedClassObjectGen__.get();
                                        if (cachedClassObject__ != null) {
                                            Node inliningTarget__ = cache;
                                            return CreateArgumentsNode.doMethodFunctionAndSelfCached(callable, arguments, keywords, inliningTarget__, INLINED_METHOD_FUNCTION_AND_SELF_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedFunction__, cachedSelf__, cachedClassObject__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Keyed only on the underlying function, so every bound method of one function
                // shares one entry regardless of its self.
                if ((state & 0x4) != 0 /* doMethodFunctionCached */) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (MethodFunctionCachedData cache = this.methodFunctionCached_cache; cache != null; cache = cache.next_) {
                        java.lang.Object cachedFunction__ = cache.weakCachedFunctionGen__.get();
                        if (cachedFunction__ != null) {
                            if (CreateArgumentsNode.getFunction(callable) == cachedFunction__) {
                                Node inliningTarget__ = cache;
                                return CreateArgumentsNode.doMethodFunctionCached(callable, arguments, keywords, inliningTarget__, INLINED_METHOD_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedFunction__);
                            }
                        }
                    }
                }
            }
            // Both fallbacks accept the method object itself; the call-target path asks getCt_ for
            // the target of the method.
            if ((state & 0x30) != 0 /* is-active doCallTargetCached || uncached */) {
                if ((state & 0x10) != 0 /* doCallTargetCached */) {
                    for (CallTargetCachedData cache = this.callTargetCached_cache; cache != null; cache = cache.next_) {
                        if (cache.getCt_.execute(callable) == cache.cachedCallTarget_) {
                            Node inliningTarget__ = cache;
                            assert DSLSupport.assertIdempotence(cache.cachedCallTarget_ != null);
                            return CreateArgumentsNode.doCallTargetCached(callable, arguments, keywords, inliningTarget__, cache.getCt_, INLINED_CALL_TARGET_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, INLINED_CALL_TARGET_CACHED_GET_SIGNATURE_NODE_, cache.signature_, INLINED_CALL_TARGET_CACHED_GOT_METHOD_, INLINED_CALL_TARGET_CACHED_GET_DEFAULTS_NODE_, INLINED_CALL_TARGET_CACHED_GET_KW_DEFAULTS_NODE_, cache.cachedCallTarget_);
                        }
                    }
                }
                if ((state & 0x20) != 0 /* uncached */) {
                    UncachedData uncachedData = this.uncached_cache;
                    if (uncachedData != null) {
                        Node inliningTarget__ = uncachedData;
                        return CreateArgumentsNode.uncached(callable, arguments, keywords, inliningTarget__, INLINED_UNCACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, INLINED_UNCACHED_GET_SIGNATURE_NODE_, INLINED_UNCACHED_GET_DEFAULTS_NODE_, INLINED_UNCACHED_GET_KW_DEFAULTS_NODE_);
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(callable, arguments, keywords);
    }

    /**
     * Slow path, reached in the interpreter after a miss. Strategies are tried in a fixed order
     * and the first that matches or can take a new entry returns; an active wider strategy blocks
     * the narrower ones, and installing a wider one drops the narrower lists. Example: once 0x10
     * is set, the masks 0x36, 0x34 and 0x30 all fail, so a new method goes straight to the
     * call-target list.
     */
    private Object[] executeAndSpecialize(PythonObject arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
        int state_0 = state_0_;
        // The three method strategies apply only to PMethodBase; other callables continue with the
        // function checks below.
        if (arg0Value instanceof PMethodBase arg0Value_) {
            // Cache keyed on the identity of the method object.
            PMethodBase cachedMethod__ = null;
            Node inliningTarget__4 = null;
            // 0x36: per-method identity caching is allowed only while function-and-self,
            // function-only, call-target and uncached are all off, and only in a single context,
            // because the key is a context-specific object.
            if ((state_0 & 0x36) == 0 && isSingleContext()) {
                while (true) {
                    int count0_ = 0;
                    // Volatile read of the head; the later compare-and-set must compare against
                    // exactly this value.
                    MethodCachedData s0_ = METHOD_CACHED_CACHE_UPDATER.getVolatile(this);
                    MethodCachedData s0_original = s0_;
                    // Walks the whole list; when it finds nothing, count0_ equals the number of
                    // entries, which serves as the current size for the limit check.
                    for (; s0_ != null; s0_ = s0_.next_) {
                        cachedMethod__ = s0_.weakCachedMethodGen__.get();
                        if (cachedMethod__ != null && arg0Value_ == cachedMethod__) {
                            inliningTarget__4 = s0_;
                            break;
                        }
                        count0_++;
                    }
                    // No match: try to add an entry. The new weak reference is read back at once
                    // so that the value passed on and the value stored in the entry are the same
                    // object.
                    if (s0_ == null) {
                        TruffleWeakReference<PMethodBase> weakCachedMethodGen___ = new TruffleWeakReference<>(arg0Value_);
                        cachedMethod__ = weakCachedMethodGen___.get();
                        // Entries are added only while fewer than
                        // PythonOptions.getVariableArgumentInlineCacheLimit() exist; at the limit
                        // nothing is added and control falls through to the wider
                        // function-and-self strategy.
                        if (cachedMethod__ != null && arg0Value_ == cachedMethod__
                                && count0_ < PythonOptions.getVariableArgumentInlineCacheLimit()) {
                            // insert adopts the entry into this node's tree, which the inlined
                            // checker's child fields inside the entry require.
                            s0_ = insert(new MethodCachedData(s0_original));
                            s0_.weakCachedMethodGen__ = weakCachedMethodGen___;
                            inliningTarget__4 = s0_;
                            // Another thread replaced the head after the volatile read; the new
                            // entry is discarded and the lookup restarts with the fresh head,
                            // possibly finding the other thread's entry.
                            if (!METHOD_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // The bit is set only after the compare-and-set has published the
                            // entry.
                            state_0 |= 1;
                            state_0_ = state_0;
                        }
                    }
                    // Non-null means either a hit or a freshly published entry; null means no
                    // entry could be added and the next strategy is tried.
                    if (s0_ != null) {
                        return doMethodCached(arg0Value_, arg1Value, arg2Value, inliningTarget__4, INLINED_METHOD_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedMethod__);
                    }
                    break;
                }
            }
            // Cache keyed on the method's function, self and class object.
            Object cachedClassObject__ = null;
            Object cachedSelf__ = null;
            Object cachedFunction__ = null;
            Node inliningTarget__5 = null;
            // 0x34: function-and-self caching is allowed while the function-only, call-target and
            // uncached strategies are off; an active per-method cache does not block it and is
            // replaced when it installs.
            if ((state_0 & 0x34) == 0 && isSingleContext()) {
                // The label lets a lost compare-and-set restart from a new volatile read, while
                // the inner loop steps through the entries.
                methodFunctionAndSelfLoop: while (true) {
                    int count1_ = 0;
                    MethodFunctionAndSelfCachedData s1_ = METHOD_FUNCTION_AND_SELF_CACHED_CACHE_UPDATER.getVolatile(this);
                    MethodFunctionAndSelfCachedData s1_original = s1_;
                    while (true) {
                        if (s1_ != null) {
                            cachedFunction__ = s1_.weakCachedFunctionGen__.get();
                            // An entry matches only if function and self are identical and all
                            // three weak references are still live; the assignments inside the
                            // condition leave cachedSelf__ and cachedClassObject__ holding the
                            // matching entry's values for the call below.
                            if (cachedFunction__ == null
                                    || getFunction(arg0Value_) != cachedFunction__
                                    || (cachedSelf__ = s1_.weakCachedSelfGen__.get()) == null
                                    || getSelf(arg0Value_) != cachedSelf__
                                    || (cachedClassObject__ = s1_.weakCachedClassObjectGen__.get()) == null) {
                                count1_++;
                                s1_ = s1_.next_;
                                continue;
                            }
                            inliningTarget__5 = s1_;
                        }
                        if (s1_ == null) {
                            // Each of the three weak references is created from the current method
                            // and read back before use; a null function or self stops entry
                            // creation at that step.
                            TruffleWeakReference<Object> weakCachedFunctionGen___ = new TruffleWeakReference<>(getFunction(arg0Value_));
                            cachedFunction__ = weakCachedFunctionGen___.get();
                            if (cachedFunction__ != null && getFunction(arg0Value_) == cachedFunction__) {
                                TruffleWeakReference<Object> weakCachedSelfGen___ = new TruffleWeakReference<>(arg0Value_.getSelf());
                                cachedSelf__ = weakCachedSelfGen___.get();
                                if (cachedSelf__ != null && getSelf(arg0Value_) == cachedSelf__) {
                                    TruffleWeakReference<Object> weakCachedClassObjectGen___ = new TruffleWeakReference<>(getClassObject(arg0Value_));
                                    cachedClassObject__ = weakCachedClassObjectGen___.get();
                                    // The class object is only checked for non-null, and the limit
                                    // is checked last; if any of the three values is null, or the
                                    // list is full, no entry is made and control moves to the
                                    // function-only cache.
                                    if (cachedClassObject__ != null
                                            && count1_ < PythonOptions.getVariableArgumentInlineCacheLimit()) {
                                        s1_ = insert(new MethodFunctionAndSelfCachedData(s1_original));
                                        s1_.weakCachedClassObjectGen__ = weakCachedClassObjectGen___;
                                        s1_.weakCachedSelfGen__ = weakCachedSelfGen___;
                                        s1_.weakCachedFunctionGen__ = weakCachedFunctionGen___;
                                        inliningTarget__5 = s1_;
                                        // The compare-and-set expects s1_original, the head read
                                        // at the start of this pass of the outer loop.
                                        if (!METHOD_FUNCTION_AND_SELF_CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            // Lost the race: retry with a fresh cache head.
                                            break;
                                        }
                                        // Widening: the per-method list is dropped and bit 0x1
                                        // cleared, so later method calls land here instead of
                                        // growing two lists.
                                        methodCached_cache = null;
                                        state_0 &= ~1;
                                        state_0 |= 2;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                        }
                        // Returns using the function, self and class object taken from the matched
                        // or the new entry.
                        if (s1_ != null) {
                            return doMethodFunctionAndSelfCached(arg0Value_, arg1Value, arg2Value, inliningTarget__5, INLINED_METHOD_FUNCTION_AND_SELF_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedFunction__, cachedSelf__, cachedClassObject__);
                        }
                        // No entry fits and none could be added: leave both loops and try the
                        // function-only cache.
                        break methodFunctionAndSelfLoop;
                    }
                }
            }
            // Cache keyed on the method's function only.
            Object cachedFunction__1 = null;
            Node inliningTarget__6 = null;
            // 0x30: function-only caching stops once call-target or uncached caching is active.
            if ((state_0 & 0x30) == 0 && isSingleContext()) {
                while (true) {
                    int count2_ = 0;
                    MethodFunctionCachedData s2_ = METHOD_FUNCTION_CACHED_CACHE_UPDATER.getVolatile(this);
                    MethodFunctionCachedData s2_original = s2_;
                    for (; s2_ != null; s2_ = s2_.next_) {
                        cachedFunction__1 = s2_.weakCachedFunctionGen__.get();
                        // Comparison uses getFunction of the method, so any two bound methods of
                        // one function hit the same entry.
                        if (cachedFunction__1 != null && getFunction(arg0Value_) == cachedFunction__1) {
                            inliningTarget__6 = s2_;
                            break;
                        }
                        count2_++;
                    }
                    if (s2_ == null) {
                        TruffleWeakReference<Object> weakCachedFunctionGen___1 = new TruffleWeakReference<>(getFunction(arg0Value_));
                        cachedFunction__1 = weakCachedFunctionGen___1.get();
                        if (cachedFunction__1 != null && getFunction(arg0Value_) == cachedFunction__1
                                && count2_ < PythonOptions.getVariableArgumentInlineCacheLimit()) {
                            s2_ = insert(new MethodFunctionCachedData(s2_original));
                            s2_.weakCachedFunctionGen__ = weakCachedFunctionGen___1;
                            inliningTarget__6 = s2_;
                            if (!METHOD_FUNCTION_CACHED_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                continue;
                            }
                            // Widening again: both narrower method lists go, bits 0x1 and 0x2 are
                            // cleared with ~3, and 0x4 is set.
                            methodCached_cache = null;
                            methodFunctionAndSelfCached_cache = null;
                            state_0 &= ~3;
                            state_0 |= 4;
                            state_0_ = state_0;
                        }
                    }
                    if (s2_ != null) {
                        return doMethodFunctionCached(arg0Value_, arg1Value, arg2Value, inliningTarget__6, INLINED_METHOD_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedFunction__1);
                    }
                    break;
                }
            }
        }
        PFunction cachedCallable__1 = null;
        Node inliningTarget__3 = null;
        // Plain-function identity cache with the same 0x30 exclusion as the function-only method
        // cache; installing it drops no other list.
        if ((state_0 & 0x30) == 0 && arg0Value instanceof PFunction arg0Value_1 && isSingleContext()) {
            while (true) {
                int count3_ = 0;
                FunctionCachedData s3_ = FUNCTION_CACHED_CACHE_UPDATER.getVolatile(this);
                FunctionCachedData s3_original = s3_;
                for (; s3_ != null; s3_ = s3_.next_) {
                    cachedCallable__1 = s3_.weakCachedCallableGen__.get();
                    if (cachedCallable__1 != null && arg0Value_1 == cachedCallable__1) {
                        inliningTarget__3 = s3_;
                        break;
                    }
                    count3_++;
                }
                if (s3_ == null) {
                    TruffleWeakReference<PFunction> weakCachedCallableGen___ = new TruffleWeakReference<>(arg0Value_1);
                    cachedCallable__1 = weakCachedCallableGen___.get();
                    if (cachedCallable__1 != null && arg0Value_1 == cachedCallable__1
                            && count3_ < PythonOptions.getVariableArgumentInlineCacheLimit()) {
                        s3_ = insert(new FunctionCachedData(s3_original));
                        s3_.weakCachedCallableGen__ = weakCachedCallableGen___;
                        inliningTarget__3 = s3_;
                        if (!FUNCTION_CACHED_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                            continue;
                        }
                        // Only 0x8 is added; method bits from earlier method calls stay active.
                        state_0 |= 8;
                        state_0_ = state_0;
                    }
                }
                if (s3_ != null) {
                    return doFunctionCached(arg0Value_1, arg1Value, arg2Value, inliningTarget__3, INLINED_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedCallable__1);
                }
                break;
            }
        }
        PBuiltinFunction cachedCallable__ = null;
        Node inliningTarget__ = null;
        // Builtin identity caching checks no state mask: call-target and uncached being active do
        // not disable it, and the masks those strategies clear (~0xf and ~0x1f) leave 0x40 in
        // place.
        if (arg0Value instanceof PBuiltinFunction arg0Value_2 && isSingleContext()) {
            while (true) {
                int count4_ = 0;
                BuiltinFunctionCachedData s4_ = BUILTIN_FUNCTION_CACHED_CACHE_UPDATER.getVolatile(this);
                BuiltinFunctionCachedData s4_original = s4_;
                for (; s4_ != null; s4_ = s4_.next_) {
                    cachedCallable__ = s4_.weakCachedCallableGen__.get();
                    if (cachedCallable__ != null && arg0Value_2 == cachedCallable__) {
                        inliningTarget__ = s4_;
                        break;
                    }
                    count4_++;
                }
                if (s4_ == null) {
                    TruffleWeakReference<PBuiltinFunction> weakCachedCallableGen___1 = new TruffleWeakReference<>(arg0Value_2);
                    cachedCallable__ = weakCachedCallableGen___1.get();
                    if (cachedCallable__ != null && arg0Value_2 == cachedCallable__
                            && count4_ < PythonOptions.getVariableArgumentInlineCacheLimit()) {
                        s4_ = insert(new BuiltinFunctionCachedData(s4_original));
                        s4_.weakCachedCallableGen__ = weakCachedCallableGen___1;
                        inliningTarget__ = s4_;
                        if (!BUILTIN_FUNCTION_CACHED_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                            continue;
                        }
                        // Bit 0x40 is added without touching any other strategy.
                        state_0 |= 0x40;
                        state_0_ = state_0;
                    }
                }
                if (s4_ != null) {
                    return doBuiltinFunctionCached(arg0Value_2, arg1Value, arg2Value, inliningTarget__, INLINED_BUILTIN_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedCallable__);
                }
                break;
            }
        }
        Node inliningTarget__1 = null;
        // Call-target caching applies to any callable type while uncached (0x20) is off, and is
        // where a callable lands after its identity list is full or outside a single context.
        if ((state_0 & 0x20) == 0) {
            while (true) {
                int count5_ = 0;
                CallTargetCachedData s5_ = CALL_TARGET_CACHED_CACHE_UPDATER.getVolatile(this);
                CallTargetCachedData s5_original = s5_;
                // Each entry runs its own getCt_ on the callable; a different target counts the
                // entry as a miss toward the limit.
                while (s5_ != null) {
                    if (s5_.getCt_.execute(arg0Value) != s5_.cachedCallTarget_) {
                        count5_++;
                        s5_ = s5_.next_;
                        continue;
                    }
                    assert DSLSupport.assertIdempotence(s5_.cachedCallTarget_ != null);
                    inliningTarget__1 = s5_;
                    break;
                }
                if (s5_ == null) {
                    // A fresh GetCallTargetNode, inserted into this node, computes the target that
                    // would key the new entry.
                    FunctionNodes.GetCallTargetNode getCt__ = insert(FunctionNodesFactory.GetCallTargetNodeGen.create());
                    RootCallTarget cachedCallTarget__ = getCt__.execute(arg0Value);
                    // The target is fetched twice and the results compared before use; an entry is
                    // made only for a non-null target and while fewer entries than the inline
                    // cache limit exist.
                    if (getCt__.execute(arg0Value) == cachedCallTarget__ && cachedCallTarget__ != null
                            && count5_ < PythonOptions.getVariableArgumentInlineCacheLimit()) {
                        s5_ = insert(new CallTargetCachedData(s5_original));
                        inliningTarget__1 = s5_;
                        // Adopts getCt__ into the new entry; requireNonNull enforces that this
                        // cached value is never the default null, which fast-path code does not
                        // check.
                        Objects.requireNonNull(s5_.insert(getCt__),
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.getCt_ = getCt__;
                        // The signature is computed once per entry with the entry as inlining
                        // target, so it uses the entry's own fields and is reused by every call
                        // that hits this target.
                        s5_.signature_ = INLINED_CALL_TARGET_CACHED_GET_SIGNATURE_NODE_.execute(inliningTarget__1, arg0Value);
                        s5_.cachedCallTarget_ = cachedCallTarget__;
                        // All entry fields are filled before the compare-and-set, so the entry is
                        // complete when the new head becomes visible.
                        if (!CALL_TARGET_CACHED_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                            continue;
                        }
                        // Call-target caching takes over from the method and plain-function
                        // identity caches: four lists are cleared and bits 0xf replaced by 0x10.
                        // The builtin list is kept.
                        methodCached_cache = null;
                        methodFunctionAndSelfCached_cache = null;
                        methodFunctionCached_cache = null;
                        functionCached_cache = null;
                        state_0 &= ~0xf;
                        state_0 |= 0x10;
                        state_0_ = state_0;
                    }
                }
                if (s5_ != null) {
                    return doCallTargetCached(arg0Value, arg1Value, arg2Value, inliningTarget__1, s5_.getCt_, INLINED_CALL_TARGET_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, INLINED_CALL_TARGET_CACHED_GET_SIGNATURE_NODE_, s5_.signature_, INLINED_CALL_TARGET_CACHED_GOT_METHOD_, INLINED_CALL_TARGET_CACHED_GET_DEFAULTS_NODE_, INLINED_CALL_TARGET_CACHED_GET_KW_DEFAULTS_NODE_, s5_.cachedCallTarget_);
                }
                break;
            }
        }
        // Fall back to the uncached specialization, dropping the replaced caches.
        Node inliningTarget__2 = null;
        // Last resort, reached when no earlier strategy returned: either every list refused a new
        // entry or uncached was already active.
        UncachedData s6_ = insert(new UncachedData());
        inliningTarget__2 = s6_;
        // The fence orders the construction of s6_ before its publication in uncached_cache, which
        // the fast path reads without synchronization.
        VarHandle.storeStoreFence();
        uncached_cache = s6_;
        // All five lists covered by mask 0x1f are dropped; only the builtin identity list
        // survives.
        methodCached_cache = null;
        methodFunctionAndSelfCached_cache = null;
        methodFunctionCached_cache = null;
        functionCached_cache = null;
        callTargetCached_cache = null;
        // Example: state 0x50 (builtin plus call target) becomes 0x50 & ~0x1f = 0x40, then 0x40 |
        // 0x20 = 0x60 (builtin plus uncached).
        state_0 &= ~0x1f;
        state_0 |= 0x20;
        state_0_ = state_0;
        return uncached(arg0Value, arg1Value, arg2Value, inliningTarget__2, INLINED_UNCACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, INLINED_UNCACHED_GET_SIGNATURE_NODE_, INLINED_UNCACHED_GET_DEFAULTS_NODE_, INLINED_UNCACHED_GET_KW_DEFAULTS_NODE_);
    }

    /**
     * Returns a new adoptable node with no active strategies; its first execute goes straight to
     * executeAndSpecialize.
     */
    @NeverDefault
    public static CreateArgumentsNode create() {
        return new CreateArgumentsNodeGen();
    }

    /**
     * Shared instance for use without a node tree; it never specializes and never caches.
     */
    @NeverDefault
    public static CreateArgumentsNode getUncached() {
        return UNCACHED;
    }

    /**
     * Entry of the per-method identity list. It extends Node so that it can be an inlining target
     * and parent the child nodes of its inlined argument checker; DenyReplace keeps the tree from
     * replacing it.
     */
    @GeneratedBy(CreateArgumentsNode.class)
    @DenyReplace
    private static final class MethodCachedData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Older entry. The list only grows at the head, so next_ is set once in the constructor
         * and never changed.
         */
        @Node.Child MethodCachedData next_;
        /**
         * 32-bit state word used entirely by this entry's inlined CreateAndCheckArgumentsNode.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int methodCached_state_0_;
        /**
         * Weak key compared by identity; once cleared, the entry never matches again.
         */
        @CompilerDirectives.CompilationFinal TruffleWeakReference<PMethodBase> weakCachedMethodGen__;
        /**
         * Backing ints of the checker's three value profiles, in order: length, max positional,
         * keyword count.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int methodCached_createAndCheckArgumentsNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int methodCached_createAndCheckArgumentsNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int methodCached_createAndCheckArgumentsNode__field3_;
        /**
         * Backing Node references of the checker: fields 4-7 hold the apply-keywords,
         * too-many-arguments, defaults and keyword-defaults nodes, fields 8-10 the enclosing-type
         * check's three references.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node methodCached_createAndCheckArgumentsNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node methodCached_createAndCheckArgumentsNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node methodCached_createAndCheckArgumentsNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node methodCached_createAndCheckArgumentsNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node methodCached_createAndCheckArgumentsNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node methodCached_createAndCheckArgumentsNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node methodCached_createAndCheckArgumentsNode__field10_;

        /**
         * Takes the current head, which prepends the new entry.
         */
        MethodCachedData(MethodCachedData next_) {
            this.next_ = next_;
        }

        /**
         * Lookup with access to this class's private fields, needed by the field updaters declared
         * in the outer class.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Entry keyed on function and self; a third weak reference holds the method's class object,
     * which must still be alive for a hit.
     */
    @GeneratedBy(CreateArgumentsNode.class)
    @DenyReplace
    private static final class MethodFunctionAndSelfCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child MethodFunctionAndSelfCachedData next_;
        @CompilationFinal @UnsafeAccessedField private int methodFunctionAndSelfCached_state_0_;
        /**
         * The three weak references are set together before the entry is published and never
         * changed afterwards.
         */
        @CompilationFinal TruffleWeakReference<Object> weakCachedClassObjectGen__;
        @CompilationFinal TruffleWeakReference<Object> weakCachedSelfGen__;
        @CompilationFinal TruffleWeakReference<Object> weakCachedFunctionGen__;
        @CompilationFinal @UnsafeAccessedField private int methodFunctionAndSelfCached_createAndCheckArgumentsNode__field1_;
        @CompilationFinal @UnsafeAccessedField private int methodFunctionAndSelfCached_createAndCheckArgumentsNode__field2_;
        @CompilationFinal @UnsafeAccessedField private int methodFunctionAndSelfCached_createAndCheckArgumentsNode__field3_;
        @Node.Child @UnsafeAccessedField private Node methodFunctionAndSelfCached_createAndCheckArgumentsNode__field4_;
        @Node.Child @UnsafeAccessedField private Node methodFunctionAndSelfCached_createAndCheckArgumentsNode__field5_;
        @Node.Child @UnsafeAccessedField private Node methodFunctionAndSelfCached_createAndCheckArgumentsNode__field6_;
        @Node.Child @UnsafeAccessedField private Node methodFunctionAndSelfCached_createAndCheckArgumentsNode__field7_;
        @Node.Child @UnsafeAccessedField private Node methodFunctionAndSelfCached_createAndCheckArgumentsNode__field8_;
        @Node.Child @UnsafeAccessedField private Node methodFunctionAndSelfCached_createAndCheckArgumentsNode__field9_;
        @Node.Child @UnsafeAccessedField private Node methodFunctionAndSelfCached_createAndCheckArgumentsNode__field10_;

        MethodFunctionAndSelfCachedData(MethodFunctionAndSelfCachedData next_) {
            this.next_ = next_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Entry keyed on a method's underlying function only.
     */
    @GeneratedBy(CreateArgumentsNode.class)
    @DenyReplace
    private static final class MethodFunctionCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child MethodFunctionCachedData next_;
        @CompilationFinal @UnsafeAccessedField private int methodFunctionCached_state_0_;
        @CompilationFinal TruffleWeakReference<Object> weakCachedFunctionGen__;
        @CompilationFinal @UnsafeAccessedField private int methodFunctionCached_createAndCheckArgumentsNode__field1_;
        @CompilationFinal @UnsafeAccessedField private int methodFunctionCached_createAndCheckArgumentsNode__field2_;
        @CompilationFinal @UnsafeAccessedField private int methodFunctionCached_createAndCheckArgumentsNode__field3_;
        @Node.Child @UnsafeAccessedField private Node methodFunctionCached_createAndCheckArgumentsNode__field4_;
        @Node.Child @UnsafeAccessedField private Node methodFunctionCached_createAndCheckArgumentsNode__field5_;
        @Node.Child @UnsafeAccessedField private Node methodFunctionCached_createAndCheckArgumentsNode__field6_;
        @Node.Child @UnsafeAccessedField private Node methodFunctionCached_createAndCheckArgumentsNode__field7_;
        @Node.Child @UnsafeAccessedField private Node methodFunctionCached_createAndCheckArgumentsNode__field8_;
        @Node.Child @UnsafeAccessedField private Node methodFunctionCached_createAndCheckArgumentsNode__field9_;
        @Node.Child @UnsafeAccessedField private Node methodFunctionCached_createAndCheckArgumentsNode__field10_;

        MethodFunctionCachedData(MethodFunctionCachedData next_) {
            this.next_ = next_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Entry keyed on the identity of one PFunction.
     */
    @GeneratedBy(CreateArgumentsNode.class)
    @DenyReplace
    private static final class FunctionCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child FunctionCachedData next_;
        @CompilationFinal @UnsafeAccessedField private int functionCached_state_0_;
        @CompilationFinal TruffleWeakReference<PFunction> weakCachedCallableGen__;
        @CompilationFinal @UnsafeAccessedField private int functionCached_createAndCheckArgumentsNode__field1_;
        @CompilationFinal @UnsafeAccessedField private int functionCached_createAndCheckArgumentsNode__field2_;
        @CompilationFinal @UnsafeAccessedField private int functionCached_createAndCheckArgumentsNode__field3_;
        @Node.Child @UnsafeAccessedField private Node functionCached_createAndCheckArgumentsNode__field4_;
        @Node.Child @UnsafeAccessedField private Node functionCached_createAndCheckArgumentsNode__field5_;
        @Node.Child @UnsafeAccessedField private Node functionCached_createAndCheckArgumentsNode__field6_;
        @Node.Child @UnsafeAccessedField private Node functionCached_createAndCheckArgumentsNode__field7_;
        @Node.Child @UnsafeAccessedField private Node functionCached_createAndCheckArgumentsNode__field8_;
        @Node.Child @UnsafeAccessedField private Node functionCached_createAndCheckArgumentsNode__field9_;
        @Node.Child @UnsafeAccessedField private Node functionCached_createAndCheckArgumentsNode__field10_;

        FunctionCachedData(FunctionCachedData next_) {
            this.next_ = next_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Entry keyed on the identity of one PBuiltinFunction.
     */
    @GeneratedBy(CreateArgumentsNode.class)
    @DenyReplace
    private static final class BuiltinFunctionCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child BuiltinFunctionCachedData next_;
        @CompilationFinal @UnsafeAccessedField private int builtinFunctionCached_state_0_;
        @CompilationFinal TruffleWeakReference<PBuiltinFunction> weakCachedCallableGen__;
        @CompilationFinal @UnsafeAccessedField private int builtinFunctionCached_createAndCheckArgumentsNode__field1_;
        @CompilationFinal @UnsafeAccessedField private int builtinFunctionCached_createAndCheckArgumentsNode__field2_;
        @CompilationFinal @UnsafeAccessedField private int builtinFunctionCached_createAndCheckArgumentsNode__field3_;
        @Node.Child @UnsafeAccessedField private Node builtinFunctionCached_createAndCheckArgumentsNode__field4_;
        @Node.Child @UnsafeAccessedField private Node builtinFunctionCached_createAndCheckArgumentsNode__field5_;
        @Node.Child @UnsafeAccessedField private Node builtinFunctionCached_createAndCheckArgumentsNode__field6_;
        @Node.Child @UnsafeAccessedField private Node builtinFunctionCached_createAndCheckArgumentsNode__field7_;
        @Node.Child @UnsafeAccessedField private Node builtinFunctionCached_createAndCheckArgumentsNode__field8_;
        @Node.Child @UnsafeAccessedField private Node builtinFunctionCached_createAndCheckArgumentsNode__field9_;
        @Node.Child @UnsafeAccessedField private Node builtinFunctionCached_createAndCheckArgumentsNode__field10_;

        BuiltinFunctionCachedData(BuiltinFunctionCachedData next_) {
            this.next_ = next_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Entry keyed on a call target. Unlike the identity entries it holds no weak references; it
     * keeps the RootCallTarget and the signature in ordinary fields.
     */
    @GeneratedBy(CreateArgumentsNode.class)
    @DenyReplace
    private static final class CallTargetCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child CallTargetCachedData next_;
        @CompilationFinal @UnsafeAccessedField private int callTargetCached_state_0_;
        /**
         * Second state word holding the signature, got-method, defaults and keyword-defaults
         * slices declared at the top of the outer class.
         */
        @CompilationFinal @UnsafeAccessedField private int callTargetCached_state_1_;
        /**
         * Node that extracts the call target from a callable; executed on every lookup that
         * reaches this entry.
         */
        @Node.Child FunctionNodes.GetCallTargetNode getCt_;
        @CompilationFinal @UnsafeAccessedField private int callTargetCached_createAndCheckArgumentsNode__field1_;
        @CompilationFinal @UnsafeAccessedField private int callTargetCached_createAndCheckArgumentsNode__field2_;
        @CompilationFinal @UnsafeAccessedField private int callTargetCached_createAndCheckArgumentsNode__field3_;
        @Node.Child @UnsafeAccessedField private Node callTargetCached_createAndCheckArgumentsNode__field4_;
        @Node.Child @UnsafeAccessedField private Node callTargetCached_createAndCheckArgumentsNode__field5_;
        @Node.Child @UnsafeAccessedField private Node callTargetCached_createAndCheckArgumentsNode__field6_;
        @Node.Child @UnsafeAccessedField private Node callTargetCached_createAndCheckArgumentsNode__field7_;
        @Node.Child @UnsafeAccessedField private Node callTargetCached_createAndCheckArgumentsNode__field8_;
        @Node.Child @UnsafeAccessedField private Node callTargetCached_createAndCheckArgumentsNode__field9_;
        @Node.Child @UnsafeAccessedField private Node callTargetCached_createAndCheckArgumentsNode__field10_;
        /**
         * Object field backing the inlined GetSignatureNode.
         */
        @CompilationFinal @UnsafeAccessedField private Object callTargetCached_getSignatureNode__field1_;
        /**
         * Signature computed when the entry was created and passed unchanged to every hit.
         */
        @CompilationFinal Signature signature_;
        /**
         * Key of this entry; the insertion code refuses null targets, so this is never null once
         * published.
         */
        @CompilationFinal RootCallTarget cachedCallTarget_;

        CallTargetCachedData(CallTargetCachedData next_) {
            this.next_ = next_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * The uncached strategy's only entry: no key and no next link, only backing fields for the
     * inlined checker, signature, defaults and keyword-defaults nodes.
     */
    @GeneratedBy(CreateArgumentsNode.class)
    @DenyReplace
    private static final class UncachedData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int uncached_state_0_;
        @CompilationFinal @UnsafeAccessedField private int uncached_state_1_;
        @CompilationFinal @UnsafeAccessedField private int uncached_createAndCheckArgumentsNode__field1_;
        @CompilationFinal @UnsafeAccessedField private int uncached_createAndCheckArgumentsNode__field2_;
        @CompilationFinal @UnsafeAccessedField private int uncached_createAndCheckArgumentsNode__field3_;
        @Node.Child @UnsafeAccessedField private Node uncached_createAndCheckArgumentsNode__field4_;
        @Node.Child @UnsafeAccessedField private Node uncached_createAndCheckArgumentsNode__field5_;
        @Node.Child @UnsafeAccessedField private Node uncached_createAndCheckArgumentsNode__field6_;
        @Node.Child @UnsafeAccessedField private Node uncached_createAndCheckArgumentsNode__field7_;
        @Node.Child @UnsafeAccessedField private Node uncached_createAndCheckArgumentsNode__field8_;
        @Node.Child @UnsafeAccessedField private Node uncached_createAndCheckArgumentsNode__field9_;
        @Node.Child @UnsafeAccessedField private Node uncached_createAndCheckArgumentsNode__field10_;
        @CompilationFinal @UnsafeAccessedField private Object uncached_getSignatureNode__field1_;

        UncachedData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Unadoptable singleton for calls outside a node tree; each method runs behind a Truffle
     * boundary and passes uncached versions of every helper node.
     */
    @GeneratedBy(CreateArgumentsNode.class)
    @DenyReplace
    private static final class Uncached extends CreateArgumentsNode implements UnadoptableNode {

        @Override
        @TruffleBoundary
        public Object[] execute(PBuiltinFunction callableValue0, Object[] callerArgsValue1, PKeyword[] callerKeywordsValue2) {
            // A non-null builtin in a single context still goes through doBuiltinFunctionCached,
            // with the callable itself as cached value and this node as inlining target; otherwise
            // the fully uncached path runs.
            if (isSingleContext() && callableValue0 != null) {
                return doBuiltinFunctionCached(callableValue0, callerArgsValue1, callerKeywordsValue2, this, CreateAndCheckArgumentsNodeGen.getUncached(), callableValue0);
            }
            {
                return uncached(callableValue0, callerArgsValue1, callerKeywordsValue2, this, CreateAndCheckArgumentsNodeGen.getUncached(), GetSignatureNode.getUncached(), GetDefaultsNodeGen.getUncached(), GetKeywordDefaultsNodeGen.getUncached());
            }
        }

        @Override
        @TruffleBoundary
        public Object[] execute(PFunction callableValue0, Object[] callerArgsValue1, PKeyword[] callerKeywordsValue2) {
            {
                // Plain functions take the uncached path directly.
                return uncached(callableValue0, callerArgsValue1, callerKeywordsValue2, this, CreateAndCheckArgumentsNodeGen.getUncached(), GetSignatureNode.getUncached(), GetDefaultsNodeGen.getUncached(), GetKeywordDefaultsNodeGen.getUncached());
            }
        }

        @Override
        @TruffleBoundary
        public Object[] execute(PMethodBase callableValue0, Object[] callerArgsValue1, PKeyword[] callerKeywordsValue2) {
            {
                // Method objects take the uncached path directly as well.
                return uncached(callableValue0, callerArgsValue1, callerKeywordsValue2, this, CreateAndCheckArgumentsNodeGen.getUncached(), GetSignatureNode.getUncached(), GetDefaultsNodeGen.getUncached(), GetKeywordDefaultsNodeGen.getUncached());
            }
        }
    }

    /**
     * Factory for CreateAndCheckArgumentsNode: an inlined form whose values live in host fields,
     * and an uncached singleton.
     */
    @GeneratedBy(CreateAndCheckArgumentsNode.class)
    public static final class CreateAndCheckArgumentsNodeGen {
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CreateAndCheckArgumentsNode getUncached() {
            return UNCACHED;
        }

        /**
         * RequiredFields fixes the layout hosts must supply: index 0 a 32-bit state, 1-3 ints,
         * 4-10 Node references. The InlineTarget.create calls in the outer class pass fields in
         * exactly this order.
         */
        @NeverDefault
        public static CreateAndCheckArgumentsNode inline(
                        @RequiredFields({
                                        @RequiredField(bits = 32, value = StateField.class),
                                        @RequiredField(IntField.class),
                                        @RequiredField(IntField.class),
                                        @RequiredField(IntField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined checker holding only field descriptors, so one instance serves every host; each
         * call passes the host node that owns the actual values.
         */
        @GeneratedBy(CreateAndCheckArgumentsNode.class)
        @DenyReplace
        private static final class Inlined extends CreateAndCheckArgumentsNode implements UnadoptableNode {

            /**
             * Descriptor of the host's 32 state bits, divided below among nine sub-nodes.
             */
            private final StateField state;
            private final IntField lenProfile__field1_;
            private final IntField maxPosProfile__field1_;
            private final IntField numKwdsProfile__field1_;
            private final ReferenceField<Node> applyKeywords__field1_;
            private final ReferenceField<Node> handleTooManyArgumentsNode__field1_;
            private final ReferenceField<Node> fillDefaultsNode__field1_;
            private final ReferenceField<Node> fillKwDefaultsNode__field1_;
            private final ReferenceField<Node> checkEnclosingTypeNode__field1_;
            private final ReferenceField<Node> checkEnclosingTypeNode__field2_;
            private final ReferenceField<Node> checkEnclosingTypeNode__field3_;
            /**
             * Inlined sub-nodes built from slices of that state and from the reference fields;
             * like this class, they hold descriptors rather than values.
             */
            private final InlinedIntValueProfile lenProfile_;
            private final InlinedIntValueProfile maxPosProfile_;
            private final InlinedIntValueProfile numKwdsProfile_;
            private final LazyApplyKeywordsNode applyKeywords_;
            private final LazyHandleTooManyArgumentsNode handleTooManyArgumentsNode_;
            private final ApplyPositionalArguments applyPositional_;
            private final LazyFillDefaultsNode fillDefaultsNode_;
            private final LazyFillKwDefaultsNode fillKwDefaultsNode_;
            private final CheckEnclosingTypeNode checkEnclosingTypeNode_;

            /**
             * Reads the descriptors by the indices declared in inline, so the order of the
             * RequiredFields and of these reads must stay in step.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CreateAndCheckArgumentsNode.class);
                // getState(0, 32) takes all 32 bits; the slices below add up exactly:
                // 2+2+2+1+1+2+1+1+20 = 32.
                this.state = target.getState(0, 32);
                this.lenProfile__field1_ = target.getPrimitive(1, IntField.class);
                this.maxPosProfile__field1_ = target.getPrimitive(2, IntField.class);
                this.numKwdsProfile__field1_ = target.getPrimitive(3, IntField.class);
                this.applyKeywords__field1_ = target.getReference(4, Node.class);
                this.handleTooManyArgumentsNode__field1_ = target.getReference(5, Node.class);
                this.fillDefaultsNode__field1_ = target.getReference(6, Node.class);
                this.fillKwDefaultsNode__field1_ = target.getReference(7, Node.class);
                this.checkEnclosingTypeNode__field1_ = target.getReference(8, Node.class);
                this.checkEnclosingTypeNode__field2_ = target.getReference(9, Node.class);
                this.checkEnclosingTypeNode__field3_ = target.getReference(10, Node.class);
                // the 32 state bits are shared: each inlined node gets its own slice
                this.lenProfile_ = InlinedIntValueProfile.inline(InlineTarget.create(InlinedIntValueProfile.class, this.state.subUpdater(0, 2), this.lenProfile__field1_));
                this.maxPosProfile_ = InlinedIntValueProfile.inline(InlineTarget.create(InlinedIntValueProfile.class, this.state.subUpdater(2, 2), this.maxPosProfile__field1_));
                this.numKwdsProfile_ = InlinedIntValueProfile.inline(InlineTarget.create(InlinedIntValueProfile.class, this.state.subUpdater(4, 2), this.numKwdsProfile__field1_));
                // Single-bit slices for the lazily created sub-nodes: bit 6 apply-keywords and bit
                // 7 too-many-arguments, each with one Node reference.
                this.applyKeywords_ = LazyApplyKeywordsNodeGen.inline(InlineTarget.create(LazyApplyKeywordsNode.class, this.state.subUpdater(6, 1), this.applyKeywords__field1_));
                this.handleTooManyArgumentsNode_ = LazyHandleTooManyArgumentsNodeGen.inline(InlineTarget.create(LazyHandleTooManyArgumentsNode.class, this.state.subUpdater(7, 1), this.handleTooManyArgumentsNode__field1_));
                // Positional copy needs only bits 8-9 and no reference field.
                this.applyPositional_ = ApplyPositionalArgumentsNodeGen.inline(InlineTarget.create(ApplyPositionalArguments.class, this.state.subUpdater(8, 2)));
                this.fillDefaultsNode_ = LazyFillDefaultsNodeGen.inline(InlineTarget.create(LazyFillDefaultsNode.class, this.state.subUpdater(10, 1), this.fillDefaultsNode__field1_));
                this.fillKwDefaultsNode_ = LazyFillKwDefaultsNodeGen.inline(InlineTarget.create(LazyFillKwDefaultsNode.class, this.state.subUpdater(11, 1), this.fillKwDefaultsNode__field1_));
                // The enclosing-type check takes the top 20 bits, 12-31, and the last three
                // references.
                this.checkEnclosingTypeNode_ = CheckEnclosingTypeNodeGen.inline(InlineTarget.create(CheckEnclosingTypeNode.class, this.state.subUpdater(12, 20), this.checkEnclosingTypeNode__field1_, this.checkEnclosingTypeNode__field2_,
                                this.checkEnclosingTypeNode__field3_));
            }

            /**
             * Delegates to CreateAndCheckArgumentsNode.doIt, passing the host node and the inlined
             * sub-nodes that resolve their state through it.
             */
            @Override
            public Object[] execute(Node node, Object frame, Object[] args, PKeyword[] keywords, Signature signature, Object self, Object callable, Object[] defaults, PKeyword[] kwDefaults, boolean isBuiltin) {
                // Pairs each field with its state descriptor and confirms the host really carries
                // them; runs only with assertions enabled.
                assert InlineSupport.validate(node, this.state, this.lenProfile__field1_, this.state, this.maxPosProfile__field1_, this.state, this.numKwdsProfile__field1_, this.state, this.applyKeywords__field1_, this.state, this.handleTooManyArgumentsNode__field1_, this.state, this.state, this.fillDefaultsNode__field1_, this.state, this.fillKwDefaultsNode__field1_, this.state, this.checkEnclosingTypeNode__field1_, this.checkEnclosingTypeNode__field2_,
                                this.checkEnclosingTypeNode__field3_);
                return CreateAndCheckArgumentsNode.doIt(node, frame, args, keywords, signature, self, callable, defaults, kwDefaults, isBuiltin, this.lenProfile_, this.maxPosProfile_, this.numKwdsProfile_, this.applyKeywords_, this.handleTooManyArgumentsNode_, this.applyPositional_, this.fillDefaultsNode_, this.fillKwDefaultsNode_, this.checkEnclosingTypeNode_);
            }
        }

        /**
         * Uncached checker: the same doIt, with uncached profiles and uncached sub-nodes, behind a
         * Truffle boundary.
         */
        @GeneratedBy(CreateAndCheckArgumentsNode.class)
        @DenyReplace
        private static final class Uncached extends CreateAndCheckArgumentsNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object[] execute(Node node, Object frame, Object[] args, PKeyword[] keywords, Signature signature, Object self, Object callable, Object[] defaults, PKeyword[] kwDefaults, boolean isBuiltin) {
                return CreateAndCheckArgumentsNode.doIt(node, frame, args, keywords, signature, self, callable, defaults, kwDefaults, isBuiltin, InlinedIntValueProfile.getUncached(), InlinedIntValueProfile.getUncached(), InlinedIntValueProfile.getUncached(), LazyApplyKeywordsNodeGen.getUncached(), LazyHandleTooManyArgumentsNodeGen.getUncached(),
                                ApplyPositionalArguments.getUncached(), LazyFillDefaultsNodeGen.getUncached(), LazyFillKwDefaultsNodeGen.getUncached(), CheckEnclosingTypeNodeGen.getUncached());
            }

        }
    }

    /**
     * Lazy holder for HandleTooManyArgumentsNode: the node is created on first execution, so a
     * host that never executes it carries only one unset bit and one null reference.
     */
    @GeneratedBy(LazyHandleTooManyArgumentsNode.class)
    public static final class LazyHandleTooManyArgumentsNodeGen {
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static LazyHandleTooManyArgumentsNode getUncached() {
            return UNCACHED;
        }

        /**
         * Host supplies one state bit and one Node reference.
         */
        @NeverDefault
        public static LazyHandleTooManyArgumentsNode inline(
                        @RequiredFields({
                                        @RequiredField(bits = 1, value = StateField.class),
                                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined holder; reads and writes the host's bit and reference through descriptors.
         */
        @GeneratedBy(LazyHandleTooManyArgumentsNode.class)
        @DenyReplace
        private static final class Inlined extends LazyHandleTooManyArgumentsNode implements UnadoptableNode {

            private final StateField state;
            private final ReferenceField<HandleTooManyArgumentsNode> node_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LazyHandleTooManyArgumentsNode.class);
                this.state = target.getState(0, 0b1);
                this.node_ = target.getReference(1, HandleTooManyArgumentsNode.class);
            }

            /**
             * Fast path: with the bit set and the reference non-null, the existing node is
             * returned through doIt.
             */
            @Override
            public HandleTooManyArgumentsNode execute(Node node) {
                int state = this.state.get(node);
                // The bit is tested first and the reference still null-checked; if either test
                // fails the slow path runs.
                if ((state & 0b1) != 0 /* is-initialized node_ */) {
                    HandleTooManyArgumentsNode node__ = this.node_.get(node);
                    if (node__ != null) {
                        return LazyHandleTooManyArgumentsNode.doIt(node__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node);
            }

            /**
             * Creates the node, adopts it under the host, publishes it behind a fence, then sets
             * the bit.
             */
            private HandleTooManyArgumentsNode executeAndSpecialize(Node node) {

                int state = this.state.get(node);
                // insert is called on the host, not on this unadoptable holder, so the host
                // becomes the parent.
                com.oracle.graal.python.nodes.argument.CreateArgumentsNode.HandleTooManyArgumentsNode node__ = (node.insert(HandleTooManyArgumentsNodeGen.create()));
                Objects.requireNonNull(node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.node_.set(node, node__);
                state = state | 0b1;
                this.state.set(node, state);
                return LazyHandleTooManyArgumentsNode.doIt(node__);
            }
        }

        /**
         * Uncached form: returns the uncached HandleTooManyArgumentsNode through doIt.
         */
        @GeneratedBy(LazyHandleTooManyArgumentsNode.class)
        @DenyReplace
        private static final class Uncached extends LazyHandleTooManyArgumentsNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public HandleTooManyArgumentsNode execute(Node node) {
                return LazyHandleTooManyArgumentsNode.doIt(HandleTooManyArgumentsNode.getUncached());
            }

        }
    }

    /**
     * Inlined-only enclosing-type check. Two guarded specializations choose between
     * doEnclosingTypeCheck, which checks the self argument of a builtin, and doNothing.
     */
    @GeneratedBy(CheckEnclosingTypeNode.class)
    static final class CheckEnclosingTypeNodeGen {

        /**
         * Host supplies 20 state bits and three Node references.
         */
        @NeverDefault
        public static CheckEnclosingTypeNode inline(@RequiredField(bits = 20, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CheckEnclosingTypeNode.class)
        @DenyReplace
        private static final class Inlined extends CheckEnclosingTypeNode implements UnadoptableNode {

            /**
             * Bits 0-1 flag the two specializations, bits 2-18 belong to the inlined GetClassNode,
             * bit 19 to the lazy raise node: 2+17+1 = 20.
             */
            private final StateField state_0_;
            private final ReferenceField<Node> enclosingTypeCheck_getClassNode__field1_;
            /**
             * Set once when doEnclosingTypeCheck is first specialized; the fast path treats null
             * as not yet set up.
             */
            private final ReferenceField<IsSubtypeNode> enclosingTypeCheck_isSubtypeMRONode_;
            private final ReferenceField<Node> enclosingTypeCheck_raiseNode__field1_;
            private final GetClassNode enclosingTypeCheck_getClassNode_;
            private final Lazy enclosingTypeCheck_raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CheckEnclosingTypeNode.class);
                state_0_ = target.getState(0, 20);
                enclosingTypeCheck_getClassNode__field1_ = target.getReference(1, Node.class);
                enclosingTypeCheck_isSubtypeMRONode_ = target.getReference(2, IsSubtypeNode.class);
                enclosingTypeCheck_raiseNode__field1_ = target.getReference(3, Node.class);
                // GetClassNode gets its 17-bit slice and the first reference field.
                enclosingTypeCheck_getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(2, 17), enclosingTypeCheck_getClassNode__field1_));
                // The lazy raise node gets the top bit and the third reference field.
                enclosingTypeCheck_raiseNode_ = LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, state_0_.subUpdater(19, 1), enclosingTypeCheck_raiseNode__field1_));
            }

            /**
             * Fast path: both specializations may be active together; the type check is tried
             * first.
             */
            @Override
            public void execute(Node node, Signature signature, Object callable, Object[] arguments) {
                int state_0 = state_0_.get(node);
                if ((state_0 & 0b11) != 0 /* is-active doEnclosingTypeCheck || doNothing */) {
                    // The type check needs a PBuiltinFunction callable, a set IsSubtypeNode and
                    // checkEnclosingType to hold; if any fails, the doNothing guard is tried.
                    if ((state_0 & 0b1) != 0 /* is-active doEnclosingTypeCheck */ && callable instanceof PBuiltinFunction) {
                        PBuiltinFunction builtinFunction = (PBuiltinFunction) callable;
                        IsSubtypeNode isSubtypeNode = enclosingTypeCheck_isSubtypeMRONode_.get(node);
                        if (isSubtypeNode != null && CheckEnclosingTypeNode.checkEnclosingType(signature, builtinFunction)) {
                            // The self is taken from the arguments only after the guard holds.
                            Object self = CheckEnclosingTypeNode.getSelf(arguments);
                            assert InlineSupport.validate(node, state_0_, enclosingTypeCheck_getClassNode__field1_, state_0_, enclosingTypeCheck_raiseNode__field1_);
                            CheckEnclosingTypeNode.doEnclosingTypeCheck(node, signature, builtinFunction, arguments, self, enclosingTypeCheck_getClassNode_, isSubtypeNode, enclosingTypeCheck_raiseNode_);
                            return;
                        }
                    }
                    // doNothing applies when checkEnclosingType is false for the callable viewed
                    // as an Object.
                    if ((state_0 & 0b10) != 0 /* is-active doNothing */) {
                        if (!(CheckEnclosingTypeNode.checkEnclosingType(signature, callable))) {
                            CheckEnclosingTypeNode.doNothing(signature, callable, arguments);
                            return;
                        }
                    }
                }
                // Neither active guard held: invalidate compiled code and specialize in the
                // interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, signature, callable, arguments);
            }

            /**
             * Slow path: activates the first specialization whose guard holds and runs it; bits
             * are only ever added, so an active specialization stays active.
             */
            private void executeAndSpecialize(Node node, Signature signature, Object callable, Object[] arguments) {
                int state_0 = state_0_.get(node);
                if (callable instanceof PBuiltinFunction) {
                    PBuiltinFunction builtinFunction = (PBuiltinFunction) callable;
                    if ((CheckEnclosingTypeNode.checkEnclosingType(signature, builtinFunction))) {
                        Object self = CheckEnclosingTypeNode.getSelf(arguments);
                        // IsSubtypeNode is adopted under the host and published behind a fence
                        // before the bit that lets the fast path use it.
                        IsSubtypeNode isSubtypeNode = node.insert(IsSubtypeNode.create());
                        Objects.requireNonNull(isSubtypeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        enclosingTypeCheck_isSubtypeMRONode_.set(node, isSubtypeNode);
                        state_0 = state_0 | 0b1 /* add-flag doEnclosingTypeCheck */;
                        state_0_.set(node, state_0);
                        assert InlineSupport.validate(node, state_0_, enclosingTypeCheck_getClassNode__field1_, state_0_, enclosingTypeCheck_raiseNode__field1_);
                        CheckEnclosingTypeNode.doEnclosingTypeCheck(node, signature, builtinFunction, arguments, self, enclosingTypeCheck_getClassNode_, isSubtypeNode, enclosingTypeCheck_raiseNode_);
                        return;
                    }
                }
                if (!(CheckEnclosingTypeNode.checkEnclosingType(signature, callable))) {
                    // Flags doNothing; no cached value needs to be created for it.
                    state_0 = state_0 | 0b10 /* add-flag doNothing */;
                    state_0_.set(node, state_0);
                    CheckEnclosingTypeNode.doNothing(signature, callable, arguments);
                    return;
                }
                // Reached when neither guard holds: the builtin form of checkEnclosingType is
                // false or the callable is not a builtin, while the Object form is true.
                throw CheckEnclosingTypeNodeGen.newUnsupportedSpecializationException4(this, node, signature, callable, arguments);
            }
        }

        /**
         * Kept behind a Truffle boundary so that constructing the exception stays out of compiled
         * code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object node, Object signature, Object callable, Object arguments) {
            return new UnsupportedSpecializationException(thisNode_, null, node, signature, callable, arguments);
        }

        @NeverDefault
        public static CheckEnclosingTypeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Uncached check with the same guards, passing uncached GetClassNode, IsSubtypeNode and
         * lazy raise nodes.
         */
        @GeneratedBy(CheckEnclosingTypeNode.class)
        @DenyReplace
        private static final class Uncached extends CheckEnclosingTypeNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Node node, Signature signature, Object callable, Object[] arguments) {
                if (callable instanceof PBuiltinFunction) {
                    PBuiltinFunction builtinFunction = (PBuiltinFunction) callable;
                    if ((CheckEnclosingTypeNode.checkEnclosingType(signature, builtinFunction))) {
                        CheckEnclosingTypeNode.doEnclosingTypeCheck(node, signature, builtinFunction, arguments, CheckEnclosingTypeNode.getSelf(arguments), GetClassNode.getUncached(), IsSubtypeNode.getUncached(), Lazy.getUncached());
                        return;
                    }
                }
                if (!(CheckEnclosingTypeNode.checkEnclosingType(signature, callable))) {
                    CheckEnclosingTypeNode.doNothing(signature, callable, arguments);
                    return;
                }
                // Same unsupported case as in the inlined form.
                throw CheckEnclosingTypeNodeGen.newUnsupportedSpecializationException4(this, node, signature, callable, arguments);
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Node returning a PException for the too-many-arguments case. Bit 0 caches by kwOnlyArgCount,
     * at most 3 values each no larger than 32; bit 1 is the general case. Both share the raise and
     * equalNode children.
     */
    @GeneratedBy(HandleTooManyArgumentsNode.class)
    protected static final class HandleTooManyArgumentsNodeGen extends HandleTooManyArgumentsNode {

        /**
         * Head updater for the entry list, used for the volatile read and compare-and-set in
         * executeAndSpecialize.
         */
        static final InlineSupport.ReferenceField<HandleTooManyArgumentsNodeGen.CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", HandleTooManyArgumentsNodeGen.CachedData.class);

        /**
         * Bit 0 doCached, bit 1 doUncached; zero means nothing specialized yet.
         */
        private @CompilationFinal int state_0_;
        /**
         * Shared by both specializations; created once and kept when the node switches to
         * doUncached.
         */
        private @Child PRaiseNode raise;
        private @Child EqualNode equalNode;
        /**
         * List head; entries are plain objects, not nodes, so the field is compilation-final
         * instead of a child.
         */
        @CompilationFinal @UnsafeAccessedField private HandleTooManyArgumentsNodeGen.CachedData cached_cache;

        private HandleTooManyArgumentsNodeGen() {
        }

        @Override
        @ExplodeLoop
        public PException execute(Object[] arguments, Object callable, Signature signature, int positionalArgCount, int kwOnlyArgCount, int kwargsCount, int args, boolean takesVarArgs, int varargsLen) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-non-default */) {
                if ((state_0 & 0b1) != 0 /* is-active doCached(Object[], Object, Signature, int, int, int, int, boolean, int, PRaiseNode, EqualNode, int) */) {
                    PRaiseNode raise__cached_cast1 = raise;
                    EqualNode equalNode__cached_cast3 = equalNode;
                    // Both children are null-checked before an entry can be used, since entries
                    // rely on them being set.
                    if (raise__cached_cast1 != null) {
                        if (equalNode__cached_cast3 != null) {
                            for (HandleTooManyArgumentsNodeGen.CachedData s = cached_cache; s != null; s = s.next_) {
                                // Entries differ only by kwOnlyArgCount, which doCached receives
                                // as a compilation-final value.
                                if (kwOnlyArgCount == s.cachedKwOnlyArgCount_) {
                                    assert DSLSupport.assertIdempotence(s.cachedKwOnlyArgCount_ <= 32);
                                    return HandleTooManyArgumentsNode.doCached(arguments, callable, signature, positionalArgCount, kwOnlyArgCount, kwargsCount, args, takesVarArgs, varargsLen, raise__cached_cast1, equalNode__cached_cast3, s.cachedKwOnlyArgCount_);
                                }
                            }
                        }
                    }
                }
                // The general case needs only the two shared children.
                if ((state_0 & 0b10) != 0 /* is-active doUncached(Object[], Object, Signature, int, int, int, int, boolean, int, PRaiseNode, EqualNode) */) {
                    PRaiseNode raise__shared_cast7 = raise;
                    EqualNode equalNode__shared_cast9 = equalNode;
                    if (raise__shared_cast7 != null) {
                        if (equalNode__shared_cast9 != null) {
                            return HandleTooManyArgumentsNode.doUncached(arguments, callable, signature, positionalArgCount, kwOnlyArgCount, kwargsCount, args, takesVarArgs, varargsLen, raise__shared_cast7, equalNode__shared_cast9);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arguments, callable, signature, positionalArgCount, kwOnlyArgCount, kwargsCount, args, takesVarArgs, varargsLen);
        }

        /**
         * Slow path: find or add an entry for kwOnlyArgCount; when that is impossible, switch to
         * doUncached for good.
         */
        private PException executeAndSpecialize(Object[] arguments, Object callable, Signature signature, int positionalArgCount, int kwOnlyArgCount, int kwargsCount, int args, boolean takesVarArgs, int varargsLen) {
            int state_0 = state_0_;
            // Once doUncached is active, the list is neither consulted nor extended.
            if ((state_0 & 0b10) == 0 /* is-not doUncached(Object[], Object, Signature, int, int, int, int, boolean, int, PRaiseNode, EqualNode) */) {
                // Label so that a lost compare-and-set restarts from a fresh head.
                retry: while (true) {
                    int count0_ = 0;
                    HandleTooManyArgumentsNodeGen.CachedData cached_cache_original_ = CACHED_CACHE_UPDATER.getVolatile(this);
                    HandleTooManyArgumentsNodeGen.CachedData cached_cache_ = cached_cache_original_;
                    // Walks the list, counting entries that do not match so count0_ gives the list
                    // size on a full miss.
                    while (cached_cache_ != null) {
                        PRaiseNode raise__cached_cast4 = raise;
                        EqualNode equalNode__cached_cast5;
                        if (raise__cached_cast4 != null) {
                            equalNode__cached_cast5 = equalNode;
                            if (equalNode__cached_cast5 != null) {
                                if (kwOnlyArgCount == cached_cache_.cachedKwOnlyArgCount_) {
                                    assert DSLSupport.assertIdempotence(cached_cache_.cachedKwOnlyArgCount_ <= 32);
                                    break;
                                }
                            }
                        }
                        count0_++;
                        cached_cache_ = cached_cache_.next_;
                    }
                    if (cached_cache_ == null) {
                        int kwOnlyArgCount_ = kwOnlyArgCount;
                        // Entry limits: value at most 32 and fewer than 3 existing entries.
                        // Example: with entries for 0 and 1, value 5 gets a third entry; a fourth
                        // distinct value, or 33 at any time, goes to doUncached.
                        if (kwOnlyArgCount_ <= 32 && count0_ < 3) {
                            // The new entry links to the head read at the start of this pass.
                            cached_cache_ = new HandleTooManyArgumentsNodeGen.CachedData(cached_cache_original_);
                            PRaiseNode raise__cached_cast6 = raise;
                            // raise and equalNode are created only if no earlier specialization
                            // created them, and stored only if still null.
                            if (raise__cached_cast6 == null) {
                                raise__cached_cast6 = insert(PRaiseNode.create());
                                if (raise__cached_cast6 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (raise == null) {
                                raise = raise__cached_cast6;
                            }
                            EqualNode equalNode__cached_cast8 = equalNode;
                            if (equalNode__cached_cast8 == null) {
                                equalNode__cached_cast8 = insert(EqualNode.create());
                                if (equalNode__cached_cast8 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (equalNode == null) {
                                equalNode = equalNode__cached_cast8;
                            }
                            // The key is written before the compare-and-set publishes the entry.
                            cached_cache_.cachedKwOnlyArgCount_ = kwOnlyArgCount_;
                            if (!CACHED_CACHE_UPDATER.compareAndSet(this, cached_cache_original_, cached_cache_)) {
                                // the cache list changed concurrently; scan it again
                                continue retry;
                            }
                            // Bit 0 is set after publication.
                            state_0 = state_0 | 0b1 /* add-flag doCached(Object[], Object, Signature, int, int, int, int, boolean, int, PRaiseNode, EqualNode, int) */;
                            state_0_ = state_0;
                        }
                    }
                    if (cached_cache_ != null) {
                        // Passes the shared children, which are non-null by now.
                        return HandleTooManyArgumentsNode.doCached(arguments, callable, signature, positionalArgCount, kwOnlyArgCount, kwargsCount, args, takesVarArgs, varargsLen, raise, equalNode, cached_cache_.cachedKwOnlyArgCount_);
                    }
                    break;
                }
            }
            // General case: make sure both shared children exist, publishing each newly created
            // one behind a fence.
            PRaiseNode raise__shared_cast10 = raise;
            if (raise__shared_cast10 == null) {
                raise__shared_cast10 = insert(PRaiseNode.create());
                if (raise__shared_cast10 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (raise == null) {
                VarHandle.storeStoreFence();
                raise = raise__shared_cast10;
            }
            EqualNode equalNode__shared_cast11 = equalNode;
            if (equalNode__shared_cast11 == null) {
                equalNode__shared_cast11 = insert(EqualNode.create());
                if (equalNode__shared_cast11 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (equalNode == null) {
                VarHandle.storeStoreFence();
                equalNode = equalNode__shared_cast11;
            }
            // Dropping the list and bit 0 leaves doUncached as the only active path.
            cached_cache = null;
            state_0 = state_0 & 0xfffffffe /* remove-flag doCached(Object[], Object, Signature, int, int, int, int, boolean, int, PRaiseNode, EqualNode, int) */;
            state_0 = state_0 | 0b10 /* add-flag doUncached(Object[], Object, Signature, int, int, int, int, boolean, int, PRaiseNode, EqualNode) */;
            state_0_ = state_0;
            return HandleTooManyArgumentsNode.doUncached(arguments, callable, signature, positionalArgCount, kwOnlyArgCount, kwargsCount, args, takesVarArgs, varargsLen, raise__shared_cast10, equalNode__shared_cast11);
        }

        /**
         * Returns a new node with no active specialization.
         */
        @NeverDefault
        public static HandleTooManyArgumentsNode create() {
            return new HandleTooManyArgumentsNodeGen();
        }

        @NeverDefault
        public static HandleTooManyArgumentsNode getUncached() {
            return UNCACHED;
        }

        /**
         * Entry holding one kwOnlyArgCount; the link to the older entry is final.
         */
        @GeneratedBy(HandleTooManyArgumentsNode.class)
        @DenyReplace
        private static final class CachedData implements DSLSupport.SpecializationDataNode {

            @CompilationFinal final HandleTooManyArgumentsNodeGen.CachedData next_;
            @CompilationFinal int cachedKwOnlyArgCount_;

            CachedData(HandleTooManyArgumentsNodeGen.CachedData next_) {
                this.next_ = next_;
            }
        }

        /**
         * Uncached form, calling doUncached with uncached raise and equality nodes.
         */
        @GeneratedBy(HandleTooManyArgumentsNode.class)
        @DenyReplace
        private static final class Uncached extends HandleTooManyArgumentsNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public PException execute(Object[] arguments, Object callable, Signature signature, int positionalArgCount, int kwOnlyArgCount, int kwargsCount, int args, boolean takesVarArgs, int varargsLen) {
                return HandleTooManyArgumentsNode.doUncached(arguments, callable, signature, positionalArgCount, kwOnlyArgCount, kwargsCount, args, takesVarArgs, varargsLen, PRaiseNode.getUncached(), EqualNode.getUncached());
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Chooses between doIt and doNothing by comparing position with max; needs only two host state
     * bits and no reference field.
     */
    @GeneratedBy(ApplyPositionalArguments.class)
    protected static final class ApplyPositionalArgumentsNodeGen {

        /**
         * Host supplies two state bits.
         */
        @NeverDefault
        public static ApplyPositionalArguments inline(@RequiredField(bits = 2, value = StateField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ApplyPositionalArguments.class)
        @DenyReplace
        private static final class Inlined extends ApplyPositionalArguments implements UnadoptableNode {

            private final StateField state_0_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ApplyPositionalArguments.class);
                state_0_ = target.getState(0, 2);
            }

            /**
             * Fast path: the active guards are rechecked on each call, so a node that has seen
             * both cases runs whichever matches.
             */
            @Override
            public int execute(Node node, Object[] source, Object[] target, int position, int max, int varargsIdx) {
                int state_0 = state_0_.get(node);
                if (state_0 != 0 /* is-non-default */) {
                    if ((state_0 & 0b11) != 0 /* is-active doIt(Object[], Object[], int, int, int) || doNothing(Object[], Object[], int, int, int) */) {
                        int pos_;
                        if ((state_0 & 0b1) != 0 /* is-active doIt(Object[], Object[], int, int, int) */) {
                            // Example: position 2, max 5 runs doIt; position 5, max 5 runs
                            // doNothing.
                            if ((position < max)) {
                                pos_ = position;
                                return doIt(source, target, pos_, max, varargsIdx);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doNothing(Object[], Object[], int, int, int) */) {
                            if ((position >= max)) {
                                int pos_1 = position;
                                return doNothing(source, target, pos_1, max, varargsIdx);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, source, target, position, max, varargsIdx);
            }

            /**
             * Adds the bit of whichever guard holds and runs that specialization.
             */
            private int executeAndSpecialize(Node node, Object[] source, Object[] target, int position, int max, int varargsIdx) {
                int state_0 = state_0_.get(node);
                int pos_1;
                int pos_2;
                if ((position < max)) {
                    state_0 = state_0 | 0b1 /* add-flag doIt(Object[], Object[], int, int, int) */;
                    state_0_.set(node, state_0);
                    pos_1 = position;
                    return doIt(source, target, pos_1, max, varargsIdx);
                } else if ((position >= max)) {
                    state_0 = state_0 | 0b10 /* add-flag doNothing(Object[], Object[], int, int, int) */;
                    state_0_.set(node, state_0);
                    pos_2 = position;
                    return doNothing(source, target, pos_2, max, varargsIdx);
                } else {
                    throw ApplyPositionalArgumentsNodeGen.newUnsupportedSpecializationException6LLLIII(this, node, source, target, position, max, varargsIdx);
                }
            }
        }

        /**
         * Kept behind a Truffle boundary so that constructing the exception stays out of compiled
         * code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException6LLLIII(Node thisNode_, Object node, Object source, Object target, int position, int max, int varargsIdx) {
            return new UnsupportedSpecializationException(thisNode_, null, node, source, target, position, max, varargsIdx);
        }

        @NeverDefault
        public static ApplyPositionalArguments getUncached() {
            return UNCACHED;
        }

        /**
         * Uncached form evaluating the same guards on each call.
         */
        @GeneratedBy(ApplyPositionalArguments.class)
        @DenyReplace
        private static final class Uncached extends ApplyPositionalArguments implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public int execute(Node node, Object[] source, Object[] target, int position, int max, int varargsIdx) {
                int pos_;
                if ((position < max)) {
                    pos_ = position;
                    return doIt(source, target, pos_, max, varargsIdx);
                }
                if ((position >= max)) {
                    int pos_1 = position;
                    return doNothing(source, target, pos_1, max, varargsIdx);
                } else {
                    throw ApplyPositionalArgumentsNodeGen.newUnsupportedSpecializationException6LLLIII(this, node, source, target, position, max, varargsIdx);
                }
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Lazy holder for ApplyKeywordsNode, created under the host on first execution.
     */
    @GeneratedBy(CreateArgumentsNode.LazyApplyKeywordsNode.class)
    public static final class LazyApplyKeywordsNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CreateArgumentsNode.LazyApplyKeywordsNode getUncached() {
            return UNCACHED;
        }

        /**
         * Host supplies one state bit and one Node reference.
         */
        @NeverDefault
        public static CreateArgumentsNode.LazyApplyKeywordsNode inline(
                @InlineSupport.RequiredFields({
                        @RequiredField(value = StateField.class, bits = 1),
                        @RequiredField(value = ReferenceField.class, type = Node.class)
                }) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CreateArgumentsNode.LazyApplyKeywordsNode.class)
        @DenyReplace
        private static final class Inlined extends CreateArgumentsNode.LazyApplyKeywordsNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<ApplyKeywordsNode> applyKeywordsNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CreateArgumentsNode.LazyApplyKeywordsNode.class);
                this.state_0_ = target.getState(0, 1);
                this.applyKeywordsNode_ = target.getReference(1, ApplyKeywordsNode.class);
            }

            /**
             * Returns the existing node through doIt when the bit is set and the reference
             * non-null.
             */
            @Override
            @SuppressWarnings("unused")
            public ApplyKeywordsNode execute(Node inliningTarget) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    ApplyKeywordsNode applyKeywordsNode__ = this.applyKeywordsNode_.get(inliningTarget);
                    if (applyKeywordsNode__ != null) {
                        return doIt(applyKeywordsNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget);
            }

            /**
             * Slow path taken only on first use, or if the reference was found null.
             */
            @SuppressWarnings("unused")
            private ApplyKeywordsNode executeAndSpecialize(Node inliningTarget) {
                int state_0 = state_0_.get(inliningTarget);
                // The node is adopted by the inlining target, published behind a fence, then
                // flagged.
                ApplyKeywordsNode applyKeywordsNode__ = inliningTarget.insert((ApplyKeywordsNodeGen.create()));
                Objects.requireNonNull(applyKeywordsNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.applyKeywordsNode_.set(inliningTarget, applyKeywordsNode__);
                state_0 = state_0 | 0b1 /* add-active applyKeywordsNode()*/;
                state_0_.set(inliningTarget, state_0);
                return doIt(applyKeywordsNode__);
            }
        }

        @GeneratedBy(CreateArgumentsNode.LazyApplyKeywordsNode.class)
        @DenyReplace
        private static final class Uncached extends CreateArgumentsNode.LazyApplyKeywordsNode implements UnadoptableNode {

            @Override
            @SuppressWarnings("unused")
            @TruffleBoundary
            public ApplyKeywordsNode execute(Node inliningTarget) {
                // Uncached form returns the uncached ApplyKeywordsNode.
                return doIt(ApplyKeywordsNodeGen.getUncached());
            }
        }
    }

    /**
     * Keyword application for a signature. Bit 0 caches by the pair (keywords.length, signature
     * identity), at most 3 entries with at most 32 keywords; bit 1 is the general case. Each entry
     * carries its own inlined profiles and search nodes.
     */
    @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.class)
    protected static final class ApplyKeywordsNodeGen extends ApplyKeywordsNode {

        /**
         * Updaters for the per-entry state words that back the inlined profiles and search nodes.
         */
        private static final StateField APPLY_CACHED__APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER = StateField.create(ApplyCachedData.lookup_(), "applyCached_state_0_");
        private static final StateField APPLY_UNCACHED__APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER = StateField.create(ApplyUncachedData.lookup_(), "applyUncached_state_0_");
        static final ReferenceField<ApplyCachedData> APPLY_CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "applyCached_cache", ApplyCachedData.class);
        /**
         * Per-entry slices: bits 0 and 1 are branch profiles, bits 2-4 and 5-7 the two
         * SearchNamedParameterNode instances, 8 bits in total.
         */
        private static final InlinedBranchProfile INLINED_APPLY_CACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, APPLY_CACHED__APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final InlinedBranchProfile INLINED_APPLY_CACHED_KW_ONLY_IDX_FOUND_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, APPLY_CACHED__APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER.subUpdater(1, 1)));
        /**
         * Each search node needs a 3-bit slice, a Node reference and two Object references in the
         * entry.
         */
        private static final SearchNamedParameterNode INLINED_APPLY_CACHED_SEARCH_PARAM_NODE_ = SearchNamedParameterNodeGen.inline(InlineTarget.create(SearchNamedParameterNode.class,
                        APPLY_CACHED__APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER.subUpdater(2, 3),
                        ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchParamNode__field1_", Node.class),
                        ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchParamNode__field2_", Object.class),
                        ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchParamNode__field3_", Object.class)));
        private static final SearchNamedParameterNode INLINED_APPLY_CACHED_SEARCH_KW_NODE_ = SearchNamedParameterNodeGen.inline(InlineTarget.create(SearchNamedParameterNode.class,
                        APPLY_CACHED__APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER.subUpdater(5, 3),
                        ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchKwNode__field1_", Node.class),
                        ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchKwNode__field2_", Object.class),
                        ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchKwNode__field3_", Object.class)));
        /**
         * The same slices, taken from the uncached entry's state word.
         */
        private static final InlinedBranchProfile INLINED_APPLY_UNCACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, APPLY_UNCACHED__APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final InlinedBranchProfile INLINED_APPLY_UNCACHED_KW_ONLY_IDX_FOUND_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, APPLY_UNCACHED__APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER.subUpdater(1, 1)));
        private static final SearchNamedParameterNode INLINED_APPLY_UNCACHED_SEARCH_PARAM_NODE_ = SearchNamedParameterNodeGen.inline(InlineTarget.create(SearchNamedParameterNode.class,
                        APPLY_UNCACHED__APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER.subUpdater(2, 3),
                        ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchParamNode__field1_", Node.class),
                        ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchParamNode__field2_", Object.class),
                        ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchParamNode__field3_", Object.class)));
        private static final SearchNamedParameterNode INLINED_APPLY_UNCACHED_SEARCH_KW_NODE_ = SearchNamedParameterNodeGen.inline(InlineTarget.create(SearchNamedParameterNode.class,
                        APPLY_UNCACHED__APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER.subUpdater(5, 3),
                        ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchKwNode__field1_", Node.class),
                        ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchKwNode__field2_", Object.class),
                        ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchKwNode__field3_", Object.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 applyCached, bit 1 applyUncached.
         */
        @CompilationFinal private int state_0_;
        /**
         * Shared raise node, created by whichever specialization is installed first and reused by
         * the other.
         */
        @Child private PRaiseNode raise;
        /**
         * Head of the applyCached entries; the unsafe-accessed marker allows compare-and-set
         * through the head updater.
         */
        @Child @UnsafeAccessedField private ApplyCachedData applyCached_cache;
        /**
         * Single entry of the general case, published behind a fence.
         */
        @Child private ApplyUncachedData applyUncached_cache;

        private ApplyKeywordsNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Object[] execute(Object callable, Signature signature, Object[] args, PKeyword[] keywords) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-not SpecializeState.UNINITIALIZED */) {
                if ((state_0 & 0b11) != 0 /* is-active applyCached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode, int, Signature, boolean, TruffleString[], int, TruffleString[]), applyUncached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active applyCached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode, int, Signature, boolean, TruffleString[], int, TruffleString[]) */) {
                        for (ApplyCachedData s0_ = this.applyCached_cache; s0_ != null; s0_ = s0_.next_) {
                            PRaiseNode raise__ = this.raise;
                            // A hit requires the shared raise node, an equal keyword count and the
                            // identical Signature object; an equal but distinct signature is a
                            // miss.
                            if (raise__ != null && s0_.kwLen_ == keywords.length && signature == s0_.cachedSignature_) {
                                {
                                    Node inliningTarget__ = s0_;
                                    assert DSLSupport.assertIdempotence(s0_.kwLen_ <= 32);
                                    return applyCached(callable, signature, args, keywords, inliningTarget__, raise__, s0_.kwLen_, s0_.cachedSignature_, s0_.takesVarKwds_, s0_.parameters_, s0_.positionalParamNum_, s0_.kwNames_, INLINED_APPLY_CACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_, INLINED_APPLY_CACHED_KW_ONLY_IDX_FOUND_PROFILE_, INLINED_APPLY_CACHED_SEARCH_PARAM_NODE_, INLINED_APPLY_CACHED_SEARCH_KW_NODE_);
                                }
                            }
                        }
                    }
                    // The general case needs its entry and the shared raise node.
                    if ((state_0 & 0b10) != 0 /* is-active applyUncached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode) */) {
                        ApplyUncachedData s1_ = this.applyUncached_cache;
                        if (s1_ != null) {
                            PRaiseNode raise__1 = this.raise;
                            if (raise__1 != null) {
                                {
                                    Node inliningTarget__1 = s1_;
                                    return applyUncached(callable, signature, args, keywords, inliningTarget__1, raise__1, INLINED_APPLY_UNCACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_, INLINED_APPLY_UNCACHED_KW_ONLY_IDX_FOUND_PROFILE_, INLINED_APPLY_UNCACHED_SEARCH_PARAM_NODE_, INLINED_APPLY_UNCACHED_SEARCH_KW_NODE_);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(callable, signature, args, keywords);
        }

        /**
         * @see #applyCached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode, int, Signature, boolean, TruffleString[], int, TruffleString[], InlinedBranchProfile, InlinedBranchProfile, SearchNamedParameterNode, SearchNamedParameterNode)
         * @see #applyUncached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode, InlinedBranchProfile, InlinedBranchProfile, SearchNamedParameterNode, SearchNamedParameterNode)
         */
        @SuppressWarnings("unused")
        private Object[] executeAndSpecialize(Object callable, Signature signature, Object[] args, PKeyword[] keywords) {
            // Slow path: search or extend the applyCached list; when that fails, install the
            // single ApplyUncachedData and disable caching.
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Caching is skipped entirely once applyUncached is active.
            if ((state_0 & 0b10) == 0 /* is-not applyUncached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode) */) {
                while (true) {
                    {
                        int count0_ = 0;
                        ApplyCachedData s0_ = APPLY_CACHED_CACHE_UPDATER.getVolatile(this);
                        ApplyCachedData s0_original_ = s0_;
                        while (s0_ != null) {
                            PRaiseNode raise__ = this.raise;
                            // Negated guard: skip entries whose key differs, counting them toward
                            // the size limit.
                            if (raise__ == null || s0_.kwLen_ != keywords.length || signature != s0_.cachedSignature_) {
                                count0_++;
                                s0_ = s0_.next_;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(s0_.kwLen_ <= 32);
                            inliningTarget__ = s0_;
                            break;
                        }
                        if (s0_ == null) {
                            int kwLen__ = keywords.length;
                            // Example: a fourth distinct (count, signature) pair finds count0_ at
                            // 3 and falls to applyUncached; a call with 33 keywords does so at
                            // once.
                            if (kwLen__ <= 32 && count0_ < (3)) {
                                // The entry is adopted by this node so its inlined search nodes
                                // can parent their children.
                                s0_ = this.insert((new ApplyCachedData(s0_original_)));
                                inliningTarget__ = s0_;
                                PRaiseNode raise__shared = this.raise;
                                PRaiseNode raise__;
                                // A new raise node is adopted by the entry and also stored in the
                                // shared field when that is still empty.
                                if (raise__shared != null) {
                                    raise__ = raise__shared;
                                } else {
                                    raise__ = s0_.insert((PRaiseNode.create()));
                                    if (raise__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (raise == null) {
                                    this.raise = raise__;
                                }
                                // Everything derived from the signature is computed once here, so
                                // applyCached receives compilation-final arrays and counts instead
                                // of querying the signature each call.
                                s0_.kwLen_ = kwLen__;
                                s0_.cachedSignature_ = signature;
                                s0_.takesVarKwds_ = s0_.cachedSignature_.takesVarKeywordArgs();
                                s0_.parameters_ = s0_.cachedSignature_.getParameterIds();
                                // positionalParamNum_ is the length of the parameter id array.
                                s0_.positionalParamNum_ = s0_.parameters_.length;
                                s0_.kwNames_ = s0_.cachedSignature_.getKeywordNames();
                                // Lost race: the entry is dropped and the list is searched again.
                                if (!APPLY_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active applyCached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode, int, Signature, boolean, TruffleString[], int, TruffleString[]) */;
                                state_0_ = state_0;
                            }
                        }
                        if (s0_ != null) {
                            return applyCached(callable, signature, args, keywords, inliningTarget__, this.raise, s0_.kwLen_, s0_.cachedSignature_, s0_.takesVarKwds_, s0_.parameters_, s0_.positionalParamNum_, s0_.kwNames_, INLINED_APPLY_CACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_, INLINED_APPLY_CACHED_KW_ONLY_IDX_FOUND_PROFILE_, INLINED_APPLY_CACHED_SEARCH_PARAM_NODE_, INLINED_APPLY_CACHED_SEARCH_KW_NODE_);
                        }
                        break;
                    }
                }
            }
            {
                Node inliningTarget__1 = null;
                // The general entry is adopted by this node; its fields back the uncached path's
                // profiles.
                ApplyUncachedData s1_ = this.insert((new ApplyUncachedData()));
                inliningTarget__1 = s1_;
                PRaiseNode raise__1_shared = this.raise;
                PRaiseNode raise__1;
                if (raise__1_shared != null) {
                    raise__1 = raise__1_shared;
                } else {
                    raise__1 = s1_.insert((PRaiseNode.create()));
                    if (raise__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (raise == null) {
                    this.raise = raise__1;
                }
                // The fence orders construction of the entry before it becomes visible in
                // applyUncached_cache.
                VarHandle.storeStoreFence();
                applyUncached_cache = s1_;
                applyCached_cache = null;
                // Mask 0xfffffffe drops bit 0, then bit 1 is added; the list is cleared just
                // above.
                state_0 = state_0 & 0xfffffffe /* remove-active applyCached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode, int, Signature, boolean, TruffleString[], int, TruffleString[]) */;
                state_0 = state_0 | 0b10 /* add-active applyUncached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode) */;
                state_0_ = state_0;
                return applyUncached(callable, signature, args, keywords, inliningTarget__1, raise__1, INLINED_APPLY_UNCACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_, INLINED_APPLY_UNCACHED_KW_ONLY_IDX_FOUND_PROFILE_, INLINED_APPLY_UNCACHED_SEARCH_PARAM_NODE_, INLINED_APPLY_UNCACHED_SEARCH_KW_NODE_);
            }
        }

        /**
         * Returns a new node with no active specialization.
         */
        @NeverDefault
        public static ApplyKeywordsNode create() {
            return new ApplyKeywordsNodeGen();
        }

        @NeverDefault
        public static ApplyKeywordsNode getUncached() {
            return UNCACHED;
        }

        /**
         * Entry keyed by (kwLen_, cachedSignature_), with values derived from the signature and
         * backing fields for its inlined profiles and search nodes.
         */
        @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.class)
        @DenyReplace
        private static final class ApplyCachedData extends Node implements DSLSupport.SpecializationDataNode {

            @Child ApplyCachedData next_;
            @CompilationFinal @UnsafeAccessedField private int applyCached_state_0_;
            @CompilationFinal int kwLen_;
            @CompilationFinal Signature cachedSignature_;
            @CompilationFinal boolean takesVarKwds_;
            /**
             * dimensions = 1 makes the array elements compilation-final as well as the reference.
             */
            @CompilationFinal(dimensions = 1) TruffleString[] parameters_;
            @CompilationFinal int positionalParamNum_;
            @CompilationFinal(dimensions = 1) TruffleString[] kwNames_;
            /**
             * Backing fields of the parameter search: one Node and two Objects, matching
             * SearchNamedParameterNode's RequiredFields.
             */
            @Child @UnsafeAccessedField private Node applyCached_searchParamNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object applyCached_searchParamNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object applyCached_searchParamNode__field3_;
            /**
             * Backing fields of the keyword-name search, same layout.
             */
            @Child @UnsafeAccessedField private Node applyCached_searchKwNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object applyCached_searchKwNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object applyCached_searchKwNode__field3_;

            ApplyCachedData(ApplyCachedData next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Uncached form, passing uncached profiles and search nodes with this node as inlining
         * target.
         */
        @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.class)
        @DenyReplace
        private static final class Uncached extends ApplyKeywordsNode implements UnadoptableNode {

            @Override
            @SuppressWarnings("unused")
            @TruffleBoundary
            public Object[] execute(Object callable, Signature signature, Object[] args, PKeyword[] keywords) {
                return applyUncached(callable, signature, args, keywords, this, PRaiseNode.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), SearchNamedParameterNodeGen.getUncached(), SearchNamedParameterNodeGen.getUncached());
            }
        }

        /**
         * Generated from {@link CreateArgumentsNode.ApplyKeywordsNode.SearchNamedParameterNode}.
         */
        @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.SearchNamedParameterNode.class)
        protected static final class SearchNamedParameterNodeGen {

            private static final Uncached UNCACHED = new Uncached();

            @NeverDefault
            public static SearchNamedParameterNode getUncached() {
                return UNCACHED;
            }

            /**
             * Host supplies 3 state bits, an EqualNode reference and two Object references that
             * hold the two cache heads.
             */
            @NeverDefault
            public static SearchNamedParameterNode inline(@RequiredField(value = StateField.class, bits = 3) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(
                            value = ReferenceField.class, type = Object.class) @RequiredField(value = ReferenceField.class, type = Object.class) InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.SearchNamedParameterNode.class)
            @DenyReplace
            private static final class Inlined extends SearchNamedParameterNode implements UnadoptableNode {

                /**
                 * Bit 0 cachedSingle, bit 1 cached by array length, bit 2 uncached.
                 */
                private final StateField state_0_;
                /**
                 * EqualNode shared by all three specializations.
                 */
                private final ReferenceField<TruffleString.EqualNode> equalNode;
                private final ReferenceField<CachedSingleData> cachedSingle_cache;
                private final ReferenceField<CachedData> cached_cache;

                private Inlined(InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(SearchNamedParameterNode.class);
                    this.state_0_ = target.getState(0, 3);
                    this.equalNode = target.getReference(1, TruffleString.EqualNode.class);
                    this.cachedSingle_cache = target.getReference(2, CachedSingleData.class);
                    this.cached_cache = target.getReference(3, CachedData.class);
                }

                /**
                 * Fast path trying the single entry, then the length entries, then the general
                 * search.
                 */
                @Override
                @ExplodeLoop
                public int execute(Node node, TruffleString[] parameters, TruffleString name) {
                    int state_0 = state_0_.get(node);
                    if (state_0 != 0 /* is-active */) {
                        if ((state_0 & 0b1) != 0 /* is-active cachedSingle */) {
                            CachedSingleData s1_ = cachedSingle_cache.get(node);
                            if (s1_ != null) {
                                TruffleString.EqualNode equalsNode__ = this.equalNode.get(node);
                                if (equalsNode__ != null) {
                                    // A hit requires the identical name and the identical
                                    // parameters array; the cached index was verified when the
                                    // entry was made.
                                    if (name == s1_.cachedName_ && parameters == s1_.cachedParameters_) {
                                        assert assertIdempotence(SearchNamedParameterNode.nameIsAtIndex(s1_.cachedParameters_, s1_.cachedName_, s1_.index_));
                                        return SearchNamedParameterNode.cachedSingle(parameters, name, s1_.cachedName_, s1_.cachedParameters_, equalsNode__, s1_.index_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active cached */) {
                            for (CachedData s2_ = this.cached_cache.get(node); s2_ != null; s2_ = s2_.next_) {
                                TruffleString.EqualNode equalsNode__1 = this.equalNode.get(node);
                                if (equalsNode__1 != null) {
                                    // Length entries are keyed on parameters.length only; the name
                                    // is not part of the key.
                                    if (s2_.cachedLen_ == parameters.length) {
                                        assert assertIdempotence(s2_.cachedLen_ <= 32);
                                        return SearchNamedParameterNode.cached(parameters, name, s2_.cachedLen_, equalsNode__1);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active uncached */) {
                            TruffleString.EqualNode equalsNode__2 = this.equalNode.get(node);
                            if (equalsNode__2 != null) {
                                return SearchNamedParameterNode.uncached(parameters, name, equalsNode__2);
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(node, parameters, name);
                }

                /**
                 * Slow path for the search node; state moves only toward wider specializations.
                 */
                private int executeAndSpecialize(Node node, TruffleString[] parameters, TruffleString name) {
                    int state_0 = state_0_.get(node);
                    // cachedSingle is considered only while neither the length cache nor uncached
                    // is active.
                    if ((state_0 & 0b110) == 0 /* cached and uncached not active */) {
                        while (true) {
                            int count2_ = 0;
                            CachedSingleData s1_ = this.cachedSingle_cache.getVolatile(node);
                            CachedSingleData s1_original = s1_;
                            if (s1_ != null) {
                                TruffleString.EqualNode equalsNode__ = this.equalNode.get(node);
                                // A mismatching single entry counts as one, which blocks creating
                                // another.
                                if (equalsNode__ == null || name != s1_.cachedName_ || parameters != s1_.cachedParameters_) {
                                    count2_++;
                                    s1_ = null;
                                } else {
                                    assert assertIdempotence(SearchNamedParameterNode.nameIsAtIndex(s1_.cachedParameters_, s1_.cachedName_, s1_.index_));
                                }
                            }
                            // count2_ < 1 allows at most one single entry; once it exists and
                            // misses, the length cache is used.
                            if (s1_ == null && count2_ < 1) {
                                TruffleString equalsNode__name__ = name;
                                TruffleString[] equalsNode__parameters__ = parameters;
                                TruffleString.EqualNode sharedEqualsNode;
                                TruffleString.EqualNode created__;
                                if ((sharedEqualsNode = this.equalNode.get(node)) != null) {
                                    created__ = sharedEqualsNode;
                                } else {
                                    if ((created__ = node.insert(TruffleString.EqualNode.create())) == null)
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                // The index is computed with the general search and cached only if
                                // nameIsAtIndex confirms it; otherwise no single entry is made and
                                // the length cache is tried.
                                int result__ = SearchNamedParameterNode.uncached(parameters, name, created__);
                                if (SearchNamedParameterNode.nameIsAtIndex(equalsNode__parameters__, equalsNode__name__, result__)) {
                                    s1_ = new CachedSingleData();
                                    s1_.cachedName_ = equalsNode__name__;
                                    s1_.cachedParameters_ = equalsNode__parameters__;
                                    // The shared EqualNode is stored only if still absent.
                                    if (this.equalNode.get(node) == null) {
                                        this.equalNode.set(node, created__);
                                    }
                                    s1_.index_ = result__;
                                    // A lost compare-and-set repeats the whole single-entry
                                    // attempt.
                                    if (this.cachedSingle_cache.compareAndSet(node, s1_original, s1_)) {
                                        state_0 = state_0 | 0b1 /* add-active cachedSingle */;
                                        state_0_.set(node, state_0);
                                    } else {
                                        continue;
                                    }
                                }
                            }
                            if (s1_ != null) {
                                return SearchNamedParameterNode.cachedSingle(parameters, name, s1_.cachedName_, s1_.cachedParameters_, this.equalNode.get(node), s1_.index_);
                            }
                            break;
                        }
                    }
                    // The length cache is considered while uncached is off.
                    if ((state_0 & 0b100) == 0 /* uncached not active */) {
                        while (true) {
                            int count3_ = 0;
                            CachedData s2_ = this.cached_cache.getVolatile(node);
                            CachedData s2_original = s2_;
                            while (s2_ != null) {
                                TruffleString.EqualNode equalsNode__1 = this.equalNode.get(node);
                                if (equalsNode__1 == null || s2_.cachedLen_ != parameters.length) {
                                    count3_++;
                                    s2_ = s2_.next_;
                                } else {
                                    assert assertIdempotence(s2_.cachedLen_ <= 32);
                                    break;
                                }
                            }
                            if (s2_ == null) {
                                int equalsNode__len__ = parameters.length;
                                // Length entries: at most 32 elements and fewer than 3 entries.
                                if (equalsNode__len__ <= 32 && count3_ < 3) {
                                    s2_ = new CachedData(s2_original);
                                    s2_.cachedLen_ = equalsNode__len__;
                                    TruffleString.EqualNode sharedEqualsNode_;
                                    TruffleString.EqualNode created__1;
                                    if ((sharedEqualsNode_ = this.equalNode.get(node)) != null) {
                                        created__1 = sharedEqualsNode_;
                                    } else {
                                        if ((created__1 = node.insert(TruffleString.EqualNode.create())) == null)
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                    if (this.equalNode.get(node) == null) {
                                        this.equalNode.set(node, created__1);
                                    }
                                    // Installing a length entry drops the single entry and bit 0.
                                    if (this.cached_cache.compareAndSet(node, s2_original, s2_)) {
                                        this.cachedSingle_cache.set(node, null);
                                        state_0 = (state_0 & 0xfffffffe) /* remove-active cachedSingle */ | 0b10 /* add-active cached */;
                                        state_0_.set(node, state_0);
                                    } else {
                                        continue;
                                    }
                                }
                            }
                            if (s2_ != null) {
                                return SearchNamedParameterNode.cached(parameters, name, s2_.cachedLen_, this.equalNode.get(node));
                            }
                            break;
                        }
                    }
                    // General case: ensure the shared EqualNode exists, publishing a new one
                    // behind a fence.
                    TruffleString.EqualNode sharedEqualsNode_1;
                    TruffleString.EqualNode created__2;
                    if ((sharedEqualsNode_1 = this.equalNode.get(node)) != null) {
                        created__2 = sharedEqualsNode_1;
                    } else {
                        if ((created__2 = node.insert(TruffleString.EqualNode.create())) == null)
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    if (this.equalNode.get(node) == null) {
                        VarHandle.storeStoreFence();
                        this.equalNode.set(node, created__2);
                    }
                    // Both caches are dropped once the general search takes over.
                    this.cachedSingle_cache.set(node, null);
                    this.cached_cache.set(node, null);
                    // Mask 0xfffffffc clears bits 0 and 1 before bit 2 is set.
                    state_0 = (state_0 & 0xfffffffc) /* remove-active cachedSingle, cached */ | 0b100 /* add-active uncached */;
                    state_0_.set(node, state_0);
                    return SearchNamedParameterNode.uncached(parameters, name, created__2);
                }

            }

            /**
             * Uncached form with the uncached EqualNode.
             */
            @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.SearchNamedParameterNode.class)
            @DenyReplace
            private static final class Uncached extends SearchNamedParameterNode implements UnadoptableNode {

                @Override
                @TruffleBoundary
                public int execute(Node node, TruffleString[] parameters, TruffleString name) {
                    return SearchNamedParameterNode.uncached(parameters, name, TruffleString.EqualNode.getUncached());
                }

            }

            /**
             * Single-entry key and result; a plain object held in a host reference field.
             */
            @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.SearchNamedParameterNode.class)
            @DenyReplace
            private static final class CachedSingleData implements SpecializationDataNode {

                @CompilationFinal TruffleString cachedName_;
                /**
                 * dimensions = 0: only the array reference is compilation-final, not its elements.
                 */
                @CompilationFinal(dimensions = 0) TruffleString[] cachedParameters_;
                @CompilationFinal int index_;

                CachedSingleData() {
                }

            }

            /**
             * Length entry; its link to the older entry is final.
             */
            @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.SearchNamedParameterNode.class)
            @DenyReplace
            private static final class CachedData implements SpecializationDataNode {

                @CompilationFinal final CachedData next_;
                @CompilationFinal int cachedLen_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }

            }

        }

        /**
         * Backing fields for the general case's profiles and search nodes, with no key.
         */
        @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.class)
        @DenyReplace
        private static final class ApplyUncachedData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int applyUncached_state_0_;
            @Child @UnsafeAccessedField private Node applyUncached_searchParamNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object applyUncached_searchParamNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object applyUncached_searchParamNode__field3_;
            @Child @UnsafeAccessedField private Node applyUncached_searchKwNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object applyUncached_searchKwNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object applyUncached_searchKwNode__field3_;

            ApplyUncachedData() {
            }

            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Generated from {@link CreateArgumentsNode.LazyFillDefaultsNode}.
     */
    @GeneratedBy(CreateArgumentsNode.LazyFillDefaultsNode.class)
    protected static final class LazyFillDefaultsNodeGen {

        /**
         * Lazy holder for FillDefaultsNode.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static LazyFillDefaultsNode getUncached() {
            return UNCACHED;
        }

        /**
         * Host supplies one state bit and one Node reference.
         */
        @NeverDefault
        public static LazyFillDefaultsNode inline(@RequiredField(value = StateField.class, bits = 1) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CreateArgumentsNode.LazyFillDefaultsNode.class)
        @DenyReplace
        private static final class Inlined extends LazyFillDefaultsNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<FillDefaultsNode> node_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LazyFillDefaultsNode.class);
                this.state_0_ = target.getState(0, 1);
                this.node_ = target.getReference(1, FillDefaultsNode.class);
            }

            /**
             * Returns the existing node through doIt when the bit is set and the reference
             * non-null.
             */
            @Override
            public FillDefaultsNode execute(Node node) {
                int state_0 = state_0_.get(node);
                if (state_0 != 0 /* is-active */) {
                    FillDefaultsNode fillDefaultsNode__ = this.node_.get(node);
                    if (fillDefaultsNode__ != null) {
                        return LazyFillDefaultsNode.doIt(fillDefaultsNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node);
            }

            /**
             * Creates FillDefaultsNodeGen under the host, publishes it behind a fence, then sets
             * the bit.
             */
            private FillDefaultsNode executeAndSpecialize(Node node) {
                int state_0 = state_0_.get(node);
                FillDefaultsNode fillDefaultsNode_ = node.insert((CreateArgumentsNodeGen.FillDefaultsNodeGen.create()));
                Objects.requireNonNull(fillDefaultsNode_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.node_.set(node, fillDefaultsNode_);
                state_0 = state_0 | 0b1 /* add-active doIt */;
                state_0_.set(node, state_0);
                return LazyFillDefaultsNode.doIt(fillDefaultsNode_);
            }

        }

        @GeneratedBy(CreateArgumentsNode.LazyFillDefaultsNode.class)
        @DenyReplace
        private static final class Uncached extends LazyFillDefaultsNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public FillDefaultsNode execute(Node node) {
                // Uncached form returns the uncached FillDefaultsNode.
                return LazyFillDefaultsNode.doIt(FillDefaultsNodeGen.getUncached());
            }

        }

    }

    /**
     * Default filling keyed on (inputArgcount, argcount) when checkIterations allows, at most 3
     * pairs, otherwise the general case. Both specializations use this node as inlining target, so
     * they share one missing-value profile.
     */
    @GeneratedBy(CreateArgumentsNode.FillDefaultsNode.class)
    @SuppressWarnings("unused")
    protected static final class FillDefaultsNodeGen extends FillDefaultsNode {

        /**
         * Updater for this node's own state word, needed because the inlined profile keeps its
         * bits there.
         */
        private final static InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        final static InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);
        /**
         * The profile uses bits 2-3 of state_0_; bits 0-1 are the specialization flags.
         */
        private final static InlinedConditionProfile INLINED_MISSING_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(2, 2)));

        private final static FillDefaultsNodeGen.Uncached UNCACHED = new FillDefaultsNodeGen.Uncached();

        /**
         * Bit 0 doCached, bit 1 doUncached, bits 2-3 the shared profile.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Shared raise node, created once for whichever specialization comes first.
         */
        @Node.Child private PRaiseNode raise;
        /**
         * Head of the entry list, updated by compare-and-set.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;

        private FillDefaultsNodeGen() {
        }

        /**
         * Fast path trying entries for the exact argument counts, then the general case.
         */
        @Override
        @ExplodeLoop
        public void execute(Object frameValue, Signature sig, Object[] args, Object[] kwDefaults, int inputArgcount, int argcount) {
            int state = state_0_;
            if ((state & 0x3) != 0 /* is-active */) {
                if ((state & 0x1) != 0 /* is-active doCached */) {
                    for (FillDefaultsNodeGen.CachedData cachedData = cached_cache; cachedData != null; cachedData = cachedData.next) {
                        // checkIterations is part of the guard and evaluated on each call.
                        if ((raise) != null && inputArgcount == cachedData.cachedInputArgcount && argcount == cachedData.cachedArgcount && (checkIterations(inputArgcount, argcount))) {
                            // Inlining target is this node, not the entry, which is why the
                            // profile is shared.
                            Node inliningTarget = this;
                            doCached(frameValue, sig, args, kwDefaults, inputArgcount, argcount, inliningTarget, (raise), cachedData.cachedInputArgcount, cachedData.cachedArgcount, INLINED_MISSING_PROFILE);
                            return;
                        }
                    }
                }
                if ((state & 0x2) != 0 /* is-active doUncached */) {
                    if ((raise) != null) {
                        Node inliningTarget = this;
                        doUncached(frameValue, sig, args, kwDefaults, inputArgcount, argcount, inliningTarget, (raise), INLINED_MISSING_PROFILE);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, sig, args, kwDefaults, inputArgcount, argcount);
        }

        /**
         * Slow path: find or add an entry for the argument counts, otherwise switch to doUncached.
         */
        private void executeAndSpecialize(Object frameValue, Signature sig, Object[] args, Object[] kwDefaults, int inputArgcount, int argcount) {
            int state = state_0_;
            Node inliningTarget = null;
            if ((state & 0x2) == 0 /* is-not-active doUncached */) {
                do {
                    int count0_ = 0;
                    FillDefaultsNodeGen.CachedData cachedData_ = CACHED_CACHE_UPDATER.getVolatile(this);
                    FillDefaultsNodeGen.CachedData old_cachedData_ = cachedData_;
                    for (; cachedData_ != null; cachedData_ = cachedData_.next) {
                        if ((raise) != null && inputArgcount == cachedData_.cachedInputArgcount && argcount == cachedData_.cachedArgcount && (checkIterations(inputArgcount, argcount))) {
                            inliningTarget = this;
                            break;
                        }
                        count0_++;
                    }
                    // A new entry needs checkIterations to hold and fewer than 3 entries. Example:
                    // pairs (1,3), (2,3) and (0,2) fill the list; a fourth pair goes to
                    // doUncached.
                    if (cachedData_ == null && ((checkIterations(inputArgcount, argcount))) && count0_ < (3)) {
                        cachedData_ = insert(new FillDefaultsNodeGen.CachedData(old_cachedData_));
                        inliningTarget = this;
                        PRaiseNode sharedRaise = raise;
                        PRaiseNode raise;
                        if (sharedRaise != null) {
                            raise = sharedRaise;
                        } else {
                            // A missing raise node is adopted by the entry and also stored in the
                            // shared field if still empty.
                            raise = cachedData_.insert((PRaiseNode.create()));
                            if (raise == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raise == null) {
                            this.raise = raise;
                        }
                        cachedData_.cachedInputArgcount = inputArgcount;
                        cachedData_.cachedArgcount = argcount;
                        // Lost race: the entry is dropped and the list searched again.
                        if (!CACHED_CACHE_UPDATER.compareAndSet(this, old_cachedData_, cachedData_)) {
                            continue;
                        }
                        state |= 0x1 /* add-active doCached */;
                        state_0_ = state;
                    }
                    if (cachedData_ != null) {
                        doCached(frameValue, sig, args, kwDefaults, inputArgcount, argcount, inliningTarget, raise, cachedData_.cachedInputArgcount, cachedData_.cachedArgcount, INLINED_MISSING_PROFILE);
                        return;
                    }
                    break;
                } while (true);
            }
            {
                // General case: this node is the inlining target here too.
                Node inliningTarget1 = null;
                inliningTarget1 = this;
                PRaiseNode sharedRaise = raise;
                PRaiseNode raise;
                if (sharedRaise != null) {
                    raise = sharedRaise;
                } else {
                    raise = insert((PRaiseNode.create()));
                    if (raise == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raise == null) {
                    // The fence publishes a newly created raise node only after its construction.
                    VarHandle.storeStoreFence();
                    this.raise = raise;
                }
                cached_cache = null;
                // Clears bit 0 and adds bit 1; the list was cleared on the line before.
                state = (state & 0xfffffffe /* remove-active doCached */) | 0x2 /* add-active doUncached */;
                state_0_ = state;
                doUncached(frameValue, sig, args, kwDefaults, inputArgcount, argcount, inliningTarget1, raise, INLINED_MISSING_PROFILE);
                return;
            }
        }

        @NeverDefault
        public static FillDefaultsNode create() {
            return new FillDefaultsNodeGen();
        }

        @NeverDefault
        public static FillDefaultsNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CreateArgumentsNode.FillDefaultsNode.class)
        @DenyReplace
        private static final class Uncached extends FillDefaultsNode implements UnadoptableNode {

            /**
             * Uncached form with this singleton as inlining target.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Object frameValue, Signature sig, Object[] args, Object[] kwDefaults, int inputArgcount, int argcount) {
                doUncached(frameValue, sig, args, kwDefaults, inputArgcount, argcount, this, PRaiseNode.getUncached(), InlinedConditionProfile.getUncached());
            }

        }

        /**
         * List entry keyed by the two counts; extends Node so a new raise node can be adopted
         * under it.
         */
        @GeneratedBy(CreateArgumentsNode.FillDefaultsNode.class)
        @DenyReplace
        private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child CachedData next;
            @CompilerDirectives.CompilationFinal int cachedInputArgcount;
            @CompilerDirectives.CompilationFinal int cachedArgcount;

            CachedData(FillDefaultsNodeGen.CachedData next) {
                this.next = next;
            }

        }
    }

    /**
     * Lazy holder for FillKwDefaultsNode.
     */
    @GeneratedBy(CreateArgumentsNode.LazyFillKwDefaultsNode.class)
    @SuppressWarnings("unused")
    protected static final class LazyFillKwDefaultsNodeGen {

        private final static LazyFillKwDefaultsNodeGen.Uncached UNCACHED = new LazyFillKwDefaultsNodeGen.Uncached();

        @GeneratedBy(CreateArgumentsNode.LazyFillKwDefaultsNode.class)
        @DenyReplace
        private static final class Uncached extends LazyFillKwDefaultsNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected FillKwDefaultsNode execute(Node inliningTarget) {
                return doIt(FillKwDefaultsNodeGen.getUncached());
            }

        }

        /**
         * Inlined holder using the host's bit and reference field.
         */
        @GeneratedBy(CreateArgumentsNode.LazyFillKwDefaultsNode.class)
        @DenyReplace
        private static final class Inlined extends LazyFillKwDefaultsNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<FillKwDefaultsNode> kwNodeField;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LazyFillKwDefaultsNode.class);
                this.stateField = target.getState(0, 1);
                this.kwNodeField = target.getReference(1, FillKwDefaultsNode.class);
            }

            /**
             * Fast path; the reference is read inside the condition so one read serves both check
             * and use.
             */
            @Override
            protected FillKwDefaultsNode execute(Node inliningTarget) {
                int state = this.stateField.get(inliningTarget);
                FillKwDefaultsNode kwNode;
                if ((state != 0 /* is-initialized */) && ((kwNode) = this.kwNodeField.get(inliningTarget)) != null) {
                    return doIt(kwNode);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget);
            }

            /**
             * Creates the node under the inlining target, publishes it behind a fence, then sets
             * the bit.
             */
            private FillKwDefaultsNode executeAndSpecialize(Node inliningTarget) {
                int state = this.stateField.get(inliningTarget);
                FillKwDefaultsNode kwNode = inliningTarget.insert(FillKwDefaultsNodeGen.create());
                Objects.requireNonNull(kwNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.kwNodeField.set(inliningTarget, kwNode);
                state |= 1;
                this.stateField.set(inliningTarget, state);
                return doIt(kwNode);
            }

        }

        @NeverDefault
        public static LazyFillKwDefaultsNode getUncached() {
            return UNCACHED;
        }

        /**
         * Host supplies one state bit and one Node reference.
         */
        @NeverDefault
        public static LazyFillKwDefaultsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }
    }

    /**
     * Keyword-only default filling keyed on (minPositionalArgs, minKeywordOnlyArgs), at most 2
     * entries; each entry has its own raise, FindKwDefaultNode and missing profile in its own
     * state word.
     */
    @GeneratedBy(CreateArgumentsNode.FillKwDefaultsNode.class)
    protected static final class FillKwDefaultsNodeGen extends CreateArgumentsNode.FillKwDefaultsNode {
        @GeneratedBy(CreateArgumentsNode.FillKwDefaultsNode.class)
        @DenyReplace
        private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {
            /**
             * Older entry in the list.
             */
            @Node.Child CachedData next;

            CachedData(CachedData next) {
                this.next = next;
            }

            /**
             * Bit 0 lazy raise, bits 1-3 FindKwDefaultNode, bits 4-5 missing profile.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cached_state_0_;

            /**
             * Backing fields for the inlined raise and keyword-default search.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cached_raise__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cached_findKwDefaultNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object cached_findKwDefaultNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object cached_findKwDefaultNode__field3_;

            /**
             * Key fields compared on each lookup.
             */
            @CompilerDirectives.CompilationFinal int cachedArgcount;
            @CompilerDirectives.CompilationFinal int cachedKwOnlyArgcount;
            private static MethodHandles.Lookup lookup() { return MethodHandles.lookup(); }
        }

        /**
         * Head updater used for the volatile read and compare-and-set in the slow path.
         */
        static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);

        /**
         * Backing fields for the general case, laid out like CachedData without the key.
         */
        @GeneratedBy(CreateArgumentsNode.FillKwDefaultsNode.class)
        @DenyReplace
        private static final class UncachedData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int uncached_state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node uncached_raise__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node uncached_findKwDefaultNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object uncached_findKwDefaultNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object uncached_findKwDefaultNode__field3_;
            private static MethodHandles.Lookup lookup() { return MethodHandles.lookup(); }
        }

        /**
         * Updater for the per-entry state word, reached through CachedData's lookup.
         */
        private static final InlineSupport.StateField CACHED_STATE_UPDATER = InlineSupport.StateField.create(CachedData.lookup(), "cached_state_0_");

        /**
         * Inlined helpers whose values live in the entry passed as inlining target.
         */
        private static final PRaiseNode.Lazy INLINED_CACHED_RAISE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CACHED_STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(CachedData.lookup(), "cached_raise__field1_", Node.class)));
        private static final CreateArgumentsNode.FindKwDefaultNode INLINED_CACHED_FIND_KW_DEFAULT_NODE = FindKwDefaultNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.FindKwDefaultNode.class, CACHED_STATE_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(CachedData.lookup(), "cached_findKwDefaultNode__field1_", Node.class), InlineSupport.ReferenceField.create(CachedData.lookup(), "cached_findKwDefaultNode__field2_", Object.class), InlineSupport.ReferenceField.create(CachedData.lookup(), "cached_findKwDefaultNode__field3_", Object.class)));
        private static final InlinedConditionProfile INLINED_CACHED_MISSING_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CACHED_STATE_UPDATER.subUpdater(4, 2)));

        private static final CreateArgumentsNode.FillKwDefaultsNode UNCACHED = new Uncached();

        /**
         * Same helpers for the general case, backed by UncachedData.
         */
        private static final InlineSupport.StateField UNCACHED_STATE_UPDATER = InlineSupport.StateField.create(UncachedData.lookup(), "uncached_state_0_");

        private static final PRaiseNode.Lazy INLINED_UNCACHED_RAISE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, UNCACHED_STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(UncachedData.lookup(), "uncached_raise__field1_", Node.class)));
        private static final CreateArgumentsNode.FindKwDefaultNode INLINED_UNCACHED_FIND_KW_DEFAULT_NODE = FindKwDefaultNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.FindKwDefaultNode.class, UNCACHED_STATE_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(UncachedData.lookup(), "uncached_findKwDefaultNode__field1_", Node.class), InlineSupport.ReferenceField.create(UncachedData.lookup(), "uncached_findKwDefaultNode__field2_", Object.class), InlineSupport.ReferenceField.create(UncachedData.lookup(), "uncached_findKwDefaultNode__field3_", Object.class)));
        private static final InlinedConditionProfile INLINED_UNCACHED_MISSING_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, UNCACHED_STATE_UPDATER.subUpdater(4, 2)));

        @CompilerDirectives.CompilationFinal private int state; // bit 0: doCached active, bit 1: doUncached active

        /**
         * Head of the entry list.
         */
        @Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;

        /**
         * Single entry of the general case, published behind a fence.
         */
        @Child private UncachedData uncachedCache;

        private FillKwDefaultsNodeGen() {
        }

        /**
         * Fast path trying entries for the exact counts, then the general case.
         */
        @Override
        @ExplodeLoop
        public void execute(Object frame, Object[] reorderedArguments, Signature enclosingSignature, PKeyword[] keywords, int minPositionalArgs, int minKeywordOnlyArgs) {
            int state = this.state; // hot path
            if (state != 0) {
                if ((state & 0b1) != 0 /* is-active doCached */) {
                    for (CachedData s = this.cached_cache; s != null; s = s.next) {
                        // checkIterations is rechecked on each call as part of the guard.
                        if ((minPositionalArgs == s.cachedArgcount) && (minKeywordOnlyArgs == s.cachedKwOnlyArgcount) && (CreateArgumentsNode.FillBaseNode.checkIterations(minPositionalArgs, minKeywordOnlyArgs))) {
                            // The entry is the inlining target, so its own helpers are used.
                            Node inliningTarget = s;
                            doCached(frame, reorderedArguments, enclosingSignature, keywords, minPositionalArgs, minKeywordOnlyArgs, inliningTarget, INLINED_CACHED_RAISE, INLINED_CACHED_FIND_KW_DEFAULT_NODE, s.cachedArgcount, s.cachedKwOnlyArgcount, INLINED_CACHED_MISSING_PROFILE);
                            return;
                        }
                    }
                }
                // General case uses its single entry as inlining target.
                if ((state & 0b10) != 0 /* is-active doUncached */) {
                    UncachedData s = this.uncachedCache;
                    if (s != null) {
                        Node inliningTarget = s;
                        doUncached(frame, reorderedArguments, enclosingSignature, keywords, minPositionalArgs, minKeywordOnlyArgs, inliningTarget, INLINED_UNCACHED_RAISE, INLINED_UNCACHED_FIND_KW_DEFAULT_NODE, INLINED_UNCACHED_MISSING_PROFILE);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, reorderedArguments, enclosingSignature, keywords, minPositionalArgs, minKeywordOnlyArgs);
            return;
        }

        /**
         * Slow path: find or add an entry, otherwise switch to doUncached.
         */
        private void executeAndSpecialize(Object frame, Object[] reorderedArguments, Signature enclosingSignature, PKeyword[] keywords, int minPositionalArgs, int minKeywordOnlyArgs) {
            int state = this.state;
            Node inliningTarget = null;
            if ((state & 0b10) == 0 /* is-not doUncached */) {
                while (true) {
                    int count0_ = 0;
                    CachedData s = CACHED_CACHE_UPDATER.getVolatile(this);
                    CachedData originalCachedHead = s;
                    for (; s != null; s = s.next) {
                        if ((minPositionalArgs == s.cachedArgcount) && (minKeywordOnlyArgs == s.cachedKwOnlyArgcount) && (CreateArgumentsNode.FillBaseNode.checkIterations(minPositionalArgs, minKeywordOnlyArgs))) {
                            inliningTarget = s;
                            break;
                        }
                        count0_++;
                    }
                    if (s == null) {
                        // count0_ < 2 limits the list to two entries; a third distinct pair, or
                        // any pair failing checkIterations, goes to doUncached.
                        if (CreateArgumentsNode.FillBaseNode.checkIterations(minPositionalArgs, minKeywordOnlyArgs) && count0_ < (2)) {
                            // The entry is adopted by this node so its inlined raise and search
                            // children get a parent.
                            s = this.insert(new CachedData(originalCachedHead));
                            inliningTarget = s;
                            s.cachedArgcount = minPositionalArgs;
                            s.cachedKwOnlyArgcount = minKeywordOnlyArgs;
        
                            // Retry if another thread updated the cache head meanwhile.
                            if (CACHED_CACHE_UPDATER.compareAndSet(this, originalCachedHead, s)) {
                                state = state | (0b1 /* add-active doCached */);
                                this.state = state;
                            } else {
                                continue;
                            }
                        }
                    }
                    if (s != null) {
                        doCached(frame, reorderedArguments, enclosingSignature, keywords, minPositionalArgs, minKeywordOnlyArgs, inliningTarget, INLINED_CACHED_RAISE, INLINED_CACHED_FIND_KW_DEFAULT_NODE, s.cachedArgcount, s.cachedKwOnlyArgcount, INLINED_CACHED_MISSING_PROFILE);
                        return;
                    }
                    break;
                }
            }
            // General case: install the single entry.
            Node uncachedInliningTarget = null;
            UncachedData s = this.insert(new UncachedData());
            uncachedInliningTarget = s;
            // The fence orders construction of the entry before it becomes visible.
            VarHandle.storeStoreFence();
            uncachedCache = s;
            cached_cache = null;
            // Drops bit 0 and adds bit 1; the list was cleared just above.
            state = state & ~(0b1 /* remove-active doCached */);
            state = state | (0b10 /* add-active doUncached */);
            this.state = state;
            doUncached(frame, reorderedArguments, enclosingSignature, keywords, minPositionalArgs, minKeywordOnlyArgs, uncachedInliningTarget, INLINED_UNCACHED_RAISE, INLINED_UNCACHED_FIND_KW_DEFAULT_NODE, INLINED_UNCACHED_MISSING_PROFILE);
            return;
        }

        /**
         * Returns a new node with no active specialization.
         */
        @NeverDefault
        public static CreateArgumentsNode.FillKwDefaultsNode create() {
            return new CreateArgumentsNodeGen.FillKwDefaultsNodeGen();
        }

        @NeverDefault
        public static CreateArgumentsNode.FillKwDefaultsNode getUncached() {
            return UNCACHED;
        }

        /**
         * Uncached form passing uncached raise, search and profile.
         */
        @GeneratedBy(CreateArgumentsNode.FillKwDefaultsNode.class)
        @DenyReplace
        private static final class Uncached extends CreateArgumentsNode.FillKwDefaultsNode implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Object frame, Object[] reorderedArguments, Signature enclosingSignature, PKeyword[] keywords, int minPositionalArgs, int minKeywordOnlyArgs) {
                Node inliningTarget = this;
                CreateArgumentsNode.FillKwDefaultsNode.doUncached(frame, reorderedArguments, enclosingSignature, keywords, minPositionalArgs, minKeywordOnlyArgs, inliningTarget, PRaiseNode.Lazy.getUncached(), FindKwDefaultNodeGen.getUncached(), InlinedConditionProfile.getUncached());
            }

        }
    }

    /**
     * Looks up the PKeyword for kwName in a keyword-default array. Bit 0 caches one (name, array)
     * pair with its result in a single context; bit 1 caches by array length below 32, up to 3
     * lengths; bit 2 is the general search.
     */
    @GeneratedBy(CreateArgumentsNode.FindKwDefaultNode.class)
    protected static final class FindKwDefaultNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CreateArgumentsNode.FindKwDefaultNode getUncached() {
            return UNCACHED;
        }

        /**
         * Host supplies 3 state bits, an EqualNode reference and two Object references holding the
         * cache heads.
         */
        @NeverDefault
        public static CreateArgumentsNode.FindKwDefaultNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CreateArgumentsNode.FindKwDefaultNode.class)
        @DenyReplace
        private static final class Inlined extends CreateArgumentsNode.FindKwDefaultNode implements UnadoptableNode {

            /**
             * Bit 0 single entry, bit 1 length entries, bit 2 general search.
             */
            private final InlineSupport.StateField stateBits;
            private final InlineSupport.ReferenceField<TruffleString.EqualNode> equalNode;
            private final InlineSupport.ReferenceField<CachedSingleData> cachedSingleCache;
            private final InlineSupport.ReferenceField<CachedData> cachedCache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CreateArgumentsNode.FindKwDefaultNode.class);
                this.stateBits = target.getState(0, 3);
                this.equalNode = target.getReference(1, TruffleString.EqualNode.class);
                this.cachedSingleCache = target.getReference(2, CachedSingleData.class);
                this.cachedCache = target.getReference(3, CachedData.class);
            }

            /**
             * Fast path trying the single entry, then length entries, then the general search.
             */
            @Override
            @ExplodeLoop
            public PKeyword execute(Node thisNode, PKeyword[] kwdefaults, TruffleString kwName) {
                int stateBits = this.stateBits.get(thisNode);
                if (stateBits != 0) {
                    if ((stateBits & 0b1) != 0) {
                        CachedSingleData s0_ = cachedSingleCache.get(thisNode);
                        if (s0_ != null) {
                            // The name is compared by identity before the weak array reference is
                            // read.
                            if (kwName == s0_.cachedKwName) {
                                PKeyword[] cachedKwdefaultsCachedAssumptionValue = s0_.weakCachedKwdefaults.get();
                                if (cachedKwdefaultsCachedAssumptionValue != null) {
                                    if (kwdefaults == cachedKwdefaultsCachedAssumptionValue) {
                                        PKeyword resultCachedAssumptionValue = s0_.weakResult.get();
                                        assert DSLSupport.assertIdempotence(isSingleContext());
                                        // The stored result must still be alive and kwIsCorrect
                                        // must confirm it against the cached array and name.
                                        if (resultCachedAssumptionValue != null && kwIsCorrect(cachedKwdefaultsCachedAssumptionValue, s0_.cachedKwName, resultCachedAssumptionValue)) {
                                            return cachedSingle(kwdefaults, kwName, s0_.cachedKwName, cachedKwdefaultsCachedAssumptionValue, resultCachedAssumptionValue);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((stateBits & 0b10) != 0) {
                        for (CachedData cached = cachedCache.get(thisNode); cached != null; cached = cached.next) {
                            TruffleString.EqualNode equalNode_ = equalNode.get(thisNode);
                            // Keyed on kwdefaults.length; the name is searched at run time by
                            // doCached.
                            if (equalNode_ != null && kwdefaults.length == cached.cachedLength) {
                                assert DSLSupport.assertIdempotence(cached.cachedLength < 32);
                                return doCached(kwdefaults, kwName, cached.cachedLength, equalNode_);
                            }
                        }
                    }
                    // General search with the shared EqualNode.
                    if ((stateBits & 0b100) != 0) {
                        TruffleString.EqualNode equalNode_1 = equalNode.get(thisNode);
                        if (equalNode_1 != null) {
                            return doUncached(kwdefaults, kwName, equalNode_1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(thisNode, kwdefaults, kwName);
            }

            /**
             * Slow path; state moves only toward wider specializations.
             */
            private PKeyword executeAndSpecialize(Node thisNode, PKeyword[] kwdefaults, TruffleString kwName) {
                int stateBits = this.stateBits.get(thisNode);
                PKeyword[] cachedKwdefaults = null;
                PKeyword result = null;
                // The single entry is considered only while neither length cache nor general
                // search is active.
                if ((stateBits & 0b110) == 0) {
                    while (true) {
                        int count0_ = 0;
                        CachedSingleData s2_ = cachedSingleCache.getVolatile(thisNode);
                        CachedSingleData s2_original = s2_;
                        if (s2_ != null) {
                            // Any mismatch of name, array or result counts as one, which blocks a
                            // new single entry.
                            if (kwName == s2_.cachedKwName) {
                                cachedKwdefaults = s2_.weakCachedKwdefaults.get();
                                if (cachedKwdefaults != null && kwdefaults == cachedKwdefaults) {
                                    result = s2_.weakResult.get();
                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                    if (result == null || !kwIsCorrect(cachedKwdefaults, s2_.cachedKwName, result)) {
                                        count0_++;
                                        s2_ = null;
                                    }
                                } else {
                                    count0_++;
                                    s2_ = null;
                                }
                            } else {
                                count0_++;
                                s2_ = null;
                            }
                        }
                        // At most one single entry; once the existing one misses, count0_ is 1 and
                        // the length cache is used.
                        if (s2_ == null && count0_ < 1) {
                            // The array is held weakly and read back; the entry also requires a
                            // single context.
                            TruffleWeakReference<PKeyword[]> cachedKwdefaultsRef_ = new TruffleWeakReference<>(kwdefaults);
                            cachedKwdefaults = cachedKwdefaultsRef_.get();
                            if (cachedKwdefaults != null && kwdefaults == cachedKwdefaults && isSingleContext()) {
                                // The result is computed by the general search with the uncached
                                // EqualNode and then held weakly; a null result produces no entry.
                                TruffleWeakReference<PKeyword> resultRef_ = new TruffleWeakReference<>(doUncached(kwdefaults, kwName, getUncachedEqualNode()));
                                result = resultRef_.get();
                                if (result != null) {
                                    TruffleString kwNameCast_ = kwName;
                                    // kwIsCorrect must confirm the result before it is cached.
                                    if (kwIsCorrect(cachedKwdefaults, kwNameCast_, result)) {
                                        s2_ = new CachedSingleData();
                                        s2_.weakResult = resultRef_;
                                        s2_.weakCachedKwdefaults = cachedKwdefaultsRef_;
                                        s2_.cachedKwName = kwNameCast_;
                                        // Lost race: the whole attempt is repeated with the new
                                        // head.
                                        if (!cachedSingleCache.compareAndSet(thisNode, s2_original, s2_)) {
                                            continue;
                                        }
                                        stateBits = stateBits | 0b1;
                                        this.stateBits.set(thisNode, stateBits);
                                    }
                                }
                            }
                        }
                        if (s2_ != null) {
                            return cachedSingle(kwdefaults, kwName, s2_.cachedKwName, cachedKwdefaults, result);
                        }
                        break;
                    }
                }
                // Length entries are considered while the general search is off.
                if ((stateBits & 0b100) == 0) {
                    while (true) {
                        int count1_ = 0;
                        CachedData cached = cachedCache.getVolatile(thisNode);
                        CachedData cachedOriginal = cached;
                        while (cached != null) {
                            TruffleString.EqualNode equalNode_ = equalNode.get(thisNode);
                            if (equalNode_ == null || kwdefaults.length != cached.cachedLength) {
                                count1_++;
                                cached = cached.next;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(cached.cachedLength < 32);
                            break;
                        }
                        if (cached == null) {
                            int length = kwdefaults.length;
                            // The length limit is strict: 31 gets an entry, 32 does not. At most
                            // three lengths are cached.
                            if (length < (32) && count1_ < (3)) {
                                cached = new CachedData(cachedOriginal);
                                cached.cachedLength = length;

                                TruffleString.EqualNode equalNodeShared = equalNode.get(thisNode);
                                TruffleString.EqualNode equalNode__;
                                if (equalNodeShared != null) {
                                    equalNode__ = equalNodeShared;
                                } else {
                                    equalNode__ = thisNode.insert(TruffleString.EqualNode.create());
                                    if (equalNode__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (equalNode.get(thisNode) == null) {
                                    equalNode.set(thisNode, equalNode__);
                                }

                                // Lost race: the entry is dropped and the list searched again.
                                if (!cachedCache.compareAndSet(thisNode, cachedOriginal, cached)) {
                                    continue;
                                }
                                // Installing a length entry drops the single entry and bit 0.
                                cachedSingleCache.set(thisNode, null);
                                stateBits = stateBits & ~0b1;
                                stateBits = stateBits | 0b10;
                                this.stateBits.set(thisNode, stateBits);
                            }
                        }
                        if (cached != null) {
                            return doCached(kwdefaults, kwName, cached.cachedLength, equalNode.get(thisNode));
                        }
                        break;
                    }
                }
                // General case: ensure the shared EqualNode exists, publishing a new one behind a
                // fence.
                TruffleString.EqualNode equalNodeShared = equalNode.get(thisNode);
                TruffleString.EqualNode equalNode__;
                if (equalNodeShared != null) {
                    equalNode__ = equalNodeShared;
                } else {
                    equalNode__ = thisNode.insert(TruffleString.EqualNode.create());
                    if (equalNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (equalNode.get(thisNode) == null) {
                    VarHandle.storeStoreFence();
                    equalNode.set(thisNode, equalNode__);
                }
                // Both caches are dropped once the general search takes over.
                cachedSingleCache.set(thisNode, null);
                cachedCache.set(thisNode, null);
                stateBits = stateBits & ~0b11;
                stateBits = stateBits | 0b100;
                this.stateBits.set(thisNode, stateBits);
                return doUncached(kwdefaults, kwName, equalNode__);
            }

        }

        /**
         * Uncached form with the uncached EqualNode.
         */
        @GeneratedBy(CreateArgumentsNode.FindKwDefaultNode.class)
        @DenyReplace
        private static final class Uncached extends CreateArgumentsNode.FindKwDefaultNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PKeyword execute(Node thisNode, PKeyword[] kwdefaults, TruffleString kwName) {
                return doUncached(kwdefaults, kwName, TruffleString.EqualNode.getUncached());
            }

        }

        /**
         * Single entry: the result and array are held weakly, the name directly.
         */
        @GeneratedBy(CreateArgumentsNode.FindKwDefaultNode.class)
        @DenyReplace
        private static final class CachedSingleData implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal TruffleWeakReference<PKeyword> weakResult;
            @CompilerDirectives.CompilationFinal TruffleWeakReference<PKeyword[]> weakCachedKwdefaults;
            @CompilerDirectives.CompilationFinal TruffleString cachedKwName;

            CachedSingleData() {
            }

        }

        /**
         * Length entry; its link to the older entry is final.
         */
        @GeneratedBy(CreateArgumentsNode.FindKwDefaultNode.class)
        @DenyReplace
        private static final class CachedData implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal final CachedData next;
            /**
             * Array length this entry was created for, always below 32.
             */
            @CompilerDirectives.CompilationFinal int cachedLength;

            CachedData(CachedData next) {
                this.next = next;
            }

        }

    }
}
