/*
 * Produces the locals mapping for a Python frame object by choosing between two specializations on
 * `frame.hasCustomLocals()`. Frames without custom locals go to `doLoop`, which gets a cached
 * object factory and a `CopyLocalsToDict` child. Frames with custom locals go to `doCustomLocals`.
 * The logic exists in three forms: a cached node with its own fields, an `Inlined` variant that
 * keeps the same state in a host node's fields, and an `Uncached` variant that tests the guard on
 * every call. In the cached forms, the first call of each kind goes through
 * `executeAndSpecialize`, which creates any caches, sets a state bit and runs the case. Later
 * calls only check the bits and guards. The nested `CopyLocalsToDict` implementation copies a
 * materialized frame's variables into a dict, caching a single frame descriptor while its variable
 * count is below 32 and otherwise switching to the generic copy.
 */
package com.oracle.graal.python.nodes.frame;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.lib.PyDictDelItem;
import com.oracle.graal.python.lib.PyDictDelItemNodeGen;
import com.oracle.graal.python.lib.PyDictSetItem;
import com.oracle.graal.python.lib.PyDictSetItemNodeGen;
import com.oracle.graal.python.nodes.bytecode.FrameInfo;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.FrameDescriptor;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetFrameLocalsNode.class)
public final class GetFrameLocalsNodeGen extends GetFrameLocalsNode {

    /**
     * Shared instance with no per-node state, handed out by `getUncached` so callers outside an
     * adopted tree need not allocate.
     */
    private static final Uncached UNCACHED = new Uncached();
    /**
     * Bit 0 marks `doLoop` active and bit 1 marks `doCustomLocals` active. While it is zero every
     * call specializes first. Compiled code treats it as a constant, so any change must happen
     * after invalidation.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Cached values for `doLoop`. They are set once, on the first frame without custom locals, and
     * are null-checked before use so a half-initialized node never reaches `doLoop`.
     */
    @Node.Child private PythonObjectFactory loop_factory_;
    @Node.Child private CopyLocalsToDict loop_copyLocalsToDict_;

    private GetFrameLocalsNodeGen() {
    }

