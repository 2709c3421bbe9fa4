/*
 * Supplies the node factories behind the Python dict values view builtins: mapping, len, iteration
 * and reversal. getFactories hands out the four singleton factories, and each createNode accepts
 * only an empty argument array and returns a fresh specializing node. A new node has state 0, so
 * its first execute drops to executeAndSpecialize. That method checks the argument type, sets bit
 * 0 of state_0_ and, where one is needed, creates and publishes a PythonObjectFactory child, then
 * delegates to the static method of the matching DictValuesBuiltins node. Later calls take the
 * fast path while the argument keeps its type, and any other type raises
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetReverseIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetReverseIteratorNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageLenNodeGen;
import com.oracle.graal.python.builtins.objects.dict.DictValuesBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.dict.DictValuesBuiltins.LenNode;
import com.oracle.graal.python.builtins.objects.dict.DictValuesBuiltins.MappingNode;
import com.oracle.graal.python.builtins.objects.dict.DictValuesBuiltins.ReversedNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(DictValuesBuiltins.class)
public final class DictValuesBuiltinsFactory {

    /**
     * The list is immutable and ordered mapping, len, iter, reversed, with each element being the
     * shared singleton of its factory.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(MappingNodeFactory.getInstance(), LenNodeFactory.getInstance(), IterNodeFactory.getInstance(),
                        ReversedNodeFactory.getInstance());
    }

    @GeneratedBy(DictValuesBuiltins.MappingNode.class)
    static final class MappingNodeFactory implements NodeFactory<MappingNode> {

        /**
         * A single shared instance, handed out by getInstance; the factory holds no state, so
         * sharing it is enough.
         */
        private static final MappingNodeFactory MAPPING_NODE_FACTORY_INSTANCE = new MappingNodeFactory();

        @GeneratedBy(MappingNode.class)
        static final class MappingNodeGen extends MappingNode {

            /**
             * Bit 0 is set once the PDictView specialization is active. It is compilation-final,
             * so compiled code treats it as a constant and must be invalidated before it changes.
             */
            @CompilationFinal
            private int state_0_;
            /**
             * Adopted child used to build the mapping result; null until the first
             * executeAndSpecialize installs it.
             */
            @Node.Child
            private PythonObjectFactory factory;

            private MappingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object vArgument0Value) {
                // Any one of the three conditions sends the call to the slow path. The null check
                // on factory covers a reader that sees the state bit before the field, since the
                // two are written separately.
                if ((state_0_ == 0)
                                 || (!(vArgument0Value instanceof PDictView))
                                 || (factory == null)) {
                    // Compiled code assumed the old compilation-final state, so it is discarded
                    // before executeAndSpecialize rewrites that state.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(vArgument0Value);
                }
                {
                    return MappingNode.mapping(((PDictView) vArgument0Value), factory);
                }
            }

            private Object executeAndSpecialize(Object vArgument0Value) {
                int state_ = state_0_;
                if (vArgument0Value instanceof PDictView) {
                    PDictView vArgument0 = ((PDictView) vArgument0Value);
                    // insert adopts the new factory as a child of this node so it belongs to the
                    // node tree.
                    PythonObjectFactory cachedFactory = insert((PythonObjectFactory.create()));
                    // A null factory would be indistinguishable from "not yet initialized" in the
                    // fast-path check, so the cache value may never be null.
                    Objects.requireNonNull(cachedFactory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // publish the cached factory before it becomes visible through the field
                    VarHandle.storeStoreFence();
                    // Order matters: fence, then field, then state bit, so a fast path that sees
                    // bit 0 also sees a usable factory.
                    factory = cachedFactory;
                    state_0_ = state_ = state_ | 0b1;
                    return MappingNode.mapping(vArgument0, cachedFactory);
                }
                // Reached only for a non-PDictView argument. The null stands for the absent array
                // of child nodes, and the argument is reported as the offending value.
                throw new UnsupportedSpecializationException(this, null, vArgument0Value);
            }
        }

        private MappingNodeFactory() {
        }

        static NodeFactory<MappingNode> getInstance() {
            return MAPPING_NODE_FACTORY_INSTANCE;
        }

        @Override
        public MappingNode createNode(Object... arguments) {
            // Every node here takes no constructor arguments, so only a zero-length array is
            // accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static MappingNode create() {
            return new MappingNodeGen();
        }

        @Override
        public Class<MappingNode> getNodeClass() {
            return MappingNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor signature with no parameters, matching createNode.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }
    }

    @GeneratedBy(LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<LenNode> {

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        private LenNodeFactory() {
        }

        public static NodeFactory<LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @Override
        public LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public LenNode getUncachedInstance() {
            // Returns the shared stateless LenNode, used where no adopted node is available.
            return LenNodeGen.UNCACHED;
        }

        @NeverDefault
        public static LenNode create() {
            return new LenNodeGen();
        }

        @NeverDefault
        public static LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        @Override
        public Class<LenNode> getNodeClass() {
            return LenNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @GeneratedBy(LenNode.class)
        public static final class LenNodeGen extends LenNode {

            /**
             * Gives field-level access to state_0_ so that inlined nodes can own slices of its
             * bits.
             */
            private static final StateField STATE_ALL_N_DICT_VIEW_IMPL_LenNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * HashingStorageLen is inlined into this node rather than created as a child. It keeps
             * its state in 4 bits of state_0_ starting at bit 1 (bits 1–4) and its one node
             * reference in lenNode__field1_.
             */
            private static final HashingStorageLen INLINED_LENNODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_ALL_N_DICT_VIEW_IMPL_LenNode_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class)));
            /**
             * Shared stateless instance returned by getUncached and getUncachedInstance.
             */
            private static final Uncached UNCACHED = new Uncached();
            /**
             * Bit 0 marks the PDictView specialization, and bits 1–4 belong to the inlined length
             * node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node lenNode__field1_;

            private LenNodeGen() {
            }

            @Override
            public int executeInt(VirtualFrame frameValue, Object vArgument0Value) {
                // Because bits 1–4 belong to the inlined length node, bit 0 is tested on its own
                // to know this specialization is active.
                if ((state_0_ == 0)
                                 || ((state_0_ & 0b1) == 0)
                                 || (!(vArgument0Value instanceof PDictView))) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(vArgument0Value);
                }
                {
                    // The inlined node reads and writes its state through this node, so this is
                    // passed as the inlining target.
                    Node inliningTarget = this;
                    return LenNode.run(((PDictView) vArgument0Value), inliningTarget, INLINED_LENNODE_);
                }
            }

            private int executeAndSpecialize(Object vArgument0Value) {
                int state_ = state_0_;
                Node inliningTarget = null;
                if (vArgument0Value instanceof PDictView) {
                    PDictView vArgument0 = ((PDictView) vArgument0Value);
                    inliningTarget = this;
                    // Bit 0 is written before run, so the inlined node's own updates to bits 1–4
                    // during run are not overwritten by the stale local copy state_.
                    state_0_ = state_ = state_ | 0b1;
                    return LenNode.run(vArgument0, inliningTarget, INLINED_LENNODE_);
                }
                throw new UnsupportedSpecializationException(this, null, vArgument0Value);
            }

            /**
             * Kept behind a boundary so building the exception is never compiled into the caller;
             * Uncached uses it for arguments that are not PDictView.
             */
            @TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node inliningTarget, Object vArgument0Value) {
                return new UnsupportedSpecializationException(inliningTarget, null, vArgument0Value);
            }

            /**
             * The uncached variant keeps no state and cannot be adopted or replaced. It checks the
             * argument type on every call and uses the uncached HashingStorageLen in place of the
             * inlined one.
             */
            @GeneratedBy(LenNode.class)
            @DenyReplace
            private static final class Uncached extends LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue,
                                Object vArgument0Value) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    {
                        if (vArgument0Value instanceof PDictView) {
                            PDictView vArgument0 = ((PDictView) vArgument0Value);
                            Node inliningTarget = this;
                            // The uncached HashingStorageLen is passed because this shared node
                            // has no state bits for an inlined node to use.
                            return LenNode.run(vArgument0, inliningTarget, HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached());
                        }
                    }
                    throw LenNodeGen.newUnsupportedSpecializationException(this, vArgument0Value);
                }
            }
        }
    }

    @GeneratedBy(IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @GeneratedBy(IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * Same StateField scheme as LenNodeGen, shared here by two inlined nodes.
             */
            private static final StateField STATE_ALL_N_DICT_VIEW_IMPL_IterNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined length node takes bits 1–4 of state_0_ and the lenNode__field1_
             * reference.
             */
            private static final HashingStorageLen INLINED_LENNODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_ALL_N_DICT_VIEW_IMPL_IterNode_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class)));
            /**
             * The inlined iterator node takes the next 4 bits, 5–8, so its slice does not overlap
             * the length node's bits 1–4.
             */
            private static final HashingStorageGetIterator INLINED_GETITERATOR_ = HashingStorageGetIteratorNodeGen.inline(InlineTarget.create(HashingStorageGetIterator.class, STATE_ALL_N_DICT_VIEW_IMPL_IterNode_UPDATER.subUpdater(5, 4), ReferenceField.create(MethodHandles.lookup(), "getIterator__field1_", Node.class)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node lenNode__field1_;
            @Node.Child @UnsafeAccessedField private Node getIterator__field1_;
            /**
             * Adopted child passed to doPDictValuesView; null until the first specialization
             * installs it.
             */
            @Node.Child private PythonObjectFactory factory;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object vArgument0Value) {
                // Only PDictValuesView is accepted here, a narrower type than the PDictView
                // accepted by the mapping and len nodes. Bit 0 is tested separately because bits
                // 1–8 belong to the inlined nodes.
                if ((state_0_ == 0)
                                 || ((state_0_ & 0b1) == 0)
                                 || (!(vArgument0Value instanceof PDictView.PDictValuesView))
                                 || (factory == null)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(vArgument0Value);
                }
                {
                    PDictView.PDictValuesView vArgument0_ = ((PDictView.PDictValuesView) vArgument0Value);
                    // Both inlined nodes keep their state in this node's fields, so this is their
                    // inlining target.
                    Node inliningTarget = this;
                    return IterNode.doPDictValuesView(vArgument0_, inliningTarget, INLINED_LENNODE_, INLINED_GETITERATOR_, factory);
                }
            }

            private Object executeAndSpecialize(Object vArgument0Value) {
                int state_ = state_0_;
                Node inliningTarget = null;
                if (vArgument0Value instanceof PDictView.PDictValuesView) {
                    PDictView.PDictValuesView vArgument0 = ((PDictView.PDictValuesView) vArgument0Value);
                    inliningTarget = this;
                    // The factory is created and adopted once; later fast-path calls reuse the
                    // field.
                    PythonObjectFactory cachedFactory = insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(cachedFactory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // publish the cached factory before it becomes visible through the field
                    VarHandle.storeStoreFence();
                    factory = cachedFactory;
                    // Set before doPDictValuesView runs, so the inlined nodes' own state writes
                    // made during the call are not clobbered.
                    state_0_ = state_ = state_ | 0b1;
                    return IterNode.doPDictValuesView(vArgument0, inliningTarget, INLINED_LENNODE_, INLINED_GETITERATOR_, cachedFactory);
                }
                // Reached for any argument that is not a PDictValuesView, including a keys or
                // items view.
                throw new UnsupportedSpecializationException(this, null, vArgument0Value);
            }
        }
    }

    @GeneratedBy(ReversedNode.class)
    public static final class ReversedNodeFactory implements NodeFactory<ReversedNode> {

        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        private ReversedNodeFactory() {
        }

        public static NodeFactory<ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @Override
        public ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ReversedNode create() {
            return new ReversedNodeGen();
        }

        @Override
        public Class<ReversedNode> getNodeClass() {
            return ReversedNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @GeneratedBy(ReversedNode.class)
        public static final class ReversedNodeGen extends ReversedNode {

            /**
             * Same bit layout as IterNodeGen, with a reverse iterator in place of the forward one.
             */
            private static final StateField STATE_ALL_N_DICT_VIEW_IMPL_ReversedNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HashingStorageLen INLINED_LENNODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_ALL_N_DICT_VIEW_IMPL_ReversedNode_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class)));
            /**
             * The inlined reverse-iterator node owns bits 5–8 of state_0_ and the
             * getReverseIter__field1_ reference, leaving bits 1–4 to the length node.
             */
            private static final HashingStorageGetReverseIterator INLINED_GETREVERSEITERATOR_ = HashingStorageGetReverseIteratorNodeGen.inline(InlineTarget.create(HashingStorageGetReverseIterator.class, STATE_ALL_N_DICT_VIEW_IMPL_ReversedNode_UPDATER.subUpdater(5, 4), ReferenceField.create(MethodHandles.lookup(), "getReverseIter__field1_", Node.class)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node lenNode__field1_;
            @Node.Child @UnsafeAccessedField private Node getReverseIter__field1_;
            /**
             * Adopted child passed to ReversedNode.doPDictValuesView; null until the first
             * specialization.
             */
            @Node.Child private PythonObjectFactory factory;

            private ReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object vArgument0Value) {
                // Bit 0 alone says this specialization is active. The factory check guards against
                // seeing the state before the factory field.
                if ((state_0_ == 0)
                                 || ((state_0_ & 0b1) == 0)
                                 || (!(vArgument0Value instanceof PDictView.PDictValuesView))
                                 || (factory == null)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(vArgument0Value);
                }
                {
                    PDictView.PDictValuesView vArgument0_ = ((PDictView.PDictValuesView) vArgument0Value);
                    Node inliningTarget = this;
                    // The inlined length and reverse-iterator nodes use this node as the holder of
                    // their state.
                    return ReversedNode.doPDictValuesView(vArgument0_, inliningTarget, INLINED_LENNODE_, INLINED_GETREVERSEITERATOR_, factory);
                }
            }

            private Object executeAndSpecialize(Object vArgument0Value) {
                int state_ = state_0_;
                Node inliningTarget = null;
                if (vArgument0Value instanceof PDictView.PDictValuesView) {
                    PDictView.PDictValuesView vArgument0 = ((PDictView.PDictValuesView) vArgument0Value);
                    inliningTarget = this;
                    // Only the first successful call reaches here; insert adopts the factory into
                    // the tree.
                    PythonObjectFactory cachedFactory = insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(cachedFactory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // publish the cached factory before it becomes visible through the field
                    VarHandle.storeStoreFence();
                    factory = cachedFactory;
                    // Written before the delegate call so the inlined nodes' state updates during
                    // that call are kept.
                    state_0_ = state_ = state_ | 0b1;
                    return ReversedNode.doPDictValuesView(vArgument0, inliningTarget, INLINED_LENNODE_, INLINED_GETREVERSEITERATOR_, cachedFactory);
                }
                // Any argument other than a PDictValuesView has no specialization and fails here.
                throw new UnsupportedSpecializationException(this, null, vArgument0Value);
            }
        }
    }
}
