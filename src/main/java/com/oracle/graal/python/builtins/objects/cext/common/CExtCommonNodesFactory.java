package com.oracle.graal.python.builtins.objects.cext.common;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.Objects;

/**
 * Factory for the node classes declared in CExtCommonNodes. Each holder offers a cached form, an
 * inlined form or both, plus one shared uncached instance for calls made without a node tree.
 */
@GeneratedBy(CExtCommonNodes.class)
public final class CExtCommonNodesFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CExtCommonNodes.EnsureTruffleStringNode.class)
    public static final class EnsureTruffleStringNodeGen {

        /**
         * Stateless singleton that every caller shares. It keeps no profiles or cached children,
         * so it dispatches on the value type on every call.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CExtCommonNodes.EnsureTruffleStringNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must supply a 2-bit state field and one Node reference slot. The constructor
         * reads them in that order: state at index 0 and the FromJavaStringNode slot at index 1.
         */
        @NeverDefault
        public static CExtCommonNodes.EnsureTruffleStringNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CExtCommonNodes.EnsureTruffleStringNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.EnsureTruffleStringNode implements UnadoptableNode {

            /**
             * Bit 0 marks doString as active and bit 1 marks doObj. Both may be set at once, and
             * doString is tried first.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TruffleString.FromJavaStringNode> string_fromJavaStringNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CExtCommonNodes.EnsureTruffleStringNode.class);
                // Takes 2 bits starting at bit 0 of the host's state field. This must match the
                // bit count declared in the RequiredFields of inline().
                this.state_0_ = inlineTarget.getState(0, 2);
                this.string_fromJavaStringNode_ = inlineTarget.getReference(1, TruffleString.FromJavaStringNode.class);
            }

            /**
             * Returns false only when doString has not been activated and the value is a String,
             * so a String can never lock in doObj before doString exists. Once doString is active,
             * this accepts any value.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object value) {
                if ((state_0 & 0b1) == 0 /* is-not doString(String, FromJavaStringNode) */ && value instanceof String) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(Node inliningTarget, Object value) {
                // A state of 0 means nothing has been specialized yet. Every call then goes
                // straight to specialization.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doString(String, FromJavaStringNode) */ && value instanceof String valueString) {
                        TruffleString.FromJavaStringNode fromJavaStringNode__ = this.string_fromJavaStringNode_.get(inliningTarget);
                        // The state bit can be visible before the cached node. A null here falls
                        // through instead of calling doString with a null node.
                        if (fromJavaStringNode__ != null) {
                            return CExtCommonNodes.EnsureTruffleStringNode.doString(valueString, fromJavaStringNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doObj(Object) */ && fallbackGuard_(state_0, inliningTarget, value)) {
                        return CExtCommonNodes.EnsureTruffleStringNode.doObj(value);
                    }
                }
                // A miss on the fast path deoptimizes compiled code, because the state it treated
                // as constant is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value);
            }

            private Object executeAndSpecialize(Node inliningTarget, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                if (value instanceof String valueString) {
                    // The new node is adopted as a child of the inlining target. This node is
                    // unadoptable and cannot own children itself.
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = inliningTarget.insert((TruffleString.FromJavaStringNode.create()));
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the cached node before the state bit that enables its use. Without
                    // this fence, another thread could see the bit while the reference is still
                    // unset.
                    VarHandle.storeStoreFence();
                    this.string_fromJavaStringNode_.set(inliningTarget, fromJavaStringNode__);
                    state_0 = state_0 | 0b1 /* add-active doString(String, FromJavaStringNode) */;
                    state_0_.set(inliningTarget, state_0);
                    return CExtCommonNodes.EnsureTruffleStringNode.doString(valueString, fromJavaStringNode__);
                }
                // Any non-String value activates doObj. This also happens when doString is already
                // active.
                state_0 = state_0 | 0b10 /* add-active doObj(Object) */;
                state_0_.set(inliningTarget, state_0);
                return CExtCommonNodes.EnsureTruffleStringNode.doObj(value);
            }
        }

        @GeneratedBy(CExtCommonNodes.EnsureTruffleStringNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.EnsureTruffleStringNode implements UnadoptableNode {

            /**
             * Chooses by type on every call and uses the shared uncached FromJavaStringNode.
             * Nothing is cached or profiled.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node inliningTarget, Object value) {
                if (value instanceof String valueString) {
                    return CExtCommonNodes.EnsureTruffleStringNode.doString(valueString, TruffleString.FromJavaStringNode.getUncached());
                }
                return CExtCommonNodes.EnsureTruffleStringNode.doObj(value);
            }
        }
    }

    @GeneratedBy(CExtCommonNodes.EncodeNativeStringNode.class)
    public static final class EncodeNativeStringNodeGen extends CExtCommonNodes.EncodeNativeStringNode {

        /**
         * Single int state for this node. Bit 0 marks doGeneric as active, bits 1 to 8 belong to
         * the inlined cast node, and bit 9 belongs to the inlined lazy raise node. The ranges must
         * not overlap.
         */
        private static final InlineSupport.StateField STATE_0_EncodeNativeStringNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * One shared static instance serves every EncodeNativeStringNodeGen. Its state and
         * children live in this node's state_0_ and castToTruffleStringNode fields, so it is
         * always called with the owning node as the inlining target.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, EncodeNativeStringNodeGen.STATE_0_EncodeNativeStringNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, EncodeNativeStringNodeGen.STATE_0_EncodeNativeStringNode_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * The compiler treats this as a constant in compiled code. Any change must be preceded by
         * transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
        @Node.Child private TruffleString.EqualNode eqNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private EncodeNativeStringNodeGen() {
        }

        @Override
        public byte[] execute(Charset charset, Object obj, TruffleString errorCallback) {
            // doGeneric is the only specialization, so once bit 0 is set and eqNode_ is present,
            // every call takes this path.
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Charset, Object, TruffleString, Node, CastToTruffleStringNode, EqualNode, Lazy) */) {
                TruffleString.EqualNode eqNode__ = this.eqNode_;
                if (eqNode__ != null) {
                    // The node itself hosts the inlined cast and raise state, so it is passed as
                    // the inlining target.
                    Node inliningTarget = this;
                    return CExtCommonNodes.EncodeNativeStringNode.doGeneric(charset, obj, errorCallback, inliningTarget, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, eqNode__, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(charset, obj, errorCallback);
        }

        private byte[] executeAndSpecialize(Charset charset, Object obj, TruffleString errorCallback) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // The EqualNode is created and adopted once, on the first call. Later calls reuse it
            // through eqNode_.
            TruffleString.EqualNode eqNode__ = this.insert((TruffleString.EqualNode.create()));
            Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Stores eqNode_ before the state bit becomes visible. The fast path still checks for
            // null in case it sees the bit first.
            VarHandle.storeStoreFence();
            this.eqNode_ = eqNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Charset, Object, TruffleString, Node, CastToTruffleStringNode, EqualNode, Lazy) */;
            state_0_ = state_0;
            return CExtCommonNodes.EncodeNativeStringNode.doGeneric(charset, obj, errorCallback, inliningTarget, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, eqNode__, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static CExtCommonNodes.EncodeNativeStringNode create() {
            return new EncodeNativeStringNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.EncodeNativeStringNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CExtCommonNodes.EncodeNativeStringNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.EncodeNativeStringNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte[] execute(Charset charset, Object obj, TruffleString errorCallback) {
                // Passes this node as the inlining target together with uncached helpers. These
                // helpers keep no state in it.
                return CExtCommonNodes.EncodeNativeStringNode.doGeneric(charset, obj, errorCallback, this, CastToTruffleStringNode.getUncached(), TruffleString.EqualNode.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }
    }

    @GeneratedBy(CExtCommonNodes.ReadUnicodeArrayNode.class)
    public static final class ReadUnicodeArrayNodeGen {

        private static final ReadUnicodeArrayNodeGen.Uncached UNCACHED = new ReadUnicodeArrayNodeGen.Uncached();

        /**
         * Kept out of compiled code, because building the exception boxes the int arguments and is
         * only needed on the failure path.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LLII(Node node, java.lang.Object arg0, java.lang.Object arg1, int arg2, int arg3) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2, arg3);
        }

        @NeverDefault
        public static CExtCommonNodes.ReadUnicodeArrayNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must supply a 5-bit state field and three Node reference slots. The slots are
         * indices 1 to 3, in order, for the 1-, 2- and 4-byte readers.
         */
        @NeverDefault
        public static CExtCommonNodes.ReadUnicodeArrayNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CExtCommonNodes.ReadUnicodeArrayNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.ReadUnicodeArrayNode implements UnadoptableNode {

            /**
             * Bits 0, 1 and 2 mark read1, read2 and read4 as active. Bits 3 and 4 hold the
             * calcLength profile.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadByteNode> read1_read_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadI16Node> read2_read_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadI32Node> read4_read_;
            private final InlinedConditionProfile calcLength;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CExtCommonNodes.ReadUnicodeArrayNode.class);
                this.state_0_ = inlineTarget.getState(0, 5);
                this.read1_read_ = inlineTarget.getReference(1, CStructAccess.ReadByteNode.class);
                this.read2_read_ = inlineTarget.getReference(2, CStructAccess.ReadI16Node.class);
                this.read4_read_ = inlineTarget.getReference(3, CStructAccess.ReadI32Node.class);
                // The profile gets the 2 bits starting at bit 3, above the three specialization
                // bits. Together they total the 5 bits from getState(0, 5).
                this.calcLength = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(3, 2)));
            }

            @Override
            public int[] execute(Node inliningTarget, Object array, int length, int elementSize) {
                int state_0 = state_0_.get(inliningTarget);
                // Mask 0b111 checks whether any reader is active. If none is, the call goes
                // straight to specialization.
                if ((state_0 & 0b111) != 0 /* is-active read1(Node, Object, int, int, InlinedConditionProfile, ReadByteNode) || read2(Node, Object, int, int, InlinedConditionProfile, ReadI16Node) || read4(Node, Object, int, int, InlinedConditionProfile, ReadI32Node) */) {
                    if ((state_0 & 0b1) != 0 /* is-active read1(Node, Object, int, int, InlinedConditionProfile, ReadByteNode) */) {
                        CStructAccess.ReadByteNode readByteNode1 = this.read1_read_.get(inliningTarget);
                        // A cached reader is used only when elementSize matches its width. For
                        // example, with only read1 active, a call with elementSize 2 misses and
                        // specializes read2 as well.
                        if (readByteNode1 != null && (elementSize == 1)) {
                            return CExtCommonNodes.ReadUnicodeArrayNode.read1(inliningTarget, array, length, elementSize, calcLength, readByteNode1);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active read2(Node, Object, int, int, InlinedConditionProfile, ReadI16Node) */) {
                        CStructAccess.ReadI16Node read2Node2 = this.read2_read_.get(inliningTarget);
                        if (read2Node2 != null && (elementSize == 2)) {
                            return CExtCommonNodes.ReadUnicodeArrayNode.read2(inliningTarget, array, length, elementSize, calcLength, read2Node2);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active read4(Node, Object, int, int, InlinedConditionProfile, ReadI32Node) */) {
                        CStructAccess.ReadI32Node read4Node3 = this.read4_read_.get(inliningTarget);
                        if (read4Node3 != null && (elementSize == 4)) {
                            return CExtCommonNodes.ReadUnicodeArrayNode.read4(inliningTarget, array, length, elementSize, calcLength, read4Node3);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, array, length, elementSize);
            }

            /**
             * elementSize selects exactly one reader. Several may become active over time if
             * callers pass different sizes.
             */
            private int[] executeAndSpecialize(Node inliningTarget, Object array, int length, int elementSize) {
                int state_0 = state_0_.get(inliningTarget);
                if ((elementSize == 1)) {
                    CStructAccess.ReadByteNode readByteNode1 = inliningTarget.insert((CStructAccessFactory.ReadByteNodeGen.create()));
                    Objects.requireNonNull(readByteNode1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.read1_read_.set(inliningTarget, readByteNode1);
                    state_0 = state_0 | 0b1 /* add-active read1(Node, Object, int, int, InlinedConditionProfile, ReadByteNode) */;
                    state_0_.set(inliningTarget, state_0);
                    return CExtCommonNodes.ReadUnicodeArrayNode.read1(inliningTarget, array, length, elementSize, calcLength, readByteNode1);
                }
                if ((elementSize == 2)) {
                    CStructAccess.ReadI16Node read2Node2 = inliningTarget.insert((CStructAccessFactory.ReadI16NodeGen.create()));
                    Objects.requireNonNull(read2Node2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.read2_read_.set(inliningTarget, read2Node2);
                    state_0 = state_0 | 0b10 /* add-active read2(Node, Object, int, int, InlinedConditionProfile, ReadI16Node) */;
                    state_0_.set(inliningTarget, state_0);
                    return CExtCommonNodes.ReadUnicodeArrayNode.read2(inliningTarget, array, length, elementSize, calcLength, read2Node2);
                }
                if ((elementSize == 4)) {
                    CStructAccess.ReadI32Node read4Node3 = inliningTarget.insert((CStructAccessFactory.ReadI32NodeGen.create()));
                    Objects.requireNonNull(read4Node3, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.read4_read_.set(inliningTarget, read4Node3);
                    state_0 = state_0 | 0b100 /* add-active read4(Node, Object, int, int, InlinedConditionProfile, ReadI32Node) */;
                    state_0_.set(inliningTarget, state_0);
                    return CExtCommonNodes.ReadUnicodeArrayNode.read4(inliningTarget, array, length, elementSize, calcLength, read4Node3);
                }
                // Only element sizes 1, 2 and 4 are supported. Any other value, such as 0 or 3,
                // throws without caching anything or changing state.
                throw ReadUnicodeArrayNodeGen.newUnsupportedSpecializationException4LLII(this, inliningTarget, array, length, elementSize);
            }
        }

        @GeneratedBy(CExtCommonNodes.ReadUnicodeArrayNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.ReadUnicodeArrayNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public int[] execute(Node inliningTarget, Object array, int length, int elementSize) {
                if ((elementSize == 1)) {
                    return CExtCommonNodes.ReadUnicodeArrayNode.read1(inliningTarget, array, length, elementSize, InlinedConditionProfile.getUncached(), CStructAccessFactory.ReadByteNodeGen.getUncached());
                }
                if ((elementSize == 2)) {
                    return CExtCommonNodes.ReadUnicodeArrayNode.read2(inliningTarget, array, length, elementSize, InlinedConditionProfile.getUncached(), CStructAccessFactory.ReadI16NodeGen.getUncached());
                }
                if ((elementSize == 4)) {
                    return CExtCommonNodes.ReadUnicodeArrayNode.read4(inliningTarget, array, length, elementSize, InlinedConditionProfile.getUncached(), CStructAccessFactory.ReadI32NodeGen.getUncached());
                }
                throw ReadUnicodeArrayNodeGen.newUnsupportedSpecializationException4LLII(this, inliningTarget, array, length, elementSize);
            }
        }
    }

    @GeneratedBy(CExtCommonNodes.ConvertPIntToPrimitiveNode.class)
    public static final class ConvertPIntToPrimitiveNodeGen extends CExtCommonNodes.ConvertPIntToPrimitiveNode {

        private static final ConvertPIntToPrimitiveNodeGen.Uncached UNCACHED = new ConvertPIntToPrimitiveNodeGen.Uncached();

        /**
         * The compiler treats this as a constant in compiled code.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode;

        private ConvertPIntToPrimitiveNodeGen() {
        }
    }
}
