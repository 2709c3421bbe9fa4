/*
 * Wraps four complex-number operations of the C extension layer in self-specializing Truffle
 * nodes. Each nested node keeps a compilation-final bit set that records which specialization of
 * its parent class has been seen. Each node starts with no bits set. Its execute method tries the
 * active specializations on the fast path. When none matches, it drops to the interpreter and
 * calls executeAndSpecialize, which creates and adopts the cached child nodes, sets the matching
 * bit and runs that specialization. Some nodes also keep inlined helper nodes whose own state
 * lives in reserved bit ranges and reference fields of the host node.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinConstructorsFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.complex.PComplex;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one concrete node class per builtin declared in PythonCextComplexBuiltins. Each class is
 * reachable only through its static create method, since every constructor is private.
 */
@GeneratedBy(PythonCextComplexBuiltins.class)
public final class PythonCextComplexBuiltinsFactory {

    /**
     * Builds a PComplex from two Double arguments. It has a single specialization, which needs a
     * cached PythonObjectFactory child.
     */
    @GeneratedBy(PythonCextComplexBuiltins.PyComplex_FromDoubles.class)
    static final class PyComplex_FromDoublesNodeGen extends PythonCextComplexBuiltins.PyComplex_FromDoubles {

        /**
         * Bit 0 is set once asDouble has been chosen. Zero means the node has not run yet.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Created at the first specialization and reused on every later call. A null value means
         * the specialization is not ready yet.
         */
        @Node.Child private PythonObjectFactory factory_;

        private PyComplex_FromDoublesNodeGen() {
        }

        /**
         * Fast path. It calls asDouble only when the bit is set, both arguments are boxed Double
         * and the factory child is present. Otherwise it falls through to respecialize.
         */
        @Override
        public Object execute(Object first, Object second) {
            int state_0 = this.state_0_;
            if ((state_0 & 0b1) != 0 && first instanceof Double) {
                double doubleFirst = (double) first;
                if (second instanceof Double) {
                    double doubleSecond = (double) second;
                    PythonObjectFactory factoryValue = this.factory_;
                    // The bit and the child are written separately, so the child is checked too. A
                    // reader that sees the bit before the child never calls asDouble with a null
                    // factory.
                    if (factoryValue != null) {
                        return PythonCextComplexBuiltins.PyComplex_FromDoubles.asDouble(doubleFirst, doubleSecond, factoryValue);
                    }
                }
            }
            // Invalidates compiled code that assumed the current state, so the state change below
            // is seen after recompilation.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(first, second);
        }

