package com.oracle.graal.python.builtins.objects.cext.common;

import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.PrimitiveNativeWrapper;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;

/**
 * Holds the node classes that convert Python integer values to native primitives of a given byte
 * width and signedness.
 */
@GeneratedBy(CExtCommonNodes.class)
public final class CExtCommonNodesFactory {

    /**
     * Dispatches on the value's type and on nbytes/sign, and records each specialization it takes
     * as a bit in state_0_.
     */
    @GeneratedBy(CExtCommonNodes.ConvertPIntToPrimitiveNode.class)
    public static final class ConvertPIntToPrimitiveNodeGen extends CExtCommonNodes.ConvertPIntToPrimitiveNode {

        private static final Uncached UNCACHED = new Uncached();

        private @Child CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode;
        /**
         * Bits 0-4 are the five wrapper cases, bit 5 is doInt, bit 6 is doOther and bit 7 is
         * doLong. The highest bit used is 0b10000000, which is why inline() asks for an 8-bit
         * state field.
         */
        private @CompilerDirectives.CompilationFinal int state_0_;

        @Override
        public Object execute(Node inliningTarget, Object value, int sign, int nbytes,
                        boolean signed) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // 0b11111 covers all five wrapper bits, so one test skips the whole wrapper block
                // when none of them is active.
                if ((state_0 & 0b11111) != 0  /* is-active doWrapperToInt32 || doWrapperToUInt32Pos || doWrapperToInt64 || doWrapperToUInt64Pos || doWrapperGeneric */) {
                    if (value instanceof PrimitiveNativeWrapper) {
                        PrimitiveNativeWrapper value1 = (PrimitiveNativeWrapper) value;
                        // Each fixed-width case also checks its fits guard. A wrapper whose value
                        // does not fit falls through to the next case, and finally to
                        // doWrapperGeneric.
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
                        if ((state_0 & 0b10000) != 0  /* is-active doWrapperGeneric(PrimitiveNativeWrapper, int, int, boolean, AsNativePrimitiveNode) */) {
                            CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = this.asNativePrimitiveNode;
                            // The child is read into a local and checked for null. If it has not
                            // been published yet, the call falls through to specialization instead
                            // of passing null.
                            if (asNativePrimitiveNodeValue_ != null) {
                                return doWrapperGeneric(value1, sign, nbytes, signed, asNativePrimitiveNodeValue_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b100000) != 0  /* is-active doInt(int, int, int, boolean, AsNativePrimitiveNode) */) {
                    if (value instanceof Integer) {
                        int valueInt = (int) value;
                        CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = this.asNativePrimitiveNode;
                        if (asNativePrimitiveNodeValue_ != null) {
                            return doInt(valueInt, sign, nbytes, signed, asNativePrimitiveNodeValue_);
                        }
                    }
                }
                // doLong uses bit 7 while doOther uses bit 6. Bit order does not follow the order
                // of these checks.
                if ((state_0 & 0b10000000) != 0  /* is-active doLong(long, int, int, boolean, AsNativePrimitiveNode) */) {
                    if (value instanceof Long) {
                        long valueLong = (long) value;
                        CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = this.asNativePrimitiveNode;
                        if (asNativePrimitiveNodeValue_ != null) {
                            return doLong(valueLong, sign, nbytes, signed, asNativePrimitiveNodeValue_);
                        }
                    }
                }
                if ((state_0 & 0b1000000) != 0  /* is-active doOther(Object, int, int, boolean, AsNativePrimitiveNode) */) {
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = this.asNativePrimitiveNode;
                    if (asNativePrimitiveNodeValue_ != null) {
                        // Wrappers are excluded here so they always reach one of the wrapper
                        // specializations above.
                        if (!CApiGuards.isPrimitiveNativeWrapper(value)) {
                            return doOther(value, sign, nbytes, signed, asNativePrimitiveNodeValue_);
                        }
                    }
                }
            }
            // state_0_ is compilation-final, so compiled code must be invalidated before
            // specializing changes it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value, sign, nbytes, signed);
        }

        private Object executeAndSpecialize(Node inliningTarget, Object value, int sign, int nbytes,
                        boolean signed) {
            int state_0 = state_0_;
            // A wrapper always returns from this block. The generic case has no guard and catches
            // any width or sign the four fixed cases reject.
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
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = getOrCreateSharedAsNativePrimitiveNode();
                    this.state_0_ = state_0 = state_0 | 0b10000;
                    return doWrapperGeneric(value1, sign, nbytes, signed, asNativePrimitiveNodeValue_);
                }
            }
            // Once doOther is active, Integer values go to it directly, so doInt is never enabled
            // again.
            if ((state_0 & 0b1000000) == 0  /* is-not-active doOther(Object, int, int, boolean, AsNativePrimitiveNode) */) {
                if (value instanceof Integer) {
                    int valueInt = (int) value;
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = getOrCreateSharedAsNativePrimitiveNode();
                    this.state_0_ = state_0 = state_0 | 0b100000;
                    return doInt(valueInt, sign, nbytes, signed, asNativePrimitiveNodeValue_);
                }
            }
            // The same rule applies to Long values and doLong.
            if ((state_0 & 0b1000000) == 0  /* is-not-active doOther(Object, int, int, boolean, AsNativePrimitiveNode) */) {
                if (value instanceof Long) {
                    long valueLong = (long) value;
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = getOrCreateSharedAsNativePrimitiveNode();
                    this.state_0_ = state_0 = state_0 | 0b10000000;
                    return doLong(valueLong, sign, nbytes, signed, asNativePrimitiveNodeValue_);
                }
            }
            if (!(CApiGuards.isPrimitiveNativeWrapper(value))) {
                CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_ = getOrCreateSharedAsNativePrimitiveNode();
                // doOther replaces doInt and doLong
                this.state_0_ = state_0 = state_0 & 0xffffff5f | 0b1000000;
                return doOther(value, sign, nbytes, signed, asNativePrimitiveNodeValue_);
            }
            // This is reached only when isPrimitiveNativeWrapper accepts a value that is not a
            // PrimitiveNativeWrapper instance.
            throw new UnsupportedSpecializationException(this, null, inliningTarget, value, sign, nbytes, signed);
        }

