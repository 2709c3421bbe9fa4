/*
 * Converts a Python value to a java.math.BigInteger by choosing among five specializations:
 * Boolean, implicit int, implicit long, PInt, and a generic fallback. The fallback works through
 * raise, class lookup, index-check and index helpers plus a nested cast node. The cached and
 * inlined execute overloads first test the bits of cases already recorded, together with their
 * guards. On a miss they leave compiled code, invalidate it and call executeAndSpecialize, which
 * records the first matching case and runs it. The same logic exists in three forms: this node
 * with its own fields, Inlined, which keeps its state in fields of a host node, and Uncached,
 * which keeps no state and tests every case on each call.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.math.BigInteger;
import java.util.Objects;

/**
 * Cached form: bits in stateBits record which specializations have been seen, and genericCache
 * holds the helper state for the generic case once that case is first needed.
 */
@GeneratedBy(CastToJavaBigIntegerNode.class)
public final class CastToJavaBigIntegerNodeGen extends CastToJavaBigIntegerNode {

    /**
     * Refers to the single int field generic_state_0_ of GenericData, which is split below into
     * sub-ranges so that four inlined helpers share it. Bit 0 goes to the raise helper, bits 1 to
     * 17 to the class lookup, 18 to 24 to the index check and 25 to 30 to the index conversion, 31
     * bits in all.
     */
    private static final InlineSupport.StateField GENERIC__CAST_TO_JAVA_BIG_INTEGER_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
    /**
     * The helpers are bound to fields of GenericData rather than to one instance, so a single
     * static copy serves every node of this class, and the GenericData object handed to generic
     * supplies the storage.
     */
    private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC__CAST_TO_JAVA_BIG_INTEGER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_raise__field1_", Node.class)));
    /**
     * Class lookup takes 17 bits starting at bit 1. The ranges must not overlap because they share
     * one int, so growing one helper's bits means shifting every later range.
     */
    private static final GetClassNode INLINED_GENERIC_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GENERIC__CAST_TO_JAVA_BIG_INTEGER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getClassNode__field1_", Node.class)));
    /**
     * Index check takes the 7 bits from 18 to 24, right after the class lookup's range ends at bit
     * 17.
     */
    private static final PyIndexCheckNode INLINED_GENERIC_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, GENERIC__CAST_TO_JAVA_BIG_INTEGER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(18, 7), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexCheckNode__field1_", Node.class)));
    /**
     * Index conversion takes the 6 bits from 25 to 30 and needs five child reference fields, the
     * most of any helper here.
     */
    private static final PyNumberIndexNode INLINED_GENERIC_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, GENERIC__CAST_TO_JAVA_BIG_INTEGER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(25, 6), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field5_", Node.class)));
    /**
     * Shared stateless instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bits 0 to 4 mark Boolean, Integer, Long, PInt and Generic as active, bits 5 and 6 hold the
     * code picked by specializeImplicitInteger, and bits 7 to 9 hold the code from
     * specializeImplicitLong, ten bits in all. Bits are only ever added, never cleared.
     * CompilationFinal lets compiled code treat the value as constant, so every write happens
     * after transferToInterpreterAndInvalidate in the calling execute method.
     */
    @CompilerDirectives.CompilationFinal private int stateBits;
    /**
     * Set once by executeAndSpecialize the first time the generic case is taken, and null until
     * then; the fast paths treat a null value as a miss.
     */
    @Node.Child private GenericData genericCache;

    /**
     * Private, so instances come only from create.
     */
    private CastToJavaBigIntegerNodeGen() {
    }

