package com.oracle.graal.python.builtins.objects.cext.common;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.AsFixedNativePrimitiveNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.AsNativeCharNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.AsNativePrimitiveNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.EncodeNativeStringNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.GetIndexNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.NativeUnsignedPrimitiveAsPythonObjectNode;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen.CallSlotLenNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory.CallSlotLenNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CExtCommonNodes.class)
public final class CExtCommonNodesFactory {

    @GeneratedBy(AsFixedNativePrimitiveNode.class)
    public static final class AsFixedNativePrimitiveNodeGen extends AsFixedNativePrimitiveNode {

        @CompilationFinal private int state_0_;
        @Child private AsNativePrimitiveNode asNativePrimitiveNode_;

        private AsFixedNativePrimitiveNodeGen(int targetTypeSize, boolean signed) {
            super(targetTypeSize, signed);
        }

        @Override
        public Object execute(Object object) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                AsNativePrimitiveNode asNativePrimitiveNode__ = this.asNativePrimitiveNode_;
                // A set state bit alone is not enough, because the field read can still be null
                // here. Falling through to specialization is the safe path in that case.
                if (asNativePrimitiveNode__ != null) {
                    return doGeneric(object, asNativePrimitiveNode__);
                }
            }
            // Specializing changes the node, so compiled code must be discarded and the rest of
            // this call run in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        private Object executeAndSpecialize(Object object) {
            int state_0 = state_0_;
            // insert adopts the new node as a child of this one. It is created once and reused for
            // every later call.
            AsNativePrimitiveNode asNativePrimitiveNode__ = super.insert((AsNativePrimitiveNodeGen.create()));
            // Null is reserved to mean "not yet created", which is what the null check in execute
            // relies on. A null initializer would therefore re-specialize forever.
            Objects.requireNonNull(asNativePrimitiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's construction before its publication, so a thread that
            // reads a non-null field never sees a half-built node. The state bit is set only after
            // the field is written.
            VarHandle.storeStoreFence();
            this.asNativePrimitiveNode_ = asNativePrimitiveNode__;
            state_0_ = state_0 = state_0 | 0b1;
            return doGeneric(object, asNativePrimitiveNode__);
        }

