/*
 * Produces repr strings for dict objects and for their keys, values and items views using Truffle
 * specializing nodes. A singleton factory creates the top-level node. Its execute method picks one
 * of four paths by receiver class and lazily creates a per-kind consumer node, plus string-append
 * and string-build nodes that all four paths share. It then sets a state bit and hands everything
 * to a static repr method. Each consumer node has a single path and passes its cached repr-call,
 * cast, raise, profile and storage helpers to a static method; caches are filled on the first call
 * that finds them empty.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the factory for the repr node and the concrete node classes it creates; the outer class
 * itself has no fields and serves only as a namespace.
 */
@GeneratedBy(DictReprBuiltin.class)
public final class DictReprBuiltinFactory {

    /**
     * Exposes the one factory in an immutable list, so a caller that registers builtins from a
     * list of factories sees exactly one entry here.
     */
    public static List<NodeFactory<DictReprBuiltin.ReprNode>> getFactories() {
        return List.of(ReprNodeFactory.getInstance());
    }

    /**
     * Singleton factory with no fields; the node it builds takes no constructor arguments, so
     * every creation path ends in create().
     */
    @GeneratedBy(DictReprBuiltin.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<DictReprBuiltin.ReprNode> {

        /**
         * The single instance returned by getInstance; since the factory holds no per-node data,
         * one instance serves all callers.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        /**
         * Private so the constant above stays the only instance.
         */
        private ReprNodeFactory() {
        }

        /**
         * Generic reflective entry point: only an empty argument array is accepted, because the
         * node has no construction parameters.
         */
        @Override
        public DictReprBuiltin.ReprNode createNode(Object... arguments) {
            // The length test alone decides; the array's contents are never inspected.
            if (arguments.length == 0) {
                return create();
            } else {
                // Any argument at all, even a single null element, counts as a wrong signature:
                // createNode(x) throws here, while createNode() returns a fresh node.
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Reports the abstract node type rather than the concrete subclass, so callers depend only
         * on the abstract contract.
         */
        @Override
        public Class<DictReprBuiltin.ReprNode> getNodeClass() {
            return DictReprBuiltin.ReprNode.class;
        }

        /**
         * One signature with no parameters, matching the zero-argument check in createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Outer list has one entry per accepted signature; the inner empty list means zero
            // parameters.
            return List.of(
                List.of());
        }

        /**
         * Lists Node.class as the execution argument type reported for this node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Package-level accessor for the singleton, used by getFactories.
         */
        static NodeFactory<DictReprBuiltin.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a new, uninitialized node on each call; instances share no cached children, so
         * each call site specializes on its own.
         */
        @NeverDefault
        public static DictReprBuiltin.ReprNode create() {
            // The new node has null children and zero state, so its first execute always takes the
            // slow path.
            return new ReprNodeGen();
        }

        /**
         * Concrete repr node with four paths chosen by receiver class: plain dict, keys view,
         * values view and items view. Cached child fields start null and the state ints start at
         * zero, so the first execute always goes through executeAndSpecialize.
         */
        @GeneratedBy(DictReprBuiltin.ReprNode.class)
        static final class ReprNodeGen extends DictReprBuiltin.ReprNode {

            /**
             * Consumer used only by the dict path; each of the four kinds has its own consumer
             * field, and none of them is shared between paths.
             */
            @Child private DictReprBuiltin.ReprNode.ForEachDictRepr repr0_consumerNode_;
            @Child private DictReprBuiltin.ReprNode.ForEachKeyRepr repr1_consumerNode_;
            @Child private DictReprBuiltin.ReprNode.ForEachValueRepr repr2_consumerNode_;
            @Child private DictReprBuiltin.ReprNode.ForEachItemRepr repr3_consumerNode_;
            /**
             * Shared by all four paths: whichever path specializes first creates it, and later
             * paths reuse that same instance. toStringNode below follows the same rule.
             */
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode;
            @Child private TruffleStringBuilder.ToStringNode toStringNode;
            /**
             * The low four bits mark active paths: bit 0 dict, bit 1 keys, bit 2 values, bit 3
             * items. Bits 4 to 14 hold the inlined for-each node's state and bits 15 to 31 the
             * inlined class lookup's state, so every bit of the int is used.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Overflow state int. Only bits 0 to 3 are used, by the inlined type-name node,
             * because state_0_ has no free bits left after 4 + 11 + 17 = 32.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            /**
             * These updaters give the inlined helper nodes access to slices of the two state ints;
             * each slice is given to subUpdater as an offset and a bit count.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * One for-each helper instance serves all four paths and every node of this class. It
             * keeps its per-node data in this node, in the 11-bit slice starting at bit 4 and in
             * the three forEachNode fields below, so any change to the slice must not overlap bits
             * 0 to 3.
             */
            private static final HashingStorageNodes.HashingStorageForEach INLINED_FOR_EACH_NODE = HashingStorageNodesFactory.HashingStorageForEachNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageForEach.class, STATE_0_UPDATER.subUpdater(4, 11), ReferenceField.create(MethodHandles.lookup(), "forEachNode_field1_", Node.class), LongField.create(MethodHandles.lookup(), "forEachNode_field2_"), IntField.create(MethodHandles.lookup(), "forEachNode_field3_")));
            /**
             * Backing storage for the inlined for-each helper; only that helper reads or writes
             * these three fields, through the handles created above.
             */
            @Child @UnsafeAccessedField private Node forEachNode_field1_;
            @CompilationFinal @UnsafeAccessedField private long forEachNode_field2_;
            @CompilationFinal @UnsafeAccessedField private int forEachNode_field3_;
            /**
             * Class lookup shared by the three view paths and never passed by the dict path; its
             * 17-bit slice from bit 15 ends exactly at bit 31.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(15, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
            @Child @UnsafeAccessedField private Node getClassNode_field1_;
            /**
             * Type-name lookup used together with the class lookup by the view paths; it lives in
             * state_1_ because state_0_ is full.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE = TypeNodesFactory.GetNameNodeGen.inline(InlineTarget.create(TypeNodes.GetNameNode.class, STATE_1_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "getNameNode_field1_", Node.class)));
            @Child @UnsafeAccessedField private Node getNameNode_field1_;

            /**
             * Private; instances come only from create(), which starts with all caches empty.
             */
            private ReprNodeGen() {
            }

            /**
             * Fast path: reads the state once and returns the repr result of the first active path
             * whose class test matches and whose cached children are all set; the frame is not
             * passed on. Otherwise control falls to the slow path. Paths are tested in the same
             * order as in executeAndSpecialize.
             */
            @Override
            public TruffleString execute(VirtualFrame frameValue, Object receiverValue) {
                {
                    // Read into a local once, so all four tests below see one consistent snapshot
                    // of the bits.
                    int state_0 = state_0_;
                    // Cheap gate: if no path bit is set yet, all four tests are skipped and
                    // control goes straight to specialization.
                    if ((state_0 & 0b1111) != 0 /* is-active */) {
                        // Needs both the active bit and a matching receiver. A PDict arriving
                        // while only the keys bit is set fails here and at every later test, and
                        // then specializes the dict path.
                        if ((state_0 & 0b1) != 0 /* is-active repr(PDict, Node, ReprNode.ForEachDictRepr, HashingStorageNodes.HashingStorageForEach, TruffleStringBuilder.AppendStringNode, TruffleStringBuilder.ToStringNode) */ && receiverValue instanceof PDict) {
                            PDict receiverValue_ = (PDict) receiverValue;
                            DictReprBuiltin.ReprNode.ForEachDictRepr consumerNode__ = repr0_consumerNode_;
                            // Child fields are copied into locals and null-checked, so a path
                            // whose bit is visible but whose children are not yet seen falls back
                            // instead of failing.
                            if (consumerNode__ != null) {
                                TruffleStringBuilder.AppendStringNode appendStringNode_ = appendStringNode;
                                if (appendStringNode_ != null) {
                                    TruffleStringBuilder.ToStringNode toStringNode_ = toStringNode;
                                    if (toStringNode_ != null) {
                                        // The node itself is passed as the inlining target; this
                                        // is how the static inlined helpers find their state
                                        // slices and fields inside this node.
                                        Node inliningTarget__ = this;
                                        return DictReprBuiltin.ReprNode.repr(receiverValue_, inliningTarget__, consumerNode__, INLINED_FOR_EACH_NODE, appendStringNode_, toStringNode_);
                                    }
                                }
                            }
                        }
                        // Keys path: same shape as the dict path, but it also passes the class and
                        // type-name lookups, which the dict path never receives.
                        if ((state_0 & 0b10) != 0 /* is-active repr(PDictKeysView, Node, ReprNode.ForEachKeyRepr, GetClassNode, TypeNodes.GetNameNode, HashingStorageNodes.HashingStorageForEach, TruffleStringBuilder.AppendStringNode, TruffleStringBuilder.ToStringNode) */ && receiverValue instanceof PDictView.PDictKeysView) {
                            PDictView.PDictKeysView receiverValue_1 = (PDictView.PDictKeysView) receiverValue;
                            DictReprBuiltin.ReprNode.ForEachKeyRepr consumerNode__1 = repr1_consumerNode_;
                            if (consumerNode__1 != null) {
                                TruffleStringBuilder.AppendStringNode appendStringNode_1 = appendStringNode;
                                if (appendStringNode_1 != null) {
                                    TruffleStringBuilder.ToStringNode toStringNode_1 = toStringNode;
                                    if (toStringNode_1 != null) {
                                        Node inliningTarget__1 = this;
                                        return DictReprBuiltin.ReprNode.repr(receiverValue_1, inliningTarget__1, consumerNode__1, INLINED_GET_CLASS_NODE, INLINED_GET_NAME_NODE, INLINED_FOR_EACH_NODE, appendStringNode_1, toStringNode_1);
                                    }
                                }
                            }
                        }
                        // Values path: differs from the keys path only in the receiver class and
                        // in its own consumer field.
                        if ((state_0 & 0b100) != 0 /* is-active repr(PDictValuesView, Node, ReprNode.ForEachValueRepr, GetClassNode, TypeNodes.GetNameNode, HashingStorageNodes.HashingStorageForEach, TruffleStringBuilder.AppendStringNode, TruffleStringBuilder.ToStringNode) */ && receiverValue instanceof PDictView.PDictValuesView) {
                            PDictView.PDictValuesView receiverValue_2 = (PDictView.PDictValuesView) receiverValue;
                            DictReprBuiltin.ReprNode.ForEachValueRepr consumerNode__2 = repr2_consumerNode_;
                            if (consumerNode__2 != null) {
                                TruffleStringBuilder.AppendStringNode appendStringNode_2 = appendStringNode;
                                if (appendStringNode_2 != null) {
                                    TruffleStringBuilder.ToStringNode toStringNode_2 = toStringNode;
                                    if (toStringNode_2 != null) {
                                        Node inliningTarget__2 = this;
                                        return DictReprBuiltin.ReprNode.repr(receiverValue_2, inliningTarget__2, consumerNode__2, INLINED_GET_CLASS_NODE, INLINED_GET_NAME_NODE, INLINED_FOR_EACH_NODE, appendStringNode_2, toStringNode_2);
                                    }
                                }
                            }
                        }
                        // Items path, the last one tested; getting past it means no active path
                        // accepted the receiver.
                        if ((state_0 & 0b1000) != 0 /* is-active repr(PDictItemsView, Node, ReprNode.ForEachItemRepr, GetClassNode, TypeNodes.GetNameNode, HashingStorageNodes.HashingStorageForEach, TruffleStringBuilder.AppendStringNode, TruffleStringBuilder.ToStringNode) */ && receiverValue instanceof PDictView.PDictItemsView) {
                            PDictView.PDictItemsView receiverValue_3 = (PDictView.PDictItemsView) receiverValue;
                            DictReprBuiltin.ReprNode.ForEachItemRepr consumerNode__3 = repr3_consumerNode_;
                            if (consumerNode__3 != null) {
                                TruffleStringBuilder.AppendStringNode appendStringNode_3 = appendStringNode;
                                if (appendStringNode_3 != null) {
                                    TruffleStringBuilder.ToStringNode toStringNode_3 = toStringNode;
                                    if (toStringNode_3 != null) {
                                        Node inliningTarget__3 = this;
                                        return DictReprBuiltin.ReprNode.repr(receiverValue_3, inliningTarget__3, consumerNode__3, INLINED_GET_CLASS_NODE, INLINED_GET_NAME_NODE, INLINED_FOR_EACH_NODE, appendStringNode_3, toStringNode_3);
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code for this node and continues in the interpreter,
                // because specializing rewrites child fields and state that compiled code treats
                // as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The result of the slow path is returned directly, so the first call for a new
                // receiver kind still produces its repr.
                return executeAndSpecialize(receiverValue);
            }

            /**
             * Slow path: tests receiver classes in the fixed order dict, keys, values, items,
             * installs the matching path's caches, sets its bit and returns its result. For
             * example, a first call with a keys view at state 0 inserts a key consumer with limit
             * 3, creates both shared string nodes and stores state 0b10. A later PDict call reuses
             * the string nodes and stores 0b11.
             */
            private TruffleString executeAndSpecialize(Object receiverValue) {
                int state_0 = state_0_;
                // Tested first, so the order of these checks must match the fast path to keep
                // results consistent.
                if (receiverValue instanceof PDict) {
                    PDict receiverValue_ = (PDict) receiverValue;
                    Node inliningTarget__ = this;
                    // Each arrival here inserts a new consumer with limit 3 into this node. The
                    // requireNonNull below enforces that a cached child never equals the unset
                    // null value.
                    DictReprBuiltin.ReprNode.ForEachDictRepr consumerNode__ = insert(ForEachDictReprNodeGen.create(3));
                    Objects.requireNonNull(consumerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence before publishing the child, so another thread that sees the field
                    // also sees a fully built child.
                    VarHandle.storeStoreFence();
                    this.repr0_consumerNode_ = consumerNode__;
                    // Reuse the shared append node if any earlier path created it; otherwise
                    // create and insert a new one.
                    TruffleStringBuilder.AppendStringNode appendStringNode__shared = appendStringNode;
                    TruffleStringBuilder.AppendStringNode appendStringNode_;
                    if (appendStringNode__shared != null) {
                        appendStringNode_ = appendStringNode__shared;
                    } else {
                        appendStringNode_ = insert(TruffleStringBuilder.AppendStringNode.create());
                        // A null here could not be told apart from the unset state, so it is
                        // rejected outright.
                        if (appendStringNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Stored only if still unset, so an instance created by another path is never
                    // replaced and all paths keep using one node.
                    if (appendStringNode == null) {
                        VarHandle.storeStoreFence();
                        appendStringNode = appendStringNode_;
                    }
                    // Same reuse-or-create step as for the append node, this time for the node
                    // that turns the builder into a string.
                    TruffleStringBuilder.ToStringNode toStringNode__shared = toStringNode;
                    TruffleStringBuilder.ToStringNode toStringNode_;
                    if (toStringNode__shared != null) {
                        toStringNode_ = toStringNode__shared;
                    } else {
                        toStringNode_ = insert(TruffleStringBuilder.ToStringNode.create());
                        if (toStringNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (toStringNode == null) {
                        VarHandle.storeStoreFence();
                        toStringNode = toStringNode_;
                    }
                    // State is written only after all children are stored, so the fast path never
                    // sees this bit without its children; the or keeps bits set earlier.
                    state_0 = state_0 | 0b1 /* add-active repr(PDict, Node, ReprNode.ForEachDictRepr, HashingStorageNodes.HashingStorageForEach, TruffleStringBuilder.AppendStringNode, TruffleStringBuilder.ToStringNode) */;
                    state_0_ = state_0;
                    // Uses the locals just created rather than re-reading the fields, so this
                    // first call has its children in hand even if the field stores are not yet
                    // visible elsewhere.
                    return DictReprBuiltin.ReprNode.repr(receiverValue_, inliningTarget__, consumerNode__, INLINED_FOR_EACH_NODE, appendStringNode_, toStringNode_);
                }
                if (receiverValue instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView receiverValue_1 = (PDictView.PDictKeysView) receiverValue;
                    Node inliningTarget__1 = this;
                    // Keys path setup: a fresh key consumer plus the same shared string nodes. The
                    // class and type-name helpers need no setup here, because they are static and
                    // keep their data in this node.
                    DictReprBuiltin.ReprNode.ForEachKeyRepr consumerNode__1 = insert(ForEachKeyReprNodeGen.create(3));
                    Objects.requireNonNull(consumerNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.repr1_consumerNode_ = consumerNode__1;
                    // The shared-node steps repeat in each path because any of the four may be the
                    // first to run.
                    TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = appendStringNode;
                    TruffleStringBuilder.AppendStringNode appendStringNode_1;
                    if (appendStringNode_1_shared != null) {
                        appendStringNode_1 = appendStringNode_1_shared;
                    } else {
                        appendStringNode_1 = insert(TruffleStringBuilder.AppendStringNode.create());
                        if (appendStringNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (appendStringNode == null) {
                        VarHandle.storeStoreFence();
                        appendStringNode = appendStringNode_1;
                    }
                    TruffleStringBuilder.ToStringNode toStringNode_1_shared = toStringNode;
                    TruffleStringBuilder.ToStringNode toStringNode_1;
                    if (toStringNode_1_shared != null) {
                        toStringNode_1 = toStringNode_1_shared;
                    } else {
                        toStringNode_1 = insert(TruffleStringBuilder.ToStringNode.create());
                        if (toStringNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (toStringNode == null) {
                        VarHandle.storeStoreFence();
                        toStringNode = toStringNode_1;
                    }
                    // Marks the keys path active while keeping any other bits already set.
                    state_0 = state_0 | 0b10 /* add-active repr(PDictKeysView, Node, ReprNode.ForEachKeyRepr, GetClassNode, TypeNodes.GetNameNode, HashingStorageNodes.HashingStorageForEach, TruffleStringBuilder.AppendStringNode, TruffleStringBuilder.ToStringNode) */;
                    state_0_ = state_0;
                    return DictReprBuiltin.ReprNode.repr(receiverValue_1, inliningTarget__1, consumerNode__1, INLINED_GET_CLASS_NODE, INLINED_GET_NAME_NODE, INLINED_FOR_EACH_NODE, appendStringNode_1, toStringNode_1);
                }
                // Values path setup, identical to the keys path except for the consumer type and
                // the bit 0b100.
                if (receiverValue instanceof PDictView.PDictValuesView) {
                    PDictView.PDictValuesView receiverValue_2 = (PDictView.PDictValuesView) receiverValue;
                    Node inliningTarget__2 = this;
                    DictReprBuiltin.ReprNode.ForEachValueRepr consumerNode__2 = insert(ForEachValueReprNodeGen.create(3));
                    Objects.requireNonNull(consumerNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.repr2_consumerNode_ = consumerNode__2;
                    TruffleStringBuilder.AppendStringNode appendStringNode_2_shared = appendStringNode;
                    TruffleStringBuilder.AppendStringNode appendStringNode_2;
                    if (appendStringNode_2_shared != null) {
                        appendStringNode_2 = appendStringNode_2_shared;
                    } else {
                        appendStringNode_2 = insert(TruffleStringBuilder.AppendStringNode.create());
                        if (appendStringNode_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (appendStringNode == null) {
                        VarHandle.storeStoreFence();
                        appendStringNode = appendStringNode_2;
                    }
                    TruffleStringBuilder.ToStringNode toStringNode_2_shared = toStringNode;
                    TruffleStringBuilder.ToStringNode toStringNode_2;
                    if (toStringNode_2_shared != null) {
                        toStringNode_2 = toStringNode_2_shared;
                    } else {
                        toStringNode_2 = insert(TruffleStringBuilder.ToStringNode.create());
                        if (toStringNode_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (toStringNode == null) {
                        VarHandle.storeStoreFence();
                        toStringNode = toStringNode_2;
                    }
                    // Only bit 2 is added; the inlined helpers' slices above bit 3 are left
                    // untouched by the or.
                    state_0 = state_0 | 0b100 /* add-active repr(PDictValuesView, Node, ReprNode.ForEachValueRepr, GetClassNode, TypeNodes.GetNameNode, HashingStorageNodes.HashingStorageForEach, TruffleStringBuilder.AppendStringNode, TruffleStringBuilder.ToStringNode) */;
                    state_0_ = state_0;
                    return DictReprBuiltin.ReprNode.repr(receiverValue_2, inliningTarget__2, consumerNode__2, INLINED_GET_CLASS_NODE, INLINED_GET_NAME_NODE, INLINED_FOR_EACH_NODE, appendStringNode_2, toStringNode_2);
                }
                // Items path setup, with its own consumer and the bit 0b1000.
                if (receiverValue instanceof PDictView.PDictItemsView) {
                    PDictView.PDictItemsView receiverValue_3 = (PDictView.PDictItemsView) receiverValue;
                    Node inliningTarget__3 = this;
                    DictReprBuiltin.ReprNode.ForEachItemRepr consumerNode__3 = insert(ForEachItemReprNodeGen.create(3));
                    Objects.requireNonNull(consumerNode__3, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.repr3_consumerNode_ = consumerNode__3;
                    TruffleStringBuilder.AppendStringNode appendStringNode_3_shared = appendStringNode;
                    TruffleStringBuilder.AppendStringNode appendStringNode_3;
                    if (appendStringNode_3_shared != null) {
                        appendStringNode_3 = appendStringNode_3_shared;
                    } else {
                        appendStringNode_3 = insert(TruffleStringBuilder.AppendStringNode.create());
                        if (appendStringNode_3 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (appendStringNode == null) {
                        VarHandle.storeStoreFence();
                        appendStringNode = appendStringNode_3;
                    }
                    TruffleStringBuilder.ToStringNode toStringNode_3_shared = toStringNode;
                    TruffleStringBuilder.ToStringNode toStringNode_3;
                    if (toStringNode_3_shared != null) {
                        toStringNode_3 = toStringNode_3_shared;
                    } else {
                        toStringNode_3 = insert(TruffleStringBuilder.ToStringNode.create());
                        if (toStringNode_3 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (toStringNode == null) {
                        VarHandle.storeStoreFence();
                        toStringNode = toStringNode_3;
                    }
                    // After this, all four low bits can be set together, giving state 0b1111 when
                    // every kind has been seen.
                    state_0 = state_0 | 0b1000 /* add-active repr(PDictItemsView, Node, ReprNode.ForEachItemRepr, GetClassNode, TypeNodes.GetNameNode, HashingStorageNodes.HashingStorageForEach, TruffleStringBuilder.AppendStringNode, TruffleStringBuilder.ToStringNode) */;
                    state_0_ = state_0;
                    return DictReprBuiltin.ReprNode.repr(receiverValue_3, inliningTarget__3, consumerNode__3, INLINED_GET_CLASS_NODE, INLINED_GET_NAME_NODE, INLINED_FOR_EACH_NODE, appendStringNode_3, toStringNode_3);
                }
                // Any receiver that is not one of the four classes, including null, ends here. No
                // path is cached for it, so every such call repeats the tests and throws again.
                throw new UnsupportedSpecializationException(this, null, receiverValue);
            }

        }
        /**
         * Consumer for the keys view. It has a single path that, once its repr-call and append
         * nodes exist, delegates each call to the static append method together with its inlined
         * helpers. The frame it receives is not passed to append, unlike the other three
         * consumers.
         */
        @GeneratedBy(DictReprBuiltin.ReprNode.ForEachKeyRepr.class)
        static final class ForEachKeyReprNodeGen extends DictReprBuiltin.ReprNode.ForEachKeyRepr {

            /**
             * Dynamic unary lookup-and-call node, passed to append for the repr call; created on
             * the first execute.
             */
            @Child private LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode reprNode_;
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            /**
             * Bit 0 marks the single path active; bits 1 to 8 hold the string cast's state, bit 9
             * the lazy raise node, bits 10 and 11 the condition profile, and bits 12 to 15 the
             * iterator-key helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final StateField STATE_0_ForEachKeyRepr_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * String cast helper, kept in an 8-bit slice from bit 1 plus two child fields; the
             * slice must not touch bit 0.
             */
            private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_ForEachKeyRepr_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class)));
            @Child @UnsafeAccessedField private Node castStr__field1_;
            @Child @UnsafeAccessedField private Node castStr__field2_;
            /**
             * Lazy raise helper, with a one-bit slice at bit 9 and one child field.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ForEachKeyRepr_UPDATER.subUpdater(9, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node raiseNode__field1_;
            /**
             * Two-bit condition profile at bits 10 and 11; it records which branch outcomes have
             * been seen and needs no child field.
             */
            private static final InlinedConditionProfile INLINED_LENGTH_CHECK_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ForEachKeyRepr_UPDATER.subUpdater(10, 2)));
            /**
             * Iterator-key helper in bits 12 to 15; it needs no child field.
             */
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_0_ForEachKeyRepr_UPDATER.subUpdater(12, 4)));

            /**
             * The limit is forwarded to the superclass; the repr node always passes 3.
             */
            private ForEachKeyReprNodeGen(int limit) {
                super(limit);
            }

            /**
             * Takes a ReprState and returns whatever append returns for it; the hashing-storage
             * node, storage and iterator are passed through unchanged.
             */
            @Override
            public DictReprBuiltin.ReprNode.ReprState execute(Frame frameValue, Node hashingStorageNode, HashingStorage storage, HashingStorageNodes.HashingStorageIterator it, DictReprBuiltin.ReprNode.ReprState stateValue) {
                {
                    int state_0 = state_0_;
                    // Only bit 0 is tested; the higher bits belong to the inlined helpers and do
                    // not signal activation.
                    if ((state_0 & 0b1) != 0 /* is-active append(Node, HashingStorage, HashingStorageNodes.HashingStorageIterator, ReprNode.ReprState, Node, LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode, CastToTruffleStringNode, PRaiseNode.Lazy, InlinedConditionProfile, HashingStorageNodes.HashingStorageIteratorKey, TruffleStringBuilder.AppendStringNode) */) {
                        LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode reprNode__ = reprNode_;
                        if (reprNode__ != null) {
                            TruffleStringBuilder.AppendStringNode appendStringNode__ = appendStringNode_;
                            if (appendStringNode__ != null) {
                                Node inliningTarget__ = this;
                                // This node is the inlining target for all four inlined helpers,
                                // whose data lives in its state_0_ slices and child fields.
                                return DictReprBuiltin.ReprNode.ForEachKeyRepr.append(hashingStorageNode, storage, it, stateValue, inliningTarget__, reprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_KEY_, appendStringNode__);
                            }
                        }
                    }
                }
                // Missing children or an unset bit send the call to the interpreter, where both
                // children are created.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(hashingStorageNode, storage, it, stateValue);
            }

            /**
             * Creates and inserts both children, publishes each behind a fence, then sets bit 0
             * and calls append with the fresh locals. Arriving here again replaces both children
             * with new ones.
             */
            private DictReprBuiltin.ReprNode.ReprState executeAndSpecialize(Node hashingStorageNode, HashingStorage storage, HashingStorageNodes.HashingStorageIterator it, DictReprBuiltin.ReprNode.ReprState stateValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // The null check below enforces that cached children never equal the unset value,
                // which the fast path's null tests rely on.
                LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode reprNode__ = insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
                Objects.requireNonNull(reprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.reprNode_ = reprNode__;
                TruffleStringBuilder.AppendStringNode appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
                Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendStringNode_ = appendStringNode__;
                // Set only after both children are stored, so the fast path that sees bit 0 also
                // finds both fields filled.
                state_0 = state_0 | 0b1 /* add-active append(Node, HashingStorage, HashingStorageNodes.HashingStorageIterator, ReprNode.ReprState, Node, LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode, CastToTruffleStringNode, PRaiseNode.Lazy, InlinedConditionProfile, HashingStorageNodes.HashingStorageIteratorKey, TruffleStringBuilder.AppendStringNode) */;
                state_0_ = state_0;
                // Passes the local copies, so the result does not depend on when the field stores
                // become visible.
                return DictReprBuiltin.ReprNode.ForEachKeyRepr.append(hashingStorageNode, storage, it, stateValue, inliningTarget__, reprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_KEY_, appendStringNode__);
            }

            /**
             * Factory method used by the repr node; the limit goes unchanged to the superclass.
             */
            @NeverDefault
            public static DictReprBuiltin.ReprNode.ForEachKeyRepr create(int limit) {
                return new ForEachKeyReprNodeGen(limit);
            }
        }
        /**
         * Consumer for the values view. It works like the keys consumer, but it forwards the
         * frame, also carries a get-item helper, and calls the static dict method.
         */
        @GeneratedBy(DictReprBuiltin.ReprNode.ForEachValueRepr.class)
        static final class ForEachValueReprNodeGen extends DictReprBuiltin.ReprNode.ForEachValueRepr {

            /**
             * A single repr-call node, passed to dict.
             */
            @Child private LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode reprNode_;
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final StateField STATE_0_ForEachValueRepr_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same state layout as the keys consumer for bits 0 to 15; bits 16 to 18 add the
             * get-item helper.
             */
            private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_ForEachValueRepr_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class)));
            @Child @UnsafeAccessedField private Node castStr__field1_;
            @Child @UnsafeAccessedField private Node castStr__field2_;
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ForEachValueRepr_UPDATER.subUpdater(9, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node raiseNode__field1_;
            private static final InlinedConditionProfile INLINED_LENGTH_CHECK_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ForEachValueRepr_UPDATER.subUpdater(10, 2)));
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_0_ForEachValueRepr_UPDATER.subUpdater(12, 4)));
            /**
             * Get-item helper, kept in the 3-bit slice from bit 16 plus three child fields; it is
             * passed to dict alongside the iterator-key helper.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_ForEachValueRepr_UPDATER.subUpdater(16, 3), ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;

            private ForEachValueReprNodeGen(int limit) {
                super(limit);
            }

            /**
             * Fast path with the same bit and null checks as the keys consumer, except that the
             * frame is forwarded to dict.
             */
            @Override
            public DictReprBuiltin.ReprNode.ReprState execute(Frame frameValue, Node hashingStorageNode, HashingStorage storage, HashingStorageNodes.HashingStorageIterator it, DictReprBuiltin.ReprNode.ReprState stateValue) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active dict(Frame, Node, HashingStorage, HashingStorageNodes.HashingStorageIterator, ReprNode.ReprState, Node, LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode, CastToTruffleStringNode, PRaiseNode.Lazy, InlinedConditionProfile, HashingStorageNodes.HashingStorageIteratorKey, HashingStorageNodes.HashingStorageGetItem, TruffleStringBuilder.AppendStringNode) */) {
                        LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode reprNode__ = reprNode_;
                        if (reprNode__ != null) {
                            TruffleStringBuilder.AppendStringNode appendStringNode__ = appendStringNode_;
                            if (appendStringNode__ != null) {
                                Node inliningTarget__ = this;
                                // Argument order puts the frame first, then the storage arguments,
                                // then the cached helpers; the items and dict consumers follow the
                                // same order with one extra repr-call node.
                                return DictReprBuiltin.ReprNode.ForEachValueRepr.dict(frameValue, hashingStorageNode, storage, it, stateValue, inliningTarget__, reprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_KEY_, INLINED_GET_ITEM_, appendStringNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, hashingStorageNode, storage, it, stateValue);
            }

            /**
             * Slow path: inserts the repr-call and append nodes, fences each store, sets bit 0 and
             * calls dict with the frame.
             */
            private DictReprBuiltin.ReprNode.ReprState executeAndSpecialize(Frame frameValue, Node hashingStorageNode, HashingStorage storage, HashingStorageNodes.HashingStorageIterator it, DictReprBuiltin.ReprNode.ReprState stateValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode reprNode__ = insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
                Objects.requireNonNull(reprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.reprNode_ = reprNode__;
                TruffleStringBuilder.AppendStringNode appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
                Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendStringNode_ = appendStringNode__;
                // The bit is set last, after both child stores, for the same reason as in the keys
                // consumer.
                state_0 = state_0 | 0b1 /* add-active dict(Frame, Node, HashingStorage, HashingStorageNodes.HashingStorageIterator, ReprNode.ReprState, Node, LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode, CastToTruffleStringNode, PRaiseNode.Lazy, InlinedConditionProfile, HashingStorageNodes.HashingStorageIteratorKey, HashingStorageNodes.HashingStorageGetItem, TruffleStringBuilder.AppendStringNode) */;
                state_0_ = state_0;
                return DictReprBuiltin.ReprNode.ForEachValueRepr.dict(frameValue, hashingStorageNode, storage, it, stateValue, inliningTarget__, reprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_KEY_, INLINED_GET_ITEM_, appendStringNode__);
            }

            /**
             * Creates the values consumer with the given limit.
             */
            @NeverDefault
            public static DictReprBuiltin.ReprNode.ForEachValueRepr create(int limit) {
                return new ForEachValueReprNodeGen(limit);
            }
        }
        /**
         * Consumer for the items view. It holds two repr-call nodes, one for keys and one for
         * values, plus the same inlined helpers, and hands them all with the frame to the static
         * dict method.
         */
        @GeneratedBy(DictReprBuiltin.ReprNode.ForEachItemRepr.class)
        static final class ForEachItemReprNodeGen extends DictReprBuiltin.ReprNode.ForEachItemRepr {

            /**
             * Key and value repr-call nodes are separate, so each keeps its own cached lookups.
             */
            @Child private LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode_;
            @Child private LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode_;
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final StateField STATE_0_ForEachItemRepr_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same state layout as the values consumer: bit 0 active, cast at bits 1 to 8, raise
             * at 9, profile at 10 and 11, iterator key at 12 to 15, get-item at 16 to 18.
             */
            private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_ForEachItemRepr_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class)));
            @Child @UnsafeAccessedField private Node castStr__field1_;
            @Child @UnsafeAccessedField private Node castStr__field2_;
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ForEachItemRepr_UPDATER.subUpdater(9, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node raiseNode__field1_;
            private static final InlinedConditionProfile INLINED_LENGTH_CHECK_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ForEachItemRepr_UPDATER.subUpdater(10, 2)));
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_0_ForEachItemRepr_UPDATER.subUpdater(12, 4)));
            /**
             * Get-item helper, used alongside the iterator-key helper in the dict call.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_ForEachItemRepr_UPDATER.subUpdater(16, 3), ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;

            private ForEachItemReprNodeGen(int limit) {
                super(limit);
            }

            /**
             * Takes a ReprState and returns the result of dict; the storage arguments pass through
             * unchanged.
             */
            @Override
            public DictReprBuiltin.ReprNode.ReprState execute(Frame frameValue, Node hashingStorageNode, HashingStorage storage, HashingStorageNodes.HashingStorageIterator it, DictReprBuiltin.ReprNode.ReprState stateValue) {
                {
                    int state_0 = state_0_;
                    // The fast path requires all three children to be set in addition to bit 0.
                    if ((state_0 & 0b1) != 0 /* is-active dict(Frame, Node, HashingStorage, HashingStorageNodes.HashingStorageIterator, ReprNode.ReprState, Node, LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode, LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode, CastToTruffleStringNode, PRaiseNode.Lazy, InlinedConditionProfile, HashingStorageNodes.HashingStorageIteratorKey, HashingStorageNodes.HashingStorageGetItem, TruffleStringBuilder.AppendStringNode) */) {
                        LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode__ = keyReprNode_;
                        if (keyReprNode__ != null) {
                            LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode__ = valueReprNode_;
                            if (valueReprNode__ != null) {
                                TruffleStringBuilder.AppendStringNode appendStringNode__ = appendStringNode_;
                                if (appendStringNode__ != null) {
                                    Node inliningTarget__ = this;
                                    // Key repr node first, then value repr node; swapping these
                                    // arguments would swap which node is used for which part.
                                    return DictReprBuiltin.ReprNode.ForEachItemRepr.dict(frameValue, hashingStorageNode, storage, it, stateValue, inliningTarget__, keyReprNode__, valueReprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_KEY_, INLINED_GET_ITEM_, appendStringNode__);
                                }
                            }
                        }
                    }
                }
                // Any missing child sends the call to the interpreter, where all three children
                // are created again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, hashingStorageNode, storage, it, stateValue);
            }

            /**
             * Creates the key and value repr-call nodes and then the append node, fencing each
             * store, and sets bit 0 afterwards.
             */
            private DictReprBuiltin.ReprNode.ReprState executeAndSpecialize(Frame frameValue, Node hashingStorageNode, HashingStorage storage, HashingStorageNodes.HashingStorageIterator it, DictReprBuiltin.ReprNode.ReprState stateValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode__ = insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
                Objects.requireNonNull(keyReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.keyReprNode_ = keyReprNode__;
                LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode__ = insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
                Objects.requireNonNull(valueReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.valueReprNode_ = valueReprNode__;
                TruffleStringBuilder.AppendStringNode appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
                Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendStringNode_ = appendStringNode__;
                // Written only after the three children are stored, so bit 0 never becomes visible
                // ahead of its children.
                state_0 = state_0 | 0b1 /* add-active dict(Frame, Node, HashingStorage, HashingStorageNodes.HashingStorageIterator, ReprNode.ReprState, Node, LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode, LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode, CastToTruffleStringNode, PRaiseNode.Lazy, InlinedConditionProfile, HashingStorageNodes.HashingStorageIteratorKey, HashingStorageNodes.HashingStorageGetItem, TruffleStringBuilder.AppendStringNode) */;
                state_0_ = state_0;
                return DictReprBuiltin.ReprNode.ForEachItemRepr.dict(frameValue, hashingStorageNode, storage, it, stateValue, inliningTarget__, keyReprNode__, valueReprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_KEY_, INLINED_GET_ITEM_, appendStringNode__);
            }

            /**
             * Creates the items consumer with the given limit.
             */
            @NeverDefault
            public static DictReprBuiltin.ReprNode.ForEachItemRepr create(int limit) {
                return new ForEachItemReprNodeGen(limit);
            }
        }
        /**
         * Consumer for plain dicts. Its fields, state layout and call into the static dict method
         * match the items consumer; only the target class differs.
         */
        @GeneratedBy(DictReprBuiltin.ReprNode.ForEachDictRepr.class)
        static final class ForEachDictReprNodeGen extends DictReprBuiltin.ReprNode.ForEachDictRepr {

            /**
             * Key and value repr-call nodes are kept apart, as in the items consumer.
             */
            @Child private LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode_;
            @Child private LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode_;
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final StateField STATE_0_ForEachDictRepr_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_ForEachDictRepr_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class)));
            @Child @UnsafeAccessedField private Node castStr__field1_;
            @Child @UnsafeAccessedField private Node castStr__field2_;
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ForEachDictRepr_UPDATER.subUpdater(9, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node raiseNode__field1_;
            private static final InlinedConditionProfile INLINED_LENGTH_CHECK_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ForEachDictRepr_UPDATER.subUpdater(10, 2)));
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_0_ForEachDictRepr_UPDATER.subUpdater(12, 4)));
            /**
             * Get-item helper slice at bits 16 to 18, as in the other two consumers that read
             * values.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_ForEachDictRepr_UPDATER.subUpdater(16, 3), ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;

            private ForEachDictReprNodeGen(int limit) {
                super(limit);
            }

            /**
             * Same fast path as the items consumer: bit 0 set plus three non-null children.
             */
            @Override
            public DictReprBuiltin.ReprNode.ReprState execute(Frame frameValue, Node hashingStorageNode, HashingStorage storage, HashingStorageNodes.HashingStorageIterator it, DictReprBuiltin.ReprNode.ReprState stateValue) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active dict(Frame, Node, HashingStorage, HashingStorageNodes.HashingStorageIterator, ReprNode.ReprState, Node, LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode, LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode, CastToTruffleStringNode, PRaiseNode.Lazy, InlinedConditionProfile, HashingStorageNodes.HashingStorageIteratorKey, HashingStorageNodes.HashingStorageGetItem, TruffleStringBuilder.AppendStringNode) */) {
                        LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode__ = keyReprNode_;
                        if (keyReprNode__ != null) {
                            LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode__ = valueReprNode_;
                            if (valueReprNode__ != null) {
                                TruffleStringBuilder.AppendStringNode appendStringNode__ = appendStringNode_;
                                if (appendStringNode__ != null) {
                                    Node inliningTarget__ = this;
                                    // The same argument order as the items consumer, with the key
                                    // repr node before the value repr node.
                                    return DictReprBuiltin.ReprNode.ForEachDictRepr.dict(frameValue, hashingStorageNode, storage, it, stateValue, inliningTarget__, keyReprNode__, valueReprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_KEY_, INLINED_GET_ITEM_, appendStringNode__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Falls back to the interpreter when bit 0 is unset or any child is still null.
                return executeAndSpecialize(frameValue, hashingStorageNode, storage, it, stateValue);
            }

            /**
             * Slow path, identical in order to the items consumer: key node, value node, append
             * node, then the state bit.
             */
            private DictReprBuiltin.ReprNode.ReprState executeAndSpecialize(Frame frameValue, Node hashingStorageNode, HashingStorage storage, HashingStorageNodes.HashingStorageIterator it, DictReprBuiltin.ReprNode.ReprState stateValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode keyReprNode__ = insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
                Objects.requireNonNull(keyReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.keyReprNode_ = keyReprNode__;
                // The value repr node is a separate instance from the key node created just above.
                LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode__ = insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
                Objects.requireNonNull(valueReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.valueReprNode_ = valueReprNode__;
                TruffleStringBuilder.AppendStringNode appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
                Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendStringNode_ = appendStringNode__;
                // Setting bit 0 after the stores lets later calls use the fast path.
                state_0 = state_0 | 0b1 /* add-active dict(Frame, Node, HashingStorage, HashingStorageNodes.HashingStorageIterator, ReprNode.ReprState, Node, LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode, LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode, CastToTruffleStringNode, PRaiseNode.Lazy, InlinedConditionProfile, HashingStorageNodes.HashingStorageIteratorKey, HashingStorageNodes.HashingStorageGetItem, TruffleStringBuilder.AppendStringNode) */;
                state_0_ = state_0;
                return DictReprBuiltin.ReprNode.ForEachDictRepr.dict(frameValue, hashingStorageNode, storage, it, stateValue, inliningTarget__, keyReprNode__, valueReprNode__, INLINED_CAST_STR_, INLINED_RAISE_NODE_, INLINED_LENGTH_CHECK_, INLINED_IT_KEY_, INLINED_GET_ITEM_, appendStringNode__);
            }

            /**
             * Creates the dict consumer; the repr node calls it with limit 3.
             */
            @NeverDefault
            public static DictReprBuiltin.ReprNode.ForEachDictRepr create(int limit) {
                return new ForEachDictReprNodeGen(limit);
            }
        }
    }

}
