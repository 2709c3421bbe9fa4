package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    @GeneratedBy(BytesNodes.CreateBytesNode.class)
    public static final class CreateBytesNodeGen {

        /**
         * One shared instance. It holds no fields, so sharing it across callers carries no state
         * between them.
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_,
                Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static BytesNodes.CreateBytesNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static BytesNodes.CreateBytesNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BytesNodes.CreateBytesNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.CreateBytesNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> checkBytes_field1_;
            private final PyBytesCheckNode checkBytes;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.CreateBytesNode.class);
                // Bits 0-3 of state_0_ stand for the four specializations (0b1, 0b10, 0b100,
                // 0b1000). All 3 bits of state_1_ are handed to checkBytes. Indices 0, 1 and 2
                // must match the order of RequiredFields in inline().
                this.state_0_ = target.getState(0, 4);
                this.state_1_ = target.getState(1, 3);
                this.checkBytes_field1_ = target.getReference(2, Node.class);
                this.checkBytes = PyBytesCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckNode.class, this.state_1_.subUpdater(0, 3), this.checkBytes_field1_));
            }

            @SuppressWarnings("static-method")
            @Override
            public PBytesLike execute(Node inliningTarget, PythonObjectFactory factory, Object arg0, SequenceStorage arg1) {
                int state_0 = this.state_0_.get(inliningTarget);
                // A state of 0 means no specialization has been taken yet, so every call goes to
                // executeAndSpecialize.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 bytes(PythonObjectFactory, PBytes, SequenceStorage) */ && arg0 instanceof PBytes) {
                        PBytes arg0Cast1 = (PBytes) arg0;
                        return BytesNodes.CreateBytesNode.bytes(factory, arg0Cast1, arg1);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 bytearray(PythonObjectFactory, PByteArray, SequenceStorage) */ && arg0 instanceof PByteArray) {
                        PByteArray arg0Cast2 = (PByteArray) arg0;
                        return BytesNodes.CreateBytesNode.bytearray(factory, arg0Cast2, arg1);
                    }
                    // The two Object-typed cases share checkBytes, so one mask (0b100 | 0b1000)
                    // guards both before the check runs.
                    if ((state_0 & 0b1100) != 0 /* is-state_0 bytes(Node, PythonObjectFactory, Object, SequenceStorage, PyBytesCheckNode) || bytearray(Node, PythonObjectFactory, Object, SequenceStorage, PyBytesCheckNode) */) {
                        if ((state_0 & 0b100) != 0 /* is-state_0 bytes(Node, PythonObjectFactory, Object, SequenceStorage, PyBytesCheckNode) */ && (checkBytes).execute(inliningTarget, arg0)) {
                            return BytesNodes.CreateBytesNode.bytes(inliningTarget, factory, arg0, arg1, checkBytes);
                        }
                        if ((state_0 & 0b1000) != 0 /* is-state_0 bytearray(Node, PythonObjectFactory, Object, SequenceStorage, PyBytesCheckNode) */ && !(checkBytes).execute(inliningTarget, arg0)) {
                            return BytesNodes.CreateBytesNode.bytearray(inliningTarget, factory, arg0, arg1, checkBytes);
                        }
                    }
                }
                // Compiled code is discarded before the state bits change, so the wider set of
                // specializations is compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, factory, arg0, arg1);
            }

            private PBytesLike executeAndSpecialize(Node inliningTarget, PythonObjectFactory factory, Object arg0, SequenceStorage arg1) {
                int state_0 = this.state_0_.get(inliningTarget);
                // PBytes and PByteArray are tested before the general check. An exact PBytes
                // therefore always takes the first specialization and never sets bit 0b100.
                if (arg0 instanceof PBytes) {
                    PBytes arg0Cast1 = (PBytes) arg0;
                    state_0 = state_0 | 0b1 /* add-state_0 bytes(PythonObjectFactory, PBytes, SequenceStorage) */;
                    // Bits are only ever ORed in. A node that has seen both bytes and bytearray
                    // keeps both paths active.
                    this.state_0_.set(inliningTarget, state_0);
                    return BytesNodes.CreateBytesNode.bytes(factory, arg0Cast1, arg1);
                }
                if (arg0 instanceof PByteArray) {
                    PByteArray arg0Cast2 = (PByteArray) arg0;
                    state_0 = state_0 | 0b10 /* add-state_0 bytearray(PythonObjectFactory, PByteArray, SequenceStorage) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return BytesNodes.CreateBytesNode.bytearray(factory, arg0Cast2, arg1);
                }
                if (checkBytes.execute(inliningTarget, arg0)) {
                    state_0 = state_0 | 0b100 /* add-state_0 bytes(Node, PythonObjectFactory, Object, SequenceStorage, PyBytesCheckNode) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return BytesNodes.CreateBytesNode.bytes(inliningTarget, factory, arg0, arg1, checkBytes);
                } else if (!checkBytes.execute(inliningTarget, arg0)) {
                    state_0 = state_0 | 0b1000 /* add-state_0 bytearray(Node, PythonObjectFactory, Object, SequenceStorage, PyBytesCheckNode) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return BytesNodes.CreateBytesNode.bytearray(inliningTarget, factory, arg0, arg1, checkBytes);
                }
                throw CreateBytesNodeGen.newUnsupportedSpecializationException4(this, inliningTarget, factory, arg0, arg1);
            }
        }

        @GeneratedBy(BytesNodes.CreateBytesNode.class)
        @DenyReplace
        private static final class Uncached extends BytesNodes.CreateBytesNode implements UnadoptableNode {

            @SuppressWarnings("static-method")
            @Override
            @CompilerDirectives.TruffleBoundary
            public PBytesLike execute(Node inliningTarget, PythonObjectFactory factory, Object arg0, SequenceStorage arg1) {
                if (arg0 instanceof PBytes) {
                    PBytes arg0Cast1 = (PBytes) arg0;
                    return BytesNodes.CreateBytesNode.bytes(factory, arg0Cast1, arg1);
                }
                if (arg0 instanceof PByteArray) {
                    PByteArray arg0Cast2 = (PByteArray) arg0;
                    return BytesNodes.CreateBytesNode.bytearray(factory, arg0Cast2, arg1);
                }
                // The uncached PyBytesCheckNode is used both to choose the case and as the
                // argument to it, so no cached state is involved.
                if (PyBytesCheckNodeGen.getUncached().execute(inliningTarget, arg0)) {
                    return BytesNodes.CreateBytesNode.bytes(inliningTarget, factory, arg0, arg1, PyBytesCheckNodeGen.getUncached());
                } else if (!PyBytesCheckNodeGen.getUncached().execute(inliningTarget, arg0)) {
                    return BytesNodes.CreateBytesNode.bytearray(inliningTarget, factory, arg0, arg1, PyBytesCheckNodeGen.getUncached());
                }
                throw CreateBytesNodeGen.newUnsupportedSpecializationException4(this, inliningTarget, factory, arg0, arg1);
            }

        }
    }

    @GeneratedBy(BytesNodes.BytesJoinNode.class)
    public static final class BytesJoinNodeGen {

        @NeverDefault
        public static BytesNodes.BytesJoinNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 25, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BytesNodes.BytesJoinNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.BytesJoinNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getIter__field1_;
            private final InlineSupport.ReferenceField<Node> getIter__field2_;
            private final InlineSupport.ReferenceField<GetNextNode> getNextNode_;
            private final InlineSupport.ReferenceField<BytesNodes.ToBytesNode> toBytesNode_;
            private final InlineSupport.ReferenceField<Node> errorProfile__field1_;
            private final InlineSupport.ReferenceField<Node> errorProfile__field2_;
            private final PyObjectGetIter getIter_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile errorProfile_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.BytesJoinNode.class);
                // The 25 state bits are laid out as follows: bit 0 is the join specialization,
                // bits 1-2 belong to getIter_, and bits 3-24 belong to errorProfile_ (1 + 2 + 22 =
                // 25). The reference indices 1-6 must follow the order of RequiredFields in
                // inline().
                this.state_0_ = target.getState(0, 25);
                this.getIter__field1_ = target.getReference(1, Node.class);
                this.getIter__field2_ = target.getReference(2, Node.class);
                this.getNextNode_ = target.getReference(3, GetNextNode.class);
                this.toBytesNode_ = target.getReference(4, BytesNodes.ToBytesNode.class);
                this.errorProfile__field1_ = target.getReference(5, Node.class);
                this.errorProfile__field2_ = target.getReference(6, Node.class);
                this.getIter_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, this.state_0_.subUpdater(1, 2), this.getIter__field1_, this.getIter__field2_));
                this.errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, this.state_0_.subUpdater(3, 22), this.errorProfile__field1_, this.errorProfile__field2_));
            }

            @SuppressWarnings("static-method")
            @Override
            public byte[] execute(VirtualFrame frame, Node inliningTarget, byte[] arg0, Object arg1) {
                int state_0 = this.state_0_.get(inliningTarget);
                // Only one specialization exists. Once bit 0 is set, every later call runs join
                // with the cached nodes.
                if ((state_0 & 0b1) != 0 /* is-state_0 join(VirtualFrame, Node, byte[], Object, PyObjectGetIter, GetNextNode, ToBytesNode, IsBuiltinObjectProfile) */) {
                    GetNextNode getNextNode__ = this.getNextNode_.get(inliningTarget);
                    if (getNextNode__ != null) {
                        BytesNodes.ToBytesNode toBytesNode__ = this.toBytesNode_.get(inliningTarget);
                        if (toBytesNode__ != null) {
                            // state_0_ appears twice because getIter_ and errorProfile_ both keep
                            // their state in sub-ranges of the same 25-bit field.
                            assert InlineSupport.validate(inliningTarget, state_0_, getIter__field1_, getIter__field2_, state_0_, errorProfile__field1_, errorProfile__field2_);
                            return BytesNodes.BytesJoinNode.join(frame, inliningTarget, arg0, arg1, getIter_, getNextNode__, toBytesNode__, errorProfile_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, arg0, arg1);
            }

            private byte[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, byte[] arg0, Object arg1) {
                int state_0 = this.state_0_.get(inliningTarget);
                // insert adopts the new node under inliningTarget. This holder is unadoptable and
                // keeps no children of its own.
                GetNextNode getNextNode__ = inliningTarget.insert(GetNextNode.create());
                // Null must never be cached here. The fast path reads a null reference as "not yet
                // created" and would fall back to specializing again on every call.
                Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the node's construction visible to other threads before the
                // reference to it is stored. Without it, a thread on the fast path could read a
                // non-null reference to a node that is not fully built.
                VarHandle.storeStoreFence();
                this.getNextNode_.set(inliningTarget, getNextNode__);
                BytesNodes.ToBytesNode toBytesNode__ = inliningTarget.insert(BytesNodes.ToBytesNode.create());
                Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toBytesNode_.set(inliningTarget, toBytesNode__);
                state_0 = state_0 | 0b1 /* add-state_0 join(VirtualFrame, Node, byte[], Object, PyObjectGetIter, GetNextNode, ToBytesNode, IsBuiltinObjectProfile) */;
                // The join bit is set only after both cached nodes are stored, so a set bit means
                // both references are already filled. The fast path still checks them for null.
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getIter__field1_, getIter__field2_, state_0_, errorProfile__field1_, errorProfile__field2_);
                return BytesNodes.BytesJoinNode.join(frame, inliningTarget, arg0, arg1, getIter_, getNextNode__, toBytesNode__, errorProfile_);
            }
        }
    }

    /**
     * The library factories are resolved once per class load, not on each use.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
}
