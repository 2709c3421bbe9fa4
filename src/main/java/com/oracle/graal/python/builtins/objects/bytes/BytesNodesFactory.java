/*
 * Picks, for each bytes helper declared in BytesNodes, which of its static helpers to run, and
 * keeps the child nodes and buffer libraries those helpers need. Each execute tests bits of an int
 * state word and the cached child fields, then calls the matching helper. When nothing matches, it
 * drops to the interpreter, and executeAndSpecialize creates the caches, publishes them, sets the
 * bit and calls the helper. Inlined variants keep state and children in fields of the node passed
 * as inliningTarget, reached through StateField and ReferenceField handles. Uncached singletons
 * use uncached nodes and libraries behind a Truffle boundary.
 */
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
import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.MethodHandles;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.nodes.util.CastToByteNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.BytesLikeCheck;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.CmpNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.ExpectStringNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.FindNode;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetInternalByteArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetInternalByteArrayNodeGen;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes.StringMaterializeNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory.StringMaterializeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.graal.python.lib.PyOSFSPathNode;
import com.oracle.graal.python.lib.PyOSFSPathNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.runtime.sequence.storage.NativeByteSequenceStorage;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.truffle.api.strings.TruffleStringIterator;

/**
 * Holds no state of its own. Each nested class serves one node type of BytesNodes. The two
 * LibraryFactory constants further down are shared by every nested class that reads buffers.
 * Several nested classes use each other: FindNode inlines NeedleToBytesNode and GetBytesStorage,
 * BytesInitNode embeds BytesFromObject, BytesFromObject embeds IterableToByteNode, and
 * GetBytesStorage creates GetNativeBytesStorage.
 */
