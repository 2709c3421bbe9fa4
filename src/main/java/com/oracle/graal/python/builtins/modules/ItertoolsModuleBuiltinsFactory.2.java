package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.graal.python.builtins.objects.itertools.PCompress;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.LoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ItertoolsModuleBuiltins.class)
public final class ItertoolsModuleBuiltinsFactory {
    @GeneratedBy(ItertoolsModuleBuiltins.CombinationsNode.class)
    public static final class CombinationsNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.CombinationsNode> {
        /**
         * One shared instance. The constructor is private, so getInstance is the only way to
         * obtain it.
         */
        private static final CombinationsNodeFactory COMBINATIONS_NODE_FACTORY_INSTANCE = new CombinationsNodeFactory();

        private CombinationsNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.CombinationsNode> getNodeClass() {
            return ItertoolsModuleBuiltins.CombinationsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one for each of the three values the node is executed with.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, which matches the zero-argument create below.
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.CombinationsNode createNode(Object... arguments) {
            // Only the zero-argument form is accepted. Any arguments passed here are rejected
            // rather than ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ItertoolsModuleBuiltins.CombinationsNode> getInstance() {
            return COMBINATIONS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.CombinationsNode create() {
            return new CombinationsNodeGen();
        }

        @GeneratedBy(ItertoolsModuleBuiltins.CombinationsNode.class)
        public static final class CombinationsNodeGen extends ItertoolsModuleBuiltins.CombinationsNode {
            /**
             * Bit 0 of state_0_ records that the single specialization is active. The inlined
             * nodes below each own a disjoint slice of the same int: bits 1-5 for the type check,
             * 6-7 and 8-9 for the two condition profiles, and bit 10 for the raise node. Any new
             * slice must not overlap these or bit 0.
             */
            private static final InlineSupport.StateField STATE_0_CombinationsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The type check uses a five-bit state slice and one child field, both declared in
             * this class.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_CombinationsNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));

            private static final InlinedConditionProfile INLINED_WRONG_TYPE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CombinationsNode_UPDATER.subUpdater(6, 2)));

