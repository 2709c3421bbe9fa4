package com.oracle.graal.python.builtins.objects.floats;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallTernaryNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnexpectedResultException;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Holds the node factories for the float builtins. Each factory is a stateless singleton that
 * builds specializing nodes.
 */
@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    /**
     * Factory for the float pow node. The node has three child operands and no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.PowNode.class)
    public static final class PowNodeFactory implements NodeFactory<FloatBuiltins.PowNode> {
        /**
         * Only one instance is needed because the factory keeps no per-node state.
         */
        private static final PowNodeFactory POW_NODE_FACTORY_INSTANCE = new PowNodeFactory();

        private PowNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.PowNode> getNodeClass() {
            return FloatBuiltins.PowNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one for each of the base, exponent and modulus operands.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, so createNode accepts only an empty argument list.
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.PowNode createNode(Object... arguments) {
            // Any argument at all is rejected, which matches the single empty signature.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<FloatBuiltins.PowNode> getInstance() {
            return POW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null. Shared cached fields treat null as "not yet initialized", so a null
         * node could not be stored there.
         */
        @NeverDefault
        public static FloatBuiltins.PowNode create() {
            return new PowNodeGen();
        }

        /**
         * Pow node that specializes on first use. Bits of state_0_: 0 = doDI active, 1 = doDD
         * active, 2 = doDD excluded, 3 = doDDToComplex active, 4 = doGeneric active. Bits 5, 6 and
         * 7 hold the state of the three inlined lazy nodes.
         */
        @GeneratedBy(FloatBuiltins.PowNode.class)
        public static final class PowNodeGen extends FloatBuiltins.PowNode {

            /**
             * Both updaters point at the same state_0_ field. The inlined nodes get disjoint
             * one-bit slices of it starting at bit 5, so their state cannot overlap the
             * specialization bits 0 to 4.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_0_PowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Works on GenericData's own state field. It needs GenericData's lookup because that
             * field is private to that class.
             */
            private static final InlineSupport.StateField GENERIC__POW_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
            private static final PythonObjectFactory.Lazy INLINED_D_D_TO_COMPLEX_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, STATE_0_PowNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dDToComplex_factory__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_D_D_TO_COMPLEX_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PowNode_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dDToComplex_raiseNode__field1_", Node.class)));
            /**
             * The cast node takes 16 bits (0 to 15) of generic_state_0_. The factory and raise
             * node follow at bits 16 and 17, so these widths must not overlap.
             */
            private static final CastToJavaDoubleNode INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, GENERIC__POW_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_castToJavaDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_castToJavaDoubleNode__field2_", Node.class)));
            private static final PythonObjectFactory.Lazy INLINED_GENERIC_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, GENERIC__POW_NODE_GENERIC_STATE_0_UPDATER.subUpdater(16, 1), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_factory__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC__POW_NODE_GENERIC_STATE_0_UPDATER.subUpdater(17, 1), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_raiseNode__field1_", Node.class)));

            /**
             * Compiled code treats this as a constant. Any change must go through
             * transferToInterpreterAndInvalidate so that stale machine code is thrown away.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode_field1_;
            /**
             * One pow lookup node shared by doDD, doDDToComplex and doGeneric. It is created by
             * whichever of them is activated first.
             */
            @Node.Child
            private LookupAndCallTernaryNode powCall;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node dDToComplex_factory__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node dDToComplex_raiseNode__field1_;
            /**
             * Non-null only after doGeneric has been activated. The field is written after its
             * contents are complete.
             */
            @Node.Child
            private GenericData generic_cache;

            private PowNodeGen() {
            }

            /**
             * Fast path. Active specializations are tried in a fixed order: doDI, doDD,
             * doDDToComplex, then doGeneric. Anything they do not cover falls through to
             * executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object aValue, Object bValue,
                            Object cValue) {
                int state_0 = state_0_;
                // The mask leaves out bit 2 because that bit records an exclusion, not an active
                // case.
                if ((state_0 & 0b11011) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, LookupAndCallTernaryNode, ...) || doDI(double, int, PNone, Node, ...) */) {
                    if ((state_0 & 0b1011) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doDI(double, int, PNone, Node, ...) */ && aValue instanceof Double) {
                        double aValue_ = (double) aValue;
                        if (cValue instanceof PNone) {
                            PNone cValue_ = (PNone) cValue;
                            // An int exponent is checked before a double one, so doDI wins for
                            // (double, int, PNone).
                            if ((state_0 & 0b1) != 0 /* is-active doDI(double, int, PNone, Node, ...) */ && bValue instanceof Integer) {
                                int bValue_ = (int) bValue;
                                {
                                    Node inliningTarget__ = this;
                                    return doDI(aValue_, bValue_, cValue_, inliningTarget__, INLINED_RAISE_NODE);
                                }
                            }
                            if ((state_0 & 0b1010) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */ && bValue instanceof Double) {
                                double bValue_ = (double) bValue;
                                if ((state_0 & 0b10) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */) {
                                    LookupAndCallTernaryNode powCall_ = this.powCall;
                                    if (powCall_ != null) {
                                        Node inliningTarget__1 = this;
                                        try {
                                            return doDD(frameValue, aValue_, bValue_, cValue_, inliningTarget__1, powCall_, INLINED_RAISE_NODE);
                                        } catch (UnexpectedResultException ex) {
                                            // doDD produced a value it could not return as a
                                            // double. For example, state 0b00011 becomes 0b00101:
                                            // doDD is turned off and marked excluded, while doDI
                                            // stays on. The value carried by the exception is
                                            // still the correct result of this call.
                                            CompilerDirectives.transferToInterpreterAndInvalidate();
                                            /* Deactivate doDD and mark it as excluded */
                                            this.state_0_ = state_0 = state_0_ & 0xfffffffd | 0x4;
                                            return ex.getResult();
                                        }
                                    }
                                }
                                if ((state_0 & 0b1000) != 0 /* is-active doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */) {
                                    LookupAndCallTernaryNode powCall_1 = this.powCall;
                                    if (powCall_1 != null) {
                                        Node inliningTarget__2 = this;
                                        return doDDToComplex(frameValue, aValue_, bValue_, cValue_, inliningTarget__2, powCall_1, INLINED_D_D_TO_COMPLEX_FACTORY_, INLINED_D_D_TO_COMPLEX_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    // doGeneric is tried even when the typed cases did not match. It accepts any
                    // operands, so it also covers calls whose types changed.
                    if ((state_0 & 0b10000) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, LookupAndCallTernaryNode, ...) */) {
                        GenericData s3_ = this.generic_cache;
                        if (s3_ != null) {
                            LookupAndCallTernaryNode powCall_2 = this.powCall;
                            if (powCall_2 != null) {
                                Node inliningTarget__3 = s3_;
                                return doGeneric(frameValue, aValue, bValue, cValue, inliningTarget__3, INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_, powCall_2, INLINED_GENERIC_FACTORY_, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                // None of the active cases applied. The state is about to change, so compiled code
                // built on the old state must be invalidated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, aValue, bValue, cValue);
            }

            /**
             * Entry for callers that already know the operand types. doDI is not checked here
             * because the exponent is a double.
             */
            @Override
            protected Object execute(VirtualFrame frameValue, double aValue, double bValue,
                            PNone cValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b11010) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, LookupAndCallTernaryNode, ...) */) {
                    if ((state_0 & 0b1010) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */) {
                        if ((state_0 & 0b10) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */) {
                            LookupAndCallTernaryNode powCall_ = this.powCall;
                            if (powCall_ != null) {
                                Node inliningTarget__1 = this;
                                try {
                                    return doDD(frameValue, aValue, bValue, cValue, inliningTarget__1, powCall_, INLINED_RAISE_NODE);
                                } catch (UnexpectedResultException ex) {
                                    CompilerDirectives.transferToInterpreterAndInvalidate();
                                    /* Deactivate doDD and mark it as excluded */
                                    this.state_0_ = state_0 = state_0_ & 0xfffffffd | 0x4;
                                    return ex.getResult();
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */) {
                            LookupAndCallTernaryNode powCall_1 = this.powCall;
                            if (powCall_1 != null) {
                                Node inliningTarget__2 = this;
                                return doDDToComplex(frameValue, aValue, bValue, cValue, inliningTarget__2, powCall_1, INLINED_D_D_TO_COMPLEX_FACTORY_, INLINED_D_D_TO_COMPLEX_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, LookupAndCallTernaryNode, ...) */) {
                        GenericData s3_ = this.generic_cache;
                        if (s3_ != null) {
                            LookupAndCallTernaryNode powCall_2 = this.powCall;
                            if (powCall_2 != null) {
                                Node inliningTarget__3 = s3_;
                                return doGeneric(frameValue, aValue, bValue, cValue, inliningTarget__3, INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_, powCall_2, INLINED_GENERIC_FACTORY_, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, aValue, bValue, cValue);
            }

            /**
             * Double-returning entry. It throws UnexpectedResultException when the result is not a
             * Double, for example when doDDToComplex returns a complex.
             */
            @Override
            protected double executeDouble(VirtualFrame frameValue, double aValue, double bValue,
                            PNone cValue) throws UnexpectedResultException {
                int state_0 = state_0_;
                // These cases may return non-double values, so they go through the Object path and
                // the result is checked afterwards.
                if ((state_0 & 0b11000) != 0 /* is-active doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, LookupAndCallTernaryNode, ...) */) {
                    return expectDouble(execute(frameValue, aValue, bValue, cValue));
                }
                if ((state_0 & 0b10) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */) {
                    LookupAndCallTernaryNode powCall_ = this.powCall;
                    if (powCall_ != null) {
                        Node inliningTarget__1 = this;
                        try {
                            return doDD(frameValue, aValue, bValue, cValue, inliningTarget__1, powCall_, INLINED_RAISE_NODE);
                        } catch (UnexpectedResultException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            /* Deactivate doDD and mark it as excluded */
                            this.state_0_ = state_0 = state_0_ & 0xfffffffd | 0x4;
                            // A non-double result is passed up as UnexpectedResultException so the
                            // caller can switch to the Object path.
                            return expectDouble(ex.getResult());
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return expectDouble(executeAndSpecialize(frameValue, aValue, bValue, cValue));
            }

            /**
             * Chooses and activates a specialization for the current operands, then runs it. It is
             * only reached in the interpreter.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object aValue, Object bValue,
                            Object cValue) {
                int state_0 = state_0_;
                if (aValue instanceof Double) {
                    double aValue_ = (double) aValue;
                    if (cValue instanceof PNone) {
                        PNone cValue_ = (PNone) cValue;
                        Node inliningTarget__ = null;
                        // doDI is added without any exclusion check. It never replaces the double
                        // or generic cases; it is only added next to them.
                        if (bValue instanceof Integer) {
                            int bValue_ = (int) bValue;
                            {
                                inliningTarget__ = this;
                                state_0 = state_0 | 0b1 /* add-active doDI(double, int, PNone, Node, ...) */;
                                this.state_0_ = state_0;
                                return doDI(aValue_, bValue_, cValue_, inliningTarget__, INLINED_RAISE_NODE);
                            }
                        }
                        if (bValue instanceof Double) {
                            double bValue_ = (double) bValue;
                            Node inliningTarget__1 = null;
                            // doDD is picked only while doDDToComplex is inactive and doDD has not
                            // been excluded. After an exclusion, a double exponent always goes to
                            // doDDToComplex.
                            if ((state_0 & 0b1000) == 0 /* is-not doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */ && (state_0 & 0b100) == 0 /* doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) not excluded */) {
                                inliningTarget__1 = this;
                                LookupAndCallTernaryNode powCall__shared = this.powCall;
                                LookupAndCallTernaryNode powCall_;
                                if (powCall__shared != null) {
                                    powCall_ = powCall__shared;
                                } else {
                                    // insert adopts the new node as a child of this node before it
                                    // is used.
                                    powCall_ = this.insert((LookupAndCallTernaryNode.create(SpecialMethodSlot.Pow)));
                                    if (powCall_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // The fence makes sure the node is fully built before other
                                // threads can see it through powCall.
                                if (this.powCall == null) {
                                    VarHandle.storeStoreFence();
                                    this.powCall = powCall_;
                                }
                                state_0 = state_0 | 0b10 /* add-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */;
                                this.state_0_ = state_0;
                                try {
                                    return doDD(frameValue, aValue_, bValue_, cValue_, inliningTarget__1, powCall_, INLINED_RAISE_NODE);
                                } catch (UnexpectedResultException ex) {
                                    CompilerDirectives.transferToInterpreterAndInvalidate();
                                    /* Deactivate doDD and mark it as excluded */
                                    this.state_0_ = state_0 = state_0_ & 0xfffffffd | 0x4;
                                    return ex.getResult();
                                }
                            }
                            Node inliningTarget__2 = null;
                            inliningTarget__2 = this;
                            LookupAndCallTernaryNode powCall_1_shared = this.powCall;
                            LookupAndCallTernaryNode powCall_1;
                            if (powCall_1_shared != null) {
                                powCall_1 = powCall_1_shared;
                            } else {
                                powCall_1 = this.insert((LookupAndCallTernaryNode.create(SpecialMethodSlot.Pow)));
                                if (powCall_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.powCall == null) {
                                VarHandle.storeStoreFence();
                                this.powCall = powCall_1;
                            }
                            // doDDToComplex replaces doDD. Clearing bit 1 stops the fast path from
                            // trying doDD again.
                            state_0 = state_0 & 0xfffffffd /* remove-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */;
                            state_0 = state_0 | 0b1000 /* add-active doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */;
                            this.state_0_ = state_0;
                            return doDDToComplex(frameValue, aValue_, bValue_, cValue_, inliningTarget__2, powCall_1, INLINED_D_D_TO_COMPLEX_FACTORY_, INLINED_D_D_TO_COMPLEX_RAISE_NODE_);
                        }
                    }
                }
                // Any other combination of operand types ends in doGeneric. This includes a
                // non-PNone modulus and a non-double base.
                Node inliningTarget__3 = null;
                // A new GenericData is inserted on each activation. Its inlined cast, factory and
                // raise nodes keep their state inside it.
                GenericData s3_ = this.insert((new GenericData()));
                inliningTarget__3 = s3_;
                LookupAndCallTernaryNode powCall_2_shared = this.powCall;
                LookupAndCallTernaryNode powCall_2;
                if (powCall_2_shared != null) {
                    powCall_2 = powCall_2_shared;
                } else {
                    // When no shared pow node exists yet, it is adopted under the GenericData node
                    // rather than under this node.
                    powCall_2 = s3_.insert((LookupAndCallTernaryNode.create(SpecialMethodSlot.Pow)));
                    if (powCall_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.powCall == null) {
                    this.powCall = powCall_2;
                }
                // Everything stored in s3_ and powCall must be visible before generic_cache is
                // published, because the fast path reads it without a lock.
                VarHandle.storeStoreFence();
                this.generic_cache = s3_;
                state_0 = state_0 | 0b10000 /* add-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, LookupAndCallTernaryNode, ...) */;
                this.state_0_ = state_0;
                return doGeneric(frameValue, aValue, bValue, cValue, inliningTarget__3, INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_, powCall_2, INLINED_GENERIC_FACTORY_, INLINED_GENERIC_RAISE_NODE_);
            }

            /**
             * Unboxes a Double result. Any other value is rethrown so the caller can fall back to
             * the Object path.
             */
            private static double expectDouble(Object value) throws UnexpectedResultException {
                if (value instanceof Double) {
                    return (double) value;
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                throw new UnexpectedResultException(value);
            }

            @GeneratedBy(FloatBuiltins.PowNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int generic_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node generic_castToJavaDoubleNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node generic_castToJavaDoubleNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node generic_factory__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node generic_raiseNode__field1_;

                GenericData() {
                }

                /**
                 * Gives the field handles above a lookup that can reach this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
