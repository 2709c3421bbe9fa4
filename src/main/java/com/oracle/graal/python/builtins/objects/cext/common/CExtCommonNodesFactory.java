/*
 * Specializing node implementations for the conversion nodes declared in CExtCommonNodes, built on
 * the Truffle DSL support classes; each nested holder offers create(), getUncached() or
 * inline(...) factories as its node supports. Most cached nodes keep a bit set of active cases in
 * a compilation-final int: execute tests those bits and guards, and on a miss deoptimizes and
 * calls executeAndSpecialize, which picks the first matching case, creates and publishes its child
 * nodes, sets the bit and runs it. Inlined variants keep the same bits and children in fields of a
 * host node reached through StateField and ReferenceField, so every call must pass that host as
 * inliningTarget. Uncached variants re-check the guards on each call with uncached helpers, mostly
 * behind a TruffleBoundary. The conversions cover strings, code-point and byte arrays, native
 * integers and doubles, booleans, characters, pointers and the exception state shared with native
 * code.
 */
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
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.PrimitiveNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.traceback.LazyTraceback;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRef;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRefNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeVoidPtr;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.interop.InteropException;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.FromCharPointerNode;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.AsNativePrimitiveNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.NativePrimitiveAsPythonBooleanNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.StringAsPythonStringNode;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.AsFixedNativePrimitiveNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.AsNativeCharNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.EncodeNativeStringNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.GetIndexNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.NativeUnsignedPrimitiveAsPythonObjectNode;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen.CallSlotLenNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory.CallSlotLenNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

/**
 * Holds one nested factory per node kind; the factories are independent except that several build
 * children through one another: ConvertPIntToPrimitiveNodeGen and AsFixedNativePrimitiveNodeGen
 * create AsNativePrimitiveNodeGen nodes, AsNativeCharNodeGen creates EncodeNativeStringNodeGen
 * nodes, and TransformExceptionFromNativeNodeGen inlines ClearCurrentExceptionNodeGen.
 */
@GeneratedBy(CExtCommonNodes.class)
public final class CExtCommonNodesFactory {

    /**
     * Resolved once and shared by every node here that uses interop: create(value) yields a cached
     * library specialized to that receiver, which is only consulted for values it accepts, while
     * getUncached() and getUncached(value) yield libraries that work for any receiver at the cost
     * of speed, used here mostly inside boundary methods or uncached nodes.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Offers only the uncached and inlined forms, so callers either inline this node into their
     * own node, supplying the fields, or use the shared uncached singleton.
     */
    @GeneratedBy(CExtCommonNodes.EnsureTruffleStringNode.class)
    public static final class EnsureTruffleStringNodeGen {

        /**
         * The uncached form keeps no state, so one instance serves every caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CExtCommonNodes.EnsureTruffleStringNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must reserve 2 state bits, bit 0 for doString and bit 1 for doObj, and one Node
         * reference slot for the FromJavaStringNode; the InlineTarget hands them over in that
         * order, index 0 for the state and index 1 for the reference.
         */
        @NeverDefault
        public static CExtCommonNodes.EnsureTruffleStringNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds no case data of its own: the StateField and ReferenceField are accessors into the
         * host node passed as inliningTarget, so the same instance can serve every host of one
         * class while each host keeps its own bits and child.
         */
        @GeneratedBy(CExtCommonNodes.EnsureTruffleStringNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.EnsureTruffleStringNode implements UnadoptableNode {

            /**
             * Accessor for the 2 host bits: bit 0 doString, bit 1 doObj.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Accessor for the host slot holding the FromJavaStringNode used by doString; null
             * until doString is first activated.
             */
            private final InlineSupport.ReferenceField<TruffleString.FromJavaStringNode> string_fromJavaStringNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CExtCommonNodes.EnsureTruffleStringNode.class);
                // Index 0 of the declared required fields is the 2-bit state; index 1, read next,
                // is the node reference.
                this.state_0_ = inlineTarget.getState(0, 2);
                this.string_fromJavaStringNode_ = inlineTarget.getReference(1, TruffleString.FromJavaStringNode.class);
            }

