package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.modules.cext.PythonCextAbstractBuiltins.PyMapping_Items;
import com.oracle.graal.python.builtins.modules.cext.PythonCextAbstractBuiltins.PyMapping_Values;
import com.oracle.graal.python.builtins.modules.cext.PythonCextAbstractBuiltins.PyTruffleMapping_Size;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.ItemsNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.ValuesNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsSameTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsSameTypeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes.ConstructListNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

// Generated node classes for the builtins of PythonCextAbstractBuiltins, including the
// specialised execute paths and their cached state.
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    /**
     * Node class for PyMapping_Items.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyMapping_Items.class)
    static final class PyMapping_ItemsNodeGen extends PyMapping_Items {

        /**
         * Bits 0-1 of state_0_ mark which items path is active. Bits 2-3 are given to
         * INLINED_GET_ATTR_NODE through subUpdater(2, 2), so both users share one int and must not
         * overlap.
         */
        private static final InlineSupport.StateField STATE0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectGetAttr INLINED_GET_ATTR_NODE = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.lib.PyObjectGetAttr.class, STATE0_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "items1_getAttrNode__field1_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "items1_getAttrNode__field2_", com.oracle.truffle.api.nodes.Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private ConstructListNode listNode;
        @Child private ItemsNode items0_itemsNode_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node items1_getAttrNode__field1_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node items1_getAttrNode__field2_;
        @Child private com.oracle.graal.python.nodes.call.CallNode items1_callNode_;

        private PyMapping_ItemsNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state_0 = state_0_;
            // Only bits 0 and 1 record active specializations; bits 2 and 3 belong to the inlined
            // attribute lookup. Testing state_0 != 0 here would wrongly enter the fast path once
            // only the lookup's own bits were set.
            if ((state_0 & 0b11) != 0 /* is-active PyMapping_Items.items(PDict, ItemsNode, ConstructListNode) || PyMapping_Items.items(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active PyMapping_Items.items(PDict, ItemsNode, ConstructListNode) */ && (receiver instanceof PDict)) {
                    PDict dict = (PDict) receiver;
                    ItemsNode itemsNode = this.items0_itemsNode_;
                    // A set bit with a null child can still be seen while specialization is under
                    // way elsewhere. Falling through re-specializes instead of passing null on.
                    if (itemsNode != null) {
                        ConstructListNode listNode1 = this.listNode;
                        if (listNode1 != null) {
                            return PyMapping_Items.items(dict, itemsNode, listNode1);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active PyMapping_Items.items(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */) {
                    com.oracle.graal.python.nodes.call.CallNode callNode = this.items1_callNode_;
                    ConstructListNode listNode1 = this.listNode;
                    if (callNode != null && listNode1 != null) {
                        // The guard is rechecked on every call because the bit only says this path
                        // has been used before, not that this receiver fits it.
                        if ((!(PGuards.isDict(receiver)))) {
                            Node inliningTarget = this;
                            return PyMapping_Items.items(receiver, inliningTarget, INLINED_GET_ATTR_NODE, callNode, listNode1);
                        }
                    }
                }
            }
            // Leaving compiled code before specializing discards the compiled version, so it is
            // rebuilt with the new state bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state_0 = state_0_;
            if ((receiver instanceof PDict)) {
                PDict dict = (PDict) receiver;
                ItemsNode itemsNode = insert(DictBuiltinsFactory.ItemsNodeFactory.create());
                // A null cache would look like the uninitialized state, and the fast path would
                // keep falling back to specialization.
                Objects.requireNonNull(itemsNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the inserted node fully visible before the field publishes it, so a thread
                // that reads items0_itemsNode_ without locking never sees a half-built child.
                VarHandle.storeStoreFence();
                this.items0_itemsNode_ = itemsNode;
                // listNode is shared by both specializations. Whichever path runs first creates
                // it, and the other reuses it.
                ConstructListNode listNode_ = this.listNode;
                ConstructListNode listNode1;
                if (listNode_ != null) {
                    listNode1 = listNode_;
                } else {
                    listNode1 = insert(ConstructListNode.create());
                    if (listNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Writes the field only if it is still unset, so a list node already published by
                // the other path is kept.
                if (this.listNode == null) {
                    VarHandle.storeStoreFence();
                    this.listNode = listNode1;
                }
                // The state bit is written only after every cache it relies on is stored. The fast
                // path still null-checks each field and falls back when one is missing.
                state_0 = state_0 | 0b1 /* add-active PyMapping_Items.items(PDict, ItemsNode, ConstructListNode) */;
                this.state_0_ = state_0;
                return PyMapping_Items.items(dict, itemsNode, listNode1);
            }
            // inliningTarget is set to this only on the non-dict path; the dict path does not use
            // it.
            Node inliningTarget = null;
            if ((!(PGuards.isDict(receiver)))) {
                inliningTarget = this;
                com.oracle.graal.python.nodes.call.CallNode callNode1 = insert(com.oracle.graal.python.nodes.call.CallNode.create());
                Objects.requireNonNull(callNode1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.items1_callNode_ = callNode1;
                ConstructListNode listNode_ = this.listNode;
                ConstructListNode listNode1;
                if (listNode_ != null) {
                    listNode1 = listNode_;
                } else {
                    listNode1 = insert(ConstructListNode.create());
                    if (listNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.listNode == null) {
                    VarHandle.storeStoreFence();
                    this.listNode = listNode1;
                }
                state_0 = state_0 | 0b10 /* add-active PyMapping_Items.items(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */;
                this.state_0_ = state_0;
                return PyMapping_Items.items(receiver, inliningTarget, INLINED_GET_ATTR_NODE, callNode1, listNode1);
            }
            // Reached only when the receiver is not a PDict and PGuards.isDict still accepts it,
            // so neither guard matches.
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        /**
         * Never returns null, so callers may cache the result without a null check.
         */
        @NeverDefault
        public static PyMapping_Items create() {
            return new PyMapping_ItemsNodeGen();
        }

    }

    /**
     * Node class for PyMapping_Values.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyMapping_Values.class)
    static final class PyMapping_ValuesNodeGen extends PyMapping_Values {

        /**
         * Unlike PyMapping_Items, the inlined nodes keep their state in Values1Data. Bits 0-1 hold
         * the attribute lookup and bit 2 holds the lazy raise node, so the outer state_0_ holds
         * only the two active bits.
         */
        private static final InlineSupport.StateField VALUES1_STATE0_UPDATER = InlineSupport.StateField.create(Values1Data.lookup_(), "values1_state_0_");
        private static final PyObjectGetAttr INLINED_GET_ATTR_NODE = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, VALUES1_STATE0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Values1Data.lookup_(), "values1_getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(Values1Data.lookup_(), "values1_getAttrNode__field2_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, VALUES1_STATE0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(Values1Data.lookup_(), "values1_raiseNode__field1_", Node.class)));

        @CompilationFinal private int state_0_;
        @Child private ConstructListNode listNode;
        @Child private ValuesNode values0_valuesNode_;
        @Child private Values1Data values1_cache;

        private PyMapping_ValuesNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state_0 = state_0_;
            // A plain non-zero test is enough here because no inlined node shares state_0_.
            if (state_0 != 0 /* is-active PyMapping_Values.values(PDict, ConstructListNode, ValuesNode) || PyMapping_Values.values(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode, PRaiseNode.Lazy) */) {
                if ((state_0 & 0b1) != 0 /* is-active PyMapping_Values.values(PDict, ConstructListNode, ValuesNode) */ && (receiver instanceof PDict)) {
                    PDict dict = (PDict) receiver;
                    ConstructListNode listNode1 = this.listNode;
                    if (listNode1 != null) {
                        ValuesNode valuesNode = this.values0_valuesNode_;
                        if (valuesNode != null) {
                            return PyMapping_Values.values(dict, listNode1, valuesNode);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active PyMapping_Values.values(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode, PRaiseNode.Lazy) */) {
                    Values1Data s1_ = this.values1_cache;
                    ConstructListNode listNode1 = this.listNode;
                    if (s1_ != null && listNode1 != null) {
                        if ((!(PGuards.isDict(receiver)))) {
                            // s1_ is passed as the inlining target, because the inlined nodes'
                            // fields live on that holder and not on this node.
                            return PyMapping_Values.values(receiver, s1_, INLINED_GET_ATTR_NODE, s1_.callNode_, listNode1, INLINED_RAISE_NODE);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state_0 = state_0_;
            if ((receiver instanceof PDict)) {
                PDict dict = (PDict) receiver;
                ConstructListNode listNode_ = this.listNode;
                ConstructListNode listNode1;
                if (listNode_ != null) {
                    listNode1 = listNode_;
                } else {
                    listNode1 = insert(ConstructListNode.create());
                    if (listNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.listNode == null) {
                    VarHandle.storeStoreFence();
                    this.listNode = listNode1;
                }
                ValuesNode valuesNode = insert(DictBuiltinsFactory.ValuesNodeFactory.create());
                Objects.requireNonNull(valuesNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.values0_valuesNode_ = valuesNode;
                state_0 = state_0 | 0b1 /* add-active PyMapping_Values.values(PDict, ConstructListNode, ValuesNode) */;
                this.state_0_ = state_0;
                return PyMapping_Values.values(dict, listNode1, valuesNode);
            }
            if ((!(PGuards.isDict(receiver)))) {
                // The holder is filled in before values1_cache points at it, so a reader that sees
                // the cache also sees callNode_.
                Values1Data s1_ = insert(new Values1Data());
                com.oracle.graal.python.nodes.call.CallNode callNode1 = s1_.insert(com.oracle.graal.python.nodes.call.CallNode.create());
                Objects.requireNonNull(callNode1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.callNode_ = callNode1;
                ConstructListNode listNode_ = this.listNode;
                ConstructListNode listNode1;
                if (listNode_ != null) {
                    listNode1 = listNode_;
                } else {
                    listNode1 = s1_.insert(ConstructListNode.create());
                    if (listNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // No fence sits between this store and the one at 243; that single fence orders
                // both before values1_cache is published.
                if (this.listNode == null) {
                    this.listNode = listNode1;
                }
                // values1_cache is the publishing store for the whole holder, so the fence must
                // come after every field of s1_ is set.
                VarHandle.storeStoreFence();
                this.values1_cache = s1_;
                state_0 = state_0 | 0b10 /* add-active PyMapping_Values.values(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode, PRaiseNode.Lazy) */;
                this.state_0_ = state_0;
                return PyMapping_Values.values(receiver, s1_, INLINED_GET_ATTR_NODE, callNode1, listNode1, INLINED_RAISE_NODE);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PyMapping_Values create() {
            return new PyMapping_ValuesNodeGen();
        }

        /**
         * Holds the cached state and children used only by the non-dict values path. It is created
         * once, on the first non-dict receiver.
         */
        @DenyReplace
        @GeneratedBy(PythonCextAbstractBuiltins.PyMapping_Values.class)
        private static final class Values1Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-1 are used by INLINED_GET_ATTR_NODE and bit 2 by INLINED_RAISE_NODE. Any new
             * inlined user must take bits from 3 upward.
             */
            @CompilationFinal @UnsafeAccessedField private int values1_state_0_;
            @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node values1_getAttrNode__field1_;
            @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node values1_getAttrNode__field2_;
            @Child com.oracle.graal.python.nodes.call.CallNode callNode_;
            @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node values1_raiseNode__field1_;

            Values1Data() {
            }

            /**
             * The field updaters need a lookup with access to this class's private fields; a
             * lookup from the outer class would not reach them.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Node class for PyTruffleMapping_Size.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleMapping_Size.class)
    static final class PyTruffleMapping_SizeNodeGen extends PyTruffleMapping_Size {

        /**
         * state_0_ holds bits 0-11 for the size node, 12-17 for the same-type check and 18 for the
         * raise node. The get-class node needs 17 bits, so it cannot fit in the rest of state_0_
         * and uses state_1_ instead.
         */
        private static final InlineSupport.StateField STATE0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final PyObjectSizeNode INLINED_SIZE_NODE = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE0_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));
        private static final IsSameTypeNode INLINED_IS_SAME_TYPE = IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(IsSameTypeNode.class, STATE0_UPDATER.subUpdater(12, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameType__field1_", Node.class)));
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        /**
         * Bit 18 directly follows the same-type node's range (12 + 6 = 18), so these ranges must
         * be moved together if either width changes.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE0_UPDATER.subUpdater(18, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sizeNode__field1_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sizeNode__field2_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sizeNode__field3_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sizeNode__field4_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node isSameType__field1_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node getClassNode__field1_;
        @Child @UnsafeAccessedField private com.oracle.truffle.api.nodes.Node raiseNode__field1_;

        private PyTruffleMapping_SizeNodeGen() {
        }

        /**
         * There is no specialization state of its own. Every call goes straight to doMapping with
         * the inlined nodes, and those nodes keep their own state in the shared ints.
         */
        @Override
        public Object execute(Object obj) {
            Node inliningTarget = this;
            return PyTruffleMapping_Size.doMapping(obj, inliningTarget, INLINED_SIZE_NODE, INLINED_IS_SAME_TYPE, INLINED_GET_CLASS_NODE, INLINED_RAISE_NODE);
        }

        @NeverDefault
        public static PyTruffleMapping_Size create() {
            return new PyTruffleMapping_SizeNodeGen();
        }

    }

}
