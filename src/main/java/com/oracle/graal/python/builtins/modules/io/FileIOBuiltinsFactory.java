/*
 * Supplies the node factories and specialized nodes that carry out the operations on PFileIO
 * objects: construction, read, readall, readinto, write, seek, tell, truncate, close, and getters
 * such as mode, closefd, blksize and repr. Each node keeps an int state whose bits mark its active
 * specializations. execute tests those bits plus guards on the file (closed, readable, writable,
 * closefd, finalizing) and calls the matching FileIOBuiltins method. On a miss it deoptimizes and
 * calls executeAndSpecialize, which creates the cached children, publishes them after a
 * store-store fence, sets the bit and runs the case. Inlined helpers such as FileIOInit and
 * GetBytesToWriteNode keep their state bits and children in fields of a host node.
 */
package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins.FtruncateNode;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins.LseekNode;
import com.oracle.graal.python.builtins.modules.io.FileIOBuiltins.SeekNode;
import com.oracle.graal.python.builtins.modules.io.FileIOBuiltins.TellNode;
import com.oracle.graal.python.builtins.modules.io.FileIOBuiltins.TruncateNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.lib.PyErrChainExceptions;
import com.oracle.graal.python.lib.PyErrChainExceptionsNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;

/**
 * Groups one NodeFactory per operation plus the inline entry points of two helpers. The two
 * library factories below are resolved once, when the class initializes, and are shared by every
 * node here that needs a POSIX or buffer library.
 */
@GeneratedBy(FileIOBuiltins.class)
public final class FileIOBuiltinsFactory {

    /**
     * Resolved once. Nodes call createDispatched(1) when the receiver may vary. They call
     * create(getPosixSupport()) to bind a library to the node's own posix support object, and then
     * check accepts on each fast-path call.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Used by ReadintoNodeGen, which asks for a dispatched library with a limit of three receiver
     * kinds.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns an immutable list of 21 factory singletons in a fixed order. FileIOInit and
     * GetBytesToWriteNode are absent because they have no factory; they are reached by inlining
     * into InitNodeGen and WriteNodeGen.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                InitNodeFactory.getInstance(),
                ReadNodeFactory.getInstance(),
                ReadallNodeFactory.getInstance(),
                ReadintoNodeFactory.getInstance(),
                WriteNodeFactory.getInstance(),
                SeekNodeFactory.getInstance(),
                TellNodeFactory.getInstance(),
                TruncateNodeFactory.getInstance(),
                CloseNodeFactory.getInstance(),
                SeekableNodeFactory.getInstance(),
                ReadableNodeFactory.getInstance(),
                WritableNodeFactory.getInstance(),
                FilenoNodeFactory.getInstance(),
                IsattyNodeFactory.getInstance(),
                DeallocWarnNodeFactory.getInstance(),
                ClosedNodeFactory.getInstance(),
                CloseFDNodeFactory.getInstance(),
                ModeNodeFactory.getInstance(),
                BlksizeNodeFactory.getInstance(),
                FinalizingNodeFactory.getInstance(),
                ReprNodeFactory.getInstance());
    }

    /**
     * Holds the inline entry point for FileIOInit. There is no standalone node, so a host must
     * provide three state bits and two Node reference fields through an InlineTarget.
     */
    @GeneratedBy(FileIOBuiltins.FileIOInit.class)
    public static final class FileIOInitNodeGen {

        /**
         * Bound to a field of InitData rather than of the host. The children inlined into
         * FileIOInit pack their state into init_state_0_, so they can be used only after
         * init_cache holds an InitData.
         */
        private static final InlineSupport.StateField INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER = InlineSupport.StateField.create(InitData.lookup_(), "init_state_0_");
        /**
         * A second int is needed because PyObjectSetAttr asks for 28 bits here plus 7 more in
         * init_state_0_, and init_state_0_ already spends bits 0 to 28 on the other children.
         */
        private static final InlineSupport.StateField INIT__FILE_I_O_INIT_INIT_STATE_1_UPDATER = InlineSupport.StateField.create(InitData.lookup_(), "init_state_1_");

        /**
         * @see FileIOBuiltins.FileIOInit#execute(VirtualFrame, Node, PFileIO, Object, IONodes.IOMode, boolean, Object)
         */
        @NeverDefault
        public static FileIOBuiltins.FileIOInit inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // The host's required fields map as follows. State index 0 gives three bits for
            // doInit, invalidMode and badMode. Reference index 1 is the shared PRaiseNode.
            // Reference index 2 is the InitData cache that carries everything else.
            return new Inlined(target);
        }

        /**
         * Holds no per-call data of its own: every read and write goes through the Node passed as
         * arg0Value. One instance can therefore serve many hosts, as InitNodeGen does with a
         * static final field.
         */
        @GeneratedBy(FileIOBuiltins.FileIOInit.class)
        @DenyReplace
        private static final class Inlined extends FileIOBuiltins.FileIOInit implements UnadoptableNode {

