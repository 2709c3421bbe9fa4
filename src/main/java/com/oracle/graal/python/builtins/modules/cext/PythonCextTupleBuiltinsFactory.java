/*
 * Builds the specializing node classes behind four tuple operations of the C extension API: tuple
 * size, slicing, item access and creation. Each class extends the abstract operation it implements
 * and forwards every call to that operation's specialization methods, passing itself as the
 * inlining target along with helper nodes. An int bitmask per node records which specializations
 * are active. The execute path tests those bits and the argument types; on a miss it leaves
 * compiled code and calls executeAndSpecialize, which creates the cached children, sets the
 * matching bit and runs the call. Inlined helpers keep their own state in reserved bit ranges of
 * the same ints.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.cext.PythonCextBuiltins.PromoteBorrowedValue;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTupleBuiltins.PyTruffleTuple_GetItem;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTupleBuiltins.PyTuple_GetSlice;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTupleBuiltins.PyTuple_New;
import com.oracle.graal.python.builtins.modules.cext.PythonCextTupleBuiltins.PyTuple_Size;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.AllocateNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.AllocateNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.ListGeneralizationNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.SetItemScalarNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetItemScalarNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.ListGeneralizationNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.SetItemScalarNodeGen;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.lib.PyTupleSizeNode;
import com.oracle.graal.python.lib.PyTupleSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.TupleNodes.GetNativeTupleStorage;
import com.oracle.graal.python.nodes.builtins.TupleNodesFactory.GetNativeTupleStorageNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one node class per operation; callers get instances only through each class's static
 * create method, because the constructors are private.
 */
@GeneratedBy(PythonCextTupleBuiltins.class)
public final class PythonCextTupleBuiltinsFactory {

    /**
     * Has a single unguarded specialization, so execute never needs a state check or a
     * specialization step and calls size directly.
     */
    @GeneratedBy(PythonCextTupleBuiltins.PyTuple_Size.class)
    @SuppressWarnings("javadoc")
    static final class PyTuple_SizeNodeGen extends PyTuple_Size {

        /**
         * Only the inlined size helper uses state_0_; it gets bits 0 to 2 (offset 0, length 3).
         */
        private static final InlineSupport.StateField STATE_0_PyTuple_Size_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Static and shared by all instances: it stores no data itself, but reads and writes
         * state_0_ and the two Node fields below on whatever node is passed as the inlining
         * target, so each instance keeps its own helper state.
         */
        private static final PyTupleSizeNode INLINED_PY_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleSizeNode.class, STATE_0_PyTuple_Size_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTupleSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTupleSizeNode__field2_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node pyTupleSizeNode__field1_;
        @Child @UnsafeAccessedField private Node pyTupleSizeNode__field2_;

        private PyTuple_SizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            // Passing this node as the inlining target is what binds the static inlined helper to
            // this instance's fields.
            Node inliningTarget__ = this;
            return PyTuple_Size.size(arg0Value, inliningTarget__, INLINED_PY_TUPLE_SIZE_NODE_);
        }

