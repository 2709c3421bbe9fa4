package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

@GeneratedBy(TypeBuiltins.MroAttrNode.class)
static final class MroAttrNodeFactory implements NodeFactory<TypeBuiltins.MroAttrNode> {

    private static final MroAttrNodeFactory MRO_ATTR_NODE_FACTORY_INSTANCE = new MroAttrNodeFactory();

    private MroAttrNodeFactory() {
    }

    @Override
    public Class<TypeBuiltins.MroAttrNode> getNodeClass() {
        return TypeBuiltins.MroAttrNode.class;
    }

    @Override
    public List<Class<? extends Node>> getExecutionSignature() {
        return List.of(ReadArgumentNode.class);
    }

    @Override
    public List<List<Class<?>>> getNodeSignatures() {
        return List.of(
                List.of(ReadArgumentNode[].class));
    }

    @Override
    public TypeBuiltins.MroAttrNode createNode(Object... arguments) {
        // Exactly one argument, either null or a ReadArgumentNode array. Anything else is
        // rejected.
        if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
            return create((ReadArgumentNode[]) arguments[0]);
        } else {
            throw new IllegalArgumentException("Invalid create signature.");
        }
    }

    static NodeFactory<TypeBuiltins.MroAttrNode> getInstance() {
        return MRO_ATTR_NODE_FACTORY_INSTANCE;
    }

    @NeverDefault
    public static TypeBuiltins.MroAttrNode create(ReadArgumentNode[] arguments) {
        return new MroAttrNodeGen(arguments);
    }

    @GeneratedBy(TypeBuiltins.MroAttrNode.class)
    static final class MroAttrNodeGen extends TypeBuiltins.MroAttrNode {

        private static final StateField STATE_MroAttrNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * state_0_ layout: bit 0 doit active, bits 1-8 GetMroNode state, bits 9-10 the condition
         * profile. The ranges must not overlap.
         */
        private static final TypeNodes.GetMroNode INLINED_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class, STATE_MroAttrNode_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "getMroNode__field1_", Node.class)));
        private static final InlinedConditionProfile INLINED_NOT_INITIALIZED_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_MroAttrNode_UPDATER.subUpdater(9, 2)));

        @Node.Child private ReadArgumentNode argumentNode;

        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;

        @Node.Child @UnsafeAccessedField private Node getMroNode__field1_;
        @Node.Child private PythonObjectFactory factory;

        private MroAttrNodeGen(ReadArgumentNode[] arguments) {
            // Only the first element is used. A null or empty array leaves argumentNode null.
            this.argumentNode = arguments != null && 0 < arguments.length ? arguments[0] : null;
        }

        @Override
        public Object execute(VirtualFrame frameValue) {
            int stateValue0 = state_0_;
            Object arg0_ = this.argumentNode.execute(frameValue);
            if ((stateValue0 & 0b1) != 0 /* is-active doit(Object, Node, GetMroNode, InlinedConditionProfile, PythonObjectFactory) */) {
                PythonObjectFactory factoryValue = this.factory;
                // A null factory means the state bit was seen before the field write. Fall back to
                // specialization rather than pass null.
                if (factoryValue != null) {
                    Node inliningTargetValue = this;
                    return TypeBuiltins.MroAttrNode.doit(arg0_, inliningTargetValue, INLINED_GET_MRO_NODE_, INLINED_NOT_INITIALIZED_, factoryValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0_);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int stateValue0 = state_0_;
            Node inliningTarget;
            inliningTarget = this;
            PythonObjectFactory factoryValue = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes the inserted factory visible before the state bit that readers check, so a
            // reader seeing bit 0b1 sees the field set.
            VarHandle.storeStoreFence();
            this.factory = factoryValue;
            stateValue0 = stateValue0 | 0b1 /* add-active doit(Object, Node, GetMroNode, InlinedConditionProfile, PythonObjectFactory) */;
            state_0_ = stateValue0;
            return TypeBuiltins.MroAttrNode.doit(arg0Value, inliningTarget, INLINED_GET_MRO_NODE_, INLINED_NOT_INITIALIZED_, factoryValue);
        }

    }
}

@GeneratedBy(TypeBuiltins.MroNode.class)
public static final class MroNodeFactory implements NodeFactory<TypeBuiltins.MroNode> {

    private static final MroNodeFactory MRO_NODE_FACTORY_INSTANCE = new MroNodeFactory();

    private MroNodeFactory() {
    }

    @Override
    public Class<TypeBuiltins.MroNode> getNodeClass() {
        return TypeBuiltins.MroNode.class;
    }

    @Override
    public List<Class<? extends Node>> getExecutionSignature() {
        return List.of(Node.class);
    }

    @Override
    public List<List<Class<?>>> getNodeSignatures() {
        return List.of(
                List.of());
    }

