package com.oracle.graal.python.builtins.objects.ordereddict;
import static java.lang.invoke.MethodHandles.lookup;

import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.SetDefaultNode;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectGetStateNode;
import com.oracle.graal.python.lib.PyObjectGetStateNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    @GeneratedBy(OrderedDictBuiltins.ReduceNode.class)
    static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        /**
         * One shared, stateless factory instance. Nodes it creates are never shared, since each
         * create call builds a fresh ReduceNodeGen.
         */
        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry: reduce takes only the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty node signature.
            // Any argument count above zero is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.ReduceNode.class)
        static final class ReduceNodeGen extends ReduceNode {

            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_ReduceNode_UPDATER = InlineSupport.StateField.create(lookup(), "state_1_");
            /**
             * Bits 1 to 17 of state_0_ hold this node's state, so the range starts past bit 0,
             * which the reduce specialization uses. Moving or widening a range here means checking
             * every other subUpdater over state_0_ for overlap.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class,
                            STATE_0_ReduceNode_UPDATER.subUpdater(1, 17),
                            InlineSupport.ReferenceField.create(lookup(), "getClassNode__field1_", Node.class)));
            private static final PyObjectGetStateNode INLINED_GET_STATE_NODE_ = PyObjectGetStateNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectGetStateNode.class,
                            STATE_0_ReduceNode_UPDATER.subUpdater(18, 10),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field11_", Node.class)));
            /**
             * This node's state is 10 bits in state_1_ because state_0_ has no room left. In
             * state_0_, bits 0 to 29 are already taken by the specialization bit and the three
             * other inlined nodes.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            STATE_1_ReduceNode_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field11_", Node.class)));
            /**
             * Bits 28 and 29 of state_0_ are the last slice handed out here. Bits 30 and 31 stay
             * unused.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                            STATE_0_ReduceNode_UPDATER.subUpdater(28, 2),
                            InlineSupport.ReferenceField.create(lookup(), "getIter__field1_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getIter__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getStateNode__field1_;
            @Child @UnsafeAccessedField private Node getStateNode__field2_;
            @Child @UnsafeAccessedField private Node getStateNode__field3_;
            @Child @UnsafeAccessedField private Node getStateNode__field4_;
            @Child @UnsafeAccessedField private Node getStateNode__field5_;
            @Child @UnsafeAccessedField private Node getStateNode__field6_;
            @Child @UnsafeAccessedField private Node getStateNode__field7_;
            @Child @UnsafeAccessedField private Node getStateNode__field8_;
            @Child @UnsafeAccessedField private Node getStateNode__field9_;
            @Child @UnsafeAccessedField private Node getStateNode__field10_;
            @Child @UnsafeAccessedField private Node getStateNode__field11_;
            @Child @UnsafeAccessedField private Node callMethod__field1_;
            @Child @UnsafeAccessedField private Node callMethod__field2_;
            @Child @UnsafeAccessedField private Node callMethod__field3_;
            @Child @UnsafeAccessedField private Node callMethod__field4_;
            @Child @UnsafeAccessedField private Node callMethod__field5_;
            @Child @UnsafeAccessedField private Node callMethod__field6_;
            @Child @UnsafeAccessedField private Node callMethod__field7_;
            @Child @UnsafeAccessedField private Node callMethod__field8_;
            @Child @UnsafeAccessedField private Node callMethod__field9_;
            @Child @UnsafeAccessedField private Node callMethod__field10_;
            @Child @UnsafeAccessedField private Node callMethod__field11_;
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node getIter__field2_;
            @Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0 of state_0_ marks the POrderedDict specialization as active. Bits 1 to 29
                // belong to the inlined nodes: 1-17 to the class lookup, 18-27 to the state lookup
                // and 28-29 to the iterator node. That bit must stay free of their sub-updater
                // ranges.
                if ((state_0 & 0b1) != 0 /* is-state_0 execute(VirtualFrame, POrderedDict) */ && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    // factory_ is written before bit 0 is set, but the fast path is compiled
                    // against state only. A null here sends the call to specialization instead of
                    // passing null to reduce.
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return ReduceNode.reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_STATE_NODE_, INLINED_CALL_METHOD_, INLINED_GET_ITER_, factory__);
                    }
                }
                // Reaching this point means either that no specialization is active yet or that
                // the receiver is not a POrderedDict. Compiled code is invalidated so the new
                // state bits are seen on recompilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // This stays null unless the receiver is a POrderedDict. In that case it becomes
                // this node, because the inlined nodes keep their state in this node's fields.
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new factory as a child of this node, so it belongs to this
                    // AST. This happens only on the first call, because later calls take the fast
                    // path in execute.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the fully built factory node before the field store and the
                    // state bit below. Another thread that sees bit 0 and a non-null factory_ then
                    // never sees a half-initialized child.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The state bit is published only after factory_ is stored. Reversing these
                    // two steps would let execute see bit 0 while factory_ is still null; it would
                    // then fall back here again and insert a second factory.
                    state_0 = state_0 | 0b1 /* add-state_0 execute(VirtualFrame, POrderedDict) */;
                    state_0_ = state_0;
                    return ReduceNode.reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_STATE_NODE_, INLINED_CALL_METHOD_, INLINED_GET_ITER_, factory__);
                }
                // Any receiver that is not a POrderedDict ends here, and no state bit is set.
                // Because of that, repeated bad calls keep deoptimizing instead of caching a
                // failing path.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(OrderedDictBuiltins.SetDefaultNode.class)
    static final class SetDefaultNodeFactory implements NodeFactory<SetDefaultNode> {

        private static final SetDefaultNodeFactory SET_DEFAULT_NODE_FACTORY_INSTANCE = new SetDefaultNodeFactory();

        private SetDefaultNodeFactory() {
        }

        @Override
        public Class<SetDefaultNode> getNodeClass() {
            return SetDefaultNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The three Node entries stand for the receiver, key and default operands of
            // setdefault, in that order.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetDefaultNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetDefaultNode> getInstance() {
            return SET_DEFAULT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetDefaultNode create() {
            return new SetDefaultNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.SetDefaultNode.class)
        static final class SetDefaultNodeGen extends SetDefaultNode {

            private static final InlineSupport.StateField STATE_0_SetDefaultNode_UPDATER = InlineSupport.StateField.create(lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_SetDefaultNode_UPDATER = InlineSupport.StateField.create(lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_SetDefaultNode_UPDATER = InlineSupport.StateField.create(lookup(), "state_2_");
            /**
             * The contains node's state is split over three ints: bits 1-19 of state_0_, all 22
             * low bits used from state_1_, and bits 0-14 of state_2_. Its first two reference
             * fields are not declared here; only fields 3 to 11 are passed.
             */
            private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(
                        InlineSupport.InlineTarget.create(PySequenceContainsNode.class,
                            STATE_0_SetDefaultNode_UPDATER.subUpdater(1, 19),
                            STATE_1_SetDefaultNode_UPDATER.subUpdater(0, 22),
                            STATE_2_SetDefaultNode_UPDATER.subUpdater(0, 15),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field11_", Node.class)));
            /**
             * Bits 20 to 23 of state_0_ go to the item lookup and bits 24 and 25 to the item
             * store, which follows. Bit 0 stays reserved for the setdefault specialization.
             */
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectGetItem.class,
                            STATE_0_SetDefaultNode_UPDATER.subUpdater(20, 4),
                            InlineSupport.ReferenceField.create(lookup(), "getItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getItem__field3_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getItem__field4_", Node.class)));
            private static final PyObjectSetItem INLINED_SET_ITEM_ = PyObjectSetItemNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectSetItem.class,
                            STATE_0_SetDefaultNode_UPDATER.subUpdater(24, 2),
                            InlineSupport.ReferenceField.create(lookup(), "setItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "setItem__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child @UnsafeAccessedField private Node containsNode__field3_;
            @Child @UnsafeAccessedField private Node containsNode__field4_;
            @Child @UnsafeAccessedField private Node containsNode__field5_;
            @Child @UnsafeAccessedField private Node containsNode__field6_;
            @Child @UnsafeAccessedField private Node containsNode__field7_;
            @Child @UnsafeAccessedField private Node containsNode__field8_;
            @Child @UnsafeAccessedField private Node containsNode__field9_;
            @Child @UnsafeAccessedField private Node containsNode__field10_;
            @Child @UnsafeAccessedField private Node containsNode__field11_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;
            @Child @UnsafeAccessedField private Node setItem__field1_;
            @Child @UnsafeAccessedField private Node setItem__field2_;

            private SetDefaultNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                // No cached values other than the inlined nodes exist, so this one state bit is
                // the only guard needed before calling setdefault.
                if ((state_0 & 0b1) != 0 /* is-state_0 executeWithoutClinic(VirtualFrame, POrderedDict, Object, Object) */ && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    Node inliningTarget__ = this;
                    return SetDefaultNode.setdefault(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CONTAINS_NODE_, INLINED_GET_ITEM_, INLINED_SET_ITEM_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    inliningTarget__ = this;
                    // Unlike reduce, there is no cache field to publish first, so the state bit
                    // can be set right away without a fence.
                    state_0 = state_0 | 0b1 /* add-state_0 executeWithoutClinic(VirtualFrame, POrderedDict, Object, Object) */;
                    state_0_ = state_0;
                    return SetDefaultNode.setdefault(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CONTAINS_NODE_, INLINED_GET_ITEM_, INLINED_SET_ITEM_);
                }
                // All three arguments are reported, even though only the first one decides whether
                // the call is supported.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

}
