package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext;
import com.oracle.graal.python.builtins.objects.cext.hpy.HPyContextSignatureType;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

// Generated factories for the HPy LLVM read and write nodes.
@GeneratedBy(GraalHPyLLVMNodes.class)
final class GraalHPyLLVMNodesFactory {
    /**
     * Cached read node. It keeps the call helper's state in its own fields rather than allocating
     * a separate helper node of its own.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadGenericNode.class)
    static final class HPyLLVMReadGenericNodeGen extends GraalHPyLLVMNodes.HPyLLVMReadGenericNode {

        /**
         * The helper's state is packed into bits 0 to 7 of state_0_ (subUpdater(0, 8)), so any
         * further state bits of this node must start at bit 8 or above.
         */
        private static final InlineSupport.StateField STATE_0_HPyLLVMReadGenericNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * One static helper instance serves every read node and holds no state itself. It reads
         * and writes the state bits and the five callHelperFunction__field fields of whichever
         * node is passed as inliningTarget. The handles look those fields up by name, so renaming
         * or retyping any of them fails when this class is initialized.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMReadGenericNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field5_", Node.class)));

        /**
         * Built once when the class is initialized and handed to every caller of getUncached.
         */
        private static final GraalHPyLLVMNodesFactory.HPyLLVMReadGenericNodeGen.Uncached UNCACHED = new Uncached();

        /**
         * CompilationFinal lets compiled code fold this state as a constant.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * The Node-typed helper fields are Child fields, so nodes stored there are adopted into
         * this node's tree. The Object-typed ones are only CompilationFinal and are not adopted.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field5_;

        /**
         * Private, so instances come only from create() or the shared uncached singleton.
         */
        private HPyLLVMReadGenericNodeGen() {
        }

        @Override
        protected Object execute(GraalHPyContext context, Object object, long member, HPyContextSignatureType sig) {
            // This must be this node, because the shared helper uses it to find the fields holding
            // its cached state. Passing another node would make the helper read and overwrite that
            // node's fields instead.
            Node inliningTarget__ = this;
            return GraalHPyLLVMNodes.HPyLLVMReadGenericNode.doGeneric(context, object, member, sig, inliningTarget__, INLINED_CALL_HELPER_FUNCTION_);
        }

