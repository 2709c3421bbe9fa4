package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * This class holds the node factories for the FileIO builtins. Each nested factory is exposed as a
 * single shared instance.
 */
@GeneratedBy(FileIOBuiltins.class)
public final class FileIOBuiltinsFactory {

    /**
     * The library is resolved once for the whole class and then used to create the dispatched
     * library that read caches.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * This factory builds InitNode instances that read five arguments through ReadArgumentNode
     * children.
     */
    @GeneratedBy(FileIOBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<FileIOBuiltins.InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.InitNode> getNodeClass() {
            return FileIOBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FileIOBuiltins.InitNode createNode(Object... arguments) {
            // A null array is accepted as well as a ReadArgumentNode array. Any other shape or
            // count is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<FileIOBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FileIOBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        @GeneratedBy(FileIOBuiltins.InitNode.class)
        public static final class InitNodeGen extends FileIOBuiltins.InitNode {

            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ belongs to doInit, so the inlined FileIOInit is given bits 1 to 3
             * and two node fields of its own. If another specialization bit is added here, it must
             * not overlap that sub-range, or the two sets of state would overwrite each other.
             */
            private static final FileIOBuiltins.FileIOInit INLINED_FILE_I_O_INIT_ = FileIOInitNodeGen.inline(InlineSupport.InlineTarget.create(FileIOBuiltins.FileIOInit.class, STATE_0_InitNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fileIOInit__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fileIOInit__field2_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;

            /**
             * Bit 0 records that doInit is active. Bits 1 to 3 are owned by the inlined FileIOInit
             * and are updated through STATE_0_InitNode_UPDATER.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;


            /**
             * These two fields are owned by the inlined FileIOInit and are written only through
             * the reference-field handles above.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node fileIOInit__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node fileIOInit__field2_;


            private InitNodeGen(ReadArgumentNode[] arguments) {
                // Only the first five entries are used and any extra ones are ignored. A shorter
                // array, or a null one, leaves the remaining children null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                // The fast path runs only when doInit was already activated and the file, mode and
                // flag have the expected types. The second and fifth arguments are passed on
                // unchecked. Anything else falls back to the interpreter and specializes again.
                if ((state_0 & 0b1) != 0 /* is-active doInit(VirtualFrame, PFileIO, Object, IOMode, boolean, Object, Node, FileIOInit) */ && arguments0Value_ instanceof PFileIO) {
                    PFileIO arguments0Value__ = (PFileIO) arguments0Value_;
                    if (arguments2Value_ instanceof IONodes.IOMode) {
                        IONodes.IOMode arguments2Value__ = (IONodes.IOMode) arguments2Value_;
                        if (arguments3Value_ instanceof Boolean) {
                            boolean arguments3Value__ = (boolean) arguments3Value_;
                            Node inliningTarget__ = this;
                            return FileIOBuiltins.InitNode.doInit(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value_, inliningTarget__, INLINED_FILE_I_O_INIT_);
                        }
                    }
                }
                // state_0_ is compilation-final, so compiled code that relied on the old state
                // must be invalidated before executeAndSpecialize changes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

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
                            // The bit is set before doInit runs. A call that then throws still
                            // leaves the specialization active.
                            state_0 = state_0 | 0b1 /* add-active doInit(VirtualFrame, PFileIO, Object, IOMode, boolean, Object, Node, FileIOInit) */;
                            state_0_ = state_0;
                            return FileIOBuiltins.InitNode.doInit(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value, inliningTarget__, INLINED_FILE_I_O_INIT_);
                        }
                    }
                }
                // The five argument children are passed along with the values so that the error
                // can be tied to the argument that did not match.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }

        }
    }

