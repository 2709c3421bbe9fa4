/*
 * Runs a send of a value into a receiver by picking one of three cases and caching the helper
 * nodes that case needs: PGenerator receivers, receivers that pass an iterator check when the sent
 * value is PNone, and a fallback for any other input. execute reads the bits of state_ and the
 * holder nodes to find a case already set up; when none applies it deoptimizes and
 * executeAndSpecialize creates the helpers, publishes them, sets the case bit and runs that case.
 * The iterator helpers live in an IteratorData holder that is swapped in with compareAndSet, and
 * the fallback helpers live in a FallbackData holder. Shared static inlined nodes keep their
 * per-node state in bit ranges of int fields and in Node fields of whichever node is passed to
 * them as the target.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.exception.StopIterationBuiltins;
import com.oracle.graal.python.builtins.objects.exception.StopIterationBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltins;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.generator.PGenerator;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyIterCheckNode;
import com.oracle.graal.python.lib.PyIterCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Specialized form of SendNode whose active cases are recorded as bits in state_ (0b1 generator,
 * 0b10 iterator, 0b100 fallback). Instances come only from create(), because the constructor is
 * private.
 */
@GeneratedBy(SendNode.class)
public final class SendNodeGen extends SendNode {

    /**
     * Gives bit-range access to state_, so an inlined profile can store its own flags in bits the
     * case mask does not use.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                    "state_");
    /**
     * Bits 0 and 1 of iterator_state_0_ hold this holder's own flags: 0b1 means the iterator case
     * was tried, and 0b10 means it is active. The inlined iterator check owns the bits above them.
     */
    private static final InlineSupport.StateField ITERATOR__SEND_NODE_ITERATOR_STATE_0_UPDATER = InlineSupport.StateField.create(
                    IteratorData.lookup_(), "iterator_state_0_");
    private static final InlineSupport.StateField ITERATOR__SEND_NODE_ITERATOR_STATE_1_UPDATER = InlineSupport.StateField.create(
                    IteratorData.lookup_(), "iterator_state_1_");
    /**
     * Fallback flags are all given to inlined nodes: bits 0 to 9 go to the method call node and
     * bits 10 to 31 to the stop-iteration profile, which fills the 32-bit int exactly (10 + 22).
     */
    private static final InlineSupport.StateField FALLBACK__SEND_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(
                    FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Atomic access to iterator_cache, used by executeAndSpecialize to read it with volatile
     * semantics and replace it with compareAndSet.
     */
    static final InlineSupport.ReferenceField<SendNodeGen.IteratorData> ITERATOR_CACHE_UPDATER = InlineSupport.ReferenceField.create(
                    MethodHandles.lookup(),
                    "iterator_cache",
                    SendNodeGen.IteratorData.class);
    /**
     * One shared profile instance for every SendNodeGen. Its state sits in bits 3 to 24 of state_
     * (offset 3, length 22), just above the three case bits, and in the two
     * generator_stopIterationProfile fields of the node passed as target.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERATOR_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                    STATE_UPDATER.subUpdater(3, 22),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                    "generator_stopIterationProfile__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                    "generator_stopIterationProfile__field2_", Node.class)));

    /**
     * Its state lives in the IteratorData passed as target: bits 2 to 26 of iterator_state_0_
     * (offset 2, length 25) plus the three iterator_iterCheck fields. It is therefore only valid
     * when called with an IteratorData node.
     */
    private static final PyIterCheckNode INLINED_ITERATOR_ITER_CHECK_ = PyIterCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIterCheckNode.class,
                    ITERATOR__SEND_NODE_ITERATOR_STATE_0_UPDATER.subUpdater(2, 25),
                    InlineSupport.ReferenceField.create(IteratorData.lookup_(),
                                    "iterator_iterCheck__field1_", Node.class),
                    InlineSupport.ReferenceField.create(IteratorData.lookup_(),
                                    "iterator_iterCheck__field2_", Node.class),
                    InlineSupport.ReferenceField.create(IteratorData.lookup_(),
                                    "iterator_iterCheck__field3_", Node.class)));
    /**
     * Takes bits 0 to 21 of iterator_state_1_, which has no other user, together with the two
     * iterator_stopIterationProfile fields of the IteratorData target.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ITERATOR_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                    ITERATOR__SEND_NODE_ITERATOR_STATE_1_UPDATER.subUpdater(0, 22),
                                    InlineSupport.ReferenceField.create(IteratorData.lookup_(),
                                                    "iterator_stopIterationProfile__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(IteratorData.lookup_(),
                                                    "iterator_stopIterationProfile__field2_", Node.class)));
    /**
     * Method call node for the fallback case. It needs ten state bits and eleven Node fields, and
     * all of them live in the FallbackData passed as target.
     */
    private static final PyObjectCallMethodObjArgs INLINED_FALLBACK_CALL_METHOD_NODE_ = PyObjectCallMethodObjArgsNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                    FALLBACK__SEND_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 10),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_callMethodNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_callMethodNode__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_callMethodNode__field3_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_callMethodNode__field4_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_callMethodNode__field5_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_callMethodNode__field6_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_callMethodNode__field7_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_callMethodNode__field8_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_callMethodNode__field9_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_callMethodNode__field10_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_callMethodNode__field11_", Node.class)));
    /**
     * Stop-iteration profile for the fallback case. It uses the upper 22 bits of fallback_state_0_
     * (offset 10), directly after the method call node's range.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                    FALLBACK__SEND_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(10, 22),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_stopIterationProfile__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                                    "fallback_stopIterationProfile__field2_", Node.class)));

    /**
     * The low three bits record which cases are active. The bits above them belong to the
     * generator stop-iteration profile. Changes are made only on the specialization path, and
     * compiled code treats the value as a constant.
     */
    @CompilationFinal @UnsafeAccessedField private int state_;
    /**
     * Set by the generator case before state_ gets bit 0b1. execute still checks it for null
     * before use.
     */
    @Child private CommonGeneratorBuiltins.SendNode generator_sendNode_;
    @Child @UnsafeAccessedField private Node generator_stopIterationProfile__field1_;
    @Child @UnsafeAccessedField private Node generator_stopIterationProfile__field2_;
    /**
     * Extracts the value passed to doGenerator. execute takes the generator case only if this and
     * generator_sendNode_ are both non-null.
     */
    @Child private StopIterationBuiltins.StopIterationValueNode generator_getValue_;
    /**
     * Holder of the iterator-case helpers. It may be present with only the tried bit 0b1 set,
     * which records that no receiver has yet passed the iterator check.
     */
    @Child @UnsafeAccessedField private SendNodeGen.IteratorData iterator_cache;
    /**
     * Holder of the fallback helpers. Each fallback specialization inserts a new holder and
     * replaces this one.
     */
    @Child private SendNodeGen.FallbackData fallback_cache;

    /**
     * Private so that create() is the only way to build the node.
     */
    private SendNodeGen() {
    }

    /**
     * Decides whether an input may use the fallback case, and returns false whenever the generator
     * or iterator case should handle it or has not been tried yet. Example: a PNone sent value
     * with iterator_cache still null returns false, so execute specializes instead of calling
     * doOther.
     */
    private boolean fallbackGuard_(int state, int index, Object receiver, Object sentValue) {
        {
            // A PGenerator receiver is refused while the generator case is inactive, so that the
            // first such receiver goes through specialization and enables that case.
            if ((state & 0b1) == 0 /* is-not generator */ && receiver instanceof PGenerator) {
                return false;
            }
            if (sentValue instanceof PNone) {
                SendNodeGen.IteratorData iteratorData = this.iterator_cache;
                // The receiver is refused when no holder exists, when the iterator case has never
                // been tried (bit 0b1 clear), or when it passes the iterator check. Only a PNone
                // value sent to a receiver that fails the check reaches the fallback.
                if (iteratorData == null || (iteratorData.iterator_state_0_ & 0b1) == 0 /* is-not iterator */ || INLINED_ITERATOR_ITER_CHECK_.execute(iteratorData, receiver)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Fast path. Cases are tried in the order generator, iterator, fallback, and each one is
     * entered only if its state bit is set, its cached helpers are non-null and its guard accepts
     * the input.
     */
    @Override
    public boolean execute(VirtualFrame frame, int index, Object receiver, Object sentValue) {
        int state = state_;
        // A quick test of all three case bits skips every per-case check for a node that has never
        // been specialized.
        if ((state & 0b111) != 0 /* is-active generator, iterator or fallback */) {
            if ((state & 0b1) != 0 /* is-active_generator */ && receiver instanceof PGenerator) {
                CommonGeneratorBuiltins.SendNode sendNodeValue = this.generator_sendNode_;
                // The null checks cover a node that has state bit 0b1 but is read before both
                // generator fields are visible. Such input falls through to the other cases or to
                // specialization.
                if (sendNodeValue != null) {
                    StopIterationBuiltins.StopIterationValueNode getValueValue = this.generator_getValue_;
                    if (getValueValue != null) {
                        // The node itself is the inlining target, because the generator profile's
                        // state is held in state_ and in this node's own fields.
                        Node inliningTarget = this;
                        PGenerator generator = (PGenerator) receiver;
                        return SendNode.doGenerator(frame, index, generator, sentValue, inliningTarget, sendNodeValue, INLINED_GENERATOR_STOP_ITERATION_PROFILE_, getValueValue);
                    }
                }
            }
            if ((state & 0b110) != 0 /* is-active_iterator-fallback */) {
                if ((state & 0b10) != 0 /* is-active_iterator */ && sentValue instanceof PNone) {
                    SendNodeGen.IteratorData iteratorData = this.iterator_cache;
                    // The holder's own active bit is checked as well as state_, because a holder
                    // that was only marked as tried has no getNextNode_ or getValue_.
                    if (iteratorData != null && (iteratorData.iterator_state_0_ & 0b10) != 0 /* is-active_iterator */) {
                        PNone none = (PNone) sentValue;
                        // The holder is the target, so the inlined check and profile read their
                        // state from the holder's fields and not from this node.
                        Node iteratorTarget = iteratorData;
                        // The iterator check runs again on every call, because one cached holder
                        // serves any receiver that passes it.
                        if (INLINED_ITERATOR_ITER_CHECK_.execute(iteratorTarget, receiver)) {
                            return SendNode.doIterator(frame, index, receiver, none, iteratorTarget, INLINED_ITERATOR_ITER_CHECK_, iteratorData.getNextNode_, INLINED_ITERATOR_STOP_ITERATION_PROFILE_, iteratorData.getValue_);
                        }
                    }
                }
                if ((state & 0b100) != 0 /* is-active_fallback */) {
                    SendNodeGen.FallbackData fallbackData = this.fallback_cache;
                    if (fallbackData != null) {
                        Node fallbackTarget = fallbackData;
                        // Even with the fallback bit set, input that fallbackGuard_ assigns to
                        // another case falls through to specialization.
                        if (fallbackGuard_(state, index, receiver, sentValue)) {
                            return SendNode.doOther(frame, index, receiver, sentValue, fallbackTarget, INLINED_FALLBACK_CALL_METHOD_NODE_, INLINED_FALLBACK_STOP_ITERATION_PROFILE_, fallbackData.getValue_);
                        }
                    }
                }
            }
        }
        // Deoptimizes any compiled code and invalidates it, so that recompilation sees the new
        // state_ and caches written below.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, index, receiver, sentValue);
    }

    /**
     * Slow path. It finds the first case that fits the input, creates and publishes the helpers
     * for it, sets its bits and runs it. A PGenerator always takes the generator case, a PNone
     * sent value tries the iterator case next, and all other input ends in the fallback.
     */
    private boolean executeAndSpecialize(VirtualFrame frame, int index, Object receiver, Object sentValue) {
        int state = state_;
        Node inliningTarget = null;
        if (receiver instanceof PGenerator) {
            inliningTarget = this;
            PGenerator generator = (PGenerator) receiver;
            // Helpers are created again on every call that reaches this path for a generator, and
            // they replace any earlier ones.
            CommonGeneratorBuiltins.SendNode sendNodeValue = this.insert((CommonGeneratorBuiltinsFactory.SendNodeFactory.create()));
            sendNodeValue = Objects.requireNonNull(sendNodeValue,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes sure that the inserted node is fully constructed before the field
            // that execute reads is written, so a concurrent reader does not see a half-built
            // helper.
            VarHandle.storeStoreFence();
            this.generator_sendNode_ = sendNodeValue;
            StopIterationBuiltins.StopIterationValueNode getValueValue = (StopIterationBuiltins.StopIterationValueNode) this.insert((StopIterationBuiltinsFactory.StopIterationValueNodeFactory.create()));
            getValueValue = Objects.requireNonNull(getValueValue,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.generator_getValue_ = getValueValue;
            // state_ is written only after both generator fields are set. This keeps the order
            // that execute's null checks depend on.
            state |= 0b1 /* is-active_generator */;
            this.state_ = state;
            return SendNode.doGenerator(frame, index, generator, sentValue, inliningTarget, sendNodeValue, INLINED_GENERATOR_STOP_ITERATION_PROFILE_, getValueValue);
        }
        Node iteratorTarget = null;
        if (sentValue instanceof PNone) {
            // The loop is restarted whenever a compareAndSet on iterator_cache fails because
            // another thread replaced the holder, and the decision is made again from the new
            // value.
            while (true) {
                int iteratorCount_ = 0;
                // The volatile read gives the value that compareAndSet is compared against further
                // down, kept in iteratorDataOriginal_.
                SendNodeGen.IteratorData iteratorData = ITERATOR_CACHE_UPDATER.getVolatile(this);
                SendNodeGen.IteratorData iteratorDataOriginal_ = iteratorData;
                // leaves the block with the cached data kept when it already accepts the receiver
                cachedCheck: {
                    if (iteratorData != null) {
                        if ((iteratorData.iterator_state_0_ & 0b10) != 0 /* is-active_iterator */) {
                            iteratorTarget = iteratorData;
                            if (INLINED_ITERATOR_ITER_CHECK_.execute(iteratorTarget, receiver)) {
                                break cachedCheck;
                            }
                        }
                        // A holder that is active but rejects this receiver is counted toward the
                        // limit of one iterator entry, so no second holder is built and the input
                        // goes to the fallback instead.
                        if ((iteratorData.iterator_state_0_ & 0b10) != 0 /* is-active_iterator */) {
                            iteratorCount_++;
                        }
                        // A holder that was only marked as tried is dropped from use here.
                        // iteratorDataOriginal_ still refers to it, so the compareAndSet below
                        // replaces it.
                        iteratorData = null;
                    }
                }
                // Runs only when no usable holder was found and the count is under 1. Example: an
                // existing active holder that rejects the receiver makes the count 1, and this
                // block is skipped.
                if (iteratorData == null && iteratorCount_ < (1)) {
                    iteratorData = this.insert(new SendNodeGen.IteratorData());
                    iteratorTarget = iteratorData;
                    // A new holder always has this bit clear, so it is first published with only
                    // the tried bit set. That records the attempt before the check runs.
                    if ((iteratorData.iterator_state_0_ & 0b1) == 0 /* is-not iterator */) {
                        iteratorData.iterator_state_0_ |= 0b1 /* is-active_iterator */;
                        if (!ITERATOR_CACHE_UPDATER.compareAndSet(this, iteratorDataOriginal_, iteratorData)) {
                            continue;
                        } else {
                            iteratorDataOriginal_ = iteratorData;
                            // After publishing, work continues on a copy, so the published holder
                            // is never changed while readers can see it. The copy takes its place
                            // once it is complete.
                            iteratorData = this.insert(new SendNodeGen.IteratorData(iteratorData));
                        }
                    }
                    // The check runs on the published holder (iteratorTarget), and that same
                    // target is later passed to doIterator.
                    if (INLINED_ITERATOR_ITER_CHECK_.execute(iteratorTarget, receiver)) {
                        GetNextNode getNextNodeValue = iteratorData.insert((GetNextNode.create()));
                        getNextNodeValue = Objects.requireNonNull(getNextNodeValue,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        iteratorData.getNextNode_ = getNextNodeValue;
                        StopIterationBuiltins.StopIterationValueNode getValueValue = (StopIterationBuiltins.StopIterationValueNode) iteratorData
                                        .insert((StopIterationBuiltinsFactory.StopIterationValueNodeFactory.create()));
                        getValueValue = Objects.requireNonNull(getValueValue,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        iteratorData.getValue_ = getValueValue;
                        iteratorData.iterator_state_0_ |= 0b10 /* add-active_iterator */;
                        // The finished copy, now with the active bit, replaces the published
                        // holder. If another thread changed iterator_cache first, everything is
                        // retried from the new value.
                        if (!ITERATOR_CACHE_UPDATER.compareAndSet(this, iteratorDataOriginal_, iteratorData)) {
                            continue;
                        }
                        // state_ gets the iterator bit only after the holder has been published
                        // successfully.
                        state |= 0b10 /* add-iterator */;
                        this.state_ = state;
                    } else {
                        // The receiver failed the iterator check. The tried-only holder stays
                        // published, which is what makes fallbackGuard_ accept this kind of input
                        // from now on.
                        iteratorData = null;
                    }
                }
                if (iteratorData != null) {
                    PNone none = (PNone) sentValue;
                    return SendNode.doIterator(frame, index, receiver, none, iteratorTarget, INLINED_ITERATOR_ITER_CHECK_, iteratorData.getNextNode_, INLINED_ITERATOR_STOP_ITERATION_PROFILE_, iteratorData.getValue_);
                }
                // No iterator entry applies, so the loop exits and control reaches the fallback
                // case.
                break;
            }
        }
        Node fallbackTarget = null;
        // A new holder is used for every fallback specialization. Its inlined nodes start from
        // zero state in the new fallback_state_0_ and in its Node fields.
        SendNodeGen.FallbackData fallbackData = this.insert(new SendNodeGen.FallbackData());
        fallbackTarget = fallbackData;
        StopIterationBuiltins.StopIterationValueNode getValueValue = (StopIterationBuiltins.StopIterationValueNode) fallbackData.insert((StopIterationBuiltinsFactory.StopIterationValueNodeFactory.create()));
        getValueValue = Objects.requireNonNull(getValueValue,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        fallbackData.getValue_ = getValueValue;
        // getValue_ has to be visible before fallback_cache, because execute reads the holder's
        // getValue_ once it sees a non-null cache.
        VarHandle.storeStoreFence();
        this.fallback_cache = fallbackData;
        // The fallback bit is set last, after the holder is reachable through fallback_cache.
        state |= 0b100 /* add-fallback */;
        this.state_ = state;
        return SendNode.doOther(frame, index, receiver, sentValue, fallbackTarget, INLINED_FALLBACK_CALL_METHOD_NODE_, INLINED_FALLBACK_STOP_ITERATION_PROFILE_, getValueValue);
    }

    /**
     * Returns a new node whose state_ is 0, so its first execute call always goes to
     * executeAndSpecialize.
     */
    @NeverDefault
    public static SendNode create() {
        return new SendNodeGen();
    }

    /**
     * Holds the iterator case's per-entry state and helpers, so the shared inlined iterator check
     * and stop-iteration profile can keep their data here and not in the parent. Replacement is
     * denied because it is swapped only through iterator_cache.
     */
    @GeneratedBy(SendNode.class)
    @DenyReplace
    private static final class IteratorData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bit 0b1 means the case was tried and bit 0b10 means it is active. Bits 2 to 26 belong to
         * the inlined iterator check.
         */
        @CompilationFinal @UnsafeAccessedField private int iterator_state_0_;
        /**
         * Used only by the inlined iterator stop-iteration profile, in bits 0 to 21.
         */
        @CompilationFinal @UnsafeAccessedField private int iterator_state_1_;
        @Child @UnsafeAccessedField private Node iterator_iterCheck__field1_;
        @Child @UnsafeAccessedField private Node iterator_iterCheck__field2_;
        @Child @UnsafeAccessedField private Node iterator_iterCheck__field3_;
        /**
         * Set only on the copy that is later published with the active bit. A holder marked only
         * as tried leaves it null.
         */
        @Child GetNextNode getNextNode_;
        @Child @UnsafeAccessedField private Node iterator_stopIterationProfile__field1_;
        @Child @UnsafeAccessedField private Node iterator_stopIterationProfile__field2_;
        @Child StopIterationBuiltins.StopIterationValueNode getValue_;

        /**
         * Copies every state and child field, so that executeAndSpecialize can fill in helpers on
         * a new holder while the published one stays unchanged.
         */
        IteratorData(SendNodeGen.IteratorData copy) {
            this.iterator_state_0_ = copy.iterator_state_0_;
            this.iterator_state_1_ = copy.iterator_state_1_;
            this.iterator_iterCheck__field1_ = copy.iterator_iterCheck__field1_;
            this.iterator_iterCheck__field2_ = copy.iterator_iterCheck__field2_;
            this.iterator_iterCheck__field3_ = copy.iterator_iterCheck__field3_;
            this.getNextNode_ = copy.getNextNode_;
            this.iterator_stopIterationProfile__field1_ = copy.iterator_stopIterationProfile__field1_;
            this.iterator_stopIterationProfile__field2_ = copy.iterator_stopIterationProfile__field2_;
            this.getValue_ = copy.getValue_;
        }

        IteratorData() {
        }

        /**
         * Each holder supplies its own lookup, so the static field and state accessors can reach
         * its private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Holds the fallback case's inlined call node, stop-iteration profile and value helper. It
     * carries no flag of its own, because the fallback bit lives in the parent's state_.
     */
    @GeneratedBy(SendNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Holds no flags of its own. Bits 0 to 9 belong to the inlined call node and bits 10 to 31
         * to the stop-iteration profile.
         */
        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @Child @UnsafeAccessedField private Node fallback_callMethodNode__field1_;
        @Child @UnsafeAccessedField private Node fallback_callMethodNode__field2_;
        @Child @UnsafeAccessedField private Node fallback_callMethodNode__field3_;
        @Child @UnsafeAccessedField private Node fallback_callMethodNode__field4_;
        @Child @UnsafeAccessedField private Node fallback_callMethodNode__field5_;
        @Child @UnsafeAccessedField private Node fallback_callMethodNode__field6_;
        @Child @UnsafeAccessedField private Node fallback_callMethodNode__field7_;
        @Child @UnsafeAccessedField private Node fallback_callMethodNode__field8_;
        @Child @UnsafeAccessedField private Node fallback_callMethodNode__field9_;
        @Child @UnsafeAccessedField private Node fallback_callMethodNode__field10_;
        @Child @UnsafeAccessedField private Node fallback_callMethodNode__field11_;
        @Child @UnsafeAccessedField private Node fallback_stopIterationProfile__field1_;
        @Child @UnsafeAccessedField private Node fallback_stopIterationProfile__field2_;
        /**
         * Passed to doOther as the value extractor. It is set before the holder is published
         * through fallback_cache.
         */
        @Child StopIterationBuiltins.StopIterationValueNode getValue_;

        FallbackData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
}