    /**
     * Checks the active cases in the fixed order Boolean, Integer, Long, PInt, Generic and returns
     * the first whose bit is set and whose guard accepts x. For example, with stateBits 0b1001
     * (Boolean and PInt seen) and a PInt argument, the Boolean guard fails on instanceof, Integer
     * and Long are inactive, and the PInt branch returns fromPInt.
     */
    @Override
    public BigInteger execute(Node inliningTarget, Object x) {
        int state_0 = this.stateBits;
        // If the low five bits are zero, nothing has been seen yet, so the first call always goes
        // straight to specialization.
        if ((state_0 & 0b11111) != 0 /* is-active Boolean || Integer || Long || PInt || Generic */) {
            if ((state_0 & 0b1) != 0 /* is-active Boolean */ && x instanceof Boolean) {
                boolean booleanValue = (boolean) x;
                return CastToJavaBigIntegerNode.fromBoolean(booleanValue);
            } else if ((state_0 & 0b10) != 0 /* is-active Integer */ && (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000) >>> 5, x))) {
                // The stored code in bits 5 and 6 picks which implicit source type is unwrapped to
                // int, matching the choice made when the case was recorded. For example, code 2,
                // written as 2 << 5 = 0b1000000, reads back as (0b1000000 & 0b1100000) >>> 5 = 2.
                int integerValue = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000) >>> 5, x);
                return CastToJavaBigIntegerNode.fromInt(integerValue);
            } else if ((state_0 & 0b100) != 0 /* is-active Long */ && (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000) >>> 7, x))) {
                // Same scheme for long with three bits: code 3 is stored as 0b110000000 and read
                // back by masking 0b1110000000 and shifting right by 7.
                long longValue = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000) >>> 7, x);
                return CastToJavaBigIntegerNode.fromLong(longValue);
            } else if ((state_0 & 0b1000) != 0 /* is-active PInt */ && x instanceof PInt) {
                PInt cachedValue = (PInt) x;
                return CastToJavaBigIntegerNode.fromPInt(cachedValue);
            } else if ((state_0 & 0b10000) != 0 /* is-active Generic */) {
                // Read once into a local so that the null test and the call use the same object
                // even if another thread publishes a cache in between.
                GenericData s11_ = this.genericCache;
                if (s11_ != null) {
                    return CastToJavaBigIntegerNode.generic(s11_, x, INLINED_GENERIC_RAISE_, s11_.rec_, INLINED_GENERIC_GET_CLASS_NODE_, INLINED_GENERIC_INDEX_CHECK_NODE_, INLINED_GENERIC_INDEX_NODE_);
                }
            }
        }
        // Every miss ends here. The state bits are about to change, so code compiled for the old
        // bits is discarded before specializing.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, x);
    }

    /**
     * Boolean overload: no instanceof test is needed because x is already a boolean, and PInt is
     * left out of the mask 0b10111 because a boolean can never be a PInt.
     */
    @Override
    public BigInteger execute(Node inliningTarget, boolean x) {
        int state_0 = this.stateBits;
        if ((state_0 & 0b10111) != 0 /* is-active Boolean || Integer || Long || Generic */) {
            if ((state_0 & 0b1) != 0 /* is-active Boolean */) {
                boolean booleanValue__ = (boolean) x;
                return CastToJavaBigIntegerNode.fromBoolean(booleanValue__);
            } else if ((state_0 & 0b10) != 0 /* is-active Integer */ && (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000) >>> 5, x))) {
                int integerValue = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000) >>> 5, x);
                return CastToJavaBigIntegerNode.fromInt(integerValue);
            } else if ((state_0 & 0b100) != 0 /* is-active Long */ && (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000) >>> 7, x))) {
                long longValue = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000) >>> 7, x);
                return CastToJavaBigIntegerNode.fromLong(longValue);
            } else if ((state_0 & 0b10000) != 0 /* is-active Generic */) {
                GenericData s11_ = this.genericCache;
                if (s11_ != null) {
                    return CastToJavaBigIntegerNode.generic(s11_, x, INLINED_GENERIC_RAISE_, s11_.rec_, INLINED_GENERIC_GET_CLASS_NODE_, INLINED_GENERIC_INDEX_CHECK_NODE_, INLINED_GENERIC_INDEX_NODE_);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, x);
    }

    /**
     * The int overload skips Boolean and PInt (mask 0b10110) and takes the Integer case without a
     * guard, since x is already an int.
     */
    @Override
    public BigInteger execute(Node inliningTarget, int x) {
        int state_0 = this.stateBits;
        if ((state_0 & 0b10110) != 0 /* is-active Integer || Long || Generic */) {
            if ((state_0 & 0b10) != 0 /* is-active Integer */) {
                int integerValue__ = (int) x;
                return CastToJavaBigIntegerNode.fromInt(integerValue__);
            } else if ((state_0 & 0b100) != 0 /* is-active Long */ && (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000) >>> 7, x))) {
                long longValue = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000) >>> 7, x);
                return CastToJavaBigIntegerNode.fromLong(longValue);
            } else if ((state_0 & 0b10000) != 0 /* is-active Generic */) {
                GenericData s11_ = this.genericCache;
                if (s11_ != null) {
                    return CastToJavaBigIntegerNode.generic(s11_, x, INLINED_GENERIC_RAISE_, s11_.rec_, INLINED_GENERIC_GET_CLASS_NODE_, INLINED_GENERIC_INDEX_CHECK_NODE_, INLINED_GENERIC_INDEX_NODE_);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, x);
    }

    /**
     * Only the Long and Generic cases are considered here (mask 0b10100). The Long guard still
     * runs on x with the stored code, and a long it rejects goes to Generic or to the slow path.
     */
    @Override
    public BigInteger execute(Node inliningTarget, long x) {
        int state_0 = this.stateBits;
        if ((state_0 & 0b10100) != 0 /* is-active Long || Generic */) {
            if ((state_0 & 0b100) != 0 /* is-active Long */ && (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000) >>> 7, x))) {
                long longValue = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000) >>> 7, x);
                return CastToJavaBigIntegerNode.fromLong(longValue);
            } else if ((state_0 & 0b10000) != 0 /* is-active Generic */) {
                GenericData s11_ = this.genericCache;
                if (s11_ != null) {
                    return CastToJavaBigIntegerNode.generic(s11_, x, INLINED_GENERIC_RAISE_, s11_.rec_, INLINED_GENERIC_GET_CLASS_NODE_, INLINED_GENERIC_INDEX_CHECK_NODE_, INLINED_GENERIC_INDEX_NODE_);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, x);
    }

    // Picks the first matching specialization, records it in the state bits and runs it.
    private BigInteger executeAndSpecialize(Node inliningTarget, Object x) {
        int state_0 = this.stateBits;
        // Order matters: Boolean is tested before the implicit numeric types, and PInt and the
        // generic fallback come last, so a value that fits several cases is always recorded under
        // the first one.
        if (x instanceof Boolean) {
            boolean booleanValue = (boolean) x;
            this.stateBits = state_0 = state_0 | 0b1 /* add Boolean */;
            return CastToJavaBigIntegerNode.fromBoolean(booleanValue);
        }
        int arg1;
        // A result of 0 means x has no implicit int form. Any other value is the code stored in
        // bits 5 and 6 and later passed back to isImplicitInteger and asImplicitInteger.
        if ((arg1 = (PythonArithmeticTypesGen.specializeImplicitInteger(x))) != 0) {
            int integerValue = PythonArithmeticTypesGen.asImplicitInteger(arg1, x);
            // The OR keeps bits from earlier calls, so one node can hold several active cases. The
            // code is shifted into place; for example, code 1 becomes 1 << 5 = 0b100000.
            this.stateBits = state_0 = state_0 | 0b10 /* add Integer */ | (arg1 << 5 /* set Integer */);
            return CastToJavaBigIntegerNode.fromInt(integerValue);
        } else if ((arg1 = (PythonArithmeticTypesGen.specializeImplicitLong(x))) != 0) {
            long longValue = PythonArithmeticTypesGen.asImplicitLong(arg1, x);
            // The long code is placed at bits 7 to 9, so it can range from 1 to 7 without touching
            // the Integer code below it.
            this.stateBits = state_0 = state_0 | 0b100 /* add Long */ | (arg1 << 7 /* set Long */);
            return CastToJavaBigIntegerNode.fromLong(longValue);
        } else if (x instanceof PInt) {
            PInt cachedValue = (PInt) x;
            this.stateBits = state_0 = state_0 | 0b1000 /* add PInt */;
            return CastToJavaBigIntegerNode.fromPInt(cachedValue);
        } else {
            // The generic case builds its helper holder and adopts it as a child of this node, so
            // the nested nodes inside it get a parent.
            GenericData current = insert(new GenericData());
            // The nested cast node is a fresh instance with its own state, held as a child of the
            // holder and passed to generic on every call.
            final com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNode rec__ = current.insert(CastToJavaBigIntegerNodeGen.create());
            // create always returns a new object, so this check passes here; it enforces the rule
            // that this cached value is never a default.
            Objects.requireNonNull(rec__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            current.rec_ = rec__;
            // Makes the stores into current, including rec_, visible before genericCache is
            // published, so a thread that sees the new cache never sees a null rec_.
            VarHandle.storeStoreFence();
            this.genericCache = current;
            // The Generic bit is set only after the cache is stored; a reader that sees the bit
            // but still finds a null cache falls through to the slow path.
            this.stateBits = state_0 = state_0 | 0b10000 /* add Generic */;
            // Runs on the fresh holder and rec__ directly instead of reading the fields back.
            return CastToJavaBigIntegerNode.generic(current, x, INLINED_GENERIC_RAISE_, rec__, INLINED_GENERIC_GET_CLASS_NODE_, INLINED_GENERIC_INDEX_CHECK_NODE_, INLINED_GENERIC_INDEX_NODE_);
        }
    }

    @NeverDefault
    public static CastToJavaBigIntegerNode create() {
        return new CastToJavaBigIntegerNodeGen();
    }

    @NeverDefault
    public static CastToJavaBigIntegerNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply ten state bits, laid out as in stateBits, and one reference field for
     * the GenericData cache.
     */
    @NeverDefault
    public static CastToJavaBigIntegerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Inlined form: same logic as the outer class, but the state and the cache live in fields of
     * the host node reached through inliningTarget. Every call must therefore pass the host node
     * that owns those fields.
     */
    @GeneratedBy(CastToJavaBigIntegerNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaBigIntegerNode implements UnadoptableNode {

        /**
         * View onto the host's ten state bits; get and set both take the host node.
         */
        private final InlineSupport.StateField stateBits;
        /**
         * View onto the host's reference field that holds the GenericData cache, or null before
         * the generic case is first taken.
         */
        private final InlineSupport.ReferenceField<GenericData> genericCache;
        /**
         * The helpers below are bound to GenericData fields the same way as the static INLINED_
         * fields of the outer class, so their state lives in the cache holder, not in the host.
         */
        private final PRaiseNode.Lazy genericRaise;
        private final GetClassNode genericGetClassNode;
        private final PyIndexCheckNode genericIndexCheckNode;
        private final PyNumberIndexNode genericIndexNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToJavaBigIntegerNode.class);
            // Takes the host's first ten state bits; the count must match the RequiredField
            // declared by inline.
            this.stateBits = target.getState(0, 10);
            // Reference slot 1 of the target holds the cache holder.
            this.genericCache = target.getReference(1, GenericData.class);
            this.genericRaise = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC__CAST_TO_JAVA_BIG_INTEGER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_raise__field1_", Node.class)));
            this.genericGetClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GENERIC__CAST_TO_JAVA_BIG_INTEGER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getClassNode__field1_", Node.class)));
            this.genericIndexCheckNode = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, GENERIC__CAST_TO_JAVA_BIG_INTEGER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(18, 7), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexCheckNode__field1_", Node.class)));
            this.genericIndexNode = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, GENERIC__CAST_TO_JAVA_BIG_INTEGER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(25, 6), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field5_", Node.class)));
        }

        @Override
        public BigInteger execute(Node inliningTarget, Object x) {
            // State is read through the host's field, so two Inlined views on the same host share
            // the same recorded cases.
            int state_0 = this.stateBits.get(inliningTarget);
            if ((state_0 & 0b11111) != 0 /* is-active Boolean || Integer || Long || PInt || Generic */) {
                if ((state_0 & 0b1) != 0 /* is-active Boolean */ && x instanceof Boolean) {
                    boolean booleanValue = (boolean) x;
                    return CastToJavaBigIntegerNode.fromBoolean(booleanValue);
                } else if ((state_0 & 0b10) != 0 /* is-active Integer */ && (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000) >>> 5, x))) {
                    int integerValue = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000) >>> 5, x);
                    return CastToJavaBigIntegerNode.fromInt(integerValue);
                } else if ((state_0 & 0b100) != 0 /* is-active Long */ && (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000) >>> 7, x))) {
                    long longValue = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000) >>> 7, x);
                    return CastToJavaBigIntegerNode.fromLong(longValue);
                } else if ((state_0 & 0b1000) != 0 /* is-active PInt */ && x instanceof PInt) {
                    PInt cachedValue = (PInt) x;
                    return CastToJavaBigIntegerNode.fromPInt(cachedValue);
                } else if ((state_0 & 0b10000) != 0 /* is-active Generic */) {
                    // The holder is read once through the host, for the same reason as in the
                    // outer class.
                    GenericData s11_ = this.genericCache.get(inliningTarget);
                    if (s11_ != null) {
                        return CastToJavaBigIntegerNode.generic(s11_, x, this.genericRaise, s11_.rec_, this.genericGetClassNode, this.genericIndexCheckNode, this.genericIndexNode);
                    }
                }
            }
            // Same as the outer class: leave compiled code before the host state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, x);
        }

        @Override
        public BigInteger execute(Node inliningTarget, boolean x) {
            // Mask 0b10111 skips PInt, since a boolean can never be one.
            int state_0 = this.stateBits.get(inliningTarget);
            if ((state_0 & 0b10111) != 0 /* is-active Boolean || Integer || Long || Generic */) {
                if ((state_0 & 0b1) != 0 /* is-active Boolean */) {
                    boolean booleanValue__ = (boolean) x;
                    return CastToJavaBigIntegerNode.fromBoolean(booleanValue__);
                } else if ((state_0 & 0b10) != 0 /* is-active Integer */ && (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000) >>> 5, x))) {
                    int integerValue = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000) >>> 5, x);
                    return CastToJavaBigIntegerNode.fromInt(integerValue);
                } else if ((state_0 & 0b100) != 0 /* is-active Long */ && (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000) >>> 7, x))) {
                    long longValue = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000) >>> 7, x);
                    return CastToJavaBigIntegerNode.fromLong(longValue);
                } else if ((state_0 & 0b10000) != 0 /* is-active Generic */) {
                    GenericData s11_ = this.genericCache.get(inliningTarget);
                    if (s11_ != null) {
                        return CastToJavaBigIntegerNode.generic(s11_, x, this.genericRaise, s11_.rec_, this.genericGetClassNode, this.genericIndexCheckNode, this.genericIndexNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, x);
        }

        @Override
        public BigInteger execute(Node inliningTarget, int x) {
            // The Integer case needs no guard because x is already an int.
            int state_0 = this.stateBits.get(inliningTarget);
            if ((state_0 & 0b10110) != 0 /* is-active Integer || Long || Generic */) {
                if ((state_0 & 0b10) != 0 /* is-active Integer */) {
                    int integerValue__ = (int) x;
                    return CastToJavaBigIntegerNode.fromInt(integerValue__);
                } else if ((state_0 & 0b100) != 0 /* is-active Long */ && (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000) >>> 7, x))) {
                    long longValue = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000) >>> 7, x);
                    return CastToJavaBigIntegerNode.fromLong(longValue);
                } else if ((state_0 & 0b10000) != 0 /* is-active Generic */) {
                    GenericData s11_ = this.genericCache.get(inliningTarget);
                    if (s11_ != null) {
                        return CastToJavaBigIntegerNode.generic(s11_, x, this.genericRaise, s11_.rec_, this.genericGetClassNode, this.genericIndexCheckNode, this.genericIndexNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, x);
        }

        @Override
        public BigInteger execute(Node inliningTarget, long x) {
            // Only the Long and Generic bits can serve a long.
            int state_0 = this.stateBits.get(inliningTarget);
            if ((state_0 & 0b10100) != 0 /* is-active Long || Generic */) {
                if ((state_0 & 0b100) != 0 /* is-active Long */ && (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000000) >>> 7, x))) {
                    long longValue = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000000) >>> 7, x);
                    return CastToJavaBigIntegerNode.fromLong(longValue);
                } else if ((state_0 & 0b10000) != 0 /* is-active Generic */) {
                    GenericData s11_ = this.genericCache.get(inliningTarget);
                    if (s11_ != null) {
                        return CastToJavaBigIntegerNode.generic(s11_, x, this.genericRaise, s11_.rec_, this.genericGetClassNode, this.genericIndexCheckNode, this.genericIndexNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, x);
        }

        // Picks the first matching specialization, records it in the inlined state bits and runs it.
        private BigInteger executeAndSpecialize(Node inliningTarget, Object x) {
            // Same order of cases as the outer class; each branch computes the new bits in a local
            // and writes them once through set.
            int state_0 = this.stateBits.get(inliningTarget);
            if (x instanceof Boolean) {
                boolean booleanValue = (boolean) x;
                state_0 = state_0 | 0b1 /* add Boolean */;
                this.stateBits.set(inliningTarget, state_0);
                return CastToJavaBigIntegerNode.fromBoolean(booleanValue);
            }
            int arg1;
            if ((arg1 = (PythonArithmeticTypesGen.specializeImplicitInteger(x))) != 0) {
                int integerValue = PythonArithmeticTypesGen.asImplicitInteger(arg1, x);
                state_0 = state_0 | 0b10 /* add Integer */ | (arg1 << 5 /* set Integer */);
                this.stateBits.set(inliningTarget, state_0);
                return CastToJavaBigIntegerNode.fromInt(integerValue);
            } else if ((arg1 = (PythonArithmeticTypesGen.specializeImplicitLong(x))) != 0) {
                long longValue = PythonArithmeticTypesGen.asImplicitLong(arg1, x);
                state_0 = state_0 | 0b100 /* add Long */ | (arg1 << 7 /* set Long */);
                this.stateBits.set(inliningTarget, state_0);
                return CastToJavaBigIntegerNode.fromLong(longValue);
            } else if (x instanceof PInt) {
                PInt cachedValue = (PInt) x;
                state_0 = state_0 | 0b1000 /* add PInt */;
                this.stateBits.set(inliningTarget, state_0);
                return CastToJavaBigIntegerNode.fromPInt(cachedValue);
            } else {
                // The holder is adopted by the host node, not by this view, because Inlined is
                // unadoptable and has no place in the tree.
                GenericData current = inliningTarget.insert(new GenericData());
                final com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNode rec__ = current.insert(CastToJavaBigIntegerNodeGen.create());
                Objects.requireNonNull(rec__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                current.rec_ = rec__;
                // Orders the holder's field stores before the cache reference becomes visible
                // through the host.
                VarHandle.storeStoreFence();
                // The cache is stored before the Generic bit is set, matching the publishing order
                // of the outer class.
                this.genericCache.set(inliningTarget, current);
                state_0 = state_0 | 0b10000 /* add Generic */;
                this.stateBits.set(inliningTarget, state_0);
                return CastToJavaBigIntegerNode.generic(current, x, this.genericRaise, rec__, this.genericGetClassNode, this.genericIndexCheckNode, this.genericIndexNode);
            }
        }
    }

    /**
     * Holder for the generic case. Its int and child fields are the storage the four static
     * helpers are bound to, plus rec_, the nested cast node.
     */
    @GeneratedBy(CastToJavaBigIntegerNode.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Shared by all four helpers through the sub-ranges defined at the top of the outer class.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_raise__field1_;
        /**
         * Set before the holder is published, and read as s11_.rec_ on every generic call.
         */
        @Node.Child com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNode rec_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexNode__field5_;

        GenericData() {
        }

        /**
         * Gives InlineSupport access to this class's private fields when the helpers are bound to
         * them.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Stateless form: each call tests every case in the same order as executeAndSpecialize and
     * uses the uncached helpers, so nothing is recorded between calls.
     */
    @GeneratedBy(CastToJavaBigIntegerNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaBigIntegerNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public BigInteger execute(Node inliningTarget, Object x) {
            if (x instanceof Boolean) {
                boolean booleanValue = (boolean) x;
                return CastToJavaBigIntegerNode.fromBoolean(booleanValue);
            }
            // These checks take no stored code and test each implicit source type directly.
            if (PythonArithmeticTypesGen.isImplicitInteger(x)) {
                int integerValue = PythonArithmeticTypesGen.asImplicitInteger(x);
                return CastToJavaBigIntegerNode.fromInt(integerValue);
            }
            if (PythonArithmeticTypesGen.isImplicitLong(x)) {
                long longValue = PythonArithmeticTypesGen.asImplicitLong(x);
                return CastToJavaBigIntegerNode.fromLong(longValue);
            }
            if (x instanceof PInt) {
                PInt cachedValue = (PInt) x;
                return CastToJavaBigIntegerNode.fromPInt(cachedValue);
            }
            // inliningTarget is passed on unchanged to generic, and the nested cast is this same
            // shared uncached instance.
            return CastToJavaBigIntegerNode.generic(inliningTarget, x, PRaiseNode.Lazy.getUncached(), CastToJavaBigIntegerNodeGen.getUncached(), GetClassNode.getUncached(), PyIndexCheckNode.getUncached(), PyNumberIndexNodeGen.getUncached());
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public BigInteger execute(Node inliningTarget, boolean x) {
            // A boolean always matches the Boolean case, which comes first.
            return CastToJavaBigIntegerNode.fromBoolean(x);
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public BigInteger execute(Node inliningTarget, int x) {
            // An int always matches the Integer case, and Boolean cannot apply to it.
            return CastToJavaBigIntegerNode.fromInt(x);
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public BigInteger execute(Node inliningTarget, long x) {
            // Boxes x so the Object-based check can be used; if the check fails, the value goes to
            // the generic case below.
            if (PythonArithmeticTypesGen.isImplicitLong(Long.valueOf(x))) {
                long longValue = PythonArithmeticTypesGen.asImplicitLong(Long.valueOf(x));
                return CastToJavaBigIntegerNode.fromLong(longValue);
            }
            return CastToJavaBigIntegerNode.generic(inliningTarget, x, PRaiseNode.Lazy.getUncached(), CastToJavaBigIntegerNodeGen.getUncached(), GetClassNode.getUncached(), PyIndexCheckNode.getUncached(), PyNumberIndexNodeGen.getUncached());
        }
    }

}