        @NeverDefault
        public static AsFixedNativePrimitiveNode create(int targetTypeSize, boolean signed) {
            return new AsFixedNativePrimitiveNodeGen(targetTypeSize, signed);
        }

    }

    @GeneratedBy(AsNativeCharNode.class)
    public static final class AsNativeCharNodeGen extends AsNativeCharNode {

        private static final InlineSupport.StateField STATE_0_AsNativeCharNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The raise helper keeps its state in bit 1 of state_0_ (offset 1, width 1) and its node
         * in raiseNode__field1_. Bit 0 stays the specialization bit tested in execute, so the two
         * must never overlap.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_AsNativeCharNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private EncodeNativeStringNode encodeNativeStringNode_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        private AsNativeCharNodeGen() {
        }

        @Override
        public Object execute(Object obj) {
            int state_0 = state_0_;
            // Only bit 0 marks the specialization. Higher bits belong to the inlined raise helper,
            // so the whole int cannot be compared with zero.
            if ((state_0 & 0b1) != 0) {
                EncodeNativeStringNode encodeNativeStringNode__ = this.encodeNativeStringNode_;
                if (encodeNativeStringNode__ != null) {
                    return AsNativeCharNode.doGeneric(obj, this, encodeNativeStringNode__, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj);
        }

        @Override
        public byte executeByte(Object obj) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                EncodeNativeStringNode encodeNativeStringNode__ = this.encodeNativeStringNode_;
                if (encodeNativeStringNode__ != null) {
                    // Same path as execute but without boxing. Both entry points must stay in step
                    // with executeAndSpecialize.
                    return AsNativeCharNode.doGeneric(obj, this, encodeNativeStringNode__, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj);
        }

        private byte executeAndSpecialize(Object obj) {
            int state_0 = state_0_;
            // The inlined raise helper reads its state through this node, so this node is passed
            // as the inlining target.
            Node inliningTarget = this;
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

        @GeneratedBy(AsNativeCharNode.class)
        @DenyReplace
        private static final class Uncached extends AsNativeCharNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object obj) {
                // The uncached variant keeps no state and is never adopted. Every call goes
                // through the uncached helpers behind a boundary.
                return AsNativeCharNode.doGeneric(obj, this, EncodeNativeStringNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
            }

            @Override
            @TruffleBoundary
            public byte executeByte(Object obj) {
                return AsNativeCharNode.doGeneric(obj, this, EncodeNativeStringNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }
    }

    @GeneratedBy(GetIndexNode.class)
    public static final class GetIndexNodeGen extends GetIndexNode {

        private static final InlineSupport.StateField STATE_0_GetIndexNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_GetIndexNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * state_0_ layout: bit 0 is the branch profile, bits 1-5 (5 bits) belong to the size
         * conversion, and bits 6-11 (6 bits) belong to the length call. That gives 1 + 5 + 6 = 12
         * bits in use. Changing a width means shifting every later offset.
         */
        private static final InlinedBranchProfile INLINED_INDEX_LT0_BRANCH_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetIndexNode_UPDATER.subUpdater(0, 1)));
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_GetIndexNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));
        private static final CallSlotLenNode INLINED_CALL_LEN_NODE_ = CallSlotLenNodeGen.inline(InlineSupport.InlineTarget.create(CallSlotLenNode.class, STATE_0_GetIndexNode_UPDATER.subUpdater(6, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field5_", Node.class)));
        /**
         * The slot lookup needs 25 bits, which do not fit beside the 12 bits already used, so it
         * gets state_1_ bits 0-24 on its own.
         */
        private static final GetObjectSlotsNode INLINED_GET_OBJECT_SLOTS_NODE_ = GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(GetObjectSlotsNode.class, STATE_1_GetIndexNode_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectSlotsNode__field2_", Object.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;
        @Child @UnsafeAccessedField private Node asSizeNode__field2_;
        @Child @UnsafeAccessedField private Node callLenNode__field1_;
        @Child @UnsafeAccessedField private Node callLenNode__field2_;
        @Child @UnsafeAccessedField private Node callLenNode__field3_;
        @Child @UnsafeAccessedField private Node callLenNode__field4_;
        @Child @UnsafeAccessedField private Node callLenNode__field5_;
        @Child @UnsafeAccessedField private Node getObjectSlotsNode__field1_;
        @CompilationFinal @UnsafeAccessedField private Object getObjectSlotsNode__field2_;

        private GetIndexNodeGen() {
        }

        @Override
        public int execute(Object container, Object object) {
            Node inliningTarget = this;
            // There is no specialization to select. Every call goes straight to doIt with the
            // inlined helpers, whose state lives in this node's fields.
            return GetIndexNode.doIt(container, object, inliningTarget, INLINED_INDEX_LT0_BRANCH_, INLINED_AS_SIZE_NODE_, INLINED_CALL_LEN_NODE_, INLINED_GET_OBJECT_SLOTS_NODE_);
        }

        @NeverDefault
        public static GetIndexNode create() {
            return new GetIndexNodeGen();
        }
    }

    @GeneratedBy(NativeUnsignedPrimitiveAsPythonObjectNode.class)
    public static final class NativeUnsignedPrimitiveAsPythonObjectNodeGen extends NativeUnsignedPrimitiveAsPythonObjectNode {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private PythonObjectFactory factory;

        private NativeUnsignedPrimitiveAsPythonObjectNodeGen() {
        }

        @Override
        public Object execute(Object object) {
            int state_0 = state_0_;
            // Bits: 0b1 is non-negative int, 0b10 is any int, 0b100 is generic, 0b1000 is
            // non-negative long, 0b10000 is negative long.
            if (state_0 != 0  /* fast-path-active NativeUnsignedPrimitiveAsPythonObjectNode.doGeneric(Object, PythonObjectFactory):Object|NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedInt(int):Object|NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedIntPositive(int):Object|NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongPositive(long):Object|NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongNegative(long, PythonObjectFactory):Object */) {
                if ((state_0 & 0b11) != 0 && object instanceof Integer) {
                    int object1_ = (int) object;
                    // The positive-int case also needs a runtime check. A negative int falls
                    // through to the any-int case if that case is active, and otherwise
                    // re-specializes.
                    if ((state_0 & 0b1) != 0 && object1_ >= 0) {
                        return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedIntPositive(object1_);
                    }
                    if ((state_0 & 0b10) != 0) {
                        return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedInt(object1_);
                    }
                }
                if ((state_0 & 0b11000) != 0 && object instanceof Long) {
                    long object2_ = (long) object;
                    if ((state_0 & 0b1000) != 0 && object2_ >= 0L) {
                        return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongPositive(object2_);
                    }
                    // factory is shared with the generic case and is null until one of the two
                    // factory-using cases is first taken.
                    if ((state_0 & 0b10000) != 0 && this.factory != null && object2_ < 0L) {
                        return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongNegative(object2_, this.factory);
                    }
                }
                // The generic case is tried last, after the narrower int and long checks.
                if ((state_0 & 0b100) != 0 && this.factory != null) {
                    return NativeUnsignedPrimitiveAsPythonObjectNode.doGeneric(object, this.factory);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        private Object executeAndSpecialize(Object object) {
            int state_0 = state_0_;
            if (object instanceof Integer) {
                int object1_ = (int) object;
                // The non-negative int case is added only while neither the any-int case nor the
                // generic case is active. Once a wider case exists, it is not re-added.
                if ((state_0 & 0b110) == 0/* is-not NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedInt(int):Object */ && object1_ >= 0) {
                    state_0_ = state_0 = state_0 | 0b1 /* add NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedIntPositive(int):Object */;
                    return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedIntPositive(object1_);
                }
                if ((state_0 & 0b100) == 0/* is-not NativeUnsignedPrimitiveAsPythonObjectNode.doGeneric(Object, PythonObjectFactory):Object */) {
                    // The any-int case covers every int, so it replaces the non-negative int case
                    // by clearing bit 0 (mask 0xfffffffe).
                    state_0_ = state_0 = (state_0 & 0xfffffffe /* remove NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedIntPositive(int):Object */) | 0b10 /* add NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedInt(int):Object */;
                    return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedInt(object1_);
                }
            }
            if (object instanceof Long) {
                long object2_ = (long) object;
                // Once the generic case is active (0b100), no long case is added again. Such calls
                // then fall to the generic path.
                if ((state_0 & 0b100) == 0/* is-not NativeUnsignedPrimitiveAsPythonObjectNode.doGeneric(Object, PythonObjectFactory):Object */ && object2_ >= 0L) {
                    state_0_ = state_0 = state_0 | 0b1000 /* add NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongPositive(long):Object */;
                    return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongPositive(object2_);
                }
                if ((state_0 & 0b100) == 0/* is-not NativeUnsignedPrimitiveAsPythonObjectNode.doGeneric(Object, PythonObjectFactory):Object */ && object2_ < 0L) {
                    PythonObjectFactory factory2 = this.factory;
                    if (factory2 != null) {
                        // An already-created shared factory is reused rather than inserting a
                        // second one.
                        factory2 = factory;
                    } else {
                        factory2 = super.insert((PythonObjectFactory.create()));
                        if (factory2 == null) {
                            // For a shared cache, null stands for "uninitialized", so an
                            // initializer returning null cannot be stored.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is written only if it is still null, so both users of the shared
                    // factory end up with the same instance.
                    if (factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory2;
                    }
                    state_0_ = state_0 = state_0 | 0b10000 /* add NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongNegative(long, PythonObjectFactory):Object */;
                    return NativeUnsignedPrimitiveAsPythonObjectNode.doUnsignedLongNegative(object2_, factory2);
                }
            }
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
            // 0xffffffe4 clears bits 0, 1, 3 and 4 and keeps bit 2. For example, state 0b11011
            // becomes 0b00000 and then 0b100. From then on the generic case handles every input.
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

        @GeneratedBy(NativeUnsignedPrimitiveAsPythonObjectNode.class)
        @DenyReplace
        private static final class Uncached extends NativeUnsignedPrimitiveAsPythonObjectNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object object) {
                // The uncached factory is used because this node is never adopted and cannot hold
                // children.
                return NativeUnsignedPrimitiveAsPythonObjectNode.doGeneric(object, PythonObjectFactory.getUncached());
            }
        }
    }
}
