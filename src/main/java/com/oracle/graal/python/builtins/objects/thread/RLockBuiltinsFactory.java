/*
 * Supplies one shared NodeFactory and one concrete node class for each of four RLock builtins: an
 * ownership test, acquire-with-restore, release-with-save and a recursion count. Every node starts
 * with a zero state word. Its first execute call drops to the interpreter, checks the argument
 * types in executeAndSpecialize, records the chosen specialization in bit 0 and delegates to the
 * RLockBuiltins method. Later calls with matching types take the fast path directly. The acquire
 * and release nodes also lend higher bits of their state word and extra child fields to inlined
 * helper nodes, which receive this node as inliningTarget. getFactories returns all four factory
 * singletons.
 */
package com.oracle.graal.python.builtins.objects.thread;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemDynamicNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetItemDynamicNodeGen;
import com.oracle.graal.python.builtins.objects.thread.RLockBuiltins.AcquireRestoreRLockNode;
import com.oracle.graal.python.builtins.objects.thread.RLockBuiltins.IsOwnedRLockNode;
import com.oracle.graal.python.builtins.objects.thread.RLockBuiltins.RecursionCountNode;
import com.oracle.graal.python.builtins.objects.thread.RLockBuiltins.ReleaseSaveRLockNode;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaUnsignedLongNode;
import com.oracle.graal.python.nodes.util.CastToJavaUnsignedLongNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.util.List;
import java.util.Objects;

@GeneratedBy(RLockBuiltins.class)
public final class RLockBuiltinsFactory {

    /**
     * Factory to create IsOwnedRLockNode.
     * @see IsOwnedRLockNode
     */
    @GeneratedBy(RLockBuiltins.IsOwnedRLockNode.class)
    static final class IsOwnedRLockNodeFactory implements NodeFactory<IsOwnedRLockNode> {

        /**
         * The only instance, since the constructor is private; getInstance and getFactories hand
         * out this object.
         */
        private static final IsOwnedRLockNodeFactory IS_OWNED_R_LOCK_NODE_FACTORY_INSTANCE = new IsOwnedRLockNodeFactory();

        private IsOwnedRLockNodeFactory() {
        }

        @Override
        public IsOwnedRLockNode createNode(Object... arguments) {
            // These nodes are built without constructor arguments, so any non-empty argument array
            // is rejected before create is reached.
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        @Override
        public Class<IsOwnedRLockNode> getNodeClass() {
            return IsOwnedRLockNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, matching the no-argument create.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry, matching the single value argument that execute takes after
            // the frame.
            return List.of(Node.class);
        }

        @GeneratedBy(RLockBuiltins.IsOwnedRLockNode.class)
        static final class IsOwnedRLockNodeGen extends IsOwnedRLockNode {

            /**
             * Zero until the first successful specialization; afterwards bit 0 is set and never
             * cleared here.
             */
            @CompilationFinal private int state;

            private IsOwnedRLockNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object basicStorageValue) {
                int stateValue_ = this.state;
                // Fast path needs both an active specialization and a PRLock receiver; anything
                // else falls through to the slow path below.
                if (stateValue_ != 0 /* is-single-active isOwned(PRLock) */ && (basicStorageValue instanceof PRLock)) {
                    PRLock lockCast = (PRLock) basicStorageValue;
                    return isOwned(lockCast);
                }
                // Invalidates compiled code so that specialization runs in the interpreter and the
                // node can be recompiled against the updated state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(basicStorageValue);
            }

            private boolean executeAndSpecialize(Object basicStorageValue) {
                int state = this.state;
                if (basicStorageValue instanceof PRLock) {
                    PRLock lockCast1 = (PRLock) basicStorageValue;
                    // State goes from 0 to 1 before the call, so the next PRLock call takes the
                    // fast path.
                    this.state = state = state | 0b1;
                    return isOwned(lockCast1);
                }
                // A non-PRLock argument leaves state untouched, so every such call repeats the
                // transfer and throws again.
                throw new UnsupportedSpecializationException(this, null, basicStorageValue);
            }
        }

        @NeverDefault
        public static IsOwnedRLockNode create() {
            return new IsOwnedRLockNodeGen();
        }

