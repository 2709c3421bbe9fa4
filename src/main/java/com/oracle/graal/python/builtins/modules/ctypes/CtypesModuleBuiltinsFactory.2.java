package com.oracle.graal.python.builtins.modules.ctypes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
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

/**
 * Factories for the ctypes module builtins. Each node keeps its specialization flag and the state
 * of its inlined helper nodes together in one int field, state_0_.
 */
@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {

    @GeneratedBy(CtypesModuleBuiltins.PointerObjectNode.class)
    protected static final class PointerObjectNodeFactory implements NodeFactory<CtypesModuleBuiltins.PointerObjectNode> {
        /**
         * One shared factory per node class. Its constructor is private, so getInstance is the
         * only way to reach it.
         */
        private static final PointerObjectNodeFactory POINTER_OBJECT_NODE_FACTORY_INSTANCE = new PointerObjectNodeFactory();

        private PointerObjectNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.PointerObjectNode> getNodeClass() {
            return CtypesModuleBuiltins.PointerObjectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry per execute argument. PointerObjectNode takes a single
            // argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CtypesModuleBuiltins.PointerObjectNode createNode(Object... arguments) {
            // The node has no constructor parameters, so only an empty argument array is accepted.
            // Anything else is rejected rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesModuleBuiltins.PointerObjectNode> getInstance() {
            return POINTER_OBJECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.PointerObjectNode create() {
            return new PointerObjectNodeFactory.PointerObjectNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.PointerObjectNode.class)
        protected static final class PointerObjectNodeGen extends CtypesModuleBuiltins.PointerObjectNode {
            /**
             * Bit 0 of state_0_ marks the pointer specialization as active. The remaining bits are
             * handed out to the inlined nodes below through sub-updaters.
             */
            private static final InlineSupport.StateField STATE_0_PointerObjectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 3) gives HashingStorageGetItem bits 1 to 3. These ranges must not
             * overlap, so resizing one means shifting every later offset.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, PointerObjectNodeGen.STATE_0_PointerObjectNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));

            /**
             * subUpdater(4, 17) gives GetClassNode bits 4 to 20, directly after the getItem range.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PointerObjectNodeGen.STATE_0_PointerObjectNode_UPDATER.subUpdater(4, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

            @Child
            private CtypesModuleBuiltins.PointerTypeNode callPOINTER_;

            @Child
            private CallNode callNode_;

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getItem__field1_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getItem__field2_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getItem__field3_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getClassNode__field1_;

            private PointerObjectNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The state is copied to a local once so every check below sees a single
                // consistent value.
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0) {
                    CtypesModuleBuiltins.PointerTypeNode callPOINTER__ = this.callPOINTER_;
                    // The flag alone is not trusted. Both cached children are null-checked too,
                    // because another thread may see the flag before the child fields. A null
                    // child sends the call to the slow path.
                    if (callPOINTER__ != null) {
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            // Inlined nodes keep their state in this instance's fields, so this
                            // node is passed as their inlining target.
                            Node inliningTarget__ = this;
                            return pointer(frameValue, arg0Value, inliningTarget__, INLINED_GET_ITEM_, callPOINTER__, callNode__, INLINED_GET_CLASS_NODE_);
                        }
                    }
                }
                // Specializing changes @CompilationFinal state, so any compiled code that assumed
                // the old state must be discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // A null cached child would look uninitialized to the fast path, so a null result
                // from the factory is a hard error.
                CtypesModuleBuiltins.PointerTypeNode callPOINTER__ = insert(PointerTypeNodeFactory.create());
                Objects.requireNonNull(callPOINTER__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the inserted child fully built before its field becomes
                // visible to threads running execute.
                VarHandle.storeStoreFence();
                this.callPOINTER_ = callPOINTER__;
                CallNode callNode__ = insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                // The flag is set only after every cache field is stored. The old state is OR-ed
                // in so the bits used by the inlined nodes are kept.
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return pointer(frameValue, arg0Value, inliningTarget__, INLINED_GET_ITEM_, callPOINTER__, callNode__, INLINED_GET_CLASS_NODE_);
            }
        }
    }

    @GeneratedBy(CtypesModuleBuiltins.UnpickleNode.class)
    protected static final class UnpickleNodeFactory implements NodeFactory<CtypesModuleBuiltins.UnpickleNode> {
        private static final UnpickleNodeFactory UNPICKLE_NODE_FACTORY_INSTANCE = new UnpickleNodeFactory();

        private UnpickleNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.UnpickleNode> getNodeClass() {
            return CtypesModuleBuiltins.UnpickleNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // UnpickleNode takes two execute arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CtypesModuleBuiltins.UnpickleNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesModuleBuiltins.UnpickleNode> getInstance() {
            return UNPICKLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.UnpickleNode create() {
            return new UnpickleNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.UnpickleNode.class)
        protected static final class UnpickleNodeGen extends CtypesModuleBuiltins.UnpickleNode {
            @Child
            private CallNode callNode_;

            @Child
            private LookupAndCallUnaryNode lookupAndCallUnaryNode_;

            @Child
            private GetAttributeNode setStateAttr_;

            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private UnpickleNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // This node has a single specialization and no inlined nodes, so any nonzero state
                // means it is active. The second argument must be a PTuple on both the fast and
                // slow paths.
                if (state_0 != 0
                        && arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        LookupAndCallUnaryNode lookupAndCallUnaryNode__ = this.lookupAndCallUnaryNode_;
                        if (lookupAndCallUnaryNode__ != null) {
                            GetAttributeNode setStateAttr__ = this.setStateAttr_;
                            // All three cached children are null-checked for the same cross-thread
                            // reason as the state flag.
                            if (setStateAttr__ != null) {
                                return unpickle(frameValue, arg0Value, arg1Value_, callNode__, lookupAndCallUnaryNode__, setStateAttr__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    CallNode callNode__ = insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    // This child looks up and calls the New special-method slot on its operand.
                    LookupAndCallUnaryNode lookupAndCallUnaryNode__ = insert(LookupAndCallUnaryNode.create(SpecialMethodSlot.New));
                    Objects.requireNonNull(lookupAndCallUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.lookupAndCallUnaryNode_ = lookupAndCallUnaryNode__;
                    // This attribute lookup is fixed to the __setstate__ name.
                    GetAttributeNode setStateAttr__ = insert(GetAttributeNode.create(SpecialMethodNames.T___SETSTATE__));
                    Objects.requireNonNull(setStateAttr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.setStateAttr_ = setStateAttr__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return unpickle(frameValue, arg0Value, arg1Value_, callNode__, lookupAndCallUnaryNode__, setStateAttr__);
                }
                // A second argument that is not a PTuple has no matching specialization. It is
                // reported with both argument values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(CtypesModuleBuiltins.BufferInfoNode.class)
    protected static final class BufferInfoNodeFactory implements NodeFactory<CtypesModuleBuiltins.BufferInfoNode> {
        private static final BufferInfoNodeFactory BUFFER_INFO_NODE_FACTORY_INSTANCE = new BufferInfoNodeFactory();

        private BufferInfoNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.BufferInfoNode> getNodeClass() {
            return CtypesModuleBuiltins.BufferInfoNode.class;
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
        public CtypesModuleBuiltins.BufferInfoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesModuleBuiltins.BufferInfoNode> getInstance() {
            return BUFFER_INFO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.BufferInfoNode create() {
            return new BufferInfoNodeFactory.BufferInfoNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.BufferInfoNode.class)
        protected static final class BufferInfoNodeGen extends CtypesModuleBuiltins.BufferInfoNode {
            /**
             * Bit 0 of state_0_ is the buffer_info flag. Inlined nodes use bits 1 to 6, 7 to 24
             * and 25, which keeps the whole layout inside one int.
             */
            private static final InlineSupport.StateField STATE_0_BufferInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 6) gives PyTypeStgDictNode bits 1 to 6.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, BufferInfoNodeGen.STATE_0_BufferInfoNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));

            /**
             * subUpdater(7, 18) gives PyObjectStgDictNode bits 7 to 24.
             */
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, BufferInfoNodeGen.STATE_0_BufferInfoNode_UPDATER.subUpdater(7, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));

            /**
             * subUpdater(25, 1) gives the lazy raise node a single bit, 25.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, BufferInfoNodeGen.STATE_0_BufferInfoNode_UPDATER.subUpdater(25, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Child
            private PythonObjectFactory factory_;

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeStgDictNode__field1_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeStgDictNode__field2_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyObjectStgDictNode__field1_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyObjectStgDictNode__field2_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private BufferInfoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        // buffer_info is static, so everything it uses is passed in explicitly.
                        // That includes the per-instance factory and the shared inlined-node
                        // descriptors.
                        return CtypesModuleBuiltins.BufferInfoNode.buffer_info(arg0Value, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // PythonObjectFactory is the only cached child that is not inlined. Its field,
                // together with the flag, gates the fast path.
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return CtypesModuleBuiltins.BufferInfoNode.buffer_info(arg0Value, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, factory__, INLINED_RAISE_NODE_);
            }
        }
    }

    @GeneratedBy(CtypesModuleBuiltins.ResizeNode.class)
    protected static final class ResizeNodeFactory implements NodeFactory<CtypesModuleBuiltins.ResizeNode> {
        private static final ResizeNodeFactory RESIZE_NODE_FACTORY_INSTANCE = new ResizeNodeFactory();

        private ResizeNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.ResizeNode> getNodeClass() {
            return CtypesModuleBuiltins.ResizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CtypesModuleBuiltins.ResizeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesModuleBuiltins.ResizeNode> getInstance() {
            return RESIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.ResizeNode create() {
            return new ResizeNodeFactory.ResizeNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.ResizeNode.class)
        protected static final class ResizeNodeGen extends CtypesModuleBuiltins.ResizeNode {
            /**
             * Bit 0 of state_0_ is the resize flag. PyObjectStgDictNode takes bits 1 to 18 and the
             * raise node takes bit 19.
             */
            private static final InlineSupport.StateField STATE_0_ResizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, ResizeNodeGen.STATE_0_ResizeNode_UPDATER.subUpdater(1, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));

            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, ResizeNodeGen.STATE_0_ResizeNode_UPDATER.subUpdater(19, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyObjectStgDictNode__field1_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyObjectStgDictNode__field2_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private ResizeNodeGen() {
            }

            /**
             * Both arguments are type-checked on every call, even after specialization. Only a
             * CDataObject with a boxed Integer size reaches resize. A Long or other numeric box
             * falls through to the slow path and fails there.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0
                        && arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (Integer) arg1Value;
                        Node inliningTarget__ = this;
                        // There are no cached children here, so the state bit plus the two type
                        // checks are enough to take the fast path.
                        return CtypesModuleBuiltins.ResizeNode.resize(arg0Value_, arg1Value_, inliningTarget__, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (Integer) arg1Value;
                        inliningTarget__ = this;
                        // resize needs no cache setup, so the flag is set immediately, with no
                        // fences, before the first call.
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return CtypesModuleBuiltins.ResizeNode.resize(arg0Value_, arg1Value_, inliningTarget__, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // This is reached when the first argument is not a CDataObject or the second is
                // not an Integer.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
