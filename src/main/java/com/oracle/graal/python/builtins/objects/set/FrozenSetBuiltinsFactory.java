/*
 * Builds the Truffle nodes that carry out the FrozenSetBuiltins operations: each nested factory is
 * a singleton that creates one self-specializing node class, and getFactories hands all nine
 * singletons out together. Every node keeps an int state word whose low bits record which
 * specialization methods of FrozenSetBuiltins it has already used. Its execute method tries only
 * those active cases, in a fixed order. When none fits, it drops to the interpreter and calls
 * executeAndSpecialize, which finds the first matching case, allocates that case's cached helpers,
 * sets its bit and runs it. Helper nodes are inlined: their own state lives in bit ranges of the
 * same state words and in extra fields reached through InlineSupport handles. Cached values are
 * written before the state bit that enables them, and fast paths that read a cached value also
 * check it for null.
 */
package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested NodeFactory per FrozenSetBuiltins node class. Each factory is a stateless
 * singleton; all per-call-site state lives in the node instances its create method returns, so one
 * factory can serve any number of call sites.
 */
@GeneratedBy(FrozenSetBuiltins.class)
public final class FrozenSetBuiltinsFactory {

    /**
     * Returns the nine factory singletons as an immutable list in a fixed order: copy, and,
     * intersect, or, xor, symmetric difference, difference, union, hash. Each getInstance call
     * triggers class initialisation of its nested factory if needed, so the static instance field
     * is set before List.of sees it; List.of would reject a null element.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(CopyNodeFactory.getInstance(), AndNodeFactory.getInstance(), IntersectNodeFactory.getInstance(), OrNodeFactory.getInstance(), XorNodeFactory.getInstance(), SymmetricDifferenceNodeFactory.getInstance(), DifferenceNodeFactory.getInstance(), UnionNodeFactory.getInstance(), HashNodeFactory.getInstance());
    }

    /**
     * Factory for the copy node, which takes a single already-evaluated argument and has no
     * constructor parameters.
     */
    @GeneratedBy(FrozenSetBuiltins.CopyNode.class)
    public static final class CopyNodeFactory implements NodeFactory<FrozenSetBuiltins.CopyNode> {

        /**
         * Private so that COPY_NODE_FACTORY_INSTANCE stays the only instance; callers go through
         * getInstance.
         */
        private CopyNodeFactory() {
        }

        @Override
        public Class<FrozenSetBuiltins.CopyNode> getNodeClass() {
            return FrozenSetBuiltins.CopyNode.class;
        }

        /**
         * One Node entry means the created node is executed with exactly one value, passed in by
         * the caller rather than read by a child node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single empty signature: the only way to build the node is create() with no arguments,
         * which createNode below enforces.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Generic entry point for callers that hold only the NodeFactory interface. Only an empty
         * argument array is accepted; for example createNode(someNode) throws
         * IllegalArgumentException instead of ignoring the extra argument.
         */
        @Override
        public FrozenSetBuiltins.CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrozenSetBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault promises a non-null result, so a cache holding this node can keep using
         * null to mean "not yet created".
         */
        @NeverDefault
        public static FrozenSetBuiltins.CopyNode create() {
            return new CopyNodeGen();
        }

