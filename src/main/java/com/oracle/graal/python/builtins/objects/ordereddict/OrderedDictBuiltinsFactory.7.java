package com.oracle.graal.python.builtins.objects.ordereddict;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    @GeneratedBy(OrderedDictBuiltins.ItemsNode.class)
    static final class ItemsNodeFactory implements NodeFactory<OrderedDictBuiltins.ItemsNode> {
        /**
         * One shared stateless factory; nodes come from create, and each call gives a fresh node.
         */
        private static final ItemsNodeFactory ITEMS_NODE_FACTORY_INSTANCE = new ItemsNodeFactory();

        private ItemsNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.ItemsNode> getNodeClass() {
            return OrderedDictBuiltins.ItemsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.ItemsNode createNode(Object... arguments) {
            // Node signatures list no constructor arguments, so any argument passed here is
            // rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ItemsNode> getInstance() {
            return ITEMS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.ItemsNode create() {
            return new ItemsNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.ItemsNode.class)
        static final class ItemsNodeGen extends OrderedDictBuiltins.ItemsNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            private @Child PythonObjectFactory factory_;

            private ItemsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // A zero state means no specialization has run yet, so the first call always goes
                // through executeAndSpecialize.
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof POrderedDict arg0Value_) {
                    PythonObjectFactory factory__ = this.factory_;
                    // A null factory means specialization has not finished yet; fall through to
                    // the slow path rather than pass null to items.
                    if (factory__ != null) {
                        return OrderedDictBuiltins.ItemsNode.items(arg0Value_, factory__);
                    }
                }
                // Reaching here means the type or state is not covered; leave compiled code so the
                // specializer can rewrite this node.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    // insert hands back the node it was given, so this null check only guards
                    // against a cache that yields its default value.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes sure the inserted factory is fully published before the
                    // field store, so another thread that sees the field never sees a half-built
                    // node.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The state bit is set only after the cached factory is stored, so the fast
                    // path in execute never sees the flag without its cache.
                    state_0 |= 1;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.ItemsNode.items(arg0Value_, factory__);
                }
                // Only POrderedDict receivers are handled; any other type raises here instead of
                // being coerced.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(OrderedDictBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<OrderedDictBuiltins.IterNode> {
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.IterNode> getNodeClass() {
            return OrderedDictBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.IterNode.class)
        static final class IterNodeGen extends OrderedDictBuiltins.IterNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            private @Child PythonObjectFactory factory_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Same fast path as ItemsNodeGen: the state flag and the cached factory must both
                // be present.
                if (state_0 != 0 && arg0Value instanceof POrderedDict arg0Value_) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return OrderedDictBuiltins.IterNode.iter(arg0Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Same publication order as in ItemsNodeGen: fence, store the factory, then
                    // set the state bit.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.IterNode.iter(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(OrderedDictBuiltins.ReversedNode.class)
    static final class ReversedNodeFactory implements NodeFactory<OrderedDictBuiltins.ReversedNode> {
        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        private ReversedNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.ReversedNode> getNodeClass() {
            return OrderedDictBuiltins.ReversedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.ReversedNode create() {
            return new ReversedNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.ReversedNode.class)
        static final class ReversedNodeGen extends OrderedDictBuiltins.ReversedNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            private @Child PythonObjectFactory factory_;

            private ReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof POrderedDict arg0Value_) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        // Reversed iteration calls ReversedNode.iter, not IterNode.iter; the two
                        // must stay separate.
                        return OrderedDictBuiltins.ReversedNode.iter(arg0Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Same publication order as in ItemsNodeGen: fence, store the factory, then
                    // set the state bit.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.ReversedNode.iter(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(OrderedDictBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<OrderedDictBuiltins.ReprNode> {
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.ReprNode> getNodeClass() {
            return OrderedDictBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.ReprNode.class)
        static final class ReprNodeGen extends OrderedDictBuiltins.ReprNode {

            /**
             * Updaters over the int state fields, used to give inlined nodes slices of their bits
             * instead of separate node objects.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined class lookup keeps its state in bits 1 to 17 of state_0_; bit 0 is this
             * node's own "specialized" flag, so any inlined range must start at 1 or above.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * The type name lookup takes bits 18 to 21 of state_0_, right after the class lookup's
             * 17 bits; the ranges must not overlap or one node's state would corrupt the other's.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(18, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            /**
             * The method call node takes the last 10 bits of state_0_ (22 to 31), which fills all
             * 32 bits, so its eleven child nodes are held in separate reference fields.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(22, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * The repr node needs 31 bits of state and no longer fits in state_0_, so it gets its
             * own state_1_ starting at bit 0.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, ReprNodeGen.STATE_1_ReprNode_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field7_", Node.class)));

            /**
             * State bits are read through the updaters above, so these fields must keep their
             * exact names.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Fields named in the ReferenceField lookups above; renaming one breaks that lookup
             * when the class is initialized.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;
            private @Child TruffleStringBuilder.AppendStringNode appendStringNode_;
            private @Child TruffleStringBuilder.ToStringNode toStringNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;
            private @Child ListNodes.ConstructListNode constructListNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr__field7_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0 is this node's own flag; the other bits of state_0_ belong to inlined
                // nodes and are ignored here.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict arg0Value_) {
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                    // All three cached children must be non-null, since specialization stores them
                    // one at a time before setting bit 0.
                    if (appendStringNode__ != null) {
                        TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                        if (toStringNode__ != null) {
                            ListNodes.ConstructListNode constructListNode__ = this.constructListNode_;
                            if (constructListNode__ != null) {
                                // Inlined nodes use this node as their inlining target to reach
                                // their state bits and child fields.
                                Node inliningTarget__ = this;
                                return OrderedDictBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, appendStringNode__, toStringNode__, INLINED_CALL_METHOD_, constructListNode__, INLINED_REPR_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    inliningTarget__ = this;
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Each cached child is fenced before its store, for the same reason as the
                    // factory in the other nodes.
                    VarHandle.storeStoreFence();
                    this.appendStringNode_ = appendStringNode__;
                    TruffleStringBuilder.ToStringNode toStringNode__ = insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode_ = toStringNode__;
                    ListNodes.ConstructListNode constructListNode__ = insert(ListNodes.ConstructListNode.create());
                    Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.constructListNode_ = constructListNode__;
                    // Bit 0 is set only after all three children are stored, so the fast path can
                    // trust them once the bit is seen.
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, appendStringNode__, toStringNode__, INLINED_CALL_METHOD_, constructListNode__, INLINED_REPR_);
                }
                // Non-POrderedDict receivers are rejected; no other specialization exists for
                // repr.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
}
