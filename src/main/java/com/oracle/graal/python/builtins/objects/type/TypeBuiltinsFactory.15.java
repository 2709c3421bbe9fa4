package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorDeleteMarker;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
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

    /**
     * Factory for AbstractMethodsNode. It keeps one shared instance, and each node it creates
     * starts with no active specialization.
     */
    @GeneratedBy(TypeBuiltins.AbstractMethodsNode.class)
    static final class AbstractMethodsNodeFactory implements NodeFactory<TypeBuiltins.AbstractMethodsNode> {

        private static final AbstractMethodsNodeFactory ABSTRACT_METHODS_NODE_FACTORY_INSTANCE = new AbstractMethodsNodeFactory();

        private AbstractMethodsNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.AbstractMethodsNode> getNodeClass() {
            return TypeBuiltins.AbstractMethodsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // This declares two Node-typed execute parameters, while execute also takes a frame.
            // The signature reports only the two value arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TypeBuiltins.AbstractMethodsNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, because the node has no constructor
            // parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.AbstractMethodsNode> getInstance() {
            return ABSTRACT_METHODS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.AbstractMethodsNode create() {
            return new AbstractMethodsNodeGen();
        }

        @GeneratedBy(TypeBuiltins.AbstractMethodsNode.class)
        static final class AbstractMethodsNodeGen extends TypeBuiltins.AbstractMethodsNode {

            /**
             * Bits 0-3 of state_0_ mark which of the four specializations are active: get, set on
             * a class, delete on a class, and the fallback set. The inlined nodes below take the
             * higher bits, so those four low bits must not be reused.
             */
            private static final InlineSupport.StateField STATE_0_AbstractMethodsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField SET__ABSTRACT_METHODS_NODE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_0_");
            private static final InlineSupport.StateField DELETE__ABSTRACT_METHODS_NODE_DELETE_STATE_0_UPDATER = InlineSupport.StateField.create(DeleteData.lookup_(), "delete_state_0_");
            /**
             * The inlined IsSameTypeNode for get keeps its state in state_0_ bits 4-9 (offset 4,
             * width 6). Its raise node uses bit 10. Changing these ranges means they can overlap
             * each other or the specialization bits.
             */
            private static final TypeNodes.IsSameTypeNode INLINED_GET_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                                            STATE_0_AbstractMethodsNode_UPDATER.subUpdater(4, 6),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get_isSameTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_GET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            STATE_0_AbstractMethodsNode_UPDATER.subUpdater(10, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get_raiseNode__field1_", Node.class)));
            /**
             * This state lives in SetData.set_state_0_, not in state_0_. The layout is bits 0-14
             * for the is-true node, 15-20 for the same-type node and 21 for the raise node. Their
             * sum of 22 bits must fit in one int.
             */
            private static final PyObjectIsTrueNode INLINED_SET_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class,
                                            SET__ABSTRACT_METHODS_NODE_SET_STATE_0_UPDATER.subUpdater(0, 15),
                                            InlineSupport.ReferenceField.create(SetData.lookup_(), "set_isTrueNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SetData.lookup_(), "set_isTrueNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(SetData.lookup_(), "set_isTrueNode__field3_", Node.class)));
            private static final TypeNodes.IsSameTypeNode INLINED_SET_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                                            SET__ABSTRACT_METHODS_NODE_SET_STATE_0_UPDATER.subUpdater(15, 6),
                                            InlineSupport.ReferenceField.create(SetData.lookup_(), "set_isSameTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            SET__ABSTRACT_METHODS_NODE_SET_STATE_0_UPDATER.subUpdater(21, 1),
                                            InlineSupport.ReferenceField.create(SetData.lookup_(), "set_raiseNode__field1_", Node.class)));
            /**
             * Delete state lives in DeleteData.delete_state_0_: bits 0-5 for the same-type node
             * and bit 6 for the raise node.
             */
            private static final TypeNodes.IsSameTypeNode INLINED_DELETE_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                                            DELETE__ABSTRACT_METHODS_NODE_DELETE_STATE_0_UPDATER.subUpdater(0, 6),
                                            InlineSupport.ReferenceField.create(DeleteData.lookup_(), "delete_isSameTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_DELETE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            DELETE__ABSTRACT_METHODS_NODE_DELETE_STATE_0_UPDATER.subUpdater(6, 1),
                                            InlineSupport.ReferenceField.create(DeleteData.lookup_(), "delete_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node get_isSameTypeNode__field1_;
            @Child private ReadAttributeFromObjectNode get_readAttributeFromObjectNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node get_raiseNode__field1_;
            @Child private SetData set_cache;
            @Child private DeleteData delete_cache;
            @Child private PRaiseNode fallback_raiseNode_;

            private AbstractMethodsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object keyValue, Object valueValue) {
                int state_0 = state_0_;
                // A zero mask means no specialization has run yet, so every first call falls
                // through to executeAndSpecialize.
                if ((state_0 & 0b1111) != 0 /* is-active get() || set(VirtualFrame, PythonClass, Object) || delete(PythonClass, DescriptorDeleteMarker) || set(Object, Object) */) {
                    if ((state_0 & 0b1) != 0 /* is-active get() */) {
                        // NO_VALUE as the value selects the read path whatever the key is, so this
                        // check comes before any test on the key type.
                        if (valueValue instanceof PNone) {
                            PNone typedValueValue_ = (PNone) valueValue;
                            ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.get_readAttributeFromObjectNode_;
                            if (readAttributeFromObjectNode__ != null) {
                                if ((PGuards.isNoValue(typedValueValue_))) {
                                    return TypeBuiltins.AbstractMethodsNode.get(keyValue, typedValueValue_, this, INLINED_GET_IS_SAME_TYPE_NODE_, readAttributeFromObjectNode__,
                                                    INLINED_GET_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    // Set and delete both need a PythonClass key, so the cast is done once for
                    // both.
                    if ((state_0 & 0b110) != 0 /* is-active set(VirtualFrame, PythonClass, Object) || delete(PythonClass, DescriptorDeleteMarker) */) {
                        if (keyValue instanceof PythonClass) {
                            PythonClass typedKeyValue_ = (PythonClass) keyValue;
                            if ((state_0 & 0b10) != 0 /* is-active set(VirtualFrame, PythonClass, Object) */) {
                                SetData s1_ = this.set_cache;
                                if (s1_ != null) {
                                    // The delete marker is excluded here so that a delete on a
                                    // class reaches the delete specialization instead of being
                                    // stored as a value.
                                    if ((!PGuards.isNoValue(valueValue)) && (!PGuards.isDeleteMarker(valueValue))) {
                                        return TypeBuiltins.AbstractMethodsNode.set(frameValue, typedKeyValue_, valueValue, s1_, INLINED_SET_IS_TRUE_NODE_, INLINED_SET_IS_SAME_TYPE_NODE_,
                                                        s1_.writeAttributeToObjectNode_, INLINED_SET_RAISE_NODE_);
                                    }
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-active delete(PythonClass, DescriptorDeleteMarker) */) {
                                if (valueValue instanceof DescriptorDeleteMarker) {
                                    DescriptorDeleteMarker typedValueValue1_ = (DescriptorDeleteMarker) valueValue;
                                    DeleteData s2_ = this.delete_cache;
                                    if (s2_ != null) {
                                        if ((!PGuards.isNoValue(typedValueValue1_))) {
                                            return TypeBuiltins.AbstractMethodsNode.delete(typedKeyValue_, typedValueValue1_, s2_, INLINED_DELETE_IS_SAME_TYPE_NODE_,
                                                            s2_.readAttributeFromObjectNode_, s2_.writeAttributeToObjectNode_, INLINED_DELETE_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The fallback runs only when fallbackGuard_ confirms that no earlier
                    // specialization could take these arguments.
                    if ((state_0 & 0b1000) != 0 /* is-active set(Object, Object) */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null) {
                            if (fallbackGuard_(state_0, keyValue, valueValue)) {
                                return TypeBuiltins.AbstractMethodsNode.set(keyValue, valueValue, raiseNode__);
                            }
                        }
                    }
                }
                // None of the active specializations matched, so compiled code is dropped and
                // specialization continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, keyValue, valueValue);
            }

            /**
             * Candidates are tried in the same order as in execute: get, set on a class, delete on
             * a class, then the fallback. Each branch creates its cache, publishes it, sets its
             * bit and then runs the call. A new bit is ORed into state_0_, so earlier
             * specializations stay active.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object keyValue, Object valueValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (valueValue instanceof PNone) {
                    PNone typedValueValue_ = (PNone) valueValue;
                    if ((PGuards.isNoValue(typedValueValue_))) {
                        // For get, the inlined nodes keep their state in this node's own fields,
                        // so this node is the inlining target.
                        inliningTarget__ = this;
                        ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.insert((ReadAttributeFromObjectNode.create()));
                        // A null child would be taken for an unset cache in execute, so a null
                        // from create() is rejected here.
                        Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the fully built child visible before the field that
                        // execute reads. Another thread therefore never sees a cache reference
                        // whose contents are still unset.
                        VarHandle.storeStoreFence();
                        this.get_readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                        state_0 = state_0 | 0b1 /* add-active get() */;
                        state_0_ = state_0;
                        return TypeBuiltins.AbstractMethodsNode.get(keyValue, typedValueValue_, inliningTarget__, INLINED_GET_IS_SAME_TYPE_NODE_, readAttributeFromObjectNode__,
                                        INLINED_GET_RAISE_NODE_);
                    }
                }
                if (keyValue instanceof PythonClass) {
                    PythonClass typedKeyValue_ = (PythonClass) keyValue;
                    Node inliningTarget_1_ = null;
                    // Any value other than NO_VALUE or the delete marker counts as a set. That
                    // includes None and other PNone values.
                    if ((!PGuards.isNoValue(valueValue)) && (!PGuards.isDeleteMarker(valueValue))) {
                        SetData s1_ = this.insert(new SetData());
                        // The inlined set nodes keep their fields in SetData, so SetData, not this
                        // node, is their inlining target.
                        inliningTarget_1_ = s1_;
                        WriteAttributeToObjectNode writeAttributeToObjectNode__ = s1_.insert((WriteAttributeToObjectNode.create()));
                        Objects.requireNonNull(writeAttributeToObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.writeAttributeToObjectNode_ = writeAttributeToObjectNode__;
                        // SetData is filled completely before it is published. execute reads
                        // writeAttributeToObjectNode_ through set_cache with no further null
                        // check.
                        VarHandle.storeStoreFence();
                        this.set_cache = s1_;
                        state_0 = state_0 | 0b10 /* add-active set(VirtualFrame, PythonClass, Object) */;
                        state_0_ = state_0;
                        return TypeBuiltins.AbstractMethodsNode.set(frameValue, typedKeyValue_, valueValue, inliningTarget_1_, INLINED_SET_IS_TRUE_NODE_, INLINED_SET_IS_SAME_TYPE_NODE_,
                                        writeAttributeToObjectNode__, INLINED_SET_RAISE_NODE_);
                    }
                    Node inliningTarget_2_ = null;
                    if (valueValue instanceof DescriptorDeleteMarker) {
                        DescriptorDeleteMarker typedValueValue1_ = (DescriptorDeleteMarker) valueValue;
                        if ((!PGuards.isNoValue(typedValueValue1_))) {
                            DeleteData s2_ = this.insert(new DeleteData());
                            // The delete nodes take their fields from DeleteData, matching the
                            // lookups used for the delete updaters above.
                            inliningTarget_2_ = s2_;
                            ReadAttributeFromObjectNode readAttributeFromObjectNode__1 = s2_.insert((ReadAttributeFromObjectNode.create()));
                            Objects.requireNonNull(readAttributeFromObjectNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.readAttributeFromObjectNode_ = readAttributeFromObjectNode__1;
                            WriteAttributeToObjectNode writeAttributeToObjectNode__1 = s2_.insert((WriteAttributeToObjectNode.create()));
                            Objects.requireNonNull(writeAttributeToObjectNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.writeAttributeToObjectNode_ = writeAttributeToObjectNode__1;
                            // Both children of DeleteData must be set before delete_cache is
                            // published, because execute passes both on without null checks.
                            VarHandle.storeStoreFence();
                            this.delete_cache = s2_;
                            state_0 = state_0 | 0b100 /* add-active delete(PythonClass, DescriptorDeleteMarker) */;
                            state_0_ = state_0;
                            return TypeBuiltins.AbstractMethodsNode.delete(typedKeyValue_, typedValueValue1_, inliningTarget_2_, INLINED_DELETE_IS_SAME_TYPE_NODE_, readAttributeFromObjectNode__1,
                                            writeAttributeToObjectNode__1, INLINED_DELETE_RAISE_NODE_);
                        }
                    }
                }
                // This point is reached for non-class keys that carry a value or the delete
                // marker. It is also reached for a class key with a non-delete-marker PNone that
                // is not NO_VALUE is excluded by the set guard only when it is the delete marker,
                // so in practice for non-class keys.
                PRaiseNode raiseNode__1 = this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__1;
                state_0 = state_0 | 0b1000 /* add-active set(Object, Object) */;
                state_0_ = state_0;
                return TypeBuiltins.AbstractMethodsNode.set(keyValue, valueValue, raiseNode__1);
            }

            /**
             * This returns false whenever get, set on a class or delete on a class would accept
             * the arguments. The fallback must never shadow them.
             */
            private boolean fallbackGuard_(int state_0, Object keyValue, Object valueValue) {
                if (valueValue instanceof PNone) {
                    PNone valueValue_ = (PNone) valueValue;
                    if ((PGuards.isNoValue(valueValue_))) {
                        return false;
                    }
                }
                if (keyValue instanceof PythonClass) {
                    // When set is already active, matching arguments were handled in execute
                    // before the fallback check. The set condition therefore only matters while
                    // set is still inactive.
                    if ((state_0 & 0b10 /* is-active set(VirtualFrame, PythonClass, Object) */) == 0 && (!PGuards.isNoValue(valueValue)) && (!PGuards.isDeleteMarker(valueValue))) {
                        return false;
                    }
                    if (valueValue instanceof DescriptorDeleteMarker) {
                        DescriptorDeleteMarker valueValue_ = (DescriptorDeleteMarker) valueValue;
                        if ((!PGuards.isNoValue(valueValue_))) {
                            return false;
                        }
                    }
                }
                return true;
            }

            @GeneratedBy(TypeBuiltins.AbstractMethodsNode.class)
            @DenyReplace
            private static final class SetData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_isTrueNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_isTrueNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_isTrueNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_isSameTypeNode__field1_;
                @Child WriteAttributeToObjectNode writeAttributeToObjectNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_raiseNode__field1_;

                SetData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Holds the children of the delete specialization: a reader, a writer, and the inlined
             * same-type and raise nodes.
             */
            @GeneratedBy(TypeBuiltins.AbstractMethodsNode.class)
            @DenyReplace
            private static final class DeleteData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delete_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node delete_isSameTypeNode__field1_;
                @Child ReadAttributeFromObjectNode readAttributeFromObjectNode_;
                @Child WriteAttributeToObjectNode writeAttributeToObjectNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node delete_raiseNode__field1_;

                DeleteData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

}
