/*
 * Supplies the node factories for the zip iterator's built-in operations: next, iter, reduce and
 * setstate. Each node's execute method first reads a state bitmask of cases that are already
 * active, and on a miss drops to the interpreter and calls executeAndSpecialize. That method picks
 * the case matching the argument, creates any cached children, sets the case's bit and runs it.
 * Every node accepts only PZip receivers and throws UnsupportedSpecializationException for
 * anything else. For next, the cases split on whether the zip has no iterators and, if it has
 * some, whether it is strict.
 */
package com.oracle.graal.python.builtins.objects.iterator;

import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(PZipBuiltins.class)
public final class PZipBuiltinsFactory {

    /**
     * Returns the four factory singletons in a fixed order (next, iter, reduce, setstate); List.of
     * makes the list unmodifiable.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NextNodeFactory.getInstance(), IterNodeFactory.getInstance(), ReduceNodeFactory.getInstance(),
                SetStateNodeFactory.getInstance());
    }

    /**
     * Factory to create instances of the {@link PZipBuiltins.NextNode} node.
     */
    @GeneratedBy(PZipBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<PZipBuiltins.NextNode> {

        /**
         * The constructor is private, so this is the only instance and getInstance always returns
         * it.
         */
        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<PZipBuiltins.NextNode> getNodeClass() {
            return PZipBuiltins.NextNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // One Node entry describes the single zip argument that execute takes besides the
            // frame.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            // A single empty signature means nodes are built with no constructor arguments, which
            // matches createNode below.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public PZipBuiltins.NextNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; for example, createNode(x) with any
            // argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PZipBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PZipBuiltins.NextNode create() {
            // Each call returns a fresh node with state zero, so its first execute always goes
            // through executeAndSpecialize.
            return new NextNodeGen();
        }

        @GeneratedBy(PZipBuiltins.NextNode.class)
        public static final class NextNodeGen extends PZipBuiltins.NextNode {

            /**
             * Updater over next1_state_0_ inside Next1Data, which holds the state bits of both
             * inlined nodes used by the strict case.
             */
            private static final InlineSupport.StateField NEXT1__NEXT_NODE_NEXT1_STATE_0_UPDATER = InlineSupport.StateField.create(PZipBuiltinsFactory.NextNodeFactory.NextNodeGen.Next1Data.lookup_(), "next1_state_0_");
            /**
             * The inlined class profile takes bits 0 to 21 of next1_state_0_ (subUpdater(0, 22))
             * plus two reference fields of Next1Data.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_NEXT1_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, PZipBuiltinsFactory.NextNodeFactory.NextNodeGen.NEXT1__NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(PZipBuiltinsFactory.NextNodeFactory.NextNodeGen.Next1Data.lookup_(), "next1_classProfile__field1_", Node.class), InlineSupport.ReferenceField.create(PZipBuiltinsFactory.NextNodeFactory.NextNodeGen.Next1Data.lookup_(), "next1_classProfile__field2_", Node.class)));
            /**
             * The inlined lazy raise node takes bit 22 and one reference field, so it shares the
             * int with the class profile without overlap.
             */
            private static final PRaiseNode.Lazy INLINED_NEXT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PZipBuiltinsFactory.NextNodeFactory.NextNodeGen.NEXT1__NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(22, 1), InlineSupport.ReferenceField.create(PZipBuiltinsFactory.NextNodeFactory.NextNodeGen.Next1Data.lookup_(), "next1_raiseNode__field1_", Node.class)));

            /**
             * Bit 0b1 marks the empty case, 0b10 the non-strict next case and 0b100 the strict
             * next case. Bits are only ever ORed in, so an active case stays active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * next and factory are shared by both doNext cases; whichever case activates first
             * creates them and the other reuses them.
             */
            @Node.Child private GetNextNode next;
            @Node.Child private PythonObjectFactory factory;
            /**
             * Used only by the empty case and set together with bit 0b1.
             */
            @Node.Child private PRaiseNode empty_raiseNode_;
            /**
             * Non-null only once the strict case has been activated; its fields carry that case's
             * inlined profile and raise node state.
             */
            @Node.Child private PZipBuiltinsFactory.NextNodeFactory.NextNodeGen.Next1Data next1_cache;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object zipValue) {
                int state_0 = state_0_;
                // A state of zero means no case has been activated yet, so the fast path is
                // skipped entirely.
                if (state_0 != 0 /* is-active */ && zipValue instanceof PZip) {
                    PZip zipValue_ = (PZip) zipValue;
                    // Each case also checks that its cached child is non-null before using it,
                    // besides checking its own bit and guard.
                    if ((state_0 & 0b1) != 0 /* is-active doEmpty(PZip, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.empty_raiseNode_;
                        if (raiseNode__ != null && PGuards.isEmpty(zipValue_.getIterators())) {
                            return PZipBuiltins.NextNode.doEmpty(zipValue_, raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doNext(VirtualFrame, PZip, GetNextNode, PythonObjectFactory) */) {
                        GetNextNode next_ = this.next;
                        if (next_ != null) {
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ != null) {
                                // The three guards are mutually exclusive: no iterators; some
                                // iterators and not strict; some iterators and strict.
                                if (!PGuards.isEmpty(zipValue_.getIterators()) && !zipValue_.isStrict()) {
                                    return PZipBuiltins.NextNode.doNext(frameValue, zipValue_, next_, factory_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doNext(VirtualFrame, PZip, Node, GetNextNode, IsBuiltinObjectProfile, PythonObjectFactory, Lazy) */) {
                        PZipBuiltinsFactory.NextNodeFactory.NextNodeGen.Next1Data s2_ = this.next1_cache;
                        if (s2_ != null) {
                            GetNextNode next_1 = this.next;
                            if (next_1 != null) {
                                PythonObjectFactory factory_1 = this.factory;
                                if (factory_1 != null) {
                                    if (!PGuards.isEmpty(zipValue_.getIterators()) && zipValue_.isStrict()) {
                                        // Next1Data is passed as the inlining target so the
                                        // inlined profile and raise node read and write their
                                        // state there.
                                        Node inliningTarget__ = s2_;
                                        return PZipBuiltins.NextNode.doNext(frameValue, zipValue_, inliningTarget__, next_1, INLINED_NEXT1_CLASS_PROFILE_, factory_1, INLINED_NEXT1_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active case matched, so any compiled code is invalidated before the node
                // specializes further in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, zipValue);
            }

            /**
             * Tries the cases in the same order as execute. Any PZip matches exactly one of them,
             * because the guards cover the empty, non-empty non-strict and non-empty strict cases.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object zipValue) {
                int state_0 = state_0_;
                if (zipValue instanceof PZip) {
                    PZip zipValue_ = (PZip) zipValue;
                    if (PGuards.isEmpty(zipValue_.getIterators())) {
                        // insert adopts the new raise node as a child of this node.
                        PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                        // A null here would look the same as the uninitialized field, so the cache
                        // initializer must return a real node.
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the fully built child visible before the field and the
                        // state bit are published, so a fast path that sees the bit finds a usable
                        // node.
                        VarHandle.storeStoreFence();
                        this.empty_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1; /* add-active doEmpty(PZip, PRaiseNode) */
                        state_0_ = state_0;
                        return PZipBuiltins.NextNode.doEmpty(zipValue_, raiseNode__);
                    }
                    if (!PGuards.isEmpty(zipValue_.getIterators()) && !zipValue_.isStrict()) {
                        // Reuses the child if the strict case created it first. For example,
                        // strict then non-strict calls leave both cases sharing one GetNextNode.
                        GetNextNode next_shared = this.next;
                        GetNextNode next_;
                        if (next_shared != null) {
                            next_ = next_shared;
                        } else {
                            next_ = this.insert(GetNextNode.create());
                            if (next_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stored only if still unset, so a child another case already shares is
                        // never replaced.
                        if (this.next == null) {
                            VarHandle.storeStoreFence();
                            this.next = next_;
                        }
                        PythonObjectFactory factory_shared = this.factory;
                        PythonObjectFactory factory_;
                        if (factory_shared != null) {
                            factory_ = factory_shared;
                        } else {
                            factory_ = this.insert(PythonObjectFactory.create());
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_;
                        }
                        state_0 = state_0 | 0b10; /* add-active doNext(VirtualFrame, PZip, GetNextNode, PythonObjectFactory) */
                        state_0_ = state_0;
                        return PZipBuiltins.NextNode.doNext(frameValue, zipValue_, next_, factory_);
                    }
                    // Only the strict case needs an inlining target; it stays null on every other
                    // path.
                    Node inliningTarget__ = null;
                    if (!PGuards.isEmpty(zipValue_.getIterators()) && zipValue_.isStrict()) {
                        // Next1Data is inserted first so that shared children created for this
                        // case are adopted by it rather than by this node.
                        PZipBuiltinsFactory.NextNodeFactory.NextNodeGen.Next1Data s2_ = this.insert(new PZipBuiltinsFactory.NextNodeFactory.NextNodeGen.Next1Data());
                        inliningTarget__ = s2_;
                        GetNextNode next_1_shared = this.next;
                        GetNextNode next_1;
                        if (next_1_shared != null) {
                            next_1 = next_1_shared;
                        } else {
                            // When the strict case is the first to need it, the shared GetNextNode
                            // is parented to Next1Data but still stored in this.next for the
                            // non-strict case.
                            next_1 = s2_.insert(GetNextNode.create());
                            if (next_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // No fence here; the single fence before next1_cache is stored orders
                        // these writes ahead of that publication.
                        if (this.next == null) {
                            this.next = next_1;
                        }
                        PythonObjectFactory factory_1_shared = this.factory;
                        PythonObjectFactory factory_1;
                        if (factory_1_shared != null) {
                            factory_1 = factory_1_shared;
                        } else {
                            factory_1 = s2_.insert(PythonObjectFactory.create());
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            this.factory = factory_1;
                        }
                        // Publishes next1_cache only after its children exist, since the fast path
                        // treats a non-null cache as ready.
                        VarHandle.storeStoreFence();
                        this.next1_cache = s2_;
                        state_0 = state_0 | 0b100; /* add-active doNext(VirtualFrame, PZip, Node, GetNextNode, IsBuiltinObjectProfile, PythonObjectFactory, Lazy) */
                        state_0_ = state_0;
                        return PZipBuiltins.NextNode.doNext(frameValue, zipValue_, inliningTarget__, next_1, INLINED_NEXT1_CLASS_PROFILE_, factory_1, INLINED_NEXT1_RAISE_NODE_);
                    }
                }
                // Reached for non-PZip values, for example an int; the exception carries this node
                // and the offending value.
                throw new UnsupportedSpecializationException(this, null, zipValue);
            }

            @GeneratedBy(PZipBuiltins.NextNode.class)
            @DenyReplace
            private static final class Next1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Packed state for the class profile (bits 0 to 21) and the raise node (bit 22),
                 * accessed through the updaters declared above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int next1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next1_classProfile__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next1_classProfile__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next1_raiseNode__field1_;

                Next1Data() {
                }

                /**
                 * Gives the StateField and ReferenceField factories access to this class's private
                 * fields by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory to create instances of the {@link PZipBuiltins.IterNode} node.
     */
    @GeneratedBy(PZipBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<PZipBuiltins.IterNode> {

        /**
         * The constructor is private, so this is the only instance and getInstance always returns
         * it.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<PZipBuiltins.IterNode> getNodeClass() {
            return PZipBuiltins.IterNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public PZipBuiltins.IterNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; any argument throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PZipBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PZipBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(PZipBuiltins.IterNode.class)
        public static final class IterNodeGen extends PZipBuiltins.IterNode {

            /**
             * Only bit 0b1 is used, marking the doPZip case as active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object zipValue) {
                int state_0 = state_0_;
                // With a single case, any non-zero state means doPZip is active.
                if (state_0 != 0 /* is-active */ && zipValue instanceof PZip) {
                    PZip zipValue_ = (PZip) zipValue;
                    // doPZip needs no cached children, so the fast path only needs the type check.
                    return PZipBuiltins.IterNode.doPZip(zipValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(zipValue);
            }

            private Object executeAndSpecialize(Object zipValue) {
                int state_0 = state_0_;
                if (zipValue instanceof PZip) {
                    PZip zipValue_ = (PZip) zipValue;
                    // Nothing needs creating, so activation is just setting the bit before the
                    // first call.
                    state_0 = state_0 | 0b1; /* add-active doPZip(PZip) */
                    state_0_ = state_0;
                    return PZipBuiltins.IterNode.doPZip(zipValue_);
                }
                // Reached for non-PZip values; the exception carries this node and the value.
                throw new UnsupportedSpecializationException(this, null, zipValue);
            }
        }
    }

    /**
     * Factory to create instances of the {@link PZipBuiltins.ReduceNode} node.
     */
    @GeneratedBy(PZipBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<PZipBuiltins.ReduceNode> {

        /**
         * The constructor is private, so this is the only instance and getInstance always returns
         * it.
         */
        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<PZipBuiltins.ReduceNode> getNodeClass() {
            return PZipBuiltins.ReduceNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public PZipBuiltins.ReduceNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; any argument throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PZipBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PZipBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(PZipBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends PZipBuiltins.ReduceNode {

            /**
             * Updater over this node's own state_0_, shared by the reduce case bit and the two
             * inlined nodes.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The strict condition profile takes bits 1 and 2 (subUpdater(1, 2)); bit 0 stays the
             * reduce case's active bit.
             */
            private static final InlinedConditionProfile INLINED_STRICT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PZipBuiltinsFactory.ReduceNodeFactory.ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(1, 2)));
            /**
             * The inlined class lookup takes bits 3 to 19 (subUpdater(3, 17)) plus the
             * getClass__field1_ reference field.
             */
            private static final GetClassNode INLINED_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PZipBuiltinsFactory.ReduceNodeFactory.ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(3, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Node.class)));

            /**
             * Bit 0 marks reduce as active; the higher bits belong to the inlined profile and
             * class lookup.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClass__field1_;
            /**
             * Created once on the first call and reused for every later one.
             */
            @Node.Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object zipValue) {
                int state_0 = state_0_;
                // The fast path needs the bit set, a PZip argument and the factory already in
                // place.
                if ((state_0 & 0b1) != 0 /* is-active reduce(PZip, Node, InlinedConditionProfile, GetClassNode, PythonObjectFactory) */ && zipValue instanceof PZip) {
                    PZip zipValue_ = (PZip) zipValue;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        // This node itself is the inlining target, because the inlined nodes keep
                        // their state in its own fields.
                        Node inliningTarget__ = this;
                        return PZipBuiltins.ReduceNode.reduce(zipValue_, inliningTarget__, INLINED_STRICT_PROFILE_, INLINED_GET_CLASS_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(zipValue);
            }

            private Object executeAndSpecialize(Object zipValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (zipValue instanceof PZip) {
                    PZip zipValue_ = (PZip) zipValue;
                    inliningTarget__ = this;
                    // insert adopts the factory as a child of this node.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    // A null would look the same as the uninitialized field, so the initializer
                    // must return a real factory.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the factory visible before the field and the bit, so a fast
                    // path that sees the bit finds it set.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1; /* add-active reduce(PZip, Node, InlinedConditionProfile, GetClassNode, PythonObjectFactory) */
                    state_0_ = state_0;
                    return PZipBuiltins.ReduceNode.reduce(zipValue_, inliningTarget__, INLINED_STRICT_PROFILE_, INLINED_GET_CLASS_, factory__);
                }
                // Reached for non-PZip values; the exception carries this node and the value.
                throw new UnsupportedSpecializationException(this, null, zipValue);
            }
        }
    }

    /**
     * Factory to create instances of the {@link PZipBuiltins.SetStateNode} node.
     */
    @GeneratedBy(PZipBuiltins.SetStateNode.class)
    static final class SetStateNodeFactory implements NodeFactory<PZipBuiltins.SetStateNode> {

        /**
         * The constructor is private, so this is the only instance and getInstance always returns
         * it.
         */
        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<PZipBuiltins.SetStateNode> getNodeClass() {
            return PZipBuiltins.SetStateNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // Two Node entries describe the two arguments: the zip and the state object.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public PZipBuiltins.SetStateNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; any argument throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PZipBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PZipBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(PZipBuiltins.SetStateNode.class)
        static final class SetStateNodeGen extends PZipBuiltins.SetStateNode {

            /**
             * Updater over this node's own state_0_, used to give the inlined truth test its bits.
             */
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined truth test takes bits 1 to 15 (subUpdater(1, 15)) and three reference
             * fields; bit 0 is the doit case bit.
             */
            private static final PyObjectIsTrueNode INLINED_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, PZipBuiltinsFactory.SetStateNodeFactory.SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(1, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field3_", Node.class)));

            /**
             * Bit 0 marks doit as active; the remaining bits belong to the inlined truth test.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field3_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object zipValue, Object stateObj) {
                int state_0 = state_0_;
                // Only the zip argument is type-checked; stateObj is passed through as any Object.
                if ((state_0 & 0b1) != 0 /* is-active doit(VirtualFrame, PZip, Object, Node, PyObjectIsTrueNode) */ && zipValue instanceof PZip) {
                    PZip zipValue_ = (PZip) zipValue;
                    Node inliningTarget__ = this;
                    // doit is an instance method on the parent class, so it runs on this node,
                    // which is also the inlining target.
                    return doit(frameValue, zipValue_, stateObj, inliningTarget__, INLINED_IS_TRUE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, zipValue, stateObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object zipValue, Object stateObj) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (zipValue instanceof PZip) {
                    PZip zipValue_ = (PZip) zipValue;
                    inliningTarget__ = this;
                    // Activation needs no cached children, because the truth test keeps its state
                    // in this node's fields.
                    state_0 = state_0 | 0b1; /* add-active doit(VirtualFrame, PZip, Object, Node, PyObjectIsTrueNode) */
                    state_0_ = state_0;
                    return doit(frameValue, zipValue_, stateObj, inliningTarget__, INLINED_IS_TRUE_NODE_);
                }
                // Reached when the zip argument is not a PZip; the exception carries this node and
                // both arguments.
                throw new UnsupportedSpecializationException(this, null, zipValue, stateObj);
            }
        }
    }
}
