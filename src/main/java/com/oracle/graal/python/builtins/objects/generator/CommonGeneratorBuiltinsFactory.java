/*
 * Provides node factories and node classes for three generator built-ins: send, throw and close.
 * Each node accepts only a PGenerator receiver and passes it, with its helper nodes, to a static
 * method of CommonGeneratorBuiltins that does the real work. All three embed the same resume
 * helper, ResumeGeneratorNodeGen.Inlined, in their own state bits and child fields. That helper
 * calls the generator's current call target through a chain of direct-call caches up to a
 * configured depth, then switches to one generic invoke. A node starts with no state: its first
 * execute goes through executeAndSpecialize, which sets a state bit and any cached child, and
 * later calls take the fast path.
 */
package com.oracle.graal.python.builtins.objects.generator;

import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.PrepareExceptionNode;
import com.oracle.graal.python.builtins.objects.exception.PrepareExceptionNodeGen;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltins.CloseNode;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltins.SendNode;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltins.ThrowNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallTargetInvokeNode;
import com.oracle.graal.python.nodes.call.GenericInvokeNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CommonGeneratorBuiltins.class)
public final class CommonGeneratorBuiltinsFactory {

    /**
     * Returns the three public factories in the fixed order send, throw, close as an immutable
     * list; the resume helper is absent because it is only used embedded in these nodes.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(SendNodeFactory.getInstance(), ThrowNodeFactory.getInstance(), CloseNodeFactory.getInstance());
    }

    /**
     * Embedded form of ResumeGeneratorNode with two strategies: "cached", one direct-call entry
     * per distinct call target, and "generic", a single invoke node used for every target once the
     * cache overflows. The host node supplies two state bits and two reference slots, and all
     * mutable data lives there.
     */
    @GeneratedBy(CommonGeneratorBuiltins.ResumeGeneratorNode.class)
    static final class ResumeGeneratorNodeGen {

        /**
         * The bits of each strategy's own profiles are kept in an int field inside CachedData or
         * GenericData, not in the host's two bits; these updaters locate those fields so
         * sub-updaters can slice them below.
         */
        private static final InlineSupport.StateField CACHED__RESUME_GENERATOR_NODE_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(CachedData.lookup_(), "cached_state_0_");
        private static final InlineSupport.StateField GENERIC__RESUME_GENERATOR_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");

        /**
         * Holds only field descriptors, no per-call data, so one instance can be shared by every
         * host node; each method takes the host as inliningTarget and reads and writes state
         * through it. It cannot be adopted into a tree or replaced.
         */
        @GeneratedBy(CommonGeneratorBuiltins.ResumeGeneratorNode.class)
        @DenyReplace
        private static final class Inlined extends CommonGeneratorBuiltins.ResumeGeneratorNode implements UnadoptableNode {

