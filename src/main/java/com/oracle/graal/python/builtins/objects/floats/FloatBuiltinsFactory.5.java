package com.oracle.graal.python.builtins.objects.floats;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(FloatBuiltins.FloorDivNode.class)
    static final class FloorDivNodeFactory implements NodeFactory<FloatBuiltins.FloorDivNode> {

        /**
         * A single shared factory is returned by getInstance.
         */
        private static final FloorDivNodeFactory FLOOR_DIV_NODE_FACTORY_INSTANCE = new FloorDivNodeFactory();

        /**
         * Specializing node for FloorDivNode. In state_0_, bit 0 is doDD, bit 1 is doOther and bit
         * 2 is doDI. A state of 0 means nothing has run yet.
         */
        @GeneratedBy(FloatBuiltins.FloorDivNode.class)
        static final class FloorDivNodeGen extends FloatBuiltins.FloorDivNode {

            private static final InlineSupport.StateField OTHER__FLOOR_DIV_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            /**
             * The inlined cast node keeps its own state in bits 0 to 15 of
             * OtherData.other_state_0_ and its children in the two field slots. It lives in
             * OtherData, not in this node, so it exists only once doOther is active.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, FloorDivNodeGen.OTHER__FLOOR_DIV_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private OtherData other_cache;

            private FloorDivNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0, Object arg1) {
                int state = this.state_0_;
                if (state != 0 /* is-active */) {
                    // doDD and doDI both need a Double first argument. Any other first argument
                    // can only be served by doOther.
                    if ((state & 0b101) != 0 /* is-state_0 doDD || doDI */ && arg0 instanceof Double) {
                        double arg0Double = (double) arg0;
                        if ((state & 0b001) != 0 /* is-state_0 doDD */ && arg1 instanceof Double) {
                            double arg1Double = (double) arg1;
                            return doDD(arg0Double, arg1Double);
                        }
                        if ((state & 0b100) != 0 /* is-state_0 doDI */ && arg1 instanceof Integer) {
                            int arg1Int = (int) arg1;
                            return doDI(arg0Double, arg1Int);
                        }
                    }
                    if ((state & 0b010) != 0 /* is-state_0 doOther */) {
                        OtherData s1_ = this.other_cache;
                        if (s1_ != null) {
                            // The inlined cast node reads and writes its state through OtherData,
                            // so that node must be passed as the target.
                            Node inliningTarget = s1_;
                            return doOther(arg0, arg1, inliningTarget, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // Reaching here means the active state cannot handle these arguments. Compiled
                // code built for the old state is invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0, arg1);
            }

            private Object executeAndSpecialize(Object arg0, Object arg1) {
                int state = this.state_0_;
                if (arg0 instanceof Double) {
                    double arg0Double = (double) arg0;
                    // doDD is added only while doOther is absent. After doOther replaces it,
                    // Double pairs keep going through doOther.
                    if ((state & 0b010) == 0 /* is-not-state_0 doOther */ && arg1 instanceof Double) {
                        double arg1Double = (double) arg1;
                        this.state_0_ = state = state | 0b001 /* add-state_0 doDD */;
                        return doDD(arg0Double, arg1Double);
                    }
                    if ((state & 0b010) == 0 /* is-not-state_0 doOther */ && arg1 instanceof Integer) {
                        int arg1Int = (int) arg1;
                        this.state_0_ = state = state | 0b100 /* add-state_0 doDI */;
                        return doDI(arg0Double, arg1Int);
                    }
                }
                Node inliningTarget = null;
                OtherData s1_ = super.insert(new OtherData());
                inliningTarget = s1_;
                // The fence makes sure the freshly inserted OtherData is fully built before other
                // threads can see it through other_cache. Without it, a concurrent execute could
                // read a half-initialised node.
                VarHandle.storeStoreFence();
                this.other_cache = s1_;
                // doOther replaces doDD and doDI. The mask 0xfffffffa clears bits 0 and 2, then
                // bit 1 is set, so a state of 0b101 becomes 0b010. Once bit 1 is set, the checks
                // above never add doDD or doDI again.
                this.state_0_ = state = state & 0xfffffffa | 0b010 /* remove doDD, doDI; add-state_0 doOther */;
                return doOther(arg0, arg1, inliningTarget, INLINED_OTHER_CAST_);
            }

            /**
             * Holds the inlined cast node's state and children for doOther. It is allocated lazily
             * the first time doOther is chosen, and it cannot be replaced.
             */
            @GeneratedBy(FloatBuiltins.FloorDivNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                /**
                 * The lookup must come from inside OtherData so the field updaters can reach its
                 * private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
        private FloorDivNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.FloorDivNode> getNodeClass() {
            return FloatBuiltins.FloorDivNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry for each of the two executed arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.FloorDivNode createNode(Object... arguments) {
            // Only the zero-argument form is supported. Any other argument count is rejected.
            if (arguments.length == 0) {
                return FloorDivNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.FloorDivNode> getInstance() {
            return FLOOR_DIV_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.FloorDivNode create() {
            return new FloorDivNodeGen();
        }

    }
    @GeneratedBy(FloatBuiltins.DivModNode.class)
    static final class DivModNodeFactory implements NodeFactory<FloatBuiltins.DivModNode> {

        private static final DivModNodeFactory DIV_MOD_NODE_FACTORY_INSTANCE = new DivModNodeFactory();

        /**
         * Same specialization scheme as FloorDivNodeGen: bit 0 is doDD, bit 1 is doOther and bit 2
         * is doDI.
         */
        @GeneratedBy(FloatBuiltins.DivModNode.class)
        static final class DivModNodeGen extends FloatBuiltins.DivModNode {

            private static final InlineSupport.StateField OTHER__DIV_MOD_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            /**
             * The cast node's state sits in bits 0 to 15 of OtherData.other_state_0_, kept apart
             * from this node's state_0_.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, DivModNodeGen.OTHER__DIV_MOD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private OtherData other_cache;

            private DivModNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0, Object arg1) {
                int state = this.state_0_;
                if (state != 0 /* is-active */) {
                    if ((state & 0b101) != 0 /* is-state_0 doDD || doDI */ && arg0 instanceof Double) {
                        double arg0Double = (double) arg0;
                        if ((state & 0b001) != 0 /* is-state_0 doDD */ && arg1 instanceof Double) {
                            double arg1Double = (double) arg1;
                            return doDD(arg0Double, arg1Double);
                        }
                        if ((state & 0b100) != 0 /* is-state_0 doDI */ && arg1 instanceof Integer) {
                            int arg1Int = (int) arg1;
                            return doDI(arg0Double, arg1Int);
                        }
                    }
                    if ((state & 0b010) != 0 /* is-state_0 doOther */) {
                        OtherData s1_ = this.other_cache;
                        if (s1_ != null) {
                            Node inliningTarget = s1_;
                            return doOther(arg0, arg1, inliningTarget, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // The current state does not cover these arguments, so compiled code is
                // invalidated before respecializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0, arg1);
            }

            private Object executeAndSpecialize(Object arg0, Object arg1) {
                int state = this.state_0_;
                if (arg0 instanceof Double) {
                    double arg0Double = (double) arg0;
                    if ((state & 0b010) == 0 /* is-not-state_0 doOther */ && arg1 instanceof Double) {
                        double arg1Double = (double) arg1;
                        this.state_0_ = state = state | 0b001 /* add-state_0 doDD */;
                        return doDD(arg0Double, arg1Double);
                    }
                    if ((state & 0b010) == 0 /* is-not-state_0 doOther */ && arg1 instanceof Integer) {
                        int arg1Int = (int) arg1;
                        this.state_0_ = state = state | 0b100 /* add-state_0 doDI */;
                        return doDI(arg0Double, arg1Int);
                    }
                }
                Node inliningTarget = null;
                OtherData s1_ = super.insert(new OtherData());
                inliningTarget = s1_;
                // Publishes a fully built OtherData before other_cache makes it visible to other
                // threads.
                VarHandle.storeStoreFence();
                this.other_cache = s1_;
                // Clears doDD and doDI and sets doOther. For example, 0b001 becomes 0b010, and
                // Double pairs then stay on doOther.
                this.state_0_ = state = state & 0xfffffffa | 0b010 /* remove doDD, doDI; add-state_0 doOther */;
                return doOther(arg0, arg1, inliningTarget, INLINED_OTHER_CAST_);
            }

            @GeneratedBy(FloatBuiltins.DivModNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
        private DivModNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.DivModNode> getNodeClass() {
            return FloatBuiltins.DivModNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.DivModNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return DivModNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.DivModNode> getInstance() {
            return DIV_MOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.DivModNode create() {
            return new DivModNodeGen();
        }

    }
    @GeneratedBy(FloatBuiltins.HashNode.class)
    static final class HashNodeFactory implements NodeFactory<FloatBuiltins.HashNode> {

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        /**
         * Specializing node for HashNode. In state_0_, bit 0 is doDouble and bit 1 is doOther, and
         * the higher bits belong to the inlined cast node.
         */
        @GeneratedBy(FloatBuiltins.HashNode.class)
        static final class HashNodeGen extends FloatBuiltins.HashNode {

            private static final InlineSupport.StateField STATE_0_HashNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Here the inlined cast node shares state_0_ with the specialization bits. It uses
             * bits 2 to 17, so bits 0 and 1 stay free for doDouble and doOther and must never
             * overlap with it.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, HashNodeGen.STATE_0_HashNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private HashNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state = this.state_0_;
                // Only the low two bits are tested, not state != 0. Bits 2 and up belong to the
                // inlined cast node and do not mean any specialization is active.
                if ((state & 0b11) != 0 /* is-state_0 doDouble(double) || doOther(Object) */) {
                    if ((state & 0b01) != 0 /* is-state_0 doDouble(double) */ && arg0 instanceof Double) {
                        double arg0Double = (double) arg0;
                        return doDouble(arg0Double);
                    }
                    if ((state & 0b10) != 0 /* is-state_0 doOther(Object) */) {
                        // The cast node's fields are stored directly on this node, so this node is
                        // the inlining target. No separate data node is allocated.
                        Node inliningTarget = this;
                        return doOther(arg0, inliningTarget, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private Object executeAndSpecialize(Object arg0) {
                int state = this.state_0_;
                // doDouble is added only while doOther is absent. Once doOther is set, every
                // argument goes through it.
                if ((state & 0b10) == 0 /* is-not-state_0 doOther(Object) */ && arg0 instanceof Double) {
                    double arg0Double = (double) arg0;
                    this.state_0_ = state = state | 0b01 /* add-state_0 doDouble(double) */;
                    return doDouble(arg0Double);
                }
                Node inliningTarget = null;
                inliningTarget = this;
                // The mask 0xfffffffe clears only doDouble. It keeps the cast node's bits from 2
                // upward, so its own specialization state survives the switch to doOther.
                this.state_0_ = state = state & 0xfffffffe | 0b10 /* remove doDouble; add-state_0 doOther(Object) */;
                return doOther(arg0, inliningTarget, INLINED_OTHER_CAST_);
            }

        }
        private HashNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.HashNode> getNodeClass() {
            return FloatBuiltins.HashNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.HashNode createNode(Object... arguments) {
            // Only the zero-argument form is supported. Any other argument count is rejected.
            if (arguments.length == 0) {
                return HashNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.HashNode create() {
            return new HashNodeGen();
        }

    }
}
