package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the node factories for the memoryview builtins tolist and tobytes; each factory is a
 * stateless singleton.
 */
@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    /**
     * Builds ToListNode instances. The node takes one child, the memoryview, and exposes a single
     * execute signature.
     */
    @GeneratedBy(MemoryViewBuiltins.ToListNode.class)
    public static final class ToListNodeFactory implements NodeFactory<MemoryViewBuiltins.ToListNode> {

        private static final ToListNodeFactory TO_LIST_NODE_FACTORY_INSTANCE = new ToListNodeFactory();

        @GeneratedBy(MemoryViewBuiltins.ToListNode.class)
        public static final class ToListNodeGen extends MemoryViewBuiltins.ToListNode {

            /**
             * Bit 0 of state_0_ marks tolistCached active, bit 1 marks tolist active, and bit 2
             * belongs to the inlined raise node.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            static final InlineSupport.ReferenceField<MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData> TOLIST_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tolistCached_cache",
                            MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData.class);
            /**
             * The raise node keeps its one state bit at offset 2 of state_0_, so specialization
             * bits must stay within bits 0 and 1.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(2, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

            /**
             * Changing this field changes compiled code, so every write happens only after
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private MemoryViewNodes.ReadItemAtNode readItemAtNode;
            @Node.Child private PythonObjectFactory factory;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            /**
             * Head of a linked list of at most three entries, one per dimension count seen, each
             * below 8.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData tolistCached_cache;

            private ToListNodeGen() {
            }

            /**
             * The cache chain is bounded at three entries, so unrolling its walk in compiled code
             * stays finite.
             */
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame virtualFrameValue, Object self) {
                int state = state_0_;
                // A self that is not a PMemoryView, or a node with no active bit, always falls
                // through to specialization.
                if ((state & 0b11) != 0 /* is-active tolistCached || tolist */ && self instanceof PMemoryView) {
                    PMemoryView selfCast_ = (PMemoryView) self;
                    if ((state & 0b1) != 0 /* is-active tolistCached */) {
                        MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData s0_ = tolistCached_cache;
                        // The shared children are rechecked for null because they are set lazily
                        // and shared by both specializations.
                        while (s0_ != null) {
                            MemoryViewNodes.ReadItemAtNode readItemAtNode_ = readItemAtNode;
                            PythonObjectFactory factory_ = factory;
                            if (readItemAtNode_ != null && factory_ != null && selfCast_.getDimensions() == s0_.cachedDimensions_) {
                                assert (DSLSupport.assertIdempotence(s0_.cachedDimensions_ < 8));
                                return tolistCached(virtualFrameValue, selfCast_, this, s0_.cachedDimensions_, readItemAtNode_, factory_, INLINED_RAISE_NODE);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active tolist */) {
                        MemoryViewNodes.ReadItemAtNode readItemAtNode_1 = readItemAtNode;
                        PythonObjectFactory factory_1 = factory;
                        if (readItemAtNode_1 != null && factory_1 != null) {
                            return tolist(virtualFrameValue, selfCast_, this, readItemAtNode_1, factory_1, INLINED_RAISE_NODE);
                        }
                    }
                }
                {
                    // Specializing rewrites state, so compiled code for the old state is discarded
                    // first.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(virtualFrameValue, self);
                }
            }

            /**
             * Picks or adds a specialization for self, updates state_0_, and runs it. Any self
             * that is not a PMemoryView throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame virtualFrameValue, Object self) {
                int state = state_0_;
                Node inliningTarget = null;
                if (self instanceof PMemoryView) {
                    PMemoryView selfCast1_ = (PMemoryView) self;
                    // Once tolist is active, new cache entries are never added.
                    if ((state & 0b10) == 0 /* is-not tolist */) {
                        // The loop repeats after a lost compareAndSet, reading the fresh head and
                        // recounting entries.
                        l1: while (true) {
                            int count0_ = 0;
                            MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData s0_ = TOLIST_CACHED_CACHE_UPDATER.getVolatile(this);
                            MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData s0_original = s0_;
                            while (true) {
                                if (s0_ != null) {
                                    // Entries that do not match only raise the count, which caps
                                    // the list at three.
                                    if (readItemAtNode == null || factory == null || selfCast1_.getDimensions() != s0_.cachedDimensions_) {
                                        count0_++;
                                        s0_ = s0_.next_;
                                        continue;
                                    }
                                    assert (DSLSupport.assertIdempotence(s0_.cachedDimensions_ < 8));
                                    inliningTarget = this;
                                }
                                if (s0_ == null) {
                                    {
                                        int dims = selfCast1_.getDimensions();
                                        // For example, views with 1, 2 and 3 dimensions fill the
                                        // cache. A fourth distinct count, or any count of 8 or
                                        // more, goes on to the generic tolist.
                                        if (selfCast1_.getDimensions() == dims && dims < 8 && count0_ < (3)) {
                                            // The new entry is linked in front of the head read at
                                            // the start of this pass.
                                            s0_ = this.insert(new MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData(s0_original));
                                            inliningTarget = this;
                                            s0_.cachedDimensions_ = dims;
                                            MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.readItemAtNode;
                                            if (readItemAtNode__ == null) {
                                                readItemAtNode__ = s0_.insert((MemoryViewNodesFactory.ReadItemAtNodeGen.create()));
                                                if (readItemAtNode__ == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            // Shared children are stored once and reused, so every
                                            // entry and tolist see the same node.
                                            if (this.readItemAtNode == null) {
                                                this.readItemAtNode = readItemAtNode__;
                                            }
                                            PythonObjectFactory factory__ = this.factory;
                                            if (factory__ == null) {
                                                factory__ = s0_.insert((PythonObjectFactory.create()));
                                                if (factory__ == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (this.factory == null) {
                                                this.factory = factory__;
                                            }
                                            // Another thread changed the head, so this entry is
                                            // dropped and the walk restarts.
                                            if (!TOLIST_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                break;
                                            }
                                            state = (int) (state | 0b1) /* add-active tolistCached */;
                                            this.state_0_ = state;
                                        }
                                    }
                                }
                                // This is reached either with a matching entry or a newly added
                                // one. If neither exists, control falls through to tolist.
                                if (s0_ != null) {
                                    return tolistCached(virtualFrameValue, selfCast1_, inliningTarget, s0_.cachedDimensions_, this.readItemAtNode, this.factory, INLINED_RAISE_NODE);
                                }
                                break l1;
                            }
                        }
                    }
                    // The generic case replaces all cached entries and handles any dimension
                    // count.
                    inliningTarget = this;
                    MemoryViewNodes.ReadItemAtNode readItemAtNode_ = this.readItemAtNode;
                    if (readItemAtNode_ == null) {
                        readItemAtNode_ = this.insert((MemoryViewNodesFactory.ReadItemAtNodeGen.create()));
                        if (readItemAtNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.readItemAtNode == null) {
                        // The fence makes the child's initialized fields visible before the
                        // reference that publishes it.
                        VarHandle.storeStoreFence();
                        this.readItemAtNode = readItemAtNode_;
                    }
                    PythonObjectFactory factory_ = this.factory;
                    if (factory_ == null) {
                        factory_ = this.insert((PythonObjectFactory.create()));
                        if (factory_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_;
                    }
                    // The cached entries are dropped and bit 0 is cleared, so the fast path checks
                    // only tolist from now on.
                    this.tolistCached_cache = null;
                    state = (int) (state & 0xfffffffe/* remove-active tolistCached */ | 0b10/* add-active tolist */);
                    this.state_0_ = state;
                    return tolist(virtualFrameValue, selfCast1_, inliningTarget, readItemAtNode_, factory_, INLINED_RAISE_NODE);
                }
                // Only PMemoryView is accepted; every other receiver reaches this throw.
                throw new UnsupportedSpecializationException(this, null, self);
            }

            /**
             * One cache entry, keyed by the number of dimensions of the view. Entries are linked
             * through next_.
             */
            @GeneratedBy(MemoryViewBuiltins.ToListNode.class)
            @DenyReplace
            private static final class TolistCachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData next_;

                /**
                 * Always below 8. This is fixed once the entry is published and is treated as
                 * constant by the compiler.
                 */
                @CompilerDirectives.CompilationFinal int cachedDimensions_;

                TolistCachedData(MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen.TolistCachedData next_) {
                    this.next_ = next_;
                }

            }
        }

        private ToListNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ToListNode> getNodeClass() {
            return MemoryViewBuiltins.ToListNode.class;
        }

        /**
         * Returns the shared instance; the factory has no state.
         */
        public static NodeFactory<MemoryViewBuiltins.ToListNode> getInstance() {
            return TO_LIST_NODE_FACTORY_INSTANCE;
        }

        @Override
        public MemoryViewBuiltins.ToListNode createNode(Object... arguments) {
            // Nodes take no construction arguments; any argument is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.<Class<?>>of( //
                            ));
        }

        @NeverDefault
        public static MemoryViewBuiltins.ToListNode create() {
            return new MemoryViewBuiltinsFactory.ToListNodeFactory.ToListNodeGen();
        }
    }

    /**
     * Builds ToBytesNode instances, whose execution takes two children: self and order.
     */
    @GeneratedBy(MemoryViewBuiltins.ToBytesNode.class)
    public static final class ToBytesNodeFactory implements NodeFactory<MemoryViewBuiltins.ToBytesNode> {

        private static final ToBytesNodeFactory TO_BYTES_NODE_FACTORY_INSTANCE = new ToBytesNodeFactory();

        @GeneratedBy(MemoryViewBuiltins.ToBytesNode.class)
        public static final class ToBytesNodeGen extends MemoryViewBuiltins.ToBytesNode {

            private static final InlineSupport.StateField STATE_0_ToBytesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node uses bit 1 of state_0_; bit 0 marks tobytes as active.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ToBytesNode_UPDATER.subUpdater(1, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private TruffleString.EqualNode equalNode_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private ToBytesNodeGen() {
            }

            /**
             * The fast path requires a PMemoryView self and a TruffleString order. Any other order
             * falls through, and tobytes is never entered with it.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame virtualFrameValue, Object self, Object order) {
                int state = state_0_;
                if ((state & 0b1) != 0 /* is-active tobytes */ && self instanceof PMemoryView) {
                    PMemoryView selfCast_ = (PMemoryView) self;
                    // The argument order is only accepted here as a TruffleString.
                    if (order instanceof TruffleString) {
                        TruffleString orderCast_ = (TruffleString) order;
                        TruffleString.EqualNode equalNode__ = equalNode_;
                        PythonObjectFactory factory__ = factory_;
                        if (equalNode__ != null && factory__ != null) {
                            return tobytes(selfCast_, orderCast_, this, equalNode__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                {
                    // State is about to change, so the current compiled code is invalidated before
                    // specializing.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(self, order);
                }
            }

            /**
             * Creates and publishes the equal node and the object factory, sets bit 0, then runs
             * tobytes. Types outside the single specialization throw.
             */
            private PBytes executeAndSpecialize(Object self, Object order) {
                int state = state_0_;
                Node inliningTarget = null;
                if (self instanceof PMemoryView) {
                    PMemoryView selfCast0_ = (PMemoryView) self;
                    if (order instanceof TruffleString) {
                        TruffleString orderCast0_ = (TruffleString) order;
                        inliningTarget = this;
                        TruffleString.EqualNode equalNode__ = this.insert((TruffleString.EqualNode.create()));
                        Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the child's construction before its publication, which
                        // matters for readers that skip synchronization.
                        VarHandle.storeStoreFence();
                        this.equalNode_ = equalNode__;
                        PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        state = (int) (state | 0b1) /* add-active tobytes */;
                        this.state_0_ = state;
                        return tobytes(selfCast0_, orderCast0_, inliningTarget, equalNode__, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Reached for a non-PMemoryView self or a non-TruffleString order; both arguments
                // are reported.
                throw new UnsupportedSpecializationException(this, null, self, order);
            }
        }

        private ToBytesNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ToBytesNode> getNodeClass() {
            return MemoryViewBuiltins.ToBytesNode.class;
        }

        public static NodeFactory<MemoryViewBuiltins.ToBytesNode> getInstance() {
            return TO_BYTES_NODE_FACTORY_INSTANCE;
        }

        @Override
        public MemoryViewBuiltins.ToBytesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two children, matching the self and order arguments of executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.<Class<?>>of( //
                            ));
        }

        @NeverDefault
        public static MemoryViewBuiltins.ToBytesNode create() {
            return new MemoryViewBuiltinsFactory.ToBytesNodeFactory.ToBytesNodeGen();
        }
    }
}