        /**
         * Slow path, run in the interpreter. For two Doubles it creates the factory, publishes it,
         * sets bit 0 and delegates. Any other combination, for example an Integer 1 paired with a
         * Double, reaches the final throw.
         */
        private PComplex executeAndSpecialize(Object first, Object second) {
            int state_0 = this.state_0_;
            if (first instanceof Double) {
                double doubleFirst = (double) first;
                if (second instanceof Double) {
                    double doubleSecond = (double) second;
                    // insert adopts the new factory as a child of this node, so it takes part in
                    // the node tree before it is stored.
                    PythonObjectFactory factoryValue = (PythonObjectFactory) this.insert((PythonObjectFactory.create()));
                    // A null factory could not be told apart from the uninitialized state, so it
                    // is rejected at once.
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes made while building the child before the field store, so
                    // another thread that reads the field sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.factory_ = factoryValue;
                    // The bit is set only after the child field is stored. That order lets the
                    // fast path rely on both being present.
                    state_0 |= 0b1 /* add-active PyComplex_FromDoubles.asDouble(double, double, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return PythonCextComplexBuiltins.PyComplex_FromDoubles.asDouble(doubleFirst, doubleSecond, factoryValue);
                }
            }
            throw new UnsupportedSpecializationException(this, null, first, second);
        }

        @NeverDefault
        public static PythonCextComplexBuiltins.PyComplex_FromDoubles create() {
            return new PyComplex_FromDoublesNodeGen();
        }
    }

    /**
     * Writes the real and imaginary parts of a Python object into a C complex struct given as the
     * second argument. PComplex inputs are handled directly. Any other object first goes through a
     * cached ComplexNode constructor.
     */
    @GeneratedBy(PythonCextComplexBuiltins.PyTruffleComplex_AsCComplex.class)
    static final class PyTruffleComplex_AsCComplexNodeGen extends PythonCextComplexBuiltins.PyTruffleComplex_AsCComplex {

        /**
         * Bit 0 marks asComplex as active and bit 1 marks doGeneric. Both may be set at once, and
         * the fast path tries them in that order.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Used only by doGeneric. It is created the first time a non-PComplex input is
         * specialized.
         */
        @Node.Child private BuiltinConstructors.ComplexNode generic_complexNode_;
        /**
         * Shared by both specializations. Whichever specializes first creates it, and the other
         * one reuses it.
         */
        @Node.Child private CStructAccess.WriteDoubleNode writeDoubleNode;

        private PyTruffleComplex_AsCComplexNodeGen() {
        }

        @Override
        public Object execute(Object first, Object second) {
            int state_0 = this.state_0_;
            // Zero means no specialization has been chosen yet, so both checks are skipped and
            // execution goes straight to the slow path.
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active PyTruffleComplex_AsCComplex.asComplex(PComplex, Object, WriteDoubleNode) */ && first instanceof PComplex) {
                    PComplex first1 = (PComplex) first;
                    CStructAccess.WriteDoubleNode writeDoubleNode = this.writeDoubleNode;
                    if (writeDoubleNode != null) {
                        return PythonCextComplexBuiltins.PyTruffleComplex_AsCComplex.asComplex(first1, second, writeDoubleNode);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active PyTruffleComplex_AsCComplex.doGeneric(Object, Object, ComplexNode, WriteDoubleNode) */) {
                    BuiltinConstructors.ComplexNode complexNode__ = this.generic_complexNode_;
                    if (complexNode__ != null) {
                        CStructAccess.WriteDoubleNode writeDoubleNode1 = this.writeDoubleNode;
                        if (writeDoubleNode1 != null) {
                            // Re-checks the doGeneric guard. An object for which
                            // PGuards.isPComplex is true must not reach the generic path.
                            if (!PGuards.isPComplex(first)) {
                                return PythonCextComplexBuiltins.PyTruffleComplex_AsCComplex.doGeneric(first, second, complexNode__, writeDoubleNode1);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(first, second);
        }

        /**
         * Returns the int produced by either specialization, and execute boxes it to Object. A
         * PComplex is tested first, so it always selects asComplex rather than doGeneric.
         */
        private int executeAndSpecialize(Object first, Object second) {
            int state_0 = this.state_0_;
            if (first instanceof PComplex) {
                PComplex first1 = (PComplex) first;
                CStructAccess.WriteDoubleNode writeDoubleNode1 = this.writeDoubleNode;
                CStructAccess.WriteDoubleNode writeDoubleNode2;
                // Reuses the shared write node if the other specialization already created it.
                // This avoids a second child for the same purpose.
                if (writeDoubleNode1 != null) {
                    writeDoubleNode2 = writeDoubleNode1;
                } else {
                    writeDoubleNode2 = this.insert((CStructAccessFactory.WriteDoubleNodeGen.create()));
                    // A null is refused because null marks the shared field as uninitialized.
                    // Storing it would make every later call create a new node.
                    if (writeDoubleNode2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stores the shared child only if it is still unset. This keeps the first
                // published instance for both specializations.
                if (this.writeDoubleNode == null) {
                    VarHandle.storeStoreFence();
                    this.writeDoubleNode = writeDoubleNode2;
                }
                state_0 = state_0 | 0b1 /* add-active PyTruffleComplex_AsCComplex.asComplex(PComplex, Object, WriteDoubleNode) */;
                this.state_0_ = state_0;
                return PythonCextComplexBuiltins.PyTruffleComplex_AsCComplex.asComplex(first1, second, writeDoubleNode2);
            }
            if (!PGuards.isPComplex(first)) {
                // Each node gets its own ComplexNode, created only when the generic specialization
                // is first chosen.
                BuiltinConstructors.ComplexNode complexNode__ = (BuiltinConstructors.ComplexNode) this.insert((BuiltinConstructorsFactory.ComplexNodeFactory.create()));
                Objects.requireNonNull(complexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.generic_complexNode_ = complexNode__;
                CStructAccess.WriteDoubleNode writeDoubleNode1 = this.writeDoubleNode;
                CStructAccess.WriteDoubleNode writeDoubleNode2;
                if (writeDoubleNode1 != null) {
                    writeDoubleNode2 = writeDoubleNode1;
                } else {
                    writeDoubleNode2 = this.insert((CStructAccessFactory.WriteDoubleNodeGen.create()));
                    if (writeDoubleNode2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.writeDoubleNode == null) {
                    VarHandle.storeStoreFence();
                    this.writeDoubleNode = writeDoubleNode2;
                }
                // Adds bit 1 without clearing bit 0. A node that has seen both kinds of input
                // keeps both fast paths.
                state_0 = state_0 | 0b10 /* add-active PyTruffleComplex_AsCComplex.doGeneric(Object, Object, ComplexNode, WriteDoubleNode) */;
                this.state_0_ = state_0;
                return PythonCextComplexBuiltins.PyTruffleComplex_AsCComplex.doGeneric(first, second, complexNode__, writeDoubleNode2);
            }
            // Reached only when neither the PComplex test nor the isPComplex guard accepts the
            // argument.
            throw new UnsupportedSpecializationException(this, null, first, second);
        }

        @NeverDefault
        public static PythonCextComplexBuiltins.PyTruffleComplex_AsCComplex create() {
            return new PyTruffleComplex_AsCComplexNodeGen();
        }
    }

    /**
     * Reads the imaginary part of an object as a double. There are three cases: a PComplex, an
     * object whose class is a complex subtype, and any other object. The subtype test picks one of
     * the last two.
     */
    @GeneratedBy(PythonCextComplexBuiltins.PyTruffleComplex_ImagAsDouble.class)
    static final class PyTruffleComplex_ImagAsDoubleNodeGen extends PythonCextComplexBuiltins.PyTruffleComplex_ImagAsDouble {

        /**
         * Drives the int state_0_. Bits 0 to 2 are the specialization flags, and bits 3 and 4 hold
         * the state of the inlined PyObjectGetAttr.
         */
        private static final InlineSupport.StateField STATE_0_PyTruffleComplex_ImagAsDouble_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Drives imag_state_0_. Bits 0 to 16 of that field belong to the inlined GetClassNode.
         */
        private static final InlineSupport.StateField STATE_0_ImagAsDouble_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "imag_state_0_");
        /**
         * A single inlined GetClassNode used both by the subtype guard and by the two non-PComplex
         * specializations. Its 17 state bits live in imag_state_0_, and its child lives in
         * imag_getClassNode_field1_.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ImagAsDouble_UPDATER.subUpdater(0, 17),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "imag_getClassNode_field1_", Node.class)));
        /**
         * Inlined attribute lookup used only by the subtype specialization. It keeps 2 state bits
         * at offset 3 of state_0_ and two reference fields on this node.
         */
        private static final PyObjectGetAttr INLINED_AS_DOUBLE1_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_0_PyTruffleComplex_ImagAsDouble_UPDATER.subUpdater(3, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "imag_getAttr__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "imag_getAttr__field2_", Node.class)));

        /**
         * Mixes specialization flags with inlined node state, as described for the updater above.
         * It is accessed both directly and through the StateField updater.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int imag_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node imag_getClassNode_field1_;
        /**
         * Shared by the guard and by both non-PComplex specializations. It is stored once, by
         * whichever of them is chosen first.
         */
        @Node.Child private IsSubtypeNode imag_isSubtypeNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node imag_getAttr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node imag_getAttr__field2_;
        /**
         * Created only for the complex-subtype specialization.
         */
        @Node.Child private CallNode imag_callNode_;

        private PyTruffleComplex_ImagAsDoubleNodeGen() {
        }

        @Override
        public Object execute(Object first) {
            int state_0 = this.state_0_;
            // The mask 0b111 tests only the specialization bits. A plain non-zero test could be
            // true from the inlined getattr bits alone.
            if ((state_0 & 0b111) != 0 /* is-active any of the three asDouble specializations */) {
                if ((state_0 & 0b1) != 0 /* is-active PyTruffleComplex_ImagAsDouble.asDouble(PComplex) */ && first instanceof PComplex) {
                    PComplex first1 = (PComplex) first;
                    return PythonCextComplexBuiltins.PyTruffleComplex_ImagAsDouble.asDouble(first1);
                }
                // Both non-PComplex specializations share the same cached IsSubtypeNode. Its null
                // check is what guards that it was published.
                if ((state_0 & 0b110) != 0 /* is-active one of the two non-PComplex asDouble specializations */) {
                    if ((state_0 & 0b10) != 0 /* is-active PyTruffleComplex_ImagAsDouble.asDouble(Object, Node, PyObjectGetAttr, CallNode, GetClassNode, IsSubtypeNode) */) {
                        CallNode callNode__ = this.imag_callNode_;
                        if (callNode__ != null) {
                            IsSubtypeNode isSubtypeNode__ = this.imag_isSubtypeNode;
                            if (isSubtypeNode__ != null) {
                                if (!PGuards.isPComplex(first)) {
                                    Node inliningTarget = this;
                                    // The subtype test is evaluated on every call. A state with
                                    // bit 1 set still falls through when the object is not a
                                    // complex subtype, and then bit 2 is tried.
                                    if (PythonCextComplexBuiltins.isComplexSubtype(inliningTarget, first, INLINED_GET_CLASS_NODE, isSubtypeNode__)) {
                                        return PythonCextComplexBuiltins.PyTruffleComplex_ImagAsDouble.asDouble(first, inliningTarget, INLINED_AS_DOUBLE1_GET_ATTR_, callNode__, INLINED_GET_CLASS_NODE, isSubtypeNode__);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active PyTruffleComplex_ImagAsDouble.asDouble(Object, Node, GetClassNode, IsSubtypeNode) */) {
                        IsSubtypeNode isSubtypeNode__1 = this.imag_isSubtypeNode;
                        if (isSubtypeNode__1 != null) {
                            if (!PGuards.isPComplex(first)) {
                                Node inliningTarget = this;
                                // The negated guard makes bits 1 and 2 exclusive for any single
                                // call. For example, a plain int takes this branch, while a
                                // subclass of complex takes the one above.
                                if (!PythonCextComplexBuiltins.isComplexSubtype(inliningTarget, first, INLINED_GET_CLASS_NODE, isSubtypeNode__1)) {
                                    return PythonCextComplexBuiltins.PyTruffleComplex_ImagAsDouble.asDouble(first, inliningTarget, INLINED_GET_CLASS_NODE, isSubtypeNode__1);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(first);
        }

        /**
         * Tries the three cases in the same order as the fast path. The subtype guard is evaluated
         * here with a possibly new IsSubtypeNode before any field is written.
         */
        private Object executeAndSpecialize(Object first) {
            int state_0 = this.state_0_;
            if (first instanceof PComplex) {
                PComplex first1 = (PComplex) first;
                state_0 = state_0 | 0b1 /* add-active PyTruffleComplex_ImagAsDouble.asDouble(PComplex) */;
                this.state_0_ = state_0;
                return PythonCextComplexBuiltins.PyTruffleComplex_ImagAsDouble.asDouble(first1);
            }
            if (!PGuards.isPComplex(first)) {
                Node inliningTarget = this;
                IsSubtypeNode isSubtypeNode__shared = this.imag_isSubtypeNode;
                IsSubtypeNode isSubtypeNode__;
                if (isSubtypeNode__shared != null) {
                    isSubtypeNode__ = isSubtypeNode__shared;
                } else {
                    // When the shared field is empty, a fresh IsSubtypeNode is adopted to evaluate
                    // the guard. It is stored in the field only once this specialization is
                    // actually chosen.
                    isSubtypeNode__ = this.insert((IsSubtypeNode.create()));
                    if (isSubtypeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (PythonCextComplexBuiltins.isComplexSubtype(inliningTarget, first, INLINED_GET_CLASS_NODE, isSubtypeNode__)) {
                    // The CallNode is created only after the subtype guard passes, so objects that
                    // never take this path do not allocate one.
                    CallNode callNode__ = this.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.imag_callNode_ = callNode__;
                    // Publishes the shared IsSubtypeNode only if no earlier specialization has
                    // already done so.
                    if (this.imag_isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.imag_isSubtypeNode = isSubtypeNode__;
                    }
                    state_0 = state_0 | 0b10 /* add-active PyTruffleComplex_ImagAsDouble.asDouble(Object, Node, PyObjectGetAttr, CallNode, GetClassNode, IsSubtypeNode) */;
                    this.state_0_ = state_0;
                    return PythonCextComplexBuiltins.PyTruffleComplex_ImagAsDouble.asDouble(first, inliningTarget, INLINED_AS_DOUBLE1_GET_ATTR_, callNode__, INLINED_GET_CLASS_NODE, isSubtypeNode__);
                }
            }
            // Reached when the object is not a complex subtype. It reads the shared field again
            // and creates a node if it is still empty.
            if (!PGuards.isPComplex(first)) {
                Node inliningTarget1 = this;
                IsSubtypeNode isSubtypeNode__1_shared = this.imag_isSubtypeNode;
                IsSubtypeNode isSubtypeNode__1;
                if (isSubtypeNode__1_shared != null) {
                    isSubtypeNode__1 = isSubtypeNode__1_shared;
                } else {
                    isSubtypeNode__1 = this.insert((IsSubtypeNode.create()));
                    if (isSubtypeNode__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Only an object whose class is not a complex subtype sets bit 2. That keeps this
                // branch consistent with the guard in the fast path.
                if (!PythonCextComplexBuiltins.isComplexSubtype(inliningTarget1, first, INLINED_GET_CLASS_NODE, isSubtypeNode__1)) {
                    if (this.imag_isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.imag_isSubtypeNode = isSubtypeNode__1;
                    }
                    state_0 = state_0 | 0b100 /* add-active PyTruffleComplex_ImagAsDouble.asDouble(Object, Node, GetClassNode, IsSubtypeNode) */;
                    this.state_0_ = state_0;
                    return PythonCextComplexBuiltins.PyTruffleComplex_ImagAsDouble.asDouble(first, inliningTarget1, INLINED_GET_CLASS_NODE, isSubtypeNode__1);
                }
            }
            // Reached when both subtype branches reject the argument, for example when the class
            // test gives different answers in the two evaluations.
            throw new UnsupportedSpecializationException(this, null, first);
        }

        @NeverDefault
        public static PythonCextComplexBuiltins.PyTruffleComplex_ImagAsDouble create() {
            return new PyTruffleComplex_ImagAsDoubleNodeGen();
        }
    }

    /**
     * Reads the real part of an object as a double. A PComplex is handled directly. Every other
     * object goes through a single specialization whose cached and inlined nodes sit together in
     * an AsDouble1Data child.
     */
    @GeneratedBy(PythonCextComplexBuiltins.PyTruffleComplex_RealAsDouble.class)
    static final class PyTruffleComplex_RealAsDoubleNodeGen extends PythonCextComplexBuiltins.PyTruffleComplex_RealAsDouble {

        /**
         * Looks up the state field on AsDouble1Data and not on this node, so all inlined state for
         * the generic case lives in that child.
         */
        private static final InlineSupport.StateField AS_DOUBLE1_STATE_0_UPDATER = InlineSupport.StateField.create(AsDouble1Data.lookup_(), "asDouble1_state_0_");
        /**
         * Bits 0 and 1 of asDouble1_state_0_ hold this profile. Getattr uses bits 2 and 3, the
         * class node bits 4 to 20, and the lazy raise node bit 21.
         */
        private static final InlinedConditionProfile INLINED_AS_DOUBLE1_IS_COMPLEX_SUBTYPE_PROFILE_ = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class, AS_DOUBLE1_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final PyObjectGetAttr INLINED_AS_DOUBLE1_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        AS_DOUBLE1_STATE_0_UPDATER.subUpdater(2, 2),
                        InlineSupport.ReferenceField.create(AsDouble1Data.lookup_(), "asDouble1_getAttr__field1_", Node.class),
                        InlineSupport.ReferenceField.create(AsDouble1Data.lookup_(), "asDouble1_getAttr__field2_", Node.class)));
        private static final GetClassNode INLINED_AS_DOUBLE1_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                        AS_DOUBLE1_STATE_0_UPDATER.subUpdater(4, 17),
                        InlineSupport.ReferenceField.create(AsDouble1Data.lookup_(), "asDouble1_getClassNode__field1_", Node.class)));
        /**
         * Bit 21 records whether the lazy raise node has been created. Its node is stored in
         * asDouble1_raiseNode__field1_ when it is first needed.
         */
        private static final PRaiseNode.Lazy INLINED_AS_DOUBLE1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        AS_DOUBLE1_STATE_0_UPDATER.subUpdater(21, 1),
                        InlineSupport.ReferenceField.create(AsDouble1Data.lookup_(), "asDouble1_raiseNode__field1_", Node.class)));

        /**
         * Holds only specialization flags: bit 0 for PComplex and bit 1 for the generic case. A
         * plain non-zero test is therefore enough in execute.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Null until the generic specialization is chosen. It is published in one store after all
         * its children are set.
         */
        @Node.Child private AsDouble1Data asDouble1_cache;

        private PyTruffleComplex_RealAsDoubleNodeGen() {
        }

        @Override
        public Object execute(Object first) {
            int state_0 = this.state_0_;
            // Unlike the imaginary-part node, no inlined state lives in state_0_, so non-zero
            // means at least one specialization is active.
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active PyTruffleComplex_RealAsDouble.asDouble(PComplex) */ && first instanceof PComplex) {
                    PComplex first1 = (PComplex) first;
                    return PythonCextComplexBuiltins.PyTruffleComplex_RealAsDouble.asDouble(first1);
                }
                if ((state_0 & 0b10) != 0 /* is-active PyTruffleComplex_RealAsDouble.asDouble(Object, Node, InlinedConditionProfile, PyObjectGetAttr, CallNode, GetClassNode, IsSubtypeNode, PRaiseNode.Lazy) */) {
                    AsDouble1Data s1_ = this.asDouble1_cache;
                    if (s1_ != null) {
                        if (!PGuards.isPComplex(first)) {
                            // Passes the data node as the inlining target, so every inlined helper
                            // reads and writes its state on AsDouble1Data rather than on this
                            // node.
                            Node inliningTarget__ = s1_;
                            return PythonCextComplexBuiltins.PyTruffleComplex_RealAsDouble.asDouble(first, inliningTarget__, INLINED_AS_DOUBLE1_IS_COMPLEX_SUBTYPE_PROFILE_, INLINED_AS_DOUBLE1_GET_ATTR_, s1_.callNode_,
                                            INLINED_AS_DOUBLE1_GET_CLASS_NODE_, s1_.isSubtypeNode_, INLINED_AS_DOUBLE1_RAISE_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(first);
        }

        private Object executeAndSpecialize(Object first) {
            int state_0 = this.state_0_;
            if (first instanceof PComplex) {
                PComplex first1 = (PComplex) first;
                state_0 = state_0 | 0b1 /* add-active PyTruffleComplex_RealAsDouble.asDouble(PComplex) */;
                this.state_0_ = state_0;
                return PythonCextComplexBuiltins.PyTruffleComplex_RealAsDouble.asDouble(first1);
            }
            // Holds the data node once it is created. It is passed as the inlining target so the
            // helpers find their fields.
            Node inliningTarget__ = null;
            if (!PGuards.isPComplex(first)) {
                // The data node is adopted first, and its two children are inserted into it rather
                // than into this node. That keeps them under the node their fields belong to.
                AsDouble1Data s1_ = (AsDouble1Data) this.insert((new AsDouble1Data()));
                inliningTarget__ = s1_;
                CallNode callNode__ = (CallNode) s1_.insert((CallNode.create()));
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.callNode_ = callNode__;
                IsSubtypeNode isSubtypeNode__ = (IsSubtypeNode) s1_.insert((IsSubtypeNode.create()));
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.isSubtypeNode_ = isSubtypeNode__;
                // One fence covers both child stores. A thread that sees asDouble1_cache therefore
                // also sees callNode_ and isSubtypeNode_.
                VarHandle.storeStoreFence();
                this.asDouble1_cache = s1_;
                state_0 = state_0 | 0b10 /* add-active PyTruffleComplex_RealAsDouble.asDouble(Object, Node, InlinedConditionProfile, PyObjectGetAttr, CallNode, GetClassNode, IsSubtypeNode, PRaiseNode.Lazy) */;
                this.state_0_ = state_0;
                return PythonCextComplexBuiltins.PyTruffleComplex_RealAsDouble.asDouble(first, inliningTarget__, INLINED_AS_DOUBLE1_IS_COMPLEX_SUBTYPE_PROFILE_, INLINED_AS_DOUBLE1_GET_ATTR_, callNode__,
                                INLINED_AS_DOUBLE1_GET_CLASS_NODE_,
                                isSubtypeNode__, INLINED_AS_DOUBLE1_RAISE_NODE_);
            }
            // Reached only when the argument is neither an instance of PComplex nor accepted by
            // the isPComplex guard.
            throw new UnsupportedSpecializationException(this, null, first);
        }

        @NeverDefault
        public static PythonCextComplexBuiltins.PyTruffleComplex_RealAsDouble create() {
            return new PyTruffleComplex_RealAsDoubleNodeGen();
        }

        // Holds the cached and inlined node state of the non-PComplex specialization.
        @GeneratedBy(PythonCextComplexBuiltins.PyTruffleComplex_RealAsDouble.class)
        @DenyReplace
        private static final class AsDouble1Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Updated through AS_DOUBLE1_STATE_0_UPDATER. It packs the inlined profile, getattr,
             * class and raise state into 22 bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asDouble1_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node asDouble1_getAttr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node asDouble1_getAttr__field2_;
            /**
             * Read directly by the fast path. These fields are package-private and not reached
             * through an updater.
             */
            @Child CallNode callNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node asDouble1_getClassNode__field1_;
            /**
             * Created together with callNode_ in the slow path. Both are set before the data node
             * is published.
             */
            @Child IsSubtypeNode isSubtypeNode_;
            /**
             * Reference slot for the lazy raise node. Bit 21 of asDouble1_state_0_ tracks whether
             * it has been filled.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node asDouble1_raiseNode__field1_;

            AsDouble1Data() {
            }

            /**
             * Returns a lookup with private access to this class. The static StateField and
             * ReferenceField entries need it to reach the fields declared here.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
