package com.oracle.graal.python.builtins.objects.floats;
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

    @GeneratedBy(FloatBuiltins.SubNode.class)
    static final class SubNodeFactory implements NodeFactory<FloatBuiltins.SubNode> {

        /**
         * A single stateless instance serves every getInstance call.
         */
        private static final SubNodeFactory SUB_NODE_FACTORY_INSTANCE = new SubNodeFactory();

        private SubNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.SubNode> getNodeClass() {
            return FloatBuiltins.SubNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is run with two operands, which matches execute's arg0Value and arg1Value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public FloatBuiltins.SubNode createNode(Object... arguments) {
            // The node takes no creation arguments. Any non-empty array is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.SubNode> getInstance() {
            return SUB_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.SubNode create() {
            return new SubNodeGen();
        }

        @GeneratedBy(FloatBuiltins.SubNode.class)
        static final class SubNodeGen extends FloatBuiltins.SubNode {

            /**
             * The inlined cast node keeps its own state in bits 0 to 15 of
             * OtherData.other_state_0_. The field names are resolved by string when the class
             * loads, so renaming those fields fails there.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField OTHER__SUB_NODE_OTHER_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            /**
             * The cast node has no instance of its own. Its state and its two child nodes live in
             * the OtherData that is passed as the inlining target, so a single static value can
             * serve every SubNodeGen.
             */
            private static final com.oracle.graal.python.nodes.util.CastToJavaDoubleNode INLINED_OTHER_CAST_ = com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(
                            com.oracle.graal.python.nodes.util.CastToJavaDoubleNode.class,
                            OTHER__SUB_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            /**
             * Bit 0b1 is doDD, 0b10 is doOther and 0b100 is doDI. A value of 0 means no call has
             * run yet, so the first execute always specializes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            @Child private OtherData other_cache;

            private SubNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // doDD and doDI both need a Double first argument. A Double paired with
                    // anything other than Double or Integer skips both and can only be served by
                    // doOther.
                    if ((state_0 & 0b101) != 0 /* is-active doDD(double, double) || doDI(double, int) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active doDD(double, double) */ && arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            return doDD(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doDI(double, int) */ && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = other_cache;
                        // other_cache is published only after it is built. If it is still null
                        // here, the call falls through to specialization instead of passing a null
                        // inlining target.
                        if (s2_ != null /* guard other */) {
                            Node inliningTarget__ = s2_;
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // state_0_ is compilation-final, so compiled code that read the old state must be
                // thrown away before executeAndSpecialize changes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Decides which case fits these arguments, records it in state_0_, and runs it in the
             * same call.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    // Once doOther is active (0b10), doDD and doDI are never added back. This
                    // keeps the state from flipping between the general case and the fast paths.
                    if ((state_0 & 0b10) == 0 /* only-active doDD(double, double) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        state_0_ = state_0 = state_0 | 0b1 /* add  doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* only-active doDI(double, int) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        state_0_ = state_0 = state_0 | 0b100 /* add  doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                {
                    // The inlining target is the new OtherData, which is what lets the inlined
                    // cast find its fields.
                    Node inliningTarget__ = null;
                    OtherData s2_ = insert(new OtherData());
                    inliningTarget__ = s2_;
                    // OtherData must be fully built and adopted before other_cache makes it
                    // visible. Otherwise another thread that reads other_cache could see its
                    // fields before they are written.
                    VarHandle.storeStoreFence();
                    other_cache = s2_;
                    // Clearing with 0xfffffffa drops the doDD and doDI bits (0b101) while setting
                    // doOther, so the general case replaces both fast paths. For example, a state
                    // of 0b101 becomes 0b010, and later double arguments also go through doOther.
                    state_0_ = state_0 = (state_0 & 0xfffffffa) | 0b10 /* only-active doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                    return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
            }

            /**
             * This node holds the data for the doOther case. It is created once, adopted as a
             * child, and cannot be replaced.
             */
            @GeneratedBy(FloatBuiltins.SubNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These fields are written only through the updaters built in SubNodeGen. They
                 * hold the inlined cast node's state and children.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                /**
                 * The lookup is taken inside OtherData so that StateField and ReferenceField can
                 * reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    @GeneratedBy(FloatBuiltins.MulNode.class)
    static final class MulNodeFactory implements NodeFactory<FloatBuiltins.MulNode> {

        private static final MulNodeFactory MUL_NODE_FACTORY_INSTANCE = new MulNodeFactory();

        private MulNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.MulNode> getNodeClass() {
            return FloatBuiltins.MulNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public FloatBuiltins.MulNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.MulNode> getInstance() {
            return MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.MulNode create() {
            return new MulNodeGen();
        }

        @GeneratedBy(FloatBuiltins.MulNode.class)
        static final class MulNodeGen extends FloatBuiltins.MulNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField OTHER__MUL_NODE_OTHER_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(OtherData.lookup_(),
                            "other_state_0_");
            /**
             * The inlined cast keeps its state in bits 0 to 15 of other_state_0_ and its children
             * in OtherData's two node fields, which are looked up by name.
             */
            private static final com.oracle.graal.python.nodes.util.CastToJavaDoubleNode INLINED_OTHER_CAST_ = com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.util.CastToJavaDoubleNode.class,
                                            OTHER__MUL_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            /**
             * The bit layout is the same as SubNodeGen: 0b1 doDD, 0b10 doOther, 0b100 doDI, and 0
             * means no call has run yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            @Child private OtherData other_cache;

            private MulNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b101) != 0 /* is-active doDD(double, double) || doDI(double, int) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active doDD(double, double) */ && arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            return doDD(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doDI(double, int) */ && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = other_cache;
                        // A null cache falls through to specialization.
                        if (s2_ != null /* guard other */) {
                            Node inliningTarget__ = s2_;
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // Compiled code that depends on state_0_ is invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    // doDD and doDI are not re-added after doOther becomes active.
                    if ((state_0 & 0b10) == 0 /* only-active doDD(double, double) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        state_0_ = state_0 = state_0 | 0b1 /* add  doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* only-active doDI(double, int) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        state_0_ = state_0 = state_0 | 0b100 /* add  doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                {
                    Node inliningTarget__ = null;
                    OtherData s2_ = insert(new OtherData());
                    inliningTarget__ = s2_;
                    // OtherData must be complete before other_cache publishes it to other threads.
                    VarHandle.storeStoreFence();
                    other_cache = s2_;
                    // As in SubNodeGen, clearing with 0xfffffffa removes the doDD and doDI bits
                    // when doOther takes over.
                    state_0_ = state_0 = (state_0 & 0xfffffffa) | 0b10 /* only-active doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                    return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
            }

            @GeneratedBy(FloatBuiltins.MulNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                /**
                 * The lookup comes from inside OtherData so its private fields can be reached.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

}
