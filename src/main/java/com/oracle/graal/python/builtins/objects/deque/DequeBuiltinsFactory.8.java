package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeEqNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeGeNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeGtNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeLeNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeLtNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeNeNode;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory.EqNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory.GeNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory.GtNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory.LeNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory.LtNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory.NeNodeGen;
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
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.util.List;

/**
 * Holds one NodeFactory per deque rich-comparison builtin (==, !=, <=, <, >=, >). The six
 * factories are identical except for the operator node they inline, so a change to one pattern
 * should be applied to all six.
 */
@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {
    @GeneratedBy(DequeBuiltins.DequeEqNode.class)
    public static final class DequeEqNodeFactory implements NodeFactory<DequeEqNode> {

        private DequeEqNodeFactory() {
        }

        @Override
        public Class<DequeEqNode> getNodeClass() {
            return DequeEqNode.class;
        }

        /**
         * This node is executed with two operands, the deque and the other object, so the
         * signature lists two entries.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * There is exactly one creation signature, and it takes no arguments. createNode accepts
         * only an empty argument array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        /**
         * Any non-empty argument array is rejected with IllegalArgumentException, because these
         * nodes take no construction parameters.
         */
        @Override
        public DequeEqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * A single shared factory instance. The class keeps no per-call state, so one instance is
         * enough.
         */
        private static final DequeEqNodeFactory DEQUE_EQ_NODE_FACTORY_INSTANCE = new DequeEqNodeFactory();

        public static NodeFactory<DequeEqNode> getInstance() {
            return DEQUE_EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeEqNode create() {
            return new DequeEqNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeEqNode.class)
        public static final class DequeEqNodeGen extends DequeEqNode {

            private static final StateField STATE_0_DequeEqNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The inlined helper keeps its state in bits 0 to 3 of state_0_ and its one child
             * reference in helperNode__field1_. The field name passed here must match the declared
             * field exactly, because it is looked up reflectively when the class initializes.
             */
            private static final DequeBuiltins.DequeCompareHelperNode INLINED_HELPER_NODE_ = DequeCompareHelperNodeGen.inline(InlineTarget.create(DequeBuiltins.DequeCompareHelperNode.class, STATE_0_DequeEqNode_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class)));
            /**
             * The state bits are split between the two inlined nodes: bits 0 to 3 belong to the
             * helper node and bits 4 to 28 (25 bits starting at bit 4) to the comparison node. The
             * ranges must not overlap, and together they must fit in the 32 bits of state_0_. If
             * either inlined node needs more state bits, these offsets have to move together.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_CMP_NODE_ = EqNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.EqNode.class, STATE_0_DequeEqNode_UPDATER.subUpdater(4, 25), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field2_", Node.class)));

            /**
             * Shared specialization state for both inlined nodes. It is compilation-final, so a
             * change to it after compilation must invalidate compiled code instead of being read
             * as a plain mutable field.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * These child fields are written only through the inlined nodes' ReferenceField
             * handles. Renaming a field without updating the matching string in the static
             * initializers makes class initialization fail.
             */
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field2_;

            private DequeEqNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The node itself acts as the inlining target. The static inlined nodes hold no
                // per-instance data of their own; they read and write this instance's state_0_ and
                // child fields through the target passed in.
                Node inliningTarget__ = this;
                // The same doCmp implementation serves every operator. Only the inlined comparison
                // node passed here decides which Python rich comparison is applied.
                return doCmp(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_, INLINED_CMP_NODE_);
            }

        }
    }

    @GeneratedBy(DequeBuiltins.DequeNeNode.class)
    public static final class DequeNeNodeFactory implements NodeFactory<DequeNeNode> {

        private DequeNeNodeFactory() {
        }

        @Override
        public Class<DequeNeNode> getNodeClass() {
            return DequeNeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public DequeNeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DequeNeNodeFactory DEQUE_NE_NODE_FACTORY_INSTANCE = new DequeNeNodeFactory();

        public static NodeFactory<DequeNeNode> getInstance() {
            return DEQUE_NE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeNeNode create() {
            return new DequeNeNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeNeNode.class)
        public static final class DequeNeNodeGen extends DequeNeNode {

            private static final StateField STATE_0_DequeNeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final DequeBuiltins.DequeCompareHelperNode INLINED_HELPER_NODE_ = DequeCompareHelperNodeGen.inline(InlineTarget.create(DequeBuiltins.DequeCompareHelperNode.class, STATE_0_DequeNeNode_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class)));
            /**
             * Same bit layout as the == node: helper in bits 0 to 3, comparison in bits 4 to 28.
             * Only the operator node differs.
             */
            private static final PyObjectRichCompareBool.NeNode INLINED_CMP_NODE_ = NeNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.NeNode.class, STATE_0_DequeNeNode_UPDATER.subUpdater(4, 25), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field2_;

            private DequeNeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return doCmp(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_, INLINED_CMP_NODE_);
            }

        }
    }

    @GeneratedBy(DequeBuiltins.DequeLeNode.class)
    public static final class DequeLeNodeFactory implements NodeFactory<DequeLeNode> {

        private DequeLeNodeFactory() {
        }

        @Override
        public Class<DequeLeNode> getNodeClass() {
            return DequeLeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public DequeLeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DequeLeNodeFactory DEQUE_LE_NODE_FACTORY_INSTANCE = new DequeLeNodeFactory();

        public static NodeFactory<DequeLeNode> getInstance() {
            return DEQUE_LE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeLeNode create() {
            return new DequeLeNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeLeNode.class)
        public static final class DequeLeNodeGen extends DequeLeNode {

            private static final StateField STATE_0_DequeLeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final DequeBuiltins.DequeCompareHelperNode INLINED_HELPER_NODE_ = DequeCompareHelperNodeGen.inline(InlineTarget.create(DequeBuiltins.DequeCompareHelperNode.class, STATE_0_DequeLeNode_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class)));
            /**
             * Same bit layout as the == node. Only the comparison operator (<=) differs.
             */
            private static final PyObjectRichCompareBool.LeNode INLINED_CMP_NODE_ = LeNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.LeNode.class, STATE_0_DequeLeNode_UPDATER.subUpdater(4, 25), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field2_;

            private DequeLeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return doCmp(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_, INLINED_CMP_NODE_);
            }

        }
    }

    @GeneratedBy(DequeBuiltins.DequeLtNode.class)
    public static final class DequeLtNodeFactory implements NodeFactory<DequeLtNode> {

        private DequeLtNodeFactory() {
        }

        @Override
        public Class<DequeLtNode> getNodeClass() {
            return DequeLtNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public DequeLtNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DequeLtNodeFactory DEQUE_LT_NODE_FACTORY_INSTANCE = new DequeLtNodeFactory();

        public static NodeFactory<DequeLtNode> getInstance() {
            return DEQUE_LT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeLtNode create() {
            return new DequeLtNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeLtNode.class)
        public static final class DequeLtNodeGen extends DequeLtNode {

            private static final StateField STATE_0_DequeLtNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final DequeBuiltins.DequeCompareHelperNode INLINED_HELPER_NODE_ = DequeCompareHelperNodeGen.inline(InlineTarget.create(DequeBuiltins.DequeCompareHelperNode.class, STATE_0_DequeLtNode_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class)));
            /**
             * Same bit layout as the == node. Only the comparison operator (<) differs.
             */
            private static final PyObjectRichCompareBool.LtNode INLINED_CMP_NODE_ = LtNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.LtNode.class, STATE_0_DequeLtNode_UPDATER.subUpdater(4, 25), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field2_;

            private DequeLtNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return doCmp(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_, INLINED_CMP_NODE_);
            }

        }
    }

    @GeneratedBy(DequeBuiltins.DequeGeNode.class)
    public static final class DequeGeNodeFactory implements NodeFactory<DequeGeNode> {

        private DequeGeNodeFactory() {
        }

        @Override
        public Class<DequeGeNode> getNodeClass() {
            return DequeGeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public DequeGeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DequeGeNodeFactory DEQUE_GE_NODE_FACTORY_INSTANCE = new DequeGeNodeFactory();

        public static NodeFactory<DequeGeNode> getInstance() {
            return DEQUE_GE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeGeNode create() {
            return new DequeGeNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeGeNode.class)
        public static final class DequeGeNodeGen extends DequeGeNode {

            private static final StateField STATE_0_DequeGeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final DequeBuiltins.DequeCompareHelperNode INLINED_HELPER_NODE_ = DequeCompareHelperNodeGen.inline(InlineTarget.create(DequeBuiltins.DequeCompareHelperNode.class, STATE_0_DequeGeNode_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class)));
            /**
             * Same bit layout as the == node. Only the comparison operator (>=) differs.
             */
            private static final PyObjectRichCompareBool.GeNode INLINED_CMP_NODE_ = GeNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.GeNode.class, STATE_0_DequeGeNode_UPDATER.subUpdater(4, 25), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field2_;

            private DequeGeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return doCmp(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_, INLINED_CMP_NODE_);
            }

        }
    }

    @GeneratedBy(DequeBuiltins.DequeGtNode.class)
    public static final class DequeGtNodeFactory implements NodeFactory<DequeGtNode> {

        private DequeGtNodeFactory() {
        }

        @Override
        public Class<DequeGtNode> getNodeClass() {
            return DequeGtNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public DequeGtNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DequeGtNodeFactory DEQUE_GT_NODE_FACTORY_INSTANCE = new DequeGtNodeFactory();

        public static NodeFactory<DequeGtNode> getInstance() {
            return DEQUE_GT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeGtNode create() {
            return new DequeGtNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeGtNode.class)
        public static final class DequeGtNodeGen extends DequeGtNode {

            private static final StateField STATE_0_DequeGtNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final DequeBuiltins.DequeCompareHelperNode INLINED_HELPER_NODE_ = DequeCompareHelperNodeGen.inline(InlineTarget.create(DequeBuiltins.DequeCompareHelperNode.class, STATE_0_DequeGtNode_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class)));
            /**
             * Same bit layout as the == node. Only the comparison operator (>) differs.
             */
            private static final PyObjectRichCompareBool.GtNode INLINED_CMP_NODE_ = GtNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.GtNode.class, STATE_0_DequeGtNode_UPDATER.subUpdater(4, 25), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field1_;
            @Child @UnsafeAccessedField private Node cmpNode__field2_;

            private DequeGtNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return doCmp(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_, INLINED_CMP_NODE_);
            }

        }
    }
}
