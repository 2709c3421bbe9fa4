package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.sequence.storage.NativeByteSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringIterator;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {
    /**
     * Converts a hex string to bytes by one of two paths chosen by the string's code range: an
     * ascii path over the internal byte array, and a nonAscii path over code points. Either or
     * both paths can be active at once.
     */
    @GeneratedBy(BytesNodes.HexStringToBytesNode.class)
    public static final class HexStringToBytesNodeGen extends BytesNodes.HexStringToBytesNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined raise node owns bit 2 of state_0_ (subUpdater(2, 1)) and keeps its node in
         * raiseNode_field1_. Bits 0 and 1 are this node's specialization flags, so moving those
         * flags or widening them would overlap the raise node's bit.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        HexStringToBytesNodeGen.STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

        /**
         * Bit layout: bit 0 means ascii is active, bit 1 means nonAscii is active, and bit 2
         * belongs to the inlined raise node. Compiled code treats the field as a constant, so any
         * change to it must first go through transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Shared by both specializations. Whichever specialization activates first stores it, and
         * the other one reuses it.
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
                                // The guard is evaluated again on every call. A string that fails
                                // it falls through to the nonAscii check, and if nonAscii is not
                                // active yet, to respecialization.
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
            // Leaving compiled code before changing compilation-final state invalidates any
            // machine code that assumed the old set of active specializations.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(string);
        }

        /**
         * Tries ascii first and then nonAscii, each with the same code-range guard as the fast
         * path. Each success adds its bit, so after one ASCII and one non-ASCII input both bits
         * (0b11) are set and both paths stay cached.
         */
        private byte[] executeAndSpecialize(TruffleString string) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            TruffleString.GetCodeRangeNode getCodeRange__shared = this.getCodeRange;
            TruffleString.GetCodeRangeNode getCodeRange_;
            if (getCodeRange__shared != null) {
                getCodeRange_ = getCodeRange__shared;
            } else {
                // The new code-range node is stored in the field only after a guard accepts it (at
                // 103-105). If the ascii guard fails, this instance is dropped and the nonAscii
                // path creates its own.
                getCodeRange_ = super.insert((TruffleString.GetCodeRangeNode.create()));
                // For a shared cache, null is reserved for "not yet created". If create() returned
                // null, the field would look uninitialised forever and would be recreated on every
                // call.
                if (getCodeRange_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer."
                                    + " Default values are not supported for shared cached initializers because"
                                    + " the default value is reserved for the uninitialized state.");
                }
            }
            if (PGuards.isAscii(string, getCodeRange_)) {
                inliningTarget__ = this;
                if (this.getCodeRange == null) {
                    // The fence makes the fully built child visible before the field that
                    // publishes it. Other threads read these fields without locking, so without it
                    // they could see a half-initialised node.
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
                // The active bit is set only after every cached child has been stored. The fast
                // path therefore checks the bit first and then null-checks each child, and it
                // falls back to respecialization rather than dereferencing null.
                state_0 = state_0 | 0b1 /* add-active ascii(TruffleString, Node, TruffleString.GetCodeRangeNode, TruffleString.SwitchEncodingNode, TruffleString.GetInternalByteArrayNode, PRaiseNode.Lazy) */;
                state_0_ = state_0;
                // inliningTarget is this node, so the inlined raise node reads and writes the bits
                // and field declared here.
                return BytesNodes.HexStringToBytesNode.ascii(string, inliningTarget__, getCodeRange_, switchEncodingNode__, getInternalByteArrayNode__, INLINED_RAISE_NODE);
            }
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
     * Holder with no instances. It offers an uncached singleton and an inlined variant whose state
     * lives in a host node.
     */
    @GeneratedBy(BytesNodes.GetBytesStorage.class)
    public static final class GetBytesStorageNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * The boundary keeps construction of the exception out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object inliningTarget, Object object) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, object);
        }

        @NeverDefault
        public static BytesNodes.GetBytesStorage getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 2 state bits and one Node reference field. Fewer bits would leave
         * no room for the two specialization flags.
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
            private final InlineSupport.ReferenceField<BytesNodes.GetNativeBytesStorage> getNative_getNativeTupleStorage_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.GetBytesStorage.class);
                // Takes the first two bits of the host's state field (bit 0 is getManaged, bit 1
                // is getNative) and reference slot 1 for the cached native-storage node. This
                // matches the two RequiredFields that inline() declares.
                this.state_0_ = target.getState(0, 2);
                this.getNative_getNativeTupleStorage_ = target.getReference(1, BytesNodes.GetNativeBytesStorage.class);
            }

            @Override
            public SequenceStorage execute(Node inliningTarget, Object object) {
                // State is read from inliningTarget, not from this. One Inlined instance is reused
                // by every host node, so all per-site flags and cached children live in the host's
                // fields.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active getManaged(PBytesLike) || getNative(PythonAbstractNativeObject, GetNativeBytesStorage) */) {
                    // PBytesLike is tested before PythonAbstractNativeObject, both here and when
                    // specializing.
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
                    // The child is inserted under the host node because Inlined is an
                    // UnadoptableNode and cannot act as a parent. It is then stored through the
                    // reference field that the host supplied.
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
                // Raised for any object that is neither PBytesLike nor PythonAbstractNativeObject,
                // including null.
                throw GetBytesStorageNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, object);
            }
        }

        @GeneratedBy(BytesNodes.GetBytesStorage.class)
        @DenyReplace
        private static final class Uncached extends BytesNodes.GetBytesStorage implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public SequenceStorage execute(Node inliningTarget, Object object) {
                // Keeps no state. Both type checks run on every call, and the native path uses the
                // uncached storage node.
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

    @GeneratedBy(BytesNodes.GetNativeBytesStorage.class)
    public static final class GetNativeBytesStorageNodeGen extends BytesNodes.GetNativeBytesStorage {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Only bit 0 is used. It marks the single getNative specialization as active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CStructAccess.GetElementPtrNode getContents_;
        @Node.Child private CStructAccess.ReadI64Node readI64Node_;

        private GetNativeBytesStorageNodeGen() {
        }

        @Override
        public NativeByteSequenceStorage execute(PythonAbstractNativeObject nativeObject) {
            int state_0 = state_0_;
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

        /**
         * There is no guard, so this always succeeds. It runs when bit 0 is clear or a child is
         * null, and it replaces both children each time it runs.
         */
        private NativeByteSequenceStorage executeAndSpecialize(PythonAbstractNativeObject nativeObject) {
            int state_0 = state_0_;
            // Each new child is published behind a fence before the state bit, for the same reason
            // as in HexStringToBytesNodeGen.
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

        @GeneratedBy(BytesNodes.GetNativeBytesStorage.class)
        @DenyReplace
        private static final class Uncached extends BytesNodes.GetNativeBytesStorage implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public NativeByteSequenceStorage execute(PythonAbstractNativeObject nativeObject) {
                // Uses uncached struct-access nodes, so nothing is cached between calls.
                return getNative(nativeObject, CStructAccess.GetElementPtrNode.getUncached(), CStructAccess.ReadI64Node.getUncached());
            }
        }
    }

    @GeneratedBy(BytesNodes.BytesLikeNoGeneralizationNode.class)
    public static final class BytesLikeNoGeneralizationNodeGen extends BytesNodes.BytesLikeNoGeneralizationNode {

        /**
         * state_0_ is shared. Bit 0 marks doGeneric as active, bits 1-2 belong to
         * IsAssignCompatibleNode, bits 3-4 to GetElementType, and bits 5-6 to the class profile.
         * Each of these helpers also keeps its own reference in a separate field, and the bit
         * ranges must not overlap.
         */
        private static final InlineSupport.StateField STATE_0_BytesLikeNoGeneralizationNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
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
         * Shared stateless instance returned by getUncached() and used where no adopted node is
         * available.
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object isAssignCompatibleNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getElementType__field1_;
        /**
         * Holds the class seen by the exact class profile. Bits 5-6 of state_0_ track whether the
         * profile is uninitialised, exact or generic.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> valTypeProfile__field1_;
        @Node.Child private PRaiseNode raiseNode_;

        private BytesLikeNoGeneralizationNodeGen() {
        }

        @Override
        public SequenceStorage executeCached(SequenceStorage storage, Object object) {
            int state_0 = state_0_;
            // Only raiseNode_ is a real child. The three helpers are static inlined instances that
            // keep their per-site data in this node's fields, so they are never null and need no
            // check here.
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

        /**
         * doGeneric has no guard, so specialization always succeeds. It only creates the raise
         * node and sets bit 0.
         */
        private SequenceStorage executeAndSpecialize(SequenceStorage storage, Object object) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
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

        @GeneratedBy(BytesNodes.BytesLikeNoGeneralizationNode.class)
        @DenyReplace
        private static final class Uncached extends BytesNodes.BytesLikeNoGeneralizationNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public SequenceStorage executeCached(SequenceStorage storage, Object object) {
                // Passes this as the inlining target and the uncached form of every helper, so no
                // profile or cache is kept between calls.
                return doGeneric(storage, object, this, SequenceStorageNodesFactory.IsAssignCompatibleNodeGen.getUncached(), SequenceStorageNodes.GetElementType.getUncached(), InlinedExactClassProfile.getUncached(), PRaiseNode.getUncached());
            }
        }
    }
}