            /**
             * Two bits in the host: bit 0 means the cached list is active, bit 1 means the generic
             * data is active; 0 means nothing has run yet.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Head of the singly linked list of CachedData entries, newest first, stored in the
             * host's first reference slot.
             */
            private final InlineSupport.ReferenceField<CachedData> cached_cache;
            /**
             * The one GenericData node, stored in the host's second reference slot; set only when
             * bit 1 is turned on.
             */
            private final InlineSupport.ReferenceField<GenericData> generic_cache;
            private final InlinedBranchProfile cached_returnProfile_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile cached_errorProfile_;
            private final PRaiseNode.Lazy cached_raiseNode_;
            private final InlinedConditionProfile generic_hasFrameProfile_;
            private final InlinedBranchProfile generic_returnProfile_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile generic_errorProfile_;
            private final PRaiseNode.Lazy generic_raiseNode_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CommonGeneratorBuiltins.ResumeGeneratorNode.class);
                // Slot indexes follow the order of the RequiredField annotations on inline():
                // index 0 is the 2-bit state, 1 and 2 are the two Node references.
                this.state_0_ = inlineTarget.getState(0, 2);
                this.cached_cache = inlineTarget.getReference(1, ResumeGeneratorNodeGen.CachedData.class);
                this.generic_cache = inlineTarget.getReference(2, ResumeGeneratorNodeGen.GenericData.class);
                // Layout of cached_state_0_ in each CachedData: bit 0 return profile, bits 1 to 22
                // the 22-bit error profile, bit 23 the lazy raise node, 24 bits in all. The error
                // profile and raise node also need reference slots, which are fields of
                // CachedData.
                this.cached_returnProfile_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, CACHED__RESUME_GENERATOR_NODE_CACHED_STATE_0_UPDATER.subUpdater(0, 1)));
                this.cached_errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, CACHED__RESUME_GENERATOR_NODE_CACHED_STATE_0_UPDATER.subUpdater(1, 22),
                                InlineSupport.ReferenceField.create(ResumeGeneratorNodeGen.CachedData.lookup_(), "cached_errorProfile__field1_", Node.class),
                                InlineSupport.ReferenceField.create(ResumeGeneratorNodeGen.CachedData.lookup_(), "cached_errorProfile__field2_", Node.class)));
                this.cached_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, CACHED__RESUME_GENERATOR_NODE_CACHED_STATE_0_UPDATER.subUpdater(23, 1),
                                InlineSupport.ReferenceField.create(ResumeGeneratorNodeGen.CachedData.lookup_(), "cached_raiseNode__field1_", Node.class)));
                // Layout of generic_state_0_ in GenericData: bits 0 and 1 the condition profile,
                // bit 2 return profile, bits 3 to 24 error profile, bit 25 raise node, 26 bits in
                // all, which fits in one int.
                this.generic_hasFrameProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, GENERIC__RESUME_GENERATOR_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
                this.generic_returnProfile_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, GENERIC__RESUME_GENERATOR_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 1)));
                this.generic_errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC__RESUME_GENERATOR_NODE_GENERIC_STATE_0_UPDATER.subUpdater(3, 22),
                                InlineSupport.ReferenceField.create(ResumeGeneratorNodeGen.GenericData.lookup_(), "generic_errorProfile__field1_", Node.class),
                                InlineSupport.ReferenceField.create(ResumeGeneratorNodeGen.GenericData.lookup_(), "generic_errorProfile__field2_", Node.class)));
                this.generic_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, GENERIC__RESUME_GENERATOR_NODE_GENERIC_STATE_0_UPDATER.subUpdater(25, 1),
                                InlineSupport.ReferenceField.create(ResumeGeneratorNodeGen.GenericData.lookup_(), "generic_raiseNode__field1_", Node.class)));
            }

            /**
             * Fast path: tries the active strategies in order, cached first, then generic, and
             * only deoptimizes when neither applies. The loop over the cache list is unrolled
             * during compilation.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Node inliningTarget, PGenerator self, Object sendValue) {
                {
                    int state_0 = state_0_.get(inliningTarget);
                    // A zero state means no strategy has run, so the code skips both checks and
                    // specializes.
                    if (state_0 != 0 /* is-active */) {
                        if ((state_0 & 0b1) != 0 /* is-active cached */) {
                            {
                                ResumeGeneratorNodeGen.CachedData s0_ = cached_cache.get(inliningTarget);
                                // Linear scan comparing the generator's current call target with
                                // each entry's call target; the first match handles the call. A
                                // generator whose target is not in the list falls through.
                                while (s0_ != null) {
                                    if (sameCallTarget(self.getCurrentCallTarget(), s0_.call_.getCallTarget())) {
                                        return cached(frameValue, s0_, self, sendValue, s0_.call_, cached_returnProfile_, cached_errorProfile_, cached_raiseNode_);
                                    }
                                    s0_ = s0_.next_;
                                }
                            }
                        }
                        // Reached when the cached bit is off or no entry matched; the null check
                        // covers the bit being set before the data is read.
                        if ((state_0 & 0b10) != 0 /* is-active generic */) {
                            ResumeGeneratorNodeGen.GenericData s1_ = generic_cache.get(inliningTarget);
                            if (s1_ != null) {
                                return generic(frameValue, s1_, self, sendValue, generic_hasFrameProfile_, s1_.call_, generic_returnProfile_, generic_errorProfile_, generic_raiseNode_);
                            }
                        }
                    }
                }
                // Nothing matched, for example a new call target while only the cached strategy is
                // active, so compiled code is invalidated and the slow path adds or widens a
                // strategy.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, self, sendValue);
            }

            /**
             * Slow path: adds a cache entry for the current call target if the list is still short
             * enough, otherwise switches the host to the generic strategy and drops the list.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, PGenerator self, Object sendValue) {
                int state_0 = state_0_.get(inliningTarget);
                int oldState_0 = state_0;
                try {
                    // The cached list is only extended while generic is off; once generic is
                    // active, every later call goes straight to it.
                    if ((state_0 & 0b10) == 0 /* is-not-active generic */) {
                        while (true) {
                            // Volatile read so that entries added concurrently by other threads
                            // are seen before deciding to add one.
                            ResumeGeneratorNodeGen.CachedData s0_ = this.cached_cache.getVolatile(inliningTarget);
                            ResumeGeneratorNodeGen.CachedData s0_original = s0_;
                            int count0_ = 0;
                            // Counts the entries passed; when no match is found, count0_ equals
                            // the list length, used below as the cache depth.
                            while (s0_ != null && !(sameCallTarget(self.getCurrentCallTarget(), s0_.call_.getCallTarget()))) {
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // The direct-call node is inserted under the host before its
                                // target is checked, so the guard below is evaluated on the
                                // adopted node.
                                CallTargetInvokeNode call__ = inliningTarget.insert((createDirectCall(self.getCurrentCallTarget())));
                                // Adds an entry only if the new node really targets the
                                // generator's call target and the list is below the configured
                                // maximum depth. With a maximum of 3 and 3 entries already
                                // present, count0_ is 3, the test fails, and control falls through
                                // to the generic strategy.
                                if (sameCallTarget(self.getCurrentCallTarget(), call__.getCallTarget()) && (count0_) < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                    // The new entry is prepended, with the old head as its next,
                                    // so entries already in the list stay valid.
                                    s0_ = inliningTarget.insert(new ResumeGeneratorNodeGen.CachedData(s0_original));
                                    s0_.call_ = s0_.insert(call__);
                                    // Publishes the new head only if no other thread changed it
                                    // since the volatile read; if one did, the whole lookup
                                    // restarts with the newer list, so no entry is lost.
                                    if (!this.cached_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active cached */;
                                    state_0_.set(inliningTarget, state_0);
                                }
                            }
                            // A non-null entry here is either an existing match, possibly one
                            // added by another thread, or the entry just inserted.
                            if (s0_ != null) {
                                return cached(frameValue, s0_, self, sendValue, s0_.call_, cached_returnProfile_, cached_errorProfile_, cached_raiseNode_);
                            }
                            // No match and no room for another entry: leaves the loop to install
                            // the generic strategy.
                            break;
                        }
                    }
                    // The generic strategy needs one GenericInvokeNode, which can call any target,
                    // so there is no guard and no per-target entry.
                    ResumeGeneratorNodeGen.GenericData s1_ = inliningTarget.insert(new ResumeGeneratorNodeGen.GenericData());
                    GenericInvokeNode call__1 = s1_.insert(GenericInvokeNode.create());
                    s1_.call_ = Objects.requireNonNull(call__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the write of call_ before GenericData is published through
                    // generic_cache, so a thread that reads generic_cache finds call_ already set.
                    VarHandle.storeStoreFence();
                    this.generic_cache.set(inliningTarget, s1_);
                    // Switching to generic discards the whole cached list and clears bit 0, so the
                    // host cannot go back to cached entries. For example, state 0b01 becomes 0b10.
                    this.cached_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffe /* remove-active cached */;
                    state_0 = state_0 | 0b10 /* add-active generic */;
                    state_0_.set(inliningTarget, state_0);
                    return generic(frameValue, s1_, self, sendValue, generic_hasFrameProfile_, call__1, generic_returnProfile_, generic_errorProfile_, generic_raiseNode_);
                } finally {
                    // Only calls that had some state before are checked; the first specialization
                    // of a fresh node is not reported as polymorphic.
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState_0);
                    }
                }
            }

            /**
             * Reports a polymorphic specialization exactly when this call moved the host from no
             * generic to generic, which is the cache-overflow transition.
             */
            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState_0) {
                if ((oldState_0 & 0b10) == 0 /* is-not-active generic */ && (state_0_.get(inliningTarget) & 0b10) != 0 /* is-active generic */) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }
        }

        /**
         * The annotations list what the host must provide: a 2-bit state field and two Node
         * reference fields, which the Inlined constructor maps in that order.
         */
        @NeverDefault
        public static CommonGeneratorBuiltins.ResumeGeneratorNode inline(@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * One cache entry per call target: its direct-call node, the state and reference slots of
         * the profiles used on that path, and a link to the next entry.
         */
        @DenyReplace
        @GeneratedBy(CommonGeneratorBuiltins.ResumeGeneratorNode.class)
        private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Older entry; the list ends with null. Marked as a child so the whole chain stays
             * adopted in the tree.
             */
            @Child ResumeGeneratorNodeGen.CachedData next_;
            /**
             * Holds the 24 profile bits described in the Inlined constructor; compilation-final so
             * compiled code treats the profiles as constant.
             */
            @CompilationFinal @UnsafeAccessedField private int cached_state_0_;
            @Child CallTargetInvokeNode call_;
            /**
             * Reference slots for the embedded error profile and raise node, accessed through the
             * updaters, not directly.
             */
            @UnsafeAccessedField @Child private Node cached_errorProfile__field1_;
            @UnsafeAccessedField @Child private Node cached_errorProfile__field2_;
            @UnsafeAccessedField @Child private Node cached_raiseNode__field1_;

            CachedData(ResumeGeneratorNodeGen.CachedData next_) {
                this.next_ = next_;
            }
        }

        /**
         * Data for the generic strategy: one invoke node for any call target, plus its own profile
         * state and reference slots.
         */
        @DenyReplace
        @GeneratedBy(CommonGeneratorBuiltins.ResumeGeneratorNode.class)
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Holds the 26 profile bits described in the Inlined constructor.
             */
            @CompilationFinal @UnsafeAccessedField private int generic_state_0_;
            @Child GenericInvokeNode call_;
            @UnsafeAccessedField @Child private Node generic_errorProfile__field1_;
            @UnsafeAccessedField @Child private Node generic_errorProfile__field2_;
            @UnsafeAccessedField @Child private Node generic_raiseNode__field1_;

            GenericData() {
            }
        }
    }

    /**
     * Factory for SendNode; a single shared instance is returned by getInstance.
     */
    @GeneratedBy(CommonGeneratorBuiltins.SendNode.class)
    public static final class SendNodeFactory implements NodeFactory<SendNode> {

        private static final CommonGeneratorBuiltinsFactory.SendNodeFactory _INSTANCE = new CommonGeneratorBuiltinsFactory.SendNodeFactory();

        private SendNodeFactory() {
        }

        @Override
        public Class<SendNode> getNodeClass() {
            return SendNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child nodes are executed: the receiver and the value being sent.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One create signature with no arguments, matching createNode and create().
            return List.of(
                List.of());
        }

        @Override
        public SendNode createNode(Object... arguments) {
            // Any argument at all is rejected, since the only signature takes none.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SendNode> getInstance() {
            return _INSTANCE;
        }

        @NeverDefault
        public static SendNode create() {
            return new SendNodeGen();
        }

        /**
         * Node for send. state_0_ layout: bit 0 marks that the PGenerator case is active, bits 1
         * and 2 belong to the embedded resume helper, bit 3 to the lazy raise node.
         */
        @GeneratedBy(CommonGeneratorBuiltins.SendNode.class)
        public static final class SendNodeGen extends SendNode {

            private static final InlineSupport.StateField STATE_0_SendNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * These embedded helpers are static and shared by all SendNodeGen instances; each call
             * passes the node itself as inliningTarget, so the bits and child slots used belong to
             * that instance.
             */
            private static final CommonGeneratorBuiltins.ResumeGeneratorNode INLINED_RESUME_GENERATOR_NODE_ = CommonGeneratorBuiltinsFactory.ResumeGeneratorNodeGen.inline(
                            InlineTarget.create(CommonGeneratorBuiltins.ResumeGeneratorNode.class, STATE_0_SendNode_UPDATER.subUpdater(1, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SendNode_UPDATER.subUpdater(3, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Reference slots for the resume helper: the first holds its cached-entry list, the
             * second its generic data.
             */
            @Child @UnsafeAccessedField private Node resumeGeneratorNode__field1_;
            @Child @UnsafeAccessedField private Node resumeGeneratorNode__field2_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private SendNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                // Fast path needs the active bit and a PGenerator receiver; any other combination
                // deoptimizes and takes the slow path.
                if ((state_0 & 0b1) != 0 /* is-active send */ && selfValue instanceof PGenerator) {
                    PGenerator selfValue_ = (PGenerator) selfValue;
                    Node inliningTarget__1 = this;
                    return CommonGeneratorBuiltins.SendNode.send(frameValue, selfValue_, valueValue, inliningTarget__1, INLINED_RESUME_GENERATOR_NODE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, valueValue);
            }

            /**
             * Sets the active bit on the first PGenerator receiver and forwards the call; there is
             * only one case, so this happens at most once per node.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                Node inliningTarget__1 = null;
                if (selfValue instanceof PGenerator) {
                    PGenerator selfValue_ = (PGenerator) selfValue;
                    {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b1 /* add-active send */;
                        state_0_ = state_0;
                        return CommonGeneratorBuiltins.SendNode.send(frameValue, selfValue_, valueValue, inliningTarget__1, INLINED_RESUME_GENERATOR_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // Receivers that are not PGenerator have no matching case and fail here with the
                // original arguments.
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }
        }
    }

    /**
     * Factory for ThrowNode; a single shared instance is returned by getInstance.
     */
    @GeneratedBy(CommonGeneratorBuiltins.ThrowNode.class)
    public static final class ThrowNodeFactory implements NodeFactory<ThrowNode> {

        private static final CommonGeneratorBuiltinsFactory.ThrowNodeFactory _INSTANCE = new CommonGeneratorBuiltinsFactory.ThrowNodeFactory();

        private ThrowNodeFactory() {
        }

        @Override
        public Class<ThrowNode> getNodeClass() {
            return ThrowNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four child nodes are executed: the receiver, the exception type or instance, the
            // value and the traceback.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public ThrowNode createNode(Object... arguments) {
            // Any argument at all is rejected, since the only signature takes none.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ThrowNode> getInstance() {
            return _INSTANCE;
        }

        @NeverDefault
        public static ThrowNode create() {
            return new ThrowNodeGen();
        }

        /**
         * Node for throw. state_0_ layout: bit 0 active, bits 1 and 2 the traceback condition
         * profile, 3 and 4 the started profile, 5 invalid traceback, 6 running, 7 and 8 the resume
         * helper, 9 to 13 get traceback, 14 to 17 set traceback, 18 to 21 set context, 22 lazy
         * object factory, 23 lazy raise node.
         */
        @GeneratedBy(CommonGeneratorBuiltins.ThrowNode.class)
        public static final class ThrowNodeGen extends ThrowNode {

            private static final InlineSupport.StateField STATE_0_ThrowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_HAS_TB_PROFILE_ = InlinedConditionProfile.inline(
                            InlineTarget.create(InlinedConditionProfile.class, STATE_0_ThrowNode_UPDATER.subUpdater(1, 2)));
            private static final InlinedConditionProfile INLINED_STARTED_PROFILE_ = InlinedConditionProfile.inline(
                            InlineTarget.create(InlinedConditionProfile.class, STATE_0_ThrowNode_UPDATER.subUpdater(3, 2)));
            private static final InlinedBranchProfile INLINED_INVALID_TB_PROFILE_ = InlinedBranchProfile.inline(
                            InlineTarget.create(InlinedBranchProfile.class, STATE_0_ThrowNode_UPDATER.subUpdater(5, 1)));
            private static final InlinedBranchProfile INLINED_RUNNING_PROFILE_ = InlinedBranchProfile.inline(
                            InlineTarget.create(InlinedBranchProfile.class, STATE_0_ThrowNode_UPDATER.subUpdater(6, 1)));
            private static final CommonGeneratorBuiltins.ResumeGeneratorNode INLINED_RESUME_GENERATOR_NODE_ = CommonGeneratorBuiltinsFactory.ResumeGeneratorNodeGen.inline(
                            InlineTarget.create(CommonGeneratorBuiltins.ResumeGeneratorNode.class, STATE_0_ThrowNode_UPDATER.subUpdater(7, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field2_", Node.class)));
            private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(
                            InlineTarget.create(ExceptionNodes.GetTracebackNode.class, STATE_0_ThrowNode_UPDATER.subUpdater(9, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field2_", Node.class)));
            private static final ExceptionNodes.SetTracebackNode INLINED_SET_TRACEBACK_NODE_ = ExceptionNodesFactory.SetTracebackNodeGen.inline(
                            InlineTarget.create(ExceptionNodes.SetTracebackNode.class, STATE_0_ThrowNode_UPDATER.subUpdater(14, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setTracebackNode__field1_", Node.class)));
            private static final ExceptionNodes.SetContextNode INLINED_SET_CONTEXT_NODE_ = ExceptionNodesFactory.SetContextNodeGen.inline(
                            InlineTarget.create(ExceptionNodes.SetContextNode.class, STATE_0_ThrowNode_UPDATER.subUpdater(18, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setContextNode__field1_", Node.class)));
            private static final PythonObjectFactory.Lazy INLINED_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(
                            InlineTarget.create(PythonObjectFactory.Lazy.class, STATE_0_ThrowNode_UPDATER.subUpdater(22, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "factory__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ThrowNode_UPDATER.subUpdater(23, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The exception-preparing node is an ordinary child, not embedded, created on the
             * first PGenerator call.
             */
            @Child private PrepareExceptionNode prepareExceptionNode_;
            @Child @UnsafeAccessedField private Node resumeGeneratorNode__field1_;
            @Child @UnsafeAccessedField private Node resumeGeneratorNode__field2_;
            @Child @UnsafeAccessedField private Node getTracebackNode__field1_;
            @Child @UnsafeAccessedField private Node getTracebackNode__field2_;
            @Child @UnsafeAccessedField private Node setTracebackNode__field1_;
            @Child @UnsafeAccessedField private Node setContextNode__field1_;
            @Child @UnsafeAccessedField private Node factory__field1_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private ThrowNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object peValue, Object valValue, Object tbValue) {
                int state_0 = state_0_;
                // Besides the active bit, the fast path also needs prepareExceptionNode_ to be
                // set; if it is null, the call goes through the slow path.
                if ((state_0 & 0b1) != 0 /* is-active sendThrow */ && selfValue instanceof PGenerator) {
                    PGenerator selfValue_ = (PGenerator) selfValue;
                    {
                        PrepareExceptionNode prepareExceptionNode__ = this.prepareExceptionNode_;
                        if (prepareExceptionNode__ != null) {
                            Node inliningTarget__1 = this;
                            return CommonGeneratorBuiltins.ThrowNode.sendThrow(frameValue, selfValue_, peValue, valValue, tbValue, inliningTarget__1, INLINED_HAS_TB_PROFILE_, INLINED_STARTED_PROFILE_,
                                            INLINED_INVALID_TB_PROFILE_, INLINED_RUNNING_PROFILE_, prepareExceptionNode__, INLINED_RESUME_GENERATOR_NODE_, INLINED_GET_TRACEBACK_NODE_, INLINED_SET_TRACEBACK_NODE_,
                                            INLINED_SET_CONTEXT_NODE_, INLINED_FACTORY_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, peValue, valValue, tbValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object peValue, Object valValue, Object tbValue) {
                int state_0 = state_0_;
                Node inliningTarget__1 = null;
                if (selfValue instanceof PGenerator) {
                    PGenerator selfValue_ = (PGenerator) selfValue;
                    {
                        inliningTarget__1 = this;
                        // Inserting it as a child adopts it under this node before it is used.
                        PrepareExceptionNode prepareExceptionNode__ = this.insert((PrepareExceptionNodeGen.create()));
                        prepareExceptionNode__ = Objects.requireNonNull(prepareExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the construction of the child before its publication in
                        // prepareExceptionNode_, and that publication before the active bit is
                        // set.
                        VarHandle.storeStoreFence();
                        this.prepareExceptionNode_ = prepareExceptionNode__;
                        state_0 = state_0 | 0b1 /* add-active sendThrow */;
                        state_0_ = state_0;
                        return CommonGeneratorBuiltins.ThrowNode.sendThrow(frameValue, selfValue_, peValue, valValue, tbValue, inliningTarget__1, INLINED_HAS_TB_PROFILE_, INLINED_STARTED_PROFILE_,
                                        INLINED_INVALID_TB_PROFILE_, INLINED_RUNNING_PROFILE_, prepareExceptionNode__, INLINED_RESUME_GENERATOR_NODE_, INLINED_GET_TRACEBACK_NODE_, INLINED_SET_TRACEBACK_NODE_,
                                        INLINED_SET_CONTEXT_NODE_, INLINED_FACTORY_, INLINED_RAISE_NODE_);
                    }
                }
                // Receivers that are not PGenerator fail here, carrying all four argument values.
                throw new UnsupportedSpecializationException(this, null, selfValue, peValue, valValue, tbValue);
            }
        }
    }

    /**
     * Factory for CloseNode; a single shared instance is returned by getInstance.
     */
    @GeneratedBy(CommonGeneratorBuiltins.CloseNode.class)
    public static final class CloseNodeFactory implements NodeFactory<CloseNode> {

        private static final CommonGeneratorBuiltinsFactory.CloseNodeFactory _INSTANCE = new CommonGeneratorBuiltinsFactory.CloseNodeFactory();

        private CloseNodeFactory() {
        }

        @Override
        public Class<CloseNode> getNodeClass() {
            return CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Only the receiver is executed as a child.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public CloseNode createNode(Object... arguments) {
            // Any argument at all is rejected, since the only signature takes none.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<CloseNode> getInstance() {
            return _INSTANCE;
        }

        @NeverDefault
        public static CloseNode create() {
            return new CloseNodeGen();
        }

        /**
         * Node for close. state_0_ layout: bit 0 active, bits 1 to 22 the GeneratorExit profile,
         * 23 and 24 the resume helper, 25 and 26 the started profile, 27 the raise node, 28 bits
         * used. The 22-bit StopIteration profile would not fit in the remaining 4 bits, so it uses
         * state_1_ bits 0 to 21.
         */
        @GeneratedBy(CommonGeneratorBuiltins.CloseNode.class)
        public static final class CloseNodeGen extends CloseNode {

            private static final InlineSupport.StateField STATE_0_CloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_CloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Shared profile that checks whether a raised exception is GeneratorExit; its bits and
             * reference slots are this node's fields.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_GENERATOR_EXIT_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                            InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_CloseNode_UPDATER.subUpdater(1, 22),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field2_", Node.class)));
            /**
             * Same kind of profile for StopIteration, but placed in the second state word.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_STOP_ITERATION_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                            InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_CloseNode_UPDATER.subUpdater(0, 22),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field2_", Node.class)));
            private static final CommonGeneratorBuiltins.ResumeGeneratorNode INLINED_RESUME_GENERATOR_NODE_ = CommonGeneratorBuiltinsFactory.ResumeGeneratorNodeGen.inline(
                            InlineTarget.create(CommonGeneratorBuiltins.ResumeGeneratorNode.class, STATE_0_CloseNode_UPDATER.subUpdater(23, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_IS_STARTED_PORFILE_ = InlinedConditionProfile.inline(
                            InlineTarget.create(InlinedConditionProfile.class, STATE_0_CloseNode_UPDATER.subUpdater(25, 2)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CloseNode_UPDATER.subUpdater(27, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node isGeneratorExit__field1_;
            @Child @UnsafeAccessedField private Node isGeneratorExit__field2_;
            @Child @UnsafeAccessedField private Node isStopIteration__field1_;
            @Child @UnsafeAccessedField private Node isStopIteration__field2_;
            @Child @UnsafeAccessedField private Node resumeGeneratorNode__field1_;
            @Child @UnsafeAccessedField private Node resumeGeneratorNode__field2_;
            /**
             * The object factory is an ordinary child created on the first PGenerator call, unlike
             * the lazy factory embedded in ThrowNodeGen.
             */
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Fast path needs the active bit, a PGenerator receiver and the factory child
                // already present; otherwise it falls back.
                if ((state_0 & 0b1) != 0 /* is-active close */ && selfValue instanceof PGenerator) {
                    PGenerator selfValue_ = (PGenerator) selfValue;
                    {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__1 = this;
                            return CommonGeneratorBuiltins.CloseNode.close(frameValue, selfValue_, inliningTarget__1, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_STOP_ITERATION_, INLINED_RESUME_GENERATOR_NODE_,
                                            INLINED_IS_STARTED_PORFILE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__1 = null;
                if (selfValue instanceof PGenerator) {
                    PGenerator selfValue_ = (PGenerator) selfValue;
                    {
                        inliningTarget__1 = this;
                        // The factory is inserted as a child before use, and the fence below
                        // orders its publication before the active bit is set.
                        PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                        factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        state_0 = state_0 | 0b1 /* add-active close */;
                        state_0_ = state_0;
                        return CommonGeneratorBuiltins.CloseNode.close(frameValue, selfValue_, inliningTarget__1, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_STOP_ITERATION_, INLINED_RESUME_GENERATOR_NODE_,
                                        INLINED_IS_STARTED_PORFILE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Receivers that are not PGenerator have no matching case and fail here.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }
}
