/*
 * Supplies the node factories and specialized node classes behind the sys module builtins. Each
 * factory is a singleton: createNode checks the constructor arguments and hands them to create,
 * and getFactories lists the singletons. Most nodes follow the same pattern. execute evaluates its
 * argument readers, then takes a fast path when a state bit and every cached child it needs are
 * present. Otherwise it deoptimizes and calls executeAndSpecialize, which builds the children,
 * publishes them behind a store-store fence, sets the bit last and delegates to the matching
 * method of SysModuleBuiltins. Inlined helpers keep their state in bit ranges of the host's int
 * state fields and their children in reference fields named after them.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.ExceptionStateNodes;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetAsyncgenHooks;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetCoroOriginTrackingDepth;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetProfile;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetTrace;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.IsFinalizingNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetAsyncgenHooks;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetCoroOriginTrackingDepth;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetProfile;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetTrace;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.traceback.PTraceback;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNode;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.lib.PyUnicodeAsEncodedString;
import com.oracle.graal.python.lib.PyUnicodeAsEncodedStringNodeGen;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObject;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObjectNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyImportImport;
import com.oracle.graal.python.lib.PyImportImportNodeGen;
import com.oracle.graal.python.lib.PyFloatCheckExactNode;
import com.oracle.graal.python.lib.PyFloatCheckExactNodeGen;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetSwitchIntervalNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetCheckIntervalNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetSwitchIntervalNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.lib.PyTupleCheckNode;
import com.oracle.graal.python.lib.PyTupleCheckNodeGen;
import com.oracle.truffle.api.dsl.DSLSupport;

/**
 * Container for one NodeFactory per sys builtin, each with the node class it creates nested inside
 * it, plus AuditNodeGen, which serves other nodes as an inlinable helper. Callers reach the
 * factories through getFactories or each factory's getInstance and create methods.
 */