        /**
         * Initialised when the factory class is first loaded; getInstance returns this one object
         * for the whole process.
         */
        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        /**
         * Copy node with one specialization, subFrozensetIdentity, used whenever the argument is a
         * PFrozenSet. Any other argument has no specialization and ends in
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(FrozenSetBuiltins.CopyNode.class)
        public static final class CopyNodeGen extends FrozenSetBuiltins.CopyNode {

            /**
             * Handle onto state_0_ that lets inlined helper nodes claim sub-ranges of its bits;
             * bit 0 is kept for this node's own specialization flag.
             */
            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined builtin-class profile. subUpdater(1, 20) gives it 20 bits starting at bit 1,
             * that is bits 1 through 20 of state_0_, plus the child slot isBuiltinClass__field1_
             * for any node it needs to hold.
             */
            private static final BuiltinClassProfiles.IsAnyBuiltinObjectProfile INLINED_IS_BUILTIN_CLASS_ = BuiltinClassProfilesFactory.IsAnyBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsAnyBuiltinObjectProfile.class, STATE_0_CopyNode_UPDATER.subUpdater(1, 20), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClass__field1_", Node.class)));
            /**
             * Inlined lazy object factory, which uses the single bit 21 of state_0_ and the child
             * slot factory__field1_. Its range starts right where the profile's range ends, so the
             * two never overwrite each other's bits.
             */
            private static final PythonObjectFactory.Lazy INLINED_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, STATE_0_CopyNode_UPDATER.subUpdater(21, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "factory__field1_", Node.class)));

            /**
             * Bit 0 marks subFrozensetIdentity as active; bits 1 to 21 belong to the inlined nodes
             * above. CompilationFinal lets compiled code treat the value as a constant, which is
             * why every change to it is preceded by transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slot owned by the inlined profile. It is written only through the
             * ReferenceField handle created above, never by name, hence UnsafeAccessedField.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClass__field1_;
            /**
             * Child slot owned by the inlined lazy factory, reached through its ReferenceField
             * handle in the same way.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node factory__field1_;

            /**
             * Starts with state 0, so the first execute always goes through executeAndSpecialize.
             */
            private CopyNodeGen() {
            }

            /**
             * Fast path: if the PFrozenSet case is already active and the argument fits it, call
             * it directly; otherwise deoptimise and specialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Both tests are needed: the bit says the case was enabled, and the instanceof
                // check guards each call, since a later call may pass a different type.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PFrozenSet) {
                    PFrozenSet arg0Value_ = (PFrozenSet) arg0Value;
                    // The inlined helpers keep their state in this node's own fields, so this node
                    // is the target they read and write through their handles.
                    Node inliningTarget__ = this;
                    return FrozenSetBuiltins.CopyNode.subFrozensetIdentity(arg0Value_, inliningTarget__, INLINED_IS_BUILTIN_CLASS_, INLINED_FACTORY_);
                }
                // Leaves compiled code and invalidates it before executeAndSpecialize changes
                // state_0_; compiled code that had folded the old state would otherwise keep
                // running with stale assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize( arg0Value);
            }

            /**
             * Runs in the interpreter only. It sets bit 0 for a PFrozenSet and calls the
             * specialization; any other argument has no matching case.
             */
            private PFrozenSet executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PFrozenSet) {
                    PFrozenSet arg0Value_ = (PFrozenSet) arg0Value;
                    inliningTarget__ = this;
                    // The bit is stored before the call, so it stays set even if
                    // subFrozensetIdentity throws, and the next PFrozenSet call takes the fast
                    // path.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return FrozenSetBuiltins.CopyNode.subFrozensetIdentity(arg0Value_, inliningTarget__, INLINED_IS_BUILTIN_CLASS_, INLINED_FACTORY_);
                }
                // No specialization accepts a value that is not a PFrozenSet. Null is passed for
                // the child array because this node has no child nodes evaluating its argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

         }
    }

    /**
     * Factory for the binary and node, which receives both operands already evaluated.
     */
    @GeneratedBy(FrozenSetBuiltins.AndNode.class)
    static final class AndNodeFactory implements NodeFactory<FrozenSetBuiltins.AndNode> {

        private AndNodeFactory() {
        }

        @Override
        public Class<FrozenSetBuiltins.AndNode> getNodeClass() {
            return FrozenSetBuiltins.AndNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries: the node is executed with a left and a right operand supplied by
            // its caller.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument array, matching the single empty node signature; anything
         * else throws IllegalArgumentException.
         */
        @Override
        public FrozenSetBuiltins.AndNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private, unlike some other getInstance methods here, so this factory is reached
         * from outside mainly through getFactories.
         */
        static NodeFactory<FrozenSetBuiltins.AndNode> getInstance() {
            return AND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrozenSetBuiltins.AndNode create() {
            return new AndNodeGen();
        }

        private static final AndNodeFactory AND_NODE_FACTORY_INSTANCE = new AndNodeFactory();

        /**
         * Two cases: doPBaseSet when the left operand is a PFrozenSet and PGuards.canDoSetBinOp
         * accepts the right one, and doAnd for every other combination. The helpers of doPBaseSet
         * live in a separate PBaseSetData child, so a node that only ever sees the fallback never
         * allocates them.
         */
        @GeneratedBy(FrozenSetBuiltins.AndNode.class)
        static final class AndNodeGen extends FrozenSetBuiltins.AndNode {

            /**
             * StateField over pBaseSet_state_0_ in PBaseSetData. The lookup comes from
             * PBaseSetData.lookup_ because that class declares the field private, so only its own
             * lookup can reach it.
             */
            private static final InlineSupport.StateField P_BASE_SET__AND_NODE_P_BASE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_0_");
            /**
             * Second state word of PBaseSetData, taken in full by the inlined intersect node.
             */
            private static final InlineSupport.StateField P_BASE_SET__AND_NODE_P_BASE_SET_STATE_1_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_1_");
            /**
             * Condition profile in bits 0 and 1 of pBaseSet_state_0_; two bits are enough to
             * record whether each outcome of the profiled condition has been seen.
             */
            private static final InlinedConditionProfile INLINED_P_BASE_SET_RIGHT_IS_SET_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, P_BASE_SET__AND_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * Hashing-storage getter in bits 2 to 4 of pBaseSet_state_0_, starting where the
             * profile's two bits end, with one child slot in PBaseSetData.
             */
            private static final HashingCollectionNodes.GetHashingStorageNode INLINED_P_BASE_SET_GET_HASHING_STORAGE_NODE_ = HashingCollectionNodesFactory.GetHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetHashingStorageNode.class, P_BASE_SET__AND_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_getHashingStorageNode__field1_", Node.class)));
            /**
             * Intersect helper needing 19 bits at offset 5, that is bits 5 to 23 of
             * pBaseSet_state_0_, plus all 32 bits of pBaseSet_state_1_, plus the long, int and
             * reference fields numbered 2 to 18 in PBaseSetData. The handles are listed in the
             * order the helper expects, so adding or removing a field means changing this list and
             * the field declarations together.
             */
            private static final HashingStorageNodes.HashingStorageIntersect INLINED_P_BASE_SET_INTERSECT_NODE_ = HashingStorageNodesFactory.HashingStorageIntersectNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIntersect.class, P_BASE_SET__AND_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(5, 19), P_BASE_SET__AND_NODE_P_BASE_SET_STATE_1_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field2_", Node.class), InlineSupport.LongField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field3_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field4_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field5_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field6_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field7_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field8_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field9_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field10_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field11_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field12_"), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field13_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field14_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field15_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field16_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field17_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field18_", Node.class)));

            /**
             * Bit 0 marks doPBaseSet as active and bit 1 the doAnd fallback; both can be set at
             * once.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holds all doPBaseSet helpers and the factory. It stays null until the first
             * doPBaseSet call and is published only after its factory_ is filled in.
             */
            @Node.Child private PBaseSetData pBaseSet_cache;
            /**
             * PRaiseNode used by the doAnd fallback, created the first time that case is chosen.
             */
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private AndNodeGen() {
            }

            /**
             * Answers whether the fallback may run. It returns false only while doPBaseSet is not
             * yet active yet would accept these operands; in that situation the node must
             * respecialize to doPBaseSet rather than let the fallback claim a call the specific
             * case should take. Example: state 0b10 with a frozenset and a set operand returns
             * false, so execute falls through to executeAndSpecialize, which enables doPBaseSet.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 && arg0Value instanceof PFrozenSet && PGuards.canDoSetBinOp(arg1Value)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A zero state means nothing has been specialized yet, so the whole fast path is
                // skipped.
                if (state_0 != 0) {
                    // Checks both case bits at once before testing them one by one.
                    if ((state_0 & 0b11) != 0) {
                        if ((state_0 & 0b1) != 0 && arg0Value instanceof PFrozenSet) {
                            PFrozenSet arg0Value_ = (PFrozenSet) arg0Value;
                            PBaseSetData s0_ = pBaseSet_cache;
                            // The null check covers a data node that has not been published yet;
                            // the guard repeats the canDoSetBinOp check for this call's right
                            // operand.
                            if (s0_ != null && PGuards.canDoSetBinOp(arg1Value)) {
                                // The inlined helpers keep their fields in the data node, not in
                                // this node, so the data node is their inlining target.
                                Node inliningTarget__ = s0_;
                                return FrozenSetBuiltins.AndNode.doPBaseSet(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_P_BASE_SET_RIGHT_IS_SET_PROFILE_, INLINED_P_BASE_SET_GET_HASHING_STORAGE_NODE_, INLINED_P_BASE_SET_INTERSECT_NODE_, s0_.factory_);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                            // The fallback needs its raise node and must not take operands that
                            // doPBaseSet would handle but has not yet been enabled for.
                            if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return FrozenSetBuiltins.AndNode.doAnd(arg0Value, arg1Value, raiseNode__);
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it before executeAndSpecialize may change
                // state_0_ or the cached fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Chooses in a fixed order: doPBaseSet first for a frozenset with an acceptable right
             * operand, else the doAnd fallback. Each choice sets its bit and keeps any earlier
             * bits.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PFrozenSet && PGuards.canDoSetBinOp(arg1Value)) {
                    PFrozenSet arg0Value_ = (PFrozenSet) arg0Value;
                    {
                        // A new data node is adopted as a child of this node, so the helpers and
                        // factory placed under it join the node tree.
                        PBaseSetData s0_ = insert(new PBaseSetData());
                        inliningTarget__ = s0_;
                        // The factory is adopted by the data node, not by this node, because it is
                        // stored in the data node's factory_ field.
                        PythonObjectFactory factory__ = s0_.insert(PythonObjectFactory.create());
                        // Null would look like an empty cache to the fast path, so a null factory
                        // is treated as an error here instead of being cached.
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Order matters: factory_ is filled in first, then the fence, then the
                        // data node is published, so a thread that sees pBaseSet_cache non-null
                        // also sees its factory.
                        s0_.factory_ = factory__;
                        VarHandle.storeStoreFence();
                        pBaseSet_cache = s0_;
                        // The case bit is written after the cache, so the fast path never finds
                        // the bit set with the data node still missing.
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return FrozenSetBuiltins.AndNode.doPBaseSet(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_P_BASE_SET_RIGHT_IS_SET_PROFILE_, INLINED_P_BASE_SET_GET_HASHING_STORAGE_NODE_, INLINED_P_BASE_SET_INTERSECT_NODE_, factory__);
                    }
                }
                // Reached for any operands doPBaseSet rejects, for example a non-frozenset left
                // operand or a right operand that canDoSetBinOp refuses; the fallback accepts any
                // pair.
                PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Fence before publishing, so the raise node is fully built when another thread
                // reads fallback_raiseNode_.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                return FrozenSetBuiltins.AndNode.doAnd(arg0Value, arg1Value, raiseNode__);
            }

            /**
             * Per-specialization storage for doPBaseSet. DenyReplace keeps Truffle from replacing
             * this node, since the inlined helpers reach its fields through fixed handles.
             */
            @GeneratedBy(FrozenSetBuiltins.AndNode.class)
            @DenyReplace
            private static final class PBaseSetData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 23 are shared by the profile, the storage getter and the intersect
                 * helper, as laid out by the subUpdater calls above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_state_0_;
                /**
                 * All 32 bits belong to the intersect helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_state_1_;
                /**
                 * Child slot for the inlined hashing-storage getter.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_getHashingStorageNode__field1_;
                /**
                 * The fields numbered 2 to 18 belong to the inlined intersect helper and are read
                 * and written only through its handles.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long pBaseSet_intersectNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field8_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field9_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field10_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field11_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field16_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field17_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field18_;
                /**
                 * Plain child field, read directly by AndNodeGen rather than through a handle, so
                 * it needs no UnsafeAccessedField marker.
                 */
                @Node.Child PythonObjectFactory factory_;

                PBaseSetData() {
                }

                /**
                 * Gives AndNodeGen's static initialisers a lookup with access to this class's
                 * private fields; a lookup taken in AndNodeGen could not reach them.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    /**
     * Factory for the intersect node, which reads its own two arguments through ReadArgumentNode
     * children.
     */
    @GeneratedBy(FrozenSetBuiltins.IntersectNode.class)
    public static final class IntersectNodeFactory implements NodeFactory<FrozenSetBuiltins.IntersectNode> {

        private IntersectNodeFactory() {
        }

        @Override
        public Class<FrozenSetBuiltins.IntersectNode> getNodeClass() {
            return FrozenSetBuiltins.IntersectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries: the created node evaluates its receiver and its second
            // argument itself from the frame.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only node signature takes one ReadArgumentNode array, handed straight to create.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FrozenSetBuiltins.IntersectNode createNode(Object... arguments) {
            // A null array is accepted as well; the cast of null succeeds, and the constructor
            // then stores null for both argument children.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrozenSetBuiltins.IntersectNode> getInstance() {
            return INTERSECT_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault: the returned node is never null.
         */
        @NeverDefault
        public static FrozenSetBuiltins.IntersectNode create(ReadArgumentNode[] arguments) {
            return new IntersectNodeGen(arguments);
        }

        private static final IntersectNodeFactory INTERSECT_NODE_FACTORY_INSTANCE = new IntersectNodeFactory();

        /**
         * Four cases for a PFrozenSet receiver: doSet when the second argument is the no-value
         * PNone; doCached for an Object[] whose length matches a cached entry; doGeneric for any
         * Object[] once the cache gives up; and a second doSet for values accepted by
         * IntersectNode.isOther. Any other input ends in UnsupportedSpecializationException.
         */
        @GeneratedBy(FrozenSetBuiltins.IntersectNode.class)
        public static final class IntersectNodeGen extends FrozenSetBuiltins.IntersectNode {

            /**
             * First state word: bits 0 to 3 are the four case flags, and the rest is split among
             * the inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Second state word, used entirely by the inlined intersect helper.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Atomic access to the cached_cache list head, used for the volatile read and
             * compare-and-set while a new entry is added.
             */
            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);
            /**
             * Hashing-storage getter in bits 4 to 6 of state_0_, just above the four case flags.
             */
            private static final HashingCollectionNodes.GetHashingStorageNode INLINED_GET_HASHING_STORAGE_NODE = HashingCollectionNodesFactory.GetHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetHashingStorageNode.class, STATE_0_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode_field1_", Node.class)));
            /**
             * Storage copy helper in six bits, 7 to 12, with two child slots.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_UPDATER.subUpdater(7, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class)));
            /**
             * Intersect helper using bits 13 to 31 of state_0_ (offset 13, width 19, ending
             * exactly at bit 31) and all of state_1_, plus fields 2 to 18. That fills state_0_
             * completely, so any further inlined helper would need another state word.
             */
            private static final HashingStorageNodes.HashingStorageIntersect INLINED_INTERSECT_NODE = HashingStorageNodesFactory.HashingStorageIntersectNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIntersect.class, STATE_0_UPDATER.subUpdater(13, 19), STATE_1_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field2_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "intersectNode_field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field4_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field8_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field9_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field10_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field11_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field12_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field18_", Node.class)));

            /**
             * Evaluates the receiver.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            /**
             * Evaluates the second argument, which can be a PNone, an Object[] of further
             * arguments or another value.
             */
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 doSet with no value, bit 1 doCached, bit 2 doGeneric, bit 3 doSet for other
             * values; bits 4 to 31 belong to the inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * One factory shared by all four cases. Whichever case specializes first creates it,
             * and later cases reuse it instead of making their own.
             */
            @Node.Child private PythonObjectFactory factory;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long intersectNode_field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field8_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field9_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field10_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field11_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field18_;
            /**
             * Singly linked list of CachedData, newest entry first, one entry per distinct
             * Object[] length seen, with at most three entries. It is set to null when doGeneric
             * takes over.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;

            /**
             * Takes the first two entries of the array as argument children; a null or shorter
             * array leaves the missing children null.
             */
            private IntersectNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * ExplodeLoop lets compilation unroll the walk over cached_cache. This works because
             * the list is built from compilation-final child nodes and has at most three entries.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated once, before any case test, and passed on to
                // executeAndSpecialize, so a respecialization never reads the arguments a second
                // time.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Any of the four case bits; when none is set, everything goes to
                // executeAndSpecialize.
                if ((state_0 & 0b1111) != 0) {
                    if (arguments0Value_ instanceof PFrozenSet) {
                        PFrozenSet arguments0Value__ = (PFrozenSet) arguments0Value_;
                        // No-value case: the second argument must be a PNone that isNoValue
                        // accepts, so any other PNone falls through to the later cases.
                        if ((state_0 & 0b1) != 0 && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            PythonObjectFactory factory_ = this.factory;
                            // Null factory means the shared factory has not been published yet, so
                            // the fast path falls back to specializing.
                            if (factory_ != null && PGuards.isNoValue(arguments1Value__)) {
                                return FrozenSetBuiltins.IntersectNode.doSet(frameValue, arguments0Value__, arguments1Value__, factory_);
                            }
                        }
                        // Bits 1 and 2 together: both the cached and the generic case need an
                        // Object[] second argument.
                        if ((state_0 & 0b110) != 0) {
                            if (arguments1Value_ instanceof Object[]) {
                                Object[] arguments1Value__ = (Object[]) arguments1Value_;
                                if ((state_0 & 0b10) != 0) {
                                    CachedData s1_ = this.cached_cache;
                                    // Walks the cached lengths, newest first. For example, with
                                    // cached lengths 2 and then 1 and a call with 1 argument, the
                                    // first entry matches and its len_ is passed to doCached as a
                                    // constant.
                                    while (s1_ != null) {
                                        PythonObjectFactory factory_1 = this.factory;
                                        // The length check against 32 repeats the limit that
                                        // applies when entries are created, so a cached entry is
                                        // only used for fewer than 32 extra arguments.
                                        if (factory_1 != null && arguments1Value__.length == s1_.len_ && arguments1Value__.length < 32) {
                                            Node inliningTarget__ = this;
                                            return FrozenSetBuiltins.IntersectNode.doCached(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, s1_.len_, INLINED_GET_HASHING_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, factory_1);
                                        }
                                        s1_ = s1_.next_;
                                    }
                                }
                                // Generic case for any Object[] length, used once the cache has
                                // been dropped.
                                if ((state_0 & 0b100) != 0) {
                                    PythonObjectFactory factory_2 = this.factory;
                                    if (factory_2 != null) {
                                        Node inliningTarget__1 = this;
                                        return FrozenSetBuiltins.IntersectNode.doGeneric(frameValue, arguments0Value__, arguments1Value__, inliningTarget__1, INLINED_GET_HASHING_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, factory_2);
                                    }
                                }
                            }
                        }
                        // Tried last, for second arguments that are neither a no-value PNone nor
                        // an Object[] handled above but that IntersectNode.isOther accepts.
                        if ((state_0 & 0b1000) != 0) {
                            PythonObjectFactory factory_3 = this.factory;
                            if (factory_3 != null && FrozenSetBuiltins.IntersectNode.isOther(arguments1Value_)) {
                                Node inliningTarget__2 = this;
                                return FrozenSetBuiltins.IntersectNode.doSet(frameValue, arguments0Value__, arguments1Value_, inliningTarget__2, INLINED_GET_HASHING_STORAGE_NODE, INLINED_INTERSECT_NODE, factory_3);
                            }
                        }
                    }
                }
                // None of the active cases fits, so leave compiled code and invalidate it before
                // specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Checks the cases in the same order as execute: no-value doSet, then cached or
             * generic for an Object[], then isOther. The first one that fits sets its bit and
             * runs.
             */
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PFrozenSet) {
                    PFrozenSet arguments0Value_ = (PFrozenSet) arguments0Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        // Only the no-value PNone selects this case; a PNone failing isNoValue is
                        // checked against the later cases.
                        if (PGuards.isNoValue(arguments1Value_)) {
                            {
                                // Reuses the shared factory if an earlier case created it;
                                // otherwise a new one is adopted as a child of this node.
                                PythonObjectFactory factory__shared = this.factory;
                                PythonObjectFactory factory_;
                                if (factory__shared != null) {
                                    factory_ = factory__shared;
                                } else {
                                    factory_ = insert((PythonObjectFactory.create()));
                                    if (factory_ == null) {
                                        // A null would be taken for "not yet created" in the
                                        // shared field, so null from the factory creator is an
                                        // error here.
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Written only if no other case has set it, so all cases keep
                                // using the same factory; the fence makes the factory visible
                                // before the field.
                                if (this.factory == null) {
                                    VarHandle.storeStoreFence();
                                    this.factory = factory_;
                                }
                                // Sets bit 0 after the factory is in place.
                                state_0 = state_0 | 0b1;
                                this.state_0_ = state_0;
                                return FrozenSetBuiltins.IntersectNode.doSet(frameValue, arguments0Value_, arguments1Value_, factory_);
                            }
                        }
                    }
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_1 = (Object[]) arguments1Value;
                        Node inliningTarget__ = null;
                        // Once doGeneric is active (bit 2), no new cache entries are made; every
                        // Object[] goes to the generic case.
                        if ((state_0 & 0b100) == 0) {
                            // Retry loop for adding an entry without a lock; it repeats only when
                            // the compare-and-set below loses to a concurrent change of the list
                            // head.
                            while (true) {
                                int count1_ = 0;
                                // Volatile read, so the list head seen here is fully published; it
                                // is also the value the compare-and-set expects.
                                CachedData s1_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                CachedData s1_original = s1_;
                                // Counts the entries passed over; the count decides whether there
                                // is room for a new one.
                                while (s1_ != null) {
                                    PythonObjectFactory factory_1 = this.factory;
                                    if (factory_1 != null && arguments1Value_1.length == s1_.len_ && arguments1Value_1.length < 32) {
                                        inliningTarget__ = this;
                                        break;
                                    }
                                    s1_ = s1_.next_;
                                    count1_++;
                                }
                                // No entry matched this length, so consider adding one.
                                if (s1_ == null) {
                                    // keep at most three cached argument counts, each below 32
                                    if (arguments1Value_1.length < 32 && count1_ < (3)) {
                                        // The new entry links to the head that was read, so after
                                        // a successful swap it becomes the new head in front of
                                        // the older entries.
                                        s1_ = new IntersectNodeGen.CachedData(s1_original);
                                        s1_ = insert(s1_);
                                        inliningTarget__ = this;
                                        // Fixes the length this entry matches; len_ is
                                        // compilation-final, so compiled doCached calls see it as
                                        // a constant.
                                        s1_.len_ = arguments1Value_1.length;
                                        PythonObjectFactory factory_1_shared = this.factory;
                                        PythonObjectFactory factory_1;
                                        if (factory_1_shared != null) {
                                            factory_1 = factory_1_shared;
                                        } else {
                                            factory_1 = s1_.insert((PythonObjectFactory.create()));
                                            if (factory_1 == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        // Sets the shared factory if no case has done so yet. The
                                        // compare-and-set that follows orders this write before
                                        // the new head becomes visible.
                                        if (this.factory == null) {
                                            this.factory = factory_1;
                                        }
                                        // Publishes the entry only if the head is still the one
                                        // read above; otherwise another thread changed the list,
                                        // and the loop starts again from the new head, leaving
                                        // this entry unused.
                                        if (!IntersectNodeGen.CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            continue;
                                        }
                                        // Sets the cached bit only after the entry is in the list.
                                        state_0 = state_0 | 0b10;
                                        this.state_0_ = state_0;
                                    }
                                }
                                // The entry is either one already cached for this length or one
                                // just added.
                                if (s1_ != null) {
                                    // The shared factory is read from the field here because it
                                    // has been set by this point.
                                    return FrozenSetBuiltins.IntersectNode.doCached(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__, s1_.len_, INLINED_GET_HASHING_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, this.factory);
                                }
                                // No entry fits and none can be added, either because three are
                                // cached already or because the length is 32 or more, so leave the
                                // loop and switch to doGeneric.
                                break;
                            }
                        }
                        Node inliningTarget__1 = null;
                        {
                            inliningTarget__1 = this;
                            PythonObjectFactory factory_2_shared = this.factory;
                            PythonObjectFactory factory_2;
                            if (factory_2_shared != null) {
                                factory_2 = factory_2_shared;
                            } else {
                                factory_2 = insert((PythonObjectFactory.create()));
                                if (factory_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_2;
                            }
                            // Replaces the cached case: drops the list and clears bit 1
                            // (0xfffffffd is every bit except 0b10) before setting bit 2. Example:
                            // calls with 1, 2 and 3 extra arguments fill the three entries; a call
                            // with 4 finds count 3 and lands here, and from then on all lengths
                            // use doGeneric.
                            this.cached_cache = null;
                            state_0 = state_0 & 0xfffffffd;
                            state_0 = state_0 | 0b100;
                            this.state_0_ = state_0;
                            return FrozenSetBuiltins.IntersectNode.doGeneric(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__1, INLINED_GET_HASHING_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, factory_2);
                        }
                    }
                    Node inliningTarget__3 = null;
                    // Last chance for a frozenset receiver: any second argument that
                    // IntersectNode.isOther accepts.
                    if (FrozenSetBuiltins.IntersectNode.isOther(arguments1Value)) {
                        {
                            inliningTarget__3 = this;
                            PythonObjectFactory factory_3_shared = this.factory;
                            PythonObjectFactory factory_3;
                            if (factory_3_shared != null) {
                                factory_3 = factory_3_shared;
                            } else {
                                factory_3 = insert((PythonObjectFactory.create()));
                                if (factory_3 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_3;
                            }
                            state_0 = state_0 | 0b1000;
                            this.state_0_ = state_0;
                            return FrozenSetBuiltins.IntersectNode.doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget__3, INLINED_GET_HASHING_STORAGE_NODE, INLINED_INTERSECT_NODE, factory_3);
                        }
                    }
                }
                // Reached when the receiver is not a PFrozenSet or when the second argument fits
                // none of the cases; the two child nodes and both values go into the exception.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * One cache entry of the per-length list. DenyReplace keeps the node fixed, since the
             * list is rebuilt only through the compare-and-set above.
             */
            @GeneratedBy(FrozenSetBuiltins.IntersectNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Older entry, or null at the end of the list; as a child it keeps the whole chain
                 * adopted in the node tree.
                 */
                @Node.Child CachedData next_;
                /**
                 * Number of extra arguments this entry matches, always below 32.
                 */
                @CompilerDirectives.CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }

            }

        }
    }

    /**
     * Factory for the binary or node, which receives both operands already evaluated.
     */
    @GeneratedBy(FrozenSetBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<FrozenSetBuiltins.OrNode> {

        private OrNodeFactory() {
        }

        @Override
        public Class<FrozenSetBuiltins.OrNode> getNodeClass() {
            return FrozenSetBuiltins.OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Left and right operands are supplied by the caller.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument array is accepted; any other count throws
         * IllegalArgumentException.
         */
        @Override
        public FrozenSetBuiltins.OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FrozenSetBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrozenSetBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        /**
         * Same two cases as the and node, doPBaseSet and a doOr fallback with a raise node. Here
         * the inlined helpers keep their state directly in this node's fields, not in a separate
         * data node, so they are allocated together with the node.
         */
        @GeneratedBy(FrozenSetBuiltins.OrNode.class)
        static final class OrNodeGen extends FrozenSetBuiltins.OrNode {

            /**
             * Handle over state_0_; bits 0 and 1 are the case flags, and bits 2 to 14 are handed
             * to the inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_OrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Condition profile in bits 2 and 3.
             */
            private static final InlinedConditionProfile INLINED_P_BASE_SET_RIGHT_IS_SET_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_OrNode_UPDATER.subUpdater(2, 2)));
            /**
             * Hashing-storage getter in bits 4 to 6.
             */
            private static final HashingCollectionNodes.GetHashingStorageNode INLINED_P_BASE_SET_GET_HASHING_STORAGE_NODE_ = HashingCollectionNodesFactory.GetHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetHashingStorageNode.class, STATE_0_OrNode_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pBaseSet_getHashingStorageNode__field1_", Node.class)));
            /**
             * Storage copy helper in bits 7 to 12, with two child slots.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_P_BASE_SET_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_OrNode_UPDATER.subUpdater(7, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pBaseSet_copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pBaseSet_copyNode__field2_", Node.class)));
            /**
             * Add-all helper in bits 13 and 14.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_P_BASE_SET_ADD_ALL_TO_OTHER_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_0_OrNode_UPDATER.subUpdater(13, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pBaseSet_addAllToOther__field1_", Node.class)));

            /**
             * Bit 0 doPBaseSet, bit 1 doOr fallback, bits 2 to 14 inlined helper state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_getHashingStorageNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_copyNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_copyNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_addAllToOther__field1_;
            /**
             * Factory for doPBaseSet. It is not shared with the fallback, and its non-null value
             * doubles as the sign that the case is ready.
             */
            @Node.Child private PythonObjectFactory pBaseSet_factory_;
            /**
             * Raise node for the doOr fallback, created on first use.
             */
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private OrNodeGen() {
            }

            /**
             * False only while doPBaseSet is still inactive yet would accept these operands, so
             * such operands cause a respecialization to doPBaseSet instead of running the
             * fallback.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 && arg0Value instanceof PFrozenSet && PGuards.canDoSetBinOp(arg1Value)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Either case bit set; otherwise everything goes to specialization.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PFrozenSet) {
                        PFrozenSet arg0Value_ = (PFrozenSet) arg0Value;
                        PythonObjectFactory factory__ = this.pBaseSet_factory_;
                        // The factory check also covers a state bit seen before the factory field
                        // is visible.
                        if (factory__ != null && PGuards.canDoSetBinOp(arg1Value)) {
                            // The helpers' fields are in this node, so it serves as the inlining
                            // target.
                            Node inliningTarget__ = this;
                            return FrozenSetBuiltins.OrNode.doPBaseSet(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_P_BASE_SET_RIGHT_IS_SET_PROFILE_, INLINED_P_BASE_SET_GET_HASHING_STORAGE_NODE_, INLINED_P_BASE_SET_COPY_NODE_, INLINED_P_BASE_SET_ADD_ALL_TO_OTHER_, factory__);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return FrozenSetBuiltins.OrNode.doOr(arg0Value, arg1Value, raiseNode__);
                        }
                    }
                }
                // Leave compiled code and invalidate it before executeAndSpecialize rewrites
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries doPBaseSet first and uses the doOr fallback for any other operands, keeping
             * bits set earlier.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PFrozenSet && PGuards.canDoSetBinOp(arg1Value)) {
                    PFrozenSet arg0Value_ = (PFrozenSet) arg0Value;
                    {
                        inliningTarget__ = this;
                        // Adopted as a child of this node, since there is no data node to hold it.
                        PythonObjectFactory factory__ = insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the factory's construction before its publication; the
                        // case bit is set only afterwards.
                        VarHandle.storeStoreFence();
                        this.pBaseSet_factory_ = factory__;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return FrozenSetBuiltins.OrNode.doPBaseSet(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_P_BASE_SET_RIGHT_IS_SET_PROFILE_, INLINED_P_BASE_SET_GET_HASHING_STORAGE_NODE_, INLINED_P_BASE_SET_COPY_NODE_, INLINED_P_BASE_SET_ADD_ALL_TO_OTHER_, factory__);
                    }
                }
                // Any operands that doPBaseSet rejects end up here; the fallback always has a
                // result or a raised error, so this node never throws
                // UnsupportedSpecializationException.
                PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the raise node only after its construction is complete.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                return FrozenSetBuiltins.OrNode.doOr(arg0Value, arg1Value, raiseNode__);
            }
        }
    }

    /**
     * Factory for the binary xor node, which receives both operands already evaluated.
     */
    @GeneratedBy(FrozenSetBuiltins.XorNode.class)
    static final class XorNodeFactory implements NodeFactory<FrozenSetBuiltins.XorNode> {

        private XorNodeFactory() {
        }

        @Override
        public Class<FrozenSetBuiltins.XorNode> getNodeClass() {
            return FrozenSetBuiltins.XorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands, passed in by the caller.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument array is accepted, matching create().
         */
        @Override
        public FrozenSetBuiltins.XorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FrozenSetBuiltins.XorNode> getInstance() {
            return XOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrozenSetBuiltins.XorNode create() {
            return new XorNodeGen();
        }

        private static final XorNodeFactory XOR_NODE_FACTORY_INSTANCE = new XorNodeFactory();

        /**
         * Two cases: doPBaseSet for a PFrozenSet left operand with a right operand that
         * canDoSetBinOp accepts, and otherwise a fallback that calls XorNode.doOr with a raise
         * node. As in the and node, the doPBaseSet helpers live in a PBaseSetData child that is
         * created on first use.
         */
        @GeneratedBy(FrozenSetBuiltins.XorNode.class)
        static final class XorNodeGen extends FrozenSetBuiltins.XorNode {

            /**
             * Four state words in PBaseSetData, reached through that class's lookup because they
             * are private there.
             */
            private static final InlineSupport.StateField P_BASE_SET__XOR_NODE_P_BASE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_0_");
            private static final InlineSupport.StateField P_BASE_SET__XOR_NODE_P_BASE_SET_STATE_1_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_1_");
            private static final InlineSupport.StateField P_BASE_SET__XOR_NODE_P_BASE_SET_STATE_2_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_2_");
            private static final InlineSupport.StateField P_BASE_SET__XOR_NODE_P_BASE_SET_STATE_3_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_3_");
            /**
             * Condition profile in bits 0 and 1 of pBaseSet_state_0_.
             */
            private static final InlinedConditionProfile INLINED_P_BASE_SET_RIGHT_IS_SET_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, P_BASE_SET__XOR_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * Hashing-storage getter in bits 2 to 4 of pBaseSet_state_0_.
             */
            private static final HashingCollectionNodes.GetHashingStorageNode INLINED_P_BASE_SET_GET_HASHING_STORAGE_NODE_ = HashingCollectionNodesFactory.GetHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetHashingStorageNode.class, P_BASE_SET__XOR_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_getHashingStorageNode__field1_", Node.class)));
            /**
             * The xor helper uses 110 state bits in total: bits 5 to 26 of state 0 (22), all of
             * state 1 (32), bits 0 to 23 of state 2 (24) and all of state 3 (32). It also uses the
             * long, int and reference fields numbered 4 to 37, in the listed order.
             */
            private static final HashingStorageNodes.HashingStorageXor INLINED_P_BASE_SET_XOR_NODE_ = HashingStorageNodesFactory.HashingStorageXorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageXor.class, P_BASE_SET__XOR_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(5, 22), P_BASE_SET__XOR_NODE_P_BASE_SET_STATE_1_UPDATER.subUpdater(0, 32), P_BASE_SET__XOR_NODE_P_BASE_SET_STATE_2_UPDATER.subUpdater(0, 24), P_BASE_SET__XOR_NODE_P_BASE_SET_STATE_3_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field4_", Node.class), InlineSupport.LongField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field5_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field6_"), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field7_", Node.class), InlineSupport.LongField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field8_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field9_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field10_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field11_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field12_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field13_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field14_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field15_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field16_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field17_"), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field18_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field19_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field20_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field21_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field22_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field23_", Node.class), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field24_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field25_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field26_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field27_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field28_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field29_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field30_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field31_"), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field32_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field33_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field34_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field35_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field36_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_xorNode__field37_", Node.class)));

            /**
             * Bit 0 doPBaseSet, bit 1 fallback.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until doPBaseSet first runs; published after its factory_ is set.
             */
            @Node.Child private PBaseSetData pBaseSet_cache;
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private XorNodeGen() {
            }

            /**
             * False only while doPBaseSet is inactive yet would accept these operands, which
             * forces a respecialization rather than letting the fallback take them.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 && arg0Value instanceof PFrozenSet && PGuards.canDoSetBinOp(arg1Value)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Zero state: nothing specialized yet.
                if (state_0 != 0) {
                    if ((state_0 & 0b11) != 0) {
                        if ((state_0 & 0b1) != 0 && arg0Value instanceof PFrozenSet) {
                            PFrozenSet arg0Value_ = (PFrozenSet) arg0Value;
                            PBaseSetData s0_ = pBaseSet_cache;
                            // The data node must be published, and canDoSetBinOp must accept this
                            // call's right operand.
                            if (s0_ != null && PGuards.canDoSetBinOp(arg1Value)) {
                                // The data node holds the inlined helpers' fields, so it is their
                                // inlining target.
                                Node inliningTarget__ = s0_;
                                return FrozenSetBuiltins.XorNode.doPBaseSet(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_P_BASE_SET_RIGHT_IS_SET_PROFILE_, INLINED_P_BASE_SET_GET_HASHING_STORAGE_NODE_, INLINED_P_BASE_SET_XOR_NODE_, s0_.factory_);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                            // The fallback runs only with its raise node present and only for
                            // operands the guard lets through.
                            if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return FrozenSetBuiltins.XorNode.doOr(arg0Value, arg1Value, raiseNode__);
                            }
                        }
                    }
                }
                // Leave compiled code and invalidate it before changing state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries doPBaseSet first and otherwise enables the fallback, keeping earlier bits.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PFrozenSet && PGuards.canDoSetBinOp(arg1Value)) {
                    PFrozenSet arg0Value_ = (PFrozenSet) arg0Value;
                    {
                        // A fresh data node is adopted by this node, giving the helpers and
                        // factory a place in the node tree.
                        PBaseSetData s0_ = insert(new PBaseSetData());
                        inliningTarget__ = s0_;
                        PythonObjectFactory factory__ = s0_.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The factory is stored in the data node before the fence, so publishing
                        // the data node also publishes a usable factory.
                        s0_.factory_ = factory__;
                        VarHandle.storeStoreFence();
                        pBaseSet_cache = s0_;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return FrozenSetBuiltins.XorNode.doPBaseSet(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_P_BASE_SET_RIGHT_IS_SET_PROFILE_, INLINED_P_BASE_SET_GET_HASHING_STORAGE_NODE_, INLINED_P_BASE_SET_XOR_NODE_, factory__);
                    }
                }
                // Any operands doPBaseSet rejects reach the fallback, which accepts every pair.
                PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                return FrozenSetBuiltins.XorNode.doOr(arg0Value, arg1Value, raiseNode__);
            }

            /**
             * Holds the four state words and child and value slots of the inlined xor and storage
             * helpers, plus the factory. DenyReplace keeps it in place for the field handles.
             */
            @GeneratedBy(FrozenSetBuiltins.XorNode.class)
            @DenyReplace
            private static final class PBaseSetData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 26 are used by the profile, the storage getter and the xor helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_state_0_;
                /**
                 * Entirely owned by the xor helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_state_1_;
                /**
                 * Bits 0 to 23 are owned by the xor helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_state_2_;
                /**
                 * Entirely owned by the xor helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_state_3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_getHashingStorageNode__field1_;
                /**
                 * The xor helper's slots, numbered 4 to 37, mix child nodes, longs and ints; they
                 * are accessed only through the handles created above.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_xorNode__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long pBaseSet_xorNode__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_xorNode__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long pBaseSet_xorNode__field8_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field9_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field10_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field11_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field12_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field13_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field14_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field15_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field16_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field17_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_xorNode__field18_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_xorNode__field19_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_xorNode__field20_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_xorNode__field21_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_xorNode__field22_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_xorNode__field23_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field24_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field25_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field26_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field27_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field28_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field29_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field30_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_xorNode__field31_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_xorNode__field32_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_xorNode__field33_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_xorNode__field34_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_xorNode__field35_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_xorNode__field36_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_xorNode__field37_;
                /**
                 * Factory for doPBaseSet, read directly by the node.
                 */
                @Node.Child PythonObjectFactory factory_;

                PBaseSetData() {
                }

                /**
                 * Lookup with access to this class's private fields, used by XorNodeGen's static
                 * handles.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    /**
     * Factory for the symmetric difference node, which reads its two arguments through
     * ReadArgumentNode children.
     */
    @GeneratedBy(FrozenSetBuiltins.SymmetricDifferenceNode.class)
    public static final class SymmetricDifferenceNodeFactory implements NodeFactory<FrozenSetBuiltins.SymmetricDifferenceNode> {

        private SymmetricDifferenceNodeFactory() {
        }

        @Override
        public Class<FrozenSetBuiltins.SymmetricDifferenceNode> getNodeClass() {
            return FrozenSetBuiltins.SymmetricDifferenceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The created node evaluates two arguments itself from the frame.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts a single ReadArgumentNode array or null; anything else throws
         * IllegalArgumentException.
         */
        @Override
        public FrozenSetBuiltins.SymmetricDifferenceNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrozenSetBuiltins.SymmetricDifferenceNode> getInstance() {
            return SYMMETRIC_DIFFERENCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrozenSetBuiltins.SymmetricDifferenceNode create(ReadArgumentNode[] arguments) {
            return new SymmetricDifferenceNodeGen(arguments);
        }

        private static final SymmetricDifferenceNodeFactory SYMMETRIC_DIFFERENCE_NODE_FACTORY_INSTANCE = new SymmetricDifferenceNodeFactory();

        /**
         * One case, doSet, for any PFrozenSet receiver; the second argument is passed on as a
         * plain Object and is not checked here. A receiver of another type throws
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(FrozenSetBuiltins.SymmetricDifferenceNode.class)
        public static final class SymmetricDifferenceNodeGen extends FrozenSetBuiltins.SymmetricDifferenceNode {

            /**
             * Four state words; bit 0 of the first is the case flag and all other used bits belong
             * to inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_SymmetricDifferenceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_SymmetricDifferenceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_SymmetricDifferenceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_SymmetricDifferenceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            /**
             * Hashing-storage getter in bits 1 to 3 of state_0_.
             */
            private static final HashingCollectionNodes.GetHashingStorageNode INLINED_GET_HASHING_STORAGE_ = HashingCollectionNodesFactory.GetHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetHashingStorageNode.class, STATE_0_SymmetricDifferenceNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorage__field1_", Node.class)));
            /**
             * Xor helper at offset 4 with width 22, covering bits 4 to 25 of state_0_, then all of
             * state_1_, bits 0 to 23 of state_2_ and all of state_3_, plus fields 4 to 37.
             */
            private static final HashingStorageNodes.HashingStorageXor INLINED_XOR_NODE_ = HashingStorageNodesFactory.HashingStorageXorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageXor.class, STATE_0_SymmetricDifferenceNode_UPDATER.subUpdater(4, 22), STATE_1_SymmetricDifferenceNode_UPDATER.subUpdater(0, 32), STATE_2_SymmetricDifferenceNode_UPDATER.subUpdater(0, 24), STATE_3_SymmetricDifferenceNode_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field4_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "xorNode__field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field6_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field7_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "xorNode__field8_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field9_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field10_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field11_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field12_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field13_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field14_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field15_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field16_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field17_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field20_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field21_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field22_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field23_", Node.class), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field24_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field25_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field26_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field27_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field28_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field29_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field30_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field31_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field32_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field33_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field34_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field35_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field36_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field37_", Node.class)));

            /**
             * Receiver.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            /**
             * Second argument, passed through unchanged to doSet.
             */
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 marks doSet as active; bits 1 to 25 hold inlined helper state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
            /**
             * Factory for doSet. It is created with the case, and its non-null value is checked on
             * the fast path.
             */
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorage__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node xorNode__field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long xorNode__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node xorNode__field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long xorNode__field8_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field9_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field10_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field11_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field12_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field13_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field14_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field15_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field16_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node xorNode__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node xorNode__field19_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node xorNode__field20_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node xorNode__field21_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node xorNode__field22_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node xorNode__field23_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field24_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field25_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field26_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field27_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field28_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field29_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field30_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int xorNode__field31_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node xorNode__field32_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node xorNode__field33_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node xorNode__field34_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node xorNode__field35_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node xorNode__field36_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node xorNode__field37_;

            /**
             * Stores the first two array entries as children; a missing or null array leaves them
             * null.
             */
            private SymmetricDifferenceNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Evaluates both arguments, then calls doSet directly when the case is active and the
             * receiver is a frozenset.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The type test repeats on each call because the active bit was set by an earlier
                // receiver.
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PFrozenSet) {
                    PFrozenSet arguments0Value__ = (PFrozenSet) arguments0Value_;
                    PythonObjectFactory factory__ = this.factory_;
                    // The factory check covers the case bit becoming visible before the factory.
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return FrozenSetBuiltins.SymmetricDifferenceNode.doSet(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_GET_HASHING_STORAGE_, INLINED_XOR_NODE_, factory__);
                    }
                }
                // Leave compiled code and invalidate it before specializing, with the already
                // evaluated arguments passed on.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Only a PFrozenSet receiver can be specialized; the second argument is accepted as
             * any object.
             */
            private PFrozenSet executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PFrozenSet) {
                    PFrozenSet arguments0Value_ = (PFrozenSet) arguments0Value;
                    Node inliningTarget__ = null;
                    {
                        inliningTarget__ = this;
                        // Each specialization creates the factory anew; with only one case, it
                        // runs at most once unless the fast path sees the factory still null.
                        PythonObjectFactory factory__ = insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the factory behind a fence before setting the case bit.
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return FrozenSetBuiltins.SymmetricDifferenceNode.doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_GET_HASHING_STORAGE_, INLINED_XOR_NODE_, factory__);
                    }
                }
                // Thrown when the receiver is not a PFrozenSet.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Factory for the difference node, which reads its own two arguments through ReadArgumentNode
     * children.
     */
    @GeneratedBy(FrozenSetBuiltins.DifferenceNode.class)
    public static final class DifferenceNodeFactory implements NodeFactory<FrozenSetBuiltins.DifferenceNode> {

        private DifferenceNodeFactory() {
        }

        @Override
        public Class<FrozenSetBuiltins.DifferenceNode> getNodeClass() {
            return FrozenSetBuiltins.DifferenceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The created node evaluates its receiver and second argument from the frame.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts one ReadArgumentNode array or null; any other shape throws
         * IllegalArgumentException.
         */
        @Override
        public FrozenSetBuiltins.DifferenceNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrozenSetBuiltins.DifferenceNode> getInstance() {
            return DIFFERENCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrozenSetBuiltins.DifferenceNode create(ReadArgumentNode[] arguments) {
            return new DifferenceNodeGen(arguments);
        }

        private static final DifferenceNodeFactory DIFFERENCE_NODE_FACTORY_INSTANCE = new DifferenceNodeFactory();

        /**
         * Same four cases and the same order as the intersect node, with a difference helper in
         * place of intersect: doSet for the no-value PNone, doCached per Object[] length (at most
         * three lengths below 32), doGeneric once the cache gives up, and doSet for values that
         * DifferenceNode.isOther accepts.
         */
        @GeneratedBy(FrozenSetBuiltins.DifferenceNode.class)
        public static final class DifferenceNodeGen extends FrozenSetBuiltins.DifferenceNode {

            /**
             * State words: state_0_ holds the four case flags and the getter and copy helpers;
             * state_1_ and state_2_ hold the diff helper.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Atomic handle for reading and swapping the head of the per-length cache list.
             */
            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);
            /**
             * Hashing-storage getter in bits 4 to 6 of state_0_, above the four case flags.
             */
            private static final HashingCollectionNodes.GetHashingStorageNode INLINED_GET_HASHING_STORAGE_NODE = HashingCollectionNodesFactory.GetHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetHashingStorageNode.class, STATE_0_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode_field1_", Node.class)));
            /**
             * Storage copy helper in bits 7 to 12 of state_0_.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_UPDATER.subUpdater(7, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class)));
            /**
             * The diff helper starts a fresh word: bits 0 to 22 of state_1_ and all of state_2_,
             * plus fields 2 to 18.
             */
            private static final HashingStorageNodes.HashingStorageDiff INLINED_DIFF_NODE = HashingStorageNodesFactory.HashingStorageDiffNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDiff.class, STATE_1_UPDATER.subUpdater(0, 23), STATE_2_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field2_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "diffNode_field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field4_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field8_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field9_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field10_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field11_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field12_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field18_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 no-value doSet, bit 1 doCached, bit 2 doGeneric, bit 3 isOther doSet; bits 4
             * to 12 hold the getter and copy helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * One factory shared by all four cases, created by whichever case specializes first.
             */
            @Node.Child private PythonObjectFactory factory;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long diffNode_field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field8_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field9_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field10_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field11_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field18_;
            /**
             * List of per-length entries, newest first, at most three; cleared when doGeneric is
             * enabled.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;

            /**
             * Takes the first two array entries as argument children, or null where the array is
             * missing or shorter.
             */
            private DifferenceNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * ExplodeLoop unrolls the list walk in compiled code; the list has at most three
             * compilation-final entries.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated before any case test and handed to
                // executeAndSpecialize if needed, so each is read once per call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if ((state_0 & 0b1111) != 0) {
                    if (arguments0Value_ instanceof PFrozenSet) {
                        PFrozenSet arguments0Value__ = (PFrozenSet) arguments0Value_;
                        // Only a PNone that isNoValue accepts selects this case.
                        if ((state_0 & 0b1) != 0 && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ != null && PGuards.isNoValue(arguments1Value__)) {
                                return FrozenSetBuiltins.DifferenceNode.doSet(frameValue, arguments0Value__, arguments1Value__, factory_);
                            }
                        }
                        // Bits 1 and 2: both need an Object[] second argument.
                        if ((state_0 & 0b110) != 0) {
                            if (arguments1Value_ instanceof Object[]) {
                                Object[] arguments1Value__1 = (Object[]) arguments1Value_;
                                if ((state_0 & 0b10) != 0) {
                                    CachedData s1_ = this.cached_cache;
                                    // Finds the entry whose length equals this call's Object[]
                                    // length; with entries for lengths 3 and 1, a call with 1
                                    // extra argument matches the second entry.
                                    while (s1_ != null) {
                                        PythonObjectFactory factory_1 = this.factory;
                                        if (factory_1 != null && arguments1Value__1.length == s1_.len_ && arguments1Value__1.length < 32) {
                                            Node inliningTarget__ = this;
                                            return FrozenSetBuiltins.DifferenceNode.doCached(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__, s1_.len_, INLINED_GET_HASHING_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, factory_1);
                                        }
                                        s1_ = s1_.next_;
                                    }
                                }
                                // Generic case for an Object[] of any length.
                                if ((state_0 & 0b100) != 0) {
                                    PythonObjectFactory factory_2 = this.factory;
                                    if (factory_2 != null) {
                                        Node inliningTarget__1 = this;
                                        return FrozenSetBuiltins.DifferenceNode.doGeneric(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__1, INLINED_GET_HASHING_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, factory_2);
                                    }
                                }
                            }
                        }
                        // Last fast-path case, for second arguments accepted by
                        // DifferenceNode.isOther.
                        if ((state_0 & 0b1000) != 0) {
                            PythonObjectFactory factory_3 = this.factory;
                            if (factory_3 != null && FrozenSetBuiltins.DifferenceNode.isOther(arguments1Value_)) {
                                Node inliningTarget__2 = this;
                                return FrozenSetBuiltins.DifferenceNode.doSet(frameValue, arguments0Value__, arguments1Value_, inliningTarget__2, INLINED_GET_HASHING_STORAGE_NODE, INLINED_DIFF_NODE, factory_3);
                            }
                        }
                    }
                }
                // No active case fits: leave compiled code and invalidate it before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Checks the cases in the same order as the fast path; the first match sets its bit
             * and runs.
             */
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PFrozenSet) {
                    PFrozenSet arguments0Value_ = (PFrozenSet) arguments0Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            {
                                // Reuses the shared factory if it exists, else creates and adopts
                                // one; null from the creator is rejected because null marks the
                                // field as unset.
                                PythonObjectFactory factory__shared = this.factory;
                                PythonObjectFactory factory_;
                                if (factory__shared != null) {
                                    factory_ = factory__shared;
                                } else {
                                    factory_ = insert((PythonObjectFactory.create()));
                                    if (factory_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Sets the shared field only once, behind a fence, so every case
                                // uses the same factory.
                                if (this.factory == null) {
                                    VarHandle.storeStoreFence();
                                    this.factory = factory_;
                                }
                                state_0 = state_0 | 0b1;
                                this.state_0_ = state_0;
                                return FrozenSetBuiltins.DifferenceNode.doSet(frameValue, arguments0Value_, arguments1Value_, factory_);
                            }
                        }
                    }
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_1 = (Object[]) arguments1Value;
                        Node inliningTarget__ = null;
                        // No new cache entries once doGeneric (bit 2) is active.
                        if ((state_0 & 0b100) == 0) {
                            // Loops only when the compare-and-set loses to another thread changing
                            // the list head.
                            while (true) {
                                int count1_ = 0;
                                CachedData s1_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                CachedData s1_original = s1_;
                                // Searches for this length and counts the entries passed over.
                                while (s1_ != null) {
                                    PythonObjectFactory factory_1 = this.factory;
                                    if (factory_1 != null && arguments1Value_1.length == s1_.len_ && arguments1Value_1.length < 32) {
                                        inliningTarget__ = this;
                                        break;
                                    }
                                    s1_ = s1_.next_;
                                    count1_++;
                                }
                                if (s1_ == null) {
                                    // keep at most three cached argument counts, each below 32
                                    if (arguments1Value_1.length < 32 && count1_ < (3)) {
                                        // The new entry points to the head read above and becomes
                                        // the new head if the swap succeeds.
                                        s1_ = new DifferenceNodeGen.CachedData(s1_original);
                                        s1_ = insert(s1_);
                                        inliningTarget__ = this;
                                        s1_.len_ = arguments1Value_1.length;
                                        PythonObjectFactory factory_1_shared = this.factory;
                                        PythonObjectFactory factory_1;
                                        if (factory_1_shared != null) {
                                            factory_1 = factory_1_shared;
                                        } else {
                                            factory_1 = s1_.insert((PythonObjectFactory.create()));
                                            if (factory_1 == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        // Sets the shared factory if no case did so yet; the
                                        // following compare-and-set orders the write before the
                                        // entry is published.
                                        if (this.factory == null) {
                                            this.factory = factory_1;
                                        }
                                        // If the head changed since it was read, the new entry is
                                        // dropped and the search restarts on the current list.
                                        if (!DifferenceNodeGen.CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b10;
                                        this.state_0_ = state_0;
                                    }
                                }
                                // Either an existing entry for this length or the one just added.
                                if (s1_ != null) {
                                    return FrozenSetBuiltins.DifferenceNode.doCached(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__, s1_.len_, INLINED_GET_HASHING_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, this.factory);
                                }
                                // The cache is full or the length is 32 or more, so fall through
                                // to the generic case.
                                break;
                            }
                        }
                        Node inliningTarget__1 = null;
                        {
                            inliningTarget__1 = this;
                            PythonObjectFactory factory_2_shared = this.factory;
                            PythonObjectFactory factory_2;
                            if (factory_2_shared != null) {
                                factory_2 = factory_2_shared;
                            } else {
                                factory_2 = insert((PythonObjectFactory.create()));
                                if (factory_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_2;
                            }
                            // The generic case replaces the cached one: the list is dropped, bit 1
                            // is cleared with the mask 0xfffffffd, and bit 2 is set. After that
                            // every Object[] length goes to doGeneric.
                            this.cached_cache = null;
                            state_0 = state_0 & 0xfffffffd;
                            state_0 = state_0 | 0b100;
                            this.state_0_ = state_0;
                            return FrozenSetBuiltins.DifferenceNode.doGeneric(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__1, INLINED_GET_HASHING_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, factory_2);
                        }
                    }
                    Node inliningTarget__3 = null;
                    // Tried last for a frozenset receiver, for any second argument that
                    // DifferenceNode.isOther accepts.
                    if (FrozenSetBuiltins.DifferenceNode.isOther(arguments1Value)) {
                        {
                            inliningTarget__3 = this;
                            PythonObjectFactory factory_3_shared = this.factory;
                            PythonObjectFactory factory_3;
                            if (factory_3_shared != null) {
                                factory_3 = factory_3_shared;
                            } else {
                                factory_3 = insert((PythonObjectFactory.create()));
                                if (factory_3 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_3;
                            }
                            state_0 = state_0 | 0b1000;
                            this.state_0_ = state_0;
                            return FrozenSetBuiltins.DifferenceNode.doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget__3, INLINED_GET_HASHING_STORAGE_NODE, INLINED_DIFF_NODE, factory_3);
                        }
                    }
                }
                // Thrown for a non-frozenset receiver or a second argument that no case accepts.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * Cache entry for one Object[] length; DenyReplace keeps the list nodes in place.
             */
            @GeneratedBy(FrozenSetBuiltins.DifferenceNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Next older entry, or null at the end.
                 */
                @Node.Child CachedData next_;
                /**
                 * The Object[] length this entry matches, always below 32.
                 */
                @CompilerDirectives.CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }

            }

        }
    }

    /**
     * Factory for the union node, which reads its two arguments through ReadArgumentNode children.
     */
    @GeneratedBy(FrozenSetBuiltins.UnionNode.class)
    static final class UnionNodeFactory implements NodeFactory<FrozenSetBuiltins.UnionNode> {

        private UnionNodeFactory() {
        }

        @Override
        public Class<FrozenSetBuiltins.UnionNode> getNodeClass() {
            return FrozenSetBuiltins.UnionNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The created node evaluates both arguments itself.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts one ReadArgumentNode array or null; other shapes throw IllegalArgumentException.
         */
        @Override
        public FrozenSetBuiltins.UnionNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FrozenSetBuiltins.UnionNode> getInstance() {
            return UNION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrozenSetBuiltins.UnionNode create(ReadArgumentNode[] arguments) {
            return new UnionNodeGen(arguments);
        }

        private static final UnionNodeFactory UNION_NODE_FACTORY_INSTANCE = new UnionNodeFactory();

        /**
         * Two cases, both requiring a PBaseSet receiver (not only a frozenset) and an Object[]
         * second argument: doCached per length, with at most three lengths below 32, and doGeneric
         * once the cache gives up. Anything else throws UnsupportedSpecializationException.
         */
        @GeneratedBy(FrozenSetBuiltins.UnionNode.class)
        static final class UnionNodeGen extends FrozenSetBuiltins.UnionNode {

            /**
             * Handle over state_0_; bits 0 and 1 are the case flags and bits 2 to 12 belong to the
             * helpers.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Atomic handle on the cache list head.
             */
            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);
            /**
             * Hashing-storage getter in bits 2 to 4.
             */
            private static final HashingCollectionNodes.GetHashingStorageNode INLINED_GET_HASHING_STORAGE = HashingCollectionNodesFactory.GetHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetHashingStorageNode.class, STATE_0_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorage_field1_", Node.class)));
            /**
             * Storage copy helper in bits 5 to 10, with two child slots.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_UPDATER.subUpdater(5, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class)));
            /**
             * Add-all helper in bits 11 and 12.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_0_UPDATER.subUpdater(11, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOther_field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 doCached, bit 1 doGeneric, bits 2 to 12 helper state; the bit numbering
             * differs from the intersect and difference nodes, which have four cases.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorage_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addAllToOther_field1_;
            /**
             * Factory shared by both cases, created by the first one that specializes.
             */
            @Node.Child private PythonObjectFactory factory;
            /**
             * Per-length entries, newest first, at most three; null after the switch to doGeneric.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;

            /**
             * Takes the first two array entries as children, or null where the array is missing or
             * shorter.
             */
            private UnionNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * ExplodeLoop unrolls the walk over at most three compilation-final entries in
             * compiled code.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Either case bit set and a PBaseSet receiver; both cases need that receiver type.
                if ((state_0 & 0b11) != 0 && arguments0Value_ instanceof PBaseSet) {
                    PBaseSet arguments0Value__ = (PBaseSet) arguments0Value_;
                    if (arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__ = (Object[]) arguments1Value_;
                        if ((state_0 & 0b1) != 0) {
                            CachedData s0_ = this.cached_cache;
                            // Finds the entry whose len_ equals this call's Object[] length.
                            while (s0_ != null) {
                                PythonObjectFactory factory_ = this.factory;
                                if (factory_ != null && arguments1Value__.length == s0_.len_ && arguments1Value__.length < 32) {
                                    Node inliningTarget__ = this;
                                    return FrozenSetBuiltins.UnionNode.doCached(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, s0_.len_, INLINED_GET_HASHING_STORAGE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER, factory_);
                                }
                                s0_ = s0_.next_;
                            }
                        }
                        // Generic fallback for any length.
                        if ((state_0 & 0b10) != 0) {
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 != null) {
                                Node inliningTarget__1 = this;
                                return FrozenSetBuiltins.UnionNode.doGeneric(frameValue, arguments0Value__, arguments1Value__, inliningTarget__1, INLINED_GET_HASHING_STORAGE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER, factory_1);
                            }
                        }
                    }
                }
                // Nothing active fits: leave compiled code and invalidate it before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Tries the cached case first, unless doGeneric is already active, and otherwise
             * switches to doGeneric.
             */
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseSet) {
                    PBaseSet arguments0Value_ = (PBaseSet) arguments0Value;
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_ = (Object[]) arguments1Value;
                        Node inliningTarget__ = null;
                        // Bit 1 set means the cache was already replaced, so no new entries are
                        // made.
                        if ((state_0 & 0b10) == 0) {
                            // Repeats only if the compare-and-set below loses to a concurrent
                            // change of the list head.
                            while (true) {
                                int count0_ = 0;
                                CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                CachedData s0_original = s0_;
                                // Searches for the current length while counting the entries
                                // passed over.
                                while (s0_ != null) {
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null && arguments1Value_.length == s0_.len_ && arguments1Value_.length < 32) {
                                        inliningTarget__ = this;
                                        break;
                                    }
                                    s0_ = s0_.next_;
                                    count0_++;
                                }
                                if (s0_ == null) {
                                    // keep at most three cached argument counts, each below 32
                                    if (arguments1Value_.length < 32 && count0_ < (3)) {
                                        // Links the new entry in front of the head that was read.
                                        s0_ = new UnionNodeGen.CachedData(s0_original);
                                        s0_ = insert(s0_);
                                        inliningTarget__ = this;
                                        s0_.len_ = arguments1Value_.length;
                                        PythonObjectFactory factory__shared = this.factory;
                                        PythonObjectFactory factory_;
                                        if (factory__shared != null) {
                                            factory_ = factory__shared;
                                        } else {
                                            factory_ = s0_.insert((PythonObjectFactory.create()));
                                            if (factory_ == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        // Sets the shared factory if it is still unset, before the
                                        // entry is published.
                                        if (this.factory == null) {
                                            this.factory = factory_;
                                        }
                                        // On a lost race the new entry is dropped and the loop
                                        // restarts from the current head.
                                        if (!UnionNodeGen.CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b1;
                                        this.state_0_ = state_0;
                                    }
                                }
                                // Either an existing entry or the new one.
                                if (s0_ != null) {
                                    return FrozenSetBuiltins.UnionNode.doCached(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, s0_.len_, INLINED_GET_HASHING_STORAGE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER, this.factory);
                                }
                                // Full cache or a length of 32 or more: fall through to doGeneric.
                                break;
                            }
                        }
                        Node inliningTarget__1 = null;
                        {
                            inliningTarget__1 = this;
                            PythonObjectFactory factory_1_shared = this.factory;
                            PythonObjectFactory factory_1;
                            if (factory_1_shared != null) {
                                factory_1 = factory_1_shared;
                            } else {
                                factory_1 = insert((PythonObjectFactory.create()));
                                if (factory_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_1;
                            }
                            // Drops the list, clears bit 0 with 0xfffffffe and sets bit 1.
                            // Example: lengths 1, 2 and 3 fill the cache; a fourth distinct
                            // length, or any length of 32 or more, ends the cached case for good.
                            this.cached_cache = null;
                            state_0 = state_0 & 0xfffffffe;
                            state_0 = state_0 | 0b10;
                            this.state_0_ = state_0;
                            return FrozenSetBuiltins.UnionNode.doGeneric(frameValue, arguments0Value_, arguments1Value_, inliningTarget__1, INLINED_GET_HASHING_STORAGE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER, factory_1);
                        }
                    }
                }
                // Thrown when the receiver is not a PBaseSet or the second argument is not an
                // Object[].
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            @GeneratedBy(FrozenSetBuiltins.UnionNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child CachedData next_;
                @CompilerDirectives.CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }

            }

        }
    }

    /**
     * Factory for the hash node, which takes one already-evaluated argument.
     */
    @GeneratedBy(FrozenSetBuiltins.HashNode.class)
    public static final class HashNodeFactory implements NodeFactory<FrozenSetBuiltins.HashNode> {

        private HashNodeFactory() {
        }

        @Override
        public Class<FrozenSetBuiltins.HashNode> getNodeClass() {
            return FrozenSetBuiltins.HashNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand, passed in by the caller.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public FrozenSetBuiltins.HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrozenSetBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrozenSetBuiltins.HashNode create() {
            return new HashNodeGen();
        }

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        /**
         * Three cases: getHash for a PFrozenSet whose stored hash differs from HASH_UNSET,
         * computeHash for a PFrozenSet whose stored hash equals it, and genericHash for every
         * other value. Only computeHash has helpers, kept in a ComputeHashData child created on
         * first use.
         */
        @GeneratedBy(FrozenSetBuiltins.HashNode.class)
        public static final class HashNodeGen extends FrozenSetBuiltins.HashNode {

            /**
             * Handle over computeHash_state_0_ in ComputeHashData, reached through that class's
             * own lookup.
             */
            private static final InlineSupport.StateField COMPUTE_HASH__HASH_NODE_COMPUTE_HASH_STATE_0_UPDATER = InlineSupport.StateField.create(ComputeHashData.lookup_(), "computeHash_state_0_");
            /**
             * Storage iterator getter in bits 0 to 3, with one child slot.
             */
            private static final HashingStorageNodes.HashingStorageGetIterator INLINED_COMPUTE_HASH_GET_ITER_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, COMPUTE_HASH__HASH_NODE_COMPUTE_HASH_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(ComputeHashData.lookup_(), "computeHash_getIter__field1_", Node.class)));
            /**
             * Iterator advance helper in bits 4 to 10; it needs no child slot.
             */
            private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_COMPUTE_HASH_ITER_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, COMPUTE_HASH__HASH_NODE_COMPUTE_HASH_STATE_0_UPDATER.subUpdater(4, 7)));
            /**
             * Iterator key helper in bits 11 to 14, also with no child slot.
             */
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_COMPUTE_HASH_ITER_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, COMPUTE_HASH__HASH_NODE_COMPUTE_HASH_STATE_0_UPDATER.subUpdater(11, 4)));
            /**
             * Object hash helper in bits 15 to 29 with four child slots, so computeHash_state_0_
             * is filled up to bit 29.
             */
            private static final PyObjectHashNode INLINED_COMPUTE_HASH_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, COMPUTE_HASH__HASH_NODE_COMPUTE_HASH_STATE_0_UPDATER.subUpdater(15, 15), InlineSupport.ReferenceField.create(ComputeHashData.lookup_(), "computeHash_hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(ComputeHashData.lookup_(), "computeHash_hashNode__field2_", Node.class), InlineSupport.ReferenceField.create(ComputeHashData.lookup_(), "computeHash_hashNode__field3_", Node.class), InlineSupport.ReferenceField.create(ComputeHashData.lookup_(), "computeHash_hashNode__field4_", Node.class)));

            /**
             * Bit 0 getHash, bit 1 computeHash, bit 2 genericHash; any combination may be set.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until computeHash is first chosen.
             */
            @Node.Child private ComputeHashData computeHash_cache;

            private HashNodeGen() {
            }

            /**
             * Returns false for a PFrozenSet that matches either hash case, that is one whose
             * stored hash is set or unset, so genericHash is left with the values the two
             * frozenset cases do not take.
             */
            private boolean fallbackGuard_(Object arg0Value) {
                if (arg0Value instanceof PFrozenSet) {
                    PFrozenSet arg0Value_ = (PFrozenSet) arg0Value;
                    if (arg0Value_.getHash() != FrozenSetBuiltins.HashNode.HASH_UNSET) {
                        return false;
                    }
                    PFrozenSet arg0Value_1 = (PFrozenSet) arg0Value;
                    if (arg0Value_1.getHash() == FrozenSetBuiltins.HashNode.HASH_UNSET) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Zero state: nothing specialized yet.
                if (state_0 != 0) {
                    if ((state_0 & 0b11) != 0 && arg0Value instanceof PFrozenSet) {
                        PFrozenSet arg0Value_ = (PFrozenSet) arg0Value;
                        // A stored hash other than HASH_UNSET is returned by getHash without
                        // iterating the set.
                        if ((state_0 & 0b1) != 0 && arg0Value_.getHash() != FrozenSetBuiltins.HashNode.HASH_UNSET) {
                            return FrozenSetBuiltins.HashNode.getHash(frameValue, arg0Value_);
                        }
                        if ((state_0 & 0b10) != 0) {
                            ComputeHashData s1_ = this.computeHash_cache;
                            // The stored hash is still HASH_UNSET, so the hash is computed with
                            // the inlined iterator and hash helpers.
                            if (s1_ != null && arg0Value_.getHash() == FrozenSetBuiltins.HashNode.HASH_UNSET) {
                                // The helpers' fields are in the data node, which is therefore
                                // their inlining target.
                                Node inliningTarget__ = s1_;
                                return FrozenSetBuiltins.HashNode.computeHash(frameValue, arg0Value_, inliningTarget__, INLINED_COMPUTE_HASH_GET_ITER_, INLINED_COMPUTE_HASH_ITER_NEXT_, INLINED_COMPUTE_HASH_ITER_KEY_, INLINED_COMPUTE_HASH_HASH_NODE_);
                            }
                        }
                    }
                    // genericHash is used only for values the guard lets through, which excludes
                    // frozensets matching the cases above.
                    if ((state_0 & 0b100) != 0 && fallbackGuard_(arg0Value)) {
                        return FrozenSetBuiltins.HashNode.genericHash(arg0Value);
                    }
                }
                // Leave compiled code and invalidate it before executeAndSpecialize changes state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Checks in order: a frozenset with a stored hash, a frozenset without one, then any
             * other value. Each match adds its bit; for example, a first call with an unhashed
             * frozenset enables bit 1, and a later call with a frozenset whose stored hash is set
             * adds bit 0.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFrozenSet) {
                    PFrozenSet arg0Value_ = (PFrozenSet) arg0Value;
                    // This case needs no cached helpers, so only the state bit is set.
                    if (arg0Value_.getHash() != FrozenSetBuiltins.HashNode.HASH_UNSET) {
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return FrozenSetBuiltins.HashNode.getHash(frameValue, arg0Value_);
                    }
                }
                if (arg0Value instanceof PFrozenSet) {
                    PFrozenSet arg0Value_ = (PFrozenSet) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg0Value_.getHash() == FrozenSetBuiltins.HashNode.HASH_UNSET) {
                        {
                            // A fresh data node, adopted by this node, holds the iterator and hash
                            // helpers.
                            ComputeHashData s1_ = insert(new ComputeHashData());
                            inliningTarget__ = s1_;
                            // Fence before publishing the data node, then the case bit, so the
                            // fast path never finds the bit without the data node.
                            VarHandle.storeStoreFence();
                            this.computeHash_cache = s1_;
                            state_0 = state_0 | 0b10;
                            this.state_0_ = state_0;
                            return FrozenSetBuiltins.HashNode.computeHash(frameValue, arg0Value_, inliningTarget__, INLINED_COMPUTE_HASH_GET_ITER_, INLINED_COMPUTE_HASH_ITER_NEXT_, INLINED_COMPUTE_HASH_ITER_KEY_, INLINED_COMPUTE_HASH_HASH_NODE_);
                        }
                    }
                }
                // Any value that is not a PFrozenSet gets here; genericHash needs no cached state,
                // so only bit 2 is set.
                state_0 = state_0 | 0b100;
                this.state_0_ = state_0;
                return FrozenSetBuiltins.HashNode.genericHash(arg0Value);
            }

            /**
             * Holds the state word and child slots of the inlined iterator and hash helpers used
             * by computeHash. DenyReplace keeps it fixed for the field handles.
             */
            @GeneratedBy(FrozenSetBuiltins.HashNode.class)
            @DenyReplace
            private static final class ComputeHashData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 29 are split among the four inlined helpers as laid out by the
                 * subUpdater calls above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int computeHash_state_0_;
                /**
                 * Child slot of the iterator getter.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node computeHash_getIter__field1_;
                /**
                 * The four child slots of the inlined object hash helper, numbered 1 to 4.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node computeHash_hashNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node computeHash_hashNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node computeHash_hashNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node computeHash_hashNode__field4_;

                ComputeHashData() {
                }

                /**
                 * Lookup with access to this class's private fields, used by HashNodeGen's static
                 * handles.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }
}
