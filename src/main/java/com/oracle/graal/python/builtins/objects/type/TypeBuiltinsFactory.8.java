package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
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
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories and specialized node classes for the TypeBuiltins operations.
 */
@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.BaseNode.class)
    static final class BaseNodeFactory implements NodeFactory<TypeBuiltins.BaseNode> {

        private BaseNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.BaseNode> getNodeClass() {
            return TypeBuiltins.BaseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public TypeBuiltins.BaseNode createNode(Object... arguments) {
            // A null array passes the check, since instanceof is false for null but null still
            // matches the ReadArgumentNode[] signature.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * The factory holds no state, so one shared instance serves every caller.
         */
        private static final BaseNodeFactory BASE_NODE_FACTORY_INSTANCE = new BaseNodeFactory();

        static NodeFactory<TypeBuiltins.BaseNode> getInstance() {
            return BASE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.BaseNode create(ReadArgumentNode[] arguments) {
            return new BaseNodeGen(arguments);
        }

        /**
         * Evaluates its single argument node and passes the result to base together with the
         * inlined base-class lookup.
         */
        @GeneratedBy(TypeBuiltins.BaseNode.class)
        static final class BaseNodeGen extends TypeBuiltins.BaseNode {

            private static final InlineSupport.StateField STATE_0_BaseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * The inlined GetBaseClassNode stores its state in bits 0-4 of state_0_ and its
             * references in the two fields below, which must keep these exact names for the
             * reflective lookup.
             */
            private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class,
                                            STATE_0_BaseNode_UPDATER.subUpdater(0, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_",
                                                            Object.class)));

            @Child private ReadArgumentNode arguments0_;
            /**
             * Holds the specialization bits and the inlined node's state bits. It is
             * compilation-final, so each change must be preceded by invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBaseClassNode__field2_;

            private BaseNodeGen(ReadArgumentNode[] arguments) {
                // Only the first read-argument node is used. A null or empty array leaves the
                // child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                Object arguments0Value_ = this.arguments0_.execute(frame);
                // The inlined GetBaseClassNode keeps its fields on this node, so this node is its
                // inlining target.
                Node inliningTarget = this;
                return base(arguments0Value_, inliningTarget, INLINED_GET_BASE_CLASS_NODE_);
            }

        }
    }

    /**
     * Creates BasesNode instances, which handle reads and writes of a type's bases through one
     * execute method.
     */
    @GeneratedBy(TypeBuiltins.BasesNode.class)
    static final class BasesNodeFactory implements NodeFactory<TypeBuiltins.BasesNode> {

        private BasesNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.BasesNode> getNodeClass() {
            return TypeBuiltins.BasesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two arguments are passed directly to execute(frame, clsObj, value) rather than
            // through child nodes, so creation takes no arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TypeBuiltins.BasesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final BasesNodeFactory BASES_NODE_FACTORY_INSTANCE = new BasesNodeFactory();

        static NodeFactory<TypeBuiltins.BasesNode> getInstance() {
            return BASES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.BasesNode create() {
            return new BasesNodeGen();
        }

        /**
         * Dispatches on the receiver and value: getBases for a PNone value, setBases for a tuple
         * assigned to a PythonClass, setObject for a non-tuple assigned to a PythonClass, and
         * setBuiltin for a PythonBuiltinClass.
         */
        @GeneratedBy(TypeBuiltins.BasesNode.class)
        static final class BasesNodeGen extends TypeBuiltins.BasesNode {

            private static final InlineSupport.StateField STATE_0_BasesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            private static final InlineSupport.StateField SET_BASES__BASES_NODE_SET_BASES_STATE_0_UPDATER = InlineSupport.StateField.create(SetBasesData.lookup_(),
                            "setBases_state_0_");
            private static final InlineSupport.StateField SET_BASES__BASES_NODE_SET_BASES_STATE_1_UPDATER = InlineSupport.StateField.create(SetBasesData.lookup_(),
                            "setBases_state_1_");
            /**
             * Bits 0-3 of state_0_ are this node's own specialization flags, so the inlined
             * GetBaseClassesNode starts at bit 4 and takes bits 4-6.
             */
            private static final TypeNodes.GetBaseClassesNode INLINED_GET_BASES_GET_BASE_CLASSES_NODE_ = TypeNodesFactory.GetBaseClassesNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassesNode.class,
                                            STATE_0_BasesNode_UPDATER.subUpdater(4, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBases_getBaseClassesNode__field1_",
                                                            Node.class)));
            private static final TypeNodes.GetNameNode INLINED_SET_BASES_GET_NAME_ = TypeNodesFactory.GetNameNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class,
                                            SET_BASES__BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(0, 4),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getName__field1_",
                                                            Node.class)));
            /**
             * GetObjectArrayNode needs 31 state bits, which do not fit beside the 28 already used
             * in setBases_state_0_, so it gets its own int, setBases_state_1_.
             */
            private static final SequenceNodes.GetObjectArrayNode INLINED_SET_BASES_GET_ARRAY_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class,
                                            SET_BASES__BASES_NODE_SET_BASES_STATE_1_UPDATER.subUpdater(0, 31),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field1_",
                                                            Object.class),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field3_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field4_",
                                                            Node.class)));
            private static final TypeNodes.GetBaseClassNode INLINED_SET_BASES_GET_BASE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class,
                                            SET_BASES__BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(4, 5),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getBase__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getBase__field2_",
                                                            Object.class)));
            /**
             * The bits of setBases_state_0_ are split among the inlined nodes: getName uses 0-3,
             * getBase 4-8, getBestBase 9-12, isSameType 13-18, getMro 19-26, raise 27. That is 28
             * of 32 bits, so any new range must not overlap these.
             */
            private static final TypeNodes.GetBestBaseClassNode INLINED_SET_BASES_GET_BEST_BASE_ = TypeNodesFactory.GetBestBaseClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetBestBaseClassNode.class,
                                            SET_BASES__BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(9, 4),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getBestBase__field1_",
                                                            Node.class)));
            private static final TypeNodes.IsSameTypeNode INLINED_SET_BASES_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                                            SET_BASES__BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(13, 6),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_isSameTypeNode__field1_",
                                                            Node.class)));
            private static final TypeNodes.GetMroNode INLINED_SET_BASES_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class,
                                            SET_BASES__BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(19, 8),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getMroNode__field1_",
                                                            Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_BASES_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            SET_BASES__BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(27, 1),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_raiseNode__field1_",
                                                            Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PRaiseNode raiseNode;
            @Child @InlineSupport.UnsafeAccessedField private Node getBases_getBaseClassesNode__field1_;
            @Child private PythonObjectFactory getBases_factory_;
            @Child private SetBasesData setBases_cache;

            private BasesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object clsObj, Object value) {
                int state_0 = state_0_;
                // Bits 0-3 each mark one active specialization. If none is set, or no active one
                // matches the arguments, control falls through to specialization.
                if ((state_0 & 0b1111) != 0 /* is-active */) {
                    if ((state_0 & 0b0001) != 0 /* is-active getBases(Object, PNone) */ && value instanceof PNone) {
                        PNone valueCast_ = (PNone) value;
                        PythonObjectFactory factory = this.getBases_factory_;
                        // The field is checked as well as the state bit. If it is still null, the
                        // call takes the slow path rather than passing a null factory.
                        if (factory != null) {
                            Node inliningTarget = this;
                            return getBases(clsObj, valueCast_, inliningTarget, INLINED_GET_BASES_GET_BASE_CLASSES_NODE_, factory);
                        }
                    }
                    // Both bits 1 and 2 need a PythonClass receiver, so the combined mask lets the
                    // cast be checked once for both.
                    if ((state_0 & 0b0110) != 0 /* is-active setBases(VirtualFrame, PythonClass, PTuple) || setObject(PythonClass, Object, PRaiseNode) */ && clsObj instanceof PythonClass) {
                        PythonClass clsObjCast_ = (PythonClass) clsObj;
                        if ((state_0 & 0b0010) != 0 /* is-active setBases(VirtualFrame, PythonClass, PTuple) */ && value instanceof PTuple) {
                            PTuple valueCast_ = (PTuple) value;
                            SetBasesData cache = this.setBases_cache;
                            if (cache != null) {
                                // The inlined setBases helpers keep their fields on SetBasesData,
                                // not on this node, so the cache must be passed as the inlining
                                // target.
                                Node inliningTarget = cache;
                                return setBases(frame, clsObjCast_, valueCast_, inliningTarget, INLINED_SET_BASES_GET_NAME_, INLINED_SET_BASES_GET_ARRAY_, INLINED_SET_BASES_GET_BASE_, INLINED_SET_BASES_GET_BEST_BASE_, cache.checkCompatibleForAssigment_, cache.isSubtypeNode_, INLINED_SET_BASES_IS_SAME_TYPE_NODE_, INLINED_SET_BASES_GET_MRO_NODE_, INLINED_SET_BASES_RAISE_NODE_);
                            }
                        }
                        if ((state_0 & 0b0100) != 0 /* is-active setObject(PythonClass, Object, PRaiseNode) */) {
                            PRaiseNode raiseNodeLocal_ = this.raiseNode;
                            if (raiseNodeLocal_ != null) {
                                // PTuple values belong to setBases. This guard keeps setObject
                                // from taking a tuple even when only setObject is active; such a
                                // call falls through and activates setBases instead.
                                if (!PGuards.isPTuple(value)) {
                                    return setObject(clsObjCast_, value, raiseNodeLocal_);
                                }
                            }
                        }
                    }
                    // setBuiltin accepts any value, tuples included. Only a PNone value is handled
                    // earlier, by getBases.
                    if ((state_0 & 0b1000) != 0 /* is-active setBuiltin(PythonBuiltinClass, Object, PRaiseNode) */ && clsObj instanceof PythonBuiltinClass) {
                        PythonBuiltinClass clsObjCast1 = (PythonBuiltinClass) clsObj;
                        PRaiseNode raiseNodeLocal1_ = this.raiseNode;
                        if (raiseNodeLocal1_ != null) {
                            return setBuiltin(clsObjCast1, value, raiseNodeLocal1_);
                        }
                    }
                }
                // The state is about to change, so compiled code built for the old state must be
                // discarded before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, clsObj, value);
            }

            /**
             * Runs in the interpreter only. It activates the first specialization whose guards
             * match, in the order getBases, setBases, setObject, setBuiltin, then records its bit
             * and runs it.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object clsObj, Object value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                // PNone is tested before any receiver type, so a PNone value always selects
                // getBases, whatever clsObj is. The fast path keeps the same order.
                if (value instanceof PNone) {
                    PNone valueCast_ = (PNone) value;
                    {
                        inliningTarget = this;
                        PythonObjectFactory factory = insert(PythonObjectFactory.create());
                        // Null is reserved to mean "not yet initialized". A null factory would
                        // make the fast path's null check fail on every call.
                        Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the cache field writes before the state write below, so
                        // a thread that sees the new state bit also sees the initialized field.
                        // Swapping these two steps would let the fast path read a half-published
                        // node.
                        VarHandle.storeStoreFence();
                        this.getBases_factory_ = factory;
                        state_0 = state_0 | 0b0001 /* add-active getBases(Object, PNone) */;
                        state_0_ = state_0;
                        return getBases(clsObj, valueCast_, inliningTarget, INLINED_GET_BASES_GET_BASE_CLASSES_NODE_, factory);
                    }
                }
                if (clsObj instanceof PythonClass) {
                    PythonClass clsObjCast_ = (PythonClass) clsObj;
                    Node inliningTarget1 = null;
                    if (value instanceof PTuple) {
                        PTuple valueCast_ = (PTuple) value;
                        {
                            // All setBases caches live in one SetBasesData node, which is
                            // allocated only the first time setBases activates. A node that never
                            // assigns a tuple pays nothing for these fields.
                            SetBasesData cache = this.insert(new SetBasesData());
                            inliningTarget1 = cache;
                            TypeNodes.CheckCompatibleForAssigmentNode checkCompatibleForAssigment = cache.insert(TypeNodesFactory.CheckCompatibleForAssigmentNodeGen.create());
                            cache.checkCompatibleForAssigment_ = Objects.requireNonNull(checkCompatibleForAssigment, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            IsSubtypeNode isSubtypeNode = cache.insert(IsSubtypeNode.create());
                            cache.isSubtypeNode_ = Objects.requireNonNull(isSubtypeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.setBases_cache = cache;
                            state_0 = state_0 | 0b0010 /* add-active setBases(VirtualFrame, PythonClass, PTuple) */;
                            state_0_ = state_0;
                            return setBases(frame, clsObjCast_, valueCast_, inliningTarget1, INLINED_SET_BASES_GET_NAME_, INLINED_SET_BASES_GET_ARRAY_, INLINED_SET_BASES_GET_BASE_, INLINED_SET_BASES_GET_BEST_BASE_, checkCompatibleForAssigment, isSubtypeNode, INLINED_SET_BASES_IS_SAME_TYPE_NODE_, INLINED_SET_BASES_GET_MRO_NODE_, INLINED_SET_BASES_RAISE_NODE_);
                        }
                    }
                    if (!PGuards.isPTuple(value)) {
                        {
                            // raiseNode is shared by setObject and setBuiltin. Whichever activates
                            // first creates it, and the other reuses it.
                            PRaiseNode sharedRaiseNode = this.raiseNode;
                            PRaiseNode raiseNodeLocal;
                            if (sharedRaiseNode != null) {
                                raiseNodeLocal = sharedRaiseNode;
                            } else {
                                raiseNodeLocal = insert(PRaiseNode.create());
                                // A shared cache cannot hold null, because null marks it as
                                // uninitialized and would cause it to be created again.
                                if (raiseNodeLocal == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Only store the node if the field is still unset, so a node already
                            // adopted by the other specialization is not replaced.
                            if (this.raiseNode == null) {
                                VarHandle.storeStoreFence();
                                this.raiseNode = raiseNodeLocal;
                            }
                            state_0 = state_0 | 0b0100 /* add-active setObject(PythonClass, Object, PRaiseNode) */;
                            state_0_ = state_0;
                            return setObject(clsObjCast_, value, raiseNodeLocal);
                        }
                    }
                }
                if (clsObj instanceof PythonBuiltinClass) {
                    PythonBuiltinClass clsObjCast1 = (PythonBuiltinClass) clsObj;
                    {
                        PRaiseNode sharedRaiseNode = this.raiseNode;
                        PRaiseNode raiseNodeLocal1;
                        if (sharedRaiseNode != null) {
                            raiseNodeLocal1 = sharedRaiseNode;
                        } else {
                            raiseNodeLocal1 = insert(PRaiseNode.create());
                            if (raiseNodeLocal1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNodeLocal1;
                        }
                        state_0 = state_0 | 0b1000 /* add-active setBuiltin(PythonBuiltinClass, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return setBuiltin(clsObjCast1, value, raiseNodeLocal1);
                    }
                }
                // Reached when value is not PNone and clsObj is neither a PythonClass nor a
                // PythonBuiltinClass.
                throw new UnsupportedSpecializationException(this, null, clsObj, value);
            }

            @GeneratedBy(TypeBuiltins.BasesNode.class)
            @DenyReplace
            private static final class SetBasesData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Gives the static field updaters a lookup that can reach SetBasesData's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setBases_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setBases_state_1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_getName__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setBases_getArray__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_getArray__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_getArray__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_getArray__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_getBase__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setBases_getBase__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_getBestBase__field1_;
                @Child TypeNodes.CheckCompatibleForAssigmentNode checkCompatibleForAssigment_;
                @Child IsSubtypeNode isSubtypeNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_isSameTypeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_getMroNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_raiseNode__field1_;

                SetBasesData() {
                }

            }
        }
    }

}
