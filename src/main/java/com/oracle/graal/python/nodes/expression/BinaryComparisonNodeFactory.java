/*
 * Evaluates six binary comparison nodes that each choose the cheapest way to compare the two
 * arguments they are given and remember that choice. Each node keeps one int state word. Its low
 * nine bits record which argument-type cases are enabled, and its higher bits record implicit-cast
 * codes per argument. executeObject and executeBool test the enabled cases in a fixed order and
 * call the matching cmp overload, a cached TruffleString helper, or doGeneric through a cached
 * LookupAndCallBinaryNode. When no enabled case fits, they invalidate compiled code and call
 * executeAndSpecialize. That method finds the first case matching the current arguments, ORs its
 * bits into the state, creates any cached child node and returns the result. Bits are only ever
 * added, so a node widens with the argument types it sees, and once the generic case is on it
 * stays on.
 */
package com.oracle.graal.python.nodes.expression;

import com.oracle.graal.python.nodes.call.special.LookupAndCallBinaryNode;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnexpectedResultException;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one nested node class per comparison. All six share the same state layout, case order and
 * slow path. They differ only in the parent they extend, the parent statics they call and, for
 * string operands, which TruffleString node they cache.
 */
@GeneratedBy(BinaryComparisonNode.class)
public final class BinaryComparisonNodeFactory {

    /**
     * Node for the less-than parent. Each instance specializes itself on the arguments it actually
     * receives, independently of other instances.
     */
    @GeneratedBy(BinaryComparisonNode.LtNode.class)
    public static final class LtNodeGen extends BinaryComparisonNode.LtNode {

        /**
         * State word. Bits 0-8 flag the enabled cases: int/int, long/long, char/char, byte/byte,
         * double/double, string/string, int/double, double/int and generic. Bits 9-10 and 11-12
         * hold int cast codes for the first and second argument, bits 13-15 and 16-18 the long
         * codes, and bits 19-20 and 21-22 the double codes. Being compilation-final, compiled code
         * folds it as a constant, so every change must be preceded by invalidation.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * String comparison helper, cached when the string/string case is first enabled. It stays
         * null until then, which the fast paths test before using it.
         */
        @Node.Child private TruffleString.CompareIntsUTF32Node cmp5_compareIntsUTF32Node_;
        /**
         * Call node for the generic case, inserted as a child the first time no typed case fits
         * and reused by every later generic dispatch.
         */
        @Node.Child private LookupAndCallBinaryNode generic_callNode_;

        /**
         * Private, so create() is the only way to get an instance; a new node starts with state
         * zero and both children null, meaning no case is enabled yet.
         */
        private LtNodeGen() {
        }

