package com.oracle.graal.python.nodes.argument;

import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.function.Signature;
import com.oracle.graal.python.builtins.objects.method.PMethodBase;
import com.oracle.graal.python.nodes.builtins.FunctionNodes;
import com.oracle.graal.python.nodes.builtins.FunctionNodes.GetSignatureNode;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory.GetDefaultsNodeGen;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory.GetKeywordDefaultsNodeGen;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.RootCallTarget;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;

/**
 * Specializing implementation of argument creation. Each nested data class holds the per-entry
 * state for one cached specialization. Entries of the same kind are chained through next_, newest
 * first, so a lookup walks the chain and compares cached keys.
 */
@GeneratedBy(CreateArgumentsNode.class)
public final class CreateArgumentsNodeGen extends CreateArgumentsNode {

    /**
     * Cache entry for a method call keyed on three things: the receiver's class, the bound self
     * and the underlying function. All three are held weakly, so a cached entry does not keep
     * these objects alive. After collection the references read as null, and the entry must then
     * be treated as no longer matching.
     */
    @GeneratedBy(CreateArgumentsNode.class)
    @DenyReplace
    private static final class MethodFunctionAndSelfCachedData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Next older entry in the chain, or null at the end of the chain. It is declared as a
         * child so that the chain stays adopted under this node.
         */
        @Node.Child MethodFunctionAndSelfCachedData next_;
        /**
         * Specialization state bits for this entry. The field is compilation-final, so compiled
         * code treats its current value as constant, and any change needs deoptimization.
         */
        @CompilationFinal @UnsafeAccessedField private int methodFunctionAndSelfCached_state_0_;
        @CompilationFinal TruffleWeakReference<Object> weakCachedClassObjectGen__;
        @CompilationFinal TruffleWeakReference<Object> weakCachedSelfGen__;
        @CompilationFinal TruffleWeakReference<Object> weakCachedFunctionGen__;
        /**
         * Fields 1 to 10 hold the inlined state of the argument checker. The three ints carry its
         * state bits and the seven child slots carry its nested nodes. Their count and order must
         * match the checker's inlined layout, since they are accessed by offset rather than by
         * name.
         */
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

        /**
         * Gives the inlining support access to the private fields marked for unsafe access.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Cache entry for a method call keyed only on the underlying function, held weakly. Unlike the
     * entry above, the receiver is not part of the key.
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
     * Cache entry for a plain function, keyed weakly on the function object.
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
     * Cache entry for a builtin function, keyed weakly on the builtin.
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
     * Cache entry keyed on the call target rather than on the callable, so distinct function
     * objects that share code can share one entry. It carries two state words, where the
     * callable-keyed entries carry one.
     */
    @GeneratedBy(CreateArgumentsNode.class)
    @DenyReplace
    private static final class CallTargetCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child CallTargetCachedData next_;
        @CompilationFinal @UnsafeAccessedField private int callTargetCached_state_0_;
        @CompilationFinal @UnsafeAccessedField private int callTargetCached_state_1_;
        /**
         * Resolves the call target of the incoming callable so it can be compared with
         * cachedCallTarget_.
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
         * Inlined state of the signature lookup.
         */
        @CompilationFinal @UnsafeAccessedField private Object callTargetCached_getSignatureNode__field1_;
        /**
         * Signature stored together with its call target. Both are compilation-final and are
         * written only when the entry is created.
         */
        @CompilationFinal Signature signature_;
        @CompilationFinal RootCallTarget cachedCallTarget_;

        CallTargetCachedData(CallTargetCachedData next_) {
            this.next_ = next_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * State for the generic, non-caching specialization. It has no next_ field, so it is a single
     * entry and is never chained.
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
     * Shared uncached variant. It implements the unadoptable marker, so it is never inserted into
     * a node tree and can serve many call sites at once. For this reason it must hold no mutable
     * state.
     */
    @GeneratedBy(CreateArgumentsNode.class)
    @DenyReplace
    private static final class Uncached extends CreateArgumentsNode implements UnadoptableNode {

        /**
         * Entry for builtin functions. The boundary annotation keeps this uncached path out of
         * partial evaluation, so it is interpreted and never inlined into compiled callers.
         */
        @Override
        @TruffleBoundary
        public Object[] execute(PBuiltinFunction callableValue0, Object[] callerArgsValue1, PKeyword[] callerKeywordsValue2) {
            // Only when the runtime is bound to one context and the callable is non-null is the
            // builtin-function path taken, which passes the callable itself as its own cached
            // value. The cached value then always equals the argument, so any identity check
            // against the cache always succeeds. Every other builtin call falls through to the
            // generic path.
            if (isSingleContext() && callableValue0 != null) {
                return doBuiltinFunctionCached(callableValue0, callerArgsValue1, callerKeywordsValue2, this, CreateAndCheckArgumentsNodeGen.getUncached(), callableValue0);
            }
            {
                // Generic path: signature, positional defaults and keyword defaults are each
                // fetched per call through uncached helper nodes, because this node keeps no state
                // between calls.
                return uncached(callableValue0, callerArgsValue1, callerKeywordsValue2, this, CreateAndCheckArgumentsNodeGen.getUncached(), GetSignatureNode.getUncached(), GetDefaultsNodeGen.getUncached(), GetKeywordDefaultsNodeGen.getUncached());
            }
        }

        /**
         * Plain Python functions never take a cached shortcut here, even in a single context, and
         * always go through the generic path.
         */
        @Override
        @TruffleBoundary
        public Object[] execute(PFunction callableValue0, Object[] callerArgsValue1, PKeyword[] callerKeywordsValue2) {
            {
                return uncached(callableValue0, callerArgsValue1, callerKeywordsValue2, this, CreateAndCheckArgumentsNodeGen.getUncached(), GetSignatureNode.getUncached(), GetDefaultsNodeGen.getUncached(), GetKeywordDefaultsNodeGen.getUncached());
            }
        }

        /**
         * Methods are handled like plain functions. Any unwrapping of the bound self and the
         * underlying function happens inside the generic path, not in this class.
         */
        @Override
        @TruffleBoundary
        public Object[] execute(PMethodBase callableValue0, Object[] callerArgsValue1, PKeyword[] callerKeywordsValue2) {
            {
                return uncached(callableValue0, callerArgsValue1, callerKeywordsValue2, this, CreateAndCheckArgumentsNodeGen.getUncached(), GetSignatureNode.getUncached(), GetDefaultsNodeGen.getUncached(), GetKeywordDefaultsNodeGen.getUncached());
            }
        }
    }
}
