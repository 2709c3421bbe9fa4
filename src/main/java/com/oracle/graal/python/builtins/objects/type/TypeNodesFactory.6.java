package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Factory for the nodes declared in TypeNodes. Each node comes in up to three forms: cached,
 * inlined into a host node, or uncached. All forms must dispatch to the same TypeNodes methods
 * under the same guards.
 */
@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

    @GeneratedBy(TypeNodes.GetBestBaseClassNode.class)
    public static final class GetBestBaseClassNodeGen {

        /**
         * Per-instance storage for the multi-base specialization. The inlined GetSolidBaseNode and
         * PRaiseNode.Lazy keep their state and children here rather than in the host node, so the
         * host only reserves 4 state bits and one reference.
         */
        @GeneratedBy(TypeNodes.GetBestBaseClassNode.class)
        @DenyReplace
        private static final class GetBestBaseData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-8 belong to the inlined GetSolidBaseNode and bit 9 to the inlined
             * PRaiseNode.Lazy, matching the subUpdater ranges used when they are created.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getBestBase_state_0_;
            @Node.Child IsSubtypeNode isSubTypeNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBestBase_getSolidBaseNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBestBase_getSolidBaseNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBestBase_getSolidBaseNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBestBase_raiseNode__field1_;

            GetBestBaseData() {
            }

            /**
             * Gives InlineSupport access to the private fields of this class so they can be bound
             * as state and reference fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(TypeNodes.GetBestBaseClassNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetBestBaseClassNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<GetBestBaseData> getBestBase_cache;
            private final TypeNodes.GetSolidBaseNode getBestBase_getSolidBaseNode_;
            private final PRaiseNode.Lazy getBestBase_raiseNode_;

            /**
             * The host must provide 4 state bits at index 0 and a GetBestBaseData reference at
             * index 1, as declared on inline(). The nested nodes are bound to fields of
             * GetBestBaseData, not of the host.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypeNodes.GetBestBaseClassNode.class);
                state_0_ = target.getState(0, 4);
                getBestBase_cache = target.getReference(1, GetBestBaseData.class);
                getBestBase_getSolidBaseNode_ = GetSolidBaseNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetSolidBaseNode.class, GET_BEST_BASE__GET_BEST_BASE_CLASS_NODE_GET_BEST_BASE_STATE_0_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(GetBestBaseData.lookup_(), "getBestBase_getSolidBaseNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetBestBaseData.lookup_(), "getBestBase_getSolidBaseNode__field2_", Object.class), InlineSupport.ReferenceField.create(GetBestBaseData.lookup_(), "getBestBase_getSolidBaseNode__field3_", Node.class)));
                getBestBase_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GET_BEST_BASE__GET_BEST_BASE_CLASS_NODE_GET_BEST_BASE_STATE_0_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(GetBestBaseData.lookup_(), "getBestBase_raiseNode__field1_", Node.class)));
            }

            /**
             * The fallback may only run for inputs that no active specialization accepts. Every
             * array length is covered by one of the three length guards, so this returns true only
             * when the matching specialization bit is already set.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, PythonAbstractClass[] bases) {
                if ((state_0 & 1) == 0 && bases.length == 0) {
                    return false;
                }
                if ((state_0 & 2) == 0 && bases.length == 1) {
                    return false;
                }
                if ((state_0 & 4) == 0 && bases.length > 1) {
                    return false;
                }
                return true;
            }

            @Override
            public PythonAbstractClass execute(Node inliningTarget, PythonAbstractClass[] bases) {
                // Bits 0, 1 and 2 mark the empty, single and multi-base cases as active. Bit 3
                // marks the fallback. A state of zero means nothing is specialized yet.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 1) != 0 && bases.length == 0) {
                        return TypeNodes.GetBestBaseClassNode.getEmpty(bases);
                    }
                    if ((state_0 & 2) != 0 && bases.length == 1) {
                        return TypeNodes.GetBestBaseClassNode.getOne(bases);
                    }
                    if ((state_0 & 4) != 0) {
                        // The state bit can be seen before the cache reference it depends on. If
                        // the cache is still null, the call drops through to re-specialization
                        // instead of dereferencing it.
                        GetBestBaseData s2_ = getBestBase_cache.get(inliningTarget);
                        if (s2_ != null) {
                            if (bases.length > 1) {
                                return TypeNodes.GetBestBaseClassNode.getBestBase(s2_, bases, s2_.isSubTypeNode_, getBestBase_getSolidBaseNode_, getBestBase_raiseNode_);
                            }
                        }
                    }
                    if ((state_0 & 8) != 0) {
                        if (fallbackGuard_(state_0, inliningTarget, bases)) {
                            return TypeNodes.GetBestBaseClassNode.fallback(bases);
                        }
                    }
                }
                // An unseen input shape changes the node's state, so compiled code that assumed
                // the old state has to be discarded before specializing. State bits are only ever
                // added here, never cleared.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, bases);
            }

            private PythonAbstractClass executeAndSpecialize(Node inliningTarget, PythonAbstractClass[] bases) {
                int state_0 = state_0_.get(inliningTarget);
                if (bases.length == 0) {
                    state_0 |= 1;
                    state_0_.set(inliningTarget, state_0);
                    return TypeNodes.GetBestBaseClassNode.getEmpty(bases);
                }
                if (bases.length == 1) {
                    state_0 |= 2;
                    state_0_.set(inliningTarget, state_0);
                    return TypeNodes.GetBestBaseClassNode.getOne(bases);
                }
                if (bases.length > 1) {
                    // The data node is adopted by the host so that its child IsSubtypeNode gets a
                    // parent before it is used.
                    GetBestBaseData s2_ = inliningTarget.insert(new GetBestBaseData());
                    {
                        IsSubtypeNode isSubTypeNode__ = s2_.insert((IsSubtypeNode.create()));
                        Objects.requireNonNull(isSubTypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s2_.isSubTypeNode_ = isSubTypeNode__;
                    }
                    // Makes the fully initialized GetBestBaseData visible before the reference to
                    // it is published. Without the fence, another thread reading the cache could
                    // see a data node whose isSubTypeNode_ is still unset.
                    VarHandle.storeStoreFence();
                    // The cache is stored before bit 2 is set, so a reader that sees the bit
                    // normally also finds the cache. The null check in execute covers the
                    // remaining window.
                    getBestBase_cache.set(inliningTarget, s2_);
                    state_0 |= 4;
                    state_0_.set(inliningTarget, state_0);
                    return TypeNodes.GetBestBaseClassNode.getBestBase(s2_, bases, s2_.isSubTypeNode_, getBestBase_getSolidBaseNode_, getBestBase_raiseNode_);
                }
                // Only reachable if no length guard matched. With array lengths always 0, 1 or
                // greater, this path is kept only to complete the dispatch.
                state_0 |= 8;
                state_0_.set(inliningTarget, state_0);
                return TypeNodes.GetBestBaseClassNode.fallback(bases);
            }

        }

        @GeneratedBy(TypeNodes.GetBestBaseClassNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetBestBaseClassNode implements UnadoptableNode {

            /**
             * Kept out of compiled code. It uses no state and dispatches on every call, so one
             * shared instance can serve all callers.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public PythonAbstractClass execute(Node inliningTarget, PythonAbstractClass[] bases) {
                if (bases.length == 0) {
                    return TypeNodes.GetBestBaseClassNode.getEmpty(bases);
                }
                if (bases.length == 1) {
                    return TypeNodes.GetBestBaseClassNode.getOne(bases);
                }
                if (bases.length > 1) {
                    // Passes uncached helpers in place of the cached children. inliningTarget
                    // stands in for the GetBestBaseData node that the cached path passes.
                    return TypeNodes.GetBestBaseClassNode.getBestBase(inliningTarget, bases, IsSubtypeNode.getUncached(), GetSolidBaseNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
                }
                return TypeNodes.GetBestBaseClassNode.fallback(bases);
            }

        }

        /**
         * Binds the state int inside GetBestBaseData. It is shared by every Inlined instance and
         * divided by the subUpdater ranges above.
         */
        private static final InlineSupport.StateField GET_BEST_BASE__GET_BEST_BASE_CLASS_NODE_GET_BEST_BASE_STATE_0_UPDATER = InlineSupport.StateField.create(GetBestBaseData.lookup_(), "getBestBase_state_0_");
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Returns a lightweight uncached version of {@link TypeNodes.GetBestBaseClassNode} that does not
         * specialize.
         */
        @NeverDefault
        public static TypeNodes.GetBestBaseClassNode getUncached() {
            return UNCACHED;
        }

        /**
         * Creates a new inlined node instance for {@link TypeNodes.GetBestBaseClassNode}
         * that can be used to inline a new node instance into another node rather than using it
         * behind a node pointer indirection.
         */
        @NeverDefault
        public static TypeNodes.GetBestBaseClassNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

    }

    @GeneratedBy(TypeNodes.GetIndexedSlotsCountNode.class)
    public static final class GetIndexedSlotsCountNodeGen extends TypeNodes.GetIndexedSlotsCountNode {

        /**
         * Bits 0-2 of state_0_ mark doManaged, getNative and fallback as active. Bits 3-7 are
         * handed to the inlined GetBaseClassNode.
         */
        private static final InlineSupport.StateField STATE_0_GetIndexedSlotsCountNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * A single static inlined GetBaseClassNode serves every instance. Its state and children
         * live in the instance fields named here, which is why this node, not the caller's
         * inliningTarget, is passed to getNative.
         */
        private static final TypeNodes.GetBaseClassNode INLINED_GET_NATIVE_GET_BASE_CLASS_NODE_ = GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, STATE_0_GetIndexedSlotsCountNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNative_getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNative_getBaseClassNode__field2_", Object.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getNative_getBaseClassNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getNative_getBaseClassNode__field2_;
        /**
         * Created only when a native class is first seen. It is another GetIndexedSlotsCountNode,
         * so creating it eagerly in the constructor would recurse without end.
         */
        @Node.Child private TypeNodes.GetIndexedSlotsCountNode getNative_recursiveNode_;

        private GetIndexedSlotsCountNodeGen() {
        }

        @Override
        public int execute(Node inliningTarget, Object clazz) {
            int state_0 = state_0_;
            // Bits 0-2 mark which of doManaged, getNative and fallback are active. If none is set,
            // the call goes straight to specialization.
            if ((state_0 & 0b111) != 0 /* is-active doManaged(PythonManagedClass) || getNative(Node, PythonNativeClass) || fallback(Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active doManaged(PythonManagedClass) */ && clazz instanceof PythonManagedClass) {
                    PythonManagedClass clazz_ = (PythonManagedClass) clazz;
                    return doManaged(clazz_);
                }
                if ((state_0 & 0b10) != 0 /* is-active getNative(Node, PythonNativeClass) */ && clazz instanceof PythonNativeClass) {
                    PythonNativeClass clazz_ = (PythonNativeClass) clazz;
                    TypeNodes.GetIndexedSlotsCountNode recursiveNode__ = this.getNative_recursiveNode_;
                    // A null child means the state bit was seen before the child was stored. In
                    // that case the call re-specializes rather than passing null.
                    if (recursiveNode__ != null) {
                        return getNative(this, clazz_, INLINED_GET_NATIVE_GET_BASE_CLASS_NODE_, recursiveNode__);
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active fallback(Object) */) {
                    if (fallbackGuard_(state_0, inliningTarget, clazz)) {
                        return fallback(clazz);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, clazz);
        }

        private int executeAndSpecialize(Node inliningTarget, Object clazz) {
            int state_0 = state_0_;
            if (clazz instanceof PythonManagedClass) {
                PythonManagedClass clazz_ = (PythonManagedClass) clazz;
                state_0 |= 0b1; /* add Specialized doManaged(PythonManagedClass) */
                this.state_0_ = state_0;
                return doManaged(clazz_);
            }
            if (clazz instanceof PythonNativeClass) {
                PythonNativeClass clazz_ = (PythonNativeClass) clazz;
                // Each getNative activation creates a fresh child through insert, so it is adopted
                // by this node. The recursion only deepens as far as native base chains are
                // actually walked.
                TypeNodes.GetIndexedSlotsCountNode recursiveNode__ = this.insert((GetIndexedSlotsCountNodeGen.create()));
                Objects.requireNonNull(recursiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the initialized child before the field store and before the state bit
                // that tells readers the child exists.
                VarHandle.storeStoreFence();
                this.getNative_recursiveNode_ = recursiveNode__;
                state_0 |= 0b10; /* add Specialized getNative(Node, PythonNativeClass) */
                this.state_0_ = state_0;
                return getNative(this, clazz_, INLINED_GET_NATIVE_GET_BASE_CLASS_NODE_, recursiveNode__);
            }
            state_0 |= 0b100; /* add Fallback fallback(Object) */
            this.state_0_ = state_0;
            return fallback(clazz);
        }

        /**
         * Rejects any class that an inactive specialization would take. This keeps fallback from
         * permanently capturing managed or native classes that were seen after it was activated.
         */
        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object clazz) {
            if ((state_0 & 0b1) == 0 /* is-not doManaged(PythonManagedClass) */ && clazz instanceof PythonManagedClass) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not getNative(Node, PythonNativeClass) */ && clazz instanceof PythonNativeClass) {
                return false;
            }
            return true;
        }

        /**
         * Creates a new directly adoptable node instance for {@link TypeNodes.GetIndexedSlotsCountNode}.
         */
        @NeverDefault
        public static TypeNodes.GetIndexedSlotsCountNode create() {
            return new GetIndexedSlotsCountNodeGen();
        }

        /**
         * Returns a lightweight uncached version of {@link TypeNodes.GetIndexedSlotsCountNode} that does not
         * specialize.
         */
        @NeverDefault
        public static TypeNodes.GetIndexedSlotsCountNode getUncached() {
            return UNCACHED;
        }

        /**
         * Creates a new inlined node instance for {@link TypeNodes.GetIndexedSlotsCountNode}
         * that can be used to inline a new node instance into another node rather than using it
         * behind a node pointer indirection.
         */
        @NeverDefault
        public static TypeNodes.GetIndexedSlotsCountNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TypeNodes.GetIndexedSlotsCountNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetIndexedSlotsCountNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getNative_getBaseClassNode__field1_;
            private final InlineSupport.ReferenceField<Object> getNative_getBaseClassNode__field2_;
            private final InlineSupport.ReferenceField<TypeNodes.GetIndexedSlotsCountNode> getNative_recursiveNode_;
            private final TypeNodes.GetBaseClassNode getNative_getBaseClassNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypeNodes.GetIndexedSlotsCountNode.class);
                state_0_ = target.getState(0, 8);
                getNative_getBaseClassNode__field1_ = target.getReference(1, Node.class);
                getNative_getBaseClassNode__field2_ = target.getReference(2, Object.class);
                getNative_recursiveNode_ = target.getReference(3, TypeNodes.GetIndexedSlotsCountNode.class);
                // Takes bits 3-7 of the host state, the same split as the cached form, so the
                // nested node never overlaps the dispatch bits 0-2.
                getNative_getBaseClassNode_ = GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, state_0_.subUpdater(3, 5), getNative_getBaseClassNode__field1_, getNative_getBaseClassNode__field2_));
            }

            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object clazz) {
                if ((state_0 & 1) == 0 && clazz instanceof PythonManagedClass) {
                    return false;
                }
                if ((state_0 & 2) == 0 && clazz instanceof PythonNativeClass) {
                    return false;
                }
                return true;
            }

            @Override
            public int execute(Node inliningTarget, Object clazz) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b111) != 0 /* is-active doManaged(PythonManagedClass) || getNative(Node, PythonNativeClass) || fallback(Object) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doManaged(PythonManagedClass) */ && clazz instanceof PythonManagedClass) {
                        PythonManagedClass clazz_ = (PythonManagedClass) clazz;
                        return doManaged(clazz_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active getNative(Node, PythonNativeClass) */ && clazz instanceof PythonNativeClass) {
                        PythonNativeClass clazz_ = (PythonNativeClass) clazz;
                        TypeNodes.GetIndexedSlotsCountNode recursiveNode__ = this.getNative_recursiveNode_.get(inliningTarget);
                        if (recursiveNode__ != null) {
                            // Checks that the bound fields really belong to inliningTarget.
                            // Calling an inlined node with the wrong target would otherwise read
                            // another node's state.
                            assert InlineSupport.validate(inliningTarget, this.state_0_, getNative_getBaseClassNode__field1_, getNative_getBaseClassNode__field2_);
                            return getNative(inliningTarget, clazz_, this.getNative_getBaseClassNode_, recursiveNode__);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active fallback(Object) */) {
                        if (fallbackGuard_(state_0, inliningTarget, clazz)) {
                            return fallback(clazz);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, clazz);
            }

            private int executeAndSpecialize(Node inliningTarget, Object clazz) {
                int state_0 = state_0_.get(inliningTarget);
                if (clazz instanceof PythonManagedClass) {
                    PythonManagedClass clazz_ = (PythonManagedClass) clazz;
                    state_0 |= 0b1; /* add Specialized doManaged(PythonManagedClass) */
                    this.state_0_.set(inliningTarget, state_0);
                    return doManaged(clazz_);
                }
                if (clazz instanceof PythonNativeClass) {
                    PythonNativeClass clazz_ = (PythonNativeClass) clazz;
                    // The recursive child is a normal cached node adopted by the host. It is not
                    // inlined, since inlining a node into itself would need unbounded field space.
                    TypeNodes.GetIndexedSlotsCountNode recursiveNode__ = inliningTarget.insert((GetIndexedSlotsCountNodeGen.create()));
                    Objects.requireNonNull(recursiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getNative_recursiveNode_.set(inliningTarget, recursiveNode__);
                    state_0 |= 0b10; /* add Specialized getNative(Node, PythonNativeClass) */
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, this.state_0_, getNative_getBaseClassNode__field1_, getNative_getBaseClassNode__field2_);
                    return getNative(inliningTarget, clazz_, this.getNative_getBaseClassNode_, recursiveNode__);
                }
                state_0 |= 0b100; /* add Fallback fallback(Object) */
                this.state_0_.set(inliningTarget, state_0);
                return fallback(clazz);
            }

        }

        @GeneratedBy(TypeNodes.GetIndexedSlotsCountNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetIndexedSlotsCountNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public int execute(Node inliningTarget, Object clazz) {
                if (clazz instanceof PythonManagedClass) {
                    PythonManagedClass clazz_ = (PythonManagedClass) clazz;
                    return doManaged(clazz_);
                }
                if (clazz instanceof PythonNativeClass) {
                    PythonNativeClass clazz_ = (PythonNativeClass) clazz;
                    // Uncached dependencies keep the whole recursion free of node state, so
                    // repeated calls with arbitrary classes do not allocate nodes.
                    return getNative(inliningTarget, clazz_, TypeNodes.GetBaseClassNode.getUncached(), GetIndexedSlotsCountNodeGen.getUncached());
                }
                return fallback(clazz);
            }

        }

    }

}
