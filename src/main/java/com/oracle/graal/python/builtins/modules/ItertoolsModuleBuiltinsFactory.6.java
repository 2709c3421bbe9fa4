package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

// Generated node factories for the itertools builtins.
@GeneratedBy(ItertoolsModuleBuiltins.class)
public final class ItertoolsModuleBuiltinsFactory {

    /**
     * Factory for the permutations builtin node. Only one shared instance exists because the
     * constructor is private and getInstance returns the static field.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.PermutationsNode.class)
    public static final class PermutationsNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.PermutationsNode> {

        private static final PermutationsNodeFactory PERMUTATIONS_NODE_FACTORY_INSTANCE = new PermutationsNodeFactory();

        private PermutationsNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.PermutationsNode> getNodeClass() {
            return ItertoolsModuleBuiltins.PermutationsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node takes three argument values, but no constructor arguments, so
            // getNodeSignatures lists a single empty signature.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.PermutationsNode createNode(Object... arguments) {
            // Only a zero-length argument list is accepted. Any other count is rejected instead of
            // being ignored.
            if (arguments.length == 0) {
                return PermutationsNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ItertoolsModuleBuiltins.PermutationsNode> getInstance() {
            return PERMUTATIONS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.PermutationsNode create() {
            return new PermutationsNodeFactory.PermutationsNodeGen();
        }

        @GeneratedBy(ItertoolsModuleBuiltins.PermutationsNode.class)
        public static final class PermutationsNodeGen extends ItertoolsModuleBuiltins.PermutationsNode {

            /**
             * All inlined profiles below share the int state_0_ by bit range. Bit 0 is the active
             * flag. Then bits 1-2 rIsNone, 3-16 castToInt, 17-18 wrongType, 19 wrongR, 20 negR,
             * 21-22 nr, 23-27 isTypeNode and 28 raiseNode. The ranges must not overlap, and only
             * bits 29-31 are left for new ones.
             */
            private static final InlineSupport.StateField STATE_0_PermutationsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_R_IS_NONE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(1, 2)));
            private static final CastToJavaIntExactNode INLINED_CAST_TO_INT_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_PermutationsNode_UPDATER.subUpdater(3, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToInt__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_WRONG_TYPE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(17, 2)));
            private static final InlinedBranchProfile INLINED_WRONG_RPROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(19, 1)));
            private static final InlinedBranchProfile INLINED_NEG_RPROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(20, 1)));
            private static final InlinedConditionProfile INLINED_NR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(21, 2)));
            /**
             * Loop profiles keep their counts in a dedicated long and int field pair rather than
             * in state bits.
             */
            private static final InlinedLoopConditionProfile INLINED_INDICES_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "indicesLoopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "indicesLoopProfile__field1_")));
            private static final InlinedLoopConditionProfile INLINED_CYCLES_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "cyclesLoopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "cyclesLoopProfile__field1_")));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_PermutationsNode_UPDATER.subUpdater(23, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PermutationsNode_UPDATER.subUpdater(28, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Compiled code treats this as a constant, so any change to it must go through
             * invalidation, as in executeWithoutClinic.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            private IteratorNodes.ToArrayNode toArrayNode_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node castToInt__field1_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private long indicesLoopProfile__field0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int indicesLoopProfile__field1_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private long cyclesLoopProfile__field0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int cyclesLoopProfile__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node isTypeNode__field1_;
            @Node.Child
            private PythonObjectFactory factory_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private PermutationsNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Bit 0 means the construct specialization is active. The cached children are
                // still null-checked, because the state and the fields are written separately.
                if ((state_0 & 0b1) != 0 /* is-active construct(Object, Object, Object, Node, InlinedConditionProfile, ToArrayNode, CastToJavaIntExactNode, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedLoopConditionProfile, IsTypeNode, PythonObjectFactory, Lazy) */) {
                    IteratorNodes.ToArrayNode toArrayNode__ = this.toArrayNode_;
                    if (toArrayNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // This node is the inlining target because the inlined profiles and
                            // nodes read and write their state in this node's own fields.
                            Node inliningTarget__ = (this);
                            // The argument order must match the parameter list of
                            // PermutationsNode.construct exactly.
                            return ItertoolsModuleBuiltins.PermutationsNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_R_IS_NONE_PROFILE_, toArrayNode__, INLINED_CAST_TO_INT_, INLINED_WRONG_TYPE_PROFILE_, INLINED_WRONG_RPROFILE_, INLINED_NEG_RPROFILE_, INLINED_NR_PROFILE_, INLINED_INDICES_LOOP_PROFILE_, INLINED_CYCLES_LOOP_PROFILE_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // This path is reached before the first specialization. Compiled code that assumed
                // the old state must be discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = (this);
                // insert adopts the new child into this node's tree before it is stored.
                IteratorNodes.ToArrayNode toArrayNode__ = this.insert(IteratorNodesFactory.ToArrayNodeGen.create());
                // A null cache would look uninitialized to the fast path, which would then
                // respecialize forever. So a null here is an error.
                Objects.requireNonNull(toArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the child fully constructed before another thread can see the
                // reference on the fast path.
                VarHandle.storeStoreFence();
                this.toArrayNode_ = toArrayNode__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The active bit is published only after both cached children are stored.
                state_0 |= 0b1 /* add-active construct(Object, Object, Object, Node, InlinedConditionProfile, ToArrayNode, CastToJavaIntExactNode, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedLoopConditionProfile, IsTypeNode, PythonObjectFactory, Lazy) */;
                state_0_ = state_0;
                return ItertoolsModuleBuiltins.PermutationsNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_R_IS_NONE_PROFILE_, toArrayNode__, INLINED_CAST_TO_INT_, INLINED_WRONG_TYPE_PROFILE_, INLINED_WRONG_RPROFILE_, INLINED_NEG_RPROFILE_, INLINED_NR_PROFILE_, INLINED_INDICES_LOOP_PROFILE_, INLINED_CYCLES_LOOP_PROFILE_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the product builtin node. Its three argument values are read by ReadArgumentNode
     * children passed in at creation.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.ProductNode.class)
    public static final class ProductNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.ProductNode> {

        private static final ProductNodeFactory PRODUCT_NODE_FACTORY_INSTANCE = new ProductNodeFactory();

        private ProductNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.ProductNode> getNodeClass() {
            return ItertoolsModuleBuiltins.ProductNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ItertoolsModuleBuiltins.ProductNode createNode(Object... arguments) {
            // A null array is accepted and leaves all three argument children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return ProductNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ItertoolsModuleBuiltins.ProductNode> getInstance() {
            return PRODUCT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.ProductNode create(ReadArgumentNode[] arguments) {
            return new ProductNodeFactory.ProductNodeGen(arguments);
        }

        @GeneratedBy(ItertoolsModuleBuiltins.ProductNode.class)
        public static final class ProductNodeGen extends ItertoolsModuleBuiltins.ProductNode {

            /**
             * This holds the cached state of the construct0 specialization in its own node. It is
             * marked so it cannot be replaced in the tree.
             */
            @GeneratedBy(ItertoolsModuleBuiltins.ProductNode.class)
            @DenyReplace
            private static final class Construct0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int construct0_state_0_;
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private long construct0_loopProfile__field0_;
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int construct0_loopProfile__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node construct0_isTypeNode__field1_;

                Construct0Data() {
                }

                /**
                 * This gives the field updaters a lookup that can reach this class's private
                 * fields. The updaters for construct0_state_0_ and the loop profile fields need
                 * it.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Both updaters target the same field, state_1_. Their bit ranges must therefore stay
             * disjoint: 0-4 typeNode, 5-9 constructOneRepeat, 10-14 constructNoRepeat, 15-19
             * constructNeg.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_1_ProductNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * construct0's isTypeNode uses bits 0-4 of the data node's own state field, not of
             * state_1_. So it does not count against the bits above.
             */
            private static final InlineSupport.StateField CONSTRUCT0__PRODUCT_NODE_CONSTRUCT0_STATE_0_UPDATER = InlineSupport.StateField.create(ProductNodeFactory.ProductNodeGen.Construct0Data.lookup_(), "construct0_state_0_");
            static final InlineSupport.ReferenceField<ProductNodeFactory.ProductNodeGen.Construct0Data> CONSTRUCT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "construct0_cache", ProductNodeFactory.ProductNodeGen.Construct0Data.class);
            private static final TypeNodes.IsTypeNode INLINED_TYPE_NODE = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeNode_field1_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_ProductNode_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructOneRepeat_isTypeNode__field1_", Node.class)));
            private static final InlinedLoopConditionProfile INLINED_CONSTRUCT0_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(ProductNodeFactory.ProductNodeGen.Construct0Data.lookup_(), "construct0_loopProfile__field0_"), InlineSupport.IntField.create(ProductNodeFactory.ProductNodeGen.Construct0Data.lookup_(), "construct0_loopProfile__field1_")));
            private static final TypeNodes.IsTypeNode INLINED_CONSTRUCT0_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, CONSTRUCT0__PRODUCT_NODE_CONSTRUCT0_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ProductNodeFactory.ProductNodeGen.Construct0Data.lookup_(), "construct0_isTypeNode__field1_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_ProductNode_UPDATER.subUpdater(10, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructNoRepeat_isTypeNode__field1_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_ProductNode_UPDATER.subUpdater(15, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructNeg_isTypeNode__field1_", Node.class)));

            @Node.Child
            private ReadArgumentNode arguments0_;
            @Node.Child
            private ReadArgumentNode arguments1_;
            @Node.Child
            private ReadArgumentNode arguments2_;
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * This field is accessed through the updaters, whereas state_0_ is read directly.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            @Node.Child
            private IteratorNodes.ToArrayNode toArrayNode;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node typeNode_field1_;
            @Node.Child
            private PythonObjectFactory factory;
            @Node.Child
            private PRaiseNode raiseNode;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node constructOneRepeat_isTypeNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private ProductNodeFactory.ProductNodeGen.Construct0Data construct0_cache;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node constructNoRepeat_isTypeNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node constructNeg_isTypeNode__field1_;

            private ProductNodeGen(ReadArgumentNode[] arguments) {
                // Only the first three entries are used. For example, an array of length 2 leaves
                // arguments2_ null, and any entries past index 2 are ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

        }
    }

}
