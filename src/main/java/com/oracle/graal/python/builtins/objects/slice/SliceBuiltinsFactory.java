/*
 * Supplies the node factories behind the Python slice builtins: repr, equality, the
 * start/stop/step readers, indices, hash and reduce. getFactories hands one singleton factory per
 * builtin to the caller, and each factory's create builds a node subclass of the matching
 * SliceBuiltins node. On every call a node reads its arguments, either from ReadArgumentNode
 * children or as values passed to execute. It then tests an int bitmask of already-activated cases
 * and calls the matching SliceBuiltins method. On a miss it invalidates compiled code, and
 * executeAndSpecialize picks a case, sets its bit, creates any cached child nodes and calls it. If
 * no case fits, it throws UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.slice;

import com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.EqNode;
import com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.HashNode;
import com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.IndicesNode;
import com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.StartNode;
import com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.StepNode;
import com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.StopNode;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Only a container: it holds the eight nested factory classes plus getFactories, which lists their
 * singletons.
 */
@GeneratedBy(SliceBuiltins.class)
public final class SliceBuiltinsFactory {


    /**
     * Builds repr nodes whose single argument is read by a ReadArgumentNode child rather than
     * passed to execute.
     */
    @GeneratedBy(SliceBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        /**
         * Eager singleton, created once in the static initializer below and handed out by
         * getInstance.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE;

        static {
            REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();
        }

        /**
         * Node with a single specialization (bit 0b1): a PSlice argument goes to ReprNode.repr,
         * and any other value fails specialization.
         */
        @GeneratedBy(SliceBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            /**
             * Only reachable through ReprNodeFactory.create, which keeps construction behind the
             * factory.
             */
            private static ReprNodeGen create(ReadArgumentNode[] arguments) {
                return new ReprNodeGen(arguments);
            }


            /**
             * Child that produces the receiver; it is evaluated on every execute before any state
             * check.
             */
            @Child private ReadArgumentNode arguments0_;

            /**
             * Bit 0b1 set means the PSlice case is active. Because the field is CompilationFinal,
             * compiled code folds it as a constant, so it may only change after a deoptimization.
             */
            @CompilationFinal private int state_0_;

            private ReprNodeGen(ReadArgumentNode[] arguments) {
                // Takes the first array element when there is one; a null or empty array leaves
                // the child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // State is copied into a local once so that every check in this call sees the same
                // snapshot.
                int state_0 = this.state_0_;
                // The argument is read before the state test, so the fast path and
                // executeAndSpecialize both work on this single evaluation and the child never
                // runs twice per call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if ((state_0) != 0 /* is-active ReprNode_ */) {
                    if ((arguments0Value_ instanceof PSlice)) {
                        PSlice arguments0Value__ = (PSlice) arguments0Value_;
                        return ReprNode.repr(arguments0Value__);
                    }
                }
                // Compiled code assumed state_0_ stays constant, so it is invalidated before
                // executeAndSpecialize may change that field; the next compilation then sees the
                // new bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Runs in the interpreter after a miss: it activates the PSlice case if the value
             * fits, otherwise it reports the value as unsupported.
             */
            private TruffleString executeAndSpecialize(Object arguments0Value) {
                int state_0 = this.state_0_;
                if ((arguments0Value instanceof PSlice)) {
                    PSlice arguments0Value_ = (PSlice) arguments0Value;
                    // The bit is stored before repr is called, so later executions of this node
                    // take the fast path above.
                    state_0 = state_0 | 0b1 /* add-active ReprNode_ */;
                    this.state_0_ = state_0;
                    return ReprNode.repr(arguments0Value_);
                }
                // The exception carries both the child node and the offending value, so the error
                // report can point at the argument that did not match.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }

        /**
         * Private so that the static initializer is the only place that creates an instance.
         */
        private ReprNodeFactory() {
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        /**
         * One ReadArgumentNode is executed per call; this matches the single child field.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted constructor form takes one ReadArgumentNode[] parameter.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ReprNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode[]. For
            // example, createNode(new ReadArgumentNode[]{a}) builds a node, while createNode(a, b)
            // has length 2 and is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault tells the DSL this factory method never yields null, so callers may cache
         * its result without a null sentinel.
         */
        @NeverDefault
        public static ReprNode create(ReadArgumentNode[] arguments) {
            return ReprNodeFactory.ReprNodeGen.create(arguments);
        }

    }


    /**
     * Builds equality nodes for slices; both operands come from ReadArgumentNode children.
     */
    @GeneratedBy(SliceBuiltins.EqNode.class)
    static final class EqNodeFactory implements NodeFactory<EqNode> {

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE;

        static {
            EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();
        }

        /**
         * Three cases share state_0_: 0b1 for two PIntSlice operands, 0b10 for a PSlice against a
         * non-slice, and 0b100 for two PSlice operands compared through an inlined rich-compare
         * node.
         */
        @GeneratedBy(SliceBuiltins.EqNode.class)
        static final class EqNodeGen extends EqNode {

            private static EqNodeGen create(ReadArgumentNode[] arguments) {
                return new EqNodeGen(arguments);
            }


            /**
             * Child for the left operand, read first.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * Child for the right operand, read second.
             */
            @Child private ReadArgumentNode arguments1_;

            /**
             * Holds only the bits 0b1, 0b10 and 0b100. The inlined compare keeps its own state
             * inside SliceCmpWithLibData, not in this field.
             */
            @CompilationFinal private int state_0_;
            /**
             * Set once, when the two-PSlice case is first activated; it holds the per-node fields
             * of the inlined equality node.
             */
            @Child private SliceCmpWithLibData sliceCmpWithLib_cache;

            /**
             * Gives the inlined compare access to the private sliceCmpWithLib_state_0_ int of the
             * data node; it is resolved through that class's own Lookup.
             */
            private static final InlineSupport.StateField SLICE_CMP_WITH_LIB__EQ_NODE_SLICE_CMP_WITH_LIB_STATE_0_UPDATER = InlineSupport.StateField.create(SliceCmpWithLibData.lookup_(), "sliceCmpWithLib_state_0_");
            /**
             * A single static inlined PyObjectRichCompareBool.EqNode shared by all instances. Its
             * state uses bits 0–24 of the data node's int (subUpdater(0, 25)) and its two Node
             * fields, and the inliningTarget passed on each call selects whose fields are used.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_SLICE_CMP_WITH_LIB_EQ_NODE_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(
            InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class
            , EqNodeGen.SLICE_CMP_WITH_LIB__EQ_NODE_SLICE_CMP_WITH_LIB_STATE_0_UPDATER.subUpdater(0, 25)
            , InlineSupport.ReferenceField.create(SliceCmpWithLibData.lookup_(), "sliceCmpWithLib_eqNode__field1_", Node.class)
            , InlineSupport.ReferenceField.create(SliceCmpWithLibData.lookup_(), "sliceCmpWithLib_eqNode__field2_", Node.class)
            ));

            /**
             * A missing array or missing element leaves the matching child null.
             */
            private EqNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Both operands are evaluated, left then right, before any case is tested, so each
                // argument node runs exactly once per call.
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Zero means no case has been activated yet, so every check is skipped and control
                // goes straight to specialization.
                if (state_0 != 0 /* is-active */) {
                    // Needs both operands to be PIntSlice; sliceCmp uses no cached state.
                    if ((state_0 & 0b1) != 0 /* is-active EqNode_ */) {
                        if ((arguments0Value_ instanceof PIntSlice)) {
                            PIntSlice arguments0Value__ = (PIntSlice) arguments0Value_;
                            if ((arguments1Value_ instanceof PIntSlice)) {
                                PIntSlice arguments1Value__ = (PIntSlice) arguments1Value_;
                                return EqNode.sliceCmp(arguments0Value__, arguments1Value__);
                            }
                        }
                    }
                    // 0b110 tests both PSlice-receiver cases at once, so a single instanceof check
                    // on the left operand serves both.
                    if ((state_0 & 0b110) != 0 /* is-active EqNode_ */) {
                        if ((arguments0Value_ instanceof PSlice)) {
                            PSlice arguments0Value__ = (PSlice) arguments0Value_;
                            if ((state_0 & 0b10) != 0 /* is-active EqNode_ */) {
                                // The right operand is not a slice, so notEqual answers without
                                // any element comparison.
                                if ((!PGuards.isPSlice(arguments1Value_))) {
                                    return EqNode.notEqual(arguments0Value__, arguments1Value_);
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-active EqNode_ */) {
                                // The cache is read and null-checked before use; only a non-null
                                // data node can serve as the inlining target.
                                SliceCmpWithLibData s2_ = this.sliceCmpWithLib_cache;
                                if (s2_ != null) {
                                    if ((arguments1Value_ instanceof PSlice)) {
                                        PSlice arguments1Value__ = (PSlice) arguments1Value_;
                                        // The data node is passed as the inlining target, so the
                                        // static inlined compare reads and writes that node's
                                        // fields.
                                        Node inliningTarget__ = s2_;
                                        return EqNode.sliceCmpWithLib(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, INLINED_SLICE_CMP_WITH_LIB_EQ_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when state is zero or no active case accepted these operands.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Returns a primitive boolean from each case, so the fast path boxes it through the
             * Object return of execute.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                            Object arguments1Value) {
                int state_0 = this.state_0_;
                // The PIntSlice pair is tried first. For example, two PIntSlice values activate
                // 0b1 even when another case could also accept them.
                if ((arguments0Value instanceof PIntSlice)) {
                    PIntSlice arguments0Value_ = (PIntSlice) arguments0Value;
                    if ((arguments1Value instanceof PIntSlice)) {
                        PIntSlice arguments1Value_ = (PIntSlice) arguments1Value;
                        state_0 = state_0 | 0b1 /* add-active EqNode_ */;
                        this.state_0_ = state_0;
                        return EqNode.sliceCmp(arguments0Value_, arguments1Value_);
                    }
                }
                // The remaining cases all need a PSlice on the left; any other left operand falls
                // to the exception.
                if ((arguments0Value instanceof PSlice)) {
                    PSlice arguments0Value_1 = (PSlice) arguments0Value;
                    // For example, slice(1) == 3: the right operand 3 is not a slice, so 0b10 is
                    // set and notEqual is returned.
                    if ((!PGuards.isPSlice(arguments1Value))) {
                        state_0 = state_0 | 0b10 /* add-active EqNode_ */;
                        this.state_0_ = state_0;
                        return EqNode.notEqual(arguments0Value_1, arguments1Value);
                    }
                    // Stays null until the data node exists; it is only used inside the two-PSlice
                    // branch.
                    Node inliningTarget__ = null;
                    if ((arguments1Value instanceof PSlice)) {
                        PSlice arguments1Value_1 = (PSlice) arguments1Value;
                        // insert adopts the new data node as a child of this node, so the inlined
                        // compare's child nodes hang in the tree under it.
                        SliceCmpWithLibData s2_ = this.insert(new SliceCmpWithLibData());
                        inliningTarget__ = s2_;
                        // The fence makes the data node's initial field writes visible before its
                        // reference is published to other threads.
                        VarHandle.storeStoreFence();
                        this.sliceCmpWithLib_cache = s2_;
                        // The state bit is written after the cache field, so a reader that sees
                        // 0b100 also finds a non-null cache.
                        state_0 = state_0 | 0b100 /* add-active EqNode_ */;
                        this.state_0_ = state_0;
                        return EqNode.sliceCmpWithLib(frameValue, arguments0Value_1, arguments1Value_1, inliningTarget__, INLINED_SLICE_CMP_WITH_LIB_EQ_NODE_);
                    }
                }
                // Both nodes and both values are reported, for example when the left operand is
                // not a slice at all.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * Per-node holder for the inlined compare's state. DenyReplace keeps it from being
             * swapped out by node replacement, because the static inlined node locates it by its
             * fields.
             */
            @GeneratedBy(SliceBuiltins.EqNode.class)
            @DenyReplace
            private static final class SliceCmpWithLibData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The inlined equality node owns bits 0–24 of this int; it is reached only through
                 * the StateField updater.
                 */
                @CompilationFinal @UnsafeAccessedField private int sliceCmpWithLib_state_0_;
                /**
                 * First of two reference slots owned by the inlined compare, accessed only through
                 * InlineSupport.ReferenceField.
                 */
                @Child @UnsafeAccessedField private Node sliceCmpWithLib_eqNode__field1_;
                @Child @UnsafeAccessedField private Node sliceCmpWithLib_eqNode__field2_;

                SliceCmpWithLibData() {
                }

                /**
                 * Returns a Lookup with private access to this class, which StateField and
                 * ReferenceField need in order to reach the private fields above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        private EqNodeFactory() {
        }

        @Override
        public Class<EqNode> getNodeClass() {
            return EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public EqNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EqNode create(ReadArgumentNode[] arguments) {
            return EqNodeFactory.EqNodeGen.create(arguments);
        }

    }


    /**
     * Builds nodes that return the start value of a slice; the slice is passed straight to execute
     * rather than read by a child.
     */
    @GeneratedBy(SliceBuiltins.StartNode.class)
    static final class StartNodeFactory implements NodeFactory<StartNode> {

        private static final StartNodeFactory START_NODE_FACTORY_INSTANCE;

        static {
            START_NODE_FACTORY_INSTANCE = new StartNodeFactory();
        }

        /**
         * Two cases: 0b1 for PIntSlice and 0b10 for PObjectSlice. Each calls the StartNode.get
         * overload for that type.
         */
        @GeneratedBy(SliceBuiltins.StartNode.class)
        static final class StartNodeGen extends StartNode {

            private static StartNodeGen create() {
                return new StartNodeGen();
            }


            /**
             * Both bits may be set at once if the node has seen both slice kinds.
             */
            @CompilationFinal private int state_0_;

            private StartNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
                    // The PIntSlice case is checked before the PObjectSlice case.
                    if ((state_0 & 0b1) != 0 /* is-active StartNode_ */) {
                        if ((arg0Value instanceof PIntSlice)) {
                            PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                            return StartNode.get(arg0Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active StartNode_ */) {
                        if ((arg0Value instanceof PObjectSlice)) {
                            PObjectSlice arg0Value_1 = (PObjectSlice) arg0Value;
                            return StartNode.get(arg0Value_1);
                        }
                    }
                }
                // Reached on first use or for a slice kind that has not been activated yet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                // For example, a PIntSlice on first call sets 0b1. A later PObjectSlice adds 0b10,
                // giving 0b11.
                if ((arg0Value instanceof PIntSlice)) {
                    PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active StartNode_ */;
                    this.state_0_ = state_0;
                    return StartNode.get(arg0Value_);
                }
                if ((arg0Value instanceof PObjectSlice)) {
                    PObjectSlice arg0Value_1 = (PObjectSlice) arg0Value;
                    state_0 = state_0 | 0b10 /* add-active StartNode_ */;
                    this.state_0_ = state_0;
                    return StartNode.get(arg0Value_1);
                }
                // The node array is null because there are no child nodes to blame; only the value
                // is reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private StartNodeFactory() {
        }

        @Override
        public Class<StartNode> getNodeClass() {
            return StartNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One value of any Node-produced kind is passed to execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor form takes no parameters.
            return List.of(List.of());
        }

        @Override
        public StartNode createNode(Object... arguments) {
            // Any non-empty argument list is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<StartNode> getInstance() {
            return START_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StartNode create() {
            return StartNodeFactory.StartNodeGen.create();
        }

    }


    /**
     * Same shape as StartNodeFactory, but both cases call StopNode.get.
     */
    @GeneratedBy(SliceBuiltins.StopNode.class)
    static final class StopNodeFactory implements NodeFactory<StopNode> {

        private static final StopNodeFactory STOP_NODE_FACTORY_INSTANCE;

        static {
            STOP_NODE_FACTORY_INSTANCE = new StopNodeFactory();
        }

        /**
         * Bits 0b1 (PIntSlice) and 0b10 (PObjectSlice) select the StopNode.get overload.
         */
        @GeneratedBy(SliceBuiltins.StopNode.class)
        static final class StopNodeGen extends StopNode {

            private static StopNodeGen create() {
                return new StopNodeGen();
            }


            @CompilationFinal private int state_0_;

            private StopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active StopNode_ */) {
                        if ((arg0Value instanceof PIntSlice)) {
                            PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                            return StopNode.get(arg0Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active StopNode_ */) {
                        if ((arg0Value instanceof PObjectSlice)) {
                            PObjectSlice arg0Value_1 = (PObjectSlice) arg0Value;
                            return StopNode.get(arg0Value_1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates the first case whose type matches, in the order PIntSlice then
             * PObjectSlice.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if ((arg0Value instanceof PIntSlice)) {
                    PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active StopNode_ */;
                    this.state_0_ = state_0;
                    return StopNode.get(arg0Value_);
                }
                if ((arg0Value instanceof PObjectSlice)) {
                    PObjectSlice arg0Value_1 = (PObjectSlice) arg0Value;
                    state_0 = state_0 | 0b10 /* add-active StopNode_ */;
                    this.state_0_ = state_0;
                    return StopNode.get(arg0Value_1);
                }
                // Values that are neither slice kind end here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private StopNodeFactory() {
        }

        @Override
        public Class<StopNode> getNodeClass() {
            return StopNode.class;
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
        public StopNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<StopNode> getInstance() {
            return STOP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StopNode create() {
            return StopNodeFactory.StopNodeGen.create();
        }

    }


    /**
     * Same shape again; its cases call StepNode.get.
     */
    @GeneratedBy(SliceBuiltins.StepNode.class)
    static final class StepNodeFactory implements NodeFactory<StepNode> {

        private static final StepNodeFactory STEP_NODE_FACTORY_INSTANCE;

        static {
            STEP_NODE_FACTORY_INSTANCE = new StepNodeFactory();
        }

        /**
         * Bits 0b1 (PIntSlice) and 0b10 (PObjectSlice) select the StepNode.get overload.
         */
        @GeneratedBy(SliceBuiltins.StepNode.class)
        static final class StepNodeGen extends StepNode {

            private static StepNodeGen create() {
                return new StepNodeGen();
            }


            @CompilationFinal private int state_0_;

            private StepNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active StepNode_ */) {
                        if ((arg0Value instanceof PIntSlice)) {
                            PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                            return StepNode.get(arg0Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active StepNode_ */) {
                        if ((arg0Value instanceof PObjectSlice)) {
                            PObjectSlice arg0Value_1 = (PObjectSlice) arg0Value;
                            return StepNode.get(arg0Value_1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The same order and the same bit assignment as in StartNodeGen.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if ((arg0Value instanceof PIntSlice)) {
                    PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active StepNode_ */;
                    this.state_0_ = state_0;
                    return StepNode.get(arg0Value_);
                }
                if ((arg0Value instanceof PObjectSlice)) {
                    PObjectSlice arg0Value_1 = (PObjectSlice) arg0Value;
                    state_0 = state_0 | 0b10 /* add-active StepNode_ */;
                    this.state_0_ = state_0;
                    return StepNode.get(arg0Value_1);
                }
                // Values that are neither slice kind end here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private StepNodeFactory() {
        }

        @Override
        public Class<StepNode> getNodeClass() {
            return StepNode.class;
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
        public StepNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<StepNode> getInstance() {
            return STEP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StepNode create() {
            return StepNodeFactory.StepNodeGen.create();
        }

    }


    /**
     * Builds nodes for slice indices, which take the slice and a length value passed to execute.
     */
    @GeneratedBy(SliceBuiltins.IndicesNode.class)
    static final class IndicesNodeFactory implements NodeFactory<IndicesNode> {

        /**
         * Initialized directly in the field declaration; this has the same once-only effect as the
         * static blocks used by the other factories.
         */
        private static final IndicesNodeFactory INDICES_NODE_FACTORY_INSTANCE = new SliceBuiltinsFactory.IndicesNodeFactory();

        /**
         * Bits of state_0_: 0b1 safeInt, 0b10 doSliceObject, 0b100 doSliceObject excluded, 0b1000
         * doSliceObjectWithSlowPath, 0b10000 lengthNone. Bits 5–6 belong to an inlined cast.
         */
        @GeneratedBy(SliceBuiltins.IndicesNode.class)
        static final class IndicesNodeGen extends IndicesNode {

            /**
             * Exposes this node's own state_0_ so that an inlined node can share the upper bits of
             * that int.
             */
            private static final InlineSupport.StateField STATE_0_IndicesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * State int in the slow-path data node that is shared by two inlined nodes.
             */
            private static final InlineSupport.StateField SLICE_OBJECT_WITH_SLOW_PATH__INDICES_NODE_SLICE_OBJECT_WITH_SLOW_PATH_STATE_0_UPDATER = InlineSupport.StateField.create(SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_state_0_");
            /**
             * Second state int in the data node, needed because the first has no room left for the
             * length cast.
             */
            private static final InlineSupport.StateField SLICE_OBJECT_WITH_SLOW_PATH__INDICES_NODE_SLICE_OBJECT_WITH_SLOW_PATH_STATE_1_UPDATER = InlineSupport.StateField.create(SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_state_1_");
            /**
             * Inlined cast for doSliceObject. It uses bits 5–6 of state_0_ (subUpdater(5, 2)),
             * clear of the five bits 0–4, plus one reference slot on this node.
             */
            private static final SliceNodes.SliceExactCastToInt INLINED_SLICE_OBJECT_TO_INT_ = SliceNodesFactory.SliceExactCastToIntNodeGen.inline(
            InlineSupport.InlineTarget.create(SliceNodes.SliceExactCastToInt.class
            , IndicesNodeGen.STATE_0_IndicesNode_UPDATER.subUpdater(5, 2)
            , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sliceObject_toInt__field1_", Node.class)
            ));
            /**
             * A separate cast instance for the slow path. It uses bits 0–1 of the data node's
             * first state int, so the fast and slow paths never share cast state.
             */
            private static final SliceNodes.SliceExactCastToInt INLINED_SLICE_OBJECT_WITH_SLOW_PATH_TO_INT_ = SliceNodesFactory.SliceExactCastToIntNodeGen.inline(
            InlineSupport.InlineTarget.create(SliceNodes.SliceExactCastToInt.class
            , IndicesNodeGen.SLICE_OBJECT_WITH_SLOW_PATH__INDICES_NODE_SLICE_OBJECT_WITH_SLOW_PATH_STATE_0_UPDATER.subUpdater(0, 2)
            , InlineSupport.ReferenceField.create(SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_toInt__field1_", Node.class)
            ));
            /**
             * Error profile for the slow path, using bits 2–23 of that same int (subUpdater(2,
             * 22)) and two reference slots.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_SLICE_OBJECT_WITH_SLOW_PATH_PROFILE_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
            InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class
            , IndicesNodeGen.SLICE_OBJECT_WITH_SLOW_PATH__INDICES_NODE_SLICE_OBJECT_WITH_SLOW_PATH_STATE_0_UPDATER.subUpdater(2, 22)
            , InlineSupport.ReferenceField.create(SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_profileError__field1_", Node.class)
            , InlineSupport.ReferenceField.create(SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_profileError__field2_", Node.class)
            ));
            /**
             * Length cast for the slow path, using bits 0–13 of the data node's second state int
             * plus two reference slots.
             */
            private static final SliceNodes.SliceCastToToBigInt INLINED_SLICE_OBJECT_WITH_SLOW_PATH_CAST_LENGTH_NODE_ = SliceNodesFactory.SliceCastToToBigIntNodeGen.inline(
            InlineSupport.InlineTarget.create(SliceNodes.SliceCastToToBigInt.class
            , IndicesNodeGen.SLICE_OBJECT_WITH_SLOW_PATH__INDICES_NODE_SLICE_OBJECT_WITH_SLOW_PATH_STATE_1_UPDATER.subUpdater(0, 14)
            , InlineSupport.ReferenceField.create(SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_castLengthNode__field1_", Node.class)
            , InlineSupport.ReferenceField.create(SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_castLengthNode__field2_", Node.class)
            ));

            private static IndicesNodeGen create() {
                return new IndicesNodeGen();
            }


            /**
             * Written only in executeAndSpecialize or the PException handler, both after
             * invalidation, because compiled code treats it as a constant.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Shared by safeInt, doSliceObject and the slow path. Whichever case runs first
             * creates it, and the others reuse it.
             */
            @Child private SliceNodes.ComputeIndices compute;
            /**
             * Shared in the same way as compute; it is passed to every case except lengthNone.
             */
            @Child private PythonObjectFactory factory;
            /**
             * Reference slot that belongs to INLINED_SLICE_OBJECT_TO_INT_.
             */
            @Child @UnsafeAccessedField private Node sliceObject_toInt__field1_;
            /**
             * Set when the slow path is activated; it holds that path's inlined state and its cast
             * node.
             */
            @Child private SliceObjectWithSlowPathData sliceObjectWithSlowPath_cache;
            /**
             * Used only by the lengthNone case.
             */
            @Child private PRaiseNode lengthNone_raise_;

            private IndicesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object slice, Object length) {
                int state_0 = this.state_0_;
                // 0b11011 covers every case bit but 0b100, which only excludes doSliceObject and
                // has no code of its own to run.
                if ((state_0 & 0b11011) != 0 /* is-active IndicesNode_ */) {
                    if ((state_0 & 0b1) != 0 /* is-active IndicesNode_ */) {
                        if ((slice instanceof PIntSlice)) {
                            PIntSlice sliceCast0 = (PIntSlice) slice;
                            // The length must be a boxed Integer; other numeric types fall through
                            // to the PSlice cases.
                            if ((length instanceof Integer)) {
                                int lengthCast1 = (int) length;
                                SliceNodes.ComputeIndices computeNodeValue_ = this.compute;
                                // Both shared caches are null-checked, since each is published
                                // separately.
                                if (computeNodeValue_ != null) {
                                    PythonObjectFactory factoryValue_ = this.factory;
                                    if (factoryValue_ != null) {
                                        return safeInt(frameValue, sliceCast0, lengthCast1, computeNodeValue_, factoryValue_);
                                    }
                                }
                            }
                        }
                    }
                    // 0b11010 selects the three PSlice cases: doSliceObject, the slow path and
                    // lengthNone.
                    if ((state_0 & 0b11010) != 0 /* is-active IndicesNode_ */) {
                        if ((slice instanceof PSlice)) {
                            PSlice sliceCast0 = (PSlice) slice;
                            if ((state_0 & 0b10) != 0 /* is-active IndicesNode_ */) {
                                SliceNodes.ComputeIndices computeNodeValue1_ = this.compute;
                                if (computeNodeValue1_ != null) {
                                    PythonObjectFactory factoryValue1_ = this.factory;
                                    if (factoryValue1_ != null) {
                                        // A None length is kept out of both object paths and is
                                        // left to lengthNone.
                                        if (!PGuards.isPNone(length)) {
                                            // This node is the inlining target, because the fast
                                            // cast keeps its bits in state_0_ and its slot here.
                                            Node inliningTarget__ = this;
                                            try {
                                                return doSliceObject(frameValue, sliceCast0, length, inliningTarget__, INLINED_SLICE_OBJECT_TO_INT_, computeNodeValue1_, factoryValue1_);
                                            } catch (PException ex) {
                                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                                // State is reloaded because the inlined cast may
                                                // have written bits 5–6 during the failed call.
                                                state_0 = this.state_0_;
                                                state_0 = state_0 & 0xfffffffd /* remove-active IndicesNode_ */;
                                                state_0 = state_0 | 0b100 /* add-active IndicesNode_ */;
                                                this.state_0_ = state_0;
                                                return executeAndSpecialize(frameValue, sliceCast0, length);
                                            }
                                        }
                                    }
                                }
                            }
                            // The slow path uses the data node as its inlining target, so its
                            // inlined nodes read the data node's fields.
                            if ((state_0 & 0b1000) != 0 /* is-active IndicesNode_ */) {
                                SliceObjectWithSlowPathData s5_ = this.sliceObjectWithSlowPath_cache;
                                if (s5_ != null) {
                                    SliceNodes.ComputeIndices computeNodeValue2_ = this.compute;
                                    if (computeNodeValue2_ != null) {
                                        PythonObjectFactory factoryValue2_ = this.factory;
                                        if (factoryValue2_ != null) {
                                            if (!PGuards.isPNone(length)) {
                                                Node inliningTarget1_ = s5_;
                                                // The coerce node is a plain child of the data node,
                                                // not an inlined one.
                                                SliceNodes.CoerceToObjectSlice castNodeValue_ = s5_.castNode_;
                                                return doSliceObjectWithSlowPath(frameValue, sliceCast0, length, inliningTarget1_, INLINED_SLICE_OBJECT_WITH_SLOW_PATH_TO_INT_, computeNodeValue2_, INLINED_SLICE_OBJECT_WITH_SLOW_PATH_PROFILE_ERROR_, INLINED_SLICE_OBJECT_WITH_SLOW_PATH_CAST_LENGTH_NODE_, castNodeValue_, factoryValue2_);
                                            }
                                        }
                                    }
                                }
                            }
                            // None length: lengthNone is called with the cached raise node.
                            if ((state_0 & 0b10000) != 0 /* is-active IndicesNode_ */) {
                                PRaiseNode lengthNoneRaiseNodeValue_ = this.lengthNone_raise_;
                                if (lengthNoneRaiseNodeValue_ != null) {
                                    if (PGuards.isPNone(length)) {
                                        return lengthNone(sliceCast0, length, lengthNoneRaiseNodeValue_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when no active case fits, including right after construction, when state
                // is zero.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, slice, length);
            }

            /**
             * Declared to return PTuple, so each case's result is typed as a tuple here and boxed
             * through Object in execute.
             */
            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object slice,
                            Object length) {
                int state_0 = this.state_0_;
                // safeInt needs both a PIntSlice and an Integer length; anything else goes on to
                // the PSlice checks.
                if ((slice instanceof PIntSlice)) {
                    PIntSlice sliceCast0 = (PIntSlice) slice;
                    if ((length instanceof Integer)) {
                        int lengthCast1 = (int) length;
                        SliceNodes.ComputeIndices computeNodeValue_ = this.compute;
                        // Reuses a compute node already created by another case and builds one
                        // only when the field is still null.
                        if (computeNodeValue_ == null) {
                            computeNodeValue_ = this.insert(SliceNodesFactory.ComputeIndicesNodeGen.create());
                            // Null is reserved for "not yet created", so a null from create would
                            // be indistinguishable from that state and is rejected.
                            if (computeNodeValue_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Published only if still unset, with a fence so that the node's fields
                        // are visible before its reference.
                        if (this.compute == null) {
                            VarHandle.storeStoreFence();
                            this.compute = computeNodeValue_;
                        }
                        PythonObjectFactory factoryValue_ = this.factory;
                        if (factoryValue_ == null) {
                            factoryValue_ = this.insert(PythonObjectFactory.create());
                            if (factoryValue_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryValue_;
                        }
                        // The bit is set before safeInt runs, so later calls take the fast path
                        // even if this call throws.
                        state_0 = state_0 | 0b1 /* add-active IndicesNode_ */;
                        this.state_0_ = state_0;
                        return safeInt(frameValue, sliceCast0, lengthCast1, computeNodeValue_, factoryValue_);
                    }
                }
                // Both remaining slice cases, and the None case, need a PSlice.
                if ((slice instanceof PSlice)) {
                    PSlice sliceCast0 = (PSlice) slice;
                    Node inliningTarget__ = null;
                    // doSliceObject is considered only while it is neither excluded (0b100) nor
                    // superseded by the slow path (0b1000).
                    if ((state_0 & 0b1100) == 0 /* is-not-active IndicesNode_ */) {
                        SliceNodes.ComputeIndices computeNodeValue1_;
                        PythonObjectFactory factoryValue1_;
                        // A None length skips both object paths and reaches lengthNone below.
                        if ((!PGuards.isPNone(length))) {
                            inliningTarget__ = this;
                            computeNodeValue1_ = this.compute;
                            if (computeNodeValue1_ == null) {
                                computeNodeValue1_ = this.insert(SliceNodesFactory.ComputeIndicesNodeGen.create());
                                if (computeNodeValue1_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.compute == null) {
                                VarHandle.storeStoreFence();
                                this.compute = computeNodeValue1_;
                            }
                            factoryValue1_ = this.factory;
                            if (factoryValue1_ == null) {
                                factoryValue1_ = this.insert(PythonObjectFactory.create());
                                if (factoryValue1_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factoryValue1_;
                            }
                            // The bit is set before the call so that the catch handler below has a
                            // bit to clear.
                            state_0 = state_0 | 0b10 /* add-active IndicesNode_ */;
                            this.state_0_ = state_0;
                            try {
                                return doSliceObject(frameValue, sliceCast0, length, inliningTarget__, INLINED_SLICE_OBJECT_TO_INT_, computeNodeValue1_, factoryValue1_);
                            } catch (PException ex) {
                                // The same retirement as in execute: 0b10 is cleared, 0b100 is
                                // set, and the slow path is taken on the retry.
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state_0 = this.state_0_;
                                state_0 = state_0 & 0xfffffffd /* remove-active IndicesNode_ */;
                                state_0 = state_0 | 0b100 /* add-active IndicesNode_ */;
                                this.state_0_ = state_0;
                                return executeAndSpecialize(frameValue, sliceCast0, length);
                            }
                        }
                    }
                    // Reached when doSliceObject is excluded or superseded, or when the length is
                    // None.
                    Node inliningTarget1_ = null;
                    if ((!PGuards.isPNone(length))) {
                        // A new data node is made for each activation and adopted under this node.
                        SliceObjectWithSlowPathData s5_ = this.insert(new SliceObjectWithSlowPathData());
                        inliningTarget1_ = s5_;
                        SliceNodes.ComputeIndices computeNodeValue2_ = this.compute;
                        if (computeNodeValue2_ == null) {
                            // When compute is missing here, it is created under the data node and
                            // then stored into the shared field.
                            computeNodeValue2_ = s5_.insert(SliceNodesFactory.ComputeIndicesNodeGen.create());
                            if (computeNodeValue2_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stored only if still unset, so any later case reuses this node.
                        if (this.compute == null) {
                            this.compute = computeNodeValue2_;
                        }
                        // A new coerce node is created for each activation and stored only on the
                        // data node.
                        SliceNodes.CoerceToObjectSlice castNodeValue_ = s5_.insert(SliceNodesFactory.CoerceToObjectSliceNodeGen.create());
                        Objects.requireNonNull(castNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.castNode_ = castNodeValue_;
                        PythonObjectFactory factoryValue2_ = this.factory;
                        if (factoryValue2_ == null) {
                            factoryValue2_ = s5_.insert(PythonObjectFactory.create());
                            if (factoryValue2_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            this.factory = factoryValue2_;
                        }
                        // One fence covers all the preceding writes before the data node is
                        // published through the cache field.
                        VarHandle.storeStoreFence();
                        this.sliceObjectWithSlowPath_cache = s5_;
                        // The slow path supersedes doSliceObject, so bit 0b10 is cleared while
                        // 0b1000 is set.
                        state_0 = state_0 & 0xfffffffd /* remove-active IndicesNode_ */;
                        state_0 = state_0 | 0b1000 /* add-active IndicesNode_ */;
                        this.state_0_ = state_0;
                        return doSliceObjectWithSlowPath(frameValue, sliceCast0, length, inliningTarget1_, INLINED_SLICE_OBJECT_WITH_SLOW_PATH_TO_INT_, computeNodeValue2_, INLINED_SLICE_OBJECT_WITH_SLOW_PATH_PROFILE_ERROR_, INLINED_SLICE_OBJECT_WITH_SLOW_PATH_CAST_LENGTH_NODE_, castNodeValue_, factoryValue2_);
                    }
                    // Only a None length remains here; with a None length, both object paths were
                    // skipped above.
                    if (PGuards.isPNone(length)) {
                        PRaiseNode lengthNoneRaiseNodeValue_ = this.insert((PRaiseNode.create()));
                        lengthNoneRaiseNodeValue_ = java.util.Objects.requireNonNull(lengthNoneRaiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        // The raise node is published after a fence and before its state bit, so
                        // the fast path always finds it.
                        this.lengthNone_raise_ = lengthNoneRaiseNodeValue_;
                        state_0 = state_0 | 0b10000 /* add-active IndicesNode_ */;
                        this.state_0_ = state_0;
                        return lengthNone(sliceCast0, length, lengthNoneRaiseNodeValue_);
                    }
                }
                // Reached when the slice is not a PSlice, for example a plain int passed as the
                // slice.
                throw new UnsupportedSpecializationException(this, null, slice, length);
            }

            /**
             * Holds the slow path's state ints and child slots. DenyReplace keeps it in place so
             * that the static inlined nodes can find their fields.
             */
            @GeneratedBy(SliceBuiltins.IndicesNode.class)
            @DenyReplace
            private static final class SliceObjectWithSlowPathData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0–1 belong to the slow-path cast and bits 2–23 to the error profile.
                 */
                @CompilationFinal @UnsafeAccessedField private int sliceObjectWithSlowPath_state_0_;
                /**
                 * Bits 0–13 belong to the length cast.
                 */
                @CompilationFinal @UnsafeAccessedField private int sliceObjectWithSlowPath_state_1_;
                /**
                 * Reference slot for the slow-path cast.
                 */
                @Child @UnsafeAccessedField private Node sliceObjectWithSlowPath_toInt__field1_;
                @Child @UnsafeAccessedField private Node sliceObjectWithSlowPath_profileError__field1_;
                @Child @UnsafeAccessedField private Node sliceObjectWithSlowPath_profileError__field2_;
                /**
                 * Reference slots for the length cast.
                 */
                @Child @UnsafeAccessedField private Node sliceObjectWithSlowPath_castLengthNode__field1_;
                @Child @UnsafeAccessedField private Node sliceObjectWithSlowPath_castLengthNode__field2_;
                /**
                 * An ordinary child, set once when the slow path is activated.
                 */
                @Child SliceNodes.CoerceToObjectSlice castNode_;

                SliceObjectWithSlowPathData() {
                }

                /**
                 * Private-access Lookup used by the StateField and ReferenceField definitions in
                 * IndicesNodeGen.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        private IndicesNodeFactory() {
        }

        public Class<IndicesNode> getNodeClass() {
            return IndicesNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // Two values are passed to execute: the slice, then the length.
            return List.of(Node.class, Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the empty argument list is accepted.
         */
        public IndicesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<IndicesNode> getInstance() {
            return INDICES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IndicesNode create() {
            return SliceBuiltinsFactory.IndicesNodeFactory.IndicesNodeGen.create();
        }

    }

    /**
     * Builds hash nodes for slices, with the argument read by a ReadArgumentNode child.
     */
    @GeneratedBy(SliceBuiltins.HashNode.class)
    public static final class HashNodeFactory implements NodeFactory<HashNode> {

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE;

        static {
            HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();
        }

        /**
         * One case (bit 0b1): a PSlice is hashed with a cached PRaiseNode handed to HashNode.hash.
         */
        @GeneratedBy(SliceBuiltins.HashNode.class)
        public static final class HashNodeGen extends HashNode {

            private static HashNodeGen create(ReadArgumentNode[] arguments) {
                return new HashNodeGen(arguments);
            }


            @Child private ReadArgumentNode arguments0_;

            /**
             * Bit 0b1 means the PSlice case is active.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created on first specialization and reused on every later call.
             */
            @Child private PRaiseNode raise_;

            private HashNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // The fast path needs a PSlice and a raise node already published.
                if (state_0 != 0 /* is-active */) {
                    if ((arguments0Value_ instanceof PSlice)) {
                        PSlice arguments0Value__ = (PSlice) arguments0Value_;
                        PRaiseNode raiseNodeValue_ = this.raise_;
                        if (raiseNodeValue_ != null) {
                            return HashNode.hash(arguments0Value__, raiseNodeValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Returns a primitive long hash, which execute boxes.
             */
            private long executeAndSpecialize(Object arguments0Value) {
                int state_0 = this.state_0_;
                if ((arguments0Value instanceof PSlice)) {
                    PSlice arguments0Value_ = (PSlice) arguments0Value;
                    // The raise node is created and adopted, null-checked, and then published with
                    // a fence before the state bit is set.
                    PRaiseNode raiseNodeValue_ = this.insert((PRaiseNode.create()));
                    raiseNodeValue_ = java.util.Objects.requireNonNull(raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raise_ = raiseNodeValue_;
                    state_0 = state_0 | 0b1 /* add-active HashNode_ */;
                    this.state_0_ = state_0;
                    return HashNode.hash(arguments0Value_, raiseNodeValue_);
                }
                // Any value that is not a PSlice is reported together with the child that produced
                // it.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }

        private HashNodeFactory() {
        }

        @Override
        public Class<HashNode> getNodeClass() {
            return HashNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public HashNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static HashNode create(ReadArgumentNode[] arguments) {
            return HashNodeFactory.HashNodeGen.create(arguments);
        }

    }

    /**
     * Builds reduce nodes for slices; the slice is passed straight to execute.
     */
    @GeneratedBy(SliceBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE;

        static {
            REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();
        }

        /**
         * One case (bit 0b1) for PSlice, which calls ReduceNode.reduce with an inlined
         * GetClassNode and a cached object factory.
         */
        @GeneratedBy(SliceBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * Exposes state_0_ so that the inlined GetClassNode can keep its state in the same
             * int.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Uses bits 1–17 of state_0_ (subUpdater(1, 17)), above the case bit at bit 0, plus
             * the slot getClassNode__field1_.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
            InlineSupport.InlineTarget.create(GetClassNode.class
            , ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(1, 17)
            , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)
            ));

            private static ReduceNodeGen create() {
                return new ReduceNodeGen();
            }

            /**
             * Bit 0 is the reduce case; bits 1–17 are owned by the inlined GetClassNode and change
             * through its updater.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Reference slot owned by the inlined GetClassNode.
             */
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            /**
             * Object factory passed to reduce; set once on first specialization.
             */
            @Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Only bit 0 is tested, because the higher bits belong to GetClassNode.
                if ((state_0 & 0b1) != 0 /* is-active ReduceNode_ */) {
                    if ((arg0Value instanceof PSlice)) {
                        PSlice arg0Value_ = (PSlice) arg0Value;
                        PythonObjectFactory factoryValue_ = this.factory_;
                        if (factoryValue_ != null) {
                            // This node is the inlining target, since GetClassNode's fields live
                            // on it.
                            Node inliningTarget__ = this;
                            return ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, factoryValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if ((arg0Value instanceof PSlice)) {
                    PSlice arg0Value_ = (PSlice) arg0Value;
                    inliningTarget__ = this;
                    // The factory is created and adopted on first use, then published with a fence
                    // before the state bit.
                    PythonObjectFactory factoryValue_ = this.insert((PythonObjectFactory.create()));
                    factoryValue_ = java.util.Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factoryValue_;
                    state_0 = state_0 | 0b1 /* add-active ReduceNode_ */;
                    this.state_0_ = state_0;
                    return ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, factoryValue_);
                }
                // Any value that is not a PSlice is rejected; there is no child node to report.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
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
            return ReduceNodeFactory.ReduceNodeGen.create();
        }

    }

    /**
     * Returns the eight singleton factories in a fixed order. Every call returns the same
     * instances, because each getInstance hands out a static field.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                SliceBuiltinsFactory.ReprNodeFactory.getInstance(),
                SliceBuiltinsFactory.EqNodeFactory.getInstance(),
                SliceBuiltinsFactory.StartNodeFactory.getInstance(),
                SliceBuiltinsFactory.StopNodeFactory.getInstance(),
                SliceBuiltinsFactory.StepNodeFactory.getInstance(),
                SliceBuiltinsFactory.IndicesNodeFactory.getInstance(),
                SliceBuiltinsFactory.HashNodeFactory.getInstance(),
                SliceBuiltinsFactory.ReduceNodeFactory.getInstance());
    }

}