        /**
         * Returns the comparison result as an Object. It tries each enabled case in the same order
         * executeAndSpecialize enables them; the first case whose type checks pass gives the
         * result, and anything else drops to the slow path at the end.
         */
        @Override
        public Object executeObject(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            // The field is copied into a local once so every check in this call works against one
            // consistent state value.
            int state_0 = state_0_;
            // With none of bits 0-8 set the node has never run, so all case checks are skipped and
            // control goes straight to specialization.
            if ((state_0 & 0b111111111) != 0) {
                // Int/int case: the two-bit code at bits 9-10 tells the cast helper which source
                // types of the first argument it may read as an int. For example, state 4609 gives
                // the first-argument code (4609 & 1536) >>> 9 = 1.
                if ((state_0 & 0b000000001) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    // The second argument is checked against its own code at bits 11-12; with
                    // state 4609 that is (4609 & 6144) >>> 11 = 2. A failed check moves on to the
                    // later cases, not straight to the slow path.
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        // Both operands are now primitive ints, so the parent's int overload of
                        // cmp decides the result.
                        return cmp(arg0Value_, arg1Value_);
                    }
                }
                // Long/long case, using three-bit cast codes at bits 13-15 and 16-18. It is
                // checked after int/int, so a pair already accepted by an enabled int/int case
                // never reaches it.
                if ((state_0 & 0b000000010) != 0 && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value)) {
                    long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value)) {
                        long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value);
                        return cmp(arg0Value_1, arg1Value_1);
                    }
                }
                // Char/char case: it accepts only boxed Character values on both sides, with no
                // implicit conversion.
                if ((state_0 & 0b000000100) != 0 && arg0Value instanceof Character) {
                    char arg0Value_2 = (char) arg0Value;
                    if (arg1Value instanceof Character) {
                        char arg1Value_2 = (char) arg1Value;
                        return cmp(arg0Value_2, arg1Value_2);
                    }
                }
                // Byte/byte case, likewise limited to boxed Byte operands and applying no
                // conversion.
                if ((state_0 & 0b000001000) != 0 && arg0Value instanceof Byte) {
                    byte arg0Value_3 = (byte) arg0Value;
                    if (arg1Value instanceof Byte) {
                        byte arg1Value_3 = (byte) arg1Value;
                        return cmp(arg0Value_3, arg1Value_3);
                    }
                }
                // Double/double case with two-bit codes at bits 19-20 and 21-22. The mixed
                // int/double and double/int cases reuse these same fields, so the codes recorded
                // by all three cases combine.
                if ((state_0 & 0b000010000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return cmp(arg0Value_4, arg1Value_4);
                    }
                }
                // String/string case: both operands must be TruffleString instances, and the
                // comparison is delegated together with the cached helper.
                if ((state_0 & 0b000100000) != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_5 = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_5 = (TruffleString) arg1Value;
                        // The cached helper is read once into a local so the null test and the
                        // call use the same reference.
                        TruffleString.CompareIntsUTF32Node compareIntsUTF32Node__ = this.cmp5_compareIntsUTF32Node_;
                        // A null helper means the helper was not visible yet. The method then
                        // falls through to the later cases and finally to specialization instead
                        // of calling cmp with null.
                        if (compareIntsUTF32Node__ != null) {
                            return cmp(arg0Value_5, arg1Value_5, compareIntsUTF32Node__);
                        }
                    }
                }
                // Mixed int/double case, reading the first argument's int code and the second
                // argument's double code. It fires when int/int did not match, for example because
                // the second operand converts only to double.
                if ((state_0 & 0b001000000) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        // The parent's static cmp overload for an int and a double is named
                        // explicitly.
                        return BinaryComparisonNode.LtNode.cmp(arg0Value_6, arg1Value_6);
                    }
                }
                // Mixed double/int case, the mirror of the previous one, reading the double code
                // at bits 19-20 and the int code at bits 11-12.
                if ((state_0 & 0b010000000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return BinaryComparisonNode.LtNode.cmp(arg0Value_7, arg1Value_7);
                    }
                }
                // Generic case, tested last, so any enabled typed case still wins even after the
                // generic path has been switched on.
                if ((state_0 & 0b100000000) != 0) {
                    LookupAndCallBinaryNode callNode__ = this.generic_callNode_;
                    // If the call node is still null, the method drops to specialization rather
                    // than dereferencing it.
                    if (callNode__ != null) {
                        // doGeneric gets the raw, unconverted arguments plus the cached call node;
                        // its result can be any object.
                        return doGeneric(frameValue, arg0Value, arg1Value, callNode__);
                    }
                }
            }
            // Reached when no enabled case accepts the arguments. Compiled code must be discarded
            // first because the compilation-final state is about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // The slow path records a new case and also computes the result, so this call still
            // returns a value.
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Boolean-returning entry point. Typed cases return their primitive result directly; the
         * generic case may produce a non-Boolean object, which reaches the caller inside an
         * UnexpectedResultException.
         */
        @Override
        public boolean executeBool(VirtualFrame frameValue, Object arg0Value, Object arg1Value) throws UnexpectedResultException {
            int state_0 = state_0_;
            // Once the generic bit is set, this method delegates to executeObject and checks that
            // result with expectBoolean.
            if ((state_0 & 0b100000000) != 0) {
                return expectBoolean(executeObject(frameValue, arg0Value, arg1Value));
            }
            // Mask 0b011111111 covers only the eight typed cases, since the generic bit was
            // handled just above.
            if ((state_0 & 0b011111111) != 0) {
                if ((state_0 & 0b000000001) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        // Same int/int dispatch as in executeObject, but the result is returned as
                        // a primitive boolean without boxing.
                        return cmp(arg0Value_, arg1Value_);
                    }
                }
                if ((state_0 & 0b000000010) != 0 && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value)) {
                    long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value)) {
                        long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value);
                        // Long operands compare without ever being narrowed to int, so values
                        // outside the int range still take this case.
                        return cmp(arg0Value_1, arg1Value_1);
                    }
                }
                if ((state_0 & 0b000000100) != 0 && arg0Value instanceof Character) {
                    char arg0Value_2 = (char) arg0Value;
                    if (arg1Value instanceof Character) {
                        char arg1Value_2 = (char) arg1Value;
                        return cmp(arg0Value_2, arg1Value_2);
                    }
                }
                if ((state_0 & 0b000001000) != 0 && arg0Value instanceof Byte) {
                    byte arg0Value_3 = (byte) arg0Value;
                    if (arg1Value instanceof Byte) {
                        byte arg1Value_3 = (byte) arg1Value;
                        return cmp(arg0Value_3, arg1Value_3);
                    }
                }
                if ((state_0 & 0b000010000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        // Double results come straight from the parent's double overload; no
                        // further conversion is made here.
                        return cmp(arg0Value_4, arg1Value_4);
                    }
                }
                if ((state_0 & 0b000100000) != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_5 = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_5 = (TruffleString) arg1Value;
                        TruffleString.CompareIntsUTF32Node compareIntsUTF32Node__ = this.cmp5_compareIntsUTF32Node_;
                        // A null string helper skips this case, so the call ends in the slow path
                        // below rather than in a generic dispatch.
                        if (compareIntsUTF32Node__ != null) {
                            return cmp(arg0Value_5, arg1Value_5, compareIntsUTF32Node__);
                        }
                    }
                }
                if ((state_0 & 0b001000000) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        // Mixed int/double through the parent static, exactly as in executeObject
                        // but without boxing the result.
                        return BinaryComparisonNode.LtNode.cmp(arg0Value_6, arg1Value_6);
                    }
                }
                if ((state_0 & 0b010000000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return BinaryComparisonNode.LtNode.cmp(arg0Value_7, arg1Value_7);
                    }
                }
            }
            // Invalidation precedes the state change made by executeAndSpecialize, for the same
            // reason as in executeObject.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // The slow path returns Object, so its result is unboxed when it is a Boolean and
            // otherwise raised as UnexpectedResultException holding the value.
            return expectBoolean(executeAndSpecialize(frameValue, arg0Value, arg1Value));
        }

        /**
         * Runs in the interpreter after invalidation. It tests the arguments against each case in
         * priority order; for the first match it ORs the case bit and any cast codes into state_0_
         * and then computes the result. Bits are never cleared, so calls with new types widen the
         * node until the generic case is reached.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            // Starts from the current state so earlier cases and cast codes are kept when new bits
            // are added.
            int state_0 = state_0_;
            // Holds the first argument's cast code; every numeric case below reassigns it before
            // use.
            int doubleCast0;
            // A zero return means the first argument cannot be read as an int. A nonzero code is
            // passed to asImplicitInteger here and stored in the state for the fast path.
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
                int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                    int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger(doubleCast1, arg1Value);
                    // Example: codes 1 and 2 on a fresh node give 0 | (1 << 9) | (2 << 11) | 1 =
                    // 512 + 4096 + 1 = 4609. The chained assignment updates both the field and the
                    // local.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 9) | (doubleCast1 << 11) | 0b000000001;
                    return cmp(arg0Value_, arg1Value_);
                }
            }
            // Tried only when the int/int pair did not match. The long codes are three bits wide
            // and are stored at bit 13 and bit 16.
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                    long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong(doubleCast1, arg1Value);
                    // Example: long codes 1 and 1 on a fresh node give (1 << 13) | (1 << 16) | 2 =
                    // 8192 + 65536 + 2 = 73730.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 13) | (doubleCast1 << 16) | 0b000000010;
                    return cmp(arg0Value_1, arg1Value_1);
                }
            }
            // Char and byte cases record no cast code, because they match only the exact boxed
            // type; just their case bit is set.
            if (arg0Value instanceof Character) {
                char arg0Value_2 = (char) arg0Value;
                if (arg1Value instanceof Character) {
                    char arg1Value_2 = (char) arg1Value;
                    this.state_0_ = state_0 = state_0 | 0b000000100;
                    return cmp(arg0Value_2, arg1Value_2);
                }
            }
            if (arg0Value instanceof Byte) {
                byte arg0Value_3 = (byte) arg0Value;
                if (arg1Value instanceof Byte) {
                    byte arg1Value_3 = (byte) arg1Value;
                    this.state_0_ = state_0 = state_0 | 0b000001000;
                    return cmp(arg0Value_3, arg1Value_3);
                }
            }
            // Double/double is tried after the exact char and byte checks, so boxed Character or
            // Byte pairs keep their own cases.
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                    double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                    // Example: double codes 1 and 1 on a fresh node give (1 << 19) | (1 << 21) |
                    // 16 = 524288 + 2097152 + 16 = 2621456.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 19) | (doubleCast1 << 21) | 0b000010000;
                    return cmp(arg0Value_4, arg1Value_4);
                }
            }
            if (arg0Value instanceof TruffleString) {
                TruffleString arg0Value_5 = (TruffleString) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_5 = (TruffleString) arg1Value;
                    // The string helper is created and adopted as a child of this node by insert
                    // before it is used.
                    TruffleString.CompareIntsUTF32Node compareIntsUTF32Node__ = this.insert(TruffleString.CompareIntsUTF32Node.create());
                    // A null helper is rejected with NullPointerException, since the fast path
                    // uses null to mean not yet initialized.
                    Objects.requireNonNull(compareIntsUTF32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the helper store before the state store below, so a thread that reads
                    // the new bit in the fast path also finds the helper.
                    VarHandle.storeStoreFence();
                    this.cmp5_compareIntsUTF32Node_ = compareIntsUTF32Node__;
                    // Bit 5 is set only after the helper field is written.
                    this.state_0_ = state_0 = state_0 | 0b000100000;
                    return cmp(arg0Value_5, arg1Value_5, compareIntsUTF32Node__);
                }
            }
            // Mixed int/double is reached only after all same-type cases failed, for example when
            // the first argument converts to int but the second converts only to double.
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
                int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                    double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                    // The int code goes into the first argument's int field and the double code
                    // into the second argument's double field, which are shared with int/int and
                    // double/double. Because values are ORed, a field holding code 1 that receives
                    // code 2 becomes 3.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 9) | (doubleCast1 << 21) | 0b001000000;
                    return BinaryComparisonNode.LtNode.cmp(arg0Value_6, arg1Value_6);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                    int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger(doubleCast1, arg1Value);
                    // Mirror assignment: the first argument's double field, the second argument's
                    // int field and case bit 7.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 19) | (doubleCast1 << 11) | 0b010000000;
                    return BinaryComparisonNode.LtNode.cmp(arg0Value_7, arg1Value_7);
                }
            }
            // Fallback for every remaining combination of argument types: the parent supplies a
            // call node, which is inserted as a child.
            LookupAndCallBinaryNode callNode__ = this.insert(BinaryComparisonNode.LtNode.createCallNode());
            // A null call node is rejected before any state is written, so the generic bit is
            // never set without its node.
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence keeps the call node store ahead of the state bit, matching the null check
            // in executeObject.
            VarHandle.storeStoreFence();
            this.generic_callNode_ = callNode__;
            // Setting bit 8 makes executeBool route every later call through executeObject, which
            // still tries the typed cases first.
            this.state_0_ = state_0 = state_0 | 0b100000000;
            // The original, unconverted arguments are passed to doGeneric.
            return doGeneric(frameValue, arg0Value, arg1Value, callNode__);
        }

        /**
         * Unboxes a Boolean result. Any other value, null included, is wrapped in
         * UnexpectedResultException so that callers of executeBool can recover the actual object.
         */
        private static boolean expectBoolean(Object value) throws UnexpectedResultException {
            if (value instanceof Boolean) {
                return (boolean) value;
            }
            // Invalidation before throwing discards compiled code that was built expecting a
            // boolean from this node.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            throw new UnexpectedResultException(value);
        }

        /**
         * Returns a fresh node each time and never null, which is what the never-default marker
         * states.
         */
        @NeverDefault
        public static BinaryComparisonNode.LtNode create() {
            return new LtNodeGen();
        }
    }

    /**
     * Node for the less-or-equal parent. Its state layout, case order, cached children and slow
     * path match the less-than node; only the parent's cmp overloads differ.
     */
    @GeneratedBy(BinaryComparisonNode.LeNode.class)
    public static final class LeNodeGen extends BinaryComparisonNode.LeNode {

        /**
         * Same bit layout as the other nodes in this file: case flags in bits 0-8 and cast codes
         * in bits 9-22. Being compilation-final, any update requires prior invalidation.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Cached string comparison helper, set once by the slow path and read by both fast paths
         * after a null check.
         */
        @Node.Child private TruffleString.CompareIntsUTF32Node cmp5_compareIntsUTF32Node_;
        /**
         * Call node for the generic case; null until no typed case has matched some pair of
         * arguments.
         */
        @Node.Child private LookupAndCallBinaryNode generic_callNode_;

        /**
         * Private constructor; instances come from create() and start with no case enabled.
         */
        private LeNodeGen() {
        }

        /**
         * Object-returning dispatch: the first enabled case whose type tests pass supplies the
         * result, otherwise the node respecializes.
         */
        @Override
        public Object executeObject(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // A zero value in bits 0-8 means no call has been specialized yet.
            if ((state_0 & 0b111111111) != 0) {
                // The int/int test runs first, so int-convertible pairs never reach the long,
                // double or mixed cases while this case is enabled.
                if ((state_0 & 0b000000001) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return cmp(arg0Value_, arg1Value_);
                    }
                }
                // Long codes are three bits wide, at 13-15 for the first argument and 16-18 for
                // the second.
                if ((state_0 & 0b000000010) != 0 && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value)) {
                    long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value)) {
                        long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value);
                        return cmp(arg0Value_1, arg1Value_1);
                    }
                }
                if ((state_0 & 0b000000100) != 0 && arg0Value instanceof Character) {
                    char arg0Value_2 = (char) arg0Value;
                    if (arg1Value instanceof Character) {
                        char arg1Value_2 = (char) arg1Value;
                        return cmp(arg0Value_2, arg1Value_2);
                    }
                }
                // Boxed Byte pairs only; a Byte next to a Character fails both exact cases.
                if ((state_0 & 0b000001000) != 0 && arg0Value instanceof Byte) {
                    byte arg0Value_3 = (byte) arg0Value;
                    if (arg1Value instanceof Byte) {
                        byte arg1Value_3 = (byte) arg1Value;
                        return cmp(arg0Value_3, arg1Value_3);
                    }
                }
                // The double fields at 19-20 and 21-22 may also carry codes written by the mixed
                // cases, since all of them are ORed into the same bits.
                if ((state_0 & 0b000010000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return cmp(arg0Value_4, arg1Value_4);
                    }
                }
                if ((state_0 & 0b000100000) != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_5 = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_5 = (TruffleString) arg1Value;
                        // The helper is read into a local so the null test and the call agree.
                        TruffleString.CompareIntsUTF32Node compareIntsUTF32Node__ = this.cmp5_compareIntsUTF32Node_;
                        if (compareIntsUTF32Node__ != null) {
                            return cmp(arg0Value_5, arg1Value_5, compareIntsUTF32Node__);
                        }
                    }
                }
                // Int/double case: it uses the first argument's int code and the second argument's
                // double code.
                if ((state_0 & 0b001000000) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        // The explicit parent static handles the int-versus-double pair.
                        return BinaryComparisonNode.LeNode.cmp(arg0Value_6, arg1Value_6);
                    }
                }
                // Double/int case: it reads the double code at bits 19-20 and the int code at bits
                // 11-12.
                if ((state_0 & 0b010000000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return BinaryComparisonNode.LeNode.cmp(arg0Value_7, arg1Value_7);
                    }
                }
                // The generic dispatch stays last, so enabling it never hides an enabled typed
                // case.
                if ((state_0 & 0b100000000) != 0) {
                    LookupAndCallBinaryNode callNode__ = this.generic_callNode_;
                    // Null means the call node is not visible yet; the method then respecializes
                    // instead.
                    if (callNode__ != null) {
                        return doGeneric(frameValue, arg0Value, arg1Value, callNode__);
                    }
                }
            }
            // Invalidation is needed before executeAndSpecialize rewrites the compilation-final
            // state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Boolean entry point: it returns primitives from typed cases and relies on expectBoolean
         * for slow-path and generic results.
         */
        @Override
        public boolean executeBool(VirtualFrame frameValue, Object arg0Value, Object arg1Value) throws UnexpectedResultException {
            int state_0 = state_0_;
            // With the generic case enabled, the result might be any object, so dispatch goes
            // through executeObject and is then checked.
            if ((state_0 & 0b100000000) != 0) {
                return expectBoolean(executeObject(frameValue, arg0Value, arg1Value));
            }
            // Only the eight typed case bits are tested here.
            if ((state_0 & 0b011111111) != 0) {
                if ((state_0 & 0b000000001) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return cmp(arg0Value_, arg1Value_);
                    }
                }
                if ((state_0 & 0b000000010) != 0 && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value)) {
                    long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value)) {
                        long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value);
                        return cmp(arg0Value_1, arg1Value_1);
                    }
                }
                if ((state_0 & 0b000000100) != 0 && arg0Value instanceof Character) {
                    char arg0Value_2 = (char) arg0Value;
                    if (arg1Value instanceof Character) {
                        char arg1Value_2 = (char) arg1Value;
                        return cmp(arg0Value_2, arg1Value_2);
                    }
                }
                if ((state_0 & 0b000001000) != 0 && arg0Value instanceof Byte) {
                    byte arg0Value_3 = (byte) arg0Value;
                    if (arg1Value instanceof Byte) {
                        byte arg1Value_3 = (byte) arg1Value;
                        return cmp(arg0Value_3, arg1Value_3);
                    }
                }
                if ((state_0 & 0b000010000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return cmp(arg0Value_4, arg1Value_4);
                    }
                }
                if ((state_0 & 0b000100000) != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_5 = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_5 = (TruffleString) arg1Value;
                        TruffleString.CompareIntsUTF32Node compareIntsUTF32Node__ = this.cmp5_compareIntsUTF32Node_;
                        if (compareIntsUTF32Node__ != null) {
                            // The string case returns the helper-based comparison directly; if the
                            // helper is null, control reaches the slow path.
                            return cmp(arg0Value_5, arg1Value_5, compareIntsUTF32Node__);
                        }
                    }
                }
                if ((state_0 & 0b001000000) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return BinaryComparisonNode.LeNode.cmp(arg0Value_6, arg1Value_6);
                    }
                }
                if ((state_0 & 0b010000000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return BinaryComparisonNode.LeNode.cmp(arg0Value_7, arg1Value_7);
                    }
                }
            }
            // No enabled typed case fit, so compiled code is invalidated before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // A non-Boolean result from the slow path surfaces as UnexpectedResultException
            // carrying the value.
            return expectBoolean(executeAndSpecialize(frameValue, arg0Value, arg1Value));
        }

        /**
         * Same priority order as the fast paths. The first matching case records its bits and
         * returns its result, and the generic case catches every remaining pair.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            int doubleCast0;
            // A nonzero code means the first argument can be read as an int; zero skips to the
            // long attempt.
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
                int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                    int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger(doubleCast1, arg1Value);
                    // Example: int codes 2 and 1 give (2 << 9) | (1 << 11) | 1 = 1024 + 2048 + 1 =
                    // 3073 on a fresh node.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 9) | (doubleCast1 << 11) | 0b000000001;
                    return cmp(arg0Value_, arg1Value_);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                    long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong(doubleCast1, arg1Value);
                    // Example: long codes 2 and 2 on a fresh node give (2 << 13) | (2 << 16) | 2 =
                    // 16384 + 131072 + 2 = 147458.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 13) | (doubleCast1 << 16) | 0b000000010;
                    return cmp(arg0Value_1, arg1Value_1);
                }
            }
            if (arg0Value instanceof Character) {
                char arg0Value_2 = (char) arg0Value;
                if (arg1Value instanceof Character) {
                    char arg1Value_2 = (char) arg1Value;
                    // The char case stores only bit 2, since no conversion code is needed.
                    this.state_0_ = state_0 = state_0 | 0b000000100;
                    return cmp(arg0Value_2, arg1Value_2);
                }
            }
            if (arg0Value instanceof Byte) {
                byte arg0Value_3 = (byte) arg0Value;
                if (arg1Value instanceof Byte) {
                    byte arg1Value_3 = (byte) arg1Value;
                    this.state_0_ = state_0 = state_0 | 0b000001000;
                    return cmp(arg0Value_3, arg1Value_3);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                    double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                    // Double codes are stored at bits 19 and 21, the same fields the mixed cases
                    // later read.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 19) | (doubleCast1 << 21) | 0b000010000;
                    return cmp(arg0Value_4, arg1Value_4);
                }
            }
            if (arg0Value instanceof TruffleString) {
                TruffleString arg0Value_5 = (TruffleString) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_5 = (TruffleString) arg1Value;
                    // The helper is created and adopted into the node tree before it is published
                    // in the field.
                    TruffleString.CompareIntsUTF32Node compareIntsUTF32Node__ = this.insert(TruffleString.CompareIntsUTF32Node.create());
                    Objects.requireNonNull(compareIntsUTF32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store fence publishes the helper before the bit that enables its use.
                    VarHandle.storeStoreFence();
                    this.cmp5_compareIntsUTF32Node_ = compareIntsUTF32Node__;
                    this.state_0_ = state_0 = state_0 | 0b000100000;
                    return cmp(arg0Value_5, arg1Value_5, compareIntsUTF32Node__);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
                int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                    double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                    // ORing this int code into bits 9-10 can add to a code already left there by
                    // int/int, so the int/int fast check may accept more source types afterwards.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 9) | (doubleCast1 << 21) | 0b001000000;
                    return BinaryComparisonNode.LeNode.cmp(arg0Value_6, arg1Value_6);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                    int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger(doubleCast1, arg1Value);
                    // The double code merges into bits 19-20 and the int code into bits 11-12,
                    // together with case bit 7.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 19) | (doubleCast1 << 11) | 0b010000000;
                    return BinaryComparisonNode.LeNode.cmp(arg0Value_7, arg1Value_7);
                }
            }
            // None of the eight typed cases matched, so a call node from the parent is created and
            // adopted.
            LookupAndCallBinaryNode callNode__ = this.insert(BinaryComparisonNode.LeNode.createCallNode());
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Keeps the call node write ahead of the generic bit for readers on other threads.
            VarHandle.storeStoreFence();
            this.generic_callNode_ = callNode__;
            // The generic bit is added without clearing any typed bit, so typed cases are still
            // tried first.
            this.state_0_ = state_0 = state_0 | 0b100000000;
            return doGeneric(frameValue, arg0Value, arg1Value, callNode__);
        }

        /**
         * Returns the boolean inside a Boolean; any other object, or null, becomes an
         * UnexpectedResultException.
         */
        private static boolean expectBoolean(Object value) throws UnexpectedResultException {
            if (value instanceof Boolean) {
                return (boolean) value;
            }
            // Invalidates before throwing, since compiled code relying on a boolean result here is
            // no longer valid.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            throw new UnexpectedResultException(value);
        }

        /**
         * Factory for the less-or-equal parent type; it always allocates a new, unspecialized
         * node.
         */
        @NeverDefault
        public static BinaryComparisonNode.LeNode create() {
            return new LeNodeGen();
        }
    }

    /**
     * Node for the greater-than parent, built exactly like the less-than node. It caches a UTF-32
     * compare helper for string pairs and a call node for everything else.
     */
    @GeneratedBy(BinaryComparisonNode.GtNode.class)
    public static final class GtNodeGen extends BinaryComparisonNode.GtNode {

        /**
         * Case flags sit in bits 0-8 and cast codes in 9-22. Compiled code treats the value as
         * constant until the next invalidation.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * String helper for the string/string case; it becomes non-null only after
         * executeAndSpecialize has handled a string pair.
         */
        @Node.Child private TruffleString.CompareIntsUTF32Node cmp5_compareIntsUTF32Node_;
        /**
         * Generic call node, installed by the slow path the first time none of the typed cases
         * match.
         */
        @Node.Child private LookupAndCallBinaryNode generic_callNode_;

        /**
         * Instances are obtained only through create().
         */
        private GtNodeGen() {
        }

        /**
         * Checks the enabled cases in priority order and returns the first matching result as an
         * Object.
         */
        @Override
        public Object executeObject(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // If no case bit is set, every test is skipped and the node specializes on its first
            // arguments.
            if ((state_0 & 0b111111111) != 0) {
                // The int cast code for the first argument is extracted with mask 0b011000000000
                // and a shift of 9 before the type test.
                if ((state_0 & 0b000000001) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return cmp(arg0Value_, arg1Value_);
                    }
                }
                // Long pairs are tested only after int/int, using codes at bits 13-15 and 16-18.
                if ((state_0 & 0b000000010) != 0 && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value)) {
                    long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value)) {
                        long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value);
                        return cmp(arg0Value_1, arg1Value_1);
                    }
                }
                // Exact Character pairs only; no cast code is involved.
                if ((state_0 & 0b000000100) != 0 && arg0Value instanceof Character) {
                    char arg0Value_2 = (char) arg0Value;
                    if (arg1Value instanceof Character) {
                        char arg1Value_2 = (char) arg1Value;
                        return cmp(arg0Value_2, arg1Value_2);
                    }
                }
                if ((state_0 & 0b000001000) != 0 && arg0Value instanceof Byte) {
                    byte arg0Value_3 = (byte) arg0Value;
                    if (arg1Value instanceof Byte) {
                        byte arg1Value_3 = (byte) arg1Value;
                        return cmp(arg0Value_3, arg1Value_3);
                    }
                }
                // Double pairs use the two-bit codes at bits 19-20 and 21-22.
                if ((state_0 & 0b000010000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return cmp(arg0Value_4, arg1Value_4);
                    }
                }
                if ((state_0 & 0b000100000) != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_5 = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_5 = (TruffleString) arg1Value;
                        TruffleString.CompareIntsUTF32Node compareIntsUTF32Node__ = this.cmp5_compareIntsUTF32Node_;
                        // A null helper skips the string case, leaving only later cases or
                        // respecialization.
                        if (compareIntsUTF32Node__ != null) {
                            return cmp(arg0Value_5, arg1Value_5, compareIntsUTF32Node__);
                        }
                    }
                }
                // The mixed int/double test reuses the int code of the first argument and the
                // double code of the second.
                if ((state_0 & 0b001000000) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return BinaryComparisonNode.GtNode.cmp(arg0Value_6, arg1Value_6);
                    }
                }
                // The double/int mirror reads bits 19-20 for the first argument and 11-12 for the
                // second.
                if ((state_0 & 0b010000000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return BinaryComparisonNode.GtNode.cmp(arg0Value_7, arg1Value_7);
                    }
                }
                // The generic call runs only when every typed test before it has failed.
                if ((state_0 & 0b100000000) != 0) {
                    LookupAndCallBinaryNode callNode__ = this.generic_callNode_;
                    if (callNode__ != null) {
                        return doGeneric(frameValue, arg0Value, arg1Value, callNode__);
                    }
                }
            }
            // No case fit, so the compilation-final state will change and compiled code must go
            // first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Boolean entry point; typed results are returned unboxed, and generic ones are checked by
         * expectBoolean.
         */
        @Override
        public boolean executeBool(VirtualFrame frameValue, Object arg0Value, Object arg1Value) throws UnexpectedResultException {
            int state_0 = state_0_;
            // Generic mode routes every call through executeObject, because the call node's result
            // is not known to be a boolean.
            if ((state_0 & 0b100000000) != 0) {
                return expectBoolean(executeObject(frameValue, arg0Value, arg1Value));
            }
            // Without the generic bit, only the eight typed cases are tested.
            if ((state_0 & 0b011111111) != 0) {
                if ((state_0 & 0b000000001) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return cmp(arg0Value_, arg1Value_);
                    }
                }
                if ((state_0 & 0b000000010) != 0 && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value)) {
                    long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value)) {
                        long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value);
                        return cmp(arg0Value_1, arg1Value_1);
                    }
                }
                if ((state_0 & 0b000000100) != 0 && arg0Value instanceof Character) {
                    char arg0Value_2 = (char) arg0Value;
                    if (arg1Value instanceof Character) {
                        char arg1Value_2 = (char) arg1Value;
                        return cmp(arg0Value_2, arg1Value_2);
                    }
                }
                if ((state_0 & 0b000001000) != 0 && arg0Value instanceof Byte) {
                    byte arg0Value_3 = (byte) arg0Value;
                    if (arg1Value instanceof Byte) {
                        byte arg1Value_3 = (byte) arg1Value;
                        return cmp(arg0Value_3, arg1Value_3);
                    }
                }
                if ((state_0 & 0b000010000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return cmp(arg0Value_4, arg1Value_4);
                    }
                }
                if ((state_0 & 0b000100000) != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_5 = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_5 = (TruffleString) arg1Value;
                        TruffleString.CompareIntsUTF32Node compareIntsUTF32Node__ = this.cmp5_compareIntsUTF32Node_;
                        if (compareIntsUTF32Node__ != null) {
                            // The string comparison result is returned directly as a boolean once
                            // the helper is present.
                            return cmp(arg0Value_5, arg1Value_5, compareIntsUTF32Node__);
                        }
                    }
                }
                if ((state_0 & 0b001000000) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return BinaryComparisonNode.GtNode.cmp(arg0Value_6, arg1Value_6);
                    }
                }
                if ((state_0 & 0b010000000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return BinaryComparisonNode.GtNode.cmp(arg0Value_7, arg1Value_7);
                    }
                }
            }
            // Before specializing, compiled code is dropped because the state field is
            // compilation-final.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // If the slow path yields a non-Boolean, the exception hands that value back to the
            // caller.
            return expectBoolean(executeAndSpecialize(frameValue, arg0Value, arg1Value));
        }

        /**
         * Enables the first case that fits the current arguments and returns its result, keeping
         * all previously set bits.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            int doubleCast0;
            // Int conversion of the first argument is tried first; a zero code sends control to
            // the long case.
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
                int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                    int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger(doubleCast1, arg1Value);
                    // The combined write stores both cast codes and the case bit in one assignment
                    // to the field.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 9) | (doubleCast1 << 11) | 0b000000001;
                    return cmp(arg0Value_, arg1Value_);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                    long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong(doubleCast1, arg1Value);
                    // Both long codes are ORed in with case bit 1; int codes already present are
                    // left untouched.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 13) | (doubleCast1 << 16) | 0b000000010;
                    return cmp(arg0Value_1, arg1Value_1);
                }
            }
            if (arg0Value instanceof Character) {
                char arg0Value_2 = (char) arg0Value;
                if (arg1Value instanceof Character) {
                    char arg1Value_2 = (char) arg1Value;
                    this.state_0_ = state_0 = state_0 | 0b000000100;
                    return cmp(arg0Value_2, arg1Value_2);
                }
            }
            if (arg0Value instanceof Byte) {
                byte arg0Value_3 = (byte) arg0Value;
                if (arg1Value instanceof Byte) {
                    byte arg1Value_3 = (byte) arg1Value;
                    // Byte pairs set only bit 3.
                    this.state_0_ = state_0 = state_0 | 0b000001000;
                    return cmp(arg0Value_3, arg1Value_3);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                    double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                    // Example: double codes 2 and 1 on a fresh node give (2 << 19) | (1 << 21) |
                    // 16 = 1048576 + 2097152 + 16 = 3145744.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 19) | (doubleCast1 << 21) | 0b000010000;
                    return cmp(arg0Value_4, arg1Value_4);
                }
            }
            if (arg0Value instanceof TruffleString) {
                TruffleString arg0Value_5 = (TruffleString) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_5 = (TruffleString) arg1Value;
                    // The compare helper is created and inserted as a child only once, when the
                    // string case is first enabled.
                    TruffleString.CompareIntsUTF32Node compareIntsUTF32Node__ = this.insert(TruffleString.CompareIntsUTF32Node.create());
                    // Null is refused here because the fast path treats a null helper as not yet
                    // installed.
                    Objects.requireNonNull(compareIntsUTF32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the helper store before the state store so the bit never becomes
                    // visible first.
                    VarHandle.storeStoreFence();
                    this.cmp5_compareIntsUTF32Node_ = compareIntsUTF32Node__;
                    this.state_0_ = state_0 = state_0 | 0b000100000;
                    return cmp(arg0Value_5, arg1Value_5, compareIntsUTF32Node__);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
                int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                    double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                    // The int code is merged into bits 9-10 and the double code into bits 21-22,
                    // shared with the same-type cases.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 9) | (doubleCast1 << 21) | 0b001000000;
                    return BinaryComparisonNode.GtNode.cmp(arg0Value_6, arg1Value_6);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                    int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger(doubleCast1, arg1Value);
                    // Case bit 7, with the double code at bits 19-20 and the int code at bits
                    // 11-12.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 19) | (doubleCast1 << 11) | 0b010000000;
                    return BinaryComparisonNode.GtNode.cmp(arg0Value_7, arg1Value_7);
                }
            }
            // Every other type combination ends here, with a call node obtained from the parent.
            LookupAndCallBinaryNode callNode__ = this.insert(BinaryComparisonNode.GtNode.createCallNode());
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence ensures the call node is written before the generic bit.
            VarHandle.storeStoreFence();
            this.generic_callNode_ = callNode__;
            // The generic flag is ORed in, so the typed flags remain active.
            this.state_0_ = state_0 = state_0 | 0b100000000;
            return doGeneric(frameValue, arg0Value, arg1Value, callNode__);
        }

        /**
         * Unboxes a Boolean; otherwise it throws with the original value so the caller can
         * continue with it.
         */
        private static boolean expectBoolean(Object value) throws UnexpectedResultException {
            if (value instanceof Boolean) {
                return (boolean) value;
            }
            // Compiled code that assumed a boolean result is invalidated before the exception is
            // thrown.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            throw new UnexpectedResultException(value);
        }

        /**
         * Returns a new greater-than node with empty state; never null.
         */
        @NeverDefault
        public static BinaryComparisonNode.GtNode create() {
            return new GtNodeGen();
        }
    }

    /**
     * Node for the greater-or-equal parent, with the same state layout and dispatch order as the
     * other ordering comparisons and a UTF-32 compare helper for string pairs.
     */
    @GeneratedBy(BinaryComparisonNode.GeNode.class)
    public static final class GeNodeGen extends BinaryComparisonNode.GeNode {

        /**
         * Bits 0-8 mark the enabled cases and bits 9-22 the per-argument cast codes; any change
         * here follows an invalidation.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Cached string helper, published by the slow path before bit 5 is set.
         */
        @Node.Child private TruffleString.CompareIntsUTF32Node cmp5_compareIntsUTF32Node_;
        /**
         * Cached call node for the generic case, published before bit 8 is set.
         */
        @Node.Child private LookupAndCallBinaryNode generic_callNode_;

        /**
         * Private; create() is the factory.
         */
        private GeNodeGen() {
        }

        /**
         * Returns the first matching case's result as an Object, or specializes when none match.
         */
        @Override
        public Object executeObject(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // An all-zero case field means the node has not yet seen any arguments.
            if ((state_0 & 0b111111111) != 0) {
                // Int/int test: both arguments must pass their recorded int casts.
                if ((state_0 & 0b000000001) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return cmp(arg0Value_, arg1Value_);
                    }
                }
                // Long/long test using three-bit codes; it is tried only if the int/int test
                // failed.
                if ((state_0 & 0b000000010) != 0 && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value)) {
                    long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value)) {
                        long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value);
                        return cmp(arg0Value_1, arg1Value_1);
                    }
                }
                if ((state_0 & 0b000000100) != 0 && arg0Value instanceof Character) {
                    char arg0Value_2 = (char) arg0Value;
                    if (arg1Value instanceof Character) {
                        char arg1Value_2 = (char) arg1Value;
                        return cmp(arg0Value_2, arg1Value_2);
                    }
                }
                // Exact Byte pairs only.
                if ((state_0 & 0b000001000) != 0 && arg0Value instanceof Byte) {
                    byte arg0Value_3 = (byte) arg0Value;
                    if (arg1Value instanceof Byte) {
                        byte arg1Value_3 = (byte) arg1Value;
                        return cmp(arg0Value_3, arg1Value_3);
                    }
                }
                // Double/double test, reading cast codes that mixed cases may also have extended.
                if ((state_0 & 0b000010000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return cmp(arg0Value_4, arg1Value_4);
                    }
                }
                if ((state_0 & 0b000100000) != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_5 = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_5 = (TruffleString) arg1Value;
                        TruffleString.CompareIntsUTF32Node compareIntsUTF32Node__ = this.cmp5_compareIntsUTF32Node_;
                        // A null string helper makes this case fall through.
                        if (compareIntsUTF32Node__ != null) {
                            return cmp(arg0Value_5, arg1Value_5, compareIntsUTF32Node__);
                        }
                    }
                }
                // Int/double test, using the same int and double code fields as the same-type
                // cases.
                if ((state_0 & 0b001000000) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return BinaryComparisonNode.GeNode.cmp(arg0Value_6, arg1Value_6);
                    }
                }
                // Double/int test, reading the same fields in the opposite roles.
                if ((state_0 & 0b010000000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return BinaryComparisonNode.GeNode.cmp(arg0Value_7, arg1Value_7);
                    }
                }
                // The generic call runs only after all typed tests fail.
                if ((state_0 & 0b100000000) != 0) {
                    LookupAndCallBinaryNode callNode__ = this.generic_callNode_;
                    if (callNode__ != null) {
                        return doGeneric(frameValue, arg0Value, arg1Value, callNode__);
                    }
                }
            }
            // Invalidates compiled code before the slow path changes the state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Boolean entry point; the result is only boxed and rechecked when the generic case is
         * involved.
         */
        @Override
        public boolean executeBool(VirtualFrame frameValue, Object arg0Value, Object arg1Value) throws UnexpectedResultException {
            int state_0 = state_0_;
            // Generic results can be any object, so they go through executeObject and
            // expectBoolean.
            if ((state_0 & 0b100000000) != 0) {
                return expectBoolean(executeObject(frameValue, arg0Value, arg1Value));
            }
            // Only the typed case bits are tested when the generic bit is clear.
            if ((state_0 & 0b011111111) != 0) {
                if ((state_0 & 0b000000001) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return cmp(arg0Value_, arg1Value_);
                    }
                }
                if ((state_0 & 0b000000010) != 0 && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value)) {
                    long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value)) {
                        long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value);
                        return cmp(arg0Value_1, arg1Value_1);
                    }
                }
                if ((state_0 & 0b000000100) != 0 && arg0Value instanceof Character) {
                    char arg0Value_2 = (char) arg0Value;
                    if (arg1Value instanceof Character) {
                        char arg1Value_2 = (char) arg1Value;
                        return cmp(arg0Value_2, arg1Value_2);
                    }
                }
                if ((state_0 & 0b000001000) != 0 && arg0Value instanceof Byte) {
                    byte arg0Value_3 = (byte) arg0Value;
                    if (arg1Value instanceof Byte) {
                        byte arg1Value_3 = (byte) arg1Value;
                        return cmp(arg0Value_3, arg1Value_3);
                    }
                }
                if ((state_0 & 0b000010000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return cmp(arg0Value_4, arg1Value_4);
                    }
                }
                if ((state_0 & 0b000100000) != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_5 = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_5 = (TruffleString) arg1Value;
                        TruffleString.CompareIntsUTF32Node compareIntsUTF32Node__ = this.cmp5_compareIntsUTF32Node_;
                        if (compareIntsUTF32Node__ != null) {
                            // Returns the helper-based string comparison; if the helper is
                            // missing, control reaches the slow path.
                            return cmp(arg0Value_5, arg1Value_5, compareIntsUTF32Node__);
                        }
                    }
                }
                if ((state_0 & 0b001000000) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return BinaryComparisonNode.GeNode.cmp(arg0Value_6, arg1Value_6);
                    }
                }
                if ((state_0 & 0b010000000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return BinaryComparisonNode.GeNode.cmp(arg0Value_7, arg1Value_7);
                    }
                }
            }
            // Compiled code is discarded before specialization.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // A non-Boolean slow-path result is turned into UnexpectedResultException.
            return expectBoolean(executeAndSpecialize(frameValue, arg0Value, arg1Value));
        }

        /**
         * Records the first case that fits and evaluates it; once enabled, earlier cases are never
         * disabled.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            int doubleCast0;
            // A zero code from the int probe moves on to the long probe.
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
                int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                    int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger(doubleCast1, arg1Value);
                    // Example: int codes 3 and 3 give (3 << 9) | (3 << 11) | 1 = 1536 + 6144 + 1 =
                    // 7681, filling both two-bit fields.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 9) | (doubleCast1 << 11) | 0b000000001;
                    return cmp(arg0Value_, arg1Value_);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                    long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong(doubleCast1, arg1Value);
                    // Long codes go in at bits 13 and 16 along with case bit 1.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 13) | (doubleCast1 << 16) | 0b000000010;
                    return cmp(arg0Value_1, arg1Value_1);
                }
            }
            if (arg0Value instanceof Character) {
                char arg0Value_2 = (char) arg0Value;
                if (arg1Value instanceof Character) {
                    char arg1Value_2 = (char) arg1Value;
                    this.state_0_ = state_0 = state_0 | 0b000000100;
                    return cmp(arg0Value_2, arg1Value_2);
                }
            }
            if (arg0Value instanceof Byte) {
                byte arg0Value_3 = (byte) arg0Value;
                if (arg1Value instanceof Byte) {
                    byte arg1Value_3 = (byte) arg1Value;
                    // Byte case bit 3, with no cast code.
                    this.state_0_ = state_0 = state_0 | 0b000001000;
                    return cmp(arg0Value_3, arg1Value_3);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                    double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                    // Double codes are ORed at bits 19 and 21 together with case bit 4.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 19) | (doubleCast1 << 21) | 0b000010000;
                    return cmp(arg0Value_4, arg1Value_4);
                }
            }
            if (arg0Value instanceof TruffleString) {
                TruffleString arg0Value_5 = (TruffleString) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_5 = (TruffleString) arg1Value;
                    // Creates and adopts the compare helper when a string pair is first seen.
                    TruffleString.CompareIntsUTF32Node compareIntsUTF32Node__ = this.insert(TruffleString.CompareIntsUTF32Node.create());
                    Objects.requireNonNull(compareIntsUTF32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Store fence before publishing the helper, and the state bit after it.
                    VarHandle.storeStoreFence();
                    this.cmp5_compareIntsUTF32Node_ = compareIntsUTF32Node__;
                    this.state_0_ = state_0 = state_0 | 0b000100000;
                    return cmp(arg0Value_5, arg1Value_5, compareIntsUTF32Node__);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
                int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                    double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                    // Mixed int/double bits are merged into the shared int and double fields.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 9) | (doubleCast1 << 21) | 0b001000000;
                    return BinaryComparisonNode.GeNode.cmp(arg0Value_6, arg1Value_6);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                    int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger(doubleCast1, arg1Value);
                    // Mixed double/int bits, likewise merged.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 19) | (doubleCast1 << 11) | 0b010000000;
                    return BinaryComparisonNode.GeNode.cmp(arg0Value_7, arg1Value_7);
                }
            }
            // No typed case matched: the parent's call node becomes a child of this node.
            LookupAndCallBinaryNode callNode__ = this.insert(BinaryComparisonNode.GeNode.createCallNode());
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the call node before the generic bit, matching the reader's null check.
            VarHandle.storeStoreFence();
            this.generic_callNode_ = callNode__;
            // The generic bit is added, and the typed bits stay set.
            this.state_0_ = state_0 = state_0 | 0b100000000;
            return doGeneric(frameValue, arg0Value, arg1Value, callNode__);
        }

        /**
         * Converts a Boolean to boolean or throws with whatever value was produced.
         */
        private static boolean expectBoolean(Object value) throws UnexpectedResultException {
            if (value instanceof Boolean) {
                return (boolean) value;
            }
            // Invalidation precedes the throw so compiled code does not keep assuming a boolean.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            throw new UnexpectedResultException(value);
        }

        /**
         * Returns a new greater-or-equal node; the never-default marker holds because a fresh
         * object is always returned.
         */
        @NeverDefault
        public static BinaryComparisonNode.GeNode create() {
            return new GeNodeGen();
        }
    }

    /**
     * Node for the equality parent. It differs from the ordering nodes in caching a
     * TruffleString.EqualNode for string pairs and in calling the equality parent's statics for
     * mixed int and double operands.
     */
    @GeneratedBy(BinaryComparisonNode.EqNode.class)
    public static final class EqNodeGen extends BinaryComparisonNode.EqNode {

        /**
         * Same case flags and cast-code fields as the ordering nodes; changes happen only in
         * executeAndSpecialize after invalidation.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Equality helper for string pairs, installed by the slow path and null before then.
         */
        @Node.Child private TruffleString.EqualNode cmp5_equalNode_;
        /**
         * Call node for the generic case; set once and kept thereafter.
         */
        @Node.Child private LookupAndCallBinaryNode generic_callNode_;

        /**
         * Private; new nodes are made by create().
         */
        private EqNodeGen() {
        }

        /**
         * Tries each enabled case in order and returns the equality result as an Object,
         * respecializing when none fits.
         */
        @Override
        public Object executeObject(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // No case bit set means the node is still uninitialized.
            if ((state_0 & 0b111111111) != 0) {
                // Int/int equality using the recorded two-bit cast codes for both arguments.
                if ((state_0 & 0b000000001) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return cmp(arg0Value_, arg1Value_);
                    }
                }
                // Long/long equality with three-bit cast codes at bits 13 and 16.
                if ((state_0 & 0b000000010) != 0 && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value)) {
                    long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value)) {
                        long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value);
                        return cmp(arg0Value_1, arg1Value_1);
                    }
                }
                // Character pairs compare with the char overload; a char paired with another type
                // skips this case.
                if ((state_0 & 0b000000100) != 0 && arg0Value instanceof Character) {
                    char arg0Value_2 = (char) arg0Value;
                    if (arg1Value instanceof Character) {
                        char arg1Value_2 = (char) arg1Value;
                        return cmp(arg0Value_2, arg1Value_2);
                    }
                }
                if ((state_0 & 0b000001000) != 0 && arg0Value instanceof Byte) {
                    byte arg0Value_3 = (byte) arg0Value;
                    if (arg1Value instanceof Byte) {
                        byte arg1Value_3 = (byte) arg1Value;
                        return cmp(arg0Value_3, arg1Value_3);
                    }
                }
                // Double/double equality with codes read from bits 19-20 and 21-22.
                if ((state_0 & 0b000010000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return cmp(arg0Value_4, arg1Value_4);
                    }
                }
                if ((state_0 & 0b000100000) != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_5 = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_5 = (TruffleString) arg1Value;
                        // The equality helper is read into a local so the null check and the call
                        // use the same reference.
                        TruffleString.EqualNode equalNode__ = this.cmp5_equalNode_;
                        if (equalNode__ != null) {
                            // The string overload of cmp takes the two strings and the cached
                            // EqualNode.
                            return cmp(arg0Value_5, arg1Value_5, equalNode__);
                        }
                    }
                }
                // An int and a double compare through the parent's static equality overload.
                if ((state_0 & 0b001000000) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return BinaryComparisonNode.EqNode.cmp(arg0Value_6, arg1Value_6);
                    }
                }
                // The double-and-int order uses the matching static overload.
                if ((state_0 & 0b010000000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return BinaryComparisonNode.EqNode.cmp(arg0Value_7, arg1Value_7);
                    }
                }
                // The generic equality dispatch runs only after every typed case has failed.
                if ((state_0 & 0b100000000) != 0) {
                    LookupAndCallBinaryNode callNode__ = this.generic_callNode_;
                    if (callNode__ != null) {
                        return doGeneric(frameValue, arg0Value, arg1Value, callNode__);
                    }
                }
            }
            // Drops compiled code before the state is rewritten.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Boolean equality entry point; only the generic path can produce a non-Boolean value.
         */
        @Override
        public boolean executeBool(VirtualFrame frameValue, Object arg0Value, Object arg1Value) throws UnexpectedResultException {
            int state_0 = state_0_;
            // In generic mode the call goes through executeObject and the result is verified.
            if ((state_0 & 0b100000000) != 0) {
                return expectBoolean(executeObject(frameValue, arg0Value, arg1Value));
            }
            // Tests only the eight typed case bits.
            if ((state_0 & 0b011111111) != 0) {
                if ((state_0 & 0b000000001) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return cmp(arg0Value_, arg1Value_);
                    }
                }
                if ((state_0 & 0b000000010) != 0 && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value)) {
                    long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value)) {
                        long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value);
                        return cmp(arg0Value_1, arg1Value_1);
                    }
                }
                if ((state_0 & 0b000000100) != 0 && arg0Value instanceof Character) {
                    char arg0Value_2 = (char) arg0Value;
                    if (arg1Value instanceof Character) {
                        char arg1Value_2 = (char) arg1Value;
                        return cmp(arg0Value_2, arg1Value_2);
                    }
                }
                if ((state_0 & 0b000001000) != 0 && arg0Value instanceof Byte) {
                    byte arg0Value_3 = (byte) arg0Value;
                    if (arg1Value instanceof Byte) {
                        byte arg1Value_3 = (byte) arg1Value;
                        return cmp(arg0Value_3, arg1Value_3);
                    }
                }
                if ((state_0 & 0b000010000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return cmp(arg0Value_4, arg1Value_4);
                    }
                }
                if ((state_0 & 0b000100000) != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_5 = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_5 = (TruffleString) arg1Value;
                        TruffleString.EqualNode equalNode__ = this.cmp5_equalNode_;
                        if (equalNode__ != null) {
                            // The cached EqualNode result is returned directly; a null helper
                            // leads to the slow path.
                            return cmp(arg0Value_5, arg1Value_5, equalNode__);
                        }
                    }
                }
                if ((state_0 & 0b001000000) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return BinaryComparisonNode.EqNode.cmp(arg0Value_6, arg1Value_6);
                    }
                }
                if ((state_0 & 0b010000000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return BinaryComparisonNode.EqNode.cmp(arg0Value_7, arg1Value_7);
                    }
                }
            }
            // Invalidates before specializing, like every other slow-path entry here.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // The slow-path result is unboxed or, if it is not a Boolean, raised inside the
            // exception.
            return expectBoolean(executeAndSpecialize(frameValue, arg0Value, arg1Value));
        }

        /**
         * Chooses the first case matching these arguments, records it and returns its equality
         * result.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            int doubleCast0;
            // The int probe runs first, so int-convertible pairs are recorded as int/int.
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
                int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                    int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger(doubleCast1, arg1Value);
                    // Example: codes 1 and 1 give (1 << 9) | (1 << 11) | 1 = 512 + 2048 + 1 =
                    // 2561.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 9) | (doubleCast1 << 11) | 0b000000001;
                    return cmp(arg0Value_, arg1Value_);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                    long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong(doubleCast1, arg1Value);
                    // Long cast codes and case bit 1 are merged into the existing state.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 13) | (doubleCast1 << 16) | 0b000000010;
                    return cmp(arg0Value_1, arg1Value_1);
                }
            }
            if (arg0Value instanceof Character) {
                char arg0Value_2 = (char) arg0Value;
                if (arg1Value instanceof Character) {
                    char arg1Value_2 = (char) arg1Value;
                    // Only the char case bit is recorded.
                    this.state_0_ = state_0 = state_0 | 0b000000100;
                    return cmp(arg0Value_2, arg1Value_2);
                }
            }
            if (arg0Value instanceof Byte) {
                byte arg0Value_3 = (byte) arg0Value;
                if (arg1Value instanceof Byte) {
                    byte arg1Value_3 = (byte) arg1Value;
                    this.state_0_ = state_0 = state_0 | 0b000001000;
                    return cmp(arg0Value_3, arg1Value_3);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                    double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                    // Double cast codes are stored where the mixed cases also look.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 19) | (doubleCast1 << 21) | 0b000010000;
                    return cmp(arg0Value_4, arg1Value_4);
                }
            }
            if (arg0Value instanceof TruffleString) {
                TruffleString arg0Value_5 = (TruffleString) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_5 = (TruffleString) arg1Value;
                    // An EqualNode, rather than a compare helper, is created and adopted for
                    // string equality.
                    TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
                    // Rejects null because the fast paths read null as not yet installed.
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the helper store visible no later than the state bit that enables it.
                    VarHandle.storeStoreFence();
                    this.cmp5_equalNode_ = equalNode__;
                    this.state_0_ = state_0 = state_0 | 0b000100000;
                    return cmp(arg0Value_5, arg1Value_5, equalNode__);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
                int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                    double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                    // Int and double codes are ORed into fields shared with the same-type cases.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 9) | (doubleCast1 << 21) | 0b001000000;
                    return BinaryComparisonNode.EqNode.cmp(arg0Value_6, arg1Value_6);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                    int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger(doubleCast1, arg1Value);
                    // Double and int codes plus case bit 7.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 19) | (doubleCast1 << 11) | 0b010000000;
                    return BinaryComparisonNode.EqNode.cmp(arg0Value_7, arg1Value_7);
                }
            }
            // For any remaining types, the equality parent provides a call node, which is adopted
            // here.
            LookupAndCallBinaryNode callNode__ = this.insert(BinaryComparisonNode.EqNode.createCallNode());
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The store fence keeps the child write before the state write.
            VarHandle.storeStoreFence();
            this.generic_callNode_ = callNode__;
            // Bit 8 turns executeBool into a checked call through executeObject from now on.
            this.state_0_ = state_0 = state_0 | 0b100000000;
            return doGeneric(frameValue, arg0Value, arg1Value, callNode__);
        }

        /**
         * Returns the Boolean's value or throws with the object so the caller can use it.
         */
        private static boolean expectBoolean(Object value) throws UnexpectedResultException {
            if (value instanceof Boolean) {
                return (boolean) value;
            }
            // Invalidates compiled code that assumed a boolean result.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            throw new UnexpectedResultException(value);
        }

        /**
         * Always returns a new equality node with empty state.
         */
        @NeverDefault
        public static BinaryComparisonNode.EqNode create() {
            return new EqNodeGen();
        }
    }

    /**
     * Node for the not-equal parent. Its structure matches the equality node, including the cached
     * TruffleString.EqualNode, but it delegates to the not-equal parent's cmp overloads and
     * statics.
     */
    @GeneratedBy(BinaryComparisonNode.NeNode.class)
    public static final class NeNodeGen extends BinaryComparisonNode.NeNode {

        /**
         * Case flags in bits 0-8 and cast codes in bits 9-22, compilation-final like the other
         * nodes.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Equality helper used by the string case; null until the first string pair is
         * specialized.
         */
        @Node.Child private TruffleString.EqualNode cmp5_equalNode_;
        /**
         * Generic call node, null until the generic case is enabled.
         */
        @Node.Child private LookupAndCallBinaryNode generic_callNode_;

        /**
         * Construction happens only through create().
         */
        private NeNodeGen() {
        }

        /**
         * Returns the not-equal result from the first enabled case that accepts both arguments.
         */
        @Override
        public Object executeObject(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Skips straight to specialization when nothing has been recorded yet.
            if ((state_0 & 0b111111111) != 0) {
                // Int/int test using the first argument's code at bits 9-10.
                if ((state_0 & 0b000000001) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return cmp(arg0Value_, arg1Value_);
                    }
                }
                // Long/long test using the codes at bits 13-15 and 16-18.
                if ((state_0 & 0b000000010) != 0 && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value)) {
                    long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value)) {
                        long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value);
                        return cmp(arg0Value_1, arg1Value_1);
                    }
                }
                // Exact Character pairs only.
                if ((state_0 & 0b000000100) != 0 && arg0Value instanceof Character) {
                    char arg0Value_2 = (char) arg0Value;
                    if (arg1Value instanceof Character) {
                        char arg1Value_2 = (char) arg1Value;
                        return cmp(arg0Value_2, arg1Value_2);
                    }
                }
                if ((state_0 & 0b000001000) != 0 && arg0Value instanceof Byte) {
                    byte arg0Value_3 = (byte) arg0Value;
                    if (arg1Value instanceof Byte) {
                        byte arg1Value_3 = (byte) arg1Value;
                        return cmp(arg0Value_3, arg1Value_3);
                    }
                }
                // Double/double test; these code fields are shared with the mixed cases.
                if ((state_0 & 0b000010000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return cmp(arg0Value_4, arg1Value_4);
                    }
                }
                if ((state_0 & 0b000100000) != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_5 = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_5 = (TruffleString) arg1Value;
                        // The EqualNode is read into a local before the null check.
                        TruffleString.EqualNode equalNode__ = this.cmp5_equalNode_;
                        if (equalNode__ != null) {
                            // The not-equal parent's string overload takes the cached EqualNode.
                            return cmp(arg0Value_5, arg1Value_5, equalNode__);
                        }
                    }
                }
                // Int first and double second, handled by the not-equal parent's static.
                if ((state_0 & 0b001000000) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return BinaryComparisonNode.NeNode.cmp(arg0Value_6, arg1Value_6);
                    }
                }
                // Double first and int second, also handled by a parent static.
                if ((state_0 & 0b010000000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return BinaryComparisonNode.NeNode.cmp(arg0Value_7, arg1Value_7);
                    }
                }
                // Generic dispatch, last in order.
                if ((state_0 & 0b100000000) != 0) {
                    LookupAndCallBinaryNode callNode__ = this.generic_callNode_;
                    if (callNode__ != null) {
                        return doGeneric(frameValue, arg0Value, arg1Value, callNode__);
                    }
                }
            }
            // Invalidation precedes respecialization.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Boolean entry point for the not-equal test.
         */
        @Override
        public boolean executeBool(VirtualFrame frameValue, Object arg0Value, Object arg1Value) throws UnexpectedResultException {
            int state_0 = state_0_;
            // Generic mode delegates and checks that the result is a Boolean.
            if ((state_0 & 0b100000000) != 0) {
                return expectBoolean(executeObject(frameValue, arg0Value, arg1Value));
            }
            // Only the typed cases are considered here.
            if ((state_0 & 0b011111111) != 0) {
                if ((state_0 & 0b000000001) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return cmp(arg0Value_, arg1Value_);
                    }
                }
                if ((state_0 & 0b000000010) != 0 && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value)) {
                    long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value)) {
                        long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000000000000) >>> 16, arg1Value);
                        return cmp(arg0Value_1, arg1Value_1);
                    }
                }
                if ((state_0 & 0b000000100) != 0 && arg0Value instanceof Character) {
                    char arg0Value_2 = (char) arg0Value;
                    if (arg1Value instanceof Character) {
                        char arg1Value_2 = (char) arg1Value;
                        return cmp(arg0Value_2, arg1Value_2);
                    }
                }
                if ((state_0 & 0b000001000) != 0 && arg0Value instanceof Byte) {
                    byte arg0Value_3 = (byte) arg0Value;
                    if (arg1Value instanceof Byte) {
                        byte arg1Value_3 = (byte) arg1Value;
                        return cmp(arg0Value_3, arg1Value_3);
                    }
                }
                if ((state_0 & 0b000010000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return cmp(arg0Value_4, arg1Value_4);
                    }
                }
                if ((state_0 & 0b000100000) != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_5 = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_5 = (TruffleString) arg1Value;
                        TruffleString.EqualNode equalNode__ = this.cmp5_equalNode_;
                        if (equalNode__ != null) {
                            // Returns the string result; a missing helper leads to the slow path.
                            return cmp(arg0Value_5, arg1Value_5, equalNode__);
                        }
                    }
                }
                if ((state_0 & 0b001000000) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value)) {
                    int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b011000000000) >>> 9, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value)) {
                        double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000011000000000000000000000) >>> 21, arg1Value);
                        return BinaryComparisonNode.NeNode.cmp(arg0Value_6, arg1Value_6);
                    }
                }
                if ((state_0 & 0b010000000) != 0 && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value)) {
                    double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b000000000000110000000000000000000) >>> 19, arg0Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                        int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000000000) >>> 11, arg1Value);
                        return BinaryComparisonNode.NeNode.cmp(arg0Value_7, arg1Value_7);
                    }
                }
            }
            // Compiled code is invalidated before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Non-Boolean results are passed back through UnexpectedResultException.
            return expectBoolean(executeAndSpecialize(frameValue, arg0Value, arg1Value));
        }

        /**
         * Enables the first fitting case in priority order and computes its result, only ever
         * adding bits.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            int doubleCast0;
            // Starts with the int probe on the first argument.
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
                int arg0Value_ = PythonArithmeticTypesGen.asImplicitInteger(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                    int arg1Value_ = PythonArithmeticTypesGen.asImplicitInteger(doubleCast1, arg1Value);
                    // Stores both int codes and case bit 0 in one write.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 9) | (doubleCast1 << 11) | 0b000000001;
                    return cmp(arg0Value_, arg1Value_);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                long arg0Value_1 = PythonArithmeticTypesGen.asImplicitLong(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                    long arg1Value_1 = PythonArithmeticTypesGen.asImplicitLong(doubleCast1, arg1Value);
                    // Stores both long codes and case bit 1.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 13) | (doubleCast1 << 16) | 0b000000010;
                    return cmp(arg0Value_1, arg1Value_1);
                }
            }
            if (arg0Value instanceof Character) {
                char arg0Value_2 = (char) arg0Value;
                if (arg1Value instanceof Character) {
                    char arg1Value_2 = (char) arg1Value;
                    // Char pairs set bit 2 only.
                    this.state_0_ = state_0 = state_0 | 0b000000100;
                    return cmp(arg0Value_2, arg1Value_2);
                }
            }
            if (arg0Value instanceof Byte) {
                byte arg0Value_3 = (byte) arg0Value;
                if (arg1Value instanceof Byte) {
                    byte arg1Value_3 = (byte) arg1Value;
                    this.state_0_ = state_0 = state_0 | 0b000001000;
                    return cmp(arg0Value_3, arg1Value_3);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                double arg0Value_4 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                    double arg1Value_4 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                    // Stores both double codes and case bit 4.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 19) | (doubleCast1 << 21) | 0b000010000;
                    return cmp(arg0Value_4, arg1Value_4);
                }
            }
            if (arg0Value instanceof TruffleString) {
                TruffleString arg0Value_5 = (TruffleString) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_5 = (TruffleString) arg1Value;
                    // Creates and adopts the EqualNode on the first string pair.
                    TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
                    // A null helper is refused before it can be published.
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the helper store before the state store.
                    VarHandle.storeStoreFence();
                    this.cmp5_equalNode_ = equalNode__;
                    this.state_0_ = state_0 = state_0 | 0b000100000;
                    return cmp(arg0Value_5, arg1Value_5, equalNode__);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
                int arg0Value_6 = PythonArithmeticTypesGen.asImplicitInteger(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                    double arg1Value_6 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                    // Int/double: codes merge into the shared fields, plus case bit 6.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 9) | (doubleCast1 << 21) | 0b001000000;
                    return BinaryComparisonNode.NeNode.cmp(arg0Value_6, arg1Value_6);
                }
            }
            if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                double arg0Value_7 = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                int doubleCast1;
                if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                    int arg1Value_7 = PythonArithmeticTypesGen.asImplicitInteger(doubleCast1, arg1Value);
                    // Double/int: codes merge into the shared fields, plus case bit 7.
                    this.state_0_ = state_0 = state_0 | (doubleCast0 << 19) | (doubleCast1 << 11) | 0b010000000;
                    return BinaryComparisonNode.NeNode.cmp(arg0Value_7, arg1Value_7);
                }
            }
            // Last resort for all other types: the not-equal parent's call node is adopted.
            LookupAndCallBinaryNode callNode__ = this.insert(BinaryComparisonNode.NeNode.createCallNode());
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the call node before the generic bit.
            VarHandle.storeStoreFence();
            this.generic_callNode_ = callNode__;
            // Bit 8 is added while the typed bits remain set.
            this.state_0_ = state_0 = state_0 | 0b100000000;
            return doGeneric(frameValue, arg0Value, arg1Value, callNode__);
        }

        /**
         * Returns the Boolean's value or throws with the produced object.
         */
        private static boolean expectBoolean(Object value) throws UnexpectedResultException {
            if (value instanceof Boolean) {
                return (boolean) value;
            }
            // Invalidates compiled code before signalling the unexpected result.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            throw new UnexpectedResultException(value);
        }

        /**
         * Returns a new not-equal node that starts with no case enabled.
         */
        @NeverDefault
        public static BinaryComparisonNode.NeNode create() {
            return new NeNodeGen();
        }
    }
}