            /**
             * Guard for doObj, the fallback case: it refuses only a String while doString is not
             * yet active, so such a value drops into executeAndSpecialize and activates doString
             * instead of being taken by doObj. With doString active every value passes, but
             * Strings are already answered by the doString check that runs first.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object value) {
                if ((state_0 & 0b1) == 0 /* is-not doString(String, FromJavaStringNode) */ && value instanceof String) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(Node inliningTarget, Object value) {
                // A state of 0 means nothing has been activated, so the first call on a host
                // always goes to executeAndSpecialize.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // doString needs both its bit and a published child; a child that reads as
                    // null on this thread sends the call to the slow path instead of being
                    // dereferenced.
                    if ((state_0 & 0b1) != 0 /* is-active doString(String, FromJavaStringNode) */ && value instanceof String valueString) {
                        TruffleString.FromJavaStringNode fromJavaStringNode__ = this.string_fromJavaStringNode_.get(inliningTarget);
                        if (fromJavaStringNode__ != null) {
                            return CExtCommonNodes.EnsureTruffleStringNode.doString(valueString, fromJavaStringNode__);
                        }
                    }
                    // doObj is tried only after doString, and the fallback guard keeps it from
                    // stealing Strings that doString should handle.
                    if ((state_0 & 0b10) != 0 /* is-active doObj(Object) */ && fallbackGuard_(state_0, inliningTarget, value)) {
                        return CExtCommonNodes.EnsureTruffleStringNode.doObj(value);
                    }
                }
                // No active case matched: deoptimize first so compiled code that assumed the old
                // bits is discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value);
            }

            /**
             * Strings get doString with a new FromJavaStringNode adopted by the host; every other
             * value activates doObj. Bits are only added here, so once both are set the fast path
             * no longer returns to this method. Example: a first String sets state 0b01 and a
             * later Integer makes it 0b11.
             */
            private Object executeAndSpecialize(Node inliningTarget, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                if (value instanceof String valueString) {
                    // insert adopts the new child under the host node, since this inlined object
                    // cannot be a parent itself.
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = inliningTarget.insert((TruffleString.FromJavaStringNode.create()));
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before its publication, so a
                    // thread that sees the field non-null also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.string_fromJavaStringNode_.set(inliningTarget, fromJavaStringNode__);
                    // The bit is set only after the child is stored, matching the fast path, which
                    // reads the bit first and then the child.
                    state_0 = state_0 | 0b1 /* add-active doString(String, FromJavaStringNode) */;
                    state_0_.set(inliningTarget, state_0);
                    return CExtCommonNodes.EnsureTruffleStringNode.doString(valueString, fromJavaStringNode__);
                }
                // Any non-String value reaches doObj; no guard can fail at this point, so this
                // method never throws an unsupported-case error.
                state_0 = state_0 | 0b10 /* add-active doObj(Object) */;
                state_0_.set(inliningTarget, state_0);
                return CExtCommonNodes.EnsureTruffleStringNode.doObj(value);
            }
        }

        /**
         * Decides afresh on every call with no state: Strings are converted through the shared
         * uncached FromJavaStringNode and everything else goes to doObj; the boundary keeps this
         * path out of compiled code.
         */
        @GeneratedBy(CExtCommonNodes.EnsureTruffleStringNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.EnsureTruffleStringNode implements UnadoptableNode {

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

    /**
     * Cached node with a single case, doGeneric, which needs a TruffleString.EqualNode child plus
     * an inlined CastToTruffleStringNode and an inlined PRaiseNode.Lazy. The int state_0_ is
     * shared: bit 0 marks doGeneric active, bits 1-8 belong to the cast helper and bit 9 to the
     * raise helper.
     */
    @GeneratedBy(CExtCommonNodes.EncodeNativeStringNode.class)
    public static final class EncodeNativeStringNodeGen extends CExtCommonNodes.EncodeNativeStringNode {

        /**
         * Accessor for this class's state_0_; the subUpdater calls below carve disjoint bit ranges
         * out of it for the inlined helpers.
         */
        private static final InlineSupport.StateField STATE_0_EncodeNativeStringNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Cast helper inlined into this node: it owns bits 1-8 of state_0_ and the two
         * castToTruffleStringNode fields. It is static because the same accessors serve every
         * instance; the instance is supplied as inliningTarget at call time.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, EncodeNativeStringNodeGen.STATE_0_EncodeNativeStringNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));
        /**
         * PRaiseNode.Lazy helper inlined into this node, owning bit 9 of state_0_ and the
         * raiseNode__field1_ slot.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, EncodeNativeStringNodeGen.STATE_0_EncodeNativeStringNode_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * CompilationFinal lets compiled code treat the bits as constants, which is why every
         * change to them is preceded by a transfer to the interpreter.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Node slots filled and read only by the inlined cast helper through its accessors; this
         * class never touches them directly.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
        /**
         * Ordinary child holding the EqualNode for doGeneric; null until the first call.
         */
        @Node.Child private TruffleString.EqualNode eqNode_;
        /**
         * Slot used only by the inlined raise helper.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private EncodeNativeStringNodeGen() {
        }

        @Override
        public byte[] execute(Charset charset, Object obj, TruffleString errorCallback) {
            int state_0 = state_0_;
            // Masking with 0b1 ignores bits 1-9, which belong to the helpers and may be set
            // independently.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Charset, Object, TruffleString, Node, CastToTruffleStringNode, EqualNode, Lazy) */) {
                TruffleString.EqualNode eqNode__ = this.eqNode_;
                if (eqNode__ != null) {
                    Node inliningTarget = this;
                    return CExtCommonNodes.EncodeNativeStringNode.doGeneric(charset, obj, errorCallback, inliningTarget, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, eqNode__, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(charset, obj, errorCallback);
        }

        /**
         * Runs on the first call, or whenever the EqualNode reads as null: creates and publishes
         * the EqualNode, sets bit 0 and runs doGeneric. There is no guard, so every input is
         * accepted here.
         */
        private byte[] executeAndSpecialize(Charset charset, Object obj, TruffleString errorCallback) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            TruffleString.EqualNode eqNode__ = this.insert((TruffleString.EqualNode.create()));
            Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the EqualNode's construction before its publication in eqNode_.
            VarHandle.storeStoreFence();
            this.eqNode_ = eqNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Charset, Object, TruffleString, Node, CastToTruffleStringNode, EqualNode, Lazy) */;
            state_0_ = state_0;
            return CExtCommonNodes.EncodeNativeStringNode.doGeneric(charset, obj, errorCallback, inliningTarget, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, eqNode__, INLINED_RAISE_NODE_);
        }

        /**
         * Each call returns a fresh cached node with its own state.
         */
        @NeverDefault
        public static CExtCommonNodes.EncodeNativeStringNode create() {
            return new EncodeNativeStringNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.EncodeNativeStringNode getUncached() {
            return UNCACHED;
        }

        /**
         * Same doGeneric call with the uncached cast, EqualNode and raise helpers, passing this
         * node as inliningTarget; nothing is remembered between calls.
         */
        @GeneratedBy(CExtCommonNodes.EncodeNativeStringNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.EncodeNativeStringNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte[] execute(Charset charset, Object obj, TruffleString errorCallback) {
                return CExtCommonNodes.EncodeNativeStringNode.doGeneric(charset, obj, errorCallback, this, CastToTruffleStringNode.getUncached(), TruffleString.EqualNode.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }
    }

    /**
     * Reads a native array of length elements into an int array, choosing the reader by element
     * width: 1, 2 or 4 bytes map to read1, read2 and read4 with byte, 16-bit and 32-bit struct
     * readers. Any other width is unsupported and throws. Only the inlined and uncached forms
     * exist.
     */
    @GeneratedBy(CExtCommonNodes.ReadUnicodeArrayNode.class)
    public static final class ReadUnicodeArrayNodeGen {

        private static final ReadUnicodeArrayNodeGen.Uncached UNCACHED = new ReadUnicodeArrayNodeGen.Uncached();

        /**
         * Kept behind a boundary so building the exception, which boxes its arguments, stays out
         * of compiled code. The first argument recorded is inliningTarget, followed by array,
         * length and elementSize.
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
         * The host must reserve 5 state bits and three Node reference slots, one per reader. Bits
         * 0-2 flag read1, read2 and read4; bits 3-4 hold the calcLength condition profile.
         */
        @NeverDefault
        public static CExtCommonNodes.ReadUnicodeArrayNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CExtCommonNodes.ReadUnicodeArrayNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.ReadUnicodeArrayNode implements UnadoptableNode {

            /**
             * Accessor for the host's 5 bits; this class reads bits 0-2 and leaves 3-4 to the
             * profile.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Host slot for the byte reader, null until a width of 1 is seen.
             */
            private final InlineSupport.ReferenceField<CStructAccess.ReadByteNode> read1_read_;
            /**
             * Host slot for the 16-bit reader, null until a width of 2 is seen.
             */
            private final InlineSupport.ReferenceField<CStructAccess.ReadI16Node> read2_read_;
            /**
             * Host slot for the 32-bit reader, null until a width of 4 is seen.
             */
            private final InlineSupport.ReferenceField<CStructAccess.ReadI32Node> read4_read_;
            /**
             * Condition profile shared by all three readers and handed to each of them; its two
             * bits live inside the same 5-bit host state at offset 3.
             */
            private final InlinedConditionProfile calcLength;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CExtCommonNodes.ReadUnicodeArrayNode.class);
                this.state_0_ = inlineTarget.getState(0, 5);
                this.read1_read_ = inlineTarget.getReference(1, CStructAccess.ReadByteNode.class);
                this.read2_read_ = inlineTarget.getReference(2, CStructAccess.ReadI16Node.class);
                this.read4_read_ = inlineTarget.getReference(3, CStructAccess.ReadI32Node.class);
                // subUpdater(3, 2) gives the profile bits 3-4, leaving bits 0-2 free for the three
                // case flags.
                this.calcLength = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(3, 2)));
            }

            @Override
            public int[] execute(Node inliningTarget, Object array, int length, int elementSize) {
                int state_0 = state_0_.get(inliningTarget);
                // The 0b111 mask ignores bits 3-4, which the profile may have set even when no
                // reader is active.
                if ((state_0 & 0b111) != 0 /* is-active read1(Node, Object, int, int, InlinedConditionProfile, ReadByteNode) || read2(Node, Object, int, int, InlinedConditionProfile, ReadI16Node) || read4(Node, Object, int, int, InlinedConditionProfile, ReadI32Node) */) {
                    if ((state_0 & 0b1) != 0 /* is-active read1(Node, Object, int, int, InlinedConditionProfile, ReadByteNode) */) {
                        CStructAccess.ReadByteNode readByteNode1 = this.read1_read_.get(inliningTarget);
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
                // No active reader matched the width, or its child is not yet visible: deoptimize
                // before changing the state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, array, length, elementSize);
            }

            /**
             * Creates the reader for the requested width, publishes it, sets the bit and reads.
             * Readers are only added, so a node whose callers mix widths ends up with several
             * active. Example: elementSize 3 matches none of the three checks and reaches the
             * throw.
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
                // No bit is set for an unsupported width, so a repeat call with that width
                // deoptimizes and throws again.
                throw ReadUnicodeArrayNodeGen.newUnsupportedSpecializationException4LLII(this, inliningTarget, array, length, elementSize);
            }
        }

        /**
         * Same width dispatch on each call, with uncached readers and the uncached condition
         * profile.
         */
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

    /**
     * Converts a value to a native primitive of a requested size and signedness.
     * PrimitiveNativeWrapper inputs try four direct cases, each checked with a fits helper, before
     * a generic wrapper case; Integer, Long and all other non-wrapper values go through one shared
     * AsNativePrimitiveNode child. State bits: 0 doWrapperToInt32, 1 doWrapperToUInt32Pos, 2
     * doWrapperToInt64, 3 doWrapperToUInt64Pos, 4 doWrapperGeneric, 5 doInt, 6 doOther, 7 doLong.
     */
    @GeneratedBy(CExtCommonNodes.ConvertPIntToPrimitiveNode.class)
    public static final class ConvertPIntToPrimitiveNodeGen extends CExtCommonNodes.ConvertPIntToPrimitiveNode {

        /**
         * Shared stateless uncached instance.
         */
        private static final ConvertPIntToPrimitiveNodeGen.Uncached UNCACHED = new ConvertPIntToPrimitiveNodeGen.Uncached();

        /**
         * Bit set of active cases laid out as in the class comment; compilation-final so compiled
         * code can fold the checks.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * One child shared by doWrapperGeneric, doInt, doLong and doOther; created by
         * getOrCreateSharedAsNativePrimitiveNode when the first of them is activated and never
         * replaced afterwards.
         */
        @Node.Child private CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode;

        private ConvertPIntToPrimitiveNodeGen() {
        }

        @Override
        public Object execute(Node inliningTarget, Object value, int sign, int nbytes,
                        boolean signed) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Mask 0b11111 covers bits 0-4, the five wrapper cases, so a node that has never
                // seen a wrapper skips the instanceof test.
                if ((state_0 & 0b11111) != 0  /* is-active doWrapperToInt32 || doWrapperToUInt32Pos || doWrapperToInt64 || doWrapperToUInt64Pos || doWrapperGeneric */) {
                    if (value instanceof PrimitiveNativeWrapper) {
                        PrimitiveNativeWrapper value1 = (PrimitiveNativeWrapper) value;
                        // The four direct cases need no child; each combines a size, a sign test
                        // and a fits check on the wrapper.
                        if ((state_0 & 0b1) != 0  /* is-active doWrapperToInt32(PrimitiveNativeWrapper, int, int, boolean) */ && nbytes == 4 && sign != 0 && CExtCommonNodes.ConvertPIntToPrimitiveNode.fitsInInt32(value1)) {
                            return doWrapperToInt32(value1, sign, nbytes, signed);
                        }
                        if ((state_0 & 0b10) != 0  /* is-active doWrapperToUInt32Pos(PrimitiveNativeWrapper, int, int, boolean) */ && nbytes == 4 && sign == 0 && CExtCommonNodes.ConvertPIntToPrimitiveNode.fitsInUInt32(value1)) {
                            return doWrapperToUInt32Pos(value1, sign, nbytes, signed);
                        }
                        if ((state_0 & 0b100) != 0  /* is-active doWrapperToInt64(PrimitiveNativeWrapper, int, int, boolean) */ && nbytes == 8 && sign != 0 && CExtCommonNodes.ConvertPIntToPrimitiveNode.fitsInInt64(value1)) {
                            return doWrapperToInt64(value1, sign, nbytes, signed);
                        }
                        if ((state_0 & 0b1000) != 0  /* is-active doWrapperToUInt64Pos(PrimitiveNativeWrapper, int, int, boolean) */ && nbytes == 8 && sign == 0 && CExtCommonNodes.ConvertPIntToPrimitiveNode.fitsInUInt64(value1)) {
                            return doWrapperToUInt64Pos(value1, sign, nbytes, signed);
                        }
                        // doWrapperGeneric catches every wrapper the direct cases refused, for
                        // example a size other than 4 or 8, or a value for which the matching fits
                        // check fails.
                        if ((state_0 & 0b10000) != 0  /* is-active doWrapperGeneric(PrimitiveNativeWrapper, int, int, boolean, AsNativePrimitiveNode) */) {
                            CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = this.asNativePrimitiveNode;
                            if (asNativePrimitiveNodeValue_ != null) {
                                return doWrapperGeneric(value1, sign, nbytes, signed, asNativePrimitiveNodeValue_);
                            }
                        }
                    }
                }
                // doInt and doLong read the same shared child; a null child sends the call to the
                // slow path.
                if ((state_0 & 0b100000) != 0  /* is-active doInt(int, int, int, boolean, AsNativePrimitiveNode) */) {
                    if (value instanceof Integer) {
                        int valueInt = (int) value;
                        CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = this.asNativePrimitiveNode;
                        if (asNativePrimitiveNodeValue_ != null) {
                            return doInt(valueInt, sign, nbytes, signed, asNativePrimitiveNodeValue_);
                        }
                    }
                }
                if ((state_0 & 0b10000000) != 0  /* is-active doLong(long, int, int, boolean, AsNativePrimitiveNode) */) {
                    if (value instanceof Long) {
                        long valueLong = (long) value;
                        CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = this.asNativePrimitiveNode;
                        if (asNativePrimitiveNodeValue_ != null) {
                            return doLong(valueLong, sign, nbytes, signed, asNativePrimitiveNodeValue_);
                        }
                    }
                }
                // doOther accepts any non-wrapper value, so it is tested last; once active it also
                // receives Integer and Long values, because doInt and doLong are cleared when it
                // is added.
                if ((state_0 & 0b1000000) != 0  /* is-active doOther(Object, int, int, boolean, AsNativePrimitiveNode) */) {
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = this.asNativePrimitiveNode;
                    if (asNativePrimitiveNodeValue_ != null) {
                        if (!CApiGuards.isPrimitiveNativeWrapper(value)) {
                            return doOther(value, sign, nbytes, signed, asNativePrimitiveNodeValue_);
                        }
                    }
                }
            }
            // Nothing active matched: deoptimize before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value, sign, nbytes, signed);
        }

        /**
         * Activates the first case whose guards hold, in the same order as execute. Wrapper cases
         * are only added; doOther clears doInt and doLong and keeps them from returning, since
         * both checks require bit 6 to be clear. Example: state 0b100000 (doInt) and a Double
         * input yields (0b100000 & 0xffffff5f) | 0b1000000 = 0b1000000.
         */
        private Object executeAndSpecialize(Node inliningTarget, Object value, int sign, int nbytes,
                        boolean signed) {
            int state_0 = state_0_;
            // Wrapper values never reach doInt, doLong or doOther: one of the five wrapper cases
            // always accepts them.
            if (value instanceof PrimitiveNativeWrapper) {
                PrimitiveNativeWrapper value1 = (PrimitiveNativeWrapper) value;
                if (nbytes == 4 && sign != 0 && CExtCommonNodes.ConvertPIntToPrimitiveNode.fitsInInt32(value1)) {
                    this.state_0_ = state_0 = state_0 | 0b1;  /* add-active doWrapperToInt32(PrimitiveNativeWrapper, int, int, boolean) */
                    return doWrapperToInt32(value1, sign, nbytes, signed);
                }
                if (nbytes == 4 && sign == 0 && CExtCommonNodes.ConvertPIntToPrimitiveNode.fitsInUInt32(value1)) {
                    this.state_0_ = state_0 = state_0 | 0b10;  /* add-active doWrapperToUInt32Pos(PrimitiveNativeWrapper, int, int, boolean) */
                    return doWrapperToUInt32Pos(value1, sign, nbytes, signed);
                }
                if (nbytes == 8 && sign != 0 && CExtCommonNodes.ConvertPIntToPrimitiveNode.fitsInInt64(value1)) {
                    this.state_0_ = state_0 = state_0 | 0b100;  /* add-active doWrapperToInt64(PrimitiveNativeWrapper, int, int, boolean) */
                    return doWrapperToInt64(value1, sign, nbytes, signed);
                }
                if (nbytes == 8 && sign == 0 && CExtCommonNodes.ConvertPIntToPrimitiveNode.fitsInUInt64(value1)) {
                    this.state_0_ = state_0 = state_0 | 0b1000;  /* add-active doWrapperToUInt64Pos(PrimitiveNativeWrapper, int, int, boolean) */
                    return doWrapperToUInt64Pos(value1, sign, nbytes, signed);
                }
                {
                    // Reached when none of the four direct wrapper guards held; the shared child
                    // is created here if no earlier case made it.
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = getOrCreateSharedAsNativePrimitiveNode();
                    this.state_0_ = state_0 = state_0 | 0b10000;
                    return doWrapperGeneric(value1, sign, nbytes, signed, asNativePrimitiveNodeValue_);
                }
            }
            // doInt is added only while doOther is inactive; after that, Integer values go to
            // doOther.
            if ((state_0 & 0b1000000) == 0  /* is-not-active doOther(Object, int, int, boolean, AsNativePrimitiveNode) */) {
                if (value instanceof Integer) {
                    int valueInt = (int) value;
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = getOrCreateSharedAsNativePrimitiveNode();
                    this.state_0_ = state_0 = state_0 | 0b100000;
                    return doInt(valueInt, sign, nbytes, signed, asNativePrimitiveNodeValue_);
                }
            }
            if ((state_0 & 0b1000000) == 0  /* is-not-active doOther(Object, int, int, boolean, AsNativePrimitiveNode) */) {
                if (value instanceof Long) {
                    long valueLong = (long) value;
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = getOrCreateSharedAsNativePrimitiveNode();
                    this.state_0_ = state_0 = state_0 | 0b10000000;
                    return doLong(valueLong, sign, nbytes, signed, asNativePrimitiveNodeValue_);
                }
            }
            // Any value that is not a primitive native wrapper ends in doOther.
            if (!(CApiGuards.isPrimitiveNativeWrapper(value))) {
                // 0xffffff5f clears bit 5 (0x20, doInt) and bit 7 (0x80, doLong) before bit 6 is
                // set, so Integer and Long values from then on go through doOther.
                CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = getOrCreateSharedAsNativePrimitiveNode();
                // doOther replaces doInt and doLong
                this.state_0_ = state_0 = state_0 & 0xffffff5f | 0b1000000;
                return doOther(value, sign, nbytes, signed, asNativePrimitiveNodeValue_);
            }
            // Reached only when value is not a PrimitiveNativeWrapper instance yet
            // CApiGuards.isPrimitiveNativeWrapper(value) returns true.
            throw new UnsupportedSpecializationException(this, null, inliningTarget, value, sign, nbytes, signed);
        }

        /**
         * Returns the shared child node, creating and inserting it on first use.
         */
        private CExtCommonNodes.AsNativePrimitiveNode getOrCreateSharedAsNativePrimitiveNode() {
            // Reuses the child if an earlier case already created it; a null from the factory is
            // rejected because null marks the shared field as not yet initialized.
            CExtCommonNodes.AsNativePrimitiveNode shared = this.asNativePrimitiveNode;
            CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_;
            if (shared != null) {
                asNativePrimitiveNodeValue_ = shared;
            } else {
                asNativePrimitiveNodeValue_ = this.insert(AsNativePrimitiveNodeGen.create());
                if (asNativePrimitiveNodeValue_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Publishes only if the field is still unset, so a stored child is never replaced; the
            // fence orders the new node's construction before its publication.
            if (this.asNativePrimitiveNode == null) {
                VarHandle.storeStoreFence();
                this.asNativePrimitiveNode = asNativePrimitiveNodeValue_;
            }
            return asNativePrimitiveNodeValue_;
        }

        /**
         * Kept behind a boundary so building the exception, which boxes its arguments, stays out
         * of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5LLIIZ(Node thisNode,
                        Object inliningTarget, Object value, int sign, int nbytes, boolean signed) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, value, sign, nbytes, signed);
        }

        /**
         * Each call returns a fresh cached node with its own state and child.
         */
        @NeverDefault
        public static CExtCommonNodes.ConvertPIntToPrimitiveNode create() {
            return new ConvertPIntToPrimitiveNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.ConvertPIntToPrimitiveNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must reserve 8 state bits, one per case as laid out in the class comment, and
         * one reference slot for the shared AsNativePrimitiveNode.
         */
        @NeverDefault
        public static CExtCommonNodes.ConvertPIntToPrimitiveNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Same dispatch as the cached class, but its bits and shared child live in the host passed
         * as inliningTarget; the parameters here are named signed, targetTypeSize and exact and
         * keep the cached class's order.
         */
        @GeneratedBy(CExtCommonNodes.ConvertPIntToPrimitiveNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.ConvertPIntToPrimitiveNode implements UnadoptableNode {

            /**
             * Accessor for the host's 8 case bits.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Accessor for the host slot holding the shared AsNativePrimitiveNode.
             */
            private final InlineSupport.ReferenceField<CExtCommonNodes.AsNativePrimitiveNode> asNativePrimitiveNode;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CExtCommonNodes.ConvertPIntToPrimitiveNode.class);
                this.stateField = inlineTarget.getState(0, 8);
                this.asNativePrimitiveNode = inlineTarget.getReference(1, CExtCommonNodes.AsNativePrimitiveNode.class);
            }

            @Override
            public Object execute(Node inliningTarget, Object value, int signed, int targetTypeSize, boolean exact) {

                int state_0 = stateField.get(inliningTarget);
                if (state_0 != 0) {
                    // bits 0-4: specializations for primitive native wrappers
                    if ((state_0 & 0b11111) != 0 && value instanceof PrimitiveNativeWrapper) {
                        PrimitiveNativeWrapper primWrapper = (PrimitiveNativeWrapper) value;
                        if ((state_0 & 0b1) != 0 && targetTypeSize == 4 && signed != 0 && fitsInInt32(primWrapper)) {
                            return doWrapperToInt32(primWrapper, signed, targetTypeSize, exact);
                        }
                        if ((state_0 & 0b10) != 0 && targetTypeSize == 4 && signed == 0 && fitsInUInt32(primWrapper)) {
                            return doWrapperToUInt32Pos(primWrapper, signed, targetTypeSize, exact);
                        }
                        if ((state_0 & 0b100) != 0 && targetTypeSize == 8 && signed != 0 && fitsInInt64(primWrapper)) {
                            return doWrapperToInt64(primWrapper, signed, targetTypeSize, exact);
                        }
                        if ((state_0 & 0b1000) != 0 && targetTypeSize == 8 && signed == 0 && fitsInUInt64(primWrapper)) {
                            return doWrapperToUInt64Pos(primWrapper, signed, targetTypeSize, exact);
                        }
                        // doWrapperGeneric catches wrappers the direct cases refused.
                        if ((state_0 & 0b10000) != 0) {
                            CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__ = (this.asNativePrimitiveNode.get(inliningTarget));
                            if (asNativePrimitiveNode__ != null) {
                                return doWrapperGeneric(primWrapper, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                            }
                        }
                    }
                    // doInt: bit 5 set and an Integer value; the shared child must be visible.
                    if ((state_0 & 0b100000) != 0 && value instanceof Integer) {
                        int cast0 = (int) value;
                        CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__ = (this.asNativePrimitiveNode.get(inliningTarget));
                        if (asNativePrimitiveNode__ != null) {
                            return doInt(cast0, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                        }
                    }
                    if ((state_0 & 0b10000000) != 0 && value instanceof Long) {
                        long cast1 = (long) value;
                        CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__ = (this.asNativePrimitiveNode.get(inliningTarget));
                        if (asNativePrimitiveNode__ != null) {
                            return doLong(cast1, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                        }
                    }
                    // doOther is tested last because it accepts any non-wrapper value.
                    if ((state_0 & 0b1000000) != 0) {
                        CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__ = (this.asNativePrimitiveNode.get(inliningTarget));
                        if (asNativePrimitiveNode__ != null && !(CApiGuards.isPrimitiveNativeWrapper(value))) {
                            return doOther(value, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                        }
                    }
                }
                // Nothing active matched: deoptimize before the host's state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value, signed, targetTypeSize, exact);
            }

            /**
             * Same selection as the cached variant; each branch that needs the shared child
             * repeats the steps of creating it if absent and publishing it if still unset, against
             * the host's reference field.
             */
            private Object executeAndSpecialize(Node inliningTarget, Object value, int signed, int targetTypeSize, boolean exact) {
                int state_0 = stateField.get(inliningTarget);
                if (value instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper primWrapper = (PrimitiveNativeWrapper) value;

                    // Wrapper cases are tried in a fixed order, signed and unsigned 32-bit before
                    // 64-bit; the first guard that holds wins and only adds its bit.
                    if (targetTypeSize == 4 && signed != 0 && fitsInInt32(primWrapper)) {
                        state_0 = state_0 | 0b1;
                        stateField.set(inliningTarget, state_0);
                        return doWrapperToInt32(primWrapper, signed, targetTypeSize, exact);
                    }

                    if (targetTypeSize == 4 && signed == 0 && fitsInUInt32(primWrapper)) {
                        state_0 = state_0 | 0b10;
                        stateField.set(inliningTarget, state_0);
                        return doWrapperToUInt32Pos(primWrapper, signed, targetTypeSize, exact);
                    }

                    if (targetTypeSize == 8 && signed != 0 && fitsInInt64(primWrapper)) {
                        state_0 = state_0 | 0b100;
                        stateField.set(inliningTarget, state_0);
                        return doWrapperToInt64(primWrapper, signed, targetTypeSize, exact);
                    }

                    if (targetTypeSize == 8 && signed == 0 && fitsInUInt64(primWrapper)) {
                        state_0 = state_0 | 0b1000;
                        stateField.set(inliningTarget, state_0);
                        return doWrapperToUInt64Pos(primWrapper, signed, targetTypeSize, exact);
                    }

                    // Reuse the child an earlier case may have stored in the host.
                    CExtCommonNodes.AsNativePrimitiveNode sharedNode = (this.asNativePrimitiveNode.get(inliningTarget));
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__;
                    if (sharedNode != null) {
                        asNativePrimitiveNode__ = sharedNode;
                    } else {
                        // The new child is inserted under inliningTarget, the host node, because
                        // this inlined object is unadoptable and cannot be a parent.
                        asNativePrimitiveNode__ = inliningTarget.insert(AsNativePrimitiveNodeGen.create());
                        if (asNativePrimitiveNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Publish only if still unset; the fence orders construction before
                    // publication.
                    if (this.asNativePrimitiveNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.asNativePrimitiveNode.set(inliningTarget, asNativePrimitiveNode__);
                    }
                    state_0 = state_0 | 0b10000;
                    stateField.set(inliningTarget, state_0);
                    return doWrapperGeneric(primWrapper, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                }
                // doInt can only be added while doOther (bit 6) is inactive.
                if ((state_0 & 0b1000000) == 0 && value instanceof Integer) {
                    int cast0 = (int) value;

                    CExtCommonNodes.AsNativePrimitiveNode sharedNode = (this.asNativePrimitiveNode.get(inliningTarget));
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__;
                    if (sharedNode != null) {
                        asNativePrimitiveNode__ = sharedNode;
                    } else {
                        asNativePrimitiveNode__ = inliningTarget.insert(AsNativePrimitiveNodeGen.create());
                        if (asNativePrimitiveNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.asNativePrimitiveNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.asNativePrimitiveNode.set(inliningTarget, asNativePrimitiveNode__);
                    }
                    state_0 = state_0 | 0b100000;
                    stateField.set(inliningTarget, state_0);
                    return doInt(cast0, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                }
                // doLong follows the same rule as doInt: added only while doOther is inactive.
                if ((state_0 & 0b1000000) == 0 && value instanceof Long) {
                    long cast1 = (long) value;

                    CExtCommonNodes.AsNativePrimitiveNode sharedNode = (this.asNativePrimitiveNode.get(inliningTarget));
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__;
                    if (sharedNode != null) {
                        asNativePrimitiveNode__ = sharedNode;
                    } else {
                        asNativePrimitiveNode__ = inliningTarget.insert(AsNativePrimitiveNodeGen.create());
                        if (asNativePrimitiveNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.asNativePrimitiveNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.asNativePrimitiveNode.set(inliningTarget, asNativePrimitiveNode__);
                    }
                    state_0 = state_0 | 0b10000000;
                    stateField.set(inliningTarget, state_0);
                    return doLong(cast1, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                }
                // Every non-wrapper value reaches doOther; as in the cached form it clears bits 5
                // and 7 with 0xffffff5f before setting bit 6.
                if (!(CApiGuards.isPrimitiveNativeWrapper(value))) {
                    CExtCommonNodes.AsNativePrimitiveNode sharedNode = (this.asNativePrimitiveNode.get(inliningTarget));
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__;
                    if (sharedNode != null) {
                        asNativePrimitiveNode__ = sharedNode;
                    } else {
                        asNativePrimitiveNode__ = inliningTarget.insert(AsNativePrimitiveNodeGen.create());
                        if (asNativePrimitiveNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.asNativePrimitiveNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.asNativePrimitiveNode.set(inliningTarget, asNativePrimitiveNode__);
                    }
                    // doOther replaces the doInt and doLong specializations
                    state_0 = (state_0 & 0xffffff5f) | 0b1000000;
                    stateField.set(inliningTarget, state_0);
                    return doOther(value, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                }
                throw ConvertPIntToPrimitiveNodeGen.newUnsupportedSpecializationException5LLIIZ(this, inliningTarget, value, signed, targetTypeSize, exact);
            }
        }

        /**
         * Stateless form: the same wrapper guard order, then doOther for any non-wrapper value,
         * always with the uncached AsNativePrimitiveNode. Unlike the cached forms it never takes
         * doInt or doLong, so Integer and Long values go to doOther.
         */
        @GeneratedBy(CExtCommonNodes.ConvertPIntToPrimitiveNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.ConvertPIntToPrimitiveNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Node inliningTarget, Object value, int signed, int targetTypeSize, boolean exact) {
                // Wrappers that fail every direct guard still end in doWrapperGeneric, so a
                // wrapper never reaches the throw.
                if (value instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper primWrapper = (PrimitiveNativeWrapper) value;

                    if (targetTypeSize == 4 && signed != 0 && fitsInInt32(primWrapper)) {
                        return doWrapperToInt32(primWrapper, signed, targetTypeSize, exact);
                    }

                    if (targetTypeSize == 4 && signed == 0 && fitsInUInt32(primWrapper)) {
                        return doWrapperToUInt32Pos(primWrapper, signed, targetTypeSize, exact);
                    }

                    if (targetTypeSize == 8 && signed != 0 && fitsInInt64(primWrapper)) {
                        return doWrapperToInt64(primWrapper, signed, targetTypeSize, exact);
                    }

                    if (targetTypeSize == 8 && signed == 0 && fitsInUInt64(primWrapper)) {
                        return doWrapperToUInt64Pos(primWrapper, signed, targetTypeSize, exact);
                    }

                    return doWrapperGeneric(primWrapper, signed, targetTypeSize, exact, AsNativePrimitiveNodeGen.getUncached());
                }
                // Any value that is not a primitive native wrapper goes to doOther.
                if (!(CApiGuards.isPrimitiveNativeWrapper(value))) {
                    return doOther(value, signed, targetTypeSize, exact, AsNativePrimitiveNodeGen.getUncached());
                }
                throw ConvertPIntToPrimitiveNodeGen.newUnsupportedSpecializationException5LLIIZ(this, inliningTarget, value, signed, targetTypeSize, exact);
            }
        }
    }

    /**
     * Produces a double: values that are not native wrappers go through runGeneric with an inlined
     * PyFloatAsDoubleNode, and PrimitiveNativeWrapper values go to doLongNativeWrapper or
     * doDoubleNativeWrapper depending on isDouble(). Any other native wrapper matches no case and
     * throws.
     */
    @GeneratedBy(CExtCommonNodes.AsNativeDoubleNode.class)
    public static final class AsNativeDoubleNodeGen extends CExtCommonNodes.AsNativeDoubleNode {

        /**
         * Accessor for this class's state_0_, from which the float helper receives its bit range.
         */
        private static final InlineSupport.StateField STATE_0_AsNativeDoubleNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Float conversion helper inlined into this node: it owns bits 3-9 of state_0_
         * (subUpdater(3, 7)) and the two runGeneric_asDoubleNode fields.
         */
        private static final PyFloatAsDoubleNode INLINED_RUN_GENERIC_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                        AsNativeDoubleNodeGen.STATE_0_AsNativeDoubleNode_UPDATER.subUpdater(3, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "runGeneric_asDoubleNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "runGeneric_asDoubleNode__field2_", Node.class)));

        /*
         * Bit 0: runGeneric, bit 1: doLongNativeWrapper, bit 2: doDoubleNativeWrapper; the
         * inlined PyFloatAsDoubleNode keeps its state in bits 3 and up.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Node slots used only by the inlined PyFloatAsDoubleNode; this class never reads them
         * directly.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node runGeneric_asDoubleNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node runGeneric_asDoubleNode__field2_;

        private AsNativeDoubleNodeGen() {
        }

        /**
         * Object-returning entry: shares state and the slow path with executeDouble, so a case
         * activated through either entry serves both; the double result is boxed here.
         */
        @Override
        public Object execute(Object arg0) {
            int state = state_0_;
            // Any of bits 0-2 set means some case is active; bits 3 and up belong to the inlined
            // helper and are ignored by this test.
            if ((state & 0b111) != 0) {
                // runGeneric passes this node as inliningTarget so the static float helper reaches
                // this instance's fields.
                if ((state & 0b1) != 0 && !CApiGuards.isNativeWrapper(arg0)) {
                    Node inliningTarget__ = this;
                    return runGeneric(arg0, inliningTarget__, INLINED_RUN_GENERIC_AS_DOUBLE_NODE_);
                }
                // Mask 0b110 covers the two wrapper cases, so the instanceof test is skipped while
                // only runGeneric is active.
                if ((state & 0b110) != 0 && arg0 instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper arg0_ = (PrimitiveNativeWrapper) arg0;
                    // isDouble() splits wrappers: false goes to doLongNativeWrapper and true to
                    // doDoubleNativeWrapper, so together the two cases cover every
                    // PrimitiveNativeWrapper.
                    if ((state & 0b10) != 0 && !arg0_.isDouble()) {
                        return doLongNativeWrapper(arg0_);
                    }
                    if ((state & 0b100) != 0 && arg0_.isDouble()) {
                        return doDoubleNativeWrapper(arg0_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Primitive-returning entry with the same checks as execute, avoiding a box on the fast
         * path.
         */
        @Override
        public double executeDouble(Object arg0) {
            int state = state_0_;
            if ((state & 0b111) != 0) {
                if ((state & 0b1) != 0 && !CApiGuards.isNativeWrapper(arg0)) {
                    Node inliningTarget__ = this;
                    return runGeneric(arg0, inliningTarget__, INLINED_RUN_GENERIC_AS_DOUBLE_NODE_);
                }
                if ((state & 0b110) != 0 && arg0 instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper arg0_ = (PrimitiveNativeWrapper) arg0;
                    if ((state & 0b10) != 0 && !arg0_.isDouble()) {
                        return doLongNativeWrapper(arg0_);
                    }
                    if ((state & 0b100) != 0 && arg0_.isDouble()) {
                        return doDoubleNativeWrapper(arg0_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Sets exactly one new bit per call and never clears one. Example: a value that is not a
         * native wrapper sets bit 0; a PrimitiveNativeWrapper whose isDouble() is false then sets
         * bit 1, giving 0b011 in the low bits.
         */
        private double executeAndSpecialize(Object arg0) {
            int state = state_0_;
            Node inliningTarget__ = null;
            // Values that are not native wrappers take runGeneric whatever their type.
            if (!CApiGuards.isNativeWrapper(arg0)) {
                inliningTarget__ = this;
                state |= 0b1;
                state_0_ = state;
                return runGeneric(arg0, inliningTarget__, INLINED_RUN_GENERIC_AS_DOUBLE_NODE_);
            }
            // Native wrappers are accepted only as PrimitiveNativeWrapper instances.
            if (arg0 instanceof PrimitiveNativeWrapper) {
                PrimitiveNativeWrapper arg0_ = (PrimitiveNativeWrapper) arg0;
                if (!arg0_.isDouble()) {
                    state |= 0b10;
                    state_0_ = state;
                    return doLongNativeWrapper(arg0_);
                }
                if (arg0_.isDouble()) {
                    state |= 0b100;
                    state_0_ = state;
                    return doDoubleNativeWrapper(arg0_);
                }
            }
            // A native wrapper that is not a PrimitiveNativeWrapper matches no case and no bit is
            // set, so it deoptimizes and throws on each such call.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        /**
         * Kept behind a boundary so building the exception stays out of compiled code; used by the
         * uncached form.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0);
        }

        @NeverDefault
        public static CExtCommonNodes.AsNativeDoubleNode create() {
            return new AsNativeDoubleNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.AsNativeDoubleNode getUncached() {
            return AsNativeDoubleNodeGen.UNCACHED;
        }

        /**
         * Shared stateless uncached instance, created with the class and returned by getUncached.
         */
        private static final AsNativeDoubleNodeGen.Uncached UNCACHED = new AsNativeDoubleNodeGen.Uncached();

        /**
         * Stateless form: the same three-way decision on every call with the uncached float helper
         * and this node as inliningTarget.
         */
        @GeneratedBy(CExtCommonNodes.AsNativeDoubleNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.AsNativeDoubleNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0) {
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    return runGeneric(arg0, this, PyFloatAsDoubleNodeGen.getUncached());
                }
                if (arg0 instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper arg0_ = (PrimitiveNativeWrapper) arg0;
                    if (!arg0_.isDouble()) {
                        return doLongNativeWrapper(arg0_);
                    }
                    if (arg0_.isDouble()) {
                        return doDoubleNativeWrapper(arg0_);
                    }
                }
                throw AsNativeDoubleNodeGen.newUnsupportedSpecializationException1(this, arg0);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public double executeDouble(Object arg0) {
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    return runGeneric(arg0, this, PyFloatAsDoubleNodeGen.getUncached());
                }
                if (arg0 instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper arg0_ = (PrimitiveNativeWrapper) arg0;
                    if (!arg0_.isDouble()) {
                        return doLongNativeWrapper(arg0_);
                    }
                    if (arg0_.isDouble()) {
                        return doDoubleNativeWrapper(arg0_);
                    }
                }
                throw AsNativeDoubleNodeGen.newUnsupportedSpecializationException1(this, arg0);
            }
        }
    }

    /**
     * Single-case node: setCurrentException receives the frame, the PException and its
     * LazyTraceback together with a frame-reference helper, a thread-state helper, a class lookup,
     * a PythonToNativeNode and a WritePointerNode. The last two are ordinary children created on
     * first use; the first three are inlined. State bits: 0 the case flag, 1-3 the frame-reference
     * helper, 4-7 the thread-state helper, 8-24 the class lookup, 25 bits in all.
     */
    @GeneratedBy(CExtCommonNodes.TransformExceptionToNativeNode.class)
    public static final class TransformExceptionToNativeNodeGen extends CExtCommonNodes.TransformExceptionToNativeNode {

        /**
         * Accessor for this class's state_0_, split below among the three inlined helpers.
         */
        private static final InlineSupport.StateField STATE_0_TransformExceptionToNativeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Frame-reference helper owning bits 1-3 and an Object[] field.
         */
        private static final GetCurrentFrameRef INLINED_GET_CURRENT_FRAME_REF_ = GetCurrentFrameRefNodeGen.inline(InlineSupport.InlineTarget.create(GetCurrentFrameRef.class,
                        TransformExceptionToNativeNodeGen.STATE_0_TransformExceptionToNativeNode_UPDATER.subUpdater(1, 3),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCurrentFrameRef__field1_", Object[].class)));
        /**
         * Thread-state helper needing 4 bits (4-7) and no reference field.
         */
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class,
                        TransformExceptionToNativeNodeGen.STATE_0_TransformExceptionToNativeNode_UPDATER.subUpdater(4, 4)));
        /**
         * Class lookup needing 17 bits (8-24) and one node field.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                        TransformExceptionToNativeNodeGen.STATE_0_TransformExceptionToNativeNode_UPDATER.subUpdater(8, 17),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        /**
         * Bit 0 plus the helpers' bits, laid out as in the class comment.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Array field for the frame-reference helper; CompilationFinal with one dimension lets
         * compiled code treat its elements as constants too.
         */
        @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] getCurrentFrameRef__field1_;
        /**
         * Node slot owned by the inlined class lookup.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        /**
         * Ordinary child, null until the first call.
         */
        @Node.Child private CApiTransitions.PythonToNativeNode pythonToNativeNode_;
        /**
         * Ordinary child, null until the first call; published after the PythonToNativeNode.
         */
        @Node.Child private CStructAccess.WritePointerNode writePointerNode_;

        private TransformExceptionToNativeNodeGen() {
        }

        @Override
        public void execute(Frame frame, Node inliningTarget, PException e, LazyTraceback traceback) {
            // Only bit 0 matters here; the helpers' bits are managed by the helpers.
            if ((state_0_ & 0b1) != 0) {
                CApiTransitions.PythonToNativeNode pythonToNativeNode__ = this.pythonToNativeNode_;
                if (pythonToNativeNode__ != null) {
                    CStructAccess.WritePointerNode writePointerNode__ = this.writePointerNode_;
                    if (writePointerNode__ != null) {
                        // Both children must be visible on this thread, otherwise the call goes to
                        // the slow path, which recreates them.
                        CExtCommonNodes.TransformExceptionToNativeNode.setCurrentException(frame, this, e, traceback, INLINED_GET_CURRENT_FRAME_REF_, INLINED_GET_THREAD_STATE_NODE_, INLINED_GET_CLASS_NODE_, pythonToNativeNode__, writePointerNode__);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, inliningTarget, e, traceback);
        }

        /**
         * Creates both ordinary children, each published after a fence, then sets bit 0 and runs.
         * There is no guard, so this runs on the first call, or again if a child reads as null.
         */
        private void executeAndSpecialize(Frame frame, Node inliningTarget, PException e, LazyTraceback traceback) {
            int state = state_0_;
            // insert adopts the new node as a child of this node.
            CApiTransitions.PythonToNativeNode pythonToNativeNode__ = insert(CApiTransitions.PythonToNativeNode.create());
            Objects.requireNonNull(pythonToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.pythonToNativeNode_ = pythonToNativeNode__;
            CStructAccess.WritePointerNode writePointerNode__ = insert(CStructAccessFactory.WritePointerNodeGen.create());
            Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.writePointerNode_ = writePointerNode__;
            // The bit is set after both children are stored, matching the fast path's order of
            // checks.
            state |= 0b1;
            state_0_ = state;
            CExtCommonNodes.TransformExceptionToNativeNode.setCurrentException(frame, this, e, traceback, INLINED_GET_CURRENT_FRAME_REF_, INLINED_GET_THREAD_STATE_NODE_, INLINED_GET_CLASS_NODE_, pythonToNativeNode__, writePointerNode__);
        }

        /**
         * Each call returns a fresh cached node.
         */
        @NeverDefault
        public static CExtCommonNodes.TransformExceptionToNativeNode create() {
            return new TransformExceptionToNativeNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.TransformExceptionToNativeNode getUncached() {
            return TransformExceptionToNativeNodeGen.UNCACHED;
        }

        /**
         * The host must supply 25 state bits and four reference slots, in order: the Object[] for
         * the frame-reference helper, the class-lookup node, the PythonToNativeNode and the
         * WritePointerNode.
         */
        @NeverDefault
        public static CExtCommonNodes.TransformExceptionToNativeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 25, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(dimensions = 1, type = Object[].class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new TransformExceptionToNativeNodeGen.Inlined(inlineTarget);
        }

        /**
         * Shared uncached instance, returned by getUncached.
         */
        private static final TransformExceptionToNativeNodeGen.Uncached UNCACHED = new TransformExceptionToNativeNodeGen.Uncached();

        /**
         * Runs setCurrentException with uncached helpers and the caller's inliningTarget, after
         * the same transfer to the interpreter that the cached forms make before specializing.
         */
        @GeneratedBy(CExtCommonNodes.TransformExceptionToNativeNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.TransformExceptionToNativeNode implements UnadoptableNode {

            @Override
            public void execute(Frame frame, Node inliningTarget, PException e, LazyTraceback traceback) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                CExtCommonNodes.TransformExceptionToNativeNode.setCurrentException(frame, inliningTarget, e, traceback, GetCurrentFrameRefNodeGen.getUncached(), PythonContext.GetThreadStateNode.getUncached(), GetClassNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CStructAccess.WritePointerNode.getUncached());
            }
        }

        /**
         * Builds its three inlined helpers from the host's fields at construction, using the same
         * offsets as the cached class (1-3, 4-7, 8-24), so bit 0 of the host state stays the case
         * flag.
         */
        @GeneratedBy(CExtCommonNodes.TransformExceptionToNativeNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.TransformExceptionToNativeNode implements UnadoptableNode {

            /**
             * Accessor for the host's 25 bits.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Object[]> getCurrentFrameRef__field1_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
            private final InlineSupport.ReferenceField<CApiTransitions.PythonToNativeNode> pythonToNativeNode_;
            private final InlineSupport.ReferenceField<CStructAccess.WritePointerNode> writePointerNode_;
            /**
             * Helper objects built once here; they read and write only the host's fields passed to
             * them at call time.
             */
            private final GetCurrentFrameRef getCurrentFrameRef_;
            private final PythonContext.GetThreadStateNode getThreadStateNode_;
            private final GetClassNode getClassNode_;

            /**
             * Reference indices 1-4 follow the order declared by inline(...).
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CExtCommonNodes.TransformExceptionToNativeNode.class);
                this.state_0_ = inlineTarget.getState(0, 25);
                this.getCurrentFrameRef__field1_ = inlineTarget.getReference(1, Object[].class);
                this.getClassNode__field1_ = inlineTarget.getReference(2, Node.class);
                this.pythonToNativeNode_ = inlineTarget.getReference(3, CApiTransitions.PythonToNativeNode.class);
                this.writePointerNode_ = inlineTarget.getReference(4, CStructAccess.WritePointerNode.class);
                this.getCurrentFrameRef_ = GetCurrentFrameRefNodeGen.inline(InlineSupport.InlineTarget.create(GetCurrentFrameRef.class, state_0_.subUpdater(1, 3), getCurrentFrameRef__field1_));
                this.getThreadStateNode_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, state_0_.subUpdater(4, 4)));
                this.getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(8, 17), getClassNode__field1_));
            }

            @Override
            public void execute(Frame frame, Node inliningTarget, PException e, LazyTraceback traceback) {
                // Same checks as the cached form, with the children read from the host through the
                // reference fields.
                int state = state_0_.get(inliningTarget);
                if ((state & 0b1) != 0) {
                    CApiTransitions.PythonToNativeNode pythonToNativeNode__ = this.pythonToNativeNode_.get(inliningTarget);
                    if (pythonToNativeNode__ != null) {
                        CStructAccess.WritePointerNode writePointerNode__ = this.writePointerNode_.get(inliningTarget);
                        if (writePointerNode__ != null) {
                            // Assertion-only check that inliningTarget really holds the fields
                            // these accessors read; it runs only when assertions are enabled.
                            assert InlineSupport.validate(inliningTarget, state_0_, getCurrentFrameRef__field1_, state_0_, state_0_, getClassNode__field1_);
                            CExtCommonNodes.TransformExceptionToNativeNode.setCurrentException(frame, inliningTarget, e, traceback, getCurrentFrameRef_, getThreadStateNode_, getClassNode_, pythonToNativeNode__, writePointerNode__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, inliningTarget, e, traceback);
            }

            /**
             * Creates both children under the host node, since this inlined object cannot adopt
             * them, publishes them after fences and sets bit 0 before running.
             */
            private void executeAndSpecialize(Frame frame, Node inliningTarget, PException e, LazyTraceback traceback) {
                int state = state_0_.get(inliningTarget);
                CApiTransitions.PythonToNativeNode pythonToNativeNode__ = inliningTarget.insert(CApiTransitions.PythonToNativeNode.create());
                Objects.requireNonNull(pythonToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.pythonToNativeNode_.set(inliningTarget, pythonToNativeNode__);
                CStructAccess.WritePointerNode writePointerNode__ = inliningTarget.insert(CStructAccessFactory.WritePointerNodeGen.create());
                Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_.set(inliningTarget, writePointerNode__);
                state |= 0b1;
                state_0_.set(inliningTarget, state);
                assert InlineSupport.validate(inliningTarget, state_0_, getCurrentFrameRef__field1_, state_0_, state_0_, getClassNode__field1_);
                CExtCommonNodes.TransformExceptionToNativeNode.setCurrentException(frame, inliningTarget, e, traceback, getCurrentFrameRef_, getThreadStateNode_, getClassNode_, pythonToNativeNode__, writePointerNode__);
            }
        }
    }

    /**
     * Only the inlined and uncached forms exist, and there is no case selection: execute forwards
     * straight to doGeneric with two condition profiles and an inlined ClearCurrentExceptionNode.
     * The host's 5 bits are split as 0-1 for errOccurredProfile, 2-3 for indicatesErrorProfile and
     * 4 for the clear node, which also takes the single reference slot.
     */
    @GeneratedBy(CExtCommonNodes.TransformExceptionFromNativeNode.class)
    public static final class TransformExceptionFromNativeNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CExtCommonNodes.TransformExceptionFromNativeNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must reserve 5 state bits and one Node reference slot for the inlined clear
         * node.
         */
        @NeverDefault
        public static CExtCommonNodes.TransformExceptionFromNativeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new TransformExceptionFromNativeNodeGen.Inlined(target);
        }

        @GeneratedBy(CExtCommonNodes.TransformExceptionFromNativeNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.TransformExceptionFromNativeNode implements UnadoptableNode {

            /**
             * Accessor for the host's 5 bits, shared by the three inlined helpers.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Host slot used by the inlined clear node for its WritePointerNode.
             */
            private final InlineSupport.ReferenceField<Node> clearCurrentExceptionNode__field1_;
            /**
             * Profile over bits 0-1 of the host state, passed to doGeneric.
             */
            private final InlinedConditionProfile errOccurredProfile_;
            /**
             * Profile over bits 2-3 of the host state, passed to doGeneric.
             */
            private final InlinedConditionProfile indicatesErrorProfile_;
            /**
             * Clear node inlined over bit 4 and the reference slot.
             */
            private final CExtCommonNodes.ClearCurrentExceptionNode clearCurrentExceptionNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                super();
                assert inlineTarget.getTargetClass().isAssignableFrom(CExtCommonNodes.TransformExceptionFromNativeNode.class);
                this.state_0_ = inlineTarget.getState(0, 5);
                this.clearCurrentExceptionNode__field1_ = inlineTarget.getReference(1, Node.class);
                // The three subUpdater ranges (0-1, 2-3, 4) do not overlap and together fill the 5
                // bits requested by inline.
                this.errOccurredProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(0, 2)));
                this.indicatesErrorProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(2, 2)));
                this.clearCurrentExceptionNode_ = ClearCurrentExceptionNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.ClearCurrentExceptionNode.class, state_0_.subUpdater(4, 1), clearCurrentExceptionNode__field1_));
            }

            /**
             * No deoptimization or specialization step here; each inlined helper manages its own
             * bits within the host.
             */
            @Override
            public void execute(Node inliningTarget, PythonContext.PythonThreadState threadState, TruffleString name, boolean checkResult, boolean ignoreExisting, TruffleString message, TruffleString frameName) {
                // Assertion-only check that the host declares the fields the helpers use.
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_, state_0_, clearCurrentExceptionNode__field1_);
                doGeneric(inliningTarget, threadState, name, checkResult, ignoreExisting, message, frameName, errOccurredProfile_, indicatesErrorProfile_, clearCurrentExceptionNode_);
            }
        }

        /**
         * Stateless form: doGeneric with uncached profiles, which record nothing, and the uncached
         * clear node.
         */
        @GeneratedBy(CExtCommonNodes.TransformExceptionFromNativeNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.TransformExceptionFromNativeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, PythonContext.PythonThreadState threadState, TruffleString name, boolean checkResult, boolean ignoreExisting, TruffleString message, TruffleString frameName) {
                doGeneric(inliningTarget, threadState, name, checkResult, ignoreExisting, message, frameName, InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), ClearCurrentExceptionNodeGen.getUncached());
            }
        }
    }

    /**
     * Produces a byte[] from a source and a count: CByteArrayWrapper instances go to
     * doCArrayWrapper, anything else to doForeign, which reads through a
     * CStructAccess.ReadByteNode. Only the inlined and uncached forms exist.
     */
    @GeneratedBy(CExtCommonNodes.GetByteArrayNode.class)
    public static final class GetByteArrayNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CExtCommonNodes.GetByteArrayNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must reserve 2 state bits, bit 0 for doCArrayWrapper and bit 1 for doForeign,
         * and one reference slot for the byte reader.
         */
        @NeverDefault
        public static CExtCommonNodes.GetByteArrayNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new GetByteArrayNodeGen.Inlined(target);
        }

        @GeneratedBy(CExtCommonNodes.GetByteArrayNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.GetByteArrayNode implements UnadoptableNode {

            /**
             * Accessor for the host's 2 bits.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Host slot for the byte reader used by doForeign; null until a non-wrapper is first
             * seen.
             */
            private final InlineSupport.ReferenceField<CStructAccess.ReadByteNode> foreign_readNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                super();
                assert inlineTarget.getTargetClass().isAssignableFrom(CExtCommonNodes.GetByteArrayNode.class);
                this.state_0_ = inlineTarget.getState(0, 2);
                this.foreign_readNode_ = inlineTarget.getReference(1, CStructAccess.ReadByteNode.class);
            }

            /**
             * The wrapper case is tested first; doForeign has no type guard in this dispatch, so
             * once active it answers any value not taken above.
             */
            @Override
            public byte[] execute(Node inliningTarget, Object o, long n) throws InteropException, OverflowException {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // Mask 0b1: doCArrayWrapper active and the value is a CByteArrayWrapper.
                    if ((state_0 & 0b1) != 0 /* is-state_0 doCArrayWrapper(CByteArrayWrapper, long) */ && o instanceof CArrayWrappers.CByteArrayWrapper) {
                        CArrayWrappers.CByteArrayWrapper oCast = (CArrayWrappers.CByteArrayWrapper) o;
                        return doCArrayWrapper(oCast, n);
                    }
                    // doForeign needs its reader to be visible; a null reader sends the call to
                    // the slow path.
                    if ((state_0 & 0b10) != 0 /* is-state_0 doForeign(Object, long, ReadByteNode) */) {
                        CStructAccess.ReadByteNode readNodeValue = foreign_readNode_.get(inliningTarget);
                        if (readNodeValue != null) {
                            return doForeign(o, n, readNodeValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, o, n);
            }

            /**
             * Both branches only add bits, so a host that has seen both kinds keeps both cases;
             * the reader is created only in the doForeign branch.
             */
            private byte[] executeAndSpecialize(Node inliningTarget, Object o, long n) {
                int state_0 = state_0_.get(inliningTarget);
                // Wrappers never need the reader.
                if (o instanceof CArrayWrappers.CByteArrayWrapper) {
                    CArrayWrappers.CByteArrayWrapper oCast = (CArrayWrappers.CByteArrayWrapper) o;
                    state_0 = state_0 | 0b1 /* add-state_0 doCArrayWrapper(CByteArrayWrapper, long) */;
                    state_0_.set(inliningTarget, state_0);
                    return doCArrayWrapper(oCast, n);
                } else {
                    {
                        // The reader is inserted under the host node, because this inlined object
                        // cannot be a parent.
                        CStructAccess.ReadByteNode readNodeValue = (CStructAccess.ReadByteNode) inliningTarget.insert(CStructAccessFactory.ReadByteNodeGen.create());
                        Objects.requireNonNull(readNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        foreign_readNode_.set(inliningTarget, readNodeValue);
                        state_0 = state_0 | 0b10 /* add-state_0 doForeign(Object, long, ReadByteNode) */;
                        state_0_.set(inliningTarget, state_0);
                        return doForeign(o, n, readNodeValue);
                    }
                }
            }
        }

        /**
         * Stateless form: the same type test on each call, with the uncached byte reader for
         * doForeign.
         */
        @GeneratedBy(CExtCommonNodes.GetByteArrayNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.GetByteArrayNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte[] execute(Node inliningTarget, Object o, long n) throws InteropException, OverflowException {
                if (o instanceof CArrayWrappers.CByteArrayWrapper) {
                    CArrayWrappers.CByteArrayWrapper oCast = (CArrayWrappers.CByteArrayWrapper) o;
                    return doCArrayWrapper(oCast, n);
                }
                return doForeign(o, n, CStructAccessFactory.ReadByteNodeGen.getUncached());
            }
        }
    }

    /**
     * Converts a value to a native integer of targetTypeSize bytes with given signedness and
     * exactness. It has typed cases for Integer, Long, PythonNativeVoidPtr and PInt, a generic
     * case given a class lookup, a lookup of the Index special method slot and a unary call node,
     * and an error case for sizes other than 4 and 8. Bits: 0 doIntToInt32, 1 doGeneric, 2-6 the
     * other int cases, 7-13 long, 14 doVoidPtrToI64, 15-18 PInt, 19 doUnsupportedTargetSize.
     */
    @GeneratedBy(CExtCommonNodes.AsNativePrimitiveNode.class)
    public static final class AsNativePrimitiveNodeGen extends CExtCommonNodes.AsNativePrimitiveNode {

        /**
         * Accessor for generic_state_0_ inside GenericData rather than this class; the lookup
         * comes from GenericData so that private field is reachable.
         */
        private static final InlineSupport.StateField GENERIC__AS_NATIVE_PRIMITIVE_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(AsNativePrimitiveNodeGen.GenericData.lookup_(), "generic_state_0_");
        /**
         * Class lookup inlined into GenericData over 17 bits of generic_state_0_ and
         * generic_getClassNode__field1_. Because it is bound to GenericData's fields, every
         * doGeneric call must pass the GenericData instance as inliningTarget.
         */
        private static final GetClassNode INLINED_GENERIC_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GENERIC__AS_NATIVE_PRIMITIVE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(AsNativePrimitiveNodeGen.GenericData.lookup_(), "generic_getClassNode__field1_", Node.class)));
        /**
         * Shared stateless uncached instance.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Case bits laid out as in the class comment.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Raise node shared by doIntToUInt32, doIntToUInt64 and doLongToUInt64; dropped when
         * doGeneric replaces them.
         */
        @Child private PRaiseNode raiseNativeNode;
        /**
         * Raise node shared by the exact long-to-32-bit cases, the exact PInt cases, doGeneric and
         * doUnsupportedTargetSize; it survives the switch to doGeneric because those last two
         * still use it.
         */
        @Child private PRaiseNode raiseNode;
        /**
         * GenericData for doGeneric; null until doGeneric is activated.
         */
        @Child private AsNativePrimitiveNodeGen.GenericData generic_cache;

        /**
         * Groups the generic case's children so they are allocated only when that case is needed;
         * it also hosts the inlined class lookup's state and node field.
         */
        @GeneratedBy(CExtCommonNodes.AsNativePrimitiveNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits owned by the inlined class lookup (0-16).
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_getClassNode__field1_;
            /**
             * Index slot lookup, created for SpecialMethodSlot.Index when doGeneric is activated.
             */
            @Child LookupSpecialMethodSlotNode lookupIndex_;
            /**
             * Unary call node passed to doGeneric with the slot lookup.
             */
            @Child CallUnaryMethodNode call_;

            GenericData() {
                super();
            }

            /**
             * Gives the static field accessors a lookup with access to this class's private
             * fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        private AsNativePrimitiveNodeGen() {
        }

        @Override
        public Object execute(Object value, int signed, int targetTypeSize, boolean exact) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // 0b111_1101 is 0x7d: bits 0 and 2-6, every int case.
                if ((state_0 & 0b111_1101) != 0 /* is-state_0 doIntToInt32(int, int, int, boolean) || doIntToUInt32Pos(int, int, int, boolean) || doIntToUInt32(int, int, int, boolean, PRaiseNode) || doIntToInt64(int, int, int, boolean) || doIntToUInt64Pos(int, int, int, boolean) || doIntToUInt64(int, int, int, boolean, PRaiseNode) */ && value instanceof Integer) {
                    int valueCast = (int) value;
                    if ((state_0 & 0b1) != 0 /* is-state_0 doIntToInt32(int, int, int, boolean) */ && targetTypeSize == 4 && signed != 0) {
                        return doIntToInt32(valueCast, signed, targetTypeSize, exact);
                    }
                    // The Pos variants add value >= 0, so a negative int with signed 0 skips them
                    // and is answered only by doIntToUInt32 or doIntToUInt64, which carry the
                    // raiseNativeNode.
                    if ((state_0 & 0b100) != 0 /* is-state_0 doIntToUInt32Pos(int, int, int, boolean) */ && targetTypeSize == 4 && signed == 0 && valueCast >= 0) {
                        return doIntToUInt32Pos(valueCast, signed, targetTypeSize, exact);
                    }
                    // doIntToUInt32 also covers non-negative values; it replaced the Pos variant
                    // when it was added.
                    if ((state_0 & 0b1000) != 0 /* is-state_0 doIntToUInt32(int, int, int, boolean, PRaiseNode) */) {
                        PRaiseNode raiseNativeNodeValue = this.raiseNativeNode;
                        if (raiseNativeNodeValue != null && targetTypeSize == 4 && signed == 0) {
                            return doIntToUInt32(valueCast, signed, targetTypeSize, exact, raiseNativeNodeValue);
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-state_0 doIntToInt64(int, int, int, boolean) */ && targetTypeSize == 8 && signed != 0) {
                        return doIntToInt64(valueCast, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 0b100000) != 0 /* is-state_0 doIntToUInt64Pos(int, int, int, boolean) */ && targetTypeSize == 8 && signed == 0 && valueCast >= 0) {
                        return doIntToUInt64Pos(valueCast, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 0b1000000) != 0 /* is-state_0 doIntToUInt64(int, int, int, boolean, PRaiseNode) */) {
                        PRaiseNode raiseNativeNodeValue_ = this.raiseNativeNode;
                        if (raiseNativeNodeValue_ != null && targetTypeSize == 8 && signed == 0) {
                            return doIntToUInt64(valueCast, signed, targetTypeSize, exact, raiseNativeNodeValue_);
                        }
                    }
                }
                // 0b11_1111_1000_0000 is 0x3f80: bits 7-13, every long case.
                if ((state_0 & 0b11_1111_1000_0000) != 0 /* is-state_0 doLongToInt64(long, int, int, boolean) || doLongToUInt64Pos(long, int, int, boolean) || doLongToUInt64(long, int, int, boolean, PRaiseNode) || doLongToInt32Exact(long, int, int, boolean, PRaiseNode) || doLongToUInt32PosExact(long, int, int, boolean, PRaiseNode) || doLongToUInt32Exact(long, int, int, boolean, PRaiseNode) || doLongToInt32Lossy(long, int, int, boolean) */ && value instanceof Long) {
                    long valueCast_ = (long) value;
                    if ((state_0 & 0b1000_0000) != 0 /* is-state_0 doLongToInt64(long, int, int, boolean) */ && targetTypeSize == 8 && signed != 0) {
                        return doLongToInt64(valueCast_, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 0b1_0000_0000) != 0 /* is-state_0 doLongToUInt64Pos(long, int, int, boolean) */ && targetTypeSize == 8 && signed == 0 && valueCast_ >= 0L) {
                        return doLongToUInt64Pos(valueCast_, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 0b10_0000_0000) != 0 /* is-state_0 doLongToUInt64(long, int, int, boolean, PRaiseNode) */) {
                        PRaiseNode raiseNativeNodeValue__ = this.raiseNativeNode;
                        if (raiseNativeNodeValue__ != null && targetTypeSize == 8 && signed == 0) {
                            return doLongToUInt64(valueCast_, signed, targetTypeSize, exact, raiseNativeNodeValue__);
                        }
                    }
                    if ((state_0 & 0b100_0000_0000) != 0 /* is-state_0 doLongToInt32Exact(long, int, int, boolean, PRaiseNode) */) {
                        PRaiseNode raiseNodeValue = this.raiseNode;
                        // Exact 32-bit cases take the raiseNode, while doLongToInt32Lossy below
                        // takes none.
                        if (raiseNodeValue != null && exact && targetTypeSize == 4 && signed != 0) {
                            return doLongToInt32Exact(valueCast_, signed, targetTypeSize, exact, raiseNodeValue);
                        }
                    }
                    if ((state_0 & 0b1000_0000_0000) != 0 /* is-state_0 doLongToUInt32PosExact(long, int, int, boolean, PRaiseNode) */) {
                        PRaiseNode raiseNodeValue_ = this.raiseNode;
                        if (raiseNodeValue_ != null && exact && targetTypeSize == 4 && signed == 0 && valueCast_ >= 0L) {
                            return doLongToUInt32PosExact(valueCast_, signed, targetTypeSize, exact, raiseNodeValue_);
                        }
                    }
                    if ((state_0 & 0b1_0000_0000_0000) != 0 /* is-state_0 doLongToUInt32Exact(long, int, int, boolean, PRaiseNode) */) {
                        PRaiseNode raiseNodeValue__ = this.raiseNode;
                        if (raiseNodeValue__ != null && exact && targetTypeSize == 4 && signed == 0) {
                            return doLongToUInt32Exact(valueCast_, signed, targetTypeSize, exact, raiseNodeValue__);
                        }
                    }
                    // Lossy cases require exact to be false and so never overlap the exact cases
                    // for the same size.
                    if ((state_0 & 0b10_0000_0000_0000) != 0 /* is-state_0 doLongToInt32Lossy(long, int, int, boolean) */ && !exact && targetTypeSize == 4) {
                        return doLongToInt32Lossy(valueCast_, signed, targetTypeSize, exact);
                    }
                }
                // Void pointers have a case only for size 8; a size-4 PythonNativeVoidPtr can only
                // end in doGeneric.
                if ((state_0 & 0b100_0000_0000_0000) != 0 /* is-state_0 doVoidPtrToI64(PythonNativeVoidPtr, int, int, boolean) */ && value instanceof PythonNativeVoidPtr) {
                    PythonNativeVoidPtr valueCast__ = (PythonNativeVoidPtr) value;
                    if (targetTypeSize == 8) {
                        return doVoidPtrToI64(valueCast__, signed, targetTypeSize, exact);
                    }
                }
                // 0x78000 covers bits 15-18, the four PInt cases, split by exact and by size only.
                if ((state_0 & 0b111_1000_0000_0000_0000) != 0 /* is-state_0 doPIntTo32Bit(PInt, int, int, boolean, PRaiseNode) || doPIntTo64Bit(PInt, int, int, boolean, PRaiseNode) || doPIntToInt32Lossy(PInt, int, int, boolean) || doPIntToInt64Lossy(PInt, int, int, boolean) */ && value instanceof PInt) {
                    PInt valueCast___ = (PInt) value;
                    if ((state_0 & 0b1000_0000_0000_0000) != 0 /* is-state_0 doPIntTo32Bit(PInt, int, int, boolean, PRaiseNode) */) {
                        PRaiseNode raiseNodeValue___ = this.raiseNode;
                        if (raiseNodeValue___ != null && exact && targetTypeSize == 4) {
                            return doPIntTo32Bit(valueCast___, signed, targetTypeSize, exact, raiseNodeValue___);
                        }
                    }
                    if ((state_0 & 0b1_0000_0000_0000_0000) != 0 /* is-state_0 doPIntTo64Bit(PInt, int, int, boolean, PRaiseNode) */) {
                        PRaiseNode raiseNodeValue____ = this.raiseNode;
                        if (raiseNodeValue____ != null && exact && targetTypeSize == 8) {
                            return doPIntTo64Bit(valueCast___, signed, targetTypeSize, exact, raiseNodeValue____);
                        }
                    }
                    if ((state_0 & 0b10_0000_0000_0000_0000) != 0 /* is-state_0 doPIntToInt32Lossy(PInt, int, int, boolean) */ && !exact && targetTypeSize == 4) {
                        return doPIntToInt32Lossy(valueCast___, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 0b100_0000_0000_0000_0000) != 0 /* is-state_0 doPIntToInt64Lossy(PInt, int, int, boolean) */ && !exact && targetTypeSize == 8) {
                        return doPIntToInt64Lossy(valueCast___, signed, targetTypeSize, exact);
                    }
                }
                // 0x80002 covers bit 1 (doGeneric) and bit 19 (doUnsupportedTargetSize), the two
                // cases that accept any type.
                if ((state_0 & 0b1000_0000_0000_0000_0010) != 0 /* is-state_0 doGeneric(Object, int, int, boolean, Node, GetClassNode, LookupSpecialMethodSlotNode, CallUnaryMethodNode, PRaiseNode) || doUnsupportedTargetSize(Object, int, int, boolean, PRaiseNode) */) {
                    if ((state_0 & 0b10) != 0 /* is-state_0 doGeneric(Object, int, int, boolean, Node, GetClassNode, LookupSpecialMethodSlotNode, CallUnaryMethodNode, PRaiseNode) */) {
                        AsNativePrimitiveNodeGen.GenericData genericData = this.generic_cache;
                        if (genericData != null) {
                            PRaiseNode raiseNodeValue_____ = this.raiseNode;
                            // doGeneric serves only sizes 4 and 8; other sizes fall to
                            // doUnsupportedTargetSize below.
                            if (raiseNodeValue_____ != null && (targetTypeSize == 4 || targetTypeSize == 8)) {
                                // GenericData is the inlining target, matching the accessors bound
                                // to its fields.
                                Node inliningTarget = genericData;
                                return doGeneric(value, signed, targetTypeSize, exact, inliningTarget, INLINED_GENERIC_GET_CLASS_NODE_, genericData.lookupIndex_, genericData.call_, raiseNodeValue_____);
                            }
                        }
                    }
                    if ((state_0 & 0b1000_0000_0000_0000_0000) != 0 /* is-state_0 doUnsupportedTargetSize(Object, int, int, boolean, PRaiseNode) */) {
                        PRaiseNode raiseNodeValue______ = this.raiseNode;
                        if (raiseNodeValue______ != null && targetTypeSize != 4 && targetTypeSize != 8) {
                            return doUnsupportedTargetSize(value, signed, targetTypeSize, exact, raiseNodeValue______);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, signed, targetTypeSize, exact);
        }

        @Override
        public Object execute(byte value, int signed, int targetTypeSize, boolean exact) {
            int state_0 = state_0_;
            if ((state_0 & 0b1000_0000_0000_0000_0010) != 0 /* is-state_0 doGeneric(Object, int, int, boolean, Node, GetClassNode, LookupSpecialMethodSlotNode, CallUnaryMethodNode, PRaiseNode) || doUnsupportedTargetSize(Object, int, int, boolean, PRaiseNode) */) {
                if ((state_0 & 0b10) != 0 /* is-state_0 doGeneric(Object, int, int, boolean, Node, GetClassNode, LookupSpecialMethodSlotNode, CallUnaryMethodNode, PRaiseNode) */) {
                    AsNativePrimitiveNodeGen.GenericData genericData = this.generic_cache;
                    if (genericData != null) {
                        PRaiseNode raiseNodeValue = this.raiseNode;
                        if (raiseNodeValue != null && (targetTypeSize == 4 || targetTypeSize == 8)) {
                            Node inliningTarget = genericData;
                            return doGeneric(value, signed, targetTypeSize, exact, inliningTarget, INLINED_GENERIC_GET_CLASS_NODE_, genericData.lookupIndex_, genericData.call_, raiseNodeValue);
                        }
                    }
                }
                if ((state_0 & 0b1000_0000_0000_0000_0000) != 0 /* is-state_0 doUnsupportedTargetSize(Object, int, int, boolean, PRaiseNode) */) {
                    PRaiseNode raiseNodeValue_ = this.raiseNode;
                    if (raiseNodeValue_ != null && targetTypeSize != 4 && targetTypeSize != 8) {
                        return doUnsupportedTargetSize(value, signed, targetTypeSize, exact, raiseNodeValue_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, signed, targetTypeSize, exact);
        }

        @Override
        public Object execute(int value, int signed, int targetTypeSize, boolean exact) {
            int state_0 = state_0_;
            // 0x8007f covers bits 0-6 and 19: all int cases plus doGeneric and
            // doUnsupportedTargetSize.
            if ((state_0 & 0x8007f) != 0 /* is-active */) {
                if ((state_0 & 0x7d) != 0 /* is-active int specializations */) {
                    if ((state_0 & 1) != 0 /* is-active doIntToInt32 */ && (targetTypeSize == 4) && (signed != 0)) {
                        return doIntToInt32(value, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 4) != 0 /* is-active doIntToUInt32Pos */ && (targetTypeSize == 4) && (signed == 0) && (value >= 0)) {
                        return doIntToUInt32Pos(value, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 8) != 0 /* is-active doIntToUInt32 */) {
                        PRaiseNode raiseNativeNodeLocal_ = this.raiseNativeNode;
                        if (raiseNativeNodeLocal_ != null && (targetTypeSize == 4) && (signed == 0)) {
                            return doIntToUInt32(value, signed, targetTypeSize, exact, raiseNativeNodeLocal_);
                        }
                    }
                    if ((state_0 & 0x10) != 0 /* is-active doIntToInt64 */ && (targetTypeSize == 8) && (signed != 0)) {
                        return doIntToInt64(value, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 0x20) != 0 /* is-active doIntToUInt64Pos */ && (targetTypeSize == 8) && (signed == 0) && (value >= 0)) {
                        return doIntToUInt64Pos(value, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 0x40) != 0 /* is-active doIntToUInt64 */) {
                        PRaiseNode raiseNativeNodeLocal_1 = this.raiseNativeNode;
                        if (raiseNativeNodeLocal_1 != null && (targetTypeSize == 8) && (signed == 0)) {
                            return doIntToUInt64(value, signed, targetTypeSize, exact, raiseNativeNodeLocal_1);
                        }
                    }
                }
                // Same type-independent checks as the Object entry.
                if ((state_0 & 0x80002) != 0 /* is-active specializations == {doGeneric, doUnsupportedTargetSize} */) {
                    if ((state_0 & 2) != 0 /* is-active doGeneric */) {
                        GenericData s2_ = this.generic_cache;
                        if (s2_ != null) {
                            PRaiseNode raiseNodeLocal_ = this.raiseNode;
                            if (raiseNodeLocal_ != null && (targetTypeSize == 4 || targetTypeSize == 8)) {
                                Node inliningTarget = s2_;
                                return doGeneric(value, signed, targetTypeSize, exact, inliningTarget, INLINED_GENERIC_GET_CLASS_NODE_, s2_.lookupIndex_, s2_.call_, raiseNodeLocal_);
                            }
                        }
                    }
                    if ((state_0 & 0x80000) != 0 /* is-active doUnsupportedTargetSize */) {
                        PRaiseNode raiseNodeLocal_1 = this.raiseNode;
                        if (raiseNodeLocal_1 != null && (targetTypeSize != 4 && targetTypeSize != 8)) {
                            return doUnsupportedTargetSize(value, signed, targetTypeSize, exact, raiseNodeLocal_1);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, signed, targetTypeSize, exact);
        }

        @Override
        public Object execute(long value, int signed, int targetTypeSize, boolean exact) {
            int state_0 = state_0_;
            // 0x83f82 covers bit 1, bits 7-13 and bit 19.
            if ((state_0 & 0x83f82) != 0 /* is-active */) {
                if ((state_0 & 0x3f80) != 0 /* is-active long specializations */) {
                    if ((state_0 & 0x80) != 0 /* is-active doLongToInt64 */ && (targetTypeSize == 8) && (signed != 0)) {
                        return doLongToInt64(value, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 0x100) != 0 /* is-active doLongToUInt64Pos */ && (targetTypeSize == 8) && (signed == 0) && (value >= 0L)) {
                        return doLongToUInt64Pos(value, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 0x200) != 0 /* is-active doLongToUInt64 */) {
                        PRaiseNode raiseNativeNodeLocal_ = this.raiseNativeNode;
                        if (raiseNativeNodeLocal_ != null && (targetTypeSize == 8) && (signed == 0)) {
                            return doLongToUInt64(value, signed, targetTypeSize, exact, raiseNativeNodeLocal_);
                        }
                    }
                    if ((state_0 & 0x400) != 0 /* is-active doLongToInt32Exact */) {
                        PRaiseNode raiseNodeLocal_ = this.raiseNode;
                        if (raiseNodeLocal_ != null && (exact) && (targetTypeSize == 4) && (signed != 0)) {
                            return doLongToInt32Exact(value, signed, targetTypeSize, exact, raiseNodeLocal_);
                        }
                    }
                    if ((state_0 & 0x800) != 0 /* is-active doLongToUInt32PosExact */) {
                        PRaiseNode raiseNodeLocal_1 = this.raiseNode;
                        if (raiseNodeLocal_1 != null && (exact) && (targetTypeSize == 4) && (signed == 0) && (value >= 0L)) {
                            return doLongToUInt32PosExact(value, signed, targetTypeSize, exact, raiseNodeLocal_1);
                        }
                    }
                    if ((state_0 & 0x1000) != 0 /* is-active doLongToUInt32Exact */) {
                        PRaiseNode raiseNodeLocal_2 = this.raiseNode;
                        if (raiseNodeLocal_2 != null && (exact) && (targetTypeSize == 4) && (signed == 0)) {
                            return doLongToUInt32Exact(value, signed, targetTypeSize, exact, raiseNodeLocal_2);
                        }
                    }
                    if ((state_0 & 0x2000) != 0 /* is-active doLongToInt32Lossy */ && !(exact) && (targetTypeSize == 4)) {
                        return doLongToInt32Lossy(value, signed, targetTypeSize, exact);
                    }
                }
                if ((state_0 & 0x80002) != 0 /* is-active specializations == {doGeneric, doUnsupportedTargetSize} */) {
                    if ((state_0 & 2) != 0 /* is-active doGeneric */) {
                        GenericData s2_ = this.generic_cache;
                        if (s2_ != null) {
                            PRaiseNode raiseNodeLocal_4 = this.raiseNode;
                            if (raiseNodeLocal_4 != null && (targetTypeSize == 4 || targetTypeSize == 8)) {
                                Node inliningTarget = s2_;
                                return doGeneric(value, signed, targetTypeSize, exact, inliningTarget, INLINED_GENERIC_GET_CLASS_NODE_, s2_.lookupIndex_, s2_.call_, raiseNodeLocal_4);
                            }
                        }
                    }
                    if ((state_0 & 0x80000) != 0 /* is-active doUnsupportedTargetSize */) {
                        PRaiseNode raiseNodeLocal_5 = this.raiseNode;
                        if (raiseNodeLocal_5 != null && (targetTypeSize != 4 && targetTypeSize != 8)) {
                            return doUnsupportedTargetSize(value, signed, targetTypeSize, exact, raiseNodeLocal_5);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, signed, targetTypeSize, exact);
        }

        /**
         * Each typed case requires doGeneric (bit 1) to be inactive, so once doGeneric is added no
         * typed case is added again. The unsigned cases without Pos replace their Pos sibling and,
         * through their own mask, keep it from returning. Example: Integer -1, signed 0, size 4:
         * doIntToInt32 needs signed != 0 and doIntToUInt32Pos needs value >= 0, so doIntToUInt32
         * is chosen, bit 2 cleared and bit 3 set.
         */
        private Object executeAndSpecialize(Object value, int signed, int targetTypeSize, boolean exact) {
            int state_0 = state_0_;
            // Int cases, tried in the same order as the fast path.
            if (value instanceof Integer) {
                int valueInt_ = (int) value;
                // (state & 0x2) == 0: typed cases are only added while doGeneric is inactive.
                if ((state_0 & 0x00000002) == 0 && (targetTypeSize == 4)
                                && (signed != 0)) {
                    state_0 = state_0 | 0x00000001 /* add-active doIntToInt32(int, int, int, boolean) */;
                    state_0_ = state_0;
                    return doIntToInt32(valueInt_, signed, targetTypeSize, exact);
                }
                // Mask 0xa covers bits 1 and 3: the Pos case is refused if doGeneric or
                // doIntToUInt32, which replaces it, is already active.
                if ((state_0 & 0x0000000a) == 0 && (targetTypeSize == 4)
                                && (signed == 0) && (valueInt_ >= 0)) {
                    state_0 = state_0 | 0x00000004 /* add-active doIntToUInt32Pos(int, int, int, boolean) */;
                    state_0_ = state_0;
                    return doIntToUInt32Pos(valueInt_, signed, targetTypeSize, exact);
                }
                if ((state_0 & 0x00000002) == 0 && (targetTypeSize == 4)
                                && (signed == 0)) {
                    // Reuse raiseNativeNode if another case already created it; otherwise insert a
                    // new one and reject a null, since null marks the field as unset.
                    PRaiseNode raiseNativeNode__shared_ = this.raiseNativeNode;
                    PRaiseNode raiseNativeNode_;
                    if (raiseNativeNode__shared_ != null) {
                        raiseNativeNode_ = raiseNativeNode__shared_;
                    } else {
                        raiseNativeNode_ = insert(PRaiseNode.create());
                        if (raiseNativeNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Publish only if still unset, so a shared raise node is never replaced.
                    if (raiseNativeNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNativeNode = raiseNativeNode_;
                    }
                    // 0xfffffffb clears bit 2 (doIntToUInt32Pos); every input that case accepts is
                    // also accepted by doIntToUInt32.
                    state_0 = (state_0 & 0xfffffffb) | 0x00000008 /* remove-active doIntToUInt32Pos(int, int, int, boolean), add-active doIntToUInt32(int, int, int, boolean, PRaiseNode) */;
                    state_0_ = state_0;
                    return doIntToUInt32(valueInt_, signed, targetTypeSize, exact, raiseNativeNode_);
                }
                if ((state_0 & 0x00000002) == 0 && (targetTypeSize == 8)
                                && (signed != 0)) {
                    state_0 = state_0 | 0x00000010 /* add-active doIntToInt64(int, int, int, boolean) */;
                    state_0_ = state_0;
                    return doIntToInt64(valueInt_, signed, targetTypeSize, exact);
                }
                // Mask 0x42 covers bit 1 (doGeneric) and bit 6 (doIntToUInt64), the cases that
                // block the 64-bit Pos variant.
                if ((state_0 & 0x00000042) == 0 && (targetTypeSize == 8)
                                && (signed == 0) && (valueInt_ >= 0)) {
                    state_0 = state_0 | 0x00000020 /* add-active doIntToUInt64Pos(int, int, int, boolean) */;
                    state_0_ = state_0;
                    return doIntToUInt64Pos(valueInt_, signed, targetTypeSize, exact);
                }
                if ((state_0 & 0x00000002) == 0 && (targetTypeSize == 8)
                                && (signed == 0)) {
                    PRaiseNode raiseNativeNode_1_shared_ = this.raiseNativeNode;
                    PRaiseNode raiseNativeNode_1_;
                    if (raiseNativeNode_1_shared_ != null) {
                        raiseNativeNode_1_ = raiseNativeNode_1_shared_;
                    } else {
                        raiseNativeNode_1_ = insert(PRaiseNode.create());
                        if (raiseNativeNode_1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raiseNativeNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNativeNode = raiseNativeNode_1_;
                    }
                    // 0xffffffdf clears bit 5 (doIntToUInt64Pos) as bit 6 replaces it.
                    state_0 = (state_0 & 0xffffffdf) | 0x00000040 /* remove-active doIntToUInt64Pos(int, int, int, boolean), add-active doIntToUInt64(int, int, int, boolean, PRaiseNode) */;
                    state_0_ = state_0;
                    return doIntToUInt64(valueInt_, signed, targetTypeSize, exact, raiseNativeNode_1_);
                }
            }
            // Long cases, in fast-path order; 64-bit first, then 32-bit exact, then lossy.
            if (value instanceof Long) {
                long valueLong_ = (long) value;
                if ((state_0 & 0x00000002) == 0 && (targetTypeSize == 8)
                                && (signed != 0)) {
                    state_0 = state_0 | 0x00000080 /* add-active doLongToInt64(long, int, int, boolean) */;
                    state_0_ = state_0;
                    return doLongToInt64(valueLong_, signed, targetTypeSize, exact);
                }
                // Mask 0x202 covers doGeneric and doLongToUInt64 (bit 9).
                if ((state_0 & 0x00000202) == 0 && (targetTypeSize == 8)
                                && (signed == 0) && (valueLong_ >= 0L)) {
                    state_0 = state_0 | 0x00000100 /* add-active doLongToUInt64Pos(long, int, int, boolean) */;
                    state_0_ = state_0;
                    return doLongToUInt64Pos(valueLong_, signed, targetTypeSize, exact);
                }
                if ((state_0 & 0x00000002) == 0 && (targetTypeSize == 8)
                                && (signed == 0)) {
                    PRaiseNode raiseNativeNode_2_shared_ = this.raiseNativeNode;
                    PRaiseNode raiseNativeNode_2_;
                    if (raiseNativeNode_2_shared_ != null) {
                        raiseNativeNode_2_ = raiseNativeNode_2_shared_;
                    } else {
                        raiseNativeNode_2_ = insert(PRaiseNode.create());
                        if (raiseNativeNode_2_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raiseNativeNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNativeNode = raiseNativeNode_2_;
                    }
                    // 0xfffffeff clears bit 8 (doLongToUInt64Pos).
                    state_0 = (state_0 & 0xfffffeff) | 0x00000200 /* remove-active doLongToUInt64Pos(long, int, int, boolean), add-active doLongToUInt64(long, int, int, boolean, PRaiseNode) */;
                    state_0_ = state_0;
                    return doLongToUInt64(valueLong_, signed, targetTypeSize, exact, raiseNativeNode_2_);
                }
                // Exact signed 32-bit conversion; uses the raiseNode rather than raiseNativeNode.
                if ((state_0 & 0x00000002) == 0 && (exact) && (targetTypeSize == 4)
                                && (signed != 0)) {
                    PRaiseNode raiseNode_shared_ = this.raiseNode;
                    PRaiseNode raiseNode_;
                    if (raiseNode_shared_ != null) {
                        raiseNode_ = raiseNode_shared_;
                    } else {
                        raiseNode_ = insert(PRaiseNode.create());
                        if (raiseNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_;
                    }
                    state_0 = state_0 | 0x00000400 /* add-active doLongToInt32Exact(long, int, int, boolean, PRaiseNode) */;
                    state_0_ = state_0;
                    return doLongToInt32Exact(valueLong_, signed, targetTypeSize, exact, raiseNode_);
                }
                // Mask 0x1002 covers doGeneric and doLongToUInt32Exact (bit 12), which replaces
                // this Pos case.
                if ((state_0 & 0x00001002) == 0 && (exact) && (targetTypeSize == 4)
                                && (signed == 0) && (valueLong_ >= 0L)) {
                    PRaiseNode raiseNode_1_shared_ = this.raiseNode;
                    PRaiseNode raiseNode_1_;
                    if (raiseNode_1_shared_ != null) {
                        raiseNode_1_ = raiseNode_1_shared_;
                    } else {
                        raiseNode_1_ = insert(PRaiseNode.create());
                        if (raiseNode_1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_1_;
                    }
                    state_0 = state_0 | 0x00000800 /* add-active doLongToUInt32PosExact(long, int, int, boolean, PRaiseNode) */;
                    state_0_ = state_0;
                    return doLongToUInt32PosExact(valueLong_, signed, targetTypeSize, exact, raiseNode_1_);
                }
                if ((state_0 & 0x00000002) == 0 && (exact) && (targetTypeSize == 4)
                                && (signed == 0)) {
                    PRaiseNode raiseNode_2_shared_ = this.raiseNode;
                    PRaiseNode raiseNode_2_;
                    if (raiseNode_2_shared_ != null) {
                        raiseNode_2_ = raiseNode_2_shared_;
                    } else {
                        raiseNode_2_ = insert(PRaiseNode.create());
                        if (raiseNode_2_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_2_;
                    }
                    // 0xfffff7ff clears bit 11 (doLongToUInt32PosExact).
                    state_0 = (state_0 & 0xfffff7ff) | 0x00001000 /* remove-active doLongToUInt32PosExact(long, int, int, boolean, PRaiseNode), add-active doLongToUInt32Exact(long, int, int, boolean, PRaiseNode) */;
                    state_0_ = state_0;
                    return doLongToUInt32Exact(valueLong_, signed, targetTypeSize, exact, raiseNode_2_);
                }
                // Lossy 32-bit conversion: any signedness, only exact must be false.
                if ((state_0 & 0x00000002) == 0 && (!exact) && (targetTypeSize == 4)) {
                    state_0 = state_0 | 0x00002000 /* add-active doLongToInt32Lossy(long, int, int, boolean) */;
                    state_0_ = state_0;
                    return doLongToInt32Lossy(valueLong_, signed, targetTypeSize, exact);
                }
            }
            // The void-pointer case applies only to size 8.
            if ((state_0 & 0x00000002) == 0 && (value instanceof PythonNativeVoidPtr) && (targetTypeSize == 8)) {
                PythonNativeVoidPtr valuePythonNativeVoidPtr_ = (PythonNativeVoidPtr) value;
                state_0 = state_0 | 0x00004000 /* add-active doVoidPtrToI64(PythonNativeVoidPtr, int, int, boolean) */;
                state_0_ = state_0;
                return doVoidPtrToI64(valuePythonNativeVoidPtr_, signed, targetTypeSize, exact);
            }
            // PInt cases choose by exact and size only; the exact ones take the raiseNode.
            if (value instanceof PInt) {
                PInt valuePInt_ = (PInt) value;
                if ((state_0 & 0x00000002) == 0 && (exact) && (targetTypeSize == 4)) {
                    PRaiseNode raiseNode_3_shared_ = this.raiseNode;
                    PRaiseNode raiseNode_3_;
                    if (raiseNode_3_shared_ != null) {
                        raiseNode_3_ = raiseNode_3_shared_;
                    } else {
                        raiseNode_3_ = insert(PRaiseNode.create());
                        if (raiseNode_3_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_3_;
                    }
                    state_0 = state_0 | 0x00008000 /* add-active doPIntTo32Bit(PInt, int, int, boolean, PRaiseNode) */;
                    state_0_ = state_0;
                    return doPIntTo32Bit(valuePInt_, signed, targetTypeSize, exact, raiseNode_3_);
                }
                if ((state_0 & 0x00000002) == 0 && (exact) && (targetTypeSize == 8)) {
                    PRaiseNode raiseNode_4_shared_ = this.raiseNode;
                    PRaiseNode raiseNode_4_;
                    if (raiseNode_4_shared_ != null) {
                        raiseNode_4_ = raiseNode_4_shared_;
                    } else {
                        raiseNode_4_ = insert(PRaiseNode.create());
                        if (raiseNode_4_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_4_;
                    }
                    state_0 = state_0 | 0x00010000 /* add-active doPIntTo64Bit(PInt, int, int, boolean, PRaiseNode) */;
                    state_0_ = state_0;
                    return doPIntTo64Bit(valuePInt_, signed, targetTypeSize, exact, raiseNode_4_);
                }
                if ((state_0 & 0x00000002) == 0 && (!exact) && (targetTypeSize == 4)) {
                    state_0 = state_0 | 0x00020000 /* add-active doPIntToInt32Lossy(PInt, int, int, boolean) */;
                    state_0_ = state_0;
                    return doPIntToInt32Lossy(valuePInt_, signed, targetTypeSize, exact);
                }
                if ((state_0 & 0x00000002) == 0 && (!exact) && (targetTypeSize == 8)) {
                    state_0 = state_0 | 0x00040000 /* add-active doPIntToInt64Lossy(PInt, int, int, boolean) */;
                    state_0_ = state_0;
                    return doPIntToInt64Lossy(valuePInt_, signed, targetTypeSize, exact);
                }
            }
            // Reached by any value no typed case accepted. Sizes other than 4 and 8 end in
            // doUnsupportedTargetSize whatever the type. Example: a Long with size 2 fails every
            // long case, since each needs 4 or 8, and lands there.
            Node inliningTarget = null;
            if ((targetTypeSize != 4) && (targetTypeSize != 8)) {
                if ((targetTypeSize != 4) && (targetTypeSize != 8)) {
                    PRaiseNode raiseNode_6_shared_ = this.raiseNode;
                    PRaiseNode raiseNode_6_;
                    if (raiseNode_6_shared_ != null) {
                        raiseNode_6_ = raiseNode_6_shared_;
                    } else {
                        raiseNode_6_ = insert(PRaiseNode.create());
                        if (raiseNode_6_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_6_;
                    }
                    state_0 = state_0 | 0x00080000 /* add-active doUnsupportedTargetSize(Object, int, int, boolean, PRaiseNode) */;
                    state_0_ = state_0;
                    return doUnsupportedTargetSize(value, signed, targetTypeSize, exact, raiseNode_6_);
                }
                throw new UnsupportedSpecializationException(this, null, value, signed, targetTypeSize, exact);
            }
            // generic fallback: replaces all other specializations except doUnsupportedTargetSize
            GenericData s1_ = this.insert(new GenericData());
            // The GenericData is both the parent of the generic children and the inlining target
            // for the class lookup.
            inliningTarget = s1_;
            // The slot lookup is fixed to SpecialMethodSlot.Index when created.
            LookupSpecialMethodSlotNode lookupIndex__ = s1_.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Index));
            Objects.requireNonNull(lookupIndex__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.lookupIndex_ = lookupIndex__;
            CallUnaryMethodNode call__ = s1_.insert(CallUnaryMethodNode.create());
            Objects.requireNonNull(call__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.call_ = call__;
            // Reuse the shared raiseNode if an earlier case created it.
            PRaiseNode raiseNode_5_shared_ = this.raiseNode;
            PRaiseNode raiseNode_5_;
            if (raiseNode_5_shared_ != null) {
                raiseNode_5_ = raiseNode_5_shared_;
            } else {
                // A raise node created here is adopted by the GenericData rather than by this
                // node, yet is still stored in the shared raiseNode field.
                raiseNode_5_ = s1_.insert(PRaiseNode.create());
                if (raiseNode_5_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (raiseNode == null) {
                this.raiseNode = raiseNode_5_;
            }
            // The fence precedes publishing generic_cache, so a thread that sees the GenericData
            // also sees its filled child fields.
            VarHandle.storeStoreFence();
            this.generic_cache = s1_;
            // raiseNativeNode is dropped because every case that used it is removed in the next
            // step.
            this.raiseNativeNode = null;
            // ~0x7fffd clears bits 0 and 2-18, all typed cases, while keeping bit 19
            // (doUnsupportedTargetSize); bit 1 is then set. Example: state 0x80009 becomes
            // 0x80002.
            state_0 = (state_0 & ~0x0007fffd) | 0x00000002 /* add-active doGeneric(Object, int, int, boolean, Node, GetClassNode, LookupSpecialMethodSlotNode, CallUnaryMethodNode, PRaiseNode) */;
            state_0_ = state_0;
            return doGeneric(value, signed, targetTypeSize, exact, inliningTarget, INLINED_GENERIC_GET_CLASS_NODE_, lookupIndex__, call__, raiseNode_5_);
        }

        /**
         * One boundary helper per execute signature, so the exception records the value with its
         * own primitive type and building it stays out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LIIZ(Node node_, Object value, int signed, int targetTypeSize, boolean exact) {
            return new UnsupportedSpecializationException(node_, null, value, signed, targetTypeSize, exact);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4BIIZ(Node node_, byte value, int signed, int targetTypeSize, boolean exact) {
            return new UnsupportedSpecializationException(node_, null, value, signed, targetTypeSize, exact);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4IIIZ(Node node_, int value, int signed, int targetTypeSize, boolean exact) {
            return new UnsupportedSpecializationException(node_, null, value, signed, targetTypeSize, exact);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4JIIZ(Node node_, long value, int signed, int targetTypeSize, boolean exact) {
            return new UnsupportedSpecializationException(node_, null, value, signed, targetTypeSize, exact);
        }

        /**
         * Each call returns a fresh cached node.
         */
        @NeverDefault
        public static CExtCommonNodes.AsNativePrimitiveNode create() {
            return new AsNativePrimitiveNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.AsNativePrimitiveNode getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless form decided by size alone: 4 and 8 go to doGeneric with uncached helpers and
         * any other size to doUnsupportedTargetSize. The typed cases are never used, so every
         * value of a supported size takes the generic path.
         */
        @GeneratedBy(AsNativePrimitiveNode.class)
        @DenyReplace
        private static final class Uncached extends AsNativePrimitiveNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0, int arg1, int arg2, boolean arg3) {
                if (arg2 == 4 | arg2 == 8) {
                    // This node serves as inliningTarget; the uncached class lookup needs no host
                    // fields.
                    return doGeneric(arg0, arg1, arg2, arg3, this, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Index), CallUnaryMethodNode.getUncached(), PRaiseNode.getUncached());
                }
                if (arg2 == 4 | arg2 == 8) {
                    throw newUnsupportedSpecializationException4LIIZ(this, arg0, arg1, arg2, arg3);
                }
                return doUnsupportedTargetSize(arg0, arg1, arg2, arg3, PRaiseNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object execute(byte arg0, int arg1, int arg2, boolean arg3) {
                if (arg2 == 4 | arg2 == 8) {
                    return doGeneric(arg0, arg1, arg2, arg3, this, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Index), CallUnaryMethodNode.getUncached(), PRaiseNode.getUncached());
                }
                if (arg2 == 4 | arg2 == 8) {
                    throw newUnsupportedSpecializationException4BIIZ(this, arg0, arg1, arg2, arg3);
                }
                return doUnsupportedTargetSize(arg0, arg1, arg2, arg3, PRaiseNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object execute(int arg0, int arg1, int arg2, boolean arg3) {
                if (arg2 == 4 | arg2 == 8) {
                    return doGeneric(arg0, arg1, arg2, arg3, this, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Index), CallUnaryMethodNode.getUncached(), PRaiseNode.getUncached());
                }
                if (arg2 == 4 | arg2 == 8) {
                    throw newUnsupportedSpecializationException4IIIZ(this, arg0, arg1, arg2, arg3);
                }
                return doUnsupportedTargetSize(arg0, arg1, arg2, arg3, PRaiseNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object execute(long arg0, int arg1, int arg2, boolean arg3) {
                if (arg2 == 4 | arg2 == 8) {
                    return doGeneric(arg0, arg1, arg2, arg3, this, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Index), CallUnaryMethodNode.getUncached(), PRaiseNode.getUncached());
                }
                if (arg2 == 4 | arg2 == 8) {
                    throw newUnsupportedSpecializationException4JIIZ(this, arg0, arg1, arg2, arg3);
                }
                return doUnsupportedTargetSize(arg0, arg1, arg2, arg3, PRaiseNode.getUncached());
            }

        }
    }

    /**
     * Converts a string-like value: a Java String via doJavaString, a TruffleString via
     * doTruffleString, a value whose interop library reports null via doGeneric, and anything else
     * via doNative with a FromCharPointerNode. State bits: 0 doJavaString, 1 doTruffleString, 2
     * doGeneric with cached libraries, 3 doGeneric with the uncached library, 4 doNative.
     */
    @GeneratedBy(StringAsPythonStringNode.class)
    public static final class StringAsPythonStringNodeGen extends StringAsPythonStringNode {

        /**
         * Accessor for generic0_cache that supports volatile reads and compareAndSet, used to swap
         * the list head.
         */
        static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);
        /**
         * Shared stateless uncached instance.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Case bits as laid out in the class comment.
         */
        @CompilationFinal private int state_0_;
        /**
         * Child for doJavaString, null until a String is first seen.
         */
        @Child private TruffleString.FromJavaStringNode javaString_fromJavaStringNode_;
        /**
         * Head of a linked list of at most three cached libraries, newest first; null when empty
         * or after the uncached generic case replaced it.
         */
        @Child @UnsafeAccessedField private StringAsPythonStringNodeGen.Generic0Data generic0_cache;
        /**
         * Child for doNative, null until that case is first activated.
         */
        @Child private FromCharPointerNode native_fromPtr_;

        private StringAsPythonStringNodeGen() {
        }

        /**
         * ExplodeLoop lets the compiler unroll the walk over generic0_cache, which holds at most
         * three entries.
         */
        @ExplodeLoop
        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Strings are checked first, then TruffleStrings, then the null cases, then
                // doNative.
                if ((state_0 & 0b1) != 0 && (arg0 instanceof String)) {
                    String arg0Accept = (String) arg0;
                    TruffleString.FromJavaStringNode javaStringConverterAccept_ = javaString_fromJavaStringNode_;
                    if (javaStringConverterAccept_ != null) {
                        return doJavaString(arg0Accept, javaStringConverterAccept_);
                    }
                }
                // doTruffleString needs no child.
                if ((state_0 & 0b10) != 0 && (arg0 instanceof TruffleString)) {
                    TruffleString arg0Cast1 = (TruffleString) arg0;
                    return doTruffleString(arg0Cast1);
                }
                // Mask 0b11100 covers the cached and uncached null cases and doNative.
                if ((state_0 & 0b11100) != 0) {
                    if ((state_0 & 0b100) != 0) {
                        Generic0Data s1_ = generic0_cache;
                        if (s1_ != null) {
                            // An entry answers only if its library accepts the value and reports
                            // it null.
                            for (Generic0Data s1_cur_ = s1_; s1_cur_ != null; s1_cur_ = s1_cur_.next_) {
                                if (s1_cur_.interopLib_.accepts(arg0) && s1_cur_.interopLib_.isNull(arg0)) {
                                    return doGeneric(arg0, s1_cur_.interopLib_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        // Marks this node as the current location while the uncached library runs,
                        // restoring the previous value in finally.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulatingNode_ = encapsulating_.set(this);
                        try {
                            // A dispatched uncached library, used here only for the null test.
                            com.oracle.truffle.api.interop.InteropLibrary interopLib = INTEROP_LIBRARY_.getUncached();
                            // The null test runs before the boundary; only the conversion itself
                            // runs inside generic1Boundary.
                            if (interopLib.isNull(arg0)) {
                                return generic1Boundary(state_0, arg0);
                            }
                        } finally {
                            encapsulating_.set(encapsulatingNode_);
                        }
                    }
                    // doNative has no guard in this dispatch, so once active it receives every
                    // value not handled above.
                    if ((state_0 & 0b10000) != 0) {
                        FromCharPointerNode nativeFromPointerAccept_ = native_fromPtr_;
                        if (nativeFromPointerAccept_ != null) {
                            return doNative(arg0, nativeFromPointerAccept_);
                        }
                    }
                }
            }
            // Nothing active matched: deoptimize before changing the state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Fetches the uncached library again inside the boundary and converts with it.
         */
        @TruffleBoundary
        private Object generic1Boundary(int state_0, Object arg0) {
            com.oracle.truffle.api.interop.InteropLibrary interopLib = INTEROP_LIBRARY_.getUncached();
            return doGeneric(arg0, interopLib);
        }

        /**
         * Order matters: String, then TruffleString, then null values (cached, then uncached), and
         * only then doNative, which takes whatever is left.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            // Strings always go to doJavaString, with a new converter published before the bit is
            // set.
            if (arg0 instanceof String) {
                String arg0Cast0 = (String) arg0;
                TruffleString.FromJavaStringNode javaStringConverterAccept_ = (TruffleString.FromJavaStringNode) insert((TruffleString.FromJavaStringNode.create()));
                Objects.requireNonNull(javaStringConverterAccept_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.javaString_fromJavaStringNode_ = javaStringConverterAccept_;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doJavaString(arg0Cast0, javaStringConverterAccept_);
            }

            // TruffleStrings need no child; only the bit is set.
            if (arg0 instanceof TruffleString) {
                TruffleString arg0Cast1 = (TruffleString) arg0;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return doTruffleString(arg0Cast1);
            }
            // The cached null list is extended only while the uncached null case is inactive.
            if ((state_0 & 0b1000) == 0) {
                // Cache up to three interop libraries for null values; retry if another thread changed the cache.
                while (true) {
                    // Each pass of the loop works from one snapshot of the list head.
                    InteropLibrary interopLib2 = null;
                    int generic0_iterationCount_ = 0;
                    // Snapshot of the head; the compareAndSet below succeeds only if no other
                    // thread changed it in between.
                    Generic0Data s1_saved_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                    Generic0Data s1_curPut_ = s1_saved_;
                    // Walk the list counting entries; stop at the first one that accepts the value
                    // and reports it null.
                    for (; s1_curPut_ != null; s1_curPut_ = s1_curPut_.next_) {
                        if (s1_curPut_.interopLib_.accepts(arg0) && s1_curPut_.interopLib_.isNull(arg0)) {
                            break;
                        }
                        generic0_iterationCount_++;
                    }
                    if (s1_curPut_ == null) {
                        // A library for this receiver is created and adopted before it is known
                        // whether it will be cached.
                        interopLib2 = (com.oracle.truffle.api.interop.InteropLibrary) insert((INTEROP_LIBRARY_.create(arg0)));
                        // generic0_iterationCount_ counts every entry walked, so with three
                        // entries present the fourth receiver kind is not cached and moves on to
                        // the uncached check.
                        if (interopLib2.isNull(arg0) && generic0_iterationCount_ < 3) {
                            s1_curPut_ = (Generic0Data) insert(new Generic0Data(s1_saved_));
                            Objects.requireNonNull(s1_curPut_.insert((interopLib2)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_curPut_.interopLib_ = (interopLib2);
                            // On a lost race the new entry is discarded and the loop restarts from
                            // a fresh snapshot.
                            if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s1_saved_, s1_curPut_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                        }
                    }
                    // Either an existing entry matched or a new one was just published.
                    if (s1_curPut_ != null) {
                        return doGeneric(arg0, s1_curPut_.interopLib_);
                    }
                    // The value is not null for its library, or the list is full: try the uncached
                    // null test next, then doNative.
                    break;
                }
            }
            {
                InteropLibrary interopLib_ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(this);
                try {
                    interopLib_ = INTEROP_LIBRARY_.getUncached();
                    // Values that the uncached library reports null switch the node to the
                    // uncached null case.
                    if (interopLib_.isNull(arg0)) {
                        // The switch drops the cached list and clears bit 2, so null values from
                        // now on go through the uncached library.
                        generic0_cache = null;
                        state_0 = (state_0 & 0xfffffffb);
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return doGeneric(arg0, interopLib_);
                    }
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }
            // doNative is the last case and has no guard; any value not converted above ends here.
            FromCharPointerNode nativeFromPointerAccept_ = (FromCharPointerNode) insert((CExtNodesFactory.FromCharPointerNodeGen.create()));
            Objects.requireNonNull(nativeFromPointerAccept_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.native_fromPtr_ = nativeFromPointerAccept_;
            state_0 = state_0 | 0b10000;
            state_0_ = state_0;
            return doNative(arg0, nativeFromPointerAccept_);
        }

        /**
         * Each call returns a fresh cached node.
         */
        @NeverDefault
        public static StringAsPythonStringNode create() {
            return new StringAsPythonStringNodeGen();
        }

        @NeverDefault
        public static StringAsPythonStringNode getUncached() {
            return UNCACHED;
        }

        /**
         * One cache entry: a library specialized to a receiver kind and a link to the previous
         * head.
         */
        @GeneratedBy(StringAsPythonStringNode.class)
        @DenyReplace
        private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Previous head of the list; null for the oldest entry.
             */
            @Child Generic0Data next_;
            /**
             * Library set once before the entry is published by compareAndSet.
             */
            @Child InteropLibrary interopLib_;

            Generic0Data(Generic0Data next_) {
                this.next_ = next_;
            }
        }

        /**
         * Stateless form: same order on every call with uncached converters; the null test uses a
         * library obtained for the specific value.
         */
        @GeneratedBy(StringAsPythonStringNode.class)
        @DenyReplace
        private static final class Uncached extends StringAsPythonStringNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0) {
                if (arg0 instanceof String) {
                    String arg0Cast0 = (String) arg0;
                    return doJavaString(arg0Cast0, TruffleString.FromJavaStringNode.getUncached());
                }
                if (arg0 instanceof TruffleString) {
                    TruffleString arg0Cast1 = (TruffleString) arg0;
                    return doTruffleString(arg0Cast1);
                }
                {
                    com.oracle.truffle.api.interop.InteropLibrary interopLib = INTEROP_LIBRARY_.getUncached(arg0);
                    if (interopLib.isNull(arg0)) {
                        return doGeneric(arg0, INTEROP_LIBRARY_.getUncached(arg0));
                    }
                }
                return doNative(arg0, CExtNodesFactory.FromCharPointerNodeGen.getUncached());
            }

        }
    }

    /**
     * Maps a Boolean, Byte, Short or Long through doBoolean, doByte, doShort or doLong, and
     * anything else through doGeneric with an interop library. State bits: 0 doBoolean, 1 cached
     * doGeneric, 2 uncached doGeneric, 3 doByte, 4 doShort, 5 doLong. Adding either doGeneric form
     * removes the primitive cases, after which even Boolean values go through the library.
     */
    @GeneratedBy(NativePrimitiveAsPythonBooleanNode.class)
    public static final class NativePrimitiveAsPythonBooleanNodeGen extends NativePrimitiveAsPythonBooleanNode {

        /**
         * Accessor for generic0_cache supporting volatile reads and compareAndSet.
         */
        static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);
        /**
         * Shared stateless uncached instance.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Case bits as laid out in the class comment.
         */
        @CompilationFinal private int state_0_;
        /**
         * The single cached library entry; cleared when the uncached form takes over.
         */
        @Child @UnsafeAccessedField private NativePrimitiveAsPythonBooleanNodeGen.Generic0Data generic0_cache;

        private NativePrimitiveAsPythonBooleanNodeGen() {
        }

        /**
         * Integer values have no case of their own and reach the library path.
         */
        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Primitive cases need no children.
                if ((state_0 & 0b1) != 0 && (arg0 instanceof Boolean)) {
                    boolean arg0Cast0 = (boolean) (Boolean) arg0;
                    return doBoolean(arg0Cast0);
                }
                if ((state_0 & 0b1000) != 0 && (arg0 instanceof Byte)) {
                    byte arg0Cast1 = (byte) (Byte) arg0;
                    return doByte(arg0Cast1);
                }
                if ((state_0 & 0b10000) != 0 && (arg0 instanceof Short)) {
                    short arg0Cast2 = (short) (Short) arg0;
                    return doShort(arg0Cast2);
                }
                if ((state_0 & 0b100000) != 0 && (arg0 instanceof Long)) {
                    long arg0Cast3 = (long) (Long) arg0;
                    return doLong(arg0Cast3);
                }
                // Mask 0b110 covers the two doGeneric forms.
                if ((state_0 & 0b110) != 0) {
                    if ((state_0 & 0b10) != 0) {
                        Generic0Data s1_ = generic0_cache;
                        if (s1_ != null) {
                            // The cached library answers only values it accepts; others fall to
                            // the uncached form or to the slow path.
                            if (s1_.lib_.accepts(arg0)) {
                                return doGeneric(arg0, s1_.lib_);
                            }
                        }
                    }
                    // The uncached form accepts every value, so it is tested last.
                    if ((state_0 & 0b100) != 0) {
                        return generic1Boundary(state_0, arg0);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Sets this node as the encapsulating node while the uncached library for the value runs,
         * restoring the previous one in finally.
         */
        @TruffleBoundary
        private Object generic1Boundary(int state_0, Object arg0) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                com.oracle.truffle.api.interop.InteropLibrary lib = INTEROP_LIBRARY_.getUncached(arg0);
                return doGeneric(arg0, lib);
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
        }

        /**
         * Primitive cases are only added while neither doGeneric form is active ((state & 0b110)
         * == 0).
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            // The four primitive checks are exclusive: only the first matching type adds its bit.
            if ((state_0 & 0b110) == 0 && (arg0 instanceof Boolean)) {
                boolean arg0Cast0 = (boolean) (Boolean) arg0;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doBoolean(arg0Cast0);
            } else if ((state_0 & 0b110) == 0 && (arg0 instanceof Byte)) {
                byte arg0Cast1 = (byte) (Byte) arg0;
                state_0 = state_0 | 0b1000;
                state_0_ = state_0;
                return doByte(arg0Cast1);
            } else if ((state_0 & 0b110) == 0 && (arg0 instanceof Short)) {
                short arg0Cast2 = (short) (Short) arg0;
                state_0 = state_0 | 0b10000;
                state_0_ = state_0;
                return doShort(arg0Cast2);
            } else if ((state_0 & 0b110) == 0 && (arg0 instanceof Long)) {
                long arg0Cast3 = (long) (Long) arg0;
                state_0 = state_0 | 0b100000;
                state_0_ = state_0;
                return doLong(arg0Cast3);
            }
            // The cached generic entry can only be set up while the uncached form is inactive.
            if ((state_0 & 0b100) == 0) {
                // A single cached library; a value it does not accept falls through to the uncached path.
                while (true) {
                    // Counts whether the single allowed entry is already used for another receiver
                    // kind.
                    int doGeneric_lib__cacheCount = 0;
                    // Snapshot of the entry; compareAndSet below publishes only if it is
                    // unchanged.
                    Generic0Data s1_saved_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                    Generic0Data s1_curPut_ = s1_saved_;
                    // An entry that does not accept the value counts as the one slot already in
                    // use.
                    if (s1_curPut_ != null && !s1_curPut_.lib_.accepts(arg0)) {
                        doGeneric_lib__cacheCount++;
                        s1_curPut_ = null;
                    }
                    // A count below 1 means the slot is free. Example: the first non-primitive
                    // value caches its library; a later value of a kind that library does not
                    // accept finds count 1, breaks out and switches the node to the uncached form.
                    if (s1_curPut_ == null && doGeneric_lib__cacheCount < 1) {
                        // The new entry is adopted by this node and gets its own library as a
                        // child.
                        s1_curPut_ = (Generic0Data) insert(new Generic0Data());
                        com.oracle.truffle.api.interop.InteropLibrary lib__ = s1_curPut_.insert(INTEROP_LIBRARY_.create(arg0));
                        Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_curPut_.lib_ = (lib__);
                        // On a lost race, retry with a fresh snapshot.
                        if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s1_saved_, s1_curPut_)) {
                            continue;
                        }
                        // 0xffffffc6 clears bits 0, 3, 4 and 5, the primitive cases, before bit 1
                        // is set.
                        state_0 = (state_0 & 0xffffffc6);
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                    }
                    // Reached with the entry that matched or was just published.
                    if (s1_curPut_ != null) {
                        return doGeneric(arg0, s1_curPut_.lib_);
                    }
                    // No usable entry: continue to the uncached form.
                    break;
                }
            }
            {
                // Uncached form, taking every value.
                InteropLibrary lib_ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(this);
                try {
                    lib_ = INTEROP_LIBRARY_.getUncached(arg0);
                    // The cached entry is dropped together with its bit.
                    generic0_cache = null;
                    // 0xffffffc0 clears bits 0-5, all primitive cases and the cached form, before
                    // bit 2 is set.
                    state_0 = (state_0 & 0xffffffc0);
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    return doGeneric(arg0, lib_);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }
        }

        @NeverDefault
        public static NativePrimitiveAsPythonBooleanNode create() {
            return new NativePrimitiveAsPythonBooleanNodeGen();
        }

        @NeverDefault
        public static NativePrimitiveAsPythonBooleanNode getUncached() {
            return UNCACHED;
        }

        /**
         * The single cache entry holding one library.
         */
        @GeneratedBy(NativePrimitiveAsPythonBooleanNode.class)
        @DenyReplace
        private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Set once before the entry is published.
             */
            @Child InteropLibrary lib_;

            Generic0Data() {
            }
        }

        /**
         * Stateless form: uses the library path for every value, primitives included.
         */
        @GeneratedBy(NativePrimitiveAsPythonBooleanNode.class)
        @DenyReplace
        private static final class Uncached extends NativePrimitiveAsPythonBooleanNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0) {
                return doGeneric(arg0, INTEROP_LIBRARY_.getUncached(arg0));
            }

        }
    }

    /**
     * Converts a Byte, Short or Long, or any other value through an interop library, using
     * TruffleString construction nodes. Byte, Short and both generic forms share fromInt
     * (FromIntArrayUTF32Node) and switchEnc (SwitchEncodingNode); Long uses its own FromLongNode.
     * State bits: 0 Byte, 1 cached Generic, 2 uncached Generic, 3 Short, 4 Long.
     */
    @GeneratedBy(CExtCommonNodes.NativePrimitiveAsPythonCharNode.class)
    public static final class NativePrimitiveAsPythonCharNodeGen extends CExtCommonNodes.NativePrimitiveAsPythonCharNode {

        /**
         * Accessor for generic0_cache supporting volatile reads and compareAndSet.
         */
        static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField
                        .create(MethodHandles.lookup(), "generic0_cache",
                                        Generic0Data.class);

        /**
         * Case bits as laid out in the class comment.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Shared converter created by the first case that needs it and kept when cases are
         * replaced.
         */
        @Node.Child private TruffleString.FromIntArrayUTF32Node fromInt;
        /**
         * Shared encoding switch, created and kept like fromInt.
         */
        @Node.Child private TruffleString.SwitchEncodingNode switchEnc;
        /**
         * Used only by the Long case; nulled when either generic form replaces it.
         */
        @Node.Child private TruffleString.FromLongNode long_fromLongNode_;
        /**
         * The single cached library entry for the cached generic form.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Generic0Data generic0_cache;

        private NativePrimitiveAsPythonCharNodeGen() {
        }

        @Override
        public Object execute(Object x) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Byte case needs both shared converters.
                if ((state_0 & 0b1) != 0 /* is-active Byte(byte) */ && x instanceof Byte) {
                    byte x0 = (byte) x;
                    TruffleString.FromIntArrayUTF32Node fromIntNode__ = this.fromInt;
                    if (fromIntNode__ != null) {
                        TruffleString.SwitchEncodingNode switchEncNode__ = this.switchEnc;
                        if (switchEncNode__ != null) {
                            return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doByte(x0, fromIntNode__, switchEncNode__);
                        }
                    }
                }
                // Short case uses the same two converters as Byte.
                if ((state_0 & 0b1000) != 0 /* is-active Short(short) */ && x instanceof Short) {
                    short x1 = (short) x;
                    TruffleString.FromIntArrayUTF32Node fromIntNode__1 = this.fromInt;
                    if (fromIntNode__1 != null) {
                        TruffleString.SwitchEncodingNode switchEncNode__1 = this.switchEnc;
                        if (switchEncNode__1 != null) {
                            return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doShort(x1, fromIntNode__1, switchEncNode__1);
                        }
                    }
                }
                // Long case uses only its own FromLongNode.
                if ((state_0 & 0b10000) != 0 /* is-active Long(long) */ && x instanceof Long) {
                    long x2 = (long) x;
                    TruffleString.FromLongNode fromLongNode__ = this.long_fromLongNode_;
                    if (fromLongNode__ != null) {
                        return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doLong(x2, fromLongNode__);
                    }
                }
                // Mask 0b110 covers the cached and uncached generic forms.
                if ((state_0 & 0b110) != 0 /* is-active Generic(Object) || Generic(Object) */) {
                    if ((state_0 & 0b10) != 0 /* is-active Generic(Object) */) {
                        Generic0Data s1_ = this.generic0_cache;
                        if (s1_ != null) {
                            TruffleString.FromIntArrayUTF32Node fromIntNode__2 = this.fromInt;
                            if (fromIntNode__2 != null) {
                                TruffleString.SwitchEncodingNode switchEncNode__2 = this.switchEnc;
                                if (switchEncNode__2 != null) {
                                    // The cached library answers only values it accepts.
                                    if (s1_.lib_.accepts(x)) {
                                        InteropLibrary interopLib_ = s1_.lib_;
                                        return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doGeneric(x, interopLib_, fromIntNode__2, switchEncNode__2);
                                    }
                                }
                            }
                        }
                    }
                    // The uncached form accepts every value and is tested last.
                    if ((state_0 & 0b100) != 0 /* is-active Generic(Object) */) {
                        TruffleString.FromIntArrayUTF32Node fromIntNode__3 = this.fromInt;
                        if (fromIntNode__3 != null) {
                            TruffleString.SwitchEncodingNode switchEncNode__3 = this.switchEnc;
                            if (switchEncNode__3 != null) {
                                return generic1Boundary(state_0, x, fromIntNode__3, switchEncNode__3);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x);
        }

        /**
         * Sets this node as the encapsulating node while the uncached library for x runs.
         */
        @CompilerDirectives.TruffleBoundary
        private Object generic1Boundary(int state_0, Object x, TruffleString.FromIntArrayUTF32Node fromIntNode__3, TruffleString.SwitchEncodingNode switchEncNode__3) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                InteropLibrary interopLib_ = CExtCommonNodesFactory.INTEROP_LIBRARY_.getUncached(x);
                return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doGeneric(x, interopLib_, fromIntNode__3, switchEncNode__3);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Byte, Short and Long are only added while no generic form is active. Shared children are
         * created if absent and stored only if the field is still null, so a shared child is never
         * replaced.
         */
        private Object executeAndSpecialize(Object x) {
            int state_0 = state_0_;
            // (state & 0b110) == 0: no generic form is active.
            if (((state_0 & 0b110)) == 0 /* is-not-any-Generic(Object) */ && x instanceof Byte) {
                byte x0 = (byte) x;
                TruffleString.FromIntArrayUTF32Node fromIntNode__4 = this.fromInt;
                // Reuse the shared converter if another case created it.
                if (fromIntNode__4 == null) {
                    fromIntNode__4 = this.insert((TruffleString.FromIntArrayUTF32Node.create()));
                    if (fromIntNode__4 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publish only if still unset; the fence orders construction before publication.
                if (this.fromInt == null) {
                    VarHandle.storeStoreFence();
                    this.fromInt = fromIntNode__4;
                }
                TruffleString.SwitchEncodingNode switchEncNode__4 = this.switchEnc;
                if (switchEncNode__4 == null) {
                    switchEncNode__4 = this.insert((TruffleString.SwitchEncodingNode.create()));
                    if (switchEncNode__4 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.switchEnc == null) {
                    VarHandle.storeStoreFence();
                    this.switchEnc = switchEncNode__4;
                }
                state_0 = state_0 | 0b1 /* add-active Byte(byte) */;
                state_0_ = state_0;
                return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doByte(x0, fromIntNode__4, switchEncNode__4);
            }
            if (((state_0 & 0b110)) == 0 /* is-not-any-Generic(Object) */ && x instanceof Short) {
                short x1 = (short) x;
                TruffleString.FromIntArrayUTF32Node fromIntNode__5 = this.fromInt;
                if (fromIntNode__5 == null) {
                    fromIntNode__5 = this.insert((TruffleString.FromIntArrayUTF32Node.create()));
                    if (fromIntNode__5 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.fromInt == null) {
                    VarHandle.storeStoreFence();
                    this.fromInt = fromIntNode__5;
                }
                TruffleString.SwitchEncodingNode switchEncNode__5 = this.switchEnc;
                if (switchEncNode__5 == null) {
                    switchEncNode__5 = this.insert((TruffleString.SwitchEncodingNode.create()));
                    if (switchEncNode__5 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.switchEnc == null) {
                    VarHandle.storeStoreFence();
                    this.switchEnc = switchEncNode__5;
                }
                state_0 = state_0 | 0b1000 /* add-active Short(short) */;
                state_0_ = state_0;
                return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doShort(x1, fromIntNode__5, switchEncNode__5);
            }
            // The Long case creates its own converter each time it is added.
            if (((state_0 & 0b110)) == 0 /* is-not-any-Generic(Object) */ && x instanceof Long) {
                long x2 = (long) x;
                TruffleString.FromLongNode fromLongNode__;
                fromLongNode__ = this.insert((TruffleString.FromLongNode.create()));
                Objects.requireNonNull(fromLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.long_fromLongNode_ = fromLongNode__;
                state_0 = state_0 | 0b10000 /* add-active Long(long) */;
                state_0_ = state_0;
                return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doLong(x2, fromLongNode__);
            }
            // The cached generic entry is set up only while the uncached form is inactive; the
            // single entry must accept the value.
            if ((state_0 & 0b100) == 0 /* is-not-active Generic(Object) */) {
                // retry until the cached entry is published without a concurrent change
                while (true) {
                    // Counts whether the one allowed entry is already used.
                    int count3_ = 0;
                    // Snapshot of the entry for the compareAndSet below.
                    Generic0Data s3_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                    Generic0Data s3_original = s3_;
                    if (s3_ != null) {
                        // An entry whose shared converters are missing, or whose library rejects
                        // x, is counted as the used slot and sends the call on to the uncached
                        // form.
                        TruffleString.FromIntArrayUTF32Node fromIntNode__6 = this.fromInt;
                        if (fromIntNode__6 != null) {
                            TruffleString.SwitchEncodingNode switchEncNode__6 = this.switchEnc;
                            if (switchEncNode__6 == null || !s3_.lib_.accepts(x)) {
                                count3_++;
                                s3_ = null;
                            }
                        } else {
                            count3_++;
                            s3_ = null;
                        }
                    }
                    // Count below 1: the slot is free and a new entry is built.
                    if (s3_ == null && count3_ < 1) {
                        // The new entry is adopted by this node.
                        s3_ = this.insert(new Generic0Data());
                        InteropLibrary interopLib_2 = s3_.insert((CExtCommonNodesFactory.INTEROP_LIBRARY_.create(x)));
                        Objects.requireNonNull(interopLib_2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                        +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.lib_ = interopLib_2;
                        TruffleString.FromIntArrayUTF32Node fromIntNode__7 = this.fromInt;
                        if (fromIntNode__7 == null) {
                            // When absent, the converter is adopted by the new entry node, then
                            // also stored in this node's shared field.
                            fromIntNode__7 = s3_.insert((TruffleString.FromIntArrayUTF32Node.create()));
                            if (fromIntNode__7 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.fromInt == null) {
                            this.fromInt = fromIntNode__7;
                        }
                        TruffleString.SwitchEncodingNode switchEncNode__7 = this.switchEnc;
                        if (switchEncNode__7 == null) {
                            switchEncNode__7 = s3_.insert((TruffleString.SwitchEncodingNode.create()));
                            if (switchEncNode__7 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.switchEnc == null) {
                            this.switchEnc = switchEncNode__7;
                        }
                        // On a lost race, retry with a fresh snapshot.
                        if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                            continue;
                        }
                        // Once the cached generic form is active, Long values go through the
                        // library too, so its FromLongNode is dropped.
                        this.long_fromLongNode_ = null;
                        // ~0x19 clears bits 0, 3 and 4 (Byte, Short, Long) before bit 1 is set.
                        state_0 = state_0 & ~0x19;
                        state_0 = state_0 | 0b10 /* add-active Generic(Object) */;
                        state_0_ = state_0;
                    }
                    // Reached with the entry that matched or was just published; the shared
                    // converters are read from this node's fields.
                    if (s3_ != null) {
                        return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doGeneric(x, s3_.lib_, this.fromInt, this.switchEnc);
                    }
                    break;
                }
            }
            // Uncached generic form: it replaces every other case and accepts every value.
            InteropLibrary interopLib_3 = null;
            // Sets this node as the encapsulating node while the uncached library runs.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                interopLib_3 = CExtCommonNodesFactory.INTEROP_LIBRARY_.getUncached(x);
                TruffleString.FromIntArrayUTF32Node fromIntNode__10 = this.fromInt;
                if (fromIntNode__10 == null) {
                    fromIntNode__10 = this.insert((TruffleString.FromIntArrayUTF32Node.create()));
                    if (fromIntNode__10 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.fromInt == null) {
                    VarHandle.storeStoreFence();
                    this.fromInt = fromIntNode__10;
                }
                TruffleString.SwitchEncodingNode switchEncNode__10 = this.switchEnc;
                if (switchEncNode__10 == null) {
                    switchEncNode__10 = this.insert((TruffleString.SwitchEncodingNode.create()));
                    if (switchEncNode__10 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.switchEnc == null) {
                    VarHandle.storeStoreFence();
                    this.switchEnc = switchEncNode__10;
                }
                // The Long converter and the cached entry are both dropped here.
                this.long_fromLongNode_ = null;
                this.generic0_cache = null;
                // ~0x1b clears bits 0, 1, 3 and 4 before bit 2 is set, leaving the uncached form
                // as the only active case.
                state_0 = (state_0 & ~0x1b) | 0b100 /* add-active Generic(Object) */;
                state_0_ = state_0;
                return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doGeneric(x, interopLib_3, fromIntNode__10, switchEncNode__10);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Each call returns a fresh cached node.
         */
        @NeverDefault
        public static CExtCommonNodes.NativePrimitiveAsPythonCharNode create() {
            return new NativePrimitiveAsPythonCharNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.NativePrimitiveAsPythonCharNode getUncached() {
            return UNCACHED;
        }

        /**
         * Shared stateless uncached instance.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Stateless form: every value goes through doGeneric with uncached library and converters.
         */
        @GeneratedBy(CExtCommonNodes.NativePrimitiveAsPythonCharNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.NativePrimitiveAsPythonCharNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object x) {
                return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doGeneric(x,
                                CExtCommonNodesFactory.INTEROP_LIBRARY_.getUncached(x),
                                TruffleString.FromIntArrayUTF32Node.getUncached(),
                                TruffleString.SwitchEncodingNode.getUncached());
            }

        }

        /**
         * The single cache entry holding one library.
         */
        @GeneratedBy(CExtCommonNodes.NativePrimitiveAsPythonCharNode.class)
        @DenyReplace
        private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Set once before the entry is published.
             */
            @Node.Child InteropLibrary lib_;

            Generic0Data() {
            }

        }
    }

    /**
     * Single case for Integer input, handled by doUnsignedIntPositive; other types have no case
     * and throw UnsupportedSpecializationException on every call, since no bit is set for them.
     */
    @GeneratedBy(CExtCommonNodes.NativeUnsignedByteNode.class)
    public static final class NativeUnsignedByteNodeGen extends CExtCommonNodes.NativeUnsignedByteNode {

        /**
         * One bit: 1 once the Integer case is active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private NativeUnsignedByteNodeGen() {
        }

        @Override
        public Object execute(Object x) {
            int state_0 = state_0_;
            // Any non-zero state means the Integer case is active, as it is the only bit.
            if (state_0 != 0 /* is-active Integer(int) */ && x instanceof Integer) {
                int x0 = (int) x;
                return CExtCommonNodes.NativeUnsignedByteNode.doUnsignedIntPositive(x0);
            }
            // Not an Integer, or first call: deoptimize before updating the state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x);
        }

        /**
         * Returns int, which the Object entry boxes.
         */
        private int executeAndSpecialize(Object x) {
            int state_0 = state_0_;
            if (x instanceof Integer) {
                int x0 = (int) x;
                state_0 = state_0 | 0b1 /* add-active Integer(int) */;
                state_0_ = state_0;
                return CExtCommonNodes.NativeUnsignedByteNode.doUnsignedIntPositive(x0);
            }
            // Non-Integer input matches no case.
            throw new UnsupportedSpecializationException(this, null, x);
        }

        /**
         * Kept behind a boundary so building the exception stays out of compiled code; used by the
         * uncached form.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node node, Object x) {
            return new UnsupportedSpecializationException(node, null, x);
        }

        /**
         * Each call returns a fresh cached node.
         */
        @NeverDefault
        public static CExtCommonNodes.NativeUnsignedByteNode create() {
            return new NativeUnsignedByteNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.NativeUnsignedByteNode getUncached() {
            return UNCACHED;
        }

        /**
         * Shared stateless uncached instance.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Stateless form: the same Integer check on every call.
         */
        @GeneratedBy(CExtCommonNodes.NativeUnsignedByteNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.NativeUnsignedByteNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object x) {
                if (x instanceof Integer) {
                    int x0 = (int) x;
                    return CExtCommonNodes.NativeUnsignedByteNode.doUnsignedIntPositive(x0);
                }
                throw NativeUnsignedByteNodeGen.newUnsupportedSpecializationException1(this, x);
            }

        }
    }

    /**
     * Same shape as the unsigned byte node, delegating Integer input to this node's own
     * doUnsignedIntPositive; other types throw.
     */
    @GeneratedBy(CExtCommonNodes.NativeUnsignedShortNode.class)
    public static final class NativeUnsignedShortNodeGen extends CExtCommonNodes.NativeUnsignedShortNode {

        /**
         * One bit: 1 once the Integer case is active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private NativeUnsignedShortNodeGen() {
        }

        /**
         * Fast path for Integer input once the case is active.
         */
        @Override
        public Object execute(Object x) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active Integer(int) */ && x instanceof Integer) {
                int x0 = (int) x;
                return CExtCommonNodes.NativeUnsignedShortNode.doUnsignedIntPositive(x0);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x);
        }

        /**
         * Returns int, boxed by execute.
         */
        private int executeAndSpecialize(Object x) {
            int state_0 = state_0_;
            if (x instanceof Integer) {
                int x0 = (int) x;
                state_0 = state_0 | 0b1 /* add-active Integer(int) */;
                state_0_ = state_0;
                return CExtCommonNodes.NativeUnsignedShortNode.doUnsignedIntPositive(x0);
            }
            // Non-Integer input matches no case.
            throw new UnsupportedSpecializationException(this, null, x);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node node, Object x) {
            return new UnsupportedSpecializationException(node, null, x);
        }

        @NeverDefault
        public static CExtCommonNodes.NativeUnsignedShortNode create() {
            return new NativeUnsignedShortNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.NativeUnsignedShortNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Stateless form: the same Integer check on every call.
         */
        @GeneratedBy(CExtCommonNodes.NativeUnsignedShortNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.NativeUnsignedShortNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object x) {
                if (x instanceof Integer) {
                    int x0 = (int) x;
                    return CExtCommonNodes.NativeUnsignedShortNode.doUnsignedIntPositive(x0);
                }
                throw NativeUnsignedShortNodeGen.newUnsupportedSpecializationException1(this, x);
            }

        }
    }

    /**
     * Wraps an AsNativePrimitiveNode for a size and signedness fixed at construction: the values
     * go to the superclass constructor, and doGeneric receives only the object and the child. No
     * uncached form is offered.
     */
    @GeneratedBy(AsFixedNativePrimitiveNode.class)
    public static final class AsFixedNativePrimitiveNodeGen extends AsFixedNativePrimitiveNode {

        /**
         * Bit 0 set once the child has been created.
         */
        @CompilationFinal private int state_0_;
        /**
         * Child created on the first call and kept for the node's lifetime.
         */
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        /**
         * The size and signedness are passed to the superclass and not stored here.
         */
        private AsFixedNativePrimitiveNodeGen(int targetTypeSize, boolean signed) {
            super(targetTypeSize, signed);
        }

        /**
         * Any set bit means the child was created; a child that reads as null still sends the call
         * to the slow path.
         */
        @Override
        public Object execute(Object object) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                if (asNativePrimitiveNode__ != null) {
                    return doGeneric(object, asNativePrimitiveNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        /**
         * Runs on the first call: creates the child, publishes it after the fence and sets bit 0.
         */
        private Object executeAndSpecialize(Object object) {
            int state_0 = state_0_;
            AsNativePrimitiveNode asNativePrimitiveNode__ = super.insert((AsNativePrimitiveNodeGen.create()));
            Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
            state_0_ = state_0 = state_0 | 0b1;
            return doGeneric(object, asNativePrimitiveNode__);
        }

        /**
         * Each call returns a fresh node for the given size and signedness.
         */
        @NeverDefault
        public static AsFixedNativePrimitiveNode create(int targetTypeSize, boolean signed) {
            return new AsFixedNativePrimitiveNodeGen(targetTypeSize, signed);
        }

    }

    /**
     * Single-case node: doGeneric receives the object, this node as inliningTarget, an
     * EncodeNativeStringNode child and an inlined PRaiseNode.Lazy. execute and executeByte share
     * state: bit 0 marks the case active and bit 1 belongs to the raise helper.
     */
    @GeneratedBy(AsNativeCharNode.class)
    public static final class AsNativeCharNodeGen extends AsNativeCharNode {

        /**
         * Accessor for this class's state_0_.
         */
        private static final InlineSupport.StateField STATE_0_AsNativeCharNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Raise helper inlined into bit 1 of state_0_ and raiseNode__field1_.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_AsNativeCharNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 is the case flag; bit 1 belongs to the raise helper.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Encoder child created on the first call.
         */
        @Child private EncodeNativeStringNode encodeNativeStringNode_;
        /**
         * Node slot used only by the inlined raise helper.
         */
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        private AsNativeCharNodeGen() {
        }

        /**
         * Object entry: the byte result of doGeneric is boxed here.
         */
        @Override
        public Object execute(Object obj) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                EncodeNativeStringNode encodeNativeStringNode__ = this.encodeNativeStringNode_;
                if (encodeNativeStringNode__ != null) {
                    return AsNativeCharNode.doGeneric(obj, this, encodeNativeStringNode__, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj);
        }

        /**
         * Primitive-byte entry with the same checks, avoiding a box on the fast path.
         */
        @Override
        public byte executeByte(Object obj) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                EncodeNativeStringNode encodeNativeStringNode__ = this.encodeNativeStringNode_;
                if (encodeNativeStringNode__ != null) {
                    return AsNativeCharNode.doGeneric(obj, this, encodeNativeStringNode__, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj);
        }

        /**
         * Returns a byte, which the Object entry boxes.
         */
        private byte executeAndSpecialize(Object obj) {
            int state_0 = state_0_;
            Node inliningTarget = this;
            // Creates the encoder through its cached factory and adopts it under this node.
            EncodeNativeStringNode encodeNativeStringNode__ = super.insert((EncodeNativeStringNodeGen.create()));
            Objects.requireNonNull(encodeNativeStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.encodeNativeStringNode_ = encodeNativeStringNode__;
            state_0_ = state_0 = state_0 | 0b1;
            return AsNativeCharNode.doGeneric(obj, inliningTarget, encodeNativeStringNode__, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static AsNativeCharNode create() {
            return new AsNativeCharNodeGen();
        }

        @NeverDefault
        public static AsNativeCharNode getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless form: doGeneric with the uncached encoder and raise helper.
         */
        @GeneratedBy(AsNativeCharNode.class)
        @DenyReplace
        private static final class Uncached extends AsNativeCharNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object obj) {
                return AsNativeCharNode.doGeneric(obj, this, EncodeNativeStringNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
            }

            @Override
            @TruffleBoundary
            public byte executeByte(Object obj) {
                return AsNativeCharNode.doGeneric(obj, this, EncodeNativeStringNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }
    }

    /**
     * Has no case selection: execute always calls doIt with four helpers inlined into this node, a
     * branch profile, a size conversion, a length-slot call and an object-slots lookup. state_0_
     * holds bit 0 for the profile, bits 1-5 for the size conversion and bits 6-11 for the length
     * call; state_1_ bits 0-24 belong to the slots lookup. No uncached form exists.
     */
    @GeneratedBy(GetIndexNode.class)
    public static final class GetIndexNodeGen extends GetIndexNode {

        /**
         * Accessor for state_0_, split among three helpers.
         */
        private static final InlineSupport.StateField STATE_0_GetIndexNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Accessor for state_1_, used only by the slots lookup.
         */
        private static final InlineSupport.StateField STATE_1_GetIndexNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Branch profile named for a negative-index case, over bit 0.
         */
        private static final InlinedBranchProfile INLINED_INDEX_LT0_BRANCH_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetIndexNode_UPDATER.subUpdater(0, 1)));
        /**
         * Size conversion helper over bits 1-5 and two node slots.
         */
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_GetIndexNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));
        /**
         * Length-slot call helper over bits 6-11 and five node slots.
         */
        private static final CallSlotLenNode INLINED_CALL_LEN_NODE_ = CallSlotLenNodeGen.inline(InlineSupport.InlineTarget.create(CallSlotLenNode.class, STATE_0_GetIndexNode_UPDATER.subUpdater(6, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field5_", Node.class)));
        /**
         * The slots lookup needs 25 bits; with 12 bits of state_0_ already in use, 12 + 25 = 37
         * would exceed 32, so it gets state_1_ and an Object field of its own.
         */
        private static final GetObjectSlotsNode INLINED_GET_OBJECT_SLOTS_NODE_ = GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(GetObjectSlotsNode.class, STATE_1_GetIndexNode_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectSlotsNode__field2_", Object.class)));

        /**
         * Bits of the first three helpers; nothing here is a case flag.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Bits 0-24 of the slots lookup.
         */
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        /**
         * Node slots owned by the inlined helpers; this class never reads them itself.
         */
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;
        @Child @UnsafeAccessedField private Node asSizeNode__field2_;
        @Child @UnsafeAccessedField private Node callLenNode__field1_;
        @Child @UnsafeAccessedField private Node callLenNode__field2_;
        @Child @UnsafeAccessedField private Node callLenNode__field3_;
        @Child @UnsafeAccessedField private Node callLenNode__field4_;
        @Child @UnsafeAccessedField private Node callLenNode__field5_;
        @Child @UnsafeAccessedField private Node getObjectSlotsNode__field1_;
        /**
         * CompilationFinal Object slot used by the slots lookup.
         */
        @CompilationFinal @UnsafeAccessedField private Object getObjectSlotsNode__field2_;

        private GetIndexNodeGen() {
        }

        /**
         * No deoptimization here: each inlined helper specializes itself within its own bit range.
         */
        @Override
        public int execute(Object container, Object object) {
            // This node is the inlining target whose fields the static helpers use.
            Node inliningTarget = this;
            return GetIndexNode.doIt(container, object, inliningTarget, INLINED_INDEX_LT0_BRANCH_, INLINED_AS_SIZE_NODE_, INLINED_CALL_LEN_NODE_, INLINED_GET_OBJECT_SLOTS_NODE_);
        }

        /**
         * Each call returns a fresh node.
         */
        @NeverDefault
        public static GetIndexNode create() {
            return new GetIndexNodeGen();
        }
    }

    /**
     * Converts Integer and Long inputs by their sign through separate cases, and any other value
     * through doGeneric with a PythonObjectFactory. State bits: 0 doUnsignedIntPositive, 1
     * doUnsignedInt, 2 doGeneric, 3 doUnsignedLongPositive, 4 doUnsignedLongNegative. The factory
     * child is shared by doUnsignedLongNegative and doGeneric.
     */
    @GeneratedBy(NativeUnsignedPrimitiveAsPythonObjectNode.class)
    public static final class NativeUnsignedPrimitiveAsPythonObjectNodeGen extends NativeUnsignedPrimitiveAsPythonObjectNode {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Case bits as laid out in the class comment.
         */
        @CompilationFinal private int state_0_;
        /**
         * Shared factory, created by the first case that needs it and kept afterwards.
         */
        @Child private PythonObjectFactory factory;

        private NativeUnsignedPrimitiveAsPythonObjectNodeGen() {
        }

        @Override
        public Object execute(Object object) {
            int state_0 = state_0_;
            if (state_0 != 0  /* fast-path-active NativeUnsignedPrimitiveAsPythonObjectNode.doGeneric(Object, PythonObjectFactory):Object|NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedInt(int):Object|NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedIntPositive(int):Object|NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongPositive(long):Object|NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongNegative(long, PythonObjectFactory):Object */) {
                // Non-negative ints go to the Positive case; once doUnsignedInt is active it takes
                // every int, including negative ones.
                if ((state_0 & 0b11) != 0 && object instanceof Integer) {
                    int object1_ = (int) object;
                    if ((state_0 & 0b1) != 0 && object1_ >= 0) {
                        return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedIntPositive(object1_);
                    }
                    if ((state_0 & 0b10) != 0) {
                        return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedInt(object1_);
                    }
                }
                // Long values split by sign into two cases with disjoint guards.
                if ((state_0 & 0b11000) != 0 && object instanceof Long) {
                    long object2_ = (long) object;
                    if ((state_0 & 0b1000) != 0 && object2_ >= 0L) {
                        return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongPositive(object2_);
                    }
                    // The factory is read from the field directly; a null field sends the call to
                    // the slow path.
                    if ((state_0 & 0b10000) != 0 && this.factory != null && object2_ < 0L) {
                        return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongNegative(object2_, this.factory);
                    }
                }
                // doGeneric accepts any value, so it is checked last.
                if ((state_0 & 0b100) != 0 && this.factory != null) {
                    return NativeUnsignedPrimitiveAsPythonObjectNode.doGeneric(object, this.factory);
                }
            }
            // Nothing active matched: deoptimize before changing the state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        /**
         * Example: Integer 7 sets bit 0; a later Integer -1 fails value >= 0, so doUnsignedInt
         * replaces it and the state becomes (0b1 & 0xfffffffe) | 0b10 = 0b10. A Double then adds
         * doGeneric and clears every other bit with 0xffffffe4, leaving 0b100.
         */
        private Object executeAndSpecialize(Object object) {
            int state_0 = state_0_;
            if (object instanceof Integer) {
                int object1_ = (int) object;
                // Mask 0b110: refused when doUnsignedInt or doGeneric is active.
                if ((state_0 & 0b110) == 0/* is-not NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedInt(int):Object */ && object1_ >= 0) {
                    state_0_ = state_0 = state_0 | 0b1 /* add NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedIntPositive(int):Object */;
                    return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedIntPositive(object1_);
                }
                // doUnsignedInt is added only while doGeneric is inactive, replacing the Positive
                // case.
                if ((state_0 & 0b100) == 0/* is-not NativeUnsignedPrimitiveAsPythonObjectNode.doGeneric(Object, PythonObjectFactory):Object */) {
                    state_0_ = state_0 = (state_0 & 0xfffffffe /* remove NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedIntPositive(int):Object */) | 0b10 /* add NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedInt(int):Object */;
                    return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedInt(object1_);
                }
            }
            // Long cases, added only while doGeneric is inactive.
            if (object instanceof Long) {
                long object2_ = (long) object;
                if ((state_0 & 0b100) == 0/* is-not NativeUnsignedPrimitiveAsPythonObjectNode.doGeneric(Object, PythonObjectFactory):Object */ && object2_ >= 0L) {
                    state_0_ = state_0 = state_0 | 0b1000 /* add NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongPositive(long):Object */;
                    return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongPositive(object2_);
                }
                // Negative longs need the shared factory, created here if no earlier case made it.
                if ((state_0 & 0b100) == 0/* is-not NativeUnsignedPrimitiveAsPythonObjectNode.doGeneric(Object, PythonObjectFactory):Object */ && object2_ < 0L) {
                    PythonObjectFactory factory2 = this.factory;
                    if (factory2 != null) {
                        factory2 = factory;
                    } else {
                        factory2 = super.insert((PythonObjectFactory.create()));
                        if (factory2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory2;
                    }
                    state_0_ = state_0 = state_0 | 0b10000 /* add NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongNegative(long, PythonObjectFactory):Object */;
                    return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongNegative(object2_, factory2);
                }
            }
            // Any other value, or one whose case is blocked by doGeneric, goes to doGeneric with
            // the shared factory.
            PythonObjectFactory factory2 = this.factory;
            if (factory2 != null) {
                factory2 = factory;
            } else {
                factory2 = super.insert((PythonObjectFactory.create()));
                if (factory2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (factory == null) {
                VarHandle.storeStoreFence();
                this.factory = factory2;
            }
            // 0xffffffe4 clears bits 0, 1, 3 and 4 before bit 2 is set, so doGeneric becomes the
            // only active case.
            state_0_ = state_0 = (state_0 & 0xffffffe4 /* remove NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedIntPositive(int):Object, NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedInt(int):Object, NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongPositive(long):Object, NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongNegative(long, PythonObjectFactory):Object */) | 0b100 /* add NativeUnsignedPrimitiveAsPythonObjectNode.doGeneric(Object, PythonObjectFactory):Object */;
            return NativeUnsignedPrimitiveAsPythonObjectNode.doGeneric(object, factory2);
        }

        @NeverDefault
        public static NativeUnsignedPrimitiveAsPythonObjectNode create() {
            return new NativeUnsignedPrimitiveAsPythonObjectNodeGen();
        }

        @NeverDefault
        public static NativeUnsignedPrimitiveAsPythonObjectNode getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless form: doGeneric with the uncached factory for every value, Integer and Long
         * included.
         */
        @GeneratedBy(NativeUnsignedPrimitiveAsPythonObjectNode.class)
        @DenyReplace
        private static final class Uncached extends NativeUnsignedPrimitiveAsPythonObjectNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object object) {
                return NativeUnsignedPrimitiveAsPythonObjectNode.doGeneric(object, PythonObjectFactory.getUncached());
            }
        }
    }

    /**
     * Inlined and uncached forms of a single-case node: doGeneric receives the thread state and a
     * WritePointerNode. The host supplies one state bit and one reference slot for that writer.
     */
    @GeneratedBy(CExtCommonNodes.ClearCurrentExceptionNode.class)
    public static final class ClearCurrentExceptionNodeGen {
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CExtCommonNodes.ClearCurrentExceptionNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must reserve one state bit and one Node reference slot.
         */
        @NeverDefault
        public static CExtCommonNodes.ClearCurrentExceptionNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CExtCommonNodes.ClearCurrentExceptionNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.ClearCurrentExceptionNode implements UnadoptableNode {

            /**
             * Accessor for the host's single bit.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Accessor for the host slot holding the pointer writer.
             */
            private final InlineSupport.ReferenceField<CStructAccess.WritePointerNode> writePointerNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CExtCommonNodes.ClearCurrentExceptionNode.class);
                this.state_0_ = target.getState(0, 1);
                this.writePointerNode_ = target.getReference(1, CStructAccess.WritePointerNode.class);
            }

            /**
             * Bit not set or writer not yet visible: specialize and return, since the
             * specialization step performs the call itself and the fast call must not run a second
             * time.
             */
            @Override
            public void execute(Node inliningTarget, PythonContext.PythonThreadState threadState) {
                int state_0 = state_0_.get(inliningTarget);
                CStructAccess.WritePointerNode writePointerNode__;
                if ((state_0 & 0b1) == 0 || (writePointerNode__ = writePointerNode_.get(inliningTarget)) == null) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(inliningTarget, threadState);
                    return;
                }
                CExtCommonNodes.ClearCurrentExceptionNode.doGeneric(threadState, writePointerNode__);
            }

            /**
             * Creates the writer under the host node, publishes it after the fence, sets the bit
             * and runs.
             */
            private void executeAndSpecialize(Node inliningTarget, PythonContext.PythonThreadState threadState) {
                int state_0 = state_0_.get(inliningTarget);
                CStructAccess.WritePointerNode writePointerNode__ = inliningTarget.insert(CStructAccessFactory.WritePointerNodeGen.create());
                Objects.requireNonNull(writePointerNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_.set(inliningTarget, writePointerNode__);
                state_0 = state_0 | 0b1;
                this.state_0_.set(inliningTarget, state_0);
                CExtCommonNodes.ClearCurrentExceptionNode.doGeneric(threadState, writePointerNode__);
            }
        }

        /**
         * Stateless form: doGeneric with the uncached pointer writer.
         */
        @GeneratedBy(CExtCommonNodes.ClearCurrentExceptionNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.ClearCurrentExceptionNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public void execute(Node inliningTarget, PythonContext.PythonThreadState threadState) {
                CExtCommonNodes.ClearCurrentExceptionNode.doGeneric(threadState, CStructAccess.WritePointerNode.getUncached());
            }

        }
    }

    /**
     * Returns a long: Long values via doLong, NativePointer instances via doNativePointer, and
     * other values for which isNativePointer does not hold via doOther with an interop library. Up
     * to three libraries are cached per host before switching to one uncached library. Inline
     * state bits: 0 doLong, 1 doNativePointer, 2 cached doOther, 3 uncached doOther.
     */
    @GeneratedBy(CExtCommonNodes.CoerceNativePointerToLongNode.class)
    public static final class CoerceNativePointerToLongNodeGen {
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Kept behind a boundary so building the exception stays out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_,
                        Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static CExtCommonNodes.CoerceNativePointerToLongNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must reserve 4 state bits and one reference slot, which holds the head of the
         * cached library list.
         */
        @NeverDefault
        public static CExtCommonNodes.CoerceNativePointerToLongNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CExtCommonNodes.CoerceNativePointerToLongNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.CoerceNativePointerToLongNode implements UnadoptableNode {

            /**
             * Accessor for the host's 4 bits.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Accessor for the head of the cached list, newest entry first.
             */
            private final InlineSupport.ReferenceField<Other0Data> other0_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CExtCommonNodes.CoerceNativePointerToLongNode.class);
                this.state_0_ = target.getState(0, 4);
                this.other0_cache = target.getReference(1, Other0Data.class);
            }

            @Override
            @ExplodeLoop
            public long execute(Node inliningTarget, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // Long values need no child.
                    if ((state_0 & 0b1) != 0 /* is-state_0 doLong */ && value instanceof Long value_) {
                        return CExtCommonNodes.CoerceNativePointerToLongNode.doLong(value_);
                    }
                    // NativePointer instances need no child.
                    if ((state_0 & 0b10) != 0 /* is-state_0 doNativePointer(NativePointer) */ && value instanceof NativePointer value_1) {
                        return CExtCommonNodes.CoerceNativePointerToLongNode.doNativePointer(value_1);
                    }
                    // Mask 0b1100 covers the cached and uncached doOther forms.
                    if ((state_0 & 0b1100) != 0 /* is-state_0 cached or uncached doOther(Object, InteropLibrary) */) {
                        if ((state_0 & 0b100) != 0 /* is-state_0 cached doOther(Object, InteropLibrary) */) {
                            for (Other0Data s1_ = other0_cache.get(inliningTarget); s1_ != null; s1_ = s1_.next_) {
                                // An entry answers only if its library accepts the value and the
                                // value is not a native pointer.
                                if ((s1_.lib_.accepts(value)) && !(CExtCommonNodes.CoerceNativePointerToLongNode.isNativePointer(value))) {
                                    return CExtCommonNodes.CoerceNativePointerToLongNode.doOther(value, (s1_.lib_));
                                }
                            }
                        }
                        // The uncached form takes any value that is not a native pointer, so it
                        // follows the cached entries.
                        if ((state_0 & 0b1000) != 0 /* is-state_0 uncached doOther(Object, InteropLibrary) */ && !(CExtCommonNodes.CoerceNativePointerToLongNode.isNativePointer(value))) {
                            return other1Boundary(state_0, inliningTarget, value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value);
            }

            /**
             * Sets the host node, not this object, as the encapsulating node, since this inlined
             * object has no parent in the tree.
             */
            @CompilerDirectives.TruffleBoundary
            private long other1Boundary(int state_0, Node inliningTarget, Object value) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    InteropLibrary lib = CExtCommonNodesFactory.INTEROP_LIBRARY_.getUncached(value);
                    return CExtCommonNodes.CoerceNativePointerToLongNode.doOther(value, lib);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }

            /**
             * Order: Long, then NativePointer, then cached doOther entries, then uncached doOther;
             * values for which isNativePointer holds and that are neither of the first two types
             * throw.
             */
            private long executeAndSpecialize(Node inliningTarget, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                if (value instanceof Long value_) {
                    state_0 = state_0 | 0b1 /* add-state_0 doLong */;
                    this.state_0_.set(inliningTarget, state_0);
                    return CExtCommonNodes.CoerceNativePointerToLongNode.doLong(value_);
                }
                if (value instanceof NativePointer value_1) {
                    state_0 = state_0 | 0b10 /* add-state_0 doNativePointer(NativePointer) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return CExtCommonNodes.CoerceNativePointerToLongNode.doNativePointer(value_1);
                }
                // Cached libraries are added only while uncached doOther is inactive.
                if ((state_0 & 0b1000) == 0 /* is-not state_0 uncached doOther(Object, InteropLibrary) */) {
                    while (true) {
                        int count1_ = 0;
                        // Snapshot of the head; compareAndSet below publishes only if it is
                        // unchanged.
                        Other0Data s1_curr_ = (other0_cache.getVolatile(inliningTarget));
                        Other0Data s1_prev_ = s1_curr_;
                        // Walk past entries that reject the value, counting them.
                        for (; s1_curr_ != null && (!s1_curr_.lib_.accepts(value)
                                        || CExtCommonNodes.CoerceNativePointerToLongNode.isNativePointer(value)); s1_curr_ = s1_curr_.next_) {
                            count1_++;
                        }
                        // Example: with three entries already present count1_ is 3, so no fourth
                        // is added and the call continues to the uncached form, which drops the
                        // list.
                        if (s1_curr_ == null && !(CExtCommonNodes.CoerceNativePointerToLongNode.isNativePointer(value)) && count1_ < (3)) {
                            // The new entry links to the previous head and is inserted under the
                            // host node.
                            s1_curr_ = inliningTarget.insert((new Other0Data(s1_prev_)));
                            InteropLibrary lib;
                            lib = (CExtCommonNodesFactory.INTEROP_LIBRARY_.create(value));
                            lib = (s1_curr_.insert((lib)));
                            Objects.requireNonNull(lib,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_curr_.lib_ = lib;
                            if (!(other0_cache.compareAndSet(inliningTarget, s1_prev_, s1_curr_))) {
                                // another thread changed the cache; retry
                                continue;
                            }
                            // Only after a successful publication does the cached bit get set.
                            state_0 = state_0 | 0b100 /* add-state_0 cached doOther(Object, InteropLibrary) */;
                            this.state_0_.set(inliningTarget, state_0);
                        }
                        // Reached with the entry that matched or was just published.
                        if (s1_curr_ != null) {
                            return CExtCommonNodes.CoerceNativePointerToLongNode.doOther(value, (s1_curr_.lib_));
                        }
                        // No usable entry: continue to the uncached form.
                        break;
                    }
                }
                {
                    InteropLibrary lib = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                    try {
                        // The uncached form shares doOther's guard: values for which
                        // isNativePointer holds are refused.
                        if (!(CExtCommonNodes.CoerceNativePointerToLongNode.isNativePointer(value))) {
                            {
                                lib = (CExtCommonNodesFactory.INTEROP_LIBRARY_.getUncached(value));
                            }
                            // Dropping the list and clearing bit 2 leaves the uncached form as the
                            // only doOther path from now on.
                            other0_cache.set(inliningTarget, null);
                            state_0 = (state_0 & ~0b100 /* remove-state_0 cached doOther(Object, InteropLibrary) */) | 0b1000 /* add-state_0 uncached doOther(Object, InteropLibrary) */;
                            this.state_0_.set(inliningTarget, state_0);
                            return CExtCommonNodes.CoerceNativePointerToLongNode.doOther(value, lib);
                        }
                    } finally {
                        encapsulating_.set(encapsulatingNode_);
                    }
                }
                // Reached when isNativePointer holds for a value that is neither a Long nor a
                // NativePointer instance.
                throw CoerceNativePointerToLongNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, value);
            }
        }

        /**
         * One cache entry: a library specialized to a receiver kind and a link to the previous
         * head.
         */
        @GeneratedBy(CExtCommonNodes.CoerceNativePointerToLongNode.class)
        @DenyReplace
        private static final class Other0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Previous head of the list; null for the oldest entry.
             */
            @Node.Child Other0Data next_;
            /**
             * Set once before the entry is published by compareAndSet.
             */
            @Node.Child InteropLibrary lib_;

            Other0Data(Other0Data next_) {
                this.next_ = next_;
            }
        }

        /**
         * Stateless form: the same order on every call, with an uncached library obtained for the
         * value.
         */
        @GeneratedBy(CExtCommonNodes.CoerceNativePointerToLongNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.CoerceNativePointerToLongNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public long execute(Node inliningTarget, Object value) {
                {
                    if (value instanceof Long value_) {
                        return CExtCommonNodes.CoerceNativePointerToLongNode.doLong(value_);
                    }
                    if (value instanceof NativePointer value_1) {
                        return CExtCommonNodes.CoerceNativePointerToLongNode.doNativePointer(value_1);
                    }
                    if (!(CExtCommonNodes.CoerceNativePointerToLongNode.isNativePointer(value))) {
                        {
                            InteropLibrary lib = CExtCommonNodesFactory.INTEROP_LIBRARY_.getUncached(value);
                            return CExtCommonNodes.CoerceNativePointerToLongNode.doOther(value, lib);
                        }
                    }
                }
                throw CoerceNativePointerToLongNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, value);
            }

        }
    }
}