        @NeverDefault
        public static PyTuple_Size create() {
            return new PyTuple_SizeNodeGen();
        }
    }

    /**
     * Chooses among three specializations by the tuple argument's type: getSlice for a PTuple,
     * doNative for a PythonAbstractNativeObject, and fallback for anything else.
     */
    @GeneratedBy(PythonCextTupleBuiltins.PyTuple_GetSlice.class)
    @SuppressWarnings("javadoc")
    static final class PyTuple_GetSliceNodeGen extends PyTuple_GetSlice {

        /**
         * Layout of state_0_: bit 0 getSlice, bit 1 doNative, bit 2 fallback, and bits 3 to 7 for
         * the inlined slice builder (offset 3, length 5).
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The slice builder's state is placed from bit 3 so it can never overlap the three
         * specialization bits.
         */
        private static final PySliceNew INLINED_NEW_SLICE = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newSlice_field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Shared by getSlice and doNative: whichever specializes first creates it, and the other
         * reuses the same instance.
         */
        @Child private GetItemNode getItem;
        @Child @UnsafeAccessedField private Node newSlice_field1_;
        /**
         * Set only when doNative is activated; getSlice never reads it.
         */
        @Child private GetNativeTupleStorage native_asNativeStorage_;

        private PyTuple_GetSliceNodeGen() {
        }

        /**
         * Returns false whenever a specialization that is not yet active would match, so the call
         * goes to executeAndSpecialize to activate it instead of falling back. Example: state_0 is
         * 0b100 and arg0 is a PTuple; 0b100 & 0b1 is 0, so the guard returns false and getSlice
         * gets bit 0.
         */
        @SuppressWarnings("unused")
        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, Object arg2Value) {
            if ((state_0 & 0b1) == 0 /* is-not getSlice(state_0) */ && arg0Value instanceof PTuple) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not doNative(state_0) */ && arg0Value instanceof PythonAbstractNativeObject) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // A zero mask means the node has never run, so every check is skipped and the call
            // goes straight to specialization.
            if ((state_0 & 0b111) != 0 /* is-active getSlice || doNative || fallback */) {
                if ((state_0 & 0b1) != 0 /* is-active getSlice */ && arg0Value instanceof PTuple) {
                    PTuple arg0Value_ = (PTuple) arg0Value;
                    GetItemNode getItem = this.getItem;
                    // The cached child is read again and checked for null; when it is null the
                    // call drops through to specialization, so a specialization never runs without
                    // its cached child.
                    if (getItem != null) {
                        Node inliningTarget__ = this;
                        return PyTuple_GetSlice.getSlice(arg0Value_, arg1Value, arg2Value, inliningTarget__, getItem, INLINED_NEW_SLICE);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doNative */ && arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                    GetItemNode getItem = this.getItem;
                    if (getItem != null) {
                        GetNativeTupleStorage asNativeStorage__ = this.native_asNativeStorage_;
                        // doNative needs both cached children; if either is unset the call goes on
                        // to specialization.
                        if (asNativeStorage__ != null) {
                            Node inliningTarget__1 = this;
                            return PyTuple_GetSlice.doNative(arg0Value_1, arg1Value, arg2Value, inliningTarget__1, getItem, INLINED_NEW_SLICE, asNativeStorage__);
                        }
                    }
                }
                // Reached only when neither typed branch returned, and the guard further restricts
                // fallback to arguments no inactive specialization could take.
                if ((state_0 & 0b100) != 0 /* is-active fallback */ && fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                    return fallback(arg0Value, arg1Value, arg2Value);
                }
            }
            // The state bits are about to change, so compiled code that relied on the old state is
            // invalidated before specializing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Tries specializations in order, PTuple first, then native object, then fallback, and
         * activates the first one whose type matches. Bits are only ever added, so a node that has
         * seen both kinds handles both on later calls.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PTuple) {
                PTuple arg0Value_ = (PTuple) arg0Value;
                inliningTarget__ = this;
                GetItemNode getItem__shared = this.getItem;
                GetItemNode getItem_;
                if (getItem__shared != null) {
                    getItem_ = getItem__shared;
                } else {
                    // Creates the tuple getter only when no earlier specialization did. A null
                    // result is rejected because null in the shared field marks it as not yet
                    // created.
                    getItem_ = this.insert(GetItemNode.createForTuple());
                    if (getItem_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getItem == null) {
                    // The fence makes the fully built child visible before the field that points
                    // to it, so a concurrent reader never sees a half-initialized node.
                    VarHandle.storeStoreFence();
                    this.getItem = getItem_;
                }
                // The state bit is written after the child field, so the fast path only finds the
                // bit once the child is already stored.
                state_0 = state_0 | 0b1 /* add-active getSlice */;
                this.state_0_ = state_0;
                return PyTuple_GetSlice.getSlice(arg0Value_, arg1Value, arg2Value, inliningTarget__, getItem_, INLINED_NEW_SLICE);
            }
            Node inliningTarget__1 = null;
            if (arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                inliningTarget__1 = this;
                GetItemNode getItem_1_shared = this.getItem;
                GetItemNode getItem_1;
                if (getItem_1_shared != null) {
                    getItem_1 = getItem_1_shared;
                } else {
                    getItem_1 = this.insert(GetItemNode.createForTuple());
                    if (getItem_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getItem == null) {
                    VarHandle.storeStoreFence();
                    this.getItem = getItem_1;
                }
                // Each activation of doNative creates and publishes its own native storage
                // accessor; requireNonNull keeps null free to mean "not initialized".
                GetNativeTupleStorage asNativeStorage__ = this.insert(GetNativeTupleStorageNodeGen.create());
                Objects.requireNonNull(asNativeStorage__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.native_asNativeStorage_ = asNativeStorage__;
                state_0 = state_0 | 0b10 /* add-active doNative */;
                this.state_0_ = state_0;
                return PyTuple_GetSlice.doNative(arg0Value_1, arg1Value, arg2Value, inliningTarget__1, getItem_1, INLINED_NEW_SLICE, asNativeStorage__);
            }
            // Any argument that is neither a PTuple nor a native object, such as a Java Long,
            // lands here and switches on the fallback bit.
            state_0 = state_0 | 0b100 /* add-active fallback */;
            this.state_0_ = state_0;
            return fallback(arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PyTuple_GetSlice create() {
            return new PyTuple_GetSliceNodeGen();
        }
    }

    /**
     * Chooses among doPTuple (PTuple with a long index), doNative (native object with a long
     * index) and fallback; any index that is not a Long always goes to fallback.
     */
    @GeneratedBy(PythonCextTupleBuiltins.PyTruffleTuple_GetItem.class)
    @SuppressWarnings("javadoc")
    public static final class PyTruffleTuple_GetItemNodeGen extends PyTruffleTuple_GetItem {

        /**
         * STATE_0_UPDATER and STATE_0_PyTruffleTuple_GetItem_UPDATER both refer to state_0_; the
         * helpers share it by disjoint bit ranges.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_0_PyTruffleTuple_GetItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * state_0_ layout: bits 0 to 2 specializations, 3 to 7 promotion helper, 8 to 26 tuple
         * generalization helper, bit 27 raise helper; the ranges neither overlap nor pass bit 31.
         */
        private static final PromoteBorrowedValue INLINED_PROMOTE = PromoteBorrowedValueNodeGen.inline(InlineSupport.InlineTarget.create(PromoteBorrowedValue.class, STATE_0_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "promote_field1_", Node.class)));
        /**
         * state_1_ belongs to the item setter (bits 0 to 15) and the item getter (bits 16 to 24),
         * which need more bits than state_0_ has left.
         */
        private static final SetItemScalarNode INLINED_SET_ITEM_NODE = SetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SetItemScalarNode.class, STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode_field2_", Node.class)));
        private static final GetItemScalarNode INLINED_GET_ITEM_NODE = GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(GetItemScalarNode.class, STATE_1_UPDATER.subUpdater(16, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(27, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        /**
         * Besides its Node child, the generalization helper keeps an Object reference in
         * pTuple_generalizationNode__field1_.
         */
        private static final ListGeneralizationNode INLINED_P_TUPLE_GENERALIZATION_NODE_ = ListGeneralizationNodeGen.inline(InlineSupport.InlineTarget.create(ListGeneralizationNode.class, STATE_0_PyTruffleTuple_GetItem_UPDATER.subUpdater(8, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pTuple_generalizationNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pTuple_generalizationNode__field2_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private Node promote_field1_;
        @Child @UnsafeAccessedField private Node setItemNode_field1_;
        @Child @UnsafeAccessedField private Node setItemNode_field2_;
        @Child @UnsafeAccessedField private Node getItemNode_field1_;
        @Child @UnsafeAccessedField private Node raiseNode_field1_;
        @CompilationFinal @UnsafeAccessedField private Object pTuple_generalizationNode__field1_;
        @Child @UnsafeAccessedField private Node pTuple_generalizationNode__field2_;
        /**
         * The only non-inlined child; it is created just when doNative is first activated.
         */
        @Child private GetNativeTupleStorage native_asNativeStorage_;

        private PyTruffleTuple_GetItemNodeGen() {
        }

        /**
         * For a non-Long index it returns true at once, because neither typed specialization
         * accepts such an index. For a Long index it returns false if an inactive specialization
         * matches arg0, which forces specialization.
         */
        @SuppressWarnings("unused")
        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            if (arg1Value instanceof Long) {
                if ((state_0 & 0b1) == 0 /* is-not doPTuple(state_0) */ && arg0Value instanceof PTuple) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not doNative(state_0) */ && arg0Value instanceof PythonAbstractNativeObject) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0b111) != 0 /* is-active doPTuple || doNative || fallback */) {
                // Both typed specializations need a Long index, so it is checked and unboxed once
                // before either branch.
                if ((state_0 & 0b11) != 0 /* is-active doPTuple || doNative */ && arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    if ((state_0 & 0b1) != 0 /* is-active doPTuple */ && arg0Value instanceof PTuple) {
                        PTuple arg0Value_ = (PTuple) arg0Value;
                        Node inliningTarget__ = this;
                        // doPTuple needs no cached field of its own; every helper it takes is
                        // inlined and static.
                        return doPTuple(arg0Value_, arg1Value_, inliningTarget__, INLINED_PROMOTE, INLINED_P_TUPLE_GENERALIZATION_NODE_, INLINED_SET_ITEM_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doNative */ && arg0Value instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                        GetNativeTupleStorage asNativeStorage__ = this.native_asNativeStorage_;
                        if (asNativeStorage__ != null) {
                            Node inliningTarget__1 = this;
                            return doNative(arg0Value_1, arg1Value_, inliningTarget__1, asNativeStorage__, INLINED_PROMOTE, INLINED_SET_ITEM_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active fallback */ && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                    return fallback(arg0Value, arg1Value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Typed entry point with a PTuple and a primitive long; doNative cannot match, so only
         * bits 0 and 2 (mask 0b101) matter.
         */
        @Override
        public Object execute(PTuple arg0Value, long arg1Value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0b101) != 0 /* is-active doPTuple || fallback */) {
                if ((state_0 & 0b1) != 0 /* is-active doPTuple */) {
                    Node inliningTarget__ = this;
                    return doPTuple(arg0Value, arg1Value, inliningTarget__, INLINED_PROMOTE, INLINED_P_TUPLE_GENERALIZATION_NODE_, INLINED_SET_ITEM_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                }
                // The index is boxed to a Long here, so the guard returns false whenever doPTuple
                // is still inactive. With only fallback active, the call therefore goes on to
                // specialization, which activates doPTuple.
                if ((state_0 & 0b100) != 0 /* is-active fallback */ && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                    return fallback(arg0Value, arg1Value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // The typed arguments are boxed and passed to the generic specialization routine,
            // which tests their types again.
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Only a Long index can activate a typed specialization; a PTuple with an Integer index,
         * for example, skips both checks and activates fallback.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTuple) {
                    PTuple arg0Value_ = (PTuple) arg0Value;
                    inliningTarget__ = this;
                    // Activating doPTuple only sets its bit; its inlined helpers set up their own
                    // state bits when they first run.
                    state_0 = state_0 | 0b1 /* add-active doPTuple */;
                    this.state_0_ = state_0;
                    return doPTuple(arg0Value_, arg1Value_, inliningTarget__, INLINED_PROMOTE, INLINED_P_TUPLE_GENERALIZATION_NODE_, INLINED_SET_ITEM_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                }
                Node inliningTarget__1 = null;
                if (arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                    inliningTarget__1 = this;
                    // Creates and publishes the native storage accessor before setting bit 1, in
                    // the same order execute relies on when it checks the field for null.
                    GetNativeTupleStorage asNativeStorage__ = this.insert(GetNativeTupleStorageNodeGen.create());
                    Objects.requireNonNull(asNativeStorage__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.native_asNativeStorage_ = asNativeStorage__;
                    state_0 = state_0 | 0b10 /* add-active doNative */;
                    this.state_0_ = state_0;
                    return doNative(arg0Value_1, arg1Value_, inliningTarget__1, asNativeStorage__, INLINED_PROMOTE, INLINED_SET_ITEM_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                }
            }
            // Once set, the fallback bit stays on alongside any typed bits later added, since bits
            // are never cleared.
            state_0 = state_0 | 0b100 /* add-active fallback */;
            this.state_0_ = state_0;
            return fallback(arg0Value, arg1Value);
        }

        @NeverDefault
        public static PyTruffleTuple_GetItem create() {
            return new PyTruffleTuple_GetItemNodeGen();
        }
    }

    /**
     * Has one specialization, doGeneric, for a Long size and no fallback; any other argument type
     * makes specialization throw.
     */
    @GeneratedBy(PythonCextTupleBuiltins.PyTuple_New.class)
    @SuppressWarnings("javadoc")
    static final class PyTuple_NewNodeGen extends PyTuple_New {

        private static final InlineSupport.StateField STATE_0_PyTuple_New_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * state_0_ layout: bit 0 doGeneric and bit 1 the inlined raise helper (offset 1, length
         * 1).
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyTuple_New_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Set at the same time as alloc_, and only when doGeneric is activated.
         */
        @Child private PythonObjectFactory factory_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;
        @Child private AllocateNode alloc_;

        private PyTuple_NewNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = this.state_0_;
            // The bit and the Long type check come first; both cached children must also be set,
            // otherwise the call goes to specialization.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */ && arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    AllocateNode alloc__ = this.alloc_;
                    if (alloc__ != null) {
                        Node inliningTarget__ = this;
                        return PyTuple_New.doGeneric(arg0Value_, inliningTarget__, factory__, INLINED_RAISE_NODE_, alloc__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Unlike the other nodes, this one returns PTuple, because its only successful branch is
         * doGeneric and every other input throws.
         */
        private PTuple executeAndSpecialize(Object arg0Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                inliningTarget__ = this;
                // The factory and the allocator are each created, checked for null and published
                // behind a fence before the doGeneric bit is set.
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                AllocateNode alloc__ = this.insert(AllocateNodeGen.create());
                Objects.requireNonNull(alloc__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.alloc_ = alloc__;
                state_0 = state_0 | 0b1 /* add-active doGeneric */;
                this.state_0_ = state_0;
                return PyTuple_New.doGeneric(arg0Value_, inliningTarget__, factory__, INLINED_RAISE_NODE_, alloc__);
            }
            // A non-Long size leaves the state unchanged and reports the value as unsupported, so
            // each later call with such a value reaches this throw again.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PyTuple_New create() {
            return new PyTuple_NewNodeGen();
        }
    }
}