@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    /**
     * Builds a bytes-like result from a template object and a storage. Exact PBytes and PByteArray
     * instances each have their own case. Any other object is routed by a PyBytesCheckNode test:
     * true goes to the bytes helper and false to the bytearray helper. So for every argument one
     * of the four helpers is chosen, and the two generic cases cover each other's complement.
     */
    @GeneratedBy(BytesNodes.CreateBytesNode.class)
    public static final class CreateBytesNodeGen {

        /**
         * Shared instance returned by getUncached. It holds no fields, so one object can serve any
         * caller; each call redoes the type tests with uncached helpers.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Kept behind a Truffle boundary so building the exception object stays out of compiled
         * fast paths. The four argument values are reported in the order the caller passed them,
         * which is the node followed by the three execute arguments.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_,
                Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Returns the singleton rather than a new node. Callers that have no node tree, or that
         * run outside compiled code, use it directly.
         */
        @NeverDefault
        public static BytesNodes.CreateBytesNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host node must supply three fields. The first is a 4-bit state field, one bit per
         * case of this node. The second is a 3-bit state field handed in full to the inlined
         * PyBytesCheckNode. The third is one node reference that also belongs to that check.
         */
        @NeverDefault
        public static BytesNodes.CreateBytesNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Keeps no per-call data itself: every read and write goes through the state and reference
         * handles into the node passed as inliningTarget. That is why it declares itself
         * unadoptable and not replaceable; the same instance serves every target that has the
         * fields.
         */
        @GeneratedBy(BytesNodes.CreateBytesNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.CreateBytesNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> checkBytes_field1_;
            /**
             * Inlined check bound to state_1_ bits 0-2 and checkBytes_field1_, so calling it
             * updates the host node's fields rather than anything in this object.
             */
            private final PyBytesCheckNode checkBytes;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.CreateBytesNode.class);
                this.state_0_ = target.getState(0, 4);
                this.state_1_ = target.getState(1, 3);
                this.checkBytes_field1_ = target.getReference(2, Node.class);
                // subUpdater(0, 3) hands all three bits of the second state field to the check,
                // leaving state_0_ free for this node's own case bits.
                this.checkBytes = PyBytesCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckNode.class, this.state_1_.subUpdater(0, 3), this.checkBytes_field1_));
            }

            @SuppressWarnings("static-method")
            @Override
            public PBytesLike execute(Node inliningTarget, PythonObjectFactory factory, Object arg0, SequenceStorage arg1) {
                // Bit layout: 0b1 exact PBytes, 0b10 exact PByteArray, 0b100 other object passing
                // the bytes check, 0b1000 other object failing it. A zero word means nothing has
                // specialized yet, so the first call always goes to executeAndSpecialize.
                int state_0 = this.state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 bytes(PythonObjectFactory, PBytes, SequenceStorage) */ && arg0 instanceof PBytes) {
                        PBytes arg0Cast1 = (PBytes) arg0;
                        return BytesNodes.CreateBytesNode.bytes(factory, arg0Cast1, arg1);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 bytearray(PythonObjectFactory, PByteArray, SequenceStorage) */ && arg0 instanceof PByteArray) {
                        PByteArray arg0Cast2 = (PByteArray) arg0;
                        return BytesNodes.CreateBytesNode.bytearray(factory, arg0Cast2, arg1);
                    }
                    // 0b1100 tests bits 2 and 3 together, so the bytes check runs only when one of
                    // the check-based cases is active. Example: after a non-PBytes object that
                    // passes the check, the state is 0b100. A later object failing the check still
                    // reaches specialization, which adds 0b1000 and leaves 0b1100.
                    if ((state_0 & 0b1100) != 0 /* is-state_0 bytes(Node, PythonObjectFactory, Object, SequenceStorage, PyBytesCheckNode) || bytearray(Node, PythonObjectFactory, Object, SequenceStorage, PyBytesCheckNode) */) {
                        if ((state_0 & 0b100) != 0 /* is-state_0 bytes(Node, PythonObjectFactory, Object, SequenceStorage, PyBytesCheckNode) */ && (checkBytes).execute(inliningTarget, arg0)) {
                            return BytesNodes.CreateBytesNode.bytes(inliningTarget, factory, arg0, arg1, checkBytes);
                        }
                        if ((state_0 & 0b1000) != 0 /* is-state_0 bytearray(Node, PythonObjectFactory, Object, SequenceStorage, PyBytesCheckNode) */ && !(checkBytes).execute(inliningTarget, arg0)) {
                            return BytesNodes.CreateBytesNode.bytearray(inliningTarget, factory, arg0, arg1, checkBytes);
                        }
                    }
                }
                // Reaching this point means the active bits do not cover this argument. Compiled
                // code that assumed the old state is invalidated before the state word changes, so
                // it cannot keep running on stale assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, factory, arg0, arg1);
            }

            /**
             * Tests the cases in the same order as execute and ORs in the bit of the first that
             * matches, so the next call with this kind of argument takes the fast path. Earlier
             * bits are kept, so several cases can be active at once; none is ever removed.
             */
            private PBytesLike executeAndSpecialize(Node inliningTarget, PythonObjectFactory factory, Object arg0, SequenceStorage arg1) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (arg0 instanceof PBytes) {
                    PBytes arg0Cast1 = (PBytes) arg0;
                    state_0 = state_0 | 0b1 /* add-state_0 bytes(PythonObjectFactory, PBytes, SequenceStorage) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return BytesNodes.CreateBytesNode.bytes(factory, arg0Cast1, arg1);
                }
                if (arg0 instanceof PByteArray) {
                    PByteArray arg0Cast2 = (PByteArray) arg0;
                    state_0 = state_0 | 0b10 /* add-state_0 bytearray(PythonObjectFactory, PByteArray, SequenceStorage) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return BytesNodes.CreateBytesNode.bytearray(factory, arg0Cast2, arg1);
                }
                // The generic pair is tried only after the two exact type tests, so PBytes and
                // PByteArray instances never pay for the bytes check.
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

        /**
         * Same case order as the inlined path, but with no state. Every call repeats the
         * instanceof tests and uses the uncached PyBytesCheckNode, which suits callers outside
         * compiled code.
         */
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
                if (PyBytesCheckNodeGen.getUncached().execute(inliningTarget, arg0)) {
                    return BytesNodes.CreateBytesNode.bytes(inliningTarget, factory, arg0, arg1, PyBytesCheckNodeGen.getUncached());
                } else if (!PyBytesCheckNodeGen.getUncached().execute(inliningTarget, arg0)) {
                    return BytesNodes.CreateBytesNode.bytearray(inliningTarget, factory, arg0, arg1, PyBytesCheckNodeGen.getUncached());
                }
                throw CreateBytesNodeGen.newUnsupportedSpecializationException4(this, inliningTarget, factory, arg0, arg1);
            }

        }
    }

    /**
     * Joins a sequence of items with a byte separator. Everything is done by BytesJoinNode.join.
     * This class only makes sure the GetNextNode and ToBytesNode children exist, and it lays out
     * where the inlined iterator lookup and error profile keep their state.
     */
    @GeneratedBy(BytesNodes.BytesJoinNode.class)
    public static final class BytesJoinNodeGen {

        /**
         * Requires a 25-bit state field and six node references. Bit 0 marks join as active. Bits
         * 1-2 go to the inlined PyObjectGetIter and bits 3-24 (22 bits) to the inlined
         * IsBuiltinObjectProfile. References 1-2 and 5-6 are their children; 3 and 4 hold
         * GetNextNode and ToBytesNode.
         */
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

        /**
         * Like the other inlined variants, it holds only handles; the state word and the two
         * cached children live in the host node.
         */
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
                this.state_0_ = target.getState(0, 25);
                this.getIter__field1_ = target.getReference(1, Node.class);
                this.getIter__field2_ = target.getReference(2, Node.class);
                this.getNextNode_ = target.getReference(3, GetNextNode.class);
                this.toBytesNode_ = target.getReference(4, BytesNodes.ToBytesNode.class);
                this.errorProfile__field1_ = target.getReference(5, Node.class);
                this.errorProfile__field2_ = target.getReference(6, Node.class);
                // subUpdater(1, 2) gives the iterator lookup bits 1-2 of the host state. Bit 0
                // stays reserved for the join flag set in executeAndSpecialize, so the two never
                // overwrite each other.
                this.getIter_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, this.state_0_.subUpdater(1, 2), this.getIter__field1_, this.getIter__field2_));
                // subUpdater(3, 22) covers bits 3 through 24, the last of the 25 requested bits,
                // so the nested state ranges 0, 1-2 and 3-24 do not overlap.
                this.errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, this.state_0_.subUpdater(3, 22), this.errorProfile__field1_, this.errorProfile__field2_));
            }

            @SuppressWarnings("static-method")
            @Override
            public byte[] execute(VirtualFrame frame, Node inliningTarget, byte[] arg0, Object arg1) {
                int state_0 = this.state_0_.get(inliningTarget);
                // The bit alone is not trusted. Both child references must also be non-null; if
                // either is still null, the call goes through specialization again and fresh
                // children are created.
                if ((state_0 & 0b1) != 0 /* is-state_0 join(VirtualFrame, Node, byte[], Object, PyObjectGetIter, GetNextNode, ToBytesNode, IsBuiltinObjectProfile) */) {
                    GetNextNode getNextNode__ = this.getNextNode_.get(inliningTarget);
                    if (getNextNode__ != null) {
                        BytesNodes.ToBytesNode toBytesNode__ = this.toBytesNode_.get(inliningTarget);
                        if (toBytesNode__ != null) {
                            // Assertion only. It checks that the host node really owns the state
                            // and reference fields the inlined children were bound to. state_0_
                            // appears twice because both nested helpers carve their bits from it.
                            assert InlineSupport.validate(inliningTarget, state_0_, getIter__field1_, getIter__field2_, state_0_, errorProfile__field1_, errorProfile__field2_);
                            return BytesNodes.BytesJoinNode.join(frame, inliningTarget, arg0, arg1, getIter_, getNextNode__, toBytesNode__, errorProfile_);
                        }
                    }
                }
                // Falling through means join is not yet active or a child is missing. The state
                // change below must not be seen by already compiled code.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, arg0, arg1);
            }

            private byte[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, byte[] arg0, Object arg1) {
                int state_0 = this.state_0_.get(inliningTarget);
                // The child is adopted into the host node by insert, so it becomes part of that
                // node's tree. A repeated specialization creates fresh children that replace the
                // stored ones.
                GetNextNode getNextNode__ = inliningTarget.insert(GetNextNode.create());
                // A null child would look the same as "not yet created", which would send every
                // call back here. Failing at once surfaces the problem instead.
                Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes that built the child before the write that publishes
                // it. Another thread that reads a non-null reference therefore sees a fully
                // constructed node.
                VarHandle.storeStoreFence();
                this.getNextNode_.set(inliningTarget, getNextNode__);
                BytesNodes.ToBytesNode toBytesNode__ = inliningTarget.insert(BytesNodes.ToBytesNode.create());
                Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toBytesNode_.set(inliningTarget, toBytesNode__);
                // The state bit is set only after both children are stored, matching the order in
                // which execute checks the bit and then the references.
                state_0 = state_0 | 0b1 /* add-state_0 join(VirtualFrame, Node, byte[], Object, PyObjectGetIter, GetNextNode, ToBytesNode, IsBuiltinObjectProfile) */;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getIter__field1_, getIter__field2_, state_0_, errorProfile__field1_, errorProfile__field2_);
                return BytesNodes.BytesJoinNode.join(frame, inliningTarget, arg0, arg1, getIter_, getNextNode__, toBytesNode__, errorProfile_);
            }
        }
    }

    /**
     * Resolved once and shared by every node class here that reads buffers. create(receiver) gives
     * a library bound to one receiver kind, createDispatched(n) gives one that dispatches over up
     * to n kinds internally, and getUncached gives a slow-path instance.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Used to obtain a buffer from an object before the access library reads it. ToBytes,
     * ToBytesWithoutFrame, NeedleToBytes, BytesFromObject and DecodeUTF8FSPath all pair it with
     * the access library.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Specializing node for {@link BytesNodes.ToBytesNode}: caches buffer libraries per receiver
     * and falls back to uncached libraries once the cache limits are exceeded.
     */
    @GeneratedBy(BytesNodes.ToBytesNode.class)
    public static final class ToBytesNodeGen extends BytesNodes.ToBytesNode {

        /**
         * The inlined raise node used by doBuffer keeps its state in buffer0_state_0_ of a
         * Buffer0Data entry, not in this node. So each entry passed as inliningTarget has its own
         * raise state.
         */
        private static final InlineSupport.StateField BUFFER0__TO_BYTES_NODE_BUFFER0_STATE_0_UPDATER = InlineSupport.StateField.create(Buffer0Data.lookup_(), "buffer0_state_0_");
        private static final InlineSupport.StateField BUFFER1__TO_BYTES_NODE_BUFFER1_STATE_0_UPDATER = InlineSupport.StateField.create(Buffer1Data.lookup_(), "buffer1_state_0_");
        /**
         * Field handles on this node's list heads. executeAndSpecialize uses them for volatile
         * reads and compare-and-set, so concurrent specializations can add entries without losing
         * each other's work.
         */
        static final InlineSupport.ReferenceField<Bytes0Data> BYTES0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytes0_cache", Bytes0Data.class);
        static final InlineSupport.ReferenceField<Buffer0Data> BUFFER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "buffer0_cache", Buffer0Data.class);
        /**
         * Static because the raise node holds no data itself. Bit 0 of buffer0_state_0_ and
         * buffer0_raiseNode__field1_ in whichever Buffer0Data is the current target carry its
         * state.
         */
        private static final PRaiseNode.Lazy INLINED_BUFFER0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                ToBytesNodeGen.BUFFER0__TO_BYTES_NODE_BUFFER0_STATE_0_UPDATER.subUpdater(0, 1),
                InlineSupport.ReferenceField.create(Buffer0Data.lookup_(), "buffer0_raiseNode__field1_", Node.class)));
        /**
         * The uncached doBuffer stage uses its own raise node, bound in the same way to fields of
         * the Buffer1Data entry.
         */
        private static final PRaiseNode.Lazy INLINED_BUFFER1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                ToBytesNodeGen.BUFFER1__TO_BYTES_NODE_BUFFER1_STATE_0_UPDATER.subUpdater(0, 1),
                InlineSupport.ReferenceField.create(Buffer1Data.lookup_(), "buffer1_raiseNode__field1_", Node.class)));

        /**
         * Bits 0-3 as described on the class. It is compilation-final, so compiled code folds the
         * bit tests and is invalidated whenever executeAndSpecialize rewrites the word.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Heads of singly linked receiver lists, newest entry first. Switching a path to its
         * uncached stage sets its head to null, and it is not refilled afterwards.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Bytes0Data bytes0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private Buffer0Data buffer0_cache;
        /**
         * Non-null once uncached doBuffer has been set up. Unlike the lists, it is written only
         * once per node and has no next link.
         */
        @Node.Child private Buffer1Data buffer1_cache;

        private ToBytesNodeGen(PythonBuiltinClassType errorType, TruffleString errorMessageFormat) {
            super(errorType, errorMessageFormat);
        }

        @Override
        @ExplodeLoop
        public byte[] execute(VirtualFrame frame, Object value) {
            // Read once into a local, so all tests in this call agree on one snapshot even if
            // another thread specializes meanwhile.
            int state = this.state_0_;
            if (state != 0 /* is-active doBytes || doBuffer */) {
                if ((state & (0b11 << 0)) != 0 /* is-active doBytes */) {
                    if (value instanceof PBytesLike) {
                        PBytesLike bytesValue = (PBytesLike) value;
                        if ((state & (0b1 << 0)) != 0 /* is-active cached doBytes */) {
                            // Unrolled by @ExplodeLoop. Its length is bounded because
                            // executeAndSpecialize adds at most two Bytes0Data entries.
                            for (Bytes0Data s0_ = this.bytes0_cache; s0_ != null; s0_ = s0_.next_) {
                                if ((s0_.bufferLib_.accepts(bytesValue))) {
                                    return doBytes(bytesValue, s0_.bufferLib_);
                                }
                            }
                        }
                        if ((state & (0b1 << 1)) != 0 /* is-active uncached doBytes */) {
                            // Uncached doBytes runs behind a boundary because it looks up an
                            // uncached access library for each value.
                            return bytes1Boundary(state, bytesValue);
                        }
                    }
                }
                if ((state & (0b11 << 2)) != 0 /* is-active doBuffer */) {
                    if ((state & (0b1 << 2)) != 0 /* is-active cached doBuffer */) {
                        {
                            for (Buffer0Data s1_ = this.buffer0_cache; s1_ != null; s1_ = s1_.next_) {
                                if ((s1_.bufferAcquireLib_.accepts(value))) {
                                    // The cache entry itself is the inlining target, so the raise
                                    // node bound to Buffer0Data fields reads and writes its state
                                    // in that entry.
                                    Node inliningTarget = (s1_);
                                    return doBuffer(frame, value, inliningTarget, s1_.indirectCallData_, s1_.bufferAcquireLib_, s1_.bufferLib_, INLINED_BUFFER0_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state & (0b1 << 3)) != 0 /* is-active uncached doBuffer */) {
                        Buffer1Data s3_ = this.buffer1_cache;
                        if (s3_ != null) {
                            Node inliningTarget = (s3_);
                            // Setting the encapsulating node to this node lets the uncached
                            // acquire library attribute its work to this location. The previous
                            // value is restored in finally, so enclosing calls see their own node
                            // again even if doBuffer throws.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                // The acquire library here is the uncached one fetched per call.
                                // The access library is the dispatched one stored in Buffer1Data
                                // when the uncached stage was set up.
                                return doBuffer(frame, value, inliningTarget, s3_.indirectCallData_, (BytesNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached()), s3_.bufferLib_, INLINED_BUFFER1_RAISE_NODE_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, value);
        }

        /**
         * Wraps the uncached doBytes call. The uncached library is looked up for this specific
         * value inside the encapsulating-node scope, so any error is attributed to this node.
         */
        @CompilerDirectives.TruffleBoundary
        private byte[] bytes1Boundary(int state, PBytesLike bytesValue) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                return doBytes(bytesValue, BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(bytesValue));
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Adds at most two doBytes entries and three doBuffer entries, then moves each path to its
         * uncached stage. Example: PBytesLike values of three receiver kinds that no entry accepts
         * arrive in turn. The first two each add an entry. The third scans two entries, so the
         * count is 2, the test 2 < 2 fails, the list is dropped, bit 0 is cleared and bit 1 set.
         */
        private byte[] executeAndSpecialize(VirtualFrame frame, Object value) {
            int state = this.state_0_;
            if (value instanceof PBytesLike) {
                PBytesLike bytesValue = (PBytesLike) value;
                // Once uncached doBytes is on, the cached list is never rebuilt, and every
                // PBytesLike goes straight to the uncached block below.
                if ((state & (0b1 << 1)) == 0 /* is-not-active uncached doBytes */) {
                    while (true) {
                        int bytes0_bufferLib__entryCount = 0;
                        // A volatile read of the head, so the scan sees entries published by other
                        // threads. The original head is kept separately as the expected value for
                        // the compare-and-set.
                        Bytes0Data bytes0_bufferLib__cached = BYTES0_CACHE_UPDATER.getVolatile(this);
                        Bytes0Data bytes0_bufferLib__cached_ = bytes0_bufferLib__cached;
                        while (bytes0_bufferLib__cached != null) {
                            if ((bytes0_bufferLib__cached.bufferLib_.accepts(bytesValue))) {
                                break;
                            }
                            bytes0_bufferLib__cached = bytes0_bufferLib__cached.next_;
                            bytes0_bufferLib__entryCount++;
                        }
                        // A new entry is linked in front of the old head, and the library is
                        // inserted into the entry so that node adopts it. The library is created
                        // for this value, so its accepts test matches receivers of the same kind
                        // later.
                        if (bytes0_bufferLib__cached == null && bytes0_bufferLib__entryCount < 2) {
                            bytes0_bufferLib__cached = this.insert(new Bytes0Data(bytes0_bufferLib__cached_));
                            // The library is inserted under the new entry rather than under this
                            // node, so it is adopted by the entry that is about to be linked into
                            // the tree.
                            PythonBufferAccessLibrary bufferLib = bytes0_bufferLib__cached.insert(BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(bytesValue));
                            bytes0_bufferLib__cached.bufferLib_ = bufferLib = Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Another thread changed the head in the meantime. The new entry is
                            // discarded, and the outer loop rescans the current list and recounts
                            // the limit, so no published entry is lost.
                            if (!BYTES0_CACHE_UPDATER.compareAndSet(this, bytes0_bufferLib__cached_, bytes0_bufferLib__cached)) {
                                // Retry
                                continue;
                            }
                            state |= (0b1 << 0);
                            this.state_0_ = state;
                        }
                        // Non-null means either a match was found or a new entry was just
                        // published. Null means the limit was reached, and the code falls through
                        // to the uncached stage.
                        if (bytes0_bufferLib__cached != null) {
                            return doBytes(bytesValue, bytes0_bufferLib__cached.bufferLib_);
                        }
                        break;
                    }
                }
                {
                    PythonBufferAccessLibrary bufferLib = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        bufferLib = (BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(bytesValue));
                        // Dropping the list and swapping bit 0 for bit 1 (mask 0xfffffffe, then OR
                        // 0b10) keeps the two stages exclusive. execute then skips the scan and
                        // calls the boundary directly.
                        this.bytes0_cache = null;
                        state = state & 0xfffffffe /* remove-state-bits cached doBytes */;
                        state = state | (0b1 << 1) /* add-state-bits uncached doBytes */;
                        this.state_0_ = state;
                        return doBytes(bytesValue, bufferLib);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }
            // Null until an entry is chosen. The matched or new Buffer0Data becomes the inlining
            // target, which is what gives the raise node its state.
            Node inliningTarget = null;
            if ((state & (0b1 << 3)) == 0 /* is-not-active uncached doBuffer */) {
                while (true) {
                    int buffer0_bufferAcquireLib__entryCount = 0;
                    Buffer0Data buffer0_bufferAcquireLib__cached = BUFFER0_CACHE_UPDATER.getVolatile(this);
                    Buffer0Data buffer0_bufferAcquireLib__cached_ = buffer0_bufferAcquireLib__cached;
                    while (buffer0_bufferAcquireLib__cached != null) {
                        if ((buffer0_bufferAcquireLib__cached.bufferAcquireLib_.accepts(value))) {
                            inliningTarget = (buffer0_bufferAcquireLib__cached);
                            break;
                        }
                        buffer0_bufferAcquireLib__cached = buffer0_bufferAcquireLib__cached.next_;
                        buffer0_bufferAcquireLib__entryCount++;
                    }
                    // Limit of three acquire-library entries. A value of a fourth receiver kind
                    // moves doBuffer to its uncached stage.
                    if (buffer0_bufferAcquireLib__cached == null && buffer0_bufferAcquireLib__entryCount < 3) {
                        buffer0_bufferAcquireLib__cached = this.insert(new Buffer0Data(buffer0_bufferAcquireLib__cached_));
                        inliningTarget = (buffer0_bufferAcquireLib__cached);
                        // Each entry gets its own IndirectCallData, created for that entry node,
                        // so the data belongs to the same node that hosts the libraries.
                        IndirectCallData indirectCallData = IndirectCallData.createFor(buffer0_bufferAcquireLib__cached);
                        buffer0_bufferAcquireLib__cached.indirectCallData_ = indirectCallData = Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        PythonBufferAcquireLibrary bufferAcquireLib = buffer0_bufferAcquireLib__cached.insert(BytesNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(value));
                        buffer0_bufferAcquireLib__cached.bufferAcquireLib_ = bufferAcquireLib = Objects.requireNonNull(bufferAcquireLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Unlike the acquire library, the access library is not bound to value. It
                        // is created dispatched with limit 1, so it can serve whatever object it
                        // is handed later.
                        PythonBufferAccessLibrary bufferLib = buffer0_bufferAcquireLib__cached.insert(BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                        buffer0_bufferAcquireLib__cached.bufferLib_ = bufferLib = Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        if (!BUFFER0_CACHE_UPDATER.compareAndSet(this, buffer0_bufferAcquireLib__cached_, buffer0_bufferAcquireLib__cached)) {
                            // Retry
                            continue;
                        }
                        state |= (0b1 << 2);
                        this.state_0_ = state;
                    }
                    if (buffer0_bufferAcquireLib__cached != null) {
                        return doBuffer(frame, value, inliningTarget, buffer0_bufferAcquireLib__cached.indirectCallData_, buffer0_bufferAcquireLib__cached.bufferAcquireLib_, buffer0_bufferAcquireLib__cached.bufferLib_, INLINED_BUFFER0_RAISE_NODE_);
                    }
                    break;
                }
            }
            {
                PythonBufferAcquireLibrary bufferAcquireLib = null;
                Node buffer0_bufferLib__cachedInliningTarget = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    // Buffer1Data keeps only what the uncached stage still caches:
                    // IndirectCallData and one dispatched access library. The acquire library is
                    // the uncached one fetched on each call.
                    Buffer1Data buffer1_cache1 = this.insert(new Buffer1Data());
                    buffer0_bufferLib__cachedInliningTarget = (buffer1_cache1);
                    IndirectCallData indirectCallData = IndirectCallData.createFor(buffer1_cache1);
                    buffer1_cache1.indirectCallData_ = indirectCallData = Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The uncached acquire library is not stored anywhere. execute fetches it
                    // again on every call in this stage.
                    bufferAcquireLib = (BytesNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached());
                    PythonBufferAccessLibrary bufferLib = buffer1_cache1.insert(BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    buffer1_cache1.bufferLib_ = bufferLib = Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence comes before buffer1_cache is published, so execute, which reads
                    // that field with no other synchronization, finds a fully built entry.
                    VarHandle.storeStoreFence();
                    this.buffer1_cache = buffer1_cache1;
                    // Mask 0xfffffffb clears bit 2 (cached doBuffer) before bit 3 is set, so the
                    // two doBuffer stages are never active together.
                    this.buffer0_cache = null;
                    state = state & 0xfffffffb /* remove-state-bits cached doBuffer */;
                    state = state | (0b1 << 3) /* add-state-bits uncached doBuffer */;
                    this.state_0_ = state;
                    return doBuffer(frame, value, buffer0_bufferLib__cachedInliningTarget, indirectCallData, bufferAcquireLib, bufferLib, INLINED_BUFFER1_RAISE_NODE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
        }

        /**
         * The error type and message format are passed to the ToBytesNode constructor; this class
         * itself never reads them.
         */
        @NeverDefault
        public static BytesNodes.ToBytesNode create(PythonBuiltinClassType errorType, TruffleString errorMessageFormat) {
            return new ToBytesNodeGen(errorType, errorMessageFormat);
        }

        /**
         * One list entry for doBytes. next_ links to the older entry, and bufferLib_ is the
         * library created for the receiver that caused this entry.
         */
        @GeneratedBy(BytesNodes.ToBytesNode.class)
        @DenyReplace
        private static final class Bytes0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child Bytes0Data next_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;

            Bytes0Data(Bytes0Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Entry for cached doBuffer. Besides the libraries, it hosts the state bit and child
         * reference of the inlined raise node, which is why execute passes it as the inlining
         * target.
         */
        @GeneratedBy(BytesNodes.ToBytesNode.class)
        @DenyReplace
        private static final class Buffer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child Buffer0Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int buffer0_state_0_;
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
            @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node buffer0_raiseNode__field1_;

            Buffer0Data(Buffer0Data next_) {
                this.next_ = next_;
            }

            /**
             * Gives the static field handles of the enclosing class access to this class's private
             * fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Single entry for the uncached doBuffer stage. Unlike Buffer0Data, it has no next_ link
         * and no acquire library, but it keeps its own raise-node state.
         */
        @GeneratedBy(BytesNodes.ToBytesNode.class)
        @DenyReplace
        private static final class Buffer1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int buffer1_state_0_;
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node buffer1_raiseNode__field1_;

            Buffer1Data() {}

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Converts a buffer-providing object to byte[] without a frame argument. There is only one
     * helper, doBuffer: it is cached with up to three acquire-library entries, then uncached. An
     * uncached singleton is also offered.
     */
    @GeneratedBy(BytesNodes.ToBytesWithoutFrameNode.class)
    public static final class ToBytesWithoutFrameNodeGen {
        /**
         * The first raise node keeps its state in each Buffer0Data entry through this handle. The
         * second raise node instead uses bit 2 of the host state.
         */
        private static final InlineSupport.StateField BUFFER_STATE_UPDATER = InlineSupport.StateField.create(Buffer0Data.lookup_(), "buffer0_state_0_");
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static BytesNodes.ToBytesWithoutFrameNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host supplies 3 state bits (0 for the cached list, 1 for the uncached stage, 2 for
         * the second raise node) and three references: the list head, the uncached access library
         * and the second raise node's child.
         */
        @NeverDefault
        public static BytesNodes.ToBytesWithoutFrameNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @DenyReplace
        @GeneratedBy(BytesNodes.ToBytesWithoutFrameNode.class)
        private static final class Buffer0Data
        extends Node
        implements DSLSupport.SpecializationDataNode {
            @Node.Child
            Buffer0Data next;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int buffer0_state_0_;
            @Node.Child
            PythonBufferAcquireLibrary acquireLib;
            @Node.Child
            PythonBufferAccessLibrary bufferLib;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node buffer0_raiseNode__field1_;

            Buffer0Data(Buffer0Data next) {
                this.next = next;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @DenyReplace
        @GeneratedBy(BytesNodes.ToBytesWithoutFrameNode.class)
        private static final class Inlined
        extends BytesNodes.ToBytesWithoutFrameNode
        implements UnadoptableNode {
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Buffer0Data> firstCache;
            private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> secondBufferLib;
            private final InlineSupport.ReferenceField<Node> secondRaiseNodeField;
            /**
             * firstRaiseNode is bound to Buffer0Data fields, so it must always be called with a
             * Buffer0Data entry as the node. secondRaiseNode is bound to host fields and is used
             * with inliningTarget.
             */
            private final PRaiseNode.Lazy firstRaiseNode;
            private final PRaiseNode.Lazy secondRaiseNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert (target.getTargetClass().isAssignableFrom(BytesNodes.ToBytesWithoutFrameNode.class));
                this.stateField = target.getState(0, 3);
                this.firstCache = target.getReference(1, Buffer0Data.class);
                this.secondBufferLib = target.getReference(2, PythonBufferAccessLibrary.class);
                this.secondRaiseNodeField = target.getReference(3, Node.class);
                // The static handle is reused here, so every Inlined instance shares the same
                // field description, while the data stays per entry.
                this.firstRaiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, BUFFER_STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Buffer0Data.lookup_(), "buffer0_raiseNode__field1_", Node.class)));
                // Bit 2 of the host state, above the two stage bits, belongs to the raise node
                // used by the uncached stage.
                this.secondRaiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, this.stateField.subUpdater(2, 1), this.secondRaiseNodeField));
            }

            @Override
            @ExplodeLoop
            public byte[] execute(Node inliningTarget, Object object) {
                // (sIndex & 3) tests bits 0 and 1 together, so a node with neither stage active
                // skips straight to specialization.
                int sIndex = this.stateField.get(inliningTarget);
                if ((sIndex & 3) != 0) {
                    if ((sIndex & 1) != 0) {
                        Buffer0Data s0_ = this.firstCache.get(inliningTarget);
                        while (s0_ != null) {
                            if (s0_.acquireLib.accepts(object)) {
                                // The matching entry s0_ is passed as the node argument, which
                                // lets firstRaiseNode find its state in that entry.
                                return BytesNodes.ToBytesWithoutFrameNode.doBuffer(s0_, object, s0_.acquireLib, s0_.bufferLib, this.firstRaiseNode);
                            }
                            s0_ = s0_.next;
                        }
                    }
                    if ((sIndex & 2) != 0) {
                        // A non-null library is required in addition to bit 1, so a partially
                        // published uncached stage sends the call to specialization instead.
                        PythonBufferAccessLibrary bufferLib = this.secondBufferLib.get(inliningTarget);
                        if (bufferLib != null) {
                            return this.secondBoundary(sIndex, inliningTarget, object, bufferLib);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(inliningTarget, object);
            }

            @CompilerDirectives.TruffleBoundary
            private byte[] secondBoundary(int sIndex, Node inliningTarget, Object object, PythonBufferAccessLibrary bufferLib) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulating = encapsulating_.set(inliningTarget);
                try {
                    PythonBufferAcquireLibrary bufferAcquireLib = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(object);
                    assert (InlineSupport.validate(inliningTarget, this.stateField, this.secondRaiseNodeField));
                    return BytesNodes.ToBytesWithoutFrameNode.doBuffer(inliningTarget, object, bufferAcquireLib, bufferLib, this.secondRaiseNode);
                }
                finally {
                    encapsulating_.set(encapsulating);
                }
            }

            /**
             * Same scheme as the doBuffer path of ToBytesNodeGen: scan, add up to three entries
             * with compare-and-set, otherwise switch to uncached. Example: with entries for kinds
             * A, B and C, a value of kind D scans all three, so count0_ is 3. The limit test fails
             * and the uncached stage takes over.
             */
            private byte[] executeAndSpecialize(Node inliningTarget, Object object) {
                int sIndex = this.stateField.get(inliningTarget);
                if ((sIndex & 2) == 0) {
                    while (true) {
                        int count0_ = 0;
                        Buffer0Data s0_ = this.firstCache.getVolatile(inliningTarget);
                        Buffer0Data s0_original = s0_;
                        while (s0_ != null && !s0_.acquireLib.accepts(object)) {
                            ++count0_;
                            s0_ = s0_.next;
                        }
                        // at most three cached receiver libraries before switching to the uncached one
                        if (s0_ == null && count0_ < 3) {
                            s0_ = inliningTarget.insert(new Buffer0Data(s0_original));
                            PythonBufferAcquireLibrary acquireLib_ = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(object));
                            Objects.requireNonNull(acquireLib_,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.acquireLib = acquireLib_;
                            PythonBufferAccessLibrary bufferLib_ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            Objects.requireNonNull(bufferLib_,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.bufferLib = bufferLib_;
                            // Lost race: the entry built above is discarded and the scan repeats
                            // against the head another thread installed.
                            if (!this.firstCache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                continue;
                            }
                            sIndex |= 1;
                            this.stateField.set(inliningTarget, sIndex);
                        }
                        if (s0_ != null) {
                            return BytesNodes.ToBytesWithoutFrameNode.doBuffer(s0_, object, s0_.acquireLib, s0_.bufferLib, this.firstRaiseNode);
                        }
                        break;
                    }
                }
                PythonBufferAcquireLibrary acquireLib__shared_ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulating = encapsulating_.set(inliningTarget);
                try {
                    acquireLib__shared_ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(object);
                    // A dispatched access library is created for the uncached stage and adopted by
                    // the host, since no entry node exists at this stage.
                    PythonBufferAccessLibrary bufferLib_ = inliningTarget.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(bufferLib_,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // Order matters. The library is stored behind the fence, the list is dropped,
                    // and then bit 0 is cleared (~1) and bit 1 set. The state word changes last.
                    this.secondBufferLib.set(inliningTarget, bufferLib_);
                    this.firstCache.set(inliningTarget, null);
                    sIndex &= ~1;
                    sIndex |= 2;
                    this.stateField.set(inliningTarget, sIndex);
                    assert (InlineSupport.validate(inliningTarget, this.stateField, this.secondRaiseNodeField));
                    return BytesNodes.ToBytesWithoutFrameNode.doBuffer(inliningTarget, object, acquireLib__shared_, bufferLib_, this.secondRaiseNode);
                }
                finally {
                    encapsulating_.set(encapsulating);
                }
            }
        }

        /**
         * Looks up both libraries and the raise node in their uncached forms on every call. The
         * access library is the general uncached one, not bound to object.
         */
        @DenyReplace
        @GeneratedBy(BytesNodes.ToBytesWithoutFrameNode.class)
        private static final class Uncached
        extends BytesNodes.ToBytesWithoutFrameNode
        implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public byte[] execute(Node inliningTarget, Object object) {
                return BytesNodes.ToBytesWithoutFrameNode.doBuffer(inliningTarget, object,
                        PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(object),
                        PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }
    }

    /**
     * Turns a search needle into bytes. A value passing the index check goes to number with a
     * CastToByteNode. Any other value goes to bytesLike with buffer libraries, cached for up to
     * three receiver kinds and then uncached.
     */
    @GeneratedBy(BytesNodes.NeedleToBytesNode.class)
    public static final class NeedleToBytesNodeGen {
        /**
         * The host supplies 3 state bits (1 number, 2 cached bytesLike, 4 uncached bytesLike), 7
         * bits for the inlined PyIndexCheckNode, and four references: the index check's child, the
         * CastToByteNode, the list head and the uncached access library.
         */
        @NeverDefault
        public static BytesNodes.NeedleToBytesNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Entry for cached bytesLike. Unlike the entries in the ToBytes classes it hosts no
         * inlined state, so the host node stays the inlining target for everything.
         */
        @DenyReplace
        @GeneratedBy(BytesNodes.NeedleToBytesNode.class)
        private static final class BytesLike0Data
        extends Node
        implements DSLSupport.SpecializationDataNode {
            @Node.Child
            BytesLike0Data next;
            @Node.Child
            PythonBufferAcquireLibrary acquireLib;
            @Node.Child
            PythonBufferAccessLibrary bufferLib;

            BytesLike0Data(BytesLike0Data next) {
                this.next = next;
            }
        }

        @DenyReplace
        @GeneratedBy(BytesNodes.NeedleToBytesNode.class)
        private static final class Inlined
        extends BytesNodes.NeedleToBytesNode
        implements UnadoptableNode {
            private final InlineSupport.StateField stateField;
            private final InlineSupport.StateField indexCheckState;
            private final InlineSupport.ReferenceField<Node> indexCheckField;
            private final InlineSupport.ReferenceField<CastToByteNode> castToByteNodeCache;
            private final InlineSupport.ReferenceField<BytesLike0Data> bytesLikeCache;
            private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> bytesLikeBufferLib;
            private final PyIndexCheckNode indexCheck;

            private Inlined(InlineSupport.InlineTarget target) {
                assert (target.getTargetClass().isAssignableFrom(BytesNodes.NeedleToBytesNode.class));
                this.stateField = target.getState(0, 3);
                this.indexCheckState = target.getState(1, 7);
                this.indexCheckField = target.getReference(2, Node.class);
                this.castToByteNodeCache = target.getReference(3, CastToByteNode.class);
                this.bytesLikeCache = target.getReference(4, BytesLike0Data.class);
                this.bytesLikeBufferLib = target.getReference(5, PythonBufferAccessLibrary.class);
                // subUpdater(0, 7) hands the whole second state field to the index check, which
                // keeps it apart from the three case bits.
                this.indexCheck = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, this.indexCheckState.subUpdater(0, 7), this.indexCheckField));
            }

            @Override
            @ExplodeLoop
            public byte[] execute(VirtualFrame frame, Node inliningTarget, Object object) {
                int sIndex = this.stateField.get(inliningTarget);
                if (sIndex != 0) {
                    if ((sIndex & 1) != 0) {
                        CastToByteNode s0_ = this.castToByteNodeCache.get(inliningTarget);
                        // The index check decides between the two paths, so it runs before any
                        // buffer library is consulted, and a value passing it never reaches
                        // bytesLike.
                        if (s0_ != null && this.indexCheck.execute(inliningTarget, object)) {
                            return BytesNodes.NeedleToBytesNode.number(frame, inliningTarget, object, this.indexCheck, s0_);
                        }
                    }
                    if ((sIndex & 2) != 0) {
                        BytesLike0Data s1_ = this.bytesLikeCache.get(inliningTarget);
                        while (s1_ != null) {
                            // The index check is repeated with each entry, so an accepted receiver
                            // that is also an index still ends up in number.
                            if (s1_.acquireLib.accepts(object) && !this.indexCheck.execute(inliningTarget, object)) {
                                return BytesNodes.NeedleToBytesNode.bytesLike(inliningTarget, object, this.indexCheck, s1_.acquireLib, s1_.bufferLib);
                            }
                            s1_ = s1_.next;
                        }
                    }
                    if ((sIndex & 4) != 0) {
                        PythonBufferAccessLibrary bufferLib = this.bytesLikeBufferLib.get(inliningTarget);
                        if (bufferLib != null && !this.indexCheck.execute(inliningTarget, object)) {
                            return this.bytesLikeBoundary(sIndex, inliningTarget, object, bufferLib);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(frame, inliningTarget, object);
            }

            /**
             * Runs the uncached bytesLike case with the host as encapsulating node. The acquire
             * library is looked up per object, while the access library is the one stored when the
             * stage was set up.
             */
            @CompilerDirectives.TruffleBoundary
            private byte[] bytesLikeBoundary(int sIndex, Node inliningTarget, Object object, PythonBufferAccessLibrary bufferLib) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulating = encapsulating_.set(inliningTarget);
                try {
                    PythonBufferAcquireLibrary acquireLib = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(object);
                    return BytesNodes.NeedleToBytesNode.bytesLike(inliningTarget, object, this.indexCheck, acquireLib, bufferLib);
                }
                finally {
                    encapsulating_.set(encapsulating);
                }
            }

            /**
             * Order of tests: index check first (number, bit 1), then the cached bytesLike
             * entries, then the uncached stage. Example: an int-like needle sets bit 1 and caches
             * a CastToByteNode. A bytes needle afterwards adds a BytesLike0Data and sets bit 2. A
             * fourth new receiver kind switches to bit 4.
             */
            private byte[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object object) {
                int sIndex = this.stateField.get(inliningTarget);
                if (this.indexCheck.execute(inliningTarget, object)) {
                    // Each time this branch runs, a new CastToByteNode replaces the stored one.
                    // OR-ing the state bit again changes nothing.
                    CastToByteNode castToByteNode = inliningTarget.insert(CastToByteNode.create());
                    Objects.requireNonNull(castToByteNode,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.castToByteNodeCache.set(inliningTarget, castToByteNode);
                    sIndex |= 1;
                    this.stateField.set(inliningTarget, sIndex);
                    return BytesNodes.NeedleToBytesNode.number(frame, inliningTarget, object, this.indexCheck, castToByteNode);
                }
                if ((sIndex & 4) == 0) {
                    while (true) {
                        int count1_ = 0;
                        BytesLike0Data s1_ = this.bytesLikeCache.getVolatile(inliningTarget);
                        BytesLike0Data s1_original = s1_;
                        while (s1_ != null && (!s1_.acquireLib.accepts(object) || this.indexCheck.execute(inliningTarget, object))) {
                            ++count1_;
                            s1_ = s1_.next;
                        }
                        // at most three cached receiver libraries before switching to the uncached one
                        if (s1_ == null && !this.indexCheck.execute(inliningTarget, object) && count1_ < 3) {
                            s1_ = inliningTarget.insert(new BytesLike0Data(s1_original));
                            PythonBufferAcquireLibrary acquireLib_ = s1_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(object));
                            Objects.requireNonNull(acquireLib_,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.acquireLib = acquireLib_;
                            // The access library is dispatched with limit 3 here, unlike the
                            // ToBytes classes, which use limit 1 for the same role.
                            PythonBufferAccessLibrary bufferLib_ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                            Objects.requireNonNull(bufferLib_,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.bufferLib = bufferLib_;
                            if (!this.bytesLikeCache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                continue;
                            }
                            sIndex |= 2;
                            this.stateField.set(inliningTarget, sIndex);
                        }
                        if (s1_ != null) {
                            return BytesNodes.NeedleToBytesNode.bytesLike(inliningTarget, object, this.indexCheck, s1_.acquireLib, s1_.bufferLib);
                        }
                        break;
                    }
                }
                // From here the uncached stage is built. The acquire library is fetched per call,
                // and only the dispatched access library is stored.
                PythonBufferAcquireLibrary acquireLib__shared_ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulating = encapsulating_.set(inliningTarget);
                try {
                    // The guard is repeated so the uncached stage keeps the same precondition as
                    // the cached bytesLike case: no index values.
                    if (!this.indexCheck.execute(inliningTarget, object)) {
                        acquireLib__shared_ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(object);
                        PythonBufferAccessLibrary bufferLib__shared_ = inliningTarget.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        Objects.requireNonNull(bufferLib__shared_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.bytesLikeBufferLib.set(inliningTarget, bufferLib__shared_);
                        // Clearing the list and replacing bit 2 with bit 4 (~2, then |4) makes
                        // execute skip the cached scan from then on.
                        this.bytesLikeCache.set(inliningTarget, null);
                        sIndex &= ~2;
                        sIndex |= 4;
                        this.stateField.set(inliningTarget, sIndex);
                        return BytesNodes.NeedleToBytesNode.bytesLike(inliningTarget, object, this.indexCheck, acquireLib__shared_, bufferLib__shared_);
                    }
                }
                finally {
                    encapsulating_.set(encapsulating);
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, object);
            }
        }
    }

    /**
     * Has no case selection of its own. execute always calls FindNode.find with three inlined
     * helpers, so this class only lays out their state in the host's fields.
     */
    @GeneratedBy(BytesNodes.FindNode.class)
    public static final class FindNodeGen {

        /**
         * The 12-bit field holds bits 0-2 for NeedleToBytesNode, bits 3-9 for its index check, and
         * bits 10-11 for GetBytesStorage. The 24-bit field goes entirely to
         * GetInternalByteArrayNode. Of the eight references, four serve the needle node, one the
         * storage node and three the internal array node.
         */
        @NeverDefault
        public static BytesNodes.FindNode inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 12), @RequiredField(value = StateField.class, bits = 24), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget inlineTarget) {
            return new FindNodeGen.Inlined(inlineTarget);
        }

        @GeneratedBy(BytesNodes.FindNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.FindNode implements UnadoptableNode {

            private final StateField state_0_;
            private final StateField state_1_;
            private final ReferenceField<Node> needleToBytesNode__field2_;
            private final ReferenceField<Node> needleToBytesNode__field3_;
            private final ReferenceField<Node> needleToBytesNode__field4_;
            private final ReferenceField<Node> needleToBytesNode__field5_;
            private final ReferenceField<Node> getBytesStorage__field1_;
            private final ReferenceField<Node> getInternalArray__field1_;
            private final ReferenceField<Node> getInternalArray__field2_;
            private final ReferenceField<Node> getInternalArray__field3_;
            private final BytesNodes.NeedleToBytesNode needleToBytesNode_;
            private final BytesNodes.GetBytesStorage getBytesStorage_;
            private final GetInternalByteArrayNode getInternalArray_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(BytesNodes.FindNode.class);
                this.state_0_ = inlineTarget.getState(0, 12);
                this.state_1_ = inlineTarget.getState(1, 24);
                this.needleToBytesNode__field2_ = inlineTarget.getReference(2, Node.class);
                this.needleToBytesNode__field3_ = inlineTarget.getReference(3, Node.class);
                this.needleToBytesNode__field4_ = inlineTarget.getReference(4, Node.class);
                this.needleToBytesNode__field5_ = inlineTarget.getReference(5, Node.class);
                this.getBytesStorage__field1_ = inlineTarget.getReference(6, Node.class);
                this.getInternalArray__field1_ = inlineTarget.getReference(7, Node.class);
                this.getInternalArray__field2_ = inlineTarget.getReference(8, Node.class);
                this.getInternalArray__field3_ = inlineTarget.getReference(9, Node.class);
                // NeedleToBytesNode.inline expects a 3-bit and a 7-bit state field. Here both are
                // carved from the same host field: subUpdater(0,3) and subUpdater(3,7) together
                // end at bit 9.
                this.needleToBytesNode_ = NeedleToBytesNodeGen.inline(InlineTarget.create(BytesNodes.NeedleToBytesNode.class, this.state_0_.subUpdater(0, 3), this.state_0_.subUpdater(3, 7), this.needleToBytesNode__field2_, this.needleToBytesNode__field3_, this.needleToBytesNode__field4_, this.needleToBytesNode__field5_));
                // Bits 10-11 complete the 12-bit field, so the three ranges 0-2, 3-9 and 10-11 do
                // not overlap.
                this.getBytesStorage_ = GetBytesStorageNodeGen.inline(InlineTarget.create(BytesNodes.GetBytesStorage.class, this.state_0_.subUpdater(10, 2), this.getBytesStorage__field1_));
                // The separate 24-bit field exists because 24 more bits would not fit beside the
                // 12 already used in one host state field.
                this.getInternalArray_ = GetInternalByteArrayNodeGen.inline(InlineTarget.create(GetInternalByteArrayNode.class, this.state_1_.subUpdater(0, 24), this.getInternalArray__field1_, this.getInternalArray__field2_, this.getInternalArray__field3_));
            }

            @Override
            public int execute(VirtualFrame frameValue, Node inliningTarget, Object haystack, Object needle, int start, int end, boolean reverse) {
                // state_0_ is listed three times because three inlined helpers take their bits
                // from it.
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.state_0_, this.needleToBytesNode__field2_, this.needleToBytesNode__field3_, this.needleToBytesNode__field4_, this.needleToBytesNode__field5_, this.state_0_, this.getBytesStorage__field1_, this.state_1_, this.getInternalArray__field1_, this.getInternalArray__field2_, this.getInternalArray__field3_);
                // haystack, needle, start, end and reverse are forwarded unchanged; the search
                // itself and its result come from FindNode.find.
                return FindNode.find(frameValue, inliningTarget, haystack, needle, start, end, reverse, this.needleToBytesNode_, this.getBytesStorage_, this.getInternalArray_);
            }
        }
    }

    /**
     * Answers whether a value is bytes-like, with three cases. The first is a managed PBytesLike.
     * The second is a native object that PGuards.isPBytes rejects, tested through its class with
     * GetClassNode and IsSubtypeNode. The third is a fallback for everything else.
     */
    @GeneratedBy(BytesNodes.BytesLikeCheck.class)
    public static final class BytesLikeCheckNodeGen {

        /**
         * The 20-bit field holds bits 0-2 as case flags and bits 3-19 (17 bits) for the inlined
         * GetClassNode. The references hold GetClassNode's child and the IsSubtypeNode.
         */
        @NeverDefault
        public static BytesNodes.BytesLikeCheck inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 20), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget inlineTarget) {
            return new BytesLikeCheckNodeGen.Inlined(inlineTarget);
        }

        @GeneratedBy(BytesNodes.BytesLikeCheck.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.BytesLikeCheck implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> check1_getClassNode__field1_;
            private final ReferenceField<IsSubtypeNode> check1_isSubtypeNode_;
            private final GetClassNode check1_getClassNode_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(BytesNodes.BytesLikeCheck.class);
                this.state_0_ = inlineTarget.getState(0, 20);
                this.check1_getClassNode__field1_ = inlineTarget.getReference(1, Node.class);
                this.check1_isSubtypeNode_ = inlineTarget.getReference(2, IsSubtypeNode.class);
                // subUpdater(3, 17) ends at bit 19, the last of the 20 requested bits.
                this.check1_getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, this.state_0_.subUpdater(3, 17), this.check1_getClassNode__field1_));
            }

            /**
             * Decides whether check(Object) may take a value. It returns false when a more
             * specific case would take it instead: a PBytesLike while that case is inactive, or a
             * native object that isPBytes rejects. Example: a TruffleString gets true; a
             * PBytesLike gets false until bit 0 is set.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object value) {
                if ((state_0 & 0b1) == 0 && value instanceof PBytesLike) {
                    return false;
                }
                if (value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeValue = (PythonAbstractNativeObject) value;
                    if (!PGuards.isPBytes(nativeValue)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public boolean execute(Node inliningTarget, Object value) {
                {
                    int state_0 = this.state_0_.get(inliningTarget);
                    // 0b111 tests the three case bits; bits 3-19 belong to GetClassNode and are
                    // ignored here.
                    if ((state_0 & 0b111) != 0 /* is-active */) {
                        if ((state_0 & 0b1) != 0 /* is-active check(PBytesLike) */ && value instanceof PBytesLike) {
                            PBytesLike value_ = (PBytesLike) value;
                            return BytesLikeCheck.check(value_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active check(PythonAbstractNativeObject) */ && value instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject value_ = (PythonAbstractNativeObject) value;
                            IsSubtypeNode isSubtypeNode_ = this.check1_isSubtypeNode_.get(inliningTarget);
                            if (isSubtypeNode_ != null) {
                                // Native objects for which isPBytes is true are left to the
                                // fallback case and never use the subtype test.
                                if (!PGuards.isPBytes(value_)) {
                                    assert InlineSupport.validate(inliningTarget, this.state_0_, this.check1_getClassNode__field1_);
                                    return BytesLikeCheck.check(inliningTarget, value_, this.check1_getClassNode_, isSubtypeNode_);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active check(Object) */ && fallbackGuard_(state_0, inliningTarget, value)) {
                            return BytesLikeCheck.check(value);
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(inliningTarget, value);
                }
            }

            /**
             * A native object that isPBytes accepts skips the native branch and ends in
             * check(Object), bit 0b100, just like any non-bytes value.
             */
            private boolean executeAndSpecialize(Node inliningTarget, Object value) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (value instanceof PBytesLike) {
                    PBytesLike value_ = (PBytesLike) value;
                    state_0 = state_0 | 0b1 /* add-active check(PBytesLike) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return BytesLikeCheck.check(value_);
                }
                if (value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject value_ = (PythonAbstractNativeObject) value;
                    if (!PGuards.isPBytes(value_)) {
                        // The IsSubtypeNode is created only when the first such native object
                        // arrives, so purely managed use never allocates it.
                        IsSubtypeNode isSubtypeNode_ = inliningTarget.insert(IsSubtypeNode.create());
                        Objects.requireNonNull(isSubtypeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.check1_isSubtypeNode_.set(inliningTarget, isSubtypeNode_);
                        state_0 = state_0 | 0b10 /* add-active check(PythonAbstractNativeObject) */;
                        this.state_0_.set(inliningTarget, state_0);
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.check1_getClassNode__field1_);
                        return BytesLikeCheck.check(inliningTarget, value_, this.check1_getClassNode_, isSubtypeNode_);
                    }
                }
                state_0 = state_0 | 0b100 /* add-active check(Object) */;
                this.state_0_.set(inliningTarget, state_0);
                return BytesLikeCheck.check(value);
            }
        }
    }

    /**
     * Compares two bytes-like objects with CmpNode.cmp, using one GetItemNode for each side. The
     * single state bit only records that both nodes exist.
     */
    @GeneratedBy(BytesNodes.CmpNode.class)
    public static final class CmpNodeGen {

        /**
         * Needs one state bit and two references, one for the left and one for the right
         * GetItemNode.
         */
        @NeverDefault
        public static BytesNodes.CmpNode inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 1), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget inlineTarget) {
            return new CmpNodeGen.Inlined(inlineTarget);
        }

        @GeneratedBy(BytesNodes.CmpNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.CmpNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<GetItemNode> getLeftItemNode_;
            private final ReferenceField<GetItemNode> getRightItemNode_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(BytesNodes.CmpNode.class);
                // A 1-bit state field suffices because there is one case and no inlined helper.
                this.state_0_ = inlineTarget.getState(0, 1);
                this.getLeftItemNode_ = inlineTarget.getReference(1, GetItemNode.class);
                this.getRightItemNode_ = inlineTarget.getReference(2, GetItemNode.class);
            }

            @Override
            public int execute(VirtualFrame frameValue, Node inliningTarget, PBytesLike left, PBytesLike right) {
                {
                    int state_0 = this.state_0_.get(inliningTarget);
                    if (state_0 != 0 /* is-active */) {
                        {
                            GetItemNode getLeftItemNode__ = this.getLeftItemNode_.get(inliningTarget);
                            if (getLeftItemNode__ != null) {
                                {
                                    GetItemNode getRightItemNode__ = this.getRightItemNode_.get(inliningTarget);
                                    if (getRightItemNode__ != null) {
                                        return CmpNode.cmp(left, right, getLeftItemNode__, getRightItemNode__);
                                    }
                                }
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(inliningTarget, left, right);
                }
            }

            private int executeAndSpecialize(Node inliningTarget, PBytesLike left, PBytesLike right) {
                int state_0 = this.state_0_.get(inliningTarget);
                // Left and right get separate nodes, each adopted by the host, so they are not
                // shared between the two operands.
                GetItemNode getLeftItemNode__ = inliningTarget.insert(GetItemNode.create());
                Objects.requireNonNull(getLeftItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getLeftItemNode_.set(inliningTarget, getLeftItemNode__);
                GetItemNode getRightItemNode__ = inliningTarget.insert(GetItemNode.create());
                Objects.requireNonNull(getRightItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getRightItemNode_.set(inliningTarget, getRightItemNode__);
                state_0 = state_0 | 0b1 /* add-active cmp(PBytesLike, PBytesLike, GetItemNode, GetItemNode) */;
                this.state_0_.set(inliningTarget, state_0);
                return CmpNode.cmp(left, right, getLeftItemNode__, getRightItemNode__);
            }
        }
    }

    /**
     * Accepts an argument that must be a string or absent. NO_VALUE goes to none, TruffleString
     * and PString go to str, and any other value goes to doOthers with a PRaiseNode. This class is
     * not inlined, so its state lives in its own fields.
     */
    @GeneratedBy(BytesNodes.ExpectStringNode.class)
    public static final class ExpectStringNodeGen extends BytesNodes.ExpectStringNode {

        /**
         * Handle to this class's own state_0_, used only to give the inlined StringMaterializeNode
         * bits 4-6.
         */
        private static final StateField STATE_0_ExpectStringNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Static, because its state is reached through handles on whichever ExpectStringNodeGen is
         * passed as the inlining target.
         */
        private static final StringMaterializeNode INLINED_STR1_TO_STR_ = StringMaterializeNodeGen.inline(InlineTarget.create(StringMaterializeNode.class, STATE_0_ExpectStringNode_UPDATER.subUpdater(4, 3), ReferenceField.create(MethodHandles.lookup(), "str1_toStr__field1_", Node.class)));

        /**
         * Bits 0-3 are the cases none, str(TruffleString), str(PString) and doOthers; bits 4-6
         * belong to StringMaterializeNode.
         */
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node str1_toStr__field1_;
        /**
         * Created only once doOthers is first needed. It is a real child, not inlined, so it has
         * its own field.
         */
        @Child private PRaiseNode fallback_raiseNode_;

        private ExpectStringNodeGen(int argNum, String className) {
            super(argNum, className);
        }

        /**
         * Returns false when an earlier case applies or could still be activated: NO_VALUE always,
         * and a TruffleString or PString while its case is inactive. Example: a PString seen
         * before bit 2 is set gets false, so execute specializes the PString case instead of
         * raising through doOthers.
         */
        private boolean fallbackGuard_(int state_0, Object value) {
            if (value instanceof PNone) {
                PNone noneValue = (PNone) value;
                if (PGuards.isNoValue(noneValue)) {
                    return false;
                }
            }
            if ((state_0 & 0b10) == 0 /* is-not-active str(TruffleString) */ && value instanceof TruffleString) {
                return false;
            }
            if ((state_0 & 0b100) == 0 /* is-not-active str(PString, Node, StringMaterializeNode) */ && value instanceof PString) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object value) {
            int state_0 = this.state_0_;
            // 0b1111 covers the four case bits, so bits 4-6 of the materialize node do not make
            // the node look specialized.
            if ((state_0 & 0b1111) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active none(PNone) */ && value instanceof PNone) {
                    PNone value_ = (PNone) value;
                    if (PGuards.isNoValue(value_)) {
                        return ExpectStringNode.none(value_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active str(TruffleString) */ && value instanceof TruffleString) {
                    TruffleString value_ = (TruffleString) value;
                    return ExpectStringNode.str(value_);
                }
                if ((state_0 & 0b100) != 0 /* is-active str(PString, Node, StringMaterializeNode) */ && value instanceof PString) {
                    PString value_ = (PString) value;
                    // The node itself is the inlining target, matching the fields the static
                    // materialize node was bound to.
                    Node inliningTarget = this;
                    return ExpectStringNode.str(value_, inliningTarget, INLINED_STR1_TO_STR_);
                }
                if ((state_0 & 0b1000) != 0 /* is-active doOthers(VirtualFrame, Object, PRaiseNode) */) {
                    PRaiseNode fallback_raiseNode__ = this.fallback_raiseNode_;
                    // fallbackGuard_ keeps doOthers from taking a value that an inactive string
                    // case should handle.
                    if (fallback_raiseNode__ != null && fallbackGuard_(state_0, value)) {
                        return doOthers(frameValue, value, fallback_raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, value);
        }

        /**
         * Any value that is not NO_VALUE, a TruffleString or a PString ends in doOthers. That
         * includes PNone values other than NO_VALUE, since the none case tests isNoValue.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object value) {
            int state_0 = this.state_0_;
            if (value instanceof PNone) {
                PNone value_ = (PNone) value;
                if (PGuards.isNoValue(value_)) {
                    state_0 = state_0 | 0b1 /* add-active none(PNone) */;
                    this.state_0_ = state_0;
                    return ExpectStringNode.none(value_);
                }
            }
            if (value instanceof TruffleString) {
                TruffleString value_ = (TruffleString) value;
                state_0 = state_0 | 0b10 /* add-active str(TruffleString) */;
                this.state_0_ = state_0;
                return ExpectStringNode.str(value_);
            }
            Node inliningTarget = null;
            if (value instanceof PString) {
                PString value_ = (PString) value;
                inliningTarget = this;
                state_0 = state_0 | 0b100 /* add-active str(PString, Node, StringMaterializeNode) */;
                this.state_0_ = state_0;
                return ExpectStringNode.str(value_, inliningTarget, INLINED_STR1_TO_STR_);
            }
            {
                // The raise node is created the first time doOthers is chosen and reused
                // afterwards.
                PRaiseNode fallback_raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(fallback_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = fallback_raiseNode__;
                state_0 = state_0 | 0b1000 /* add-active doOthers(VirtualFrame, Object, PRaiseNode) */;
                this.state_0_ = state_0;
                return doOthers(frameValue, value, fallback_raiseNode__);
            }
        }

        @NeverDefault
        public static BytesNodes.ExpectStringNode create(int argNum, String className) {
            return new ExpectStringNodeGen(argNum, className);
        }
    }

    /**
     * Produces a byte[] from an arbitrary object through a single doGeneric case. On the first
     * call it creates buffer acquire and access libraries dispatched over three kinds, an
     * IterableToByteNode and IndirectCallData. It also uses a static inlined error profile and
     * raise node.
     */
    @GeneratedBy(BytesNodes.BytesFromObject.class)
    public static final class BytesFromObjectNodeGen extends BytesNodes.BytesFromObject {

        private static final InlineSupport.StateField STATE_0_BytesFromObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 1-22 of this node's state go to the error profile and bit 23 to the raise node. Bit
         * 0 marks doGeneric.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_BytesFromObject_UPDATER.subUpdater(1, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class)));
        /**
         * Both inlined helpers are static, so their state is reached through the node passed in,
         * which is always this node.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_BytesFromObject_UPDATER.subUpdater(23, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
        @Node.Child private PythonBufferAcquireLibrary bufferAcquireLib_;
        @Node.Child private PythonBufferAccessLibrary bufferLib_;
        @Node.Child private BytesNodes.IterableToByteNode iterableToByteNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private BytesFromObjectNodeGen() {
        }

        @Override
        public byte[] execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Every cached child is null-checked besides the bit. Any child still null sends the
            // call back through specialization.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, IterableToByteNode, IsBuiltinObjectProfile, Lazy) */) {
                IndirectCallData indirectCallData__ = this.indirectCallData_;
                if (indirectCallData__ != null) {
                    PythonBufferAcquireLibrary bufferAcquireLib__ = this.bufferAcquireLib_;
                    if (bufferAcquireLib__ != null) {
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            BytesNodes.IterableToByteNode iterableToByteNode__ = this.iterableToByteNode_;
                            if (iterableToByteNode__ != null) {
                                Node inliningTarget__ = this;
                                return BytesNodes.BytesFromObject.doGeneric(frameValue, arg0Value, inliningTarget__, indirectCallData__, bufferAcquireLib__, bufferLib__, iterableToByteNode__, INLINED_ERROR_PROFILE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // IndirectCallData is created for this node. The four children are each published
            // behind a fence before the state bit is set, in the same order execute reads them.
            IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.indirectCallData_ = indirectCallData__;
            // Dispatched with limit 3, so up to three receiver kinds are handled inside each
            // library before it falls back to generic dispatch.
            PythonBufferAcquireLibrary bufferAcquireLib__ = this.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferAcquireLib_ = bufferAcquireLib__;
            PythonBufferAccessLibrary bufferLib__ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLib__;
            BytesNodes.IterableToByteNode iterableToByteNode__ = this.insert(IterableToByteNodeGen.create());
            Objects.requireNonNull(iterableToByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.iterableToByteNode_ = iterableToByteNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, IterableToByteNode, IsBuiltinObjectProfile, Lazy) */;
            state_0_ = state_0;
            return BytesNodes.BytesFromObject.doGeneric(frameValue, arg0Value, inliningTarget__, indirectCallData__, bufferAcquireLib__, bufferLib__, iterableToByteNode__, INLINED_ERROR_PROFILE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static BytesNodes.BytesFromObject create() {
            return new BytesFromObjectNodeGen();
        }
    }

    /**
     * Dispatches bytes construction on (object, encoding, errors). It offers three cases for PNone
     * encoding and errors, three string cases sharing one encoder node, and an error case for the
     * rest.
     */
    @GeneratedBy(BytesNodes.BytesInitNode.class)
    public static final class BytesInitNodeGen {

        /**
         * The fromObject helpers keep their state in FromObjectData, so these handles refer to
         * that class's fields, not to the host's.
         */
        private static final InlineSupport.StateField FROM_OBJECT__BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(FromObjectData.lookup_(), "fromObject_state_0_");
        private static final InlineSupport.StateField FROM_OBJECT__BYTES_INIT_NODE_FROM_OBJECT_STATE_1_UPDATER = InlineSupport.StateField.create(FromObjectData.lookup_(), "fromObject_state_1_");

        /**
         * The 16-bit host field holds bits 0-6, one per case (none, byteslike, fromObject,
         * fromString, fromString with string errors, fromString without encoding, error), bits
         * 7-14 for CastToTruffleStringNode and bit 15 for the raise node. The references are
         * castStr's two children, the shared encoder, the raise node child and the FromObjectData
         * entry.
         */
        @NeverDefault
        public static BytesNodes.BytesInitNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 16, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BytesNodes.BytesInitNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.BytesInitNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> castStr_field1_;
            private final InlineSupport.ReferenceField<Node> castStr_field2_;
            private final InlineSupport.ReferenceField<CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode> encodeNode;
            private final InlineSupport.ReferenceField<Node> raiseNode_field1_;
            private final InlineSupport.ReferenceField<FromObjectData> fromObject_cache;
            private final CastToTruffleStringNode castStr;
            private final PRaiseNode.Lazy raiseNode;
            private final PyIndexCheckNode fromObject_indexCheckNode_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile fromObject_errorProfile_;
            private final PyNumberAsSizeNode fromObject_asSizeNode_;
            private final PRaiseNode.Lazy fromObject_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.BytesInitNode.class);
                this.state_0_ = target.getState(0, 16);
                this.castStr_field1_ = target.getReference(1, Node.class);
                this.castStr_field2_ = target.getReference(2, Node.class);
                this.encodeNode = target.getReference(3, CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode.class);
                this.raiseNode_field1_ = target.getReference(4, Node.class);
                this.fromObject_cache = target.getReference(5, FromObjectData.class);
                // subUpdater(7, 8) spans bits 7-14, directly after the seven case bits.
                this.castStr = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(7, 8), castStr_field1_, castStr_field2_));
                // Bit 15, the last of the 16 requested, belongs to the raise node shared by the
                // error and no-encoding cases.
                this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(15, 1), raiseNode_field1_));
                // FromObjectData state layout: the first field has bits 0-6 for the index check,
                // 7-28 for the error profile and 29 for the raise node; the second field has bits
                // 0-4 for PyNumberAsSizeNode.
                this.fromObject_indexCheckNode_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, FROM_OBJECT__BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_indexCheckNode__field1_", Node.class)));
                this.fromObject_errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FROM_OBJECT__BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER.subUpdater(7, 22), InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_errorProfile__field2_", Node.class)));
                this.fromObject_asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, FROM_OBJECT__BYTES_INIT_NODE_FROM_OBJECT_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_asSizeNode__field2_", Node.class)));
                this.fromObject_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, FROM_OBJECT__BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER.subUpdater(29, 1), InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_raiseNode__field1_", Node.class)));
            }

            /**
             * True only when no earlier case applies or could still be added for these arguments;
             * active cases are not counted, since execute already tried them. Example: an int
             * object with PNone encoding and errors gets false while fromObject (bit 2) is
             * inactive, so execute specializes fromObject instead of calling error.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object object, Object encoding, Object errors) {
                if (errors instanceof PNone) {
                    if (encoding instanceof PNone) {
                        if ((state_0 & 0b1) == 0 /* is-not none */ && object instanceof PNone) {
                            return false;
                        } else if (object instanceof PBytesLike objectBytes && PGuards.isByteStorage(objectBytes)) {
                            return false;
                        } else if ((state_0 & 0b100) == 0 /* is-not fromObject */ && !(PGuards.isString(object)) && !(PGuards.isNoValue(object))) {
                            return false;
                        }
                    }
                    if ((state_0 & 0b1000) == 0 /* is-not fromString */ && PGuards.isString(object) && PGuards.isString(encoding)) {
                        return false;
                    }
                }
                if ((state_0 & 0b10000) == 0 /* is-not fromString with string errors */ && PGuards.isString(object) && PGuards.isString(encoding) && PGuards.isString(errors)) {
                    return false;
                } else if ((state_0 & 0b100000) == 0 /* is-not fromString without encoding */ && encoding instanceof PNone && PGuards.isString(object)) {
                    return false;
                }
                return true;
            }

            @Override
            public byte[] execute(VirtualFrame frameValue, Node inliningTarget, Object object, Object encoding, Object errors) {
                int state_0 = this.state_0_.get(inliningTarget);
                // 0b1111111 tests all seven case bits. The nested masks narrow to cases whose
                // argument types match; for example, 0b1111 covers the four cases that need errors
                // to be PNone.
                if ((state_0 & 0b1111111) != 0 /* is-active none || byteslike || fromObject || fromString || error */) {
                    if ((state_0 & 0b1111) != 0 /* is-active none || byteslike || fromObject || fromString */ && errors instanceof PNone) {
                        PNone errors_ = (PNone) errors;
                        if ((state_0 & 0b111) != 0 /* is-active none || byteslike || fromObject */ && encoding instanceof PNone) {
                            PNone encoding_ = (PNone) encoding;
                            if ((state_0 & 0b1) != 0 /* is-active none */ && object instanceof PNone) {
                                PNone object_ = (PNone) object;
                                return none(object_, encoding_, errors_);
                            }
                            if ((state_0 & 0b10) != 0 /* is-active byteslike */ && object instanceof PBytesLike) {
                                PBytesLike objectBytes = (PBytesLike) object;
                                if (PGuards.isByteStorage(objectBytes)) {
                                    return byteslike(objectBytes, encoding_, errors_);
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-active fromObject */) {
                                FromObjectData s3_ = fromObject_cache.get(inliningTarget);
                                // Strings and NO_VALUE are excluded from fromObject, so it never
                                // takes values meant for the string cases.
                                if (s3_ != null && !(PGuards.isString(object)) && !(PGuards.isNoValue(object))) {
                                    // s3_ is the inlining target for the fromObject helpers, so
                                    // their state is read from that entry.
                                    return fromObject(frameValue, s3_, object, encoding_, errors_, fromObject_indexCheckNode_, fromObject_errorProfile_, fromObject_asSizeNode_, s3_.bytesFromObject_, fromObject_raiseNode_);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active fromString */) {
                            CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode codecsEncodeNode__ = this.encodeNode.get(inliningTarget);
                            // errors_ is the PNone cast above. This case shares the encoder field
                            // with the string-errors case below.
                            if (codecsEncodeNode__ != null && PGuards.isString(object) && PGuards.isString(encoding)) {
                                return fromString(inliningTarget, object, encoding, errors_, castStr, codecsEncodeNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b1110000) != 0 /* is-active fromString with string errors || fromString without encoding || error */) {
                        if ((state_0 & 0b10000) != 0 /* is-active fromString with string errors */) {
                            CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode codecsEncodeNode1_ = this.encodeNode.get(inliningTarget);
                            if (codecsEncodeNode1_ != null && PGuards.isString(object) && PGuards.isString(encoding) && PGuards.isString(errors)) {
                                return fromString(inliningTarget, object, encoding, errors, castStr, codecsEncodeNode1_);
                            }
                        }
                        if ((state_0 & 0b100000) != 0 /* is-active fromString without encoding */ && encoding instanceof PNone) {
                            PNone encoding_1 = (PNone) encoding;
                            if (PGuards.isString(object)) {
                                // Without an encoding, this string case needs no encoder, only the
                                // raise node.
                                return fromString(inliningTarget, object, encoding_1, errors, raiseNode);
                            }
                        }
                        // The error case runs only when fallbackGuard_ confirms that no case that
                        // could be added would take these arguments.
                        if ((state_0 & 0b1000000) != 0 /* is-active error */ && fallbackGuard_(state_0, inliningTarget, object, encoding, errors)) {
                            return error(inliningTarget, object, encoding, errors, raiseNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, object, encoding, errors);
            }

            /**
             * Case order decides ties. Example: object 'abc' with PNone encoding and errors. It is
             * not PNone and not PBytesLike, and it is a string, so fromObject is skipped; encoding
             * is not a string, so fromString is skipped. errors is not a string, but encoding is
             * PNone and object is a string, so bit 5 is set.
             */
            private byte[] executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object object, Object encoding, Object errors) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (errors instanceof PNone) {
                    PNone errors_ = (PNone) errors;
                    if (encoding instanceof PNone) {
                        PNone encoding_ = (PNone) encoding;
                        if (object instanceof PNone) {
                            PNone object_ = (PNone) object;
                            state_0 = state_0 | 0b1 /* add-active none */;
                            this.state_0_.set(inliningTarget, state_0);
                            return none(object_, encoding_, errors_);
                        }
                        if (object instanceof PBytesLike) {
                            PBytesLike objectBytes = (PBytesLike) object;
                            if (PGuards.isByteStorage(objectBytes)) {
                                state_0 = state_0 | 0b10 /* add-active byteslike */;
                                this.state_0_.set(inliningTarget, state_0);
                                return byteslike(objectBytes, encoding_, errors_);
                            }
                        }
                        // Reached for any non-string object other than NO_VALUE that was not PNone
                        // or a byte-storage PBytesLike.
                        if (!(PGuards.isString(object)) && !(PGuards.isNoValue(object))) {
                            BytesNodes.BytesFromObject bytesFromObject;
                            // FromObjectData is created each time this case is specialized and
                            // published only after its BytesFromObject child is in place.
                            FromObjectData s3_ = inliningTarget.insert(new FromObjectData());
                            BytesNodes.BytesFromObject bytesFromObject__ = (s3_.insert((BytesFromObjectNodeGen.create())));
                            Objects.requireNonNull(bytesFromObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.bytesFromObject_ = bytesFromObject = bytesFromObject__;
                            VarHandle.storeStoreFence();
                            this.fromObject_cache.set(inliningTarget, s3_);
                            state_0 = state_0 | 0b100 /* add-active fromObject */;
                            this.state_0_.set(inliningTarget, state_0);
                            return fromObject(frameValue, s3_, object, encoding_, errors_, fromObject_indexCheckNode_, fromObject_errorProfile_, fromObject_asSizeNode_, bytesFromObject, fromObject_raiseNode_);
                        }
                    }
                    // The encoder is shared with the string-errors case. An existing one is
                    // reused, and a new one is stored only while the field is still empty, so both
                    // cases call the same node.
                    if (PGuards.isString(object) && PGuards.isString(encoding)) {
                        CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode codecsEncodeNode__shared = this.encodeNode.get(inliningTarget);
                        if (codecsEncodeNode__shared == null) {
                            CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode codecsEncodeNode__ = (inliningTarget.insert((CodecsModuleBuiltinsFactory.CodecsEncodeToJavaBytesNodeGen.create())));
                            if (codecsEncodeNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            codecsEncodeNode__shared = codecsEncodeNode__;
                        }
                        // The field is read again right before the store, so a node stored by
                        // another case in between is not overwritten.
                        if (this.encodeNode.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.encodeNode.set(inliningTarget, codecsEncodeNode__shared);
                        }
                        state_0 = state_0 | 0b1000 /* add-active fromString */;
                        this.state_0_.set(inliningTarget, state_0);
                        return fromString(inliningTarget, object, encoding, errors_, castStr, codecsEncodeNode__shared);
                    }
                }
                // Reached when errors is not PNone, or when errors is PNone but no earlier case
                // matched.
                if (PGuards.isString(object) && PGuards.isString(encoding) && PGuards.isString(errors)) {
                    CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode codecsEncodeNode1__shared = this.encodeNode.get(inliningTarget);
                    if (codecsEncodeNode1__shared == null) {
                        CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode codecsEncodeNode1__ = (inliningTarget.insert((CodecsModuleBuiltinsFactory.CodecsEncodeToJavaBytesNodeGen.create())));
                        if (codecsEncodeNode1__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        codecsEncodeNode1__shared = codecsEncodeNode1__;
                    }
                    if (this.encodeNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode.set(inliningTarget, codecsEncodeNode1__shared);
                    }
                    state_0 = state_0 | 0b10000 /* add-active fromString with string errors */;
                    this.state_0_.set(inliningTarget, state_0);
                    return fromString(inliningTarget, object, encoding, errors, castStr, codecsEncodeNode1__shared);
                } else if (encoding instanceof PNone) {
                    PNone encoding_1 = (PNone) encoding;
                    if (PGuards.isString(object)) {
                        state_0 = state_0 | 0b100000 /* add-active fromString without encoding */;
                        this.state_0_.set(inliningTarget, state_0);
                        return fromString(inliningTarget, object, encoding_1, errors, raiseNode);
                    }
                }
                // Whatever is left, for instance a string encoding with a non-string object, goes
                // to error, which receives the raw arguments.
                state_0 = state_0 | 0b1000000 /* add-active error */;
                this.state_0_.set(inliningTarget, state_0);
                return error(inliningTarget, object, encoding, errors, raiseNode);
            }

        }

        /**
         * Specialization data for fromObject. Its two int fields carry the state of the inlined
         * index check, error profile, size conversion and raise node, and its reference fields
         * hold their children.
         */
        @GeneratedBy(BytesNodes.BytesInitNode.class)
        @DenyReplace
        private static final class FromObjectData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fromObject_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fromObject_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_indexCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_errorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_errorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_asSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_asSizeNode__field2_;
            @Node.Child BytesNodes.BytesFromObject bytesFromObject_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_raiseNode__field1_;

            FromObjectData() {
                super();
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * Converts an iterable to a byte[] through one case, bytearray. It uses an inlined length
     * hint, iterator lookup and StopIteration profile, plus cached GetNextNode and CastToByteNode
     * children.
     */
    @GeneratedBy(BytesNodes.IterableToByteNode.class)
    public static final class IterableToByteNodeGen extends BytesNodes.IterableToByteNode {

        private static final InlineSupport.StateField STATE_0_IterableToByteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_IterableToByteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Bits 1-13 of state_0_ go to the length hint node. Bit 0 marks the bytearray case.
         */
        private static final IteratorNodes.GetLength INLINED_LENGHT_HINT_NODE_ = IteratorNodesFactory.GetLengthNodeGen.inline(
                        InlineSupport.InlineTarget.create(IteratorNodes.GetLength.class,
                                        STATE_0_IterableToByteNode_UPDATER.subUpdater(1, 13),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field4_", Node.class)));
        /**
         * The StopIteration profile needs 22 bits, more than remain in state_0_, so it has
         * state_1_ bits 0-21 to itself.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                        InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                        STATE_1_IterableToByteNode_UPDATER.subUpdater(0, 22),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stopIterationProfile__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stopIterationProfile__field2_", Node.class)));
        /**
         * Bits 14-15 finish the layout of state_0_, after the length hint's range.
         */
        private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                                        STATE_0_IterableToByteNode_UPDATER.subUpdater(14, 2),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field4_;
        @Child private GetNextNode getNextNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node stopIterationProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node stopIterationProfile__field2_;
        @Child private CastToByteNode castToByteNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;

        private IterableToByteNodeGen() {
        }

        @Override
        public byte[] execute(VirtualFrame frameValue, Object iterableValue) {
            int state_0 = state_0_;
            // The bit is checked together with both children; a missing child leads back to
            // specialization.
            if ((state_0 & 0b1) != 0 /* is-active bytearray */) {
                GetNextNode getNextNode__ = this.getNextNode_;
                if (getNextNode__ != null) {
                    CastToByteNode castToByteNode__ = this.castToByteNode_;
                    if (castToByteNode__ != null) {
                        Node inliningTarget__ = this;
                        return BytesNodes.IterableToByteNode.bytearray(frameValue, iterableValue, inliningTarget__, INLINED_LENGHT_HINT_NODE_, getNextNode__, INLINED_STOP_ITERATION_PROFILE_, castToByteNode__, INLINED_GET_ITER_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, iterableValue);
        }

        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object iterableValue) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Both children are created on the first call and reused. The state bit is set after
            // both are published.
            GetNextNode getNextNode__ = insert((GetNextNode.create()));
            Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getNextNode_ = getNextNode__;
            CastToByteNode castToByteNode__ = insert((CastToByteNode.create()));
            Objects.requireNonNull(castToByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.castToByteNode_ = castToByteNode__;
            state_0 |= 0b1 /* add-active bytearray */;
            state_0_ = state_0;
            return BytesNodes.IterableToByteNode.bytearray(frameValue, iterableValue, inliningTarget__, INLINED_LENGHT_HINT_NODE_, getNextNode__, INLINED_STOP_ITERATION_PROFILE_, castToByteNode__, INLINED_GET_ITER_);
        }

        @NeverDefault
        public static BytesNodes.IterableToByteNode create() {
            return new IterableToByteNodeGen();
        }
    }

    /**
     * Chooses one of three helpers by the sign of encoding: zero for 0, negative for values below
     * 0 and positive for values above 0. The FromByteArrayNode and SwitchEncodingNode they need
     * are shared by all three.
     */
    @GeneratedBy(BytesNodes.ByteToHexNode.class)
    public static final class ByteToHexNodeGen {
        /**
         * The 6-bit state holds bits 0-2 for the three cases, bits 3-4 for the earlyExit condition
         * profile and bit 5 for the raise node. The references hold the two shared TruffleString
         * nodes and the raise node's child.
         */
        @NeverDefault
        public static BytesNodes.ByteToHexNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 6) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget $target) {
            return new Inlined($target);
        }

        @GeneratedBy(BytesNodes.ByteToHexNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.ByteToHexNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TruffleString.FromByteArrayNode> fromByteArrayNode;
            private final InlineSupport.ReferenceField<TruffleString.SwitchEncodingNode> switchEncodingNode;
            private final InlineSupport.ReferenceField<Node> raiseNode_field1_;
            private final InlinedConditionProfile earlyExit;
            private final PRaiseNode.Lazy raiseNode;

            private Inlined(InlineSupport.InlineTarget $target) {
                assert $target.getTargetClass().isAssignableFrom(BytesNodes.ByteToHexNode.class);
                this.state_0_ = $target.getState(0, 6);
                this.fromByteArrayNode = $target.getReference(1, TruffleString.FromByteArrayNode.class);
                this.switchEncodingNode = $target.getReference(2, TruffleString.SwitchEncodingNode.class);
                this.raiseNode_field1_ = $target.getReference(3, Node.class);
                // A two-bit condition profile recording which outcomes of the early-exit test have
                // been seen. Only negative and positive receive it.
                this.earlyExit = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(3, 2)));
                // Only the negative and positive cases receive this raise node; zero is called
                // without it.
                this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(5, 1), raiseNode_field1_));
            }

            @Override
            public TruffleString execute(Node inliningTarget, byte[] bytes, int offset, byte value, int encoding) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b111) != 0 /* is-active specialization 0:zero(byte[], int, byte, int, FromByteArrayNode, SwitchEncodingNode) || specialization 1:negative(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, Lazy) || specialization 2:positive(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0:zero(byte[], int, byte, int, FromByteArrayNode, SwitchEncodingNode) */) {
                        TruffleString.FromByteArrayNode fromByteArrayNode__ = fromByteArrayNode.get(inliningTarget);
                        if (fromByteArrayNode__ != null) {
                            TruffleString.SwitchEncodingNode switchEncodingNode__ = switchEncodingNode.get(inliningTarget);
                            if (switchEncodingNode__ != null) {
                                // The cached nodes and the sign test are both required. So a node
                                // that has only seen encoding 0 still specializes again for
                                // encoding -2.
                                if (encoding == 0) {
                                    return zero(bytes, offset, value, encoding, fromByteArrayNode__, switchEncodingNode__);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active specialization 1:negative(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, Lazy) */) {
                        TruffleString.FromByteArrayNode fromByteArrayNode1__ = fromByteArrayNode.get(inliningTarget);
                        if (fromByteArrayNode1__ != null) {
                            TruffleString.SwitchEncodingNode switchEncodingNode1__ = switchEncodingNode.get(inliningTarget);
                            if (switchEncodingNode1__ != null) {
                                if (encoding < 0) {
                                    return negative(inliningTarget, bytes, offset, value, encoding, earlyExit, fromByteArrayNode1__, switchEncodingNode1__, raiseNode);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active specialization 2:positive(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, Lazy) */) {
                        TruffleString.FromByteArrayNode fromByteArrayNode2__ = fromByteArrayNode.get(inliningTarget);
                        if (fromByteArrayNode2__ != null) {
                            TruffleString.SwitchEncodingNode switchEncodingNode2__ = switchEncodingNode.get(inliningTarget);
                            if (switchEncodingNode2__ != null) {
                                if (encoding > 0) {
                                    return positive(inliningTarget, bytes, offset, value, encoding, earlyExit, fromByteArrayNode2__, switchEncodingNode2__, raiseNode);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, bytes, offset, value, encoding);
            }

            private TruffleString executeAndSpecialize(Node inliningTarget, byte[] bytes, int offset, byte value, int encoding) {
                int state_0 = state_0_.get(inliningTarget);
                // The three branches repeat the same shared-node logic: reuse the stored
                // FromByteArrayNode and SwitchEncodingNode if present, otherwise insert new ones
                // and store them only while the field is empty. Example: a first call with
                // encoding 2 creates both nodes and sets bit 2; a later call with 0 reuses them
                // and only adds bit 0.
                if (encoding == 0) {
                    TruffleString.FromByteArrayNode fromByteArrayNode__shared = (this.fromByteArrayNode.get(inliningTarget));
                    TruffleString.FromByteArrayNode fromByteArrayNode__;
                    if (fromByteArrayNode__shared != null) {
                        fromByteArrayNode__ = fromByteArrayNode__shared;
                    } else {
                        fromByteArrayNode__ = (inliningTarget.insert((TruffleString.FromByteArrayNode.create())));
                        if (fromByteArrayNode__ == null) {
                            // Shared caches use null to mean "not yet created", so a null result
                            // could not be stored and is rejected.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.fromByteArrayNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.fromByteArrayNode.set(inliningTarget, fromByteArrayNode__);
                    }
                    TruffleString.SwitchEncodingNode switchEncodingNode__shared = (this.switchEncodingNode.get(inliningTarget));
                    TruffleString.SwitchEncodingNode switchEncodingNode__;
                    if (switchEncodingNode__shared != null) {
                        switchEncodingNode__ = switchEncodingNode__shared;
                    } else {
                        switchEncodingNode__ = (inliningTarget.insert((TruffleString.SwitchEncodingNode.create())));
                        if (switchEncodingNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.switchEncodingNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode.set(inliningTarget, switchEncodingNode__);
                    }
                    state_0 |= 0b1 /* add-active specialization 0:zero(byte[], int, byte, int, FromByteArrayNode, SwitchEncodingNode) */;
                    state_0_.set(inliningTarget, state_0);
                    return zero(bytes, offset, value, encoding, fromByteArrayNode__, switchEncodingNode__);
                }
                // Negative encodings share the nodes possibly created by the zero branch above.
                if (encoding < 0) {
                    TruffleString.FromByteArrayNode fromByteArrayNode1__shared = (this.fromByteArrayNode.get(inliningTarget));
                    TruffleString.FromByteArrayNode fromByteArrayNode1__;
                    if (fromByteArrayNode1__shared != null) {
                        fromByteArrayNode1__ = fromByteArrayNode1__shared;
                    } else {
                        fromByteArrayNode1__ = (inliningTarget.insert((TruffleString.FromByteArrayNode.create())));
                        if (fromByteArrayNode1__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.fromByteArrayNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.fromByteArrayNode.set(inliningTarget, fromByteArrayNode1__);
                    }
                    TruffleString.SwitchEncodingNode switchEncodingNode1__shared = (this.switchEncodingNode.get(inliningTarget));
                    TruffleString.SwitchEncodingNode switchEncodingNode1__;
                    if (switchEncodingNode1__shared != null) {
                        switchEncodingNode1__ = switchEncodingNode1__shared;
                    } else {
                        switchEncodingNode1__ = (inliningTarget.insert((TruffleString.SwitchEncodingNode.create())));
                        if (switchEncodingNode1__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.switchEncodingNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode.set(inliningTarget, switchEncodingNode1__);
                    }
                    state_0 |= 0b10 /* add-active specialization 1:negative(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, Lazy) */;
                    state_0_.set(inliningTarget, state_0);
                    return negative(inliningTarget, bytes, offset, value, encoding, earlyExit, fromByteArrayNode1__, switchEncodingNode1__, raiseNode);
                }
                // Together with the two branches above, this sign test covers every int value of
                // encoding.
                if (encoding > 0) {
                    TruffleString.FromByteArrayNode fromByteArrayNode2__shared = (this.fromByteArrayNode.get(inliningTarget));
                    TruffleString.FromByteArrayNode fromByteArrayNode2__;
                    if (fromByteArrayNode2__shared != null) {
                        fromByteArrayNode2__ = fromByteArrayNode2__shared;
                    } else {
                        fromByteArrayNode2__ = (inliningTarget.insert((TruffleString.FromByteArrayNode.create())));
                        if (fromByteArrayNode2__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.fromByteArrayNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.fromByteArrayNode.set(inliningTarget, fromByteArrayNode2__);
                    }
                    TruffleString.SwitchEncodingNode switchEncodingNode2__shared = (this.switchEncodingNode.get(inliningTarget));
                    TruffleString.SwitchEncodingNode switchEncodingNode2__;
                    if (switchEncodingNode2__shared != null) {
                        switchEncodingNode2__ = switchEncodingNode2__shared;
                    } else {
                        switchEncodingNode2__ = (inliningTarget.insert((TruffleString.SwitchEncodingNode.create())));
                        if (switchEncodingNode2__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.switchEncodingNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode.set(inliningTarget, switchEncodingNode2__);
                    }
                    state_0 |= 0b100 /* add-active specialization 2:positive(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, Lazy) */;
                    state_0_.set(inliningTarget, state_0);
                    return positive(inliningTarget, bytes, offset, value, encoding, earlyExit, fromByteArrayNode2__, switchEncodingNode2__, raiseNode);
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, bytes, offset, value, encoding);
            }
        }
    }

    /**
     * Hashes buffer content with one of two helpers: hashDirect when the access library reports an
     * internal byte array, hashIndirect otherwise. Each helper has a cached stage of up to two
     * per-receiver libraries and an uncached stage.
     */
    @GeneratedBy(value=BytesNodes.HashBufferNode.class)
    public static final class HashBufferNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Behind a boundary so that building the exception stays out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object arg0Value, Object buffer) {
            return new UnsupportedSpecializationException(node, null, arg0Value, buffer);
        }

        @NeverDefault
        public static BytesNodes.HashBufferNode getUncached() {
            return UNCACHED;
        }

        /**
         * The 4-bit state holds bit 0 for cached direct, bit 1 for uncached direct, bit 2 for
         * cached indirect and bit 3 for uncached indirect. The two references hold the heads of
         * the two entry lists.
         */
        @NeverDefault
        public static BytesNodes.HashBufferNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits=4, value=InlineSupport.StateField.class), @InlineSupport.RequiredField(type=Node.class, value=InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type=Node.class, value=InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Entry of the direct list, holding one access library bound to the receiver that created
         * it.
         */
        @GeneratedBy(value=BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class HashDirect0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child
            HashDirect0Data next_;

            @Node.Child
            PythonBufferAccessLibrary bufferLib_;

            HashDirect0Data(HashDirect0Data next) {
                this.next_ = next;
            }
        }

        /**
         * Same shape as HashDirect0Data but kept in a separate list, so the two limits are counted
         * independently.
         */
        @GeneratedBy(value=BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class HashIndirect0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child
            HashIndirect0Data next_;

            @Node.Child
            PythonBufferAccessLibrary bufferLib_;

            HashIndirect0Data(HashIndirect0Data next) {
                this.next_ = next;
            }
        }

        @GeneratedBy(value=BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.HashBufferNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<HashDirect0Data> hashDirect0_cache;
            private final InlineSupport.ReferenceField<HashIndirect0Data> hashIndirect0_cache;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(BytesNodes.HashBufferNode.class);
                this.state_0_ = inlineTarget.getState(0, 4);
                this.hashDirect0_cache = inlineTarget.getReference(1, HashDirect0Data.class);
                this.hashIndirect0_cache = inlineTarget.getReference(2, HashIndirect0Data.class);
            }

            @Override
            @ExplodeLoop
            public long execute(Node node, Object buffer) {
                int state_0 = this.state_0_.get(node);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 hashDirect(Object, PythonBufferAccessLibrary) */) {
                        for (HashDirect0Data s0_ = this.hashDirect0_cache.get(node); s0_ != null; s0_ = s0_.next_) {
                            // An entry serves a buffer only if it accepts the receiver and the
                            // buffer has an internal byte array at this moment. So the same
                            // receiver kind can sit in both lists.
                            if ((s0_.bufferLib_.accepts(buffer))
                                            && (s0_.bufferLib_.hasInternalByteArray(buffer))) {
                                return BytesNodes.HashBufferNode.hashDirect(buffer, s0_.bufferLib_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 hashDirect(Object, PythonBufferAccessLibrary) */) {
                        {
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(node);
                            try {
                                // The uncached library is fetched inside the encapsulating-node
                                // scope, so its hasInternalByteArray test is attributed to this
                                // node.
                                PythonBufferAccessLibrary bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                if ((bufferLib.hasInternalByteArray(buffer))) {
                                    return hashDirect1Boundary(state_0, node, buffer);
                                }
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 hashIndirect(Object, PythonBufferAccessLibrary) */) {
                        for (HashIndirect0Data s2_ = this.hashIndirect0_cache.get(node); s2_ != null; s2_ = s2_.next_) {
                            if ((s2_.bufferLib_.accepts(buffer))
                                            && (!s2_.bufferLib_.hasInternalByteArray(buffer))) {
                                return BytesNodes.HashBufferNode.hashIndirect(buffer, s2_.bufferLib_);
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 hashIndirect(Object, PythonBufferAccessLibrary) */) {
                        {
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(node);
                            try {
                                PythonBufferAccessLibrary bufferLib1 = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                if ((!bufferLib1.hasInternalByteArray(buffer))) {
                                    return hashIndirect1Boundary(state_0, node, buffer);
                                }
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, buffer);
            }

            /**
             * Fetches the uncached library again inside the boundary rather than receiving it from
             * the caller; state_0 and node are passed but not read.
             */
            @CompilerDirectives.TruffleBoundary
            private long hashDirect1Boundary(int state_0, Node node, Object buffer) {
                PythonBufferAccessLibrary bufferLib;
                bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                return BytesNodes.HashBufferNode.hashDirect(buffer, bufferLib);
            }

            @CompilerDirectives.TruffleBoundary
            private long hashIndirect1Boundary(int state_0, Node node, Object buffer) {
                PythonBufferAccessLibrary bufferLib1;
                bufferLib1 = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                return BytesNodes.HashBufferNode.hashIndirect(buffer, bufferLib1);
            }

            /**
             * The direct side is tried first, then the indirect side. Example: a buffer with an
             * internal array from a third new receiver kind. The scan counts two entries, count0_
             * < 2 fails, so the direct list is dropped, bit 0 is cleared (0xfffffffe) and bit 1
             * set.
             */
            private long executeAndSpecialize(Node node, Object buffer) {
                int state_0 = this.state_0_.get(node);
                if (!((state_0 & 0b10) != 0 /* is-not-state_0 hashDirect(Object, PythonBufferAccessLibrary) */)) {
                    while (true) {
                        int count0_ = 0;
                        HashDirect0Data hashDirect0_cache_original = this.hashDirect0_cache.getVolatile(node);
                        HashDirect0Data s0_ = hashDirect0_cache_original;
                        while (s0_ != null) {
                            if (((s0_.bufferLib_.accepts(buffer))
                                            && (s0_.bufferLib_.hasInternalByteArray(buffer)))) {
                                break;
                            }
                            count0_++;
                            s0_ = s0_.next_;
                        }
                        if (s0_ == null) {
                            // A library for this receiver is created and inserted before the
                            // decision. If the limit is reached or the buffer has no internal
                            // array, it is not stored in an entry.
                            PythonBufferAccessLibrary bufferLib = node.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(buffer));
                            // Limit of two entries per list; both tests must pass for an entry to
                            // be added.
                            if ((bufferLib.hasInternalByteArray(buffer)) && count0_ < (2)) {
                                s0_ = node.insert(new HashDirect0Data(hashDirect0_cache_original));
                                Objects.requireNonNull(s0_.insert(bufferLib),
                                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib;
                                // On a lost race the new entry is dropped and the outer loop
                                // rescans from the current head.
                                if (!this.hashDirect0_cache.compareAndSet(node, hashDirect0_cache_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-state_0 hashDirect(Object, PythonBufferAccessLibrary) */;
                                this.state_0_.set(node, state_0);
                            }
                        }
                        if (s0_ != null) {
                            return BytesNodes.HashBufferNode.hashDirect(buffer, s0_.bufferLib_);
                        }
                        break;
                    }
                }
                PythonBufferAccessLibrary bufferLib;
                {
                    bufferLib = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(node);
                    try {
                        bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        // The uncached direct stage is entered only for buffers with an internal
                        // array; other buffers fall through to the indirect side.
                        if ((bufferLib.hasInternalByteArray(buffer))) {
                            this.hashDirect0_cache.set(node, null);
                            state_0 = state_0 & 0xfffffffe /* remove-state_0 hashDirect(Object, PythonBufferAccessLibrary) */;
                            state_0 = state_0 | 0b10 /* add-state_0 hashDirect(Object, PythonBufferAccessLibrary) */;
                            this.state_0_.set(node, state_0);
                            return BytesNodes.HashBufferNode.hashDirect(buffer, bufferLib);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Skipped once uncached indirect (bit 3) is active, so the indirect list is never
                // refilled after the switch.
                if (!((state_0 & 0b1000) != 0 /* is-not-state_0 hashIndirect(Object, PythonBufferAccessLibrary) */)) {
                    while (true) {
                        int count2_ = 0;
                        HashIndirect0Data hashIndirect0_cache_original = this.hashIndirect0_cache.getVolatile(node);
                        HashIndirect0Data s2_ = hashIndirect0_cache_original;
                        while (s2_ != null) {
                            if (((s2_.bufferLib_.accepts(buffer))
                                            && (!s2_.bufferLib_.hasInternalByteArray(buffer)))) {
                                break;
                            }
                            count2_++;
                            s2_ = s2_.next_;
                        }
                        if (s2_ == null) {
                            PythonBufferAccessLibrary bufferLib1 = node.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(buffer));
                            // Mirror of the direct test: only buffers without an internal array
                            // get an indirect entry, with the same limit of two.
                            if (!(bufferLib1.hasInternalByteArray(buffer)) && count2_ < (2)) {
                                s2_ = node.insert(new HashIndirect0Data(hashIndirect0_cache_original));
                                Objects.requireNonNull(s2_.insert(bufferLib1),
                                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.bufferLib_ = bufferLib1;
                                if (!this.hashIndirect0_cache.compareAndSet(node, hashIndirect0_cache_original, s2_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100 /* add-state_0 hashIndirect(Object, PythonBufferAccessLibrary) */;
                                this.state_0_.set(node, state_0);
                            }
                        }
                        if (s2_ != null) {
                            return BytesNodes.HashBufferNode.hashIndirect(buffer, s2_.bufferLib_);
                        }
                        break;
                    }
                }
                PythonBufferAccessLibrary bufferLib1;
                {
                    bufferLib1 = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(node);
                    try {
                        bufferLib1 = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        if ((!bufferLib1.hasInternalByteArray(buffer))) {
                            this.hashIndirect0_cache.set(node, null);
                            // 0xfffffffb clears bit 2 (cached indirect) before bit 3 is set, so
                            // the indirect stages stay exclusive.
                            state_0 = state_0 & 0xfffffffb /* remove-state_0 hashIndirect(Object, PythonBufferAccessLibrary) */;
                            state_0 = state_0 | 0b1000 /* add-state_0 hashIndirect(Object, PythonBufferAccessLibrary) */;
                            this.state_0_.set(node, state_0);
                            return BytesNodes.HashBufferNode.hashIndirect(buffer, bufferLib1);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                throw HashBufferNodeGen.newUnsupportedSpecializationException2(this, node, buffer);
            }
        }

        @GeneratedBy(value=BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class Uncached extends BytesNodes.HashBufferNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public long execute(Node node, Object buffer) {
                if ((PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(buffer).hasInternalByteArray(buffer))) {
                    return BytesNodes.HashBufferNode.hashDirect(buffer, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(buffer));
                }
                if ((!PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(buffer).hasInternalByteArray(buffer))) {
                    return BytesNodes.HashBufferNode.hashIndirect(buffer, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(buffer));
                }
                throw HashBufferNodeGen.newUnsupportedSpecializationException2(this, node, buffer);
            }
        }
    }

    /**
     * Turns a path argument into a TruffleString through a single doit case. The first call
     * creates IndirectCallData, acquire and access libraries dispatched over three kinds, a
     * FromByteArrayNode and a SwitchEncodingNode. A string cast and a PyOSFSPathNode are inlined.
     */
    @GeneratedBy(value=BytesNodes.DecodeUTF8FSPathNode.class)
    public static final class DecodeUTF8FSPathNodeGen extends BytesNodes.DecodeUTF8FSPathNode {

        private static final InlineSupport.StateField STATE_0_DecodeUTF8FSPathNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 1-8 go to the string cast. Bit 0 marks doit.
         */
        private static final CastToTruffleStringNode INLINED_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_DecodeUTF8FSPathNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field2_", Node.class)));
        /**
         * Bits 9-12 go to PyOSFSPathNode, the last range of state_0_.
         */
        private static final PyOSFSPathNode INLINED_FS_PATH_ = PyOSFSPathNodeGen.inline(InlineSupport.InlineTarget.create(PyOSFSPathNode.class, STATE_0_DecodeUTF8FSPathNode_UPDATER.subUpdater(9, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fsPath__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;

        @CompilerDirectives.CompilationFinal
        private IndirectCallData indirectCallData_;

        @Node.Child
        private PythonBufferAcquireLibrary bufferAcquireLib_;

        @Node.Child
        private PythonBufferAccessLibrary bufferLib_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node toString__field1_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node toString__field2_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node fsPath__field1_;

        @Node.Child
        private TruffleString.FromByteArrayNode fromByteArrayNode_;

        @Node.Child
        private TruffleString.SwitchEncodingNode switchEncodingNode_;

        private DecodeUTF8FSPathNodeGen() {
        }

        @Override
        public TruffleString execute(VirtualFrame frameValue, Object path) {
            int state_0 = this.state_0_;
            // All five cached fields must be non-null for the fast path; the state bit alone is
            // not enough.
            if ((state_0 & 0b1) != 0 /* is-state_0 doit(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToTruffleStringNode, PyOSFSPathNode, FromByteArrayNode, SwitchEncodingNode) */) {
                IndirectCallData indirectCallData = this.indirectCallData_;
                if (indirectCallData != null) {
                    PythonBufferAcquireLibrary bufferAcquireLibValue = this.bufferAcquireLib_;
                    if (bufferAcquireLibValue != null) {
                        PythonBufferAccessLibrary bufferLibValue = this.bufferLib_;
                        if (bufferLibValue != null) {
                            TruffleString.FromByteArrayNode fromByteArrayNodeValue = this.fromByteArrayNode_;
                            if (fromByteArrayNodeValue != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNodeValue = this.switchEncodingNode_;
                                if (switchEncodingNodeValue != null) {
                                    return BytesNodes.DecodeUTF8FSPathNode.doit(frameValue, path, this, indirectCallData, bufferAcquireLibValue, bufferLibValue, INLINED_TO_STRING_, INLINED_FS_PATH_, fromByteArrayNodeValue, switchEncodingNodeValue);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, path);
        }

        private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object path) {
            int state_0 = this.state_0_;
            Node inliningTarget_ = null;
            inliningTarget_ = this;
            // Creation order matches the order in which execute reads the fields. Each child is
            // fenced before it is published, and the state bit is written last.
            IndirectCallData indirectCallDataShared = IndirectCallData.createFor(this);
            Objects.requireNonNull(indirectCallDataShared,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.indirectCallData_ = indirectCallDataShared;
            // Both libraries are dispatched with limit 3 and adopted by this node.
            PythonBufferAcquireLibrary bufferAcquireLibDispatched = this.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3)));
            Objects.requireNonNull(bufferAcquireLibDispatched,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferAcquireLib_ = bufferAcquireLibDispatched;
            PythonBufferAccessLibrary bufferLibDispatched = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
            Objects.requireNonNull(bufferLibDispatched,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLibDispatched;
            TruffleString.FromByteArrayNode fromByteArrayNodeNewInstance = this.insert((TruffleString.FromByteArrayNode.create()));
            Objects.requireNonNull(fromByteArrayNodeNewInstance,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromByteArrayNode_ = fromByteArrayNodeNewInstance;
            TruffleString.SwitchEncodingNode switchEncodingNodeNewInstance = this.insert((TruffleString.SwitchEncodingNode.create()));
            Objects.requireNonNull(switchEncodingNodeNewInstance,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.switchEncodingNode_ = switchEncodingNodeNewInstance;
            state_0 = state_0 | 0b1 /* add-state_0 doit(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToTruffleStringNode, PyOSFSPathNode, FromByteArrayNode, SwitchEncodingNode) */;
            this.state_0_ = state_0;
            return BytesNodes.DecodeUTF8FSPathNode.doit(frameValue, path, inliningTarget_, indirectCallDataShared, bufferAcquireLibDispatched, bufferLibDispatched, INLINED_TO_STRING_, INLINED_FS_PATH_, fromByteArrayNodeNewInstance, switchEncodingNodeNewInstance);
        }

        @NeverDefault
        public static BytesNodes.DecodeUTF8FSPathNode create() {
            return new DecodeUTF8FSPathNodeGen();
        }
    }
    /**
     * Parses a TruffleString into bytes with two cases chosen by code range. ascii uses a
     * SwitchEncodingNode and a GetInternalByteArrayNode; nonAscii walks code points with an
     * iterator. Both share one GetCodeRangeNode and a lazy raise node.
     */
    @GeneratedBy(BytesNodes.HexStringToBytesNode.class)
    public static final class HexStringToBytesNodeGen extends BytesNodes.HexStringToBytesNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The raise node's state sits at bit 2 of state_0_; bits 0 and 1 are the ascii and
         * nonAscii cases.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        HexStringToBytesNodeGen.STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Shared by both cases and stored only once, by whichever case is specialized first.
         */
        @Node.Child private TruffleString.GetCodeRangeNode getCodeRange;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
        @Node.Child private TruffleString.SwitchEncodingNode ascii_switchEncodingNode_;
        @Node.Child private TruffleString.GetInternalByteArrayNode ascii_getInternalByteArrayNode_;
        @Node.Child private TruffleString.CreateCodePointIteratorNode nonAscii_createCodePointIteratorNode_;
        @Node.Child private TruffleStringIterator.NextNode nonAscii_nextNode_;

        private HexStringToBytesNodeGen() {
        }

        @Override
        public byte[] execute(TruffleString string) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active ascii || nonAscii */) {
                if ((state_0 & 0b1) != 0 /* is-active ascii(TruffleString, Node, TruffleString.GetCodeRangeNode, TruffleString.SwitchEncodingNode, TruffleString.GetInternalByteArrayNode, PRaiseNode.Lazy) */) {
                    TruffleString.GetCodeRangeNode getCodeRange_ = this.getCodeRange;
                    if (getCodeRange_ != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode__ = this.ascii_switchEncodingNode_;
                        if (switchEncodingNode__ != null) {
                            TruffleString.GetInternalByteArrayNode getInternalByteArrayNode__ = this.ascii_getInternalByteArrayNode_;
                            if (getInternalByteArrayNode__ != null) {
                                // The code-range test uses the cached node, so a string is
                                // classified the same way here as during specialization.
                                if (PGuards.isAscii(string, getCodeRange_)) {
                                    return BytesNodes.HexStringToBytesNode.ascii(string, this, getCodeRange_, switchEncodingNode__, getInternalByteArrayNode__, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active nonAscii(TruffleString, Node, TruffleString.GetCodeRangeNode, TruffleString.CreateCodePointIteratorNode, TruffleStringIterator.NextNode, PRaiseNode.Lazy) */) {
                    TruffleString.GetCodeRangeNode getCodeRange_1 = this.getCodeRange;
                    if (getCodeRange_1 != null) {
                        TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = this.nonAscii_createCodePointIteratorNode_;
                        if (createCodePointIteratorNode__ != null) {
                            TruffleStringIterator.NextNode nextNode__ = this.nonAscii_nextNode_;
                            if (nextNode__ != null) {
                                if (!PGuards.isAscii(string, getCodeRange_1)) {
                                    return BytesNodes.HexStringToBytesNode.nonAscii(string, this, getCodeRange_1, createCodePointIteratorNode__, nextNode__, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(string);
        }

        /**
         * Classifies the string with a GetCodeRangeNode that is either the stored one or a new
         * one; a new one is stored only when a case is chosen and the field is still null.
         * Example: an ASCII string first sets bit 0 and stores the node; a later non-ASCII string
         * reuses it and sets bit 1.
         */
        private byte[] executeAndSpecialize(TruffleString string) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            TruffleString.GetCodeRangeNode getCodeRange__shared = this.getCodeRange;
            TruffleString.GetCodeRangeNode getCodeRange_;
            if (getCodeRange__shared != null) {
                getCodeRange_ = getCodeRange__shared;
            } else {
                getCodeRange_ = super.insert((TruffleString.GetCodeRangeNode.create()));
                if (getCodeRange_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer."
                                    + " Default values are not supported for shared cached initializers because"
                                    + " the default value is reserved for the uninitialized state.");
                }
            }
            // The field is written only inside the chosen branch, so the shared node is stored by
            // the case that uses it.
            if (PGuards.isAscii(string, getCodeRange_)) {
                inliningTarget__ = this;
                if (this.getCodeRange == null) {
                    VarHandle.storeStoreFence();
                    this.getCodeRange = getCodeRange_;
                }
                TruffleString.SwitchEncodingNode switchEncodingNode__ = this.insert((TruffleString.SwitchEncodingNode.create()));
                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer "
                                + "must never return a default value for this cache. Use @Cached(neverDefault=false) to allow "
                                + "default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.ascii_switchEncodingNode_ = switchEncodingNode__;
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode__ = this.insert((TruffleString.GetInternalByteArrayNode.create()));
                Objects.requireNonNull(getInternalByteArrayNode__, "A specialization cache returned a default value. The cache initializer "
                                + "must never return a default value for this cache. Use @Cached(neverDefault=false) to allow "
                                + "default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.ascii_getInternalByteArrayNode_ = getInternalByteArrayNode__;
                state_0 = state_0 | 0b1 /* add-active ascii(TruffleString, Node, TruffleString.GetCodeRangeNode, TruffleString.SwitchEncodingNode, TruffleString.GetInternalByteArrayNode, PRaiseNode.Lazy) */;
                state_0_ = state_0;
                return BytesNodes.HexStringToBytesNode.ascii(string, inliningTarget__, getCodeRange_, switchEncodingNode__, getInternalByteArrayNode__, INLINED_RAISE_NODE);
            }
            // Reached only if the string was not ASCII. The shared node is looked up again, since
            // the branch above did not store it.
            Node inliningTarget__1 = null;
            TruffleString.GetCodeRangeNode getCodeRange_1_shared = this.getCodeRange;
            TruffleString.GetCodeRangeNode getCodeRange_1;
            if (getCodeRange_1_shared != null) {
                getCodeRange_1 = getCodeRange_1_shared;
            } else {
                getCodeRange_1 = super.insert((TruffleString.GetCodeRangeNode.create()));
                if (getCodeRange_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer."
                                    + " Default values are not supported for shared cached initializers because"
                                    + " the default value is reserved for the uninitialized state.");
                }
            }
            if (!PGuards.isAscii(string, getCodeRange_1)) {
                inliningTarget__1 = this;
                if (this.getCodeRange == null) {
                    VarHandle.storeStoreFence();
                    this.getCodeRange = getCodeRange_1;
                }
                TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = this.insert((TruffleString.CreateCodePointIteratorNode.create()));
                Objects.requireNonNull(createCodePointIteratorNode__, "A specialization cache returned a default value. The cache initializer "
                                + "must never return a default value for this cache. Use @Cached(neverDefault=false) to allow "
                                + "default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.nonAscii_createCodePointIteratorNode_ = createCodePointIteratorNode__;
                TruffleStringIterator.NextNode nextNode__ = this.insert((TruffleStringIterator.NextNode.create()));
                Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer "
                                + "must never return a default value for this cache. Use @Cached(neverDefault=false) to allow "
                                + "default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.nonAscii_nextNode_ = nextNode__;
                state_0 = state_0 | 0b10 /* add-active nonAscii(TruffleString, Node, TruffleString.GetCodeRangeNode, TruffleString.CreateCodePointIteratorNode, TruffleStringIterator.NextNode, PRaiseNode.Lazy) */;
                state_0_ = state_0;
                return BytesNodes.HexStringToBytesNode.nonAscii(string, inliningTarget__1, getCodeRange_1, createCodePointIteratorNode__, nextNode__, INLINED_RAISE_NODE);
            }
            throw new UnsupportedSpecializationException(this, null, string);
        }

        @NeverDefault
        public static BytesNodes.HexStringToBytesNode create() {
            return new HexStringToBytesNodeGen();
        }

    }

    /**
     * Returns the SequenceStorage behind a bytes object: getManaged for a PBytesLike, and
     * getNative through a GetNativeBytesStorage child for a PythonAbstractNativeObject. Any other
     * type raises UnsupportedSpecializationException.
     */
    @GeneratedBy(BytesNodes.GetBytesStorage.class)
    public static final class GetBytesStorageNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object inliningTarget, Object object) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, object);
        }

        @NeverDefault
        public static BytesNodes.GetBytesStorage getUncached() {
            return UNCACHED;
        }

        /**
         * Uses 2 state bits (0 managed, 1 native) and one reference for the GetNativeBytesStorage
         * child.
         */
        @NeverDefault
        public static BytesNodes.GetBytesStorage inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BytesNodes.GetBytesStorage.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.GetBytesStorage implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * The child is created only when a native object is first seen, so managed-only use
             * never allocates it.
             */
            private final InlineSupport.ReferenceField<BytesNodes.GetNativeBytesStorage> getNative_getNativeTupleStorage_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.GetBytesStorage.class);
                this.state_0_ = target.getState(0, 2);
                this.getNative_getNativeTupleStorage_ = target.getReference(1, BytesNodes.GetNativeBytesStorage.class);
            }

            @Override
            public SequenceStorage execute(Node inliningTarget, Object object) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active getManaged(PBytesLike) || getNative(PythonAbstractNativeObject, GetNativeBytesStorage) */) {
                    if ((state_0 & 0b1) != 0 /* is-active getManaged(PBytesLike) */ && object instanceof PBytesLike) {
                        PBytesLike bytesLike = (PBytesLike) object;
                        return getManaged(bytesLike);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active getNative(PythonAbstractNativeObject, GetNativeBytesStorage) */ && object instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                        BytesNodes.GetNativeBytesStorage getNativeTupleStorage__ = this.getNative_getNativeTupleStorage_.get(inliningTarget);
                        if (getNativeTupleStorage__ != null) {
                            return getNative(nativeObject, getNativeTupleStorage__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, object);
            }

            private SequenceStorage executeAndSpecialize(Node inliningTarget, Object object) {
                int state_0 = state_0_.get(inliningTarget);
                if (object instanceof PBytesLike) {
                    PBytesLike bytesLike = (PBytesLike) object;
                    state_0 = state_0 | 0b1 /* add-active getManaged(PBytesLike) */;
                    state_0_.set(inliningTarget, state_0);
                    return getManaged(bytesLike);
                }
                if (object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                    // Created through the factory class below and adopted by the host before it is
                    // published.
                    BytesNodes.GetNativeBytesStorage getNativeTupleStorage__ = inliningTarget.insert(GetNativeBytesStorageNodeGen.create());
                    Objects.requireNonNull(getNativeTupleStorage__, "A specialization cache returned a default value. The cache initializer "
                                    + "must never return a default value for this cache. Use @Cached(neverDefault=false) to allow "
                                    + "default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getNative_getNativeTupleStorage_.set(inliningTarget, getNativeTupleStorage__);
                    state_0 = state_0 | 0b10 /* add-active getNative(PythonAbstractNativeObject, GetNativeBytesStorage) */;
                    state_0_.set(inliningTarget, state_0);
                    return getNative(nativeObject, getNativeTupleStorage__);
                }
                throw GetBytesStorageNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, object);
            }
        }

        /**
         * Uncached form: it uses the uncached GetNativeBytesStorage for native objects, and its
         * type tests match the inlined variant.
         */
        @GeneratedBy(BytesNodes.GetBytesStorage.class)
        @DenyReplace
        private static final class Uncached extends BytesNodes.GetBytesStorage implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public SequenceStorage execute(Node inliningTarget, Object object) {
                if (object instanceof PBytesLike) {
                    PBytesLike bytesLike = (PBytesLike) object;
                    return getManaged(bytesLike);
                }
                if (object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                    return getNative(nativeObject, GetNativeBytesStorageNodeGen.getUncached());
                }
                throw GetBytesStorageNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, object);
            }
        }
    }

    /**
     * Wraps a native bytes object's contents as a NativeByteSequenceStorage through getNative,
     * which receives a GetElementPtrNode and a ReadI64Node. The cached node keeps both as
     * children; the uncached singleton passes their uncached forms.
     */
    @GeneratedBy(BytesNodes.GetNativeBytesStorage.class)
    public static final class GetNativeBytesStorageNodeGen extends BytesNodes.GetNativeBytesStorage {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * One bit, set after both children have been published.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CStructAccess.GetElementPtrNode getContents_;
        @Node.Child private CStructAccess.ReadI64Node readI64Node_;

        private GetNativeBytesStorageNodeGen() {
        }

        @Override
        public NativeByteSequenceStorage execute(PythonAbstractNativeObject nativeObject) {
            int state_0 = state_0_;
            // The bit is checked together with both children, as in the other single-case nodes
            // here.
            if (state_0 != 0 /* is-active getNative(PythonAbstractNativeObject, GetElementPtrNode, ReadI64Node) */) {
                CStructAccess.GetElementPtrNode getContents__ = this.getContents_;
                if (getContents__ != null) {
                    CStructAccess.ReadI64Node readI64Node__ = this.readI64Node_;
                    if (readI64Node__ != null) {
                        return getNative(nativeObject, getContents__, readI64Node__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(nativeObject);
        }

        private NativeByteSequenceStorage executeAndSpecialize(PythonAbstractNativeObject nativeObject) {
            int state_0 = state_0_;
            // The struct-access children are created on the first call and adopted by this node.
            CStructAccess.GetElementPtrNode getContents__ = this.insert((CStructAccessFactory.GetElementPtrNodeGen.create()));
            Objects.requireNonNull(getContents__, "A specialization cache returned a default value. The cache initializer "
                            + "must never return a default value for this cache. Use @Cached(neverDefault=false) to allow "
                            + "default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getContents_ = getContents__;
            CStructAccess.ReadI64Node readI64Node__ = this.insert((CStructAccess.ReadI64Node.create()));
            Objects.requireNonNull(readI64Node__, "A specialization cache returned a default value. The cache initializer "
                            + "must never return a default value for this cache. Use @Cached(neverDefault=false) to allow "
                            + "default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readI64Node_ = readI64Node__;
            state_0 = state_0 | 0b1 /* add-active getNative(PythonAbstractNativeObject, GetElementPtrNode, ReadI64Node) */;
            state_0_ = state_0;
            return getNative(nativeObject, getContents__, readI64Node__);
        }

        @NeverDefault
        public static BytesNodes.GetNativeBytesStorage create() {
            return new GetNativeBytesStorageNodeGen();
        }

        @NeverDefault
        public static BytesNodes.GetNativeBytesStorage getUncached() {
            return UNCACHED;
        }

        /**
         * Used by the uncached GetBytesStorage, so that whole chain needs no node tree.
         */
        @GeneratedBy(BytesNodes.GetNativeBytesStorage.class)
        @DenyReplace
        private static final class Uncached extends BytesNodes.GetNativeBytesStorage implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public NativeByteSequenceStorage execute(PythonAbstractNativeObject nativeObject) {
                return getNative(nativeObject, CStructAccess.GetElementPtrNode.getUncached(), CStructAccess.ReadI64Node.getUncached());
            }
        }
    }

    /**
     * Checks a storage against a value through doGeneric. That helper uses an inlined
     * IsAssignCompatibleNode, GetElementType and exact class profile, plus a PRaiseNode. Only the
     * raise node is a real child; the inlined helpers keep their state in this node's fields.
     */
    @GeneratedBy(BytesNodes.BytesLikeNoGeneralizationNode.class)
    public static final class BytesLikeNoGeneralizationNodeGen extends BytesNodes.BytesLikeNoGeneralizationNode {

        private static final InlineSupport.StateField STATE_0_BytesLikeNoGeneralizationNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 1-2 go to the compatibility check, 3-4 to the element type and 5-6 to the class
         * profile; bit 0 marks doGeneric. Their extra data lives in Object and Class fields rather
         * than in Node children.
         */
        private static final SequenceStorageNodes.IsAssignCompatibleNode INLINED_IS_ASSIGN_COMPATIBLE_NODE_ = SequenceStorageNodesFactory.IsAssignCompatibleNodeGen.inline(InlineSupport.InlineTarget.create(
                        SequenceStorageNodes.IsAssignCompatibleNode.class, BytesLikeNoGeneralizationNodeGen.STATE_0_BytesLikeNoGeneralizationNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "isAssignCompatibleNode__field1_", Object.class)));
        private static final SequenceStorageNodes.GetElementType INLINED_GET_ELEMENT_TYPE_ = SequenceStorageNodesFactory.GetElementTypeNodeGen.inline(InlineSupport.InlineTarget.create(
                        SequenceStorageNodes.GetElementType.class, BytesLikeNoGeneralizationNodeGen.STATE_0_BytesLikeNoGeneralizationNode_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "getElementType__field1_", Object.class)));
        private static final InlinedExactClassProfile INLINED_VAL_TYPE_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(
                        InlinedExactClassProfile.class, BytesLikeNoGeneralizationNodeGen.STATE_0_BytesLikeNoGeneralizationNode_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "valTypeProfile__field1_", Class.class)));

        /**
         * Singleton for callers without a node tree; it runs doGeneric with uncached helpers on
         * every call.
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object isAssignCompatibleNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getElementType__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> valTypeProfile__field1_;
        /**
         * The only child created lazily; the other helpers need no allocation because they are
         * static and inlined.
         */
        @Node.Child private PRaiseNode raiseNode_;

        private BytesLikeNoGeneralizationNodeGen() {
        }

        @Override
        public SequenceStorage executeCached(SequenceStorage storage, Object object) {
            int state_0 = state_0_;
            // The bit and the raise node must both be present; otherwise the call goes to
            // specialization.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(SequenceStorage, Object, Node, IsAssignCompatibleNode, GetElementType, InlinedExactClassProfile, PRaiseNode) */) {
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(storage, object, inliningTarget__, INLINED_IS_ASSIGN_COMPATIBLE_NODE_, INLINED_GET_ELEMENT_TYPE_, INLINED_VAL_TYPE_PROFILE_, raiseNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(storage, object);
        }

        private SequenceStorage executeAndSpecialize(SequenceStorage storage, Object object) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Created on the first call; the state bit is set only after it has been published
            // behind the fence.
            PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer "
                            + "must never return a default value for this cache. Use @Cached(neverDefault=false) to allow "
                            + "default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(SequenceStorage, Object, Node, IsAssignCompatibleNode, GetElementType, InlinedExactClassProfile, PRaiseNode) */;
            state_0_ = state_0;
            return doGeneric(storage, object, inliningTarget__, INLINED_IS_ASSIGN_COMPATIBLE_NODE_, INLINED_GET_ELEMENT_TYPE_, INLINED_VAL_TYPE_PROFILE_, raiseNode__);
        }

        @NeverDefault
        public static BytesNodes.BytesLikeNoGeneralizationNode create() {
            return new BytesLikeNoGeneralizationNodeGen();
        }

        @NeverDefault
        public static BytesNodes.BytesLikeNoGeneralizationNode getUncached() {
            return UNCACHED;
        }

        /**
         * The uncached form passes itself as the inlining target and uses the uncached variant of
         * every helper.
         */
        @GeneratedBy(BytesNodes.BytesLikeNoGeneralizationNode.class)
        @DenyReplace
        private static final class Uncached extends BytesNodes.BytesLikeNoGeneralizationNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public SequenceStorage executeCached(SequenceStorage storage, Object object) {
                return doGeneric(storage, object, this, SequenceStorageNodesFactory.IsAssignCompatibleNodeGen.getUncached(), SequenceStorageNodes.GetElementType.getUncached(), InlinedExactClassProfile.getUncached(), PRaiseNode.getUncached());
            }
        }
    }
}
