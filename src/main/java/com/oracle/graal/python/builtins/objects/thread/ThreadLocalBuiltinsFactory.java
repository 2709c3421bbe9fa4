/*
 * Supplies the node factories and the specialized node classes behind four builtins that operate
 * on PThreadLocal receivers: InitNode, DictNode, GetAttributeNode and SetattrNode. Each factory is
 * a stateless singleton reached through getInstance, and getFactories gathers all four; createNode
 * only accepts an empty argument array. Every node keeps a compilation-final int bitmask. Its
 * execute path dispatches directly only when the needed bit is set and the cached children are
 * non-null; otherwise it leaves compiled code and calls executeAndSpecialize, which adopts and
 * publishes children behind a store-store fence, sets the bit and then runs the specialization.
 * Helper nodes are inlined into bit ranges of shared int fields and into reference fields instead
 * of being allocated as separate children.
 */
package com.oracle.graal.python.builtins.objects.thread;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per builtin node. Callers reach them through getFactories or the
 * individual getInstance methods, and never through a constructor.
 */
@GeneratedBy(ThreadLocalBuiltins.class)
public final class ThreadLocalBuiltinsFactory {

    /**
     * Factory for the init builtin node. It takes no construction arguments and always produces a
     * fresh InitNodeGen.
     */
    @GeneratedBy(ThreadLocalBuiltins.InitNode.class)
    static final class InitNodeFactory implements NodeFactory<ThreadLocalBuiltins.InitNode> {

        private InitNodeFactory() {
        }

        /**
         * Accepts only the zero-argument form. For example, createNode() returns a new node, while
         * createNode(x) for any x throws IllegalArgumentException, because the single node
         * signature declared below is empty.
         */
        @Override
        public ThreadLocalBuiltins.InitNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ThreadLocalBuiltins.InitNode> getNodeClass() {
            return ThreadLocalBuiltins.InitNode.class;
        }

        /**
         * Holds one entry for each argument the node evaluates, which here is only the receiver.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * Declares exactly one construction signature with no parameters, which matches the check
         * in createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Returns the shared instance built at class initialization. The factory holds no per-call
         * state, so one instance serves every caller.
         */
        static NodeFactory<ThreadLocalBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always allocates a new, non-null node. The NeverDefault marker relies on this when the
         * result is stored as a cached value.
         */
        @NeverDefault
        public static ThreadLocalBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        /**
         * Node with a single specialization, for a PThreadLocal receiver. Any other receiver type
         * is rejected.
         */
        @GeneratedBy(ThreadLocalBuiltins.InitNode.class)
        static final class InitNodeGen extends ThreadLocalBuiltins.InitNode {

            /**
             * Bit 0 is set once the PThreadLocal specialization has been activated. Because the
             * field is compilation-final, compiled code treats it as a constant, so it may only
             * change after the code has been invalidated.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private InitNodeGen() {
            }

            /**
             * Fast path: when the bit is already set and the receiver is a PThreadLocal, it calls
             * repr directly. For any other combination, including the very first call, it falls
             * through to deoptimize and specialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 != 0) && selfValue instanceof PThreadLocal) {
                    PThreadLocal self = (PThreadLocal) selfValue;
                    return repr(self);
                }
                // Invalidation has to come before the state write in executeAndSpecialize.
                // Otherwise, compiled code that folded state_0_ as a constant would keep running
                // on a stale value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Slow path. It activates the only specialization and returns repr's result, which is
             * typed PNone here. A receiver that is not a PThreadLocal cannot be specialized.
             */
            private PNone executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PThreadLocal) {
                    PThreadLocal self = (PThreadLocal) selfValue;
                    // The bit is set before repr runs, so it stays set even if repr throws, and
                    // later calls take the fast path.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return repr(self);
                }
                // Reports the receiver that matched no specialization. No child nodes are supplied
                // to the exception, since this node has none.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        /**
         * Created once when the enclosing class initializes, and returned by getInstance.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

    }

