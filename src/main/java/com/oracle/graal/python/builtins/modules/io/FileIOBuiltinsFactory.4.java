package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(FileIOBuiltins.class)
public final class FileIOBuiltinsFactory {

    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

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
            // Two child nodes, matching the two execute arguments: the file object and the data to
            // write.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FileIOBuiltins.WriteNode createNode(Object... arguments) {
            // Only the zero-argument form is supported. Any argument makes this throw.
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

        @GeneratedBy(FileIOBuiltins.WriteNode.class)
        public static final class WriteNodeGen extends FileIOBuiltins.WriteNode {

            private static final InlineSupport.StateField WRITE__WRITE_NODE_WRITE_STATE_0_UPDATER = InlineSupport.StateField.create(WriteData.lookup_(), "write_state_0_");
            /**
             * All inlined helpers keep their state in the WriteData node passed as the inlining
             * target, not in these static instances. Bits 0-9 of write_state_0_ belong to
             * GetBytesToWriteNode, bit 10 to the error profile and bit 11 to the lazy raise node.
             * These ranges must not overlap.
             */
            private static final FileIOBuiltins.GetBytesToWriteNode INLINED_WRITE_GET_BYTES_TO_WRITE_NODE_ = GetBytesToWriteNodeGen.inline(InlineSupport.InlineTarget.create(FileIOBuiltins.GetBytesToWriteNode.class, WRITE__WRITE_NODE_WRITE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_getBytesToWriteNode__field1_", Node.class), InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_getBytesToWriteNode__field2_", Node.class), InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_getBytesToWriteNode__field3_", Node.class), InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_getBytesToWriteNode__field4_", Node.class)));
            private static final InlinedBranchProfile INLINED_WRITE_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, WRITE__WRITE_NODE_WRITE_STATE_0_UPDATER.subUpdater(10, 1)));
            private static final PConstructAndRaiseNode.Lazy INLINED_WRITE_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, WRITE__WRITE_NODE_WRITE_STATE_0_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PRaiseNode raiseNode;
            @Child private WriteData write_cache;

            private WriteNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A state of zero means no specialization has run yet, so every call goes straight
                // to specialization.
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PFileIO) {
                        PFileIO fileIO = (PFileIO) arg0Value;
                        // Bit 0 is write, bit 1 notWritable and bit 2 closedError. The cache null
                        // check keeps a stale bit from being used before its cache is stored.
                        if ((state_0 & 0b1) != 0 /* is-active write(PFileIO, Object, Node, GetBytesToWriteNode, PosixSupportLibrary, InlinedBranchProfile, GilNode, Lazy) */ && (write_cache != null)) {
                            WriteData s1_ = write_cache;
                            // If the cached library no longer accepts the current POSIX support
                            // object, control falls through to respecialization. That step inserts
                            // a fresh WriteData in place of the old one.
                            if (s1_.posixLib_.accepts(this.getPosixSupport())) {
                                // The three guards are exclusive: open and writable, open and not
                                // writable, or closed. At most one branch matches a given file
                                // object.
                                if ((!(fileIO.isClosed())) && (fileIO.isWritable())) {
                                    // s1_ is passed as the inlining target because the inlined
                                    // helpers' fields live in WriteData.
                                    return FileIOBuiltins.WriteNode.write(frame, fileIO, arg1Value, s1_, INLINED_WRITE_GET_BYTES_TO_WRITE_NODE_, s1_.posixLib_, INLINED_WRITE_ERROR_PROFILE_, s1_.gil_, INLINED_WRITE_CONSTRUCT_AND_RAISE_NODE_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active notWritable(PFileIO, Object, PRaiseNode) */ && (raiseNode != null)) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if ((!(fileIO.isClosed())) && (!(fileIO.isWritable()))) {
                                return FileIOBuiltins.WriteNode.notWritable(fileIO, arg1Value, raiseNode_);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active closedError(PFileIO, Object, PRaiseNode) */ && (raiseNode != null)) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (fileIO.isClosed()) {
                                return FileIOBuiltins.WriteNode.closedError(fileIO, arg1Value, raiseNode_);
                            }
                        }
                    }
                }
                // state_0_ is compilation-final, so compiled code must be invalidated before
                // specialization changes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((arg0Value instanceof PFileIO)) {
                    PFileIO fileIO = (PFileIO) arg0Value;
                    if (!fileIO.isClosed() && fileIO.isWritable()) {
                        {
                            WriteData s1_ = insert(new WriteData());
                            Node inliningTarget = s1_;
                            s1_.posixLib_ = s1_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                            // A null cache value is rejected because null is what marks the cache
                            // as not yet created in the fast path.
                            Objects.requireNonNull(s1_.posixLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.gil_ = s1_.insert((GilNode.create()));
                            Objects.requireNonNull(s1_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence makes sure the cache's children are fully stored before
                            // write_cache is published. Another thread that sees write_cache
                            // non-null then never reads a half-built WriteData.
                            VarHandle.storeStoreFence();
                            write_cache = s1_;
                            state_0 = state_0 | 0b1 /* add-active write(PFileIO, Object, Node, GetBytesToWriteNode, PosixSupportLibrary, InlinedBranchProfile, GilNode, Lazy) */;
                            state_0_ = state_0;
                            return FileIOBuiltins.WriteNode.write(frame, fileIO, arg1Value, inliningTarget, INLINED_WRITE_GET_BYTES_TO_WRITE_NODE_, s1_.posixLib_, INLINED_WRITE_ERROR_PROFILE_, s1_.gil_, INLINED_WRITE_CONSTRUCT_AND_RAISE_NODE_);
                        }
                    } else if ((!fileIO.isClosed()) && (!fileIO.isWritable())) {
                        // notWritable and closedError share one raiseNode, so it is created at
                        // most once for both. A later activation reuses the node already stored.
                        PRaiseNode raiseNode__shared = this.raiseNode;
                        if (raiseNode__shared == null) {
                            raiseNode__shared = insert(PRaiseNode.create());
                            // Null is reserved for the uninitialized shared field, so a null
                            // result from create() could never be told apart from "not created
                            // yet".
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
                // Only PFileIO receivers are handled. Any other first argument fails here on every
                // call, since no state bit is set for it.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(FileIOBuiltins.WriteNode.class)
            @DenyReplace
            private static final class WriteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Holds the bit ranges given to the inlined helpers. It is read and written only
                 * through the field updaters.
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

                /**
                 * The lookup lets the inline field updaters reach this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    @GeneratedBy(FileIOBuiltins.GetBytesToWriteNode.class)
    static final class GetBytesToWriteNodeGen {

        @NeverDefault
        public static FileIOBuiltins.GetBytesToWriteNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(FileIOBuiltins.GetBytesToWriteNode.class)
        @DenyReplace
        private static final class Inlined extends FileIOBuiltins.GetBytesToWriteNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<BytesNodes.ToBytesNode> bytes_toBytes_;
            private final InlineSupport.ReferenceField<CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode> utf8_encode_;
            private final InlineSupport.ReferenceField<Node> utf8_castStr__field1_;
            private final InlineSupport.ReferenceField<Node> utf8_castStr__field2_;
            private final CastToTruffleStringNode utf8_castStr_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FileIOBuiltins.GetBytesToWriteNode.class);
                // Index 0 is the 10-bit state slice and indexes 1-4 are the reference fields, in
                // the order given by the RequiredFields annotation on inline().
                this.state_0_ = target.getState(0, 10);
                this.bytes_toBytes_ = target.getReference(1, BytesNodes.ToBytesNode.class);
                this.utf8_encode_ = target.getReference(2, CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode.class);
                this.utf8_castStr__field1_ = target.getReference(3, Node.class);
                this.utf8_castStr__field2_ = target.getReference(4, Node.class);
                // The cast node gets bits 2-8 of this node's 10-bit slice, eight bits starting at
                // bit 2. Bits 0 and 1 stay reserved for doBytes and doUtf8.
                this.utf8_castStr_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(2, 8), utf8_castStr__field1_, utf8_castStr__field2_));
            }

            @Override
            byte[] execute(VirtualFrame frame, Node inliningTarget, PFileIO fileIO, Object data) {
                int state_0 = state_0_.get(inliningTarget);
                // doBytes and doUtf8 can both be active when one node sees files in both modes.
                // Each one still checks isUTF8Write, so only the matching path runs.
                if ((state_0 & 0b11) != 0 /* is-active doBytes(VirtualFrame, PFileIO, Object, ToBytesNode), doUtf8(Node, PFileIO, Object, CodecsEncodeToJavaBytesNode, CastToTruffleStringNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doBytes(VirtualFrame, PFileIO, Object, ToBytesNode) */ && (bytes_toBytes_.get(inliningTarget) != null)) {
                        BytesNodes.ToBytesNode toBytes = this.bytes_toBytes_.get(inliningTarget);
                        // Files not in UTF-8 write mode take their data through the bytes
                        // conversion.
                        if (!fileIO.isUTF8Write()) {
                            return FileIOBuiltins.GetBytesToWriteNode.doBytes(frame, fileIO, data, toBytes);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doUtf8(Node, PFileIO, Object, CodecsEncodeToJavaBytesNode, CastToTruffleStringNode) */ && (utf8_encode_.get(inliningTarget) != null)) {
                        CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encode = this.utf8_encode_.get(inliningTarget);
                        // Files in UTF-8 write mode cast the data to a string and encode it.
                        if (fileIO.isUTF8Write()) {
                            // This checks that the cast node's state and reference fields belong
                            // to this inlining target before it is used.
                            assert InlineSupport.validate(inliningTarget, state_0_, utf8_castStr__field1_, utf8_castStr__field2_);
                            return FileIOBuiltins.GetBytesToWriteNode.doUtf8(inliningTarget, fileIO, data, encode, utf8_castStr_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, fileIO, data);
            }

            private byte[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PFileIO fileIO, Object data) {
                int state_0 = state_0_.get(inliningTarget);
                // Exactly one of these two branches runs, since isUTF8Write is either true or
                // false. The exception below is never reached for a non-null fileIO.
                if (!fileIO.isUTF8Write()) {
                    BytesNodes.ToBytesNode toBytes = inliningTarget.insert((BytesNodes.ToBytesNode.create()));
                    Objects.requireNonNull(toBytes, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence publishes the fully built child before its reference field becomes
                    // visible to other threads.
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
                throw new UnsupportedSpecializationException(this, null, inliningTarget, fileIO, data);
            }

        }
    }

}
