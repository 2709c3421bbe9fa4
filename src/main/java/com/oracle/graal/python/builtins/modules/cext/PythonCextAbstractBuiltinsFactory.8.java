package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PySequenceIterSearchNode;
import com.oracle.graal.python.lib.PySequenceIterSearchNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * This class holds the node classes for the abstract object C API builtins. Each one is created
 * only through its static create method.
 */
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Index.class)
    static final class PySequence_IndexNodeGen extends PythonCextAbstractBuiltins.PySequence_Index {

        /**
         * Each updater finds its field by name through the lookup. Renaming a state_N_ field
         * without updating its string makes class initialization fail.
         */
        private static final InlineSupport.StateField STATE_0_PySequence_Index_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PySequence_Index_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_PySequence_Index_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final InlineSupport.StateField STATE_3_PySequence_Index_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * The inlined search node keeps all of its state in this instance's fields. It uses bits 0
         * to 27 of state_0_, bits 0 to 16 of state_1_, bits 0 to 21 of state_2_ and state_3_,
         * thirteen child slots and one int. Widening any range requires checking that it still
         * fits in 32 bits.
         */
        private static final PySequenceIterSearchNode INLINED_SEARCH_NODE_ = PySequenceIterSearchNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceIterSearchNode.class, STATE_0_PySequence_Index_UPDATER.subUpdater(0, 28), STATE_1_PySequence_Index_UPDATER.subUpdater(0, 17), STATE_2_PySequence_Index_UPDATER.subUpdater(0, 22), STATE_3_PySequence_Index_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field16_", Node.class), InlineSupport.IntField.create(MethodHandles.lookup(), "searchNode__field17_")));

        /**
         * The state is compilation-final, so compiled code treats it as a constant. Any change
         * must be preceded by an invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field15_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node searchNode__field16_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int searchNode__field17_;

        /**
         * The constructor is private so that instances come only from create().
         */
        private PySequence_IndexNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Passing this as the inlining target makes the inlined node read and write its state
            // in this instance's fields.
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PySequence_Index.contains(arg0Value, arg1Value, inliningTarget__, INLINED_SEARCH_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Index create() {
            return new PySequence_IndexNodeGen();
        }

    }

    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_GetItem.class)
    static final class PyObject_GetItemNodeGen extends PythonCextAbstractBuiltins.PyObject_GetItem {

        private static final InlineSupport.StateField STATE_0_PyObject_GetItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_0_PyObject_GetItem_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;

        private PyObject_GetItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // This node is the inlining target, so getItem state lives in this node's state_0_
            // bits 0 to 3 and in the four getItem fields.
            Node inliningTarget__ = this;
            return doManaged(arg0Value, arg1Value, inliningTarget__, INLINED_GET_ITEM_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_GetItem create() {
            return new PyObject_GetItemNodeGen();
        }

    }

    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleObject_Size.class)
    static final class PyTruffleObject_SizeNodeGen extends PythonCextAbstractBuiltins.PyTruffleObject_Size {

        private static final InlineSupport.StateField STATE_0_PyTruffleObject_Size_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined size node uses bits 0 to 11 of state_0_, since this node has no
         * specialization flags of its own.
         */
        private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_PyTruffleObject_Size_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;

        private PyTruffleObject_SizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            // There is only one specialization, so no state bit is checked and every argument goes
            // straight to doGenericUnboxed.
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PyTruffleObject_Size.doGenericUnboxed(arg0Value, inliningTarget__, INLINED_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleObject_Size create() {
            return new PyTruffleObject_SizeNodeGen();
        }

    }

    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_LengthHint.class)
    static final class PyObject_LengthHintNodeGen extends PythonCextAbstractBuiltins.PyObject_LengthHint {

        private static final InlineSupport.StateField STATE_0_PyObject_LengthHint_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ is this node's own doGenericUnboxed flag (0b1). The inlined GetLength
         * therefore packs its state into the 13 bits starting at bit 1, which are bits 1 to 13.
         */
        private static final IteratorNodes.GetLength INLINED_GET_LENGTH_ = IteratorNodesFactory.GetLengthNodeGen.inline(InlineSupport.InlineTarget.create(IteratorNodes.GetLength.class, STATE_0_PyObject_LengthHint_UPDATER.subUpdater(1, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getLength__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getLength__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getLength__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getLength__field4_;

        private PyObject_LengthHintNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            {
                int state_0 = state_0_;
                // Only a boxed Long takes the fast path. Every other hint type goes to the slow
                // path and, from there, to the exception.
                if ((state_0 & 0b1) != 0 /* is-active doGenericUnboxed(Object, long, Node, GetLength) */ && arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    Node inliningTarget__ = this;
                    return PythonCextAbstractBuiltins.PyObject_LengthHint.doGenericUnboxed(arg0Value, arg1Value_, inliningTarget__, INLINED_GET_LENGTH_);
                }
            }
            // Leaving compiled code and invalidating it is required before executeAndSpecialize
            // writes state_0_. Otherwise compiled code would keep using the old constant state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private long executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                inliningTarget__ = this;
                // The bit is set before the call, so the branch stays active for later calls even
                // if this call throws.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGenericUnboxed(Object, long, Node, GetLength) */;
                return PythonCextAbstractBuiltins.PyObject_LengthHint.doGenericUnboxed(arg0Value, arg1Value_, inliningTarget__, INLINED_GET_LENGTH_);
            }
            // Only a Long hint is accepted. A boxed Integer or any other type reaches this
            // exception and leaves the state unchanged.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_LengthHint create() {
            return new PyObject_LengthHintNodeGen();
        }

    }

    @GeneratedBy(PythonCextAbstractBuiltins.PyMapping_Keys.class)
    static final class PyMapping_KeysNodeGen extends PythonCextAbstractBuiltins.PyMapping_Keys {

        private static final InlineSupport.StateField STATE_0_PyMapping_Keys_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 0 and 1 of state_0_ are the two keys flags (0b1 and 0b10). The inlined getattr node
         * gets the 2 bits starting at bit 2, which are bits 2 and 3.
         */
        private static final PyObjectGetAttr INLINED_KEYS1_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_PyMapping_Keys_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keys1_getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keys1_getAttrNode__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private ListNodes.ConstructListNode listNode;
        @Node.Child private DictBuiltins.KeysNode keys0_keysNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node keys1_getAttrNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node keys1_getAttrNode__field2_;
        @Node.Child private CallNode keys1_callNode_;

        private PyMapping_KeysNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            {
                int state_0 = state_0_;
                // If neither bit is set the node is uninitialized, and both branch checks are
                // skipped at once.
                if ((state_0 & 0b11) != 0 /* is-active keys(PDict, KeysNode, ConstructListNode), keys(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active keys(PDict, KeysNode, ConstructListNode) */ && arg0Value instanceof PDict) {
                        PDict arg0Value_ = (PDict) arg0Value;
                        DictBuiltins.KeysNode keysNode__ = this.keys0_keysNode_;
                        // A null child means that the specialization is not fully published yet,
                        // so control falls through to the slow path.
                        if (keysNode__ != null) {
                            ListNodes.ConstructListNode listNode_ = this.listNode;
                            if (listNode_ != null) {
                                return keys(arg0Value_, keysNode__, listNode_);
                            }
                        }
                    }
                    // The two guards are not exact complements. A value that is not a PDict but
                    // still passes isDict matches neither branch and ends at the exception below.
                    if ((state_0 & 0b10) != 0 /* is-active keys(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */ && !PGuards.isDict(arg0Value)) {
                        CallNode callNode__ = this.keys1_callNode_;
                        if (callNode__ != null) {
                            ListNodes.ConstructListNode listNode_1 = this.listNode;
                            if (listNode_1 != null) {
                                Node inliningTarget__ = this;
                                return keys(arg0Value, inliningTarget__, INLINED_KEYS1_GET_ATTR_NODE_, callNode__, listNode_1);
                            }
                        }
                    }
                }
            }
            // Invalidate before specializing, because the slow path changes compilation-final
            // state and inserts children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PDict) {
                PDict arg0Value_ = (PDict) arg0Value;
                // insert adopts the new node as a child of this one before it is used.
                DictBuiltins.KeysNode keysNode__ = super.insert((DictBuiltinsFactory.KeysNodeFactory.create()));
                // A null cache would be indistinguishable from the uninitialized field checked on
                // the fast path.
                Objects.requireNonNull(keysNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the node's construction from being reordered after the field
                // store. Another thread that reads a non-null keys0_keysNode_ on the fast path
                // must see a fully built node.
                VarHandle.storeStoreFence();
                this.keys0_keysNode_ = keysNode__;
                // Reuse listNode if the non-dict branch already created it, so both
                // specializations share one list constructor.
                ListNodes.ConstructListNode listNode_ = this.listNode;
                if (listNode_ == null) {
                    listNode_ = super.insert((ListNodes.ConstructListNode.create()));
                    // listNode is shared by both keys specializations, and null marks it as not
                    // yet created. A null result could never be told apart from the uninitialized
                    // state, so it is rejected here.
                    if (listNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    // The fence has the same role for the shared listNode: it is published only
                    // after the node is fully constructed.
                    VarHandle.storeStoreFence();
                    this.listNode = listNode_;
                }
                // The active bit is set only after every cached child is stored. Even so, the fast
                // path still null-checks each child, so a racing reader that sees the bit early
                // falls back here.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active keys(PDict, KeysNode, ConstructListNode) */;
                return keys(arg0Value_, keysNode__, listNode_);
            }
            // This guard mirrors the fast-path guard at 212. Both must change together, or the
            // fast path and the slow path would disagree about which branch handles a value.
            if (!PGuards.isDict(arg0Value)) {
                inliningTarget__ = this;
                CallNode callNode__ = super.insert((CallNode.create()));
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.keys1_callNode_ = callNode__;
                ListNodes.ConstructListNode listNode_1 = this.listNode;
                if (listNode_1 == null) {
                    listNode_1 = super.insert((ListNodes.ConstructListNode.create()));
                    if (listNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.listNode = listNode_1;
                }
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active keys(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */;
                return keys(arg0Value, inliningTarget__, INLINED_KEYS1_GET_ATTR_NODE_, callNode__, listNode_1);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyMapping_Keys create() {
            return new PyMapping_KeysNodeGen();
        }

    }

}