        /**
         * NeverDefault tells the DSL this never returns null, so callers caching the result need
         * no null check.
         */
        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadGenericNode create() {
            // Each call builds a new node with empty helper state, fit to be adopted as a child in
            // one tree.
            return new HPyLLVMReadGenericNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMReadGenericNode getUncached() {
            return UNCACHED;
        }

        /**
         * A single instance serves every caller, so it can't be adopted into a tree
         * (UnadoptableNode) or replaced by node rewriting (DenyReplace).
         */
        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMReadGenericNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMReadGenericNode implements UnadoptableNode {

            /**
             * TruffleBoundary keeps this path out of partial evaluation, so compiled callers make
             * a plain call here.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            protected Object execute(GraalHPyContext context, Object object, long member, HPyContextSignatureType sig) {
                // This node has no fields for cached state, so it passes the uncached helper, with
                // itself as the inlining target.
                return GraalHPyLLVMNodes.HPyLLVMReadGenericNode.doGeneric(context, object, member, sig, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Same layout as the read node, but execute writes an int value and returns nothing.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteI32Node.class)
    static final class HPyLLVMWriteI32NodeGen extends GraalHPyLLVMNodes.HPyLLVMWriteI32Node {

        private static final InlineSupport.StateField STATE_0_HPyLLVMWriteI32Node_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * This is shared like the read node's helper, and its state again takes bits 0 to 7 of
         * state_0_. The field names given here must match the fields declared below.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMWriteI32Node_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field5_", Node.class)));

        private static final GraalHPyLLVMNodesFactory.HPyLLVMWriteI32NodeGen.Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field5_;

        private HPyLLVMWriteI32NodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, Object object, long member, int value) {
            // The shared helper finds its state through this node, so this must stay this node.
            Node inliningTarget__ = this;
            GraalHPyLLVMNodes.HPyLLVMWriteI32Node.doGeneric(context, object, member, value, inliningTarget__, INLINED_CALL_HELPER_FUNCTION_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteI32Node create() {
            return new HPyLLVMWriteI32NodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteI32Node getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteI32Node.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWriteI32Node implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, Object object, long member, int value) {
                GraalHPyLLVMNodes.HPyLLVMWriteI32Node.doGeneric(context, object, member, value, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Same layout as the int writer, taking a long value.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteI64Node.class)
    static final class HPyLLVMWriteI64NodeGen extends GraalHPyLLVMNodes.HPyLLVMWriteI64Node {

        private static final InlineSupport.StateField STATE_0_HPyLLVMWriteI64Node_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * This node has its own field handles and state bits; nothing is shared with the other
         * writers except the helper's code.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMWriteI64Node_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field5_", Node.class)));

        private static final GraalHPyLLVMNodesFactory.HPyLLVMWriteI64NodeGen.Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field5_;

        private HPyLLVMWriteI64NodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, Object object, long member, long value) {
            // The inlined helper keeps its state in this node's fields, so the target must be this
            // node.
            Node inliningTarget__ = this;
            GraalHPyLLVMNodes.HPyLLVMWriteI64Node.doGeneric(context, object, member, value, inliningTarget__, INLINED_CALL_HELPER_FUNCTION_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteI64Node create() {
            return new HPyLLVMWriteI64NodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteI64Node getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteI64Node.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWriteI64Node implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, Object object, long member, long value) {
                GraalHPyLLVMNodes.HPyLLVMWriteI64Node.doGeneric(context, object, member, value, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Same layout and same long signature as the I64 writer, but a separate class, so each one
     * dispatches to its own doGeneric.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode.class)
    static final class HPyLLVMWriteSizeTNodeGen extends GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMWriteSizeTNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The helper state occupies bits 0 to 7 of state_0_, as in the other nodes.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMWriteSizeTNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field5_", Node.class)));

        private static final GraalHPyLLVMNodesFactory.HPyLLVMWriteSizeTNodeGen.Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field5_;

        private HPyLLVMWriteSizeTNodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, Object object, long member, long value) {
            // Passing this node lets the shared helper reach the state fields declared above.
            Node inliningTarget__ = this;
            GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode.doGeneric(context, object, member, value, inliningTarget__, INLINED_CALL_HELPER_FUNCTION_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode create() {
            return new HPyLLVMWriteSizeTNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, Object object, long member, long value) {
                GraalHPyLLVMNodes.HPyLLVMWriteSizeTNode.doGeneric(context, object, member, value, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    /**
     * Same layout as the other writers, taking a double value.
     */
    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode.class)
    static final class HPyLLVMWriteDoubleNodeGen extends GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode {

        private static final InlineSupport.StateField STATE_0_HPyLLVMWriteDoubleNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The field names passed here must match the declarations below, or class initialization
         * fails.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, STATE_0_HPyLLVMWriteDoubleNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunction__field5_", Node.class)));

        private static final GraalHPyLLVMNodesFactory.HPyLLVMWriteDoubleNodeGen.Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunction__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunction__field5_;

        private HPyLLVMWriteDoubleNodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, Object object, long member, double value) {
            // The target must be this node, because it holds the helper's cached state.
            Node inliningTarget__ = this;
            GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode.doGeneric(context, object, member, value, inliningTarget__, INLINED_CALL_HELPER_FUNCTION_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode create() {
            return new HPyLLVMWriteDoubleNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode implements UnadoptableNode {

            /**
             * Outside partial evaluation, like the other uncached paths.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, Object object, long member, double value) {
                GraalHPyLLVMNodes.HPyLLVMWriteDoubleNode.doGeneric(context, object, member, value, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }
}