    /**
     * This factory builds ReadNode instances. The node's specializations depend on whether the
     * file is closed, whether it is readable, and the sign of the requested size.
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
            // There are two execution values, the file and the size. This node has no child nodes,
            // so its only node signature is empty and createNode accepts no arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FileIOBuiltins.ReadNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FileIOBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FileIOBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

        @GeneratedBy(FileIOBuiltins.ReadNode.class)
        static final class ReadNodeGen extends FileIOBuiltins.ReadNode {

            /**
             * These inlined profiles keep their state in ReadData's read_state_0_ rather than in
             * this node's state_0_. Bit 0 is the first error profile, bit 1 the second, and bit 2
             * the lazy construct-and-raise node. For that reason the handles are built from
             * ReadData's own lookup.
             */
            private static final InlineSupport.StateField READ__READ_NODE_READ_STATE_0_UPDATER = InlineSupport.StateField.create(ReadData.lookup_(), "read_state_0_");
            private static final InlinedBranchProfile INLINED_READ_READ_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, READ__READ_NODE_READ_STATE_0_UPDATER.subUpdater(0, 1)));
            private static final InlinedBranchProfile INLINED_READ_READ_ERROR_PROFILE2_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, READ__READ_NODE_READ_STATE_0_UPDATER.subUpdater(1, 1)));
            private static final PConstructAndRaiseNode.Lazy INLINED_READ_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, READ__READ_NODE_READ_STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_constructAndRaiseNode__field1_", Node.class)));

            /**
             * Each bit marks one specialization that has been seen: 0b1 readall (size < 0), 0b10
             * none (size == 0), 0b100 read (size >= 0), 0b1000 notReadable and 0b10000
             * closedError. For example, sizes -1, 0 and then 5 on an open readable file leave
             * 0b111.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory;
            @Child private PRaiseNode raiseNode;
            @Child private FileIOBuiltins.ReadallNode readall_readallNode_;
            @Child private ReadData read_cache;


            private ReadNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A zero state means nothing has been specialized yet, so the per-bit checks are
                // skipped and execution goes straight to specialization.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PFileIO) {
                    PFileIO arg0Value_ = (PFileIO) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if ((state_0 & 0b1) != 0 /* is-active readall(VirtualFrame, PFileIO, int, ReadallNode) */) {
                            FileIOBuiltins.ReadallNode readallNode__ = this.readall_readallNode_;
                            if (readallNode__ != null) {
                                if ((!(arg0Value_.isClosed())) && (arg0Value_.isReadable()) && (arg1Value_ < 0)) {
                                    return FileIOBuiltins.ReadNode.readall(frameValue, arg0Value_, arg1Value_, readallNode__);
                                }
                            }
                        }
                        // none is tested before read, and read's guard is size >= 0, so a size of
                        // 0 goes to none whenever that bit is active. This guard order matches
                        // executeAndSpecialize, and it must stay that way.
                        if ((state_0 & 0b10) != 0 /* is-active none(PFileIO, int, PythonObjectFactory) */) {
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ != null) {
                                if ((!(arg0Value_.isClosed())) && (arg0Value_.isReadable()) && (arg1Value_ == 0)) {
                                    return FileIOBuiltins.ReadNode.none(arg0Value_, arg1Value_, factory_);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active read(VirtualFrame, PFileIO, int, Node, PosixModuleBuiltins.ReadNode, InlinedBranchProfile, InlinedBranchProfile, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory) */) {
                            ReadData s2_ = this.read_cache;
                            if (s2_ != null) {
                                PythonObjectFactory factory_1 = this.factory;
                                if (factory_1 != null) {
                                    if ((!(arg0Value_.isClosed())) && (arg0Value_.isReadable()) && (arg1Value_ >= 0)) {
                                        // The ReadData node is passed as the inlining target
                                        // because the inlined profiles and the lazy raise node
                                        // read and write their state through its fields.
                                        Node inliningTarget__ = s2_;
                                        return FileIOBuiltins.ReadNode.read(frameValue, arg0Value_, arg1Value_, inliningTarget__, s2_.posixRead_, INLINED_READ_READ_ERROR_PROFILE_, INLINED_READ_READ_ERROR_PROFILE2_, s2_.posixLib_, s2_.gil_, INLINED_READ_CONSTRUCT_AND_RAISE_NODE_, factory_1);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active notReadable(PFileIO, int, PRaiseNode) */) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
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
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFileIO) {
                    PFileIO arg0Value_ = (PFileIO) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if ((!(arg0Value_.isClosed())) && (arg0Value_.isReadable()) && (arg1Value_ < 0)) {
                            FileIOBuiltins.ReadallNode readallNode__ = this.insert(ReadallNodeFactory.create());
                            Objects.requireNonNull(readallNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence makes the new child visible before the field that
                            // publishes it, and the field is written before the state bit. A
                            // thread that sees bit 0b1 can then rely on readall_readallNode_ being
                            // set. The fast path still checks for null.
                            VarHandle.storeStoreFence();
                            this.readall_readallNode_ = readallNode__;
                            state_0 = state_0 | 0b1 /* add-active readall(VirtualFrame, PFileIO, int, ReadallNode) */;
                            state_0_ = state_0;
                            return FileIOBuiltins.ReadNode.readall(frameValue, arg0Value_, arg1Value_, readallNode__);
                        }
                        if ((!(arg0Value_.isClosed())) && (arg0Value_.isReadable()) && (arg1Value_ == 0)) {
                            // The factory is shared by none and read. It is created only once, and
                            // it is stored only if the field is still null, so a factory already
                            // in use by the other specialization is never replaced.
                            PythonObjectFactory factory__shared = this.factory;
                            PythonObjectFactory factory_;
                            if (factory__shared != null) {
                                factory_ = factory__shared;
                            } else {
                                factory_ = this.insert(PythonObjectFactory.create());
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_;
                            }
                            state_0 = state_0 | 0b10 /* add-active none(PFileIO, int, PythonObjectFactory) */;
                            state_0_ = state_0;
                            return FileIOBuiltins.ReadNode.none(arg0Value_, arg1Value_, factory_);
                        }
                        Node inliningTarget__ = null;
                        if ((!(arg0Value_.isClosed())) && (arg0Value_.isReadable()) && (arg1Value_ >= 0)) {
                            // Every cached node for read is inserted under the new ReadData, so
                            // those nodes are adopted by it. The field read_cache is assigned only
                            // after all of them are set.
                            ReadData s2_ = this.insert(new ReadData());
                            inliningTarget__ = s2_;
                            PosixModuleBuiltins.ReadNode posixRead__ = (s2_.insert((PosixModuleBuiltinsFactory.ReadNodeFactory.create())));
                            Objects.requireNonNull(posixRead__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.posixRead_ = posixRead__;
                            // This dispatched library caches at most one receiver class. Other
                            // receivers go through its generic dispatch.
                            PosixSupportLibrary posixLib__ = (s2_.insert((POSIX_SUPPORT_LIBRARY_.createDispatched(1))));
                            Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.posixLib_ = posixLib__;
                            GilNode gil__ = (s2_.insert((GilNode.create())));
                            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.gil_ = gil__;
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
                            // This single fence orders every store made into s2_, and the shared
                            // factory, before read_cache is published. Another thread that sees
                            // read_cache therefore sees a fully filled ReadData. The state bit is
                            // set only after that.
                            VarHandle.storeStoreFence();
                            this.read_cache = s2_;
                            state_0 = state_0 | 0b100 /* add-active read(VirtualFrame, PFileIO, int, Node, PosixModuleBuiltins.ReadNode, InlinedBranchProfile, InlinedBranchProfile, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory) */;
                            state_0_ = state_0;
                            return FileIOBuiltins.ReadNode.read(frameValue, arg0Value_, arg1Value_, inliningTarget__, posixRead__, INLINED_READ_READ_ERROR_PROFILE_, INLINED_READ_READ_ERROR_PROFILE2_, posixLib__, gil__, INLINED_READ_CONSTRUCT_AND_RAISE_NODE_, factory_1);
                        }
                        // Once the file is open, the not-readable case is chosen for any size,
                        // including negative sizes and zero.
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
                        // A closed file always ends here, whatever the size is, because every
                        // earlier guard requires the file to be open.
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
                // No child nodes are passed because this node gets its values through
                // executeWithoutClinic instead of through argument children.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(FileIOBuiltins.ReadNode.class)
            @DenyReplace
            private static final class ReadData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * This holds the state of the inlined profiles and the raise node declared in
                 * ReadNodeGen. It is changed only through those handles.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int read_state_0_;
                @Child PosixModuleBuiltins.ReadNode posixRead_;
                @Child PosixSupportLibrary posixLib_;
                @Child GilNode gil_;

                /**
                 * This holds the node that the inlined construct-and-raise node creates lazily on
                 * first use.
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

}
