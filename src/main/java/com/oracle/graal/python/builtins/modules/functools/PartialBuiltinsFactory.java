/*
 * Builds the executable nodes for the partial builtins and exposes one singleton factory per node,
 * from PartialNewNode through ClassGetItemNode, via getFactories. Each factory checks its creation
 * arguments and returns a node subclass that records its activated specializations as bits of
 * state_0_. On every execute call the node first tries the active specializations against cheap
 * type and guard checks. If none applies, it leaves compiled code and runs executeAndSpecialize,
 * which picks, caches and records a case and then calls the specialization method inherited from
 * the node class. Helpers whose state is packed into spare bits of the state ints are reached
 * through static InlineSupport updaters; other helpers are child fields, published behind a store
 * fence before the state bit that enables the fast path.
 */
package com.oracle.graal.python.builtins.modules.functools;

import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.ClassGetItemNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialArgsNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialCallNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialDictNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialFuncNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialKeywordsNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialNewNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialReduceNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialReprNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialSetStateNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyDictCheckExactNode;
import com.oracle.graal.python.lib.PyDictCheckExactNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyTupleCheckExactNode;
import com.oracle.graal.python.lib.PyTupleCheckExactNodeGen;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.builtins.TupleNodes;
import com.oracle.graal.python.nodes.call.special.CallVarargsMethodNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.DeleteDictNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per partial builtin. Each factory is a stateless singleton; all
 * per-node caches and state live in the node class that the factory creates, so two nodes from the
 * same factory never share a cache.
 */
@GeneratedBy(PartialBuiltins.class)
public final class PartialBuiltinsFactory {

    /**
     * Returns the ten factories as an immutable list in a fixed order: new, func, args, dict,
     * keywords, reduce, setstate, call, repr, class getitem. List.of rejects null elements. Each
     * getInstance returns a static final singleton that is set when its factory class initializes,
     * so none of these calls can yield null.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(PartialNewNodeFactory.getInstance(), PartialFuncNodeFactory.getInstance(),
                        PartialArgsNodeFactory.getInstance(), PartialDictNodeFactory.getInstance(),
                        PartialKeywordsNodeFactory.getInstance(), PartialReduceNodeFactory.getInstance(),
                        PartialSetStateNodeFactory.getInstance(), PartialCallNodeFactory.getInstance(),
                        PartialReprNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance());
    }

    /**
     * Factory for the only node here that takes a creation argument. The node gets an array of
     * ReadArgumentNode children and reads its own three inputs from the frame, instead of
     * receiving them as execute parameters like the other nodes.
     */
    @GeneratedBy(PartialNewNode.class)
    public static final class PartialNewNodeFactory implements NodeFactory<PartialNewNode> {

        @Override
        public Class<PartialNewNode> getNodeClass() {
            return PartialNewNode.class;
        }

        /**
         * Declares three reader children, one per argument slot, in the order execute evaluates
         * them. The second value must turn out to be an Object[] and the third a PKeyword[], or no
         * specialization applies.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * A single creation signature made of one ReadArgumentNode[]; createNode below accepts
         * exactly this shape and nothing else.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is either null or a ReadArgumentNode[]. A null array
         * is forwarded as is, and the constructor then leaves all three reader children null. Any
         * other argument count or type, for example two arrays or a single String, raises
         * IllegalArgumentException before any cast is attempted.
         */
        @Override
        public PartialNewNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared factory; the factory holds no state, so one instance serves every
         * node it creates.
         */
        public static NodeFactory<PartialNewNode> getInstance() {
            return PARTIAL_NEW_NODE_FACTORY_INSTANCE;
        }

        private static final PartialNewNodeFactory PARTIAL_NEW_NODE_FACTORY_INSTANCE = new PartialNewNodeFactory();

        private PartialNewNodeFactory() {
        }

        @NeverDefault
        public static PartialNewNode create(ReadArgumentNode[] arguments) {
            return new PartialNewNodeGen(arguments);
        }

        /**
         * Chooses among five specializations: three cached cases, each installed at most once and
         * guarded by isPartialWithoutDict with a boolean flag and by withKeywords; a generic case
         * for inputs that fail the two-argument isPartialWithoutDict test; and noCallable for when
         * atLeastOneArg is false. Every case except noCallable first requires atLeastOneArg to be
         * true.
         */
        @GeneratedBy(PartialNewNode.class)
        public static final class PartialNewNodeGen extends PartialNewNode {

            /**
             * Each cached case owns a data node whose int state field is split into bit ranges for
             * inlined helpers. These updaters find those int fields by name through the data
             * class's private lookup, so the quoted names must match the field declarations.
             */
            private static final InlineSupport.StateField CREATE_FROM_PARTIAL_WO_DICT_WO_KW__PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_STATE_0_UPDATER = InlineSupport.StateField.create(PartialNewNodeGen.CreateFromPartialWoDictWoKwData.lookup_(), "createFromPartialWoDictWoKw_state_0_");
            private static final InlineSupport.StateField CREATE_FROM_PARTIAL_WO_DICT_W_KW__PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_W_KW_STATE_0_UPDATER = InlineSupport.StateField.create(PartialNewNodeGen.CreateFromPartialWoDictWKwData.lookup_(), "createFromPartialWoDictWKw_state_0_");
            private static final InlineSupport.StateField CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW__PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_STATE_0_UPDATER = InlineSupport.StateField.create(PartialNewNodeGen.CreateFromPartialWoDictWKwKwData.lookup_(), "createFromPartialWoDictWKwKw_state_0_");
            private static final InlineSupport.StateField CREATE_GENERIC__PARTIAL_NEW_NODE_CREATE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(PartialNewNodeGen.CreateGenericData.lookup_(), "createGeneric_state_0_");

            /**
             * Atomic accessors for the four cache slots. executeAndSpecialize reads a slot with
             * getVolatile and installs a new data node with compareAndSet, so if two threads
             * specialize at once only one of them can install a node in a given slot.
             */
            static final InlineSupport.ReferenceField<PartialNewNodeGen.CreateFromPartialWoDictWoKwData> CREATE_FROM_PARTIAL_WO_DICT_WO_KW_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createFromPartialWoDictWoKw_cache", PartialNewNodeGen.CreateFromPartialWoDictWoKwData.class);
            static final InlineSupport.ReferenceField<PartialNewNodeGen.CreateFromPartialWoDictWKwData> CREATE_FROM_PARTIAL_WO_DICT_W_KW_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createFromPartialWoDictWKw_cache", PartialNewNodeGen.CreateFromPartialWoDictWKwData.class);
            static final InlineSupport.ReferenceField<PartialNewNodeGen.CreateFromPartialWoDictWKwKwData> CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createFromPartialWoDictWKwKw_cache", PartialNewNodeGen.CreateFromPartialWoDictWKwKwData.class);
            static final InlineSupport.ReferenceField<PartialNewNodeGen.CreateGenericData> CREATE_GENERIC_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createGeneric_cache", PartialNewNodeGen.CreateGenericData.class);

