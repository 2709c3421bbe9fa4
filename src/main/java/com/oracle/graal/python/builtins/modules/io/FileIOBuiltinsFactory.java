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

@GeneratedBy(FileIOBuiltins.class)
public final class FileIOBuiltinsFactory {

    /**
     * The library factory is resolved once per class, and the dispatched instances are created
     * from it when doInit specializes.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns an immutable list of the factories for the FileIO builtins. The order is the order
     * in which they are listed here.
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

    @GeneratedBy(FileIOBuiltins.FileIOInit.class)
    public static final class FileIOInitNodeGen {

        /**
         * These updaters are bound to InitData fields, not to the owner's fields. The inlined
         * children's state therefore exists only once a doInit specialization has created its
         * InitData.
         */
        private static final InlineSupport.StateField INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER = InlineSupport.StateField.create(InitData.lookup_(), "init_state_0_");
        private static final InlineSupport.StateField INIT__FILE_I_O_INIT_INIT_STATE_1_UPDATER = InlineSupport.StateField.create(InitData.lookup_(), "init_state_1_");

        /**
         * @see FileIOBuiltins.FileIOInit#execute(VirtualFrame, Node, PFileIO, Object, IONodes.IOMode, boolean, Object)
         */
        @NeverDefault
        public static FileIOBuiltins.FileIOInit inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // Each call returns a new wrapper over the target's fields and shares nothing with
            // other wrappers.
            return new Inlined(target);
        }

        @GeneratedBy(FileIOBuiltins.FileIOInit.class)
        @DenyReplace
        private static final class Inlined extends FileIOBuiltins.FileIOInit implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<PRaiseNode> raiseNode;
            private final InlineSupport.ReferenceField<InitData> init_cache;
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
                assert target.getTargetClass().isAssignableFrom(FileIOBuiltins.FileIOInit.class);
                // Three state bits are used: bit 0 is doInit, bit 1 is invalidMode, bit 2 is
                // badMode. This must match bits = 3 in the RequiredField declaration above.
                this.state_0_ = target.getState(0, 3);
                // Slot 1 holds the PRaiseNode shared by invalidMode and badMode. Slot 2 holds the
                // doInit cache.
                this.raiseNode = target.getReference(1, PRaiseNode.class);
                this.init_cache = target.getReference(2, InitData.class);
                // Each inlined child gets its own non-overlapping bit range of init_state_0_.
                // indexCheck uses bits 0-6, asSize 7-11, setAttr 12-18, the two later branch
                // profiles 19 and 20, errorProfile 21-22, the two lazy raise nodes 23 and 24,
                // audit 25-26, and the first two profiles 27 and 28. That covers
                // 7+5+7+1+1+2+1+1+2+1+1 = 29 bits, so bits 29-31 are free. Widening any range
                // means moving the ones after it.
                this.init_indexCheckNode_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_indexCheckNode__field1_", Node.class)));
                this.init_asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_asSizeNode__field2_", Node.class)));
                // setAttr needs more state than the shared word has left, so it also takes bits
                // 0-27 of init_state_1_.
                this.init_setAttr_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, INIT__FILE_I_O_INIT_INIT_STATE_1_UPDATER.subUpdater(0, 28), INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(12, 7), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field2_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field3_", Object.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field4_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field5_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field6_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field7_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field8_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field9_", Node.class), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_setAttr__field10_", Node.class)));
                this.init_auditNode_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(25, 2)));
                this.init_exceptionProfile_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(27, 1)));
                this.init_exceptionProfile1_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(28, 1)));
                this.init_exceptionProfile2_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(19, 1)));
                this.init_exceptionProfile3_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(20, 1)));
                this.init_errorProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(21, 2)));
                this.init_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(23, 1), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_raiseNode__field1_", Node.class)));
                this.init_constructAndRaiseNode_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, INIT__FILE_I_O_INIT_INIT_STATE_0_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(InitData.lookup_(), "init_constructAndRaiseNode__field1_", Node.class)));
            }

            @Override
            public void execute(VirtualFrame frameValue, Node arg0Value, PFileIO arg1Value, Object arg2Value, IONodes.IOMode arg3Value, boolean arg4Value, Object arg5Value) {
                // State lives in fields of the node passed in, not in this object. One Inlined
                // instance can serve any owner whose fields match the target.
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doInit */) {
                        InitData s0_ = init_cache.get(arg0Value);
                        // doInit requires a mode that is neither bad nor invalid. It is tested
                        // first because it is the common case.
                        if (s0_ != null && !FileIOBuiltins.FileIOInit.isBadMode(arg3Value) && !FileIOBuiltins.FileIOInit.isInvalidMode(arg3Value)) {
                            // The inlined children keep their state in InitData fields, so s0_ is
                            // passed as their owning node, not arg0Value. Passing any other node
                            // would read and write the wrong fields.
                            doInit(frameValue, s0_, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, s0_.posixLib_, s0_.callOpener_, init_indexCheckNode_, init_asSizeNode_, s0_.castOpenNameNode_, s0_.posixClose_, init_setAttr_, init_auditNode_, init_exceptionProfile_, init_exceptionProfile1_, init_exceptionProfile2_, init_exceptionProfile3_, init_errorProfile_, s0_.gil_, s0_.fromLongNode_, init_raiseNode_, init_constructAndRaiseNode_);
                            return;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 invalidMode(PFileIO, Object, IOMode, boolean, Object, PRaiseNode) */) {
                        // The slot can still be null while the bit is visible, so the null check
                        // keeps the fast path from using an unset raise node.
                        PRaiseNode raiseNode_ = raiseNode.get(arg0Value);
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
                // Nothing active matched, so any compiled code that assumed the current state is
                // discarded before the state is extended.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            private void executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, PFileIO arg1Value, Object arg2Value, IONodes.IOMode arg3Value, boolean arg4Value, Object arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                if (!FileIOBuiltins.FileIOInit.isBadMode(arg3Value) && !FileIOBuiltins.FileIOInit.isInvalidMode(arg3Value)) {
                    // A new InitData is adopted under the inlining node, and the cached children
                    // are inserted under it. This makes the InitData their parent for node
                    // adoption.
                    InitData s0_ = arg0Value.insert(new InitData());
                    // The library is dispatched with a limit of 1, so it caches a single receiver
                    // type before going generic.
                    PosixSupportLibrary posixLib__ = s0_.insert((POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                    // Null is reserved to mean an uninitialized cache, and the fast path tests for
                    // it. A cache initializer that returned null would look like a missing
                    // specialization, so it fails here instead.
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
                    // The fence makes every child stored into InitData above visible before the
                    // cache reference is published. A thread that reads a non-null cache on the
                    // fast path therefore never sees a half-built InitData.
                    VarHandle.storeStoreFence();
                    init_cache.set(arg0Value, s0_);
                    // The doInit bit is set only after the cache is published. The fast path also
                    // checks that the cache is non-null, so seeing the bit without the cache falls
                    // through to this method instead of using a null entry.
                    state_0 |= 0b1 /* add-state_0 doInit */;
                    state_0_.set(arg0Value, state_0);
                    doInit(frameValue, s0_, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, posixLib__, callOpener__, init_indexCheckNode_, init_asSizeNode_, castOpenNameNode__, posixClose__, init_setAttr_, init_auditNode_, init_exceptionProfile_, init_exceptionProfile1_, init_exceptionProfile2_, init_exceptionProfile3_, init_errorProfile_, gil__, fromLongNode__, init_raiseNode_, init_constructAndRaiseNode_);
                    return;
                }
                // Invalid is tested before bad, so a mode matching both predicates specializes to
                // invalidMode.
                if (FileIOBuiltins.FileIOInit.isInvalidMode(arg3Value)) {
                    // A raise node already stored by the other error specialization is reused
                    // rather than inserting a second child.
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
                    // Both error specializations share reference slot 1. It is written only while
                    // still empty, so the second one to specialize reuses the first one's
                    // PRaiseNode.
                    if (raiseNode.get(arg0Value) == null) {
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
                // The three guards above cover every combination of isBadMode and isInvalidMode.
                // This line is reached only if those predicates answer differently here than in
                // the guards.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }
        }

        /**
         * This holds the cached children and inlined-child state for doInit. It is created once
         * per owning node when doInit is first specialized.
         */
        @GeneratedBy(FileIOBuiltins.FileIOInit.class)
        @DenyReplace
        private static final class InitData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * This is the packed state word for the inlined children of doInit, laid out by the
             * sub-updaters in the constructor.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int init_state_0_;
            /**
             * This word holds only setAttr's second state range, bits 0-27.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int init_state_1_;
            @Node.Child PosixSupportLibrary posixLib_;
            @Node.Child CallNode callOpener_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_indexCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_asSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_asSizeNode__field2_;
            @Node.Child IONodes.CastOpenNameNode castOpenNameNode_;
            @Node.Child PosixModuleBuiltins.CloseNode posixClose_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init_setAttr__field2_;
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
             * The lookup gives the StateField and ReferenceField factories access to the private
             * fields of this class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

    }

}