    /**
     * Factory for the dict builtin node. Like the init factory, it takes no arguments and creates
     * a fresh DictNodeGen on each call.
     */
    @GeneratedBy(ThreadLocalBuiltins.DictNode.class)
    static final class DictNodeFactory implements NodeFactory<ThreadLocalBuiltins.DictNode> {

        private DictNodeFactory() {
        }

        /**
         * Rejects any non-empty argument array with IllegalArgumentException. An empty array
         * yields create().
         */
        @Override
        public ThreadLocalBuiltins.DictNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ThreadLocalBuiltins.DictNode> getNodeClass() {
            return ThreadLocalBuiltins.DictNode.class;
        }

        /**
         * Lists one evaluated argument, the receiver.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ThreadLocalBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ThreadLocalBuiltins.DictNode create() {
            return new DictNodeGen();
        }

        /**
         * Node with one specialization for a PThreadLocal receiver. It caches a GetThreadLocalDict
         * child that is created on the first call and passed to repr together with the frame.
         */
        @GeneratedBy(ThreadLocalBuiltins.DictNode.class)
        static final class DictNodeGen extends ThreadLocalBuiltins.DictNode {

            /**
             * Bit 0 marks that the PThreadLocal specialization is active and getThreadLocalDict_
             * has been filled.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Stays null until the first specialization. The fast path checks it for null as well
             * as checking the state bit.
             */
            @Child private ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict_;

            private DictNodeGen() {
            }

            /**
             * The fast path needs three things together: a set bit, a PThreadLocal receiver and a
             * non-null cached child. If any of them is missing, it deoptimizes and re-specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 != 0) && selfValue instanceof PThreadLocal) {
                    PThreadLocal self = (PThreadLocal) selfValue;
                    ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict__ = getThreadLocalDict_;
                    if (getThreadLocalDict__ != null) {
                        return repr(frameValue, self, getThreadLocalDict__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * Creates and adopts the GetThreadLocalDict child, stores it, sets the bit and calls
             * repr. Reaching it again, for instance from a second thread racing on the first call,
             * simply inserts a fresh child.
             */
            private PDict executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PThreadLocal) {
                    PThreadLocal self = (PThreadLocal) selfValue;
                    // insert adopts the new node as a child of this node, so it gets a parent and
                    // takes part in this node's tree.
                    ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict__ = this.insert(ThreadLocalNodesFactory.GetThreadLocalDictNodeGen.create());
                    // The cache must never hold null. A null here would fail the fast path's
                    // non-null check on every call and send each call back into this method.
                    Objects.requireNonNull(getThreadLocalDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully constructed child visible before the field write.
                    // A thread that reads a non-null getThreadLocalDict_ therefore never sees a
                    // half-initialized node.
                    VarHandle.storeStoreFence();
                    this.getThreadLocalDict_ = getThreadLocalDict__;
                    // The bit is written only after the child is published, so a set bit always
                    // comes with a usable cached child.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return repr(frameValue, self, getThreadLocalDict__);
                }
                // Any receiver that is not a PThreadLocal ends here.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

    }

    /**
     * Public factory for the attribute-read node. It is visible outside the package, unlike the
     * init and dict factories.
     */
    @GeneratedBy(ThreadLocalBuiltins.GetAttributeNode.class)
    public static final class GetAttributeNodeFactory implements NodeFactory<ThreadLocalBuiltins.GetAttributeNode> {

        private GetAttributeNodeFactory() {
        }

        @Override
        public ThreadLocalBuiltins.GetAttributeNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ThreadLocalBuiltins.GetAttributeNode> getNodeClass() {
            return ThreadLocalBuiltins.GetAttributeNode.class;
        }

