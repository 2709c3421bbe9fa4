/*
 * Node classes that route three C-API float entry points to their case methods in
 * PythonCextFloatBuiltins: fromDouble, the three AsDouble cases and fromString. Each node keeps an
 * int bit set in state_0_ that records which cases it has already seen. execute tries only those
 * cases. If none matches, it leaves compiled code and calls executeAndSpecialize, which picks the
 * first case that fits, sets its bit and runs it. Cached helper nodes are created on first use,
 * and inlined helpers borrow spare state bits and Node fields of the host node.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyFloatFromString;
import com.oracle.graal.python.lib.PyFloatFromStringNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the three node classes; their constructors are private, so each is obtained only
 * through its static create method.
 */
@GeneratedBy(PythonCextFloatBuiltins.class)
public final class PythonCextFloatBuiltinsFactory {

    @GeneratedBy(PythonCextFloatBuiltins.PyFloat_FromDouble.class)
    static final class PyFloat_FromDoubleNodeGen extends PythonCextFloatBuiltins.PyFloat_FromDouble {

        /**
         * Cached child for the non-double case; it stays null until executeAndSpecialize first
         * takes that path, which is why the fast path tests it for null.
         */
        @Child private BuiltinConstructors.StrNode fromDouble1_strNode_;
        @Child private PRaiseNode fromDouble1_raiseNode_;
        @CompilationFinal private int state_0_;

