/*
 * Supplies nine NodeFactory singletons, each building a node that runs one pickler operation on a
 * PPickler receiver by calling a static or inherited method of PicklerBuiltins. Every node keeps
 * an int state field whose low bits record which branches have already matched. execute tries
 * those branches first, and on a miss it leaves compiled code, calls executeAndSpecialize to
 * record the new branch and create its cached helper nodes, then makes the same call; input no
 * branch accepts ends in UnsupportedSpecializationException. Shared helper nodes are inlined: they
 * keep their state in bit ranges of the owner's state field and in its named child fields, which
 * are reached through method-handle lookups. Most accessor-style nodes pick a getter when the
 * value is the no-value marker and a setter otherwise.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups the factories so a caller can register every pickler node through one entry point instead
 * of naming each factory class.
 */
@GeneratedBy(PicklerBuiltins.class)
public final class PicklerBuiltinsFactory {
    /**
     * Returns an immutable list of the nine factory singletons in a fixed order: init, dump,
     * clear-memo, sizeof, dispatch table, bin, fast, memo, persistent id. Adding a node to
     * PicklerBuiltins without listing its factory here leaves it out of whatever consumes this
     * list.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(PicklerBuiltinsFactory.PicklerInitNodeFactory.getInstance(),PicklerBuiltinsFactory.PicklerDumpNodeFactory.getInstance(),PicklerBuiltinsFactory.PicklerClearMemoNodeFactory.getInstance(),PicklerBuiltinsFactory.PicklerSizeofNodeFactory.getInstance(),PicklerBuiltinsFactory.PicklerDispatchTableNodeFactory.getInstance(),PicklerBuiltinsFactory.PicklerBinNodeFactory.getInstance(),PicklerBuiltinsFactory.PicklerFastNodeFactory.getInstance(),PicklerBuiltinsFactory.PicklerMemoNodeFactory.getInstance(),PicklerBuiltinsFactory.PicklerPersistentIdNodeFactory.getInstance());
    }

    /**
     * Builds init nodes that read five call arguments through ReadArgumentNode children, taking
     * them from the frame instead of receiving evaluated values.
     */
    @GeneratedBy(PicklerBuiltins.PicklerInitNode.class)
    public static final class PicklerInitNodeFactory implements NodeFactory<PicklerBuiltins.PicklerInitNode> {
        private PicklerInitNodeFactory() {
        }

        @Override
        public Class<PicklerBuiltins.PicklerInitNode> getNodeClass() {
            return PicklerBuiltins.PicklerInitNode.class;
        }

        /**
         * Reports five ReadArgumentNode slots, one for each child the node evaluates in execute,
         * in positional order.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,ReadArgumentNode.class,ReadArgumentNode.class,ReadArgumentNode.class,ReadArgumentNode.class);
        }

        /**
         * The only accepted create signature is a single ReadArgumentNode array, matching
         * createNode and create below.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is either null or a ReadArgumentNode array; any other
         * shape, such as two arrays or a List, is rejected with IllegalArgumentException instead
         * of failing later with a cast error.
         */
        @Override
        public PicklerBuiltins.PicklerInitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * A single stateless instance serves every caller, because the factory only describes and
         * creates nodes and holds no per-node data.
         */
        private static final PicklerInitNodeFactory PICKLER_INIT_NODE_FACTORY_INSTANCE = new PicklerInitNodeFactory();