        /**
         * Two evaluated arguments: the receiver and the attribute key.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Returns the single shared factory instance.
         */
        public static NodeFactory<ThreadLocalBuiltins.GetAttributeNode> getInstance() {
            return GET_ATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ThreadLocalBuiltins.GetAttributeNode create() {
            return new GetAttributeNodeGen();
        }

        /**
         * Attribute-read node with one specialization for a PThreadLocal receiver and a key of any
         * type. It caches two ordinary children and inlines six helpers whose state is packed into
         * state_0_ and state_1_, then hands all of them to doIt.
         */
        @GeneratedBy(ThreadLocalBuiltins.GetAttributeNode.class)
        public static final class GetAttributeNodeGen extends ThreadLocalBuiltins.GetAttributeNode {

            /**
             * Bit layout: bit 0 means the specialization is active, bits 1–17 belong to the
             * inlined GetClassNode, bits 18–25 to the key-to-string cast, bits 26–27 to the
             * has-value profile, bit 28 to the lazy raise node, and bits 29–31 to the storage item
             * lookup. Together these fill all 32 bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Bits 0–24 hold the inlined object-slots node, bits 25–26 the has-descriptor profile
             * and bits 27–28 the has-descriptor-get profile.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal private int state_2_;
            /**
             * Cached child for the thread-local dict lookup. It is null until executeAndSpecialize
             * runs.
             */
            @Child private ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict_;
            /**
             * Cached dynamic MRO attribute lookup. Like getThreadLocalDict_, it must be non-null
             * before the fast path can dispatch.
             */
            @Child private LookupAttributeInMRONode.Dynamic lookup_;
            /**
             * This field and the reference fields below back the inlined helpers' child nodes and
             * cached objects. The helpers read and write them by name through the ReferenceField
             * handles declared further down, so renaming a field without updating its string
             * breaks class initialization.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getDescrSlotsNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getDescrSlotsNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node castKeyToStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castKeyToStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getDictStorageItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getDictStorageItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getDictStorageItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Gives the inlined helpers read and write access to bit ranges of state_0_. The
             * handle resolves the field by its string name through this class's lookup.
             */
            private static final InlineSupport.StateField STATE_0_GetAttributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final InlineSupport.StateField STATE_1_GetAttributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * Static descriptor shared by all instances of this node. Its actual state lives in
             * bits 1–17 of the state_0_ field of whichever node is passed as inliningTarget, plus
             * getClassNode__field1_.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class,
                                                              STATE_0_GetAttributeNode_UPDATER.subUpdater(1, 17),
                                                              InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                  "getClassNode__field1_", Node.class)));

