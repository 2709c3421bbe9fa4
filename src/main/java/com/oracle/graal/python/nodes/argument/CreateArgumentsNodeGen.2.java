package com.oracle.graal.python.nodes.argument;

import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.method.PMethodBase;
import com.oracle.graal.python.nodes.builtins.FunctionNodes;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

// Generated node that dispatches argument creation for the different callable kinds
// (builtin functions, functions, methods and call targets), using cached specialisations
// or an uncached fallback.
@GeneratedBy(CreateArgumentsNode.class)
public final class CreateArgumentsNodeGen extends CreateArgumentsNode {

    private static final InlineSupport.StateField UNCACHED__CREATE_ARGUMENTS_NODE_UNCACHED_STATE_1_UPDATER = InlineSupport.StateField.create(UncachedData.lookup_(), "uncached_state_1_");
    /**
     * The defaults node uses the 5 state bits starting at bit 11 of uncached_state_1_, and the
     * keyword defaults node on the next line uses the 5 bits starting at bit 16. The two ranges
     * must not overlap, or one inlined node would corrupt the other's state.
     */
    private static final FunctionNodes.GetDefaultsNode INLINED_UNCACHED_GET_DEFAULTS_NODE_ = FunctionNodesFactory.GetDefaultsNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetDefaultsNode.class, UNCACHED__CREATE_ARGUMENTS_NODE_UNCACHED_STATE_1_UPDATER.subUpdater(11, 5)));
    private static final FunctionNodes.GetKeywordDefaultsNode INLINED_UNCACHED_GET_KW_DEFAULTS_NODE_ = FunctionNodesFactory.GetKeywordDefaultsNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetKeywordDefaultsNode.class, UNCACHED__CREATE_ARGUMENTS_NODE_UNCACHED_STATE_1_UPDATER.subUpdater(16, 5)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit flags for active specializations: 0x1 method, 0x2 method function and self, 0x4 method
     * function, 0x8 function, 0x10 call target, 0x20 uncached, 0x40 builtin function.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private MethodCachedData methodCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private MethodFunctionAndSelfCachedData methodFunctionAndSelfCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private MethodFunctionCachedData methodFunctionCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private FunctionCachedData functionCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private BuiltinFunctionCachedData builtinFunctionCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private CallTargetCachedData callTargetCached_cache;
    @Node.Child private UncachedData uncached_cache;

    private CreateArgumentsNodeGen() {
    }

    @Override
    @ExplodeLoop
    public Object[] execute(PBuiltinFunction callable, Object[] arguments, PKeyword[] keywords) {
        int state = state_0_;
        // Only bits 0x40, 0x10 and 0x20 apply to a builtin function; the method bits 0x1 to 0x4
        // and the function bit 0x8 are ignored here even when set.
        if ((state & 0x70) != 0 /* is-active doBuiltinFunctionCached || doCallTargetCached || uncached */) {
            if ((state & 0x40) != 0 /* doBuiltinFunctionCached */) {
                assert DSLSupport.assertIdempotence(isSingleContext());
                // The cache chain is walked in link order and the first live entry that matches by
                // identity wins. ExplodeLoop unrolls this walk when compiled, so the chain length
                // stays bounded by the specialization limit.
                for (BuiltinFunctionCachedData cache = this.builtinFunctionCached_cache; cache != null; cache = cache.next_) {
                    com.oracle.graal.python.builtins.objects.function.PBuiltinFunction cachedCallable__ = cache.weakCachedCallableGen__.get();
                    // A weakly held callable that has been collected is skipped rather than
                    // removed, so a stale entry costs a check but never matches a new object that
                    // happens to reuse its slot.
                    if (cachedCallable__ != null) {
                        if (callable == cachedCallable__) {
                            Node inliningTarget__ = cache;
                            return CreateArgumentsNode.doBuiltinFunctionCached(callable, arguments, keywords, inliningTarget__, INLINED_BUILTIN_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedCallable__);
                        }
                    }
                }
            }
            // Identity caches are tried before the call target cache, and the call target cache
            // before the uncached path, so the most specific specialization that matches is always
            // the one taken.
            if ((state & 0x30) != 0 /* is-active doCallTargetCached || uncached */) {
                if ((state & 0x10) != 0 /* doCallTargetCached */) {
                    for (CallTargetCachedData cache = this.callTargetCached_cache; cache != null; cache = cache.next_) {
                        // Each entry asks its own getCt_ node for the call target, so distinct
                        // callables that share one call target reuse a single entry.
                        if (cache.getCt_.execute(callable) == cache.cachedCallTarget_) {
                            Node inliningTarget__ = cache;
                            assert DSLSupport.assertIdempotence(cache.cachedCallTarget_ != null);
                            return CreateArgumentsNode.doCallTargetCached(callable, arguments, keywords, inliningTarget__, cache.getCt_, INLINED_CALL_TARGET_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, INLINED_CALL_TARGET_CACHED_GET_SIGNATURE_NODE_, cache.signature_, INLINED_CALL_TARGET_CACHED_GOT_METHOD_, INLINED_CALL_TARGET_CACHED_GET_DEFAULTS_NODE_, INLINED_CALL_TARGET_CACHED_GET_KW_DEFAULTS_NODE_, cache.cachedCallTarget_);
                        }
                    }
                }
                if ((state & 0x20) != 0 /* uncached */) {
                    UncachedData uncachedData = this.uncached_cache;
                    // The uncached bit can be set while uncached_cache is still null; in that case
                    // control falls through to respecialization instead of calling with a null
                    // inlining target.
                    if (uncachedData != null) {
                        Node inliningTarget__ = uncachedData;
                        return CreateArgumentsNode.uncached(callable, arguments, keywords, inliningTarget__, INLINED_UNCACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, INLINED_UNCACHED_GET_SIGNATURE_NODE_, INLINED_UNCACHED_GET_DEFAULTS_NODE_, INLINED_UNCACHED_GET_KW_DEFAULTS_NODE_);
                    }
                }
            }
        }
        // Reached when no active specialization matched. The compiled code is invalidated because
        // executeAndSpecialize may change state_0_ and the caches, which the compiled code treats
        // as constants.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(callable, arguments, keywords);
    }

    @Override
    @ExplodeLoop
    public Object[] execute(PFunction callable, Object[] arguments, PKeyword[] keywords) {
        int state = state_0_;
        // A plain function can use bits 0x8, 0x10 and 0x20. Bit 0x40 is never checked here, so an
        // active builtin cache never handles a PFunction.
        if ((state & 0x38) != 0 /* is-active doFunctionCached || doCallTargetCached || uncached */) {
            if ((state & 0x8) != 0 /* doFunctionCached */) {
                // Identity caching on the callable is valid only while there is a single context,
                // since in that case a callable object identifies one function.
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

    @Override
    @ExplodeLoop
    public Object[] execute(PMethodBase callable, Object[] arguments, PKeyword[] keywords) {
        int state = state_0_;
        // Mask 0x37 covers the three method-specific bits plus the call target and uncached bits;
        // the function bit 0x8 and the builtin bit 0x40 are deliberately left out.
        if ((state & 0x37) != 0 /* is-active doMethodCached || doMethodFunctionAndSelfCached || doMethodFunctionCached || doCallTargetCached || uncached */) {
            if ((state & 0x7) != 0 /* is-active doMethodCached || doMethodFunctionAndSelfCached || doMethodFunctionCached */) {
                // The method caches run from most specific to least: the exact method object, then
                // its function and self together, then the function alone.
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
                if ((state & 0x2) != 0 /* doMethodFunctionAndSelfCached */) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (MethodFunctionAndSelfCachedData cache = this.methodFunctionAndSelfCached_cache; cache != null; cache = cache.next_) {
                        java.lang.Object cachedFunction__ = cache.weakCachedFunctionGen__.get();
                        if (cachedFunction__ != null) {
                            // The bound function is compared first and the self object second,
                            // both by identity; the entry matches only if both still refer to live
                            // objects and the class object weak reference has not been cleared.
                            if (CreateArgumentsNode.getFunction(callable) == cachedFunction__) {
                                java.lang.Object cachedSelf__ = cache.weakCachedSelfGen__.get();
                                if (cachedSelf__ != null) {
                                    if (CreateArgumentsNode.getSelf(callable) == cachedSelf__) {
                                        java.lang.Object cachedClassObject__ = cache.weakCachedClassObjectGen__.get();
                                        // Even after function and self match, a cleared class
                                        // object reference makes this entry unusable, so the
                                        // search moves on to the next entry rather than passing a
                                        // null class object.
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
                // Matching only on the underlying function lets bound methods over different self
                // objects share one entry, unlike the function-and-self cache above.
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

}
