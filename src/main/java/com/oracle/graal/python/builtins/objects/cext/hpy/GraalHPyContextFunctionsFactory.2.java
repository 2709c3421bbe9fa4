package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyAnd;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyDivmod;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyFloorDivide;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyMatrixMultiply;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyRemainder;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyTrueDivide;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyXor;
import com.oracle.graal.python.nodes.expression.BinaryArithmetic;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated factory for the HPy context functions. Each of the binary arithmetic node
 * generators caches one arithmetic node and has an uncached variant.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {
    /**
     * Specializes on first execution by creating one arithmetic child for BinaryArithmetic.MatMul;
     * later calls reuse it. The other node classes below follow the same scheme and differ only in
     * the operator.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyMatrixMultiply.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyMatrixMultiplyNodeGen extends GraalHPyMatrixMultiply {
        /**
         * Stays null until the first execution; it is written only in executeAndSpecialize.
         */
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyMatrixMultiplyNodeGen() {
        }

        /**
         * The fast path needs both the active bit and a non-null child. If either is missing, the
         * call goes through the slow path, which installs the child again.
         */
        @Override
        public Object execute(Object x, Object y, Object z) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object, Object, Object) */
                         && (arithmeticNode_ != null)
                        ) {
                    return GraalHPyMatrixMultiply.doGeneric(x, y, z, arithmeticNode_);
                }
            }
            // state_0_ is @CompilationFinal, so compiled code treats it as a constant. Compiled
            // code must be invalidated before the slow path changes it; otherwise it would keep
            // the stale unspecialized branch.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x, y, z);
        }

        /**
         * Runs in the interpreter only. It builds and adopts the child, publishes it, marks the
         * node active, and then computes the result with the local reference rather than
         * re-reading the field.
         */
        private Object executeAndSpecialize(Object x, Object y, Object z) {
            int state_0 = state_0_;
            // insert adopts the new child into this node's tree. A child that is not adopted would
            // have no parent and could not be part of the compiled tree.
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.MatMul)));
            // A null child would never satisfy the fast-path check, so every call would re-enter
            // this slow path. Failing here makes such an initializer error visible at once.
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's initialising writes before the store that publishes it.
            // Another thread that sees the non-null field therefore also sees a fully built node.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNode__;
            // Only bit 0b1 is used: the single generic specialization is either active or not.
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            // The state is published after the child field. A reader that sees the active bit and
            // a non-null child gets the child stored above.
            state_0_ = state_0;
            return GraalHPyMatrixMultiply.doGeneric(x, y, z, arithmeticNode__);
        }

        /**
         * Each call returns a fresh, unspecialized cached node. The caller must adopt it before
         * its first execute, because specialization calls insert.
         */
        @NeverDefault
        public static GraalHPyMatrixMultiply create() {
            return new GraalHPyMatrixMultiplyNodeGen();
        }

        /**
         * Returns one shared instance. It is used where no node tree owns the call.
         */
        @NeverDefault
        public static GraalHPyMatrixMultiply getUncached() {
            return UNCACHED;
        }

        /**
         * Shared singleton: DenyReplace and UnadoptableNode keep it from being replaced or adopted
         * into any one tree. It holds no per-call state.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyMatrixMultiply.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyMatrixMultiply implements UnadoptableNode {
            /**
             * Behind a TruffleBoundary, so partial evaluation does not inline it. Every call
             * fetches the uncached arithmetic node for the same operator as the cached path.
             */
            @Override
            @TruffleBoundary
            public Object execute(Object x, Object y, Object z) {
                return GraalHPyMatrixMultiply.doGeneric(x, y, z, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.MatMul));
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Zero means not yet specialized; only executeAndSpecialize sets it, and no code path
         * clears the bit again.
         */
        @CompilationFinal private int state_0_;
    }

    /**
     * Same scheme as the matrix-multiply node, with BinaryArithmetic.FloorDiv as the operator.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFloorDivide.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyFloorDivideNodeGen extends GraalHPyFloorDivide {
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyFloorDivideNodeGen() {
        }

        @Override
        public Object execute(Object x, Object y, Object z) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object, Object, Object) */
                         && (arithmeticNode_ != null)
                        ) {
                    return GraalHPyFloorDivide.doGeneric(x, y, z, arithmeticNode_);
                }
            }
            // Invalidates compiled code before the @CompilationFinal state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x, y, z);
        }

        private Object executeAndSpecialize(Object x, Object y, Object z) {
            int state_0 = state_0_;
            // The child must be adopted through insert and must never be null, or the fast path
            // would never be taken.
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.FloorDiv)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publish the child only after it is fully built, and set the state bit afterwards.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return GraalHPyFloorDivide.doGeneric(x, y, z, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyFloorDivide create() {
            return new GraalHPyFloorDivideNodeGen();
        }

        @NeverDefault
        public static GraalHPyFloorDivide getUncached() {
            return UNCACHED;
        }

        /**
         * Shared, unadoptable instance; it uses the uncached FloorDiv arithmetic node on each
         * call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyFloorDivide.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyFloorDivide implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object x, Object y, Object z) {
                return GraalHPyFloorDivide.doGeneric(x, y, z, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.FloorDiv));
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
    }

    /**
     * Same scheme, with BinaryArithmetic.TrueDiv as the operator.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTrueDivide.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyTrueDivideNodeGen extends GraalHPyTrueDivide {
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyTrueDivideNodeGen() {
        }

        @Override
        public Object execute(Object x, Object y, Object z) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object, Object, Object) */
                         && (arithmeticNode_ != null)
                        ) {
                    return GraalHPyTrueDivide.doGeneric(x, y, z, arithmeticNode_);
                }
            }
            // Invalidates compiled code before the @CompilationFinal state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x, y, z);
        }

        private Object executeAndSpecialize(Object x, Object y, Object z) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.TrueDiv)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publish the child only after it is fully built, and set the state bit afterwards.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return GraalHPyTrueDivide.doGeneric(x, y, z, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyTrueDivide create() {
            return new GraalHPyTrueDivideNodeGen();
        }

        @NeverDefault
        public static GraalHPyTrueDivide getUncached() {
            return UNCACHED;
        }

        /**
         * Shared, unadoptable instance; it uses the uncached TrueDiv arithmetic node on each call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTrueDivide.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyTrueDivide implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object x, Object y, Object z) {
                return GraalHPyTrueDivide.doGeneric(x, y, z, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.TrueDiv));
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
    }

    /**
     * Same scheme; the remainder maps to BinaryArithmetic.Mod.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyRemainder.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyRemainderNodeGen extends GraalHPyRemainder {
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyRemainderNodeGen() {
        }

        @Override
        public Object execute(Object x, Object y, Object z) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object, Object, Object) */
                         && (arithmeticNode_ != null)
                        ) {
                    return GraalHPyRemainder.doGeneric(x, y, z, arithmeticNode_);
                }
            }
            // Invalidates compiled code before the @CompilationFinal state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x, y, z);
        }

        private Object executeAndSpecialize(Object x, Object y, Object z) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.Mod)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publish the child only after it is fully built, and set the state bit afterwards.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return GraalHPyRemainder.doGeneric(x, y, z, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyRemainder create() {
            return new GraalHPyRemainderNodeGen();
        }

        @NeverDefault
        public static GraalHPyRemainder getUncached() {
            return UNCACHED;
        }

        /**
         * Shared, unadoptable instance; it uses the uncached Mod arithmetic node, which must stay
         * the same operator as the cached path.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyRemainder.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyRemainder implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object x, Object y, Object z) {
                return GraalHPyRemainder.doGeneric(x, y, z, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.Mod));
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
    }

    /**
     * Same scheme, with BinaryArithmetic.DivMod as the operator.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDivmod.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyDivmodNodeGen extends GraalHPyDivmod {
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyDivmodNodeGen() {
        }

        @Override
        public Object execute(Object x, Object y, Object z) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object, Object, Object) */
                         && (arithmeticNode_ != null)
                        ) {
                    return GraalHPyDivmod.doGeneric(x, y, z, arithmeticNode_);
                }
            }
            // Invalidates compiled code before the @CompilationFinal state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x, y, z);
        }

        private Object executeAndSpecialize(Object x, Object y, Object z) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.DivMod)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publish the child only after it is fully built, and set the state bit afterwards.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return GraalHPyDivmod.doGeneric(x, y, z, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyDivmod create() {
            return new GraalHPyDivmodNodeGen();
        }

        @NeverDefault
        public static GraalHPyDivmod getUncached() {
            return UNCACHED;
        }

        /**
         * Shared, unadoptable instance; it uses the uncached DivMod arithmetic node on each call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyDivmod.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyDivmod implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object x, Object y, Object z) {
                return GraalHPyDivmod.doGeneric(x, y, z, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.DivMod));
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
    }

    /**
     * Same scheme, with BinaryArithmetic.And as the operator.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyAnd.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyAndNodeGen extends GraalHPyAnd {
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyAndNodeGen() {
        }

        @Override
        public Object execute(Object x, Object y, Object z) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object, Object, Object) */
                         && (arithmeticNode_ != null)
                        ) {
                    return GraalHPyAnd.doGeneric(x, y, z, arithmeticNode_);
                }
            }
            // Invalidates compiled code before the @CompilationFinal state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x, y, z);
        }

        private Object executeAndSpecialize(Object x, Object y, Object z) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.And)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publish the child only after it is fully built, and set the state bit afterwards.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return GraalHPyAnd.doGeneric(x, y, z, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyAnd create() {
            return new GraalHPyAndNodeGen();
        }

        @NeverDefault
        public static GraalHPyAnd getUncached() {
            return UNCACHED;
        }

        /**
         * Shared, unadoptable instance; it uses the uncached And arithmetic node on each call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyAnd.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyAnd implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object x, Object y, Object z) {
                return GraalHPyAnd.doGeneric(x, y, z, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.And));
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
    }

    /**
     * Same scheme, with BinaryArithmetic.Xor as the operator.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyXor.class)
    @SuppressWarnings("unused")
    public static final class GraalHPyXorNodeGen extends GraalHPyXor {
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyXorNodeGen() {
        }

        @Override
        public Object execute(Object x, Object y, Object z) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object, Object, Object) */
                         && (arithmeticNode_ != null)
                        ) {
                    return GraalHPyXor.doGeneric(x, y, z, arithmeticNode_);
                }
            }
            // Invalidates compiled code before the @CompilationFinal state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x, y, z);
        }

        private Object executeAndSpecialize(Object x, Object y, Object z) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.Xor)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publish the child only after it is fully built, and set the state bit afterwards.
            VarHandle.storeStoreFence();
            arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active execute(Object, Object, Object) */;
            state_0_ = state_0;
            return GraalHPyXor.doGeneric(x, y, z, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyXor create() {
            return new GraalHPyXorNodeGen();
        }

        @NeverDefault
        public static GraalHPyXor getUncached() {
            return UNCACHED;
        }

        /**
         * Shared, unadoptable instance; it uses the uncached Xor arithmetic node on each call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyXor.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyXor implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object x, Object y, Object z) {
                return GraalHPyXor.doGeneric(x, y, z, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.Xor));
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
    }

}
