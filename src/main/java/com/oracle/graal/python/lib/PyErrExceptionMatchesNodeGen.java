/*
 * Decides whether an exception matches a class argument by picking one of three cases: clazz is an
 * exception type (doException), clazz is a tuple (doTuple, given a nested matcher), or anything
 * else (fallback). The cached node keeps one enable bit per case in state_0_ and keeps each case's
 * helper state in a lazily built ExceptionData or TupleData child. execute tries the enabled cases
 * in that order and otherwise drops to executeAndSpecialize, which enables the case that fits and
 * runs it. Inlined keeps the same bits and caches in fields of a host node reached through the
 * node argument, and Uncached re-checks the guards on every call. Data nodes are published by
 * compare-and-set, so a thread that loses a race retries instead of overwriting another thread's
 * work.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetItemScalarNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.nodes.builtins.TupleNodes.GetTupleStorage;
import com.oracle.graal.python.nodes.builtins.TupleNodesFactory.GetTupleStorageNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinClassProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinClassProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.util.Objects;

/**
 * Cached matcher whose specialization state lives in its own fields; Inlined is the variant that
 * keeps the same state in a host node instead.
 */
@GeneratedBy(PyErrExceptionMatchesNode.class)
public final class PyErrExceptionMatchesNodeGen extends PyErrExceptionMatchesNode {

