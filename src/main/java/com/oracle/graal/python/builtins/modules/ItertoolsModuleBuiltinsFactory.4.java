package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.itertools.PGroupBy;
import com.oracle.graal.python.builtins.objects.itertools.PGrouper;
import com.oracle.graal.python.builtins.objects.itertools.PTakewhile;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories for the itertools groupby, _grouper and takewhile builtins. Each factory is a
 * stateless singleton that builds nodes taking no creation arguments.
 */
@GeneratedBy(ItertoolsModuleBuiltins.class)
public final class ItertoolsModuleBuiltinsFactory {

    /**
     * Builds GroupByNode instances. Its node caches a single object factory and keeps three helper
     * nodes inlined into its own fields.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.GroupByNode.class)
    public static final class GroupByNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.GroupByNode> {

        private static final GroupByNodeFactory GROUP_BY_NODE_FACTORY_INSTANCE = new GroupByNodeFactory();

        private GroupByNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.GroupByNode> getNodeClass() {
            return ItertoolsModuleBuiltins.GroupByNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per execute argument, three in all, matching the three Object arguments of
            // executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, so createNode accepts only an empty bindings array.
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.GroupByNode createNode(Object... bindings) {
            // Any binding count other than zero is rejected rather than ignored.
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ItertoolsModuleBuiltins.GroupByNode> getInstance() {
            return GROUP_BY_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, so callers may cache the result as a non-default value.
         */
        @NeverDefault
        public static ItertoolsModuleBuiltins.GroupByNode create() {
            return new GroupByNodeGen();
        }

        @GeneratedBy(ItertoolsModuleBuiltins.GroupByNode.class)
        public static final class GroupByNodeGen extends ItertoolsModuleBuiltins.GroupByNode {

