/*
 * Supplies the node factories and self-specializing node classes for the nine operations declared
 * in FunctionBuiltins, all taking a PFunction receiver except the source operation, which also
 * accepts PMethod. getFactories hands out the factory singletons, and each factory builds its node
 * with no constructor arguments. Every node keeps an int bitset recording which of its
 * specialization methods it has used. A call first tries the active specializations in a fixed
 * order. When none accepts the arguments, the call leaves compiled code, picks a specialization by
 * testing guards in that same order, records its bit, creates and adopts any cached child it
 * needs, and calls it; inputs no guard accepts either raise UnsupportedSpecializationException or
 * reach a fallback method given a raise node.
 */
package com.oracle.graal.python.builtins.objects.function;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorDeleteMarker;
import com.oracle.graal.python.builtins.objects.method.PMethod;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.FunctionNodes;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder class only: it has no state, and each nested factory is a singleton that creates one node
 * type.
 */
@GeneratedBy(FunctionBuiltins.class)
public final class FunctionBuiltinsFactory {

    /**
     * Returns an immutable list of the nine factory singletons in a fixed order, so callers that
     * register builtins see the same sequence on every call.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(GetNodeFactory.getInstance(), ReprNodeFactory.getInstance(), NameNodeFactory.getInstance(),
                QualnameNodeFactory.getInstance(), GetDefaultsNodeFactory.getInstance(),
                GetKeywordDefaultsNodeFactory.getInstance(), GetFunctionSourceNodeFactory.getInstance(),
                GetCodeNodeFactory.getInstance(), DocNodeFactory.getInstance());
    }

    /**
     * @see FunctionBuiltins.GetNode
     */
    @GeneratedBy(FunctionBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<FunctionBuiltins.GetNode> {

        /**
         * Single shared instance; the private constructor below keeps this the only one.
         */
        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        private GetNodeFactory() {
        }

        /**
         * Reports the abstract node type this factory produces, not the concrete subclass it
         * instantiates.
         */
        @Override
        public Class<FunctionBuiltins.GetNode> getNodeClass() {
            return FunctionBuiltins.GetNode.class;
        }

        /**
         * Three entries mean the node is executed with three argument values, matching the three
         * Object parameters of execute below.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * One signature with no parameters: the node is built from nothing, which is the only
         * shape createNode accepts.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Reflective creation path; any non-empty argument array is rejected because the node has
         * no constructor parameters.
         */
        @Override
        public FunctionBuiltins.GetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Hands back the shared uncached node, which is usable without being adopted into a tree.
         */
        @Override
        public FunctionBuiltins.GetNode getUncachedInstance() {
            return GetNodeGen.UNCACHED;
        }

        /**
         * Public accessor for the singleton, used by getFactories.
         */
        public static NodeFactory<FunctionBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh, unspecialized node whose state starts at zero.
         */
        @NeverDefault
        public static FunctionBuiltins.GetNode create() {
            return new GetNodeGen();
        }

        /**
         * Same shared instance as getUncachedInstance; no new node is created.
         */
        @NeverDefault
        public static FunctionBuiltins.GetNode getUncached() {
            return GetNodeGen.UNCACHED;
        }

        /**
         * Cached node: remembers which of its two specializations have run and keeps the object
         * factory needed by doMethod as an adopted child.
         */
        @GeneratedBy(FunctionBuiltins.GetNode.class)
        public static final class GetNodeGen extends FunctionBuiltins.GetNode {

            /**
             * Single stateless uncached instance shared by every getUncached caller.
             */
            private static final GetNodeFactory.GetNodeGen.Uncached UNCACHED = new GetNodeFactory.GetNodeGen.Uncached();

            /**
             * Bit 0b1 marks doMethod active and bit 0b10 marks doFunction active; zero means
             * nothing has specialized yet. Compiled code treats the value as constant, so it may
             * only change after invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Created on first use of doMethod; stays null until then, which is why the fast path
             * checks it before use.
             */
            @Node.Child private PythonObjectFactory method_factory_;

            private GetNodeGen() {
            }

            /**
             * Fast path: tries only the specializations already recorded in state_0_. Example:
             * with state 0b10 and a PNone second argument it calls doFunction directly; with the
             * same state and a non-PNone argument it falls through to respecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // A zero state means no specialization is active yet, so every call goes to
                // executeAndSpecialize until one is recorded.
                if (state_0 != 0 /* is-created */) {
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        // Both active specializations need a PFunction receiver, so a receiver of
                        // any other type skips straight to respecialization.
                        if ((state_0 & 0b11) != 0 /* is-state_0 doMethod(PFunction, Object, Object, PythonObjectFactory) || doFunction(PFunction, PNone, Object) */) {
                            // doMethod is tried first, mirroring the guard order in
                            // executeAndSpecialize, so the same argument always reaches the same
                            // method.
                            if ((state_0 & 0b1) != 0 /* is-state_0 doMethod(PFunction, Object, Object, PythonObjectFactory) */ && !PGuards.isPNone(arg1Value)) {
                                PythonObjectFactory factory__ = this.method_factory_;
                                if (factory__ != null) {
                                    return doMethod(arg0Value_, arg1Value, arg2Value, factory__);
                                }
                            }
                            // Reached when doMethod is inactive or its guard failed; here the
                            // second argument must actually be a PNone to be cast.
                            if ((state_0 & 0b10) != 0 /* is-state_0 doFunction(PFunction, PNone, Object) */ && arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                return doFunction(arg0Value_, arg1Value_, arg2Value);
                            }
                        }
                    }
                }
                // Invalidates compiled code before state_0_ and the cached child are rewritten, so
                // no compiled version keeps using the old constant state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Chooses a specialization from scratch, records it, and calls it. Any non-PFunction
             * receiver, or a PFunction paired with a value that passes neither guard, ends in
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    if (!PGuards.isPNone(arg1Value)) {
                        // insert adopts the new factory as a child of this node before it is
                        // stored, so it belongs to this node's tree.
                        PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                        // A null factory would be indistinguishable from the not-yet-created state
                        // checked on the fast path, so it is rejected here.
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the child's construction before its publication, so another
                        // thread that sees the field also sees a fully built node.
                        VarHandle.storeStoreFence();
                        this.method_factory_ = factory__;
                        // The bit is set only after the cache field is written; a reader that sees
                        // the bit but a null field takes the slow path instead.
                        state_0 = state_0 | 0b1 /* add-state_0 doMethod(PFunction, Object, Object, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return doMethod(arg0Value_, arg1Value, arg2Value, factory__);
                    }
                    // Only reached when the second argument is a PNone, since the guard just above
                    // sent every non-PNone value to doMethod.
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        state_0 = state_0 | 0b10 /* add-state_0 doFunction(PFunction, PNone, Object) */;
                        state_0_ = state_0;
                        return doFunction(arg0Value_, arg1Value_, arg2Value);
                    }
                }
                // The node gives no null second argument to the exception, and the three argument
                // values are reported as received.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Kept out of compiled code so that building the exception and its message never gets
             * inlined into partial evaluation.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Node for use without a parent tree: it holds no state and re-checks every guard on
             * each call, and it may neither be replaced nor adopted.
             */
            @DenyReplace
            @GeneratedBy(FunctionBuiltins.GetNode.class)
            private static final class Uncached extends FunctionBuiltins.GetNode implements UnadoptableNode {