            /**
             * Inlined helpers of the first cached case share createFromPartialWoDictWoKw_state_0_:
             * the two condition profiles take bits 0-1 and 2-3, and the length helper takes bits
             * 4-7 plus one node reference. For example, subUpdater(4, 4) maps bit 0 of the length
             * helper's state to bit 4 of the data node's int.
             */
            private static final InlinedConditionProfile INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_HAS_ARGS_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CREATE_FROM_PARTIAL_WO_DICT_WO_KW__PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final InlinedConditionProfile INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_HAS_KEYWORDS_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CREATE_FROM_PARTIAL_WO_DICT_WO_KW__PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_STATE_0_UPDATER.subUpdater(2, 2)));
            private static final HashingStorageNodes.HashingStorageLen INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, CREATE_FROM_PARTIAL_WO_DICT_WO_KW__PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_STATE_0_UPDATER.subUpdater(4, 4),
                                            InlineSupport.ReferenceField.create(PartialNewNodeGen.CreateFromPartialWoDictWoKwData.lookup_(), "createFromPartialWoDictWoKw_lenNode__field1_", Node.class)));

            /**
             * The second cached case packs its own int: profile at bits 0-1, length helper at bits
             * 2-5, copy helper at bits 6-11 with two node references. The ranges must not overlap,
             * because one int is written by all three helpers.
             */
            private static final InlinedConditionProfile INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_HAS_ARGS_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CREATE_FROM_PARTIAL_WO_DICT_W_KW__PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_W_KW_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final HashingStorageNodes.HashingStorageLen INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, CREATE_FROM_PARTIAL_WO_DICT_W_KW__PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_W_KW_STATE_0_UPDATER.subUpdater(2, 4),
                                            InlineSupport.ReferenceField.create(PartialNewNodeGen.CreateFromPartialWoDictWKwData.lookup_(), "createFromPartialWoDictWKw_lenNode__field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageCopy INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, CREATE_FROM_PARTIAL_WO_DICT_W_KW__PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_W_KW_STATE_0_UPDATER.subUpdater(6, 6),
                                            InlineSupport.ReferenceField.create(PartialNewNodeGen.CreateFromPartialWoDictWKwData.lookup_(), "createFromPartialWoDictWKw_copyNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(PartialNewNodeGen.CreateFromPartialWoDictWKwData.lookup_(), "createFromPartialWoDictWKw_copyNode__field2_", Node.class)));

            /**
             * The third cached case uses the same layout up to bit 11, with the add-all helper at
             * bits 12-13. Its init node is not packed here; it is an ordinary child field of the
             * data node.
             */
            private static final InlinedConditionProfile INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_HAS_ARGS_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW__PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final HashingStorageNodes.HashingStorageLen INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW__PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_STATE_0_UPDATER.subUpdater(2, 4),
                                            InlineSupport.ReferenceField.create(PartialNewNodeGen.CreateFromPartialWoDictWKwKwData.lookup_(), "createFromPartialWoDictWKwKw_lenNode__field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageCopy INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_COPY_HASHING_STORAGE_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW__PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_STATE_0_UPDATER.subUpdater(6, 6),
                                            InlineSupport.ReferenceField.create(PartialNewNodeGen.CreateFromPartialWoDictWKwKwData.lookup_(), "createFromPartialWoDictWKwKw_copyHashingStorageNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(PartialNewNodeGen.CreateFromPartialWoDictWKwKwData.lookup_(), "createFromPartialWoDictWKwKw_copyHashingStorageNode__field2_", Node.class)));
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW__PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_STATE_0_UPDATER.subUpdater(12, 2),
                                            InlineSupport.ReferenceField.create(PartialNewNodeGen.CreateFromPartialWoDictWKwKwData.lookup_(), "createFromPartialWoDictWKwKw_addAllToOtherNode__field1_", Node.class)));

            /**
             * The generic case's int holds the keywords profile at bits 0-1, the callable check at
             * bits 2-9 and the raise helper at bit 10, each addressed through CreateGenericData's
             * fields.
             */
            private static final InlinedConditionProfile INLINED_CREATE_GENERIC_HAS_KEYWORDS_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CREATE_GENERIC__PARTIAL_NEW_NODE_CREATE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final PyCallableCheckNode INLINED_CREATE_GENERIC_CALLABLE_CHECK_NODE_ = PyCallableCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyCallableCheckNode.class, CREATE_GENERIC__PARTIAL_NEW_NODE_CREATE_GENERIC_STATE_0_UPDATER.subUpdater(2, 8),
                                            InlineSupport.ReferenceField.create(PartialNewNodeGen.CreateGenericData.lookup_(), "createGeneric_callableCheckNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_CREATE_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CREATE_GENERIC__PARTIAL_NEW_NODE_CREATE_GENERIC_STATE_0_UPDATER.subUpdater(10, 1),
                                            InlineSupport.ReferenceField.create(PartialNewNodeGen.CreateGenericData.lookup_(), "createGeneric_raiseNode__field1_", Node.class)));

            /**
             * Readers for the three inputs, evaluated in this order on every execute call before
             * any specialization is checked. They stay null if createNode received a null or
             * shorter array.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Bit set of activated specializations: 0b1, 0b10 and 0b100 for the three cached
             * cases, 0b1000 for the generic case and 0b10000 for noCallable. In the code shown
             * bits are only ever added with |=, never cleared.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * One object factory shared by the four non-raising cases. The first case to install
             * creates it as a child of its own data node; later installs reuse it, because the
             * field is assigned only while it is still null.
             */
            @Child private PythonObjectFactory factory;

            /**
             * One cache slot per specialization that needs cached helpers. Each slot holds at most
             * one data node, and a null slot means that case has not been installed.
             */
            @Child @InlineSupport.UnsafeAccessedField private PartialNewNodeGen.CreateFromPartialWoDictWoKwData createFromPartialWoDictWoKw_cache;
            @Child @InlineSupport.UnsafeAccessedField private PartialNewNodeGen.CreateFromPartialWoDictWKwData createFromPartialWoDictWKw_cache;
            @Child @InlineSupport.UnsafeAccessedField private PartialNewNodeGen.CreateFromPartialWoDictWKwKwData createFromPartialWoDictWKwKw_cache;
            @Child @InlineSupport.UnsafeAccessedField private PartialNewNodeGen.CreateGenericData createGeneric_cache;
            /**
             * Raise node for noCallable, stored directly on this node because that case needs no
             * data node.
             */
            @Child private PRaiseNode noCallable_raiseNode_;

            /**
             * Copies positions 0, 1 and 2 of the array when present. For example, a two-element
             * array sets the first two readers and leaves arguments2_ null.
             */
            private PartialNewNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Fast path. After evaluating all three readers, and only if some case is active and
             * the second and third values have the array types, it tries the active cases in
             * installation order and returns the first whose guards pass. Any miss, including a
             * wrong array type, invalidates compiled code and falls through to
             * executeAndSpecialize with the values already read.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                if (state_0 != 0 /* is-active createFromPartialWoDictWoKw(Object, Object[], PKeyword[], Node, GetDictIfExistsNode, InlinedConditionProfile, InlinedConditionProfile, HashingStorageLen, PythonObjectFactory) || createFromPartialWoDictWKw(Object, Object[], PKeyword[], Node, GetDictIfExistsNode, InlinedConditionProfile, HashingStorageLen, HashingStorageCopy, PythonObjectFactory) || createFromPartialWoDictWKwKw(VirtualFrame, Object, Object[], PKeyword[], Node, GetDictIfExistsNode, InlinedConditionProfile, InitNode, HashingStorageLen, HashingStorageCopy, HashingStorageAddAllToOther, PythonObjectFactory) || createGeneric(Object, Object[], PKeyword[], Node, GetDictIfExistsNode, InlinedConditionProfile, PyCallableCheckNode, PythonObjectFactory, PRaiseNode.Lazy) || noCallable(Object, Object[], PKeyword[], PRaiseNode) */ && arguments1Value_ instanceof Object[] arguments1Value__ && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 createFromPartialWoDictWoKw(Object, Object[], PKeyword[], Node, GetDictIfExistsNode, InlinedConditionProfile, InlinedConditionProfile, HashingStorageLen, PythonObjectFactory) */) {
                        // The while(true) loop serves as a breakable block. Each break leaves this
                        // case and moves on to the next active one, and the loop never repeats.
                        while (true) {
                            PartialNewNodeGen.CreateFromPartialWoDictWoKwData s0_ = createFromPartialWoDictWoKw_cache;
                            if (s0_ == null) {
                                break;
                            }
                            PythonObjectFactory factory_ = this.factory;
                            // The factory null check covers a state bit seen before the shared
                            // factory was set. atLeastOneArg must hold here, because noCallable
                            // handles the opposite outcome.
                            if (factory_ == null || !(atLeastOneArg(arguments1Value__))) {
                                break;
                            }
                            // The data node serves as the inlining target because the inlined
                            // helpers keep their state in its fields.
                            Node inliningTarget__ = s0_;
                            // The false flag separates this case from the next two, which pass
                            // true to isPartialWithoutDict. The call below reuses the same helpers
                            // that the guard just used.
                            if (isPartialWithoutDict(inliningTarget__, s0_.getDict_, arguments1Value__, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_LEN_NODE_, false)) {
                                return createFromPartialWoDictWoKw(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, s0_.getDict_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_HAS_ARGS_PROFILE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_HAS_KEYWORDS_PROFILE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_LEN_NODE_, factory_);
                            }
                            break;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 createFromPartialWoDictWKw(Object, Object[], PKeyword[], Node, GetDictIfExistsNode, InlinedConditionProfile, HashingStorageLen, HashingStorageCopy, PythonObjectFactory) */) {
                        while (true) {
                            PartialNewNodeGen.CreateFromPartialWoDictWKwData s1_ = createFromPartialWoDictWKw_cache;
                            if (s1_ == null) {
                                break;
                            }
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 == null || !(atLeastOneArg(arguments1Value__))) {
                                break;
                            }
                            Node inliningTarget__1 = s1_;
                            // Taken when the true-flag guard holds and withKeywords is false for
                            // the keywords. The next case tests the same guard with withKeywords
                            // true, so these two split on that test.
                            if (isPartialWithoutDict(inliningTarget__1, s1_.getDict_, arguments1Value__, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_LEN_NODE_, true) && !(withKeywords(arguments2Value__))) {
                                return createFromPartialWoDictWKw(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__1, s1_.getDict_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_HAS_ARGS_PROFILE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_LEN_NODE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_COPY_NODE_, factory_1);
                            }
                            break;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 createFromPartialWoDictWKwKw(VirtualFrame, Object, Object[], PKeyword[], Node, GetDictIfExistsNode, InlinedConditionProfile, InitNode, HashingStorageLen, HashingStorageCopy, HashingStorageAddAllToOther, PythonObjectFactory) */) {
                        while (true) {
                            PartialNewNodeGen.CreateFromPartialWoDictWKwKwData s2_ = createFromPartialWoDictWKwKw_cache;
                            if (s2_ == null) {
                                break;
                            }
                            PythonObjectFactory factory_2 = this.factory;
                            if (factory_2 == null || !(atLeastOneArg(arguments1Value__))) {
                                break;
                            }
                            Node inliningTarget__2 = s2_;
                            // Mirror of the previous case for when withKeywords is true. It also
                            // passes the frame and the data node's init node to the
                            // specialization.
                            if (isPartialWithoutDict(inliningTarget__2, s2_.getDict_, arguments1Value__, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_LEN_NODE_, true) && withKeywords(arguments2Value__)) {
                                return createFromPartialWoDictWKwKw(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__2, s2_.getDict_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_HAS_ARGS_PROFILE_, s2_.initNode_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_LEN_NODE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_COPY_HASHING_STORAGE_NODE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_ADD_ALL_TO_OTHER_NODE_, factory_2);
                            }
                            break;
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 createGeneric(Object, Object[], PKeyword[], Node, GetDictIfExistsNode, InlinedConditionProfile, PyCallableCheckNode, PythonObjectFactory, PRaiseNode.Lazy) */) {
                        while (true) {
                            PartialNewNodeGen.CreateGenericData s3_ = createGeneric_cache;
                            if (s3_ == null) {
                                break;
                            }
                            PythonObjectFactory factory_3 = this.factory;
                            // The generic case requires the two-argument isPartialWithoutDict to
                            // be false, and it uses no inlined length helper. There is no further
                            // guard after this check, so once past it the case always returns.
                            if (factory_3 == null || !(atLeastOneArg(arguments1Value__)) || isPartialWithoutDict(s3_.getDict_, arguments1Value__)) {
                                break;
                            }
                            Node inliningTarget__3 = s3_;
                            return createGeneric(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__3, s3_.getDict_, INLINED_CREATE_GENERIC_HAS_KEYWORDS_PROFILE_, INLINED_CREATE_GENERIC_CALLABLE_CHECK_NODE_, factory_3, INLINED_CREATE_GENERIC_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-state_0 noCallable(Object, Object[], PKeyword[], PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.noCallable_raiseNode_;
                        // noCallable applies exactly when atLeastOneArg is false and its raise
                        // node has been published, whatever the first value and the keywords are.
                        if (raiseNode__ != null && !(atLeastOneArg(arguments1Value__))) {
                            return noCallable(arguments0Value_, arguments1Value__, arguments2Value__, raiseNode__);
                        }
                    }
                }
                // Compiled code is discarded here so that it is recompiled with the new state.
                // Specializing must run in the interpreter because it inserts nodes and writes
                // CompilationFinal fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path. It re-checks the array types and then walks the cases in the same order
             * as execute. For each cached case it reuses an installed data node, skips the case
             * when a node exists but rejects these inputs, or builds, checks and installs a new
             * node; the first case that yields a node is run. Only the noCallable case needs no
             * loop.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                if (arguments1Value instanceof Object[] arguments1Value_) {
                    if (arguments2Value instanceof PKeyword[] arguments2Value_) {
                        Node inliningTarget__ = null;
                        PartialNewNodeGen.CreateFromPartialWoDictWoKwData s0_;
                        while (true) {
                            // count0_ becomes 1 when a data node already exists but rejects these
                            // inputs. Because each case allows a single instance, the loop then
                            // gives up on this case instead of building a second node.
                            int count0_ = 0;
                            // The volatile read pairs with the compareAndSet below, so a node
                            // installed by another thread is seen with its helpers already
                            // inserted.
                            s0_ = PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_WO_KW_CACHE_UPDATER.getVolatile(this);
                            PartialNewNodeGen.CreateFromPartialWoDictWoKwData s0_original = s0_;
                            if (s0_ != null) {
                                PythonObjectFactory factory_ = this.factory;
                                if (factory_ != null && atLeastOneArg(arguments1Value_)) {
                                    inliningTarget__ = s0_;
                                    if (isPartialWithoutDict(inliningTarget__, s0_.getDict_, arguments1Value_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_LEN_NODE_, false)) {
                                        break;
                                    }
                                    count0_++;
                                    s0_ = null;
                                } else {
                                    count0_++;
                                    s0_ = null;
                                }
                            }
                            // Stop when a usable node was found or when the single allowed
                            // instance is already taken by a node that rejected these inputs.
                            if (s0_ != null || count0_ >= 1) {
                                break;
                            }
                            // Leaves an input for which atLeastOneArg is false to noCallable
                            // without building a data node.
                            if (!(atLeastOneArg(arguments1Value_))) {
                                s0_ = null;
                                break;
                            }
                            // The new data node is adopted as a child before its helper is
                            // inserted, so the guard below can run against its fields. If the
                            // guard fails, s0_ is set to null and the slot keeps its old value.
                            s0_ = super.insert(new PartialNewNodeGen.CreateFromPartialWoDictWoKwData());
                            inliningTarget__ = s0_;
                            GetDictIfExistsNode getDict__ = s0_.insert(GetDictIfExistsNodeGen.create());
                            if (!isPartialWithoutDict(inliningTarget__, getDict__, arguments1Value_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_LEN_NODE_, false)) {
                                s0_ = null;
                                break;
                            }
                            // requireNonNull enforces that the cache initializer does not yield
                            // null, since a null value in a slot is what marks a case as
                            // uninstalled.
                            s0_.getDict_ = Objects.requireNonNull(s0_.insert(getDict__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Reuses the shared factory if another case already created it;
                            // otherwise it creates one under this data node. The null test after
                            // create guards the rule that a shared cache cannot hold null.
                            PythonObjectFactory factory_;
                            factory_ = this.factory;
                            if (factory_ == null) {
                                factory_ = s0_.insert(PythonObjectFactory.create());
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Set only if still unset, so a factory already in use by another
                            // installed case is never replaced.
                            if (this.factory == null) {
                                this.factory = factory_;
                            }
                            // Publishes the node only if the slot still holds the value read at
                            // the top of the loop. On failure another thread changed the slot, and
                            // the loop runs again from a fresh read. The state bit is set only
                            // after a successful install, so a set bit implies an installed node.
                            if ((PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_WO_KW_CACHE_UPDATER.compareAndSet(this, s0_original, s0_))) {
                                state_0 |= 0b1 /* add-state_0 createFromPartialWoDictWoKw(Object, Object[], PKeyword[], Node, GetDictIfExistsNode, InlinedConditionProfile, InlinedConditionProfile, HashingStorageLen, PythonObjectFactory) */;
                                state_0_ = state_0;
                                break;
                            }
                        }
                        // Uses this.factory, which the steps above leave non-null on every path
                        // that reaches here with a node.
                        if (s0_ != null) {
                            return createFromPartialWoDictWoKw(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, s0_.getDict_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_HAS_ARGS_PROFILE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_HAS_KEYWORDS_PROFILE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_LEN_NODE_, factory);
                        }
                        // Cleared so that a target left over from the previous case cannot be
                        // passed into this one.
                        inliningTarget__ = null;
                        PartialNewNodeGen.CreateFromPartialWoDictWKwData s1_;
                        while (true) {
                            int count1_ = 0;
                            s1_ = PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_W_KW_CACHE_UPDATER.getVolatile(this);
                            PartialNewNodeGen.CreateFromPartialWoDictWKwData s1_original = s1_;
                            if (s1_ != null) {
                                PythonObjectFactory factory_1 = this.factory;
                                if (factory_1 != null && atLeastOneArg(arguments1Value_)) {
                                    inliningTarget__ = s1_;
                                    // Reuses the installed node only when the true-flag guard
                                    // holds and withKeywords is false, the same condition the fast
                                    // path tests for bit 0b10.
                                    if (isPartialWithoutDict(inliningTarget__, s1_.getDict_, arguments1Value_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_LEN_NODE_, true) && !(withKeywords(arguments2Value_))) {
                                        break;
                                    }
                                    count1_++;
                                    s1_ = null;
                                } else {
                                    count1_++;
                                    s1_ = null;
                                }
                            }
                            if (s1_ != null || count1_ >= 1) {
                                break;
                            }
                            if (!(atLeastOneArg(arguments1Value_))) {
                                s1_ = null;
                                break;
                            }
                            s1_ = super.insert(new PartialNewNodeGen.CreateFromPartialWoDictWKwData());
                            inliningTarget__ = s1_;
                            GetDictIfExistsNode getDict__1 = s1_.insert(GetDictIfExistsNodeGen.create());
                            // A fresh node is kept only if the inputs pass the guard for this
                            // case. Otherwise it is discarded and the slot remains empty for a
                            // later input.
                            if (!isPartialWithoutDict(inliningTarget__, getDict__1, arguments1Value_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_LEN_NODE_, true) || withKeywords(arguments2Value_)) {
                                s1_ = null;
                                break;
                            }
                            s1_.getDict_ = Objects.requireNonNull(s1_.insert(getDict__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            PythonObjectFactory factory_1;
                            factory_1 = this.factory;
                            if (factory_1 == null) {
                                factory_1 = s1_.insert(PythonObjectFactory.create());
                                if (factory_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                this.factory = factory_1;
                            }
                            if ((PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_W_KW_CACHE_UPDATER.compareAndSet(this, s1_original, s1_))) {
                                state_0 |= 0b10 /* add-state_0 createFromPartialWoDictWKw(Object, Object[], PKeyword[], Node, GetDictIfExistsNode, InlinedConditionProfile, HashingStorageLen, HashingStorageCopy, PythonObjectFactory) */;
                                state_0_ = state_0;
                                break;
                            }
                        }
                        if (s1_ != null) {
                            return createFromPartialWoDictWKw(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, s1_.getDict_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_HAS_ARGS_PROFILE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_LEN_NODE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_COPY_NODE_, factory);
                        }
                        inliningTarget__ = null;
                        PartialNewNodeGen.CreateFromPartialWoDictWKwKwData s2_;
                        while (true) {
                            int count2_ = 0;
                            s2_ = PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_CACHE_UPDATER.getVolatile(this);
                            PartialNewNodeGen.CreateFromPartialWoDictWKwKwData s2_original = s2_;
                            if (s2_ != null) {
                                PythonObjectFactory factory_2 = this.factory;
                                if (factory_2 != null && atLeastOneArg(arguments1Value_)) {
                                    inliningTarget__ = s2_;
                                    // Same guard as the fast path for bit 0b100:
                                    // isPartialWithoutDict with the true flag and withKeywords
                                    // true.
                                    if (isPartialWithoutDict(inliningTarget__, s2_.getDict_, arguments1Value_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_LEN_NODE_, true) && withKeywords(arguments2Value_)) {
                                        break;
                                    }
                                    count2_++;
                                    s2_ = null;
                                } else {
                                    count2_++;
                                    s2_ = null;
                                }
                            }
                            if (s2_ != null || count2_ >= 1) {
                                break;
                            }
                            if (!(atLeastOneArg(arguments1Value_))) {
                                s2_ = null;
                                break;
                            }
                            s2_ = super.insert(new PartialNewNodeGen.CreateFromPartialWoDictWKwKwData());
                            inliningTarget__ = s2_;
                            GetDictIfExistsNode getDict__2 = s2_.insert(GetDictIfExistsNodeGen.create());
                            if (!isPartialWithoutDict(inliningTarget__, getDict__2, arguments1Value_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_LEN_NODE_, true) || !withKeywords(arguments2Value_)) {
                                s2_ = null;
                                break;
                            }
                            s2_.getDict_ = Objects.requireNonNull(s2_.insert(getDict__2), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Only this case needs an init node. It is created after the guard
                            // passes, so a rejected attempt does not build it.
                            s2_.initNode_ = Objects.requireNonNull(s2_.insert(HashingStorage.InitNode.create()), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            PythonObjectFactory factory_2;
                            factory_2 = this.factory;
                            if (factory_2 == null) {
                                factory_2 = s2_.insert(PythonObjectFactory.create());
                                if (factory_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                this.factory = factory_2;
                            }
                            if ((PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_CACHE_UPDATER.compareAndSet(this, s2_original, s2_))) {
                                state_0 |= 0b100 /* add-state_0 createFromPartialWoDictWKwKw(VirtualFrame, Object, Object[], PKeyword[], Node, GetDictIfExistsNode, InlinedConditionProfile, InitNode, HashingStorageLen, HashingStorageCopy, HashingStorageAddAllToOther, PythonObjectFactory) */;
                                state_0_ = state_0;
                                break;
                            }
                        }
                        if (s2_ != null) {
                            // Passes the frame through because this specialization takes a
                            // VirtualFrame, unlike the other three cached cases.
                            return createFromPartialWoDictWKwKw(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, s2_.getDict_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_HAS_ARGS_PROFILE_, s2_.initNode_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_LEN_NODE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_COPY_HASHING_STORAGE_NODE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_W_KW_KW_ADD_ALL_TO_OTHER_NODE_, factory);
                        }
                        inliningTarget__ = null;
                        PartialNewNodeGen.CreateGenericData s3_;
                        while (true) {
                            int count3_ = 0;
                            // The generic slot follows the same single-instance rule as the
                            // others, but its guard is the negated two-argument
                            // isPartialWithoutDict, with no inlined helper.
                            s3_ = PartialNewNodeGen.CREATE_GENERIC_CACHE_UPDATER.getVolatile(this);
                            PartialNewNodeGen.CreateGenericData s3_original = s3_;
                            if (s3_ != null) {
                                PythonObjectFactory factory_3 = this.factory;
                                if (factory_3 != null && atLeastOneArg(arguments1Value_)) {
                                    if (!isPartialWithoutDict(s3_.getDict_, arguments1Value_)) {
                                        inliningTarget__ = s3_;
                                    } else {
                                        count3_++;
                                        s3_ = null;
                                    }
                                } else {
                                    count3_++;
                                    s3_ = null;
                                }
                            }
                            // Stops when a node exists, whether it is usable or not, or when
                            // atLeastOneArg is false; that last input is left for noCallable
                            // below.
                            if (s3_ != null || count3_ >= 1 || !(atLeastOneArg(arguments1Value_))) {
                                break;
                            }
                            // The getDict helper is inserted under this node before the guard
                            // because the guard needs it. If the input passes
                            // isPartialWithoutDict, the generic case is skipped and the helper is
                            // not stored in any cache slot.
                            GetDictIfExistsNode getDict__3 = super.insert(GetDictIfExistsNodeGen.create());
                            if (isPartialWithoutDict(getDict__3, arguments1Value_)) {
                                break;
                            }
                            // Unlike the cached cases, this data node is created only after the
                            // guard succeeds. The helper that was already inserted is then adopted
                            // again as a child of the data node.
                            s3_ = super.insert(new PartialNewNodeGen.CreateGenericData());
                            inliningTarget__ = s3_;
                            s3_.getDict_ = Objects.requireNonNull(s3_.insert(getDict__3), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            PythonObjectFactory factory_3;
                            factory_3 = this.factory;
                            if (factory_3 == null) {
                                factory_3 = s3_.insert(PythonObjectFactory.create());
                                if (factory_3 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                this.factory = factory_3;
                            }
                            if ((PartialNewNodeGen.CREATE_GENERIC_CACHE_UPDATER.compareAndSet(this, s3_original, s3_))) {
                                state_0 |= 0b1000 /* add-state_0 createGeneric(Object, Object[], PKeyword[], Node, GetDictIfExistsNode, InlinedConditionProfile, PyCallableCheckNode, PythonObjectFactory, PRaiseNode.Lazy) */;
                                state_0_ = state_0;
                                break;
                            }
                        }
                        if (s3_ != null) {
                            // Runs the generic case with the shared factory field and the data
                            // node as inlining target.
                            return createGeneric(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, s3_.getDict_, INLINED_CREATE_GENERIC_HAS_KEYWORDS_PROFILE_, INLINED_CREATE_GENERIC_CALLABLE_CHECK_NODE_, factory, INLINED_CREATE_GENERIC_RAISE_NODE_);
                        }
                        // Reached when atLeastOneArg is false. noCallable has no other guard, so
                        // its raise node is stored on this node without any compare-and-set.
                        if (!(atLeastOneArg(arguments1Value_))) {
                            PRaiseNode raiseNode__ = super.insert(PRaiseNode.create());
                            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the child insertion before the field store, so a
                            // reader that sees the field sees a fully adopted node. The bit is set
                            // after, for the same ordering.
                            VarHandle.storeStoreFence();
                            this.noCallable_raiseNode_ = raiseNode__;
                            state_0 |= 0b10000 /* add-state_0 noCallable(Object, Object[], PKeyword[], PRaiseNode) */;
                            state_0_ = state_0;
                            return noCallable(arguments0Value, arguments1Value_, arguments2Value_, raiseNode__);
                        }
                    }
                }
                // Reached when the second value is not an Object[], the third is not a PKeyword[],
                // or no case accepts the inputs. The exception carries the three readers so the
                // failing argument can be attributed.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

            @GeneratedBy(PartialNewNode.class)
            @DenyReplace
            private static final class CreateFromPartialWoDictWoKwData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
                private int createFromPartialWoDictWoKw_state_0_;
                @Child GetDictIfExistsNode getDict_;
                @Child @InlineSupport.UnsafeAccessedField private Node createFromPartialWoDictWoKw_lenNode__field1_;

                CreateFromPartialWoDictWoKwData() {
                }

                /**
                 * Supplies the static updaters with a Lookup that has private access to this
                 * class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Cache node for the second cached case. It holds the getDict helper, the packed int
             * and the node references of the length and copy helpers.
             */
            @GeneratedBy(PartialNewNode.class)
            @DenyReplace
            private static final class CreateFromPartialWoDictWKwData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
                private int createFromPartialWoDictWKw_state_0_;
                @Child GetDictIfExistsNode getDict_;
                @Child @InlineSupport.UnsafeAccessedField private Node createFromPartialWoDictWKw_lenNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node createFromPartialWoDictWKw_copyNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node createFromPartialWoDictWKw_copyNode__field2_;

                CreateFromPartialWoDictWKwData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Cache node for the third cached case. It adds the init node and the add-all helper's
             * reference to the second case's fields.
             */
            @GeneratedBy(PartialNewNode.class)
            @DenyReplace
            private static final class CreateFromPartialWoDictWKwKwData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
                private int createFromPartialWoDictWKwKw_state_0_;
                @Child GetDictIfExistsNode getDict_;
                @Child HashingStorage.InitNode initNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node createFromPartialWoDictWKwKw_lenNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node createFromPartialWoDictWKwKw_copyHashingStorageNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node createFromPartialWoDictWKwKw_copyHashingStorageNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node createFromPartialWoDictWKwKw_addAllToOtherNode__field1_;

                CreateFromPartialWoDictWKwKwData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Cache node for the generic case. It holds the getDict helper, the packed int and the
             * references of the callable check and the raise helper.
             */
            @GeneratedBy(PartialNewNode.class)
            @DenyReplace
            private static final class CreateGenericData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
                private int createGeneric_state_0_;
                @Child GetDictIfExistsNode getDict_;
                @Child @InlineSupport.UnsafeAccessedField private Node createGeneric_callableCheckNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node createGeneric_raiseNode__field1_;

                CreateGenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for a one-operand node that takes no creation arguments.
     */
    @GeneratedBy(PartialFuncNode.class)
    public static final class PartialFuncNodeFactory implements NodeFactory<PartialFuncNode> {

        @Override
        public Class<PartialFuncNode> getNodeClass() {
            return PartialFuncNode.class;
        }

        /**
         * One operand slot. No reader children are made; execute receives the value as a
         * parameter.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument list is accepted; passing any argument raises
         * IllegalArgumentException.
         */
        @Override
        public PartialFuncNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PartialFuncNode> getInstance() {
            return PARTIAL_FUNC_NODE_FACTORY_INSTANCE;
        }

        private static final PartialFuncNodeFactory PARTIAL_FUNC_NODE_FACTORY_INSTANCE = new PartialFuncNodeFactory();

        private PartialFuncNodeFactory() {
        }

        @NeverDefault
        public static PartialFuncNode create() {
            return new PartialFuncNodeGen();
        }

        /**
         * Single specialization doGet for PPartial receivers, tracked by bit 0b1 and needing no
         * cached helpers.
         */
        @GeneratedBy(PartialFuncNode.class)
        public static final class PartialFuncNodeGen extends PartialFuncNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private PartialFuncNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGet(PPartial) */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doGet(PPartial) */ && arg0Value instanceof PPartial arg0Value_) {
                        return doGet(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * With nothing to cache, the bit is set and doGet runs at once. Any other receiver,
             * null included since instanceof fails on null, raises
             * UnsupportedSpecializationException on each call.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PPartial arg0Value_) {
                    state_0 |= 0b1 /* add-state_0 doGet(PPartial) */;
                    state_0_ = state_0;
                    return doGet(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory for a one-operand node whose single specialization needs an object factory.
     */
    @GeneratedBy(PartialArgsNode.class)
    public static final class PartialArgsNodeFactory implements NodeFactory<PartialArgsNode> {

        @Override
        public Class<PartialArgsNode> getNodeClass() {
            return PartialArgsNode.class;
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
        public PartialArgsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PartialArgsNode> getInstance() {
            return PARTIAL_ARGS_NODE_FACTORY_INSTANCE;
        }

        private static final PartialArgsNodeFactory PARTIAL_ARGS_NODE_FACTORY_INSTANCE = new PartialArgsNodeFactory();

        private PartialArgsNodeFactory() {
        }

        @NeverDefault
        public static PartialArgsNode create() {
            return new PartialArgsNodeGen();
        }

        /**
         * Like the func node, except that doGet also receives an object factory created on the
         * first PPartial receiver.
         */
        @GeneratedBy(PartialArgsNode.class)
        public static final class PartialArgsNodeGen extends PartialArgsNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Child private PythonObjectFactory factory_;

            private PartialArgsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGet(PPartial, PythonObjectFactory) */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doGet(PPartial, PythonObjectFactory) */ && arg0Value instanceof PPartial arg0Value_) {
                        PythonObjectFactory factory__ = this.factory_;
                        // The null check covers a state bit seen before the factory field, which
                        // sends the call to the slow path.
                        if (factory__ != null) {
                            return doGet(arg0Value_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PPartial arg0Value_) {
                    PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the adopted factory visible before the field is published.
                    // The state bit is written afterwards, so the fast path finds the factory set.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 0b1 /* add-state_0 doGet(PPartial, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return doGet(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory for a two-operand node: a receiver plus a second value that selects between getting
     * and setting.
     */
    @GeneratedBy(PartialDictNode.class)
    public static final class PartialDictNodeFactory implements NodeFactory<PartialDictNode> {

        @Override
        public Class<PartialDictNode> getNodeClass() {
            return PartialDictNode.class;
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
        public PartialDictNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PartialDictNode> getInstance() {
            return PARTIAL_DICT_NODE_FACTORY_INSTANCE;
        }

        private static final PartialDictNodeFactory PARTIAL_DICT_NODE_FACTORY_INSTANCE = new PartialDictNodeFactory();

        private PartialDictNodeFactory() {
        }

        @NeverDefault
        public static PartialDictNode create() {
            return new PartialDictNodeGen();
        }

        /**
         * Three specializations chosen on the second operand: getDict for the no-value marker,
         * setDict with a PDict, and a raising setDict for anything else. Bits 0-2 of state_0_ mark
         * them; bits 3-12 hold the inlined GetOrCreateDictNode and bits 13-19 the inlined
         * SetDictNode.
         */
        @GeneratedBy(PartialDictNode.class)
        public static final class PartialDictNodeGen extends PartialDictNode {

            /**
             * The updater addresses this class's own state_0_, because the inlined helpers share
             * that int with the specialization bits.
             */
            private static final InlineSupport.StateField STATE_0_PartialDictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetOrCreateDictNode INLINED_GET_DICT_GET_DICT_ = GetOrCreateDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_0_PartialDictNode_UPDATER.subUpdater(3, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field4_", Node.class)));
            private static final SetDictNode INLINED_SET_DICT0_SET_DICT_ = SetDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(SetDictNode.class, STATE_0_PartialDictNode_UPDATER.subUpdater(13, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict0_setDict__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict0_setDict__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Node references of the inlined GetOrCreateDictNode; the four-field count matches the
             * four ReferenceFields passed in its InlineTarget.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field4_;

            @Child @InlineSupport.UnsafeAccessedField private Node setDict0_setDict__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node setDict0_setDict__field2_;
            @Child private PRaiseNode setDict1_raiseNode_;

            private PartialDictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The mask 0b111 limits the activity test to the specialization bits, since the
                // higher bits of the same int belong to the inlined helpers.
                if ((state_0 & 0b111) != 0 /* is-active getDict(PPartial, PNone, Node, GetOrCreateDictNode) || setDict(PPartial, PDict, Node, SetDictNode) || setDict(PPartial, Object, PRaiseNode) */ && arg0Value instanceof PPartial arg0Value_) {
                    // getDict needs both an instanceof PNone and PGuards.isNoValue. A PNone that
                    // is not the no-value marker fails this test here.
                    if ((state_0 & 0b1) != 0 /* is-state_0 getDict(PPartial, PNone, Node, GetOrCreateDictNode) */ && arg1Value instanceof PNone arg1Value_ && PGuards.isNoValue(arg1Value_)) {
                        Node inliningTarget__ = this;
                        return getDict(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_DICT_GET_DICT_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 setDict(PPartial, PDict, Node, SetDictNode) */ && arg1Value instanceof PDict arg1Value_1) {
                        Node inliningTarget__1 = this;
                        return setDict(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_SET_DICT0_SET_DICT_);
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 setDict(PPartial, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.setDict1_raiseNode_;
                        // The raising setter runs only when the value is neither the no-value
                        // marker nor a dict according to PGuards.isDict.
                        if (raiseNode__ != null && !(PGuards.isNoValue(arg1Value)) && !(PGuards.isDict(arg1Value))) {
                            return setDict(arg0Value_, arg1Value, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tests the three cases in the same order as execute. The first two set their bit and
             * run at once. For example, a PPartial with an int skips the PNone and PDict tests and
             * installs the raise node. A receiver that is not a PPartial raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PPartial arg0Value_) {
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PNone arg1Value_) {
                        if (PGuards.isNoValue(arg1Value_)) {
                            inliningTarget__ = this;
                            state_0 |= 0b1 /* add-state_0 getDict(PPartial, PNone, Node, GetOrCreateDictNode) */;
                            state_0_ = state_0;
                            return getDict(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_DICT_GET_DICT_);
                        }
                    }
                    Node inliningTarget__1 = null;
                    if (arg1Value instanceof PDict arg1Value_1) {
                        inliningTarget__1 = this;
                        state_0 |= 0b10 /* add-state_0 setDict(PPartial, PDict, Node, SetDictNode) */;
                        state_0_ = state_0;
                        return setDict(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_SET_DICT0_SET_DICT_);
                    }
                    if (!(PGuards.isNoValue(arg1Value)) && !(PGuards.isDict(arg1Value))) {
                        // Only the raising setter gets a child node; both inlined helpers live in
                        // this node's own fields and state bits.
                        PRaiseNode raiseNode__ = super.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setDict1_raiseNode_ = raiseNode__;
                        state_0 |= 0b100 /* add-state_0 setDict(PPartial, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return setDict(arg0Value_, arg1Value, raiseNode__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Factory for a one-operand node whose single specialization needs an object factory, like the
     * args factory.
     */
    @GeneratedBy(PartialKeywordsNode.class)
    public static final class PartialKeywordsNodeFactory implements NodeFactory<PartialKeywordsNode> {

        @Override
        public Class<PartialKeywordsNode> getNodeClass() {
            return PartialKeywordsNode.class;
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
        public PartialKeywordsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PartialKeywordsNode> getInstance() {
            return PARTIAL_KEYWORDS_NODE_FACTORY_INSTANCE;
        }

        private static final PartialKeywordsNodeFactory PARTIAL_KEYWORDS_NODE_FACTORY_INSTANCE = new PartialKeywordsNodeFactory();

        private PartialKeywordsNodeFactory() {
        }

        @NeverDefault
        public static PartialKeywordsNode create() {
            return new PartialKeywordsNodeGen();
        }

        /**
         * Single doGet specialization for PPartial receivers with an object factory created on the
         * first call. Bit 0b1 is set only after the factory is published.
         */
        @GeneratedBy(PartialKeywordsNode.class)
        public static final class PartialKeywordsNodeGen extends PartialKeywordsNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Child private PythonObjectFactory factory_;

            private PartialKeywordsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGet(PPartial, PythonObjectFactory) */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doGet(PPartial, PythonObjectFactory) */ && arg0Value instanceof PPartial arg0Value_) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            return doGet(arg0Value_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Any receiver that is not a PPartial raises UnsupportedSpecializationException; the
             * factory is created only on the PPartial path.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PPartial arg0Value_) {
                    PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 0b1 /* add-state_0 doGet(PPartial, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return doGet(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory for a one-operand node with a single specialization that needs four helpers.
     */
    @GeneratedBy(PartialReduceNode.class)
    public static final class PartialReduceNodeFactory implements NodeFactory<PartialReduceNode> {

        @Override
        public Class<PartialReduceNode> getNodeClass() {
            return PartialReduceNode.class;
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
        public PartialReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PartialReduceNode> getInstance() {
            return PARTIAL_REDUCE_NODE_FACTORY_INSTANCE;
        }

        private static final PartialReduceNodeFactory PARTIAL_REDUCE_NODE_FACTORY_INSTANCE = new PartialReduceNodeFactory();

        private PartialReduceNodeFactory() {
        }

        @NeverDefault
        public static PartialReduceNode create() {
            return new PartialReduceNodeGen();
        }

        /**
         * One specialization, reduce, for PPartial receivers. Bit 0 of state_0_ marks it; an
         * inlined GetClassNode uses bits 1-17 and an inlined GetOrCreateDictNode bits 18-27.
         * GetDictIfExistsNode and an object factory are ordinary children.
         */
        @GeneratedBy(PartialReduceNode.class)
        public static final class PartialReduceNodeGen extends PartialReduceNode {

            private static final InlineSupport.StateField STATE_0_PartialReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_PartialReduceNode_UPDATER.subUpdater(1, 17),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            private static final GetOrCreateDictNode INLINED_GET_OR_CREATE_DICT_NODE_ = GetOrCreateDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_0_PartialReduceNode_UPDATER.subUpdater(18, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child private GetDictIfExistsNode getDictIfExistsNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node getOrCreateDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getOrCreateDictNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getOrCreateDictNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getOrCreateDictNode__field4_;
            @Child private PythonObjectFactory factory_;

            private PartialReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The mask 0b1 is used instead of a nonzero test because the inlined helpers' bits
                // share state_0_.
                if ((state_0 & 0b1) != 0 /* is-active reduce(PPartial, Node, GetClassNode, GetDictIfExistsNode, GetOrCreateDictNode, PythonObjectFactory) */) {
                    if (arg0Value instanceof PPartial arg0Value_) {
                        GetDictIfExistsNode getDictIfExistsNode__ = this.getDictIfExistsNode_;
                        // Both children are checked, because they are published one after the
                        // other before the state bit is set.
                        if (getDictIfExistsNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                Node inliningTarget__ = this;
                                return reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, getDictIfExistsNode__, INLINED_GET_OR_CREATE_DICT_NODE_, factory__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates and publishes both child helpers, each behind its own store fence, and only
             * then sets the state bit. A receiver that is not a PPartial raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PPartial arg0Value_) {
                    inliningTarget__ = this;
                    GetDictIfExistsNode getDictIfExistsNode__ = super.insert(GetDictIfExistsNodeGen.create());
                    Objects.requireNonNull(getDictIfExistsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getDictIfExistsNode_ = getDictIfExistsNode__;
                    PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 0b1 /* add-state_0 reduce(PPartial, Node, GetClassNode, GetDictIfExistsNode, GetOrCreateDictNode, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, getDictIfExistsNode__, INLINED_GET_OR_CREATE_DICT_NODE_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory for a two-operand node: a receiver and a state value.
     */
    @GeneratedBy(PartialSetStateNode.class)
    public static final class PartialSetStateNodeFactory implements NodeFactory<PartialSetStateNode> {

        @Override
        public Class<PartialSetStateNode> getNodeClass() {
            return PartialSetStateNode.class;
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
        public PartialSetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PartialSetStateNode> getInstance() {
            return PARTIAL_SET_STATE_NODE_FACTORY_INSTANCE;
        }

        private static final PartialSetStateNodeFactory PARTIAL_SET_STATE_NODE_FACTORY_INSTANCE = new PartialSetStateNodeFactory();

        private PartialSetStateNodeFactory() {
        }

        @NeverDefault
        public static PartialSetStateNode create() {
            return new PartialSetStateNodeGen();
        }

        /**
         * Two specializations: setState for a PPartial receiver with a PTuple state (bit 0b1), and
         * fallback for every other pair (bit 0b10). setState's helpers live in one SetStateData
         * node whose three int fields are split among the inlined helpers; fallback keeps only a
         * raise node.
         */
        @GeneratedBy(PartialSetStateNode.class)
        public static final class PartialSetStateNodeGen extends PartialSetStateNode {

            /**
             * Three ints are needed because the bit ranges do not fit in one. state_0 holds
             * set-dict (0-6), storage (7-9), copy (10-15), callable check (16-23), hashing-storage
             * getter (24-26), raise (27), tuple check (28-29) and dict check (30-31), which fills
             * all 32 bits. state_1 holds the to-array helper (0-27), and state_2 holds the tuple
             * item getter (0-11).
             */
            private static final InlineSupport.StateField SET_STATE__PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER = InlineSupport.StateField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_state_0_");
            private static final InlineSupport.StateField SET_STATE__PARTIAL_SET_STATE_NODE_SET_STATE_STATE_1_UPDATER = InlineSupport.StateField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_state_1_");
            private static final InlineSupport.StateField SET_STATE__PARTIAL_SET_STATE_NODE_SET_STATE_STATE_2_UPDATER = InlineSupport.StateField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_state_2_");

            private static final SetDictNode INLINED_SET_STATE_SET_DICT_NODE_ = SetDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(SetDictNode.class, SET_STATE__PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER.subUpdater(0, 7),
                                            InlineSupport.ReferenceField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_setDictNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_setDictNode__field2_", Node.class)));
            /**
             * This helper's reference slot is typed Object, matching the CompilationFinal Object
             * field in SetStateData rather than a child Node field.
             */
            private static final SequenceNodes.GetSequenceStorageNode INLINED_SET_STATE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, SET_STATE__PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER.subUpdater(7, 3),
                                            InlineSupport.ReferenceField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_storageNode__field1_", Object.class)));
            private static final SequenceStorageNodes.ToArrayNode INLINED_SET_STATE_ARRAY_NODE_ = SequenceStorageNodesFactory.ToArrayNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceStorageNodes.ToArrayNode.class, SET_STATE__PARTIAL_SET_STATE_NODE_SET_STATE_STATE_1_UPDATER.subUpdater(0, 28),
                                            InlineSupport.ReferenceField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_arrayNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_arrayNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_arrayNode__field3_", Node.class)));
            private static final PyCallableCheckNode INLINED_SET_STATE_CALLABLE_CHECK_NODE_ = PyCallableCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyCallableCheckNode.class, SET_STATE__PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER.subUpdater(16, 8),
                                            InlineSupport.ReferenceField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_callableCheckNode__field1_", Node.class)));
            private static final PyTupleCheckExactNode INLINED_SET_STATE_TUPLE_CHECK_EXACT_NODE_ = PyTupleCheckExactNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyTupleCheckExactNode.class, SET_STATE__PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER.subUpdater(28, 2)));
            private static final PyDictCheckExactNode INLINED_SET_STATE_DICT_CHECK_EXACT_NODE_ = PyDictCheckExactNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyDictCheckExactNode.class, SET_STATE__PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER.subUpdater(30, 2)));
            private static final PyTupleGetItem INLINED_SET_STATE_GET_ITEM_NODE_ = PyTupleGetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyTupleGetItem.class, SET_STATE__PARTIAL_SET_STATE_NODE_SET_STATE_STATE_2_UPDATER.subUpdater(0, 12),
                                            InlineSupport.ReferenceField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_getItemNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_getItemNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_getItemNode__field3_", Node.class)));
            private static final HashingCollectionNodes.GetHashingStorageNode INLINED_SET_STATE_GET_HASHING_STORAGE_NODE_ = HashingCollectionNodesFactory.GetHashingStorageNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingCollectionNodes.GetHashingStorageNode.class, SET_STATE__PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER.subUpdater(24, 3),
                                            InlineSupport.ReferenceField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_getHashingStorageNode__field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageCopy INLINED_SET_STATE_COPY_STORAGE_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, SET_STATE__PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER.subUpdater(10, 6),
                                            InlineSupport.ReferenceField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_copyStorageNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_copyStorageNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_STATE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SET_STATE__PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER.subUpdater(27, 1),
                                            InlineSupport.ReferenceField.create(PartialSetStateNodeGen.SetStateData.lookup_(), "setState_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Single SetStateData, created once per node. It is non-null whenever bit 0b1 is set,
             * because it is assigned before the bit.
             */
            @Child private PartialSetStateNodeGen.SetStateData setState_cache;
            @Child private PRaiseNode fallback_raiseNode_;

            private PartialSetStateNodeGen() {
            }

            /**
             * Decides whether fallback may run on the fast path. It returns false only when
             * setState is not yet active and the operands are a PPartial and a PTuple, so that
             * pair reaches the slow path and installs setState. With state 0b10 and (PPartial,
             * PTuple) it returns false; with state 0b11 and (PPartial, a list) it returns true.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 /* is-not-state_0 setState(VirtualFrame, PPartial, PTuple, Node, SetDictNode, DeleteDictNode, GetSequenceStorageNode, ToArrayNode, PyCallableCheckNode, PyTupleCheckExactNode, PyDictCheckExactNode, PyTupleGetItem, ConstructTupleNode, GetHashingStorageNode, HashingStorageCopy, PythonObjectFactory, Lazy) */ && arg0Value instanceof PPartial && arg1Value instanceof PTuple) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active setState(VirtualFrame, PPartial, PTuple, Node, SetDictNode, DeleteDictNode, GetSequenceStorageNode, ToArrayNode, PyCallableCheckNode, PyTupleCheckExactNode, PyDictCheckExactNode, PyTupleGetItem, ConstructTupleNode, GetHashingStorageNode, HashingStorageCopy, PythonObjectFactory, Lazy), fallback(Object, Object, PRaiseNode) */) {
                    // Once setState is active, a PPartial/PTuple pair always returns here. Only
                    // pairs of other types fall through to the fallback check below.
                    if ((state_0 & 0b1) != 0 /* is-state_0 setState(VirtualFrame, PPartial, PTuple, Node, SetDictNode, DeleteDictNode, GetSequenceStorageNode, ToArrayNode, PyCallableCheckNode, PyTupleCheckExactNode, PyDictCheckExactNode, PyTupleGetItem, ConstructTupleNode, GetHashingStorageNode, HashingStorageCopy, PythonObjectFactory, Lazy) */ && arg0Value instanceof PPartial arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                        while (true) {
                            // The loop exists only so the null check can break out; with the cache
                            // set, the call returns.
                            PartialSetStateNodeGen.SetStateData s0_ = this.setState_cache;
                            if (s0_ == null) {
                                break;
                            }
                            Node inliningTarget__ = s0_;
                            return setState(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_STATE_SET_DICT_NODE_, s0_.deleteDictNode_, INLINED_SET_STATE_STORAGE_NODE_, INLINED_SET_STATE_ARRAY_NODE_, INLINED_SET_STATE_CALLABLE_CHECK_NODE_, INLINED_SET_STATE_TUPLE_CHECK_EXACT_NODE_, INLINED_SET_STATE_DICT_CHECK_EXACT_NODE_, INLINED_SET_STATE_GET_ITEM_NODE_, s0_.constructTupleNode_, INLINED_SET_STATE_GET_HASHING_STORAGE_NODE_, INLINED_SET_STATE_COPY_STORAGE_NODE_, s0_.factory_, INLINED_SET_STATE_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 fallback(Object, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return fallback(arg0Value, arg1Value, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * For a PPartial and a PTuple, builds a SetStateData, inserts its three plain child
             * helpers, publishes it behind a store fence, sets 0b1 and runs setState. Every other
             * pair installs the fallback raise node and runs fallback; this includes a null
             * operand, since instanceof fails on null.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PPartial arg0Value_) {
                    if (arg1Value instanceof PTuple arg1Value_) {
                        // The data node is adopted first, so the helpers inserted next become its
                        // children and the inlined helpers address its fields.
                        PartialSetStateNodeGen.SetStateData s0_ = super.insert(new PartialSetStateNodeGen.SetStateData());
                        inliningTarget__ = s0_;
                        DeleteDictNode deleteDictNode__ = s0_.insert(DeleteDictNode.create());
                        s0_.deleteDictNode_ = Objects.requireNonNull(deleteDictNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        TupleNodes.ConstructTupleNode constructTupleNode__ = s0_.insert(TupleNodes.ConstructTupleNode.create());
                        s0_.constructTupleNode_ = Objects.requireNonNull(constructTupleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        PythonObjectFactory factory__ = s0_.insert(PythonObjectFactory.create());
                        s0_.factory_ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setState_cache = s0_;
                        state_0 |= 0b1 /* add-state_0 setState(VirtualFrame, PPartial, PTuple, Node, SetDictNode, DeleteDictNode, GetSequenceStorageNode, ToArrayNode, PyCallableCheckNode, PyTupleCheckExactNode, PyDictCheckExactNode, PyTupleGetItem, ConstructTupleNode, GetHashingStorageNode, HashingStorageCopy, PythonObjectFactory, Lazy) */;
                        state_0_ = state_0;
                        return setState(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_STATE_SET_DICT_NODE_, deleteDictNode__, INLINED_SET_STATE_STORAGE_NODE_, INLINED_SET_STATE_ARRAY_NODE_, INLINED_SET_STATE_CALLABLE_CHECK_NODE_, INLINED_SET_STATE_TUPLE_CHECK_EXACT_NODE_, INLINED_SET_STATE_DICT_CHECK_EXACT_NODE_, INLINED_SET_STATE_GET_ITEM_NODE_, constructTupleNode__, INLINED_SET_STATE_GET_HASHING_STORAGE_NODE_, INLINED_SET_STATE_COPY_STORAGE_NODE_, factory__, INLINED_SET_STATE_RAISE_NODE_);
                    }
                }
                // The raise node is created only after the setState check fails, so a setState
                // install never creates it.
                PRaiseNode raiseNode__ = super.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0 |= 0b10 /* add-state_0 fallback(Object, Object, PRaiseNode) */;
                state_0_ = state_0;
                return fallback(arg0Value, arg1Value, raiseNode__);
            }

            /**
             * Cache node for setState. It holds the three packed ints, the node references of the
             * inlined helpers, and the delete-dict, tuple-construction and object-factory
             * children.
             */
            @GeneratedBy(PartialSetStateNode.class)
            @DenyReplace
            private static final class SetStateData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
                private int setState_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
                private int setState_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
                private int setState_state_2_;
                @Child @InlineSupport.UnsafeAccessedField private Node setState_setDictNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setState_setDictNode__field2_;
                @Child DeleteDictNode deleteDictNode_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
                private Object setState_storageNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setState_arrayNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setState_arrayNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node setState_arrayNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node setState_callableCheckNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setState_getItemNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setState_getItemNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node setState_getItemNode__field3_;
                @Child TupleNodes.ConstructTupleNode constructTupleNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node setState_getHashingStorageNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setState_copyStorageNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setState_copyStorageNode__field2_;
                @Child PythonObjectFactory factory_;
                @Child @InlineSupport.UnsafeAccessedField private Node setState_raiseNode__field1_;

                SetStateData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for the call node. The factory and its getInstance are protected, but getFactories
     * can still list it because it is nested in the same class.
     */
    @GeneratedBy(PartialCallNode.class)
    protected static final class PartialCallNodeFactory implements NodeFactory<PartialCallNode> {

        @Override
        public Class<PartialCallNode> getNodeClass() {
            return PartialCallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three operand slots: the receiver, the positional values and the keywords. execute
            // takes the last two directly as Object[] and PKeyword[].
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PartialCallNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<PartialCallNode> getInstance() {
            return PARTIAL_CALL_NODE_FACTORY_INSTANCE;
        }

        private static final PartialCallNodeFactory PARTIAL_CALL_NODE_FACTORY_INSTANCE = new PartialCallNodeFactory();

        private PartialCallNodeFactory() {
        }

        @NeverDefault
        public static PartialCallNode create() {
            return new PartialCallNodeGen();
        }

        /**
         * Three call paths, chosen by two tests: whether hasKw reports stored keywords on the
         * partial, and whether withKeywords holds for the call's PKeyword[]. Bits 0-2 of state_0_
         * mark callWoDict, callWDictWoKw and callWDictWKw. Bits 3-4 hold the has-args profile and
         * bits 5-6 the keyword-expansion helper, while state_1_ bits 0-3 hold the length helper
         * that hasKw uses.
         */
        @GeneratedBy(PartialCallNode.class)
        protected static final class PartialCallNodeGen extends PartialCallNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlinedConditionProfile INLINED_HAS_ARGS_PROFILE = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(3, 2)));
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_1_UPDATER.subUpdater(0, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode_field1_", Node.class)));
            private static final ExpandKeywordStarargsNode INLINED_STARARGS_NODE = ExpandKeywordStarargsNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class, STATE_0_UPDATER.subUpdater(5, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "starargsNode_field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            /**
             * One CallVarargsMethodNode shared by all three paths. The first path installed
             * creates it, and the others reuse it.
             */
            @Child private CallVarargsMethodNode callNode;
            @Child @InlineSupport.UnsafeAccessedField private Node lenNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node starargsNode_field1_;

            private PartialCallNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                // For a PPartial, the three guards cover every outcome of the two tests. Once all
                // three bits are set, the slow path is reached only for a receiver that is not a
                // PPartial or while the call node is still unset.
                if ((state_0 & 0b111) != 0 /* is-active callWoDict || callWDictWoKw || callWDictWKw */ && arg0Value instanceof PPartial arg0Value_) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 callWoDict(VirtualFrame, PPartial, Object[], PKeyword[], Node, InlinedConditionProfile, CallVarargsMethodNode, HashingStorageLen) */) {
                        CallVarargsMethodNode callNode__ = this.callNode;
                        if (callNode__ != null) {
                            Node inliningTarget__ = this;
                            // hasKw runs the inlined length helper against this node's own state,
                            // so this node is the inlining target.
                            if (!(arg0Value_.hasKw(inliningTarget__, INLINED_LEN_NODE))) {
                                return callWoDict(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_HAS_ARGS_PROFILE, callNode__, INLINED_LEN_NODE);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 callWDictWoKw(VirtualFrame, PPartial, Object[], PKeyword[], Node, ExpandKeywordStarargsNode, InlinedConditionProfile, CallVarargsMethodNode, HashingStorageLen) */) {
                        CallVarargsMethodNode callNode__1 = this.callNode;
                        if (callNode__1 != null) {
                            Node inliningTarget__1 = this;
                            if (arg0Value_.hasKw(inliningTarget__1, INLINED_LEN_NODE) && !(withKeywords(arg2Value))) {
                                return callWDictWoKw(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, INLINED_STARARGS_NODE, INLINED_HAS_ARGS_PROFILE, callNode__1, INLINED_LEN_NODE);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 callWDictWKw(VirtualFrame, PPartial, Object[], PKeyword[], Node, ExpandKeywordStarargsNode, InlinedConditionProfile, CallVarargsMethodNode, HashingStorageLen) */) {
                        CallVarargsMethodNode callNode__2 = this.callNode;
                        if (callNode__2 != null) {
                            Node inliningTarget__2 = this;
                            if (arg0Value_.hasKw(inliningTarget__2, INLINED_LEN_NODE) && withKeywords(arg2Value)) {
                                return callWDictWKw(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__2, INLINED_STARARGS_NODE, INLINED_HAS_ARGS_PROFILE, callNode__2, INLINED_LEN_NODE);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Re-runs hasKw and withKeywords in the same order as execute. The matching path
             * creates the shared call node if absent, publishes it once, sets its bit and runs.
             * For example, a partial with stored keywords called with none takes the second branch
             * and sets 0b10. A receiver that is not a PPartial raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PPartial arg0Value_) {
                    Node inliningTarget__ = null;
                    inliningTarget__ = this;
                    if (!(arg0Value_.hasKw(inliningTarget__, INLINED_LEN_NODE))) {
                        CallVarargsMethodNode callNode__ = this.callNode;
                        if (callNode__ == null) {
                            callNode__ = super.insert(CallVarargsMethodNode.create());
                            if (callNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Checked again before writing, so an existing shared call node is never
                        // overwritten.
                        if (this.callNode == null) {
                            VarHandle.storeStoreFence();
                            this.callNode = callNode__;
                        }
                        state_0 |= 0b1 /* add-state_0 callWoDict(VirtualFrame, PPartial, Object[], PKeyword[], Node, InlinedConditionProfile, CallVarargsMethodNode, HashingStorageLen) */;
                        state_0_ = state_0;
                        return callWoDict(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_HAS_ARGS_PROFILE, callNode__, INLINED_LEN_NODE);
                    }
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    if (arg0Value_.hasKw(inliningTarget__1, INLINED_LEN_NODE) && !(withKeywords(arg2Value))) {
                        CallVarargsMethodNode callNode__1 = this.callNode;
                        if (callNode__1 == null) {
                            callNode__1 = super.insert(CallVarargsMethodNode.create());
                            if (callNode__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.callNode == null) {
                            VarHandle.storeStoreFence();
                            this.callNode = callNode__1;
                        }
                        state_0 |= 0b10 /* add-state_0 callWDictWoKw(VirtualFrame, PPartial, Object[], PKeyword[], Node, ExpandKeywordStarargsNode, InlinedConditionProfile, CallVarargsMethodNode, HashingStorageLen) */;
                        state_0_ = state_0;
                        return callWDictWoKw(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, INLINED_STARARGS_NODE, INLINED_HAS_ARGS_PROFILE, callNode__1, INLINED_LEN_NODE);
                    }
                    Node inliningTarget__2 = null;
                    inliningTarget__2 = this;
                    if (arg0Value_.hasKw(inliningTarget__2, INLINED_LEN_NODE) && withKeywords(arg2Value)) {
                        CallVarargsMethodNode callNode__2 = this.callNode;
                        if (callNode__2 == null) {
                            callNode__2 = super.insert(CallVarargsMethodNode.create());
                            if (callNode__2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.callNode == null) {
                            VarHandle.storeStoreFence();
                            this.callNode = callNode__2;
                        }
                        state_0 |= 0b100 /* add-state_0 callWDictWKw(VirtualFrame, PPartial, Object[], PKeyword[], Node, ExpandKeywordStarargsNode, InlinedConditionProfile, CallVarargsMethodNode, HashingStorageLen) */;
                        state_0_ = state_0;
                        return callWDictWKw(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__2, INLINED_STARARGS_NODE, INLINED_HAS_ARGS_PROFILE, callNode__2, INLINED_LEN_NODE);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

    }

    /**
     * Factory for the repr node. Its getInstance is package-private, so only code in this package
     * can fetch it directly.
     */
    @GeneratedBy(PartialReprNode.class)
    static final class PartialReprNodeFactory implements NodeFactory<PartialReprNode> {

        @Override
        public Class<PartialReprNode> getNodeClass() {
            return PartialReprNode.class;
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
        public PartialReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<PartialReprNode> getInstance() {
            return PARTIAL_REPR_NODE_FACTORY_INSTANCE;
        }

        private static final PartialReprNodeFactory PARTIAL_REPR_NODE_FACTORY_INSTANCE = new PartialReprNodeFactory();

        private PartialReprNodeFactory() {
        }

        @NeverDefault
        public static PartialReprNode create() {
            return new PartialReprNodeGen();
        }

        /**
         * Single repr specialization for PPartial receivers, using nine inlined helpers across
         * three state ints plus two string-builder children. state_0_ bit 0 marks the
         * specialization; its other bits hold str (1-2), class name (3-20), iterator-next (21-27)
         * and name (28-31). state_1_ bits 0-30 hold the repr helper; state_2_ holds class (0-16),
         * iterator-key (17-20), iterator getter (21-24) and item getter (25-27).
         */
        @GeneratedBy(PartialReprNode.class)
        static final class PartialReprNodeGen extends PartialReprNode {

            private static final InlineSupport.StateField STATE_0_PartialReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_PartialReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_PartialReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");

            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, STATE_0_PartialReprNode_UPDATER.subUpdater(1, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class)));
            /**
             * The repr helper alone needs 31 bits and seven node references, which is why state_1_
             * is given entirely to it.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_1_PartialReprNode_UPDATER.subUpdater(0, 31),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class)));
            private static final GetClassNode INLINED_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class, STATE_2_PartialReprNode_UPDATER.subUpdater(0, 17),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classNode__field1_", Node.class)));
            private static final TypeNodes.GetNameNode INLINED_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_PartialReprNode_UPDATER.subUpdater(28, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameNode__field1_", Node.class)));
            private static final ObjectNodes.GetFullyQualifiedClassNameNode INLINED_CLASS_NAME_NODE_ = ObjectNodesFactory.GetFullyQualifiedClassNameNodeGen.inline(
                            InlineSupport.InlineTarget.create(ObjectNodes.GetFullyQualifiedClassNameNode.class, STATE_0_PartialReprNode_UPDATER.subUpdater(3, 18),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classNameNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classNameNode__field2_", Node.class)));
            private static final HashingStorageNodes.HashingStorageGetIterator INLINED_GET_HASHING_STORAGE_ITERATOR_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, STATE_2_PartialReprNode_UPDATER.subUpdater(21, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageIterator__field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_HASHING_STORAGE_ITERATOR_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, STATE_0_PartialReprNode_UPDATER.subUpdater(21, 7)));
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_HASHING_STORAGE_ITERATOR_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_2_PartialReprNode_UPDATER.subUpdater(17, 4)));
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_2_PartialReprNode_UPDATER.subUpdater(25, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @CompilerDirectives.CompilationFinal private int state_3_;

            @Child @InlineSupport.UnsafeAccessedField private Node strNode__field1_;

            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field7_;

            @Child @InlineSupport.UnsafeAccessedField private Node classNode__field1_;

            @Child @InlineSupport.UnsafeAccessedField private Node nameNode__field1_;

            @Child @InlineSupport.UnsafeAccessedField private Node classNameNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node classNameNode__field2_;

            @Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageIterator__field1_;

            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;

            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            @Child private TruffleStringBuilder.ToStringNode toStringNode_;

            private PartialReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The test uses 0b1 rather than nonzero because the helpers' bits share state_0_.
                if ((state_0 & 0b1) != 0 /* is-active repr(VirtualFrame, PPartial, Node, PyObjectStrAsTruffleStringNode, PyObjectReprAsTruffleStringNode, GetClassNode, GetNameNode, GetFullyQualifiedClassNameNode, GetHashingStorageIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageGetItem, AppendStringNode, ToStringNode) */) {
                    if (arg0Value instanceof PPartial arg0Value_) {
                        TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                        // Both builder nodes must be present. They are published one after the
                        // other, so a node seen half-initialized goes to the slow path.
                        if (appendStringNode__ != null) {
                            TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                            if (toStringNode__ != null) {
                                Node inliningTarget__ = this;
                                return repr(frameValue, arg0Value_, inliningTarget__, INLINED_STR_NODE_, INLINED_REPR_NODE_, INLINED_CLASS_NODE_, INLINED_NAME_NODE_, INLINED_CLASS_NAME_NODE_, INLINED_GET_HASHING_STORAGE_ITERATOR_, INLINED_HASHING_STORAGE_ITERATOR_NEXT_, INLINED_HASHING_STORAGE_ITERATOR_KEY_, INLINED_GET_ITEM_, appendStringNode__, toStringNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Declared to return TruffleString, so repr's result here has that type even though
             * execute widens it to Object. Both builder children are published behind fences
             * before the state bit is set.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PPartial arg0Value_) {
                    inliningTarget__ = this;
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = super.insert(TruffleStringBuilder.AppendStringNode.create());
                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendStringNode_ = appendStringNode__;
                    TruffleStringBuilder.ToStringNode toStringNode__ = super.insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode_ = toStringNode__;
                    state_0 |= 0b1 /* add-state_0 repr(VirtualFrame, PPartial, Node, PyObjectStrAsTruffleStringNode, PyObjectReprAsTruffleStringNode, GetClassNode, GetNameNode, GetFullyQualifiedClassNameNode, GetHashingStorageIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageGetItem, AppendStringNode, ToStringNode) */;
                    state_0_ = state_0;
                    return repr(frameValue, arg0Value_, inliningTarget__, INLINED_STR_NODE_, INLINED_REPR_NODE_, INLINED_CLASS_NODE_, INLINED_NAME_NODE_, INLINED_CLASS_NAME_NODE_, INLINED_GET_HASHING_STORAGE_ITERATOR_, INLINED_HASHING_STORAGE_ITERATOR_NEXT_, INLINED_HASHING_STORAGE_ITERATOR_KEY_, INLINED_GET_ITEM_, appendStringNode__, toStringNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory for a two-operand node that accepts any pair of values.
     */
    @GeneratedBy(PartialBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<ClassGetItemNode> {

        @Override
        public Class<ClassGetItemNode> getNodeClass() {
            return ClassGetItemNode.class;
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
        public ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @NeverDefault
        public static ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        /**
         * Single specialization with no type guard: any receiver and item go to classGetItem,
         * along with an object factory created on first use.
         */
        @GeneratedBy(PartialBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ClassGetItemNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Child private PythonObjectFactory factory_;

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only the factory null check stands between the state bit and the call, because
                // no operand types are tested.
                if (state_0 != 0 /* is-active classGetItem(Object, Object, PythonObjectFactory) */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return classGetItem(arg0Value, arg1Value, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Cannot raise UnsupportedSpecializationException, since no guard can fail. The first
             * call creates and publishes the factory, sets 0b1 and delegates.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 |= 0b1 /* add-state_0 classGetItem(Object, Object, PythonObjectFactory) */;
                state_0_ = state_0;
                return classGetItem(arg0Value, arg1Value, factory__);
            }

        }

    }

}