            private static final InlinedConditionProfile INLINED_NEGATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CombinationsNode_UPDATER.subUpdater(8, 2)));

            /**
             * The raise node needs one state bit and one reference field, which are filled in only
             * when an error is actually raised.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CombinationsNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node isTypeNode__field1_;

            /**
             * Null until the first slow-path call. The fast path treats null as uninitialized.
             */
            @Node.Child
            private IteratorNodes.ToArrayNode toArrayNode_;

            @CompilerDirectives.CompilationFinal
            private LoopConditionProfile indicesLoopProfile_;

            @Node.Child
            private PythonObjectFactory factory_;

            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private CombinationsNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                    Object arg2Value) {
                // state_0_ is compilation-final, so compiled code treats this read as a constant.
                // Any later change to the state must go through the invalidation below, or
                // compiled code keeps using the stale value.
                int state_0 = state_0_;
                // The fast path needs both the active bit and a boxed Integer count. Any other
                // count type always falls through to the slow path.
                if ((state_0 & 0b1) != 0  && arg2Value instanceof Integer) {
                    // Unboxes the count. Checking its sign is left to construct, which receives
                    // the negative-value profile.
                    int arg2Value_ = (int) ((int) arg2Value);
                    IteratorNodes.ToArrayNode toArrayNode__ = this.toArrayNode_;
                    if (toArrayNode__ != null) {
                      LoopConditionProfile indicesLoopProfile__ = this.indicesLoopProfile_;
                      if (indicesLoopProfile__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                          // Passing this node as the inlining target is required. The inlined
                          // nodes keep their state in this node's state_0_ and reference fields,
                          // not in objects of their own.
                          Node inliningTarget__ = this;
                          return ItertoolsModuleBuiltins.CombinationsNode.construct(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_IS_TYPE_NODE_, toArrayNode__, indicesLoopProfile__, INLINED_WRONG_TYPE_PROFILE_, INLINED_NEGATIVE_PROFILE_, factory__, INLINED_RAISE_NODE_);
                        }
                      }
                    }
                }
                // Leaving compiled code here discards it, so the state change made in
                // executeAndSpecialize is picked up on recompilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path. It creates and publishes the caches, sets the active bit and then
             * performs the same construct call as the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                    Object arg2Value) {
                int state_0 = state_0_;
                // Stays null unless the count is an Integer. On that path, this node becomes the
                // inlining target for the call below.
                Node inliningTarget__ = null;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) ((int) arg2Value);
                    {
                        inliningTarget__ = this;
                        // insert adopts the new child into this node's tree, so its parent is set
                        // before it is used or published.
                        IteratorNodes.ToArrayNode toArrayNode__ = (IteratorNodes.ToArrayNode) this.insert((IteratorNodesFactory.ToArrayNodeGen.create()));
                        // The caches are never allowed to hold null, because the fast path reads
                        // null as "not yet initialized" and would fall back to the slow path on
                        // every call.
                        Objects.requireNonNull(toArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the fully constructed child visible before the field
                        // that publishes it. Another thread that sees a non-null field therefore
                        // never sees a half-initialized node.
                        VarHandle.storeStoreFence();
                        this.toArrayNode_ = toArrayNode__;
                        // A loop profile is not a node, so it is stored directly and not inserted.
                        // Its field is compilation-final, so it must be set before the state bit.
                        LoopConditionProfile indicesLoopProfile__ = (LoopConditionProfile.create());
                        Objects.requireNonNull(indicesLoopProfile__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.indicesLoopProfile_ = indicesLoopProfile__;
                        PythonObjectFactory factory__ = (PythonObjectFactory) this.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // The active bit is written only after every cache field has been stored.
                        // A reader that sees the bit set normally finds the caches filled, but the
                        // fast path still null-checks each one before use.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return ItertoolsModuleBuiltins.CombinationsNode.construct(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_IS_TYPE_NODE_, toArrayNode__, indicesLoopProfile__, INLINED_WRONG_TYPE_PROFILE_, INLINED_NEGATIVE_PROFILE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Only an Integer count is handled. Every other type ends here with the three raw
                // arguments attached to the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    @GeneratedBy(ItertoolsModuleBuiltins.CombinationsWithReplacementNode.class)
    public static final class CombinationsWithReplacementNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.CombinationsWithReplacementNode> {
        private static final CombinationsWithReplacementNodeFactory COMBINATIONS_WITH_REPLACEMENT_NODE_FACTORY_INSTANCE = new CombinationsWithReplacementNodeFactory();

        private CombinationsWithReplacementNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.CombinationsWithReplacementNode> getNodeClass() {
            return ItertoolsModuleBuiltins.CombinationsWithReplacementNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.CombinationsWithReplacementNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ItertoolsModuleBuiltins.CombinationsWithReplacementNode> getInstance() {
            return COMBINATIONS_WITH_REPLACEMENT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.CombinationsWithReplacementNode create() {
            return new CombinationsWithReplacementNodeGen();
        }

        @GeneratedBy(ItertoolsModuleBuiltins.CombinationsWithReplacementNode.class)
        public static final class CombinationsWithReplacementNodeGen extends ItertoolsModuleBuiltins.CombinationsWithReplacementNode {
            /**
             * Same layout as in the plain combinations node: bit 0 is the active flag, bits 1-5
             * the type check, 6-7 and 8-9 the profiles, 10 the raise node.
             */
            private static final InlineSupport.StateField STATE_0_CombinationsWithReplacementNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_CombinationsWithReplacementNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));

            private static final InlinedConditionProfile INLINED_WRONG_TYPE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CombinationsWithReplacementNode_UPDATER.subUpdater(6, 2)));

            private static final InlinedConditionProfile INLINED_NEGATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CombinationsWithReplacementNode_UPDATER.subUpdater(8, 2)));

            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CombinationsWithReplacementNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node isTypeNode__field1_;

            @Node.Child
            private IteratorNodes.ToArrayNode toArrayNode_;

            @Node.Child
            private PythonObjectFactory factory_;

            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private CombinationsWithReplacementNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                    Object arg2Value) {
                int state_0 = state_0_;
                // Same guard as the plain combinations node: the active bit and an Integer count
                // must both hold.
                if ((state_0 & 0b1) != 0  && arg2Value instanceof Integer) {
                    int arg2Value_ = (int) ((int) arg2Value);
                    IteratorNodes.ToArrayNode toArrayNode__ = this.toArrayNode_;
                    if (toArrayNode__ != null) {
                      PythonObjectFactory factory__ = this.factory_;
                      if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return ItertoolsModuleBuiltins.CombinationsWithReplacementNode.construct(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_IS_TYPE_NODE_, toArrayNode__, INLINED_WRONG_TYPE_PROFILE_, INLINED_NEGATIVE_PROFILE_, factory__, INLINED_RAISE_NODE_);
                      }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Same steps as the plain combinations slow path, but with no loop profile to create.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                    Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) ((int) arg2Value);
                    {
                        inliningTarget__ = this;
                        // Adopted before publication, like the other child caches.
                        IteratorNodes.ToArrayNode toArrayNode__ = (IteratorNodes.ToArrayNode) this.insert((IteratorNodesFactory.ToArrayNodeGen.create()));
                        Objects.requireNonNull(toArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toArrayNode_ = toArrayNode__;
                        PythonObjectFactory factory__ = (PythonObjectFactory) this.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders construction of the factory before its publication.
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // Set last, after both caches are in place.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return ItertoolsModuleBuiltins.CombinationsWithReplacementNode.construct(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_IS_TYPE_NODE_, toArrayNode__, INLINED_WRONG_TYPE_PROFILE_, INLINED_NEGATIVE_PROFILE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    @GeneratedBy(ItertoolsModuleBuiltins.CompressNode.class)
    public static final class CompressNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.CompressNode> {
        private static final CompressNodeFactory COMPRESS_NODE_FACTORY_INSTANCE = new CompressNodeFactory();

        private CompressNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.CompressNode> getNodeClass() {
            return ItertoolsModuleBuiltins.CompressNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.CompressNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ItertoolsModuleBuiltins.CompressNode> getInstance() {
            return COMPRESS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.CompressNode create() {
            return new CompressNodeGen();
        }

        @GeneratedBy(ItertoolsModuleBuiltins.CompressNode.class)
        public static final class CompressNodeGen extends ItertoolsModuleBuiltins.CompressNode {
            /**
             * Bit 0 marks the specialization as active. The remaining slices are bits 1-2 for the
             * iterator lookup, bits 3-7 for the type check and bit 8 for the raise node. They must
             * stay disjoint.
             */
            private static final InlineSupport.StateField STATE_0_CompressNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The iterator lookup keeps its two children in getIter__field1_ and getIter__field2_
             * of this node.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_CompressNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_CompressNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));

            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CompressNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getIter__field1_;

            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getIter__field2_;

            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node isTypeNode__field1_;

            @Node.Child
            private PythonObjectFactory factory_;

            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private CompressNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // There is no argument guard here. Once the factory is cached, every call takes
                // the fast path whatever the argument types.
                if ((state_0 & 0b1) != 0 ) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                      Node inliningTarget__ = this;
                      return ItertoolsModuleBuiltins.CompressNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * This is the only specialization, so this path always succeeds in caching the
             * factory. It never throws an unsupported-specialization error itself.
             */
            private PCompress executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                    Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                {
                    inliningTarget__ = this;
                    // Only the factory is cached as a separate child. The iterator lookup, type
                    // check and raise node are inlined into fields of this node.
                    PythonObjectFactory factory__ = (PythonObjectFactory) this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return ItertoolsModuleBuiltins.CompressNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                }
            }
        }
    }
}
