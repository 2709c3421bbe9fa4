package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins.FtruncateNode;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins.LseekNode;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.io.FileIOBuiltins.SeekNode;
import com.oracle.graal.python.builtins.modules.io.FileIOBuiltins.TellNode;
import com.oracle.graal.python.builtins.modules.io.FileIOBuiltins.TruncateNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories and specialized nodes for the FileIO seek, tell and truncate builtins. Each node
 * picks one or more cases on first use, records them in a state bit set, and takes the fast path
 * while the cached guards still hold.
 */
@GeneratedBy(FileIOBuiltins.class)
public final class FileIOBuiltinsFactory {
    /**
     * Resolved once and shared by every seek node. Each node still creates its own cached library
     * instance from this factory.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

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

        @GeneratedBy(SeekNode.class)
        static final class SeekNodeGen extends SeekNode {

            private static final InlineSupport.StateField STATE_0_SeekNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined lazy raise node keeps its own flag in bit 2 of state_0_ (offset 2,
             * length 1) and its node in seek_constructAndRaiseNode__field1_. The seek and
             * closedError bits must stay in bits 0 and 1 so they never overlap that flag.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_SEEK_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_SeekNode_UPDATER.subUpdater(2, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "seek_constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks seek as active, bit 1 marks closedError, and bit 2 belongs to the
             * inlined raise node. Compiled code treats this field as a constant, so any change to
             * it must first invalidate that code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary seek_posixLib_;
            @Child private GilNode seek_gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node seek_constructAndRaiseNode__field1_;
            @Child private PRaiseNode closedError_raiseNode_;

            private SeekNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object fileValue, Object offsetValue, Object whenceValue) {
                int state_0 = state_0_;
                // The mask 0b11 tests only the two case bits. A set bit 2 alone does not lead into
                // the fast path.
                if ((state_0 & 0b11) != 0 /* is-active seek || closedError(PFileIO, Object, int, PRaiseNode) */ && fileValue instanceof PFileIO) {
                    PFileIO fileIO_ = (PFileIO) fileValue;
                    if (whenceValue instanceof Integer) {
                        int whenceInt = (int) whenceValue;
                        if ((state_0 & 0b1) != 0 /* is-active seek */ && offsetValue instanceof Long) {
                            long offsetLong = (long) offsetValue;
                            PosixSupportLibrary posixLib__ = this.seek_posixLib_;
                            if (posixLib__ != null) {
                                GilNode gil__ = this.seek_gil_;
                                if (gil__ != null) {
                                    // The cached library only serves the POSIX support object that
                                    // accepts it, and seek only runs on open files. If either
                                    // check fails, control falls through to closedError or to
                                    // respecialization.
                                    if ((posixLib__.accepts(this.getPosixSupport())) && (!(fileIO_.isClosed()))) {
                                        // The inlined raise node stores its state in this node, so
                                        // this node is passed as its inlining target.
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
                // Control reaches here when no active case matches the arguments. Compiled code
                // assumed the old state, so it is discarded before the state can change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, fileValue, offsetValue, whenceValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object fileValue, Object offsetValue, Object whenceValue) {
                int state_0 = state_0_;
                // Only the seek case uses an inlining target. It stays null on the other paths.
                Node inliningTarget__ = null;
                if (fileValue instanceof PFileIO && whenceValue instanceof Integer) {
                    PFileIO fileIO_ = (PFileIO) fileValue;
                    int whenceInt = (int) whenceValue;
                    if (offsetValue instanceof Long) {
                        long offsetLong = (long) offsetValue;
                        // An open file with a Long offset and an Integer whence goes to seek. An
                        // open file with any other offset type falls past both cases and is
                        // rejected at the end.
                        if (!fileIO_.isClosed()) {
                            inliningTarget__ = this;
                            PosixSupportLibrary posixLib__ = insert(FileIOBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                            // A null cache would be indistinguishable from the uninitialized
                            // field, so the fast path could never use it.
                            Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the writes that build the inserted node before the
                            // field write that publishes it. A thread that reads the field then
                            // never sees a partly built node.
                            VarHandle.storeStoreFence();
                            this.seek_posixLib_ = posixLib__;
                            GilNode gil__ = insert(GilNode.create());
                            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.seek_gil_ = gil__;
                            // The state bit is written only after both caches are stored, so the
                            // fast path never sees an active case with an empty cache.
                            state_0 = state_0 | 0b1 /* add-active seek */;
                            state_0_ = state_0;
                            return seek(frameValue, fileIO_, offsetLong, whenceInt, inliningTarget__, posixLib__, gil__, INLINED_SEEK_CONSTRUCT_AND_RAISE_NODE_);
                        }
                    }
                    // A closed file raises the closed error whatever the offset's type. The offset
                    // is passed through unconverted.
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
                // Reached for a non-PFileIO file, a non-Integer whence, or an open file whose
                // offset is not a Long.
                throw new UnsupportedSpecializationException(this, null, fileValue, offsetValue, whenceValue);
            }
        }
    }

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
            // There is a single evaluated argument, the file.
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

        @GeneratedBy(TellNode.class)
        public static final class TellNodeGen extends TellNode {

            /**
             * Holds a single case bit, so any nonzero value means tell is active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Tell delegates to its own seek node, which is created once and then reused for every
             * call.
             */
            @Child private SeekNode seekNode_;

            private TellNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object fileValue) {
                int state_0 = state_0_;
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
                    SeekNode seekNode__ = insert(SeekNodeFactory.create());
                    Objects.requireNonNull(seekNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.seekNode_ = seekNode__;
                    // The seek node is published before the bit is set, because the fast path
                    // requires both.
                    state_0_ = state_0 = state_0 | 0b1 /* add-active tell(VirtualFrame, PFileIO, SeekNode) */;
                    return tell(frameValue, fileIO_, seekNode__);
                }
                throw new UnsupportedSpecializationException(this, null, fileValue);
            }
        }
    }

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
            // There are two evaluated arguments, the file and the size.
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

        @GeneratedBy(TruncateNode.class)
        static final class TruncateNodeGen extends TruncateNode {

            /**
             * Bit 0 marks num, bit 1 none, bit 2 notWritable and bit 3 closedError. Several bits
             * can be set at once when one node sees different files or sizes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared by the num and none cases. Whichever case activates first creates it, and the
             * other reuses it.
             */
            @Child private FtruncateNode ft;
            /**
             * Shared by the notWritable and closedError cases in the same way.
             */
            @Child private PRaiseNode raiseNode;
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
                            // num is taken only for an open, writable file with an explicit size.
                            // A PNone size goes to none instead.
                            if ((!(fileIO_.isClosed()) && fileIO_.isWritable() && !PGuards.isPNone(sizeValue))) {
                                return num(frameValue, fileIO_, sizeValue, ftruncateNode__);
                            }
                        }
                    }
                    // none needs both the shared truncate node and its own seek node.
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
                    // The two raising cases share one raise node, so the null check is done once
                    // for both.
                    if ((state_0 & 0b1100) != 0 /* is-active notWritable(PFileIO, Object, PRaiseNode) || closedError(PFileIO, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.raiseNode;
                        if (raiseNode__ != null) {
                            // Open but not writable raises the not-writable error. A closed file
                            // is checked next, so each file state reaches exactly one raising
                            // case.
                            if ((state_0 & 0b100) != 0 /* is-active notWritable(PFileIO, Object, PRaiseNode) */ && (!(fileIO_.isClosed()) && !(fileIO_.isWritable()))) {
                                return notWritable(fileIO_, sizeValue, raiseNode__);
                            }
                            if ((state_0 & 0b1000) != 0 /* is-active closedError(PFileIO, Object, PRaiseNode) */ && ((fileIO_.isClosed()))) {
                                return closedError(fileIO_, sizeValue, raiseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, fileValue, sizeValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object fileValue, Object sizeValue) {
                int state_0 = state_0_;
                if (fileValue instanceof PFileIO) {
                    PFileIO fileIO_ = (PFileIO) fileValue;
                    // The cases are tried in the same order as the fast path: open and writable
                    // first, then open and not writable, then closed.
                    if (!fileIO_.isClosed() && fileIO_.isWritable()) {
                        if (!PGuards.isPNone(sizeValue)) {
                            FtruncateNode ftruncateNode__ = this.ft;
                            FtruncateNode ftruncateNode_shared_ = null;
                            // The shared node is created only if no case has created it yet. A
                            // null result from create is refused because null is the uninitialized
                            // marker for a shared field.
                            if ((ftruncateNode__ == null) && (ftruncateNode__ = (ftruncateNode_shared_ = insert((PosixModuleBuiltinsFactory.FtruncateNodeFactory.create())))) == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // The field is written only when this call created the node. A node
                            // that already exists is reused as it is.
                            if (ftruncateNode_shared_ != null) {
                                VarHandle.storeStoreFence();
                                this.ft = ftruncateNode__;
                            }
                            state_0 = state_0 | 0b1 /* add-active num(VirtualFrame, PFileIO, Object, FtruncateNode) */;
                            state_0_ = state_0;
                            return num(frameValue, fileIO_, sizeValue, ftruncateNode__);
                        } else if (sizeValue instanceof PNone) {
                            PNone none = (PNone) sizeValue;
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
                                // This seek node is not shared and belongs to none alone.
                                LseekNode noneLseekNode__ = insert(PosixModuleBuiltinsFactory.LseekNodeFactory.create());
                                Objects.requireNonNull(noneLseekNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.none_posixSeek_ = noneLseekNode__;
                                // The state bit is set after the seek node is published, as the
                                // fast path requires.
                                state_0_ = state_0 = state_0 | 0b10 /* add-active none(VirtualFrame, PFileIO, PNone, FtruncateNode, LseekNode) */;
                                return none(frameValue, fileIO_, none, ftruncateNode__1, noneLseekNode__);
                            }
                        }
                    }
                    if (!(fileIO_.isClosed()) && !(fileIO_.isWritable())) {
                        PRaiseNode raiseNode__ = this.raiseNode;
                        PRaiseNode raiseNode_shared_ = null;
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
                // Reached at least for any file argument that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, fileValue, sizeValue);
            }
        }
    }
}
