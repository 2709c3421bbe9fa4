package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyArithmeticNode.HPyBinaryArithmeticNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyArithmeticNode.HPyUnaryArithmeticNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyAdd;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyClose;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyDup;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInvert;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyMultiply;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyNegative;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyPositive;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPySubtract;
import com.oracle.graal.python.nodes.expression.BinaryArithmetic;
import com.oracle.graal.python.nodes.expression.UnaryArithmetic;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the node classes for the HPy context functions. Each has a cached form from create() and a
 * single shared uncached form from getUncached().
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Dup keeps no cache and no state, so the cached and uncached forms make the same call.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDup.class)
    public static final class GraalHPyDupNodeGen extends GraalHPyDup {

        /**
         * One shared instance serves every caller. Uncached is an UnadoptableNode with
         * DenyReplace, so this instance is never adopted into a tree or replaced.
         */
        private static final Uncached UNCACHED = new Uncached();

        private GraalHPyDupNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            return GraalHPyDup.doGeneric(arg0, arg1);
        }

        @NeverDefault
        public static GraalHPyDup create() {
            return new GraalHPyDupNodeGen();
        }

        @NeverDefault
        public static GraalHPyDup getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyDup.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyDup implements UnadoptableNode {

            /**
             * The boundary keeps this call out of partial evaluation, because the uncached form is
             * not specialized on any tree.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                return GraalHPyDup.doGeneric(arg0, arg1);
            }
        }
    }

    /**
     * Close carries an inlined close-handle node instead of a cached child, so its cached form
     * needs no specialization step.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyClose.class)
    public static final class GraalHPyCloseNodeGen extends GraalHPyClose {

        /**
         * The state field is reached through this updater rather than by name. subUpdater(0, 8)
         * gives the inlined close-handle node bits 0 to 7 of state_0_ as its own state, so any
         * further state bits for this class have to start at bit 8.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyClose_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The close-handle node is inlined rather than held as a child. It keeps its state in
         * state_0_ and its one reference in closeHandleNode__field1_. This static instance is
         * shared by every node of the class and acts on whichever node is passed to it as the
         * inlining target.
         */
        private static final GraalHPyNodes.HPyCloseHandleNode INLINED_CLOSE_HANDLE_NODE_ = GraalHPyNodesFactory.HPyCloseHandleNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyNodes.HPyCloseHandleNode.class, STATE_0_GraalHPyClose_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "closeHandleNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Accessed through the updater by the string "state_0_"; renaming this field breaks that
         * lookup.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Looked up by the string "closeHandleNode__field1_", so its name must match the
         * ReferenceField above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node closeHandleNode__field1_;

        private GraalHPyCloseNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            // This node is the inlining target, so the inlined close-handle node reads and writes
            // its state in this instance's fields.
            Node inliningTarget_ = this;
            return GraalHPyClose.doGeneric(arg0, arg1, inliningTarget_, INLINED_CLOSE_HANDLE_NODE_);
        }

        @NeverDefault
        public static GraalHPyClose create() {
            return new GraalHPyCloseNodeGen();
        }

        @NeverDefault
        public static GraalHPyClose getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyClose.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyClose implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                // The uncached form passes itself as the inlining target together with the
                // uncached close-handle node, which keeps no state in the fields of this class.
                return GraalHPyClose.doGeneric(arg0, arg1, this, GraalHPyNodesFactory.HPyCloseHandleNodeGen.getUncached());
            }
        }
    }

    /**
     * Caches one unary arithmetic node for Pos, created on the first execution and reused
     * afterwards.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyPositive.class)
    public static final class GraalHPyPositiveNodeGen extends GraalHPyPositive {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private HPyUnaryArithmeticNode arithmeticNode_;

        private GraalHPyPositiveNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            // Fast path: taken only once the state bit is set and the cached child is non-null; if
            // either is missing, the call falls through to specialization.
            int state_ = state_0_;
            if (state_ != 0) {
                HPyUnaryArithmeticNode arithmeticNode__ = arithmeticNode_;
                if (arithmeticNode__ != null) {
                    return GraalHPyPositive.doGeneric(arg0, arg1, arithmeticNode__);
                }
            }
            // Compiled code treats the @CompilationFinal state as constant, so it is invalidated
            // before this node changes its state and inserts a child.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Runs the first time, or again if the fast path sees a null child. It builds the Pos
         * node, publishes it and then performs the call with it.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_ = state_0_;
            // insert adopts the new node under this one so it becomes part of the tree. The
            // operator is fixed per class, here Pos.
            HPyUnaryArithmeticNode arithmeticNodeInstance_ = this.insert(HPyUnaryArithmeticNode.create(UnaryArithmetic.Pos));
            // The cache must never hold null, because execute reads a null arithmeticNode_ as "not
            // yet specialized" and would specialize again on every call.
            Objects.requireNonNull(arithmeticNodeInstance_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence publishes the fully constructed child before the field store and the state
            // bit. A thread that sees bit 0b1 and reads arithmeticNode_ then never observes a
            // partly initialized node.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNodeInstance_;
            // Bit 0b1 marks the one generic path as active. It is written only after
            // arithmeticNode_, and execute still checks the child for null in case the state is
            // seen first.
            state_0_ = state_ = state_ | 0b1;
            return GraalHPyPositive.doGeneric(arg0, arg1, arithmeticNodeInstance_);
        }

        @NeverDefault
        public static GraalHPyPositive create() {
            return new GraalHPyPositiveNodeGen();
        }

        @NeverDefault
        public static GraalHPyPositive getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyPositive.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyPositive implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                // Without a tree to cache in, each call fetches the uncached Pos arithmetic node.
                return GraalHPyPositive.doGeneric(arg0, arg1, HPyUnaryArithmeticNode.getUncached(UnaryArithmetic.Pos));
            }
        }
    }

    /**
     * Same shape as Positive, with the operator fixed to Neg.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyNegative.class)
    public static final class GraalHPyNegativeNodeGen extends GraalHPyNegative {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private HPyUnaryArithmeticNode arithmeticNode_;

        private GraalHPyNegativeNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_ = state_0_;
            if (state_ != 0) {
                HPyUnaryArithmeticNode arithmeticNode__ = arithmeticNode_;
                if (arithmeticNode__ != null) {
                    return GraalHPyNegative.doGeneric(arg0, arg1, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_ = state_0_;
            // Operator fixed to Neg for this class; the rest matches the Positive path.
            HPyUnaryArithmeticNode arithmeticNodeInstance_ = this.insert(HPyUnaryArithmeticNode.create(UnaryArithmetic.Neg));
            Objects.requireNonNull(arithmeticNodeInstance_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNodeInstance_;
            state_0_ = state_ = state_ | 0b1;
            return GraalHPyNegative.doGeneric(arg0, arg1, arithmeticNodeInstance_);
        }

        @NeverDefault
        public static GraalHPyNegative create() {
            return new GraalHPyNegativeNodeGen();
        }

        @NeverDefault
        public static GraalHPyNegative getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyNegative.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyNegative implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                return GraalHPyNegative.doGeneric(arg0, arg1, HPyUnaryArithmeticNode.getUncached(UnaryArithmetic.Neg));
            }
        }
    }

    /**
     * Same shape as Positive, with the operator fixed to Invert.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyInvert.class)
    public static final class GraalHPyInvertNodeGen extends GraalHPyInvert {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private HPyUnaryArithmeticNode arithmeticNode_;

        private GraalHPyInvertNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_ = state_0_;
            if (state_ != 0) {
                HPyUnaryArithmeticNode arithmeticNode__ = arithmeticNode_;
                if (arithmeticNode__ != null) {
                    return GraalHPyInvert.doGeneric(arg0, arg1, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_ = state_0_;
            // Operator fixed to Invert for this class.
            HPyUnaryArithmeticNode arithmeticNodeInstance_ = this.insert(HPyUnaryArithmeticNode.create(UnaryArithmetic.Invert));
            Objects.requireNonNull(arithmeticNodeInstance_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNodeInstance_;
            state_0_ = state_ = state_ | 0b1;
            return GraalHPyInvert.doGeneric(arg0, arg1, arithmeticNodeInstance_);
        }

        @NeverDefault
        public static GraalHPyInvert create() {
            return new GraalHPyInvertNodeGen();
        }

        @NeverDefault
        public static GraalHPyInvert getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInvert.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInvert implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                return GraalHPyInvert.doGeneric(arg0, arg1, HPyUnaryArithmeticNode.getUncached(UnaryArithmetic.Invert));
            }
        }
    }

    /**
     * Binary form: the three arguments pass through unchanged to doGeneric, and one binary
     * arithmetic node for Add is cached on the first execution.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyAdd.class)
    public static final class GraalHPyAddNodeGen extends GraalHPyAdd {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyAddNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_ = state_0_;
            if (state_ != 0) {
                HPyBinaryArithmeticNode arithmeticNode__ = arithmeticNode_;
                if (arithmeticNode__ != null) {
                    return GraalHPyAdd.doGeneric(arg0, arg1, arg2, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_ = state_0_;
            // Operator fixed to Add. Insertion, the null check, the fence and the state bit follow
            // the same order as in the unary nodes.
            HPyBinaryArithmeticNode arithmeticNodeInstance_ = this.insert(HPyBinaryArithmeticNode.create(BinaryArithmetic.Add));
            Objects.requireNonNull(arithmeticNodeInstance_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNodeInstance_;
            state_0_ = state_ = state_ | 0b1;
            return GraalHPyAdd.doGeneric(arg0, arg1, arg2, arithmeticNodeInstance_);
        }

        @NeverDefault
        public static GraalHPyAdd create() {
            return new GraalHPyAddNodeGen();
        }

        @NeverDefault
        public static GraalHPyAdd getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyAdd.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyAdd implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                return GraalHPyAdd.doGeneric(arg0, arg1, arg2, HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.Add));
            }
        }
    }

    /**
     * Same shape as Add, with the operator fixed to Sub.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPySubtract.class)
    public static final class GraalHPySubtractNodeGen extends GraalHPySubtract {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPySubtractNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_ = state_0_;
            if (state_ != 0) {
                HPyBinaryArithmeticNode arithmeticNode__ = arithmeticNode_;
                if (arithmeticNode__ != null) {
                    return GraalHPySubtract.doGeneric(arg0, arg1, arg2, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_ = state_0_;
            // Operator fixed to Sub for this class.
            HPyBinaryArithmeticNode arithmeticNodeInstance_ = this.insert(HPyBinaryArithmeticNode.create(BinaryArithmetic.Sub));
            Objects.requireNonNull(arithmeticNodeInstance_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNodeInstance_;
            state_0_ = state_ = state_ | 0b1;
            return GraalHPySubtract.doGeneric(arg0, arg1, arg2, arithmeticNodeInstance_);
        }

        @NeverDefault
        public static GraalHPySubtract create() {
            return new GraalHPySubtractNodeGen();
        }

        @NeverDefault
        public static GraalHPySubtract getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPySubtract.class)
        @DenyReplace
        private static final class Uncached extends GraalHPySubtract implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                return GraalHPySubtract.doGeneric(arg0, arg1, arg2, HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.Sub));
            }
        }
    }

    /**
     * Same shape as Add, with the operator fixed to Mul.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyMultiply.class)
    public static final class GraalHPyMultiplyNodeGen extends GraalHPyMultiply {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyMultiplyNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_ = state_0_;
            if (state_ != 0) {
                HPyBinaryArithmeticNode arithmeticNode__ = arithmeticNode_;
                if (arithmeticNode__ != null) {
                    return GraalHPyMultiply.doGeneric(arg0, arg1, arg2, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_ = state_0_;
            // Operator fixed to Mul for this class.
            HPyBinaryArithmeticNode arithmeticNodeInstance_ = this.insert(HPyBinaryArithmeticNode.create(BinaryArithmetic.Mul));
            Objects.requireNonNull(arithmeticNodeInstance_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNodeInstance_;
            state_0_ = state_ = state_ | 0b1;
            return GraalHPyMultiply.doGeneric(arg0, arg1, arg2, arithmeticNodeInstance_);
        }

        @NeverDefault
        public static GraalHPyMultiply create() {
            return new GraalHPyMultiplyNodeGen();
        }

        @NeverDefault
        public static GraalHPyMultiply getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyMultiply.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyMultiply implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // Each uncached call fetches the uncached Mul arithmetic node, because there is no
                // child to cache it in.
                return GraalHPyMultiply.doGeneric(arg0, arg1, arg2, HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.Mul));
            }
        }
    }
}
