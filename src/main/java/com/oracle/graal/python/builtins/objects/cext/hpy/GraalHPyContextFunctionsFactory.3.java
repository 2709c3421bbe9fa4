package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.nodes.expression.BinaryArithmetic;
import com.oracle.graal.python.nodes.expression.InplaceArithmetic;
import com.oracle.graal.python.nodes.expression.TernaryArithmetic;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.VarHandle;
import java.util.Objects;

// Generated node classes for the HPy binary, inplace and ternary arithmetic operator functions.
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    /**
     * Node for the HPy bitwise-or function. It has two paths: a cached path that keeps its own
     * arithmetic child, and a shared uncached singleton for callers that have no node tree.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyOr.class)
    public static final class GraalHPyOrNodeGen extends GraalHPyContextFunctions.GraalHPyOr {
        /**
         * Bit 0b1 is set once the doGeneric specialization is active. No code here ever clears it.
         * Because it is compilation-final, compiled code treats it as a constant, so every change
         * must first invalidate that code.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Stays null until the first call specializes. It is then adopted as a child, so the
         * arithmetic node has this node as its parent.
         */
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyOrNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Only one bit is ever set, so any nonzero state means doGeneric is active.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, HPyBinaryArithmeticNode) */) {
                GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = (this.arithmeticNode_);
                // The child is checked again even when the state bit is set. Another thread may
                // see the new state before it sees the child, so a null here falls through and
                // specializes again rather than passing null to doGeneric.
                if (arithmeticNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyOr.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
                }
            }
            // This invalidates compiled code that folded in the old state and moves to the
            // interpreter. Without it, compiled code would keep taking the uninitialized path
            // after the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // insert adopts the new child under this node. If two threads specialize at once, each
            // creates and inserts its own child, and the later store replaces the earlier one.
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.Or)));
            // A null cache would mark the specialization active while the fast path still sees
            // null. Every call would then specialize again, so null fails here immediately
            // instead.
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. " +
                            "The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the child's initialized fields visible before its reference is
            // published. Without it, another thread could read a non-null child that is only
            // partly built.
            VarHandle.storeStoreFence();
            // The child is stored before the state bit. A reader that sees the bit will normally
            // see the child too, and the null check in execute covers the case where it does not.
            this.arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, HPyBinaryArithmeticNode) */;
            state_0_ = state_0;
            // The first call is answered right away with the freshly created child, instead of
            // going back through execute.
            return GraalHPyContextFunctions.GraalHPyOr.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
        }

        /**
         * Each call returns a new, unadopted node with state 0. Its first execute specializes it.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyOr create() {
            return new GraalHPyOrNodeGen();
        }

        /**
         * Always returns the same shared instance. It has no cached state to reset.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyOr getUncached() {
            return GraalHPyOrNodeGen.UNCACHED;
        }

        /**
         * The shared instance is never adopted and never replaced. This lets many callers use it
         * without any of them becoming its parent.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyOr.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyOr implements UnadoptableNode {

            /**
             * The boundary keeps this call out of partial evaluation. The uncached arithmetic node
             * looked up on each call is not meant to be compiled inline.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyOr.doGeneric(arg0Value, arg1Value, arg2Value, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.Or));
            }
        }

        /**
         * One instance per operator class, created when the class initializes.
         */
        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Same structure as the bitwise-or node, but the arithmetic child is fixed to left shift.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyLshift.class)
    public static final class GraalHPyLshiftNodeGen extends GraalHPyContextFunctions.GraalHPyLshift {
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyLshiftNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Any nonzero state means the single specialization is active. A null child here still
            // falls through to specialize.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, HPyBinaryArithmeticNode) */) {
                GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = (this.arithmeticNode_);
                if (arithmeticNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyLshift.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
                }
            }
            // Invalidates compiled code before the compilation-final state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.LShift)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. " +
                            "The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before the reference and the state bit become
            // visible.
            VarHandle.storeStoreFence();
            this.arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, HPyBinaryArithmeticNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyLshift.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyLshift create() {
            return new GraalHPyLshiftNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyLshift getUncached() {
            return GraalHPyLshiftNodeGen.UNCACHED;
        }

        /**
         * Shared, unadoptable, non-replaceable variant for callers outside a node tree.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyLshift.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyLshift implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyLshift.doGeneric(arg0Value, arg1Value, arg2Value, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.LShift));
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Same structure as the bitwise-or node, but the arithmetic child is fixed to right shift.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyRshift.class)
    public static final class GraalHPyRshiftNodeGen extends GraalHPyContextFunctions.GraalHPyRshift {
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode_;

        private GraalHPyRshiftNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Any nonzero state means the single specialization is active. A null child here still
            // falls through to specialize.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, HPyBinaryArithmeticNode) */) {
                GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = (this.arithmeticNode_);
                if (arithmeticNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyRshift.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyBinaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyBinaryArithmeticNode.create(BinaryArithmetic.RShift)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. " +
                            "The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before the reference and the state bit become
            // visible.
            VarHandle.storeStoreFence();
            this.arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, HPyBinaryArithmeticNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyRshift.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRshift create() {
            return new GraalHPyRshiftNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyRshift getUncached() {
            return GraalHPyRshiftNodeGen.UNCACHED;
        }

        /**
         * Shared, unadoptable, non-replaceable variant for callers outside a node tree.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyRshift.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyRshift implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyRshift.doGeneric(arg0Value, arg1Value, arg2Value, GraalHPyArithmeticNode.HPyBinaryArithmeticNode.getUncached(BinaryArithmetic.RShift));
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Power takes one more argument than the binary operators, the optional modulus of ternary
     * pow. It therefore uses a ternary arithmetic child, and both execute methods take four
     * values.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyPower.class)
    public static final class GraalHPyPowerNodeGen extends GraalHPyContextFunctions.GraalHPyPower {
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyArithmeticNode.HPyTernaryArithmeticNode arithmeticNode_;

        private GraalHPyPowerNodeGen() {
        }

        /**
         * All four arguments go through to doGeneric unchanged. The ternary child decides how the
         * third operand is used.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Any nonzero state means the single specialization is active. A null child here still
            // falls through to specialize.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, Object, HPyTernaryArithmeticNode) */) {
                GraalHPyArithmeticNode.HPyTernaryArithmeticNode arithmeticNode__ = (this.arithmeticNode_);
                if (arithmeticNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyPower.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // The child is bound to Pow when it is created, so a node instance never switches
            // operators.
            GraalHPyArithmeticNode.HPyTernaryArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyTernaryArithmeticNode.create(TernaryArithmetic.Pow)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. " +
                            "The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before the reference and the state bit become
            // visible.
            VarHandle.storeStoreFence();
            this.arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, Object, HPyTernaryArithmeticNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyPower.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyPower create() {
            return new GraalHPyPowerNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyPower getUncached() {
            return GraalHPyPowerNodeGen.UNCACHED;
        }

        /**
         * Shared, unadoptable, non-replaceable variant. It looks up the uncached ternary node for
         * Pow on every call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyPower.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyPower implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                return GraalHPyContextFunctions.GraalHPyPower.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value, GraalHPyArithmeticNode.HPyTernaryArithmeticNode.getUncached(TernaryArithmetic.Pow));
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * In-place add uses the in-place arithmetic child with IAdd, not the binary Add operation. The
     * in-place form and the plain form are separate operations.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyInPlaceAdd.class)
    public static final class GraalHPyInPlaceAddNodeGen extends GraalHPyContextFunctions.GraalHPyInPlaceAdd {
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode_;

        private GraalHPyInPlaceAddNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Any nonzero state means the single specialization is active. A null child here still
            // falls through to specialize.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, HPyInplaceArithmeticNode) */) {
                GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode__ = (this.arithmeticNode_);
                if (arithmeticNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyInPlaceAdd.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyInplaceArithmeticNode.create(InplaceArithmetic.IAdd)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. " +
                            "The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before the reference and the state bit become
            // visible.
            VarHandle.storeStoreFence();
            this.arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, HPyInplaceArithmeticNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyInPlaceAdd.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyInPlaceAdd create() {
            return new GraalHPyInPlaceAddNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyInPlaceAdd getUncached() {
            return GraalHPyInPlaceAddNodeGen.UNCACHED;
        }

        /**
         * Shared, unadoptable, non-replaceable variant for callers outside a node tree.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyInPlaceAdd.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyInPlaceAdd implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyInPlaceAdd.doGeneric(arg0Value, arg1Value, arg2Value, GraalHPyArithmeticNode.HPyInplaceArithmeticNode.getUncached(InplaceArithmetic.IAdd));
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * In-place subtract uses the in-place arithmetic child with ISub. Apart from that it has the
     * same structure as in-place add.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyInPlaceSubtract.class)
    public static final class GraalHPyInPlaceSubtractNodeGen extends GraalHPyContextFunctions.GraalHPyInPlaceSubtract {
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode_;

        private GraalHPyInPlaceSubtractNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Any nonzero state means the single specialization is active. A null child here still
            // falls through to specialize.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, HPyInplaceArithmeticNode) */) {
                GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode__ = (this.arithmeticNode_);
                if (arithmeticNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyInPlaceSubtract.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyInplaceArithmeticNode.create(InplaceArithmetic.ISub)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. " +
                            "The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before the reference and the state bit become
            // visible.
            VarHandle.storeStoreFence();
            this.arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, HPyInplaceArithmeticNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyInPlaceSubtract.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyInPlaceSubtract create() {
            return new GraalHPyInPlaceSubtractNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyInPlaceSubtract getUncached() {
            return GraalHPyInPlaceSubtractNodeGen.UNCACHED;
        }

        /**
         * Shared, unadoptable, non-replaceable variant for callers outside a node tree.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyInPlaceSubtract.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyInPlaceSubtract implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyInPlaceSubtract.doGeneric(arg0Value, arg1Value, arg2Value, GraalHPyArithmeticNode.HPyInplaceArithmeticNode.getUncached(InplaceArithmetic.ISub));
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * In-place multiply uses the in-place arithmetic child with IMul. Apart from that it has the
     * same structure as in-place add.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyInPlaceMultiply.class)
    public static final class GraalHPyInPlaceMultiplyNodeGen extends GraalHPyContextFunctions.GraalHPyInPlaceMultiply {
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode_;

        private GraalHPyInPlaceMultiplyNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Any nonzero state means the single specialization is active. A null child here still
            // falls through to specialize.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, HPyInplaceArithmeticNode) */) {
                GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode__ = (this.arithmeticNode_);
                if (arithmeticNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyInPlaceMultiply.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            GraalHPyArithmeticNode.HPyInplaceArithmeticNode arithmeticNode__ = this.insert((GraalHPyArithmeticNode.HPyInplaceArithmeticNode.create(InplaceArithmetic.IMul)));
            Objects.requireNonNull(arithmeticNode__, "A specialization cache returned a default value. " +
                            "The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before the reference and the state bit become
            // visible.
            VarHandle.storeStoreFence();
            this.arithmeticNode_ = arithmeticNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, HPyInplaceArithmeticNode) */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyInPlaceMultiply.doGeneric(arg0Value, arg1Value, arg2Value, arithmeticNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyInPlaceMultiply create() {
            return new GraalHPyInPlaceMultiplyNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyInPlaceMultiply getUncached() {
            return GraalHPyInPlaceMultiplyNodeGen.UNCACHED;
        }

        /**
         * Shared, unadoptable, non-replaceable variant for callers outside a node tree.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyInPlaceMultiply.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyInPlaceMultiply implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyInPlaceMultiply.doGeneric(arg0Value, arg1Value, arg2Value, GraalHPyArithmeticNode.HPyInplaceArithmeticNode.getUncached(InplaceArithmetic.IMul));
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }
}