        public static NodeFactory<PicklerBuiltins.PicklerInitNode> getInstance() {
            return PICKLER_INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerBuiltins.PicklerInitNode create(ReadArgumentNode[] arguments) {
            return new PicklerInitNodeGen(arguments);
        }

        /**
         * Node that matches the receiver, the third argument and the fourth argument by type and
         * then delegates to PicklerInitNode.init, passing the second and fifth arguments through
         * untyped.
         */
        @GeneratedBy(PicklerBuiltins.PicklerInitNode.class)
        public static final class PicklerInitNodeGen extends PicklerBuiltins.PicklerInitNode {

            /**
             * Readers for the five positional arguments; execute evaluates every one of them on
             * each call, so the array given to the constructor must supply five readers.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;

            /**
             * Index checks keep a short array from throwing here: missing positions, or a null
             * array, leave the matching child null.
             */
            private PicklerInitNodeGen(ReadArgumentNode[] arguments) {
                // Only this node runs the incoming readers through createCasts, a method of its
                // parent class; the other nodes store the readers unchanged.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                // Children are taken from the array returned by createCasts, not from the caller's
                // array, so whatever createCasts returns is what execute runs.
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            }

            /**
             * Evaluates all five arguments before any guard so that a miss can hand the same
             * values to executeAndSpecialize without evaluating the readers a second time.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                // State is read once into a local so that every guard in this call sees the same
                // bits even if another call specializes the node in between.
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                Object arguments2Value = this.arguments2_.execute(frameValue);
                Object arguments3Value = this.arguments3_.execute(frameValue);
                Object arguments4Value = this.arguments4_.execute(frameValue);
                // Bit 0 marks the init branch as active; while it is clear no type test is tried,
                // so the very first call always goes through executeAndSpecialize.
                if ((state_0 & 0b1) != 0)  {
                    if (arguments0Value instanceof PPickler) {
                        PPickler arguments0Value_ = (PPickler) arguments0Value;
                        if (arguments2Value instanceof Integer) {
                            int arguments2Value_ = (int) arguments2Value;
                            if (arguments3Value instanceof Boolean) {
                                boolean arguments3Value_ = (boolean) arguments3Value;
                                // The node itself is the inlining target because the inlined
                                // lookup and raise nodes keep their data in this node's state_0_
                                // bits and child fields.
                                Node inliningTarget__ = this;
                                return PicklerBuiltins.PicklerInitNode.init(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value, inliningTarget__, INLINED_LOOKUP_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // state_0_ is compilation-final, so compiled code treats it as a constant;
                // deoptimizing before the specializing path is what lets the state change take
                // effect in code compiled later.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }

            /**
             * Runs in the interpreter after a fast-path miss: it retests the same type guards,
             * sets the branch bit and calls init, or throws if the receiver is not a PPickler or
             * the third and fourth values are not Integer and Boolean.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                    Object arguments1Value, Object arguments2Value, Object arguments3Value,
                    Object arguments4Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Example: a receiver PPickler, third value Integer 4 and fourth value Boolean
                // true set bit 0 and call init; the same call with a Long as the third value
                // reaches the exception below.
                if (arguments0Value instanceof PPickler) {
                    PPickler arguments0Value_ = (PPickler) arguments0Value;
                    if (arguments2Value instanceof Integer) {
                        int arguments2Value_ = (int) arguments2Value;
                        if (arguments3Value instanceof Boolean) {
                            boolean arguments3Value_ = (boolean) arguments3Value;
                            inliningTarget__ = this;
                            // The bit is stored before init runs, so even when init raises a
                            // Python error the branch stays active for later calls.
                            state_0_ = state_0 = state_0 | 0b1;
                            return PicklerBuiltins.PicklerInitNode.init(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value, inliningTarget__, INLINED_LOOKUP_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Passing the five reader children with the values lets the exception report which
                // argument each value came from.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }

            /**
             * Handle onto state_0_ that the inlined helper nodes split into sub-ranges; the field
             * name string must match the declared field exactly.
             */
            private static final InlineSupport.StateField STATE_0_PicklerInitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined attribute lookup owns state bits 1 to 5 (offset 1, width 5), just above
             * the branch bit, and stores its nodes in the eight lookup__field children named here.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_PicklerInitNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * The lazily created raise node takes the single bit 6, so bits 0 to 6 of state_0_ are
             * in use for this node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PicklerInitNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
        }

    }
    /**
     * Builds dump nodes whose two values, the receiver and the object to write, are passed in
     * already evaluated rather than read by child nodes.
     */
    @GeneratedBy(PicklerBuiltins.PicklerDumpNode.class)
    public static final class PicklerDumpNodeFactory implements NodeFactory<PicklerBuiltins.PicklerDumpNode> {
        private PicklerDumpNodeFactory() {
        }

        @Override
        public Class<PicklerBuiltins.PicklerDumpNode> getNodeClass() {
            return PicklerBuiltins.PicklerDumpNode.class;
        }

        /**
         * Two plain Node slots describe the two evaluated values execute takes as parameters;
         * there are no reader children.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only a call with no arguments is valid, since the node is built without child readers.
         */
        @Override
        public PicklerBuiltins.PicklerDumpNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final PicklerDumpNodeFactory PICKLER_DUMP_NODE_FACTORY_INSTANCE = new PicklerDumpNodeFactory();

