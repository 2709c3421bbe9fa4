package com.oracle.graal.python.builtins.objects.cext.hpy;
import static com.oracle.graal.python.nodes.expression.InplaceArithmetic.IFloorDiv;
import static com.oracle.graal.python.nodes.expression.InplaceArithmetic.IMatMul;
import static com.oracle.graal.python.nodes.expression.InplaceArithmetic.IMod;
import static com.oracle.graal.python.nodes.expression.InplaceArithmetic.IPow;
import static com.oracle.graal.python.nodes.expression.InplaceArithmetic.IRShift;
import static com.oracle.graal.python.nodes.expression.InplaceArithmetic.ITrueDiv;

import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyArithmeticNode.HPyInplaceArithmeticNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInPlaceFloorDivide;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInPlaceLshift;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInPlaceMatrixMultiply;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInPlacePower;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInPlaceRemainder;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInPlaceRshift;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyInPlaceTrueDivide;
import com.oracle.graal.python.nodes.expression.InplaceArithmetic;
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
 * One node class per in-place operator. Each caches a single HPyInplaceArithmeticNode for its
 * operator and offers a shared uncached instance for callers outside an adopted node tree.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyInPlaceMatrixMultiply.class)
    public static final class GraalHPyInPlaceMatrixMultiplyNodeGen extends GraalHPyInPlaceMatrixMultiply {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state;

        @Node.Child private HPyInplaceArithmeticNode arithmeticNode;

        private GraalHPyInPlaceMatrixMultiplyNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            // Both checks are needed. A thread can see the state bit before it sees the child
            // field, and a null child then falls through to the slow path instead of being
            // dereferenced.
            if (state != 0 && arithmeticNode != null) {
                return doGeneric(arg0, arg1, arg2, arithmeticNode);
            }
            // Leaving compiled code is required here because the slow path writes the
            // @CompilationFinal state. Code compiled against the old state would otherwise keep
            // running.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * This runs on the first call, and again if a racing thread saw incomplete state. A
         * repeated run inserts a fresh child and overwrites the field, which still leaves a valid
         * node. It then answers the current call with that child.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            // insert adopts the child into this node's tree before it is published. The cached
            // path relies on the child having this node as its parent.
            HPyInplaceArithmeticNode arithmeticNodeThreadLocal1 = this.insert((HPyInplaceArithmeticNode.create(IMatMul)));
            // The create method is @NeverDefault, so null here is a broken invariant. It fails at
            // once rather than leaving a null child that the fast path would keep skipping.
            arithmeticNodeThreadLocal1 = Objects.requireNonNull(arithmeticNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // This fence makes the child's own initialised fields visible before the reference is
            // stored. Without it, another thread could read the field and see a partly built node.
            VarHandle.storeStoreFence();
            this.arithmeticNode = arithmeticNodeThreadLocal1;
            // The child is stored before the state bit is set. A reader that sees the bit
            // therefore usually also finds the child, and the null check covers the rest.
            state |= 0b01;
            this.state = state;
            return doGeneric(arg0, arg1, arg2, arithmeticNodeThreadLocal1);
        }

        /**
         * Each call returns a new, unadopted node. The caller must insert it into a tree before
         * the cached path can adopt its own child.
         */
        @NeverDefault
        public static GraalHPyInPlaceMatrixMultiply create() {
            return new GraalHPyInPlaceMatrixMultiplyNodeGen();
        }

        /**
         * This returns one shared instance per operator, usable from any thread and without a
         * parent.
         */
        @NeverDefault
        public static GraalHPyInPlaceMatrixMultiply getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInPlaceMatrixMultiply.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInPlaceMatrixMultiply implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // The operator passed here must match the one given to create on the cached path,
                // or the two paths would compute different operations.
                return doGeneric(arg0, arg1, arg2, HPyInplaceArithmeticNode.getUncached(IMatMul));
            }
        }
    }

    /**
     * The same caching scheme as the matrix-multiply node, bound to floor division.
     */
    @GeneratedBy(GraalHPyInPlaceFloorDivide.class)
    public static final class GraalHPyInPlaceFloorDivideNodeGen extends GraalHPyInPlaceFloorDivide {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state;

        @Node.Child private HPyInplaceArithmeticNode arithmeticNode;

        private GraalHPyInPlaceFloorDivideNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            if (state != 0 && arithmeticNode != null) {
                return doGeneric(arg0, arg1, arg2, arithmeticNode);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            // The operator passed here must stay in step with the one used in the Uncached class
            // below.
            HPyInplaceArithmeticNode arithmeticNodeThreadLocal1 = this.insert((HPyInplaceArithmeticNode.create(IFloorDiv)));
            arithmeticNodeThreadLocal1 = Objects.requireNonNull(arithmeticNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.arithmeticNode = arithmeticNodeThreadLocal1;
            state |= 0b01;
            this.state = state;
            return doGeneric(arg0, arg1, arg2, arithmeticNodeThreadLocal1);
        }

        @NeverDefault
        public static GraalHPyInPlaceFloorDivide create() {
            return new GraalHPyInPlaceFloorDivideNodeGen();
        }

        @NeverDefault
        public static GraalHPyInPlaceFloorDivide getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInPlaceFloorDivide.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInPlaceFloorDivide implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                return doGeneric(arg0, arg1, arg2, HPyInplaceArithmeticNode.getUncached(IFloorDiv));
            }
        }
    }

    /**
     * The same caching scheme, bound to true division.
     */
    @GeneratedBy(GraalHPyInPlaceTrueDivide.class)
    public static final class GraalHPyInPlaceTrueDivideNodeGen extends GraalHPyInPlaceTrueDivide {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state;

        @Node.Child private HPyInplaceArithmeticNode arithmeticNode;

        private GraalHPyInPlaceTrueDivideNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            if (state != 0 && arithmeticNode != null) {
                return doGeneric(arg0, arg1, arg2, arithmeticNode);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            // The operator passed here must stay in step with the one used in the Uncached class
            // below.
            HPyInplaceArithmeticNode arithmeticNodeThreadLocal1 = this.insert((HPyInplaceArithmeticNode.create(ITrueDiv)));
            arithmeticNodeThreadLocal1 = Objects.requireNonNull(arithmeticNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.arithmeticNode = arithmeticNodeThreadLocal1;
            state |= 0b01;
            this.state = state;
            return doGeneric(arg0, arg1, arg2, arithmeticNodeThreadLocal1);
        }

        @NeverDefault
        public static GraalHPyInPlaceTrueDivide create() {
            return new GraalHPyInPlaceTrueDivideNodeGen();
        }

        @NeverDefault
        public static GraalHPyInPlaceTrueDivide getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInPlaceTrueDivide.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInPlaceTrueDivide implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                return doGeneric(arg0, arg1, arg2, HPyInplaceArithmeticNode.getUncached(ITrueDiv));
            }
        }
    }

    /**
     * The same caching scheme, bound to the remainder operator.
     */
    @GeneratedBy(GraalHPyInPlaceRemainder.class)
    public static final class GraalHPyInPlaceRemainderNodeGen extends GraalHPyInPlaceRemainder {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state;

        @Node.Child private HPyInplaceArithmeticNode arithmeticNode;

        private GraalHPyInPlaceRemainderNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            if (state != 0 && arithmeticNode != null) {
                return doGeneric(arg0, arg1, arg2, arithmeticNode);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            // The operator passed here must stay in step with the one used in the Uncached class
            // below.
            HPyInplaceArithmeticNode arithmeticNodeThreadLocal1 = this.insert((HPyInplaceArithmeticNode.create(IMod)));
            arithmeticNodeThreadLocal1 = Objects.requireNonNull(arithmeticNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.arithmeticNode = arithmeticNodeThreadLocal1;
            state |= 0b01;
            this.state = state;
            return doGeneric(arg0, arg1, arg2, arithmeticNodeThreadLocal1);
        }

        @NeverDefault
        public static GraalHPyInPlaceRemainder create() {
            return new GraalHPyInPlaceRemainderNodeGen();
        }

        @NeverDefault
        public static GraalHPyInPlaceRemainder getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInPlaceRemainder.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInPlaceRemainder implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                return doGeneric(arg0, arg1, arg2, HPyInplaceArithmeticNode.getUncached(IMod));
            }
        }
    }

    /**
     * The same caching scheme, but execute takes four arguments. All four are passed straight
     * through to doGeneric on both the cached and the uncached path.
     */
    @GeneratedBy(GraalHPyInPlacePower.class)
    public static final class GraalHPyInPlacePowerNodeGen extends GraalHPyInPlacePower {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state;

        @Node.Child private HPyInplaceArithmeticNode arithmeticNode;

        private GraalHPyInPlacePowerNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state = this.state;
            // As in the other operators, both the state bit and a non-null child are required
            // before the cached path is taken.
            if (state != 0 && arithmeticNode != null) {
                return doGeneric(arg0, arg1, arg2, arg3, arithmeticNode);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3) {
            int state = this.state;
            // The operator passed here must stay in step with the one used in the Uncached class
            // below.
            HPyInplaceArithmeticNode arithmeticNodeThreadLocal1 = this.insert((HPyInplaceArithmeticNode.create(IPow)));
            arithmeticNodeThreadLocal1 = Objects.requireNonNull(arithmeticNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.arithmeticNode = arithmeticNodeThreadLocal1;
            state |= 0b01;
            this.state = state;
            return doGeneric(arg0, arg1, arg2, arg3, arithmeticNodeThreadLocal1);
        }

        @NeverDefault
        public static GraalHPyInPlacePower create() {
            return new GraalHPyInPlacePowerNodeGen();
        }

        @NeverDefault
        public static GraalHPyInPlacePower getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInPlacePower.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInPlacePower implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2, Object arg3) {
                // The fourth argument is forwarded unchanged, as on the cached path.
                return doGeneric(arg0, arg1, arg2, arg3, HPyInplaceArithmeticNode.getUncached(IPow));
            }
        }
    }

    /**
     * The same caching scheme, bound to left shift.
     */
    @GeneratedBy(GraalHPyInPlaceLshift.class)
    public static final class GraalHPyInPlaceLshiftNodeGen extends GraalHPyInPlaceLshift {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state;

        @Node.Child private HPyInplaceArithmeticNode arithmeticNode;

        private GraalHPyInPlaceLshiftNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            if (state != 0 && arithmeticNode != null) {
                return doGeneric(arg0, arg1, arg2, arithmeticNode);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            // InplaceArithmetic.ILShift is referenced through its class here, and the uncached
            // path below uses the same constant.
            HPyInplaceArithmeticNode arithmeticNodeThreadLocal1 = this.insert((HPyInplaceArithmeticNode.create(InplaceArithmetic.ILShift)));
            arithmeticNodeThreadLocal1 = Objects.requireNonNull(arithmeticNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.arithmeticNode = arithmeticNodeThreadLocal1;
            state |= 0b01;
            this.state = state;
            return doGeneric(arg0, arg1, arg2, arithmeticNodeThreadLocal1);
        }

        @NeverDefault
        public static GraalHPyInPlaceLshift create() {
            return new GraalHPyInPlaceLshiftNodeGen();
        }

        @NeverDefault
        public static GraalHPyInPlaceLshift getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInPlaceLshift.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInPlaceLshift implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                return doGeneric(arg0, arg1, arg2, HPyInplaceArithmeticNode.getUncached(InplaceArithmetic.ILShift));
            }
        }
    }

    /**
     * The same caching scheme, bound to right shift.
     */
    @GeneratedBy(GraalHPyInPlaceRshift.class)
    public static final class GraalHPyInPlaceRshiftNodeGen extends GraalHPyInPlaceRshift {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state;

        @Node.Child private HPyInplaceArithmeticNode arithmeticNode;

        private GraalHPyInPlaceRshiftNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            if (state != 0 && arithmeticNode != null) {
                return doGeneric(arg0, arg1, arg2, arithmeticNode);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state = this.state;
            // IRShift here is the statically imported InplaceArithmetic.IRShift, the same constant
            // the uncached path below names through its class.
            HPyInplaceArithmeticNode arithmeticNodeThreadLocal1 = this.insert((HPyInplaceArithmeticNode.create(IRShift)));
            arithmeticNodeThreadLocal1 = Objects.requireNonNull(arithmeticNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.arithmeticNode = arithmeticNodeThreadLocal1;
            state |= 0b01;
            this.state = state;
            return doGeneric(arg0, arg1, arg2, arithmeticNodeThreadLocal1);
        }

        @NeverDefault
        public static GraalHPyInPlaceRshift create() {
            return new GraalHPyInPlaceRshiftNodeGen();
        }

        @NeverDefault
        public static GraalHPyInPlaceRshift getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyInPlaceRshift.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyInPlaceRshift implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0, Object arg1, Object arg2) {
                return doGeneric(arg0, arg1, arg2, HPyInplaceArithmeticNode.getUncached(InplaceArithmetic.IRShift));
            }
        }
    }
}
