package com.oracle.graal.python.builtins.objects.floats;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.PyFloatCheckNode;
import com.oracle.graal.python.lib.PyFloatCheckNodeGen;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
    public static final class ComparisonHelperNodeGen {

        private static final InlineSupport.StateField O_O__COMPARISON_HELPER_NODE_O_O_STATE_0_UPDATER = InlineSupport.StateField.create(OOData.lookup_(), "oO_state_0_");
        private static final InlineSupport.StateField O_L__COMPARISON_HELPER_NODE_O_L_STATE_0_UPDATER = InlineSupport.StateField.create(OLData.lookup_(), "oL_state_0_");

        @NeverDefault
        public static FloatBuiltins.ComparisonHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 28, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
        @DenyReplace
        private static final class Inlined extends FloatBuiltins.ComparisonHelperNode implements UnadoptableNode {

            // bits 0-7: active specializations, bits 8-11: implicit double casts of both operands, bits 12-27: state of the inlined cast
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> cast_field1_;
            private final InlineSupport.ReferenceField<Node> cast_field2_;
            private final InlineSupport.ReferenceField<OOData> oO_cache;
            private final InlineSupport.ReferenceField<OLData> oL_cache;
            private final CastToJavaDoubleNode cast;
            private final PyFloatCheckNode oO_check_;
            private final CastToJavaDoubleNode oO_cast_;
            private final CastToJavaDoubleNode oL_cast_;
            private final InlinedConditionProfile oL_longFitsToDoubleProfile_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FloatBuiltins.ComparisonHelperNode.class);
                // Width 28 must match the RequiredField bits in inline(). That covers 8
                // specialization bits, 4 cast-code bits and 16 bits for the inlined cast.
                this.state_0_ = target.getState(0, 28);
                this.cast_field1_ = target.getReference(1, Node.class);
                this.cast_field2_ = target.getReference(2, Node.class);
                this.oO_cache = target.getReference(3, OOData.class);
                this.oL_cache = target.getReference(4, OLData.class);
                // The inlined cast owns bits 12-27 of the host state, so the subranges must not
                // overlap.
                this.cast = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, state_0_.subUpdater(12, 16), cast_field1_, cast_field2_));
                // oO_state_0_ bits 0-1 are the publish and active flags, bits 2-5 the check, and
                // bits 6-21 the cast.
                this.oO_check_ = PyFloatCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatCheckNode.class, O_O__COMPARISON_HELPER_NODE_O_O_STATE_0_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(OOData.lookup_(), "oO_check__field1_", Node.class)));
                this.oO_cast_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, O_O__COMPARISON_HELPER_NODE_O_O_STATE_0_UPDATER.subUpdater(6, 16), InlineSupport.ReferenceField.create(OOData.lookup_(), "oO_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OOData.lookup_(), "oO_cast__field2_", Node.class)));
                this.oL_cast_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, O_L__COMPARISON_HELPER_NODE_O_L_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OLData.lookup_(), "oL_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OLData.lookup_(), "oL_cast__field2_", Node.class)));
                // In oL_state_0_, bits 0-15 belong to the cast and bits 16-17 to the profile.
                this.oL_longFitsToDoubleProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, O_L__COMPARISON_HELPER_NODE_O_L_STATE_0_UPDATER.subUpdater(16, 2)));
            }

            @Override
            Object execute(Node node, Object left, Object right, FloatBuiltins.ComparisonHelperNode.Op opArg) {
                int state0_ = state_0_.get(node);
                if ((state0_ & 0b11111111) != 0) {
                    // 0b101 selects doDD or doDI. Both need left as an implicit double, so left is
                    // unboxed once for both.
                    if ((state0_ & 0b101) != 0) {
                        // The two-bit implicit cast code for left was recorded in bits 8-9 at
                        // lines 154/161. Reusing it keeps the conversion monomorphic.
                        if (PFloatUnboxingGen.isImplicitDouble((state0_ & 0b1100000000) >>> 8, left)) {
                            double leftUnboxed_ = PFloatUnboxingGen.asImplicitDouble((state0_ & 0b1100000000) >>> 8, left);
                            if ((state0_ & 0b1) != 0 && PFloatUnboxingGen.isImplicitDouble((state0_ & 0b110000000000) >>> 10, right)) {
                                double rightUnboxed_ = PFloatUnboxingGen.asImplicitDouble((state0_ & 0b110000000000) >>> 10, right);
                                return FloatBuiltins.ComparisonHelperNode.doDD(leftUnboxed_, rightUnboxed_, opArg);
                            } else if ((state0_ & 0b100) != 0 && right instanceof Integer) {
                                int rightCast = (int) right;
                                return FloatBuiltins.ComparisonHelperNode.doDI(leftUnboxed_, rightCast, opArg);
                            }
                        }
                    }
                    // 0b11111010 covers every specialization except doDD and doDI. Those come
                    // first because they avoid the generic casts.
                    if ((state0_ & 0b11111010) != 0) {
                        if ((state0_ & 0b10) != 0) {
                            OOData s2_ = oO_cache.get(node);
                            if (s2_ != null) {
                                if ((s2_.oO_state_0_ & 0b10) != 0 && oO_check_.execute(s2_, right)) {
                                    return FloatBuiltins.ComparisonHelperNode.doOO(s2_, left, right, opArg, oO_check_, oO_cast_);
                                }
                            }
                        }
                        if ((state0_ & 0b1000) != 0 && right instanceof Integer) {
                            int rightCast1 = (int) right;
                            return FloatBuiltins.ComparisonHelperNode.doOI(node, left, rightCast1, opArg, cast);
                        }
                        if ((state0_ & 0b10000) != 0 && right instanceof Long) {
                            long rightCast2 = (long) right;
                            OLData s4_ = oL_cache.get(node);
                            // The state bit can be read before oL_cache holds a node. A null here
                            // falls through to respecialization instead of passing null to doOL.
                            if (s4_ != null) {
                                return FloatBuiltins.ComparisonHelperNode.doOL(s4_, left, rightCast2, opArg, oL_cast_, oL_longFitsToDoubleProfile_);
                            }
                        }
                        if ((state0_ & 0b100000) != 0 && right instanceof PInt) {
                            PInt rightCast3 = (PInt) right;
                            return FloatBuiltins.ComparisonHelperNode.doOPInt(node, left, rightCast3, opArg, cast);
                        }
                        if ((state0_ & 0b1000000) != 0 && right instanceof Boolean) {
                            boolean rightCast4 = (boolean) right;
                            return FloatBuiltins.ComparisonHelperNode.doOB(node, left, rightCast4, opArg, cast);
                        }
                        if ((state0_ & 0b10000000) != 0) {
                            if (fallbackGuard_(state0_, node, left, right, opArg)) {
                                return FloatBuiltins.ComparisonHelperNode.fallback(left, right, opArg);
                            }
                        }
                    }
                }
                // state_0_ and the data-node states are compilation-final. Compiled code must be
                // invalidated before they change, or it keeps running on stale specializations.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, left, right, opArg);
            }

            /**
             * The fallback runs only if the cached float check rejects right. A fresh type that
             * some inactive specialization could take also sends the call back to
             * executeAndSpecialize, so that specialization gets enabled rather than the generic
             * fallback being used.
             */
            private boolean fallbackGuard_(int state, Node node, Object left, Object right, FloatBuiltins.ComparisonHelperNode.Op opArg) {
                OOData s2_ = oO_cache.get(node);
                if (s2_ != null) {
                    // OOData bit 0 is always set before the check runs (line 183). When the cache
                    // is null or bit 0 is unset, the check state cannot be trusted, so the
                    // fallback is refused.
                    if ((s2_.oO_state_0_ & 0b1) != 0 && (!oO_check_.execute(s2_, right))) {
                        if ((state & 0b1000) == 0 && right instanceof Integer) {
                            return false;
                        }
                        if ((state & 0b10000) == 0 && right instanceof Long) {
                            return false;
                        }
                        if ((state & 0b100000) == 0 && right instanceof PInt) {
                            return false;
                        }
                        if ((state & 0b1000000) == 0 && right instanceof Boolean) {
                            return false;
                        }
                        return true;
                    }
                }
                return false;
            }

            private Object executeAndSpecialize(Node node, Object left, Object right, FloatBuiltins.ComparisonHelperNode.Op opArg) {
                int state0_ = state_0_.get(node);
                int leftCast;
                leftCast = PFloatUnboxingGen.specializeImplicitDouble(left);
                // A code of 0 means left has no implicit double form. Only the object-left
                // specializations below can then apply.
                if (leftCast != 0) {
                    double leftUnboxed_ = PFloatUnboxingGen.asImplicitDouble(leftCast, left);
                    int rightCast;
                    // doDD is tried only while doOO is inactive, because doOO supersedes it.
                    if ((state0_ & 0b10) == 0 && (rightCast = PFloatUnboxingGen.specializeImplicitDouble(right)) != 0) {
                        double rightUnboxed_ = PFloatUnboxingGen.asImplicitDouble(rightCast, right);
                        state0_ = state0_ | (leftCast << 8);
                        state0_ = state0_ | (rightCast << 10);
                        state0_ = state0_ | 0b1;
                        state_0_.set(node, state0_);
                        return FloatBuiltins.ComparisonHelperNode.doDD(leftUnboxed_, rightUnboxed_, opArg);
                    } else if ((state0_ & 0b1000) == 0 && right instanceof Integer) {
                        int rightCast1 = (int) right;
                        state0_ = state0_ | (leftCast << 8);
                        state0_ = state0_ | 0b100;
                        state_0_.set(node, state0_);
                        return FloatBuiltins.ComparisonHelperNode.doDI(leftUnboxed_, rightCast1, opArg);
                    }
                }
                OOData s2_;
                // Retry loop for publishing the doOO cache. Another thread may swap oO_cache at
                // any point, so each pass rereads it and restarts when a compareAndSet fails. That
                // way a data node published by someone else is never overwritten.
                while (true) {
                    int count2_ = 0;
                    s2_ = oO_cache.getVolatile(node);
                    OOData s2_original = s2_;
                    // An existing cache is kept only if doOO is active on it (bit 1) and its float
                    // check accepts right. Otherwise it is dropped for this call, and count2_
                    // records whether it was active.
                    if (s2_ != null && ((s2_.oO_state_0_ & 0b10) == 0 || !oO_check_.execute(s2_, right))) {
                        if ((s2_.oO_state_0_ & 0b10) != 0) {
                            count2_++;
                        }
                        s2_ = null;
                    }
                    // Stop once a usable cache exists, or an active one rejected right. At most
                    // one doOO instance is allowed, so a rejecting active cache sends right on to
                    // the later specializations instead of creating a second instance.
                    if (s2_ != null || count2_ >= 1) {
                        break;
                    }
                    // Two-phase publish. The first node only carries bit 0 and goes in through one
                    // compareAndSet. The float check then runs on a copy, and bit 1 is added to
                    // that copy before a second compareAndSet swaps it in. The published node
                    // never sees the check's state changes halfway through.
                    s2_ = node.insert(new OOData());
                    if ((s2_.oO_state_0_ & 0b1) == 0) {
                        s2_.oO_state_0_ |= 0b1;
                        if (!oO_cache.compareAndSet(node, s2_original, s2_)) {
                            continue;
                        }
                        s2_original = s2_;
                        s2_ = node.insert(new OOData(s2_));
                    }
                    // If the check rejects right, the copy is dropped. The node published with bit
                    // 0 stays, so fallbackGuard_ can still run the check later.
                    if (!oO_check_.execute(s2_, right)) {
                        s2_ = null;
                        break;
                    }
                    s2_.oO_state_0_ |= 0b10;
                    if (oO_cache.compareAndSet(node, s2_original, s2_)) {
                        // doOO replaces doDD. Bit 0 is cleared, and line 152 never re-enables doDD
                        // while bit 1 is set.
                        state0_ = (state0_ & 0xfffffffe) | 0b10;
                        state_0_.set(node, state0_);
                        break;
                    }
                }
                if (s2_ != null) {
                    return FloatBuiltins.ComparisonHelperNode.doOO(s2_, left, right, opArg, oO_check_, oO_cast_);
                }
                if (right instanceof Integer) {
                    int rightCast1 = (int) right;
                    // doOI replaces doDI in the same way. Bit 2 is cleared, and line 159 refuses
                    // doDI once bit 3 is set.
                    state0_ = (state0_ & 0xfffffffb) | 0b1000;
                    state_0_.set(node, state0_);
                    return FloatBuiltins.ComparisonHelperNode.doOI(node, left, rightCast1, opArg, cast);
                } else if (right instanceof Long) {
                    long rightCast2 = (long) right;
                    OLData s4_ = (node.insert(new OLData()));
                    // Makes the fields of the new OLData visible before its reference is stored. A
                    // reader on the fast path (line 99) must never see a partly set up node.
                    VarHandle.storeStoreFence();
                    oL_cache.set(node, s4_);
                    state0_ = state0_ | 0b10000;
                    state_0_.set(node, state0_);
                    return FloatBuiltins.ComparisonHelperNode.doOL(s4_, left, rightCast2, opArg, oL_cast_, oL_longFitsToDoubleProfile_);
                } else if (right instanceof PInt) {
                    PInt rightCast3 = (PInt) right;
                    state0_ = state0_ | 0b100000;
                    state_0_.set(node, state0_);
                    return FloatBuiltins.ComparisonHelperNode.doOPInt(node, left, rightCast3, opArg, cast);
                } else if (right instanceof Boolean) {
                    boolean rightCast4 = (boolean) right;
                    state0_ = state0_ | 0b1000000;
                    state_0_.set(node, state0_);
                    return FloatBuiltins.ComparisonHelperNode.doOB(node, left, rightCast4, opArg, cast);
                } else {
                    state0_ = state0_ | 0b10000000;
                    state_0_.set(node, state0_);
                    return FloatBuiltins.ComparisonHelperNode.fallback(left, right, opArg);
                }
            }
        }

        @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
        @DenyReplace
        private static final class OOData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Compilation-final, so any change must happen after invalidation (line 119).
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int oO_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node oO_check__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node oO_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node oO_cast__field2_;

            OOData() {
            }

            /**
             * The copy starts from the published node's state and children. The check can then
             * change the copy while readers keep using the original.
             */
            OOData(OOData delegate) {
                this.oO_state_0_ = delegate.oO_state_0_;
                this.oO_check__field1_ = delegate.oO_check__field1_;
                this.oO_cast__field1_ = delegate.oO_cast__field1_;
                this.oO_cast__field2_ = delegate.oO_cast__field2_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
        @DenyReplace
        private static final class OLData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int oL_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node oL_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node oL_cast__field2_;

            OLData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    @GeneratedBy(FloatBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<FloatBuiltins.EqNode> {

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        private EqNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.EqNode> getNodeClass() {
            return FloatBuiltins.EqNode.class;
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
        public FloatBuiltins.EqNode createNode(Object... arguments) {
            // Only the no-argument form is supported. Any arguments throw.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<FloatBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.EqNode create() {
            return new EqNodeGen();
        }

        @GeneratedBy(FloatBuiltins.EqNode.class)
        public static final class EqNodeGen extends FloatBuiltins.EqNode {

            private static final InlineSupport.StateField STATE_0_EqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One shared instance for all EqNodeGen nodes. Its state lives in each node's state_0_
             * and comparisonHelperNode__field fields, which is why the node is passed as
             * inliningTarget_. Bits 0-27 match the 28 bits the helper requires.
             */
            private static final FloatBuiltins.ComparisonHelperNode INLINED_COMPARISON_HELPER_NODE_ = ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(FloatBuiltins.ComparisonHelperNode.class, STATE_0_EqNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field4_;

            private EqNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue, Object yValue) {
                {
                    Node inliningTarget_ = this;
                    return FloatBuiltins.EqNode.doIt(xValue, yValue, inliningTarget_, INLINED_COMPARISON_HELPER_NODE_);
                }
            }
        }
    }
}
