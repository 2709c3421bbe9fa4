package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.lib.PyNumberFloatNode;
import com.oracle.graal.python.lib.PyNumberFloatNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.expression.UnaryOpNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    /**
     * Converts obj with a specialization per base: bin for 2, oct for 8, str for 10, hex for 16,
     * and a raise node for bases rejected by checkBase.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_ToBase.class)
    static final class PyNumber_ToBaseNodeGen extends PythonCextAbstractBuiltins.PyNumber_ToBase {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined index node keeps its own state in bits 5 to 10 of state_0_ (offset 5, width
         * 6), above the five specialization bits, and its children in the five indexNode_field
         * fields. Only the base 2 and base 10 cases use it; base 16 uses its own index node held
         * in ToBase3Data.
         */
        private static final PyNumberIndexNode INLINED_INDEX_NODE = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_UPDATER.subUpdater(5, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field5_", Node.class)));

        // bits 0-4 mark the active specializations for base 2, 8, 10, 16 and an invalid base
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field5_;
        @Node.Child private BuiltinFunctions.BinNode toBase0_binNode_;
        @Node.Child private BuiltinFunctions.OctNode toBase1_octNode_;
        @Node.Child private BuiltinConstructors.StrNode toBase2_strNode_;
        @Node.Child private ToBase3Data toBase3_cache;
        @Node.Child private PRaiseNode toBase4_raiseNode_;

        private PyNumber_ToBaseNodeGen() {
        }

        @Override
        public Object execute(Object obj, Object base) {
            int state = state_0_;
            // The fast path runs only when some specialization is active and base is a boxed
            // Integer. Anything else, including a Long base, drops to executeAndSpecialize. For
            // example, after one base-10 call the state is 0b100, so a later base-2 call misses
            // here, and the slow path sets the state to 0b101.
            if ((state & 0b11111) != 0 && base instanceof Integer) {
                int base1 = (int) base;
                if ((state & 0b1) != 0) {
                    BuiltinFunctions.BinNode binNodeSpecialization_ = this.toBase0_binNode_;
                    if (binNodeSpecialization_ != null) {
                        if (base1 == 2) {
                            return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, this, INLINED_INDEX_NODE, binNodeSpecialization_);
                        }
                    }
                }
                if ((state & 0b10) != 0) {
                    BuiltinFunctions.OctNode octNodeSpecialization_ = this.toBase1_octNode_;
                    if (octNodeSpecialization_ != null) {
                        if (base1 == 8) {
                            return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, octNodeSpecialization_);
                        }
                    }
                }
                if ((state & 0b100) != 0) {
                    BuiltinConstructors.StrNode strNodeSpecialization_ = this.toBase2_strNode_;
                    if (strNodeSpecialization_ != null) {
                        if (base1 == 10) {
                            return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, this, INLINED_INDEX_NODE, strNodeSpecialization_);
                        }
                    }
                }
                if ((state & 0b1000) != 0) {
                    ToBase3Data s3_ = this.toBase3_cache;
                    if (s3_ != null) {
                        if (base1 == 16) {
                            return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, s3_.indexNode_, s3_.hexNode_);
                        }
                    }
                }
                if ((state & 0b10000) != 0) {
                    PRaiseNode raiseNodeSpecialization_ = this.toBase4_raiseNode_;
                    if (raiseNodeSpecialization_ != null) {
                        // The invalid-base case is tried after the four fixed bases and handles
                        // any int for which checkBase is false.
                        if (!checkBase(base1)) {
                            return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, raiseNodeSpecialization_);
                        }
                    }
                }
            }
            // A miss invalidates compiled code before the slow path changes the state or the child
            // fields. Compiled code built on the old state is then not reused.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj, base);
        }

        private Object executeAndSpecialize(Object obj, Object base) {
            int state = state_0_;
            if (base instanceof Integer) {
                int base1 = (int) base;
                {
                    Node inliningTarget;
                    if (base1 == 2) {
                        inliningTarget = this;
                        BuiltinFunctions.BinNode binNodeSpecialization_ = insert(BuiltinFunctionsFactory.BinNodeFactory.create());
                        Objects.requireNonNull(binNodeSpecialization_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the construction of the inserted node before its
                        // publication in the field. A thread that reads the field as non-null then
                        // sees a complete node, and the state bit is set only after the field is
                        // stored.
                        VarHandle.storeStoreFence();
                        this.toBase0_binNode_ = binNodeSpecialization_;
                        state = state | 0b1;
                        this.state_0_ = state;
                        return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, inliningTarget, INLINED_INDEX_NODE, binNodeSpecialization_);
                    }
                }
                if (base1 == 8) {
                    BuiltinFunctions.OctNode octNodeSpecialization_ = insert(BuiltinFunctionsFactory.OctNodeFactory.create());
                    Objects.requireNonNull(octNodeSpecialization_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toBase1_octNode_ = octNodeSpecialization_;
                    state = state | 0b10;
                    this.state_0_ = state;
                    return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, octNodeSpecialization_);
                }
                {
                    Node inliningTarget1;
                    if (base1 == 10) {
                        inliningTarget1 = this;
                        BuiltinConstructors.StrNode strNodeSpecialization_ = insert(BuiltinConstructors.StrNode.create());
                        Objects.requireNonNull(strNodeSpecialization_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toBase2_strNode_ = strNodeSpecialization_;
                        state = state | 0b100;
                        this.state_0_ = state;
                        return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, inliningTarget1, INLINED_INDEX_NODE, strNodeSpecialization_);
                    }
                }
                if (base1 == 16) {
                    // Both base-16 children are inserted under s3_ before the fence, so
                    // toBase3_cache only ever holds a holder with both nodes present.
                    ToBase3Data s3_ = insert(new ToBase3Data());
                    PythonCextAbstractBuiltins.PyNumber_Index indexNodeSpec3 = s3_.insert(PyNumber_IndexNodeGen.create());
                    Objects.requireNonNull(indexNodeSpec3, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.indexNode_ = indexNodeSpec3;
                    BuiltinFunctions.HexNode hexNodeSpec3 = s3_.insert(BuiltinFunctionsFactory.HexNodeFactory.create());
                    Objects.requireNonNull(hexNodeSpec3, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.hexNode_ = hexNodeSpec3;
                    VarHandle.storeStoreFence();
                    this.toBase3_cache = s3_;
                    state = state | 0b1000;
                    this.state_0_ = state;
                    return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, indexNodeSpec3, hexNodeSpec3);
                }
                if (!checkBase(base1)) {
                    PRaiseNode raiseNodeSpecialization_ = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNodeSpecialization_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toBase4_raiseNode_ = raiseNodeSpecialization_;
                    state = state | 0b10000;
                    this.state_0_ = state;
                    return PythonCextAbstractBuiltins.PyNumber_ToBase.toBase(obj, base1, raiseNodeSpecialization_);
                }
            }
            // This is reached for a non-Integer base, and for an int base other than 2, 8, 10 or
            // 16 for which checkBase is true.
            throw new UnsupportedSpecializationException(this, null, obj, base);
        }

        /**
         * The new node starts with state 0, so its first execute always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_ToBase create() {
            return new PyNumber_ToBaseNodeGen();
        }

        @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_ToBase.class)
        @DenyReplace
        private static final class ToBase3Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child PythonCextAbstractBuiltins.PyNumber_Index indexNode_;
            @Node.Child BuiltinFunctions.HexNode hexNode_;

            ToBase3Data() {
            }
        }
    }

    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Float.class)
    static final class PyNumber_FloatNodeGen extends PythonCextAbstractBuiltins.PyNumber_Float {

        private static final InlineSupport.StateField STATE_0_PyNumber_Float_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined float node keeps its state in bits 3 to 7 of state_0_ (offset 3, width 5).
         * Bits 0 to 2 stay free for the double, long and generic specializations of this node.
         */
        private static final PyNumberFloatNode INLINED_GENERIC_PY_NUMBER_FLOAT_ = PyNumberFloatNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberFloatNode.class, STATE_0_PyNumber_Float_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_pyNumberFloat__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_pyNumberFloat__field1_;

        private PyNumber_FloatNodeGen() {
        }

        @Override
        public Object execute(Object obj) {
            int state = state_0_;
            if ((state & 0b111) != 0) {
                {
                    // Double and Long are tried before the generic case. Once the generic bit is
                    // set, values whose own bit is clear go through doGeneric.
                    if ((state & 0b001) != 0 && obj instanceof Double) {
                        double d = (double) obj;
                        return PythonCextAbstractBuiltins.PyNumber_Float.doDoubleNativeWrapper(d);
                    }
                }
                {
                    if ((state & 0b010) != 0 && obj instanceof Long) {
                        long l = (long) obj;
                        return PythonCextAbstractBuiltins.PyNumber_Float.doLongNativeWrapper(l);
                    }
                }
                if ((state & 0b100) != 0) {
                    {
                        Node inliningTarget = this;
                        return PythonCextAbstractBuiltins.PyNumber_Float.doGeneric(obj, inliningTarget, INLINED_GENERIC_PY_NUMBER_FLOAT_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj);
        }

        private Object executeAndSpecialize(Object obj) {
            int state = state_0_;
            // These cases create no child nodes, so only the state bit is written and no fence is
            // needed before it.
            if (obj instanceof Double) {
                double d = (double) obj;
                state = state | 0b001;
                this.state_0_ = state;
                return PythonCextAbstractBuiltins.PyNumber_Float.doDoubleNativeWrapper(d);
            }
            if (obj instanceof Long) {
                long l = (long) obj;
                state = state | 0b010;
                this.state_0_ = state;
                return PythonCextAbstractBuiltins.PyNumber_Float.doLongNativeWrapper(l);
            }
            {
                Node inliningTarget = null;
                inliningTarget = this;
                state = state | 0b100;
                this.state_0_ = state;
                return PythonCextAbstractBuiltins.PyNumber_Float.doGeneric(obj, inliningTarget, INLINED_GENERIC_PY_NUMBER_FLOAT_);
            }
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Float create() {
            return new PyNumber_FloatNodeGen();
        }
    }

    /**
     * Dispatches a unary op given as an int code and caches one call node per distinct code, up to
     * MAX_CACHE_SIZE.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp.class)
    static final class PyTruffleNumber_UnaryOpNodeGen extends PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp {

        /**
         * This handle gives volatile reads and compare-and-set on the head of the cached-op list,
         * so threads that specialize at the same time do not lose each other's entries.
         */
        static final InlineSupport.ReferenceField<IntLikePrimitiveWrapperData> INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intLikePrimitiveWrapper_cache", IntLikePrimitiveWrapperData.class);

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private IntLikePrimitiveWrapperData intLikePrimitiveWrapper_cache;

        private PyTruffleNumber_UnaryOpNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Object execute(Object obj, Object op) {
            int state = state_0_;
            // A non-zero state means at least one op has been cached. With the state still zero,
            // every call goes to the slow path.
            if (state != 0 && op instanceof Integer) {
                int __op = (int) op;
                {
                    IntLikePrimitiveWrapperData cache = this.intLikePrimitiveWrapper_cache;
                    // The list is walked from the newest entry. Its length is bounded by
                    // MAX_CACHE_SIZE, which lets the loop be unrolled in compiled code.
                    while (cache != null) {
                        if (cache.cachedOp_ == __op) {
                            return PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp.doIntLikePrimitiveWrapper(obj, __op, cache.cachedOp_, cache.callNode_);
                        }
                        cache = cache.next_;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj, op);
        }

        private Object executeAndSpecialize(Object obj, Object op) {
            int state = state_0_;
            if (op instanceof Integer) {
                int __op = (int) op;
                {
                    while (true) {
                        int cacheCount = 0;
                        IntLikePrimitiveWrapperData oldCache_ = INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER.getVolatile(this);
                        IntLikePrimitiveWrapperData cache = oldCache_;
                        // This looks for an entry with the same op and counts the entries passed,
                        // so that a full list can be detected.
                        while (cache != null && !(cache.cachedOp_ == __op)) {
                            cache = cache.next_;
                            cacheCount++;
                        }
                        if (cache == null) {
                            // When the list is full and the op is not cached, no entry is added.
                            // The loop then breaks and the call throws
                            // UnsupportedSpecializationException, because there is no uncached
                            // fallback.
                            if (cacheCount < PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp.MAX_CACHE_SIZE) {
                                // The new entry is prepended with the old head as its next_, so
                                // existing entries and their call nodes stay reachable.
                                cache = this.insert(new IntLikePrimitiveWrapperData(oldCache_));
                                cache.cachedOp_ = __op;
                                // Each cached op gets its own call node, built from that op code.
                                cache.callNode_ = cache.insert(PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp.createCallNode(__op));
                                // another thread changed the cache list; retry from the new head
                                if (!INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER.compareAndSet(this, oldCache_, cache)) {
                                    continue;
                                }
                                // The state bit is set only after the compare-and-set succeeds, so
                                // the fast path never sees the bit without a published entry.
                                state = state | 0b1;
                                this.state_0_ = state;
                            }
                        }
                        // Here cache is either the existing entry for this op or the entry just
                        // added.
                        if (cache != null) {
                            return PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp.doIntLikePrimitiveWrapper(obj, __op, cache.cachedOp_, cache.callNode_);
                        }
                        break;
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, obj, op);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp create() {
            return new PyTruffleNumber_UnaryOpNodeGen();
        }

        @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleNumber_UnaryOp.class)
        @DenyReplace
        private static final class IntLikePrimitiveWrapperData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child IntLikePrimitiveWrapperData next_;
            /**
             * cachedOp_ is fixed once the entry is published, so compiled code can treat it as a
             * constant when comparing ops.
             */
            @CompilerDirectives.CompilationFinal int cachedOp_;
            @Node.Child UnaryOpNode callNode_;

            IntLikePrimitiveWrapperData(IntLikePrimitiveWrapperData next_) {
                this.next_ = next_;
            }
        }
    }
}