                /**
                 * Uses the same guard order as the cached node, so cached and uncached calls pick
                 * the same method for the same arguments.
                 */
                @Override
                public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        if (!PGuards.isPNone(arg1Value)) {
                            // Passes the shared uncached object factory instead of a cached child,
                            // because this node holds no fields.
                            return doMethod(arg0Value_, arg1Value, arg2Value, PythonObjectFactory.getUncached());
                        }
                        if (arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            return doFunction(arg0Value_, arg1Value_, arg2Value);
                        }
                    }
                    // Builds the exception through the boundary helper instead of constructing it
                    // inline.
                    throw GetNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
                }
            }
        }
    }

    /**
     * @see FunctionBuiltins.ReprNode
     */
    @GeneratedBy(FunctionBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<FunctionBuiltins.ReprNode> {

        /**
         * Singleton instance; the factory class and getInstance are package-private, so only this
         * package reaches it.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<FunctionBuiltins.ReprNode> getNodeClass() {
            return FunctionBuiltins.ReprNode.class;
        }

        /**
         * One argument value: the receiver whose text form is produced.
         */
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
        public FunctionBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private accessor used by getFactories.
         */
        static NodeFactory<FunctionBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FunctionBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * Node with a single specialization, reprFunction, which needs a PFunction and a cached
         * string-format node; it has no uncached variant.
         */
        @GeneratedBy(FunctionBuiltins.ReprNode.class)
        static final class ReprNodeGen extends FunctionBuiltins.ReprNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Formatting child shared by every call once created; null until the first PFunction
             * arrives.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            /**
             * Bit 0b1 set and a non-null formatter mean the first PFunction has already been
             * handled, so later PFunction calls go straight to reprFunction.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-created */) {
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-state_0 reprFunction(PFunction, SimpleTruffleStringFormatNode) */) {
                            StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                            if (simpleTruffleStringFormatNode__ != null) {
                                return reprFunction(arg0Value_, simpleTruffleStringFormatNode__);
                            }
                        }
                    }
                }
                // Any other receiver, or a PFunction seen before specialization, leaves compiled
                // code and respecializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Declared to return TruffleString because the only success path returns
             * reprFunction's result; a non-PFunction receiver raises
             * UnsupportedSpecializationException.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    {
                        // The formatter is created and adopted before the state bit is set, so the
                        // fast path never finds the bit without a cache.
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = (StringUtils.SimpleTruffleStringFormatNode) super.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                        Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                        state_0 = state_0 | 0b1 /* add-state_0 reprFunction(PFunction, SimpleTruffleStringFormatNode) */;
                        state_0_ = state_0;
                        return reprFunction(arg0Value_, simpleTruffleStringFormatNode__);
                    }
                }
                // Reached for every receiver that is not a PFunction, since reprFunction has no
                // other guard.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * @see FunctionBuiltins.NameNode
     */
    @GeneratedBy(FunctionBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<FunctionBuiltins.NameNode> {

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }

        @Override
        public Class<FunctionBuiltins.NameNode> getNodeClass() {
            return FunctionBuiltins.NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public FunctionBuiltins.NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FunctionBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FunctionBuiltins.NameNode create() {
            return new NameNodeGen();
        }

        @GeneratedBy(FunctionBuiltins.NameNode.class)
        static final class NameNodeGen extends FunctionBuiltins.NameNode {

            /**
             * Gives the inlined cast node an 11-bit state window stored in the setName1_state_0_
             * field of SetName1Data rather than in this node.
             */
            private static final InlineSupport.StateField SET_NAME1__NAME_NODE_SET_NAME1_STATE_0_UPDATER = InlineSupport.StateField.create(NameNodeGen.SetName1Data.lookup_(), "setName1_state_0_");
            /**
             * Shared static inlined cast node: it keeps no state of its own and reads and writes
             * its bits and three child references in whichever SetName1Data instance is passed as
             * the inlining target, so one static object serves every NameNodeGen.
             */
            private static final StringNodes.CastToTruffleStringCheckedNode INLINED_SET_NAME1_CAST_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, NameNodeGen.SET_NAME1__NAME_NODE_SET_NAME1_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(NameNodeGen.SetName1Data.lookup_(), "setName1_cast__field1_", Node.class), InlineSupport.ReferenceField.create(NameNodeGen.SetName1Data.lookup_(), "setName1_cast__field2_", Node.class), InlineSupport.ReferenceField.create(NameNodeGen.SetName1Data.lookup_(), "setName1_cast__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Holds the generic setter's inlined cast state; it is also the inlining target handed
             * to setName, so the cast's fields live inside it.
             */
            @Node.Child private NameNodeGen.SetName1Data setName1_cache;

            private NameNodeGen() {
            }

            /**
             * Getter for a no-value second argument, a direct setter for a TruffleString, and a
             * casting setter for any other value that is not no-value. Example: after one get and
             * one TruffleString set, state_0_ is 0b011.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-created */) {
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        // Masks the three specialization bits; with none of them set, nothing here
                        // can match.
                        if ((state_0 & 0b111) != 0 /* is-state_0 getName(PFunction, PNone) || setName(PFunction, TruffleString) || setName(PFunction, Object, Node, CastToTruffleStringCheckedNode) */) {
                            if ((state_0 & 0b1) != 0 /* is-state_0 getName(PFunction, PNone) */ && arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if ((PGuards.isNoValue(arg1Value_))) {
                                    return getName(arg0Value_, arg1Value_);
                                }
                            }
                            // A TruffleString takes this direct setter whenever bit 0b10 is set,
                            // even though it would also pass the generic guard below, because this
                            // check comes first.
                            if ((state_0 & 0b10) != 0 /* is-state_0 setName(PFunction, TruffleString) */ && arg1Value instanceof TruffleString) {
                                TruffleString arg1Value_1 = (TruffleString) arg1Value;
                                return setName(arg0Value_, arg1Value_1);
                            }
                            // Generic setter: usable only once its data node exists, and only for
                            // values that are not no-value, so a getter call never lands here.
                            if ((state_0 & 0b100) != 0 /* is-state_0 setName(PFunction, Object, Node, CastToTruffleStringCheckedNode) */) {
                                NameNodeGen.SetName1Data s2_ = this.setName1_cache;
                                if (s2_ != null) {
                                    // Repeats the guard on the live argument; the bit only says
                                    // the specialization was once activated, not that this value
                                    // qualifies.
                                    if ((!PGuards.isNoValue(arg1Value))) {
                                        return setName(arg0Value_, arg1Value, s2_, INLINED_SET_NAME1_CAST_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before executeAndSpecialize adds a bit, because the
                // state is a compilation constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Guards are tested in declaration order: a no-value PNone gets the name, a
             * TruffleString sets it directly, and anything else except no-value goes through the
             * cast. A non-PFunction receiver is the only input left unmatched.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    // A PNone that is not no-value fails the inner test and drops to the generic
                    // setter, where the cast node handles it.
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if ((PGuards.isNoValue(arg1Value_))) {
                            state_0 = state_0 | 0b1 /* add-state_0 getName(PFunction, PNone) */;
                            state_0_ = state_0;
                            return getName(arg0Value_, arg1Value_);
                        }
                    }
                    // Activating this bit does not clear others; several specializations can be
                    // active at once and the fast path tries them in order.
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        state_0 = state_0 | 0b10 /* add-state_0 setName(PFunction, TruffleString) */;
                        state_0_ = state_0;
                        return setName(arg0Value_, arg1Value_1);
                    }
                    {
                        // Starts null and is set to the new data node only on the branch that uses
                        // it.
                        Node inliningTarget__ = (Node) null;
                        if ((!PGuards.isNoValue(arg1Value))) {
                            // The data node is adopted into this node's tree so that the child
                            // nodes the cast stores in it are adopted as well.
                            NameNodeGen.SetName1Data s2_ = (NameNodeGen.SetName1Data) super.insert((new NameNodeGen.SetName1Data()));
                            inliningTarget__ = s2_;
                            VarHandle.storeStoreFence();
                            this.setName1_cache = s2_;
                            state_0 = state_0 | 0b100 /* add-state_0 setName(PFunction, Object, Node, CastToTruffleStringCheckedNode) */;
                            state_0_ = state_0;
                            // The inlining target is the data node, not this node, so the cast's
                            // state and children are read from SetName1Data.
                            return setName(arg0Value_, arg1Value, inliningTarget__, INLINED_SET_NAME1_CAST_);
                        }
                    }
                }
                // Only a non-PFunction receiver reaches here, since the generic setter accepts
                // every value that is not no-value.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Holds the state and children of the generic setter's inlined cast node; the cast
             * node writes them directly through field handles, so their names must match the
             * strings used above.
             */
            @DenyReplace
            @GeneratedBy(FunctionBuiltins.NameNode.class)
            private static final class SetName1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Eleven bits of this int belong to the inlined cast node, which updates them
                 * through SET_NAME1__NAME_NODE_SET_NAME1_STATE_0_UPDATER.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setName1_state_0_;
                /**
                 * First of three child slots the cast node fills lazily; all three start null.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName1_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName1_cast__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName1_cast__field3_;

                SetName1Data() {
                }

                /**
                 * Gives the static field-handle setup access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * @see FunctionBuiltins.QualnameNode
     */
    @GeneratedBy(FunctionBuiltins.QualnameNode.class)
    static final class QualnameNodeFactory implements NodeFactory<FunctionBuiltins.QualnameNode> {

        private static final QualnameNodeFactory QUALNAME_NODE_FACTORY_INSTANCE = new QualnameNodeFactory();

        private QualnameNodeFactory() {
        }

        @Override
        public Class<FunctionBuiltins.QualnameNode> getNodeClass() {
            return FunctionBuiltins.QualnameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public FunctionBuiltins.QualnameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FunctionBuiltins.QualnameNode> getInstance() {
            return QUALNAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FunctionBuiltins.QualnameNode create() {
            return new QualnameNodeGen();
        }

        @GeneratedBy(FunctionBuiltins.QualnameNode.class)
        static final class QualnameNodeGen extends FunctionBuiltins.QualnameNode {

            /**
             * Gives the inlined cast node of the generic qualname setter an 11-bit state window
             * inside SetQualname1Data.
             */
            private static final InlineSupport.StateField SET_QUALNAME1__QUALNAME_NODE_SET_QUALNAME1_STATE_0_UPDATER = InlineSupport.StateField.create(QualnameNodeGen.SetQualname1Data.lookup_(), "setQualname1_state_0_");
            /**
             * One static cast node shared by every QualnameNodeGen; its per-node state and three
             * children are kept in the SetQualname1Data passed as the inlining target on each
             * call.
             */
            private static final StringNodes.CastToTruffleStringCheckedNode INLINED_SET_QUALNAME1_CAST_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, QualnameNodeGen.SET_QUALNAME1__QUALNAME_NODE_SET_QUALNAME1_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(QualnameNodeGen.SetQualname1Data.lookup_(), "setQualname1_cast__field1_", Node.class), InlineSupport.ReferenceField.create(QualnameNodeGen.SetQualname1Data.lookup_(), "setQualname1_cast__field2_", Node.class), InlineSupport.ReferenceField.create(QualnameNodeGen.SetQualname1Data.lookup_(), "setQualname1_cast__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private QualnameNodeGen.SetQualname1Data setQualname1_cache;

            private QualnameNodeGen() {
            }

            /**
             * Dispatches like the name node: no-value gets, a TruffleString sets directly, and any
             * other value that is not no-value is set through the cast node. Inactive or
             * non-matching cases fall to executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-created */) {
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        if ((state_0 & 0b111) != 0 /* is-state_0 getQualname(PFunction, PNone) || setQualname(PFunction, TruffleString) || setQualname(PFunction, Object, Node, CastToTruffleStringCheckedNode) */) {
                            if ((state_0 & 0b1) != 0 /* is-state_0 getQualname(PFunction, PNone) */ && arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if ((PGuards.isNoValue(arg1Value_))) {
                                    return getQualname(arg0Value_, arg1Value_);
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-state_0 setQualname(PFunction, TruffleString) */ && arg1Value instanceof TruffleString) {
                                TruffleString arg1Value_1 = (TruffleString) arg1Value;
                                return setQualname(arg0Value_, arg1Value_1);
                            }
                            if ((state_0 & 0b100) != 0 /* is-state_0 setQualname(PFunction, Object, Node, CastToTruffleStringCheckedNode) */) {
                                QualnameNodeGen.SetQualname1Data s2_ = this.setQualname1_cache;
                                if (s2_ != null) {
                                    if ((!PGuards.isNoValue(arg1Value))) {
                                        return setQualname(arg0Value_, arg1Value, s2_, INLINED_SET_QUALNAME1_CAST_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Same guard order as the fast path; only a non-PFunction receiver ends in
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if ((PGuards.isNoValue(arg1Value_))) {
                            state_0 = state_0 | 0b1 /* add-state_0 getQualname(PFunction, PNone) */;
                            state_0_ = state_0;
                            return getQualname(arg0Value_, arg1Value_);
                        }
                    }
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        state_0 = state_0 | 0b10 /* add-state_0 setQualname(PFunction, TruffleString) */;
                        state_0_ = state_0;
                        return setQualname(arg0Value_, arg1Value_1);
                    }
                    {
                        // Assigned the new data node just before use, so the casting setter always
                        // gets a non-null inlining target.
                        Node inliningTarget__ = (Node) null;
                        if ((!PGuards.isNoValue(arg1Value))) {
                            QualnameNodeGen.SetQualname1Data s2_ = (QualnameNodeGen.SetQualname1Data) super.insert((new QualnameNodeGen.SetQualname1Data()));
                            inliningTarget__ = s2_;
                            VarHandle.storeStoreFence();
                            this.setQualname1_cache = s2_;
                            state_0 = state_0 | 0b100 /* add-state_0 setQualname(PFunction, Object, Node, CastToTruffleStringCheckedNode) */;
                            state_0_ = state_0;
                            return setQualname(arg0Value_, arg1Value, inliningTarget__, INLINED_SET_QUALNAME1_CAST_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Field names here are looked up by string in the static initializers above, so
             * renaming one without updating its string breaks class initialization.
             */
            @DenyReplace
            @GeneratedBy(FunctionBuiltins.QualnameNode.class)
            private static final class SetQualname1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setQualname1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setQualname1_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setQualname1_cast__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setQualname1_cast__field3_;

                SetQualname1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * @see FunctionBuiltins.GetDefaultsNode
     */
    @GeneratedBy(FunctionBuiltins.GetDefaultsNode.class)
    public static final class GetDefaultsNodeFactory implements NodeFactory<FunctionBuiltins.GetDefaultsNode> {

        private static final GetDefaultsNodeFactory GET_DEFAULTS_NODE_FACTORY_INSTANCE = new GetDefaultsNodeFactory();

        private GetDefaultsNodeFactory() {
        }

        @Override
        public Class<FunctionBuiltins.GetDefaultsNode> getNodeClass() {
            return FunctionBuiltins.GetDefaultsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public FunctionBuiltins.GetDefaultsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<FunctionBuiltins.GetDefaultsNode> getInstance() {
            return GET_DEFAULTS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FunctionBuiltins.GetDefaultsNode create() {
            return new GetDefaultsNodeGen();
        }

        @GeneratedBy(FunctionBuiltins.GetDefaultsNode.class)
        public static final class GetDefaultsNodeGen extends FunctionBuiltins.GetDefaultsNode {

            /**
             * Gives the inlined GetObjectArrayNode a 31-bit state window inside SetDefaults0Data's
             * int.
             */
            private static final InlineSupport.StateField SET_DEFAULTS0__GET_DEFAULTS_NODE_SET_DEFAULTS0_STATE_0_UPDATER = InlineSupport.StateField.create(GetDefaultsNodeGen.SetDefaults0Data.lookup_(), "setDefaults0_state_0_");
            /**
             * Shared static inlined array node used by the tuple setter; its cached Object and
             * three node references live in the four reference fields of SetDefaults0Data, the
             * first typed Object and the rest Node.
             */
            private static final SequenceNodes.GetObjectArrayNode INLINED_SET_DEFAULTS0_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, GetDefaultsNodeGen.SET_DEFAULTS0__GET_DEFAULTS_NODE_SET_DEFAULTS0_STATE_0_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(GetDefaultsNodeGen.SetDefaults0Data.lookup_(), "setDefaults0_getObjectArrayNode__field1_", Object.class), InlineSupport.ReferenceField.create(GetDefaultsNodeGen.SetDefaults0Data.lookup_(), "setDefaults0_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(GetDefaultsNodeGen.SetDefaults0Data.lookup_(), "setDefaults0_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(GetDefaultsNodeGen.SetDefaults0Data.lookup_(), "setDefaults0_getObjectArrayNode__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Factory for the getter; created on first no-value call.
             */
            @Node.Child private PythonObjectFactory defaults_factory_;
            /**
             * Per-node data for the tuple setter, also passed as that setter's inlining target.
             */
            @Node.Child private GetDefaultsNodeGen.SetDefaults0Data setDefaults0_cache;
            /**
             * Raise node for the fallback; created when the fallback specialization is first
             * activated.
             */
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private GetDefaultsNodeGen() {
            }

            /**
             * True when none of the typed specializations would take the arguments. Tuple and
             * delete-marker values are excluded only while their specialization is inactive; once
             * active, their earlier branches in execute have already taken such values. Example: a
             * PFunction with an int second argument passes here and goes to the fallback.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof PFunction) {
                    // A no-value PNone belongs to the getter, so it is never sent to the fallback.
                    if (arg1Value instanceof PNone && (PGuards.isNoValue((PNone) arg1Value))) {
                        return false;
                    } else if ((state_0 & 0b10) == 0 /* is-not-state_0 setDefaults(PFunction, PTuple, Node, GetObjectArrayNode) */ && arg1Value instanceof PTuple) {
                        return false;
                    } else if ((state_0 & 0b100) == 0 /* is-not-state_0 setDefaults(PFunction, Object) */ && PGuards.isDeleteMarker(arg1Value)) {
                        return false;
                    } else if (arg1Value instanceof PNone && (!PGuards.isNoValue((PNone) arg1Value))) {
                        return false;
                    } else {
                        // A PFunction with any other second argument is left to the fallback.
                        return true;
                    }
                }
                // Every non-PFunction receiver goes to the fallback, since all typed
                // specializations require a PFunction.
                return true;
            }

            /**
             * Five specializations tried in order: getter, tuple setter, delete-marker setter,
             * PNone setter, then fallback. All inputs can be handled, so this node never raises
             * UnsupportedSpecializationException.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-created */) {
                    // Mask 0b11111 covers all five bits; state zero skips directly to
                    // specialization.
                    if ((state_0 & 0b11111) != 0 /* is-state_0 defaults(PFunction, PNone, PythonObjectFactory) || setDefaults(PFunction, PTuple, Node, GetObjectArrayNode) || setDefaults(PFunction, Object) || setDefaults(PFunction, PNone) || setDefaults(Object, Object, PRaiseNode) */) {
                        // Mask 0b1111 covers the four typed specializations that need a PFunction;
                        // the fallback is checked separately below because it accepts any
                        // receiver.
                        if ((state_0 & 0b1111) != 0 /* is-state_0 defaults(PFunction, PNone, PythonObjectFactory) || setDefaults(PFunction, PTuple, Node, GetObjectArrayNode) || setDefaults(PFunction, Object) || setDefaults(PFunction, PNone) */ && arg0Value instanceof PFunction) {
                            PFunction arg0Value_ = (PFunction) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-state_0 defaults(PFunction, PNone, PythonObjectFactory) */ && arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                PythonObjectFactory factory__ = this.defaults_factory_;
                                if (factory__ != null) {
                                    if ((PGuards.isNoValue(arg1Value_))) {
                                        return defaults(arg0Value_, arg1Value_, factory__);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-state_0 setDefaults(PFunction, PTuple, Node, GetObjectArrayNode) */ && arg1Value instanceof PTuple) {
                                PTuple arg1Value_1 = (PTuple) arg1Value;
                                GetDefaultsNodeGen.SetDefaults0Data s1_ = this.setDefaults0_cache;
                                if (s1_ != null) {
                                    return setDefaults(arg0Value_, arg1Value_1, s1_, INLINED_SET_DEFAULTS0_GET_OBJECT_ARRAY_NODE_);
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-state_0 setDefaults(PFunction, Object) */ && PGuards.isDeleteMarker(arg1Value)) {
                                return setDefaults(arg0Value_, arg1Value);
                            }
                            if ((state_0 & 0b1000) != 0 /* is-state_0 setDefaults(PFunction, PNone) */ && arg1Value instanceof PNone) {
                                PNone arg1Value_2 = (PNone) arg1Value;
                                if ((!PGuards.isNoValue(arg1Value_2))) {
                                    return setDefaults(arg0Value_, arg1Value_2);
                                }
                            }
                        }
                        // Bit 0b10000 is the fallback; it is tried last and only when
                        // fallbackGuard_ confirms no typed specialization fits.
                        if ((state_0 & 0b10000) != 0 /* is-state_0 setDefaults(Object, Object, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                            if (raiseNode__ != null) {
                                // Without this guard, arguments meant for a typed specialization
                                // whose bit is still unset would be caught here and that
                                // specialization would never activate.
                                if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                    return setDefaults(arg0Value, arg1Value, raiseNode__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tests the typed guards in the fast path's order and, if none matches, activates the
             * fallback. Example: a PFunction with a PTuple sets bit 0b10 and calls the tuple
             * setter with the new data node as inlining target.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if ((PGuards.isNoValue(arg1Value_))) {
                            PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.defaults_factory_ = factory__;
                            state_0 = state_0 | 0b1 /* add-state_0 defaults(PFunction, PNone, PythonObjectFactory) */;
                            state_0_ = state_0;
                            return defaults(arg0Value_, arg1Value_, factory__);
                        }
                    }
                    {
                        // Stays null unless the argument is a PTuple, in which case it becomes the
                        // new data node.
                        Node inliningTarget__ = (Node) null;
                        if (arg1Value instanceof PTuple) {
                            PTuple arg1Value_1 = (PTuple) arg1Value;
                            GetDefaultsNodeGen.SetDefaults0Data s1_ = (GetDefaultsNodeGen.SetDefaults0Data) super.insert((new GetDefaultsNodeGen.SetDefaults0Data()));
                            inliningTarget__ = s1_;
                            VarHandle.storeStoreFence();
                            this.setDefaults0_cache = s1_;
                            state_0 = state_0 | 0b10 /* add-state_0 setDefaults(PFunction, PTuple, Node, GetObjectArrayNode) */;
                            state_0_ = state_0;
                            return setDefaults(arg0Value_, arg1Value_1, inliningTarget__, INLINED_SET_DEFAULTS0_GET_OBJECT_ARRAY_NODE_);
                        }
                    }
                    // A delete marker is accepted whatever its Java type, so this branch uses an
                    // Object parameter rather than a cast.
                    if (PGuards.isDeleteMarker(arg1Value)) {
                        state_0 = state_0 | 0b100 /* add-state_0 setDefaults(PFunction, Object) */;
                        state_0_ = state_0;
                        return setDefaults(arg0Value_, arg1Value);
                    }
                    // Covers each PNone the getter did not take, that is every PNone that is not
                    // no-value.
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_2 = (PNone) arg1Value;
                        if ((!PGuards.isNoValue(arg1Value_2))) {
                            state_0 = state_0 | 0b1000 /* add-state_0 setDefaults(PFunction, PNone) */;
                            state_0_ = state_0;
                            return setDefaults(arg0Value_, arg1Value_2);
                        }
                    }
                }
                // Reached for a non-PFunction receiver, or a PFunction whose second argument
                // matched nothing above; a fresh raise node is created and adopted on each
                // activation.
                PRaiseNode raiseNode__ = (PRaiseNode) super.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b10000 /* add-state_0 setDefaults(Object, Object, PRaiseNode) */;
                state_0_ = state_0;
                // The fallback receives the unconverted arguments, since no type check has been
                // made on them.
                return setDefaults(arg0Value, arg1Value, raiseNode__);
            }

            /**
             * State and child storage for the tuple setter's inlined array node, written through
             * field handles by that node.
             */
            @DenyReplace
            @GeneratedBy(FunctionBuiltins.GetDefaultsNode.class)
            private static final class SetDefaults0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setDefaults0_state_0_;
                /**
                 * Object-typed slot treated as a compilation constant; the inlined array node
                 * decides what it caches here.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setDefaults0_getObjectArrayNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefaults0_getObjectArrayNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefaults0_getObjectArrayNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefaults0_getObjectArrayNode__field4_;

                SetDefaults0Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * @see FunctionBuiltins.GetKeywordDefaultsNode
     */
    @GeneratedBy(FunctionBuiltins.GetKeywordDefaultsNode.class)
    public static final class GetKeywordDefaultsNodeFactory implements NodeFactory<FunctionBuiltins.GetKeywordDefaultsNode> {

        private static final GetKeywordDefaultsNodeFactory GET_KEYWORD_DEFAULTS_NODE_FACTORY_INSTANCE = new GetKeywordDefaultsNodeFactory();

        private GetKeywordDefaultsNodeFactory() {
        }

        @Override
        public Class<FunctionBuiltins.GetKeywordDefaultsNode> getNodeClass() {
            return FunctionBuiltins.GetKeywordDefaultsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public FunctionBuiltins.GetKeywordDefaultsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<FunctionBuiltins.GetKeywordDefaultsNode> getInstance() {
            return GET_KEYWORD_DEFAULTS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FunctionBuiltins.GetKeywordDefaultsNode create() {
            return new GetKeywordDefaultsNodeGen();
        }

        @GeneratedBy(FunctionBuiltins.GetKeywordDefaultsNode.class)
        public static final class GetKeywordDefaultsNodeGen extends FunctionBuiltins.GetKeywordDefaultsNode {

            /**
             * Bit 0b1 is the getter, 0b10 the PNone setter, 0b100 the PDict setter.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Factory given to the getter; null until the first no-value call.
             */
            @Node.Child private PythonObjectFactory get_factory_;

            private GetKeywordDefaultsNodeGen() {
            }

            /**
             * A no-value PNone reads, any other PNone or a PDict sets, and any other second
             * argument or non-PFunction receiver ends up unsupported. Example: a PTuple second
             * argument raises UnsupportedSpecializationException.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-created */) {
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        if ((state_0 & 0b111) != 0 /* is-state_0 get(PFunction, PNone, PythonObjectFactory) || set(PFunction, PNone) || set(PFunction, PDict) */) {
                            // The getter and the PNone setter share the PNone cast and then split
                            // on whether the value is no-value.
                            if ((state_0 & 0b11) != 0 /* is-state_0 get(PFunction, PNone, PythonObjectFactory) || set(PFunction, PNone) */ && arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if ((state_0 & 0b1) != 0 /* is-state_0 get(PFunction, PNone, PythonObjectFactory) */) {
                                    PythonObjectFactory factory__ = this.get_factory_;
                                    if (factory__ != null) {
                                        if ((PGuards.isNoValue(arg1Value_))) {
                                            return get(arg0Value_, arg1Value_, factory__);
                                        }
                                    }
                                }
                                // A PNone that is not no-value, reached either because the getter
                                // is inactive or because its no-value test failed.
                                if ((state_0 & 0b10) != 0 /* is-state_0 set(PFunction, PNone) */) {
                                    if ((!PGuards.isNoValue(arg1Value_))) {
                                        return set(arg0Value_, arg1Value_);
                                    }
                                }
                            }
                            // The no-value test is repeated on the PDict as well, as in
                            // executeAndSpecialize.
                            if ((state_0 & 0b100) != 0 /* is-state_0 set(PFunction, PDict) */ && arg1Value instanceof PDict) {
                                PDict arg1Value_1 = (PDict) arg1Value;
                                if ((!PGuards.isNoValue(arg1Value_1))) {
                                    return set(arg0Value_, arg1Value_1);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Same guard order as the fast path, with a PNone split by the no-value test before a
             * PDict is tried.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if ((PGuards.isNoValue(arg1Value_))) {
                            PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.get_factory_ = factory__;
                            state_0 = state_0 | 0b1 /* add-state_0 get(PFunction, PNone, PythonObjectFactory) */;
                            state_0_ = state_0;
                            return get(arg0Value_, arg1Value_, factory__);
                        }
                        // Its guard is the exact negation of the one above, so any PNone reaching
                        // this line takes this branch.
                        if ((!PGuards.isNoValue(arg1Value_))) {
                            state_0 = state_0 | 0b10 /* add-state_0 set(PFunction, PNone) */;
                            state_0_ = state_0;
                            return set(arg0Value_, arg1Value_);
                        }
                    }
                    // PDict is the only non-PNone type accepted for setting.
                    if (arg1Value instanceof PDict) {
                        PDict arg1Value_1 = (PDict) arg1Value;
                        if ((!PGuards.isNoValue(arg1Value_1))) {
                            state_0 = state_0 | 0b100 /* add-state_0 set(PFunction, PDict) */;
                            state_0_ = state_0;
                            return set(arg0Value_, arg1Value_1);
                        }
                    }
                }
                // Reached for a non-PFunction receiver, or a PFunction with a second argument that
                // is neither PNone nor PDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * @see FunctionBuiltins.GetFunctionSourceNode
     */
    @GeneratedBy(FunctionBuiltins.GetFunctionSourceNode.class)
    public static final class GetFunctionSourceNodeFactory implements NodeFactory<FunctionBuiltins.GetFunctionSourceNode> {

        private static final GetFunctionSourceNodeFactory GET_FUNCTION_SOURCE_NODE_FACTORY_INSTANCE = new GetFunctionSourceNodeFactory();

        private GetFunctionSourceNodeFactory() {
        }

        @Override
        public Class<FunctionBuiltins.GetFunctionSourceNode> getNodeClass() {
            return FunctionBuiltins.GetFunctionSourceNode.class;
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
        public FunctionBuiltins.GetFunctionSourceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<FunctionBuiltins.GetFunctionSourceNode> getInstance() {
            return GET_FUNCTION_SOURCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FunctionBuiltins.GetFunctionSourceNode create() {
            return new GetFunctionSourceNodeGen();
        }

        @GeneratedBy(FunctionBuiltins.GetFunctionSourceNode.class)
        public static final class GetFunctionSourceNodeGen extends FunctionBuiltins.GetFunctionSourceNode {

            /**
             * Bit 0b1 is doFunction, 0b10 doMethod, 0b100 doGeneric.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * One string-conversion node shared by doFunction and doMethod; whichever specializes
             * first creates it and the other reuses it.
             */
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            /**
             * Raise node for doGeneric, created when that fallback is activated.
             */
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private GetFunctionSourceNodeGen() {
            }

            /**
             * True unless the argument is a PFunction or PMethod whose specialization has not yet
             * been activated; those must reach executeAndSpecialize rather than the fallback. With
             * both bits set, every argument passes, because the earlier branches already took
             * PFunction and PMethod values.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value) {
                if ((state_0 & 0b1) == 0 /* is-not-state_0 doFunction(PFunction, FromJavaStringNode) */ && arg0Value instanceof PFunction) {
                    return false;
                } else if ((state_0 & 0b10) == 0 /* is-not-state_0 doMethod(PMethod, FromJavaStringNode) */ && arg0Value instanceof PMethod) {
                    return false;
                } else {
                    return true;
                }
            }

            /**
             * Tries doFunction, then doMethod, then the guarded fallback, each only if its bit is
             * set.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-created */) {
                    // Mask 0b111 covers all three specializations.
                    if ((state_0 & 0b111) != 0 /* is-state_0 doFunction(PFunction, FromJavaStringNode) || doMethod(PMethod, FromJavaStringNode) || doGeneric(Object, PRaiseNode) */) {
                        if ((state_0 & 0b1) != 0 /* is-state_0 doFunction(PFunction, FromJavaStringNode) */ && arg0Value instanceof PFunction) {
                            PFunction arg0Value_ = (PFunction) arg0Value;
                            TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                            if (js2ts_ != null) {
                                return doFunction(arg0Value_, js2ts_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 doMethod(PMethod, FromJavaStringNode) */ && arg0Value instanceof PMethod) {
                            PMethod arg0Value_1 = (PMethod) arg0Value;
                            TruffleString.FromJavaStringNode js2ts_1 = this.js2ts;
                            if (js2ts_1 != null) {
                                return doMethod(arg0Value_1, js2ts_1);
                            }
                        }
                        // The fallback handles any argument type, but only after fallbackGuard_
                        // rules out a pending typed specialization.
                        if ((state_0 & 0b100) != 0 /* is-state_0 doGeneric(Object, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                            if (raiseNode__ != null) {
                                if (fallbackGuard_(state_0, arg0Value)) {
                                    return doGeneric(arg0Value, raiseNode__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Picks doFunction for a PFunction, doMethod for a PMethod, and otherwise doGeneric,
             * which takes any argument, so no exception is raised here.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    TruffleString.FromJavaStringNode js2ts_;
                    {
                        // Reuses the shared node if the other specialization already created it,
                        // so both paths use one child.
                        TruffleString.FromJavaStringNode js2ts__shared = this.js2ts;
                        if (js2ts__shared != null) {
                            js2ts_ = js2ts__shared;
                        } else {
                            js2ts_ = (TruffleString.FromJavaStringNode) super.insert((TruffleString.FromJavaStringNode.create()));
                            // A null shared node would be mistaken for the uninitialized state, so
                            // it is rejected with an exception.
                            if (js2ts_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Publishes the node only if the field is still empty, so an existing
                        // shared child is never overwritten.
                        if (this.js2ts == null) {
                            VarHandle.storeStoreFence();
                            this.js2ts = js2ts_;
                        }
                    }
                    state_0 = state_0 | 0b1 /* add-state_0 doFunction(PFunction, FromJavaStringNode) */;
                    state_0_ = state_0;
                    return doFunction(arg0Value_, js2ts_);
                }
                // Same shared-node setup as the PFunction branch, with PMethod cast instead.
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_1 = (PMethod) arg0Value;
                    TruffleString.FromJavaStringNode js2ts_1;
                    {
                        TruffleString.FromJavaStringNode js2ts_1_shared = this.js2ts;
                        if (js2ts_1_shared != null) {
                            js2ts_1 = js2ts_1_shared;
                        } else {
                            js2ts_1 = (TruffleString.FromJavaStringNode) super.insert((TruffleString.FromJavaStringNode.create()));
                            if (js2ts_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.js2ts == null) {
                            VarHandle.storeStoreFence();
                            this.js2ts = js2ts_1;
                        }
                    }
                    state_0 = state_0 | 0b10 /* add-state_0 doMethod(PMethod, FromJavaStringNode) */;
                    state_0_ = state_0;
                    return doMethod(arg0Value_1, js2ts_1);
                }
                // Every value that is neither PFunction nor PMethod lands here and activates the
                // fallback.
                PRaiseNode raiseNode__ = (PRaiseNode) super.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b100 /* add-state_0 doGeneric(Object, PRaiseNode) */;
                state_0_ = state_0;
                return doGeneric(arg0Value, raiseNode__);
            }
        }
    }

    /**
     * @see FunctionBuiltins.GetCodeNode
     */
    @GeneratedBy(FunctionBuiltins.GetCodeNode.class)
    public static final class GetCodeNodeFactory implements NodeFactory<FunctionBuiltins.GetCodeNode> {

        private static final GetCodeNodeFactory GET_CODE_NODE_FACTORY_INSTANCE = new GetCodeNodeFactory();

        private GetCodeNodeFactory() {
        }

        @Override
        public Class<FunctionBuiltins.GetCodeNode> getNodeClass() {
            return FunctionBuiltins.GetCodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public FunctionBuiltins.GetCodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<FunctionBuiltins.GetCodeNode> getInstance() {
            return GET_CODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FunctionBuiltins.GetCodeNode create() {
            return new GetCodeNodeGen();
        }

        @GeneratedBy(FunctionBuiltins.GetCodeNode.class)
        public static final class GetCodeNodeGen extends FunctionBuiltins.GetCodeNode {

            /**
             * Handle to this node's own state_0_, so the inlined children below keep their state
             * bits in the same int as the specialization bits.
             */
            private static final InlineSupport.StateField STATE_0_GetCodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Inlined code lookup node: its state takes 2 bits starting at bit 2 of state_0_, and
             * its one cached Object is kept in getCodeU_getFunctionCodeNode__field1_.
             */
            private static final FunctionNodes.GetFunctionCodeNode INLINED_GET_CODE_U_GET_FUNCTION_CODE_NODE_ = FunctionNodesFactory.GetFunctionCodeNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetFunctionCodeNode.class, GetCodeNodeGen.STATE_0_GetCodeNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCodeU_getFunctionCodeNode__field1_", Object.class)));
            /**
             * Inlined lazy raise node: one state bit at bit 4 of state_0_ and one child reference
             * in setCode_raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_SET_CODE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GetCodeNodeGen.STATE_0_GetCodeNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setCode_raiseNode__field1_", Node.class)));

            /**
             * Bits 0 and 1 select getCodeU and setCode; bits 2 to 4 belong to the inlined
             * children, so state values can exceed 0b11 without adding specializations.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Storage owned by the inlined code lookup node, written through its field handle.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getCodeU_getFunctionCodeNode__field1_;
            /**
             * Child slot owned by the inlined raise node; it stays empty until that node needs it.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setCode_raiseNode__field1_;

            private GetCodeNodeGen() {
            }

            /**
             * A no-value PNone reads the code and a PCode sets it; anything else, or a
             * non-PFunction receiver, respecializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only the low two bits are tested, not state_0_ != 0, because the inlined
                // children's bits do not mean a specialization is active.
                if ((state_0 & 0b11) != 0 /* is-state_0 getCodeU(PFunction, PNone, Node, GetFunctionCodeNode) || setCode(PFunction, PCode, Node, Lazy) */ && arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-state_0 getCodeU(PFunction, PNone, Node, GetFunctionCodeNode) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if ((PGuards.isNoValue(arg1Value_))) {
                            // The inlining target is this node itself, since the inlined
                            // children's fields are declared here.
                            Node inliningTarget__ = this;
                            return getCodeU(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_CODE_U_GET_FUNCTION_CODE_NODE_);
                        }
                    }
                    // A PCode value goes to setCode together with the lazy raise node, used by
                    // setCode.
                    if ((state_0 & 0b10) != 0 /* is-state_0 setCode(PFunction, PCode, Node, Lazy) */ && (arg1Value instanceof PCode)) {
                        PCode arg1Value_1 = (PCode) arg1Value;
                        Node inliningTarget__1 = this;
                        return setCode(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_SET_CODE_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tests the no-value getter first, then PCode; a PFunction with any other second
             * argument, or any other receiver, raises UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    {
                        // Set to this node only on the matching branch and passed as the inlining
                        // target.
                        Node inliningTarget__ = (Node) null;
                        if (arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if ((PGuards.isNoValue(arg1Value_))) {
                                inliningTarget__ = this;
                                state_0 = state_0 | 0b1 /* add-state_0 getCodeU(PFunction, PNone, Node, GetFunctionCodeNode) */;
                                state_0_ = state_0;
                                return getCodeU(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_CODE_U_GET_FUNCTION_CODE_NODE_);
                            }
                        }
                    }
                    {
                        Node inliningTarget__1 = (Node) null;
                        // No cached child needs creating here, because both inlined nodes store
                        // into fields that already exist on this node.
                        if ((arg1Value instanceof PCode)) {
                            PCode arg1Value_1 = (PCode) arg1Value;
                            inliningTarget__1 = this;
                            state_0 = state_0 | 0b10 /* add-state_0 setCode(PFunction, PCode, Node, Lazy) */;
                            state_0_ = state_0;
                            return setCode(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_SET_CODE_RAISE_NODE_);
                        }
                    }
                }
                // Nothing is cached on this path, so state_0_ keeps whatever bits it had before
                // the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * @see FunctionBuiltins.DocNode
     */
    @GeneratedBy(FunctionBuiltins.DocNode.class)
    static final class DocNodeFactory implements NodeFactory<FunctionBuiltins.DocNode> {

        private static final DocNodeFactory DOC_NODE_FACTORY_INSTANCE = new DocNodeFactory();

        private DocNodeFactory() {
        }

        @Override
        public Class<FunctionBuiltins.DocNode> getNodeClass() {
            return FunctionBuiltins.DocNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public FunctionBuiltins.DocNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FunctionBuiltins.DocNode> getInstance() {
            return DOC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FunctionBuiltins.DocNode create() {
            return new DocNodeGen();
        }

        @GeneratedBy(FunctionBuiltins.DocNode.class)
        static final class DocNodeGen extends FunctionBuiltins.DocNode {

            /**
             * Bit 0b1 is get, 0b10 set, 0b100 delete; no child nodes are cached.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DocNodeGen() {
            }

            /**
             * Splits on the second argument alone: no-value reads, a delete-marker instance
             * deletes, and any other value sets.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-created */) {
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        if ((state_0 & 0b111) != 0 /* is-state_0 get(PFunction, Object) || set(PFunction, Object) || delete(PFunction, DescriptorDeleteMarker) */) {
                            // get and set share this block because both accept the second argument
                            // as a plain Object.
                            if ((state_0 & 0b11) != 0 /* is-state_0 get(PFunction, Object) || set(PFunction, Object) */) {
                                if ((state_0 & 0b1) != 0 /* is-state_0 get(PFunction, Object) */) {
                                    if ((PGuards.isNoValue(arg1Value))) {
                                        return get(arg0Value_, arg1Value);
                                    }
                                }
                                if ((state_0 & 0b10) != 0 /* is-state_0 set(PFunction, Object) */) {
                                    // Both negations are needed: without the delete-marker test, a
                                    // delete request would be treated as setting the doc to the
                                    // marker object.
                                    if ((!PGuards.isNoValue(arg1Value)) && (!PGuards.isDeleteMarker(arg1Value))) {
                                        return set(arg0Value_, arg1Value);
                                    }
                                }
                            }
                            // Delete needs the argument to actually be a DescriptorDeleteMarker,
                            // not just to pass the guard used above.
                            if ((state_0 & 0b100) != 0 /* is-state_0 delete(PFunction, DescriptorDeleteMarker) */ && arg1Value instanceof DescriptorDeleteMarker) {
                                DescriptorDeleteMarker arg1Value_ = (DescriptorDeleteMarker) arg1Value;
                                return delete(arg0Value_, arg1Value_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tries get, then set, then delete. Any PFunction argument that is neither no-value
             * nor a delete marker is set; a non-PFunction receiver is rejected.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    {
                        Object arg1Value_ = (Object) arg1Value;
                        // Tested first, so a no-value argument is never seen by set.
                        if ((PGuards.isNoValue(arg1Value))) {
                            state_0 = state_0 | 0b1 /* add-state_0 get(PFunction, Object) */;
                            state_0_ = state_0;
                            return get(arg0Value_, arg1Value_);
                        }
                    }
                    {
                        Object arg1Value_1 = (Object) arg1Value;
                        // Example: a string argument passes both negations and activates bit 0b10,
                        // while a DescriptorDeleteMarker fails the second test and continues to
                        // delete.
                        if ((!PGuards.isNoValue(arg1Value)) && (!PGuards.isDeleteMarker(arg1Value))) {
                            state_0 = state_0 | 0b10 /* add-state_0 set(PFunction, Object) */;
                            state_0_ = state_0;
                            return set(arg0Value_, arg1Value_1);
                        }
                    }
                    // Separate instanceof test, since isDeleteMarker above is a guard and does not
                    // cast the value.
                    if (arg1Value instanceof DescriptorDeleteMarker) {
                        DescriptorDeleteMarker arg1Value_2 = (DescriptorDeleteMarker) arg1Value;
                        state_0 = state_0 | 0b100 /* add-state_0 delete(PFunction, DescriptorDeleteMarker) */;
                        state_0_ = state_0;
                        return delete(arg0Value_, arg1Value_2);
                    }
                }
                // Reached for a non-PFunction receiver, or for a delete marker that is not a
                // DescriptorDeleteMarker instance.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