            /**
             * Bit 0 of state_0_ marks construct as active. The inlined helpers below own disjoint
             * bit ranges after it: getIter bits 1-2, isTypeNode bits 3-7, raiseNode bit 8. Adding
             * a helper needs a range that overlaps none of these.
             */
            private static final StateField STATE_0_GroupByNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The helper keeps its state in bits of state_0_ and in the two getIter__ fields of
             * this node, not in a child node of its own.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_GroupByNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_GroupByNode_UPDATER.subUpdater(3, 5), ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GroupByNode_UPDATER.subUpdater(8, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Compilation-final, so compiled code treats the current bits as constant. Any change
             * must first invalidate that code.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node getIter__field2_;
            @Child @UnsafeAccessedField private Node isTypeNode__field1_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private GroupByNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The fast path runs only when the active bit is set and the cached factory is
                // non-null. A null factory means initialization has not been published yet.
                if ((state_0 & 0b1) != 0 /* is-active */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return ItertoolsModuleBuiltins.GroupByNode.construct(frameValue, arg0Value, arg1Value, arg2Value, this, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Invalidates compiled code before the slow path changes state_0_, so code built
                // on the old state is not reused.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path: creates and publishes the cached factory, sets the active bit, then runs
             * construct once with the new cache.
             */
            private PGroupBy executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The inlined helpers read and write their state through this node, so it is
                // passed as the inlining target.
                inliningTarget__ = this;
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                // Null is the "not yet initialized" marker checked on the fast path, so a null
                // cache value could never be told apart from a missing one.
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the inserted factory fully visible before its reference is stored. A
                // thread that sees factory_ non-null then never sees a half-built child.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The active bit is written only after the cached field is stored, so the fast
                // path never finds the bit set with the field still unset.
                state_0 = state_0 | 0b1 /* add-active-specialization-of-construct */;
                state_0_ = state_0;
                return ItertoolsModuleBuiltins.GroupByNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Builds GrouperNode instances. Same layout as GroupByNode, but with two condition profiles
     * and no getIter helper.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.GrouperNode.class)
    public static final class GrouperNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.GrouperNode> {

        private static final GrouperNodeFactory GROUPER_NODE_FACTORY_INSTANCE = new GrouperNodeFactory();

        private GrouperNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.GrouperNode> getNodeClass() {
            return ItertoolsModuleBuiltins.GrouperNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.GrouperNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ItertoolsModuleBuiltins.GrouperNode> getInstance() {
            return GROUPER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.GrouperNode create() {
            return new GrouperNodeGen();
        }

        @GeneratedBy(ItertoolsModuleBuiltins.GrouperNode.class)
        public static final class GrouperNodeGen extends ItertoolsModuleBuiltins.GrouperNode {

            private static final StateField STATE_0_GrouperNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit ranges in state_0_: wrongTypeProfile bits 1-2, isPGroupByProfile bits 3-4,
             * isTypeNode bits 5-9, raiseNode bit 10. Bit 0 stays the active flag.
             */
            private static final InlinedConditionProfile INLINED_WRONG_TYPE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_GrouperNode_UPDATER.subUpdater(1, 2)));
            private static final InlinedConditionProfile INLINED_IS_P_GROUP_BY_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_GrouperNode_UPDATER.subUpdater(3, 2)));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_GrouperNode_UPDATER.subUpdater(5, 5), ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GrouperNode_UPDATER.subUpdater(10, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node isTypeNode__field1_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private GrouperNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The same two checks as the GroupBy fast path: the active bit plus a non-null
                // cached factory.
                if ((state_0 & 0b1) != 0 /* is-active */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return ItertoolsModuleBuiltins.GrouperNode.construct(arg0Value, arg1Value, arg2Value, this, INLINED_WRONG_TYPE_PROFILE_, INLINED_IS_P_GROUP_BY_PROFILE_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            private PGrouper executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Same ordering as in GroupByNode: fence, then store the field, then set the
                // active bit.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active-specialization-of-construct */;
                state_0_ = state_0;
                return ItertoolsModuleBuiltins.GrouperNode.construct(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_WRONG_TYPE_PROFILE_, INLINED_IS_P_GROUP_BY_PROFILE_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Builds TakewhileNode instances. Its execute takes positional arguments as Object[] and
     * keywords as PKeyword[], not as separate values.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.TakewhileNode.class)
    public static final class TakewhileNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.TakewhileNode> {

        private static final TakewhileNodeFactory TAKEWHILE_NODE_FACTORY_INSTANCE = new TakewhileNodeFactory();

        private TakewhileNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.TakewhileNode> getNodeClass() {
            return ItertoolsModuleBuiltins.TakewhileNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.TakewhileNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ItertoolsModuleBuiltins.TakewhileNode> getInstance() {
            return TAKEWHILE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.TakewhileNode create() {
            return new TakewhileNodeGen();
        }

        @GeneratedBy(ItertoolsModuleBuiltins.TakewhileNode.class)
        public static final class TakewhileNodeGen extends ItertoolsModuleBuiltins.TakewhileNode {

            private static final StateField STATE_0_TakewhileNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same bit ranges as GroupByNode: getIter bits 1-2, isTypeNode bits 3-7, raiseNode bit
             * 8.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_TakewhileNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_TakewhileNode_UPDATER.subUpdater(3, 5), ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_TakewhileNode_UPDATER.subUpdater(8, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * A regular child node, not inlined, so it takes no bits in state_0_.
             */
            @Child private TypeNodes.HasObjectInitNode hasObjectInitNode_;
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node getIter__field2_;
            @Child @UnsafeAccessedField private Node isTypeNode__field1_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private TakewhileNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                // Both cached children must be non-null for the fast path. Either one still null
                // sends the call down the slow path.
                if ((state_0 & 0b1) != 0 /* is-active */) {
                    TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
                    if (hasObjectInitNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            return ItertoolsModuleBuiltins.TakewhileNode.construct(frameValue, arg0Value, arg1Value, arg2Value, this, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private PTakewhile executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Each cached child is created, checked and fenced on its own before its field is
                // stored.
                TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.insert((TypeNodesFactory.HasObjectInitNodeGen.create()));
                Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNode__;
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // Set only after both hasObjectInitNode_ and factory_ are stored, so the active
                // bit implies both caches are in place.
                state_0 = state_0 | 0b1 /* add-active-specialization-of-construct */;
                state_0_ = state_0;
                return ItertoolsModuleBuiltins.TakewhileNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

}
