/*
 * Provides the node factories behind the cmath builtins, plus the specializing nodes those
 * factories create. getFactories returns one singleton NodeFactory per builtin, and each factory's
 * create builds a node. On every call the node's execute first tests the bits in state_0_ that
 * mark cases already seen and runs the first matching case. If no active case matches, it leaves
 * compiled code and calls executeAndSpecialize, which picks the first case that fits, ORs its bits
 * into state_0_ and caches the helper nodes that case needs. The one-argument functions share two
 * inlinable helpers, one returning PComplex and one returning boolean, whose state lives in the
 * caller's own fields. Shared helper nodes are stored before the state bit that lets the fast path
 * use them.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.AcosNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.AcoshNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.AsinNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.AsinhNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.AtanNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.AtanhNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.CmathBooleanUnaryHelperNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.CmathComplexUnaryHelperNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.CosNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.CoshNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.ExpNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.IsCloseNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.IsFiniteNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.IsInfNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.IsNanNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.Log10Node;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.LogNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.PhaseNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.PolarNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.RectNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.SinNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.SinhNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.SqrtNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.TanNode;
import com.oracle.graal.python.builtins.modules.CmathModuleBuiltins.TanhNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.complex.ComplexBuiltins.AbsNode;
import com.oracle.graal.python.builtins.objects.complex.ComplexBuiltins.DivNode;
import com.oracle.graal.python.builtins.objects.complex.PComplex;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.nodes.util.CoerceToComplexNode;
import com.oracle.graal.python.nodes.util.CoerceToComplexNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Holder for the factories and node classes of the cmath builtins; it is never instantiated and
 * exposes only static members.
 */
@GeneratedBy(CmathModuleBuiltins.class)
public final class CmathModuleBuiltinsFactory {

    /**
     * Returns an immutable list of 23 factory singletons in the order written.
     * CmathComplexUnaryHelperNode and CmathBooleanUnaryHelperNode have no entry, because they are
     * reached only by inlining into the nodes below. Calling this twice yields equal lists holding
     * the same factory objects, since every getInstance returns a static final field.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
            CmathModuleBuiltinsFactory.IsNanNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.IsInfNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.IsFiniteNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.PhaseNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.PolarNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.RectNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.LogNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.Log10NodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.SqrtNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.AcosNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.AcoshNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.AsinNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.AsinhNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.AtanNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.AtanhNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.ExpNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.CosNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.CoshNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.SinNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.SinhNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.TanNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.TanhNodeFactory.getInstance(),
            CmathModuleBuiltinsFactory.IsCloseNodeFactory.getInstance());
    }

    /**
     * Supplies the inlined form of CmathComplexUnaryHelperNode. The host's 10 state bits are laid
     * out as follows: bits 0-3 mark doL, doD, doC and doGeneral as active, bits 4-6 keep the
     * implicit long cast code, bits 7-8 keep the implicit double cast code, and bit 9 belongs to
     * the lazy raise node used by the three typed cases.
     */
    @GeneratedBy(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class)
    static final class CmathComplexUnaryHelperNodeGen {

        /**
         * Descriptor for the general_state_0_ field of GeneralData, resolved by field name through
         * GeneralData's private lookup. It only works on a GeneralData instance, which is why
         * doGeneral is handed the GeneralData node as its inlining target for the coerce and raise
         * nodes.
         */
        private static final InlineSupport.StateField GENERAL__CMATH_COMPLEX_UNARY_HELPER_NODE_GENERAL_STATE_0_UPDATER = InlineSupport.StateField.create(GeneralData.lookup_(), "general_state_0_");

        /**
         * The RequiredFields annotation states what a caller must reserve: one 10-bit state slice
         * and three Node reference fields. They are consumed in order as the shared
         * PythonObjectFactory, the child slot of the typed-case raise node and the GeneralData
         * cache. Each call returns a new Inlined, so callers keep the result in a static field and
         * reuse it for every host node.
         */
        @NeverDefault
        public static CmathComplexUnaryHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined holds only field descriptors and no data of its own. Every read and write goes
         * through the Node passed as arg0Value, so one instance serves any number of host nodes.
         * Because it implements UnadoptableNode and carries DenyReplace, it is not adopted into
         * the tree and cannot be replaced.
         */
        @GeneratedBy(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class)
        @DenyReplace
        private static final class Inlined extends CmathComplexUnaryHelperNode implements UnadoptableNode {

