/*
 * Provides the nodes and factories for the traceback builtins: reading a traceback's frame, next
 * link, last instruction and line number, and listing its attributes. Each node keeps an int bit
 * set of the cases it has already taken. execute runs the first active case whose guards hold.
 * Otherwise it invalidates compiled code and calls executeAndSpecialize, which picks a case,
 * stores any cached children, sets that case's bit and runs it. Each inlined helper sits in a
 * static final field and holds only field accessors. Its state bits and child references live in
 * the node passed in, either the host or a lazily inserted data node.
 */
package com.oracle.graal.python.builtins.objects.traceback;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.DirNode;
import com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode;
import com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLastINode;
import com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackLinenoNode;
import com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackNextNode;
import com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.frame.MaterializeFrameNode;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder with no instance state; it only groups the nested factories and the getFactories
 * list.
 */
@GeneratedBy(TracebackBuiltins.class)
public final class TracebackBuiltinsFactory {

    /**
     * Gives an inlined form of MaterializeTruffleStacktraceNode with two cases: doExisting for a
     * traceback already materialized, and doMaterialize for one that is not. Only the inline entry
     * point exists, so every user must supply host fields.
     */
    @GeneratedBy(MaterializeTruffleStacktraceNode.class)
    public static final class MaterializeTruffleStacktraceNodeGen {

