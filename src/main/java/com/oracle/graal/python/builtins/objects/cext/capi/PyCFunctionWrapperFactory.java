/*
 * Dispatches a call to a `CallTarget`. The inlined form caches at most one target directly and
 * switches for good to a generic indirect call once a different target shows up. The uncached form
 * always calls indirectly. Two state bits in storage provided by the caller record the mode: bit 0
 * means the direct cache is set, and bit 1 means the generic path is active.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.nodes.call.CallTargetInvokeNode;
import com.oracle.graal.python.nodes.call.GenericInvokeNode;
import com.oracle.truffle.api.CallTarget;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyCFunctionWrapper.class)
public final class PyCFunctionWrapperFactory {
    @GeneratedBy(PyCFunctionWrapper.CallTargetDispatchNode.class)
    static final class CallTargetDispatchNodeGen {
        /**
         * Stateless, so one shared instance is enough.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PyCFunctionWrapper.CallTargetDispatchNode getUncached() {
            return UNCACHED;
        }

        /**
         * The three required fields are read by `Inlined` by index: 0 is the 2-bit state, 1 is the
         * direct cache, and 2 is the generic call node.
         */
        @NeverDefault
        public static PyCFunctionWrapper.CallTargetDispatchNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PyCFunctionWrapper.CallTargetDispatchNode.class)
        @DenyReplace
        private static final class Inlined extends PyCFunctionWrapper.CallTargetDispatchNode implements UnadoptableNode {
            private final InlineSupport.StateField state;
            private final InlineSupport.ReferenceField<CallTargetDirectData> callTargetDirectCache;
            private final InlineSupport.ReferenceField<GenericInvokeNode> callTargetIndirectCallNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyCFunctionWrapper.CallTargetDispatchNode.class);
                // Reads bits 0 to 1 of the caller's state field; all reads and writes below go
                // through `node`, the node that owns that storage.
                state = target.getState(0, 2);
                callTargetDirectCache = target.getReference(1, CallTargetDirectData.class);
                callTargetIndirectCallNode = target.getReference(2, GenericInvokeNode.class);
            }

            @Override
            Object execute(Node node, CallTarget target, Object[] args) {
                int state = this.state.get(node);
                if (state != 0) {
                    if ((state & 0b01) != 0 /* direct call target cached */) {
                        CallTargetDirectData s0_ = callTargetDirectCache.get(node);
                        if (s0_ != null) {
                            // The weak reference is cleared if the target has been collected; in
                            // that case the direct path is skipped.
                            CallTarget cachedCt = s0_.weakCachedCt.get();
                            if (cachedCt != null) {
                                // Matching is by identity, not equality.
                                if (target == cachedCt) {
                                    return PyCFunctionWrapper.CallTargetDispatchNode.doCallTargetDirect(target, args, cachedCt, s0_.callNode);
                                }
                            }
                        }
                    }
                    if ((state & 0b10) != 0 /* generic indirect call active */) {
                        GenericInvokeNode callNode = callTargetIndirectCallNode.get(node);
                        if (callNode != null) {
                            return PyCFunctionWrapper.CallTargetDispatchNode.doCallTargetIndirect(target, args, callNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, target, args);
            }

            /**
             * For example, a first call with target A finds no cache and `count0_` is 0, so it
             * caches A, sets bit 0 and calls directly. A later call with B finds that A does not
             * match and `count0_` becomes 1, so no new entry is made. The loop breaks, the generic
             * node is installed, and the state becomes 0b10. From then on every call goes
             * indirect, including calls with A.
             */
            private Object executeAndSpecialize(Node node, CallTarget target, Object[] args) {
                int state = this.state.get(node);
                CallTarget cachedCt = null;
                if ((state & 0b10) == 0 /* generic indirect call not yet active */) {
                    // at most one call target is cached directly; on a mismatch fall back to the generic call
                    while (true) {
                        int count0_ = 0;
                        // A volatile read gives the expected value for the compare-and-set below.
                        CallTargetDirectData s0_ = callTargetDirectCache.getVolatile(node);
                        CallTargetDirectData s0_original = s0_;
                        if (s0_ != null) {
                            cachedCt = s0_.weakCachedCt.get();
                            if (cachedCt == null || target != cachedCt) {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < 1) {
                            TruffleWeakReference<CallTarget> weakCachedCtRef = new TruffleWeakReference<>(target);
                            cachedCt = weakCachedCtRef.get();
                            if (cachedCt != null && target == cachedCt) {
                                s0_ = node.insert(new CallTargetDirectData());
                                s0_.weakCachedCt = weakCachedCtRef;
                                s0_.callNode = s0_.insert(CallTargetInvokeNode.create(target, true, false));
                                // Fails if another thread changed the cache since it was read;
                                // `continue` reruns the check against the new value.
                                if (!callTargetDirectCache.compareAndSet(node, s0_original, s0_)) {
                                    continue;
                                }
                                state = state | 0b01;
                                this.state.set(node, state);
                            }
                        }
                        if (s0_ != null) {
                            return PyCFunctionWrapper.CallTargetDispatchNode.doCallTargetDirect(target, args, cachedCt, s0_.callNode);
                        }
                        break;
                    }
                }
                GenericInvokeNode callNode = node.insert(GenericInvokeNode.create());
                Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the inserted node's fields visible before the node is published.
                VarHandle.storeStoreFence();
                callTargetIndirectCallNode.set(node, callNode);
                // Dropping the direct entry releases its weak reference and invoke node. Bit 1
                // then keeps later specializations from ever trying the direct path again.
                callTargetDirectCache.set(node, null);
                state = state & ~0b01;
                state = state | 0b10;
                this.state.set(node, state);
                return PyCFunctionWrapper.CallTargetDispatchNode.doCallTargetIndirect(target, args, callNode);
            }
        }

        @GeneratedBy(PyCFunctionWrapper.CallTargetDispatchNode.class)
        @DenyReplace
        private static final class CallTargetDirectData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal TruffleWeakReference<CallTarget> weakCachedCt;
            @Node.Child CallTargetInvokeNode callNode;

            CallTargetDirectData() {
            }
        }

        @GeneratedBy(PyCFunctionWrapper.CallTargetDispatchNode.class)
        @DenyReplace
        private static final class Uncached extends PyCFunctionWrapper.CallTargetDispatchNode implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            Object execute(Node node, CallTarget target, Object[] args) {
                // Each call uses the uncached generic invoke node, with no per-target caching.
                return PyCFunctionWrapper.CallTargetDispatchNode.doCallTargetIndirect(target, args, GenericInvokeNode.getUncached());
            }
        }
    }
}