        private PyFloat_FromDoubleNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Example: with state 0x3 a Double argument runs here, while any other argument
                // fails this test and is tried against the second case below.
                if ((state_0 & 0x00000001) != 0 /* is-active fromDouble(double) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    return PythonCextFloatBuiltins.PyFloat_FromDouble.fromDouble(arg0Value_);
                }
                // The two null checks guard against reading the children before
                // executeAndSpecialize has published them.
                if ((state_0 & 0x00000002) != 0 /* is-active fromDouble(Object, StrNode, PRaiseNode) */ && fromDouble1_strNode_ != null &&
                                fromDouble1_raiseNode_ != null &&
                                !(PGuards.isDouble(arg0Value))) {
                    return PythonCextFloatBuiltins.PyFloat_FromDouble.fromDouble(arg0Value, fromDouble1_strNode_, fromDouble1_raiseNode_);
                }
            }
            // Reached on the very first call (state 0) and whenever the argument fits no active
            // case; invalidating first keeps compiled code from relying on the old state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Tries cases in the same order as execute, sets the chosen bit and runs it; bits only
         * accumulate, so a node that has seen a Double and then a string ends with state 0x3.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof Double) {
                double arg0Value_ = (double) arg0Value;
                state_0 = state_0 | 0x00000001 /* add-active fromDouble(double) */;
                state_0_ = state_0;
                return PythonCextFloatBuiltins.PyFloat_FromDouble.fromDouble(arg0Value_);
            }
            if (!(PGuards.isDouble(arg0Value))) {
                BuiltinConstructors.StrNode strNode__;
                // insert adopts the new child into this node's tree; a null cache is rejected
                // because the fast path reads a null field as not yet initialized.
                strNode__ = insert(BuiltinConstructors.StrNode.create());
                Objects.requireNonNull(strNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the fully built child visible before the field that publishes
                // it, so a thread that sees a non-null field never sees a partly built node.
                VarHandle.storeStoreFence();
                fromDouble1_strNode_ = strNode__;
                PRaiseNode raiseNode__;
                raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                fromDouble1_raiseNode_ = raiseNode__;
                // The state bit is written only after both children are stored, so a reader that
                // sees bit 1 also finds both fields set.
                state_0 = state_0 | 0x00000002 /* add-active fromDouble(Object, StrNode, PRaiseNode) */;
                state_0_ = state_0;
                return PythonCextFloatBuiltins.PyFloat_FromDouble.fromDouble(arg0Value, strNode__, raiseNode__);
            }
            // Thrown when neither guard above admits the argument; state_0_ is left unchanged.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextFloatBuiltins.PyFloat_FromDouble create() {
            return new PyFloat_FromDoubleNodeGen();
        }

    }

    @GeneratedBy(PythonCextFloatBuiltins.PyTruffleFloat_AsDouble.class)
    static final class PyTruffleFloat_AsDoubleNodeGen extends PythonCextFloatBuiltins.PyTruffleFloat_AsDouble {

        /**
         * Handle onto state_0_ that lets the shared inlined PyFloatAsDoubleNode read and write its
         * own bits inside this node's state word.
         */
        private static final StateField STATE_0_PyTruffleFloat_AsDouble_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(3, 7) hands the inlined node seven bits starting at bit 3, above this class's
         * case bits 0 to 2; its two cached children live in the two Node fields below rather than
         * in a separate node object.
         */
        private static final PyFloatAsDoubleNode INLINED_GENERIC_ERR_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                            STATE_0_PyTruffleFloat_AsDouble_UPDATER.subUpdater(3, 7),
                            ReferenceField.create(MethodHandles.lookup(), "genericErr_asDoubleNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "genericErr_asDoubleNode__field2_", Node.class)));
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node genericErr_asDoubleNode__field1_;
        @Child @UnsafeAccessedField private Node genericErr_asDoubleNode__field2_;

        private PyTruffleFloat_AsDoubleNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // Mask 0x7 tests only this class's own bits, so bits owned by the inlined node never
            // make the fast path treat a case as active.
            if ((state_0 & 0x00000007) != 0) {
                if ((state_0 & 0x00000001) != 0 /* is-active doLongNativeWrapper(long) */ && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    return PythonCextFloatBuiltins.PyTruffleFloat_AsDouble.doLongNativeWrapper(arg0Value_);
                }
                if ((state_0 & 0x00000002) != 0 /* is-active doDoubleNativeWrapper(double) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    return PythonCextFloatBuiltins.PyTruffleFloat_AsDouble.doDoubleNativeWrapper(arg0Value_);
                }
                // Passing this node as the inlining target makes the single static inlined node
                // use this instance's state bits and child fields, so separate instances do not
                // share cached data.
                if ((state_0 & 0x00000004) != 0 /* is-active doGenericErr(Object, Node, PyFloatAsDoubleNode) */ && !(PGuards.isLong(arg0Value)) && !(PGuards.isDouble(arg0Value))) {
                    Node inliningTarget__ = this;
                    return PythonCextFloatBuiltins.PyTruffleFloat_AsDouble.doGenericErr(arg0Value, inliningTarget__, INLINED_GENERIC_ERR_AS_DOUBLE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Returns a primitive double, which execute boxes into its Object result; example: a first
         * call with Long 5 sets bit 0 (state 0x1), a later Double sets bit 1 (0x3), and both then
         * run on the fast path.
         */
        private double executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                state_0 = state_0 | 0x00000001 /* add-active doLongNativeWrapper(long) */;
                state_0_ = state_0;
                return PythonCextFloatBuiltins.PyTruffleFloat_AsDouble.doLongNativeWrapper(arg0Value_);
            }
            if (arg0Value instanceof Double) {
                double arg0Value_ = (double) arg0Value;
                state_0 = state_0 | 0x00000002 /* add-active doDoubleNativeWrapper(double) */;
                state_0_ = state_0;
                return PythonCextFloatBuiltins.PyTruffleFloat_AsDouble.doDoubleNativeWrapper(arg0Value_);
            }
            // Stays null unless the generic branch is taken, because only that case needs an
            // inlining target.
            Node inliningTarget__ = null;
            if (!(PGuards.isLong(arg0Value)) && !(PGuards.isDouble(arg0Value))) {
                inliningTarget__ = this;
                state_0 = state_0 | 0x00000004 /* add-active doGenericErr(Object, Node, PyFloatAsDoubleNode) */;
                state_0_ = state_0;
                // The bit is set before doGenericErr runs, so it stays active even if that call
                // throws.
                return PythonCextFloatBuiltins.PyTruffleFloat_AsDouble.doGenericErr(arg0Value, inliningTarget__, INLINED_GENERIC_ERR_AS_DOUBLE_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextFloatBuiltins.PyTruffleFloat_AsDouble create() {
            return new PyTruffleFloat_AsDoubleNodeGen();
        }

    }

    @GeneratedBy(PythonCextFloatBuiltins.PyFloat_FromString.class)
    static final class PyFloat_FromStringNodeGen extends PythonCextFloatBuiltins.PyFloat_FromString {

        /**
         * Two state words are needed because the inlined PyFloatFromString takes more bits than
         * fit beside this class's single case bit.
         */
        private static final StateField STATE_0_PyFloat_FromString_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final StateField STATE_1_PyFloat_FromString_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * subUpdater(1, 4) lends bits 1 to 4 of state_0_ and subUpdater(0, 31) lends 31 bits of
         * state_1_ from bit 0; bit 0 of state_0_ stays this class's only case bit, and the eleven
         * reference fields below hold the inlined node's children.
         */
        private static final PyFloatFromString INLINED_PY_FLOAT_FROM_STRING_ = PyFloatFromStringNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatFromString.class,
                        STATE_0_PyFloat_FromString_UPDATER.subUpdater(1, 4), STATE_1_PyFloat_FromString_UPDATER.subUpdater(0, 31),
                        ReferenceField.create(MethodHandles.lookup(), "pyFloatFromString__field2_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "pyFloatFromString__field3_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "pyFloatFromString__field4_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "pyFloatFromString__field5_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "pyFloatFromString__field6_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "pyFloatFromString__field7_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "pyFloatFromString__field8_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "pyFloatFromString__field9_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "pyFloatFromString__field10_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "pyFloatFromString__field11_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "pyFloatFromString__field12_", Node.class)));
        /**
         * Bit 0 marks the TruffleString case; bits 1 to 4 belong to the inlined string parser.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Owned entirely by the inlined string parser; this class never reads or writes it
         * directly.
         */
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field2_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field3_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field4_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field5_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field6_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field7_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field8_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field9_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field10_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field11_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field12_;

        private PyFloat_FromStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // Any non-zero state enters here, but the branch runs only when bit 0 is set and the
            // argument is a TruffleString; all other types fall through to specialization.
            if (state_0 != 0) {
                if ((state_0 & 0x00000001) != 0 /* is-active fromString(TruffleString, Node, PyFloatFromString) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    Node inliningTarget__ = this;
                    // Passing this node as the inlining target lets the shared static parser find
                    // its state and children in this instance's fields.
                    return PythonCextFloatBuiltins.PyFloat_FromString.fromString(arg0Value_, inliningTarget__, INLINED_PY_FLOAT_FROM_STRING_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // TruffleString is the only accepted input type; other values, including non-string
            // objects, are not converted here.
            if (arg0Value instanceof TruffleString) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                inliningTarget__ = this;
                // The bit is set before parsing, so it stays set even if fromString throws on text
                // it cannot parse.
                state_0 = state_0 | 0x00000001 /* add-active fromString(TruffleString, Node, PyFloatFromString) */;
                state_0_ = state_0;
                return PythonCextFloatBuiltins.PyFloat_FromString.fromString(arg0Value_, inliningTarget__, INLINED_PY_FLOAT_FROM_STRING_);
            }
            // Every argument that is not a TruffleString ends here on every call, because no case
            // accepts it and no state bit changes.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextFloatBuiltins.PyFloat_FromString create() {
            // Each call builds a fresh node with zero state, so it records nothing until it first
            // runs.
            return new PyFloat_FromStringNodeGen();
        }

    }

}
