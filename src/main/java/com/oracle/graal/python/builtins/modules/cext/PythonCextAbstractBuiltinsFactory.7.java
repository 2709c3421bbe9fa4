package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.lib.PySequenceGetItemNode;
import com.oracle.graal.python.lib.PySequenceGetItemNodeGen;
import com.oracle.graal.python.lib.PySequenceIterSearchNode;
import com.oracle.graal.python.lib.PySequenceIterSearchNodeGen;
import com.oracle.graal.python.lib.PySequenceSizeNode;
import com.oracle.graal.python.lib.PySequenceSizeNodeGen;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallBinaryNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallTernaryNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node classes for the abstract-object C API builtins. Each nested class is created only through
 * its create() method.
 */
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleSequence_GetItem.class)
    static final class PyTruffleSequence_GetItemNodeGen extends PythonCextAbstractBuiltins.PyTruffleSequence_GetItem {
        /**
         * Bit 0 marks that getItemNode_ has been created.
         */
        @CompilationFinal private int state_0_;

        @Child private PySequenceGetItemNode getItemNode_;

        private PyTruffleSequence_GetItemNodeGen() {}

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only one bit is ever set here, so any non-zero state means getItemNode_ is active.
            if (state_0 != 0 /* is-active getItemNode */) {
                // Only a boxed Long index takes the cached path; an Integer or any other index
                // type goes to executeAndSpecialize.
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    PySequenceGetItemNode getItemNode__ = this.getItemNode_;
                    if (getItemNode__ != null) {
                        Node inliningTarget__ = this;
                        return PythonCextAbstractBuiltins.PyTruffleSequence_GetItem.doManaged(arg0Value, arg1Value_, inliningTarget__, getItemNode__);
                    }
                }
            }
            // state_0_ is compilation-final, so compiled code treats it as a constant; it must be
            // invalidated before this path changes the state or inserts a child.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Runs in the interpreter after invalidation. It publishes the cached node before
         * delegating, so later calls take the fast path in execute.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            {
                Node inliningTarget__ = null;
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    inliningTarget__ = this;
                    PySequenceGetItemNode getItemNode__ = super.insert((PySequenceGetItemNodeGen.create()));
                    // A null cache would look the same as an unset field, and the fast path treats
                    // a null field as not yet specialized.
                    Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child store before the state store, so a thread that
                    // sees the active bit also sees a fully built getItemNode_.
                    VarHandle.storeStoreFence();
                    this.getItemNode_ = getItemNode__;
                    // The bit is set only after the field is stored; execute checks the bit first
                    // and then null-checks the field, so a half-published node always falls back
                    // to specializing.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active getItemNode */;
                    return PythonCextAbstractBuiltins.PyTruffleSequence_GetItem.doManaged(arg0Value, arg1Value_, inliningTarget__, getItemNode__);
                }
            }
            // Reached for any index that is not a Long, for example an Integer 3; no conversion is
            // tried.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleSequence_GetItem create() {
            return new PyTruffleSequence_GetItemNodeGen();
        }

    }

    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleSequence_Size.class)
    static final class PyTruffleSequence_SizeNodeGen extends PythonCextAbstractBuiltins.PyTruffleSequence_Size {
        private static final StateField STATE_0_PyTruffleSequence_Size_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined size node keeps its own state in bits 0 to 10 of state_0_ and its children
         * in the four sizeNode fields, so this class must not use those bits or fields for
         * anything else.
         */
        private static final PySequenceSizeNode INLINED_SIZE_NODE_ = PySequenceSizeNodeGen.inline(InlineTarget.create(PySequenceSizeNode.class, STATE_0_PyTruffleSequence_Size_UPDATER.subUpdater(0, 11), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));

        /**
         * Owned entirely by INLINED_SIZE_NODE_; this class sets no bits of its own.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node sizeNode__field1_;
        @Child @UnsafeAccessedField private Node sizeNode__field2_;
        @Child @UnsafeAccessedField private Node sizeNode__field3_;
        @Child @UnsafeAccessedField private Node sizeNode__field4_;

        private PyTruffleSequence_SizeNodeGen() {}

        @Override
        public Object execute(Object arg0Value) {
            // No specialization step: every call goes straight to doSequence, and the inlined node
            // manages its own state.
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PyTruffleSequence_Size.doSequence(arg0Value, inliningTarget__, INLINED_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleSequence_Size create() {
            return new PyTruffleSequence_SizeNodeGen();
        }

    }

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_SetSlice.class)
    static final class PySequence_SetSliceNodeGen extends PythonCextAbstractBuiltins.PySequence_SetSlice {
        private static final StateField STATE_0_PySequence_SetSlice_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ is the setItemNode_ flag, so the inlined slice node gets 5 bits
         * starting at bit 1 (mask 0b111110). Moving either one would make them overwrite each
         * other.
         */
        private static final PySliceNew INLINED_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineTarget.create(PySliceNew.class, STATE_0_PySequence_SetSlice_UPDATER.subUpdater(1, 5), ReferenceField.create(MethodHandles.lookup(), "sliceNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child private LookupAndCallTernaryNode setItemNode_;
        @Child @UnsafeAccessedField private Node sliceNode__field1_;

        private PySequence_SetSliceNodeGen() {}

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Only bit 0 is tested, because bits 1 to 5 belong to the slice node and may be set
            // while setItemNode_ is still missing.
            if ((state_0 & 0b1) != 0 /* is-active setItemNode */) {
                LookupAndCallTernaryNode setItemNode__ = this.setItemNode_;
                if (setItemNode__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextAbstractBuiltins.PySequence_SetSlice.setSlice(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, setItemNode__, INLINED_SLICE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * There is no guard, so the first call always succeeds in specializing and never throws
         * UnsupportedSpecializationException.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The node looks up and calls the SetItem slot with three arguments.
            LookupAndCallTernaryNode setItemNode__ = super.insert((LookupAndCallTernaryNode.create(SpecialMethodSlot.SetItem)));
            Objects.requireNonNull(setItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.setItemNode_ = setItemNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active setItemNode */;
            return PythonCextAbstractBuiltins.PySequence_SetSlice.setSlice(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, setItemNode__, INLINED_SLICE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_SetSlice create() {
            return new PySequence_SetSliceNodeGen();
        }

    }

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_DelSlice.class)
    static final class PySequence_DelSliceNodeGen extends PythonCextAbstractBuiltins.PySequence_DelSlice {
        private static final StateField STATE_0_PySequence_DelSlice_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Same split as in PySequence_SetSlice: bit 0 for delItemNode_, bits 1 to 5 for the
         * inlined slice node.
         */
        private static final PySliceNew INLINED_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineTarget.create(PySliceNew.class, STATE_0_PySequence_DelSlice_UPDATER.subUpdater(1, 5), ReferenceField.create(MethodHandles.lookup(), "sliceNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child private LookupAndCallBinaryNode delItemNode_;
        @Child @UnsafeAccessedField private Node sliceNode__field1_;

        private PySequence_DelSliceNodeGen() {}

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Only bit 0 is tested; the higher bits are used by the slice node.
            if ((state_0 & 0b1) != 0 /* is-active delItemNode */) {
                LookupAndCallBinaryNode delItemNode__ = this.delItemNode_;
                if (delItemNode__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextAbstractBuiltins.PySequence_DelSlice.setSlice(arg0Value, arg1Value, arg2Value, inliningTarget__, delItemNode__, INLINED_SLICE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * There is no guard, so the first call always specializes; it calls the target method
         * named setSlice.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The node looks up and calls the DelItem slot with two arguments.
            LookupAndCallBinaryNode delItemNode__ = super.insert((LookupAndCallBinaryNode.create(SpecialMethodSlot.DelItem)));
            Objects.requireNonNull(delItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.delItemNode_ = delItemNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active delItemNode */;
            return PythonCextAbstractBuiltins.PySequence_DelSlice.setSlice(arg0Value, arg1Value, arg2Value, inliningTarget__, delItemNode__, INLINED_SLICE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_DelSlice create() {
            return new PySequence_DelSliceNodeGen();
        }

    }

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Count.class)
    static final class PySequence_CountNodeGen extends PythonCextAbstractBuiltins.PySequence_Count {
        private static final StateField STATE_0_PySequence_Count_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final StateField STATE_1_PySequence_Count_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
        private static final StateField STATE_2_PySequence_Count_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
        private static final StateField STATE_3_PySequence_Count_UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * The inlined search node needs 28 + 17 + 22 + 22 = 89 state bits, which are spread over
         * four ints starting at bit 0. It also uses thirteen child fields (4 to 16) and one int
         * field (17), all owned by that node.
         */
        private static final PySequenceIterSearchNode INLINED_SEARCH_NODE_ = PySequenceIterSearchNodeGen.inline(InlineTarget.create(PySequenceIterSearchNode.class, STATE_0_PySequence_Count_UPDATER.subUpdater(0, 28), STATE_1_PySequence_Count_UPDATER.subUpdater(0, 17), STATE_2_PySequence_Count_UPDATER.subUpdater(0, 22), STATE_3_PySequence_Count_UPDATER.subUpdater(0, 22), ReferenceField.create(MethodHandles.lookup(), "searchNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field12_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field13_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field14_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field15_", Node.class), ReferenceField.create(MethodHandles.lookup(), "searchNode__field16_", Node.class), IntField.create(MethodHandles.lookup(), "searchNode__field17_")));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @CompilationFinal @UnsafeAccessedField private int state_2_;
        @CompilationFinal @UnsafeAccessedField private int state_3_;

        @Child @UnsafeAccessedField private Node searchNode__field4_;
        @Child @UnsafeAccessedField private Node searchNode__field5_;
        @Child @UnsafeAccessedField private Node searchNode__field6_;
        @Child @UnsafeAccessedField private Node searchNode__field7_;
        @Child @UnsafeAccessedField private Node searchNode__field8_;
        @Child @UnsafeAccessedField private Node searchNode__field9_;
        @Child @UnsafeAccessedField private Node searchNode__field10_;
        @Child @UnsafeAccessedField private Node searchNode__field11_;
        @Child @UnsafeAccessedField private Node searchNode__field12_;
        @Child @UnsafeAccessedField private Node searchNode__field13_;
        @Child @UnsafeAccessedField private Node searchNode__field14_;
        @Child @UnsafeAccessedField private Node searchNode__field15_;
        @Child @UnsafeAccessedField private Node searchNode__field16_;
        /**
         * Part of the inlined search node's state. It is compilation-final, so the node must
         * invalidate before changing it.
         */
        @CompilationFinal @UnsafeAccessedField private int searchNode__field17_;

        private PySequence_CountNodeGen() {}

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // The target method is named contains; every call goes straight to it through the
            // inlined search node, with no specialization step here.
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PySequence_Count.contains(arg0Value, arg1Value, inliningTarget__, INLINED_SEARCH_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Count create() {
            return new PySequence_CountNodeGen();
        }

    }
}
