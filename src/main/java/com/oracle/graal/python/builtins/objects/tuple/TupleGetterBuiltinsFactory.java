/*
 * Builds the four nodes behind the tuple-getter builtins: reduce, the get descriptor, set
 * descriptor and doc. Each NodeFactory is a stateless singleton whose createNode accepts only an
 * empty argument list. Each node class keeps an int state_0_ in which every bit marks an activated
 * specialization. Its execute method tests those bits on the fast path and otherwise calls
 * transferToInterpreterAndInvalidate and then executeAndSpecialize. That method picks the case
 * from the argument types, creates and inserts any cached child nodes, publishes them behind a
 * store-store fence, sets the bit and runs the case. Bits are only ever ORed in, so a node only
 * gains cases over its lifetime.
 */
package com.oracle.graal.python.builtins.objects.tuple;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.tuple.TupleGetterBuiltins.DescrSet;
import com.oracle.graal.python.builtins.objects.tuple.TupleGetterBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleGetterBuiltins.TupleGetterDocNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleGetterBuiltins.TupleGetterGetNode;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TupleGetterBuiltins.class)
public final class TupleGetterBuiltinsFactory {

    /**
     * Returns an immutable list in a fixed order: reduce, get, set, doc.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ReduceNodeFactory.getInstance(), TupleGetterGetNodeFactory.getInstance(), DescrSetFactory.getInstance(), TupleGetterDocNodeFactory.getInstance());
    }

    @GeneratedBy(ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {
        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        /**
         * One Node.class entry per execute argument besides the frame: one here, three for get and
         * set, two for doc.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * The single signature takes no constructor arguments, which is why createNode rejects any
         * non-empty argument array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        /**
         * Handles only a PTupleGetter receiver; any other receiver ends in
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {
            /**
             * Bit 0 of state_0_ marks the reduce case. The GetClassNode below is inlined into this
             * node and keeps its own state in the 17 bits that start at bit 1, so both users share
             * one int.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined class node stores its child in getClassNode__field1_ and its state in a
             * slice of state_0_. At run time this node itself is passed as the inlining target
             * that owns those fields.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            STATE_0_ReduceNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * Holds the activated-case bits. CompilationFinal lets compiled code treat it as a
             * constant, so each change must go through transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            /**
             * Null until the first specialization; the fast path checks it as well as bit 0b1
             * before using it.
             */
            @Node.Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Both the state bit and a non-null factory are needed, because the bit alone does
                // not show that the cached factory has been stored.
                if ((state_0 & 0b1) != 0) {
                    if (arg0Value instanceof PTupleGetter) {
                        PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = (this);
                            return reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, factory__);
                        }
                    }
                }
                // Leaves compiled code and drops it, since specializing changes CompilationFinal
                // state that compiled code relied on.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTupleGetter) {
                    PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                    inliningTarget__ = (this);
                    // insert adopts the new factory as a child of this node before it is stored in
                    // the field.
                    PythonObjectFactory factory__ = (this.insert((PythonObjectFactory.create())));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the adopted factory visible to other threads before factory_ and the
                    // state bit publish it, so a reader that sees the bit never sees a half-built
                    // child.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, factory__);
                }
                // Reached for any receiver that is not a PTupleGetter; the exception carries the
                // argument for the error report.
                throw new UnsupportedSpecializationException(this, null,
                                arg0Value);
            }
        }
    }

    @GeneratedBy(TupleGetterGetNode.class)
    static final class TupleGetterGetNodeFactory implements NodeFactory<TupleGetterGetNode> {
        private static final TupleGetterGetNodeFactory TUPLE_GETTER_GET_NODE_FACTORY_INSTANCE = new TupleGetterGetNodeFactory();

        private TupleGetterGetNodeFactory() {
        }

        @Override
        public Class<TupleGetterGetNode> getNodeClass() {
            return TupleGetterGetNode.class;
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
        public TupleGetterGetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TupleGetterGetNode> getInstance() {
            return TUPLE_GETTER_GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleGetterGetNode create() {
            return new TupleGetterGetNodeGen();
        }

        /**
         * Three cases, chosen by the type of the second argument. getTuple (bit 0b1) takes a
         * PTuple and getNone (bit 0b10) takes a PNone. getOthers (bit 0b100) takes everything
         * else, including a receiver that is not a PTupleGetter.
         */
        @GeneratedBy(TupleGetterGetNode.class)
        static final class TupleGetterGetNodeGen extends TupleGetterGetNode {
            /**
             * getTuple's inlined children keep their state in getTuple_state_0_ inside
             * GetTupleData, not in this node's state_0_. GetTupleData.lookup_ supplies the lookup
             * that can reach those private fields.
             */
            private static final InlineSupport.StateField GET_TUPLE__TUPLE_GETTER_GET_NODE_GET_TUPLE_STATE_0_UPDATER = InlineSupport.StateField.create(GetTupleData.lookup_(), "getTuple_state_0_");
            /**
             * The inlined PyObjectSizeNode uses bits 0 to 11 of getTuple_state_0_ and the four
             * getTuple_sizeNode__field fields.
             */
            private static final PyObjectSizeNode INLINED_GET_TUPLE_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class,
                            GET_TUPLE__TUPLE_GETTER_GET_NODE_GET_TUPLE_STATE_0_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(GetTupleData.lookup_(),
                                            "getTuple_sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetTupleData.lookup_(), "getTuple_sizeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(GetTupleData.lookup_(), "getTuple_sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(
                                            GetTupleData.lookup_(), "getTuple_sizeNode__field4_", Node.class)));
            /**
             * The lazy raise node takes bit 12 of getTuple_state_0_, just above the size node's 12
             * bits, and one child field.
             */
            private static final PRaiseNode.Lazy INLINED_GET_TUPLE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            GET_TUPLE__TUPLE_GETTER_GET_NODE_GET_TUPLE_STATE_0_UPDATER.subUpdater(12, 1), InlineSupport.ReferenceField.create(GetTupleData.lookup_(), "getTuple_raiseNode__field1_",
                                            Node.class)));
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the PTuple case is first activated. It is published only after its
             * GetItemNode child is set.
             */
            @Node.Child private GetTupleData getTuple_cache;
            /**
             * Cached raise node for the getOthers case, created the first time that case is taken.
             */
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private TupleGetterGetNodeGen() {
            }

            /**
             * Lets the fallback run only when the arguments fit no other case. For a PTupleGetter
             * receiver it returns false if the second argument is a PTuple or PNone whose case is
             * not yet active, so those calls respecialize instead of falling into getOthers. For
             * example, with only bit 0b100 set, a PTuple second argument gives false, while an int
             * gives true.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                if ((arg0Value instanceof PTupleGetter)) {
                    if ((state_0 & 0b1) == 0
                                    && (arg1Value instanceof PTuple)) {
                        return false;
                    }
                    if ((state_0 & 0b10) == 0
                                    && (arg1Value instanceof PNone)) {
                        return false;
                    }
                }
                // A non-PTupleGetter receiver, or a second argument of any other type, always
                // qualifies for the fallback.
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                // A zero state means no case is active yet, so the first call always goes through
                // executeAndSpecialize.
                if (state_0 != 0) /* Only if isActive() */ {
                    if ((state_0 & 0b11) != 0) {
                        if (arg0Value instanceof PTupleGetter) {
                            PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                            if ((state_0 & 0b1) != 0) {
                                if (arg1Value instanceof PTuple) {
                                    PTuple arg1Value_ = (PTuple) arg1Value;
                                    GetTupleData s0_ = this.getTuple_cache;
                                    if (s0_ != null) {
                                        // The inlined size and raise nodes keep their fields in
                                        // GetTupleData, so that object, not this node, is passed
                                        // as the inlining target.
                                        Node inliningTarget__ = (s0_);
                                        return getTuple(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_GET_TUPLE_SIZE_NODE_, s0_.getItemNode_, INLINED_GET_TUPLE_RAISE_NODE_);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                if (arg1Value instanceof PNone) {
                                    PNone arg1Value_1 = (PNone) arg1Value;
                                    return getNone(frameValue, arg0Value_, arg1Value_1, arg2Value);
                                }
                            }
                        }
                    }
                    // Checked after the typed cases, so a call that matches an active getTuple or
                    // getNone case never reaches the fallback.
                    if ((state_0 & 0b100) != 0) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                            return getOthers(frameValue, arg0Value, arg1Value, arg2Value, raiseNode__);
                        }
                    }
                }
                // Also reached when a matching bit is set but its cache field is still null, or
                // when the fallback guard rejects the call.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__;
                if (arg0Value instanceof PTupleGetter) {
                    PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                    // Stays null unless the PTuple branch sets it; only that case uses inlined
                    // children.
                    inliningTarget__ = null;
                    if (arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        {
                            // The data node is inserted first so that the GetItemNode inserted
                            // next is adopted under it. getItemNode_ is filled in before the
                            // fence, so the cache is complete when getTuple_cache publishes it.
                            GetTupleData getTuple_cache_ = (this.insert((new GetTupleData())));
                            inliningTarget__ = (getTuple_cache_);
                            TupleBuiltins.GetItemNode getItemNode__ = (getTuple_cache_.insert((TupleBuiltinsFactory.GetItemNodeFactory.create())));
                            Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            getTuple_cache_.getItemNode_ = getItemNode__;
                            VarHandle.storeStoreFence();
                            this.getTuple_cache = getTuple_cache_;
                            // The bit is set only after the cache field is stored, which keeps the
                            // fast-path rule that an active bit comes with a usable cache except
                            // while another thread is still publishing.
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return getTuple(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_GET_TUPLE_SIZE_NODE_, getItemNode__, INLINED_GET_TUPLE_RAISE_NODE_);
                        }
                    }
                    // The PNone case caches nothing, so it only sets its bit.
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_1 = (PNone) arg1Value;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return getNone(frameValue, arg0Value_, arg1Value_1, arg2Value);
                    }
                }
                {
                    // Reached for a non-PTupleGetter receiver, or a second argument that is
                    // neither PTuple nor PNone. Calling it again replaces any earlier raise node
                    // with a new inserted one.
                    PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallback_raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    return getOthers(frameValue, arg0Value, arg1Value, arg2Value, raiseNode__);
                }
            }

            /**
             * Groups getTuple's cached state in one child node so the other cases carry no unused
             * fields. DenyReplace keeps the node from being replaced while the inlined fields
             * inside it are in use.
             */
            @GeneratedBy(TupleGetterGetNode.class)
            @DenyReplace
            private static final class GetTupleData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Shared by the inlined size node (bits 0 to 11) and raise node (bit 12). These
                 * fields are reached through field descriptors, not directly, which is why they
                 * are marked UnsafeAccessedField.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getTuple_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getTuple_sizeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getTuple_sizeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getTuple_sizeNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getTuple_sizeNode__field4_;
                /**
                 * The only child here that is not inlined; it is read directly by the fast path
                 * and passed to getTuple.
                 */
                @Node.Child TupleBuiltins.GetItemNode getItemNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getTuple_raiseNode__field1_;

                GetTupleData() {
                }

                /**
                 * Gives the static descriptors in the enclosing node a lookup with access to this
                 * class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(DescrSet.class)
    static final class DescrSetFactory implements NodeFactory<DescrSet> {
        private static final DescrSetFactory DESCR_SET_FACTORY_INSTANCE = new DescrSetFactory();

        private DescrSetFactory() {
        }

        @Override
        public Class<DescrSet> getNodeClass() {
            return DescrSet.class;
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
        public DescrSet createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DescrSet> getInstance() {
            return DESCR_SET_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DescrSet create() {
            return new DescrSetNodeGen();
        }

        /**
         * One case: any PTupleGetter receiver, whatever the other two arguments are. Nothing is
         * returned and nothing is cached.
         */
        @GeneratedBy(DescrSet.class)
        static final class DescrSetNodeGen extends DescrSet {
            /**
             * Only bit 0b1 is used. It records that the set case has run, so later calls skip
             * specializing.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DescrSetNodeGen() {
            }

            @Override
            public void executeVoid(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0) /* Only if isActive() */ {
                    // With the bit set, a non-PTupleGetter receiver still drops to
                    // executeAndSpecialize, which then throws.
                    if (arg0Value instanceof PTupleGetter) {
                        PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                        set(arg0Value_, arg1Value, arg2Value);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            private void executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTupleGetter) {
                    PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    set(arg0Value_, arg1Value, arg2Value);
                    return;
                }
                // The exception carries all three arguments. The state is left unchanged, so a
                // later valid call can still activate the case.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    @GeneratedBy(TupleGetterDocNode.class)
    static final class TupleGetterDocNodeFactory implements NodeFactory<TupleGetterDocNode> {
        private static final TupleGetterDocNodeFactory TUPLE_GETTER_DOC_NODE_FACTORY_INSTANCE = new TupleGetterDocNodeFactory();

        private TupleGetterDocNodeFactory() {
        }

        @Override
        public Class<TupleGetterDocNode> getNodeClass() {
            return TupleGetterDocNode.class;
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
        public TupleGetterDocNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TupleGetterDocNode> getInstance() {
            return TUPLE_GETTER_DOC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleGetterDocNode create() {
            return new TupleGetterDocNodeGen();
        }

        /**
         * Two cases, split on the second argument. Any value that PGuards.isNoValue rejects goes
         * to set (bit 0b1). A PNone that isNoValue accepts goes to get (bit 0b10).
         */
        @GeneratedBy(TupleGetterDocNode.class)
        static final class TupleGetterDocNodeGen extends TupleGetterDocNode {
            @CompilerDirectives.CompilationFinal private int state_0_;

            private TupleGetterDocNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) /* Only if isActive() */ {
                    if (arg0Value instanceof PTupleGetter) {
                        PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                        // The set case is tried first. With both bits set, a no-value argument
                        // fails this guard and moves on to the get check.
                        if ((state_0 & 0b1) != 0) {
                            if (!(PGuards.isNoValue(arg1Value))) {
                                return set(arg0Value_, arg1Value);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                // The get case needs both guards: the value must be a PNone and
                                // must pass isNoValue.
                                if (PGuards.isNoValue(arg1Value_)) {
                                    return get(arg0Value_, arg1Value_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Cases are tried in the same order as on the fast path, so the chosen case does not
             * depend on which bits are already set.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTupleGetter) {
                    PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                    if (!(PGuards.isNoValue(arg1Value))) {
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return set(arg0Value_, arg1Value);
                    }
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return get(arg0Value_, arg1Value_);
                        }
                    }
                }
                // Thrown for a non-PTupleGetter receiver, or when a no-value argument is not a
                // PNone; state_0_ is not changed.
                throw new UnsupportedSpecializationException(this, null,
                                arg0Value, arg1Value);
            }
        }
    }
}