    @Override
    public Object execute(Node inliningTarget, PFrame frame) {
        // Read the state once so every check in this call tests the same value.
        int state_0 = state_0_;
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0 /* is-active doLoop(PFrame, PythonObjectFactory, CopyLocalsToDict) */) {
                PythonObjectFactory loopFactoryValue = loop_factory_;
                if (loopFactoryValue != null) {
                    CopyLocalsToDict loopCopyLocalsToDictValue = loop_copyLocalsToDict_;
                    if (loopCopyLocalsToDictValue != null) {
                        // The guard is re-tested on each call because one node can see frames both
                        // with and without custom locals. A frame that matches no active case
                        // falls through to re-specialization.
                        if (!frame.hasCustomLocals()) {
                            return doLoop(frame, loopFactoryValue, loopCopyLocalsToDictValue);
                        }
                    }
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active doCustomLocals(PFrame) */) {
                if (frame.hasCustomLocals()) {
                    return doCustomLocals(frame);
                }
            }
        }
        // Leaving compiled code here is required because the state field is about to change and
        // code compiled against the old value must be discarded.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, frame);
    }

    private Object executeAndSpecialize(Node inliningTarget, PFrame frame) {
        int state_0 = state_0_;
        if (!frame.hasCustomLocals()) {
            // `insert` adopts the new factory as a child of this node. The null check enforces
            // that this cache may never hold its default value, because null is what marks it as
            // not yet set.
            PythonObjectFactory loopFactoryValue = (insert((PythonObjectFactory.create())));
            Objects.requireNonNull(loopFactoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the fully built child visible before the field write publishes it to
            // other threads, which read these fields without locking.
            VarHandle.storeStoreFence();
            loop_factory_ = loopFactoryValue;
            CopyLocalsToDict loopCopyLocalsToDictValue = (insert((CopyLocalsToDictNodeGen.create())));
            Objects.requireNonNull(loopCopyLocalsToDictValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            loop_copyLocalsToDict_ = loopCopyLocalsToDictValue;
            // Bits only accumulate. For example, a frame without custom locals gives 0b01, and a
            // later custom-locals frame makes it 0b11, after which both paths run without
            // re-specializing.
            state_0 = state_0_ = state_0 | 0b1 /* add-active doLoop(PFrame, PythonObjectFactory, CopyLocalsToDict) */;
            return doLoop(frame, loopFactoryValue, loopCopyLocalsToDictValue);
        }
        if (frame.hasCustomLocals()) {
            state_0 = state_0_ = state_0 | 0b10 /* add-active doCustomLocals(PFrame) */;
            return doCustomLocals(frame);
        }
        throw newUnsupportedSpecializationException(this, inliningTarget, frame);
    }

    /**
     * Building the exception stays out of compiled code. The frame is passed along so the error
     * reports the argument that matched no case.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Node inliningTarget, PFrame frame) {
        return new UnsupportedSpecializationException(node, null, inliningTarget, frame);
    }

    @NeverDefault
    public static GetFrameLocalsNode create() {
        return new GetFrameLocalsNodeGen();
    }

    @NeverDefault
    public static GetFrameLocalsNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must provide a 2-bit state field and two node reference fields, in that order. The
     * `Inlined` constructor reads them back by index 0, 1 and 2.
     */
    @NeverDefault
    public static GetFrameLocalsNode inline(
                    @RequiredField(value = StateField.class, bits = 2) //
                    @RequiredField(value = ReferenceField.class, type = Node.class) //
                    @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(GetFrameLocalsNode.class)
    @DenyReplace
    private static final class Inlined extends GetFrameLocalsNode implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<PythonObjectFactory> loop_factory_;
        private final ReferenceField<CopyLocalsToDict> loop_copyLocalsToDict_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(GetFrameLocalsNode.class);
            // Index 0 is the state field, limited to the 2 bits requested in `inline`. Indices 1
            // and 2 hold the factory and the copy node.
            this.state_0_ = target.getState(0, 2);
            this.loop_factory_ = target.getReference(1, PythonObjectFactory.class);
            this.loop_copyLocalsToDict_ = target.getReference(2, CopyLocalsToDict.class);
        }

        @Override
        public Object execute(Node inliningTarget, PFrame frame) {
            // State is read from the host node rather than from this object, so one `Inlined`
            // instance can serve many hosts.
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active doLoop(PFrame, PythonObjectFactory, CopyLocalsToDict) */) {
                    PythonObjectFactory loopFactoryValue = this.loop_factory_.get(inliningTarget);
                    if (loopFactoryValue != null) {
                        CopyLocalsToDict loopCopyLocalsToDictValue = this.loop_copyLocalsToDict_.get(inliningTarget);
                        if (loopCopyLocalsToDictValue != null) {
                            if (!frame.hasCustomLocals()) {
                                return doLoop(frame, loopFactoryValue, loopCopyLocalsToDictValue);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doCustomLocals(PFrame) */) {
                    if (frame.hasCustomLocals()) {
                        return doCustomLocals(frame);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, frame);
        }

        private Object executeAndSpecialize(Node inliningTarget, PFrame frame) {
            int state_0 = state_0_.get(inliningTarget);
            if (!frame.hasCustomLocals()) {
                // The new child is inserted into the host, because this inlined object is not part
                // of the node tree.
                PythonObjectFactory loopFactoryValue = (inliningTarget.insert((PythonObjectFactory.create())));
                Objects.requireNonNull(loopFactoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                loop_factory_.set(inliningTarget, loopFactoryValue);
                CopyLocalsToDict loopCopyLocalsToDictValue = (inliningTarget.insert((CopyLocalsToDictNodeGen.create())));
                Objects.requireNonNull(loopCopyLocalsToDictValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                loop_copyLocalsToDict_.set(inliningTarget, loopCopyLocalsToDictValue);
                state_0 = state_0 | 0b1 /* add-active doLoop(PFrame, PythonObjectFactory, CopyLocalsToDict) */;
                // The state is written back only after both caches are stored, so a reader that
                // sees bit 0 also finds non-null caches.
                state_0_.set(inliningTarget, state_0);
                return doLoop(frame, loopFactoryValue, loopCopyLocalsToDictValue);
            }
            if (frame.hasCustomLocals()) {
                state_0 = state_0 | 0b10 /* add-active doCustomLocals(PFrame) */;
                state_0_.set(inliningTarget, state_0);
                return doCustomLocals(frame);
            }
            throw GetFrameLocalsNodeGen.newUnsupportedSpecializationException(this, inliningTarget, frame);
        }
    }

    @GeneratedBy(GetFrameLocalsNode.class)
    @DenyReplace
    private static final class Uncached extends GetFrameLocalsNode implements UnadoptableNode {

        @Override
        @TruffleBoundary
        public Object execute(Node inliningTarget, PFrame frame) {
            if (!frame.hasCustomLocals()) {
                return doLoop(frame, PythonObjectFactory.getUncached(), CopyLocalsToDictNodeGen.getUncached());
            }
            if (frame.hasCustomLocals()) {
                return doCustomLocals(frame);
            }
            throw GetFrameLocalsNodeGen.newUnsupportedSpecializationException(this, inliningTarget, frame);
        }
    }

    /**
     * Selects between `doCachedFd`, used for one frame descriptor whose variable count is under
     * 32, and `doGeneric`. Bits 0 and 1 of `state_0_` track these two cases. The inlined dict set
     * and delete nodes take bits 2 to 4 and bits 5 to 10 of the same int.
     */
    @GeneratedBy(CopyLocalsToDict.class)
    static final class CopyLocalsToDictNodeGen extends CopyLocalsToDict {

        /**
         * This handle lets the inlined dict nodes read and write their slices of `state_0_`
         * through sub-updaters instead of owning separate state ints.
         */
        private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * This handle gives volatile reads and compare-and-set on the cache field, so concurrent
         * specialization installs at most one entry.
         */
        static final ReferenceField<CachedFdData> CACHED_FD_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "cachedFd_cache", CachedFdData.class);
        /**
         * The set-item node keeps no object of its own, only static access to fields of the node
         * passed as `inliningTarget`. That is why each call passes `this` as the target.
         */
        private static final PyDictSetItem INLINED_SET_ITEM = PyDictSetItemNodeGen.inline(InlineTarget.create(PyDictSetItem.class, STATE_0_UPDATER.subUpdater(2, 3),
                        ReferenceField.create(MethodHandles.lookup(), "setItem_field1_", Node.class),
                        IntField.create(MethodHandles.lookup(), "setItem_field2_"),
                        IntField.create(MethodHandles.lookup(), "setItem_field3_")));
        private static final PyDictDelItem INLINED_DEL_ITEM = PyDictDelItemNodeGen.inline(InlineTarget.create(PyDictDelItem.class, STATE_0_UPDATER.subUpdater(5, 6),
                        ReferenceField.create(MethodHandles.lookup(), "delItem_field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "delItem_field2_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "delItem_field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();
        /**
         * These fields are also written through the field handles above, not only by plain
         * assignments in this class.
         */
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;
        @Node.Child @UnsafeAccessedField private Node setItem_field1_;
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int setItem_field2_;
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int setItem_field3_;
        @Node.Child @UnsafeAccessedField private Node delItem_field1_;
        @Node.Child @UnsafeAccessedField private Node delItem_field2_;
        @Node.Child @UnsafeAccessedField private Node delItem_field3_;
        /**
         * Holds at most one cached frame descriptor. It is cleared for good once `doGeneric` takes
         * over.
         */
        @Node.Child @UnsafeAccessedField private CachedFdData cachedFd_cache;

        private CopyLocalsToDictNodeGen() {
        }

        @Override
        void execute(MaterializedFrame frameToSync, PDict localsDict) {
            int state_0 = state_0_;
            // A single mask test skips both case checks when nothing is specialized yet.
            if ((state_0 & 0b11) != 0 /* is-active doCachedFd(MaterializedFrame, PDict, Node, FrameDescriptor, FrameInfo, int, PyDictSetItem, PyDictDelItem) || doGeneric(MaterializedFrame, PDict, Node, PyDictSetItem, PyDictDelItem) */) {
                /* Check for doCachedFd(MaterializedFrame, PDict, Node, FrameDescriptor, FrameInfo, int, PyDictSetItem, PyDictDelItem) */
                if ((state_0 & 0b1) != 0 /* is-active doCachedFd(MaterializedFrame, PDict, Node, FrameDescriptor, FrameInfo, int, PyDictSetItem, PyDictDelItem) */) {
                    CachedFdData s0_ = cachedFd_cache;
                    if ((s0_ != null)) {
                        // Descriptors are compared by identity. A frame with another descriptor
                        // uses `doGeneric` if active, or otherwise re-specializes.
                        if ((s0_.cachedFd_ == frameToSync.getFrameDescriptor())) {
                            {
                                FrameInfo frameInfoValue = getInfo(s0_.cachedFd_);
                                int varCountValue = frameInfoValue.getVariableCount();
                                Node inliningTarget = this;
                                // The check re-runs the variable-count guard in assertions only,
                                // because the count was under 32 when this descriptor was cached
                                // and must stay stable for it.
                                assert DSLSupport.assertIdempotence(varCountValue < 32);
                                doCachedFd(frameToSync, localsDict, inliningTarget, s0_.cachedFd_, frameInfoValue, varCountValue, INLINED_SET_ITEM, INLINED_DEL_ITEM);
                                return;
                            }
                        }
                    }
                }
                /* Check for doGeneric(MaterializedFrame, PDict, Node, PyDictSetItem, PyDictDelItem) */
                if ((state_0 & 0b10) != 0 /* is-active doGeneric(MaterializedFrame, PDict, Node, PyDictSetItem, PyDictDelItem) */) {
                    Node inliningTarget = this;
                    doGeneric(frameToSync, localsDict, inliningTarget, INLINED_SET_ITEM, INLINED_DEL_ITEM);
                    return;
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameToSync, localsDict);
        }

        private void executeAndSpecialize(MaterializedFrame frameToSync, PDict localsDict) {
            int state_0 = state_0_;
            int varCountValue = 0;
            FrameInfo frameInfoValue = null;
            Node inliningTarget = null;
            // Once `doGeneric` is active, caching a descriptor is never tried again.
            if ((state_0 & 0b10) == 0 /* is-not doGeneric(MaterializedFrame, PDict, Node, PyDictSetItem, PyDictDelItem) */) {
                // The loop repeats only when the compare-and-set below loses to another thread, so
                // the install is re-decided against the newer cache value.
                while (true) {
                    int cachedFdCacheCount_ = 0;
                    // The volatile read observes an entry another thread may have just installed.
                    CachedFdData s0_cached_ = CACHED_FD_CACHE_UPDATER.getVolatile(this);
                    CachedFdData s0_container_ = s0_cached_;
                    if (s0_cached_ != null) {
                        if (s0_cached_.cachedFd_ == frameToSync.getFrameDescriptor()) {
                            frameInfoValue = getInfo(s0_cached_.cachedFd_);
                            varCountValue = frameInfoValue.getVariableCount();
                            assert DSLSupport.assertIdempotence(varCountValue < 32);
                            inliningTarget = this;
                        } else {
                            // A mismatched existing entry counts against the limit of one, so a
                            // second descriptor is never cached and the code goes on to
                            // `doGeneric`.
                            cachedFdCacheCount_++;
                            s0_cached_ = null;
                        }
                    }
                    if (s0_cached_ == null && cachedFdCacheCount_ < 1) {
                        {
                            FrameDescriptor cachedFdValue = frameToSync.getFrameDescriptor();
                            if (cachedFdValue == frameToSync.getFrameDescriptor()) {
                                frameInfoValue = getInfo(cachedFdValue);
                                varCountValue = frameInfoValue.getVariableCount();
                                // For example, a frame with 40 variables creates no cache, leaves
                                // `s0_cached_` null and ends in `doGeneric`.
                                if (varCountValue < 32) {
                                    s0_cached_ = insert(new CachedFdData());
                                    inliningTarget = this;
                                    s0_cached_.cachedFd_ = cachedFdValue;
                                    // Succeeds only if the field still holds the value read at the
                                    // top of this pass.
                                    if (!CACHED_FD_CACHE_UPDATER.compareAndSet(this, s0_container_, s0_cached_)) {
                                        // another thread changed this cache entry; retry.
                                        continue;
                                    }
                                    state_0 = state_0_ = state_0 | 0b1 /* add-active doCachedFd(MaterializedFrame, PDict, Node, FrameDescriptor, FrameInfo, int, PyDictSetItem, PyDictDelItem) */;
                                }
                            }
                        }
                    }
                    if (s0_cached_ != null) {
                        doCachedFd(frameToSync, localsDict, inliningTarget, s0_cached_.cachedFd_, frameInfoValue, varCountValue, INLINED_SET_ITEM, INLINED_DEL_ITEM);
                        return;
                    }
                    // Reached when no entry was used or created.
                    break;
                }
            }
            Node genericInliningTarget = null;
            genericInliningTarget = this;
            // `doGeneric` replaces `doCachedFd`. The cache is dropped, bit 0 is cleared and bit 1
            // is set, and the set and delete bits above bit 1 are kept. For example, state 0b00101
            // becomes 0b00110.
            cachedFd_cache = null;
            state_0 = state_0_ = state_0 & 0xfffffffe /* remove-active doCachedFd(MaterializedFrame, PDict, Node, FrameDescriptor, FrameInfo, int, PyDictSetItem, PyDictDelItem) */;
            state_0 = state_0_ = state_0 | 0b10 /* add-active doGeneric(MaterializedFrame, PDict, Node, PyDictSetItem, PyDictDelItem) */;
            doGeneric(frameToSync, localsDict, genericInliningTarget, INLINED_SET_ITEM, INLINED_DEL_ITEM);
        }

        @NeverDefault
        public static CopyLocalsToDict create() {
            return new CopyLocalsToDictNodeGen();
        }

        @NeverDefault
        public static CopyLocalsToDict getUncached() {
            return UNCACHED;
        }

        /**
         * Holds the cached descriptor as an adopted node, so the field can be installed by
         * compare-and-set and read as a constant in compiled code.
         */
        @GeneratedBy(CopyLocalsToDict.class)
        @DenyReplace
        private static final class CachedFdData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal FrameDescriptor cachedFd_;

            CachedFdData() {
            }
        }

        @GeneratedBy(CopyLocalsToDict.class)
        @DenyReplace
        private static final class Uncached extends CopyLocalsToDict implements UnadoptableNode {

            @Override
            @TruffleBoundary
            void execute(MaterializedFrame frameToSync, PDict localsDict) {
                doGeneric(frameToSync, localsDict, this, PyDictSetItem.getUncached(), PyDictDelItemNodeGen.getUncached());
            }
        }
    }
}