        /**
         * Binds the helper to host fields in the order the annotation lists them: slot 0 is a
         * 4-bit state slice, and slots 1 to 3 are Node references. The result is meant to be
         * stored once and shared, because every execute call names the host node that owns the
         * fields.
         */
        @NeverDefault
        public static MaterializeTruffleStacktraceNode inline(@RequiredFields({@RequiredField(bits = 4, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds accessors, never values, so one instance can serve many host nodes; DenyReplace
         * and UnadoptableNode keep it out of node replacement and tree adoption.
         */
        @GeneratedBy(MaterializeTruffleStacktraceNode.class)
        @DenyReplace
        private static final class Inlined extends MaterializeTruffleStacktraceNode implements UnadoptableNode {

            /**
             * Four bits: bit 0 marks doExisting active, bit 1 marks doMaterialize active, and bits
             * 2 and 3 belong to the nested lazy traceback helper.
             */
            private final StateField state_0_;
            /**
             * Host slot 1: the MaterializeFrameNode cached on the first doMaterialize call, null
             * until then.
             */
            private final ReferenceField<MaterializeFrameNode> materialize_materializeFrameNode_;
            /**
             * Host slot 2, handed to the nested MaterializeLazyTracebackNode as its only reference
             * field; this class never reads it directly.
             */
            private final ReferenceField<Node> materialize_materializeLazyTracebackNode__field1_;
            /**
             * Host slot 3: the PythonObjectFactory, cached together with the frame node.
             */
            private final ReferenceField<PythonObjectFactory> materialize_factory_;
            /**
             * Nested inlined helper that shares this helper's state word; it stores nothing
             * itself, so it is built once here rather than cached.
             */
            private final MaterializeLazyTracebackNode materialize_materializeLazyTracebackNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(MaterializeTruffleStacktraceNode.class);
                this.state_0_ = target.getState(0, 4);
                this.materialize_materializeFrameNode_ = target.getReference(1, MaterializeFrameNode.class);
                this.materialize_materializeLazyTracebackNode__field1_ = target.getReference(2, Node.class);
                this.materialize_factory_ = target.getReference(3, PythonObjectFactory.class);
                // subUpdater(2, 2) gives the nested helper bits 2 and 3 of the same word, so they
                // never overlap the two case bits that execute tests. Growing either part would
                // need a larger bit count in the RequiredField declaration.
                this.materialize_materializeLazyTracebackNode_ = MaterializeLazyTracebackNodeGen.inline(InlineTarget.create(MaterializeLazyTracebackNode.class, state_0_.subUpdater(2, 2), materialize_materializeLazyTracebackNode__field1_));
            }

            /**
             * arg0Value is the host node that owns the state and reference fields. Every read and
             * write below goes through it, so passing a different node reads a different state.
             */
            @Override
            public void execute(Node arg0Value, PTraceback arg1Value) {
                // Read once into a local so that every guard below tests one consistent snapshot.
                int state_0 = state_0_.get(arg0Value);
                // Mask 0b11 is zero on a host's first call, which therefore goes straight to
                // executeAndSpecialize.
                if ((state_0 & 0b11) != 0 /* is-active doExisting(PTraceback) || doMaterialize(Node, PTraceback, MaterializeFrameNode, MaterializeLazyTracebackNode, PythonObjectFactory) */) {
                    // doExisting is tried first; it needs no cached children, so this check costs
                    // one bit test and one call.
                    if ((state_0 & 0b1) != 0 /* is-active doExisting(PTraceback) */ && arg1Value.isMaterialized()) {
                        MaterializeTruffleStacktraceNode.doExisting(arg1Value);
                        return;
                    }
                    // doMaterialize runs only when its bit is set and both cached children read
                    // back as non-null; a missing child sends the call to the slow path instead.
                    if ((state_0 & 0b10) != 0 /* is-active doMaterialize(Node, PTraceback, MaterializeFrameNode, MaterializeLazyTracebackNode, PythonObjectFactory) */) {
                        MaterializeFrameNode materializeFrameNode__ = this.materialize_materializeFrameNode_.get(arg0Value);
                        if (materializeFrameNode__ != null) {
                            PythonObjectFactory factory__ = this.materialize_factory_.get(arg0Value);
                            if (factory__ != null) {
                                // This guard is the negation of the doExisting guard, so for any
                                // one traceback at most one of the two cases applies.
                                if (!arg1Value.isMaterialized()) {
                                    // Assertion only: it checks that arg0Value really carries the
                                    // state and reference fields this helper was bound to.
                                    assert InlineSupport.validate(arg0Value, state_0_, materialize_materializeLazyTracebackNode__field1_);
                                    MaterializeTruffleStacktraceNode.doMaterialize(arg0Value, arg1Value, materializeFrameNode__, this.materialize_materializeLazyTracebackNode_, factory__);
                                    return;
                                }
                            }
                        }
                    }
                }
                // No active case fits, so compiled code that assumed the current state is
                // discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Picks a case in the same order as execute and records it by OR-ing in its bit. Bits
             * are never cleared, so a host that has seen both kinds of traceback keeps state 0b11
             * with both cases active.
             */
            private void executeAndSpecialize(Node arg0Value, PTraceback arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // Example: a fresh host with state 0 and a materialized traceback ends here with
                // state 0b01, and no cached child is created.
                if (arg1Value.isMaterialized()) {
                    state_0 = state_0 | 0b1 /* add-active doExisting(PTraceback) */;
                    state_0_.set(arg0Value, state_0);
                    MaterializeTruffleStacktraceNode.doExisting(arg1Value);
                    return;
                }
                if (!arg1Value.isMaterialized()) {
                    // The frame node is adopted through the host's insert, because the inlined
                    // helper is not part of the tree; requireNonNull rejects a null result from
                    // create().
                    MaterializeFrameNode materializeFrameNode__ = (MaterializeFrameNode) arg0Value.insert((MaterializeFrameNode.create()));
                    Objects.requireNonNull(materializeFrameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's initializing writes before its reference is
                    // published, because the fast path reads these fields without locking.
                    VarHandle.storeStoreFence();
                    materialize_materializeFrameNode_.set(arg0Value, materializeFrameNode__);
                    PythonObjectFactory factory__ = (PythonObjectFactory) arg0Value.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    materialize_factory_.set(arg0Value, factory__);
                    // Bit 1 is written only after both children are stored, so the case is marked
                    // active only once its caches exist.
                    state_0 = state_0 | 0b10 /* add-active doMaterialize(Node, PTraceback, MaterializeFrameNode, MaterializeLazyTracebackNode, PythonObjectFactory) */;
                    state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value, state_0_, materialize_materializeLazyTracebackNode__field1_);
                    MaterializeTruffleStacktraceNode.doMaterialize(arg0Value, arg1Value, materializeFrameNode__, this.materialize_materializeLazyTracebackNode_, factory__);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the node that turns a traceback into a PFrame; getInstance hands out one shared
     * factory.
     */
    @GeneratedBy(GetTracebackFrameNode.class)
    public static final class GetTracebackFrameNodeFactory implements NodeFactory<GetTracebackFrameNode> {

        /**
         * Created eagerly; the factory has no fields, so one instance serves all callers.
         */
        private static final GetTracebackFrameNodeFactory GET_TRACEBACK_FRAME_NODE_FACTORY_INSTANCE = new GetTracebackFrameNodeFactory();

        /**
         * Has four cases, tested in this order: getExisting when the traceback already has a
         * PFrame, doMaterializedFrame when its frame info is materialized and its frame is
         * visible, doOnStack when the frame info is not yet materialized but the frame is visible,
         * and doFromTruffle when no frame is visible.
         */
        @GeneratedBy(GetTracebackFrameNode.class)
        public static final class GetTracebackFrameNodeGen extends GetTracebackFrameNode {

            /**
             * Updater over state_0_, so inlined helpers can read and write slices of this node's
             * state word.
             */
            private static final StateField STATE_0_GetTracebackFrameNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Updater over the state word kept in FromTruffleData rather than in this node.
             */
            private static final StateField FROM_TRUFFLE__GET_TRACEBACK_FRAME_NODE_FROM_TRUFFLE_STATE_0_UPDATER = StateField.create(FromTruffleData.lookup_(), "fromTruffle_state_0_");

            /**
             * Condition profile for doOnStack, stored in bits 4 and 5 of state_0_, above the four
             * case bits 0 to 3.
             */
            private static final InlinedConditionProfile INLINED_ON_STACK_IS_CUR_FRAME_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, GetTracebackFrameNodeGen.STATE_0_GetTracebackFrameNode_UPDATER.subUpdater(4, 2)));
            /**
             * Materialize helper for doFromTruffle. Its 4 state bits and three references live in
             * FromTruffleData, so these slots cost nothing until that case is first taken.
             */
            private static final MaterializeTruffleStacktraceNode INLINED_FROM_TRUFFLE_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_ = MaterializeTruffleStacktraceNodeGen.inline(InlineTarget.create(MaterializeTruffleStacktraceNode.class, GetTracebackFrameNodeGen.FROM_TRUFFLE__GET_TRACEBACK_FRAME_NODE_FROM_TRUFFLE_STATE_0_UPDATER.subUpdater(0, 4), ReferenceField.create(FromTruffleData.lookup_(), "fromTruffle_materializeTruffleStacktraceNode__field1_", Node.class), ReferenceField.create(FromTruffleData.lookup_(), "fromTruffle_materializeTruffleStacktraceNode__field2_", Node.class), ReferenceField.create(FromTruffleData.lookup_(), "fromTruffle_materializeTruffleStacktraceNode__field3_", Node.class)));

            /**
             * Reads the traceback for the execute(VirtualFrame) entry; it stays null when the node
             * was created without an argument array.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * Bits 0 to 3 mark active cases and bits 4 and 5 hold the doOnStack profile.
             * CompilationFinal lets compiled code treat the word as a constant, which is why each
             * change is preceded by invalidation.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Cached children for doOnStack; both are inserted on the first doOnStack call and are
             * null before it.
             */
            @Child private MaterializeFrameNode onStack_materializeNode_;
            @Child private ReadCallerFrameNode onStack_readCallerFrame_;
            /**
             * Holder for doFromTruffle's inlined fields. It is also that case's inlining target,
             * so the helper writes its state there.
             */
            @Child private FromTruffleData fromTruffle_cache;

            /**
             * Only the first array element is used and the rest are ignored; a null or empty array
             * leaves arguments0_ null.
             */
            private GetTracebackFrameNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * Entry for callers that already hold the argument. It skips arguments0_ and otherwise
             * runs the same dispatch as execute(VirtualFrame).
             */
            @Override
            public PFrame execute(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                // Only a PTraceback can match a case; any other object falls through to
                // executeAndSpecialize, which throws for it.
                if ((state_0 & 0b1111) != 0 /* is-active getExisting(PTraceback) || doMaterializedFrame(PTraceback) || doOnStack(VirtualFrame, PTraceback, Node, MaterializeFrameNode, ReadCallerFrameNode, InlinedConditionProfile) || doFromTruffle(PTraceback, Node, MaterializeTruffleStacktraceNode) */) {
                    if (arguments0Value instanceof PTraceback) {
                        PTraceback arguments0Value_ = (PTraceback) arguments0Value;
                        // An existing PFrame wins over every other case. The later guards repeat
                        // !hasPFrame so they stay exclusive even when bit 0 has not been set yet.
                        if ((state_0 & 0b1) != 0 /* is-active getExisting(PTraceback) */ && GetTracebackFrameNode.hasPFrame(arguments0Value_)) {
                            return GetTracebackFrameNode.getExisting(arguments0Value_);
                        }
                        // Matches a traceback with no PFrame whose frame info is materialized and
                        // whose frame is visible; hasFrameInfo is tested before getFrameInfo() is
                        // used.
                        if ((state_0 & 0b10) != 0 /* is-active doMaterializedFrame(PTraceback) */ && !GetTracebackFrameNode.hasPFrame(arguments0Value_) && GetTracebackFrameNode.hasFrameInfo(arguments0Value_) && GetTracebackFrameNode.isMaterialized(arguments0Value_.getFrameInfo()) && GetTracebackFrameNode.hasVisibleFrame(arguments0Value_)) {
                            return GetTracebackFrameNode.doMaterializedFrame(arguments0Value_);
                        }
                        // doOnStack needs both cached children; if either is still null, the case
                        // is skipped even though its bit is set.
                        if ((state_0 & 0b100) != 0 /* is-active doOnStack(VirtualFrame, PTraceback, Node, MaterializeFrameNode, ReadCallerFrameNode, InlinedConditionProfile) */) {
                            MaterializeFrameNode materializeNode__ = this.onStack_materializeNode_;
                            if (materializeNode__ != null) {
                                ReadCallerFrameNode readCallerFrame__ = this.onStack_readCallerFrame_;
                                if (readCallerFrame__ != null) {
                                    if (!GetTracebackFrameNode.hasPFrame(arguments0Value_) && GetTracebackFrameNode.hasFrameInfo(arguments0Value_) && !GetTracebackFrameNode.isMaterialized(arguments0Value_.getFrameInfo()) && GetTracebackFrameNode.hasVisibleFrame(arguments0Value_)) {
                                        // The host itself is the inlining target, so the shared
                                        // condition profile updates bits 4 and 5 of this node's
                                        // state_0_.
                                        Node inliningTarget__ = this;
                                        return GetTracebackFrameNode.doOnStack(frameValue, arguments0Value_, inliningTarget__, materializeNode__, readCallerFrame__, INLINED_ON_STACK_IS_CUR_FRAME_PROFILE_);
                                    }
                                }
                            }
                        }
                        // doFromTruffle's only guard is that the traceback has no visible frame.
                        if ((state_0 & 0b1000) != 0 /* is-active doFromTruffle(PTraceback, Node, MaterializeTruffleStacktraceNode) */) {
                            FromTruffleData s3_ = this.fromTruffle_cache;
                            if (s3_ != null) {
                                if (!GetTracebackFrameNode.hasVisibleFrame(arguments0Value_)) {
                                    // s3_ rather than this is passed as the target, so the
                                    // helper's state and references are read from FromTruffleData.
                                    Node inliningTarget__1 = s3_;
                                    return GetTracebackFrameNode.doFromTruffle(arguments0Value_, inliningTarget__1, INLINED_FROM_TRUFFLE_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_);
                                }
                            }
                        }
                    }
                }
                // No active case fits; compiled code built on the old state is invalidated before
                // specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value);
            }

            /**
             * Reads the traceback through arguments0_ and then dispatches exactly as the
             * two-argument execute does.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                if ((state_0 & 0b1111) != 0 /* is-active getExisting(PTraceback) || doMaterializedFrame(PTraceback) || doOnStack(VirtualFrame, PTraceback, Node, MaterializeFrameNode, ReadCallerFrameNode, InlinedConditionProfile) || doFromTruffle(PTraceback, Node, MaterializeTruffleStacktraceNode) */) {
                    if (arguments0Value_ instanceof PTraceback) {
                        PTraceback arguments0Value__ = (PTraceback) arguments0Value_;
                        if ((state_0 & 0b1) != 0 /* is-active getExisting(PTraceback) */ && GetTracebackFrameNode.hasPFrame(arguments0Value__)) {
                            return GetTracebackFrameNode.getExisting(arguments0Value__);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doMaterializedFrame(PTraceback) */ && !GetTracebackFrameNode.hasPFrame(arguments0Value__) && GetTracebackFrameNode.hasFrameInfo(arguments0Value__) && GetTracebackFrameNode.isMaterialized(arguments0Value__.getFrameInfo()) && GetTracebackFrameNode.hasVisibleFrame(arguments0Value__)) {
                            return GetTracebackFrameNode.doMaterializedFrame(arguments0Value__);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doOnStack(VirtualFrame, PTraceback, Node, MaterializeFrameNode, ReadCallerFrameNode, InlinedConditionProfile) */) {
                            MaterializeFrameNode materializeNode__ = this.onStack_materializeNode_;
                            if (materializeNode__ != null) {
                                ReadCallerFrameNode readCallerFrame__ = this.onStack_readCallerFrame_;
                                if (readCallerFrame__ != null) {
                                    if (!GetTracebackFrameNode.hasPFrame(arguments0Value__) && GetTracebackFrameNode.hasFrameInfo(arguments0Value__) && !GetTracebackFrameNode.isMaterialized(arguments0Value__.getFrameInfo()) && GetTracebackFrameNode.hasVisibleFrame(arguments0Value__)) {
                                        Node inliningTarget__ = this;
                                        return GetTracebackFrameNode.doOnStack(frameValue, arguments0Value__, inliningTarget__, materializeNode__, readCallerFrame__, INLINED_ON_STACK_IS_CUR_FRAME_PROFILE_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active doFromTruffle(PTraceback, Node, MaterializeTruffleStacktraceNode) */) {
                            FromTruffleData s3_ = this.fromTruffle_cache;
                            if (s3_ != null) {
                                if (!GetTracebackFrameNode.hasVisibleFrame(arguments0Value__)) {
                                    Node inliningTarget__1 = s3_;
                                    return GetTracebackFrameNode.doFromTruffle(arguments0Value__, inliningTarget__1, INLINED_FROM_TRUFFLE_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            /**
             * Takes the first case whose guards hold, in the fixed order getExisting,
             * doMaterializedFrame, doOnStack, doFromTruffle, and adds its bit without removing any
             * other. Example: a node that first sees a traceback with a PFrame gets state 0b0001.
             * A later traceback with unmaterialized frame info and a visible frame adds bit 2,
             * giving 0b0101 and inserting both doOnStack children.
             */
            private PFrame executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PTraceback) {
                    PTraceback arguments0Value_ = (PTraceback) arguments0Value;
                    if (GetTracebackFrameNode.hasPFrame(arguments0Value_)) {
                        state_0 = state_0 | 0b1 /* add-active getExisting(PTraceback) */;
                        this.state_0_ = state_0;
                        return GetTracebackFrameNode.getExisting(arguments0Value_);
                    }
                    if (!GetTracebackFrameNode.hasPFrame(arguments0Value_) && GetTracebackFrameNode.hasFrameInfo(arguments0Value_) && GetTracebackFrameNode.isMaterialized(arguments0Value_.getFrameInfo()) && GetTracebackFrameNode.hasVisibleFrame(arguments0Value_)) {
                        state_0 = state_0 | 0b10 /* add-active doMaterializedFrame(PTraceback) */;
                        this.state_0_ = state_0;
                        return GetTracebackFrameNode.doMaterializedFrame(arguments0Value_);
                    }
                    // inliningTarget__ stays null unless doOnStack is chosen, and is set to this
                    // just before use.
                    Node inliningTarget__ = null;
                    if (!GetTracebackFrameNode.hasPFrame(arguments0Value_) && GetTracebackFrameNode.hasFrameInfo(arguments0Value_) && !GetTracebackFrameNode.isMaterialized(arguments0Value_.getFrameInfo()) && GetTracebackFrameNode.hasVisibleFrame(arguments0Value_)) {
                        inliningTarget__ = this;
                        // The children are created once per node and reused, so later doOnStack
                        // calls take the fast path without inserting again.
                        MaterializeFrameNode materializeNode__ = (MaterializeFrameNode) this.insert((MaterializeFrameNode.create()));
                        Objects.requireNonNull(materializeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.onStack_materializeNode_ = materializeNode__;
                        ReadCallerFrameNode readCallerFrame__ = (ReadCallerFrameNode) this.insert((ReadCallerFrameNode.create()));
                        Objects.requireNonNull(readCallerFrame__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.onStack_readCallerFrame_ = readCallerFrame__;
                        // The bit is set only after both children are stored.
                        state_0 = state_0 | 0b100 /* add-active doOnStack(VirtualFrame, PTraceback, Node, MaterializeFrameNode, ReadCallerFrameNode, InlinedConditionProfile) */;
                        this.state_0_ = state_0;
                        return GetTracebackFrameNode.doOnStack(frameValue, arguments0Value_, inliningTarget__, materializeNode__, readCallerFrame__, INLINED_ON_STACK_IS_CUR_FRAME_PROFILE_);
                    }
                    Node inliningTarget__1 = null;
                    if (!GetTracebackFrameNode.hasVisibleFrame(arguments0Value_)) {
                        // The data node is inserted as a child of this node. It is created only
                        // the first time doFromTruffle is chosen.
                        FromTruffleData s3_ = this.insert(new FromTruffleData());
                        inliningTarget__1 = s3_;
                        VarHandle.storeStoreFence();
                        this.fromTruffle_cache = s3_;
                        state_0 = state_0 | 0b1000 /* add-active doFromTruffle(PTraceback, Node, MaterializeTruffleStacktraceNode) */;
                        this.state_0_ = state_0;
                        return GetTracebackFrameNode.doFromTruffle(arguments0Value_, inliningTarget__1, INLINED_FROM_TRUFFLE_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_);
                    }
                }
                // Thrown for a non-PTraceback argument, or for a PTraceback that meets none of the
                // four guards; arguments0_ is reported as the child that produced the value.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_}, arguments0Value);
            }

            /**
             * Child node holding doFromTruffle's inlined fields: a 4-bit state word and three Node
             * references, matching the helper's RequiredFields.
             */
            @GeneratedBy(GetTracebackFrameNode.class)
            @DenyReplace
            private static final class FromTruffleData extends Node implements SpecializationDataNode {

                /**
                 * Bits 0 to 3 belong to the inlined materialize helper, reached through the
                 * subUpdater(0, 4) slice.
                 */
                @CompilationFinal @UnsafeAccessedField private int fromTruffle_state_0_;
                @Child @UnsafeAccessedField private Node fromTruffle_materializeTruffleStacktraceNode__field1_;
                @Child @UnsafeAccessedField private Node fromTruffle_materializeTruffleStacktraceNode__field2_;
                @Child @UnsafeAccessedField private Node fromTruffle_materializeTruffleStacktraceNode__field3_;

                FromTruffleData() {
                }

                /**
                 * Gives the static updaters in the enclosing class a lookup with access to these
                 * private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        private GetTracebackFrameNodeFactory() {
        }

        @Override
        public Class<GetTracebackFrameNode> getNodeClass() {
            return GetTracebackFrameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One ReadArgumentNode child supplies the only executed value, the traceback.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetTracebackFrameNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array; any other
            // shape, including zero or two arguments, throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetTracebackFrameNode> getInstance() {
            return GET_TRACEBACK_FRAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call builds a new node with its own state, starting with no case active.
         */
        @NeverDefault
        public static GetTracebackFrameNode create(ReadArgumentNode[] arguments) {
            return new GetTracebackFrameNodeGen(arguments);
        }

    }

    /**
     * Factory for the next-link node, which takes a traceback and a second value. It has no
     * argument reader, so callers pass both values to execute.
     */
    @GeneratedBy(GetTracebackNextNode.class)
    public static final class GetTracebackNextNodeFactory implements NodeFactory<GetTracebackNextNode> {

        private static final GetTracebackNextNodeFactory GET_TRACEBACK_NEXT_NODE_FACTORY_INSTANCE = new GetTracebackNextNodeFactory();

        @GeneratedBy(GetTracebackNextNode.class)
        public static final class GetTracebackNextNodeGen extends GetTracebackNextNode {

            /**
             * Updater over state_0_, used to give the shared materialize helper bits 4 to 7.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Updater over SetData's state word, used by the helpers of the set case.
             */
            private static final StateField SET__GET_TRACEBACK_NEXT_NODE_SET_STATE_0_UPDATER = StateField.create(SetData.lookup_(), "set_state_0_");

            /**
             * Helper shared by get and clear, both of which pass this node as target; its 4 bits
             * are bits 4 to 7 of state_0_, above the four case bits.
             */
            private static final MaterializeTruffleStacktraceNode INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE = MaterializeTruffleStacktraceNodeGen.inline(InlineTarget.create(MaterializeTruffleStacktraceNode.class, GetTracebackNextNodeGen.STATE_0_UPDATER.subUpdater(4, 4), ReferenceField.create(MethodHandles.lookup(), "materializeTruffleStacktraceNode_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "materializeTruffleStacktraceNode_field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "materializeTruffleStacktraceNode_field3_", Node.class)));
            /**
             * Loop profile for set, kept in one long and one int field of SetData.
             */
            private static final InlinedLoopConditionProfile INLINED_SET_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineTarget.create(InlinedLoopConditionProfile.class, LongField.create(SetData.lookup_(), "set_loopProfile__field0_"), IntField.create(SetData.lookup_(), "set_loopProfile__field1_")));
            /**
             * Materialize helper for set only, using bits 0 to 3 of SetData's state word and its
             * three references.
             */
            private static final MaterializeTruffleStacktraceNode INLINED_SET_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_ = MaterializeTruffleStacktraceNodeGen.inline(InlineTarget.create(MaterializeTruffleStacktraceNode.class, GetTracebackNextNodeGen.SET__GET_TRACEBACK_NEXT_NODE_SET_STATE_0_UPDATER.subUpdater(0, 4), ReferenceField.create(SetData.lookup_(), "set_materializeTruffleStacktraceNode__field1_", Node.class), ReferenceField.create(SetData.lookup_(), "set_materializeTruffleStacktraceNode__field2_", Node.class), ReferenceField.create(SetData.lookup_(), "set_materializeTruffleStacktraceNode__field3_", Node.class)));
            /**
             * Lazy raise helper for set, using bit 4 of SetData's state word and one reference
             * field.
             */
            private static final PRaiseNode.Lazy INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, GetTracebackNextNodeGen.SET__GET_TRACEBACK_NEXT_NODE_SET_STATE_0_UPDATER.subUpdater(4, 1), ReferenceField.create(SetData.lookup_(), "set_raiseNode__field1_", Node.class)));

            /**
             * Bits 0 to 3 are the get, set, clear and setError cases; bits 4 to 7 belong to the
             * shared materialize helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node materializeTruffleStacktraceNode_field1_;
            @Child @UnsafeAccessedField private Node materializeTruffleStacktraceNode_field2_;
            @Child @UnsafeAccessedField private Node materializeTruffleStacktraceNode_field3_;
            /**
             * Created on the first set call and passed as that case's inlining target.
             */
            @Child private SetData set_cache;
            /**
             * Raise node cached for setError only.
             */
            @Child private PRaiseNode setError_raiseNode_;

            private GetTracebackNextNodeGen() {
            }

            /**
             * arg0Value is the traceback and arg1Value is the assigned value, or the no-value
             * marker for a read; frameValue is not passed to any case.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1111) != 0 /* is-active get(PTraceback, PNone, Node, MaterializeTruffleStacktraceNode) || set(PTraceback, PTraceback, Node, InlinedLoopConditionProfile, MaterializeTruffleStacktraceNode, PRaiseNode.Lazy) || clear(PTraceback, PNone, Node, MaterializeTruffleStacktraceNode) || setError(PTraceback, Object, PRaiseNode) */) {
                    if (arg0Value instanceof PTraceback) {
                        PTraceback arg0Value_ = (PTraceback) arg0Value;
                        // get runs when the second value is the no-value marker, meaning nothing
                        // was assigned.
                        if ((state_0 & 0b1) != 0 /* is-active get(PTraceback, PNone, Node, MaterializeTruffleStacktraceNode) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                Node inliningTarget__ = this;
                                return GetTracebackNextNode.get(arg0Value_, arg1Value_, inliningTarget__, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE);
                            }
                        }
                        // set handles assigning another traceback. It uses SetData as its target,
                        // so its helpers' state stays separate from that of get and clear.
                        if ((state_0 & 0b10) != 0 /* is-active set(PTraceback, PTraceback, Node, InlinedLoopConditionProfile, MaterializeTruffleStacktraceNode, PRaiseNode.Lazy) */ && arg1Value instanceof PTraceback) {
                            PTraceback arg1Value_1 = (PTraceback) arg1Value;
                            SetData s1_ = this.set_cache;
                            if (s1_ != null) {
                                if (!PGuards.isNoValue(arg1Value_1)) {
                                    Node inliningTarget__1 = s1_;
                                    return GetTracebackNextNode.set(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_SET_LOOP_PROFILE_, INLINED_SET_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_, INLINED_SET_RAISE_NODE_);
                                }
                            }
                        }
                        // clear handles assigning None, tested with isNone, which is a different
                        // check from the no-value test that selects get.
                        if ((state_0 & 0b100) != 0 /* is-active clear(PTraceback, PNone, Node, MaterializeTruffleStacktraceNode) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_2 = (PNone) arg1Value;
                            if (PGuards.isNone(arg1Value_2)) {
                                Node inliningTarget__2 = this;
                                return GetTracebackNextNode.clear(arg0Value_, arg1Value_2, inliningTarget__2, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE);
                            }
                        }
                        // setError takes any second value that is neither a PNone nor a
                        // PTraceback, so every value that is not a PNone falls into exactly one
                        // case.
                        if ((state_0 & 0b1000) != 0 /* is-active setError(PTraceback, Object, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.setError_raiseNode_;
                            if (raiseNode__ != null) {
                                if (!PGuards.isPNone(arg1Value) && !PGuards.isPTraceback(arg1Value)) {
                                    return GetTracebackNextNode.setError(arg0Value_, arg1Value, raiseNode__);
                                }
                            }
                        }
                    }
                }
                // No active case fits; the state is about to change, so compiled code is
                // invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tests the cases in the order get, set, clear, setError and ORs in the chosen bit.
             * Example: a read at state 0 yields 0b0001. A later assignment of None adds bit 2,
             * giving 0b0101. Assigning an Integer adds bit 3 and inserts the raise node, giving
             * 0b1101.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTraceback) {
                    PTraceback arg0Value_ = (PTraceback) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b1 /* add-active get(PTraceback, PNone, Node, MaterializeTruffleStacktraceNode) */;
                            this.state_0_ = state_0;
                            return GetTracebackNextNode.get(arg0Value_, arg1Value_, inliningTarget__, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE);
                        }
                    }
                    Node inliningTarget__1 = null;
                    if (arg1Value instanceof PTraceback) {
                        PTraceback arg1Value_1 = (PTraceback) arg1Value;
                        if (!PGuards.isNoValue(arg1Value_1)) {
                            // SetData is inserted only when set is first chosen, so nodes that
                            // never assign a traceback carry none of its fields.
                            SetData s1_ = this.insert(new SetData());
                            inliningTarget__1 = s1_;
                            VarHandle.storeStoreFence();
                            this.set_cache = s1_;
                            state_0 = state_0 | 0b10 /* add-active set(PTraceback, PTraceback, Node, InlinedLoopConditionProfile, MaterializeTruffleStacktraceNode, PRaiseNode.Lazy) */;
                            this.state_0_ = state_0;
                            return GetTracebackNextNode.set(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_SET_LOOP_PROFILE_, INLINED_SET_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_, INLINED_SET_RAISE_NODE_);
                        }
                    }
                    Node inliningTarget__2 = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_2 = (PNone) arg1Value;
                        if (PGuards.isNone(arg1Value_2)) {
                            inliningTarget__2 = this;
                            state_0 = state_0 | 0b100 /* add-active clear(PTraceback, PNone, Node, MaterializeTruffleStacktraceNode) */;
                            this.state_0_ = state_0;
                            return GetTracebackNextNode.clear(arg0Value_, arg1Value_2, inliningTarget__2, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE);
                        }
                    }
                    if (!PGuards.isPNone(arg1Value) && !PGuards.isPTraceback(arg1Value)) {
                        // The raise node is adopted by this node and kept for later setError
                        // calls.
                        PRaiseNode raiseNode__ = (PRaiseNode) this.insert((PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1000 /* add-active setError(PTraceback, Object, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return GetTracebackNextNode.setError(arg0Value_, arg1Value, raiseNode__);
                    }
                }
                // Reached when the first value is not a PTraceback, or the second is a PNone that
                // passes neither the no-value check nor the None check.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Child node holding set's inlined fields: a state word, the loop profile's long and
             * int, three references for the materialize helper, and one for the raise helper.
             */
            @GeneratedBy(GetTracebackNextNode.class)
            @DenyReplace
            private static final class SetData extends Node implements SpecializationDataNode {

                /**
                 * Bits 0 to 3 are for set's materialize helper and bit 4 for the lazy raise
                 * helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int set_state_0_;
                /**
                 * Loop profile storage, read and written only through INLINED_SET_LOOP_PROFILE_.
                 */
                @CompilationFinal @UnsafeAccessedField private long set_loopProfile__field0_;
                @CompilationFinal @UnsafeAccessedField private int set_loopProfile__field1_;
                @Child @UnsafeAccessedField private Node set_materializeTruffleStacktraceNode__field1_;
                @Child @UnsafeAccessedField private Node set_materializeTruffleStacktraceNode__field2_;
                @Child @UnsafeAccessedField private Node set_materializeTruffleStacktraceNode__field3_;
                @Child @UnsafeAccessedField private Node set_raiseNode__field1_;

                SetData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        private GetTracebackNextNodeFactory() {
        }

        @Override
        public Class<GetTracebackNextNode> getNodeClass() {
            return GetTracebackNextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values, the traceback and the assigned value, both supplied by the
            // caller.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: create takes no arguments.
            return List.of(List.of());
        }

        @Override
        public GetTracebackNextNode createNode(Object... arguments) {
            // Only an empty argument array is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetTracebackNextNode> getInstance() {
            return GET_TRACEBACK_NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetTracebackNextNode create() {
            return new GetTracebackNextNodeGen();
        }

    }

    /**
     * Factory for the node that returns a traceback's last-instruction value.
     */
    @GeneratedBy(GetTracebackLastINode.class)
    public static final class GetTracebackLastINodeFactory implements NodeFactory<GetTracebackLastINode> {

        private static final GetTracebackLastINodeFactory GET_TRACEBACK_LAST_I_NODE_FACTORY_INSTANCE = new GetTracebackLastINodeFactory();

        /**
         * Has a single case, get, for any PTraceback. get is called unqualified and receives a
         * cached frame node plus the inlined materialize helper.
         */
        @GeneratedBy(GetTracebackLastINode.class)
        public static final class GetTracebackLastINodeGen extends GetTracebackLastINode {

            private static final StateField STATE_0_GetTracebackLastINode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The helper's state uses bits 1 to 4 of state_0_, leaving bit 0 for the only case.
             */
            private static final MaterializeTruffleStacktraceNode INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_ = MaterializeTruffleStacktraceNodeGen.inline(InlineTarget.create(MaterializeTruffleStacktraceNode.class, GetTracebackLastINodeGen.STATE_0_GetTracebackLastINode_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "materializeTruffleStacktraceNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "materializeTruffleStacktraceNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "materializeTruffleStacktraceNode__field3_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            /**
             * Bit 0 marks get active; bits 1 to 4 belong to the materialize helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Frame node reused across calls; it is inserted when the first traceback is seen.
             */
            @Child private GetTracebackFrameNode getTracebackFrameNode_;
            @Child @UnsafeAccessedField private Node materializeTruffleStacktraceNode__field1_;
            @Child @UnsafeAccessedField private Node materializeTruffleStacktraceNode__field2_;
            @Child @UnsafeAccessedField private Node materializeTruffleStacktraceNode__field3_;

            private GetTracebackLastINodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                // The case runs only for a PTraceback once bit 0 is set and the frame node exists;
                // other values go to executeAndSpecialize, which throws for them.
                if ((state_0 & 0b1) != 0 /* is-active get(VirtualFrame, PTraceback, Node, GetTracebackFrameNode, MaterializeTruffleStacktraceNode) */ && arguments0Value_ instanceof PTraceback) {
                    PTraceback arguments0Value__ = (PTraceback) arguments0Value_;
                    GetTracebackFrameNode getTracebackFrameNode__ = this.getTracebackFrameNode_;
                    if (getTracebackFrameNode__ != null) {
                        Node inliningTarget__ = this;
                        // Passes this node as the target, so the helper uses the three reference
                        // fields declared above.
                        return get(frameValue, arguments0Value__, inliningTarget__, getTracebackFrameNode__, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            /**
             * Example: the first PTraceback turns state 0 into 0b1 and inserts the frame node;
             * after that, every PTraceback stays on the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PTraceback) {
                    PTraceback arguments0Value_ = (PTraceback) arguments0Value;
                    inliningTarget__ = this;
                    // The frame node is adopted as a child and fenced, so its initialization is
                    // visible before the field is published.
                    GetTracebackFrameNode getTracebackFrameNode__ = (GetTracebackFrameNode) this.insert((GetTracebackFrameNode.create()));
                    Objects.requireNonNull(getTracebackFrameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getTracebackFrameNode_ = getTracebackFrameNode__;
                    state_0 = state_0 | 0b1 /* add-active get(VirtualFrame, PTraceback, Node, GetTracebackFrameNode, MaterializeTruffleStacktraceNode) */;
                    this.state_0_ = state_0;
                    return get(frameValue, arguments0Value_, inliningTarget__, getTracebackFrameNode__, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_);
                }
                // Any non-PTraceback argument ends here, with arguments0_ named as the producing
                // child.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_}, arguments0Value);
            }
        }

        private GetTracebackLastINodeFactory() {
        }

        @Override
        public Class<GetTracebackLastINode> getNodeClass() {
            return GetTracebackLastINode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetTracebackLastINode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetTracebackLastINode> getInstance() {
            return GET_TRACEBACK_LAST_I_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetTracebackLastINode create(ReadArgumentNode[] arguments) {
            return new GetTracebackLastINodeGen(arguments);
        }

    }

    /**
     * Factory for the node that returns a traceback's line number.
     */
    @GeneratedBy(GetTracebackLinenoNode.class)
    public static final class GetTracebackLinenoNodeFactory implements NodeFactory<GetTracebackLinenoNode> {

        private static final GetTracebackLinenoNodeFactory GET_TRACEBACK_LINENO_NODE_FACTORY_INSTANCE = new GetTracebackLinenoNodeFactory();

        @GeneratedBy(GetTracebackLinenoNode.class)
        public static final class GetTracebackLinenoNodeGen extends GetTracebackLinenoNode {

            private static final StateField STATE_0_GetTracebackLinenoNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Same layout as the last-instruction node: bit 0 is the case bit and bits 1 to 4 are
             * the helper's slice.
             */
            private static final MaterializeTruffleStacktraceNode INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_ = MaterializeTruffleStacktraceNodeGen.inline(InlineTarget.create(MaterializeTruffleStacktraceNode.class, GetTracebackLinenoNodeGen.STATE_0_GetTracebackLinenoNode_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "materializeTruffleStacktraceNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "materializeTruffleStacktraceNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "materializeTruffleStacktraceNode__field3_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node materializeTruffleStacktraceNode__field1_;
            @Child @UnsafeAccessedField private Node materializeTruffleStacktraceNode__field2_;
            @Child @UnsafeAccessedField private Node materializeTruffleStacktraceNode__field3_;

            private GetTracebackLinenoNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                // No cached child is needed, so only the state bit and the argument type are
                // checked.
                if ((state_0 & 0b1) != 0 /* is-active get(PTraceback, Node, MaterializeTruffleStacktraceNode) */ && arguments0Value_ instanceof PTraceback) {
                    PTraceback arguments0Value__ = (PTraceback) arguments0Value_;
                    Node inliningTarget__ = this;
                    return get(arguments0Value__, inliningTarget__, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PTraceback) {
                    PTraceback arguments0Value_ = (PTraceback) arguments0Value;
                    inliningTarget__ = this;
                    // The only write is bit 0; no child is inserted before the call.
                    state_0 = state_0 | 0b1 /* add-active get(PTraceback, Node, MaterializeTruffleStacktraceNode) */;
                    this.state_0_ = state_0;
                    return get(arguments0Value_, inliningTarget__, INLINED_MATERIALIZE_TRUFFLE_STACKTRACE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_}, arguments0Value);
            }
        }

        private GetTracebackLinenoNodeFactory() {
        }

        @Override
        public Class<GetTracebackLinenoNode> getNodeClass() {
            return GetTracebackLinenoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetTracebackLinenoNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetTracebackLinenoNode> getInstance() {
            return GET_TRACEBACK_LINENO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetTracebackLinenoNode create(ReadArgumentNode[] arguments) {
            return new GetTracebackLinenoNodeGen(arguments);
        }

    }

    /**
     * Factory for the node that lists a traceback's attribute names through DirNode.dir.
     */
    @GeneratedBy(DirNode.class)
    public static final class DirNodeFactory implements NodeFactory<DirNode> {

        private static final DirNodeFactory DIR_NODE_FACTORY_INSTANCE = new DirNodeFactory();

        @GeneratedBy(DirNode.class)
        public static final class DirNodeGen extends DirNode {

            @Child private ReadArgumentNode arguments0_;
            /**
             * Any nonzero value means dir is active; only bit 0 is ever set.
             */
            @CompilationFinal private int state_0_;
            /**
             * Object factory passed to dir; it is inserted on the first PTraceback.
             */
            @Child private PythonObjectFactory factory_;

            private DirNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                // Both the state and the cached factory are checked; a null factory sends the call
                // to the slow path.
                if (state_0 != 0 /* is-active dir(PTraceback, PythonObjectFactory) */ && arguments0Value_ instanceof PTraceback) {
                    PTraceback arguments0Value__ = (PTraceback) arguments0Value_;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return DirNode.dir(arguments0Value__, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PTraceback) {
                    PTraceback arguments0Value_ = (PTraceback) arguments0Value;
                    // Once bit 0 is set and the factory is stored, later PTraceback calls never
                    // reach this line, so the factory is created once per node.
                    PythonObjectFactory factory__ = (PythonObjectFactory) this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active dir(PTraceback, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return DirNode.dir(arguments0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_}, arguments0Value);
            }
        }

        private DirNodeFactory() {
        }

        @Override
        public Class<DirNode> getNodeClass() {
            return DirNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public DirNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DirNode> getInstance() {
            return DIR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirNode create(ReadArgumentNode[] arguments) {
            return new DirNodeGen(arguments);
        }

    }

    /**
     * Returns the five factory singletons in a fixed, immutable list: the dir factory first, then
     * the frame, next, last-instruction and line-number factories.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(DirNodeFactory.getInstance(),
                        GetTracebackFrameNodeFactory.getInstance(),
                        GetTracebackNextNodeFactory.getInstance(),
                        GetTracebackLastINodeFactory.getInstance(),
                        GetTracebackLinenoNodeFactory.getInstance());
    }
}
