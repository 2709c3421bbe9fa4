package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetReverseIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetReverseIteratorNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageLenNodeGen;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.LenNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.MappingNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.ReversedNode;
import com.oracle.graal.python.builtins.objects.dict.PDictView.PDictItemsView;
import com.oracle.graal.python.builtins.objects.dict.PDictView.PDictKeysView;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(DictViewBuiltins.class)
public final class DictViewBuiltinsFactory {

    /**
     * Lists every builtin node factory for dict views; this file defines only the first four, and
     * the others come from elsewhere in the same builtins class.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{MappingNodeFactory.getInstance(), LenNodeFactory.getInstance(),
                IterNodeFactory.getInstance(), ReversedNodeFactory.getInstance(), ContainsNodeFactory.getInstance(),
                IsDisjointNodeFactory.getInstance(), EqNodeFactory.getInstance(), NeNodeFactory.getInstance(),
                SubNodeFactory.getInstance(), AndNodeFactory.getInstance(), OrNodeFactory.getInstance(),
                XorNodeFactory.getInstance(), LessEqualNodeFactory.getInstance(), GreaterEqualNodeFactory.getInstance(),
                LessThanNodeFactory.getInstance(), GreaterThanNodeFactory.getInstance()});
    }

    @GeneratedBy(DictViewBuiltins.MappingNode.class)
    static final class MappingNodeFactory implements NodeFactory<MappingNode> {

        private MappingNodeFactory() {
        }

        @Override
        public Class<MappingNode> getNodeClass() {
            return MappingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The execution signature names a single child node type, but these nodes are created
            // with no arguments and run on the receiver alone.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public MappingNode createNode(Object... arguments) {
            // All these nodes are created with no arguments; any argument count other than zero is
            // rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final MappingNodeFactory MAPPING_NODE_FACTORY_INSTANCE = new MappingNodeFactory();

        static NodeFactory<MappingNode> getInstance() {
            return MAPPING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingNode create() {
            return new MappingNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.MappingNode.class)
        static final class MappingNodeGen extends MappingNode {

            @CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory_;

            private MappingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Any nonzero state means the only specialization is active; the null check on
                // factory_ guards against reading the state bit before the factory store is
                // visible.
                if (state_0 != 0 /* is-active mapping(PDictView, PythonObjectFactory) */ && selfValue instanceof PDictView) {
                    PDictView selfValue_ = (PDictView) selfValue;
                    PythonObjectFactory factory__ = this.factory_;
                    // A null factory means initialization is not yet visible, so fall through and
                    // re-specialize rather than pass null to mapping.
                    if (factory__ != null) {
                        return mapping(selfValue_, factory__);
                    }
                }
                // Any miss (wrong receiver type or uninitialized cache) invalidates compiled code
                // and goes to the interpreter to specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDictView) {
                    PDictView selfValue_ = (PDictView) selfValue;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence ensures the factory is fully built before other threads can see it
                    // through factory_, which the fast path reads without a lock.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The state bit is set only after factory_ is stored, so a fast path that sees
                    // the bit active still checks factory_ for null before using it.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active mapping(PDictView, PythonObjectFactory) */;
                    return mapping(selfValue_, factory__);
                }
                // Only PDictView receivers are supported; anything else raises an error that names
                // this node and the offending value.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    @GeneratedBy(DictViewBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<LenNode> {

        private LenNodeFactory() {
        }

        @Override
        public Class<LenNode> getNodeClass() {
            return LenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        /**
         * Only LenNode offers an uncached instance, because its specialization needs no child node
         * that must be adopted.
         */
        @Override
        public LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        public static NodeFactory<LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LenNode create() {
            return new LenNodeGen();
        }

        @NeverDefault
        public static LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        @GeneratedBy(DictViewBuiltins.LenNode.class)
        public static final class LenNodeGen extends LenNode {

            private static final StateField STATE_0_LenNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined length node keeps its state in bits 1..4 of state_0_; bit 0 is the flag
             * for the single len specialization, so the sub-updater range starts at 1.
             */
            private static final HashingStorageLen INLINED_LEN_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class,
                    STATE_0_LenNode_UPDATER.subUpdater(1, 4),
                ReferenceField.create(MethodHandles.lookup(), "len__field1_", Node.class)
            ));
            private static final Uncached UNCACHED = new Uncached();

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @SuppressWarnings("unused") @Child @UnsafeAccessedField private Node len__field1_;

            private LenNodeGen() {
            }

            @Override
            public int executeInt(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Bit 0 alone marks the len specialization; the higher bits belong to the inlined
                // length node and do not mean len is active.
                if ((state_0 & 0b1) != 0 /* is-active len(PDictView, Node, HashingStorageLen) */ && selfValue instanceof PDictView) {
                    PDictView selfValue_ = (PDictView) selfValue;
                    // The node is its own inlining target, because the inlined length node stores
                    // its state in this node's fields.
                    Node inliningTarget__ = this;
                    return LenNode.len(selfValue_, inliningTarget__, INLINED_LEN_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private int executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PDictView) {
                    PDictView selfValue_ = (PDictView) selfValue;
                    inliningTarget__ = this;
                    // No cached child needs publishing here, since the length node is inlined into
                    // state_0_ and len__field1_, so only the flag is set.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active len(PDictView, Node, HashingStorageLen) */;
                    return LenNode.len(selfValue_, inliningTarget__, INLINED_LEN_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * Building the exception is kept off the compiled path so the uncached node can throw
             * without pulling this constructor into compilation.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thiz, Object selfValue) {
                return new UnsupportedSpecializationException(thiz, null, selfValue);
            }

            @GeneratedBy(DictViewBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object selfValue) {
                    // The uncached path never specializes, so it always leaves compiled code and
                    // does the type check each time.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (selfValue instanceof PDictView) {
                        PDictView selfValue_ = (PDictView) selfValue;
                        // Uses the uncached length node instead of the inlined one, since this
                        // instance has no state fields of its own.
                        return LenNode.len(selfValue_, this, HashingStorageLenNodeGen.getUncached());
                    }
                    throw LenNodeGen.newUnsupportedSpecializationException1(this, selfValue);
                }

            }
        }
    }

    @GeneratedBy(DictViewBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined length node keeps its own state in bits 2..5 of state_0_, since bits 0
             * and 1 are taken by the keys-view and items-view specialization flags.
             */
            private static final HashingStorageLen INLINED_LEN = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class,
                    STATE_0_UPDATER.subUpdater(2, 4),
                ReferenceField.create(MethodHandles.lookup(), "len_field1_", Node.class)
            ));
            /**
             * Shares bits 6..9 of state_0_ with the inlined iterator node, next to the length
             * node's bits 2..5; bits 0 and 1 mark the two active specializations, so these ranges
             * must not overlap.
             */
            private static final HashingStorageGetIterator INLINED_GETIT = HashingStorageGetIteratorNodeGen.inline(InlineTarget.create(HashingStorageGetIterator.class,
                STATE_0_UPDATER.subUpdater(6, 4),
            ReferenceField.create(MethodHandles.lookup(), "getit_field1_", Node.class)
            ));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @SuppressWarnings("unused") @Child @UnsafeAccessedField private Node len_field1_;
            @SuppressWarnings("unused") @Child @UnsafeAccessedField private Node getit_field1_;
            @Child private PythonObjectFactory factory;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Check both flags at once first, so a node where nothing is active skips both
                // instanceof tests and goes straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active getKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) || getItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) */) {
                    if ((state_0 & 0b1) != 0 /* is-active getKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) */ && selfValue instanceof PDictKeysView) {
                        PDictKeysView selfValue_ = (PDictKeysView) selfValue;
                        PythonObjectFactory factory_ = this.factory;
                        // Both specializations read the same shared factory field; null means it
                        // is not yet published and the call goes to the slow path.
                        if (factory_ != null) {
                            Node inliningTarget__ = this;
                            return getKeysViewIter(selfValue_, inliningTarget__, INLINED_LEN, INLINED_GETIT, factory_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active getItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) */ && selfValue instanceof PDictItemsView) {
                        PDictItemsView selfValue_1 = (PDictItemsView) selfValue;
                        PythonObjectFactory factory_1 = this.factory;
                        if (factory_1 != null) {
                            Node inliningTarget__1 = this;
                            return getItemsViewIter(selfValue_1, inliningTarget__1, INLINED_LEN, INLINED_GETIT, factory_1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Keys views are tested before items views; each sets its own flag bit, so one
                // node can have both active.
                if (selfValue instanceof PDictKeysView) {
                    PDictKeysView selfValue_ = (PDictKeysView) selfValue;
                    inliningTarget__ = this;
                    PythonObjectFactory factory_shared = this.factory;
                    PythonObjectFactory factory_;
                    if (factory_shared != null) {
                        factory_ = factory_shared;
                    } else {
                        // The first specialization to run creates the shared factory; null is
                        // reserved for "not yet initialized", so a null result from create is
                        // rejected below.
                        factory_ = this.insert((PythonObjectFactory.create()));
                        if (factory_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The factory field is shared by both specializations, so it is only written
                    // when still null; a factory already installed by the items-view path is
                    // reused and never replaced.
                    if (this.factory == null) {
                        // The fence makes the inserted factory's fields visible before the
                        // reference is published, so a thread that reads a non-null factory sees
                        // it fully built.
                        VarHandle.storeStoreFence();
                        this.factory = factory_;
                    }
                    state_0 = state_0_ = state_0 | 0b1 /* add-active getKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) */;
                    return getKeysViewIter(selfValue_, inliningTarget__, INLINED_LEN, INLINED_GETIT, factory_);
                }
                Node inliningTarget__1 = null;
                if (selfValue instanceof PDictItemsView) {
                    PDictItemsView selfValue_1 = (PDictItemsView) selfValue;
                    inliningTarget__1 = this;
                    PythonObjectFactory factory_1_shared = this.factory;
                    PythonObjectFactory factory_1;
                    if (factory_1_shared != null) {
                        factory_1 = factory_1_shared;
                    } else {
                        factory_1 = this.insert((PythonObjectFactory.create()));
                        if (factory_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Publish only if the keys-view path has not already installed a factory, so
                    // one shared child serves both specializations.
                    if (this.factory == null) {
                        // The fence orders the factory's construction before its publication, so a
                        // thread that reads this field never sees a half-built child.
                        VarHandle.storeStoreFence();
                        this.factory = factory_1;
                    }
                    state_0 = state_0_ = state_0 | 0b10 /* add-active getItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) */;
                    return getItemsViewIter(selfValue_1, inliningTarget__1, INLINED_LEN, INLINED_GETIT, factory_1);
                }
                // A receiver that is neither a keys view nor an items view, such as a values view,
                // is rejected here.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    @GeneratedBy(DictViewBuiltins.ReversedNode.class)
    public static final class ReversedNodeFactory implements NodeFactory<ReversedNode> {

        private ReversedNodeFactory() {
        }

        @Override
        public Class<ReversedNode> getNodeClass() {
            return ReversedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        public static NodeFactory<ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReversedNode create() {
            return new ReversedNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.ReversedNode.class)
        public static final class ReversedNodeGen extends ReversedNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined length node state lives in bits 2..5 of state_0_, after the two
             * specialization flag bits.
             */
            private static final HashingStorageLen INLINED_LEN_NODE = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class,
                    STATE_0_UPDATER.subUpdater(2, 4),
                ReferenceField.create(MethodHandles.lookup(), "lenNode_field1_", Node.class)
            ));
            /**
             * Same bit layout as IterNodeGen: the flags use bits 0 and 1, the length node bits
             * 2..5, and the reverse-iterator node bits 6..9 of state_0_.
             */
            private static final HashingStorageGetReverseIterator INLINED_GET_REVERSE_ITERATOR = HashingStorageGetReverseIteratorNodeGen.inline(InlineTarget.create(HashingStorageGetReverseIterator.class,
                STATE_0_UPDATER.subUpdater(6, 4),
            ReferenceField.create(MethodHandles.lookup(), "getReverseIterator_field1_", Node.class)
            ));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @SuppressWarnings("unused") @Child @UnsafeAccessedField private Node lenNode_field1_;
            @SuppressWarnings("unused") @Child @UnsafeAccessedField private Node getReverseIterator_field1_;
            @Child private PythonObjectFactory factory;

            private ReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Nothing active means both type checks are skipped and the call goes straight to
                // specialization.
                if ((state_0 & 0b11) != 0 /* is-active getReversedKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonObjectFactory) || getReversedItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonObjectFactory) */) {
                    if ((state_0 & 0b1) != 0 /* is-active getReversedKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonObjectFactory) */ && selfValue instanceof PDictKeysView) {
                        PDictKeysView selfValue_ = (PDictKeysView) selfValue;
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            Node inliningTarget__ = this;
                            return getReversedKeysViewIter(selfValue_, inliningTarget__, INLINED_LEN_NODE, INLINED_GET_REVERSE_ITERATOR, factory_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active getReversedItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonObjectFactory) */ && selfValue instanceof PDictItemsView) {
                        PDictItemsView selfValue_1 = (PDictItemsView) selfValue;
                        PythonObjectFactory factory_1 = this.factory;
                        if (factory_1 != null) {
                            Node inliningTarget__1 = this;
                            return getReversedItemsViewIter(selfValue_1, inliningTarget__1, INLINED_LEN_NODE, INLINED_GET_REVERSE_ITERATOR, factory_1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PDictKeysView) {
                    PDictKeysView selfValue_ = (PDictKeysView) selfValue;
                    inliningTarget__ = this;
                    PythonObjectFactory factory_shared = this.factory;
                    PythonObjectFactory factory_;
                    if (factory_shared != null) {
                        factory_ = factory_shared;
                    } else {
                        factory_ = this.insert((PythonObjectFactory.create()));
                        if (factory_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The shared factory is written only once; a later specialization reuses the
                    // existing child rather than replacing it.
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_;
                    }
                    state_0 = state_0_ = state_0 | 0b1 /* add-active getReversedKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonObjectFactory) */;
                    return getReversedKeysViewIter(selfValue_, inliningTarget__, INLINED_LEN_NODE, INLINED_GET_REVERSE_ITERATOR, factory_);
                }
                Node inliningTarget__1 = null;
                if (selfValue instanceof PDictItemsView) {
                    PDictItemsView selfValue_1 = (PDictItemsView) selfValue;
                    inliningTarget__1 = this;
                    PythonObjectFactory factory_1_shared = this.factory;
                    PythonObjectFactory factory_1;
                    if (factory_1_shared != null) {
                        factory_1 = factory_1_shared;
                    } else {
                        factory_1 = this.insert((PythonObjectFactory.create()));
                        if (factory_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Same single-publication rule as the keys-view branch: keep the first factory
                    // installed.
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_1;
                    }
                    state_0 = state_0_ = state_0 | 0b10 /* add-active getReversedItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonObjectFactory) */;
                    return getReversedItemsViewIter(selfValue_1, inliningTarget__1, INLINED_LEN_NODE, INLINED_GET_REVERSE_ITERATOR, factory_1);
                }
                // Only keys and items views are reversible through this node; any other receiver
                // is rejected.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }
}
