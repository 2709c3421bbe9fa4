/*
 * Builds the Truffle nodes behind the built-in methods of LruCacheObject. Each nested factory is a
 * singleton NodeFactory that creates one node class and reports that class's child and constructor
 * signatures. Every node works the same way: execute reads an int state word once and runs an
 * enabled specialization when its guards hold. Otherwise it drops to the interpreter and calls
 * executeAndSpecialize, which creates any cached helpers, publishes them, sets a state bit and
 * delegates to a method of LruCacheWrapperBuiltins. Inlined helper nodes keep their profiling
 * state in bit ranges of those int words, not in separate child nodes.
 */
package com.oracle.graal.python.builtins.modules.functools;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMap;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMapFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyLongCheckExactNode;
import com.oracle.graal.python.lib.PyLongCheckExactNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.special.CallVarargsMethodNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder with no instances; it only exposes getFactories and the nested factory classes.
 */
@GeneratedBy(LruCacheWrapperBuiltins.class)
public final class LruCacheWrapperBuiltinsFactory {

    /**
     * Returns all ten factories in one immutable list, so a caller can create every node of
     * LruCacheWrapperBuiltins without naming each factory. It sits inside this class, so it can
     * reach the protected and package-private getInstance methods as well as the public ones.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of rejects null elements, so each getInstance must hand back its static singleton,
        // which is set when its class initializes.
        return List.of(LruCacheNewNodeFactory.getInstance(), CacheInfoNodeFactory.getInstance(),
                CacheClearNodeFactory.getInstance(), LruDictNodeFactory.getInstance(),
                PartialReduceNodeFactory.getInstance(), PartialCallNodeFactory.getInstance(),
                ClearNodeFactory.getInstance(), GetNodeFactory.getInstance(), CopyNodeFactory.getInstance(),
                DeepCopyNodeFactory.getInstance());
    }

    /**
     * Factory for the node whose five arguments come from ReadArgumentNode children evaluated
     * inside execute, not from execute parameters.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.LruCacheNewNode.class)
    protected static final class LruCacheNewNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.LruCacheNewNode> {

        /**
         * Single shared instance; the private constructor below keeps it the only one.
         */
        private static final LruCacheNewNodeFactory LRU_CACHE_NEW_NODE_FACTORY_INSTANCE = new LruCacheNewNodeFactory();

