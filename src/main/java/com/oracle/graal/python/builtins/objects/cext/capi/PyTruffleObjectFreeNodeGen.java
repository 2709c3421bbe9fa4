/*
 * Frees whatever sits behind the object passed in, choosing one of three cases: a
 * PythonNativeWrapper for which isCArrayWrapper is false, a CArrayWrappers.CArrayWrapper, or any
 * value that CApiGuards.isNativeWrapper rejects. Inlined records which cases it has already seen
 * in the low three bits of a 9-bit state word owned by the host node, and keeps one cached
 * CStructAccess.FreeNode in a reference slot of that host. Uncached runs the same checks in the
 * same order on every call, using uncached helper nodes. A native wrapper that matches none of the
 * three cases ends in an UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.common.CArrayWrappers;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyTruffleObjectFree.class)
public final class PyTruffleObjectFreeNodeGen {

    /**
     * One shared instance is enough because Uncached keeps no per-call state.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyTruffleObjectFree getUncached() {
        return UNCACHED;
    }

    /**
     * The caller must reserve 9 state bits and one Node reference slot. Bits 0-2 are the case
     * flags of this node; the other six bits belong to the inlined ClearNativeWrapperNode.
     */
    @NeverDefault
    public static PyTruffleObjectFree inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @DenyReplace
    @GeneratedBy(PyTruffleObjectFree.class)
    private static final class Inlined extends PyTruffleObjectFree implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<CStructAccess.FreeNode> nativeWrapperFreeNode;
        private final CExtNodes.ClearNativeWrapperNode clearNativeWrapperNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyTruffleObjectFree.class);
            this.stateField = target.getState(0, 9);
            this.nativeWrapperFreeNode = target.getReference(1, CStructAccess.FreeNode.class);
            // subUpdater(3, 6) hands bits 3 to 8 of the same state word to the clear node, so its
            // state never overlaps the three case bits.
            this.clearNativeWrapperNode = CExtNodesFactory.ClearNativeWrapperNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.ClearNativeWrapperNode.class, this.stateField.subUpdater(3, 6)));
        }

        @Override
        public int execute(Node inliningTarget, Object ptr) {
            int state_0 = this.stateField.get(inliningTarget);
            // Mask 7 tests bits 0-2: 1 is the native-wrapper case, 2 the array case and 4 the
            // other case. For example, state 5 has the native-wrapper and other cases active, so a
            // CArrayWrapper falls through and goes on to specialize.
            if ((state_0 & 7) != 0) {
                if ((state_0 & 1) != 0 && ptr instanceof PythonNativeWrapper) {
                    PythonNativeWrapper nativeWrapper = (PythonNativeWrapper) ptr;
                    CStructAccess.FreeNode nativeWrapperFreeNodeValue = this.nativeWrapperFreeNode.get(inliningTarget);
                    // A null cache means the slot has not been published yet, so control falls
                    // through to the slow path instead of using a missing node.
                    if (nativeWrapperFreeNodeValue != null && !PyTruffleObjectFree.isCArrayWrapper(nativeWrapper)) {
                        assert InlineSupport.validate(inliningTarget, this.stateField);
                        return PyTruffleObjectFree.doNativeWrapper(inliningTarget, nativeWrapper, nativeWrapperFreeNodeValue, this.clearNativeWrapperNode);
                    }
                }
                if ((state_0 & 2) != 0 && ptr instanceof CArrayWrappers.CArrayWrapper) {
                    CArrayWrappers.CArrayWrapper arrayWrapper = (CArrayWrappers.CArrayWrapper) ptr;
                    return PyTruffleObjectFree.arrayWrapper(arrayWrapper);
                }
                if ((state_0 & 4) != 0 && !CApiGuards.isNativeWrapper(ptr)) {
                    return PyTruffleObjectFree.doOther(ptr);
                }
            }
            // The state is about to change, so compiled code that relied on the old state is
            // invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, ptr);
        }

        private int executeAndSpecialize(Node inliningTarget, Object ptr) {
            int state_0 = this.stateField.get(inliningTarget);
            if (ptr instanceof PythonNativeWrapper) {
                PythonNativeWrapper nativeWrapper = (PythonNativeWrapper) ptr;
                if (!PyTruffleObjectFree.isCArrayWrapper(nativeWrapper)) {
                    // insert adopts the FreeNode under inliningTarget. The fence after the null
                    // check makes sure a fast-path reader that sees bit 1 and a non-null reference
                    // also sees a fully built node.
                    CStructAccess.FreeNode nativeWrapperFreeNodeValue = inliningTarget.insert(CStructAccess.FreeNode.create());
                    Objects.requireNonNull(nativeWrapperFreeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativeWrapperFreeNode.set(inliningTarget, nativeWrapperFreeNodeValue);
                    // The case bit is set only after the cache is stored, so the fast path never
                    // takes this case with an empty slot.
                    state_0 = state_0 | 1;
                    this.stateField.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, this.stateField);
                    return PyTruffleObjectFree.doNativeWrapper(inliningTarget, nativeWrapper, nativeWrapperFreeNodeValue, this.clearNativeWrapperNode);
                }
            }
            // The checks run in the same order as on the fast path, so a given value always ends
            // up in the same case.
            if (ptr instanceof CArrayWrappers.CArrayWrapper) {
                CArrayWrappers.CArrayWrapper arrayWrapper = (CArrayWrappers.CArrayWrapper) ptr;
                state_0 = state_0 | 2;
                this.stateField.set(inliningTarget, state_0);
                return PyTruffleObjectFree.arrayWrapper(arrayWrapper);
            } else if (!CApiGuards.isNativeWrapper(ptr)) {
                state_0 = state_0 | 4;
                this.stateField.set(inliningTarget, state_0);
                return PyTruffleObjectFree.doOther(ptr);
            } else {
                // Reached only when ptr is a native wrapper that fits neither of the first two
                // cases.
                throw newUnsupportedSpecializationException(this, inliningTarget, ptr);
            }
        }
    }

    @DenyReplace
    @GeneratedBy(PyTruffleObjectFree.class)
    private static final class Uncached extends PyTruffleObjectFree implements UnadoptableNode {

        /**
         * Keeps no state and caches nothing. TruffleBoundary keeps this path out of compiled code.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public int execute(Node inliningTarget, Object ptr) {
            if (ptr instanceof PythonNativeWrapper) {
                PythonNativeWrapper nativeWrapper = (PythonNativeWrapper) ptr;
                if (!PyTruffleObjectFree.isCArrayWrapper(nativeWrapper)) {
                    return PyTruffleObjectFree.doNativeWrapper(inliningTarget, nativeWrapper, CStructAccessFactory.FreeNodeGen.getUncached(), CExtNodesFactory.ClearNativeWrapperNodeGen.getUncached());
                }
            }
            if (ptr instanceof CArrayWrappers.CArrayWrapper) {
                CArrayWrappers.CArrayWrapper arrayWrapper = (CArrayWrappers.CArrayWrapper) ptr;
                return PyTruffleObjectFree.arrayWrapper(arrayWrapper);
            } else if (!CApiGuards.isNativeWrapper(ptr)) {
                return PyTruffleObjectFree.doOther(ptr);
            } else {
                throw newUnsupportedSpecializationException(this, inliningTarget, ptr);
            }
        }
    }

    /**
     * Builds the exception behind a boundary so its construction is not compiled. It passes no
     * child nodes and reports inliningTarget and ptr as the values that were rejected.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object inliningTarget, Object ptr) {
        return new UnsupportedSpecializationException(thisNode, null, inliningTarget, ptr);
    }
}
