/*
 * Builds the node implementations for three Python slot dispatchers: a unary one, a binary one and
 * one that passes two or three arguments. Each dispatcher has an inlined cached form and a single
 * shared uncached form. The inlined form keeps an 8-bit state word and three reference slots in
 * the host node. State bit 0 turns on a linked list of per-function entries that call a known
 * PFunction directly through its own FunctionInvokeNode. State bit 1 turns on a generic path
 * through a CallNode with descriptor binding. executeImpl tries the active paths and on a miss
 * deoptimizes into executeAndSpecialize, which grows the list up to the configured call-site cache
 * depth or else switches the site to the generic path for good.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.FunctionInvokeNode;
import com.oracle.graal.python.nodes.call.special.MaybeBindDescriptorNode;
import com.oracle.graal.python.nodes.call.special.MaybeBindDescriptorNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

// CheckStyle: start generated code

@GeneratedBy(PythonDispatchers.class)
final class PythonDispatchersFactory {

    /**
     * Dispatcher whose argument count depends on the ternary flag passed at run time. Unlike the
     * binary and unary dispatchers, its cache guard re-checks the callee signature against
     * getArgsCount(ternary) on every call, because that count can differ between calls at the same
     * site.
     */
    @GeneratedBy(PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.class)
    static final class TernaryOrBinaryPythonSlotDispatcherNodeGen {

        /**
         * Single shared uncached instance returned by getUncached. It holds no per-site state, so
         * one instance serves every caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * One entry of the per-function cache list. New entries are prepended, so the head is the
         * most recently added function and next leads to older ones.
         */
        @DenyReplace
        @GeneratedBy(PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.class)
        private static final class CachedPFunctionData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Older entry, or null at the tail. It is set once in the constructor and adopted as a
             * child, so the whole list stays part of the node tree.
             */
            @Node.Child CachedPFunctionData next;
            /**
             * Function this entry matches by identity. It is compilation-final, so compiled code
             * can treat the comparison against it as a constant check.
             */
            @CompilerDirectives.CompilationFinal PFunction cachedCallee;
            /**
             * Invoke node built for cachedCallee and adopted by this entry before the entry is
             * published.
             */
            @Node.Child FunctionInvokeNode invoke;

            CachedPFunctionData(CachedPFunctionData next) {
                this.next = next;
            }
        }

        /**
         * Cached dispatcher that keeps all of its mutable state in fields of the host
         * inliningTarget node rather than in itself. This is why every read and write below takes
         * inliningTarget, and why the instance itself is never adopted.
         */
        @DenyReplace
        @GeneratedBy(PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.class)
        private static final class Inlined extends PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode implements UnadoptableNode {

            /**
             * Head of the cache list, stored in reference slot 1 of the host.
             */
            private final InlineSupport.ReferenceField<CachedPFunctionData> cachedPFunctionCache;
            /**
             * 8-bit host state. Bit 0 marks the cache list active, bit 1 marks the generic path
             * active, and bits 2 to 7 belong to the inlined bind-descriptor node.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Slot 2, holding the child reference of the inlined bind-descriptor node.
             */
            private final InlineSupport.ReferenceField<Node> bindDescriptorNodeField;
            /**
             * Slot 3, holding the CallNode used by the generic path. It stays null until the
             * generic path is first chosen.
             */
            private final InlineSupport.ReferenceField<CallNode> callNodeField;
            private final MaybeBindDescriptorNode bindDescriptorNode;

            /**
             * Slot indexes must follow the order of the RequiredField annotations on inline: the
             * state field first, then the cache, bind-descriptor and call-node references.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.class);
                this.stateField = inlineTarget.getState(0, 8);
                this.cachedPFunctionCache = inlineTarget.getReference(1, CachedPFunctionData.class);
                this.bindDescriptorNodeField = inlineTarget.getReference(2, Node.class);
                this.callNodeField = inlineTarget.getReference(3, CallNode.class);
                // The bind-descriptor node gets a 6-bit view of the shared state starting at bit
                // 2, which leaves bits 0 and 1 to this dispatcher, plus its own reference slot.
                this.bindDescriptorNode = MaybeBindDescriptorNodeGen.inline(InlineSupport.InlineTarget.create(MaybeBindDescriptorNode.class, stateField.subUpdater(2, 6), bindDescriptorNodeField));
            }

            /**
             * Fast path. It reads the state once, tries matching cache entries and then the
             * generic call node, and only on a miss deoptimizes to specialize. Unrolling the list
             * walk is bounded, because an entry is added only while fewer than the cache-depth
             * limit are present.
             */
            @Override
            @ExplodeLoop
            Object executeImpl(VirtualFrame frameValue,
                            Node inliningTarget,
                            boolean ternary,
                            Object callableValue,
                            Object receiverValue,
                            Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                // A state of 0 means nothing is specialized yet, so the first call always falls
                // through to executeAndSpecialize.
                int stateValue = this.stateField.get(inliningTarget);
                if ((stateValue & 0b11) != 0  /* is-active cachedPFunction(PFunction, CachedPFunctionData, CachedPFunctionData, FunctionInvokeNode) || generic(MaybeBindDescriptorNode, CallNode) */) {
                    if ((stateValue & 0b1) != 0 /* is-active cachedPFunction(PFunction, CachedPFunctionData, CachedPFunctionData, FunctionInvokeNode) */
                                    && callableValue instanceof PFunction) {
                        // Entries are created only in a single context, so that condition must
                        // still hold whenever the list is in use.
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        PFunction calleeValue_ = (PFunction) callableValue;
                        for (CachedPFunctionData s = this.cachedPFunctionCache.get(inliningTarget); s != null; s = s.next) {
                            // Needs both an identity match and a signature check with the current
                            // argument count. A function cached under one value of ternary is
                            // reused under the other value only if its signature also fits that
                            // count.
                            if (calleeValue_ == s.cachedCallee
                                            && PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(s.cachedCallee,
                                                            PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.getArgsCount(ternary))) {
                                return PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.doCachedPFunction(frameValue, ternary, calleeValue_, receiverValue, arg0Value, arg1Value, arg2Value, s.cachedCallee, s.invoke);
                            }
                        }
                    }
                    // Handles any callable, including a PFunction for which no entry matched.
                    if ((stateValue & 0b10) != 0 /* is-active generic(MaybeBindDescriptorNode, CallNode) */) {
                        CallNode callNodeValue = this.callNodeField.get(inliningTarget);
                        // The state bit alone is not relied on. A null call node sends the call on
                        // to executeAndSpecialize instead.
                        if (callNodeValue != null) {
                            assert InlineSupport.validate(inliningTarget, stateField, bindDescriptorNodeField);
                            return PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, ternary, callableValue, receiverValue, arg0Value, arg1Value, arg2Value, bindDescriptorNode, callNodeValue);
                        }
                    }
                }
                // On a miss, this invalidates compiled code for the host and specializes in the
                // interpreter, so the next compilation sees the new state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, ternary, callableValue, receiverValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path that runs in the interpreter. It finds or adds a cache entry for a
             * PFunction callee, or else installs the generic path and calls through it.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Node inliningTarget,
                            boolean ternary,
                            Object callableValue,
                            Object receiverValue,
                            Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int stateValue = this.stateField.get(inliningTarget);
                // Caching is tried only before the generic path exists, only for PFunction callees
                // and only in a single context. Any other case goes straight to the generic block
                // below.
                if ((stateValue & 0b10) == 0 /* is-not-active generic(MaybeBindDescriptorNode, CallNode) */ && callableValue instanceof PFunction && isSingleContext()) {
                    PFunction calleeValue_ = (PFunction) callableValue;
                    // retried when another thread changed the cache list concurrently
                    while (true) {
                        // Counts the entries passed over, which decides whether the list still has
                        // room for another.
                        int count0_ = 0;
                        // The volatile read pairs with the compareAndSet below, so an entry
                        // inserted by another thread is seen before this thread adds its own.
                        CachedPFunctionData s = this.cachedPFunctionCache.getVolatile(inliningTarget);
                        CachedPFunctionData s0_ = s;
                        // Walks the list until an entry matches the callee and fits the current
                        // argument count. If none matched, s is null afterwards and count0_ equals
                        // the list length.
                        while (s != null && (calleeValue_ != s.cachedCallee
                                        || !PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(s.cachedCallee,
                                                        PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.getArgsCount(ternary)))) {
                            count0_++;
                            s = s.next;
                        }
                        // With no match, a new entry is added only if the signature fits and the
                        // list is below the limit. Example: with a limit of 4 and four entries for
                        // other functions, count0_ is 4, the test fails, s stays null and the call
                        // falls to the generic path.
                        if (s == null) {
                            PFunction cachedCallee = calleeValue_;
                            if (PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(cachedCallee, PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.getArgsCount(ternary))
                                            && count0_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                // The new entry points at the head read above and is adopted under
                                // the host node before it is published.
                                s = inliningTarget.insert(new CachedPFunctionData(s0_));
                                s.cachedCallee = cachedCallee;
                                // The invoke node is created and adopted before the compareAndSet,
                                // so a published entry already carries it.
                                FunctionInvokeNode invokeNode__ = s.insert(PythonDispatchers.PythonSlotDispatcherNodeBase.createInvokeNode(cachedCallee));
                                Objects.requireNonNull(invokeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s.invoke = invokeNode__;
                                // The entry is published only if the head is unchanged. Otherwise
                                // another thread changed the list, this entry is discarded and the
                                // lookup restarts from the new head.
                                if (!this.cachedPFunctionCache.compareAndSet(inliningTarget, s0_, s)) {
                                    continue;
                                }
                                // Bit 0 is set only after a successful publish. This enables the
                                // cached branch in executeImpl for later calls.
                                stateValue = stateValue | 0b1 /* add-active cachedPFunction(PFunction, CachedPFunctionData, CachedPFunctionData, FunctionInvokeNode) */;
                                this.stateField.set(inliningTarget, stateValue);
                            }
                        }
                        // Either the existing matching entry or the one just added handles the
                        // call.
                        if (s != null) {
                            return PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.doCachedPFunction(frameValue, ternary, calleeValue_, receiverValue, arg0Value, arg1Value, arg2Value, s.cachedCallee, s.invoke);
                        }
                        // Reached when no entry fits, leaving the call to the generic block.
                        break;
                    }
                }
                {
                    // Generic block. It is reached when caching is not allowed, when the callee is
                    // not a PFunction, when the signature does not fit, or when the list is full.
                    CallNode callNode__ = inliningTarget.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence makes the new call node's fields visible before its
                    // reference is published to readers in executeImpl.
                    VarHandle.storeStoreFence();
                    this.callNodeField.set(inliningTarget, callNode__);
                    // The list is dropped and bit 0 cleared, so every later call takes the generic
                    // path. The check at the top of this method then keeps new entries from being
                    // added.
                    this.cachedPFunctionCache.set(inliningTarget, null);
                    stateValue = stateValue & (~0b1) /* remove-active cachedPFunction(PFunction, CachedPFunctionData, CachedPFunctionData, FunctionInvokeNode) */;
                    stateValue = stateValue | 0b10 /* add-active generic(MaybeBindDescriptorNode, CallNode) */;
                    this.stateField.set(inliningTarget, stateValue);
                    assert InlineSupport.validate(inliningTarget, stateField, bindDescriptorNodeField);
                    return PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, ternary, callableValue, receiverValue, arg0Value, arg1Value, arg2Value, bindDescriptorNode, callNode__);
                }
            }
        }

        /**
         * Stateless fallback for callers without a host node. Every call goes through doGeneric
         * with the uncached bind-descriptor and call nodes.
         */
        @DenyReplace
        @GeneratedBy(PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.class)
        private static final class Uncached extends PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode implements UnadoptableNode {

            @Override
            Object executeImpl(VirtualFrame frameValue,
                            Node inliningTarget,
                            boolean ternary,
                            Object callableValue,
                            Object receiverValue,
                            Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                {
                    // Deoptimizes any compiled code that reaches it, so this path only runs in the
                    // interpreter.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, ternary, callableValue, receiverValue, arg0Value, arg1Value, arg2Value, MaybeBindDescriptorNodeGen.getUncached(), CallNode.getUncached());
                }
            }
        }

        /**
         * Returns the shared stateless instance, which keeps no per-site data and so can be handed
         * to any caller.
         */
        @NeverDefault
        public static PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode getUncached() {
            return UNCACHED;
        }

        /**
         * Creates a cached dispatcher over the host fields described by inlineTarget. Those fields
         * must be an 8-bit state field followed by three reference fields, in that order.
         */
        @NeverDefault
        public static PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode inline(@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }
    }

    /**
     * Same scheme as the dispatcher above but with a fixed argument count of 2: the receiver and
     * two argument values are passed on to the slot.
     */
    @GeneratedBy(PythonDispatchers.BinaryPythonSlotDispatcherNode.class)
    static final class BinaryPythonSlotDispatcherNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @DenyReplace
        @GeneratedBy(PythonDispatchers.BinaryPythonSlotDispatcherNode.class)
        private static final class CachedPFunctionData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child CachedPFunctionData next;
            @CompilerDirectives.CompilationFinal PFunction cachedCallee;
            @Node.Child FunctionInvokeNode invoke;

            CachedPFunctionData(CachedPFunctionData next) {
                this.next = next;
            }
        }

        /**
         * Inlined cached binary dispatcher. Its host state layout is the same: bits 0 and 1 for
         * the cached and generic paths, and bits 2 to 7 for the bind-descriptor node.
         */
        @DenyReplace
        @GeneratedBy(PythonDispatchers.BinaryPythonSlotDispatcherNode.class)
        private static final class Inlined extends PythonDispatchers.BinaryPythonSlotDispatcherNode implements UnadoptableNode {

            private final InlineSupport.ReferenceField<CachedPFunctionData> cachedPFunctionCache;
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> bindDescriptorNodeField;
            private final InlineSupport.ReferenceField<CallNode> callNodeField;
            private final MaybeBindDescriptorNode bindDescriptorNode;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(PythonDispatchers.BinaryPythonSlotDispatcherNode.class);
                this.stateField = inlineTarget.getState(0, 8);
                this.cachedPFunctionCache = inlineTarget.getReference(1, CachedPFunctionData.class);
                this.bindDescriptorNodeField = inlineTarget.getReference(2, Node.class);
                this.callNodeField = inlineTarget.getReference(3, CallNode.class);
                this.bindDescriptorNode = MaybeBindDescriptorNodeGen.inline(InlineSupport.InlineTarget.create(MaybeBindDescriptorNode.class, stateField.subUpdater(2, 6), bindDescriptorNodeField));
            }

            /**
             * Fast path. It matches entries by identity only, then tries the generic call node,
             * and otherwise deoptimizes.
             */
            @Override
            @ExplodeLoop
            Object executeImpl(VirtualFrame frameValue,
                            Node inliningTarget,
                            Object callableValue,
                            Object receiverValue,
                            Object arg0Value,
                            Object arg1Value) {
                int stateValue = this.stateField.get(inliningTarget);
                if ((stateValue & 0b11) != 0  /* is-active cachedPFunction(PFunction, CachedPFunctionData, CachedPFunctionData, FunctionInvokeNode) || generic(MaybeBindDescriptorNode, CallNode) */) {
                    if ((stateValue & 0b1) != 0 /* is-active cachedPFunction(PFunction, CachedPFunctionData, CachedPFunctionData, FunctionInvokeNode) */
                                    && callableValue instanceof PFunction) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        PFunction calleeValue_ = (PFunction) callableValue;
                        for (CachedPFunctionData s = this.cachedPFunctionCache.get(inliningTarget); s != null; s = s.next) {
                            // With a fixed count there is no need to repeat the signature test at
                            // run time. An entry was created only after isSimpleSignature(callee,
                            // 2) passed, so identity is enough, and the next line merely asserts
                            // that the result is unchanged.
                            if ((calleeValue_ == s.cachedCallee)) {
                                assert DSLSupport.assertIdempotence(PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(s.cachedCallee, 2));
                                return PythonDispatchers.BinaryPythonSlotDispatcherNode.doCachedPFunction(frameValue, calleeValue_, receiverValue, arg0Value, arg1Value, s.cachedCallee, s.invoke);
                            }
                        }
                    }
                    if ((stateValue & 0b10) != 0 /* is-active generic(MaybeBindDescriptorNode, CallNode) */) {
                        CallNode callNodeValue = this.callNodeField.get(inliningTarget);
                        if (callNodeValue != null) {
                            assert InlineSupport.validate(inliningTarget, stateField, bindDescriptorNodeField);
                            return PythonDispatchers.BinaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, callableValue, receiverValue, arg0Value, arg1Value, bindDescriptorNode, callNodeValue);
                        }
                    }
                }
                // A miss, or a state of 0 on the first call, invalidates compiled code and
                // specializes in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, callableValue, receiverValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Node inliningTarget,
                            Object callableValue,
                            Object receiverValue,
                            Object arg0Value,
                            Object arg1Value) {
                int stateValue = this.stateField.get(inliningTarget);
                // Same admission rule as before: no generic path yet, a PFunction callee and a
                // single context.
                if ((stateValue & 0b10) == 0 /* is-not-active generic(MaybeBindDescriptorNode, CallNode) */ && callableValue instanceof PFunction && isSingleContext()) {
                    PFunction calleeValue_ = (PFunction) callableValue;
                    // retried when another thread changed the cache list concurrently
                    while (true) {
                        int count0_ = 0;
                        CachedPFunctionData s = this.cachedPFunctionCache.getVolatile(inliningTarget);
                        CachedPFunctionData s0_ = s;
                        // Skips and counts entries for other functions. The first identity match
                        // stops the walk with s pointing at it.
                        while (s != null) {
                            if (calleeValue_ != s.cachedCallee) {
                                count0_++;
                                s = s.next;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(s.cachedCallee, 2));
                            break;
                        }
                        if (s == null) {
                            PFunction cachedCallee = calleeValue_;
                            // Adds an entry only for a simple two-argument signature, and only
                            // while the list is shorter than the cache depth.
                            if (PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(cachedCallee, 2) && count0_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                s = inliningTarget.insert(new CachedPFunctionData(s0_));
                                s.cachedCallee = cachedCallee;
                                FunctionInvokeNode invokeNode__ = s.insert(PythonDispatchers.PythonSlotDispatcherNodeBase.createInvokeNode(cachedCallee));
                                Objects.requireNonNull(invokeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s.invoke = invokeNode__;
                                // If the list head changed under this thread, the built entry is
                                // dropped and the lookup retries from a fresh volatile read.
                                if (!this.cachedPFunctionCache.compareAndSet(inliningTarget, s0_, s)) {
                                    continue;
                                }
                                stateValue = stateValue | 0b1 /* add-active cachedPFunction(PFunction, CachedPFunctionData, CachedPFunctionData, FunctionInvokeNode) */;
                                this.stateField.set(inliningTarget, stateValue);
                            }
                        }
                        if (s != null) {
                            return PythonDispatchers.BinaryPythonSlotDispatcherNode.doCachedPFunction(frameValue, calleeValue_, receiverValue, arg0Value, arg1Value, s.cachedCallee, s.invoke);
                        }
                        break;
                    }
                }
                {
                    // Switches to the generic path in the same way as above. It publishes the call
                    // node after a fence, drops the list and replaces bit 0 with bit 1.
                    CallNode callNode__ = inliningTarget.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNodeField.set(inliningTarget, callNode__);
                    this.cachedPFunctionCache.set(inliningTarget, null);
                    stateValue = stateValue & (~0b1) /* remove-active cachedPFunction(PFunction, CachedPFunctionData, CachedPFunctionData, FunctionInvokeNode) */;
                    stateValue = stateValue | 0b10 /* add-active generic(MaybeBindDescriptorNode, CallNode) */;
                    this.stateField.set(inliningTarget, stateValue);
                    assert InlineSupport.validate(inliningTarget, stateField, bindDescriptorNodeField);
                    return PythonDispatchers.BinaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, callableValue, receiverValue, arg0Value, arg1Value, bindDescriptorNode, callNode__);
                }
            }
        }

        /**
         * Uncached binary dispatcher with no per-site state. It uses the uncached bind-descriptor
         * and call nodes.
         */
        @DenyReplace
        @GeneratedBy(PythonDispatchers.BinaryPythonSlotDispatcherNode.class)
        private static final class Uncached extends PythonDispatchers.BinaryPythonSlotDispatcherNode implements UnadoptableNode {

            @Override
            Object executeImpl(VirtualFrame frameValue,
                            Node inliningTarget,
                            Object callableValue,
                            Object receiverValue,
                            Object arg0Value,
                            Object arg1Value) {
                {
                    // Forces interpreter execution before the generic call, as in the other
                    // uncached dispatchers.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return PythonDispatchers.BinaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, callableValue, receiverValue, arg0Value, arg1Value, MaybeBindDescriptorNodeGen.getUncached(), CallNode.getUncached());
                }
            }
        }

        @NeverDefault
        public static PythonDispatchers.BinaryPythonSlotDispatcherNode getUncached() {
            return UNCACHED;
        }

        /**
         * Binds a binary dispatcher to the host fields given by inlineTarget. Its field
         * requirements are the same as the dispatcher above: an 8-bit state and three references.
         */
        @NeverDefault
        public static PythonDispatchers.BinaryPythonSlotDispatcherNode inline(@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }
    }

    /**
     * Unary dispatcher. It uses the same caching scheme with a fixed argument count of 1 and
     * passes the receiver and one argument value.
     */
    @GeneratedBy(PythonDispatchers.UnaryPythonSlotDispatcherNode.class)
    static final class UnaryPythonSlotDispatcherNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Cache entry for the unary dispatcher. Entries are prepended and matched by function
         * identity.
         */
        @DenyReplace
        @GeneratedBy(PythonDispatchers.UnaryPythonSlotDispatcherNode.class)
        private static final class CachedPFunctionData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child CachedPFunctionData next;
            @CompilerDirectives.CompilationFinal PFunction cachedCallee;
            @Node.Child FunctionInvokeNode invoke;

            CachedPFunctionData(CachedPFunctionData next) {
                this.next = next;
            }
        }

        /**
         * Inlined cached unary dispatcher, sharing its 8-bit host state with the inlined
         * bind-descriptor node from bit 2 upward.
         */
        @DenyReplace
        @GeneratedBy(PythonDispatchers.UnaryPythonSlotDispatcherNode.class)
        private static final class Inlined extends PythonDispatchers.UnaryPythonSlotDispatcherNode implements UnadoptableNode {

            private final InlineSupport.ReferenceField<CachedPFunctionData> cachedPFunctionCache;
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> bindDescriptorNodeField;
            private final InlineSupport.ReferenceField<CallNode> callNodeField;
            private final MaybeBindDescriptorNode bindDescriptorNode;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(PythonDispatchers.UnaryPythonSlotDispatcherNode.class);
                this.stateField = inlineTarget.getState(0, 8);
                this.cachedPFunctionCache = inlineTarget.getReference(1, CachedPFunctionData.class);
                this.bindDescriptorNodeField = inlineTarget.getReference(2, Node.class);
                this.callNodeField = inlineTarget.getReference(3, CallNode.class);
                this.bindDescriptorNode = MaybeBindDescriptorNodeGen.inline(InlineSupport.InlineTarget.create(MaybeBindDescriptorNode.class, stateField.subUpdater(2, 6), bindDescriptorNodeField));
            }

            /**
             * Fast path. It tries cache entries by identity, then the generic call node, and
             * deoptimizes if neither applies.
             */
            @Override
            @ExplodeLoop
            Object executeImpl(VirtualFrame frameValue,
                            Node inliningTarget,
                            Object callableValue,
                            Object receiverValue,
                            Object arg0Value) {
                int stateValue = this.stateField.get(inliningTarget);
                if ((stateValue & 0b11) != 0  /* is-active cachedPFunction(PFunction, CachedPFunctionData, CachedPFunctionData, FunctionInvokeNode) || generic(MaybeBindDescriptorNode, CallNode) */) {
                    if ((stateValue & 0b1) != 0 /* is-active cachedPFunction(PFunction, CachedPFunctionData, CachedPFunctionData, FunctionInvokeNode) */
                                    && callableValue instanceof PFunction) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        PFunction calleeValue_ = (PFunction) callableValue;
                        for (CachedPFunctionData s = this.cachedPFunctionCache.get(inliningTarget); s != null; s = s.next) {
                            // Identity alone is enough here, because entries exist only for
                            // functions that passed isSimpleSignature(callee, 1) when they were
                            // added.
                            if ((calleeValue_ == s.cachedCallee)) {
                                assert DSLSupport.assertIdempotence(PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(s.cachedCallee, 1));
                                return PythonDispatchers.UnaryPythonSlotDispatcherNode.doCachedPFunction(frameValue, calleeValue_, receiverValue, arg0Value, s.cachedCallee, s.invoke);
                            }
                        }
                    }
                    if ((stateValue & 0b10) != 0 /* is-active generic(MaybeBindDescriptorNode, CallNode) */) {
                        CallNode callNodeValue = this.callNodeField.get(inliningTarget);
                        if (callNodeValue != null) {
                            assert InlineSupport.validate(inliningTarget, stateField, bindDescriptorNodeField);
                            return PythonDispatchers.UnaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, callableValue, receiverValue, arg0Value, bindDescriptorNode, callNodeValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, callableValue, receiverValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Node inliningTarget,
                            Object callableValue,
                            Object receiverValue,
                            Object arg0Value) {
                int stateValue = this.stateField.get(inliningTarget);
                // Caching is considered only while the generic path is off, the callee is a
                // PFunction and there is a single context.
                if ((stateValue & 0b10) == 0 /* is-not-active generic(MaybeBindDescriptorNode, CallNode) */ && callableValue instanceof PFunction && isSingleContext()) {
                    PFunction calleeValue_ = (PFunction) callableValue;
                    // retried when another thread changed the cache list concurrently
                    while (true) {
                        int count0_ = 0;
                        CachedPFunctionData s = this.cachedPFunctionCache.getVolatile(inliningTarget);
                        CachedPFunctionData s0_ = s;
                        while (s != null) {
                            if (calleeValue_ != s.cachedCallee) {
                                count0_++;
                                s = s.next;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(s.cachedCallee, 1));
                            break;
                        }
                        if (s == null) {
                            PFunction cachedCallee = calleeValue_;
                            // A function that fails isSimpleSignature(callee, 1) never gets an
                            // entry. Even the first call with such a function therefore switches
                            // the site to the generic path.
                            if (PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(cachedCallee, 1) && count0_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                s = inliningTarget.insert(new CachedPFunctionData(s0_));
                                s.cachedCallee = cachedCallee;
                                FunctionInvokeNode invokeNode__ = s.insert(PythonDispatchers.PythonSlotDispatcherNodeBase.createInvokeNode(cachedCallee));
                                Objects.requireNonNull(invokeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s.invoke = invokeNode__;
                                // A concurrent change to the list head discards this entry and
                                // restarts the walk.
                                if (!this.cachedPFunctionCache.compareAndSet(inliningTarget, s0_, s)) {
                                    continue;
                                }
                                stateValue = stateValue | 0b1 /* add-active cachedPFunction(PFunction, CachedPFunctionData, CachedPFunctionData, FunctionInvokeNode) */;
                                this.stateField.set(inliningTarget, stateValue);
                            }
                        }
                        if (s != null) {
                            return PythonDispatchers.UnaryPythonSlotDispatcherNode.doCachedPFunction(frameValue, calleeValue_, receiverValue, arg0Value, s.cachedCallee, s.invoke);
                        }
                        break;
                    }
                }
                {
                    CallNode callNode__ = inliningTarget.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the call node's initialization before it is published. The
                    // list is then dropped so that only the generic path remains.
                    VarHandle.storeStoreFence();
                    this.callNodeField.set(inliningTarget, callNode__);
                    this.cachedPFunctionCache.set(inliningTarget, null);
                    stateValue = stateValue & (~0b1) /* remove-active cachedPFunction(PFunction, CachedPFunctionData, CachedPFunctionData, FunctionInvokeNode) */;
                    stateValue = stateValue | 0b10 /* add-active generic(MaybeBindDescriptorNode, CallNode) */;
                    this.stateField.set(inliningTarget, stateValue);
                    assert InlineSupport.validate(inliningTarget, stateField, bindDescriptorNodeField);
                    return PythonDispatchers.UnaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, callableValue, receiverValue, arg0Value, bindDescriptorNode, callNode__);
                }
            }
        }

        /**
         * Uncached unary dispatcher, shared as a single instance.
         */
        @DenyReplace
        @GeneratedBy(PythonDispatchers.UnaryPythonSlotDispatcherNode.class)
        private static final class Uncached extends PythonDispatchers.UnaryPythonSlotDispatcherNode implements UnadoptableNode {

            @Override
            Object executeImpl(VirtualFrame frameValue,
                            Node inliningTarget,
                            Object callableValue,
                            Object receiverValue,
                            Object arg0Value) {
                {
                    // Deoptimizes compiled callers, then dispatches generically with the uncached
                    // helper nodes.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return PythonDispatchers.UnaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, callableValue, receiverValue, arg0Value, MaybeBindDescriptorNodeGen.getUncached(), CallNode.getUncached());
                }
            }
        }

        @NeverDefault
        public static PythonDispatchers.UnaryPythonSlotDispatcherNode getUncached() {
            return UNCACHED;
        }

        /**
         * Creates a cached unary dispatcher over host fields that must be an 8-bit state followed
         * by three reference slots.
         */
        @NeverDefault
        public static PythonDispatchers.UnaryPythonSlotDispatcherNode inline(@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }
    }
}