        /**
         * Returns the shared child node, creating and inserting it on first use.
         */
        private CExtCommonNodes.AsNativePrimitiveNode getOrCreateSharedAsNativePrimitiveNode() {
            CExtCommonNodes.AsNativePrimitiveNode shared = this.asNativePrimitiveNode;
            CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNodeValue_;
            if (shared != null) {
                asNativePrimitiveNodeValue_ = shared;
            } else {
                // Every specialization that needs the child uses this single instance. It is
                // created once and adopted through insert.
                asNativePrimitiveNodeValue_ = this.insert(AsNativePrimitiveNodeGen.create());
                // A null field means the child is not yet created, so a null result here would
                // look uninitialized forever.
                if (asNativePrimitiveNodeValue_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The field is written only while it is still null, so an already published child is
            // never replaced.
            if (this.asNativePrimitiveNode == null) {
                // The fence orders the new child's initialization before the field write. Another
                // thread that reads a non-null field then sees a fully built node.
                VarHandle.storeStoreFence();
                this.asNativePrimitiveNode = asNativePrimitiveNodeValue_;
            }
            return asNativePrimitiveNodeValue_;
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5LLIIZ(Node thisNode,
                        Object inliningTarget, Object value, int sign, int nbytes, boolean signed) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, value, sign, nbytes, signed);
        }

        @NeverDefault
        public static CExtCommonNodes.ConvertPIntToPrimitiveNode create() {
            return new ConvertPIntToPrimitiveNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.ConvertPIntToPrimitiveNode getUncached() {
            return UNCACHED;
        }

        /**
         * The target must supply 8 state bits and one Node reference field. These match the bit
         * layout of state_0_ and the shared child.
         */
        @NeverDefault
        public static CExtCommonNodes.ConvertPIntToPrimitiveNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }
    }

}