            /**
             * The host's 10-bit state slice; an all-zero value means no case has been specialized
             * yet.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Reference 1 of the target. It stays null on the host until the first specialization
             * stores a PythonObjectFactory, after which all four cases share that one instance.
             */
            private final InlineSupport.ReferenceField<PythonObjectFactory> factory;
            /**
             * Reference 2, the child slot used by the lazy raise node that doL, doD and doC
             * receive.
             */
            private final InlineSupport.ReferenceField<Node> raiseNode_field1_;
            /**
             * Reference 3. It is non-null on a host only after doGeneral has been specialized
             * there, and it holds the node that stores doGeneral's inlined helpers.
             */
            private final InlineSupport.ReferenceField<GeneralData> general_cache;
            /**
             * Lazy raise node for the typed cases, stored in bit 9 of the host slice and in
             * reference 2, so it needs no field of its own.
             */
            private final PRaiseNode.Lazy raiseNode;
            /**
             * Coerce node used only by doGeneral. Its state and children sit inside GeneralData
             * rather than in the host, so the host pays for those slots only once the general case
             * is reached.
             */
            private final CoerceToComplexNode general_coerceToComplex_;
            /**
             * Raise node handed to doGeneral. It is kept separate from raiseNode because its
             * storage lives in GeneralData.
             */
            private final PRaiseNode.Lazy general_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Checks that the caller built the target for this helper class, so the field
                // indexes below line up with what the caller reserved.
                assert target.getTargetClass().isAssignableFrom(CmathComplexUnaryHelperNode.class);
                // Index 0 with width 10 must match the first RequiredField of inline; a caller
                // that reserved fewer bits would fail here.
                this.state_0_ = target.getState(0, 10);
                this.factory = target.getReference(1, PythonObjectFactory.class);
                this.raiseNode_field1_ = target.getReference(2, Node.class);
                this.general_cache = target.getReference(3, GeneralData.class);
                // The typed-case raise node takes bit 9 of the host's own slice through
                // subUpdater(9, 1), leaving bits 0-8 for the active and cast bits.
                this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        this.state_0_.subUpdater(9, 1),
                        this.raiseNode_field1_));
                // The coerce node gets bits 0-8 of GeneralData.general_state_0_ and two
                // GeneralData child fields. These descriptors refer to GeneralData fields by name,
                // so renaming those fields breaks class initialization.
                this.general_coerceToComplex_ = CoerceToComplexNodeGen.inline(InlineSupport.InlineTarget.create(CoerceToComplexNode.class,
                        GENERAL__CMATH_COMPLEX_UNARY_HELPER_NODE_GENERAL_STATE_0_UPDATER.subUpdater(0, 9),
                        InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_coerceToComplex__field1_", Node.class),
                        InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_coerceToComplex__field2_", Node.class)));
                // The general raise node uses bit 9 of GeneralData.general_state_0_ and its own
                // child field, which is distinct from bit 9 of the host slice used by raiseNode.
                this.general_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        GENERAL__CMATH_COMPLEX_UNARY_HELPER_NODE_GENERAL_STATE_0_UPDATER.subUpdater(9, 1),
                        InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_raiseNode__field1_", Node.class)));
            }

            /**
             * Fast path that tries the active cases in the order doL, doD, doC, doGeneral. For
             * example, a state of 0b100001 means doL is active with cast code (0b100001 &
             * 0b1110000) >>> 4 = 2, and a long-compatible argument is converted with that same
             * code. The fast path never writes state.
             */
            @Override
            PComplex execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, CmathComplexUnaryHelperNode.Op arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // If none of the four active bits is set, no lookup is attempted and control goes
                // straight to specialization.
                if ((state_0 & 0b1111) != 0) {
                    // Both conditions must hold: the case is active, and the argument still
                    // converts under the recorded cast code. If the argument does not fit, control
                    // falls through to the next case instead of failing.
                    if ((state_0 & 0b1) != 0 /* is-active doL */ && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000) >>> 4, arg1Value)) {
                        long arg1Value_ = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000) >>> 4, arg1Value);
                        PythonObjectFactory factory_ = this.factory.get(arg0Value);
                        // The factory is read again and checked for null, so a case is never run
                        // with a factory whose publishing write is not yet visible. A null value
                        // falls through and ends in executeAndSpecialize.
                        if (factory_ != null) {
                            return CmathComplexUnaryHelperNode.doL(arg0Value, arg1Value_, arg2Value, factory_, this.raiseNode);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doD */ && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b110000000) >>> 7, arg1Value)) {
                        double arg1Value_ = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b110000000) >>> 7, arg1Value);
                        PythonObjectFactory factory_1 = this.factory.get(arg0Value);
                        if (factory_1 != null) {
                            return CmathComplexUnaryHelperNode.doD(arg0Value, arg1Value_, arg2Value, factory_1, this.raiseNode);
                        }
                    }
                    // PComplex needs no cast code, so an instanceof test is the whole guard for
                    // doC.
                    if ((state_0 & 0b100) != 0 /* is-active doC */ && arg1Value instanceof PComplex) {
                        PComplex arg1Value_ = (PComplex) arg1Value;
                        PythonObjectFactory factory_2 = this.factory.get(arg0Value);
                        if (factory_2 != null) {
                            return CmathComplexUnaryHelperNode.doC(arg0Value, arg1Value_, arg2Value, factory_2, this.raiseNode);
                        }
                    }
                    // doGeneral has no type guard; once it is active it takes any argument that
                    // the typed cases above did not claim.
                    if ((state_0 & 0b1000) != 0 /* is-active doGeneral */) {
                        GeneralData s3_ = this.general_cache.get(arg0Value);
                        // The cache is set before the doGeneral bit is added, but the null check
                        // still protects a reader that sees the bit first.
                        if (s3_ != null) {
                            PythonObjectFactory factory_3 = this.factory.get(arg0Value);
                            if (factory_3 != null) {
                                return CmathComplexUnaryHelperNode.doGeneral(frameValue, s3_, arg1Value, arg2Value, this.general_coerceToComplex_, factory_3, this.general_raiseNode_);
                            }
                        }
                    }
                }
                // No active case fits this argument. Compiled code that assumed the current state
                // is invalidated, so the widened state can be compiled on a later run.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path. It tries the same cases in the same order as execute, sets the first one
             * that applies, and runs it. State bits are only ORed in and never cleared, so after
             * an int and then a complex argument both doL and doC stay active.
             */
            private PComplex executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, CmathComplexUnaryHelperNode.Op arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                {
                    int longCast1;
                    // specializeImplicitLong returns zero when the argument cannot be taken as a
                    // long. A nonzero result is a cast code, which is kept so the fast path can
                    // repeat exactly this conversion.
                    if ((longCast1 = PythonArithmeticTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                        long arg1Value_ = PythonArithmeticTypesGen.asImplicitLong(longCast1, arg1Value);
                        // If an earlier case already stored a factory, it is reused; otherwise a
                        // new one is created and inserted under the host so that it has a parent.
                        PythonObjectFactory factory__shared = this.factory.get(arg0Value);
                        PythonObjectFactory factory_;
                        if (factory__shared != null) {
                            factory_ = factory__shared;
                        } else {
                            factory_ = arg0Value.insert(PythonObjectFactory.create());
                            // Null is reserved to mean "not yet created". If create returned null,
                            // the next call would build another factory, so that result is
                            // rejected.
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is checked again before the store. The store-store fence makes
                        // sure the factory's construction writes land before its reference can be
                        // seen by other threads.
                        if (this.factory.get(arg0Value) == null) {
                            VarHandle.storeStoreFence();
                            this.factory.set(arg0Value, factory_);
                        }
                        // The cast code is recorded first and the active bit second, and the state
                        // is written only after the factory is stored. With longCast1 = 1 the
                        // state gains 0b10000 and then 0b1, giving 0b10001.
                        state_0 = state_0 | (longCast1 << 4);
                        state_0 = state_0 | 0b1;
                        this.state_0_.set(arg0Value, state_0);
                        return CmathComplexUnaryHelperNode.doL(arg0Value, arg1Value_, arg2Value, factory_, this.raiseNode);
                    }
                }
                {
                    int doubleCast1;
                    // The double cast code takes two bits. With doubleCast1 = 2 the state gains 2
                    // << 7 = 0b100000000 and then 0b10; if doL was already active, both sets of
                    // bits remain.
                    if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                        double arg1Value_ = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                        PythonObjectFactory factory_1_shared = this.factory.get(arg0Value);
                        PythonObjectFactory factory_1;
                        if (factory_1_shared != null) {
                            factory_1 = factory_1_shared;
                        } else {
                            // This creation step is the same as in the long branch, because all
                            // three typed cases share the single factory reference.
                            factory_1 = arg0Value.insert(PythonObjectFactory.create());
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory.get(arg0Value) == null) {
                            VarHandle.storeStoreFence();
                            this.factory.set(arg0Value, factory_1);
                        }
                        state_0 = state_0 | (doubleCast1 << 7);
                        state_0 = state_0 | 0b10;
                        this.state_0_.set(arg0Value, state_0);
                        return CmathComplexUnaryHelperNode.doD(arg0Value, arg1Value_, arg2Value, factory_1, this.raiseNode);
                    }
                }
                // doC records only the active bit 0b100, since a PComplex is passed through
                // without conversion.
                if (arg1Value instanceof PComplex) {
                    PComplex arg1Value_ = (PComplex) arg1Value;
                    PythonObjectFactory factory_2_shared = this.factory.get(arg0Value);
                    PythonObjectFactory factory_2;
                    if (factory_2_shared != null) {
                        factory_2 = factory_2_shared;
                    } else {
                        factory_2 = arg0Value.insert(PythonObjectFactory.create());
                        if (factory_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Only the first case to run stores the factory. Later cases find the field
                    // already set and skip both the fence and the store.
                    if (this.factory.get(arg0Value) == null) {
                        VarHandle.storeStoreFence();
                        this.factory.set(arg0Value, factory_2);
                    }
                    state_0 = state_0 | 0b100;
                    this.state_0_.set(arg0Value, state_0);
                    return CmathComplexUnaryHelperNode.doC(arg0Value, arg1Value_, arg2Value, factory_2, this.raiseNode);
                }
                {
                    // Inserts a fresh GeneralData as a child of the host, so the inlined coerce
                    // and raise nodes kept in it are adopted. This branch is reached only when
                    // none of the typed cases applies.
                    GeneralData s3_ = arg0Value.insert(new GeneralData());
                    PythonObjectFactory factory_3_shared = this.factory.get(arg0Value);
                    PythonObjectFactory factory_3;
                    if (factory_3_shared != null) {
                        factory_3 = factory_3_shared;
                    } else {
                        // Without an existing factory, the new one is inserted under GeneralData
                        // rather than under the host, but its reference is still stored in the
                        // host's shared factory field.
                        factory_3 = s3_.insert(PythonObjectFactory.create());
                        if (factory_3 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // No fence is placed before this store. The one fence below comes before
                    // general_cache is published, and the doGeneral bit is set only after that.
                    if (this.factory.get(arg0Value) == null) {
                        this.factory.set(arg0Value, factory_3);
                    }
                    VarHandle.storeStoreFence();
                    this.general_cache.set(arg0Value, s3_);
                    // The doGeneral bit is added after general_cache is stored, matching the fast
                    // path's expectation that the cache is non-null when the bit is set.
                    state_0 = state_0 | 0b1000;
                    this.state_0_.set(arg0Value, state_0);
                    return CmathComplexUnaryHelperNode.doGeneral(frameValue, s3_, arg1Value, arg2Value, this.general_coerceToComplex_, factory_3, this.general_raiseNode_);
                }
            }

        }

        /**
         * Storage node for doGeneral's inlined helpers: the coerce node and the general raise
         * node. Its fields are accessed only through descriptors built by field name, so renaming
         * them breaks the lookups when the enclosing class is initialized.
         */
        @GeneratedBy(CmathModuleBuiltins.CmathComplexUnaryHelperNode.class)
        @DenyReplace
        private static final class GeneralData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-8 hold the coerce node's state and bit 9 holds the general raise node's
             * state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int general_state_0_;
            /**
             * Children of the inlined coerce node. They are declared as Node so the coerce node
             * can store whatever types it needs.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node general_coerceToComplex__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node general_coerceToComplex__field2_;
            /**
             * Child slot of the lazy general raise node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node general_raiseNode__field1_;

            GeneralData() {
            }

            /**
             * Returns a Lookup with private access to this class, which the static updaters above
             * need to reach fields such as general_state_0_.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Supplies the inlined form of CmathBooleanUnaryHelperNode. Its 9-bit slice uses the same
     * layout as the complex helper without the raise bit: bits 0-3 mark doL, doD, doC and
     * doGeneral as active, bits 4-6 hold the long cast code and bits 7-8 the double cast code.
     */
    @GeneratedBy(CmathModuleBuiltins.CmathBooleanUnaryHelperNode.class)
    static final class CmathBooleanUnaryHelperNodeGen {

        /**
         * Descriptor for GeneralData.general_state_0_, which holds the state of doGeneral's coerce
         * node.
         */
        private static final InlineSupport.StateField GENERAL__CMATH_BOOLEAN_UNARY_HELPER_NODE_GENERAL_STATE_0_UPDATER = InlineSupport.StateField.create(GeneralData.lookup_(), "general_state_0_");

        /**
         * Callers must reserve 9 state bits and one Node reference, the reference being the
         * GeneralData cache. No factory or raise node is needed, because the boolean cases return
         * a primitive and create no Python objects.
         */
        @NeverDefault
        public static CmathBooleanUnaryHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined holds only descriptors; all state belongs to the host node passed in as
         * arg0Value, so one instance can be shared across hosts.
         */
        @GeneratedBy(CmathModuleBuiltins.CmathBooleanUnaryHelperNode.class)
        @DenyReplace
        private static final class Inlined extends CmathBooleanUnaryHelperNode implements UnadoptableNode {

            /**
             * The host's 9-bit slice; it is zero until the first specialization.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Reference 1 of the target; it is null until doGeneral has been specialized on that
             * host.
             */
            private final InlineSupport.ReferenceField<GeneralData> general_cache;
            /**
             * Coerce node for doGeneral, whose state lives in GeneralData bits 0-8.
             */
            private final CoerceToComplexNode general_coerceToComplex_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CmathBooleanUnaryHelperNode.class);
                // Width 9 must match the single RequiredField on the state slice declared by
                // inline.
                this.state_0_ = target.getState(0, 9);
                this.general_cache = target.getReference(1, GeneralData.class);
                // The coerce node is bound to GeneralData fields by name, so it works only when
                // given a GeneralData instance as its inlining target.
                this.general_coerceToComplex_ = CoerceToComplexNodeGen.inline(InlineSupport.InlineTarget.create(CoerceToComplexNode.class,
                        GENERAL__CMATH_BOOLEAN_UNARY_HELPER_NODE_GENERAL_STATE_0_UPDATER.subUpdater(0, 9),
                        InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_coerceToComplex__field1_", Node.class),
                        InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_coerceToComplex__field2_", Node.class)));
            }

            /**
             * Fast path in the order doL, doD, doC, doGeneral, reusing the recorded cast codes.
             * None of the typed cases needs a cached node, so they run as soon as the type guard
             * passes.
             */
            @Override
            boolean execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, CmathBooleanUnaryHelperNode.Op arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // An all-zero active mask skips every guard and goes directly to specialization.
                if ((state_0 & 0b1111) != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doL */ && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000) >>> 4, arg1Value)) {
                        long arg1Value_ = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000) >>> 4, arg1Value);
                        return CmathBooleanUnaryHelperNode.doL(arg1Value_, arg2Value);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doD */ && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b110000000) >>> 7, arg1Value)) {
                        double arg1Value_ = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b110000000) >>> 7, arg1Value);
                        return CmathBooleanUnaryHelperNode.doD(arg1Value_, arg2Value);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doC */ && arg1Value instanceof PComplex) {
                        PComplex arg1Value_ = (PComplex) arg1Value;
                        return CmathBooleanUnaryHelperNode.doC(arg1Value_, arg2Value);
                    }
                    // doGeneral accepts any argument that the typed cases above did not claim.
                    if ((state_0 & 0b1000) != 0 /* is-active doGeneral */) {
                        GeneralData s3_ = this.general_cache.get(arg0Value);
                        if (s3_ != null) {
                            return CmathBooleanUnaryHelperNode.doGeneral(frameValue, s3_, arg1Value, arg2Value, this.general_coerceToComplex_);
                        }
                    }
                }
                // No active case fits, so compiled code is invalidated before the state is
                // widened.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Tries the cases in order and records the first that applies. Since bits are only
             * ORed in, the node can end up with several cases active at once.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, CmathBooleanUnaryHelperNode.Op arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                {
                    int longCast1;
                    if ((longCast1 = PythonArithmeticTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                        long arg1Value_ = PythonArithmeticTypesGen.asImplicitLong(longCast1, arg1Value);
                        // With longCast1 = 3 the state gains 3 << 4 = 0b110000 and then 0b1, so
                        // the fast path later extracts (0b110001 & 0b1110000) >>> 4 = 3.
                        state_0 = state_0 | (longCast1 << 4);
                        state_0 = state_0 | 0b1;
                        this.state_0_.set(arg0Value, state_0);
                        return CmathBooleanUnaryHelperNode.doL(arg1Value_, arg2Value);
                    }
                }
                {
                    int doubleCast1;
                    if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                        double arg1Value_ = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                        // The double cast code sits in bits 7-8, above the long code, so both can
                        // be kept at once when both cases become active.
                        state_0 = state_0 | (doubleCast1 << 7);
                        state_0 = state_0 | 0b10;
                        this.state_0_.set(arg0Value, state_0);
                        return CmathBooleanUnaryHelperNode.doD(arg1Value_, arg2Value);
                    }
                }
                // doC needs no cast code and no cached node, so only bit 2 is set.
                if (arg1Value instanceof PComplex) {
                    PComplex arg1Value_ = (PComplex) arg1Value;
                    state_0 = state_0 | 0b100;
                    this.state_0_.set(arg0Value, state_0);
                    return CmathBooleanUnaryHelperNode.doC(arg1Value_, arg2Value);
                }
                {
                    // A new GeneralData is inserted under the host to give the coerce node's
                    // children a parent.
                    GeneralData s3_ = arg0Value.insert(new GeneralData());
                    // The fence orders the GeneralData construction and insertion before
                    // general_cache becomes visible; the state bit is written afterwards.
                    VarHandle.storeStoreFence();
                    this.general_cache.set(arg0Value, s3_);
                    state_0 = state_0 | 0b1000;
                    this.state_0_.set(arg0Value, state_0);
                    return CmathBooleanUnaryHelperNode.doGeneral(frameValue, s3_, arg1Value, arg2Value, this.general_coerceToComplex_);
                }
            }

        }

        /**
         * Storage node for doGeneral's coerce node in the boolean helper. It uses the same
         * name-based field access as the complex helper's holder.
         */
        @GeneratedBy(CmathModuleBuiltins.CmathBooleanUnaryHelperNode.class)
        @DenyReplace
        private static final class GeneralData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-8 hold the coerce node's state; the boolean helper has no general raise node,
             * so no bit 9 is used.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int general_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node general_coerceToComplex__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node general_coerceToComplex__field2_;

            GeneralData() {
            }

            /**
             * Gives the static descriptors private access to this class's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Singleton factory for IsNanNode. It reports one Node child argument, and create takes no
     * parameters.
     */
    @GeneratedBy(CmathModuleBuiltins.IsNanNode.class)
    static final class IsNanNodeFactory implements NodeFactory<IsNanNode> {

        /**
         * The single instance returned by getInstance; the private constructor prevents any other
         * instance.
         */
        private static final IsNanNodeFactory IS_NAN_NODE_FACTORY_INSTANCE = new IsNanNodeFactory();

        private IsNanNodeFactory() {
        }

        @Override
        public Class<IsNanNode> getNodeClass() {
            return IsNanNode.class;
        }

        /**
         * Lists one evaluated argument of type Node, so the node's execute receives exactly one
         * Object after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        /**
         * The one signature is empty, meaning create needs no constructor arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Accepts only an empty argument array. Any other length throws IllegalArgumentException,
         * in line with getNodeSignatures.
         */
        @Override
        public IsNanNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<IsNanNode> getInstance() {
            return IS_NAN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new, unspecialized node on every call, never null.
         */
        @NeverDefault
        public static IsNanNode create() {
            return new IsNanNodeGen();
        }

        /**
         * Has no specialization logic of its own: state_0_ and helper__field1_ are storage for the
         * shared boolean helper, and execute just forwards to IsNanNode.doIt.
         */
        @GeneratedBy(CmathModuleBuiltins.IsNanNode.class)
        static final class IsNanNodeGen extends IsNanNode {

            /**
             * Descriptor for this class's own state_0_, looked up by name with this class's
             * private access.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_IsNanNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One helper instance for all IsNanNodeGen nodes. It maps the helper's 9 state bits
             * onto bits 0-8 of state_0_ and its single reference (the GeneralData cache) onto
             * helper__field1_.
             */
            private static final CmathBooleanUnaryHelperNode INLINED_HELPER_ = CmathBooleanUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathBooleanUnaryHelperNode.class,
                        STATE_0_IsNanNode_UPDATER.subUpdater(0, 9),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field1_", Node.class)));

            /**
             * Marked CompilationFinal so compiled code can fold the helper's active bits, and
             * those bits change only on the slow path, which invalidates the compiled code first.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Holds the helper's GeneralData once its general case has been reached; it stays null
             * until then.
             */
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helper__field1_;

            private IsNanNodeGen() {
            }

            /**
             * Passes this node as inliningTarget so the static helper reads and writes this node's
             * state_0_ and helper__field1_ rather than state of its own.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return IsNanNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_);
            }

        }
    }

    /**
     * Singleton factory for IsInfNode, with the same shape as the IsNanNode factory: one Node
     * child argument and a no-argument create.
     */
    @GeneratedBy(CmathModuleBuiltins.IsInfNode.class)
    static final class IsInfNodeFactory implements NodeFactory<IsInfNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final IsInfNodeFactory IS_INF_NODE_FACTORY_INSTANCE = new IsInfNodeFactory();

        private IsInfNodeFactory() {
        }

        @Override
        public Class<IsInfNode> getNodeClass() {
            return IsInfNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted; anything else throws IllegalArgumentException.
         */
        @Override
        public IsInfNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<IsInfNode> getInstance() {
            return IS_INF_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call builds a fresh node whose state_0_ starts at zero.
         */
        @NeverDefault
        public static IsInfNode create() {
            return new IsInfNodeGen();
        }

        /**
         * Thin wrapper whose two fields exist only to hold the inlined boolean helper's state and
         * its GeneralData reference.
         */
        @GeneratedBy(CmathModuleBuiltins.IsInfNode.class)
        static final class IsInfNodeGen extends IsInfNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_IsInfNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Shares one helper across all IsInfNodeGen instances, bound to bits 0-8 of state_0_
             * and to helper__field1_.
             */
            private static final CmathBooleanUnaryHelperNode INLINED_HELPER_ = CmathBooleanUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathBooleanUnaryHelperNode.class,
                        STATE_0_IsInfNode_UPDATER.subUpdater(0, 9),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field1_", Node.class)));

            /**
             * Specialization bits of the inlined helper; it is zero until the first call.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helper__field1_;

            private IsInfNodeGen() {
            }

            /**
             * Forwards to IsInfNode.doIt with this node as inlining target, so the helper's state
             * is kept per node.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return IsInfNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_);
            }

        }
    }

    /**
     * Singleton factory for IsFiniteNode, built the same way as the IsNan and IsInf factories.
     */
    @GeneratedBy(CmathModuleBuiltins.IsFiniteNode.class)
    static final class IsFiniteNodeFactory implements NodeFactory<IsFiniteNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final IsFiniteNodeFactory IS_FINITE_NODE_FACTORY_INSTANCE = new IsFiniteNodeFactory();

        private IsFiniteNodeFactory() {
        }

        @Override
        public Class<IsFiniteNode> getNodeClass() {
            return IsFiniteNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted; any other count throws
         * IllegalArgumentException.
         */
        @Override
        public IsFiniteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<IsFiniteNode> getInstance() {
            return IS_FINITE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node on each call.
         */
        @NeverDefault
        public static IsFiniteNode create() {
            return new IsFiniteNodeGen();
        }

        /**
         * Wrapper that stores the boolean helper's 9 state bits and its one reference in its own
         * fields.
         */
        @GeneratedBy(CmathModuleBuiltins.IsFiniteNode.class)
        static final class IsFiniteNodeGen extends IsFiniteNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_IsFiniteNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static helper bound to bits 0-8 of state_0_ and to helper__field1_ of whichever node
             * is passed as target.
             */
            private static final CmathBooleanUnaryHelperNode INLINED_HELPER_ = CmathBooleanUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathBooleanUnaryHelperNode.class,
                        STATE_0_IsFiniteNode_UPDATER.subUpdater(0, 9),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field1_", Node.class)));

            /**
             * Starts at zero; only the inlined helper's slow path sets bits in it.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helper__field1_;

            private IsFiniteNodeGen() {
            }

            /**
             * Delegates to IsFiniteNode.doIt, passing this node so the shared helper uses this
             * node's fields.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return IsFiniteNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_);
            }

        }
    }

    /**
     * Singleton factory for PhaseNode. Its node specializes directly over doL, doD, doC and
     * doGeneral rather than through a shared helper.
     */
    @GeneratedBy(CmathModuleBuiltins.PhaseNode.class)
    static final class PhaseNodeFactory implements NodeFactory<PhaseNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final PhaseNodeFactory PHASE_NODE_FACTORY_INSTANCE = new PhaseNodeFactory();

        private PhaseNodeFactory() {
        }

        @Override
        public Class<PhaseNode> getNodeClass() {
            return PhaseNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only the empty signature is valid; otherwise IllegalArgumentException.
         */
        @Override
        public PhaseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PhaseNode> getInstance() {
            return PHASE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a fresh PhaseNodeGen whose state is zero and whose general_cache is null.
         */
        @NeverDefault
        public static PhaseNode create() {
            return new PhaseNodeGen();
        }

        /**
         * Layout of state_0_: bits 0-3 mark doL, doD, doC and doGeneral as active, bits 4-6 hold
         * the long cast code and bits 7-8 the double cast code. None of the typed cases caches a
         * node; doGeneral keeps its coerce node inside GeneralData.
         */
        @GeneratedBy(CmathModuleBuiltins.PhaseNode.class)
        static final class PhaseNodeGen extends PhaseNode {

            /**
             * Descriptor for GeneralData.general_state_0_, where the inlined coerce node keeps its
             * 9 bits.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField GENERAL__PHASE_NODE_GENERAL_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(GeneralData.lookup_(), "general_state_0_");
            /**
             * A single static coerce node shared by all PhaseNodeGen instances. Its state and
             * children are read from whichever GeneralData is passed as inliningTarget.
             */
            private static final CoerceToComplexNode INLINED_GENERAL_COERCE_TO_COMPLEX_ = CoerceToComplexNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CoerceToComplexNode.class,
                        GENERAL__PHASE_NODE_GENERAL_STATE_0_UPDATER.subUpdater(0, 9),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_coerceToComplex__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_coerceToComplex__field2_", Node.class)));

            /**
             * A plain CompilationFinal int; unlike the wrappers, this node reads and writes it
             * directly rather than through an updater.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Set once doGeneral is specialized; it is the inlining target for the coerce node.
             */
            @Node.Child private GeneralData general_cache;

            private PhaseNodeGen() {
            }

            /**
             * Returns Object, so the double that each case yields is boxed here. Cases are tried
             * in specialization order, each using the cast code that was recorded.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // A zero mask skips all the guards and goes straight to executeAndSpecialize.
                if ((state_0 & 0b1111) != 0) {
                    // For example, a state of 0b1110001 has doL active with cast code 7 in bits
                    // 4-6.
                    if ((state_0 & 0b1) != 0 /* is-active doL(long) */ && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000) >>> 4, arg0Value)) {
                        {
                            long arg0Value_ = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000) >>> 4, arg0Value);
                            return PhaseNode.doL(arg0Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doD(double) */ && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b110000000) >>> 7, arg0Value)) {
                        {
                            double arg0Value_ = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b110000000) >>> 7, arg0Value);
                            return PhaseNode.doD(arg0Value_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doC(PComplex) */ && arg0Value instanceof PComplex) {
                        {
                            PComplex arg0Value_ = (PComplex) arg0Value;
                            return PhaseNode.doC(arg0Value_);
                        }
                    }
                    // doGeneral matches any argument once active. It runs only if general_cache is
                    // visible, using that GeneralData as the coerce node's holder.
                    if ((state_0 & 0b1000) != 0 /* is-active doGeneral(VirtualFrame, Object, Node, CoerceToComplexNode) */) {
                        GeneralData s3_ = this.general_cache;
                        if (s3_ != null) {
                            {
                                Node inliningTarget__ = s3_;
                                return PhaseNode.doGeneral(frameValue, arg0Value, inliningTarget__, INLINED_GENERAL_COERCE_TO_COMPLEX_);
                            }
                        }
                    }
                }
                // No active case fits, so compiled code is invalidated before the state is
                // extended.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns double directly; the caller execute boxes it. The cases are tried in the
             * same order as the fast path and bits are only added.
             */
            private double executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                {
                    int longCast0;
                    if ((longCast0 = PythonArithmeticTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                        long arg0Value_ = PythonArithmeticTypesGen.asImplicitLong(longCast0, arg0Value);
                        // With longCast0 = 1 the state gains 0b10000 and then 0b1, so the fast
                        // path later reads back cast code 1.
                        state_0 = state_0 | (longCast0 << 4) /* set-implicit-state doL(long) 0:long */;
                        state_0 = state_0 | 0b1 /* add-active doL(long) */;
                        this.state_0_ = state_0;
                        return PhaseNode.doL(arg0Value_);
                    }
                }
                {
                    int doubleCast0;
                    if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                        double arg0Value_ = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                        // The double cast code goes into bits 7-8, so it does not overlap the long
                        // code.
                        state_0 = state_0 | (doubleCast0 << 7) /* set-implicit-state doD(double) 0:double */;
                        state_0 = state_0 | 0b10 /* add-active doD(double) */;
                        this.state_0_ = state_0;
                        return PhaseNode.doD(arg0Value_);
                    }
                }
                // PComplex needs no conversion; only active bit 2 is recorded.
                if (arg0Value instanceof PComplex) {
                    PComplex arg0Value_ = (PComplex) arg0Value;
                    state_0 = state_0 | 0b100 /* add-active doC(PComplex) */;
                    this.state_0_ = state_0;
                    return PhaseNode.doC(arg0Value_);
                }
                {
                    Node inliningTarget__ = null;
                    // The new GeneralData becomes a child of this node, so the coerce node's
                    // children stored in it are adopted.
                    GeneralData s3_ = insert(new GeneralData());
                    inliningTarget__ = s3_;
                    // The GeneralData is fully built and inserted before the fence, and only then
                    // is it published. The state bit comes last, so the fast path sees a non-null
                    // cache once the bit is set.
                    VarHandle.storeStoreFence();
                    this.general_cache = s3_;
                    state_0 = state_0 | 0b1000 /* add-active doGeneral(VirtualFrame, Object, Node, CoerceToComplexNode) */;
                    this.state_0_ = state_0;
                    return PhaseNode.doGeneral(frameValue, arg0Value, inliningTarget__, INLINED_GENERAL_COERCE_TO_COMPLEX_);
                }
            }

            /**
             * Holds the state and children of PhaseNode's inlined coerce node. It is accessed only
             * through name-based descriptors.
             */
            @GeneratedBy(CmathModuleBuiltins.PhaseNode.class)
            @DenyReplace
            private static final class GeneralData extends Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

                /**
                 * The 9 state bits of the coerce node.
                 */
                @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int general_state_0_;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_coerceToComplex__field1_;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_coerceToComplex__field2_;

                GeneralData() {
                }

                /**
                 * Private-access Lookup used to build the static descriptors.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    /**
     * Singleton factory for PolarNode, whose node returns a PTuple and shares a
     * PythonObjectFactory and an AbsNode across its cases.
     */
    @GeneratedBy(CmathModuleBuiltins.PolarNode.class)
    static final class PolarNodeFactory implements NodeFactory<PolarNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final PolarNodeFactory POLAR_NODE_FACTORY_INSTANCE = new PolarNodeFactory();

        private PolarNodeFactory() {
        }

        @Override
        public Class<PolarNode> getNodeClass() {
            return PolarNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Accepts only an empty argument array.
         */
        @Override
        public PolarNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PolarNode> getInstance() {
            return POLAR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh node whose cached fields are all null.
         */
        @NeverDefault
        public static PolarNode create() {
            return new PolarNodeGen();
        }

        /**
         * Layout of state_0_: bits 0-3 for doL, doD, doC and doGeneral, bits 4-6 for the long cast
         * code and bits 7-8 for the double cast code. factory is shared by all four cases, and
         * absNode by doC and doGeneral.
         */
        @GeneratedBy(CmathModuleBuiltins.PolarNode.class)
        static final class PolarNodeGen extends PolarNode {

            /**
             * Descriptor for GeneralData.general_state_0_, which holds the coerce node's bits.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField GENERAL__POLAR_NODE_GENERAL_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(GeneralData.lookup_(), "general_state_0_");
            /**
             * Static coerce node used by doGeneral. Its storage is in the GeneralData passed as
             * inliningTarget.
             */
            private static final CoerceToComplexNode INLINED_GENERAL_COERCE_TO_COMPLEX_ = CoerceToComplexNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CoerceToComplexNode.class,
                        GENERAL__POLAR_NODE_GENERAL_STATE_0_UPDATER.subUpdater(0, 9),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_coerceToComplex__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_coerceToComplex__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared across all cases. It is null until the first specialization; after that it is
             * reused and never replaced.
             */
            @Node.Child private PythonObjectFactory factory;
            /**
             * Created on first use by doC or doGeneral, then shared by both.
             */
            @Node.Child private AbsNode absNode;
            /**
             * Non-null once doGeneral has been specialized.
             */
            @Node.Child private GeneralData general_cache;

            private PolarNodeGen() {
            }

            /**
             * Fast path. Each case checks its active bit and type guard, then null-checks every
             * cached node it needs; a null falls through so that a field write not yet visible
             * cannot be used.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1111) != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doL(long, PythonObjectFactory) */ && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000) >>> 4, arg0Value)) {
                        {
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ != null) {
                                long arg0Value_ = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000) >>> 4, arg0Value);
                                return PolarNode.doL(arg0Value_, factory_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doD(double, PythonObjectFactory) */ && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b110000000) >>> 7, arg0Value)) {
                        {
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 != null) {
                                double arg0Value_ = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b110000000) >>> 7, arg0Value);
                                return PolarNode.doD(arg0Value_, factory_1);
                            }
                        }
                    }
                    // doC needs both absNode and factory, and both must be non-null before it
                    // runs.
                    if ((state_0 & 0b100) != 0 /* is-active doC(PComplex, AbsNode, PythonObjectFactory) */ && arg0Value instanceof PComplex) {
                        {
                            AbsNode absNode_ = this.absNode;
                            if (absNode_ != null) {
                                PythonObjectFactory factory_2 = this.factory;
                                if (factory_2 != null) {
                                    PComplex arg0Value_ = (PComplex) arg0Value;
                                    return PolarNode.doC(arg0Value_, absNode_, factory_2);
                                }
                            }
                        }
                    }
                    // doGeneral requires general_cache, absNode and factory. If any is still null
                    // it falls through to specialization.
                    if ((state_0 & 0b1000) != 0 /* is-active doGeneral(VirtualFrame, Object, Node, CoerceToComplexNode, AbsNode, PythonObjectFactory) */) {
                        GeneralData s3_ = this.general_cache;
                        if (s3_ != null) {
                            {
                                AbsNode absNode_1 = this.absNode;
                                if (absNode_1 != null) {
                                    PythonObjectFactory factory_3 = this.factory;
                                    if (factory_3 != null) {
                                        Node inliningTarget__ = s3_;
                                        return PolarNode.doGeneral(frameValue, arg0Value, inliningTarget__, INLINED_GENERAL_COERCE_TO_COMPLEX_, absNode_1, factory_3);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active case fits, so compiled code is invalidated before the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path returning the PTuple directly. Each case creates or reuses the shared
             * nodes, publishes them, and then records its bits.
             */
            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                {
                    int longCast0;
                    if ((longCast0 = PythonArithmeticTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                        long arg0Value_ = PythonArithmeticTypesGen.asImplicitLong(longCast0, arg0Value);
                        PythonObjectFactory factory__shared = this.factory;
                        PythonObjectFactory factory_;
                        if (factory__shared != null) {
                            factory_ = factory__shared;
                        } else {
                            // The first case to run creates the factory under this node; every
                            // later case reuses it.
                            factory_ = insert(PythonObjectFactory.create());
                            if (factory_ == null) {
                                // Null is the marker for a field that has not been created, so a
                                // null from create is rejected rather than stored.
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is read again, and the fence orders the new factory's
                        // construction before its reference is published.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_;
                        }
                        // For example, longCast0 = 2 adds 0b100000 and then 0b1; a later double
                        // argument adds its own bits without clearing these.
                        state_0 = state_0 | (longCast0 << 4) /* set-implicit-state doL(long, PythonObjectFactory) 0:long */;
                        state_0 = state_0 | 0b1 /* add-active doL(long, PythonObjectFactory) */;
                        this.state_0_ = state_0;
                        return PolarNode.doL(arg0Value_, factory_);
                    }
                }
                {
                    int doubleCast0;
                    if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                        double arg0Value_ = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                        PythonObjectFactory factory_1_shared = this.factory;
                        PythonObjectFactory factory_1;
                        if (factory_1_shared != null) {
                            factory_1 = factory_1_shared;
                        } else {
                            factory_1 = insert(PythonObjectFactory.create());
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_1;
                        }
                        // The double cast code is stored in bits 7-8, and the fast path extracts
                        // it with mask 0b110000000.
                        state_0 = state_0 | (doubleCast0 << 7) /* set-implicit-state doD(double, PythonObjectFactory) 0:double */;
                        state_0 = state_0 | 0b10 /* add-active doD(double, PythonObjectFactory) */;
                        this.state_0_ = state_0;
                        return PolarNode.doD(arg0Value_, factory_1);
                    }
                }
                if (arg0Value instanceof PComplex) {
                    PComplex arg0Value_ = (PComplex) arg0Value;
                    AbsNode absNode__shared = this.absNode;
                    AbsNode absNode_;
                    if (absNode__shared != null) {
                        absNode_ = absNode__shared;
                    } else {
                        // AbsNode is created lazily because doL and doD never need it.
                        absNode_ = insert(AbsNode.create());
                        if (absNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.absNode == null) {
                        VarHandle.storeStoreFence();
                        this.absNode = absNode_;
                    }
                    // The factory was possibly already created by doL or doD; in that case it is
                    // reused here.
                    PythonObjectFactory factory_2_shared = this.factory;
                    PythonObjectFactory factory_2;
                    if (factory_2_shared != null) {
                        factory_2 = factory_2_shared;
                    } else {
                        factory_2 = insert(PythonObjectFactory.create());
                        if (factory_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_2;
                    }
                    state_0 = state_0 | 0b100 /* add-active doC(PComplex, AbsNode, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return PolarNode.doC(arg0Value_, absNode_, factory_2);
                }
                {
                    Node inliningTarget__ = null;
                    // Fresh GeneralData inserted under this node so the coerce node has a holder
                    // with a parent.
                    GeneralData s3_ = insert(new GeneralData());
                    inliningTarget__ = s3_;
                    AbsNode absNode_1_shared = this.absNode;
                    AbsNode absNode_1;
                    if (absNode_1_shared != null) {
                        absNode_1 = absNode_1_shared;
                    } else {
                        // When this is the first case needing AbsNode, it is inserted under
                        // GeneralData, while its reference is still stored in this node's shared
                        // absNode field.
                        absNode_1 = s3_.insert(AbsNode.create());
                        if (absNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Unlike the typed branches, these shared-field stores have no fence of their
                    // own. The single fence below precedes publishing general_cache and the state
                    // bit.
                    if (this.absNode == null) {
                        this.absNode = absNode_1;
                    }
                    PythonObjectFactory factory_3_shared = this.factory;
                    PythonObjectFactory factory_3;
                    if (factory_3_shared != null) {
                        factory_3 = factory_3_shared;
                    } else {
                        factory_3 = s3_.insert(PythonObjectFactory.create());
                        if (factory_3 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        this.factory = factory_3;
                    }
                    // The fence comes before general_cache is published, and the doGeneral bit is
                    // written after that.
                    VarHandle.storeStoreFence();
                    this.general_cache = s3_;
                    state_0 = state_0 | 0b1000 /* add-active doGeneral(VirtualFrame, Object, Node, CoerceToComplexNode, AbsNode, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return PolarNode.doGeneral(frameValue, arg0Value, inliningTarget__, INLINED_GENERAL_COERCE_TO_COMPLEX_, absNode_1, factory_3);
                }
            }

            /**
             * Holds the state and two children of PolarNode's inlined coerce node.
             */
            @GeneratedBy(CmathModuleBuiltins.PolarNode.class)
            @DenyReplace
            private static final class GeneralData extends Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

                /**
                 * The 9 bits used by the coerce node.
                 */
                @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int general_state_0_;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_coerceToComplex__field1_;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_coerceToComplex__field2_;

                GeneralData() {
                }

                /**
                 * Private-access Lookup used to build the descriptors.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    /**
     * Singleton factory for RectNode, whose node takes two evaluated arguments and returns a
     * PComplex.
     */
    @GeneratedBy(CmathModuleBuiltins.RectNode.class)
    static final class RectNodeFactory implements NodeFactory<RectNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final RectNodeFactory RECT_NODE_FACTORY_INSTANCE = new RectNodeFactory();

        private RectNodeFactory() {
        }

        @Override
        public Class<RectNode> getNodeClass() {
            return RectNode.class;
        }

        /**
         * Two evaluated arguments, both of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public RectNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<RectNode> getInstance() {
            return RECT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new, unspecialized node.
         */
        @NeverDefault
        public static RectNode create() {
            return new RectNodeGen();
        }

        /**
         * Layout of state_0_: bits 0-4 mark doLL, doLD, doDL, doDD and doGeneral as active. Bits
         * 5-7 hold the long cast of argument 0, bits 8-10 the long cast of argument 1, bits 11-12
         * the double cast of argument 1, and bits 13-14 the double cast of argument 0. The two
         * long-second-argument cases share bits 8-10, and the two double-second-argument cases
         * share bits 11-12.
         */
        @GeneratedBy(CmathModuleBuiltins.RectNode.class)
        static final class RectNodeGen extends RectNode {

            /**
             * Descriptor for GeneralData.general_state_0_, which both float-conversion nodes split
             * between them.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField GENERAL__RECT_NODE_GENERAL_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(GeneralData.lookup_(), "general_state_0_");
            /**
             * The converter for the first argument, using bits 0-6 of GeneralData state and its
             * own two children.
             */
            private static final PyFloatAsDoubleNode INLINED_GENERAL_R_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                        GENERAL__RECT_NODE_GENERAL_STATE_0_UPDATER.subUpdater(0, 7),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_rAsDoubleNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_rAsDoubleNode__field2_", Node.class)));
            /**
             * The converter for the second argument, using bits 7-13, so the two converters
             * together take 14 bits of the same int.
             */
            private static final PyFloatAsDoubleNode INLINED_GENERAL_PHI_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                        GENERAL__RECT_NODE_GENERAL_STATE_0_UPDATER.subUpdater(7, 7),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_phiAsDoubleNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_phiAsDoubleNode__field2_", Node.class)));

            /**
             * Written only on the slow path and read on every call.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holds both float-conversion nodes once doGeneral is active.
             */
            @Node.Child private GeneralData general_cache;

            private RectNodeGen() {
            }

            /**
             * Checks the first argument once per group. The long group, with mask 0b11, is cast a
             * single time and then both second-argument options are tried; the double group, with
             * mask 0b1100, works the same way. doGeneral comes last.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Five active bits; if all are zero there is nothing to try.
                if ((state_0 & 0b11111) != 0) {
                    if ((state_0 & 0b11) != 0 /* is-active doLL(long, long) || doLD(long, double) */ && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b11100000) >>> 5, arg0Value)) {
                        long arg0Value_ = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b11100000) >>> 5, arg0Value);
                        // With the first argument taken as a long, doLL still needs the second
                        // argument to convert under the code kept in bits 8-10.
                        if ((state_0 & 0b1) != 0 /* is-active doLL(long, long) */ && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b11100000000) >>> 8, arg1Value)) {
                            {
                                long arg1Value_ = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b11100000000) >>> 8, arg1Value);
                                return doLL(arg0Value_, arg1Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doLD(long, double) */ && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                            {
                                double arg1Value_ = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b1100000000000) >>> 11, arg1Value);
                                return doLD(arg0Value_, arg1Value_);
                            }
                        }
                    }
                    // The double group reads argument 0's cast code from bits 13-14, not from the
                    // long group's bits 5-7.
                    if ((state_0 & 0b1100) != 0 /* is-active doDL(double, long) || doDD(double, double) */ && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b110000000000000) >>> 13, arg0Value)) {
                        double arg0Value_ = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b110000000000000) >>> 13, arg0Value);
                        if ((state_0 & 0b100) != 0 /* is-active doDL(double, long) */ && PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b11100000000) >>> 8, arg1Value)) {
                            {
                                long arg1Value_ = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b11100000000) >>> 8, arg1Value);
                                return doDL(arg0Value_, arg1Value_);
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active doDD(double, double) */ && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b1100000000000) >>> 11, arg1Value)) {
                            {
                                double arg1Value_ = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b1100000000000) >>> 11, arg1Value);
                                return doDD(arg0Value_, arg1Value_);
                            }
                        }
                    }
                    // doGeneral has no type guard and passes the GeneralData as the converters'
                    // inlining target.
                    if ((state_0 & 0b10000) != 0 /* is-active doGeneral(VirtualFrame, Object, Object, Node, PyFloatAsDoubleNode, PyFloatAsDoubleNode) */) {
                        GeneralData s4_ = this.general_cache;
                        if (s4_ != null) {
                            {
                                Node inliningTarget__ = s4_;
                                return RectNode.doGeneral(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GENERAL_R_AS_DOUBLE_NODE_, INLINED_GENERAL_PHI_AS_DOUBLE_NODE_);
                            }
                        }
                    }
                }
                // No active case accepts the pair, so compiled code is invalidated before
                // specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries doLL, doLD, doDL, doDD and doGeneral in that order. The first pair of
             * conversions that both succeed selects a case, and its cast codes and active bit are
             * ORed into the state.
             */
            private PComplex executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                {
                    int longCast0;
                    // Both arguments must convert to long for doLL. If only the first does,
                    // control moves on to the doLD check, which repeats the first argument's test.
                    if ((longCast0 = PythonArithmeticTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                        {
                            int longCast1;
                            if ((longCast1 = PythonArithmeticTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                                long arg0Value_ = PythonArithmeticTypesGen.asImplicitLong(longCast0, arg0Value);
                                long arg1Value_ = PythonArithmeticTypesGen.asImplicitLong(longCast1, arg1Value);
                                // Argument 0's code goes into bits 5-7 and argument 1's into bits
                                // 8-10. For codes 1 and 1 the state gains 0b100000, then
                                // 0b100000000, then 0b1.
                                state_0 = state_0 | (longCast0 << 5) /* set-implicit-state doLL(long, long) 0:long */;
                                state_0 = state_0 | (longCast1 << 8) /* set-implicit-state doLL(long, long) 1:long */;
                                state_0 = state_0 | 0b1 /* add-active doLL(long, long) */;
                                this.state_0_ = state_0;
                                return doLL(arg0Value_, arg1Value_);
                            }
                        }
                    }
                }
                {
                    int longCast0;
                    if ((longCast0 = PythonArithmeticTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                        {
                            int doubleCast1;
                            if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                                long arg0Value_ = PythonArithmeticTypesGen.asImplicitLong(longCast0, arg0Value);
                                double arg1Value_ = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                                // doLD reuses bits 5-7 for argument 0 and puts argument 1's double
                                // code into bits 11-12.
                                state_0 = state_0 | (longCast0 << 5) /* set-implicit-state doLD(long, double) 0:long */;
                                state_0 = state_0 | (doubleCast1 << 11) /* set-implicit-state doLD(long, double) 1:double */;
                                state_0 = state_0 | 0b10 /* add-active doLD(long, double) */;
                                this.state_0_ = state_0;
                                return doLD(arg0Value_, arg1Value_);
                            }
                        }
                    }
                }
                {
                    int doubleCast0;
                    if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                        {
                            int longCast1;
                            if ((longCast1 = PythonArithmeticTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                                double arg0Value_ = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                                long arg1Value_ = PythonArithmeticTypesGen.asImplicitLong(longCast1, arg1Value);
                                // For doubleCast0 = 1 and longCast1 = 1 the state gains 1 << 13, 1
                                // << 8 and 0b100, which is 8192 + 256 + 4 = 8452.
                                state_0 = state_0 | (doubleCast0 << 13) /* set-implicit-state doDL(double, long) 0:double */;
                                state_0 = state_0 | (longCast1 << 8) /* set-implicit-state doDL(double, long) 1:long */;
                                state_0 = state_0 | 0b100 /* add-active doDL(double, long) */;
                                this.state_0_ = state_0;
                                return doDL(arg0Value_, arg1Value_);
                            }
                        }
                    }
                }
                {
                    int doubleCast0;
                    if ((doubleCast0 = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                        {
                            int doubleCast1;
                            if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arg1Value)) != 0) {
                                double arg0Value_ = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0, arg0Value);
                                double arg1Value_ = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arg1Value);
                                // doDD shares argument 0's bits 13-14 with doDL and argument 1's
                                // bits 11-12 with doLD, so codes set by an earlier case stay in
                                // place.
                                state_0 = state_0 | (doubleCast0 << 13) /* set-implicit-state doDD(double, double) 0:double */;
                                state_0 = state_0 | (doubleCast1 << 11) /* set-implicit-state doDD(double, double) 1:double */;
                                state_0 = state_0 | 0b1000 /* add-active doDD(double, double) */;
                                this.state_0_ = state_0;
                                return doDD(arg0Value_, arg1Value_);
                            }
                        }
                    }
                }
                {
                    Node inliningTarget__ = null;
                    // The GeneralData is inserted under this node before the converters stored in
                    // it are first used.
                    GeneralData s4_ = insert(new GeneralData());
                    inliningTarget__ = s4_;
                    // The fence comes before general_cache is published, and the doGeneral bit is
                    // added after it.
                    VarHandle.storeStoreFence();
                    this.general_cache = s4_;
                    state_0 = state_0 | 0b10000 /* add-active doGeneral(VirtualFrame, Object, Object, Node, PyFloatAsDoubleNode, PyFloatAsDoubleNode) */;
                    this.state_0_ = state_0;
                    return RectNode.doGeneral(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GENERAL_R_AS_DOUBLE_NODE_, INLINED_GENERAL_PHI_AS_DOUBLE_NODE_);
                }
            }

            /**
             * Holds the state and children of both float-conversion nodes used by
             * RectNode.doGeneral.
             */
            @GeneratedBy(CmathModuleBuiltins.RectNode.class)
            @DenyReplace
            private static final class GeneralData extends Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0-6 belong to the first argument's converter and bits 7-13 to the second's.
                 */
                @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int general_state_0_;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_rAsDoubleNode__field1_;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_rAsDoubleNode__field2_;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_phiAsDoubleNode__field1_;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_phiAsDoubleNode__field2_;

                GeneralData() {
                }

                /**
                 * Private-access Lookup for the descriptors above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    /**
     * Singleton factory for LogNode. Its node takes two evaluated arguments and also overrides
     * executeComplex.
     */
    @GeneratedBy(CmathModuleBuiltins.LogNode.class)
    static final class LogNodeFactory implements NodeFactory<LogNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final LogNodeFactory LOG_NODE_FACTORY_INSTANCE = new LogNodeFactory();

        private LogNodeFactory() {
        }

        @Override
        public Class<LogNode> getNodeClass() {
            return LogNode.class;
        }

        /**
         * Two evaluated arguments, both of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public LogNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<LogNode> getInstance() {
            return LOG_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh node whose state and cached nodes are empty.
         */
        @NeverDefault
        public static LogNode create() {
            return new LogNodeGen();
        }

        /**
         * state_0_ bits 0-3 mark doComplexNone, doComplexComplex, the doGeneral taking no divisor
         * and the doGeneral taking a divisor. The two inlined coerce nodes live directly in this
         * node: X in bits 4-12 and Y in bits 13-21, 22 bits in all.
         */
        @GeneratedBy(CmathModuleBuiltins.LogNode.class)
        static final class LogNodeGen extends LogNode {

            /**
             * Descriptor for this node's own state_0_, shared by both inlined coerce nodes.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Coerce node for the first argument, using bits 4-12 so that they sit above the four
             * active bits.
             */
            private static final CoerceToComplexNode INLINED_COERCE_X_TO_COMPLEX = CoerceToComplexNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CoerceToComplexNode.class,
                        STATE_0_UPDATER.subUpdater(4, 9),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "coerceXToComplex_field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "coerceXToComplex_field2_", Node.class)));
            /**
             * Coerce node for the second argument, using bits 13-21 right after X's slice.
             */
            private static final CoerceToComplexNode INLINED_COERCE_Y_TO_COMPLEX = CoerceToComplexNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CoerceToComplexNode.class,
                        STATE_0_UPDATER.subUpdater(13, 9),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "coerceYToComplex_field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "coerceYToComplex_field2_", Node.class)));

            /**
             * Holds the active bits together with the coerce nodes' state; it is changed only on
             * the slow path.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by all four cases; it is null until the first one is specialized.
             */
            @Node.Child private PythonObjectFactory factory;
            /**
             * Shared by doComplexComplex and the two-argument doGeneral, and created lazily.
             */
            @Node.Child private DivNode divNode;
            /**
             * Children of the X coerce node, held here rather than in a separate data node.
             */
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node coerceXToComplex_field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node coerceXToComplex_field2_;
            /**
             * Children of the Y coerce node.
             */
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node coerceYToComplex_field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node coerceYToComplex_field2_;

            private LogNodeGen() {
            }

            /**
             * Fast path. The PComplex cases are tried before the general ones. Each
             * second-argument case repeats its guard: the no-divisor cases need a PNone that
             * passes isNoValue, and the divisor case needs isNoValue to fail.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1111) != 0 /* is-active doComplexNone(PComplex, PNone, PythonObjectFactory) || doComplexComplex(VirtualFrame, PComplex, PComplex, DivNode, PythonObjectFactory) || doGeneral(VirtualFrame, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, PythonObjectFactory) || doGeneral(VirtualFrame, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, DivNode, PythonObjectFactory) */) {
                    // Both complex-first cases require argument 0 to be a PComplex, so that test
                    // is done once for the pair.
                    if ((state_0 & 0b11) != 0 /* is-active doComplexNone(PComplex, PNone, PythonObjectFactory) || doComplexComplex(VirtualFrame, PComplex, PComplex, DivNode, PythonObjectFactory) */ && arg0Value instanceof PComplex) {
                        if ((state_0 & 0b1) != 0 /* is-active doComplexNone(PComplex, PNone, PythonObjectFactory) */ && arg1Value instanceof PNone) {
                            {
                                PythonObjectFactory factory_ = this.factory;
                                if (factory_ != null) {
                                    PComplex arg0Value_ = (PComplex) arg0Value;
                                    PNone arg1Value_ = (PNone) arg1Value;
                                    // A PNone is not enough on its own; it must also pass
                                    // isNoValue, otherwise this case is skipped.
                                    if (PGuards.isNoValue(arg1Value_)) {
                                        return doComplexNone(arg0Value_, arg1Value_, factory_);
                                    }
                                }
                            }
                        }
                        // doComplexComplex needs both the DivNode and the factory to be visible.
                        if ((state_0 & 0b10) != 0 /* is-active doComplexComplex(VirtualFrame, PComplex, PComplex, DivNode, PythonObjectFactory) */ && arg1Value instanceof PComplex) {
                            {
                                DivNode divNode_ = this.divNode;
                                if (divNode_ != null) {
                                    PythonObjectFactory factory_1 = this.factory;
                                    if (factory_1 != null) {
                                        PComplex arg0Value_ = (PComplex) arg0Value;
                                        PComplex arg1Value_ = (PComplex) arg1Value;
                                        return doComplexComplex(frameValue, arg0Value_, arg1Value_, divNode_, factory_1);
                                    }
                                }
                            }
                        }
                    }
                    // The general cases have no type test on argument 0. They pass this node as
                    // the inlining target because the coerce nodes' fields are in this class.
                    if ((state_0 & 0b1100) != 0 /* is-active doGeneral(VirtualFrame, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, PythonObjectFactory) || doGeneral(VirtualFrame, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, DivNode, PythonObjectFactory) */) {
                        if ((state_0 & 0b100) != 0 /* is-active doGeneral(VirtualFrame, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, PythonObjectFactory) */ && arg1Value instanceof PNone) {
                            {
                                PythonObjectFactory factory_2 = this.factory;
                                if (factory_2 != null) {
                                    PNone arg1Value_ = (PNone) arg1Value;
                                    if (PGuards.isNoValue(arg1Value_)) {
                                        Node inliningTarget__ = this;
                                        return doGeneral(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_COERCE_X_TO_COMPLEX, INLINED_COERCE_Y_TO_COMPLEX, factory_2);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active doGeneral(VirtualFrame, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, DivNode, PythonObjectFactory) */) {
                            {
                                DivNode divNode_1 = this.divNode;
                                if (divNode_1 != null) {
                                    PythonObjectFactory factory_3 = this.factory;
                                    if (factory_3 != null) {
                                        // The divisor case runs only when isNoValue rejects
                                        // argument 1, so it does not overlap the no-divisor cases.
                                        if (!(PGuards.isNoValue(arg1Value))) {
                                            Node inliningTarget__1 = this;
                                            return doGeneral(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_COERCE_X_TO_COMPLEX, INLINED_COERCE_Y_TO_COMPLEX, divNode_1, factory_3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No active case accepts the pair, so compiled code is invalidated before
                // specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Same dispatch as execute with a PComplex return type. Both methods fall back on the
             * same executeAndSpecialize, so a call through either one extends the shared state.
             */
            @Override
            PComplex executeComplex(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1111) != 0 /* is-active doComplexNone(PComplex, PNone, PythonObjectFactory) || doComplexComplex(VirtualFrame, PComplex, PComplex, DivNode, PythonObjectFactory) || doGeneral(VirtualFrame, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, PythonObjectFactory) || doGeneral(VirtualFrame, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, DivNode, PythonObjectFactory) */) {
                    if ((state_0 & 0b11) != 0 /* is-active doComplexNone(PComplex, PNone, PythonObjectFactory) || doComplexComplex(VirtualFrame, PComplex, PComplex, DivNode, PythonObjectFactory) */ && arg0Value instanceof PComplex) {
                        if ((state_0 & 0b1) != 0 /* is-active doComplexNone(PComplex, PNone, PythonObjectFactory) */ && arg1Value instanceof PNone) {
                            {
                                PythonObjectFactory factory_ = this.factory;
                                if (factory_ != null) {
                                    PComplex arg0Value_ = (PComplex) arg0Value;
                                    PNone arg1Value_ = (PNone) arg1Value;
                                    if (PGuards.isNoValue(arg1Value_)) {
                                        return doComplexNone(arg0Value_, arg1Value_, factory_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doComplexComplex(VirtualFrame, PComplex, PComplex, DivNode, PythonObjectFactory) */ && arg1Value instanceof PComplex) {
                            {
                                DivNode divNode_ = this.divNode;
                                if (divNode_ != null) {
                                    PythonObjectFactory factory_1 = this.factory;
                                    if (factory_1 != null) {
                                        PComplex arg0Value_ = (PComplex) arg0Value;
                                        PComplex arg1Value_ = (PComplex) arg1Value;
                                        return doComplexComplex(frameValue, arg0Value_, arg1Value_, divNode_, factory_1);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1100) != 0 /* is-active doGeneral(VirtualFrame, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, PythonObjectFactory) || doGeneral(VirtualFrame, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, DivNode, PythonObjectFactory) */) {
                        if ((state_0 & 0b100) != 0 /* is-active doGeneral(VirtualFrame, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, PythonObjectFactory) */ && arg1Value instanceof PNone) {
                            {
                                PythonObjectFactory factory_2 = this.factory;
                                if (factory_2 != null) {
                                    PNone arg1Value_ = (PNone) arg1Value;
                                    if (PGuards.isNoValue(arg1Value_)) {
                                        Node inliningTarget__ = this;
                                        return doGeneral(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_COERCE_X_TO_COMPLEX, INLINED_COERCE_Y_TO_COMPLEX, factory_2);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active doGeneral(VirtualFrame, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, DivNode, PythonObjectFactory) */) {
                            {
                                DivNode divNode_1 = this.divNode;
                                if (divNode_1 != null) {
                                    PythonObjectFactory factory_3 = this.factory;
                                    if (factory_3 != null) {
                                        if (!(PGuards.isNoValue(arg1Value))) {
                                            Node inliningTarget__1 = this;
                                            return doGeneral(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_COERCE_X_TO_COMPLEX, INLINED_COERCE_Y_TO_COMPLEX, divNode_1, factory_3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The same slow-path entry as execute, so a miss here also records its new case in
                // state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries doComplexNone, doComplexComplex, the no-divisor doGeneral and the divisor
             * doGeneral in that order. If none applies, it throws
             * UnsupportedSpecializationException with both arguments.
             */
            private PComplex executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                {
                    if (arg0Value instanceof PComplex) {
                        if (arg1Value instanceof PNone) {
                            {
                                PNone arg1Value_ = (PNone) arg1Value;
                                // The no-value test is made before anything is created, so a
                                // rejected PNone falls through without caching a factory.
                                if (PGuards.isNoValue(arg1Value_)) {
                                    PythonObjectFactory factory__shared = this.factory;
                                    PythonObjectFactory factory_;
                                    if (factory__shared != null) {
                                        factory_ = factory__shared;
                                    } else {
                                        // The first case to run creates the shared factory under
                                        // this node.
                                        factory_ = insert(PythonObjectFactory.create());
                                        if (factory_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // The field is checked again, and the fence orders
                                    // construction before the reference is published.
                                    if (this.factory == null) {
                                        VarHandle.storeStoreFence();
                                        this.factory = factory_;
                                    }
                                    PComplex arg0Value_ = (PComplex) arg0Value;
                                    // The active bit is set only after the factory is stored, so
                                    // the fast path finds it non-null.
                                    state_0 = state_0 | 0b1 /* add-active doComplexNone(PComplex, PNone, PythonObjectFactory) */;
                                    this.state_0_ = state_0;
                                    return doComplexNone(arg0Value_, arg1Value_, factory_);
                                }
                            }
                        }
                        if (arg1Value instanceof PComplex) {
                            {
                                DivNode divNode__shared = this.divNode;
                                DivNode divNode_;
                                if (divNode__shared != null) {
                                    divNode_ = divNode__shared;
                                } else {
                                    // DivNode is created only by cases that divide, and it is
                                    // shared between them.
                                    divNode_ = insert(DivNode.create());
                                    if (divNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.divNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.divNode = divNode_;
                                }
                                PythonObjectFactory factory_1_shared = this.factory;
                                PythonObjectFactory factory_1;
                                if (factory_1_shared != null) {
                                    factory_1 = factory_1_shared;
                                } else {
                                    factory_1 = insert(PythonObjectFactory.create());
                                    if (factory_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.factory == null) {
                                    VarHandle.storeStoreFence();
                                    this.factory = factory_1;
                                }
                                PComplex arg0Value_ = (PComplex) arg0Value;
                                PComplex arg1Value_ = (PComplex) arg1Value;
                                // Records doComplexComplex in bit 1; the cached DivNode and
                                // factory were stored just before.
                                state_0 = state_0 | 0b10 /* add-active doComplexComplex(VirtualFrame, PComplex, PComplex, DivNode, PythonObjectFactory) */;
                                this.state_0_ = state_0;
                                return doComplexComplex(frameValue, arg0Value_, arg1Value_, divNode_, factory_1);
                            }
                        }
                    }
                }
                {
                    Node inliningTarget__ = null;
                    // Reached when the complex-only cases did not apply. If argument 1 is the
                    // no-value PNone, the no-divisor general case is used, and argument 0 is
                    // passed to the coerce node as it is.
                    if (arg1Value instanceof PNone) {
                        {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                inliningTarget__ = this;
                                PythonObjectFactory factory_2_shared = this.factory;
                                PythonObjectFactory factory_2;
                                if (factory_2_shared != null) {
                                    factory_2 = factory_2_shared;
                                } else {
                                    factory_2 = insert(PythonObjectFactory.create());
                                    if (factory_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.factory == null) {
                                    VarHandle.storeStoreFence();
                                    this.factory = factory_2;
                                }
                                // Bit 2 is recorded; the coerce nodes keep their own state in bits
                                // 4-21 of the same field.
                                state_0 = state_0 | 0b100 /* add-active doGeneral(VirtualFrame, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, PythonObjectFactory) */;
                                this.state_0_ = state_0;
                                return doGeneral(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_COERCE_X_TO_COMPLEX, INLINED_COERCE_Y_TO_COMPLEX, factory_2);
                            }
                        }
                    }
                    {
                        Node inliningTarget__1 = null;
                        // Any second argument that isNoValue rejects goes to the divisor case,
                        // which needs the DivNode as well as the factory.
                        if (!(PGuards.isNoValue(arg1Value))) {
                            inliningTarget__1 = this;
                            DivNode divNode_1_shared = this.divNode;
                            DivNode divNode_1;
                            if (divNode_1_shared != null) {
                                divNode_1 = divNode_1_shared;
                            } else {
                                divNode_1 = insert(DivNode.create());
                                if (divNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.divNode == null) {
                                VarHandle.storeStoreFence();
                                this.divNode = divNode_1;
                            }
                            PythonObjectFactory factory_3_shared = this.factory;
                            PythonObjectFactory factory_3;
                            if (factory_3_shared != null) {
                                factory_3 = factory_3_shared;
                            } else {
                                factory_3 = insert(PythonObjectFactory.create());
                                if (factory_3 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_3;
                            }
                            // Bit 3 is recorded after both shared nodes are visible.
                            state_0 = state_0 | 0b1000 /* add-active doGeneral(VirtualFrame, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, DivNode, PythonObjectFactory) */;
                            this.state_0_ = state_0;
                            return doGeneral(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_COERCE_X_TO_COMPLEX, INLINED_COERCE_Y_TO_COMPLEX, divNode_1, factory_3);
                        }
                    }
                    // Reached only when neither the no-value branch nor the divisor branch
                    // accepted argument 1.
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
                }
            }

        }
    }

    /**
     * Singleton factory for Log10Node, whose node takes one evaluated argument.
     */
    @GeneratedBy(CmathModuleBuiltins.Log10Node.class)
    static final class Log10NodeFactory implements NodeFactory<Log10Node> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final Log10NodeFactory LOG10_NODE_FACTORY_INSTANCE = new Log10NodeFactory();

        private Log10NodeFactory() {
        }

        @Override
        public Class<Log10Node> getNodeClass() {
            return Log10Node.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public Log10Node createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<Log10Node> getInstance() {
            return LOG10_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh node on every call.
         */
        @NeverDefault
        public static Log10Node create() {
            return new Log10NodeGen();
        }

        /**
         * state_0_ bits 0-1 mark doComplex and doGeneral as active. The inlined coerce node keeps
         * its 9 bits in bits 2-10 and its children in this class.
         */
        @GeneratedBy(CmathModuleBuiltins.Log10Node.class)
        static final class Log10NodeGen extends Log10Node {

            /**
             * Descriptor for this node's own state_0_.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_Log10Node_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Coerce node bound to bits 2-10, just above the two active bits.
             */
            private static final CoerceToComplexNode INLINED_GENERAL_COERCE_X_TO_COMPLEX_ = CoerceToComplexNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CoerceToComplexNode.class,
                        STATE_0_Log10Node_UPDATER.subUpdater(2, 9),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "general_coerceXToComplex__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "general_coerceXToComplex__field2_", Node.class)));

            /**
             * Holds the active bits together with the coerce node's state.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * A factory shared by both cases and created by whichever runs first.
             */
            @Node.Child private PythonObjectFactory factory;
            /**
             * Children of the inlined coerce node.
             */
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_coerceXToComplex__field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_coerceXToComplex__field2_;

            private Log10NodeGen() {
            }

            /**
             * Tries doComplex for a PComplex argument and then doGeneral for anything else. Each
             * case checks the shared factory before running.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doComplex(VirtualFrame, PComplex, PythonObjectFactory) || doGeneral(VirtualFrame, Object, Node, CoerceToComplexNode, PythonObjectFactory) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doComplex(VirtualFrame, PComplex, PythonObjectFactory) */ && arg0Value instanceof PComplex) {
                        {
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ != null) {
                                PComplex arg0Value_ = (PComplex) arg0Value;
                                return doComplex(frameValue, arg0Value_, factory_);
                            }
                        }
                    }
                    // doGeneral has no type guard. It passes this node as the inlining target,
                    // since the coerce node's fields are declared here.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneral(VirtualFrame, Object, Node, CoerceToComplexNode, PythonObjectFactory) */) {
                        {
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 != null) {
                                Node inliningTarget__ = this;
                                return doGeneral(frameValue, arg0Value, inliningTarget__, INLINED_GENERAL_COERCE_X_TO_COMPLEX_, factory_1);
                            }
                        }
                    }
                }
                // No active case fits, so compiled code is invalidated before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * A PComplex argument selects doComplex; every other argument selects doGeneral. Both
             * reuse or create the single factory and then set their bit.
             */
            private PComplex executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PComplex) {
                    PComplex arg0Value_ = (PComplex) arg0Value;
                    PythonObjectFactory factory__shared = this.factory;
                    PythonObjectFactory factory_;
                    if (factory__shared != null) {
                        factory_ = factory__shared;
                    } else {
                        factory_ = insert(PythonObjectFactory.create());
                        if (factory_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is checked again, and the fence orders the factory's construction
                    // before publication.
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_;
                    }
                    state_0 = state_0 | 0b1 /* add-active doComplex(VirtualFrame, PComplex, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return doComplex(frameValue, arg0Value_, factory_);
                }
                {
                    Node inliningTarget__ = null;
                    // The inlining target is this node itself, because the coerce node's storage
                    // lives on it.
                    inliningTarget__ = this;
                    PythonObjectFactory factory_1_shared = this.factory;
                    PythonObjectFactory factory_1;
                    if (factory_1_shared != null) {
                        factory_1 = factory_1_shared;
                    } else {
                        factory_1 = insert(PythonObjectFactory.create());
                        if (factory_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_1;
                    }
                    // Bit 1 is added after the factory store, so the fast path sees a non-null
                    // factory once the bit is set.
                    state_0 = state_0 | 0b10 /* add-active doGeneral(VirtualFrame, Object, Node, CoerceToComplexNode, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return doGeneral(frameValue, arg0Value, inliningTarget__, INLINED_GENERAL_COERCE_X_TO_COMPLEX_, factory_1);
                }
            }

        }
    }

    /**
     * Singleton factory for SqrtNode, a wrapper around the shared complex helper.
     */
    @GeneratedBy(CmathModuleBuiltins.SqrtNode.class)
    static final class SqrtNodeFactory implements NodeFactory<SqrtNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final SqrtNodeFactory SQRT_NODE_FACTORY_INSTANCE = new SqrtNodeFactory();

        private SqrtNodeFactory() {
        }

        @Override
        public Class<SqrtNode> getNodeClass() {
            return SqrtNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public SqrtNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SqrtNode> getInstance() {
            return SQRT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh wrapper whose helper state starts at zero.
         */
        @NeverDefault
        public static SqrtNode create() {
            return new SqrtNodeGen();
        }

        /**
         * Holds only storage for the inlined complex helper: 10 state bits and three references,
         * in the order factory, raise node child and GeneralData cache.
         */
        @GeneratedBy(CmathModuleBuiltins.SqrtNode.class)
        static final class SqrtNodeGen extends SqrtNode {

            /**
             * Descriptor for this class's state_0_.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_SqrtNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A single helper shared by all SqrtNodeGen instances. helperNode__field1_ becomes its
             * factory slot, field2_ its raise-node child and field3_ its GeneralData cache.
             */
            private static final CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathComplexUnaryHelperNode.class,
                        STATE_0_SqrtNode_UPDATER.subUpdater(0, 10),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * Bits 0-9 belong to the helper; no other part of this class reads them.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The helper's factory slot, filled by its first specialization.
             */
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            /**
             * The helper's raise node child slot.
             */
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            /**
             * The helper's GeneralData cache, which stays null until its general case is reached.
             */
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private SqrtNodeGen() {
            }

            /**
             * Passes this node as inliningTarget so the shared helper uses this node's four
             * fields.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return SqrtNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for AcosNode, a wrapper around the complex helper.
     */
    @GeneratedBy(CmathModuleBuiltins.AcosNode.class)
    static final class AcosNodeFactory implements NodeFactory<AcosNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final AcosNodeFactory ACOS_NODE_FACTORY_INSTANCE = new AcosNodeFactory();

        private AcosNodeFactory() {
        }

        @Override
        public Class<AcosNode> getNodeClass() {
            return AcosNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public AcosNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<AcosNode> getInstance() {
            return ACOS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new wrapper on each call.
         */
        @NeverDefault
        public static AcosNode create() {
            return new AcosNodeGen();
        }

        /**
         * Storage-only wrapper; the complex helper does all the dispatch.
         */
        @GeneratedBy(CmathModuleBuiltins.AcosNode.class)
        static final class AcosNodeGen extends AcosNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_AcosNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static helper bound to bits 0-9 of state_0_ and to the three helperNode fields,
             * taken in the order factory, raise child and GeneralData.
             */
            private static final CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathComplexUnaryHelperNode.class,
                        STATE_0_AcosNode_UPDATER.subUpdater(0, 10),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * The helper's 10 state bits, zero until the first call.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private AcosNodeGen() {
            }

            /**
             * Forwards to AcosNode.doIt with this node as the holder of the helper's state.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return AcosNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for AcoshNode, a wrapper around the complex helper.
     */
    @GeneratedBy(CmathModuleBuiltins.AcoshNode.class)
    static final class AcoshNodeFactory implements NodeFactory<AcoshNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final AcoshNodeFactory ACOSH_NODE_FACTORY_INSTANCE = new AcoshNodeFactory();

        private AcoshNodeFactory() {
        }

        @Override
        public Class<AcoshNode> getNodeClass() {
            return AcoshNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public AcoshNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<AcoshNode> getInstance() {
            return ACOSH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh node.
         */
        @NeverDefault
        public static AcoshNode create() {
            return new AcoshNodeGen();
        }

        /**
         * Wrapper whose four fields exist only as storage for the inlined complex helper.
         */
        @GeneratedBy(CmathModuleBuiltins.AcoshNode.class)
        static final class AcoshNodeGen extends AcoshNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_AcoshNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A helper shared by every AcoshNodeGen, reading state and references from the node
             * given as target.
             */
            private static final CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathComplexUnaryHelperNode.class,
                        STATE_0_AcoshNode_UPDATER.subUpdater(0, 10),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * The helper's 10-bit slice.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private AcoshNodeGen() {
            }

            /**
             * Delegates to AcoshNode.doIt, passing this node as the helper's target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return AcoshNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for AsinNode, a wrapper around the complex helper.
     */
    @GeneratedBy(CmathModuleBuiltins.AsinNode.class)
    static final class AsinNodeFactory implements NodeFactory<AsinNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final AsinNodeFactory ASIN_NODE_FACTORY_INSTANCE = new AsinNodeFactory();

        private AsinNodeFactory() {
        }

        @Override
        public Class<AsinNode> getNodeClass() {
            return AsinNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public AsinNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<AsinNode> getInstance() {
            return ASIN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new, unspecialized wrapper.
         */
        @NeverDefault
        public static AsinNode create() {
            return new AsinNodeGen();
        }

        /**
         * Storage for the complex helper's state, its factory, its raise child and its
         * GeneralData.
         */
        @GeneratedBy(CmathModuleBuiltins.AsinNode.class)
        static final class AsinNodeGen extends AsinNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_AsinNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static helper bound to bits 0-9 and to the three helperNode references of the target
             * node.
             */
            private static final CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathComplexUnaryHelperNode.class,
                        STATE_0_AsinNode_UPDATER.subUpdater(0, 10),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * Changed only on the helper's slow path.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private AsinNodeGen() {
            }

            /**
             * Delegates to AsinNode.doIt with this node as inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return AsinNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for AsinhNode, a wrapper around the complex helper.
     */
    @GeneratedBy(CmathModuleBuiltins.AsinhNode.class)
    static final class AsinhNodeFactory implements NodeFactory<AsinhNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final AsinhNodeFactory ASINH_NODE_FACTORY_INSTANCE = new AsinhNodeFactory();

        private AsinhNodeFactory() {
        }

        @Override
        public Class<AsinhNode> getNodeClass() {
            return AsinhNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public AsinhNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<AsinhNode> getInstance() {
            return ASINH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh wrapper.
         */
        @NeverDefault
        public static AsinhNode create() {
            return new AsinhNodeGen();
        }

        /**
         * Wrapper holding the complex helper's storage.
         */
        @GeneratedBy(CmathModuleBuiltins.AsinhNode.class)
        static final class AsinhNodeGen extends AsinhNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_AsinhNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One helper serves all AsinhNodeGen instances through the target passed at call time.
             */
            private static final CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathComplexUnaryHelperNode.class,
                        STATE_0_AsinhNode_UPDATER.subUpdater(0, 10),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * The helper's 10 state bits.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private AsinhNodeGen() {
            }

            /**
             * Delegates to AsinhNode.doIt, using this node as the helper's storage.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return AsinhNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for AtanNode, a wrapper around the complex helper.
     */
    @GeneratedBy(CmathModuleBuiltins.AtanNode.class)
    static final class AtanNodeFactory implements NodeFactory<AtanNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final AtanNodeFactory ATAN_NODE_FACTORY_INSTANCE = new AtanNodeFactory();

        private AtanNodeFactory() {
        }

        @Override
        public Class<AtanNode> getNodeClass() {
            return AtanNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public AtanNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<AtanNode> getInstance() {
            return ATAN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new wrapper on every call.
         */
        @NeverDefault
        public static AtanNode create() {
            return new AtanNodeGen();
        }

        /**
         * Storage-only wrapper for the complex helper.
         */
        @GeneratedBy(CmathModuleBuiltins.AtanNode.class)
        static final class AtanNodeGen extends AtanNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_AtanNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The shared helper reads its factory from field1_, its raise child from field2_ and
             * its GeneralData from field3_.
             */
            private static final CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathComplexUnaryHelperNode.class,
                        STATE_0_AtanNode_UPDATER.subUpdater(0, 10),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * The helper's state slice, zero before the first call.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private AtanNodeGen() {
            }

            /**
             * Delegates to AtanNode.doIt with this node as the target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return AtanNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for AtanhNode, a wrapper around the complex helper.
     */
    @GeneratedBy(CmathModuleBuiltins.AtanhNode.class)
    static final class AtanhNodeFactory implements NodeFactory<AtanhNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final AtanhNodeFactory ATANH_NODE_FACTORY_INSTANCE = new AtanhNodeFactory();

        private AtanhNodeFactory() {
        }

        @Override
        public Class<AtanhNode> getNodeClass() {
            return AtanhNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public AtanhNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<AtanhNode> getInstance() {
            return ATANH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh wrapper.
         */
        @NeverDefault
        public static AtanhNode create() {
            return new AtanhNodeGen();
        }

        /**
         * Storage for the inlined complex helper.
         */
        @GeneratedBy(CmathModuleBuiltins.AtanhNode.class)
        static final class AtanhNodeGen extends AtanhNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_AtanhNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static helper bound to this class's state_0_ bits 0-9 and its three helperNode
             * fields.
             */
            private static final CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathComplexUnaryHelperNode.class,
                        STATE_0_AtanhNode_UPDATER.subUpdater(0, 10),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * The helper's 10-bit slice.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private AtanhNodeGen() {
            }

            /**
             * Delegates to AtanhNode.doIt with this node as the helper's storage.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return AtanhNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for ExpNode, a wrapper around the complex helper.
     */
    @GeneratedBy(CmathModuleBuiltins.ExpNode.class)
    static final class ExpNodeFactory implements NodeFactory<ExpNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final ExpNodeFactory EXP_NODE_FACTORY_INSTANCE = new ExpNodeFactory();

        private ExpNodeFactory() {
        }

        @Override
        public Class<ExpNode> getNodeClass() {
            return ExpNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public ExpNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ExpNode> getInstance() {
            return EXP_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new wrapper.
         */
        @NeverDefault
        public static ExpNode create() {
            return new ExpNodeGen();
        }

        /**
         * Storage-only wrapper for the complex helper.
         */
        @GeneratedBy(CmathModuleBuiltins.ExpNode.class)
        static final class ExpNodeGen extends ExpNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_ExpNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One helper for all ExpNodeGen nodes, bound through descriptors to whichever node is
             * passed as target.
             */
            private static final CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathComplexUnaryHelperNode.class,
                        STATE_0_ExpNode_UPDATER.subUpdater(0, 10),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * The helper's active bits and cast codes.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private ExpNodeGen() {
            }

            /**
             * Delegates to ExpNode.doIt with this node as the inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return ExpNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for CosNode, a wrapper around the complex helper.
     */
    @GeneratedBy(CmathModuleBuiltins.CosNode.class)
    static final class CosNodeFactory implements NodeFactory<CosNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final CosNodeFactory COS_NODE_FACTORY_INSTANCE = new CosNodeFactory();

        private CosNodeFactory() {
        }

        @Override
        public Class<CosNode> getNodeClass() {
            return CosNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public CosNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CosNode> getInstance() {
            return COS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh wrapper on each call.
         */
        @NeverDefault
        public static CosNode create() {
            return new CosNodeGen();
        }

        /**
         * Holds the complex helper's state and three references.
         */
        @GeneratedBy(CmathModuleBuiltins.CosNode.class)
        static final class CosNodeGen extends CosNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_CosNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static helper using bits 0-9 and the helperNode fields of the target node.
             */
            private static final CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathComplexUnaryHelperNode.class,
                        STATE_0_CosNode_UPDATER.subUpdater(0, 10),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * The helper's 10 state bits.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private CosNodeGen() {
            }

            /**
             * Delegates to CosNode.doIt, passing this node so the helper's state is kept per node.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return CosNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for CoshNode, a wrapper around the complex helper.
     */
    @GeneratedBy(CmathModuleBuiltins.CoshNode.class)
    static final class CoshNodeFactory implements NodeFactory<CoshNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final CoshNodeFactory COSH_NODE_FACTORY_INSTANCE = new CoshNodeFactory();

        private CoshNodeFactory() {
        }

        @Override
        public Class<CoshNode> getNodeClass() {
            return CoshNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public CoshNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CoshNode> getInstance() {
            return COSH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new wrapper.
         */
        @NeverDefault
        public static CoshNode create() {
            return new CoshNodeGen();
        }

        /**
         * Storage-only wrapper for the complex helper.
         */
        @GeneratedBy(CmathModuleBuiltins.CoshNode.class)
        static final class CoshNodeGen extends CoshNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_CoshNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One helper for all CoshNodeGen instances, bound to bits 0-9 and three references.
             */
            private static final CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathComplexUnaryHelperNode.class,
                        STATE_0_CoshNode_UPDATER.subUpdater(0, 10),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * The helper's state slice.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private CoshNodeGen() {
            }

            /**
             * Delegates to CoshNode.doIt with this node as target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return CoshNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for SinNode, a wrapper around the complex helper.
     */
    @GeneratedBy(CmathModuleBuiltins.SinNode.class)
    static final class SinNodeFactory implements NodeFactory<SinNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final SinNodeFactory SIN_NODE_FACTORY_INSTANCE = new SinNodeFactory();

        private SinNodeFactory() {
        }

        @Override
        public Class<SinNode> getNodeClass() {
            return SinNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public SinNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SinNode> getInstance() {
            return SIN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh wrapper.
         */
        @NeverDefault
        public static SinNode create() {
            return new SinNodeGen();
        }

        /**
         * Storage for the inlined complex helper.
         */
        @GeneratedBy(CmathModuleBuiltins.SinNode.class)
        static final class SinNodeGen extends SinNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_SinNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static helper bound to the target's state_0_ bits 0-9 and its three helperNode
             * fields.
             */
            private static final CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathComplexUnaryHelperNode.class,
                        STATE_0_SinNode_UPDATER.subUpdater(0, 10),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * The helper's 10 state bits.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private SinNodeGen() {
            }

            /**
             * Delegates to SinNode.doIt with this node as the helper's storage.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return SinNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for SinhNode, a wrapper around the complex helper.
     */
    @GeneratedBy(CmathModuleBuiltins.SinhNode.class)
    static final class SinhNodeFactory implements NodeFactory<SinhNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final SinhNodeFactory SINH_NODE_FACTORY_INSTANCE = new SinhNodeFactory();

        private SinhNodeFactory() {
        }

        @Override
        public Class<SinhNode> getNodeClass() {
            return SinhNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public SinhNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SinhNode> getInstance() {
            return SINH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new wrapper on each call.
         */
        @NeverDefault
        public static SinhNode create() {
            return new SinhNodeGen();
        }

        /**
         * Storage-only wrapper for the complex helper.
         */
        @GeneratedBy(CmathModuleBuiltins.SinhNode.class)
        static final class SinhNodeGen extends SinhNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_SinhNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One helper shared by all SinhNodeGen nodes through the target passed in.
             */
            private static final CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathComplexUnaryHelperNode.class,
                        STATE_0_SinhNode_UPDATER.subUpdater(0, 10),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * The helper's state slice.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private SinhNodeGen() {
            }

            /**
             * Delegates to SinhNode.doIt with this node as target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return SinhNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for TanNode, a wrapper around the complex helper.
     */
    @GeneratedBy(CmathModuleBuiltins.TanNode.class)
    static final class TanNodeFactory implements NodeFactory<TanNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final TanNodeFactory TAN_NODE_FACTORY_INSTANCE = new TanNodeFactory();

        private TanNodeFactory() {
        }

        @Override
        public Class<TanNode> getNodeClass() {
            return TanNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public TanNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TanNode> getInstance() {
            return TAN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh wrapper.
         */
        @NeverDefault
        public static TanNode create() {
            return new TanNodeGen();
        }

        /**
         * Holds the complex helper's state and references.
         */
        @GeneratedBy(CmathModuleBuiltins.TanNode.class)
        static final class TanNodeGen extends TanNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_TanNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static helper bound to bits 0-9 and to the helperNode fields, in the order factory,
             * raise child and GeneralData.
             */
            private static final CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathComplexUnaryHelperNode.class,
                        STATE_0_TanNode_UPDATER.subUpdater(0, 10),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * The helper's 10 state bits.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private TanNodeGen() {
            }

            /**
             * Delegates to TanNode.doIt with this node as the helper's storage.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return TanNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for TanhNode, a wrapper around the complex helper.
     */
    @GeneratedBy(CmathModuleBuiltins.TanhNode.class)
    static final class TanhNodeFactory implements NodeFactory<TanhNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final TanhNodeFactory TANH_NODE_FACTORY_INSTANCE = new TanhNodeFactory();

        private TanhNodeFactory() {
        }

        @Override
        public Class<TanhNode> getNodeClass() {
            return TanhNode.class;
        }

        /**
         * One evaluated argument of type Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted.
         */
        @Override
        public TanhNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TanhNode> getInstance() {
            return TANH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new wrapper.
         */
        @NeverDefault
        public static TanhNode create() {
            return new TanhNodeGen();
        }

        /**
         * Storage-only wrapper for the complex helper.
         */
        @GeneratedBy(CmathModuleBuiltins.TanhNode.class)
        static final class TanhNodeGen extends TanhNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_TanhNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One helper for all TanhNodeGen instances, bound to the target's fields.
             */
            private static final CmathComplexUnaryHelperNode INLINED_HELPER_NODE_ = CmathComplexUnaryHelperNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CmathComplexUnaryHelperNode.class,
                        STATE_0_TanhNode_UPDATER.subUpdater(0, 10),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * The helper's 10-bit slice.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private TanhNodeGen() {
            }

            /**
             * Delegates to TanhNode.doIt with this node as inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return TanhNode.doIt(frameValue, arg0Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }
    }

    /**
     * Singleton factory for IsCloseNode. Unlike the others, its node reads its own four arguments
     * through ReadArgumentNode children, so create takes an array of those nodes.
     */
    @GeneratedBy(CmathModuleBuiltins.IsCloseNode.class)
    static final class IsCloseNodeFactory implements NodeFactory<IsCloseNode> {

        /**
         * The only instance, returned by getInstance.
         */
        private static final IsCloseNodeFactory IS_CLOSE_NODE_FACTORY_INSTANCE = new IsCloseNodeFactory();

        private IsCloseNodeFactory() {
        }

        @Override
        public Class<IsCloseNode> getNodeClass() {
            return IsCloseNode.class;
        }

        /**
         * Four evaluated arguments, each supplied by a ReadArgumentNode.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        /**
         * A single signature taking one ReadArgumentNode array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                    ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is null or a ReadArgumentNode array; any other shape
         * throws IllegalArgumentException.
         */
        @Override
        public IsCloseNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<IsCloseNode> getInstance() {
            return IS_CLOSE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Passes the array to the constructor, which copies up to four entries into child fields.
         */
        @NeverDefault
        public static IsCloseNode create(ReadArgumentNode[] arguments) {
            return new IsCloseNodeGen(arguments);
        }

        /**
         * state_0_ bits 0-2 mark doCCDD, doCCNN and doGeneral as active. Bits 3-4 and 5-6 hold the
         * double cast codes of the third and fourth arguments, and bit 7 belongs to the lazy raise
         * node of the two complex cases.
         */
        @GeneratedBy(CmathModuleBuiltins.IsCloseNode.class)
        static final class IsCloseNodeGen extends IsCloseNode {

            /**
             * Descriptor for this node's state_0_, used by the raise node of the complex cases.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Descriptor for GeneralData.general_state_0_. Four inlined nodes fill it completely:
             * 9 + 9 + 7 + 7 = 32 bits.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField GENERAL__IS_CLOSE_NODE_GENERAL_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(GeneralData.lookup_(), "general_state_0_");
            /**
             * A second state int in GeneralData, needed because the general raise node's bit no
             * longer fits in general_state_0_.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField GENERAL__IS_CLOSE_NODE_GENERAL_STATE_1_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(GeneralData.lookup_(), "general_state_1_");
            /**
             * The raise node for doCCDD and doCCNN, stored in bit 7 of state_0_ and in
             * raiseNode_field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        STATE_0_UPDATER.subUpdater(7, 1),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
            /**
             * Coerce node for the first argument, using GeneralData bits 0-8.
             */
            private static final CoerceToComplexNode INLINED_GENERAL_COERCE_A_TO_COMPLEX_ = CoerceToComplexNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CoerceToComplexNode.class,
                        GENERAL__IS_CLOSE_NODE_GENERAL_STATE_0_UPDATER.subUpdater(0, 9),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_coerceAToComplex__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_coerceAToComplex__field2_", Node.class)));
            /**
             * Coerce node for the second argument, using GeneralData bits 9-17.
             */
            private static final CoerceToComplexNode INLINED_GENERAL_COERCE_B_TO_COMPLEX_ = CoerceToComplexNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CoerceToComplexNode.class,
                        GENERAL__IS_CLOSE_NODE_GENERAL_STATE_0_UPDATER.subUpdater(9, 9),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_coerceBToComplex__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_coerceBToComplex__field2_", Node.class)));
            /**
             * Float conversion for the third argument, using GeneralData bits 18-24.
             */
            private static final PyFloatAsDoubleNode INLINED_GENERAL_REL_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                        GENERAL__IS_CLOSE_NODE_GENERAL_STATE_0_UPDATER.subUpdater(18, 7),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_relAsDoubleNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_relAsDoubleNode__field2_", Node.class)));
            /**
             * Float conversion for the fourth argument, using GeneralData bits 25-31, the top bits
             * of the int.
             */
            private static final PyFloatAsDoubleNode INLINED_GENERAL_ABS_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                        GENERAL__IS_CLOSE_NODE_GENERAL_STATE_0_UPDATER.subUpdater(25, 7),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_absAsDoubleNode__field1_", Node.class),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_absAsDoubleNode__field2_", Node.class)));
            /**
             * The general raise node, using bit 0 of general_state_1_.
             */
            private static final PRaiseNode.Lazy INLINED_GENERAL_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        GENERAL__IS_CLOSE_NODE_GENERAL_STATE_1_UPDATER.subUpdater(0, 1),
                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GeneralData.lookup_(), "general_raiseNode__field1_", Node.class)));

            /**
             * Reads the first argument from the frame; the other three children do the same for
             * their positions.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            /**
             * Holds the active bits, the two cast codes and the raise-node bit.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * A factory shared by all three cases and created by whichever runs first.
             */
            @Node.Child private PythonObjectFactory factory;
            /**
             * An AbsNode shared by all three cases, created on first use.
             */
            @Node.Child private AbsNode absNode;
            /**
             * Child slot of the complex cases' raise node.
             */
            @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            /**
             * Non-null once doGeneral has been specialized.
             */
            @Node.Child private GeneralData general_cache;

            /**
             * Copies up to four entries. A null array or one with fewer than four entries leaves
             * the remaining children null.
             */
            private IsCloseNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            /**
             * All four arguments are read before any dispatch, so each ReadArgumentNode runs
             * exactly once per call. The complex cases are tried first and doGeneral last.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // A zero three-bit mask goes straight to the slow path with the values already
                // read.
                if ((state_0 & 0b111 /* is-active doCCDD(PComplex, PComplex, double, double, Node, PythonObjectFactory, AbsNode, PRaiseNode) || doCCNN(PComplex, PComplex, PNone, PNone, Node, PythonObjectFactory, AbsNode, PRaiseNode) || doGeneral(VirtualFrame, Object, Object, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, PyFloatAsDoubleNode, PyFloatAsDoubleNode, PythonObjectFactory, AbsNode, PRaiseNode) */) != 0) {
                    // Both complex cases require the first two arguments to be PComplex; these
                    // tests are shared before the last two arguments are examined.
                    if ((state_0 & 0b11) != 0 /* is-active doCCDD(PComplex, PComplex, double, double, Node, PythonObjectFactory, AbsNode, PRaiseNode) || doCCNN(PComplex, PComplex, PNone, PNone, Node, PythonObjectFactory, AbsNode, PRaiseNode) */ && arguments0Value_ instanceof PComplex) {
                        {
                            PComplex arguments0Value__ = (PComplex) arguments0Value_;
                            if (arguments1Value_ instanceof PComplex) {
                                {
                                    PComplex arguments1Value__ = (PComplex) arguments1Value_;
                                    // doCCDD needs the third argument to convert under the code in
                                    // bits 3-4 and the fourth under the code in bits 5-6.
                                    if ((state_0 & 0b1) != 0 /* is-active doCCDD(PComplex, PComplex, double, double, Node, PythonObjectFactory, AbsNode, PRaiseNode) */ && PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b11000) >>> 3, arguments2Value_)) {
                                        if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b1100000) >>> 5, arguments3Value_)) {
                                            {
                                                PythonObjectFactory factory_ = this.factory;
                                                // The factory and absNode are both read and
                                                // null-checked before doCCDD runs.
                                                if (factory_ != null) {
                                                    AbsNode absNode_ = this.absNode;
                                                    if (absNode_ != null) {
                                                        Node inliningTarget__ = this;
                                                        double arguments2Value__ = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b11000) >>> 3, arguments2Value_);
                                                        double arguments3Value__ = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b1100000) >>> 5, arguments3Value_);
                                                        return IsCloseNode.doCCDD(arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, inliningTarget__, factory_, absNode_, INLINED_RAISE_NODE);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // doCCNN requires the third and fourth arguments both to be
                                    // PNone; unlike LogNode, no isNoValue check is applied here.
                                    if ((state_0 & 0b10) != 0 /* is-active doCCNN(PComplex, PComplex, PNone, PNone, Node, PythonObjectFactory, AbsNode, PRaiseNode) */ && arguments2Value_ instanceof PNone) {
                                        {
                                            PNone arguments2Value__ = (PNone) arguments2Value_;
                                            if (arguments3Value_ instanceof PNone) {
                                                {
                                                    PNone arguments3Value__ = (PNone) arguments3Value_;
                                                    {
                                                        PythonObjectFactory factory_1 = this.factory;
                                                        if (factory_1 != null) {
                                                            AbsNode absNode_1 = this.absNode;
                                                            if (absNode_1 != null) {
                                                                Node inliningTarget__1 = this;
                                                                return IsCloseNode.doCCNN(arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, inliningTarget__1, factory_1, absNode_1, INLINED_RAISE_NODE);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // doGeneral takes any four arguments once active and uses GeneralData as the
                    // target for its five inlined nodes.
                    if ((state_0 & 0b100) != 0 /* is-active doGeneral(VirtualFrame, Object, Object, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, PyFloatAsDoubleNode, PyFloatAsDoubleNode, PythonObjectFactory, AbsNode, PRaiseNode) */) {
                        {
                            GeneralData s2_ = this.general_cache;
                            if (s2_ != null) {
                                {
                                    PythonObjectFactory factory_2 = this.factory;
                                    if (factory_2 != null) {
                                        AbsNode absNode_2 = this.absNode;
                                        if (absNode_2 != null) {
                                            Node inliningTarget__2 = s2_;
                                            return IsCloseNode.doGeneral(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__2, INLINED_GENERAL_COERCE_A_TO_COMPLEX_, INLINED_GENERAL_COERCE_B_TO_COMPLEX_, INLINED_GENERAL_REL_AS_DOUBLE_NODE_, INLINED_GENERAL_ABS_AS_DOUBLE_NODE_, factory_2, absNode_2, INLINED_GENERAL_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No active case fits, so compiled code is invalidated. The already-read argument
                // values are passed along, so the children are not executed a second time.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            /**
             * Tries doCCDD, then doCCNN, then doGeneral. The two complex cases apply only when the
             * first two arguments are PComplex; otherwise doGeneral is chosen.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = this.state_0_;
                {
                    if (arguments0Value instanceof PComplex) {
                        PComplex arguments0Value_ = (PComplex) arguments0Value;
                        if (arguments1Value instanceof PComplex) {
                            {
                                PComplex arguments1Value_ = (PComplex) arguments1Value;
                                {
                                    Node inliningTarget__ = null;
                                    int doubleCast2;
                                    // Both trailing arguments must convert to double. For codes 1
                                    // and 1 the state gains 1 << 3, 1 << 5 and 0b1, giving 41 =
                                    // 0b101001, from which the fast path reads back 1 and 1.
                                    if ((doubleCast2 = PythonArithmeticTypesGen.specializeImplicitDouble(arguments2Value)) != 0) {
                                        {
                                            int doubleCast3;
                                            if ((doubleCast3 = PythonArithmeticTypesGen.specializeImplicitDouble(arguments3Value)) != 0) {
                                                double arguments2Value_ = PythonArithmeticTypesGen.asImplicitDouble(doubleCast2, arguments2Value);
                                                double arguments3Value_ = PythonArithmeticTypesGen.asImplicitDouble(doubleCast3, arguments3Value);
                                                inliningTarget__ = this;
                                                PythonObjectFactory factory__shared = this.factory;
                                                PythonObjectFactory factory_;
                                                if (factory__shared != null) {
                                                    factory_ = factory__shared;
                                                } else {
                                                    // The first case to run creates the shared factory
                                                    // under this node.
                                                    factory_ = insert(PythonObjectFactory.create());
                                                    if (factory_ == null) {
                                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                    }
                                                }
                                                // The field is checked again, and the fence
                                                // publishes the factory only after it is built.
                                                if (this.factory == null) {
                                                    VarHandle.storeStoreFence();
                                                    this.factory = factory_;
                                                }
                                                AbsNode absNode__shared = this.absNode;
                                                AbsNode absNode_;
                                                if (absNode__shared != null) {
                                                    absNode_ = absNode__shared;
                                                } else {
                                                    // AbsNode is created and published the same way as
                                                    // the factory.
                                                    absNode_ = insert(AbsNode.create());
                                                    if (absNode_ == null) {
                                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                    }
                                                }
                                                if (this.absNode == null) {
                                                    VarHandle.storeStoreFence();
                                                    this.absNode = absNode_;
                                                }
                                                // Cast codes and the active bit are stored after
                                                // both shared nodes are visible.
                                                state_0 = state_0 | (doubleCast2 << 3) /* set-implicit-state doCCDD(PComplex, PComplex, double, double, Node, PythonObjectFactory, AbsNode, PRaiseNode) 0:double */;
                                                state_0 = state_0 | (doubleCast3 << 5) /* set-implicit-state doCCDD(PComplex, PComplex, double, double, Node, PythonObjectFactory, AbsNode, PRaiseNode) 1:double */;
                                                state_0 = state_0 | 0b1 /* add-active doCCDD(PComplex, PComplex, double, double, Node, PythonObjectFactory, AbsNode, PRaiseNode) */;
                                                this.state_0_ = state_0;
                                                return IsCloseNode.doCCDD(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__, factory_, absNode_, INLINED_RAISE_NODE);
                                            }
                                        }
                                    }
                                    Node inliningTarget__1 = null;
                                    // Reached when either trailing argument fails the double
                                    // conversion; doCCNN then needs both to be PNone.
                                    if (arguments2Value instanceof PNone) {
                                        PNone arguments2Value_ = (PNone) arguments2Value;
                                        if (arguments3Value instanceof PNone) {
                                            {
                                                PNone arguments3Value_ = (PNone) arguments3Value;
                                                inliningTarget__1 = this;
                                                PythonObjectFactory factory_1_shared = this.factory;
                                                PythonObjectFactory factory_1;
                                                if (factory_1_shared != null) {
                                                    factory_1 = factory_1_shared;
                                                } else {
                                                    factory_1 = insert(PythonObjectFactory.create());
                                                    if (factory_1 == null) {
                                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                    }
                                                }
                                                if (this.factory == null) {
                                                    VarHandle.storeStoreFence();
                                                    this.factory = factory_1;
                                                }
                                                AbsNode absNode_1_shared = this.absNode;
                                                AbsNode absNode_1;
                                                if (absNode_1_shared != null) {
                                                    absNode_1 = absNode_1_shared;
                                                } else {
                                                    absNode_1 = insert(AbsNode.create());
                                                    if (absNode_1 == null) {
                                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                    }
                                                }
                                                if (this.absNode == null) {
                                                    VarHandle.storeStoreFence();
                                                    this.absNode = absNode_1;
                                                }
                                                // Records doCCNN in bit 1. It has no cast codes,
                                                // since PNone values are passed unconverted.
                                                state_0 = state_0 | 0b10 /* add-active doCCNN(PComplex, PComplex, PNone, PNone, Node, PythonObjectFactory, AbsNode, PRaiseNode) */;
                                                this.state_0_ = state_0;
                                                return IsCloseNode.doCCNN(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__1, factory_1, absNode_1, INLINED_RAISE_NODE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                {
                    Node inliningTarget__2 = null;
                    // Any argument combination not handled above falls here. A fresh GeneralData
                    // is inserted to hold the five inlined nodes' state.
                    GeneralData s2_ = insert(new GeneralData());
                    inliningTarget__2 = s2_;
                    PythonObjectFactory factory_2_shared = this.factory;
                    PythonObjectFactory factory_2;
                    if (factory_2_shared != null) {
                        factory_2 = factory_2_shared;
                    } else {
                        // If no factory exists yet, it is created under GeneralData, but its
                        // reference goes into this node's shared field.
                        factory_2 = s2_.insert(PythonObjectFactory.create());
                        if (factory_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // These stores have no fence of their own; the single fence below precedes
                    // publishing general_cache and then the state bit.
                    if (this.factory == null) {
                        this.factory = factory_2;
                    }
                    AbsNode absNode_2_shared = this.absNode;
                    AbsNode absNode_2;
                    if (absNode_2_shared != null) {
                        absNode_2 = absNode_2_shared;
                    } else {
                        absNode_2 = s2_.insert(AbsNode.create());
                        if (absNode_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.absNode == null) {
                        this.absNode = absNode_2;
                    }
                    // GeneralData and any new shared nodes are complete before the cache becomes
                    // visible, and the doGeneral bit is set after that.
                    VarHandle.storeStoreFence();
                    this.general_cache = s2_;
                    state_0 = state_0 | 0b100 /* add-active doGeneral(VirtualFrame, Object, Object, Object, Object, Node, CoerceToComplexNode, CoerceToComplexNode, PyFloatAsDoubleNode, PyFloatAsDoubleNode, PythonObjectFactory, AbsNode, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return IsCloseNode.doGeneral(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, inliningTarget__2, INLINED_GENERAL_COERCE_A_TO_COMPLEX_, INLINED_GENERAL_COERCE_B_TO_COMPLEX_, INLINED_GENERAL_REL_AS_DOUBLE_NODE_, INLINED_GENERAL_ABS_AS_DOUBLE_NODE_, factory_2, absNode_2, INLINED_GENERAL_RAISE_NODE_);
                }
            }

            /**
             * Holds the storage for IsCloseNode.doGeneral: two coerce nodes, two float conversions
             * and a raise node, spread over two state ints and nine child slots.
             */
            @GeneratedBy(CmathModuleBuiltins.IsCloseNode.class)
            @DenyReplace
            private static final class GeneralData extends Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

                /**
                 * All 32 bits in use: bits 0-8 and 9-17 for the coerce nodes, 18-24 and 25-31 for
                 * the float conversions.
                 */
                @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int general_state_0_;
                /**
                 * Only bit 0 is used, by the general raise node.
                 */
                @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int general_state_1_;
                /**
                 * Children of the first argument's coerce node.
                 */
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_coerceAToComplex__field1_;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_coerceAToComplex__field2_;
                /**
                 * Children of the second argument's coerce node.
                 */
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_coerceBToComplex__field1_;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_coerceBToComplex__field2_;
                /**
                 * Children of the third argument's float conversion.
                 */
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_relAsDoubleNode__field1_;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_relAsDoubleNode__field2_;
                /**
                 * Children of the fourth argument's float conversion.
                 */
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_absAsDoubleNode__field1_;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_absAsDoubleNode__field2_;
                /**
                 * Child slot of the general raise node.
                 */
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node general_raiseNode__field1_;

                GeneralData() {
                }

                /**
                 * Private-access Lookup that lets the static descriptors reach the fields above by
                 * name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

}
