package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinConstructorsFactory;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberCheckNode;
import com.oracle.graal.python.lib.PyNumberCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Each nested class adapts one C API entry of PythonCextAbstractBuiltins to a node. The node
 * either delegates to an inlined helper or lazily creates and caches a child node on its first
 * call.
 */
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.PyIndex_Check.class)
    static final class PyIndex_CheckNodeGen extends PythonCextAbstractBuiltins.PyIndex_Check {

        private static final InlineSupport.StateField STATE_0_PyIndex_Check_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined check node keeps its own state in bits 0 to 6 of state_0_, and its child in
         * checkNode__field1_. These fields are read through the updaters, so renaming them breaks
         * the lookups.
         */
        private static final PyIndexCheckNode INLINED_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, STATE_0_PyIndex_Check_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkNode__field1_", Node.class)));

        /**
         * Compiled code treats this value as a constant. Every change is made only after
         * transferToInterpreterAndInvalidate, so stale compiled code is discarded.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node checkNode__field1_;

        private PyIndex_CheckNodeGen() {
        }

        @Override
        public Object execute(Object obj) {
            // The inlined nodes keep their state in this node's fields, so this node is passed as
            // the target they read and write.
            Node inliningTarget = this;
            return PythonCextAbstractBuiltins.PyIndex_Check.check(obj, inliningTarget, INLINED_CHECK_NODE_);
        }

        /**
         * The created node is never null. The cache that stores it relies on this.
         */
        @NeverDefault
        public static PythonCextAbstractBuiltins.PyIndex_Check create() {
            return new PyIndex_CheckNodeGen();
        }

    }
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Check.class)
    static final class PyNumber_CheckNodeGen extends PythonCextAbstractBuiltins.PyNumber_Check {

        private static final InlineSupport.StateField STATE_0_PyNumber_Check_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyNumberCheckNode INLINED_CHECK_NODE_ = PyNumberCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberCheckNode.class, STATE_0_PyNumber_Check_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node checkNode__field1_;

        private PyNumber_CheckNodeGen() {
        }

        @Override
        public Object execute(Object obj) {
            Node inliningTarget = this;
            return PythonCextAbstractBuiltins.PyNumber_Check.check(obj, inliningTarget, INLINED_CHECK_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Check create() {
            return new PyNumber_CheckNodeGen();
        }

    }
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Index.class)
    static final class PyNumber_IndexNodeGen extends PythonCextAbstractBuiltins.PyNumber_Index {

        private static final InlineSupport.StateField STATE_0_PyNumber_Index_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined index node owns state bits 0 to 5, and the raise node owns bit 6. The ranges
         * must not overlap, because both share state_0_. The five reference fields must match the
         * count the inlined index node expects.
         */
        private static final PyNumberIndexNode INLINED_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_PyNumber_Index_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field5_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyNumber_Index_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyNumber_IndexNodeGen() {
        }

        @Override
        public Object execute(Object number) {
            Node inliningTarget = this;
            return PythonCextAbstractBuiltins.PyNumber_Index.index(number, inliningTarget, INLINED_INDEX_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Index create() {
            return new PyNumber_IndexNodeGen();
        }

    }
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Long.class)
    static final class PyNumber_LongNodeGen extends PythonCextAbstractBuiltins.PyNumber_Long {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private BuiltinConstructors.IntNode fallback_intNode_;

        private PyNumber_LongNodeGen() {
        }

        /**
         * The fallback accepts an Integer or Long only once that type's own path is enabled. For
         * example, with state 0b100 an Integer fails this guard and respecializes, which turns the
         * state into 0b101. After that, Integer values always take the int path.
         */
        private boolean fallbackGuard_(int state, Object arg) {
            if ((state & 0b1) == 0 && arg instanceof Integer) {
                return false;
            }
            if ((state & 0b10) == 0 && arg instanceof Long) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // A state of zero means no path is enabled yet, so the call goes straight to
            // specialization.
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && arg0 instanceof Integer) {
                    int arg0_ = (int) ((Integer) arg0);
                    return PythonCextAbstractBuiltins.PyNumber_Long.nlong(arg0_);
                }
                if ((state_0 & 0b10) != 0 && arg0 instanceof Long) {
                    long arg0_1 = (long) ((Long) arg0);
                    return PythonCextAbstractBuiltins.PyNumber_Long.nlong(arg0_1);
                }
                // The fallback bit alone is not enough. The child must already be visible, and the
                // argument must not belong to an enabled int or long path.
                if ((state_0 & 0b100) != 0) {
                    BuiltinConstructors.IntNode fallbackIntNode__ = this.fallback_intNode_;
                    if (fallbackIntNode__ != null && fallbackGuard_(state_0, arg0)) {
                        return PythonCextAbstractBuiltins.PyNumber_Long.nlong(arg0, fallbackIntNode__);
                    }
                }
            }
            // The state is about to change, so compiled code that assumed the old state is
            // invalidated, and specialization runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Each call adds one bit and never clears any. Bit 0 is the int path, bit 1 the long path,
         * and bit 2 the fallback through IntNode.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof Integer) {
                int arg0_ = (int) arg0;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return PythonCextAbstractBuiltins.PyNumber_Long.nlong(arg0_);
            } else if (arg0 instanceof Long) {
                long arg0_1 = (long) arg0;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return PythonCextAbstractBuiltins.PyNumber_Long.nlong(arg0_1);
            } else {
                // insert adopts the new IntNode as a child of this node before it is published.
                BuiltinConstructors.IntNode fallbackIntNode__ = this.insert(BuiltinConstructorsFactory.IntNodeFactory.create());
                // A null child would look the same as an unset cache and would make the fast path
                // respecialize forever.
                Objects.requireNonNull(fallbackIntNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the child node's store visible before the state bit that
                // announces it. Without it, another thread could see the bit set and read a null
                // child. The null checks on the fast paths send such a reader to the slow path.
                VarHandle.storeStoreFence();
                this.fallback_intNode_ = fallbackIntNode__;
                state_0 = state_0 | 0b100;
                state_0_ = state_0;
                return PythonCextAbstractBuiltins.PyNumber_Long.nlong(arg0, fallbackIntNode__);
            }
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Long create() {
            return new PyNumber_LongNodeGen();
        }

    }
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Absolute.class)
    static final class PyNumber_AbsoluteNodeGen extends PythonCextAbstractBuiltins.PyNumber_Absolute {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private BuiltinFunctions.AbsNode absNode_;

        private PyNumber_AbsoluteNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                BuiltinFunctions.AbsNode absNode__ = this.absNode_;
                if (absNode__ != null) {
                    return PythonCextAbstractBuiltins.PyNumber_Absolute.abs(value, absNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            // This path creates and publishes the AbsNode child, then sets bit 0. The same order
            // applies in the divmod node.
            BuiltinFunctions.AbsNode absNode__ = this.insert(BuiltinFunctionsFactory.AbsNodeFactory.create());
            Objects.requireNonNull(absNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.absNode_ = absNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return PythonCextAbstractBuiltins.PyNumber_Absolute.abs(value, absNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Absolute create() {
            return new PyNumber_AbsoluteNodeGen();
        }

    }
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Divmod.class)
    static final class PyNumber_DivmodNodeGen extends PythonCextAbstractBuiltins.PyNumber_Divmod {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private BuiltinFunctions.DivModNode divNode_;

        private PyNumber_DivmodNodeGen() {
        }

        @Override
        public Object execute(Object num, Object denom) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                BuiltinFunctions.DivModNode divNode__ = this.divNode_;
                if (divNode__ != null) {
                    return PythonCextAbstractBuiltins.PyNumber_Divmod.div(num, denom, divNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(num, denom);
        }

        private Object executeAndSpecialize(Object num, Object denom) {
            int state_0 = state_0_;
            BuiltinFunctions.DivModNode divNode__ = this.insert(BuiltinFunctionsFactory.DivModNodeFactory.create());
            Objects.requireNonNull(divNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.divNode_ = divNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return PythonCextAbstractBuiltins.PyNumber_Divmod.div(num, denom, divNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Divmod create() {
            return new PyNumber_DivmodNodeGen();
        }

    }
}
