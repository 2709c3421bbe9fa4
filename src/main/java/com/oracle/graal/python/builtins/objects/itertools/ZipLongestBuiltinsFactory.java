/*
 * Builds the executable nodes for four operations on PZipLongest objects (iteration, next, reduce
 * and set-state), each exposed through a singleton NodeFactory, with getFactories returning all
 * four. Every node keeps an int state whose low bits record which specialization is active.
 * execute takes a fast path when that bit is set and the argument is a PZipLongest; otherwise it
 * transfers to the interpreter and executeAndSpecialize records the case, fills any caches and
 * calls the static method on the matching operation class. The next and reduce nodes pack several
 * inlined profiles into bit ranges of one state field, so cached children are stored and fenced
 * before the state bit that makes them reachable is set.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.itertools.ZipLongestBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.ZipLongestBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.ZipLongestBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.itertools.ZipLongestBuiltins.SetStateNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ZipLongestBuiltins.class)
public final class ZipLongestBuiltinsFactory {

    /**
     * @see ZipLongestBuiltins.IterNode
     */
    @GeneratedBy(ZipLongestBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        /**
         * Private so that the only instance is the shared ITER_NODE_FACTORY_INSTANCE handed out by
         * getInstance.
         */
        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child node in the execution signature matches the single zipVal argument that
            // IterNodeGen.execute receives after the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means the node is built with no constructor arguments,
            // which is why createNode accepts only an empty argument array.
            return List.of(List.of());
        }

        @Override
        public IterNode createNode(Object... arguments) {
            // Any non-empty argument array has no matching constructor and is rejected with
            // IllegalArgumentException rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        /**
         * @see ZipLongestBuiltins.IterNode
         */
        @GeneratedBy(ZipLongestBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * Zero until the first PZipLongest is seen; bit 0 then marks the iter specialization
             * as active for every later call.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object zipVal) {
                int state_0 = state_0_;
                // A nonzero state alone is not enough: the instanceof check still guards the cast,
                // so another argument type falls through to the slow path.
                if (state_0 != 0) /* is-active iter(ZipLongest) */ {
                    if (zipVal instanceof PZipLongest) {
                        PZipLongest zipCast = (PZipLongest)zipVal;
                        return IterNode.iter(zipCast);
                    }
                }
                // Invalidating compiled code before specializing ensures a machine-code version
                // built for the old state is discarded and rebuilt with the new bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(zipVal);
            }

            private Object executeAndSpecialize(Object zipVal) {
                int state_0 = state_0_;
                if (zipVal instanceof PZipLongest) {
                    PZipLongest zipCast = (PZipLongest)zipVal;
                    // The state is written back before the call so that a later execute takes the
                    // fast path even if iter throws.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active iter(ZipLongest) */;
                    return IterNode.iter(zipCast);
                }
                // Reached only when zipVal is not a PZipLongest; the exception carries the node
                // and the offending argument.
                throw new UnsupportedSpecializationException(this, null, zipVal);
            }

        }
    }

    /**
     * @see ZipLongestBuiltins.NextNode
     */
    @GeneratedBy(ZipLongestBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        /**
         * Private so that the only instance is the shared NEXT_NODE_FACTORY_INSTANCE returned by
         * getInstance.
         */
        private NextNodeFactory() {
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public NextNode createNode(Object... arguments) {
            // Only the empty argument array maps to create; anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

        /**
         * @see ZipLongestBuiltins.NextNode
         */
        @GeneratedBy(ZipLongestBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * Bit field over NextData.next_state_0_ that the inlined profiles below share: bits 0
             * to 21 go to the stop-iteration profile, 22 to 23 to noIt, 24 to 25 to noActive, 26
             * to 27 to isNullFill and bit 28 to the lazy raise node. For example, the noActive
             * profile reads (next_state_0_ >> 24) & 0b11.
             */
            private static final StateField NEXT__NEXT_NODE_NEXT_STATE_0_UPDATER = StateField.create(NextData.lookup_(), "next_state_0_");
            private static final IsBuiltinObjectProfile INLINED_NEXT_IS_STOP_ITERATION_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, NEXT__NEXT_NODE_NEXT_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(NextData.lookup_(), "next_isStopIterationProfile__field1_", Node.class), ReferenceField.create(NextData.lookup_(), "next_isStopIterationProfile__field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_NEXT_NO_IT_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NEXT__NEXT_NODE_NEXT_STATE_0_UPDATER.subUpdater(22, 2)));
            private static final InlinedConditionProfile INLINED_NEXT_NO_ACTIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NEXT__NEXT_NODE_NEXT_STATE_0_UPDATER.subUpdater(24, 2)));
            /**
             * The loop profile needs counters rather than a few bits, so it gets its own long and
             * int fields in NextData instead of a slice of the state.
             */
            private static final InlinedLoopConditionProfile INLINED_NEXT_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineTarget.create(InlinedLoopConditionProfile.class, LongField.create(NextData.lookup_(), "next_loopProfile__field0_"), IntField.create(NextData.lookup_(), "next_loopProfile__field1_")));
            private static final InlinedConditionProfile INLINED_NEXT_IS_NULL_FILL_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NEXT__NEXT_NODE_NEXT_STATE_0_UPDATER.subUpdater(26, 2)));
            /**
             * The lazy raise node keeps its one-bit flag in the shared state and its node in
             * next_raiseNode__field1_, so it is only created when next actually raises.
             */
            private static final Lazy INLINED_NEXT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, NEXT__NEXT_NODE_NEXT_STATE_0_UPDATER.subUpdater(28, 1), ReferenceField.create(NextData.lookup_(), "next_raiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks nextNoFillValue as active and bit 1 marks next as active; both may be
             * set when the same node sees zero-size and non-zero-size objects.
             */
            @CompilationFinal private int state_0_;
            /**
             * Child used only by the zero-size case; null until that case is first taken.
             */
            @Child private PRaiseNode nextNoFillValue_raiseNode_;
            /**
             * Holds the children and inlined-profile storage of the non-zero-size case; null until
             * that case is first taken.
             */
            @Child private NextData next_cache;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object zipVal) {
                int state_0 = state_0_;
                if (state_0 != 0) /* is-active next(ZipLongest) */ {
                    if (zipVal instanceof PZipLongest) {
                        PZipLongest zipCast = (PZipLongest)zipVal;
                        // The null check and zeroSize test keep the two cases exclusive per call:
                        // a zero-size object goes to nextNoFillValue, any other object to next.
                        if ((state_0 & 0b1) != 0 /* is-active nextNoFillValue(ZipLongest, PRaiseNode) */ && nextNoFillValue_raiseNode_ != null && NextNode.zeroSize(zipCast)) {
                            return NextNode.nextNoFillValue(frameValue, zipCast, nextNoFillValue_raiseNode_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active next(ZipLongest, Node, BuiltinFunctions.NextNode, IsBuiltinObjectProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedConditionProfile, PythonObjectFactory, PRaiseNode.Lazy) */ && next_cache != null && !NextNode.zeroSize(zipCast)) {
                            NextData next_cacheCast = next_cache;
                            // Inlined profiles store their data in the NextData node, so that
                            // node, not this one, is passed as the inlining target.
                            Node inliningTarget = next_cacheCast;
                            return NextNode.next(frameValue, zipCast, inliningTarget, next_cacheCast.nextNode_, INLINED_NEXT_IS_STOP_ITERATION_PROFILE_, INLINED_NEXT_NO_IT_PROFILE_, INLINED_NEXT_NO_ACTIVE_PROFILE_, INLINED_NEXT_LOOP_PROFILE_, INLINED_NEXT_IS_NULL_FILL_PROFILE_, next_cacheCast.factory_, INLINED_NEXT_RAISE_NODE_);
                        }
                    }
                }
                // Reached when the matching state bit is unset, its cache is still null or zipVal
                // is not a PZipLongest; specializing then may add the second bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, zipVal);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object zipVal) {
                int state_0 = state_0_;
                if (zipVal instanceof PZipLongest) {
                    PZipLongest zipCast = (PZipLongest)zipVal;
                    // zeroSize picks the case here exactly as on the fast path, so a call that
                    // specialized one case will match it next time.
                    if (NextNode.zeroSize(zipCast)) {
                        // insert adopts the new raise node as a child of this node before it is
                        // stored in the field.
                        PRaiseNode raiseNode = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the store of the child before the state update below,
                        // so a reader that sees the state bit also sees the non-null field.
                        VarHandle.storeStoreFence();
                        this.nextNoFillValue_raiseNode_ = raiseNode;
                        state_0 = state_0_ = state_0 | 0b1 /* add-active nextNoFillValue(ZipLongest, PRaiseNode) */;
                        return NextNode.nextNoFillValue(frameValue, zipCast, raiseNode);
                    }
                    // inliningTarget stays null only on the path that throws; on the next path it
                    // becomes the new NextData node.
                    Node inliningTarget = null;
                    // Always true when reached, since a zero-size object has already returned
                    // above; zeroSize is evaluated a second time.
                    if (!NextNode.zeroSize(zipCast)) {
                        // Each child is inserted under the NextData node, which owns them and the
                        // inlined profile fields.
                        NextData next_cacheCast = this.insert(new NextData());
                        inliningTarget = next_cacheCast;
                        BuiltinFunctions.NextNode nextNode = next_cacheCast.insert(BuiltinFunctionsFactory.NextNodeFactory.create());
                        Objects.requireNonNull(nextNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        next_cacheCast.nextNode_ = nextNode;
                        PythonObjectFactory factory = next_cacheCast.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        next_cacheCast.factory_ = factory;
                        // Publishes nextNode_ and factory_ before next_cache and the state bit
                        // become visible to the fast path.
                        VarHandle.storeStoreFence();
                        next_cache = next_cacheCast;
                        state_0 = state_0_ = state_0 | 0b10 /* add-active next(ZipLongest, Node, BuiltinFunctions.NextNode, IsBuiltinObjectProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedConditionProfile, PythonObjectFactory, PRaiseNode.Lazy) */;
                        return NextNode.next(frameValue, zipCast, inliningTarget, nextNode, INLINED_NEXT_IS_STOP_ITERATION_PROFILE_, INLINED_NEXT_NO_IT_PROFILE_, INLINED_NEXT_NO_ACTIVE_PROFILE_, INLINED_NEXT_LOOP_PROFILE_, INLINED_NEXT_IS_NULL_FILL_PROFILE_, factory, INLINED_NEXT_RAISE_NODE_);
                    }
                }
                // Only non-PZipLongest arguments reach this point, since both size cases return
                // above.
                throw new UnsupportedSpecializationException(this, null, zipVal);
            }

            /**
             * Marked DenyReplace so the container holding the inlined fields is not swapped out,
             * which would lose the profile data stored in it.
             */
            @GeneratedBy(NextNode.class)
            @DenyReplace
            private static final class NextData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Backing int for NEXT__NEXT_NODE_NEXT_STATE_0_UPDATER; accessed only through that
                 * StateField and its sub-updaters.
                 */
                @CompilationFinal @UnsafeAccessedField private int next_state_0_;
                @Child BuiltinFunctions.NextNode nextNode_;
                /**
                 * Two node slots belonging to the inlined stop-iteration profile, written through
                 * ReferenceField handles rather than direct assignment.
                 */
                @Child @UnsafeAccessedField private Node next_isStopIterationProfile__field1_;
                @Child @UnsafeAccessedField private Node next_isStopIterationProfile__field2_;
                @CompilationFinal @UnsafeAccessedField private long next_loopProfile__field0_;
                @CompilationFinal @UnsafeAccessedField private int next_loopProfile__field1_;
                @Child PythonObjectFactory factory_;
                @Child @UnsafeAccessedField private Node next_raiseNode__field1_;

                NextData() {
                }

                /**
                 * Gives the StateField, ReferenceField, LongField and IntField handles above
                 * access to the private fields of NextData.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * @see ZipLongestBuiltins.ReduceNode
     */
    @GeneratedBy(ZipLongestBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        /**
         * Private so that the only instance is REDUCE_NODE_FACTORY_INSTANCE.
         */
        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            // Only the empty argument array is accepted; any other length throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        /**
         * @see ZipLongestBuiltins.ReduceNode
         */
        @GeneratedBy(ZipLongestBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * Here the shared state is this node's own state_0_: bit 0 is the specialization flag,
             * bits 1 to 17 go to the inlined GetClassNode, 18 to 19 to the no-fill-value profile
             * and 20 to 21 to the no-iterator profile.
             */
            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * GetClassNode needs a node slot beyond its state bits, held in getClass__field1_ on
             * this node.
             */
            private static final GetClassNode INLINED_GET_CLASS_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 17), ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_NO_FILL_VALUE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(18, 2)));
            /**
             * The loop profile keeps its counters in loopProfile__field0_ and loopProfile__field1_
             * rather than in the state bits.
             */
            private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineTarget.create(InlinedLoopConditionProfile.class, LongField.create(MethodHandles.lookup(), "loopProfile__field0_"), IntField.create(MethodHandles.lookup(), "loopProfile__field1_")));
            private static final InlinedConditionProfile INLINED_NO_IT_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(20, 2)));

            /**
             * Read and written both directly and through STATE_0_ReduceNode_UPDATER, so
             * specialization must keep bit 0 while the profiles update their own ranges.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getClass__field1_;
            @CompilationFinal @UnsafeAccessedField private long loopProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int loopProfile__field1_;
            /**
             * Created on first specialization; the fast path also requires it to be non-null.
             */
            @Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object zipVal) {
                // The mask tests only bit 0, because the higher bits belong to the inlined
                // profiles and are nonzero regardless of specialization.
                if ((state_0_ & 0b1) != 0 /* is-active reduce(ZipLongest, Node, GetClassNode, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedConditionProfile, PythonObjectFactory) */) {
                    if (zipVal instanceof PZipLongest) {
                        PZipLongest zipCast = (PZipLongest)zipVal;
                        if (factory_ != null) {
                            // All inlined fields live on this node, so it serves directly as the
                            // inlining target.
                            Node inliningTarget = this;
                            return ReduceNode.reduce(zipCast, inliningTarget, INLINED_GET_CLASS_, INLINED_NO_FILL_VALUE_PROFILE_, INLINED_LOOP_PROFILE_, INLINED_NO_IT_PROFILE_, factory_);
                        }
                    }
                }
                // Reached on first use or for a non-PZipLongest argument; specializing again would
                // insert a new factory child.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(zipVal);
            }

            private Object executeAndSpecialize(Object zipVal) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (zipVal instanceof PZipLongest) {
                    PZipLongest zipCast = (PZipLongest)zipVal;
                    inliningTarget = this;
                    // insert adopts the factory as a child; the fence that follows orders its
                    // store before the state bit is set.
                    PythonObjectFactory factory = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factory;
                    // OR-ing keeps any profile bits already recorded in state_0 while adding the
                    // specialization flag.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active reduce(ZipLongest, Node, GetClassNode, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedConditionProfile, PythonObjectFactory) */;
                    return ReduceNode.reduce(zipCast, inliningTarget, INLINED_GET_CLASS_, INLINED_NO_FILL_VALUE_PROFILE_, INLINED_LOOP_PROFILE_, INLINED_NO_IT_PROFILE_, factory);
                }
                // Only a non-PZipLongest argument reaches this point; the exception lists the node
                // and argument.
                throw new UnsupportedSpecializationException(this, null, zipVal);
            }

        }
    }

    /**
     * @see ZipLongestBuiltins.SetStateNode
     */
    @GeneratedBy(ZipLongestBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        /**
         * Private so that the only instance is SET_STATE_NODE_FACTORY_INSTANCE.
         */
        private SetStateNodeFactory() {
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child nodes, one for the zip object and one for the state value passed to
            // execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetStateNode createNode(Object... arguments) {
            // Only the empty argument array maps to create; anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        public static NodeFactory<SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetStateNode create() {
            return new SetStateNodeGen();
        }

        /**
         * @see ZipLongestBuiltins.SetStateNode
         */
        @GeneratedBy(ZipLongestBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends SetStateNode {

            /**
             * Zero until the first PZipLongest is seen; bit 0 then marks setState as active.
             */
            @CompilationFinal private int state_0_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object zipVal, Object stateVal) {
                int state_0 = state_0_;
                if (state_0 != 0) /* is-active setState(ZipLongest) */ {
                    if (zipVal instanceof PZipLongest) {
                        PZipLongest zipCast = (PZipLongest)zipVal;
                        // Only zipVal is type-checked; stateVal is passed through as an Object for
                        // setState to interpret.
                        return SetStateNode.setState(zipCast, stateVal);
                    }
                }
                // Invalidates compiled code before specializing so the new state bit takes effect.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(zipVal, stateVal);
            }

            private Object executeAndSpecialize(Object zipVal, Object stateVal) {
                int state_0 = state_0_;
                if (zipVal instanceof PZipLongest) {
                    PZipLongest zipCast = (PZipLongest)zipVal;
                    // The state is saved before setState runs, so a throwing call still leaves the
                    // node specialized.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active setState(ZipLongest) */;
                    return SetStateNode.setState(zipCast, stateVal);
                }
                // Both arguments are reported, although only zipVal's type decides the failure.
                throw new UnsupportedSpecializationException(this, null, zipVal, stateVal);
            }

        }
    }

    /**
     * Order is iter, next, reduce, set-state; each entry is the singleton of its factory, so
     * repeated calls return the same factories.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }
}
