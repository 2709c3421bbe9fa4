package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.lib.PyTupleCheckNode;
import com.oracle.graal.python.lib.PyTupleCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialAttributeNames;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.SubclassCheckNode.class)
    static final class SubclassCheckNodeFactory implements NodeFactory<TypeBuiltins.SubclassCheckNode> {

        /**
         * One stateless factory instance is shared. Nodes are obtained from it through create, and
         * each call returns a new node.
         */
        private static final SubclassCheckNodeFactory SUBCLASS_CHECK_NODE_FACTORY_INSTANCE = new SubclassCheckNodeFactory();

        private SubclassCheckNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.SubclassCheckNode> getNodeClass() {
            return TypeBuiltins.SubclassCheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two execution slots, one for each operand passed to execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the zero-argument signature declared by getNodeSignatures is accepted. Any
         * arguments at all are rejected.
         */
        @Override
        public TypeBuiltins.SubclassCheckNode createNode(Object...
                        arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.SubclassCheckNode> getInstance() {
            return SUBCLASS_CHECK_NODE_FACTORY_INSTANCE;
        }

        /**
         * The returned node is never null. Callers can use it as a cached value without allowing a
         * default.
         */
        @NeverDefault
        public static TypeBuiltins.SubclassCheckNode create() {
            return new SubclassCheckNodeGen();
        }

        @GeneratedBy(TypeBuiltins.SubclassCheckNode.class)
        static final class SubclassCheckNodeGen extends TypeBuiltins.SubclassCheckNode {

            private static final InlineSupport.StateField STATE_0_SubclassCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(ObjectObjectData.lookup_(), "objectObject_state_0_");
            private static final InlineSupport.StateField OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_1_UPDATER = InlineSupport.StateField.create(ObjectObjectData.lookup_(), "objectObject_state_1_");
            /**
             * Bits 0 and 1 of state_0_ record which of the two specializations is active. The
             * inlined IsSameTypeNode keeps its own state in bits 2 to 7, through subUpdater(2, 6).
             * Any new specialization bit must stay below bit 2, or it will overlap that range.
             */
            private static final TypeNodes.IsSameTypeNode INLINED_MANAGED_MANAGED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_0_SubclassCheckNode_UPDATER.subUpdater(2, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "managedManaged_isSameTypeNode__field1_", Node.class)));
            private static final TypeNodes.IsSameTypeNode INLINED_OBJECT_OBJECT_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(ObjectObjectData.lookup_(), "objectObject_isSameTypeNode__field1_", Node.class)));
            /**
             * The inlined nodes split objectObject_state_0_ into four bit ranges: IsSameTypeNode
             * at 0-5, the profile at 6-27, the tuple check at 28-30 and the raise node at 31. That
             * adds up to 6 + 22 + 3 + 1 = 32 bits, so the int is full and any further inlined
             * state has to go into objectObject_state_1_.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_OBJECT_OBJECT_IS_ATTR_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_0_UPDATER.subUpdater(6, 22), InlineSupport.ReferenceField.create(ObjectObjectData.lookup_(), "objectObject_isAttrErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(ObjectObjectData.lookup_(), "objectObject_isAttrErrorProfile__field2_", Node.class)));
            private static final PyTupleCheckNode INLINED_OBJECT_OBJECT_TUPLE_CHECK_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class, OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_0_UPDATER.subUpdater(28, 3), InlineSupport.ReferenceField.create(ObjectObjectData.lookup_(), "objectObject_tupleCheck__field1_", Node.class)));
            /**
             * The two IsTypeNode instances use bits 0-4 and 5-9 of objectObject_state_1_. Their
             * ranges must not overlap, or one node's state would corrupt the other's.
             */
            private static final TypeNodes.IsTypeNode INLINED_OBJECT_OBJECT_IS_CLS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ObjectObjectData.lookup_(), "objectObject_isClsTypeNode__field1_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_OBJECT_OBJECT_IS_DERIVED_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_1_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(ObjectObjectData.lookup_(), "objectObject_isDerivedTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_OBJECT_OBJECT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_0_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(ObjectObjectData.lookup_(), "objectObject_raiseNode__field1_", Node.class)));

            @Node.Child private IsSubtypeNode managedManaged_isSubtypeNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node managedManaged_isSameTypeNode__field1_;
            @Node.Child private ObjectObjectData objectObject_cache;

            private SubclassCheckNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The fast path relies on the state bits together with a non-null cache. If a bit
                // is set but its field still reads null, control falls through to respecialization
                // instead of using a missing child.
                if ((state_0 & 0b11) != 0 /* is-active doManagedManaged(Object, Object, Node, IsSameTypeNode, IsSubtypeNode) || doObjectObject(Object, Object, Node, IsSameTypeNode, IsSubtypeNode, IsBuiltinObjectProfile, GetFixedAttributeNode, PyTupleCheckNode, IsTypeNode, IsTypeNode, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doManagedManaged(Object, Object, Node, IsSameTypeNode, IsSubtypeNode) */) {
                        IsSubtypeNode isSubtypeNode__ = this.managedManaged_isSubtypeNode_;
                        if (isSubtypeNode__ != null) {
                            // The managed path covers only the case where neither argument is a
                            // native class. Any other pair falls through to the object path, or is
                            // specialized into it.
                            if (!(PGuards.isNativeClass(arg0Value))) {
                                if (!(PGuards.isNativeClass(arg1Value))) {
                                    Node inliningTarget__ = this;
                                    return TypeBuiltins.SubclassCheckNode.doManagedManaged(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_MANAGED_MANAGED_IS_SAME_TYPE_NODE_, isSubtypeNode__);
                                }
                            }
                        }
                    }
                    // The object path has no native-class guard. Once it is active, it handles
                    // every pair that the managed path declined.
                    if ((state_0 & 0b10) != 0 /* is-active doObjectObject(Object, Object, Node, IsSameTypeNode, IsSubtypeNode, IsBuiltinObjectProfile, GetFixedAttributeNode, PyTupleCheckNode, IsTypeNode, IsTypeNode, Lazy) */) {
                        ObjectObjectData s1_ = this.objectObject_cache;
                        if (s1_ != null) {
                            // The inlining target here is the ObjectObjectData node and not this
                            // node. The state and reference fields of the inlined nodes are
                            // declared on that class and are reached through its lookup, so
                            // passing this would point them at the wrong object.
                            Node inliningTarget__1 = s1_;
                            return TypeBuiltins.SubclassCheckNode.doObjectObject(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_OBJECT_OBJECT_IS_SAME_TYPE_NODE_, s1_.isSubtypeNode_, INLINED_OBJECT_OBJECT_IS_ATTR_ERROR_PROFILE_, s1_.getBasesAttrNode_, INLINED_OBJECT_OBJECT_TUPLE_CHECK_, INLINED_OBJECT_OBJECT_IS_CLS_TYPE_NODE_, INLINED_OBJECT_OBJECT_IS_DERIVED_TYPE_NODE_, INLINED_OBJECT_OBJECT_RAISE_NODE_);
                        }
                    }
                }
                // Specializing rewrites state_0_ and cache fields, which are compilation-final.
                // Compiled code built on the old values must be invalidated before they change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * This method is only reached when no active path accepted the arguments. As a result,
             * each specialization is instantiated at most once. A second call with managed
             * arguments is served by the fast path and does not insert another IsSubtypeNode. Both
             * bits can end up set when managed and native pairs both occur.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (!(PGuards.isNativeClass(arg0Value))) {
                    if (!(PGuards.isNativeClass(arg1Value))) {
                        inliningTarget__ = this;
                        IsSubtypeNode isSubtypeNode__ = this.insert((IsSubtypeNode.create()));
                        // A null cache value would look the same as "not yet initialized" to the
                        // null checks in execute. That would cause endless respecialization, so a
                        // null here fails immediately.
                        isSubtypeNode__ = Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes sure the inserted child is fully written before the
                        // field that publishes it becomes visible. A thread that finds a non-null
                        // cache therefore never sees a half-initialized node.
                        VarHandle.storeStoreFence();
                        this.managedManaged_isSubtypeNode_ = isSubtypeNode__;
                        state_0 = state_0 | 0b1 /* add-active doManagedManaged(Object, Object, Node, IsSameTypeNode, IsSubtypeNode) */;
                        // The state bit is written only after the cache field is published, so a
                        // reader that sees the bit can also expect the child.
                        state_0_ = state_0;
                        return TypeBuiltins.SubclassCheckNode.doManagedManaged(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_MANAGED_MANAGED_IS_SAME_TYPE_NODE_, isSubtypeNode__);
                    }
                }
                Node inliningTarget__1 = null;
                // The data node is inserted into the tree before its own children are inserted.
                // Their parent is then already adopted when they are attached.
                ObjectObjectData s1_ = this.insert((new ObjectObjectData()));
                inliningTarget__1 = s1_;
                IsSubtypeNode isSubtypeNode__1 = s1_.insert((IsSubtypeNode.create()));
                isSubtypeNode__1 = Objects.requireNonNull(isSubtypeNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.isSubtypeNode_ = isSubtypeNode__1;
                GetAttributeNode.GetFixedAttributeNode getBasesAttrNode__ = s1_.insert((GetAttributeNode.GetFixedAttributeNode.create(SpecialAttributeNames.T___BASES__)));
                getBasesAttrNode__ = Objects.requireNonNull(getBasesAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.getBasesAttrNode_ = getBasesAttrNode__;
                // The fence comes after both children of the data node are stored and before
                // objectObject_cache is set. This way a non-null cache always carries non-null
                // isSubtypeNode_ and getBasesAttrNode_.
                VarHandle.storeStoreFence();
                this.objectObject_cache = s1_;
                state_0 = state_0 | 0b10 /* add-active doObjectObject(Object, Object, Node, IsSameTypeNode, IsSubtypeNode, IsBuiltinObjectProfile, GetFixedAttributeNode, PyTupleCheckNode, IsTypeNode, IsTypeNode, Lazy) */;
                state_0_ = state_0;
                return TypeBuiltins.SubclassCheckNode.doObjectObject(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_OBJECT_OBJECT_IS_SAME_TYPE_NODE_, isSubtypeNode__1, INLINED_OBJECT_OBJECT_IS_ATTR_ERROR_PROFILE_, getBasesAttrNode__, INLINED_OBJECT_OBJECT_TUPLE_CHECK_, INLINED_OBJECT_OBJECT_IS_CLS_TYPE_NODE_, INLINED_OBJECT_OBJECT_IS_DERIVED_TYPE_NODE_, INLINED_OBJECT_OBJECT_RAISE_NODE_);
            }

            /**
             * This class holds all per-specialization children and inlined-node fields of the
             * object path. The node only grows by these fields once that path is first taken.
             */
            @GeneratedBy(TypeBuiltins.SubclassCheckNode.class)
            @DenyReplace
            private static final class ObjectObjectData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child GetAttributeNode.GetFixedAttributeNode getBasesAttrNode_;
                @Node.Child IsSubtypeNode isSubtypeNode_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int objectObject_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int objectObject_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node objectObject_isAttrErrorProfile__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node objectObject_isClsTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node objectObject_isDerivedTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node objectObject_raiseNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node objectObject_isAttrErrorProfile__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node objectObject_isSameTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node objectObject_tupleCheck__field1_;

                ObjectObjectData() {
                }

                /**
                 * The private lookup lets the static updaters of the outer class reach the private
                 * fields of this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(TypeBuiltins.SubclassHookNode.class)
    static final class SubclassHookNodeFactory implements NodeFactory<TypeBuiltins.SubclassHookNode> {

        private static final SubclassHookNodeFactory SUBCLASS_HOOK_NODE_FACTORY_INSTANCE = new SubclassHookNodeFactory();

        private SubclassHookNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.SubclassHookNode> getNodeClass() {
            return TypeBuiltins.SubclassHookNode.class;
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
        public TypeBuiltins.SubclassHookNode createNode(Object...
                        arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.SubclassHookNode> getInstance() {
            return SUBCLASS_HOOK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.SubclassHookNode create() {
            return new SubclassHookNodeGen();
        }

        @GeneratedBy(TypeBuiltins.SubclassHookNode.class)
        static final class SubclassHookNodeGen extends TypeBuiltins.SubclassHookNode {

            private SubclassHookNodeGen() {
            }

            /**
             * This node has no specializations or cached children. Every call delegates directly
             * to hook.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                return hook(frameValue, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.SubclassesNode.class)
    static final class SubclassesNodeFactory implements NodeFactory<TypeBuiltins.SubclassesNode> {

        private static final SubclassesNodeFactory SUBCLASSES_NODE_FACTORY_INSTANCE = new SubclassesNodeFactory();

        private SubclassesNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.SubclassesNode> getNodeClass() {
            return TypeBuiltins.SubclassesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is a single execution slot for the type whose subclasses are listed.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.SubclassesNode createNode(Object...
                        arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.SubclassesNode> getInstance() {
            return SUBCLASSES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.SubclassesNode create() {
            return new SubclassesNodeGen();
        }

        @GeneratedBy(TypeBuiltins.SubclassesNode.class)
        static final class SubclassesNodeGen extends TypeBuiltins.SubclassesNode {

            /**
             * Bit 0 of state_0_ marks the getSubclasses specialization. The inlined
             * GetSubclassesAsArrayNode owns bits 1 to 24 through subUpdater(1, 24).
             */
            private static final InlineSupport.StateField STATE_0_SubclassesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The six field handles must be passed in exactly this order and with these types
             * (Node, Object, Node, Node, long, int). They line up one-to-one with the
             * getSubclassesNode__field1_ to field6_ declarations below.
             */
            private static final TypeNodes.GetSubclassesAsArrayNode INLINED_GET_SUBCLASSES_NODE_ = TypeNodesFactory.GetSubclassesAsArrayNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetSubclassesAsArrayNode.class, STATE_0_SubclassesNode_UPDATER.subUpdater(1, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSubclassesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSubclassesNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSubclassesNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSubclassesNode__field4_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "getSubclassesNode__field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getSubclassesNode__field6_")));

            @Node.Child private PythonObjectFactory factory_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSubclassesNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSubclassesNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSubclassesNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSubclassesNode__field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long getSubclassesNode__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getSubclassesNode__field6_;

            private SubclassesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Both the active bit and a non-null factory are required. Otherwise the call
                // takes the specialization path, which creates the factory.
                if ((state_0 & 0b1) != 0 /* is-active getSubclasses(Object, Node, GetSubclassesAsArrayNode, PythonObjectFactory) */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return TypeBuiltins.SubclassesNode.getSubclasses(arg0Value, inliningTarget__, INLINED_GET_SUBCLASSES_NODE_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PList executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // The factory is inserted as a child so that it is adopted by this node before it
                // is used.
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active getSubclasses(Object, Node, GetSubclassesAsArrayNode, PythonObjectFactory) */;
                state_0_ = state_0;
                return TypeBuiltins.SubclassesNode.getSubclasses(arg0Value, inliningTarget__, INLINED_GET_SUBCLASSES_NODE_, factory__);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<TypeBuiltins.NameNode> {

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }
    }
}
