/*
 * Computes the size of a tuple-like object through three `PyTupleSizeNode` cases, tried in order.
 * A managed `PTuple` uses `size(PTuple)`. A native object whose class is a tuple subtype uses
 * `sizeNative` with a class lookup, a subtype check and a 64-bit read. Any other value goes to
 * `size(Object, PRaiseNode)`. `Uncached` runs these checks afresh on each call. `Inlined` keeps
 * three case bits in its host node, plus a reference to a `SizeNativeData` node that owns the
 * native case's children and a cached raise node for the fallback. Children are created lazily on
 * the slow path, and the data node is published with compare-and-set so that concurrent
 * specialization stays consistent.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI64Node;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyTupleSizeNode.class)
public final class PyTupleSizeNodeGen {

    /**
     * This updater spans `SizeNativeData.sizeNative_state_0_`. Its sub-range from bit 2 (length
     * 17) goes to the inlined `GetClassNode`, while bits 0 and 1 stay for the data node's own
     * flags.
     */
    private static final StateField SIZE_NATIVE__PY_TUPLE_SIZE_NODE_SIZE_NATIVE_STATE_0_UPDATER = StateField.create(SizeNativeData.lookup_(), "sizeNative_state_0_");
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyTupleSizeNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply 3 state bits and two reference fields. Index 1 holds the
     * `SizeNativeData` and index 2 the fallback raise node.
     */
    @NeverDefault
    public static PyTupleSizeNode inline(@RequiredFields({@RequiredField(bits = 3, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyTupleSizeNode.class)
    @DenyReplace
    private static final class Uncached extends PyTupleSizeNode implements UnadoptableNode {

        /**
         * Without cached state, every call checks the three cases in order: `PTuple`, then native
         * tuple subtype, then fallback.
         */
        @TruffleBoundary
        @Override
        public int execute(Node inliningTarget, Object arg1Value) {
            {
                if (arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    return PyTupleSizeNode.size(arg1Value_);
                }
            }
            {
                if (arg1Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg1Value_ = (PythonAbstractNativeObject) arg1Value;
                    // A native object that is not a tuple subtype falls through to the fallback
                    // instead of being read as a tuple.
                    if (isTupleSubtype(arg1Value_, inliningTarget, GetClassNode.getUncached(), IsSubtypeNode.getUncached())) {
                        return PyTupleSizeNode.sizeNative(inliningTarget, arg1Value_, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), CStructAccess.ReadI64Node.getUncached());
                    }
                }
            }
            return PyTupleSizeNode.size(arg1Value, PRaiseNode.getUncached());
        }
    }

    @GeneratedBy(PyTupleSizeNode.class)
    @DenyReplace
    private static final class Inlined extends PyTupleSizeNode implements UnadoptableNode {

        /**
         * Host state bits: 0b1 for the `PTuple` case, 0b10 for the native case and 0b100 for the
         * fallback.
         */
        private final StateField state_0_;
        private final ReferenceField<SizeNativeData> sizeNative_cache;
        private final ReferenceField<PRaiseNode> fallback_raiseNode_;
        /**
         * This class node is inlined into the fields of `SizeNativeData`, not the host. For that
         * reason, calls that use it pass the data node `s1_` as inlining target.
         */
        private final GetClassNode sizeNative_getClassNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyTupleSizeNode.class);
            this.state_0_ = target.getState(0, 3);
            this.sizeNative_cache = target.getReference(1, SizeNativeData.class);
            this.fallback_raiseNode_ = target.getReference(2, PRaiseNode.class);
            this.sizeNative_getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, SIZE_NATIVE__PY_TUPLE_SIZE_NODE_SIZE_NATIVE_STATE_0_UPDATER.subUpdater(2, 17), ReferenceField.create(SizeNativeData.lookup_(), "sizeNative_getClassNode__field1_", Node.class)));
        }

        /**
         * Returns `true` only when neither other case would accept the value, which keeps the
         * fallback from capturing values that a not-yet-activated case should handle.
         */
        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object arg1Value) {
            // A `PTuple` seen while bit 0 is still clear belongs to the `PTuple` case, so the
            // fallback declines and lets specialization activate it.
            if ((state_0 & 0b1) == 0 && arg1Value instanceof PTuple) {
                return false;
            }
            if (arg1Value instanceof PythonAbstractNativeObject) {
                SizeNativeData s1_ = sizeNative_cache.get(inliningTarget);
                PythonAbstractNativeObject arg1Value_ = (PythonAbstractNativeObject) arg1Value;
                // Without a data node whose bit 0 shows the subtype checker installed, the guard
                // cannot be evaluated, so the check defers. Example: for a native object that is
                // not a tuple subtype and has a ready data node, the test is false and the method
                // returns `true`.
                if ((s1_ == null || (s1_.sizeNative_state_0_ & 0b1) == 0) || isTupleSubtype(arg1Value_, s1_, sizeNative_getClassNode_, s1_.isSubtypeNode_)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int execute(Node inliningTarget, Object arg1Value) {
            // The state lives in the host node, so it is read through the inlining target.
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 && arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    return PyTupleSizeNode.size(arg1Value_);
                }
                if ((state_0 & 0b10) != 0 && arg1Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg1Value_1 = (PythonAbstractNativeObject) arg1Value;
                    SizeNativeData s1_ = sizeNative_cache.get(inliningTarget);
                    if (s1_ != null) {
                        // The native case needs both the host bit 0b10 and the data node's own bit
                        // 0b10, which is set only once `getSize_` is stored.
                        if ((s1_.sizeNative_state_0_ & 0b10) != 0 && isTupleSubtype(arg1Value_1, s1_, sizeNative_getClassNode_, s1_.isSubtypeNode_)) {
                            return PyTupleSizeNode.sizeNative(s1_, arg1Value_1, sizeNative_getClassNode_, s1_.isSubtypeNode_, s1_.getSize_);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0) {
                    PRaiseNode raiseNode__ = fallback_raiseNode_.get(inliningTarget);
                    // A null raise node means the fallback has not yet been published, so the call
                    // takes the slow path.
                    if (raiseNode__ != null && fallbackGuard_(state_0, inliningTarget, arg1Value)) {
                        return PyTupleSizeNode.size(arg1Value, raiseNode__);
                    }
                }
            }
            // Compiled code assumed the current state, so it is invalidated before specialization
            // changes it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, arg1Value);
        }

        private int executeAndSpecialize(Node inliningTarget, Object arg1Value) {
            int state_0 = state_0_.get(inliningTarget);
            // The `PTuple` case needs no children, so setting its bit is enough.
            if (arg1Value instanceof PTuple) {
                PTuple arg1Value_ = (PTuple) arg1Value;
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                return PyTupleSizeNode.size(arg1Value_);
            }
            if (arg1Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg1Value_1 = (PythonAbstractNativeObject) arg1Value;
                // Loops until the data node can be published: whenever a compare-and-set loses to
                // another thread, the whole step restarts from a fresh read.
                while (true) {
                    // Counts existing native entries whose guard rejected the value. With a limit
                    // of one, such a rejection means no new data node is made, and the value goes
                    // to the fallback.
                    int count1_ = 0;
                    SizeNativeData s1_ = this.sizeNative_cache.getVolatile(inliningTarget);
                    SizeNativeData s1_original = s1_;
                    // An existing data node is reused only if its native case is ready and the
                    // value is a tuple subtype; otherwise it is set aside.
                    if (s1_ != null && ((s1_.sizeNative_state_0_ & 0b10) == 0 || !(isTupleSubtype(arg1Value_1, s1_, sizeNative_getClassNode_, s1_.isSubtypeNode_)))) {
                        if ((s1_.sizeNative_state_0_ & 0b10) != 0) {
                            count1_++;
                        }
                        s1_ = null;
                    }
                    if (s1_ == null && count1_ < 1) {
                        s1_ = inliningTarget.insert(new SizeNativeData());
                        IsSubtypeNode isSubtypeNode__ = s1_.insert(IsSubtypeNode.create());
                        if ((s1_.sizeNative_state_0_ & 0b1) == 0) {
                            // Installs the subtype checker and sets bit 0 first, so this partial
                            // node can be published and `fallbackGuard_` can evaluate the subtype
                            // test.
                            Objects.requireNonNull(s1_.insert(isSubtypeNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.isSubtypeNode_ = isSubtypeNode__;
                            s1_.sizeNative_state_0_ |= 0b1;
                            if (!this.sizeNative_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                continue;
                            }
                            s1_original = s1_;
                            // Further changes go to a copy, so threads already reading the
                            // published node never see its fields change underneath them.
                            s1_ = inliningTarget.insert(new SizeNativeData(s1_));
                        }
                        // The new checker decides whether the value is a native tuple subtype
                        // before the size reader is created.
                        if (isTupleSubtype(arg1Value_1, s1_, sizeNative_getClassNode_, isSubtypeNode__)) {
                            Objects.requireNonNull(s1_.insert(isSubtypeNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.isSubtypeNode_ = isSubtypeNode__;
                            ReadI64Node getSize__ = s1_.insert(ReadI64Node.create());
                            Objects.requireNonNull(getSize__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.getSize_ = getSize__;
                            s1_.sizeNative_state_0_ |= 0b10;
                            // This second compare-and-set replaces the partial node published just
                            // above. If it fails, the loop restarts.
                            if (!this.sizeNative_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                continue;
                            }
                            // The host bit is set only after the complete data node is published,
                            // so the fast path never finds the bit without its children.
                            state_0 = state_0 | 0b10;
                            state_0_.set(inliningTarget, state_0);
                        } else {
                            // The partial node with bit 0 stays published. Leaving the loop with
                            // `s1_` null sends the value to the fallback.
                            s1_ = null;
                        }
                    }
                    if (s1_ != null) {
                        return PyTupleSizeNode.sizeNative(s1_, arg1Value_1, sizeNative_getClassNode_, s1_.isSubtypeNode_, s1_.getSize_);
                    }
                    break;
                }
            }
            {
                // The fallback also catches any native object whose class is not a tuple subtype.
                PRaiseNode raiseNode__ = inliningTarget.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the raise node visible to other threads before the field that
                // publishes it.
                VarHandle.storeStoreFence();
                fallback_raiseNode_.set(inliningTarget, raiseNode__);
                state_0 = state_0 | 0b100;
                state_0_.set(inliningTarget, state_0);
                return PyTupleSizeNode.size(arg1Value, raiseNode__);
            }
        }
    }

    @GeneratedBy(PyTupleSizeNode.class)
    @DenyReplace
    private static final class SizeNativeData extends Node implements SpecializationDataNode {

        /**
         * Bit 0b1 marks `isSubtypeNode_` installed, 0b10 marks `getSize_` installed and the native
         * case ready, and bits from 2 up hold the inlined `GetClassNode` state.
         */
        @CompilationFinal @UnsafeAccessedField private int sizeNative_state_0_;
        @Child @UnsafeAccessedField private Node sizeNative_getClassNode__field1_;
        @Child IsSubtypeNode isSubtypeNode_;
        @Child ReadI64Node getSize_;

        SizeNativeData() {
        }

        /**
         * Every field is copied, including the class node's reference and state bits, so the copy
         * keeps all the specialization the original had gathered.
         */
        SizeNativeData(SizeNativeData copyFrom) {
            this.sizeNative_state_0_ = copyFrom.sizeNative_state_0_;
            this.sizeNative_getClassNode__field1_ = copyFrom.sizeNative_getClassNode__field1_;
            this.isSubtypeNode_ = copyFrom.isSubtypeNode_;
            this.getSize_ = copyFrom.getSize_;
        }

        /**
         * Gives the static updaters access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
}
