package com.oracle.graal.python.builtins.objects.cext.common;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeVoidPtr;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CExtCommonNodes.class)
public final class CExtCommonNodesFactory {

    @GeneratedBy(CExtCommonNodes.AsNativePrimitiveNode.class)
    public static final class AsNativePrimitiveNodeGen extends CExtCommonNodes.AsNativePrimitiveNode {

        /**
         * Bit set of active specializations. Bit 0x2 is doGeneric, and every other guard below
         * requires it clear, so nothing new is added once the generic case is active. Compiled
         * code reads this field as a constant.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child private PRaiseNode raiseNativeNode;
        @Child private PRaiseNode raiseNode;
        @Child private GenericData generic_cache;

        /**
         * Picks the first specialization whose guards match and records it in state_0_ before
         * calling it. The state is stored first, so it is kept even if the chosen method raises.
         * Checks run in this order: Integer, Long, PythonNativeVoidPtr, PInt, then an unsupported
         * size, then the generic fallback.
         */
        private Object executeAndSpecialize(Object value, int signed, int targetTypeSize, boolean exact) {
            int state_0 = state_0_;
            if (value instanceof Integer) {
                int valueInt_ = (int) value;
                if ((state_0 & 0x00000002) == 0 && (targetTypeSize == 4)
                                && (signed != 0)) {
                    state_0 = state_0 | 0x00000001 /* add-active doIntToInt32(int, int, int, boolean) */;
                    state_0_ = state_0;
                    return doIntToInt32(valueInt_, signed, targetTypeSize, exact);
                }
                // Mask 0xa is 0x2 | 0x8. The non-negative-only variant is not re-added once
                // doIntToUInt32 (0x8) covers all ints. For example, 7 with size 4 and unsigned
                // takes this path, while -5 falls through to the next one.
                if ((state_0 & 0x0000000a) == 0 && (targetTypeSize == 4)
                                && (signed == 0) && (valueInt_ >= 0)) {
                    state_0 = state_0 | 0x00000004 /* add-active doIntToUInt32Pos(int, int, int, boolean) */;
                    state_0_ = state_0;
                    return doIntToUInt32Pos(valueInt_, signed, targetTypeSize, exact);
                }
                if ((state_0 & 0x00000002) == 0 && (targetTypeSize == 4)
                                && (signed == 0)) {
                    // raiseNativeNode is shared by doIntToUInt32, doIntToUInt64 and
                    // doLongToUInt64. It is created once and reused by whichever of them activates
                    // later.
                    PRaiseNode raiseNativeNode__shared_ = this.raiseNativeNode;
                    PRaiseNode raiseNativeNode_;
                    if (raiseNativeNode__shared_ != null) {
                        raiseNativeNode_ = raiseNativeNode__shared_;
                    } else {
                        raiseNativeNode_ = insert(PRaiseNode.create());
                        // Null marks the shared field as uninitialized, so a null from the
                        // initializer could not be told apart and is rejected.
                        if (raiseNativeNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Publish only if no node is stored yet. The fence makes the inserted node's
                    // contents visible before the field that exposes it.
                    if (raiseNativeNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNativeNode = raiseNativeNode_;
                    }
                    // Clears 0x4 (doIntToUInt32Pos) while setting 0x8. The wider specialization
                    // handles every unsigned int, so the narrower one is dropped. For example,
                    // state 0x5 becomes 0x9.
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
                // Mask 0x42 is the generic bit plus doIntToUInt64 (0x40), which replaces this
                // variant once active.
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
                    // Clears 0x20 (doIntToUInt64Pos) and sets 0x40. This is the same
                    // narrowing-to-widening step as for 32 bits.
                    state_0 = (state_0 & 0xffffffdf) | 0x00000040 /* remove-active doIntToUInt64Pos(int, int, int, boolean), add-active doIntToUInt64(int, int, int, boolean, PRaiseNode) */;
                    state_0_ = state_0;
                    return doIntToUInt64(valueInt_, signed, targetTypeSize, exact, raiseNativeNode_1_);
                }
            }
            if (value instanceof Long) {
                long valueLong_ = (long) value;
                if ((state_0 & 0x00000002) == 0 && (targetTypeSize == 8)
                                && (signed != 0)) {
                    state_0 = state_0 | 0x00000080 /* add-active doLongToInt64(long, int, int, boolean) */;
                    state_0_ = state_0;
                    return doLongToInt64(valueLong_, signed, targetTypeSize, exact);
                }
                // Mask 0x202 is the generic bit plus doLongToUInt64 (0x200).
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
                    // Clears 0x100 (doLongToUInt64Pos) and sets 0x200.
                    state_0 = (state_0 & 0xfffffeff) | 0x00000200 /* remove-active doLongToUInt64Pos(long, int, int, boolean), add-active doLongToUInt64(long, int, int, boolean, PRaiseNode) */;
                    state_0_ = state_0;
                    return doLongToUInt64(valueLong_, signed, targetTypeSize, exact, raiseNativeNode_2_);
                }
                // The exact 32-bit conversions of a long take raiseNode, which they receive for
                // reporting values outside the target range.
                if ((state_0 & 0x00000002) == 0 && (exact) && (targetTypeSize == 4)
                                && (signed != 0)) {
                    // raiseNode is a second shared node, separate from raiseNativeNode. It serves
                    // the exact conversions, PInt, the unsupported size and the generic case.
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
                // Mask 0x1002 is the generic bit plus doLongToUInt32Exact (0x1000). For example,
                // 3000000000L with size 4, unsigned and exact lands here.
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
                    // Clears 0x800 (doLongToUInt32PosExact) and sets 0x1000.
                    state_0 = (state_0 & 0xfffff7ff) | 0x00001000 /* remove-active doLongToUInt32PosExact(long, int, int, boolean, PRaiseNode), add-active doLongToUInt32Exact(long, int, int, boolean, PRaiseNode) */;
                    state_0_ = state_0;
                    return doLongToUInt32Exact(valueLong_, signed, targetTypeSize, exact, raiseNode_2_);
                }
                // Signedness is not tested here, so any non-exact long with size 4 uses the lossy
                // conversion.
                if ((state_0 & 0x00000002) == 0 && (!exact) && (targetTypeSize == 4)) {
                    state_0 = state_0 | 0x00002000 /* add-active doLongToInt32Lossy(long, int, int, boolean) */;
                    state_0_ = state_0;
                    return doLongToInt32Lossy(valueLong_, signed, targetTypeSize, exact);
                }
            }
            // Only size 8 is matched for a void pointer. A void pointer with size 4 finds no case
            // here and goes on to the generic fallback.
            if ((state_0 & 0x00000002) == 0 && (value instanceof PythonNativeVoidPtr) && (targetTypeSize == 8)) {
                PythonNativeVoidPtr valuePythonNativeVoidPtr_ = (PythonNativeVoidPtr) value;
                state_0 = state_0 | 0x00004000 /* add-active doVoidPtrToI64(PythonNativeVoidPtr, int, int, boolean) */;
                state_0_ = state_0;
                return doVoidPtrToI64(valuePythonNativeVoidPtr_, signed, targetTypeSize, exact);
            }
            if (value instanceof PInt) {
                PInt valuePInt_ = (PInt) value;
                // PInt cases split only on exact and size, and signedness is passed through to the
                // chosen method. Each of the four combinations of exact and size 4 or 8 has its
                // own bit.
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
            // Stays null for the unsupported-size path. It is set to the GenericData node only for
            // the generic case.
            Node inliningTarget = null;
            // Any value type reaches this with a size other than 4 or 8, because every earlier
            // case requires 4 or 8. This guard does not test bit 0x2, so it can activate alongside
            // doGeneric.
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
            // The inlined GetClassNode keeps its state in GenericData's fields, so GenericData
            // serves as its inlining target.
            inliningTarget = s1_;
            // The cached lookup is for the Index special method slot. Its result is passed to the
            // unary call node below.
            LookupSpecialMethodSlotNode lookupIndex__ = s1_.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Index));
            Objects.requireNonNull(lookupIndex__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.lookupIndex_ = lookupIndex__;
            CallUnaryMethodNode call__ = s1_.insert(CallUnaryMethodNode.create());
            Objects.requireNonNull(call__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.call_ = call__;
            PRaiseNode raiseNode_5_shared_ = this.raiseNode;
            PRaiseNode raiseNode_5_;
            if (raiseNode_5_shared_ != null) {
                raiseNode_5_ = raiseNode_5_shared_;
            } else {
                // Inserted under the GenericData node but stored in the shared raiseNode field.
                raiseNode_5_ = s1_.insert(PRaiseNode.create());
                if (raiseNode_5_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (raiseNode == null) {
                this.raiseNode = raiseNode_5_;
            }
            // A single fence covers the raiseNode write above and the children of s1_. All of them
            // are complete before generic_cache makes s1_ reachable.
            VarHandle.storeStoreFence();
            this.generic_cache = s1_;
            // Every user of raiseNativeNode (bits 0x8, 0x40 and 0x200) is cleared below, so the
            // node is released.
            this.raiseNativeNode = null;
            // ~0x0007fffd clears bits 0x1 through 0x40000 except 0x2, and keeps 0x80000. For
            // example, 0x00080005 becomes 0x00080002.
            state_0 = (state_0 & ~0x0007fffd) | 0x00000002 /* add-active doGeneric(Object, int, int, boolean, Node, GetClassNode, LookupSpecialMethodSlotNode, CallUnaryMethodNode, PRaiseNode) */;
            state_0_ = state_0;
            return doGeneric(value, signed, targetTypeSize, exact, inliningTarget, INLINED_GENERIC_GET_CLASS_NODE_, lookupIndex__, call__, raiseNode_5_);
        }

        /**
         * Each of these builds the exception outside compiled code. The overloads take the value
         * as Object, byte, int or long.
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
         * A single uncached instance is shared by every getUncached call.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Each call returns a fresh node with no specialization active (state 0).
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
         * Holds the children used only by doGeneric. It cannot be replaced, because the inlined
         * GetClassNode addresses its fields directly.
         */
        @GeneratedBy(CExtCommonNodes.AsNativePrimitiveNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State and child of the GetClassNode inlined into this node, accessed through the
             * field handles rather than by name.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_getClassNode__field1_;
            @Child LookupSpecialMethodSlotNode lookupIndex_;
            @Child CallUnaryMethodNode call_;

            GenericData() {
            }

            /**
             * Gives the inline-support code a lookup with access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