            /**
             * Three bits in the host's state: 0b1 doInit, 0b10 invalidMode, 0b100 badMode. Zero
             * means nothing has been specialized yet.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * One PRaiseNode is shared by invalidMode and badMode. Whichever case specializes
             * first creates it, and the other reuses it.
             */
            private final InlineSupport.ReferenceField<PRaiseNode> raiseNode;
            /**
             * Null until doInit first specializes. The fast path tests it for null as well as
             * testing the bit, because the bit alone does not prove that the cache is visible to
             * this thread.
             */
            private final InlineSupport.ReferenceField<InitData> init_cache;
            /**
             * Each inlined helper from here on reaches its state through sub-updaters of
             * InitData's two ints and its children through InitData reference fields. They all
             * share the one InitData that doInit receives as its inlining target.
             */
            private final PyIndexCheckNode init_indexCheckNode_;
            private final PyNumberAsSizeNode init_asSizeNode_;
            private final PyObjectSetAttr init_setAttr_;
            private final SysModuleBuiltins.AuditNode init_auditNode_;
            private final InlinedBranchProfile init_exceptionProfile_;
            private final InlinedBranchProfile init_exceptionProfile1_;
            private final InlinedBranchProfile init_exceptionProfile2_;
            private final InlinedBranchProfile init_exceptionProfile3_;
            private final InlinedConditionProfile init_errorProfile_;
            private final PRaiseNode.Lazy init_raiseNode_;
            private final PConstructAndRaiseNode.Lazy init_constructAndRaiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Rejects a target built for some other class, which would point the state and
                // reference indices at the wrong fields.
                assert target.getTargetClass().isAssignableFrom(FileIOBuiltins.FileIOInit.class);
                // Index 0 of the required fields, three bits wide, one bit per specialization.
                this.state_0_ = target.getState(0, 3);
                this.raiseNode = target.getReference(1, PRaiseNode.class);
                this.init_cache = target.getReference(2, InitData.class);
                // Bits 0..6 of init_state_0_ plus one Node field. The ranges assigned in this
                // constructor never overlap: 0-6, 7-11, 12-18, 19, 20, 21-22, 23, 24, 25-26, 27
                // and 28, which covers bits 0 to 28 exactly once.
                this.init_indexCheckNode_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_indexCheckNode__field1_", Node.class)));
                // Five bits starting at 7, so bits 7..11, plus two Node fields.
                this.init_asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_asSizeNode__field2_", Node.class)));
                // The one helper spread over two ints. It takes all 28 low bits of init_state_1_
                // and bits 12..18 of init_state_0_, plus nine reference fields, one of them typed
                // Object rather than Node.
                this.init_setAttr_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, INIT__FILE_I_O_INIT_INIT_STATE_1_UPDATER.subUpdater(0, 28), INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(12, 7), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field2_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field3_", Object.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field4_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field5_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field6_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field7_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field8_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field9_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field10_", Node.class)));
                // Two bits, 25 and 26, and no reference fields.
                this.init_auditNode_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(25, 2)));
                // Single-bit branch profiles sit at bit 27 here and bit 28 on the next line, then
                // at bits 19 and 20 for the two after. Each records whether its branch has ever
                // run.
                this.init_exceptionProfile_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(27, 1)));
                this.init_exceptionProfile1_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(28, 1)));
                this.init_exceptionProfile2_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(19, 1)));
                this.init_exceptionProfile3_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(20, 1)));
                // A condition profile needs two bits, 21 and 22, one for each outcome it has seen.
                this.init_errorProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(21, 2)));
                // Lazy raise nodes take one bit each (23 here, 24 on the next line) and a Node
                // field. The real node is stored in that field the first time an error is raised.
                this.init_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(23, 1), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_raiseNode__field1_", Node.class)));
                this.init_constructAndRaiseNode_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_constructAndRaiseNode__field1_", Node.class)));
            }

            /**
             * Fast path for an already specialized host. It tries doInit, then invalidMode, then
             * badMode, and deoptimizes only when no active case accepts the mode.
             */
            @Override
            public void execute(VirtualFrame frameValue, Node arg0Value, PFileIO arg1Value, Object arg2Value, IONodes.IOMode arg3Value, boolean arg4Value, Object arg5Value) {
                // Read once, so the three checks below see a consistent value even if another
                // thread adds a bit in the meantime.
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doInit */) {
                        InitData s0_ = init_cache.get(arg0Value);
                        // doInit runs only for a mode that is neither bad nor invalid. It receives
                        // every cached child and inlined helper, with the InitData itself as the
                        // inlining target.
                        if (s0_ != null && !FileIOBuiltins.FileIOInit.isBadMode(arg3Value) && !FileIOBuiltins.FileIOInit.isInvalidMode(arg3Value)) {
                            doInit(frameValue, s0_, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, s0_.posixLib_, s0_.callOpener_, init_indexCheckNode_, init_asSizeNode_, s0_.castOpenNameNode_, s0_.posixClose_, init_setAttr_, init_auditNode_, init_exceptionProfile_, init_exceptionProfile1_, init_exceptionProfile2_, init_exceptionProfile3_, init_errorProfile_, s0_.gil_, s0_.fromLongNode_, init_raiseNode_, init_constructAndRaiseNode_);
                            return;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 invalidMode(PFileIO, Object, IOMode, boolean, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode_ = raiseNode.get(arg0Value);
                        // Checked before badMode, so a mode satisfying both predicates would be
                        // reported through invalidMode.
                        if (raiseNode_ != null && FileIOBuiltins.FileIOInit.isInvalidMode(arg3Value)) {
                            FileIOBuiltins.FileIOInit.invalidMode(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, raiseNode_);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 badMode(PFileIO, Object, IOMode, boolean, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode_1 = raiseNode.get(arg0Value);
                        if (raiseNode_1 != null && FileIOBuiltins.FileIOInit.isBadMode(arg3Value)) {
                            FileIOBuiltins.FileIOInit.badMode(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, raiseNode_1);
                            return;
                        }
                    }
                }
                // Discards compiled code for this node, so that the state bits and children
                // written by executeAndSpecialize are used by the next compilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * Uses the same order as the fast path. Each branch stores its cache and state bit
             * before running the specialization, so a specialization that throws leaves the node
             * specialized.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, PFileIO arg1Value, Object arg2Value, IONodes.IOMode arg3Value, boolean arg4Value, Object arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                if (!FileIOBuiltins.FileIOInit.isBadMode(arg3Value) && !FileIOBuiltins.FileIOInit.isInvalidMode(arg3Value)) {
                    // Inserting into the host adopts InitData into the host's tree, so its own
                    // children get a parent through it.
                    InitData s0_ = arg0Value.insert(new InitData());
                    // Dispatched with a limit of one, so a single posix support receiver is
                    // cached.
                    PosixSupportLibrary posixLib__ = s0_.insert((POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                    // A null cache value is reserved to mean "not created", so a null from a cache
                    // initializer is rejected here at once instead of being mistaken for that
                    // state later.
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.posixLib_ = posixLib__;
                    CallNode callOpener__ = s0_.insert((CallNode.create()));
                    Objects.requireNonNull(callOpener__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.callOpener_ = callOpener__;
                    IONodes.CastOpenNameNode castOpenNameNode__ = s0_.insert((IONodes.CastOpenNameNode.create()));
                    Objects.requireNonNull(castOpenNameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.castOpenNameNode_ = castOpenNameNode__;
                    PosixModuleBuiltins.CloseNode posixClose__ = s0_.insert((PosixModuleBuiltinsFactory.CloseNodeFactory.create()));
                    Objects.requireNonNull(posixClose__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.posixClose_ = posixClose__;
                    GilNode gil__ = s0_.insert((GilNode.create()));
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    TruffleString.FromLongNode fromLongNode__ = s0_.insert((TruffleString.FromLongNode.create()));
                    Objects.requireNonNull(fromLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.fromLongNode_ = fromLongNode__;
                    // Makes every child write above visible before init_cache is published. A
                    // thread that reads a non-null cache on the fast path then never sees
                    // half-filled children.
                    VarHandle.storeStoreFence();
                    init_cache.set(arg0Value, s0_);
                    // OR-ing keeps any bits already set for the error cases. For example, state
                    // 0b100 left by a badMode call becomes 0b101.
                    state_0 |= 0b1 /* add-state_0 doInit */;
                    state_0_.set(arg0Value, state_0);
                    doInit(frameValue, s0_, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, posixLib__, callOpener__, init_indexCheckNode_, init_asSizeNode_, castOpenNameNode__, posixClose__, init_setAttr_, init_auditNode_, init_exceptionProfile_, init_exceptionProfile1_, init_exceptionProfile2_, init_exceptionProfile3_, init_errorProfile_, gil__, fromLongNode__, init_raiseNode_, init_constructAndRaiseNode_);
                    return;
                }
                if (FileIOBuiltins.FileIOInit.isInvalidMode(arg3Value)) {
                    // The PRaiseNode is shared: an existing one from badMode is reused, otherwise
                    // a new one is created and adopted under the host.
                    PRaiseNode raiseNode_shared = raiseNode.get(arg0Value);
                    PRaiseNode raiseNode_;
                    if (raiseNode_shared != null) {
                        raiseNode_ = raiseNode_shared;
                    } else {
                        raiseNode_ = arg0Value.insert((PRaiseNode.create()));
                        if (raiseNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Written only while the field is still empty, so an existing shared node is
                    // never swapped out from under the other specialization.
                    if (raiseNode.get(arg0Value) == null) {
                        // Publishes the fully built node before other threads can read the
                        // reference.
                        VarHandle.storeStoreFence();
                        raiseNode.set(arg0Value, raiseNode_);
                    }
                    state_0 |= 0b10 /* add-state_0 invalidMode(PFileIO, Object, IOMode, boolean, Object, PRaiseNode) */;
                    state_0_.set(arg0Value, state_0);
                    FileIOBuiltins.FileIOInit.invalidMode(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, raiseNode_);
                    return;
                }
                if (FileIOBuiltins.FileIOInit.isBadMode(arg3Value)) {
                    PRaiseNode raiseNode_1_shared = raiseNode.get(arg0Value);
                    PRaiseNode raiseNode_1;
                    if (raiseNode_1_shared != null) {
                        raiseNode_1 = raiseNode_1_shared;
                    } else {
                        raiseNode_1 = arg0Value.insert((PRaiseNode.create()));
                        if (raiseNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raiseNode.get(arg0Value) == null) {
                        VarHandle.storeStoreFence();
                        raiseNode.set(arg0Value, raiseNode_1);
                    }
                    state_0 |= 0b100 /* add-state_0 badMode(PFileIO, Object, IOMode, boolean, Object, PRaiseNode) */;
                    state_0_.set(arg0Value, state_0);
                    FileIOBuiltins.FileIOInit.badMode(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, raiseNode_1);
                    return;
                }
                // The three branches above cover every mode between them. This line is reached
                // only if the mode predicates answer differently from one call to the next.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }
        }

        /**
         * Per-host cache node for doInit. It holds the cached children and the raw fields in which
         * the inlined helpers keep their state bits and child nodes.
         */
        @GeneratedBy(FileIOBuiltins.FileIOInit.class)
        @DenyReplace
        private static final class InitData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Accessed through the StateField updaters rather than by name, hence
             * UnsafeAccessedField. CompilationFinal lets compiled code treat the value as a
             * constant until the code is invalidated.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int init_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int init_state_1_;
            /**
             * Written once during specialization, before the cache is published, and read on every
             * doInit call afterwards.
             */
            @Node.Child PosixSupportLibrary posixLib_;
            @Node.Child CallNode callOpener_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_indexCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_asSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_asSizeNode__field2_;
            @Node.Child IONodes.CastOpenNameNode castOpenNameNode_;
            @Node.Child PosixModuleBuiltins.CloseNode posixClose_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_setAttr__field2_;
            /**
             * Holds an Object, not a Node, because PyObjectSetAttr asks for a reference field of
             * type Object at this slot.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object init_setAttr__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_setAttr__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_setAttr__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_setAttr__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_setAttr__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_setAttr__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_setAttr__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_setAttr__field10_;
            @Node.Child GilNode gil_;
            @Node.Child TruffleString.FromLongNode fromLongNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_raiseNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_constructAndRaiseNode__field1_;

            InitData() {
            }

            /**
             * Gives InlineSupport a lookup that can reach this class's private fields. Every
             * StateField and ReferenceField bound to InitData is created through it.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

    }

    /**
     * Builds InitNode instances whose five arguments are read by ReadArgumentNode children instead
     * of being passed to execute.
     */
    @GeneratedBy(FileIOBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<FileIOBuiltins.InitNode> {

        /**
         * Single shared instance returned by getInstance.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        /**
         * The class that every node from this factory is an instance of.
         */
        @Override
        public Class<FileIOBuiltins.InitNode> getNodeClass() {
            return FileIOBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five ReadArgumentNode children, one for each value later handed to doInit, in the
            // same order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FileIOBuiltins.InitNode createNode(Object... arguments) {
            // Accepts exactly one argument, either null or a ReadArgumentNode array. Any other
            // shape is rejected, including an array accompanied by further values.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the same factory every time.
         */
        public static NodeFactory<FileIOBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Wraps the given children in a new InitNodeGen. NeverDefault states that the result is
         * never null, so it can serve as a cache initializer.
         */
        @NeverDefault
        public static FileIOBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        /**
         * Reads its five arguments from the frame, then calls InitNode.doInit with the inlined
         * FileIOInit. It passes itself as the inlining target, so that helper's state lives in
         * this node.
         */
        @GeneratedBy(FileIOBuiltins.InitNode.class)
        public static final class InitNodeGen extends FileIOBuiltins.InitNode {

            /**
             * Bound to this node's own state_0_, which holds InitNode's bit and the inlined
             * FileIOInit's bits side by side.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * FileIOInit gets bits 1..3 of state_0_. Its doInit bit 0b1 becomes this node's 0b10,
             * invalidMode becomes 0b100 and badMode becomes 0b1000, while bit 0 stays InitNode's
             * own doInit flag. Its two reference fields become the raise node and the InitData
             * cache.
             */
            private static final FileIOBuiltins.FileIOInit INLINED_FILE_I_O_INIT_ = FileIOInitNodeGen.inline(InlineSupport.InlineTarget.create(FileIOBuiltins.FileIOInit.class, STATE_0_InitNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fileIOInit__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fileIOInit__field2_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;

            /**
             * Bit 0 marks InitNode.doInit as active. Bits 1..3 belong to the inlined FileIOInit
             * and must not be reused for anything else.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;


            /**
             * Reference index 1 of FileIOInit, its shared PRaiseNode.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node fileIOInit__field1_;
            /**
             * Reference index 2 of FileIOInit, its InitData cache.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node fileIOInit__field2_;


            /**
             * The array goes through createCasts, inherited from InitNode, before the first five
             * entries are taken. A null array or a shorter one leaves the missing children null.
             */
            private InitNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Captured before the arguments are evaluated, because the argument nodes may run
                // arbitrary code.
                int state_0 = state_0_;
                // Every argument is evaluated exactly once. The values are passed along to
                // executeAndSpecialize, so a miss does not run any argument node a second time.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                // These type checks stand in for the specialization's signature. The first
                // argument must be a PFileIO, the third an IOMode and the fourth a Boolean; the
                // second and fifth go through as Object.
                if ((state_0 & 0b1) != 0 /* is-active doInit(VirtualFrame, PFileIO, Object, IOMode, boolean, Object, Node, FileIOInit) */ && arguments0Value_ instanceof PFileIO) {
                    PFileIO arguments0Value__ = (PFileIO) arguments0Value_;
                    if (arguments2Value_ instanceof IONodes.IOMode) {
                        IONodes.IOMode arguments2Value__ = (IONodes.IOMode) arguments2Value_;
                        if (arguments3Value_ instanceof Boolean) {
                            boolean arguments3Value__ = (boolean) arguments3Value_;
                            // The inlined FileIOInit reads its state from the target node. The
                            // target must therefore be the node that owns state_0_, which is this
                            // one.
                            Node inliningTarget__ = this;
                            return FileIOBuiltins.InitNode.doInit(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value_, inliningTarget__, INLINED_FILE_I_O_INIT_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            /**
             * Declared to return PNone because doInit does. The only other outcome is an
             * UnsupportedSpecializationException.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PFileIO) {
                    PFileIO arguments0Value_ = (PFileIO) arguments0Value;
                    if (arguments2Value instanceof IONodes.IOMode) {
                        IONodes.IOMode arguments2Value_ = (IONodes.IOMode) arguments2Value;
                        if (arguments3Value instanceof Boolean) {
                            boolean arguments3Value_ = (boolean) arguments3Value;
                            inliningTarget__ = this;
                            // Sets bit 0 without touching bits 1..3, which the inlined FileIOInit
                            // manages itself.
                            state_0 = state_0 | 0b1 /* add-active doInit(VirtualFrame, PFileIO, Object, IOMode, boolean, Object, Node, FileIOInit) */;
                            state_0_ = state_0;
                            return FileIOBuiltins.InitNode.doInit(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value, inliningTarget__, INLINED_FILE_I_O_INIT_);
                        }
                    }
                }
                // Passing the argument nodes lets the exception report which child produced the
                // unexpected value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }

        }
    }

    /**
     * Creates ReadNode, whose two values, the file and a size, are passed in directly rather than
     * read by children.
     */
    @GeneratedBy(FileIOBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<FileIOBuiltins.ReadNode> {

        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        private ReadNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.ReadNode> getNodeClass() {
            return FileIOBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the receiver and the size.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature: create takes no arguments.
            return List.of(List.of());
        }

        @Override
        public FileIOBuiltins.ReadNode createNode(Object... arguments) {
            // Only the empty argument list is valid.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared factory instance.
         */
        static NodeFactory<FileIOBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FileIOBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

        /**
         * Dispatches a read on a PFileIO by size and file state. Negative sizes go to a
         * ReadallNode, zero goes to none, other non-negative sizes go to read, and unreadable or
         * closed files raise.
         */
        @GeneratedBy(FileIOBuiltins.ReadNode.class)
        static final class ReadNodeGen extends FileIOBuiltins.ReadNode {

            /**
             * The state field lives in ReadData, so the inlined helpers below keep their bits in
             * the one ReadData per ReadNodeGen, not in this node's state_0_.
             */
            private static final InlineSupport.StateField READ__READ_NODE_READ_STATE_0_UPDATER = InlineSupport.StateField.create(ReadData.lookup_(), "read_state_0_");
            /**
             * These static final helpers are shared by every ReadNodeGen. The per-node state is
             * found through the ReadData passed as the inlining target, which supplies bits 0, 1
             * and 2 of read_state_0_.
             */
            private static final InlinedBranchProfile INLINED_READ_READ_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, READ__READ_NODE_READ_STATE_0_UPDATER.subUpdater(0, 1)));
            private static final InlinedBranchProfile INLINED_READ_READ_ERROR_PROFILE2_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, READ__READ_NODE_READ_STATE_0_UPDATER.subUpdater(1, 1)));
            private static final PConstructAndRaiseNode.Lazy INLINED_READ_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, READ__READ_NODE_READ_STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bits: 0b1 readall, 0b10 none, 0b100 read, 0b1000 notReadable, 0b10000 closedError.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared by none and read; whichever specializes first creates it.
             */
            @Child private PythonObjectFactory factory;
            /**
             * Shared by notReadable and closedError.
             */
            @Child private PRaiseNode raiseNode;
            /**
             * Delegate for negative sizes, built through ReadallNodeFactory.
             */
            @Child private FileIOBuiltins.ReadallNode readall_readallNode_;
            /**
             * Holds read's children; null until read first specializes.
             */
            @Child private ReadData read_cache;


            private ReadNodeGen() {
            }

            /**
             * Receives already converted arguments. The size must arrive as an Integer, otherwise
             * every fast-path check fails and executeAndSpecialize ends in
             * UnsupportedSpecializationException.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PFileIO) {
                    PFileIO arg0Value_ = (PFileIO) arg0Value;
                    // An Integer size is unboxed once and shared by every guard below.
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if ((state_0 & 0b1) != 0 /* is-active readall(VirtualFrame, PFileIO, int, ReadallNode) */) {
                            FileIOBuiltins.ReadallNode readallNode__ = this.readall_readallNode_;
                            if (readallNode__ != null) {
                                // Guard for readall. A size of -1 on an open readable file takes
                                // this path, while 0 goes to none and 4096 goes to read.
                                if ((!(arg0Value_.isClosed())) && (arg0Value_.isReadable()) && (arg1Value_ < 0)) {
                                    return FileIOBuiltins.ReadNode.readall(frameValue, arg0Value_, arg1Value_, readallNode__);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active none(PFileIO, int, PythonObjectFactory) */) {
                            PythonObjectFactory factory_ = this.factory;
                            // The bit could be visible before the shared factory, so the factory
                            // is checked for null as well.
                            if (factory_ != null) {
                                // none is tested before read, so a size of 0 goes here even though
                                // read's guard, size >= 0, would also accept it.
                                if ((!(arg0Value_.isClosed())) && (arg0Value_.isReadable()) && (arg1Value_ == 0)) {
                                    return FileIOBuiltins.ReadNode.none(arg0Value_, arg1Value_, factory_);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active read(VirtualFrame, PFileIO, int, Node, PosixModuleBuiltins.ReadNode, InlinedBranchProfile, InlinedBranchProfile, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory) */) {
                            // read needs both its ReadData and the shared factory to be visible.
                            ReadData s2_ = this.read_cache;
                            if (s2_ != null) {
                                PythonObjectFactory factory_1 = this.factory;
                                if (factory_1 != null) {
                                    if ((!(arg0Value_.isClosed())) && (arg0Value_.isReadable()) && (arg1Value_ >= 0)) {
                                        // The inlined profiles and lazy raise node keep their
                                        // state in ReadData, so ReadData, not this node, is the
                                        // inlining target.
                                        Node inliningTarget__ = s2_;
                                        return FileIOBuiltins.ReadNode.read(frameValue, arg0Value_, arg1Value_, inliningTarget__, s2_.posixRead_, INLINED_READ_READ_ERROR_PROFILE_, INLINED_READ_READ_ERROR_PROFILE2_, s2_.posixLib_, s2_.gil_, INLINED_READ_CONSTRUCT_AND_RAISE_NODE_, factory_1);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active notReadable(PFileIO, int, PRaiseNode) */) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
                                // Two nested guards: the file is open but not readable, whatever
                                // the size.
                                if (!arg0Value_.isClosed()) {
                                    if (!arg0Value_.isReadable()) {
                                        return FileIOBuiltins.ReadNode.notReadable(arg0Value_, arg1Value_, raiseNode_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active closedError(PFileIO, int, PRaiseNode) */) {
                            PRaiseNode raiseNode_1 = this.raiseNode;
                            if (raiseNode_1 != null) {
                                if (arg0Value_.isClosed()) {
                                    return FileIOBuiltins.ReadNode.closedError(arg0Value_, arg1Value_, raiseNode_1);
                                }
                            }
                        }
                    }
                }
                // Reached when no active case fits, which includes every first call, since
                // state_0_ starts at zero.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Checks the cases in the same order as the fast path and activates the first that
             * fits. Several bits can end up set as different inputs arrive.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFileIO) {
                    PFileIO arg0Value_ = (PFileIO) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if ((!(arg0Value_.isClosed())) && (arg0Value_.isReadable()) && (arg1Value_ < 0)) {
                            // A fresh ReadallNode is adopted under this node, then published
                            // behind a fence before the bit is set.
                            FileIOBuiltins.ReadallNode readallNode__ = this.insert(ReadallNodeFactory.create());
                            Objects.requireNonNull(readallNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.readall_readallNode_ = readallNode__;
                            state_0 = state_0 | 0b1 /* add-active readall(VirtualFrame, PFileIO, int, ReadallNode) */;
                            state_0_ = state_0;
                            return FileIOBuiltins.ReadNode.readall(frameValue, arg0Value_, arg1Value_, readallNode__);
                        }
                        if ((!(arg0Value_.isClosed())) && (arg0Value_.isReadable()) && (arg1Value_ == 0)) {
                            // Reuses an existing factory if read already created one.
                            PythonObjectFactory factory__shared = this.factory;
                            PythonObjectFactory factory_;
                            if (factory__shared != null) {
                                factory_ = factory__shared;
                            } else {
                                // Otherwise a new factory is adopted under this node; a null
                                // result is rejected because null means "not created".
                                factory_ = this.insert(PythonObjectFactory.create());
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Publishes only if the field is still empty, keeping one factory for
                            // both specializations.
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_;
                            }
                            state_0 = state_0 | 0b10 /* add-active none(PFileIO, int, PythonObjectFactory) */;
                            state_0_ = state_0;
                            return FileIOBuiltins.ReadNode.none(arg0Value_, arg1Value_, factory_);
                        }
                        Node inliningTarget__ = null;
                        // Reached for an open readable file with a non-negative size. A size of 0
                        // never gets here, because none took it above.
                        if ((!(arg0Value_.isClosed())) && (arg0Value_.isReadable()) && (arg1Value_ >= 0)) {
                            // ReadData is adopted first, so that its own children can be inserted
                            // under it.
                            ReadData s2_ = this.insert(new ReadData());
                            inliningTarget__ = s2_;
                            // The posix read node, library and GilNode are all adopted under
                            // ReadData, not under this node.
                            PosixModuleBuiltins.ReadNode posixRead__ = (s2_.insert((PosixModuleBuiltinsFactory.ReadNodeFactory.create())));
                            Objects.requireNonNull(posixRead__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.posixRead_ = posixRead__;
                            // Dispatched with a limit of one receiver.
                            PosixSupportLibrary posixLib__ = (s2_.insert((POSIX_SUPPORT_LIBRARY_.createDispatched(1))));
                            Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.posixLib_ = posixLib__;
                            GilNode gil__ = (s2_.insert((GilNode.create())));
                            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.gil_ = gil__;
                            // If none has not yet created the shared factory, one is adopted under
                            // ReadData and also stored in this node's factory field, where none
                            // will find and reuse it later.
                            PythonObjectFactory factory_1_shared = this.factory;
                            PythonObjectFactory factory_1;
                            if (factory_1_shared != null) {
                                factory_1 = factory_1_shared;
                            } else {
                                factory_1 = s2_.insert(PythonObjectFactory.create());
                                if (factory_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                this.factory = factory_1;
                            }
                            // Orders all ReadData child writes before read_cache is published to
                            // the fast path.
                            VarHandle.storeStoreFence();
                            this.read_cache = s2_;
                            state_0 = state_0 | 0b100 /* add-active read(VirtualFrame, PFileIO, int, Node, PosixModuleBuiltins.ReadNode, InlinedBranchProfile, InlinedBranchProfile, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory) */;
                            state_0_ = state_0;
                            return FileIOBuiltins.ReadNode.read(frameValue, arg0Value_, arg1Value_, inliningTarget__, posixRead__, INLINED_READ_READ_ERROR_PROFILE_, INLINED_READ_READ_ERROR_PROFILE2_, posixLib__, gil__, INLINED_READ_CONSTRUCT_AND_RAISE_NODE_, factory_1);
                        }
                        // An open file that is not readable raises whatever the size is.
                        if (!arg0Value_.isClosed()) {
                            if (!arg0Value_.isReadable()) {
                                PRaiseNode raiseNode__shared = this.raiseNode;
                                PRaiseNode raiseNode_;
                                if (raiseNode__shared != null) {
                                    raiseNode_ = raiseNode__shared;
                                } else {
                                    raiseNode_ = this.insert(PRaiseNode.create());
                                    if (raiseNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.raiseNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.raiseNode = raiseNode_;
                                }
                                state_0 = state_0 | 0b1000 /* add-active notReadable(PFileIO, int, PRaiseNode) */;
                                state_0_ = state_0;
                                return FileIOBuiltins.ReadNode.notReadable(arg0Value_, arg1Value_, raiseNode_);
                            }
                        }
                        // A closed file raises for any integer size, since every earlier guard
                        // needs an open file.
                        if (arg0Value_.isClosed()) {
                            PRaiseNode raiseNode_1_shared = this.raiseNode;
                            PRaiseNode raiseNode_1;
                            if (raiseNode_1_shared != null) {
                                raiseNode_1 = raiseNode_1_shared;
                            } else {
                                raiseNode_1 = this.insert(PRaiseNode.create());
                                if (raiseNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.raiseNode == null) {
                                VarHandle.storeStoreFence();
                                this.raiseNode = raiseNode_1;
                            }
                            state_0 = state_0 | 0b10000 /* add-active closedError(PFileIO, int, PRaiseNode) */;
                            state_0_ = state_0;
                            return FileIOBuiltins.ReadNode.closedError(arg0Value_, arg1Value_, raiseNode_1);
                        }
                    }
                }
                // Reached for a receiver that is not a PFileIO or a size that is not an Integer.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Per-node cache for read. It holds the posix read node, the posix library and the
             * GilNode, plus the state of the inlined profiles.
             */
            @GeneratedBy(FileIOBuiltins.ReadNode.class)
            @DenyReplace
            private static final class ReadData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 and 1 are the two read error branch profiles; bit 2 is the lazy
                 * construct-and-raise node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int read_state_0_;
                @Child PosixModuleBuiltins.ReadNode posixRead_;
                @Child PosixSupportLibrary posixLib_;
                @Child GilNode gil_;

                /**
                 * The lazy construct-and-raise node stores the real node here once an error is
                 * first raised.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node read_constructAndRaiseNode__field1_;


                ReadData() {
                }

                /**
                 * Lookup with access to this class's fields, used by the inlined state and node fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Creates ReadallNode, which calls FileIOBuiltins.ReadallNode.readall for an open PFileIO and
     * closedError for a closed one.
     */
    @GeneratedBy(FileIOBuiltins.ReadallNode.class)
    static final class ReadallNodeFactory implements NodeFactory<FileIOBuiltins.ReadallNode> {
        private static final ReadallNodeFactory READALL_NODE_FACTORY_INSTANCE = new ReadallNodeFactory();

        private ReadallNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.ReadallNode> getNodeClass() {
            return FileIOBuiltins.ReadallNode.class;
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
        public FileIOBuiltins.ReadallNode createNode(Object... arguments) {
            // Only the empty argument list is valid.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FileIOBuiltins.ReadallNode> getInstance() {
            return READALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FileIOBuiltins.ReadallNode create() {
            return new ReadallNodeGen();
        }

        /**
         * Two specializations: readall for an open file and closedError for a closed one. The
         * inlined helpers share this node's state_0_.
         */
        @GeneratedBy(FileIOBuiltins.ReadallNode.class)
        static final class ReadallNodeGen extends FileIOBuiltins.ReadallNode {
            private static final InlineSupport.StateField STATE_0_ReadallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit layout of state_0_: 0 readall, 1 closedError, 2 read error profile, 3..26
             * GetInternalByteArrayNode (24 bits), 27 multiple-reads profile, 28 lazy
             * construct-and-raise, 29 lazy raise. Bits 0..29 are therefore in use.
             */
            private static final InlinedBranchProfile INLINED_READALL_READ_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, ReadallNodeGen.STATE_0_ReadallNode_UPDATER.subUpdater(2, 1)));
            /**
             * Needs 24 state bits and three Node fields, which are the readall_getBytes__field
             * fields below.
             */
            private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_READALL_GET_BYTES_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, ReadallNodeGen.STATE_0_ReadallNode_UPDATER.subUpdater(3, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readall_getBytes__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readall_getBytes__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readall_getBytes__field3_", Node.class)));
            private static final InlinedBranchProfile INLINED_READALL_MULTIPLE_READS_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, ReadallNodeGen.STATE_0_ReadallNode_UPDATER.subUpdater(27, 1)));
            private static final PConstructAndRaiseNode.Lazy INLINED_READALL_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, ReadallNodeGen.STATE_0_ReadallNode_UPDATER.subUpdater(28, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readall_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_READALL_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, ReadallNodeGen.STATE_0_ReadallNode_UPDATER.subUpdater(29, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readall_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            /**
             * Cached for readall together with posixLib, gil and factory. All four must be
             * non-null before the fast path uses them.
             */
            @Node.Child
            private PosixModuleBuiltins.ReadNode readall_posixRead_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node readall_getBytes__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node readall_getBytes__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node readall_getBytes__field3_;
            @Node.Child
            private PosixSupportLibrary readall_posixLib_;
            @Node.Child
            private GilNode readall_gil_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node readall_constructAndRaiseNode__field1_;
            @Node.Child
            private PythonObjectFactory readall_factory_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node readall_raiseNode__field1_;
            /**
             * Used by closedError alone and not shared with readall.
             */
            @Node.Child
            private PRaiseNode closedError_raiseNode_;

            private ReadallNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The mask 0b11 tests both specialization bits at once before any further check.
                if ((state_0 & 0b11) != 0 /* is-active readall || closedError */ && arg0Value instanceof PFileIO) {
                    PFileIO arg0Value_ = (PFileIO) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active readall */) {
                        // The four null checks cover a thread that sees the readall bit before all
                        // of the individually fenced children are visible.
                        PosixModuleBuiltins.ReadNode posixRead__ = this.readall_posixRead_;
                        if (posixRead__ != null) {
                            PosixSupportLibrary posixLib__ = this.readall_posixLib_;
                            if (posixLib__ != null) {
                                GilNode gil__ = this.readall_gil_;
                                if (gil__ != null) {
                                    PythonObjectFactory factory__ = this.readall_factory_;
                                    // readall also requires an open file. A file closed since
                                    // specialization falls through to closedError.
                                    if (factory__ != null && !arg0Value_.isClosed()) {
                                        Node inliningTarget__ = this;
                                        return FileIOBuiltins.ReadallNode.readall(frameValue, arg0Value_, inliningTarget__, posixRead__, INLINED_READALL_READ_ERROR_PROFILE_, INLINED_READALL_GET_BYTES_, posixLib__, INLINED_READALL_MULTIPLE_READS_PROFILE_, gil__, INLINED_READALL_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_READALL_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active closedError */) {
                        PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                        if (raiseNode__ != null && arg0Value_.isClosed()) {
                            return FileIOBuiltins.ReadallNode.closedError(arg0Value_, raiseNode__);
                        }
                    }
                }
                // Reached on the first call, for a non-PFileIO argument, or when the file's state
                // no longer matches an active case.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Each child is fenced and published on its own before the readall bit is set, so the
             * bit is always written last.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFileIO) {
                    PFileIO arg0Value_ = (PFileIO) arg0Value;
                    // Every open file takes readall here, readable or not; this node never checks
                    // readability.
                    if (!arg0Value_.isClosed()) {
                        {
                            Node inliningTarget__ = this;
                            // Adopted under this node; the requireNonNull result is written back
                            // so the published value is the checked one.
                            PosixModuleBuiltins.ReadNode posixRead__ = (this.insert(PosixModuleBuiltinsFactory.ReadNodeFactory.create()));
                            posixRead__ = Objects.requireNonNull(posixRead__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.readall_posixRead_ = posixRead__;
                            PosixSupportLibrary posixLib__ = (this.insert(FileIOBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                            posixLib__ = Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.readall_posixLib_ = posixLib__;
                            GilNode gil__ = (this.insert(GilNode.create()));
                            gil__ = Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.readall_gil_ = gil__;
                            PythonObjectFactory factory__ = (this.insert(PythonObjectFactory.create()));
                            factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.readall_factory_ = factory__;
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                            return FileIOBuiltins.ReadallNode.readall(frameValue, arg0Value_, inliningTarget__, posixRead__, INLINED_READALL_READ_ERROR_PROFILE_, INLINED_READALL_GET_BYTES_, posixLib__, INLINED_READALL_MULTIPLE_READS_PROFILE_, gil__, INLINED_READALL_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_READALL_RAISE_NODE_);
                        }
                    }
                    // A closed file gets a new PRaiseNode each time this branch is specialized.
                    if (arg0Value_.isClosed()) {
                        PRaiseNode raiseNode__ = (this.insert(PRaiseNode.create()));
                        raiseNode__ = Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return FileIOBuiltins.ReadallNode.closedError(arg0Value_, raiseNode__);
                    }
                }
                // Reached only for an argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Creates ReadintoNode, which works on a PFileIO and a second, caller-supplied object using a
     * buffer library and a posix read node.
     */
    @GeneratedBy(FileIOBuiltins.ReadintoNode.class)
    static final class ReadintoNodeFactory implements NodeFactory<FileIOBuiltins.ReadintoNode> {
        private static final ReadintoNodeFactory READINTO_NODE_FACTORY_INSTANCE = new ReadintoNodeFactory();

        private ReadintoNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.ReadintoNode> getNodeClass() {
            return FileIOBuiltins.ReadintoNode.class;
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
        public FileIOBuiltins.ReadintoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FileIOBuiltins.ReadintoNode> getInstance() {
            return READINTO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FileIOBuiltins.ReadintoNode create() {
            return new ReadintoNodeGen();
        }

        /**
         * Three cases: readinto for an open readable file, notReadable for an open unreadable one,
         * and closedError for a closed one. The second argument is never type-checked here.
         */
        @GeneratedBy(FileIOBuiltins.ReadintoNode.class)
        static final class ReadintoNodeGen extends FileIOBuiltins.ReadintoNode {
            /**
             * The inlined read error profile (bit 0) and lazy construct-and-raise node (bit 1)
             * keep their state in ReadintoData.
             */
            private static final InlineSupport.StateField READINTO__READINTO_NODE_READINTO_STATE_0_UPDATER = InlineSupport.StateField.create(ReadintoData.lookup_(), "readinto_state_0_");
            private static final InlinedBranchProfile INLINED_READINTO_READ_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, ReadintoNodeGen.READINTO__READINTO_NODE_READINTO_STATE_0_UPDATER.subUpdater(0, 1)));
            private static final PConstructAndRaiseNode.Lazy INLINED_READINTO_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, ReadintoNodeGen.READINTO__READINTO_NODE_READINTO_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(ReadintoData.lookup_(), "readinto_constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bits: 0b1 readinto, 0b10 notReadable, 0b100 closedError.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            /**
             * Shared by notReadable and closedError.
             */
            @Node.Child
            private PRaiseNode raiseNode;
            /**
             * Holds readinto's children; null until readinto first specializes.
             */
            @Node.Child
            private ReadintoData readinto_cache;

            private ReadintoNodeGen() {
            }

            /**
             * The second argument goes through as an Object; access to it goes through the buffer
             * library cached in ReadintoData.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active readinto || notReadable || closedError */ && arg0Value instanceof PFileIO) {
                    PFileIO arg0Value_ = (PFileIO) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active readinto */) {
                        ReadintoData s0_ = this.readinto_cache;
                        if (s0_ != null) {
                            if (!arg0Value_.isClosed() && arg0Value_.isReadable()) {
                                // ReadintoData holds the inlined helpers' state, so it is the
                                // inlining target.
                                Node inliningTarget__ = s0_;
                                return FileIOBuiltins.ReadintoNode.readinto(frameValue, arg0Value_, arg1Value, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, s0_.posixRead_, INLINED_READINTO_READ_ERROR_PROFILE_, s0_.posixLib_, s0_.gil_, INLINED_READINTO_CONSTRUCT_AND_RAISE_NODE_, s0_.factory_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active notReadable */) {
                        PRaiseNode raiseNode_ = this.raiseNode;
                        if (raiseNode_ != null) {
                            if (!arg0Value_.isClosed() && !arg0Value_.isReadable()) {
                                return FileIOBuiltins.ReadintoNode.notReadable(arg0Value_, arg1Value, raiseNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active closedError */) {
                        PRaiseNode raiseNode_ = this.raiseNode;
                        if (raiseNode_ != null) {
                            if (arg0Value_.isClosed()) {
                                return FileIOBuiltins.ReadintoNode.closedError(arg0Value_, arg1Value, raiseNode_);
                            }
                        }
                    }
                }
                // Reached on the first call, for a non-PFileIO receiver, or for a file whose
                // closed or readable state matches no active case.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries readinto, notReadable and closedError in that order and activates the first
             * that fits.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PFileIO) {
                    PFileIO arg0Value_ = (PFileIO) arg0Value;
                    if (!arg0Value_.isClosed() && arg0Value_.isReadable()) {
                        {
                            Node inliningTarget__ = null;
                            // Adopted under this node before its children are inserted under it.
                            ReadintoData s0_ = (this.insert(new ReadintoData()));
                            inliningTarget__ = s0_;
                            // Created for ReadintoData and kept in a CompilationFinal field rather
                            // than inserted as a child.
                            IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s0_));
                            indirectCallData__ = Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.indirectCallData_ = indirectCallData__;
                            // Dispatched with a limit of three receiver kinds.
                            PythonBufferAccessLibrary bufferLib__ = (s0_.insert(FileIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                            bufferLib__ = Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.bufferLib_ = bufferLib__;
                            // The posix read node, posix library, GilNode and object factory are
                            // each adopted under ReadintoData and checked for null.
                            PosixModuleBuiltins.ReadNode posixRead__ = (s0_.insert(PosixModuleBuiltinsFactory.ReadNodeFactory.create()));
                            posixRead__ = Objects.requireNonNull(posixRead__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.posixRead_ = posixRead__;
                            PosixSupportLibrary posixLib__ = (s0_.insert(FileIOBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                            posixLib__ = Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.posixLib_ = posixLib__;
                            GilNode gil__ = (s0_.insert(GilNode.create()));
                            gil__ = Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.gil_ = gil__;
                            PythonObjectFactory factory__ = (s0_.insert(PythonObjectFactory.create()));
                            factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.factory_ = factory__;
                            // Every child above is written before readinto_cache becomes visible.
                            VarHandle.storeStoreFence();
                            this.readinto_cache = s0_;
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                            return FileIOBuiltins.ReadintoNode.readinto(frameValue, arg0Value_, arg1Value, inliningTarget__, indirectCallData__, bufferLib__, posixRead__, INLINED_READINTO_READ_ERROR_PROFILE_, posixLib__, gil__, INLINED_READINTO_CONSTRUCT_AND_RAISE_NODE_, factory__);
                        }
                    }
                    if (!arg0Value_.isClosed() && !arg0Value_.isReadable()) {
                        PRaiseNode raiseNode__shared = this.raiseNode;
                        // The raise node is created only if neither error case has made one yet,
                        // and the fence comes before publishing it.
                        if (raiseNode__shared == null) {
                            PRaiseNode raiseNode_ = (this.insert(PRaiseNode.create()));
                            if (raiseNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            raiseNode__shared = raiseNode_;
                            this.raiseNode = raiseNode__shared;
                        }
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return FileIOBuiltins.ReadintoNode.notReadable(arg0Value_, arg1Value, raiseNode__shared);
                    }
                    if (arg0Value_.isClosed()) {
                        PRaiseNode raiseNode__shared = this.raiseNode;
                        if (raiseNode__shared == null) {
                            PRaiseNode raiseNode_ = (this.insert(PRaiseNode.create()));
                            if (raiseNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            raiseNode__shared = raiseNode_;
                            this.raiseNode = raiseNode__shared;
                        }
                        state_0 = state_0 | 0b100;
                        this.state_0_ = state_0;
                        return FileIOBuiltins.ReadintoNode.closedError(arg0Value_, arg1Value, raiseNode__shared);
                    }
                }
                // Reached only for a receiver that is not a PFileIO, since the three guards cover
                // every combination of closed and readable.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Per-node cache for readinto. It holds the call data, the buffer and posix libraries,
             * the read node, the GilNode and the object factory.
             */
            @GeneratedBy(FileIOBuiltins.ReadintoNode.class)
            @DenyReplace
            private static final class ReadintoData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int readinto_state_0_;

                /**
                 * Not a child node, so CompilationFinal keeps the reference constant in compiled
                 * code.
                 */
                @CompilerDirectives.CompilationFinal
                IndirectCallData indirectCallData_;
                @Node.Child
                PythonBufferAccessLibrary bufferLib_;
                @Node.Child
                PosixModuleBuiltins.ReadNode posixRead_;
                @Node.Child
                PosixSupportLibrary posixLib_;
                @Node.Child
                GilNode gil_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readinto_constructAndRaiseNode__field1_;
                @Node.Child
                PythonObjectFactory factory_;

                ReadintoData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Creates WriteNode, which writes a data object to a PFileIO.
     */
    @GeneratedBy(FileIOBuiltins.WriteNode.class)
    public static final class WriteNodeFactory implements NodeFactory<FileIOBuiltins.WriteNode> {

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.WriteNode> getNodeClass() {
            return FileIOBuiltins.WriteNode.class;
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
        public FileIOBuiltins.WriteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<FileIOBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FileIOBuiltins.WriteNode create() {
            return new WriteNodeGen();
        }

        /**
         * Writes data when the file is open and writable and raises otherwise. The bytes to write
         * come from the inlined GetBytesToWriteNode.
         */
        @GeneratedBy(FileIOBuiltins.WriteNode.class)
        public static final class WriteNodeGen extends FileIOBuiltins.WriteNode {

            /**
             * State field in WriteData, shared by the inlined byte conversion, error profile and
             * lazy raise node.
             */
            private static final InlineSupport.StateField WRITE__WRITE_NODE_WRITE_STATE_0_UPDATER = InlineSupport.StateField.create(WriteData.lookup_(), "write_state_0_");
            /**
             * GetBytesToWriteNode takes bits 0..9 of write_state_0_ and four Node fields in
             * WriteData.
             */
            private static final FileIOBuiltins.GetBytesToWriteNode INLINED_WRITE_GET_BYTES_TO_WRITE_NODE_ = GetBytesToWriteNodeGen.inline(InlineSupport.InlineTarget.create(FileIOBuiltins.GetBytesToWriteNode.class, WRITE__WRITE_NODE_WRITE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_getBytesToWriteNode__field1_", Node.class), InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_getBytesToWriteNode__field2_", Node.class), InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_getBytesToWriteNode__field3_", Node.class), InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_getBytesToWriteNode__field4_", Node.class)));
            /**
             * Bit 10 goes to the error profile and bit 11 on the next line to the lazy
             * construct-and-raise node, so write_state_0_ uses bits 0..11.
             */
            private static final InlinedBranchProfile INLINED_WRITE_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, WRITE__WRITE_NODE_WRITE_STATE_0_UPDATER.subUpdater(10, 1)));
            private static final PConstructAndRaiseNode.Lazy INLINED_WRITE_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, WRITE__WRITE_NODE_WRITE_STATE_0_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bits: 0b1 write, 0b10 notWritable, 0b100 closedError.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared by notWritable and closedError.
             */
            @Child private PRaiseNode raiseNode;
            /**
             * Holds the write specialization's children; null until write first specializes.
             */
            @Child private WriteData write_cache;

            private WriteNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PFileIO) {
                        PFileIO fileIO = (PFileIO) arg0Value;
                        // Both the bit and a non-null write_cache are required, because the bit
                        // alone does not prove the cache is visible.
                        if ((state_0 & 0b1) != 0 /* is-active write(PFileIO, Object, Node, GetBytesToWriteNode, PosixSupportLibrary, InlinedBranchProfile, GilNode, Lazy) */ && (write_cache != null)) {
                            WriteData s1_ = write_cache;
                            // The library in WriteData was created for one posix support object.
                            // If this node's posix support no longer matches, the write case is
                            // skipped and the node respecializes.
                            if (s1_.posixLib_.accepts(this.getPosixSupport())) {
                                if ((!(fileIO.isClosed())) && (fileIO.isWritable())) {
                                    // WriteData is the inlining target, because the inlined
                                    // helpers keep their state there.
                                    return FileIOBuiltins.WriteNode.write(frame, fileIO, arg1Value, s1_, INLINED_WRITE_GET_BYTES_TO_WRITE_NODE_, s1_.posixLib_, INLINED_WRITE_ERROR_PROFILE_, s1_.gil_, INLINED_WRITE_CONSTRUCT_AND_RAISE_NODE_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active notWritable(PFileIO, Object, PRaiseNode) */ && (raiseNode != null)) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            // Open but not writable: raise whatever the data is.
                            if ((!(fileIO.isClosed())) && (!(fileIO.isWritable()))) {
                                return FileIOBuiltins.WriteNode.notWritable(fileIO, arg1Value, raiseNode_);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active closedError(PFileIO, Object, PRaiseNode) */ && (raiseNode != null)) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            // A closed file raises regardless of writability or data.
                            if (fileIO.isClosed()) {
                                return FileIOBuiltins.WriteNode.closedError(fileIO, arg1Value, raiseNode_);
                            }
                        }
                    }
                }
                // Reached on the first call, for a non-PFileIO receiver, or when no active case
                // fits the file's state or posix support.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value, arg1Value);
            }

            /**
             * Picks one of three cases by closed and writable; together they cover every
             * combination.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((arg0Value instanceof PFileIO)) {
                    PFileIO fileIO = (PFileIO) arg0Value;
                    // Open and writable builds the write cache; the two else-if branches below
                    // handle the other states.
                    if (!fileIO.isClosed() && fileIO.isWritable()) {
                        {
                            WriteData s1_ = insert(new WriteData());
                            Node inliningTarget = s1_;
                            // Created for this node's current posix support object rather than
                            // dispatched, which is why the fast path checks accepts.
                            s1_.posixLib_ = s1_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                            Objects.requireNonNull(s1_.posixLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.gil_ = s1_.insert((GilNode.create()));
                            Objects.requireNonNull(s1_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Both children are visible before write_cache is published.
                            VarHandle.storeStoreFence();
                            write_cache = s1_;
                            state_0 = state_0 | 0b1 /* add-active write(PFileIO, Object, Node, GetBytesToWriteNode, PosixSupportLibrary, InlinedBranchProfile, GilNode, Lazy) */;
                            state_0_ = state_0;
                            return FileIOBuiltins.WriteNode.write(frame, fileIO, arg1Value, inliningTarget, INLINED_WRITE_GET_BYTES_TO_WRITE_NODE_, s1_.posixLib_, INLINED_WRITE_ERROR_PROFILE_, s1_.gil_, INLINED_WRITE_CONSTRUCT_AND_RAISE_NODE_);
                        }
                    } else if ((!fileIO.isClosed()) && (!fileIO.isWritable())) {
                        // Creates the shared raise node if closedError has not already done so.
                        PRaiseNode raiseNode__shared = this.raiseNode;
                        if (raiseNode__shared == null) {
                            raiseNode__shared = insert(PRaiseNode.create());
                            if (raiseNode__shared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode__shared;
                        }
                        state_0 = state_0 | 0b10 /* add-active notWritable(PFileIO, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return FileIOBuiltins.WriteNode.notWritable(fileIO, arg1Value, raiseNode__shared);
                    } else if (fileIO.isClosed()) {
                        PRaiseNode raiseNode__shared = this.raiseNode;
                        if (raiseNode__shared == null) {
                            raiseNode__shared = insert(PRaiseNode.create());
                            if (raiseNode__shared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode__shared;
                        }
                        state_0 = state_0 | 0b100 /* add-active closedError(PFileIO, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return FileIOBuiltins.WriteNode.closedError(fileIO, arg1Value, raiseNode__shared);
                    }
                }
                // Reached only when the receiver is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Per-node cache for write. It holds the posix library, the GilNode and the fields of
             * the inlined helpers.
             */
            @GeneratedBy(FileIOBuiltins.WriteNode.class)
            @DenyReplace
            private static final class WriteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0..9 belong to GetBytesToWriteNode, bit 10 to the error profile and bit 11
                 * to the lazy construct-and-raise node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int write_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node write_getBytesToWriteNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node write_getBytesToWriteNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node write_getBytesToWriteNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node write_getBytesToWriteNode__field4_;
                @Child PosixSupportLibrary posixLib_;
                @Child GilNode gil_;
                @Child @InlineSupport.UnsafeAccessedField private Node write_constructAndRaiseNode__field1_;

                WriteData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    /**
     * Holds the inline entry point for GetBytesToWriteNode, which turns the data passed to write
     * into a byte array.
     */
    @GeneratedBy(FileIOBuiltins.GetBytesToWriteNode.class)
    static final class GetBytesToWriteNodeGen {

        /**
         * A host must supply 10 state bits and four Node fields. Each call returns a new Inlined
         * bound to that target.
         */
        @NeverDefault
        public static FileIOBuiltins.GetBytesToWriteNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Chooses between doBytes and doUtf8 by PFileIO.isUTF8Write and keeps all of its state in
         * the host.
         */
        @GeneratedBy(FileIOBuiltins.GetBytesToWriteNode.class)
        @DenyReplace
        private static final class Inlined extends FileIOBuiltins.GetBytesToWriteNode implements UnadoptableNode {

            /**
             * Bit 0 is doBytes, bit 1 is doUtf8, and bits 2..9 belong to the inlined
             * CastToTruffleStringNode.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Reference index 1: the ToBytesNode used by doBytes.
             */
            private final InlineSupport.ReferenceField<BytesNodes.ToBytesNode> bytes_toBytes_;
            /**
             * Reference index 2: the encoder used by doUtf8.
             */
            private final InlineSupport.ReferenceField<CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode> utf8_encode_;
            /**
             * Indices 3 and 4 are passed straight through to the inlined CastToTruffleStringNode.
             */
            private final InlineSupport.ReferenceField<Node> utf8_castStr__field1_;
            private final InlineSupport.ReferenceField<Node> utf8_castStr__field2_;
            private final CastToTruffleStringNode utf8_castStr_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FileIOBuiltins.GetBytesToWriteNode.class);
                // Index 0 of the required fields, 10 bits wide.
                this.state_0_ = target.getState(0, 10);
                this.bytes_toBytes_ = target.getReference(1, BytesNodes.ToBytesNode.class);
                this.utf8_encode_ = target.getReference(2, CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode.class);
                this.utf8_castStr__field1_ = target.getReference(3, Node.class);
                this.utf8_castStr__field2_ = target.getReference(4, Node.class);
                // A sub-updater of a sub-updater. Inside WriteNodeGen, whose range is bits 0..9 of
                // write_state_0_, subUpdater(2, 8) lands on bits 2..9 of write_state_0_.
                this.utf8_castStr_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(2, 8), utf8_castStr__field1_, utf8_castStr__field2_));
            }

            @Override
            byte[] execute(VirtualFrame frame, Node inliningTarget, PFileIO fileIO, Object data) {
                // The state lives in the host, so it is read through the inlining target on every
                // call.
                int state_0 = state_0_.get(inliningTarget);
                // The mask 0b11 tests both specializations before either is checked.
                if ((state_0 & 0b11) != 0 /* is-active doBytes(VirtualFrame, PFileIO, Object, ToBytesNode), doUtf8(Node, PFileIO, Object, CodecsEncodeToJavaBytesNode, CastToTruffleStringNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doBytes(VirtualFrame, PFileIO, Object, ToBytesNode) */ && (bytes_toBytes_.get(inliningTarget) != null)) {
                        BytesNodes.ToBytesNode toBytes = this.bytes_toBytes_.get(inliningTarget);
                        // Guard for doBytes: the file is not in UTF-8 write mode.
                        if (!fileIO.isUTF8Write()) {
                            return FileIOBuiltins.GetBytesToWriteNode.doBytes(frame, fileIO, data, toBytes);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doUtf8(Node, PFileIO, Object, CodecsEncodeToJavaBytesNode, CastToTruffleStringNode) */ && (utf8_encode_.get(inliningTarget) != null)) {
                        CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encode = this.utf8_encode_.get(inliningTarget);
                        if (fileIO.isUTF8Write()) {
                            // Asserts that the inlining target really carries the fields this
                            // helper uses.
                            assert InlineSupport.validate(inliningTarget, state_0_, utf8_castStr__field1_, utf8_castStr__field2_);
                            return FileIOBuiltins.GetBytesToWriteNode.doUtf8(inliningTarget, fileIO, data, encode, utf8_castStr_);
                        }
                    }
                }
                // Reached on the first call, or when the UTF-8 write flag selects a case not yet
                // specialized.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, fileIO, data);
            }

            /**
             * The two branches cover both results of isUTF8Write.
             */
            private byte[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PFileIO fileIO, Object data) {
                int state_0 = state_0_.get(inliningTarget);
                if (!fileIO.isUTF8Write()) {
                    // Inserted under the host node passed as inliningTarget, then recorded in the
                    // host's reference field.
                    BytesNodes.ToBytesNode toBytes = inliningTarget.insert((BytesNodes.ToBytesNode.create()));
                    Objects.requireNonNull(toBytes, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.bytes_toBytes_.set(inliningTarget, toBytes);
                    state_0 = state_0 | 0b1 /* add-active doBytes(VirtualFrame, PFileIO, Object, ToBytesNode) */;
                    state_0_.set(inliningTarget, state_0);
                    return FileIOBuiltins.GetBytesToWriteNode.doBytes(frame, fileIO, data, toBytes);
                }
                if (fileIO.isUTF8Write()) {
                    CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encode = inliningTarget.insert((CodecsModuleBuiltinsFactory.CodecsEncodeToJavaBytesNodeGen.create()));
                    Objects.requireNonNull(encode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.utf8_encode_.set(inliningTarget, encode);
                    state_0 = state_0 | 0b10 /* add-active doUtf8(Node, PFileIO, Object, CodecsEncodeToJavaBytesNode, CastToTruffleStringNode) */;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, utf8_castStr__field1_, utf8_castStr__field2_);
                    return FileIOBuiltins.GetBytesToWriteNode.doUtf8(inliningTarget, fileIO, data, encode, utf8_castStr_);
                }
                // Reached only if isUTF8Write gives different answers on its two calls above.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, fileIO, data);
            }

        }
    }

    /**
     * Creates SeekNode, whose seek case takes a file, a Long offset and an int whence and uses a
     * posix library and a GilNode.
     */
    @GeneratedBy(SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<SeekNode> {

        private static final SeekNodeFactory SEEK_NODE_FACTORY_INSTANCE = new SeekNodeFactory();

        private SeekNodeFactory() {
        }

        @Override
        public Class<SeekNode> getNodeClass() {
            return SeekNode.class;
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
        public SeekNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SeekNode> getInstance() {
            return SEEK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SeekNode create() {
            return new SeekNodeGen();
        }

        /**
         * seek runs for an open file with a Long offset and an Integer whence. closedError runs
         * for a closed file with any offset and an Integer whence.
         */
        @GeneratedBy(SeekNode.class)
        static final class SeekNodeGen extends SeekNode {

            private static final InlineSupport.StateField STATE_0_SeekNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0 and 1 of state_0_ are seek and closedError; the lazy construct-and-raise node
             * takes bit 2.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_SEEK_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_SeekNode_UPDATER.subUpdater(2, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "seek_constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Created for this node's posix support object; the fast path checks accepts before
             * using it.
             */
            @Child private PosixSupportLibrary seek_posixLib_;
            @Child private GilNode seek_gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node seek_constructAndRaiseNode__field1_;
            /**
             * Used by closedError alone.
             */
            @Child private PRaiseNode closedError_raiseNode_;

            private SeekNodeGen() {
            }

            /**
             * Receives converted arguments. whence must be an Integer for either case.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object fileValue, Object offsetValue, Object whenceValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active seek || closedError(PFileIO, Object, int, PRaiseNode) */ && fileValue instanceof PFileIO) {
                    PFileIO fileIO_ = (PFileIO) fileValue;
                    if (whenceValue instanceof Integer) {
                        int whenceInt = (int) whenceValue;
                        // seek also needs a Long offset; an Integer offset is not widened here.
                        if ((state_0 & 0b1) != 0 /* is-active seek */ && offsetValue instanceof Long) {
                            long offsetLong = (long) offsetValue;
                            PosixSupportLibrary posixLib__ = this.seek_posixLib_;
                            if (posixLib__ != null) {
                                GilNode gil__ = this.seek_gil_;
                                if (gil__ != null) {
                                    // The cached library must accept this node's posix support,
                                    // and the file must be open.
                                    if ((posixLib__.accepts(this.getPosixSupport())) && (!(fileIO_.isClosed()))) {
                                        Node inliningTarget__ = this;
                                        return seek(frameValue, fileIO_, offsetLong, whenceInt, inliningTarget__, posixLib__, gil__, INLINED_SEEK_CONSTRUCT_AND_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active closedError(PFileIO, Object, int, PRaiseNode) */) {
                            PRaiseNode closedErrorRaiseNode__ = this.closedError_raiseNode_;
                            if (closedErrorRaiseNode__ != null) {
                                if ((fileIO_.isClosed())) {
                                    return closedError(fileIO_, offsetValue, whenceInt, closedErrorRaiseNode__);
                                }
                            }
                        }
                    }
                }
                // Reached on the first call, or when the types, the file's state or the posix
                // support match no active case.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, fileValue, offsetValue, whenceValue);
            }

            /**
             * seek is tried first. A closed file falls to closedError regardless of the offset's
             * type.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object fileValue, Object offsetValue, Object whenceValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (fileValue instanceof PFileIO && whenceValue instanceof Integer) {
                    PFileIO fileIO_ = (PFileIO) fileValue;
                    int whenceInt = (int) whenceValue;
                    if (offsetValue instanceof Long) {
                        long offsetLong = (long) offsetValue;
                        if (!fileIO_.isClosed()) {
                            inliningTarget__ = this;
                            // Adopted, fenced and published before the GilNode; the state bit is
                            // set only after both.
                            PosixSupportLibrary posixLib__ = insert(FileIOBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                            Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.seek_posixLib_ = posixLib__;
                            GilNode gil__ = insert(GilNode.create());
                            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.seek_gil_ = gil__;
                            state_0 = state_0 | 0b1 /* add-active seek */;
                            state_0_ = state_0;
                            return seek(frameValue, fileIO_, offsetLong, whenceInt, inliningTarget__, posixLib__, gil__, INLINED_SEEK_CONSTRUCT_AND_RAISE_NODE_);
                        }
                    }
                    // An open file whose offset is not a Long reaches neither branch and ends in
                    // UnsupportedSpecializationException.
                    if ((fileIO_.isClosed())) {
                        PRaiseNode closedErrorRaiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(closedErrorRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = closedErrorRaiseNode__;
                        state_0 = state_0 | 0b10 /* add-active closedError(PFileIO, Object, int, PRaiseNode) */;
                        state_0_ = state_0;
                        return closedError(fileIO_, offsetValue, whenceInt, closedErrorRaiseNode__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, fileValue, offsetValue, whenceValue);
            }
        }
    }

    /**
     * Creates TellNode, which calls tell with a cached SeekNode.
     */
    @GeneratedBy(TellNode.class)
    public static final class TellNodeFactory implements NodeFactory<TellNode> {

        private static final TellNodeFactory TELL_NODE_FACTORY_INSTANCE = new TellNodeFactory();

        private TellNodeFactory() {
        }

        @Override
        public Class<TellNode> getNodeClass() {
            return TellNode.class;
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
        public TellNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TellNode> getInstance() {
            return TELL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TellNode create() {
            return new TellNodeGen();
        }

        /**
         * One specialization, tell, which needs a cached SeekNode.
         */
        @GeneratedBy(TellNode.class)
        public static final class TellNodeGen extends TellNode {

            /**
             * Bit 0 is set once tell has specialized.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * A SeekNode built through SeekNodeFactory, so tell goes through the same seek
             * specializations, including the closed-file case.
             */
            @Child private SeekNode seekNode_;

            private TellNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object fileValue) {
                int state_0 = state_0_;
                // Any PFileIO is accepted; the file's state is left to the SeekNode.
                if (state_0 != 0 /* is-active tell(VirtualFrame, PFileIO, SeekNode) */ && fileValue instanceof PFileIO) {
                    PFileIO fileIO_ = (PFileIO) fileValue;
                    SeekNode seekNode__ = this.seekNode_;
                    if (seekNode__ != null) {
                        return tell(frameValue, fileIO_, seekNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, fileValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object fileValue) {
                int state_0 = state_0_;
                if (fileValue instanceof PFileIO) {
                    PFileIO fileIO_ = (PFileIO) fileValue;
                    // Adopted and published behind a fence before the bit is set.
                    SeekNode seekNode__ = insert(SeekNodeFactory.create());
                    Objects.requireNonNull(seekNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.seekNode_ = seekNode__;
                    // Sets bit 0 and stores it in one chained assignment.
                    state_0_ = state_0 = state_0 | 0b1 /* add-active tell(VirtualFrame, PFileIO, SeekNode) */;
                    return tell(frameValue, fileIO_, seekNode__);
                }
                // Reached only for an argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, fileValue);
            }
        }
    }

    /**
     * Creates TruncateNode. Its num case uses an FtruncateNode, and its none case uses the same
     * node plus an LseekNode.
     */
    @GeneratedBy(TruncateNode.class)
    static final class TruncateNodeFactory implements NodeFactory<TruncateNode> {

        private static final TruncateNodeFactory TRUNCATE_NODE_FACTORY_INSTANCE = new TruncateNodeFactory();

        private TruncateNodeFactory() {
        }

        @Override
        public Class<TruncateNode> getNodeClass() {
            return TruncateNode.class;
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
        public TruncateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TruncateNode> getInstance() {
            return TRUNCATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TruncateNode create() {
            return new TruncateNodeGen();
        }

        /**
         * Four cases, chosen by closed, writable and whether the size is a PNone: num, none,
         * notWritable and closedError.
         */
        @GeneratedBy(TruncateNode.class)
        static final class TruncateNodeGen extends TruncateNode {

            /**
             * Bits: 0b1 num, 0b10 none, 0b100 notWritable, 0b1000 closedError.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Ftruncate node shared by num and none; whichever specializes first creates it.
             */
            @Child private FtruncateNode ft;
            /**
             * Shared by notWritable and closedError.
             */
            @Child private PRaiseNode raiseNode;
            /**
             * Used by none alone.
             */
            @Child private LseekNode none_posixSeek_;

            private TruncateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object fileValue, Object sizeValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active num(VirtualFrame, PFileIO, Object, FtruncateNode) || none(VirtualFrame, PFileIO, PNone, FtruncateNode, LseekNode) || notWritable(PFileIO, Object, PRaiseNode) || closedError(PFileIO, Object, PRaiseNode) */ && fileValue instanceof PFileIO) {
                    PFileIO fileIO_ = (PFileIO) fileValue;
                    if ((state_0 & 0b1) != 0 /* is-active num(VirtualFrame, PFileIO, Object, FtruncateNode) */) {
                        FtruncateNode ftruncateNode__ = this.ft;
                        if (ftruncateNode__ != null) {
                            // num takes any size for which PGuards.isPNone is false, on an open
                            // writable file.
                            if ((!(fileIO_.isClosed()) && fileIO_.isWritable() && !PGuards.isPNone(sizeValue))) {
                                return num(frameValue, fileIO_, sizeValue, ftruncateNode__);
                            }
                        }
                    }
                    // none needs a PNone size and both cached nodes.
                    if ((state_0 & 0b10) != 0 /* is-active none(VirtualFrame, PFileIO, PNone, FtruncateNode, LseekNode) */ && sizeValue instanceof PNone) {
                        PNone none = (PNone) sizeValue;
                        FtruncateNode ftruncateNode__1 = this.ft;
                        if (ftruncateNode__1 != null) {
                            LseekNode noneLseekNode__ = this.none_posixSeek_;
                            if (noneLseekNode__ != null) {
                                if ((!(fileIO_.isClosed()) && fileIO_.isWritable())) {
                                    return none(frameValue, fileIO_, none, ftruncateNode__1, noneLseekNode__);
                                }
                            }
                        }
                    }
                    // The mask 0b1100 tests both error bits, so the shared raise node is loaded
                    // once for either case.
                    if ((state_0 & 0b1100) != 0 /* is-active notWritable(PFileIO, Object, PRaiseNode) || closedError(PFileIO, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.raiseNode;
                        if (raiseNode__ != null) {
                            if ((state_0 & 0b100) != 0 /* is-active notWritable(PFileIO, Object, PRaiseNode) */ && (!(fileIO_.isClosed()) && !(fileIO_.isWritable()))) {
                                return notWritable(fileIO_, sizeValue, raiseNode__);
                            }
                            if ((state_0 & 0b1000) != 0 /* is-active closedError(PFileIO, Object, PRaiseNode) */ && ((fileIO_.isClosed()))) {
                                return closedError(fileIO_, sizeValue, raiseNode__);
                            }
                        }
                    }
                }
                // Reached on the first call, for a non-PFileIO, or when no active case fits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, fileValue, sizeValue);
            }

            /**
             * An open writable file goes to num or none depending on the size; any other file goes
             * to notWritable or closedError.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object fileValue, Object sizeValue) {
                int state_0 = state_0_;
                if (fileValue instanceof PFileIO) {
                    PFileIO fileIO_ = (PFileIO) fileValue;
                    if (!fileIO_.isClosed() && fileIO_.isWritable()) {
                        if (!PGuards.isPNone(sizeValue)) {
                            FtruncateNode ftruncateNode__ = this.ft;
                            FtruncateNode ftruncateNode_shared_ = null;
                            // When no ftruncate node exists yet, one is adopted. The shared_
                            // variable is non-null only in that case, and it then triggers
                            // publishing.
                            if ((ftruncateNode__ == null) && (ftruncateNode__ = (ftruncateNode_shared_ = insert((PosixModuleBuiltinsFactory.FtruncateNodeFactory.create())))) == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            if (ftruncateNode_shared_ != null) {
                                VarHandle.storeStoreFence();
                                this.ft = ftruncateNode__;
                            }
                            state_0 = state_0 | 0b1 /* add-active num(VirtualFrame, PFileIO, Object, FtruncateNode) */;
                            state_0_ = state_0;
                            return num(frameValue, fileIO_, sizeValue, ftruncateNode__);
                        } else if (sizeValue instanceof PNone) {
                            PNone none = (PNone) sizeValue;
                            // Repeats the open-and-writable guard of the enclosing branch.
                            if (!fileIO_.isClosed() && fileIO_.isWritable()) {
                                FtruncateNode ftruncateNode__1 = this.ft;
                                FtruncateNode ftruncateNode_shared_1 = null;
                                if ((ftruncateNode__1 == null) && (ftruncateNode__1 = (ftruncateNode_shared_1 = insert((PosixModuleBuiltinsFactory.FtruncateNodeFactory.create())))) == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                if (ftruncateNode_shared_1 != null) {
                                    VarHandle.storeStoreFence();
                                    this.ft = ftruncateNode__1;
                                }
                                // A new LseekNode is adopted each time none is specialized.
                                LseekNode noneLseekNode__ = insert(PosixModuleBuiltinsFactory.LseekNodeFactory.create());
                                Objects.requireNonNull(noneLseekNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.none_posixSeek_ = noneLseekNode__;
                                // Sets bit 0b10 after both children are published.
                                state_0_ = state_0 = state_0 | 0b10 /* add-active none(VirtualFrame, PFileIO, PNone, FtruncateNode, LseekNode) */;
                                return none(frameValue, fileIO_, none, ftruncateNode__1, noneLseekNode__);
                            }
                        }
                    }
                    if (!(fileIO_.isClosed()) && !(fileIO_.isWritable())) {
                        PRaiseNode raiseNode__ = this.raiseNode;
                        PRaiseNode raiseNode_shared_ = null;
                        // Same create-if-absent scheme as for the ftruncate node.
                        if ((raiseNode__ == null) && (raiseNode__ = (raiseNode_shared_ = insert((PRaiseNode.create())))) == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        if (raiseNode_shared_ != null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode__;
                        }
                        state_0 = state_0 | 0b100 /* add-active notWritable(PFileIO, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return notWritable(fileIO_, sizeValue, raiseNode__);
                    } else if ((fileIO_.isClosed())) {
                        PRaiseNode raiseNode__1 = this.raiseNode;
                        PRaiseNode raiseNode_shared_1 = null;
                        if ((raiseNode__1 == null) && (raiseNode__1 = (raiseNode_shared_1 = insert((PRaiseNode.create())))) == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        if (raiseNode_shared_1 != null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode__1;
                        }
                        state_0 = state_0 | 0b1000 /* add-active closedError(PFileIO, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return closedError(fileIO_, sizeValue, raiseNode__1);
                    }
                }
                // Reached for a non-PFileIO receiver, or for a size that falls through both the
                // num and none checks.
                throw new UnsupportedSpecializationException(this, null, fileValue, sizeValue);
            }
        }
    }

    /**
     * Creates CloseNode, which closes a PFileIO in one of three ways chosen by its closefd and
     * finalizing flags.
     */
    @GeneratedBy(FileIOBuiltins.CloseNode.class)
    @SuppressWarnings("unused")
    static final class CloseNodeFactory implements NodeFactory<FileIOBuiltins.CloseNode> {

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        private CloseNodeFactory() {
        }

        /**
         * simple when closefd is off, common when closefd is on and the file is not finalizing,
         * slow when both are on. common and slow share one posix close node.
         */
        @GeneratedBy(FileIOBuiltins.CloseNode.class)
        @SuppressWarnings("unused")
        static final class CloseNodeGen extends FileIOBuiltins.CloseNode {

            /**
             * State field inside SimpleData, used by simple's inlined close-method call.
             */
            private static final InlineSupport.StateField SIMPLE__CLOSE_NODE_SIMPLE_STATE_0_UPDATER = InlineSupport.StateField.create(SimpleData.lookup_(), "simple_state_0_");
            /**
             * This node's own state_0_. Bits 0..2 are simple, common and slow, bits 3..12 the
             * shared PyObjectCallMethodObjArgs, and bits 13..16 PyErrChainExceptions.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Ten bits starting at 3 and eleven Node fields, the l_field fields below. Used by
             * common and slow, with this node as the inlining target.
             */
            private static final PyObjectCallMethodObjArgs INLINED_L = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_UPDATER.subUpdater(3, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "l_field11_", Node.class)));
            /**
             * Four bits starting at 13 and one Node field.
             */
            private static final PyErrChainExceptions INLINED_CHAIN_EXCEPTIONS = PyErrChainExceptionsNodeGen.inline(InlineSupport.InlineTarget.create(PyErrChainExceptions.class, STATE_0_UPDATER.subUpdater(13, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "chainExceptions_field1_", Node.class)));
            /**
             * simple's own call helper. Its ten bits sit in SimpleData rather than in this node,
             * so they do not clash with the helper above.
             */
            private static final PyObjectCallMethodObjArgs INLINED_SIMPLE_CALL_CLOSE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, SIMPLE__CLOSE_NODE_SIMPLE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field1_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field2_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field3_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field4_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field5_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field6_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field7_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field8_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field9_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field10_", Node.class), InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_callClose__field11_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by common and slow.
             */
            @Child private PosixModuleBuiltins.CloseNode c;
            /**
             * Holds simple's inlined state; null until simple specializes.
             */
            @Child private SimpleData simple_cache;
            /**
             * Used by slow alone.
             */
            @Child private WarningsModuleBuiltins.WarnNode slow_warnNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node l_field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node chainExceptions_field1_;

            private CloseNodeGen() {
            }

            /**
             * A file with closefd false takes simple. closefd true and not finalizing takes
             * common. closefd true and finalizing takes slow.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object pProxyValue) {
                int state = state_0_;
                if ((state != 0 /* is-active */) && pProxyValue instanceof PFileIO) {
                    PFileIO pProxyValue_ = (PFileIO) pProxyValue;
                    // The mask 0b111 tests all three specialization bits at once.
                    if ((state & 0b111) != 0 /* is-active simple(PFileIO) || common(PFileIO) || slow(PFileIO) */) {
                        if ((state & 0b1) != 0 /* is-active simple(PFileIO) */) {
                            SimpleData simpleCache__ = this.simple_cache;
                            if (simpleCache__ != null) {
                                if (!(pProxyValue_.isCloseFD())) {
                                    // SimpleData is the target, because simple's call helper keeps
                                    // its state there.
                                    Node inliningTarget = simpleCache__;
                                    return FileIOBuiltins.CloseNode.simple(frameValue, pProxyValue_, inliningTarget, INLINED_SIMPLE_CALL_CLOSE_);
                                }
                            }
                        }
                        if ((state & 0b10) != 0 /* is-active common(PFileIO) */) {
                            PosixModuleBuiltins.CloseNode closeNode__ = this.c;
                            if (closeNode__ != null) {
                                if ((pProxyValue_.isCloseFD()) && !(pProxyValue_.isFinalizing())) {
                                    // This node is the target, because the shared call helper and
                                    // exception chainer keep their state in state_0_.
                                    Node inliningTarget = this;
                                    return FileIOBuiltins.CloseNode.common(frameValue, pProxyValue_, inliningTarget, closeNode__, INLINED_L, INLINED_CHAIN_EXCEPTIONS);
                                }
                            }
                        }
                        if ((state & 0b100) != 0 /* is-active slow(PFileIO) */) {
                            PosixModuleBuiltins.CloseNode closeNode1__ = this.c;
                            if (closeNode1__ != null) {
                                WarningsModuleBuiltins.WarnNode slowWarnNode_ = this.slow_warnNode_;
                                if (slowWarnNode_ != null) {
                                    if ((pProxyValue_.isCloseFD()) && (pProxyValue_.isFinalizing())) {
                                        Node inliningTarget = this;
                                        return FileIOBuiltins.CloseNode.slow(frameValue, pProxyValue_, inliningTarget, closeNode1__, slowWarnNode_, INLINED_L, INLINED_CHAIN_EXCEPTIONS);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first call, or when the file's flags select a case not yet
                // active.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, pProxyValue);
            }

            /**
             * Tries simple, common and slow in order; the three guards cover every combination of
             * the two flags.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object pProxyValue) {
                int state = state_0_;
                if (pProxyValue instanceof PFileIO) {
                    PFileIO pProxyValue_ = (PFileIO) pProxyValue;
                    if (!(pProxyValue_.isCloseFD())) {
                        // SimpleData has no other children to build, so it is published right
                        // away.
                        SimpleData simpleCache__ = this.insert(new SimpleData());
                        Node inliningTarget;
                        inliningTarget = simpleCache__;
                        VarHandle.storeStoreFence();
                        this.simple_cache = simpleCache__;
                        state = state | 0b1 /* add-active simple(PFileIO) */;
                        state_0_ = state;
                        return FileIOBuiltins.CloseNode.simple(frameValue, pProxyValue_, inliningTarget, INLINED_SIMPLE_CALL_CLOSE_);
                    }
                    Node inliningTarget1;
                    if ((pProxyValue_.isCloseFD()) && !(pProxyValue_.isFinalizing())) {
                        inliningTarget1 = this;
                        PosixModuleBuiltins.CloseNode closeNode;
                        // Reuses the shared close node if slow already made one.
                        PosixModuleBuiltins.CloseNode closeNode__shared = this.c;
                        if (closeNode__shared != null) {
                            closeNode = closeNode__shared;
                        } else {
                            closeNode = this.insert(PosixModuleBuiltinsFactory.CloseNodeFactory.create());
                            if (closeNode == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.c == null) {
                            VarHandle.storeStoreFence();
                            this.c = closeNode;
                        }
                        state = state | 0b10 /* add-active common(PFileIO) */;
                        state_0_ = state;
                        return FileIOBuiltins.CloseNode.common(frameValue, pProxyValue_, inliningTarget1, closeNode, INLINED_L, INLINED_CHAIN_EXCEPTIONS);
                    }
                    Node inliningTarget2;
                    if ((pProxyValue_.isCloseFD()) && (pProxyValue_.isFinalizing())) {
                        inliningTarget2 = this;
                        PosixModuleBuiltins.CloseNode closeNode1;
                        PosixModuleBuiltins.CloseNode closeNode1__shared = this.c;
                        if (closeNode1__shared != null) {
                            closeNode1 = closeNode1__shared;
                        } else {
                            closeNode1 = this.insert(PosixModuleBuiltinsFactory.CloseNodeFactory.create());
                            if (closeNode1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.c == null) {
                            VarHandle.storeStoreFence();
                            this.c = closeNode1;
                        }
                        WarningsModuleBuiltins.WarnNode slowWarnNode_;
                        // A new WarnNode is adopted each time slow is specialized.
                        slowWarnNode_ = this.insert(WarningsModuleBuiltins.WarnNode.create());
                        Objects.requireNonNull(slowWarnNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.slow_warnNode_ = slowWarnNode_;
                        state = state | 0b100 /* add-active slow(PFileIO) */;
                        state_0_ = state;
                        return FileIOBuiltins.CloseNode.slow(frameValue, pProxyValue_, inliningTarget2, closeNode1, slowWarnNode_, INLINED_L, INLINED_CHAIN_EXCEPTIONS);
                    }
                }
                // Reached only for an argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, pProxyValue);
            }

            /**
             * Cache for simple, holding only the state and fields of its inlined close-method
             * call.
             */
            @GeneratedBy(FileIOBuiltins.CloseNode.class)
            @DenyReplace
            private static final class SimpleData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0..9 belong to the inlined call helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int simple_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node simple_callClose__field11_;

                SimpleData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }


        @Override
        public Class<FileIOBuiltins.CloseNode> getNodeClass() {
            return FileIOBuiltins.CloseNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * Only the empty argument list is valid.
         */
        @Override
        public FileIOBuiltins.CloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FileIOBuiltins.CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FileIOBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

    }
    /**
     * Creates SeekableNode, which answers through unknown, known or closedError depending on the
     * file's state.
     */
    @GeneratedBy(FileIOBuiltins.SeekableNode.class)
    @SuppressWarnings("unused")
    static final class SeekableNodeFactory implements NodeFactory<FileIOBuiltins.SeekableNode> {

        private static final SeekableNodeFactory SEEKABLE_NODE_FACTORY_INSTANCE = new SeekableNodeFactory();

        private SeekableNodeFactory() {
        }

        /**
         * unknown consults the posix library when isUnknown holds. known answers without a cached
         * child. closedError raises for a closed file.
         */
        @GeneratedBy(FileIOBuiltins.SeekableNode.class)
        @SuppressWarnings("unused")
        static final class SeekableNodeGen extends FileIOBuiltins.SeekableNode {

            /**
             * Bits: 0b1 unknown, 0b10 known, 0b100 closedError.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Dispatched library used by unknown alone.
             */
            @Child private PosixSupportLibrary unknown_posixLib_;
            @Child private PRaiseNode closedError_raiseNode_;

            private SeekableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object pProxyValue) {
                int state = state_0_;
                if ((state != 0 /* is-active */) && pProxyValue instanceof PFileIO) {
                    PFileIO pProxyValue_ = (PFileIO) pProxyValue;
                    if ((state & 0b111) != 0 /* is-active unknown(PFileIO) || known(PFileIO) || closedError(PFileIO) */) {
                        if ((state & 0b1) != 0 /* is-active unknown(PFileIO) */) {
                            PosixSupportLibrary posixLib = this.unknown_posixLib_;
                            if (posixLib != null) {
                                // isUnknown is an inherited predicate. When it holds, the answer
                                // comes through the posix library.
                                if (!(pProxyValue_.isClosed()) && isUnknown(pProxyValue_)) {
                                    return unknown(pProxyValue_, posixLib);
                                }
                            }
                        }
                        if ((state & 0b10) != 0 /* is-active known(PFileIO) */) {
                            // known needs no cached child, so only its bit is checked.
                            if (!(pProxyValue_.isClosed()) && !(isUnknown(pProxyValue_))) {
                                return known(pProxyValue_);
                            }
                        }
                        if ((state & 0b100) != 0 /* is-active closedError(PFileIO) */) {
                            PRaiseNode raiseNode = this.closedError_raiseNode_;
                            if (raiseNode != null) {
                                if (pProxyValue_.isClosed()) {
                                    return closedError(pProxyValue_, raiseNode);
                                }
                            }
                        }
                    }
                }
                // Reached on the first call, or when the file's state selects a case not yet
                // active.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(pProxyValue);
            }

            /**
             * Activates the first case that fits, in the same order as the fast path.
             */
            private Object executeAndSpecialize(Object pProxyValue) {
                int state = state_0_;
                if (pProxyValue instanceof PFileIO) {
                    PFileIO pProxyValue_ = (PFileIO) pProxyValue;
                    // An open file for which isUnknown holds gets a dispatched library with a
                    // limit of one.
                    if (!(pProxyValue_.isClosed()) && isUnknown(pProxyValue_)) {
                        PosixSupportLibrary posixLib;
                        posixLib = this.insert(POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.unknown_posixLib_ = posixLib;
                        state = state | 0b1 /* add-active unknown(PFileIO) */;
                        state_0_ = state;
                        return unknown(pProxyValue_, posixLib);
                    }
                    if (!(pProxyValue_.isClosed()) && !(isUnknown(pProxyValue_))) {
                        // Sets the bit with nothing to create.
                        state = state | 0b10 /* add-active known(PFileIO) */;
                        state_0_ = state;
                        return known(pProxyValue_);
                    }
                    // A closed file gets its own PRaiseNode, fenced before it is published.
                    if (pProxyValue_.isClosed()) {
                        PRaiseNode raiseNode;
                        raiseNode = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode;
                        state = state | 0b100 /* add-active closedError(PFileIO) */;
                        state_0_ = state;
                        return closedError(pProxyValue_, raiseNode);
                    }
                }
                // Reached only for an argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, pProxyValue);
            }

        }


        @Override
        public Class<FileIOBuiltins.SeekableNode> getNodeClass() {
            return FileIOBuiltins.SeekableNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public FileIOBuiltins.SeekableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FileIOBuiltins.SeekableNode> getInstance() {
            return SEEKABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FileIOBuiltins.SeekableNode create() {
            return new SeekableNodeGen();
        }

    }

    /**
     * Creates ReadableNode, which calls readable for an open PFileIO and closedError for a closed
     * one.
     */
    @GeneratedBy(FileIOBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<FileIOBuiltins.ReadableNode> {

        private ReadableNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.ReadableNode> getNodeClass() {
            return FileIOBuiltins.ReadableNode.class;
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
        public FileIOBuiltins.ReadableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static FileIOBuiltins.ReadableNode create() {
            return new ReadableNodeGen();
        }

        static NodeFactory<FileIOBuiltins.ReadableNode> getInstance() {
            return ReadableNodeFactory.READABLE_NODE_FACTORY_INSTANCE;
        }

        private static final ReadableNodeFactory READABLE_NODE_FACTORY_INSTANCE = new ReadableNodeFactory();

        /**
         * readable needs no cached node; closedError caches a PRaiseNode.
         */
        @GeneratedBy(FileIOBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends FileIOBuiltins.ReadableNode {

            /**
             * Bits: 0b1 readable, 0b10 closedError.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private ReadableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (xValue instanceof PFileIO) {
                        PFileIO xValue_ = (PFileIO) xValue;
                        // readable is guarded by the file being open.
                        if ((state_0 & 0b1) != 0 /* is-state_0 readable(PFileIO) */ && !(xValue_.isClosed())) {
                            return readable(xValue_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 closedError(PFileIO, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                            if (raiseNode__ != null && (xValue_.isClosed())) {
                                return closedError(xValue_, raiseNode__);
                            }
                        }
                    }
                }
                // Reached on the first call, or when the file's closed state selects a case not
                // yet active.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            private Object executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                if (xValue instanceof PFileIO) {
                    PFileIO xValue_ = (PFileIO) xValue;
                    if (!(xValue_.isClosed())) {
                        // Sets bit 0 without creating anything.
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return readable(xValue_);
                    }
                    // A closed file gets a new PRaiseNode, fenced before it is published.
                    if ((xValue_.isClosed())) {
                        PRaiseNode raiseNode__ = (this.insert(PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return closedError(xValue_, raiseNode__);
                    }
                }
                // Reached only for an argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, xValue);
            }
        }

    }

    /**
     * Creates WritableNode, which calls writable for an open PFileIO and closedError for a closed
     * one.
     */
    @GeneratedBy(FileIOBuiltins.WritableNode.class)
    static final class WritableNodeFactory implements NodeFactory<FileIOBuiltins.WritableNode> {

        private WritableNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.WritableNode> getNodeClass() {
            return FileIOBuiltins.WritableNode.class;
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
        public FileIOBuiltins.WritableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static FileIOBuiltins.WritableNode create() {
            return new WritableNodeGen();
        }

        static NodeFactory<FileIOBuiltins.WritableNode> getInstance() {
            return WritableNodeFactory.WRITABLE_NODE_FACTORY_INSTANCE;
        }

        private static final WritableNodeFactory WRITABLE_NODE_FACTORY_INSTANCE = new WritableNodeFactory();

        /**
         * writable needs no cached node; closedError caches a PRaiseNode.
         */
        @GeneratedBy(FileIOBuiltins.WritableNode.class)
        static final class WritableNodeGen extends FileIOBuiltins.WritableNode {

            /**
             * Bits: 0b1 writable, 0b10 closedError.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private WritableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (xValue instanceof PFileIO) {
                        PFileIO xValue_ = (PFileIO) xValue;
                        // Guarded by the file being open.
                        if ((state_0 & 0b1) != 0 /* is-state_0 writable(PFileIO) */ && !(xValue_.isClosed())) {
                            return writable(xValue_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 closedError(PFileIO, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                            if (raiseNode__ != null && (xValue_.isClosed())) {
                                return closedError(xValue_, raiseNode__);
                            }
                        }
                    }
                }
                // Reached on the first call, or when a case not yet active is needed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            private Object executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                if (xValue instanceof PFileIO) {
                    PFileIO xValue_ = (PFileIO) xValue;
                    // An open file sets bit 0 and needs no children.
                    if (!(xValue_.isClosed())) {
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return writable(xValue_);
                    }
                    // A closed file caches a new PRaiseNode before setting bit 0b10.
                    if ((xValue_.isClosed())) {
                        PRaiseNode raiseNode__ = (this.insert(PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return closedError(xValue_, raiseNode__);
                    }
                }
                // Reached only for an argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, xValue);
            }
        }

    }

    /**
     * Creates FilenoNode, whose single argument is read by a ReadArgumentNode child.
     */
    @GeneratedBy(FileIOBuiltins.FilenoNode.class)
    static final class FilenoNodeFactory implements NodeFactory<FileIOBuiltins.FilenoNode> {

        private FilenoNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.FilenoNode> getNodeClass() {
            return FileIOBuiltins.FilenoNode.class;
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
        public FileIOBuiltins.FilenoNode createNode(Object... arguments) {
            // Exactly one argument, which must be null or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static FileIOBuiltins.FilenoNode create(ReadArgumentNode[] children) {
            return new FilenoNodeGen(children);
        }

        static NodeFactory<FileIOBuiltins.FilenoNode> getInstance() {
            return FilenoNodeFactory.FILENO_NODE_FACTORY_INSTANCE;
        }

        private static final FilenoNodeFactory FILENO_NODE_FACTORY_INSTANCE = new FilenoNodeFactory();

        /**
         * Calls fileno for an open file and closedError for a closed one.
         */
        @GeneratedBy(FileIOBuiltins.FilenoNode.class)
        static final class FilenoNodeGen extends FileIOBuiltins.FilenoNode {

            /**
             * Reads the file argument. It is null if the array given to the constructor was null
             * or empty.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            /**
             * Bits: 0b1 fileno, 0b10 closedError.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            /**
             * Only the first array element is used; any extra elements are ignored.
             */
            private FilenoNodeGen(ReadArgumentNode[] children) {
                this.arguments0_ = (children == null || 0 >= children.length) ? null : ((ReadArgumentNode) children[0]);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Evaluated once and handed to executeAndSpecialize on a miss, so the argument is
                // not read twice.
                Object arg0NodeValue = this.arguments0_.execute(frameValue);
                if (state_0 != 0 /* is-active */) {
                    if (arg0NodeValue instanceof PFileIO) {
                        PFileIO arg0NodeValue_ = (PFileIO) arg0NodeValue;
                        if ((state_0 & 0b1) != 0 /* is-state_0 fileno(PFileIO) */ && !(arg0NodeValue_.isClosed())) {
                            return fileno(arg0NodeValue_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 closedError(PFileIO, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                            if (raiseNode__ != null && (arg0NodeValue_.isClosed())) {
                                return closedError(arg0NodeValue_, raiseNode__);
                            }
                        }
                    }
                }
                // Reached on the first call, or when a case not yet active is needed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0NodeValue);
            }

            private Object executeAndSpecialize(Object arg0NodeValue) {
                int state_0 = state_0_;
                if (arg0NodeValue instanceof PFileIO) {
                    PFileIO arg0NodeValue_ = (PFileIO) arg0NodeValue;
                    // An open file sets bit 0 and needs no children.
                    if (!(arg0NodeValue_.isClosed())) {
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return fileno(arg0NodeValue_);
                    }
                    // A closed file caches a new PRaiseNode before setting bit 0b10.
                    if ((arg0NodeValue_.isClosed())) {
                        PRaiseNode raiseNode__ = (this.insert(PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return closedError(arg0NodeValue_, raiseNode__);
                    }
                }
                // Lists the argument node so the exception can tell which child produced the
                // value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arg0NodeValue);
            }
        }

    }

    /**
     * Creates IsattyNode, which calls isatty with a posix library and a GilNode for an open
     * PFileIO.
     */
    @GeneratedBy(FileIOBuiltins.IsattyNode.class)
    static final class IsattyNodeFactory implements NodeFactory<FileIOBuiltins.IsattyNode> {

        private IsattyNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.IsattyNode> getNodeClass() {
            return FileIOBuiltins.IsattyNode.class;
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
        public FileIOBuiltins.IsattyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static FileIOBuiltins.IsattyNode create() {
            return new IsattyNodeGen();
        }

        static NodeFactory<FileIOBuiltins.IsattyNode> getInstance() {
            return IsattyNodeFactory.ISATTY_NODE_FACTORY_INSTANCE;
        }

        private static final IsattyNodeFactory ISATTY_NODE_FACTORY_INSTANCE = new IsattyNodeFactory();

        /**
         * isatty caches a posix library and a GilNode; closedError caches a PRaiseNode.
         */
        @GeneratedBy(FileIOBuiltins.IsattyNode.class)
        static final class IsattyNodeGen extends FileIOBuiltins.IsattyNode {

            /**
             * Bits: 0b1 isatty, 0b10 closedError.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created for this node's posix support object and checked with accepts before each
             * use.
             */
            @Node.Child private PosixSupportLibrary isatty_posixLib_;
            @Node.Child private GilNode isatty_gil_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private IsattyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (xValue instanceof PFileIO) {
                        PFileIO xValue_ = (PFileIO) xValue;
                        if ((state_0 & 0b1) != 0 /* is-state_0 isatty(PFileIO, PosixSupportLibrary, GilNode) */) {
                            PosixSupportLibrary posixLib__ = this.isatty_posixLib_;
                            if (posixLib__ != null) {
                                GilNode gil__ = this.isatty_gil_;
                                // All three conditions must hold: the GilNode is present, the
                                // library accepts this node's posix support, and the file is open.
                                if (gil__ != null && (posixLib__.accepts(this.getPosixSupport()))
                                                && !(xValue_.isClosed())) {
                                    return isatty(xValue_, posixLib__, gil__);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 closedError(PFileIO, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                            if (raiseNode__ != null && (xValue_.isClosed())) {
                                return closedError(xValue_, raiseNode__);
                            }
                        }
                    }
                }
                // Reached on the first call, after the posix support has changed, or when a case
                // not yet active is needed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            /**
             * Both cases return boolean here, matching the method's declared type.
             */
            private boolean executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                if (xValue instanceof PFileIO) {
                    PFileIO xValue_ = (PFileIO) xValue;
                    // An open file builds the isatty children.
                    if (!(xValue_.isClosed())) {
                        // The library and the GilNode are each fenced before publication; the bit
                        // is set only after both.
                        PosixSupportLibrary posixLib__ = (this.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.isatty_posixLib_ = posixLib__;
                        GilNode gil__ = (this.insert(GilNode.create()));
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.isatty_gil_ = gil__;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return isatty(xValue_, posixLib__, gil__);
                    }
                    // A closed file caches a new PRaiseNode before setting bit 0b10.
                    if ((xValue_.isClosed())) {
                        PRaiseNode raiseNode__ = (this.insert(PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return closedError(xValue_, raiseNode__);
                    }
                }
                // Reached only for an argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, xValue);
            }
        }

    }

    /**
     * Creates DeallocWarnNode, which calls deallocWarn on a PFileIO with a cached WarnNode.
     */
    @GeneratedBy(FileIOBuiltins.DeallocWarnNode.class)
    static final class DeallocWarnNodeFactory implements NodeFactory<FileIOBuiltins.DeallocWarnNode> {

        private DeallocWarnNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.DeallocWarnNode> getNodeClass() {
            return FileIOBuiltins.DeallocWarnNode.class;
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
        public FileIOBuiltins.DeallocWarnNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static FileIOBuiltins.DeallocWarnNode create() {
            return new DeallocWarnNodeGen();
        }

        static NodeFactory<FileIOBuiltins.DeallocWarnNode> getInstance() {
            return DeallocWarnNodeFactory.DEALLOC_WARN_NODE_FACTORY_INSTANCE;
        }

        private static final DeallocWarnNodeFactory DEALLOC_WARN_NODE_FACTORY_INSTANCE = new DeallocWarnNodeFactory();

        /**
         * A single specialization for any PFileIO.
         */
        @GeneratedBy(FileIOBuiltins.DeallocWarnNode.class)
        static final class DeallocWarnNodeGen extends FileIOBuiltins.DeallocWarnNode {

            /**
             * Bit 0 is set once deallocWarn has specialized.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private WarningsModuleBuiltins.WarnNode warnNode_;

            private DeallocWarnNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (xValue instanceof PFileIO) {
                        PFileIO xValue_ = (PFileIO) xValue;
                        WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                        if (warnNode__ != null) {
                            // No guard on the file's state: every PFileIO is passed on.
                            return deallocWarn(frameValue, xValue_, warnNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, xValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                // Any PFileIO, open or closed, specializes the one case.
                if (xValue instanceof PFileIO) {
                    PFileIO xValue_ = (PFileIO) xValue;
                    // Adopted and fenced before being published; the bit is set afterwards.
                    WarningsModuleBuiltins.WarnNode warnNode__ = (this.insert(WarningsModuleBuiltins.WarnNode.create()));
                    Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNode__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return deallocWarn(frameValue, xValue_, warnNode__);
                }
                // Reached only for an argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, xValue);
            }
        }

    }

    /**
     * Creates ClosedNode, which answers through doit for any PFileIO and caches no children.
     */
    @GeneratedBy(FileIOBuiltins.ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<FileIOBuiltins.ClosedNode> {

        private ClosedNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.ClosedNode> getNodeClass() {
            return FileIOBuiltins.ClosedNode.class;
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
        public FileIOBuiltins.ClosedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static FileIOBuiltins.ClosedNode create() {
            return new ClosedNodeGen();
        }

        static NodeFactory<FileIOBuiltins.ClosedNode> getInstance() {
            return ClosedNodeFactory.CLOSED_NODE_FACTORY_INSTANCE;
        }

        private static final ClosedNodeFactory CLOSED_NODE_FACTORY_INSTANCE = new ClosedNodeFactory();

        /**
         * The state bit records only that doit has run once; there is nothing else to cache.
         */
        @GeneratedBy(FileIOBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends FileIOBuiltins.ClosedNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ClosedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (xValue instanceof PFileIO) {
                        PFileIO xValue_ = (PFileIO) xValue;
                        // Any PFileIO goes straight to doit.
                        return doit(xValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            private Object executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                // Sets the bit and calls doit; no other argument type is accepted.
                if (xValue instanceof PFileIO) {
                    PFileIO xValue_ = (PFileIO) xValue;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return doit(xValue_);
                }
                // Reached only for an argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, xValue);
            }
        }

    }

    /**
     * Creates FinalizingNode, which takes the file and a second value and branches on whether that
     * value is the no-value marker.
     */
    @GeneratedBy(FileIOBuiltins.FinalizingNode.class)
    static final class FinalizingNodeFactory implements NodeFactory<FileIOBuiltins.FinalizingNode> {

        private FinalizingNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.FinalizingNode> getNodeClass() {
            return FileIOBuiltins.FinalizingNode.class;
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
        public FileIOBuiltins.FinalizingNode createNode(Object... constants) {
            if (constants.length == 0) {
                return FinalizingNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final FinalizingNodeFactory FINALIZING_NODE_FACTORY_INSTANCE = new FinalizingNodeFactory();

        @NeverDefault
        public static FileIOBuiltins.FinalizingNode create() {
            return new FinalizingNodeGen();
        }

        static NodeFactory<FileIOBuiltins.FinalizingNode> getInstance() {
            return FINALIZING_NODE_FACTORY_INSTANCE;
        }

        /**
         * Two cases: doit(file, marker) when PGuards.isNoValue accepts the second value, and doit
         * with an inlined PyObjectIsTrueNode for any other value.
         */
        @GeneratedBy(FileIOBuiltins.FinalizingNode.class)
        static final class FinalizingNodeGen extends FileIOBuiltins.FinalizingNode {

            /**
             * Bound to state_0_ below; bits 0 and 1 there are the two specializations.
             */
            private static final InlineSupport.StateField STATE_0_FinalizingNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                    "state_0_");
            // the inlined node keeps its state in bits 2.. of state_0_ and its children in the fields below
            private static final PyObjectIsTrueNode INLINED_IT1_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class,
                    FinalizingNodeGen.STATE_0_FinalizingNode_UPDATER.subUpdater(2, 15),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_isTrueNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_isTrueNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_isTrueNode__field3_", Node.class)));

            /**
             * Bit 0 is the no-value case, bit 1 the other case, and bits 2..16 (15 bits) belong to
             * the inlined PyObjectIsTrueNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * The three Node fields of the inlined PyObjectIsTrueNode.
             */
            private @Child @InlineSupport.UnsafeAccessedField Node it1_isTrueNode__field1_;
            private @Child @InlineSupport.UnsafeAccessedField Node it1_isTrueNode__field2_;
            private @Child @InlineSupport.UnsafeAccessedField Node it1_isTrueNode__field3_;

            private FinalizingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object fileIOObj, Object closefdObj) {
                int state_0 = state_0_;
                // The mask 0b11 tests both cases at once.
                if ((state_0 & 0b11) != 0 && fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    // The first case needs a PNone that isNoValue accepts.
                    if ((state_0 & 0b1) != 0 && closefdObj instanceof PNone) {
                        PNone fio_closefdObj = (PNone) closefdObj;
                        if (PGuards.isNoValue(fio_closefdObj)) {
                            return FileIOBuiltins.FinalizingNode.doit(fio_fileIOObj, fio_closefdObj);
                        }
                    }
                    // The second case takes anything isNoValue rejects, including PNone values
                    // other than the marker.
                    if ((state_0 & 0b10) != 0 && !(PGuards.isNoValue(closefdObj))) {
                        // This node is the target, because the inlined node's bits live in
                        // state_0_.
                        Node inliningTarget__ = this;
                        return FileIOBuiltins.FinalizingNode.doit(frameValue, fio_fileIOObj, closefdObj, inliningTarget__, INLINED_IT1_IS_TRUE_NODE_);
                    }
                }
                // Reached on the first call, or when the second value selects a case not yet
                // active.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, fileIOObj, closefdObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object fileIOObj, Object closefdObj) {
                int state_0 = state_0_;
                if (fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    // Checked first, so the marker value never reaches the truth-testing case.
                    if (closefdObj instanceof PNone) {
                        PNone fio_closefdObj = (PNone) closefdObj;
                        if (PGuards.isNoValue(fio_closefdObj)) {
                            state_0_ = state_0 = state_0 | 0b1;
                            return FileIOBuiltins.FinalizingNode.doit(fio_fileIOObj, fio_closefdObj);
                        }
                    }
                    Node inliningTarget__ = null;
                    // Any other second value activates bit 0b10.
                    if (!(PGuards.isNoValue(closefdObj))) {
                        inliningTarget__ = this;
                        state_0_ = state_0 = state_0 | 0b10;
                        return FileIOBuiltins.FinalizingNode.doit(frameValue, fio_fileIOObj, closefdObj, inliningTarget__, INLINED_IT1_IS_TRUE_NODE_);
                    }
                }
                // Reached only for a first argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, fileIOObj, closefdObj);
            }

        }

    }

    /**
     * Creates BlksizeNode, which, like FinalizingNode, branches on whether its second value is the
     * no-value marker.
     */
    @GeneratedBy(FileIOBuiltins.BlksizeNode.class)
    static final class BlksizeNodeFactory implements NodeFactory<FileIOBuiltins.BlksizeNode> {

        private BlksizeNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.BlksizeNode> getNodeClass() {
            return FileIOBuiltins.BlksizeNode.class;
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
        public FileIOBuiltins.BlksizeNode createNode(Object... constants) {
            if (constants.length == 0) {
                return BlksizeNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final BlksizeNodeFactory BLKSIZE_NODE_FACTORY_INSTANCE = new BlksizeNodeFactory();

        @NeverDefault
        public static FileIOBuiltins.BlksizeNode create() {
            return new BlksizeNodeGen();
        }

        static NodeFactory<FileIOBuiltins.BlksizeNode> getInstance() {
            return BLKSIZE_NODE_FACTORY_INSTANCE;
        }

        /**
         * doit(file, marker) when isNoValue accepts the second value; otherwise doit with an
         * inlined PyNumberAsSizeNode that converts the value.
         */
        @GeneratedBy(FileIOBuiltins.BlksizeNode.class)
        static final class BlksizeNodeGen extends FileIOBuiltins.BlksizeNode {

            /**
             * Bound to state_0_; bits 0 and 1 there are the two specializations.
             */
            private static final InlineSupport.StateField STATE_0_BlksizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                    "state_0_");
            // the inlined node keeps its state in bits 2.. of state_0_ and its children in the fields below
            private static final PyNumberAsSizeNode INLINED_IT1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                    BlksizeNodeGen.STATE_0_BlksizeNode_UPDATER.subUpdater(2, 5),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_asSizeNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_asSizeNode__field2_", Node.class)));

            /**
             * Bit 0 is the no-value case, bit 1 the converting case, and bits 2..6 (5 bits) belong
             * to the inlined PyNumberAsSizeNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * The two Node fields of the inlined PyNumberAsSizeNode.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_asSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_asSizeNode__field2_;

            private BlksizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object fileIOObj, Object valueObj) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 && fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    // The no-value case needs a PNone accepted by isNoValue.
                    if ((state_0 & 0b1) != 0 && valueObj instanceof PNone) {
                        PNone fio_valueObj = (PNone) valueObj;
                        if (PGuards.isNoValue(fio_valueObj)) {
                            return FileIOBuiltins.BlksizeNode.doit(fio_fileIOObj, fio_valueObj);
                        }
                    }
                    // Anything isNoValue rejects goes to the converting case.
                    if ((state_0 & 0b10) != 0 && !(PGuards.isNoValue(valueObj))) {
                        Node inliningTarget__ = this;
                        return FileIOBuiltins.BlksizeNode.doit(frameValue, fio_fileIOObj, valueObj, inliningTarget__, INLINED_IT1_AS_SIZE_NODE_);
                    }
                }
                // Reached on the first call, or when the second value selects a case not yet
                // active.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, fileIOObj, valueObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object fileIOObj, Object valueObj) {
                int state_0 = state_0_;
                if (fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    // Checked first, so the marker never reaches the size conversion.
                    if (valueObj instanceof PNone) {
                        PNone fio_valueObj = (PNone) valueObj;
                        if (PGuards.isNoValue(fio_valueObj)) {
                            state_0_ = state_0 = state_0 | 0b1;
                            return FileIOBuiltins.BlksizeNode.doit(fio_fileIOObj, fio_valueObj);
                        }
                    }
                    Node inliningTarget__ = null;
                    // Any other value activates bit 0b10 and is converted by the inlined node.
                    if (!(PGuards.isNoValue(valueObj))) {
                        inliningTarget__ = this;
                        state_0_ = state_0 = state_0 | 0b10;
                        return FileIOBuiltins.BlksizeNode.doit(frameValue, fio_fileIOObj, valueObj, inliningTarget__, INLINED_IT1_AS_SIZE_NODE_);
                    }
                }
                // Reached only for a first argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, fileIOObj, valueObj);
            }

        }

    }

    /**
     * Creates ModeNode, which returns doit's TruffleString for a PFileIO.
     */
    @GeneratedBy(FileIOBuiltins.ModeNode.class)
    static final class ModeNodeFactory implements NodeFactory<FileIOBuiltins.ModeNode> {

        private ModeNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.ModeNode> getNodeClass() {
            return FileIOBuiltins.ModeNode.class;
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
        public FileIOBuiltins.ModeNode createNode(Object... constants) {
            if (constants.length == 0) {
                return ModeNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ModeNodeFactory MODE_NODE_FACTORY_INSTANCE = new ModeNodeFactory();

        @NeverDefault
        public static FileIOBuiltins.ModeNode create() {
            return new ModeNodeGen();
        }

        static NodeFactory<FileIOBuiltins.ModeNode> getInstance() {
            return MODE_NODE_FACTORY_INSTANCE;
        }

        /**
         * One specialization with no cached children; the bit records that it ran.
         */
        @GeneratedBy(FileIOBuiltins.ModeNode.class)
        static final class ModeNodeGen extends FileIOBuiltins.ModeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ModeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object fileIOObj) {
                int state_0 = state_0_;
                if (state_0 != 0 && fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    // Any PFileIO goes straight to doit.
                    return FileIOBuiltins.ModeNode.doit(fio_fileIOObj);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(fileIOObj);
            }

            private TruffleString executeAndSpecialize(Object fileIOObj) {
                int state_0 = state_0_;
                if (fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    // Sets the bit and calls doit for any PFileIO.
                    state_0_ = state_0 = state_0 | 0b1;
                    return FileIOBuiltins.ModeNode.doit(fio_fileIOObj);
                }
                // Reached only for an argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, fileIOObj);
            }

        }

    }

    /**
     * Creates CloseFDNode, which answers through doit for any PFileIO.
     */
    @GeneratedBy(FileIOBuiltins.CloseFDNode.class)
    static final class CloseFDNodeFactory implements NodeFactory<FileIOBuiltins.CloseFDNode> {

        private CloseFDNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.CloseFDNode> getNodeClass() {
            return FileIOBuiltins.CloseFDNode.class;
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
        public FileIOBuiltins.CloseFDNode createNode(Object... constants) {
            if (constants.length == 0) {
                return CloseFDNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final CloseFDNodeFactory CLOSE_F_D_NODE_FACTORY_INSTANCE = new CloseFDNodeFactory();

        @NeverDefault
        public static FileIOBuiltins.CloseFDNode create() {
            return new CloseFDNodeGen();
        }

        static NodeFactory<FileIOBuiltins.CloseFDNode> getInstance() {
            return CLOSE_F_D_NODE_FACTORY_INSTANCE;
        }

        /**
         * One specialization with no cached children.
         */
        @GeneratedBy(FileIOBuiltins.CloseFDNode.class)
        static final class CloseFDNodeGen extends FileIOBuiltins.CloseFDNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private CloseFDNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object fileIOObj) {
                int state_0 = state_0_;
                if (state_0 != 0 && fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    // Any PFileIO goes straight to doit.
                    return FileIOBuiltins.CloseFDNode.doit(fio_fileIOObj);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(fileIOObj);
            }

            private Object executeAndSpecialize(Object fileIOObj) {
                int state_0 = state_0_;
                if (fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    // Sets the bit and calls doit for any PFileIO.
                    state_0_ = state_0 = state_0 | 0b1;
                    return FileIOBuiltins.CloseFDNode.doit(fio_fileIOObj);
                }
                // Reached only for an argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, fileIOObj);
            }

        }

    }

    /**
     * Creates ReprNode, which builds a TruffleString for a PFileIO.
     */
    @GeneratedBy(FileIOBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<FileIOBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.ReprNode> getNodeClass() {
            return FileIOBuiltins.ReprNode.class;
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
        public FileIOBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FileIOBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FileIOBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        /**
         * A closed file uses the plain doit. An open one uses the doit that looks up an attribute,
         * calls repr on it, casts the result and formats the string.
         */
        @GeneratedBy(FileIOBuiltins.ReprNode.class)
        static final class ReprNodeGen extends FileIOBuiltins.ReprNode {

            /**
             * State field in It1Data: bits 0..4 for the lookup helper, 5..12 for the cast helper
             * and 13 for the lazy raise node.
             */
            private static final InlineSupport.StateField IT1__REPR_NODE_IT1_STATE_0_UPDATER = InlineSupport.StateField.create(It1Data.lookup_(), "it1_state_0_");
            /**
             * Five state bits and eight Node fields in It1Data.
             */
            private static final PyObjectLookupAttr INLINED_IT1_LOOKUP_NAME_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, IT1__REPR_NODE_IT1_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field1_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field2_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field3_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field4_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field5_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field6_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field7_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_lookupName__field8_", Node.class)));
            /**
             * Eight bits starting at 5 and two Node fields.
             */
            private static final CastToTruffleStringNode INLINED_IT1_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, IT1__REPR_NODE_IT1_STATE_0_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_castToTruffleStringNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_IT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, IT1__REPR_NODE_IT1_STATE_0_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_raiseNode__field1_", Node.class)));
            /**
             * Bits: 0b1 closed-file doit, 0b10 open-file doit.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holds the open-file case's children; null until that case specializes.
             */
            @Node.Child private It1Data it1_cache;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */ ) {
                    if (arg0Value instanceof PFileIO) {
                        PFileIO arg0Value_ = (PFileIO) arg0Value;
                        // The closed-file case needs no cached children.
                        if ((state_0 & 0b1) != 0 /* is-state_0 doit(PFileIO) */  && arg0Value_.isClosed()) {
                            return FileIOBuiltins.ReprNode.doit(arg0Value_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 doit(VirtualFrame, PFileIO, Node, PyObjectLookupAttr, LookupAndCallUnaryNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode, Lazy) */ ) {
                            It1Data s1_ = this.it1_cache;
                            if (s1_ != null) {
                                if (!arg0Value_.isClosed()) {
                                    // It1Data is the target, because the inlined helpers keep
                                    // their state there.
                                    Node inliningTarget__ = s1_;
                                    return FileIOBuiltins.ReprNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT1_LOOKUP_NAME_, s1_.repr_, INLINED_IT1_CAST_TO_TRUFFLE_STRING_NODE_, s1_.simpleTruffleStringFormatNode_, INLINED_IT1_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Reached on the first call, or when the file's closed state selects a case not
                // yet active.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * The two branches cover both results of isClosed.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PFileIO) {
                    PFileIO arg0Value_ = (PFileIO) arg0Value;
                    // A closed file only sets bit 0.
                    if (arg0Value_.isClosed()) {
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return FileIOBuiltins.ReprNode.doit(arg0Value_);
                    }
                    Node inliningTarget__ = null;
                    // An open file builds It1Data and its two children.
                    if (!arg0Value_.isClosed()) {
                        It1Data s1_ = insert(new It1Data());
                        inliningTarget__ = s1_;
                        // Calls the receiver's Repr special method slot.
                        LookupAndCallUnaryNode repr__ = (s1_.insert(LookupAndCallUnaryNode.create(SpecialMethodSlot.Repr)));
                        Objects.requireNonNull(repr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.repr_ = repr__;
                        // Format node adopted under It1Data.
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = s1_.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                        Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                        // Both children are written before it1_cache is published.
                        VarHandle.storeStoreFence();
                        this.it1_cache = s1_;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return FileIOBuiltins.ReprNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT1_LOOKUP_NAME_, repr__, INLINED_IT1_CAST_TO_TRUFFLE_STRING_NODE_, simpleTruffleStringFormatNode__, INLINED_IT1_RAISE_NODE_);
                    }
                }
                // Reached only for an argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Cache for the open-file repr case. It holds the repr and format nodes plus the
             * fields of the inlined helpers.
             */
            @GeneratedBy(FileIOBuiltins.ReprNode.class)
            @DenyReplace
            private static final class It1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0..4 belong to the lookup helper, 5..12 to the cast helper and 13 to the
                 * lazy raise node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_lookupName__field8_;
                @Node.Child LookupAndCallUnaryNode repr_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_castToTruffleStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_castToTruffleStringNode__field2_;
                @Node.Child StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_raiseNode__field1_;

                It1Data() {
                }

                /**
                 * Gives InlineSupport access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

}