    @Override
    public TypeBuiltins.MroNode createNode(Object... arguments) {
        // This node takes no construction arguments.
        if (arguments.length == 0) {
            return create();
        } else {
            throw new IllegalArgumentException("Invalid create signature.");
        }
    }

    public static NodeFactory<TypeBuiltins.MroNode> getInstance() {
        return MRO_NODE_FACTORY_INSTANCE;
    }

    @NeverDefault
    public static TypeBuiltins.MroNode create() {
        return new MroNodeGen();
    }

    @GeneratedBy(TypeBuiltins.MroNode.class)
    public static final class MroNodeGen extends TypeBuiltins.MroNode {

        private static final StateField IT_STATE_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");
        static final ReferenceField<ItData> IT_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "it_cache", ItData.class);

        /**
         * ItData state layout: bit 0 guard nodes initialized, bit 1 active, bits 2-6 IsTypeNode
         * state, bits 7-14 GetMroNode state.
         */
        private static final TypeNodes.IsTypeNode INLINED_IT_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, IT_STATE_UPDATER.subUpdater(2, 5), ReferenceField.create(ItData.lookup_(), "it_isTypeNode__field1_", Node.class)));
        private static final TypeNodes.GetMroNode INLINED_IT_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class, IT_STATE_UPDATER.subUpdater(7, 8), ReferenceField.create(ItData.lookup_(), "it_getMroNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child @UnsafeAccessedField private ItData it_cache;

        @Node.Child private PRaiseNode fallbackRaiseNode;

        private MroNodeGen() {
        }

        @SuppressWarnings("unused")
        private boolean fallbackGuard_(int stateValue0, Object arg0Value) {
            {
                ItData s4_ = it_cache;
                if (s4_ != null) {
                    // The type check is only trusted once the guard nodes are initialized. With no
                    // cache yet this returns false, so execute respecializes instead of raising.
                    if ((s4_.it_state_0_ & 0b1) != 0) {
                        if (!INLINED_IT_IS_TYPE_NODE_.execute(s4_, arg0Value)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int stateValue0 = state_0_;
            // Zero state means nothing is specialized yet. Go straight to specialization.
            if (stateValue0 != 0) {
                if ((stateValue0 & 0b1) != 0 /* is-active doit(Object, Node, IsTypeNode, GetMroNode, PythonObjectFactory) */) {
                    {
                        ItData s4_ = it_cache;
                        if (s4_ != null) {
                            if ((s4_.it_state_0_ & 0b10) != 0 /* is-active doit(Object, Node, IsTypeNode, GetMroNode, PythonObjectFactory) */) {
                                // The ItData node is the inlining target, so the inlined nodes
                                // keep their state in ItData's fields.
                                Node inliningTargetValue = s4_;
                                if (INLINED_IT_IS_TYPE_NODE_.execute(inliningTargetValue, arg0Value)) {
                                    return TypeBuiltins.MroNode.doit(arg0Value, inliningTargetValue, INLINED_IT_IS_TYPE_NODE_, INLINED_IT_GET_MRO_NODE_, s4_.factory);
                                }
                            }
                        }
                    }
                }
                if ((stateValue0 & 0b10) != 0 /* is-active doit(Object, PRaiseNode) */) {
                    {
                        PRaiseNode s13_ = fallbackRaiseNode;
                        // Null means the field write is not yet visible here. Respecialize
                        // instead.
                        if (s13_ != null) {
                            if (fallbackGuard_(stateValue0, arg0Value)) {
                                return TypeBuiltins.MroNode.doit(arg0Value, s13_);
                            }
                        }
                    }
                }
            }
            // Specializing changes compilation-final state, so compiled code built on the old
            // state must be invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int stateValue0 = state_0_;
            Node inliningTargetValue = null;
            ItData s4_;
            // Lock-free: the cache is published with compare-and-set and retried on contention.
            while (true) {
                int it_cache_iteration_ = 0;
                // Volatile read so a cache published by another thread's compare-and-set is seen.
                s4_ = IT_CACHE_UPDATER.getVolatile(this);
                ItData s4_original = s4_;
                search: {
                    if (s4_ != null) {
                        if ((s4_.it_state_0_ & 0b10) != 0 /* is-active doit(Object, Node, IsTypeNode, GetMroNode, PythonObjectFactory) */) {
                            inliningTargetValue = s4_;
                            if (INLINED_IT_IS_TYPE_NODE_.execute(inliningTargetValue, arg0Value)) {
                                break search;
                            }
                        }
                        // An active cache whose guard failed still counts toward the limit of one.
                        if ((s4_.it_state_0_ & 0b10) != 0 /* is-active doit(Object, Node, IsTypeNode, GetMroNode, PythonObjectFactory) */) {
                            it_cache_iteration_++;
                        }
                        s4_ = null;
                    }
                }
                // Stop when a matching cache was found or when one active cache already exists.
                // The cache limit is one, so an argument that fails the type guard falls through
                // to the raising path instead of getting a second cache.
                if (s4_ != null || it_cache_iteration_ >= 1) {
                    break;
                }
                // Adopts the new cache node as a child of this node.
                s4_ = this.insert(new ItData());
                inliningTargetValue = s4_;
                // Bit 0b1 marks the guard nodes as initialized. It is set and published before
                // specializing so that fallbackGuard_ on another thread can already run the type
                // check against this instance.
                if ((s4_.it_state_0_ & 0b1) == 0) {
                    // Publish the cache with only its guard nodes initialized, then specialize a copy.
                    s4_.it_state_0_ = s4_.it_state_0_ | 0b1;
                    // Another thread replaced the cache since it was read, so start over with the
                    // newly published value.
                    if (!IT_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                        continue;
                    }
                    s4_original = s4_;
                    // Specialize a copy rather than the published instance, so that readers never
                    // see a half-filled factory with the active bit set.
                    s4_ = this.insert(new ItData(s4_));
                }
                // A non-type argument gets no cache entry. Clearing s4_ sends it to the raising
                // specialization below.
                if (!INLINED_IT_IS_TYPE_NODE_.execute(inliningTargetValue, arg0Value)) {
                    s4_ = null;
                    break;
                }
                PythonObjectFactory factoryValue = s4_.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.factory = factoryValue;
                s4_.it_state_0_ = s4_.it_state_0_ | 0b10 /* add-active doit(Object, Node, IsTypeNode, GetMroNode, PythonObjectFactory) */;
                // Only a successful swap marks the node-level state active. If the swap fails, the
                // loop re-reads the cache and may find another thread's entry.
                if (IT_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                    stateValue0 = stateValue0 | 0b1 /* add-active doit(Object, Node, IsTypeNode, GetMroNode, PythonObjectFactory) */;
                    state_0_ = stateValue0;
                    break;
                }
            }
            if (s4_ != null) {
                return TypeBuiltins.MroNode.doit(arg0Value, inliningTargetValue, INLINED_IT_IS_TYPE_NODE_, INLINED_IT_GET_MRO_NODE_, s4_.factory);
            }
            {
                PRaiseNode fallbackRaiseNode_ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(fallbackRaiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the raise node before the state bit, same ordering as the factory
                // above.
                VarHandle.storeStoreFence();
                this.fallbackRaiseNode = fallbackRaiseNode_;
                stateValue0 = stateValue0 | 0b10 /* add-active doit(Object, PRaiseNode) */;
                state_0_ = stateValue0;
                return TypeBuiltins.MroNode.doit(arg0Value, fallbackRaiseNode_);
            }
        }

        @GeneratedBy(TypeBuiltins.MroNode.class)
        @DenyReplace
        private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int it_state_0_;
            @Node.Child @UnsafeAccessedField private Node it_isTypeNode__field1_;
            @Node.Child @UnsafeAccessedField private Node it_getMroNode__field1_;

            @Node.Child PythonObjectFactory factory;

            ItData() {
            }

            /**
             * Copies the guard state and the inlined-node fields so the specialized copy keeps
             * what the published instance already cached.
             */
            ItData(ItData next_) {
                this.it_state_0_ = next_.it_state_0_;
                this.it_isTypeNode__field1_ = next_.it_isTypeNode__field1_;
                this.it_getMroNode__field1_ = next_.it_getMroNode__field1_;
                this.factory = next_.factory;
            }

        }
    }
}

@GeneratedBy(TypeBuiltins.InitNode.class)
public static final class InitNodeFactory implements NodeFactory<TypeBuiltins.InitNode> {

    private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

    private InitNodeFactory() {
    }

    @Override
    public Class<TypeBuiltins.InitNode> getNodeClass() {
        return TypeBuiltins.InitNode.class;
    }

    @Override
    public List<Class<? extends Node>> getExecutionSignature() {
        return List.of(Node.class, Node.class, Node.class);
    }

    @Override
    public List<List<Class<?>>> getNodeSignatures() {
        return List.of(
                List.of());
    }

    @Override
    public TypeBuiltins.InitNode createNode(Object... arguments) {
        if (arguments.length == 0) {
            // This node takes no construction arguments.
            return create();
        } else {
            throw new IllegalArgumentException("Invalid create signature.");
        }
    }

    public static NodeFactory<TypeBuiltins.InitNode> getInstance() {
        return INIT_NODE_FACTORY_INSTANCE;
    }

    @NeverDefault
    public static TypeBuiltins.InitNode create() {
        return new InitNodeGen();
    }

    @GeneratedBy(TypeBuiltins.InitNode.class)
    public static final class InitNodeGen extends TypeBuiltins.InitNode {

        private InitNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
            // No specializations here, so every call goes straight to init.
            return init(arg0Value, arg1Value, arg2Value);
        }

    }
}
}