    /**
     * Updaters for the two int state words of ExceptionData. The inlined helpers below take bit
     * ranges out of these words, leaving bits 0 and 1 of exception_state_0_ to this class: bit 0
     * marks a published data node, bit 1 a fully set-up exception case.
     */
    private static final InlineSupport.StateField EXCEPTION__PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_0_UPDATER = InlineSupport.StateField.create(ExceptionData.lookup_(), "exception_state_0_");
    /**
     * The second word holds only the 21 bits of the exception-instance check (bits 0 to 20); word
     * 0 already uses bits 0 to 28, so 21 more bits would not fit in its 32.
     */
    private static final InlineSupport.StateField EXCEPTION__PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_1_UPDATER = InlineSupport.StateField.create(ExceptionData.lookup_(), "exception_state_1_");
    /**
     * Tuple state word: bits 0 and 1 are this class's flags, and bits 2 to 15 belong to the three
     * inlined tuple helpers.
     */
    private static final InlineSupport.StateField TUPLE__PY_ERR_EXCEPTION_MATCHES_NODE_TUPLE_STATE_0_UPDATER = InlineSupport.StateField.create(TupleData.lookup_(), "tuple_state_0_");
    /**
     * Field handles on this node's cache slots, so executeAndSpecialize can read them with
     * getVolatile and publish replacements with compareAndSet.
     */
    static final InlineSupport.ReferenceField<ExceptionData> EXCEPTION_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exception_cache", ExceptionData.class);
    static final InlineSupport.ReferenceField<TupleData> TUPLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_cache", TupleData.class);
    /**
     * subUpdater(2, 5) gives this profile bits 2 to 6 of exception_state_0_; each later helper
     * starts where the previous one ends (7 to 11, then 12 to 28), so no two share a bit.
     */
    private static final IsBuiltinClassProfile INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_ = IsBuiltinClassProfileNodeGen.inline(InlineTarget.create(IsBuiltinClassProfile.class, EXCEPTION__PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_isBuiltinClassProfile__field1_", Node.class)));
    private static final IsTypeNode INLINED_EXCEPTION_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class, EXCEPTION__PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_isTypeNode__field1_", Node.class)));
    /**
     * Uses the second state word, bits 0 to 20, plus two child slots in ExceptionData.
     */
    private static final PyExceptionInstanceCheckNode INLINED_EXCEPTION_EXCEPTION_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineTarget.create(PyExceptionInstanceCheckNode.class, EXCEPTION__PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_exceptionCheck__field1_", Node.class), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_exceptionCheck__field2_", Node.class)));
    private static final GetClassNode INLINED_EXCEPTION_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, EXCEPTION__PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_0_UPDATER.subUpdater(12, 17), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_getClassNode__field1_", Node.class)));
    /**
     * The tuple helpers take bits 2 to 4, 5 to 6 and 7 to 15 of tuple_state_0_ in turn.
     */
    private static final PyTupleCheckNode INLINED_TUPLE_TUPLE_CHECK_ = PyTupleCheckNodeGen.inline(InlineTarget.create(PyTupleCheckNode.class, TUPLE__PY_ERR_EXCEPTION_MATCHES_NODE_TUPLE_STATE_0_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_tupleCheck__field1_", Node.class)));
    private static final GetTupleStorage INLINED_TUPLE_GET_TUPLE_STORAGE_ = GetTupleStorageNodeGen.inline(InlineTarget.create(GetTupleStorage.class, TUPLE__PY_ERR_EXCEPTION_MATCHES_NODE_TUPLE_STATE_0_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getTupleStorage__field1_", Node.class)));
    private static final GetItemScalarNode INLINED_TUPLE_GET_ITEM_SCALAR_NODE_ = GetItemScalarNodeGen.inline(InlineTarget.create(GetItemScalarNode.class, TUPLE__PY_ERR_EXCEPTION_MATCHES_NODE_TUPLE_STATE_0_UPDATER.subUpdater(7, 9), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getItemScalarNode__field1_", Node.class)));
    /**
     * The loop profile keeps its counters in a long and an int field of TupleData rather than in a
     * range of state bits.
     */
    private static final InlinedLoopConditionProfile INLINED_TUPLE_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(TupleData.lookup_(), "tuple_loopConditionProfile__field0_"), InlineSupport.IntField.create(TupleData.lookup_(), "tuple_loopConditionProfile__field1_")));

    /**
     * Shared stateless instance returned by getUncached and used as the nested matcher on the
     * uncached tuple path.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0b1 enables the exception case, 0b10 the tuple case and 0b100 the fallback. Zero means
     * nothing is enabled yet, so every call goes through executeAndSpecialize. Bits are only ever
     * added, never cleared.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Null until the first specialization attempt. A replacement ExceptionData is finished on a
     * private copy and swapped in with compareAndSet, rather than being filled in while other
     * threads may read it.
     */
    @Child @InlineSupport.UnsafeAccessedField private ExceptionData exception_cache;
    /**
     * Same publication rule as exception_cache, for the tuple case.
     */
    @Child @InlineSupport.UnsafeAccessedField private TupleData tuple_cache;

    /**
     * Instances come only from create().
     */
    private PyErrExceptionMatchesNodeGen() {
    }

    // The fallback applies only when clazz is neither an exception type nor a tuple.
    private boolean fallbackGuard_(int state_0, Node node, Object exception, Object clazz) {
        // The negated exception guard is evaluated only once a data node with bit 0b1 exists,
        // because isExceptionType keeps its profile state in that node. Without such a node the
        // method answers false and execute falls through to respecialization.
        ExceptionData s0_ = exception_cache;
        if (s0_ != null && (s0_.exception_state_0_ & 0b1) != 0 && !isExceptionType(s0_, clazz, INLINED_EXCEPTION_IS_TYPE_NODE_, INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_)) {
            TupleData s1_ = tuple_cache;
            // The tuple side has the same requirement, so both caches must already be published
            // before the fallback can be reused.
            if (s1_ != null && (s1_.tuple_state_0_ & 0b1) != 0 && !INLINED_TUPLE_TUPLE_CHECK_.execute(s1_, clazz)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean execute(Node node, Object exception, Object clazz) {
        // The state is read once, so every check in this call sees the same set of enabled cases.
        int state_0 = state_0_;
        if (state_0 != 0 /* is-active */ ) {
            if ((state_0 & 0b1) != 0) {
                ExceptionData s0_ = exception_cache;
                // The data node's bit 0b10 is required, not just its bit 0b1. Bit 0b10 is set only
                // after isSubtypeNode_ is filled in, so doException never receives a half-built
                // cache.
                if (s0_ != null && (s0_.exception_state_0_ & 0b10) != 0
                                && isExceptionType(s0_, clazz, INLINED_EXCEPTION_IS_TYPE_NODE_, INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_)) {
                    return doException(s0_, exception, clazz, INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_, INLINED_EXCEPTION_IS_TYPE_NODE_, INLINED_EXCEPTION_EXCEPTION_CHECK_, INLINED_EXCEPTION_GET_CLASS_NODE_, s0_.isSubtypeNode_);
                }
            }
            // Tried after the exception case; if both guards accepted the same clazz, the
            // exception case would win.
            if ((state_0 & 0b10) != 0) {
                TupleData s1_ = tuple_cache;
                if (s1_ != null && (s1_.tuple_state_0_ & 0b10) != 0
                                && INLINED_TUPLE_TUPLE_CHECK_.execute(s1_, clazz)) {
                    return doTuple(s1_, exception, clazz, INLINED_TUPLE_TUPLE_CHECK_, INLINED_TUPLE_GET_TUPLE_STORAGE_, INLINED_TUPLE_GET_ITEM_SCALAR_NODE_, INLINED_TUPLE_LOOP_CONDITION_PROFILE_, s1_.recursive_);
                }
            }
            // The fallback guard re-checks that neither earlier guard holds. An enabled fallback
            // therefore cannot take a clazz that a not-yet-enabled case would accept. Example:
            // with state 0b100 only, a tuple clazz fails fallbackGuard_ and goes on to
            // specialization.
            if (((state_0 & 0b100)) != 0 /* is-active fallback(Object, Object) */  && fallbackGuard_(state_0, node, exception, clazz)) {
                return fallback(exception, clazz);
            }
        }
        // Reaching here means the enabled cases do not cover this clazz, so compiled code built on
        // the current state is invalidated before the state is widened.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(node, exception, clazz);
    }

    /**
     * Runs in the interpreter: tries to enable the exception case, then the tuple case, then the
     * fallback, and runs the first one whose guard accepts clazz. Example: on a fresh node with a
     * tuple clazz, the exception loop publishes an ExceptionData with only bit 0b1 and its guard
     * fails. The tuple loop then builds and publishes a TupleData with bits 0b11, state_0_ becomes
     * 0b10, and doTuple runs.
     */
    private boolean executeAndSpecialize(Node node, Object exception, Object clazz) {
        int state_0 = state_0_;
        ExceptionData s0_ = null;
        while (true) {
            int pe_ = 0;
            // Volatile read, so a data node published by another thread is seen completely;
            // s0_original records what compareAndSet must still find in the slot.
            ExceptionData s0_original = s0_ = EXCEPTION_CACHE_UPDATER.getVolatile(this);
            // An existing node is usable only if it is fully set up and its guard accepts clazz.
            if (s0_ != null && ((s0_.exception_state_0_ & 0b10) == 0 || !isExceptionType(s0_, clazz, INLINED_EXCEPTION_IS_TYPE_NODE_, INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_))) {
                // A fully set-up node that rejects clazz counts against the limit of one instance.
                // No second exception cache is built, and the loop ends with s0_ null.
                if ((s0_.exception_state_0_ & 0b10) != 0) {
                    pe_++;
                }
                s0_ = null;
            }
            // A new node is built when there is none, or only a partially set-up one; pe_ stays 0
            // in that case.
            if (s0_ == null && (pe_ < 1)) {
                s0_ = insert(new ExceptionData());
                if ((s0_.exception_state_0_ & 0b1) == 0) {
                    // An empty node marked only with bit 0b1 is published first. Even if the guard
                    // below rejects clazz, a node with bit 0b1 then stays in the slot, and
                    // fallbackGuard_ can evaluate the negated guard against it.
                    s0_.exception_state_0_ |= 0b1;
                    // Another thread changed the slot since the volatile read, so the loop
                    // restarts with a fresh read instead of overwriting that thread's node.
                    if (!EXCEPTION_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                        continue;
                    }
                    s0_original = s0_;
                    // Further changes go to a private copy that shares the published node's bits
                    // and child references, so readers of the slot never see the case half built.
                    s0_ = insert(new ExceptionData(s0_));
                }
                // The guard rejects clazz: the published node keeps only bit 0b1, and control
                // moves on to the tuple case.
                if (!isExceptionType(s0_, clazz, INLINED_EXCEPTION_IS_TYPE_NODE_, INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_)) {
                    s0_ = null;
                    break;
                }
                IsSubtypeNode isSubtypeNode__ = s0_.insert(IsSubtypeNode.create());
                // A null subtype node would let bit 0b10 promise a cache that does not exist, so
                // creation fails at once instead.
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.isSubtypeNode_ = isSubtypeNode__;
                // Set only after isSubtypeNode_ is assigned; the fast path in execute relies on
                // this order.
                s0_.exception_state_0_ |= 0b10;
                // The finished copy replaces the node published above. Only on success is bit 0b1
                // added to state_0_, after the cache is already visible.
                if (EXCEPTION_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                    this.state_0_ = state_0 = state_0 | 0b1;
                    break;
                }
                // Lost the race; the loop re-reads the slot and may now find another thread's
                // finished node.
                continue;
            }
            break;
        }
        if (s0_ != null) {
            return doException(s0_, exception, clazz, INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_, INLINED_EXCEPTION_IS_TYPE_NODE_, INLINED_EXCEPTION_EXCEPTION_CHECK_, INLINED_EXCEPTION_GET_CLASS_NODE_, s0_.isSubtypeNode_);
        }
        TupleData s1_ = null;
        while (true) {
            int pe_ = 0;
            // Same protocol as the exception loop, with PyTupleCheckNode as the guard and at most
            // one TupleData allowed.
            TupleData s1_original = s1_ = TUPLE_CACHE_UPDATER.getVolatile(this);
            if (s1_ != null && ((s1_.tuple_state_0_ & 0b10) == 0 || !INLINED_TUPLE_TUPLE_CHECK_.execute(s1_, clazz))) {
                if ((s1_.tuple_state_0_ & 0b10) != 0) {
                    pe_++;
                }
                s1_ = null;
            }
            if (s1_ == null && (pe_ < 1)) {
                s1_ = insert(new TupleData());
                if ((s1_.tuple_state_0_ & 0b1) == 0) {
                    s1_.tuple_state_0_ |= 0b1;
                    if (!TUPLE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                        continue;
                    }
                    s1_original = s1_;
                    s1_ = insert(new TupleData(s1_));
                }
                if (!INLINED_TUPLE_TUPLE_CHECK_.execute(s1_, clazz)) {
                    s1_ = null;
                    break;
                }
                // A fresh matcher owned by the TupleData and handed to doTuple. It specializes on
                // its own state, so what it learns does not widen this node's bits.
                PyErrExceptionMatchesNode recursive__ = s1_.insert(PyErrExceptionMatchesNodeGen.create());
                Objects.requireNonNull(recursive__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.recursive_ = recursive__;
                s1_.tuple_state_0_ |= 0b10;
                // Publishing succeeded, so the tuple case is enabled.
                if (TUPLE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                    this.state_0_ = state_0 = state_0 | 0b10;
                    break;
                }
                continue;
            }
            break;
        }
        if (s1_ != null) {
            return doTuple(s1_, exception, clazz, INLINED_TUPLE_TUPLE_CHECK_, INLINED_TUPLE_GET_TUPLE_STORAGE_, INLINED_TUPLE_GET_ITEM_SCALAR_NODE_, INLINED_TUPLE_LOOP_CONDITION_PROFILE_, s1_.recursive_);
        }
        // Reached only when both guards rejected clazz. Both cache slots then hold a node with bit
        // 0b1, so fallbackGuard_ can approve later calls without respecializing.
        this.state_0_ = state_0 = state_0 | 0b100 /* add-active fallback(Object, Object) */ ;
        return fallback(exception, clazz);
    }

    /**
     * Each call returns a new node with no cases enabled.
     */
    @NeverDefault
    public static PyErrExceptionMatchesNode create() {
        return new PyErrExceptionMatchesNodeGen();
    }

    /**
     * Stateless shared instance; every call re-evaluates the guards.
     */
    @NeverDefault
    public static PyErrExceptionMatchesNode getUncached() {
        return UNCACHED;
    }

    /**
     * Returns an adapter whose state lives in the target's fields. It needs 3 state bits for the
     * three case flags and two Node references for the exception and tuple caches, in that order.
     */
    @NeverDefault
    public static PyErrExceptionMatchesNode inline(@RequiredField(bits = 3, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Same algorithm as the cached node, but this instance holds only field accessors. Every read
     * and write of flags and caches goes through the node argument, so the per-use state is in
     * node, not in this object.
     */
    @GeneratedBy(PyErrExceptionMatchesNode.class)
    @DenyReplace
    private static final class Inlined extends PyErrExceptionMatchesNode implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<ExceptionData> exception_cache;
        private final ReferenceField<TupleData> tuple_cache;
        private final IsBuiltinClassProfile exception_isBuiltinClassProfile_;
        private final IsTypeNode exception_isTypeNode_;
        private final PyExceptionInstanceCheckNode exception_exceptionCheck_;
        private final GetClassNode exception_getClassNode_;
        private final PyTupleCheckNode tuple_tupleCheck_;
        private final GetTupleStorage tuple_getTupleStorage_;
        private final GetItemScalarNode tuple_getItemScalarNode_;
        private final InlinedLoopConditionProfile tuple_loopConditionProfile_;

        /**
         * Index 0 is the 3-bit state field, and indexes 1 and 2 are the cache references, matching
         * the RequiredField order declared on inline().
         */
        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyErrExceptionMatchesNode.class);
            this.state_0_ = target.getState(0, 3);
            this.exception_cache = target.getReference(1, ExceptionData.class);
            this.tuple_cache = target.getReference(2, TupleData.class);
            // The helpers are bound to fields of ExceptionData and TupleData, not of the host,
            // because their state lives in the data nodes. They are built exactly like the static
            // helpers of the outer class.
            this.exception_isBuiltinClassProfile_ = IsBuiltinClassProfileNodeGen.inline(InlineTarget.create(IsBuiltinClassProfile.class, EXCEPTION__PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_isBuiltinClassProfile__field1_", Node.class)));
            this.exception_isTypeNode_ = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class, EXCEPTION__PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_isTypeNode__field1_", Node.class)));
            this.exception_exceptionCheck_ = PyExceptionInstanceCheckNodeGen.inline(InlineTarget.create(PyExceptionInstanceCheckNode.class, EXCEPTION__PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_exceptionCheck__field1_", Node.class), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_exceptionCheck__field2_", Node.class)));
            this.exception_getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, EXCEPTION__PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_0_UPDATER.subUpdater(12, 17), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_getClassNode__field1_", Node.class)));
            this.tuple_tupleCheck_ = PyTupleCheckNodeGen.inline(InlineTarget.create(PyTupleCheckNode.class, TUPLE__PY_ERR_EXCEPTION_MATCHES_NODE_TUPLE_STATE_0_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_tupleCheck__field1_", Node.class)));
            this.tuple_getTupleStorage_ = GetTupleStorageNodeGen.inline(InlineTarget.create(GetTupleStorage.class, TUPLE__PY_ERR_EXCEPTION_MATCHES_NODE_TUPLE_STATE_0_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getTupleStorage__field1_", Node.class)));
            this.tuple_getItemScalarNode_ = GetItemScalarNodeGen.inline(InlineTarget.create(GetItemScalarNode.class, TUPLE__PY_ERR_EXCEPTION_MATCHES_NODE_TUPLE_STATE_0_UPDATER.subUpdater(7, 9), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getItemScalarNode__field1_", Node.class)));
            this.tuple_loopConditionProfile_ = InlinedLoopConditionProfile.inline(InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(TupleData.lookup_(), "tuple_loopConditionProfile__field0_"), InlineSupport.IntField.create(TupleData.lookup_(), "tuple_loopConditionProfile__field1_")));
        }

        private boolean fallbackGuard_(int state_0, Node node, Object exception, Object clazz) {
            // Caches are read from the host node passed in, not from this adapter.
            ExceptionData s0_ = exception_cache.get(node);
            if (s0_ != null && (s0_.exception_state_0_ & 0b1) != 0 && !isExceptionType(s0_, clazz, exception_isTypeNode_, exception_isBuiltinClassProfile_)) {
                TupleData s1_ = tuple_cache.get(node);
                if (s1_ != null && (s1_.tuple_state_0_ & 0b1) != 0 && !tuple_tupleCheck_.execute(s1_, clazz)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public boolean execute(Node node, Object exception, Object clazz) {
            // Flags are read from the host node; zero means no case has been enabled for this host
            // yet.
            int state_0 = state_0_.get(node);
            if (state_0 != 0 /* is-active */ ) {
                if ((state_0 & 0b1) != 0) {
                    ExceptionData s0_ = exception_cache.get(node);
                    if (s0_ != null && (s0_.exception_state_0_ & 0b10) != 0
                                    && isExceptionType(s0_, clazz, exception_isTypeNode_, exception_isBuiltinClassProfile_)) {
                        return doException(s0_, exception, clazz, exception_isBuiltinClassProfile_, exception_isTypeNode_, exception_exceptionCheck_, exception_getClassNode_, s0_.isSubtypeNode_);
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    TupleData s1_ = tuple_cache.get(node);
                    if (s1_ != null && (s1_.tuple_state_0_ & 0b10) != 0
                                    && tuple_tupleCheck_.execute(s1_, clazz)) {
                        return doTuple(s1_, exception, clazz, tuple_tupleCheck_, tuple_getTupleStorage_, tuple_getItemScalarNode_, tuple_loopConditionProfile_, s1_.recursive_);
                    }
                }
                if (((state_0 & 0b100)) != 0 /* is-active fallback(Object, Object) */  && fallbackGuard_(state_0, node, exception, clazz)) {
                    return fallback(exception, clazz);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, exception, clazz);
        }

        private boolean executeAndSpecialize(Node node, Object exception, Object clazz) {
            int state_0 = state_0_.get(node);
            ExceptionData s0_ = null;
            while (true) {
                int pe_ = 0;
                // getVolatile on the host's reference field gives the same publication guarantee
                // as in the cached variant.
                ExceptionData s0_original = s0_ = exception_cache.getVolatile(node);
                if (s0_ != null && ((s0_.exception_state_0_ & 0b10) == 0 || !isExceptionType(s0_, clazz, exception_isTypeNode_, exception_isBuiltinClassProfile_))) {
                    if ((s0_.exception_state_0_ & 0b10) != 0) {
                        pe_++;
                    }
                    s0_ = null;
                }
                if (s0_ == null && (pe_ < 1)) {
                    // Data nodes are inserted under the host node, since this adapter holds no
                    // children of its own.
                    s0_ = node.insert(new ExceptionData());
                    if ((s0_.exception_state_0_ & 0b1) == 0) {
                        s0_.exception_state_0_ |= 0b1;
                        if (!exception_cache.compareAndSet(node, s0_original, s0_)) {
                            continue;
                        }
                        s0_original = s0_;
                        s0_ = node.insert(new ExceptionData(s0_));
                    }
                    if (!isExceptionType(s0_, clazz, exception_isTypeNode_, exception_isBuiltinClassProfile_)) {
                        s0_ = null;
                        break;
                    }
                    IsSubtypeNode isSubtypeNode__ = s0_.insert(IsSubtypeNode.create());
                    Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.isSubtypeNode_ = isSubtypeNode__;
                    s0_.exception_state_0_ |= 0b10;
                    if (exception_cache.compareAndSet(node, s0_original, s0_)) {
                        // The cache is already published; only afterwards is the enable bit
                        // written back into the host's state field.
                        state_0 = state_0 | 0b1;
                        state_0_.set(node, state_0);
                        break;
                    }
                    continue;
                }
                break;
            }
            if (s0_ != null) {
                return doException(s0_, exception, clazz, exception_isBuiltinClassProfile_, exception_isTypeNode_, exception_exceptionCheck_, exception_getClassNode_, s0_.isSubtypeNode_);
            }
            TupleData s1_ = null;
            while (true) {
                int pe_ = 0;
                TupleData s1_original = s1_ = tuple_cache.getVolatile(node);
                if (s1_ != null && ((s1_.tuple_state_0_ & 0b10) == 0 || !tuple_tupleCheck_.execute(s1_, clazz))) {
                    if ((s1_.tuple_state_0_ & 0b10) != 0) {
                        pe_++;
                    }
                    s1_ = null;
                }
                if (s1_ == null && (pe_ < 1)) {
                    s1_ = node.insert(new TupleData());
                    if ((s1_.tuple_state_0_ & 0b1) == 0) {
                        s1_.tuple_state_0_ |= 0b1;
                        if (!tuple_cache.compareAndSet(node, s1_original, s1_)) {
                            continue;
                        }
                        s1_original = s1_;
                        s1_ = node.insert(new TupleData(s1_));
                    }
                    if (!tuple_tupleCheck_.execute(s1_, clazz)) {
                        s1_ = null;
                        break;
                    }
                    // As in the cached node, the nested matcher is a full cached node, not an
                    // inlined one, and the TupleData owns it.
                    PyErrExceptionMatchesNode recursive__ = s1_.insert(PyErrExceptionMatchesNodeGen.create());
                    Objects.requireNonNull(recursive__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.recursive_ = recursive__;
                    s1_.tuple_state_0_ |= 0b10;
                    if (tuple_cache.compareAndSet(node, s1_original, s1_)) {
                        state_0 = state_0 | 0b10;
                        state_0_.set(node, state_0);
                        break;
                    }
                    continue;
                }
                break;
            }
            if (s1_ != null) {
                return doTuple(s1_, exception, clazz, tuple_tupleCheck_, tuple_getTupleStorage_, tuple_getItemScalarNode_, tuple_loopConditionProfile_, s1_.recursive_);
            }
            // Both guards rejected clazz, so the fallback bit is stored in the host's state before
            // the fallback runs.
            state_0 = state_0 | 0b100 /* add-active fallback(Object, Object) */ ;
            state_0_.set(node, state_0);
            return fallback(exception, clazz);
        }
    }

    /**
     * Holds the exception case's helper state: two int words of bits shared between this class's
     * flags and the inlined helpers, the helpers' child slots, and the subtype node created during
     * specialization.
     */
    @GeneratedBy(PyErrExceptionMatchesNode.class)
    @DenyReplace
    private static final class ExceptionData extends Node implements SpecializationDataNode {

        /**
         * Bits 0 and 1 are the published and fully-set-up flags; bits 2 to 28 belong to three
         * inlined helpers.
         */
        @CompilationFinal @UnsafeAccessedField private int exception_state_0_;
        @CompilationFinal @UnsafeAccessedField private int exception_state_1_;
        @Child @UnsafeAccessedField private Node exception_isBuiltinClassProfile__field1_;
        @Child @UnsafeAccessedField private Node exception_isTypeNode__field1_;
        @Child @UnsafeAccessedField private Node exception_exceptionCheck__field1_;
        @Child @UnsafeAccessedField private Node exception_exceptionCheck__field2_;
        @Child @UnsafeAccessedField private Node exception_getClassNode__field1_;
        /**
         * Set once during specialization, before bit 0b10 is raised.
         */
        @Child IsSubtypeNode isSubtypeNode_;

        ExceptionData() {
        }

        /**
         * Copies the bits and child references, so the copy continues from the published node's
         * profiles. executeAndSpecialize finishes the copy and then swaps it in.
         */
        ExceptionData(ExceptionData copy) {
            this.exception_state_0_ = copy.exception_state_0_;
            this.exception_state_1_ = copy.exception_state_1_;
            this.exception_isBuiltinClassProfile__field1_ = copy.exception_isBuiltinClassProfile__field1_;
            this.exception_isTypeNode__field1_ = copy.exception_isTypeNode__field1_;
            this.exception_exceptionCheck__field1_ = copy.exception_exceptionCheck__field1_;
            this.exception_exceptionCheck__field2_ = copy.exception_exceptionCheck__field2_;
            this.exception_getClassNode__field1_ = copy.exception_getClassNode__field1_;
            this.isSubtypeNode_ = copy.isSubtypeNode_;
        }

        /**
         * Lookup with access to this class's private fields, needed by the field handles declared
         * in the outer class and in Inlined.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Tuple-case counterpart of ExceptionData: one state word, three helper child slots, the loop
     * profile's counters and the nested matcher.
     */
    @GeneratedBy(PyErrExceptionMatchesNode.class)
    @DenyReplace
    private static final class TupleData extends Node implements SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int tuple_state_0_;
        @Child @UnsafeAccessedField private Node tuple_tupleCheck__field1_;
        @Child @UnsafeAccessedField private Node tuple_getTupleStorage__field1_;
        @Child @UnsafeAccessedField private Node tuple_getItemScalarNode__field1_;
        /**
         * Loop profile counters; the copy constructor carries them over, so the profile is not
         * reset when a new TupleData is swapped in.
         */
        @CompilationFinal @UnsafeAccessedField private long tuple_loopConditionProfile__field0_;
        @CompilationFinal @UnsafeAccessedField private int tuple_loopConditionProfile__field1_;
        /**
         * Nested matcher passed to doTuple; assigned before bit 0b10 is set.
         */
        @Child PyErrExceptionMatchesNode recursive_;

        TupleData() {
        }

        TupleData(TupleData copy) {
            this.tuple_state_0_ = copy.tuple_state_0_;
            this.tuple_tupleCheck__field1_ = copy.tuple_tupleCheck__field1_;
            this.tuple_getTupleStorage__field1_ = copy.tuple_getTupleStorage__field1_;
            this.tuple_getItemScalarNode__field1_ = copy.tuple_getItemScalarNode__field1_;
            this.tuple_loopConditionProfile__field0_ = copy.tuple_loopConditionProfile__field0_;
            this.tuple_loopConditionProfile__field1_ = copy.tuple_loopConditionProfile__field1_;
            this.recursive_ = copy.recursive_;
        }

        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Keeps no state at all: the guards run again on every call in the same order as in the cached
     * node, and nothing is ever specialized.
     */
    @GeneratedBy(PyErrExceptionMatchesNode.class)
    @DenyReplace
    private static final class Uncached extends PyErrExceptionMatchesNode implements UnadoptableNode {

        /**
         * Not partially evaluated; the uncached helpers are called at run time instead of being
         * compiled in.
         */
        @TruffleBoundary
        @Override
        public boolean execute(Node node, Object exception, Object clazz) {
            // Exception type first, then tuple, then fallback. node is passed where the cached
            // forms pass their data node.
            if (isExceptionType(node, clazz, IsTypeNodeGen.getUncached(), IsBuiltinClassProfile.getUncached())) {
                return doException(node, exception, clazz, IsBuiltinClassProfile.getUncached(), IsTypeNodeGen.getUncached(), PyExceptionInstanceCheckNodeGen.getUncached(), GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }
            if (PyTupleCheckNodeGen.getUncached().execute(node, clazz)) {
                // The nested matcher given to doTuple is the shared uncached instance, so the
                // nested checks keep no cached state either.
                return doTuple(node, exception, clazz, PyTupleCheckNodeGen.getUncached(), GetTupleStorageNodeGen.getUncached(), GetItemScalarNodeGen.getUncached(), InlinedLoopConditionProfile.getUncached(), PyErrExceptionMatchesNodeGen.getUncached());
            }
            return fallback(exception, clazz);
        }
    }
}
