/*
 * Implements the inlined and uncached nodes for two operations of the LLVM-backed HPy context:
 * reading a context member by name and running a context function. Each inlined node keeps a
 * two-bit state and one cache reference inside the host node it is inlined into: bit 0 marks a
 * single-entry cached path and bit 1 the generic path. The first call, and any call that misses,
 * goes through executeAndSpecialize. It either publishes a cache entry with compareAndSet or, once
 * a second distinct key shows up, drops the cache and switches to the generic path for good. The
 * uncached singletons always take the generic path behind a Truffle boundary.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.graal.python.builtins.objects.cext.common.CExtAsPythonObjectNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtToNativeNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyContextFunction;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyTransformExceptionToNativeNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyTransformExceptionToNativeNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.HPyContextMember;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMContext.GraalHPyReadMemberNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.llvm.GraalHPyLLVMContext.HPyExecuteContextFunction;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.Node.Children;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(GraalHPyLLVMContext.class)
public final class GraalHPyLLVMContextFactory {

    /**
     * The array is marked compilation-final per element, so compiled code can treat a lookup by a
     * constant index as a constant and fold decodeHPyContextMember.
     */
    @CompilationFinal(dimensions = 1) private static final HPyContextMember[] H_PY_CONTEXT_MEMBER_VALUES = DSLSupport.lookupEnumConstants(HPyContextMember.class);

    /**
     * Reverses encodeHPyContextMember. A negative state gives null, and any other value indexes
     * the constants; for example, 3 yields the constant whose ordinal is 3.
     */
    private static HPyContextMember decodeHPyContextMember(int state) {
        return state >= 0 ? H_PY_CONTEXT_MEMBER_VALUES[state] : null;
    }

    /**
     * Maps null to -1, so a caller that adds an offset (CachedData adds 2) can keep 0 free to mean
     * "nothing stored yet".
     */
    private static int encodeHPyContextMember(HPyContextMember e) {
        return e != null ? e.ordinal() : -1;
    }

    @GeneratedBy(GraalHPyLLVMContext.GraalHPyReadMemberNode.class)
    static final class GraalHPyReadMemberNodeGen {

        /**
         * A single shared instance is enough because Uncached has no fields; getUncached always
         * returns it.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Holds the one key served by doMemberCached together with its index from
         * GraalHPyLLVMContext.getIndex. Both fields are written before the object is published
         * through compareAndSet.
         */
        @DenyReplace
        @GeneratedBy(GraalHPyLLVMContext.GraalHPyReadMemberNode.class)
        private static final class MemberCachedData implements DSLSupport.SpecializationDataNode {

            /**
             * Compared with == rather than equals on both the fast and slow paths, so an equal but
             * distinct String instance counts as a different key and forces the generic path.
             */
            @CompilationFinal String cachedKey;
            @CompilationFinal int cachedIdx;

            MemberCachedData() {
            }
        }

        /**
         * Runs doMember directly for every key; the boundary keeps that call out of compiled code.
         */
        @DenyReplace
        @GeneratedBy(GraalHPyLLVMContext.GraalHPyReadMemberNode.class)
        private static final class Uncached extends GraalHPyReadMemberNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Node inliningTarget, GraalHPyLLVMContext context, String key) {
                return doMember(context, key);
            }
        }

        /**
         * Holds no per-call state of its own. State and cache live in fields of the inliningTarget
         * passed to execute, so each host node keeps its own specialization.
         */
        @DenyReplace
        @GeneratedBy(GraalHPyLLVMContext.GraalHPyReadMemberNode.class)
        private static final class Inlined extends GraalHPyReadMemberNode implements UnadoptableNode {

            private final StateField stateField;
            private final InlineSupport.ReferenceField<MemberCachedData> cacheField;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GraalHPyReadMemberNode.class);
                // Two bits are reserved: 0b1 for doMemberCached and 0b10 for doMember; state 0
                // means nothing has been specialized yet.
                this.stateField = target.getState(0, 2);
                this.cacheField = target.getReference(1, MemberCachedData.class);
            }

            @Override
            public Object execute(Node inliningTarget, GraalHPyLLVMContext context, String key) {
                int state = stateField.get(inliningTarget);
                if (state != 0) {
                    if ((state & 0b1) != 0 /* is-active doMemberCached */) {
                        MemberCachedData cached = cacheField.get(inliningTarget);
                        // The null check covers a state bit that is set while the cache has
                        // already been cleared or not yet seen by this thread.
                        if (cached != null && cached.cachedKey == key) {
                            return doMemberCached(context, key, cached.cachedKey, cached.cachedIdx);
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doMember */) {
                        return doMember(context, key);
                    }
                }
                // Compiled code was built for the current state, so it is invalidated before
                // executeAndSpecialize may change that state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, context, key);
            }

            private Object executeAndSpecialize(Node inliningTarget, GraalHPyLLVMContext context, String key) {
                int state = stateField.get(inliningTarget);
                // Once the generic path is active, no new cache entry is ever built.
                if ((state & 0b10) == 0 /* is-not-active doMember */) {
                    // Loops only to retry after a lost compareAndSet race; every other path
                    // returns or breaks on the first pass.
                    while (true) {
                        int count0_ = 0;
                        MemberCachedData cached = this.cacheField.getVolatile(inliningTarget);
                        MemberCachedData originalCached = cached;
                        if (cached != null) {
                            // A stored entry for another key counts as one miss. With a limit of
                            // one entry, caching "a" and then seeing "b" gives count0_ = 1, so no
                            // new entry is built and control falls through to the generic path.
                            if (cached.cachedKey != key) {
                                count0_++;
                                cached = null;
                            }
                        }
                        if (cached == null && count0_ < 1) {
                            cached = new MemberCachedData();
                            cached.cachedKey = key;
                            cached.cachedIdx = GraalHPyLLVMContext.getIndex(key);
                            // Publishes only if the field still holds what was read at the top. If
                            // another thread changed it, the loop starts over and re-checks that
                            // thread's entry.
                            if (!this.cacheField.compareAndSet(inliningTarget, originalCached, cached)) {
                                continue;
                            }
                            state = state | 0b1 /* add-active doMemberCached */;
                            stateField.set(inliningTarget, state);
                        }
                        if (cached != null) {
                            return doMemberCached(context, key, cached.cachedKey, cached.cachedIdx);
                        }
                        break;
                    }
                }
                // The generic path replaces the cached one: clearing the reference and bit 0 stops
                // execute from ever testing the stale entry again.
                this.cacheField.set(inliningTarget, null);
                state = state & 0xfffffffe /* remove-active doMemberCached */;
                state = state | 0b10 /* add-active doMember */;
                stateField.set(inliningTarget, state);
                return doMember(context, key);
            }
        }

        /**
         * The host must supply two state bits and one Object reference field, matching what the
         * Inlined constructor requests.
         */
        @NeverDefault
        public static GraalHPyReadMemberNode inline(@RequiredFields({@RequiredField(bits = 2, value = StateField.class),
                @RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static GraalHPyReadMemberNode getUncached() {
            return UNCACHED;
        }
    }

    @GeneratedBy(GraalHPyLLVMContext.HPyExecuteContextFunction.class)
    static final class HPyExecuteContextFunctionNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * A Node subclass, so that the children inserted into it are adopted and take part in the
         * tree. One instance exists per host, for the single cached HPyContextMember.
         */
        @DenyReplace
        @GeneratedBy(GraalHPyLLVMContext.HPyExecuteContextFunction.class)
        private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

            /* holds the ordinal of the cached HPyContextMember plus 2 */
            @CompilationFinal private int cachedState0;

            /**
             * State bits for the HPyTransformExceptionToNativeNode that is inlined into this
             * object; bits 0 to 24 are handed out through subUpdater(0, 25).
             */
            @CompilationFinal @UnsafeAccessedField private int cached_state_1_;
            @Child GraalHPyContextFunction contextFunctionNode;
            @Child CExtToNativeNode retNode;
            @Children CExtAsPythonObjectNode[] argNodes;
            /**
             * These four fields hold the inlined exception-transform node's references. They are
             * found by name in the Inlined constructor, so renaming them breaks that lookup.
             */
            @CompilationFinal(dimensions = 1) @UnsafeAccessedField private Object[] cached_transformExceptionToNativeNode__field1_;
            @Child @UnsafeAccessedField private Node cached_transformExceptionToNativeNode__field2_;
            @Child @UnsafeAccessedField private Node cached_transformExceptionToNativeNode__field3_;
            @Child @UnsafeAccessedField private Node cached_transformExceptionToNativeNode__field4_;

            CachedData() {
            }

            /**
             * Gives a Lookup with access to CachedData's private fields, which field-accessor
             * creation needs both here and for the state updater below.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @DenyReplace
        @GeneratedBy(GraalHPyLLVMContext.HPyExecuteContextFunction.class)
        private static final class Uncached extends HPyExecuteContextFunction implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Node inliningTarget, HPyContextMember hpyFun, Object[] args) throws ArityException {
                return doUncached(inliningTarget, hpyFun, args);
            }
        }

        @DenyReplace
        @GeneratedBy(GraalHPyLLVMContext.HPyExecuteContextFunction.class)
        private static final class Inlined extends HPyExecuteContextFunction implements UnadoptableNode {

            private final StateField stateField;
            private final InlineSupport.ReferenceField<CachedData> cacheField;

            /**
             * Its state and references live in CachedData, not in the host node, so doCached must
             * receive the CachedData object as the target of this node.
             */
            private final HPyTransformExceptionToNativeNode transformExceptionToNativeNode;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(HPyExecuteContextFunction.class);
                this.stateField = target.getState(0, 2);
                this.cacheField = target.getReference(1, CachedData.class);
                // Binds the exception-transform node's state to bits 0 to 24 of cached_state_1_
                // and its four reference fields to the matching CachedData fields by name.
                this.transformExceptionToNativeNode = HPyTransformExceptionToNativeNodeGen.inline(InlineTarget.create(HPyTransformExceptionToNativeNode.class, GraalHPyLLVMContextFactory.HPyExecuteContextFunctionNodeGen.CACHED__H_PY_EXECUTE_CONTEXT_FUNCTION_CACHED_STATE_1_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(CachedData.lookup_(), "cached_transformExceptionToNativeNode__field1_", Object[].class), InlineSupport.ReferenceField.create(CachedData.lookup_(), "cached_transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(CachedData.lookup_(), "cached_transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(CachedData.lookup_(), "cached_transformExceptionToNativeNode__field4_", Node.class)));
            }

            @Override
            public Object execute(Node inliningTarget, HPyContextMember hpyFun, Object[] args) throws ArityException {
                int state = stateField.get(inliningTarget);
                if (state != 0) {
                    if ((state & 0b1) != 0 /* is-active doCached */) {
                        CachedData s0_ = cacheField.get(inliningTarget);
                        if (s0_ != null) {
                            // cachedState0 stores ordinal + 2, so subtracting 2 recovers the
                            // ordinal. For example, 7 decodes to ordinal 5, while an unset 0 gives
                            // -2, which decodes to null.
                            if ((hpyFun == GraalHPyLLVMContextFactory.decodeHPyContextMember((s0_.cachedState0 >>> 0) - 0b10 /* HPyContextMember */))) {
                                // s0_ is passed as the first argument because the inlined
                                // exception-transform node reads its fields from that object.
                                return doCached(s0_, hpyFun, args, GraalHPyLLVMContextFactory.decodeHPyContextMember((s0_.cachedState0 >>> 0) - 0b10 /* HPyContextMember */), s0_.contextFunctionNode, s0_.retNode, s0_.argNodes, transformExceptionToNativeNode);
                            }
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doUncached */) {
                        return doUncached(inliningTarget, hpyFun, args);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, hpyFun, args);
            }

            private Object executeAndSpecialize(Node inliningTarget, HPyContextMember hpyFun, Object[] args) throws ArityException {
                int state = stateField.get(inliningTarget);
                int oldState = state;
                try {
                    if ((state & 0b10) == 0 /* is-not-active doUncached */) {
                        while (true) {
                            int count0_ = 0;
                            CachedData s0_ = this.cacheField.getVolatile(inliningTarget);
                            CachedData originalS0 = s0_;
                            if (s0_ != null) {
                                if (!(hpyFun == GraalHPyLLVMContextFactory.decodeHPyContextMember((s0_.cachedState0 >>> 0) - 0b10 /* HPyContextMember */))) {
                                    count0_++;
                                    s0_ = null;
                                }
                            }
                            if (s0_ == null && count0_ < 1) {
                                // insert adopts the new CachedData under the host before
                                // publication, so its children have a parent once other threads
                                // can see it.
                                s0_ = inliningTarget.insert(new CachedData());
                                // The object is fresh and the field is 0, so |= simply stores the
                                // encoded ordinal + 2; a null hpyFun would store 1.
                                s0_.cachedState0 |= (GraalHPyLLVMContextFactory.encodeHPyContextMember(hpyFun) + 0b10) << 0;
                                GraalHPyContextFunction contextFunctionNode = s0_.insert(GraalHPyContextFunction.create(hpyFun));
                                // The cache must never hold null. A null context-function node
                                // fails here, before anything is published.
                                Objects.requireNonNull(contextFunctionNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.contextFunctionNode = contextFunctionNode;
                                s0_.retNode = s0_.insert(createRetNode(hpyFun));
                                s0_.argNodes = s0_.insert(createArgNodes(hpyFun));
                                // Same publish-or-retry scheme as the member read: on a lost race
                                // the partly built CachedData is dropped and the loop re-reads the
                                // field.
                                if (!this.cacheField.compareAndSet(inliningTarget, originalS0, s0_)) {
                                    continue;
                                }
                                state = state | 0b1 /* add-active doCached */;
                                stateField.set(inliningTarget, state);
                            }
                            if (s0_ != null) {
                                return doCached(s0_, hpyFun, args, GraalHPyLLVMContextFactory.decodeHPyContextMember((s0_.cachedState0 >>> 0) - 0b10 /* HPyContextMember */), s0_.contextFunctionNode, s0_.retNode, s0_.argNodes, transformExceptionToNativeNode);
                            }
                            break;
                        }
                    }
                    // After this point only doUncached runs for this host, and the cached children
                    // are released by clearing the reference.
                    this.cacheField.set(inliningTarget, null);
                    state = state & 0xfffffffe /* remove-active doCached */;
                    state = state | 0b10 /* add-active doUncached */;
                    stateField.set(inliningTarget, state);
                    return doUncached(inliningTarget, hpyFun, args);
                } finally {
                    if (oldState != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState);
                    }
                }
            }

            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState) {
                // Reports only a change made by this call, namely doUncached becoming active when
                // it was inactive before, which signals that the call site turned polymorphic.
                if ((oldState & 0b10 /* is-not-active doUncached */) == 0 && (stateField.get(inliningTarget) & 0b10 /* is-active doUncached */) != 0) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }

        }

        /**
         * One updater for cached_state_1_ is shared by all Inlined instances; each instance takes
         * its slice through subUpdater.
         */
        private static final InlineSupport.StateField CACHED__H_PY_EXECUTE_CONTEXT_FUNCTION_CACHED_STATE_1_UPDATER = InlineSupport.StateField.create(CachedData.lookup_(), "cached_state_1_");

        /**
         * Unlike the member-read node, the reference field must be typed Node, because CachedData
         * is a Node that insert adopts into the host.
         */
        @NeverDefault
        public static HPyExecuteContextFunction inline(@RequiredFields({@RequiredField(bits = 2, value = StateField.class),
                @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static HPyExecuteContextFunction getUncached() {
            return UNCACHED;
        }
    }

}
