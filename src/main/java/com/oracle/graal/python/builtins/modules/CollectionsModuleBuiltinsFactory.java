/*
 * Supplies the node factories for five builtins: deque construction, forward and reverse deque
 * iterators, defaultdict construction and a tuple getter. getFactories returns their singleton
 * factories. Each factory builds a concrete subclass whose execute forwards to the inherited
 * doGeneric or construct. Subclasses that cache child nodes keep an int state_0_ in which bit 0
 * marks the specialization active. The first call goes through executeAndSpecialize, which inserts
 * and publishes the cached children before setting that bit, so later calls can take the fast
 * path.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.CollectionsModuleBuiltins.DefaultDictNode;
import com.oracle.graal.python.builtins.modules.CollectionsModuleBuiltins.DequeIterNode;
import com.oracle.graal.python.builtins.modules.CollectionsModuleBuiltins.DequeNode;
import com.oracle.graal.python.builtins.modules.CollectionsModuleBuiltins.DequeRevIterNode;
import com.oracle.graal.python.builtins.modules.CollectionsModuleBuiltins.TupleGetterNode;
import com.oracle.graal.python.builtins.objects.deque.DequeIterBuiltins.DequeIterNextNode;
import com.oracle.graal.python.builtins.objects.deque.DequeIterBuiltinsFactory.DequeIterNextNodeFactory;
import com.oracle.graal.python.builtins.objects.deque.PDequeIter;
import com.oracle.graal.python.builtins.objects.dict.PDefaultDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CollectionsModuleBuiltins.class)
public final class CollectionsModuleBuiltinsFactory {

    /**
     * Stateless factory for DequeNode: it takes no creation arguments and always yields a fresh
     * DequeNodeGen, and one shared instance serves every caller.
     */
    @GeneratedBy(CollectionsModuleBuiltins.DequeNode.class)
    static final class DequeNodeFactory implements NodeFactory<DequeNode> {

        private DequeNodeFactory() {
        }

        @Override
        public Class<DequeNode> getNodeClass() {
            return DequeNode.class;
        }

        /**
         * The three Node entries stand for the three execute arguments that follow the frame: the
         * receiver, the positional array and the keyword array.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * A single empty signature means createNode accepts only a zero-length argument array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Any non-empty argument array is rejected with IllegalArgumentException rather than
         * ignored, matching the one empty signature above.
         */
        @Override
        public DequeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared singleton, so callers comparing factories by identity see the same
         * object every time.
         */
        static NodeFactory<DequeNode> getInstance() {
            return DEQUE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked never-default so callers caching the result may rely on it never being null.
         */
        @NeverDefault
        public static DequeNode create() {
            return new DequeNodeGen();
        }

        private static final DequeNodeFactory DEQUE_NODE_FACTORY_INSTANCE = new DequeNodeFactory();

        /**
         * DequeNode caches nothing, so this subclass has no state field and no specialization
         * step. Every call goes straight to doGeneric.
         */
        @GeneratedBy(CollectionsModuleBuiltins.DequeNode.class)
        static final class DequeNodeGen extends DequeNode {

            private DequeNodeGen() {
            }

            /**
             * The frame is dropped here because doGeneric takes only the receiver, the positional
             * array and the keywords.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                return doGeneric(arg0Value, arg1Value, arg2Value);
            }

        }

    }

    /**
     * Factory for the forward deque iterator node, built the same way as the deque factory: no
     * arguments, one shared instance, a fresh node per create call.
     */
    @GeneratedBy(CollectionsModuleBuiltins.DequeIterNode.class)
    static final class DequeIterNodeFactory implements NodeFactory<DequeIterNode> {

        private DequeIterNodeFactory() {
        }

        @Override
        public Class<DequeIterNode> getNodeClass() {
            return DequeIterNode.class;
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
        public DequeIterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DequeIterNode> getInstance() {
            return DEQUE_ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeIterNode create() {
            return new DequeIterNodeGen();
        }

        private static final DequeIterNodeFactory DEQUE_ITER_NODE_FACTORY_INSTANCE = new DequeIterNodeFactory();

        /**
         * Combines two cached children (the next-item node and the object factory) with five
         * inlined helpers whose state is packed into state_0_ and the reference fields below. The
         * inlined helpers are two condition profiles, an index conversion, an exact int cast and a
         * raise node.
         */
        @GeneratedBy(CollectionsModuleBuiltins.DequeIterNode.class)
        static final class DequeIterNodeGen extends DequeIterNode {

            /**
             * Bit layout, from the updaters at the end of this class: bit 0 marks doGeneric
             * active, bits 1-2 hold the deque profile, bits 3-4 the index-none profile, bits 5-10
             * the index node, bits 11-24 the int cast and bit 25 the raise node, for 26 bits in
             * all. Compilation-final, so compiled code treats a read as a constant and must be
             * invalidated whenever the value changes.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The five toIndexNode__field slots hold the inlined index node's own children. The
             * node reaches them through the ReferenceField handles passed in
             * INLINED_TO_INDEX_NODE_, not through these names.
             */
            @Node.Child @UnsafeAccessedField private Node toIndexNode__field1_;
            @Node.Child @UnsafeAccessedField private Node toIndexNode__field2_;
            @Node.Child @UnsafeAccessedField private Node toIndexNode__field3_;
            @Node.Child @UnsafeAccessedField private Node toIndexNode__field4_;
            @Node.Child @UnsafeAccessedField private Node toIndexNode__field5_;
            /**
             * The single child slot used by the inlined exact int cast.
             */
            @Node.Child @UnsafeAccessedField private Node castToJavaIntExactNode__field1_;

            /**
             * Cached, not inlined: created once in executeAndSpecialize and then reused on every
             * fast-path call.
             */
            @Node.Child private DequeIterNextNode getNextNode_;

            @Node.Child private PythonObjectFactory factory_;

            /**
             * The single child slot used by the inlined raise node, alongside its one state bit at
             * position 25.
             */
            @Node.Child @UnsafeAccessedField private Node raiseNode__field1_;

            private DequeIterNodeGen() {
            }

            /**
             * Fast path: taken only when bit 0 is set and both cached children are non-null.
             * Anything else drops to the interpreter and specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                {
                    int state_0 = state_0_;
                    // The null checks after the bit test guard against a thread that sees the
                    // active bit but not yet the published child references.
                    if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                        DequeIterNextNode getNextNode__ = this.getNextNode_;
                        if (getNextNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                // The inlined helpers keep no per-node data of their own. Passing
                                // this tells them which instance's state bits and child slots to
                                // use.
                                Node inliningTarget__ = this;
                                return doGeneric(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_DEQUE_PROFILE_, INLINED_INDEX_NONE_PROFILE_, INLINED_TO_INDEX_NODE_, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_, getNextNode__, factory__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                    // Leaves compiled code and invalidates it, so the next compilation includes
                    // the state that executeAndSpecialize is about to set.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
                }
            }

            /**
             * Runs in the interpreter. It creates and inserts both cached children, sets bit 0 and
             * then performs the call. It has no failure branch, because doGeneric accepts any
             * argument types.
             */
            private PDequeIter executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                // The local copy keeps the inlined helpers' bits, so OR-ing in bit 0 below leaves
                // bits 1-25 unchanged.
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this one before it is stored, so it
                // takes part in this node's tree.
                DequeIterNextNode getNextNode__ = insert(DequeIterNextNodeFactory.create());
                // A null here would look like "not yet initialized" to the fast path, which would
                // then specialize again on every call, so it fails at once instead.
                Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes that built the child before the write that publishes
                // its reference, so another thread reading the field sees a fully built node.
                VarHandle.storeStoreFence();
                this.getNextNode_ = getNextNode__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The state is stored before doGeneric runs. The inlined profiles and helpers
                // write their own bits into state_0_ during that call, and a later store of this
                // stale local would wipe them out.
                state_0 |= 0b1 /* add-active doGeneric */;
                state_0_ = state_0;
                return doGeneric(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_DEQUE_PROFILE_, INLINED_INDEX_NONE_PROFILE_, INLINED_TO_INDEX_NODE_, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_, getNextNode__, factory__, INLINED_RAISE_NODE_);
            }

            /**
             * One updater over state_0_. Each subUpdater(offset, width) below carves out a bit
             * range; for example subUpdater(11, 14) gives the int cast bits 11 through 24.
             */
            private static final InlineSupport.StateField STATE_0_DequeIterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Two bits per condition profile, at bits 1-2 here and bits 3-4 for the index-none
             * profile, which record whether each branch outcome has been seen.
             */
            private static final InlinedConditionProfile INLINED_DEQUE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DequeIterNode_UPDATER.subUpdater(1, 2)));
            private static final InlinedConditionProfile INLINED_INDEX_NONE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DequeIterNode_UPDATER.subUpdater(3, 2)));
            /**
             * The index conversion gets six state bits (5-10) plus the five reference slots
             * declared above.
             */
            private static final PyNumberIndexNode INLINED_TO_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_DequeIterNode_UPDATER.subUpdater(5, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toIndexNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toIndexNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toIndexNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toIndexNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toIndexNode__field5_", Node.class)));
            private static final CastToJavaIntExactNode INLINED_CAST_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_DequeIterNode_UPDATER.subUpdater(11, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToJavaIntExactNode__field1_", Node.class)));
            /**
             * The last range ends at bit 25, so the whole layout fits comfortably within the
             * 32-bit int.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DequeIterNode_UPDATER.subUpdater(25, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        }

    }

    /**
     * Factory for the reverse deque iterator node. It is built exactly like the forward iterator
     * factory.
     */
    @GeneratedBy(CollectionsModuleBuiltins.DequeRevIterNode.class)
    static final class DequeRevIterNodeFactory implements NodeFactory<DequeRevIterNode> {

        private DequeRevIterNodeFactory() {
        }

        @Override
        public Class<DequeRevIterNode> getNodeClass() {
            return DequeRevIterNode.class;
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
        public DequeRevIterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DequeRevIterNode> getInstance() {
            return DEQUE_REV_ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeRevIterNode create() {
            return new DequeRevIterNodeGen();
        }

        private static final DequeRevIterNodeFactory DEQUE_REV_ITER_NODE_FACTORY_INSTANCE = new DequeRevIterNodeFactory();

        /**
         * Its fields, fast path, specialization and bit layout match DequeIterNodeGen field for
         * field. Any difference between forward and reverse iteration therefore comes from the
         * inherited doGeneric.
         */
        @GeneratedBy(CollectionsModuleBuiltins.DequeRevIterNode.class)
        static final class DequeRevIterNodeGen extends DequeRevIterNode {

            /**
             * Same 26-bit layout as the forward iterator: bit 0 active, then the profile, index,
             * cast and raise ranges up to bit 25.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node toIndexNode__field1_;
            @Node.Child @UnsafeAccessedField private Node toIndexNode__field2_;
            @Node.Child @UnsafeAccessedField private Node toIndexNode__field3_;
            @Node.Child @UnsafeAccessedField private Node toIndexNode__field4_;
            @Node.Child @UnsafeAccessedField private Node toIndexNode__field5_;
            @Node.Child @UnsafeAccessedField private Node castToJavaIntExactNode__field1_;

            @Node.Child private DequeIterNextNode getNextNode_;

            @Node.Child private PythonObjectFactory factory_;

            @Node.Child @UnsafeAccessedField private Node raiseNode__field1_;

            private DequeRevIterNodeGen() {
            }

            /**
             * Fast path only when bit 0 is set and both cached children are present. Otherwise it
             * deoptimizes and specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                        DequeIterNextNode getNextNode__ = this.getNextNode_;
                        if (getNextNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                Node inliningTarget__ = this;
                                return doGeneric(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_DEQUE_PROFILE_, INLINED_INDEX_NONE_PROFILE_, INLINED_TO_INDEX_NODE_, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_, getNextNode__, factory__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
                }
            }

            /**
             * Inserts the next-item node and the object factory, publishing each behind a
             * store-store fence, and sets bit 0 before running doGeneric so that bits the helpers
             * write are kept.
             */
            private PDequeIter executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                DequeIterNextNode getNextNode__ = insert(DequeIterNextNodeFactory.create());
                Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getNextNode_ = getNextNode__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // ORs into the value read at entry so the helper bits above bit 0 survive.
                state_0 |= 0b1 /* add-active doGeneric */;
                state_0_ = state_0;
                return doGeneric(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_DEQUE_PROFILE_, INLINED_INDEX_NONE_PROFILE_, INLINED_TO_INDEX_NODE_, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_, getNextNode__, factory__, INLINED_RAISE_NODE_);
            }

            /**
             * A separate updater for this class, bound to this class's own state_0_ field through
             * the lookup.
             */
            private static final InlineSupport.StateField STATE_0_DequeRevIterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_DEQUE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DequeRevIterNode_UPDATER.subUpdater(1, 2)));
            private static final InlinedConditionProfile INLINED_INDEX_NONE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DequeRevIterNode_UPDATER.subUpdater(3, 2)));
            private static final PyNumberIndexNode INLINED_TO_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_DequeRevIterNode_UPDATER.subUpdater(5, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toIndexNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toIndexNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toIndexNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toIndexNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toIndexNode__field5_", Node.class)));
            private static final CastToJavaIntExactNode INLINED_CAST_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_DequeRevIterNode_UPDATER.subUpdater(11, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToJavaIntExactNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DequeRevIterNode_UPDATER.subUpdater(25, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        }

    }

    /**
     * Factory for the defaultdict construction node: no creation arguments, one shared instance.
     */
    @GeneratedBy(CollectionsModuleBuiltins.DefaultDictNode.class)
    static final class DefaultDictNodeFactory implements NodeFactory<DefaultDictNode> {

        private DefaultDictNodeFactory() {
        }

        @Override
        public Class<DefaultDictNode> getNodeClass() {
            return DefaultDictNode.class;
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
        public DefaultDictNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DefaultDictNode> getInstance() {
            return DEFAULT_DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictNode create() {
            return new DefaultDictNodeGen();
        }

        private static final DefaultDictNodeFactory DEFAULT_DICT_NODE_FACTORY_INSTANCE = new DefaultDictNodeFactory();

        /**
         * Caches only the object factory, so its state needs one bit and uses no inlined helpers.
         */
        @GeneratedBy(CollectionsModuleBuiltins.DefaultDictNode.class)
        static final class DefaultDictNodeGen extends DefaultDictNode {

            /**
             * Only bit 0 is ever set, so any non-zero value means the doGeneric specialization is
             * active.
             */
            @CompilationFinal private int state_0_;

            @Node.Child private PythonObjectFactory factory_;

            private DefaultDictNodeGen() {
            }

            /**
             * Fast path when the state is non-zero and the factory is cached. The frame is not
             * passed on to doGeneric.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active doGeneric */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return doGeneric(arg0Value, arg1Value, arg2Value, factory__);
                    }
                }
                // The first call, or any call that sees the state set before the factory
                // reference, leaves compiled code and specializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates the object factory, publishes it behind a fence, then sets bit 0. Any
             * argument types are accepted, so this cannot fail itself.
             */
            private PDefaultDict executeAndSpecialize(Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = this.state_0_;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 |= 0b1 /* add-active doGeneric */;
                this.state_0_ = state_0;
                return doGeneric(arg0Value, arg1Value, arg2Value, factory__);
            }

        }

    }

    /**
     * Factory for the tuple getter node: no creation arguments, one shared instance.
     */
    @GeneratedBy(CollectionsModuleBuiltins.TupleGetterNode.class)
    static final class TupleGetterNodeFactory implements NodeFactory<TupleGetterNode> {

        private TupleGetterNodeFactory() {
        }

        @Override
        public Class<TupleGetterNode> getNodeClass() {
            return TupleGetterNode.class;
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
        public TupleGetterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TupleGetterNode> getInstance() {
            return TUPLE_GETTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleGetterNode create() {
            return new TupleGetterNodeGen();
        }

        private static final TupleGetterNodeFactory TUPLE_GETTER_NODE_FACTORY_INSTANCE = new TupleGetterNodeFactory();

        /**
         * Unlike the other nodes, its single specialization requires the second argument to be a
         * boxed Integer, so some calls can reach a failure branch.
         */
        @GeneratedBy(CollectionsModuleBuiltins.TupleGetterNode.class)
        static final class TupleGetterNodeGen extends TupleGetterNode {

            /**
             * Bit 0 marks construct active. No other bits are used.
             */
            @CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private TupleGetterNodeGen() {
            }

            /**
             * Fast path only when construct is active, the second argument is an Integer and the
             * factory is cached. For example, an index of 2 passed as an Integer is unboxed to the
             * int 2 and passed on directly.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                int state_0 = this.state_0_;
                // The type test happens on every call, even once active, because the state records
                // only that construct is enabled, not that every argument will match.
                if (state_0 != 0 /* is-active construct */ && arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return construct(arg0Value, arg1Value_, arg2Value, factory__);
                    }
                }
                // Reached on the first call, or on any call whose second argument is not an
                // Integer. In the second case specialization then throws.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Caches the factory and activates construct only when the second argument is an
             * Integer. Otherwise no state or cache changes and the call fails.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The bit is set before construct runs, and the factory was published first,
                    // so the fast path never sees the bit with a missing factory from this thread.
                    state_0 |= 0b1 /* add-active construct */;
                    this.state_0_ = state_0;
                    return construct(arg0Value, arg1Value_, arg2Value, factory__);
                }
                // A non-Integer second argument, such as a Long or a Python object, ends here with
                // the node and all three arguments attached to the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

    }

    /**
     * Returns an immutable list of the five shared factories in a fixed order: deque, forward
     * iterator, reverse iterator, defaultdict, tuple getter.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
DequeNodeFactory.getInstance(),
DequeIterNodeFactory.getInstance(),
DequeRevIterNodeFactory.getInstance(),
DefaultDictNodeFactory.getInstance(),
TupleGetterNodeFactory.getInstance()
);
    }

}
