/*
 * Supplies the node that handles repetition for ctypes data types and sorts each call by its
 * integer count: a count of zero or more goes to PyCArrayType_from_ctype with cached helper nodes,
 * and a negative count goes to error with a cached PRaiseNode. specializationState records which
 * of the two paths has been set up. The first call on each path runs executeAndSpecialize, which
 * builds that path's nodes, publishes them and sets its bit. Later calls use those nodes directly
 * in executeWithoutClinic. The factory offers a no-argument create, and getFactories returns it as
 * a one-element list.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeSequenceBuiltins.RepeatNode;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageSetItemNodeGen;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetNameNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetNameNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds RepeatNodeFactory, which getFactories at the bottom returns as a single-entry list.
 */
@GeneratedBy(CDataTypeSequenceBuiltins.class)
public final class CDataTypeSequenceBuiltinsFactory {

    @GeneratedBy(RepeatNode.class)
    static final class RepeatNodeFactory implements NodeFactory<RepeatNode> {

        @GeneratedBy(RepeatNode.class)
        static final class RepeatNodeGen extends RepeatNode {

            /**
             * One int field in PyCArrayType_from_ctypeData is split into bit ranges by the
             * subUpdater calls below: bits 0–5 for setItem, 6–8 for getItem, 9–13 for isTypeNode,
             * 14–17 for getNameNode and 18 for raiseNode, 19 bits in all.
             */
            private static final StateField PY_C_ARRAY_TYPE_FROM_CTYPE__REPEAT_NODE_PY_C_ARRAY_TYPE_FROM_CTYPE_STATE_0_UPDATER = StateField.create(PyCArrayType_from_ctypeData.lookup_(), "pyCArrayType_from_ctype_state_0_");
            /**
             * The inlined nodes are shared static instances that keep no per-node data. Each call
             * passes the data node as its inlining target, and the node reads its state bits and
             * child references from that target's fields.
             */
            private static final HashingStorageSetItem INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_SET_ITEM_ = HashingStorageSetItemNodeGen.inline(InlineTarget.create(HashingStorageSetItem.class, PY_C_ARRAY_TYPE_FROM_CTYPE__REPEAT_NODE_PY_C_ARRAY_TYPE_FROM_CTYPE_STATE_0_UPDATER.subUpdater(0, 6), ReferenceField.create(PyCArrayType_from_ctypeData.lookup_(), "pyCArrayType_from_ctype_setItem__field1_", Node.class), ReferenceField.create(PyCArrayType_from_ctypeData.lookup_(), "pyCArrayType_from_ctype_setItem__field2_", Node.class), ReferenceField.create(PyCArrayType_from_ctypeData.lookup_(), "pyCArrayType_from_ctype_setItem__field3_", Node.class), ReferenceField.create(PyCArrayType_from_ctypeData.lookup_(), "pyCArrayType_from_ctype_setItem__field4_", Node.class), ReferenceField.create(PyCArrayType_from_ctypeData.lookup_(), "pyCArrayType_from_ctype_setItem__field5_", Node.class)));
            private static final HashingStorageGetItem INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, PY_C_ARRAY_TYPE_FROM_CTYPE__REPEAT_NODE_PY_C_ARRAY_TYPE_FROM_CTYPE_STATE_0_UPDATER.subUpdater(6, 3), ReferenceField.create(PyCArrayType_from_ctypeData.lookup_(), "pyCArrayType_from_ctype_getItem__field1_", Node.class), ReferenceField.create(PyCArrayType_from_ctypeData.lookup_(), "pyCArrayType_from_ctype_getItem__field2_", Node.class), ReferenceField.create(PyCArrayType_from_ctypeData.lookup_(), "pyCArrayType_from_ctype_getItem__field3_", Node.class)));
            /**
             * Uses the five bits starting at 9, just after getItem's three bits at 6–8, so the
             * ranges never overlap.
             */
            private static final IsTypeNode INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class, PY_C_ARRAY_TYPE_FROM_CTYPE__REPEAT_NODE_PY_C_ARRAY_TYPE_FROM_CTYPE_STATE_0_UPDATER.subUpdater(9, 5), ReferenceField.create(PyCArrayType_from_ctypeData.lookup_(), "pyCArrayType_from_ctype_isTypeNode__field1_", Node.class)));
            private static final GetNameNode INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_GET_NAME_NODE_ = GetNameNodeGen.inline(InlineTarget.create(GetNameNode.class, PY_C_ARRAY_TYPE_FROM_CTYPE__REPEAT_NODE_PY_C_ARRAY_TYPE_FROM_CTYPE_STATE_0_UPDATER.subUpdater(14, 4), ReferenceField.create(PyCArrayType_from_ctypeData.lookup_(), "pyCArrayType_from_ctype_getNameNode__field1_", Node.class)));
            private static final Lazy INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_RAISE_NODE_ = LazyNodeGen.inline(InlineTarget.create(Lazy.class, PY_C_ARRAY_TYPE_FROM_CTYPE__REPEAT_NODE_PY_C_ARRAY_TYPE_FROM_CTYPE_STATE_0_UPDATER.subUpdater(18, 1), ReferenceField.create(PyCArrayType_from_ctypeData.lookup_(), "pyCArrayType_from_ctype_raiseNode__field1_", Node.class)));

            /**
             * Bit 0 is set once the non-negative path has been set up, and bit 1 once the negative
             * path has. Because the field is compilation-final, compiled code treats it as a
             * constant, so changing it goes with invalidation.
             */
            @CompilationFinal private int specializationState;
            /**
             * Null until the first call with a count of zero or more, then it holds the children
             * used by PyCArrayType_from_ctype.
             */
            @Child private PyCArrayType_from_ctypeData pyCArrayType_from_ctype_cache;
            /**
             * Null until the first call with a negative count.
             */
            @Child private PRaiseNode error_raiseNode_;

            private RepeatNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = specializationState;
                // A state of zero means neither path has been set up yet, so the call goes
                // straight to specialization.
                if (state != 0 /* is-state_0 PyCArrayType_from_ctype(VirtualFrame, Object, int) || error(Object, int, PRaiseNode) */) {
                    // A second argument that is not an Integer always ends up in
                    // executeAndSpecialize, which throws for it.
                    if (arg1Value instanceof Integer) {
                        int arg1Int = (int) arg1Value;
                        if ((state & 0b11) != 0 /* is-state_0 PyCArrayType_from_ctype(VirtualFrame, Object, int) || error(Object, int, PRaiseNode) */) {
                            // Both the bit and the count's sign must match. For example, a count
                            // of 3 with only bit 1 set skips this block, fails the negative check
                            // below and goes on to specialize the non-negative path.
                            if ((state & 0b1) != 0 /* is-state_0 PyCArrayType_from_ctype(VirtualFrame, Object, int) */ && arg1Int >= 0) {
                                PyCArrayType_from_ctypeData s0_ = pyCArrayType_from_ctype_cache;
                                if (s0_ != null) {
                                    // The data node serves as the inlining target, so the static
                                    // inlined nodes work on its fields.
                                    Node inliningTarget__ = s0_;
                                    return PyCArrayType_from_ctype(frameValue, arg0Value, arg1Int, inliningTarget__, INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_SET_ITEM_, INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_GET_ITEM_, s0_.callNode_, INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_IS_TYPE_NODE_, INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_GET_NAME_NODE_, s0_.simpleFormatNode_, s0_.factory_, INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_RAISE_NODE_);
                                }
                            }
                            if ((state & 0b10) != 0 /* is-state_0 error(Object, int, PRaiseNode) */) {
                                PRaiseNode raiseNode__ = error_raiseNode_;
                                // The null check covers a set bit whose node a reading thread does
                                // not yet see, and the sign test keeps non-negative counts off
                                // this path.
                                if (raiseNode__ != null && arg1Int < 0) {
                                    return error(arg0Value, arg1Int, raiseNode__);
                                }
                            }
                        }
                    }
                }
                // Reaching here means the matching path is not set up, so execution leaves
                // compiled code and discards it before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Runs in the interpreter. It builds the cached nodes for the path that matches the
             * count's sign, publishes them, sets the matching bit and then runs that path once
             * with the new nodes.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = specializationState;
                if (arg1Value instanceof Integer) {
                    int arg1Int = (int) arg1Value;
                    Node inliningTarget__ = null;
                    if ((arg1Int >= 0)) {
                        // insert adopts the data node as a child of this node, and the helper
                        // nodes below are inserted into the data node so that it becomes their
                        // parent.
                        PyCArrayType_from_ctypeData s0_ = insert(new PyCArrayType_from_ctypeData());
                        inliningTarget__ = s0_;
                        CallNode newCallNode__ = s0_.insert((CallNode.create()));
                        // Each cached node must be non-null, and a null fails here with this
                        // message instead of being stored.
                        Objects.requireNonNull(newCallNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.callNode_ = newCallNode__;
                        SimpleTruffleStringFormatNode newSimpleFormatNode__ = s0_.insert((SimpleTruffleStringFormatNodeGen.create()));
                        Objects.requireNonNull(newSimpleFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.simpleFormatNode_ = newSimpleFormatNode__;
                        PythonObjectFactory newFactory__ = s0_.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(newFactory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.factory_ = newFactory__;
                        // The fence makes the data node's filled-in fields visible before the
                        // cache reference is published, so a thread that sees a non-null cache
                        // also sees its children.
                        VarHandle.storeStoreFence();
                        pyCArrayType_from_ctype_cache = s0_;
                        // The bit is set only after the cache is stored, so the fast path never
                        // sees the bit with a missing cache except through the null check it
                        // already performs.
                        state |= 0b1 /* add-state_0 PyCArrayType_from_ctype(VirtualFrame, Object, int) */;
                        specializationState = state;
                        // Uses the local references just created instead of reading the fields
                        // back.
                        return PyCArrayType_from_ctype(frameValue, arg0Value, arg1Int, inliningTarget__, INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_SET_ITEM_, INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_GET_ITEM_, newCallNode__, INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_IS_TYPE_NODE_, INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_GET_NAME_NODE_, newSimpleFormatNode__, newFactory__, INLINED_PY_C_ARRAY_TYPE_FROM_CTYPE_RAISE_NODE_);
                    }
                    // For example, a count of -1 lands here and sets bit 1, and later negative
                    // counts then go straight to error.
                    if (arg1Int < 0) {
                        PRaiseNode newRaiseNode__ = (insert(PRaiseNode.create()));
                        Objects.requireNonNull(newRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the raise node under the same fence ordering as the cache
                        // above.
                        VarHandle.storeStoreFence();
                        error_raiseNode_ = newRaiseNode__;
                        state |= 0b10 /* add-state_0 error(Object, int, PRaiseNode) */;
                        specializationState = state;
                        return error(arg0Value, arg1Int, newRaiseNode__);
                    }
                }
                // Only reached when arg1Value is not an Integer, because the two int branches
                // cover every sign.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Gathers the per-node storage of the non-negative path into one child. DenyReplace
             * stops this node from being replaced in the tree.
             */
            @GeneratedBy(RepeatNode.class)
            @DenyReplace
            private static final class PyCArrayType_from_ctypeData extends Node implements SpecializationDataNode {

                /**
                 * The packed state word that the StateField at the top splits among the inlined
                 * nodes.
                 */
                @CompilationFinal @UnsafeAccessedField private int pyCArrayType_from_ctype_state_0_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_setItem__field1_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_setItem__field2_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_setItem__field3_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_setItem__field4_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_setItem__field5_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_getItem__field1_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_getItem__field2_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_getItem__field3_;
                /**
                 * This node, along with simpleFormatNode_ and factory_, is cached as a direct
                 * child and passed in by reference, not inlined.
                 */
                @Child CallNode callNode_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_isTypeNode__field1_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_getNameNode__field1_;
                @Child SimpleTruffleStringFormatNode simpleFormatNode_;
                @Child PythonObjectFactory factory_;
                @Child @UnsafeAccessedField private Node pyCArrayType_from_ctype_raiseNode__field1_;

                PyCArrayType_from_ctypeData() {
                }

                /**
                 * Gives StateField and ReferenceField access to this class's private fields by
                 * name, so a renamed field would break those lookups.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        /**
         * The one instance that getInstance returns.
         */
        private static final RepeatNodeFactory REPEAT_NODE_FACTORY_INSTANCE = new RepeatNodeFactory();

        private RepeatNodeFactory() {
        }

        @Override
        public Class<RepeatNode> getNodeClass() {
            return RepeatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Lists two execution slots, one for each operand that executeWithoutClinic receives
            // besides the frame.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single creation signature is empty, which matches createNode accepting only zero
            // arguments.
            return List.of(List.of());
        }

        @Override
        public RepeatNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<RepeatNode> getInstance() {
            return REPEAT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, and each call gives a fresh node whose state is zero, so it
         * specializes on its own first calls.
         */
        @NeverDefault
        public static RepeatNode create() {
            return new RepeatNodeFactory.RepeatNodeGen();
        }

    }

    /**
     * Returns a one-element list that holds the RepeatNode factory singleton.
     */
    public static List<NodeFactory<RepeatNode>> getFactories() {
        return List.of(RepeatNodeFactory.getInstance());
    }

}