        public static NodeFactory<PicklerBuiltins.PicklerDumpNode> getInstance() {
            return PICKLER_DUMP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerBuiltins.PicklerDumpNode create() {
            return new PicklerDumpNodeGen();
        }

        /**
         * Node that caches a flush node and a dump node on first use and hands both, along with an
         * inlined raise node, to PicklerDumpNode.dump.
         */
        @GeneratedBy(PicklerBuiltins.PicklerDumpNode.class)
        public static final class PicklerDumpNodeGen extends PicklerBuiltins.PicklerDumpNode {

            private PicklerDumpNodeGen() {
            }

            /**
             * The fast path needs the receiver to be a PPickler and both cached nodes to be
             * present; any other combination falls back to executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) /* is-active PicklerDumpNode(PPickler, Object) */ {
                if (arg0Value instanceof PPickler) {
                        PPickler arg0Value_ = (PPickler) arg0Value;
                        // Null checks on the cached nodes guard against a reader that sees the
                        // state bit before the cache fields; on null the call falls through to the
                        // specializing path.
                        PPickler.FlushToFileNode flushToFileNode__ = this.flushToFileNode_;
                        if (flushToFileNode__ != null) {
                            PPickler.DumpNode dumpNode__ = this.dumpNode_;
                            if (dumpNode__ != null) {
                                Node inliningTarget__ = this;
                                return PicklerBuiltins.PicklerDumpNode.dump(frameValue, arg0Value_, arg1Value, inliningTarget__, flushToFileNode__, dumpNode__, INLINED_RAISE_NODE_);
                            }
                        }
                }
                }
                // Reached on the first call, when the receiver is not a PPickler, or when a cached
                // node is still null.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                    Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PPickler) {
                    PPickler arg0Value_ = (PPickler) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new flush node as a child of this node before it is used,
                    // so it has a parent in the tree.
                    PPickler.FlushToFileNode flushToFileNode__ = this.insert((PPicklerFactory.FlushToFileNodeGen.create()));
                    Objects.requireNonNull(flushToFileNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the node's construction writes before the field store, so
                    // any thread that reads a non-null flushToFileNode_ also sees a fully built
                    // node.
                    VarHandle.storeStoreFence();
                    this.flushToFileNode_ = flushToFileNode__;
                    PPickler.DumpNode dumpNode__ = this.insert((PPicklerFactory.DumpNodeGen.create()));
                    Objects.requireNonNull(dumpNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.dumpNode_ = dumpNode__;
                    // The state bit is set only after both cached fields are stored, which keeps
                    // the fast path from using the branch before its caches exist.
                    state_0_ = state_0 = state_0 | 0b1;
                    return PicklerBuiltins.PicklerDumpNode.dump(frameValue, arg0Value_, arg1Value, inliningTarget__, flushToFileNode__, dumpNode__, INLINED_RAISE_NODE_);
                }
                // No child nodes are passed because the values came in as parameters and no reader
                // produced them.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            private static final InlineSupport.StateField STATE_0_PicklerDumpNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node is the only inlined helper here; it takes state bit 1, right above
             * the branch bit.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PicklerDumpNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PPickler.FlushToFileNode flushToFileNode_;
            @Child private PPickler.DumpNode dumpNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
        }

    }
    /**
     * Builds nodes for the single-argument memo-clearing operation, which needs no cached helpers.
     */
    @GeneratedBy(PicklerBuiltins.PicklerClearMemoNode.class)
    public static final class PicklerClearMemoNodeFactory implements NodeFactory<PicklerBuiltins.PicklerClearMemoNode> {
        private PicklerClearMemoNodeFactory() {
        }

        @Override
        public Class<PicklerBuiltins.PicklerClearMemoNode> getNodeClass() {
            return PicklerBuiltins.PicklerClearMemoNode.class;
        }

        /**
         * One evaluated value, the receiver, is passed to execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PicklerBuiltins.PicklerClearMemoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final PicklerClearMemoNodeFactory PICKLER_CLEAR_MEMO_NODE_FACTORY_INSTANCE = new PicklerClearMemoNodeFactory();

        public static NodeFactory<PicklerBuiltins.PicklerClearMemoNode> getInstance() {
            return PICKLER_CLEAR_MEMO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerBuiltins.PicklerClearMemoNode create() {
            return new PicklerClearMemoNodeGen();
        }

        /**
         * Node whose only branch sends a PPickler receiver to the inherited clearMemo method.
         */
        @GeneratedBy(PicklerBuiltins.PicklerClearMemoNode.class)
        public static final class PicklerClearMemoNodeGen extends PicklerBuiltins.PicklerClearMemoNode {

            private PicklerClearMemoNodeGen() {
            }

            /**
             * The receiver arrives as a parameter; no frame value or argument reader is used.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // With a single branch, any nonzero state means that branch is active, so a full
                // compare stands in for a bit mask.
                if (state_0 != 0)  {
                    if (arg0Value instanceof PPickler) {
                        PPickler arg0Value_ = (PPickler) arg0Value;
                        return clearMemo(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Marks the branch active and calls clearMemo, or throws for a receiver that is not a
             * PPickler.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PPickler) {
                    PPickler arg0Value_ = (PPickler) arg0Value;
                    state_0_ = state_0 = state_0 | 0b1;
                    return clearMemo(arg0Value_);
                }
                // The null node array reflects that this node has no child readers to name in the
                // report.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Only bit 0 is used; nothing else is stored in this field.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
        }

    }
    /**
     * Builds nodes that return a size figure for a pickler through the inherited sizeof method.
     */
    @GeneratedBy(PicklerBuiltins.PicklerSizeofNode.class)
    public static final class PicklerSizeofNodeFactory implements NodeFactory<PicklerBuiltins.PicklerSizeofNode> {
        private PicklerSizeofNodeFactory() {
        }

        @Override
        public Class<PicklerBuiltins.PicklerSizeofNode> getNodeClass() {
            return PicklerBuiltins.PicklerSizeofNode.class;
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
        public PicklerBuiltins.PicklerSizeofNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final PicklerSizeofNodeFactory PICKLER_SIZEOF_NODE_FACTORY_INSTANCE = new PicklerSizeofNodeFactory();

        public static NodeFactory<PicklerBuiltins.PicklerSizeofNode> getInstance() {
            return PICKLER_SIZEOF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerBuiltins.PicklerSizeofNode create() {
            return new PicklerSizeofNodeGen();
        }

        /**
         * Same shape as the clear-memo node: one PPickler branch, no cached helpers and no inlined
         * nodes.
         */
        @GeneratedBy(PicklerBuiltins.PicklerSizeofNode.class)
        public static final class PicklerSizeofNodeGen extends PicklerBuiltins.PicklerSizeofNode {

            private PicklerSizeofNodeGen() {
            }

            /**
             * A non-PPickler receiver skips the fast path and reaches the exception in
             * executeAndSpecialize, since no other branch exists.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0)  {
                    if (arg0Value instanceof PPickler) {
                        PPickler arg0Value_ = (PPickler) arg0Value;
                        return sizeof(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 before calling sizeof, so the next PPickler receiver is served directly
             * by execute.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PPickler) {
                    PPickler arg0Value_ = (PPickler) arg0Value;
                    state_0_ = state_0 = state_0 | 0b1;
                    return sizeof(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @CompilerDirectives.CompilationFinal private int state_0_;
        }

    }
    /**
     * Builds nodes for a property-style accessor with read, delete and write branches, chosen by
     * the second value.
     */
    @GeneratedBy(PicklerBuiltins.PicklerDispatchTableNode.class)
    public static final class PicklerDispatchTableNodeFactory implements NodeFactory<PicklerBuiltins.PicklerDispatchTableNode> {
        private PicklerDispatchTableNodeFactory() {
        }

        @Override
        public Class<PicklerBuiltins.PicklerDispatchTableNode> getNodeClass() {
            return PicklerBuiltins.PicklerDispatchTableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PicklerBuiltins.PicklerDispatchTableNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final PicklerDispatchTableNodeFactory PICKLER_DISPATCH_TABLE_NODE_FACTORY_INSTANCE = new PicklerDispatchTableNodeFactory();

        public static NodeFactory<PicklerBuiltins.PicklerDispatchTableNode> getInstance() {
            return PICKLER_DISPATCH_TABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerBuiltins.PicklerDispatchTableNode create(ReadArgumentNode[] arguments) {
            return new PicklerDispatchTableNodeGen(arguments);
        }

        /**
         * Node with three branches on the second value: the no-value marker selects get, the
         * delete marker selects delete, and any other value selects set.
         */
        @GeneratedBy(PicklerBuiltins.PicklerDispatchTableNode.class)
        public static final class PicklerDispatchTableNodeGen extends PicklerBuiltins.PicklerDispatchTableNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Takes readers for receiver and value; unlike the init node it stores them without
             * any cast step.
             */
            private PicklerDispatchTableNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Both readers run on every call, and their results are reused by executeAndSpecialize
             * on a miss.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                // Mask 0b111 covers the get, delete and set bits; when none is set there is
                // nothing to try, and the receiver test is skipped.
                if ((state_0 & 0b111) != 0)  {
                    if (arguments0Value instanceof PPickler) {
                        PPickler arguments0Value_ = (PPickler) arguments0Value;
                        if ((state_0 & 0b1) != 0)  {
                            // Get needs a PNone that is also the no-value marker; another PNone
                            // instance fails this test and is left to the later branches.
                            if (arguments1Value instanceof PNone && PGuards.isNoValue(arguments1Value)) {
                                PNone arguments1Value_ = (PNone) arguments1Value;
                                Node inliningTarget__ = this;
                                return PicklerBuiltins.PicklerDispatchTableNode.get(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_RAISE_NODE);
                            }
                        }
                        // Mask 0b110 lets one test skip both the delete and set checks when only
                        // get has been used.
                        if ((state_0 & 0b110) != 0) {
                            if ((state_0 & 0b10) != 0)  {
                                if (PGuards.isDeleteMarker(arguments1Value)) {
                                    Node inliningTarget__1 = this;
                                    return PicklerBuiltins.PicklerDispatchTableNode.delete(arguments0Value_, arguments1Value, inliningTarget__1, INLINED_RAISE_NODE);
                                }
                            }
                            if ((state_0 & 0b100) != 0)  {
                                // Set excludes both markers, so each value matches exactly one of
                                // the three branches and their order cannot change the result.
                                if (!PGuards.isNoValue(arguments1Value) && !PGuards.isDeleteMarker(arguments1Value)) {
                                    return PicklerBuiltins.PicklerDispatchTableNode.set(arguments0Value_, arguments1Value);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value);
            }

            /**
             * Tries get, then delete, then set, sets the bit of the first match and calls it; only
             * a receiver that is not a PPickler reaches the exception, since every value falls
             * into one of the three cases.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PPickler) {
                    PPickler arguments0Value_ = (PPickler) arguments0Value;
                    Node inliningTarget__ = null;
                    // Example: a first call with the no-value marker sets 0b001; a later call with
                    // a mapping misses in execute, sets 0b100 here, leaves state 0b101, and both
                    // calls then take the fast path.
                    if (arguments1Value instanceof PNone && PGuards.isNoValue(arguments1Value)) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        inliningTarget__ = this;
                        state_0_ = state_0 = state_0 | 0b1;
                        return PicklerBuiltins.PicklerDispatchTableNode.get(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_RAISE_NODE);
                    }
                    Node inliningTarget__1 = null;
                    // Delete receives the raw value, since the marker is only tested by identity
                    // and never cast.
                    if (PGuards.isDeleteMarker(arguments1Value)) {
                        inliningTarget__1 = this;
                        state_0_ = state_0 = state_0 | 0b10;
                        return PicklerBuiltins.PicklerDispatchTableNode.delete(arguments0Value_, arguments1Value, inliningTarget__1, INLINED_RAISE_NODE);
                    }
                    // Set is the only branch that needs neither the inliningTarget nor the raise
                    // node, so none is passed.
                    if (!PGuards.isNoValue(arguments1Value)) {
                        if (!PGuards.isDeleteMarker(arguments1Value)) {
                            state_0_ = state_0 = state_0 | 0b100;
                            return PicklerBuiltins.PicklerDispatchTableNode.set(arguments0Value_, arguments1Value);
                        }
                    }
                }
                // Reports both readers with their values; in practice only a non-PPickler receiver
                // arrives here.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The one raise node is shared by get and delete and sits at state bit 3, right above
             * the three branch bits; whichever branch runs first initializes it.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
        }

    }
    /**
     * Builds nodes for a property-style accessor with only read and write branches, where the
     * write converts its value to a long.
     */
    @GeneratedBy(PicklerBuiltins.PicklerBinNode.class)
    public static final class PicklerBinNodeFactory implements NodeFactory<PicklerBuiltins.PicklerBinNode> {
        private PicklerBinNodeFactory() {
        }

        @Override
        public Class<PicklerBuiltins.PicklerBinNode> getNodeClass() {
            return PicklerBuiltins.PicklerBinNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PicklerBuiltins.PicklerBinNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final PicklerBinNodeFactory PICKLER_BIN_NODE_FACTORY_INSTANCE = new PicklerBinNodeFactory();

        public static NodeFactory<PicklerBuiltins.PicklerBinNode> getInstance() {
            return PICKLER_BIN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerBuiltins.PicklerBinNode create(ReadArgumentNode[] arguments) {
            return new PicklerBinNodeGen(arguments);
        }

        /**
         * Node with a get branch for the no-value marker and a set branch that passes an inlined
         * long-conversion node; the delete marker matches neither branch.
         */
        @GeneratedBy(PicklerBuiltins.PicklerBinNode.class)
        public static final class PicklerBinNodeGen extends PicklerBuiltins.PicklerBinNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            private PicklerBinNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Both argument readers run before the guards, and their values carry over to
             * executeAndSpecialize on a miss.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                // Mask 0b11 spans the get and set bits.
                if ((state_0 & 0b11) != 0)  {
                    if (arguments0Value instanceof PPickler) {
                        PPickler arguments0Value_ = (PPickler) arguments0Value;
                        if ((state_0 & 0b1) != 0)  {
                            if (arguments1Value instanceof PNone && PGuards.isNoValue(arguments1Value)) {
                                PNone arguments1Value_ = (PNone) arguments1Value;
                                return get(arguments0Value_, arguments1Value_);
                            }
                        }
                        // Set requires a value that is neither marker; a delete marker passes no
                        // guard here and goes on to the specializing path.
                        if ((state_0 & 0b10) != 0) {
                            if (!PGuards.isNoValue(arguments1Value)) {
                                if (!PGuards.isDeleteMarker(arguments1Value)) {
                                    Node inliningTarget__ = this;
                                    return set(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_SET_AS_LONG_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            /**
             * Tries get, then set; a delete marker, or a receiver that is not a PPickler, matches
             * neither and ends in UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PPickler) {
                    PPickler arguments0Value_ = (PPickler) arguments0Value;
                    if (arguments1Value instanceof PNone && PGuards.isNoValue(arguments1Value)) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        state_0_ = state_0 = state_0 | 0b1;
                        return get(arguments0Value_, arguments1Value_);
                    }
                    // Example: a value of Python int 2 is not a marker, so bit 0b10 is set and set
                    // gets the value together with the inlined long-conversion node.
                    if (!PGuards.isNoValue(arguments1Value)) {
                        if (!PGuards.isDeleteMarker(arguments1Value)) {
                            Node inliningTarget__ = this;
                            state_0_ = state_0 = state_0 | 0b10;
                            return set(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_SET_AS_LONG_NODE_);
                        }
                    }
                }
                // Both readers are reported so the failing argument can be traced to its position.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            private static final InlineSupport.StateField STATE_0_PicklerBinNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The long-conversion node owns state bits 2 to 8 (offset 2, width 7) and two child
             * fields; bits 0 and 1 stay reserved for the branches.
             */
            private static final PyLongAsLongNode INLINED_SET_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_0_PicklerBinNode_UPDATER.subUpdater(2, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_asLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_asLongNode__field2_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node set_asLongNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node set_asLongNode__field2_;
        }

    }
    /**
     * Builds nodes for a second property-style accessor with the same read and write shape as the
     * bin accessor.
     */
    @GeneratedBy(PicklerBuiltins.PicklerFastNode.class)
    public static final class PicklerFastNodeFactory implements NodeFactory<PicklerBuiltins.PicklerFastNode> {
        private PicklerFastNodeFactory() {
        }

        @Override
        public Class<PicklerBuiltins.PicklerFastNode> getNodeClass() {
            return PicklerBuiltins.PicklerFastNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PicklerBuiltins.PicklerFastNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final PicklerFastNodeFactory PICKLER_FAST_NODE_FACTORY_INSTANCE = new PicklerFastNodeFactory();

        public static NodeFactory<PicklerBuiltins.PicklerFastNode> getInstance() {
            return PICKLER_FAST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerBuiltins.PicklerFastNode create(ReadArgumentNode[] arguments) {
            return new PicklerFastNodeGen(arguments);
        }

        /**
         * Same branch structure as the bin node: get for the no-value marker, set with long
         * conversion for other values, and no delete branch.
         */
        @GeneratedBy(PicklerBuiltins.PicklerFastNode.class)
        public static final class PicklerFastNodeGen extends PicklerBuiltins.PicklerFastNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            private PicklerFastNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Readers are evaluated once per call; on a miss the already computed values go to
             * executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                if ((state_0 & 0b11) != 0)  {
                    if (arguments0Value instanceof PPickler) {
                        PPickler arguments0Value_ = (PPickler) arguments0Value;
                        if ((state_0 & 0b1) != 0)  {
                            if (arguments1Value instanceof PNone && PGuards.isNoValue(arguments1Value)) {
                                PNone arguments1Value_ = (PNone) arguments1Value;
                                return get(arguments0Value_, arguments1Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            if (!PGuards.isNoValue(arguments1Value)) {
                                if (!PGuards.isDeleteMarker(arguments1Value)) {
                                    Node inliningTarget__ = this;
                                    return set(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_SET_AS_LONG_NODE_);
                                }
                            }
                        }
                    }
                }
                // Deoptimizes before the state can change, which keeps compiled code from
                // depending on a stale branch set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PPickler) {
                    PPickler arguments0Value_ = (PPickler) arguments0Value;
                    if (arguments1Value instanceof PNone && PGuards.isNoValue(arguments1Value)) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        state_0_ = state_0 = state_0 | 0b1;
                        return get(arguments0Value_, arguments1Value_);
                    }
                    if (!PGuards.isNoValue(arguments1Value)) {
                        if (!PGuards.isDeleteMarker(arguments1Value)) {
                            Node inliningTarget__ = this;
                            state_0_ = state_0 = state_0 | 0b10;
                            return set(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_SET_AS_LONG_NODE_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            private static final InlineSupport.StateField STATE_0_PicklerFastNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Long conversion again sits at bits 2 to 8 of this node's own state field, separate
             * from the bin node's field.
             */
            private static final PyLongAsLongNode INLINED_SET_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_0_PicklerFastNode_UPDATER.subUpdater(2, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_asLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_asLongNode__field2_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node set_asLongNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node set_asLongNode__field2_;
        }

    }
    /**
     * Builds nodes for the memo accessor, whose set branch needs many helper nodes and keeps them
     * in a separate data node.
     */
    @GeneratedBy(PicklerBuiltins.PicklerMemoNode.class)
    public static final class PicklerMemoNodeFactory implements NodeFactory<PicklerBuiltins.PicklerMemoNode> {
        private PicklerMemoNodeFactory() {
        }

        @Override
        public Class<PicklerBuiltins.PicklerMemoNode> getNodeClass() {
            return PicklerBuiltins.PicklerMemoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PicklerBuiltins.PicklerMemoNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final PicklerMemoNodeFactory PICKLER_MEMO_NODE_FACTORY_INSTANCE = new PicklerMemoNodeFactory();

        public static NodeFactory<PicklerBuiltins.PicklerMemoNode> getInstance() {
            return PICKLER_MEMO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerBuiltins.PicklerMemoNode create(ReadArgumentNode[] arguments) {
            return new PicklerMemoNodeGen(arguments);
        }

        /**
         * Node whose get branch builds a result with a cached object factory and whose set branch
         * walks a mapping or sequence through helpers stored in a SetData child.
         */
        @GeneratedBy(PicklerBuiltins.PicklerMemoNode.class)
        public static final class PicklerMemoNodeGen extends PicklerBuiltins.PicklerMemoNode {

            /**
             * The inlined set helpers need more than 32 state bits, so two int fields in SetData
             * are used: set_state_0_ holds 3+3+5+12+4+4+1 = 32 bits and set_state_1_ holds the
             * remaining 7.
             */
            private static final InlineSupport.StateField SET__PICKLER_MEMO_NODE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_0_");
            private static final InlineSupport.StateField SET__PICKLER_MEMO_NODE_SET_STATE_1_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_1_");
            /**
             * Each handle is made with SetData.lookup_(), since the fields it names are private to
             * SetData and not to this class.
             */
            private static final HashingCollectionNodes.GetHashingStorageNode INLINED_SET_GET_HASHING_STORAGE_NODE_ = HashingCollectionNodesFactory.GetHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetHashingStorageNode.class, SET__PICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_getHashingStorageNode__field1_", Node.class)));
            private static final SequenceNodes.GetSequenceStorageNode INLINED_SET_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, SET__PICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(3, 3), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_getSequenceStorageNode__field1_", Object.class)));
            private static final PyNumberAsSizeNode INLINED_SET_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, SET__PICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(6, 5), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_asSizeNode__field2_", Node.class)));
            private static final PyObjectSizeNode INLINED_SET_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, SET__PICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(11, 12), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_sizeNode__field4_", Node.class)));
            private static final HashingStorageNodes.HashingStorageGetIterator INLINED_SET_GET_ITER_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, SET__PICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(23, 4), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_getIter__field1_", Node.class)));
            /**
             * The iterator-next helper is the only one placed in set_state_1_, at bits 0 to 6,
             * because set_state_0_ has no room left.
             */
            private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_SET_ITER_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, SET__PICKLER_MEMO_NODE_SET_STATE_1_UPDATER.subUpdater(0, 7)));
            private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_SET_ITER_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, SET__PICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(27, 4)));
            /**
             * The raise node takes bit 31, the last free bit of set_state_0_.
             */
            private static final PRaiseNode.Lazy INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SET__PICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_raiseNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            private PicklerMemoNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Unlike the other accessors, this fast path is entered when any state bit is set,
             * then each branch checks its own bit.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                if (state_0 != 0)  {
                    if (arguments0Value instanceof PPickler) {
                        PPickler arguments0Value_ = (PPickler) arguments0Value;
                        if ((state_0 & 0b1) != 0)  {
                            // Get tests for PNone first, then the cached factory, then the
                            // no-value marker; any failure falls through to the set checks rather
                            // than returning.
                            if (arguments1Value instanceof PNone) {
                                PNone arguments1Value_ = (PNone) arguments1Value;
                                PythonObjectFactory factory__ = this.get_factory_;
                                if (factory__ != null) {
                                    if (PGuards.isNoValue(arguments1Value_)) {
                                        return PicklerBuiltins.PicklerMemoNode.get(arguments0Value_, arguments1Value_, factory__);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            // The set branch is usable only once the SetData cache has been
                            // published; the null check covers a reader that sees the bit first.
                            SetData s1_ = this.set_cache;
                            if (s1_ != null) {
                                if (!PGuards.isNoValue(arguments1Value)) {
                                    if (!PGuards.isDeleteMarker(arguments1Value)) {
                                        // SetData, not this node, is the inlining target, since
                                        // the inlined helpers keep their state and child fields
                                        // inside it.
                                        Node inliningTarget__ = s1_;
                                        return PicklerBuiltins.PicklerMemoNode.set(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_SET_GET_HASHING_STORAGE_NODE_, INLINED_SET_GET_SEQUENCE_STORAGE_NODE_, s1_.getItemNode_, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_SIZE_NODE_, INLINED_SET_GET_ITER_, INLINED_SET_ITER_NEXT_, INLINED_SET_ITER_VALUE_, INLINED_SET_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            /**
             * Tries get, then set; a delete marker or a receiver that is not a PPickler reaches
             * the exception at the end.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                    Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PPickler) {
                    PPickler arguments0Value_ = (PPickler) arguments0Value;
                    // A PNone that is not the no-value marker skips get and is then judged by the
                    // set guards below.
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.get_factory_ = factory__;
                            state_0_ = state_0 = state_0 | 0b1;
                            return PicklerBuiltins.PicklerMemoNode.get(arguments0Value_, arguments1Value_, factory__);
                        }
                    }
                    // Stays null unless the set branch is chosen, in which case it becomes the new
                    // SetData node.
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(arguments1Value)) {
                        if (!PGuards.isDeleteMarker(arguments1Value)) {
                            // SetData is adopted as a child first, so the GetItemNode inserted
                            // into it below gets a parent that is already in the tree.
                            SetData s1_ = this.insert(new SetData());
                            inliningTarget__ = s1_;
                            {
                                // GetItemNode is cached as an ordinary child of SetData rather
                                // than inlined, and requireNonNull enforces the never-default rule
                                // before it is stored.
                                SequenceStorageNodes.GetItemNode getItemNode__ = s1_.insert((SequenceStorageNodes.GetItemNode.create()));
                                s1_.getItemNode_ = Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // The fence makes SetData and its GetItemNode fully visible before
                                // set_cache is stored, and the state bit follows only after that
                                // store.
                                VarHandle.storeStoreFence();
                                this.set_cache = s1_;
                                state_0_ = state_0 = state_0 | 0b10;
                                return PicklerBuiltins.PicklerMemoNode.set(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_SET_GET_HASHING_STORAGE_NODE_, INLINED_SET_GET_SEQUENCE_STORAGE_NODE_, getItemNode__, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_SIZE_NODE_, INLINED_SET_GET_ITER_, INLINED_SET_ITER_NEXT_, INLINED_SET_ITER_VALUE_, INLINED_SET_RAISE_NODE_);
                            }
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * No inlined helper uses this field, since all of them live in SetData, so it needs no
             * unsafe-access marker.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory get_factory_;
            /**
             * Holds the set branch's helpers; it stays null until the set branch is first
             * specialized.
             */
            @Child private SetData set_cache;

            @GeneratedBy(PicklerBuiltins.PicklerMemoNode.class)
            @DenyReplace
            private static final class SetData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Gives the static handle builders private access to SetData's fields, which a
                 * lookup from the outer class would not provide.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_1_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_getHashingStorageNode__field1_;
                /**
                 * This slot holds an Object, not a Node, and is compilation-final instead of a
                 * child, because the sequence-storage helper caches a plain value.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object set_getSequenceStorageNode__field1_;
                @Child SequenceStorageNodes.GetItemNode getItemNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_asSizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_asSizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_sizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_sizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_sizeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_sizeNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_getIter__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_raiseNode__field1_;

                SetData() {
                }
            }

        }

    }
    /**
     * Builds nodes for the persistent-id accessor, with a get branch and a set branch that checks
     * whether the value is callable.
     */
    @GeneratedBy(PicklerBuiltins.PicklerPersistentIdNode.class)
    public static final class PicklerPersistentIdNodeFactory implements NodeFactory<PicklerBuiltins.PicklerPersistentIdNode> {
        private PicklerPersistentIdNodeFactory() {
        }

        @Override
        public Class<PicklerBuiltins.PicklerPersistentIdNode> getNodeClass() {
            return PicklerBuiltins.PicklerPersistentIdNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PicklerBuiltins.PicklerPersistentIdNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final PicklerPersistentIdNodeFactory PICKLER_PERSISTENT_ID_NODE_FACTORY_INSTANCE = new PicklerPersistentIdNodeFactory();

        public static NodeFactory<PicklerBuiltins.PicklerPersistentIdNode> getInstance() {
            return PICKLER_PERSISTENT_ID_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerBuiltins.PicklerPersistentIdNode create(ReadArgumentNode[] arguments) {
            return new PicklerPersistentIdNodeGen(arguments);
        }

        /**
         * Node whose get branch uses a cached object factory and its own raise node, and whose set
         * branch uses an inlined callable check with a second raise node.
         */
        @GeneratedBy(PicklerBuiltins.PicklerPersistentIdNode.class)
        public static final class PicklerPersistentIdNodeGen extends PicklerBuiltins.PicklerPersistentIdNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            private PicklerPersistentIdNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Mask 0b11 in the check below covers both branch bits; each branch then tests its own
             * bit.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                if ((state_0 & 0b11) != 0)  {
                    if (arguments0Value instanceof PPickler) {
                        PPickler arguments0Value_ = (PPickler) arguments0Value;
                        if ((state_0 & 0b1) != 0)  {
                            // Get needs a PNone, a factory already created by
                            // executeAndSpecialize, and the no-value marker, checked in that
                            // order.
                            if (arguments1Value instanceof PNone) {
                                PNone arguments1Value_ = (PNone) arguments1Value;
                                PythonObjectFactory factory__ = this.get_factory_;
                                if (factory__ != null) {
                                    if (PGuards.isNoValue(arguments1Value_)) {
                                        Node inliningTarget__ = this;
                                        return PicklerBuiltins.PicklerPersistentIdNode.get(arguments0Value_, arguments1Value_, inliningTarget__, factory__, INLINED_GET_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        // Set rejects both markers, so a delete marker, like any value neither
                        // branch takes, goes on to the specializing path.
                        if ((state_0 & 0b10) != 0) {
                            if (!PGuards.isNoValue(arguments1Value)) {
                                if (!PGuards.isDeleteMarker(arguments1Value)) {
                                    Node inliningTarget__1 = this;
                                    return PicklerBuiltins.PicklerPersistentIdNode.set(arguments0Value_, arguments1Value, inliningTarget__1, INLINED_SET_CALLABLE_CHECK_, INLINED_SET_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value);
            }

            /**
             * Creates the factory for get or enables set; a delete marker or a receiver that is
             * not a PPickler matches neither branch and ends in the exception.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PPickler) {
                    PPickler arguments0Value_ = (PPickler) arguments0Value;
                    Node inliningTarget__ = null;
                    // Example: Python None is a PNone but not the no-value marker, so it fails
                    // this branch and is handled by set, which receives it as the new value.
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            inliningTarget__ = this;
                            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.get_factory_ = factory__;
                            state_0_ = state_0 = state_0 | 0b1;
                            return PicklerBuiltins.PicklerPersistentIdNode.get(arguments0Value_, arguments1Value_, inliningTarget__, factory__, INLINED_GET_RAISE_NODE_);
                        }
                    }
                    // A separate target variable keeps the set branch's inlining target apart from
                    // the one get uses.
                    Node inliningTarget__1 = null;
                    if (!PGuards.isNoValue(arguments1Value)) {
                        if (!PGuards.isDeleteMarker(arguments1Value)) {
                            inliningTarget__1 = this;
                            state_0_ = state_0 = state_0 | 0b10;
                            return PicklerBuiltins.PicklerPersistentIdNode.set(arguments0Value_, arguments1Value, inliningTarget__1, INLINED_SET_CALLABLE_CHECK_, INLINED_SET_RAISE_NODE_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * Layout of state_0_: bits 0 and 1 for the branches, bit 2 for get's raise node, bits
             * 3 to 10 for the callable check and bit 11 for set's raise node.
             */
            private static final InlineSupport.StateField STATE_0_PicklerPersistentIdNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Get and set each keep their own raise node, so specializing one branch never touches
             * the other's state bit.
             */
            private static final PRaiseNode.Lazy INLINED_GET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PicklerPersistentIdNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get_raiseNode__field1_", Node.class)));
            /**
             * The callable check takes eight bits starting at offset 3 and one child field.
             */
            private static final PyCallableCheckNode INLINED_SET_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, STATE_0_PicklerPersistentIdNode_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_callableCheck__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PicklerPersistentIdNode_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_raiseNode__field1_", Node.class)));
            /**
             * Shared by both branch bits and all three inlined helpers, and therefore reached
             * through the handle above as well as directly.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PythonObjectFactory get_factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node get_raiseNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node set_callableCheck__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node set_raiseNode__field1_;
        }

    }
}