        private LruCacheNewNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.LruCacheNewNode> getNodeClass() {
            // Tells callers which node class this factory builds, without creating a node.
            return LruCacheWrapperBuiltins.LruCacheNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five ReadArgumentNode entries, one for each child that execute evaluates, in the
            // order their values reach lruCacheNew.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor form takes one ReadArgumentNode array, which createNode checks
            // for before casting.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public LruCacheWrapperBuiltins.LruCacheNewNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array. A null array
            // is let through and yields a node whose five children are all null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            // Any other count or type is turned into IllegalArgumentException here, before the
            // cast can fail with a ClassCastException.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Protected like the factory class itself, unlike the public getInstance methods of most
         * factories here.
         */
        protected static NodeFactory<LruCacheWrapperBuiltins.LruCacheNewNode> getInstance() {
            return LRU_CACHE_NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LruCacheWrapperBuiltins.LruCacheNewNode create(ReadArgumentNode[] arguments) {
            return new LruCacheNewNodeGen(arguments);
        }

        /**
         * Node that evaluates its argument children and dispatches to LruCacheNewNode.lruCacheNew.
         * The fourth argument must arrive as a boxed Integer, or no specialization applies.
         */
        @GeneratedBy(LruCacheWrapperBuiltins.LruCacheNewNode.class)
        protected static final class LruCacheNewNodeGen extends LruCacheWrapperBuiltins.LruCacheNewNode {

            /**
             * Updater over state_0_, which packs the specialization bit (bit 0) and the state of
             * four inlined helpers into one int.
             */
            private static final InlineSupport.StateField STATE_0_LruCacheNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The callable check keeps its state in bits 1 to 8: subUpdater(1, 8) starts at bit 1
             * and spans 8 bits. It also uses one child node field.
             */
            private static final PyCallableCheckNode INLINED_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, LruCacheNewNodeGen.STATE_0_LruCacheNewNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callableCheck__field1_", Node.class)));
            /**
             * The index check uses bits 9 to 15, directly after the callable check's range, since
             * 9 plus 7 bits ends before bit 16.
             */
            private static final PyIndexCheckNode INLINED_INDEX_CHECK_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, LruCacheNewNodeGen.STATE_0_LruCacheNewNode_UPDATER.subUpdater(9, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexCheck__field1_", Node.class)));
            /**
             * The number-as-size conversion uses bits 16 to 20 and two node fields. The four
             * helpers' ranges never overlap, so each keeps its own profile.
             */
            private static final PyNumberAsSizeNode INLINED_NUMBER_AS_SIZE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, LruCacheNewNodeGen.STATE_0_LruCacheNewNode_UPDATER.subUpdater(16, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "numberAsSize__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "numberAsSize__field2_", Node.class)));
            /**
             * The lazy raise node needs a single bit, bit 21, and one node field, so bits 22 to 31
             * stay unused.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, LruCacheNewNodeGen.STATE_0_LruCacheNewNode_UPDATER.subUpdater(21, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Argument readers, taken from the array in index order; an entry past the array's
             * length stays null.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;

            /**
             * Bit 0 set means the lruCacheNew specialization is active; the higher bits belong to
             * the inlined helpers above. The field is compilation-final, so compiled code treats
             * it as a constant and must be invalidated before it changes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Storage for the inlined helpers. It is written only through the reference-field
             * handles declared above, never by name.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callableCheck__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node indexCheck__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node numberAsSize__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node numberAsSize__field2_;
            /**
             * Object factory created on first specialization. It stays null until then, and the
             * fast path checks for that.
             */
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private LruCacheNewNodeGen(ReadArgumentNode[] arguments) {
                // The array goes through createCasts first, and the five fields are filled from
                // that result, not from the array as given.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                // Index 0 is stored only if the array has at least one entry; the four lines below
                // apply the same bound for indexes 1 to 4.
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Read the state once, so every guard below tests the same snapshot even if
                // another thread specializes meanwhile.
                int state_0 = state_0_;
                // All five children run before any guard is tested, so each argument is read
                // exactly once whichever path follows.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                // Fast path: it needs bit 0 and a boxed Integer as the fourth argument. Any other
                // type there, a Long for example, skips it.
                if ((state_0 & 0b1) != 0 && arguments3Value_ instanceof Integer) {
                    int arguments3Value__ = (int) arguments3Value_;
                    PythonObjectFactory factory__ = this.factory_;
                    // Checked separately, because the factory field is published apart from the
                    // state bit.
                    if (factory__ != null) {
                        // The node itself is the inlining target, so the inlined helpers find
                        // their state fields on this instance.
                        Node inliningTarget__ = this;
                        // The unboxed int is passed on, together with the four shared inlined
                        // helpers and the cached factory.
                        return LruCacheWrapperBuiltins.LruCacheNewNode.lruCacheNew(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value__, arguments4Value_, inliningTarget__, INLINED_CALLABLE_CHECK_, INLINED_INDEX_CHECK_, INLINED_NUMBER_AS_SIZE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Slow path: leave compiled code and invalidate it, since compiled code would not
                // see a change to the compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The already-computed values are handed over, so the children are not executed a
                // second time.
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // Same type guard as the fast path. Reaching here with an Integer means the
                // factory or the bit was not yet in place.
                if (arguments3Value instanceof Integer) {
                    int arguments3Value_ = (int)arguments3Value;
                    inliningTarget__ = this;
                    // insert adopts the new factory as a child of this node before it is stored.
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    // The factory must not be null, because a null factory_ is how the fast path
                    // tells that the cache is not filled yet.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or "
                            + "make sure the cache initializer never returns the default value.");
                    // The fence orders the factory write before the state write, so a thread that
                    // sees bit 0 also sees a non-null factory_.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // OR in bit 0 and keep any bits the inlined helpers already own.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    // The first call is served here directly, with the same arguments the fast
                    // path would pass.
                    return LruCacheWrapperBuiltins.LruCacheNewNode.lruCacheNew(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value_, arguments4Value, inliningTarget__, INLINED_CALLABLE_CHECK_, INLINED_INDEX_CHECK_, INLINED_NUMBER_AS_SIZE_, factory__, INLINED_RAISE_NODE_);
                }
                // No specialization fits a fourth argument that is not an Integer. The exception
                // carries the five child nodes and their five values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }
        }
    }

    /**
     * Factory for the node that delegates to CacheInfoNode.info with a cached varargs call node.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.CacheInfoNode.class)
    public static final class CacheInfoNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.CacheInfoNode> {

        private static final CacheInfoNodeFactory CACHE_INFO_NODE_FACTORY_INSTANCE = new CacheInfoNodeFactory();

        private CacheInfoNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.CacheInfoNode> getNodeClass() {
            return LruCacheWrapperBuiltins.CacheInfoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execute parameter, the receiver, rather than a child node.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The constructor takes no arguments, so the only signature listed is empty.
            return List.of(List.of());
        }

        @Override
        public LruCacheWrapperBuiltins.CacheInfoNode createNode(Object... arguments) {
            // Only a zero-length argument array is accepted; anything else is rejected below.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Public, so this singleton can also be reached from outside the file's own list.
         */
        public static NodeFactory<LruCacheWrapperBuiltins.CacheInfoNode> getInstance() {
            return CACHE_INFO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LruCacheWrapperBuiltins.CacheInfoNode create() {
            // Each call builds a fresh, unspecialized node with state 0.
            return new CacheInfoNodeGen();
        }

        /**
         * Node with one specialization, for LruCacheObject receivers; its state is a single bit.
         */
        @GeneratedBy(LruCacheWrapperBuiltins.CacheInfoNode.class)
        public static final class CacheInfoNodeGen extends LruCacheWrapperBuiltins.CacheInfoNode {

            /**
             * Nonzero once the info specialization is enabled; only bit 0 is ever set.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Call node handed to info; created on first specialization.
             */
            @Node.Child private CallVarargsMethodNode callNode_;

            private CacheInfoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // With no inlined helpers, any set bit means the only specialization is active, so
                // state_0 != 0 is enough; the receiver type is still checked.
                if (state_0 != 0 && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    CallVarargsMethodNode callNode__ = this.callNode_;
                    // Guards against using the call node before it is published.
                    if (callNode__ != null) {
                        return LruCacheWrapperBuiltins.CacheInfoNode.info(frameValue, arg0Value_, callNode__);
                    }
                }
                // Receivers of another type, and the first call, end up here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject)arg0Value;
                    // Create and adopt the call node, then publish it behind a fence ahead of the
                    // state bit, the same order the other nodes here use.
                    CallVarargsMethodNode callNode__ = insert(CallVarargsMethodNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or "
                            + "make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    // The first call is answered immediately after the node is set up.
                    return LruCacheWrapperBuiltins.CacheInfoNode.info(frameValue, arg0Value_, callNode__);
                }
                // A receiver that is not an LruCacheObject matches nothing. The children are
                // reported as null because arguments arrive as execute parameters.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the node that calls the inherited clear method on an LruCacheObject receiver.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.CacheClearNode.class)
    public static final class CacheClearNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.CacheClearNode> {

        private static final CacheClearNodeFactory CACHE_CLEAR_NODE_FACTORY_INSTANCE = new CacheClearNodeFactory();

        private CacheClearNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.CacheClearNode> getNodeClass() {
            return LruCacheWrapperBuiltins.CacheClearNode.class;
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
        public LruCacheWrapperBuiltins.CacheClearNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<LruCacheWrapperBuiltins.CacheClearNode> getInstance() {
            return CACHE_CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LruCacheWrapperBuiltins.CacheClearNode create() {
            return new CacheClearNodeGen();
        }

        /**
         * Has no cached values, so specializing only records bit 0.
         */
        @GeneratedBy(LruCacheWrapperBuiltins.CacheClearNode.class)
        public static final class CacheClearNodeGen extends LruCacheWrapperBuiltins.CacheClearNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private CacheClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The state check only decides whether to stay in compiled code; clear is called
                // the same way on both paths.
                if (state_0 != 0 && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    return clear(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Falls back when the bit is unset or the receiver has another type.
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject)arg0Value;
                    // Setting the bit is the whole specialization step; later calls with an
                    // LruCacheObject take the fast path.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return clear(arg0Value_);
                }
                // Any other receiver type is reported as unsupported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the two-argument node that either reads or replaces the cache object's dict,
     * depending on the second argument.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.LruDictNode.class)
    public static final class LruDictNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.LruDictNode> {

        private static final LruDictNodeFactory LRU_DICT_NODE_FACTORY_INSTANCE = new LruDictNodeFactory();

        private LruDictNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.LruDictNode> getNodeClass() {
            return LruCacheWrapperBuiltins.LruDictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execute parameters: the receiver and an optional value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public LruCacheWrapperBuiltins.LruDictNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<LruCacheWrapperBuiltins.LruDictNode> getInstance() {
            return LRU_DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LruCacheWrapperBuiltins.LruDictNode create() {
            return new LruDictNodeGen();
        }

        /**
         * Three specializations, tried in this order: the no-value marker reads the dict, a PDict
         * replaces it, and anything else goes to the setDict overload that takes a raise node.
         */
        @GeneratedBy(LruCacheWrapperBuiltins.LruDictNode.class)
        public static final class LruDictNodeGen extends LruCacheWrapperBuiltins.LruDictNode {

            private static final InlineSupport.StateField STATE_0_LruDictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The get-or-create-dict helper uses bits 3 to 12 and four node fields; bits 0 to 2
             * are the three specialization bits.
             */
            private static final GetOrCreateDictNode INLINED_GET_DICT_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, LruDictNodeGen.STATE_0_LruDictNode_UPDATER.subUpdater(3, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field4_", Node.class)));
            /**
             * The set-dict helper uses bits 13 to 19 and two node fields.
             */
            private static final SetDictNode INLINED_SET_DICT0_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, LruDictNodeGen.STATE_0_LruDictNode_UPDATER.subUpdater(13, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict0_setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict0_setDict__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict0_setDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict0_setDict__field2_;
            /**
             * Plain child rather than an inlined helper, used only by the third specialization.
             */
            @Node.Child private PRaiseNode setDict1_raiseNode_;

            private LruDictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Mask 0b111 asks whether any of the three specializations is active before the
                // receiver type is tested.
                if ((state_0 & 0b111) != 0 && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    // Bit 0: the second argument must be the no-value marker, not just any PNone.
                    // A PNone that is not the marker falls through to the later checks.
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            Node inliningTarget__ = this;
                            // Returns the receiver's dict through the inlined helper whose state
                            // sits in bits 3 to 12.
                            return LruCacheWrapperBuiltins.LruDictNode.getDict(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_DICT_GET_DICT_);
                        }
                    }
                    // Bit 1: a PDict argument goes to setDict with the inlined set-dict helper.
                    if ((state_0 & 0b10) != 0 && arg1Value instanceof PDict) {
                        PDict arg1Value_1 = (PDict) arg1Value;
                        Node inliningTarget__1 = this;
                        return LruCacheWrapperBuiltins.LruDictNode.setDict(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_SET_DICT0_SET_DICT_);
                    }
                    // Bit 2 applies only when the argument is neither no-value nor a dict, so this
                    // branch cannot overlap the two above.
                    if ((state_0 & 0b100) != 0) {
                        PRaiseNode raiseNode__ = this.setDict1_raiseNode_;
                        // raiseNode__ can still be null if the bit was seen before the field was
                        // published.
                        if (raiseNode__ != null && !PGuards.isNoValue(arg1Value) && !PGuards.isDict(arg1Value)) {
                            // This setDict overload gets the raw argument and the plain raise node
                            // instead of an inlined helper.
                            return LruCacheWrapperBuiltins.LruDictNode.setDict(arg0Value_, arg1Value, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // A receiver of another type reaches the final throw, whatever the second argument
                // is.
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject)arg0Value;
                    Node inliningTarget__ = null;
                    // Example: a call with only the receiver gets the no-value marker here and
                    // enables bit 0. A later call with a dict also enables bit 1, and from then on
                    // the fast path handles both.
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone)arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b1;
                            // Only bit 0 is added; bits set earlier by other specializations or
                            // helpers are kept.
                            state_0_ = state_0;
                            return LruCacheWrapperBuiltins.LruDictNode.getDict(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_DICT_GET_DICT_);
                        }
                    }
                    Node inliningTarget__1 = null;
                    if (arg1Value instanceof PDict) {
                        PDict arg1Value_1 = (PDict)arg1Value;
                        inliningTarget__1 = this;
                        // Bit 1 needs no extra child, because its helper lives in the inlined
                        // fields.
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return LruCacheWrapperBuiltins.LruDictNode.setDict(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_SET_DICT0_SET_DICT_);
                    }
                    // Same guard as the fast path's third branch. The no-value and PDict cases
                    // returned above, so a PNone that is not the no-value marker arrives here.
                    if (!PGuards.isNoValue(arg1Value) && !PGuards.isDict(arg1Value)) {
                        // The raise node is created only for this specialization; the other two
                        // need no extra child.
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or "
                                + "make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setDict1_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return LruCacheWrapperBuiltins.LruDictNode.setDict(arg0Value_, arg1Value, raiseNode__);
                    }
                }
                // Reached only when the receiver is not an LruCacheObject, since the three
                // branches above cover every second argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the node that calls the inherited reduce with an inlined attribute lookup for
     * the qualified name.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.PartialReduceNode.class)
    public static final class PartialReduceNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.PartialReduceNode> {

        private static final PartialReduceNodeFactory PARTIAL_REDUCE_NODE_FACTORY_INSTANCE = new PartialReduceNodeFactory();

        private PartialReduceNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.PartialReduceNode> getNodeClass() {
            return LruCacheWrapperBuiltins.PartialReduceNode.class;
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
        public LruCacheWrapperBuiltins.PartialReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<LruCacheWrapperBuiltins.PartialReduceNode> getInstance() {
            return PARTIAL_REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LruCacheWrapperBuiltins.PartialReduceNode create() {
            return new PartialReduceNodeGen();
        }

        @GeneratedBy(LruCacheWrapperBuiltins.PartialReduceNode.class)
        public static final class PartialReduceNodeGen extends LruCacheWrapperBuiltins.PartialReduceNode {

            private static final InlineSupport.StateField STATE_0_PartialReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The attribute lookup keeps its state in bits 1 and 2 of state_0_ plus two node
             * fields; bit 0 is the specialization bit.
             */
            private static final PyObjectGetAttr INLINED_GET_QUALNAME_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, PartialReduceNodeGen.STATE_0_PartialReduceNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getQualname__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getQualname__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getQualname__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getQualname__field2_;

            private PartialReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Bit 0 is tested explicitly because the helper's bits share the same word, so a
                // nonzero state alone would not prove the specialization is active.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    Node inliningTarget__ = this;
                    // The frame is passed on so the attribute lookup can run in the caller's
                    // context.
                    return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_QUALNAME_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject)arg0Value;
                    inliningTarget__ = this;
                    // Enabling the bit is all that is needed; the lookup's fields fill in as it
                    // profiles.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_QUALNAME_);
                }
                // Non-LruCacheObject receivers have no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the wrapper's call node. Its execute receives the receiver, the positional
     * arguments and the keywords.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.PartialCallNode.class)
    protected static final class PartialCallNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.PartialCallNode> {

        private static final PartialCallNodeFactory PARTIAL_CALL_NODE_FACTORY_INSTANCE = new PartialCallNodeFactory();

        private PartialCallNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.PartialCallNode> getNodeClass() {
            return LruCacheWrapperBuiltins.PartialCallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execute parameters: receiver, positional argument array and keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public LruCacheWrapperBuiltins.PartialCallNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<LruCacheWrapperBuiltins.PartialCallNode> getInstance() {
            return PARTIAL_CALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LruCacheWrapperBuiltins.PartialCallNode create() {
            return new PartialCallNodeGen();
        }

        /**
         * Two specializations chosen by the receiver's isUncached flag. Both share one
         * CallVarargsMethodNode, while the cached one keeps its hashing and map helpers in a
         * separate CachedLruCacheWrapperData child.
         */
        @GeneratedBy(LruCacheWrapperBuiltins.PartialCallNode.class)
        protected static final class PartialCallNodeGen extends LruCacheWrapperBuiltins.PartialCallNode {

            /**
             * The five state words live in the data node, not in this node. The handles use the
             * data node's lookup so they can reach its private fields.
             */
            private static final InlineSupport.StateField CACHED_LRU_CACHE_WRAPPER__PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_0_UPDATER = InlineSupport.StateField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_state_0_");
            private static final InlineSupport.StateField CACHED_LRU_CACHE_WRAPPER__PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_1_UPDATER = InlineSupport.StateField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_state_1_");
            private static final InlineSupport.StateField CACHED_LRU_CACHE_WRAPPER__PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_2_UPDATER = InlineSupport.StateField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_state_2_");
            private static final InlineSupport.StateField CACHED_LRU_CACHE_WRAPPER__PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_4_UPDATER = InlineSupport.StateField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_state_4_");
            private static final InlineSupport.StateField CACHED_LRU_CACHE_WRAPPER__PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_3_UPDATER = InlineSupport.StateField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_state_3_");
            /**
             * Hash helper: bits 0 to 14 of state word 0 plus four node fields.
             */
            private static final PyObjectHashNode INLINED_CACHED_LRU_CACHE_WRAPPER_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, PartialCallNodeGen.CACHED_LRU_CACHE_WRAPPER__PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_0_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_hashNode__field2_", Node.class), InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_hashNode__field3_", Node.class), InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_hashNode__field4_", Node.class)));
            /**
             * Map get helper: bits 0 to 25 of state word 1, ten int fields and two node fields.
             */
            private static final ObjectHashMap.GetNode INLINED_CACHED_LRU_CACHE_WRAPPER_GET_ITEM_ = ObjectHashMapFactory.GetNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.GetNode.class, PartialCallNodeGen.CACHED_LRU_CACHE_WRAPPER__PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_1_UPDATER.subUpdater(0, 26), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field1_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field2_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field3_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field4_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field5_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field6_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field7_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field8_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field9_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field10_"), InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field11_", Node.class), InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field12_", Node.class)));
            /**
             * Map put helper: bits 0 to 27 of state word 2, eight int fields and two node fields.
             */
            private static final ObjectHashMap.PutNode INLINED_CACHED_LRU_CACHE_WRAPPER_SET_ITEM_ = ObjectHashMapFactory.PutNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.PutNode.class, PartialCallNodeGen.CACHED_LRU_CACHE_WRAPPER__PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_2_UPDATER.subUpdater(0, 28), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field1_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field2_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field3_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field4_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field5_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field6_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field7_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field8_"), InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field9_", Node.class), InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field10_", Node.class)));
            /**
             * Class lookup: bits 15 to 31 of state word 0, filling the word after the hash
             * helper's 15 bits (15 plus 17 is 32).
             */
            private static final GetClassNode INLINED_CACHED_LRU_CACHE_WRAPPER_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PartialCallNodeGen.CACHED_LRU_CACHE_WRAPPER__PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_0_UPDATER.subUpdater(15, 17), InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getClassNode__field1_", Node.class)));
            /**
             * Exact str check: only bits 28 to 30 of state word 2, with no fields.
             */
            private static final PyUnicodeCheckExactNode INLINED_CACHED_LRU_CACHE_WRAPPER_UNICODE_CHECK_EXACT_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, PartialCallNodeGen.CACHED_LRU_CACHE_WRAPPER__PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_2_UPDATER.subUpdater(28, 3)));
            /**
             * Exact int check: bits 26 to 30 of state word 1, right after the get helper's range.
             */
            private static final PyLongCheckExactNode INLINED_CACHED_LRU_CACHE_WRAPPER_LONG_CHECK_EXACT_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, PartialCallNodeGen.CACHED_LRU_CACHE_WRAPPER__PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_1_UPDATER.subUpdater(26, 5)));
            /**
             * Map remove helper: bits 0 to 26 of state word 4, with eight int fields and two node
             * fields.
             */
            private static final ObjectHashMap.RemoveNode INLINED_CACHED_LRU_CACHE_WRAPPER_POP_ITEM_ = ObjectHashMapFactory.RemoveNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.RemoveNode.class, PartialCallNodeGen.CACHED_LRU_CACHE_WRAPPER__PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_4_UPDATER.subUpdater(0, 27), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field1_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field2_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field3_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field4_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field5_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field6_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field7_"), InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field8_"), InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field9_", Node.class), InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field10_", Node.class)));
            /**
             * Condition profile: bits 0 and 1 of state word 3, the only user of that word.
             */
            private static final InlinedConditionProfile INLINED_CACHED_LRU_CACHE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PartialCallNodeGen.CACHED_LRU_CACHE_WRAPPER__PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_3_UPDATER.subUpdater(0, 2)));

            /**
             * Bit 0 enables the uncached-wrapper specialization and bit 1 the cached one. Both can
             * be set once the node has seen both kinds of receiver.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            // shared between the uncached and the cached specialization
            @Node.Child private CallVarargsMethodNode callNode;
            /**
             * Holds the cached specialization's inlined state; null until that specialization is
             * first taken.
             */
            @Node.Child private CachedLruCacheWrapperData cachedLruCacheWrapper_cache;

            private PartialCallNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = this.state_0_;
                // Any set bit lets the fast path try both branches; each branch then tests its own
                // bit.
                if (state_0 != 0 && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        CallVarargsMethodNode callNode_ = this.callNode;
                        // Uncached receivers go straight to the varargs call. The cached branch
                        // requires the opposite flag, so one call takes at most one of the two.
                        if (callNode_ != null && arg0Value_.isUncached()) {
                            return LruCacheWrapperBuiltins.PartialCallNode.uncachedLruCacheWrapper(frameValue, arg0Value_, arg1Value, arg2Value, callNode_);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        // Read the data node once; it is null if bit 1 was seen before the field
                        // was published.
                        CachedLruCacheWrapperData s1_ = this.cachedLruCacheWrapper_cache;
                        if (s1_ != null) {
                            CallVarargsMethodNode callNode_1 = this.callNode;
                            if (callNode_1 != null && !arg0Value_.isUncached()) {
                                // The data node, not this node, is the inlining target, so the
                                // inlined helpers read and write the state words and fields inside
                                // s1_.
                                Node inliningTarget__ = s1_;
                                // The factory also comes from the data node, so everything this
                                // specialization caches is held by s1_.
                                return LruCacheWrapperBuiltins.PartialCallNode.cachedLruCacheWrapper(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, callNode_1, INLINED_CACHED_LRU_CACHE_WRAPPER_HASH_NODE_, INLINED_CACHED_LRU_CACHE_WRAPPER_GET_ITEM_, INLINED_CACHED_LRU_CACHE_WRAPPER_SET_ITEM_, INLINED_CACHED_LRU_CACHE_WRAPPER_GET_CLASS_NODE_, INLINED_CACHED_LRU_CACHE_WRAPPER_UNICODE_CHECK_EXACT_, INLINED_CACHED_LRU_CACHE_WRAPPER_LONG_CHECK_EXACT_, INLINED_CACHED_LRU_CACHE_WRAPPER_POP_ITEM_, INLINED_CACHED_LRU_CACHE_WRAPPER_PROFILE_, s1_.factory_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Reached on first use, for a new receiver kind, or when a field was not yet
                // visible.
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject)arg0Value;
                    // Uncached receiver: reuse the shared call node if the cached branch already
                    // made one, otherwise create and adopt one here.
                    if (arg0Value_.isUncached()) {
                        CallVarargsMethodNode callNode__shared = this.callNode;
                        CallVarargsMethodNode callNode_;
                        if (callNode__shared != null) {
                            callNode_ = callNode__shared;
                        } else {
                            callNode_ = insert((CallVarargsMethodNode.create()));
                            // A shared cache cannot hold null, because null marks "not yet
                            // created".
                            if (callNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stores the node only when none is stored yet, so an existing shared node
                        // is never replaced.
                        if (this.callNode == null) {
                            VarHandle.storeStoreFence();
                            this.callNode = callNode_;
                        }
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        // The uncached path needs nothing beyond the call node.
                        return LruCacheWrapperBuiltins.PartialCallNode.uncachedLruCacheWrapper(frameValue, arg0Value_, arg1Value, arg2Value, callNode_);
                    }
                    Node inliningTarget__ = null;
                    // Every other receiver takes the cached specialization, which builds a fresh
                    // data node and adopts it before filling it.
                    if (!arg0Value_.isUncached()) {
                        CachedLruCacheWrapperData s1_ = insert(new CachedLruCacheWrapperData());
                        inliningTarget__ = s1_;
                        CallVarargsMethodNode callNode_1_shared = this.callNode;
                        CallVarargsMethodNode callNode_1;
                        if (callNode_1_shared != null) {
                            callNode_1 = callNode_1_shared;
                        } else {
                            // When created here, the call node is adopted by the data node rather
                            // than by this node, but it is also stored in the shared field.
                            callNode_1 = s1_.insert((CallVarargsMethodNode.create()));
                            if (callNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.callNode == null) {
                            this.callNode = callNode_1;
                        }
                        // The object factory becomes a child of the data node and is kept in its
                        // factory_ field.
                        PythonObjectFactory factory__ = s1_.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or "
                                + "make sure the cache initializer never returns the default value.");
                        // The factory is stored before the fence, so a thread that sees
                        // cachedLruCacheWrapper_cache non-null also sees its factory_.
                        s1_.factory_ = factory__;
                        VarHandle.storeStoreFence();
                        this.cachedLruCacheWrapper_cache = s1_;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        // The fresh data node serves as inlining target for this first call as
                        // well, so its helpers start profiling at once.
                        return LruCacheWrapperBuiltins.PartialCallNode.cachedLruCacheWrapper(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, callNode_1, INLINED_CACHED_LRU_CACHE_WRAPPER_HASH_NODE_, INLINED_CACHED_LRU_CACHE_WRAPPER_GET_ITEM_, INLINED_CACHED_LRU_CACHE_WRAPPER_SET_ITEM_, INLINED_CACHED_LRU_CACHE_WRAPPER_GET_CLASS_NODE_, INLINED_CACHED_LRU_CACHE_WRAPPER_UNICODE_CHECK_EXACT_, INLINED_CACHED_LRU_CACHE_WRAPPER_LONG_CHECK_EXACT_, INLINED_CACHED_LRU_CACHE_WRAPPER_POP_ITEM_, INLINED_CACHED_LRU_CACHE_WRAPPER_PROFILE_, factory__);
                    }
                }
                // Receivers that are not LruCacheObject instances have no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            @GeneratedBy(LruCacheWrapperBuiltins.PartialCallNode.class)
            @DenyReplace
            private static final class CachedLruCacheWrapperData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Five int words holding the inlined helpers' bit ranges, as laid out by the
                 * updaters above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_state_3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_state_4_;
                /**
                 * Storage for the inlined hash, get, put, class and remove helpers, reached only
                 * through the field handles and never by name.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_hashNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_hashNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_hashNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_hashNode__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field8_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field9_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_getItem__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_getItem__field12_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_setItem__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_setItem__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_getClassNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_popItem__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_popItem__field10_;
                /**
                 * Package-visible, so the outer node reads it directly as s1_.factory_.
                 */
                @Node.Child PythonObjectFactory factory_;

                CachedLruCacheWrapperData() {
                }

                /**
                 * Gives the outer class a lookup with access to this class's private fields, which
                 * the field handles need.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for a node shaped like the one from CacheClearNodeFactory: it calls the inherited
     * clear on an LruCacheObject receiver.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.ClearNode.class)
    public static final class ClearNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.ClearNode> {

        private static final ClearNodeFactory CLEAR_NODE_FACTORY_INSTANCE = new ClearNodeFactory();

        private ClearNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.ClearNode> getNodeClass() {
            return LruCacheWrapperBuiltins.ClearNode.class;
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
        public LruCacheWrapperBuiltins.ClearNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<LruCacheWrapperBuiltins.ClearNode> getInstance() {
            return CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LruCacheWrapperBuiltins.ClearNode create() {
            return new ClearNodeGen();
        }

        @GeneratedBy(LruCacheWrapperBuiltins.ClearNode.class)
        public static final class ClearNodeGen extends LruCacheWrapperBuiltins.ClearNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    // The fast path needs no cached value, only the bit and the receiver type.
                    return clear(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject)arg0Value;
                    // Recording the bit is the only specialization step.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return clear(arg0Value_);
                }
                // Other receiver types are rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the node that delegates to GetNode.getmethod. It is the only factory here that
     * also offers an uncached instance.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.GetNode.class)
    static final class GetNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.GetNode> {

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        private GetNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.GetNode> getNodeClass() {
            return LruCacheWrapperBuiltins.GetNode.class;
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
        public LruCacheWrapperBuiltins.GetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared stateless instance instead of creating a node.
         */
        @Override
        public LruCacheWrapperBuiltins.GetNode getUncachedInstance() {
            return GetNodeGen.UNCACHED;
        }

        static NodeFactory<LruCacheWrapperBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LruCacheWrapperBuiltins.GetNode create() {
            return new GetNodeGen();
        }

        /**
         * Same shared instance as getUncachedInstance, exposed as a static method.
         */
        @NeverDefault
        public static LruCacheWrapperBuiltins.GetNode getUncached() {
            return GetNodeGen.UNCACHED;
        }

        @GeneratedBy(LruCacheWrapperBuiltins.GetNode.class)
        static final class GetNodeGen extends LruCacheWrapperBuiltins.GetNode {

            private static final InlineSupport.StateField STATE_0_GetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The profile uses bits 1 and 2 of state_0_; bit 0 is the specialization bit.
             */
            private static final InlinedConditionProfile INLINED_OBJ_IS_NONE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GetNodeGen.STATE_0_GetNode_UPDATER.subUpdater(1, 2)));
            /**
             * Single shared uncached node, created when the class initializes.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Null until the first specialization, which the fast path checks.
             */
            @Node.Child private PythonObjectFactory factory_;

            private GetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // Bit 0 is tested explicitly because the profile's bits share the word.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        // Passes the inlined profile and the cached factory, whose state stays on
                        // this node.
                        return LruCacheWrapperBuiltins.GetNode.getmethod(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_OBJ_IS_NONE_PROFILE_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject)arg0Value;
                    inliningTarget__ = this;
                    // The factory is adopted by this node and published behind the fence below,
                    // ahead of the state bit.
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or "
                            + "make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return LruCacheWrapperBuiltins.GetNode.getmethod(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_OBJ_IS_NONE_PROFILE_, factory__);
                }
                // A receiver that is not an LruCacheObject has no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Kept behind a TruffleBoundary, so building the exception is not compiled into the
             * uncached execute.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Uncached variant with no state and no children. UnadoptableNode keeps it out of any
             * tree, so one instance can serve every caller.
             */
            @GeneratedBy(LruCacheWrapperBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends LruCacheWrapperBuiltins.GetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                    // Leaves compiled code before doing any work, since this variant has no
                    // specialization state to rely on.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (arg0Value instanceof LruCacheObject) {
                        LruCacheObject arg0Value_ = (LruCacheObject)arg0Value;
                        // Uses the uncached profile and the uncached factory in place of the
                        // cached ones, with the same getmethod computing the result.
                        return LruCacheWrapperBuiltins.GetNode.getmethod(arg0Value_, arg1Value, arg2Value, this, InlinedConditionProfile.getUncached(), PythonObjectFactory.getUncached());
                    }
                    // Same error as the cached node, built through the boundary helper.
                    throw GetNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
                }
            }
        }
    }

    /**
     * Factory for the node that delegates to CopyNode.copy for an LruCacheObject receiver.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.CopyNode.class)
    public static final class CopyNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.CopyNode> {

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.CopyNode> getNodeClass() {
            return LruCacheWrapperBuiltins.CopyNode.class;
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
        public LruCacheWrapperBuiltins.CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<LruCacheWrapperBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LruCacheWrapperBuiltins.CopyNode create() {
            return new CopyNodeGen();
        }

        @GeneratedBy(LruCacheWrapperBuiltins.CopyNode.class)
        public static final class CopyNodeGen extends LruCacheWrapperBuiltins.CopyNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    // copy receives only the receiver; no cached values are involved.
                    return LruCacheWrapperBuiltins.CopyNode.copy(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject)arg0Value;
                    state_0 = state_0 | 0b1;
                    // Enabling the bit is the entire specialization.
                    state_0_ = state_0;
                    return LruCacheWrapperBuiltins.CopyNode.copy(arg0Value_);
                }
                // Other receiver types have no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the two-argument node that delegates to DeepCopyNode.deepcopy; the second
     * argument is passed on unchecked.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.DeepCopyNode.class)
    static final class DeepCopyNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.DeepCopyNode> {

        private static final DeepCopyNodeFactory DEEP_COPY_NODE_FACTORY_INSTANCE = new DeepCopyNodeFactory();

        private DeepCopyNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.DeepCopyNode> getNodeClass() {
            return LruCacheWrapperBuiltins.DeepCopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public LruCacheWrapperBuiltins.DeepCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<LruCacheWrapperBuiltins.DeepCopyNode> getInstance() {
            return DEEP_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LruCacheWrapperBuiltins.DeepCopyNode create() {
            return new DeepCopyNodeGen();
        }

        @GeneratedBy(LruCacheWrapperBuiltins.DeepCopyNode.class)
        static final class DeepCopyNodeGen extends LruCacheWrapperBuiltins.DeepCopyNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DeepCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Only the receiver is type-checked; the second argument can be any object.
                if (state_0 != 0 && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    return LruCacheWrapperBuiltins.DeepCopyNode.deepcopy(arg0Value_, arg1Value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject)arg0Value;
                    // Setting bit 0 lets later calls with an LruCacheObject stay on the fast path.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return LruCacheWrapperBuiltins.DeepCopyNode.deepcopy(arg0Value_, arg1Value);
                }
                // The error carries both values; null children, since arguments come as execute
                // parameters.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