@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    /// ExcInfoNode
    @GeneratedBy(SysModuleBuiltins.ExcInfoNode.class)
    public static final class ExcInfoNodeFactory implements NodeFactory<SysModuleBuiltins.ExcInfoNode> {

        /**
         * Reads no arguments. Each call runs ExcInfoNode.run with two inlined helpers and two
         * cached children; the children are built on the first call and reused afterwards.
         */
        @GeneratedBy(SysModuleBuiltins.ExcInfoNode.class)
        public static final class ExcInfoNodeGen extends SysModuleBuiltins.ExcInfoNode {

            /**
             * Handle on state_0_ that the inlined helpers use to read and write their own bit
             * ranges. Bit 0 is kept for this node's specialization flag, so every helper range
             * starts at bit 1 or higher.
             */
            private static final InlineSupport.StateField STATE_0_ExcInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined GetClassNode owns bits 1 to 17 of state_0_ (offset 1, length 17) and
             * keeps its one child in getClassNode__field1_. Because this instance is static and
             * shared by every ExcInfoNodeGen, it holds no per-node data and must be given the host
             * node on every call.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ExcInfoNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * The inlined GetTracebackNode takes the five bits right after the class node's range:
             * offset 18, length 5, so bits 18 to 22. It also uses two child slots. A further
             * helper would have to start at bit 23, because overlapping ranges would corrupt each
             * other's state.
             */
            private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class, STATE_0_ExcInfoNode_UPDATER.subUpdater(18, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            /**
             * Null until the first call builds it. The fast path checks it together with the state
             * bit.
             */
            @Child private ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node getTracebackNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getTracebackNode__field2_;
            /**
             * Object factory passed to run. Like getCaughtExceptionNode_, it stays null until
             * executeAndSpecialize stores it.
             */
            @Child private PythonObjectFactory factory_;

            private ExcInfoNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public PTuple execute(VirtualFrame frameValue) {
                // The value is read once into a local, so the bit test and the later steps see the
                // same value even if another thread changes the field meanwhile.
                int state_0 = state_0_;
                // The fast path needs bit 0 and both children non-null. The null checks back up
                // the bit, so a node that is only partly set up goes to the slow path instead of
                // passing null to run.
                if ((state_0 & 0b1) != 0 /* is-active run(VirtualFrame, Node, GetClassNode, GetCaughtExceptionNode, GetTracebackNode, PythonObjectFactory) */) {
                    ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.getCaughtExceptionNode_;
                    if (getCaughtExceptionNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return SysModuleBuiltins.ExcInfoNode.run(frameValue, inliningTarget__, INLINED_GET_CLASS_NODE_, getCaughtExceptionNode__, INLINED_GET_TRACEBACK_NODE_, factory__);
                        }
                    }
                }
                // Compiled code assumed state_0_ was constant, so it is invalidated before the
                // state changes; the next compilation then sees the new specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            private PTuple executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new child into this node's tree, so its parent link is set
                // before run executes it.
                ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.insert(ExceptionStateNodes.GetCaughtExceptionNode.create());
                // A null result could not be told apart from the uninitialized field that the fast
                // path tests, so it is rejected at once with NullPointerException.
                Objects.requireNonNull(getCaughtExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the child's construction before its publication, so a thread that reads a
                // non-null field sees a fully built node.
                VarHandle.storeStoreFence();
                this.getCaughtExceptionNode_ = getCaughtExceptionNode__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The bit is raised only after both children are stored. Starting from 0 the
                // result is 0b1, and from then on every call takes the fast path.
                state_0 = state_0 | 0b1 /* add-active run(VirtualFrame, Node, GetClassNode, GetCaughtExceptionNode, GetTracebackNode, PythonObjectFactory) */;
                state_0_ = state_0;
                // The first call also does the work, passing the same arguments the fast path
                // would.
                return SysModuleBuiltins.ExcInfoNode.run(frameValue, inliningTarget__, INLINED_GET_CLASS_NODE_, getCaughtExceptionNode__, INLINED_GET_TRACEBACK_NODE_, factory__);
            }

        }

        /**
         * The single shared factory. The private constructor below makes getInstance the only way
         * to obtain it.
         */
        private static final ExcInfoNodeFactory EXC_INFO_NODE_FACTORY_INSTANCE = new ExcInfoNodeFactory();

        private ExcInfoNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.ExcInfoNode> getNodeClass() {
            return SysModuleBuiltins.ExcInfoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // No evaluated children: execute takes only the frame.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The one accepted constructor shape is a single array of argument readers.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.ExcInfoNode createNode(Object... arguments) {
            // Exactly one argument is accepted, and it must be null or a ReadArgumentNode[]. A
            // call with zero arguments, two arguments or a String throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return ExcInfoNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SysModuleBuiltins.ExcInfoNode> getInstance() {
            return EXC_INFO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.ExcInfoNode create(ReadArgumentNode[] arguments) {
            return new ExcInfoNodeGen(arguments);
        }

    }

    /// GetFrameNode
    @GeneratedBy(SysModuleBuiltins.GetFrameNode.class)
    public static final class GetFrameNodeFactory implements NodeFactory<SysModuleBuiltins.GetFrameNode> {

        /**
         * Takes one argument, which must arrive as a Java Integer depth. On first use any other
         * type is rejected with UnsupportedSpecializationException.
         */
        @GeneratedBy(SysModuleBuiltins.GetFrameNode.class)
        public static final class GetFrameNodeGen extends SysModuleBuiltins.GetFrameNode {

            /**
             * State handle shared by the condition profile and the lazy raise helper below.
             */
            private static final InlineSupport.StateField STATE_0_GetFrameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Reader for the depth argument. execute runs it on every call, before any state
             * check.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * The condition profile takes bits 1 and 2 of state_0_ (offset 1, length 2) and needs
             * no reference fields.
             */
            private static final InlinedConditionProfile INLINED_CALL_STACK_DEPTH_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetFrameNode_UPDATER.subUpdater(1, 2)));
            /**
             * The lazy raise helper takes bit 3 and one child slot, raiseNode__field1_. Bits 0 to
             * 3 are therefore in use.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetFrameNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Caller-frame reader, created the first time an Integer depth is seen.
             */
            @Child private ReadCallerFrameNode readCallerNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private GetFrameNodeGen(ReadArgumentNode[] arguments) {
                // The readers first pass through createCasts from the base class, and only the
                // first result is kept. A null or empty array leaves arguments0_ null, so callers
                // must supply at least one reader before execute runs.
                ReadArgumentNode[] arguments_ = arguments != null ? this.createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument is evaluated once and handed on to the slow path as well, so a
                // retry never runs the reader twice.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Needs both bit 0 and an Integer value. A Long depth fails this test even after
                // specialization, and executeAndSpecialize then throws for it.
                if ((state_0 & 0b1) != 0 /* is-active counted(VirtualFrame, int, Node, ReadCallerFrameNode, InlinedConditionProfile, Lazy) */ && arguments0Value_ instanceof Integer) {
                    int arguments0Value__ = (int) arguments0Value_;
                    ReadCallerFrameNode readCallerNode__ = this.readCallerNode_;
                    if (readCallerNode__ != null) {
                        Node inliningTarget__ = this;
                        return SysModuleBuiltins.GetFrameNode.counted(frameValue, arguments0Value__, inliningTarget__, readCallerNode__, INLINED_CALL_STACK_DEPTH_PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            /**
             * Declared to return PFrame, the type counted produces. execute widens it to Object.
             */
            private PFrame executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof Integer) {
                    int arguments0Value_ = (int) arguments0Value;
                    inliningTarget__ = this;
                    ReadCallerFrameNode readCallerNode__ = this.insert(ReadCallerFrameNode.create());
                    Objects.requireNonNull(readCallerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // Published only after the fence, so the fast path never reads a partly built
                    // reader.
                    this.readCallerNode_ = readCallerNode__;
                    state_0 = state_0 | 0b1 /* add-active counted(VirtualFrame, int, Node, ReadCallerFrameNode, InlinedConditionProfile, Lazy) */;
                    state_0_ = state_0;
                    return SysModuleBuiltins.GetFrameNode.counted(frameValue, arguments0Value_, inliningTarget__, readCallerNode__, INLINED_CALL_STACK_DEPTH_PROFILE_, INLINED_RAISE_NODE_);
                }
                // Names arguments0_ as the child whose value matched no specialization.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_ }, arguments0Value);
            }

        }

        /**
         * Single shared instance, returned by getInstance.
         */
        private static final GetFrameNodeFactory GET_FRAME_NODE_FACTORY_INSTANCE = new GetFrameNodeFactory();

        private GetFrameNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetFrameNode> getNodeClass() {
            return SysModuleBuiltins.GetFrameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One evaluated child: the depth reader.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetFrameNode createNode(Object... arguments) {
            // Same contract as the other factories: one argument, null or a ReadArgumentNode[];
            // anything else throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return GetFrameNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SysModuleBuiltins.GetFrameNode> getInstance() {
            return GET_FRAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetFrameNode create(ReadArgumentNode[] arguments) {
            return new GetFrameNodeGen(arguments);
        }

    }

    /**
     * Returns an immutable list of 36 singletons, one per builtin node class in this container.
     * Each entry is the shared factory, not a new one. AuditNodeGen is not in the list because it
     * has no NodeFactory.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                ExcInfoNodeFactory.getInstance(),
                GetFrameNodeFactory.getInstance(),
                CurrentFramesFactory.getInstance(),
                GetFileSystemEncodingNodeFactory.getInstance(),
                GetFileSystemEncodeErrorsNodeFactory.getInstance(),
                InternNodeFactory.getInstance(),
                GetDefaultEncodingNodeFactory.getInstance(),
                GetrefcountNodeFactory.getInstance(),
                GetsizeofNodeFactory.getInstance(),
                SysAuditNodeFactory.getInstance(),
                SysAuditHookNodeFactory.getInstance(),
                IsFinalizingNodeFactory.getInstance(),
                SetTraceFactory.getInstance(),
                SetProfileFactory.getInstance(),
                GetTraceFactory.getInstance(),
                GetProfileFactory.getInstance(),
                SetAsyncgenHooksFactory.getInstance(),
                GetAsyncgenHooksFactory.getInstance(),
                GetCoroOriginTrackingDepthFactory.getInstance(),
                SetCoroOriginTrackingDepthFactory.getInstance(),
                UnraisableHookNodeFactory.getInstance(),
                ExceptHookNodeFactory.getInstance(),
                DisplayHookNodeFactory.getInstance(),
                BreakpointHookNodeFactory.getInstance(),
                GetRecursionLimitNodeFactory.getInstance(),
                SetRecursionLimitNodeFactory.getInstance(),
                GetCheckIntervalNodeFactory.getInstance(),
                SetCheckIntervalNodeFactory.getInstance(),
                GetSwitchIntervalNodeFactory.getInstance(),
                SetSwitchIntervalNodeFactory.getInstance(),
                ExitNodeFactory.getInstance(),
                GetIntMaxStrDigitsFactory.getInstance(),
                SetIntMaxStrDigitsFactory.getInstance(),
                GetDlopenFlagsFactory.getInstance(),
                SetDlopenFlagsFactory.getInstance(),
                GetwindowsversionFactory.getInstance()
        );
    }

    /**
     * Package-private factory, unlike the public ones above; outside code reaches it through
     * getFactories.
     */
    @GeneratedBy(SysModuleBuiltins.CurrentFrames.class)
    static final class CurrentFramesFactory implements NodeFactory<SysModuleBuiltins.CurrentFrames> {

        private CurrentFramesFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.CurrentFrames> getNodeClass() {
            return SysModuleBuiltins.CurrentFrames.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Accepts one ReadArgumentNode[], even though execute reads no argument.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.CurrentFrames createNode(Object... arguments) {
            // A single null or ReadArgumentNode[] goes to create; any other shape throws
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SysModuleBuiltins.CurrentFrames> getInstance() {
            return CURRENT_FRAMES_FACTORY_INSTANCE;
        }

        /**
         * Returns a new CurrentFramesNodeGen each time.
         */
        @NeverDefault
        public static SysModuleBuiltins.CurrentFrames create(ReadArgumentNode[] argumentNodes) {
            return new CurrentFramesNodeGen(argumentNodes);
        }

        /**
         * Initialized when the class loads, before getInstance can be called.
         */
        private static final CurrentFramesFactory CURRENT_FRAMES_FACTORY_INSTANCE = new CurrentFramesFactory();

        /**
         * Runs currentFrames with three cached children (warn node, caller-frame reader and object
         * factory) and two inlined helpers. The children are created on the first call.
         */
        @GeneratedBy(SysModuleBuiltins.CurrentFrames.class)
        static final class CurrentFramesNodeGen extends SysModuleBuiltins.CurrentFrames {

            private static final InlineSupport.StateField STATE_0_CurrentFrames_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined AuditNode occupies bits 1 and 2 of state_0_, which matches the two bits
             * AuditNodeGen.inline requires. It has no reference fields.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_CurrentFrames_UPDATER.subUpdater(1, 2)));
            /**
             * The inlined hashing-storage setter owns bits 3 to 8 (offset 3, length 6) and five
             * child slots. With it, state_0_ is used up to bit 8.
             */
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_CurrentFrames_UPDATER.subUpdater(3, 6),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field5_", Node.class)));

            /**
             * Bit 0 marks currentFrames as active; bits 1 to 8 belong to the two inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private WarningsModuleBuiltins.WarnNode warnNode_;
            @Child private ReadCallerFrameNode readCallerFrameNode_;
            @Child private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field5_;

            private CurrentFramesNodeGen(ReadArgumentNode[] argumentNodes) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All three cached children must be present along with bit 0. If any one is
                // missing, the call takes the slow path.
                if ((state_0 & 0x1) != 0 /* is-active currentFrames */) {
                    WarningsModuleBuiltins.WarnNode warnNodeValue_ = this.warnNode_;
                    if (warnNodeValue_ != null) {
                        ReadCallerFrameNode readCallerFrameNodeValue_ = this.readCallerFrameNode_;
                        if (readCallerFrameNodeValue_ != null) {
                            PythonObjectFactory factoryValue_ = this.factory_;
                            if (factoryValue_ != null) {
                                // The host node is the inlining target, so the audit and setter
                                // helpers find their bits in this node's state_0_.
                                Node inliningTarget__ = this;
                                return currentFrames(frameValue, inliningTarget__, INLINED_AUDIT_NODE_, warnNodeValue_, readCallerFrameNodeValue_, INLINED_SET_HASHING_STORAGE_ITEM_, factoryValue_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            /**
             * Rebuilds all three children in a fixed order and fences each before it is published.
             * The state bit is set only after the third child is stored.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                WarningsModuleBuiltins.WarnNode warnNodeValue_ = insert(WarningsModuleBuiltins.WarnNode.create());
                Objects.requireNonNull(warnNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.warnNode_ = warnNodeValue_;
                ReadCallerFrameNode readCallerFrameNodeValue_ = insert(ReadCallerFrameNode.create());
                Objects.requireNonNull(readCallerFrameNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readCallerFrameNode_ = readCallerFrameNodeValue_;
                PythonObjectFactory factoryValue_ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factoryValue_;
                // Raising bit 0 last ensures the fast path never sees it while a child is still
                // null.
                state_0 = state_0 | 0x1; /* add-active currentFrames */
                this.state_0_ = state_0;
                return currentFrames(frameValue, inliningTarget__, INLINED_AUDIT_NODE_, warnNodeValue_, readCallerFrameNodeValue_, INLINED_SET_HASHING_STORAGE_ITEM_, factoryValue_);
            }

        }
    }

    /**
     * Factory for a node with no arguments and no state.
     */
    @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodingNode.class)
    public static final class GetFileSystemEncodingNodeFactory implements NodeFactory<SysModuleBuiltins.GetFileSystemEncodingNode> {

        private GetFileSystemEncodingNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetFileSystemEncodingNode> getNodeClass() {
            return SysModuleBuiltins.GetFileSystemEncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // No evaluated children.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetFileSystemEncodingNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SysModuleBuiltins.GetFileSystemEncodingNode> getInstance() {
            return GET_FILE_SYSTEM_ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetFileSystemEncodingNode create(ReadArgumentNode[] argumentNodes) {
            return new GetFileSystemEncodingNodeGen(argumentNodes);
        }

        private static final GetFileSystemEncodingNodeFactory GET_FILE_SYSTEM_ENCODING_NODE_FACTORY_INSTANCE = new GetFileSystemEncodingNodeFactory();

        /**
         * Stateless node. Each call invokes a static method of the base class, with no caching or
         * specialization.
         */
        @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodingNode.class)
        public static final class GetFileSystemEncodingNodeGen extends SysModuleBuiltins.GetFileSystemEncodingNode {

            private GetFileSystemEncodingNodeGen(ReadArgumentNode[] argumentNodes) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return SysModuleBuiltins.GetFileSystemEncodingNode.getFileSystemEncoding();
            }

        }
    }

    /**
     * Factory for a second stateless, argument-free node. It follows the same createNode contract
     * as the others.
     */
    @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodeErrorsNode.class)
    public static final class GetFileSystemEncodeErrorsNodeFactory implements NodeFactory<SysModuleBuiltins.GetFileSystemEncodeErrorsNode> {

        private GetFileSystemEncodeErrorsNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetFileSystemEncodeErrorsNode> getNodeClass() {
            return SysModuleBuiltins.GetFileSystemEncodeErrorsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetFileSystemEncodeErrorsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SysModuleBuiltins.GetFileSystemEncodeErrorsNode> getInstance() {
            return GET_FILE_SYSTEM_ENCODE_ERRORS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetFileSystemEncodeErrorsNode create(ReadArgumentNode[] argumentNodes) {
            return new GetFileSystemEncodeErrorsNodeGen(argumentNodes);
        }

        private static final GetFileSystemEncodeErrorsNodeFactory GET_FILE_SYSTEM_ENCODE_ERRORS_NODE_FACTORY_INSTANCE = new GetFileSystemEncodeErrorsNodeFactory();

        /**
         * Stateless node whose execute calls a static method of the base class on every call.
         */
        @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodeErrorsNode.class)
        public static final class GetFileSystemEncodeErrorsNodeGen extends SysModuleBuiltins.GetFileSystemEncodeErrorsNode {

            private GetFileSystemEncodeErrorsNodeGen(ReadArgumentNode[] argumentNodes) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return SysModuleBuiltins.GetFileSystemEncodeErrorsNode.getFileSystemEncoding();
            }

        }
    }

    /**
     * Unlike the reader-based nodes, this node receives its value as an execute parameter.
     * createNode therefore accepts only an empty argument list.
     */
    @GeneratedBy(SysModuleBuiltins.InternNode.class)
    public static final class InternNodeFactory implements NodeFactory<SysModuleBuiltins.InternNode> {

        private InternNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.InternNode> getNodeClass() {
            return SysModuleBuiltins.InternNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One evaluated child: the value to intern.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor takes nothing.
            return List.of(List.of());
        }

        @Override
        public SysModuleBuiltins.InternNode createNode(Object... arguments) {
            // Any argument at all makes createNode throw IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SysModuleBuiltins.InternNode> getInstance() {
            return INTERN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new InternNodeGen on each call.
         */
        @NeverDefault
        public static SysModuleBuiltins.InternNode create() {
            return new InternNodeGen();
        }

        private static final InternNodeFactory INTERN_NODE_FACTORY_INSTANCE = new InternNodeFactory();

        /**
         * Dispatches to doPString for Python or Truffle strings and to doOthers for everything
         * else. Bit 0 of state_0_ marks doPString as active and bit 1 marks the fallback.
         */
        @GeneratedBy(SysModuleBuiltins.InternNode.class)
        public static final class InternNodeGen extends SysModuleBuiltins.InternNode {

            private static final InlineSupport.StateField STATE_0_InternNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined intern helper uses bits 2 to 7 (offset 2, length 6), leaving bits 0 and
             * 1 for the two specializations.
             */
            private static final StringNodes.InternStringNode INLINED_P_STRING_INTERN_NODE_ = StringNodesFactory.InternStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class, STATE_0_InternNode_UPDATER.subUpdater(2, 6),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pString_internNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pString_internNode__field2_", Node.class)));
            /**
             * The lazy raise helper for the string case takes bit 8, the first bit after the
             * intern helper's range.
             */
            private static final PRaiseNode.Lazy INLINED_P_STRING_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_InternNode_UPDATER.subUpdater(8, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pString_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node pString_internNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pString_internNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node pString_raiseNode__field1_;
            /**
             * Plain cached raise node used only by the fallback. It is created the first time a
             * non-string arrives.
             */
            @Child private PRaiseNode fallback_raiseNode_;

            private InternNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object str) {
                int state_0 = state_0_;
                // The mask 0b11 checks whether either specialization is active before each is
                // tested on its own.
                if ((state_0 & 0b11) != 0 /* is-active doPString, Fallback(doOthers) */) {
                    // A string goes to doPString only once bit 0 is set. With only the fallback
                    // active, fallbackGuard_ turns strings away so that they respecialize.
                    if ((state_0 & 0b1) != 0 /* is-active doPString */ && (PGuards.isPString(str) || PGuards.isTruffleString(str))) {
                        Node inliningTarget__ = this;
                        return doPString(str, inliningTarget__, INLINED_P_STRING_INTERN_NODE_, INLINED_P_STRING_RAISE_NODE_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active Fallback(doOthers) */) {
                        PRaiseNode raiseNodeValue_ = this.fallback_raiseNode_;
                        // The fallback also needs its raise node and the guard's approval. A
                        // string arriving before doPString is active fails the guard.
                        if (raiseNodeValue_ != null && fallbackGuard_(state_0, str)) {
                            return doOthers(str, raiseNodeValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(str);
            }

            private Object executeAndSpecialize(Object str) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // Strings always activate doPString, and every other value activates the fallback,
                // so this method never throws for an unsupported type.
                if (PGuards.isPString(str) || PGuards.isTruffleString(str)) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1; /* add-active doPString */
                    this.state_0_ = state_0;
                    return doPString(str, inliningTarget__, INLINED_P_STRING_INTERN_NODE_, INLINED_P_STRING_RAISE_NODE_);
                } else {
                    PRaiseNode raiseNodeValue_ = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // Published after the fence so the fast path sees a fully built raise node.
                    this.fallback_raiseNode_ = raiseNodeValue_;
                    state_0 = state_0 | 0b10; /* add-active Fallback(doOthers) */
                    this.state_0_ = state_0;
                    return doOthers(str, raiseNodeValue_);
                }
            }

            /**
             * Stops the fallback from taking strings before doPString exists: with bit 0 clear, a
             * string returns false. Example: intern(5) first sets state_0_ to 0b10; a later
             * intern("a") fails the bit-0 test, the guard returns false, and executeAndSpecialize
             * raises the state to 0b11. Once bit 0 is set, the first branch has already taken any
             * string, so the guard returns true.
             */
            private boolean fallbackGuard_(int state_0, Object str) {
                if ((state_0 & 0b1) == 0 /* is-not-active doPString */) {
                    if (PGuards.isPString(str) || PGuards.isTruffleString(str)) {
                        return false;
                    }
                }
                return true;
            }

        }
    }

    /**
     * Factory for an argument-free node with one lazily built string converter.
     */
    @GeneratedBy(SysModuleBuiltins.GetDefaultEncodingNode.class)
    public static final class GetDefaultEncodingNodeFactory implements NodeFactory<SysModuleBuiltins.GetDefaultEncodingNode> {

        private GetDefaultEncodingNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetDefaultEncodingNode> getNodeClass() {
            return SysModuleBuiltins.GetDefaultEncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetDefaultEncodingNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SysModuleBuiltins.GetDefaultEncodingNode> getInstance() {
            return GET_DEFAULT_ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetDefaultEncodingNode create(ReadArgumentNode[] argumentNodes) {
            return new GetDefaultEncodingNodeGen(argumentNodes);
        }

        private static final GetDefaultEncodingNodeFactory GET_DEFAULT_ENCODING_NODE_FACTORY_INSTANCE = new GetDefaultEncodingNodeFactory();

        /**
         * Caches one FromJavaStringNode and passes it to a static method of the base class on
         * every call.
         */
        @GeneratedBy(SysModuleBuiltins.GetDefaultEncodingNode.class)
        public static final class GetDefaultEncodingNodeGen extends SysModuleBuiltins.GetDefaultEncodingNode {

            /**
             * There is only one specialization, so any non-zero value means it is active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private TruffleString.FromJavaStringNode fromJavaStringNode_;

            private GetDefaultEncodingNodeGen(ReadArgumentNode[] argumentNodes) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // A non-zero state together with a non-null converter takes the fast path. Either
                // check failing leads to executeAndSpecialize.
                if (state_0 != 0 /* is-active getFileSystemEncoding */) {
                    TruffleString.FromJavaStringNode fromJavaStringNodeValue_ = this.fromJavaStringNode_;
                    if (fromJavaStringNodeValue_ != null) {
                        return SysModuleBuiltins.GetDefaultEncodingNode.getFileSystemEncoding(fromJavaStringNodeValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            /**
             * Returns the TruffleString from the base-class method, which execute widens to
             * Object.
             */
            private TruffleString executeAndSpecialize() {
                int state_0 = this.state_0_;
                TruffleString.FromJavaStringNode fromJavaStringNodeValue_ = insert(TruffleString.FromJavaStringNode.create());
                Objects.requireNonNull(fromJavaStringNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // The converter is stored before the state bit so the fast path cannot see the bit
                // without it.
                this.fromJavaStringNode_ = fromJavaStringNodeValue_;
                state_0 = state_0 | 0b1; /* add-active getFileSystemEncoding */
                this.state_0_ = state_0;
                return SysModuleBuiltins.GetDefaultEncodingNode.getFileSystemEncoding(fromJavaStringNodeValue_);
            }

        }
    }

    /**
     * Factory for a node that receives its single value as an execute parameter, so bindings must
     * be empty.
     */
    @GeneratedBy(SysModuleBuiltins.GetrefcountNode.class)
    public static final class GetrefcountNodeFactory implements NodeFactory<SysModuleBuiltins.GetrefcountNode> {

        private GetrefcountNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetrefcountNode> getNodeClass() {
            return SysModuleBuiltins.GetrefcountNode.class;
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
        public SysModuleBuiltins.GetrefcountNode createNode(Object... bindings) {
            // A non-empty bindings array throws IllegalArgumentException.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SysModuleBuiltins.GetrefcountNode> getInstance() {
            return GETREFCOUNT_NODE_FACTORY_INSTANCE;
        }

        private static final GetrefcountNodeFactory GETREFCOUNT_NODE_FACTORY_INSTANCE = new GetrefcountNodeFactory();

        @NeverDefault
        public static SysModuleBuiltins.GetrefcountNode create() {
            return new GetrefcountNodeGen();
        }

        /**
         * Reads the count through a 64-bit native reader for PythonAbstractObject values (bit 0)
         * and through the Object overload for everything else (bit 1).
         */
        @GeneratedBy(SysModuleBuiltins.GetrefcountNode.class)
        public static final class GetrefcountNodeGen extends SysModuleBuiltins.GetrefcountNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Cached reader used only by the PythonAbstractObject case. It is created when the
             * first such value arrives.
             */
            @Child private CStructAccess.ReadI64Node generic_read_;

            private GetrefcountNodeGen() {
            }

            /**
             * Keeps a PythonAbstractObject away from the Object overload until the specific case
             * is active. Example: a first call with a Java Integer sets 0b10; a later
             * PythonAbstractObject fails the bit-0 test, the guard returns false, and the value
             * respecializes to 0b11.
             */
            private boolean fallbackGuard_(int state, Object obj) {
                if ((state & 0b1) == 0 /* is-not doGeneric(PythonAbstractObject, ReadI64Node) */ && ((obj instanceof PythonAbstractObject))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                int state_0 = state_0_;
                // Any non-zero state means at least one case is active. Both are then tried in
                // order, specific first.
                if (state_0 != 0 /* is-active doGeneric(PythonAbstractObject, ReadI64Node) || doGeneric(Object) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doGeneric(PythonAbstractObject, ReadI64Node) */ && objValue instanceof PythonAbstractObject) {
                        PythonAbstractObject objValue_ = (PythonAbstractObject) objValue;
                        CStructAccess.ReadI64Node genericReadNode_ = this.generic_read_;
                        if (genericReadNode_ != null) {
                            return SysModuleBuiltins.GetrefcountNode.doGeneric(objValue_, genericReadNode_);
                        }
                    }
                    // The Object overload runs only when bit 1 is set and the guard allows it.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(Object) */ && fallbackGuard_(state_0, objValue)) {
                        return doGeneric(objValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(objValue);
            }

            /**
             * Returns long; execute boxes it through its Object return type.
             */
            private long executeAndSpecialize(Object objValue) {
                int state_0 = state_0_;
                // A PythonAbstractObject always selects the reader case, whatever bits are already
                // set.
                if ((objValue instanceof PythonAbstractObject)) {
                    PythonAbstractObject objValue_ = (PythonAbstractObject) objValue;
                    CStructAccess.ReadI64Node genericReadNode_ = this.insert((CStructAccess.ReadI64Node.create()));
                    Objects.requireNonNull(genericReadNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.generic_read_ = genericReadNode_;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PythonAbstractObject, ReadI64Node) */;
                    state_0_ = state_0;
                    return SysModuleBuiltins.GetrefcountNode.doGeneric(objValue_, genericReadNode_);
                }
                // Every value that is not a PythonAbstractObject lands here, so no input type is
                // rejected.
                state_0 = state_0 | 0b10 /* add-active doGeneric(Object) */;
                state_0_ = state_0;
                return doGeneric(objValue);
            }

        }
    }

    /**
     * Factory for a two-parameter node. The object and an optional default arrive as execute
     * parameters, so bindings must be empty.
     */
    @GeneratedBy(SysModuleBuiltins.GetsizeofNode.class)
    public static final class GetsizeofNodeFactory implements NodeFactory<SysModuleBuiltins.GetsizeofNode> {

        private GetsizeofNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetsizeofNode> getNodeClass() {
            return SysModuleBuiltins.GetsizeofNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated children: the object and the optional second value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SysModuleBuiltins.GetsizeofNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SysModuleBuiltins.GetsizeofNode> getInstance() {
            return GETSIZEOF_NODE_FACTORY_INSTANCE;
        }

        private static final GetsizeofNodeFactory GETSIZEOF_NODE_FACTORY_INSTANCE = new GetsizeofNodeFactory();

        @NeverDefault
        public static SysModuleBuiltins.GetsizeofNode create() {
            return new GetsizeofNodeGen();
        }

        /**
         * Picks one of two doGeneric calls by the second argument: the no-value marker (bit 0) or
         * any other value (bit 1). Each case keeps its own LookupAndCallUnaryNode, built by
         * createWithError or createWithoutError respectively. Both cases share the inlined size
         * and raise helpers.
         */
        @GeneratedBy(SysModuleBuiltins.GetsizeofNode.class)
        public static final class GetsizeofNodeGen extends SysModuleBuiltins.GetsizeofNode {

            /**
             * Bits 0 and 1 mark the two cases, bits 2 to 6 hold the size helper and bit 7 holds
             * the raise helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            /**
             * Call node for the case without a default. It is built by createWithError.
             */
            @Child private LookupAndCallUnaryNode generic0_callSizeofNode_;
            /**
             * Call node for the case with a default. It is built by createWithoutError.
             */
            @Child private LookupAndCallUnaryNode generic1_callSizeofNode_;

            private GetsizeofNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue, Object valueValue) {
                int state_0 = state_0_;
                // The mask 0b11 checks for either case before each is tested.
                if ((state_0 & 0b11) != 0 /* is-active doGeneric(VirtualFrame, Object, PNone, Node, PyNumberAsSizeNode, LookupAndCallUnaryNode, Lazy), doGeneric(VirtualFrame, Object, Object, Node, PyNumberAsSizeNode, LookupAndCallUnaryNode, Lazy) */) {
                    // The value must be a PNone and also pass isNoValue. Any other PNone fails
                    // isNoValue and falls through to the second case.
                    if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, PNone, Node, PyNumberAsSizeNode, LookupAndCallUnaryNode, Lazy) */ && valueValue instanceof PNone) {
                        PNone instNoValue = (PNone) valueValue;
                        LookupAndCallUnaryNode genericNoValueCallSizeofNode_ = this.generic0_callSizeofNode_;
                        if (genericNoValueCallSizeofNode_ != null && PGuards.isNoValue(instNoValue)) {
                            Node inliningTarget = this;
                            return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objValue, instNoValue, inliningTarget, INLINED_AS_SIZE_NODE, genericNoValueCallSizeofNode_, INLINED_RAISE_NODE);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Node, PyNumberAsSizeNode, LookupAndCallUnaryNode, Lazy) */) {
                        LookupAndCallUnaryNode genericValueCallSizeofNode_ = this.generic1_callSizeofNode_;
                        // Any value that isNoValue rejects, PNone or not, uses the second call
                        // node.
                        if (genericValueCallSizeofNode_ != null && !PGuards.isNoValue(valueValue)) {
                            Node inliningTarget = this;
                            return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objValue, valueValue, inliningTarget, INLINED_AS_SIZE_NODE, genericValueCallSizeofNode_, INLINED_RAISE_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objValue, valueValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object objValue, Object valueValue) {
                int state_0 = state_0_;
                // The no-value marker is tested first, so it never reaches the second case's node.
                if ((valueValue instanceof PNone) && PGuards.isNoValue((PNone) valueValue)) {
                    PNone instNoValue = (PNone) valueValue;
                    Node inliningTarget = this;
                    LookupAndCallUnaryNode genericNoValueCallSizeofNode_ = this.insert((createWithError()));
                    Objects.requireNonNull(genericNoValueCallSizeofNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.generic0_callSizeofNode_ = genericNoValueCallSizeofNode_;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, Object, PNone, Node, PyNumberAsSizeNode, LookupAndCallUnaryNode, Lazy) */;
                    state_0_ = state_0;
                    return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objValue, instNoValue, inliningTarget, INLINED_AS_SIZE_NODE, genericNoValueCallSizeofNode_, INLINED_RAISE_NODE);
                }
                Node inliningTarget = null;
                // Every value that is not the no-value marker takes this branch.
                if (!PGuards.isNoValue(valueValue)) {
                    inliningTarget = this;
                    LookupAndCallUnaryNode genericValueCallSizeofNode_ = this.insert((SysModuleBuiltins.GetsizeofNode.createWithoutError()));
                    Objects.requireNonNull(genericValueCallSizeofNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.generic1_callSizeofNode_ = genericValueCallSizeofNode_;
                    state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, Object, Object, Node, PyNumberAsSizeNode, LookupAndCallUnaryNode, Lazy) */;
                    state_0_ = state_0;
                    return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objValue, valueValue, inliningTarget, INLINED_AS_SIZE_NODE, genericValueCallSizeofNode_, INLINED_RAISE_NODE);
                }
                // Reached only if isNoValue accepts a value that is not a PNone instance. The
                // child-node array is null because this node receives its values as parameters,
                // not through readers.
                throw new UnsupportedSpecializationException(this, null, objValue, valueValue);
            }

            /**
             * These static finals are declared after their use, but they are set when the class is
             * initialized, before any node can execute.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The size conversion helper uses bits 2 to 6 (offset 2, length 5), just above the two
             * case bits, plus two child slots.
             */
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode_field2_", Node.class)));
            /**
             * The lazy raise helper takes bit 7, so state_0_ uses bits 0 to 7 in total.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

        }
    }

    /**
     * Provides AuditNode only in inlined and uncached forms. There is no standalone cached node
     * and no factory.
     */
    @GeneratedBy(SysModuleBuiltins.AuditNode.class)
    public static final class AuditNodeGen {

        /**
         * Shared stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Built behind a TruffleBoundary so that creating the exception stays out of compiled
         * code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object s, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(node, null, s, arg0, arg1);
        }

        /**
         * Returns the same Uncached instance on every call.
         */
        @NeverDefault
        public static SysModuleBuiltins.AuditNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must provide two state bits. Each call wraps the target in a new Inlined, which
         * the host normally keeps in a static field.
         */
        @NeverDefault
        public static SysModuleBuiltins.AuditNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 2) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(SysModuleBuiltins.AuditNode.class)
        @DenyReplace
        private static final class Inlined extends SysModuleBuiltins.AuditNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget inliningTarget) {
                // When assertions are on, rejects a target declared for an unrelated class.
                assert (inliningTarget.getTargetClass().isAssignableFrom(SysModuleBuiltins.AuditNode.class));
                // Bit 0 of this two-bit slice marks the TruffleString case and bit 1 the String
                // case.
                this.state_0_ = inliningTarget.getState(0, 2);
            }

            @Override
            protected void executeInternal(Node inliningTarget, Object sValue, Object[] argsValue) {
                // Reads the bits from the host, not from this object, because the same Inlined
                // serves every host instance.
                int state_0 = state_0_.get(inliningTarget);
                // A zero slice means neither case is active yet, so the call goes straight to
                // specialization.
                if (state_0 != 0 /* is-active doAudit(TruffleString, Object[]), doAudit(String, Object[]) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doAudit(TruffleString, Object[]) */ && sValue instanceof TruffleString) {
                        TruffleString sValue_ = (TruffleString) sValue;
                        doAudit(sValue_, argsValue);
                        return;
                    }
                    // A plain Java String is handled as its own case next to TruffleString.
                    if ((state_0 & 0b10) != 0 /* is-active doAudit(String, Object[]) */ && sValue instanceof String) {
                        String sValue_ = (String) sValue;
                        doAudit(sValue_, argsValue);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, sValue, argsValue);
            }

            /**
             * Chooses the case by the name's type and writes the new bit into the host's state
             * before calling doAudit.
             */
            private void executeAndSpecialize(Node inliningTarget, Object sValue, Object[] argsValue) {
                int state_0 = state_0_.get(inliningTarget);
                if ((sValue instanceof TruffleString)) {
                    TruffleString sValue_ = (TruffleString) sValue;
                    state_0 = state_0 | 0b1 /* add-active doAudit(TruffleString, Object[]) */;
                    state_0_.set(inliningTarget, state_0);

                    doAudit(sValue_, argsValue);
                    return;
                }
                if ((sValue instanceof String)) {
                    String sValue_ = (String) sValue;
                    state_0 = state_0 | 0b10 /* add-active doAudit(String, Object[]) */;
                    state_0_.set(inliningTarget, state_0);

                    doAudit(sValue_, argsValue);
                    return;
                }
                // Thrown for a name that is neither a TruffleString nor a String.
                throw AuditNodeGen.newUnsupportedSpecializationException3(this, inliningTarget, sValue, argsValue);
            }

        }

        /**
         * Stateless form for callers that are not part of a node tree. It dispatches by instanceof
         * on every call and never specializes.
         */
        @GeneratedBy(SysModuleBuiltins.AuditNode.class)
        @DenyReplace
        private static final class Uncached extends SysModuleBuiltins.AuditNode implements UnadoptableNode {

            /**
             * TruffleBoundary keeps this type dispatch out of partial evaluation.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            protected void executeInternal(Node inliningTarget, Object sValue, Object[] argsValue) {
                if (sValue instanceof TruffleString) {
                    TruffleString sValue_ = (TruffleString) sValue;
                    doAudit(sValue_, argsValue);
                    return;
                }
                if (sValue instanceof String) {
                    String sValue_ = (String) sValue;
                    doAudit(sValue_, argsValue);
                    return;
                }
                // The same rejection as the inlined form, for the same two unsupported name types.
                throw AuditNodeGen.newUnsupportedSpecializationException3(this, inliningTarget, sValue, argsValue);
            }

        }
    }

    /**
     * Factory for the node behind the audit builtin. It reads two arguments through readers.
     */
    @GeneratedBy(SysModuleBuiltins.SysAuditNode.class)
    static final class SysAuditNodeFactory implements NodeFactory<SysModuleBuiltins.SysAuditNode> {

        private SysAuditNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.SysAuditNode> getNodeClass() {
            return SysModuleBuiltins.SysAuditNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated children: the event name and its argument array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.SysAuditNode createNode(Object... bindings) {
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SysModuleBuiltins.SysAuditNode> getInstance() {
            return SYS_AUDIT_NODE_FACTORY_INSTANCE;
        }

        private static final SysAuditNodeFactory SYS_AUDIT_NODE_FACTORY_INSTANCE = new SysAuditNodeFactory();

        @NeverDefault
        public static SysModuleBuiltins.SysAuditNode create(ReadArgumentNode[] argsValue) {
            return new SysAuditNodeGen(argsValue);
        }

        /**
         * Passes the name through untyped and requires the arguments to arrive as an Object[]. A
         * single state bit records that the array case has been seen.
         */
        @GeneratedBy(SysModuleBuiltins.SysAuditNode.class)
        static final class SysAuditNodeGen extends SysModuleBuiltins.SysAuditNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Readers are cast and kept by position. An array shorter than two leaves the missing
             * slot null, so callers must pass both.
             */
            private SysAuditNodeGen(ReadArgumentNode[] argsValue) {
                this.arguments0_ = argsValue != null && (0) < (argsValue.length) ? ((ReadArgumentNode) (argsValue[0])) : null;
                this.arguments1_ = argsValue != null && (1) < (argsValue.length) ? ((ReadArgumentNode) (argsValue[1])) : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both readers run before the state test, so their side effects happen once per
                // call, whichever path follows.
                Object nameArgumentValue_ = this.arguments0_.execute(frameValue);
                Object argsArgumentValue_ = this.arguments1_.execute(frameValue);
                // Only the args value is type-checked; the name goes on as an Object.
                if (state_0 != 0 /* is-active doAudit(VirtualFrame, Object, Object[]) */ && (argsArgumentValue_ instanceof Object[])) {
                    Object[] argsArgumentValue__ = (Object[]) argsArgumentValue_;
                    return doAudit(frameValue, nameArgumentValue_, argsArgumentValue__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, nameArgumentValue_, argsArgumentValue_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object nameArgumentValue, Object argsArgumentValue) {
                int state_0 = state_0_;
                // Any Object[] activates the single case, whatever the name's type.
                if ((argsArgumentValue instanceof Object[])) {
                    Object[] argsArgumentValue_ = (Object[]) argsArgumentValue;
                    state_0 = state_0 | 0b1 /* add-active doAudit(VirtualFrame, Object, Object[]) */;
                    state_0_ = state_0;
                    return doAudit(frameValue, nameArgumentValue, argsArgumentValue_);
                }
                // Thrown when the second value is not an Object[]. Both readers are named as the
                // source children.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, nameArgumentValue, argsArgumentValue);
            }

        }
    }

    /**
     * Factory for the node that registers an audit hook. It takes one reader.
     */
    @GeneratedBy(SysModuleBuiltins.SysAuditHookNode.class)
    static final class SysAuditHookNodeFactory implements NodeFactory<SysModuleBuiltins.SysAuditHookNode> {

        private SysAuditHookNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.SysAuditHookNode> getNodeClass() {
            return SysModuleBuiltins.SysAuditHookNode.class;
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
        public SysModuleBuiltins.SysAuditHookNode createNode(Object... bindings) {
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SysModuleBuiltins.SysAuditHookNode> getInstance() {
            return SYS_AUDIT_HOOK_NODE_FACTORY_INSTANCE;
        }

        private static final SysAuditHookNodeFactory SYS_AUDIT_HOOK_NODE_FACTORY_INSTANCE = new SysAuditHookNodeFactory();

        @NeverDefault
        public static SysModuleBuiltins.SysAuditHookNode create(ReadArgumentNode[] argsValue) {
            return new SysAuditHookNodeGen(argsValue);
        }

        /**
         * Has no state: it evaluates its one reader and calls doAudit on every call.
         */
        @GeneratedBy(SysModuleBuiltins.SysAuditHookNode.class)
        static final class SysAuditHookNodeGen extends SysModuleBuiltins.SysAuditHookNode {

            @Child private ReadArgumentNode arguments0_;

            private SysAuditHookNodeGen(ReadArgumentNode[] argsValue) {
                // Keeps the first reader if present. An empty or null array leaves arguments0_
                // null, which execute then reads.
                this.arguments0_ = argsValue != null && (0) < (argsValue.length) ? ((ReadArgumentNode) (argsValue[0])) : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object auditHookArg_ = this.arguments0_.execute(frameValue);
                return doAudit(frameValue, auditHookArg_);
            }

        }
    }

    /**
     * This factory and its getInstance are public. The node it builds takes no arguments.
     */
    @GeneratedBy(SysModuleBuiltins.IsFinalizingNode.class)
    public static final class IsFinalizingNodeFactory implements NodeFactory<IsFinalizingNode> {

        private static final IsFinalizingNodeFactory IS_FINALIZING_NODE_FACTORY_INSTANCE = new IsFinalizingNodeFactory();

        private IsFinalizingNodeFactory() {
        }

        @Override
        public Class<IsFinalizingNode> getNodeClass() {
            return IsFinalizingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public IsFinalizingNode createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<IsFinalizingNode> getInstance() {
            return IS_FINALIZING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IsFinalizingNode create(ReadArgumentNode[] arguments) {
            return new IsFinalizingNodeGen(arguments);
        }

        /**
         * Stateless node; every call goes straight to doGeneric.
         */
        @GeneratedBy(SysModuleBuiltins.IsFinalizingNode.class)
        public static final class IsFinalizingNodeGen extends IsFinalizingNode {

            private IsFinalizingNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return doGeneric();
            }
        }

    }

    /**
     * Factory for a one-argument node with no state.
     */
    @GeneratedBy(SysModuleBuiltins.SetTrace.class)
    static final class SetTraceFactory implements NodeFactory<SetTrace> {

        private static final SetTraceFactory SET_TRACE_FACTORY_INSTANCE = new SetTraceFactory();

        private SetTraceFactory() {
        }

        @Override
        public Class<SetTrace> getNodeClass() {
            return SetTrace.class;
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
        public SetTrace createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetTrace> getInstance() {
            return SET_TRACE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetTrace create(ReadArgumentNode[] arguments) {
            return new SetTraceNodeGen(arguments);
        }

        /**
         * Evaluates its single argument and passes it to settrace with no type check or state.
         */
        @GeneratedBy(SysModuleBuiltins.SetTrace.class)
        static final class SetTraceNodeGen extends SetTrace {

            @Node.Child private ReadArgumentNode arguments0_;

            private SetTraceNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = arguments0_.execute(frameValue);
                return settrace(arguments0Value_);
            }
        }

    }

    /**
     * Factory for another one-argument, stateless node.
     */
    @GeneratedBy(SysModuleBuiltins.SetProfile.class)
    static final class SetProfileFactory implements NodeFactory<SetProfile> {

        private static final SetProfileFactory SET_PROFILE_FACTORY_INSTANCE = new SetProfileFactory();

        private SetProfileFactory() {
        }

        @Override
        public Class<SetProfile> getNodeClass() {
            return SetProfile.class;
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
        public SetProfile createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetProfile> getInstance() {
            return SET_PROFILE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetProfile create(ReadArgumentNode[] arguments) {
            return new SetProfileNodeGen(arguments);
        }

        /**
         * Evaluates its single reader and delegates at once, with no guard or cached child.
         */
        @GeneratedBy(SysModuleBuiltins.SetProfile.class)
        static final class SetProfileNodeGen extends SetProfile {

            @Node.Child private ReadArgumentNode arguments0_;

            private SetProfileNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = arguments0_.execute(frameValue);
                return settrace(arguments0Value_);
            }
        }

    }

    /**
     * Factory for an argument-free node.
     */
    @GeneratedBy(SysModuleBuiltins.GetTrace.class)
    static final class GetTraceFactory implements NodeFactory<GetTrace> {

        private static final GetTraceFactory GET_TRACE_FACTORY_INSTANCE = new GetTraceFactory();

        private GetTraceFactory() {
        }

        @Override
        public Class<GetTrace> getNodeClass() {
            return GetTrace.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetTrace createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetTrace> getInstance() {
            return GET_TRACE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetTrace create(ReadArgumentNode[] arguments) {
            return new GetTraceNodeGen(arguments);
        }

        /**
         * Takes nothing and returns gettrace() on every call.
         */
        @GeneratedBy(SysModuleBuiltins.GetTrace.class)
        static final class GetTraceNodeGen extends GetTrace {

            private GetTraceNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return gettrace();
            }
        }

    }

    /**
     * Factory for an argument-free node without state.
     */
    @GeneratedBy(SysModuleBuiltins.GetProfile.class)
    static final class GetProfileFactory implements NodeFactory<GetProfile> {

        private static final GetProfileFactory GET_PROFILE_FACTORY_INSTANCE = new GetProfileFactory();

        private GetProfileFactory() {
        }

        @Override
        public Class<GetProfile> getNodeClass() {
            return GetProfile.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetProfile createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetProfile> getInstance() {
            return GET_PROFILE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetProfile create(ReadArgumentNode[] arguments) {
            return new GetProfileNodeGen(arguments);
        }

        /**
         * Returns getProfile() on every call, with no caching.
         */
        @GeneratedBy(SysModuleBuiltins.GetProfile.class)
        static final class GetProfileNodeGen extends GetProfile {

            private GetProfileNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return getProfile();
            }
        }

    }

    /**
     * Factory for a node with two readers and no state.
     */
    @GeneratedBy(SysModuleBuiltins.SetAsyncgenHooks.class)
    static final class SetAsyncgenHooksFactory implements NodeFactory<SetAsyncgenHooks> {

        private static final SetAsyncgenHooksFactory SET_ASYNCGEN_HOOKS_FACTORY_INSTANCE = new SetAsyncgenHooksFactory();

        private SetAsyncgenHooksFactory() {
        }

        @Override
        public Class<SetAsyncgenHooks> getNodeClass() {
            return SetAsyncgenHooks.class;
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
        public SetAsyncgenHooks createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetAsyncgenHooks> getInstance() {
            return SET_ASYNCGEN_HOOKS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetAsyncgenHooks create(ReadArgumentNode[] arguments) {
            return new SetAsyncgenHooksNodeGen(arguments);
        }

        /**
         * Evaluates the two readers in order, first then second, and passes both values on without
         * any type check.
         */
        @GeneratedBy(SysModuleBuiltins.SetAsyncgenHooks.class)
        static final class SetAsyncgenHooksNodeGen extends SetAsyncgenHooks {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            private SetAsyncgenHooksNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                return setAsyncgenHooks(arguments0Value_, arguments1Value_);
            }
        }

    }

    /**
     * Factory for an argument-free node with one cached object factory.
     */
    @GeneratedBy(SysModuleBuiltins.GetAsyncgenHooks.class)
    static final class GetAsyncgenHooksFactory implements NodeFactory<GetAsyncgenHooks> {

        private static final GetAsyncgenHooksFactory GET_ASYNCGEN_HOOKS_FACTORY_INSTANCE = new GetAsyncgenHooksFactory();

        private GetAsyncgenHooksFactory() {
        }

        @Override
        public Class<GetAsyncgenHooks> getNodeClass() {
            return GetAsyncgenHooks.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetAsyncgenHooks createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetAsyncgenHooks> getInstance() {
            return GET_ASYNCGEN_HOOKS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetAsyncgenHooks create(ReadArgumentNode[] arguments) {
            return new GetAsyncgenHooksNodeGen(arguments);
        }

        /**
         * Holds one cached object factory, created on the first call; bit 0 of state_0_ records
         * that it exists.
         */
        @GeneratedBy(SysModuleBuiltins.GetAsyncgenHooks.class)
        static final class GetAsyncgenHooksNodeGen extends GetAsyncgenHooks {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private GetAsyncgenHooksNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                if (state_0 != 0) /* factory cache already initialized */ {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return setAsyncgenHooks(factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            /**
             * Builds and fences the factory, stores it, then raises bit 0, the same order the
             * other cached nodes follow.
             */
            private Object executeAndSpecialize() {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = super.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return setAsyncgenHooks(factory__);
            }
        }

    }

    /**
     * Factory for an argument-free, stateless node.
     */
    @GeneratedBy(SysModuleBuiltins.GetCoroOriginTrackingDepth.class)
    static final class GetCoroOriginTrackingDepthFactory implements NodeFactory<GetCoroOriginTrackingDepth> {

        private static final GetCoroOriginTrackingDepthFactory GET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE = new GetCoroOriginTrackingDepthFactory();

        private GetCoroOriginTrackingDepthFactory() {
        }

        @Override
        public Class<GetCoroOriginTrackingDepth> getNodeClass() {
            return GetCoroOriginTrackingDepth.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetCoroOriginTrackingDepth createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetCoroOriginTrackingDepth> getInstance() {
            return GET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetCoroOriginTrackingDepth create(ReadArgumentNode[] arguments) {
            return new GetCoroOriginTrackingDepthNodeGen(arguments);
        }

        /**
         * Returns getCoroDepth() on every call.
         */
        @GeneratedBy(SysModuleBuiltins.GetCoroOriginTrackingDepth.class)
        static final class GetCoroOriginTrackingDepthNodeGen extends GetCoroOriginTrackingDepth {

            private GetCoroOriginTrackingDepthNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return getCoroDepth();
            }
        }

    }

    /**
     * Factory for a node that takes its value as an execute parameter, so createNode accepts no
     * arguments.
     */
    @GeneratedBy(SysModuleBuiltins.SetCoroOriginTrackingDepth.class)
    static final class SetCoroOriginTrackingDepthFactory implements NodeFactory<SetCoroOriginTrackingDepth> {

        private static final SetCoroOriginTrackingDepthFactory SET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE = new SetCoroOriginTrackingDepthFactory();

        private SetCoroOriginTrackingDepthFactory() {
        }

        @Override
        public Class<SetCoroOriginTrackingDepth> getNodeClass() {
            return SetCoroOriginTrackingDepth.class;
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
        public SetCoroOriginTrackingDepth createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetCoroOriginTrackingDepth> getInstance() {
            return SET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetCoroOriginTrackingDepth create() {
            return new SetCoroOriginTrackingDepthNodeGen();
        }

        /**
         * Forwards its parameter to setCoroDepth unchecked; it keeps no state.
         */
        @GeneratedBy(SysModuleBuiltins.SetCoroOriginTrackingDepth.class)
        static final class SetCoroOriginTrackingDepthNodeGen extends SetCoroOriginTrackingDepth {

            private SetCoroOriginTrackingDepthNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return setCoroDepth(arg0Value);
            }
        }

    }

    /**
     * Factory for a two-reader node whose first argument must be a module.
     */
    @GeneratedBy(SysModuleBuiltins.UnraisableHookNode.class)
    static final class UnraisableHookNodeFactory implements NodeFactory<SysModuleBuiltins.UnraisableHookNode> {

        /**
         * Requires the first argument to be a PythonModule. The second is passed on untyped to
         * doit, together with an inlined tuple getter and raise helper.
         */
        @GeneratedBy(SysModuleBuiltins.UnraisableHookNode.class)
        static final class UnraisableHookNodeGen extends SysModuleBuiltins.UnraisableHookNode {

            private @Node.Child ReadArgumentNode arguments0_;
            private @Node.Child ReadArgumentNode arguments1_;
            /**
             * State handle for bit 0 (doit active) and the two helpers' ranges above it.
             */
            private static final InlineSupport.StateField STATE_0_UnraisableHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField int state_0_;

            private UnraisableHookNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Needs bit 0 and a PythonModule. Any other first value goes to the slow path,
                // which throws.
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    Node inliningTarget__ = this;
                    return doit(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_GET_ITEM_NODE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // Only the first argument's type decides; the second is never checked here.
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return doit(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_GET_ITEM_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * The inlined tuple getter uses bits 1 to 12 (offset 1, length 12) and three child
             * slots.
             */
            private static final PyTupleGetItem INLINED_GET_ITEM_NODE_ = PyTupleGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleGetItem.class, UnraisableHookNodeGen.STATE_0_UnraisableHookNode_UPDATER.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class)));
            private @Node.Child @InlineSupport.UnsafeAccessedField Node getItemNode__field1_;
            private @Node.Child @InlineSupport.UnsafeAccessedField Node getItemNode__field2_;
            private @Node.Child @InlineSupport.UnsafeAccessedField Node getItemNode__field3_;
            /**
             * The raise helper takes bit 13, the next free bit after the getter.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, UnraisableHookNodeGen.STATE_0_UnraisableHookNode_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            private @Node.Child @InlineSupport.UnsafeAccessedField Node raiseNode__field1_;

        }

        /**
         * Shared singleton, returned by getInstance.
         */
        private static final UnraisableHookNodeFactory UNRAISABLE_HOOK_NODE_FACTORY_INSTANCE = new UnraisableHookNodeFactory();

        private UnraisableHookNodeFactory() {}

        @NeverDefault
        public static SysModuleBuiltins.UnraisableHookNode create(ReadArgumentNode[] arguments) {
            return new UnraisableHookNodeGen(arguments);
        }

        static NodeFactory<SysModuleBuiltins.UnraisableHookNode> getInstance() {
            return UNRAISABLE_HOOK_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SysModuleBuiltins.UnraisableHookNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.UnraisableHookNode> getNodeClass() {
            return SysModuleBuiltins.UnraisableHookNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated children, matching the two readers.
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }
    }

    /**
     * Factory for a four-reader node that splits on whether a traceback is present.
     */
    @GeneratedBy(SysModuleBuiltins.ExceptHookNode.class)
    static final class ExceptHookNodeFactory implements NodeFactory<SysModuleBuiltins.ExceptHookNode> {

        /**
         * Uses four readers: the module, then three values. The last value decides between
         * doHookWithTb and doHookWithoutTb.
         */
        @GeneratedBy(SysModuleBuiltins.ExceptHookNode.class)
        static final class ExceptHookNodeGen extends SysModuleBuiltins.ExceptHookNode {

            private @Node.Child ReadArgumentNode arguments0_;
            private @Node.Child ReadArgumentNode arguments1_;
            private @Node.Child ReadArgumentNode arguments2_;
            private @Node.Child ReadArgumentNode arguments3_;
            /**
             * Bit 0 marks the traceback case and bit 1 the case without one; both can be set at
             * the same time.
             */
            private @CompilerDirectives.CompilationFinal int state_0_;

            private ExceptHookNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // The state_0 != 0 test lets a node with nothing active skip the cast. Both cases
                // then require a PythonModule first.
                if (state_0 != 0
                        && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    if ((state_0 & 0b1) != 0 /* is-active doHookWithTb(VirtualFrame, PythonModule, Object, Object, PTraceback) */
                                    && arguments3Value_ instanceof PTraceback) {
                        PTraceback arguments3Value__ = (PTraceback) arguments3Value_;
                        return doHookWithTb(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__);
                    }
                    // Any fourth value that isPTraceback rejects, such as None, uses the case
                    // without a traceback.
                    if ((state_0 & 0b10) != 0 /* is-active doHookWithoutTb(VirtualFrame, PythonModule, Object, Object, Object) */
                                    && !PGuards.isPTraceback(arguments3Value_)) {
                        return doHookWithoutTb(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    // The traceback case is tried first, so a PTraceback never reaches the
                    // isPTraceback test below.
                    if (arguments3Value instanceof PTraceback) {
                        PTraceback arguments3Value_ = (PTraceback) arguments3Value;
                        state_0 = state_0 | 0b1 /* add-active doHookWithTb(VirtualFrame, PythonModule, Object, Object, PTraceback) */;
                        this.state_0_ = state_0;
                        return doHookWithTb(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_);
                    }
                    if (!PGuards.isPTraceback(arguments3Value)) {
                        state_0 = state_0 | 0b10 /* add-active doHookWithoutTb(VirtualFrame, PythonModule, Object, Object, Object) */;
                        this.state_0_ = state_0;
                        return doHookWithoutTb(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value);
                    }
                }
                // Thrown when the first value is not a PythonModule, or when neither traceback
                // test matches. All four readers are named.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }
        }

        private static final ExceptHookNodeFactory EXCEPT_HOOK_NODE_FACTORY_INSTANCE = new ExceptHookNodeFactory();

        private ExceptHookNodeFactory() {}

        @NeverDefault
        public static SysModuleBuiltins.ExceptHookNode create(ReadArgumentNode[] arguments) {
            return new ExceptHookNodeGen(arguments);
        }

        static NodeFactory<SysModuleBuiltins.ExceptHookNode> getInstance() {
            return EXCEPT_HOOK_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SysModuleBuiltins.ExceptHookNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.ExceptHookNode> getNodeClass() {
            return SysModuleBuiltins.ExceptHookNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four evaluated children, one per reader.
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }
    }

    /**
     * Factory for the display hook node, which has a module reader and a value reader.
     */
    @GeneratedBy(SysModuleBuiltins.DisplayHookNode.class)
    static final class DisplayHookNodeFactory implements NodeFactory<SysModuleBuiltins.DisplayHookNode> {

        /**
         * Runs doHook with eleven inlined helpers and one cached CallNode. The helpers need more
         * state bits than a single int holds, so five state words are used.
         */
        @GeneratedBy(SysModuleBuiltins.DisplayHookNode.class)
        static final class DisplayHookNodeGen extends SysModuleBuiltins.DisplayHookNode {

            /**
             * Layout of state_0_: bit 0 for doHook, bits 1 to 28 for setAttr, bits 29 and 30 for
             * getAttr and bit 31 for raise, which uses every bit.
             */
            private static final InlineSupport.StateField STATE_0_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            private static final InlineSupport.StateField STATE_4_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_4_");
            /**
             * setAttr needs 35 bits, so its state spans two words: 28 bits of state_0_ (offset 1)
             * and 7 bits of state_1_ (offset 0). Its slot setAttr__field3_ is typed Object rather
             * than Node.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, DisplayHookNodeGen.STATE_0_DisplayHookNode_UPDATER.subUpdater(1, 28), DisplayHookNodeGen.STATE_1_DisplayHookNode_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field10_", Node.class)));
            /**
             * The encode-error profile gets bits 7 to 28 of state_1_ (22 bits), directly after
             * setAttr's share.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_UNICODE_ENCODE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, DisplayHookNodeGen.STATE_1_DisplayHookNode_UPDATER.subUpdater(7, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeEncodeErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeEncodeErrorProfile__field2_", Node.class)));
            /**
             * Layout of state_2_: lookupAttr at bits 0 to 4, callMethodObjArgs at 5 to 14,
             * castToString at 15 to 22 and strAsObject at 23 to 26.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, DisplayHookNodeGen.STATE_2_DisplayHookNode_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));
            /**
             * Ten bits starting at offset 5 of state_2_, with eleven child slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_OBJ_ARGS_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, DisplayHookNodeGen.STATE_2_DisplayHookNode_UPDATER.subUpdater(5, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field11_", Node.class)));
            /**
             * Two bits at offset 29 of state_0_, between setAttr's range and the raise bit.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, DisplayHookNodeGen.STATE_0_DisplayHookNode_UPDATER.subUpdater(29, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            private static final PyObjectStrAsObjectNode INLINED_STR_AS_OBJECT_NODE_ = PyObjectStrAsObjectNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class,
                                            STATE_2_DisplayHookNode_UPDATER.subUpdater(23, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strAsObjectNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strAsObjectNode__field2_", Node.class)));
            /**
             * reprAsObject takes bits 0 to 22 of state_3_; pyUnicodeAsEncodedString follows at
             * bits 23 to 27.
             */
            private static final PyObjectReprAsObjectNode INLINED_REPR_AS_OBJECT_NODE_ = PyObjectReprAsObjectNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectReprAsObjectNode.class,
                                            STATE_3_DisplayHookNode_UPDATER.subUpdater(0, 23),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field5_", Node.class)));
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                            STATE_2_DisplayHookNode_UPDATER.subUpdater(15, 8),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class)));
            private static final PyUnicodeAsEncodedString INLINED_PY_UNICODE_AS_ENCODED_STRING_ = PyUnicodeAsEncodedStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyUnicodeAsEncodedString.class,
                                            STATE_3_DisplayHookNode_UPDATER.subUpdater(23, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeAsEncodedString__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeAsEncodedString__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeAsEncodedString__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeAsEncodedString__field4_", Node.class)));
            /**
             * state_4_ holds only the decoder's ten bits, 0 to 9.
             */
            private static final PyUnicodeFromEncodedObject INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_ = PyUnicodeFromEncodedObjectNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyUnicodeFromEncodedObject.class,
                                            STATE_4_DisplayHookNode_UPDATER.subUpdater(0, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field6_", Node.class)));

            /**
             * Bit 31 of state_0_ completes that word.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            STATE_0_DisplayHookNode_UPDATER.subUpdater(31, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Module reader; its value must be a PythonModule.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * Reader for the value to display, passed on untyped.
             */
            @Child private ReadArgumentNode arguments1_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilationFinal @UnsafeAccessedField private int state_3_;
            @CompilationFinal @UnsafeAccessedField private int state_4_;

            @Child @UnsafeAccessedField private Node setAttr__field2_;
            /**
             * A compilation-final Object slot rather than a child node, so it is not adopted into
             * the tree.
             */
            @CompilationFinal @UnsafeAccessedField private Object setAttr__field3_;
            @Child @UnsafeAccessedField private Node setAttr__field4_;
            @Child @UnsafeAccessedField private Node setAttr__field5_;
            @Child @UnsafeAccessedField private Node setAttr__field6_;
            @Child @UnsafeAccessedField private Node setAttr__field7_;
            @Child @UnsafeAccessedField private Node setAttr__field8_;
            @Child @UnsafeAccessedField private Node setAttr__field9_;
            @Child @UnsafeAccessedField private Node setAttr__field10_;
            @Child @UnsafeAccessedField private Node unicodeEncodeErrorProfile__field1_;
            @Child @UnsafeAccessedField private Node unicodeEncodeErrorProfile__field2_;
            @Child @UnsafeAccessedField private Node lookupAttr__field1_;
            @Child @UnsafeAccessedField private Node lookupAttr__field2_;
            @Child @UnsafeAccessedField private Node lookupAttr__field3_;
            @Child @UnsafeAccessedField private Node lookupAttr__field4_;
            @Child @UnsafeAccessedField private Node lookupAttr__field5_;
            @Child @UnsafeAccessedField private Node lookupAttr__field6_;
            @Child @UnsafeAccessedField private Node lookupAttr__field7_;
            @Child @UnsafeAccessedField private Node lookupAttr__field8_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field1_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field2_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field3_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field4_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field5_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field6_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field7_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field8_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field9_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field10_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field11_;
            @Child @UnsafeAccessedField private Node getAttr__field1_;
            @Child @UnsafeAccessedField private Node getAttr__field2_;
            /**
             * The only cache that is not inlined. Together with bit 0 it selects the fast path.
             */
            @Child private CallNode callNode_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field1_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field2_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field3_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field4_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field5_;
            @Child @UnsafeAccessedField private Node strAsObjectNode__field1_;
            @Child @UnsafeAccessedField private Node strAsObjectNode__field2_;
            @Child @UnsafeAccessedField private Node castToStringNode__field1_;
            @Child @UnsafeAccessedField private Node castToStringNode__field2_;
            @Child @UnsafeAccessedField private Node pyUnicodeAsEncodedString__field1_;
            @Child @UnsafeAccessedField private Node pyUnicodeAsEncodedString__field2_;
            @Child @UnsafeAccessedField private Node pyUnicodeAsEncodedString__field3_;
            @Child @UnsafeAccessedField private Node pyUnicodeAsEncodedString__field4_;

            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field1_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field2_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field3_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field4_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field5_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field6_;


            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private DisplayHookNodeGen(ReadArgumentNode[] arguments) {
                // Keeps the first two readers. A shorter array leaves the missing ones null, and
                // execute reads both.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both readers run on every call before any test.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // bit 0: the doHook specialization is active
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value_cast = (PythonModule) arguments0Value_;
                    CallNode callNode__;
                    callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        // The host node is the inlining target, so all eleven helpers read their
                        // bits from this instance.
                        Node inliningTarget__ = DisplayHookNodeGen.this;
                        return doHook(frameValue, arguments0Value_cast, arguments1Value_, inliningTarget__, INLINED_SET_ATTR_, INLINED_UNICODE_ENCODE_ERROR_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_GET_ATTR_, callNode__, INLINED_REPR_AS_OBJECT_NODE_, INLINED_STR_AS_OBJECT_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_PY_UNICODE_AS_ENCODED_STRING_, INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Only the module's type matters here. The value is forwarded whatever it is.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0Value;
                Object arguments1Value_ = arguments1Value;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_1 = (PythonModule) arguments0Value;
                    inliningTarget__ = DisplayHookNodeGen.this;
                    CallNode callNode__;
                    // Creates the CallNode before setting the bit, so the fast path never finds
                    // bit 0 without it.
                    callNode__ = this.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doHook(frameValue, arguments0Value_1, arguments1Value_, inliningTarget__, INLINED_SET_ATTR_, INLINED_UNICODE_ENCODE_ERROR_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_GET_ATTR_, callNode__, INLINED_REPR_AS_OBJECT_NODE_, INLINED_STR_AS_OBJECT_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_PY_UNICODE_AS_ENCODED_STRING_, INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_, INLINED_RAISE_NODE_);
                }
                // Thrown when the first value is not a PythonModule.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value_, arguments1Value_);
            }
        }

        private static final DisplayHookNodeFactory DISPLAY_HOOK_NODE_FACTORY_INSTANCE = new DisplayHookNodeFactory();

        private DisplayHookNodeFactory() {}

        @NeverDefault
        public static SysModuleBuiltins.DisplayHookNode create(ReadArgumentNode[] arguments) {
            return new DisplayHookNodeGen(arguments);
        }

        static NodeFactory<SysModuleBuiltins.DisplayHookNode> getInstance() {
            return DISPLAY_HOOK_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SysModuleBuiltins.DisplayHookNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.DisplayHookNode> getNodeClass() {
            return SysModuleBuiltins.DisplayHookNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }
    }

    /**
     * Factory for the breakpoint hook node, which takes positional and keyword arrays.
     */
    @GeneratedBy(SysModuleBuiltins.BreakpointHookNode.class)
    static final class BreakpointHookNodeFactory implements NodeFactory<SysModuleBuiltins.BreakpointHookNode> {

        private static final BreakpointHookNodeFactory BREAKPOINT_HOOK_NODE_FACTORY_INSTANCE = new BreakpointHookNodeFactory();

        private BreakpointHookNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.BreakpointHookNode> getNodeClass() {
            return SysModuleBuiltins.BreakpointHookNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated children: the positional array and the keyword array.
            return List.of(
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(
                                            ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.BreakpointHookNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SysModuleBuiltins.BreakpointHookNode> getInstance() {
            return BREAKPOINT_HOOK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.BreakpointHookNode create(ReadArgumentNode[] arguments) {
            return new BreakpointHookNodeGen(arguments);
        }

        /**
         * Takes positional arguments as Object[] and keywords as PKeyword[]. doHook gets seven
         * cached children and five inlined helpers; the children are all created together on the
         * first call.
         */
        @GeneratedBy(SysModuleBuiltins.BreakpointHookNode.class)
        static final class BreakpointHookNodeGen extends SysModuleBuiltins.BreakpointHookNode {

            /**
             * Layout of state_0_: bit 0 for doHook, getAttr at 1 to 2, import at 3 to 18 and
             * callMethodObjArgs at 19 to 28. Bits 29 to 31 stay free.
             */
            private static final InlineSupport.StateField STATE_0_BreakpointHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * state_1_ holds only the two inlined helpers listed last.
             */
            private static final InlineSupport.StateField STATE_1_BreakpointHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_BreakpointHookNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            /**
             * The import helper needs 16 bits (offset 3) and thirteen child slots.
             */
            private static final PyImportImport INLINED_IMPORT_NODE_ = PyImportImportNodeGen.inline(InlineSupport.InlineTarget.create(PyImportImport.class, STATE_0_BreakpointHookNode_UPDATER.subUpdater(3, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field13_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_OBJ_ARGS_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_BreakpointHookNode_UPDATER.subUpdater(19, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field11_", Node.class)));
            /**
             * Layout of state_1_: the attribute-error profile at bits 0 to 21 and castToString at
             * 22 to 29.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ATTR_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_BreakpointHookNode_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "attrErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "attrErrorProfile__field2_", Node.class)));
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_1_BreakpointHookNode_UPDATER.subUpdater(22, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * First of the seven children that are not inlined. All seven must be non-null for the
             * fast path.
             */
            @Node.Child private CallNode callNode_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node importNode__field13_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field11_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node attrErrorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node attrErrorProfile__field2_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
            /**
             * Created on the same first call as the other six cached children.
             */
            @Node.Child private BuiltinFunctions.IsInstanceNode isInstanceNode_;

            @Node.Child private WarningsModuleBuiltins.WarnNode warnNode_;
            @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode_;
            @Node.Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
            @Node.Child private TruffleString.LastIndexOfCodePointNode lastIndexOfCodePointNode_;
            @Node.Child private TruffleString.SubstringNode substringNode_;

            private BreakpointHookNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Both arrays must have the expected element types. An Object[] in the keyword
                // position fails here and again in executeAndSpecialize, which then throws.
                if ((state_0 & 0b1) != 0 /* is-active doHook(Object[], PKeyword[], Node, CallNode, PyObjectGetAttr, PyImportImport, PyObjectCallMethodObjArgs, IsBuiltinObjectProfile, CastToTruffleStringNode, IsInstanceNode, WarningsModuleBuiltins.WarnNode, CodePointLengthNode, CodePointAtIndexNode, LastIndexOfCodePointNode, SubstringNode) */ && arguments0Value_ instanceof Object[] && arguments1Value_ instanceof PKeyword[]) {
                    Object[] arguments0Value__ = (Object[]) arguments0Value_;
                    PKeyword[] arguments1Value__ = (PKeyword[]) arguments1Value_;
                    {
                        // Seven nested null checks. If any child is missing, the slow path
                        // rebuilds and replaces all seven.
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                            if (isInstanceNode__ != null) {
                                WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                                if (warnNode__ != null) {
                                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                                    if (codePointLengthNode__ != null) {
                                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_;
                                        if (codePointAtIndexNode__ != null) {
                                            TruffleString.LastIndexOfCodePointNode lastIndexOfCodePointNode__ = this.lastIndexOfCodePointNode_;
                                            if (lastIndexOfCodePointNode__ != null) {
                                                TruffleString.SubstringNode substringNode__ = this.substringNode_;
                                                if (substringNode__ != null) {
                                                    Node inliningTarget__ = this;
                                                    return doHook(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, callNode__, INLINED_GET_ATTR_, INLINED_IMPORT_NODE_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_ATTR_ERROR_PROFILE_, INLINED_CAST_TO_STRING_NODE_, isInstanceNode__, warnNode__, codePointLengthNode__, codePointAtIndexNode__, lastIndexOfCodePointNode__, substringNode__);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof Object[]) {
                    Object[] arguments0Value_ = (Object[]) arguments0Value;
                    if (arguments1Value instanceof PKeyword[]) {
                        PKeyword[] arguments1Value_ = (PKeyword[]) arguments1Value;
                        {
                            inliningTarget__ = this;
                            // Each child is inserted, null-checked and fenced before its field is
                            // written, following the order of the fast-path checks.
                            CallNode callNode__ = this.insert(CallNode.create());
                            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.callNode_ = callNode__;
                            BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
                            Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.isInstanceNode_ = isInstanceNode__;
                            WarningsModuleBuiltins.WarnNode warnNode__ = this.insert(WarningsModuleBuiltins.WarnNode.create());
                            Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.warnNode_ = warnNode__;
                            TruffleString.CodePointLengthNode codePointLengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.codePointLengthNode_ = codePointLengthNode__;
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.insert(TruffleString.CodePointAtIndexNode.create());
                            Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.codePointAtIndexNode_ = codePointAtIndexNode__;
                            TruffleString.LastIndexOfCodePointNode lastIndexOfCodePointNode__ = this.insert(TruffleString.LastIndexOfCodePointNode.create());
                            Objects.requireNonNull(lastIndexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.lastIndexOfCodePointNode_ = lastIndexOfCodePointNode__;
                            TruffleString.SubstringNode substringNode__ = this.insert(TruffleString.SubstringNode.create());
                            Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.substringNode_ = substringNode__;
                            // Sets the field and the local in one expression. Bit 0 is raised only
                            // after all seven children are stored.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doHook(Object[], PKeyword[], Node, CallNode, PyObjectGetAttr, PyImportImport, PyObjectCallMethodObjArgs, IsBuiltinObjectProfile, CastToTruffleStringNode, IsInstanceNode, WarningsModuleBuiltins.WarnNode, CodePointLengthNode, CodePointAtIndexNode, LastIndexOfCodePointNode, SubstringNode) */;
                            return doHook(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, callNode__, INLINED_GET_ATTR_, INLINED_IMPORT_NODE_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_ATTR_ERROR_PROFILE_, INLINED_CAST_TO_STRING_NODE_, isInstanceNode__, warnNode__, codePointLengthNode__, codePointAtIndexNode__, lastIndexOfCodePointNode__, substringNode__);
                        }
                    }
                }
                // Thrown when either array has the wrong type; both readers are named.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Factory for a one-reader node that requires a module.
     */
    @GeneratedBy(SysModuleBuiltins.GetRecursionLimitNode.class)
    static final class GetRecursionLimitNodeFactory implements NodeFactory<SysModuleBuiltins.GetRecursionLimitNode> {
        private static final GetRecursionLimitNodeFactory GET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE = new GetRecursionLimitNodeFactory();

        private GetRecursionLimitNodeFactory() {}

        @Override
        public SysModuleBuiltins.GetRecursionLimitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.GetRecursionLimitNode> getNodeClass() {
            return SysModuleBuiltins.GetRecursionLimitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<SysModuleBuiltins.GetRecursionLimitNode> getInstance() {
            return GET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetRecursionLimitNode create(ReadArgumentNode[] arguments) {
            return new GetRecursionLimitNodeGen(arguments);
        }

        /**
         * Requires a PythonModule and calls getRecLim. Any other value throws on specialization.
         */
        @GeneratedBy(SysModuleBuiltins.GetRecursionLimitNode.class)
        static final class GetRecursionLimitNodeGen extends SysModuleBuiltins.GetRecursionLimitNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetRecursionLimitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // One case only, so a non-zero state plus a PythonModule is enough for the fast
                // path.
                if (state_0 != 0 /* is-active getRecLim(PythonModule) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    return getRecLim(arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    state_0 = state_0 | 0b1 /* add-active getRecLim(PythonModule) */;
                    this.state_0_ = state_0;
                    return getRecLim(arguments0Value_);
                }
                // Thrown for a first value that is not a PythonModule.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

    /**
     * Factory for the node that sets the recursion limit, with two readers.
     */
    @GeneratedBy(SysModuleBuiltins.SetRecursionLimitNode.class)
    static final class SetRecursionLimitNodeFactory implements NodeFactory<SysModuleBuiltins.SetRecursionLimitNode> {
        private static final SetRecursionLimitNodeFactory SET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE = new SetRecursionLimitNodeFactory();

        private SetRecursionLimitNodeFactory() {}

        @Override
        public SysModuleBuiltins.SetRecursionLimitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.SetRecursionLimitNode> getNodeClass() {
            return SysModuleBuiltins.SetRecursionLimitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<SysModuleBuiltins.SetRecursionLimitNode> getInstance() {
            return SET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.SetRecursionLimitNode create(ReadArgumentNode[] arguments) {
            return new SetRecursionLimitNodeGen(arguments);
        }

        /**
         * Requires a PythonModule and passes the new limit untyped to setRecLim, with three
         * inlined helpers.
         */
        @GeneratedBy(SysModuleBuiltins.SetRecursionLimitNode.class)
        static final class SetRecursionLimitNodeGen extends SysModuleBuiltins.SetRecursionLimitNode {

            private static final InlineSupport.StateField STATE_0_SetRecursionLimitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_SetRecursionLimitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The int conversion helper takes bits 1 to 9 of state_0_ (offset 1, length 9).
             */
            private static final PyLongAsIntNode INLINED_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyLongAsIntNode.class,
                                            STATE_0_SetRecursionLimitNode_UPDATER.subUpdater(1, 9),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longAsIntNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longAsIntNode__field2_", Node.class)));
            /**
             * The exact-float check needs 24 bits and gets state_1_ to itself, bits 0 to 23.
             */
            private static final PyFloatCheckExactNode INLINED_FLOAT_CHECK_EXACT_NODE_ = PyFloatCheckExactNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyFloatCheckExactNode.class,
                                            STATE_1_SetRecursionLimitNode_UPDATER.subUpdater(0, 24),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatCheckExactNode__field1_", Node.class)));
            /**
             * The raise helper sits at bit 10 of state_0_, after the int conversion helper.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            STATE_0_SetRecursionLimitNode_UPDATER.subUpdater(10, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node longAsIntNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node longAsIntNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node floatCheckExactNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private SetRecursionLimitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Only the module's type is checked here. The limit value is checked inside
                // setRecLim by its helpers.
                if ((state_0 & 0b1) != 0 /* is-active setRecLim(VirtualFrame, PythonModule, Object, Node, PyLongAsIntNode, PyFloatCheckExactNode, PRaiseNode.Lazy) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    Node inliningTarget__ = this;
                    return SysModuleBuiltins.SetRecursionLimitNode.setRecLim(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active setRecLim(VirtualFrame, PythonModule, Object, Node, PyLongAsIntNode, PyFloatCheckExactNode, PRaiseNode.Lazy) */;
                    this.state_0_ = state_0;
                    return SysModuleBuiltins.SetRecursionLimitNode.setRecLim(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                }
                // Thrown when the first value is not a PythonModule.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Factory for a one-reader node with a cached warn node.
     */
    @GeneratedBy(SysModuleBuiltins.GetCheckIntervalNode.class)
    static final class GetCheckIntervalNodeFactory implements NodeFactory<SysModuleBuiltins.GetCheckIntervalNode> {
        private static final GetCheckIntervalNodeFactory GET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE = new GetCheckIntervalNodeFactory();

        private GetCheckIntervalNodeFactory() {}

        @Override
        public SysModuleBuiltins.GetCheckIntervalNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.GetCheckIntervalNode> getNodeClass() {
            return SysModuleBuiltins.GetCheckIntervalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<SysModuleBuiltins.GetCheckIntervalNode> getInstance() {
            return GET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetCheckIntervalNode create(ReadArgumentNode[] arguments) {
            return new GetCheckIntervalNodeGen(arguments);
        }

        /**
         * Requires a PythonModule and passes a cached WarnNode to getCheckInterval.
         */
        @GeneratedBy(SysModuleBuiltins.GetCheckIntervalNode.class)
        static final class GetCheckIntervalNodeGen extends SysModuleBuiltins.GetCheckIntervalNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created on the first call with a module. The fast path checks it as well as bit 0.
             */
            @Node.Child private WarningsModuleBuiltins.WarnNode warnNode_;

            private GetCheckIntervalNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Needs a non-zero state, a PythonModule and a non-null warn node.
                if (state_0 != 0 /* is-active getCheckInterval(VirtualFrame, PythonModule, WarnNode) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                    if (warnNode__ != null) {
                        return getCheckInterval(frameValue, arguments0Value__, warnNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    // Built, fenced and stored before bit 0 is set.
                    WarningsModuleBuiltins.WarnNode warnNode__ = super.insert(WarningsModuleBuiltins.WarnNode.create());
                    Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNode__;
                    state_0 = state_0 | 0b1 /* add-active getCheckInterval(VirtualFrame, PythonModule, WarnNode) */;
                    this.state_0_ = state_0;
                    return getCheckInterval(frameValue, arguments0Value_, warnNode__);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

    /**
     * Factory for a two-reader node with a warn node and inlined number helpers.
     */
    @GeneratedBy(SetCheckIntervalNode.class)
    static final class SetCheckIntervalNodeFactory implements NodeFactory<SetCheckIntervalNode> {

        /**
         * Requires a PythonModule. The value goes untyped to setCheckInterval, together with a
         * cached WarnNode and three inlined helpers.
         */
        @GeneratedBy(SetCheckIntervalNode.class)
        static final class SetCheckIntervalNodeGen extends SetCheckIntervalNode {

            private static final InlineSupport.StateField STATE_0_SetCheckIntervalNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_SetCheckIntervalNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * The exact-float check takes all 24 bits of state_1_ it needs, at offset 0.
             */
            private static final PyFloatCheckExactNode INLINED_FLOAT_CHECK_EXACT_NODE_ = PyFloatCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatCheckExactNode.class, STATE_1_SetCheckIntervalNode_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatCheckExactNode__field1_", Node.class)));
            /**
             * Bits 1 to 9 of state_0_ go to the int conversion helper, as in the recursion-limit
             * node.
             */
            private static final PyLongAsIntNode INLINED_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_0_SetCheckIntervalNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longAsIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longAsIntNode__field2_", Node.class)));
            /**
             * The raise helper takes bit 10 of state_0_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SetCheckIntervalNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            @Child private WarningsModuleBuiltins.WarnNode warnNode_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node longAsIntNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node longAsIntNode__field2_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node floatCheckExactNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private SetCheckIntervalNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                // Needs bit 0, a PythonModule and a non-null warn node; otherwise the warn node is
                // rebuilt.
                if ((state_0 & 0b1) != 0 /* is-active SetCheckIntervalNode.setCheckInterval(VirtualFrame, PythonModule, Object, Node, WarnNode, PyLongAsIntNode, PyFloatCheckExactNode, Lazy) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    WarningsModuleBuiltins.WarnNode warnNode__1 = this.warnNode_;
                    if (warnNode__1 != null) {
                        Node inliningTarget__ = this;
                        return SysModuleBuiltins.SetCheckIntervalNode.setCheckInterval(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, warnNode__1, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    WarningsModuleBuiltins.WarnNode warnNode__1 = insert(WarningsModuleBuiltins.WarnNode.create());
                    Objects.requireNonNull(warnNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNode__1;
                    state_0 = state_0 | 0b1 /* add-active SetCheckIntervalNode.setCheckInterval(VirtualFrame, PythonModule, Object, Node, WarnNode, PyLongAsIntNode, PyFloatCheckExactNode, Lazy) */;
                    state_0_ = state_0;
                    return SysModuleBuiltins.SetCheckIntervalNode.setCheckInterval(frameValue, arguments0Value_, arguments1Value, inliningTarget__, warnNode__1, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                }
                // Thrown when the first value is not a PythonModule.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }
        }

        private static final SetCheckIntervalNodeFactory SET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE = new SetCheckIntervalNodeFactory();

        private SetCheckIntervalNodeFactory() {
        }

        static NodeFactory<SetCheckIntervalNode> getInstance() {
            return SET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SetCheckIntervalNode createNode(Object... bindings) {
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SetCheckIntervalNode> getNodeClass() {
            return SetCheckIntervalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                        ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(ReadArgumentNode[].class));
        }

        @NeverDefault
        public static SetCheckIntervalNode create(ReadArgumentNode[] arguments) {
            return new SetCheckIntervalNodeGen(arguments);
        }

    }


    /**
     * Factory for a one-reader node that requires a module.
     */
    @GeneratedBy(GetSwitchIntervalNode.class)
    static final class GetSwitchIntervalNodeFactory implements NodeFactory<GetSwitchIntervalNode> {

        /**
         * Requires a PythonModule and forwards it to the base-class method. A single bit records
         * activation.
         */
        @GeneratedBy(GetSwitchIntervalNode.class)
        static final class GetSwitchIntervalNodeGen extends GetSwitchIntervalNode {

            @Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private GetSwitchIntervalNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                // A non-zero state together with a PythonModule takes the fast path.
                if (state_0 != 0 /* is-active GetSwitchIntervalNode.getCheckInterval(PythonModule) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    return getCheckInterval(arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    state_0 = state_0 | 0b1 /* add-active GetSwitchIntervalNode.getCheckInterval(PythonModule) */;
                    state_0_ = state_0;
                    return getCheckInterval(arguments0Value_);
                }
                // Thrown for a first value that is not a PythonModule.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_}, arguments0Value);
            }
        }

        private static final GetSwitchIntervalNodeFactory GET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE = new GetSwitchIntervalNodeFactory();

        private GetSwitchIntervalNodeFactory() {
        }

        static NodeFactory<GetSwitchIntervalNode> getInstance() {
            return GET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        @Override
        public GetSwitchIntervalNode createNode(Object... bindings) {
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GetSwitchIntervalNode> getNodeClass() {
            return GetSwitchIntervalNode.class;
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

        @NeverDefault
        public static GetSwitchIntervalNode create(ReadArgumentNode[] arguments) {
            return new GetSwitchIntervalNodeGen(arguments);
        }

    }


    /**
     * Factory for a two-reader node with an inlined float conversion.
     */
    @GeneratedBy(SetSwitchIntervalNode.class)
    static final class SetSwitchIntervalNodeFactory implements NodeFactory<SetSwitchIntervalNode> {

        /**
         * Requires a PythonModule and passes the second value untyped to the base-class method,
         * with two inlined helpers.
         */
        @GeneratedBy(SetSwitchIntervalNode.class)
        static final class SetSwitchIntervalNodeGen extends SetSwitchIntervalNode {

            private static final InlineSupport.StateField STATE_0_SetSwitchIntervalNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The float-to-double helper uses bits 1 to 7 (offset 1, length 7).
             */
            private static final PyFloatAsDoubleNode INLINED_FLOAT_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class, STATE_0_SetSwitchIntervalNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatAsDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatAsDoubleNode__field2_", Node.class)));
            /**
             * The raise helper takes bit 8, after the float helper's range.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SetSwitchIntervalNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node floatAsDoubleNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node floatAsDoubleNode__field2_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private SetSwitchIntervalNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                // Only the module's type is checked before delegating.
                if ((state_0 & 0b1) != 0 /* is-active SetSwitchIntervalNode.setCheckInterval(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, Lazy) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    Node inliningTarget__ = this;
                    return SysModuleBuiltins.SetSwitchIntervalNode.setCheckInterval(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_FLOAT_AS_DOUBLE_NODE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active SetSwitchIntervalNode.setCheckInterval(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, Lazy) */;
                    state_0_ = state_0;
                    return SysModuleBuiltins.SetSwitchIntervalNode.setCheckInterval(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_FLOAT_AS_DOUBLE_NODE_, INLINED_RAISE_NODE_);
                }
                // Thrown when the first value is not a PythonModule.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }
        }

        private static final SetSwitchIntervalNodeFactory SET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE = new SetSwitchIntervalNodeFactory();

        private SetSwitchIntervalNodeFactory() {
        }

        static NodeFactory<SetSwitchIntervalNode> getInstance() {
            return SET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SetSwitchIntervalNode createNode(Object... bindings) {
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SetSwitchIntervalNode> getNodeClass() {
            return SetSwitchIntervalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                        ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(ReadArgumentNode[].class));
        }

        @NeverDefault
        public static SetSwitchIntervalNode create(ReadArgumentNode[] arguments) {
            return new SetSwitchIntervalNodeGen(arguments);
        }

    }

    /**
     * Factory for the exit node. The module and exit code arrive as execute parameters, so
     * createNode takes no arguments.
     */
    @GeneratedBy(SysModuleBuiltins.ExitNode.class)
    static final class ExitNodeFactory implements NodeFactory<SysModuleBuiltins.ExitNode> {

        private static final SysModuleBuiltinsFactory.ExitNodeFactory EXIT_NODE_FACTORY_INSTANCE = new SysModuleBuiltinsFactory.ExitNodeFactory();

        private ExitNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.ExitNode> getNodeClass() {
            return SysModuleBuiltins.ExitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated children: the module and the code.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SysModuleBuiltins.ExitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }


        static NodeFactory<SysModuleBuiltins.ExitNode> getInstance() {
            return EXIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.ExitNode create() {
            return new ExitNodeGen();
        }

        /**
         * Handles two cases: exitNoCode when code is a PNone (bit 0), and exit for any value
         * isPNone rejects (bit 1). The second case keeps its caches in a separate ExitData child.
         */
        @GeneratedBy(SysModuleBuiltins.ExitNode.class)
        static final class ExitNodeGen extends SysModuleBuiltins.ExitNode {

            /**
             * The handle is resolved through ExitData's own lookup because exit_state_0_ is
             * private to that class. The tuple helpers therefore keep their state in the ExitData
             * instance, not in this node.
             */
            private static final InlineSupport.StateField EXIT__EXIT_NODE_EXIT_STATE_0_UPDATER = InlineSupport.StateField.create(ExitNodeGen.ExitData.lookup_(), "exit_state_0_");
            /**
             * The tuple check takes bits 0 to 2 of exit_state_0_.
             */
            private static final PyTupleCheckNode INLINED_EXIT_TUPLE_CHECK_NODE_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class,
                            EXIT__EXIT_NODE_EXIT_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(ExitNodeGen.ExitData.lookup_(), "exit_tupleCheckNode__field1_", Node.class)));
            /**
             * The tuple getter takes bits 3 to 14 of exit_state_0_ and three child slots inside
             * ExitData.
             */
            private static final PyTupleGetItem INLINED_EXIT_GET_ITEM_NODE_ = PyTupleGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleGetItem.class,
                            EXIT__EXIT_NODE_EXIT_STATE_0_UPDATER.subUpdater(3, 12), InlineSupport.ReferenceField.create(ExitNodeGen.ExitData.lookup_(), "exit_getItemNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ExitNodeGen.ExitData.lookup_(), "exit_getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExitNodeGen.ExitData.lookup_(), "exit_getItemNode__field3_", Node.class)));

            /**
             * Bit 0 marks the PNone case and bit 1 the case with a code.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared by both cases: whichever runs first creates it, and the other reuses it.
             */
            @Node.Child private PRaiseNode raiseNode;
            /**
             * Holds the caches of the case with a code. It stays null until that case is first
             * taken.
             */
            @Node.Child private ExitNodeGen.ExitData exit_cache;

            private ExitNodeGen() {
            }

            @Override
            @SuppressWarnings("static-method")
            public Object execute(VirtualFrame frameValue, Object module, Object code) {
                int state_0 = state_0_;
                // A zero state skips all checks and goes to specialization.
                if (state_0 != 0) {
                    if (module instanceof PythonModule) {
                        PythonModule moduleCast_ = (PythonModule) module;
                        // Any PNone, whatever its value, selects exitNoCode.
                        if ((state_0 & 0b1) != 0 /* is-active exit(PythonModule, PNone, PRaiseNode) */ && code instanceof PNone) {
                            PNone codeCast_ = (PNone) code;
                            PRaiseNode raiseNode_ = raiseNode;
                            if (raiseNode_ != null) {
                                return SysModuleBuiltins.ExitNode.exitNoCode(moduleCast_, codeCast_, raiseNode_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active exit(Frame, PythonModule, Object, Node, PyTupleCheck, TupleLen, PyTupleGetItem, PRaiseNode) */) {
                            ExitNodeGen.ExitData s1_ = exit_cache;
                            if (s1_ != null) {
                                PRaiseNode raiseNode_1 = raiseNode;
                                // The raise node must exist and code must fail isPNone before
                                // ExitData is used.
                                if (raiseNode_1 != null && !PGuards.isPNone(code)) {
                                    // ExitData, not this node, is the inlining target, because the
                                    // tuple helpers' bits live there.
                                    Node inliningTarget__ = s1_;
                                    return SysModuleBuiltins.ExitNode.exit(frameValue, moduleCast_, code, inliningTarget__, INLINED_EXIT_TUPLE_CHECK_NODE_, s1_.tupleLenNode_, INLINED_EXIT_GET_ITEM_NODE_, raiseNode_1);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, module, code);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object module, Object code) {
                int state_0 = state_0_;
                // A module that is not a PythonModule falls through to the throw at the end.
                if (module instanceof PythonModule) {
                    PythonModule moduleCast_ = (PythonModule) module;
                    if (code instanceof PNone) {
                        PNone codeCast_ = (PNone) code;
                        // Reuses the shared raise node if the other case already made one, so both
                        // cases hold the same instance.
                        PRaiseNode raiseNode__shared = raiseNode;
                        PRaiseNode raiseNode_;
                        if (raiseNode__shared != null) {
                            raiseNode_ = raiseNode__shared;
                        } else {
                            raiseNode_ = this.insert(PRaiseNode.create());
                            // A null would look like "not yet created" in a shared slot, so it is
                            // refused with IllegalStateException.
                            if (raiseNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stores the raise node only if no other case has already done so.
                        if (raiseNode == null) {
                            VarHandle.storeStoreFence();
                            raiseNode = raiseNode_;
                        }
                        state_0 = state_0 | 0b1 /* add-active exit(PythonModule, PNone, PRaiseNode) */;
                        state_0_ = state_0;
                        return SysModuleBuiltins.ExitNode.exitNoCode(moduleCast_, codeCast_, raiseNode_);
                    }
                    {
                        Node inliningTarget__ = null;
                        if (!PGuards.isPNone(code)) {
                            // A new ExitData is inserted as this node's child, and its own
                            // children are then inserted under it.
                            ExitNodeGen.ExitData s1_ = this.insert(new ExitNodeGen.ExitData());
                            inliningTarget__ = s1_;
                            // The tuple length node is adopted by ExitData, so it sits beside the
                            // inlined tuple helpers' slots.
                            TupleBuiltins.LenNode tupleLenNode__ = (s1_.insert(TupleBuiltinsFactory.LenNodeFactory.create()));
                            Objects.requireNonNull(tupleLenNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
                            s1_.tupleLenNode_ = tupleLenNode__;
                            PRaiseNode raiseNode_1_shared = raiseNode;
                            PRaiseNode raiseNode_1;
                            if (raiseNode_1_shared != null) {
                                raiseNode_1 = raiseNode_1_shared;
                            } else {
                                raiseNode_1 = s1_.insert(PRaiseNode.create());
                                if (raiseNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (raiseNode == null) {
                                raiseNode = raiseNode_1;
                            }
                            // One fence covers the ExitData and its fields before exit_cache makes
                            // them visible.
                            VarHandle.storeStoreFence();
                            exit_cache = s1_;
                            state_0 = state_0 | 0b10 /* add-active exit(Frame, PythonModule, Object, Node, PyTupleCheck, TupleLen, PyTupleGetItem, PRaiseNode) */;
                            state_0_ = state_0;
                            return SysModuleBuiltins.ExitNode.exit(frameValue, moduleCast_, code, inliningTarget__, INLINED_EXIT_TUPLE_CHECK_NODE_, tupleLenNode__, INLINED_EXIT_GET_ITEM_NODE_, raiseNode_1);
                        }
                    }
                }
                // Reached when module is not a PythonModule; the other cases return above. Both
                // values are reported, with no child array.
                throw new UnsupportedSpecializationException(this, null, module, code);
            }

            /**
             * Specialization data node that groups the second case's children and state, so this
             * node carries only one extra child slot.
             */
            @GeneratedBy(SysModuleBuiltins.ExitNode.class)
            @DenyReplace
            private static final class ExitData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State word for the tuple check (bits 0 to 2) and the tuple getter (bits 3 to
                 * 14).
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int exit_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node exit_tupleCheckNode__field1_;
                /**
                 * Cached tuple length node. It is assigned directly after insert and read by the
                 * fast path through exit_cache.
                 */
                @Node.Child TupleBuiltins.LenNode tupleLenNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node exit_getItemNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node exit_getItemNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node exit_getItemNode__field3_;

                ExitData() {
                }

                /**
                 * Returns a lookup with access to ExitData's private fields, which the outer
                 * class's state and reference handles need.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for an argument-free, stateless getter node.
     */
    @GeneratedBy(SysModuleBuiltins.GetIntMaxStrDigits.class)
    static final class GetIntMaxStrDigitsFactory implements NodeFactory<SysModuleBuiltins.GetIntMaxStrDigits> {

        private static final SysModuleBuiltinsFactory.GetIntMaxStrDigitsFactory GET_INT_MAX_STR_DIGITS_FACTORY_INSTANCE = new SysModuleBuiltinsFactory.GetIntMaxStrDigitsFactory();

        private GetIntMaxStrDigitsFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetIntMaxStrDigits> getNodeClass() {
            return SysModuleBuiltins.GetIntMaxStrDigits.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetIntMaxStrDigits createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }


        static NodeFactory<SysModuleBuiltins.GetIntMaxStrDigits> getInstance() {
            return GET_INT_MAX_STR_DIGITS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetIntMaxStrDigits create(ReadArgumentNode[] arguments) {
            return new GetIntMaxStrDigitsNodeGen(arguments);
        }

        /**
         * Returns get() on every call, with no state.
         */
        @GeneratedBy(SysModuleBuiltins.GetIntMaxStrDigits.class)
        static final class GetIntMaxStrDigitsNodeGen extends SysModuleBuiltins.GetIntMaxStrDigits {


            private GetIntMaxStrDigitsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            @SuppressWarnings("static-method")
            public Object execute(VirtualFrame frame) {
                return this.get();
            }

        }
    }

    /**
     * Factory for a node whose value arrives as a parameter, so createNode takes nothing.
     */
    @GeneratedBy(SysModuleBuiltins.SetIntMaxStrDigits.class)
    static final class SetIntMaxStrDigitsFactory implements NodeFactory<SysModuleBuiltins.SetIntMaxStrDigits> {

        private static final SysModuleBuiltinsFactory.SetIntMaxStrDigitsFactory SET_INT_MAX_STR_DIGITS_FACTORY_INSTANCE = new SysModuleBuiltinsFactory.SetIntMaxStrDigitsFactory();

        private SetIntMaxStrDigitsFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.SetIntMaxStrDigits> getNodeClass() {
            return SysModuleBuiltins.SetIntMaxStrDigits.class;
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
        public SysModuleBuiltins.SetIntMaxStrDigits createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }


        static NodeFactory<SysModuleBuiltins.SetIntMaxStrDigits> getInstance() {
            return SET_INT_MAX_STR_DIGITS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.SetIntMaxStrDigits create() {
            return new SetIntMaxStrDigitsNodeGen();
        }

        /**
         * Accepts only an Integer value, which it passes to set; a single bit records activation.
         */
        @GeneratedBy(SysModuleBuiltins.SetIntMaxStrDigits.class)
        static final class SetIntMaxStrDigitsNodeGen extends SysModuleBuiltins.SetIntMaxStrDigits {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private SetIntMaxStrDigitsNodeGen() {
            }

            @Override
            @SuppressWarnings("static-method")
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object value) {
                // Called with the raw value. Only a Java Integer passes, and any other type goes
                // to the slow path.
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active set(int) */ && value instanceof Integer) {
                    int intValue = (int) value;
                    return set(intValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(value);
            }

            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                // Any Integer activates the one case.
                if (value instanceof Integer) {
                    int intValue = (int) value;
                    state_0 = state_0 | 0b1 /* add-active set(int) */;
                    state_0_ = state_0;
                    return set(intValue);
                }
                // Thrown for any value that is not an Integer, with the value reported.
                throw new UnsupportedSpecializationException(this, null, value);
            }

        }
    }

    /**
     * Factory for an argument-free getter node.
     */
    @GeneratedBy(SysModuleBuiltins.GetDlopenFlags.class)
    static final class GetDlopenFlagsFactory implements NodeFactory<SysModuleBuiltins.GetDlopenFlags> {

        private static final SysModuleBuiltinsFactory.GetDlopenFlagsFactory GET_DLOPEN_FLAGS_FACTORY_INSTANCE = new SysModuleBuiltinsFactory.GetDlopenFlagsFactory();

        private GetDlopenFlagsFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetDlopenFlags> getNodeClass() {
            return SysModuleBuiltins.GetDlopenFlags.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetDlopenFlags createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }


        static NodeFactory<SysModuleBuiltins.GetDlopenFlags> getInstance() {
            return GET_DLOPEN_FLAGS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetDlopenFlags create(ReadArgumentNode[] arguments) {
            return new GetDlopenFlagsNodeGen(arguments);
        }

        /**
         * Stateless node that returns get() on every call.
         */
        @GeneratedBy(SysModuleBuiltins.GetDlopenFlags.class)
        static final class GetDlopenFlagsNodeGen extends SysModuleBuiltins.GetDlopenFlags {


            private GetDlopenFlagsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            @SuppressWarnings("static-method")
            public Object execute(VirtualFrame frame) {
                return this.get();
            }

        }
    }

    /**
     * Factory for a parameter-taking setter node, so createNode takes no arguments.
     */
    @GeneratedBy(SysModuleBuiltins.SetDlopenFlags.class)
    static final class SetDlopenFlagsFactory implements NodeFactory<SysModuleBuiltins.SetDlopenFlags> {

        private static final SysModuleBuiltinsFactory.SetDlopenFlagsFactory SET_DLOPEN_FLAGS_FACTORY_INSTANCE = new SysModuleBuiltinsFactory.SetDlopenFlagsFactory();

        private SetDlopenFlagsFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.SetDlopenFlags> getNodeClass() {
            return SysModuleBuiltins.SetDlopenFlags.class;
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
        public SysModuleBuiltins.SetDlopenFlags createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }


        static NodeFactory<SysModuleBuiltins.SetDlopenFlags> getInstance() {
            return SET_DLOPEN_FLAGS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.SetDlopenFlags create() {
            return new SetDlopenFlagsNodeGen();
        }

        /**
         * Accepts only an Integer and passes it to set; a single bit marks that this has happened.
         */
        @GeneratedBy(SysModuleBuiltins.SetDlopenFlags.class)
        static final class SetDlopenFlagsNodeGen extends SysModuleBuiltins.SetDlopenFlags {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private SetDlopenFlagsNodeGen() {
            }

            @Override
            @SuppressWarnings("static-method")
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                // The fast path needs the bit and an Integer value.
                if (state_0 != 0 /* is-active set(int) */ && value instanceof Integer) {
                    int intValue = (int) value;
                    return set(intValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(value);
            }

            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                if (value instanceof Integer) {
                    int intValue = (int) value;
                    state_0 = state_0 | 0b1 /* add-active set(int) */;
                    state_0_ = state_0;
                    return set(intValue);
                }
                // Thrown for a value that is not an Integer.
                throw new UnsupportedSpecializationException(this, null, value);
            }

        }
    }

    /**
     * Factory for an argument-free node that caches an object factory.
     */
    @GeneratedBy(SysModuleBuiltins.Getwindowsversion.class)
    static final class GetwindowsversionFactory implements NodeFactory<SysModuleBuiltins.Getwindowsversion> {

        private static final SysModuleBuiltinsFactory.GetwindowsversionFactory GETWINDOWSVERSION_FACTORY_INSTANCE = new SysModuleBuiltinsFactory.GetwindowsversionFactory();

        private GetwindowsversionFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.Getwindowsversion> getNodeClass() {
            return SysModuleBuiltins.Getwindowsversion.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.Getwindowsversion createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }


        static NodeFactory<SysModuleBuiltins.Getwindowsversion> getInstance() {
            return GETWINDOWSVERSION_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.Getwindowsversion create(ReadArgumentNode[] arguments) {
            return new GetwindowsversionNodeGen(arguments);
        }

        /**
         * Caches one object factory on the first call and passes it to getVersion on every call.
         */
        @GeneratedBy(SysModuleBuiltins.Getwindowsversion.class)
        static final class GetwindowsversionNodeGen extends SysModuleBuiltins.Getwindowsversion {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private GetwindowsversionNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = state_0_;
                // A non-zero state together with a non-null factory takes the fast path.
                if (state_0 != 0 /* is-active getVersion(PythonObjectFactory) */) {
                    PythonObjectFactory factory__ = factory_;
                    if (factory__ != null) {
                        return getVersion(factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            /**
             * Declared to return PTuple, the type getVersion produces; execute widens it to
             * Object.
             */
            private PTuple executeAndSpecialize() {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = (this.insert(PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                factory_ = factory__;
                // Bit 0 is raised after the factory is stored and fenced.
                state_0 = state_0 | 0b1 /* add-active getVersion(PythonObjectFactory) */;
                state_0_ = state_0;
                return getVersion(factory__);
            }

        }
    }

}
