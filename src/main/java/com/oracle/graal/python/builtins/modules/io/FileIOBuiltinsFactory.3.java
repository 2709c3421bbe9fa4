package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.IndirectCallData;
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
 * Node factories for the FileIO builtins. The two library factories are resolved once per class
 * and shared by every node instance created here.
 */
@GeneratedBy(FileIOBuiltins.class)
public final class FileIOBuiltinsFactory {
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(FileIOBuiltins.ReadallNode.class)
    static final class ReadallNodeFactory implements NodeFactory<FileIOBuiltins.ReadallNode> {
        /**
         * This is a stateless singleton. Callers obtain it through getInstance() and never
         * construct it.
         */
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

        /**
         * ReadallNode takes no constructor arguments, so only an empty argument array is accepted.
         * Any other length throws IllegalArgumentException.
         */
        @Override
        public FileIOBuiltins.ReadallNode createNode(Object... arguments) {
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
         * Specializing node for readall. It has one specialization for an open file and one for a
         * closed file, and both require a PFileIO receiver.
         */
        @GeneratedBy(FileIOBuiltins.ReadallNode.class)
        static final class ReadallNodeGen extends FileIOBuiltins.ReadallNode {
            /**
             * state_0_ packs specialization flags and the state of the inlined helpers into one
             * int. Bit 0 is readall and bit 1 is closedError. The subUpdater ranges below must
             * never overlap these bits or each other.
             */
            private static final InlineSupport.StateField STATE_0_ReadallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The read-error branch profile takes the single bit 2.
             */
            private static final InlinedBranchProfile INLINED_READALL_READ_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, ReadallNodeGen.STATE_0_ReadallNode_UPDATER.subUpdater(2, 1)));
            /**
             * The byte-array helper takes 24 bits starting at bit 3, which covers bits 3 to 26. It
             * also keeps three child references in the readall_getBytes__field fields.
             */
            private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_READALL_GET_BYTES_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, ReadallNodeGen.STATE_0_ReadallNode_UPDATER.subUpdater(3, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readall_getBytes__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readall_getBytes__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readall_getBytes__field3_", Node.class)));
            /**
             * The multiple-reads profile takes bit 27, directly after the 24-bit block that ends
             * at bit 26.
             */
            private static final InlinedBranchProfile INLINED_READALL_MULTIPLE_READS_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, ReadallNodeGen.STATE_0_ReadallNode_UPDATER.subUpdater(27, 1)));
            /**
             * The lazy construct-and-raise helper takes bit 28 and one child field. Bit 29 goes to
             * the lazy raise helper on the next line, so bits 30 and 31 remain free.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_READALL_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, ReadallNodeGen.STATE_0_ReadallNode_UPDATER.subUpdater(28, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readall_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_READALL_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, ReadallNodeGen.STATE_0_ReadallNode_UPDATER.subUpdater(29, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readall_raiseNode__field1_", Node.class)));

            /**
             * This field is compilation-final. Compiled code treats its value as a constant, so
             * every change to it must be preceded by an invalidation of compiled code.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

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
            @Node.Child
            private PRaiseNode closedError_raiseNode_;

            private ReadallNodeGen() {
            }

            /**
             * Fast path. It dispatches on the flags already set and on whether the file is closed.
             * Anything not covered falls through to executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A mask of 0b11 means neither specialization has been activated yet. In that
                // case, or when the argument is not a PFileIO, the call goes straight to
                // specialization.
                if ((state_0 & 0b11) != 0 /* is-active readall || closedError */ && arg0Value instanceof PFileIO) {
                    PFileIO arg0Value_ = (PFileIO) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active readall */) {
                        PosixModuleBuiltins.ReadNode posixRead__ = this.readall_posixRead_;
                        // The cached children are written before the state bit is set. A null here
                        // means another thread has published the bit without the field yet being
                        // visible, so the call falls back to specializing instead of using a null
                        // child.
                        if (posixRead__ != null) {
                            PosixSupportLibrary posixLib__ = this.readall_posixLib_;
                            if (posixLib__ != null) {
                                GilNode gil__ = this.readall_gil_;
                                if (gil__ != null) {
                                    PythonObjectFactory factory__ = this.readall_factory_;
                                    // readall is used only for an open file. A closed file
                                    // continues to the closedError check below.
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
                // Invalidation must come before any write to state_0_ or a cached field, because
                // compiled code assumes those values are constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Activates the first specialization whose guard matches and then runs it. Activation
             * sets the cached children first and the state bit last. A receiver that is not a
             * PFileIO cannot be handled by either specialization.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFileIO) {
                    PFileIO arg0Value_ = (PFileIO) arg0Value;
                    if (!arg0Value_.isClosed()) {
                        {
                            Node inliningTarget__ = this;
                            // Each cached child is inserted with insert() so that it is adopted
                            // into this node's tree before use.
                            PosixModuleBuiltins.ReadNode posixRead__ = (this.insert(PosixModuleBuiltinsFactory.ReadNodeFactory.create()));
                            // Null is reserved to mean "not yet initialized", which is what the
                            // fast path tests. A cache that returns null would be
                            // indistinguishable from that state, so it fails here instead.
                            posixRead__ = Objects.requireNonNull(posixRead__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the child's own initialization before the field
                            // write that publishes it. Readers that see the reference without a
                            // lock then also see a fully built node.
                            VarHandle.storeStoreFence();
                            this.readall_posixRead_ = posixRead__;
                            // The library dispatch limit is 1, so the cached posix library handles
                            // a single receiver shape before it goes generic.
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
                            // The state bit is set only after all four children have been
                            // published. This lets the fast path rely on the bit together with
                            // non-null checks.
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                            return FileIOBuiltins.ReadallNode.readall(frameValue, arg0Value_, inliningTarget__, posixRead__, INLINED_READALL_READ_ERROR_PROFILE_, INLINED_READALL_GET_BYTES_, posixLib__, INLINED_READALL_MULTIPLE_READS_PROFILE_, gil__, INLINED_READALL_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_READALL_RAISE_NODE_);
                        }
                    }
                    // A closed file always activates closedError. It shares no children with
                    // readall apart from this node itself.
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
                // Reached only when the argument is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for ReadintoNode. Its execution signature has two child nodes, for the file and for
     * the target buffer.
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
            // As with readall, only the empty argument list is a valid create signature.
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
         * Specializing node for readinto. Bit 0 of state_0_ is readinto on an open and readable
         * file, bit 1 is notReadable on an open file that is not readable, and bit 2 is
         * closedError on a closed file. These guards are mutually exclusive.
         */
        @GeneratedBy(FileIOBuiltins.ReadintoNode.class)
        static final class ReadintoNodeGen extends FileIOBuiltins.ReadintoNode {
            /**
             * The inlined helpers for readinto keep their bits in ReadintoData.readinto_state_0_,
             * not in this node's state_0_. Bit 0 holds the read-error profile and bit 1 holds the
             * construct-and-raise helper.
             */
            private static final InlineSupport.StateField READINTO__READINTO_NODE_READINTO_STATE_0_UPDATER = InlineSupport.StateField.create(ReadintoData.lookup_(), "readinto_state_0_");
            private static final InlinedBranchProfile INLINED_READINTO_READ_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, ReadintoNodeGen.READINTO__READINTO_NODE_READINTO_STATE_0_UPDATER.subUpdater(0, 1)));
            private static final PConstructAndRaiseNode.Lazy INLINED_READINTO_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, ReadintoNodeGen.READINTO__READINTO_NODE_READINTO_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(ReadintoData.lookup_(), "readinto_constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal
            private int state_0_;

            /**
             * A single raise node is shared by notReadable and closedError. It is created by
             * whichever of the two activates first.
             */
            @Node.Child
            private PRaiseNode raiseNode;
            /**
             * All readinto children are grouped in one holder, which is published as a single
             * reference.
             */
            @Node.Child
            private ReadintoData readinto_cache;

            private ReadintoNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // A state of zero means nothing is active yet.
                if (state_0 != 0 /* is-active readinto || notReadable || closedError */ && arg0Value instanceof PFileIO) {
                    PFileIO arg0Value_ = (PFileIO) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active readinto */) {
                        ReadintoData s0_ = this.readinto_cache;
                        if (s0_ != null) {
                            if (!arg0Value_.isClosed() && arg0Value_.isReadable()) {
                                // The holder serves as the inlining target, because the inlined
                                // profile and raise helper store their state in its fields.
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
                // Invalidation happens before specialization, which mutates compilation-final
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PFileIO) {
                    PFileIO arg0Value_ = (PFileIO) arg0Value;
                    if (!arg0Value_.isClosed() && arg0Value_.isReadable()) {
                        {
                            // The holder is fully populated through its own insert() calls before
                            // this node sees it.
                            Node inliningTarget__ = null;
                            ReadintoData s0_ = (this.insert(new ReadintoData()));
                            inliningTarget__ = s0_;
                            IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s0_));
                            indirectCallData__ = Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.indirectCallData_ = indirectCallData__;
                            // The buffer library dispatch limit is 3, so up to three buffer
                            // receiver shapes are cached before it goes generic.
                            PythonBufferAccessLibrary bufferLib__ = (s0_.insert(FileIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                            bufferLib__ = Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.bufferLib_ = bufferLib__;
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
                            // One fence covers every field write on the holder above. After this
                            // point the holder is made visible through readinto_cache.
                            VarHandle.storeStoreFence();
                            this.readinto_cache = s0_;
                            // The state bit is set only after readinto_cache is visible, for the
                            // same reason as in readall.
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                            return FileIOBuiltins.ReadintoNode.readinto(frameValue, arg0Value_, arg1Value, inliningTarget__, indirectCallData__, bufferLib__, posixRead__, INLINED_READINTO_READ_ERROR_PROFILE_, posixLib__, gil__, INLINED_READINTO_CONSTRUCT_AND_RAISE_NODE_, factory__);
                        }
                    }
                    // An open file that is not readable gets notReadable, which raises an error
                    // instead of reading.
                    if (!arg0Value_.isClosed() && !arg0Value_.isReadable()) {
                        PRaiseNode raiseNode__shared = this.raiseNode;
                        // The shared raise node is created only if the other specialization has
                        // not already created it.
                        if (raiseNode__shared == null) {
                            PRaiseNode raiseNode_ = (this.insert(PRaiseNode.create()));
                            // For a shared cache, null means uninitialized. A null from create()
                            // therefore cannot be stored and is rejected.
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
                    // A closed file always takes closedError, whether or not it was readable.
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
                // Reached only when the first argument is not a PFileIO. The buffer argument is
                // never inspected before this point.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Holder for the readinto cached children and the inlined state. DenyReplace keeps it
             * from being swapped out by node replacement, so references that point into it remain
             * valid.
             */
            @GeneratedBy(FileIOBuiltins.ReadintoNode.class)
            @DenyReplace
            private static final class ReadintoData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int readinto_state_0_;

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

                /**
                 * Gives the field updaters on this class a lookup with private access, which they
                 * need to reach readinto_state_0_ and the raise-helper field.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
