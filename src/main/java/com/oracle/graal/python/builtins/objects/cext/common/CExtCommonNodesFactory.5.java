package com.oracle.graal.python.builtins.objects.cext.common;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeVoidPtr;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Factories for CExtCommonNodes. Each node offers an inlined or cached form with specialization
 * state, plus a stateless uncached form.
 */
@GeneratedBy(CExtCommonNodes.class)
public final class CExtCommonNodesFactory {

    @GeneratedBy(CExtCommonNodes.TransformExceptionFromNativeNode.class)
    public static final class TransformExceptionFromNativeNodeGen {

        /**
         * One shared uncached instance. It holds no state, so all callers can use it.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CExtCommonNodes.TransformExceptionFromNativeNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host node must supply 5 state bits and one Node reference field to hold this node's
         * inlined state.
         */
        @NeverDefault
        public static CExtCommonNodes.TransformExceptionFromNativeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new TransformExceptionFromNativeNodeGen.Inlined(target);
        }

        @GeneratedBy(CExtCommonNodes.TransformExceptionFromNativeNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.TransformExceptionFromNativeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> clearCurrentExceptionNode__field1_;
            private final InlinedConditionProfile errOccurredProfile_;
            private final InlinedConditionProfile indicatesErrorProfile_;
            private final CExtCommonNodes.ClearCurrentExceptionNode clearCurrentExceptionNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                super();
                assert inlineTarget.getTargetClass().isAssignableFrom(CExtCommonNodes.TransformExceptionFromNativeNode.class);
                // The 5 bits taken here must match bits = 5 declared in inline. They are split
                // below as 2 + 2 + 1.
                this.state_0_ = inlineTarget.getState(0, 5);
                this.clearCurrentExceptionNode__field1_ = inlineTarget.getReference(1, Node.class);
                // Bits 0-1 belong to errOccurredProfile and bits 2-3 to indicatesErrorProfile.
                // Overlapping ranges would corrupt both profiles.
                this.errOccurredProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(0, 2)));
                this.indicatesErrorProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(2, 2)));
                // Bit 4 and the reference field belong to the inlined ClearCurrentExceptionNode.
                this.clearCurrentExceptionNode_ = ClearCurrentExceptionNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.ClearCurrentExceptionNode.class, state_0_.subUpdater(4, 1), clearCurrentExceptionNode__field1_));
            }

            @Override
            public void execute(Node inliningTarget, PythonContext.PythonThreadState threadState, TruffleString name, boolean checkResult, boolean ignoreExisting, TruffleString message, TruffleString frameName) {
                // state_0_ is listed three times, once for each user of its sub-ranges: the two
                // profiles and the clear node.
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_, state_0_, clearCurrentExceptionNode__field1_);
                doGeneric(inliningTarget, threadState, name, checkResult, ignoreExisting, message, frameName, errOccurredProfile_, indicatesErrorProfile_, clearCurrentExceptionNode_);
            }
        }

        @GeneratedBy(CExtCommonNodes.TransformExceptionFromNativeNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.TransformExceptionFromNativeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, PythonContext.PythonThreadState threadState, TruffleString name, boolean checkResult, boolean ignoreExisting, TruffleString message, TruffleString frameName) {
                // The uncached profiles keep no counts, so this path takes no specialization
                // state.
                doGeneric(inliningTarget, threadState, name, checkResult, ignoreExisting, message, frameName, InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), ClearCurrentExceptionNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(CExtCommonNodes.GetByteArrayNode.class)
    public static final class GetByteArrayNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CExtCommonNodes.GetByteArrayNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 2 state bits and one reference field that holds the cached
         * ReadByteNode.
         */
        @NeverDefault
        public static CExtCommonNodes.GetByteArrayNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new GetByteArrayNodeGen.Inlined(target);
        }

        @GeneratedBy(CExtCommonNodes.GetByteArrayNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.GetByteArrayNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadByteNode> foreign_readNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                super();
                assert inlineTarget.getTargetClass().isAssignableFrom(CExtCommonNodes.GetByteArrayNode.class);
                // Two state bits: 0b1 for doCArrayWrapper and 0b10 for doForeign. The width must
                // match the bits = 2 declared in inline.
                this.state_0_ = inlineTarget.getState(0, 2);
                this.foreign_readNode_ = inlineTarget.getReference(1, CStructAccess.ReadByteNode.class);
            }

            @Override
            public byte[] execute(Node inliningTarget, Object o, long n) throws InteropException, OverflowException {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // The wrapper case is tested before doForeign because doForeign accepts any
                    // object. Testing it first would hide the wrapper path.
                    if ((state_0 & 0b1) != 0 /* is-state_0 doCArrayWrapper(CByteArrayWrapper, long) */ && o instanceof CArrayWrappers.CByteArrayWrapper) {
                        CArrayWrappers.CByteArrayWrapper oCast = (CArrayWrappers.CByteArrayWrapper) o;
                        return doCArrayWrapper(oCast, n);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doForeign(Object, long, ReadByteNode) */) {
                        CStructAccess.ReadByteNode readNodeValue = foreign_readNode_.get(inliningTarget);
                        // The state bit can be seen before the node field on another thread, so a
                        // null node means "not ready yet" and falls through to specializing again.
                        if (readNodeValue != null) {
                            return doForeign(o, n, readNodeValue);
                        }
                    }
                }
                // No active case fits this argument, so compiled code that assumed the current
                // state is dropped before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, o, n);
            }

            private byte[] executeAndSpecialize(Node inliningTarget, Object o, long n) {
                int state_0 = state_0_.get(inliningTarget);
                // A CByteArrayWrapper always takes the wrapper path. Every other object takes
                // doForeign, whose ReadByteNode is created once and then reused.
                if (o instanceof CArrayWrappers.CByteArrayWrapper) {
                    CArrayWrappers.CByteArrayWrapper oCast = (CArrayWrappers.CByteArrayWrapper) o;
                    state_0 = state_0 | 0b1 /* add-state_0 doCArrayWrapper(CByteArrayWrapper, long) */;
                    state_0_.set(inliningTarget, state_0);
                    return doCArrayWrapper(oCast, n);
                } else {
                    {
                        // insert adopts the new node under the inlining target so it becomes part
                        // of that node's tree.
                        CStructAccess.ReadByteNode readNodeValue = (CStructAccess.ReadByteNode) inliningTarget.insert(CStructAccessFactory.ReadByteNodeGen.create());
                        // A null cache could not be told apart from an unset one, because the fast
                        // path treats null as uninitialized and would specialize forever.
                        Objects.requireNonNull(readNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the fully built read node visible to other threads
                        // before its field is published. The field is also set before the state
                        // bit, so a reader that sees bit 0b10 also finds the node. Reordering
                        // these steps would let a compiled path read a half-published cache.
                        VarHandle.storeStoreFence();
                        foreign_readNode_.set(inliningTarget, readNodeValue);
                        state_0 = state_0 | 0b10 /* add-state_0 doForeign(Object, long, ReadByteNode) */;
                        state_0_.set(inliningTarget, state_0);
                        return doForeign(o, n, readNodeValue);
                    }
                }
            }
        }

        @GeneratedBy(CExtCommonNodes.GetByteArrayNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.GetByteArrayNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte[] execute(Node inliningTarget, Object o, long n) throws InteropException, OverflowException {
                // The same dispatch order as the cached form, but without state. Foreign objects
                // use the shared uncached ReadByteNode.
                if (o instanceof CArrayWrappers.CByteArrayWrapper) {
                    CArrayWrappers.CByteArrayWrapper oCast = (CArrayWrappers.CByteArrayWrapper) o;
                    return doCArrayWrapper(oCast, n);
                }
                return doForeign(o, n, CStructAccessFactory.ReadByteNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(CExtCommonNodes.AsNativePrimitiveNode.class)
    public static final class AsNativePrimitiveNodeGen extends CExtCommonNodes.AsNativePrimitiveNode {

        private static final InlineSupport.StateField GENERIC__AS_NATIVE_PRIMITIVE_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(AsNativePrimitiveNodeGen.GenericData.lookup_(), "generic_state_0_");
        /**
         * This one static GetClassNode keeps its 17 state bits and its child in the fields of
         * whichever GenericData it is handed. That is why every call must pass that GenericData as
         * the inlining target.
         */
        private static final GetClassNode INLINED_GENERIC_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GENERIC__AS_NATIVE_PRIMITIVE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(AsNativePrimitiveNodeGen.GenericData.lookup_(), "generic_getClassNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit layout of state_0_. Bit 0 is IntToInt32, bit 1 doGeneric, bits 2-6 the remaining int
         * cases, bits 7-13 the long cases, bit 14 VoidPtrToI64, bits 15-18 the PInt cases and bit
         * 19 doUnsupportedTargetSize. For example, 0b101 means only IntToInt32 and IntToUInt32Pos
         * are active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PRaiseNode raiseNativeNode;
        @Child private PRaiseNode raiseNode;
        @Child private AsNativePrimitiveNodeGen.GenericData generic_cache;

        @GeneratedBy(CExtCommonNodes.AsNativePrimitiveNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * CompilationFinal lets compiled code treat the recorded GetClassNode state as a
             * constant until it is invalidated.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_getClassNode__field1_;
            @Child LookupSpecialMethodSlotNode lookupIndex_;
            @Child CallUnaryMethodNode call_;

            GenericData() {
                super();
            }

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
                // Mask 0b111_1101 covers bits 0 and 2-6, the int cases. Bit 1 belongs to
                // doGeneric, so it is left out of this group.
                if ((state_0 & 0b111_1101) != 0 /* is-state_0 doIntToInt32(int, int, int, boolean) || doIntToUInt32Pos(int, int, int, boolean) || doIntToUInt32(int, int, int, boolean, PRaiseNode) || doIntToInt64(int, int, int, boolean) || doIntToUInt64Pos(int, int, int, boolean) || doIntToUInt64(int, int, int, boolean, PRaiseNode) */ && value instanceof Integer) {
                    int valueCast = (int) value;
                    if ((state_0 & 0b1) != 0 /* is-state_0 doIntToInt32(int, int, int, boolean) */ && targetTypeSize == 4 && signed != 0) {
                        return doIntToInt32(valueCast, signed, targetTypeSize, exact);
                    }
                    // The Pos variant applies only when the value is non-negative. A negative int
                    // with an unsigned target skips it and reaches the variant that carries
                    // raiseNativeNode.
                    if ((state_0 & 0b100) != 0 /* is-state_0 doIntToUInt32Pos(int, int, int, boolean) */ && targetTypeSize == 4 && signed == 0 && valueCast >= 0) {
                        return doIntToUInt32Pos(valueCast, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 doIntToUInt32(int, int, int, boolean, PRaiseNode) */) {
                        PRaiseNode raiseNativeNodeValue = this.raiseNativeNode;
                        // raiseNativeNode is filled in while specializing. Null means this case is
                        // not ready and execution falls through to the slow path.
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
                        // The exact cases require exact == true, and the Lossy cases below require
                        // exact == false. So for one call the two groups never both match.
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
                    // Unlike the cases above, this guard does not test signed, so one case serves
                    // both signed and unsigned 4-byte targets when exact is false.
                    if ((state_0 & 0b10_0000_0000_0000) != 0 /* is-state_0 doLongToInt32Lossy(long, int, int, boolean) */ && !exact && targetTypeSize == 4) {
                        return doLongToInt32Lossy(valueCast_, signed, targetTypeSize, exact);
                    }
                }
                if ((state_0 & 0b100_0000_0000_0000) != 0 /* is-state_0 doVoidPtrToI64(PythonNativeVoidPtr, int, int, boolean) */ && value instanceof PythonNativeVoidPtr) {
                    PythonNativeVoidPtr valueCast__ = (PythonNativeVoidPtr) value;
                    // A void pointer converts only to an 8-byte target. Any other size falls
                    // through to the generic or unsupported-size cases.
                    if (targetTypeSize == 8) {
                        return doVoidPtrToI64(valueCast__, signed, targetTypeSize, exact);
                    }
                }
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
                // Mask 0b1000_0000_0000_0000_0010 covers bits 1 and 19. These two cases are tried
                // last and split on targetTypeSize: doGeneric takes 4 or 8, and
                // doUnsupportedTargetSize takes every other size.
                if ((state_0 & 0b1000_0000_0000_0000_0010) != 0 /* is-state_0 doGeneric(Object, int, int, boolean, Node, GetClassNode, LookupSpecialMethodSlotNode, CallUnaryMethodNode, PRaiseNode) || doUnsupportedTargetSize(Object, int, int, boolean, PRaiseNode) */) {
                    if ((state_0 & 0b10) != 0 /* is-state_0 doGeneric(Object, int, int, boolean, Node, GetClassNode, LookupSpecialMethodSlotNode, CallUnaryMethodNode, PRaiseNode) */) {
                        AsNativePrimitiveNodeGen.GenericData genericData = this.generic_cache;
                        if (genericData != null) {
                            PRaiseNode raiseNodeValue_____ = this.raiseNode;
                            if (raiseNodeValue_____ != null && (targetTypeSize == 4 || targetTypeSize == 8)) {
                                // The GenericData instance is the inlining target because the
                                // shared GetClassNode stores its state in GenericData's fields.
                                // Passing "this" would read the wrong fields.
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
            // Nothing active matched. Compiled code is invalidated, and the interpreter picks a
            // case and records its bit in state_0_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, signed, targetTypeSize, exact);
        }

        /**
         * A byte matches none of the int, long, PInt or pointer cases. Only the two catch-all
         * cases apply, and the byte reaches them boxed as an Object.
         */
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
    }
}