        static NodeFactory<IsOwnedRLockNode> getInstance() {
            return IS_OWNED_R_LOCK_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory to create AcquireRestoreRLockNode.
     * @see AcquireRestoreRLockNode
     */
    @GeneratedBy(RLockBuiltins.AcquireRestoreRLockNode.class)
    static final class AcquireRestoreRLockNodeFactory implements NodeFactory<AcquireRestoreRLockNode> {

        /**
         * Sole instance; the private constructor prevents others.
         */
        private static final AcquireRestoreRLockNodeFactory ACQUIRE_RESTORE_R_LOCK_NODE_FACTORY_INSTANCE = new AcquireRestoreRLockNodeFactory();

        private AcquireRestoreRLockNodeFactory() {
        }

        @Override
        public AcquireRestoreRLockNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        @Override
        public Class<AcquireRestoreRLockNode> getNodeClass() {
            return AcquireRestoreRLockNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one each for the lock and tuple arguments of execute.
            return List.of(Node.class, Node.class);
        }

        @SuppressWarnings("javadoc")
        @GeneratedBy(RLockBuiltins.AcquireRestoreRLockNode.class)
        static final class AcquireRestoreRLockNodeGen extends AcquireRestoreRLockNode {

            /**
             * Lets inlined helper nodes keep their own bits inside this node's state_ int instead
             * of separate fields.
             */
            private static final StateField STATE_0_UPDATER1 = StateField.create(MethodHandles.lookup(), "state_");
            /**
             * The unsigned-long cast helper owns 7 bits starting at bit 1 (bits 1 to 7) and its
             * child reference lives in castLong_.
             */
            private static final CastToJavaUnsignedLongNode INLINED_CAST_LONG = CastToJavaUnsignedLongNodeGen.inline(InlineTarget.create(CastToJavaUnsignedLongNode.class, STATE_0_UPDATER1.subUpdater(1, 7), ReferenceField.create(MethodHandles.lookup(), "castLong_", Node.class)));
            /**
             * The dynamic get-item helper owns 10 bits starting at bit 8 (bits 8 to 17) and two
             * child fields, directly above the cast helper's range, so the ranges do not overlap.
             */
            private static final GetItemDynamicNode INLINED_GET_ITEM_NODE = GetItemDynamicNodeGen.inline(InlineTarget.create(GetItemDynamicNode.class, STATE_0_UPDATER1.subUpdater(8, 10), ReferenceField.create(MethodHandles.lookup(), "getItemNode1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItemNode2_", Node.class)));

            /**
             * Bit 0 marks acquireRestore(PRLock, PTuple) as active; the higher bits belong to the
             * inlined helpers and are updated through the StateField.
             */
            @CompilationFinal @UnsafeAccessedField private int state_;
            /**
             * Stays null until the first specialization inserts a GilNode.
             */
            @Child private GilNode gil_;
            @Child @UnsafeAccessedField private Node castLong_;
            @Child @UnsafeAccessedField private Node getItemNode1_;
            @Child @UnsafeAccessedField private Node getItemNode2_;

            private AcquireRestoreRLockNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object basicStorageValue, Object tupleValue) {
                int stateValue_ = this.state_;
                // Checks only bit 0, so helper bits set in the higher range do not affect this
                // test.
                if ((stateValue_ & 0b1) != 0 /* is-active acquireRestore(PRLock, PTuple) */ && (basicStorageValue instanceof PRLock)) {
                    PRLock lockCast = (PRLock) basicStorageValue;
                    if ((tupleValue instanceof PTuple)) {
                        PTuple tupleCast = (PTuple) tupleValue;
                        GilNode gil__ = this.gil_;
                        // The fast path also needs the cached GilNode; while it is still null the
                        // call goes through specialization.
                        if ((gil__) != null) {
                            // The helpers are static singletons, so this node is passed in and
                            // they read and write their state in its fields.
                            Node inliningTarget = this;
                            return acquireRestore(lockCast, tupleCast, inliningTarget, gil__, INLINED_CAST_LONG, INLINED_GET_ITEM_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(basicStorageValue, tupleValue);
            }

            private Object executeAndSpecialize(Object basicStorageValue, Object tupleValue) {
                int state = this.state_;
                // Set only once both argument types match; the throwing path never uses it.
                Node inliningTarget = null;
                if (basicStorageValue instanceof PRLock) {
                    PRLock lockCast1 = (PRLock) basicStorageValue;
                    if (tupleValue instanceof PTuple) {
                        PTuple tupleCast1 = (PTuple) tupleValue;
                        inliningTarget = this;
                        // insert adopts the new GilNode as a child of this node before it is
                        // stored.
                        GilNode gil__shared = this.insert((GilNode.create()));
                        // The fast path treats a null gil_ as not yet initialized, so create must
                        // never return null.
                        Objects.requireNonNull(gil__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the writes so the fully built GilNode becomes visible before its
                        // reference is published in gil_.
                        java.lang.invoke.VarHandle.storeStoreFence();
                        this.gil_ = gil__shared;
                        // Bit 0 is stored after gil_, so a reader that sees the bit set also finds
                        // the cache filled.
                        state = state | 0b1;
                        state_ = state;
                        return acquireRestore(lockCast1, tupleCast1, inliningTarget, gil__shared, INLINED_CAST_LONG, INLINED_GET_ITEM_NODE);
                    }
                }
                // Reached when the first argument is not a PRLock or the second is not a PTuple.
                throw new UnsupportedSpecializationException(this, null, basicStorageValue, tupleValue);
            }
        }

        @NeverDefault
        public static AcquireRestoreRLockNode create() {
            return new AcquireRestoreRLockNodeGen();
        }

        static NodeFactory<AcquireRestoreRLockNode> getInstance() {
            return ACQUIRE_RESTORE_R_LOCK_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory to create ReleaseSaveRLockNode.
     * @see ReleaseSaveRLockNode
     */
    @GeneratedBy(RLockBuiltins.ReleaseSaveRLockNode.class)
    static final class ReleaseSaveRLockNodeFactory implements NodeFactory<ReleaseSaveRLockNode> {

        private static final ReleaseSaveRLockNodeFactory RELEASE_SAVE_R_LOCK_NODE_FACTORY_INSTANCE = new ReleaseSaveRLockNodeFactory();

        private ReleaseSaveRLockNodeFactory() {
        }

        @Override
        public ReleaseSaveRLockNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        @Override
        public Class<ReleaseSaveRLockNode> getNodeClass() {
            return ReleaseSaveRLockNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry for the single lock argument.
            return List.of(Node.class);
        }

        @SuppressWarnings("javadoc")
        @GeneratedBy(RLockBuiltins.ReleaseSaveRLockNode.class)
        static final class ReleaseSaveRLockNodeGen extends ReleaseSaveRLockNode {

            private static final StateField STATE_0_UPDATER1 = StateField.create(MethodHandles.lookup(), "state_");
            /**
             * The condition profile takes two bits starting at bit 1, bits 1 and 2 of state_.
             */
            private static final InlinedConditionProfile INLINED_COUNT_PROFILE = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER1.subUpdater(1, 2)));
            /**
             * The lazy raise helper takes one bit, bit 3, and keeps the node it creates on demand
             * in raiseNode_.
             */
            private static final Lazy INLINED_RAISE_NODE = LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_UPDATER1.subUpdater(3, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode_", Node.class)));

            /**
             * Bit 0 marks releaseSave(PRLock) as active; bits 1 to 3 hold the inlined profile and
             * raise-node state.
             */
            @CompilationFinal @UnsafeAccessedField private int state_;
            /**
             * Object factory shared with releaseSave; null until the first specialization inserts
             * it.
             */
            @Child private PythonObjectFactory factory;
            @Child @UnsafeAccessedField private Node raiseNode_;

            private ReleaseSaveRLockNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object basicStorageValue) {
                int stateValue_ = this.state_;
                if ((stateValue_ & 0b1) != 0 /* is-active releaseSave(PRLock) */ && (basicStorageValue instanceof PRLock)) {
                    PRLock lockCast = (PRLock) basicStorageValue;
                    PythonObjectFactory factory__ = this.factory;
                    // A missing factory sends the call through specialization even when bit 0 is
                    // set.
                    if ((factory__) != null) {
                        Node inliningTarget = this;
                        // releaseSave is static, so every cached helper is passed explicitly,
                        // together with this node as the inlining target.
                        return ReleaseSaveRLockNode.releaseSave(lockCast, inliningTarget, INLINED_COUNT_PROFILE, factory__, INLINED_RAISE_NODE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(basicStorageValue);
            }

            private Object executeAndSpecialize(Object basicStorageValue) {
                int state = this.state_;
                Node inliningTarget = null;
                if (basicStorageValue instanceof PRLock) {
                    PRLock lockCast1 = (PRLock) basicStorageValue;
                    inliningTarget = this;
                    // insert makes the new factory a child of this node before it is published.
                    PythonObjectFactory factory__shared = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the factory's construction visible before the factory field is
                    // written.
                    java.lang.invoke.VarHandle.storeStoreFence();
                    this.factory = factory__shared;
                    // Bit 0 is written last, after the factory field, mirroring the order in the
                    // acquire node.
                    state = state | 0b1;
                    state_ = state;
                    return ReleaseSaveRLockNode.releaseSave(lockCast1, inliningTarget, INLINED_COUNT_PROFILE, factory__shared, INLINED_RAISE_NODE);
                }
                // Only a PRLock is accepted; other receivers throw and leave the state word
                // unchanged.
                throw new UnsupportedSpecializationException(this, null, basicStorageValue);
            }
        }

        @NeverDefault
        public static ReleaseSaveRLockNode create() {
            return new ReleaseSaveRLockNodeGen();
        }

        static NodeFactory<ReleaseSaveRLockNode> getInstance() {
            return RELEASE_SAVE_R_LOCK_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory to create RecursionCountNode.
     * @see RecursionCountNode
     */
    @GeneratedBy(RLockBuiltins.RecursionCountNode.class)
    static final class RecursionCountNodeFactory implements NodeFactory<RecursionCountNode> {

        private static final RecursionCountNodeFactory RECURSION_COUNT_NODE_FACTORY_INSTANCE = new RecursionCountNodeFactory();

        private RecursionCountNodeFactory() {
        }

        @Override
        public RecursionCountNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        @Override
        public Class<RecursionCountNode> getNodeClass() {
            return RecursionCountNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @GeneratedBy(RLockBuiltins.RecursionCountNode.class)
        static final class RecursionCountNodeGen extends RecursionCountNode {

            /**
             * Single-bit state: zero before the first PRLock call and 1 after it.
             */
            @CompilationFinal private int state;

            private RecursionCountNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object basicStorageValue) {
                int stateValue_ = this.state;
                if (stateValue_ != 0 /* is-single-active recursionCount(PRLock) */ && (basicStorageValue instanceof PRLock)) {
                    PRLock lockCast = (PRLock) basicStorageValue;
                    // recursionCount is static and needs no cached nodes, so nothing but the lock
                    // is passed.
                    return RecursionCountNode.recursionCount(lockCast);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(basicStorageValue);
            }

            /**
             * Returns a primitive int, which execute boxes into its Object result.
             */
            private int executeAndSpecialize(Object basicStorageValue) {
                int state = this.state;
                if (basicStorageValue instanceof PRLock) {
                    PRLock lockCast1 = (PRLock) basicStorageValue;
                    this.state = state = state | 0b1;
                    return RecursionCountNode.recursionCount(lockCast1);
                }
                throw new UnsupportedSpecializationException(this, null, basicStorageValue);
            }
        }

        @NeverDefault
        public static RecursionCountNode create() {
            return new RecursionCountNodeGen();
        }

        static NodeFactory<RecursionCountNode> getInstance() {
            return RECURSION_COUNT_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Get the factories for all builtin nodes of RLock.
     * @return a list containing all builtin factories
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // Immutable list holding one singleton per builtin node in a fixed order.
        return List.of(
            IsOwnedRLockNodeFactory.getInstance(),
            AcquireRestoreRLockNodeFactory.getInstance(),
            ReleaseSaveRLockNodeFactory.getInstance(),
            RecursionCountNodeFactory.getInstance());
    }

}
