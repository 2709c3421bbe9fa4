package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMap;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMapFactory;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.CallNode;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    @GeneratedBy(OrderedDictBuiltins.CopyNode.class)
    static final class CopyNodeFactory implements NodeFactory<OrderedDictBuiltins.CopyNode> {
        /**
         * The factory has no state, so one shared instance serves every request for this node.
         */
        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {}

        @Override
        public Class<OrderedDictBuiltins.CopyNode> getNodeClass() {
            return OrderedDictBuiltins.CopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single argument node supplies the receiver dict.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.CopyNode createNode(Object... arguments) {
            // These nodes take no creation arguments; any non-empty array is rejected instead of
            // being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.CopyNode create() {
            return new CopyNodeFactory.CopyNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.CopyNode.class)
        static final class CopyNodeGen extends OrderedDictBuiltins.CopyNode {
            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined GetClassNode keeps its state in bits 1 to 17 of state_0_; bit 0 is left
             * to this node's own specialization flag, so those ranges must never overlap.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_CopyNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child private CallNode callNode_;

            private CopyNodeGen() {}

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path needs bit 0 set and a non-null callNode_, which
                // executeAndSpecialize stores first; otherwise the call deoptimizes and goes back
                // to specialization.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        // Inlined nodes keep their state in this node's fields, so this node is
                        // passed as their target.
                        Node inliningTarget__ = this;
                        return copy(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, callNode__);
                    }
                }
                // Leaving compiled code before the slow path lets the state change take effect in
                // a later compilation, not in the one running now.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The local starts out null and is set to this only on the matching branch, which
                // is the node that owns the inlined fields.
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    inliningTarget__ = this;
                    CallNode callNode__ = insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child insertion before publishing it, so a thread that
                    // reads the non-null callNode_ also sees the fully inserted node.
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    // Bit 0 is set only after callNode_ has been stored; the fast path checks both
                    // the bit and the field, so a half-finished specialization falls back here.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return copy(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, callNode__);
                }
                // Anything that is not a POrderedDict, including null, ends here; no
                // specialization state is changed.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(OrderedDictBuiltins.ClearNode.class)
    static final class ClearNodeFactory implements NodeFactory<OrderedDictBuiltins.ClearNode> {
        private static final ClearNodeFactory CLEAR_NODE_FACTORY_INSTANCE = new ClearNodeFactory();

        private ClearNodeFactory() {}

        @Override
        public Class<OrderedDictBuiltins.ClearNode> getNodeClass() {
            return OrderedDictBuiltins.ClearNode.class;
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
        public OrderedDictBuiltins.ClearNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ClearNode> getInstance() {
            return CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.ClearNode create() {
            return new ClearNodeFactory.ClearNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.ClearNode.class)
        static final class ClearNodeGen extends OrderedDictBuiltins.ClearNode {
            private static final InlineSupport.StateField STATE_0_ClearNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined clear node uses bits 1 to 6 of state_0_ and the two clearNode fields;
             * bit 0 is kept for ClearNodeGen's own flag.
             */
            private static final HashingStorageNodes.HashingStorageClear INLINED_CLEAR_NODE_ = HashingStorageNodesFactory.HashingStorageClearNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageClear.class, STATE_0_ClearNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node clearNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node clearNode__field2_;

            private ClearNodeGen() {}

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only the state bit is checked, because the inlined clear node's children live in
                // fields this class manages through INLINED_CLEAR_NODE_.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    Node inliningTarget__ = this;
                    return clear(arg0Value_, inliningTarget__, INLINED_CLEAR_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    inliningTarget__ = this;
                    // No cached child is needed here, so setting the bit is all it takes to enable
                    // the fast path.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return clear(arg0Value_, inliningTarget__, INLINED_CLEAR_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(OrderedDictBuiltins.MoveToEndNode.class)
    static final class MoveToEndNodeFactory implements NodeFactory<OrderedDictBuiltins.MoveToEndNode> {
        private static final MoveToEndNodeFactory MOVE_TO_END_NODE_FACTORY_INSTANCE = new MoveToEndNodeFactory();

        private MoveToEndNodeFactory() {}

        @Override
        public Class<OrderedDictBuiltins.MoveToEndNode> getNodeClass() {
            return OrderedDictBuiltins.MoveToEndNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // MoveToEnd runs with three argument nodes: the dict, the key and the flag. The other
            // builtins here take only the dict.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.MoveToEndNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.MoveToEndNode> getInstance() {
            return MOVE_TO_END_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.MoveToEndNode create() {
            return new MoveToEndNodeFactory.MoveToEndNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.MoveToEndNode.class)
        static final class MoveToEndNodeGen extends OrderedDictBuiltins.MoveToEndNode {
            private static final InlineSupport.StateField STATE_0_MoveToEndNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_MoveToEndNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The hash node uses bits 1 to 15 of state_0_, and bit 0 is this node's flag. The get
             * node needs 26 bits, which do not fit beside it, so it gets state_1_ from bit 0.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, STATE_0_MoveToEndNode_UPDATER.subUpdater(1, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field4_", Node.class)));
            /**
             * The get node's state lives in ten int fields and two child fields; the names given
             * here must match the declared fields exactly, because they are looked up
             * reflectively.
             */
            private static final ObjectHashMap.GetNode INLINED_GET_NODE_ = ObjectHashMapFactory.GetNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.GetNode.class, STATE_1_MoveToEndNode_UPDATER.subUpdater(0, 26), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field4_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field8_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field9_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field10_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNode__field12_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field8_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field9_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNode__field12_;
            @Node.Child private PRaiseNode raiseNode_;

            private MoveToEndNodeGen() {}

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The third argument must already be a boxed Boolean; any other type, including
                // one for which the shown code does no conversion, goes to executeAndSpecialize
                // and raises UnsupportedSpecializationException.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict && arg2Value instanceof Boolean) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    boolean arg2Value_ = (Boolean) arg2Value;
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        Node inliningTarget__ = this;
                        return move(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_HASH_NODE_, INLINED_GET_NODE_, raiseNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict && arg2Value instanceof Boolean) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    boolean arg2Value_ = (Boolean) arg2Value;
                    inliningTarget__ = this;
                    PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Same ordering as in the copy node: raiseNode_ must be visible before bit 0
                    // says the fast path may use it.
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return move(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_HASH_NODE_, INLINED_GET_NODE_, raiseNode__);
                }
                // All three arguments are reported so the error shows which one failed the
                // POrderedDict or Boolean check.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    @GeneratedBy(OrderedDictBuiltins.KeysNode.class)
    static final class KeysNodeFactory implements NodeFactory<OrderedDictBuiltins.KeysNode> {
        private static final KeysNodeFactory KEYS_NODE_FACTORY_INSTANCE = new KeysNodeFactory();

        private KeysNodeFactory() {}

        @Override
        public Class<OrderedDictBuiltins.KeysNode> getNodeClass() {
            return OrderedDictBuiltins.KeysNode.class;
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
        public OrderedDictBuiltins.KeysNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.KeysNode> getInstance() {
            return KEYS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.KeysNode create() {
            return new KeysNodeFactory.KeysNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.KeysNode.class)
        static final class KeysNodeGen extends OrderedDictBuiltins.KeysNode {
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private KeysNodeGen() {}

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // With a single specialization, any non-zero state means keys is active; together
                // with the null check on factory_, this keeps the fast path from running before
                // the factory has been inserted.
                if (state_0 != 0 && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return keys(arg0Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence publishes the inserted factory before the state bit, matching the
                    // null check in execute.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return keys(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(OrderedDictBuiltins.ValuesNode.class)
    static final class ValuesNodeFactory implements NodeFactory<OrderedDictBuiltins.ValuesNode> {
        private static final ValuesNodeFactory VALUES_NODE_FACTORY_INSTANCE = new ValuesNodeFactory();

        private ValuesNodeFactory() {}

        @Override
        public Class<OrderedDictBuiltins.ValuesNode> getNodeClass() {
            return OrderedDictBuiltins.ValuesNode.class;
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
        public OrderedDictBuiltins.ValuesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ValuesNode> getInstance() {
            return VALUES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.ValuesNode create() {
            return new ValuesNodeFactory.ValuesNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.ValuesNode.class)
        static final class ValuesNodeGen extends OrderedDictBuiltins.ValuesNode {
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private ValuesNodeGen() {}

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Same rule as in KeysNodeGen: a non-zero state plus a non-null factory_ are both
                // needed before values runs without respecializing.
                if (state_0 != 0 && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return values(arg0Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the factory store before the state write, so no thread can see the
                    // bit without the factory.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return values(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

}
