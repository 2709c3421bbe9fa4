package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.itertools.PCycle;
import com.oracle.graal.python.builtins.objects.itertools.PDropwhile;
import com.oracle.graal.python.builtins.objects.itertools.PFilterfalse;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Factories and generated node implementations for the cycle, dropwhile and filterfalse builtins
 * of the itertools module.
 */
@GeneratedBy(ItertoolsModuleBuiltins.class)
public final class ItertoolsModuleBuiltinsFactory {

    @GeneratedBy(ItertoolsModuleBuiltins.CycleNode.class)
    public static final class CycleNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.CycleNode> {

        /**
         * The constructor is private so that the instance from getInstance is the only one.
         */
        private CycleNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.CycleNode> getNodeClass() {
            return ItertoolsModuleBuiltins.CycleNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one entry for each argument that execute takes after the frame.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is a single, empty creation signature, because the node takes no constructor
            // arguments.
            return List.of(
                    List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.CycleNode createNode(Object... arguments) {
            // Only the empty argument list matches the single signature. Any other list is
            // rejected rather than ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * The factory holds no per-call state, so one shared instance serves all callers.
         */
        public static NodeFactory<ItertoolsModuleBuiltins.CycleNode> getInstance() {
            return CYCLE_NODE_FACTORY_INSTANCE;
        }

        private static final CycleNodeFactory CYCLE_NODE_FACTORY_INSTANCE = new CycleNodeFactory();

        /**
         * The result is never null, so callers may cache it without a separate default check.
         */
        @NeverDefault
        public static ItertoolsModuleBuiltins.CycleNode create() {
            return new CycleNodeGen();
        }

        @GeneratedBy(ItertoolsModuleBuiltins.CycleNode.class)
        public static final class CycleNodeGen extends ItertoolsModuleBuiltins.CycleNode {

            /**
             * All specialization state and the state of the inlined nodes share the single int
             * state_0_. Bit 0 marks the construct specialization as active, and each inlined node
             * below gets its own slice of the remaining bits.
             */
            private static final InlineSupport.StateField STATE_0_CycleNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 2) gives the iterator lookup bits 1 and 2, so it never touches the
             * active bit. Its two child references live in getIter__field1_ and getIter__field2_
             * of this node.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_CycleNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            /**
             * subUpdater(3, 5) covers bits 3 to 7, directly after the iterator lookup's bits.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_CycleNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * subUpdater(8, 1) is bit 8 alone. Widening any slice means shifting every slice after
             * it, so that no two overlap.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CycleNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Compiled code may treat these bits as constants, which is why every change to them
             * goes through a deoptimization first.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private TypeNodes.HasObjectInitNode hasObjectInitNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private CycleNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                // The fast path runs only when bit 0 is set and both cached nodes are non-null.
                // Otherwise control falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, Lazy) */) {
                    TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
                    if (hasObjectInitNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // Inlined nodes keep their state in this node's fields, so this node
                            // itself is passed as the target they read and write.
                            Node inliningTarget__ = this;
                            return ItertoolsModuleBuiltins.CycleNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Invalidation must come before state_0_ changes, because compiled code may have
                // folded the old value in as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates and inserts the two cached child nodes, then sets bit 0 so that later calls
             * take the fast path in execute. Nothing here clears the bit again.
             */
            private PCycle executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this one, so it becomes part of the
                // tree.
                TypeNodes.HasObjectInitNode hasObjectInitNode__ = insert(TypeNodesFactory.HasObjectInitNodeGen.create());
                // A null here would look like an unset cache to the null checks in execute. Every
                // call would then come back into specialization.
                Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes that build the child before the write that publishes
                // it. A thread that reads the field without a lock therefore never sees a partly
                // built node.
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNode__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The active bit is set only after both cache fields are written. A reader that
                // sees the bit therefore also finds both fields non-null.
                state_0 = state_0 | 0b1 /* add-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, Lazy) */;
                state_0_ = state_0;
                return ItertoolsModuleBuiltins.CycleNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

    @GeneratedBy(ItertoolsModuleBuiltins.DropwhileNode.class)
    public static final class DropwhileNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.DropwhileNode> {

        private DropwhileNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.DropwhileNode> getNodeClass() {
            return ItertoolsModuleBuiltins.DropwhileNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.DropwhileNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ItertoolsModuleBuiltins.DropwhileNode> getInstance() {
            return DROPWHILE_NODE_FACTORY_INSTANCE;
        }

        private static final DropwhileNodeFactory DROPWHILE_NODE_FACTORY_INSTANCE = new DropwhileNodeFactory();

        @NeverDefault
        public static ItertoolsModuleBuiltins.DropwhileNode create() {
            return new DropwhileNodeGen();
        }

        @GeneratedBy(ItertoolsModuleBuiltins.DropwhileNode.class)
        public static final class DropwhileNodeGen extends ItertoolsModuleBuiltins.DropwhileNode {

            /**
             * This uses the same bit layout as the cycle node: bit 0 is the active flag, bits 1 to
             * 2 are the iterator lookup, bits 3 to 7 are the type check and bit 8 is the raise
             * node.
             */
            private static final InlineSupport.StateField STATE_0_DropwhileNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_DropwhileNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_DropwhileNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DropwhileNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private TypeNodes.HasObjectInitNode hasObjectInitNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private DropwhileNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                // Both cached nodes must be non-null as well as bit 0 set; otherwise the call
                // falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, Lazy) */) {
                    TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
                    if (hasObjectInitNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return ItertoolsModuleBuiltins.DropwhileNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Compiled code may have folded state_0_ as a constant, so it is invalidated
                // before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private PDropwhile executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                TypeNodes.HasObjectInitNode hasObjectInitNode__ = insert(TypeNodesFactory.HasObjectInitNodeGen.create());
                Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the child's initialization visible before the reference to it is
                // published.
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNode__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The bit is set last, after both cache fields are written, so the fast path never
                // sees the bit with a null field.
                state_0 = state_0 | 0b1 /* add-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, Lazy) */;
                state_0_ = state_0;
                return ItertoolsModuleBuiltins.DropwhileNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

    @GeneratedBy(ItertoolsModuleBuiltins.FilterFalseNode.class)
    public static final class FilterFalseNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.FilterFalseNode> {

        private FilterFalseNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.FilterFalseNode> getNodeClass() {
            return ItertoolsModuleBuiltins.FilterFalseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.FilterFalseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ItertoolsModuleBuiltins.FilterFalseNode> getInstance() {
            return FILTER_FALSE_NODE_FACTORY_INSTANCE;
        }

        private static final FilterFalseNodeFactory FILTER_FALSE_NODE_FACTORY_INSTANCE = new FilterFalseNodeFactory();

        @NeverDefault
        public static ItertoolsModuleBuiltins.FilterFalseNode create() {
            return new FilterFalseNodeGen();
        }

        @GeneratedBy(ItertoolsModuleBuiltins.FilterFalseNode.class)
        public static final class FilterFalseNodeGen extends ItertoolsModuleBuiltins.FilterFalseNode {

            /**
             * The bit layout matches the other two nodes: bit 0 is the active flag and bits 1 to 8
             * are split among the three inlined nodes.
             */
            private static final InlineSupport.StateField STATE_0_FilterFalseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_FilterFalseNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_FilterFalseNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_FilterFalseNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private TypeNodes.HasObjectInitNode hasObjectInitNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private FilterFalseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                // The fast path requires bit 0 and both cached nodes; anything less falls through
                // to specialization.
                if ((state_0 & 0b1) != 0 /* is-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, Lazy) */) {
                    TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
                    if (hasObjectInitNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return ItertoolsModuleBuiltins.FilterFalseNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Invalidation comes before state_0_ changes, because compiled code may treat the
                // old value as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private PFilterfalse executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                TypeNodes.HasObjectInitNode hasObjectInitNode__ = insert(TypeNodesFactory.HasObjectInitNodeGen.create());
                Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the child's initialization visible before the reference to it is
                // published.
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNode__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The bit is set last, after both cache fields are written, so a reader that sees
                // it finds them filled.
                state_0 = state_0 | 0b1 /* add-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, Lazy) */;
                state_0_ = state_0;
                return ItertoolsModuleBuiltins.FilterFalseNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

}