            /**
             * The object-slots helper takes the 25 low bits of state_1_ and two reference fields,
             * one of which holds a plain Object rather than a Node.
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_DESCR_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                                                              STATE_1_GetAttributeNode_UPDATER.subUpdater(0, 25),
                                                              InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                  "getDescrSlotsNode__field1_", Node.class),
                                                              InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                  "getDescrSlotsNode__field2_", Object.class)));

            /**
             * The key cast uses bits 18–25 of state_0_ and two child reference fields.
             */
            private static final CastToTruffleStringNode INLINED_CAST_KEY_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                                              STATE_0_GetAttributeNode_UPDATER.subUpdater(18, 8),
                                                              InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                  "castKeyToStringNode__field1_", Node.class),
                                                              InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                  "castKeyToStringNode__field2_", Node.class)));

            /**
             * The storage lookup uses the three top bits of state_0_ (29–31) and three child
             * reference fields.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_DICT_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class,
                                                              STATE_0_GetAttributeNode_UPDATER.subUpdater(29, 3),
                                                              InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                  "getDictStorageItem__field1_", Node.class),
                                                              InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                  "getDictStorageItem__field2_", Node.class),
                                                              InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                  "getDictStorageItem__field3_", Node.class)));

            /**
             * Each inlined condition profile needs two state bits and no reference fields; this
             * one takes bits 25–26 of state_1_.
             */
            private static final InlinedConditionProfile INLINED_HAS_DESCR_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                                              STATE_1_GetAttributeNode_UPDATER.subUpdater(25, 2)));

            private static final InlinedConditionProfile INLINED_HAS_DESCR_GET_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                                              STATE_1_GetAttributeNode_UPDATER.subUpdater(27, 2)));

            /**
             * This profile lives in state_0_ bits 26–27, next to the cast's range.
             */
            private static final InlinedConditionProfile INLINED_HAS_VALUE_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                                              STATE_0_GetAttributeNode_UPDATER.subUpdater(26, 2)));

            /**
             * The lazy raise node needs one state bit (28) and one reference field to hold its
             * child once it is created.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                                              STATE_0_GetAttributeNode_UPDATER.subUpdater(28, 1),
                                                              InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                  "raiseNode__field1_", Node.class)));

            private GetAttributeNodeGen() {
            }

            /**
             * Fast path for a key of any type. It requires bit 0, a PThreadLocal receiver and both
             * cached children to be non-null; otherwise it deoptimizes and specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object keyValue) {
                int state_0 = state_0_;
                if (((state_0 & 0b1) != 0) && selfValue instanceof PThreadLocal) {
                    PThreadLocal self = (PThreadLocal) selfValue;
                    ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict__ = getThreadLocalDict_;
                    if (getThreadLocalDict__ != null) {
                        LookupAttributeInMRONode.Dynamic lookup__ = lookup_;
                        if (lookup__ != null) {
                            // The node itself is the inlining target, because every inlined helper
                            // keeps its state in this node's fields.
                            Node inliningTarget = this;
                            return doIt(frameValue, self, keyValue, inliningTarget, getThreadLocalDict__, lookup__, INLINED_GET_CLASS_NODE_, INLINED_GET_DESCR_SLOTS_NODE_, INLINED_CAST_KEY_TO_STRING_NODE_, INLINED_GET_DICT_STORAGE_ITEM_, INLINED_HAS_DESCR_PROFILE_, INLINED_HAS_DESCR_GET_PROFILE_, INLINED_HAS_VALUE_PROFILE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, keyValue);
            }

            /**
             * Same dispatch as execute, for callers that already hold a TruffleString key. On a
             * miss it uses the same executeAndSpecialize, since a TruffleString is also an Object.
             */
            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object selfValue, TruffleString keyValue) {
                int state_0 = state_0_;
                if (((state_0 & 0b1) != 0) && selfValue instanceof PThreadLocal) {
                    PThreadLocal self = (PThreadLocal) selfValue;
                    ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict__ = getThreadLocalDict_;
                    if (getThreadLocalDict__ != null) {
                        LookupAttributeInMRONode.Dynamic lookup__ = lookup_;
                        if (lookup__ != null) {
                            Node inliningTarget = this;
                            return doIt(frameValue, self, keyValue, inliningTarget, getThreadLocalDict__, lookup__, INLINED_GET_CLASS_NODE_, INLINED_GET_DESCR_SLOTS_NODE_, INLINED_CAST_KEY_TO_STRING_NODE_, INLINED_GET_DICT_STORAGE_ITEM_, INLINED_HAS_DESCR_PROFILE_, INLINED_HAS_DESCR_GET_PROFILE_, INLINED_HAS_VALUE_PROFILE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, keyValue);
            }

            /**
             * Activates the single specialization. It inserts both cached children, publishes each
             * one behind its own fence, sets bit 0 and then calls doIt with the inlined helper
             * descriptors.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object keyValue) {
                int state_0 = state_0_;
                // Stays null unless the receiver check passes. Only then is this node used as the
                // inlining target.
                Node inliningTarget = null;
                if (selfValue instanceof PThreadLocal) {
                    PThreadLocal self = (PThreadLocal) selfValue;
                    inliningTarget = this;
                    {
                        // The thread-local dict child is created and adopted first, and published
                        // before the MRO lookup is built.
                        ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict__ = this.insert(ThreadLocalNodesFactory.GetThreadLocalDictNodeGen.create());
                        Objects.requireNonNull(getThreadLocalDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getThreadLocalDict_ = getThreadLocalDict__;
                        // The MRO lookup child is adopted and checked for null in the same way, so
                        // both cached children are non-null by the time the bit is set.
                        LookupAttributeInMRONode.Dynamic lookup__ = this.insert(LookupAttributeInMRONode.Dynamic.create());
                        Objects.requireNonNull(lookup__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The second fence gives the lookup child the same guarantee as the first:
                        // it is visible and complete before lookup_ becomes non-null.
                        VarHandle.storeStoreFence();
                        this.lookup_ = lookup__;
                        // The bit is set only after both children are stored. This keeps the fast
                        // path's three checks consistent for readers on other threads.
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return doIt(frameValue, self, keyValue, inliningTarget, getThreadLocalDict__, lookup__, INLINED_GET_CLASS_NODE_, INLINED_GET_DESCR_SLOTS_NODE_, INLINED_CAST_KEY_TO_STRING_NODE_, INLINED_GET_DICT_STORAGE_ITEM_, INLINED_HAS_DESCR_PROFILE_, INLINED_HAS_DESCR_GET_PROFILE_, INLINED_HAS_VALUE_PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
                // Reports the receiver and key when the receiver is not a PThreadLocal, which is
                // the only case this method rejects.
                throw new UnsupportedSpecializationException(this, null, selfValue, keyValue);
            }

        }

        private static final GetAttributeNodeFactory GET_ATTRIBUTE_NODE_FACTORY_INSTANCE = new GetAttributeNodeFactory();

    }

    /**
     * Public factory for the attribute-write node. It creates a SetattrNodeGen with no arguments.
     */
    @GeneratedBy(ThreadLocalBuiltins.SetattrNode.class)
    public static final class SetattrNodeFactory implements NodeFactory<ThreadLocalBuiltins.SetattrNode> {

        private SetattrNodeFactory() {
        }

        @Override
        public ThreadLocalBuiltins.SetattrNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ThreadLocalBuiltins.SetattrNode> getNodeClass() {
            return ThreadLocalBuiltins.SetattrNode.class;
        }

        /**
         * Three evaluated arguments: the receiver, the key and the value.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<ThreadLocalBuiltins.SetattrNode> getInstance() {
            return SETATTR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ThreadLocalBuiltins.SetattrNode create() {
            return new SetattrNodeGen();
        }

        /**
         * Attribute-write node with two specializations. The string-key one (bit 0) handles
         * TruffleString keys and the generic one (bit 1) handles any key. Each keeps its cached
         * child and inlined state in its own data node rather than in this class.
         */
        @GeneratedBy(ThreadLocalBuiltins.SetattrNode.class)
        public static final class SetattrNodeGen extends ThreadLocalBuiltins.SetattrNode {

            /**
             * Bit 0 marks the string-key cache as active and bit 1 the generic cache. Both bits
             * can be set at once, for example after one call with a string key and one call with
             * an integer key.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Data node for the string-key specialization. It is null until a TruffleString key
             * first reaches executeAndSpecialize.
             */
            @Child private StringKeyData stringKey_cache;
            /**
             * Data node for the generic specialization. It is null until a key that is not a
             * TruffleString first reaches executeAndSpecialize.
             */
            @Child private GenericData generic_cache;

            /**
             * These state fields are private to StringKeyData, so the handles must be built with
             * that class's own lookup rather than with this class's lookup.
             */
            private static final InlineSupport.StateField STRING_KEY__SETATTR_NODE_STRING_KEY_STATE_0_UPDATER = InlineSupport.StateField.create(SetattrNodeGen.StringKeyData.lookup_(), "stringKey_state_0_");

            private static final InlineSupport.StateField STRING_KEY__SETATTR_NODE_STRING_KEY_STATE_1_UPDATER = InlineSupport.StateField.create(SetattrNodeGen.StringKeyData.lookup_(), "stringKey_state_1_");

            /**
             * The inlined set-attribute-with-dict helper for string keys spans all 32 bits of
             * stringKey_state_0_ and bits 0–28 of stringKey_state_1_. It also uses the reference
             * fields field2 through field18, each resolved by name in StringKeyData.
             */
            private static final ObjectNodes.GenericSetAttrWithDictNode INLINED_STRING_KEY_SET_ATTR_WITH_DICT_NODE_ = ObjectNodesFactory.GenericSetAttrWithDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(ObjectNodes.GenericSetAttrWithDictNode.class,
                                                              STRING_KEY__SETATTR_NODE_STRING_KEY_STATE_0_UPDATER.subUpdater(0, 32),
                                                              STRING_KEY__SETATTR_NODE_STRING_KEY_STATE_1_UPDATER.subUpdater(0, 29),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field2_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field3_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field4_", Object.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field5_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field6_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field7_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field8_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field9_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field10_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field11_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field12_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field13_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field14_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field15_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field16_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field17_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.StringKeyData.lookup_(),
                                                                                                  "stringKey_setAttrWithDictNode__field18_", Node.class)));

            /**
             * Three state fields back the generic specialization. state_0 is shared by the cast
             * and raise helpers, while state_1 and state_2 belong entirely to the set-attribute
             * helper.
             */
            private static final InlineSupport.StateField GENERIC__SETATTR_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(SetattrNodeGen.GenericData.lookup_(), "generic_state_0_");

            private static final InlineSupport.StateField GENERIC__SETATTR_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(SetattrNodeGen.GenericData.lookup_(), "generic_state_1_");

            private static final InlineSupport.StateField GENERIC__SETATTR_NODE_GENERIC_STATE_2_UPDATER = InlineSupport.StateField.create(SetattrNodeGen.GenericData.lookup_(), "generic_state_2_");

            /**
             * The key-to-string cast for the generic path uses bits 0–7 of generic_state_0_.
             */
            private static final CastToTruffleStringNode INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                                              GENERIC__SETATTR_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 8),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_castKeyToStringNode__field1_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_castKeyToStringNode__field2_", Node.class)));

            /**
             * The lazy raise node takes bit 8 of generic_state_0_, directly above the cast's
             * range.
             */
            private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                                              GENERIC__SETATTR_NODE_GENERIC_STATE_0_UPDATER.subUpdater(8, 1),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_raiseNode__field1_", Node.class)));

            /**
             * This is a second, independent instance of the set-attribute helper. It has its own
             * 32 + 29 state bits in generic_state_1_ and generic_state_2_ and its own
             * field2–field18, so it shares no profile state with the string-key path.
             */
            private static final ObjectNodes.GenericSetAttrWithDictNode INLINED_GENERIC_SET_ATTR_WITH_DICT_NODE_ = ObjectNodesFactory.GenericSetAttrWithDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(ObjectNodes.GenericSetAttrWithDictNode.class,
                                                              GENERIC__SETATTR_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 32),
                                                              GENERIC__SETATTR_NODE_GENERIC_STATE_2_UPDATER.subUpdater(0, 29),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field2_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field3_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field4_", Object.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field5_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field6_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field7_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field8_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field9_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field10_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field11_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field12_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field13_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field14_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field15_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field16_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field17_", Node.class),
                                                              InlineSupport.ReferenceField.create(SetattrNodeGen.GenericData.lookup_(),
                                                                                                  "generic_setAttrWithDictNode__field18_", Node.class)));

            private SetattrNodeGen() {
            }

            /**
             * String keys are tried first: when bit 0 is set and the key is a TruffleString, the
             * call goes to doStringKey. Otherwise it goes to doGeneric if bit 1 is set. For
             * example, with state 0b01 and an integer key, neither branch matches, so the node
             * specializes and adds the generic cache.
             */
            @Override
            protected void executeVoid(VirtualFrame frameValue, Object selfValue, Object keyValue, Object valueValue) {
                int state_0 = state_0_;
                if ((state_0 != 0) && selfValue instanceof PThreadLocal) {
                    PThreadLocal self = (PThreadLocal) selfValue;
                    // The instanceof check keeps keys that are not strings away from doStringKey
                    // even when its cache is active.
                    if (((state_0 & 0b1) != 0) && keyValue instanceof TruffleString) {
                        TruffleString key = (TruffleString) keyValue;
                        SetattrNodeGen.StringKeyData s0_ = stringKey_cache;
                        if (s0_ != null) {
                            // The data node, not this node, is the inlining target, because the
                            // inlined helper's state fields are declared on StringKeyData.
                            Node inliningTarget = s0_;
                            ThreadLocalBuiltins.SetattrNode.doStringKey(frameValue, self, key, valueValue, inliningTarget, s0_.getThreadLocalDict_, INLINED_STRING_KEY_SET_ATTR_WITH_DICT_NODE_);
                            return;
                        }
                    }
                    // This check needs no test on the key, because doGeneric accepts any key type.
                    if (((state_0 & 0b10) != 0)) {
                        SetattrNodeGen.GenericData s1_ = generic_cache;
                        if (s1_ != null) {
                            // The generic helpers are inlined into GenericData's fields, so s1_ is
                            // their target.
                            Node inliningTarget1 = s1_;
                            ThreadLocalBuiltins.SetattrNode.doGeneric(frameValue, self, keyValue, valueValue, inliningTarget1, s1_.getThreadLocalDict_, INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_, INLINED_GENERIC_RAISE_NODE_, INLINED_GENERIC_SET_ATTR_WITH_DICT_NODE_);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, selfValue, keyValue, valueValue);
            }

            /**
             * The key is statically a TruffleString, so no type test is needed. With only bit 1
             * set, such a key still goes through doGeneric instead of re-specializing.
             */
            @Override
            public void executeSetAttr(VirtualFrame frameValue, Object selfValue, TruffleString keyValue, Object valueValue) {
                int state_0 = state_0_;
                if ((state_0 != 0) && selfValue instanceof PThreadLocal) {
                    PThreadLocal self = (PThreadLocal) selfValue;
                    if (((state_0 & 0b1) != 0)) {
                        SetattrNodeGen.StringKeyData s0_ = stringKey_cache;
                        if (s0_ != null) {
                            Node inliningTarget = s0_;
                            ThreadLocalBuiltins.SetattrNode.doStringKey(frameValue, self, keyValue, valueValue, inliningTarget, s0_.getThreadLocalDict_, INLINED_STRING_KEY_SET_ATTR_WITH_DICT_NODE_);
                            return;
                        }
                    }
                    if (((state_0 & 0b10) != 0)) {
                        SetattrNodeGen.GenericData s1_ = generic_cache;
                        if (s1_ != null) {
                            Node inliningTarget1 = s1_;
                            ThreadLocalBuiltins.SetattrNode.doGeneric(frameValue, self, keyValue, valueValue, inliningTarget1, s1_.getThreadLocalDict_, INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_, INLINED_GENERIC_RAISE_NODE_, INLINED_GENERIC_SET_ATTR_WITH_DICT_NODE_);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, selfValue, keyValue, valueValue);
            }

            /**
             * Chooses the specialization from the key's type: a TruffleString key always gets a
             * new StringKeyData, and any other key gets a new GenericData. Each branch builds its
             * data node completely before storing it and setting its bit.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object keyValue, Object valueValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PThreadLocal) {
                    PThreadLocal self = (PThreadLocal) selfValue;
                    if (keyValue instanceof TruffleString) {
                        TruffleString key = (TruffleString) keyValue;
                        // Adopting the data node before its own child is inserted gives that child
                        // a parent chain that reaches this node.
                        SetattrNodeGen.StringKeyData s0_ = insert(new SetattrNodeGen.StringKeyData());
                        Node inliningTarget = s0_;
                        {
                            ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict__ = s0_.insert(ThreadLocalNodesFactory.GetThreadLocalDictNodeGen.create());
                            Objects.requireNonNull(getThreadLocalDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The child is filled in on the still-private data node. The fence
                            // then orders that write before the node becomes visible through
                            // stringKey_cache.
                            s0_.getThreadLocalDict_ = getThreadLocalDict__;
                            VarHandle.storeStoreFence();
                            // Publishing the cache before setting the bit means that any reader
                            // who sees bit 0 also finds a non-null cache.
                            stringKey_cache = s0_;
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            ThreadLocalBuiltins.SetattrNode.doStringKey(frameValue, self, key, valueValue, inliningTarget, getThreadLocalDict__, INLINED_STRING_KEY_SET_ATTR_WITH_DICT_NODE_);
                            return;
                        }
                    }
                    {
                        // Reached for any receiver that is a PThreadLocal and any key that is not
                        // a TruffleString, for instance an integer or None key.
                        SetattrNodeGen.GenericData s1_ = insert(new SetattrNodeGen.GenericData());
                        Node inliningTarget1 = s1_;
                        {
                            ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict1__ = s1_.insert(ThreadLocalNodesFactory.GetThreadLocalDictNodeGen.create());
                            Objects.requireNonNull(getThreadLocalDict1__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The same ordering as the string-key branch applies: fill the data
                            // node, fence, publish generic_cache, then set bit 1.
                            s1_.getThreadLocalDict_ = getThreadLocalDict1__;
                            VarHandle.storeStoreFence();
                            generic_cache = s1_;
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            ThreadLocalBuiltins.SetattrNode.doGeneric(frameValue, self, keyValue, valueValue, inliningTarget1, getThreadLocalDict1__, INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_, INLINED_GENERIC_RAISE_NODE_, INLINED_GENERIC_SET_ATTR_WITH_DICT_NODE_);
                            return;
                        }
                    }
                }
                // Only a receiver that is not a PThreadLocal gets here. Every key type has a
                // specialization that accepts it.
                throw new UnsupportedSpecializationException(this, null, selfValue, keyValue, valueValue);
            }

            /**
             * Per-specialization storage for the string-key path. DenyReplace keeps the node from
             * being swapped out by a node replacement, because the outer class's static field
             * handles point at its fields.
             */
            @GeneratedBy(ThreadLocalBuiltins.SetattrNode.class)
            @DenyReplace
            private static final class StringKeyData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These two ints are owned entirely by the inlined set-attribute helper: all 32
                 * bits of the first and 29 bits of the second.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stringKey_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stringKey_state_1_;
                /**
                 * Package-private so the enclosing node can assign it directly during
                 * specialization and read it on the fast path.
                 */
                @Child ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field3_;
                /**
                 * The only reference slot here that holds a plain Object rather than a child Node,
                 * matching the Object.class entry in the helper's field list.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object stringKey_setAttrWithDictNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field12_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field13_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field14_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field15_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field16_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field17_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field18_;

                StringKeyData() {
                }

                /**
                 * Supplies a lookup with access to this class's private fields. The outer class
                 * needs it to create its StateField and ReferenceField handles.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }

            /**
             * Per-specialization storage for the generic path. It holds the thread-local dict
             * child plus the state and reference fields of three inlined helpers.
             */
            @GeneratedBy(ThreadLocalBuiltins.SetattrNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The first int holds the cast helper (bits 0–8, shared with the raise bit). The
                 * second and third are given over to the set-attribute helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_2_;
                /**
                 * Like the matching field in StringKeyData, it is filled before the fence in
                 * executeAndSpecialize and only then published through generic_cache.
                 */
                @Child ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_castKeyToStringNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_castKeyToStringNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_raiseNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field3_;
                /**
                 * Object-typed slot for the set-attribute helper, mirroring field4 in
                 * StringKeyData.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_setAttrWithDictNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field12_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field13_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field14_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field15_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field16_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field17_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_setAttrWithDictNode__field18_;

                GenericData() {
                }

                /**
                 * Gives the outer class access to this class's private fields so it can build the
                 * handles used by the generic path's inlined helpers.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }

        }

        /**
         * Singleton that getInstance returns. It is built once at class initialization.
         */
        private static final SetattrNodeFactory SETATTR_NODE_FACTORY_INSTANCE = new SetattrNodeFactory();

    }

    /**
     * Returns an immutable list, built with List.of, in a fixed order: init, dict, attribute read,
     * then attribute write. Each entry is the singleton factory from that builtin's getInstance.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ThreadLocalBuiltinsFactory.InitNodeFactory.getInstance(), ThreadLocalBuiltinsFactory.DictNodeFactory.getInstance(), ThreadLocalBuiltinsFactory.GetAttributeNodeFactory.getInstance(), ThreadLocalBuiltinsFactory.SetattrNodeFactory.getInstance());
    }

}
