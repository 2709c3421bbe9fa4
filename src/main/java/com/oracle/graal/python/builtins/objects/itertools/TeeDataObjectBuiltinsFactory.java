/*
 * Supplies the node factories for two builtins on PTeeDataObject: a reduce node and an init node.
 * Each node specializes lazily. Its fast execute path checks bits in a compilation-final state int
 * and reads its cached child nodes. On a miss it drops to the interpreter and calls
 * executeAndSpecialize, which tests the argument types, creates the cached helpers, publishes them
 * behind a store-store fence, sets the matching state bit and then calls the inherited
 * specialization method. getFactories exposes both singleton factories, whose createNode accepts
 * no bindings.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TeeDataObjectBuiltins.class)
public final class TeeDataObjectBuiltinsFactory {

    /**
     * Returns an immutable list with the init factory first and the reduce factory second; both
     * entries are the shared singletons, not new factories.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(InitNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

    @GeneratedBy(TeeDataObjectBuiltins.ReduceNode.class)
    @SuppressWarnings("unused")
    public static final class ReduceNodeFactory implements NodeFactory<TeeDataObjectBuiltins.ReduceNode> {

        /**
         * Single shared factory instance returned by getInstance; the factory itself holds no
         * state.
         */
        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @GeneratedBy(TeeDataObjectBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends TeeDataObjectBuiltins.ReduceNode {

            /**
             * state_0_ is packed: bit 0 marks the reduce specialization as active, and bits 1 to
             * 17 (subUpdater offset 1, length 17) are lent to the inlined GetClassNode for its own
             * state.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The GetClassNode is inlined rather than held as a child: this static descriptor is
             * shared by all instances, while the per-instance data lives in this node's state_0_
             * bits and in getClass__field1_, so each call must pass the node owning those fields.
             */
            private static final GetClassNode INLINED_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Node.class)));

            /**
             * Compilation-final, so compiled code treats the bits as constants; any change must be
             * preceded by transferToInterpreterAndInvalidate, as execute does.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Stays null until the first specialization stores it; the fast path checks for null
             * so it never uses a factory before it is published.
             */
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClass__field1_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                // The state is read once into a local so every check in this call sees the same
                // snapshot, even if another thread specializes concurrently.
                int state_0 = state_0_;
                // Bit 0 is set only by executeAndSpecialize, after factory_ has been stored.
                if ((state_0 & 0b1) != 0 /* is-active Object reduce(PTeeDataObject, Node, GetClassNode, PythonObjectFactory)*/) {
                    if (selfValue instanceof PTeeDataObject) {
                        PTeeDataObject selfValue_ = (PTeeDataObject) selfValue;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // The inlining target is this node itself, because the inlined
                            // GetClassNode keeps its fields on this node.
                            Node inliningTarget__ = this;
                            return reduce(selfValue_, inliningTarget__, INLINED_GET_CLASS_, factory__);
                        }
                    }
                }
                // Invalidates compiled code before executeAndSpecialize changes the
                // compilation-final state; without it compiled code would keep using stale
                // constant bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            @Override
            Object execute(VirtualFrame frameValue, PythonObject selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__;
                if ((state_0 & 0b1) != 0 /* is-active Object reduce(PTeeDataObject, Node, GetClassNode, PythonObjectFactory)*/) {
                    if (selfValue instanceof PTeeDataObject) {
                        PTeeDataObject selfValue_ = (PTeeDataObject) selfValue;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            inliningTarget__ = this;
                            return reduce(selfValue_, inliningTarget__, INLINED_GET_CLASS_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Slow path with one possible specialization: a PTeeDataObject self creates and caches
             * the factory, sets bit 0 and runs reduce; any other self ends in
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PTeeDataObject) {
                    PTeeDataObject selfValue_ = (PTeeDataObject) selfValue;
                    inliningTarget__ = this;
                    // insert adopts the new factory as a child of this node, giving it a parent in
                    // the tree.
                    PythonObjectFactory factory__ = super.insert((PythonObjectFactory.create()));
                    // A null cache is never allowed, because the fast path uses null to mean not
                    // yet initialized.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the writes made while building the factory before the store
                    // that publishes it, so a thread reading factory_ sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The bit is set only after factory_ is stored, keeping the fast-path rule
                    // that an active bit implies a cached factory.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active Object reduce(PTeeDataObject, Node, GetClassNode, PythonObjectFactory)*/;
                    return reduce(selfValue_, inliningTarget__, INLINED_GET_CLASS_, factory__);
                }
                // Carries this node and the rejected self value so the caller can report which
                // argument had no matching specialization.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        private ReduceNodeFactory() {
        }

        @Override
        public Class<TeeDataObjectBuiltins.ReduceNode> getNodeClass() {
            return TeeDataObjectBuiltins.ReduceNode.class;
        }

        /**
         * One empty signature: the node takes no create-time parameters.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * A single Node.class entry, one for each executed argument; here that is only self.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public TeeDataObjectBuiltins.ReduceNode createNode(Object... bindings) {
            // Any binding is rejected because create takes no parameters.
            if (bindings.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<TeeDataObjectBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TeeDataObjectBuiltins.ReduceNode create() {
            return new TeeDataObjectBuiltinsFactory.ReduceNodeFactory.ReduceNodeGen();
        }

    }

    @GeneratedBy(TeeDataObjectBuiltins.InitNode.class)
    @SuppressWarnings("unused")
    public static final class InitNodeFactory implements NodeFactory<TeeDataObjectBuiltins.InitNode> {

        /**
         * Shared singleton factory for the init node, returned by getInstance.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        /**
         * Holds the cached state used only by the list specialization (state bit 0b100), so these
         * fields are allocated only when a PList is first passed as lst. Its own int packs the
         * state of three inlined helpers: bits 0 to 23 for GetInternalObjectArrayNode, bit 24 for
         * the branch profile and bit 25 for the lazy raise node. DenyReplace keeps the node from
         * being replaced in the tree.
         */
        @GeneratedBy(TeeDataObjectBuiltins.InitNode.class)
        @DenyReplace
        private static final class Init2Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bit storage for the three inlined helpers described above; it is separate from
             * InitNodeGen.state_0_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int init2_state_0_;
            /**
             * The three reference slots handed to the inlined GetInternalObjectArrayNode; they are
             * filled by that helper, not in this class.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init2_getInternalObjectArrayNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init2_getInternalObjectArrayNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init2_getInternalObjectArrayNode__field3_;
            /**
             * Ordinary child, created eagerly when the list path first specializes; the fast path
             * passes it to init unchanged.
             */
            @Node.Child BuiltinFunctions.LenNode lenNode_;
            /**
             * Reference slot for the inlined lazy raise node, which creates its raise node only
             * when it is first used.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init2_raiseNode__field1_;

            Init2Data() {
            }

            /**
             * Supplies a lookup with private access to Init2Data so the static field descriptors
             * in InitNodeGen can reach its private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        @GeneratedBy(TeeDataObjectBuiltins.InitNode.class)
        public static final class InitNodeGen extends TeeDataObjectBuiltins.InitNode {

            /**
             * Updater over Init2Data.init2_state_0_; every inlined helper below carves its bits
             * out of this one field.
             */
            private static final InlineSupport.StateField INIT2__INIT_NODE_INIT2_STATE_0_UPDATER = InlineSupport.StateField.create(Init2Data.lookup_(), "init2_state_0_");
            /**
             * Inlined GetInternalObjectArrayNode using bits 0 to 23 plus the three reference
             * fields; its storage is the Init2Data instance passed as the inlining target.
             */
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_INIT2_GET_INTERNAL_OBJECT_ARRAY_NODE_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, INIT2__INIT_NODE_INIT2_STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(Init2Data.lookup_(), "init2_getInternalObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(Init2Data.lookup_(), "init2_getInternalObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(Init2Data.lookup_(), "init2_getInternalObjectArrayNode__field3_", Node.class)));
            /**
             * Branch profile needing a single state bit, bit 24.
             */
            private static final InlinedBranchProfile INLINED_INIT2_NUMREAD_L_C_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, INIT2__INIT_NODE_INIT2_STATE_0_UPDATER.subUpdater(24, 1)));
            /**
             * Lazy raise node using bit 25 and one reference field; bits 0 to 25 of init2_state_0_
             * are thus used without overlap.
             */
            private static final PRaiseNode.Lazy INLINED_INIT2_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, INIT2__INIT_NODE_INIT2_STATE_0_UPDATER.subUpdater(25, 1), InlineSupport.ReferenceField.create(Init2Data.lookup_(), "init2_raiseNode__field1_", Node.class)));

            /**
             * Bits accumulate as new argument shapes arrive: 0b1 for lst None with j a PNone, 0b10
             * for lst None with j a PTeeDataObject, 0b100 for lst a list, 0b1000 for lst neither
             * list nor None. Several bits can be active at once.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Cached raise node for the remaining-lst case (bit 0b1000); it stays null until that
             * case first specializes.
             */
            @Node.Child private PRaiseNode init3_raiseNode_;
            /**
             * Null until the list path specializes; the fast path tests for null before using it.
             */
            @Node.Child private Init2Data init2_cache;

            private InitNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object itValue, Object lstValue, Object jValue) {
                int state_0 = state_0_;
                // A state of zero means nothing has specialized yet, so every check is skipped and
                // the call goes straight to the slow path.
                if (state_0 != 0 /* is-active */) {
                    if (selfValue instanceof PTeeDataObject) {
                        PTeeDataObject selfValue_ = (PTeeDataObject) selfValue;
                        // 0b11 tests both None-lst variants at once, so neither check runs when
                        // neither is active.
                        if ((state_0 & 0b11) != 0 /* is-active init(PTeeDataObject, Object, Object, PNone), init(PTeeDataObject, Object, Object, PTeeDataObject) */) {
                            if (((state_0 & 0b1)) != 0 /* is-active init(PTeeDataObject, Object, Object, PNone) */) {
                                if (jValue instanceof PNone) {
                                    PNone jValue_ = (PNone) jValue;
                                    // Both j-typed variants also need lst to be None; a None j
                                    // with a non-None lst is left to the later branches.
                                    if (PGuards.isNone(lstValue)) {
                                        return init(selfValue_, itValue, lstValue, jValue_);
                                    }
                                }
                            }
                            if (((state_0 & 0b10)) != 0 /* is-active init(PTeeDataObject, Object, Object, PTeeDataObject) */) {
                                if (jValue instanceof PTeeDataObject) {
                                    PTeeDataObject jValue_ = (PTeeDataObject) jValue;
                                    if (PGuards.isNone(lstValue)) {
                                        return init(selfValue_, itValue, lstValue, jValue_);
                                    }
                                }
                            }
                        }
                        // 0b1100 covers the list variant and the remaining-lst variant.
                        if ((state_0 & 0b1100) != 0 /* is-active init(VirtualFrame, PTeeDataObject, Object, PList, Object, Node, LenNode, GetInternalObjectArrayNode, InlinedBranchProfile, Lazy), init(VirtualFrame, PTeeDataObject, Object, Object, Object, PRaiseNode) */) {
                            if (((state_0 & 0b100)) != 0 /* is-active init(VirtualFrame, PTeeDataObject, Object, PList, Object, Node, LenNode, GetInternalObjectArrayNode, InlinedBranchProfile, Lazy) */) {
                                if (lstValue instanceof PList) {
                                    PList lstValue_ = (PList) lstValue;
                                    {
                                        Init2Data s2_ = this.init2_cache;
                                        if (s2_ != null) {
                                            // The list guard is checked again on top of the PList
                                            // type test before the cached data is used.
                                            if (PGuards.isList(lstValue_)) {
                                                // The inlined helpers keep their fields in
                                                // Init2Data, so that node, not this one, is the
                                                // inlining target.
                                                Node inliningTarget = s2_;
                                                return init(frameValue, selfValue_, itValue, lstValue_, jValue, inliningTarget, s2_.lenNode_, INLINED_INIT2_GET_INTERNAL_OBJECT_ARRAY_NODE_, INLINED_INIT2_NUMREAD_L_C_PROFILE_, INLINED_INIT2_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                            if (((state_0 & 0b1000)) != 0 /* is-active init(VirtualFrame, PTeeDataObject, Object, Object, Object, PRaiseNode) */) {
                                PRaiseNode raiseNode = this.init3_raiseNode_;
                                if (raiseNode != null) {
                                    // The last variant takes only an lst that is neither a list
                                    // nor None, so it does not claim inputs meant for the earlier
                                    // branches.
                                    if (!PGuards.isList(lstValue)) {
                                        if (!PGuards.isNone(lstValue)) {
                                            return init(frameValue, selfValue_, itValue, lstValue, jValue, raiseNode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when no active branch matched or self is not a PTeeDataObject; compiled
                // code is invalidated before the state can change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, itValue, lstValue, jValue);
            }

            @Override
            Object execute(VirtualFrame frameValue, PTeeDataObject selfValue, Object itValue, Object lstValue, Object jValue) {
                int state_0 = state_0_;
                Node inliningTarget__;
                PRaiseNode raiseNode;
                BuiltinFunctions.LenNode lenNode__;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b11) != 0 /* is-active init(PTeeDataObject, Object, Object, PNone), init(PTeeDataObject, Object, Object, PTeeDataObject) */) {
                        if (((state_0 & 0b1)) != 0 /* is-active init(PTeeDataObject, Object, Object, PNone) */) {
                            if (jValue instanceof PNone) {
                                PNone jValue_ = (PNone) jValue;
                                if (PGuards.isNone(lstValue)) {
                                    return init(selfValue, itValue, lstValue, jValue_);
                                }
                            }
                        }
                        if (((state_0 & 0b10)) != 0 /* is-active init(PTeeDataObject, Object, Object, PTeeDataObject) */) {
                            if (jValue instanceof PTeeDataObject) {
                                PTeeDataObject jValue_ = (PTeeDataObject) jValue;
                                if (PGuards.isNone(lstValue)) {
                                    return init(selfValue, itValue, lstValue, jValue_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1100) != 0 /* is-active init(VirtualFrame, PTeeDataObject, Object, PList, Object, Node, LenNode, GetInternalObjectArrayNode, InlinedBranchProfile, Lazy), init(VirtualFrame, PTeeDataObject, Object, Object, Object, PRaiseNode) */) {
                        if (((state_0 & 0b100)) != 0 /* is-active init(VirtualFrame, PTeeDataObject, Object, PList, Object, Node, LenNode, GetInternalObjectArrayNode, InlinedBranchProfile, Lazy) */) {
                            if (lstValue instanceof PList) {
                                PList lstValue_ = (PList) lstValue;
                                {
                                    Init2Data s2_ = this.init2_cache;
                                    if (s2_ != null) {
                                        if (PGuards.isList(lstValue_)) {
                                            inliningTarget__ = s2_;
                                            lenNode__ = s2_.lenNode_;
                                            return init(frameValue, selfValue, itValue, lstValue_, jValue, inliningTarget__, lenNode__, INLINED_INIT2_GET_INTERNAL_OBJECT_ARRAY_NODE_, INLINED_INIT2_NUMREAD_L_C_PROFILE_, INLINED_INIT2_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                        if (((state_0 & 0b1000)) != 0 /* is-active init(VirtualFrame, PTeeDataObject, Object, Object, Object, PRaiseNode) */) {
                            raiseNode = this.init3_raiseNode_;
                            if (raiseNode != null) {
                                if (!PGuards.isList(lstValue)) {
                                    if (!PGuards.isNone(lstValue)) {
                                        return init(frameValue, selfValue, itValue, lstValue, jValue, raiseNode);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, itValue, lstValue, jValue);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object itValue, Object lstValue, Object jValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                BuiltinFunctions.LenNode lenNode__joiner_0;
                if (selfValue instanceof PTeeDataObject) {
                    PTeeDataObject selfValue_ = (PTeeDataObject) selfValue;
                    if (jValue instanceof PNone) {
                        PNone jValue_ = (PNone) jValue;
                        if (PGuards.isNone(lstValue)) {
                            // The None-j case needs no cached nodes, so only the state bit is set.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active init(PTeeDataObject, Object, Object, PNone) */;
                            return init(selfValue_, itValue, lstValue, jValue_);
                        }
                    }
                    if (jValue instanceof PTeeDataObject) {
                        PTeeDataObject jValue_1 = (PTeeDataObject) jValue;
                        if (PGuards.isNone(lstValue)) {
                            this.state_0_ = state_0 = state_0 | 0b10 /* add-active init(PTeeDataObject, Object, Object, PTeeDataObject) */;
                            return init(selfValue_, itValue, lstValue, jValue_1);
                        }
                    }
                    if (lstValue instanceof PList) {
                        PList lstValue_ = (PList) lstValue;
                        if (PGuards.isList(lstValue_)) {
                            {
                                // The Init2Data is inserted as a child of this node so it is part
                                // of the tree before the inlined helpers use it.
                                Init2Data s2_ = super.insert(new Init2Data());
                                inliningTarget__ = s2_;
                                // LenNode is adopted by s2_, not by this node, because s2_ owns
                                // the list path's children.
                                lenNode__joiner_0 = s2_.insert((BuiltinFunctionsFactory.LenNodeFactory.create()));
                                Objects.requireNonNull(lenNode__joiner_0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.lenNode_ = lenNode__joiner_0;
                                // Orders the writes into s2_ before init2_cache publishes it, so a
                                // concurrent fast path never reads a partly filled Init2Data.
                                VarHandle.storeStoreFence();
                                this.init2_cache = s2_;
                                // Bit 0b100 is set only after init2_cache is stored, keeping the
                                // fast path's null check and bit consistent.
                                this.state_0_ = state_0 = state_0 | 0b100 /* add-active init(VirtualFrame, PTeeDataObject, Object, PList, Object, Node, LenNode, GetInternalObjectArrayNode, InlinedBranchProfile, Lazy) */;
                                return init(frameValue, selfValue_, itValue, lstValue_, jValue, inliningTarget__, lenNode__joiner_0, INLINED_INIT2_GET_INTERNAL_OBJECT_ARRAY_NODE_, INLINED_INIT2_NUMREAD_L_C_PROFILE_, INLINED_INIT2_RAISE_NODE_);
                            }
                        }
                    }
                    if (!PGuards.isList(lstValue)) {
                        if (!PGuards.isNone(lstValue)) {
                            // A plain raise node is cached for this path, unlike the lazy inlined
                            // one in Init2Data.
                            PRaiseNode raiseNode = super.insert((PRaiseNode.create()));
                            Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Same publish order as above: fence, store the cached node, then set
                            // the state bit.
                            VarHandle.storeStoreFence();
                            this.init3_raiseNode_ = raiseNode;
                            this.state_0_ = state_0 = state_0 | 0b1000 /* add-active init(VirtualFrame, PTeeDataObject, Object, Object, Object, PRaiseNode) */;
                            return init(frameValue, selfValue_, itValue, lstValue, jValue, raiseNode);
                        }
                    }
                }
                // Carries this node and all four argument values, matching the order of the
                // execute signature.
                throw new UnsupportedSpecializationException(this, null, selfValue, itValue, lstValue, jValue);
            }

        }

        private InitNodeFactory() {
        }

        @Override
        public Class<TeeDataObjectBuiltins.InitNode> getNodeClass() {
            return TeeDataObjectBuiltins.InitNode.class;
        }

        /**
         * One empty signature, since InitNode is created with no parameters.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four executed arguments: self, it, lst and j.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public TeeDataObjectBuiltins.InitNode createNode(Object... bindings) {
            if (bindings.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<TeeDataObjectBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TeeDataObjectBuiltins.InitNode create() {
            return new TeeDataObjectBuiltinsFactory.InitNodeFactory.InitNodeGen();
        }

    }

}
